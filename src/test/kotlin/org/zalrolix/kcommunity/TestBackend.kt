package org.zalrolix.kcommunity

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.WorkManagerTestInitHelper
import app.community.ui.AppContainer
import app.sync.CachedRecord
import app.sync.LocalCacheDao
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import org.zalrolix.kcommunity.network.LoginRequest
import org.zalrolix.kcommunity.network.SignupRequest
import org.zalrolix.kcommunity.standin.StandInServer

/** The stand-in backend for the tests: one server on a free loopback port, and a fresh app container pointed at it. */
object TestBackend {
    val server: StandInServer by lazy { StandInServer.start(0) }

    fun pointAppAtIt() {
        System.setProperty("kcommunity.backend", server.baseUrl() + "/community")
        AppContainer.instance = null
        // A start with a session schedules the cache workers; Robolectric runs no start-up provider, so the test
        // WorkManager stands in for the one the manifest's provider sets up (nothing runs unless a test drives it).
        WorkManagerTestInitHelper.initializeTestWorkManager(ApplicationProvider.getApplicationContext())
    }

    /** Signs [username] up and in through the app's own KcpApi and keeps the session, as the sign-in form does; recreate the activity to open the shell. */
    fun signUpAndIn(context: Context, username: String): AppContainer = runBlocking {
        val container = AppContainer.getInstance(context)
        container.api.signup(SignupRequest("Test $username", "$username@x.example", "India", "+91", "1", "", "", username, "secret-8"))
        container.tokenStore.save(container.api.login(LoginRequest(username, "secret-8", "device-$username")).body()!!.data!!)
        container
    }
}

@Suppress("UNCHECKED_CAST")
fun <T> unchecked(value: Any): T = value as T

/** The cache DAO's Java suspend read, called with this function's continuation. */
suspend fun LocalCacheDao.record(key: String): CachedRecord? =
    suspendCoroutineUninterceptedOrReturn<Any?> { findRecord(key, unchecked(it)) } as CachedRecord?
