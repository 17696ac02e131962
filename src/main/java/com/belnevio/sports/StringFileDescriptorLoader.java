package com.belnevio.sports;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

/**
 * Loads {@link ParcelFileDescriptor}s for {@link String} models by delegating to a {@link Uri} loader.
 */
public class StringFileDescriptorLoader extends StringLoader<ParcelFileDescriptor> {

  /**
   * The default factory for {@link StringFileDescriptorLoader}s.
   */
  public static class StringFileDescriptorLoaderFactory implements ResourceLoaderFactory2<String,
              ParcelFileDescriptor> {

    @Override
    public TaskLoader<String, ParcelFileDescriptor> createLoader(Context context,
                                                                 LoadRequest request) {
      // Every call builds a new Uri-to-descriptor loader from the request and wraps it, so String
      // models go through whatever Uri loading the request supplies.
      return new StringFileDescriptorLoader(request.build(Uri.class,
          ParcelFileDescriptor.class));
    }

    @Override
    public void teardown() {
      // Do nothing.
    }
  }

  public StringFileDescriptorLoader(TaskLoader<Uri, ParcelFileDescriptor> uriLoader) {
    super(uriLoader);
  }
}
