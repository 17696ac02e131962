/*
 * Final class with only a public no-argument constructor and no state.
 */
package com.belnevio.sports;

public final class PlaceholderHolder5 {
    
    public PlaceholderHolder5() { }
    
}
