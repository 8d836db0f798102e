/*
 * Builds one of two image caches, chosen by the type fixed at construction. Type 0 yields an
 * in-memory cache sized from the device memory class, and any other type yields a disk cache under
 * the app cache directory. The memory path wraps a size-bounded strong cache and a weak store, and
 * the same weak store is handed to both layers. The disk path keeps its instance in a shared
 * holder, so once one exists it is returned instead of a new one being built.
 */
package app.media;

import android.app.ActivityManager;
import android.content.Context;
import android.os.StatFs;

import cacheimpl.StrongCacheImpl;

import caches.EmptyStrongCache;

import diskcache.DiskCacheImpl;

import fileio.FileStore;
import fileio.FileStores;
import fileio.FsPath;

import files.FileHelpers;

import functions.ActionCallback;

import imageutil.DiskCacheHolder;

import java.io.File;

import loader.LoaderBuilder;

import memorycache.CombinedMemoryCache;
import memorycache.SizedCache;
import memorycache.StrongCache;

import player.WeakCacheStore;

import ranges.Ranges;

import runtime.Intrinsics;

import scheduling.IoScheduler;

import util.PathConversions;

public final class CacheProvider implements ActionCallback {
    public final int type;
    public final LoaderBuilder owner;

    public CacheProvider(LoaderBuilder loaderBuilder, int type) {
        this.type = type;
        this.owner = loaderBuilder;
    }

    @Override
    public final Object create() {
        int cacheType = this.type;
        LoaderBuilder obj = this.owner;
        switch (cacheType) {
            case 0:
                Context context = (Context) obj.context;
                StrongCache memoryCache;
                // Share of the app's memory class given to the memory cache
                double memoryCachePercentage = 0.2;
                // Low-RAM devices get 15% instead of 20%; if the lookup throws, the 20% share
                // stays.
                try {
                    ActivityManager am = context.getSystemService(ActivityManager.class);
                    Intrinsics.checkNotNull(am);
                    if (am.isLowRamDevice()) {
                        memoryCachePercentage = 0.15;
                    }
                }
                catch (Exception unused) {
                }
                int cacheSize = 0;
                WeakCacheStore weakCache = new WeakCacheStore(7, false);
                if (memoryCachePercentage > 0.0d) {
                    // 256 is the fallback memory class, kept when the ActivityManager lookup
                    // throws.
                    int memClass = 256;

                    try {
                        ActivityManager am = context.getSystemService(ActivityManager.class);
                        Intrinsics.checkNotNull(am);
                        // 0x100000 marks an app that requested a large heap
                        if ((context.getApplicationInfo().flags & 1048576) != 0) {
                            memClass = am.getLargeMemoryClass();
                        } else {
                            memClass = am.getMemoryClass();
                        }
                    }
                    catch (Exception unused) {
                    }

                    // Memory class is in megabytes, so it is scaled to bytes: class 256 at share
                    // 0.2 gives 53687091 bytes after truncation, and at 0.15 it gives 40265318.
                    cacheSize = (int) (memoryCachePercentage * memClass * 1024 * 1024);
                }


                if (cacheSize > 0) {
                    StrongCacheImpl strongCache = new StrongCacheImpl();
                    memoryCache = strongCache;
                    // The SizedCache receives the strong cache as its second argument while the
                    // strong cache holds it in entries, so the two are linked both ways.
                    strongCache.weakCache = weakCache;
                    strongCache.entries = new SizedCache(cacheSize, strongCache);
                } else {
                    memoryCache = new EmptyStrongCache(24, weakCache);
                }

                return new CombinedMemoryCache(memoryCache, weakCache);

            default:
                DiskCacheHolder holder = DiskCacheHolder.INSTANCE;
                Context appContext = (Context) obj.context;
                DiskCacheImpl diskCache;
                // The holder lock makes the null check and the creation one step, so concurrent
                // calls cannot build two disk caches.
                synchronized (holder) {
                    diskCache = DiskCacheHolder.instance;
                    if (diskCache == null) {
                        FileStore fileSystem = FileStores.SYSTEM;
                        IoScheduler dispatcher = IoScheduler.INSTANCE;
                        File cacheDir = appContext.getCacheDir();
                        if (cacheDir == null) {
                            throw new IllegalStateException("cacheDir == null");
                        }
                        cacheDir.mkdirs();
                        FsPath directory = PathConversions.toPath(FileHelpers.childDirectory(cacheDir));
                        diskCache = new DiskCacheImpl(maxCacheSize(directory), fileSystem, directory, dispatcher);
                        DiskCacheHolder.instance = diskCache;
                    }
                }
                return diskCache;

        }

    }

    /**
     * Returns 2% of the volume's total bytes, clamped to between 10 MiB and 250 MiB. A 400 MiB
     * volume gives 8 MiB, which is raised to 10485760. A 64 GiB volume gives about 1.28 GiB, which
     * is cut to 262144000. Any exception falls back to the 10 MiB floor.
     */
    private static long maxCacheSize(FsPath directory) {
        long maxSizeBytes;
        try {
            File path = directory.toFile();
            path.mkdir();

            StatFs stats = new StatFs(path.getAbsolutePath());
            long maxSize = (long) (0.02 * stats.getBlockCountLong() * stats.getBlockSizeLong());
            long upperBound = 262144000L;
            maxSizeBytes = Ranges.coerceIn(maxSize, 10485760L, upperBound);
        }
        catch (Exception unused) {
            maxSizeBytes = 10485760L;
        }

        return maxSizeBytes;
    }
}
