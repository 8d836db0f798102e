/*
 * Bundles several unrelated helpers into one class. The int kind, set by the constructor, decides
 * what the two untyped slots primary and secondary hold and which methods can be used. Kind 8
 * keeps two LocalCacheDao sets for removeItem, containsItem and hasItems. Kind 2 wraps a
 * ResourceFetcher and caches its last result for convert and loadUri. Kind 1 reads transport
 * backend metadata from a Context once, in findBackend, and kind 6 holds a type-to-creator map and
 * a list for createAdapter. applyEdits needs an EditBuffer in secondary and the previous
 * EditedText in primary, which no constructor here sets, so they must be assigned through the
 * public fields. Methods cast the slots without checking kind, so a call on the wrong kind fails
 * with a cast or null error.
 */
package app.sync;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.net.Uri;
import android.os.BaseBundle;
import android.util.Log;
import android.util.SparseIntArray;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;

import app.task.ByteConverter;
import app.task.ResultUtils;
import app.task.TextBuffer;

import creators.ErrorInstanceCreator;

import text.TextContent;
import text.TextSelection;

import editing.EditBuffer;

import input.EditCommand;
import input.EditedText;

import concurrent.Pending;
import concurrent.ScheduledDispatcher;

import fetch.FetchTask;
import fetch.ResourceFetcher;

import cache.CachedEntry;
import cache.DatabaseCache;
import cache.DatabaseSync;

import transport.TransportContext;
import transport.TransportScheduler;

import events.BufferWrapper;
import events.EventBuffer;

import constructors.EnumFactory;
import constructors.FactoryHelper;
import constructors.InstanceFactory;

import reflection.ReflectiveFactory;
import collections.CollectionFactory;
import sets.SetFactory;
import queues.QueueFactory;

import types.TypeKey;

import notifications.PushNotifier;

import introspection.ConstructorUtils;

import lists.ListUtils;

import app.talrezo.TalreZoCache;

import format.EditFormatter;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ConcurrentNavigableMap;

import org.zalrolix.kcommunity.data.LocalDatabase;

import session.ItemSet;
import session.SessionController;

/**
 * Implements ByteConverter through convert, which works only on an instance built around a
 * ResourceFetcher.
 */
public final class BackendRegistry implements ByteConverter {
    // Selects which role this instance plays; the meaning of primary and secondary depends on it.
    public final int kind;
    /**
     * Contents by kind: 4 a SparseIntArray, 8 a LocalCacheDao, 2 the ResourceFetcher, 1 the
     * Context, 0 the LocalDatabase, 6 the creator HashMap, 7 the TransportContext, any other int a
     * ByteArrayOutputStream; kind 5 leaves it null, and applyEdits overwrites it with each new
     * EditedText.
     */
    public Object primary;
    /**
     * Contents by kind: 4 a second SparseIntArray, 8 a second LocalCacheDao, 2 the last fetch as a
     * CachedEntry (null until the first fetch), 1 the backend map (null until findBackend first
     * runs), 0 a DatabaseCache, 6 the ArrayList given to FactoryHelper.prepare, 7 the
     * TransportScheduler, any other int a DataOutputStream writing into primary.
     */
    public Object secondary;

    /**
     * Only 4, 5 and 8 are special cases here; every other classId, including 0, 1, 2, 6 and 7,
     * gets the byte-stream pair, and kind records the raw classId.
     */
    public BackendRegistry(final int classId) {
        this.kind = classId;
        switch (classId) {
            case 4:
                this.primary = new SparseIntArray();
                this.secondary = new SparseIntArray();
                break;
            case 5:
                break;
            case 8:
                this.primary = new LocalCacheDao();
                this.secondary = new LocalCacheDao();
                break;
            default:
                // 512 is only the starting capacity, since the buffer grows as needed; the
                // DataOutputStream in secondary writes into this same buffer, so primary holds
                // whatever was written through secondary.
                final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(512);
                this.primary = byteArrayOutputStream;
                this.secondary = new DataOutputStream(byteArrayOutputStream);
                break;
        }
    }

    public BackendRegistry(final ResourceFetcher imageLoader) {
        this.kind = 2;
        this.primary = imageLoader;
    }

    /**
     * Returns an error message for a type that cannot be built directly, or null for a concrete
     * class. Interfaces also carry the abstract modifier, so the interface test must come first
     * for them to get their own message.
     */
    public static String checkInstantiable(final Class clazz) {
        final int modifiers = clazz.getModifiers();
        if (Modifier.isInterface(modifiers)) {
            return "Interfaces can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Interface name: " + clazz.getName();
        }
        if (Modifier.isAbstract(modifiers)) {
            return "Abstract classes can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Class name: " + clazz.getName();
        }
        return null;
    }

    /**
     * Expects kind 8. With includePrimary the item is added to both LocalCacheDao nodes. Otherwise
     * it is added only to secondary, and only if primary's ItemSet does not already contain it.
     */
    public void removeItem(final SessionController currentItem, final boolean includePrimary) {
        final LocalCacheDao secondary = (LocalCacheDao)this.secondary;
        final LocalCacheDao localCacheDao = (LocalCacheDao)this.primary;
        if (includePrimary) {
            localCacheDao.addNode(currentItem);
            secondary.addNode(currentItem);
            return;
        }
        // Only the primary DAO's set, held in its own secondary field, is consulted here;
        // secondary's set is not checked before adding.
        if (!((ItemSet)localCacheDao.secondary).contains(currentItem)) {
            secondary.addNode(currentItem);
        }
    }

    /**
     * Counts the full groups of limit items in itemCount; a trailing partial group is not counted.
     * filled tracks items in the current group and resets to 0 on reaching limit. Example,
     * itemCount 5 and limit 2: filled goes 1, 2 (chunk 1, reset), 1, 2 (chunk 2, reset), 1; then
     * 1+1>2 is false, so the result is 2.
     */
    public static int countChunks(final int itemCount, final int limit) {
        final int initial = 0;
        int filled = 0;
        int i = initial;
        int chunks = filled;
        while (i < itemCount) {
            int next;
            if (++filled == limit) {
                next = chunks + 1;
                filled = initial;
            }
            else {
                next = chunks;
                // Reachable only when limit is below 1, because for limit 1 or more filled resets
                // on reaching limit and never exceeds it; each item then opens a new chunk and
                // filled restarts at 1.
                if (filled > limit) {
                    next = chunks + 1;
                    filled = 1;
                }
            }
            ++i;
            chunks = next;
        }
        // For limit 1 or more, filled is below limit here, so this adds a chunk only when limit is
        // 0 or less. Example, itemCount 3 and limit 0: the loop gives 3 and this step adds 1,
        // returning 4.
        if (filled + 1 > limit) {
            ++chunks;
        }
        return chunks;
    }

    /**
     * Applies the commands in list order to the EditBuffer in secondary. It then snapshots the
     * buffer as a new EditedText, stores it in primary and returns it. The selection of the
     * previous EditedText in primary decides how the new selection is built. Commands change the
     * buffer in place, so after a failure the buffer keeps the edits made before the failing
     * command.
     */
    public EditedText applyEdits(final List list) {
        TextSelection textSelection = null;
        EditCommand editCommand = null;
        try {
            final int size = list.size();
            for (int index = 0; index < size; ++index) {
                // editCommand is declared outside the loop so that, if apply throws, it still
                // refers to the failing command for the error report.
                editCommand = (EditCommand)list.get(index);
                editCommand.apply((EditBuffer)this.secondary);
            }
        }
        catch (Exception ex) {
            // Any failure is rethrown as a RuntimeException, with the original exception as its
            // cause. The message gives the buffer length, composition and selection, then the
            // batch written by ListUtils.appendTruncated (limit argument 60), with an
            // EditFormatter given the failing command.
            final StringBuilder builder = new StringBuilder();
            final int length = ((TextBuffer)((EditBuffer)this.secondary).text).length();
            final String composition = String.valueOf(((EditBuffer)this.secondary).getComposition());
            final EditBuffer editBuffer = (EditBuffer)this.secondary;
            builder.append("Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + composition + ", selection=" + TextSelection.toDisplayString(TalreZoCache.packRange(editBuffer.selStart, editBuffer.selEnd)) + "):");
            builder.append('\n');
            ListUtils.appendTruncated(list, builder, new EditFormatter(editCommand, this), 60);
            final String message = builder.toString();
            throw new RuntimeException(message, ex);
        }
        final EditBuffer buffer = (EditBuffer)this.secondary;
        final TextContent textContent = new TextContent(((TextBuffer)buffer.text).toString(), null, 6);
        final EditBuffer selectionBuffer = (EditBuffer)this.secondary;
        // selStart and selEnd are packed into one long with TalreZoCache.packRange, the same form
        // the error message above uses.
        final long range = TalreZoCache.packRange(selectionBuffer.selStart, selectionBuffer.selEnd);
        final TextSelection currentSelection = new TextSelection(range);
        // textSelection stays null when the previous EditedText's selection is unset. In that case
        // the range is repacked from its own start and end; otherwise the current selection's
        // packed value is used directly.
        if (!TextSelection.isUnset(((EditedText)this.primary).selection)) {
            textSelection = currentSelection;
        }
        long packRange;
        if (textSelection != null) {
            packRange = textSelection.packed;
        }
        else {
            packRange = TalreZoCache.packRange(TextSelection.startOf(range), TextSelection.endOf(range));
        }
        final TextSelection composition = ((EditBuffer)this.secondary).getComposition();
        final EditedText editedText = new EditedText(textContent, packRange, composition);
        // Storing the result in primary makes it the previous state that the next applyEdits call
        // checks.
        this.primary = editedText;
        return editedText;
    }

    /**
     * Keeps a one-entry cache keyed by byte content. A repeat call with equal bytes returns the
     * same Pending after ResultUtils.touch; any other key fetches again and replaces the entry.
     * Arrays.equals compares contents, so a different array holding the same bytes is a hit. An
     * entry with no byte key is a miss, and a null secondary, as right after construction, goes
     * straight to the fetch.
     */
    @Override
    public Pending convert(final byte[] array) {
        final CachedEntry secondary = (CachedEntry)this.secondary;
        if (secondary != null) {
            final byte[] bytesKey = (byte[])secondary.bytesKey;
            if (bytesKey != null && Arrays.equals(bytesKey, array)) {
                final Pending value = (Pending)((CachedEntry)this.secondary).pending;
                ResultUtils.touch(value);
                return value;
            }
        }
        final Pending fetch = ((ResourceFetcher)this.primary).fetch(array);
        this.secondary = new CachedEntry(array, fetch);
        return fetch;
    }

    /**
     * Clears only the SparseIntArray in primary; the one in secondary keeps its entries.
     */
    public void clearAll() {
        ((SparseIntArray)this.primary).clear();
    }

    /**
     * Checks the ItemSet held in each LocalCacheDao's secondary field. With primaryOnly only the
     * primary DAO is asked; otherwise secondary is asked only when primary misses, and either hit
     * returns true.
     */
    public boolean containsItem(final SessionController sessionController, final boolean primaryOnly) {
        final boolean contains = ((ItemSet)((LocalCacheDao)this.primary).secondary).contains(sessionController);
        if (primaryOnly) {
            return contains;
        }
        return contains || ((ItemSet)((LocalCacheDao)this.secondary).secondary).contains(sessionController);
    }

    /**
     * Expects kind 1. Returns a new instance of the factory class registered under name in the
     * service metadata, or null when the name is unknown or the class cannot be built. The
     * name-to-class map is built on the first call and kept in secondary; later calls only look it
     * up and instantiate.
     */
    public CctBackendFactory findBackend(final String name) {
        // A null secondary means the map is not built yet. Once built, even an empty map keeps
        // this block from running again, so a failed metadata read is not retried.
        if (this.secondary == null) {
            final Context context = (Context)this.primary;
            BaseBundle bundle;
            try {
                final PackageManager packageManager = context.getPackageManager();
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.");
                    bundle = null;
                }
                else {
                    // 128 is PackageManager.GET_META_DATA; serviceInfo.metaData is filled only
                    // when this flag is passed.
                    final ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context, TransportBackendDiscovery.class), 128);
                    if (serviceInfo != null) {
                        bundle = serviceInfo.metaData;
                    }
                    else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.");
                        bundle = null;
                    }
                }
            }
            catch (PackageManager.NameNotFoundException ex) {
                Log.w("BackendRegistry", "Application info not found.");
                bundle = null;
            }
            Map backends;
            if (bundle == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.");
                backends = Collections.EMPTY_MAP;
            }
            else {
                final HashMap<String, String> backendClasses = new HashMap<String, String>();
                // Each entry with a String value and a key starting with backend: lists names
                // separated by commas. Each trimmed, non-empty name maps to the rest of the key
                // after the 8-character prefix. Example: key backend:a.b.F with value " x, y,"
                // maps x and y to a.b.F. When two keys list the same name, the key seen later in
                // keySet order wins.
                for (final String key : bundle.keySet()) {
                    final Object value = bundle.get(key);
                    if (value instanceof String && key.startsWith("backend:")) {
                        // The limit -1 keeps trailing empty pieces; the isEmpty check below then
                        // drops them.
                        final String[] split = ((String)value).split(",", -1);
                        for (final String part : split) {
                            final String trim = part.trim();
                            if (!trim.isEmpty()) {
                                backendClasses.put(trim, key.substring(8));
                            }
                        }
                    }
                }
                backends = backendClasses;
            }
            this.secondary = backends;
        }
        // The map is keyed by the listed names, so name is matched against those, not against
        // class names.
        final String className = (String)((Map)this.secondary).get(name);
        if (className == null) {
            return null;
        }
        try {
            // Needs a no-argument constructor. asSubclass throws ClassCastException for a class
            // that is not a CctBackendFactory; that exception is not caught below and reaches the
            // caller.
            return (CctBackendFactory)Class.forName(className).asSubclass(CctBackendFactory.class).getDeclaredConstructor().newInstance();
        }
        catch (ClassNotFoundException ex) {
            Log.w("BackendRegistry", "Class " + className + " is not found.", ex);
        }
        catch (IllegalAccessException ex) {
            Log.w("BackendRegistry", "Could not instantiate " + className + ".", ex);
        }
        catch (InstantiationException ex) {
            Log.w("BackendRegistry", "Could not instantiate " + className + ".", ex);
        }
        catch (NoSuchMethodException ex) {
            Log.w("BackendRegistry", "Could not instantiate " + className, ex);
        }
        catch (InvocationTargetException ex) {
            Log.w("BackendRegistry", "Could not instantiate " + className, ex);
        }
        return null;
    }

    /**
     * Same one-entry cache as convert, but keyed by Uri equality. On a miss it submits a FetchTask
     * for the uri to the fetcher's scheduler and caches the returned Pending. A second request for
     * the same uri therefore gets the task already submitted instead of starting another.
     */
    public Pending loadUri(final Uri uri) {
        final CachedEntry secondary = (CachedEntry)this.secondary;
        if (secondary != null) {
            final Uri uriKey = (Uri)secondary.uriKey;
            if (uriKey != null && uriKey.equals(uri)) {
                final Pending value = (Pending)((CachedEntry)this.secondary).pending;
                ResultUtils.touch(value);
                return value;
            }
        }
        final ResourceFetcher resourceFetcher = (ResourceFetcher)this.primary;
        final Pending submit = ((ScheduledDispatcher)resourceFetcher.scheduler).submit(new FetchTask(1, resourceFetcher, uri));
        this.secondary = new CachedEntry(uri, submit);
        return submit;
    }

    @Override
    public String toString() {
        // Only kind 6 prints its creator map; every other kind uses Object.toString.
        switch (this.kind) {
            case 6:
                return ((HashMap)this.primary).toString();
            default:
                return super.toString();
        }
    }

    /**
     * True when either LocalCacheDao's ItemSet holds an item; false only when both are empty.
     */
    public boolean hasItems() {
        return !(((ItemSet)((LocalCacheDao)this.secondary).secondary).isEmpty() && ((ItemSet)((LocalCacheDao)this.primary).secondary).isEmpty());
    }

    public BackendRegistry(final LocalDatabase localDatabase) {
        this.kind = 0;
        this.primary = localDatabase;
        this.secondary = new DatabaseCache(localDatabase, 8, false);
        new DatabaseSync(localDatabase, 1);
    }

    /**
     * Kind 6: map holds registered creators keyed by Type or Class, checked first by
     * createAdapter; list is passed to FactoryHelper.prepare on each createAdapter call.
     */
    public BackendRegistry(final HashMap map, final ArrayList list) {
        this.kind = 6;
        this.primary = map;
        this.secondary = list;
    }

    /**
     * Kind 1: secondary starts null so findBackend builds its backend map on first use.
     */
    public BackendRegistry(final Context context) {
        this.kind = 1;
        this.secondary = null;
        this.primary = context;
    }

    public BackendRegistry(final TransportContext transportContext, final TransportScheduler transportScheduler) {
        this.kind = 7;
        this.primary = transportContext;
        this.secondary = transportScheduler;
        final EventBuffer eventBuffer = new EventBuffer();
        new BufferWrapper(eventBuffer);
    }

    /**
     * Expects kind 6. Picks a factory for typeKey by trying, in order: enum collections, the
     * class's no-argument constructor, a default for collection and map interfaces, then an error
     * creator or a ReflectiveFactory for the raw class. The first step that gives a factory wins,
     * so a concrete collection class with a no-argument constructor is built through that
     * constructor.
     */
    public InstanceFactory createAdapter(final TypeKey typeKey) {
        final Type type = typeKey.getType();
        final Class<Object> rawType = (Class<Object>)typeKey.getRawType();
        final HashMap factoryMap = (HashMap)this.primary;
        // An entry under either the exact type or the raw class makes this method throw
        // ClassCastException instead of returning a factory.
        if (factoryMap.get(type) != null) {
            throw new ClassCastException();
        }
        if (factoryMap.get(rawType) != null) {
            throw new ClassCastException();
        }
        final EnumFactory predefinedCtorFrom;
        // EnumSet is matched with isAssignableFrom, so subclasses count, while EnumMap must be the
        // exact class. Both get an EnumFactory built from the full type rather than the raw class.
        if (EnumSet.class.isAssignableFrom(rawType)) {
            predefinedCtorFrom = new EnumFactory(0, type);
        }
        else if ((Class<?>)rawType == EnumMap.class) {
            predefinedCtorFrom = new EnumFactory(1, type);
        }
        else {
            predefinedCtorFrom = null;
        }
        if (predefinedCtorFrom != null) {
            return predefinedCtorFrom;
        }
        FactoryHelper.prepare((ArrayList)this.secondary);
        InstanceFactory constructorFactory = null;
        // Abstract classes and interfaces skip the constructor step, since their constructors
        // cannot produce an instance.
        if (!Modifier.isAbstract(rawType.getModifiers())) {
            Constructor<Object> declaredConstructor;
            try {
                // Only a constructor with no parameters is looked up; a class without one falls
                // through to the later steps.
                declaredConstructor = rawType.getDeclaredConstructor((Class<?>[])new Class[0]);
            }
            catch (NoSuchMethodException ex) {
                declaredConstructor = null;
            }
            if (declaredConstructor != null) {
                final PushNotifier notifier = ConstructorUtils.notifier;
                String error;
                try {
                    // If setAccessible throws, the failure is returned as an ErrorInstanceCreator
                    // carrying the message, instead of being thrown here.
                    declaredConstructor.setAccessible(true);
                    error = null;
                }
                catch (Exception ex) {
                    error = "Failed making constructor '" + ConstructorUtils.describe(declaredConstructor) + "' accessible; either increase its visibility or write a custom InstanceCreator or TypeAdapter for its declaring type: " + ex.getMessage();
                }
                if (error != null) {
                    constructorFactory = new ErrorInstanceCreator(5, error, false);
                }
                else {
                    constructorFactory = new ReflectiveFactory(21, declaredConstructor);
                }
            }
        }
        if (constructorFactory != null) {
            return constructorFactory;
        }
        InstanceFactory collectionFactory = null;
        // Narrower interfaces are tested before broader ones, such as SortedSet before Set, and
        // ConcurrentNavigableMap before ConcurrentMap and SortedMap, because a type that matches
        // the narrower one also matches the broader one.
        if (Collection.class.isAssignableFrom(rawType)) {
            if (SortedSet.class.isAssignableFrom(rawType)) {
                collectionFactory = new CollectionFactory(16);
            }
            else if (Set.class.isAssignableFrom(rawType)) {
                collectionFactory = new SetFactory(16, false);
            }
            else if (Queue.class.isAssignableFrom(rawType)) {
                collectionFactory = new QueueFactory(16);
            }
            else {
                collectionFactory = new CollectionFactory(17);
            }
        }
        else if (Map.class.isAssignableFrom(rawType)) {
            if (ConcurrentNavigableMap.class.isAssignableFrom(rawType)) {
                collectionFactory = new SetFactory(17, false);
            }
            else if (ConcurrentMap.class.isAssignableFrom(rawType)) {
                collectionFactory = new QueueFactory(17);
            }
            else if (SortedMap.class.isAssignableFrom(rawType)) {
                collectionFactory = new CollectionFactory(18);
            }
            else if (type instanceof ParameterizedType && !String.class.isAssignableFrom(TypeKey.get(((ParameterizedType)type).getActualTypeArguments()[0]).getRawType())) {
                collectionFactory = new SetFactory(18, false);
            }
            else {
                collectionFactory = new QueueFactory(18);
            }
        }
        if (collectionFactory != null) {
            return collectionFactory;
        }
        // Reached when no earlier step applied: an interface or abstract class that is not a
        // collection or map gets an error creator; a concrete class without a no-argument
        // constructor gets ReflectiveFactory(20).
        final String checkInstantiable = checkInstantiable(rawType);
        if (checkInstantiable != null) {
            return new ErrorInstanceCreator(4, checkInstantiable, false);
        }
        return new ReflectiveFactory(20, rawType);
    }

}
