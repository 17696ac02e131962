// Stand-in for the Lebo cast SDK's image loader (not served): what a load keeps on disk.
package com.hpplay.glide.load.engine;

public enum DiskCacheStrategy {
    /** keeps nothing */
    NONE
}
