/*
 * Holds the header values QrCodeModel writes first, in the order type, version, coding rather than
 * declaration order.
 */
package ch.dradador.pdf_generator.qr_bill.constants;

@SuppressWarnings("JavadocMethod")
public class QrchHeader {

    /** coding */
    public static final String CODING = "1";
    /** qr type */
    public static final String QRTYPE = "SPC";
    /** version */
    public static final String VERSION = "0200";

}
