package app.community.ui

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.zalrolix.kcommunity.network.CommunityMessage
import org.zalrolix.kcommunity.network.CommunityPerson
import org.zalrolix.kcommunity.network.CommunityProfileDetail
import org.zalrolix.kcommunity.network.ConversationSummary

@Composable
fun ProfileDetailCard(
    detail: CommunityProfileDetail,
    onOpen: () -> Unit,
    onAction: (String, CommunityPerson) -> Unit
) {
    val profile = detail.profile
    LazyColumn(
        contentPadding = PaddingValues(18.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        item {
            // The caller tells these actions apart only by the strings "message", "call", "audio",
            // "video" and "bid", always paired with this profile.
            MemberCard(
                person = profile,
                selected = true,
                onOpen = onOpen,
                onMessage = { onAction("message", profile) },
                onCall = { onAction("call", profile) },
                onAudioCall = { onAction("audio", profile) },
                onVideoCall = { onAction("video", profile) },
                showBid = true,
                onBid = { onAction("bid", profile) }
            )
        }

        // Optional sections are added only when non-blank, so no empty headings appear.
        if (detail.status_summary.isNotBlank()) {
            item {
                Text("MANAGED STATUS", color = SecondaryTextColor, style = MaterialTheme.typography.labelMedium, fontWeight = FontWeight.SemiBold)
                Text(detail.status_summary, color = TextColor, style = MaterialTheme.typography.bodyMedium)
            }
        }

        if (detail.alerts.isNotEmpty()) {
            item {
                Spacer(Modifier.height(2.dp))
                Text("MANAGED ALERTS", color = SecondaryTextColor, style = MaterialTheme.typography.labelMedium, fontWeight = FontWeight.SemiBold)
                // All alerts render inside a single lazy item rather than one item each.
                detail.alerts.forEach { alert ->
                    Text("\u26a0\ufe0f ${alert.member}: ${alert.summary}", color = Color(0xFFB45309), style = MaterialTheme.typography.bodySmall)
                }
            }
        }

        // The ABOUT heading is always shown, even when the bio is blank.
        item {
            Spacer(Modifier.height(2.dp))
            Text("ABOUT", color = SecondaryTextColor, style = MaterialTheme.typography.labelMedium, fontWeight = FontWeight.SemiBold)
            if (detail.bio.isNotBlank()) {
                Text(detail.bio, color = TextColor, style = MaterialTheme.typography.bodyMedium)
            }
        }

        item {
            // Each present fact takes weight 1f: two facts split the row evenly, one fills it, and
            // with neither the row is empty.
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp), modifier = Modifier.fillMaxWidth()) {
                detail.qualification.takeIf { it.isNotBlank() }?.let {
                    Fact("Qualification", it, Modifier.weight(1f))
                }
                detail.religion.takeIf { it.isNotBlank() }?.let {
                    Fact("Religion", it, Modifier.weight(1f))
                }
            }
        }

        // Location is always listed, showing "Not set" when blank.
        item { Fact("Location", detail.location.ifBlank { "Not set" }) }

        if (detail.family_preference.isNotBlank()) {
            item { Fact("Family preference", detail.family_preference, emphasized = true) }
        }

        if (detail.gotra.isNotBlank()) {
            item { Fact("Gothram", detail.gotra) }
        }

        if (detail.family_data.isNotBlank()) {
            item { Fact("Family information", detail.family_data) }
        }

        if (detail.aboutFamilyRequirement.isNotBlank()) {
            item { Fact("About Family Requirement", detail.aboutFamilyRequirement) }
        }
    }
}

val SecondaryTextColor = Color(0xFF70738A)

// Waits here until the profile job comes in; it belongs to CommunityScreens (CommunityScreens.kt).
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

