/*
 * Robolectric tests of the main screen. With storage granted, the start shows two gallery tabs and
 * the ad container, and the privacy icon starts AboutActivity. With storage withheld, the activity
 * asks with request code 1. A denial then shows either a settings dialog or a re-ask dialog,
 * chosen by whether the system may ask again. The click helper idles the main looper after every
 * dialog button, so work the button posts has run before the next assertion.
 */
package com.quavivio.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cartoon.photo.pro.android.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** The device's storage, as in each test that starts the app. */
    @Before
    public void device() throws Exception {
        AppStart.device(AppStart.testStorage());
    }

    /**
     * performClick alone leaves messages posted to the main looper waiting; an AlertDialog button
     * dismisses its dialog through such a message, so without the idle isShowing would still be
     * true.
     */
    private static void click(View button) {
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startShowsTitleTabsAndBanner_privacyOpensAbout() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Granted before the activity is built, so onCreate finds storage allowed; the second test
        // leaves it out to reach the request path.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppStart.settle();

        TabLayout tabs = activity.findViewById(R.id.tab_gall);
        assertEquals(2, tabs.getTabCount());
        assertEquals(app.getString(R.string.my_album), tabs.getTabAt(0).getText());
        assertEquals(app.getString(R.string.all_album), tabs.getTabAt(1).getText());
        // One page per tab: the pager's adapter must hold the same two pages the TabLayout shows.
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.vp_gall)).getAdapter().getCount());
        // isShown is true only if this view and every ancestor are visible and attached, so a
        // hidden parent would fail it too.
        assertTrue(activity.findViewById(R.id.fl_ad_container).isShown());

        activity.findViewById(R.id.home_icon_privacy).performClick();
        // Robolectric records the started intent instead of launching it; the test builds
        // AboutActivity from that same intent to check the page it would show.
        Intent about = shadowOf(activity).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());
        // The about layout is the first child of the content frame; its first two children must
        // be, in this order, the app name and the privacy text.
        ViewGroup page = (ViewGroup) ((ViewGroup) Robolectric.buildActivity(AboutActivity.class, about)
                .setup().get().findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(app.getString(R.string.app_name), ((TextView) page.getChildAt(0)).getText());
        assertEquals(app.getString(R.string.about_privacy), ((TextView) page.getChildAt(1)).getText());
    }

    @Test
    public void storageWithheld_asksWithCode1_thenSettingsOrReaskDialog() {
        // No permission granted, so setup's create and resume end in a permission request.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(1, shadow.getLastRequestedPermission().requestCode);
        // Drops whatever intent the start left queued, so the later getNextStartedActivity sees
        // only the one started by the settings button.
        shadow.getNextStartedActivity();
        String[] storage = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        int[] denied = {PackageManager.PERMISSION_DENIED};

        // The system won't ask again: the settings dialog. Its back button dismisses it; its
        // positive button opens the app's settings.
        activity.onRequestPermissionsResult(1, storage, denied);
        // The settings dialog is the support-library AlertDialog, while the re-ask dialog below is
        // the framework one read through ShadowAlertDialog; each cast has to match.
        android.support.v7.app.AlertDialog settings =
                (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(settings.isShowing());
        click(settings.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertFalse(settings.isShowing());
        // The positive button is still taken from the first dialog object, so the second denial
        // must show that same dialog again.
        activity.onRequestPermissionsResult(1, storage, denied);
        click(settings.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadow.getNextStartedActivity().getAction());
        // Granted in the settings: back in the app, the tabs are set up.
        ViewPager pager = activity.findViewById(R.id.vp_gall);
        // While storage is withheld the pager gets no adapter.
        assertNull(pager.getAdapter());
        shadowOf(activity.getApplication()).grantPermissions(storage[0]);
        // Going through stop, restart and resume makes the activity check the permission again;
        // the pager reference kept from before must now have a two-page adapter.
        controller.pause().stop().restart().start().resume();
        assertEquals(2, pager.getAdapter().getCount());

        // The system may ask again: the re-ask dialog, whose negative button closes the app.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(storage[0], true);
        activity.onRequestPermissionsResult(1, storage, denied);
        AlertDialog reask = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(reask.isShowing());
        click(reask.getButton(DialogInterface.BUTTON_NEGATIVE));
        // The negative button of the re-ask dialog finishes the activity instead of asking again.
        assertTrue(activity.isFinishing());
    }
}
