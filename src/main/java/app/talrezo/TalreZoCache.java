/*
 * Manages an offline media cache: media URLs found in JSON payloads are downloaded into an
 * app-private directory, and later payloads are rewritten to point at those local files. Files are
 * named by a SHA-256 digest of their URL. Each file's path is stored under "url_" plus that digest
 * in the private "offline_cache" preferences file, which also holds the size limit in MB. prefetch
 * walks a payload through cacheBodyImages into cacheUrl, and cacheUrl may call trimCache.
 * parseBootstrap and resolveCachedPayload use resolveCachedMedia to swap in paths for media
 * already stored, so a URL is replaced only after cacheUrl has stored it. The rest are standalone
 * helpers for interpolation, host and IPv6 parsing, long packing, stream copying, result wrapping,
 * layout checks, TLS names and an icon.
 */
package app.talrezo;

import android.content.Context;
import android.content.SharedPreferences;

import buffers.Buffer;

import collections.ArrayUtils;
import collections.CollectionsUtils;
import collections.EmptyList;
import collections.EmptyMap;
import collections.ListUtils;

import files.FileIterator;
import files.FileSequence;

import app.lambda.SwitchLambda;

import gestures.Orientation;

import graphics.BrushPainter;
import graphics.ColorValues;

import httputil.RangeChecks;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.IDN;
import java.net.InetAddress;
import java.net.URL;
import java.net.URLConnection;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import json.Gson;
import json.JsonArray;
import json.JsonElement;
import json.JsonObject;
import json.JsonPrimitive;

import jsoninternal.ClassUtils;

import jvm.Intrinsics;

import loading.PayloadParser;

import app.media.ui.ItemFieldMapper;

import mediautil.Util;

import org.zalrolix.kcommunity.network.CommunityBootstrap;

import reflect.TypeTokenCache;

import results.Failure;
import results.ResultKt;
import results.Unit;

import sequences.FilterSequence;

import app.community.ui.FileSortComparator;

import stdlib.CloseableKt;

import text.Charsets;
import text.Delimiters;
import text.HtmlSink;
import text.NumberParser;
import text.StringUtils;

import textlayout.TextLayoutInput;
import textlayout.TextLayoutResult;
import textlayout.TextRange;

import textstyle.ResolvedTextDirection;

import tls.TlsVersion;

import unit.Constraints;

import vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.ImageVectorDefaults;

import vectorpaths.PathBuilder;

/**
 * Holds only static members; being abstract, it is never instantiated directly.
 */
public abstract class TalreZoCache {
    public static Context applicationContext;
    public static Boolean cachedFlag;
    public static ImageVector cachedIcon;
    /**
     * Filled by getMusicNoteIcon: null until its first call, then the built vector, which later
     * calls return without rebuilding.
     */
    public static ImageVector musicNoteIcon;
    public static ImageVector secondCachedIcon;

    /**
     * Weights start by (1 - fraction) and stop by fraction, so 0 gives start and 1 gives stop, and
     * fractions outside 0..1 extrapolate. Example: lerp(0, 10, 0.25) = 10 * 0.25 + 0.75 * 0 = 2.5.
     */
    public static final float lerp(float start, float stop, float fraction) {
        return (stop * fraction) + ((1 - fraction) * start);
    }

    public static final int lerpInt(float fraction, int start, int stop) {
        // The scaled span is rounded with Math.round, halves going up, before it is added to
        // start. Example: lerpInt(0.5f, 3, 8) = 3 + round(5 * 0.5) = 3 + round(2.5) = 6.
        return start + ((int) Math.round((double) (stop - start) * fraction));
    }

    public static int getCacheLimitMb(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Mode 0 is Context.MODE_PRIVATE. The limit shares the "offline_cache" file with the url_
        // entries and reads as 1024 until setCacheLimitMb stores a value.
        return context.getSharedPreferences("offline_cache", 0).getInt("limit_mb", 1024);
    }

    // Replaces media URLs in the JSON tree with the paths of files already cached for them.
    public static void resolveCachedMedia(Context context, JsonElement jsonElement) throws NoSuchAlgorithmException {
        // Only objects and arrays are walked; a bare primitive reached by recursion is left alone.
        // The tree is changed in place, so callers serialise or decode the same root afterwards.
        if (jsonElement instanceof JsonObject) {
            for (Map.Entry pair : (Iterable<Map.Entry>) (Iterable) jsonElement.getAsJsonObject().members.entrySet()) {
                Intrinsics.checkNotNull(pair);
                String key = (String) pair.getKey();
                JsonElement fields = (JsonElement) pair.getValue();
                Intrinsics.checkNotNull(key);
                // A cacheable key whose value is an object or array is not replaced; it falls
                // through to the recursive walk below like any other key.
                if (isCacheableKey(key)) {
                    fields.getClass();
                    if (fields instanceof JsonPrimitive) {
                        String str = fields.getAsString();
                        // The lookup key is "url_" plus the digest of the value's UTF-8 bytes
                        // joined into one string; it finds an entry only when that string equals
                        // the one cacheUrl stored for the same URL.
                        MessageDigest instance = MessageDigest.getInstance("SHA-256");
                        Intrinsics.checkNotNull(str);
                        byte[] bytes = str.getBytes(Charsets.UTF_8);
                        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                        byte[] digest = instance.digest(bytes);
                        Intrinsics.checkNotNullExpressionValue(digest, "digest(...)");
                        String hash = ArrayUtils.joinToString(digest, "", new ItemFieldMapper(20), 30);
                        String cachedPath = context.getSharedPreferences("offline_cache", 0).getString("url_".concat(hash), null);
                        // A mapping whose file is gone is ignored and the original URL stays.
                        // Touching the file refreshes its modification time each time it is served
                        // from the cache.
                        if (cachedPath != null && new File(cachedPath).exists()) {
                            new File(cachedPath).setLastModified(System.currentTimeMillis());
                            // addProperty replaces the value of an existing key, so the entry
                            // being iterated now holds the local path.
                            jsonElement.getAsJsonObject().addProperty(key, cachedPath);
                        }
                        // Skips the recursive call, since a primitive has nothing under it to
                        // walk.
                        continue;
                    }
                }
                Intrinsics.checkNotNull(fields);
                resolveCachedMedia(context, fields);
            }
        } else if (jsonElement instanceof JsonArray) {
            // Array elements carry no key of their own, so only objects nested inside them can
            // have values rewritten.
            ArrayList elements = jsonElement.getAsJsonArray().elements;
            int size = elements.size();
            int index = 0;
            while (index < size) {
                JsonElement element = (JsonElement) elements.get(index);
                index++;
                Intrinsics.checkNotNull(element);
                resolveCachedMedia(context, element);
            }
        }
    }

    // Caches the media a JSON payload references, the way cacheBodyImages walks it. A payload that does not parse
    // caches nothing.
    public static void prefetch(Context context, String json) throws NoSuchAlgorithmException {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(json, "json");
        Object parsed;
        // Any Throwable from parsing becomes a Failure and ends the call quietly. Exceptions
        // thrown by cacheBodyImages are not caught here. The walk starts with a null parent key,
        // so a top-level string is never scanned as body HTML.
        try {
            parsed = PayloadParser.parse(json);
        } catch (Throwable e1) {
            parsed = toFailure(e1);
        }
        if (parsed instanceof Failure) {
            return;
        }
        cacheBodyImages(context, (JsonElement) parsed, null);
    }

    public static File getMediaDir(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // getFilesDir is app-private internal storage. mkdirs runs on every call, with its result
        // unchecked, so the directory exists before any caller lists or writes into it.
        File dir = new File(context.getFilesDir(), "offline-media");
        dir.mkdirs();
        return dir;
    }

    public static final byte[] readAllBytes(InputStream inputStream) {
        try {
            // available() is only a hint; the buffer starts at 8 KiB or more and grows as
            // copyStream writes. Any error, checked or not, is rethrown unchanged through
            // sneakyThrow although the method declares none.
            ByteArrayOutputStream out = new ByteArrayOutputStream(Math.max(8192, inputStream.available()));
            copyStream(inputStream, out, 8192);
            byte[] bytes = out.toByteArray();
            Intrinsics.checkNotNullExpressionValue(bytes, "toByteArray(...)");
            return bytes;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static CommunityBootstrap parseBootstrap(Context context, String payload, Gson gson) throws NoSuchAlgorithmException {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(payload, "payload");
        Intrinsics.checkNotNullParameter(gson, "gson");
        Object parsed;
        try {
            parsed = PayloadParser.parse(payload);
        } catch (Throwable e1) {
            parsed = toFailure(e1);
        }
        if (parsed instanceof Failure) {
            // Turning a parse failure into null lets the single null check below cover both a
            // failed parse and a null result.
            parsed = null;
        }
        JsonElement root = (JsonElement) parsed;
        if (root == null) {
            return null;
        }
        // Media URLs are replaced by cached file paths before decoding, so the decoded object
        // already points at local files wherever they exist.
        resolveCachedMedia(context, root);
        try {
            Object decoded = gson.fromJson(root, TypeTokenCache.get(CommunityBootstrap.class));
            // A Gson decode error and a failed cast both become a Failure and end as null instead
            // of throwing.
            parsed = (CommunityBootstrap) ClassUtils.wrap(CommunityBootstrap.class).cast(decoded);
        } catch (Throwable e1) {
            parsed = toFailure(e1);
        }
        return (CommunityBootstrap) (parsed instanceof Failure ? null : parsed);
    }

    public static String resolveCachedPayload(Context context, String payload) throws NoSuchAlgorithmException {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(payload, "payload");
        Object parsed;
        try {
            parsed = PayloadParser.parse(payload);
        } catch (Throwable e1) {
            parsed = toFailure(e1);
        }
        if (parsed instanceof Failure) {
            parsed = null;
        }
        JsonElement root = (JsonElement) parsed;
        if (root == null) {
            // An unparseable payload is returned exactly as given, so callers always get text
            // back.
            return payload;
        }
        resolveCachedMedia(context, root);
        // The result is the re-serialised tree, so its formatting may differ from the input even
        // when nothing was replaced.
        String resolved = root.toString();
        Intrinsics.checkNotNullExpressionValue(resolved, "toString(...)");
        return resolved;
    }

    public static void setCacheLimitMb(Context context, int mb) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The value is clamped to 128..4096 MB before storing; for example, 50 is stored as 128
        // and 10000 as 4096. apply updates the in-memory preferences at once, so the trim that
        // follows already sees the new limit and a lowered limit takes effect immediately.
        context.getSharedPreferences("offline_cache", 0).edit().putInt("limit_mb", CloseableKt.coerceIn(mb, 128, 4096)).apply();
        trimCache(context);
    }

    public static final void throwIfFailure(Object result) {
        try {
            // A value that is not a Failure returns normally. A Failure's stored exception is
            // thrown as is, even when it is a checked exception.
            if (result instanceof Failure) {
                throw ((Failure) result).exception;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final String canonicalizeHost(String host) {
        Intrinsics.checkNotNullParameter(host, "<this>");
        InetAddress address = null;
        // A colon marks an IPv6 literal. For "[::1]" only the text between the brackets is parsed.
        if (StringUtils.contains(host, ":", false)) {
            if (NumberParser.startsWith(host, false, "[") && NumberParser.endsWith(host, false, "]")) {
                address = parseIpv6(host, 1, host.length() - 1);
            } else {
                address = parseIpv6(host, 0, host.length());
            }
            byte[] addressBytes = address != null ? address.getAddress() : null;
            // parseIpv6 returns null for malformed text, and that makes the whole host invalid.
            if (addressBytes == null) {
                return null;
            }
            if (addressBytes.length == 16) {
                // Find the longest run of zero groups to collapse into "::".
                int runStart = 0;
                int longestRunOffset = -1;
                int longestRunLength = 0;
                while (runStart < addressBytes.length) {
                    int runEnd = runStart;
                    while (runEnd < 16 && addressBytes[runEnd] == 0 && addressBytes[runEnd + 1] == 0) {
                        runEnd += 2;
                    }
                    int runLength = runEnd - runStart;
                    // A run needs at least 4 bytes, which is two zero groups, to be collapsed, so
                    // a lone zero group is printed as "0". The strict > keeps the first of two
                    // equally long runs.
                    if (runLength > longestRunLength && runLength >= 4) {
                        longestRunLength = runLength;
                        longestRunOffset = runStart;
                    }
                    // Jumping to runEnd + 2 steps over the non-zero group that ended the run, or
                    // over one group when no run started here.
                    runStart = runEnd + 2;
                }
                Buffer buffer = new Buffer();
                int offset = 0;
                while (offset < addressBytes.length) {
                    // Trace for 2001:db8:0:0:0:0:0:1: the run is bytes 4..13, so the output is
                    // "2001", ":db8", then ":" for the run. Offset then jumps to 14 and ":1"
                    // follows, giving "2001:db8::1".
                    if (offset == longestRunOffset) {
                        buffer.writeByte(58);
                        offset += longestRunLength;
                        // A run that reaches the last byte needs a second colon, so the text ends
                        // in "::" as in "fe80::".
                        if (offset == 16) {
                            buffer.writeByte(58);
                        }
                    } else {
                        if (offset > 0) {
                            buffer.writeByte(58);
                        }
                        byte[] emptyBytes = RangeChecks.EMPTY_BYTE_ARRAY;
                        // Each group is two bytes joined big-endian, each masked with 255 so a
                        // negative byte does not sign-extend, then written in hexadecimal.
                        buffer.writeHexadecimalUnsignedLong(((addressBytes[offset] & 255) << 8) | (addressBytes[offset + 1] & 255));
                        offset += 2;
                    }
                }
                return buffer.readUtf8();
            } else if (addressBytes.length == 4) {
                return address.getHostAddress();
            } else {
                throw new AssertionError("Invalid IPv6 address: '" + host + "'");
            }
        } else {
            try {
                // IDN.toASCII converts internationalised labels to ASCII and throws
                // IllegalArgumentException on invalid input, which is caught below and returned as
                // null. Locale.US avoids locale-specific case rules such as Turkish dotted and
                // dotless i.
                String ascii = IDN.toASCII(host);
                Intrinsics.checkNotNullExpressionValue(ascii, "toASCII(host)");
                Locale US = Locale.US;
                Intrinsics.checkNotNullExpressionValue(US, "US");
                String lowerCase = ascii.toLowerCase(US);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
                if (lowerCase.length() == 0) {
                    return null;
                }
                int length = lowerCase.length();
                for (int offset = 0; offset < length; offset++) {
                    char charAt = lowerCase.charAt(offset);
                    // A character at or below 31, at or above 127, or one that the indexOf call
                    // finds in the listed set rejects the whole host.
                    if (Intrinsics.compare(charAt, 31) <= 0 || Intrinsics.compare(charAt, 127) >= 0 || StringUtils.indexOf(" #%/:?@[\\]", charAt, 0, 6) != -1) {
                        return null;
                    }
                }
                return lowerCase;
            } catch (IllegalArgumentException unused) {
                return null;
            }
        }
    }

    public static final List immutableList(ArrayList arrayList) {
        // The result does not reflect later changes to the input: zero elements give the shared
        // EmptyList, one gives a singleton list, and more give an unmodifiable copy.
        int size = arrayList.size();
        if (size == 0) {
            return EmptyList.INSTANCE;
        }
        if (size != 1) {
            return Collections.unmodifiableList(new ArrayList(arrayList));
        }
        return Collections.singletonList(ListUtils.single(arrayList));
    }

    public static final Map immutableMap(Map map) {
        // Same scheme for maps; the LinkedHashMap copy keeps the input's iteration order.
        int size = map.size();
        if (size == 0) {
            return EmptyMap.INSTANCE;
        }
        if (size != 1) {
            return Collections.unmodifiableMap(new LinkedHashMap(map));
        }
        Map.Entry pair = (Map.Entry) ListUtils.first((Iterable) map.entrySet());
        return Collections.singletonMap(pair.getKey(), pair.getValue());
    }

    public static final long packRange(int start, int end) {
        // Start goes into the high 32 bits and end into the low 32; nothing requires end to be at
        // or after start. Example: packRange(3, 7) = 0x0000000300000007.
        if (start < 0) {
            throw new IllegalArgumentException(("start cannot be negative. [start: " + start + ", end: " + end + "]").toString());
        } else if (end >= 0) {
            // Reading the field forces TextRange's class initialisation.
            int unused = TextRange.initMarker;
            return (end & 0xFFFFFFFFL) | ((long) start << 32);
        } else {
            throw new IllegalArgumentException(("end cannot be negative. [start: " + start + ", end: " + end + "]").toString());
        }
    }

    public static final long packFloats(float first, float second) {
        // The first float's raw bits go high and the second's go low, masked so a negative second
        // value cannot fill the high half with sign bits. Example: packFloats(1f, 2f) =
        // 0x3F80000040000000. Raw bits keep NaN payloads unchanged.
        long high = Float.floatToRawIntBits(first);
        return (Float.floatToRawIntBits(second) & 0xFFFFFFFFL) | (high << 32);
    }

    // Downloads an http(s) URL into the media directory if the cache limit allows it.
    public static void cacheUrl(Context context, String url) throws NoSuchAlgorithmException {
        // Other schemes and plain strings are ignored, so callers can pass any string value found
        // in a payload.
        if (NumberParser.startsWith(url, false, "http://") || NumberParser.startsWith(url, false, "https://")) {
            MessageDigest instance = MessageDigest.getInstance("SHA-256");
            byte[] bytes = url.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            byte[] digest = instance.digest(bytes);
            Intrinsics.checkNotNullExpressionValue(digest, "digest(...)");
            String hash = ArrayUtils.joinToString(digest, "", new ItemFieldMapper(21), 30);
            // The extension is the text after the last '.' before any '?', or "bin" when there is
            // none. It is cut to its last 5 characters and stripped of non-alphanumerics. Example:
            // ".../pic.jpeg?w=1" gives "jpeg", so the file is named "<hash>.jpeg".
            String ext = StringUtils.takeLast(StringUtils.substringAfterLast(StringUtils.substringBefore(url, '?'), '.', "bin"), 5);
            Pattern compile = Pattern.compile("[^A-Za-z0-9]");
            Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
            String replaceAll = compile.matcher(ext).replaceAll("");
            Intrinsics.checkNotNullExpressionValue(replaceAll, "replaceAll(...)");
            File file = new File(getMediaDir(context), hash + "." + replaceAll);
            // An existing file counts as a hit: it is touched and its mapping rewritten, with no
            // network request.
            if (file.exists()) {
                file.setLastModified(System.currentTimeMillis());
                context.getSharedPreferences("offline_cache", 0).edit().putString("url_".concat(hash), file.getAbsolutePath()).apply();
                return;
            }
            // The limit is converted from MB to bytes in long arithmetic; the default 1024 MB
            // becomes 1073741824 bytes.
            long mb = ((long) getCacheLimitMb(context)) * 1024 * 1024;
            File mediaDir = getMediaDir(context);
            FileSequence fileSequence = new FileSequence(mediaDir);
            ItemFieldMapper filter = new ItemFieldMapper(22);
            FilterSequence filterSequence = new FilterSequence(fileSequence, true, filter);
            long usedBytes = 0;
            FileIterator fileIterator = new FileIterator(filterSequence);
            while (fileIterator.hasNext()) {
                usedBytes += ((File) fileIterator.next()).length();
            }
            // usedBytes is the total length of files that pass the filter. A download is attempted
            // only while that total is below the limit.
            if (usedBytes < mb) {
                Object result;
                try {
                    HttpURLConnection connection = null;
                    // openConnection does not connect yet; the request goes out at
                    // getResponseCode. A connection that is not HTTP is skipped without error.
                    URLConnection openConnection = new URL(url).openConnection();
                    if (openConnection instanceof HttpURLConnection) {
                        connection = (HttpURLConnection) openConnection;
                    }
                    if (connection != null) {
                        connection.setConnectTimeout(20000);
                        connection.setReadTimeout(30000);
                        // HttpURLConnection follows redirects only within the same protocol, so an
                        // http-to-https redirect is not followed.
                        connection.setInstanceFollowRedirects(true);
                        boolean downloaded;
                        try {
                            int code = connection.getResponseCode();
                            // Only 2xx responses are written. Any other status leaves no file and
                            // stores no mapping.
                            downloaded = code >= 200 && code < 300;
                            if (downloaded) {
                                InputStream inputStream = connection.getInputStream();
                                try {
                                    FileOutputStream out = new FileOutputStream(file);
                                    try {
                                        Intrinsics.checkNotNull(inputStream);
                                        // Copies with a 64 KiB buffer. On error, closeFinally
                                        // closes each stream while keeping the original error as
                                        // the one that propagates.
                                        copyStream(inputStream, out, 65536);
                                    } catch (Throwable copyError) {
                                        CloseableKt.closeFinally(out, copyError);
                                        throw copyError;
                                    }
                                    out.close();
                                } catch (Throwable writeError) {
                                    CloseableKt.closeFinally(inputStream, writeError);
                                    throw writeError;
                                }
                                inputStream.close();
                            }
                        } catch (Throwable requestError) {
                            // The connection is disconnected on this error path and on the normal
                            // path below.
                            connection.disconnect();
                            throw requestError;
                        }
                        connection.disconnect();
                        if (downloaded) {
                            // The size is checked against the room that was free before the
                            // download, and a file too big for it is deleted. Example: a 1024 MB
                            // limit with 1000 MB used leaves 24 MB, so a 30 MB file is discarded.
                            if (file.length() <= mb - usedBytes) {
                                file.setLastModified(System.currentTimeMillis());
                                context.getSharedPreferences("offline_cache", 0).edit().putString("url_" + hash, file.getAbsolutePath()).apply();
                                // Trimming can still delete other files if the new total exceeds
                                // the limit.
                                trimCache(context);
                            } else {
                                file.delete();
                            }
                        }
                    }
                    result = Unit.INSTANCE;
                } catch (Throwable e1) {
                    result = toFailure(e1);
                }
                // Any failure deletes the file, so a partial download does not stay on disk. The
                // failure itself is not reported to the caller.
                if (ResultKt.exceptionOrNull(result) != null) {
                    file.delete();
                }
            }
        }
    }

    public static void checkNonNegative(long value, String name) {
        // Zero passes; only negative values throw, and the message includes the name and the
        // value.
        if (value < 0) {
            throw new IllegalArgumentException(name + " (" + value + ") must be >= 0");
        }
    }

    public static final void checkScrollConstraints(long constraints, Orientation orientation) {
        if (orientation == Orientation.Vertical) {
            // An unbounded maximum shows up as Integer.MAX_VALUE in the packed constraints.
            // Vertical checks height, and every other orientation checks width.
            if (Constraints.getMaxHeight(constraints) == Integer.MAX_VALUE) {
                throw new IllegalStateException("Vertically scrollable component was measured with an infinity maximum height constraints, which is disallowed. One of the common reasons is nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyColumn scope. There are could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.");
            }
        } else if (Constraints.getMaxWidth(constraints) == Integer.MAX_VALUE) {
            throw new IllegalStateException("Horizontally scrollable component was measured with an infinity maximum width constraints, which is disallowed. One of the common reasons is nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyRow scope. There are could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.");
            }
    }

    public static final long coerceRange(long range, int maximum) {
        int unused = TextRange.initMarker;
        // Unpacks start from the high 32 bits and end from the low 32, as packRange stored them,
        // then clamps each to 0..maximum. The input long is returned unchanged when nothing moved.
        // Example: start 2, end 15, maximum 10 gives packRange(2, 10).
        int start = (int) (range >> 32);
        int coercedStart = CloseableKt.coerceIn(start, 0, maximum);
        int end = (int) (range & 0xFFFFFFFF);
        int coercedEnd = CloseableKt.coerceIn(end, 0, maximum);
        return (coercedStart == start && coercedEnd == end) ? range : packRange(coercedStart, coercedEnd);
    }

    // Caches media referenced by URL keys and by links found in "body_html" values.
    public static void cacheBodyImages(Context context, JsonElement jsonElement, String parentKey) throws NoSuchAlgorithmException {
        // Object entries pass their own key down as parentKey, but array elements inherit the
        // array's key, so strings inside a "body_html" array are scanned too.
        if (jsonElement instanceof JsonObject) {
            for (Map.Entry pair : (Iterable<Map.Entry>) (Iterable) jsonElement.getAsJsonObject().members.entrySet()) {
                Intrinsics.checkNotNull(pair);
                String key = (String) pair.getKey();
                JsonElement fields = (JsonElement) pair.getValue();
                Intrinsics.checkNotNull(key);
                // Uses the same exact key match as resolveCachedMedia, so both walks treat the
                // same values as media.
                if (isCacheableKey(key)) {
                    fields.getClass();
                    if (fields instanceof JsonPrimitive) {
                        String value = fields.getAsString();
                        Intrinsics.checkNotNullExpressionValue(value, "getAsString(...)");
                        // cacheUrl ignores strings that are not http or https URLs, so no check is
                        // needed here.
                        cacheUrl(context, value);
                        continue;
                    }
                }
                Intrinsics.checkNotNull(fields);
                cacheBodyImages(context, fields, key);
            }
        } else if (jsonElement instanceof JsonArray) {
            ArrayList elements = jsonElement.getAsJsonArray().elements;
            int size = elements.size();
            int index = 0;
            while (index < size) {
                JsonElement element = (JsonElement) elements.get(index);
                index++;
                Intrinsics.checkNotNull(element);
                cacheBodyImages(context, element, parentKey);
            }
        } else if (Intrinsics.areEqual(parentKey, "body_html") && (jsonElement instanceof JsonPrimitive) && jsonElement.getAsJsonPrimitive().value instanceof String) {
            HtmlSink sink = new HtmlSink();
            String html = jsonElement.getAsString();
            Intrinsics.checkNotNullExpressionValue(html, "getAsString(...)");
            if (html.length() < 0) {
                throw new IndexOutOfBoundsException("Start index out of bounds: 0, input length: " + html.length());
            }
            // The HTML goes through a lazy chain: it is produced by the SwitchLambda, passed
            // through Delimiters, then mapped and filtered by the two ItemFieldMapper steps.
            // Nothing runs until the iterator pulls, so each URL is cached as soon as it comes out
            // of the chain.
            SwitchLambda seq = new SwitchLambda(16, sink, html);
            Delimiters parser = Delimiters.INSTANCE;
            FileSequence ySequence = new FileSequence(seq, parser);
            ItemFieldMapper transform = new ItemFieldMapper(18);
            FileSequence byProp = new FileSequence(ySequence, transform);
            ItemFieldMapper predicate = new ItemFieldMapper(19);
            FilterSequence filterSequence = new FilterSequence(byProp, true, predicate);
            FileIterator fileIterator = new FileIterator(filterSequence);
            while (fileIterator.hasNext()) {
                cacheUrl(context, (String) fileIterator.next());
            }
        }
    }

    public static final long copyStream(InputStream inputStream, OutputStream outputStream, int bufferSize) throws IOException {
        // Returns the number of bytes copied and closes neither stream. bufferSize must be
        // positive, because a read into an empty array returns 0, never -1, and the loop would not
        // end.
        Intrinsics.checkNotNullParameter(inputStream, "<this>");
        byte[] buffer = new byte[bufferSize];
        long copied = 0;
        int read = inputStream.read(buffer);
        while (true) {
            // Only a negative count ends the copy; a read of zero bytes just loops again.
            if (read < 0) {
                return copied;
            }
            outputStream.write(buffer, 0, read);
            copied += (long) read;
            read = inputStream.read(buffer);
        }
    }

    public static final Failure toFailure(Throwable exception) {
        // Wraps the throwable so result-style code can test with instanceof Failure instead of
        // catching.
        Intrinsics.checkNotNullParameter(exception, "exception");
        return new Failure(exception);
    }

    // Parses an IPv6 address (optionally ending in an embedded IPv4 address) from input[pos, limit).
    public static final InetAddress parseIpv6(String input, int pos, int limit) {
        try {
            // offset counts bytes written and compress is the byte index just after "::" (-1 when
            // absent). groupOffset is where the current group's text starts.
            byte[] address = new byte[16];
            int offset = 0;
            int compress = -1;
            int groupOffset = -1;
            while (pos < limit) {
                // More than eight groups would overflow the 16 bytes, so the parse fails.
                if (offset == 16) {
                    return null;
                }
                int afterColons = pos + 2;
                if (afterColons <= limit && NumberParser.startsWithAt(input, "::", pos, false)) {
                    // A second "::" is ambiguous, so the parse fails.
                    if (compress != -1) {
                        return null;
                    }
                    // "::" reserves one zero group before compress, so it must stand for at least
                    // one group; "1:2:3:4:5:6:7::8" reaches 16 bytes and fails at the top of the
                    // loop.
                    offset += 2;
                    compress = offset;
                    if (afterColons == limit) {
                        break;
                    }
                    groupOffset = afterColons;
                } else {
                    // Every group after the first must follow a ':'. A '.' there instead means the
                    // previous group was really the start of an IPv4 suffix.
                    if (offset != 0) {
                        if (!NumberParser.startsWithAt(input, ":", pos, false)) {
                            if (NumberParser.startsWithAt(input, ".", pos, false)) {
                                int addressOffset;
                                // The last group written is overwritten: its text is reparsed from
                                // groupOffset as dotted decimal, starting two bytes back.
                                int addressStart = addressOffset = offset - 2;
                                int digitsEnd;
                                for (; groupOffset < limit; groupOffset = digitsEnd) {
                                    if (addressOffset == 16) {
                                        return null;
                                    }
                                    if (addressOffset != addressStart) {
                                        if (input.charAt(groupOffset) != '.') {
                                            return null;
                                        }
                                        groupOffset++;
                                    }
                                    int octet = 0;
                                    for (digitsEnd = groupOffset; digitsEnd < limit; digitsEnd++) {
                                        char ch = input.charAt(digitsEnd);
                                        if (Intrinsics.compare(ch, 48) < 0 || Intrinsics.compare(ch, 57) > 0) {
                                            break;
                                        }
                                        // A leading zero followed by more digits fails, so "01" is
                                        // rejected while "0" is accepted.
                                        if (octet == 0 && groupOffset != digitsEnd) {
                                            return null;
                                        }
                                        octet = octet * 10 + ch - 48;
                                        if (octet > 255) {
                                            return null;
                                        }
                                    }
                                    if (digitsEnd - groupOffset == 0) {
                                        return null;
                                    }
                                    address[addressOffset] = (byte) octet;
                                    addressOffset++;
                                }
                                if (addressOffset == offset + 2) {
                                    offset += 2;
                                    break;
                                }
                            }
                            return null;
                        }
                        pos++;
                    }
                    groupOffset = pos;
                }
                int value = 0;
                for (pos = groupOffset; pos < limit; pos++) {
                    int hexDigit = RangeChecks.parseHexDigit(input.charAt(pos));
                    if (hexDigit == -1) {
                        break;
                    }
                    value = (value << 4) + hexDigit;
                }
                int groupLength = pos - groupOffset;
                // A group needs one to four hex digits, so an empty group or "12345" fails.
                if (groupLength == 0 || groupLength > 4) {
                    return null;
                }
                int next = offset + 1;
                // Stores the high byte first, then the low byte.
                address[offset] = (byte) (0xff & value >>> 8);
                offset += 2;
                address[next] = (byte) (value & 0xff);
            }
            // Fewer than 16 bytes without "::" fails. Otherwise the bytes after compress move to
            // the end and the gap is zeroed. Example: "1::" stops with offset 4 and compress 4, so
            // nothing moves and bytes 4..15 become zero.
            if (offset != 16) {
                if (compress == -1) {
                    return null;
                }
                int prefixLength = offset - compress;
                System.arraycopy(address, compress, address, 16 - prefixLength, prefixLength);
                Arrays.fill(address, compress, 16 - offset + compress, (byte) 0);
            }
            // With a 16-byte array, getByAddress only wraps the bytes and does no name lookup.
            return InetAddress.getByAddress(address);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Deletes files in comparator order until the cache fits its limit again.
    public static void trimCache(Context context) {
        File mediaDir = getMediaDir(context);
        long mb = ((long) getCacheLimitMb(context)) * 1024 * 1024;
        FileSequence fileSequence = new FileSequence(mediaDir);
        ItemFieldMapper filter = new ItemFieldMapper(23);
        FilterSequence filterSequence = new FilterSequence(fileSequence, true, filter);
        long usedBytes = 0;
        FileIterator fileIterator = new FileIterator(filterSequence);
        // Nothing is deleted unless the files passing the filter add up to more than the limit.
        while (fileIterator.hasNext()) {
            usedBytes += ((File) fileIterator.next()).length();
        }
        if (usedBytes > mb) {
            SharedPreferences preferences = context.getSharedPreferences("offline_cache", 0);
            // One editor collects every removal and is applied once at the end. getAll inside the
            // loop still sees the entries as they were, since the removals are not applied until
            // then.
            SharedPreferences.Editor editor = preferences.edit();
            FileSequence fileSequence2 = new FileSequence(mediaDir);
            ItemFieldMapper itemFieldMapper = new ItemFieldMapper(24);
            FilterSequence filterSequence2 = new FilterSequence(fileSequence2, true, itemFieldMapper);
            FileSortComparator comparator = new FileSortComparator(3);
            ArrayList arrayList = new ArrayList();
            FileIterator fileIterator2 = new FileIterator(filterSequence2);
            while (fileIterator2.hasNext()) {
                arrayList.add(fileIterator2.next());
            }
            // Files are deleted in the comparator's order until usedBytes is at or below the
            // limit; the rest of the list is kept.
            CollectionsUtils.sortWith(arrayList, comparator);
            int size = arrayList.size();
            int index = 0;
            while (index < size) {
                File file = (File) arrayList.get(index);
                index++;
                if (usedBytes > mb) {
                    // usedBytes drops by the file's length before the delete, and the delete's
                    // result is not checked.
                    usedBytes -= file.length();
                    String absolutePath = file.getAbsolutePath();
                    file.delete();
                    Map all = preferences.getAll();
                    Intrinsics.checkNotNullExpressionValue(all, "getAll(...)");
                    LinkedHashMap destination = new LinkedHashMap();
                    for (Map.Entry pair : (Set<Map.Entry>) all.entrySet()) {
                        String key = (String) pair.getKey();
                        Object obj = pair.getValue();
                        Intrinsics.checkNotNull(key);
                        // Every url_ entry whose value equals the deleted path is removed, so no
                        // mapping is left pointing at it.
                        if (NumberParser.startsWith(key, false, "url_") && Intrinsics.areEqual(obj, absolutePath)) {
                            destination.put(pair.getKey(), pair.getValue());
                        }
                    }
                    for (Map.Entry pair2 : (Set<Map.Entry>) destination.entrySet()) {
                        editor.remove((String) pair2.getKey());
                    }
                }
            }
            editor.apply();
        }
    }

    // Fast cube root: bit-level initial estimate refined by two Newton steps.
    public static final float cbrtApprox(float value) {
        // The first estimate comes from integer arithmetic on the float's raw bits. Each following
        // line is a Newton step for x³ = value, x - (x - value / x²) / 3. Example: for value 8, a
        // step from x = 2 gives 2 - (2 - 8 / 4) / 3 = 2, so an exact root stays fixed.
        float estimate = Float.intBitsToFloat((int) ((Float.floatToRawIntBits(value) & 0x1ffffffffL) / 3) + 709952852);
        float refined = estimate - (estimate - value / (estimate * estimate)) * 0.33333334f;
        return refined - (refined - value / (refined * refined)) * 0.33333334f;
    }

    public static TlsVersion tlsVersionFromJava(String javaName) {
        Intrinsics.checkNotNullParameter(javaName, "javaName");
        // Switching on hashCode and then calling equals is how Java compiles a switch on a String;
        // equals guards against other names with the same hash. Matching is case-sensitive, and
        // any other name throws.
        switch (javaName.hashCode()) {
            case -503070503:
                if (javaName.equals("TLSv1.1")) {
                    return TlsVersion.TLS_1_1;
                }
                break;
            case -503070502:
                if (javaName.equals("TLSv1.2")) {
                    return TlsVersion.TLS_1_2;
                }
                break;
            case -503070501:
                if (javaName.equals("TLSv1.3")) {
                    return TlsVersion.TLS_1_3;
                }
                break;
            case 79201641:
                if (javaName.equals("SSLv3")) {
                    return TlsVersion.SSL_3_0;
                }
                break;
            case 79923350:
                if (javaName.equals("TLSv1")) {
                    return TlsVersion.TLS_1_0;
                }
                break;
        }
        throw new IllegalArgumentException("Unexpected TLS version: ".concat(javaName));
    }

    public static final ImageVector getMusicNoteIcon() {
        ImageVector imageVector = musicNoteIcon;
        if (imageVector != null) {
            return imageVector;
        }
        // The first subpath outlines the stem, flag and note head. The second traces a circle of
        // radius 2 around (10.01, 17) inside the head.
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Outlined.MusicNote", false);
        int fillType = ImageVectorDefaults.defaultFillType;
        BrushPainter fill = new BrushPainter(ColorValues.black);
        PathBuilder pathBuilder = new PathBuilder(2);
        pathBuilder.moveTo(12.0f, 3.0f);
        pathBuilder.lineToRelative(0.01f, 10.55f);
        pathBuilder.curveToRelative(-0.59f, -0.34f, -1.27f, -0.55f, -2.0f, -0.55f);
        pathBuilder.curveTo(7.79f, 13.0f, 6.0f, 14.79f, 6.0f, 17.0f);
        pathBuilder.reflectiveCurveToRelative(1.79f, 4.0f, 4.01f, 4.0f);
        pathBuilder.reflectiveCurveTo(14.0f, 19.21f, 14.0f, 17.0f);
        pathBuilder.lineTo(14.0f, 7.0f);
        pathBuilder.horizontalLineToRelative(4.0f);
        pathBuilder.lineTo(18.0f, 3.0f);
        pathBuilder.horizontalLineToRelative(-6.0f);
        pathBuilder.close();
        pathBuilder.moveTo(10.01f, 19.0f);
        pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f);
        pathBuilder.reflectiveCurveToRelative(0.9f, -2.0f, 2.0f, -2.0f);
        pathBuilder.reflectiveCurveToRelative(2.0f, 0.9f, 2.0f, 2.0f);
        pathBuilder.reflectiveCurveToRelative(-0.9f, 2.0f, -2.0f, 2.0f);
        pathBuilder.close();
        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, fill);
        ImageVector icon = imageVectorBuilder.build();
        musicNoteIcon = icon;
        return icon;
    }

    public static final ResolvedTextDirection resolveCursorAffinity(TextLayoutResult textLayoutResult, int offset) {
        TextLayoutInput layoutInput = textLayoutResult.layoutInput;
        // Empty text always takes the paragraph direction.
        if (layoutInput.text.text.length() != 0) {
            int line = textLayoutResult.getLineForOffset(offset);
            // If either neighbouring offset lies on the same line, the bidi run direction at
            // offset is used. An offset whose neighbours are on other lines or outside the text
            // falls back to the paragraph direction.
            if ((offset != 0 && line == textLayoutResult.getLineForOffset(offset - 1)) || (offset != layoutInput.text.text.length() && line == textLayoutResult.getLineForOffset(offset + 1))) {
                return textLayoutResult.getBidiRunDirection(offset);
            }
        }
        return textLayoutResult.getParagraphDirection(offset);
    }

    public static boolean isNotProvisionedError(Throwable th) {
        // True only at SDK level 34, for a NoSuchMethodError whose message names a constructor of
        // android.media.NotProvisionedException; any other level, type or message gives false.
        return Util.SDK_INT == 34 && (th instanceof NoSuchMethodError) && th.getMessage() != null && th.getMessage().contains("Landroid/media/NotProvisionedException;.<init>(");
    }

    public static boolean isResourceBusyError(Throwable th) {
        // Same test as isNotProvisionedError, but for the constructor of
        // android.media.ResourceBusyException.
        return Util.SDK_INT == 34 && (th instanceof NoSuchMethodError) && th.getMessage() != null && th.getMessage().contains("Landroid/media/ResourceBusyException;.<init>(");
    }

    public static boolean isCacheableKey(String key) {
        // Matching is exact and case-sensitive; only these six key names are treated as holding
        // media URLs.
        return key.equals("url") || key.equals("thumb_url") || key.equals("featured_image") || key.equals("cover_url") || key.equals("album_cover_url") || key.equals("image_url");
    }

    // Treats the buffer as text when its first 16 code points contain no control characters.
    public static final boolean isPrintableText(Buffer buffer) {
        Intrinsics.checkNotNullParameter(buffer, "<this>");
        try {
            // At most 64 bytes are copied into a separate buffer, so the source keeps everything
            // it holds. An empty or short buffer passes if what it has passes. Whitespace controls
            // such as tab and newline are allowed, and an EOFException while reading counts as not
            // text.
            Buffer prefix = new Buffer();
            long size = buffer.size;
            buffer.copyTo(prefix, 0L, size <= 64 ? size : 64);
            for (int index = 0; index < 16; index++) {
                if (prefix.exhausted()) {
                    return true;
                }
                int codePoint = prefix.readUtf8CodePoint();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException unused) {
            return false;
        }
    }

    // Feed: written from its caller (DeferredAction's photo backup switch): the gallery backup's schedule.
    public static void schedulePhotoBackup(Context context) {
        backup.PhotoBackupScheduler.schedule(context);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The declared return type lets callers write "throw sneakyThrow(e)", so the compiler
        // knows control ends there. T is inferred as an unchecked type at each call site, which is
        // why callers need no throws clause.
        throw (T) thrown;
    }
}
