/*
 * Empty base class with no members, extended by AccountInfo.
 */
package com.belnevio.sports;

public class BaseBean2{
}
