/*
 * Names a new drive folder; parent_id stays null unless a parent is given.
 */
package org.zalrolix.kcommunity.network

data class DriveFolderRequest(val name: String, val parent_id: String? = null)
