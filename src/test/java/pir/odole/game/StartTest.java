/*
 * Checks the launcher activity, main: it first shows only a TextView splash. After 2 s it shows a
 * five-view menu whose first button spans 35% to 75% of the width and starts at 35% of the height,
 * and tapping that button leads to main2.
 */
package pir.odole.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import anywheresoftware.b4a.BALayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Before
    public void newProcess() throws Exception {
        App.newProcess();
    }

    @Test
    public void launcherShowsSplashThenMenuWhoseButton1OpensTheMap() throws Exception {
        main m = App.launch();
        assertEquals(1, m.layout.getChildCount());
        assertTrue(m.layout.getChildAt(0) instanceof TextView);

        App.idle(2000);
        assertEquals(5, m.layout.getChildCount());
        BALayout.LayoutParams button1 = (BALayout.LayoutParams) m.layout.getChildAt(0).getLayoutParams();
        assertEquals((int) (m.layout.getWidth() * 0.35), button1.left);
        assertEquals((int) (m.layout.getHeight() * 0.35), button1.top);
        // The width is cast to int after the double subtraction, not built from the two truncated
        // edges: at width 1000 it is 400 and left is 350.
        assertEquals((int) (m.layout.getWidth() * 0.75 - m.layout.getWidth() * 0.35), button1.width);

        m.layout.getChildAt(0).performClick();
        assertTrue(App.follow(m) instanceof main2);
    }
}
