/*
 * Stand-in for the maker's commons library, which can't be had: only the currency this project
 * uses.
 */
package ch.dradador.commons.reference_data;

public enum CurrencyRD {
    CHF
}
