package ch.dradador.pdf_generator.qr_bill.models;

import ch.dradador.commons.reference_data.CurrencyRD;
import ch.dradador.pdf_generator.qr_bill.constants.QrchFooter;
import ch.dradador.pdf_generator.qr_bill.constants.QrchHeader;
import ch.dradador.pdf_generator.qr_bill.reference_data.QrCodeAddressTypeRD;
import ch.dradador.pdf_generator.qr_bill.reference_data.QrReferenceRD;

import java.math.BigDecimal;

import javax.xml.transform.TransformerException;

/**
 * Builds the payload as newline-terminated lines in a fixed order. A field is identified only by
 * its line position, so empty fields still take a line.
 */
@SuppressWarnings("JavadocType")
public class QrCodeModel {

    /** payment amount */
    private final String amount;
    /** booking text */
    private final String bookingText;
    /** Address line 1 of the creditor */
    private final String creditorAddressLine1;
    /** Address line 2 of the creditor */
    private final String creditorAddressLine2;
    /** Address country of the creditor */
    private final String creditorCountry;
    /** IBAN of the creditor */
    private final String creditorIban;
    /** Name of the creditor */
    private final String creditorName;
    /** payment reference */
    private final String reference;
    /** Builder for the QR code */
    private StringBuilder stringBuilder;
    /** Address line 1 of the ultimate debtor (the person that is going to pay) */
    private final String ultimateDebtorAddressLine1;
    /** Address line 2 of the ultimate debtor (the person that is going to pay) */
    private final String ultimateDebtorAddressLine2;
    /** Address country of the ultimate debtor (the person that is going to pay) */
    private final String ultimateDebtorCountry;
    /** Name of the ultimate debtor (the person that is going to pay) */
    private final String ultimateDebtorName;

    /**
     * New instance.
     *
     * @param amount                    payment amount
     * @param bookingText               booking text
     * @param creditorAddressLine1      Address line 1 of the creditor
     * @param creditorAddressLine2      Address line 2 of the creditor
     * @param creditorCountry           Address country of the creditor
     * @param creditorIban              IBAN of the creditor
     * @param creditorName              Name of the creditor
     * @param reference                 payment reference
     * @param ultimateDebtorAddressLine1 Address line 1 of the ultimate debtor (the person that is going to pay)
     * @param ultimateDebtorAddressLine2 Address line 2 of the ultimate debtor (the person that is going to pay)
     * @param ultimateDebtorCountry     Address country of the ultimate debtor (the person that is going to pay)
     * @param ultimateDebtorName        Name of the ultimate debtor (the person that is going to pay)
     */
    @SuppressWarnings("ConstructorWithTooManyParameters")
    public static QrCodeModel newInstance(
            BigDecimal amount,
            String bookingText,
            String creditorAddressLine1,
            String creditorAddressLine2,
            String creditorCountry,
            String creditorIban,
            String creditorName,
            String reference,
            String ultimateDebtorAddressLine1,
            String ultimateDebtorAddressLine2,
            String ultimateDebtorCountry,
            String ultimateDebtorName) {
        return new QrCodeModel(
                amount,
                bookingText,
                creditorAddressLine1,
                creditorAddressLine2,
                creditorCountry,
                creditorIban,
                creditorName,
                reference,
                ultimateDebtorAddressLine1,
                ultimateDebtorAddressLine2,
                ultimateDebtorCountry,
                ultimateDebtorName
        );
    }

    /**
     * Private constructor
     *
     * @param amount                    payment amount
     * @param bookingText               booking text
     * @param creditorAddressLine1      Address line 1 of the creditor
     * @param creditorAddressLine2      Address line 2 of the creditor
     * @param creditorCountry           Address country of the creditor
     * @param creditorIban              IBAN of the creditor
     * @param creditorName              Name of the creditor
     * @param reference                 payment reference
     * @param ultimateDebtorAddressLine1 Address line 1 of the ultimate debtor (the person that is going to pay)
     * @param ultimateDebtorAddressLine2 Address line 2 of the ultimate debtor (the person that is going to pay)
     * @param ultimateDebtorCountry     Address country of the ultimate debtor (the person that is going to pay)
     * @param ultimateDebtorName        Name of the ultimate debtor (the person that is going to pay)
     */
    @SuppressWarnings("ConstructorWithTooManyParameters")
    private QrCodeModel(
            BigDecimal amount,
            String bookingText,
            String creditorAddressLine1,
            String creditorAddressLine2,
            String creditorCountry,
            String creditorIban,
            String creditorName,
            String reference,
            String ultimateDebtorAddressLine1,
            String ultimateDebtorAddressLine2,
            String ultimateDebtorCountry,
            String ultimateDebtorName) {
        // BigDecimal keeps its scale: 12.50 is written as "12.50" and 12.5 as "12.5". A null
        // amount throws NullPointerException here.
        this.amount = amount.toString();
        this.bookingText = bookingText;
        this.creditorAddressLine1 = creditorAddressLine1;
        this.creditorAddressLine2 = creditorAddressLine2;
        this.creditorCountry = creditorCountry;
        this.creditorIban = creditorIban;
        this.creditorName = creditorName;
        this.reference = reference;
        this.ultimateDebtorAddressLine1 = ultimateDebtorAddressLine1;
        this.ultimateDebtorAddressLine2 = ultimateDebtorAddressLine2;
        this.ultimateDebtorCountry = ultimateDebtorCountry;
        this.ultimateDebtorName = ultimateDebtorName;
    }

    /**
     * Appends the "UnstructuredMessage" and "EndPaymentData" fields to the QR-code.
     */
    private void addAdditionalInformation() {
        appendWithNewLine(bookingText);
        // Must stay the last line; it is followed by a trailing newline like every other line.
        appendWithNewLine(QrchFooter.END_PAYMENT_DATA);
    }

    /**
     * Appends the creditor information to the QR-code.
     */
    private void addCreditorInformation() {
        // The IBAN line precedes the creditor's seven-line address block.
        appendWithNewLine(creditorIban);
        createPersonAndAddress(creditorAddressLine1, creditorAddressLine2, creditorCountry, creditorName);
    }

    /**
     * Appends all header relevant fields to the QR-code.
     */
    private void addHeader() {
        appendWithNewLine(QrchHeader.QRTYPE);
        appendWithNewLine(QrchHeader.VERSION);
        appendWithNewLine(QrchHeader.CODING);
    }

    /**
     * Appends the amount and currency fields to the QR-code.
     */
    private void addPaymentAmount() {
        appendWithNewLine(amount);
        // The currency is always CHF, whatever the amount.
        appendWithNewLine(CurrencyRD.CHF.name());
    }

    /**
     * Appends the reference fields.
     */
    private void addPaymentReference() {
        // The reference type is always QRR, whatever the reference text holds.
        appendWithNewLine(QrReferenceRD.QRR.name());
        appendWithNewLine(reference);
    }

    /**
     * Appends the ultimate creditor fields to the QR-code.
     */
    private void addUltimateCreditor() {
        // Seven empty lines, the same count createPersonAndAddress writes per party, keep every
        // later field at its position.
        appendWithNewLine("");
        appendWithNewLine("");
        appendWithNewLine("");
        appendWithNewLine("");
        appendWithNewLine("");
        appendWithNewLine("");
        appendWithNewLine("");
    }

    /**
     * Appends the ultimate debtor (the person that is going to pay) to the QR-code.
     */
    private void addUltimateDebtor() {
        createPersonAndAddress(ultimateDebtorAddressLine1, ultimateDebtorAddressLine2, ultimateDebtorCountry, ultimateDebtorName);
    }

    /**
     * Adds the given line to the {@link StringBuilder} object and appends a newline character.
     *
     * @param line the value of the line.
     */
    private void appendWithNewLine(String line) {
        // A null line is written as the text "null". A value containing a newline splits into two
        // lines and shifts every later field.
        this.stringBuilder.append(line);
        this.stringBuilder.append("\n");
    }

    /**
     * Builds the QR-code.
     *
     * @return The QR-code as a string.
     *
     * @throws TransformerException declared for callers.
     */
    public String build() throws TransformerException {
        // Each call starts a new builder, so repeated calls return the same text instead of
        // appending to the earlier result.
        this.stringBuilder = new StringBuilder();
        // The order of these calls defines the field positions; reordering changes the meaning of
        // every later line.
        this.addHeader();
        this.addCreditorInformation();
        this.addUltimateCreditor();
        this.addPaymentAmount();
        this.addUltimateDebtor();
        this.addPaymentReference();
        this.addAdditionalInformation();

        return stringBuilder.toString();
    }

    /**
     * Appends the address information and name to the QR-code.
     *
     * @param addressLine1 Address line 1 of the person
     * @param addressLine2 Address line 2 of the person
     * @param addressCountry Address country of the person
     * @param name Name of the person
     */
    private void createPersonAndAddress(String addressLine1, String addressLine2, String addressCountry, String name) {
        // Always writes the combined address type K. The output order is type, name, line 1, line
        // 2, two empty lines, country, which differs from the parameter order.
        appendWithNewLine(QrCodeAddressTypeRD.K.name());
        appendWithNewLine(name);
        appendWithNewLine(addressLine1);
        appendWithNewLine(addressLine2);
        appendWithNewLine("");
        appendWithNewLine("");
        appendWithNewLine(addressCountry);
    }

}
