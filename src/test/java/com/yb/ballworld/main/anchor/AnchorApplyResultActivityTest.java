package com.yb.ballworld.main.anchor;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pelrorex.douqiu.xmsport.ui.main.MainNewActivity;
import com.yb.ballworld.main.LiveTestSupport;
import com.yb.ballworld.main.R;
import com.yb.ballworld.main.anchor.activity.AnchorApplyResultActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Apply to be an anchor, once the application is sent: the result page the anchor-apply service
 * opens for a user whose application is in (/LIVE/AnchorApplyResultActivity, isAnchor false) tells the
 * user it is under review.
 */
@RunWith(RobolectricTestRunner.class)
public class AnchorApplyResultActivityTest {

    @After
    public void tearDown() {
        LiveTestSupport.stop();
    }

    @Test
    public void aSentApplicationOpensTheResultPage() throws Exception {
        MainNewActivity main = LiveTestSupport.startApp();
        // the route and extra the anchor-apply service builds when the server has the user's application
        ARouter.getInstance().build("/LIVE/AnchorApplyResultActivity").withBoolean("isAnchor", false).navigation(main);
        AnchorApplyResultActivity page = LiveTestSupport.open(main, AnchorApplyResultActivity.class);
        assertEquals("申请已提交，请耐心等待审核", ((TextView) page.findViewById(R.id.tv_apply_result)).getText().toString());
    }
}
