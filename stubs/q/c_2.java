// Stand-in for Retrofit 2's retrofit2.CallAdapter (obfuscated name q.c_2); its factory is a served retrofit2.CallAdapter.Factory.
package q;

import retrofit2.CallAdapter;

/**
 * Holds the call-adapter factory type.
 */
public interface c_2 {
    /**
     * CallAdapter.Factory
     */
    abstract class a extends CallAdapter.Factory {
    }
}
