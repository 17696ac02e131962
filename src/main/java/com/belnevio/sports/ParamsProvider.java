package com.belnevio.sports;

import java.util.Map;

/**
 * 参数提供者
 */
public interface ParamsProvider {

  /**
   * 根据url返回指定的请求头。
   */
  Map<String,String> getHeadersFor(String url);

}
