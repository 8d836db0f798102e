package app.community.ui

import org.zalrolix.kcommunity.network.Preferences

// Hands on a copy of the preferences with one string setting replaced by [value]:
// variant 0 replaces the sixth property, any other variant the eighth.
private class PreferenceSaver(
    private val onSave: (Preferences) -> Unit,
    private val preferences: Preferences,
    private val value: String,
    private val variant: Int,
) : () -> Unit {
    override operator fun invoke() {
        val updated = when (variant) {
            // Positional copy: the first five properties are passed back unchanged, so only the
            // sixth takes value; later properties keep their current values.
            0 -> preferences.copy(
                preferences.component1(),
                preferences.component2(),
                preferences.component3(),
                preferences.component4(),
                preferences.component5(),
                value,
            )
            else -> preferences.copy(
                preferences.component1(),
                preferences.component2(),
                preferences.component3(),
                preferences.component4(),
                preferences.component5(),
                preferences.component6(),
                preferences.component7(),
                value,
            )
        }
        onSave(updated)
    }
}
