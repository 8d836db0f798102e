package app.drive;

import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.runtime.saveable.SaverKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.channels.BufferedChannelKt;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ConflatedBufferedChannel;

/*
 * Adapters for the library members R8 changed beyond their names in app/drive/AppUtils.java (remap/mapping.txt):
 * merged lambdas made as the library's own ones, constructors without their dropped parameters, outlined helpers.
 */
public final class AppUtilsAdapters {
    private AppUtilsAdapters() {
    }

    /** new MutableVector(content): R8 dropped the size argument, which is 0. */
    public static MutableVector mutableVector(Object[] content) {
        return new MutableVector(content, 0);
    }

    /** The rememberSaveable factory of LazySaveableStateHolderProvider (merged lambda t.x_2, kind 17). */
    public static Object holderFactory(int kind, Object registry) {
        return new t.x_2((x0.k_2) registry);
    }

    /** The saver's restore lambda of LazySaveableStateHolder (merged lambda z.h0_2, kind 1). */
    public static Object holderRestorer(Object registry, int kind) {
        return new z.h0_2((x0.k_2) registry);
    }

    /** Saver(save, restore), the saver of LazySaveableStateHolder. */
    public static Object saver(Object save, Object restore) {
        return SaverKt.Saver((Function2) save, (Function1) restore);
    }

    /** The content that LazySaveableStateHolderProvider provides (merged lambda l0.f0_2, kind 14). */
    public static Object providerContent(int kind, Object holder, Object content) {
        return new l0.f0_2((z.j0) holder, (Function3) content);
    }

    /** LazySaveableStateHolderProvider's restart lambda (merged lambda l0.e_2, kind 3). */
    public static Object providerRestart(Object content, int changed, int kind) {
        return new l0.e_2((Function3) content, changed);
    }

    /** Firebase's Preconditions.checkNotNull(value, message), inlined by the components library. */
    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    /** The outlined concatenation prefix + value + suffix. */
    public static String concat(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** BufferedChannel(capacity) without an undelivered-element handler. */
    public static BufferedChannel bufferedChannel(int capacity) {
        return new BufferedChannel(capacity, null);
    }

    /** ConflatedBufferedChannel(capacity, onBufferOverflow) without an undelivered-element handler. */
    public static ConflatedBufferedChannel conflatedChannel(int capacity, BufferOverflow onBufferOverflow) {
        return new ConflatedBufferedChannel(capacity, onBufferOverflow, null);
    }

    /** The BUFFERED marker that R8 reads before taking the default capacity. */
    public static Object bufferedMarker() {
        return BufferedChannelKt.BUFFERED;
    }

    /** Channel.CHANNEL_DEFAULT_CAPACITY. */
    public static int channelDefaultCapacity() {
        return Channel.Factory.getCHANNEL_DEFAULT_CAPACITY$kotlinx_coroutines_core();
    }

    /** The failure-listener call that zzw queues (merged class g9.l_2 with the cancel one). */
    public static Object failureListenerCall(java.util.concurrent.Executor executor, Object listener) {
        return new g9.FailureCall(executor, (g9.d_2) listener);
    }

    /** The cancel-listener call that zzw queues (merged class g9.l_2 with the failure one). */
    public static Object canceledListenerCall(java.util.concurrent.Executor executor, Object listener) {
        return new g9.CanceledCall(executor, (g9.b_2) listener);
    }

    /** new zzad(): the latch listener of Tasks.await (its public constructor takes an unused marker). */
    public static Object awaitListener() {
        return new g9.j((g9.ZzacMarker) null);
    }

    /** The runnable of Tasks.call (merged lambda m9.q_2, kind 12). */
    public static Object callRunnable(int kind, Object task, java.util.concurrent.Callable callable) {
        return new m9.q_2((g9.o_2) task, callable);
    }

    /** LibraryVersionComponent.fromContext's factory (merged lambda e6.j0, kind 23): the version the extractor reads
     * from the Context. */
    public static com.google.firebase.components.ComponentFactory versionFactory(int kind, String name,
            Object extractor) {
        return container -> new la.a_2(name,
                ((com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor) (Object) extractor)
                        .extract(container.get(android.content.Context.class)));
    }

    /** Component.of(value)'s factory: the value itself. */
    public static com.google.firebase.components.ComponentFactory valueFactory(Object value) {
        return container -> value;
    }

    /** okhttp3.internal.Util.UTC. */
    public static java.util.TimeZone utc() {
        return okhttp3.internal.Util.UTC;
    }

    /** indexOf(other) with startIndex and ignoreCase taken from the mask, as indexOf$default does. */
    public static int indexOf(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.indexOf(text, other, (mask & 2) != 0 ? 0 : startIndex,
                (mask & 4) == 0 && ignoreCase);
    }

    /** collectionSizeOrDefault(10), as R8 left it without the default. */
    public static int collectionSize(Iterable iterable) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }

    /** new WorkContinuationImpl(workManager, name, policy, requests): R8 passes the policy as its ordinal + 1. */
    public static androidx.work.impl.WorkContinuationImpl uniqueWorkContinuation(
            androidx.work.impl.WorkManagerImpl workManager, String name, int policy, java.util.List requests, int unused) {
        return new androidx.work.impl.WorkContinuationImpl(workManager, name,
                androidx.work.ExistingWorkPolicy.values()[policy - 1], requests);
    }

    /** checkNotNullParameter on an enum that R8 unboxed to ordinal + 1 (0 stands for null). */
    public static void checkEnumParameter(String name, int value) {
        if (value == 0) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, name);
        }
    }

    /** JobSupport's COMPLETING_WAITING_CHILDREN marker. */
    public static Object completingWaitingChildren() {
        return kotlinx.coroutines.JobSupportKt.COMPLETING_WAITING_CHILDREN;
    }

    /** new SemanticsNode(node, mergingEnabled, layoutNode, configuration): e2.i_2 stands for SemanticsPropertyReceiver
     * elsewhere, so the configuration arrives under that type. */
    public static androidx.compose.ui.semantics.SemanticsNode semanticsNode(androidx.compose.ui.Modifier.Node node,
            boolean mergingEnabled, androidx.compose.ui.node.LayoutNode layoutNode,
            androidx.compose.ui.semantics.SemanticsPropertyReceiver configuration) {
        return new androidx.compose.ui.semantics.SemanticsNode(node, mergingEnabled, layoutNode,
                (androidx.compose.ui.semantics.SemanticsConfiguration) configuration);
    }
}
