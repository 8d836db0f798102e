/*
 * Describes one track with many optional fields, so sparse data still builds; file_size defaults
 * to 0 and local_path to null.
 */
package org.zalrolix.kcommunity.network

import oa.a_2

data class MusicTrack(
    val id: Long = 0,
    val title: String = "",
    val slug: String? = null,
    val artist_name: String? = null,
    val album_title: String? = null,
    val album_id: Long? = null,
    val album_cover_url: String? = null,
    val cover_url: String? = null,
    val stream_url: String? = null,
    val download_url: String? = null,
    val duration: Int? = null,
    val file_size: Long = 0,
    val track_number: Int? = null,
    val genre: String? = null,
    @field:a_2(MailBooleanAdapter::class)
    val download_allowed: Boolean = false,
    @field:a_2(MailBooleanAdapter::class)
    val offline_cache_allowed: Boolean = false,
    @field:a_2(MailBooleanAdapter::class)
    val streaming_enabled: Boolean = true,
    val local_path: String? = null
)
