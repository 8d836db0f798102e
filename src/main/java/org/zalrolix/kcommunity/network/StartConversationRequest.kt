/*
 * Carries one required user id, which has no default value.
 */
package org.zalrolix.kcommunity.network

data class StartConversationRequest(
    val user_id: Long
)
