/*
 * Stand-in for the maker's commons library, which can't be had: only the languages this project
 * uses.
 */
package ch.dradador.commons.reference_data;

public enum LanguageRD {
    DE,
    EN,
    FR
}
