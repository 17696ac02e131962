/*
 * Final class with an empty body and no declared members at all.
 */
package com.belnevio.sports;

public final class ReservedUtils2 {

}
