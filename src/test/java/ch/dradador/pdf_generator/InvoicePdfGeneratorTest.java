package ch.dradador.pdf_generator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ch.dradador.commons.reference_data.LanguageRD;
import ch.dradador.pdf_generator.models.PaymentInstructionsAmountModel;
import ch.dradador.pdf_generator.models.PaymentInstructionsInformationModel;
import ch.dradador.pdf_generator.models.PaymentInstructionsModel;
import ch.dradador.pdf_generator.models.PersonAndAddressModel;

import java.math.BigDecimal;

import org.junit.jupiter.api.Test;

class InvoicePdfGeneratorTest {

    private static final PersonAndAddressModel CREDITOR = new PersonAndAddressModel("Robert Schneider AG", "Bahnhofstrasse 1", "8001 Zürich");
    private static final PersonAndAddressModel DEBTOR = new PersonAndAddressModel("Pia Rutschmann", "Marktgasse 28", "9400 Rorschach");

    private static PaymentInstructionsInformationModel information(final String referenceNumber, final PersonAndAddressModel debtor) {

        return new PaymentInstructionsInformationModel("CH4431999123000889012", CREDITOR, debtor,
                "Payable by", "Account / Payable to", "Reference", referenceNumber, "Pay by", "31.03.2027");
    }

    @Test
    void paymentPartRendersAsHtml() {

        final InvoicePdfGenerator generator = InvoicePdfGenerator.with(LanguageRD.EN);

        final String amount = generator.renderPaymentInstructionsAmount(
                new PaymentInstructionsAmountModel(new BigDecimal("1234567.891"), "CHF", "Amount", "Currency"));
        assertTrue(amount.contains("Currency") && amount.contains("CHF") && amount.contains("Amount"), amount);
        assertTrue(amount.contains("1 234 567.89"), amount);

        final String information = generator.renderPaymentInstructionsInformation(information("123456789012", DEBTOR));
        assertTrue(information.contains("CH44 3199 9123 0008 8901 2"), information);
        assertTrue(information.contains("12 34567 89012"), information);
        assertTrue(information.contains("Robert Schneider AG") && information.contains("8001 Zürich"), information);
        assertTrue(information.contains("Pia Rutschmann") && information.contains("31.03.2027"), information);
        assertTrue(generator.renderPaymentInstructionsInformation(information("12345", DEBTOR)).contains("<p>12345</p>"));

        final PaymentInstructionsModel model = new PaymentInstructionsModel(amount, information,
                "Acceptance point", "Payment part", "Receipt", "iVBORw0KGgo=");
        final String paymentPart = generator.renderPaymentInstructions(model);
        assertTrue(paymentPart.contains("data:image/gif;base64,"), paymentPart);
        assertTrue(paymentPart.contains("data:image/png;base64,iVBORw0KGgo="), paymentPart);
        assertTrue(paymentPart.contains(amount) && paymentPart.contains(information), paymentPart);
        assertTrue(paymentPart.contains("Receipt") && paymentPart.contains("Payment part"), paymentPart);
        assertEquals(2, paymentPart.split("Acceptance point", -1).length, paymentPart);
    }
}
