package app.community.ui

import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.zalrolix.kcommunity.TestBackend
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.zalrolix.kcommunity.network.LoginRequest
import org.zalrolix.kcommunity.network.SignupRequest

/** The container's client renews an expired session with the stored refresh token, and gives up on a bad one. */
@RunWith(RobolectricTestRunner::class)
class SessionRefreshTest {
    @Test
    fun expiredAccessTokenIsRenewed() = runBlocking {
        TestBackend.pointAppAtIt()
        val container = AppContainer.getInstance(ApplicationProvider.getApplicationContext())
        val api = container.api
        assertTrue(api.signup(SignupRequest("Carol", "c@x.example", "India", "+91", "1", "", "", "carol", "secret-3")).body()!!.success)
        container.tokenStore.save(api.login(LoginRequest("carol", "secret-3", "device-1")).body()!!.data!!)
        val first = container.tokenStore.fetchToken()

        TestBackend.server.expireAccessTokens()
        val response = api.preferences()
        assertEquals(200, response.code())
        assertTrue(response.body()!!.success)
        assertNotEquals(first, container.tokenStore.fetchToken())

        // A refresh token the server no longer knows ends the session on this device.
        container.tokenStore.save(container.tokenStore.let { org.zalrolix.kcommunity.network.TokenPair("stale", "unknown", 60, "0") })
        assertEquals(401, api.preferences().code())
        assertNull(container.tokenStore.fetchToken())
    }
}
