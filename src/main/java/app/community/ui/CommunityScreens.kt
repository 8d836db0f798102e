package app.community.ui

import android.content.Context
import android.net.Uri
import android.view.SurfaceView
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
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
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState
import androidx.compose.material3.DrawerState
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Article
import androidx.compose.material.icons.outlined.AutoAwesome
import androidx.compose.material.icons.outlined.Event
import androidx.compose.material.icons.outlined.Groups
import androidx.compose.material.icons.outlined.Home
import androidx.compose.material.icons.outlined.Hub
import androidx.compose.material.icons.outlined.MusicNote
import androidx.compose.material.icons.outlined.NotificationsNone
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.material.icons.outlined.ShoppingCart
import androidx.compose.material.icons.outlined.WorkOutline
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import app.sync.CachedRecord
import org.zalrolix.kcommunity.saveRecords
import org.zalrolix.kcommunity.network.ApiEnvelope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import java.util.Locale
import kotlinx.coroutines.launch
import org.zalrolix.kcommunity.network.CommunityBootstrap
import org.zalrolix.kcommunity.network.CommunityGroup
import org.zalrolix.kcommunity.network.GroupDetail
import org.zalrolix.kcommunity.network.CommunityPage
import org.zalrolix.kcommunity.network.PageDetail
import org.zalrolix.kcommunity.network.Preferences
import util.Connectivity
import app.community.sync.TypingSender
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.LazyListScope
import app.mail.StartConversationTask
import org.zalrolix.kcommunity.network.ChatPerson
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Surface
import java.util.UUID
import org.zalrolix.kcommunity.network.CommunityPerson
import org.zalrolix.kcommunity.network.SocialLists
import org.zalrolix.kcommunity.network.CommunityProfileDetail
import org.zalrolix.kcommunity.network.ConversationMessage
import org.zalrolix.kcommunity.network.ConversationSummary
import app.coroutines.SuspendActions
import org.zalrolix.kcommunity.network.CalendarItem
import org.zalrolix.kcommunity.network.CommunityJob
import org.zalrolix.kcommunity.network.WorkspaceNote
import org.zalrolix.kcommunity.network.WorkspaceTask

object CommunityScreens {

    /**
     * accentColor and accentColor2 are the two stops of the gradient behind the sign-in logo;
     * accentColor also tints cursors, focused borders and labels, progress spinners and most
     * action text, while accentColor2 only colours the sync panel's heading.
     */
    val accentColor = Color(0xFF5B2BE0)
    val accentColor2 = Color(0xFF2F65D9)
    /**
     * Muted text colour used for unfocused labels, hints, sub-group headers in the drawer,
     * timestamps and the empty-state card's message.
     */
    val SecondaryTextColor = Color(0xFF70738A)
    /**
     * Heading and field-text colour; primaryTextColor below converts this same value for Java
     * callers, so changing one without the other makes the two disagree.
     */
    val PrimaryTextColor = Color(0xFF13152B)
    /** The settings title's colour (SettingsTitleItem), PrimaryTextColor's value as Java reads a colour. */
    @JvmField
    val primaryTextColor: Long = PrimaryTextColor.value.toLong()
    /** The post card's date and review-label colour (NewsScreenContent), SecondaryTextColor as Java reads a colour. */
    @JvmField
    val secondaryTextColor: Long = SecondaryTextColor.value.toLong()
    /**
     * The drawer's model: six top-level groups, each listing DrawerDestination entries.
     * drawerContent gathers the entries of a group by their group string under one sub-heading
     * keyed "title::group", and ShellContent's initial expandedSections holds exactly those keys,
     * so every sub-group starts open; a renamed group string needs the same change there. Several
     * entries point at the same AppSection and differ only in createKind, newsSaved, mailRequest
     * or settingsSection, which tell the opened screen which mode to start in. The Connect entries
     * pass no group argument.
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

    /** Every section in order (read by PostActionLauncher when a drawer entry is chosen). */
    @JvmField
    val AllScreens: List<AppSection> = AppSection.values().toList()

    /**
     * A post's video, played inline by ExoPlayer on a surface at the height of the post's media tiles; one player per URL,
     * released when it leaves the composition.
     */
    @Composable
    @JvmStatic
    fun videoPlayer(container: AppContainer, url: String) {
        // The Android context from the composition, needed by ExoPlayer.Builder.
        val context = LocalContext.current
        // remember is keyed on url, so recompositions with the same URL reuse one prepared player,
        // while a new URL builds and prepares a new ExoPlayer with that media item.
        val player = remember(url) {
            ExoPlayer.Builder(context).build().apply {
                setMediaItem(MediaItem.fromUri(Uri.parse(url)))
                prepare()
            }
        }
        // The effect's result is a PlayerStopCallback for this player with kind 0, cast through
        // Any to DisposableEffectResult; Compose disposes it when the player key changes or the
        // video leaves the composition. Because of the double cast, a PlayerStopCallback that is
        // not a DisposableEffectResult would fail only at runtime.
        DisposableEffect(player) { PlayerStopCallback(player, 0) as Any as DisposableEffectResult }
        // The factory runs when the view is first created: it makes a SurfaceView and hands it to
        // the player as its video surface. The view is fixed at 220 dp high and stretches to the
        // available width.
        AndroidView(
            factory = { viewContext -> SurfaceView(viewContext).also { player.setVideoSurfaceView(it) } },
            modifier = Modifier.fillMaxWidth().height(220.dp),
        )
    }

    /**
     * A full-width rounded card that centres its muted text; the light container colour sets it
     * apart from the list cards around it.
     */
    @Composable
    @JvmStatic
    fun EmptyStateMessage(text: String) {
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(18.dp),
            colors = CardDefaults.cardColors(containerColor = Color(0xFFF1EEFF))
        ) {
            Box(modifier = Modifier.fillMaxWidth().padding(18.dp), contentAlignment = Alignment.Center) {
                Text(text, color = SecondaryTextColor)
            }
        }
    }

    /**
     * Lists the signed-in account's email and a Sign out button that calls onLogout. The email is
     * interpolated through a safe call, so a bootstrap without a profile prints "Signed in as
     * null". This overload is told apart from the reels BootstrapScreen further down only by its
     * parameter types.
     */
    @Composable
    fun BootstrapScreen(container: AppContainer, bootstrap: CommunityBootstrap, onLogout: () -> Unit) {
        LazyColumn(
            contentPadding = PaddingValues(18.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
                item { Text("Signed in as ${bootstrap.profile?.email}") }
                item { Button(onClick = onLogout) { Text("Sign out") } }
        }
    }

    // Dialog with a text field and an optional picked attachment; confirm hands both to [content].
    @Composable
    @JvmStatic
    fun TitledScaffold(
        title: String,
        onBack: () -> Unit,
        content: (String, Uri?) -> Unit
    ) {
        // Text and attachment live in remember, so they survive recomposition but start empty
        // again whenever the dialog is removed and shown anew.
        var text by remember { mutableStateOf("") }
        var attachment by remember { mutableStateOf<Uri?>(null) }
        // GetContent hands back the chosen Uri, or null when the picker is cancelled; assigning it
        // unconditionally means a cancelled pick clears an earlier attachment.
        val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { attachment = it }
        // Post only calls content with the current text and attachment; it does not dismiss the
        // dialog itself, so the caller must stop composing it or call onBack to close it.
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
                        // The button shows the picked Uri's last path segment, falling back to
                        // "Attach file" when nothing is picked or the Uri has no path segment.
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
        // The context is passed to TypingSender for the update check and to
        // CommunityStatusContent.
        val context = LocalContext.current
        // Holds the offered update, starting null; TypingSender writes it and
        // CommunityStatusContent reads it, so both receive this same state object.
        val availableUpdate = remember { mutableStateOf<AppUpdateInfo?>(null) }
        // The update check runs once signed in (TypingSender's update kind); signed out, it clears the offer.
        LaunchedEffect(loggedIn) {
            // The effect is keyed on loggedIn, so every sign-in or sign-out cancels the running
            // TypingSender and starts a new one with the new flag. Its invoke receives the
            // effect's coroutine scope cast to ub.v_2.
            @Suppress("UNCHECKED_CAST")
            TypingSender(loggedIn, context, availableUpdate as o0.y0_2<Any?>).invoke(this as ub.v_2)
        }
        // The restoring screen, the sign-in form or the shell (with the update actions): CommunityStatusContent.
        @Suppress("UNCHECKED_CAST")
        CommunityStatusContent(
            loading, loggedIn, status, onSignIn as jb.e_2<Any?, Any?, Any?>,
            onSignUp as jb.j<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>,
            onResetPassword as jb.f_2<Any?, Any?, Any?, Any?>, onClearStatus as jb.a_2<Any?>, context,
            onSignOut as jb.a_2<Any?>, availableUpdate as o0.y0_2<Any?>,
        ).f(currentComposer, 0)
    }

    /**
     * Whether the server still has [username] free; null when it could not tell.
     */
    internal suspend fun checkUsernameAvailable(context: Context, username: String): Boolean? = runCatching {
        // The container's api is fetched for each check; a throwing getInstance is caught by the
        // surrounding runCatching like any other failure.
        val api = AppContainer.getInstance(context).api
        val normalized = username.lowercase(Locale.ROOT).trim().removeSuffix("@community.example")
        // Network exceptions, an HTTP error without body, a missing data map or a non-Boolean
        // "available" value all end as null, through runCatching or the safe cast. The form shows
        // null as "Checking username...".
        api.checkUsername(normalized).body()?.data?.get("available") as? Boolean
    }.getOrNull()

    @Composable
    @JvmStatic
    fun showSignInForm(
        status: String?,
        onSignIn: (String, String) -> Unit,
        onSignUp: (String, String, String, String, String, String, String, String, String) -> Unit,
        onResetPassword: (String, String, String) -> Unit,
        onClearStatus: () -> Unit
    ) {
        // All form values are local remembered state. Toggling isSignUp switches the layout but
        // clears no field, so text typed in one mode is still there after switching.
        var isSignUp by remember { mutableStateOf(false) }
        var passwordVisible by remember { mutableStateOf(false) }
        var displayName by remember { mutableStateOf("") }
        var email by remember { mutableStateOf("") }
        // Country name and dialling code start pre-filled and can be edited like any other field;
        // both are sent unchanged with the sign-up.
        var countryName by remember { mutableStateOf("India") }
        var countryCode by remember { mutableStateOf("+91") }
        var phone by remember { mutableStateOf("") }
        var gender by remember { mutableStateOf("") }
        var referredBy by remember { mutableStateOf("") }
        var username by remember { mutableStateOf("") }
        var password by remember { mutableStateOf("") }
        var confirmPassword by remember { mutableStateOf("") }
        // null means there is no answer: sign-in mode, a blank username, or a check that could not
        // reach a verdict; true and false come only from the server.
        var usernameAvailable by remember { mutableStateOf<Boolean?>(null) }
        // The reset dialog keeps its own email, code and new password, separate from the sign-up
        // email above.
        var showResetDialog by remember { mutableStateOf(false) }
        var resetEmail by remember { mutableStateOf("") }
        var resetCode by remember { mutableStateOf("") }
        var resetPassword by remember { mutableStateOf("") }

        // One colour set is shared by every field on the screen and in the reset dialog, so the
        // form looks the same in both places.
        val fieldColors = OutlinedTextFieldDefaults.colors(
            focusedTextColor = PrimaryTextColor,
            unfocusedTextColor = PrimaryTextColor,
            focusedContainerColor = Color.White,
            unfocusedContainerColor = Color.White,
            cursorColor = accentColor,
            focusedBorderColor = accentColor,
            unfocusedBorderColor = Color(4290361033L),
            focusedLabelColor = accentColor,
            unfocusedLabelColor = SecondaryTextColor
        )
        // Needed by checkUsernameAvailable to reach the app container.
        val context = LocalContext.current

        // Re-checks the username availability while in sign-up mode
        LaunchedEffect(username, isSignUp) {
            // The effect is keyed on both username and isSignUp, so each keystroke or mode switch
            // cancels the previous check and starts a new one; leaving sign-up or blanking the
            // name resets the answer to null instead of keeping an old verdict.
            if (!isSignUp || username.isBlank()) {
                usernameAvailable = null
            } else {
                // The check suspends on the network call; the verdict lands in usernameAvailable,
                // which drives both the supporting text and the Create account button.
                usernameAvailable = checkUsernameAvailable(context, username)
            }
        }

        // The whole form is one centred column on a white background; the reset dialog is composed
        // after it, outside the column.
        Column(
            modifier = Modifier.fillMaxSize().background(Color.White).padding(26.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The logo is a large bold "K" drawn on the accent gradient with rounded corners.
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
            // The heading changes with the mode; the subtitle under it stays the same.
            Text(text = if (isSignUp) "Create your KCP account" else "Welcome back", color = PrimaryTextColor, fontSize = 25.sp, fontWeight = FontWeight.Bold)
            Text(text = "Native K-Community + Messenger", color = SecondaryTextColor)
            Spacer(modifier = Modifier.height(20.dp))

            if (isSignUp) {
                // Every field's change also calls onClearStatus, so the server message from the
                // last attempt disappears as soon as the user edits anything.
                OutlinedTextField(value = displayName, onValueChange = { displayName = it; onClearStatus() }, label = { Text("Display name") }, singleLine = true, modifier = Modifier.fillMaxWidth(), colors = fieldColors)
            }
            if (isSignUp) {
                OutlinedTextField(value = email, onValueChange = { email = it; onClearStatus() }, label = { Text("Email address") }, singleLine = true, modifier = Modifier.fillMaxWidth(), colors = fieldColors)
                OutlinedTextField(value = countryName, onValueChange = { countryName = it; onClearStatus() }, label = { Text("Country") }, singleLine = true, modifier = Modifier.fillMaxWidth(), colors = fieldColors)
                // The code and phone fields share the row at a 0.35 to 0.65 width ratio.
                Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    OutlinedTextField(value = countryCode, onValueChange = { countryCode = it; onClearStatus() }, label = { Text("Code") }, singleLine = true, modifier = Modifier.weight(0.35f), colors = fieldColors)
                    OutlinedTextField(value = phone, onValueChange = { phone = it; onClearStatus() }, label = { Text("Phone number") }, singleLine = true, modifier = Modifier.weight(0.65f), colors = fieldColors)
                }
                // Gender and referrer share the row in equal halves.
                Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    OutlinedTextField(value = gender, onValueChange = { gender = it; onClearStatus() }, label = { Text("Gender") }, singleLine = true, modifier = Modifier.weight(1f), colors = fieldColors)
                    OutlinedTextField(value = referredBy, onValueChange = { referredBy = it; onClearStatus() }, label = { Text("Referred by") }, singleLine = true, modifier = Modifier.weight(1f), colors = fieldColors)
                }
                // The sign-up username field shows an "@" prefix; the prefix is display only and
                // not part of the value that is checked or sent.
                OutlinedTextField(
                    value = username,
                    onValueChange = { username = it; onClearStatus() },
                    label = { Text("Username") },
                    prefix = { Text("@") },
                    supportingText = {
                        when {
                            // A blank name shows no supporting text; otherwise null reads as still
                            // checking, true as available, and false as taken.
                            username.isBlank() -> Unit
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
                // In sign-in mode the same username state is labelled to accept an email as well;
                // whatever is typed goes to onSignIn unchanged.
                OutlinedTextField(value = username, onValueChange = { username = it; onClearStatus() }, label = { Text("Username or email") }, singleLine = true, modifier = Modifier.fillMaxWidth(), colors = fieldColors)
            }
            // The main password field is the only one whose masking follows the Show/Hide toggle.
            OutlinedTextField(
                value = password,
                onValueChange = { password = it; onClearStatus() },
                label = { Text("Password") },
                visualTransformation = if (passwordVisible) VisualTransformation.None else PasswordVisualTransformation(),
                singleLine = true,
                modifier = Modifier.fillMaxWidth(),
                colors = fieldColors
            )
            // The toggle flips passwordVisible; the confirm field below always stays masked.
            TextButton(onClick = { passwordVisible = !passwordVisible }) {
                Text(if (passwordVisible) "Hide password" else "Show password")
            }
            if (isSignUp) {
                // Shown only in sign-up mode; its value is used only by the enabled check on the
                // submit button and is not passed to onSignUp.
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
            // The status line shows only for a non-null, non-blank message; an empty string hides
            // it like null does.
            if (status != null && status.isNotBlank()) {
                Text(text = status, color = Color(4289930782L), modifier = Modifier.fillMaxWidth().padding(top = 8.dp))
            }
            Spacer(modifier = Modifier.height(14.dp))
            // Sign-up needs a confirmed available username and matching passwords
            Button(
                onClick = {
                    if (isSignUp) {
                        // The nine sign-up values go in this fixed order, matching onSignUp's nine
                        // String parameters, and are passed untrimmed; reordering either side
                        // silently swaps the values.
                        onSignUp(displayName, email, countryName, countryCode, phone, gender, referredBy, username, password)
                    } else {
                        // Sign-in passes the username-or-email field and the password as typed.
                        onSignIn(username, password)
                    }
                },
                modifier = Modifier.fillMaxWidth(),
                enabled = !isSignUp || (usernameAvailable == true && password == confirmPassword)
            ) {
                Text(text = if (isSignUp) "Create account" else "Sign in", fontWeight = FontWeight.Bold)
            }
            if (!isSignUp) {
                // Opening the reset dialog also clears the status, so an old sign-in error does
                // not stay visible behind it.
                TextButton(onClick = { showResetDialog = true; onClearStatus() }) {
                    Text("Forgot password?")
                }
            }
            // Switching modes clears the status as well; the labels describe the mode the button
            // leads to.
            TextButton(onClick = { isSignUp = !isSignUp; onClearStatus() }) {
                Text(if (isSignUp) "Already have an account? Sign in" else "New here? Create an account")
            }
            Text(text = "Your session is stored securely on this device.", color = SecondaryTextColor, fontSize = 12.sp)
        }

        if (showResetDialog) {
            // Reset hands the three reset fields to onResetPassword and closes the dialog at once
            // without waiting for an answer; Cancel and an outside tap only close it. The fields
            // keep their text, so reopening shows the last values.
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
                        OutlinedTextField(value = resetEmail, onValueChange = { resetEmail = it }, label = { Text("Email address") }, singleLine = true, modifier = Modifier.fillMaxWidth(), colors = fieldColors)
                        OutlinedTextField(value = resetCode, onValueChange = { resetCode = it }, label = { Text("Verification code") }, singleLine = true, modifier = Modifier.fillMaxWidth(), colors = fieldColors)
                        OutlinedTextField(value = resetPassword, onValueChange = { resetPassword = it }, label = { Text("New password") }, singleLine = true, modifier = Modifier.fillMaxWidth(), colors = fieldColors)
                    }
                }
            )
        }
    }

    /**
     * A centred spinner in the accent colour above a muted line of text, shown while the stored
     * session is being looked up.
     */
    @Composable
    @JvmStatic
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

    /**
     * The signed-in shell: it builds every state the sections share, starts the background effects
     * that keep them current, and composes mainScreenContent inside a MaterialTheme.
     * onRestoreLogin, onBeginAuthentication and onCompleteAuthentication are not called here; they
     * are passed straight through to that content.
     */
    @Composable
    @JvmStatic
    fun ShellContent(
        availableUpdate: AppUpdateInfo?,
        onRestoreLogin: (Any?) -> Any,
        onBeginAuthentication: (Any?) -> Any,
        onCompleteAuthentication: () -> Unit,
    ) {
        // The shell opens on HOME; the drawer and its entries change this state.
        val selectedSection = remember { mutableStateOf(AppSection.HOME) }
        // Starts light; loadPreferences may switch it from the stored preferences, and the
        // drawer's Dark mode item toggles it.
        val isDarkMode = remember { mutableStateOf(false) }
        val drawerState = rememberDrawerState(DrawerValue.Closed)
        val coroutineScope = rememberCoroutineScope()

        // The scheme is chosen again on every recomposition from isDarkMode, using Material's
        // default dark and light schemes.
        val colors = if (isDarkMode.value) darkColorScheme() else lightColorScheme()

        val context = LocalContext.current
        // remember(context) wraps getInstance in runCatching, so a container that throws while
        // opening yields null and the fallback message below instead of a crash; the attempt is
        // not repeated until the context changes.
        val container = remember(context) {
            runCatching { AppContainer.getInstance(context) }.getOrNull()
        }
        // The fallback tells the user the session is kept and suggests reopening the app.
        if (container == null) {
            Column(
                modifier = Modifier.fillMaxSize().padding(24.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = "K-Community could not open its local cache.",
                    color = PrimaryTextColor,
                    fontWeight = FontWeight.SemiBold,
                )
                Spacer(Modifier.height(10.dp))
                Text(
                    text = "Your account is still signed in. Close and reopen the app, then retry the native shell.",
                    color = SecondaryTextColor,
                )
            }
            // Returning here means none of the states or effects below are created while the
            // container is missing.
            return
        }

        // The app-wide session state as a Compose State, passed on unchanged to the content.
        val sessionState = AppSessionState.state.collectAsState()
        // The single community state every section reads; the sync effects below and the section
        // actions replace it with copies holding a new bootstrap, conversation list, loading flag
        // or error.
        val communityState = remember { mutableStateOf(CommunityState(null, emptyList(), true, null)) }
        // The open conversation's id, or null when none is open; it keys the thread-loading effect
        // and is shared with both messenger event effects.
        val activeConversationId = remember { mutableStateOf<String?>(null) }
        val messengerError = remember { mutableStateOf<String?>(null) }
        // A List<Any> filled by loadConversationThread, syncMessengerEvents and
        // pollMessengerEventCursor.
        val conversations = remember { mutableStateOf<List<Any>>(emptyList()) }
        // Starts at 0 and is handed only to pollMessengerEventCursor; keeping it in state lets its
        // value outlive any one run of that loop.
        val eventCursor = remember { mutableStateOf(0L) }
        // The bootstrap and its load error kept apart from communityState; refreshOnReconnect
        // receives bootstrapError, and several screens show it ahead of the community state's own
        // error.
        val bootstrapState = remember { mutableStateOf<CommunityBootstrap?>(null) }
        val bootstrapError = remember { mutableStateOf<String?>(null) }
        val messages = remember { mutableStateOf<List<Any>>(emptyList()) }
        val activeThread = remember { mutableStateOf<Any?>(null) }
        // True while a message send is in progress; Messenger passes it to its send actions.
        val sending = remember { mutableStateOf(false) }
        // Starts from Preferences() defaults until loadPreferences replaces it.
        val preferences = remember { mutableStateOf(Preferences()) }
        // remember is keyed on the offered release's sha256, so a different offer re-reads the
        // stored download id, while recompositions with the same offer keep the current state.
        val pendingInstallId = remember(availableUpdate?.sha256) {
            val installId = if (availableUpdate != null) {
                val sha256 = availableUpdate.sha256
                // The id and hash of a recorded download live in the private "kcommunity_updates"
                // preferences.
                val sharedPreferences = context.getSharedPreferences("kcommunity_updates", Context.MODE_PRIVATE)
                // -1 stands for no pending download throughout; only ids above 0 count as
                // recorded.
                var storedId = sharedPreferences.getLong("pending_install_id", -1L)
                val storedSha256 = sharedPreferences.getString("pending_install_sha256", null)
                // A recorded download that belongs to another release is forgotten.
                if (storedId > 0L && !sha256.isBlank() && !storedSha256.equals(sha256, ignoreCase = true)) {
                    // apply() writes the removal in the background; storedId is reset to -1 right
                    // away, so this composition does not have to wait for the write.
                    context.getSharedPreferences("kcommunity_updates", Context.MODE_PRIVATE).edit()
                        .remove("pending_install_id")
                        .remove("pending_install_sha256").apply()
                    storedId = -1L
                }
                storedId
            } else {
                -1L
            }
            // Wrapping the id in a state lets UpdateSectionArea store a new download id in it, and
            // changing it restarts watchPendingInstall below.
            mutableStateOf(installId)
        }
        // Authentication and login error, busy flag: these are passed to the content and not read
        // here.
        val authenticationError = remember { mutableStateOf<String?>(null) }
        val loginError = remember { mutableStateOf<String?>(null) }
        val loginBusy = remember { mutableStateOf(false) }
        // Starts with every top-level group title, so the whole drawer starts open;
        // drawerContent's header clicks add or remove titles.
        val expandedGroups = remember { mutableStateOf(sections.map { it.title }.toSet()) }
        // The set holds every sub-group key the sections list produces, so every sub-group starts
        // open too.
        val expandedSections = remember {
            mutableStateOf(
                setOf(
                    "K-Community::Community feed", "K-Community::Groups and Pages",
                    "K-Community::Media and discovery", "K-Community::Events and services",
                    "K-News::News", "K-Music::Catalog", "K-Music::Offline listening",
                    "K-Mail and workspace::K-Mail", "K-Mail and workspace::Workspace",
                    "Account and app::Account", "Account and app::App settings",
                )
            )
        }
        // The install progress that watchPendingInstall writes; UpdateSectionArea reads it as an
        // UpdateDownloadState?.
        val installStatus = remember { mutableStateOf<Any?>(null) }
        val refreshing = remember { mutableStateOf(false) }
        // Seeded once from Connectivity.isOnline when first composed; observeConnectivity keeps it
        // current afterwards.
        val isOffline = remember { mutableStateOf(!Connectivity.isOnline(context)) }
        // A counter that observeConnectivity changes; each new value restarts the reconnect
        // refresh effect below.
        val connectivityChanges = remember { mutableStateOf(0) }
        // The last known online flag, starting as the opposite of isOffline; observeConnectivity
        // receives it with the other connectivity states.
        val wasOnline = remember { mutableStateOf(!isOffline.value) }
        val detailsOpen = remember { mutableStateOf(false) }
        val failureMessage = remember { mutableStateOf<String?>(null) }
        val noticeMessage = remember { mutableStateOf<String?>(null) }
        // The user's own presence, starting as "available"; loadPreferences may overwrite it and
        // the messenger's status row sets it.
        val presenceStatus = remember { mutableStateOf("available") }

        // observeConnectivity's result is the last expression of the DisposableEffect block, so it
        // must be a DisposableEffectResult; it is disposed when the context changes or the shell
        // leaves.
        DisposableEffect(context) {
            observeConnectivity(context, isOffline, wasOnline, connectivityChanges)
        }

        // Runs once at start while the counter is 0 and again for every new value; a refresh still
        // running when the counter changes is cancelled.
        LaunchedEffect(connectivityChanges.value) {
            refreshOnReconnect(context, container, communityState, refreshing, isOffline, bootstrapError)
        }

        // The four effects with constant string keys start once when the shell is composed, are
        // never restarted by key changes, and are cancelled when the shell leaves.
        LaunchedEffect("community-realtime-sync") {
            syncCommunityRealtime(context, container, communityState)
        }

        LaunchedEffect("messenger-event-sync") {
            syncMessengerEvents(container, activeConversationId, conversations, communityState)
        }

        // The REST event poll gets the cursor along with the same conversation states as the
        // realtime effect, so both can update the open thread.
        LaunchedEffect("messenger-rest-event-cursor") {
            pollMessengerEventCursor(
                context, container, eventCursor, activeConversationId, conversations, communityState,
            )
        }

        LaunchedEffect("community-periodic-sync") {
            syncCommunityPeriodically(context, container, communityState)
        }

        // Every new conversation id, including null, cancels the previous load and starts
        // loadConversationThread again.
        LaunchedEffect(activeConversationId.value) {
            loadConversationThread(activeConversationId, activeThread, container, context, conversations)
        }

        // Preferences load once; the result can change dark mode and presence as well as the
        // preferences state.
        LaunchedEffect(Unit) {
            loadPreferences(container, preferences, isDarkMode, presenceStatus)
        }

        // Keyed on the pending download id, so storing a new id restarts the watch and -1 leaves
        // watchPendingInstall to handle the no-download case.
        LaunchedEffect(pendingInstallId.value) {
            watchPendingInstall(context, pendingInstallId, installStatus)
        }

        MaterialTheme(colorScheme = colors) {
            // Thirty-four values go positionally to mainScreenContent, which passes them to
            // MainScreenContent's only constructor by reflection; this order must match that
            // constructor's parameter order exactly, and a change here needs the same change
            // there.
            mainScreenContent(
                drawerState,
                coroutineScope,
                onCompleteAuthentication,
                selectedSection,
                expandedGroups,
                expandedSections,
                bootstrapState,
                authenticationError,
                loginError,
                loginBusy,
                isDarkMode,
                availableUpdate,
                pendingInstallId,
                onRestoreLogin,
                onBeginAuthentication,
                container,
                context,
                isOffline,
                installStatus,
                communityState,
                messages,
                activeConversationId,
                conversations,
                messengerError,
                activeThread,
                sending,
                refreshing,
                detailsOpen,
                noticeMessage,
                failureMessage,
                bootstrapError,
                presenceStatus,
                preferences,
                sessionState,
            )
        }
    }


    /**
     * ShellContent's content. MainScreenContent (the drawer and the screen body) is a composable lambda class
     * whose constructor names the library's types under the minified names, so it is built here from the
     * states as they are and composed in place.
     */
    @Composable
    private fun mainScreenContent(vararg states: Any?) {
        // constructors.single() throws unless MainScreenContent has exactly one constructor, and
        // newInstance throws IllegalArgumentException when the count or types of the states do not
        // fit. The instance is built anew on every recomposition, since nothing remembers it, and
        // is then called as a (Composer, Int) function with the current composer and 0.
        @Suppress("UNCHECKED_CAST")
        val content = MainScreenContent::class.java.constructors.single().newInstance(*states) as (Composer, Int) -> Any?
        content(currentComposer, 0)
    }


    /**
     * The shell's top bar: the selected section's title and the button that opens the drawer.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    @JvmStatic
    fun ShellTopBar(scope: CoroutineScope, drawerState: DrawerState, selectedSection: MutableState<AppSection>) {
        // The title is the selected section's label; drawerState.open() suspends, so the menu
        // button launches it in the given scope instead of calling it from the click handler.
        TopAppBar(
            title = { Text(selectedSection.value.label) },
            navigationIcon = {
                IconButton(onClick = { scope.launch { drawerState.open() } }) {
                    Icon(Icons.Filled.Menu, contentDescription = "Menu")
                }
            },
        )
    }


    /**
     * The drawer sheet's list (DiscoverContent draws the sheet): each group of [groups], opened and closed by its title, with its entries under their
     * sub-groups (keyed "group::sub-group"); an entry opens its destination. The dark-mode switch and sign-out follow.
     */
    @Composable
    @JvmStatic
    fun drawerContent(
        selected: AppSection,
        groups: List<CommunitySectionGroup>,
        expandedGroups: Set<String>,
        onToggleGroup: (String) -> Unit,
        expandedSections: Set<String>,
        onToggleSection: (String) -> Unit,
        onNavigate: (DrawerDestination) -> Unit,
        onToggleDarkMode: () -> Unit,
        onSignOut: () -> Unit,
    ) {
        // Items come in order: a group's header, then, for an open group, its sub-groups in the
        // order they first appear, each with its header and, when open, its entries; the Dark mode
        // and Sign out items close the list.
        LazyColumn(contentPadding = PaddingValues(12.dp)) {
            groups.forEach { group ->
                val open = group.title in expandedGroups
                // Group headers are never shown as selected; a click only hands the title to
                // onToggleGroup, which the caller uses to add it to or remove it from
                // expandedGroups.
                item {
                    NavigationDrawerItem(
                        label = { Text(group.title, fontWeight = FontWeight.Bold) },
                        selected = false,
                        onClick = { onToggleGroup(group.title) },
                    )
                }
                if (open) {
                    // groupBy keeps first-seen order. For K-Community this gives four sub-groups:
                    // Community feed with 2 entries, Groups and Pages with 4, Media and discovery
                    // with 2, and Events and services with 5.
                    group.destinations.groupBy { it.group }.forEach { (subGroup, entries) ->
                        val key = "${group.title}::$subGroup"
                        // An entry without a group has no header of its own and always shows its
                        // entries; a named sub-group shows them only while its "title::group" key
                        // is in expandedSections.
                        val subOpen = subGroup == null || key in expandedSections
                        if (subGroup != null) {
                            item {
                                NavigationDrawerItem(
                                    label = { Text(subGroup, color = SecondaryTextColor) },
                                    selected = false,
                                    onClick = { onToggleSection(key) },
                                )
                            }
                        }
                        // Entries are indented 16 dp to sit under their sub-group header.
                        if (subOpen) {
                            entries.forEach { entry ->
                                item {
                                    // An entry is highlighted when its screen equals the selected
                                    // section, so entries sharing a section light up together:
                                    // with MAIL selected, the five mail entries Inbox, Compose
                                    // email, Mail folders, Drafts and Sent are all highlighted.
                                    NavigationDrawerItem(
                                        label = { Text(entry.label) },
                                        selected = entry.screen == selected,
                                        onClick = { onNavigate(entry) },
                                        modifier = Modifier.padding(start = 16.dp),
                                    )
                                }
                            }
                        }
                    }
                }
            }
            // These two items always follow the groups, whatever is expanded.
            item { NavigationDrawerItem(label = { Text("Dark mode") }, selected = false, onClick = onToggleDarkMode) }
            item { NavigationDrawerItem(label = { Text("Sign out") }, selected = false, onClick = onSignOut) }
        }
    }

    /**
     * Refresh sends bootstrap.toString() to onSync, which is the text "null" before the first
     * load; Attach opens a file picker; Send passes the sync message (or "") and the draft to
     * onSubmit; a sync message shows as a button that opens it in a dialog.
     */
    @Composable
    @JvmStatic
    fun SyncStatusPanel(
        container: AppContainer,
        // Nullable: MailPane hands over the state's bootstrap, which is null until the first load.
        bootstrap: CommunityBootstrap?,
        syncMessage: String?,
        onSync: (String) -> Unit,
        onContentPicked: (Uri?) -> Unit,
        onOpenSection: (String) -> Unit,
        onSubmit: (String, String) -> Unit,
        onError: (String) -> Unit,
        onSelect: (String) -> Unit,
        onUpdate: (String, String) -> Unit,
        onOpenDetail: (String) -> Unit
    ) {
        // A cancelled pick still calls onContentPicked, with null.
        val pickLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri -> onContentPicked(uri) }
        // When this error holds text, it is shown with a Report button that passes it to onError.
        val localSyncError = remember { mutableStateOf<String?>(null) }
        // The draft is kept across recompositions and is not cleared after Send.
        val draftText = remember { mutableStateOf("") }
        // Item whose details are shown in the dialog below; null hides it
        val openedDetail = remember { mutableStateOf<String?>(null) }
        Box(modifier = Modifier.fillMaxSize()) {
            LazyColumn(
                contentPadding = PaddingValues(18.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                item {
                    Text("Sync status", color = accentColor2)
                }
                item {
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        // The string interpolation of a null bootstrap is "null", so onSync always
                        // receives non-null text.
                        Button(onClick = { onSync(bootstrap.toString()) }) { Text("Refresh") }
                        TextButton(onClick = { pickLauncher.launch("*/*") }) { Text("Attach") }
                    }
                }
                item {
                    OutlinedTextField(
                        value = draftText.value,
                        onValueChange = { draftText.value = it },
                        modifier = Modifier.fillMaxWidth()
                    )
                }
                item {
                    // A null sync message is sent as an empty string.
                    Button(onClick = { onSubmit(syncMessage ?: "", draftText.value) }) { Text("Send") }
                }
                localSyncError.value?.let { error ->
                    item {
                        Column {
                            Text(error, color = PrimaryTextColor)
                            TextButton(onClick = { onError(error) }) { Text("Report") }
                        }
                    }
                }
                // The message is both shown and tappable; tapping stores it as the opened detail.
                syncMessage?.let { message ->
                    item {
                        TextButton(onClick = { openedDetail.value = message }) { Text(message) }
                    }
                }
            }
        }
        // Read once into a local, so the dialog's text lambda captures a non-null String even if
        // the state is cleared before it runs.
        val value = openedDetail.value
        if (value != null) {
            AlertDialog(
                onDismissRequest = { openedDetail.value = null },
                confirmButton = {
                    TextButton(onClick = { openedDetail.value = null }) { Text("Close") }
                },
                text = { Text(value) }
            )
        }
    }

    /**
     * The shell's HOME section: the feed panel (SyncStatusPanel, the panel MailPane opens for HOME) over the
     * community state, with the status the last load left; its Refresh reloads the feed through
     * refreshOnReconnect, the shell's own refresh path. Below it, the feed's posts (HomePosts).
     */
    @Composable
    @JvmStatic
    fun HomeFeed(
        scope: CoroutineScope,
        container: AppContainer,
        context: Context,
        communityState: MutableState<CommunityState>,
        refreshing: MutableState<Boolean>,
        isOffline: MutableState<Boolean>,
        bootstrapError: MutableState<String?>,
        createKind: MutableState<Any?>,
        preferences: MutableState<Preferences>,
    ) {
        // The sync panel gets a fixed 260 dp at the top and the post list takes the remaining
        // height through weight(1f).
        Column(Modifier.fillMaxSize()) {
            Box(Modifier.fillMaxWidth().height(260.dp)) {
                // The status shown is bootstrapError when set, else the community state's error.
                // The trailing six callbacks (section, submit, error, select, update and detail)
                // are no-ops here, so Send and Report do nothing on the home feed.
                SyncStatusPanel(
                    container,
                    communityState.value.bootstrap,
                    bootstrapError.value ?: communityState.value.error,
                    { scope.launch { refreshOnReconnect(context, container, communityState, refreshing, isOffline, bootstrapError) } },
                    // Attach: the picked media goes to PageActionHandler's kind 0 (ImageUploadJob -> publishMedia): a
                    // story or a reel when the create kind holds "story" or "reel" (which it then clears), else a post.
                    { uri ->
                        PageActionHandler(context, createKind as o0.y0_2<*>, preferences as o0.y0_2<*>, bootstrapError as o0.y0_2<*>,
                            communityState as o0.y0_2<*>, container, scope as Any as zb.c_2).f("", uri)
                    },
                    {}, { _, _ -> }, {}, {}, { _, _ -> }, {},
                )
            }
            // The posts receive the same create-kind and preference states as the attach handler,
            // so a create kind set from the list is also seen by the next attach.
            HomePosts(scope, container, context, communityState, bootstrapError, createKind, preferences, isOffline, Modifier.weight(1f))
        }
    }

    // Settings
    @JvmStatic
    fun PreferenceFilter(
        preferences: Preferences,
        onPreferencesChange: functions.Callback<Any?, Any?>,
        onAction: functions.ActionCallback<Any?>,
        selectedFilter: String,
        composer: o0.q_2,
        flags: Int,
    ) {
        // Draws the settings list through explicit composer calls: flags2 gathers a pair of bits
        // per parameter from the composer's checks, the body is skipped when those checks allow,
        // otherwise a SettingsLazyColumn built from the arguments is remembered and passed with
        // 18-unit padding and 14-unit spacing to android.support.v4.media.session.b_2.a; at the
        // end a PreferenceActionLambda holding the same arguments is stored on the object
        // composer.t() returns.
        composer.V(-366563752)
        // When flags has neither bit of 6 set, flags2 takes 4 or 2 from composer.f(preferences),
        // added to flags; for example flags 0 gives 4 when that check is true and 2 when it is
        // false.
        var flags2 = if (flags and 6 == 0) {
            (if (composer.f(preferences)) 4 else 2) or flags
        } else {
            flags
        }
        // The other parameters follow the same pattern with their own pairs: 32 or 16 for
        // onPreferencesChange under mask 0x30, 256 or 128 for onAction under 0x180, 2048 or 1024
        // for selectedFilter under 0xc00.
        if (flags and 0x30 == 0) {
            flags2 = flags2 or (if (composer.h(onPreferencesChange)) 32 else 16)
        }
        if (flags and 0x180 == 0) {
            flags2 = flags2 or (if (composer.h(onAction)) 256 else 128)
        }
        if (flags and 0xc00 == 0) {
            flags2 = flags2 or (if (composer.f(selectedFilter)) 2048 else 1024)
        }
        // 0x492 is 2+16+128+1024 and 0x493 adds 1, so the test holds only when those four bits are
        // set and bit 1 is clear. For example flags 0 with all four checks false gives exactly
        // 0x492 and passes, while any single true check replaces its small bit by the larger one
        // and forces the body to run. composer.A() is consulted only after that test passes.
        if (flags2 and 0x493 == 0x492 && composer.A()) {
            composer.O()
        } else {
            // dismiss is true only for the "all" filter; it is the first value SettingsLazyColumn
            // receives and also goes through composer.g in the change test.
            val dismiss = selectedFilter == "all"
            // The list's padding, 18 on all four sides, built with x.h0_2.
            val paddingValues = x.h0_2(
                18f,
                18f,
                18f,
                18f,
            )
            val vertical = x.j.a
            val spacing = o0.m_2.q(14f, composer, 429233630)
            // Masked slices of flags2: flags3 equal to 4 means the preferences check came out
            // true, flags4 equal to 2048 the selectedFilter check, flags5 equal to 32 the
            // onPreferencesChange check and flags6 equal to 256 the onAction check; any of these,
            // or composer.g(dismiss), rebuilds the content.
            val flags3 = flags2 and 0xe
            val flags4 = flags2 and 0x1c00
            val flags5 = flags2 and 0x70
            val flags6 = flags2 and 0x380
            val changed = (flags3 == 4) or ((flags4 == 2048) or composer.g(dismiss)) or
                (flags5 == 32) or (flags6 == 256)
            val rememberedValue = composer.J()
            // The content is rebuilt when an input changed or when composer.J() returned the very
            // object o0.l_2.a; otherwise the value composer.J() returned is used as the content.
            val remembered = if (changed || rememberedValue === o0.l_2.a) {
                val content = SettingsLazyColumn(
                    dismiss,
                    selectedFilter,
                    preferences,
                    onPreferencesChange,
                    onAction,
                )
                composer.d0(content)
                content
            } else {
                rememberedValue
            }
            // Both branches are cast to jb.c_2, so whatever composer.J() returned must be of that
            // type or a ClassCastException follows.
            val sheetState = remembered as jb.c_2<Any?, Any?>
            composer.p(false)
            android.support.v4.media.session.b_2.a(
                null,
                null,
                paddingValues,
                spacing,
                null,
                null,
                false,
                sheetState,
                composer,
                0x6180,
                235,
            )
        }
        val endRestartGroup = composer.t()
        if (endRestartGroup != null) {
            // PreferenceActionLambda is given the original flags, not flags2.
            endRestartGroup.d =
                PreferenceActionLambda(
                    preferences,
                    onPreferencesChange,
                    onAction,
                    selectedFilter,
                    flags,
                )
        }
    }

    @Composable
    @JvmStatic
    fun OfflineCacheScreen() {
        // Two cards over the app's offline data: the first shows the cache limit, the pending and
        // conflict counts and a button asking for contacts and calendar permissions; the second is
        // SettingsSectionLambda's content over the same states.
        val context = LocalContext.current
        val container = AppContainer.getInstance(context)
        val database = container.database
        val scope = rememberCoroutineScope()
        // Reads "limit_mb" from the "offline_cache" preferences in private mode (0), defaulting to
        // 1024, once when first composed; it is kept as text, such as "1024", and shared with
        // SettingsSectionLambda.
        val cacheLimit = remember { mutableStateOf(context.getSharedPreferences("offline_cache", 0).getInt("limit_mb", 1024).toString()) }
        val statusMessage = remember { mutableStateOf<String?>(null) }
        val permissionStatus = remember { mutableStateOf<String?>(null) }
        // collectAsState starts both lists empty, so the counts read 0 until each database Flow
        // emits its first list.
        val pendingCount = database.pendingOperationDao().observeAll(50).collectAsState(initial = emptyList())
        val conflictCount = database.conflictDao().observeOpen(50).collectAsState(initial = emptyList())
        // The four permissions are remembered as one array, which both launchers are given; the
        // "Permissions" line shows the size of this array, 4, not how many are granted.
        val preferredPermissions = remember {
            arrayOf(
                android.Manifest.permission.READ_CONTACTS,
                android.Manifest.permission.WRITE_CONTACTS,
                android.Manifest.permission.READ_CALENDAR,
                android.Manifest.permission.WRITE_CALENDAR
            )
        }
        // results maps each requested permission to whether it was granted; for example contacts
        // granted and both calendar permissions denied gives "2 permission(s) denied".
        val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { results ->
            val deniedCount = results.count { !it.value }
            permissionStatus.value = if (deniedCount == 0) "All permissions granted" else "$deniedCount permission(s) denied"
        }
        Card(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp)) {
            Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                Text("Offline cache limit (MB): ${cacheLimit.value}")
                Text("Pending operations: ${pendingCount.value.size}")
                Text("Open conflicts: ${conflictCount.value.size}")
                Text("Permissions: ${preferredPermissions.size}")
                Button(onClick = { permissionLauncher.launch(preferredPermissions) }) { Text("Grant permissions") }
                permissionStatus.value?.let { Text(it) }
                statusMessage.value?.let { Text(it, color = SecondaryTextColor) }
            }
        }
        // Offline storage and sync: the first commit's card over this screen's states
        // (SettingsSectionLambda mode 2: the queue, its conflicts' Keep local / Use server, Sync contacts / calendar);
        // the pending permission request's result goes to CommunityScreenContent branch 1.
        val syncRequest = remember { mutableStateOf<String?>(null) }
        // For every result, a CommunityScreenContent is built with syncRequest, statusMessage,
        // context and 1, and the result map is passed to its b.
        val syncLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            CommunityScreenContent(syncRequest as Any, statusMessage as Any, context as Any, 1).b(it)
        }
        Card(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp)) {
            // The states are cast through Any to the o0 types SettingsSectionLambda takes; the
            // content's e is called with the Card's column scope, the current composer and 0.
            SettingsSectionLambda(context, cacheLimit as Any as o0.y0_2<Any?>, pendingCount as Any as o0.h2_2<Any?>,
                conflictCount as Any as o0.h2_2<Any?>, scope as Any as zb.c_2, container, statusMessage as Any as o0.y0_2<Any?>,
                syncLauncher as Any as e.e_2<Any?>, preferredPermissions, syncRequest as Any as o0.y0_2<Any?>).e(this, currentComposer, 0)
        }
    }

    // Events, jobs board, marketplace and games

    @Composable
    @JvmStatic
    fun BootstrapActions(
        // Nullable: MailPane hands over the state's bootstrap, which is null until the first load.
        bootstrap: CommunityBootstrap?,
        onAction: (String) -> Unit
    ) {
        // A one-item list; Continue sends bootstrap.toString() to onAction, which is "null" before
        // the first load.
        LazyColumn(
            contentPadding = PaddingValues(18.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            item {
                Button(onClick = { onAction(bootstrap.toString()) }) { Text("Continue") }
            }
        }
    }

    /**
     * The shell's EVENTS section: the Events header (SectionHeaderItem 0), whose Create event sets the create kind
     * "event", which opens the event form (as the drawer's Create an event does), and the community state's events,
     * above BootstrapActions (the panel MailPane opens for EVENTS) over the community state; its action is MailPane's
     * onPrimary, which HOME binds to the shell's refresh (refreshOnReconnect). The form's Create runs EventCreateAction,
     * which clears the form's kind (its first state) once the server answered and puts the refreshed bootstrap in the
     * community state.
     */
    @Composable
    @JvmStatic
    fun EventsSection(
        scope: CoroutineScope,
        container: AppContainer,
        context: Context,
        communityState: MutableState<CommunityState>,
        refreshing: MutableState<Boolean>,
        isOffline: MutableState<Boolean>,
        bootstrapError: MutableState<String?>,
        createKind: MutableState<String?>,
    ) {
        // The events list sits above BootstrapActions in a plain column, and the form, when open,
        // is composed after the column.
        Column {
            LazyColumn(contentPadding = PaddingValues(18.dp)) {
                // SectionHeaderItem gets a callback that writes its argument, cast to String?,
                // into createKind, and kind 0; it is drawn as an item with this item scope. A
                // non-String argument would make that cast throw.
                item { SectionHeaderItem(jb.c_2<Any?, Any?> { createKind.value = it as String? }, 0).e(this, currentComposer, 0) }
                // The community state's events, or the no-events entry.
                val events = communityState.value.bootstrap?.events.orEmpty()
                if (events.isEmpty()) {
                    // With no events, the noEventsItem entry from TokenKeys stands in for the
                    // list, cast to ComposableLambda and called with the item scope.
                    item { (TokenKeys.noEventsItem as androidx.compose.runtime.internal.ComposableLambda).invoke(this, currentComposer, 0) }
                }
                // Events are listed without keys, in the order the bootstrap holds them.
                items(events) { event ->
                    Card(modifier = Modifier.fillMaxWidth().padding(top = 12.dp), shape = RoundedCornerShape(16.dp)) {
                        Column(modifier = Modifier.padding(16.dp)) {
                            Text(event.title, fontWeight = FontWeight.Bold)
                            // Joins the non-null, non-blank parts of start, end and location with
                            // a middle dot; for example start "10:00", end null and location
                            // "Hall" give "10:00 · Hall", and an event with none of them shows an
                            // empty line.
                            Text(listOfNotNull(event.starts_at, event.ends_at, event.location).filter { it.isNotBlank() }.joinToString(" \u00b7 "), color = SecondaryTextColor)
                        }
                    }
                }
            }
            // Continue reloads the community through refreshOnReconnect in the screen's scope.
            BootstrapActions(communityState.value.bootstrap) {
                scope.launch { refreshOnReconnect(context, container, communityState, refreshing, isOffline, bootstrapError) }
            }
        }
        // The form is shown only while createKind is exactly "event"; its dismiss sets the kind to
        // null, which removes the form on the next recomposition.
        if (createKind.value == "event") {
            // EventCreateAction gets the create kind and community state, cast to o0.y0_2,
            // together with the container and scope.
            EventForm({ createKind.value = null }, EventCreateAction(createKind as o0.y0_2<Any?>, communityState as o0.y0_2<Any?>, container, scope as Any as zb.c_2))
        }
    }

    /**
     * The event form (no first-commit code draws it; written from the pieces that remain): the first commit's
     * "Create event" title and field labels (TokenKeys), in the order EventCreateAction takes the values; Create hands
     * them to [onCreate] (the reminder minutes as a number, 0 when not one).
     */
    @Composable
    @JvmStatic
    fun EventForm(onDismiss: () -> Unit, onCreate: jb.i_2<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>) {
        // Seven labels from TokenKeys, in the order onCreate receives the values: title,
        // description, start, end, location, reminder minutes and recurrence.
        val labels = listOf(TokenKeys.title, TokenKeys.description, TokenKeys.startsAt, TokenKeys.endsAt, TokenKeys.location,
            TokenKeys.reminderMinutes, TokenKeys.recurrence)
        // One text state per label, remembered once; the list must keep seven entries, since
        // Create reads indexes 0 to 6 and a shorter list would throw an IndexOutOfBoundsException.
        val values = remember { labels.map { mutableStateOf("") } }
        // Create passes the texts untrimmed and turns the reminder into an Int: "15" gives 15,
        // while "", "abc" or "1.5" give 0. It does not close the form; the caller's action does
        // that.
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {
                Button(onClick = {
                    val v = values.map { it.value }
                    onCreate.m(v[0], v[1], v[2], v[3], v[4], v[5].toIntOrNull() ?: 0, v[6])
                }) { Text("Create") }
            },
            dismissButton = { TextButton(onClick = onDismiss) { Text("Close") } },
            title = { (TokenKeys.createEvent as androidx.compose.runtime.internal.ComposableLambda).invoke(currentComposer, 0) },
            text = {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Each field's label is the matching TokenKeys entry, invoked as a
                    // ComposableLambda with the current composer.
                    labels.forEachIndexed { i, label ->
                        OutlinedTextField(value = values[i].value, onValueChange = { values[i].value = it },
                            label = { (label as androidx.compose.runtime.internal.ComposableLambda).invoke(currentComposer, 0) })
                    }
                }
            },
        )
    }

    // Groups, pages, people, notifications and my profile

    @Composable
    @JvmStatic
    fun BootstrapPanel(
        bootstrap: CommunityBootstrap?,
        onCompleteAuthentication: (Long) -> Unit,
        onRefresh: () -> Unit,
    ) {
        // A plain list whose items all come from bootstrapItems.
        LazyColumn(
            contentPadding = PaddingValues(18.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // bootstrapItems takes the refresh callback second and the Long callback third, the
            // reverse of this function's parameter order.
            bootstrapItems(bootstrap, onRefresh, onCompleteAuthentication)
        }
    }

    /**
     * The shell's NOTIFICATIONS section: BootstrapPanel (the panel MailPane opens for it) over the community
     * state. A card's Delete deletes that notification and reloads the bootstrap (deleteAndRefresh); the
     * header's button reloads it through refreshOnReconnect, the shell's own refresh path.
     */
    @Composable
    @JvmStatic
    fun NotificationsPanel(
        scope: CoroutineScope,
        container: AppContainer,
        context: Context,
        communityState: MutableState<CommunityState>,
        refreshing: MutableState<Boolean>,
        isOffline: MutableState<Boolean>,
        bootstrapError: MutableState<String?>,
    ) {
        // Here the callback in the onCompleteAuthentication slot deletes a notification: it
        // receives the notification's id and runs deleteAndRefresh in the shell's scope.
        BootstrapPanel(
            communityState.value.bootstrap,
            { id -> scope.launch { deleteAndRefresh(container, id, communityState) } },
            { scope.launch { refreshOnReconnect(context, container, communityState, refreshing, isOffline, bootstrapError) } },
        )
    }

    @Composable
    @JvmStatic
    fun ProfileEditScreen() {
        // Loads the user's profile once, lets the first and last name be edited and saved, lets
        // the photo be replaced, and lists every profile field read-only, grouped by section.
        val context = LocalContext.current
        val container = AppContainer.getInstance(context)
        val scope = rememberCoroutineScope()
        var profile by remember { mutableStateOf<Map<String, String?>?>(null) }
        // The values from the first load; the read-only lines read from here, and nothing on this
        // screen writes it again.
        var loadedValues by remember { mutableStateOf(emptyMap<String, String?>()) }
        var firstName by remember { mutableStateOf("") }
        var lastName by remember { mutableStateOf("") }
        var message by remember { mutableStateOf<String?>(null) }
        var isLoading by remember { mutableStateOf(true) }
        var isUploading by remember { mutableStateOf(false) }
        // A cancelled pick returns null and does nothing; a picked image is uploaded in the
        // screen's scope.
        val photoPicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            if (uri != null) {
                scope.launch {
                    // isUploading disables the photo chip for the duration of the upload, and the
                    // message is cleared so only this outcome shows.
                    isUploading = true
                    message = null
                    // fold turns the Result into a message either way; errorMessage supplies the
                    // fallback text when the failure carries none.
                    container.socialRepository.uploadProfilePhoto(context, uri).fold(
                        onSuccess = { message = "Profile photo updated." },
                        onFailure = { message = it.errorMessage("Could not upload photo.") }
                    )
                    // Reset after either outcome, so a failed upload re-enables the chip.
                    isUploading = false
                }
            }
        }
        // Runs once; on success the name fields start from the loaded profile, and a missing key
        // gives an empty field.
        LaunchedEffect(Unit) {
            isLoading = true
            container.socialRepository.myProfileDetail().fold(
                onSuccess = {
                    profile = it.profile
                    loadedValues = it.profile
                    firstName = it.profile["first_name"].orEmpty()
                    lastName = it.profile["last_name"].orEmpty()
                },
                onFailure = { message = it.errorMessage("Profile unavailable.") }
            )
            // The spinner is removed after either outcome; a failed load shows its message above
            // empty name fields.
            isLoading = false
        }
        // Profile fields per section: section key to (field key to label).
        val groups = listOf(
            "personal" to listOf(
                "first_name" to "First name",
                "last_name" to "Last name",
                "display_name" to "Display name",
                "pronouns" to "Pronouns",
                "phone" to "Phone",
                "personal_email" to "Personal email",
                "about" to "About you"
            ),
            "demographic" to listOf(
                "gender" to "Gender",
                "date_of_birth" to "Date of birth",
                "country" to "Country",
                "state" to "State",
                "city" to "City",
                "languages" to "Languages",
                "timezone" to "Timezone",
                "relocation" to "Open to relocation"
            ),
            "educational" to listOf(
                "education_level" to "Education level",
                "institution" to "Institution",
                "field_of_study" to "Field of study",
                "graduation_year" to "Graduation year",
                "certifications" to "Certifications"
            ),
            "professional" to listOf(
                "headline" to "Professional headline",
                "current_company" to "Current company",
                "job_title" to "Job title",
                "employment_status" to "Employment status",
                "experience_years" to "Experience years",
                "skills" to "Skills",
                "portfolio_url" to "Portfolio URL",
                "looking_for" to "Looking for"
            ),
            "hobbies" to listOf(
                "hobbies" to "Hobbies",
                "causes" to "Causes",
                "availability" to "Availability"
            ),
            "social" to listOf(
                "linkedin_url" to "LinkedIn",
                "facebook_url" to "Facebook",
                "instagram_url" to "Instagram",
                "x_url" to "X",
                "github_url" to "GitHub",
                "website_url" to "Website"
            ),
            "more" to listOf(
                "achievements" to "Achievements",
                "volunteer_work" to "Volunteer work",
                "visibility_notes" to "Visibility notes"
            )
        )
        // While loading, only the spinner is shown; returning early keeps the list below from
        // drawing.
        if (isLoading) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = accentColor)
            }
            return
        }
        LazyColumn(
            contentPadding = PaddingValues(18.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
                // The latest message (saved, uploaded or an error) is the list's first item.
                message?.let { item { Text(it) } }
                item {
                    OutlinedTextField(
                        value = firstName,
                        onValueChange = { firstName = it },
                        label = { Text("First name") },
                        singleLine = true,
                        modifier = Modifier.fillMaxWidth()
                    )
                }
                item {
                    OutlinedTextField(
                        value = lastName,
                        onValueChange = { lastName = it },
                        label = { Text("Last name") },
                        singleLine = true,
                        modifier = Modifier.fillMaxWidth()
                    )
                }
                // Save name trims both names and sends only these two keys; loadedValues is not
                // refreshed, so the read-only lines below keep the values from the first load.
                item {
                    AssistChip(
                        onClick = {
                            scope.launch {
                                message = null
                                container.socialRepository.changeMyProfile(
                                    mapOf("first_name" to firstName.trim(), "last_name" to lastName.trim())
                                ).fold(
                                    onSuccess = { message = "Profile saved." },
                                    onFailure = { message = it.errorMessage("Could not save profile changes.") }
                                )
                            }
                        },
                        label = { Text("Save name") }
                    )
                }
                // The chip's label also says "Uploading..." while the upload runs.
                item {
                    AssistChip(
                        onClick = { photoPicker.launch("image/*") },
                        enabled = !isUploading,
                        label = { Text(if (isUploading) "Uploading..." else "Change photo") }
                    )
                }
                // Each group adds its raw key as a heading, for example "personal", then one
                // "Label: value" line per field; a field missing from the profile shows an empty
                // value, as in "Pronouns: ".
                groups.forEach { (groupKey, fields) ->
                    item { Text(groupKey) }
                    fields.forEach { (key, label) ->
                        item { Text("$label: ${loadedValues[key].orEmpty()}") }
                    }
                }
        }
    }

    @Composable
    @JvmStatic
    fun PageEditDialog(
        page: CommunityPage,
        onDismiss: () -> Unit,
        onSave: (String, String, String) -> Unit,
        onDelete: () -> Unit
    ) {
        // Form fields are reset whenever another page is edited
        val name = remember(page.id) { mutableStateOf(page.name) }
        // Missing values become an empty description and the category "Community"; keying on
        // page.id reseeds all three fields when another page is edited.
        val description = remember(page.id) { mutableStateOf(page.description ?: "") }
        val category = remember(page.id) { mutableStateOf(page.category ?: "Community") }
        // Not keyed on the page, so it keeps its value if a different page is passed in while the
        // confirmation is showing.
        val confirmDelete = remember { mutableStateOf(false) }

        // Only one dialog is shown at a time; while the confirmation shows, its Delete calls
        // onDelete straight away and the caller decides what happens next.
        if (confirmDelete.value) {
            AlertDialog(
                onDismissRequest = { confirmDelete.value = false },
                confirmButton = { TextButton(onClick = onDelete) { Text("Delete") } },
                dismissButton = { TextButton(onClick = { confirmDelete.value = false }) { Text("Cancel") } },
                title = { Text("Delete ${page.name}?") },
                text = { Text("This page will be removed.") }
            )
        } else {
            // Save passes the three fields untrimmed and does not close the dialog itself.
            AlertDialog(
                onDismissRequest = onDismiss,
                confirmButton = {
                    TextButton(onClick = { onSave(name.value, description.value, category.value) }) { Text("Save") }
                },
                dismissButton = {
                    Row {
                        // This Delete only switches to the confirmation; nothing is deleted until
                        // that dialog's Delete.
                        TextButton(onClick = { confirmDelete.value = true }) { Text("Delete") }
                        TextButton(onClick = onDismiss) { Text("Cancel") }
                    }
                },
                title = { Text("Edit page") },
                text = {
                    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                        OutlinedTextField(
                            value = name.value,
                            onValueChange = { name.value = it },
                            modifier = Modifier.fillMaxWidth(),
                            label = { Text("Name") }
                        )
                        OutlinedTextField(
                            value = description.value,
                            onValueChange = { description.value = it },
                            modifier = Modifier.fillMaxWidth(),
                            label = { Text("Description") }
                        )
                        OutlinedTextField(
                            value = category.value,
                            onValueChange = { category.value = it },
                            modifier = Modifier.fillMaxWidth(),
                            label = { Text("Category") }
                        )
                    }
                }
            )
        }
    }

    @Composable
    @JvmStatic
    fun BootstrapContent(bootstrap: CommunityBootstrap, onOpen: (CommunityPage) -> Unit, onLoad: (String) -> Unit) {
        // Three views over local state: the bootstrap's page list, a spinner or error for a chosen
        // page, and the chosen page's detail with Open and Edit; selectedId and reloadKey drive
        // the loading effect.
        val context = LocalContext.current
        val container = AppContainer.getInstance(context)
        val scope = rememberCoroutineScope()
        val selectedId = remember { mutableStateOf<Long?>(null) }
        val detail = remember { mutableStateOf<PageDetail?>(null) }
        val loading = remember { mutableStateOf(false) }
        val error = remember { mutableStateOf<String?>(null) }
        // Incremented by Retry; as an effect key, it reloads the same page without changing
        // selectedId.
        val reloadKey = remember { mutableStateOf(0) }
        val editing = remember { mutableStateOf(false) }

        // Keyed on the chosen id and reloadKey; with no id the effect returns at once and touches
        // no state.
        LaunchedEffect(selectedId.value, reloadKey.value) {
            val id = selectedId.value ?: return@LaunchedEffect
            loading.value = true
            error.value = null
            // Any exception from pageDetail becomes the error text, or "Could not load page" when
            // it has no message.
            runCatching {
                container.communityRepository.pageDetail(id)
            }.onSuccess {
                detail.value = it
            }.onFailure {
                error.value = it.message ?: "Could not load page"
            }
            // loading is cleared after either outcome, which lets the detail or error branch below
            // take over.
            loading.value = false
        }

        // The detail view needs both an id and a loaded detail and is checked first, so it wins
        // over the loading and error views; Back clears both, so the next Manage starts from the
        // spinner.
        if (selectedId.value != null && detail.value != null) {
            val activeDetail = detail.value!!
            val activePage = activeDetail.page
            LazyColumn(
                contentPadding = PaddingValues(18.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                item {
                    TextButton(onClick = { selectedId.value = null; detail.value = null }) { Text("Back") }
                }
                item {
                    Card(Modifier.fillMaxWidth()) {
                        Column(Modifier.padding(14.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                            // A detail without a page shows an empty name and no description.
                            Text(activePage?.name.orEmpty())
                            activePage?.description?.let { Text(it) }
                            Row {
                                // Open hands the page to onOpen only when the detail has one.
                                TextButton(onClick = { activePage?.let(onOpen) }) { Text("Open") }
                                TextButton(onClick = { editing.value = true }) { Text("Edit") }
                            }
                        }
                    }
                }
            }

            // Edit opens the dialog only when the detail has a page to edit.
            if (editing.value && activePage != null) {
                PageEditDialog(
                    activePage,
                    onDismiss = { editing.value = false },
                    onSave = { name, description, category ->
                        scope.launch {
                            runCatching {
                                // On success the detail becomes the server's updated page and the
                                // dialog closes; on failure the dialog stays open and onLoad
                                // receives the error text.
                                container.communityRepository.updatePage(activePage.id, name, description, category)
                            }.onSuccess {
                                detail.value = it
                                editing.value = false
                                onLoad("Page updated")
                            }.onFailure {
                                onLoad(it.message ?: "Could not update page")
                            }
                        }
                    },
                    onDelete = {
                        scope.launch {
                            runCatching {
                                // On success every local state is reset, which returns to the page
                                // list; onLoad receives the outcome message in both cases.
                                container.communityRepository.deletePage(activePage.id)
                            }.onSuccess {
                                editing.value = false
                                detail.value = null
                                selectedId.value = null
                                onLoad("Page deleted")
                            }.onFailure {
                                onLoad(it.message ?: "Could not delete page")
                            }
                        }
                    }
                )
            }
            // Returning here keeps the list below from drawing while the detail is shown.
            return
        }

        // A chosen page without detail or error yet shows a full-screen spinner.
        if (selectedId.value != null && loading.value) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator(color = accentColor) }
            return
        }

        // Back here also clears the error; Retry reloads the same id through reloadKey.
        if (selectedId.value != null && error.value != null) {
            Column(Modifier.fillMaxSize().padding(18.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                TextButton(onClick = { selectedId.value = null; detail.value = null; error.value = null }) { Text("Back") }
                Card(
                    Modifier.fillMaxWidth(),
                    colors = CardDefaults.cardColors(containerColor = Color(0xFFFFF0F0))
                ) {
                    Column(Modifier.padding(14.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                        Text(error.value.orEmpty(), color = Color(0xFFB3261E))
                        TextButton(onClick = { reloadKey.value++ }) { Text("Retry") }
                    }
                }
            }
            return
        }

        LazyColumn(
            contentPadding = PaddingValues(18.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // Items are keyed by page id, so ids must be unique within bootstrap.pages, since
            // LazyColumn rejects duplicate keys.
            items(bootstrap.pages, key = { it.id }) { page ->
                Card(Modifier.fillMaxWidth()) {
                    Column(Modifier.padding(14.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                        Text(page.name)
                        page.category?.let { Text(it) }
                        Row {
                            // Manage selects the page, which starts the detail load; Open skips
                            // the detail and calls onOpen directly.
                            TextButton(onClick = { selectedId.value = page.id }) { Text("Manage") }
                            TextButton(onClick = { onOpen(page) }) { Text("Open") }
                        }
                    }
                }
            }
        }
    }

    /**
     * The shell's PAGES section: BootstrapContent (MailPane's bootstrapContent) over the community's pages. A
     * page's Open and every change's message (saved, deleted) reload the community through refreshOnReconnect,
     * the shell's refresh path, so the list shows the pages as they now stand; the message is the shell's notice.
     */
    @Composable
    @JvmStatic
    fun PagesPanel(
        scope: CoroutineScope,
        container: AppContainer,
        context: Context,
        communityState: MutableState<CommunityState>,
        refreshing: MutableState<Boolean>,
        isOffline: MutableState<Boolean>,
        bootstrapError: MutableState<String?>,
        noticeMessage: MutableState<String?>,
    ) {
        // The refresh reloads the whole community in the shell's scope through refreshOnReconnect.
        val refresh = { scope.launch { refreshOnReconnect(context, container, communityState, refreshing, isOffline, bootstrapError) } }
        // The page opened for viewing; while set, PageView replaces the list, and its back action
        // clears it and reloads.
        val opened = remember { mutableStateOf<CommunityPage?>(null) }
        opened.value?.let { page ->
            PageView(page) { opened.value = null; refresh() }
            return
        }
        // A missing bootstrap is shown as an empty CommunityBootstrap(), so the list is simply
        // empty before the first load.
        BootstrapContent(
            communityState.value.bootstrap ?: CommunityBootstrap(),
            { opened.value = it },
            { message -> noticeMessage.value = message; refresh() },
        )
    }

    // Messenger
    val TextColor = Color(0xFF13152B)

    /**
     * Two layouts chosen by peerRole, which carries the open conversation's id: null or blank
     * shows the conversation list with a start button, anything else shows the header, the
     * auto-scrolling messages, an optional emoji row and the input bar.
     */
    @Composable
    fun ConversationPresenceBar(
        conversations: List<ConversationSummary>,
        people: List<CommunityPerson>,
        peerRole: String?,
        onPeerRoleClick: (String?) -> Unit,
        messages: List<ConversationMessage>,
        onPersonOpen: () -> Unit,
        onMessageDelete: (ConversationMessage) -> Unit,
        onEdit: (Uri) -> Unit,
        showPresence: Boolean,
        onTogglePresence: () -> Unit,
        localRole: String,
        onLocalRoleChange: (String) -> Unit,
        subtitle: String?,
        onSendMessage: (String) -> Unit,
        statusLabel: String?,
        loading: Boolean,
        onGroupSettings: (String) -> Unit,
        onTyping: (Boolean) -> Unit
    ) {
        // The draft and the emoji row's visibility are local state of this bar.
        val chat = remember { mutableStateOf("") }
        val showEmoji = remember { mutableStateOf(false) }
        // Twenty-four emoji for the picker row; tapping one appends it to the draft.
        val emojiPack = listOf(
            "😀", "😂", "🤣", "😊", "😍", "🥰", "😘", "😎", "🤔", "😢",
            "😭", "😡", "👍", "👏", "🙏", "❤️", "🔥", "🎉", "✅", "💯",
            "🙌", "🤝", "✨", "👋"
        )
        // The three launchers differ only in the MIME filter given at launch (images, videos, any
        // file); every pick goes to onEdit, and a cancelled pick does nothing.
        val pickMedia = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri -> if (uri != null) onEdit(uri) }
        val pickVideo = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri -> if (uri != null) onEdit(uri) }
        val pickDoc = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri -> if (uri != null) onEdit(uri) }
        // A null or blank id shows the overview list and returns before any of the thread's state
        // is created.
        if (peerRole.isNullOrBlank()) {
            // No conversation selected: overview list.
            LazyColumn(contentPadding = PaddingValues(18.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                item {
                    // With no conversations the list invites starting the first one; otherwise it
                    // asks for a pick.
                    val headline = if (conversations.isEmpty()) {
                        "Start a conversation"
                    } else {
                        "Select a conversation"
                    }
                    val body = if (conversations.isEmpty()) {
                        "Your chats will appear here. Tap below to start your first one."
                    } else {
                        "Pick a chat, or start a new one."
                    }
                    Text(headline, color = TextColor, style = MaterialTheme.typography.titleSmall, fontWeight = FontWeight.Bold)
                    Text(body, color = SecondaryTextColor, style = MaterialTheme.typography.bodySmall)
                    // statusLabel shows in the list view as well, under the heading.
                    statusLabel?.let {
                        Text(it, color = Color(0xFF8B2E2E), style = MaterialTheme.typography.bodySmall)
                    }
                }
                // A row shows the participant's name when it is not blank, else the conversation
                // id, else nothing; a tap passes the conversation id, which may be null.
                items(conversations) { thread ->
                    Text(
                        thread.participant_name?.takeIf { it.isNotBlank() } ?: thread.conversation_id.orEmpty(),
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onPeerRoleClick(thread.conversation_id) }
                            .padding(vertical = 6.dp),
                        color = TextColor
                    )
                }
                item {
                    // Disabled while loading, so a new conversation cannot be started during a
                    // load.
                    TextButton(onClick = onPersonOpen, enabled = !loading) {
                        Text("Start new conversation", color = accentColor)
                    }
                }
            }
            return
        }
        val listState = rememberLazyListState()
        // Looks the open id up in the list; it is null when the conversation is not listed yet,
        // for example one that was just started.
        val resolvedThread = conversations.firstOrNull { it.conversation_id == peerRole }
        // Fallback order: subtitle, then the participant's name, then "Maple member"; for example
        // a null subtitle with the name "Design team" shows "Design team".
        val chatName = subtitle?.takeIf { it.isNotBlank() } ?: resolvedThread?.participant_name?.takeIf { it.isNotBlank() } ?: "Maple member"
        // Only the presence values "available" and "online" count as online; any other value, or
        // no listed thread, shows Offline.
        val isOnlineChat = resolvedThread?.presence == "available" || resolvedThread?.presence == "online"
        val msgCount = messages.size
        // Keyed on the message count, so it scrolls to the newest message when the thread opens
        // and whenever the count changes, but not when a message's text changes.
        LaunchedEffect(msgCount) {
            if (messages.isNotEmpty()) {
                // The last index is size - 1; the isNotEmpty check keeps it from becoming -1.
                listState.animateScrollToItem(messages.size - 1)
            }
        }

        // Conversation selected: header, message list, emoji row and input bar.
        Column(modifier = Modifier.fillMaxSize()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Back passes null, which returns to the overview list.
                IconButton(onClick = { onPeerRoleClick(null) }) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 4.dp)
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            text = if (isOnlineChat) "● " else "○ ",
                            color = if (isOnlineChat) Color(0xFF20A060) else SecondaryTextColor
                        )
                        Text(chatName, color = TextColor, fontWeight = FontWeight.SemiBold)
                    }
                    Text(if (isOnlineChat) "Online" else "Offline", color = SecondaryTextColor, fontSize = 12.sp)
                }
            }
            // Errors stay visible above the messages while the thread is open.
            if (statusLabel != null) {
                Text(statusLabel, modifier = Modifier.padding(horizontal = 18.dp), color = Color(0xFF8B2E2E))
            }
            LazyColumn(
                modifier = Modifier.weight(1f),
                state = listState,
                contentPadding = PaddingValues(horizontal = 18.dp, vertical = 8.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                // Each message uses MessageBubble, which needs the item scope this lambda
                // provides.
                items(messages) { message ->
                    MessageBubble(message)
                }
            }
            // Picking an emoji appends it to the draft and closes the row.
            if (showEmoji.value) {
                LazyRow(
                    contentPadding = PaddingValues(horizontal = 12.dp),
                    horizontalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    items(emojiPack) { emoji ->
                        Text(
                            emoji,
                            modifier = Modifier
                                .clickable { chat.value = chat.value + emoji; showEmoji.value = false }
                                .padding(6.dp),
                            fontSize = 20.sp
                        )
                    }
                }
            }
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 10.dp, vertical = 8.dp),
                shape = RoundedCornerShape(20.dp),
                color = Color.White,
                tonalElevation = 2.dp
            ) {
                Row(
                    modifier = Modifier.padding(horizontal = 14.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(6.dp)
                ) {
                    // The emoji button toggles the row; the next three buttons open the image,
                    // video and file pickers.
                    Text("😊", modifier = Modifier.clickable { showEmoji.value = !showEmoji.value }.padding(4.dp), fontSize = 18.sp)
                    Text("🖼", modifier = Modifier.clickable { pickMedia.launch("image/*") }.padding(4.dp), fontSize = 18.sp)
                    Text("🎬", modifier = Modifier.clickable { pickVideo.launch("video/*") }.padding(4.dp), fontSize = 18.sp)
                    Text("📄", modifier = Modifier.clickable { pickDoc.launch("*/*") }.padding(4.dp), fontSize = 18.sp)
                    // The emptiness of the draft before and after each change is compared: "" to
                    // "h" calls onTyping(true), "h" to "hi" calls nothing, "hi" to "" calls
                    // onTyping(false). The state is written after the comparison, which is why the
                    // old value can still be read there.
                    BasicTextField(
                        value = chat.value,
                        // Typing is reported when the draft starts and when it is emptied.
                        onValueChange = { if (it.isEmpty() != chat.value.isEmpty()) onTyping(it.isNotEmpty()); chat.value = it },
                        textStyle = MaterialTheme.typography.bodyMedium.copy(color = TextColor, fontSize = 15.sp),
                        modifier = Modifier.weight(1f),
                        decorationBox = { inner ->
                            if (chat.value.isEmpty()) Text("Message", color = SecondaryTextColor, style = MaterialTheme.typography.bodyMedium)
                            inner()
                        },
                        singleLine = false,
                        maxLines = 4
                    )
                    // Messenger passes its recording flag and its voice-note action here, so in
                    // the messenger this dot shows and toggles recording.
                    Text(
                        if (showPresence) "●" else "○",
                        color = accentColor,
                        modifier = Modifier.clickable(onClick = onTogglePresence).padding(4.dp)
                    )
                    Text(
                        "↑",
                        color = accentColor,
                        fontWeight = FontWeight.Bold,
                        modifier = Modifier
                            .clickable {
                                // The bar sends the draft as it is, even when empty, and leaves
                                // any check to onSendMessage.
                                onSendMessage(chat.value)
                                // onTyping(false) is sent only if text was typed, and the draft is
                                // then cleared directly instead of through onValueChange, so no
                                // second typing call follows.
                                if (chat.value.isNotEmpty()) onTyping(false)
                                chat.value = ""
                            }
                            .padding(6.dp)
                    )
                }
            }
        }
    }
    internal fun setVisibility(flag: MutableState<Boolean>, value: Boolean) { flag.value = value }

    /**
     * ConversationPresenceBar's message row. The card is ConversationMessageCard's: its mode 1 is the item (a card
     * 92% wide, tinted when the message is mine) and its mode 0 the card's body (text, attachment lines, time and
     * receipt marks).
     */
    @Composable
    fun LazyItemScope.MessageBubble(message: ConversationMessage) {
        // ConversationMessageCard(message, 1) is cast through Any to a three-argument function and
        // called with this item scope, the current composer and 0; a mismatch in that function
        // type fails only at runtime.
        @Suppress("UNCHECKED_CAST")
        val card = (ConversationMessageCard(message, 1) as Any) as (LazyItemScope, Composer, Int) -> Any?
        card(this, currentComposer, 0)
    }

    /**
     * The MESSENGER section: ConversationPresenceBar over the shell's messenger states. The open thread's messages
     * are the shell's `conversations` state (loadConversationThread and the event effects fill it), its load error is
     * `activeThread`, and a send reports to `messengerError`.
     */
    @Composable
    @JvmStatic
    fun Messenger(
        scope: CoroutineScope,
        container: AppContainer,
        context: Context,
        communityState: MutableState<CommunityState>,
        activeConversationId: MutableState<String?>,
        thread: MutableState<List<Any>>,
        messengerError: MutableState<String?>,
        threadError: MutableState<Any?>,
        sending: MutableState<Boolean>,
        isOffline: MutableState<Boolean>,
        presenceStatus: MutableState<String>,
    ) {
        // The shared List<Any> state is cast without any check; its elements are read as
        // ConversationMessage only when drawn.
        @Suppress("UNCHECKED_CAST")
        val messages = thread as MutableState<List<ConversationMessage>>
        // Voice notes: VoiceNoteAction's recorder (its kind 1) over the section's recording states; it sends the note
        // to the open conversation through AttachmentSender, and a failure goes to the messenger's status.
        val recording = remember { mutableStateOf(false) }
        // The voice note's file and recorder are held here so the recorder is still reachable when
        // the screen leaves.
        val audioFile = remember { mutableStateOf<java.io.File?>(null) }
        val recorder = remember { mutableStateOf<android.media.MediaRecorder?>(null) }
        // Keyed on Unit, so the dispose runs only when Messenger leaves. stop and release are
        // wrapped separately, so a stop that throws still lets release run, and the states are
        // reset afterwards.
        DisposableEffect(Unit) {
            onDispose {
                recorder.value?.let { active ->
                    runCatching { active.stop() }
                    runCatching { active.release() }
                }
                recorder.value = null
                recording.value = false
            }
        }
        // A local helper that casts any MutableState through Any to o0.y0_2<Any?>, the type the
        // helper classes take; nothing is checked at the cast.
        fun state(s: MutableState<*>) = (s as Any) as o0.y0_2<Any?>
        // Remembered on scope, container and context, so one recorder action serves every
        // recomposition.
        val voiceNote = remember(scope, container, context) {
            VoiceNoteAction(
                state(recording), context, state(audioFile), state(recorder), state(messengerError), scope as zb.c_2,
                state(activeConversationId), container, state(messages), state(sending), state(isOffline), state(messengerError),
            )
        }
        // ComposeMessageAction's sends over the section's states: its kind 0 sends a picked file to the open
        // conversation, its kind 1 the typed text (shown at once under a negative id, then delivered by sendMessage).
        val attachmentSend = remember(scope, container, context) {
            // The two send actions use different constructors: this one takes the scope first and
            // ends with 0, the text one takes the conversation id first and has no trailing
            // number.
            ComposeMessageAction(
                scope as zb.c_2, state(activeConversationId), context, container, state(messages), state(sending),
                state(isOffline), state(messengerError), 0,
            )
        }
        val textSend = remember(scope, container, context) {
            ComposeMessageAction(
                state(activeConversationId), scope as zb.c_2, state(messages), context, container, state(sending),
                state(isOffline), state(messengerError),
            )
        }
        // The thread's field reports typing through ValueChangeLambda kind 1 (TypingSender for the open conversation).
        val typingSender = remember(scope, container) { ValueChangeLambda(state(activeConversationId), container, scope as zb.c_2) }
        // ChatListBuilder's selection (its index 1, which stays out with the people list it shares a class with):
        // another conversation starts from an empty thread, and the last status is cleared.
        fun select(id: String?) {
            // Only a change of id empties the thread, so reselecting the open conversation keeps
            // its messages; setting the id restarts the shell's loadConversationThread effect
            // keyed on it.
            if (id != activeConversationId.value) messages.value = emptyList()
            activeConversationId.value = id
            // Each selection also clears the previous messenger status.
            messengerError.value = null
        }
        // Start new conversation opens the messenger list (ConversationListContent): its header (MessengerItemContent)
        // loads the chat members (DualLaunchAction kind 0's LoadChatMembersCoroutine), then a row per person, which
        // starts a conversation with them (StartConversationTask), and a row per conversation, which opens it.
        val choosing = remember { mutableStateOf(false) }
        // True while the chat members load; together with starting it disables the chooser's rows.
        val membersLoading = remember { mutableStateOf(false) }
        val starting = remember { mutableStateOf(false) }
        val membersError = remember { mutableStateOf<String?>(null) }
        // The members DualLaunchAction loads, kept as List<*> since the list builder takes it
        // untyped.
        val members = remember { mutableStateOf<List<*>>(emptyList<Any>()) }
        val startedTitle = remember { mutableStateOf<String?>(null) }
        // The chooser shows only while choosing is set and no conversation is open, and it
        // replaces the bar entirely.
        if (choosing.value && activeConversationId.value == null) {
            // Built on every recomposition of the chooser, not remembered.
            val loadMembers = DualLaunchAction(scope as zb.c_2, state(membersLoading), state(membersError), container, state(members))
            // The own status row sets the status on the server (ScreenActionCoroutine's case 11: the shell's presence on
            // success, the list's message on failure).
            val onStatus = object : jb.Function1<Any?, Any?> {
                // Each status pick builds a ScreenActionCoroutine with the chosen value, the
                // container, the presence and members-error states, null and case 11, and passes
                // it with the scope, two nulls and 3 to ub.x_2.q.
                override fun b(p1: Any?): Any? = ub.x_2.q(scope as zb.c_2, null, null, (app.community.sync.ScreenActionCoroutine(
                    p1, container, state(presenceStatus), state(membersError), null, 11) as Any) as jb.e_2<Any?, Any?, Any?>, 3)
            }
            val onPerson: (ChatPerson) -> Unit = { person ->
                scope.launch {
                    @Suppress("UNCHECKED_CAST")
                    StartConversationTask(person, starting, membersError, container, activeConversationId, startedTitle,
                        messages as MutableState<List<*>>, communityState).invoke()
                    // Checked after the task finishes: a start that leaves no open conversation
                    // keeps the chooser open, so membersError can show why.
                    if (activeConversationId.value != null) choosing.value = false
                }
            }
            // Picking an existing conversation closes the chooser and opens it through select,
            // which empties the thread if it differs from the open one.
            val onConversation: (ConversationSummary) -> Unit = { summary -> choosing.value = false; select(summary.conversation_id) }
            // The chooser's rows come from ConversationListContent; the busy flag is
            // membersLoading or starting, so either disables the rows.
            @Suppress("UNCHECKED_CAST")
            LazyColumn(
                contentPadding = PaddingValues(18.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                content = (ConversationListContent(
                    members.value, communityState.value.conversations, membersLoading.value || starting.value,
                    (loadMembers as Any) as jb.Function0<Any?>, membersError.value, onStatus, presenceStatus.value,
                    (onPerson as Any) as jb.Function1<Any?, Any?>, (onConversation as Any) as jb.Function1<Any?, Any?>,
                ) as Any) as LazyListScope.() -> Unit,
            )
            return
        }
        // The status shown prefers messengerError over the thread error; the thread error's value
        // is cast to String?, so any other type stored there throws when the bar is drawn.
        ConversationPresenceBar(
            communityState.value.conversations,
            emptyList(),
            activeConversationId.value,
            { id -> select(id) },
            messages.value,
            { choosing.value = true },
            {},
            { uri -> attachmentSend.b(uri) },
            recording.value,
            { voiceNote.invoke() },
            "",
            {},
            null,
            { body -> textSend.b(body) },
            messengerError.value ?: threadError.value as String?,
            communityState.value.loading,
            {},
            { typing -> typingSender.invoke(typing) },
        )
    }

    // Music
    /**
     * The shell's MUSIC section: the music screen MailPane opens for MUSIC (CommunityComposables.CommunityScreen),
     * its status messages going to the shell's notice.
     */
    @Composable
    @JvmStatic
    fun MusicHome(container: AppContainer, noticeMessage: MutableState<String?>) {
        // Every status line from the music screen replaces the shell's notice.
        CommunityScreen(container) { noticeMessage.value = it }
    }

    /** PHOTOS: MailPane's screen for the section, showBackupScreen, its status (the shell's notice) shown above it. */
    @Composable
    @JvmStatic
    fun PhotosHome(container: AppContainer, noticeMessage: MutableState<String?>) {
        // The notice is shown above the backup screen, and the backup screen's own messages
        // overwrite it.
        Column {
            noticeMessage.value?.let { Text(it, Modifier.padding(horizontal = 16.dp), color = SecondaryTextColor) }
            showBackupScreen(container) { noticeMessage.value = it }
        }
    }

    // Workspace: calendar, tasks, notes
    @JvmStatic
    fun launchWorkspaceEffect(
        scope: ub.v_2,
        context: android.content.Context,
        key: AppContainer,
        onField: o0.y0_2<Any?>,
        state: o0.y0_2<Any?>,
        state2: o0.y0_2<Any?>,
        state3: o0.y0_2<Any?>,
        state4: o0.y0_2<Any?>,
        state5: o0.y0_2<Any?>,
        moduleKey: String,
        onAction: Map<*, *>,
    ) {
        // Starts a WorkspaceSaveContinuation through ub.x_2.q on scope, with two nulls and 3; the
        // same scope is also passed into the continuation, and its last slot is null.
        ub.x_2.q(
            scope,
            null,
            null,
            WorkspaceSaveContinuation(context, key, moduleKey, onAction, onField, state, state2, state3, scope, state4, state5, null),
            3,
        )
    }

    // News
    /**
     * The shell's NEWS section: NewsScreen (the screen MailPane opens for NEWS), its status lines going to the
     * shell's notice and its offline flag from the shell's connectivity state.
     */
    @Composable
    @JvmStatic
    fun NewsFeed(
        container: AppContainer,
        noticeMessage: MutableState<String?>,
        isOffline: MutableState<Boolean>,
    ) {
        // The offline flag is read during composition, so NewsScreen gets the new value whenever
        // connectivity changes.
        NewsScreen(container, { noticeMessage.value = it }, isOffline.value)
    }

    // Feed: stories (renderBootstrapButton moved from .2, where it was declared under the games list's name BootstrapButton)
    /** Section titles (SectionHeaderItem), in the headings' colour (PrimaryTextColor). */
    val SubtitleColor = Color(0xFF13152B)

    /** A story's time line (StoryCardContent), muted like SecondaryTextColor. */
    val MutedTextColor = Color(0xFF70738A)

    /** A reel's time line (ReelCardLambda). */
    val WarningColor = Color(0xFFB26A00)

    @JvmStatic
    fun renderBootstrapButton(
        key: AppContainer,
        onField: CommunityBootstrap?,
        onAction: jb.c_2<Any?, Any?>,
        composer: o0.q_2,
        flags: Int,
    ) {
        // Draws the stories list through explicit composer calls: flags2 gathers the checks for
        // key (4 or 2), onField (32 or 16) and onAction (256 or 128); the body is skipped when
        // allowed, otherwise a CommunityListBuilder is remembered and drawn with 18-unit padding
        // and 12-unit spacing, and a CommunityBootstrapLambda holding the same arguments is stored
        // at the end.
        composer.V(-1041928737)
        var flags2 = if (flags and 6 == 0) {
            (if (composer.h(key)) 4 else 2) or flags
        } else {
            flags
        }
        if (flags and 0x30 == 0) {
            flags2 = flags2 or (if (composer.h(onField)) 32 else 16)
        }
        if (flags and 0x180 == 0) {
            flags2 = flags2 or (if (composer.h(onAction)) 256 else 128)
        }
        // 0x92 is 2+16+128 and 0x93 adds 1; for example flags 0 with all three checks false gives
        // 0x92 and passes, while any true check takes the larger bit instead and forces the body
        // to run.
        if (flags2 and 0x93 == 0x92 && composer.A()) {
            composer.O()
        } else {
            val paddingValues = x.h0_2(
                18f,
                18f,
                18f,
                18f,
            )
            val vertical = x.j.a
            val spacing = o0.m_2.q(12f, composer, 1013793023)
            val flags3 = flags2 and 0x380
            // The content is rebuilt when onAction's check came out true (flags3 equal to 256) or
            // when composer.h reports onField or key; the latter two checks are called again here.
            val changed = (flags3 == 256) or composer.h(onField) or composer.h(key)
            val rememberedValue = composer.J()
            val remembered = if (changed || rememberedValue === o0.l_2.a) {
                // Built with kind 0; the reels BootstrapScreen builds the same class with 1.
                val content = CommunityListBuilder(
                    onField,
                    onAction as jb.Callback<Any?, Any?>,
                    key,
                    0,
                )
                composer.d0(content)
                content
            } else {
                rememberedValue
            }
            val sheetState = remembered as jb.c_2<Any?, Any?>
            composer.p(false)
            android.support.v4.media.session.b_2.a(
                null,
                null,
                paddingValues,
                spacing,
                null,
                null,
                false,
                sheetState,
                composer,
                0x6180,
                235,
            )
        }
        val endRestartGroup = composer.t()
        if (endRestartGroup != null) {
            endRestartGroup.d =
                CommunityBootstrapLambda(
                    key,
                    onField,
                    onAction,
                    flags,
                    0,
                )
        }
    }

    /**
     * The reels list (MailPane's REELS screen; CommunityBootstrapLambda's kind 1 restarts it): CommunityListBuilder's
     * reels variant, laid out as renderBootstrapButton lays out the stories; Create a reel hands "reel" to [onAction].
     */
    @Composable
    @JvmStatic
    fun BootstrapScreen(container: AppContainer, bootstrap: CommunityBootstrap?, onAction: jb.c_2<Any?, Any?>) {
        // Remembered on container, bootstrap and onAction, so a new bootstrap rebuilds the reels
        // list.
        val reels = remember(container, bootstrap, onAction) { CommunityListBuilder(bootstrap, onAction as jb.Callback, container, 1) }
        @Suppress("UNCHECKED_CAST")
        LazyColumn(
            contentPadding = PaddingValues(18.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            content = (reels as Any) as LazyListScope.() -> Unit,
        )
    }
    // Groups
    /**
     * The community's groups (MailPane's section 1): the list (ScreenContentBuilder's groups mode: the Groups
     * header whose Create group calls [onAction] with "group", a card per group of the bootstrap), and the
     * chosen group's detail, loaded by DetailLoader and reloaded after every action's message, in
     * GroupDetailContent's card (Join, Leave, Manage, the owner's Delete).
     */
    @Composable
    @JvmStatic
    fun GroupDetailPane(bootstrap: CommunityBootstrap?, onAction: (String) -> Unit) {
        // With no group chosen, the groups list; once one is chosen, its detail, loaded by
        // DetailLoader and reloaded whenever the message changes, followed by the member list.
        val container = AppContainer.getInstance(LocalContext.current)
        val scope = rememberCoroutineScope()
        val message = remember { mutableStateOf<String?>(null) }
        val selected = remember { mutableStateOf<CommunityGroup?>(null) }
        val detail = remember { mutableStateOf<GroupDetail?>(null) }
        val loading = remember { mutableStateOf(false) }
        val error = remember { mutableStateOf<String?>(null) }
        // The group chosen from the list; the list's cards set it through the selected state given
        // to ScreenContentBuilder.
        val group = selected.value
        if (group == null) {
            // ScreenContentBuilder's groups mode: FeatureItemContent's Groups card (whose Create group calls
            // onAction("group")), then a card per group or the no-groups entry.
            @Suppress("UNCHECKED_CAST")
            LazyColumn(contentPadding = PaddingValues(18.dp), verticalArrangement = Arrangement.spacedBy(12.dp),
                content = (ScreenContentBuilder(bootstrap, onAction, message, selected, 2) as Any) as LazyListScope.() -> Unit)
            // Returning here keeps the detail states' effect from starting while the list is
            // shown.
            return
        }
        // Keyed on the group id, so choosing another group gives the loader a new id state.
        val idState = remember(group.id) { mutableStateOf<Long?>(group.id) }
        // Keyed on the group id and the message, so each action that sets a message reloads the
        // detail, and clearing the message while the group is open reloads it once more.
        LaunchedEffect(group.id, message.value) {
            // A new DetailLoader is built for each run and writes its result into detail.
            DetailLoader(idState, loading, error, container).loadGroup(detail)
        }
        LazyColumn(contentPadding = PaddingValues(18.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            item {
                // Back resets selection, detail, message and error together, so the next group
                // opens clean.
                TextButton(onClick = { selected.value = null; detail.value = null; message.value = null; error.value = null }) {
                    Text("\u2190 Back to groups")
                }
            }
            message.value?.let { item { Text(it, color = accentColor) } }
            error.value?.let { item { Text(it, color = accentColor) } }
            // The spinner is an item inside the list, so the previous detail stays visible during
            // a reload.
            if (loading.value) item { CircularProgressIndicator() }
            val shown = detail.value
            if (shown != null) {
                item {
                    // The detail's group is preferred, with the chosen group as fallback when the
                    // detail carries none; clearing the message is the callback given to the
                    // content.
                    GroupDetailContent(
                        shown.group ?: group, shown, scope as zb.c_2, container,
                        jb.c_2<Any?, Any?> { message.value = null }, message as o0.y0_2<Any?>, error as o0.y0_2<Any?>,
                        detail as o0.y0_2<Any?>, 1,
                    ).e(this, currentComposer, 0)
                }
                // Groups: the members under their header, each in ItemRowContent's member card (its group member mode:
                // name, role and status; for a manager, Approve for a pending member, the role toggle and Remove, each
                // reloading the detail), or the no-members entry.
                item { (TokenKeys.membersItem as androidx.compose.runtime.internal.ComposableLambda).invoke(this, currentComposer, 0) }
                // With no members, TokenKeys' noMembersItem stands in for the rows.
                if (shown.members.isEmpty()) {
                    item { (TokenKeys.noMembersItem as androidx.compose.runtime.internal.ComposableLambda).invoke(this, currentComposer, 0) }
                } else {
                    // One ItemRowContent serves all rows; items is driven by the member count and
                    // each row calls its n with the index.
                    val memberRow = ItemRowContent(shown.members, shown, scope as zb.c_2, container, shown.group ?: group, detail as o0.y0_2<Any?>)
                    items(shown.members.size) { memberRow.n(this, it, currentComposer, 0) }
                }
            }
        }
    }

    // People
    /**
     * The profile detail that ProfileContent opens, in its compiled form (ScreenContentBuilder's profile mode):
     * CommunityItemContent's profile header (Back to the list, name, handle, city, email, bio), ProfileDetailContent
     * (the followers and following counts, Block / Unblock to [onAction]), the Posts header, then a SharedPostCard per
     * post or the no-posts entry. (The card in CommunityScreens.6.kt of the same name reads another model's fields and
     * takes another action type than its callers pass; it stays there.)
     */
    @Composable
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun ProfileDetailCard(detail: CommunityProfileDetail, onBack: () -> Unit, onAction: (Long, String) -> Unit) {
        // The whole list comes from ScreenContentBuilder in kind 0, given the detail, the back
        // action, the profile and the block action.
        LazyColumn(contentPadding = PaddingValues(18.dp), verticalArrangement = Arrangement.spacedBy(12.dp),
            content = (ScreenContentBuilder(detail, onBack, detail.profile, onAction, 0) as Any) as LazyListScope.() -> Unit)
    }

    /** A job's card as ItemActionHandler kind 5 restarts it (no first-commit code draws it): title, company, Back. */
    @Composable
    @JvmStatic
    fun JobCard(job: CommunityJob, onBack: () -> Unit, @Suppress("UNUSED_PARAMETER") onAction: (String, Map<String, Any?>) -> Unit) {
        // A missing company shows as an empty line.
        Column(modifier = Modifier.padding(18.dp)) {
            Text(job.title, color = PrimaryTextColor, fontWeight = FontWeight.Bold)
            Text(job.company ?: "", color = SecondaryTextColor)
            TextButton(onClick = onBack) { Text("Back") }
        }
    }

    @Composable
    @JvmStatic
    fun ProfileContent(onLoad: (Long, String) -> Unit) {
        // A profile search with its results, the people list with its network card, and, once a
        // profile is chosen, ProfileDetailCard in its place; profile decides which view shows.
        val context = LocalContext.current
        val container = AppContainer.getInstance(context)
        val query = remember { mutableStateOf("") }
        val results = remember { mutableStateOf<List<CommunityProfileDetail>>(emptyList()) }
        val error = remember { mutableStateOf<String?>(null) }
        val profile = remember { mutableStateOf<CommunityProfileDetail?>(null) }
        val scope = rememberCoroutineScope()
        // People: the network card's states (SocialListsContent: the counts and each incoming friend request with Accept
        // and Decline), loaded with the people for the query; a request's action reloads them and opens the
        // requester's profile.
        val people = remember { mutableStateOf<List<CommunityPerson>>(emptyList()) }
        // The people and social lists that refreshFriendLists fills and ChatListBuilder draws.
        val lists = remember { mutableStateOf<SocialLists?>(null) }
        // Runs once when first composed, with the query as it is then (empty).
        LaunchedEffect(Unit) { refreshFriendLists(query, people, lists, container) }

        // A separate one-time search with the empty query fills the results before the user types.
        LaunchedEffect(Unit) {
            runCatching { container.communityRepository.searchProfiles(query.value) }
                .onSuccess { results.value = it }
                .onFailure { error.value = it.message ?: "Could not load profiles" }
        }

        // The list view shows while no profile is loaded; loading one swaps in the detail card.
        if (profile.value == null) {
            LazyColumn(
                contentPadding = PaddingValues(18.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                item {
                    OutlinedTextField(
                        value = query.value,
                        onValueChange = { query.value = it },
                        modifier = Modifier.fillMaxWidth(),
                        label = { Text("Search profiles") }
                    )
                }
                item {
                    // Search reruns the profile search only; it clears the error first so an old
                    // failure does not stay beside new results.
                    TextButton(onClick = {
                        scope.launch {
                            error.value = null
                            runCatching { container.communityRepository.searchProfiles(query.value) }
                                .onSuccess { results.value = it }
                                .onFailure { error.value = it.message ?: "Could not load profiles" }
                        }
                    }) { Text("Search") }
                }
                error.value?.let { item { Text(it, color = Color(0xFFB3261E)) } }
                // Each result opens its profile through launchLoad, the overload that takes
                // MutableStates.
                items(results.value) { result ->
                    TextButton(onClick = {
                        launchLoad(scope, container, query, results, error, profile, result.id, result.name)
                    }) { Text(result.name) }
                }
                // People: the first commit's people list (ChatListBuilder index 0: its search header, the network card, a
                // card per person with the request buttons) over these states; the fourth is the profile its actions open.
                ChatListBuilder(scope as zb.c_2, container, query as o0.y0_2<Any?>, people as o0.y0_2<Any?>,
                    lists as o0.y0_2<Any?>, profile as o0.y0_2<Any?>).b(this)
            }
        } else {
            // The detail's Back clears the profile, and its action loads another profile through
            // the same launchLoad.
            val p = profile.value!!
            ProfileDetailCard(
                p,
                { profile.value = null },
                { id, name -> launchLoad(scope, container, query, results, error, profile, id, name) }
            )
        }
    }

    /**
     * A failed load leaves profile unchanged. Its message is rendered only in the list view, so a
     * failure started from the detail card appears after going back.
     */
    // Its JVM name is set apart so that the Java connection actions' calls resolve to the launchLoad below.
    @JvmName("launchProfileLoad")
    fun launchLoad(
        scope: CoroutineScope,
        container: AppContainer,
        query: MutableState<String>,
        results: MutableState<List<CommunityProfileDetail>>,
        error: MutableState<String?>,
        profile: MutableState<CommunityProfileDetail?>,
        id: Long,
        name: String
    ) {
        // The error is cleared before the load, so a stale message does not appear next to a newly
        // loaded profile.
        scope.launch {
            error.value = null
            runCatching { container.communityRepository.profileDetail(id) }
                .onSuccess { profile.value = it }
                .onFailure { error.value = it.message ?: "Could not load $name" }
        }
    }

    /**
     * The connection actions' launcher (ConnectionAction, InvitationResponseAction): runs MailComposeCoroutine's
     * toggleFriend in [scope], which sends [action] (send, accept, decline, follow, unfollow, remove) for [userId] and
     * refreshes the four states it takes (friends, requests, suggestions, the profile).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launchLoad(
        scope: zb.c_2,
        container: AppContainer,
        friends: o0.y0_2<Any?>,
        requests: o0.y0_2<Any?>,
        suggestions: o0.y0_2<Any?>,
        profile: o0.y0_2<Any?>,
        userId: Long,
        action: String
    ) {
        // scope is cast to CoroutineScope, so whatever zb.c_2 object is passed must be one, or the
        // cast throws.
        val coroutineScope = scope as CoroutineScope
        coroutineScope.launch {
            // MailComposeCoroutine is built with the user id, an empty callback, the container's
            // context and the container; the four states are cast to the MutableState types
            // toggleFriend takes.
            MailComposeCoroutine(userId, {}, container.context, container).toggleFriend(
                action, coroutineScope, friends as MutableState<List<String>>, requests as MutableState<List<String>>,
                suggestions as MutableState<List<String>>, profile as MutableState<CommunityProfileDetail?>
            )
        }
    }

    // Feed hub: the create sheet (moved from .5; ActionLambda's variant 2)
    @JvmStatic
    @Composable
    fun CreateContentSheet(kind: String, subtitle: String, onDismiss: () -> Unit, onCreate: (String, String, String) -> Unit) {
        // The fields are not keyed on kind, so they keep their text if the sheet is recomposed
        // with another kind.
        val contentTitle = remember { mutableStateOf("") }
        val contentBody = remember { mutableStateOf("") }
        val contentTags = remember { mutableStateOf("") }
        // Any kind other than the four named ones, "marketplace" included, gets the listing
        // heading.
        val heading = when (kind) {
            "post" -> "Create a post"
            "group" -> "Create a group"
            "page" -> "Create a page"
            "job" -> "Post a job"
            else -> "Create marketplace listing"
        }
        // Tapping one of the nine emoji appends it to the body.
        val emojis = listOf("😀", "😂", "😍", "😊", "🔥", "🎉", "👍", "❤️", "✅")
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {
                Button(onClick = { onCreate(contentTitle.value, contentBody.value, contentTags.value) }) { Text("Create") }
            },
            dismissButton = {
                TextButton(onClick = onDismiss) { Text("Close") }
            },
            title = { Text(heading, color = accentColor) },
            text = {
                Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text(subtitle)
                    OutlinedTextField(value = contentTitle.value, onValueChange = { contentTitle.value = it }, label = { Text("Title") })
                    OutlinedTextField(value = contentBody.value, onValueChange = { contentBody.value = it }, label = { Text("Body") })
                    Row {
                        emojis.forEach { emoji ->
                            TextButton(onClick = { contentBody.value += emoji }) { Text(emoji) }
                        }
                    }
                    OutlinedTextField(value = contentTags.value, onValueChange = { contentTags.value = it }, label = { Text("Tags") })
                }
            }
        )
    }

    // Workspace screen and the update card (moved from the piece CommunityScreens.2.kt)
    @JvmStatic
    fun LabeledRow(
        icon: AppUpdateInfo,
        progress: Long,
        onDismiss: UpdateDownloadState?,
        onConfirm: jb.c_2<Any?, Any?>?,
        onAction: jb.c_2<Any?, Any?>?,
        composer: o0.q_2,
        flags: Int,
    ) {
        // Every parameter's pair is added unconditionally here: icon 4 or 2, progress 32 or 16,
        // onDismiss 256 or 128, onConfirm 2048 or 1024, onAction 16384 or 8192.
        composer.V(-557217175)
        val flags2 = flags or
            (if (composer.f(icon)) 4 else 2) or
            (if (composer.e(progress)) 32 else 16) or
            (if (composer.f(onDismiss)) 256 else 128) or
            (if (composer.h(onConfirm)) 2048 else 1024) or
            (if (composer.h(onAction)) 16384 else 8192)
        // 0x2492 is 2+16+128+1024+8192 and 0x2493 adds 1; with flags 0 and all five checks false,
        // flags2 is exactly 0x2492 and the test passes, while any true check drops its small bit
        // and forces the body to run.
        if (flags2 and 0x2493 == 0x2492 && composer.A()) {
            composer.O()
        } else {
            // The card's content is an UpdateCard built from onDismiss, progress, onAction,
            // onConfirm and icon, in that order, which differs from this function's parameter
            // order; keep both in mind when adding a parameter.
            l0.f4_2.c(
                androidx.compose.foundation.layout.b_2.g(
                    androidx.compose.foundation.layout.c_2.c(a1.o_2.a, 1f),
                    12f,
                ),
                c0.e_2.a(16f),
                l0.f4_2.i(h1.h0_2.d(4294045439L), composer, 6),
                null,
                w0.g_2.c(
                    -1348452553,
                    UpdateCard(onDismiss, progress, onAction, onConfirm, icon),
                    composer,
                ),
                composer,
                196614,
                24,
            )
        }
        // ScreenContentLambda3 is given the same arguments and the original flags.
        val updateScope = composer.t()
        if (updateScope != null) {
            updateScope.d =
                ScreenContentLambda3(
                    icon,
                    progress,
                    onDismiss,
                    onConfirm,
                    onAction,
                    flags,
                )
        }
    }

    @JvmStatic
    fun CalendarItemCard(
        item: CalendarItem?,
        onAction: jb.a_2<Any?>,
        onChange: jb.c_2<Any?, Any?>,
        composer: o0.q_2,
        flags: Int,
    ) {
        // Eight text states, one per field of the calendar item, each in its own group and
        // reseeded whenever composer.f reports a change in item?.id: title, description, start,
        // end, location, reminder minutes, recurrence rule and category. They feed both
        // CalendarFormLambda and FormContentLambda.
        val policy = o0.s0_2.p
        composer.V(984220583)
        // Only item (4 or 2) and onChange (256 or 128) are checked; onAction has none, so bit 16
        // comes only from flags. WorkspaceScreen passes 48, which is 32+16: with both checks false
        // this gives 48+2+128 = 178, whose 0x93 slice is 0x92, so the test passes.
        val flags2 = flags or
            (if (composer.f(item)) 4 else 2) or
            (if (composer.h(onChange)) 256 else 128)
        if (flags2 and 0x93 == 0x92 && composer.A()) {
            composer.O()
        } else {
            val marker = o0.l_2.a
            composer.T(-1563890321)
            // Keyed on the item's id: opening another item reseeds every field, while the same id
            // keeps the user's edits even if the item's other fields changed.
            val rememberedValue = composer.f(
                if (item != null) item.id else null,
            )
            var text = composer.J()
            if (rememberedValue || text === marker) {
                text = o0.d_2.K(
                    (if (item != null) item.title else null)
                        ?: "",
                    policy,
                )
                composer.d0(text)
            }
            val mutableState = text as o0.y0_2<Any?>
            composer.p(false)
            composer.T(-1563887531)
            val rememberedValue2 = composer.f(
                if (item != null) item.id else null,
            )
            var text2 = composer.J()
            if (rememberedValue2 || text2 === marker) {
                text2 = o0.d_2.K(
                    (if (item != null) item.description else null)
                        ?: "",
                    policy,
                )
                composer.d0(text2)
            }
            val mutableState2 = text2 as o0.y0_2<Any?>
            composer.p(false)
            composer.T(-1563884717)
            val rememberedValue3 = composer.f(
                if (item != null) item.id else null,
            )
            var text3 = composer.J()
            if (rememberedValue3 || text3 === marker) {
                text3 = o0.d_2.K(
                    (if (item != null) item.starts_at else null)
                        ?: "",
                    policy,
                )
                composer.d0(text3)
            }
            val mutableState3 = text3 as o0.y0_2<Any?>
            composer.p(false)
            composer.T(-1563882031)
            val rememberedValue4 = composer.f(
                if (item != null) item.id else null,
            )
            var text4 = composer.J()
            if (rememberedValue4 || text4 === marker) {
                text4 = o0.d_2.K(
                    (if (item != null) item.ends_at else null)
                        ?: "",
                    policy,
                )
                composer.d0(text4)
            }
            val mutableState4 = text4 as o0.y0_2<Any?>
            composer.p(false)
            composer.T(-1563879278)
            val rememberedValue5 = composer.f(
                if (item != null) item.id else null,
            )
            var text5 = composer.J()
            if (rememberedValue5 || text5 === marker) {
                text5 = o0.d_2.K(
                    (if (item != null) item.location else null)
                        ?: "",
                    policy,
                )
                composer.d0(text5)
            }
            val mutableState5 = text5 as o0.y0_2<Any?>
            composer.p(false)
            composer.T(-1563876477)
            val rememberedValue6 = composer.f(
                if (item != null) item.id else null,
            )
            var text6 = composer.J()
            if (rememberedValue6 || text6 === marker) {
                // A null item gives "0"; otherwise the reminder minutes as text, for example 15
                // becomes "15".
                text6 = o0.d_2.K(
                    if (item == null) "0" else item.reminder_minutes.toString(),
                    policy,
                )
                composer.d0(text6)
            }
            val mutableState6 = text6 as o0.y0_2<Any?>
            composer.p(false)
            composer.T(-1563873095)
            val rememberedValue7 = composer.f(
                if (item != null) item.id else null,
            )
            var text7 = composer.J()
            if (rememberedValue7 || text7 === marker) {
                text7 = o0.d_2.K(
                    (if (item != null) item.recurrence_rule else null)
                        ?: "",
                    policy,
                )
                composer.d0(text7)
            }
            val mutableState7 = text7 as o0.y0_2<Any?>
            composer.p(false)
            composer.T(-1563870094)
            val rememberedValue8 = composer.f(
                if (item != null) item.id else null,
            )
            var text8 = composer.J()
            if (rememberedValue8 || text8 === marker) {
                text8 = o0.d_2.K(
                    (if (item != null) item.category else null)
                        ?: "",
                    policy,
                )
                composer.d0(text8)
            }
            val mutableState8 = text8 as o0.y0_2<Any?>
            composer.p(false)
            // Both form pieces get the states with location followed by category, reminder and
            // recurrence, not in the order they were created; the cancel content is
            // ComposableContent kind 9 and the title ScreenContentLambda4 kind 4, where NoteCard
            // uses 10 and 5 and TaskCard 11 and 6.
            l0.f4_2.a(
                onAction,
                w0.g_2.c(
                    -706543009,
                    CalendarFormLambda(
                        onChange,
                        item,
                        mutableState,
                        mutableState2,
                        mutableState3,
                        mutableState4,
                        mutableState5,
                        mutableState8,
                        mutableState6,
                        mutableState7,
                    ),
                    composer,
                ),
                null,
                w0.g_2.c(
                    1970983837,
                    ComposableContent(
                        onAction,
                        9,
                    ),
                    composer,
                ),
                w0.g_2.c(
                    353543387,
                    ScreenContentLambda4(4, item),
                    composer,
                ),
                w0.g_2.c(
                    1692306810,
                    FormContentLambda(
                        mutableState,
                        mutableState2,
                        mutableState3,
                        mutableState4,
                        mutableState5,
                        mutableState8,
                        mutableState6,
                        mutableState7,
                    ),
                    composer,
                ),
                null,
                0L,
                0L,
                0L,
                0L,
                0f,
                null,
                composer,
                1772598,
                16276,
            )
        }
        val updateScope = composer.t()
        if (updateScope != null) {
            // The trailing 1 tells this use of ItemActionHandler apart from NoteCard's, which passes
            // 3.
            updateScope.d =
                ItemActionHandler(
                    item,
                    onAction,
                    onChange,
                    flags,
                    1,
                )
        }
    }

    @JvmStatic
    fun NoteCard(
        note: WorkspaceNote?,
        onAction: jb.a_2<Any?>,
        onChange: jb.c_2<Any?, Any?>,
        composer: o0.q_2,
        flags: Int,
    ) {
        // Six states reseeded whenever composer.f reports a change in note?.id: title, content,
        // category and colour text, then pinned and starred flags; a null note gives empty text,
        // the colour "#fef3c7" and false flags.
        val policy = o0.s0_2.p
        composer.V(809245267)
        // The same check as CalendarItemCard: with the 48 WorkspaceScreen passes and both checks
        // false, the 0x93 slice is 0x92 and the test passes.
        val flags2 = flags or
            (if (composer.f(note)) 4 else 2) or
            (if (composer.h(onChange)) 256 else 128)
        if (flags2 and 0x93 == 0x92 && composer.A()) {
            composer.O()
        } else {
            val marker = o0.l_2.a
            composer.T(-2064963069)
            val rememberedValue = composer.f(
                if (note != null) note.id else null,
            )
            var text = composer.J()
            if (rememberedValue || text === marker) {
                text = o0.d_2.K(
                    (if (note != null) note.title else null)
                        ?: "",
                    policy,
                )
                composer.d0(text)
            }
            val mutableState = text as o0.y0_2<Any?>
            composer.p(false)
            composer.T(-2064960411)
            val rememberedValue2 = composer.f(
                if (note != null) note.id else null,
            )
            var text2 = composer.J()
            if (rememberedValue2 || text2 === marker) {
                text2 = o0.d_2.K(
                    (if (note != null) note.content else null)
                        ?: "",
                    policy,
                )
                composer.d0(text2)
            }
            val mutableState2 = text2 as o0.y0_2<Any?>
            composer.p(false)
            composer.T(-2064957658)
            val rememberedValue3 = composer.f(
                if (note != null) note.id else null,
            )
            var text3 = composer.J()
            if (rememberedValue3 || text3 === marker) {
                text3 = o0.d_2.K(
                    (if (note != null) note.category else null)
                        ?: "",
                    policy,
                )
                composer.d0(text3)
            }
            val mutableState3 = text3 as o0.y0_2<Any?>
            composer.p(false)
            composer.T(-2064954970)
            val rememberedValue4 = composer.f(
                if (note != null) note.id else null,
            )
            var text4 = composer.J()
            if (rememberedValue4 || text4 === marker) {
                text4 = o0.d_2.K(
                    (if (note != null) note.color else null)
                        ?: "#fef3c7",
                    policy,
                )
                composer.d0(text4)
            }
            val mutableState4 = text4 as o0.y0_2<Any?>
            composer.p(false)
            composer.T(-2064952250)
            val rememberedValue5 = composer.f(
                if (note != null) note.id else null,
            )
            var text5 = composer.J()
            if (rememberedValue5 || text5 === marker) {
                // The flags are stored as Booleans in the same kind of state as the text fields;
                // the form pieces receive them last.
                text5 = o0.d_2.K(
                    note != null && note.is_pinned,
                    policy,
                )
                composer.d0(text5)
            }
            val mutableState5 = text5 as o0.y0_2<Any?>
            composer.p(false)
            composer.T(-2064949497)
            val rememberedValue6 = composer.f(
                if (note != null) note.id else null,
            )
            var text6 = composer.J()
            if (rememberedValue6 || text6 === marker) {
                text6 = o0.d_2.K(
                    note != null && note.is_starred,
                    policy,
                )
                composer.d0(text6)
            }
            val mutableState6 = text6 as o0.y0_2<Any?>
            composer.p(false)
            // The note's submit content is FormContentLambda, built here with onChange and the
            // note first, and its fields come from NoteEditorScreen.
            l0.f4_2.a(
                onAction,
                w0.g_2.c(
                    296375963,
                    FormContentLambda(
                        onChange,
                        note,
                        mutableState,
                        mutableState2,
                        mutableState3,
                        mutableState4,
                        mutableState5,
                        mutableState6,
                    ),
                    composer,
                ),
                null,
                w0.g_2.c(
                    -248496611,
                    ComposableContent(
                        onAction,
                        10,
                    ),
                    composer,
                ),
                w0.g_2.c(
                    -793369185,
                    ScreenContentLambda4(5, note),
                    composer,
                ),
                w0.g_2.c(
                    -1065805472,
                    NoteEditorScreen(
                        mutableState,
                        mutableState2,
                        mutableState3,
                        mutableState4,
                        mutableState5,
                        mutableState6,
                    ),
                    composer,
                ),
                null,
                0L,
                0L,
                0L,
                0L,
                0f,
                null,
                composer,
                1772598,
                16276,
            )
        }
        val updateScope = composer.t()
        if (updateScope != null) {
            // ItemActionHandler's last argument is 3 here; CalendarItemCard passes 1 and TaskCard
            // 2.
            updateScope.d =
                ItemActionHandler(
                    note,
                    onAction,
                    onChange,
                    flags,
                    3,
                )
        }
    }

    @JvmStatic
    fun WorkspaceScreen(
        screenKey: String?,
        composer: o0.q_2,
        flags: Int,
    ) {
        // Shows the workspace list for screenKey and, when a module is open, the editor for its
        // selected item: the calendar card, the note card or the task card.
        val policy = o0.s0_2.p
        composer.V(-1929582999)
        // Only when flags's low two bits are exactly 2 is composer.A() consulted.
        if (flags and 3 == 2 && composer.A()) {
            composer.O()
        } else {
            // The context comes from composer.k(y1.n0_2.b), cast to Context, and gives the app
            // container.
            val context = composer.k(y1.n0_2.b) as Context
            val instance = AppContainer.getInstance(context)
            val marker = o0.l_2.a
            val rememberedValue = composer.J()
            // The holder is created once and kept; its k is the scope every remembered action
            // below receives.
            val holder = (
                if (rememberedValue === marker) {
                    s.g_2.d(
                        o0.d_2.y(composer),
                        composer,
                    )
                } else {
                    rememberedValue
                }
                ) as o0.y_2
            val scope = holder.k
            // Six nullable states, each created once with o0.d_2.K(null, policy). From the
            // branches below, mutableState3 holds the open module's key, and mutableState4,
            // mutableState5 and mutableState6 the selected calendar item, task and note.
            composer.T(600598603)
            var value = composer.J()
            if (value === marker) {
                value = o0.d_2.K(null, policy)
                composer.d0(value)
            }
            val mutableState = value as o0.y0_2<Any?>
            val rememberedValue2 = a3.b_2.e(composer, false, 600601856)
            var value2 = rememberedValue2
            if (rememberedValue2 === marker) {
                value2 = o0.d_2.K(null, policy)
                composer.d0(value2)
            }
            val mutableState2 = value2 as o0.y0_2<Any?>
            val rememberedValue3 = a3.b_2.e(composer, false, 600603936)
            var value3 = rememberedValue3
            if (rememberedValue3 === marker) {
                value3 = o0.d_2.K(null, policy)
                composer.d0(value3)
            }
            val mutableState3 = value3 as o0.y0_2<Any?>
            val rememberedValue4 = a3.b_2.e(composer, false, 600606245)
            var value4 = rememberedValue4
            if (rememberedValue4 === marker) {
                value4 = o0.d_2.K(null, policy)
                composer.d0(value4)
            }
            val mutableState4 = value4 as o0.y0_2<Any?>
            val rememberedValue5 = a3.b_2.e(composer, false, 600609574)
            var value5 = rememberedValue5
            if (rememberedValue5 === marker) {
                value5 = o0.d_2.K(null, policy)
                composer.d0(value5)
            }
            val mutableState5 = value5 as o0.y0_2<Any?>
            val rememberedValue6 = a3.b_2.e(composer, false, 600612934)
            var value6 = rememberedValue6
            if (rememberedValue6 === marker) {
                value6 = o0.d_2.K(null, policy)
                composer.d0(value6)
            }
            composer.p(false)
            val mutableState6 = value6 as o0.y0_2<Any?>
            composer.T(600676241)
            val changed = composer.h(instance) or
                composer.h(scope) or
                composer.h(context)
            var rememberedValue7 = composer.J()
            if (changed || rememberedValue7 === marker) {
                // SuspendActions gets the container, the first state, the scope, the context, the
                // second state, null and 6; it is rebuilt only when the container, scope or
                // context changes.
                val effect = SuspendActions(
                    instance,
                    mutableState,
                    scope,
                    context,
                    mutableState2,
                    null,
                    6,
                )

                composer.d0(effect)
                rememberedValue7 = effect
            }
            val block = rememberedValue7 as jb.e_2<Any?, Any?, Any?>
            composer.p(false)
            // The block is handed to o0.d_2.e with xa.n_2.a as its first argument.
            o0.d_2.e(
                xa.n_2.a,
                block,
                composer,
            )
            val paddingValues = x.h0_2(
                18f,
                18f,
                18f,
                18f,
            )
            val vertical = x.j.a
            val spacing = o0.m_2.q(12f, composer, 600689932)
            val rememberedValue8 = composer.h(scope) or
                composer.h(instance) or
                composer.h(context)
            val rememberedValue9 = composer.J()
            // WorkspaceListBuilder gets screenKey and all six states; its rebuild test covers only
            // the scope, container and context.
            val orCreate = if (rememberedValue8 || rememberedValue9 === marker) {
                val invoke =
                    WorkspaceListBuilder(
                        screenKey,
                        mutableState2,
                        mutableState3,
                        mutableState4,
                        mutableState5,
                        mutableState6,
                        mutableState,
                        scope,
                        instance,
                        context,
                    )

                composer.d0(invoke)
                invoke
            } else {
                rememberedValue9
            }
            val content = orCreate as jb.c_2<Any?, Any?>
            composer.p(false)
            android.support.v4.media.session.b_2.a(
                null,
                null,
                paddingValues,
                spacing,
                null,
                null,
                false,
                content,
                composer,
                24960,
                235,
            )
            // The open module decides the editor: "calendar" uses StateResetTask kind 2 over the
            // calendar selection and CreateItemHandler kind 0, "notes" kind 4 over the note
            // selection and kind 2, "tasks" kind 3 over the task selection and kind 1; any other
            // value, null included, shows no editor.
            when (mutableState3.value as String?) {
                "calendar" -> {
                    composer.T(600800362)
                    // The selected item is read from its state and cast; a value of another type
                    // there would throw.
                    val selected = mutableState4.value as CalendarItem?
                    composer.T(600801636)
                    val rememberedValue10 = composer.J()
                    val orCreate2 = if (rememberedValue10 === marker) {
                        // StateResetTask is remembered once, with no rebuild test, since it holds
                        // only the two states it resets.
                        val invoke =
                            StateResetTask(
                                mutableState3,
                                mutableState4,
                                2,
                            )

                        composer.d0(invoke)
                        invoke
                    } else {
                        rememberedValue10
                    }
                    val onAction = orCreate2 as jb.a_2<Any?>
                    val rememberedValue11 = o0.m_2.y(composer, false, 600803152, scope) or
                        composer.h(instance) or
                        composer.h(context)
                    val rememberedValue12 = composer.J()
                    val orCreate3 = if (rememberedValue11 || rememberedValue12 === marker) {
                        // CreateItemHandler gets every workspace state; its rebuild test covers
                        // the scope, the container and the context.
                        val invoke =
                            CreateItemHandler(
                                scope,
                                context,
                                instance,
                                mutableState3,
                                mutableState4,
                                mutableState5,
                                mutableState6,
                                mutableState,
                                mutableState2,
                                0,
                            )

                        composer.d0(invoke)
                        invoke
                    } else {
                        rememberedValue12
                    }
                    val onChange = orCreate3 as jb.c_2<Any?, Any?>
                    composer.p(false)
                    // 48 is the flags value these cards check against; see CalendarItemCard.
                    CalendarItemCard(
                        selected,
                        onAction,
                        onChange,
                        composer,
                        48,
                    )
                    composer.p(false)
                }

                "notes" -> {
                    composer.T(600808538)
                    val selected2 = mutableState6.value as WorkspaceNote?
                    composer.T(600809568)
                    val rememberedValue13 = composer.J()
                    val orCreate4 = if (rememberedValue13 === marker) {
                        val invoke =
                            StateResetTask(
                                mutableState3,
                                mutableState6,
                                4,
                            )

                        composer.d0(invoke)
                        invoke
                    } else {
                        rememberedValue13
                    }
                    val onAction2 = orCreate4 as jb.a_2<Any?>
                    val rememberedValue14 = o0.m_2.y(composer, false, 600810956, scope) or
                        composer.h(instance) or
                        composer.h(context)
                    val rememberedValue15 = composer.J()
                    val orCreate5 = if (rememberedValue14 || rememberedValue15 === marker) {
                        val invoke =
                            CreateItemHandler(
                                scope,
                                context,
                                instance,
                                mutableState3,
                                mutableState4,
                                mutableState5,
                                mutableState6,
                                mutableState,
                                mutableState2,
                                2,
                            )

                        composer.d0(invoke)
                        invoke
                    } else {
                        rememberedValue15
                    }
                    val onChange2 = orCreate5 as jb.c_2<Any?, Any?>
                    composer.p(false)
                    NoteCard(
                        selected2,
                        onAction2,
                        onChange2,
                        composer,
                        48,
                    )
                    composer.p(false)
                }

                "tasks" -> {
                    composer.T(600804698)
                    val taskState = mutableState5.value as WorkspaceTask?
                    composer.T(600805728)
                    val rememberedValue16 = composer.J()
                    val orCreate6 = if (rememberedValue16 === marker) {
                        val invoke =
                            StateResetTask(
                                mutableState3,
                                mutableState5,
                                3,
                            )

                        composer.d0(invoke)
                        invoke
                    } else {
                        rememberedValue16
                    }
                    val onAction3 = orCreate6 as jb.a_2<Any?>
                    val rememberedValue17 = o0.m_2.y(composer, false, 600807116, scope) or
                        composer.h(instance) or
                        composer.h(context)
                    val rememberedValue18 = composer.J()
                    val orCreate7 = if (rememberedValue17 || rememberedValue18 === marker) {
                        val invoke =
                            CreateItemHandler(
                                scope,
                                context,
                                instance,
                                mutableState3,
                                mutableState4,
                                mutableState5,
                                mutableState6,
                                mutableState,
                                mutableState2,
                                1,
                            )

                        composer.d0(invoke)
                        invoke
                    } else {
                        rememberedValue18
                    }
                    val onChange3 = orCreate7 as jb.c_2<Any?, Any?>
                    composer.p(false)
                    TaskCard(
                        taskState,
                        onAction3,
                        onChange3,
                        composer,
                        48,
                    )
                    composer.p(false)
                }

                else -> {
                    // No module open: an empty group, so no editor is drawn.
                    composer.T(1445297548)
                    composer.p(false)
                }
            }
        }
        val endRestartGroup = composer.t()
        if (endRestartGroup != null) {
            // ComposableDispatch is given screenKey, the original flags and 3.
            endRestartGroup.d =
                ComposableDispatch(
                    screenKey,
                    flags,
                    3,
                )
        }
    }

    // Workspace task editor (moved from the piece CommunityScreens.3.kt; WorkspaceScreen reaches it as TaskCard)
    @Composable
    @JvmStatic
    fun TaskDetails(task: WorkspaceTask?, onBack: () -> Unit, onAction: (String, Map<String, Any?>) -> Unit) {
        // Every field is keyed on the task's id, so a different task reseeds them all; a null task
        // gives empty fields and the priority "normal".
        var title by remember(task?.id) { mutableStateOf(task?.title ?: "") }
        var description by remember(task?.id) { mutableStateOf(task?.description ?: "") }
        var dueAt by remember(task?.id) { mutableStateOf(task?.due_at ?: "") }
        var reminderAt by remember(task?.id) { mutableStateOf(task?.reminder_at ?: "") }
        var priority by remember(task?.id) { mutableStateOf(task?.priority ?: "normal") }
        var category by remember(task?.id) { mutableStateOf(task?.category ?: "") }
        var recurrenceRule by remember(task?.id) { mutableStateOf(task?.recurrence_rule ?: "") }
        // Save sends "update" with the id and all seven fields, untrimmed, only when a task is
        // present, and does not close the dialog; with no task it does nothing and the title shows
        // the not-found text.
        AlertDialog(
            onDismissRequest = onBack,
            confirmButton = { TextButton({ if (task != null) onAction("update", mapOf("id" to task.id, "title" to title, "description" to description, "due_at" to dueAt, "reminder_at" to reminderAt, "priority" to priority, "category" to category, "recurrence_rule" to recurrenceRule)) }) { Text("Save changes") } },
            dismissButton = { TextButton(onBack) { Text("Cancel") } },
            title = { Text(if (task == null) "Mission not found. Return to the mission desk and refresh." else "Missions") },
            text = {
                Column {
                    // The fields are shown in a different order from the map Save sends; the map's
                    // keys, not the on-screen order, decide what the server receives.
                    LaurelOutlinedField(title, { title = it }, "Title", Modifier.fillMaxWidth())
                    LaurelOutlinedField(priority, { priority = it }, "Priority", Modifier.fillMaxWidth())
                    LaurelOutlinedField(category, { category = it }, "Category", Modifier.fillMaxWidth())
                    LaurelOutlinedField(dueAt, { dueAt = it }, "Due date & time", Modifier.fillMaxWidth())
                    LaurelOutlinedField(reminderAt, { reminderAt = it }, "Reminder date & time", Modifier.fillMaxWidth())
                    LaurelOutlinedField(recurrenceRule, { recurrenceRule = it }, "Recurrence rule", Modifier.fillMaxWidth())
                    LaurelOutlinedField(description, { description = it }, "Description", Modifier.fillMaxWidth())
                }
            }
        )
    }

    /** The task editor's text field (TaskDetails names it): an outlined field with its label. */
    @Composable
    @JvmStatic
    fun LaurelOutlinedField(value: String, onValueChange: (String) -> Unit, label: String, modifier: Modifier) {
        OutlinedTextField(value = value, onValueChange = onValueChange, label = { Text(label) }, modifier = modifier)
    }
    // Games
    /**
     * The games list (MailPane's GAMES screen; RecomposeLambda's variant 2 restarts it): CommunityScreenContent's
     * games mode (the Games heading, then a GameCardContent card per game of the bootstrap, or the no-games text),
     * laid out as BootstrapScreen lays out the reels; a card's Play opens the game's link and reports through [onMessage].
     */
    @Composable
    @JvmStatic
    fun BootstrapButton(bootstrap: CommunityBootstrap?, onMessage: jb.c_2<Any?, Any?>) {
        val context = LocalContext.current
        // CommunityScreenContent in kind 5, remembered on the bootstrap, context and onMessage, so
        // a new bootstrap rebuilds the games list.
        val games = remember(bootstrap, context, onMessage) { CommunityScreenContent(bootstrap, context, onMessage, 5) }
        @Suppress("UNCHECKED_CAST")
        LazyColumn(
            contentPadding = PaddingValues(18.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            content = (games as Any) as LazyListScope.() -> Unit,
        )
    }

    // Feed: the home feed's post list and the names the feed's files call
    /**
     * The feed's LazyColumn: CommunityPostsList (its header, then one NewsScreenContent card per post) with the
     * post actions on the community state: Create post sets the shell's create kind, the photo and video pickers
     * post the picked file (WorkspaceSaveContinuation), Like reacts (reactAndRefresh), Share opens the share sheet
     * (AppUpdateActions), Report and Delete run reportPost/deletePost, Comments opens the card's reply field, whose
     * Send comments (CommunityActionContinuation); the author's own post's Reply puts its body in that field, and
     * Send then edits the post (ActionLambda's edit, CoroutineAction kind 8). The last message shows in the header.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun HomePosts(
        scope: CoroutineScope,
        container: AppContainer,
        context: Context,
        communityState: MutableState<CommunityState>,
        bootstrapError: MutableState<String?>,
        createKind: MutableState<Any?>,
        preferences: MutableState<Preferences>,
        isOffline: MutableState<Boolean>,
        modifier: Modifier,
    ) {
        // The feed's last action message; it is shown in the list header ahead of the shell's
        // errors.
        val message = remember { mutableStateOf<String?>(null) }
        val openedMedia = remember { mutableStateOf<Any?>(null) }
        val replyingTo = remember { mutableStateOf<Any?>(null) }
        // The reply draft is kept as Any, since it is handed to CommunityPostsList as
        // o0.y0_2<Any?>.
        val draft = remember { mutableStateOf<Any?>("") }
        // The own post being edited; it decides whether the next send for that post edits it or
        // comments on it.
        val editing = remember { mutableStateOf<org.zalrolix.kcommunity.network.CommunityPost?>(null) }
        val offlineShown = remember { mutableStateOf<Any?>(false) }
        // Casts each block to a suspend CoroutineScope function and launches it in the feed's
        // scope; a block of another type throws at this cast.
        val launch: (Any) -> Unit = { block -> scope.launch(block = block as suspend CoroutineScope.() -> Unit) }
        // A cancelled pick does nothing; a picked file is posted by a WorkspaceSaveContinuation
        // over the message, preference, community, offline and offline-shown states.
        val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            if (uri != null) {
                launch(WorkspaceSaveContinuation(message as o0.y0_2<Any?>, context, uri, container, preferences as o0.y0_2<Any?>,
                    communityState as o0.y0_2<Any?>, isOffline as o0.y0_2<Any?>, offlineShown as o0.y0_2<Any?>, null))
            }
        }
        // Rebuilt on every recomposition. The status shown falls back from the feed's message to
        // bootstrapError and then to the community state's error; for example a null message with
        // bootstrapError "Offline" shows "Offline".
        val posts = CommunityPostsList(
            communityState.value.bootstrap,
            message.value ?: bootstrapError.value ?: communityState.value.error,
            object : functions.Callback<Any?, Any?> { override fun b(p1: Any?): Any? { createKind.value = p1; return Unit } },
            picker as Any as e.e_2<Any?>,
            jb.c_2<Any?, Any?> { id -> scope.launch { reactAndRefresh(container, id as Long, communityState) } },
            jb.c_2<Any?, Any?> { body -> AppUpdateActions(context, 2).invoke(body) },
            jb.c_2<Any?, Any?> { id -> scope.launch { reportPost(container, id as Long, message, communityState) } },
            jb.e_2<Any?, Any?, Any?> { post, _ ->
                editing.value = post as org.zalrolix.kcommunity.network.CommunityPost
                // Editing an own post puts its body in the draft and opens that post's reply
                // field.
                draft.value = post.body.orEmpty()
                replyingTo.value = post
            },
            jb.c_2<Any?, Any?> { id -> scope.launch { deletePost(container, id as Long, message, communityState) } },
            container,
            openedMedia as o0.y0_2<Any?>,
            replyingTo as o0.y0_2<Any?>,
            jb.e_2<Any?, Any?, Any?> { postId, text ->
                val edited = editing.value
                // The edit is cleared before the choice. If it holds post 7 and Send comes for
                // post 7, ActionLambda edits the post; a send for post 9 comments on 9 instead,
                // and the pending edit of 7 is dropped.
                editing.value = null
                if (edited != null && edited.id == postId) {
                    ActionLambda(message as o0.y0_2<Any?>, communityState as o0.y0_2<Any?>, container, scope as Any as zb.c_2).f(edited, text)
                } else {
                    launch(CommunityActionContinuation(container, postId as Long, text as String, communityState as o0.y0_2<Any?>, null))
                }
            },
            draft as o0.y0_2<Any?>,
        )
        // The posts object adds its items through b on this list's scope.
        LazyColumn(modifier = modifier, contentPadding = PaddingValues(18.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            posts.b(this)
        }
    }

    /**
     * MailPane's and CommunityBootstrapContent's name for BootstrapContent (the pages list), called with an explicit
     * composer; a missing bootstrap shows as an empty one, as PagesPanel does.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun bootstrapContent(bootstrap: CommunityBootstrap?, onOpen: jb.c_2<Any?, Any?>, onLoad: jb.c_2<Any?, Any?>, composer: o0.q_2, flags: Int) {
        // The @Composable lambda is cast to Function2 and called with the given composer and
        // flags; a mismatch in that cast fails only at runtime.
        val content: @Composable () -> Unit = {
            BootstrapContent(bootstrap ?: CommunityBootstrap(), { onOpen.b(it) }, { onLoad.b(it) })
        }
        (content as Function2<Any?, Any?, Any?>).invoke(composer, flags)
    }

    // Messenger (moved from the piece CommunityScreens.3.kt)
    @JvmStatic
    suspend fun refreshConversations(container: AppContainer, data: MutableState<NativeData>, message: MutableState<String?>) {
        // Success needs both an HTTP success and an envelope whose success is true; otherwise the
        // envelope's message or the fallback text is set and the list is kept. For example HTTP
        // 200 with success false and the message "Rate limited" shows "Rate limited".
        runCatching { container.api.conversations() }.onSuccess { result ->
            if (result.isSuccessful && (result.body() as? ApiEnvelope<List<ConversationSummary>>)?.success == true) {
                // A successful envelope without data gives an empty list, which replaces the
                // cached conversations.
                val conversations = (result.body() as? ApiEnvelope<List<ConversationSummary>>)?.data ?: emptyList()
                // copy keeps every other field of NativeData.
                data.value = data.value.copy(conversations = conversations)
                // The list is also cached as JSON under "community_conversations" with the current
                // time; a failed cache write is swallowed, so it never turns a good refresh into
                // an error.
                runCatching { container.database.localCacheDao().saveRecords(listOf(CachedRecord("community_conversations", "community_conversations", container.json.toJson(conversations), System.currentTimeMillis()))) }
                // A good refresh clears any earlier message.
                message.value = null
            } else message.value = (result.body() as? ApiEnvelope<*>)?.message ?: "Messenger could not be refreshed. Cached conversations remain available."
        }.onFailure { message.value = "Messenger could not be refreshed. Cached conversations remain available." }
    }

    // Icons are picked by the section's position in AppSection.
    @JvmStatic
    fun iconFor(section: AppSection): ImageVector = when (section.ordinal) {
        // Every ordinal from 0 to 21 has an icon, and any higher ordinal throws
        // NoWhenBranchMatchedException. Because the lookup is by position, adding or reordering
        // AppSection entries shifts the icons.
        0 -> Icons.Outlined.Home
        1, 8 -> LaurelGroups
        2, 14 -> LaurelNodes
        3 -> Icons.Outlined.NotificationsNone
        4 -> LaurelMusicNote
        5, 9, 10, 11, 13, 17, 18, 19, 20 -> Icons.Outlined.Event
        6 -> Icons.Outlined.WorkOutline
        7 -> Icons.Outlined.ShoppingCart
        12 -> LaurelArticle
        15, 16 -> LaurelSpark
        21 -> LaurelSettings
        else -> throw NoWhenBranchMatchedException()
    }

    // The Laurel vectors iconFor names are not in the first commit: each is the material icon of its name (as in SectionItemContent).
    private val LaurelGroups: ImageVector get() = Icons.Outlined.Groups
    private val LaurelNodes: ImageVector get() = Icons.Outlined.Hub
    private val LaurelMusicNote: ImageVector get() = Icons.Outlined.MusicNote
    private val LaurelArticle: ImageVector get() = Icons.Outlined.Article
    private val LaurelSpark: ImageVector get() = Icons.Outlined.AutoAwesome
    private val LaurelSettings: ImageVector get() = Icons.Outlined.Settings

    // Marketplace
    /**
     * The marketplace (MailPane's MARKETPLACE screen; RecomposeLambda's variants 3 to 6 restart it): MarketplaceListContent's
     * list (FeatureItemContent's Marketplace card with the marketplace's notice, whose Create listing calls [onAction]
     * with "marketplace"; then a ListingCard per listing, or the no-listings text) over the bootstrap's listings, which
     * a card's Follow or Bid reloads.
     */
    @Composable
    @JvmStatic
    fun MarketplaceBar(bootstrap: CommunityBootstrap?, onAction: jb.c_2<Any?, Any?>) {
        // Shows the bootstrap's marketplace listings through MarketplaceListContent, which reloads
        // them after a card's action.
        val container = AppContainer.getInstance(LocalContext.current)
        val scope = rememberCoroutineScope()
        val message = remember { mutableStateOf<String?>(null) }
        // Keyed on the bootstrap, so a new bootstrap resets the listings to its marketplace
        // entries; a null bootstrap gives an empty list.
        val listings = remember(bootstrap) { mutableStateOf<List<Any?>>(bootstrap?.marketplace.orEmpty()) }
        // Remembered on the callback, both states, the scope and the container; the states are
        // cast to o0.y0_2 for MarketplaceListContent.
        val content = remember(onAction, message, listings, scope, container) {
            MarketplaceListContent(onAction, message as o0.y0_2<Any?>, listings as o0.y0_2<Any?>, scope as zb.c_2, container)
        }
        @Suppress("UNCHECKED_CAST")
        LazyColumn(
            contentPadding = PaddingValues(18.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            content = (content as Any) as LazyListScope.() -> Unit,
        )
    }

    // People and friends
    /**
     * ChatListBuilder's header (DriveItemMenuLambda's people kind): the profile search over [query] (its label the
     * registry's searchProfilesLambda) and Search (searchButton), which reloads [people] and [lists] for the query
     * through refreshFriendLists (the first commit's click is DualLaunchAction kind 1, ScreenActionCoroutine's case 12,
     * the same reload; both wait outside the build).
     */
    @Composable
    @JvmStatic
    fun PeopleSearchHeader(
        scope: zb.c_2,
        container: AppContainer,
        query: MutableState<String>,
        people: MutableState<Any?>,
        lists: MutableState<Any?>,
    ) {
        // The query field and the Search button that reloads people and lists for it.
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedTextField(
                value = query.value,
                onValueChange = { query.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = { (TokenKeys.searchProfilesLambda as androidx.compose.runtime.internal.ComposableLambda).invoke(currentComposer, 0) },
            )
            // The click casts scope to CoroutineScope and launches refreshFriendLists with the
            // query as typed.
            Button(onClick = { (scope as CoroutineScope).launch { refreshFriendLists(query, people, lists, container) } }) {
                (TokenKeys.searchButton as androidx.compose.runtime.internal.ComposableLambda).invoke(this, currentComposer, 0)
            }
        }
    }

    /**
     * A page as its Open shows it: Back to pages ([onBack]), then the page's card (CommunityPageContent, its list item
     * form: followers, category and the viewer's role, Follow page or Unfollow, Manage, the owner's Create a post)
     * over the page's detail, which is loaded here and which a follow or unfollow reloads. Manage goes back to the
     * list, where the page is managed.
     */
    @Composable
    @JvmStatic
    fun PageView(page: CommunityPage, onBack: () -> Unit) {
        // Loads the page's detail when the page id is first seen, and shows Back above the page
        // card once it has loaded.
        val container = AppContainer.getInstance(LocalContext.current)
        val scope = rememberCoroutineScope()
        // Keyed on the page id, so opening another page starts from no detail.
        val detail = remember(page.id) { mutableStateOf<PageDetail?>(null) }
        val ownerState = remember { mutableStateOf(false) }
        // A failed load is ignored: detail stays null and only the Back button shows.
        LaunchedEffect(page.id) {
            runCatching { container.communityRepository.pageDetail(page.id) }.onSuccess { detail.value = it }
        }
        LazyColumn(contentPadding = PaddingValues(18.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            item { TextButton(onClick = onBack) { (TokenKeys.pageBackToPagesButton as androidx.compose.runtime.internal.ComposableLambda).invoke(this, currentComposer, 0) } }
            detail.value?.let { shown ->
                item {
                    // The detail's page is preferred, with the opened page as fallback; the card's
                    // own back action also calls onBack.
                    CommunityPageContent(shown.page ?: page, shown, scope as zb.c_2, container, jb.c_2<Any?, Any?> { onBack() },
                        detail as o0.y0_2<Any?>, ownerState as o0.y0_2<Any?>, 1).e(this, currentComposer, 0)
                }
            }
        }
    }

    // Jobs board
    /**
     * The jobs board (MailPane's JOBS screen; RecomposeLambda's variant 1 restarts it): JobListContent's jobs list
     * (FeatureItemContent's Jobs card, whose Post a job calls [onAction] with "job", then a JobCardContent card per
     * job of the bootstrap, or the no-jobs text) over the card states: the board's message, the applied and saved
     * job ids, and the job whose Apply was pressed. That job opens the application dialog: a resume file (the
     * resume button's label is ButtonContentLambda kind 9), the cover letter, and Submit application, which runs
     * ApplyJobLambda (the upload and the server's answer in the board's message).
     */
    @Composable
    @JvmStatic
    fun JobPanel(bootstrap: CommunityBootstrap?, onAction: jb.c_2<Any?, Any?>) {
        // The jobs list, then the application dialog for the job whose Apply was pressed.
        val context = LocalContext.current
        val container = AppContainer.getInstance(context)
        val scope = rememberCoroutineScope()
        val message = remember { mutableStateOf<String?>(null) }
        // applied is kept across bootstraps, while saved is keyed on the bootstrap and starts
        // empty for each new one.
        val applied = remember { mutableStateOf<Set<Long>>(emptySet()) }
        val saved = remember(bootstrap) { mutableStateOf<Set<Long>>(emptySet()) }
        val applying = remember { mutableStateOf<CommunityJob?>(null) }
        // Remembered on the bootstrap, callback, context, container and scope; the states are cast
        // to o0.y0_2 for JobListContent.
        val jobs = remember(bootstrap, onAction, context, container, scope) {
            JobListContent(
                bootstrap, onAction, message as o0.y0_2<Any?>, applied as o0.y0_2<Any?>, scope as zb.c_2, container, context,
                applying as o0.y0_2<Any?>, saved as o0.y0_2<Any?>,
            )
        }
        @Suppress("UNCHECKED_CAST")
        LazyColumn(
            contentPadding = PaddingValues(18.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            content = (jobs as Any) as LazyListScope.() -> Unit,
        )
        // The dialog part runs only while a job is being applied to; the early return comes after
        // the list, so the list always draws, and the remember calls below leave and come back
        // with the dialog, so resume, cover letter and submitting start fresh each time it opens.
        val job = applying.value ?: return
        val resume = remember(job.id) { mutableStateOf<Uri?>(null) }
        val coverLetter = remember(job.id) { mutableStateOf("") }
        val submitting = remember { mutableStateOf(false) }
        // A cancelled pick keeps the resume picked before.
        val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            if (uri != null) resume.value = uri
        }
        // Submit needs a picked resume and no submission in progress; the cover letter may be
        // empty. Dismiss or Cancel clears the applying job, which closes the dialog.
        AlertDialog(
            onDismissRequest = { applying.value = null },
            title = { ScreenContentLambda4(2, job).invoke(currentComposer, 0) },
            text = {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    androidx.compose.material3.OutlinedButton(onClick = { picker.launch("*/*") }) {
                        // The resume button's label is ButtonContentLambda kind 9, given the
                        // resume state.
                        ButtonContentLambda(resume as o0.y0_2<Any?>, 9).e(this, currentComposer, 0)
                    }
                    OutlinedTextField(
                        value = coverLetter.value,
                        onValueChange = { coverLetter.value = it },
                        label = { (TokenKeys.coverLetterLambda as androidx.compose.runtime.internal.ComposableLambda).invoke(currentComposer, 0) },
                        minLines = 3,
                    )
                }
            },
            confirmButton = {
                Button(
                    onClick = {
                        ApplyJobLambda(
                            scope as zb.CoroutineScope, context, container, job, submitting as o0.MutableState<Any?>,
                            message as o0.MutableState<Any?>, applied as o0.MutableState<Any?>, applying as o0.MutableState<Any?>,
                        ).invoke(resume.value, coverLetter.value)
                    },
                    enabled = resume.value != null && !submitting.value,
                ) {
                    (TokenKeys.submitApplicationButton as androidx.compose.runtime.internal.ComposableLambda).invoke(this, currentComposer, 0)
                }
            },
            dismissButton = {
                TextButton(onClick = { applying.value = null }) {
                    (TokenKeys.cancelJobButton as androidx.compose.runtime.internal.ComposableLambda).invoke(this, currentComposer, 0)
                }
            },
        )
    }

    // Drive
    /**
     * One row of the drive list (DriveItemListContent draws it per item; DriveItemTask kind 0 restarts it): a card whose
     * body is the first commit's drive row (WorkspaceContent's drive item variant: icon, name, owner, the "Drive
     * actions" menu with Save offline, Share and Move to trash / Restore). A click runs [onClick] (a folder opens, a
     * file is downloaded and opened), a long click or Save offline [onLongClick] (kept for offline use), Share
     * [onSelect] (the item is selected for the share form), the trash entry [onTrash].
     */
    @OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
    @Composable
    @JvmStatic
    fun DriveItemRow(
        container: AppContainer,
        item: org.zalrolix.kcommunity.network.DriveItem,
        onClick: () -> Unit,
        onLongClick: () -> Unit,
        onSelect: () -> Unit,
        onTrash: () -> Unit,
    ) {
        // Whether the row's menu is open; each row has its own.
        val menuOpen = remember { mutableStateOf(false) }
        // The card body is remembered on the item, the container and the three callbacks it uses;
        // onClick is handled by the card itself.
        val body = remember(item, container, onLongClick, onSelect, onTrash) {
            WorkspaceContent(item, container, menuOpen as Any as o0.y0_2<Any?>, onLongClick as Any as jb.a_2<Any?>,
                onSelect as Any as jb.a_2<Any?>, onTrash as Any as jb.a_2<Any?>)
        }
        // combinedClickable sends a tap to onClick and a long press to onLongClick.
        @Suppress("UNCHECKED_CAST")
        Card(
            modifier = Modifier.fillMaxWidth().combinedClickable(onClick = onClick, onLongClick = onLongClick),
            content = (body as Any) as @Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit,
        )
    }
    // Shell: the workspace task editor (WorkspaceScreen's "tasks" branch and ItemActionHandler kind 2)
    /**
     * Editor for one workspace task, built as CalendarItemCard and NoteCard are: a dialog whose fields are keyed
     * on task?.id (a null task gives empty fields and priority "normal"), WorkspaceScreenContent's Submit
     * (enabled once the title is not blank) handing the fields to [onChange], Cancel running [onAction].
     */
    @JvmStatic
    fun TaskCard(
        task: WorkspaceTask?,
        onAction: jb.a_2<Any?>,
        onChange: jb.c_2<Any?, Any?>,
        composer: o0.q_2,
        flags: Int,
    ) {
        // Seven states, each reseeded whenever composer.f reports a change in task?.id: title,
        // description, due, reminder, category, priority and recurrence rule.
        val policy = o0.s0_2.p
        composer.V(-1106217123)
        // The same check as CalendarItemCard: with the 48 WorkspaceScreen passes and both checks
        // false, the 0x93 slice is 0x92.
        val flags2 = flags or
            (if (composer.f(task)) 4 else 2) or
            (if (composer.h(onChange)) 256 else 128)
        if (flags2 and 0x93 == 0x92 && composer.A()) {
            composer.O()
        } else {
            val marker = o0.l_2.a
            composer.T(-1106214341)
            val rememberedValue1 = composer.f(
                if (task != null) task.id else null,
            )
            var text1 = composer.J()
            if (rememberedValue1 || text1 === marker) {
                text1 = o0.d_2.K(
                    (if (task != null) task.title else null)
                        ?: "",
                    policy,
                )
                composer.d0(text1)
            }
            val mutableState = text1 as o0.y0_2<Any?>
            composer.p(false)
            composer.T(-1106211559)
            val rememberedValue2 = composer.f(
                if (task != null) task.id else null,
            )
            var text2 = composer.J()
            if (rememberedValue2 || text2 === marker) {
                text2 = o0.d_2.K(
                    (if (task != null) task.description else null)
                        ?: "",
                    policy,
                )
                composer.d0(text2)
            }
            val mutableState2 = text2 as o0.y0_2<Any?>
            composer.p(false)
            composer.T(-1106208777)
            val rememberedValue3 = composer.f(
                if (task != null) task.id else null,
            )
            var text3 = composer.J()
            if (rememberedValue3 || text3 === marker) {
                text3 = o0.d_2.K(
                    (if (task != null) task.due_at else null)
                        ?: "",
                    policy,
                )
                composer.d0(text3)
            }
            val mutableState3 = text3 as o0.y0_2<Any?>
            composer.p(false)
            composer.T(-1106205995)
            val rememberedValue4 = composer.f(
                if (task != null) task.id else null,
            )
            var text4 = composer.J()
            if (rememberedValue4 || text4 === marker) {
                text4 = o0.d_2.K(
                    (if (task != null) task.reminder_at else null)
                        ?: "",
                    policy,
                )
                composer.d0(text4)
            }
            val mutableState4 = text4 as o0.y0_2<Any?>
            composer.p(false)
            composer.T(-1106203213)
            val rememberedValue5 = composer.f(
                if (task != null) task.id else null,
            )
            var text5 = composer.J()
            if (rememberedValue5 || text5 === marker) {
                text5 = o0.d_2.K(
                    (if (task != null) task.category else null)
                        ?: "",
                    policy,
                )
                composer.d0(text5)
            }
            val mutableState5 = text5 as o0.y0_2<Any?>
            composer.p(false)
            composer.T(-1106200431)
            val rememberedValue6 = composer.f(
                if (task != null) task.id else null,
            )
            var text6 = composer.J()
            if (rememberedValue6 || text6 === marker) {
                // A null task, or one without a priority, starts at "normal".
                text6 = o0.d_2.K(
                    (if (task != null) task.priority else null)
                        ?: "normal",
                    policy,
                )
                composer.d0(text6)
            }
            val mutableState6 = text6 as o0.y0_2<Any?>
            composer.p(false)
            composer.T(-1106197649)
            val rememberedValue7 = composer.f(
                if (task != null) task.id else null,
            )
            var text7 = composer.J()
            if (rememberedValue7 || text7 === marker) {
                text7 = o0.d_2.K(
                    (if (task != null) task.recurrence_rule else null)
                        ?: "",
                    policy,
                )
                composer.d0(text7)
            }
            val mutableState7 = text7 as o0.y0_2<Any?>
            composer.p(false)
            // The submit content is WorkspaceScreenContent, given onChange, the task and every
            // field state; the cancel content is ComposableContent kind 11 and the title
            // ScreenContentLambda4 kind 6.
            l0.f4_2.a(
                onAction,
                w0.g_2.c(
                    -2098013371,
                    WorkspaceScreenContent(
                        onChange,
                        task,
                        mutableState,
                        mutableState2,
                        mutableState3,
                        mutableState4,
                        mutableState5,
                        mutableState6,
                        mutableState7,
                    ),
                    composer,
                ),
                null,
                w0.g_2.c(
                    1461301893,
                    ComposableContent(
                        onAction,
                        11,
                    ),
                    composer,
                ),
                w0.g_2.c(
                    -1274349851,
                    ScreenContentLambda4(6, task),
                    composer,
                ),
                w0.g_2.c(
                    284964357,
                    TaskFormContent(
                        mutableState,
                        mutableState2,
                        mutableState3,
                        mutableState4,
                        mutableState5,
                        mutableState6,
                        mutableState7,
                    ),
                    composer,
                ),
                null,
                0L,
                0L,
                0L,
                0L,
                0f,
                null,
                composer,
                1772598,
                16276,
            )
        }
        val updateScope = composer.t()
        if (updateScope != null) {
            // ItemActionHandler's last argument is 2 here.
            updateScope.d =
                ItemActionHandler(
                    task,
                    onAction,
                    onChange,
                    flags,
                    2,
                )
        }
    }

    // Shell: the story form's top bar actions (StoryFormContent, WorkspaceScreenContent's index 1)
    /**
     * Add photos opens the picker; Share publishes the picked images as one story through [repository], then
     * clears them and hands the outcome to [onClose]; a failure stays in [createStoryError].
     */
    @Composable
    @JvmStatic
    fun StoryFormActions(
        scope: CoroutineScope,
        context: android.content.Context,
        repository: StoryRepository,
        onClose: (Any?) -> Any?,
        mediaPicker: androidx.activity.result.ActivityResultLauncher<String>,
        isPickingMedia: MutableState<Boolean>,
        storyImageUris: MutableState<List<Uri>>,
        isCreatingStory: MutableState<Boolean>,
        createStoryError: MutableState<String?>,
    ) {
        // isPickingMedia is set before the picker opens; the button is disabled while a story is
        // being shared.
        TextButton({ isPickingMedia.value = true; mediaPicker.launch("image/*") }, enabled = !isCreatingStory.value) { Text("Add photos") }
        TextButton({
            // Both flags are set before the launch, so the button disables at once and any earlier
            // error disappears.
            isCreatingStory.value = true
            createStoryError.value = null
            scope.launch {
                // All picked images go in one call; success clears the picks and hands "Story
                // shared." to onClose, and failure keeps the picks and sets the error.
                repository.createStory(context, storyImageUris.value)
                    .onSuccess { storyImageUris.value = emptyList(); onClose("Story shared.") }
                    .onFailure { createStoryError.value = it.errorMessage("The story could not be shared.") }
                // Reset after either outcome, so Share can be pressed again.
                isCreatingStory.value = false
            }
        }, enabled = storyImageUris.value.isNotEmpty() && !isCreatingStory.value) { Text("Share") }
    }

    // Shell: the update card above the open section
    /**
     * The shell's section area, with the offered update on top when [update] is given (the router gives it on the
     * drawer's App updates entry): LabeledRow (the update card) over [update], the
     * pending download's id and progress, its Download handing the offer to [onDownloadUpdate] and keeping the
     * download id it returns as the pending one (which the shell's watch then follows), its Install handing that
     * id to [onInstallUpdate]; below it, the open section's screen.
     */
    @Composable
    @JvmStatic
    fun UpdateSectionArea(
        padding: PaddingValues,
        update: AppUpdateInfo?,
        pendingInstallId: MutableState<Long>,
        installStatus: MutableState<Any?>,
        onDownloadUpdate: jb.c_2<Any?, Any?>,
        onInstallUpdate: jb.c_2<Any?, Any?>,
        content: @Composable () -> Unit,
    ) {
        // The incoming padding is applied once here, so the update card and the section share it.
        Column(Modifier.fillMaxSize().padding(padding)) {
            if (update != null) {
                // Wraps onDownloadUpdate: its result is cast to Long, so any other type throws. An
                // id of 57 becomes the pending download and restarts the shell's watch, while 0 or
                // -1 leave the pending id as it was. Remembered on the callback and the state.
                val onDownload = remember(onDownloadUpdate, pendingInstallId) {
                    object : jb.c_2<Any?, Any?> {
                        override fun b(p1: Any?): Any? {
                            val id = onDownloadUpdate.b(p1) as Long
                            if (id > 0L) pendingInstallId.value = id
                            return Unit
                        }
                    }
                }
                // onDownload fills LabeledRow's onConfirm slot and onInstallUpdate its onAction
                // slot; installStatus is cast to UpdateDownloadState?, so any other type stored
                // there throws.
                LabeledRow(update, pendingInstallId.value, installStatus.value as UpdateDownloadState?, onDownload, onInstallUpdate, currentComposer as o0.q_2, 0)
            }
            // The section takes the remaining height under the card, or all of it when no update
            // is offered.
            Box(Modifier.weight(1f).fillMaxWidth()) { content() }
        }
    }

    // Shell: moved from the piece CommunityScreens.5.kt (ActionDispatcher2 kind 3 calls it)
    @Composable
    @JvmStatic
    fun OfflineSyncPanel(
        onDismiss: () -> Unit,
        onSubmit: (String, String, String, String, String, String, String) -> Unit
    ) {
        // Seven local fields; amount starts as "0" and is never parsed here.
        val nameText = remember { mutableStateOf("") }
        val descriptionText = remember { mutableStateOf("") }
        val categoryText = remember { mutableStateOf("") }
        val locationText = remember { mutableStateOf("") }
        val contactText = remember { mutableStateOf("") }
        val amountText = remember { mutableStateOf("0") }
        val notesText = remember { mutableStateOf("") }
        // onSubmit receives name, category and then description, unlike the on-screen order,
        // followed by location, contact, amount as raw text (for example "12.50") and notes; Save
        // does not close the dialog.
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {
                Button(onClick = {
                    onSubmit(
                        nameText.value,
                        categoryText.value,
                        descriptionText.value,
                        locationText.value,
                        contactText.value,
                        amountText.value,
                        notesText.value
                    )
                }) { Text("Save") }
            },
            dismissButton = {
                TextButton(onClick = onDismiss) { Text("Cancel") }
            },
            title = { Text("Add details") },
            text = {
                Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    OutlinedTextField(value = nameText.value, onValueChange = { nameText.value = it }, label = { Text("Name") })
                    OutlinedTextField(value = descriptionText.value, onValueChange = { descriptionText.value = it }, label = { Text("Description") })
                    OutlinedTextField(value = categoryText.value, onValueChange = { categoryText.value = it }, label = { Text("Category") })
                    OutlinedTextField(value = locationText.value, onValueChange = { locationText.value = it }, label = { Text("Location") })
                    OutlinedTextField(value = contactText.value, onValueChange = { contactText.value = it }, label = { Text("Contact") })
                    OutlinedTextField(value = amountText.value, onValueChange = { amountText.value = it }, label = { Text("Amount") })
                    OutlinedTextField(value = notesText.value, onValueChange = { notesText.value = it }, label = { Text("Notes") })
                }
            }
        )
    }
}
