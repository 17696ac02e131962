/*
 * Lets an implementer set up its immersion bar and report whether that bar is enabled.
 */
package com.belnevio.sports;

public interface ImmersionBarHost {

    void initImmersionBar();

    boolean immersionBarEnabled();

}
