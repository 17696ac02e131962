/*
 * Holds static, process-wide configuration defaults: a singleton instance, a default NodeConfig
 * that is disabled with timeout 200, and a default SdkConfig. It also holds a config URL, a fetch
 * timestamp that starts at -1, and the current SdkConfig, which starts as the default. NodeConfig
 * is an immutable enable/timeout pair whose equals and hashCode compare both fields.
 */
package com.belnevio.sports;

public final class RemoteConfig {

  public static final RemoteConfig INSTANCE = new RemoteConfig();

  public static final NodeConfig defaultNodeConfig = new NodeConfig(false, 200L);

  public static final SdkConfig defaultSdkConfig = new SdkConfig(false, null, null, null, 15);

  public static final String configUrl = "https://lf-event-manager.oceanengine.com/obj/oceanus-project/android_sdk_conf.json";

  /**
   * Starts at -1. Because the field is volatile, each write is visible to reads on other threads.
   */
  public static volatile long lastFetchTime = -1L;

  public static SdkConfig currentConfig = defaultSdkConfig;

  public static final class NodeConfig {
    public final boolean enable;
    public final long timeout;

    public NodeConfig() {
      this(false, 200L);
    }

    // Default-argument constructor: each set bit in the mask replaces that argument with its default
    public NodeConfig(boolean z, long j, int i2) {
      // For example, NodeConfig(true, 500L, 2) keeps enable true but replaces 500 with 200. Mask 3
      // gives the same result as the no-argument constructor.
      this((i2 & 1) != 0 ? false : z, (i2 & 2) != 0 ? 200L : j);
    }

    public NodeConfig(boolean z, long j) {
      this.enable = z;
      this.timeout = j;
    }

    @Override
    public String toString() {
      StringBuilder d2 = new StringBuilder("INodeConfig(enable=");
      d2.append(this.enable);
      d2.append(", timeout=");
      d2.append(this.timeout);
      d2.append(")");
      return d2.toString();
    }

    @Override
    public int hashCode() {
      boolean z = this.enable;
      int i2 = z ? 1 : 0;
      long j = this.timeout;
      // Computes 31 times the enable bit plus the timeout folded to 32 bits, as Long.hashCode
      // does. For example, enable true with timeout 200 gives 31 + 200 = 231.
      return (i2 * 31) + (int) (j ^ (j >>> 32));
    }

    @Override
    public boolean equals(Object other) {
      // Two configs are equal when they are the same instance, or when the other object is a
      // NodeConfig with the same enable and timeout.
      if (this != other) {
        if (other instanceof NodeConfig) {
          NodeConfig nodeConfig = (NodeConfig) other;
          if (this.enable == nodeConfig.enable && this.timeout == nodeConfig.timeout) {
            return true;
          }
        }
        return false;
      }
      return true;
    }
  }
}
