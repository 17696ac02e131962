/*
 * Empty final class with no members, state or behavior.
 */
package com.belnevio.sports;

public final class PlaceholderB3 {

}
