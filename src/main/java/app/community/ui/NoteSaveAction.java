/*
 * Collects note fields and delivers them to a callback when invoked, in one of two shapes chosen
 * by constructor. Kind 0 passes seven positional values to a jb.i_2 callback, one of them parsed
 * as an integer. Kind 1 builds a key-value object describing a create or an edit, with an id only
 * when editing, and passes it to a jb.c_2 callback. Text fields go through sb.h_2.u0 before they
 * are sent.
 */
package app.community.ui;

import java.time.Instant;
import java.util.List;

import org.zalrolix.kcommunity.network.WorkspaceNote;

public final class NoteSaveAction implements jb.a_2 {
    public final int kind;
    public final xa.c_2 handler;
    /**
     * Holds a WorkspaceNote, possibly null, for kind 1, and a state object for kind 0 that is read
     * as the last callback argument.
     */
    public final Object note;
    public final o0.MutableState titleState;
    public final o0.MutableState contentState;
    public final o0.MutableState categoryState;
    public final o0.MutableState colorState;
    public final o0.MutableState pinnedState;
    public final o0.MutableState starredState;

    public NoteSaveAction(jb.c_2 handler, WorkspaceNote note, o0.MutableState title, o0.MutableState content, o0.MutableState category, o0.MutableState color, o0.MutableState pinned, o0.MutableState starred) {
        this.kind = 1;
        this.handler = handler;
        this.note = note;
        this.titleState = title;
        this.contentState = content;
        this.categoryState = category;
        this.colorState = color;
        this.pinnedState = pinned;
        this.starredState = starred;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0: {
                jb.i_2 callback = (jb.i_2) this.handler;
                o0.h2_2 noteState = (o0.y0_2) this.note;
                List defaults = CommunityScreens.sections;
                String title = sb.h_2.u0((String) this.titleState.getValue()).toString();
                String content = sb.h_2.u0((String) this.contentState.getValue()).toString();
                String category = sb.h_2.u0((String) this.categoryState.getValue()).toString();
                String color = sb.h_2.u0((String) this.colorState.getValue()).toString();
                // In this variant pinnedState holds a String and is sent as text.
                String pinnedText = sb.h_2.u0((String) this.pinnedState.getValue()).toString();
                // When sb.o_2.R returns null, 0 is sent; any other Integer is unboxed and sent
                // unchanged.
                Integer number = sb.o_2.R((String) this.starredState.getValue());
                callback.m(title, content, category, color, pinnedText, number != null ? number.intValue() : 0,
                        sb.h_2.u0((String) noteState.getValue()).toString());
                return xa.n_2.a;
            }
            default: {
                jb.c_2 callback = (jb.c_2) this.handler;
                WorkspaceNote workspaceNote = (WorkspaceNote) this.note;
                za.e_2 base = new za.e_2();
                // A null note means creation: action is create and no id key is added. Otherwise
                // action is edit and the note's id is included.
                base.put("action", workspaceNote == null ? "create" : "edit");
                if (workspaceNote != null) {
                    base.put("id", workspaceNote.getId());
                }
                List defaults = CommunityScreens.sections;
                base.put("title", sb.h_2.u0((String) this.titleState.getValue()).toString());
                base.put("content", sb.h_2.u0((String) this.contentState.getValue()).toString());
                base.put("category", sb.h_2.u0((String) this.categoryState.getValue()).toString());
                base.put("color", sb.h_2.u0((String) this.colorState.getValue()).toString());
                // Pinned and starred are put as Booleans taken straight from their states, without
                // the sb.h_2.u0 step used for the text fields.
                base.put("is_pinned", (Boolean) this.pinnedState.getValue());
                base.put("is_starred", (Boolean) this.starredState.getValue());
                // Instant.now().toString() gives the current UTC instant in ISO-8601 form, taken
                // at the moment of invocation.
                base.put("client_updated_at", Instant.now().toString());
                callback.b(base.b());
                return xa.n_2.a;
            }
        }
    }

    /**
     * The note state is the last parameter here but the second in the kind 1 constructor. Both
     * handler types share the handler field.
     */
    public NoteSaveAction(jb.i_2 handler, o0.MutableState title, o0.MutableState content, o0.MutableState category, o0.MutableState color, o0.MutableState pinned, o0.MutableState starred, o0.MutableState note) {
        this.kind = 0;
        this.handler = handler;
        this.titleState = title;
        this.contentState = content;
        this.categoryState = category;
        this.colorState = color;
        this.pinnedState = pinned;
        this.starredState = starred;
        this.note = note;
    }
}
