package app.drive;

import app.community.coroutines.q_2;

import a4.t0_2;

import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.hardware.display.DisplayManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.CalendarContract;
import android.provider.ContactsContract;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Display;

import app.community.ui.AppContainer;
import app.community.ui.CommunityActionCoroutine;
import app.community.ui.CommunityRefreshCoroutine;

import app.sync.CachedConversationEntity;
import app.sync.CachedMailMessageEntity;
import data.MessageListState;

import e6.j0;

import functions.FlowTransform;

import g9.o_2;

import h1.o0_2;
import h1.r_2;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kb.y_2;

import l0.f0_2;

import m.d1_2;

import m1.b0_2;

import o0.i2_2;
import o0.n1_2;

import org.zalrolix.kcommunity.network.ConversationSummary;
import org.zalrolix.kcommunity.network.DeviceCalendarEvent;
import org.zalrolix.kcommunity.network.MailMessageDetail;
import org.zalrolix.kcommunity.network.MailMessageList;
import org.zalrolix.kcommunity.network.MailMessageSummary;

import ub.x_2;

import v6.t_2;

import x1.e0_2;
import x1.l1_2;

import xa.n_2;

import z.h0_2;
import z.i0;

public abstract class AppUtils {
    public static m1.e_2 arrowBackCache;
    public static m1.e_2 secondaryIconCache;
    public static m1.e_2 refreshCache;
    public static Boolean initialized;

    /**
     * Returns the field width a bound needs. The stored value is max+1, so 13 bits fit maxima up
     * to 8190. Examples: 100 gives 13, 10000 gives 15, 40000 gives 16 and 100000 gives 18.
     */
    public static final int bitsForSize(int size) {
        if (size < 8191) {
            return 13;
        }
        if (size < 32767) {
            return 15;
        }
        if (size < 65535) {
            return 16;
        }
        // 255 is more than any field pair can hold, so packConstraints rejects the size.
        return size < 262143 ? 18 : 255;
    }

    /**
     * Built on the first call and kept in arrowBackCache; later calls return the same instance.
     */
    public static final m1.e_2 createAutoMirroredArrowBack() {
        m1.e_2 cached = arrowBackCache;
        if (cached != null) {
            return cached;
        }
        m1.d_2 builder = new m1.d_2("AutoMirrored.Outlined.ArrowBack", true);
        int fillType = b0_2.a;
        o0_2 fill = new o0_2(r_2.b);
        a7.l_2 path = new a7.l_2(2);
        path.t(20.0f, 11.0f);
        path.p(7.83f);
        path.s(5.59f, -5.59f);
        path.r(12.0f, 4.0f);
        path.s(-8.0f, 8.0f);
        path.s(8.0f, 8.0f);
        path.s(1.41f, -1.41f);
        path.r(7.83f, 13.0f);
        path.p(20.0f);
        path.z(-2.0f);
        path.k();
        m1.d_2.a(builder, path.k, fill);
        m1.e_2 icon = builder.b();
        arrowBackCache = icon;
        return icon;
    }

    /**
     * Built on the first call and kept in refreshCache; later calls return the same instance.
     */
    public static final m1.e_2 createRefreshIcon() {
        m1.e_2 cached = refreshCache;
        if (cached != null) {
            return cached;
        }
        m1.d_2 builder = new m1.d_2("Outlined.Refresh", false);
        int fillType = b0_2.a;
        o0_2 fill = new o0_2(r_2.b);
        a7.l_2 path = new a7.l_2(2);
        path.t(17.65f, 6.35f);
        path.l(16.2f, 4.9f, 14.21f, 4.0f, 12.0f, 4.0f);
        path.m(-4.42f, 0.0f, -7.99f, 3.58f, -7.99f, 8.0f);
        path.v(3.57f, 8.0f, 7.99f, 8.0f);
        path.m(3.73f, 0.0f, 6.84f, -2.55f, 7.73f, -6.0f);
        path.q(-2.08f);
        path.m(-0.82f, 2.33f, -3.04f, 4.0f, -5.65f, 4.0f);
        path.m(-3.31f, 0.0f, -6.0f, -2.69f, -6.0f, -6.0f);
        path.v(2.69f, -6.0f, 6.0f, -6.0f);
        path.m(1.66f, 0.0f, 3.14f, 0.69f, 4.22f, 1.78f);
        path.r(13.0f, 11.0f);
        path.q(7.0f);
        path.y(4.0f);
        path.s(-2.35f, 2.35f);
        path.k();
        m1.d_2.a(builder, path.k, fill);
        m1.e_2 icon = builder.b();
        refreshCache = icon;
        return icon;
    }

    /**
     * Searches the chain that starts at node.G.f and follows p, looking for the first l1_2 whose
     * l0() is true. Bit 8 in m marks a node of the wanted kind. Bit 8 in n decides whether
     * anything further along the chain is searched at all. Children of an x1.m_2 are visited depth
     * first. A lone matching child is taken directly, and the q0.d_2 stack, with room for 16 to
     * start, is only allocated once two or more children match.
     */
    public static final l1_2 findNestedNode(e0_2 node) {
        q_2 current = (q_2) node.G.f;
        q_2 found = null;
        if ((current.n & 8) != 0) {
            outer:
            for (; current != null; current = current.p) {
                if ((current.m & 8) != 0) {
                    q_2 candidate = current;
                    q0.d_2 pending = null;
                    while (candidate != null) {
                        if (candidate instanceof l1_2) {
                            if (((l1_2) candidate).l0()) {
                                found = candidate;
                                break outer;
                            }
                        } else if ((candidate.m & 8) != 0 && candidate instanceof x1.m_2) {
                            q_2 child = ((x1.m_2) candidate).y;
                            int count = 0;
                            for (; child != null; child = child.p) {
                                if ((child.m & 8) != 0) {
                                    // The first matching child becomes the next candidate without
                                    // touching the stack. From the second match on, the held
                                    // candidate and each further child are pushed, so none is
                                    // lost.
                                    if (++count == 1) {
                                        candidate = child;
                                    } else {
                                        if (pending == null) {
                                            pending = new q0.d_2(new q_2[16]);
                                        }
                                        if (candidate != null) {
                                            pending.b(candidate);
                                            candidate = null;
                                        }
                                        pending.b(child);
                                    }
                                }
                            }
                            // With exactly one match the walk descends into it at once instead of
                            // popping.
                            if (count == 1) {
                                continue;
                            }
                        }
                        // With no match or several matches, the walk continues with what x1.f_2.f
                        // returns from pending. The inner loop ends when that is null.
                        candidate = x1.f_2.f(pending);
                    }
                }
                if ((current.n & 8) == 0) {
                    break;
                }
            }
        }
        return (l1_2) found;
    }

    /**
     * Walks the chain the same way as findNestedNode, but takes the first l1_2 found without
     * asking l0(). mergingEnabled is passed through unchanged.
     */
    public static final e2.n_2 findLayoutNode(e0_2 node, boolean mergingEnabled) {
        q_2 current = (q_2) node.G.f;
        q_2 found = null;
        if ((current.n & 8) != 0) {
            outer:
            for (; current != null; current = current.p) {
                if ((current.m & 8) != 0) {
                    q_2 candidate = current;
                    q0.d_2 pending = null;
                    while (candidate != null) {
                        if (candidate instanceof l1_2) {
                            found = candidate;
                            break outer;
                        }
                        if ((candidate.m & 8) != 0 && candidate instanceof x1.m_2) {
                            q_2 child = ((x1.m_2) candidate).y;
                            int count = 0;
                            for (; child != null; child = child.p) {
                                if ((child.m & 8) != 0) {
                                    if (++count == 1) {
                                        candidate = child;
                                    } else {
                                        if (pending == null) {
                                            pending = new q0.d_2(new q_2[16]);
                                        }
                                        if (candidate != null) {
                                            pending.b(candidate);
                                            candidate = null;
                                        }
                                        pending.b(child);
                                    }
                                }
                            }
                            if (count == 1) {
                                continue;
                            }
                        }
                        candidate = x1.f_2.f(pending);
                    }
                }
                if ((current.n & 8) == 0) {
                    break;
                }
            }
        }
        kb.k_2.b(found);
        q_2 coordinatorNode = ((q_2) (l1_2) found).k;
        e2.i_2 configuration = node.o();
        kb.k_2.b(configuration);
        return new e2.n_2(coordinatorNode, mergingEnabled, node, configuration);
    }

    /**
     * Returns the largest size the other dimension may take while the pair stays within 31 bits.
     * Size 100 needs 13 bits and leaves 18, so the other side may go up to 262142. A size that
     * fits no field width throws.
     */
    public static final int getMaxSizeBits(int size) {
        if (size < 8191) {
            return 262142;
        }
        if (size < 32767) {
            return 65534;
        }
        if (size < 65535) {
            return 32766;
        }
        if (size < 262143) {
            return 8190;
        }
        throw new IllegalArgumentException(o0.m_2.e(size, "Can't represent a size of ", " in Constraints"));
    }

    /**
     * Flag bit 1 drops the horizontal delta and bit 2 drops the vertical one, so flags 3 offsets
     * by nothing.
     */
    public static long offsetConstraintsDefault$default(int horizontal, int vertical, int flags, long constraints) {
        return offsetConstraints(constraints, (flags & 1) != 0 ? 0 : horizontal, (flags & 2) != 0 ? 0 : vertical);
    }

    public static final void provideCompositionContext(w0.b_2 content, o0.q_2 composer, int changed) {
        composer.V(674185128);
        if ((changed & 3) == 2 && composer.A()) {
            composer.O();
        } else {
            Object[] inputs = new Object[1];
            i2_2 registryLocal = x0.m_2.a;
            x0.k_2 registry = (x0.k_2) composer.k(registryLocal);
            inputs[0] = registry;
            h0_2 restore = new h0_2(registry, 1);
            f0.n_2 defaultSaver = x0.o_2.a;
            f0.n_2 saver = new f0.n_2(i0.l, restore);
            boolean registryChanged = composer.h(registry);
            Object remembered = composer.J();
            if (registryChanged || remembered == o0.l_2.a) {
                remembered = new t.x_2(17, registry);
                composer.d0(remembered);
            }
            z.j0 holder = (z.j0) mb.a_2.M(inputs, saver, (jb.a_2) remembered, composer, 0, 4);
            o0.d_2.a(registryLocal.a(holder), w0.g_2.c(1863926504, new f0_2(14, holder, content), composer), composer, 56);
        }
        n1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new l0.e_2(content, changed, 3);
        }
    }

    /**
     * Shifts the minimum and maximum of each axis by the same delta and clamps at 0, so min <= max
     * still holds. An unbounded maximum (Integer.MAX_VALUE) stays unbounded. Example: width 10..50
     * with horizontal -20 gives 0..30.
     */
    public static final long offsetConstraints(long constraints, int horizontal, int vertical) {
        int minWidth = s2.a_2.k(constraints) + horizontal;
        if (minWidth < 0) {
            minWidth = 0;
        }
        int maxWidth = s2.a_2.i(constraints);
        if (maxWidth != Integer.MAX_VALUE) {
            maxWidth += horizontal;
            if (maxWidth < 0) {
                maxWidth = 0;
            }
        }
        int minHeight = s2.a_2.j(constraints) + vertical;
        if (minHeight < 0) {
            minHeight = 0;
        }
        int maxHeight = s2.a_2.h(constraints);
        if (maxHeight != Integer.MAX_VALUE) {
            maxHeight += vertical;
            if (maxHeight < 0) {
                maxHeight = 0;
            }
        }
        return createConstraints(minWidth, maxWidth, minHeight, maxHeight);
    }

    /**
     * size carries the width in its upper 32 bits and the height in its lower 32. Each is passed
     * with the pair that offsetConstraints reads as that axis's minimum and maximum.
     */
    public static final long addConstraints(long constraints, long size) {
        return u6.a_2.a(a.a_2.j((int) (size >> 32), s2.a_2.k(constraints), s2.a_2.i(constraints)),
                a.a_2.j((int) (size & 0xffffffffL), s2.a_2.j(constraints), s2.a_2.h(constraints)));
    }

    /**
     * A fraction of 1 or more, or NaN, returns color untouched.
     */
    public static final long scaleWithFraction(float fraction, long color) {
        if (Float.isNaN(fraction) || fraction >= 1.0f) {
            return color;
        }
        return r_2.b(r_2.d(color) * fraction, color);
    }

    /**
     * The cast to T is erased, so any Throwable, checked or not, is thrown as it is. The method
     * never returns; its return type only lets callers write "throw sneakyThrow(e)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final long combineConstraints(long constraints, long other) {
        return createConstraints(a.a_2.j(s2.a_2.k(other), s2.a_2.k(constraints), s2.a_2.i(constraints)),
                a.a_2.j(s2.a_2.i(other), s2.a_2.k(constraints), s2.a_2.i(constraints)),
                a.a_2.j(s2.a_2.j(other), s2.a_2.j(constraints), s2.a_2.h(constraints)),
                a.a_2.j(s2.a_2.h(other), s2.a_2.j(constraints), s2.a_2.h(constraints)));
    }

    public static final int getConstrainedHeight(long constraints, int height) {
        return a.a_2.j(height, s2.a_2.j(constraints), s2.a_2.h(constraints));
    }

    public static final int getConstrainedWidth(long constraints, int width) {
        return a.a_2.j(width, s2.a_2.k(constraints), s2.a_2.i(constraints));
    }

    /**
     * Returns a task already completed with result.
     */
    public static o_2 forResult(Object result) {
        o_2 task = new o_2();
        task.k(result);
        return task;
    }

    /**
     * Flag bit 2 makes the width unbounded and bit 8 makes the height unbounded. Both minima are
     * always 0, and bits 1 and 4 have no effect.
     */
    public static long createConstraintsFromFlags$default(int maxWidth, int maxHeight, int flags) {
        return createConstraints(0, (flags & 2) != 0 ? Integer.MAX_VALUE : maxWidth, 0,
                (flags & 8) != 0 ? Integer.MAX_VALUE : maxHeight);
    }

    /**
     * Only valid for a completed task. A cancelled task raises CancellationException, and any
     * other failure is wrapped in ExecutionException.
     */
    public static Object getTaskResult(o_2 task) throws ExecutionException {
        if (task.h()) {
            return task.f();
        }
        if (task.d) {
            throw new CancellationException("Task is already canceled");
        }
        throw new ExecutionException(task.e());
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    /**
     * Special capacities: -2 takes wb.h_2.b as its capacity when suspending, and -1 is the
     * conflated capacity named in the message. 0 and Integer.MAX_VALUE are used as given. Flag bit
     * 1 forces capacity 0 and bit 2 forces SUSPEND, whatever the arguments say.
     */
    public static wb.e_2 createChannel(int capacity, int flags, wb.a_2 onBufferOverflow) {
        if ((flags & 1) != 0) {
            capacity = 0;
        }
        wb.a_2 suspend = wb.a_2.SUSPEND;
        if ((flags & 2) != 0) {
            onBufferOverflow = suspend;
        }
        if (capacity != -2) {
            if (capacity != -1) {
                if (capacity != 0) {
                    if (capacity != Integer.MAX_VALUE) {
                        if (onBufferOverflow == suspend) {
                            return new wb.e_2(capacity);
                        }
                        return new wb.o_2(capacity, onBufferOverflow);
                    }
                    return new wb.e_2(Integer.MAX_VALUE);
                }
                if (onBufferOverflow == suspend) {
                    return new wb.e_2(0);
                }
                // A zero capacity has nothing to drop, so a non-suspending policy gets a one-slot
                // wb.o_2 instead.
                return new wb.o_2(1, onBufferOverflow);
            }
            if (onBufferOverflow != suspend) {
                throw new IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow");
            }
            // Conflated means a one-slot buffer that drops the oldest value, so SUSPEND is the
            // only policy accepted with it.
            return new wb.o_2(1, wb.a_2.DROP_OLDEST);
        }
        if (onBufferOverflow == suspend) {
            Object channelMarker = wb.e_2.l;
            wb.i_2.i.getClass();
            int defaultCapacity = wb.h_2.b;
            return new wb.e_2(defaultCapacity);
        }
        return new wb.o_2(1, onBufferOverflow);
    }

    /**
     * Each maximum must be at least its minimum, and both minima must be non-negative.
     * Integer.MAX_VALUE as a maximum means unbounded.
     */
    public static final long createConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        if (maxWidth < minWidth) {
            o9.b_2.h0("maxWidth(" + maxWidth + ") must be >= than minWidth(" + minWidth + ")");
            throw null;
        }
        if (maxHeight < minHeight) {
            o9.b_2.h0("maxHeight(" + maxHeight + ") must be >= than minHeight(" + minHeight + ")");
            throw null;
        }
        if (minWidth < 0 || minHeight < 0) {
            o9.b_2.h0("minWidth(" + minWidth + ") and minHeight(" + minHeight + ") must be >= 0");
            throw null;
        }
        return packConstraints(minWidth, maxWidth, minHeight, maxHeight);
    }

    /**
     * Emits the cues that start at index, lasting until the next event time. Cues are checked
     * before the last-index test: a last index with no cues returns quietly, while one with cues
     * throws. Spans of zero or less are skipped.
     */
    public static void emitItemAt(s5.d_2 subtitle, int index, d4.f_2 output) {
        long startTime = subtitle.g(index);
        List cues = subtitle.j(startTime);
        if (cues.isEmpty()) {
            return;
        }
        if (index == subtitle.n() - 1) {
            throw new IllegalStateException();
        }
        long duration = subtitle.g(index + 1) - subtitle.g(index);
        if (duration <= 0L) {
            return;
        }
        output.accept(new s5.a_2(cues, startTime, duration));
    }

    /**
     * Emits events from options.a onward. With options.b set, it also emits the events before
     * options.a, after the later ones. A start of -9223372036854775807 means there is no start:
     * every index from 0 is emitted and nothing wraps.
     */
    public static void emitRange(s5.d_2 subtitle, s5.k_2 options, d4.f_2 output) {
        long startTime = options.a;
        int firstIndex;
        if (startTime == -9223372036854775807L) {
            firstIndex = 0;
        } else {
            firstIndex = subtitle.a(startTime);
            // -1 means no event lies after startTime, so the index loop below emits nothing.
            if (firstIndex == -1) {
                firstIndex = subtitle.n();
            }
            // An event exactly at startTime is included rather than skipped.
            if (firstIndex > 0 && subtitle.g(firstIndex - 1) == startTime) {
                firstIndex--;
            }
        }
        boolean emittedPartial = false;
        if (startTime != -9223372036854775807L && firstIndex < subtitle.n()) {
            List cues = subtitle.j(startTime);
            long nextTime = subtitle.g(firstIndex);
            // Cues already showing at startTime are emitted as a piece from startTime up to the
            // next event time, so a start in mid-cue still shows them.
            if (!cues.isEmpty()) {
                long partialStart = options.a;
                if (partialStart < nextTime) {
                    output.accept(new s5.a_2(cues, partialStart, nextTime - partialStart));
                    emittedPartial = true;
                }
            }
        }
        for (int index = firstIndex; index < subtitle.n(); index++) {
            emitItemAt(subtitle, index, output);
        }
        if (!options.b) {
            return;
        }
        // The index before firstIndex holds the cue split at startTime. It is left out of the wrap
        // loop, and its earlier part is emitted last, from that event's time up to startTime.
        if (emittedPartial) {
            firstIndex--;
        }
        for (int index = 0; index < firstIndex; index++) {
            emitItemAt(subtitle, index, output);
        }
        if (emittedPartial) {
            output.accept(new s5.a_2(subtitle.j(startTime), subtitle.g(firstIndex), startTime - subtitle.g(firstIndex)));
        }
    }

    /**
     * Packs four bounds into one long. The two lowest bits hold a width-size code: 0 for 13 bits,
     * 1 for 15, 2 for 16 and 3 for 18. minWidth starts at bit 2 with minHeight right after it.
     * maxWidth+1 starts at bit 33 with maxHeight+1 right after it. Each half gives 31 bits to
     * width and height together, hence the check below.
     */
    public static final long packConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        // An unbounded maximum is sized by its minimum, because it is stored as 0 and only the
        // minimum needs the field width.
        int heightForBits = maxHeight == Integer.MAX_VALUE ? minHeight : maxHeight;
        int heightBits = bitsForSize(heightForBits);
        int widthForBits = maxWidth == Integer.MAX_VALUE ? minWidth : maxWidth;
        int widthBits = bitsForSize(widthForBits);
        // bitsForSize returns 255 for any size past 262142, so such a size always fails here.
        if (heightBits + widthBits > 31) {
            throw new IllegalArgumentException("Can't represent a width of " + widthForBits + " and height of "
                    + heightForBits + " in Constraints");
        }
        // an unbounded maximum overflows to a negative value here and is stored as 0
        int maxWidthPlusOne = maxWidth + 1;
        int packedMaxWidth = maxWidthPlusOne & ~(maxWidthPlusOne >> 31);
        int maxHeightPlusOne = maxHeight + 1;
        int packedMaxHeight = maxHeightPlusOne & ~(maxHeightPlusOne >> 31);
        int focus = 0;
        if (widthBits != 13) {
            if (widthBits != 18) {
                if (widthBits != 15) {
                    if (widthBits == 16) {
                        focus = 2;
                    }
                } else {
                    focus = 1;
                }
            } else {
                focus = 3;
            }
        }
        // The height offsets per code are 0, 2, 3 and 5, so minHeight starts at 2 + widthBits and
        // maxHeight+1 at 33 + widthBits. For width 100 and height 200 the code is 0: minWidth sits
        // at bit 2, minHeight at bit 15, maxWidth+1 at bit 33 and maxHeight+1 at bit 46.
        int heightOffset = ((focus & 2) >> 1) * 3 + ((focus & 1) << 1);
        return (long) packedMaxWidth << 33 | (focus | (long) minWidth << 2) | (long) minHeight << heightOffset + 15
                | (long) packedMaxHeight << heightOffset + 46;
    }

    /**
     * The name must not be blank. In-memory databases need the other builder, as the message says.
     */
    public static final k6.n_2 buildDatabase(Context context, Class databaseClass, String name) {
        if (!sb.h_2.b0(name)) {
            return new k6.n_2(context, databaseClass, name);
        }
        throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
    }

    /**
     * interfaces is empty, so la.a_2 is the only provided interface. The component depends on
     * Context and must not also provide it.
     */
    public static r9.a_2 buildComponent(String name, la.d_2 extractor) {
        Class[] interfaces = new Class[0];
        HashSet providedInterfaces = new HashSet<>();
        HashSet dependencies = new HashSet<>();
        HashSet publishedEvents = new HashSet<>();
        providedInterfaces.add(r9.o_2.a(la.a_2.class));
        for (Class anInterface : interfaces) {
            u6.a_2.o(anInterface, "Null interface");
            providedInterfaces.add(r9.o_2.a(anInterface));
        }
        r9.g_2 contextDependency = r9.g_2.a(Context.class);
        if (providedInterfaces.contains(contextDependency.a)) {
            throw new IllegalArgumentException("Components are not allowed to depend on interfaces they themselves provide.");
        }
        dependencies.add(contextDependency);
        j0 factory = new j0(23, name, extractor);
        return new r9.a_2(null, new HashSet<>(providedInterfaces), new HashSet<>(dependencies), 0, 1, factory,
                publishedEvents);
    }

    public static r9.a_2 createLibraryVersionComponent(String name, String version) {
        la.a_2 libraryVersion = new la.a_2(name, version);
        HashSet providedInterfaces = new HashSet<>();
        HashSet dependencies = new HashSet<>();
        HashSet publishedEvents = new HashSet<>();
        providedInterfaces.add(r9.o_2.a(la.a_2.class));
        i4.c_2 factory = new i4.c_2(libraryVersion);
        return new r9.a_2(null, new HashSet<>(providedInterfaces), new HashSet<>(dependencies), 0, 1, factory,
                publishedEvents);
    }

    /**
     * Returns one map per distinct email address, trimmed and lower-cased. The keys are
     * external_id, display_name, email, phone, client_updated_at and source. Entries with a blank
     * email are dropped.
     */
    public static ArrayList collectContacts(Context context) throws IOException {
        kb.k_2.e(context, "context");
        LinkedHashMap phoneByContact = new LinkedHashMap<>();
        Cursor cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{"contact_id", "data1"}, null, null, null);
        if (cursor != null) {
            try {
                int contactIdIndex = cursor.getColumnIndex("contact_id");
                int numberIndex = cursor.getColumnIndex("data1");
                while (cursor.moveToNext()) {
                    String rawContactId = cursor.getString(contactIdIndex);
                    String contactId = rawContactId != null ? sb.h_2.u0(rawContactId).toString() : null;
                    if (contactId == null) {
                        contactId = "";
                    }
                    // Blank contact ids are never stored, and the first number seen for an id
                    // wins. Contacts without a number later get "".
                    if (!sb.h_2.b0(contactId) && !phoneByContact.containsKey(contactId)) {
                        String rawNumber = cursor.getString(numberIndex);
                        String number = rawNumber != null ? sb.h_2.u0(rawNumber).toString() : null;
                        if (number == null) {
                            number = "";
                        }
                        phoneByContact.put(contactId, number);
                    }
                }
            } catch (Throwable e1) {
                try {
                    throw e1;
                } finally {
                    a.a_2.f(cursor, e1);
                }
            }
            cursor.close();
        }
        ArrayList emailEntries = new ArrayList<>();
        Cursor emailCursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                new String[]{"contact_id", "data4", "data1"}, null, null, null);
        if (emailCursor != null) {
            try {
                int contactIdIndex = emailCursor.getColumnIndex("contact_id");
                int displayNameIndex = emailCursor.getColumnIndex("data4");
                int addressIndex = emailCursor.getColumnIndex("data1");
                while (emailCursor.moveToNext()) {
                    String rawAddress = emailCursor.getString(addressIndex);
                    String trimmedAddress;
                    String email;
                    if (rawAddress != null && (trimmedAddress = sb.h_2.u0(rawAddress).toString()) != null) {
                        email = trimmedAddress.toLowerCase(Locale.ROOT);
                        kb.k_2.d(email, "toLowerCase(...)");
                    } else {
                        email = null;
                    }
                    if (email == null) {
                        email = "";
                    }
                    if (!sb.h_2.b0(email)) {
                        String rawContactId = emailCursor.getString(contactIdIndex);
                        String contactId = rawContactId != null ? sb.h_2.u0(rawContactId).toString() : null;
                        if (contactId == null) {
                            contactId = "";
                        }
                        xa.h_2 externalIdPair = new xa.h_2("external_id", contactId);
                        String rawDisplayName = emailCursor.getString(displayNameIndex);
                        String displayName = rawDisplayName != null ? sb.h_2.u0(rawDisplayName).toString() : null;
                        if (displayName == null) {
                            displayName = "";
                        }
                        xa.h_2 displayNamePair = new xa.h_2("display_name", displayName);
                        xa.h_2 emailPair = new xa.h_2("email", email);
                        String phone = (String) phoneByContact.get(contactId);
                        if (phone == null) {
                            phone = "";
                        }
                        xa.h_2 phonePair = new xa.h_2("phone", phone);
                        // This records when the row was read, not when the contact changed.
                        xa.h_2 updatedAtPair = new xa.h_2("client_updated_at", Instant.now().toString());
                        xa.h_2 sourcePair = new xa.h_2("source", "android");
                        emailEntries.add(ya.x_2.L(new xa.h_2[]{externalIdPair, displayNamePair, emailPair, phonePair,
                                updatedAtPair, sourcePair}));
                    }
                }
            } catch (Throwable e1) {
                try {
                    throw e1;
                } finally {
                    a.a_2.f(emailCursor, e1);
                }
            }
            emailCursor.close();
        }
        // Duplicate addresses keep the first entry in cursor order.
        HashSet seenEmails = new HashSet<>();
        ArrayList uniqueEmails = new ArrayList<>();
        int size = emailEntries.size();
        for (int index = 0; index < size; index++) {
            Object entry = emailEntries.get(index);
            Object emailValue = ((Map) entry).get("email");
            String emailString;
            String email;
            if (emailValue != null && (emailString = emailValue.toString()) != null) {
                email = emailString.toLowerCase(Locale.ROOT);
                kb.k_2.d(email, "toLowerCase(...)");
            } else {
                email = null;
            }
            if (seenEmails.add(email)) {
                uniqueEmails.add(entry);
            }
        }
        return uniqueEmails;
    }

    /**
     * Reads all device events ordered by start. Events with a missing or non-positive dtstart are
     * skipped. A missing dtend gives an end one hour (3600000 ms) after the start.
     */
    public static ArrayList queryCalendarEvents(Context context) throws IOException {
        kb.k_2.e(context, "context");
        ArrayList events = new ArrayList<>();
        String[] projection = {"_id", "calendar_id", "sync_data1", "title", "description", "dtstart", "dtend",
                "eventLocation", "rrule"};
        Cursor cursor = context.getContentResolver()
                .query(CalendarContract.Events.CONTENT_URI, projection, null, null, "dtstart ASC");
        if (cursor == null) {
            return events;
        }
        try {
            int idIndex = cursor.getColumnIndex("_id");
            int calendarIdIndex = cursor.getColumnIndex("calendar_id");
            int syncIdIndex = cursor.getColumnIndex("sync_data1");
            int titleIndex = cursor.getColumnIndex("title");
            int descriptionIndex = cursor.getColumnIndex("description");
            int startIndex = cursor.getColumnIndex("dtstart");
            int endIndex = cursor.getColumnIndex("dtend");
            int locationIndex = cursor.getColumnIndex("eventLocation");
            int rruleIndex = cursor.getColumnIndex("rrule");
            while (cursor.moveToNext()) {
                long dtstart = startIndex >= 0 && !cursor.isNull(startIndex) ? cursor.getLong(startIndex) : 0L;
                if (dtstart <= 0L) {
                    continue;
                }
                long dtend = endIndex >= 0 && !cursor.isNull(endIndex) ? cursor.getLong(endIndex) : 3600000L + dtstart;
                String rawSyncId = cursor.getString(syncIdIndex);
                String eventId = rawSyncId != null ? sb.h_2.u0(rawSyncId).toString() : null;
                if (eventId == null) {
                    eventId = "";
                }
                // Events without sync_data1 get "calendar_id:_id" as their id, for example "3:42",
                // so every event has a non-blank id.
                if (sb.h_2.b0(eventId)) {
                    eventId = cursor.getLong(calendarIdIndex) + ":" + cursor.getLong(idIndex);
                }
                String rawTitle = cursor.getString(titleIndex);
                String title = rawTitle != null ? sb.h_2.u0(rawTitle).toString() : null;
                if (title == null) {
                    title = "";
                }
                if (sb.h_2.b0(title)) {
                    title = "Untitled";
                }
                String rawDescription = cursor.getString(descriptionIndex);
                String description = rawDescription != null ? sb.h_2.u0(rawDescription).toString() : null;
                if (description == null) {
                    description = "";
                }
                String rawLocation = cursor.getString(locationIndex);
                String location = rawLocation != null ? sb.h_2.u0(rawLocation).toString() : null;
                String eventLocation = location == null ? "" : location;
                String rawRrule = cursor.getString(rruleIndex);
                String rrule = rawRrule != null ? sb.h_2.u0(rawRrule).toString() : null;
                String eventRrule = rrule == null ? "" : rrule;
                long now = System.currentTimeMillis();
                events.add(new DeviceCalendarEvent(eventId, title, description, dtstart, dtend, eventLocation,
                        eventRrule, "", now, false));
            }
        } catch (Throwable e1) {
            try {
                throw e1;
            } finally {
                a.a_2.f(cursor, e1);
            }
        }
        cursor.close();
        return events;
    }

    /**
     * Writes events into the first calendar with access level 500 or more. Rows are matched by
     * sync_data1, so a repeated external_id updates an event instead of duplicating it. Returns
     * how many inserts and updates succeeded, or 0 when no such calendar exists.
     */
    public static int insertCalendarEvents(Context context, ArrayList events) throws IOException {
        kb.k_2.e(context, "context");
        Cursor calendarCursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{"_id", "calendar_access_level"}, null, null, "_id ASC");
        long calendarId = -1L;
        if (calendarCursor != null) {
            try {
                int idIndex = calendarCursor.getColumnIndex("_id");
                int accessIndex = calendarCursor.getColumnIndex("calendar_access_level");
                while (calendarCursor.moveToNext()) {
                    int access = accessIndex >= 0 && !calendarCursor.isNull(accessIndex)
                            ? calendarCursor.getInt(accessIndex) : 0;
                    // the first calendar with owner access receives the events
                    if (access >= 500) {
                        calendarId = calendarCursor.getLong(idIndex);
                        break;
                    }
                }
            } catch (Throwable e1) {
                try {
                    throw e1;
                } finally {
                    a.a_2.f(calendarCursor, e1);
                }
            }
            calendarCursor.close();
        }
        if (calendarId < 0L) {
            return 0;
        }
        Iterator iterator = ya.l_2.R0(events, 500).iterator();
        int written = 0;
        while (iterator.hasNext()) {
            Map event = (Map) iterator.next();
            Object titleValue = event.get("title");
            String titleString;
            String title = titleValue != null && (titleString = titleValue.toString()) != null
                    ? sb.h_2.u0(titleString).toString() : null;
            if (title == null) {
                title = "";
            }
            // Events need a non-blank title, a non-blank external_id and a parseable starts_at.
            // Any other event is skipped and not counted.
            if (sb.h_2.b0(title)) {
                continue;
            }
            Object externalIdValue = event.get("external_id");
            String externalIdString;
            String externalId = externalIdValue != null && (externalIdString = externalIdValue.toString()) != null
                    ? sb.h_2.u0(externalIdString).toString() : null;
            if (externalId == null) {
                externalId = "";
            }
            if (sb.h_2.b0(externalId)) {
                continue;
            }
            Long start = parseDateToMillis(event.get("starts_at"));
            if (start == null) {
                continue;
            }
            long startMillis = start;
            Long end = parseDateToMillis(event.get("ends_at"));
            // events without an end last one hour
            long endMillis = end != null ? end.longValue() : startMillis + 3600000L;
            ContentValues values = new ContentValues();
            values.put("calendar_id", Long.valueOf(calendarId));
            values.put("title", title);
            Object descriptionValue = event.get("description");
            String description = descriptionValue != null ? descriptionValue.toString() : null;
            if (description == null) {
                description = "";
            }
            values.put("description", description);
            values.put("dtstart", start);
            values.put("dtend", Long.valueOf(endMillis));
            Object locationValue = event.get("location");
            String location = locationValue != null ? locationValue.toString() : null;
            if (location == null) {
                location = "";
            }
            values.put("eventLocation", location);
            // Times are stored with the device's default time zone.
            values.put("eventTimezone", TimeZone.getDefault().getID());
            values.put("sync_data1", externalId);
            Object recurrenceValue = event.get("recurrence_rule");
            if (recurrenceValue != null) {
                String recurrenceRule = recurrenceValue.toString();
                if (recurrenceRule != null) {
                    if (sb.h_2.b0(recurrenceRule)) {
                        recurrenceRule = null;
                    }
                    if (recurrenceRule != null) {
                        if (!sb.o_2.Q(recurrenceRule, false, "RRULE:")) {
                            // In this branch the value is taken as a frequency: "weekly" is stored
                            // as "RRULE:FREQ=WEEKLY".
                            String upperRule = recurrenceRule.toUpperCase(Locale.ROOT);
                            kb.k_2.d(upperRule, "toUpperCase(...)");
                            recurrenceRule = "RRULE:FREQ=".concat(upperRule);
                        }
                        values.put("rrule", recurrenceRule);
                    }
                }
            }
            ContentResolver contentResolver = context.getContentResolver();
            Uri uri = CalendarContract.Events.CONTENT_URI;
            Cursor existingCursor = contentResolver.query(uri, new String[]{"_id"}, "sync_data1 = ?",
                    new String[]{externalId}, null);
            Long existingId;
            if (existingCursor != null) {
                try {
                    if (existingCursor.moveToFirst()) {
                        existingId = existingCursor.getLong(0);
                    } else {
                        existingId = null;
                    }
                } catch (Throwable e1) {
                    try {
                        throw e1;
                    } finally {
                        a.a_2.f(existingCursor, e1);
                    }
                }
                existingCursor.close();
            } else {
                existingId = null;
            }
            try {
                if (existingId != null) {
                    context.getContentResolver()
                            .update(uri.buildUpon().appendPath(existingId.toString()).build(), values, null, null);
                } else {
                    context.getContentResolver().insert(uri, values);
                }
                written++;
            } catch (Throwable e1) {
                w8.a_2.l(e1);
            }
        }
        return written;
    }

    /**
     * Handles each contact map with a non-blank email. If no device contact has that email, it
     * queues inserts for a raw contact with name, email and, if given, phone. Otherwise it updates
     * the name at once and adds the phone only when the contact has none. Returns how many queued
     * operations were applied, not how many contacts were written. Immediate updates and phone
     * inserts are not counted.
     */
    public static int insertContacts(Context context, List contacts) throws IOException {
        kb.k_2.e(context, "context");
        ArrayList operations = new ArrayList<>();
        // Positions in operations where a new batch begins after the first, so that a contact's
        // operations always share one batch.
        ArrayList batchStarts = new ArrayList<>();
        int batchStart = 0;
        Iterator iterator = ya.l_2.R0(contacts, 1000).iterator();
        while (iterator.hasNext()) {
            Map contact = (Map) iterator.next();
            Object emailValue = contact.get("email");
            String emailString;
            String emailTrimmed;
            String contactEmail;
            if (emailValue != null && (emailString = emailValue.toString()) != null
                    && (emailTrimmed = sb.h_2.u0(emailString).toString()) != null) {
                contactEmail = emailTrimmed.toLowerCase(Locale.ROOT);
                kb.k_2.d(contactEmail, "toLowerCase(...)");
            } else {
                contactEmail = null;
            }
            if (contactEmail == null) {
                contactEmail = "";
            }
            if (!sb.h_2.b0(contactEmail)) {
                Cursor cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                        new String[]{"contact_id"}, "data1 = ?", new String[]{contactEmail}, null);
                String contactId;
                if (cursor != null) {
                    try {
                        if (cursor.moveToFirst()) {
                            contactId = cursor.getString(0);
                        } else {
                            contactId = null;
                        }
                    } catch (Throwable e1) {
                        try {
                            throw e1;
                        } finally {
                            a.a_2.f(cursor, e1);
                        }
                    }
                    cursor.close();
                } else {
                    contactId = null;
                }
                Object nameValue = contact.get("display_name");
                String nameString;
                String contactName = nameValue != null && (nameString = nameValue.toString()) != null
                        ? sb.h_2.u0(nameString).toString() : null;
                if (contactName == null) {
                    contactName = "";
                }
                if (sb.h_2.b0(contactName)) {
                    contactName = sb.h_2.q0(contactEmail, '@');
                }
                Object phoneValue = contact.get("phone");
                String phoneString;
                String phoneTrimmed = phoneValue != null && (phoneString = phoneValue.toString()) != null
                        ? sb.h_2.u0(phoneString).toString() : null;
                String contactPhone = phoneTrimmed != null ? phoneTrimmed : "";
                if (contactId == null || sb.h_2.b0(contactId)) {
                    // This is the position of the raw-contact insert within its batch. The data rows
                    // refer back to it to pick up the new raw contact id.
                    if (operations.size() - batchStart + 4 > 300) {
                        batchStart = operations.size();
                        batchStarts.add(batchStart);
                    }
                    int rawContactIndex = operations.size() - batchStart;
                    operations.add(ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                            .withValue("account_type", null).withValue("account_name", null).build());
                    Uri dataUri = ContactsContract.Data.CONTENT_URI;
                    operations.add(ContentProviderOperation.newInsert(dataUri)
                            .withValueBackReference("raw_contact_id", rawContactIndex)
                            .withValue("mimetype", "vnd.android.cursor.item/name")
                            .withValue("data1", contactName).build());
                    operations.add(ContentProviderOperation.newInsert(dataUri)
                            .withValueBackReference("raw_contact_id", rawContactIndex)
                            .withValue("mimetype", "vnd.android.cursor.item/email_v2")
                            .withValue("data1", contactEmail).build());
                    if (!sb.h_2.b0(contactPhone)) {
                        operations.add(ContentProviderOperation.newInsert(dataUri)
                                .withValueBackReference("raw_contact_id", rawContactIndex)
                                .withValue("mimetype", "vnd.android.cursor.item/phone_v2")
                                .withValue("data1", contactPhone).build());
                    }
                } else {
                    ContentValues values = new ContentValues();
                    values.put("data1", contactName);
                    ContentResolver contentResolver = context.getContentResolver();
                    Uri dataUri = ContactsContract.Data.CONTENT_URI;
                    contentResolver.update(dataUri, values, "contact_id = ? AND mimetype = ?",
                            new String[]{contactId, "vnd.android.cursor.item/name"});
                    if (!sb.h_2.b0(contactPhone)) {
                        Cursor phoneCursor = context.getContentResolver().query(
                                ContactsContract.CommonDataKinds.Phone.CONTENT_URI, new String[]{"data1"},
                                "contact_id = ?", new String[]{contactId}, null);
                        boolean hasPhone = false;
                        if (phoneCursor != null) {
                            try {
                                hasPhone = phoneCursor.moveToFirst();
                            } catch (Throwable e1) {
                                try {
                                    throw e1;
                                } finally {
                                    a.a_2.f(phoneCursor, e1);
                                }
                            }
                            phoneCursor.close();
                        }
                        if (!hasPhone) {
                            Cursor rawContactCursor = context.getContentResolver().query(
                                    ContactsContract.RawContacts.CONTENT_URI, new String[]{"_id"}, "contact_id = ?",
                                    new String[]{contactId}, null);
                            if (rawContactCursor != null) {
                                try {
                                    if (rawContactCursor.moveToFirst()) {
                                        ContentResolver phoneResolver = context.getContentResolver();
                                        ContentValues phoneValues = new ContentValues();
                                        phoneValues.put("raw_contact_id", Long.valueOf(rawContactCursor.getLong(0)));
                                        phoneValues.put("mimetype", "vnd.android.cursor.item/phone_v2");
                                        phoneValues.put("data1", contactPhone);
                                        phoneResolver.insert(dataUri, phoneValues);
                                    }
                                } catch (Throwable e1) {
                                    try {
                                        throw e1;
                                    } finally {
                                        a.a_2.f(rawContactCursor, e1);
                                    }
                                }
                                rawContactCursor.close();
                            }
                        }
                    }
                }
            }
        }
        // operations are applied in batches of at most 300
        int size = operations.size();
        // Batches are split at the recorded positions, so no contact's operations are divided.
        ArrayList batches = new ArrayList<>();
        int start = 0;
        for (int boundary = 0; boundary <= batchStarts.size(); boundary++) {
            int end = boundary < batchStarts.size() ? (Integer) batchStarts.get(boundary) : size;
            int count = end - start;
            ArrayList batch = new ArrayList<>(count);
            for (int offset = 0; offset < count; offset++) {
                batch.add(operations.get(offset + start));
            }
            if (count > 0) {
                batches.add(batch);
            }
            start = end;
        }
        int applied = 0;
        int batchTotal = batches.size();
        for (int index = 0; index < batchTotal; index++) {
            List batch = (List) batches.get(index);
            // A failing batch goes to w8.a_2.l and is skipped, and its operations are not counted.
            // The remaining batches still run.
            try {
                context.getContentResolver().applyBatch("com.android.contacts", new ArrayList<>(batch));
                applied += batch.size();
            } catch (Throwable e1) {
                w8.a_2.l(e1);
            }
        }
        return applied;
    }

    /**
     * Accepts a number or "yyyy-MM-dd HH:mm:ss" text. Blank, null or unparsable input gives null.
     */
    public static Long parseDateToMillis(Object dateValue) {
        String dateString;
        String trimmed = dateValue != null && (dateString = dateValue.toString()) != null
                ? sb.h_2.u0(dateString).toString() : null;
        if (trimmed == null) {
            trimmed = "";
        }
        if (sb.h_2.b0(trimmed)) {
            return null;
        }
        Number number = sb.o_2.S(trimmed);
        if (number != null) {
            // Example: 1700000000 is below the cut-off and becomes 1700000000000 ms. A value
            // already in milliseconds passes through unchanged.
            long value = number.longValue();
            // small values are taken as seconds since the epoch
            if (value < 100000000000L) {
                return value * 1000L;
            }
            return value;
        }
        // 'T' separators become spaces so ISO-style text matches the pattern below.
        String spaced = trimmed.replace('T', ' ');
        kb.k_2.d(spaced, "replace(...)");
        String dateTime = sb.h_2.t0(sb.h_2.j0(spaced, "Z"), 19);
        Object result;
        try {
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            // Text ending in "Z" is read as UTC, other text in the device's default time zone.
            format.setTimeZone(spaced.endsWith("Z") ? TimeZone.getTimeZone("UTC") : TimeZone.getDefault());
            Date parsed = format.parse(dateTime);
            if (parsed != null) {
                result = parsed.getTime();
            } else {
                result = null;
            }
        } catch (Throwable e1) {
            result = w8.a_2.l(e1);
        }
        return (Long) (!(result instanceof xa.j) ? result : null);
    }

    /**
     * Returns the first index in [start, end) holding a date character when invert is false, or a
     * delimiter when invert is true. Returns end if there is none. Date characters are digits,
     * ASCII letters, ':', control characters other than tab, and anything from 0x7F up. Example:
     * in "12 Jan", starting at 0 with invert true, it returns 2.
     */
    public static int skipToDelimiter(String str, int start, int end, boolean invert) {
        for (int index = start; index < end; index++) {
            char charAt = str.charAt(index);
            boolean dateCharacter = charAt < ' ' && charAt != '\t' || charAt >= 0x7F
                    || '0' <= charAt && charAt < ':' || 'a' <= charAt && charAt < '{'
                    || 'A' <= charAt && charAt < '[' || charAt == ':';
            if (dateCharacter == !invert) {
                return index;
            }
        }
        return end;
    }

    /**
     * Parses a date from str[0, end) token by token. Each token is tried against the time, day,
     * month and year patterns in that order. Each field takes only its first match, and tokens
     * matching nothing are ignored. A missing or out-of-range field throws
     * IllegalArgumentException.
     */
    public static long parseHttpDate(String str, int end) {
        int position = skipToDelimiter(str, 0, end, false);
        Matcher matcher = dc.k_2.m.matcher(str);
        int year = -1;
        int hour = -1;
        int dayOfMonth = -1;
        int month = -1;
        int minute = -1;
        int second = -1;
        while (position < end) {
            int tokenEnd = skipToDelimiter(str, position + 1, end, true);
            matcher.region(position, tokenEnd);
            if (hour == -1 && matcher.usePattern(dc.k_2.m).matches()) {
                String hourString = matcher.group(1);
                kb.k_2.d(hourString, "matcher.group(1)");
                hour = Integer.parseInt(hourString);
                String minuteString = matcher.group(2);
                kb.k_2.d(minuteString, "matcher.group(2)");
                minute = Integer.parseInt(minuteString);
                String secondString = matcher.group(3);
                kb.k_2.d(secondString, "matcher.group(3)");
                second = Integer.parseInt(secondString);
            } else if (dayOfMonth == -1 && matcher.usePattern(dc.k_2.l).matches()) {
                String dayString = matcher.group(1);
                kb.k_2.d(dayString, "matcher.group(1)");
                dayOfMonth = Integer.parseInt(dayString);
            } else if (month == -1 && matcher.usePattern(dc.k_2.k).matches()) {
                Pattern monthPattern = dc.k_2.k;
                String monthString = matcher.group(1);
                kb.k_2.d(monthString, "matcher.group(1)");
                Locale locale = Locale.US;
                kb.k_2.d(locale, "US");
                String lowerMonth = monthString.toLowerCase(locale);
                kb.k_2.d(lowerMonth, "this as java.lang.String).toLowerCase(locale)");
                String patternText = monthPattern.pattern();
                kb.k_2.d(patternText, "MONTH_PATTERN.pattern()");
                // The month is the position of the lower-cased name inside the month pattern's own
                // text, divided by 4. That text must therefore keep the names four characters
                // apart.
                month = sb.h_2.Z(patternText, lowerMonth, 0, false, 6) / 4;
            } else if (year == -1 && matcher.usePattern(dc.k_2.j).matches()) {
                String yearString = matcher.group(1);
                kb.k_2.d(yearString, "matcher.group(1)");
                year = Integer.parseInt(yearString);
            }
            position = skipToDelimiter(str, tokenEnd + 1, end, false);
        }
        // two-digit years
        if (70 <= year && year < 100) {
            year += 1900;
        }
        // After this step any year from 0 to 99 has become 1970 or later.
        if (year >= 0 && year < 70) {
            year += 2000;
        }
        if (year < 1601) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (month == -1) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (1 > dayOfMonth || dayOfMonth >= 32) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (hour < 0 || hour >= 24) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (minute < 0 || minute >= 60) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (second < 0 || second >= 60) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        Calendar calendar = new GregorianCalendar(ec.b_2.e);
        // Non-lenient, so a day the month lacks, such as 31 in a 30-day month, throws when the
        // time is computed instead of rolling over.
        calendar.setLenient(false);
        // The fields are YEAR, MONTH (zero-based, hence month - 1), DAY_OF_MONTH, HOUR_OF_DAY,
        // MINUTE, SECOND and MILLISECOND.
        calendar.set(1, year);
        calendar.set(2, month - 1);
        calendar.set(5, dayOfMonth);
        calendar.set(11, hour);
        calendar.set(12, minute);
        calendar.set(13, second);
        calendar.set(14, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Cached lists are keyed by resources and theme, then by id. An entry is used only when the
     * current configuration equals the stored one and the theme hash matches, with 0 standing for
     * no theme. A stale entry is removed, so the slow path below refills it.
     */
    public static ColorStateList getColorStateList(Context context, int id) {
        Resources resources = context.getResources();
        Resources.Theme theme = context.getTheme();
        b3.i_2 cacheKey = new b3.i_2(resources, theme);
        ColorStateList list = null;
        ColorStateList cached = null;
        synchronized (b3.l_2.c) {
            SparseArray array = (SparseArray) b3.l_2.b.get(cacheKey);
            if (array != null && array.size() > 0) {
                b3.h_2 entry = (b3.h_2) array.get(id);
                if (entry != null) {
                    if (entry.b.equals(resources.getConfiguration())
                            && (theme == null && entry.c == 0 || theme != null && entry.c == theme.hashCode())) {
                        cached = entry.a;
                    } else {
                        array.remove(id);
                    }
                }
            }
        }
        if (cached != null) {
            return cached;
        }
        ThreadLocal typedValueHolder = b3.l_2.a;
        // One TypedValue per thread is reused, which avoids an allocation per call and never
        // shares the value between threads.
        TypedValue value = (TypedValue) typedValueHolder.get();
        if (value == null) {
            value = new TypedValue();
            typedValueHolder.set(value);
        }
        resources.getValue(id, value, true);
        // Types 28 to 31 are TypedValue.TYPE_FIRST_COLOR_INT through TYPE_LAST_COLOR_INT. Every
        // other type is inflated from XML here.
        int type = value.type;
        // plain color values are left to the framework
        if (type < 28 || type > 31) {
            XmlResourceParser xml = resources.getXml(id);
            try {
                list = b3.c_2.a(resources, xml, theme);
            } catch (Exception e1) {
                Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", e1);
            }
        }
        if (list != null) {
            synchronized (b3.l_2.c) {
                WeakHashMap cache = b3.l_2.b;
                SparseArray array = (SparseArray) cache.get(cacheKey);
                if (array == null) {
                    array = new SparseArray<>();
                    cache.put(cacheKey, array);
                }
                array.append(id, new b3.h_2(list, cacheKey.a.getConfiguration(), theme));
            }
        } else {
            // Only lists inflated above are cached; a list the framework returns here is not.
            list = resources.getColorStateList(id, theme);
        }
        return list;
    }

    public static Drawable getDrawable(Context context, int id) {
        return d1_2.b().c(context, id);
    }

    /**
     * Stores one message with its body under the key "accountId|mailbox|uid", for example
     * "7|INBOX|42". cacheMailList builds the same key, so both address the same row for a message.
     * Returns the suspension marker when the write suspends, and n_2.a otherwise.
     */
    public static Object cacheMailDetail(AppContainer container, long accountId, String mailbox,
            MailMessageDetail detail, db.c_2 continuation) {
        long now = System.currentTimeMillis();
        MessageListState messageListState = container.database.messageListState();
        String key = accountId + "|" + mailbox + "|" + detail.getUid();
        String uid = detail.getUid();
        String subject = detail.getSubject();
        String from = detail.getFrom();
        String to = detail.getTo();
        String date = detail.getDate();
        boolean seen = detail.getSeen();
        String text = detail.getText();
        String html = detail.getHtml();
        int attachmentCount = detail.getAttachments().size();
        String json = container.retrofit.l(detail);
        kb.k_2.d(json, "toJson(...)");
        List entities = o9.b_2.T(new CachedMailMessageEntity(key, accountId, mailbox, uid, subject, from, to, date, seen,
                text, html, attachmentCount, now, json));
        Object result = a.a_2.p((k6.o_2) messageListState.roomDatabase,
                new FlowTransform(8, messageListState, entities), continuation);
        if (result == cb.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return n_2.a;
    }

    public static Object cacheMailList(AppContainer container, long accountId, String mailbox,
            MailMessageList list, db.c_2 continuation) {
        long now = System.currentTimeMillis();
        MessageListState messageListState = container.database.messageListState();
        Iterable messages = list.getMessages();
        int capacity = ya.n_2.w0(messages);
        ArrayList entities = new ArrayList<>(capacity);
        for (MailMessageSummary summary : (Iterable<MailMessageSummary>) messages) {
            String key = accountId + "|" + mailbox + "|" + summary.getUid();
            String uid = summary.getUid();
            String subject = summary.getSubject();
            String from = summary.getFrom();
            // Summaries without a from value use the sender instead.
            if (from == null) {
                from = summary.getSender();
            }
            String to = summary.getTo();
            String date = summary.getDate();
            boolean seen = summary.getSeen();
            String json = container.retrofit.l(summary);
            kb.k_2.d(json, "toJson(...)");
            // List rows carry no text or html, and an attachment count of 0.
            entities.add(new CachedMailMessageEntity(key, accountId, mailbox, uid, subject, from, to, date, seen, null, null,
                    0, now, json));
        }
        Object result = a.a_2.p((k6.o_2) messageListState.roomDatabase,
                new FlowTransform(8, messageListState, entities), continuation);
        if (result == cb.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return n_2.a;
    }

    public static Object cacheConversations(AppContainer container, List conversations,
            db.c_2 continuation) {
        long now = System.currentTimeMillis();
        MessageListState messageListState = container.database.messageListState();
        int capacity = ya.n_2.w0(conversations);
        ArrayList entities = new ArrayList<>(capacity);
        for (ConversationSummary summary : (List<ConversationSummary>) conversations) {
            String conversationId = summary.getConversation_id();
            Long participantId = summary.getParticipant_id();
            String participant = participantId != null ? participantId.toString() : null;
            String participantName = summary.getParticipant_name();
            String presence = summary.getPresence();
            String lastBody = summary.getLast_body();
            String lastCreatedAt = summary.getLast_created_at();
            // The cast narrows to int, so a count beyond the int range wraps.
            int unread = (int) summary.getUnread();
            String json = container.retrofit.l(summary);
            kb.k_2.d(json, "toJson(...)");
            entities.add(new CachedConversationEntity(conversationId, participant, participantName, presence, lastBody,
                    lastCreatedAt, unread, now, json));
        }
        Object result = a.a_2.p((k6.o_2) messageListState.roomDatabase,
                new FlowTransform(9, messageListState, entities), continuation);
        if (result == cb.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return n_2.a;
    }

    /**
     * With no style given, a single id returns the shared global instance itself, not a copy.
     * Several ids are merged into a new instance in order. With a style given, the globals are
     * merged into it, so the passed style is changed in place. Null ids, or an empty array with no
     * style, return style as it is.
     */
    public static y5.g_2 resolveStyle(y5.g_2 style, String[] styleIds, Map globalStyles) {
        if (style == null) {
            if (styleIds == null) {
                return null;
            }
            if (styleIds.length == 1) {
                return (y5.g_2) globalStyles.get(styleIds[0]);
            }
            if (styleIds.length > 1) {
                y5.g_2 chained = new y5.g_2();
                for (String styleId : styleIds) {
                    chained.a((y5.g_2) globalStyles.get(styleId));
                }
                return chained;
            }
        } else {
            if (styleIds != null && styleIds.length == 1) {
                style.a((y5.g_2) globalStyles.get(styleIds[0]));
                return style;
            }
            if (styleIds != null && styleIds.length > 1) {
                for (String styleId : styleIds) {
                    style.a((y5.g_2) globalStyles.get(styleId));
                }
            }
        }
        return style;
    }

    /**
     * Runs block at once on the calling thread with receiver and coroutine. A thrown exception
     * becomes a ub.o_2 result instead of escaping. A suspended block returns COROUTINE_SUSPENDED
     * unchanged.
     */
    public static final Object startUndispatched(zb.p_2 coroutine, zb.p_2 receiver, jb.e_2 block) {
        try {
            Object result;
            try {
                y_2.d(2, block);
                result = block.f(receiver, coroutine);
            } catch (Throwable e1) {
                result = new ub.o_2(e1, false);
            }
            Object outcome = cb.a_2.COROUTINE_SUSPENDED;
            if (result != outcome) {
                Object state = coroutine.W(result);
                // State x_2.e also returns COROUTINE_SUSPENDED. An exceptional state is rethrown.
                if (state != x_2.e) {
                    if (state instanceof ub.o_2) {
                        throw ((ub.o_2) state).a;
                    }
                    outcome = x_2.x(state);
                }
            }
            return outcome;
        } catch (Throwable undeclared) {
            // sneakyThrow lets checked exceptions leave without being declared.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Rounds to one decimal, half up: 1.26 gives 1.3 and 1.24 gives 1.2. For negative values the
     * remainder is never 0.5 or more, so they are cut toward zero: -1.26 gives -1.2.
     */
    public static final String formatFloat(float value) {
        if (Float.isNaN(value)) {
            return "NaN";
        }
        if (Float.isInfinite(value)) {
            if (value < 0.0F) {
                return "-Infinity";
            }
            return "Infinity";
        }
        int decimals = Math.max(1, 0);
        float factor = (float) Math.pow(10.0F, decimals);
        float scaled = value * factor;
        int truncated = (int) scaled;
        float rounded = (scaled - truncated >= 0.5F ? truncated + 1 : truncated) / factor;
        if (decimals > 0) {
            return String.valueOf(rounded);
        }
        return String.valueOf((int) rounded);
    }

    /**
     * Blocks the calling thread until task completes, then returns or throws as getTaskResult
     * does. On the main thread it throws IllegalStateException instead of blocking.
     */
    public static Object awaitTask(o_2 task) throws InterruptedException, ExecutionException {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            throw new IllegalStateException("Must not be called on the main application thread");
        }
        q8.o_2.d();
        q8.o_2.f(task, "Task must not be null");
        if (task.g()) {
            return getTaskResult(task);
        }
        g9.j listener = new g9.j();
        g9.n_2 executor = g9.i_2.b;
        task.b(executor, listener);
        g9.l_2 failureListener = new g9.l_2((Executor) executor, (g9.d_2) listener);
        e6.m_2 listenerQueue = task.b;
        listenerQueue.m(failureListener);
        task.n();
        listenerQueue.m(new g9.l_2((Executor) executor, (g9.b_2) listener));
        task.n();
        listener.k.await();
        return getTaskResult(task);
    }

    public static Object awaitTaskWithTimeout(o_2 task, long timeout)
            throws InterruptedException, ExecutionException, TimeoutException {
        // The timeout is always counted in seconds.
        TimeUnit unit = TimeUnit.SECONDS;
        if (Looper.getMainLooper() == Looper.myLooper()) {
            throw new IllegalStateException("Must not be called on the main application thread");
        }
        q8.o_2.d();
        q8.o_2.f(task, "Task must not be null");
        q8.o_2.f(unit, "TimeUnit must not be null");
        if (task.g()) {
            return getTaskResult(task);
        }
        g9.j listener = new g9.j();
        g9.n_2 executor = g9.i_2.b;
        task.b(executor, listener);
        g9.l_2 failureListener = new g9.l_2((Executor) executor, (g9.d_2) listener);
        e6.m_2 listenerQueue = task.b;
        listenerQueue.m(failureListener);
        task.n();
        listenerQueue.m(new g9.l_2((Executor) executor, (g9.b_2) listener));
        task.n();
        // A false result means time ran out before task completed.
        if (!listener.k.await(timeout, unit)) {
            throw new TimeoutException("Timed out waiting for Task");
        }
        return getTaskResult(task);
    }

    /**
     * Returns at once. The task is completed later, by the runnable on executor.
     */
    public static o_2 callTask(Executor executor, Callable callable) {
        q8.o_2.f(executor, "Executor must not be null");
        o_2 task = new o_2();
        executor.execute(new m9.q_2(12, task, callable));
        return task;
    }

    /**
     * A maxSize of -1 decodes at full size. Otherwise the sample size doubles until the largest
     * side fits: 4000 px with maxSize 1024 goes 4000, 2000, 1000 and gives 4. Sample sizes are
     * powers of two, so the result can end up well under maxSize.
     */
    public static Bitmap decodeBitmap(byte[] bytes, int length, int maxSize) throws IOException {
        int rotation = 0;
        int orientation = 1;
        BitmapFactory.Options options;
        if (maxSize != -1) {
            options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            // This first pass reads only the bounds and allocates no pixels.
            BitmapFactory.decodeByteArray(bytes, 0, length, options);
            int largestSide = Math.max(options.outWidth, options.outHeight);
            options.inJustDecodeBounds = false;
            options.inSampleSize = 1;
            for (; largestSide > maxSize; largestSide /= 2) {
                options.inSampleSize *= 2;
            }
        } else {
            options = null;
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, length, options);
        if (options != null) {
            options.inSampleSize = 1;
        }
        if (bitmap == null) {
            // Bytes that cannot be decoded throw before EXIF is read.
            throw t0_2.a(new IllegalStateException(), "Could not decode image data");
        }
        v3.g_2 exif;
        try (InputStream stream = new ByteArrayInputStream(bytes)) {
            exif = new v3.g_2(stream);
        }
        v3.c_2 orientationTag = exif.c("Orientation");
        if (orientationTag != null) {
            try {
                orientation = orientationTag.e(exif.f);
            } catch (NumberFormatException e1) {
                // a malformed tag keeps the default orientation
            }
        }
        // EXIF orientations 3 and 4 turn by 180, 5 and 8 by 270, and 6 and 7 by 90. The mirrored
        // variants are only rotated, not flipped. Orientation 1 and unknown values leave the
        // bitmap as decoded.
        switch (orientation) {
            case 3:
            case 4:
                rotation = 180;
                break;
            case 5:
            case 8:
                rotation = 270;
                break;
            case 6:
            case 7:
                rotation = 90;
                break;
            default:
                break;
        }
        if (rotation != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(rotation);
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
        }
        return bitmap;
    }

    /**
     * Checks only display 0, the default display. HDR type 1 is Dolby Vision in
     * Display.HdrCapabilities. Returns false when there is no display service or the display has
     * no HDR.
     */
    public static boolean supportsDolbyVision(Context context) {
        DisplayManager displayManager = (DisplayManager) context.getSystemService("display");
        Display display;
        if (displayManager != null) {
            display = displayManager.getDisplay(0);
        } else {
            display = null;
        }
        if (display != null && display.isHdr()) {
            int[] supportedHdrTypes = display.getHdrCapabilities().getSupportedHdrTypes();
            for (int hdrType : supportedHdrTypes) {
                if (hdrType == 1) {
                    return true;
                }
            }
        }
        return false;
    }

    public void enqueueUniqueWork(String uniqueWorkName, t_2 request) {
        a3.b_2.s("existingWorkPolicy", 2);
        kb.k_2.e(request, "request");
        List requests = o9.b_2.T(request);
        // Works only when this object is a w6.p_2; any other subclass fails with
        // ClassCastException.
        w6.p_2 workManager = (w6.p_2) (Object) this;
        new w6.m_2(workManager, uniqueWorkName, 2, requests, 0).H();
    }
}
