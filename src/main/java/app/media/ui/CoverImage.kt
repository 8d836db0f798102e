package app.media.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

/**
 * The music rows' cover (ScreenItemLambda's track row calls it): loads the URL with Coil into the given bounds. The
 * modifier comes in under the name the Java callers use.
 */
object CoverImage {
    @Composable
    @JvmStatic
    fun render(url: String?, contentDescription: String?, modifier: a1.r_2, contentScale: ContentScale) {
        AsyncImage(model = url, contentDescription = contentDescription, modifier = modifier as Any as Modifier, contentScale = contentScale)
    }
}
