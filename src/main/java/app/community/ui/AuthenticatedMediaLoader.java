/*
 * Fetches a URL through the client's HTTP client and keeps the bytes in a per-URL file under the
 * app cache directory, then returns that File or null. The file name comes from a SHA-256 digest
 * of the URL, so repeated calls for the same URL reuse the stored copy instead of downloading
 * again. q makes a fresh instance with the same URL, context, client and variant plus the given
 * scope, f chains q with t, and t does the work. Variant 0 stores under authenticated-media with
 * the bare digest name. Any other variant stores under authenticated-video with a .media suffix
 * and a different formatter argument.
 */
package app.community.ui;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.security.MessageDigest;

public final class AuthenticatedMediaLoader extends db.i_2 implements jb.e_2 {
    /**
     * Set by q on the copy it returns; t only casts it and makes no further use of it.
     */
    public Object scope;
    /**
     * Chooses the cache layout in t: 0 selects the media directory and anything else the video
     * directory. q passes 0 or 1 to the copy it builds.
     */
    public final int variant;
    public final String url;
    public final Context context;
    public final DriveViewModel client;

    public AuthenticatedMediaLoader(String url, Context context, DriveViewModel client, bb.d_2 completion, int variant) {
        super(2, completion);
        this.variant = variant;
        this.url = url;
        this.context = context;
        this.client = client;
    }

    @Override
    public final Object f(Object scope, Object completion) {
        switch (this.variant) {
            case 0: {
                // Both branches behave the same: a copy bound to completion and scope is built by
                // q, and its t is run with xa.n_2.a.
                return ((AuthenticatedMediaLoader) this.q((bb.d_2) completion, (ub.v_2) scope)).t(xa.n_2.a);
            }
            default: {
                return ((AuthenticatedMediaLoader) this.q((bb.d_2) completion, (ub.v_2) scope)).t(xa.n_2.a);
            }
        }
    }

    @Override
    public final bb.d_2 q(bb.d_2 completion, Object scope) {
        switch (this.variant) {
            case 0: {
                AuthenticatedMediaLoader request = new AuthenticatedMediaLoader(this.url, this.context, this.client, completion, 0);
                request.scope = scope;
                return request;
            }
            default: {
                AuthenticatedMediaLoader request = new AuthenticatedMediaLoader(this.url, this.context, this.client, completion, 1);
                request.scope = scope;
                return request;
            }
        }
    }

    @Override
    public final Object t(Object value) {
        switch (this.variant) {
            case 0: {
                w8.a_2.J(value);
                ub.v_2 scope = (ub.v_2) this.scope;
                String url = this.url;
                Context context = this.context;
                DriveViewModel client = this.client;
                Object result;
                try {
                    MessageDigest instance = MessageDigest.getInstance("SHA-256");
                    byte[] getBytes = url.getBytes(sb.a_2.a);
                    kb.k_2.d(getBytes, "getBytes(...)");
                    byte[] bytes = instance.digest(getBytes);
                    kb.k_2.d(bytes, "digest(...)");
                    // The same URL always yields the same digest and therefore the same file name,
                    // which lets the cache lookup below work across calls.
                    String fileName = ya.k_2.n0(bytes, "", new j7.d_2(3), 30);
                    File cacheDir = new File(context.getCacheDir(), "authenticated-media");
                    // The return value is ignored; if the directory cannot be created, opening the
                    // output stream fails and the outer catch handles the exception.
                    cacheDir.mkdirs();
                    File file = new File(cacheDir, fileName);
                    // Download only when no non-empty cached copy exists
                    if (!file.isFile() || file.length() == 0L) {
                        dc.w_2 httpClient = client.httpClient;
                        vc.u_2 newRequest = new vc.u_2();
                        newRequest.P(url);
                        newRequest.G("GET", null);
                        // Any exception from building or executing the request skips the later
                        // file check and lands in the outer catch.
                        dc.c0_2 response = httpClient.a(newRequest.q()).f();
                        try {
                            // If response.d() is false or the body is null, nothing is written,
                            // and the check after the download decides the result from whatever
                            // file already exists.
                            if (response.d()) {
                                dc.f0_2 body = response.q;
                                if (body != null) {
                                    FileOutputStream output = new FileOutputStream(file);
                                    try {
                                        InputStream input = body.e().O();
                                        long copied;
                                        try {
                                            copied = w8.a_2.i(input, output, 65536);
                                        } catch (Throwable th) {
                                            a.a_2.f(input, th);
                                            throw th;
                                        }
                                        input.close();
                                        Long copiedBytes = new Long(copied);
                                    } catch (Throwable th) {
                                        a.a_2.f(output, th);
                                        // The partly written file is removed because the cache
                                        // check only looks at length, so a truncated file left
                                        // here would count as a hit on later calls.
                                        file.delete();
                                        throw th;
                                    }
                                    output.close();
                                }
                            }
                        } catch (Throwable th) {
                            a.a_2.f(response, th);
                            throw th;
                        }
                        // On the normal path the response is closed here; on the failing path it
                        // is handed to a.a_2.f together with the error.
                        response.close();
                    }
                    // Only a regular, non-empty file is returned. For example, a failed request
                    // after an earlier zero-length file leaves result null.
                    result = file.isFile() && file.length() > 0L ? file : null;
                } catch (Throwable th) {
                    // Failures are turned into a value by w8.a_2.l instead of propagating to the
                    // caller.
                    result = w8.a_2.l(th);
                }
                // A result of type xa.j is mapped to null before it is returned.
                return !(result instanceof xa.j) ? result : null;
            }
            default: {
                w8.a_2.J(value);
                ub.v_2 scope = (ub.v_2) this.scope;
                String url = this.url;
                Context context = this.context;
                DriveViewModel client = this.client;
                Object result;
                try {
                    MessageDigest instance = MessageDigest.getInstance("SHA-256");
                    byte[] getBytes = url.getBytes(sb.a_2.a);
                    kb.k_2.d(getBytes, "getBytes(...)");
                    byte[] bytes = instance.digest(getBytes);
                    kb.k_2.d(bytes, "digest(...)");
                    String fileName = ya.k_2.n0(bytes, "", new j7.d_2(11), 30);
                    // Same flow as variant 0, but with a different formatter argument and
                    // directory, and the name gets a .media suffix, so the two variants never
                    // share a file for the same URL.
                    File cacheDir = new File(context.getCacheDir(), "authenticated-video");
                    cacheDir.mkdirs();
                    File file = new File(cacheDir, fileName.concat(".media"));
                    // Download only when no non-empty cached copy exists
                    if (!file.isFile() || file.length() == 0L) {
                        dc.w_2 httpClient = client.httpClient;
                        vc.u_2 newRequest = new vc.u_2();
                        newRequest.P(url);
                        newRequest.G("GET", null);
                        dc.c0_2 response = httpClient.a(newRequest.q()).f();
                        try {
                            if (response.d()) {
                                dc.f0_2 body = response.q;
                                if (body != null) {
                                    FileOutputStream output = new FileOutputStream(file);
                                    try {
                                        InputStream input = body.e().O();
                                        long copied;
                                        try {
                                            copied = w8.a_2.i(input, output, 65536);
                                        } catch (Throwable th) {
                                            a.a_2.f(input, th);
                                            throw th;
                                        }
                                        input.close();
                                        Long copiedBytes = new Long(copied);
                                    } catch (Throwable th) {
                                        a.a_2.f(output, th);
                                        // Deleted for the same reason as in variant 0: a truncated
                                        // file would otherwise pass the length check later.
                                        file.delete();
                                        throw th;
                                    }
                                    output.close();
                                }
                            }
                        } catch (Throwable th) {
                            a.a_2.f(response, th);
                            throw th;
                        }
                        response.close();
                    }
                    // Same outcome rule as variant 0: a non-empty regular file is returned,
                    // otherwise null.
                    result = file.isFile() && file.length() > 0L ? file : null;
                } catch (Throwable th) {
                    result = w8.a_2.l(th);
                }
                return !(result instanceof xa.j) ? result : null;
            }
        }
    }
}
