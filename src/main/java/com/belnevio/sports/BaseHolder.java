/*
 * Empty class with no fields or methods; it holds no state.
 */
package com.belnevio.sports;

public class BaseHolder {
}
