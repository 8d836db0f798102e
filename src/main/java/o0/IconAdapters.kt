@file:JvmName("IconAdapters")

package o0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.ArrowBack
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.outlined.Refresh
import androidx.compose.material.icons.outlined.Search
import androidx.compose.material.icons.outlined.Share
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.ui.graphics.vector.ImageVector

// Adapters for material icons (remap/mapping.txt): R8's merged icon getters, and the static fields it moved the
// icons' lazy caches into (the files build those icons inline and keep them here).

fun outlinedSearch(): ImageVector = Icons.Outlined.Search
fun autoMirroredOutlinedArrowBack(): ImageVector = Icons.AutoMirrored.Outlined.ArrowBack
fun outlinedSettings(): ImageVector = Icons.Outlined.Settings
fun outlinedRefresh(): ImageVector = Icons.Outlined.Refresh
fun outlinedShare(): ImageVector = Icons.Outlined.Share
fun filledSearch(): ImageVector = Icons.Filled.Search

var skipPreviousIcon: ImageVector? = null
var skipNextIcon: ImageVector? = null
var menuIcon: ImageVector? = null
var sendIcon: ImageVector? = null
var cloudUploadIcon: ImageVector? = null
var reportIcon: ImageVector? = null
var imageIcon: ImageVector? = null
