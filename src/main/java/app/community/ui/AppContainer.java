/*
 * Builds the app's shared services in one constructor and exposes them through final fields and
 * getters. The constructor first makes the retrofit object and the token store, then the local
 * database with three migrations, then the HTTP client with two interceptors, a refresh
 * configurator and three timeouts, and finally a reflective proxy implementing KcpApi plus the
 * Repository. The order matters because each later step reads fields set by an earlier one. The
 * static getInstance and from both delegate to CrashReporter.INSTANCE.getRepository. Many of the
 * getters return the same few fields under different names.
 */
package app.community.ui;

import android.content.Context;
import android.provider.Settings;

import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import org.zalrolix.kcommunity.data.LocalDatabase;
import org.zalrolix.kcommunity.network.KcpApi;

public final class AppContainer {
    public final KcpApi api;
    public final LocalDatabase database;
    public final dc.w_2 httpClient;
    public final Repository repository;
    public final f6.r0_2 tokenStore;
    /** The signed-in member's own profile (My Profile). */
    public final SocialRepository socialRepository = new SocialRepository(this);
    /** Page detail, update and deletion for the community screens. */
    public final CommunityRepository communityRepository = new CommunityRepository(this);
    public final na.d_2 retrofit;
    // The application context, kept for the feed refresh's media prefetch (storage.prefetchConversationMedia).
    public final Context context;
    public static volatile AppContainer instance;
    /**
     * The first two arguments of the three migrations form the chain 1, 2, 3, 4, and all three are
     * registered together on the database builder.
     */
    public static final CacheMigration migration1To2 = new CacheMigration(1, 2, 0);
    public static final CacheMigration migration2To3 = new CacheMigration(2, 3, 1);
    public static final CacheMigration migration3To4 = new CacheMigration(3, 4, 2);
    public static final CrashReporter sharedMigrationHelper = CrashReporter.INSTANCE;

    /**
     * Field initializers run before this body, so socialRepository and communityRepository receive
     * this while api, database, tokenStore and the other finals are still null. Anything they read
     * from the container during their own construction is therefore null.
     */
    public AppContainer(Context appContext) {
        // Only the application context is kept, so an Activity passed in is not held by the
        // container.
        Context context = appContext.getApplicationContext();
        this.context = context;

        pa.g_2 gsonBuilder = pa.g_2.m;
        HashMap serializers = new HashMap();
        ArrayList builder = new ArrayList();
        ArrayList otherFactories = new ArrayList();
        LinkedList filters = new LinkedList();
        // Both source lists are empty, so allFactories ends up empty, with an initial capacity of
        // 0 + 0 + 3 = 3. If entries were added, the ones from builder would come first in reverse
        // order, followed by the ones from otherFactories, also reversed.
        ArrayList allFactories = new ArrayList(builder.size() + otherFactories.size() + 3);
        allFactories.addAll(builder);
        Collections.reverse(allFactories);
        ArrayList reversedFactories = new ArrayList(otherFactories);
        Collections.reverse(reversedFactories);
        allFactories.addAll(reversedFactories);
        boolean supportFlag = ta.b_2.a;
        HashMap serializersCopy = new HashMap(serializers);
        new ArrayList(builder);
        new ArrayList(otherFactories);
        // It is built before anything else because the refresh configurator, the zc.a_2 call
        // adapter and Repository all receive it.
        retrofit = new na.d_2(
                gsonBuilder,
                serializersCopy,
                allFactories,
                new ArrayList(filters)
        );

        kb.k_2.d(context, "appContext");
        tokenStore = new f6.r0_2(context);
        // Settings.Secure can return null for this key, so a fixed fallback keeps the device id
        // non-null for the refresh configurator.
        String androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
        if (androidId == null) {
            androidId = "android-device";
        }
        // The URL produced on the next lines must parse to a path whose last segment is empty,
        // meaning it ends in '/'. Otherwise the constructor throws IllegalArgumentException at the
        // base URL check further down.
        String useBaseUrl = org.zalrolix.kcommunity.network.Backend.url("https://www.forum-host.example/community");
        // Drop the "/community" suffix and any trailing slashes, then end with a single '/'
        String baseUrl = x.k0_2.a(sb.h_2.v0(sb.h_2.j0(useBaseUrl, "/community"), '/'), "/");
        k6.n_2 databaseBuilder = lc.c_2.u(
                context,
                LocalDatabase.class,
                "kcommunity.db"
        );
        // Migrations have to be added before b() builds the database on the following line.
        databaseBuilder.a(
                migration1To2,
                migration2To3,
                migration3To4
        );

        // The database must exist here so its pendingOperationDao can be handed to Repository at
        // the very end.
        database = (LocalDatabase)databaseBuilder.b();

        // Interceptors are appended to clientBuilder.c in this order, protocol first and then
        // auth. The protocol interceptor shares tokenStore with the refresh configurator.
        dc.v_2 clientBuilder = new dc.v_2();
        ic.a_2 protocolInterceptor = new ic.a_2(2, tokenStore);
        clientBuilder.c.add(protocolInterceptor);
        rc.b_2 authInterceptor = new rc.b_2();
        authInterceptor.b = 2;
        clientBuilder.c.add(authInterceptor);
        // This is a separate instance from httpClient, created with no arguments before the
        // builder is finished. It, not httpClient, is what the refresh configurator holds in field
        // l.
        dc.w_2 currentClientRef = new dc.w_2();
        String refreshUrl = x.k0_2.a(baseUrl, "api/mobile/v1/auth/refresh");
        kb.k_2.e(refreshUrl, "refreshUrl");
        // The configurator collects everything a token refresh needs: the token store, a client,
        // the refresh URL, the device id and the retrofit object. It is installed on the builder
        // as field g.
        vc.u_2 refreshConfigurator = new vc.u_2(0);
        refreshConfigurator.k = tokenStore;
        refreshConfigurator.l = currentClientRef;
        refreshConfigurator.m = refreshUrl;
        refreshConfigurator.n = androidId;
        refreshConfigurator.o = retrofit;
        clientBuilder.g = refreshConfigurator;
        kb.k_2.e(TimeUnit.SECONDS, "unit");
        // Three durations of 20, 30 and 60, whose unit is named by the TimeUnit.SECONDS check just
        // above.
        clientBuilder.v = ec.b_2.b(20L);
        clientBuilder.w = ec.b_2.b(30L);
        clientBuilder.x = ec.b_2.b(60L);
        httpClient = new dc.w_2(clientBuilder);

        ArrayList builder3 = new ArrayList();
        ArrayList builder2 = new ArrayList();
        Objects.requireNonNull(baseUrl, "baseUrl == null");
        dc.p_2 urlBuilderU = new dc.p_2();
        urlBuilderU.c(null, baseUrl);
        dc.q_2 baseUrlParsed = urlBuilderU.a();
        ArrayList pathSegments = baseUrlParsed.f;
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrlParsed);
        }
        // builder3 ends up holding exactly one entry, and that entry shares the retrofit object
        // built above.
        builder3.add(new zc.a_2(this.retrofit));

        f3.l_2 platform = yc.i0.a;
        yc.a_2 defaultFactory = yc.i0.c;
        ArrayList converterFactories = new ArrayList(builder2);
        List defaults = defaultFactory.a(platform);
        converterFactories.addAll(defaults);

        List platformAdapters = defaultFactory.b();
        int platformAdaptersSize = platformAdapters.size();
        // The list is ordered as yc.b_2(0) first, then the zc.a_2 entry, then the platform
        // adapters. With one platform adapter, the capacity is 1 + 1 + 1 = 3.
        ArrayList callAdapterFactories = new ArrayList(builder3.size() + 1 + platformAdaptersSize);
        callAdapterFactories.add(new yc.b_2(0));
        callAdapterFactories.addAll(builder3);
        callAdapterFactories.addAll(platformAdapters);

        // Both lists are wrapped as unmodifiable before being handed over, so the configurator
        // cannot change them.
        List immutableCallAdapters = Collections.unmodifiableList(callAdapterFactories);
        List immutableConverters = Collections.unmodifiableList(converterFactories);

        int defaultCallAdaptersSize = defaults.size();

        // A second vc.u_2 instance, used this time for the API. It gets a fresh ConcurrentHashMap
        // together with the finished httpClient, the parsed base URL and both lists. It becomes
        // the proxy's invocation handler state below.
        vc.u_2 retrofitConfigurator = new vc.u_2(0);
        retrofitConfigurator.k = new ConcurrentHashMap();
        retrofitConfigurator.l = this.httpClient;
        retrofitConfigurator.m = baseUrlParsed;
        retrofitConfigurator.n = immutableCallAdapters;
        retrofitConfigurator.o = immutableConverters;

        if (!KcpApi.class.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        } else {
            // Reject generic declarations anywhere in the interface hierarchy
            ArrayDeque queue = new ArrayDeque(1);
            // The interfaces are walked breadth first. If KcpApi extended a generic Base<T>, the
            // message would read "Type parameters are unsupported on Base which is an interface of
            // KcpApi", using full class names.
            queue.add(KcpApi.class);

            while (!queue.isEmpty()) {
                Class next = (Class)queue.removeFirst();
                if (next.getTypeParameters().length != 0) {
                    StringBuilder sb = new StringBuilder("Type parameters are unsupported on ");
                    sb.append(next.getName());
                    if (next != KcpApi.class) {
                        sb.append(" which is an interface of ");
                        sb.append(KcpApi.class.getName());
                    }

                    throw new IllegalArgumentException(sb.toString());
                }

                // Superinterfaces are queued as they are found. An interface reached through two
                // paths is checked twice, which only repeats the same test.
                Collections.addAll(queue, (Object[])next.getInterfaces());
            }

            // Every method call on api is dispatched to yc.o0_2, which is built around
            // retrofitConfigurator.
            Object proxyObject = Proxy.newProxyInstance(
                    KcpApi.class.getClassLoader(),
                    new Class[]{KcpApi.class},
                    new yc.o0_2(retrofitConfigurator)
            );
            kb.k_2.d(proxyObject, "create(...)");
            api = (KcpApi)proxyObject;
            // Repository comes last because it needs httpClient, tokenStore, the database's DAO
            // and retrofit, all of which are now set.
            vc.p_2 pendingOperationDao = database.pendingOperationDao();
            repository = new Repository(
                    httpClient,
                    tokenStore,
                    pendingOperationDao,
                    retrofit
            );
        }
    }

    /**
     * The static instance field is not read here; the result comes entirely from
     * CrashReporter.INSTANCE.getRepository.
     */
    public static AppContainer getInstance(Context context) {
        return CrashReporter.INSTANCE.getRepository(context);
    }

    /** The same singleton under the name PhotoBackupJob uses. */
    public static AppContainer from(Context context) {
        return getInstance(context);
    }

    public final KcpApi getApi() {
        return api;
    }

    public final LocalDatabase getDatabase() {
        return database;
    }

    /** The session store under the name MiscUtils.userKey reads (graph.sessionStore): the token store. */
    public final f6.r0_2 getSessionStore() {
        return tokenStore;
    }

    public final na.d_2 getRetrofit() {
        return retrofit;
    }

    // The names CommunityRefreshCoroutine calls for the members above.
    public final KcpApi api() {
        return api;
    }

    public final LocalDatabase database() {
        return database;
    }

    /** The Gson under the stub name TalreZoCache.parseBootstrap takes; both names stand for com.google.gson.Gson. */
    public final json.Gson retrofit() {
        return (json.Gson) (Object) retrofit;
    }

    /** The local store the feed refresh writes to (storage.writeStore): the database. */
    public final LocalDatabase getLocalStore() {
        return database;
    }

    /** The API under the name PhotoBackupUiKt uses. */
    public final KcpApi getClient() {
        return api;
    }

    /** The Gson instance as the real type, for PhotoBackupUiKt's typed reads. */
    public final com.google.gson.Gson getGson() {
        return (com.google.gson.Gson) (Object) retrofit;
    }

    /** The local database under the name the offline queue (ui/ActionSyncer.kt) reads. */
    public final LocalDatabase getLocal() {
        return database;
    }

    /** The Gson under the name the mailbox load (app/mail/SuspendTask.kt) reads. */
    public final na.d_2 getJson() {
        return retrofit;
    }

    /** The local database, which the constructor always builds. */
    public final LocalDatabase requireLocal() {
        return database;
    }
}
