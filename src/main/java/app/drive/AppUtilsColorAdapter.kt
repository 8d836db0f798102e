@file:JvmName("AppUtilsColorAdapter")

package app.drive

import androidx.compose.ui.graphics.Color

// Adapter for app/drive/AppUtils.java (remap/mapping.txt): Color.copy(alpha) in the form R8 left (alpha, color).

fun colorWithAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
