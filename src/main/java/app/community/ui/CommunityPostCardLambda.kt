// Written from its caller (PostListItemContent's post items, variants 0 and 1): a post card's content.
package app.community.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.zalrolix.kcommunity.network.CommunityPost

/**
 * The card's column (a Card's content: ColumnScope, Composer, changed): the author (or "KCP member"), the date and
 * the body, as the feed's post card (NewsScreenContent) shows them. [variant] is the list item's variant (0 or 1);
 * both show the same content.
 */
class CommunityPostCardLambda(private val post: CommunityPost, val variant: Int) : jb.f_2<Any?, Any?, Any?, Any?> {
    private val content: @Composable (Any?) -> Unit = {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(7.dp)) {
            Text(post.author_name ?: "KCP member", fontWeight = FontWeight.Bold)
            Text(post.created_at.orEmpty(), fontSize = 12.sp)
            Text(post.body.orEmpty())
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun e(p1: Any?, p2: Any?, p3: Any?): Any? = (content as jb.f_2<Any?, Any?, Any?, Any?>).e(p1, p2, p3)
}
