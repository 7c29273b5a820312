/*
 * Tests the settings screens under Robolectric against the stub server. It covers the reminder
 * toggle, whose value is stored on the server's user record, and the treasure sound toggle, which
 * is read when a route screen opens. It also covers the update check, where the stub store's
 * version fields decide whether an update dialog appears and whether it can be dismissed.
 */
package com.calvetor.activity.mine;

import static com.calvetor.activity.mine.MineTestSupport.next;
import static com.calvetor.activity.mine.MineTestSupport.show;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.click;
import static com.calvetor.activity.pai_pay.MerchantTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DialogFragment;
import android.content.Intent;
import android.widget.ToggleButton;

import com.amap.api.maps.model.LatLng;
import com.calvetor.R;
import com.calvetor.activity.treasure.treasurehunt.amap.RoutePlanningActivity;
import com.calvetor.service.SoundService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;
import stubserver.StubServer;

/** Settings: the message reminder switch kept by the server, the treasure sound switch, and the check for an update. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Stub record of the signed-in user; its onoff field holds the reminder setting.
     */
    private Store.User user;

    @Before
    public void setUp() {
        user = MineTestSupport.signIn("settler1", "13800000601");
    }

    @Test
    public void theReminderSwitchGoesOnAndOffAtTheServer() {
        SetActivity settings = show(SetActivity.class, new Intent());
        ToggleButton reminder = (ToggleButton) settings.findViewById(R.id.tb_autoSearch);
        // Set after the screen has opened; the toggle starts off, and the waits show that each tap
        // stores "1" for on and "2" for off.
        user.onoff = "2";
        assertFalse(reminder.isChecked());
        reminder.performClick();
        waitFor(() -> "1".equals(user.onoff));
        reminder.performClick();
        waitFor(() -> "2".equals(user.onoff));
        assertFalse(reminder.isChecked());
    }

    @Test
    public void theTreasureSoundSwitchDecidesWhetherARoutePlaysIt() {
        SetActivity settings = show(SetActivity.class, new Intent());
        ToggleButton sound = (ToggleButton) settings.findViewById(R.id.tb_treasureSound);
        assertTrue(sound.isChecked());
        sound.performClick();
        // A second SetActivity reads the saved sound choice, which shows the switch outlives the
        // screen that changed it.
        assertFalse(show(SetActivity.class, new Intent()).<ToggleButton>findViewById(R.id.tb_treasureSound).isChecked());
        openRoute();
        // With the sound off, opening a route starts no service.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());

        sound.performClick();
        openRoute();
        assertEquals(SoundService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
    }

    /** A treasure's route screen, as its map opens it. */
    private static void openRoute() {
        // Clears the started services, so the caller's check sees only what this route screen
        // starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearStartedServices();
        // The route screen is given its start and end points as LatLng extras.
        show(RoutePlanningActivity.class, new Intent().putExtra("startLatLng", new LatLng(22.5431, 114.0579))
                .putExtra("endLatLng", new LatLng(22.5451, 114.0579)));
    }

    @Test
    public void aMandatoryUpdateCannotBeDismissedAnOptionalOneCan() {
        Store store = StubServer.store();
        // The stub reports version code 2 here and 1 in the up-to-date test, which decides whether
        // an update is offered; mustUpdate decides whether the dialog can be dismissed.
        store.versionCode = 2;
        store.versionUrl = "http://127.0.0.1/app.apk";
        store.mustUpdate = true;
        SetActivity settings = show(SetActivity.class, new Intent());
        click(settings.findViewById(R.id.ll_3));
        SetCheckUpdateActivity check = next(settings, SetCheckUpdateActivity.class);
        // The dialog is looked up under an empty tag in the framework fragment manager, not the
        // support one.
        waitFor(() -> check.getFragmentManager().findFragmentByTag("") != null);
        assertFalse(((DialogFragment) check.getFragmentManager().findFragmentByTag("")).isCancelable());

        store.mustUpdate = false;
        // A fresh check screen picks up the changed flag, so its dialog must now be cancelable.
        SetCheckUpdateActivity again = show(SetCheckUpdateActivity.class, new Intent());
        waitFor(() -> again.getFragmentManager().findFragmentByTag("") != null);
        assertTrue(((DialogFragment) again.getFragmentManager().findFragmentByTag("")).isCancelable());
    }

    @Test
    public void checkingWhenUpToDateSaysSo() {
        StubServer.store().versionCode = 1;
        StubServer.store().versionUrl = "http://127.0.0.1/app.apk";
        SetCheckUpdateActivity check = show(SetCheckUpdateActivity.class, new Intent());
        click(check.findViewById(R.id.btn_check));
        waitFor(() -> check.getString(R.string.isLately).equals(ShadowToast.getTextOfLatestToast()));
        // No dialog is added when the app is already current.
        assertEquals(null, check.getFragmentManager().findFragmentByTag(""));
    }
}
