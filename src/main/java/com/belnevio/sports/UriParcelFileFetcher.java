/*
 * Opens a read-only ParcelFileDescriptor for a local Uri through the ContentResolver; closeData
 * closes whatever descriptor it is given.
 */
package com.belnevio.sports;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * A fetcher for retrieving a ParcelFileDescriptor for a local {@link android.net.Uri}.
 */
public class UriParcelFileFetcher extends LocalUriFetcher<ParcelFileDescriptor> {
  public UriParcelFileFetcher(Context context, Uri uri) {
    super(context, uri);
  }

  @Override
  protected void closeData(ParcelFileDescriptor data) throws IOException {
    data.close();
  }

  @Override
  protected ParcelFileDescriptor openData(Uri uri, ContentResolver contentResolver)
      throws FileNotFoundException {
    AssetFileDescriptor assetFileDescriptor = contentResolver.openAssetFileDescriptor(uri, "r");
    // openAssetFileDescriptor can return null, and that case becomes a FileNotFoundException
    // naming the Uri instead of a null result.
    if (assetFileDescriptor == null) {
      throw new FileNotFoundException("No asset descriptor for uri: " + uri);
    }
    // Returns the descriptor held by the AssetFileDescriptor; the asset descriptor's start offset
    // and length are not passed along.
    return assetFileDescriptor.getParcelFileDescriptor();
  }
}
