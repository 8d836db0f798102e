/*
 * Wraps calendar events into one sync body, defaulting to an empty list.
 */
package org.zalrolix.kcommunity.network

data class DeviceCalendarSyncRequest(val events: List<DeviceCalendarEvent> = emptyList())
