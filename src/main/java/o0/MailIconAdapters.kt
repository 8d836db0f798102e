@file:JvmName("MailIconAdapters")

package o0

import androidx.compose.ui.graphics.vector.ImageVector

// Adapters (remap/mapping.txt, mail area): the library-class static fields R8 moved IconAndLabelContent's icon
// caches into; the file builds those icons inline and keeps them here.

var uploadFileIcon: ImageVector? = null
var createNewFolderIcon: ImageVector? = null
var emailIcon: ImageVector? = null
