/*
 * Immutable holder of a name and two address lines, set once by the constructor and read back
 * through the getters; no value is checked, so null or empty strings pass through unchanged.
 */
package ch.dradador.pdf_generator.models;

public class PersonAndAddressModel {


    private final String name;
    private final String addressLine1;
    private final String addressLine2;

    public PersonAndAddressModel(final String name,
                                 final String addressLine1,
                                 final String addressLine2) {

        this.name = name;
        this.addressLine1 = addressLine1;
        this.addressLine2 = addressLine2;
    }

    public String getName() {

        return this.name;
    }

    public String getAddressLine1() {

        return this.addressLine1;
    }

    public String getAddressLine2() {

        return this.addressLine2;
    }
}
