// Stand-in for Retrofit 2's retrofit2.Retrofit and Retrofit.Builder (obfuscated names q.e0, q.e0.b); hands on to the served retrofit2.
package q;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Creates the API interfaces: a(Class) = create.
 */
public final class e0 {
    private final Retrofit retrofit;

    e0(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    /**
     * create
     */
    public <T> T a(Class<T> service) {
        return retrofit.create(service);
    }

    /**
     * The builder: a(String) base URL, a(OkHttpClient) client, d converter factories,
     * e call-adapter factories, a() build.
     */
    public static final class b {
        private final Retrofit.Builder builder = new Retrofit.Builder();
        public final List<j_2.a> d = new ArrayList<>();
        public final List<c_2.a> e = new ArrayList<>();

        /**
         * baseUrl
         */
        public b a(String baseUrl) {
            builder.baseUrl(baseUrl);
            return this;
        }

        /**
         * client
         */
        public b a(OkHttpClient client) {
            builder.client(client);
            return this;
        }

        /**
         * build
         */
        public e0 a() {
            for (j_2.a factory : d) {
                builder.addConverterFactory(factory);
            }
            for (c_2.a factory : e) {
                builder.addCallAdapterFactory(factory);
            }
            return new e0(builder.build());
        }
    }
}
