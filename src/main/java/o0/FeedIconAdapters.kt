@file:JvmName("FeedIconAdapters")

package o0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.ui.graphics.vector.ImageVector

// Adapters (remap/mapping.txt, "# hub feedhub") for the music track buttons' icons (PlayOrSaveTrack): R8's merged icon
// getters, the icon each one stands for read from where it is drawn ("Play <title>", "Save <title> offline").
fun filledPlayArrow(): ImageVector = Icons.Filled.PlayArrow
fun filledDownload(): ImageVector = Icons.Filled.Download
