/*
 * Checks the app's ad calls and its rating prompt by driving it from the launcher with the App
 * helpers, each test as a new process. Results are read from the B4A log tag, the latest toast,
 * the next started intent and a marker file in the files folder. Ad events are raised straight on
 * an activity's BA, standing where the ad SDK's callbacks would arrive.
 */
package pir.odole.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Static module state such as isFirst and processBA is reset, so each test starts as a fresh
     * launch.
     */
    @Before
    public void newProcess() throws Exception {
        App.newProcess();
    }

    /**
     * The file exists once the rating prompt has been answered with yes or no; App.rated writes it
     * beforehand.
     */
    static File marker() {
        return new File(RuntimeEnvironment.getApplication().getFilesDir(), "pirodole.txt");
    }

    /**
     * Counts lines under the B4A tag containing the text, so a log per request shows as an exact
     * count within one test.
     */
    static long logged(String text) {
        return ShadowLog.getLogsForTag("B4A").stream().filter(l -> l.msg.contains(text)).count();
    }

    /** From the open level back to the map, then the level with that number. */
    static activity_game next(int level) throws Exception {
        // Back in a level is expected to start the map again, which follow then builds before the
        // button is clicked.
        App.back(activity_game.mostCurrent);
        main2 map = App.follow(activity_game.mostCurrent);
        App.levelButton(level).performClick();
        return App.follow(map);
    }

    @Test
    public void theRatingPromptOpensTheStoreOnYes() throws Exception {
        // Marks levels 1 to 3 done before level 4 opens, where the prompt is expected.
        App.update("update waymap set lock = ? where id <= ?", "done", 3);
        // The answer is armed before the level opens, since the modal dialog blocks until the
        // helper thread clicks it.
        App.answerDialog(DialogInterface.BUTTON_POSITIVE);
        activity_game g = App.openLevel(4);
        assertTrue(marker().exists());
        // Yes starts an ACTION_EDIT intent carrying the game's package id as its data.
        Intent store = shadowOf(g).getNextStartedActivity();
        assertEquals(Intent.ACTION_EDIT, store.getAction());
        assertEquals("bazaar://details?id=pir.odole.game", store.getDataString());
    }

    @Test
    public void withNoStoreAppTheYesShowsAToast() throws Exception {
        App.update("update waymap set lock = ? where id <= ?", "done", 3);
        // With checkActivities on, starting an intent that no activity resolves throws
        // ActivityNotFoundException, which leads the game to show a toast instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        App.answerDialog(DialogInterface.BUTTON_POSITIVE);
        App.openLevel(4);
        assertTrue(marker().exists());
        assertEquals("\u0644\u0637\u0641\u0627 \u0627\u0628\u062a\u062f\u0627 \u0628\u0631\u0646\u0627\u0645\u0647 \u0628\u0627\u0632\u0627\u0631 \u0631\u0627 \u0646\u0635\u0628 \u06a9\u0646\u06cc\u062f",
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cancelAsksAgainNoStopsAskingAndEarlyLevelsNeverAsk() throws Exception {
        App.update("update waymap set lock = ? where id <= ?", "done", 4);
        // Level 3 opens without any dialog, even with levels 1 to 4 done.
        App.openLevel(3);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // Cancelling leaves no marker, so opening level 4 again asks once more.
        App.answerDialog(0);
        next(4);
        assertFalse(marker().exists());
        // No writes the marker and starts no intent, and a later level 4 shows no dialog at all.
        App.answerDialog(DialogInterface.BUTTON_NEGATIVE);
        activity_game g = next(5);
        assertTrue(marker().exists());
        assertNull(shadowOf(g).getNextStartedActivity());
        ShadowAlertDialog.reset();
        next(4);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void theDeviceIdFallsBackToTheAndroidIdSetting() throws Exception {
        TelephonyManager tm = (TelephonyManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(tm).setDeviceId("358240051111110");
        App.openLevel(1);
        assertEquals("358240051111110", activity_game._serial);

        // Without READ_PHONE_STATE the serial comes from the android_id setting; next(1) reopens
        // the level so the lookup runs again.
        shadowOf(tm).setReadPhoneStatePermission(false);
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), "android_id", "a1b2c3");
        next(1);
        assertEquals("a1b2c3", activity_game._serial);
    }

    @Test
    public void aNativeBannerShowsItsViewsUntilTheAdTimerHidesThem() throws Exception {
        activity_game g = App.openLevel(1);
        g.activityBA.raiseEvent(null, "tapsell_onnativebanneradavailable", "banner", "id");
        assertTrue(g._btncalltoaction.getVisible());
        assertTrue(g._ivlogo.getVisible());
        assertTrue(activity_game._ad_timer.getEnabled());
        // Eight seconds are enough for _ad_timer to tick and hide the banner views.
        App.idle(8000);
        assertFalse(g._btncalltoaction.getVisible());
        assertFalse(g._ivlogo.getVisible());
    }

    @Test
    public void adCallbacksLogKeepTheResponseAndToast() throws Exception {
        main2 map = App.openMap();
        // The map requests one banner and no interstitial; the level adds a second banner request.
        assertEquals(1, logged("zone YOUR_BANNER_ZONE_ID"));
        assertEquals(0, logged("zone YOUR_INTERSTITIAL_ZONE_ID"));
        map.activityBA.raiseEvent(null, "tapsell_onadavailable", "id", "resp1");
        assertEquals("resp1", main2._ad);
        map.activityBA.raiseEvent(null, "tapsell_onexpiring", "id", "e");
        assertNull(main2._ad);
        App.levelButton(1).performClick();
        activity_game g = App.follow(map);
        assertEquals(2, logged("zone YOUR_BANNER_ZONE_ID"));
        assertEquals(0, logged("zone YOUR_INTERSTITIAL_ZONE_ID"));
        // onsuccess carries no arguments, the other callbacks a zone and a response, and each logs
        // its response once.
        for (String event : new String[] {"onsuccess", "onresponse", "onopened", "onclosed", "onrewarded"})
            g.activityBA.raiseEvent(null, "tapsellplus_" + event, event.equals("onsuccess") ? new Object[0]
                    : new Object[] {"zone", "resp-" + event});
        assertEquals(1, logged("initialized successfully"));
        assertEquals(1, logged("resp-onresponse"));
        assertEquals(1, logged("resp-onopened"));
        assertEquals(1, logged("resp-onclosed"));
        assertEquals(1, logged("resp-onrewarded"));
        g.activityBA.raiseEvent(null, "tapsell_onadavailable", "id", "resp2");
        assertEquals("resp2", activity_game._ad);
        g.activityBA.raiseEvent(null, "tapsell_onexpiring", "id", "e");
        assertNull(activity_game._ad);
        g.activityBA.raiseEvent(null, "tapsell_onnonetwork", "id");
        assertEquals("\u0644\u0637\u0641\u0627 \u06af\u0648\u0634\u06cc \u062e\u0648\u062f \u0631\u0627 \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0645\u062a\u0635\u0644 \u06a9\u0646\u06cc\u062f",
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void interstitialsOnListedLevelsAndOnTheMapsReCreate() throws Exception {
        // Level 2 requests one interstitial, and returning to the map recreates it, which requests
        // another, bringing the count to 2.
        App.update("update waymap set lock = ? where id <= ?", "done", 1);
        App.openLevel(2);
        assertEquals(1, logged("zone YOUR_INTERSTITIAL_ZONE_ID"));
        App.back(activity_game.mostCurrent);
        App.follow(activity_game.mostCurrent);
        assertEquals(2, logged("zone YOUR_INTERSTITIAL_ZONE_ID"));
    }
}
