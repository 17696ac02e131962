package com.belnevio.sports;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.InputStream;

/**
 * Loads {@link InputStream}s for {@link File}s by delegating to a
 * {@link TaskLoader} for {@link Uri}s.
 */
public class UriStreamLoader extends BaseModelLoader<InputStream> {

  /**
   * The factory that builds this loader from the {@link Uri} loader of the request.
   */
  public static class UriStreamLoaderFactory implements ResourceLoaderFactory2<File, InputStream> {

    @Override
    public TaskLoader<File, InputStream> createLoader(Context context, LoadRequest request) {
      // The File loader wraps whichever Uri-to-InputStream loader the request supplies.
      return new UriStreamLoader(request.
              <Uri, InputStream> getLoader(Uri.class, InputStream.class));
    }

    /**
     * The factory holds no resources, so teardown has nothing to release.
     */
    @Override
    public void teardown() {
      // Do nothing.
    }
  }

  public UriStreamLoader(TaskLoader<Uri, InputStream> ModelLoader) {
    super(ModelLoader);
  }

}
