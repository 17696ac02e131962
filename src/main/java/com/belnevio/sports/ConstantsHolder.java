/*
 * Empty final class that declares no constants or other members.
 */
package com.belnevio.sports;

public final class ConstantsHolder {
}
