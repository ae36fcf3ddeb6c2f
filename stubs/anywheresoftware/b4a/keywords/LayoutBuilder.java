// Stand-in for the B4A core library: the layout loader and the designer's auto-scale.
package anywheresoftware.b4a.keywords;

import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class LayoutBuilder {
    /** The designer's page size in dip. */
    static final int PAGE_WIDTH = 320, PAGE_HEIGHT = 480;
    private static double scaleRate;
    private static LayoutValues page;

    public static class ViewWrapperAndAnchor {
        public final ViewWrapper<?> vw;

        public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
            this.vw = vw;
        }
    }

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    /** Grows every view and its text by the rate times how much larger than 320 x 480 dip the page is. */
    public static void scaleAll(Map<String, ViewWrapperAndAnchor> views) {
        double diagonal = Math.sqrt(Math.pow(page.width / page.scale, 2) + Math.pow(page.height / page.scale, 2));
        double factor = 1 + scaleRate * (diagonal / Math.sqrt(PAGE_WIDTH * PAGE_WIDTH + PAGE_HEIGHT * PAGE_HEIGHT) - 1);
        for (ViewWrapperAndAnchor v : views.values()) {
            ViewWrapper<?> w = v.vw;
            w.setLeft((int) (w.getLeft() * factor));
            w.setTop((int) (w.getTop() * factor));
            w.setWidth((int) (w.getWidth() * factor));
            w.setHeight((int) (w.getHeight() * factor));
            if (w.getObject() instanceof TextView) {
                TextView t = (TextView) w.getObject();
                t.setTextSize((float) (t.getTextSize() / page.scale * factor));
            }
        }
    }

    /**
     * Loads the assets file name.bal, one view a line: type name left top width height colour [text], bounds in
     * dip, each view with no padding; then runs the designer script LS_name.
     */
    public static void loadLayout(String name, BA ba, PanelWrapper parent) throws Exception {
        Map<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
        float scale = anywheresoftware.b4a.BALayout.getDeviceScale();
        // Reads a text file, one view a line, where B4A's layout files are binary designer files.
        try (BufferedReader r = new BufferedReader(new InputStreamReader(Common.File.OpenInput(Common.File.getDirAssets(),
                name + ".bal"), StandardCharsets.UTF_8))) {
            for (String line; (line = r.readLine()) != null;) {
                String[] f = line.trim().split("\\s+", 8);
                if (f.length < 7 || f[0].startsWith("#"))
                    continue;
                // Any type other than Button, Label or ImageView becomes a plain panel here,
                // unlike B4A, which creates the view type the designer saved.
                ViewWrapper<?> vw = f[0].equals("Button") ? new ButtonWrapper() : f[0].equals("Label")
                        ? new LabelWrapper() : f[0].equals("ImageView") ? new ImageViewWrapper() : new PanelWrapper();
                vw.Initialize(ba, f[1]);
                ((View) vw.getObject()).setPadding(0, 0, 0, 0);
                parent.AddView((View) vw.getObject(), (int) (Integer.parseInt(f[2]) * scale),
                        (int) (Integer.parseInt(f[3]) * scale), (int) (Integer.parseInt(f[4]) * scale),
                        (int) (Integer.parseInt(f[5]) * scale));
                vw.setColor((int) Long.parseLong(f[6].substring(1), 16));
                if (f.length > 7 && vw.getObject() instanceof TextView)
                    ((TextView) vw.getObject()).setText(f[7]);
                views.put(f[1].toLowerCase(BA.cul), new ViewWrapperAndAnchor(vw));
            }
        }
        page = new LayoutValues(parent.getWidth(), parent.getHeight(), scale);
        Class.forName(ba.packageName + ".designerscripts.LS_" + name)
                .getMethod("LS_general", BA.class, View.class, LayoutValues.class, Map.class, Map.class, int.class,
                        int.class, float.class)
                .invoke(null, ba, parent.getObject(), page, new HashMap<Object, Object>(), views, page.width,
                        page.height, scale);
    }
}
