package sync;

/**
 * The sync_state DAO (Room-generated).
 */
public final class SyncStateDao {
    public final int kind;
    public app.coroutines.o_2 db;
    public e7.b_2 insertAdapter;
    public e7.h_2 firstStatement;
    public e7.h_2 secondStatement;
    public e7.h_2 thirdStatement;

    public SyncStateDao(int kind) {
        this.kind = kind;
    }
}
