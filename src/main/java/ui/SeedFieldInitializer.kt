package ui

import androidx.compose.runtime.mutableStateOf
import app.community.ui.ComposeSeed

/** mailComposeScreen's rememberSaveable initializers for the fields a compose seed fills: 0 To, 1 Cc, 2 subject, 3 body. */
class SeedFieldInitializer(private val seed: ComposeSeed, private val kind: Int) : jb.a_2<Any?> {
    override fun a(): Any? = mutableStateOf(
        when (kind) {
            0 -> seed.to
            1 -> seed.cc
            2 -> seed.subject
            else -> seed.html
        }
    )
}
