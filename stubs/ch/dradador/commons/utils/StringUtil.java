/*
 * Stand-in for the maker's commons library, which can't be had: only the member this project calls.
 */
package ch.dradador.commons.utils;

public class StringUtil {

    /**
     * Splits the value from the left into blocks of groupLength, joined by the separator. A shorter
     * rest stays at the end. For example, "CH4431999123000889012", 4, ' ' gives
     * "CH44 3199 9123 0008 8901 2".
     */
    public static String group(final String value, final int groupLength, final char separator) {

        final StringBuilder sb = new StringBuilder();
        for (int start = 0; start < value.length(); start += groupLength) {

            if (start > 0) {

                sb.append(separator);
            }
            sb.append(value, start, Math.min(start + groupLength, value.length()));
        }
        return sb.toString();
    }
}
