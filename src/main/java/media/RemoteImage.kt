// Written from its caller (CommunityItemContent's photo row): an image loaded from a URL through the media client.
package media

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.community.ui.MediaClient
import coil.compose.AsyncImage

@Composable
fun RemoteImage(client: MediaClient, url: String?, modifier: Modifier, contentDescription: String?) {
    AsyncImage(model = url, contentDescription = contentDescription, imageLoader = client.imageLoader, modifier = modifier)
}
