/*
 * Decodes an image source into either an animated GIF or a bitmap. decode borrows a scratch
 * buffer, then decodeDispatch sends stream sources through header sniffing and sources without a
 * stream straight to the bitmap decoder. Stream sources are wrapped in a buffered stream, marked,
 * type-checked and reset, so the chosen decoder reads from the start. A GIF with one frame is
 * turned into a bitmap, and a failed GIF decode falls back to the bitmap decoder.
 */
package com.belnevio.sports;

import android.graphics.Bitmap;

import com.hpplay.glide.load.resource.bitmap.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;

/**
 * 图片资源解码器
 */
public class ImageResourceDecoder implements ResourceDecoder2<StreamDescriptorPair, GifOrBitmapResource> {
    // 图片类型解析器
    private static final ImageResourceDecoder.ImageTypeParser defaultTypeParser = new ImageResourceDecoder.ImageTypeParser();
    // 流包装工厂
    private static final StreamWrapperFactory defaultStreamFactory = new StreamWrapperFactory();

    // 解码器id
    private String cachedId;

    // Bitmap解码器
    private final ResourceDecoder2<StreamDescriptorPair, Bitmap> bitmapDecoder;
    // Gif解码器
    private final ResourceDecoder2<InputStream, GifDrawable2> gifDecoder;
    // Bitmap池
    private final BitmapPool2 bitmapPool;
    // 图片类型解析器
    private final ImageTypeParser typeParser;
    // 流包装工厂
    private final ImageResourceDecoder.StreamWrapperFactory streamFactory;

    public ImageResourceDecoder(ResourceDecoder2<StreamDescriptorPair, Bitmap> bitmapDecoder,
                                ResourceDecoder2<InputStream, GifDrawable2> gifDecoder,
                                BitmapPool2 bitmapPool) {
        this(bitmapDecoder, gifDecoder, bitmapPool, defaultTypeParser, defaultStreamFactory);
    }

    /**
     * Package-private, so a caller in the package can inject its own type parser and stream
     * wrapper factory.
     */
    ImageResourceDecoder(ResourceDecoder2<StreamDescriptorPair, Bitmap> bitmapDecoder,
                         ResourceDecoder2<InputStream, GifDrawable2> gifDecoder, BitmapPool2 bitmapPool,
                         ImageResourceDecoder.ImageTypeParser typeParser,
                         ImageResourceDecoder.StreamWrapperFactory streamFactory) {
        this.bitmapDecoder = bitmapDecoder;
        this.gifDecoder = gifDecoder;
        this.bitmapPool = bitmapPool;
        this.typeParser = typeParser;
        this.streamFactory = streamFactory;
    }


    @Override
    public String getId() {
        // Built once on first call, from the gif decoder id followed by the bitmap decoder id.
        if (cachedId == null) {
            cachedId = gifDecoder.getId() + bitmapDecoder.getId();
        }
        return cachedId;
    }

    @Override
    public DecodedResource<GifOrBitmapResource> decode(StreamDescriptorPair source, int width, int height) throws IOException {
        ArrayPool byteArrayPool = ArrayPool.get();
        // The scratch array goes back to the pool in finally, even when a decoder throws.
        byte[] tempBytes = byteArrayPool.acquire();
        GifOrBitmapResource wrapped;
        try {
            wrapped = decodeDispatch(source, width, height, tempBytes);
        } finally {
            byteArrayPool.release(tempBytes);
        }
        // Null when no decoder produced an image.
        return wrapped != null ? new GifOrBitmapDecodedResource(wrapped) : null;
    }

    /**
     * 分发解码图片
     */
    private GifOrBitmapResource decodeDispatch(StreamDescriptorPair source, int width, int height, byte[] bytes)
            throws IOException {
        if (source.getStream() != null) {
            return decodeFromStream(source, width, height, bytes);
        } else {
            return decodeBitmap(source, width, height);
        }
    }

    /**
     * 解码位图
     */
    private GifOrBitmapResource decodeBitmap(StreamDescriptorPair source, int width, int height) throws IOException {
        DecodedResource<Bitmap> bitmapResource = bitmapDecoder.decode(source, width, height);
        return bitmapResource != null ? new GifOrBitmapResource(bitmapResource, null) : null;
    }

    private GifOrBitmapResource decodeFromStream(StreamDescriptorPair source, int width, int height, byte[] bytes)
            throws IOException {
        // The wrapper buffers through the borrowed array, which gives mark and reset support. The
        // header parser must read no more than 2048 bytes for reset to return to the start.
        InputStream bufferedStream = streamFactory.wrap(source.getStream(), bytes);
        bufferedStream.mark(2048);

        ImageHeaderParser.ImageType type = typeParser.parseType(bufferedStream);
        bufferedStream.reset();

        GifOrBitmapResource result = null;
        // Only a stream sniffed as GIF tries the gif decoder. A null result from it falls through
        // to the bitmap path below.
        if (type == ImageHeaderParser.ImageType.GIF) {
            result = decodeGifStream(bufferedStream, width, height);
        }

        if (result == null) {
            // Passes the reset buffered stream, not the raw one, so the bytes already read for the
            // header are decoded again. The original file descriptor is kept.
            result = decodeBitmap(new StreamDescriptorPair(bufferedStream, source.getFileDescriptor()), width, height);
        }

        return result;
    }

    private GifOrBitmapResource decodeGifStream(InputStream bufferedStream, int width, int height) throws IOException {
        GifOrBitmapResource result = null;
        DecodedResource<GifDrawable2> gifResource = gifDecoder.decode(bufferedStream, width, height);
        if (gifResource != null) {
            GifDrawable2 drawable = gifResource.get();
            // A frame count of 2 or more keeps the gif resource. A single frame is rebuilt as a
            // bitmap resource from the drawable's buffer, using the bitmap pool.
            if (drawable.getFrameCount() > 1) {
                // 多帧图片
                result = new GifOrBitmapResource(null, gifResource);
            } else {
                // 单帧图片
                BitmapResources bitmapResource = BitmapResources.obtain(drawable.getBuffer(), bitmapPool);
                result = new GifOrBitmapResource(bitmapResource, null);
            }
        }

        return result;
    }


    /**
     * Seam for header sniffing, replaceable through the package-private constructor.
     */
    static class ImageTypeParser {
        public ImageHeaderParser.ImageType parseType(InputStream is) throws IOException {
            return new ImageHeaderParser(is).getType();
        }
    }

    static class StreamWrapperFactory {
        public InputStream wrap(InputStream toWrap, byte[] buffer) {
            return new BufferedStreamWrapper(toWrap, buffer);
        }
    }

}
