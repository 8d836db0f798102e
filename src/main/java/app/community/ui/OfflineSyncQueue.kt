package app.community.ui

/** The offline queue under the name its callers here use; the class is ui.WorkspaceActionSyncer (ui/ActionSyncer.kt). */
typealias OfflineSyncQueue = ui.WorkspaceActionSyncer
