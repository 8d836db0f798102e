/*
 * Holds a mutation's operation id, its status text and a server id that may be null.
 */
package org.zalrolix.kcommunity.network

data class MutationResult(
    val operation_id: String,
    val server_id: String? = null,
    val status: String
)
