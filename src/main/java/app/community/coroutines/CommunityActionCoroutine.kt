package app.community.coroutines

import android.provider.Settings
import androidx.compose.runtime.MutableState
import app.community.ui.AppContainer
import kotlin.coroutines.Continuation
import org.zalrolix.kcommunity.NativeActivity
import org.zalrolix.kcommunity.network.CommunityPerson
import org.zalrolix.kcommunity.network.ForgotPasswordRequest
import org.zalrolix.kcommunity.network.LoginRequest
import org.zalrolix.kcommunity.network.ResetPasswordRequest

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

    // The activity, the recovery code, the identifier and the new password: without a code the server sends one,
    // with a code it sets the new password. The message shows on the sign-in form.
    private suspend fun recoverPassword() {
        val activity = first as NativeActivity
        val code = second as String
        val identifier = third as String
        val password = fourth as String
        activity.errorMessage.value = try {
            val api = AppContainer.getInstance(activity).api
            val body = if (code.isBlank()) {
                api.forgotPassword(ForgotPasswordRequest(identifier)).body()
            } else {
                api.resetPassword(ResetPasswordRequest(identifier, code, password)).body()
            }
            body?.message ?: if (body?.success == true) null else "Password reset failed."
        } catch (error: Exception) {
            error.message ?: "Could not reset the password."
        }
    }

    // The activity, the identifier and the password: a refused sign-in leaves its message on the form; a session
    // is stored and the shell shows.
    private suspend fun signIn() {
        val activity = first as NativeActivity
        val identifier = second as String
        val password = third as String
        activity.errorMessage.value = try {
            val container = AppContainer.getInstance(activity)
            val deviceId = Settings.Secure.getString(activity.contentResolver, "android_id") ?: "android-device"
            val response = container.api.login(LoginRequest(identifier, password, deviceId))
            val body = response.body()
            val tokens = body?.data
            if (!response.isSuccessful || body == null || !body.success || tokens == null) {
                body?.message ?: "Sign-in failed."
            } else {
                container.tokenStore.save(tokens)
                activity.rememberState.value = true
                null
            }
        } catch (error: Exception) {
            error.message ?: "Could not sign in."
        }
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
