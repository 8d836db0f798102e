@file:JvmName("ImageAdapters")

package j7

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

// Adapter (remap/mapping.txt, hub workhub): the image composable R8 shortened to url, description, modifier and scale
// (MediaBackupContent's news image, the album and article images): Coil's AsyncImage with the rest at defaults.

@Composable
fun asyncImage(url: String?, contentDescription: String?, modifier: Modifier, contentScale: ContentScale) {
    AsyncImage(model = url, contentDescription = contentDescription, modifier = modifier, contentScale = contentScale)
}

/**
 * e7.f_2.a (NewsScreenContent's post media, ProfileCard's photo): the image R8 shortened to the container, url,
 * modifier, scale and description; the container and the trailing long are not read (callers leave it at 0).
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun containerImage(
    container: app.community.ui.AppContainer,
    url: String?,
    modifier: Modifier,
    contentScale: ContentScale? = null,
    contentDescription: String?,
    unused: Long = 0L,
) {
    AsyncImage(model = url, contentDescription = contentDescription, modifier = modifier, contentScale = contentScale ?: ContentScale.Fit)
}
