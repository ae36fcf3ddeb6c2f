// Stand-in for the B4A core library: a vertical scroll view around one panel.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.BA;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
    private PanelWrapper panel;

    @Override
    protected ScrollView createView(Context context) {
        return new ScrollView(context);
    }

    /** The inner panel starts height pixels tall. */
    public void Initialize2(BA ba, int height, String eventName) {
        // Only a _click sub gets wired here; no ScrollChanged event is raised, unlike B4A's
        // ScrollView.
        Initialize(ba, eventName);
        panel = new PanelWrapper();
        panel.Initialize(ba, "");
        getObject().addView(panel.getObject(),
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
    }

    public PanelWrapper getPanel() {
        return panel;
    }
}
