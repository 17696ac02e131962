/*
 * Serves a ByteGifDrawable and its source bytes as a Glide Resource. Each get() builds a new
 * drawable from the bytes, gives it the stored drawable's options and records it in copies, so
 * that recycle() can release every drawable it handed out.
 */
package com.belnevio.sports;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.load.engine.Resource;

public class GifDrawableResource implements Resource<ByteGifDrawable> {
    private ByteGifDrawable drawable;
    private byte[] data;
    private BitmapDrawer frameTransformation;
    private final List<ByteGifDrawable> copies = new ArrayList<>();

    public GifDrawableResource(ByteGifDrawable drawable,byte[] data){
        this.drawable=drawable;
        this.data=data;
    }

    @NonNull
    @Override
    public ByteGifDrawable get() {
        try {
            ByteGifDrawable drawable1 = new ByteGifDrawable(data);
            drawable1.setOptions(drawable.getOptions());
            if(frameTransformation!=null){
                drawable1.setBitmapDrawer(frameTransformation);
            }
            // get() and recycle() both lock copies, so a copy cannot be added while the list is
            // being walked and cleared.
            synchronized (copies) {
                copies.add(drawable1);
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
        // Counts only the stored drawable, not the copies handed out by get().
        return (int) drawable.getAllocationByteCount();
    }

    /**
     * The stored drawable and the copies handed out by get() are stopped and recycled.
     */
    @Override
    public void recycle() {
        drawable.stop();
        drawable.recycle();
        synchronized (copies) {
            for (ByteGifDrawable copy : copies) {
                copy.stop();
                copy.recycle();
            }
            copies.clear();
        }
    }
}
