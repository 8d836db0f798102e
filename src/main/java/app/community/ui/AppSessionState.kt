package app.community.ui

/**
 * The name CommunityScreens.8.kt uses for PlaybackController: the app-wide object whose `state` (the
 * now-playing StateFlow) the shell collects and hands to MainScreenContent as its last parameter.
 */
internal typealias AppSessionState = PlaybackController
