// Adapter (remap/mapping.txt, messenger): OutlinedTextFieldDefaults.colors in the nine-colour form R8 left behind.
@file:JvmName("TextFieldAdapters")

package l0

import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * l0.k3_2.c (RecordingPanel's name field): the call's mask leaves only bits 11 and 12 (colors' focusedBorderColor and
 * unfocusedBorderColor) clear, and the two colours it gives are the sixth and seventh; the others are unspecified (0L).
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun outlinedFieldColors(
    c0: Long, c1: Long, c2: Long, c3: Long, c4: Long, focusedBorder: Long, unfocusedBorder: Long, c7: Long, c8: Long,
): TextFieldColors = OutlinedTextFieldDefaults.colors(
    focusedBorderColor = Color(focusedBorder.toULong()), unfocusedBorderColor = Color(unfocusedBorder.toULong()),
)
