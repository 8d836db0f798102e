/*
 * Holds four required strings; none has a default, so each must be given.
 */
package org.zalrolix.kcommunity.network

data class MutationRequest(
    val operation_id: String,
    val idempotency_key: String,
    val kind: String,
    val payload: String
)
