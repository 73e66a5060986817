package app.util.number;

/**
 * Formats a poem count for the library lists: below ten thousand as is, above in 万 with one
 * decimal (12345 gives "1.2万").
 */
public class CountFormatter {

    public static String format(int count) {
        if (count < 10000) {
            return String.valueOf(count);
        }
        return (count / 1000) / 10 + "." + (count / 1000) % 10 + "万";
    }
}
