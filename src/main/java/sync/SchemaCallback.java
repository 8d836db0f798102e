/*
 * Builds and tears down the local SQLite schema for Room's open helper. createAllTables issues the
 * CREATE TABLE and CREATE INDEX statements for thirteen tables, and dropAllTables removes the
 * tables named in TABLES. onOpen hands each opened connection to the LocalDatabase_Impl given at
 * construction. The table list and the create statements must stay in step, since dropping is
 * driven only by the list. Schema validation always passes here, so no column check runs on open.
 */
package sync;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import org.zalrolix.kcommunity.data.LocalDatabase_Impl;

/**
 * LocalDatabase_Impl's open delegate (Room-generated): the version-4 schema, the same one the
 * migrations 1->2->3->4 (CacheMigration) build from a version-1 file.
 */
public final class SchemaCallback extends RoomOpenHelper.Delegate {
    /**
     * Same thirteen names, in the same order, as the tables createAllTables creates; a table added
     * there but not here would survive dropAllTables. Indexes need no entry, as SQLite drops a
     * table's indexes with it.
     */
    private static final String[] TABLES = {"cached_records", "messages", "pending_operations", "drafts", "sync_state",
            "feed_posts", "cached_groups", "cached_pages", "cached_mail_messages", "cached_conversations", "media_metadata",
            "workspace_conflicts", "drive_items_cache"};

    /**
     * The generated database that onOpen passes each opened connection to.
     */
    private final LocalDatabase_Impl database;

    public SchemaCallback(LocalDatabase_Impl database) {
        // Passes 4 as the delegate's version, the version the statements below produce.
        super(4);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // Every statement uses IF NOT EXISTS, so running it against a file that already has some
        // of these tables or indexes skips them instead of failing.
        db.execSQL("CREATE TABLE IF NOT EXISTS `cached_records` (`recordKey` TEXT NOT NULL, `type` TEXT NOT NULL, `payload` TEXT NOT NULL, `updatedAt` INTEGER NOT NULL, `version` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, PRIMARY KEY(`recordKey`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `messages` (`clientId` TEXT NOT NULL, `serverId` TEXT, `conversationId` TEXT NOT NULL, `senderId` TEXT NOT NULL, `body` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `state` TEXT NOT NULL, `replyTo` TEXT, `attachmentJson` TEXT, PRIMARY KEY(`clientId`))");
        // lastAttemptAt and progress carry DEFAULT 0, so an insert that leaves them out still
        // meets their NOT NULL rule; lastError and conflictId are the only nullable columns.
        db.execSQL("CREATE TABLE IF NOT EXISTS `pending_operations` (`operationId` TEXT NOT NULL, `idempotencyKey` TEXT NOT NULL, `kind` TEXT NOT NULL, `payload` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `retryCount` INTEGER NOT NULL, `nextAttemptAt` INTEGER NOT NULL, `state` TEXT NOT NULL, `lastError` TEXT, `lastAttemptAt` INTEGER NOT NULL DEFAULT 0, `progress` INTEGER NOT NULL DEFAULT 0, `conflictId` TEXT, PRIMARY KEY(`operationId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `drafts` (`draftId` TEXT NOT NULL, `kind` TEXT NOT NULL, `payload` TEXT NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`draftId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `sync_state` (`key` TEXT NOT NULL, `cursor` TEXT, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`key`))");
        // Flags such as deleted are stored as INTEGER, since SQLite has no boolean column type.
        db.execSQL("CREATE TABLE IF NOT EXISTS `feed_posts` (`postId` TEXT NOT NULL, `authorId` TEXT NOT NULL, `authorName` TEXT, `body` TEXT, `postType` TEXT NOT NULL, `visibility` TEXT NOT NULL, `mediaCount` INTEGER NOT NULL, `reactionCount` INTEGER NOT NULL, `commentCount` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `payloadJson` TEXT NOT NULL, `deleted` INTEGER NOT NULL, PRIMARY KEY(`postId`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_feed_posts_updatedAt` ON `feed_posts` (`updatedAt`)");
        // A composite index also serves lookups on its leading column alone, so this one covers
        // authorId filters as well as authorId plus updatedAt ordering.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_feed_posts_authorId_updatedAt` ON `feed_posts` (`authorId`, `updatedAt`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `cached_groups` (`groupId` TEXT NOT NULL, `ownerId` TEXT, `name` TEXT NOT NULL, `description` TEXT, `privacy` TEXT NOT NULL, `memberCount` INTEGER NOT NULL, `role` TEXT, `updatedAt` INTEGER NOT NULL, `payloadJson` TEXT NOT NULL, `deleted` INTEGER NOT NULL, PRIMARY KEY(`groupId`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_cached_groups_updatedAt` ON `cached_groups` (`updatedAt`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_cached_groups_ownerId` ON `cached_groups` (`ownerId`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `cached_pages` (`pageId` TEXT NOT NULL, `ownerId` TEXT, `name` TEXT NOT NULL, `description` TEXT, `category` TEXT, `followerCount` INTEGER NOT NULL, `role` TEXT, `updatedAt` INTEGER NOT NULL, `payloadJson` TEXT NOT NULL, `deleted` INTEGER NOT NULL, PRIMARY KEY(`pageId`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_cached_pages_updatedAt` ON `cached_pages` (`updatedAt`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_cached_pages_ownerId` ON `cached_pages` (`ownerId`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `cached_mail_messages` (`messageKey` TEXT NOT NULL, `accountId` INTEGER NOT NULL, `folder` TEXT NOT NULL, `uid` TEXT NOT NULL, `subject` TEXT NOT NULL, `sender` TEXT, `recipients` TEXT, `date` TEXT, `seen` INTEGER NOT NULL, `bodyText` TEXT, `bodyHtml` TEXT, `attachmentCount` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `payloadJson` TEXT NOT NULL, `deleted` INTEGER NOT NULL, PRIMARY KEY(`messageKey`))");
        // Ordered accountId, folder, updatedAt: a query must constrain accountId, and then folder,
        // for SQLite to use this index on the updatedAt part.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_cached_mail_messages_accountId_folder_updatedAt` ON `cached_mail_messages` (`accountId`, `folder`, `updatedAt`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_cached_mail_messages_seen` ON `cached_mail_messages` (`seen`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `cached_conversations` (`conversationId` TEXT NOT NULL, `participantId` TEXT, `participantName` TEXT, `presence` TEXT NOT NULL, `lastBody` TEXT, `lastCreatedAt` TEXT, `unread` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `payloadJson` TEXT NOT NULL, PRIMARY KEY(`conversationId`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_cached_conversations_updatedAt` ON `cached_conversations` (`updatedAt`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_cached_conversations_unread` ON `cached_conversations` (`unread`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `media_metadata` (`mediaId` TEXT NOT NULL, `ownerType` TEXT, `ownerId` TEXT, `remoteUrl` TEXT NOT NULL, `localPath` TEXT, `mimeType` TEXT, `byteSize` INTEGER NOT NULL, `checksum` TEXT, `downloaded` INTEGER NOT NULL, `pinned` INTEGER NOT NULL, `lastAccessAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`mediaId`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_media_metadata_lastAccessAt` ON `media_metadata` (`lastAccessAt`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_media_metadata_ownerType_ownerId` ON `media_metadata` (`ownerType`, `ownerId`)");
        // resolvedAt is the one nullable column here; every other column is NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `workspace_conflicts` (`conflictId` TEXT NOT NULL, `operationId` TEXT NOT NULL, `entityType` TEXT NOT NULL, `entityId` TEXT NOT NULL, `localPayload` TEXT NOT NULL, `remotePayload` TEXT NOT NULL, `state` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `resolvedAt` INTEGER, PRIMARY KEY(`conflictId`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_workspace_conflicts_state_createdAt` ON `workspace_conflicts` (`state`, `createdAt`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `drive_items_cache` (`itemId` TEXT NOT NULL, `parentId` TEXT, `name` TEXT NOT NULL, `mimeType` TEXT, `byteSize` INTEGER NOT NULL, `isFolder` INTEGER NOT NULL, `ownerEmail` TEXT, `canEdit` INTEGER NOT NULL, `shared` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `localPath` TEXT, `offlineAvailable` INTEGER NOT NULL, `payloadJson` TEXT NOT NULL, PRIMARY KEY(`itemId`))");
        // Leading with parentId, then shared, then updatedAt, this index serves queries narrowed
        // by parent and shared flag and ordered by updatedAt.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_drive_items_cache_parentId_shared_updatedAt` ON `drive_items_cache` (`parentId`, `shared`, `updatedAt`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_drive_items_cache_localPath` ON `drive_items_cache` (`localPath`)");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        for (String table : TABLES) {
            // Names are wrapped in backticks as in the CREATE statements; IF EXISTS lets the loop
            // continue when a table is absent.
            db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
        }
    }

    /**
     * No extra work after the tables are created.
     */
    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // Forwards the opened connection to the database object; Room calls this on every open,
        // not only the first.
        database.attach(db);
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Reports the schema as valid, with no message, without querying db.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
