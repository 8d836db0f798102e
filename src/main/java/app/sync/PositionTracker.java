package app.sync;

import a4.w1_2;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Trace;
import android.view.Surface;

import app.task.c0_2;

import e6.e4_2;

import j4.b0_2;

import j6.y0_2;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import o0.f1_2;

import v1.h0_2;

/**
 * The two fields change type with the role each method plays: an int slot array and an item list
 * for the position methods, a Context and codec selector for createRenderers, HandlerThread
 * suppliers for f, a Handler for dispatchOnHandler. Each method casts them, so calling one on an
 * instance built for another role throws ClassCastException.
 */
public final class PositionTracker implements d8.b_2, m4.i_2 {
    public Object storage;
    public Object owner;

    public PositionTracker(Object storage, Object owner) {
        this.storage = storage;
        this.owner = owner;
    }

    /**
     * Marks every slot empty (-1) and drops the item list; a null array stays null.
     */
    public void clear() {
        int[] positions = (int[]) this.storage;
        if (positions != null) {
            Arrays.fill(positions, -1);
        }
        this.owner = null;
    }

    @Override
    public e4_2 f(a2.b_2 config) throws IOException {
        String codecName = ((m4.m_2) config.b).a;
        e4_2 adapter = null;
        MediaCodec codec = null;
        try {
            Trace.beginSection("createCodec:" + codecName);
            codec = MediaCodec.createByCodecName(codecName);
            // The owner supplies the callback's thread and the storage supplies the adapter's
            // thread.
            m4.d_2 callback = new m4.d_2(codec, (HandlerThread) ((m4.b_2) this.owner).get());
            adapter = new e4_2(codec, (HandlerThread) ((m4.b_2) this.storage).get(), callback, (ConflictDao) config.g);
            Trace.endSection();
            Surface surface = (Surface) config.e;
            // Without an output surface, API 35+ codecs are configured with flag 8
            int flags = (surface == null && ((m4.m_2) config.b).h && c0_2.a >= 35) ? 8 : 0;
            e4_2.g(adapter, (MediaFormat) config.c, surface, (MediaCrypto) config.f, flags);
            return adapter;
        } catch (Exception e) {
            // On any failure the codec must not leak: before the adapter exists the raw codec is
            // released, afterwards cleanup goes through adapter.a(). The original exception is
            // then rethrown.
            if (adapter == null) {
                if (codec != null) {
                    codec.release();
                }
            } else {
                adapter.a();
            }
            throw e;
        }
    }

    /**
     * Renderers come back in a fixed order matching the listener arguments, followed by two
     * renderers that take no listener.
     */
    public h4.e_2[] createRenderers(Handler handler, h4.r_2 videoListener, h4.r_2 audioListener, h4.r_2 textListener, h4.r_2 metadataListener) {
        Context context = (Context) this.storage;
        b8.j codecSelector = (b8.j) this.owner;
        ArrayList arrayList = new ArrayList();
        arrayList.add(new t4.f_2(context, codecSelector, handler, videoListener));
        h6.a_2 sinkBuilder = new h6.a_2(context);
        // The builder may be built only once; the check runs before the flag is set, so a second
        // build fails it.
        d4.b_2.i(!sinkBuilder.a);
        sinkBuilder.a = true;
        // With no processor chain supplied, a default one is built: any extra processors, then the
        // silence processor, then the speed processor last.
        if (((ConflictDao) sinkBuilder.d) == null) {
            b4.d_2[] extraProcessors = new b4.d_2[0];
            b0_2 silenceProcessor = new b0_2();
            b4.g_2 speedProcessor = new b4.g_2();
            speedProcessor.c = 1.0f;
            speedProcessor.d = 1.0f;
            b4.b_2 unsetFormat = b4.b_2.e;
            speedProcessor.e = unsetFormat;
            speedProcessor.f = unsetFormat;
            speedProcessor.g = unsetFormat;
            speedProcessor.h = unsetFormat;
            ByteBuffer byteBuffer = b4.d_2.a;
            speedProcessor.k = byteBuffer;
            speedProcessor.l = byteBuffer.asShortBuffer();
            speedProcessor.m = byteBuffer;
            speedProcessor.b = -1;
            ConflictDao conflictDao = new ConflictDao();
            // Holds the extras plus two slots; with no extras it is [silence, speed].
            b4.d_2[] processors = new b4.d_2[extraProcessors.length + 2];
            conflictDao.k = processors;
            System.arraycopy(extraProcessors, 0, processors, 0, extraProcessors.length);
            conflictDao.l = silenceProcessor;
            conflictDao.m = speedProcessor;
            processors[extraProcessors.length] = silenceProcessor;
            processors[extraProcessors.length + 1] = speedProcessor;
            sinkBuilder.d = conflictDao;
        }
        if (((LocalCacheDao) sinkBuilder.g) == null) {
            sinkBuilder.g = new LocalCacheDao(context);
        }
        j4.x_2 audioSink = new j4.x_2(sinkBuilder);
        arrayList.add(new j4.z_2((Context) this.storage, codecSelector, handler, audioListener, audioSink));
        Looper looper = handler.getLooper();
        arrayList.add(new p4.d_2(textListener, looper));
        Looper metadataLooper = handler.getLooper();
        arrayList.add(new n4.b_2(metadataListener, metadataLooper));
        arrayList.add(new u4.b_2());
        arrayList.add(new l4.h_2(l4.c_2.c));
        return (h4.e_2[]) arrayList.toArray(new h4.e_2[0]);
    }

    /**
     * After this call index is a valid slot. A fresh array gets max(index, 10) + 1 slots, all -1:
     * index 3 gives 11, index 40 gives 41.
     */
    public void ensureCapacity(int index) {
        int newLength;
        int[] positions = (int[]) this.storage;
        if (positions == null) {
            int[] created = new int[Math.max(index, 10) + 1];
            this.storage = created;
            Arrays.fill(created, -1);
            return;
        }
        if (index >= positions.length) {
            // Double the length until the index fits; new slots are marked -1
            for (newLength = positions.length; newLength <= index; newLength *= 2) {
            }
            // Example: length 11 and index 25 grow through 22 to 44; old values keep their slots
            // and slots 11 to 43 become -1.
            int[] grown = new int[newLength];
            System.arraycopy(positions, 0, grown, 0, positions.length);
            this.storage = grown;
            Arrays.fill(grown, positions.length, grown.length, -1);
        }
    }

    /**
     * The query yields at most one row; the result comes back through the continuation-style call
     * below.
     */
    public Object queryItemById(String itemId, db.c_2 continuation) {
        k6.q_2 query = k6.q_2.b("SELECT * FROM drive_items_cache WHERE itemId = ? LIMIT 1", 1);
        if (itemId == null) {
            query.n(1);
        } else {
            query.C(itemId, 1);
        }
        CancellationSignal cancellationSignal = new CancellationSignal();
        return a.a_2.o((k6.o_2) this.storage, cancellationSignal, new ItemCursorCallable(this, query, 2), continuation);
    }

    public h0_2 getCurrent() {
        return (h0_2) ((f1_2) this.owner).getValue();
    }

    @Override
    public Object get() {
        Context context = (Context) ((d8.c_2) this.storage).k;
        Object value = ((la.c_2) this.owner).get();
        return new c8.d_2(context, (e7.m_2) value);
    }

    /**
     * Opens count empty slots at start. With start 2 and count 3, old slot 2 moves to 5 and slots
     * 2 to 4 become -1; values pushed past the end are dropped. Nothing happens when the array is
     * null or start lies beyond it.
     */
    public void insertGap(int start, int count) {
        int[] positions = (int[]) this.storage;
        if (positions == null || start >= positions.length) {
            return;
        }
        int end = start + count;
        // Growing past end keeps the copy length positive.
        ensureCapacity(end);
        int[] grown = (int[]) this.storage;
        System.arraycopy(grown, start, grown, end, (grown.length - start) - count);
        Arrays.fill((int[]) this.storage, start, end, -1);
        List list = (ArrayList) this.owner;
        if (list != null) {
            for (int index = list.size() - 1; index >= 0; index--) {
                y0_2 item = (y0_2) ((ArrayList) this.owner).get(index);
                int position = item.k;
                if (position >= start) {
                    item.k = position + count;
                }
            }
        }
    }

    /**
     * Deletes count slots at start. With start 2 and count 3, old slot 5 moves to 2 and the last
     * three slots become -1. Nothing happens when the array is null or start lies beyond it.
     */
    public void removeRange(int start, int count) {
        int[] positions = (int[]) this.storage;
        if (positions == null || start >= positions.length) {
            return;
        }
        int end = start + count;
        ensureCapacity(end);
        int[] grown = (int[]) this.storage;
        System.arraycopy(grown, end, grown, start, (grown.length - start) - count);
        int[] current = (int[]) this.storage;
        Arrays.fill(current, current.length - count, current.length, -1);
        List list = (ArrayList) this.owner;
        if (list != null) {
            // Walks backwards so remove(index) never shifts an item not yet visited. Items inside
            // the range are dropped; later ones move down by count, so 7 becomes 4.
            for (int index = list.size() - 1; index >= 0; index--) {
                y0_2 item = (y0_2) ((ArrayList) this.owner).get(index);
                int position = item.k;
                if (position >= start) {
                    if (position < end) {
                        ((ArrayList) this.owner).remove(index);
                    } else {
                        item.k = position - count;
                    }
                }
            }
        }
    }

    /**
     * Runs on the handler's thread; with no handler the payload is dropped.
     */
    public void dispatchOnHandler(w1_2 payload) {
        Handler handler = (Handler) this.storage;
        if (handler != null) {
            handler.post(new s9.f_2(1, this, payload));
        }
    }

    /**
     * Both fields start null; the position methods treat a null array as having no slots.
     */
    public PositionTracker() {}
}
