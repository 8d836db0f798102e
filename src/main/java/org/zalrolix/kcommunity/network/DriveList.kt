/*
 * Holds one page of drive items with its total count; the defaults are page 1 and 50 per page.
 */
package org.zalrolix.kcommunity.network

data class DriveList(
    val items: List<DriveItem> = emptyList(),
    val total: Int = 0,
    val page: Int = 1,
    val per: Int = 50,
    val parent_id: String? = null,
    val shared: Boolean = false,
    val trash: Boolean = false,
)
