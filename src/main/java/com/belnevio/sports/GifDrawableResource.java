package com.belnevio.sports;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

public class GifDrawableResource implements Resource<ByteGifDrawable> {
    private ByteGifDrawable drawable;
    private byte[] data;
    private BitmapDrawer frameTransformation;

    public GifDrawableResource(ByteGifDrawable drawable,byte[] data){
        this.drawable=drawable;
        this.data=data;
    }

    @NonNull
    @Override
    public ByteGifDrawable get() {
        // Decodes a new drawable from the stored bytes on every call and copies the options and
        // any frame drawer. On any exception the stored drawable is returned instead.
        try {
            ByteGifDrawable drawable1 = new ByteGifDrawable(data);
            drawable1.setOptions(drawable.getOptions());
            if(frameTransformation!=null){
                drawable1.setBitmapDrawer(frameTransformation);
            }
            return drawable1;
        } catch (Exception e) {
            e.printStackTrace();
            return drawable;
        }
    }

    @NonNull
    @Override
    public Class<ByteGifDrawable> getResourceClass() {
        return ByteGifDrawable.class;
    }

    @Override
    public int getSize() {
        return (int) drawable.getAllocationByteCount();
    }

    /**
     * Only the stored drawable is stopped and recycled, not the copies handed out by get().
     */
    @Override
    public void recycle() {
        drawable.stop();
        drawable.recycle();
    }
}
