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

@Composable
fun ConversationPresenceBar(
    conversations: List<ConversationSummary>,
    people: List<CommunityPerson>,
    peerRole: String?,
    onPeerRoleClick: (String?) -> Unit,
    messages: List<CommunityMessage>,
    onPersonOpen: () -> Unit,
    onMessageDelete: (CommunityMessage) -> Unit,
    onEdit: (Uri) -> Unit,
    showPresence: Boolean,
    onTogglePresence: () -> Unit,
    localRole: String,
    onLocalRoleChange: (String) -> Unit,
    subtitle: String?,
    onSendMessage: (String) -> Unit,
    statusLabel: String?,
    loading: Boolean,
    onGroupSettings: (String) -> Unit
) {
    // The draft is owned here rather than by the caller, and it is cleared only by sending.
    val chat = remember { mutableStateOf("") }
    val showEmoji = remember { mutableStateOf(false) }
    val emojiPack = listOf(
        "😀", "😂", "🤣", "😊", "😍", "🥰", "😘", "😎", "🤔", "😢",
        "😭", "😡", "👍", "👏", "🙏", "❤️", "🔥", "🎉", "✅", "💯",
        "🙌", "🤝", "✨", "👋"
    )
    // A null Uri means the picker was dismissed and is ignored. All three pickers report to onEdit
    // and differ only in the MIME filter passed at launch.
    val pickMedia = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri -> if (uri != null) onEdit(uri) }
    val pickVideo = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri -> if (uri != null) onEdit(uri) }
    val pickDoc = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri -> if (uri != null) onEdit(uri) }
    // A null or blank peerRole shows the overview list and returns early. The remember calls above
    // run in both branches, so the draft text and the pickers persist when switching between the
    // overview and a chat.
    if (peerRole.isNullOrBlank()) {
        // No conversation selected: overview list.
        LazyColumn(contentPadding = PaddingValues(18.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            item {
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
                statusLabel?.let {
                    Text(it, color = Color(0xFF8B2E2E), style = MaterialTheme.typography.bodySmall)
                }
            }
            // Blank participant names fall back to conversation_id, then to an empty string. The
            // click passes conversation_id, so a thread with a null id leaves the overview
            // showing.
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
                // Disabled while loading, so a new conversation cannot be started mid-load.
                TextButton(onClick = onPersonOpen, enabled = !loading) {
                    Text("Start new conversation", color = AccentColor)
                }
            }
        }
        return
    }
    val listState = rememberLazyListState()
    // This is null when peerRole matches no conversation_id. The name then falls back to the fixed
    // label and presence shows offline.
    val resolvedThread = conversations.firstOrNull { it.conversation_id == peerRole }
    // Blank values count as missing. The order is subtitle, then participant_name, then the fixed
    // label.
    val chatName = subtitle?.takeIf { it.isNotBlank() } ?: resolvedThread?.participant_name?.takeIf { it.isNotBlank() } ?: "Maple member"
    // Both "available" and "online" count as online; any other value, or no thread, shows offline.
    val isOnlineChat = resolvedThread?.presence == "available" || resolvedThread?.presence == "online"
    val msgCount = messages.size
    // Keyed on the message count, so the list scrolls to the newest message only when a message is
    // added or removed; in-place changes do not scroll. The empty check keeps the target index
    // from being -1.
    LaunchedEffect(msgCount) {
        if (messages.isNotEmpty()) {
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
            // Passing null returns to the overview branch.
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
        // In the chat view the status sits between the header and the messages, instead of under
        // the overview text.
        if (statusLabel != null) {
            Text(statusLabel, modifier = Modifier.padding(horizontal = 18.dp), color = Color(0xFF8B2E2E))
        }
        LazyColumn(
            modifier = Modifier.weight(1f),
            state = listState,
            contentPadding = PaddingValues(horizontal = 18.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            items(messages) { message ->
                MessageBubble(message)
            }
        }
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
                Text("😊", modifier = Modifier.clickable { showEmoji.value = !showEmoji.value }.padding(4.dp), fontSize = 18.sp)
                Text("🖼", modifier = Modifier.clickable { pickMedia.launch("image/*") }.padding(4.dp), fontSize = 18.sp)
                Text("🎬", modifier = Modifier.clickable { pickVideo.launch("video/*") }.padding(4.dp), fontSize = 18.sp)
                Text("📄", modifier = Modifier.clickable { pickDoc.launch("*/*") }.padding(4.dp), fontSize = 18.sp)
                // Grows up to four lines, then scrolls inside the field.
                BasicTextField(
                    value = chat.value,
                    onValueChange = { chat.value = it },
                    textStyle = MaterialTheme.typography.bodyMedium.copy(color = TextColor, fontSize = 15.sp),
                    modifier = Modifier.weight(1f),
                    decorationBox = { inner ->
                        if (chat.value.isEmpty()) Text("Message", color = SecondaryTextColor, style = MaterialTheme.typography.bodyMedium)
                        inner()
                    },
                    singleLine = false,
                    maxLines = 4
                )
                // Only reflects and toggles showPresence; the state itself is held by the caller.
                Text(
                    if (showPresence) "●" else "○",
                    color = AccentColor,
                    modifier = Modifier.clickable(onClick = onTogglePresence).padding(4.dp)
                )
                Text(
                    "↑",
                    color = AccentColor,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier
                        .clickable {
                            // The draft is handed over before it is cleared. Swapping these two
                            // lines would always send an empty string.
                            onSendMessage(chat.value)
                            chat.value = ""
                        }
                        .padding(6.dp)
                )
            }
        }
    }
}

val AccentColor = Color(0xFF5B2BE0)
val TextColor = Color(0xFF13152B)
val SecondaryTextColor = Color(0xFF70738A)
