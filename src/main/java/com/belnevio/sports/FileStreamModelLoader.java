/*
 * Bundles fixed codec objects behind the LoadProvider getters for an InputStream source and a File
 * result. The stream decoder is one static object shared by all instances, the source encoder and
 * cache decoder are created per instance, and the result encoder comes from
 * DefaultResultEncoder.get() on each call.
 */
package com.belnevio.sports;

import java.io.File;
import java.io.InputStream;

/**
 * Provides the encoders and decoders for loading an InputStream as a File; the File itself
 * cannot be decoded from the InputStream.
 */
public class FileStreamModelLoader implements LoadProvider<InputStream, File> {
    private static final InputStreamFileDecoder streamDecoder = new InputStreamFileDecoder();

    private final ResourceDecoder2<File, File> fileDecoder = new FileModelLoaderFactory();
    private final StreamEncoder<InputStream> streamEncoder = new InputStreamSourceEncoder();

    @Override
    public StreamEncoder<InputStream> getSourceEncoder() {
        return streamEncoder;
    }

    @Override
    public ResultEncoder<File> getEncoder() {
        return DefaultResultEncoder.get();
    }

    @Override
    public ResourceDecoder2<InputStream, File> getSourceDecoder() {
        return streamDecoder;
    }

    @Override
    public ResourceDecoder2<File, File> getCacheDecoder() {
        return fileDecoder;
    }

    /**
     * Source decoder that rejects every stream, whatever width and height are requested.
     */
    private static class InputStreamFileDecoder implements ResourceDecoder2<InputStream, File> {

        @Override
        public DecodedResource<File> decode(InputStream source, int width, int height) {
            // Throws Error rather than Exception, so catch (Exception) blocks upstream do not
            // absorb it; the message names the two ways to avoid reaching this decoder.
            throw new Error("You cannot decode a File from an InputStream by default, try either "
                    + "#diskCacheStratey(DiskCacheStrategy.SOURCE) to avoid this call or #decoder(ResourceDecoder)"
                    + " to replace this Decoder");
        }

        @Override
        public String getId() {
            return "";
        }
    }
}
