/*
 * Bundles five lists of SocialMember, each defaulting to empty, so a caller can omit any list and
 * still get a non-null, empty one.
 */
package org.zalrolix.kcommunity.network

data class SocialLists(
    val friends: List<SocialMember> = emptyList(),
    val incoming_requests: List<SocialMember> = emptyList(),
    val outgoing_requests: List<SocialMember> = emptyList(),
    val followers: List<SocialMember> = emptyList(),
    val following: List<SocialMember> = emptyList(),
)
