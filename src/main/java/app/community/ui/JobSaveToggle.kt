package app.community.ui

import org.zalrolix.kcommunity.network.CommunityJob

private class JobSaveToggle(
    private val job: CommunityJob,
    private val services: AppContainer,
    private val savedJobIdsState: androidx.compose.runtime.MutableState<Set<Long>>,
    private var statusMessageState: androidx.compose.runtime.MutableState<String>,
) {
    suspend fun run() {
        // The local set holds the jobs toggled here since the server's list: each flips the server flag.
        val isSaved = job.is_saved != savedJobIdsState.value.contains(job.id)
        val response = services.api.saveJob(job.id, mapOf("remove" to isSaved))
        val envelope = response.body()
        if (response.isSuccessful && envelope?.success == true) {
            // The local set flips only on success.
            savedJobIdsState.value = if (job.id in savedJobIdsState.value) savedJobIdsState.value - job.id else savedJobIdsState.value + job.id
            statusMessageState.value = envelope?.message ?: "Saved-job state updated."
        } else {
            statusMessageState.value = envelope?.message ?: "Could not update saved job."
        }
    }
}
