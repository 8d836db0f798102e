/*
 * Renders one of twelve small Compose fragments for the community screens, picked by the integer
 * variant fixed at construction, with two untyped slots holding the data and callbacks that
 * variant expects. Each branch casts primary and secondary to its own types, so passing the wrong
 * pair for a variant throws a ClassCastException when it composes. Variants 0 to 10 each return
 * early, and any other number falls through to the media row at the end. Clicks change state only
 * through the MutableState holders or callbacks passed in, so the caller owns every selection and
 * action.
 */
package app.community.ui

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Movie
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import media.RemoteImage
import org.zalrolix.kcommunity.network.ChatPerson
import org.zalrolix.kcommunity.network.CommunityBootstrap
import org.zalrolix.kcommunity.network.CommunityGroup
import org.zalrolix.kcommunity.network.CommunityPage
import org.zalrolix.kcommunity.network.CommunityPerson
import org.zalrolix.kcommunity.network.CommunityPost
import org.zalrolix.kcommunity.network.ConversationSummary
import org.zalrolix.kcommunity.network.KmailPhoto
import org.zalrolix.kcommunity.network.MailFolder
import org.zalrolix.kcommunity.network.NewsArticle
import util.formatBytes
import java.util.Locale

/**
 * List item, button and card content used by the community screens.
 * [variant] selects the content; [primary] and [secondary] carry its data and callbacks.
 */
class CommunityItemContent(
    private val variant: Int,
    private val primary: Any?,
    private val secondary: Any?
) : jb.f_2<Any?, Any?, Any?, Any?> {
    // Lazy items (ComposableLambdaImpl) call their block as a (scope, Composer, changed) function.
    private val item: @Composable (Any?) -> Unit = { this(it) }
    /**
     * Forwards all three arguments to the item lambda viewed as the same three-argument interface,
     * so the lambda receives scope, Composer and changed flags and ends in invoke(scope).
     */
    @Suppress("UNCHECKED_CAST")
    override fun e(p1: Any?, p2: Any?, p3: Any?): Any? = (item as jb.f_2<Any?, Any?, Any?, Any?>).e(p1, p2, p3)
    /**
     * The scope argument is never read, so the output depends only on variant and the two slots.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(scope: Any?) {
        if (variant == 0) {
            // Primary is the folder label and secondary its MailFolder, so "Inbox" with 3 unread
            // renders as the two lines "Inbox" and "3 unread".
            Text("${primary as String}\n${(secondary as MailFolder).unread} unread")
            return
        }
        if (variant == 1) {
            val post = primary as CommunityPost
            val selectedPost = secondary as MutableState<CommunityPost?>
            // The lambda captures this item's post, so tapping writes exactly that post into the
            // selection state the caller holds.
            TextButton(onClick = { selectedPost.value = post }) {
                Text("Comments")
            }
            return
        }
        if (variant == 2) {
            val onPostAction = primary as (CommunityPost, Boolean) -> Unit
            val post = secondary as CommunityPost
            // Hands this post and the flag value true to the caller's action.
            TextButton(onClick = { onPostAction(post, true) }) {
                Text("Reply")
            }
            return
        }
        if (variant == 3) {
            val group = primary as CommunityGroup
            val selectedGroup = secondary as MutableState<CommunityGroup?>
            // The whole card is the tap target, and tapping stores this group in the caller's
            // selection state.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { selectedGroup.value = group },
                shape = RoundedCornerShape(16.dp)
            ) {
                Text(group.name, modifier = Modifier.padding(16.dp))
            }
            return
        }
        if (variant == 4) {
            // Person may be null, in which case the name falls back to "KCP profile" and the bio
            // to "No bio provided.".
            val person = secondary as CommunityPerson?
            TextButton(onClick = primary as () -> Unit) {
                Text("Back")
            }
            Text(
                text = person?.display_name ?: "KCP profile",
                color = HeadingColor,
                fontSize = 30.sp,
                fontWeight = FontWeight.Bold
            )
            // The @ prefix is added only when a handle exists, and listOfNotNull drops missing
            // parts, so handle "sam", city "Lyon" and a null email give "@sam · Lyon", while all
            // three null give an empty line.
            val handle = person?.handle?.let { "@$it" }
            Text(
                text = listOfNotNull(handle, person?.city, person?.email).joinToString(" \u00b7 "),
                color = MutedColor
            )
            Text(
                text = person?.bio ?: "No bio provided.",
                color = HeadingColor
            )
            return
        }
        if (variant == 5) {
            val onSelect = primary as (ChatPerson) -> Unit
            val person = secondary as ChatPerson
            TextButton(onClick = { onSelect(person) }, modifier = Modifier.fillMaxWidth()) {
                // The label joins display name and username with a middle dot.
                Text("${person.display_name} · @${person.username}")
            }
            return
        }
        if (variant == 6) {
            val onOpen = primary as (ConversationSummary) -> Unit
            val summary = secondary as ConversationSummary
            TextButton(onClick = { onOpen(summary) }, modifier = Modifier.fillMaxWidth()) {
                // A null last_body renders as an empty button label.
                Text(summary.last_body.orEmpty())
            }
            return
        }
        if (variant == 7) {
            val bootstrap = primary as CommunityBootstrap?
            val onMarkAllRead = secondary as () -> Unit
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = "Notifications",
                    modifier = Modifier.weight(1f),
                    color = HeadingColor,
                    fontSize = 27.sp,
                    fontWeight = FontWeight.Bold
                )
                // The button appears only when bootstrap is non-null and holds at least one
                // notification, so both a null bootstrap and an empty list hide it.
                val notifications = bootstrap?.notifications
                if (!notifications.isNullOrEmpty()) {
                    TextButton(onClick = onMarkAllRead) {
                        Text("Mark all read")
                    }
                }
            }
            return
        }
        if (variant == 8) {
            val page = primary as CommunityPage
            val selectedPage = secondary as MutableState<CommunityPage?>
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { selectedPage.value = page },
                shape = RoundedCornerShape(16.dp)
            ) {
                
                Column(
                    modifier = Modifier.padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    
                    Text(
                        text = page.name,
                        style = MaterialTheme.typography.titleMedium,
                        fontWeight = FontWeight.Bold
                    )
                    
                    // A non-blank category is shown as is; otherwise the fallback is built from
                    // the same category with hyphens turned into spaces.
                    Text(
                        text = page.category.orEmpty().ifBlank { page.category.orEmpty().replace('-', ' ') },
                        style = MaterialTheme.typography.labelMedium,
                        color = MaterialTheme.colorScheme.primary
                    )
                    
                    // A null or blank description is replaced by at most the first 160 characters
                    // of the page name.
                    Text(
                        text = page.description.orEmpty().ifBlank { page.name.take(160) },
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }
            return
        }
        if (variant == 9) {
            val selectedUri = secondary as MutableState<Uri?>
            // Until a Uri is stored the label prompts for a pick, with primary "reel" asking for a
            // video and any other string asking for a photo.
            Text(
                if (selectedUri.value == null) {
                    "Choose ${if (primary as String == "reel") "video" else "photo"}"
                } else {
                    "Media selected"
                }
            )
            return
        }
        if (variant == 10) {
            val article = primary as NewsArticle
            val selectedArticle = secondary as MutableState<NewsArticle?>
            // The row holds a single item, the Read button, with 18dp of padding on each side.
            LazyRow(
                contentPadding = PaddingValues(horizontal = 18.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                item {
                    // Tapping stores this article in the caller's selection state.
                    TextButton(onClick = { selectedArticle.value = article }) {
                        Text("Read")
                    }
                }
            }
            return
        }
        // Any variant outside 0 to 10 reaches this point and must supply a KmailPhoto and a
        // MediaClient.
        val photo = primary as KmailPhoto
        val client = secondary as MediaClient
        val generalSpacing = 10.dp
        Row(modifier = Modifier.padding(generalSpacing), verticalAlignment = Alignment.CenterVertically) {
            // Photos show their thumbnail; other media get a placeholder icon.
            if (photo.media_type == "photo") {
                
                // The thumbnail URL is preferred, and the stream URL is used only when no
                // thumbnail is set.
                RemoteImage(
                    client,
                    photo.thumbnail_url ?: photo.stream_url,
                    Modifier.size(92.dp),
                    contentDescription = photo.original_name
                )
            } else {
                
                // The 92dp placeholder box keeps non-photo rows the same width as photo rows, so
                // the text columns line up.
                Box(
                    modifier = Modifier.size(92.dp),
                    contentAlignment = Alignment.Center
                ) {
                    
                    // The icon is decorative, so it has no content description.
                    Icon(Icons.Outlined.Movie, contentDescription = null, modifier = Modifier.size(42.dp), tint = MaterialTheme.colorScheme.primary)
                }
            }
            
            Column(
                modifier = Modifier.padding(start = 12.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                
                // The title is used only when it is non-blank; otherwise the original file name is
                // shown.
                Text(
                    text = photo.title?.takeIf { title -> !title.isNullOrBlank() } ?: photo.original_name,
                    fontWeight = FontWeight.SemiBold
                )
                
                // A media_type of "video" becomes "Video · " followed by formatBytes of
                // original_size, and Locale.ROOT keeps the capitalisation the same whatever the
                // device locale.
                Text(
                    text = "${photo.media_type.replaceFirstChar { first -> first.uppercase(Locale.ROOT) }} · ${formatBytes(photo.original_size)}",
                    style = MaterialTheme.typography.bodySmall
                )
                
                // A null processing status is shown as "Ready".
                Text(
                    text = photo.processing_status ?: "Ready",
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
    }
}
