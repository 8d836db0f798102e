package app.community.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import org.zalrolix.kcommunity.network.DriveItem

/**
 * Own class, written from its caller (DriveItemTask kind 1, the share form's Share): the coroutine that shares the drive
 * item with the chosen emails at the given access level (shareDriveItem), telling the outcome through onDone; the
 * status state is cleared when it ends.
 */
class MailDetailContent(
    private val item: DriveItem,
    private val emails: List<String>,
    private val access: String,
    private val onDone: (String) -> Unit,
    private val context: Context,
    private val container: AppContainer,
    private val status: MutableState<String?>,
) : jb.e_2<Any?, Any?, Any?> {
    /** The form DriveItemTask builds: the same values, the coroutine's completion (unused) and the kind (0). */
    @Suppress("UNCHECKED_CAST")
    constructor(
        item: DriveItem, emails: List<*>, access: String, onDone: jb.c_2<Any?, Any?>, context: Context, container: AppContainer,
        status: o0.y0_2<Any?>, @Suppress("UNUSED_PARAMETER") completion: bb.d_2<*>?, @Suppress("UNUSED_PARAMETER") kind: Int,
    ) : this(item, emails as List<String>, access, { onDone.b(it) }, context, container, status as MutableState<String?>)

    @Suppress("UNCHECKED_CAST")
    override fun f(scope: Any?, completion: Any?): Any? {
        val block: suspend () -> Unit = { shareDriveItem(onDone, context, container, item, emails, access, status) }
        return block.startCoroutineUninterceptedOrReturn(completion as kotlin.coroutines.Continuation<Unit>)
    }
}
