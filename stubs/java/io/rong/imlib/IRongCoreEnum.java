// Stand-in for RongCloud IM (not served): the core error type the code forwards (type only: the code
// names no constant of it).
package io.rong.imlib;

public interface IRongCoreEnum {

    enum CoreErrorCode {
    }
}
