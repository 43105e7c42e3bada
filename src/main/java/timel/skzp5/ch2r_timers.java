/*
 * An Android activity for editing a weekly on/off schedule made of four programs, P1 to P4, each
 * with its own seven-day selection and 48 half-hour slots, with the slots drawn as a bar scale on
 * a canvas. The lifecycle methods at the top create the runtime objects and wait for the first
 * measured layout. They then run _globals and raise activity_create, which builds the buttons and
 * loads device data read through _serverservice into the static state _actdays, _acthours,
 * _actprogid and _actcursorpos. Click handlers edit that state and redraw it, and the save button
 * copies two encoded strings into _serverservice fields and sets a send flag. A 500 ms timer
 * re-encodes the slots and colours the save label red unless the local strings contain the device
 * strings.
 */
package timel.skzp5;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.Timer;

import java.lang.ref.WeakReference;

/**
 * Mixes per-instance lifecycle plumbing with static schedule state. The static fields outlive any
 * one instance, so a recreated activity starts from the values the previous one left until
 * _globals reassigns them during its own creation.
 */
public class ch2r_timers extends Activity implements B4AActivity{
	/**
	 * The instance that most recently ran onCreate or onResume. onPause sets it to null unless
	 * dontPause is set. The static handlers further down reach every view through it, so they
	 * depend on it being non-null.
	 */
	public static ch2r_timers mostCurrent;
	/**
	 * Cleared at each onCreate and set by WaitForLayout once the layout has a non-zero width, so
	 * afterFirstLayout is reached once per created instance even though WaitForLayout may be
	 * posted many times.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create event in this process has been raised, and is
	 * passed to that event as its first-time argument. After that every later instance sees false.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created by the first onCreate in the process and reused by every later instance. Its being
	 * non-null is what sends onCreate into the branch that finishes a stale previous instance
	 * instead of building a new one.
	 */
	public static BA processBA;
    /**
     * Per-instance and null until afterFirstLayout builds it. onResume relies on that null to skip
     * posting a resume while creation is still waiting for layout.
     */
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it
     * if it is still alive and is not the new instance, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but neither marks the activity paused nor
     * clears mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Null until _process_globals assigns a new Timer. _activity_create initializes it under the
     * event name UpdateTimer with a 500 ms interval, matching _updatetimer_tick, and
     * _activity_resume enables it again.
     */
    public static Timer _updatetimer = null;

	/**
	 * Runs before any layout exists, so it only prepares the shared processBA and a root layout.
	 * It then defers the real creation to afterFirstLayout through WaitForLayout.
	 */
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// First creation in the process: builds processBA with no layout and loads the event subs
		// from this class. It also records the display density, so later dip conversions use this
		// device's scale.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "timel.skzp5", "timel.skzp5.ch2r_timers");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// Recreation: a previous instance may still be alive because it paused without
			// finishing. It is finished here so only one instance of this activity remains.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (ch2r_timers).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout has raised the create and resume
        // events.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Drops the weak reference to the previous instance's activity-level object. Until
        // afterFirstLayout stores the new one, nothing resolves to a view context that may already
        // be gone.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset before posting, so the WaitForLayout run below is not short-circuited by the flag
		// left from an earlier instance.
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();
		// The first layout check is posted 5 ms later, and only when startFromActivity returns
		// true.
		if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls the root layout every 5 ms until it has been measured. It then hands control to
	 * afterFirstLayout exactly once, or gives up silently if the activity was paused and
	 * mostCurrent cleared.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the layout has not been measured yet, so the check is posted
			// again rather than building views against a zero-sized screen.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the layout parameters to the measured size before views are added, so the sizes
			// read during creation match what was measured here.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Performs the deferred creation: builds the activity-level object, runs the globals, raises
	 * activity_create and then activity_resume. The order matters because activity_create uses the
	 * wrappers and arrays that _globals allocates.
	 */
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while the layout check was pending. In that
        // case this instance does no creation work.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "timel.skzp5", "timel.skzp5.ch2r_timers");
        
        // Published as a weak reference so shared code can reach the current activity's object
        // without keeping the activity alive after it is destroyed.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter so views created by this instance are numbered from the start
        // again.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Shell mode takes an extra path that raises SHELL on the first creation and a CREATE
        // event carrying this instance's objects. It then reinitializes the activity wrapper
        // against them.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "timel.skzp5.ch2r_timers", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals first, then per-activity globals. _globals must finish before
        // activity_create, which calls Initialize on the wrappers _globals creates and writes into
        // the _acthours rows it allocates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (ch2r_timers) Create, isFirst = " + isFirst + " **");
        // Raises the create event with isFirst; the flag is cleared right after, so every later
        // create in the process reports false.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The create handler can finish or replace the activity. If this instance is no longer
		// current, the resume steps are skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (ch2r_timers) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the options menu is rebuilt through reflection so menu items added
        // during create appear. Any failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	/**
	 * Collects menu items before the menu exists. The list is created lazily on the first add, and
	 * onCreateOptionsMenu reads it later.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	 public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar's home button is enabled only when an activity_actionbarhomeclick
            // handler exists. It is reached through reflection, and any exception is printed and
            // ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over menu creation completely, and the stored items are
        // not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// With no items collected, returning false means no menu is shown.
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Only items flagged addToBar are placed in the action bar, through reflection
                    // on API 11 and later, and failures are printed. Every other item stays in the
                    // overflow menu.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each item's event name is lower-cased with BA.cul, so a click raises "<name>_click"
			// in lower case whatever case the item was given.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
	 @Override
	 public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // The action bar home button is routed to activity_actionbarhomeclick and consumed. Every
        // other id goes to the default handling.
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
        // The hook result is ignored and true is always returned, so the menu is shown whether or
        // not the hook acts.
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
       // The focus event is raised only when a handler exists, so the lookup cost is paid here but
       // no empty event is dispatched.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Binds one menu item to its lower-cased event name and always reports the click as consumed.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// Raises "<eventName>_click" with the item's title as the sender.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Exposes this activity's class to callers that need to refer to it statically.
     */
    public static Class<?> getObject() {
		return ch2r_timers.class;
	}
	/**
	 * Null means "not checked yet". The first key event looks up whether the handler exists and
	 * caches the answer for the life of this instance.
	 */
	private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API 18 and later, the back key is not handled inside onKeyDown. It is posted to
            // run afterwards and reported as consumed at once, and HandleKeyDelayed finishes the
            // activity if the handler returns false.
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= 18) {
               HandleKeyDelayed hk = new HandleKeyDelayed();
               hk.kc = keyCode;
               BA.handler.post(hk);
               return true;
            }
            else {
               // Any other key calls the handler inline, so its answer decides whether the default
               // key handling still runs.
               if (new HandleKeyDelayed().runDirectly(keyCode))
                   return true;
            }
		}
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Runs the activity_keypress handler either immediately through runDirectly or later as a
     * posted runnable, in which case kc carries the key code.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
        	runDirectly(kc);
        }
		public boolean runDirectly(int keyCode) {
           Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
           // A null result, meaning no answer, or a true result both consume the key.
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
	/**
	 * Mirrors onKeyDown for key releases, but without special treatment of back. Only a false
	 * result from activity_keyup lets the default handling run.
	 */
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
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
		// Stores the new intent so later getIntent calls return it instead of the one that started
		// the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null until afterFirstLayout runs, so a pause during the layout wait raises
        // no events.
        if (_activity == null)
            return;
        // A stale instance pausing after a newer one became current must not raise events for it.
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event so none stays attached to a
		// window that is going away.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (ch2r_timers) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (ch2r_timers) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Only a real pause marks the activity paused and clears mostCurrent. With dontPause set,
        // both stay as they are.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance paused without finishing is remembered, so the next onCreate can finish it
        // if the system creates a fresh instance instead.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// A destroyed instance must not be finished again by a later onCreate, so the reference is
		// dropped.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Becomes current again before anything else, so the posted ResumeMessage and the static
        // handlers act on this instance.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted rather than raised inline, so it runs after onResume
        	// returns.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * Delivers activity_resume later for one specific instance. It holds that instance weakly, so
      * a queued message does not keep a destroyed activity in memory.
      */
     private static class ResumeMessage implements Runnable {
    	 private final WeakReference<Activity> activity;
    	 public ResumeMessage(Activity activity) {
    		 this.activity = new WeakReference<Activity>(activity);
    	 }
		public void run() {
			// Nothing is done if the activity paused again, or another instance became current,
			// between posting and running.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (ch2r_timers) Resume **");
            if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
        // Results are passed to processBA first; the hook then receives only the request and
        // result codes, not the data intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which resets the per-activity fields. It runs on every creation,
	 * not only the first.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null); 
	}

public void onRequestPermissionsResult(int requestCode,
    String[] permissions, int[] grantResults) {
// One activity_permissionresult event is raised per requested permission. grantResults[i] == 0 is
// PackageManager.PERMISSION_GRANTED, so each event carries the permission name and whether it was
// granted.
for (int i = 0;i < permissions.length;i++) {
    Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
    processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
}

}
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.agraham.byteconverter.ByteConverter _conv = null;
public anywheresoftware.b4a.phone.Phone _phone = null;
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
/**
 * Canvas bound to _panel1 in _activity_create. _drawrect paints the slot scale and bars onto it.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null;
/**
 * Selected program, 0 to 3 for P1 to P4. It picks the row of _acthours and the seven-character
 * block of _actdays that the editors act on.
 */
public static int _actprogid = 0;
/**
 * 28 characters of '0' or '1', seven per program, at index program*7+day. For example, P3 (id 2)
 * with the fourth day button D4 (day 3) is index 17.
 */
public static String _actdays = "";
/**
 * Four rows of 48 slots, one row per program, each holding 0 (off) or 1 (on). _globals allocates
 * it before any handler writes to it.
 */
public static int[][] _acthours = null;
/**
 * Slot under the cursor, kept within 0..47 by every handler that moves it.
 */
public static int _actcursorpos = 0;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv = null;
public b4a.example.dateutils _dateutils = null;
public timel.skzp5.main _main = null;
/**
 * Fields such as _devdata_tim_ch2r_days and _devdata_tim_ch2r_hours are read through this
 * reference, and the outgoing strings and send flag are written through it.
 */
public timel.skzp5.serverservice _serverservice = null;
public timel.skzp5.ch1r_timers _ch1r_timers = null;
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
public timel.skzp5.dhwc_timer _dhwc_timer = null;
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
 * Calls initializeProcessGlobals on the package's main class by reflection. Any failure, including
 * a missing class or method, is rethrown as a RuntimeException and stops creation.
 */
public static void initializeProcessGlobals() {
    try {
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

/**
 * Builds the whole screen by hand in code, loads device data into the static state, draws it once
 * and starts the refresh timer. It runs after _globals, so every wrapper it initializes already
 * exists.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// The scroll view's inner panel is 450 dip tall. The view itself fills the whole screen, so on
// shorter screens the content scrolls.
mostCurrent._sv.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (450)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._sv.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Width,anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Height);
mostCurrent._panel1.Initialize(mostCurrent.activityBA,"");
// _panel1 spans the scroll view's width and the same 450 dip height, and every button below is
// added to it.
mostCurrent._sv.getPanel().AddView((android.view.View)(mostCurrent._panel1.getObject()),(int) (0),(int) (0),mostCurrent._sv.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (450)));
mostCurrent._sv.setScrollPosition((int) (0));
mostCurrent._phone.SetScreenOrientation(processBA,(int) (0));
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("OBW. 2  PROGRAM CZASOWY"));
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
// The canvas must be bound to _panel1 before _drawrect is first called at the end of this method.
mostCurrent._cvs.Initialize((android.view.View)(mostCurrent._panel1.getObject()));
// width of one day button; buttons are spaced 20 px apart
int _dw = (int) (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Width/(double)7)-20;
// Example for a 1280 px wide screen: _dw = 182 - 20 = 162. Button n (0..6) starts at 20 + 182*n,
// so D7 starts at 1112 and ends at 1274.
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._buttond1.getObject()),(int) (20),(int) (20),_dw,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),mostCurrent.activityBA));
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._buttond2.getObject()),20+(_dw+20),(int) (20),_dw,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),mostCurrent.activityBA));
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._buttond3.getObject()),20+(_dw+20)*2,(int) (20),_dw,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),mostCurrent.activityBA));
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._buttond4.getObject()),20+(_dw+20)*3,(int) (20),_dw,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),mostCurrent.activityBA));
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._buttond5.getObject()),20+(_dw+20)*4,(int) (20),_dw,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),mostCurrent.activityBA));
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._buttond6.getObject()),20+(_dw+20)*5,(int) (20),_dw,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),mostCurrent.activityBA));
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._buttond7.getObject()),20+(_dw+20)*6,(int) (20),_dw,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),mostCurrent.activityBA));
// The program selection falls back to P1 on a first creation. _globals has also just set it to 0.
if (_firsttime) { 
_actprogid = (int) (0);
 };
// Device day data is used only when it is at least 28 characters long. Anything shorter is
// replaced by 28 zeros, so the fixed indices up to 27 in the day handlers stay in range.
if (mostCurrent._serverservice._devdata_tim_ch2r_days.length()>27) { 
_actdays = mostCurrent._serverservice._devdata_tim_ch2r_days;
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
// ON uses the same orange as the "on" bars in _drawrect, and OFF the same cyan as the "off" bars,
// so the buttons double as a colour legend.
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
// _yy is the row pitch. For example, with a height of 720, _yy is about 130.9, so the rows sit at
// 261, 392 and 523 px, the last holding only the save button.
float _yy = (float) ((anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Height)/(double)5.5);
int _ix = (int) ((anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Width)/(double)8);
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._buttonl1.getObject()),(int) (20),(int) (2*_yy),_ix,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),mostCurrent.activityBA));
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._buttonl10.getObject()),(int) (20),(int) (3*_yy),_ix,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),mostCurrent.activityBA));
// left edge of the second button column
int _xr = (int) (20+_ix+(_ix/(double)3));
// Example for a width of 1280: _ix = 160 and _xr = 20+160+53 = 233. ON and OFF sit at 553, P1, P3
// and save at 873, and P2 and P4 at 1086, ending at 1246.
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._buttonr1.getObject()),_xr,(int) (2*_yy),_ix,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),mostCurrent.activityBA));
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._buttonr10.getObject()),_xr,(int) (3*_yy),_ix,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),mostCurrent.activityBA));
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._buttonon.getObject()),_xr+_ix+_ix,(int) (2*_yy),_ix,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),mostCurrent.activityBA));
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._buttonoff.getObject()),_xr+_ix+_ix,(int) (3*_yy),_ix,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),mostCurrent.activityBA));
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._buttonp1.getObject()),_xr+_ix+_ix+_ix+_ix,(int) (2*_yy),_ix,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),mostCurrent.activityBA));
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._buttonp3.getObject()),_xr+_ix+_ix+_ix+_ix,(int) (3*_yy),_ix,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),mostCurrent.activityBA));
// The save button is wider and taller than the others, spanning two columns plus a third of a
// column, which is 373 px for _ix = 160.
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._buttonsave.getObject()),_xr+_ix+_ix+_ix+_ix,(int) (4*_yy),(int) (_ix+_ix+(_ix/(double)3)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (17),mostCurrent.activityBA));
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._buttonp2.getObject()),(int) (_xr+_ix+_ix+_ix+_ix+_ix+(_ix/(double)3)),(int) (2*_yy),_ix,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),mostCurrent.activityBA));
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._buttonp4.getObject()),(int) (_xr+_ix+_ix+_ix+_ix+_ix+(_ix/(double)3)),(int) (3*_yy),_ix,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),mostCurrent.activityBA));
// The slots must be filled from device data before _drawrect reads them. The two button colourings
// depend only on _actprogid and _actdays.
_fillhoursarr();
_drawrect();
_drawprogrambuttons();
_drawdaysbuttons();
// Ticks every 500 ms under the event name UpdateTimer and is enabled at once.
_updatetimer.Initialize(processBA,"UpdateTimer",(long) (500));
_updatetimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Does nothing, so the timer keeps the state it was given at create or resume.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Turns the timer back on whenever the activity resumes.
 */
public static String  _activity_resume() throws Exception{
_updatetimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Toggles day 0 of the selected program at index _actprogid*7. For example, with P2 selected,
 * character 7 flips between '0' and '1'. contains("1") on a one-character substring acts as an
 * equality test.
 */
public static String  _buttond1_click() throws Exception{
if (_actprogid==0) { 
if (_actdays.substring((int) (0),(int) (1)).contains("1")) { 
_actdays = "0"+_actdays.substring((int) (1));
 }else {
_actdays = "1"+_actdays.substring((int) (1));
 };
 };
if (_actprogid==1) { 
if (_actdays.substring((int) (7),(int) (8)).contains("1")) { 
_actdays = _actdays.substring((int) (0),(int) (7))+"0"+_actdays.substring((int) (8));
 }else {
_actdays = _actdays.substring((int) (0),(int) (7))+"1"+_actdays.substring((int) (8));
 };
 };
if (_actprogid==2) { 
if (_actdays.substring((int) (14),(int) (15)).contains("1")) { 
_actdays = _actdays.substring((int) (0),(int) (14))+"0"+_actdays.substring((int) (15));
 }else {
_actdays = _actdays.substring((int) (0),(int) (14))+"1"+_actdays.substring((int) (15));
 };
 };
if (_actprogid==3) { 
if (_actdays.substring((int) (21),(int) (22)).contains("1")) { 
_actdays = _actdays.substring((int) (0),(int) (21))+"0"+_actdays.substring((int) (22));
 }else {
_actdays = _actdays.substring((int) (0),(int) (21))+"1"+_actdays.substring((int) (22));
 };
 };
_drawdaysbuttons();
return "";
}
/**
 * Same toggle as _buttond1_click for day 1, at index _actprogid*7+1 (1, 8, 15 or 22).
 */
public static String  _buttond2_click() throws Exception{
if (_actprogid==0) { 
if (_actdays.substring((int) (1),(int) (2)).contains("1")) { 
_actdays = _actdays.substring((int) (0),(int) (1))+"0"+_actdays.substring((int) (2));
 }else {
_actdays = _actdays.substring((int) (0),(int) (1))+"1"+_actdays.substring((int) (2));
 };
 };
if (_actprogid==1) { 
if (_actdays.substring((int) (8),(int) (9)).contains("1")) { 
_actdays = _actdays.substring((int) (0),(int) (8))+"0"+_actdays.substring((int) (9));
 }else {
_actdays = _actdays.substring((int) (0),(int) (8))+"1"+_actdays.substring((int) (9));
 };
 };
if (_actprogid==2) { 
if (_actdays.substring((int) (15),(int) (16)).contains("1")) { 
_actdays = _actdays.substring((int) (0),(int) (15))+"0"+_actdays.substring((int) (16));
 }else {
_actdays = _actdays.substring((int) (0),(int) (15))+"1"+_actdays.substring((int) (16));
 };
 };
if (_actprogid==3) { 
if (_actdays.substring((int) (22),(int) (23)).contains("1")) { 
_actdays = _actdays.substring((int) (0),(int) (22))+"0"+_actdays.substring((int) (23));
 }else {
_actdays = _actdays.substring((int) (0),(int) (22))+"1"+_actdays.substring((int) (23));
 };
 };
_drawdaysbuttons();
return "";
}
/**
 * Same toggle for day 2, at index _actprogid*7+2 (2, 9, 16 or 23).
 */
public static String  _buttond3_click() throws Exception{
if (_actprogid==0) { 
if (_actdays.substring((int) (2),(int) (3)).contains("1")) { 
_actdays = _actdays.substring((int) (0),(int) (2))+"0"+_actdays.substring((int) (3));
 }else {
_actdays = _actdays.substring((int) (0),(int) (2))+"1"+_actdays.substring((int) (3));
 };
 };
if (_actprogid==1) { 
if (_actdays.substring((int) (9),(int) (10)).contains("1")) { 
_actdays = _actdays.substring((int) (0),(int) (9))+"0"+_actdays.substring((int) (10));
 }else {
_actdays = _actdays.substring((int) (0),(int) (9))+"1"+_actdays.substring((int) (10));
 };
 };
if (_actprogid==2) { 
if (_actdays.substring((int) (16),(int) (17)).contains("1")) { 
_actdays = _actdays.substring((int) (0),(int) (16))+"0"+_actdays.substring((int) (17));
 }else {
_actdays = _actdays.substring((int) (0),(int) (16))+"1"+_actdays.substring((int) (17));
 };
 };
if (_actprogid==3) { 
if (_actdays.substring((int) (23),(int) (24)).contains("1")) { 
_actdays = _actdays.substring((int) (0),(int) (23))+"0"+_actdays.substring((int) (24));
 }else {
_actdays = _actdays.substring((int) (0),(int) (23))+"1"+_actdays.substring((int) (24));
 };
 };
_drawdaysbuttons();
return "";
}
/**
 * Same toggle for day 3, at index _actprogid*7+3 (3, 10, 17 or 24).
 */
public static String  _buttond4_click() throws Exception{
if (_actprogid==0) { 
if (_actdays.substring((int) (3),(int) (4)).contains("1")) { 
_actdays = _actdays.substring((int) (0),(int) (3))+"0"+_actdays.substring((int) (4));
 }else {
_actdays = _actdays.substring((int) (0),(int) (3))+"1"+_actdays.substring((int) (4));
 };
 };
if (_actprogid==1) { 
if (_actdays.substring((int) (10),(int) (11)).contains("1")) { 
_actdays = _actdays.substring((int) (0),(int) (10))+"0"+_actdays.substring((int) (11));
 }else {
_actdays = _actdays.substring((int) (0),(int) (10))+"1"+_actdays.substring((int) (11));
 };
 };
if (_actprogid==2) { 
if (_actdays.substring((int) (17),(int) (18)).contains("1")) { 
_actdays = _actdays.substring((int) (0),(int) (17))+"0"+_actdays.substring((int) (18));
 }else {
_actdays = _actdays.substring((int) (0),(int) (17))+"1"+_actdays.substring((int) (18));
 };
 };
if (_actprogid==3) { 
if (_actdays.substring((int) (24),(int) (25)).contains("1")) { 
_actdays = _actdays.substring((int) (0),(int) (24))+"0"+_actdays.substring((int) (25));
 }else {
_actdays = _actdays.substring((int) (0),(int) (24))+"1"+_actdays.substring((int) (25));
 };
 };
_drawdaysbuttons();
return "";
}
/**
 * Same toggle for day 4, at index _actprogid*7+4 (4, 11, 18 or 25).
 */
public static String  _buttond5_click() throws Exception{
if (_actprogid==0) { 
if (_actdays.substring((int) (4),(int) (5)).contains("1")) { 
_actdays = _actdays.substring((int) (0),(int) (4))+"0"+_actdays.substring((int) (5));
 }else {
_actdays = _actdays.substring((int) (0),(int) (4))+"1"+_actdays.substring((int) (5));
 };
 };
if (_actprogid==1) { 
if (_actdays.substring((int) (11),(int) (12)).contains("1")) { 
_actdays = _actdays.substring((int) (0),(int) (11))+"0"+_actdays.substring((int) (12));
 }else {
_actdays = _actdays.substring((int) (0),(int) (11))+"1"+_actdays.substring((int) (12));
 };
 };
if (_actprogid==2) { 
if (_actdays.substring((int) (18),(int) (19)).contains("1")) { 
_actdays = _actdays.substring((int) (0),(int) (18))+"0"+_actdays.substring((int) (19));
 }else {
_actdays = _actdays.substring((int) (0),(int) (18))+"1"+_actdays.substring((int) (19));
 };
 };
if (_actprogid==3) { 
if (_actdays.substring((int) (25),(int) (26)).contains("1")) { 
_actdays = _actdays.substring((int) (0),(int) (25))+"0"+_actdays.substring((int) (26));
 }else {
_actdays = _actdays.substring((int) (0),(int) (25))+"1"+_actdays.substring((int) (26));
 };
 };
_drawdaysbuttons();
return "";
}
/**
 * Same toggle for day 5, at index _actprogid*7+5 (5, 12, 19 or 26).
 */
public static String  _buttond6_click() throws Exception{
if (_actprogid==0) { 
if (_actdays.substring((int) (5),(int) (6)).contains("1")) { 
_actdays = _actdays.substring((int) (0),(int) (5))+"0"+_actdays.substring((int) (6));
 }else {
_actdays = _actdays.substring((int) (0),(int) (5))+"1"+_actdays.substring((int) (6));
 };
 };
if (_actprogid==1) { 
if (_actdays.substring((int) (12),(int) (13)).contains("1")) { 
_actdays = _actdays.substring((int) (0),(int) (12))+"0"+_actdays.substring((int) (13));
 }else {
_actdays = _actdays.substring((int) (0),(int) (12))+"1"+_actdays.substring((int) (13));
 };
 };
if (_actprogid==2) { 
if (_actdays.substring((int) (19),(int) (20)).contains("1")) { 
_actdays = _actdays.substring((int) (0),(int) (19))+"0"+_actdays.substring((int) (20));
 }else {
_actdays = _actdays.substring((int) (0),(int) (19))+"1"+_actdays.substring((int) (20));
 };
 };
if (_actprogid==3) { 
if (_actdays.substring((int) (26),(int) (27)).contains("1")) { 
_actdays = _actdays.substring((int) (0),(int) (26))+"0"+_actdays.substring((int) (27));
 }else {
_actdays = _actdays.substring((int) (0),(int) (26))+"1"+_actdays.substring((int) (27));
 };
 };
_drawdaysbuttons();
return "";
}
/**
 * Same toggle for day 6, at index _actprogid*7+6 (6, 13, 20 or 27). The last one reaches the end
 * of the 28-character string.
 */
public static String  _buttond7_click() throws Exception{
if (_actprogid==0) { 
if (_actdays.substring((int) (6),(int) (7)).contains("1")) { 
_actdays = _actdays.substring((int) (0),(int) (6))+"0"+_actdays.substring((int) (7));
 }else {
_actdays = _actdays.substring((int) (0),(int) (6))+"1"+_actdays.substring((int) (7));
 };
 };
if (_actprogid==1) { 
if (_actdays.substring((int) (13),(int) (14)).contains("1")) { 
_actdays = _actdays.substring((int) (0),(int) (13))+"0"+_actdays.substring((int) (14));
 }else {
_actdays = _actdays.substring((int) (0),(int) (13))+"1"+_actdays.substring((int) (14));
 };
 };
if (_actprogid==2) { 
if (_actdays.substring((int) (20),(int) (21)).contains("1")) { 
_actdays = _actdays.substring((int) (0),(int) (20))+"0"+_actdays.substring((int) (21));
 }else {
_actdays = _actdays.substring((int) (0),(int) (20))+"1"+_actdays.substring((int) (21));
 };
 };
if (_actprogid==3) { 
if (_actdays.substring((int) (27),(int) (28)).contains("1")) { 
_actdays = _actdays.substring((int) (0),(int) (27))+"0"+_actdays.substring((int) (28));
 }else {
_actdays = _actdays.substring((int) (0),(int) (27))+"1"+_actdays.substring((int) (28));
 };
 };
_drawdaysbuttons();
return "";
}
/**
 * Moves the cursor one slot left and stops at slot 0.
 */
public static String  _buttonl1_click() throws Exception{
if (_actcursorpos>0) { 
_actcursorpos = (int) (_actcursorpos-1);};
_drawrect();
return "";
}
/**
 * Moves the cursor ten slots left only when at least ten remain. From slot 5 it stays at 5 rather
 * than clamping to 0.
 */
public static String  _buttonl10_click() throws Exception{
if (_actcursorpos>9) { 
_actcursorpos = (int) (_actcursorpos-10);};
_drawrect();
return "";
}
/**
 * Sets the cursor slot of the selected program to off and then advances, so repeated presses paint
 * a run of slots. At slot 47 the cursor stays put.
 */
public static String  _buttonoff_click() throws Exception{
_acthours[_actprogid][_actcursorpos] = (int) (0);
if (_actcursorpos<47) { 
_actcursorpos = (int) (_actcursorpos+1);};
_drawrect();
return "";
}
/**
 * Same as OFF but writes 1, marking the slot on.
 */
public static String  _buttonon_click() throws Exception{
_acthours[_actprogid][_actcursorpos] = (int) (1);
if (_actcursorpos<47) { 
_actcursorpos = (int) (_actcursorpos+1);};
_drawrect();
return "";
}
/**
 * Selecting a program recolours the program buttons, shows that program's days and redraws its
 * slots. The cursor position is kept.
 */
public static String  _buttonp1_click() throws Exception{
_actprogid = (int) (0);
_drawprogrambuttons();
_drawdaysbuttons();
_drawrect();
return "";
}
/**
 * Selects P2 (id 1) and redraws the same three parts.
 */
public static String  _buttonp2_click() throws Exception{
_actprogid = (int) (1);
_drawprogrambuttons();
_drawdaysbuttons();
_drawrect();
return "";
}
/**
 * Selects P3 (id 2) and redraws the same three parts.
 */
public static String  _buttonp3_click() throws Exception{
_actprogid = (int) (2);
_drawprogrambuttons();
_drawdaysbuttons();
_drawrect();
return "";
}
/**
 * Selects P4 (id 3) and redraws the same three parts.
 */
public static String  _buttonp4_click() throws Exception{
_actprogid = (int) (3);
_drawprogrambuttons();
_drawdaysbuttons();
_drawrect();
return "";
}
/**
 * Moves the cursor one slot right and stops at slot 47.
 */
public static String  _buttonr1_click() throws Exception{
if (_actcursorpos<47) { 
_actcursorpos = (int) (_actcursorpos+1);};
_drawrect();
return "";
}
/**
 * Moves ten slots right only from slot 37 or lower, so the result is at most 47. From slot 40 the
 * cursor stays at 40.
 */
public static String  _buttonr10_click() throws Exception{
if (_actcursorpos<=37) { 
_actcursorpos = (int) (_actcursorpos+10);};
_drawrect();
return "";
}
/**
 * Sends nothing itself. It stores the day string, re-encodes the slots into
 * _datatosend_ch2r_programsh and only then sets _senddata_ch2r_programs, so both outgoing fields
 * are filled before the flag is true.
 */
public static String  _buttonsave_click() throws Exception{
mostCurrent._serverservice._datatosend_ch2r_programsd /*String*/  = _actdays;
_hoursarrtostr();
mostCurrent._serverservice._senddata_ch2r_programs /*boolean*/  = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Finishing the activity goes through the normal pause path, which raises activity_pause with the
 * finishing flag true.
 */
public static String  _buttonwyjdz_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Colours each day button red if its character in the selected program's block of _actdays is '1',
 * otherwise gray. Only the block matching _actprogid (0..3) is read.
 */
public static String  _drawdaysbuttons() throws Exception{
if (_actprogid==0) { 
if (_actdays.substring((int) (0),(int) (1)).contains("1")) { 
mostCurrent._buttond1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 }else {
mostCurrent._buttond1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
 };
if (_actdays.substring((int) (1),(int) (2)).contains("1")) { 
mostCurrent._buttond2.setColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 }else {
mostCurrent._buttond2.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
 };
if (_actdays.substring((int) (2),(int) (3)).contains("1")) { 
mostCurrent._buttond3.setColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 }else {
mostCurrent._buttond3.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
 };
if (_actdays.substring((int) (3),(int) (4)).contains("1")) { 
mostCurrent._buttond4.setColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 }else {
mostCurrent._buttond4.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
 };
if (_actdays.substring((int) (4),(int) (5)).contains("1")) { 
mostCurrent._buttond5.setColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 }else {
mostCurrent._buttond5.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
 };
if (_actdays.substring((int) (5),(int) (6)).contains("1")) { 
mostCurrent._buttond6.setColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 }else {
mostCurrent._buttond6.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
 };
if (_actdays.substring((int) (6),(int) (7)).contains("1")) { 
mostCurrent._buttond7.setColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 }else {
mostCurrent._buttond7.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
 };
 };
if (_actprogid==1) { 
if (_actdays.substring((int) (7),(int) (8)).contains("1")) { 
mostCurrent._buttond1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 }else {
mostCurrent._buttond1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
 };
if (_actdays.substring((int) (8),(int) (9)).contains("1")) { 
mostCurrent._buttond2.setColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 }else {
mostCurrent._buttond2.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
 };
if (_actdays.substring((int) (9),(int) (10)).contains("1")) { 
mostCurrent._buttond3.setColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 }else {
mostCurrent._buttond3.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
 };
if (_actdays.substring((int) (10),(int) (11)).contains("1")) { 
mostCurrent._buttond4.setColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 }else {
mostCurrent._buttond4.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
 };
if (_actdays.substring((int) (11),(int) (12)).contains("1")) { 
mostCurrent._buttond5.setColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 }else {
mostCurrent._buttond5.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
 };
if (_actdays.substring((int) (12),(int) (13)).contains("1")) { 
mostCurrent._buttond6.setColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 }else {
mostCurrent._buttond6.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
 };
if (_actdays.substring((int) (13),(int) (14)).contains("1")) { 
mostCurrent._buttond7.setColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 }else {
mostCurrent._buttond7.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
 };
 };
if (_actprogid==2) { 
if (_actdays.substring((int) (14),(int) (15)).contains("1")) { 
mostCurrent._buttond1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 }else {
mostCurrent._buttond1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
 };
if (_actdays.substring((int) (15),(int) (16)).contains("1")) { 
mostCurrent._buttond2.setColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 }else {
mostCurrent._buttond2.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
 };
if (_actdays.substring((int) (16),(int) (17)).contains("1")) { 
mostCurrent._buttond3.setColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 }else {
mostCurrent._buttond3.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
 };
if (_actdays.substring((int) (17),(int) (18)).contains("1")) { 
mostCurrent._buttond4.setColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 }else {
mostCurrent._buttond4.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
 };
if (_actdays.substring((int) (18),(int) (19)).contains("1")) { 
mostCurrent._buttond5.setColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 }else {
mostCurrent._buttond5.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
 };
if (_actdays.substring((int) (19),(int) (20)).contains("1")) { 
mostCurrent._buttond6.setColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 }else {
mostCurrent._buttond6.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
 };
if (_actdays.substring((int) (20),(int) (21)).contains("1")) { 
mostCurrent._buttond7.setColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 }else {
mostCurrent._buttond7.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
 };
 };
if (_actprogid==3) { 
if (_actdays.substring((int) (21),(int) (22)).contains("1")) { 
mostCurrent._buttond1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 }else {
mostCurrent._buttond1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
 };
if (_actdays.substring((int) (22),(int) (23)).contains("1")) { 
mostCurrent._buttond2.setColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 }else {
mostCurrent._buttond2.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
 };
if (_actdays.substring((int) (23),(int) (24)).contains("1")) { 
mostCurrent._buttond3.setColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 }else {
mostCurrent._buttond3.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
 };
if (_actdays.substring((int) (24),(int) (25)).contains("1")) { 
mostCurrent._buttond4.setColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 }else {
mostCurrent._buttond4.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
 };
if (_actdays.substring((int) (25),(int) (26)).contains("1")) { 
mostCurrent._buttond5.setColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 }else {
mostCurrent._buttond5.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
 };
if (_actdays.substring((int) (26),(int) (27)).contains("1")) { 
mostCurrent._buttond6.setColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 }else {
mostCurrent._buttond6.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
 };
if (_actdays.substring((int) (27),(int) (28)).contains("1")) { 
mostCurrent._buttond7.setColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 }else {
mostCurrent._buttond7.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
 };
 };
return "";
}
/**
 * Exactly one program button turns red, the one matching _actprogid, and the other three are gray.
 */
public static String  _drawprogrambuttons() throws Exception{
if (_actprogid==0) { 
mostCurrent._buttonp1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 }else {
mostCurrent._buttonp1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
 };
if (_actprogid==1) { 
mostCurrent._buttonp2.setColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 }else {
mostCurrent._buttonp2.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
 };
if (_actprogid==2) { 
mostCurrent._buttonp3.setColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 }else {
mostCurrent._buttonp3.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
 };
if (_actprogid==3) { 
mostCurrent._buttonp4.setColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 }else {
mostCurrent._buttonp4.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
 };
return "";
}
/**
 * Redraws the day scale and the 48 slot bars of the selected program, with the cursor slot taller
 * and a marker under it. It reads _acthours, _actprogid and _actcursorpos and draws on _cvs over
 * _panel1.
 */
public static String  _drawrect() throws Exception{
 anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rct = null;
 anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _cursorrct = null;
 float _slotwidth = 0f;
 float _yy = 0f;
 float _n = 0f;
 int _tick = 0;
 float _x = 0f;
 float _y2 = 0f;
 float _tx = 0f;
 float _base = 0f;
 int _hh = 0;
 int _val = 0;
_rct = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_cursorrct = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
// The panel is painted with transparent colour first, and every bar is then redrawn on top.
mostCurrent._cvs.DrawColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// horizontal size of one half-hour slot (48 slots per day)
_slotwidth = (float) ((anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Width-20)/(double)48);
// Baseline of the scale at a height of 1/3.7 of the screen, for example about 195 px on a 720 px
// screen.
_yy = (float) (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Height/(double)3.7);
mostCurrent._cvs.DrawLine((float) (10),_yy,(float) (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Width-10),_yy,anywheresoftware.b4a.keywords.Common.Colors.White,(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
// scale ticks, alternating long and short, with an hour label every 6 slots
_tick = (int) (1);
_n = (float) (0);
while (_n<=48) {
// Tick x position. On a 1280 px screen the slot width is (1280-20)/48 = 26.25, so tick 48 lands at
// 1270, 10 px from the right edge.
_x = (float) (_n*_slotwidth+10);
// _tick is always _n + 1, so even slots, which are whole hours, get the longer tick (height/23)
// and odd half-hour slots get the shorter one (height/30).
if (_tick%2==0) { 
_y2 = (float) (_yy-anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Height/(double)30);
 }else {
_y2 = (float) (_yy-anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Height/(double)23);
 };
// Labels start 10 px left of their tick. The first is pinned at x = 0 and the last moved 50 px
// left so it stays on screen.
_tx = (float) (_x-10);
if (_n==0) { 
_tx = (float) (0);};
if (_n==48) { 
_tx = (float) (_x-50);};
// A label is drawn every 6 slots, showing _n/2, which is 0, 3, 6 and so on up to 24 hours.
if (_n%6==0) { 
mostCurrent._cvs.DrawText(mostCurrent.activityBA,BA.NumberToString(_n/(double)2),_tx,(float) (_yy-anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Height/(double)17),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD,(float) (18),anywheresoftware.b4a.keywords.Common.Colors.Gray,BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
 };
mostCurrent._cvs.DrawLine(_x,_yy,_x,_y2,anywheresoftware.b4a.keywords.Common.Colors.White,(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
_tick = (int) (_tick+1);
_n = (float) (_n+1);
}
// Bars stand 3 px above the baseline and grow upward from it.
_base = (float) (_yy-3);
for (_hh = 0; _hh <= 47; _hh++) {
_x = (float) (_hh*_slotwidth+10);
_val = _acthours[_actprogid][_hh];
// The cursor slot gets a taller bar (height/20 instead of height/32) plus a marker below the
// baseline. Both are coloured by the slot's value.
if (_hh==_actcursorpos) { 
_rct.Initialize((int) (_x+5),(int) (_base),(int) (_x+_slotwidth-5),(int) (_base-anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Height/(double)20));
// Marker from the baseline plus height/25 up to the baseline plus 10 px.
_cursorrct.Initialize((int) (_x+5),(int) (_base+anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Height/(double)25),(int) (_x+_slotwidth-4),(int) (_base+10));
if (_val==1) { 
mostCurrent._cvs.DrawRect((android.graphics.Rect)(_cursorrct.getObject()),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (156),(int) (0)),anywheresoftware.b4a.keywords.Common.True,(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
 }else {
mostCurrent._cvs.DrawRect((android.graphics.Rect)(_cursorrct.getObject()),anywheresoftware.b4a.keywords.Common.Colors.Cyan,anywheresoftware.b4a.keywords.Common.True,(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
 };
 }else {
// Ordinary slots are drawn height/32 tall and inset 5 px on each side.
_rct.Initialize((int) (_x+5),(int) (_base),(int) (_x+_slotwidth-5),(int) (_base-anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Height/(double)32));
 };
// On slots are orange and off slots cyan, matching the ON and OFF buttons.
if (_val==1) { 
mostCurrent._cvs.DrawRect((android.graphics.Rect)(_rct.getObject()),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (156),(int) (0)),anywheresoftware.b4a.keywords.Common.True,(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
 }else {
mostCurrent._cvs.DrawRect((android.graphics.Rect)(_rct.getObject()),anywheresoftware.b4a.keywords.Common.Colors.Cyan,anywheresoftware.b4a.keywords.Common.True,(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
 };
mostCurrent._panel1.Invalidate();
}
return "";
}
/**
 * Decodes the 48-character hex string from the device into the four _acthours rows. A string
 * shorter than 48 characters is replaced by 48 zeros, which turns every slot off.
 */
public static String  _fillhoursarr() throws Exception{
 String _s = "";
 int _i = 0;
 byte _b = (byte) 0;
if (mostCurrent._serverservice._devdata_tim_ch2r_hours.length()>47) { 
_s = mostCurrent._serverservice._devdata_tim_ch2r_hours;
 }else {
_s = "000000000000000000000000000000000000000000000000";
 };
// each hex digit holds bits 1/2/4/8 for programs P1..P4 of one half-hour slot
for (_i = 0; _i <= 47; _i++) {
// Each character is read as a hex digit. For example, '5' is binary 0101, so P1 and P3 are on and
// P2 and P4 off for that slot.
_b = (byte) (anywheresoftware.b4a.keywords.Common.Bit.ParseInt(_s.substring(_i,_i+1),(int) (16)));
if (anywheresoftware.b4a.keywords.Common.Bit.And(_b,(int) (1))==1) { 
_acthours[0][_i] = (int) (1);
 }else {
_acthours[0][_i] = (int) (0);
 };
if (anywheresoftware.b4a.keywords.Common.Bit.And(_b,(int) (2))==2) { 
_acthours[1][_i] = (int) (1);
 }else {
_acthours[1][_i] = (int) (0);
 };
if (anywheresoftware.b4a.keywords.Common.Bit.And(_b,(int) (4))==4) { 
_acthours[2][_i] = (int) (1);
 }else {
_acthours[2][_i] = (int) (0);
 };
if (anywheresoftware.b4a.keywords.Common.Bit.And(_b,(int) (8))==8) { 
_acthours[3][_i] = (int) (1);
 }else {
_acthours[3][_i] = (int) (0);
 };
}
return "";
}
/**
 * Allocates a fresh wrapper for every view and the canvas, and resets the schedule state. It runs
 * on every creation, so each new instance starts from empty data until _activity_create reloads
 * it.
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
// Four rows of 48 ints, all 0, one row per program.
_acthours = new int[(int) (4)][];
{
int length = _acthours.length;
for (int i = 0; i < length; i++) {
_acthours[i] = new int[(int) (48)];
}
}
_actcursorpos = 0;
_actcursorpos = (int) (0);
mostCurrent._sv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
return "";
}
/**
 * The reverse of _fillhoursarr. It writes the encoded string straight into _serverservice's
 * _datatosend_ch2r_programsh, and both the save button and every timer tick call it.
 */
public static String  _hoursarrtostr() throws Exception{
 char[] _hoursarr = null;
 int _i = 0;
 byte _b = (byte) 0;
_hoursarr = new char[(int) (48)];
// one hex digit per half-hour slot, bits 1/2/4/8 for programs P1..P4
for (_i = 0; _i <= 47; _i++) {
if (_acthours[0][_i]==1) { 
_b = (byte) (1);
 }else {
_b = (byte) (0);
 };
if (_acthours[1][_i]==1) { 
_b = (byte) (_b+2);};
if (_acthours[2][_i]==1) { 
_b = (byte) (_b+4);};
if (_acthours[3][_i]==1) { 
_b = (byte) (_b+8);};
// For example, P2 and P4 on and the rest off gives 2+8 = 10, which is stored as 'a'.
_hoursarr[_i] = _shortinttohex(_b);
}
mostCurrent._serverservice._datatosend_ch2r_programsh /*String*/  = anywheresoftware.b4a.keywords.Common.CharsToString(_hoursarr,(int) (0),(int) (48));
return "";
}
/**
 * Creates the timer object that _activity_create later initializes.
 */
public static String  _process_globals() throws Exception{
_updatetimer = new Timer();
return "";
}
/**
 * Maps 0..15 to the characters 0-9 and lowercase a-f. Any other value falls through and returns
 * '\0'.
 */
public static char  _shortinttohex(byte _b) throws Exception{
 char _c = '\0';
if (_b==0) { 
_c = BA.ObjectToChar("0");};
if (_b==1) { 
_c = BA.ObjectToChar("1");};
if (_b==2) { 
_c = BA.ObjectToChar("2");};
if (_b==3) { 
_c = BA.ObjectToChar("3");};
if (_b==4) { 
_c = BA.ObjectToChar("4");};
if (_b==5) { 
_c = BA.ObjectToChar("5");};
if (_b==6) { 
_c = BA.ObjectToChar("6");};
if (_b==7) { 
_c = BA.ObjectToChar("7");};
if (_b==8) { 
_c = BA.ObjectToChar("8");};
if (_b==9) { 
_c = BA.ObjectToChar("9");};
if (_b==10) { 
_c = BA.ObjectToChar("a");};
if (_b==11) { 
_c = BA.ObjectToChar("b");};
if (_b==12) { 
_c = BA.ObjectToChar("c");};
if (_b==13) { 
_c = BA.ObjectToChar("d");};
if (_b==14) { 
_c = BA.ObjectToChar("e");};
if (_b==15) { 
_c = BA.ObjectToChar("f");};
return _c;
}
/**
 * Runs every 500 ms while the timer is enabled. It re-encodes the slots, which refreshes the
 * outgoing hours field even without a save, and then recolours the save label.
 */
public static String  _updatetimer_tick() throws Exception{
_hoursarrtostr();
// save button text turns red while local edits differ from the device data
if (_actdays.contains(mostCurrent._serverservice._devdata_tim_ch2r_days) && mostCurrent._serverservice._datatosend_ch2r_programsh.contains(mostCurrent._serverservice._devdata_tim_ch2r_hours)) { 
mostCurrent._buttonsave.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 }else {
mostCurrent._buttonsave.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 };
return "";
}
}
