// Stand-in for a third-party REST client and its builder: hands on to retrofit2.Retrofit.
package g;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class w {
    public final Retrofit retrofit;

    w(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    public <T> T a(Class<T> service) {
        return retrofit.create(service);
    }

    public static class a_2 {
        private final Retrofit.Builder builder = new Retrofit.Builder();

        public void a(String baseUrl) {
            builder.baseUrl(baseUrl);
        }

        public void a(Converter.Factory factory) {
            builder.addConverterFactory(factory);
        }

        public void a(e.I client) {
            builder.client(client.client);
        }

        public w a() {
            return new w(builder.build());
        }
    }
}
