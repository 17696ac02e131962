/*
 * Wraps the current default ProxySelector. install replaces the default with a wrapper around it,
 * so calling install twice nests two wrappers.
 */
package com.belnevio.sports;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Arrays;
import java.util.List;

/**
 * Selector that bypasses the proxy for one host and port and delegates all other URIs.
 */
class ProxyOverrideSelector extends ProxySelector {
  private static final List<Proxy> NO_PROXY_LIST =
      Arrays.asList(new Proxy[] {Proxy.NO_PROXY});
 
  private final ProxySelector delegate;
  private final String host;
  private final int port;

  ProxyOverrideSelector(ProxySelector delegate, String host, int port) {
    this.delegate = ObjectUtils.requireNonNull(delegate);
    this.host = ObjectUtils.requireNonNull(host);
    this.port = port;
  }

  static void install(String host, int port) {
    ProxySelector defaultSelector = ProxySelector.getDefault();
    ProxyOverrideSelector overrideSelector =
        new ProxyOverrideSelector(defaultSelector, host, port);
    ProxySelector.setDefault(overrideSelector);
  }

  @Override
  public void connectFailed(URI uri, SocketAddress socketAddress, IOException e) {
    delegate.connectFailed(uri, socketAddress, e);
  }

  @Override
  public List<Proxy> select(URI uri) {
    boolean override = host.equals(uri.getHost()) && port == uri.getPort();
    return override ? NO_PROXY_LIST : delegate.select(uri);
  }
}
