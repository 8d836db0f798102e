/*
 * Describes a group by name; privacy defaults to "public" and description to empty.
 */
package org.zalrolix.kcommunity.network

data class CreateGroupRequest(
    val name: String,
    val description: String = "",
    val privacy: String = "public",
)
