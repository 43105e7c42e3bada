/*
 * Provides an Android screen for editing four on/off programs. Each program has seven day flags
 * and 48 time slots, and the edits are staged into serverservice fields for sending. The first
 * onCreate in a process builds a process-wide BA. Creation then waits for the first layout pass
 * and raises named events (globals, activity_create, activity_resume, clicks, key presses), which
 * reach the underscore-prefixed static handlers below. Those handlers share static state: the
 * selected program, a slot cursor, the day-flag string and a 4×48 slot grid. _activity_create
 * decodes the device strings, lays out the buttons, draws the grid and starts a 500 ms timer that
 * keeps re-encoding the grid.
 */
package timel.skzp5;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Serves as both the Android activity and the holder of the screen's event handlers. Instance
 * fields are views owned by one activity instance. Static fields live for the whole process, but
 * _globals resets the editing state on every create.
 */
public class koc_timer extends Activity implements B4AActivity{
	/**
	 * The instance in front. The static handlers reach their views through it. onCreate and
	 * onResume set it, and onPause clears it unless dontPause is set.
	 */
	public static koc_timer mostCurrent;
	/**
	 * Cleared at each onCreate and set by WaitForLayout once the layout has a real size, so that
	 * the deferred creation runs only once per instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has run. It is passed as the firsttime
	 * argument and then cleared for good.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * One per process, created by whichever onCreate runs first and reused by every later
	 * instance.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
    public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it
     * if it is still alive and is not the new instance.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the activity marked as running and
     * keeps mostCurrent set.
     */
    public static boolean dontPause;
    /**
     * Null until the first key press, then caches whether an activity_keypress handler exists, so
     * the lookup happens once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

   @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first instance in the process creates the BA and loads its handler table from this
		// class. Later instances skip this and reuse the existing BA.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "timel.skzp5", "timel.skzp5.koc_timer");
			processBA.loadHtSubs(this.getClass());
	        // Records the display density as the layout scale once per process, before any view is
	        // sized.
	        BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (koc_timer).");
				p.finish();
			}
		}
        // The activity stays marked paused until afterFirstLayout has raised activity_create and
        // then activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Drops the link to the previous activity BA. afterFirstLayout stores a weak reference to
        // the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Resetting the flag makes the WaitForLayout poll run creation for this new instance. The
		// poll is posted here, 5 ms out, only when startFromActivity returns true.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);
	}
	/**
	 * Polls on the UI handler until the root layout has been measured, then hands off to
	 * afterFirstLayout on the current instance.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Stops stray polls once creation has run, or once onPause has cleared mostCurrent.
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			
			// A width of 0 means the first layout pass has not happened yet, so the poll
			// reschedules itself 5 ms later instead of building views on an unsized layout.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured height and width into the layout params, fixing the root size
			// before any views are added.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			// The flag is set before the call, so a duplicate poll still in the queue returns at
			// once.
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Runs the deferred creation: it builds the activity BA and wrapper, initializes globals,
	 * raises activity_create and then resumes the activity.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become current while this one waited for layout; in that case
        // this one builds nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "timel.skzp5", "timel.skzp5.koc_timer");
        
        // Publishes the new activity BA to the shared process BA through a weak reference only, so
        // this link does not keep the activity alive.
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets the shared ViewWrapper id counter before this screen creates any views.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Only when BA.isShellModeRuntimeCheck reports shell mode: SHELL is raised once per
        // process, then CREATE with the contexts, and the wrapper is reinitialized.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "timel.skzp5.koc_timer", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals go through the main class first. Then _globals allocates the views and
        // the 4×48 grid that _activity_create uses, so this order must hold.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (koc_timer) Create, isFirst = " + isFirst + " **");
        // Passes isFirst as firsttime and then clears it, so every later create in the process
        // receives false.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Handlers run during activity_create can change which instance is current. Only if this
		// one is still current is it unpaused and sent activity_resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (koc_timer) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the menu is rebuilt through reflection, so menu items added during
        // activity_create show up.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * Builds the list lazily. Items only reach the screen the next time onCreateOptionsMenu runs.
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
            // The action bar home button is enabled through reflection, and only when an
            // activity_actionbarhomeclick handler exists. Any reflection failure is printed and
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
		// With no items added, returning false tells Android not to show a menu.
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);			
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Only items flagged addToBar get setShowAsAction, called through reflection
                    // because the method needs API 11.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA.cul, and a click raises that name plus
			// "_click", with the item's title as the sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button id raises activity_actionbarhomeclick and is consumed. Every other item
    // falls through to the default handling.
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
	    // The hook can adjust the menu, but the return is always true, so the menu is always
	    // shown.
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
       // The focus event is raised only if a handler for it exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// Raised from the UI thread with the menu title as the sender. Returning true marks
			// the click as consumed.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return koc_timer.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		// A hook that consumes the key stops all further handling, including the default back
		// behaviour.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		boolean res;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
           	// When a keypress handler exists, the back key on API 18+ is deferred: it is posted to
           	// the handler and reported as consumed at once. If the handler later returns false,
           	// run finishes the activity then.
           	if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
           	        android.os.Build.VERSION.SDK_INT >= 18) {
           		HandleKeyDelayed hk = new HandleKeyDelayed();
        		hk.kc = keyCode;
        		BA.handler.post(hk);
        		res = true;
           	}
           	else {
				// All other keys are handled synchronously, and the handler's answer decides
				// whether the default key processing still runs.
				HandleKeyDelayed hk = new HandleKeyDelayed();
				res = hk.runDirectly(keyCode);
           	}
        }
		else
			res = false;
		if  (res)
            return true;
		else
			return super.onKeyDown(keyCode, event);
	}
	/**
	 * Raises activity_keypress for one key code, either inline through runDirectly or later
	 * through run.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		/**
		 * When posted, the result is dropped because onKeyDown has already returned true.
		 */
		public void run() {
			runDirectly(kc);
		}	
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null result counts as handled, the same as true, so the default key action is
			// suppressed.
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
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		// Same order as onKeyDown: hook first, then a cached handler lookup. There is no deferral,
		// and a null or true answer consumes the key.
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
		// Replaces the stored intent, so later getIntent calls see the newest one rather than the
		// launch intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A null wrapper means afterFirstLayout never ran, so there is no created screen to pause.
        if (_activity == null)
            return;
		// A stale instance whose successor is already current raises nothing.
		if (this != mostCurrent)
			return;
		// Dismisses any open message box before the pause event.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (koc_timer) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (koc_timer) Pause event (activity is not paused). **");
        // Passes isFinishing as the userclosed argument of activity_pause.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Unless dontPause is set, the activity is marked paused and mostCurrent is cleared, so
        // pending resume messages and polls for it do nothing.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the remembered instance whichever instance is destroyed.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is posted to run after onResume returns. During first creation activityBA is
        	// still null and afterFirstLayout raises resume itself.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Deferred resume that holds only a weak reference, so a queued message never keeps a closed
     * activity alive.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            koc_timer mc = mostCurrent;
			// Does nothing if the activity was paused again, or if another instance became current
			// before the message ran.
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (koc_timer) Resume **");
            // mostCurrent is checked again after unpausing, right before activity_resume is raised
            // with this instance's wrapper.
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
         // The result goes to processBA first. The hook then gets only the request and result
         // codes, not the data intent.
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises globals, which reaches _globals to allocate fresh views and reset the editing state.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // One activity_permissionresult event is raised per permission, in the order Android
        // reported them.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            // A grant value of 0 is Android's PERMISSION_GRANTED, so the event pairs the
            // permission name with true; any other value gives false.
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }
    /**
     * Calls initializeProcessGlobals on the package's main class through reflection. Any failure
     * is rethrown unchecked and aborts creation.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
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
/**
 * Process-wide timer object, created in _process_globals and started by _activity_create with a
 * 500 ms interval.
 */
public static anywheresoftware.b4a.objects.Timer _updatetimer = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttonsave = null;
/**
 * Selected program, 0 to 3, matching buttons P1 to P4. Every handler here uses it to pick a row of
 * _acthours and a 7-character block of _actdays.
 */
public static int _actprogid = 0;
public anywheresoftware.b4a.objects.ButtonWrapper _buttonon = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttonoff = null;
/**
 * Canvas bound to panel1, where _drawrect paints the time axis and the slot bars.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null;
/**
 * Selected slot, 0 to 47. The move and ON/OFF handlers keep it in that range.
 */
public static int _actcursorpos = 0;
/**
 * Day flags, one '0' or '1' per day in four blocks of seven, as described where _activity_create
 * loads it.
 */
public static String _actdays = "";
/**
 * On/off state per program and slot, [4][48] with values 0 or 1, allocated in _globals and filled
 * by _fillhoursarr.
 */
public static int[][] _acthours;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttonkoctimer = null;
/**
 * Module references. Among them this screen reads and writes only the _serverservice fields.
 */
public b4a.example.dateutils _dateutils = null;
public main _main = null;
public serverservice _serverservice = null;
public ch1r_timers _ch1r_timers = null;
public ch2r_timers _ch2r_timers = null;
public ch1_room _ch1_room = null;
public ch3r_timers _ch3r_timers = null;
public reg_pogodowy _reg_pogodowy = null;
public ch1_mixer _ch1_mixer = null;
public palnik_paliwo _palnik_paliwo = null;
public palnik_opcje _palnik_opcje = null;
public palnik_praca _palnik_praca = null;
public rozpalwygas _rozpalwygas = null;
public boilerset _boilerset = null;
public ch1_mixer2 _ch1_mixer2 = null;
public ch1_mode _ch1_mode = null;
public charts _charts = null;
public co1_menu _co1_menu = null;
public dhw_menu _dhw_menu = null;
public dhwc_impuls _dhwc_impuls = null;
public dhwc_timer _dhwc_timer = null;
public dhwcirc _dhwcirc = null;
public dhwset _dhwset = null;
public id_list _id_list = null;
public moreinfo _moreinfo = null;
public palnik_czuwanie _palnik_czuwanie = null;
public palnik_menu _palnik_menu = null;
public palnik_mode _palnik_mode = null;
public palnik_modulacja _palnik_modulacja = null;
public palnik_powietrze _palnik_powietrze = null;
public powrot _powrot = null;
public prog_czasowy _prog_czasowy = null;
public serwer _serwer = null;
public setid _setid = null;
public setparams _setparams = null;
public statemanager _statemanager = null;
public wybierzserwer _wybierzserwer = null;
public wykresy _wykresy = null;
public wykresyopcje _wykresyopcje = null;
public httputils2service _httputils2service = null;
/**
 * Builds the screen. It adds the scroll view and panel, places 7 day buttons, the move, ON/OFF,
 * program and save buttons, loads the device data, draws, and starts the timer. It needs _globals
 * to have run first.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// The scroll view is initialized with 450dip, the same height panel1 gets inside it.
mostCurrent._sv.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (450)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._sv.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Width,anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Height);
mostCurrent._panel1.Initialize(mostCurrent.activityBA,"");
// panel1 spans the scroll view's full width, and scrolling is reset to the top.
mostCurrent._sv.getPanel().AddView((android.view.View)(mostCurrent._panel1.getObject()),(int) (0),(int) (0),mostCurrent._sv.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (450)));
mostCurrent._sv.setScrollPosition((int) (0));
mostCurrent._phone.SetScreenOrientation(processBA,(int) (0));
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("KOCIO\u0141 PROGRAM CZASOWY"));
// The second argument is the event prefix. A click on this button raises the lowercased prefix
// plus "_click", such as buttonwyjdz_click, handled by _buttonwyjdz_click below.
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
mostCurrent._cvs.Initialize((android.view.View)(mostCurrent._panel1.getObject()));
// Gives each of the 7 day buttons a seventh of the width minus a 20 px gap. For a width of 1400:
// _szr = 200 - 20 = 180, buttons start at 20, 220, …, 1220, and the last ends at 1400.
int _szr = (int) (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Width/(double)7)-20;
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._buttond1.getObject()),(int) (20),(int) (20),_szr,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),mostCurrent.activityBA));
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._buttond2.getObject()),(int) (20+_szr+20),(int) (20),_szr,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),mostCurrent.activityBA));
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._buttond3.getObject()),(int) (20+_szr+20+_szr+20),(int) (20),_szr,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),mostCurrent.activityBA));
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._buttond4.getObject()),(int) (20+_szr+20+_szr+20+_szr+20),(int) (20),_szr,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),mostCurrent.activityBA));
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._buttond5.getObject()),(int) (20+_szr+20+_szr+20+_szr+20+_szr+20),(int) (20),_szr,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),mostCurrent.activityBA));
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._buttond6.getObject()),(int) (20+_szr+20+_szr+20+_szr+20+_szr+20+_szr+20),(int) (20),_szr,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),mostCurrent.activityBA));
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._buttond7.getObject()),(int) (20+_szr+20+_szr+20+_szr+20+_szr+20+_szr+20+_szr+20),(int) (20),_szr,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),mostCurrent.activityBA));
// Only the process's first create resets the selected program here.
if (_firsttime) { 
_actprogid = (int) (0);};
// The first 28 characters of _actdays hold 4 programs × 7 days, one '0' or '1' per day. Program p,
// day d is at index p*7+d. Example: P3 (index 2) Wednesday (d=2) is at index 16. A device string
// of 27 characters or fewer falls back to all zeros.
if (mostCurrent._serverservice._devdata_k004.length()>27) { 
_actdays = mostCurrent._serverservice._devdata_k004;}
else {
_actdays = "0000000000000000000000000000";};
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
// ON uses the same orange and OFF the same cyan that _drawrect uses for on and off slots.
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
// Three rows sit at 2, 3 and 4 times _h, and each button column is _w wide. For example, an
// 880×1600 layout gives _h = 160 and _w = 200, so the rows are at y 320, 480 and 640.
float _h = (float) (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Height/(double)5.5);
int _w = (int) (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Width/(double)8);
// left edges of the R, ON/OFF and program button columns
int _xr = (int) (20+_w+_w/(double)3);
// With _w = 200: _xr = (int)(20 + 200 + 66.67) = 286, ON/OFF at 686, _xp = 1086, and P2/P4 at
// (int)(1086 + 266.67) = 1352.
int _xp = _xr+_w+_w+_w+_w;
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._buttonl1.getObject()),(int) (20),(int) (_h*2),_w,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),mostCurrent.activityBA));
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._buttonl10.getObject()),(int) (20),(int) (_h*3),_w,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),mostCurrent.activityBA));
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._buttonr1.getObject()),_xr,(int) (_h*2),_w,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),mostCurrent.activityBA));
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._buttonr10.getObject()),_xr,(int) (_h*3),_w,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),mostCurrent.activityBA));
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._buttonon.getObject()),_xr+_w+_w,(int) (_h*2),_w,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),mostCurrent.activityBA));
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._buttonoff.getObject()),_xr+_w+_w,(int) (_h*3),_w,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),mostCurrent.activityBA));
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._buttonp1.getObject()),_xp,(int) (_h*2),_w,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),mostCurrent.activityBA));
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._buttonp3.getObject()),_xp,(int) (_h*3),_w,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),mostCurrent.activityBA));
// The save button is 2⅓ columns wide, so for _w = 200 it spans 1086 to 1552 and ends where P2/P4
// end.
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._buttonsave.getObject()),_xp,(int) (_h*4),(int) (_w*2+_w/(double)3),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (17),mostCurrent.activityBA));
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._buttonp2.getObject()),(int) (_xp+_w+_w/(double)3),(int) (_h*2),_w,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),mostCurrent.activityBA));
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._buttonp4.getObject()),(int) (_xp+_w+_w/(double)3),(int) (_h*3),_w,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),mostCurrent.activityBA));
// The grid must be filled before _drawrect reads it. Program and day buttons are colored for the
// current program before the timer starts checking for changes.
_fillhoursarr();
_drawrect();
_drawprogrambuttons();
_drawdaysbuttons();
_updatetimer.Initialize(processBA,"UpdateTimer",(long) (500));
_updatetimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Does nothing on pause, so the timer is neither stopped nor saved here.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
// Re-enables the timer on every resume.
_updatetimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Toggles Monday's flag in the selected program's block, at index _actprogid*7 + 0. For example,
 * with P3 selected the flag is index 14. The string is rebuilt around that one character, and the
 * day buttons are redrawn.
 */
public static String  _buttond1_click() throws Exception{
if (_actprogid==0) { 
// Tests a one-character substring, so any character other than '1' counts as off and is turned
// into '1'.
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
// Only the day buttons are redrawn; the slot grid is unaffected by day flags.
_drawdaysbuttons();
return "";
}
/**
 * Same toggle for day 2, at indexes 1, 8, 15 and 22 for programs 0 to 3.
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
 * Same toggle for day 3, at indexes 2, 9, 16 and 23.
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
 * Same toggle for day 4, at indexes 3, 10, 17 and 24.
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
 * Same toggle for day 5, at indexes 4, 11, 18 and 25.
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
 * Same toggle for day 6, at indexes 5, 12, 19 and 26.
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
 * Same toggle for day 7, at indexes 6, 13, 20 and 27, the last index of the 28-character block.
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
 * Moves the cursor one slot left, staying at 0.
 */
public static String  _buttonl1_click() throws Exception{
if (_actcursorpos>0) { 
_actcursorpos = (int) (_actcursorpos-1);
 };
_drawrect();
return "";
}
/**
 * Moves ten slots left only when at least ten remain. At slot 7 the cursor stays at 7 instead of
 * clamping to 0.
 */
public static String  _buttonl10_click() throws Exception{
if (_actcursorpos>=10) { 
_actcursorpos = (int) (_actcursorpos-10);
 };
_drawrect();
return "";
}
/**
 * Switches the slot under the cursor off for the selected program and advances one slot, so
 * repeated presses clear a run of slots. At slot 47 it sets the slot but stays put.
 */
public static String  _buttonoff_click() throws Exception{
_acthours[_actprogid][_actcursorpos] = (int) (0);
if (_actcursorpos<47) { 
_actcursorpos = (int) (_actcursorpos+1);};
_drawrect();
return "";
}
/**
 * Same as OFF but sets the slot on. For example, at cursor 10, three presses turn on slots 10 to
 * 12 and leave the cursor at 13.
 */
public static String  _buttonon_click() throws Exception{
_acthours[_actprogid][_actcursorpos] = (int) (1);
if (_actcursorpos<47) { 
_actcursorpos = (int) (_actcursorpos+1);};
_drawrect();
return "";
}
/**
 * Selects program 0. All four program handlers recolor the program buttons, show that program's
 * day flags and redraw its slots.
 */
public static String  _buttonp1_click() throws Exception{
_actprogid = (int) (0);
_drawprogrambuttons();
_drawdaysbuttons();
_drawrect();
return "";
}
/**
 * Selects program 1 and redraws as for P1.
 */
public static String  _buttonp2_click() throws Exception{
_actprogid = (int) (1);
_drawprogrambuttons();
_drawdaysbuttons();
_drawrect();
return "";
}
/**
 * Selects program 2 and redraws as for P1.
 */
public static String  _buttonp3_click() throws Exception{
_actprogid = (int) (2);
_drawprogrambuttons();
_drawdaysbuttons();
_drawrect();
return "";
}
/**
 * Selects program 3 and redraws as for P1.
 */
public static String  _buttonp4_click() throws Exception{
_actprogid = (int) (3);
_drawprogrambuttons();
_drawdaysbuttons();
_drawrect();
return "";
}
/**
 * Moves one slot right, stopping at 47.
 */
public static String  _buttonr1_click() throws Exception{
if (_actcursorpos<47) { 
_actcursorpos = (int) (_actcursorpos+1);};
_drawrect();
return "";
}
/**
 * Moves ten slots right only from 37 or below, so the result never passes 47. At 40 the cursor
 * stays at 40.
 */
public static String  _buttonr10_click() throws Exception{
if (_actcursorpos<=37) { 
_actcursorpos = (int) (_actcursorpos+10);};
_drawrect();
return "";
}
/**
 * Stages the day string and the hex-encoded grid in serverservice, then sets the send flag. This
 * screen sends nothing itself.
 */
public static String  _buttonsave_click() throws Exception{
mostCurrent._serverservice._datatosend_k004 = _actdays;
_hoursarrtostr();
mostCurrent._serverservice._senddata_koc_programs = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Finishing the activity triggers onPause with isFinishing true, so activity_pause gets userclosed
 * = true.
 */
public static String  _buttonwyjdz_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Colors each day button red if its flag in the selected program's 7-character block is '1', and
 * gray otherwise.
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
 * Colors the selected program's button red and the other three gray. An _actprogid outside 0 to 3
 * would leave all four gray.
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
 * Redraws the time axis and one bar per slot for the selected program, with the slot at
 * _actcursorpos drawn taller and marked underneath.
 */
public static String  _drawrect() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _cursors = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rect = null;
float _sz = 0f;
float _axisy = 0f;
float _jj = 0f;
int _ii = 0;
float _tickend = 0f;
float _tickx = 0f;
float _textx = 0f;
float _barbase = 0f;
int _hh = 0;
float _slotx = 0f;
int _state = 0;
_rect = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_cursors = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
mostCurrent._cvs.DrawColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// Width of one slot: the layout width minus 20 px, over 48. For a width of 980, _sz = 20, so tick
// 0 is at x 10 and tick 48 at x 970, where the axis line ends.
_sz = (float) ((anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Width-20)/(double)48);
// The axis sits at 1/3.7 of the layout height. Ticks and labels go above it, and the cursor marker
// goes below.
_axisy = (float) (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Height/(double)3.7);
_jj = (float) (0);
mostCurrent._cvs.DrawLine((float) (10),_axisy,anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Width-10,_axisy,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
_ii = (int) (1);
// time scale: 49 ticks, alternating heights, with an hour label every 6 ticks
while (_jj<=48) {
// _ii runs one ahead of _jj, so ticks at even _jj get the taller height/23 and odd ones height/30.
// For a height of 690 that is 30 px against 23 px.
if (_ii%2==0) { 
_tickend = (float) (_axisy-anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Height/(double)30);}
else {
_tickend = (float) (_axisy-anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Height/(double)23);};
_tickx = (float) (_jj*_sz+10);
_textx = (float) (_tickx-10);
// The first label is pinned to x 0 and the last is shifted 50 px left, so both stay on the canvas.
if (_jj==0) { 
_textx = (float) (0);};
if (_jj==48) { 
_textx = (float) (_tickx-50);};
// Labels show _jj/2 every sixth tick, so they read 0, 3, 6 and so on up to 24.
if (_jj%6==0) { 
mostCurrent._cvs.DrawText(mostCurrent.activityBA,BA.NumberToString(_jj/(double)2),_textx,(float) (_axisy-anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Height/(double)17),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD,(float) (18),anywheresoftware.b4a.keywords.Common.Colors.Gray,(android.graphics.Paint.Align)(BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT")));};
mostCurrent._cvs.DrawLine(_tickx,_axisy,_tickx,_tickend,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
_ii = (int) (_ii+1);
_jj = (float) (_jj+1);
 }
;
// Bars start 3 px above the axis line.
_barbase = (float) (_axisy-3);
{
final int step220 = 1;
final int limit220 = (int) (47);
_hh = (int) (0) ;
for (;_hh <= limit220 ;_hh = _hh + step220 ) {
// Each bar spans from 5 px after slot hh's tick to 5 px before the next one. With _sz = 20, slot 0
// covers x 15 to 25, 10 px wide.
_slotx = (float) (_hh*_sz+10);
// Reads only the selected program's row, so switching programs redraws a different row of the same
// grid.
_state = _acthours[_actprogid][_hh];
if (_hh==_actcursorpos) { 
// the slot under the cursor gets a taller bar plus a marker below the line
_rect.Initialize((int) (_slotx+5),(int) (_barbase),(int) (_slotx+_sz-5),(int) (_barbase-anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Height/(double)20));
_cursors.Initialize((int) (_slotx+5),(int) (_barbase+anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Height/(double)25),(int) (_slotx+_sz-4),(int) (_barbase+10));
if (_state==1) { 
mostCurrent._cvs.DrawRect(_cursors.getObject(),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (156),(int) (0)),anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));}
else {
mostCurrent._cvs.DrawRect(_cursors.getObject(),anywheresoftware.b4a.keywords.Common.Colors.Cyan,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));};
 }else {
// Other slots are drawn with height/32, shorter than the cursor's height/20. For a height of 640
// that is 20 px against 32 px.
_rect.Initialize((int) (_slotx+5),(int) (_barbase),(int) (_slotx+_sz-5),(int) (_barbase-anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Height/(double)32));
 };
// An on slot is drawn orange and an off slot cyan, matching the ON and OFF buttons.
if (_state==1) { 
mostCurrent._cvs.DrawRect(_rect.getObject(),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (156),(int) (0)),anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));}
else {
mostCurrent._cvs.DrawRect(_rect.getObject(),anywheresoftware.b4a.keywords.Common.Colors.Cyan,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));};
// The panel is invalidated so the canvas drawing is shown.
mostCurrent._panel1.Invalidate();
 }
};
return "";
}
/**
 * Decodes _devdata_k005 into _acthours, one hex digit per slot. Only the first 48 characters are
 * read.
 */
public static String  _fillhoursarr() throws Exception{
byte _progv = (byte)0;
int _ii = 0;
String _hstr = "";
_progv = (byte)0;
_ii = 0;
_hstr = mostCurrent._serverservice._devdata_k005;
// Anything of 47 characters or fewer is replaced with 48 zeros, so every program starts all off.
if (_hstr.length()<=47) { 
_hstr = "000000000000000000000000000000000000000000000000";};
// each hex digit holds the on/off bits of programs P1..P4 for one of the 48 slots
{
final int step821 = 1;
final int limit821 = (int) (47);
_ii = (int) (0) ;
for (;_ii <= limit821 ;_ii = _ii + step821 ) {
// Parses one character as base 16. For example, 'a' gives 10, binary 1010.
_progv = (byte) (anywheresoftware.b4a.keywords.Common.Bit.ParseInt(_hstr.substring(_ii,(int) (_ii+1)),(int) (16)));
// Each bit sets one program's slot. Bit value 1 is P1, 2 is P2, 4 is P3 and 8 is P4, so 'a' turns
// P2 and P4 on and P1 and P3 off.
if (anywheresoftware.b4a.keywords.Common.Bit.And(_progv,(int) (1))==1) { 
_acthours[(int) (0)][_ii] = (int) (1);}
else {
_acthours[(int) (0)][_ii] = (int) (0);};
if (anywheresoftware.b4a.keywords.Common.Bit.And(_progv,(int) (2))==2) { 
_acthours[(int) (1)][_ii] = (int) (1);}
else {
_acthours[(int) (1)][_ii] = (int) (0);};
if (anywheresoftware.b4a.keywords.Common.Bit.And(_progv,(int) (4))==4) { 
_acthours[(int) (2)][_ii] = (int) (1);}
else {
_acthours[(int) (2)][_ii] = (int) (0);};
if (anywheresoftware.b4a.keywords.Common.Bit.And(_progv,(int) (8))==8) { 
_acthours[(int) (3)][_ii] = (int) (1);}
else {
_acthours[(int) (3)][_ii] = (int) (0);};
 }
};
return "";
}
/**
 * Creates fresh view wrappers for this instance and resets the editing state: program 0, cursor 0,
 * empty day string and a new zeroed grid.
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
_actprogid = (int) (0);
_actdays = "";
_actcursorpos = (int) (0);
// Allocates 4 rows of 48 ints, all zero, before _activity_create fills them.
_acthours = new int[4][];
{
int d0 = _acthours.length;
int d1 = (int) (0 + 48);
for (int i0 = 0;i0 < d0;i0++) {
_acthours[i0] = new int[d1];
}
}
;
mostCurrent._sv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._buttonkoctimer = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
/**
 * Encodes _acthours back into a 48-character hex string, the inverse of _fillhoursarr, and stores
 * it in _datatosend_k005.
 */
public static String  _hoursarrtostr() throws Exception{
byte _progv = (byte)0;
int _hh = 0;
char[] _hstr = null;
_progv = (byte)0;
_hh = 0;
_hstr = new char[(int) (48)];
{
final int step506 = 1;
final int limit506 = (int) (47);
_hh = (int) (0) ;
for (;_hh <= limit506 ;_hh = _hh + step506 ) {
// Sums the bit values of the programs that are on in this slot. For example, with P1 and P3 on, 1
// + 4 = 5.
if (_acthours[(int) (0)][_hh]==1) { 
_progv = (byte) (1);}
else {
_progv = (byte) (0);};
if (_acthours[(int) (1)][_hh]==1) { 
_progv = (byte) (_progv+2);};
if (_acthours[(int) (2)][_hh]==1) { 
_progv = (byte) (_progv+4);};
if (_acthours[(int) (3)][_hh]==1) { 
_progv = (byte) (_progv+8);};
// The sum is at most 1 + 2 + 4 + 8 = 15, so it always maps to one hex digit. The 5 above becomes
// '5'.
_hstr[_hh] = _shortinttohex(_progv);
 }
};
// All 48 characters are written, so the staged string always has 48 characters.
mostCurrent._serverservice._datatosend_k005 = anywheresoftware.b4a.keywords.Common.CharsToString(_hstr,(int) (0),(int) (48));
return "";
}
/**
 * Creates the timer object. _activity_create then initializes it with its tick event and interval.
 */
public static String  _process_globals() throws Exception{
_updatetimer = new anywheresoftware.b4a.objects.Timer();
return "";
}
/**
 * Maps 0 to 15 to the digits '0' to '9' and the lowercase letters 'a' to 'f'. Any other value
 * returns the '\0' it starts with.
 */
public static char  _shortinttohex(byte _nibble) throws Exception{
char _hex = '\0';
_hex = '\0';
if (_nibble==0) { 
_hex = BA.ObjectToChar("0");};
if (_nibble==1) { 
_hex = BA.ObjectToChar("1");};
if (_nibble==2) { 
_hex = BA.ObjectToChar("2");};
if (_nibble==3) { 
_hex = BA.ObjectToChar("3");};
if (_nibble==4) { 
_hex = BA.ObjectToChar("4");};
if (_nibble==5) { 
_hex = BA.ObjectToChar("5");};
if (_nibble==6) { 
_hex = BA.ObjectToChar("6");};
if (_nibble==7) { 
_hex = BA.ObjectToChar("7");};
if (_nibble==8) { 
_hex = BA.ObjectToChar("8");};
if (_nibble==9) { 
_hex = BA.ObjectToChar("9");};
if (_nibble==10) { 
_hex = BA.ObjectToChar("a");};
if (_nibble==11) { 
_hex = BA.ObjectToChar("b");};
if (_nibble==12) { 
_hex = BA.ObjectToChar("c");};
if (_nibble==13) { 
_hex = BA.ObjectToChar("d");};
if (_nibble==14) { 
_hex = BA.ObjectToChar("e");};
if (_nibble==15) { 
_hex = BA.ObjectToChar("f");};
return _hex;
}
/**
 * Runs every 500 ms while the timer is enabled.
 */
public static String  _updatetimer_tick() throws Exception{
// Re-encodes the grid on every tick, so _datatosend_k005 follows the current edits even before
// save is pressed.
_hoursarrtostr();
// save button text turns red while the edited program differs from the device data
if (_actdays.contains(mostCurrent._serverservice._devdata_k004) && mostCurrent._serverservice._datatosend_k005.contains(mostCurrent._serverservice._devdata_k005)) { 
mostCurrent._buttonsave.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 }else {
mostCurrent._buttonsave.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 };
return "";
}
}
