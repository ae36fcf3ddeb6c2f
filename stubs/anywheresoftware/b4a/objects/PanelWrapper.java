// Stand-in for the B4A core library: a panel, placing its children at absolute bounds.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

import java.util.ArrayList;

public class PanelWrapper extends ViewWrapper<ViewGroup> implements BA.IterableList {
    @Override
    protected ViewGroup createView(Context context) {
        return new BALayout(context);
    }

    /** A panel raises eventName_touch(action, x, y) where that sub exists, else eventName_click. */
    @Override
    protected void listen(final BA ba, final String event) {
        if (ba.subExists(event + "_touch"))
            getObject().setOnTouchListener((v, e) -> {
                ba.raiseEvent(v, event + "_touch", e.getAction(), e.getX(), e.getY());
                return true;
            });
        else
            super.listen(ba, event);
    }

    public void AddView(View view, int left, int top, int width, int height) {
        getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
    }

    public ConcreteViewWrapper GetView(int index) {
        ConcreteViewWrapper v = new ConcreteViewWrapper();
        v.setObject(getObject().getChildAt(index));
        return v;
    }

    public int getSize() {
        return getObject().getChildCount();
    }

    public Object Get(int index) {
        return getObject().getChildAt(index);
    }

    public void RemoveAllViews() {
        getObject().removeAllViews();
    }

    /** Every descendant, depth first, in the order they were added. */
    public BA.IterableList GetAllViewsRecursive() {
        final ArrayList<View> all = new ArrayList<View>();
        addAll(getObject(), all);
        return new BA.IterableList() {
            public int getSize() {
                return all.size();
            }

            public Object Get(int index) {
                return all.get(index);
            }
        };
    }

    private static void addAll(ViewGroup parent, ArrayList<View> all) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            all.add(child);
            if (child instanceof ViewGroup)
                addAll((ViewGroup) child, all);
        }
    }
}
