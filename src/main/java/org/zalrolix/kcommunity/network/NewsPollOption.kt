/*
 * Pairs a poll option's value with its vote count, which starts at zero.
 */
package org.zalrolix.kcommunity.network

data class NewsPollOption(
    val value: String = "",
    val votes: Int = 0,
)
