/*
 * Checks that build writes each field on its own newline-terminated line, with runs of empty lines
 * for fields the model leaves unset, and that a second call gives the same text.
 */
package ch.dradador.pdf_generator.qr_bill.models;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.math.BigDecimal;

import org.junit.jupiter.api.Test;

class QrCodeModelTest {

    @Test
    void buildWritesEveryFieldOnItsLine() throws Exception {

        final QrCodeModel model = QrCodeModel.newInstance(new BigDecimal("1949.75"), "Rent March",
                "Bahnhofstrasse 1", "8001 Zürich", "CH", "CH4431999123000889012", "Robert Schneider AG",
                "210000000003139471430009017", "Grosse Marktgasse 28", "9400 Rorschach", "CH", "Pia-Maria Rutschmann");

        // Each party is written as K, name, both address lines, two empty lines and the country;
        // the amount appears ungrouped before CHF, and QRR precedes the reference.
        final String expected = "SPC\n0200\n1\nCH4431999123000889012\n"
                + "K\nRobert Schneider AG\nBahnhofstrasse 1\n8001 Zürich\n\n\nCH\n"
                + "\n\n\n\n\n\n\n"
                + "1949.75\nCHF\n"
                + "K\nPia-Maria Rutschmann\nGrosse Marktgasse 28\n9400 Rorschach\n\n\nCH\n"
                + "QRR\n210000000003139471430009017\nRent March\nEPD\n";
        assertEquals(expected, model.build());
        // Both calls must return identical text, so build must not keep output between calls.
        assertEquals(expected, model.build());
    }
}
