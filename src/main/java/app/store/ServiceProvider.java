/*
 * Supplies one of two objects from a context provider, chosen by type. Type 0 returns the package
 * name, and any other type builds a new EventDatabaseHelper at the current schema version with a
 * fixed database name.
 */
package app.store;

import android.content.Context;

import di.Factory;

import inject.Provider;

public final class ServiceProvider implements Factory {
    public final int type;
    public final Provider contextProvider;

    public ServiceProvider(Provider provider, int type) {
        this.type = type;
        this.contextProvider = provider;
    }

    @Override
    public final Object get() {
        Object result;
        switch (this.type) {
            case 0:
                Context context = (Context) this.contextProvider.get();
                String packageName = context.getPackageName();
                // A null package name is rejected with a NullPointerException rather than returned
                // to the caller.
                if (packageName == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                result = packageName;
                break;
            default:
                Context appContext = (Context) this.contextProvider.get();
                int schemaVersion = Integer.valueOf(EventDatabaseHelper.SCHEMA_VERSION);
                result = new EventDatabaseHelper(schemaVersion, appContext, "com.google.android.datatransport.events");
        }

        return result;
    }
}
