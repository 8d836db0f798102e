package sync;

/**
 * The pending_operations DAO under the name LocalDatabase uses; the DAO itself is vc.p_2 (AppContainer's name).
 */
public final class PendingOperationDao extends vc.p_2 {
}
