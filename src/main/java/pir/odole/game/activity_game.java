/*
 * Runs one level of a letter puzzle. It reads the current level's row from the waymap table and
 * shows its picture, a row of blank answer slots per word, and a 3 by 7 grid of letter buttons.
 * The player moves letters between the grid and the slots until _solved finds every slot matching
 * the answer. Around that sit overlay panels for score, hints, zoom and the next-level card, plus
 * ad views whose callbacks set the _kom flags that _activity_resume turns into hints. The
 * lifecycle methods create a process-wide BA once, wait in WaitForLayout until the layout has a
 * size, then in afterFirstLayout raise globals, activity_create and activity_resume by name, which
 * reach the static underscore methods; those share state through static fields and mostCurrent, so
 * _globals must run before _activity_create.
 */
package pir.odole.game;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The Android activity and the runtime's activity contract in one class. The runtime raises events
 * by name on processBA, and they arrive at the static underscore methods further down, which reach
 * this instance's views through mostCurrent.
 */
public class activity_game extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause unless dontPause is set. The static
	 * event methods dereference it, so they expect a created instance that has not been paused
	 * away.
	 */
	public static activity_game mostCurrent;
	/**
	 * Reset to false by every onCreate and set true by WaitForLayout once the layout has a width,
	 * so afterFirstLayout runs once per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its first-time flag and cleared right after, so it is true only
	 * on the first creation within the process.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide and created by the first onCreate only; later instances reuse it together with
	 * the event subs it loaded for this class.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
    /**
     * Null until the first key press, then caches whether activity_keypress exists so the lookup
     * is done once; onKeyUpSubExist does the same for activity_keyup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	/**
	 * With fullScreen true and includeTitle false, onCreate drops the title bar and sets the
	 * full-screen window flag before setContentView.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Holds an instance that paused without finishing. The next onCreate finishes it if it is
     * still alive and is not the new instance, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves mostCurrent set and the process BA
     * unpaused.
     */
    public static boolean dontPause;
    public static boolean _connection_internet = false;
/**
 * Static like the three players below, so they are created once in _process_globals and reused by
 * every rebuilt screen. The timer fires every 8000 ms while enabled.
 */
public static anywheresoftware.b4a.objects.Timer _ad_timer = null;
public static anywheresoftware.b4a.objects.MediaPlayerWrapper _sound_random = null;
public static anywheresoftware.b4a.objects.MediaPlayerWrapper _sound_answer = null;
public static anywheresoftware.b4a.objects.MediaPlayerWrapper _sound_win = null;
/**
 * Holds only the grid letter buttons; _answer_click, _con1, _con2, _con3 and _refresh walk its
 * children by text and visibility.
 */
public anywheresoftware.b4a.objects.PanelWrapper _panel_random = null;
/**
 * Holds only the answer slots, added in letter order, so child i is the slot for character i of
 * _answer2 and entry i of _answer_solved. _solved, _con2, _con3 and the restore loop in
 * _activity_create all depend on that match.
 */
public anywheresoftware.b4a.objects.PanelWrapper _panel_answer = null;
/**
 * Filled in _activity_create from the device id, or from the android_id setting when reading the
 * id throws.
 */
public static String _serial = "";
/**
 * Points at the current level's row of waymap while the level is shown; the answer, picture, lock,
 * random, answersolved, information and picture2 columns are all read from it.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor1 = null;
/**
 * _width and _height are the activity size in pixels, as read in _globals, and nearly every size
 * below is a fraction of _width. _row_width starts at 90% of _width and is set equal to _width in
 * activity_create once the answer slots are placed.
 */
public static int _width = 0;
public static int _height = 0;
public static int _row_width = 0;
/**
 * One drawable wrapper, re-initialized with a freshly loaded bitmap each time a slot or the zoom
 * view needs a background.
 */
public anywheresoftware.b4a.objects.drawable.BitmapDrawable _bd1 = null;
/**
 * The level's filler letters, stored in the random column. The value "empty" marks that _con1
 * removed all filler; _activity_create turns it into "" and _bhelp_click disables the first hint
 * on it.
 */
public static String _only_random = "";
public anywheresoftware.b4a.objects.PanelWrapper _panelzoom = null;
/**
 * The answer column with a space appended, so the last word also ends at a space and the slot loop
 * in _activity_create finds one per word. For example "ab cd" becomes "ab cd ".
 */
public static String _answer = "";
public anywheresoftware.b4a.objects.PanelWrapper _panelscore = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelhelp = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_next_level = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bscore = null;
public static anywheresoftware.b4a.phone.Phone.PhoneId _pid = null;
/**
 * _answer with every space removed, "abcd" for the example above; index k is the letter of answer
 * slot k.
 */
public static String _answer2 = "";
/**
 * One entry per letter of _answer2: "x" while the letter is unrevealed, otherwise the revealed
 * letter. Joined into one string it is the answersolved column, for example "xbxx" when only the
 * second of four letters was revealed.
 */
public anywheresoftware.b4a.objects.collections.List _answer_solved = null;
/**
 * Tags hold Boolean true or false, set true on creation and updated by _negative_score; each hint
 * _con1.._con3 shows a toast and stops when its tag is false.
 */
public anywheresoftware.b4a.objects.ImageViewWrapper _consume1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _consume2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _consume3 = null;
/**
 * The letters of _answer2 whose _answer_solved entry is "x", in answer order; these are the answer
 * letters still placed in the grid.
 */
public static String _remaining_answer = "";
public anywheresoftware.b4a.objects.StringUtils _su = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_back = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_map = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_forward = null;
/**
 * True when the level's lock column is "done" at load time. It selects the "-free" hint images and
 * stops hints and _solved from changing the score.
 */
public static boolean _is_level_done = false;
public anywheresoftware.b4a.objects.PanelWrapper _panel_white = null;
public static anywheresoftware.b4a.phone.Phone _phn = null;
public pir.odole.game.starter _starter = null;
public pir.odole.game.main _main = null;
public pir.odole.game.menu _menu = null;
public ir.tapsell.plus.b4a.TapsellPlusB4A _tapsellplus = null;
/**
 * The app id that _activity_create passes to the ad wrapper's Initialize; _globals assigns it.
 */
public static String _tapsellplusappid = "";
/**
 * Holds the response id from the last _tapsell_onadavailable and is set to Null when
 * _tapsell_onexpiring reports the ad expiring.
 */
public static String _ad = "";
/**
 * _kom1.._kom3 are set by the reward callbacks, with at most one true at a time. activity_resume
 * then clears it and runs the matching hint, _con1.._con3.
 */
public static boolean _kom1 = false;
public static boolean _kom2 = false;
public static boolean _kom3 = false;
public anywheresoftware.b4a.objects.ButtonWrapper _btncalltoaction = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ivbanner = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ivlogo = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsponsored = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbldescription = null;
public anywheresoftware.b4a.objects.PanelWrapper _adpanel2 = null;
/**
 * Supplies _showview and _farsiconvert. Every _showview call here gives it a view, a parent panel,
 * an image name and four pixel numbers, and _farsiconvert is applied to the score text.
 */
public pir.odole.game.newcode _newcode = null;
public pir.odole.game.activity_catagory _activity_catagory = null;
/**
 * Supplies the database _sql1, the 1-based level number _game, the score and the font used
 * throughout this screen.
 */
public pir.odole.game.main2 _main2 = null;
public pir.odole.game.p5 _p5 = null;

/**
 * Runs each time Android creates the activity, but the screen is built later. After window setup
 * it installs an empty BALayout and leaves the rest to WaitForLayout, because the views are sized
 * from the layout's real width and height.
 */
@Override
 public void onCreate(Bundle savedInstanceState) {
     super.onCreate(savedInstanceState);
        // Set before anything else so the layout wait and any event raised during creation find
        // this instance.
        mostCurrent = this; 
		if (processBA == null) {
			// The first creation in the process builds the process BA, loads the event subs of
			// this class by reflection and records the display density for BALayout.
			processBA = new BA(this.getApplicationContext(), null, null, "pir.odole.game", "pir.odole.game.activity_game");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null) {
				if (p != this) {
                    BA.LogInfo("Killing previous instance (activity_game).");
					p.finish();
				}
			}
		}
        // The process BA stays paused until afterFirstLayout has run activity_create.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Window features must be requested before setContentView; Android throws if they come
		// after it.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		
        // Drops the previous instance's activity BA; afterFirstLayout installs the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is passed to the starter helper as well, and it is posted here after 5 ms only when
        // the helper returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms on the main handler until the layout has a non-zero width, then sets the
	 * layout params to the measured size and calls afterFirstLayout.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Stops once the first layout was handled, or when no instance is current.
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
	 * Builds the activity BA and wrapper, raises the globals and create events, and then resumes,
	 * in that order, because _activity_create reads the wrappers and _width that _globals sets.
	 */
	private void afterFirstLayout() {
        // A wait started by an instance that has since been replaced does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "pir.odole.game", "pir.odole.game.activity_game");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart at 0 for the views this creation adds.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the runtime is told about the new instance through SHELL and CREATE events
        // before the wrapper is reinitialized.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "pir.odole.game.activity_game", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Main's process globals come first, then this activity's globals, then activity_create.
        // Reordering these would let _activity_create run with unset sizes and null wrappers.
        initializeProcessGlobals();
        initializeGlobals();
        
        BA.LogInfo("** Activity (activity_game) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can start another activity or finish this one, so mostCurrent is checked
		// again before resuming.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (activity_game) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Asks Android, by reflection, to rebuild the options menu so items added during
        // activity_create appear.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	/**
	 * Items are only collected here; onCreateOptionsMenu turns them into real menu entries.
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
            // The home button is enabled by reflection, and only when an
            // activity_actionbarhomeclick sub exists.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
        // A hook returning true takes over the menu. With no collected items the method returns
        // false and no menu is shown.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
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
			// Each item raises "<eventname>_click" with the lower-cased event name and the item's
			// title as sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 /**
  * The action-bar home button raises activity_actionbarhomeclick; other items fall through to the
  * default handling.
  */
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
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
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 /**
  * onStart and onStop only forward the lifecycle step to runHook.
  */
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    /**
     * The focus event is raised only when a matching sub exists.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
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
    public static Class<?> getObject() {
		return activity_game.class;
	}
	/**
	 * Key handling gives hooks the first chance, then activity_keypress if it exists, and
	 * otherwise Android's default handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// Back on API 18 and above is deferred to a posted HandleKeyDelayed and reported
			// handled at once; the event itself runs on a later pass of the message loop.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.kc = keyCode;
				BA.handler.post(hke);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Raises activity_keypress and maps its result. Null or true means handled; false for Back
	 * finishes the activity; false for any other key returns false, so onKeyDown falls back to the
	 * default.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		// Same pattern for key-up, without the deferral for Back; null or true from activity_keyup
		// consumes the event.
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
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls return it rather than the one that
		// created the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Raises activity_pause with whether the activity is finishing. Unless dontPause is set, it
     * then marks the process paused and clears mostCurrent so static handlers stop addressing this
     * instance.
     */
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null when afterFirstLayout never ran, and a replaced instance is not
        // current; neither raises a pause event.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (activity_game) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (activity_game) Pause event (activity is not paused). **");
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is only paused, not finishing, is remembered so the next onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Sets mostCurrent back and, once the activity BA exists, queues the resume event instead of
     * raising it directly.
     */
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly, so a queued message does not keep it reachable. It drops the
     * resume if another instance became current or this one was paused before it ran.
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
            BA.LogInfo("** Activity (activity_game) Resume **");
		    if (mostCurrent != activity.get())
                return;
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
        // Results go to the process BA first; the hook then gets only the request and result
        // codes.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises "globals", which the runtime dispatches to _globals.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult event per requested permission. The two arrays are read
     * index by index, so they must be the same length.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            // Each permission raises its own event with its name and whether it was granted.
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }
    /**
     * Finds the main class by package name and calls its initializeProcessGlobals by reflection.
     * Any failure there, a missing class included, is rethrown unchecked out of afterFirstLayout.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Builds the whole screen for level main2._game: top controls and overlays, picture, answer slots,
 * restored progress, filler letters and grid, next-level card and ad views. afterFirstLayout runs
 * it after _globals, and _button_forward_click runs it again after removing all views, so every
 * panel wrapper it uses is initialized again here.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _pricetag1 = null;
anywheresoftware.b4a.objects.ImageViewWrapper _pricetag2 = null;
anywheresoftware.b4a.objects.ImageViewWrapper _pricetag3 = null;
anywheresoftware.b4a.objects.ImageViewWrapper _pricetag4 = null;
anywheresoftware.b4a.objects.ButtonWrapper _b_help = null;
anywheresoftware.b4a.objects.ImageViewWrapper _image = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imageborder = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imagezoom = null;
int _c = 0;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
anywheresoftware.b4a.objects.ButtonWrapper _btn_answer = null;
anywheresoftware.b4a.objects.collections.List _index_space = null;
anywheresoftware.b4a.objects.collections.List _index_harfha = null;
int _i = 0;
int _i2 = 0;
int _i22 = 0;
int _word_end = 0;
int _raft_to_index_space = 0;
int _safhe_jadid_ast = 0;
int _top = 0;
anywheresoftware.b4j.object.JavaObject _j = null;
String _answersolved = "";
String _datasolved = "";
int _k = 0;
int _s = 0;
int _letter = 0;
int _ro = 0;
int _random = 0;
anywheresoftware.b4a.objects.collections.List _array_sorting = null;
anywheresoftware.b4a.objects.collections.List _harfe_random = null;
anywheresoftware.b4a.objects.PanelWrapper _panel_white = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cg = null;
anywheresoftware.b4a.objects.ScrollViewWrapper _sv_information = null;
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
anywheresoftware.b4a.objects.LabelWrapper _text_title = null;
int _finish_label = 0;
String _picture = "";
anywheresoftware.b4a.objects.ImageViewWrapper _image_information = null;
anywheresoftware.b4a.objects.LabelWrapper _text_information = null;
anywheresoftware.b4a.objects.PanelWrapper _adpanel = null;
// The ad wrapper is initialized with the app id each time the screen is built, before any ad
// request below.
mostCurrent._tapsellplus.Initialize(mostCurrent.activityBA,_tapsellplusappid);
mostCurrent._tapsellplus.SetGDPRConsent(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._tapsellplus.SetDebugMode((int) (3));
// An 8000 ms timer that stays off until a native banner arrives.
_ad_timer.Initialize(processBA,"ad_timer",(long) (8000));
_ad_timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"backg.png").getObject()));
// Pending hint flags are cleared, so a reward earned before the screen was built does not run a
// hint on this level.
_kom1 = anywheresoftware.b4a.keywords.Common.False;
_kom2 = anywheresoftware.b4a.keywords.Common.False;
_kom3 = anywheresoftware.b4a.keywords.Common.False;
// Each player gets an event prefix, its sound from the assets folder and full volume on both
// channels.
_sound_random.Initialize2(processBA,"sound_random");
_sound_random.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound_random.ogg");
_sound_random.SetVolume((float) (1),(float) (1));
_sound_answer.Initialize2(processBA,"sound_answer");
_sound_answer.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound_answer.ogg");
_sound_answer.SetVolume((float) (1),(float) (1));
_sound_win.Initialize2(processBA,"sound_win");
_sound_win.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound_win.ogg");
_sound_win.SetVolume((float) (1),(float) (1));
// Level game is row game-1 of the full waymap query, since game is 1-based. The cursor stays open
// while the level shows (Forward closes it), and _solved uses its row count as the last level number.
mostCurrent._cursor1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main2._sql1.ExecQuery("select * from waymap"));
mostCurrent._cursor1.setPosition((int) (mostCurrent._main2._game-1));
_answer = mostCurrent._cursor1.GetString("answer")+" ";
_answer2 = _answer.replace(" ","");
// A null lock counts as not done.
if (mostCurrent._cursor1.GetString("lock")!= null && mostCurrent._cursor1.GetString("lock").equals("done")) { 
_is_level_done = anywheresoftware.b4a.keywords.Common.True;
 }else {
_is_level_done = anywheresoftware.b4a.keywords.Common.False;
 };
mostCurrent._bscore.Initialize(mostCurrent.activityBA,"bscore");
// The score button's sizes are fractions of _width. For example, _width = 1080 gives 83, 108, 360 and
// 144.
mostCurrent._newcode._showview(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._bscore.getObject())),(anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject())),"score1.png",(int) (_width/(double)13),(int) (_width/(double)10),(int) (_width/(double)3),(int) (_width/(double)7.5));
// The number is written as text, then that text is passed through _newcode._farsiconvert and the
// result replaces it.
mostCurrent._bscore.setText(BA.ObjectToCharSequence(mostCurrent._main2._score));
mostCurrent._bscore.setText(BA.ObjectToCharSequence(mostCurrent._newcode._farsiconvert(mostCurrent.activityBA,(java.lang.String)(mostCurrent._bscore.getText()))));
mostCurrent._bscore.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (6),(int) (21),(int) (57)));
mostCurrent._bscore.setTextSize((float) (19));
mostCurrent._bscore.setTypeface((android.graphics.Typeface)(mostCurrent._main2._font.getObject()));
mostCurrent._panelscore.Initialize(mostCurrent.activityBA,"panelscore");
// A full-screen overlay tinted black at alpha 200 and hidden; tapping it runs _panelscore_click,
// which hides it again. _panelhelp, _panelzoom and _panel_next_level below are built the same way.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._panelscore.getObject()),(int) (0),(int) (0),_width,_height);
mostCurrent._panelscore.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (200),(int) (0),(int) (0),(int) (0)));
mostCurrent._panelscore.setVisible(anywheresoftware.b4a.keywords.Common.False);
_pricetag1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_pricetag2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_pricetag3 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_pricetag4 = new anywheresoftware.b4a.objects.ImageViewWrapper();
// Their click handlers are empty, so the tags are display only.
_pricetag1.Initialize(mostCurrent.activityBA,"pricetag1");
_pricetag2.Initialize(mostCurrent.activityBA,"pricetag2");
_pricetag3.Initialize(mostCurrent.activityBA,"pricetag3");
_pricetag4.Initialize(mostCurrent.activityBA,"pricetag4");
// The price tags stack: each top is the one above plus _width/3.5, and each tag is _width*3/10 tall.
// With _width = 1000 this gives tops 333, 618, 903 and 1188, each 300 tall.
mostCurrent._newcode._showview(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pricetag1.getObject())),mostCurrent._panelscore,"pricetag1.png",(int) (_width/(double)20),(int) (_width/(double)3),(int) (_width*9/(double)10),(int) (_width*3/(double)10));
mostCurrent._newcode._showview(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pricetag2.getObject())),mostCurrent._panelscore,"pricetag2.png",(int) (_width/(double)20),(int) (_pricetag1.getTop()+_width/(double)3.5),(int) (_width*9/(double)10),(int) (_width*3/(double)10));
mostCurrent._newcode._showview(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pricetag3.getObject())),mostCurrent._panelscore,"pricetag3.png",(int) (_width/(double)20),(int) (_pricetag2.getTop()+_width/(double)3.5),(int) (_width*9/(double)10),(int) (_width*3/(double)10));
mostCurrent._newcode._showview(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pricetag4.getObject())),mostCurrent._panelscore,"pricetag4.png",(int) (_width/(double)20),(int) (_pricetag3.getTop()+_width/(double)3.5),(int) (_width*9/(double)10),(int) (_width*3/(double)10));
_b_help = new anywheresoftware.b4a.objects.ButtonWrapper();
_b_help.Initialize(mostCurrent.activityBA,"bhelp");
// The help button is _width/7 square and ends _width/10 from the right edge. With _width = 1000
// its left is 1000 - 142 - 100 = 757 and its top is 100.
mostCurrent._newcode._showview(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_b_help.getObject())),(anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject())),"help.png",(int) (_width-_width/(double)7-_width/(double)10),(int) (_width/(double)10),(int) (_width/(double)7),(int) (_width/(double)7));
mostCurrent._panelhelp.Initialize(mostCurrent.activityBA,"panelhelp");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._panelhelp.getObject()),(int) (0),(int) (0),_width,_height);
mostCurrent._panelhelp.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (200),(int) (0),(int) (0),(int) (0)));
mostCurrent._panelhelp.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Tags start true; _negative_score can set them false before a hint runs.
mostCurrent._consume1.Initialize(mostCurrent.activityBA,"consume1");
mostCurrent._consume1.setTag((Object)(anywheresoftware.b4a.keywords.Common.True));
mostCurrent._consume2.Initialize(mostCurrent.activityBA,"consume2");
mostCurrent._consume2.setTag((Object)(anywheresoftware.b4a.keywords.Common.True));
mostCurrent._consume3.Initialize(mostCurrent.activityBA,"consume3");
mostCurrent._consume3.setTag((Object)(anywheresoftware.b4a.keywords.Common.True));
// Finished levels get the "-free" images at the same positions.
if (_is_level_done==anywheresoftware.b4a.keywords.Common.False) { 
// With _width = 1000 the three hints sit at tops 500, 785 and 1070, each 300 tall.
mostCurrent._newcode._showview(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._consume1.getObject())),mostCurrent._panelhelp,"consume1.png",(int) (_width/(double)20),(int) (_width/(double)2),(int) (_width*9/(double)10),(int) (_width*3/(double)10));
mostCurrent._newcode._showview(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._consume2.getObject())),mostCurrent._panelhelp,"consume2.png",(int) (_width/(double)20),(int) (mostCurrent._consume1.getTop()+_width/(double)3.5),(int) (_width*9/(double)10),(int) (_width*3/(double)10));
mostCurrent._newcode._showview(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._consume3.getObject())),mostCurrent._panelhelp,"consume3.png",(int) (_width/(double)20),(int) (mostCurrent._consume2.getTop()+_width/(double)3.5),(int) (_width*9/(double)10),(int) (_width*3/(double)10));
 }else {
mostCurrent._newcode._showview(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._consume1.getObject())),mostCurrent._panelhelp,"consume1-free.png",(int) (_width/(double)20),(int) (_width/(double)2),(int) (_width*9/(double)10),(int) (_width*3/(double)10));
mostCurrent._newcode._showview(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._consume2.getObject())),mostCurrent._panelhelp,"consume2-free.png",(int) (_width/(double)20),(int) (mostCurrent._consume1.getTop()+_width/(double)3.5),(int) (_width*9/(double)10),(int) (_width*3/(double)10));
mostCurrent._newcode._showview(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._consume3.getObject())),mostCurrent._panelhelp,"consume3-free.png",(int) (_width/(double)20),(int) (mostCurrent._consume2.getTop()+_width/(double)3.5),(int) (_width*9/(double)10),(int) (_width*3/(double)10));
 };
_image = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imageborder = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imagezoom = new anywheresoftware.b4a.objects.ImageViewWrapper();
_image.Initialize(mostCurrent.activityBA,"image");
// The picture is 80% of _width wide and two thirds of that tall, placed _width/10 below the score
// button's bottom. With _width = 1000 it is 800 by 533 at left 100.
mostCurrent._newcode._showview(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_image.getObject())),(anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject())),mostCurrent._cursor1.GetString("picture"),(int) (_width/(double)10),(int) (_width/(double)10+mostCurrent._bscore.getTop()+mostCurrent._bscore.getHeight()),(int) (_width-_width/(double)5),(int) ((_width-_width/(double)5)*2/3));
_imageborder.Initialize(mostCurrent.activityBA,"imageborder");
// _c is the border thickness, _width/100, e.g. 10 px at _width = 1000. The border view is the picture
// grown by _c on each side: 90, top-10, 820, 553 for the example above.
_c = (int) (_width/(double)100);
mostCurrent._activity.AddView((android.view.View)(_imageborder.getObject()),(int) (_image.getLeft()-_c),(int) (_image.getTop()-_c),(int) (_image.getWidth()+_c*2),(int) (_image.getHeight()+_c*2));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// Fill colour 0 is transparent and the corner radius is 0. The stroke is _c wide, black at alpha
// 150, so the view draws only a frame around the picture.
_cd.Initialize2((int) (0),(int) (0),_c,anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (150),(int) (0),(int) (0),(int) (0)));
_imageborder.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
// Hidden until a tap on the picture runs _image_click.
mostCurrent._panelzoom.Initialize(mostCurrent.activityBA,"panelzoom");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._panelzoom.getObject()),(int) (0),(int) (0),_width,_height);
mostCurrent._panelzoom.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (200),(int) (0),(int) (0),(int) (0)));
mostCurrent._panelzoom.setVisible(anywheresoftware.b4a.keywords.Common.False);
_imagezoom.Initialize(mostCurrent.activityBA,"imagezoom");
// The zoom image spans the full width at the picture's top and is two thirds of _width tall. The
// bitmap is sampled at about _width by _width.
mostCurrent._panelzoom.AddView((android.view.View)(_imagezoom.getObject()),(int) (0),_image.getTop(),_width,(int) (_width*2/(double)3));
mostCurrent._bd1.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._cursor1.GetString("picture"),_width,_width).getObject()));
mostCurrent._bd1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_imagezoom.setBackground((android.graphics.drawable.Drawable)(mostCurrent._bd1.getObject()));
// An empty event name: the panel itself raises nothing, while each slot button raises "answer".
mostCurrent._panel_answer.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._panel_answer.getObject()),(int) (0),(int) (0),_width,_height);
// A single wrapper is reused. Each Initialize below creates a new button, so the wrapper ends
// pointing at the last slot made.
_btn_answer = new anywheresoftware.b4a.objects.ButtonWrapper();
_index_space = new anywheresoftware.b4a.objects.collections.List();
_index_space.Initialize();
// Records the 0-based index of every space; "ab cd " gives 2 and 5, one per word.
_index_space.Clear();
{
final int step72 = 1;
final int limit72 = _answer.length();
_i = (int) (1) ;
for (;(step72 > 0 && _i <= limit72) || (step72 < 0 && _i >= limit72) ;_i = ((int)(0 + _i + step72)) ) {
if ((_answer.charAt((int) (_i-1)))==BA.ObjectToChar(" ")) { 
_index_space.Add((Object)(_i-1));
 };
 }
};
_index_harfha = new anywheresoftware.b4a.objects.collections.List();
_index_harfha.Initialize();
_index_harfha.Clear();
// These hold the 1-based index where the current word starts, the vertical offset of the current
// row, and the bottom of the last slot placed, which the grid below starts from.
_raft_to_index_space = (int) (1);
_safhe_jadid_ast = (int) (0);
_top = 0;
// one row of blank answer slots per word of the answer
{
final int step78 = 1;
final int limit78 = _index_space.getSize();
_i2 = (int) (1) ;
for (;(step78 > 0 && _i2 <= limit78) || (step78 < 0 && _i2 >= limit78) ;_i2 = ((int)(0 + _i2 + step78)) ) {
// _word_end is the space's 0-based index, which equals the 1-based index of the word's last letter.
_word_end = (int) (BA.ObjectToNumber(_index_space.Get((int) (_i2-1))));
{
final int step80 = 1;
final int limit80 = _word_end;
// Covers letters from the word's start to its last letter, both 1-based: for "ab cd " the first
// word runs 1..2 and the second 4..5.
_i22 = _raft_to_index_space ;
for (;(step80 > 0 && _i22 <= limit80) || (step80 < 0 && _i22 >= limit80) ;_i22 = ((int)(0 + _i22 + step80)) ) {
_index_harfha.Add((Object)(_answer.charAt((int) (_i22-1))));
_btn_answer.Initialize(mostCurrent.activityBA,"answer");
// The string "false" marks a slot that no hint has filled; _con2 searches for it, and hints change
// it to "true".
_btn_answer.setTag((Object)("false"));
_btn_answer.setTextSize((float) (15));
_btn_answer.setTypeface((android.graphics.Typeface)(mostCurrent._main2._font.getObject()));
_btn_answer.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_j = new anywheresoftware.b4j.object.JavaObject();
_j.setObject((java.lang.Object)(_btn_answer.getObject()));
// Padding of 1 dip at the top only, with no side padding on the small slot.
_j.RunMethod("setPadding",new Object[]{(Object)(0),(Object)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),(Object)(0),(Object)(0)});
// Slots are _row_width/11 square and run right to left, one slot width per letter. Example with _width =
// 1000 and _row_width = 900 (slot 81.8), for a first word at 1..2: letter 1 sits at 950 - 81.8 -
// 4.5*81.8 = 500 and letter 2 at 418.
mostCurrent._newcode._showview(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_btn_answer.getObject())),mostCurrent._panel_answer,"answer_blank.png",(int) ((_width+_row_width)/(double)2-_row_width/(double)11-(_i22-_raft_to_index_space/(double)2-_word_end/(double)2+5)*(_row_width/(double)11)),(int) ((_image.getTop()+_image.getHeight())+_width/(double)10+_safhe_jadid_ast),(int) (_row_width/(double)11),(int) (_row_width/(double)11));
// After both loops this is the bottom of the last slot of the last word.
_top = (int) (_btn_answer.getTop()+_btn_answer.getHeight());
 }
};
// The next word starts, 1-based, two past the space's 0-based index: the space at 2 gives start 4.
_raft_to_index_space = (int) (BA.ObjectToNumber(_index_space.Get((int) (_i2-1)))+2);
// Each word gets a new row, one slot plus _width/100 lower than the last: 81.8 + 10 pixels for _width =
// 1000.
_safhe_jadid_ast = (int) (_safhe_jadid_ast+_row_width/(double)11+_width/(double)100);
 }
};
mostCurrent._answer_solved.Initialize();
mostCurrent._answer_solved.Clear();
// No stored progress (null or empty) means one "x" per letter is built and written, for example
// "xxxx" for four letters. Otherwise the stored string's first _answer2.length() characters are
// loaded.
_answersolved = mostCurrent._cursor1.GetString("answersolved");
if (_answersolved== null) { 
_datasolved = "";
{
final int step99 = 1;
final int limit99 = (int) ((_answer2.length()-1));
_k = (int) (0) ;
for (;(step99 > 0 && _k <= limit99) || (step99 < 0 && _k >= limit99) ;_k = ((int)(0 + _k + step99)) ) {
_datasolved = _datasolved+"x";
mostCurrent._answer_solved.Add((Object)("x"));
 }
};
// Written back so that the next load takes the stored branch.
mostCurrent._main2._sql1.ExecNonQuery("update waymap set answersolved = '"+_datasolved+"' where id = "+BA.NumberToString(mostCurrent._main2._game));
 }else if((_answersolved).length()==0){ 
_datasolved = "";
{
final int step109 = 1;
final int limit109 = (int) ((_answer2.length()-1));
_k = (int) (0) ;
for (;(step109 > 0 && _k <= limit109) || (step109 < 0 && _k >= limit109) ;_k = ((int)(0 + _k + step109)) ) {
_datasolved = _datasolved+"x";
mostCurrent._answer_solved.Add((Object)("x"));
 }
};
mostCurrent._main2._sql1.ExecNonQuery("update waymap set answersolved = '"+_datasolved+"' where id = "+BA.NumberToString(mostCurrent._main2._game));
 }else {
{
final int step116 = 1;
final int limit116 = (int) ((_answer2.length()-1));
_letter = (int) (0) ;
for (;(step116 > 0 && _letter <= limit116) || (step116 < 0 && _letter >= limit116) ;_letter = ((int)(0 + _letter + step116)) ) {
// The stored string must be at least as long as _answer2, because charAt past its end throws.
mostCurrent._answer_solved.Add((Object)(_answersolved.charAt(_letter)));
 }
};
 };
// A null random column is treated like an empty one.
_only_random = mostCurrent._cursor1.GetString("random");
if (_only_random== null) { 
_only_random = "";
 };
// filler letters are generated once per level and stored
if (_only_random.length()==0) { 
{
final int step122 = 1;
// The bound is inclusive, so 21 - _answer2.length() filler letters are drawn. A six-letter answer
// gets 15, and together with the answer letters they fill the 21 grid cells.
final int limit122 = (int) (20-_answer2.length());
_ro = (int) (0) ;
for (;(step122 > 0 && _ro <= limit122) || (step122 < 0 && _ro >= limit122) ;_ro = ((int)(0 + _ro + step122)) ) {
// Each filler character is taken from the fixed string at index Rnd(0, 59), which is 0 to 58
// because Rnd's upper bound is exclusive.
_only_random = _only_random+BA.ObjectToString("\u0627\u0627\u0627\u0627\u06cc\u06cc\u06cc\u0646\u0646\u0646\u0631\u0631\u0631\u062f\u062f\u062f\u0645\u0645\u0645\u0647\u0647\u0648\u0648\u0648\u0648\u062a\u062a\u062a\u0628\u0628\u0633\u0633\u0634\u0634\u06a9\u06a9\u0632\u0632\u0644\u0644\u067e\u062b\u062c\u0686\u062d\u062e\u0630\u0698\u0635\u0636\u0637\u0638\u0639\u063a\u0641\u0642\u0622\u06af\u0627".charAt(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (59))));
 }
};
// Stored once, so reopening the level shows the same letters.
mostCurrent._main2._sql1.ExecNonQuery("update waymap set random = '"+_only_random+"' where id = "+BA.NumberToString(mostCurrent._main2._game));
 };
// "empty" is the marker left by _con1 when all filler is gone; here it means no filler.
if (_only_random.equals("empty")) { 
_only_random = "";
 };
// Example: _answer2 "abcd" with solved entries x, b, x, x gives "acd".
_remaining_answer = "";
{
final int step134 = 1;
final int limit134 = (int) ((mostCurrent._answer_solved.getSize()-1));
_k = (int) (0) ;
for (;(step134 > 0 && _k <= limit134) || (step134 < 0 && _k >= limit134) ;_k = ((int)(0 + _k + step134)) ) {
if (BA.ObjectToString(mostCurrent._answer_solved.Get(_k)).equals("x")) { 
_remaining_answer = _remaining_answer+BA.ObjectToString(_answer2.charAt(_k));
 };
 }
};
// 21 letter slots, filled in random order with filler and unsolved letters
_array_sorting = new anywheresoftware.b4a.objects.collections.List();
_array_sorting.Initialize();
_array_sorting.Clear();
{
final int step140 = 1;
// All 21 cells start as ""; a cell still "" after placement gets no button.
final int limit140 = (int) (21);
_i = (int) (1);
for (;(step140 > 0 && _i <= limit140) || (step140 < 0 && _i >= limit140) ;_i = ((int)(0 + _i + step140))) {
_array_sorting.Add((Object)(""));
 }
};
_harfe_random = new anywheresoftware.b4a.objects.collections.List();
_harfe_random.Initialize();
_harfe_random.Clear();
if (_only_random.length()>0) { 
{
final int step147 = 1;
final int limit147 = _only_random.length();
_i = (int) (1) ;
for (;(step147 > 0 && _i <= limit147) || (step147 < 0 && _i >= limit147) ;_i = ((int)(0 + _i + step147)) ) {
// Filler and missing answer letters share _harfe_random, so each goes to a different cell drawn
// from 0 up to their combined count minus one. 15 filler and 6 missing letters fill cells 0..20;
// with 2 letters already revealed, only cells 0..18 are drawn and the rest stay empty.
_random = _create_random((int) (0),(int) (_only_random.length()+_remaining_answer.length()),_harfe_random);
_array_sorting.Set(_random,(Object)(_only_random.charAt((int) (_i-1))));
 }
};
 };
if (_remaining_answer.length()>0) { 
{
final int step155 = 1;
final int limit155 = _remaining_answer.length();
_i = (int) (1) ;
for (;(step155 > 0 && _i <= limit155) || (step155 < 0 && _i >= limit155) ;_i = ((int)(0 + _i + step155)) ) {
_random = _create_random((int) (0),(int) (_only_random.length()+_remaining_answer.length()),_harfe_random);
_array_sorting.Set(_random,(Object)(_remaining_answer.charAt((int) (_i-1))));
 }
};
 };
{
// Restores revealed letters. Slot i is child i of _panel_answer, so it gets entry i, a Boolean
// true tag, a disabled state and blue text on answer.png, which keeps taps, _refresh and _con2
// from changing it.
final int step161 = 1;
final int limit161 = (int) (mostCurrent._answer_solved.getSize()-1);
_i = (int) (0) ;
for (;(step161 > 0 && _i <= limit161) || (step161 < 0 && _i >= limit161) ;_i = ((int)(0 + _i + step161)) ) {
if (BA.ObjectToString(mostCurrent._answer_solved.Get(_i)).equals("x") == false) { 
_btn_answer = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn_answer = (anywheresoftware.b4a.objects.ButtonWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(mostCurrent._panel_answer.GetView(_i).getObject()));
_btn_answer.setText(BA.ObjectToCharSequence(mostCurrent._answer_solved.Get(_i)));
_btn_answer.setTag((Object)(anywheresoftware.b4a.keywords.Common.True));
_btn_answer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_btn_answer.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
mostCurrent._bd1.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"answer.png",(int) (_width/(double)4),(int) (_width/(double)4)).getObject()));
_btn_answer.setBackground((android.graphics.drawable.Drawable)(mostCurrent._bd1.getObject()));
 };
 }
};
mostCurrent._panel_random.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._panel_random.getObject()),(int) (0),(int) (0),_width,_height);
// From here on _row_width equals _width, so grid cells are _width/9. It stays equal for later rebuilds by
// _button_forward_click. On the first build the answer slots above used the earlier 90% value.
_row_width = _width;
{
final int step173 = 1;
final int limit173 = (int) (3);
// Three rows of seven; cell (k, s) reads index (s-1) + (k-1)*7, so row 2, column 3 is index 9.
_k = (int) (1) ;
for (;(step173 > 0 && _k <= limit173) || (step173 < 0 && _k >= limit173) ;_k = ((int)(0 + _k + step173)) ) {
{
final int step174 = 1;
final int limit174 = (int) (7);
_s = (int) (1) ;
for (;(step174 > 0 && _s <= limit174) || (step174 < 0 && _s >= limit174) ;_s = ((int)(0 + _s + step174)) ) {
if ((_array_sorting.Get((int) ((_s-1)+((_k-1)*7)))).equals((Object)(""))==false) { 
// Grid buttons raise "random", handled by _random_click.
_btn_answer.Initialize(mostCurrent.activityBA,"random");
_btn_answer.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_btn_answer.setTextSize((float) (19));
_btn_answer.setTypeface((android.graphics.Typeface)(mostCurrent._main2._font.getObject()));
_btn_answer.setText(BA.ObjectToCharSequence(_array_sorting.Get((int) ((_s-1)+((_k-1)*7)))));
_j = new anywheresoftware.b4j.object.JavaObject();
_j.setObject((java.lang.Object)(_btn_answer.getObject()));
_j.RunMethod("setPadding",new Object[]{(Object)(0),(Object)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),(Object)(0),(Object)(0)});
// Columns run right to left. With _width = 900 (cell 100), s = 1 sits at 900-100-100 = 700 and s = 7
// at 100. Rows are 100 apart, starting _width/15 below the bottom of the last answer slot.
mostCurrent._newcode._showview(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_btn_answer.getObject())),mostCurrent._panel_random,"answer.png",(int) ((_width+_row_width)/(double)2-_row_width/(double)9-_s*_row_width/(double)9),(int) (_top+(_k-1)*(_row_width/(double)9)+_width/(double)15),(int) (_row_width/(double)9),(int) (_row_width/(double)9));
 };
 }
};
 }
};
// Added after the grid and slots, so once _solved shows it, it covers them.
mostCurrent._panel_next_level.Initialize(mostCurrent.activityBA,"panel_next_level");
mostCurrent._panel_next_level.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (200),(int) (0),(int) (0),(int) (0)));
mostCurrent._panel_next_level.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._panel_next_level.getObject()),(int) (0),(int) (0),_width,_height);
_panel_white = new anywheresoftware.b4a.objects.PanelWrapper();
_panel_white.Initialize(mostCurrent.activityBA,"");
// The card is inset by _width/20, leaving room at the bottom for the back, map and forward buttons,
// which are _width/4 tall.
mostCurrent._panel_next_level.AddView((android.view.View)(_panel_white.getObject()),(int) (_width/(double)20),(int) (_width/(double)20),(int) (_width-_width/(double)10),(int) (_height-_width/(double)10-_width/(double)4-_width/(double)20));
_cg = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// White fill with corner radius _width/20 and no border.
_cg.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.White,(int) (_width/(double)20),(int) (0),(int) (0));
_panel_white.setBackground((android.graphics.drawable.Drawable)(_cg.getObject()));
_sv_information = new anywheresoftware.b4a.objects.ScrollViewWrapper();
// The scroll view's inner panel starts _width tall. Its height is reset at the end, once the content
// is measured.
_sv_information.Initialize2(mostCurrent.activityBA,_width,"sv_information");
_panel_white.AddView((android.view.View)(_sv_information.getObject()),(int) (0),(int) (0),(int) (_width-_width/(double)10),(int) (_height-_width/(double)10-_width/(double)4));
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_sv_information.getObject());
// Reflection hides the vertical scroll bar and turns off the over-scroll effect.
_r.RunMethod2("setVerticalScrollBarEnabled",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False),"java.lang.boolean");
_r.RunMethod2("setOverScrollMode",BA.NumberToString(android.view.View.OVER_SCROLL_NEVER),"java.lang.int");
_text_title = new anywheresoftware.b4a.objects.LabelWrapper();
_text_title.Initialize(mostCurrent.activityBA,"text_title");
_text_title.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_text_title.setTextSize((float) (30));
_text_title.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (6),(int) (21),(int) (57)));
// The title shows the answer as stored, spaces included.
_text_title.setText(BA.ObjectToCharSequence(mostCurrent._cursor1.GetString("answer")));
_sv_information.getPanel().AddView((android.view.View)(_text_title.getObject()),(int) (0),(int) (_width/(double)20),_sv_information.getWidth(),(int) (_width/(double)4));
_text_title.setTypeface((android.graphics.Typeface)(mostCurrent._main2._font.getObject()));
// The label's height becomes its measured text height. _finish_label tracks the bottom of the last
// item, so each next item starts _width/20 below it.
_text_title.setHeight(mostCurrent._su.MeasureMultilineTextHeight((android.widget.TextView)(_text_title.getObject()),BA.ObjectToCharSequence(_text_title.getText())));
_finish_label = (int) (_text_title.getTop()+_text_title.getHeight());
// The second picture is optional: a null or empty picture2 adds no view and leaves _finish_label
// at the title's bottom.
if (mostCurrent._cursor1.GetString("picture2")!= null) { 
_picture = mostCurrent._cursor1.GetString("picture2");
if (_picture.length()>0) { 
_image_information = new anywheresoftware.b4a.objects.ImageViewWrapper();
_image_information.Initialize(mostCurrent.activityBA,"");
// Width is the scroll width minus _width/10 and height two thirds of that: 800 by 533 when the
// scroll view is 900 wide at _width = 1000.
_sv_information.getPanel().AddView((android.view.View)(_image_information.getObject()),(int) (_width/(double)20),(int) (_finish_label+_width/(double)20),(int) (_sv_information.getWidth()-_width/(double)10),(int) ((_sv_information.getWidth()-_width/(double)10)*2/3));
_image_information.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_picture).getObject()));
_image_information.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_finish_label = (int) (_image_information.getTop()+_image_information.getHeight());
 };
 };
_text_information = new anywheresoftware.b4a.objects.LabelWrapper();
_text_information.Initialize(mostCurrent.activityBA,"text_information");
_text_information.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_text_information.setTextSize((float) (19));
_text_information.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_text_information.setText(BA.ObjectToCharSequence(mostCurrent._cursor1.GetString("information")));
// The starting height _width - _width/5 is replaced two lines below by the measured text height.
_sv_information.getPanel().AddView((android.view.View)(_text_information.getObject()),(int) (_width/(double)20),(int) (_finish_label+_width/(double)20),(int) (_sv_information.getWidth()-_width/(double)10),(int) (_width-_width/(double)5));
_text_information.setTypeface((android.graphics.Typeface)(mostCurrent._main2._font.getObject()));
_text_information.setHeight(mostCurrent._su.MeasureMultilineTextHeight((android.widget.TextView)(_text_information.getObject()),BA.ObjectToCharSequence(_text_information.getText())));
_finish_label = (int) (_text_information.getTop()+_text_information.getHeight());
// The scroll content ends _width/10 below the last label.
_sv_information.getPanel().setHeight((int) (_finish_label+_width/(double)10));
mostCurrent._button_back.Initialize(mostCurrent.activityBA,"button_back");
// The buttons are _width/4 square and spaced _width/16 apart. With _width = 1000 their lefts are 62, 374
// and 686.
mostCurrent._newcode._showview(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._button_back.getObject())),mostCurrent._panel_next_level,"back.png",(int) (_width/(double)16),(int) (_height-_width/(double)4-_width/(double)20),(int) (_width/(double)4),(int) (_width/(double)4));
mostCurrent._button_map.Initialize(mostCurrent.activityBA,"button_map");
mostCurrent._newcode._showview(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._button_map.getObject())),mostCurrent._panel_next_level,"map.png",(int) (mostCurrent._button_back.getLeft()+mostCurrent._button_back.getWidth()+_width/(double)16),mostCurrent._button_back.getTop(),(int) (_width/(double)4),(int) (_width/(double)4));
mostCurrent._button_forward.Initialize(mostCurrent.activityBA,"button_forward");
mostCurrent._newcode._showview(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._button_forward.getObject())),mostCurrent._panel_next_level,"forward.png",(int) (mostCurrent._button_map.getLeft()+mostCurrent._button_map.getWidth()+_width/(double)16),mostCurrent._button_back.getTop(),(int) (_width/(double)4),(int) (_width/(double)4));
// Reading the device id can throw; the exception is recorded and the android_id setting is used
// instead.
try {
_serial = _pid.GetDeviceId();
 } 
       catch (Exception e) {
processBA.setLastException(e);
_serial = _phn.GetSettings("android_id");
 };
// From level 4 on, every screen build may show the rating prompt until its marker file exists.
if (mostCurrent._main2._game>3) { 
_nazar();
 };
// interstitial ad on selected levels
if (mostCurrent._main2._game==2 || mostCurrent._main2._game==5 || mostCurrent._main2._game==7 || mostCurrent._main2._game==9 || mostCurrent._main2._game==12 || mostCurrent._main2._game==15 || mostCurrent._main2._game==18 || mostCurrent._main2._game==20 || mostCurrent._main2._game==22 || mostCurrent._main2._game==25 || mostCurrent._main2._game==28 || mostCurrent._main2._game==31 || mostCurrent._main2._game==34 || mostCurrent._main2._game==37 || mostCurrent._main2._game==40 || mostCurrent._main2._game==43 || mostCurrent._main2._game==46 || mostCurrent._main2._game==49 || mostCurrent._main2._game==52 || mostCurrent._main2._game==55 || mostCurrent._main2._game==58 || mostCurrent._main2._game==61 || mostCurrent._main2._game==64 || mostCurrent._main2._game==67 || mostCurrent._main2._game==70 || mostCurrent._main2._game==73 || mostCurrent._main2._game==76 || mostCurrent._main2._game==79 || mostCurrent._main2._game==82 || mostCurrent._main2._game==85 || mostCurrent._main2._game==88 || mostCurrent._main2._game==91 || mostCurrent._main2._game==94 || mostCurrent._main2._game==97 || mostCurrent._main2._game==100 || mostCurrent._main2._game==103 || mostCurrent._main2._game==106 || mostCurrent._main2._game==109 || mostCurrent._main2._game==112 || mostCurrent._main2._game==115 || mostCurrent._main2._game==118 || mostCurrent._main2._game==121 || mostCurrent._main2._game==124 || mostCurrent._main2._game==127 || mostCurrent._main2._game==130 || mostCurrent._main2._game==133 || mostCurrent._main2._game==136 || mostCurrent._main2._game==139 || mostCurrent._main2._game==142 || mostCurrent._main2._game==145 || mostCurrent._main2._game==147 || mostCurrent._main2._game==150 || mostCurrent._main2._game==153 || mostCurrent._main2._game==156 || mostCurrent._main2._game==159 || mostCurrent._main2._game==162 || mostCurrent._main2._game==165 || mostCurrent._main2._game==168 || mostCurrent._main2._game==171 || mostCurrent._main2._game==174 || mostCurrent._main2._game==177 || mostCurrent._main2._game==180 || mostCurrent._main2._game==183 || mostCurrent._main2._game==185) { 
mostCurrent._tapsellplus.RequestAndShowInterstitialAd("YOUR_INTERSTITIAL_ZONE_ID");
 };
// The native-ad views start hidden. _tapsell_onnativebanneradavailable shows some of them, and
// _ad_timer_tick hides them again.
mostCurrent._adpanel2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._adpanel2.Initialize(mostCurrent.activityBA,"AdPanel2");
mostCurrent._adpanel2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ivbanner = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._ivbanner.Initialize(mostCurrent.activityBA,"ivBanner");
mostCurrent._ivbanner.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btncalltoaction = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btncalltoaction.Initialize(mostCurrent.activityBA,"btnCallToAction");
mostCurrent._btncalltoaction.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._btncalltoaction.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// Positions are percentages of the activity: the call-to-action sits 36% across and 2% down, 28%
// wide and 13% tall.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._btncalltoaction.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (36),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (28),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (13),mostCurrent.activityBA));
mostCurrent._btncalltoaction.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltitle.Initialize(mostCurrent.activityBA,"lblTitle");
mostCurrent._lbltitle.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lbldescription = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbldescription.Initialize(mostCurrent.activityBA,"lblDescription");
mostCurrent._lbldescription.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ivlogo = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._ivlogo.Initialize(mostCurrent.activityBA,"ivLogo");
mostCurrent._ivlogo.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// The logo spans 60% of the width from 20% across, level with the call-to-action.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._ivlogo.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (13),mostCurrent.activityBA));
mostCurrent._ivlogo.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblsponsored = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblsponsored.Initialize(mostCurrent.activityBA,"lblSponsored");
mostCurrent._lblsponsored.setVisible(anywheresoftware.b4a.keywords.Common.False);
_adpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_adpanel.Initialize(mostCurrent.activityBA,"adpanel");
_adpanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// The banner container starts 10% across and 80% down and is 98% wide and 20% tall; the standard
// 320x50 banner is requested into it.
mostCurrent._activity.AddView((android.view.View)(_adpanel.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (80),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (98),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA));
mostCurrent._tapsellplus.RequestAndShowStandardBanner("YOUR_BANNER_ZONE_ID",mostCurrent._tapsellplus.BANNER_320x50,(android.view.ViewGroup)(_adpanel.getObject()));
return "";
}
/**
 * Back returns true, so the caller neither finishes the activity nor passes Back on; other keys
 * return false and get the default handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
// With no overlay open, Back starts main2 and finishes this screen; with any of the three open, it
// closes all of them instead. _panel_next_level is not checked, so Back while it shows leaves to
// main2.
if (mostCurrent._panelzoom.getVisible()==anywheresoftware.b4a.keywords.Common.False && mostCurrent._panelscore.getVisible()==anywheresoftware.b4a.keywords.Common.False && mostCurrent._panelhelp.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._main2.getObject()));
mostCurrent._activity.Finish();
 }else {
mostCurrent._panelzoom.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panelscore.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panelhelp.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return anywheresoftware.b4a.keywords.Common.True;
}else {
return anywheresoftware.b4a.keywords.Common.False;
 }
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Runs the hint earned by a completed rewarded ad once the ad screen has returned to this
 * activity, and clears its flag so that a later resume does not run it again.
 */
public static String  _activity_resume() throws Exception{
if (_kom1==anywheresoftware.b4a.keywords.Common.True) { 
_kom1 = anywheresoftware.b4a.keywords.Common.False;
_con1();
 };
if (_kom2==anywheresoftware.b4a.keywords.Common.True) { 
_kom2 = anywheresoftware.b4a.keywords.Common.False;
_con2();
 };
if (_kom3==anywheresoftware.b4a.keywords.Common.True) { 
_kom3 = anywheresoftware.b4a.keywords.Common.False;
_con3();
 };
return "";
}
/**
 * Handles a tap on an answer slot. The letter goes back to the grid by showing the first hidden
 * grid button with the same text, and the slot is emptied and gets its blank image. A slot with no
 * letter, or with no hidden match, changes nothing; hint-filled slots are disabled and raise no
 * click.
 */
public static String  _answer_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _co = null;
anywheresoftware.b4a.objects.ButtonWrapper _btns = null;
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn = (anywheresoftware.b4a.objects.ButtonWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_co = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
{
// The panel wrapper is iterated directly, which walks its child views.
final anywheresoftware.b4a.BA.IterableList group9 = mostCurrent._panel_random;
final int groupLen9 = group9.getSize()
;int index9 = 0;
;
for (; index9 < groupLen9;index9++){
_co.setObject((android.view.View)(group9.Get(index9)));
_btns = new anywheresoftware.b4a.objects.ButtonWrapper();
_btns = (anywheresoftware.b4a.objects.ButtonWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(_co.getObject()));
if (_btns.getText().equals(_btn.getText())==anywheresoftware.b4a.keywords.Common.True && _btns.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
_btns.setVisible(anywheresoftware.b4a.keywords.Common.True);
_btn.setText(BA.ObjectToCharSequence(""));
mostCurrent._bd1.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"answer_blank.png",(int) (_width/(double)4),(int) (_width/(double)4)).getObject()));
_btn.setBackground((android.graphics.drawable.Drawable)(mostCurrent._bd1.getObject()));
// A playing sound is paused and rewound so each tap restarts it.
if (_sound_answer.IsPlaying()) { 
_sound_answer.Pause();
_sound_answer.setPosition((int) (0));
 };
_sound_answer.Play();
if (true) return "";
 };
 }
};
return "";
}
/**
 * Opens the hint panel on top. When the filler is gone ("empty"), hint 1 is disabled and shown
 * with its disabled image, the "-free" variant on finished levels.
 */
public static String  _bhelp_click() throws Exception{
mostCurrent._panelhelp.BringToFront();
if (_only_random.equals("empty")) { 
mostCurrent._consume1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (_is_level_done==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._consume1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"consume1-disable.png").getObject()));
 }else {
mostCurrent._consume1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"consume1-disable-free.png").getObject()));
 };
 };
mostCurrent._panelhelp.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _bhome_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._main2.getObject()));
mostCurrent._activity.Finish();
return "";
}
public static String  _bscore_click() throws Exception{
return "";
}
/**
 * Returns to main2 and finishes this screen; _bhome_click does the same.
 */
public static String  _button_back_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._main2.getObject()));
mostCurrent._activity.Finish();
return "";
}
/**
 * Rebuilds the screen in place for the next level. _globals is not re-run, so the values it sets,
 * such as _width and _row_width, carry over.
 */
public static String  _button_forward_click() throws Exception{
// Removing every view first stops the new level's views from stacking over the old ones, and the
// cursor is closed before _activity_create opens a new query.
mostCurrent._activity.RemoveAllViews();
mostCurrent._cursor1.Close();
mostCurrent._main2._game = (int) (mostCurrent._main2._game+1);
_activity_create(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Hint 1, run from _activity_resume after a rewarded ad. It returns typed letters to the grid,
 * then thins the filler letters, or removes all of them when fewer than 5 are left. For an
 * unfinished level the remaining filler is written back to the random column.
 */
public static String  _con1() throws Exception{
anywheresoftware.b4a.objects.collections.List _to_drop = null;
anywheresoftware.b4a.objects.collections.List _filler = null;
anywheresoftware.b4a.objects.collections.List _picked = null;
int _filler_count = 0;
int _f = 0;
int _pick = 0;
int _jj = 0;
int _kg = 0;
int _shown = 0;
String _string = "";
String _txt = "";
anywheresoftware.b4a.objects.ConcreteViewWrapper _co = null;
anywheresoftware.b4a.objects.ButtonWrapper _btns = null;
int _j = 0;
int _i = 0;
// Typed letters go back to the grid first, so the grid holds every unrevealed letter when buttons
// are hidden or relabelled below.
_refresh();
mostCurrent._panelhelp.setVisible(anywheresoftware.b4a.keywords.Common.False);
_negative_score();
// A false tag shows a toast and leaves the grid untouched.
if (mostCurrent._consume1.getTag().equals((Object)(anywheresoftware.b4a.keywords.Common.False))) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0627\u0645\u062a\u06cc\u0627\u0632 \u0634\u0645\u0627 \u06a9\u0627\u0641\u06cc \u0646\u06cc\u0633\u062a"),anywheresoftware.b4a.keywords.Common.True);
 }else {
_to_drop = new anywheresoftware.b4a.objects.collections.List();
_filler = new anywheresoftware.b4a.objects.collections.List();
_filler_count = _only_random.length();
_to_drop.Initialize();
_filler.Initialize();
// Recomputed from _answer_solved, since hints may have revealed letters after the screen was
// built.
_remaining_answer = "";
{
final int step653 = 1;
final int limit653 = (int) ((mostCurrent._answer_solved.getSize()-1));
_f = (int) (0) ;
for (;(step653 > 0 && _f <= limit653) || (step653 < 0 && _f >= limit653) ;_f = ((int)(0 + _f + step653)) ) {
if (BA.ObjectToString(mostCurrent._answer_solved.Get(_f)).equals("x")) { 
_remaining_answer = _remaining_answer+BA.ObjectToString(_answer2.charAt(_f));
 };
 }
};
// Records which indices of _remaining_answer have been used, for _create_random.
_picked = new anywheresoftware.b4a.objects.collections.List();
_picked.Initialize();
// few filler letters left: show only the missing answer letters, shuffled
if (_filler_count<5) { 
_shown = 0;
_co = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
{
final anywheresoftware.b4a.BA.IterableList group33 = mostCurrent._panel_random.GetAllViewsRecursive();
final int groupLen33 = group33.getSize()
;int index33 = 0;
;
// Visits every grid button in view order. The first _remaining_answer.length() buttons are shown,
// each with a missing letter in random order (_picked keeps _create_random from reusing an index),
// and the rest are hidden. With "acd" missing, the first three buttons show a, c and d shuffled.
for (; index33 < groupLen33;index33++){
_co.setObject((android.view.View)(group33.Get(index33)));
_btns = new anywheresoftware.b4a.objects.ButtonWrapper();
_btns = (anywheresoftware.b4a.objects.ButtonWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(_co.getObject()));
if (_shown<_remaining_answer.length()) { 
_txt = BA.ObjectToString(_remaining_answer.charAt(_create_random((int) (0),_remaining_answer.length(),_picked)));
_btns.setVisible(anywheresoftware.b4a.keywords.Common.True);
_btns.setText(BA.ObjectToCharSequence(_txt));
 }else {
_btns.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
_shown = (int) (_shown+1);
 }
};
// This marker makes _bhelp_click disable hint 1; for an unfinished level it is also stored below,
// so a reload starts with no filler.
_only_random = "empty";
 }else if(4<_filler_count){ 
// otherwise remove about three quarters of the filler letters
{
final int step683 = 1;
final int limit683 = (int) (_only_random.length()-1);
_j = (int) (0) ;
for (;(step683 > 0 && _j <= limit683) || (step683 < 0 && _j >= limit683) ;_j = ((int)(0 + _j + step683)) ) {
_filler.Add((Object)(_only_random.charAt(_j)));
 }
};
{
final int step686 = 1;
// The bound is inclusive: 12 filler letters give limit 9 and ten picks, taken from index pick/2,
// i.e. 0,0,1,1,2,2,3,3,4,4.
final int limit686 = (int) (_only_random.length()*0.75);
_pick = (int) (0) ;
for (;(step686 > 0 && _pick <= limit686) || (step686 < 0 && _pick >= limit686) ;_pick = ((int)(0 + _pick + step686)) ) {
// Index pick/2 repeats each early letter, so several picks can name the same letter.
_to_drop.Add(_filler.Get((int) (_pick/(double)2)));
 }
};
{
final int step689 = 1;
final int limit689 = (int) (_to_drop.getSize()-1);
_jj = (int) (0) ;
for (;(step689 > 0 && _jj <= limit689) || (step689 < 0 && _jj >= limit689) ;_jj = ((int)(0 + _jj + step689)) ) {
// Each pick removes the first matching letter still in _filler. A pick whose letter is already gone
// removes nothing.
_string = BA.ObjectToString(_to_drop.Get(_jj));
{
final int step691 = 1;
final int limit691 = (int) (_filler.getSize()-1);
_kg = (int) (0) ;
for (;(step691 > 0 && _kg <= limit691) || (step691 < 0 && _kg >= limit691) ;_kg = ((int)(0 + _kg + step691)) ) {
if (_string.equals(BA.ObjectToString(_filler.Get(_kg)))) { 
_filler.RemoveAt(_kg);
if (true) break;
 };
 }
};
 }
};
{
final int step695 = 1;
final int limit695 = (int) (_to_drop.getSize()-1);
_jj = (int) (0) ;
for (;(step695 > 0 && _jj <= limit695) || (step695 < 0 && _jj >= limit695) ;_jj = ((int)(0 + _jj + step695)) ) {
// For each dropped letter, the first grid button in view order whose text equals it is hidden.
_string = BA.ObjectToString(_to_drop.Get(_jj));
_co = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
{
final anywheresoftware.b4a.BA.IterableList group697 = mostCurrent._panel_random.GetAllViewsRecursive();
final int groupLen697 = group697.getSize()
;int index697 = 0;
;
for (; index697 < groupLen697;index697++){
_co.setObject((android.view.View)(group697.Get(index697)));
_btns = new anywheresoftware.b4a.objects.ButtonWrapper();
_btns = (anywheresoftware.b4a.objects.ButtonWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(_co.getObject()));
if (_btns.getText().equals(_string)) { 
_btns.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (true) break;
 };
 }
};
 }
};
// The filler left over is rebuilt from _filler. For an unfinished level it is written back, so a
// reload shows the thinned grid.
_only_random = "";
{
final int step704 = 1;
final int limit704 = (int) (_filler.getSize()-1);
_i = (int) (0) ;
for (;(step704 > 0 && _i <= limit704) || (step704 < 0 && _i >= limit704) ;_i = ((int)(0 + _i + step704)) ) {
_only_random = _only_random+BA.ObjectToString(_filler.Get(_i));
 }
};
 };
// The new filler and the score are written back only for an unfinished level; for a finished one
// the change lasts until the screen is rebuilt.
if (_is_level_done==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._main2._sql1.ExecNonQuery("update waymap set random = '"+_only_random+"' where id = "+BA.NumberToString(mostCurrent._main2._game));
mostCurrent._main2._score = (int) (mostCurrent._main2._score-0);
mostCurrent._bscore.setText(BA.ObjectToCharSequence(mostCurrent._main2._score));
mostCurrent._bscore.setText(BA.ObjectToCharSequence(mostCurrent._newcode._farsiconvert(mostCurrent.activityBA,(java.lang.String)(mostCurrent._bscore.getText()))));
mostCurrent._main2._sql1.ExecNonQuery("update setting set score = '"+BA.NumberToString(mostCurrent._main2._score)+"'");
 };
 };
return "";
}
/**
 * Hint 2 reveals one letter: first the first slot that is empty and untouched by hints, else the
 * first slot no hint has filled, overwriting a typed letter there. The revealed letter is locked
 * in, one grid button with that letter is hidden, and the progress string is saved.
 */
public static String  _con2() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _co = null;
anywheresoftware.b4a.objects.ButtonWrapper _btns = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _co1 = null;
anywheresoftware.b4a.objects.ButtonWrapper _txt_btn = null;
int _i3 = 0;
String _text = "";
int _entry = 0;
mostCurrent._panelhelp.setVisible(anywheresoftware.b4a.keywords.Common.False);
_negative_score();
if (mostCurrent._consume2.getTag().equals((Object)(anywheresoftware.b4a.keywords.Common.False))) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0627\u0645\u062a\u06cc\u0627\u0632 \u0634\u0645\u0627 \u06a9\u0627\u0641\u06cc \u0646\u06cc\u0633\u062a"),anywheresoftware.b4a.keywords.Common.True);
 }else {
if (_is_level_done==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._main2._score = (int) (mostCurrent._main2._score-0);
mostCurrent._bscore.setText(BA.ObjectToCharSequence(mostCurrent._main2._score));
mostCurrent._bscore.setText(BA.ObjectToCharSequence(mostCurrent._newcode._farsiconvert(mostCurrent.activityBA,(java.lang.String)(mostCurrent._bscore.getText()))));
mostCurrent._main2._sql1.ExecNonQuery("update setting set score = '"+BA.NumberToString(mostCurrent._main2._score)+"'");
 };
// Recomputed from _answer before it indexes the slots.
_answer2 = _answer.replace(" ","");
// reveal the first empty, not yet revealed slot
_i3 = 0;
_co = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
{
final anywheresoftware.b4a.BA.IterableList group3 = mostCurrent._panel_answer.GetAllViewsRecursive();
final int groupLen3 = group3.getSize()
;int index3 = 0;
;
for (; index3 < groupLen3;index3++){
_co.setObject((android.view.View)(group3.Get(index3)));
_btns = (anywheresoftware.b4a.objects.ButtonWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(_co.getObject()));
// Tag "false" with no text means neither a hint nor the player has filled the slot.
if (_btns.getTag().equals((Object)("false")) && (_btns.getText()).equals("")) { 
_btns.setTag((Object)("true"));
// _i3 counts slots in child order, which is letter order, so charAt(_i3) is this slot's letter.
_btns.setText(BA.ObjectToCharSequence(_answer2.charAt(_i3)));
_co1 = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
{
final anywheresoftware.b4a.BA.IterableList group15 = mostCurrent._panel_random.GetAllViewsRecursive();
final int groupLen15 = group15.getSize()
;int index15 = 0;
;
for (; index15 < groupLen15;index15++){
_co1.setObject((android.view.View)(group15.Get(index15)));
_txt_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_txt_btn = (anywheresoftware.b4a.objects.ButtonWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(_co1.getObject()));
// Hides one grid button carrying the revealed letter.
if (_txt_btn.getText().equals(_btns.getText())) { 
_txt_btn.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (true) break;
 };
 }
};
// Disabled slots ignore taps and are skipped by _refresh, so the revealed letter stays.
_btns.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_btns.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
mostCurrent._bd1.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"answer.png",(int) (_width/(double)4),(int) (_width/(double)4)).getObject()));
_btns.setBackground((android.graphics.drawable.Drawable)(mostCurrent._bd1.getObject()));
// _solved reads the slot texts, so it already sees the new letter before _answer_solved is
// updated.
_solved();
mostCurrent._answer_solved.Set(_i3,(Object)(_btns.getText()));
_text = "";
{
final int step43 = 1;
final int limit43 = (int) (mostCurrent._answer_solved.getSize()-1);
_entry = (int) (0) ;
for (;(step43 > 0 && _entry <= limit43) || (step43 < 0 && _entry >= limit43) ;_entry = ((int)(0 + _entry + step43)) ) {
// All entries are joined, for example into "xbxx", to become the stored answersolved value.
_text = _text+BA.ObjectToString(mostCurrent._answer_solved.Get(_entry));
 }
};
mostCurrent._main2._sql1.ExecNonQuery("update waymap set answersolved = '"+_text+"' where id = "+BA.NumberToString(mostCurrent._main2._game));
// One letter per hint: the method returns after the first revealed slot.
if (true) return "";
 };
_i3 = (int) (_i3+1);
 }
};
// no empty slot: reveal the first slot not revealed yet
_i3 = 0;
_co = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
{
final anywheresoftware.b4a.BA.IterableList group32 = mostCurrent._panel_answer.GetAllViewsRecursive();
final int groupLen32 = group32.getSize()
;int index32 = 0;
;
for (; index32 < groupLen32;index32++){
_co.setObject((android.view.View)(group32.Get(index32)));
_btns = (anywheresoftware.b4a.objects.ButtonWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(_co.getObject()));
// Slots restored at load carry a Boolean true tag and hint-filled ones the string "true", so
// neither matches "false". With every slot filled by hints, this pass changes nothing.
if (_btns.getTag().equals((Object)("false"))) { 
_btns.setTag((Object)("true"));
_btns.setText(BA.ObjectToCharSequence(_answer2.charAt(_i3)));
_co1 = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
{
final anywheresoftware.b4a.BA.IterableList group54 = mostCurrent._panel_random.GetAllViewsRecursive();
final int groupLen54 = group54.getSize()
;int index54 = 0;
;
for (; index54 < groupLen54;index54++){
_co1.setObject((android.view.View)(group54.Get(index54)));
_txt_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_txt_btn = (anywheresoftware.b4a.objects.ButtonWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(_co1.getObject()));
if (_txt_btn.getText().equals(_btns.getText())) { 
_txt_btn.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (true) break;
 };
 }
};
_btns.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_btns.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
mostCurrent._bd1.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"answer.png",(int) (_width/(double)4),(int) (_width/(double)4)).getObject()));
_btns.setBackground((android.graphics.drawable.Drawable)(mostCurrent._bd1.getObject()));
_solved();
mostCurrent._answer_solved.Set(_i3,(Object)(_btns.getText()));
_text = "";
{
final int step65 = 1;
final int limit65 = (int) (mostCurrent._answer_solved.getSize()-1);
_entry = (int) (0) ;
for (;(step65 > 0 && _entry <= limit65) || (step65 < 0 && _entry >= limit65) ;_entry = ((int)(0 + _entry + step65)) ) {
_text = _text+BA.ObjectToString(mostCurrent._answer_solved.Get(_entry));
 }
};
mostCurrent._main2._sql1.ExecNonQuery("update waymap set answersolved = '"+_text+"' where id = "+BA.NumberToString(mostCurrent._main2._game));
if (true) return "";
 };
_i3 = (int) (_i3+1);
 }
};
 };
return "";
}
/**
 * Hint 3 fills every slot with its letter in order, locks each one, hides one matching grid button
 * per slot and saves progress after each, then runs _solved once at the end.
 */
public static String  _con3() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _co = null;
anywheresoftware.b4a.objects.ButtonWrapper _btns = null;
int _i2 = 0;
anywheresoftware.b4a.objects.ConcreteViewWrapper _co1 = null;
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
String _text = "";
int _entry = 0;
mostCurrent._panelhelp.setVisible(anywheresoftware.b4a.keywords.Common.False);
_negative_score();
if (mostCurrent._consume3.getTag().equals((Object)(anywheresoftware.b4a.keywords.Common.False))) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0627\u0645\u062a\u06cc\u0627\u0632 \u0634\u0645\u0627 \u06a9\u0627\u0641\u06cc \u0646\u06cc\u0633\u062a"),anywheresoftware.b4a.keywords.Common.True);
 }else {
if (_is_level_done==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._main2._score = (int) (mostCurrent._main2._score-0);
mostCurrent._bscore.setText(BA.ObjectToCharSequence(mostCurrent._main2._score));
mostCurrent._bscore.setText(BA.ObjectToCharSequence(mostCurrent._newcode._farsiconvert(mostCurrent.activityBA,(java.lang.String)(mostCurrent._bscore.getText()))));
mostCurrent._main2._sql1.ExecNonQuery("update setting set score = '"+BA.NumberToString(mostCurrent._main2._score)+"'");
 };
_answer2 = _answer.replace(" ","");
_i2 = (int) (0);
_co = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
{
final anywheresoftware.b4a.BA.IterableList group3 = mostCurrent._panel_answer.GetAllViewsRecursive();
final int groupLen3 = group3.getSize()
;int index3 = 0;
;
for (; index3 < groupLen3;index3++){
_co.setObject((android.view.View)(group3.Get(index3)));
_btns = (anywheresoftware.b4a.objects.ButtonWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(_co.getObject()));
// Every slot, already revealed ones included, is rewritten with its own letter.
_btns.setTag((Object)("true"));
_btns.setText(BA.ObjectToCharSequence(_answer2.charAt(_i2)));
_co1 = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
{
final anywheresoftware.b4a.BA.IterableList group6 = mostCurrent._panel_random.GetAllViewsRecursive();
final int groupLen6 = group6.getSize()
;int index6 = 0;
;
for (; index6 < groupLen6;index6++){
_co1.setObject((android.view.View)(group6.Get(index6)));
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn = (anywheresoftware.b4a.objects.ButtonWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(_co1.getObject()));
if (_btn.getText().equals(_btns.getText())) { 
_btn.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (true) break;
 };
 }
};
_btns.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_btns.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
mostCurrent._bd1.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"answer.png",(int) (_width/(double)4),(int) (_width/(double)4)).getObject()));
_btns.setBackground((android.graphics.drawable.Drawable)(mostCurrent._bd1.getObject()));
mostCurrent._answer_solved.Set(_i2,(Object)(_btns.getText()));
_text = "";
{
final int step74 = 1;
final int limit74 = (int) (mostCurrent._answer_solved.getSize()-1);
_entry = (int) (0) ;
for (;(step74 > 0 && _entry <= limit74) || (step74 < 0 && _entry >= limit74) ;_entry = ((int)(0 + _entry + step74)) ) {
_text = _text+BA.ObjectToString(mostCurrent._answer_solved.Get(_entry));
 }
};
mostCurrent._main2._sql1.ExecNonQuery("update waymap set answersolved = '"+_text+"' where id = "+BA.NumberToString(mostCurrent._main2._game));
_i2 = (int) (_i2+1);
 }
};
// The check runs once all slots hold their letters, so it finds the level solved.
_solved();
 };
return "";
}
/**
 * Each hint icon requests a rewarded video on its own zone. The hint itself runs only when a
 * callback for that zone sets its _kom flag and the activity resumes.
 */
public static String  _consume1_click() throws Exception{
mostCurrent._tapsellplus.RequestAndShowRewardedVideoAd("YOUR_REWARDED_ZONE_ID_1");
return "";
}
public static String  _consume2_click() throws Exception{
mostCurrent._tapsellplus.RequestAndShowRewardedVideoAd("YOUR_REWARDED_ZONE_ID_2");
return "";
}
public static String  _consume3_click() throws Exception{
mostCurrent._tapsellplus.RequestAndShowRewardedVideoAd("YOUR_REWARDED_ZONE_ID_3");
return "";
}
// returns a random index not yet in _used and records it there; 0 when none is left
public static int  _create_random(int _min,int _max,anywheresoftware.b4a.objects.collections.List _used) throws Exception{
int _item = 0;
// Draws with Rnd and retries values already in _used. An accepted value is added to _used, so
// repeated calls with one list do not return the same value twice.
while (_used.getSize()<_max-_min+1) {
_item = anywheresoftware.b4a.keywords.Common.Rnd(_min,_max);
if (_used.IndexOf((Object)(_item))==-1) { 
_used.Add((Object)(_item));
if (true) return _item;
 };
 }
;
return (int) (0);
}
/**
 * Runs through the "globals" event before activity_create. It creates fresh view wrappers and
 * reads the activity size, which is known by then because afterFirstLayout waited for the first
 * layout.
 */
public static String  _globals() throws Exception{
mostCurrent._panel_random = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel_answer = new anywheresoftware.b4a.objects.PanelWrapper();
_width = mostCurrent._activity.getWidth();
// Example: _width = 1080 gives _row_width = 972.
_row_width = (int) (_width*0.9);
_height = mostCurrent._activity.getHeight();
mostCurrent._cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_only_random = "";
_answer = "";
_answer2 = "";
mostCurrent._bd1 = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
mostCurrent._panelzoom = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panelscore = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panelhelp = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel_next_level = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._bscore = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._answer_solved = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._consume1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._consume2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._consume3 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_remaining_answer = "";
mostCurrent._su = new anywheresoftware.b4a.objects.StringUtils();
_connection_internet = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._button_back = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_map = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_forward = new anywheresoftware.b4a.objects.ButtonWrapper();
_is_level_done = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._panel_white = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._tapsellplus = new ir.tapsell.plus.b4a.TapsellPlusB4A();
// The static app id is assigned through the instance.
mostCurrent._tapsellplusappid = "YOUR_TAPSELL_PLUS_APP_ID";
_ad = "";
_kom1 = false;
_kom2 = false;
_kom3 = false;
mostCurrent._btncalltoaction = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._ivbanner = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._ivlogo = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblsponsored = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbldescription = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._adpanel2 = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
public static String  _image_click() throws Exception{
// Brought to the front so the zoom overlay covers views added after it.
if (mostCurrent._panelzoom.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._panelzoom.BringToFront();
mostCurrent._panelzoom.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Hides all seven native-ad views on every tick.
 */
public static String  _ad_timer_tick() throws Exception{
mostCurrent._adpanel2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btncalltoaction.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ivbanner.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lbltitle.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ivlogo.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lbldescription.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblsponsored.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _nazar() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _intent = null;
int _msg_result = 0;
// ask once for a store rating; the marker file remembers the answer
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"pirodole.txt")==anywheresoftware.b4a.keywords.Common.False) { 
// Blocks until the user answers, with a positive button, no neutral label and a negative button.
_msg_result = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("لطفا به برنامه امتیاز دهید ؟  "),BA.ObjectToCharSequence("نظر"),"ستاره می دهم","","ستاره نمی دهم",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"1421100421_star-128.png").getObject()),mostCurrent.activityBA);
if (_msg_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
 try {
// The marker is written before the store page opens, so the prompt does not come back even when
// opening fails; a failure shows a toast.
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"pirodole.txt","nazar");
_intent = new anywheresoftware.b4a.objects.IntentWrapper();
// An edit intent with the store's details URI for this package.
_intent.Initialize("android.intent.action.EDIT","bazaar://details?id=pir.odole.game");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_intent.getObject()));
 } 
       catch (Exception e11) {
			processBA.setLastException(e11);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("لطفا ابتدا برنامه بازار را نصب کنید"),anywheresoftware.b4a.keywords.Common.False);
 };
 };
// Declining also writes the marker; cancelling writes nothing, so the prompt returns on a later
// build of level 4 or above.
if (_msg_result==anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"pirodole.txt","nazar");
 };
 };
return "";
}
/**
 * Sets the hint tags from the score. A negative score makes all three false, while a zero or
 * positive score sets consume3 true and leaves the other two tags unchanged.
 */
public static String  _negative_score() throws Exception{
if (mostCurrent._main2._score<0) { 
mostCurrent._consume3.setTag((Object)(anywheresoftware.b4a.keywords.Common.False));
if (mostCurrent._main2._score<0) { 
mostCurrent._consume2.setTag((Object)(anywheresoftware.b4a.keywords.Common.False));
if (mostCurrent._main2._score<0) { 
mostCurrent._consume1.setTag((Object)(anywheresoftware.b4a.keywords.Common.False));
 }else {
mostCurrent._consume1.setTag((Object)(anywheresoftware.b4a.keywords.Common.True));
 };
 }else {
mostCurrent._consume2.setTag((Object)(anywheresoftware.b4a.keywords.Common.True));
 };
 }else {
mostCurrent._consume3.setTag((Object)(anywheresoftware.b4a.keywords.Common.True));
 };
return "";
}
/**
 * Taps on the overlay background close it; taps on the views inside go to their own handlers.
 */
public static String  _panelhelp_click() throws Exception{
mostCurrent._panelhelp.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _panelscore_click() throws Exception{
mostCurrent._panelscore.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _panelzoom_click() throws Exception{
mostCurrent._panelzoom.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _pricetag1_click() throws Exception{
return "";
}
public static String  _pricetag2_click() throws Exception{
return "";
}
public static String  _pricetag3_click() throws Exception{
return "";
}
public static String  _pricetag4_click() throws Exception{
return "";
}
/**
 * Creates the static timer, players and phone helpers shared by every instance of the screen.
 */
public static String  _process_globals() throws Exception{
_ad_timer = new anywheresoftware.b4a.objects.Timer();
_sound_random = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_sound_answer = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_sound_win = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_serial = "";
_pid = new anywheresoftware.b4a.phone.Phone.PhoneId();
_phn = new anywheresoftware.b4a.phone.Phone();
return "";
}
/**
 * Handles a tap on a grid letter. The letter moves into the first empty slot in letter order,
 * which gets answer.png; the grid button is hidden, a sound plays and _solved checks the answer.
 * With no empty slot, nothing happens.
 */
public static String  _random_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _co = null;
anywheresoftware.b4a.objects.ButtonWrapper _btns = null;
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn = (anywheresoftware.b4a.objects.ButtonWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_co = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
{
final anywheresoftware.b4a.BA.IterableList group3 = mostCurrent._panel_answer.GetAllViewsRecursive();
final int groupLen3 = group3.getSize()
;int index3 = 0;
;
for (; index3 < groupLen3;index3++){
_co.setObject((android.view.View)(group3.Get(index3)));
_btns = new anywheresoftware.b4a.objects.ButtonWrapper();
_btns = (anywheresoftware.b4a.objects.ButtonWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(_co.getObject()));
// Revealed slots hold text, so only slots left empty by the player and by hints match.
if (_btns.getText().equals("")) { 
_btns.setText(BA.ObjectToCharSequence(_btn.getText()));
mostCurrent._bd1 = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
mostCurrent._bd1.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"answer.png",(int) (_width/(double)4),(int) (_width/(double)4)).getObject()));
_btns.setBackground((android.graphics.drawable.Drawable)(mostCurrent._bd1.getObject()));
_btn.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (_sound_random.IsPlaying()) { 
_sound_random.Pause();
_sound_random.setPosition((int) (0));
 };
_sound_random.Play();
_solved();
if (true) return "";
 };
 }
};
return "";
}
// moves every letter the player typed back to the pick area
public static String  _refresh() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _co = null;
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _co1 = null;
anywheresoftware.b4a.objects.ButtonWrapper _btns = null;
_co = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
{
final anywheresoftware.b4a.BA.IterableList group3 = mostCurrent._panel_answer.GetAllViewsRecursive();
final int groupLen3 = group3.getSize()
;int index3 = 0;
;
for (; index3 < groupLen3;index3++){
_co.setObject((android.view.View)(group3.Get(index3)));
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn = (anywheresoftware.b4a.objects.ButtonWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(_co.getObject()));
// Enabled slots with text were filled by the player; hint-filled slots are disabled and stay as
// they are.
if (_btn.getEnabled()==anywheresoftware.b4a.keywords.Common.True && (_btn.getText()).equals("") == false) { 
_co1 = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
{
final anywheresoftware.b4a.BA.IterableList group11 = mostCurrent._panel_random.GetAllViewsRecursive();
final int groupLen11 = group11.getSize()
;int index11 = 0;
;
for (; index11 < groupLen11;index11++){
_co1.setObject((android.view.View)(group11.Get(index11)));
_btns = new anywheresoftware.b4a.objects.ButtonWrapper();
_btns = (anywheresoftware.b4a.objects.ButtonWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(_co1.getObject()));
// Each typed letter goes onto the first hidden grid button, which is shown again with that text,
// and the slot is blanked.
if (_btns.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
_btns.setVisible(anywheresoftware.b4a.keywords.Common.True);
_btns.setText(BA.ObjectToCharSequence(_btn.getText()));
_btn.setText(BA.ObjectToCharSequence(""));
mostCurrent._bd1.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"answer_blank.png",(int) (_width/(double)4),(int) (_width/(double)4)).getObject()));
_btn.setBackground((android.graphics.drawable.Drawable)(mostCurrent._bd1.getObject()));
if (true) break;
 };
 }
};
 };
 }
};
return "";
}
// checks the answer slots; when all match, the level is marked done
public static String  _solved() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _co = null;
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
int _i5 = 0;
_i5 = (int) (0);
_co = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
{
final anywheresoftware.b4a.BA.IterableList group3 = mostCurrent._panel_answer.GetAllViewsRecursive();
final int groupLen3 = group3.getSize()
;int index3 = 0;
;
for (; index3 < groupLen3;index3++){
_co.setObject((android.view.View)(group3.Get(index3)));
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn = (anywheresoftware.b4a.objects.ButtonWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(_co.getObject()));
// Slot i is compared with letter i of _answer2; any empty or wrong slot returns at once.
if (_btn.getText().equals(BA.ObjectToString(_answer2.charAt(_i5)))==false) { 
if (true) return "";
 };
_i5 = (int) (_i5+1);
 }
};
// Reached only when every slot matches: the level is locked as done and the next-level card is
// shown.
mostCurrent._main2._sql1.ExecNonQuery("update waymap set lock = 'done' where id = "+BA.NumberToString(mostCurrent._main2._game));
mostCurrent._panel_next_level.setVisible(anywheresoftware.b4a.keywords.Common.True);
// _game is 1-based, so equality with the row count means the last row of waymap, where there is no
// next level.
if (mostCurrent._main2._game==mostCurrent._cursor1.getRowCount()) { 
mostCurrent._button_forward.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Forward is hidden, and back and map move right by half the gap it leaves. With _width = 1000,
// forward's left is 686, so both move 157: back from 62 to 219 and map from 374 to 531.
mostCurrent._button_back.setLeft((int) (mostCurrent._button_back.getLeft()+(_width-mostCurrent._button_forward.getLeft())/(double)2));
mostCurrent._button_map.setLeft((int) (mostCurrent._button_map.getLeft()+(_width-mostCurrent._button_forward.getLeft())/(double)2));
 }else {
// _is_level_done was read at load, so the 10 points are added only for a level that was not yet
// solved when it was opened.
if (_is_level_done==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._main2._score = (int) (mostCurrent._main2._score+10);
mostCurrent._bscore.setText(BA.ObjectToCharSequence(mostCurrent._main2._score));
mostCurrent._bscore.setText(BA.ObjectToCharSequence(mostCurrent._newcode._farsiconvert(mostCurrent.activityBA,(java.lang.String)(mostCurrent._bscore.getText()))));
mostCurrent._main2._sql1.ExecNonQuery("update setting set score = '"+BA.NumberToString(mostCurrent._main2._score)+"'");
 };
 };
// The other two sounds are paused before the win sound plays.
if (_sound_answer.IsPlaying()==anywheresoftware.b4a.keywords.Common.True) { 
_sound_answer.Pause();
 };
if (_sound_random.IsPlaying()==anywheresoftware.b4a.keywords.Common.True) { 
_sound_random.Pause();
 };
_sound_win.Play();
return "";
}
public static String  _tapsell_onadavailable(String _id,String _responseid) throws Exception{
_ad = _responseid;
return "";
}
/**
 * A completed ad on one of the three rewarded zones sets only that zone's flag, so
 * _activity_resume runs one hint. An ad that was not completed sets nothing.
 */
public static String  _tapsell_onadshowfinished(String _id,String _responseid,boolean _completed,boolean _skipped) throws Exception{
if (_completed==anywheresoftware.b4a.keywords.Common.True && _id.equals("YOUR_REWARDED_ZONE_ID_1")) { 
_kom1 = anywheresoftware.b4a.keywords.Common.True;
_kom2 = anywheresoftware.b4a.keywords.Common.False;
_kom3 = anywheresoftware.b4a.keywords.Common.False;
 };
if (_completed==anywheresoftware.b4a.keywords.Common.True && _id.equals("YOUR_REWARDED_ZONE_ID_2")) { 
_kom1 = anywheresoftware.b4a.keywords.Common.False;
_kom2 = anywheresoftware.b4a.keywords.Common.True;
_kom3 = anywheresoftware.b4a.keywords.Common.False;
 };
if (_completed==anywheresoftware.b4a.keywords.Common.True && _id.equals("YOUR_REWARDED_ZONE_ID_3")) { 
_kom1 = anywheresoftware.b4a.keywords.Common.False;
_kom2 = anywheresoftware.b4a.keywords.Common.False;
_kom3 = anywheresoftware.b4a.keywords.Common.True;
 };
return "";
}
public static String  _tapsell_onclosed(String _id,String _responseid) throws Exception{
return "";
}
public static String  _tapsell_onerror(String _id,String _responseid) throws Exception{
return "";
}
public static String  _tapsell_onexpiring(String _id,String _responseid) throws Exception{
_ad = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null);
return "";
}
/**
 * Shows the call-to-action and the logo and starts _ad_timer, which hides them again after 8 s.
 */
public static String  _tapsell_onnativebanneradavailable(String _nativebanner,String _id) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("53997697","Tapsell_onNativeAdAvailable",0);
mostCurrent._btncalltoaction.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ivlogo.setVisible(anywheresoftware.b4a.keywords.Common.True);
_ad_timer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _tapsell_onnonativebanneradavailable(String _id) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("54063233","Tapsell_onNoNativeAdAvailable",0);
return "";
}
public static String  _tapsell_onnoadavailable(String _id) throws Exception{
return "";
}
/**
 * Shows a toast when the device has no network.
 */
public static String  _tapsell_onnonetwork(String _id) throws Exception{
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("لطفا گوشی خود را به اینترنت متصل کنید"),anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _tapsell_onopened(String _id,String _responseid) throws Exception{
return "";
}
public static String  _tapsellplus_onclosed(String _zoneid,String _responseid) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("56684673","An Ad was close. It's responseId is: "+_responseid,0);
return "";
}
public static String  _tapsellplus_onerror(String _error) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("56881281","An Error occurred when either initializing, requesting or showing ad Ad. Error is: "+_error,0);
return "";
}
public static String  _tapsellplus_onopened(String _zoneid,String _responseid) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("56750209","An Ad was opened. ResponseId of ad: "+_responseid,0);
return "";
}
public static String  _tapsellplus_onresponse(String _zoneid,String _responseid) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("56619138","Requesting ad successfull. ResponseId (that must be saved) is: "+_responseid,0);
return "";
}
/**
 * Sets the same flags as _tapsell_onadshowfinished for the matching zone, so either callback leads
 * to the hint on the next resume.
 */
public static String  _tapsellplus_onrewarded(String _zoneid,String _responseid) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("56815745","Rewarded ad has seen compoletely. You can reward the user: "+_responseid,0);
if (_zoneid.equals("YOUR_REWARDED_ZONE_ID_1")) { 
_kom1 = anywheresoftware.b4a.keywords.Common.True;
_kom2 = anywheresoftware.b4a.keywords.Common.False;
_kom3 = anywheresoftware.b4a.keywords.Common.False;
 };
if (_zoneid.equals("YOUR_REWARDED_ZONE_ID_2")) { 
_kom2 = anywheresoftware.b4a.keywords.Common.True;
_kom1 = anywheresoftware.b4a.keywords.Common.False;
_kom3 = anywheresoftware.b4a.keywords.Common.False;
 };
if (_zoneid.equals("YOUR_REWARDED_ZONE_ID_3")) { 
_kom3 = anywheresoftware.b4a.keywords.Common.True;
_kom2 = anywheresoftware.b4a.keywords.Common.False;
_kom1 = anywheresoftware.b4a.keywords.Common.False;
 };
return "";
}
public static String  _tapsellplus_onsuccess() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("56553601","TapsellPlus is initialized successfully",0);
return "";
}
}
