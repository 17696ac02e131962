package com.dragonports.sports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The build's resources: one id has one value in every R package, and the packaged resources load. */
@RunWith(RobolectricTestRunner.class)
public class BuildResourcesTest {

    @Test
    public void idsAgreeAcrossRPackagesAndResourcesLoad() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(com.dragonports.sports.R.string.app_name, com.yb.ballworld.baselib.R.string.app_name);
        assertEquals(com.yb.ballworld.score.R.id.design_bottom_sheet,
                com.google.android.material.R.id.design_bottom_sheet);
        assertEquals(app.getString(R.string.app_name), app.getString(com.yb.ballworld.user.R.string.app_name));

        // an AAR's layout, named through the app's own R, inflates against the packaged resources
        View sheet = LayoutInflater.from(app).inflate(com.yb.ballworld.main.R.layout.design_bottom_sheet_dialog, null);
        assertNotNull(sheet.findViewById(com.yb.ballworld.information.R.id.design_bottom_sheet));
    }
}
