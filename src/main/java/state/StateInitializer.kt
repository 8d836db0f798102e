package state

import androidx.compose.runtime.mutableStateOf

/**
 * The mail screens' rememberSaveable initializers, one class for several states (kind picks which, as
 * MiscUtils passes it): each returns a new state holding the field's starting value.
 */
class StateInitializer(private val kind: Int) : jb.a_2<Any?> {
    override fun a(): Any? = when (kind) {
        // mailScreen: account id, none chosen yet.
        7 -> mutableStateOf(0L)
        // mailComposeScreen: Bcc field.
        8 -> mutableStateOf("")
        // mailComposeScreen: draft id, 0 until the first save.
        9 -> mutableStateOf(0L)
        // mailComposeScreen: draft revision.
        10 -> mutableStateOf(0)
        // mailScreen: folder, the inbox as mailScreen's default.
        11 -> mutableStateOf("INBOX")
        // mailScreen: page, 1 as the folder load resets it.
        12 -> mutableStateOf(1)
        // mailScreen: search text.
        13 -> mutableStateOf("")
        // mailScreen: the request token whose compose was opened (MailboxLinkCheck compares and stores it).
        14 -> mutableStateOf(0L)
        // mailScreen: the dialog's input.
        15 -> mutableStateOf("")
        else -> throw IllegalArgumentException("kind " + kind)
    }
}
