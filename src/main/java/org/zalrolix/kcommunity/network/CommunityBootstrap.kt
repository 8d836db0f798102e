/*
 * Groups an optional profile with lists of posts, stories, reels, groups, pages, notifications,
 * events, jobs, marketplace listings, games and calendar items.
 */
package org.zalrolix.kcommunity.network

/**
 * Profile defaults to null and all eleven lists to empty, so an omitted section reads as an empty
 * list.
 */
data class CommunityBootstrap(
    val profile: CommunityProfile? = null,
    val posts: List<CommunityPost> = emptyList(),
    val stories: List<CommunityStory> = emptyList(),
    val reels: List<CommunityReel> = emptyList(),
    val groups: List<CommunityGroup> = emptyList(),
    val pages: List<CommunityPage> = emptyList(),
    val notifications: List<CommunityNotification> = emptyList(),
    val events: List<CommunityEvent> = emptyList(),
    val jobs: List<CommunityJob> = emptyList(),
    val marketplace: List<MarketplaceListing> = emptyList(),
    val games: List<GameSummary> = emptyList(),
    val calendar: List<CalendarItem> = emptyList(),
)
