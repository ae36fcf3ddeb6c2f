/*
 * Shows a level-selection screen for the game, built on the B4A activity lifecycle. onCreate posts
 * a poll (WaitForLayout) that waits for the first layout pass, then afterFirstLayout builds the
 * activity context, runs process globals, _globals and _activity_create, and raises
 * activity_resume. _activity_create reads the waymap and setting tables from a bundled SQLite file
 * copied to internal storage, works out a lock state per level, and lays out one numbered button
 * per waymap row, four to a row, in a square scroll view. Clicking an unlocked button stores its
 * level in the static _game field and starts the game activity. A logo button swings on one timer;
 * clicking it opens an about panel whose button spins and bounces on a second timer, with the
 * static _width, _height and _font fields shared by all of this layout code.
 */
package pir.odole.game;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

import ir.tapsell.plus.b4a.TapsellPlusB4A;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class main2 extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, and cleared in onPause unless dontPause is set; the static
	 * event subs below reach their views through it, so they only work while an instance is
	 * current.
	 */
	public static main2 mostCurrent;
	/**
	 * Keeps WaitForLayout from calling afterFirstLayout twice; each onCreate resets it to false so
	 * the new instance gets its own pass.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process; it is passed to that
	 * event as firstTime.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built once per process, when the first instance is created, and reused by later instances;
	 * it holds the table of event subs used by subExists and raiseEvent.
	 */
	public static BA processBA;
    /**
     * Created in afterFirstLayout, so it is null while the activity waits for its first layout;
     * onResume relies on that to skip the resume message.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled lazily by addMenuItem; while it stays null, onCreateOptionsMenu reports that there is
     * no menu.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Set in onPause when the activity is not finishing; a later onCreate finishes that instance
     * if it is still alive and is not the new one.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent and leaves the paused
     * flag unset.
     */
    public static boolean dontPause;
    /**
     * Cached result of subExists("activity_keypress"): null until the first key-down, then fixed
     * for the life of this instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    
	public static Class<?> getObject() {
		return main2.class;
	}
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this; 
        // First instance in the process: create the process context, load the event sub table and
        // record the display density once.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "pir.odole.game", "pir.odole.game.main2");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			// A later instance: finish the older one so at most one main2 stays live.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main2).");
				p.finish();
			}
		}
        // The activity counts as paused until activity_resume is raised at the end of
        // afterFirstLayout.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Window features must be requested before setContentView below, which Android requires.
        if (!includeTitle) {
            getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        
        // Drops the old activity context so nothing reaches the previous instance's views before
        // afterFirstLayout builds the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // Only when startFromActivity returns true is the layout poll posted here, with a 5 ms
        // delay so the first layout pass can run.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Re-posts itself every 5 ms until the root layout has a non-zero width, then fixes the layout
	 * params to the measured size and runs afterFirstLayout once for the current instance.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Returns early if a newer instance became current during the wait. The order matters: the
	 * activity wrapper is built before _globals reads its width and height, and _globals runs
	 * before activity_create uses those values.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "pir.odole.game", "pir.odole.game.main2");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter so views created for this instance are numbered from the
        // start again.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, SHELL is raised only on the first create, and CREATE then passes the
        // contexts and the activity to the shell before the wrapper is set up again.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "pir.odole.game.main2", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Delegates to the main class's initializeProcessGlobals through reflection; any failure
        // there is rethrown unchecked and ends the create.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main2) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have started another activity that is now current, so resume is
		// raised only if this one still is.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main2) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				// Called through reflection and only on API 11 or later, so the options menu is
				// rebuilt with items added during create; any failure is only printed.
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Collects items before the menu exists; onCreateOptionsMenu turns each one into a real menu
	 * item.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action-bar home button is enabled only when a home-click sub exists; the
            // reflective call logs and ignores failures.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over menu creation completely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false tells Android to show no menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA.cul so the click raises "<name>_click" in the
			// lowercase form used for sub lookup.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}
	@Override
	 public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // The home button raises activity_actionbarhomeclick and is consumed; every other item
        // falls back to the default handling.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item); 
    }
    @Override
    public boolean onPrepareOptionsMenu(android.view.Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Always returns true, so the menu stays displayable whatever the hook does.
        processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
        return true;
        
    }
    protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only when a matching sub exists, with the new focus state as its
       // argument.
       if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
    /**
     * One listener per menu item, holding that item's lowercased event name; the item title is
     * passed as the event sender.
     */
    private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    @Override
	 public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // A hook returning true consumes the key before any event sub is considered.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API 18 and later, Back is consumed at once and its event is posted to run later;
            // if the sub then returns false, HandleKeyDelayed finishes the activity. Other keys
            // are handled straight away and fall through to the default handling when not
            // consumed.
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
            		android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
            	HandleKeyDelayed hk = new HandleKeyDelayed();
            	hk.kc = keyCode;
            	BA.handler.post(hk);
            	return true;
            }
            else {
				if (HandleKeyDelayed(keyCode))
                    return true;
            }
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			HandleKeyDelayed(kc);
		}
	}
	/**
	 * A null or true result from activity_keypress consumes the key. A false result for Back
	 * finishes the activity, and a false result for any other key returns false. For example,
	 * _activity_keypress returns false for Back when the about panel is hidden, so the screen
	 * closes.
	 */
	private boolean HandleKeyDelayed(int kc) {
		Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, kc);
		if (res == null || res == true) {
            return true;
		}
		else if (kc == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
			finish();
			return true;
		}
		return false;
    }
    @Override
	 public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        // Same pattern as key-down, without the Back special case: the hook first, then
        // activity_keyup if it exists, where a null or true result consumes the key.
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls see it rather than the one that started
		// the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    @Override 
	public void onPause() {
		super.onPause();
        // Returns before afterFirstLayout has run, or when a newer instance is already current, so
        // only the live, fully created instance raises pause.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (main2) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (main2) Pause event (activity is not paused). **");
        // activity_pause is raised with UserClosed set to isFinishing before mostCurrent is
        // cleared, so its handler can still reach this instance's views.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance paused without finishing is remembered so that the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the reference so a destroyed instance is not finished again by a later onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }
	@Override 
	public void onResume() {
		super.onResume();
        // Becomes current again before the resume message is posted, which the message checks when
        // it runs.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}

/**
 * Runs after onResume returns and does nothing if another instance became current or this one was
 * paused in the meantime; the weak reference avoids holding the activity after that.
 */
private static class ResumeMessage implements Runnable {
		private final WeakReference<Activity> activity;
		public ResumeMessage(Activity activity) {
			this.activity = new WeakReference<Activity>(activity);
		}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main2) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result goes to the process context first; the hook receives only the request and
		// result codes, not the returned intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises "globals", which the sub table maps to _globals, so the per-instance fields are reset
	 * on each create.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // grantResults is read at the same index as permissions, so both arrays are expected to
        // have the same length.
        for (int i = 0;i < permissions.length;i++) {
            // One event is raised per permission, in array order.
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            // Each event carries the permission name and whether it was granted.
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Static and opened only when firstTime is true, so later creates in the same process reuse the
 * connection opened on the first one.
 */
public static anywheresoftware.b4a.sql.SQL _sql1 = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor1 = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor2 = null;
/**
 * Loaded from the asset named in the setting table's font column and used by the level buttons and
 * the about labels.
 */
public static anywheresoftware.b4a.keywords.constants.TypefaceWrapper _font = null;
public static int _score = 0;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv = null;
/**
 * Drives the logo swing; its interval alternates between 7000 and 1000 ms in _timer_catagory_tick.
 */
public static anywheresoftware.b4a.objects.Timer _timer_catagory = null;
public anywheresoftware.b4a.objects.AnimationWrapper _animation_catagory = null;
/**
 * Set to the clicked button's tag, a 1-based level number, just before the game activity is
 * started.
 */
public static int _game = 0;
public anywheresoftware.b4a.objects.ButtonWrapper _button_catagory = null;
/**
 * Records which swing comes next: false means the 700 ms swing to +30 degrees, true means the 300
 * ms swing to -30 degrees.
 */
public static boolean _catagory_rotation = false;
/**
 * Drives the spin and bounce of the about-panel button; it starts at 15 ms and slows by 1 ms per
 * tick.
 */
public static anywheresoftware.b4a.objects.Timer _timer_rotate = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_about = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_andraulic = null;
public anywheresoftware.b4a.objects.drawable.BitmapDrawable _bd = null;
/**
 * Pixel speeds drawn at random on each click; the wall bounces in _timer_rotate_tick are the only
 * code that changes their sign or size.
 */
public static float _andraulic_speed_x = 0f;
public static float _andraulic_speed_y = 0f;
/**
 * Set from the activity size in _globals and swapped in _activity_create so that _width is the
 * shorter side; nearly every position and size on this screen is derived from _width.
 */
public static int _width = 0;
public static int _height = 0;
public TapsellPlusB4A _tapsellplus = null;
public static String _tapsellplusappid = "";
/**
 * Holds the last response passed to _tapsell_onadavailable and is replaced when
 * _tapsell_onexpiring runs.
 */
public static String _ad = "";
public pir.odole.game.main _main = null;
public pir.odole.game.menu _menu = null;
public pir.odole.game.activity_game _activity_game = null;
public pir.odole.game.starter _starter = null;
public pir.odole.game.newcode _newcode = null;
public pir.odole.game.activity_catagory _activity_catagory = null;
public pir.odole.game.p5 _p5 = null;
public static String  _activity_create(boolean _firstTime) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _adpanel = null;
int _i = 0;
List _state = null;
String _font_name = "";
int _j = 0;
int _unlocked_run = 0;
int _z = 0;
Reflection _refl = null;
int _left_margin = 0;
int _top_margin = 0;
int _gap = 0;
int _size = 0;
anywheresoftware.b4a.objects.ButtonWrapper _gogame = null;
BitmapDrawable _bs = null;
// The ad library is initialized with the app id set in _globals, then a banner is placed in a
// transparent panel at 10% of the width and 81% of the height, 90% wide and 20% high.
mostCurrent._tapsellplus.Initialize(mostCurrent.activityBA,_tapsellplusappid);
mostCurrent._tapsellplus.SetGDPRConsent(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._tapsellplus.SetDebugMode((int) (3));
_adpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_adpanel.Initialize(mostCurrent.activityBA,"adpanel");
_adpanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._activity.AddView((android.view.View)(_adpanel.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (81),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA));
mostCurrent._tapsellplus.RequestAndShowStandardBanner("YOUR_BANNER_ZONE_ID",TapsellPlusB4A.BANNER_320x50,(android.view.ViewGroup)(_adpanel.getObject()));
// The interstitial ad is requested only on creates after the first one in the process.
if (_firstTime==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._tapsellplus.RequestAndShowInterstitialAd("YOUR_INTERSTITIAL_ZONE_ID");
 };
mostCurrent._activity.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"1.jpg").getObject()));
if (_firstTime==anywheresoftware.b4a.keywords.Common.True) { 
 // copy the bundled database to internal storage on the first run
if (anywheresoftware.b4a.keywords.Common.File.IsDirectory(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"tehranshenas")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"tehranshenas");
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"/tehranshenas/tehranshenas.db")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tehranshenas.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"/tehranshenas/tehranshenas.db");
 };
// The connection is opened only on the first create; because _sql1 is static, the queries below on
// later creates rely on it still being open.
_sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"/tehranshenas/tehranshenas.db",anywheresoftware.b4a.keywords.Common.False);
 };
 // keep width as the shorter side
if (_width>_height) { 
// Swaps through _i; for example a 1280x720 landscape size becomes _width 720 and _height 1280.
_i = _width;
_width = _height;
_height = _i;
 };
// One row per level; this cursor stays open until the grid is built, because both loops and the
// button loop read it.
mostCurrent._cursor1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _sql1.ExecQuery("select * from waymap"));
mostCurrent._cursor2 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _sql1.ExecQuery("select * from setting"));
// Only the first row of the setting table is read, for the font name and the score.
mostCurrent._cursor2.setPosition((int) (0));
_font_name = mostCurrent._cursor2.GetString("font");
_font = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets(_font_name));
_score = mostCurrent._cursor2.GetInt("score");
mostCurrent._cursor2.Close();
// Counts consecutive rows from row 0 whose lock is "false" or "done".
_unlocked_run = 0;
_state = new List();
_state.Initialize();
// The run is scanned over rows 0 to rowCount-2, so the last row never adds to _unlocked_run.
_i = (int) (mostCurrent._cursor1.getRowCount()-2);
 // count the leading levels that are already unlocked or done
{
final int step14 = 1;
final int limit14 = _i;
_j = (int) (0) ;
for (;_j <= limit14 ;_j = _j + step14 ) {
mostCurrent._cursor1.setPosition(_j);
// A null lock neither extends nor ends the run: the row is skipped and the scan goes on. Any other
// non-null value, the empty string included, ends the run. For example, locks done, false, true,
// false over 4 rows scan rows 0 to 2 and stop at row 2 with a run of 2.
if ((mostCurrent._cursor1.GetString("lock")!= null)) { 
if ((mostCurrent._cursor1.GetString("lock")).equals("false") || (mostCurrent._cursor1.GetString("lock")).equals("done")) { 
_unlocked_run = (int) (_unlocked_run+1);
 }else {
if (true) break;
 };
 };
 }
};
 // build the lock state of every level
{
final int step21 = 1;
final int limit21 = (int) (mostCurrent._cursor1.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit21 ;_i = _i + step21 ) {
mostCurrent._cursor1.setPosition(_i);
// A null lock gives "true" and "done" always stays "done". Any row with an index up to the run
// length is "false", so one level past the run opens. Past that, only a literal "false" opens a
// row and everything else gives "true". Continuing the example with a run of 2, rows 0 to 3 become
// done, false, false, false: row 2 opens despite its "true" lock.
if ((mostCurrent._cursor1.GetString("lock")!= null)) { 
if ((mostCurrent._cursor1.GetString("lock")).equals("done")) { 
_state.Add((Object)("done"));
 }else if((_i)<(_unlocked_run+1)) { 
_state.Add((Object)("false"));
 }else {
if (mostCurrent._cursor1.GetString("lock").length()==0) { 
_state.Add((Object)("true"));
 }else if((mostCurrent._cursor1.GetString("lock")).equals("false")) { 
_state.Add((Object)("false"));
 }else {
_state.Add((Object)("true"));
 };
 };
 }else {
_state.Add((Object)("true"));
 };
 }
};
// The first logo swing comes 7 seconds after the screen opens.
_timer_catagory.Initialize(processBA,"timer_catagory",(long) (7000));
_timer_catagory.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// The inner panel starts _width high and is grown as buttons are added below.
mostCurrent._sv.Initialize2(mostCurrent.activityBA,_width,"sv");
// Alpha 100 of 255 over white gives a translucent white backdrop behind the level grid.
mostCurrent._sv.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (100),(int) (255),(int) (255),(int) (255)));
// The list is a square of side width, centred vertically. On a 720x1280 screen its top is
// (1280-720)/2 = 280.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._sv.getObject()),(int) (0),(int) ((_height-_width)/(double)2),_width,_width);
// Reflection reaches View methods that the scroll view wrapper doesn't expose; the first call
// hides the vertical scrollbar.
_refl = new anywheresoftware.b4a.agraham.reflection.Reflection();
_refl.Target = (Object)(mostCurrent._sv.getObject());
_refl.RunMethod2("setVerticalScrollBarEnabled",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False),"java.lang.boolean");
// This turns off over-scroll effects on the list.
_refl.RunMethod2("setOverScrollMode",BA.NumberToString(android.view.View.OVER_SCROLL_NEVER),"java.lang.int");
// The button uses the event prefix button_catagory, so its clicks go to _button_catagory_click.
// newcode._showview is given the activity panel, logo.png and the values width/4, width/10,
// width/2 and width/5.
mostCurrent._button_catagory.Initialize(mostCurrent.activityBA,"button_catagory");
mostCurrent._newcode._showview(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._button_catagory.getObject()))),(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject()))),"logo.png",(int) (_width/(double)4),(int) (_width/(double)10),(int) (_width/(double)2),(int) (_width/(double)5));
_left_margin = (int) (_width*3/(double)40);
_top_margin = (int) (_width/(double)40);
_gap = (int) (_width/(double)30);
// For width=720: left margin 54, top margin 18, gap=24 and size=(720-72-108)/4=135. Four buttons and three
// gaps then span 612 pixels, leaving 54 on each side.
_size = (int) ((_width-_gap*3-_left_margin*2)/(double)4);
 // level buttons, four per row
{
// Up to 100 rows of four gives at most 400 buttons; the test below stops the buttons at the waymap
// row count.
final int step48 = 1;
final int limit48 = (int) (100);
_z = (int) (1) ;
for (;_z <= limit48 ;_z = _z + step48 ) {
{
final int step49 = 1;
final int limit49 = (int) (4);
_i = (int) (1) ;
for (;_i <= limit49 ;_i = _i + step49 ) {
// Level n = i+(z-1)*4 gets a button only while n <= rowCount. For example, 10 rows make two full
// rows of four and a third row with two buttons, and the remaining row passes add nothing.
if ((_i+(_z-1)*4)<mostCurrent._cursor1.getRowCount()+1) { 
_gogame = new anywheresoftware.b4a.objects.ButtonWrapper();
_gogame.Initialize(mostCurrent.activityBA,"gogame");
// The 1-based level number: minus one, it indexes _state, and _gogame_click reads it as the level
// to start.
_gogame.setTag((Object)(_i+(_z-1)*4));
// Each cell is size+gap apart. For width=720, button 6 (i=2, z=2) sits at left 213, top 177.
mostCurrent._sv.getPanel().AddView((android.view.View)(_gogame.getObject()),(int) (_left_margin+(_i-1)*(_size+_gap)),(int) (_top_margin+(_z-1)*(_size+_gap)),_size,_size);
// The inner panel grows with each button, so the last row plus a width/40 margin stays inside the
// scrollable area.
mostCurrent._sv.getPanel().setHeight((int) (_gogame.getTop()+_gogame.getHeight()+_width/(double)40));
// The number is first set as text and then passed through newcode._farsiconvert to be shown in its
// converted form.
_gogame.setText(BA.ObjectToCharSequence(_gogame.getTag()));
_gogame.setText(BA.ObjectToCharSequence(mostCurrent._newcode._farsiconvert(mostCurrent.activityBA,_gogame.getText())));
_gogame.setTextSize((float) (28));
_gogame.setTypeface((android.graphics.Typeface)(_font.getObject()));
_gogame.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_bs = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
// _state only holds "true", "false" or "done", so exactly one image is chosen. A locked level also
// loses its text, which is how _gogame_click tells it apart. Each image is sampled at width/5.
if ((_state.Get((int) ((BA.ObjectToNumber(_gogame.getTag())-1)))).equals("true")) { 
_gogame.setText(BA.ObjectToCharSequence(""));
_bs.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"lock.png",(int) (_width/(double)5),(int) (_width/(double)5)).getObject()));
 }else if((_state.Get((int) ((BA.ObjectToNumber(_gogame.getTag())-1)))).equals("false")) { 
_bs.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"unlock.png",(int) (_width/(double)5),(int) (_width/(double)5)).getObject()));
 }else if((_state.Get((int) ((BA.ObjectToNumber(_gogame.getTag())-1)))).equals("done")) { 
_bs.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"done.png",(int) (_width/(double)5),(int) (_width/(double)5)).getObject()));
 };
// Filling both ways stretches the image over the whole button.
_bs.setGravity((int) ((anywheresoftware.b4a.keywords.Common.Gravity.FILL_HORIZONTAL)|(anywheresoftware.b4a.keywords.Common.Gravity.FILL_VERTICAL)));
_gogame.setBackground((android.graphics.drawable.Drawable)(_bs.getObject()));
 };
 }
};
 }
};
// Closed once the grid is built; the lock states live only in the local list and in the button
// images and text.
mostCurrent._cursor1.Close();
return "";
}
/**
 * For Back, the spin timer stops; if the about panel is showing, it is hidden and true consumes
 * the key. In every other case it returns false, which HandleKeyDelayed turns into finishing the
 * screen for Back, and any other key goes to the default handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_timer_rotate.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (mostCurrent._panel_about.IsInitialized() && mostCurrent._panel_about.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._panel_about.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
 };
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;
}
public static String  _button_andraulic_click() throws Exception{
int _i = 0;
// B4A Rnd excludes the upper bound, so the horizontal speed falls in -40..39 and the vertical
// speed in -20..19.
_andraulic_speed_x = (float) (anywheresoftware.b4a.keywords.Common.Rnd((int) (-40),(int) (40)));
_andraulic_speed_y = (float) (anywheresoftware.b4a.keywords.Common.Rnd((int) (-20),(int) (20)));
// If the button is already spinning, the new interval is a random 8..14 minus the current
// interval, clamped to at least 4. For example, an interval of 30 with a draw of 10 gives -20 and
// so 4, which speeds the spin back up. Otherwise the timer starts at 8..14 ms.
if (_timer_rotate.getEnabled()==anywheresoftware.b4a.keywords.Common.True) { 
_i = (int) (anywheresoftware.b4a.keywords.Common.Rnd((int) (8),(int) (15))-_timer_rotate.getInterval());
if (_i<4) { 
_i = (int) (4);};
_timer_rotate.setInterval(_i);
 }else {
_timer_rotate.setInterval(anywheresoftware.b4a.keywords.Common.Rnd((int) (8),(int) (15)));
_timer_rotate.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _button_catagory_click() throws Exception{
// Any earlier panel is removed before a new one is built, so repeated clicks don't stack panels.
if (mostCurrent._panel_about.IsInitialized()) { 
mostCurrent._panel_about.RemoveView();
 };
_create_panel_about();
return "";
}
/**
 * Builds a full-screen white panel with an inner panel, a table image, the spinning button and two
 * labels. It initializes the rotate timer at 15 ms but doesn't enable it, so the spin starts only
 * on a button click.
 */
public static String  _create_panel_about() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imageviewwrapper = null;
anywheresoftware.b4a.objects.LabelWrapper _labelwrapper = null;
anywheresoftware.b4a.objects.LabelWrapper _labelwrapper2 = null;
if (mostCurrent._panel_about.IsInitialized()) { 
mostCurrent._panel_about.RemoveView();
 };
mostCurrent._panel_about.Initialize(mostCurrent.activityBA,"panel_about");
mostCurrent._panel_about.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// This panel covers the whole screen and was added after the grid, so it sits on top of the level
// buttons.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._panel_about.getObject()),(int) (0),(int) (0),_width,_height);
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
mostCurrent._panel_about.AddView((android.view.View)(_p.getObject()),(int) (0),(int) (0),mostCurrent._panel_about.getWidth(),mostCurrent._panel_about.getHeight());
_p.setVisible(anywheresoftware.b4a.keywords.Common.True);
_imageviewwrapper = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imageviewwrapper.Initialize(mostCurrent.activityBA,"");
_imageviewwrapper.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"table.png",_width,_width).getObject()));
// The image is 80% of the width and its height is 0.75 of that; for width 720 that is 576x432 at
// left 72.
_p.AddView((android.view.View)(_imageviewwrapper.getObject()),(int) (_width/(double)10),(int) (_width/(double)7),(int) (_width-_width/(double)5),(int) ((_width-_width/(double)5)*0.75));
_imageviewwrapper.setGravity((int) ((anywheresoftware.b4a.keywords.Common.Gravity.FILL_HORIZONTAL)|(anywheresoftware.b4a.keywords.Common.Gravity.FILL_VERTICAL)));
mostCurrent._button_andraulic.Initialize(mostCurrent.activityBA,"button_andraulic");
// Centred across the width, since its left of width/2-width/7 equals half the screen minus half
// its width/3.5 size; for width 720 that is about 257, with a size of about 205.
_p.AddView((android.view.View)(mostCurrent._button_andraulic.getObject()),(int) (_width/(double)2-_width/(double)7),(int) (_width/(double)20),(int) (_width/3.5),(int) (_width/3.5));
mostCurrent._bd.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"andraulic1.png",(int) (_width/3.5),(int) (_width/3.5)).getObject()));
mostCurrent._button_andraulic.setBackground((android.graphics.drawable.Drawable)(mostCurrent._bd.getObject()));
 // the tag holds the current rotation angle
mostCurrent._button_andraulic.setTag((Object)(0));
_labelwrapper = new anywheresoftware.b4a.objects.LabelWrapper();
_labelwrapper.Initialize(mostCurrent.activityBA,"");
// Placed width/20 below the table image and as wide as the image.
_p.AddView((android.view.View)(_labelwrapper.getObject()),(int) (_width/(double)10),(int) (_imageviewwrapper.getTop()+_imageviewwrapper.getHeight()+_width/(double)20),(int) (_width-_width/(double)5),_width);
_labelwrapper.setText(BA.ObjectToCharSequence("\u062e\u0648\u0634 \u0622\u0645\u062f\u06cc\u062f \u0628\u0647 \u0628\u0627\u0632\u06cc \u067e\u06cc\u0631\u0648\u0627\u0644\u062f\u0648\u0644\u0647 \u0627\u06cc\u0646 \u0628\u0627\u0632\u06cc \u0631\u0627\u06cc\u06af\u0627\u0646 \u0628\u0648\u062f\u0647 \u0648 \u062c\u0647\u062a \u0633\u0631\u06af\u0631\u0645\u06cc \u0633\u0627\u062e\u062a\u0647 \u0634\u062f\u0647\n\n\u0645\u0633\u0626\u0648\u0644\u06cc\u062a \u0645\u062d\u062a\u0648\u0627 \u0648 \u0635\u062d\u062a \u0648 \u0633\u0642\u0645 \u062a\u0645\u0627\u0645 \u062a\u0628\u0644\u06cc\u063a\u0627\u062a \u062f\u0627\u062e\u0644 \u0628\u0627\u0632\u06cc \u06cc\u0627 \u0627\u0631\u0633\u0627\u0644 \u0634\u062f\u0647 \u0628\u0627 \u067e\u0648\u0634\u0646\u0648\u062a\u06cc\u0641\u06a9\u0634\u0646 \u0628\u0631 \u0639\u0647\u062f\u0647 \u0633\u0641\u0627\u0631\u0634 \u062f\u0647\u0646\u062f\u0647 \u06cc \u062a\u0628\u0644\u06cc\u063a \u0645\u06cc \u0628\u0627\u0634\u062f \u0648 \u0628\u0627\u0632\u06cc \u0633\u0627\u0632 \u062f\u0631 \u0627\u06cc\u0646 \u0632\u0645\u06cc\u0646\u0647 \u0645\u0633\u0626\u0648\u0644\u06cc\u062a\u06cc \u0646\u062f\u0627\u0631\u062f "));
_labelwrapper.setTypeface((android.graphics.Typeface)(_font.getObject()));
_labelwrapper.setTextSize((float) (13));
_labelwrapper.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_labelwrapper.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.TOP));
// The label height is replaced by the measured height of its wrapped text, not the width given on
// add.
_labelwrapper.setHeight(new StringUtils().MeasureMultilineTextHeight(_labelwrapper.getObject(),BA.ObjectToCharSequence(_labelwrapper.getText())));
_labelwrapper2 = new anywheresoftware.b4a.objects.LabelWrapper();
_labelwrapper2.Initialize(mostCurrent.activityBA,"");
// The second label sits width/3 above the bottom edge, about 480 above it for width 720.
_p.AddView((android.view.View)(_labelwrapper2.getObject()),(int) (_width/(double)10),(int) (_height-_width/(double)3),(int) (_width-_width/(double)5),(int) (_width/7.0));
_labelwrapper2.setText(BA.ObjectToCharSequence("\u0628\u0627\u0632\u06cc \u0628\u0631\u0627\u06cc \u0646\u0645\u0627\u06cc\u0634 \u062a\u0628\u0644\u06cc\u063a \u0645\u0642\u062f\u0627\u0631 \u06a9\u0645\u06cc \u0627\u0632 \u062d\u062c\u0645 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0634\u0645\u0627 \u0631\u0627 \u0645\u0635\u0631\u0641 \u062e\u0648\u0627\u0647\u062f \u06a9\u0631\u062f "));
// Converts any ASCII digits in the label text with _farsinumbers.
_labelwrapper2.setText(BA.ObjectToCharSequence(_farsinumbers(_labelwrapper2.getText())));
_labelwrapper2.setTypeface((android.graphics.Typeface)(_font.getObject()));
_labelwrapper2.setTextSize((float) (13));
_labelwrapper2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_labelwrapper2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// Each rebuild sets the interval back to 15 ms, the slowest spin then being reached after about 56
// ticks.
_timer_rotate.Initialize(processBA,"timer_rotate",(long) (15));
return "";
}
public static String  _delay(int _ms) throws Exception{
long _millis = 0L;
_millis = DateTime.getNow();
 // busy-wait until the given number of milliseconds has passed
while (DateTime.getNow()<_millis+_ms) {
 }
// This blocks the calling thread for at least _ms milliseconds because it spins rather than
// sleeping; zero or a negative value returns at once.
;
return "";
}
/**
 * Replaces each ASCII digit 0 to 9 with the character at U+06F0 plus that digit. The order of the
 * replacements doesn't matter, because none of the new characters is an ASCII digit.
 */
public static String  _farsinumbers(String _txt1) throws Exception{
String _txt = "";
_txt = _txt1;
_txt = _txt.replace("1","\u06f1");
_txt = _txt.replace("2","\u06f2");
_txt = _txt.replace("3","\u06f3");
_txt = _txt.replace("4","\u06f4");
_txt = _txt.replace("5","\u06f5");
_txt = _txt.replace("6","\u06f6");
_txt = _txt.replace("7","\u06f7");
_txt = _txt.replace("8","\u06f8");
_txt = _txt.replace("9","\u06f9");
_txt = _txt.replace("0","\u06f0");
if (true) return _txt;
return "";
}
/**
 * This runs on every create, before activity_create. It runs after the first layout, so _width and
 * _height hold the real activity size.
 */
public static String  _globals() throws Exception{
_width = mostCurrent._activity.getWidth();
_height = mostCurrent._activity.getHeight();
// New wrappers are made on every create, so nothing is carried over from views of a previous
// instance; the static objects such as _sql1, _font and the timers are made once in
// _process_globals.
mostCurrent._cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._cursor2 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._sv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._animation_catagory = new anywheresoftware.b4a.objects.AnimationWrapper();
mostCurrent._button_catagory = new anywheresoftware.b4a.objects.ButtonWrapper();
// Each new instance starts with the slow swing to +30 degrees.
_catagory_rotation = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._panel_about = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._button_andraulic = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._bd = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_andraulic_speed_x = 0f;
_andraulic_speed_y = 0f;
mostCurrent._tapsellplus = new TapsellPlusB4A();
_tapsellplusappid = "YOUR_TAPSELL_PLUS_APP_ID";
_ad = "";
return "";
}
/**
 * Sender is the clicked level button; empty text marks a locked level, so the click does nothing.
 * An unlocked click records the level, starts the game activity and finishes this one.
 */
public static String  _gogame_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _b = null;
_b = new anywheresoftware.b4a.objects.ButtonWrapper();
_b.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
 // locked levels have no text
if ((_b.getText()).equals("") == false) { 
_game = (int) (BA.ObjectToNumber(_b.getTag()));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._activity_game.getObject()));
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Any touch action hides the panel and stops the spin; the panel stays attached until the next
 * logo click removes and rebuilds it.
 */
public static String  _panel_about_touch(int _action,float _x,float _y) throws Exception{
mostCurrent._panel_about.setVisible(anywheresoftware.b4a.keywords.Common.False);
_timer_rotate.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Runs once per process rather than per create, so the database, font, score, level and timers
 * outlive the activity instance.
 */
public static String  _process_globals() throws Exception{
_sql1 = new anywheresoftware.b4a.sql.SQL();
_font = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_score = 0;
_timer_catagory = new anywheresoftware.b4a.objects.Timer();
_game = 0;
_timer_rotate = new anywheresoftware.b4a.objects.Timer();
return "";
}
/**
 * Calls View.setRotationY through JavaObject with the angle in degrees; the callers pass the
 * running total in the button tag, which keeps growing past 360.
 */
public static String  _setrotationy(anywheresoftware.b4a.objects.ConcreteViewWrapper _v,float _angle) throws Exception{
JavaObject _jo = null;
_jo = new JavaObject();
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _v.getObject());
_jo.RunMethod("setRotationY",new Object[]{(Object)(_angle)});
return "";
}
public static String  _tapsell_onadavailable(String _adid,String _response) throws Exception{
// Keeps the latest response passed in with an available ad.
_ad = _response;
return "";
}
/**
 * This handler and the other ad callbacks with empty bodies take the library's events and do
 * nothing.
 */
public static String  _tapsell_onbanneraderror(String _ad,String _error) throws Exception{
return "";
}
public static String  _tapsell_onbanneradmadehidden(String _ad) throws Exception{
return "";
}
public static String  _tapsell_onbanneradrequestfilled(String _ad) throws Exception{
return "";
}
public static String  _tapsell_onbannernonetwork(String _ad) throws Exception{
return "";
}
public static String  _tapsell_onclosed(String _adid,String _error) throws Exception{
return "";
}
public static String  _tapsell_onerror(String _adid,String _error) throws Exception{
return "";
}
public static String  _tapsell_onexpiring(String _adid,String _error) throws Exception{
// Replaces the stored response with Null converted to a string.
_ad = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null);
return "";
}
public static String  _tapsell_onnoadavailable(String _adid) throws Exception{
return "";
}
public static String  _tapsell_onnobanneradavailable(String _ad) throws Exception{
return "";
}
public static String  _tapsell_onnonetwork(String _ad) throws Exception{
return "";
}
public static String  _tapsell_onopened(String _adid,String _response) throws Exception{
// A long toast is shown when the ad opens.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u062a\u0628\u0644\u06cc\u063a \u0631\u0627 \u062a\u0627 \u0622\u062e\u0631 \u0628\u0628\u06cc\u0646\u06cc\u062f"),anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * These TapsellPlus callbacks only write a log line with their argument.
 */
public static String  _tapsellplus_onclosed(String _adid,String _response) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("52686977","An Ad was close. It's responseId is: "+_response,0);
return "";
}
public static String  _tapsellplus_onerror(String _error) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("52883585","An Error occurred when either initializing, requesting or showing ad Ad. Error is: "+_error,0);
return "";
}
public static String  _tapsellplus_onopened(String _adid,String _response) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("52752513","An Ad was opened. ResponseId of ad: "+_response,0);
return "";
}
public static String  _tapsellplus_onresponse(String _adid,String _response) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("52621442","Requesting ad successfull. ResponseId (that must be saved) is: "+_response,0);
return "";
}
public static String  _tapsellplus_onrewarded(String _adid,String _response) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("52818049","Rewarded ad has seen compoletely. You can reward the user: "+_response,0);
return "";
}
public static String  _tapsellplus_onsuccess() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("52555905","TapsellPlus is initialized successfully",0);
return "";
}
public static String  _timer_catagory_tick() throws Exception{
 // alternate between a slow swing out and a quick swing back
if (_catagory_rotation==anywheresoftware.b4a.keywords.Common.False) { 
// The rotate animation always starts from 0, so each swing begins at rest. A slow swing is
// followed 1 s later by the quick swing, then the timer waits 7 s, an 8-second cycle.
mostCurrent._animation_catagory.InitializeRotateCenter(mostCurrent.activityBA,"",(float) (0),(float) (30),(android.view.View)(mostCurrent._button_catagory.getObject()));
mostCurrent._animation_catagory.setDuration((long) (700));
_catagory_rotation = anywheresoftware.b4a.keywords.Common.True;
_timer_catagory.setInterval((long) (1000));
 }else {
mostCurrent._animation_catagory.InitializeRotateCenter(mostCurrent.activityBA,"",(float) (0),(float) (-30),(android.view.View)(mostCurrent._button_catagory.getObject()));
mostCurrent._animation_catagory.setDuration((long) (300));
_catagory_rotation = anywheresoftware.b4a.keywords.Common.False;
_timer_catagory.setInterval((long) (7000));
 };
mostCurrent._animation_catagory.Start((android.view.View)(mostCurrent._button_catagory.getObject()));
return "";
}
/**
 * Each tick adds 12 degrees to the angle kept in the tag and 1 ms to the interval, so the spin
 * slows. The movement step is the speed divided by the square root of the interval: a speed of 40
 * at interval 16 moves 10 px.
 */
public static String  _timer_rotate_tick() throws Exception{
float _s = 0f;
mostCurrent._button_andraulic.setTag((Object)(BA.ObjectToNumber(mostCurrent._button_andraulic.getTag())+12));
_setrotationy((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._button_andraulic.getObject()))),(float) (BA.ObjectToNumber(mostCurrent._button_andraulic.getTag())));
 // slow the spin down and stop once it is nearly face-on
_timer_rotate.setInterval(_timer_rotate.getInterval()+1);
// Past 70 ms it stops only once the angle modulo 360 is under 20, and otherwise holds at 70. With
// no extra clicks the interval passes 70 at tick 56, angle 672 (312 modulo 360), and ticks 57 to
// 60 take it to 720, where modulo 360 is 0 and the spin stops.
if (_timer_rotate.getInterval()>70) { 
if ((BA.ObjectToNumber(mostCurrent._button_andraulic.getTag()))%360<20) { 
_timer_rotate.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// The interval is reset to 15 ms so the next click starts a fast spin.
_timer_rotate.setInterval((long) (15));
 }else {
_timer_rotate.setInterval((long) (70));
 };
 };
 // move horizontally, bouncing off the edges
_s = (float) (_andraulic_speed_x/anywheresoftware.b4a.keywords.Common.Sqrt(_timer_rotate.getInterval()));
// The wall tests add the raw speed, not the scaled step. The left wall is width/7.6 and the right
// wall width-width/3.8, about 95 and 531 for width=720.
if (mostCurrent._button_andraulic.getLeft()+_andraulic_speed_x<_width/(double)7.6) { 
// The left wall turns the speed positive and halves it, then clamps the button to the wall.
_andraulic_speed_x = (float) (anywheresoftware.b4a.keywords.Common.Abs(_andraulic_speed_x)/(double)2);
mostCurrent._button_andraulic.setLeft((int) (_width/(double)7.6));
 }else if(mostCurrent._button_andraulic.getLeft()+_andraulic_speed_x>_width-_width/(double)3.8) { 
// The right wall turns the speed negative and divides it by 1.2, then clamps the button to the
// wall.
_andraulic_speed_x = (float) (anywheresoftware.b4a.keywords.Common.Abs(_andraulic_speed_x)*-1/(double)1.2);
mostCurrent._button_andraulic.setLeft((int) (_width-_width/(double)3.8));
 }else {
// Only the scaled step moves the button between the walls; the speed itself stays unchanged until
// a wall is hit.
mostCurrent._button_andraulic.setLeft((int) (mostCurrent._button_andraulic.getLeft()+_s));
 };
 // move vertically, bouncing off the edges
_s = (float) (_andraulic_speed_y/anywheresoftware.b4a.keywords.Common.Sqrt(_timer_rotate.getInterval()));
// The vertical walls are -width/40 and width/9, so -18 and 80 for width=720. The top wall sends the button
// down at |v|/1.2 and the bottom wall sends it up at |v|/2.
if (mostCurrent._button_andraulic.getTop()+_andraulic_speed_y<-_width/(double)40) { 
// The button is clamped to the top wall at -width/40, so it can sit slightly above the panel edge.
_andraulic_speed_y = (float) (anywheresoftware.b4a.keywords.Common.Abs(_andraulic_speed_y)/(double)1.2);
mostCurrent._button_andraulic.setTop((int) (-_width/(double)40));
 }else if(mostCurrent._button_andraulic.getTop()+_andraulic_speed_y>_width/(double)9) { 
_andraulic_speed_y = (float) (anywheresoftware.b4a.keywords.Common.Abs(_andraulic_speed_y)*-1/(double)2);
mostCurrent._button_andraulic.setTop((int) (_width/(double)9));
 }else {
// The vertical move uses the same interval-scaled step as the horizontal one.
mostCurrent._button_andraulic.setTop((int) (mostCurrent._button_andraulic.getTop()+_s));
 };
return "";
}
}
