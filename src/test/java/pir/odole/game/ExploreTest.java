package pir.odole.game;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ExploreTest {
    @Before
    public void newProcess() throws Exception {
        ShadowLog.stream = System.out;
        App.newProcess();
    }

    @Test
    public void explore() throws Exception {
        main2 map = App.openMap();
        System.out.println("map children " + map.layout.getChildCount() + " size " + map.layout.getWidth() + "x" + map.layout.getHeight());
        for (int i = 1; i <= 6; i++) {
            Button b = (Button) App.levelButton(i);
            System.out.println("level " + i + " text=" + b.getText() + " tag=" + b.getTag());
        }
        android.graphics.Bitmap bm = ((android.graphics.drawable.BitmapDrawable) App.levelButton(1).getBackground()).getBitmap();
        System.out.println("bitmap " + bm.getWidth() + " " + shadowOf(bm).getDescription() + " path=" + shadowOf(bm).getCreatedFromPath() + " stream=" + shadowOf(bm).getCreatedFromStream()+ " px=" + Integer.toHexString(bm.getPixel(5,5)));
        App.levelButton(1).performClick();
        activity_game g = App.follow(map);
        System.out.println("game answer=" + activity_game._answer + " random=" + activity_game._only_random);
        System.out.println("answer slots=" + g._panel_answer.getSize() + " grid=" + g._panel_random.getSize());
        for (int i = 0; i < g._panel_random.getSize(); i++) System.out.print(((Button) g._panel_random.Get(i)).getText() + ",");
        System.out.println();
        System.out.println("score text " + g._bscore.getText());
    }
}
