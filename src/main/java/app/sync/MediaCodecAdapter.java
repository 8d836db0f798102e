package app.sync;

/**
 * The two fields are public and untyped, and each role stores different objects in them. Every
 * method casts them to the types its own role needs, so calling a method from another role throws
 * ClassCastException.
 *
 * (Library internals that R8 merged into this class and that nothing in the app reaches are left out: media3's
 * MediaCodec adapter, Coil's strong memory cache, activity's back-callback cancellable, RecyclerView's
 * ViewBoundsCheck and Firebase's persisted installation. WebSocketConnector takes an instance as its messages.)
 */
public final class MediaCodecAdapter {
    public Object codec;
    public Object holder;

    public void clear() {
        this.codec = null;
        this.holder = null;
    }

    /**
     * Both fields start null. getPersistenceFile fills codec lazily, but holder must already be
     * set to the AppInfo.
     */
    public MediaCodecAdapter() {
    }
}
