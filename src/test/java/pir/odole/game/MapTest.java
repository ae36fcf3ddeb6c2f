/*
 * Robolectric tests of the map screen, main2, which lists the six levels as buttons in a scroll
 * view. The tests seed lock states and the score through App.update, open the map, and check each
 * level button's text and the colour sampled from its background bitmap. They also cover
 * navigation into a level, the about panel with its spinning button driven by _timer_rotate, and
 * the logo wiggle driven by _timer_catagory. App.idle advances time so the timers fire.
 */
package pir.odole.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MapTest {
    /**
     * Pixel colours of a level button background for a locked, an unlocked and a done level.
     */
    static final int LOCK = 0xFF757575, UNLOCK = 0xFF43A047, DONE = 0xFFFFB300;

    @Before
    public void newProcess() throws Exception {
        App.newProcess();
    }

    /**
     * The label is the level number for reachable levels and empty for locked ones.
     */
    static String text(int level) {
        return ((Button) App.levelButton(level)).getText().toString();
    }

    static int image(int level) {
        return ((BitmapDrawable) App.levelButton(level).getBackground()).getBitmap().getPixel(2, 2);
    }

    /**
     * The first open leaves the database copied under the app's files directory and builds 6 level
     * buttons of equal width, with level 5 placed lower than level 1. Only level 1 is numbered and
     * unlocked.
     */
    @Test
    public void firstOpenCopiesTheDbAndShowsLevelOneUnlocked() throws Exception {
        App.openMap();
        assertTrue(new File(RuntimeEnvironment.getApplication().getFilesDir(), "tehranshenas/tehranshenas.db").exists());
        assertEquals(6, main2.mostCurrent._sv.getPanel().getSize());
        assertEquals("\u06f1", text(1));
        assertEquals(UNLOCK, image(1));
        for (int level = 2; level <= 6; level++) {
            assertEquals("", text(level));
            assertEquals(LOCK, image(level));
        }
        View one = App.levelButton(1), five = App.levelButton(5);
        assertEquals(one.getLayoutParams().width, App.levelButton(2).getLayoutParams().width);
        assertTrue(((anywheresoftware.b4a.BALayout.LayoutParams) five.getLayoutParams()).top
                > ((anywheresoftware.b4a.BALayout.LayoutParams) one.getLayoutParams()).top);
    }

    /**
     * After levels 1 and 2 are marked done, level 3 shows as numbered and unlocked and level 4
     * stays blank and locked; the seeded score 30 is loaded into main2._score.
     */
    @Test
    public void lockStatesAndScoreComeFromTheDb() throws Exception {
        App.update("update waymap set lock = ? where id <= ?", "done", 2);
        App.update("update setting set score = ?", 30);
        App.openMap();
        assertEquals(30, main2._score);
        assertNotNull(main2._font.getObject());
        assertEquals(DONE, image(1));
        assertEquals("\u06f2", text(2));
        assertEquals(DONE, image(2));
        assertEquals("\u06f3", text(3));
        assertEquals(UNLOCK, image(3));
        assertEquals("", text(4));
        assertEquals(LOCK, image(4));
    }

    /**
     * How a lock value maps to a colour: "done" gives done, "true" and "false" both give unlocked,
     * and null or "" gives locked.
     */
    @Test
    public void lockRule() throws Exception {
        String[] locks = {"done", "true", "false", null, "done", ""};
        for (int i = 0; i < locks.length; i++)
            App.update("update waymap set lock = ? where id = ?", locks[i], i + 1);
        App.openMap();
        int[] expected = {DONE, UNLOCK, UNLOCK, LOCK, DONE, LOCK};
        for (int i = 0; i < expected.length; i++)
            assertEquals("level " + (i + 1), expected[i], image(i + 1));
    }

    /**
     * Each ASCII digit maps to U+06F0 through U+06F9 in order, and other characters pass through
     * unchanged.
     */
    @Test
    public void farsiDigits() throws Exception {
        assertEquals("a\u06f0\u06f1\u06f2\u06f3\u06f4\u06f5\u06f6\u06f7\u06f8\u06f9", main2._farsinumbers("a0123456789"));
    }

    /**
     * Tapping locked level 2 starts nothing and keeps the map open. Tapping level 1 starts
     * activity_game, finishes the map and records 1 in main2._game.
     */
    @Test
    public void anUnlockedLevelOpensTheGameAndALockedOneDoesNothing() throws Exception {
        main2 map = App.openMap();
        App.levelButton(2).performClick();
        assertNull(shadowOf(map).getNextStartedActivity());
        assertFalse(map.isFinishing());
        App.levelButton(1).performClick();
        assertEquals(activity_game.class.getName(), shadowOf(map).getNextStartedActivity().getComponent().getClassName());
        assertTrue(map.isFinishing());
        assertEquals(1, main2._game);
    }

    /**
     * The logo button opens the about panel, which holds 5 views. A touch-down anywhere on it
     * hides it. With the panel open, the first back only hides it and the second finishes the map.
     */
    @Test
    public void aboutPanelOpensAndTouchOrBackHidesIt() throws Exception {
        main2 map = App.openMap();
        map._button_catagory.getObject().performClick();
        View about = map._panel_about.getObject();
        assertTrue(map._panel_about.getVisible());
        assertEquals(5, App.all(map._panel_about.getObject()).size());
        long t = SystemClock.uptimeMillis();
        about.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertFalse(map._panel_about.getVisible());

        map._button_catagory.getObject().performClick();
        App.back(map);
        assertFalse(map._panel_about.getVisible());
        assertFalse(map.isFinishing());
        App.back(map);
        assertTrue(map.isFinishing());
    }

    /**
     * The spin advances in steps of 12 degrees, and the view's tag mirrors its Y rotation. After a
     * minute the timer stops with its interval reset to 15 and the angle within 20 degrees of a
     * whole turn. The button's left stays between width/7.6 and width - width/3.8, with ±1 for
     * rounding; at width 760 that is 100 to 560.
     */
    @Test
    public void spinningButtonTurnsAndStopsNearFaceOn() throws Exception {
        main2 map = App.openMap();
        map._button_catagory.getObject().performClick();
        Button spin = map._button_andraulic.getObject();
        spin.performClick();
        assertTrue(main2._timer_rotate.getEnabled());
        App.idle(200);
        double angle = anywheresoftware.b4a.BA.ObjectToNumber(spin.getTag());
        assertTrue(angle > 0 && angle % 12 == 0);
        assertEquals(angle, spin.getRotationY(), 0.001);
        App.idle(60000);
        assertFalse(main2._timer_rotate.getEnabled());
        assertEquals(15, main2._timer_rotate.getInterval());
        assertTrue(anywheresoftware.b4a.BA.ObjectToNumber(spin.getTag()) % 360 < 20);
        int left = map._button_andraulic.getLeft();
        assertTrue(left >= main2._width / 7.6 - 1 && left <= main2._width - main2._width / 3.8 + 1);
    }

    @Test
    public void aTapWhileSpinningRestartsItFaster() throws Exception {
        main2 map = App.openMap();
        map._button_catagory.getObject().performClick();
        map._button_andraulic.getObject().performClick();
        // Waits until the spin has slowed to an interval above 20 ms; a tap then restarts it at 4
        // ms.
        while (main2._timer_rotate.getInterval() <= 20)
            App.idle(20);
        map._button_andraulic.getObject().performClick();
        assertTrue(main2._timer_rotate.getEnabled());
        assertEquals(4, main2._timer_rotate.getInterval());
    }

    /**
     * The wiggle timer fires after 7 s, swings the logo out with a 700 ms animation and switches
     * to a 1000 ms interval. A second later it swings back with a 300 ms animation and restores
     * the 7000 ms interval.
     */
    @Test
    public void logoWigglesOutThenBack() throws Exception {
        main2 map = App.openMap();
        App.idle(7000);
        assertTrue(main2._catagory_rotation);
        assertEquals(1000, main2._timer_catagory.getInterval());
        java.util.List<android.view.animation.Animation> swings = shadowOf(map._button_catagory.getObject()).getAnimations();
        assertEquals(700, swings.get(swings.size() - 1).getDuration());
        App.idle(1000);
        assertFalse(main2._catagory_rotation);
        assertEquals(7000, main2._timer_catagory.getInterval());
        swings = shadowOf(map._button_catagory.getObject()).getAnimations();
        assertEquals(300, swings.get(swings.size() - 1).getDuration());
    }
}
