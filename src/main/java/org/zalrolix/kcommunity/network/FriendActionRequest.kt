/*
 * Pairs a target user ID with an action, which defaults to "send".
 */
package org.zalrolix.kcommunity.network

data class FriendActionRequest(val user_id: Long, val action: String = "send")
