/*
 * Exposes getNativeKey from the encrypt-lib native library, which is loaded at class
 * initialisation.
 */
package com.yb.ballworld.score.component.manager;

public class JniEncrypt {
    //声明一个本地方法
    public native String getNativeKey();
    static {  //加载libencrypt-lib.so文件
        System.loadLibrary("encrypt-lib");
    }
}
