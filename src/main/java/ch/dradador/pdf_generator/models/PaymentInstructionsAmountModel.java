/*
 * Holds the amount part of the payment instructions. The amount is turned into a display string
 * once, when the object is built, and the currency and both labels are kept as given.
 */
package ch.dradador.pdf_generator.models;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class PaymentInstructionsAmountModel {


    private final String amount;
    private final String currency;
    private final String labelAmount;
    private final String labelCurrency;

    public PaymentInstructionsAmountModel(final BigDecimal amount,
                                          final String currency,
                                          final String labelAmount,
                                          final String labelCurrency) {

        // Two decimals, with a space as grouping separator.
        DecimalFormat amountFormat = new DecimalFormat("#,##0.00");
        // Root-locale symbols keep the decimal separator a point on every machine; grouping is
        // fixed to a space.
        DecimalFormatSymbols customSymbol = new DecimalFormatSymbols(Locale.ROOT);
        customSymbol.setGroupingSeparator(' ');
        amountFormat.setDecimalFormatSymbols(customSymbol);
        // DecimalFormat rounds half-even by default, so 1234567.125 becomes "1 234 567.12". The 0
        // before the point and the two fixed decimals turn 0.5 into "0.50".
        this.amount = amountFormat.format(amount);

        this.currency = currency;
        this.labelAmount = labelAmount;
        this.labelCurrency = labelCurrency;
    }

    public String getAmount() {

        return this.amount;
    }

    public String getCurrency() {

        return this.currency;
    }

    public String getLabelAmount() {

        return this.labelAmount;
    }

    public String getLabelCurrency() {

        return this.labelCurrency;
    }
}
