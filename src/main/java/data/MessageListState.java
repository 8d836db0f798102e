package data;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.sync.CachedConversationEntity;
import app.sync.CachedMailMessageEntity;

import java.util.List;

/*
 * The DAO of the offline copies of mail and conversations (cached_mail_messages, cached_conversations) that
 * app/drive/AppUtils.java's cacheMailDetail, cacheMailList and cacheConversations write through
 * functions.FlowTransform, inside Room's transaction on roomDatabase. Written from those callers.
 */
public final class MessageListState {
    public final k6.o_2 roomDatabase;

    public MessageListState(k6.o_2 roomDatabase) {
        this.roomDatabase = roomDatabase;
    }

    private SupportSQLiteDatabase writable() {
        return ((RoomDatabase) (Object) roomDatabase).getOpenHelper().getWritableDatabase();
    }

    /** Inserts each message, replacing the row with the same key. */
    public void upsertMailMessages(List<CachedMailMessageEntity> messages) {
        SupportSQLiteDatabase db = writable();
        for (CachedMailMessageEntity m : messages) {
            db.execSQL("INSERT OR REPLACE INTO cached_mail_messages (messageKey, accountId, folder, uid, subject, sender, "
                    + "recipients, date, seen, bodyText, bodyHtml, attachmentCount, updatedAt, payloadJson, deleted) "
                    + "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, 0)",
                    new Object[]{m.messageKey, m.accountId, m.folder, m.uid, m.subject, m.sender, m.recipients, m.date,
                            m.seen ? 1 : 0, m.bodyText, m.bodyHtml, m.attachmentCount, m.updatedAt, m.payloadJson});
        }
    }

    /** Inserts each conversation, replacing the row with the same id. */
    public void upsertConversations(List<CachedConversationEntity> conversations) {
        SupportSQLiteDatabase db = writable();
        for (CachedConversationEntity c : conversations) {
            db.execSQL("INSERT OR REPLACE INTO cached_conversations (conversationId, participantId, participantName, "
                    + "presence, lastBody, lastCreatedAt, unread, updatedAt, payloadJson) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)",
                    new Object[]{c.conversationId, c.participantId, c.participantName, c.presence, c.lastBody,
                            c.lastCreatedAt, c.unread, c.updatedAt, c.payloadJson});
        }
    }
}
