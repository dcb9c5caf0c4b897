/*
 * Holds the information part of the payment instructions. The constructor formats the account
 * number and reference number for display and keeps the parties, labels and pay-by date as given,
 * so the getters return these stored strings.
 */
package ch.dradador.pdf_generator.models;

import ch.dradador.commons.utils.StringUtil;

public class PaymentInstructionsInformationModel {


    private final String accountNumber;
    private final PersonAndAddressModel creditor;
    private final PersonAndAddressModel debtor;
    private final String labelDepositFor;
    private final String labelPayableTo;
    private final String labelReferenceNumber;
    private final String referenceNumber;
    private final String labelPayBy;
    private final String payByDate;

    public PaymentInstructionsInformationModel(final String accountNumber,
                                               final PersonAndAddressModel creditor,
                                               final PersonAndAddressModel debtor,
                                               final String labelDepositFor,
                                               final String labelPayableTo,
                                               final String labelReferenceNumber,
                                               final String referenceNumber,
                                               final String labelPayBy,
                                               final String payByDate) {

        // The account number goes to the commons helper in blocks of four, separated by spaces.
        this.accountNumber = StringUtil.group(accountNumber, 4, ' ');
        this.creditor = creditor;
        this.debtor = debtor;
        this.labelDepositFor = labelDepositFor;
        this.labelPayableTo = labelPayableTo;
        this.labelReferenceNumber = labelReferenceNumber;

        // A reference longer than five characters is split as a two-character head, a space and
        // the rest in blocks of five. For 27 characters this is the same 2-character head that
        // groupReferenceNumber would give, but for 13 characters this gives 2 + 11 where that
        // method gives 3 + 10. References of up to five characters are kept unchanged, and a null
        // reference throws a NullPointerException on length().
        if(referenceNumber.length() > 5){

            this.referenceNumber = referenceNumber.substring(0, 2) + " " + StringUtil.group(referenceNumber.substring(2), 5, ' ');
        } else {
            this.referenceNumber = referenceNumber;
        }

        this.labelPayBy = labelPayBy;
        this.payByDate = payByDate;
    }

    public String getAccountNumber() {

        return this.accountNumber;
    }

    public PersonAndAddressModel getCreditor() {

        return this.creditor;
    }

    public PersonAndAddressModel getDebtor() {

        return this.debtor;
    }

    public String getLabelDepositFor() {

        return this.labelDepositFor;
    }

    public String getLabelPayableTo() {

        return this.labelPayableTo;
    }

    public String getLabelReferenceNumber() {

        return this.labelReferenceNumber;
    }

    public String getReferenceNumber() {

        return this.referenceNumber;
    }

    public String getLabelPayBy() {

        return this.labelPayBy;
    }

    public String getPayByDate() {

        return this.payByDate;
    }
}
