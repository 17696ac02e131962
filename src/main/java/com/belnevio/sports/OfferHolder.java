/*
 * Package-private interface with a single offer() method that takes and returns nothing.
 */
package com.belnevio.sports;

interface OfferHolder {
    void offer();
}
