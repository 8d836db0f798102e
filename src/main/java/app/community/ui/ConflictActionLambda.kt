package app.community.ui

import app.sync.WorkspaceConflictEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ui.WorkspaceActionSyncer

/**
 * Written from its calls (CommunityItemLambda kind 0, the offline edit conflict card): kind 0 is Keep local, kind 1
 * Use server; each acknowledges the conflict through WorkspaceActionSyncer.acknowledgeItem (retry the local
 * change, or drop it).
 */
class ConflictActionLambda(
    private val scope: zb.c_2,
    private val container: AppContainer,
    private val conflict: WorkspaceConflictEntity,
    private val kind: Int,
) : jb.a_2<Any?> {
    override fun a(): Any? {
        (scope as Any as CoroutineScope).launch { WorkspaceActionSyncer(container).acknowledgeItem(conflict, kind == 0) }
        return Unit
    }
}
