package app.community.ui

/**
 * One drawer entry: the section it opens and what it opens there (a create form, a mail folder or compose, a
 * settings section, the saved news), listed under [group] within its CommunitySectionGroup.
 */
data class DrawerDestination(
    @JvmField val label: String,
    @JvmField val screen: AppSection,
    @JvmField val createKind: String? = null,
    @JvmField val mailRequest: MailNavigationRequest? = null,
    @JvmField val settingsSection: String? = null,
    @JvmField val newsSaved: Boolean = false,
    @JvmField val group: String? = null,
)
