// Stand-in for retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory (obfuscated name q.h0.a.h_2); hands on to the served one
// and wraps the Observable it gives back in i.a.f_2.
package q.h0.a;

import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import i.a.f_2;
import io.reactivex.Observable;
import q.c_2;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Call adapters for interface methods that return f_2&lt;T&gt;.
 */
public final class h_2 extends c_2.a {
    private final RxJava2CallAdapterFactory factory = RxJava2CallAdapterFactory.create();

    /**
     * create
     */
    public static h_2 a() {
        return new h_2();
    }

    @Override
    @SuppressWarnings("unchecked")
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        if (getRawType(returnType) != f_2.class) {
            return null;
        }
        Type observableType = TypeToken.getParameterized(Observable.class,
                getParameterUpperBound(0, (ParameterizedType) returnType)).getType();
        CallAdapter<Object, Object> adapter =
                (CallAdapter<Object, Object>) factory.get(observableType, annotations, retrofit);
        return new CallAdapter<Object, Object>() {
            @Override
            public Type responseType() {
                return adapter.responseType();
            }

            @Override
            public Object adapt(Call<Object> call) {
                return new f_2<>((Observable<Object>) adapter.adapt(call));
            }
        };
    }
}
