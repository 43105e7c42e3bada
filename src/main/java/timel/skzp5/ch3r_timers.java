/*
 * Edits four weekly time programs for one channel. Each program has a seven-day mask and 48
 * half-hour on/off slots, drawn as a timeline on a canvas and edited with cursor, ON/OFF, program
 * and day buttons. The lifecycle code follows the BA runtime pattern: onCreate builds the
 * process-wide BA once, WaitForLayout polls until the root layout has a size, then
 * afterFirstLayout raises globals, activity_create and activity_resume by name, and the underscore
 * methods below carry those names. The edit state lives in static fields (_actprogid, _actdays,
 * _acthours, _actcursorpos), so every instance shares it, and views are reached through
 * mostCurrent. Data is read from and written to string fields of serverservice: the days as a
 * 28-character 0/1 string and the hours as a 48-character hex string with one bit per program,
 * while a 500 ms timer compares the edits with the device copy to colour the save text.
 */
package timel.skzp5;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class ch3r_timers extends Activity implements B4AActivity{
	/**
	 * The instance whose layout and views the static handlers use. It is set in onCreate and
	 * onResume, cleared in onPause unless dontPause is set, and compared with this to drop
	 * callbacks meant for an older instance.
	 */
	public static ch3r_timers mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a non-zero width; onCreate resets it so each new
	 * instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised; it is passed as that
	 * event's argument and then cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime shared by all instances; it is built only while null, on the first
	 * onCreate, so it outlives recreated activities.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it
     * if it is still alive and is not the new instance.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but neither marks the runtime paused nor
     * clears mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Cached subExists result, looked up on the first key press; null means not yet checked.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    
public static Class<?> getObject() {
		return ch3r_timers.class;
	}
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first instance in the process creates processBA and loads its handler table;
		// later instances reuse it and instead retire the older instance held in previousOne.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "timel.skzp5", "timel.skzp5.ch3r_timers");
			processBA.loadHtSubs(this.getClass());
	        // Density is stored once in BALayout so later dip conversions scale for this screen.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (ch3r_timers).");
				p.finish();
			}
		}		
        // The runtime stays marked paused until afterFirstLayout has raised create and resume, so
        // anything arriving earlier sees a paused activity.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		
        // Clearing the shared activity reference cuts the link to the old activity's BA until
        // afterFirstLayout installs the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll is posted 5 ms later only when startFromActivity returns true; wl is
        // also handed to that helper.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms on the main handler until the layout has a non-zero width, then pins the
	 * layout params to the measured size and calls afterFirstLayout once per instance.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            // onPause clears mostCurrent, which ends the polling chain for a paused activity.
            if (mostCurrent == null)
                return;

			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Height and width are fixed to the measured pixel values, so the root layout keeps
			// this size afterwards.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance may have become current while this one waited for layout; only the
        // current instance builds its activity BA.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "timel.skzp5", "timel.skzp5.ch3r_timers");
        // Other parts of the runtime reach this activity's BA through a weak reference, so holding
        // it there does not keep a finished activity alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart at 0 for each new activity BA.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the create event and its objects are first passed through SHELL and CREATE
        // events; SHELL is raised only on the first creation in the process.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "timel.skzp5.ch3r_timers", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Order matters: process globals from main, then this activity's globals, then
        // activity_create, so the view wrappers exist before the create handler uses them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (ch3r_timers) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If handling activity_create left another instance current, resume is not raised for this
		// one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (ch3r_timers) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection and only on API 11 and later; any
        // failure is printed and ignored.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	@Override
	public void addMenuItem(B4AMenuItem item) {
		// Items are collected here before the options menu is built; onCreateOptionsMenu turns
		// each into a platform menu item.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only when a handler named activity_actionbarhomeclick
            // exists; the calls go through reflection and failures are printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook returning true takes over menu creation entirely, and the collected items are not
        // added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;        
		// With no collected items the method returns false, so no menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);			
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Items flagged addToBar are passed to setShowAsAction with 1, on API 11 and
                    // later only.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // Each listener raises the item's event name in lower case plus _click; for example an
            // item with eventName "Save" raises save_click.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
      // Only the action-bar home item is handled here; every other id goes to the platform.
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
    // The hook result is ignored and the menu is always shown.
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
       // The focus event is raised only if a handler with that name exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The item's title is passed as the event sender.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    @Override
	 public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // A hook gets the key first; only if it declines is activity_keypress considered.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API 18 and later the back key is consumed at once and the handler runs in a later
            // message; other keys run synchronously, so the handler's result decides whether the
            // key is consumed.
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                if (new HandleKeyDelayed().runDirectly(keyCode))
                    return true;
            }
		}
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Runs activity_keypress directly or from a posted message. A null or true result consumes the
     * key, false on back finishes the activity, and false on any other key lets it pass on.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true)
                return true;
            // the event returned False: let the back key close the activity
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
                finish();
                return true;
            }
            // In the synchronous path false falls through to super.onKeyDown; in the posted path
            // the return value is ignored.
            return false;
        }
    }
    @Override
	 public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        // The same order as key down: hook first, then the activity_keyup handler, whose existence
        // is cached after the first lookup.
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			// As with key press, a null or true result consumes the key and false passes it to the
			// platform.
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Storing the new intent makes later getIntent calls see it instead of the launching one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null until afterFirstLayout runs, so a pause before then raises nothing.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before activity_pause is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (ch3r_timers) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (ch3r_timers) Pause event (activity is not paused). **");
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Only a real pause marks the runtime paused and clears mostCurrent; with dontPause the
        // instance stays current.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance pausing without finishing is remembered, so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// A destroyed instance is no longer a candidate for being finished by the next onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is posted instead of raised inline, and ResumeMessage drops it if another
        	// instance has become current in the meantime.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly so a queued message does not keep a finished activity alive; it
     * raises activity_resume only if that activity is still mostCurrent when the message runs.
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
            BA.LogInfo("** Activity (ch3r_timers) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// The result goes to the runtime first, then to hooks with only the request and result
		// codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the globals event, which the underscore _globals method answers by creating fresh
		// view wrappers.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // One activity_permissionresult event is raised per permission; a grant result of 0
        // (PackageManager.PERMISSION_GRANTED) maps to true and anything else to false. For
        // example, permissions A and B with results 0 and -1 raise (A, true) and then (B, false).
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
public static void initializeProcessGlobals() {
    try {
        // Finds the package's main class by name and calls its static initializeProcessGlobals;
        // any reflection failure is rethrown unchecked, so activity creation stops there.
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
    } catch (Exception e) {
        throw new RuntimeException(e);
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
 * Canvas bound to panel1, on which _drawrect paints the timeline.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null;
/**
 * Scroll view whose inner panel holds panel1 at 450 dip tall.
 */
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv = null;
public b4a.example.dateutils _dateutils = null;
public timel.skzp5.main _main = null;
public timel.skzp5.serverservice _serverservice = null;
public timel.skzp5.ch1r_timers _ch1r_timers = null;
public timel.skzp5.ch2r_timers _ch2r_timers = null;
public timel.skzp5.ch1_room _ch1_room = null;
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
 * Timer behind _updatetimer_tick; it is created by _process_globals and enabled on every create
 * and resume.
 */
public static anywheresoftware.b4a.objects.Timer _updatetimer = null;
/**
 * Selected program, 0..3 for P1..P4; it picks the row of _acthours and the 7-character block of
 * _actdays.
 */
public static int _actprogid = 0;
/**
 * 28 characters of '0' or '1' at index 7*program + day-1, so P2's second day is index 8.
 */
public static String _actdays = "";
/**
 * Four rows of 48 half-hour slots, each 0 or 1, allocated in _globals and filled by _fillhoursarr.
 */
public static int[][] _acthours = null;
/**
 * Selected slot, 0..47; the cursor handlers keep it in that range.
 */
public static int _actcursorpos = 0;
/**
 * Builds the whole screen in code: a scroll view with panel1, the day row, the cursor, ON/OFF,
 * program and save buttons, and the canvas. It then loads the days and hours from serverservice,
 * paints everything and starts the timer.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// The scroll view's inner panel is made 450 dip tall, which sets how far the content can scroll.
mostCurrent._sv.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (450)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._sv.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Width,anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Height);
mostCurrent._panel1.Initialize(mostCurrent.activityBA,"");
// panel1 spans the scroll view's width and the same 450 dip height, so the canvas bound to it has
// a drawing area.
mostCurrent._sv.getPanel().AddView((android.view.View)(mostCurrent._panel1.getObject()),(int) (0),(int) (0),mostCurrent._sv.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (450)));
mostCurrent._sv.setScrollPosition((int) (0));
mostCurrent._phone.SetScreenOrientation(processBA,(int) (0));
mostCurrent._activity.setTitle(BA.ObjectToCharSequence(("OBW. 3  PROGRAM CZASOWY")));
mostCurrent._buttonwyjdz.Initialize(mostCurrent.activityBA,"ButtonWyjdz");
mostCurrent._buttonwyjdz.setText(BA.ObjectToCharSequence(("WYJDŹ")));
mostCurrent._buttonsave.Initialize(mostCurrent.activityBA,"ButtonSave");
mostCurrent._buttonsave.setText(BA.ObjectToCharSequence(("ZAPISZ")));
mostCurrent._buttond1.Initialize(mostCurrent.activityBA,"ButtonD1");
mostCurrent._buttond1.setText(BA.ObjectToCharSequence(("PN")));
mostCurrent._buttond2.Initialize(mostCurrent.activityBA,"ButtonD2");
mostCurrent._buttond2.setText(BA.ObjectToCharSequence(("WT")));
mostCurrent._buttond3.Initialize(mostCurrent.activityBA,"ButtonD3");
mostCurrent._buttond3.setText(BA.ObjectToCharSequence(("SR")));
mostCurrent._buttond4.Initialize(mostCurrent.activityBA,"ButtonD4");
mostCurrent._buttond4.setText(BA.ObjectToCharSequence(("CZ")));
mostCurrent._buttond5.Initialize(mostCurrent.activityBA,"ButtonD5");
mostCurrent._buttond5.setText(BA.ObjectToCharSequence(("PT")));
mostCurrent._buttond6.Initialize(mostCurrent.activityBA,"ButtonD6");
mostCurrent._buttond6.setText(BA.ObjectToCharSequence(("SO")));
mostCurrent._buttond7.Initialize(mostCurrent.activityBA,"ButtonD7");
mostCurrent._buttond7.setText(BA.ObjectToCharSequence(("ND")));
mostCurrent._cvs.Initialize((android.view.View)(mostCurrent._panel1.getObject()));
// The day buttons use seven columns of width W/7. Button k (0..6) starts at k*(int)(W/7)+20 and is
// (int)(W/7)-20 wide, leaving a 20-pixel gap before the next column. With W=1080, (int)(W/7) is
// 154, so D1 sits at 20, D2 at 174 and D3 at 328, each 134 wide and 14 percent of the height tall.
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._buttond1.getObject()),(int) (20),(int) (20),(int) (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Width/(double)7)-20,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),mostCurrent.activityBA));
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._buttond2.getObject()),(int) (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Width/(double)7)+20,(int) (20),(int) (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Width/(double)7)-20,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),mostCurrent.activityBA));
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._buttond3.getObject()),(int) (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Width/(double)7)*2+20,(int) (20),(int) (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Width/(double)7)-20,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),mostCurrent.activityBA));
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._buttond4.getObject()),(int) (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Width/(double)7)*3+20,(int) (20),(int) (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Width/(double)7)-20,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),mostCurrent.activityBA));
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._buttond5.getObject()),(int) (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Width/(double)7)*4+20,(int) (20),(int) (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Width/(double)7)-20,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),mostCurrent.activityBA));
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._buttond6.getObject()),(int) (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Width/(double)7)*5+20,(int) (20),(int) (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Width/(double)7)-20,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),mostCurrent.activityBA));
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._buttond7.getObject()),(int) (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Width/(double)7)*6+20,(int) (20),(int) (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Width/(double)7)-20,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),mostCurrent.activityBA));
if (_firsttime==anywheresoftware.b4a.keywords.Common.True) { 
_actprogid = (int) (0);};
// 28 day flags: 7 per program (P1..P4), Monday first
if (mostCurrent._serverservice._devdata_tim_ch3r_days.length()>27) { 
// Any value longer than 27 characters is taken as is; a shorter one becomes 28 zeros so the fixed
// substring indexes used by the day handlers stay in range.
_actdays = mostCurrent._serverservice._devdata_tim_ch3r_days;
 }else {
_actdays = "0000000000000000000000000000";
 };
mostCurrent._buttonl1.Initialize(mostCurrent.activityBA,"ButtonL1");
mostCurrent._buttonl1.setText(BA.ObjectToCharSequence(("<")));
mostCurrent._buttonl10.Initialize(mostCurrent.activityBA,"ButtonL10");
mostCurrent._buttonl10.setText(BA.ObjectToCharSequence(("<<")));
mostCurrent._buttonr1.Initialize(mostCurrent.activityBA,"ButtonR1");
mostCurrent._buttonr1.setText(BA.ObjectToCharSequence((">")));
mostCurrent._buttonr10.Initialize(mostCurrent.activityBA,"ButtonR10");
mostCurrent._buttonr10.setText(BA.ObjectToCharSequence((">>")));
mostCurrent._buttonon.Initialize(mostCurrent.activityBA,"ButtonON");
mostCurrent._buttonon.setText(BA.ObjectToCharSequence(("ON")));
mostCurrent._buttonon.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (156),(int) (0)));
mostCurrent._buttonoff.Initialize(mostCurrent.activityBA,"ButtonOFF");
mostCurrent._buttonoff.setText(BA.ObjectToCharSequence(("OFF")));
mostCurrent._buttonoff.setColor(anywheresoftware.b4a.keywords.Common.Colors.Cyan);
mostCurrent._buttonp1.Initialize(mostCurrent.activityBA,"ButtonP1");
mostCurrent._buttonp1.setText(BA.ObjectToCharSequence(("P1")));
mostCurrent._buttonp2.Initialize(mostCurrent.activityBA,"ButtonP2");
mostCurrent._buttonp2.setText(BA.ObjectToCharSequence(("P2")));
mostCurrent._buttonp3.Initialize(mostCurrent.activityBA,"ButtonP3");
mostCurrent._buttonp3.setText(BA.ObjectToCharSequence(("P3")));
mostCurrent._buttonp4.Initialize(mostCurrent.activityBA,"ButtonP4");
mostCurrent._buttonp4.setText(BA.ObjectToCharSequence(("P4")));
float _rowheight = 0f;
int _buttonwidth = 0;
// With W=1080 and H=660, rowheight is 120 and buttonwidth 135, so rows two, three and four start
// at y=240, 360 and 480.
_rowheight = (float) (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Height/(double)5.5);
_buttonwidth = (int) (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Width/(double)8);
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._buttonl1.getObject()),(int) (20),(int) (2*_rowheight),_buttonwidth,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),mostCurrent.activityBA));
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._buttonl10.getObject()),(int) (20),(int) (3*_rowheight),_buttonwidth,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),mostCurrent.activityBA));
// Each column starts one buttonwidth plus a third further right. In the example L/R columns sit at
// x=20 and 200, ON/OFF at 470, P1/P3 at 740 and P2/P4 at 920.
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._buttonr1.getObject()),(int) (20+_buttonwidth+_buttonwidth/(double)3),(int) (2*_rowheight),_buttonwidth,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),mostCurrent.activityBA));
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._buttonr10.getObject()),(int) (20+_buttonwidth+_buttonwidth/(double)3),(int) (3*_rowheight),_buttonwidth,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),mostCurrent.activityBA));
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._buttonon.getObject()),(int) (20+_buttonwidth*3+_buttonwidth/(double)3),(int) (2*_rowheight),_buttonwidth,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),mostCurrent.activityBA));
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._buttonoff.getObject()),(int) (20+_buttonwidth*3+_buttonwidth/(double)3),(int) (3*_rowheight),_buttonwidth,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),mostCurrent.activityBA));
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._buttonp1.getObject()),(int) (20+_buttonwidth*5+_buttonwidth/(double)3),(int) (2*_rowheight),_buttonwidth,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),mostCurrent.activityBA));
// P3 is placed under P1 and P4 under P2; SAVE sits below them and spans both columns, 2 1/3 button
// widths (315 in the example) and 17 percent of the height.
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._buttonp3.getObject()),(int) (20+_buttonwidth*5+_buttonwidth/(double)3),(int) (3*_rowheight),_buttonwidth,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),mostCurrent.activityBA));
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._buttonsave.getObject()),(int) (20+_buttonwidth*5+_buttonwidth/(double)3),(int) (4*_rowheight),(int) (_buttonwidth*2+_buttonwidth/(double)3),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (17),mostCurrent.activityBA));
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._buttonp2.getObject()),(int) ((int) (20+_buttonwidth*5+_buttonwidth/(double)3)+_buttonwidth+_buttonwidth/(double)3),(int) (2*_rowheight),_buttonwidth,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),mostCurrent.activityBA));
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._buttonp4.getObject()),(int) ((int) (20+_buttonwidth*5+_buttonwidth/(double)3)+_buttonwidth+_buttonwidth/(double)3),(int) (3*_rowheight),_buttonwidth,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),mostCurrent.activityBA));
// Hours are parsed before _drawrect reads _acthours, and the buttons are coloured from the loaded
// state.
_fillhoursarr();
_drawrect();
_drawprogrambuttons();
_drawdaysbuttons();
// The timer ticks every 500 ms while enabled; each tick only recolours the save button's text.
_updatetimer.Initialize(processBA,"UpdateTimer",(long) (500));
_updatetimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Nothing is stopped here, so _updatetimer keeps its enabled state while the activity is paused.
return "";
}
public static String  _activity_resume() throws Exception{
// The timer is re-enabled on each resume.
_updatetimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Toggles day 1 of the selected program at index 7*_actprogid, for example index 14 for program 2.
 * The string is rebuilt around that one character, then the day buttons are recoloured; an
 * _actprogid outside 0..3 changes nothing.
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
 * The same toggle for day 2, at index 7*_actprogid+1: 1, 8, 15 or 22.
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
 * The same toggle for day 3, at index 2, 9, 16 or 23.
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
 * The same toggle for day 4, at index 3, 10, 17 or 24.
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
 * The same toggle for day 5, at index 4, 11, 18 or 25.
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
 * The same toggle for day 6, at index 5, 12, 19 or 26.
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
 * The same toggle for day 7, at index 6, 13, 20 or 27; 27 is the last index of the 28-character
 * string.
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
public static String  _buttonl1_click() throws Exception{
// The cursor stops at slot 0.
if (_actcursorpos>0) { 
_actcursorpos = (int) (_actcursorpos-1);};
_drawrect();
return "";
}
public static String  _buttonl10_click() throws Exception{
// A 10-slot jump left happens only from 10 or more, so from 7 the cursor stays at 7 rather than
// moving to 0.
if (_actcursorpos>=10) { 
_actcursorpos = (int) (_actcursorpos-10);};
_drawrect();
return "";
}
public static String  _buttonoff_click() throws Exception{
// Writes 0 into the selected program's slot, then steps right so repeated presses fill a run. At
// 47 the cursor stays put, so further presses rewrite the last slot.
_acthours[_actprogid][_actcursorpos] = (int) (0);
if (_actcursorpos<47) { 
_actcursorpos = (int) (_actcursorpos+1);};
_drawrect();
return "";
}
public static String  _buttonon_click() throws Exception{
// Writes 1 with the same step-right and stop-at-47 behaviour as OFF.
_acthours[_actprogid][_actcursorpos] = (int) (1);
if (_actcursorpos<47) { 
_actcursorpos = (int) (_actcursorpos+1);};
_drawrect();
return "";
}
public static String  _buttonp1_click() throws Exception{
// Switching program repaints the program buttons, the day buttons and the timeline for the new
// row; the cursor position is kept.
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
public static String  _buttonr1_click() throws Exception{
// The cursor stops at slot 47.
if (_actcursorpos<47) { 
_actcursorpos = (int) (_actcursorpos+1);};
_drawrect();
return "";
}
public static String  _buttonr10_click() throws Exception{
// The <=37 bound makes 37+10=47 the highest reachable slot; from 38 upward a press does nothing.
if (_actcursorpos<=37) { 
_actcursorpos = (int) (_actcursorpos+10);};
_drawrect();
return "";
}
public static String  _buttonsave_click() throws Exception{
// Days are copied to the send field, _hoursarrtostr writes the hex hours to the other send field,
// and only then is the send flag set, so both fields are filled before the flag.
mostCurrent._serverservice._datatosend_ch3r_programsd = _actdays;
_hoursarrtostr();
mostCurrent._serverservice._senddata_ch3r_programs = anywheresoftware.b4a.keywords.Common.True;
return "";
}
public static String  _buttonwyjdz_click() throws Exception{
// Closes the activity; unsaved edits stay only in the static fields.
mostCurrent._activity.Finish();
return "";
}
/**
 * Colours D1..D7 red where the selected program's 7-character block of _actdays holds '1' and gray
 * otherwise; the block starts at 7*_actprogid. For example, _actprogid 1 reads indexes 7..13.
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
// The same mapping for P2's block, indexes 7 to 13.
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
// The same mapping for P3's block, indexes 14 to 20.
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
// The same mapping for P4's block, indexes 21 to 27.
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
 * Exactly one of P1..P4 turns red when _actprogid is 0..3; any other value leaves all four gray.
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
 * Paints the timeline for the selected program. The axis has 49 ticks with hour labels, and 48
 * bars sit above it, one per half-hour slot, coloured by the slot's state. The cursor slot gets a
 * taller bar and a marker below the axis.
 */
public static String  _drawrect() throws Exception{
float _szer = 0f;
float _yu = 0f;
float _yd = 0f;
float _x = 0f;
float _y1 = 0f;
int _i = 0;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rm = null;
float _xc = 0f;
_r = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_rm = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
mostCurrent._cvs.DrawColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// width of one half-hour slot
_szer = (float) ((anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Width-20)/(double)48);
// The axis baseline lies H/3.7 down the panel and runs from x=10 to W-10.
_yu = (float) (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Height/(double)3.7);
mostCurrent._cvs.DrawLine((float) (10),_yu,(float) (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Width-10),_yu,anywheresoftware.b4a.keywords.Common.Colors.White,(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
{
final int step21 = 1;
final int limit21 = (int) (48);
_i = (int) (0) ;
// Ticks run from i=0 to 48, so slot i spans from tick i to tick i+1.
for (;_i <= limit21 ;_i = _i + step21 ) {
_y1 = _yu;
// With W=1080, _szer is 1060/48, about 22.08, so tick 6 sits at about x=142.5 and tick 48 at W-10.
_xc = (float) (_i*_szer+10);
// full-hour ticks (even i) are longer than half-hour ticks
if (((_i+1)%2)==0) { 
_y1 = (float) (_y1-anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Height/(double)30);
 }else {
_y1 = (float) (_y1-anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Height/(double)23);
 };
// Labels start 10 px left of their tick. The first is pinned at x=0, and the last, label 24, moves
// 50 px left so it stays inside the width.
_x = (float) (_xc-10);
if (_i==0) { 
_x = (float) (0);};
if (_i==48) { 
_x = (float) (_xc-50);};
// Every sixth tick is labelled with i/2 hours, giving 0, 3, 6 and so on up to 24.
if (_i%6==0) { 
mostCurrent._cvs.DrawText(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.NumberToString(_i/(double)2),_x,(float) (_yu-anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Height/(double)17),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD,(float) (18),anywheresoftware.b4a.keywords.Common.Colors.Gray,BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
 };
mostCurrent._cvs.DrawLine(_xc,_yu,_xc,_y1,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
}
};
{
final int step39 = 1;
final int limit39 = (int) (47);
_i = (int) (0) ;
for (;_i <= limit39 ;_i = _i + step39 ) {
// Bars start 3 px above the axis line and grow upward, since the second y is smaller.
_yd = (float) (_yu-3);
_x = (float) (_i*_szer+10);
// The cursor slot's bar is H/20 tall against H/32 for the others, and it gets a marker below the
// axis in the same on/off colour.
if (_i==_actcursorpos) { 
// Each bar is inset 5 px on both sides of its slot, leaving a gap between neighbours.
_r.Initialize((int) (_x+5),(int) (_yd),(int) (_x+_szer-5),(int) (_yd-anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Height/(double)20));
// cursor marker below the axis
_rm.Initialize((int) (_x+5),(int) (_yd+anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Height/(double)25),(int) (_x+_szer-4),(int) (_yd+10));
if (_acthours[_actprogid][_i]==1) { 
mostCurrent._cvs.DrawRect((android.graphics.Rect)(_rm.getObject()),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (156),(int) (0)),anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
 }else {
mostCurrent._cvs.DrawRect((android.graphics.Rect)(_rm.getObject()),anywheresoftware.b4a.keywords.Common.Colors.Cyan,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
 };
 }else {
_r.Initialize((int) (_x+5),(int) (_yd),(int) (_x+_szer-5),(int) (_yd-anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Height/(double)32));
 };
// A slot set to 1 is drawn in RGB(255,156,0) and a slot set to 0 in cyan, the same colours as the
// ON and OFF buttons.
if (_acthours[_actprogid][_i]==1) { 
mostCurrent._cvs.DrawRect((android.graphics.Rect)(_r.getObject()),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (156),(int) (0)),anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
 }else {
mostCurrent._cvs.DrawRect((android.graphics.Rect)(_r.getObject()),anywheresoftware.b4a.keywords.Common.Colors.Cyan,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
 };
mostCurrent._panel1.Invalidate();
 }
};
return "";
}
/**
 * Decodes serverservice's hours string into _acthours, one hex digit per slot and one bit per
 * program row. It relies on _acthours having been allocated by _globals.
 */
public static String  _fillhoursarr() throws Exception{
String _h = "";
int _i = 0;
byte _b = (byte)0;
_h = "";
_i = 0;
_b = (byte)0;
// one hex digit per half-hour slot; bit n set = program n+1 active
if (mostCurrent._serverservice._devdata_tim_ch3r_hours.length()>47) { 
// A string of 48 or more characters is used, and only its first 48 digits are read; a shorter one
// becomes all zeros, so every program starts with every slot off.
_h = mostCurrent._serverservice._devdata_tim_ch3r_hours;
 }else {
_h = "000000000000000000000000000000000000000000000000";
 };
{
final int step5 = 1;
final int limit5 = (int) (47);
_i = (int) (0) ;
for (;_i <= limit5 ;_i = _i + step5 ) {
// Each character is parsed as base 16. For example, 'a' is 10, binary 1010, which sets the slot on
// for rows 1 and 3 (P2, P4) and off for rows 0 and 2 (P1, P3).
_b = BA.numberCast(byte.class, anywheresoftware.b4a.keywords.Common.Bit.ParseInt(_h.substring(_i,(int) (_i+1)),(int) (16)));
if (anywheresoftware.b4a.keywords.Common.Bit.And(_b,(int) (1))==1) { 
_acthours[(int) (0)][_i] = (int) (1);
 }else {
_acthours[(int) (0)][_i] = (int) (0);
 };
if (anywheresoftware.b4a.keywords.Common.Bit.And(_b,(int) (2))==2) { 
_acthours[(int) (1)][_i] = (int) (1);
 }else {
_acthours[(int) (1)][_i] = (int) (0);
 };
if (anywheresoftware.b4a.keywords.Common.Bit.And(_b,(int) (4))==4) { 
_acthours[(int) (2)][_i] = (int) (1);
 }else {
_acthours[(int) (2)][_i] = (int) (0);
 };
if (anywheresoftware.b4a.keywords.Common.Bit.And(_b,(int) (8))==8) { 
_acthours[(int) (3)][_i] = (int) (1);
 }else {
_acthours[(int) (3)][_i] = (int) (0);
 };
 }
};
return "";
}
/**
 * Creates fresh wrappers for every view and resets the edit state; _acthours becomes four rows of
 * 48 zeros.
 */
public static String  _globals() throws Exception{
mostCurrent._conv = new anywheresoftware.b4a.agraham.byteconverter.ByteConverter();
mostCurrent._phone = new anywheresoftware.b4a.phone.Phone();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._buttonwyjdz = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._sv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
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
mostCurrent._buttonon = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._buttonoff = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._buttonp1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._buttonp2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._buttonp3 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._buttonp4 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._buttonsave = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_actprogid = 0;
_actprogid = 0;
_actdays = "";
_acthours = new int[(int) (4)][];
{
int d0 = _acthours.length;
int d1 = 48;
for (int i0 = 0;i0 < d0;i0++) {
_acthours[i0] = new int[d1];
}
}
;
_actcursorpos = 0;
_actcursorpos = 0;
return "";
}
/**
 * Reverses _fillhoursarr: for each slot, program p adds 2^p. With P1 and P4 on, a slot becomes
 * 1+8=9 and is written '9'; with all four on it becomes 15, written 'f'.
 */
public static String  _hoursarrtostr() throws Exception{
char[] _h = null;
byte _b = (byte)0;
int _i = 0;
_h = new char[(int) (48)];
;
_b = (byte)0;
_i = 0;
{
final int step3 = 1;
final int limit3 = (int) (47);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
_b = BA.numberCast(byte.class, 0);
if (_acthours[(int) (0)][_i]==1) { 
_b = BA.numberCast(byte.class, (_b+1));};
if (_acthours[(int) (1)][_i]==1) { 
_b = BA.numberCast(byte.class, (_b+2));};
if (_acthours[(int) (2)][_i]==1) { 
_b = BA.numberCast(byte.class, (_b+4));};
if (_acthours[(int) (3)][_i]==1) { 
_b = BA.numberCast(byte.class, (_b+8));};
_h[_i] = _shortinttohex(_b);
 }
};
// The 48-character result goes into serverservice's send field rather than being returned.
mostCurrent._serverservice._datatosend_ch3r_programsh = anywheresoftware.b4a.keywords.Common.CharsToString(_h,(int) (0),(int) (48));
return "";
}
public static String  _process_globals() throws Exception{
// Runs once per process, so the same timer object serves every instance.
_updatetimer = new anywheresoftware.b4a.objects.Timer();
return "";
}
/**
 * Maps 0..15 to '0'..'9' and lowercase 'a'..'f'; any other value returns '\0'. The sums built in
 * _hoursarrtostr never exceed 15.
 */
public static char  _shortinttohex(byte _b) throws Exception{
char _r = '\0';
_r = '\0';
if (_b==0) { 
_r = BA.ObjectToChar(("0"));};
if (_b==1) { 
_r = BA.ObjectToChar(("1"));};
if (_b==2) { 
_r = BA.ObjectToChar(("2"));};
if (_b==3) { 
_r = BA.ObjectToChar(("3"));};
if (_b==4) { 
_r = BA.ObjectToChar(("4"));};
if (_b==5) { 
_r = BA.ObjectToChar(("5"));};
if (_b==6) { 
_r = BA.ObjectToChar(("6"));};
if (_b==7) { 
_r = BA.ObjectToChar(("7"));};
if (_b==8) { 
_r = BA.ObjectToChar(("8"));};
if (_b==9) { 
_r = BA.ObjectToChar(("9"));};
if (_b==10) { 
_r = BA.ObjectToChar(("a"));};
if (_b==11) { 
_r = BA.ObjectToChar(("b"));};
if (_b==12) { 
_r = BA.ObjectToChar(("c"));};
if (_b==13) { 
_r = BA.ObjectToChar(("d"));};
if (_b==14) { 
_r = BA.ObjectToChar(("e"));};
if (_b==15) { 
_r = BA.ObjectToChar(("f"));};
return _r;
}
public static String  _updatetimer_tick() throws Exception{
// Each tick rebuilds the outgoing hex string, so serverservice's send field follows the current
// edits even before SAVE is pressed.
_hoursarrtostr();
// save button text turns red while there are unsaved changes
if (_actdays.contains(mostCurrent._serverservice._devdata_tim_ch3r_days) && mostCurrent._serverservice._datatosend_ch3r_programsh.contains(mostCurrent._serverservice._devdata_tim_ch3r_hours)) { 
mostCurrent._buttonsave.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 }else {
mostCurrent._buttonsave.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 };
return "";
}
}
