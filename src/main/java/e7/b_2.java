/*
 * Supplies the SQL and the bindings for whole-row inserts into several tables, with kind fixing
 * both for the life of an instance. createQuery gives the statement, and bind fills its
 * placeholders from one entity in the same column order. Each case casts the entity to its table's
 * type, so an entity of another type fails with ClassCastException. Every statement is INSERT OR
 * REPLACE, so a row with a clashing key is replaced rather than rejected.
 */
package e7;

import app.coroutines.o_2;

import app.sync.CachedGroupEntity;
import app.sync.CachedPageEntity;
import app.sync.CachedRecord;
import app.sync.Draft;
import app.sync.FeedPostEntity;
import app.sync.MediaMetadataEntity;
import app.sync.PendingOperation;
import app.sync.SyncState;

import dao.InsertionAdapter;

import sqlite.SqlStatement;

/**
 * The database's insert adapters, merged into one class; kind picks the table: 7 cached_records,
 * 9 pending_operations, 10 drafts, 11 sync_state, 12 feed_posts, 13 cached_groups, 14 and 19 cached_pages,
 * 17 media_metadata.
 */
public class b_2 extends InsertionAdapter {
    /**
     * Read by both createQuery and bind, which keeps the statement and its bindings on the same
     * table.
     */
    public final int kind;

    /**
     * The boolean is accepted and ignored; only the database is passed to InsertionAdapter.
     */
    public b_2(o_2 database, int kind, boolean unused) {
        super(database);
        this.kind = kind;
    }

    /** The form SyncWorkProvider builds its adapters with (slots 13 to 17). */
    public b_2(o_2 database, int kind) {
        // Passes false for the ignored flag, so both constructors build the same adapter.
        this(database, kind, false);
    }

    @Override
    public String createQuery() {
        switch (this.kind) {
            case 7:
                // Six columns, matching the six values that case 7 of bind writes.
                return "INSERT OR REPLACE INTO `cached_records` (`recordKey`,`type`,`payload`,`updatedAt`,`version`,`deleted`) VALUES (?,?,?,?,?,?)";
            case 9:
                // Twelve columns, all bound by case 9, two of which may be NULL.
                return "INSERT OR REPLACE INTO `pending_operations` (`operationId`,`idempotencyKey`,`kind`,`payload`,`createdAt`,`retryCount`,`nextAttemptAt`,`state`,`lastError`,`lastAttemptAt`,`progress`,`conflictId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            case 10:
                return "INSERT OR REPLACE INTO `drafts` (`draftId`,`kind`,`payload`,`updatedAt`) VALUES (?,?,?,?)";
            case 11:
                return "INSERT OR REPLACE INTO `sync_state` (`key`,`cursor`,`updatedAt`) VALUES (?,?,?)";
            case 12:
                return "INSERT OR REPLACE INTO `feed_posts` (`postId`,`authorId`,`authorName`,`body`,`postType`,`visibility`,`mediaCount`,`reactionCount`,`commentCount`,`createdAt`,`updatedAt`,`payloadJson`,`deleted`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 13:
                return "INSERT OR REPLACE INTO `cached_groups` (`groupId`,`ownerId`,`name`,`description`,`privacy`,`memberCount`,`role`,`updatedAt`,`payloadJson`,`deleted`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            case 17:
                return "INSERT OR REPLACE INTO `media_metadata` (`mediaId`,`ownerType`,`ownerId`,`remoteUrl`,`localPath`,`mimeType`,`byteSize`,`checksum`,`downloaded`,`pinned`,`lastAccessAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            // Kinds 14 and 19 land here, and so does any unlisted kind, getting cached_pages.
            default:
                return "INSERT OR REPLACE INTO `cached_pages` (`pageId`,`ownerId`,`name`,`description`,`category`,`followerCount`,`role`,`updatedAt`,`payloadJson`,`deleted`) VALUES (?,?,?,?,?,?,?,?,?,?)";
        }
    }

    /**
     * Positions are 1-based and follow the column lists in createQuery; SqlStatement's methods
     * take the value first and the index second.
     */
    @Override
    public void bind(SqlStatement statement, Object entity) {
        switch (this.kind) {
            case 7: {
                CachedRecord record = (CachedRecord) entity;
                statement.bindString(record.recordKey, 1);
                statement.bindString(record.type, 2);
                statement.bindString(record.payload, 3);
                statement.bindLong(record.updatedAt, 4);
                statement.bindLong(record.version, 5);
                // Booleans go in as 1 or 0; only string, long and null binds are used in any case.
                statement.bindLong(record.deleted ? 1L : 0L, 6);
                return;
            }
            case 9: {
                PendingOperation operation = (PendingOperation) entity;
                statement.bindString(operation.operationId, 1);
                statement.bindString(operation.idempotencyKey, 2);
                statement.bindString(operation.kind, 3);
                statement.bindString(operation.payload, 4);
                statement.bindLong(operation.createdAt, 5);
                // retryCount and progress are ints, widened to long for bindLong.
                statement.bindLong((long) operation.retryCount, 6);
                statement.bindLong(operation.nextAttemptAt, 7);
                statement.bindString(operation.state, 8);
                // lastError and conflictId may be null; bindNullable writes NULL for them instead
                // of a string.
                bindNullable(statement, operation.lastError, 9);
                statement.bindLong(operation.lastAttemptAt, 10);
                statement.bindLong((long) operation.progress, 11);
                bindNullable(statement, operation.conflictId, 12);
                return;
            }
            case 10: {
                Draft draft = (Draft) entity;
                statement.bindString(draft.draftId, 1);
                // The kind column of a draft is always the constant mail; nothing is read from the
                // draft for it.
                statement.bindString("mail", 2);
                statement.bindString(draft.payload, 3);
                statement.bindLong(draft.updatedAt, 4);
                return;
            }
            case 11: {
                SyncState state = (SyncState) entity;
                statement.bindString(state.key, 1);
                bindNullable(statement, state.cursor, 2);
                statement.bindLong(state.updatedAt, 3);
                return;
            }
            case 12: {
                FeedPostEntity post = (FeedPostEntity) entity;
                statement.bindString(post.postId, 1);
                statement.bindString(post.authorId, 2);
                bindNullable(statement, post.authorName, 3);
                bindNullable(statement, post.body, 4);
                statement.bindString(post.postType, 5);
                statement.bindString(post.visibility, 6);
                statement.bindLong((long) post.mediaCount, 7);
                // reactionCount and commentCount are written as 0, as is deleted below, whatever
                // the entity holds.
                statement.bindLong(0L, 8);
                statement.bindLong(0L, 9);
                statement.bindLong(post.createdAt, 10);
                statement.bindLong(post.updatedAt, 11);
                statement.bindString(post.payloadJson, 12);
                statement.bindLong(0L, 13);
                return;
            }
            case 13: {
                CachedGroupEntity group = (CachedGroupEntity) entity;
                statement.bindString(group.groupId, 1);
                // ownerId is always NULL for groups and deleted is 0, so replacing a row that was
                // marked deleted clears the mark.
                statement.bindNull(2);
                statement.bindString(group.name, 3);
                bindNullable(statement, group.description, 4);
                statement.bindString(group.privacy, 5);
                statement.bindLong(group.memberCount, 6);
                bindNullable(statement, group.role, 7);
                statement.bindLong(group.updatedAt, 8);
                statement.bindString(group.payloadJson, 9);
                statement.bindLong(0L, 10);
                return;
            }
            case 17: {
                MediaMetadataEntity media = (MediaMetadataEntity) entity;
                statement.bindString(media.mediaId, 1);
                // ownerType is fixed to post, localPath and checksum are NULL, and downloaded and
                // pinned are 0, so a replace resets any local-file state the old row had.
                statement.bindString("post", 2);
                bindNullable(statement, media.ownerId, 3);
                statement.bindString(media.remoteUrl, 4);
                statement.bindNull(5);
                bindNullable(statement, media.mimeType, 6);
                statement.bindLong(media.byteSize, 7);
                statement.bindNull(8);
                statement.bindLong(0L, 9);
                statement.bindLong(0L, 10);
                statement.bindLong(media.lastAccessAt, 11);
                statement.bindLong(media.updatedAt, 12);
                return;
            }
            // Kinds 14 and 19, and any unlisted kind, bind a CachedPageEntity, matching
            // createQuery's default; ownerId is NULL and deleted is 0, as for groups.
            default: {
                CachedPageEntity page = (CachedPageEntity) entity;
                statement.bindString(page.pageId, 1);
                statement.bindNull(2);
                statement.bindString(page.name, 3);
                bindNullable(statement, page.description, 4);
                bindNullable(statement, page.category, 5);
                statement.bindLong(page.followerCount, 6);
                bindNullable(statement, page.role, 7);
                statement.bindLong(page.updatedAt, 8);
                statement.bindString(page.payloadJson, 9);
                statement.bindLong(0L, 10);
                return;
            }
        }
    }

    /**
     * Writes NULL for a null value and the string otherwise, at the given 1-based index.
     */
    private static void bindNullable(SqlStatement statement, String value, int index) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(value, index);
        }
    }
}
