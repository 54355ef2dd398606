// Stand-in for a third-party HTTP logging interceptor: hands on to okhttp3.logging.
package e.b;

import okhttp3.logging.HttpLoggingInterceptor;

public class a_2 {
    public enum a_3 { HEADERS }

    public final HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();

    public void a(a_3 level) {
        interceptor.setLevel(HttpLoggingInterceptor.Level.valueOf(level.name()));
    }
}
