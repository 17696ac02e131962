/*
 * Supplies a DataModel to code that holds the provider.
 */
package com.belnevio.sports;

public interface DataProvider {
    DataModel getModel();
}
