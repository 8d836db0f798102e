/*
 * Runs one of two button actions over a shared set of Compose states. Kind 0 saves a form: either
 * all eight text fields plus a selection, or only the last field plus the selection, depending on
 * a boolean state. Kind 1 toggles a voice recording. The first press creates a temporary file and
 * starts a MediaRecorder; the second stops it and, when a caption is present, launches an
 * AttachmentSender for the file. Errors thrown in the kind 1 steps end up as text in errorMessage
 * instead of propagating.
 */
package app.community.ui;

import android.content.Context;
import android.media.MediaRecorder;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function9;
import kotlin.jvm.internal.Intrinsics;

import app.talrezo.TalreZoCache;

// With kind 0 the states hold form text and source/target are the two save callbacks;
// with kind 1 they drive the voice note recorder.
public final class VoiceNoteAction implements Function0 {
    public final int kind;
    /**
     * Kind 1: true while a recorder is running; kind 0 reads it as the switch between the two save
     * calls.
     */
    public final o0.y0_2 recording;
    public final Object source;
    public final o0.y0_2 audioFile;
    public final o0.y0_2 recorder;
    public final o0.y0_2 errorMessage;
    public final Object target;
    public final o0.y0_2 caption;
    public final Object sendState;
    public final o0.y0_2 titleState;
    public final o0.y0_2 bodyState;
    public final o0.y0_2 dateState;
    public final o0.y0_2 locationState;

    /**
     * Form constructor, kind 0; source must be the nine-argument save and target the two-argument
     * save.
     */
    public VoiceNoteAction(Function9 source, Function2 target, o0.y0_2 recording, o0.y0_2 audioFile, o0.y0_2 recorder, o0.y0_2 errorMessage, o0.y0_2 caption, o0.y0_2 titleState, o0.y0_2 bodyState, o0.y0_2 dateState, o0.y0_2 locationState, o0.y0_2 sendState) {
        this.kind = 0;
        this.source = source;
        this.target = target;
        this.recording = recording;
        this.audioFile = audioFile;
        this.recorder = recorder;
        this.errorMessage = errorMessage;
        this.caption = caption;
        this.titleState = titleState;
        this.bodyState = bodyState;
        this.dateState = dateState;
        this.locationState = locationState;
        this.sendState = sendState;
    }

    /**
     * Recorder constructor, kind 1; source is the Context, target the scope, and sendState the app
     * container used by AttachmentSender.
     */
    public VoiceNoteAction(o0.y0_2 recording, Context source, o0.y0_2 audioFile, o0.y0_2 recorder, o0.y0_2 errorMessage, zb.c_2 target, o0.y0_2 caption, AppContainer sendState, o0.y0_2 titleState, o0.y0_2 bodyState, o0.y0_2 dateState, o0.y0_2 locationState) {
        this.kind = 1;
        this.recording = recording;
        this.source = source;
        this.audioFile = audioFile;
        this.recorder = recorder;
        this.errorMessage = errorMessage;
        this.target = target;
        this.caption = caption;
        this.sendState = sendState;
        this.titleState = titleState;
        this.bodyState = bodyState;
        this.dateState = dateState;
        this.locationState = locationState;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                Function9 saveAll = (Function9) this.source;
                Function2 saveSingle = (Function2) this.target;
                o0.h2_2 selection = (o0.y0_2) this.sendState;
                boolean booleanValue = (Boolean) this.recording.getValue();
                o0.h2_2 last = this.locationState;
                // When true, the eight states are passed in field order, audioFile through
                // locationState, each through sb.h_2.u0 and toString, followed by the raw
                // sendState text as the ninth argument.
                if (booleanValue) {
                    saveAll.invoke(sb.h_2.u0((String) this.audioFile.getValue()).toString(),
                            sb.h_2.u0((String) this.recorder.getValue()).toString(),
                            sb.h_2.u0((String) this.errorMessage.getValue()).toString(),
                            sb.h_2.u0((String) this.caption.getValue()).toString(),
                            sb.h_2.u0((String) this.titleState.getValue()).toString(),
                            sb.h_2.u0((String) this.bodyState.getValue()).toString(),
                            sb.h_2.u0((String) this.dateState.getValue()).toString(),
                            sb.h_2.u0((String) last.getValue()).toString(), (String) selection.getValue());
                } else {
                    // Otherwise only locationState and the unprocessed sendState text reach the
                    // two-argument save.
                    saveSingle.invoke(sb.h_2.u0((String) last.getValue()).toString(), (String) selection.getValue());
                }
                return unit;
            }
            default: {
                Context context = (Context) this.source;
                zb.c_2 scope = (zb.c_2) this.target;
                AppContainer container = (AppContainer) this.sendState;
                List entries = CommunityScreens.sections;
                String message;
                if (!(Boolean) this.recording.getValue()) {
                    Object result;
                    try {
                        // The file goes to the app cache directory with a kcommunity-voice- prefix
                        // and a .m4a suffix.
                        File file = File.createTempFile("kcommunity-voice-", ".m4a", context.getCacheDir());
                        MediaRecorder recorder = new MediaRecorder(context);
                        try {
                            recorder.setAudioSource(1);
                            recorder.setOutputFormat(2);
                            recorder.setAudioEncoder(3);
                            recorder.setOutputFile(file.getAbsolutePath());
                            recorder.prepare();
                            recorder.start();
                        } catch (Throwable startError) {
                            recorder.release();
                            file.delete();
                            throw startError;
                        }
                        // The states change only after start succeeded, so audioFile, recorder and
                        // recording are never set for a recording that did not begin.
                        this.audioFile.setValue(file);
                        this.recorder.setValue(recorder);
                        this.recording.setValue(Boolean.TRUE);
                        result = unit;
                    } catch (Throwable error) {
                        result = TalreZoCache.toFailure(error);
                    }
                    // A null failure means the step succeeded, and the method returns with
                    // errorMessage untouched.
                    Throwable failure = xa.k_2.a(result);
                    if (failure == null) {
                        return unit;
                    }
                    message = failure.getMessage();
                    if (message == null) {
                        message = "Microphone could not start.";
                    }
                } else {
                    // The file is taken from the state up front; audioFile itself still holds it
                    // after the stop.
                    File activeFile = (File) this.audioFile.getValue();
                    Object result;
                    try {
                        MediaRecorder activeRecorder = (MediaRecorder) this.recorder.getValue();
                        if (activeRecorder != null) {
                            // stop is called before release; if stop throws, the recorder is still
                            // in the state, so the catch below releases it.
                            activeRecorder.stop();
                        }
                        MediaRecorder releasable = (MediaRecorder) this.recorder.getValue();
                        if (releasable != null) {
                            releasable.release();
                        }
                        // Clearing the recorder here means the failure path finds null if
                        // something throws after this point, so the recorder is not released
                        // twice.
                        this.recorder.setValue(null);
                        this.recording.setValue(Boolean.FALSE);
                        if (activeFile != null) {
                            Uri uri = FileProvider.d(context, activeFile);
                            Intrinsics.checkNotNull(uri);
                            String captionText = (String) this.caption.getValue();
                            // Without a caption the file is recorded and kept, but nothing is
                            // sent.
                            if (captionText != null) {
                                // AttachmentSender gets the context, the file URI, true, the
                                // container, the caption and the four form states.
                                ub.x_2.q(scope, null, null,
                                        new AttachmentSender(context, uri, true, container, captionText, this.titleState, this.bodyState, this.dateState, this.locationState, null), 3);
                            }
                        }
                        result = unit;
                    } catch (Throwable error) {
                        result = TalreZoCache.toFailure(error);
                    }
                    Throwable failure = xa.k_2.a(result);
                    if (failure == null) {
                        return unit;
                    }
                    // On any failure while stopping, recording is forced false and whatever
                    // recorder is still stored is released and cleared, so the next press starts
                    // fresh.
                    this.recording.setValue(Boolean.FALSE);
                    MediaRecorder leftover = (MediaRecorder) this.recorder.getValue();
                    if (leftover != null) {
                        leftover.release();
                    }
                    this.recorder.setValue(null);
                    message = failure.getMessage();
                    if (message == null) {
                        message = "Voice note could not be saved.";
                    }
                }
                // Both branches share this line: start failures fall back to the microphone text,
                // stop failures to the save text.
                this.errorMessage.setValue(message);
                return unit;
            }
        }
    }
}
