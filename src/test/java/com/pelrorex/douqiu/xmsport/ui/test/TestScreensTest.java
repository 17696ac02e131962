package com.pelrorex.douqiu.xmsport.ui.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.belnevio.sports.NetworkConfig;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.dragonports.sports.R;
import com.dueeeke.videoplayer.player.DKVideoView;
import com.yb.ballworld.information.ui.home.view.DKVedioTestActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;

import capture.ui.SettingInfoActivity;

/**
 * The developer test screens (nothing in the app opens them: their own intents). The player
 * test page sets its player up with the video's address, the danmaku player page starts its video,
 * and the weak-network settings page shows the options of the level a user picks.
 */
@RunWith(RobolectricTestRunner.class)
public class TestScreensTest {

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    @Test
    public void theTestScreensOpenAndSetUpWhatTheyTest() {
        // the player page's cover lies on an outside host: Glide gets no loader for web addresses here
        Glide.get(RuntimeEnvironment.getApplication()).getRegistry().replace(GlideUrl.class, InputStream.class,
                new ModelLoaderFactory<GlideUrl, InputStream>() {
                    @Override
                    public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory factory) {
                        return new ModelLoader<GlideUrl, InputStream>() {
                            @Override
                            public LoadData<InputStream> buildLoadData(GlideUrl url, int w, int h, Options options) {
                                return null;
                            }

                            @Override
                            public boolean handles(GlideUrl url) {
                                return false;
                            }
                        };
                    }

                    @Override
                    public void teardown() {
                    }
                });
        Activity player = Robolectric.buildActivity(TestPlayerActivity.class).setup().get();
        assertTrue(((DKVideoView) player.findViewById(R.id.player)).getUrl().endsWith(".mp4"));

        Activity danmaku = Robolectric.buildActivity(DKVedioTestActivity.class).setup().get();
        assertTrue(((DKVideoView) danmaku.findViewById(R.id.videoplayer)).getCurrentPlayState() != 0);

        Activity settings = Robolectric.buildActivity(SettingInfoActivity.class).setup().get();
        settings.findViewById(R.id.speed_limit).performClick();
        assertEquals(View.VISIBLE, settings.findViewById(R.id.layout_speed_limit).getVisibility());
        assertEquals(View.GONE, settings.findViewById(R.id.layout_timeout_option).getVisibility());
        assertEquals(2, NetworkConfig.getInstance().getLevel());
    }
}
