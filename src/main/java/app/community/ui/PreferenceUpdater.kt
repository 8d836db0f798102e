/*
 * Turns a switch value into a copied Preferences for the callback. Kind 0 sets theme to dark or
 * light, kind 1 sets in-app notifications, and any other kind sets email notifications.
 */
package app.community.ui

import org.zalrolix.kcommunity.network.Preferences

internal class PreferenceUpdater(
    private val kind: Int,
    private val callback: (Preferences) -> Unit,
    private val preferences: Preferences,
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        when (kind) {
            0 -> callback(preferences.copy(theme = if (enabled) "dark" else "light"))
            1 -> callback(preferences.copy(notify_in_app = enabled))
            else -> callback(preferences.copy(notify_email = enabled))
        }
    }
}
