/*
 * Carries an invitee id, email and message; unset fields default to 0 or empty strings.
 */
package org.zalrolix.kcommunity.network

data class GroupInviteRequest(
    val invitee_id: Long = 0,
    val invitee_email: String = "",
    val message: String = ""
)
