// Stand-in for RongCloud push (not served): the vendor push channel kinds (type only: the code names
// no constant of it).
package io.rong.push;

public enum PushType {
}
