/*
 * Describes a music album; id and track_count default to 0, title to empty and the rest to null.
 */
package org.zalrolix.kcommunity.network

data class MusicAlbum(
    val id: Long = 0L,
    val title: String = "",
    val artist_name: String? = null,
    val cover_url: String? = null,
    val release_date: String? = null,
    val track_count: Int = 0,
)
