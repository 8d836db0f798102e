/*
 * Sends one moderation action for a group member, then reloads the group detail into detailState.
 */
package app.community.ui

import androidx.compose.runtime.MutableState
import org.zalrolix.kcommunity.network.CommunityGroup
import org.zalrolix.kcommunity.network.GroupDetail
import org.zalrolix.kcommunity.network.GroupMember
import org.zalrolix.kcommunity.network.GroupMemberActionRequest

internal object MemberActionJob {
    suspend fun run(
        container: AppContainer,
        group: CommunityGroup?,
        member: GroupMember,
        detailState: MutableState<GroupDetail?>,
        action: Int,
    ) {
        // Action 0 approves, 1 changes rank by role, and any other value removes. group must be
        // non-null, because each branch asserts it and throws before any request is made.
        when (action) {
            0 -> container.api.groupMemberAction(group!!.id, member.user_id, GroupMemberActionRequest("approve"))
            1 -> {
                // Only the role "member" is promoted; any other role, "admin" for example, is
                // demoted.
                val action = if (member.role == "member") "promote" else "demote"
                container.api.groupMemberAction(group!!.id, member.user_id, GroupMemberActionRequest(action))
            }
            else ->
                container.api.groupMemberAction(group!!.id, member.user_id, GroupMemberActionRequest("remove"))
        }
        // A missing response body sets the state to null.
        detailState.value = container.api.groupDetail(group.id).body()?.data
    }
}
