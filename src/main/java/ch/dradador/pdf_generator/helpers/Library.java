/*
 * Maps the bound language to a fixed text for any label: DE and FR each get their own string, and
 * every other language takes the English branch.
 */
package ch.dradador.pdf_generator.helpers;

import ch.dradador.commons.reference_data.LanguageRD;

public class Library {


    private final LanguageRD language;

    public Library(final LanguageRD language) {

        this.language = language;
    }

    public String fetch(final String label) {

        switch (this.language) {

            case DE -> {

                return "mockup de";
            }
            case FR -> {

                return "mockup fr";
            }
          default -> {

                return "mockup en";
            }
        }
    }
}
