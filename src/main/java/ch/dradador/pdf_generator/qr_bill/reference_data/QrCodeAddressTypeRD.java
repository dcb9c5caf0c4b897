package ch.dradador.pdf_generator.qr_bill.reference_data;

/**
 * name() is the value written into the payload; QrCodeModel writes only K.
 */
@SuppressWarnings({"SpellCheckingInspection", "WeakerAccess"})
public enum QrCodeAddressTypeRD {
    /** The Address type is "Combined Elements" */
    K,

    /** The Address type is "Structured" */
    S
}
