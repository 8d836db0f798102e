package app.community.coroutines

import androidx.compose.runtime.MutableState
import app.community.ui.AppContainer
import kotlin.coroutines.Continuation
import org.zalrolix.kcommunity.NativeActivity
import org.zalrolix.kcommunity.network.CommunityPerson

/**
 * Suspend block shared by several launch sites (R8 merged them); [kind] selects which one runs: 7 the password
 * recovery (NativeBridgeHandler), 8 the sign-in (ActivityActionWrapper), 9 the sign-up (NativeActivityLauncher, its own
 * constructor), 11 a person card's profile (DeferredAction). Written from those constructor calls; the slots mean
 * something different for each kind.
 */
@Suppress("UNCHECKED_CAST")
class CommunityActionCoroutine private constructor(val kind: Int) : suspend (Any?) -> Any? {
    var first: Any? = null
    var second: Any? = null
    var third: Any? = null
    var fourth: Any? = null
    var rest: List<Any?> = emptyList()

    constructor(first: Any?, second: Any?, third: Any?, continuation: Continuation<*>?, kind: Int) : this(kind) {
        this.first = first
        this.second = second
        this.third = third
    }

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, continuation: Continuation<*>?, kind: Int) :
        this(first, second, third, continuation, kind) {
        this.fourth = fourth
    }

    constructor(
        first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, sixth: Any?, seventh: Any?, eighth: Any?,
        ninth: Any?, tenth: Any?, continuation: Continuation<*>?,
    ) : this(first, second, third, fourth, continuation, 9) {
        rest = listOf(fifth, sixth, seventh, eighth, ninth, tenth)
    }

    override suspend fun invoke(receiver: Any?): Any? {
        when (kind) {
            7 -> recoverPassword()
            8 -> signIn()
            9 -> signUp()
            else -> openProfile()
        }
        return Unit
    }

    // The activity, the recovery code, the identifier and the new password: NativeActivity.forgotPassword (without a
    // code the server sends one, with a code it sets the new password; the message shows on the sign-in form).
    private fun recoverPassword() {
        (first as NativeActivity).forgotPassword(third as String, second as String, fourth as String)
    }

    // The activity, the identifier and the password: NativeActivity.login (a refused sign-in leaves its message on the
    // form; a session is stored and the shell shows).
    private fun signIn() {
        (first as NativeActivity).login(second as String, third as String)
    }

    // The sign-up form's values in the order NativeActivity.signUp takes them (the activity second).
    private suspend fun signUp() {
        val activity = second as NativeActivity
        val values = rest.map { it as String }
        activity.signUp(first as String, activity, third as String, fourth as String, values[0], values[1], values[2], values[3],
            values[4], values[5])
    }

    // The container, the person and the open profile: the person's profile detail is loaded into the state; a
    // failed load leaves the state as it was.
    private suspend fun openProfile() {
        val container = first as AppContainer
        val person = second as CommunityPerson
        val profile = third as MutableState<Any?>
        runCatching { container.communityRepository.profileDetail(person.id) }
            .onSuccess { profile.value = it }
    }
}
