/*
 * Final class with no members, so it carries no state and no behavior.
 */
package com.belnevio.sports;

public final class EmptyHolder10 {
}
