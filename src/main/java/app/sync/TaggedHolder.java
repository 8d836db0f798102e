/*
 * Holds two untyped slots whose meaning is set by the constructor used and recorded in kind: a
 * database with a store binding (0), a holder-info map with a sparse callback list (4), an IPC
 * messenger (5), a name=value list with its owner (6), an extension loader with a missing flag
 * (7), or a node array (8). Instance methods cast primary and secondary to the types of one role,
 * so each must be called on a holder built for that role or the cast fails. The static
 * dispatchPositioned walks a layout node tree and uses no instance state.
 */
package app.sync;

import android.graphics.Typeface;
import android.os.CancellationSignal;
import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import callbacks.FontCallback;

import collection.Markers;
import collection.SimpleMap;
import collection.SparseList;

import db.ResumeHandle;

import extension.ConstructorLoader;

import fonts.FailureRunnable;
import fonts.FontResult;
import fonts.HandlerExecutor;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import layout.DelegatingNode;
import layout.NodeState;
import layout.NodeUtils;
import layout.PositionListener;
import layout.SessionController;

import listing.HolderInfo;

import media.StreamParser;

import messaging.CompatMessenger;

import modifier.ChainNode;

import org.zalrolix.kcommunity.data.LocalDatabase;

import queries.QueryRunner;

import records.InfoRecord;
import records.ItemHolder;

import runnables.TaggedRunnable;

import sql.BoundQuery;
import sql.DatabaseHandle;

import store.QueryCallable;
import store.StoreBinding;

import vector.GrowableArray;

public class TaggedHolder {
    public final int kind;
    public Object primary;
    public Object secondary;

    public TaggedHolder(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    // Walks the attached node tree and notifies every chain node carrying the 0x100 kind bit.
    public static void dispatchPositioned(SessionController node) {
        NodeState state = node.layoutState;
        int stage = state.stage;
        int i = 0;
        // Chain nodes are visited only when layout has reached stage 5 with nothing pending and
        // the node is active and attached; the flag reset and the child recursion below run either
        // way.
        if (stage == 5 && !state.layoutPending && !state.measurePending && !node.deactivated && node.isAttached()) {
            ChainNode current = (ChainNode) node.chain.head;
            if ((current.aggregateKinds & 0x100) != 0) {
                // Steps along the chain and handles each node whose own kinds carry 0x100,
                // stopping once a node's aggregate kinds lack the bit.
                for (; current != null; current = current.child) {
                    if ((current.kinds & 0x100) != 0) {
                        ChainNode pending = current;
                        GrowableArray stack = null;
                        // Depth-first walk over delegates without recursion: pending is the node
                        // in hand, stack holds nodes yet to visit, and pop supplies the next one
                        // once pending is done.
                        while (pending != null) {
                            if (pending instanceof PositionListener) {
                                PositionListener listener = (PositionListener) pending;
                                listener.onPositioned(NodeUtils.requireCoordinator(listener, 256));
                            } else if ((pending.kinds & 0x100) != 0 && pending instanceof DelegatingNode) {
                                ChainNode delegate = ((DelegatingNode) pending).delegate;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kinds & 0x100) != 0) {
                                        // A single matching delegate is followed directly without
                                        // allocating the stack; on a second match the first one
                                        // (still in pending) and the new one are both pushed, e.g.
                                        // matches A then B push A and B and leave pending null.
                                        if (++count == 1) {
                                            pending = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new GrowableArray(new ChainNode[16]);
                                            }
                                            if (pending != null) {
                                                stack.add(pending);
                                                pending = null;
                                            }
                                            stack.add(delegate);
                                        }
                                    }
                                }
                                // Exactly one match: loop again on that delegate instead of
                                // popping.
                                if (count == 1) {
                                    continue;
                                }
                            }
                            pending = NodeUtils.pop(stack);
                        }
                    }
                    if ((current.aggregateKinds & 0x100) == 0) {
                        break;
                    }
                }
            }
        }
        // Children are visited even when this node's own chain was skipped.
        node.needsPositionDispatch = false;
        GrowableArray children = node.children();
        int size = children.size;
        if (size > 0) {
            Object[] content = children.content;
            do {
                dispatchPositioned((SessionController) content[i]);
            } while (++i < size);
        }
    }

    public void appendPair(Object value, String name) {
        // Uses Java string concatenation, so a null value appears as "null"; toString for kind 6
        // joins these entries.
        String entry = name + "=" + value;
        ((ArrayList) this.primary).add(entry);
    }

    public void addPostCallback(ItemHolder holder, HolderInfo info) {
        // Reuses the holder's record or takes a pooled one on first sight, then stores the post
        // info and sets bit 8, leaving any pre info and other bits intact.
        SimpleMap map = (SimpleMap) this.primary;
        InfoRecord record = (InfoRecord) map.get(holder);
        if (record == null) {
            record = InfoRecord.obtain();
            map.put(holder, record);
        }
        record.postInfo = info;
        record.flags |= 8;
    }

    public Object getSyncState(String key, ResumeHandle continuation) {
        // Binds the key as the single parameter, so its text is never spliced into the SQL; LIMIT
        // 1 means at most one row reaches the callable.
        BoundQuery query = BoundQuery.acquire("SELECT * FROM sync_state WHERE `key` = ? LIMIT 1", 1);
        query.bindString(key, 1);
        CancellationSignal signal = new CancellationSignal();
        // Runs the query through QueryRunner with a fresh cancellation signal; the return value
        // and any suspension come from QueryRunner with the given continuation.
        return QueryRunner.execute(
                (DatabaseHandle) this.primary,
                signal,
                new QueryCallable(11, this, query),
                continuation);
    }

    public StreamParser createExtractor(Object... args) {
        // The flag is also the lock, so concurrent callers load the constructor one at a time;
        // once a ClassNotFoundException sets it, later calls skip loading and return null.
        AtomicBoolean missing = (AtomicBoolean) this.secondary;
        Constructor constructor = null;
        synchronized (missing) {
            if (!missing.get()) {
                try {
                    constructor = ((ConstructorLoader) this.primary).loadConstructor();
                } catch (ClassNotFoundException e) {
                    missing.set(true);
                } catch (Exception e) {
                    // Any other loading failure is rethrown unchecked without setting the flag, so
                    // the next call tries again.
                    throw new RuntimeException("Error instantiating extension", e);
                }
            }
        }

        if (constructor == null) {
            return null;
        }

        // The instance is created outside the lock, with args passed to the constructor as given.
        try {
            return (StreamParser) constructor.newInstance(args);
        } catch (Exception e) {
            throw new IllegalStateException("Unexpected error creating extractor", e);
        }
    }

    public void deliverResult(FontResult result) {
        HandlerExecutor executor = (HandlerExecutor) this.secondary;
        FontCallback callback = (FontCallback) this.primary;
        int resultCode = result.resultCode;
        // Result code 0 means success and posts the typeface; any other code posts a failure
        // runnable carrying that code, so the callback is always invoked through the executor.
        if (resultCode == 0) {
            Typeface typeface = result.typeface;
            executor.execute(new TaggedRunnable(2, callback, typeface));
            return;
        }
        executor.execute(new FailureRunnable(resultCode, 0, callback));
    }

    // Flag 4 selects the pre-layout info, flag 8 the post-layout info.
    public HolderInfo popInfo(ItemHolder holder, int flag) {
        SimpleMap map = (SimpleMap) this.primary;
        int index = map.indexOfKey(holder);
        HolderInfo info = null;
        if (index >= 0) {
            InfoRecord record = (InfoRecord) map.valueAt(index);
            // Acts only when the record carries the requested bit; the bit is cleared before the
            // info is read.
            if (record != null && (record.flags & flag) != 0) {
                record.flags = ~flag & record.flags;
                if (flag == 4) {
                    info = record.preInfo;
                }
                else if (flag == 8) {
                    info = record.postInfo;
                }
                else {
                    throw new IllegalArgumentException("Must provide flag PRE or POST");
                }

                // Mask 12 covers bits 4 and 8: flags 12 popped with 8 leave 4 and keep the record;
                // popping 4 next leaves 0, so the record is removed, wiped and returned to the
                // pool. Other bits do not keep it.
                if ((record.flags & 12) == 0) {
                    map.removeAt(index);
                    record.flags = 0;
                    record.preInfo = null;
                    record.postInfo = null;
                    InfoRecord.POOL.release(record);
                }
            }
        }

        return info;
    }

    public void clearDisappeared(ItemHolder holder) {
        InfoRecord record = (InfoRecord) ((SimpleMap) this.primary).get(holder);
        if (record == null) {
            return;
        }

        // Clears bit 1 only, since & -2 equals & ~1; the record stays in the map even if no bits
        // remain.
        record.flags = record.flags & -2;
    }

    public void removeCallback(ItemHolder holder) {
        SparseList list = (SparseList) this.secondary;
        // Scans from the end for the same instance and removes only the last match, overwriting
        // its slot with the DELETED marker and setting garbage instead of shifting values.
        int index = list.size() - 1;
        while (index >= 0) {
            if (holder != list.valueAt(index)) {
                index--;
                continue;
            }
            Object[] values = list.values;
            if (values[index] != Markers.DELETED) {
                values[index] = Markers.DELETED;
                list.garbage = true;
            }
            break;
        }

        // Then drops the map entry; its record, if any, is reset and recycled.
        InfoRecord record = (InfoRecord) ((SimpleMap) this.primary).remove(holder);
        if (record != null) {
            record.flags = 0;
            record.preInfo = null;
            record.postInfo = null;
            InfoRecord.POOL.release(record);
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 6: {
                // Prints the owner's simple class name and the appended entries, e.g. owner Foo
                // with x=3 and y=null gives Foo{x=3, y=null}; other kinds use Object's default.
                StringBuilder builder = new StringBuilder(100);
                builder.append(this.secondary.getClass().getSimpleName());
                builder.append('{');
                ArrayList entries = (ArrayList) this.primary;
                int size = entries.size();
                for (int i = 0; i < size; ++i) {
                    builder.append((String) entries.get(i));
                    if (i < size - 1) {
                        builder.append(", ");
                    }
                }
                builder.append('}');
                return builder.toString();
            }
            default:
                return super.toString();
        }
    }

    public TaggedHolder(IBinder binder) throws RemoteException {
        this.kind = 5;
        // The interface descriptor picks the wrapper, so exactly one of primary (platform
        // Messenger) or secondary (compat messenger) is set; any other descriptor is logged and
        // rejected with RemoteException.
        String descriptor = binder.getInterfaceDescriptor();
        if (Objects.equals(descriptor, "android.os.IMessenger")) {
            this.primary = new Messenger(binder);
            this.secondary = null;
            return;
        }
        if (Objects.equals(descriptor, "com.google.android.gms.iid.IMessengerCompat")) {
            this.secondary = new CompatMessenger(binder);
            this.primary = null;
            return;
        }
        Log.w("MessengerIpcClient", "Invalid interface descriptor: " + descriptor);
        throw new RemoteException();
    }

    public TaggedHolder(Object owner) {
        this.kind = 6;
        this.secondary = owner;
        this.primary = new ArrayList<>();
    }

    public TaggedHolder(int kind) {
        this.kind = kind;
        // Kind 4 gets the info map and callback list the holder-info methods use; kind 8 gets an
        // empty node array with room for 16; any other kind leaves both slots null.
        if (kind != 4) {
            if (kind == 8) {
                this.primary = new GrowableArray(new SessionController[16]);
            }
        }
        else {
            this.primary = new SimpleMap(0);
            this.secondary = new SparseList(null);
        }
    }

    public TaggedHolder(LocalDatabase database) {
        this.kind = 0;
        // The database is also the handle getSyncState queries through, cast there to
        // DatabaseHandle.
        this.primary = database;
        this.secondary = new StoreBinding(database, 18, false);
    }

    public TaggedHolder(ConstructorLoader loader) {
        this.kind = 7;
        this.primary = loader;
        // The flag starts false so the first createExtractor call tries loading.
        this.secondary = new AtomicBoolean(false);
    }
}
