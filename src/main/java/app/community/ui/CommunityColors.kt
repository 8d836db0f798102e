// Written from its caller (CommunityItemContent): the heading and muted text colours, CommunityScreens' palette.
package app.community.ui

import androidx.compose.ui.graphics.Color

internal val HeadingColor = Color(0xFF13152B)
internal val MutedColor = Color(0xFF70738A)
