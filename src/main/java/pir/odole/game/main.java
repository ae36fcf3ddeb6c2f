/*
 * Runs the app's launcher activity on the B4A runtime. onCreate builds one process-wide BA, or
 * finishes a lingering earlier instance, installs a full-screen BALayout and hands a WaitForLayout
 * poller to the starter helper. Once the layout has a size, afterFirstLayout builds the activity
 * BA, runs the process and activity globals, then raises activity_create and activity_resume. The
 * static mostCurrent decides which instance may raise events: onPause clears it, onResume sets it
 * and posts a ResumeMessage, and stale instances return early when they compare against it. Menu,
 * key, intent, result and permission callbacks go to processBA as hooks or named events, which the
 * module's underscore subs at the end handle.
 */
package pir.odole.game;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The launcher: the splash layout, then after 2 s the menu layout, whose button1 opens the level map.
 */
public class main extends Activity implements B4AActivity{
	/**
	 * Static, so WaitForLayout, ResumeMessage and the static event subs reach the live instance
	 * through it; it is null between onPause and the next onResume unless dontPause is set.
	 */
	public static main mostCurrent;
	/**
	 * Static flag: onCreate sets it false and WaitForLayout sets it true once, so a second queued
	 * poll for the same layout returns without building another activity BA.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its first-time argument; it is set false right after, so only
	 * the first create in a process sees true.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built once per process from the application context, so it outlives each activity instance
	 * and keeps the event subs loaded across recreations.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Held weakly, so a remembered instance can still be garbage collected; onDestroy of any
     * instance sets it back to null.
     */
    public static WeakReference<Activity> previousOne;
    public static boolean dontPause;
    /**
     * Null means the sub has not been looked up yet; the Boolean caches true or false after the
     * first key press.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    
	public static Class<?> getObject() {
		return main.class;
	}
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this; 
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "pir.odole.game", "pir.odole.game.main");
            processBA.loadHtSubs(this.getClass());
            // The display density goes to BALayout once per process, so layouts scale views by it;
            // a density of 2.0 makes 10 units 20 pixels.
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			// An earlier instance still alive is finished, so only one main remains. previousOne
			// is set in onPause when the activity is not finishing.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // The process stays marked paused until afterFirstLayout raises activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Window.requestFeature must come before setContentView, or Android throws, so the title
        // and full-screen settings precede the layout.
        if (!includeTitle) {
            getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        
        // The shared weak reference is cleared until afterFirstLayout publishes the new BA, so
        // nothing reaches an older instance's BA in between.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The 5 ms poll is posted here only when startFromActivity returns true; on false, wl
        // stays with the helper call that received it.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	static class WaitForLayout implements Runnable {
		public void run() {
			// Repeated or late runnables end here once the layout has been handled, so only one
			// ever calls afterFirstLayout.
			if (afterFirstLayout)
				return;
			// mostCurrent is null after onPause, which ends the polling chain for a paused
			// instance.
			if (mostCurrent == null)
				return;
            
			// Polls every 5 ms until the layout has a width. Its params are then pinned to the
			// measured size before the activity BA is built.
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
	private void afterFirstLayout() {
        // A layout pass can finish for an instance that has already been replaced; only the
        // current one builds its BA.
        if (this != mostCurrent)
			return;
		// The activity BA is tied to this instance and its layout, with processBA as the parent
		// that owns the event subs.
		activityBA = new BA(this, layout, processBA, "pir.odole.game", "pir.odole.game.main");
        
        // Published as a weak reference, so the process-wide BA does not keep a destroyed activity
        // alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "pir.odole.game.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals are set up before the activity globals and the create event, which use
        // them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create " + (isFirst ? "(first time)" : "") + " **");
        // activity_create runs with isFirst still holding its old value; resetting it afterwards
        // makes every later recreation, such as a new instance, see false.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// mostCurrent can change while activity_create runs. In that case the resume is left to
		// the newer instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        

        // invalidateOptionsMenu is called by reflection because the method only exists from
        // Honeycomb on; it makes Android call onCreateOptionsMenu again, picking up items that
        // activity_create added.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Items are appended in call order with duplicates kept; the list is only read when Android
	 * builds the options menu.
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
            // The action bar home button is turned on only when the activity_actionbarhomeclick
            // sub exists; reflection errors are printed and the menu is still built.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over: the menu is reported as handled and none of
        // menuItems are added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false tells Android to show no options menu when nothing was added.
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
			// The event name is lower-cased with BA.cul, so an item named Save raises save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}
	@Override
	 public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // Only the home button is handled here; every other item falls back to the default
        // handling.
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
        // Always true, so the menu is shown whatever the hook did.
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
       // The focus event is raised only when the sub exists, so a module without it pays no event
       // dispatch.
       if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
    private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The item's title is the event sender, so one sub can tell which item raised the
			// click.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    @Override
	 public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // A hook that returns true consumes the key before activity_keypress is considered.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		// The sub lookup runs once per instance and its result is cached.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API 18 and up Back is consumed at once and activity_keypress runs from a posted
            // message. Any finish happens there.
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
            		android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
            	HandleKeyDelayed hk = new HandleKeyDelayed();
            	hk.kc = keyCode;
            	BA.handler.post(hk);
            	return true;
            }
            else {
				// Without the sub, or on older APIs and non-Back keys, the event runs
				// synchronously and its result decides whether the key is consumed.
				if (HandleKeyDelayed(keyCode))
                    return true;
            }
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Carries the key code into the posted message, because onKeyDown has already returned true by
	 * the time it runs.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			HandleKeyDelayed(kc);
		}
	}
	private boolean HandleKeyDelayed(int kc) {
		// The sub's return value is cast to Boolean; with Back (KeyCodes.KEYCODE_BACK) and a False
		// result the activity finishes itself.
		Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, kc);
		// A null result counts as handled, like True. False on Back finishes the activity, while
		// False on other keys passes them on to the system.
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
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		// Cached once per instance, like the keypress lookup.
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			// Unlike key down, a False result on key up never finishes the activity; it only
			// passes the key to the system.
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Replacing the stored intent makes later getIntent calls return the new one instead of
		// the launch intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null until afterFirstLayout has run, so a pause during creation raises
        // nothing and skips even the onpause hook.
        if (_activity == null)
            return;
        // An instance that is no longer current raises no pause event and leaves the shared state
        // alone.
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event, so none stays on screen over a
		// paused activity.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // With dontPause set, the pause event still fires, but the process is not marked paused
        // and mostCurrent is kept.
        if (!dontPause)
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A non-finishing instance is remembered, so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clearing it here means the next onCreate finds no earlier instance to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }
	@Override 
	public void onResume() {
		super.onResume();
        // The instance becomes current even before its layout exists, so a pending WaitForLayout
        // keeps polling for it.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Posting delays activity_resume until the current lifecycle callbacks have returned.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}

/**
 * Static with a weak reference, so a queued resume neither keeps the activity alive nor needs an
 * outer instance.
 */
private static class ResumeMessage implements Runnable {
		private final WeakReference<Activity> activity;
		public ResumeMessage(Activity activity) {
			this.activity = new WeakReference<Activity>(activity);
		}
		public void run() {
			// Drops the resume if another instance became current, or this one was collected,
			// before the message ran.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			// The process is marked active again before the resume event, so the sub sees an
			// unpaused activity.
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result goes to processBA first, then the hook receives only the request and result
		// codes, not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the activity-level globals sub; in this module _globals does nothing and returns
		// an empty string.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // grantResults is read at the same index as permissions; a granted entry becomes true and
        // any other result false.
        for (int i = 0;i < permissions.length;i++) {
            // One event is raised per permission, in array order.
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    /**
     * The process globals of every module run once per process; main2 and activity_game reach this by
     * reflection.
     */
    public static void initializeProcessGlobals() {
        // The flag is set before the calls, so an exception is rethrown as RuntimeException and
        // the three modules' globals are not run again in this process.
        if (main.processGlobalsRun == false) {
            main.processGlobalsRun = true;
            try {
                main._process_globals();
                main2._process_globals();
                activity_game._process_globals();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

/**
 * Null until _process_globals creates it, which is why afterFirstLayout runs the process globals
 * before activity_create calls Initialize on it.
 */
public static anywheresoftware.b4a.objects.Timer _timer1 = null;
public pir.odole.game.main2 _main2 = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
 // the splash shows for 2 s, then timer1 swaps in the menu
mostCurrent._activity.LoadLayout("splash",mostCurrent.activityBA);
// The event name timer1 pairs the timer with _timer1_tick, which fires after 2000 ms.
_timer1.Initialize(processBA,"timer1",(long) (2000));
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _button1_click() throws Exception{
// Starts main2 through its class object; main stays under it in the back stack.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._main2.getObject()));
return "";
}
public static String  _globals() throws Exception{
return "";
}
public static String  _process_globals() throws Exception{
_timer1 = new anywheresoftware.b4a.objects.Timer();
return "";
}
public static String  _timer1_tick() throws Exception{
// Disabling the timer first makes the tick one-shot, and removing all views keeps the splash from
// staying under the menu layout.
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.LoadLayout("main",mostCurrent.activityBA);
return "";
}
}
