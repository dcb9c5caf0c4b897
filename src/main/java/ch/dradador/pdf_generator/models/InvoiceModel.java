package ch.dradador.pdf_generator.models;

/**
 * Read by invoice.ftl through its getters. All fields are final, so an instance never changes
 * after construction.
 */
public class InvoiceModel {


    private final String city;
    private final PersonAndAddressModel creditor;
    private final String date;
    private final PersonAndAddressModel debtor;
    private final String footerText;
    private final String informationText;
    private final String paymentInstructions;
    private final PositionsModel positions;
    private final String title;

    /**
     * Constructor without payment instructions.
     *
     * @param city             The city.
     * @param creditor         The recipient.
     * @param date             The date.
     * @param debtor           The debtor.
     * @param footerText       The footer text.
     * @param informationText  The information text.
     * @param positions        The instalment details.
     * @param title            The title.
     */
    public InvoiceModel(final String city,
                        final PersonAndAddressModel creditor,
                        final String date,
                        final PersonAndAddressModel debtor,
                        final String footerText,
                        final String informationText,
                        final PositionsModel positions,
                        final String title) {

        this.city = city;
        this.creditor = creditor;
        this.date = date;
        this.debtor = debtor;
        this.footerText = footerText;
        this.informationText = informationText;
        // On this path paymentInstructions is always null, so the template must tolerate a missing
        // value when it reads it.
        this.paymentInstructions = null;
        this.positions = positions;
        this.title = title;
    }

    /**
     * Constructor with payment instructions.
     *
     * @param city                  The city.
     * @param creditor              The recipient.
     * @param date                  The date.
     * @param debtor                The debtor.
     * @param footerText            The footer text.
     * @param informationText       The information text.
     * @param paymentInstructions   The payment instructions.
     * @param positions             The instalment details.
     * @param title                 The title.
     */
    public InvoiceModel(final String city,
                        final PersonAndAddressModel creditor,
                        final String date,
                        final PersonAndAddressModel debtor,
                        final String footerText,
                        final String informationText,
                        final String paymentInstructions,
                        final PositionsModel positions,
                        final String title) {

        // Differs from the other constructor only in that paymentInstructions is taken from the
        // caller instead of left null.
        this.city = city;
        this.creditor = creditor;
        this.date = date;
        this.debtor = debtor;
        this.footerText = footerText;
        this.informationText = informationText;
        this.paymentInstructions = paymentInstructions;
        this.positions = positions;
        this.title = title;
    }

    public String getCity() {

        return this.city;
    }

    public PersonAndAddressModel getCreditor() {

        return this.creditor;
    }

    public String getDate() {

        return this.date;
    }

    public PersonAndAddressModel getDebtor() {

        return this.debtor;
    }

    public String getFooterText() {

        return this.footerText;
    }

    public String getInformationText() {

        return this.informationText;
    }

    /**
     * Null when the instance was built with the constructor without payment instructions.
     */
    public String getPaymentInstructions() {

        return this.paymentInstructions;
    }

    public PositionsModel getPositions() {

        return this.positions;
    }

    public String getTitle() {

        return this.title;
    }
}
