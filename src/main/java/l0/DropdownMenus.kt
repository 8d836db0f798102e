@file:JvmName("DropdownMenus")

package l0

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenu
import androidx.compose.runtime.Composable

// Part of the DropdownMenu adapter (MenuAdapters, hub workhub): the menu with every optional parameter at its default.

@Composable
fun menu(expanded: Boolean, onDismissRequest: () -> Unit, content: @Composable ColumnScope.() -> Unit) {
    DropdownMenu(expanded = expanded, onDismissRequest = onDismissRequest, content = content)
}
