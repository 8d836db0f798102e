package app.community.ui

import android.content.Context
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.util.Locale
import kotlinx.coroutines.launch
import org.zalrolix.kcommunity.network.CommunityBootstrap

object CommunityScreens {

    val accentColor = Color(0xFF5B2BE0)
    val accentColor2 = Color(0xFF2F65D9)
    val SecondaryTextColor = Color(0xFF70738A)
    val ErrorTextColor = Color(0xFF13152B)
    /**
     * Several entries share one AppSection and differ only in createKind, newsSaved, mailRequest
     * or settingsSection, so the whole destination identifies an entry, not the section alone.
     * "K-Mail Inbox" and "Mail folders" both open INBOX. The "Connect" entries set no group.
     */
    @JvmField
    val sections = listOf(
        CommunitySectionGroup(
            "K-Community",
            listOf(
                DrawerDestination("Home feed", AppSection.HOME, group = "Community feed"),
                DrawerDestination("Create a post", AppSection.HOME, createKind = "post", group = "Community feed"),
                DrawerDestination("Groups", AppSection.GROUPS, group = "Groups and Pages"),
                DrawerDestination("Create a group", AppSection.GROUPS, createKind = "group", group = "Groups and Pages"),
                DrawerDestination("Pages", AppSection.PAGES, group = "Groups and Pages"),
                DrawerDestination("Create a page", AppSection.PAGES, createKind = "page", group = "Groups and Pages"),
                DrawerDestination("Stories", AppSection.STORIES, group = "Media and discovery"),
                DrawerDestination("Reels", AppSection.REELS, group = "Media and discovery"),
                DrawerDestination("Events", AppSection.EVENTS, group = "Events and services"),
                DrawerDestination("Create an event", AppSection.EVENTS, createKind = "event", group = "Events and services"),
                DrawerDestination("Jobs", AppSection.JOBS, group = "Events and services"),
                DrawerDestination("Marketplace", AppSection.MARKETPLACE, group = "Events and services"),
                DrawerDestination("Games", AppSection.GAMES, group = "Events and services")
            )
        ),
        CommunitySectionGroup(
            "K-News",
            listOf(
                DrawerDestination("News home", AppSection.NEWS, group = "News"),
                DrawerDestination("Latest and sections", AppSection.NEWS, group = "News"),
                DrawerDestination("Saved stories", AppSection.NEWS, newsSaved = true, group = "News")
            )
        ),
        CommunitySectionGroup(
            "Connect",
            listOf(
                DrawerDestination("Messenger", AppSection.MESSENGER),
                DrawerDestination("People and friends", AppSection.PEOPLE),
                DrawerDestination("Friend requests", AppSection.PEOPLE),
                DrawerDestination("Followers and following", AppSection.PEOPLE),
                DrawerDestination("Notifications", AppSection.NOTIFICATIONS)
            )
        ),
        CommunitySectionGroup(
            "K-Music",
            listOf(
                DrawerDestination("Music home", AppSection.MUSIC, group = "Catalog"),
                DrawerDestination("Albums and tracks", AppSection.MUSIC, group = "Catalog"),
                DrawerDestination("Offline downloads", AppSection.MUSIC, group = "Offline listening")
            )
        ),
        CommunitySectionGroup(
            "K-Mail and workspace",
            listOf(
                DrawerDestination("K-Mail Inbox", AppSection.MAIL, mailRequest = MailNavigationRequest("INBOX"), group = "K-Mail"),
                DrawerDestination("K-Mail Drive", AppSection.DRIVE, group = "K-Mail"),
                DrawerDestination("K-Mail Photos", AppSection.PHOTOS, group = "K-Mail"),
                DrawerDestination("Compose email", AppSection.MAIL, mailRequest = MailNavigationRequest(compose = true), group = "K-Mail"),
                DrawerDestination("Mail folders", AppSection.MAIL, mailRequest = MailNavigationRequest("INBOX"), group = "K-Mail"),
                DrawerDestination("Drafts", AppSection.MAIL, mailRequest = MailNavigationRequest("Drafts"), group = "K-Mail"),
                DrawerDestination("Sent", AppSection.MAIL, mailRequest = MailNavigationRequest("Sent"), group = "K-Mail"),
                DrawerDestination("Calendar", AppSection.CALENDAR, group = "Workspace"),
                DrawerDestination("Tasks", AppSection.TASKS, group = "Workspace"),
                DrawerDestination("Notes", AppSection.NOTES, group = "Workspace")
            )
        ),
        CommunitySectionGroup(
            "Account and app",
            listOf(
                DrawerDestination("My Profile", AppSection.PROFILE, group = "Account"),
                DrawerDestination("Settings", AppSection.SETTINGS, group = "App settings"),
                DrawerDestination("Privacy", AppSection.SETTINGS, settingsSection = "privacy", group = "App settings"),
                DrawerDestination("Offline storage and sync", AppSection.SETTINGS, settingsSection = "offline", group = "App settings"),
                DrawerDestination("App updates", AppSection.SETTINGS, settingsSection = "updates", group = "App settings")
            )
        )
    )

    /**
     * Shows the signed-in email and leaves sign-out to the caller through onLogout.
     */
    @Composable
    fun BootstrapScreen(container: AppContainer, bootstrap: CommunityBootstrap, onLogout: () -> Unit) {
        LazyColumn(
            contentPadding = PaddingValues(18.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
                item { Text("Signed in as ${bootstrap.user.email}") }
                item { Button(onClick = onLogout) { Text("Sign out") } }
        }
    }

    // Dialog with a text field and an optional picked attachment; confirm hands both to [content].
    @Composable
    fun TitledScaffold(
        title: String,
        onBack: () -> Unit,
        content: (String, Uri?) -> Unit
    ) {
        // Held per composition of the dialog, so text and attachment start empty each time it is
        // shown again.
        var text by remember { mutableStateOf("") }
        var attachment by remember { mutableStateOf<Uri?>(null) }
        // A cancelled pick returns null, which clears any attachment chosen earlier.
        val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { attachment = it }
        // Both dismissing and Cancel call onBack. The confirm button only calls content, so
        // closing the dialog after posting is up to the caller.
        AlertDialog(
            onDismissRequest = onBack,
            confirmButton = {
                TextButton(onClick = { content(text, attachment) }) { Text("Post") }
            },
            dismissButton = {
                TextButton(onClick = onBack) { Text("Cancel") }
            },
            title = { Text(title) },
            text = {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    OutlinedTextField(
                        value = text,
                        onValueChange = { text = it },
                        label = { Text(title) },
                        modifier = Modifier.fillMaxWidth()
                    )
                    TextButton(onClick = { picker.launch("*/*") }) {
                        // Labels the button with the Uri's last path segment rather than a
                        // resolved display name, and falls back to "Attach file" when nothing is
                        // picked.
                        Text(attachment?.lastPathSegment ?: "Attach file")
                    }
                }
            }
        )
    }

    /**
     * The activity's root: the restoring screen while the stored session is looked up, then the sign-in form,
     * or the shell once signed in.
     */
    @Composable
    @JvmStatic
    fun InfoDialog(
        loading: Boolean,
        loggedIn: Boolean,
        status: String?,
        onSignIn: (String, String) -> Unit,
        onSignUp: (String, String, String, String, String, String, String, String, String) -> Unit,
        onResetPassword: (String, String, String) -> Unit,
        onClearStatus: () -> Unit,
        onSignOut: () -> Unit,
    ) {
        val context = LocalContext.current
        val availableUpdate = remember { mutableStateOf<AppUpdateInfo?>(null) }
        when {
            loading -> RestoringSessionScreen()
            !loggedIn -> showSignInForm(status, onSignIn, onSignUp, onResetPassword, onClearStatus)
            else -> ShellContent(
                availableUpdate.value,
                remember(context) { AppUpdateActions(context, 0) },
                remember(context) { AppUpdateActions(context, 1) },
                onSignOut,
            )
        }
    }

    /**
     * Whether the server still has [username] free; null when it could not tell.
     */
    internal suspend fun checkUsernameAvailable(context: Context, username: String): Boolean? = runCatching {
        val api = AppContainer.getInstance(context).api
        val normalized = username.lowercase(Locale.ROOT).trim().removeSuffix("@community.example")
        api.checkUsername(normalized).body()?.data?.get("available") as? Boolean
    }.getOrNull()

    @Composable
    fun showSignInForm(
        status: String?,
        onSignIn: (String, String) -> Unit,
        onSignUp: (String, String, String, String, String, String, String, String, String) -> Unit,
        onResetPassword: (String, String, String) -> Unit,
        onClearStatus: () -> Unit
    ) {
        // State is held with remember, so it survives recomposition but not recreation of the
        // hosting activity.
        var isSignUp by remember { mutableStateOf(false) }
        var passwordVisible by remember { mutableStateOf(false) }
        var displayName by remember { mutableStateOf("") }
        var email by remember { mutableStateOf("") }
        // Country fields start filled in and can be edited separately; nothing here keeps name and
        // code consistent.
        var countryName by remember { mutableStateOf("India") }
        var countryCode by remember { mutableStateOf("+91") }
        var phone by remember { mutableStateOf("") }
        var gender by remember { mutableStateOf("") }
        var referredBy by remember { mutableStateOf("") }
        var username by remember { mutableStateOf("") }
        var password by remember { mutableStateOf("") }
        var confirmPassword by remember { mutableStateOf("") }
        var usernameAvailable by remember { mutableStateOf<Boolean?>(null) }
        var showResetDialog by remember { mutableStateOf(false) }
        var resetEmail by remember { mutableStateOf("") }
        var resetCode by remember { mutableStateOf("") }
        var resetPassword by remember { mutableStateOf("") }

        // One colour set is shared by every field, including those in the reset dialog.
        val fieldColors = OutlinedTextFieldDefaults.colors(
            focusedTextColor = ErrorTextColor,
            unfocusedTextColor = ErrorTextColor,
            focusedContainerColor = Color.White,
            unfocusedContainerColor = Color.White,
            cursorColor = accentColor,
            focusedBorderColor = accentColor,
            unfocusedBorderColor = Color(4290361033L),
            focusedLabelColor = accentColor,
            unfocusedLabelColor = SecondaryTextColor
        )
        val context = LocalContext.current

        // Re-checks the username availability while in sign-up mode
        LaunchedEffect(username, isSignUp) {
            if (!isSignUp || username.isBlank()) {
                // Null means both "no result yet" and "lookup pending"; while it is null the
                // sign-up button stays disabled.
                usernameAvailable = null
            } else {
                usernameAvailable = checkUsernameAvailable(context, username)
            }
        }

        Column(
            modifier = Modifier.fillMaxSize().background(Color.White).padding(26.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = "K",
                modifier = Modifier
                    .background(Brush.linearGradient(listOf(accentColor, accentColor2)), RoundedCornerShape(22.dp))
                    .padding(horizontal = 22.dp, vertical = 5.dp),
                color = Color.White,
                fontSize = 60.sp,
                fontWeight = FontWeight.ExtraBold
            )
            Spacer(modifier = Modifier.height(18.dp))
            Text(text = if (isSignUp) "Create your KCP account" else "Welcome back", color = ErrorTextColor, fontSize = 25.sp, fontWeight = FontWeight.Bold)
            Text(text = "Native K-Community + Messenger", color = SecondaryTextColor)
            Spacer(modifier = Modifier.height(20.dp))

            if (isSignUp) {
                // Each edit calls onClearStatus so an earlier message disappears once the input
                // changes.
                OutlinedTextField(value = displayName, onValueChange = { displayName = it; onClearStatus() }, label = { Text("Display name") }, singleLine = true, modifier = Modifier.fillMaxWidth(), colors = fieldColors)
            }
            if (isSignUp) {
                OutlinedTextField(value = email, onValueChange = { email = it; onClearStatus() }, label = { Text("Email address") }, singleLine = true, modifier = Modifier.fillMaxWidth(), colors = fieldColors)
                OutlinedTextField(value = countryName, onValueChange = { countryName = it; onClearStatus() }, label = { Text("Country") }, singleLine = true, modifier = Modifier.fillMaxWidth(), colors = fieldColors)
                Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // The weights split the row roughly one third for the code and two thirds for
                    // the number.
                    OutlinedTextField(value = countryCode, onValueChange = { countryCode = it; onClearStatus() }, label = { Text("Code") }, singleLine = true, modifier = Modifier.weight(0.35f), colors = fieldColors)
                    OutlinedTextField(value = phone, onValueChange = { phone = it; onClearStatus() }, label = { Text("Phone number") }, singleLine = true, modifier = Modifier.weight(0.65f), colors = fieldColors)
                }
                Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Equal weights give gender and referrer half the row each.
                    OutlinedTextField(value = gender, onValueChange = { gender = it; onClearStatus() }, label = { Text("Gender") }, singleLine = true, modifier = Modifier.weight(1f), colors = fieldColors)
                    OutlinedTextField(value = referredBy, onValueChange = { referredBy = it; onClearStatus() }, label = { Text("Referred by") }, singleLine = true, modifier = Modifier.weight(1f), colors = fieldColors)
                }
                OutlinedTextField(
                    value = username,
                    onValueChange = { username = it; onClearStatus() },
                    label = { Text("Username") },
                    prefix = { Text("@") },
                    supportingText = {
                        when {
                            // Blank username shows no supporting text, matching the null the
                            // effect sets for blank input.
                            username.isBlank() -> Unit
                            // A non-blank name with a null result counts as still checking. This
                            // includes the moment before the effect first runs.
                            usernameAvailable == null -> Text("Checking username...")
                            usernameAvailable == true -> Text("Username available")
                            else -> Text("Username already taken")
                        }
                    },
                    singleLine = true,
                    modifier = Modifier.fillMaxWidth(),
                    colors = fieldColors
                )
            } else {
                // Sign-in reuses the username state, so text typed here carries over to the
                // sign-up username field and the other way round.
                OutlinedTextField(value = username, onValueChange = { username = it; onClearStatus() }, label = { Text("Username or email") }, singleLine = true, modifier = Modifier.fillMaxWidth(), colors = fieldColors)
            }
            OutlinedTextField(
                value = password,
                onValueChange = { password = it; onClearStatus() },
                label = { Text("Password") },
                visualTransformation = if (passwordVisible) VisualTransformation.None else PasswordVisualTransformation(),
                singleLine = true,
                modifier = Modifier.fillMaxWidth(),
                colors = fieldColors
            )
            // This toggle only affects the first password field; the confirm field at sign-up is
            // always masked.
            TextButton(onClick = { passwordVisible = !passwordVisible }) {
                Text(if (passwordVisible) "Hide password" else "Show password")
            }
            if (isSignUp) {
                OutlinedTextField(
                    value = confirmPassword,
                    onValueChange = { confirmPassword = it; onClearStatus() },
                    label = { Text("Confirm password") },
                    visualTransformation = PasswordVisualTransformation(),
                    singleLine = true,
                    modifier = Modifier.fillMaxWidth(),
                    colors = fieldColors
                )
            }
            // Null and blank status are both treated as no message.
            if (status != null && status.isNotBlank()) {
                Text(text = status, color = Color(4289930782L), modifier = Modifier.fillMaxWidth().padding(top = 8.dp))
            }
            Spacer(modifier = Modifier.height(14.dp))
            // Sign-up needs a confirmed available username
            Button(
                onClick = {
                    if (isSignUp) {
                        // All nine parameters are Strings, so this order must match the receiver's
                        // parameter order; a swap would still compile.
                        onSignUp(displayName, email, countryName, countryCode, phone, gender, referredBy, username, password)
                    } else {
                        // In this mode the username holds either a username or an email, as the
                        // field label says.
                        onSignIn(username, password)
                    }
                },
                modifier = Modifier.fillMaxWidth(),
                enabled = !isSignUp || usernameAvailable == true
            ) {
                Text(text = if (isSignUp) "Create account" else "Sign in", fontWeight = FontWeight.Bold)
            }
            if (!isSignUp) {
                // Opening the dialog also clears the status so an earlier message does not stay
                // behind it.
                TextButton(onClick = { showResetDialog = true; onClearStatus() }) {
                    Text("Forgot password?")
                }
            }
            // Flipping isSignUp also restarts the availability effect: sign-in resets the result
            // to null, and returning to sign-up checks the current username again.
            TextButton(onClick = { isSignUp = !isSignUp; onClearStatus() }) {
                Text(if (isSignUp) "Already have an account? Sign in" else "New here? Create an account")
            }
            Text(text = "Your session is stored securely on this device.", color = SecondaryTextColor, fontSize = 12.sp)
        }

        // Confirming closes the dialog right after the callback, whatever it does. The three reset
        // fields keep their values, so reopening shows the earlier input.
        if (showResetDialog) {
            AlertDialog(
                onDismissRequest = { showResetDialog = false },
                confirmButton = {
                    TextButton(onClick = {
                        onResetPassword(resetEmail, resetCode, resetPassword)
                        showResetDialog = false
                    }) {
                        Text("Reset")
                    }
                },
                dismissButton = {
                    TextButton(onClick = { showResetDialog = false }) {
                        Text("Cancel")
                    }
                },
                title = { Text("Reset password") },
                text = {
                    Column {
                        // Reset fields do not call onClearStatus, unlike the main form fields.
                        OutlinedTextField(value = resetEmail, onValueChange = { resetEmail = it }, label = { Text("Email address") }, singleLine = true, modifier = Modifier.fillMaxWidth(), colors = fieldColors)
                        OutlinedTextField(value = resetCode, onValueChange = { resetCode = it }, label = { Text("Verification code") }, singleLine = true, modifier = Modifier.fillMaxWidth(), colors = fieldColors)
                        OutlinedTextField(value = resetPassword, onValueChange = { resetPassword = it }, label = { Text("New password") }, singleLine = true, modifier = Modifier.fillMaxWidth(), colors = fieldColors)
                    }
                }
            )
        }
    }

    @Composable
    fun RestoringSessionScreen() {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            CircularProgressIndicator(color = accentColor)
            Spacer(modifier = Modifier.height(12.dp))
            Text("Restoring your KCP session…", color = SecondaryTextColor)
        }
    }
}
