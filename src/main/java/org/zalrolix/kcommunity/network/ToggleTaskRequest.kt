/*
 * Wraps a single required Long id with no default value.
 */
package org.zalrolix.kcommunity.network

data class ToggleTaskRequest(val id: Long)
