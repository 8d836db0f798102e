package app.community.sync

import android.content.Context
import app.community.ui.AppContainer
import app.community.ui.AppUpdateInfo

/**
 * Coroutine body shared by three launch sites, chosen by [kind]:
 * 0 finishes the press held in [target] with a release or cancel interaction,
 * 1 stores a value loaded on the IO dispatcher into [target] when [flag] is set,
 * 2 reports the typing state [flag] for the conversation id in [argument].
 */
@Suppress("UNCHECKED_CAST")
class TypingSender private constructor(
    private val kind: Int,
    private val target: Any?,
    private val flag: Boolean,
    private val argument: Any?
) : suspend (ub.v_2) -> Unit {

    /**
     * Passes released as the flag, so true finishes the press with a release and false with a
     * cancel.
     */
    constructor(state: o0.y0_2<Any?>, released: Boolean, interactionSource: w.j?) :
        this(0, state, released, interactionSource)

    constructor(enabled: Boolean, context: Context, state: o0.y0_2<Any?>) :
        this(1, state, enabled, context)

    constructor(session: AppContainer, conversationId: String, typing: Boolean) :
        this(2, session, typing, conversationId)

    override suspend fun invoke(scope: ub.v_2) {
        when (kind) {
            0 -> {
                val state = target as o0.y0_2<Any?>
                // With no press held there is nothing to finish, and the interaction source is not
                // touched.
                val press = state.value as w.l_2? ?: return
                val interactionSource = argument as w.j?
                // a finished press is a release, an aborted one a cancel
                val interaction: w.h_2 = if (flag) w.m_2(press) else w.k_2(press)
                interactionSource?.b(interaction)
                // Clearing the press after emitting means a second run returns early at the null
                // check instead of finishing the same press twice.
                state.value = null
            }
            1 -> {
                val state = target as o0.y0_2<Any?>
                var update: AppUpdateInfo? = null
                // When the flag is false nothing is loaded, and the state is still set to null,
                // which overwrites any earlier value.
                if (flag) {
                    val context = argument as Context
                    update = kotlinx.coroutines.withContext(
                        bc.d_2.m,
                        androidx.lifecycle.p_2(context, null, 5) as suspend kotlinx.coroutines.CoroutineScope.() -> AppUpdateInfo?
                    )
                }
                state.value = update
            }
            else -> {
                val session = target as AppContainer
                val conversationId = argument as String
                // failures are ignored, the typing indicator is best effort
                runCatching {
                    // Sends the conversation id and the typing flag as one map.
                    session.api.messengerTyping(mapOf("conversation_id" to conversationId, "typing" to flag))
                }
            }
        }
    }
}
