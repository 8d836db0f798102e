package org.zalrolix.kcommunity

import app.community.ui.AppContainer
import org.zalrolix.kcommunity.standin.StandInServer

/** The stand-in backend for the tests: one server on a free loopback port, and a fresh app container pointed at it. */
object TestBackend {
    val server: StandInServer by lazy { StandInServer.start(0) }

    fun pointAppAtIt() {
        System.setProperty("kcommunity.backend", server.baseUrl() + "/community")
        AppContainer.instance = null
    }
}
