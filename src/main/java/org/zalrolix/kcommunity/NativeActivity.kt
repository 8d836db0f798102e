package org.zalrolix.kcommunity

import android.os.Bundle
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.lifecycleScope
import app.community.ui.AppContainer
import app.community.ui.CommunityScreens
import app.community.ui.refreshActivityFlags
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.zalrolix.kcommunity.network.ForgotPasswordRequest
import org.zalrolix.kcommunity.network.LoginRequest
import org.zalrolix.kcommunity.network.ResetPasswordRequest
import org.zalrolix.kcommunity.network.SignupRequest

/**
 * The launcher. It builds the app's container, looks up a stored session, and shows the root chain
 * (CommunityScreens.InfoDialog): the restoring screen, then the sign-in form or the shell.
 */
class NativeActivity : ComponentActivity() {
    /** True until the container is built and the session looked up. */
    @JvmField
    val loadingState = mutableStateOf(true)

    /** True while a session is stored: the shell shows instead of the sign-in form. */
    @JvmField
    val rememberState = mutableStateOf(false)

    /** The message the sign-in form shows; null for none. */
    @JvmField
    val errorMessage = mutableStateOf<String?>(null)

    /** refreshActivityFlags' names for the session and loading states. */
    val isReady get() = rememberState
    val isLoading get() = loadingState

    /** Builds the container off the main thread and tells whether a session is stored. */
    suspend fun checkReady(): Boolean {
        val container = withContext(Dispatchers.IO) { AppContainer.getInstance(this@NativeActivity) }
        return container.tokenStore.fetchToken() != null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            CommunityScreens.InfoDialog(
                loadingState.value,
                rememberState.value,
                errorMessage.value,
                ::login,
                ::signup,
                ::forgotPassword,
                { errorMessage.value = null },
                ::signOut,
            )
        }
        lifecycleScope.launch { loadContainer(this@NativeActivity) }
    }

    fun login(identifier: String, password: String) {
        lifecycleScope.launch {
            errorMessage.value = try {
                val container = AppContainer.getInstance(this@NativeActivity)
                val response = container.api.login(LoginRequest(identifier, password, deviceId()))
                val body = response.body()
                val tokens = body?.data
                if (!response.isSuccessful || body == null || !body.success || tokens == null) {
                    body?.message ?: "Sign-in failed."
                } else {
                    container.tokenStore.save(tokens)
                    rememberState.value = true
                    null
                }
            } catch (error: Exception) {
                error.message ?: "Could not sign in."
            }
        }
    }

    fun signup(
        displayName: String,
        email: String,
        country: String,
        countryCode: String,
        phone: String,
        gender: String,
        referredBy: String,
        username: String,
        password: String,
    ) {
        lifecycleScope.launch {
            signUp(username, this@NativeActivity, displayName, email, country, countryCode, phone, gender, referredBy, password)
        }
    }

    suspend fun signUp(
        email: String,
        container: NativeActivity,
        firstName: String,
        lastName: String,
        phone: String,
        gender: String,
        birthDate: String,
        country: String,
        password: String,
        inviteCode: String,
    ) {
        try {
            // The username is the address without the community mail domain.
            val username = email.lowercase().trim().removeSuffix("@mail.example")
            val response = AppContainer.getInstance(container).api.signup(
                SignupRequest(firstName, lastName, phone, gender, birthDate, country, password, username, inviteCode),
            )
            val body = response.body()
            // Throwing here sends the server message, or the default, to the catch block below.
            if (!response.isSuccessful || body == null || body.success.not()) {
                throw IllegalStateException(body?.message ?: "Signup failed.")
            }
            container.errorMessage.value =
                body.message ?: "Account created. Wait for KCP approval, then log in."
        } catch (error: Exception) {
            container.errorMessage.value = error.message ?: "Could not create the account."
        }
    }

    /**
     * Without a code this asks the server to send one; with a code it sets the new password.
     */
    fun forgotPassword(identifier: String, code: String, password: String) {
        lifecycleScope.launch {
            errorMessage.value = try {
                val api = AppContainer.getInstance(this@NativeActivity).api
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
    }

    fun signOut() {
        AppContainer.getInstance(this).tokenStore.clear()
        rememberState.value = false
    }

    private fun deviceId(): String =
        Settings.Secure.getString(contentResolver, "android_id") ?: "android-device"

    companion object {
        /** Static reads the Java function references make before they launch (R8 left them for the class's initialisation). */
        @JvmField var initMarker = 0
        @JvmField var initFlag = 0
        @JvmField var instanceCount = 0

        /**
         * Builds the container, then shows the shell and schedules the cache workers when a session is stored
         * (refreshActivityFlags).
         */
        @JvmStatic
        suspend fun loadContainer(activity: NativeActivity) {
            activity.refreshActivityFlags()
        }
    }
}
