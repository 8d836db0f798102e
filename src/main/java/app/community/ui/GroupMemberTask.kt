/*
 * Runs one member action as a suspend block: invoke passes the container, group, member, detail
 * state and mode unchanged to MemberActionJob.run, which does all the work.
 */
package app.community.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import org.zalrolix.kcommunity.network.CommunityGroup
import org.zalrolix.kcommunity.network.GroupDetail
import org.zalrolix.kcommunity.network.GroupMember
import kotlin.coroutines.Continuation

/** A member row's coroutine (GroupMemberLaunchAction): runs MemberActionJob's [mode] (0 approve, 1 role, 2 remove). */
class GroupMemberTask(
    private val container: AppContainer,
    private val group: CommunityGroup,
    private val member: GroupMember,
    private val detailState: MutableState<GroupDetail?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The scope is not passed on; the block ends only when MemberActionJob.run returns.
        MemberActionJob.run(container, group, member, detailState, mode)
    }
}
