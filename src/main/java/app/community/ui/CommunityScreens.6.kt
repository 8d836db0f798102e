/*
 * Renders a scrollable profile detail view from a CommunityProfileDetail. A member card header
 * comes first, and its buttons all report back through one callback tagged with an action string.
 * Labelled sections follow, and most appear only when their source field has non-blank content.
 * The file also defines the muted color used for section headings.
 */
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

/**
 * Each header button sends one fixed tag ("message", "call", "audio", "video" or "bid") paired
 * with detail.profile, so the caller's onAction must branch on these exact strings.
 */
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
        // The header item is emitted first on every composition, whatever other fields are blank,
        // with selected and showBid both fixed to true.
        item {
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

        // Because isNotBlank is used, a summary of only whitespace hides the whole item, heading
        // included.
        if (detail.status_summary.isNotBlank()) {
            item {
                Text("MANAGED STATUS", color = SecondaryTextColor, style = MaterialTheme.typography.labelMedium, fontWeight = FontWeight.SemiBold)
                Text(detail.status_summary, color = TextColor, style = MaterialTheme.typography.bodyMedium)
            }
        }

        // All alerts share one lazy item, so a long alert list is composed at once rather than per
        // row. Each alert is a single amber line of the form "member: summary" with a warning-sign
        // prefix.
        if (detail.alerts.isNotEmpty()) {
            item {
                Spacer(Modifier.height(2.dp))
                Text("MANAGED ALERTS", color = SecondaryTextColor, style = MaterialTheme.typography.labelMedium, fontWeight = FontWeight.SemiBold)
                detail.alerts.forEach { alert ->
                    Text("\u26a0\ufe0f ${alert.member}: ${alert.summary}", color = Color(0xFFB45309), style = MaterialTheme.typography.bodySmall)
                }
            }
        }

        // Unlike the other sections, the ABOUT heading is always shown, so an empty or blank bio
        // leaves the heading with nothing beneath it.
        item {
            Spacer(Modifier.height(2.dp))
            Text("ABOUT", color = SecondaryTextColor, style = MaterialTheme.typography.labelMedium, fontWeight = FontWeight.SemiBold)
            if (detail.bio.isNotBlank()) {
                Text(detail.bio, color = TextColor, style = MaterialTheme.typography.bodyMedium)
            }
        }

        item {
            // Both facts take weight 1f. When both are present they split the width evenly, and
            // when only one is present it fills the row. When neither is present the row is empty
            // but still takes an item slot and its 12.dp spacing.
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp), modifier = Modifier.fillMaxWidth()) {
                detail.qualification.takeIf { it.isNotBlank() }?.let {
                    Fact("Qualification", it, Modifier.weight(1f))
                }
                detail.religion.takeIf { it.isNotBlank() }?.let {
                    Fact("Religion", it, Modifier.weight(1f))
                }
            }
        }

        // Location is always shown, and a blank value is displayed as "Not set" instead of being
        // hidden.
        item { Fact("Location", detail.location.ifBlank { "Not set" }) }

        if (detail.family_preference.isNotBlank()) {
            // Family preference is the only fact passed emphasized = true.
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

/**
 * Top-level and public, so it is shared beyond this composable. Here it colors every section
 * heading.
 */
val SecondaryTextColor = Color(0xFF70738A)
