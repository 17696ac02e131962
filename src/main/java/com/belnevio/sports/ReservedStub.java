/*
 * Empty class with no fields or methods, only the implicit constructor.
 */
package com.belnevio.sports;

public class ReservedStub {

}
