/*
 * Decodes a Bitmap from a StreamDescriptorPair by trying its InputStream with the stream decoder
 * first and falling back to its ParcelFileDescriptor with the descriptor decoder.
 */
package com.belnevio.sports;

import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

/**
 * A class for decoding to a {@link android.graphics.Bitmap} from either an
 * {@link java.io.InputStream} or a {@link android.os.ParcelFileDescriptor}
 * containing image data.
 */
public class ImageVideoBitmapDecoder implements ResourceDecoder2<StreamDescriptorPair,Bitmap> {

    private final ResourceDecoder2<InputStream,Bitmap> streamDecoder;
    private final ResourceDecoder2<ParcelFileDescriptor,Bitmap> descriptorDecoder;

    public ImageVideoBitmapDecoder(ResourceDecoder2<InputStream,Bitmap> streamDecoder,
            ResourceDecoder2<ParcelFileDescriptor,Bitmap> descriptorDecoder) {
        this.streamDecoder = streamDecoder;
        this.descriptorDecoder = descriptorDecoder;
    }

    @Override
    public DecodedResource<Bitmap> decode(StreamDescriptorPair requestedImageVideo, int width, int height)
            throws IOException {
        final DecodedResource<Bitmap> result;
        InputStream is = requestedImageVideo.getStream();
        // A null result or an IOException from the stream decoder falls through to the descriptor;
        // the exception is logged only when verbose logging is enabled for the tag.
        if (is != null) {
            try {
                result = streamDecoder.decode(is, width, height);
                if (result != null) {
                    return result;
                }
            } catch (IOException e) {
                if (Log.isLoggable("ImageVideoDecoder", Log.VERBOSE)) {
                    Log.v("ImageVideoDecoder", "Failed to load image from stream, trying "
                            + "FileDescriptor",
                            e);
                }
            }
        }

        ParcelFileDescriptor fileDescriptor = requestedImageVideo.getFileDescriptor();
        // Exceptions from the descriptor decoder propagate to the caller; with neither source
        // usable the method returns null.
        if (fileDescriptor != null) {
            return descriptorDecoder.decode(fileDescriptor, width, height);
        }
        return null;
    }

    @Override
    public String getId() {
        // Returns a fixed identifier string for this decoder.
        return "ImageVideoBitmapDecoder.com.bumptech.glide.load.resource.bitmap";
    }
}
