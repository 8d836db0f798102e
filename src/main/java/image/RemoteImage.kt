package image

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.community.ui.AppContainer
import coil.compose.AsyncImage

/**
 * The app's own remote image (named by StoryCardContent; ReelCardLambda's e7.f_2.a is the same composable under its R8 name): loads
 * the URL with Coil into the given bounds (the drive card leaves the scale at its default, Coil's Fit). The modifier comes in under the name the Java callers use.
 */
object RemoteImage {
    @Composable
    @JvmStatic
    fun Image(
        container: AppContainer,
        url: String?,
        modifier: a1.r_2,
        contentScale: ContentScale = ContentScale.Fit,
        contentDescription: String?,
        placeholderColor: Long = 0L,
    ) {
        AsyncImage(model = url, contentDescription = contentDescription, modifier = modifier as Any as Modifier, contentScale = contentScale)
    }
}
