/*
 * Checks that Library answers a key with the text of the language it was created with; each of the
 * three languages is expected to give a different value for the same key.
 */
package ch.dradador.pdf_generator.helpers;

import static org.junit.jupiter.api.Assertions.assertEquals;

import ch.dradador.commons.reference_data.LanguageRD;

import org.junit.jupiter.api.Test;

class LibraryTest {

    @Test
    void fetchAnswersInTheLanguageOfTheLibrary() {

        assertEquals("mockup de", new Library(LanguageRD.DE).fetch("labelAmount"));
        assertEquals("mockup fr", new Library(LanguageRD.FR).fetch("labelAmount"));
        assertEquals("mockup en", new Library(LanguageRD.EN).fetch("labelAmount"));
    }
}
