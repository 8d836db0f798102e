/*
 * Pairs an item id with an action string for a drive request.
 */
package org.zalrolix.kcommunity.network

data class DriveActionRequest(val id: String, val action: String)
