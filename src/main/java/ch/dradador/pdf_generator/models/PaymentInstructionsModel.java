/*
 * Carries the texts and the QR code for the payment-slip template. Every field except scissors is
 * fixed at construction.
 */
package ch.dradador.pdf_generator.models;

public class PaymentInstructionsModel {


    private final String amount;
    private final String information;
    private final String labelAcceptancePoint;
    private final String labelPaymentPart;
    private final String labelPaymentSlip;
    private final String qrCodeBase64;
    /**
     * The constructor leaves this null. InvoicePdfGenerator.renderPaymentInstructions fills it
     * with a base64 data URI of the scissors GIF just before processing the template, so a model
     * rendered through another path has no scissors image. The URI is built once per generator and
     * reused for later models.
     */
    private String scissors;

    public PaymentInstructionsModel(final String amount,
                                    final String information,
                                    final String labelAcceptancePoint,
                                    final String labelPaymentPart,
                                    final String labelPaymentSlip,
                                    final String qrCodeBase64) {

        this.amount = amount;
        this.information = information;
        this.labelAcceptancePoint = labelAcceptancePoint;
        this.labelPaymentPart = labelPaymentPart;
        this.labelPaymentSlip = labelPaymentSlip;
        this.qrCodeBase64 = qrCodeBase64;
    }

    public String getAmount() {

        return this.amount;
    }

    public String getInformation() {

        return this.information;
    }

    public String getLabelAcceptancePoint() {

        return this.labelAcceptancePoint;
    }

    public String getLabelPaymentPart() {

        return this.labelPaymentPart;
    }

    public String getLabelPaymentSlip() {

        return this.labelPaymentSlip;
    }

    public String getQrCodeBase64() {

        return this.qrCodeBase64;
    }

    public String getScissors() {

        return this.scissors;
    }

    public void setScissors(final String scissors) {

        this.scissors = scissors;
    }
}
