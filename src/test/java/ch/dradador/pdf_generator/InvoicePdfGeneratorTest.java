/*
 * Tests the generator at two levels: the HTML fragments of the payment part, checked as strings,
 * and whole invoices, converted to PDF and read back as text with PDFBox. The fragment test passes
 * each rendered fragment into the next model, so a change to one render method also shows in the
 * containment checks of the later ones. The PDF tests cover one invoice with a payment part,
 * produced by running InvoiceExample end to end, and one without, built with the InvoiceModel
 * constructor that takes no payment part.
 */
package ch.dradador.pdf_generator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ch.dradador.commons.reference_data.LanguageRD;
import ch.dradador.pdf_generator.models.InvoiceModel;
import ch.dradador.pdf_generator.models.PaymentInstructionsAmountModel;
import ch.dradador.pdf_generator.models.PaymentInstructionsInformationModel;
import ch.dradador.pdf_generator.models.PaymentInstructionsModel;
import ch.dradador.pdf_generator.models.PersonAndAddressModel;
import ch.dradador.pdf_generator.models.PositionColumnLabelsModel;
import ch.dradador.pdf_generator.models.PositionsModel;

import java.math.BigDecimal;
import java.nio.file.Files;
import java.nio.file.Path;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class InvoicePdfGeneratorTest {

    private static final PersonAndAddressModel CREDITOR = new PersonAndAddressModel("Robert Schneider AG", "Bahnhofstrasse 1", "8001 Zürich");
    private static final PersonAndAddressModel DEBTOR = new PersonAndAddressModel("Pia Rutschmann", "Marktgasse 28", "9400 Rorschach");

    /**
     * Varies only the reference, so long and short references can be compared under otherwise
     * identical input.
     */
    private static PaymentInstructionsInformationModel information(final String referenceNumber) {

        return new PaymentInstructionsInformationModel("CH4431999123000889012", CREDITOR, DEBTOR,
                "Payable by", "Account / Payable to", "Reference", referenceNumber, "Pay by", "31.03.2027");
    }

    @Test
    void paymentPartRendersAsHtml() {

        final InvoicePdfGenerator generator = InvoicePdfGenerator.with(LanguageRD.EN);

        final String amount = generator.renderPaymentInstructionsAmount(
                new PaymentInstructionsAmountModel(new BigDecimal("1234567.891"), "CHF", "Amount", "Currency"));
        assertTrue(amount.contains("Currency") && amount.contains("CHF") && amount.contains("Amount"), amount);
        // 1234567.891 is expected as 1 234 567.89: two decimals, with a space between each group
        // of three integer digits.
        assertTrue(amount.contains("1 234 567.89"), amount);

        final String information = generator.renderPaymentInstructionsInformation(information("123456789012"));
        // The 21-character IBAN is expected in blocks of four from the left, which leaves a final
        // block of one character.
        assertTrue(information.contains("CH44 3199 9123 0008 8901 2"), information);
        // The 12-digit reference is expected in blocks of five counted from the right, so the
        // short block of two comes first.
        assertTrue(information.contains("12 34567 89012"), information);
        assertTrue(information.contains("Robert Schneider AG") && information.contains("8001 Zürich"), information);
        assertTrue(information.contains("Pia Rutschmann") && information.contains("31.03.2027"), information);
        // A five-digit reference has no block to split off and is expected as the only text of a p
        // element.
        assertTrue(generator.renderPaymentInstructionsInformation(information("12345")).contains("<p>12345</p>"));

        final PaymentInstructionsModel model = new PaymentInstructionsModel(amount, information,
                "Acceptance point", "Payment part", "Receipt", "iVBORw0KGgo=");
        final String paymentPart = generator.renderPaymentInstructions(model);
        // Besides the given PNG, the payment part is expected to carry a GIF data URI of its own.
        assertTrue(paymentPart.contains("data:image/gif;base64,"), paymentPart);
        assertTrue(paymentPart.contains("data:image/png;base64,iVBORw0KGgo="), paymentPart);
        // Both fragments are expected verbatim inside the payment part, so rendering it must not
        // escape or reformat them again.
        assertTrue(paymentPart.contains(amount) && paymentPart.contains(information), paymentPart);
        assertTrue(paymentPart.contains("Receipt") && paymentPart.contains("Payment part"), paymentPart);
        // With limit -1 split keeps trailing empty pieces, so a length of 2 means the label occurs
        // exactly once.
        assertEquals(2, paymentPart.split("Acceptance point", -1).length, paymentPart);
    }

    /**
     * Loads the bytes and extracts the text of all pages; try-with-resources closes the document
     * even when extraction throws.
     */
    private static String pdfText(final byte[] pdf) throws Exception {

        try (PDDocument document = Loader.loadPDF(pdf)) {

            return new PDFTextStripper().getText(document);
        }
    }

    @Test
    void invoiceWithPaymentPartConvertsToPdf(@TempDir final Path folder) throws Exception {

        final Path pdf = folder.resolve("invoice.pdf");
        // Running the example's main here makes the test fail whenever the example stops producing
        // a readable PDF.
        InvoiceExample.main(new String[] {pdf.toString()});

        final String text = pdfText(Files.readAllBytes(pdf));
        // Place and date are expected joined as Zürich, 17.12.2026.
        assertTrue(text.contains("Loan instalment 3") && text.contains("Zürich, 17.12.2026"), text);
        // Each party is expected as three consecutive text lines: the name, then both address
        // lines.
        assertTrue(text.contains("Müller & Söhne AG\nBahnhofstrasse 1\n8001 Zürich"), text);
        assertTrue(text.contains("Pia Rutschmann\nMarktgasse 28\n9400 Rorschach"), text);
        // Positions are expected to be numbered from 1 in the order they were added, with the
        // description before the amount, although addPosition takes the amount first.
        assertTrue(text.contains("1 Instalment 1 500.00") && text.contains("2 Interest 449.75"), text);
        assertTrue(text.contains("Receipt") && text.contains("Payment part") && text.contains("Acceptance point"), text);
        // In the PDF the reference is expected grouped by five from the right, and 1949.75 is
        // expected as 1 949.75.
        assertTrue(text.contains("21 00000 00003 13947 14300 09017") && text.contains("1 949.75"), text);
    }

    @Test
    void invoiceWithoutPaymentPartConvertsToPdf() throws Exception {

        final PositionsModel positions = new PositionsModel(new PositionColumnLabelsModel("Nr"),
                new PositionColumnLabelsModel("Position"), new PositionColumnLabelsModel("Amount"));
        // The angle brackets check that position text reaches the PDF literally instead of being
        // parsed as an HTML tag.
        positions.addPosition("80.00", "Fee <annual>");
        // This constructor takes one argument fewer than in InvoiceExample: there is no
        // payment-part string.
        final InvoiceModel invoice = new InvoiceModel("Bern", CREDITOR, "01.02.2027", DEBTOR, "Footer", "Information", positions, "Invoice");

        final String text = pdfText(InvoicePdfGenerator.with(LanguageRD.DE).generateLoanInstalment(invoice).toByteArray());
        assertTrue(text.contains("Invoice") && text.contains("Bern, 01.02.2027"), text);
        assertTrue(text.contains("Nr Position Amount") && text.contains("1 Fee <annual> 80.00"), text);
        // No Receipt text is expected, because no payment part is given.
        assertFalse(text.contains("Receipt"), text);
    }
}
