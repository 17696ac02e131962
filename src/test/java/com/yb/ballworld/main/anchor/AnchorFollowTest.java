package com.yb.ballworld.main.anchor;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModelStore;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnevio.sports.InfoHttpApiProvider;
import com.belnevio.sports.UserManager;
import com.dragonports.sports.AppStart;
import com.yb.ballworld.main.LiveTestSupport;
import com.yb.ballworld.main.vm.AnchorInfoNewVM;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/**
 * Following an anchor from the room's anchor card (AnchorInfoNewVM): the live module's request goes
 * through the information module's service (/INFORMATION/info_http_api_provider), which follows the
 * anchor's user at the server.
 */
@RunWith(RobolectricTestRunner.class)
public class AnchorFollowTest {

    @After
    public void tearDown() {
        LiveTestSupport.stop();
    }

    @Test
    public void followGoesThroughTheInformationService() throws Exception {
        LiveTestSupport.startApp();
        LiveTestSupport.logIn("13800000001");
        assertTrue(ARouter.getInstance().build("/INFORMATION/info_http_api_provider").navigation() instanceof InfoHttpApiProvider);

        AnchorInfoNewVM vm = AppStart.viewModel(new ViewModelStore(), AnchorInfoNewVM.class);
        vm.addAttention("8001", "10004"); // anchor 501's user
        LiveTestSupport.awaitMain(() -> vm.getAttentionAdd().getValue() != null);
        assertNotNull(vm.getAttentionAdd().getData());
        assertTrue(StubServer.store().has("followAuthor", String.valueOf(UserManager.getUid2()), "10004"));
    }
}
