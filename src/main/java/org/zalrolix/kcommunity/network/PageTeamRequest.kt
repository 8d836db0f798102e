/*
 * Carries a user id and a role key, which defaults to "editor".
 */
package org.zalrolix.kcommunity.network

data class PageTeamRequest(
    val user_id: Long,
    val role_key: String = "editor"
)
