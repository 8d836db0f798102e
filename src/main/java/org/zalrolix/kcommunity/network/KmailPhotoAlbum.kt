/*
 * Describes a photo album; every field has a default value.
 */
package org.zalrolix.kcommunity.network

data class KmailPhotoAlbum(
    val id: Long = 0,
    val public_id: String? = null,
    val title: String = "Album",
    val description: String? = null,
    val item_count: Long = 0,
)
