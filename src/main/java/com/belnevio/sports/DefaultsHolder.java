/*
 * An empty final class that declares no members of its own.
 */
package com.belnevio.sports;

public final class DefaultsHolder {}
