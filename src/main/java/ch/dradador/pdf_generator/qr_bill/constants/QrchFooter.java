/*
 * Holds the closing marker line that QrCodeModel appends right after the booking text.
 */
package ch.dradador.pdf_generator.qr_bill.constants;

public class QrchFooter {

    /** end data */
    public static final String END_PAYMENT_DATA = "EPD";

}
