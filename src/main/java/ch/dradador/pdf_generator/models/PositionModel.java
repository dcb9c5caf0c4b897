/*
 * Holds one row of a positions table as three display strings. PositionsModel.addPosition sets nr
 * to the 1-based row count, and nothing here changes the values after construction.
 */
package ch.dradador.pdf_generator.models;

public class PositionModel {


    private String amount;
    private String label;
    private String nr;

    public PositionModel(final String amount,
                         final String label,
                         final String nr) {

        this.amount = amount;
        this.label = label;
        this.nr = nr;
    }

    public String getAmount() {

        return this.amount;
    }

    public String getLabel() {

        return this.label;
    }

    public String getNr() {

        return this.nr;
    }
}
