package app.community.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Own object, written from its caller (DriveContentScreen's search field): the field's label and placeholder. */
object DriveSingletons {
    @JvmField
    val searchLabel: @Composable () -> Unit = { Text("Search") }

    @JvmField
    val searchPlaceholder: @Composable () -> Unit = { Text("File or folder name") }
}
