// Stand-in for the B4A core library: the base of the view wrappers; bounds live in BALayout's layout params.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    public static int lastId;

    protected T createView(Context context) {
        throw new UnsupportedOperationException();
    }

    /** Creates the view; a click raises eventName_click with the view as sender, where that sub exists. */
    public void Initialize(BA ba, String eventName) {
        setObject(createView(ba.context));
        getObject().setId(++lastId);
        String event = eventName.toLowerCase(BA.cul);
        if (event.length() > 0)
            listen(ba, event);
    }

    /**
     * Only eventName_click is wired; an eventName_longclick sub is never raised in this stub,
     * unlike B4A's views, which also raise LongClick.
     */
    protected void listen(final BA ba, final String event) {
        if (ba.subExists(event + "_click"))
            getObject().setOnClickListener(v -> ba.raiseEvent(v, event + "_click"));
    }

    private BALayout.LayoutParams bounds() {
        ViewGroup.LayoutParams lp = getObject().getLayoutParams();
        return lp instanceof BALayout.LayoutParams ? (BALayout.LayoutParams) lp : null;
    }

    public int getLeft() {
        return bounds() != null ? bounds().left : getObject().getLeft();
    }

    public void setLeft(int left) {
        if (bounds() != null)
            bounds().left = left;
        getObject().requestLayout();
    }

    public int getTop() {
        return bounds() != null ? bounds().top : getObject().getTop();
    }

    public void setTop(int top) {
        if (bounds() != null)
            bounds().top = top;
        getObject().requestLayout();
    }

    public int getWidth() {
        ViewGroup.LayoutParams lp = getObject().getLayoutParams();
        return lp != null && lp.width >= 0 ? lp.width : getObject().getWidth();
    }

    public void setWidth(int width) {
        getObject().getLayoutParams().width = width;
        getObject().requestLayout();
    }

    public int getHeight() {
        ViewGroup.LayoutParams lp = getObject().getLayoutParams();
        return lp != null && lp.height >= 0 ? lp.height : getObject().getHeight();
    }

    public void setHeight(int height) {
        getObject().getLayoutParams().height = height;
        getObject().requestLayout();
    }

    public boolean getVisible() {
        return getObject().getVisibility() == View.VISIBLE;
    }

    public void setVisible(boolean visible) {
        getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public boolean getEnabled() {
        return getObject().isEnabled();
    }

    public void setEnabled(boolean enabled) {
        getObject().setEnabled(enabled);
    }

    public Object getTag() {
        return getObject().getTag();
    }

    public void setTag(Object tag) {
        getObject().setTag(tag);
    }

    public void setBackground(Drawable drawable) {
        getObject().setBackground(drawable);
    }

    public void setColor(int color) {
        getObject().setBackgroundColor(color);
    }

    public void BringToFront() {
        getObject().bringToFront();
    }

    public void RemoveView() {
        if (getObject().getParent() instanceof ViewGroup)
            ((ViewGroup) getObject().getParent()).removeView(getObject());
    }
}
