package app.community.ui

/**
 * A request to open the mail section on [folder], or its compose screen; [token] makes two requests for the
 * same folder differ, so each one is acted on.
 */
data class MailNavigationRequest(
    @JvmField val token: Long,
    @JvmField val folder: String,
    @JvmField val compose: Boolean,
) {
    constructor(folder: String = "INBOX", compose: Boolean = false) : this(System.nanoTime(), folder, compose)
}
