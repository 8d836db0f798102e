package app.sync;

import a4.s0_2;

import android.app.AlertDialog;
import android.content.Context;
import android.media.MediaCodec;
import android.os.CancellationSignal;
import android.text.Spannable;
import android.text.SpannableString;

import b6.i0;

import dao.DaoBatcher;
import dao.DaoCall;
import dao.RowCursorSource;

import grouping.GroupCapper;
import grouping.ItemSource;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import keys.KeyExtractor;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

import l0.h5_2;

import org.zalrolix.kcommunity.data.LocalDatabase;

import app.mail.p0_2;

import app.scrolling.d0_2;
import app.scrolling.j0;

import v4.f0_2;

import x1.c1_2;
import x1.e0_2;
import x1.p1_2;

// Several small roles share this class; kind tells which one an instance plays.
public final class LocalCacheDao implements j0, s3.l_2, GroupCapper {

    /**
     * Each constructor sets this once, from 0 to 9, and it decides what first and second hold.
     * Methods cast those fields without checking kind, so each method works only on an instance
     * built for it.
     */
    public final int kind;

    public Object first;

    public Object second;

    public LocalCacheDao(androidx.lifecycle.a0_2 owner, AlertDialog dialog) {
        this.kind = 6;
        this.second = owner;
        this.first = dialog;
    }

    @Override
    public Object a() {
        return (s3.u_2) this.first;
    }

    /**
     * Keeps at most the first 7 items per key in iteration order and removes the rest in place.
     * For example, 10 items sharing one key leave 7. The count map is cleared first, so each call
     * starts from zero.
     */
    @Override
    public final void capItemsPerGroup(ItemSource source) {
        LinkedHashMap map = (LinkedHashMap) this.second;
        map.clear();
        Iterator it = source.items.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            Object key = ((KeyExtractor) this.first).keyOf(next);
            // A key not seen yet counts as 0.
            Integer numValueOf = (Integer) map.get(key);
            if (numValueOf == null) {
                numValueOf = 0;
            }
            if (numValueOf.intValue() == 7) {
                // Removal goes through the iterator, so source.items must allow iterator removal.
                it.remove();
            } else {
                map.put(key, Integer.valueOf(numValueOf.intValue() + 1));
            }
        }
    }

    /**
     * When bit 4 of metadata.c is set, no span is added, but the call still reports true.
     */
    @Override
    public boolean c(CharSequence charSequence, int start, int end, s3.s_2 metadata) {
        if ((metadata.c & 4) > 0) {
            return true;
        }
        // The target is created lazily on the first span. It wraps the input directly when the
        // input is already Spannable and copies it otherwise; later calls reuse it.
        if (((s3.u_2) this.first) == null) {
            this.first = new s3.u_2(charSequence instanceof Spannable ? (Spannable) charSequence : new SpannableString(charSequence));
        }
        ((aa.f_2) this.second).getClass();
        s3.t_2 span = new s3.t_2(metadata);
        ((s3.u_2) this.first).setSpan(span, start, end, 33);
        return true;
    }

    @Override
    public boolean isSameGroup(Object item, Object other) {
        KeyExtractor extractor = (KeyExtractor) this.first;
        // Keys are compared null-safely, so two items whose keys are both null fall in the same
        // group.
        return Intrinsics.areEqual(extractor.keyOf(item), extractor.keyOf(other));
    }

    @Override
    public Object e(a0.f_2 block, d0_2 continuation) {
        m0.r_2 state = (m0.r_2) this.second;
        a7.j action = new a7.j(this, block, null);
        Object result = state.b(p0_2.UserInput, action, continuation);
        // A suspension marker must be returned unchanged so the caller suspends too; any finished
        // result is replaced by a fixed value.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return xa.n_2.a;
    }

    public void addNode(e0_2 node) {
        // Only attached nodes may enter or leave the set.
        if (!node.E()) {
            u6.a_2.R("DepthSortedSet.add called on an unattached node");
            throw null;
        }
        ((p1_2) this.second).add(node);
    }

    // Only user data with start code 0x1B2, the "GA94" identifier and type 3 carries caption bytes.
    public void consumeUserData(long timeUs, d4.s_2 data) {
        // Input with fewer than 9 readable bytes is ignored without reading anything.
        if (data.a() >= 9) {
            int startCode = data.g();
            int identifier = data.g();
            int typeCode = data.u();
            if (startCode == 434 && identifier == 1195456820 && typeCode == 3) {
                v4.b_2.e(timeUs, data, (f0_2[]) this.second);
            }
        }
    }

    public void createCaptionTracks(v4.o_2 extractorOutput, i0 idGenerator) {
        f0_2[] outputs = (f0_2[]) this.second;
        // This fills second index by index. The list constructor sized that array from the same
        // list, so outputs and formats stay aligned.
        for (int index = 0; index < outputs.length; index++) {
            idGenerator.a();
            idGenerator.b();
            f0_2 output = extractorOutput.w(idGenerator.d, 3);
            a4.t_2 format = (a4.t_2) ((List) this.first).get(index);
            String mimeType = format.n;
            boolean isCaption = "application/cea-608".equals(mimeType) || "application/cea-708".equals(mimeType);
            // Each format must carry a CEA-608 or CEA-708 MIME type, and the message names any
            // type that fails.
            d4.b_2.b("Invalid closed caption MIME type provided: " + mimeType, isCaption);
            a4.s_2 builder = new a4.s_2();
            idGenerator.b();
            builder.a = idGenerator.e;
            builder.m = s0_2.l(mimeType);
            builder.e = format.e;
            builder.d = format.d;
            builder.G = format.H;
            builder.p = format.q;
            output.b(new a4.t_2(builder));
            // The stored outputs are the ones consumeUserData passes along with each caption
            // payload.
            outputs[index] = output;
        }
    }

    public Object findRecord(String recordKey, db.c_2 continuation) {
        k6.q_2 query = k6.q_2.b("SELECT * FROM cached_records WHERE recordKey = ? LIMIT 1", 1);
        // A null key is bound through a separate call instead of as text. LIMIT 1 yields at most
        // one row.
        if (recordKey == null) {
            query.n(1);
        } else {
            query.C(recordKey, 1);
        }
        CancellationSignal signal = new CancellationSignal();
        return a.a_2.o((k6.o_2) this.first, signal, new DaoCall(2, this, query), continuation);
    }

    public boolean removeNode(e0_2 node) {
        if (!node.E()) {
            u6.a_2.R("DepthSortedSet.remove called on an unattached node");
            throw null;
        }
        return ((p1_2) this.second).remove(node);
    }

    public Object saveRecords(List records, db.c_2 continuation) {
        return a.a_2.p((k6.o_2) this.first, new DaoCall(1, this, records), continuation);
    }

    @Override
    public String toString() {
        // Only the node-set kind prints its contents; every other kind uses the default object
        // text.
        switch (this.kind) {
            case 8:
                return ((p1_2) this.second).toString();
            default:
                return super.toString();
        }
    }

    public LocalCacheDao() {
        this.kind = 8;
        this.first = rb.i_2.A(x1.n_2.m);
        c1_2 comparator = new c1_2(1);
        this.second = new p1_2(comparator);
    }

    public LocalCacheDao(List initializations) {
        this.kind = 1;
        this.first = initializations;
        // The slots start empty and are filled by createCaptionTracks.
        this.second = new f0_2[initializations.size()];
    }

    public LocalCacheDao(LocalDatabase localDatabase) {
        this.kind = 0;
        this.first = localDatabase;
        this.second = new DaoBatcher(localDatabase, 7, false);
        new RowCursorSource(localDatabase, 20);
    }

    public LocalCacheDao(Context context) {
        this.kind = 4;
        this.first = context;
    }

    public LocalCacheDao(KeyExtractor keyExtractor) {
        this.kind = 9;
        this.first = keyExtractor;
        this.second = new LinkedHashMap<>();
    }

    public LocalCacheDao(MediaCodec.CryptoInfo cryptoInfo) {
        this.kind = 3;
        this.first = cryptoInfo;
        this.second = new MediaCodec.CryptoInfo.Pattern(0, 0);
    }

    public LocalCacheDao(m0.r_2 state) {
        this.kind = 5;
        this.second = state;
        this.first = new h5_2(1, state);
    }

    public LocalCacheDao(i9.a1_2 source, int[] indices) {
        this.kind = 2;
        this.first = i9.i0.p(source);
        this.second = indices;
    }

    public LocalCacheDao(s3.u_2 spannable, aa.f_2 spanFactory) {
        this.kind = 7;
        this.first = spannable;
        this.second = spanFactory;
    }
}
