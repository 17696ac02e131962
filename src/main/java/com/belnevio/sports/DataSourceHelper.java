/*
 * Static shortcut that asks an HttpDataSource.Factory for a new ExoPlayer DataSource.
 */
package com.belnevio.sports;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;

public final class DataSourceHelper {

  public static DataSource createDataSource(HttpDataSource.Factory virtualCall) {
    return virtualCall.createDataSource();
  }
}
