/*
 * Checks the three hints that a completed rewarded video pays for. Rewards arrive per zone, named
 * by the prefix plus the hint number, and set one of the _kom flags; the hint runs when the level
 * next resumes. Results are read from the answer slots, the grid buttons, the waymap columns
 * random, answersolved and lock, and the score.
 */
package pir.odole.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.widget.Button;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HintTest {
    /**
     * The hint number is appended, so hint 2 uses the prefix followed by 2.
     */
    static final String ZONE = "YOUR_REWARDED_ZONE_ID_";
    /**
     * Level 6's answer letters, compared with the grid as sorted strings.
     */
    static final String MUSEUM = "\u0645\u0648\u0632\u0647\u0647\u0646\u0631\u0647\u0627\u06cc\u0645\u0639\u0627\u0635\u0631\u062a\u0647\u0631\u0627\u0646";

    @Before
    public void newProcess() throws Exception {
        App.newProcess();
    }

    /**
     * Counts answer slots that hold a letter, typed or revealed.
     */
    static long typed() {
        return App.slots().stream().filter(s -> s.getText().length() > 0).count();
    }

    @Test
    public void aConsumeImageAsksForARewardedVideoAndTheRewardArmsItsHint() throws Exception {
        activity_game g = App.openLevel(1);
        LevelTest.child(Button.class, 1).performClick();
        // The click only logs a request for zone 2; nothing is typed until the reward arrives.
        g._consume2.getObject().performClick();
        App.idle(50);
        assertTrue(ShadowLog.getLogsForTag("B4A").stream().anyMatch(l -> l.msg.contains(ZONE + "2")));
        assertEquals(0, typed());
        App.reward(ZONE + "2");
        assertEquals(1, typed());
        assertFalse(App.slots().get(0).isEnabled());
        // A second pause and resume reveals nothing more, so each reward applies its hint once.
        App.controller.pause().resume();
        App.idle(50);
        assertEquals(1, typed());
    }

    @Test
    public void onlyACompletedVideoOfAHintZoneArmsAHint() throws Exception {
        activity_game g = App.openLevel(1);
        // A finished video with a false first flag arms no hint, and a reward for a zone outside
        // the hint prefix arms none either.
        g.activityBA.raiseEvent(null, "tapsell_onadshowfinished", ZONE + "3", "r", false, true);
        g.activityBA.raiseEvent(null, "tapsellplus_onrewarded", "OTHER_ZONE", "r");
        assertFalse(activity_game._kom1 || activity_game._kom2 || activity_game._kom3);
        g.activityBA.raiseEvent(null, "tapsell_onadshowfinished", ZONE + "3", "r", true, false);
        assertTrue(activity_game._kom3);
        App.controller.pause().resume();
        App.idle(50);
        // Hint three fills all 8 slots of level 1 and marks the level done.
        assertEquals(8, typed());
        assertEquals("done", App.query("select lock from waymap where id = ?", "1"));
    }

    @Test
    public void hintOneReturnsTypedLettersAndThinsAndStoresTheFiller() throws Exception {
        App.update("update waymap set random = ? where id = ?",
                "\u062a\u0628\u067e\u062b\u062c\u062a\u0628\u067e\u062b\u062c\u0686\u062e\u0630", 1);
        // After hint one the typed letter goes back, the stored filler shrinks to the value
        // checked below and 16 grid buttons stay visible.
        App.openLevel(1);
        App.grid().get(0).performClick();
        App.reward(ZONE + "1");
        assertEquals(0, typed());
        assertEquals("\u0686\u062e\u0630", App.query("select random from waymap where id = ?", "1"));
        assertEquals(16, App.grid().size());
    }

    @Test
    public void hintOneWithFewFillerLettersLeavesOnlyTheAnswerAndGreysItself() throws Exception {
        // Levels 1 to 5 done plus a stored rating answer let level 6 open with no prompt blocking
        // it.
        App.update("update waymap set lock = ? where id <= ?", "done", 5);
        App.rated();
        activity_game g = App.openLevel(6);
        App.grid().get(0).performClick();
        App.reward(ZONE + "1");
        assertEquals(0, typed());
        StringBuilder letters = new StringBuilder();
        for (Button b : App.grid())
            letters.append(b.getText());
        assertEquals(LevelTest.sorted(MUSEUM), LevelTest.sorted(letters.toString()));
        // Once no filler is left, the random column holds the word empty and hint one is greyed to
        // 0xFFBDBDBD.
        assertEquals("empty", App.query("select random from waymap where id = ?", "6"));
        LevelTest.child(Button.class, 1).performClick();
        assertFalse(g._consume1.getEnabled());
        assertEquals(0xFFBDBDBD, ((BitmapDrawable) g._consume1.getObject().getDrawable()).getBitmap().getPixel(2, 2));
    }

    @Test
    public void hintTwoRevealsTheFirstEmptySlotElseTheFirstUnrevealedOneThenChecksTheAnswer() throws Exception {
        App.openLevel(1);
        // Seven filler letters fill slots 0 to 6, so hint two reveals slot 7, the first empty one,
        // in blue, and answersolved marks unrevealed slots with x.
        App.type(activity_game._only_random.substring(0, 7));
        App.reward(ZONE + "2");
        assertEquals("\u062f", App.slots().get(7).getText().toString());
        assertEquals(0xFF0000FF, App.slots().get(7).getCurrentTextColor());
        assertEquals("xxxxxxx\u062f", App.query("select answersolved from waymap where id = ?", "1"));

        // Reopening loads the revealed slot 7, the seven typed letters fill the rest, so hint two
        // reveals slot 0, the first unrevealed one, and the level is still unsolved.
        App.openLevel(1);
        App.type(activity_game._only_random.substring(0, 7));
        App.reward(ZONE + "2");
        assertEquals("\u0628", App.slots().get(0).getText().toString());
        assertEquals("\u0628xxxxxx\u062f", App.query("select answersolved from waymap where id = ?", "1"));
        assertEquals("true", App.query("select lock from waymap where id = ?", "1"));

        App.openLevel(1);
        // With slots 0 and 7 revealed, five more correct letters leave the answer incomplete until
        // hint two completes it and marks the level done.
        App.type(LevelTest.MILAD.substring(1, 6));
        assertEquals("true", App.query("select lock from waymap where id = ?", "1"));
        App.reward(ZONE + "2");
        assertEquals("done", App.query("select lock from waymap where id = ?", "1"));
    }

    @Test
    public void hintThreeRevealsAllAndSolves() throws Exception {
        App.openLevel(1);
        App.reward(ZONE + "3");
        assertEquals(LevelTest.MILAD, App.query("select answersolved from waymap where id = ?", "1"));
        assertEquals("done", App.query("select lock from waymap where id = ?", "1"));
        // Solving level 1 with hint three leaves a score of 10.
        assertEquals(10, LevelTest.score());
    }

    @Test
    public void aNegativeScoreBlocksEachHintWithAToast() throws Exception {
        // With a score of -5 every hint shows the same toast and changes neither the filler nor
        // answersolved.
        App.update("update setting set score = ?", -5);
        String filler = null;
        for (int hint = 1; hint <= 3; hint++) {
            App.openLevel(1);
            filler = activity_game._only_random;
            ShadowToast.reset();
            App.reward(ZONE + hint);
            assertEquals("\u0627\u0645\u062a\u06cc\u0627\u0632 \u0634\u0645\u0627 \u06a9\u0627\u0641\u06cc \u0646\u06cc\u0633\u062a",
                    ShadowToast.getTextOfLatestToast());
            assertEquals(0, typed());
        }
        assertEquals(filler, App.query("select random from waymap where id = ?", "1"));
        assertEquals("xxxxxxxx", App.query("select answersolved from waymap where id = ?", "1"));
    }
}
