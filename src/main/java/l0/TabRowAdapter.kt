// Adapter (remap/mapping.txt, l0/e6_2 a): material3's TabRow as the minified code calls it, with no defaults mask
// (R8 dropped it: the calls pass no modifier, colors, indicator or divider, so the defaults apply).
@file:JvmName("TabRowAdapter")

package l0

import androidx.compose.material3.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun tabRow(
    selectedTabIndex: Int,
    @Suppress("UNUSED_PARAMETER") modifier: Modifier?,
    @Suppress("UNUSED_PARAMETER") containerColor: Long,
    @Suppress("UNUSED_PARAMETER") contentColor: Long,
    @Suppress("UNUSED_PARAMETER") indicator: Function3<*, *, *, *>?,
    @Suppress("UNUSED_PARAMETER") divider: Function2<*, *, *>?,
    tabs: @Composable () -> Unit,
) {
    TabRow(selectedTabIndex = selectedTabIndex, modifier = modifier ?: Modifier, tabs = tabs)
}
