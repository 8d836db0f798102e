package sync;

/**
 * The drafts DAO (Room-generated).
 */
public final class DraftDao {
    public app.coroutines.o_2 db;
    public e7.b_2 insertAdapter;
}
