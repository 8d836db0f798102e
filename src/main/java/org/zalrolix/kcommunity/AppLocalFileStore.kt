// Own class written from its caller (NewsCacheWorker): the app's files for offline reading.
package org.zalrolix.kcommunity

import android.content.Context
import java.io.File
import org.json.JSONObject

object AppLocalFileStore {
    /** Writes one article's JSON to files/news-offline/<id>.json, replacing an earlier copy. */
    fun saveNewsArticle(context: Context, articleJson: String) {
        val id = JSONObject(articleJson).opt("id") ?: return
        val directory = File(context.filesDir, "news-offline").apply { mkdirs() }
        File(directory, "$id.json").writeText(articleJson)
    }
}
