/*
 * Resets the folder view's state for one account when run as a coroutine body. When accountId is
 * nonzero, invokeSuspend clears loadingState, sets mailboxState to false, installs a new
 * ComposeSeed as the message list, stores the folder name and sets the page to 1. invoke gets a
 * copy through q, which rebuilds the object with the same captured states and the given
 * continuation. It then runs that copy's invokeSuspend once with Unit and returns Unit, so every
 * run writes into the same state objects.
 */
package app.community.ui;

import bb.Continuation;
import db.SuspendLambda;
import jb.SuspendFunction2;
import o0.MutableState;
import app.support.MiscUtils;
import sb.StringUtils;
import ub.CoroutineScope;
import app.talrezo.TalreZoCache;
import xa.Unit;

public final class FolderLoadEffect extends SuspendLambda implements SuspendFunction2 {
    public final long accountId;
    public final String folderName;
    public final MutableState loadingState;
    public final MutableState mailboxState;
    public final MutableState messageListState;
    public final MutableState folderState;
    public final MutableState pageState;

    public FolderLoadEffect(long accountId, String folderName, MutableState loadingState, MutableState mailboxState, MutableState messageListState, MutableState folderState, MutableState pageState, Continuation continuation) {
        super(2, continuation);
        this.accountId = accountId;
        this.folderName = folderName;
        this.loadingState = loadingState;
        this.mailboxState = mailboxState;
        this.messageListState = messageListState;
        this.folderState = folderState;
        this.pageState = pageState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        CoroutineScope coroutineScope = (CoroutineScope) scopeArg;
        FolderLoadEffect effect = (FolderLoadEffect) q((Continuation) continuationArg, coroutineScope);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation q(Continuation completion, Object value) {
        return new FolderLoadEffect(this.accountId, this.folderName, this.loadingState, this.mailboxState, this.messageListState, this.folderState, this.pageState, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The incoming result goes to TalreZoCache.throwIfFailure before any state is written.
        TalreZoCache.throwIfFailure(result);
        // Account id 0 returns at once and leaves every state untouched.
        if (this.accountId == 0) {
            return Unit.INSTANCE;
        }
        this.loadingState.setValue(null);
        MutableState mailbox = this.mailboxState;
        MiscUtils.setBooleanValue((o0.y0_2) mailbox, false);
        ComposeSeed messages = new ComposeSeed();
        this.messageListState.setValue(messages);
        String str = this.folderName;
        // A blank name such as "" or "  " is replaced by INBOX; any other name is stored as given.
        if (StringUtils.isBlank(str)) {
            str = "INBOX";
        }
        this.folderState.setValue(str);
        this.pageState.setValue(Integer.valueOf(1));
        mailbox.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
