/*
 * Holds one cached mail message as an immutable value keyed by messageKey. It also carries the
 * account, folder, uid, headers, seen flag, plain and HTML bodies, attachment count, update time
 * and raw JSON payload. equals compares all fourteen stored fields, hashCode folds them in
 * declaration order with multiplier 31, and toString lists them. Both hashCode and toString also
 * include a deleted slot that is not stored and is fixed at false.
 */
package app.sync;

import common.HashUtil;

import kotlin.jvm.internal.Intrinsics;

import shared.GroupRestorer;

import support.HashCombiner;

import text.StringBuilderHelper;

public final class CachedMailMessageEntity {

    public final String messageKey;

    /**
     * accountId is a primitive long, so it takes part in equals and hashCode without any null
     * check.
     */
    public final long accountId;

    public final String folder;

    public final String uid;

    public final String subject;

    public final String sender;

    public final String recipients;

    public final String date;

    public final boolean seen;

    public final String bodyText;

    public final String bodyHtml;

    /**
     * Only the number of attachments is cached here; no attachment data is held in this class.
     */
    public final int attachmentCount;

    public final long updatedAt;

    public final String payloadJson;

    /**
     * messageKey, folder, uid and subject are checked for null before assignment; sender,
     * recipients, date and both bodies are stored as given.
     */
    public CachedMailMessageEntity(String messageKey, long accountId, String folder, String uid, String subject, String sender, String recipients, String date, boolean seen, String bodyText, String bodyHtml, int attachmentCount, long updatedAt, String payloadJson) {
        Intrinsics.checkNotNullParameter(messageKey, "messageKey");
        Intrinsics.checkNotNullParameter(folder, "folder");
        Intrinsics.checkNotNullParameter(uid, "uid");
        Intrinsics.checkNotNullParameter(subject, "subject");
        this.messageKey = messageKey;
        this.accountId = accountId;
        this.folder = folder;
        this.uid = uid;
        this.subject = subject;
        this.sender = sender;
        this.recipients = recipients;
        this.date = date;
        this.seen = seen;
        this.bodyText = bodyText;
        this.bodyHtml = bodyHtml;
        this.attachmentCount = attachmentCount;
        this.updatedAt = updatedAt;
        this.payloadJson = payloadJson;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof CachedMailMessageEntity) {
            CachedMailMessageEntity cachedMailMessageEntity = (CachedMailMessageEntity) other;
            // The check stops at the first differing field; accountId, seen, attachmentCount and
            // updatedAt are compared as primitives with ==.
            if (Intrinsics.areEqual(this.messageKey, cachedMailMessageEntity.messageKey) && this.accountId == cachedMailMessageEntity.accountId && Intrinsics.areEqual(this.folder, cachedMailMessageEntity.folder) && Intrinsics.areEqual(this.uid, cachedMailMessageEntity.uid) && Intrinsics.areEqual(this.subject, cachedMailMessageEntity.subject) && Intrinsics.areEqual(this.sender, cachedMailMessageEntity.sender) && Intrinsics.areEqual(this.recipients, cachedMailMessageEntity.recipients) && Intrinsics.areEqual(this.date, cachedMailMessageEntity.date) && this.seen == cachedMailMessageEntity.seen && Intrinsics.areEqual(this.bodyText, cachedMailMessageEntity.bodyText) && Intrinsics.areEqual(this.bodyHtml, cachedMailMessageEntity.bodyHtml) && this.attachmentCount == cachedMailMessageEntity.attachmentCount && this.updatedAt == cachedMailMessageEntity.updatedAt && this.payloadJson.equals(cachedMailMessageEntity.payloadJson)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Unlike the group and page entities, the key is multiplied by 31 only once, because no
        // owner slot sits between messageKey and accountId.
        int hash = this.messageKey.hashCode() * 31;
        int withAccountId = GroupRestorer.combineLong(this.accountId, hash, 31);
        int withFolder = HashUtil.combine(this.folder, withAccountId, 31);
        int withUid = HashUtil.combine(this.uid, withFolder, 31);
        int withSubject = HashUtil.combine(this.subject, withUid, 31);
        int withSender = (withSubject + (this.sender == null ? 0 : this.sender.hashCode())) * 31;
        int withRecipients = (withSender + (this.recipients == null ? 0 : this.recipients.hashCode())) * 31;
        // date is folded inline first, then the result goes to combineBoolean together with 31 and
        // seen; the argument order here differs from the long and int helpers, which take the
        // value first.
        int withSeen = GroupRestorer.combineBoolean((withRecipients + (this.date == null ? 0 : this.date.hashCode())) * 31, 31, this.seen);
        // A null body contributes 0: with a running value of 2 and a null bodyText, withBodyText
        // is 2 * 31 = 62.
        int withBodyText = (withSeen + (this.bodyText == null ? 0 : this.bodyText.hashCode())) * 31;
        int withBodyHtml = (withBodyText + (this.bodyHtml == null ? 0 : this.bodyHtml.hashCode())) * 31;
        int withAttachments = HashCombiner.combineInt(this.attachmentCount, withBodyHtml, 31);
        int withUpdatedAt = GroupRestorer.combineLong(this.updatedAt, withAttachments, 31);
        int withPayload = HashUtil.combine(this.payloadJson, withUpdatedAt, 31);
        // The entry is never deleted, so that slot hashes as a constant.
        return Boolean.hashCode(false) + withPayload;
    }

    @Override
    public final String toString() {
        // Builds the text directly rather than through HashUtil.startString, and closes with the
        // fixed deleted=false.
        StringBuilder sb = new StringBuilder("CachedMailMessageEntity(messageKey=");
        sb.append(this.messageKey);
        sb.append(", accountId=");
        sb.append(this.accountId);
        GroupRestorer.appendPairs(sb, ", folder=", this.folder, ", uid=", this.uid);
        GroupRestorer.appendPairs(sb, ", subject=", this.subject, ", sender=", this.sender);
        GroupRestorer.appendPairs(sb, ", recipients=", this.recipients, ", date=", this.date);
        sb.append(", seen=");
        sb.append(this.seen);
        sb.append(", bodyText=");
        sb.append(this.bodyText);
        sb.append(", bodyHtml=");
        sb.append(this.bodyHtml);
        sb.append(", attachmentCount=");
        sb.append(this.attachmentCount);
        StringBuilderHelper.appendLongPair(sb, ", updatedAt=", this.updatedAt, ", payloadJson=");
        return HashUtil.finishString(sb, this.payloadJson, ", deleted=false)");
    }
}
