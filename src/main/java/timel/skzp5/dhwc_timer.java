/*
 * Hosts a screen for editing four weekly time programs, each made of 48 half-hour on/off slots
 * plus seven day flags. The screen loads them from strings held by the serverservice module, lets
 * buttons edit them, draws the selected program as bars on a canvas, and on save packs the slots
 * back into a hex string for serverservice. The lifecycle methods create the BA runtime objects
 * and wait for the first layout. They then raise "globals", "activity_create" and
 * "activity_resume" through processBA, whose names match the lowercase underscore-prefixed static
 * methods further down. Those methods share the static fields _acthours, _actdays, _actprogid and
 * _actcursorpos, which the click handlers change before calling the draw methods. A 500 ms timer
 * repacks the slots and colours the save button.
 */
package timel.skzp5;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements the B4AActivity contract so the BA runtime can run this activity; the static methods
 * reach the live instance's views only through mostCurrent.
 */
@SuppressWarnings("unused")
public class dhwc_timer extends Activity implements B4AActivity{
	/**
	 * The instance in the foreground. It is set in onCreate and onResume and cleared in onPause
	 * unless dontPause is set. Static event methods dereference it, so they may only run while it
	 * is non-null.
	 */
	public static dhwc_timer mostCurrent;
	/**
	 * Stops WaitForLayout from running afterFirstLayout more than once for an instance; onCreate
	 * resets it to false.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create of the process has been raised, and is passed to
	 * that event as its first-time argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime object. The first onCreate of the process creates it, and later
	 * instances reuse it, so every event dispatch and hook call goes through this single object.
	 */
	public static BA processBA;
    /**
     * Per-instance runtime object bound to this activity's layout. It stays null until the first
     * layout completes, which lets onResume tell a still-creating instance from a resumed one.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Menu entries collected by addMenuItem; the list is created lazily and read when Android
     * builds the options menu.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing. A later onCreate finishes that
     * instance so two copies do not stay alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent set and does not mark
     * the activity as paused.
     */
    public static boolean dontPause;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this; 
        // The first creation in the process builds the shared BA and loads its table of subs. Any
        // later creation instead finishes a leftover earlier instance, provided it is still
        // reachable and is not this one.
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "timel.skzp5", "timel.skzp5.dhwc_timer");
            processBA.loadHtSubs(this.getClass());
            // Screen density is stored once so that later layout scaling uses the device's pixel
            // ratio.
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			// The p != this test keeps a recreated activity from finishing itself when the weak
			// reference points back at it.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (dhwc_timer).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout has raised create and resume, so
        // events arriving earlier are not treated as coming from a running screen.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		
        // Drops the link to the previous instance's activity BA so that nothing reaches the old
        // views while this instance is still being laid out.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Resets the once-only guard so that this instance's WaitForLayout is not skipped because
		// of an earlier instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The first poll is posted here only when the starter helper returns true; otherwise
        // onCreate posts nothing itself.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width, copies the measured height and
	 * width into its layout params, sets the guard, and runs afterFirstLayout on the current
	 * instance.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// A width of 0 means Android has not measured the layout yet, so the runnable reposts
			// itself instead of building views with zero sizes.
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
	 * Builds the per-activity runtime and then raises events in a fixed order: process globals,
	 * then per-activity globals, then activity_create, then activity_resume. The order matters
	 * because _globals creates the wrapper objects that _activity_create initializes and places.
	 */
	private void afterFirstLayout() {
        // A stale instance whose layout finished after a newer one became current does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "timel.skzp5", "timel.skzp5.dhwc_timer");
        
        // The shared BA holds the activity BA only weakly, so the process object does not keep
        // this activity alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter so the views added during this creation get ids starting from
        // zero again.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode, SHELL is raised only for the first creation, and CREATE passes over the
        // runtime objects before the activity wrapper is reinitialized for that mode.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "timel.skzp5.dhwc_timer", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (dhwc_timer) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// activity_create runs user code that can lead to a pause, which clears mostCurrent. In
		// that case the resume step below is skipped for this instance.
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (dhwc_timer) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above, invalidateOptionsMenu is called through reflection so that menu
        // items added during create show up. Any exception is printed and otherwise ignored.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
        }
    }
	/**
	 * Called while the activity is being created; items are kept in the order added, and that
	 * order becomes the menu order.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action bar home button only when an activity_actionbarhomeclick sub exists. A
	 * hook returning true takes over menu creation. Returning false when no items were added means
	 * Android shows no menu.
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } 
         if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
             return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, set through reflection so that the
				        // call also compiles against older APIs.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// The event name is lowercased with the runtime's locale, so a click raises
			// "<name>_click" to match the lowercase sub names.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}	
 /**
  * Only the home button is handled here; it raises activity_actionbarhomeclick and consumes the
  * selection.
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
/**
 * The hook runs on every prepare, and returning true keeps the menu displayable whether or not the
 * hook changed it.
 */
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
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
    /**
     * The focus event is raised only when the matching sub exists, which avoids a dispatch on
     * every focus change.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Each menu item gets its own listener holding the lowercased event name, and the item's title
	 * is passed as the sender of the click event.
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
    public static Class<?> getObject() {
		return dhwc_timer.class;
	}
    /**
     * Tri-state caches: null until the first key event, then whether the key subs exist, so
     * subExists is asked only once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	/**
	 * A hook returning true consumes the key. If activity_keypress exists, Back on API 18 and
	 * above is deferred to HandleKeyDelayed and consumed at once. Other keys raise the event
	 * synchronously. Otherwise, or when a non-Back key is not consumed, Android's default handling
	 * runs.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hkd = new HandleKeyDelayed();
				hkd.kc = keyCode;
				BA.handler.post(hkd);
				return true;
			}
			else {
				Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, 
					"activity_keypress", false, keyCode);
				// A null result (no return value) counts as consumed. Only an explicit false lets
				// Back finish the activity, or lets another key fall through to the default
				// handling.
				if (res == null || res == true) {
                    return true;
				}
                else if (keyCode == KeyEvent.KEYCODE_BACK) {
					finish();
					return true;
				}
			}
		}
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Same pattern as onKeyDown, but with no deferral: a null or true result from activity_keyup
     * consumes the key.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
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
	/**
	 * Runs the keypress event after onKeyDown has returned. Back therefore reaches the event
	 * through the handler queue and finishes the activity only when the event returns false.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, 
					"activity_keypress", false, keyCode);
			if (res == null || res == true)
				return true;
			else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
				
		}
		
	}
    /**
     * setIntent makes later getIntent calls return the new intent rather than the one that started
     * the activity.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    /**
     * Returns early if creation has not reached the wrapper, or if this is not the current
     * instance. Otherwise it dismisses message boxes and raises activity_pause with isFinishing as
     * the user-closed flag. Unless dontPause is set, it then marks the activity paused and clears
     * mostCurrent.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (dhwc_timer) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (dhwc_timer) Pause event (activity is not paused). **");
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
	/**
	 * Clears the weak reference so that a destroyed instance is never offered to onCreate for
	 * finishing.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * During first creation activityBA is still null, so afterFirstLayout raises resume instead.
     * Later resumes are queued through ResumeMessage.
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
     * Holds the activity weakly. When run, it does nothing if the activity was paused again or
     * replaced before the message was processed; otherwise it unpauses and raises activity_resume.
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
            BA.LogInfo("** Activity (dhwc_timer) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * The result goes to the runtime first, then to the hook, and the hook receives only the
	 * request and result codes.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the per-activity globals event, which _globals handles to recreate the view wrappers
	 * and reset the editing state.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	/**
	 * Raises one activity_permissionresult event per permission. A result code of 0
	 * (PERMISSION_GRANTED) becomes true, so a partly granted request produces a mix of true and
	 * false events.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		for (int i = 0;i < permissions.length;i++) {
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
			
	}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Process-level timer created in _process_globals; _activity_create initializes it with a 500 ms
 * interval and starts it.
 */
public static anywheresoftware.b4a.objects.Timer _updatetimer = null;
/**
 * Index 0 to 3 of the program being edited. It selects the row of _acthours that is drawn and
 * edited, and the seven-character block of _actdays at offset 7 times this value.
 */
public static int _actprogid = 0;
/**
 * Slot index 0 to 47 under the cursor; every button handler keeps it inside that range.
 */
public static int _actcursorpos = 0;
/**
 * 28 characters of '0' or '1': four blocks of seven, one block per program and one character per
 * day button. For example, program index 2 with the third day button uses index 14 + 2 = 16.
 */
public static String _actdays = "";
/**
 * Four rows (programs) of 48 half-hour slots, each 0 or 1. It is rebuilt from the device hex
 * string by _fillhoursarr and packed back by _hoursarrtostr.
 */
public static int[][] _acthours = null;
public anywheresoftware.b4a.agraham.byteconverter.ByteConverter _conv = null;
public anywheresoftware.b4a.phone.Phone _phone = null;
/**
 * Content panel inside the scroll view; all buttons are added to it, and the canvas draws on it.
 */
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttonwyjdz = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttond1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttond2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttond3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttond4 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttond5 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttond6 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttond7 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttonl1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttonr1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttonl10 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttonr10 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttonp1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttonp2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttonp3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttonp4 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttonsave = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttonon = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttonoff = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null;
/**
 * Scroll view that fills the screen and carries the 450 dip content panel.
 */
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv = null;
public b4a.example.dateutils _dateutils = null;
public timel.skzp5.main _main = null;
/**
 * Shared module holding the device's day and hour strings, the outgoing strings, and the send flag
 * used by this screen.
 */
public timel.skzp5.serverservice _serverservice = null;
public timel.skzp5.ch1r_timers _ch1r_timers = null;
public timel.skzp5.ch2r_timers _ch2r_timers = null;
public timel.skzp5.ch1_room _ch1_room = null;
public timel.skzp5.ch3r_timers _ch3r_timers = null;
public timel.skzp5.reg_pogodowy _reg_pogodowy = null;
public timel.skzp5.ch1_mixer _ch1_mixer = null;
public timel.skzp5.palnik_paliwo _palnik_paliwo = null;
public timel.skzp5.palnik_opcje _palnik_opcje = null;
public timel.skzp5.palnik_praca _palnik_praca = null;
public timel.skzp5.rozpalwygas _rozpalwygas = null;
public timel.skzp5.boilerset _boilerset = null;
public timel.skzp5.ch1_mixer2 _ch1_mixer2 = null;
public timel.skzp5.ch1_mode _ch1_mode = null;
public timel.skzp5.charts _charts = null;
public timel.skzp5.co1_menu _co1_menu = null;
public timel.skzp5.dhw_menu _dhw_menu = null;
public timel.skzp5.dhwc_impuls _dhwc_impuls = null;
public timel.skzp5.dhwcirc _dhwcirc = null;
public timel.skzp5.dhwset _dhwset = null;
public timel.skzp5.id_list _id_list = null;
public timel.skzp5.koc_timer _koc_timer = null;
public timel.skzp5.moreinfo _moreinfo = null;
public timel.skzp5.palnik_czuwanie _palnik_czuwanie = null;
public timel.skzp5.palnik_menu _palnik_menu = null;
public timel.skzp5.palnik_mode _palnik_mode = null;
public timel.skzp5.palnik_modulacja _palnik_modulacja = null;
public timel.skzp5.palnik_powietrze _palnik_powietrze = null;
public timel.skzp5.powrot _powrot = null;
public timel.skzp5.prog_czasowy _prog_czasowy = null;
public timel.skzp5.serwer _serwer = null;
public timel.skzp5.setid _setid = null;
public timel.skzp5.setparams _setparams = null;
public timel.skzp5.statemanager _statemanager = null;
public timel.skzp5.wybierzserwer _wybierzserwer = null;
public timel.skzp5.wykresy _wykresy = null;
public timel.skzp5.wykresyopcje _wykresyopcje = null;
public timel.skzp5.httputils2service _httputils2service = null;
/**
 * Looks up the class named "<package>.main" by reflection and calls its initializeProcessGlobals.
 * Any failure is rethrown unchecked, so creation fails instead of continuing with uninitialized
 * globals.
 */
public static void initializeProcessGlobals() {
		try {
		    Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
}
/**
 * Creates the timer object only; _activity_create gives it its event name and interval.
 */
public static String  _process_globals() throws Exception{
_updatetimer = new anywheresoftware.b4a.objects.Timer();
return "";
}
/**
 * Runs on every creation. It recreates all view wrappers and resets the program index, the days
 * string and the cursor, and gives _acthours fresh zeroed rows. Editing state therefore does not
 * carry over to a new instance.
 */
public static String  _globals() throws Exception{
mostCurrent._conv = new anywheresoftware.b4a.agraham.byteconverter.ByteConverter();
mostCurrent._phone = new anywheresoftware.b4a.phone.Phone();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._buttonwyjdz = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._buttond1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._buttond2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._buttond3 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._buttond4 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._buttond5 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._buttond6 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._buttond7 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._buttonl1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._buttonr1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._buttonl10 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._buttonr10 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._buttonp1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._buttonp2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._buttonp3 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._buttonp4 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._buttonsave = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._buttonon = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._buttonoff = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_actprogid = 0;
_actprogid = (int) (0);
_actdays = "";
// Four rows of 48 ints, zero-filled by Java until _fillhoursarr loads the device data.
_acthours = new int[(int) (4)][];
{
int d0 = _acthours.length;
int d1 = (int) (48);
for (int i0 = 0;i0 < d0;i0++) {
_acthours[i0] = new int[d1];
}
}
;
_actcursorpos = 0;
_actcursorpos = (int) (0);
mostCurrent._sv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
// The scroll view's inner height is 450 dip, matching the height of the content panel added below.
mostCurrent._sv.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (450)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._sv.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Width,anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Height);
mostCurrent._panel1.Initialize(mostCurrent.activityBA,"");
// The content panel takes the scroll view's width and a fixed height of 450 dip, starting at the
// top of the scrollable area.
mostCurrent._sv.getPanel().AddView((android.view.View)(mostCurrent._panel1.getObject()),(int) (0),(int) (0),mostCurrent._sv.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (450)));
mostCurrent._sv.setScrollPosition((int) (0));
mostCurrent._phone.SetScreenOrientation(processBA,(int) (0));
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("CYRKULACJA CWU PROGRAM CZASOWY"));
mostCurrent._buttonwyjdz.Initialize(mostCurrent.activityBA,"ButtonWyjdz");
mostCurrent._buttonwyjdz.setText(BA.ObjectToCharSequence("WYJDŹ"));
mostCurrent._buttonsave.Initialize(mostCurrent.activityBA,"ButtonSave");
mostCurrent._buttonsave.setText(BA.ObjectToCharSequence("ZAPISZ"));
mostCurrent._buttond1.Initialize(mostCurrent.activityBA,"ButtonD1");
mostCurrent._buttond1.setText(BA.ObjectToCharSequence("PN"));
mostCurrent._buttond2.Initialize(mostCurrent.activityBA,"ButtonD2");
mostCurrent._buttond2.setText(BA.ObjectToCharSequence("WT"));
mostCurrent._buttond3.Initialize(mostCurrent.activityBA,"ButtonD3");
mostCurrent._buttond3.setText(BA.ObjectToCharSequence("SR"));
mostCurrent._buttond4.Initialize(mostCurrent.activityBA,"ButtonD4");
mostCurrent._buttond4.setText(BA.ObjectToCharSequence("CZ"));
mostCurrent._buttond5.Initialize(mostCurrent.activityBA,"ButtonD5");
mostCurrent._buttond5.setText(BA.ObjectToCharSequence("PT"));
mostCurrent._buttond6.Initialize(mostCurrent.activityBA,"ButtonD6");
mostCurrent._buttond6.setText(BA.ObjectToCharSequence("SO"));
mostCurrent._buttond7.Initialize(mostCurrent.activityBA,"ButtonD7");
mostCurrent._buttond7.setText(BA.ObjectToCharSequence("ND"));
// The canvas draws onto the content panel, so the buttons added later sit on top of the drawn time
// scale and bars.
mostCurrent._cvs.Initialize((android.view.View)(mostCurrent._panel1.getObject()));
 // seven day buttons in equal columns across the screen width
int _daywidth = (int) (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Width/(double)7)-20;
// For a width of 1280, (int)(1280/7.0) is 182, minus 20 gives a button width of 162. The left
// edges are 20, 202, 384, …, 1112, so the last button ends at 1274. Each button is 14% of the
// height tall.
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._buttond1.getObject()),(int) (20),(int) (20),_daywidth,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),mostCurrent.activityBA));
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._buttond2.getObject()),(int) (20+(_daywidth+20)),(int) (20),_daywidth,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),mostCurrent.activityBA));
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._buttond3.getObject()),(int) (20+2*(_daywidth+20)),(int) (20),_daywidth,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),mostCurrent.activityBA));
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._buttond4.getObject()),(int) (20+3*(_daywidth+20)),(int) (20),_daywidth,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),mostCurrent.activityBA));
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._buttond5.getObject()),(int) (20+4*(_daywidth+20)),(int) (20),_daywidth,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),mostCurrent.activityBA));
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._buttond6.getObject()),(int) (20+5*(_daywidth+20)),(int) (20),_daywidth,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),mostCurrent.activityBA));
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._buttond7.getObject()),(int) (20+6*(_daywidth+20)),(int) (20),_daywidth,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),mostCurrent.activityBA));
// A first-time creation starts on program index 0; _globals has already reset it as well.
if (_firsttime==anywheresoftware.b4a.keywords.Common.True) { 
_actprogid = (int) (0);
 };
// Device day flags are used only when the string has at least 28 characters, one per program and
// day. Otherwise all days start off, so the fixed substring indexes used later stay in range.
if (mostCurrent._serverservice._devdata_tim_dhwc_days.length()>27) { 
_actdays = mostCurrent._serverservice._devdata_tim_dhwc_days;
 }else {
_actdays = "0000000000000000000000000000";
 };
mostCurrent._buttonl1.Initialize(mostCurrent.activityBA,"ButtonL1");
mostCurrent._buttonl1.setText(BA.ObjectToCharSequence("<"));
mostCurrent._buttonl10.Initialize(mostCurrent.activityBA,"ButtonL10");
mostCurrent._buttonl10.setText(BA.ObjectToCharSequence("<<"));
mostCurrent._buttonr1.Initialize(mostCurrent.activityBA,"ButtonR1");
mostCurrent._buttonr1.setText(BA.ObjectToCharSequence(">"));
mostCurrent._buttonr10.Initialize(mostCurrent.activityBA,"ButtonR10");
mostCurrent._buttonr10.setText(BA.ObjectToCharSequence(">>"));
mostCurrent._buttonon.Initialize(mostCurrent.activityBA,"ButtonON");
mostCurrent._buttonon.setText(BA.ObjectToCharSequence("ON"));
mostCurrent._buttonon.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (156),(int) (0)));
mostCurrent._buttonoff.Initialize(mostCurrent.activityBA,"ButtonOFF");
mostCurrent._buttonoff.setText(BA.ObjectToCharSequence("OFF"));
mostCurrent._buttonoff.setColor(anywheresoftware.b4a.keywords.Common.Colors.Cyan);
mostCurrent._buttonp1.Initialize(mostCurrent.activityBA,"ButtonP1");
mostCurrent._buttonp1.setText(BA.ObjectToCharSequence("P1"));
mostCurrent._buttonp2.Initialize(mostCurrent.activityBA,"ButtonP2");
mostCurrent._buttonp2.setText(BA.ObjectToCharSequence("P2"));
mostCurrent._buttonp3.Initialize(mostCurrent.activityBA,"ButtonP3");
mostCurrent._buttonp3.setText(BA.ObjectToCharSequence("P3"));
mostCurrent._buttonp4.Initialize(mostCurrent.activityBA,"ButtonP4");
mostCurrent._buttonp4.setText(BA.ObjectToCharSequence("P4"));
// For a height of 720, the row height is about 130.9, so the navigation rows sit at y 261 and 392
// and the save button at y 523.
float _rowheight = (float) (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Height/(double)5.5);
int _buttonwidth = (int) (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Width/(double)8);
 // left edge of the second button column; the others follow in steps of two button widths
int _col = (int) (20+_buttonwidth+_buttonwidth/(double)3);
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._buttonl1.getObject()),(int) (20),(int) (_rowheight*2),_buttonwidth,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),mostCurrent.activityBA));
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._buttonl10.getObject()),(int) (20),(int) (_rowheight*3),_buttonwidth,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),mostCurrent.activityBA));
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._buttonr1.getObject()),_col,(int) (_rowheight*2),_buttonwidth,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),mostCurrent.activityBA));
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._buttonr10.getObject()),_col,(int) (_rowheight*3),_buttonwidth,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),mostCurrent.activityBA));
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._buttonon.getObject()),_col+2*_buttonwidth,(int) (_rowheight*2),_buttonwidth,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),mostCurrent.activityBA));
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._buttonoff.getObject()),_col+2*_buttonwidth,(int) (_rowheight*3),_buttonwidth,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),mostCurrent.activityBA));
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._buttonp1.getObject()),_col+4*_buttonwidth,(int) (_rowheight*2),_buttonwidth,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),mostCurrent.activityBA));
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._buttonp3.getObject()),_col+4*_buttonwidth,(int) (_rowheight*3),_buttonwidth,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),mostCurrent.activityBA));
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._buttonsave.getObject()),_col+4*_buttonwidth,(int) (_rowheight*4),(int) (2*_buttonwidth+_buttonwidth/(double)3),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (17),mostCurrent.activityBA));
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._buttonp2.getObject()),(int) (_col+4*_buttonwidth+_buttonwidth+_buttonwidth/(double)3),(int) (_rowheight*2),_buttonwidth,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),mostCurrent.activityBA));
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._buttonp4.getObject()),(int) (_col+4*_buttonwidth+_buttonwidth+_buttonwidth/(double)3),(int) (_rowheight*3),_buttonwidth,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),mostCurrent.activityBA));
// The slot array must be filled before _drawrect reads it, and the program and day buttons are
// coloured after the layout so that their colours match the loaded data.
_fillhoursarr();
_drawrect();
_drawprogrambuttons();
_drawdaysbuttons();
// The event name "UpdateTimer" routes ticks to _updatetimer_tick every 500 ms.
_updatetimer.Initialize(processBA,"UpdateTimer",(long) (500));
_updatetimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Decodes the 48-character hex string into _acthours: bit k of character i sets program k's slot
 * i. For example, '5' (binary 0101) turns on programs 0 and 2 for that slot. A string shorter than
 * 48 characters is replaced by all zeros, and a non-hex character makes ParseInt throw.
 */
public static String  _fillhoursarr() throws Exception{
String _shh = "";
int _i = 0;
byte _byte = 0;
_shh = "";
if (mostCurrent._serverservice._devdata_tim_dhwc_hours.length()>47) { 
_shh = mostCurrent._serverservice._devdata_tim_dhwc_hours;
 }else {
_shh = "000000000000000000000000000000000000000000000000";
 };
 // each hex digit holds one bit per program for a half-hour slot
{
final int step16 = 1;
final int limit16 = (int) (47);
_i = (int) (0) ;
for (;_i <= limit16 ;_i = _i + step16 ) {
_byte = 0;
_byte = (byte) (anywheresoftware.b4a.keywords.Common.Bit.ParseInt(_shh.substring(_i,(int) (_i+1)),(int) (16)));
// Each test masks a single bit, so the four programs are decoded independently from the same
// digit.
if (anywheresoftware.b4a.keywords.Common.Bit.And(_byte,(int) (1))==1) { 
_acthours[(int) (0)][_i] = (int) (1);
 }else {
_acthours[(int) (0)][_i] = (int) (0);
 };
if (anywheresoftware.b4a.keywords.Common.Bit.And(_byte,(int) (2))==2) { 
_acthours[(int) (1)][_i] = (int) (1);
 }else {
_acthours[(int) (1)][_i] = (int) (0);
 };
if (anywheresoftware.b4a.keywords.Common.Bit.And(_byte,(int) (4))==4) { 
_acthours[(int) (2)][_i] = (int) (1);
 }else {
_acthours[(int) (2)][_i] = (int) (0);
 };
if (anywheresoftware.b4a.keywords.Common.Bit.And(_byte,(int) (8))==8) { 
_acthours[(int) (3)][_i] = (int) (1);
 }else {
_acthours[(int) (3)][_i] = (int) (0);
 };
 }
};
return "";
}
/**
 * Draws the time axis at a height of H/3.7, one tick per slot boundary labelled every three hours,
 * then one bar per slot of the selected program. Bars are orange when on and cyan when off,
 * matching the ON and OFF buttons. The cursor slot is taller and gets an extra marker.
 */
public static String  _drawrect() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rect1 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rect2 = null;
float _slotwidth = 0f;
float _yy = 0f;
float _i = 0f;
int _tick = 0;
float _x = 0f;
float _y = 0f;
float _tx = 0f;
int _slot = 0;
int _val = 0;
_rect1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_rect2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
mostCurrent._cvs.DrawColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// For a width of 1280 the slot width is 1260/48 = 26.25, so the 49 tick positions run from x 10 to
// 1270, leaving 10 px at each edge.
_slotwidth = (float) ((anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Width-20)/(double)48);
_yy = (float) (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Height/(double)3.7);
mostCurrent._cvs.DrawLine((float) (10),_yy,(float) (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Width-10),_yy,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
 // time scale: one tick per half hour, labelled every three hours
_tick = 1;
for (_i = 0f;_i <= 48 ;_i = _i + 1) {
_x = (float) (10+_i*_slotwidth);
// _tick starts at 1, so even values of _i (whole hours) get the taller tick of H/23 and odd values
// (half hours) the shorter tick of H/30.
if (_tick%2==0) { 
_y = (float) (_yy-anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Height/(double)30);
 }else {
_y = (float) (_yy-anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Height/(double)23);
 };
_tx = (float) (_x-10);
// The first label is pinned to x 0 and the last is moved 50 px left, so that "0" and "24" stay on
// screen; the other labels start 10 px left of their tick.
if (_i==0) { 
_tx = 0f;};
if (_i==48) { 
_tx = (float) (_x-50);};
// Every sixth slot boundary gets the label _i/2, which gives 0, 3, 6 … 24 hours.
if (_i%6==0) { 
mostCurrent._cvs.DrawText(mostCurrent.activityBA,BA.NumberToString(_i/(double)2),_tx,(float) (_yy-anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Height/(double)17),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD,(float) (18),anywheresoftware.b4a.keywords.Common.Colors.Gray,BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
 };
mostCurrent._cvs.DrawLine(_x,_yy,_x,_y,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
_tick = _tick + 1;
 }
// Bars are drawn upward from 3 px above the axis line.
_y = (float) (_yy-3);
 // one bar per half-hour slot; the slot under the cursor also gets a marker below the axis
{
final int step116 = 1;
final int limit116 = (int) (47);
_slot = (int) (0) ;
for (;_slot <= limit116 ;_slot = _slot + step116 ) {
_x = (float) (10+_slot*_slotwidth);
_val = _acthours[_actprogid][_slot];
// The cursor slot gets a bar of height H/20 instead of H/32, plus a second rectangle placed at y +
// 10 and y + H/25 below the axis in the same on/off colour.
if (_slot==_actcursorpos) { 
_rect1.Initialize((int) (_x+5),(int) (_y),(int) (_x+_slotwidth-5),(int) (_y-anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Height/(double)20));
_rect2.Initialize((int) (_x+5),(int) (_y+anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Height/(double)25),(int) (_x+_slotwidth-4),(int) (_y+10));
if (_val==1) { 
mostCurrent._cvs.DrawRect((android.graphics.Rect)(_rect2.getObject()),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (156),(int) (0)),anywheresoftware.b4a.keywords.Common.True,(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));}
else { 
mostCurrent._cvs.DrawRect((android.graphics.Rect)(_rect2.getObject()),anywheresoftware.b4a.keywords.Common.Colors.Cyan,anywheresoftware.b4a.keywords.Common.True,(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));};
 }else {
_rect1.Initialize((int) (_x+5),(int) (_y),(int) (_x+_slotwidth-5),(int) (_y-anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Height/(double)32));
 };
if (_val==1) { 
mostCurrent._cvs.DrawRect((android.graphics.Rect)(_rect1.getObject()),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (156),(int) (0)),anywheresoftware.b4a.keywords.Common.True,(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));}
else { 
mostCurrent._cvs.DrawRect((android.graphics.Rect)(_rect1.getObject()),anywheresoftware.b4a.keywords.Common.Colors.Cyan,anywheresoftware.b4a.keywords.Common.True,(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));};
mostCurrent._panel1.Invalidate();
 }
};
return "";
}
/**
 * Exactly one program button is red, the one at _actprogid, because the value is always 0 to 3;
 * the others are grey.
 */
public static String  _drawprogrambuttons() throws Exception{
if (_actprogid==0) { 
mostCurrent._buttonp1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Red);}
else {
mostCurrent._buttonp1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);};
if (_actprogid==1) { 
mostCurrent._buttonp2.setColor(anywheresoftware.b4a.keywords.Common.Colors.Red);}
else {
mostCurrent._buttonp2.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);};
if (_actprogid==2) { 
mostCurrent._buttonp3.setColor(anywheresoftware.b4a.keywords.Common.Colors.Red);}
else {
mostCurrent._buttonp3.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);};
if (_actprogid==3) { 
mostCurrent._buttonp4.setColor(anywheresoftware.b4a.keywords.Common.Colors.Red);}
else {
mostCurrent._buttonp4.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);};
return "";
}
/**
 * Colours the seven day buttons from the block of _actdays that belongs to the selected program:
 * indexes 0–6, 7–13, 14–20 or 21–27. A '1' gives red and anything else grey, and _actdays must
 * hold at least 28 characters.
 */
public static String  _drawdaysbuttons() throws Exception{
if (_actprogid==0) { 
if (_actdays.substring((int) (0),(int) (1)).contains("1")) { 
mostCurrent._buttond1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Red);}
else {
mostCurrent._buttond1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);};
if (_actdays.substring((int) (1),(int) (2)).contains("1")) { 
mostCurrent._buttond2.setColor(anywheresoftware.b4a.keywords.Common.Colors.Red);}
else {
mostCurrent._buttond2.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);};
if (_actdays.substring((int) (2),(int) (3)).contains("1")) { 
mostCurrent._buttond3.setColor(anywheresoftware.b4a.keywords.Common.Colors.Red);}
else {
mostCurrent._buttond3.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);};
if (_actdays.substring((int) (3),(int) (4)).contains("1")) { 
mostCurrent._buttond4.setColor(anywheresoftware.b4a.keywords.Common.Colors.Red);}
else {
mostCurrent._buttond4.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);};
if (_actdays.substring((int) (4),(int) (5)).contains("1")) { 
mostCurrent._buttond5.setColor(anywheresoftware.b4a.keywords.Common.Colors.Red);}
else {
mostCurrent._buttond5.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);};
if (_actdays.substring((int) (5),(int) (6)).contains("1")) { 
mostCurrent._buttond6.setColor(anywheresoftware.b4a.keywords.Common.Colors.Red);}
else {
mostCurrent._buttond6.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);};
if (_actdays.substring((int) (6),(int) (7)).contains("1")) { 
mostCurrent._buttond7.setColor(anywheresoftware.b4a.keywords.Common.Colors.Red);}
else {
mostCurrent._buttond7.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);};
 };
if (_actprogid==1) { 
if (_actdays.substring((int) (7),(int) (8)).contains("1")) { 
mostCurrent._buttond1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Red);}
else {
mostCurrent._buttond1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);};
if (_actdays.substring((int) (8),(int) (9)).contains("1")) { 
mostCurrent._buttond2.setColor(anywheresoftware.b4a.keywords.Common.Colors.Red);}
else {
mostCurrent._buttond2.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);};
if (_actdays.substring((int) (9),(int) (10)).contains("1")) { 
mostCurrent._buttond3.setColor(anywheresoftware.b4a.keywords.Common.Colors.Red);}
else {
mostCurrent._buttond3.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);};
if (_actdays.substring((int) (10),(int) (11)).contains("1")) { 
mostCurrent._buttond4.setColor(anywheresoftware.b4a.keywords.Common.Colors.Red);}
else {
mostCurrent._buttond4.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);};
if (_actdays.substring((int) (11),(int) (12)).contains("1")) { 
mostCurrent._buttond5.setColor(anywheresoftware.b4a.keywords.Common.Colors.Red);}
else {
mostCurrent._buttond5.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);};
if (_actdays.substring((int) (12),(int) (13)).contains("1")) { 
mostCurrent._buttond6.setColor(anywheresoftware.b4a.keywords.Common.Colors.Red);}
else {
mostCurrent._buttond6.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);};
if (_actdays.substring((int) (13),(int) (14)).contains("1")) { 
mostCurrent._buttond7.setColor(anywheresoftware.b4a.keywords.Common.Colors.Red);}
else {
mostCurrent._buttond7.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);};
 };
if (_actprogid==2) { 
if (_actdays.substring((int) (14),(int) (15)).contains("1")) { 
mostCurrent._buttond1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Red);}
else {
mostCurrent._buttond1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);};
if (_actdays.substring((int) (15),(int) (16)).contains("1")) { 
mostCurrent._buttond2.setColor(anywheresoftware.b4a.keywords.Common.Colors.Red);}
else {
mostCurrent._buttond2.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);};
if (_actdays.substring((int) (16),(int) (17)).contains("1")) { 
mostCurrent._buttond3.setColor(anywheresoftware.b4a.keywords.Common.Colors.Red);}
else {
mostCurrent._buttond3.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);};
if (_actdays.substring((int) (17),(int) (18)).contains("1")) { 
mostCurrent._buttond4.setColor(anywheresoftware.b4a.keywords.Common.Colors.Red);}
else {
mostCurrent._buttond4.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);};
if (_actdays.substring((int) (18),(int) (19)).contains("1")) { 
mostCurrent._buttond5.setColor(anywheresoftware.b4a.keywords.Common.Colors.Red);}
else {
mostCurrent._buttond5.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);};
if (_actdays.substring((int) (19),(int) (20)).contains("1")) { 
mostCurrent._buttond6.setColor(anywheresoftware.b4a.keywords.Common.Colors.Red);}
else {
mostCurrent._buttond6.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);};
if (_actdays.substring((int) (20),(int) (21)).contains("1")) { 
mostCurrent._buttond7.setColor(anywheresoftware.b4a.keywords.Common.Colors.Red);}
else {
mostCurrent._buttond7.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);};
 };
if (_actprogid==3) { 
if (_actdays.substring((int) (21),(int) (22)).contains("1")) { 
mostCurrent._buttond1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Red);}
else {
mostCurrent._buttond1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);};
if (_actdays.substring((int) (22),(int) (23)).contains("1")) { 
mostCurrent._buttond2.setColor(anywheresoftware.b4a.keywords.Common.Colors.Red);}
else {
mostCurrent._buttond2.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);};
if (_actdays.substring((int) (23),(int) (24)).contains("1")) { 
mostCurrent._buttond3.setColor(anywheresoftware.b4a.keywords.Common.Colors.Red);}
else {
mostCurrent._buttond3.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);};
if (_actdays.substring((int) (24),(int) (25)).contains("1")) { 
mostCurrent._buttond4.setColor(anywheresoftware.b4a.keywords.Common.Colors.Red);}
else {
mostCurrent._buttond4.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);};
if (_actdays.substring((int) (25),(int) (26)).contains("1")) { 
mostCurrent._buttond5.setColor(anywheresoftware.b4a.keywords.Common.Colors.Red);}
else {
mostCurrent._buttond5.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);};
if (_actdays.substring((int) (26),(int) (27)).contains("1")) { 
mostCurrent._buttond6.setColor(anywheresoftware.b4a.keywords.Common.Colors.Red);}
else {
mostCurrent._buttond6.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);};
if (_actdays.substring((int) (27),(int) (28)).contains("1")) { 
mostCurrent._buttond7.setColor(anywheresoftware.b4a.keywords.Common.Colors.Red);}
else {
mostCurrent._buttond7.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);};
 };
return "";
}
/**
 * Resuming turns the timer back on so the save button's colour starts updating again.
 */
public static String  _activity_resume() throws Exception{
_updatetimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Clears the cursor slot and moves the cursor right, so repeated presses clear consecutive slots.
 * At slot 47 the cursor stays put, and further presses keep clearing slot 47.
 */
public static String  _buttonoff_click() throws Exception{
_acthours[_actprogid][_actcursorpos] = (int) (0);
if (_actcursorpos<47) { 
_actcursorpos = (int) (_actcursorpos+1);};
_drawrect();
return "";
}
/**
 * Sets the cursor slot on for the selected program and moves the cursor right in the same way as
 * OFF, stopping at 47.
 */
public static String  _buttonon_click() throws Exception{
_acthours[_actprogid][_actcursorpos] = (int) (1);
if (_actcursorpos<47) { 
_actcursorpos = (int) (_actcursorpos+1);};
_drawrect();
return "";
}
/**
 * Moves the cursor one slot left and stops at 0.
 */
public static String  _buttonl1_click() throws Exception{
if (_actcursorpos>0) { 
_actcursorpos = (int) (_actcursorpos-1);};
_drawrect();
return "";
}
/**
 * Moves the cursor one slot right and stops at 47.
 */
public static String  _buttonr1_click() throws Exception{
if (_actcursorpos<47) { 
_actcursorpos = (int) (_actcursorpos+1);};
_drawrect();
return "";
}
/**
 * Jumps ten slots left only when a full jump fits; at slot 7, for example, the cursor stays at 7
 * instead of moving to 0.
 */
public static String  _buttonl10_click() throws Exception{
if (_actcursorpos>=10) { 
_actcursorpos = (int) (_actcursorpos-10);};
_drawrect();
return "";
}
/**
 * Jumps ten slots right only up to slot 37, so the result is at most 47; at 40 the cursor stays at
 * 40.
 */
public static String  _buttonr10_click() throws Exception{
if (_actcursorpos<=37) { 
_actcursorpos = (int) (_actcursorpos+10);};
_drawrect();
return "";
}
/**
 * Switching program keeps the cursor position and repaints the program buttons, the day buttons
 * and the bars for the newly selected row.
 */
public static String  _buttonp1_click() throws Exception{
_actprogid = (int) (0);
_drawprogrambuttons();
_drawdaysbuttons();
_drawrect();
return "";
}
public static String  _buttonp2_click() throws Exception{
_actprogid = (int) (1);
_drawprogrambuttons();
_drawdaysbuttons();
_drawrect();
return "";
}
public static String  _buttonp3_click() throws Exception{
_actprogid = (int) (2);
_drawprogrambuttons();
_drawdaysbuttons();
_drawrect();
return "";
}
public static String  _buttonp4_click() throws Exception{
_actprogid = (int) (3);
_drawprogrambuttons();
_drawdaysbuttons();
_drawrect();
return "";
}
/**
 * Flips the day flag at index 7 × program + 0 by rebuilding the string around that one character,
 * so the length stays 28. For program index 3 the prefix is indexes 0–20 and the rest starts at
 * 22.
 */
public static String  _buttond1_click() throws Exception{
if (_actprogid==0) { 
if (_actdays.substring((int) (0),(int) (1)).contains("1")) { 
_actdays = "0"+_actdays.substring((int) (1));}
else {
_actdays = "1"+_actdays.substring((int) (1));};
 };
if (_actprogid==1) { 
if (_actdays.substring((int) (7),(int) (8)).contains("1")) { 
_actdays = _actdays.substring((int) (0),(int) (7))+"0"+_actdays.substring((int) (8));}
else {
_actdays = _actdays.substring((int) (0),(int) (7))+"1"+_actdays.substring((int) (8));};
 };
if (_actprogid==2) { 
if (_actdays.substring((int) (14),(int) (15)).contains("1")) { 
_actdays = _actdays.substring((int) (0),(int) (14))+"0"+_actdays.substring((int) (15));}
else {
_actdays = _actdays.substring((int) (0),(int) (14))+"1"+_actdays.substring((int) (15));};
 };
if (_actprogid==3) { 
if (_actdays.substring((int) (21),(int) (22)).contains("1")) { 
_actdays = _actdays.substring((int) (0),(int) (21))+"0"+_actdays.substring((int) (22));}
else {
_actdays = _actdays.substring((int) (0),(int) (21))+"1"+_actdays.substring((int) (22));};
 };
_drawdaysbuttons();
return "";
}
/**
 * Flips the second day flag at index 7 × program + 1, which is 1, 8, 15 or 22, and then recolours
 * the day buttons.
 */
public static String  _buttond2_click() throws Exception{
if (_actprogid==0) { 
if (_actdays.substring((int) (1),(int) (2)).contains("1")) { 
_actdays = _actdays.substring((int) (0),(int) (1))+"0"+_actdays.substring((int) (2));}
else {
_actdays = _actdays.substring((int) (0),(int) (1))+"1"+_actdays.substring((int) (2));};
 };
if (_actprogid==1) { 
if (_actdays.substring((int) (8),(int) (9)).contains("1")) { 
_actdays = _actdays.substring((int) (0),(int) (8))+"0"+_actdays.substring((int) (9));}
else {
_actdays = _actdays.substring((int) (0),(int) (8))+"1"+_actdays.substring((int) (9));};
 };
if (_actprogid==2) { 
if (_actdays.substring((int) (15),(int) (16)).contains("1")) { 
_actdays = _actdays.substring((int) (0),(int) (15))+"0"+_actdays.substring((int) (16));}
else {
_actdays = _actdays.substring((int) (0),(int) (15))+"1"+_actdays.substring((int) (16));};
 };
if (_actprogid==3) { 
if (_actdays.substring((int) (22),(int) (23)).contains("1")) { 
_actdays = _actdays.substring((int) (0),(int) (22))+"0"+_actdays.substring((int) (23));}
else {
_actdays = _actdays.substring((int) (0),(int) (22))+"1"+_actdays.substring((int) (23));};
 };
_drawdaysbuttons();
return "";
}
/**
 * Flips the third day flag at index 7 × program + 2, which is 2, 9, 16 or 23.
 */
public static String  _buttond3_click() throws Exception{
if (_actprogid==0) { 
if (_actdays.substring((int) (2),(int) (3)).contains("1")) { 
_actdays = _actdays.substring((int) (0),(int) (2))+"0"+_actdays.substring((int) (3));}
else {
_actdays = _actdays.substring((int) (0),(int) (2))+"1"+_actdays.substring((int) (3));};
 };
if (_actprogid==1) { 
if (_actdays.substring((int) (9),(int) (10)).contains("1")) { 
_actdays = _actdays.substring((int) (0),(int) (9))+"0"+_actdays.substring((int) (10));}
else {
_actdays = _actdays.substring((int) (0),(int) (9))+"1"+_actdays.substring((int) (10));};
 };
if (_actprogid==2) { 
if (_actdays.substring((int) (16),(int) (17)).contains("1")) { 
_actdays = _actdays.substring((int) (0),(int) (16))+"0"+_actdays.substring((int) (17));}
else {
_actdays = _actdays.substring((int) (0),(int) (16))+"1"+_actdays.substring((int) (17));};
 };
if (_actprogid==3) { 
if (_actdays.substring((int) (23),(int) (24)).contains("1")) { 
_actdays = _actdays.substring((int) (0),(int) (23))+"0"+_actdays.substring((int) (24));}
else {
_actdays = _actdays.substring((int) (0),(int) (23))+"1"+_actdays.substring((int) (24));};
 };
_drawdaysbuttons();
return "";
}
/**
 * Flips the fourth day flag at index 7 × program + 3, which is 3, 10, 17 or 24.
 */
public static String  _buttond4_click() throws Exception{
if (_actprogid==0) { 
if (_actdays.substring((int) (3),(int) (4)).contains("1")) { 
_actdays = _actdays.substring((int) (0),(int) (3))+"0"+_actdays.substring((int) (4));}
else {
_actdays = _actdays.substring((int) (0),(int) (3))+"1"+_actdays.substring((int) (4));};
 };
if (_actprogid==1) { 
if (_actdays.substring((int) (10),(int) (11)).contains("1")) { 
_actdays = _actdays.substring((int) (0),(int) (10))+"0"+_actdays.substring((int) (11));}
else {
_actdays = _actdays.substring((int) (0),(int) (10))+"1"+_actdays.substring((int) (11));};
 };
if (_actprogid==2) { 
if (_actdays.substring((int) (17),(int) (18)).contains("1")) { 
_actdays = _actdays.substring((int) (0),(int) (17))+"0"+_actdays.substring((int) (18));}
else {
_actdays = _actdays.substring((int) (0),(int) (17))+"1"+_actdays.substring((int) (18));};
 };
if (_actprogid==3) { 
if (_actdays.substring((int) (24),(int) (25)).contains("1")) { 
_actdays = _actdays.substring((int) (0),(int) (24))+"0"+_actdays.substring((int) (25));}
else {
_actdays = _actdays.substring((int) (0),(int) (24))+"1"+_actdays.substring((int) (25));};
 };
_drawdaysbuttons();
return "";
}
/**
 * Flips the fifth day flag at index 7 × program + 4, which is 4, 11, 18 or 25.
 */
public static String  _buttond5_click() throws Exception{
if (_actprogid==0) { 
if (_actdays.substring((int) (4),(int) (5)).contains("1")) { 
_actdays = _actdays.substring((int) (0),(int) (4))+"0"+_actdays.substring((int) (5));}
else {
_actdays = _actdays.substring((int) (0),(int) (4))+"1"+_actdays.substring((int) (5));};
 };
if (_actprogid==1) { 
if (_actdays.substring((int) (11),(int) (12)).contains("1")) { 
_actdays = _actdays.substring((int) (0),(int) (11))+"0"+_actdays.substring((int) (12));}
else {
_actdays = _actdays.substring((int) (0),(int) (11))+"1"+_actdays.substring((int) (12));};
 };
if (_actprogid==2) { 
if (_actdays.substring((int) (18),(int) (19)).contains("1")) { 
_actdays = _actdays.substring((int) (0),(int) (18))+"0"+_actdays.substring((int) (19));}
else {
_actdays = _actdays.substring((int) (0),(int) (18))+"1"+_actdays.substring((int) (19));};
 };
if (_actprogid==3) { 
if (_actdays.substring((int) (25),(int) (26)).contains("1")) { 
_actdays = _actdays.substring((int) (0),(int) (25))+"0"+_actdays.substring((int) (26));}
else {
_actdays = _actdays.substring((int) (0),(int) (25))+"1"+_actdays.substring((int) (26));};
 };
_drawdaysbuttons();
return "";
}
/**
 * Flips the sixth day flag at index 7 × program + 5, which is 5, 12, 19 or 26.
 */
public static String  _buttond6_click() throws Exception{
if (_actprogid==0) { 
if (_actdays.substring((int) (5),(int) (6)).contains("1")) { 
_actdays = _actdays.substring((int) (0),(int) (5))+"0"+_actdays.substring((int) (6));}
else {
_actdays = _actdays.substring((int) (0),(int) (5))+"1"+_actdays.substring((int) (6));};
 };
if (_actprogid==1) { 
if (_actdays.substring((int) (12),(int) (13)).contains("1")) { 
_actdays = _actdays.substring((int) (0),(int) (12))+"0"+_actdays.substring((int) (13));}
else {
_actdays = _actdays.substring((int) (0),(int) (12))+"1"+_actdays.substring((int) (13));};
 };
if (_actprogid==2) { 
if (_actdays.substring((int) (19),(int) (20)).contains("1")) { 
_actdays = _actdays.substring((int) (0),(int) (19))+"0"+_actdays.substring((int) (20));}
else {
_actdays = _actdays.substring((int) (0),(int) (19))+"1"+_actdays.substring((int) (20));};
 };
if (_actprogid==3) { 
if (_actdays.substring((int) (26),(int) (27)).contains("1")) { 
_actdays = _actdays.substring((int) (0),(int) (26))+"0"+_actdays.substring((int) (27));}
else {
_actdays = _actdays.substring((int) (0),(int) (26))+"1"+_actdays.substring((int) (27));};
 };
_drawdaysbuttons();
return "";
}
/**
 * Flips the seventh day flag at index 7 × program + 6, which is 6, 13, 20 or 27.
 */
public static String  _buttond7_click() throws Exception{
if (_actprogid==0) { 
if (_actdays.substring((int) (6),(int) (7)).contains("1")) { 
_actdays = _actdays.substring((int) (0),(int) (6))+"0"+_actdays.substring((int) (7));}
else {
_actdays = _actdays.substring((int) (0),(int) (6))+"1"+_actdays.substring((int) (7));};
 };
if (_actprogid==1) { 
if (_actdays.substring((int) (13),(int) (14)).contains("1")) { 
_actdays = _actdays.substring((int) (0),(int) (13))+"0"+_actdays.substring((int) (14));}
else {
_actdays = _actdays.substring((int) (0),(int) (13))+"1"+_actdays.substring((int) (14));};
 };
if (_actprogid==2) { 
if (_actdays.substring((int) (20),(int) (21)).contains("1")) { 
_actdays = _actdays.substring((int) (0),(int) (20))+"0"+_actdays.substring((int) (21));}
else {
_actdays = _actdays.substring((int) (0),(int) (20))+"1"+_actdays.substring((int) (21));};
 };
if (_actprogid==3) { 
if (_actdays.substring((int) (27),(int) (28)).contains("1")) { 
_actdays = _actdays.substring((int) (0),(int) (27))+"0"+_actdays.substring((int) (28));}
else {
_actdays = _actdays.substring((int) (0),(int) (27))+"1"+_actdays.substring((int) (28));};
 };
_drawdaysbuttons();
return "";
}
/**
 * Copies the days string and the packed hours into serverservice before raising the send flag, so
 * whatever acts on the flag finds both strings already filled. Nothing is sent from this method
 * itself.
 */
public static String  _buttonsave_click() throws Exception{
mostCurrent._serverservice._datatosend_dhwc_programsd = _actdays;
_hoursarrtostr();
mostCurrent._serverservice._senddata_dhwc_programs = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * The inverse of _fillhoursarr. Program k adds 2^k to slot i's digit, so a slot with programs 0
 * and 3 on gives 1 + 8 = 9, written as '9', and all four give 15, written as 'f'. The result is 48
 * lowercase hex characters stored in serverservice.
 */
public static String  _hoursarrtostr() throws Exception{
char[] _tab = null;
int _i = 0;
byte _byte = 0;
_tab = new char[(int) (48)];
 // pack the four programs of each half-hour slot into one hex digit
{
final int step154 = 1;
final int limit154 = (int) (47);
_i = (int) (0) ;
for (;_i <= limit154 ;_i = _i + step154 ) {
_byte = 0;
_byte = (byte) (0);
if (_acthours[(int) (0)][_i]==1) { 
_byte = (byte) (_byte+1);};
if (_acthours[(int) (1)][_i]==1) { 
_byte = (byte) (_byte+2);};
if (_acthours[(int) (2)][_i]==1) { 
_byte = (byte) (_byte+4);};
if (_acthours[(int) (3)][_i]==1) { 
_byte = (byte) (_byte+8);};
_tab[_i] = _shortinttohex(_byte);
 }
};
mostCurrent._serverservice._datatosend_dhwc_programsh = anywheresoftware.b4a.keywords.Common.CharsToString(_tab,(int) (0),_tab.length);
return "";
}
/**
 * Maps 0–15 to '0'–'9' and 'a'–'f'; any other value returns '\0'. Its only caller passes sums of
 * 1, 2, 4 and 8, which stay within 0–15.
 */
public static char  _shortinttohex(byte _bb) throws Exception{
char _r = '\0';
_r = '\0';
if (_bb==0) { 
_r = BA.ObjectToChar("0");};
if (_bb==1) { 
_r = BA.ObjectToChar("1");};
if (_bb==2) { 
_r = BA.ObjectToChar("2");};
if (_bb==3) { 
_r = BA.ObjectToChar("3");};
if (_bb==4) { 
_r = BA.ObjectToChar("4");};
if (_bb==5) { 
_r = BA.ObjectToChar("5");};
if (_bb==6) { 
_r = BA.ObjectToChar("6");};
if (_bb==7) { 
_r = BA.ObjectToChar("7");};
if (_bb==8) { 
_r = BA.ObjectToChar("8");};
if (_bb==9) { 
_r = BA.ObjectToChar("9");};
if (_bb==10) { 
_r = BA.ObjectToChar("a");};
if (_bb==11) { 
_r = BA.ObjectToChar("b");};
if (_bb==12) { 
_r = BA.ObjectToChar("c");};
if (_bb==13) { 
_r = BA.ObjectToChar("d");};
if (_bb==14) { 
_r = BA.ObjectToChar("e");};
if (_bb==15) { 
_r = BA.ObjectToChar("f");};
return _r;
}
/**
 * Closes the screen; any unsaved edits remain only in the static fields, which _globals resets on
 * the next creation.
 */
public static String  _buttonwyjdz_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Repacks the slots on every tick, so the outgoing hours string tracks the edits even before save
 * is pressed. The save text turns red when either contains test fails and black when both pass.
 * Undoing an edit therefore turns the text black again within 500 ms.
 */
public static String  _updatetimer_tick() throws Exception{
_hoursarrtostr();
 // highlight the save button while the edited program differs from the device data
if (_actdays.contains(mostCurrent._serverservice._devdata_tim_dhwc_days)==anywheresoftware.b4a.keywords.Common.False || mostCurrent._serverservice._datatosend_dhwc_programsh.contains(mostCurrent._serverservice._devdata_tim_dhwc_hours)==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._buttonsave.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 }else {
mostCurrent._buttonsave.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 };
return "";
}
}
