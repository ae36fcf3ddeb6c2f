// Stand-in for the B4A StringUtils library: the height of wrapped text.
package anywheresoftware.b4a.objects;

import android.text.StaticLayout;
import android.widget.TextView;

public class StringUtils {
    /** The height the text takes in the label at the label's width. */
    public int MeasureMultilineTextHeight(TextView label, CharSequence text) {
        int width = Math.max(1, label.getLayoutParams().width - label.getPaddingLeft() - label.getPaddingRight());
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), label.getPaint(), width).build();
        return layout.getHeight() + label.getPaddingTop() + label.getPaddingBottom();
    }
}
