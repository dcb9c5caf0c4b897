/*
 * Groups three column-label models with an ordered list of rows for the invoice table. Rows are
 * added in order and numbered as they are added.
 */
package ch.dradador.pdf_generator.models;

import java.util.LinkedList;
import java.util.List;

public class PositionsModel {


    private PositionColumnLabelsModel column1;
    private PositionColumnLabelsModel column2;
    private PositionColumnLabelsModel column3;
    private List<PositionModel> positions = new LinkedList<>();

    public PositionsModel(final PositionColumnLabelsModel column1,
                          final PositionColumnLabelsModel column2,
                          final PositionColumnLabelsModel column3) {

        this.column1 = column1;
        this.column2 = column2;
        this.column3 = column3;
    }

    public void addPosition(final String amount, final String label) {

        // The number is the list size plus one, so an empty list gives "1" and the third add gives
        // "3". Rows are not renumbered if entries are removed through getPositions.
        this.positions.add(new PositionModel(amount, label, String.valueOf(this.positions.size() + 1)));
    }

    public PositionColumnLabelsModel getColumn1() {

        return this.column1;
    }

    public PositionColumnLabelsModel getColumn2() {

        return this.column2;
    }

    public PositionColumnLabelsModel getColumn3() {

        return this.column3;
    }

    /**
     * The live list is returned, so changes made through it affect the numbering of later
     * addPosition calls.
     */
    public List<PositionModel> getPositions() {

        return this.positions;
    }

    public void setColumn1(final PositionColumnLabelsModel column1) {

        this.column1 = column1;
    }

    public void setColumn2(final PositionColumnLabelsModel column2) {

        this.column2 = column2;
    }

    public void setColumn3(final PositionColumnLabelsModel column3) {

        this.column3 = column3;
    }

    /**
     * Replaces the list outright. Later addPosition calls append to this list and number from its
     * current size.
     */
    public void setPositions(final List<PositionModel> positions) {

        this.positions = positions;
    }
}
