/*
 * Robolectric tests of the level screen, activity_game, driven through the App test helpers. Each
 * test starts from a new process, seeds the waymap and setting tables with App.update, and opens a
 * level with App.openLevel. It then taps grid letters and answer slots or types a whole word with
 * App.type, and checks slot text, grid size, the saved and shown score, panel visibility and which
 * sound is playing. The static helpers read the absolute BALayout bounds and sort letters so that
 * grid contents compare regardless of their shuffled order.
 */
package pir.odole.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import anywheresoftware.b4a.BALayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class LevelTest {
    /**
     * The eight-character answer of level 1, matching its eight slots; the grid holds these 8
     * letters plus the 13 filler letters, 21 in all.
     */
    static final String MILAD = "\u0628\u0631\u062c\u0645\u06cc\u0644\u0627\u062f";

    /**
     * The tests read module statics such as activity_game._only_random and main2._game, so every
     * test begins with App.newProcess.
     */
    @Before
    public void newProcess() throws Exception {
        App.newProcess();
    }

    /**
     * The cast holds only for views placed in a BALayout, whose params carry absolute left and
     * top; any other params type throws ClassCastException.
     */
    static BALayout.LayoutParams at(View v) {
        return (BALayout.LayoutParams) v.getLayoutParams();
    }

    /**
     * Sorting the characters makes two strings with the same letters equal: "cab" and "bca" both
     * become "abc".
     */
    static String sorted(String s) {
        char[] c = s.toCharArray();
        Arrays.sort(c);
        return new String(c);
    }

    /**
     * Concatenates the text of each button App.grid() returns, then sorts it, so the check ignores
     * where the letters were shuffled to.
     */
    static String gridLetters() {
        StringBuilder sb = new StringBuilder();
        for (Button b : App.grid())
            sb.append(b.getText());
        return sorted(sb.toString());
    }

    /** The nth direct child of the screen of that type. */
    static <T extends View> T child(Class<T> type, int n) {
        // Only direct children of the screen layout that match the type are counted, and n is
        // compared before it is decremented, so n = 1 skips the first match and returns the
        // second.
        for (View v : App.all(activity_game.mostCurrent.layout))
            if (v.getParent() == activity_game.mostCurrent.layout && type.isInstance(v) && n-- == 0)
                return type.cast(v);
        // No nth match fails the test.
        throw new AssertionError();
    }

    static int score() throws Exception {
        // The score lives as text in the setting table; a null or non-numeric value makes parseInt
        // throw and fails the test.
        return Integer.parseInt(App.query("select score from setting"));
    }

    /**
     * Level 1 has 8 slots. Slots 0 to 2 share a row and slot 3 starts a lower one, and within a
     * row each later slot sits further left.
     */
    @Test
    public void openingALevelBuildsSlotsAndGridAndKeepsTheFiller() throws Exception {
        activity_game g = App.openLevel(1);
        ArrayList<Button> slots = App.slots();
        assertEquals(8, slots.size());
        assertEquals(at(slots.get(0)).top, at(slots.get(2)).top);
        assertTrue(at(slots.get(3)).top > at(slots.get(2)).top);
        assertTrue(at(slots.get(1)).left < at(slots.get(0)).left);
        assertTrue(at(slots.get(4)).left < at(slots.get(3)).left);
        // The level's filler letters come from the random column of its waymap row; 13 of them
        // plus the 8 answer letters give the 21 grid buttons.
        String filler = App.query("select random from waymap where id = ?", "1");
        assertEquals(13, filler.length());
        assertEquals(21, App.grid().size());
        assertEquals(sorted(filler + MILAD), gridLetters());
        // A new process starts with score 0, shown as the digit that _farsinumbers gives for 0.
        assertEquals("\u06f0", g._bscore.getText());
        for (anywheresoftware.b4a.objects.PanelWrapper p : Arrays.asList(g._panelscore, g._panelhelp, g._panelzoom,
                g._panel_next_level))
            assertFalse(p.getVisible());

        // Going back to the map and opening level 1 again must reuse the same filler held in
        // activity_game._only_random, so the grid letters stay the same.
        App.back(g);
        App.levelButton(1).performClick();
        App.follow(main2.mostCurrent);
        assertEquals(filler, activity_game._only_random);
        assertEquals(sorted(filler + MILAD), gridLetters());
    }

    /**
     * An answersolved value of 8 characters whose first is MILAD's first letter and whose rest are
     * 'x' prefills only slot 0. That letter comes back disabled and blue, it leaves the grid (21
     * becomes 20), and the seeded score 30 shows as two digits.
     */
    @Test
    public void lettersRevealedBeforeComeBackDisabledAndBlue() throws Exception {
        App.update("update waymap set answersolved = ? where id = ?", "\u0628xxxxxxx", 1);
        App.update("update setting set score = ?", 30);
        activity_game g = App.openLevel(1);
        Button first = App.slots().get(0);
        assertEquals("\u0628", first.getText().toString());
        assertFalse(first.isEnabled());
        assertEquals(0xFF0000FF, first.getCurrentTextColor());
        assertEquals(20, App.grid().size());
        assertEquals("\u06f3\u06f0", g._bscore.getText());
    }

    /**
     * A grid tap moves its letter into the first empty slot, hides the button and plays
     * _sound_random. Two taps leave 19 of the 21 in the grid; tapping filled slot 0 empties it and
     * returns its letter, giving 20. Tapping the still-empty slot 5 changes nothing.
     */
    @Test
    public void aGridLetterFillsTheFirstEmptySlotAndATypedSlotGivesItBack() throws Exception {
        App.openLevel(1);
        Button letter = App.grid().get(0);
        letter.performClick();
        assertEquals(letter.getText(), App.slots().get(0).getText());
        assertNotEquals(View.VISIBLE, letter.getVisibility());
        assertTrue(activity_game._sound_random.IsPlaying());
        App.grid().get(0).performClick();
        assertEquals(2, App.slots().stream().filter(s -> s.getText().length() > 0).count());

        App.slots().get(0).performClick();
        assertEquals("", App.slots().get(0).getText().toString());
        assertEquals(20, App.grid().size());
        assertTrue(activity_game._sound_answer.IsPlaying());
        App.slots().get(5).performClick();
        assertEquals(20, App.grid().size());
    }

    /**
     * Typing the right answer marks the waymap row "done", shows the next-level panel, raises the
     * score from 0 to 10 both in the db and on screen, and plays the win sound.
     */
    @Test
    public void theRightAnswerSolvesTheLevelAndAddsTen() throws Exception {
        activity_game g = App.openLevel(1);
        App.type(MILAD);
        assertEquals("done", App.query("select lock from waymap where id = ?", "1"));
        assertTrue(g._panel_next_level.getVisible());
        assertEquals(10, score());
        assertEquals("\u06f1\u06f0", g._bscore.getText());
        assertTrue(activity_game._sound_win.IsPlaying());
    }

    /**
     * The first 8 filler letters fill every slot without forming the answer, so the lock stays
     * "true", the panel stays hidden and the score stays 0.
     */
    @Test
    public void aWrongFullAnswerChangesNothing() throws Exception {
        activity_game g = App.openLevel(1);
        String wrong = activity_game._only_random.substring(0, 8);
        App.type(wrong);
        assertEquals(8, App.slots().stream().filter(s -> s.getText().length() > 0).count());
        assertEquals("true", App.query("select lock from waymap where id = ?", "1"));
        assertFalse(g._panel_next_level.getVisible());
        assertEquals(0, score());
    }

    /**
     * Level 1 is already "done", so solving it again adds nothing. Forward loads level 2 into the
     * same activity instance (main2._game becomes 2, with 5 slots and the panel hidden), and
     * solving that not-yet-done level adds 10.
     */
    @Test
    public void forwardOpensTheNextLevelInPlaceAndScoresItAfterADoneOne() throws Exception {
        App.update("update waymap set lock = ? where id = ?", "done", 1);
        activity_game g = App.openLevel(1);
        App.type(MILAD);
        assertEquals(0, score());
        g._button_forward.getObject().performClick();
        assertSame(g, activity_game.mostCurrent);
        assertEquals(2, main2._game);
        assertEquals(5, App.slots().size());
        assertFalse(g._panel_next_level.getVisible());
        App.type("\u0622\u0632\u0627\u062f\u06cc");
        assertEquals(10, score());
    }

    /**
     * Levels 1 to 5 are done, so level 6 opens as the last one.
     */
    @Test
    public void onTheLastLevelForwardHidesAndBackAndMapMoveRight() throws Exception {
        App.update("update waymap set lock = ? where id <= ?", "done", 5);
        App.rated();
        activity_game g = App.openLevel(6);
        // The positions are taken before solving because the buttons move when the last level is
        // solved.
        int back = g._button_back.getLeft(), map = g._button_map.getLeft(), forward = g._button_forward.getLeft();
        App.type("\u0645\u0648\u0632\u0647\u0647\u0646\u0631\u0647\u0627\u06cc\u0645\u0639\u0627\u0635\u0631\u062a\u0647\u0631\u0627\u0646");
        assertTrue(g._panel_next_level.getVisible());
        assertFalse(g._button_forward.getVisible());
        // Back and map each shift right by half the room that forward left free: with width 720
        // and forward at left 600, both move 60.
        assertEquals(back + (activity_game._width - forward) / 2, g._button_back.getLeft());
        assertEquals(map + (activity_game._width - forward) / 2, g._button_map.getLeft());
        assertEquals(0, score());
    }

    /**
     * ImageView 0 is the level picture, and tapping it opens the zoom panel. The first back only
     * closes that overlay; the second finishes the screen and starts main2, as the back button
     * does directly.
     */
    @Test
    public void backReturnsToTheMapAndTheBackKeyClosesAnOverlayFirst() throws Exception {
        activity_game g = App.openLevel(1);
        child(ImageView.class, 0).performClick();
        App.back(g);
        assertFalse(g._panelzoom.getVisible());
        assertFalse(g.isFinishing());
        App.back(g);
        assertTrue(g.isFinishing());
        assertEquals(main2.class.getName(), shadowOf(g).getNextStartedActivity().getComponent().getClassName());

        g = App.openLevel(1);
        g._button_back.getObject().performClick();
        assertTrue(g.isFinishing());
        assertEquals(main2.class.getName(), shadowOf(g).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Button 1 among the screen's direct children opens the help panel, and tapping the panel
     * closes it. The _consume1 colour checked on level 1 differs from the one checked after
     * forward opens level 2, whose row was set to "done".
     */
    @Test
    public void theHelpButtonShowsTheHints() throws Exception {
        activity_game g = App.openLevel(1);
        child(Button.class, 1).performClick();
        assertTrue(g._panelhelp.getVisible());
        assertEquals(0xFF00897B, color(g._consume1.getObject()));
        g._panelhelp.getObject().performClick();
        assertFalse(g._panelhelp.getVisible());

        App.update("update waymap set lock = ? where id = ?", "done", 2);
        App.type(MILAD);
        g._button_forward.getObject().performClick();
        assertEquals(0xFF4DB6AC, color(g._consume1.getObject()));
    }

    /**
     * Samples pixel (2, 2), so the background must be a BitmapDrawable at least 3 by 3 pixels, or
     * the test fails.
     */
    static int color(View v) {
        return ((BitmapDrawable) v.getBackground()).getBitmap().getPixel(2, 2);
    }

    /**
     * Opening the zoom must also put content into the panel, not only show it empty.
     */
    @Test
    public void aTapOnThePictureZoomsAndATapOnTheZoomCloses() throws Exception {
        activity_game g = App.openLevel(1);
        ImageView picture = child(ImageView.class, 0);
        picture.performClick();
        assertTrue(g._panelzoom.getVisible());
        assertNotEquals(0, g._panelzoom.getObject().getChildCount());
        g._panelzoom.getObject().performClick();
        assertFalse(g._panelzoom.getVisible());
    }
}
