package app.community.ui

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import org.zalrolix.kcommunity.network.CommunityBootstrap

val accentColor = Color(0xFF5B2BE0)

val accentColor2 = Color(0xFF2F65D9)

val ErrorTextColor = Color(0xFF13152B)

val SecondaryTextColor = Color(0xFF70738A)

/**
 * The order of this list is the order in which the sections are listed.
 */
val sections: List<String> = listOf("feed", "chats", "marketplace", "jobs", "search", "notifications", "profile")

@Composable
fun OfflineSyncPanel(
    onDismiss: () -> Unit,
    onSubmit: (String, String, String, String, String, String, String) -> Unit
) {
    val nameText = remember { mutableStateOf("") }
    val descriptionText = remember { mutableStateOf("") }
    val categoryText = remember { mutableStateOf("") }
    val locationText = remember { mutableStateOf("") }
    val contactText = remember { mutableStateOf("") }
    // The amount starts as "0" and is handed on as unparsed text, so non-numeric input reaches
    // onSubmit unchanged.
    val amountText = remember { mutableStateOf("0") }
    val notesText = remember { mutableStateOf("") }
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
