/*
 * Describes one game, where only id and name are required and the rest default to null.
 */
package org.zalrolix.kcommunity.network

data class GameSummary(
    val id: Long,
    val name: String,
    val slug: String? = null,
    val description: String? = null,
    val category: String? = null,
    val game_url: String? = null,
    val status: String? = null,
)
