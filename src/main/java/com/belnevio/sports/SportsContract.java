/*
 * Adds no members; everything comes from the RequestSpec interface it extends.
 */
package com.belnevio.sports;

public interface SportsContract extends RequestSpec {

}
