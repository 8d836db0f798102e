/*
 * Wraps one required id, which has no default value.
 */
package org.zalrolix.kcommunity.network

data class MusicPlayRequest(
    val id: Long
)
