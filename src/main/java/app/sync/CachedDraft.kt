// Own class written from its caller (DraftSaver's offline path): a mail draft kept in the drafts table.
package app.sync

/** A draft request saved while offline: its client request id (the row's draftId), its JSON and when it was saved. */
data class CachedDraft(val clientRequestId: String, val payloadJson: String, val updatedAt: Long)
