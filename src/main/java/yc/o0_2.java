package yc;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * The API proxy's handler. R8 inlined Retrofit's builder and create() into AppContainer, which hands its
 * configuration over in a vc.u_2; this builds the real Retrofit from it and answers each call through it.
 */
public final class o0_2 implements InvocationHandler {
    private final vc.u_2 configuration;
    private volatile InvocationHandler delegate;

    public o0_2(vc.u_2 configuration) {
        this.configuration = configuration;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        InvocationHandler handler = delegate;
        if (handler == null) {
            Retrofit.Builder builder = new Retrofit.Builder()
                    .client((OkHttpClient) configuration.l)
                    .baseUrl((HttpUrl) configuration.m);
            // Retrofit adds its built-in and platform factories itself.
            for (Object factory : (List<?>) configuration.n) {
                if (factory instanceof Converter.Factory) builder.addConverterFactory((Converter.Factory) factory);
            }
            for (Object factory : (List<?>) configuration.o) {
                if (factory instanceof CallAdapter.Factory) builder.addCallAdapterFactory((CallAdapter.Factory) factory);
            }
            Object service = builder.build().create(proxy.getClass().getInterfaces()[0]);
            handler = Proxy.getInvocationHandler(service);
            delegate = handler;
        }
        return handler.invoke(proxy, method, args);
    }
}
