/*
 * An Android screen for one mixer: it edits four numeric settings and an on/off flag for circuit
 * 1, 2 or 3, chosen by _serverservice._nr_obwodu. onCreate builds the process-wide BA and a root
 * layout. WaitForLayout polls until that layout has a size, then afterFirstLayout creates the
 * per-activity BA, runs the globals and raises activity_create and activity_resume, whose names
 * match the static handlers near the end. Those handlers copy the device values from
 * _serverservice into the fields and start a 500 ms timer that marks edited values in red. The
 * button validates each value's range and stores the accepted text in the datatosend_ fields,
 * setting a senddata_ flag only when all four pass.
 */
package timel.skzp5;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;

/**
 * An activity driven through the B4AActivity hooks; the static mostCurrent tracks the one live
 * instance, and every static handler reaches the views through it.
 */
public class ch1_mixer2 extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause unless dontPause is set. The static
	 * handlers dereference it, so they only work while an instance is current.
	 */
	public static ch1_mixer2 mostCurrent;
	/**
	 * True once WaitForLayout has completed setup; each onCreate resets it to false so the poll
	 * runs again for the new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until activity_create has been raised once in this process, and passed to it as the
	 * firsttime argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created by the first onCreate in the process and reused by later instances; handler lookup,
	 * hooks and event raising all go through it.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem; while it is null, onCreateOptionsMenu shows no menu.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * A weak reference to an instance that paused without finishing; the next onCreate finishes it
     * so that two copies do not stay alive. onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the activity marked as running and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
    /**
     * A cached tri-state: null until the first key press, then whether an activity_keypress
     * handler exists, so the lookup is done once.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // First creation in this process: build processBA on the application context, load the
        // handler methods of this class and record the display density once.
        if (processBA == null) {
            processBA = new BA(getApplicationContext(), null, null, "timel.skzp5", "timel.skzp5.ch1_mixer2");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        }
        else if (previousOne != null) {
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (ch1_mixer2).");
                p.finish();
            }
        }
        // Stays paused until afterFirstLayout unpauses it, because the screen is not usable until
        // the layout has a size.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Drops the previous instance's activity BA so that nothing uses it before
        // afterFirstLayout stores the new one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        // The poll is handed to the starter helper; only when startFromActivity returns true is
        // the first check posted here, 5 ms later.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
            BA.handler.postDelayed(wl, 5);
    }
	// Polls until the layout has been measured, then finishes the activity setup.
	static class WaitForLayout implements Runnable {
		public void run() {
			// Guards against finishing setup twice if an extra poll is still queued.
			if (afterFirstLayout)
				return;
			// The instance paused or went away while the poll was waiting, so there is nothing to
			// set up.
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the layout has not been measured yet; check again every 5 ms
			// until it has.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured height and width into the layout params, fixing the root panel
			// at the size it was given.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Completes creation once the layout has a size: builds the activity BA and wrapper, runs the
	 * globals, raises activity_create and then activity_resume.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become current while the poll was running; only that one is
        // set up.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "timel.skzp5", "timel.skzp5.ch1_mixer2");
        
        // Held weakly so the shared process BA does not keep this activity alive after it is
        // destroyed.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering before this instance creates its views.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the framework is told about the start (SHELL only the first time) and gets
        // the new objects through a CREATE event, then the wrapper is rebuilt for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "timel.skzp5.ch1_mixer2", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Order matters: _globals creates the checkbox and edit text wrappers that
        // _activity_create reads right after, so it must run first.
        initializeProcessGlobals();
        
        initializeGlobals();
        
        BA.LogInfo("** Activity (ch1_mixer2) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the first create, so any later instance gets firsttime = false.
		isFirst = false;
		// The create handler may have let another instance become current; resume is then skipped
		// for this one.
		if (this != mostCurrent)
			return;
        // Resume is raised here directly, because the onResume call made during creation found
        // activityBA null and posted nothing.
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (ch1_mixer2) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Asks for the options menu to be rebuilt, since addMenuItem may have run during
        // activity_create; the call goes through reflection and only on API 11 or later.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	/**
	 * Queues a menu item to be added when onCreateOptionsMenu next builds the menu.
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
            // The action bar home button is enabled only when an activity_actionbarhomeclick
            // handler exists; any reflection failure is printed and the menu is still built.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true takes over the menu and skips the items below.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		// Each item gets its title, an optional icon, optional action-bar placement on API 11+,
		// and a click listener.
		for (final B4AMenuItem mi : menuItems) {
			android.view.MenuItem menuItem = menu.add(mi.title);
			if (mi.drawable != null)
				menuItem.setIcon(mi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (mi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with BA.cul; a click raises that name plus "_click".
			menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(mi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button is reported as activity_actionbarhomeclick and consumed; other items fall
    // through to the default handling.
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
    // The hook's result is ignored and true is always returned, so the menu is always shown.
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
       // The event is raised only when the handler exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Routes a menu click to the event named for its item.
	 */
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
    /**
     * Gives callers the class object of this activity.
     */
    public static Class<?> getObject() {
		return ch1_mixer2.class;
	}
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // A hook that returns true consumes the key before any handler is asked.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18+ the back key is consumed at once and handled in a posted runnable; any
			// other key is handled now, and only a consumed result stops the default handling.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
				android.os.Build.VERSION.SDK_INT >= 18) {
					HandleKeyDelayed hk = new HandleKeyDelayed();
					hk.kc = keyCode;
					BA.handler.post(hk);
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
	 * Asks the activity_keypress handler about a key, either directly or later through run() with
	 * kc.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A result of null or true means the key is consumed. A false result for the back key
		 * finishes the activity and still counts as consumed; false for any other key returns
		 * false so the default handling runs.
		 */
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
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        // Same scheme as onKeyDown: the hook first, then a cached lookup of activity_keyup, and a
        // null or true result consumes the key.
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
        // _activity is null when afterFirstLayout never ran, so there is nothing to pause.
        if (_activity == null)
            return;
		// A replaced instance pausing must not touch the shared state of the current one.
		if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (ch1_mixer2) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (ch1_mixer2) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // The activity is marked paused and mostCurrent cleared only when dontPause is false; the
        // static handlers do nothing useful until onResume sets mostCurrent again.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // An instance that is not finishing is kept here, so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared so that a destroyed instance is not kept for the next onCreate to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is posted rather than raised here, and ResumeMessage checks again that this
        	// instance is still current when it runs.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * A posted resume that holds its activity weakly and does nothing if another instance, or
     * none, has become current by the time it runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			// Unpauses the process BA before activity_resume is raised.
			processBA.setActivityPaused(false);
            ch1_mixer2 screen = mostCurrent;
            BA.LogInfo("** Activity (ch1_mixer2) Resume **");
            if (screen != mostCurrent)
            	return;
            processBA.raiseEvent(screen._activity, "activity_resume", (Object[])null);
		}
    }
    @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
        // The result goes to processBA first, then the hook gets only the request and result
        // codes.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which runs _globals to create fresh view wrappers for this
	 * instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
	public void onRequestPermissionsResult(int requestCode,
		String[] permissions, int[] grantResults) {
        // Raises activity_permissionresult once for each permission, with its name and whether its
        // grant is 0 (PackageManager.PERMISSION_GRANTED). For example, permissions A, B with
        // grants 0, -1 give (A, true) and then (B, false).
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            // With a single permission, i is 0 in the only pass, so index 0 and index i select the
            // same grant.
            if (permissions.length > 1)
                o = new Object[] {permissions[i], grantResults[i] == 0};
            else
                o = new Object[] {permissions[i], grantResults[0] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
	}
    /**
     * Calls initializeProcessGlobals on the package's main class through reflection; any failure
     * is rethrown as a RuntimeException, which stops the activity setup.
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
 * View wrappers created by _globals; the handlers below read and write the screen through them.
 */
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _checkbox1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext2 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext3 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext4 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
/**
 * References to other modules. This screen uses only _serverservice: it reads _nr_obwodu and the
 * devdata_ values and writes the datatosend_ and senddata_ fields.
 */
public b4a.example.dateutils _dateutils = null;
public timel.skzp5.main _main = null;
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
 * Process-wide timer created in _process_globals, initialized at 500 ms in _activity_create and
 * re-enabled in _activity_resume; _activity_pause leaves it as it is.
 */
public static anywheresoftware.b4a.objects.Timer _updatetimer = null;
/**
 * Loads the layout, then fills the checkbox and the four fields from the selected circuit's device
 * values, then starts the update timer.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// The layout has to be loaded before the wrappers below are used.
mostCurrent._activity.LoadLayout("CH1_mieszacz2",mostCurrent.activityBA);
// The title ends with the circuit number, so _nr_obwodu = 2 gives "MIESZACZ CO 2".
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("MIESZACZ CO "+BA.NumberToString(mostCurrent._serverservice._nr_obwodu)));
// The enabled state follows the checkbox as it is at this moment, before the checkbox is set from
// the device data below.
mostCurrent._edittext1.setEnabled(mostCurrent._checkbox1.getChecked());
mostCurrent._edittext2.setEnabled(mostCurrent._checkbox1.getChecked());
mostCurrent._edittext3.setEnabled(mostCurrent._checkbox1.getChecked());
mostCurrent._edittext4.setEnabled(mostCurrent._checkbox1.getChecked());
// At most one of the three circuit blocks runs; for any other value of _nr_obwodu the fields keep
// what the layout gave them.
if (mostCurrent._serverservice._nr_obwodu==1) { 
// "1" checks the box and "0" unchecks it. Text that contains both ends up unchecked, because the
// second test runs last; text that contains neither leaves the box unchanged.
if (mostCurrent._serverservice._devdata_ch1mixactive.contains("1")) { 
mostCurrent._checkbox1.setChecked(anywheresoftware.b4a.keywords.Common.True);};
if (mostCurrent._serverservice._devdata_ch1mixactive.contains("0")) { 
mostCurrent._checkbox1.setChecked(anywheresoftware.b4a.keywords.Common.False);};
// The outgoing flag starts equal to the device's, so a save without touching the checkbox sends
// the device value back unchanged.
mostCurrent._serverservice._datatosend_ch1mixactive = mostCurrent._serverservice._devdata_ch1mixactive;
try {
// Each value is parsed as a double and truncated, so "45.7" is shown as 45. Text that does not
// parse throws: the fields set before it keep their new text, the rest keep the old text, and the
// error is logged below.
mostCurrent._edittext1.setText(BA.ObjectToCharSequence((int) (Double.parseDouble(mostCurrent._serverservice._devdata_ch1mixvaluemin))));
mostCurrent._edittext2.setText(BA.ObjectToCharSequence((int) (Double.parseDouble(mostCurrent._serverservice._devdata_ch1mixvaluemax))));
mostCurrent._edittext3.setText(BA.ObjectToCharSequence((int) (Double.parseDouble(mostCurrent._serverservice._devdata_ch1mixgain))));
mostCurrent._edittext4.setText(BA.ObjectToCharSequence((int) (Double.parseDouble(mostCurrent._serverservice._devdata_ch1mixperiod))));
 } 
       catch (Exception e) {
			// The exception is recorded and its message logged, and the screen keeps running.
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("213893665",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
 };
if (mostCurrent._serverservice._nr_obwodu==2) { 
if (mostCurrent._serverservice._devdata_ch2mixactive.contains("1")) { 
mostCurrent._checkbox1.setChecked(anywheresoftware.b4a.keywords.Common.True);};
if (mostCurrent._serverservice._devdata_ch2mixactive.contains("0")) { 
mostCurrent._checkbox1.setChecked(anywheresoftware.b4a.keywords.Common.False);};
mostCurrent._serverservice._datatosend_ch2mixactive = mostCurrent._serverservice._devdata_ch2mixactive;
try {
mostCurrent._edittext1.setText(BA.ObjectToCharSequence((int) (Double.parseDouble(mostCurrent._serverservice._devdata_ch2mixvaluemin))));
mostCurrent._edittext2.setText(BA.ObjectToCharSequence((int) (Double.parseDouble(mostCurrent._serverservice._devdata_ch2mixvaluemax))));
mostCurrent._edittext3.setText(BA.ObjectToCharSequence((int) (Double.parseDouble(mostCurrent._serverservice._devdata_ch2mixgain))));
mostCurrent._edittext4.setText(BA.ObjectToCharSequence((int) (Double.parseDouble(mostCurrent._serverservice._devdata_ch2mixperiod))));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("213893689",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
 };
if (mostCurrent._serverservice._nr_obwodu==3) { 
if (mostCurrent._serverservice._devdata_ch3mixactive.contains("1")) { 
mostCurrent._checkbox1.setChecked(anywheresoftware.b4a.keywords.Common.True);};
if (mostCurrent._serverservice._devdata_ch3mixactive.contains("0")) { 
mostCurrent._checkbox1.setChecked(anywheresoftware.b4a.keywords.Common.False);};
mostCurrent._serverservice._datatosend_ch3mixactive = mostCurrent._serverservice._devdata_ch3mixactive;
try {
mostCurrent._edittext1.setText(BA.ObjectToCharSequence((int) (Double.parseDouble(mostCurrent._serverservice._devdata_ch3mixvaluemin))));
mostCurrent._edittext2.setText(BA.ObjectToCharSequence((int) (Double.parseDouble(mostCurrent._serverservice._devdata_ch3mixvaluemax))));
mostCurrent._edittext3.setText(BA.ObjectToCharSequence((int) (Double.parseDouble(mostCurrent._serverservice._devdata_ch3mixgain))));
mostCurrent._edittext4.setText(BA.ObjectToCharSequence((int) (Double.parseDouble(mostCurrent._serverservice._devdata_ch3mixperiod))));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("213893713",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
 };
// Initialized again on every create, so the timer is always bound to UpdateTimer with a 500 ms
// interval.
_updatetimer.Initialize(processBA,"UpdateTimer",(long) (500));
_updatetimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Nothing is done on pause, so the timer is not stopped here.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Repeats the refresh from _activity_create without loading the layout, then re-enables the timer
 * without initializing it again.
 */
public static String  _activity_resume() throws Exception{
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("MIESZACZ CO "+BA.NumberToString(mostCurrent._serverservice._nr_obwodu)));
mostCurrent._edittext1.setEnabled(mostCurrent._checkbox1.getChecked());
mostCurrent._edittext2.setEnabled(mostCurrent._checkbox1.getChecked());
mostCurrent._edittext3.setEnabled(mostCurrent._checkbox1.getChecked());
mostCurrent._edittext4.setEnabled(mostCurrent._checkbox1.getChecked());
// Every resume reloads the fields from the device values, so edits that were not sent before
// leaving the screen are overwritten.
if (mostCurrent._serverservice._nr_obwodu==1) { 
if (mostCurrent._serverservice._devdata_ch1mixactive.contains("1")) { 
mostCurrent._checkbox1.setChecked(anywheresoftware.b4a.keywords.Common.True);};
if (mostCurrent._serverservice._devdata_ch1mixactive.contains("0")) { 
mostCurrent._checkbox1.setChecked(anywheresoftware.b4a.keywords.Common.False);};
mostCurrent._serverservice._datatosend_ch1mixactive = mostCurrent._serverservice._devdata_ch1mixactive;
try {
mostCurrent._edittext1.setText(BA.ObjectToCharSequence((int) (Double.parseDouble(mostCurrent._serverservice._devdata_ch1mixvaluemin))));
mostCurrent._edittext2.setText(BA.ObjectToCharSequence((int) (Double.parseDouble(mostCurrent._serverservice._devdata_ch1mixvaluemax))));
mostCurrent._edittext3.setText(BA.ObjectToCharSequence((int) (Double.parseDouble(mostCurrent._serverservice._devdata_ch1mixgain))));
mostCurrent._edittext4.setText(BA.ObjectToCharSequence((int) (Double.parseDouble(mostCurrent._serverservice._devdata_ch1mixperiod))));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("213959198",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
 };
if (mostCurrent._serverservice._nr_obwodu==2) { 
if (mostCurrent._serverservice._devdata_ch2mixactive.contains("1")) { 
mostCurrent._checkbox1.setChecked(anywheresoftware.b4a.keywords.Common.True);};
if (mostCurrent._serverservice._devdata_ch2mixactive.contains("0")) { 
mostCurrent._checkbox1.setChecked(anywheresoftware.b4a.keywords.Common.False);};
mostCurrent._serverservice._datatosend_ch2mixactive = mostCurrent._serverservice._devdata_ch2mixactive;
try {
mostCurrent._edittext1.setText(BA.ObjectToCharSequence((int) (Double.parseDouble(mostCurrent._serverservice._devdata_ch2mixvaluemin))));
mostCurrent._edittext2.setText(BA.ObjectToCharSequence((int) (Double.parseDouble(mostCurrent._serverservice._devdata_ch2mixvaluemax))));
mostCurrent._edittext3.setText(BA.ObjectToCharSequence((int) (Double.parseDouble(mostCurrent._serverservice._devdata_ch2mixgain))));
mostCurrent._edittext4.setText(BA.ObjectToCharSequence((int) (Double.parseDouble(mostCurrent._serverservice._devdata_ch2mixperiod))));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("213959222",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
 };
if (mostCurrent._serverservice._nr_obwodu==3) { 
if (mostCurrent._serverservice._devdata_ch3mixactive.contains("1")) { 
mostCurrent._checkbox1.setChecked(anywheresoftware.b4a.keywords.Common.True);};
if (mostCurrent._serverservice._devdata_ch3mixactive.contains("0")) { 
mostCurrent._checkbox1.setChecked(anywheresoftware.b4a.keywords.Common.False);};
mostCurrent._serverservice._datatosend_ch3mixactive = mostCurrent._serverservice._devdata_ch3mixactive;
try {
mostCurrent._edittext1.setText(BA.ObjectToCharSequence((int) (Double.parseDouble(mostCurrent._serverservice._devdata_ch3mixvaluemin))));
mostCurrent._edittext2.setText(BA.ObjectToCharSequence((int) (Double.parseDouble(mostCurrent._serverservice._devdata_ch3mixvaluemax))));
mostCurrent._edittext3.setText(BA.ObjectToCharSequence((int) (Double.parseDouble(mostCurrent._serverservice._devdata_ch3mixgain))));
mostCurrent._edittext4.setText(BA.ObjectToCharSequence((int) (Double.parseDouble(mostCurrent._serverservice._devdata_ch3mixperiod))));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("213959246",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
 };
_updatetimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Validates the four fields for the selected circuit. Each value in range is stored as outgoing
 * text, and the circuit's senddata_ flag is set only when all four pass.
 */
public static String  _button1_click() throws Exception{
// One flag per field; each becomes true only when its field is numeric and in range.
boolean _ok1 = false;
boolean _ok2 = false;
boolean _ok3 = false;
boolean _ok4 = false;
int _v = 0;
// Each value is only accepted when it is numeric and within its allowed range.
if (mostCurrent._serverservice._nr_obwodu==1) { 
// IsNumber is checked first, so parseDouble does not throw here. Non-numeric text leaves its flag
// false and does not move the focus.
if (anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._edittext1.getText())) { 
_v = (int)(Double.parseDouble(mostCurrent._edittext1.getText()));
// The range test uses the truncated value: "90.9" becomes 90 and passes, "-0.5" becomes 0 and
// passes, and "91" fails.
if (_v>=0 && _v<=90) { 
// The raw field text is stored, not the truncated number, so "90.9" is sent as "90.9".
mostCurrent._serverservice._datatosend_ch1mixvaluemin = mostCurrent._edittext1.getText();
_ok1 = anywheresoftware.b4a.keywords.Common.True;
 }else {
// An out-of-range field gets the focus. When several fail, the last one asked keeps it.
mostCurrent._edittext1.RequestFocus();
 };
 };
// The maximum must be between 10 and 100; no check ties it to the minimum.
if (anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._edittext2.getText())) { 
_v = (int)(Double.parseDouble(mostCurrent._edittext2.getText()));
if (_v>=10 && _v<=100) { 
mostCurrent._serverservice._datatosend_ch1mixvaluemax = mostCurrent._edittext2.getText();
_ok2 = anywheresoftware.b4a.keywords.Common.True;
 }else {
mostCurrent._edittext2.RequestFocus();
 };
 };
// The gain must be between 2 and 15.
if (anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._edittext3.getText())) { 
_v = (int)(Double.parseDouble(mostCurrent._edittext3.getText()));
if (_v>=2 && _v<=15) { 
mostCurrent._serverservice._datatosend_ch1mixgain = mostCurrent._edittext3.getText();
_ok3 = anywheresoftware.b4a.keywords.Common.True;
 }else {
mostCurrent._edittext3.RequestFocus();
 };
 };
// The period must be between 5 and 240.
if (anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._edittext4.getText())) { 
_v = (int)(Double.parseDouble(mostCurrent._edittext4.getText()));
if (_v>=5 && _v<=240) { 
mostCurrent._serverservice._datatosend_ch1mixperiod = mostCurrent._edittext4.getText();
_ok4 = anywheresoftware.b4a.keywords.Common.True;
 }else {
mostCurrent._edittext4.RequestFocus();
 };
 };
// An empty outgoing flag is filled from the device value so that a send always carries one.
if ((mostCurrent._serverservice._datatosend_ch1mixactive).equals("")) { 
mostCurrent._serverservice._datatosend_ch1mixactive = mostCurrent._serverservice._devdata_ch1mixactive;
 };
// If some fields pass and others fail, the passing ones are already stored in datatosend_, but
// nothing is marked for sending.
if (_ok1==anywheresoftware.b4a.keywords.Common.True && _ok2==anywheresoftware.b4a.keywords.Common.True && _ok3==anywheresoftware.b4a.keywords.Common.True && _ok4==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._serverservice._senddata_ch1_mixer2 = anywheresoftware.b4a.keywords.Common.True;
 };
 };
// The same checks and ranges for circuit 2, writing the ch2 fields and _senddata_ch2_mixer2.
if (mostCurrent._serverservice._nr_obwodu==2) { 
if (anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._edittext1.getText())) { 
_v = (int)(Double.parseDouble(mostCurrent._edittext1.getText()));
if (_v>=0 && _v<=90) { 
mostCurrent._serverservice._datatosend_ch2mixvaluemin = mostCurrent._edittext1.getText();
_ok1 = anywheresoftware.b4a.keywords.Common.True;
 }else {
mostCurrent._edittext1.RequestFocus();
 };
 };
if (anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._edittext2.getText())) { 
_v = (int)(Double.parseDouble(mostCurrent._edittext2.getText()));
if (_v>=10 && _v<=100) { 
mostCurrent._serverservice._datatosend_ch2mixvaluemax = mostCurrent._edittext2.getText();
_ok2 = anywheresoftware.b4a.keywords.Common.True;
 }else {
mostCurrent._edittext2.RequestFocus();
 };
 };
if (anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._edittext3.getText())) { 
_v = (int)(Double.parseDouble(mostCurrent._edittext3.getText()));
if (_v>=2 && _v<=15) { 
mostCurrent._serverservice._datatosend_ch2mixgain = mostCurrent._edittext3.getText();
_ok3 = anywheresoftware.b4a.keywords.Common.True;
 }else {
mostCurrent._edittext3.RequestFocus();
 };
 };
if (anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._edittext4.getText())) { 
_v = (int)(Double.parseDouble(mostCurrent._edittext4.getText()));
if (_v>=5 && _v<=240) { 
mostCurrent._serverservice._datatosend_ch2mixperiod = mostCurrent._edittext4.getText();
_ok4 = anywheresoftware.b4a.keywords.Common.True;
 }else {
mostCurrent._edittext4.RequestFocus();
 };
 };
if ((mostCurrent._serverservice._datatosend_ch2mixactive).equals("")) { 
mostCurrent._serverservice._datatosend_ch2mixactive = mostCurrent._serverservice._devdata_ch2mixactive;
 };
if (_ok1==anywheresoftware.b4a.keywords.Common.True && _ok2==anywheresoftware.b4a.keywords.Common.True && _ok3==anywheresoftware.b4a.keywords.Common.True && _ok4==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._serverservice._senddata_ch2_mixer2 = anywheresoftware.b4a.keywords.Common.True;
 };
 };
// The same checks and ranges for circuit 3, writing the ch3 fields and _senddata_ch3_mixer2.
if (mostCurrent._serverservice._nr_obwodu==3) { 
if (anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._edittext1.getText())) { 
_v = (int)(Double.parseDouble(mostCurrent._edittext1.getText()));
if (_v>=0 && _v<=90) { 
mostCurrent._serverservice._datatosend_ch3mixvaluemin = mostCurrent._edittext1.getText();
_ok1 = anywheresoftware.b4a.keywords.Common.True;
 }else {
mostCurrent._edittext1.RequestFocus();
 };
 };
if (anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._edittext2.getText())) { 
_v = (int)(Double.parseDouble(mostCurrent._edittext2.getText()));
if (_v>=10 && _v<=100) { 
mostCurrent._serverservice._datatosend_ch3mixvaluemax = mostCurrent._edittext2.getText();
_ok2 = anywheresoftware.b4a.keywords.Common.True;
 }else {
mostCurrent._edittext2.RequestFocus();
 };
 };
if (anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._edittext3.getText())) { 
_v = (int)(Double.parseDouble(mostCurrent._edittext3.getText()));
if (_v>=2 && _v<=15) { 
mostCurrent._serverservice._datatosend_ch3mixgain = mostCurrent._edittext3.getText();
_ok3 = anywheresoftware.b4a.keywords.Common.True;
 }else {
mostCurrent._edittext3.RequestFocus();
 };
 };
if (anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._edittext4.getText())) { 
_v = (int)(Double.parseDouble(mostCurrent._edittext4.getText()));
if (_v>=5 && _v<=240) { 
mostCurrent._serverservice._datatosend_ch3mixperiod = mostCurrent._edittext4.getText();
_ok4 = anywheresoftware.b4a.keywords.Common.True;
 }else {
mostCurrent._edittext4.RequestFocus();
 };
 };
if ((mostCurrent._serverservice._datatosend_ch3mixactive).equals("")) { 
mostCurrent._serverservice._datatosend_ch3mixactive = mostCurrent._serverservice._devdata_ch3mixactive;
 };
if (_ok1==anywheresoftware.b4a.keywords.Common.True && _ok2==anywheresoftware.b4a.keywords.Common.True && _ok3==anywheresoftware.b4a.keywords.Common.True && _ok4==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._serverservice._senddata_ch3_mixer2 = anywheresoftware.b4a.keywords.Common.True;
 };
 };
return "";
}
/**
 * Enables or disables the four fields with the checkbox and records "1" or "0" as the circuit's
 * outgoing flag. No senddata_ flag is set here; only _button1_click sets one.
 */
public static String  _checkbox1_checkedchange(boolean _checked) throws Exception{
mostCurrent._edittext1.setEnabled(mostCurrent._checkbox1.getChecked());
mostCurrent._edittext2.setEnabled(mostCurrent._checkbox1.getChecked());
mostCurrent._edittext3.setEnabled(mostCurrent._checkbox1.getChecked());
mostCurrent._edittext4.setEnabled(mostCurrent._checkbox1.getChecked());
if (mostCurrent._serverservice._nr_obwodu==1) { 
if (mostCurrent._checkbox1.getChecked()) { 
mostCurrent._serverservice._datatosend_ch1mixactive = "1";
 }else {
mostCurrent._serverservice._datatosend_ch1mixactive = "0";
 };
 };
if (mostCurrent._serverservice._nr_obwodu==2) { 
if (mostCurrent._checkbox1.getChecked()) { 
mostCurrent._serverservice._datatosend_ch2mixactive = "1";
 }else {
mostCurrent._serverservice._datatosend_ch2mixactive = "0";
 };
 };
if (mostCurrent._serverservice._nr_obwodu==3) { 
if (mostCurrent._checkbox1.getChecked()) { 
mostCurrent._serverservice._datatosend_ch3mixactive = "1";
 }else {
mostCurrent._serverservice._datatosend_ch3mixactive = "0";
 };
 };
return "";
}
/**
 * Creates new wrapper objects for the views of each activity instance; it runs before
 * _activity_create.
 */
public static String  _globals() throws Exception{
mostCurrent._checkbox1 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._edittext1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edittext2 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edittext3 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edittext4 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
/**
 * Creates the timer object once per process; Initialize is called later, in _activity_create.
 */
public static String  _process_globals() throws Exception{
_updatetimer = new anywheresoftware.b4a.objects.Timer();
return "";
}
/**
 * Every 500 ms, compares each field's text exactly with the device value: equal text is black and
 * any other text is red. For example, "45" against "45" is black, while "45" against "45.0" is
 * red.
 */
public static String  _updatetimer_tick() throws Exception{
// Values that differ from the device's current settings are shown in red.
if (mostCurrent._serverservice._nr_obwodu==1) { 
if ((mostCurrent._edittext1.getText()).equals(mostCurrent._serverservice._devdata_ch1mixvaluemin) == false) { 
mostCurrent._edittext1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);}
else {
mostCurrent._edittext1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);};
if ((mostCurrent._edittext2.getText()).equals(mostCurrent._serverservice._devdata_ch1mixvaluemax) == false) { 
mostCurrent._edittext2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);}
else {
mostCurrent._edittext2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);};
if ((mostCurrent._edittext3.getText()).equals(mostCurrent._serverservice._devdata_ch1mixgain) == false) { 
mostCurrent._edittext3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);}
else {
mostCurrent._edittext3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);};
if ((mostCurrent._edittext4.getText()).equals(mostCurrent._serverservice._devdata_ch1mixperiod) == false) { 
mostCurrent._edittext4.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);}
else {
mostCurrent._edittext4.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);};
// The checkbox text turns red when it disagrees with the device flag (checked while the device has
// "0", or unchecked while it has "1"). Otherwise it is gray, which includes device text that
// contains neither.
if (mostCurrent._checkbox1.getChecked() && mostCurrent._serverservice._devdata_ch1mixactive.contains("0")) { 
mostCurrent._checkbox1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 }else if((mostCurrent._checkbox1.getChecked()==false) && mostCurrent._serverservice._devdata_ch1mixactive.contains("1")) { 
mostCurrent._checkbox1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 }else {
mostCurrent._checkbox1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);};
 };
// The same colouring for circuit 2, compared with the ch2 device values.
if (mostCurrent._serverservice._nr_obwodu==2) { 
if ((mostCurrent._edittext1.getText()).equals(mostCurrent._serverservice._devdata_ch2mixvaluemin) == false) { 
mostCurrent._edittext1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);}
else {
mostCurrent._edittext1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);};
if ((mostCurrent._edittext2.getText()).equals(mostCurrent._serverservice._devdata_ch2mixvaluemax) == false) { 
mostCurrent._edittext2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);}
else {
mostCurrent._edittext2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);};
if ((mostCurrent._edittext3.getText()).equals(mostCurrent._serverservice._devdata_ch2mixgain) == false) { 
mostCurrent._edittext3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);}
else {
mostCurrent._edittext3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);};
if ((mostCurrent._edittext4.getText()).equals(mostCurrent._serverservice._devdata_ch2mixperiod) == false) { 
mostCurrent._edittext4.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);}
else {
mostCurrent._edittext4.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);};
if (mostCurrent._checkbox1.getChecked() && mostCurrent._serverservice._devdata_ch2mixactive.contains("0")) { 
mostCurrent._checkbox1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 }else if((mostCurrent._checkbox1.getChecked()==false) && mostCurrent._serverservice._devdata_ch2mixactive.contains("1")) { 
mostCurrent._checkbox1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 }else {
mostCurrent._checkbox1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);};
 };
// The same colouring for circuit 3, compared with the ch3 device values.
if (mostCurrent._serverservice._nr_obwodu==3) { 
if ((mostCurrent._edittext1.getText()).equals(mostCurrent._serverservice._devdata_ch3mixvaluemin) == false) { 
mostCurrent._edittext1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);}
else {
mostCurrent._edittext1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);};
if ((mostCurrent._edittext2.getText()).equals(mostCurrent._serverservice._devdata_ch3mixvaluemax) == false) { 
mostCurrent._edittext2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);}
else {
mostCurrent._edittext2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);};
if ((mostCurrent._edittext3.getText()).equals(mostCurrent._serverservice._devdata_ch3mixgain) == false) { 
mostCurrent._edittext3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);}
else {
mostCurrent._edittext3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);};
if ((mostCurrent._edittext4.getText()).equals(mostCurrent._serverservice._devdata_ch3mixperiod) == false) { 
mostCurrent._edittext4.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);}
else {
mostCurrent._edittext4.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);};
if (mostCurrent._checkbox1.getChecked() && mostCurrent._serverservice._devdata_ch3mixactive.contains("0")) { 
mostCurrent._checkbox1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 }else if((mostCurrent._checkbox1.getChecked()==false) && mostCurrent._serverservice._devdata_ch3mixactive.contains("1")) { 
mostCurrent._checkbox1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 }else {
mostCurrent._checkbox1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);};
 };
return "";
}
}
