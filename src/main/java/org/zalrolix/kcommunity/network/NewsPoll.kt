/*
 * Describes a poll: its id, question, choice mode, optional closing time and option list.
 */
package org.zalrolix.kcommunity.network

data class NewsPoll(
    val id: Long = 0L,
    val question: String = "",
    val multiple_choice: Boolean = false,
    val closes_at: String? = null,
    val options: List<NewsPollOption> = emptyList(),
)
