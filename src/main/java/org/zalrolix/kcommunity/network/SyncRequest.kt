/*
 * Both fields are optional: cursor starts null and limit defaults to 100.
 */
package org.zalrolix.kcommunity.network

data class SyncRequest(
    val cursor: String? = null,
    val limit: Int = 100
)
