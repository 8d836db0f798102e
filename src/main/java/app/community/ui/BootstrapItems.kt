package app.community.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import org.zalrolix.kcommunity.network.CommunityBootstrap

/**
 * The notifications list (BootstrapPanel's items; CommunityScreenContent branch 4 is its compiled form): the
 * header, then a card per notification (NotificationCardLambda, whose Delete hands the notification's id to
 * onDelete), or the empty message when there are none.
 */
@Suppress("UNCHECKED_CAST")
fun LazyListScope.bootstrapItems(bootstrap: CommunityBootstrap?, onMarkAllRead: () -> Unit, onDelete: (Long) -> Unit) {
    // The header is CommunityItemContent's variant 7 (that file does not build: its other variants read fields
    // the models lack).
    item {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = "Notifications",
                modifier = Modifier.weight(1f),
                color = CommunityScreens.PrimaryTextColor,
                fontSize = 27.sp,
                fontWeight = FontWeight.Bold
            )
            if (!bootstrap?.notifications.isNullOrEmpty()) {
                TextButton(onClick = onMarkAllRead) {
                    Text("Mark all read")
                }
            }
        }
    }
    val notifications = bootstrap?.notifications
    if (notifications.isNullOrEmpty()) {
        item { PageScreenComposables.NO_NOTIFICATIONS_MESSAGE.invoke(this, currentComposer, 0) }
    } else {
        for (notification in notifications) {
            val card = NotificationCardLambda(onDelete as jb.c_2<Any?, Any?>, notification, 1)
            item { card.invoke(this, currentComposer, 0) }
        }
    }
}
