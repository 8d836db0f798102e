package offline

import androidx.room.RoomDatabase
import app.community.ui.AppContainer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.zalrolix.kcommunity.network.MailMessageDetail
import org.zalrolix.kcommunity.network.MailMessageList

/*
 * Own helpers that app/community/ui/CommunityActionCoroutine.kt names (package offline): the offline copy of mail in
 * cached_mail_messages, as the compiled forms AppUtils.cacheMailDetail/cacheMailList write it (Room's DAO for the
 * table is missing, so the rows are written here, in Room's transaction, as PendingRequestDao does).
 */

private const val INSERT = "INSERT OR REPLACE INTO cached_mail_messages (messageKey, accountId, folder, uid, subject, " +
    "sender, recipients, date, seen, bodyText, bodyHtml, attachmentCount, updatedAt, payloadJson, deleted) " +
    "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, 0)"

private suspend fun writeRows(container: AppContainer, rows: List<Array<Any?>>) = withContext(Dispatchers.IO) {
    val db = container.database as Any as RoomDatabase
    db.runInTransaction(Runnable { rows.forEach { db.openHelper.writableDatabase.execSQL(INSERT, it) } })
}

/** Stores one message with its body under the key "accountId|mailbox|uid", e.g. "7|INBOX|42". */
suspend fun storeMailDetail(container: AppContainer, accountId: Long, mailbox: String, detail: MailMessageDetail) {
    val now = System.currentTimeMillis()
    writeRows(container, listOf(arrayOf(
        "$accountId|$mailbox|${detail.uid}", accountId, mailbox, detail.uid, detail.subject, detail.from, detail.to,
        detail.date, if (detail.seen) 1 else 0, detail.text, detail.html, detail.attachments.size, now,
        container.json.l(detail),
    )))
}

/** Stores each message of the list under the same key; list rows carry no bodies and an attachment count of 0. */
suspend fun storeMailList(container: AppContainer, accountId: Long, mailbox: String, list: MailMessageList) {
    val now = System.currentTimeMillis()
    writeRows(container, list.messages.map { summary ->
        arrayOf<Any?>(
            "$accountId|$mailbox|${summary.uid}", accountId, mailbox, summary.uid, summary.subject,
            summary.from ?: summary.sender, summary.to, summary.date, if (summary.seen) 1 else 0, null, null, 0, now,
            container.json.l(summary),
        )
    })
}

/**
 * Runs one of AppUtils' compiled cache writers (cacheMailDetail, cacheMailList: the fuller forms of the two above,
 * which CommunityActionCoroutine.kt calls) with the calling suspend function's own continuation, as its compiled
 * caller passed it; the writer suspends in Room's transaction and resumes the caller when the rows are stored.
 */
suspend inline fun cacheMail(crossinline write: (db.c_2) -> Any?): Any? =
    kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn { write(it as db.c_2) }
