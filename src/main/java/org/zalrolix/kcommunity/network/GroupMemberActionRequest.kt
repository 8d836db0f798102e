/*
 * Holds one action string with no default, so every instance must supply it.
 */
package org.zalrolix.kcommunity.network

data class GroupMemberActionRequest(val action: String)
