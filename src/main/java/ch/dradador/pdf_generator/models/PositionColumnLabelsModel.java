/*
 * Immutable holder of one column label, set by the constructor and returned unchanged.
 */
package ch.dradador.pdf_generator.models;

public class PositionColumnLabelsModel {


    private final String label;

    public PositionColumnLabelsModel(final String label) {

        this.label = label;
    }

    public String getLabel() {

        return this.label;
    }
}
