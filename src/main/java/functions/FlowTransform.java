package functions;

import data.MessageListState;

import java.util.List;
import java.util.concurrent.Callable;

/*
 * The R8-merged callable that app/drive/AppUtils.java runs in Room's transaction: kind 8 stores mail messages,
 * kind 9 conversations, through the DAO (data.MessageListState). Only the kinds AppUtils calls are written.
 */
public final class FlowTransform implements Callable {
    public final int kind;
    public final MessageListState dao;
    public final List rows;

    public FlowTransform(int kind, MessageListState dao, List rows) {
        this.kind = kind;
        this.dao = dao;
        this.rows = rows;
    }

    @Override
    public final Object call() {
        if (kind == 8) {
            dao.upsertMailMessages(rows);
        } else {
            dao.upsertConversations(rows);
        }
        return kotlin.Unit.INSTANCE;
    }
}
