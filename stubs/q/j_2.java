// Stand-in for Retrofit 2's retrofit2.Converter (obfuscated name q.j_2); its factory is a served retrofit2.Converter.Factory.
package q;

import retrofit2.Converter;

/**
 * Holds the converter factory type.
 */
public interface j_2 {
    /**
     * Converter.Factory
     */
    abstract class a extends Converter.Factory {
    }
}
