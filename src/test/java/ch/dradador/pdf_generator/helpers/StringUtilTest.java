/*
 * Checks that references are grouped in blocks of five from the right, so a short block comes
 * first: 1234567 gives 12 34567.
 */
package ch.dradador.pdf_generator.helpers;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class StringUtilTest {

    @Test
    void groupReferenceNumberGroupsByFiveFromTheRight() {

        assertEquals("12 34567", StringUtil.groupReferenceNumber("1234567"));
        assertEquals("12345 67890", StringUtil.groupReferenceNumber("1234567890"));
        assertEquals("123", StringUtil.groupReferenceNumber("123"));
    }
}
