package com.belnevio.sports;

public interface SkeletonScreen {
}
