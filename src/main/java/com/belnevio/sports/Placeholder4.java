/*
 * An empty final class: it declares no fields, constructors or methods.
 */
package com.belnevio.sports;

public final class Placeholder4 {

}
