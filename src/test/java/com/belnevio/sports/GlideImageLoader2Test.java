/*
 * The first test swaps Glide's GlideUrl loader for one that records the width and height Glide
 * asks for and returns no data, so nothing is fetched. It then loads a card through
 * GlideImageLoader2 and compares the recorded size with the card width worked out from the screen.
 * The second test gives GifStreamDecoder a stream that delivers a valid start and then throws, and
 * expects the IOException to come out of decode.
 */
package com.belnevio.sports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.dragonports.sports.MainLooper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.SequenceInputStream;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Image loading at the size a card is shown: a horizontal card (half the screen less its margins) on a
 * dense screen is asked for at its own width, and as high.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xxhdpi")
public class GlideImageLoader2Test {

    @After
    public void tearDown() {
        // Glide is a process-wide singleton; resetting it drops the replaced loader before the
        // next test.
        Glide.tearDown();
    }

    @Test
    public void horizontalCardIsRequestedAtItsWidthOnADenseScreen() throws Exception {
        // Gives the card a running activity to be shown in and loaded into.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicReference<int[]> requested = new AtomicReference<>();
        // replace removes every registered GlideUrl-to-InputStream loader, so the http URL below
        // can only reach this one.
        Glide.get(activity).getRegistry().replace(GlideUrl.class, InputStream.class,
                new ModelLoaderFactory<GlideUrl, InputStream>() {
                    @Override
                    public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory factory) {
                        return new ModelLoader<GlideUrl, InputStream>() {
                            @Override
                            public LoadData<InputStream> buildLoadData(GlideUrl url, int w, int h, Options options) {
                                // Glide passes in the target size it resolved for the request, and
                                // recording it is all the test needs.
                                requested.set(new int[]{w, h});
                                // Returning null means this loader offers no data, so the load
                                // ends without any network access.
                                return null;
                            }

                            @Override
                            public boolean handles(GlideUrl url) {
                                // Accepts every URL, so this loader is always chosen.
                                return true;
                            }
                        };
                    }

                    @Override
                    public void teardown() {
                    }
                });
        ImageView card = new ImageView(activity);
        activity.setContentView(card);

        GlideImageLoader2.loadHorizontalCard(activity, "http://127.0.0.1/card.jpg", card);
        // The size is resolved and the load data built asynchronously, so the test waits until the
        // loader has recorded a size.
        MainLooper.awaitTimed(() -> requested.get() != null, 10000);

        // Three 12dp margins; at xxhdpi, 12dp is 36 px, so a 1080 px wide screen gives (1080 -
        // 108) / 2 = 486 px.
        int width = (DensityUtils.getScreenWidth(activity) - DensityUtils.dp2px(12.0f) * 3) / 2;
        assertEquals(width, requested.get()[0]);
        // The height equals the width, so the card is requested as a square.
        assertEquals(width, requested.get()[1]);
    }

    @Test
    public void gifStreamThatFailsPartwayFailsTheDecode() {
        // a 1x1 GIF's header and first frame; the connection drops before its second frame
        byte[] firstFrame = {'G', 'I', 'F', '8', '9', 'a', 1, 0, 1, 0, (byte) 0x80, 0, 0, 0, 0, 0, -1, -1, -1,
                0x21, (byte) 0xF9, 4, 0, 10, 0, 0, 0, 0x2C, 0, 0, 0, 0, 1, 0, 1, 0, 0, 2, 2, 0x44, 1, 0};
        // SequenceInputStream reads the array to its end, then the second stream throws on the
        // first read beyond it.
        InputStream dropped = new SequenceInputStream(new ByteArrayInputStream(firstFrame), new InputStream() {
            @Override
            public int read() throws IOException {
                throw new IOException("connection reset");
            }
        });
        // Built with an empty header-parser list and a fresh array pool.
        GifStreamDecoder decoder = new GifStreamDecoder(Collections.emptyList(), new LruArrayPool());

        // Passes only if the read error surfaces from decode as an IOException.
        assertThrows(IOException.class, () -> decoder.decode(dropped, 1, 1, new Options()));
    }
}
