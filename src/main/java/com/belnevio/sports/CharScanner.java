/*
 * Declares a scanner that reads a char array into a ColumnValue and returns an int.
 */
package com.belnevio.sports;

public interface CharScanner{
     int scanChars(char[] integers, ColumnValue columnValue);
}
