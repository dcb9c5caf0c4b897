/*
 * Runs the whole invoice path once. It builds the QR-bill payload from the amount, IBAN, reference
 * and both parties, and turns it into a Base64 PNG. It renders the amount and information
 * fragments and embeds them with the image in the payment part. It then places that payment part
 * and two positions in an invoice model, which the generator writes as a PDF. The fragments are
 * plain strings, so each one must be rendered before the model that embeds it. The same creditor
 * and debtor objects feed both the QR payload and the printed information, which keeps the two in
 * agreement.
 */
package ch.dradador.pdf_generator;

import ch.dradador.commons.reference_data.LanguageRD;
import ch.dradador.pdf_generator.models.InvoiceModel;
import ch.dradador.pdf_generator.models.PaymentInstructionsAmountModel;
import ch.dradador.pdf_generator.models.PaymentInstructionsInformationModel;
import ch.dradador.pdf_generator.models.PaymentInstructionsModel;
import ch.dradador.pdf_generator.models.PersonAndAddressModel;
import ch.dradador.pdf_generator.models.PositionColumnLabelsModel;
import ch.dradador.pdf_generator.models.PositionsModel;
import ch.dradador.pdf_generator.qr_bill.helpers.QrBillHelper;
import ch.dradador.pdf_generator.qr_bill.models.QrCodeModel;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.util.Base64;

/**
 * The README's example: builds one invoice with its QR-bill payment part and writes the PDF to the
 * path given as the first argument.
 */
public class InvoiceExample {

    public static void main(final String[] args) throws Exception {

        final BigDecimal amount = new BigDecimal("1949.75");
        final String iban = "CH4431999123000889012";
        final String reference = "210000000003139471430009017";
        final PersonAndAddressModel creditor = new PersonAndAddressModel("Müller & Söhne AG", "Bahnhofstrasse 1", "8001 Zürich");
        final PersonAndAddressModel debtor = new PersonAndAddressModel("Pia Rutschmann", "Marktgasse 28", "9400 Rorschach");

        final String payload = QrCodeModel.newInstance(amount, "Instalment 3", creditor.getAddressLine1(), creditor.getAddressLine2(), "CH",
                iban, creditor.getName(), reference, debtor.getAddressLine1(), debtor.getAddressLine2(), "CH", debtor.getName()).build();
        // The PNG bytes are Base64-encoded because the payment part places them after a
        // data:image/png;base64, prefix, as InvoicePdfGeneratorTest checks.
        final String qrCodeBase64 = Base64.getEncoder().encodeToString(QrBillHelper.generateQrBillCode(200, 10, payload).toByteArray());

        final InvoicePdfGenerator generator = InvoicePdfGenerator.with(LanguageRD.EN);
        final String amountPart = generator.renderPaymentInstructionsAmount(
                new PaymentInstructionsAmountModel(amount, "CHF", "Amount", "Currency"));
        final String informationPart = generator.renderPaymentInstructionsInformation(new PaymentInstructionsInformationModel(
                iban, creditor, debtor, "Payable by", "Account / Payable to", "Reference", reference, "Pay by", "31.03.2027"));
        final String paymentPart = generator.renderPaymentInstructions(new PaymentInstructionsModel(
                amountPart, informationPart, "Acceptance point", "Payment part", "Receipt", qrCodeBase64));

        final PositionsModel positions = new PositionsModel(new PositionColumnLabelsModel("Nr"),
                new PositionColumnLabelsModel("Position"), new PositionColumnLabelsModel("Amount CHF"));
        positions.addPosition("1 500.00", "Instalment");
        positions.addPosition("449.75", "Interest");

        final InvoiceModel invoice = new InvoiceModel("Zürich", creditor, "17.12.2026", debtor, "Thank you for your payment.",
                "Please pay the third instalment of your loan.", paymentPart, positions, "Loan instalment 3");

        // args[0] is the output path; the file is opened before generation, and try-with-resources
        // closes it even when generateLoanInstalment throws.
        try (OutputStream file = new FileOutputStream(args[0])) {

            generator.generateLoanInstalment(invoice).writeTo(file);
        }
    }
}
