/*
 * Artist record; every field has a default, so partial data still builds.
 */
package org.zalrolix.kcommunity.network

data class MusicArtist(
    val id: Long = 0,
    val name: String = "",
    val image_url: String? = null,
    val track_count: Int = 0
)
