/*
 * Drives the app as a user would under Robolectric, so tests read as a path from the launcher to
 * the map and into a level. newProcess resets the modules' static state, launch and follow build
 * activities and advance the main looper, and controller keeps the last built one for reward's
 * pause and resume. The database helpers open the game's SQLite file directly, so tests can set up
 * levels before opening them and check what the game stored. The view helpers find slots and grid
 * buttons under the level's panels and tap them by letter.
 */
package pir.odole.game;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.Button;


import anywheresoftware.b4a.BA;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

/** Drives the app as a user would, from its launcher; each test starts as a new process. */
final class App {
    /** The activity that follow built last. */
    static ActivityController<? extends Activity> controller;

    private App() {
    }

    /** A new process: the modules' static state as the class loader first sets it. */
    static void newProcess() throws Exception {
        // These static fields would otherwise keep their values from the previous test, so isFirst
        // and the process globals would not run as on a fresh launch.
        for (Class<?> c : new Class<?>[] {main.class, main2.class, activity_game.class}) {
            set(c, "processBA", null);
            set(c, "mostCurrent", null);
            set(c, "isFirst", true);
            set(c, "afterFirstLayout", false);
            set(c, "previousOne", null);
        }
        set(main.class, "processGlobalsRun", false);
        set(BA.class, "applicationContext", null);
        // Every MediaPlayer source reports 300 ms duration and zero preparation delay, so the
        // game's sounds prepare and finish under the shadow.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(300, 0));
    }

    private static void set(Class<?> c, String name, Object value) throws Exception {
        // getDeclaredField finds only fields declared on that class, and setAccessible lets
        // private ones such as processGlobalsRun be written; set with null works for static fields
        // only.
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, value);
    }

    static void idle(long ms) {
        // Advances the main looper's clock, running every task that falls due, such as
        // WaitForLayout's 5 ms polls and timer ticks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static main launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("pir.odole.game");
        // setup runs create, start and resume; the 50 ms idle then lets the layout poll finish and
        // activity_create run.
        Robolectric.buildActivity(main.class, intent).setup();
        idle(50);
        return main.mostCurrent;
    }

    /** Builds the activity that the given one started last. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T follow(Activity from) throws Exception {
        // Takes the next queued intent from the shadow; with none queued it is null and the next
        // line throws.
        Intent next = shadowOf(from).getNextStartedActivity();
        Class<T> c = (Class<T>) Class.forName(next.getComponent().getClassName());
        // Kept in the static controller, so reward can pause and resume the level built last.
        controller = Robolectric.buildActivity(c, next).setup();
        idle(50);
        return (T) controller.get();
    }

    /** The ad SDK rewards the zone, as it does after a completed video; the hint runs when the game resumes. */
    static void reward(String zone) {
        activity_game.mostCurrent.activityBA.raiseEvent(null, "tapsellplus_onrewarded", zone, "response");
        // Pausing and resuming posts a ResumeMessage, whose activity_resume applies the armed
        // hint; the idle runs that posted message.
        controller.pause().resume();
        idle(50);
    }

    static main2 openMap() throws Exception {
        main m = launch();
        // Two seconds let timer1 swap in the menu layout, whose first child is taken as the button
        // that opens the map.
        idle(2000);
        m.layout.getChildAt(0).performClick();
        follow(m);
        return main2.mostCurrent;
    }

    /** The level button with that number on the map. */
    static View levelButton(int level) {
        // Level n is the panel child at index n - 1, so level 1 is child 0.
        return main2.mostCurrent._sv.getPanel().getObject().getChildAt(level - 1);
    }

    static activity_game openLevel(int level) throws Exception {
        main2 map = openMap();
        levelButton(level).performClick();
        return follow(map);
    }

    /** Every view below the parent, depth first. */
    static ArrayList<View> all(ViewGroup parent) {
        ArrayList<View> views = new ArrayList<View>();
        for (int i = 0; i < parent.getChildCount(); i++) {
            // Each child is added before its own descendants, giving depth-first order.
            views.add(parent.getChildAt(i));
            if (parent.getChildAt(i) instanceof ViewGroup)
                views.addAll(all((ViewGroup) parent.getChildAt(i)));
        }
        return views;
    }

    /** The game's database in the files folder, copied from the assets as on an earlier run when missing. */
    static SQLiteDatabase db() throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getFilesDir(), "tehranshenas/tehranshenas.db");
        // The copy is made only when the file is missing, so changes written earlier in the same
        // test are kept.
        if (!f.exists()) {
            f.getParentFile().mkdirs();
            try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open("tehranshenas.db")) {
                Files.copy(in, f.toPath());
            }
        }
        return SQLiteDatabase.openDatabase(f.toString(), null, SQLiteDatabase.OPEN_READWRITE);
    }

    static String query(String sql, String... args) throws Exception {
        try (SQLiteDatabase db = db(); Cursor c = db.rawQuery(sql, args)) {
            // Reads the first column of the first row; a query with no rows leaves the cursor
            // empty and getString throws.
            c.moveToFirst();
            return c.getString(0);
        }
    }

    static void update(String sql, Object... args) throws Exception {
        try (SQLiteDatabase db = db()) {
            db.execSQL(sql, args);
        }
    }

    /** The rating prompt was answered on an earlier run. */
    static void rated() throws Exception {
        Files.write(new File(RuntimeEnvironment.getApplication().getFilesDir(), "pirodole.txt").toPath(),
                "nazar".getBytes());
    }

    static void back(Activity a) {
        // Calls onKeyDown directly; on newer APIs the keypress is handled in a posted message,
        // which the idle then runs.
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle(50);
    }

    /** Presses the dialog's button as soon as it shows, from a second thread, since the dialog is modal. */
    static void answerDialog(int which) {
        // Resetting first means the waiting thread reacts only to a dialog shown after this call.
        ShadowAlertDialog.reset();
        new Thread(() -> {
            // The thread waits at most 20000 ms for the dialog to appear.
            long end = System.currentTimeMillis() + 20000;
            while (ShadowAlertDialog.getLatestAlertDialog() == null && System.currentTimeMillis() < end)
                Thread.yield();
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            // The click is posted to the main looper, which runs it while the modal dialog waits,
            // since the views must be touched on the main thread.
            new Handler(Looper.getMainLooper()).post(() -> {
                // 0 means cancel, not a button id; the dialog button constants are negative, such
                // as BUTTON_POSITIVE -1 and BUTTON_NEGATIVE -2.
                if (which == 0)
                    d.cancel();
                else
                    d.getButton(which).performClick();
            });
        }).start();
    }

    /** The answer slots of the open level, in letter order. */
    static ArrayList<Button> slots() {
        ArrayList<Button> slots = new ArrayList<Button>();
        // Every view under the answer panel is cast to Button, so the panel is expected to hold
        // only buttons.
        for (View v : all(activity_game.mostCurrent._panel_answer.getObject()))
            slots.add((Button) v);
        return slots;
    }

    /** The visible grid buttons. */
    static ArrayList<Button> grid() {
        ArrayList<Button> grid = new ArrayList<Button>();
        for (View v : all(activity_game.mostCurrent._panel_random.getObject()))
            if (v.getVisibility() == View.VISIBLE)
                grid.add((Button) v);
        return grid;
    }

    /** Taps the first visible grid button of each letter in turn. */
    static void type(String letters) {
        // Each letter clicks at most one button, the first visible match; a letter with no visible
        // button is skipped without error.
        for (char ch : letters.toCharArray())
            for (Button b : grid())
                if (b.getText().toString().equals(String.valueOf(ch))) {
                    b.performClick();
                    break;
                }
    }
}
