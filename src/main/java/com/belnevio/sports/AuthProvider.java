/*
 * Interface with no methods, so implementing it adds nothing beyond the type itself.
 */
package com.belnevio.sports;

public interface AuthProvider {
}
