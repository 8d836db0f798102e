/*
 * Carries a group ID and action with optional group details, which default to empty text, "public"
 * privacy and empty settings.
 */
package org.zalrolix.kcommunity.network

data class GroupActionRequest(
    val group_id: Long,
    val action: String,
    val name: String = "",
    val description: String = "",
    val privacy: String = "public",
    val rules: String = "",
    val settings: Map<String, Any?> = emptyMap(),
)
