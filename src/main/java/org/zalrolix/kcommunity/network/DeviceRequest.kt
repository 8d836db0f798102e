/*
 * Identifies a device by id and app version; platform defaults to "android".
 */
package org.zalrolix.kcommunity.network

data class DeviceRequest(val device_id: String, val platform: String = "android", val app_version: String)
