/*
 * Lists payment reference types; QrCodeModel writes the name of QRR on the line before the
 * reference itself.
 */
package ch.dradador.pdf_generator.qr_bill.reference_data;

@SuppressWarnings({"SpellCheckingInspection", "WeakerAccess"})
public enum QrReferenceRD {
    /** QR-Reference */
    QRR,

    /** Creditor Reference */
    @SuppressWarnings("squid:S00115")
    SCOR,

    /** Without Reference */
    NON
}
