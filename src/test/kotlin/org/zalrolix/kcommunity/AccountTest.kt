/*
 * Drives the account screens with Compose UI actions. Each test first creates an account through
 * the sign-up form, then checks one of four things: username availability, refused sign-ins, the
 * password-reset sequence, or a restored session followed by sign-out. createAccount and signIn
 * are the shared steps. createAccount starts on the sign-in screen and ends back there, and signIn
 * assumes that screen is showing.
 */
package org.zalrolix.kcommunity

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextClearance
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Sign-in, sign-up, the password reset and sign-out from the app's start, against the stand-in server (the session's refresh: SessionRefreshTest). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class AccountTest : AppScreenTest() {
    private fun createAccount(username: String, password: String) {
        waitFor("New here? Create an account")
        compose.onNodeWithText("New here? Create an account").performClick()
        compose.onNodeWithText("Display name").performTextInput("Test $username")
        // With only a display name filled in, the button stays disabled.
        compose.onNodeWithText("Create account").assertIsNotEnabled()
        compose.onNodeWithText("Username").performTextInput(username)
        // Waits until the availability check for the typed username has answered before the next
        // field is filled.
        waitFor("Username available")
        compose.onNodeWithText("Password").performTextInput(password)
        // A mistyped confirmation keeps the button off.
        compose.onNodeWithText("Confirm password").performTextInput(password + "x")
        compose.onNodeWithText("Create account").assertIsNotEnabled()
        // The field is cleared before retyping because performTextInput adds to the text already
        // there.
        compose.onNodeWithText("Confirm password").performTextClearance()
        compose.onNodeWithText("Confirm password").performTextInput(password)
        compose.onNodeWithText("Create account").assertIsEnabled().performClick()
        waitFor("Account created. You can sign in now.")
        // Returns to the sign-in form, which signIn and the tests that follow expect.
        compose.onNodeWithText("Already have an account? Sign in").performClick()
    }

    private fun signIn(identifier: String, password: String) {
        // Each field is cleared first, so repeated calls in one test do not add to earlier input.
        compose.onNodeWithText("Username or email").performTextClearance()
        compose.onNodeWithText("Username or email").performTextInput(identifier)
        compose.onNodeWithText("Password").performTextClearance()
        compose.onNodeWithText("Password").performTextInput(password)
        // Several nodes can carry the text Sign in, and the first of them is clicked.
        compose.onAllNodesWithText("Sign in")[0].performClick()
    }

    @Test
    fun signUpChecksTheUsername() {
        createAccount("dora", "secret-4")
        // dora now exists, so typing the same name into a new sign-up form must be reported as
        // taken.
        compose.onNodeWithText("New here? Create an account").performClick()
        compose.onNodeWithText("Username").performTextClearance()
        compose.onNodeWithText("Username").performTextInput("dora")
        waitFor("Username already taken")
        compose.onNodeWithText("Create account").assertIsNotEnabled()
    }

    @Test
    fun signInRefusesAWrongPasswordAndAnEmptyForm() {
        createAccount("erin", "secret-5")
        // Empty fields give the same message as a wrong password.
        signIn("", "")
        waitFor("The username or password is incorrect.")
        signIn("erin", "wrong-pass")
        waitFor("The username or password is incorrect.")
        signIn("erin", "secret-5")
        waitFor("Home")
    }

    @Test
    fun forgotPasswordSendsACodeAndResets() {
        createAccount("fred", "secret-6")
        // What the reset dialog's Reset hands over: first the address alone, then with the code and the new password.
        compose.runOnUiThread { compose.activity.forgotPassword("fred", "", "") }
        waitFor("A reset code was sent to the account's mailbox.")
        // A made-up code is refused before the real one is used.
        compose.runOnUiThread { compose.activity.forgotPassword("fred", "000000", "secret-66") }
        waitFor("The reset code is wrong or has expired.")
        // Reads the code that the server recorded for fred, so this reset can succeed.
        compose.runOnUiThread { compose.activity.forgotPassword("fred", TestBackend.server.lastResetCode("fred"), "secret-66") }
        waitFor("Password updated. Sign in with the new password.")
        // Signing in with the new password shows the reset took effect.
        signIn("fred", "secret-66")
        waitFor("Home")
    }

    @Test
    fun sessionIsRestoredThenSignedOut() {
        createAccount("gina", "secret-7")
        signIn("gina", "secret-7")
        waitFor("Home")
        // Recreating the activity must bring Home back without another sign-in, which shows the
        // session was kept.
        compose.activityRule.scenario.recreate()
        waitFor("Home")
        compose.onNodeWithContentDescription("Menu").performClick()
        // The drawer's list (inside the drawer sheet's pane), not the open section's.
        compose.onNode(hasScrollAction() and hasAnyAncestor(SemanticsMatcher.keyIsDefined(SemanticsProperties.PaneTitle)))
            .performScrollToNode(hasText("Sign out"))
        compose.onNodeWithText("Sign out").performClick()
        // After sign-out the app is back on the sign-in screen, with its link to create an
        // account.
        waitFor("New here? Create an account")
    }
}
