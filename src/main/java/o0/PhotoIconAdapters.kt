@file:JvmName("PhotoIconAdapters")

package o0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.CheckCircle
import androidx.compose.material.icons.outlined.Groups
import androidx.compose.material.icons.outlined.InsertDriveFile
import androidx.compose.material.icons.outlined.MusicNote
import androidx.compose.ui.graphics.vector.ImageVector

// Adapters (remap/mapping.txt) for ContentSlotLambda's and SettingsRows' icons: R8's merged icon getters (the icon each
// one stands for is read from where it is drawn) and the static field it moved the Outlined.Collections cache into.

fun outlinedInsertDriveFile(): ImageVector = Icons.Outlined.InsertDriveFile
fun outlinedMusicNote(): ImageVector = Icons.Outlined.MusicNote
fun outlinedGroups(): ImageVector = Icons.Outlined.Groups
fun outlinedCheckCircle(): ImageVector = Icons.Outlined.CheckCircle

var collectionsIcon: ImageVector? = null
