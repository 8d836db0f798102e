/*
 * Holds one cached conversation row as an immutable value: the conversation and its single
 * participant, that participant's presence, a preview of the last message, an unread count, the
 * update time and the raw JSON payload. equals compares all nine fields, hashCode folds the same
 * fields in the same order, and toString prints every one of them. As a result, two instances
 * built from identical data can stand in for each other as map keys or set members.
 */
package app.sync;

import common.HashUtil;

import kotlin.jvm.internal.Intrinsics;

import shared.GroupRestorer;

import support.HashCombiner;

public final class CachedConversationEntity {

    public final String conversationId;

    public final String participantId;

    public final String participantName;

    public final String presence;

    public final String lastBody;

    public final String lastCreatedAt;

    public final int unread;

    public final long updatedAt;

    public final String payloadJson;

    /**
     * Only conversationId and presence are checked for null, and those checks run before any field
     * is assigned; the other string arguments are stored as given.
     */
    public CachedConversationEntity(String conversationId, String participantId, String participantName, String presence, String lastBody, String lastCreatedAt, int unread, long updatedAt, String payloadJson) {
        Intrinsics.checkNotNullParameter(conversationId, "conversationId");
        Intrinsics.checkNotNullParameter(presence, "presence");
        this.conversationId = conversationId;
        this.participantId = participantId;
        this.participantName = participantName;
        this.presence = presence;
        this.lastBody = lastBody;
        this.lastCreatedAt = lastCreatedAt;
        this.unread = unread;
        this.updatedAt = updatedAt;
        this.payloadJson = payloadJson;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CachedConversationEntity)) {
            return false;
        }
        CachedConversationEntity cachedConversationEntity = (CachedConversationEntity) other;
        // Fields are compared in declaration order with the null-safe Intrinsics.areEqual, so two
        // null previews count as equal, and the short-circuiting chain returns false at the first
        // mismatch.
        if (!Intrinsics.areEqual(this.conversationId, cachedConversationEntity.conversationId) || !Intrinsics.areEqual(this.participantId, cachedConversationEntity.participantId) || !Intrinsics.areEqual(this.participantName, cachedConversationEntity.participantName) || !Intrinsics.areEqual(this.presence, cachedConversationEntity.presence) || !Intrinsics.areEqual(this.lastBody, cachedConversationEntity.lastBody) || !Intrinsics.areEqual(this.lastCreatedAt, cachedConversationEntity.lastCreatedAt) || this.unread != cachedConversationEntity.unread || this.updatedAt != cachedConversationEntity.updatedAt || !Intrinsics.areEqual(this.payloadJson, cachedConversationEntity.payloadJson)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step adds a field's hash to the running value, using 0 for a null field, and
        // multiplies by 31. Example: conversationId "a" hashes to 97, giving 97 * 31 = 3007, and a
        // null participantId then gives 3007 * 31 = 93217.
        int hash = this.conversationId.hashCode() * 31;
        int withParticipantId = (hash + (this.participantId == null ? 0 : this.participantId.hashCode())) * 31;
        int withParticipantName = (withParticipantId + (this.participantName == null ? 0 : this.participantName.hashCode())) * 31;
        int withPresence = HashUtil.combine(this.presence, withParticipantName, 31);
        int withLastBody = (withPresence + (this.lastBody == null ? 0 : this.lastBody.hashCode())) * 31;
        int withLastCreatedAt = (withLastBody + (this.lastCreatedAt != null ? this.lastCreatedAt.hashCode() : 0)) * 31;
        int withUnread = HashCombiner.combineInt(this.unread, withLastCreatedAt, 31);
        int withUpdatedAt = GroupRestorer.combineLong(this.updatedAt, withUnread, 31);
        // The last field is added without a further multiply, as in the usual 31-based scheme.
        return this.payloadJson.hashCode() + withUpdatedAt;
    }

    @Override
    public final String toString() {
        StringBuilder builder = HashUtil.startString("CachedConversationEntity(conversationId=", this.conversationId, ", participantId=", this.participantId, ", participantName=");
        GroupRestorer.appendPairs(builder, this.participantName, ", presence=", this.presence, ", lastBody=");
        GroupRestorer.appendPairs(builder, this.lastBody, ", lastCreatedAt=", this.lastCreatedAt, ", unread=");
        return GroupRestorer.appendFinal(builder.append(this.unread).append(", updatedAt=").append(this.updatedAt), ", payloadJson=", this.payloadJson, ")");
    }
}
