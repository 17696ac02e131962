package com.belnevio.sports;

//一个空的占位实体
public final class EmptyHolder5 {
}
