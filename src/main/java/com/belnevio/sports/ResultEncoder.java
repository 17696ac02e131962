package com.belnevio.sports;

/**
 * 资源编码器的另一个名字（文件类的加载提供者这样称呼它）。
 */
public interface ResultEncoder<T> extends ResourceEncoder<T> {
}
