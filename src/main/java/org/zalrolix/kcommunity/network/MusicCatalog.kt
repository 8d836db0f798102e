/*
 * Bundles result lists with query and paging; page starts at 1, per at 100.
 */
package org.zalrolix.kcommunity.network

data class MusicCatalog(
    val tracks: List<MusicTrack> = emptyList(),
    val albums: List<MusicAlbum> = emptyList(),
    val artists: List<MusicArtist> = emptyList(),
    val query: String = "",
    val page: Int = 1,
    val per: Int = 100
)
