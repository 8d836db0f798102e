package app.sync;

import android.graphics.Bitmap;
import android.media.LoudnessCodecController;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;
import android.view.View;

import androidx.lifecycle.y0_2;

import back.BackCallback;
import back.Registry;

import cache.BitmapCache;
import cache.CacheEntry;
import cache.CacheKey;
import cache.CacheResult;
import cache.LruBitmapCache;

import codec.CodecAdapter;
import codec.FrameListenerAdapter;

import collections.Listeners;

import core.AppInfo;

import decoder.CryptoWrapper;

import enums.IntHashCombiner;

import functions.ActionCallback;

import images.Bitmaps;

import installation.InstallationData;

import lang.BaseCallback;
import lang.Checks;

import layout.SessionController;
import layout.ViewBounds;

import platform.Device;
import platform.StateChecks;

import pool.BitmapStore;

import video.FrameListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.HashSet;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The two fields are public and untyped, and each role stores different objects in them. Every
 * method casts them to the types its own role needs, so calling a method from another role throws
 * ClassCastException.
 */
public final class MediaCodecAdapter implements CodecAdapter, BitmapCache {
    public Object codec;
    public Object holder;

    /**
     * Loudness registration happens only from API 35, where LoudnessCodecController exists. The
     * codec is added to the set when there is no controller or when the controller accepts it. The
     * add result goes to checkState, so registering the same codec twice reaches it as false.
     */
    public MediaCodecAdapter(MediaCodec mediaCodec, ConflictDao conflictDao) {
        this.codec = mediaCodec;
        this.holder = conflictDao;
        if (Device.sdkInt >= 35 && conflictDao != null) {
            LoudnessCodecController loudnessCodecController = (LoudnessCodecController) conflictDao.statementPool;
            if (loudnessCodecController == null || loudnessCodecController.addMediaCodec(mediaCodec)) {
                StateChecks.checkState(((HashSet) conflictDao.database).add(mediaCodec));
            }
        }
    }

    @Override // codec.CodecAdapter
    public void releaseCodec() {
        ConflictDao conflictDao = (ConflictDao) this.holder;
        MediaCodec mediaCodec = (MediaCodec) this.codec;
        try {
            int sdkInt = Device.sdkInt;
            // stop() is called only on API 30 to 32. Other levels go straight to release.
            if (sdkInt >= 30 && sdkInt < 33) {
                mediaCodec.stop();
            }
        } finally {
            // This runs even when stop() throws, so the codec is always unregistered and released.
            if (Device.sdkInt >= 35 && conflictDao != null) {
                conflictDao.unregisterCodec(mediaCodec);
            }
            mediaCodec.release();
        }
    }

    /**
     * The argument order differs from MediaCodec, with flags before the timestamp, and the offset
     * is always 0. For example, (3, 4096, 0, 33000) queues 4096 bytes of buffer 3 at 33000 us.
     */
    @Override // codec.CodecAdapter
    public void queueInputBuffer2(int index, int size, int flags, long presentationTimeUs) {
        ((MediaCodec) this.codec).queueInputBuffer(index, 0, size, presentationTimeUs, flags);
    }

    @Override // codec.CodecAdapter
    public void setParameters2(Bundle bundle) {
        ((MediaCodec) this.codec).setParameters(bundle);
    }

    @Override // codec.CodecAdapter
    public void queueSecureInputBuffer2(int index, CryptoWrapper cryptoWrapper, long presentationTimeUs, int flags) {
        ((MediaCodec) this.codec).queueSecureInputBuffer(index, 0, cryptoWrapper.cryptoInfo, presentationTimeUs, flags);
    }

    @Override // codec.CodecAdapter
    public int dequeueOutputBuffer2(MediaCodec.BufferInfo bufferInfo) {
        int outputBufferIndex;
        // Skips MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED (-3).
        do {
            // A timeout of 0 makes this non-blocking: when nothing is ready, the negative status
            // comes back at once.
            outputBufferIndex = ((MediaCodec) this.codec).dequeueOutputBuffer(bufferInfo, 0L);
        } while (outputBufferIndex == -3);
        return outputBufferIndex;
    }

    /**
     * The timestamp comes first here but second in MediaCodec. The buffer is rendered at
     * renderTimestampNs.
     */
    @Override // codec.CodecAdapter
    public void releaseOutputBuffer2(long renderTimestampNs, int index) {
        ((MediaCodec) this.codec).releaseOutputBuffer(index, renderTimestampNs);
    }

    @Override // codec.CodecAdapter
    public void flush() {
        ((MediaCodec) this.codec).flush();
    }

    @Override // cache.BitmapCache
    public void cacheBitmap(CacheKey cacheKey, Bitmap bitmap, Map map) {
        int bitmapSize = Bitmaps.bitmapSize(bitmap);
        LruBitmapCache lruBitmapCache = (LruBitmapCache) this.holder;
        int maxSize;
        synchronized (lruBitmapCache.lock) {
            maxSize = lruBitmapCache.maxSize;
        }
        // A bitmap of exactly maxSize bytes still goes into the cache; only larger ones are
        // redirected.
        if (bitmapSize <= maxSize) {
            ((LruBitmapCache) this.holder).put(cacheKey, new CacheEntry(bitmap, map, bitmapSize));
            return;
        }
        // Too large for this cache: drop any old entry and hand the bitmap to the store.
        LruBitmapCache evictingCache = (LruBitmapCache) this.holder;
        Object removed;
        synchronized (evictingCache.lock) {
            y0_2 entries = (y0_2) evictingCache.entries;
            removed = entries.a.remove(cacheKey);
            if (removed != null) {
                // currentBytes drops by the removed entry's own size, so the byte count keeps
                // matching the map.
                evictingCache.currentBytes -= evictingCache.sizeOf(cacheKey, removed);
            }
        }
        // entryRemoved runs after the lock is released, so its callbacks never run while the cache
        // lock is held.
        if (removed != null) {
            evictingCache.entryRemoved(cacheKey, removed, null);
        }
        ((BitmapStore) this.codec).store(cacheKey, bitmap, map, bitmapSize);
    }

    /**
     * Passing false releases the buffer without rendering it.
     */
    @Override // codec.CodecAdapter
    public void discardOutputBuffer(int index) {
        ((MediaCodec) this.codec).releaseOutputBuffer(index, false);
    }

    @Override // codec.CodecAdapter
    public void setVideoScalingMode2(int scalingMode) {
        ((MediaCodec) this.codec).setVideoScalingMode(scalingMode);
    }

    @Override // codec.CodecAdapter
    public MediaFormat getOutputFormat2() {
        return ((MediaCodec) this.codec).getOutputFormat();
    }

    @Override // codec.CodecAdapter
    public void detachOutputSurface2() {
        ((MediaCodec) this.codec).detachOutputSurface();
    }

    @Override // codec.CodecAdapter
    public ByteBuffer getInputBuffer2(int index) {
        return ((MediaCodec) this.codec).getInputBuffer(index);
    }

    @Override // codec.CodecAdapter
    public void setOutputSurface2(Surface surface) {
        ((MediaCodec) this.codec).setOutputSurface(surface);
    }

    @Override // codec.CodecAdapter
    public ByteBuffer getOutputBuffer2(int index) {
        return ((MediaCodec) this.codec).getOutputBuffer(index);
    }

    @Override // cache.BitmapCache
    public void trimCache(int level) {
        // Level 40 and above clears the cache; levels 10 to 19 halve it.
        if (level >= 40) {
            ((LruBitmapCache) this.holder).trimTo(-1);
        } else if (10 <= level && level < 20) {
            LruBitmapCache lruBitmapCache = (LruBitmapCache) this.holder;
            int currentBytes;
            synchronized (lruBitmapCache.lock) {
                currentBytes = lruBitmapCache.currentBytes;
            }
            // Integer division rounds down, so 9,000,001 bytes trims to 4,500,000. Levels 20 to 39
            // and levels below 10 change nothing.
            lruBitmapCache.trimTo(currentBytes / 2);
        }
    }

    @Override // cache.BitmapCache
    public CacheResult lookupCached(CacheKey cacheKey) {
        CacheEntry cacheEntry = (CacheEntry) ((LruBitmapCache) this.holder).get(cacheKey);
        if (cacheEntry != null) {
            return new CacheResult(cacheEntry.bitmap, cacheEntry.map);
        }
        // A miss returns null, not an empty result.
        return null;
    }

    @Override // codec.CodecAdapter
    public int dequeueInputBuffer2() {
        // A timeout of 0 returns a negative value at once when no input buffer is free.
        return ((MediaCodec) this.codec).dequeueInputBuffer(0L);
    }

    @Override // codec.CodecAdapter
    public void setFrameRenderedListener(FrameListener frameListener, Handler handler) {
        ((MediaCodec) this.codec).setOnFrameRenderedListener(new FrameListenerAdapter(this, frameListener, 1), handler);
    }

    /**
     * In this role the holder is the Registry and the codec is the BackCallback. The callback is
     * detached from the registry and from this owner, and then its cancel action runs once.
     */
    public void unregister() {
        Registry registry = (Registry) this.holder;
        Listeners listeners = registry.listeners;
        BackCallback callback = (BackCallback) this.codec;
        listeners.remove(callback);
        // current is cleared only when it points at this callback, so another active callback
        // stays in place.
        if (Checks.areEqual(registry.current, callback)) {
            registry.current = null;
        }
        callback.owners.remove(this);
        BaseCallback cancellable = callback.cancellable;
        if (cancellable != null) {
            ((ActionCallback) cancellable).invoke();
        }
        // The action is cleared after invoking it, so a second unregister does not run it again.
        callback.cancellable = null;
    }

    public void clear() {
        this.codec = null;
        this.holder = null;
    }

    /**
     * Scans children from fromIndex toward toIndex, in either direction, with toIndex excluded. A
     * match on boundsFlag1 returns at once. Otherwise the last child matching boundsFlag2 is
     * returned, or null. A flag of 0 skips that test. When fromIndex equals toIndex, no child is
     * looked at and null is returned.
     */
    public View findViewInRange(int fromIndex, int toIndex, int boundsFlag1, int boundsFlag2) {
        View view;
        ViewBounds viewBounds = (ViewBounds) this.holder;
        SessionController sessionController = (SessionController) this.codec;
        int startBound = sessionController.getStartBound();
        int endBound = sessionController.getEndBound();
        int step = toIndex > fromIndex ? 1 : -1;
        View acceptableView = null;
        while (fromIndex != toIndex) {
            switch (sessionController.orientation) {
                case 0:
                    view = sessionController.layoutManager.getChildAt(fromIndex);
                    break;
                default:
                    view = sessionController.layoutManager.getChildAt(fromIndex);
                    break;
            }
            int decoratedStart = sessionController.getDecoratedStart(view);
            int decoratedEnd = sessionController.getDecoratedEnd(view);
            // The shared ViewBounds is overwritten for each child, so after the call it still
            // holds the last child inspected.
            viewBounds.parentStart = startBound;
            viewBounds.parentEnd = endBound;
            viewBounds.childStart = decoratedStart;
            viewBounds.childEnd = decoratedEnd;
            if (boundsFlag1 != 0) {
                viewBounds.criteria = boundsFlag1;
                if (viewBounds.matches()) {
                    return view;
                }
            }
            if (boundsFlag2 != 0) {
                viewBounds.criteria = boundsFlag2;
                if (viewBounds.matches()) {
                    // Later matches replace earlier ones, so the fallback is the match closest to
                    // toIndex.
                    acceptableView = view;
                }
            }
            fromIndex += step;
        }
        return acceptableView;
    }

    /**
     * The path is built once. The second null check under the lock stops two threads from both
     * creating it. The file is PersistedInstallation.<appId>.json in the app files directory.
     */
    public File getPersistenceFile() {
        if (((File) this.codec) == null) {
            synchronized (this) {
                if (((File) this.codec) == null) {
                    AppInfo appInfo = (AppInfo) this.holder;
                    appInfo.ensureInitialized();
                    this.codec = new File(appInfo.context.getFilesDir(), "PersistedInstallation." + ((AppInfo) this.holder).getAppId() + ".json");
                }
            }
        }
        return (File) this.codec;
    }

    /**
     * Status is stored as its ordinal. The JSON is written to a temp file in the same directory
     * and then renamed over the real file, so readers find either the old contents or the new ones
     * in full. JSON and I/O errors, including a failed rename, are dropped.
     */
    public void writeToFile(InstallationData installationData) {
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("Fid", installationData.fid);
            jSONObject.put("Status", IntHashCombiner.ordinalOf(installationData.status));
            jSONObject.put("AuthToken", installationData.authToken);
            jSONObject.put("RefreshToken", installationData.refreshToken);
            jSONObject.put("TokenCreationEpochInSecs", installationData.tokenCreationEpochInSecs);
            jSONObject.put("ExpiresInSecs", installationData.expiresInSecs);
            jSONObject.put("FisError", installationData.fisError);
            AppInfo appInfo = (AppInfo) this.holder;
            appInfo.ensureInitialized();
            File tempFile = File.createTempFile("PersistedInstallation", "tmp", appInfo.context.getFilesDir());
            FileOutputStream fileOutputStream = new FileOutputStream(tempFile);
            fileOutputStream.write(jSONObject.toString().getBytes("UTF-8"));
            // The stream is closed before the rename, so every byte is written out under the temp
            // name first.
            fileOutputStream.close();
            if (!tempFile.renameTo(getPersistenceFile())) {
                throw new IOException("unable to rename the tmpfile to PersistedInstallation");
            }
        } catch (JSONException | IOException e) {
            // Failures are ignored.
        }
    }

    public boolean checkView(View child) {
        ViewBounds viewBounds = (ViewBounds) this.holder;
        SessionController sessionController = (SessionController) this.codec;
        viewBounds.parentStart = sessionController.getStartBound();
        viewBounds.parentEnd = sessionController.getEndBound();
        viewBounds.childStart = sessionController.getDecoratedStart(child);
        viewBounds.childEnd = sessionController.getDecoratedEnd(child);
        // The same fixed criteria is set on every call.
        viewBounds.criteria = 24579;
        return viewBounds.matches();
    }

    /**
     * The file is read in 16 KB chunks until end of stream. A missing, unreadable or malformed
     * file yields an empty object, so strings default to null and numbers and the status ordinal
     * default to 0.
     */
    public InstallationData readFromFile() {
        JSONObject jSONObject;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[16384];
        try {
            try (FileInputStream fileInputStream = new FileInputStream(getPersistenceFile())) {
                while (true) {
                    int read = fileInputStream.read(buffer, 0, 16384);
                    if (read < 0) {
                        jSONObject = new JSONObject(byteArrayOutputStream.toString());
                        break;
                    }
                    byteArrayOutputStream.write(buffer, 0, read);
                }
            }
        } catch (IOException | JSONException e) {
            jSONObject = new JSONObject();
        }
        String fid = jSONObject.optString("Fid", null);
        int statusOrdinal = jSONObject.optInt("Status", 0);
        String authToken = jSONObject.optString("AuthToken", null);
        String refreshToken = jSONObject.optString("RefreshToken", null);
        long tokenCreationEpochInSecs = jSONObject.optLong("TokenCreationEpochInSecs", 0L);
        long expiresInSecs = jSONObject.optLong("ExpiresInSecs", 0L);
        String fisError = jSONObject.optString("FisError", null);
        // The stored ordinal indexes the status array directly, so a value outside it throws
        // ArrayIndexOutOfBoundsException. A status that maps to 0 is rejected with
        // NullPointerException.
        int registrationStatus = IntHashCombiner.valuesOf(5)[statusOrdinal];
        if (registrationStatus == 0) {
            throw new NullPointerException("Null registrationStatus");
        }
        String missing;
        if (registrationStatus == 0) {
            missing = " registrationStatus";
        } else {
            missing = "";
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        // expiresInSecs is passed before tokenCreationEpochInSecs here, the reverse of the JSON
        // order.
        return new InstallationData(fid, registrationStatus, authToken, refreshToken, expiresInSecs, tokenCreationEpochInSecs, fisError);
    }

    /**
     * In the layout role, codec is the controller and holder is a fresh ViewBounds with criteria
     * 0.
     */
    public MediaCodecAdapter(SessionController sessionController) {
        this.codec = sessionController;
        this.holder = new ViewBounds();
        ((ViewBounds) this.holder).criteria = 0;
    }

    /**
     * Both fields start null. getPersistenceFile fills codec lazily, but holder must already be
     * set to the AppInfo.
     */
    public MediaCodecAdapter() {
    }
}
