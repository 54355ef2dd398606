// Stand-in for a third-party HTTP client and its builder: hands on to okhttp3.OkHttpClient.
package e;

import okhttp3.OkHttpClient;

public class I {
    public final OkHttpClient client;

    I(OkHttpClient client) {
        this.client = client;
    }

    public static class a_2 {
        private final OkHttpClient.Builder builder = new OkHttpClient.Builder();

        public void a(f_2 cache) {
            builder.cache(cache.cache);
        }

        public void a(boolean retryOnConnectionFailure) {
            builder.retryOnConnectionFailure(retryOnConnectionFailure);
        }

        public void a(e.b.a_2 logging) {
            builder.addInterceptor(logging.interceptor);
        }

        public I a() {
            return new I(builder.build());
        }
    }
}
