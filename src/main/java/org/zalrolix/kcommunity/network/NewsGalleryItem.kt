/*
 * Holds one gallery image's url, caption and alt text, each defaulting to empty.
 */
package org.zalrolix.kcommunity.network

data class NewsGalleryItem(
    val url: String = "",
    val caption: String = "",
    val alt: String = "",
)
