/*
 * Tests the upgrade check: each test starts the stub server, rewrites the "version" object inside
 * its "config" record, then starts the app so the main screen's check reads those values.
 * awaitUpgradeDialog waits for the dialog, and the tests then follow confirm into UpdateActivity
 * and, on success, on to the install-permission page with the downloaded file. The app's version
 * set against the record's version and minVersion picks the case: optional offer, forced offer or
 * the stopped screen.
 */
package com.pelrorex.douqiu.xmsport.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import com.belnevio.sports.UpgradeDialog;
import com.dragonports.sports.AppStart;
import com.dragonports.sports.MainLooper;
import com.dragonports.sports.R;
import com.google.gson.JsonObject;
import com.pelrorex.douqiu.xmsport.ui.main.MainNewActivity;
import com.yb.ballworld.common.activity.DepretedAlertActivity;
import com.yb.ballworld.common.activity.InstallPermissoinActivity;
import com.yb.ballworld.common.activity.UpdateActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * On the main screen the app asks the server for a newer release (the app is 1.0.0). A newer
 * one is offered in the upgrade dialog, whose confirm downloads it in the app and hands it to the
 * installer; a version below the
 * server's minimum must upgrade (no cancel); a version stopped with nothing to upgrade to gets the
 * stopped-app screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AppUpgradeTest {

    @After
    public void tearDown() {
        StubServer.stop();
    }

    private static MainNewActivity startWithRelease(String latest, String minVersion) throws Exception {
        StubServer.start(0);
        // These edits must come before AppStart.start(), since the main screen checks for a
        // release as it starts.
        JsonObject release = StubServer.store().one("config").getAsJsonObject("version");
        release.addProperty("version", latest);
        release.addProperty("minVersion", minVersion);
        return AppStart.start();
    }

    private static UpgradeDialog awaitUpgradeDialog() throws InterruptedException {
        // Waits up to 10 s for a showing UpgradeDialog; the assert below repeats the check with
        // the latest dialog in its message, so a timeout shows what was up instead.
        MainLooper.await(() -> ShadowDialog.getLatestDialog() instanceof UpgradeDialog
                && ShadowDialog.getLatestDialog().isShowing(), 10_000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("no upgrade dialog: " + dialog, dialog instanceof UpgradeDialog && dialog.isShowing());
        return (UpgradeDialog) dialog;
    }

    @Test
    public void aNewerReleaseIsOfferedAndConfirmDownloadsAndInstallsIt() throws Exception {
        startWithRelease("1.1.0", "1.0.0");
        UpgradeDialog dialog = awaitUpgradeDialog();
        assertEquals("1.1.0", ((TextView) dialog.findViewById(R.id.tv_beta_title)).getText().toString());
        // With 1.0.0 meeting minVersion 1.0.0 the offer is optional, so cancel is shown.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tv_cancel).getVisibility());

        dialog.findViewById(R.id.tv_confirm).performClick();
        assertTrue(!dialog.isShowing());
        // Confirm closes the dialog and starts the download page rather than downloading in the
        // dialog.
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(UpdateActivity.class.getName(), download.getComponent().getClassName());

        // the download page fetches the package with its progress, then hands it to the installer
        // (here first to the unknown-sources permission page)
        Robolectric.buildActivity(UpdateActivity.class, download).setup();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        MainLooper.await(() -> app.peekNextStartedActivity() != null, 10_000);
        Intent install = app.getNextStartedActivity();
        assertEquals(InstallPermissoinActivity.class.getName(), install.getComponent().getClassName());
        File apk = new File(install.getStringExtra("path"));
        // The file named by the path extra must hold exactly the bytes the stub serves for the
        // package.
        assertEquals("stub media app.apk", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void aPackageTheServerDoesNotHaveIsNotInstalledAndTheDownloadCanBeRetried() throws Exception {
        StubServer.start(0);
        JsonObject release = StubServer.store().one("config").getAsJsonObject("version");
        release.addProperty("version", "1.1.0");
        // Points the download at a path the stub server has no file for; minVersion keeps the
        // store's value.
        release.addProperty("downloadUrl", StubServer.url() + "/nowhere/app.apk");
        AppStart.start();
        awaitUpgradeDialog().findViewById(R.id.tv_confirm).performClick();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        UpdateActivity page = Robolectric.buildActivity(UpdateActivity.class, app.getNextStartedActivity()).setup().get();

        MainLooper.await(() -> ShadowToast.getLatestToast() != null, 10_000);
        // A failed download shows the failure toast, brings back the dialog's button row so the
        // download can be tried again, and starts no installer.
        assertEquals(page.getString(R.string.update_download_failed), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, ShadowDialog.getLatestDialog().findViewById(R.id.layout_button).getVisibility());
        assertNull(app.peekNextStartedActivity());
    }

    @Test
    public void aVersionBelowTheMinimumMustUpgrade() throws Exception {
        // The app's 1.0.0 is below minVersion 1.1.0, so the offer of 1.2.0 is forced.
        startWithRelease("1.2.0", "1.1.0");
        UpgradeDialog dialog = awaitUpgradeDialog();
        assertEquals("1.2.0", ((TextView) dialog.findViewById(R.id.tv_beta_title)).getText().toString());
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_cancel).getVisibility());
        dialog.findViewById(R.id.tv_confirm).performClick();
        // In a forced upgrade confirm leaves the dialog up, unlike the optional case where it
        // closes.
        assertTrue("a forced upgrade stays up", dialog.isShowing());
    }

    @Test
    public void aStoppedVersionWithNothingToUpgradeToGetsTheStoppedScreen() throws Exception {
        // Latest 1.0.0 is no newer than the app, but minVersion 2.0.0 is above it, so there is
        // nothing to offer and the stopped screen is started from the main activity.
        MainNewActivity main = startWithRelease("1.0.0", "2.0.0");
        MainLooper.await(() -> shadowOf(main).peekNextStartedActivity() != null, 10_000);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(DepretedAlertActivity.class.getName(), next.getComponent().getClassName());
    }
}
