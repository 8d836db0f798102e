package app.community.ui

/**
 * A titled group of drawer entries (CommunityScreens.sections).
 */
data class CommunitySectionGroup(
    @JvmField val title: String,
    @JvmField val destinations: List<DrawerDestination>,
)
