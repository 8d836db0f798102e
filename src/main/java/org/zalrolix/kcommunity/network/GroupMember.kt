/*
 * Describes one group member; role defaults to "member", status to "active", and name, email and
 * creation time to null.
 */
package org.zalrolix.kcommunity.network

data class GroupMember(
    val user_id: Long = 0,
    val role: String = "member",
    val status: String = "active",
    val display_name: String? = null,
    val login_email: String? = null,
    val created_at: String? = null
)
