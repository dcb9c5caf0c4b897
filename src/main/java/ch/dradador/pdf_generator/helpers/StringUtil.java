/*
 * Formats a reference number so any leftover characters that do not fill a block of five come
 * first, and the rest goes to the commons grouping helper in blocks of five.
 */
package ch.dradador.pdf_generator.helpers;

import java.util.Objects;

public class StringUtil {


    public static String groupReferenceNumber(final String referenceNumber) {

        Objects.requireNonNull(referenceNumber);

        int groupLength = 5;
        int fullGroups = referenceNumber.length() / groupLength;
        // For 12 characters there are 2 full groups and 2 dangling: "12" stands alone, then a
        // space and the last 10 go to the helper; for 3 characters the input comes back unchanged.
        int dangling = referenceNumber.length() - fullGroups * groupLength;

        final StringBuilder sb = new StringBuilder();

        if (dangling > 0) {

            sb.append(referenceNumber, 0, dangling);

            if (fullGroups > 0) {

                sb.append(" ")
                        .append(ch.dradador.commons.utils.StringUtil.group(referenceNumber.substring(dangling), groupLength, ' '));
            }
        } else {

            sb.append(ch.dradador.commons.utils.StringUtil.group(referenceNumber, groupLength, ' '));
        }

        return sb.toString();
    }
}
