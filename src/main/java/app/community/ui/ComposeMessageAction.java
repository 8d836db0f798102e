/*
 * Turns a callback argument into a coroutine launched for a conversation, and the kind field picks
 * one of three paths: an attachment Uri, a text body or a picked file Uri. Every path launches its
 * coroutine object through ub.x_2.q in the shared scope. Each one also receives the same messages,
 * refreshing, unread-count and sending states, so those states are changed from outside this
 * class. The text path first puts a placeholder message into the messages state and then launches
 * MessageSendCoroutine with that placeholder's id.
 */
package app.community.ui;

import android.content.Context;
import android.net.Uri;

import java.util.List;
import java.util.UUID;

import org.zalrolix.kcommunity.network.ConversationMessage;

public final class ComposeMessageAction implements jb.c_2 {
    // 0: send an attachment, 1: send a text message, otherwise: save the picked file
    public final int kind;
    public final o0.y0_2 conversationId;
    public final zb.c_2 scope;
    public final o0.y0_2 messages;
    public final Context context;
    public final AppContainer callback;
    public final o0.y0_2 refreshing;
    public final o0.y0_2 unreadCount;
    public final o0.y0_2 sending;

    /**
     * Always builds the text-sending kind 1; the second constructor takes the kind as an argument.
     */
    public ComposeMessageAction(o0.y0_2 conversationIdState, zb.c_2 coroutineScope, o0.y0_2 messagesState, Context context, AppContainer callback, o0.y0_2 refreshingState, o0.y0_2 unreadCountState, o0.y0_2 sendingState) {
        this.kind = 1;
        this.conversationId = conversationIdState;
        this.scope = coroutineScope;
        this.messages = messagesState;
        this.context = context;
        this.callback = callback;
        this.refreshing = refreshingState;
        this.unreadCount = unreadCountState;
        this.sending = sendingState;
    }

    @Override
    public final Object b(Object arg) {
        int kind = this.kind;
        o0.h2_2 conversationIdState = this.conversationId;
        xa.n_2 unit = xa.n_2.a;
        zb.c_2 coroutineScope = this.scope;
        switch (kind) {
            case 0:
                Uri uri = (Uri) arg;
                kb.k_2.e(uri, "uri");
                List sections = CommunityScreens.sections;
                String currentId = (String) conversationIdState.getValue();
                // With no current conversation id, the attachment path launches nothing.
                if (currentId != null) {
                    ub.x_2.q(coroutineScope, null, null, new AttachmentSender(this.context, uri, false, this.callback, currentId, this.messages, this.refreshing, this.unreadCount, this.sending, null), 3);
                    break;
                }
                break;
            case 1:
                String body = (String) arg;
                kb.k_2.e(body, "body");
                List sectionList = CommunityScreens.sections;
                String activeId = (String) conversationIdState.getValue();
                if (activeId != null) {
                    // An id for which sb.h_2.b0 returns true is treated like null, so no
                    // placeholder is added and nothing is sent.
                    if (sb.h_2.b0(activeId)) {
                        activeId = null;
                    }
                    if (activeId != null) {
                        // localId and the negative id below are two separate keys, and both are
                        // handed to MessageSendCoroutine.
                        String localId = UUID.randomUUID().toString();
                        kb.k_2.d(localId, "toString(...)");
                        String trimmedBody = sb.h_2.u0(body).toString();
                        // Temporary negative id for the optimistically shown message
                        long id = -System.currentTimeMillis();
                        o0.y0_2 messagesState = this.messages;
                        Object currentMessages = messagesState.getValue();
                        ConversationMessage conversationMessage = new ConversationMessage(id, activeId, 0L, trimmedBody, "Just now", null, true, false, false, 416, null);
                        // The placeholder goes into the state before the coroutine is launched, so
                        // it is listed while the send is still running. With a clock reading of
                        // 1,000,000 ms its id is -1,000,000, and that same value is the last
                        // number passed to MessageSendCoroutine.
                        messagesState.setValue(ya.l_2.O0((List) currentMessages, conversationMessage));
                        ub.x_2.q(coroutineScope, null, null, new MessageSendCoroutine(localId, activeId, trimmedBody, this.context, this.callback, this.refreshing, this.unreadCount, messagesState, this.sending, id, null), 3);
                        break;
                    }
                }
                break;
            default:
                Uri pickedUri = (Uri) arg;
                kb.k_2.e(pickedUri, "uri");
                // Unlike the other two kinds, this path passes the conversation-id state itself
                // rather than its value and does no null check here.
                ub.x_2.q(coroutineScope, null, null, new WorkspaceSaveContinuation(this.conversationId, this.context, pickedUri, this.callback, this.messages, this.refreshing, this.unreadCount, this.sending, null), 3);
                break;
        }
        return unit;
    }

    public ComposeMessageAction(zb.c_2 coroutineScope, o0.y0_2 conversationIdState, Context context, AppContainer appContainer, o0.y0_2 messagesState, o0.y0_2 refreshingState, o0.y0_2 unreadCountState, o0.y0_2 sendingState, int kind) {
        this.kind = kind;
        this.scope = coroutineScope;
        this.conversationId = conversationIdState;
        this.context = context;
        this.callback = appContainer;
        this.messages = messagesState;
        this.refreshing = refreshingState;
        this.unreadCount = unreadCountState;
        this.sending = sendingState;
    }
}
