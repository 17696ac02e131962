/*
 * Drives the video-publishing view model from start to finish under Robolectric. Each test starts
 * the stub backend through InfoTestSupport and stops it afterwards. The test writes zero-filled
 * temp files as the cover and the video, then waits for the view model's commit result. The last
 * recorded upload state gives the video's address, which must match the play URL of the first
 * entry the audit activity lists for the same user.
 */
package com.yb.ballworld.information;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dragonports.sports.R;
import com.yb.ballworld.baselib.data.UserInfo;
import com.yb.ballworld.information.data.InfoNews;
import com.yb.ballworld.information.ui.home.bean.InfoUploadVideoFileBean;
import com.yb.ballworld.information.ui.home.vm.PublishVideoVM;
import com.yb.ballworld.information.ui.personal.adapter.info.InfoAuditAdapter;
import com.yb.ballworld.information.ui.personal.view.info.InfoAuditActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Publishing a video (its view model; nothing in the first commit opens a publish screen): a video over 5 MB goes up
 * in parts (upload id, parts, merge) after its cover, then the news is published and waits for review on the
 * author's audit page.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoPublishTest {
    /**
     * Set by setUp before each test and passed to the view model's constructor.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = InfoTestSupport.start();
    }

    @After
    public void tearDown() {
        InfoTestSupport.stop();
    }

    /**
     * Writes a temp file of exactly the given number of zero bytes; for the video, 6 * 1024 * 1024
     * gives 6,291,456 bytes, above 5 MB.
     */
    private static File file(String suffix, int bytes) throws Exception {
        File f = File.createTempFile("publish", suffix);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[bytes]);
        }
        return f;
    }

    @Test
    public void aLargeVideoGoesUpInPartsAndItsNewsWaitsForReview() throws Exception {
        UserInfo me = InfoTestSupport.logIn("13800000001");
        PublishVideoVM vm = new PublishVideoVM(app);
        // Recording starts before the upload so the states it posts are captured; the test reads
        // only the last one.
        List<InfoUploadVideoFileBean> states = InfoTestSupport.record(vm.getInfoUploadFile());
        File cover = file(".jpg", 2048);
        File video = file(".mp4", 6 * 1024 * 1024);

        // Runs the publish call and yields the next value the commit data posts.
        Boolean published = InfoTestSupport.next(vm.getCommitData(),
                () -> vm.uploadVideoFaceAndVideoFile("周末进球集锦", "本周最佳进球", cover, video, "image", new ArrayList<>(), ""));
        assertTrue(published);
        // The last state must carry code 0 and a message ending in .mp4; that message is the
        // video's address and is reused below as the expected play URL.
        InfoUploadVideoFileBean uploaded = states.get(states.size() - 1);
        assertEquals(0, uploaded.getCode());
        assertTrue(uploaded.getMessage().endsWith(".mp4"));

        // the author's audit page lists it
        InfoAuditActivity audit = Robolectric.buildActivity(InfoAuditActivity.class,
                new Intent(app, InfoAuditActivity.class).putExtra("userId", String.valueOf(me.getUid()))).setup().get();
        // The audit list fills asynchronously, so this waits on the main thread until its adapter
        // has at least one item before reading it.
        InfoTestSupport.awaitMain(() -> audit.findViewById(R.id.recyclerView) != null
                && ((RecyclerView) audit.findViewById(R.id.recyclerView)).getAdapter().getItemCount() > 0);
        // Index 0 is expected to be the news just published by this user.
        InfoNews mine = ((InfoAuditAdapter) ((RecyclerView) audit.findViewById(R.id.recyclerView)).getAdapter()).getData().get(0);
        assertEquals("周末进球集锦", mine.getTitle());
        assertEquals(uploaded.getMessage(), mine.getPlayUrl());
    }
}
