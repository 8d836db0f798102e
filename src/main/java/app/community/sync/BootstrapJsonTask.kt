// Written from its caller (BootstrapSyncTask.emit): the block that keeps the reloaded bootstrap's JSON as the cached feed.
package app.community.sync

import android.content.Context
import app.community.ui.saveBootstrapSnapshot
import kotlinx.coroutines.CoroutineScope

internal class BootstrapJsonTask(private val context: Context, private val json: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = saveBootstrapSnapshot(context, json)
}
