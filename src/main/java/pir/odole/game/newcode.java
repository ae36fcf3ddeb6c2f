/*
 * Holds static subs that other modules call: one adds a view to a panel at given bounds and paints
 * it with an asset image, one hands text to main2 for digit conversion. Both go through the
 * private mostCurrent instance only to reach its main2 field.
 */
package pir.odole.game;

/**
 * Code module: subs shared by the activities. Its subs take the caller's BA first.
 */
public class newcode {
private static newcode mostCurrent = new newcode();
public pir.odole.game.main2 _main2 = null;
/**
 * Adds the view to the parent at the given bounds, with the asset image as its background.
 */
public static String  _showview(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _view,anywheresoftware.b4a.objects.PanelWrapper _parent,String _image,int _left,int _top,int _width,int _height) throws Exception{
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bd = null;
_parent.AddView((android.view.View)(_view.getObject()),_left,_top,_width,_height);
_bd = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
// LoadBitmapSample decodes the asset down-sampled toward the view's width and height, so a large
// image is not loaded at full size for a small view.
_bd.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_image,_width,_height).getObject()));
_view.setBackground((android.graphics.drawable.Drawable)(_bd.getObject()));
return "";
}
/**
 * Farsi digits, as main2._farsinumbers gives them.
 */
public static String  _farsiconvert(anywheresoftware.b4a.BA _ba,String _txt) throws Exception{
if (true) return mostCurrent._main2._farsinumbers(_txt);
return "";
}
}
