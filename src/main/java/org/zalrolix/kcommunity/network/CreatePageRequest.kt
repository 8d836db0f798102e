/*
 * Holds the fields sent to create a page; only name has no default.
 */
package org.zalrolix.kcommunity.network

data class CreatePageRequest(
    val name: String,
    val description: String = "",
    val category: String = "Community"
)
