@file:JvmName("UiAdapters")

package o0

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.material.icons.outlined.BookmarkBorder
import androidx.compose.ui.unit.dp

// Adapters for the Compose UI members that R8 changed beyond their names (remap/mapping.txt): companion getters
// read as static fields, outlined helpers, $default forms without their last parameter (Dp values come as floats).

fun alignTop(): Alignment.Vertical = Alignment.Top
fun alignCenterVertically(): Alignment.Vertical = Alignment.CenterVertically
fun alignBottom(): Alignment.Vertical = Alignment.Bottom
fun alignStart(): Alignment.Horizontal = Alignment.Start
fun alignCenterHorizontally(): Alignment.Horizontal = Alignment.CenterHorizontally

fun arrangeStart(): Arrangement.Horizontal = Arrangement.Start
fun arrangeTop(): Arrangement.Vertical = Arrangement.Top
fun arrangeSpaceEvenly(): Arrangement.HorizontalOrVertical = Arrangement.SpaceEvenly

/** new Arrangement.SpacedAligned(space): Arrangement.spacedBy(space.dp). */
// The result stands in locals typed SpacedAligned (x.g_2), so it is returned as that class (what spacedBy makes).
@Suppress("INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")
fun spacedBy(space: Float): Arrangement.SpacedAligned = Arrangement.spacedBy(space.dp) as Arrangement.SpacedAligned

/** RowScope.weight with fill = true, outlined by R8. */
fun weight(scope: RowScope, modifier: Modifier, weight: Float): Modifier = with(scope) { modifier.weight(weight, true) }

/** Modifier.padding(start, top, end, bottom) with the $default mask: a set bit leaves that side at 0. */
fun paddingSides(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
    modifier.padding(
        if (mask and 1 != 0) 0.dp else start.dp, if (mask and 2 != 0) 0.dp else top.dp,
        if (mask and 4 != 0) 0.dp else end.dp, if (mask and 8 != 0) 0.dp else bottom.dp)

/** Modifier.padding(horizontal, vertical) with the $default mask. */
fun paddingAxes(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
    modifier.padding(if (mask and 1 != 0) 0.dp else horizontal.dp, if (mask and 2 != 0) 0.dp else vertical.dp)

/** new PaddingValuesImpl(start, top, end, bottom): PaddingValues(start.dp, top.dp, end.dp, bottom.dp). */
fun paddingValues4(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
    PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

/** PaddingValues(horizontal, vertical) with the $default mask. */
fun paddingValues(horizontal: Float, vertical: Float, mask: Int): PaddingValues =
    PaddingValues(if (mask and 1 != 0) 0.dp else horizontal.dp, if (mask and 2 != 0) 0.dp else vertical.dp)

/** The builder of a 24dp material icon (materialIcon(name, autoMirror)), R8-shortened to two parameters. */
fun iconBuilder(name: String, autoMirror: Boolean): androidx.compose.ui.graphics.vector.ImageVector.Builder =
    androidx.compose.ui.graphics.vector.ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f, autoMirror = autoMirror)

/** materialPath's addPath with the given fill and every other attribute at its default. */
fun addPath(builder: androidx.compose.ui.graphics.vector.ImageVector.Builder,
            nodes: List<androidx.compose.ui.graphics.vector.PathNode>, fill: androidx.compose.ui.graphics.Brush) {
    builder.addPath(pathData = nodes, fill = fill)
}

fun bookmarkBorder(): androidx.compose.ui.graphics.vector.ImageVector =
    androidx.compose.material.icons.Icons.Outlined.BookmarkBorder

/** new SolidColor(color): the Color value class comes as its packed long. */
fun solidColor(color: Long): androidx.compose.ui.graphics.SolidColor =
    androidx.compose.ui.graphics.SolidColor(androidx.compose.ui.graphics.Color(color.toULong()))

// Color.Companion constants, read as static fields (packed longs)
fun colorBlack(): Long = androidx.compose.ui.graphics.Color.Black.value.toLong()
fun colorDarkGray(): Long = androidx.compose.ui.graphics.Color.DarkGray.value.toLong()
fun colorWhite(): Long = androidx.compose.ui.graphics.Color.White.value.toLong()

fun structuralPolicy(): androidx.compose.runtime.SnapshotMutationPolicy<Any?> =
    androidx.compose.runtime.structuralEqualityPolicy()

/** Modifier.clickable(enabled, onClickLabel, onClick) with the $default mask (bit 0 enabled, bit 1 label). */
fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit, mask: Int): Modifier =
    modifier.clickable(
        enabled = if (mask and 1 != 0) true else enabled,
        onClickLabel = if (mask and 2 != 0) null else onClickLabel,
        onClick = onClick)

/** The indeterminate LinearProgressIndicator(modifier, color, trackColor, strokeCap, gapSize) as R8 called it, with no defaults mask. */
@Composable
fun linearProgress(modifier: Modifier, color: Long, trackColor: Long, strokeCap: Int, gapSize: Float) =
    LinearProgressIndicator(
        modifier, Color(color.toULong()), Color(trackColor.toULong()),
        when (strokeCap) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt }, gapSize.dp,
    )
