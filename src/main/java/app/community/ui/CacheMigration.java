/*
 * Applies one schema change step to a database handle, passing the start and end versions to the
 * superclass and choosing the statements by the variant fixed at construction. Variant 0 adds a
 * sync state table with one row per text key. Variant 1 adds three columns to pending_operations
 * and creates cached feed, group, page, mail, conversation, media and workspace conflict tables
 * with their indexes. Every other variant creates a drive item cache table with two indexes.
 * Statements go either one at a time through db.i or in groups through o0.m_2.x, with db always
 * passed first.
 */
package app.community.ui;

public final class CacheMigration extends l6.a_2 {
    /**
     * Read only by a. The values 0 and 1 have their own branches, and any other int, negative ones
     * included, takes the default branch.
     */
    public final int variant;

    public CacheMigration(int startVersion, int endVersion, int variant) {
        super(startVersion, endVersion);
        this.variant = variant;
    }

    /**
     * Each case ends in return, so exactly one statement set runs per call and no case falls into
     * the next.
     */
    @Override // l6.a_2
    public final void a(p6.b_2 db) {
        // The variant selects which set of schema statements is run.
        switch (this.variant) {
            case 0:
                // IF NOT EXISTS lets this statement run against a database that already has the
                // table without raising an error, and the key column is the primary key.
                db.i("CREATE TABLE IF NOT EXISTS `sync_state` (`key` TEXT NOT NULL, `cursor` TEXT, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`key`))");
                return;
            case 1:
                // The two new NOT NULL columns carry DEFAULT 0 because rows already in
                // pending_operations need a value; conflictId stays nullable, so existing rows get
                // NULL there.
                o0.m_2.x(db, "ALTER TABLE `pending_operations` ADD COLUMN `lastAttemptAt` INTEGER NOT NULL DEFAULT 0",
                        "ALTER TABLE `pending_operations` ADD COLUMN `progress` INTEGER NOT NULL DEFAULT 0",
                        "ALTER TABLE `pending_operations` ADD COLUMN `conflictId` TEXT",
                        "CREATE TABLE IF NOT EXISTS `feed_posts` (`postId` TEXT NOT NULL, `authorId` TEXT NOT NULL, `authorName` TEXT, `body` TEXT, `postType` TEXT NOT NULL, `visibility` TEXT NOT NULL, `mediaCount` INTEGER NOT NULL, `reactionCount` INTEGER NOT NULL, `commentCount` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `payloadJson` TEXT NOT NULL, `deleted` INTEGER NOT NULL, PRIMARY KEY(`postId`))");
                // Throughout this branch each CREATE INDEX is placed after the statement that
                // creates its table, in the same or an earlier group, so that order has to be kept
                // when statements move between groups.
                o0.m_2.x(db, "CREATE INDEX IF NOT EXISTS `index_feed_posts_updatedAt` ON `feed_posts` (`updatedAt`)",
                        "CREATE INDEX IF NOT EXISTS `index_feed_posts_authorId_updatedAt` ON `feed_posts` (`authorId`, `updatedAt`)",
                        "CREATE TABLE IF NOT EXISTS `cached_groups` (`groupId` TEXT NOT NULL, `ownerId` TEXT, `name` TEXT NOT NULL, `description` TEXT, `privacy` TEXT NOT NULL, `memberCount` INTEGER NOT NULL, `role` TEXT, `updatedAt` INTEGER NOT NULL, `payloadJson` TEXT NOT NULL, `deleted` INTEGER NOT NULL, PRIMARY KEY(`groupId`))",
                        "CREATE INDEX IF NOT EXISTS `index_cached_groups_updatedAt` ON `cached_groups` (`updatedAt`)");
                o0.m_2.x(db, "CREATE INDEX IF NOT EXISTS `index_cached_groups_ownerId` ON `cached_groups` (`ownerId`)",
                        "CREATE TABLE IF NOT EXISTS `cached_pages` (`pageId` TEXT NOT NULL, `ownerId` TEXT, `name` TEXT NOT NULL, `description` TEXT, `category` TEXT, `followerCount` INTEGER NOT NULL, `role` TEXT, `updatedAt` INTEGER NOT NULL, `payloadJson` TEXT NOT NULL, `deleted` INTEGER NOT NULL, PRIMARY KEY(`pageId`))",
                        "CREATE INDEX IF NOT EXISTS `index_cached_pages_updatedAt` ON `cached_pages` (`updatedAt`)",
                        "CREATE INDEX IF NOT EXISTS `index_cached_pages_ownerId` ON `cached_pages` (`ownerId`)");
                o0.m_2.x(db,
                        "CREATE TABLE IF NOT EXISTS `cached_mail_messages` (`messageKey` TEXT NOT NULL, `accountId` INTEGER NOT NULL, `folder` TEXT NOT NULL, `uid` TEXT NOT NULL, `subject` TEXT NOT NULL, `sender` TEXT, `recipients` TEXT, `date` TEXT, `seen` INTEGER NOT NULL, `bodyText` TEXT, `bodyHtml` TEXT, `attachmentCount` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `payloadJson` TEXT NOT NULL, `deleted` INTEGER NOT NULL, PRIMARY KEY(`messageKey`))",
                        "CREATE INDEX IF NOT EXISTS `index_cached_mail_messages_accountId_folder_updatedAt` ON `cached_mail_messages` (`accountId`, `folder`, `updatedAt`)",
                        "CREATE INDEX IF NOT EXISTS `index_cached_mail_messages_seen` ON `cached_mail_messages` (`seen`)",
                        "CREATE TABLE IF NOT EXISTS `cached_conversations` (`conversationId` TEXT NOT NULL, `participantId` TEXT, `participantName` TEXT, `presence` TEXT NOT NULL, `lastBody` TEXT, `lastCreatedAt` TEXT, `unread` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `payloadJson` TEXT NOT NULL, PRIMARY KEY(`conversationId`))");
                o0.m_2.x(db,
                        "CREATE INDEX IF NOT EXISTS `index_cached_conversations_updatedAt` ON `cached_conversations` (`updatedAt`)",
                        "CREATE INDEX IF NOT EXISTS `index_cached_conversations_unread` ON `cached_conversations` (`unread`)",
                        "CREATE TABLE IF NOT EXISTS `media_metadata` (`mediaId` TEXT NOT NULL, `ownerType` TEXT, `ownerId` TEXT, `remoteUrl` TEXT NOT NULL, `localPath` TEXT, `mimeType` TEXT, `byteSize` INTEGER NOT NULL, `checksum` TEXT, `downloaded` INTEGER NOT NULL, `pinned` INTEGER NOT NULL, `lastAccessAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`mediaId`))",
                        "CREATE INDEX IF NOT EXISTS `index_media_metadata_lastAccessAt` ON `media_metadata` (`lastAccessAt`)");
                // The remaining statements in this branch go one at a time through db.i rather
                // than in a group.
                db.i("CREATE INDEX IF NOT EXISTS `index_media_metadata_ownerType_ownerId` ON `media_metadata` (`ownerType`, `ownerId`)");
                // resolvedAt is the only nullable integer column here, so a conflict row can exist
                // before it has a resolution time.
                db.i("CREATE TABLE IF NOT EXISTS `workspace_conflicts` (`conflictId` TEXT NOT NULL, `operationId` TEXT NOT NULL, `entityType` TEXT NOT NULL, `entityId` TEXT NOT NULL, `localPayload` TEXT NOT NULL, `remotePayload` TEXT NOT NULL, `state` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `resolvedAt` INTEGER, PRIMARY KEY(`conflictId`))");
                // state is the leading index column, so a lookup filtering on state can also use
                // createdAt from the same index.
                db.i("CREATE INDEX IF NOT EXISTS `index_workspace_conflicts_state_createdAt` ON `workspace_conflicts` (`state`, `createdAt`)");
                return;
            // Unlike case 1, nothing here alters an existing table; a table and its two indexes
            // are only created.
            default:
                db.i("CREATE TABLE IF NOT EXISTS `drive_items_cache` (`itemId` TEXT NOT NULL, `parentId` TEXT, `name` TEXT NOT NULL, `mimeType` TEXT, `byteSize` INTEGER NOT NULL, `isFolder` INTEGER NOT NULL, `ownerEmail` TEXT, `canEdit` INTEGER NOT NULL, `shared` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `localPath` TEXT, `offlineAvailable` INTEGER NOT NULL, `payloadJson` TEXT NOT NULL, PRIMARY KEY(`itemId`))");
                // Column order is parentId, shared, updatedAt, and a query benefits from this
                // index only when it filters on parentId first.
                db.i("CREATE INDEX IF NOT EXISTS `index_drive_items_cache_parentId_shared_updatedAt` ON `drive_items_cache` (`parentId`, `shared`, `updatedAt`)");
                db.i("CREATE INDEX IF NOT EXISTS `index_drive_items_cache_localPath` ON `drive_items_cache` (`localPath`)");
                return;
        }
    }
}
