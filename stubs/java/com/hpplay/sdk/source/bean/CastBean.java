// Stand-in for the Lebo cast SDK (not served): a cast as the cast listeners see it (type only).
package com.hpplay.sdk.source.bean;

public class CastBean {
}
