/*
 * Wraps the single post id needed to delete a post.
 */
package org.zalrolix.kcommunity.network

data class DeletePostRequest(val post_id: Long)
