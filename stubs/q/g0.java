// Stand-in for Retrofit 2's retrofit2.Utils (obfuscated name q.g0).
package q;

import java.util.Objects;

/**
 * Retrofit's helpers: a(Object, String) = checkNotNull.
 */
public final class g0 {
    public static <T> T a(T object, String message) {
        return Objects.requireNonNull(object, message);
    }
}
