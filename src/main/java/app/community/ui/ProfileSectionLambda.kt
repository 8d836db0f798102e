/*
 * Draws an editable profile section as a single lazy-list item: a card with the capitalized title
 * and one OutlinedTextField per (key, label) pair. All values live in one shared map keyed
 * "section.key", so several sections can use the same MutableState without clashing. Each edit
 * replaces the whole map with an updated copy, and that new value drives recomposition.
 */
package app.community.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

internal fun LazyListScope.profileSection(
    sectionTitle: String,
    fields: List<Pair<String, String>>,
    contentState: MutableState<Map<String, String>>,
) {
    item { ProfileSectionCard(sectionTitle, fields, contentState) }
}

/** The section's card (profileSection's item; ProfileSectionLambda draws it for the Java lists). */
@Composable
fun ProfileSectionCard(
    sectionTitle: String,
    fields: List<Pair<String, String>>,
    contentState: MutableState<Map<String, String>>,
) {
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(18.dp),
        ) {
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                Text(
                    sectionTitle.replaceFirstChar { it.uppercase() },
                    color = CommunityScreens.accentColor,
                    fontWeight = FontWeight.SemiBold,
                )
                fields.forEach { (key, label) ->
                    // Field values are stored under "<section>.<key>".
                    val value = contentState.value["$sectionTitle.$key"] ?: ""
                    OutlinedTextField(
                        value = value,
                        onValueChange = { contentState.value = contentState.value + ("$sectionTitle.$key" to it) },
                        modifier = Modifier.fillMaxWidth(),
                        label = { Text(label) },
                        minLines = if (key in listOf("about", "hobbies", "causes", "skills", "achievements", "volunteer_work", "visibility_notes")) 3 else 1,
                    )
                }
            }
        }
}
