package com.belnevio.sports;

/**
 * 解码后的资源：get 取出内容，getSize 为占用字节数，recycle 在不再使用时归还或释放内容。
 */
public interface DecodedResource<T> {
    T get();

    int getSize();

    void recycle();
}
