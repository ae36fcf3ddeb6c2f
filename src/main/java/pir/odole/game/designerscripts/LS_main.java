/*
 * Sizes the main screen's views for the current device: all views are scaled with rate 0.3 first,
 * then five named views are placed as fractions of the given width and height. Each view's left
 * and top come from a start fraction, and its width and height from the end fraction minus the
 * start fraction. The views map must contain every key used here, because a missing key makes get
 * return null and the .vw access throws.
 */
package pir.odole.game.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_main{

public static void LS_general (BA ba, View activity, LayoutValues lv, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{

anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
// For example, with width 1000, left is 350 and width is (int)(750 - 350) = 400. The difference is
// truncated once, so the right edge can be off by a pixel from (int)(width*0.75).
views.get("button1").vw.setLeft((int)(width*0.35d));
views.get("button1").vw.setWidth((int)(width*0.75d-width*0.35d));
views.get("button1").vw.setTop((int)(height*0.35d));
views.get("button1").vw.setHeight((int)(height*0.65d-height*0.35d));
views.get("info").vw.setLeft((int)(width*0.10d));
views.get("info").vw.setWidth((int)(width*0.35d-width*0.10d));
views.get("info").vw.setTop((int)(height*0.08d));
views.get("info").vw.setHeight((int)(height*0.17d-height*0.08d));
views.get("download").vw.setLeft((int)(width*0.65d));
views.get("download").vw.setWidth((int)(width*0.90d-width*0.65d));
views.get("download").vw.setTop((int)(height*0.08d));
views.get("download").vw.setHeight((int)(height*0.17d-height*0.08d));
views.get("button2").vw.setLeft((int)(width*0.12d));
views.get("button2").vw.setWidth((int)(width*0.22d-width*0.12d));
views.get("button2").vw.setTop((int)(height*0.83d));
views.get("button2").vw.setHeight((int)(height*0.90d-height*0.83d));
// panel1 fills the bottom strip from 0.90 to 1.0 of the height; with height 1000 that gives top
// 900 and height 100.
views.get("panel1").vw.setLeft((int)(width*0.05d));
views.get("panel1").vw.setWidth((int)(width*0.95d-width*0.05d));
views.get("panel1").vw.setTop((int)(height*0.90d));
views.get("panel1").vw.setHeight((int)(height*1d-height*0.90d));
            }
}
