/*
 * Sends a fixed filter value to a Callback, chosen by kind at construction. Kind 0 sends null,
 * kinds 1 through 8 send a content type name from "event" to "story", kind 9 sends "original", and
 * every other kind, negatives included, sends "compressed". Each invoke makes exactly one callback
 * call and returns Unit.
 */
package app.community.ui;

import functions.ActionCallback;
import functions.Callback;
import lang.Unit;

public final class ContentTypeAction implements ActionCallback {
    public final int kind;
    public final Callback callback;

    public ContentTypeAction(Callback callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Callback callback = this.callback;
        switch (kind) {
            case 0:
                {
                    // Null is passed on as a value, so the callback must accept null; kind 0 has
                    // no string of its own.
                    callback.invoke(null);
                    break;
                }
            case 1:
                {
                    callback.invoke("event");
                    break;
                }
            case 2:
                {
                    callback.invoke("post");
                    break;
                }
            case 3:
                {
                    callback.invoke("group");
                    break;
                }
            case 4:
                {
                    callback.invoke("job");
                    break;
                }
            case 5:
                {
                    callback.invoke("marketplace");
                    break;
                }
            case 6:
                {
                    callback.invoke("page");
                    break;
                }
            case 7:
                {
                    callback.invoke("reel");
                    break;
                }
            case 8:
                {
                    callback.invoke("story");
                    break;
                }
            case 9:
                {
                    callback.invoke("original");
                    break;
                }
            // Catches every kind above 9 or below 0, so a new value needs its own case before this
            // default.
            default:
                {
                    callback.invoke("compressed");
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
