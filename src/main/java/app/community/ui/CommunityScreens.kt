package app.community.ui

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import org.zalrolix.kcommunity.network.CommunityBootstrap

object CommunityScreens {

    val accentColor = Color(0xFF5B2BE0)
    val accentColor2 = Color(0xFF2F65D9)
    val SecondaryTextColor = Color(0xFF13152B)
    val ErrorTextColor = Color(0xFF70738A)
    /**
     * Several entries share one AppSection and differ only in createKind, newsSaved, mailRequest
     * or settingsSection, so the whole destination identifies an entry, not the section alone.
     * "K-Mail Inbox" and "Mail folders" both open INBOX. The "Connect" entries set no group.
     */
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

    @Composable
    fun ProfileEditScreen() {
        val context = LocalContext.current
        val container = AppContainer.of(context)
        val scope = rememberCoroutineScope()
        var profile by remember { mutableStateOf<Map<String, String?>?>(null) }
        // Kept apart from firstName and lastName: the read-only list shows the loaded values while
        // the two fields hold unsaved edits.
        var loadedValues by remember { mutableStateOf(emptyMap<String, String?>()) }
        var firstName by remember { mutableStateOf("") }
        var lastName by remember { mutableStateOf("") }
        var message by remember { mutableStateOf<String?>(null) }
        var isLoading by remember { mutableStateOf(true) }
        var isUploading by remember { mutableStateOf(false) }
        // GetContent yields null when the user backs out of the picker, and only a non-null Uri
        // starts an upload.
        val photoPicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            if (uri != null) {
                scope.launch {
                    isUploading = true
                    message = null
                    container.socialRepository.uploadProfilePhoto(context, uri).fold(
                        onSuccess = { message = "Profile photo updated." },
                        onFailure = { message = it.errorMessage("Could not upload photo.") }
                    )
                    // Cleared after both outcomes so the chip becomes clickable again even when
                    // the upload fails.
                    isUploading = false
                }
            }
        }
        // Runs once when the screen enters composition. isLoading is cleared after the fold on
        // both outcomes, so a failed load still drops the spinner and shows the error message over
        // empty fields.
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
        // Nothing below is composed until the load finishes, so the name fields first appear
        // already holding the loaded values.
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
                // Shown as the first item only while non-null. Saves and uploads both write their
                // result here, so whichever finishes last wins.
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
                item {
                    AssistChip(
                        onClick = {
                            scope.launch {
                                // Cleared first so an earlier outcome is not left showing while
                                // this save runs.
                                message = null
                                // Only the two name fields are sent, trimmed, so " Ada " is saved
                                // as "Ada". loadedValues is not updated here, so the "First name:"
                                // row in the list keeps the loaded value until the profile is
                                // fetched again.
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
                item {
                    AssistChip(
                        onClick = { photoPicker.launch("image/*") },
                        enabled = !isUploading,
                        label = { Text(if (isUploading) "Uploading..." else "Change photo") }
                    )
                }
                // Each section key becomes a header item followed by one item per field. A missing
                // or null value prints as nothing after the colon, for example "Pronouns: ".
                groups.forEach { (groupKey, fields) ->
                    item { Text(groupKey) }
                    fields.forEach { (key, label) ->
                        item { Text("$label: ${loadedValues[key].orEmpty()}") }
                    }
                }
        }
    }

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
}
