/*
 * An empty final class that declares no fields or methods.
 */
package com.belnevio.sports;

public final class ReportConstantsA {
}
