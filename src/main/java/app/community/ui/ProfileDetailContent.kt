// Own class written from its caller (ScreenContentBuilder's profile mode, between the profile header and its posts).
package app.community.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.dp
import org.zalrolix.kcommunity.network.CommunityPerson
import org.zalrolix.kcommunity.network.CommunityProfileDetail

/**
 * The profile's follower and following counts and its Block / Unblock (the label ItemCardContent kind 7 draws), which
 * hands the person's id and the action to [onAction] (SelectItemAction kind 1).
 */
class ProfileDetailContent(
    private val profile: CommunityProfileDetail,
    private val onAction: jb.e_2<Any?, Any?, Any?>,
    private val person: CommunityPerson?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : jb.f_2<Any?, Any?, Any?, Any?> {
    // Lazy items (ComposableLambdaImpl) call their block as a (scope, Composer, changed) function.
    private val item: @Composable (Any?) -> Unit = { this(it) }
    @Suppress("UNCHECKED_CAST")
    override fun e(p1: Any?, p2: Any?, p3: Any?): Any? = (item as jb.f_2<Any?, Any?, Any?, Any?>).e(p1, p2, p3)

    @Composable
    operator fun invoke(@Suppress("UNUSED_PARAMETER") itemScope: Any?) {
        Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
            Text("${profile.followers_count} followers \u00b7 ${profile.following_count} following", color = MutedColor)
            Button(onClick = { SelectItemAction(onAction, person, profile, 1).a() }) {
                ItemCardContent(7, profile).e(this, currentComposer, 0)
            }
        }
    }
}
