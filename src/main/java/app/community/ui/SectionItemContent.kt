// Own class written from its caller (ButtonContentLambda kind 11, the section bar): a bar item's icon (kind 0) and
// label (kind 1).
package app.community.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Groups
import androidx.compose.material.icons.outlined.Home
import androidx.compose.material.icons.outlined.Hub
import androidx.compose.material.icons.outlined.NotificationsNone
import androidx.compose.material.icons.outlined.Settings

/**
 * The icon follows iconFor (CommunityScreens.3.kt) for the bar's five sections; its Laurel vectors (groups, nodes,
 * settings) are not in the first commit, so those three take the material icon of the same name. The label is the
 * section's label.
 */
class SectionItemContent(private val section: AppSection, private val kind: Int) : jb.e_2<Any?, Any?, Any?> {

    override fun f(p1: Any?, p2: Any?): Any? {
        val composer = p1 as o0.q_2
        if (((p2 as Number).toInt() and 3) == 2 && composer.A()) {
            composer.O()
        } else if (kind == 0) {
            l0.b2_2.b(sectionIcon(section), section.label, null, 0L, composer, 0, 12)
        } else {
            l0.j6_2.b(section.label, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
        }
        return xa.n_2.a
    }

    // m1.e_2 is the files' name for ImageVector (the remapper makes the cast one to ImageVector).
    @Suppress("CAST_NEVER_SUCCEEDS")
    private fun sectionIcon(section: AppSection): m1.e_2 = when (section) {
        AppSection.HOME -> Icons.Outlined.Home
        AppSection.GROUPS -> Icons.Outlined.Groups
        AppSection.MESSENGER -> Icons.Outlined.Hub
        AppSection.NOTIFICATIONS -> Icons.Outlined.NotificationsNone
        else -> Icons.Outlined.Settings
    } as m1.e_2
}
