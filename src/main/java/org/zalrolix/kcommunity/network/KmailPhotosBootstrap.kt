/*
 * Bundles photos, albums, an optional next_cursor, and untyped storage, quality and settings maps;
 * every field defaults to empty or null.
 */
package org.zalrolix.kcommunity.network

data class KmailPhotosBootstrap(
    val items: List<KmailPhoto> = emptyList(),
    val albums: List<KmailPhotoAlbum> = emptyList(),
    val next_cursor: Long? = null,
    val storage: Map<String, Any?> = emptyMap(),
    val quality: Map<String, Any?> = emptyMap(),
    val settings: Map<String, Any?> = emptyMap(),
)
