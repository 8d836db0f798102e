/*
 * All four fields are required; user_id is a String, not a Long.
 */
package org.zalrolix.kcommunity.network

data class TokenPair(
    val access_token: String,
    val refresh_token: String,
    val expires_in: Long,
    val user_id: String
)
