/*
 * Serializable class with no fields or methods of its own.
 */
package com.belnevio.sports;

import java.io.Serializable;

public class SoccerMatchContrast implements Serializable {
}
