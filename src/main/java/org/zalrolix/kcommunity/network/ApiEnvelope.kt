/*
 * Generic response wrapper; every field has a default, so an omitted success reads false.
 */
package org.zalrolix.kcommunity.network

data class ApiEnvelope<T>(
    val success: Boolean = false,
    val message: String? = null,
    val data: T? = null,
    val errors: Map<String, String>? = null,
    val meta: ApiMeta? = null
)
