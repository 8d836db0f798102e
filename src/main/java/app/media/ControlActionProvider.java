/*
 * Produces a value on each create() call, selected by the type fixed at construction. Types 0
 * through 15 return initial values: an HttpClient, null, or mutable state holders under the
 * default policy seeded with null, false, empty strings, 0L, 1 or "INBOX". Type 16 steps back a
 * track, type 17 toggles play and pause, and every other type skips forward, all through the
 * shared PlaybackController.player. Each of those three playback paths catches any Throwable,
 * posts a status message on failure, resyncs now-playing state and returns Unit.
 */
package app.media;

import base.Result;
import base.Unit;

import functions.ActionCallback;

import logging.AppLog;

import net.HttpClient;

import player.PlayerController;
import player.PlayerControllerImpl;

import results.ResultKt;

import state.StatePolicies;
import state.States;

import app.community.ui.PlaybackController;

public final class ControlActionProvider implements ActionCallback {
    public final int type;

    public ControlActionProvider(int type) {
        this.type = type;
    }

    @Override
    public final Object create() {
        Object obj;
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0:
                obj = new HttpClient();
                break;
            case 1:
                obj = null;
                break;
            case 2:
                obj = States.mutableStateOf(null, StatePolicies.DEFAULT);
                break;
            case 3:
                obj = States.mutableStateOf(Boolean.FALSE, StatePolicies.DEFAULT);
                break;
            case 4:
                obj = States.mutableStateOf(Boolean.FALSE, StatePolicies.DEFAULT);
                break;
            case 5:
                obj = States.mutableStateOf("", StatePolicies.DEFAULT);
                break;
            case 6:
                obj = States.mutableStateOf("", StatePolicies.DEFAULT);
                break;
            case 7:
                obj = States.mutableStateOf(0L, StatePolicies.DEFAULT);
                break;
            case 8:
                obj = States.mutableStateOf("", StatePolicies.DEFAULT);
                break;
            case 9:
                obj = States.mutableStateOf(0L, StatePolicies.DEFAULT);
                break;
            case 10:
                obj = States.mutableStateOf(1, StatePolicies.DEFAULT);
                break;
            case 11:
                obj = States.mutableStateOf("INBOX", StatePolicies.DEFAULT);
                break;
            case 12:
                obj = States.mutableStateOf(1, StatePolicies.DEFAULT);
                break;
            case 13:
                obj = States.mutableStateOf("", StatePolicies.DEFAULT);
                break;
            case 14:
                obj = States.mutableStateOf(0L, StatePolicies.DEFAULT);
                break;
            case 15:
                obj = States.mutableStateOf("", StatePolicies.DEFAULT);
                break;
            case 16:
                Object failure;

                try {
                    PlayerController playerController = PlaybackController.player;
                    // With no player, no controller call is attempted and the outcome is left
                    // null; the now-playing sync below still runs.
                    if (playerController == null) {
                        failure = null;
                    }
                    else {
                        // verifyThread runs before the connection check; if it throws, the catch
                        // below turns that into a failure and a status message is set.
                        playerController.verifyThread();
                        PlayerControllerImpl musicPlayer = playerController.impl;
                        boolean connected = musicPlayer.isConnected();
                        // A disconnected controller is only logged, and unit is still assigned as
                        // the outcome, the same as after a successful seek.
                        if (!connected) {
                            AppLog.warn("MediaController", "The controller is not connected. Ignoring seekToPreviousMediaItem().");
                        } else {
                            musicPlayer.seekToPreviousMediaItem();
                        }
                        failure = unit;
                    }
                }
                catch (Throwable ex) {
                    // Catching Throwable rather than Exception also captures errors, and toFailure
                    // wraps the throwable so the exceptionOrNull check below can report it.
                    failure = ResultKt.toFailure(ex);
                }

                if (Result.exceptionOrNull(failure) != null) {
                    PlaybackController.setStatusMessage("K-Music could not return to the previous track.");
                }

                // The sync runs on every path, including a missing player and a failed call, so
                // now-playing data is refreshed whatever the outcome.
                PlaybackController.syncNowPlaying();
                obj = unit;
                break;
            case 17:
                Object failure2;

                try {
                    PlayerController playerController = PlaybackController.player;
                    if (playerController == null) {
                        failure2 = null;
                    }
                    else if (playerController.isPlaying()) {
                        playerController.pause();
                        failure2 = unit;
                    }
                    else {
                        playerController.play();
                        failure2 = unit;
                    }
                }
                catch (Throwable ex2) {
                    failure2 = ResultKt.toFailure(ex2);
                }

                if (Result.exceptionOrNull(failure2) != null) {
                    PlaybackController.setStatusMessage("K-Music playback could not be changed.");
                }

                PlaybackController.syncNowPlaying();
                obj = unit;
                break;
            // Any type above 17, and any negative type, takes this next-track path.
            default:
                Object failure3;

                try {
                    PlayerController playerController = PlaybackController.player;
                    if (playerController == null) {
                        failure3 = null;
                    }
                    else {
                        playerController.verifyThread();
                        PlayerControllerImpl musicPlayer = playerController.impl;
                        boolean connected = musicPlayer.isConnected();
                        if (!connected) {
                            AppLog.warn("MediaController", "The controller is not connected. Ignoring seekToNextMediaItem().");
                        } else {
                            musicPlayer.seekToNextMediaItem();
                        }
                        failure3 = unit;
                    }
                }
                catch (Throwable ex3) {
                    failure3 = ResultKt.toFailure(ex3);
                }

                if (Result.exceptionOrNull(failure3) != null) {
                    PlaybackController.setStatusMessage("K-Music could not skip to the next track.");
                }

                PlaybackController.syncNowPlaying();
                obj = unit;
        }

        return obj;
    }

}
