// The name CommunityRefreshCoroutine uses for a sync_state row (app.sync.SyncState: key and cursor).
package sync

typealias SyncCursor = app.sync.SyncState
