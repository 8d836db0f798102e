/*
 * Shares item id with the listed emails, with access level defaulting to "view".
 */
package org.zalrolix.kcommunity.network

data class DriveShareRequest(
    val id: String,
    val emails: List<String>,
    val access_level: String = "view",
)
