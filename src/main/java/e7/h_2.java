/*
 * Holds one write statement's SQL, chosen by an integer kind given with the database handle at
 * construction; createQuery maps the kind to its DELETE or UPDATE text.
 */
package e7;

import app.coroutines.o_2;

import storage.StatementPool;

/**
 * The database's shared write statements, merged into one class; kind picks the statement.
 */
public class h_2 extends StatementPool {
    /**
     * Final, so each instance always returns the same query.
     */
    public final int kind;

    public h_2(o_2 database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        switch (this.kind) {
            case 20:
                return "DELETE FROM cached_records WHERE recordKey = ?";
            case 21:
                return "DELETE FROM pending_operations WHERE operationId = ?";
            case 22:
                return "DELETE FROM drafts WHERE draftId = ?";
            case 23:
                return "DELETE FROM sync_state WHERE `key` = ?";
            case 24:
                // Bind order is cursor, updatedAt, then key.
                return "UPDATE sync_state SET cursor = ?, updatedAt = ? WHERE `key` = ?";
            case 25:
                // No placeholder: removes every sync_state row.
                return "DELETE FROM sync_state";
            // Any kind outside 20–25, such as 0 or 99, gets the cached_pages delete.
            default:
                return "DELETE FROM cached_pages WHERE pageId = ?";
        }
    }
}
