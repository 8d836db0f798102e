package app.sync;

import android.content.Context;

import androidx.work.impl.WorkDatabase;

import config.AppConfiguration;

import factory.ValueFactory;

import foreground.ForegroundHandler;

import ids.IdGenerator;

import java.util.ArrayList;
import java.util.concurrent.Executor;

import monitor.Monitor;

import org.zalrolix.kcommunity.data.LocalDatabase;

import provide.InstanceProvider;

import scheduling.Registry;
import scheduling.TaskRunner;

import store.StoreBinding;
import store.StoreCallback;
import store.TaskScheduler;
import store.WorkEntry;

import tasks.TaskFactory;

import tokens.TokenStore;

import work.ExtraState;
import work.WorkConfig;

import worker.SyncEngine;

/**
 * Fields are typed Object because the two constructors store different types in them. get() casts
 * them as providers, so it works only on an instance built from a LocalDatabase.
 */
public final class SyncWorkProvider implements ValueFactory {
    public Object source;
    public Object statusProvider;
    public Object workSpecProvider;
    public Object taskProvider;
    public Object executorProvider;
    public Object storeProvider;
    public Object appContext;

    /**
     * Binds one provider per SyncEngine dependency, using slots 12 to 17 of the same source. The
     * source itself also supplies the Context.
     */
    public SyncWorkProvider(LocalDatabase source) {
        this.source = source;
        this.statusProvider = new StoreBinding(source, 12, false);
        this.workSpecProvider = new StoreBinding(source, 13);
        this.taskProvider = new StoreBinding(source, 14);
        this.executorProvider = new StoreBinding(source, 15);
        this.storeProvider = new StoreBinding(source, 16);
        this.appContext = new StoreBinding(source, 17);
        new StoreCallback(source, 26);
    }

    @Override
    public Object get() {
        // Every call builds a new SyncEngine with its own IdGenerator and Monitor. Only the
        // providers' results can be shared between engines.
        Context context = (Context) ((InstanceProvider) this.source).get();
        AppConfiguration configuration = (AppConfiguration) ((InstanceProvider) this.statusProvider).get();
        TaskRunner taskExecutor = (TaskRunner) ((InstanceProvider) this.workSpecProvider).get();
        // This slot is read as a TokenStore, not an InstanceProvider like the others. It must keep
        // yielding a ConflictDao.
        ConflictDao conflictDao = (ConflictDao) ((TokenStore) this.taskProvider).get();
        Executor executor = (Executor) ((InstanceProvider) this.executorProvider).get();
        TaskFactory taskFactory = (TaskFactory) ((InstanceProvider) this.storeProvider).get();
        IdGenerator idGenerator = new IdGenerator(9);
        Monitor ial = new Monitor(9, false);
        Registry registry = (Registry) ((InstanceProvider) this.appContext).get();
        return new SyncEngine(context, configuration, taskExecutor, conflictDao,
                executor, taskFactory, idGenerator, ial, registry);
    }

    public SyncWorkProvider(Context context, WorkConfig source, TaskScheduler statusProvider,
                            ForegroundHandler workSpecProvider, WorkDatabase taskProvider, WorkEntry executorProvider, ArrayList storeProvider) {
        this.source = source;
        this.statusProvider = statusProvider;
        this.workSpecProvider = workSpecProvider;
        this.taskProvider = taskProvider;
        this.executorProvider = executorProvider;
        this.storeProvider = storeProvider;
        // Keeps the application context rather than the caller's, so a short-lived context such as
        // an Activity is not retained.
        Context applicationContext = context.getApplicationContext();
        this.appContext = applicationContext;
        new ExtraState();
    }

    public SyncWorkProvider() {}
}
