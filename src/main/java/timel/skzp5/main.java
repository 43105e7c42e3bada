/*
 * Runs the main screen of an Android app built on the B4A runtime: it shows live boiler,
 * hot-water, heating-circuit, buffer and fuel readings, and opens the settings screens. The
 * Android lifecycle callbacks create one process-wide BA, wait for the first layout pass, and then
 * raise the events activity_create and activity_resume, which land in the underscore methods
 * further down. Those methods read persisted settings through statemanager into serverservice
 * fields and set up a one-second timer. Each tick, _updatetimer_tick copies the values
 * serverservice has received into the labels, panels and pump icons. All methods share static
 * state, chiefly mostCurrent, processBA and _updatetimer, and every event method expects
 * mostCurrent to point at an instance whose layout is loaded.
 */
package timel.skzp5;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements B4AActivity so the runtime can register menu items and raise events on this activity.
 * Each static underscore method is an event handler that the runtime reaches by name through
 * processBA.
 */
public class main extends Activity implements B4AActivity{
	/**
	 * The instance currently in front. onCreate and onResume set it, and onPause clears it unless
	 * dontPause is set. Every static event method reads its fields without a null check, so they
	 * expect it to be non-null while they run.
	 */
	public static main mostCurrent;
	/**
	 * Set by WaitForLayout once it has seen a non-zero width. Each onCreate resets it to false so
	 * that polling starts again for the new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until activity_create has run once in this process. It is passed to that event as the
	 * firstRun argument and then cleared in afterFirstLayout.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so the _process_globals of every module run only once per
     * process, even when the activity is created again.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA, created by the first onCreate that finds it null and reused by later
	 * instances. Every event and hook in this class goes through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA bound to this activity's layout. It stays null until afterFirstLayout
	 * creates it, and onResume relies on that to skip its own resume message during creation.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled lazily by addMenuItem and turned into real Android menu entries in
     * onCreateOptionsMenu. It stays null when no item was added.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing. A later onCreate finishes it
     * when it is a different object, so only one main instance stays alive. Being weak, it does
     * not keep the old activity in memory.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves mostCurrent set and does not mark
     * the process BA as paused.
     */
    public static boolean dontPause;
    /**
     * Created in _process_globals and initialized in _activity_create with the event name
     * UpdateTimer and a 1000 ms interval, so each tick calls _updatetimer_tick. It starts running
     * only when _activity_resume or _btn_client_click enables it.
     */
    public static anywheresoftware.b4a.objects.Timer _updatetimer = null;
    /**
     * Set by the circuit arrow handlers so the tick they trigger takes the refresh branch even if
     * no new data has arrived. That refresh also keeps the tick from counting as a missed update.
     */
    public static boolean _zmiana_obwodu = false;
    public anywheresoftware.b4a.keywords.Common __c = null;
    public anywheresoftware.b4a.objects.ScrollViewWrapper _sv = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelbig = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_client = null;
public anywheresoftware.b4a.objects.LabelWrapper _boileracttemlabel = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _boilercmdtemplabel = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelstatus = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelalarmy = null;
public anywheresoftware.b4a.objects.LabelWrapper _labeldhwacttemp = null;
public anywheresoftware.b4a.objects.LabelWrapper _labeldhwcmdtemp = null;
public anywheresoftware.b4a.objects.LabelWrapper _labeldhwmode = null;
/**
 * Number of consecutive ticks without fresh data. Crossing 15, 30 and 70 changes the colour of the
 * connection label, and any tick that refreshes the screen sets it back to zero.
 */
public static int _noconnection = 0;
public anywheresoftware.b4a.objects.PanelWrapper _panelstatus = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelexhaust = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelweather = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageviewpompacwu = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageviewpompacyr = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel10 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel7 = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelwentylator = null;
public anywheresoftware.b4a.objects.LabelWrapper _labeltemppodajnika = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelpalnik = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelmoreinfo = null;
public anywheresoftware.b4a.objects.LabelWrapper _label6 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview4 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageviewfoto = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelfoto = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelpalnikenable = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelpokojowy = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel8 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelpaliwopoziom = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelpaliwopozostale = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelpaliwofull = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollviewco = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelconrobwodu = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelcopoktempakt = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelcopoktempzad = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelcopoktryb = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelcomixtempakt = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelcomixtempzad = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageviewpompaco = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelcomixpozakt = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelcotryb = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelco = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelbufor = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelbuftempaktgora = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelbuftempaktdol = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageviewpompabufor = null;
public anywheresoftware.b4a.objects.LabelWrapper _labeltlenakt = null;
public b4a.example.dateutils _dateutils = null;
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
 * Runs for every new instance. It creates or reuses processBA, finishes a stale earlier instance,
 * shows an empty BALayout, and leaves the rest of creation to WaitForLayout, because the views
 * need a measured size first.
 */
@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mostCurrent = this;
    // Only the first instance in the process builds processBA, loads its event subs and sets the
    // device scale from the display density. Later instances keep all of that and take the else
    // branch.
    if (processBA == null) {
		processBA = new BA(this.getApplicationContext(), null, null, "timel.skzp5", "timel.skzp5.main");
		processBA.loadHtSubs(this.getClass());
        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
        BALayout.setDeviceScale(deviceScale);
        
    }
    else if (previousOne != null) {
		// previousOne was set by an earlier instance that paused without finishing. If it is still
		// alive and is not this object, it is finished so its state cannot clash with this one.
		Activity p = previousOne.get();
		if (p != null && p != this) {
           BA.LogInfo("Killing previous instance (main).");
			p.finish();
		}
    }
    // The process counts as paused until afterFirstLayout has raised activity_create and clears
    // the flag just before raising activity_resume.
    processBA.setActivityPaused(true);
    processBA.runHook("oncreate", this, null);
        
		// Drops the weak reference to any old activity BA until afterFirstLayout stores the new
		// one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that the WaitForLayout runs started below do not return early because of the
		// previous instance's flag.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is handed to the starter helper. This method posts the first poll itself, 5 ms later,
        // only when startFromActivity returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

}
	/**
	 * Polls on BA.handler every 5 ms until the layout reports a width. It then pins the layout
	 * params to the measured pixel size and calls afterFirstLayout exactly once for mostCurrent.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Extra posted runs return here after an earlier run has finished, so afterFirstLayout
			// cannot run twice.
			if (afterFirstLayout)
				return;
			// mostCurrent is null after onPause, and polling stops then. A later onResume and
			// onCreate start the process again.
			if (mostCurrent == null)
				return;
			// keep polling until the layout has been measured
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured height and width into the layout params as fixed values before
			// any view is added.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Finishes creation once the layout has a size. It builds activityBA and the activity wrapper,
	 * runs the process globals and then the per-activity globals, and raises activity_create
	 * followed by activity_resume. The globals have to come first because _activity_create
	 * initializes _updatetimer, which _process_globals creates, and fills view fields that
	 * _globals replaces.
	 */
	private void afterFirstLayout() {
        // An instance that was replaced before its layout was measured does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "timel.skzp5", "timel.skzp5.main");
        
        // Stored as a weak reference so the shared process BA does not keep this activity alive
        // after it is destroyed.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the shared view id counter before this instance creates any views.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Applies only when the runtime runs in shell mode. The SHELL event fires once per
        // process, and CREATE passes the runtime objects out before the activity wrapper is
        // reinitialized for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "timel.skzp5.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Runs once per process because of processGlobalsRun. initializeGlobals raises "globals"
        // every time, which reaches _globals and creates fresh view wrappers for this instance.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared right after the first activity_create, so later creations in the same process
		// get firstRun false.
		isFirst = false;
		// If mostCurrent changed while activity_create was running, this instance stops here and
		// never raises resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later, invalidateOptionsMenu is called through reflection so the menu is
        // rebuilt with any items added during creation. A failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * Collects items that the event code registers. They are shown only when onCreateOptionsMenu
	 * next runs.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action-bar home button when the activity_actionbarhomeclick sub exists. A hook
	 * that returns true takes over the menu completely. With no registered items it returns false,
	 * so no menu is shown.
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
                    // 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so items flagged addToBar go on the
                    // action bar when it has space.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // The event name is lower-cased with BA.cul, so a click raises "<name>_click" whatever
            // the case of the registered name.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   

 /**
  * The home button raises activity_actionbarhomeclick and counts as handled. Every other id goes
  * to the default handling.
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
 * Lets the hook adjust the menu and always returns true, so the menu is always displayed.
 */
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 /**
  * onStart and onStop only forward to the matching runtime hooks.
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
     * Raises activity_windowfocuschanged with the new focus state, but only when that sub exists.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises "<eventName>_click" from the UI thread with the item title as sender, and always
	 * reports the click as handled.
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
    /**
     * Returns the class itself. Other code passes a module's getObject() result to StartActivity
     * and StartService, as the handlers below do with other screens.
     */
    public static Class<?> getObject() {
		return main.class;
	}
    /**
     * Cached answers from subExists, looked up on the first key event. null means the lookup has
     * not happened yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	/**
	 * A hook returning true consumes the key first. Without an activity_keypress sub the key goes
	 * to the default handling. With one, the back key on API 18 and later is posted and consumed
	 * at once, and every other key is handled right away, reaching the default handling only if
	 * the event returns false.
	 */
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				// The back key is handled on a later turn of the handler, and the key counts as
				// consumed no matter what the event returns.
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
	 * Raises activity_keypress with the key code. A null or true result consumes the key. A false
	 * result for the back key finishes the activity. A false result for any other key returns
	 * false, so onKeyDown falls through to the default handling.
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
    /**
     * Same pattern as onKeyDown, for activity_keyup, without any deferred path: a null or true
     * result consumes the key.
     */
    @Override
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
	/**
	 * setIntent makes later getIntent calls return the new intent rather than the one that first
	 * started the activity.
	 */
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    /**
     * Acts only for the current, fully created instance. It closes any message box, raises
     * activity_pause with the finishing flag, marks the process paused, and remembers this
     * instance if it is not finishing.
     */
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null until afterFirstLayout runs, so a pause during creation raises no
        // events.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Clearing mostCurrent makes ResumeMessage and WaitForLayout runs that are still queued
        // for this instance return without doing anything.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is not finishing is kept weakly, so the next onCreate can finish it if
        // the system creates a new instance.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	/**
	 * Clears previousOne and runs the ondestroy hook.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Makes this instance current again. The resume event is posted instead of raised directly,
     * and only when activityBA exists, because during first creation afterFirstLayout raises
     * resume itself.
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
     * Holds the instance weakly and does nothing if another instance has become current or none is
     * current. It checks mostCurrent again after unpausing and logging, and then raises
     * activity_resume.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            main mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
     /**
      * Passes the result to processBA and then gives the onactivityresult hook the request and
      * result codes. The intent data goes only to processBA.
      */
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }
    /**
     * Raises "globals", which reaches _globals and gives every view field a new wrapper before
     * activity_create loads the layout into them.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
/**
 * Raises one activity_permissionresult event per permission, from a different thread. 0 is
 * PackageManager.PERMISSION_GRANTED, so a result array of 0 and -1 for two permissions gives
 * (first, true) and (second, false).
 */
public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    for (int i = 0;i < permissions.length;i++) {
        Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
    
}
    
    /**
     * True if any of the 36 activity classes checked here, this one included, currently has a
     * non-null mostCurrent. The ORs go through every class without stopping early.
     */
    public static boolean isAnyActivityVisible() {
        boolean vis = false;
vis = vis | (main.mostCurrent != null);
vis = vis | (ch1r_timers.mostCurrent != null);
vis = vis | (ch2r_timers.mostCurrent != null);
vis = vis | (ch1_room.mostCurrent != null);
vis = vis | (ch3r_timers.mostCurrent != null);
vis = vis | (reg_pogodowy.mostCurrent != null);
vis = vis | (ch1_mixer.mostCurrent != null);
vis = vis | (palnik_paliwo.mostCurrent != null);
vis = vis | (palnik_opcje.mostCurrent != null);
vis = vis | (palnik_praca.mostCurrent != null);
vis = vis | (rozpalwygas.mostCurrent != null);
vis = vis | (boilerset.mostCurrent != null);
vis = vis | (ch1_mixer2.mostCurrent != null);
vis = vis | (ch1_mode.mostCurrent != null);
vis = vis | (co1_menu.mostCurrent != null);
vis = vis | (dhw_menu.mostCurrent != null);
vis = vis | (dhwc_impuls.mostCurrent != null);
vis = vis | (dhwc_timer.mostCurrent != null);
vis = vis | (dhwcirc.mostCurrent != null);
vis = vis | (dhwset.mostCurrent != null);
vis = vis | (id_list.mostCurrent != null);
vis = vis | (koc_timer.mostCurrent != null);
vis = vis | (moreinfo.mostCurrent != null);
vis = vis | (palnik_czuwanie.mostCurrent != null);
vis = vis | (palnik_menu.mostCurrent != null);
vis = vis | (palnik_mode.mostCurrent != null);
vis = vis | (palnik_modulacja.mostCurrent != null);
vis = vis | (palnik_powietrze.mostCurrent != null);
vis = vis | (powrot.mostCurrent != null);
vis = vis | (prog_czasowy.mostCurrent != null);
vis = vis | (serwer.mostCurrent != null);
vis = vis | (setid.mostCurrent != null);
vis = vis | (setparams.mostCurrent != null);
vis = vis | (wybierzserwer.mostCurrent != null);
vis = vis | (wykresy.mostCurrent != null);
vis = vis | (wykresyopcje.mostCurrent != null);
return vis;}
/**
 * Builds the screen and loads the saved configuration. It creates a scroll view over the whole
 * screen, loads the form into it, right-aligns the buttons and pump icons, restores saved state,
 * reads the active configuration and chart options, and on the first run sets the device fields to
 * "0". Finally it prepares the update timer and shows or hides the photo-sensor views.
 */
public static String  _activity_create(boolean _firstrun) throws Exception{
// The scroll view's inner panel is 1200 dip tall, converted to pixels for this device, so content
// taller than the screen can be scrolled.
mostCurrent._sv.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1200)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._sv.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Width,anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Height);
// Loading the ClientForm layout gives the label, panel and image fields their views. The
// positioning lines below read widths from those views, so they must come after it.
mostCurrent._sv.getPanel().LoadLayout("ClientForm",mostCurrent.activityBA);
mostCurrent._sv.setScrollPosition((int) (0));
// Offsets here are raw pixels, not dip. On a 1080 px wide screen with a 150 px button1, button1's
// left becomes 1080-150-20=910, and btn_client's left becomes 910-150-40=720.
mostCurrent._button1.setLeft((int) (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Width-mostCurrent._button1.getWidth()-20));
mostCurrent._btn_client.setLeft((int) (mostCurrent._button1.getLeft()-mostCurrent._button1.getWidth()-40));
// Both pump icons are aligned from the right edge, 10 dip and 45 dip in, so they sit side by side.
mostCurrent._imageviewpompacwu.setLeft((int) (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Width-mostCurrent._imageviewpompacwu.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
mostCurrent._imageviewpompacyr.setLeft((int) (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Width-mostCurrent._imageviewpompacyr.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45))));
// Sets the full-width reference bar. _updatetimer_tick later sizes _panelpaliwopoziom as a
// fraction of this width.
mostCurrent._panelpaliwofull.setWidth((int) (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Width-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
// Restores the state that _activity_pause saved under the same "Main" name.
mostCurrent._statemanager._restorestate(mostCurrent.activityBA,mostCurrent._activity,"Main",(int) (60));
// Settings are stored as strings, so the value is parsed as a double and truncated to int: "3"
// gives 3. A missing setting gives the default 1.
mostCurrent._serverservice._mainaktkonf /*int*/  = (int)(Double.parseDouble(mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"AktualKonf",BA.NumberToString(1))));
// the stored configuration index must stay within 1..50
if (mostCurrent._serverservice._mainaktkonf /*int*/ >50) { 
mostCurrent._serverservice._mainaktkonf /*int*/  = (int) (1);};
// A stored 0 or 77 both end up as 1, while 12 is kept.
if (mostCurrent._serverservice._mainaktkonf /*int*/ <1) { 
mostCurrent._serverservice._mainaktkonf /*int*/  = (int) (1);};
// _readparams uses _mainaktkonf as a column index, so it has to run after the clamping above.
_readparams();
// The scale defaults to 2 and every chart switch defaults to true. Each value is converted from
// its stored string form.
mostCurrent._serverservice._paramwykresyskalaspaliny /*int*/  = (int)(Double.parseDouble(mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"ParamWykresySkalaSpaliny",BA.NumberToString(2))));
mostCurrent._serverservice._paramswykresykociol /*boolean*/  = BA.ObjectToBoolean(mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"ParamsWykresyKociol",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True)));
mostCurrent._serverservice._paramswykresycwu /*boolean*/  = BA.ObjectToBoolean(mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"ParamsWykresyCwu",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True)));
mostCurrent._serverservice._paramswykresyspaliny /*boolean*/  = BA.ObjectToBoolean(mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"ParamsWykresySpaliny",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True)));
mostCurrent._serverservice._paramswykresypokoj /*boolean*/  = BA.ObjectToBoolean(mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"ParamsWykresyPokoj",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True)));
mostCurrent._serverservice._paramswykresypogodowy /*boolean*/  = BA.ObjectToBoolean(mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"ParamsWykresyPogodowy",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True)));
mostCurrent._serverservice._paramswykresymodulacja /*boolean*/  = BA.ObjectToBoolean(mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"ParamsWykresyModulacja",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True)));
mostCurrent._serverservice._paramswykresypowrot /*boolean*/  = BA.ObjectToBoolean(mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"ParamsWykresyPowrot",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True)));
mostCurrent._serverservice._paramswykresymieszacz /*boolean*/  = BA.ObjectToBoolean(mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"ParamsWykresyMieszacz",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True)));
// Only the first creation in the process sets these device fields to "0". Later creations keep
// whatever serverservice already holds.
if (_firstrun) { 
mostCurrent._serverservice._devdata_boilertempcmd /*String*/  = BA.NumberToString(0);
mostCurrent._serverservice._devdata_dhwtempcmd /*String*/  = BA.NumberToString(0);
mostCurrent._serverservice._devdata_dhwhisterese /*String*/  = BA.NumberToString(0);
mostCurrent._serverservice._devdata_dhwoverh /*String*/  = BA.NumberToString(0);
mostCurrent._serverservice._devdata_dhwcbrake /*String*/  = BA.NumberToString(0);
mostCurrent._serverservice._devdata_dhwctempon /*String*/  = BA.NumberToString(0);
mostCurrent._serverservice._devdata_dhwcwork /*String*/  = BA.NumberToString(0);
mostCurrent._serverservice._devdata_ch1mixgain /*String*/  = BA.NumberToString(0);
mostCurrent._serverservice._devdata_ch1mixperiod /*String*/  = BA.NumberToString(0);
mostCurrent._serverservice._devdata_ch1mixtempbase /*String*/  = BA.NumberToString(0);
mostCurrent._serverservice._devdata_ch1mixtempcmd /*String*/  = BA.NumberToString(0);
mostCurrent._serverservice._devdata_ch1mixtempmax /*String*/  = BA.NumberToString(0);
mostCurrent._serverservice._devdata_ch1mixtempmin /*String*/  = BA.NumberToString(0);
mostCurrent._serverservice._devdata_ch1mixvaluemax /*String*/  = BA.NumberToString(0);
mostCurrent._serverservice._devdata_ch1mixvaluemin /*String*/  = BA.NumberToString(0);
mostCurrent._serverservice._devdata_ch1returntempcmd /*String*/  = BA.NumberToString(0);
mostCurrent._serverservice._devdata_returntempact /*String*/  = BA.NumberToString(0);
mostCurrent._serverservice._devdata_ch1roomhist /*String*/  = BA.NumberToString(0);
mostCurrent._serverservice._devdata_ch1roomtempcmd /*String*/  = BA.NumberToString(0);
mostCurrent._serverservice._devdata_ch1roomtempcom /*String*/  = BA.NumberToString(0);
mostCurrent._serverservice._devdata_ch1roomtempeco /*String*/  = BA.NumberToString(0);
mostCurrent._serverservice._devdata_ch1roomhist /*String*/  = BA.NumberToString(0);
mostCurrent._serverservice._devdata_buaditair /*String*/  = BA.NumberToString(0);
mostCurrent._serverservice._devdata_buairmax /*String*/  = BA.NumberToString(0);
mostCurrent._serverservice._devdata_buairmin /*String*/  = BA.NumberToString(0);
mostCurrent._serverservice._devdata_bufuelcaloric /*String*/  = BA.NumberToString(0);
mostCurrent._serverservice._devdata_bufuelcorr /*String*/  = BA.NumberToString(0);
mostCurrent._serverservice._devdata_buintairpwr /*String*/  = BA.NumberToString(0);
mostCurrent._serverservice._devdata_buintbreaktime /*String*/  = BA.NumberToString(0);
mostCurrent._serverservice._devdata_buintfeedtime /*String*/  = BA.NumberToString(0);
mostCurrent._serverservice._devdata_buinthist /*String*/  = BA.NumberToString(0);
mostCurrent._serverservice._devdata_bumodulmax /*String*/  = BA.NumberToString(0);
mostCurrent._serverservice._devdata_bumodulmin /*String*/  = BA.NumberToString(0);
mostCurrent._serverservice._devdata_buoptfdreff /*String*/  = BA.NumberToString(0);
mostCurrent._serverservice._devdata_buoptpwr /*String*/  = BA.NumberToString(0);
mostCurrent._serverservice._devdata_buoptfdrftime /*String*/  = BA.NumberToString(0);
mostCurrent._serverservice._devdata_buoptnofiretime /*String*/  = BA.NumberToString(0);
mostCurrent._serverservice._devdata_busbyairpwr /*String*/  = BA.NumberToString(0);
mostCurrent._serverservice._devdata_busbyairtime /*String*/  = BA.NumberToString(0);
mostCurrent._serverservice._devdata_busbyfeedtime /*String*/  = BA.NumberToString(0);
mostCurrent._serverservice._devdata_busbyperiod /*String*/  = BA.NumberToString(0);
mostCurrent._serverservice._devdata_butimeabovemax /*String*/  = BA.NumberToString(0);
mostCurrent._serverservice._devdata_exhausttempmax /*String*/  = BA.NumberToString(0);
mostCurrent._serverservice._devdata_weacorr1 /*String*/  = BA.NumberToString(0);
mostCurrent._serverservice._devdata_weacorr2 /*String*/  = BA.NumberToString(0);
mostCurrent._serverservice._devdata_weacorr3 /*String*/  = BA.NumberToString(0);
mostCurrent._serverservice._devdata_weatempstopch1 /*String*/  = BA.NumberToString(0);
mostCurrent._serverservice._devdata_weatempstopch2 /*String*/  = BA.NumberToString(0);
mostCurrent._serverservice._devdata_weatempstopch3 /*String*/  = BA.NumberToString(0);
 };
// The event name UpdateTimer routes ticks to _updatetimer_tick every 1000 ms. The timer stays
// disabled until _activity_resume enables it.
_updatetimer.Initialize(processBA,"UpdateTimer",(long) (1000));
// The photo-sensor label and image are shown only when the device type contains one of the two
// model strings tested here.
if (mostCurrent._serverservice._devdata_devtype /*String*/ .contains("SKZP-03P") || mostCurrent._serverservice._devdata_devtype /*String*/ .contains("SKZP-04P")) { 
mostCurrent._labelfoto.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imageviewfoto.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._labelfoto.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imageviewfoto.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * When the user closed the screen, the saved "Main" state is reset; otherwise the current view
 * state is saved. The settings are saved in both cases.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
if (_userclosed==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._statemanager._resetstate(mostCurrent.activityBA,"Main");
 }else {
mostCurrent._statemanager._savestate(mostCurrent.activityBA,mostCurrent._activity,"Main");
 }
;
mostCurrent._statemanager._savesettings(mostCurrent.activityBA);
return "";
}
/**
 * Restarts serverservice when it reports that the app was paused, starts the update timer, and
 * shows the photo-sensor views for the three model strings tested.
 */
public static String  _activity_resume() throws Exception{
// restart the connection service after the app was paused
if (mostCurrent._serverservice._appwaspaused /*boolean*/ ==anywheresoftware.b4a.keywords.Common.True) { 
// Stopping before starting makes the service go through a full restart.
anywheresoftware.b4a.keywords.Common.StopService(processBA,(Object)(mostCurrent._serverservice.getObject()));
anywheresoftware.b4a.keywords.Common.StartService(processBA,(Object)(mostCurrent._serverservice.getObject()));
 };
_updatetimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
if (mostCurrent._serverservice._devdata_devtype /*String*/ .contains("SKZP-03P") || mostCurrent._serverservice._devdata_devtype /*String*/ .contains("SKZP-04P") || mostCurrent._serverservice._devdata_devtype /*String*/ .contains("SKZP-05P")) { 
mostCurrent._labelfoto.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imageviewfoto.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._labelfoto.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imageviewfoto.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Restarts serverservice on demand. If the restart throws, the message is logged and the method
 * goes on. Either way the timer is enabled and _chartwaitingfor is cleared.
 */
public static String  _btn_client_click() throws Exception{
try {
anywheresoftware.b4a.keywords.Common.StopService(processBA,(Object)(mostCurrent._serverservice.getObject()));
anywheresoftware.b4a.keywords.Common.StartService(processBA,(Object)(mostCurrent._serverservice.getObject()));
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("2327688",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
_updatetimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._serverservice._chartwaitingfor /*boolean*/  = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Opens the id_list screen with no precondition.
 */
public static String  _button1_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._id_list.getObject()));
return "";
}
/**
 * Opens the moreinfo screen with no precondition.
 */
public static String  _buttonmoredata_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._moreinfo.getObject()));
return "";
}
/**
 * Creates a new wrapper for every view field so the next LoadLayout fills fresh objects, and
 * resets the circuit-change flag and the missed-tick counter.
 */
public static String  _globals() throws Exception{
_zmiana_obwodu = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._sv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._panelbig = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btn_client = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._boileracttemlabel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._boilercmdtemplabel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labelstatus = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labelalarmy = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labeldhwacttemp = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labeldhwcmdtemp = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labeldhwmode = new anywheresoftware.b4a.objects.LabelWrapper();
_noconnection = 0;
mostCurrent._panelstatus = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._labelexhaust = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labelweather = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._imageviewpompacwu = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageviewpompacyr = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._panel10 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel7 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._labelwentylator = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labeltemppodajnika = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelpalnik = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._labelmoreinfo = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label6 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._imageview4 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageviewfoto = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._labelfoto = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labelpalnikenable = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelpokojowy = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel8 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panelpaliwopoziom = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labelpaliwopozostale = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelpaliwofull = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._scrollviewco = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._panel3 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._labelconrobwodu = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labelcopoktempakt = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labelcopoktempzad = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labelcopoktryb = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labelcomixtempakt = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labelcomixtempzad = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._imageviewpompaco = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._labelcomixpozakt = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labelcotryb = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelco = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panelbufor = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._labelbuftempaktgora = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labelbuftempaktdol = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._imageviewpompabufor = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._labeltlenakt = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Moves to the previous heating circuit, stopping at 1: 2 becomes 1, and 1 stays 1. It then
 * relabels and refreshes at once instead of waiting for the timer.
 */
public static String  _imagecoleft_click() throws Exception{
if (mostCurrent._serverservice._nr_obwodu /*int*/ >1) { 
mostCurrent._serverservice._nr_obwodu /*int*/ = (int) (mostCurrent._serverservice._nr_obwodu /*int*/ -1);};
mostCurrent._labelconrobwodu.setText(BA.ObjectToCharSequence("OBWÓD  "+BA.NumberToString(mostCurrent._serverservice._nr_obwodu /*int*/ )));
// The flag makes the immediate tick take the refresh branch even when no new data has arrived.
_zmiana_obwodu = anywheresoftware.b4a.keywords.Common.True;
_updatetimer_tick();
return "";
}
/**
 * Moves to the next heating circuit, stopping at 3: 2 becomes 3, and 3 stays 3. The flag and
 * direct tick work as in _imagecoleft_click.
 */
public static String  _imagecoprawo_click() throws Exception{
if (mostCurrent._serverservice._nr_obwodu /*int*/ <3) { 
mostCurrent._serverservice._nr_obwodu /*int*/ = (int) (mostCurrent._serverservice._nr_obwodu /*int*/ +1);};
mostCurrent._labelconrobwodu.setText(BA.ObjectToCharSequence("OBWÓD  "+BA.NumberToString(mostCurrent._serverservice._nr_obwodu /*int*/ )));
_zmiana_obwodu = anywheresoftware.b4a.keywords.Common.True;
_updatetimer_tick();
return "";
}
/**
 * Opens the ch1_room screen with no precondition.
 */
public static String  _imageview3_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._ch1_room.getObject()));
return "";
}
/**
 * Shows the app version text and the current device type in a long toast. The second argument True
 * selects the long duration.
 */
public static String  _panel1_click() throws Exception{
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Wersja aplikacji: V1.45"+anywheresoftware.b4a.keywords.Common.CRLF+"Sterownik: "+mostCurrent._serverservice._devdata_devtype /*String*/ ),anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Like the other panel handlers below, it opens its settings screen only after serverservice
 * reports that all data is present, and otherwise ignores the click.
 */
public static String  _panel2_click() throws Exception{
if (mostCurrent._serverservice._alldatapresent /*boolean*/ ==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._boilerset.getObject()));};
return "";
}
public static String  _panel4_click() throws Exception{
if (mostCurrent._serverservice._alldatapresent /*boolean*/ ==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._dhw_menu.getObject()));};
return "";
}
public static String  _panel6_click() throws Exception{
if (mostCurrent._serverservice._alldatapresent /*boolean*/ ==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._reg_pogodowy.getObject()));};
return "";
}
/**
 * Opens the charts screen whether or not data has arrived.
 */
public static String  _panel7_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._wykresy.getObject()));
return "";
}
/**
 * Click handlers for these panels exist but do nothing.
 */
public static String  _panel10_click() throws Exception{
return "";
}
public static String  _panelbufor_click() throws Exception{
return "";
}
public static String  _panelco_click() throws Exception{
if (mostCurrent._serverservice._alldatapresent /*boolean*/ ==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._co1_menu.getObject()));};
return "";
}
/**
 * The burner menu opens on a long click, and only once all data is present.
 */
public static String  _panelpalnik_longclick() throws Exception{
if (mostCurrent._serverservice._alldatapresent /*boolean*/ ==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._palnik_menu.getObject()));};
return "";
}
public static String  _panelstatus_click() throws Exception{
if (mostCurrent._serverservice._alldatapresent /*boolean*/ ==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._rozpalwygas.getObject()));};
return "";
}
/**
 * Runs _process_globals for each module once per process, starting with dateutils. Any exception
 * is rethrown unchecked, so creation fails instead of continuing with half-initialized modules.
 */
public static void initializeProcessGlobals() {
    if (processGlobalsRun == false) {
	    processGlobalsRun = true;
		try {
		        dateutils._process_globals();
main._process_globals();
serverservice._process_globals();
ch1r_timers._process_globals();
ch2r_timers._process_globals();
ch1_room._process_globals();
ch3r_timers._process_globals();
reg_pogodowy._process_globals();
ch1_mixer._process_globals();
palnik_paliwo._process_globals();
palnik_opcje._process_globals();
palnik_praca._process_globals();
rozpalwygas._process_globals();
boilerset._process_globals();
ch1_mixer2._process_globals();
ch1_mode._process_globals();
charts._process_globals();
co1_menu._process_globals();
dhw_menu._process_globals();
dhwc_impuls._process_globals();
dhwc_timer._process_globals();
dhwcirc._process_globals();
dhwset._process_globals();
id_list._process_globals();
koc_timer._process_globals();
moreinfo._process_globals();
palnik_czuwanie._process_globals();
palnik_menu._process_globals();
palnik_mode._process_globals();
palnik_modulacja._process_globals();
palnik_powietrze._process_globals();
powrot._process_globals();
prog_czasowy._process_globals();
serwer._process_globals();
setid._process_globals();
setparams._process_globals();
statemanager._process_globals();
wybierzserwer._process_globals();
wykresy._process_globals();
wykresyopcje._process_globals();
httputils2service._process_globals();
		
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
/**
 * Creates the timer object. _activity_create gives it its interval and event name.
 */
public static String  _process_globals() throws Exception{
_updatetimer = new anywheresoftware.b4a.objects.Timer();
return "";
}
/**
 * Loads all 50 stored configurations into rows 1 to 5 of _paramsarray, one column per
 * configuration. It writes defaults for missing server entries, then copies the configuration
 * chosen by _mainaktkonf into the serverservice connection fields. It must run after _mainaktkonf
 * has been clamped to 1..50.
 */
public static String  _readparams() throws Exception{
int _i = 0;
// rows 1..5 of the params array hold ID, PIN, description, server and port per configuration
{
// The two-way loop condition allows negative steps, but with a fixed step of 1 it runs _i from 1
// to 50 inclusive. Column 0 of each row is never written.
final int step3 = 1;
final int limit3 = (int) (50);
_i = (int) (1) ;
for (;(step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3) ;_i = ((int)(0 + _i + step3)) ) {
// Missing keys fall back to per-field defaults: an empty ID, a fixed PIN, a description ending in
// the index, a fixed server and port "88".
mostCurrent._serverservice._paramsarray /*String[][]*/ [(int) (1)][_i] = mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"ID"+BA.NumberToString(_i),"");
mostCurrent._serverservice._paramsarray /*String[][]*/ [(int) (2)][_i] = mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"PIN"+BA.NumberToString(_i),"1234");
mostCurrent._serverservice._paramsarray /*String[][]*/ [(int) (3)][_i] = mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"OPIS"+BA.NumberToString(_i),"Kotłownia"+BA.NumberToString(_i));
mostCurrent._serverservice._paramsarray /*String[][]*/ [(int) (4)][_i] = mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"SERVER"+BA.NumberToString(_i),"203.0.113.10");
mostCurrent._serverservice._paramsarray /*String[][]*/ [(int) (5)][_i] = mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"PORT"+BA.NumberToString(_i),"88");
 }
};
// A server entry shorter than 5 characters counts as missing, so both the server and its port are
// rewritten and saved immediately.
if (mostCurrent._statemanager._getsetting(mostCurrent.activityBA,"serwer1").length()<5) { 
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"serwer1","203.0.113.10");
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"defport1","88");
mostCurrent._statemanager._savesettings(mostCurrent.activityBA);
 };
// An empty port is restored on its own, without touching the server.
if (mostCurrent._statemanager._getsetting(mostCurrent.activityBA,"defport1").length()<1) { 
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"defport1","88");
mostCurrent._statemanager._savesettings(mostCurrent.activityBA);
 };
if (mostCurrent._statemanager._getsetting(mostCurrent.activityBA,"serwer2").length()<5) { 
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"serwer2","203.0.113.20");
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"defport2","88");
mostCurrent._statemanager._savesettings(mostCurrent.activityBA);
 };
if (mostCurrent._statemanager._getsetting(mostCurrent.activityBA,"defport2").length()<1) { 
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"defport2","88");
mostCurrent._statemanager._savesettings(mostCurrent.activityBA);
 };
// The third server entry has a different default port, "8800", in both checks.
if (mostCurrent._statemanager._getsetting(mostCurrent.activityBA,"serwer3").length()<5) { 
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"serwer3","203.0.113.30");
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"defport3","8800");
mostCurrent._statemanager._savesettings(mostCurrent.activityBA);
 };
if (mostCurrent._statemanager._getsetting(mostCurrent.activityBA,"defport3").length()<1) { 
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"defport3","8800");
mostCurrent._statemanager._savesettings(mostCurrent.activityBA);
 };
// Copies the three server and port pairs into serverservice whether they were stored or just
// defaulted.
mostCurrent._serverservice._serwer1 /*String*/  = mostCurrent._statemanager._getsetting(mostCurrent.activityBA,"serwer1");
mostCurrent._serverservice._serwer2 /*String*/  = mostCurrent._statemanager._getsetting(mostCurrent.activityBA,"serwer2");
mostCurrent._serverservice._serwer3 /*String*/  = mostCurrent._statemanager._getsetting(mostCurrent.activityBA,"serwer3");
mostCurrent._serverservice._port1 /*String*/  = mostCurrent._statemanager._getsetting(mostCurrent.activityBA,"defport1");
mostCurrent._serverservice._port2 /*String*/  = mostCurrent._statemanager._getsetting(mostCurrent.activityBA,"defport2");
mostCurrent._serverservice._port3 /*String*/  = mostCurrent._statemanager._getsetting(mostCurrent.activityBA,"defport3");
// The active configuration is the column _mainaktkonf. With _mainaktkonf 2, the ID, PIN,
// description, server and port all come from column 2, and the description also becomes the screen
// title.
mostCurrent._serverservice._maindevid /*String*/  = mostCurrent._serverservice._paramsarray /*String[][]*/ [(int) (1)][mostCurrent._serverservice._mainaktkonf /*int*/ ];
mostCurrent._serverservice._maindevpin /*String*/  = mostCurrent._serverservice._paramsarray /*String[][]*/ [(int) (2)][mostCurrent._serverservice._mainaktkonf /*int*/ ];
mostCurrent._activity.setTitle(BA.ObjectToCharSequence(mostCurrent._serverservice._paramsarray /*String[][]*/ [(int) (3)][mostCurrent._serverservice._mainaktkonf /*int*/ ]));
mostCurrent._serverservice._maindevserverip /*String*/  = mostCurrent._serverservice._paramsarray /*String[][]*/ [(int) (4)][mostCurrent._serverservice._mainaktkonf /*int*/ ];
// The port string goes through parseDouble and is then truncated, so "88" gives 88. A non-numeric
// port throws, and the exception leaves _activity_create.
mostCurrent._serverservice._maindevserverport /*int*/  = (int)(Double.parseDouble(mostCurrent._serverservice._paramsarray /*String[][]*/ [(int) (5)][mostCurrent._serverservice._mainaktkonf /*int*/ ]));
return "";
}
/**
 * Stops serverservice without restarting it.
 */
public static String  _tstbutton_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StopService(processBA,(Object)(mostCurrent._serverservice.getObject()));
return "";
}
/**
 * Runs every second while the timer is enabled, and also directly from the circuit arrow handlers.
 * When no new data has arrived and no circuit changed, it only ages the connection indicator.
 * Otherwise it clears the received flag and redraws every reading from serverservice's string
 * fields.
 */
public static String  _updatetimer_tick() throws Exception{
int _alarmnum = 0;
double _actualfuel = 0;
double _fuel24h = 0;
double _totalfuel = 0;
String _value2 = "";
double _value3 = 0;
double _pozostalopaliwo = 0;
double _pojemnosczasobnika = 0;
double _percent = 0;
// The title is refreshed on every tick, so a configuration change shows without recreating the
// screen.
mostCurrent._activity.setTitle(BA.ObjectToCharSequence(mostCurrent._serverservice._paramsarray /*String[][]*/ [(int) (3)][mostCurrent._serverservice._mainaktkonf /*int*/ ]));
// without fresh data the connection label turns yellow, orange and finally red
if (mostCurrent._serverservice._receiveddata /*boolean*/ ==anywheresoftware.b4a.keywords.Common.False && _zmiana_obwodu==anywheresoftware.b4a.keywords.Common.False) { 
_noconnection = (int) (_noconnection+1);
// At one tick per second, the label turns yellow after 16 missed ticks and orange after 31. At
// exactly 70 the text changes, while the colour stays orange until tick 71 turns it red.
if (_noconnection>15) { 
mostCurrent._label1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);};
if (_noconnection>30) { 
mostCurrent._label1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (237),(int) (145),(int) (33)));};
if (_noconnection>70) { 
mostCurrent._label1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);};
if (_noconnection==70) { 
mostCurrent._label1.setText(BA.ObjectToCharSequence("ROZŁĄCZONY"));};
 }else {
// Clearing _receiveddata means the next tick counts as a miss unless serverservice sets the flag
// again in the meantime.
_zmiana_obwodu = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._serverservice._receiveddata /*boolean*/  = anywheresoftware.b4a.keywords.Common.False;
_noconnection = (int) (0);
// Everything below is in one try. A non-numeric value passed to parseDouble, or a status string
// too short for a substring, stops the rest of this refresh. The labels not yet reached keep their
// earlier text.
try {
if (mostCurrent._serverservice._cltsock .getConnected()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._label1.setText(BA.ObjectToCharSequence("ROZŁĄCZONY"));
mostCurrent._label1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 }else {
mostCurrent._label1.setText(BA.ObjectToCharSequence("POŁĄCZONY"));
mostCurrent._label1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 };
// Dashes become colons before display, so "12-30-05" shows as "12:30:05".
mostCurrent._serverservice._devdata_timestamp /*String*/  = mostCurrent._serverservice._devdata_timestamp /*String*/ .replace("-",":");
mostCurrent._label3.setText(BA.ObjectToCharSequence("Aktualizacja: "+mostCurrent._serverservice._devdata_timestamp /*String*/ ));
// the device sends temperatures in hundredths of a degree
mostCurrent._boileracttemlabel.setText(BA.ObjectToCharSequence(BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(Double.parseDouble(mostCurrent._serverservice._devdata_boilertempact /*String*/ )/(double)100*1,1))+"°"));
// Prefers the k003 command value when it is numeric and falls back to boilertempcmd. A raw "6550"
// is shown as 65.5° with one decimal.
if (anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._serverservice._devdata_boilertempcmdactk003 /*String*/ )) { 
mostCurrent._boilercmdtemplabel.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(Double.parseDouble(mostCurrent._serverservice._devdata_boilertempcmdactk003 /*String*/ )/(double)100*1,1,(int) (1))+"°"));
 }else if(anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._serverservice._devdata_boilertempcmd /*String*/ )) { 
mostCurrent._boilercmdtemplabel.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(Double.parseDouble(mostCurrent._serverservice._devdata_boilertempcmd /*String*/ )/(double)100*1,1,(int) (1))+"°"));
 };
// An active alarm_n shows "--". Without that alarm, a non-numeric value leaves the label as it
// was.
if (mostCurrent._serverservice._alarm_n /*boolean*/ ==anywheresoftware.b4a.keywords.Common.False) { 
if (anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._serverservice._devdata_exhausttempact /*String*/ )) { 
mostCurrent._labelexhaust.setText(BA.ObjectToCharSequence(BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(Double.parseDouble(mostCurrent._serverservice._devdata_exhausttempact /*String*/ )/(double)100*1,1))+"°"));};
 }else {
mostCurrent._labelexhaust.setText(BA.ObjectToCharSequence("--"));
 };
if (anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._serverservice._devdata_tlenaktualny /*String*/ )) { 
// Values that are zero or negative after scaling leave the label blank. A raw "1250" shows 12.5%.
if (!((Double.parseDouble(mostCurrent._serverservice._devdata_tlenaktualny /*String*/ )/(double)100*1)>0)) { 
mostCurrent._labeltlenakt.setText(BA.ObjectToCharSequence(""));
 }else {
mostCurrent._labeltlenakt.setText(BA.ObjectToCharSequence(BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(Double.parseDouble(mostCurrent._serverservice._devdata_tlenaktualny /*String*/ )/(double)100*1,1))+"%"));
 };
 }else {
mostCurrent._labeltlenakt.setText(BA.ObjectToCharSequence(""));
 };
if (mostCurrent._serverservice._alarm_k /*boolean*/ ==anywheresoftware.b4a.keywords.Common.False) { 
if (anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._serverservice._devdata_weathertempact /*String*/ )) { 
// A scaled value of exactly 300, a raw "30000", is shown as "---" instead of a temperature.
if ((Double.parseDouble(mostCurrent._serverservice._devdata_weathertempact /*String*/ )/(double)100*1)==300) { 
mostCurrent._labelweather.setText(BA.ObjectToCharSequence("---"));
 }else {
mostCurrent._labelweather.setText(BA.ObjectToCharSequence(BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(Double.parseDouble(mostCurrent._serverservice._devdata_weathertempact /*String*/ )/(double)100*1,1))+"°"));
 };
 };
 }else {
mostCurrent._labelweather.setText(BA.ObjectToCharSequence("--"));
 };
if (mostCurrent._serverservice._alarm_h /*boolean*/ ==anywheresoftware.b4a.keywords.Common.False) { 
if (anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._serverservice._devdata_dhwtempact /*String*/ )) { 
// Only values below 250 after scaling are shown. A raw "4820" gives 48.2°, and "25500" gives 255,
// which shows "--".
if (Double.parseDouble(mostCurrent._serverservice._devdata_dhwtempact /*String*/ )/(double)100*1<250) { 
mostCurrent._labeldhwacttemp.setText(BA.ObjectToCharSequence(BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(Double.parseDouble(mostCurrent._serverservice._devdata_dhwtempact /*String*/ )/(double)100*1,1))+"°"));
 }else {
mostCurrent._labeldhwacttemp.setText(BA.ObjectToCharSequence("--"));
 };
 };
 }else {
mostCurrent._labeldhwacttemp.setText(BA.ObjectToCharSequence("--"));
 };
if (anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._serverservice._devdata_dhwtempcmd /*String*/ )) { 
// The setpoint is divided by 100 but not rounded, unlike the measured values.
mostCurrent._labeldhwcmdtemp.setText(BA.ObjectToCharSequence(BA.NumberToString(Double.parseDouble(mostCurrent._serverservice._devdata_dhwtempcmd /*String*/ )/(double)100*1)+"°"));
 };
// The first matching keyword wins. A mode containing none of the four keywords leaves the previous
// text.
if (mostCurrent._serverservice._devdata_dhwmode /*String*/ .contains("Stop")) { 
mostCurrent._labeldhwmode.setText(BA.ObjectToCharSequence("STOP"));
 }else if(mostCurrent._serverservice._devdata_dhwmode /*String*/ .contains("Still_On")) { 
mostCurrent._labeldhwmode.setText(BA.ObjectToCharSequence("STALE WŁ."));
 }else if(mostCurrent._serverservice._devdata_dhwmode /*String*/ .contains("PumpStillOn")) { 
mostCurrent._labeldhwmode.setText(BA.ObjectToCharSequence("POMPA  WŁ."));
 }else if(mostCurrent._serverservice._devdata_dhwmode /*String*/ .contains("Timer")) { 
mostCurrent._labeldhwmode.setText(BA.ObjectToCharSequence("PR. CZASOWY"));
 };
// Only the selected circuit's block runs. Blocks 1, 2 and 3 update the same shared labels from
// their own fields, and each has its own pair of alarm flags that blank the mixer or room values.
if (mostCurrent._serverservice._nr_obwodu /*int*/ ==1) { 
if (mostCurrent._serverservice._alarm_i /*boolean*/ ==anywheresoftware.b4a.keywords.Common.False) { 
if (anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._serverservice._devdata_ch1mixtempact /*String*/ )) { 
mostCurrent._labelcomixtempakt.setText(BA.ObjectToCharSequence(BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(Double.parseDouble(mostCurrent._serverservice._devdata_ch1mixtempact /*String*/ )/(double)100*1,1))+"°"));
 };
if (anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._serverservice._devdata_ch1mixtempcmd /*String*/ )) { 
mostCurrent._labelcomixtempzad.setText(BA.ObjectToCharSequence(BA.NumberToString(Double.parseDouble(mostCurrent._serverservice._devdata_ch1mixtempcmd /*String*/ )/(double)100*1)+"°"));
 };
 }else {
mostCurrent._labelcomixtempakt.setText(BA.ObjectToCharSequence(""));
mostCurrent._labelcomixtempzad.setText(BA.ObjectToCharSequence(""));
 };
if (mostCurrent._serverservice._alarm_j /*boolean*/ ==anywheresoftware.b4a.keywords.Common.False) { 
if (anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._serverservice._devdata_ch1roomtempact /*String*/ )) { 
mostCurrent._labelcopoktempakt.setText(BA.ObjectToCharSequence(BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(Double.parseDouble(mostCurrent._serverservice._devdata_ch1roomtempact /*String*/ )/(double)100*1,1))+"°"));
 };
if (anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._serverservice._devdata_ch1roomtempcmd /*String*/ )) { 
mostCurrent._labelcopoktempzad.setText(BA.ObjectToCharSequence(BA.NumberToString(Double.parseDouble(mostCurrent._serverservice._devdata_ch1roomtempcmd /*String*/ )/(double)100*1)+"°"));
 };
 }else {
mostCurrent._labelcopoktempakt.setText(BA.ObjectToCharSequence(""));
mostCurrent._labelcopoktempzad.setText(BA.ObjectToCharSequence(""));
 };
// When the mixer is active its position is shown with a percent sign and the mixer setpoint is
// visible. Otherwise the position is blanked and the setpoint hidden.
if (mostCurrent._serverservice._devdata_ch1mixactive /*String*/ .contains("1")) { 
mostCurrent._labelcomixpozakt.setText(BA.ObjectToCharSequence(mostCurrent._serverservice._devdata_ch1mixvalueact /*String*/ +" %"));
mostCurrent._labelcomixtempzad.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._labelcomixpozakt.setText(BA.ObjectToCharSequence(""));
mostCurrent._labelcomixtempzad.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
// The mode is tested for "0", then "2", then "1" with contains, and the first digit found decides
// the text.
if (mostCurrent._serverservice._devdata_ch1mode /*String*/ .contains("0")) { 
mostCurrent._labelcotryb.setText(BA.ObjectToCharSequence("STOP"));
 }else if(mostCurrent._serverservice._devdata_ch1mode /*String*/ .contains("2")) { 
mostCurrent._labelcotryb.setText(BA.ObjectToCharSequence("PR. CZASOWY"));
 }else if(mostCurrent._serverservice._devdata_ch1mode /*String*/ .contains("1")) { 
mostCurrent._labelcotryb.setText(BA.ObjectToCharSequence("AKTYWNY"));
 };
// The room mode is tested for 1, 2, 3, then 0. Only STOP also blanks the room setpoint.
if (mostCurrent._serverservice._devdata_ch1roommode /*String*/ .contains("1")) { 
mostCurrent._labelcopoktryb.setText(BA.ObjectToCharSequence("EKONOM"));
 }else if(mostCurrent._serverservice._devdata_ch1roommode /*String*/ .contains("2")) { 
mostCurrent._labelcopoktryb.setText(BA.ObjectToCharSequence("KOMFORT"));
 }else if(mostCurrent._serverservice._devdata_ch1roommode /*String*/ .contains("3")) { 
mostCurrent._labelcopoktryb.setText(BA.ObjectToCharSequence("P.CZASOWY"));
 }else if(mostCurrent._serverservice._devdata_ch1roommode /*String*/ .contains("0")) { 
mostCurrent._labelcopoktryb.setText(BA.ObjectToCharSequence("STOP"));
mostCurrent._labelcopoktempzad.setText(BA.ObjectToCharSequence(""));
 };
 };
// Circuit 2 uses alarm_2 for the mixer values and alarm_y for the room values.
if (mostCurrent._serverservice._nr_obwodu /*int*/ ==2) { 
if (mostCurrent._serverservice._alarm_2 /*boolean*/ ==anywheresoftware.b4a.keywords.Common.False) { 
if (anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._serverservice._devdata_ch2mixtempact /*String*/ )) { 
mostCurrent._labelcomixtempakt.setText(BA.ObjectToCharSequence(BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(Double.parseDouble(mostCurrent._serverservice._devdata_ch2mixtempact /*String*/ )/(double)100*1,1))+"°"));
 };
if (anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._serverservice._devdata_ch2mixtempcmd /*String*/ )) { 
mostCurrent._labelcomixtempzad.setText(BA.ObjectToCharSequence(BA.NumberToString(Double.parseDouble(mostCurrent._serverservice._devdata_ch2mixtempcmd /*String*/ )/(double)100*1)+"°"));
 };
 }else {
mostCurrent._labelcomixtempakt.setText(BA.ObjectToCharSequence(""));
mostCurrent._labelcomixtempzad.setText(BA.ObjectToCharSequence(""));
 };
if (mostCurrent._serverservice._alarm_y /*boolean*/ ==anywheresoftware.b4a.keywords.Common.False) { 
if (anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._serverservice._devdata_ch2roomtempact /*String*/ )) { 
mostCurrent._labelcopoktempakt.setText(BA.ObjectToCharSequence(BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(Double.parseDouble(mostCurrent._serverservice._devdata_ch2roomtempact /*String*/ )/(double)100*1,1))+"°"));
 };
if (anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._serverservice._devdata_ch2roomtempcmd /*String*/ )) { 
mostCurrent._labelcopoktempzad.setText(BA.ObjectToCharSequence(BA.NumberToString(Double.parseDouble(mostCurrent._serverservice._devdata_ch2roomtempcmd /*String*/ )/(double)100*1)+"°"));
 };
 }else {
mostCurrent._labelcopoktempakt.setText(BA.ObjectToCharSequence(""));
mostCurrent._labelcopoktempzad.setText(BA.ObjectToCharSequence(""));
 };
if (mostCurrent._serverservice._devdata_ch2mixactive /*String*/ .contains("1")) { 
mostCurrent._labelcomixpozakt.setText(BA.ObjectToCharSequence(mostCurrent._serverservice._devdata_ch2mixvalueact /*String*/ +" %"));
mostCurrent._labelcomixtempzad.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._labelcomixpozakt.setText(BA.ObjectToCharSequence(""));
mostCurrent._labelcomixtempzad.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
if (mostCurrent._serverservice._devdata_ch2mode /*String*/ .contains("0")) { 
mostCurrent._labelcotryb.setText(BA.ObjectToCharSequence("STOP"));
 }else if(mostCurrent._serverservice._devdata_ch2mode /*String*/ .contains("2")) { 
mostCurrent._labelcotryb.setText(BA.ObjectToCharSequence("PR. CZASOWY"));
 }else if(mostCurrent._serverservice._devdata_ch2mode /*String*/ .contains("1")) { 
mostCurrent._labelcotryb.setText(BA.ObjectToCharSequence("AKTYWNY"));
 };
if (mostCurrent._serverservice._devdata_ch2roommode /*String*/ .contains("1")) { 
mostCurrent._labelcopoktryb.setText(BA.ObjectToCharSequence("EKONOM"));
 }else if(mostCurrent._serverservice._devdata_ch2roommode /*String*/ .contains("2")) { 
mostCurrent._labelcopoktryb.setText(BA.ObjectToCharSequence("KOMFORT"));
 }else if(mostCurrent._serverservice._devdata_ch2roommode /*String*/ .contains("3")) { 
mostCurrent._labelcopoktryb.setText(BA.ObjectToCharSequence("P.CZASOWY"));
 }else if(mostCurrent._serverservice._devdata_ch2roommode /*String*/ .contains("0")) { 
mostCurrent._labelcopoktryb.setText(BA.ObjectToCharSequence("STOP"));
mostCurrent._labelcopoktempzad.setText(BA.ObjectToCharSequence(""));
 };
 };
// Circuit 3 uses alarm_1 for the mixer values and alarm_z for the room values.
if (mostCurrent._serverservice._nr_obwodu /*int*/ ==3) { 
if (mostCurrent._serverservice._alarm_1 /*boolean*/ ==anywheresoftware.b4a.keywords.Common.False) { 
if (anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._serverservice._devdata_ch3mixtempact /*String*/ )) { 
mostCurrent._labelcomixtempakt.setText(BA.ObjectToCharSequence(BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(Double.parseDouble(mostCurrent._serverservice._devdata_ch3mixtempact /*String*/ )/(double)100*1,1))+"°"));
 };
if (anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._serverservice._devdata_ch3mixtempcmd /*String*/ )) { 
mostCurrent._labelcomixtempzad.setText(BA.ObjectToCharSequence(BA.NumberToString(Double.parseDouble(mostCurrent._serverservice._devdata_ch3mixtempcmd /*String*/ )/(double)100*1)+"°"));
 };
 }else {
mostCurrent._labelcomixtempakt.setText(BA.ObjectToCharSequence(""));
mostCurrent._labelcomixtempzad.setText(BA.ObjectToCharSequence(""));
 };
if (mostCurrent._serverservice._alarm_z /*boolean*/ ==anywheresoftware.b4a.keywords.Common.False) { 
if (anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._serverservice._devdata_ch3roomtempact /*String*/ )) { 
mostCurrent._labelcopoktempakt.setText(BA.ObjectToCharSequence(BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(Double.parseDouble(mostCurrent._serverservice._devdata_ch3roomtempact /*String*/ )/(double)100*1,1))+"°"));
 };
if (anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._serverservice._devdata_ch3roomtempcmd /*String*/ )) { 
mostCurrent._labelcopoktempzad.setText(BA.ObjectToCharSequence(BA.NumberToString(Double.parseDouble(mostCurrent._serverservice._devdata_ch3roomtempcmd /*String*/ )/(double)100*1)+"°"));
 };
 }else {
mostCurrent._labelcopoktempakt.setText(BA.ObjectToCharSequence(""));
mostCurrent._labelcopoktempzad.setText(BA.ObjectToCharSequence(""));
 };
if (mostCurrent._serverservice._devdata_ch3mixactive /*String*/ .contains("1")) { 
mostCurrent._labelcomixpozakt.setText(BA.ObjectToCharSequence(mostCurrent._serverservice._devdata_ch3mixvalueact /*String*/ +" %"));
mostCurrent._labelcomixtempzad.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._labelcomixpozakt.setText(BA.ObjectToCharSequence(""));
mostCurrent._labelcomixtempzad.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
if (mostCurrent._serverservice._devdata_ch3mode /*String*/ .contains("0")) { 
mostCurrent._labelcotryb.setText(BA.ObjectToCharSequence("STOP"));
 }else if(mostCurrent._serverservice._devdata_ch3mode /*String*/ .contains("2")) { 
mostCurrent._labelcotryb.setText(BA.ObjectToCharSequence("PR. CZASOWY"));
 }else if(mostCurrent._serverservice._devdata_ch3mode /*String*/ .contains("1")) { 
mostCurrent._labelcotryb.setText(BA.ObjectToCharSequence("AKTYWNY"));
 };
if (mostCurrent._serverservice._devdata_ch3roommode /*String*/ .contains("1")) { 
mostCurrent._labelcopoktryb.setText(BA.ObjectToCharSequence("EKONOM"));
 }else if(mostCurrent._serverservice._devdata_ch3roommode /*String*/ .contains("2")) { 
mostCurrent._labelcopoktryb.setText(BA.ObjectToCharSequence("KOMFORT"));
 }else if(mostCurrent._serverservice._devdata_ch3roommode /*String*/ .contains("3")) { 
mostCurrent._labelcopoktryb.setText(BA.ObjectToCharSequence("P.CZASOWY"));
 }else if(mostCurrent._serverservice._devdata_ch3roommode /*String*/ .contains("0")) { 
mostCurrent._labelcopoktryb.setText(BA.ObjectToCharSequence("STOP"));
mostCurrent._labelcopoktempzad.setText(BA.ObjectToCharSequence(""));
 };
 };
if (anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._serverservice._devdata_bufortempactd /*String*/ )) { 
// Buffer readings above 200 after scaling, or non-numeric ones, are shown as "--". The top and
// bottom sensors get the same treatment.
if (Double.parseDouble(mostCurrent._serverservice._devdata_bufortempactd /*String*/ )/(double)100*1>200) { 
mostCurrent._labelbuftempaktdol.setText(BA.ObjectToCharSequence("--"));
 }else {
mostCurrent._labelbuftempaktdol.setText(BA.ObjectToCharSequence(BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(Double.parseDouble(mostCurrent._serverservice._devdata_bufortempactd /*String*/ )/(double)100*1,1))+"°"));
 };
 }else {
mostCurrent._labelbuftempaktdol.setText(BA.ObjectToCharSequence("--"));
 };
if (anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._serverservice._devdata_bufortempactg /*String*/ )) { 
if (Double.parseDouble(mostCurrent._serverservice._devdata_bufortempactg /*String*/ )/(double)100*1>200) { 
mostCurrent._labelbuftempaktgora.setText(BA.ObjectToCharSequence("--"));
 }else {
mostCurrent._labelbuftempaktgora.setText(BA.ObjectToCharSequence(BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(Double.parseDouble(mostCurrent._serverservice._devdata_bufortempactg /*String*/ )/(double)100*1,1))+"°"));
 };
 }else {
mostCurrent._labelbuftempaktgora.setText(BA.ObjectToCharSequence("--"));
 };
// the burner temperature stays as the fallback value when the status holds no number
_value3 = Double.parseDouble(mostCurrent._serverservice._devdata_burnertempact /*String*/ )/(double)100;
// A non-numeric burner temperature throws here, and the rest of the refresh, including status,
// pumps, alarms and fuel, is skipped for this tick.
mostCurrent._labeltemppodajnika.setText(BA.ObjectToCharSequence(BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(_value3,1))+"°"));
// status characters 3..6 carry the modulation, 6..9 the fan power
if (mostCurrent._serverservice._devdata_devstatus /*String*/ .contains("MOD")) { 
// For a status starting "MOD045030", characters 3 to 5 give "045", which parses to 45. If they are
// not numeric, _value3 still holds the burner temperature and that number is shown instead.
_value2 = mostCurrent._serverservice._devdata_devstatus /*String*/ .substring((int) (3),(int) (6));
if (anywheresoftware.b4a.keywords.Common.IsNumber(_value2)) { 
_value3 = Double.parseDouble(_value2);};
mostCurrent._labelstatus.setText(BA.ObjectToCharSequence("MODULACJA  "+BA.NumberToString(_value3)+" %"));
 };
// Characters 6 to 8 are read for every status, not only MOD. For "MOD045030" they give "030",
// which is 30. A non-numeric slice shows whatever _value3 last held, and a status shorter than 9
// characters throws.
_value2 = mostCurrent._serverservice._devdata_devstatus /*String*/ .substring((int) (6),(int) (9));
if (anywheresoftware.b4a.keywords.Common.IsNumber(_value2)) { 
_value3 = Double.parseDouble(_value2);};
mostCurrent._labelwentylator.setText(BA.ObjectToCharSequence(BA.NumberToString(_value3)+" %"));
// Each keyword that matches overwrites the label, so when several appear the last one in this list
// decides. These checks also overwrite the MODULACJA text set above.
if (mostCurrent._serverservice._devdata_devstatus /*String*/ .contains("STO")) { 
mostCurrent._labelstatus.setText(BA.ObjectToCharSequence("STOP"));
 };
if (mostCurrent._serverservice._devdata_devstatus /*String*/ .contains("ROZ")) { 
mostCurrent._labelstatus.setText(BA.ObjectToCharSequence("ROZPALANIE"));
 };
if (mostCurrent._serverservice._devdata_devstatus /*String*/ .contains("WYG")) { 
mostCurrent._labelstatus.setText(BA.ObjectToCharSequence("WYGASZANIE"));
 };
if (mostCurrent._serverservice._devdata_devstatus /*String*/ .contains("CZU")) { 
mostCurrent._labelstatus.setText(BA.ObjectToCharSequence("CZUWANIE"));
 };
if (mostCurrent._serverservice._devdata_devstatus /*String*/ .contains("OFF")) { 
mostCurrent._labelstatus.setText(BA.ObjectToCharSequence("WYŁĄCZONY"));
 };
if (mostCurrent._serverservice._devdata_devstatus /*String*/ .contains("PRA")) { 
mostCurrent._labelstatus.setText(BA.ObjectToCharSequence("PRACA"));
 };
if (mostCurrent._serverservice._devdata_devstatus /*String*/ .contains("STA")) { 
mostCurrent._labelstatus.setText(BA.ObjectToCharSequence("STABILIZACJA"));
 };
if (mostCurrent._serverservice._devdata_devstatus /*String*/ .contains("DRE")) { 
mostCurrent._labelstatus.setText(BA.ObjectToCharSequence("DREWNO"));
 };
if (mostCurrent._serverservice._devdata_devstatus /*String*/ .contains("DOP")) { 
mostCurrent._labelstatus.setText(BA.ObjectToCharSequence("DOPALANIE"));
 };
if (mostCurrent._serverservice._devdata_devstatus /*String*/ .contains("CZY")) { 
mostCurrent._labelstatus.setText(BA.ObjectToCharSequence("CZYSZCZENIE"));
 };
if (mostCurrent._serverservice._devdata_devstatus /*String*/ .contains("KON")) { 
mostCurrent._labelstatus.setText(BA.ObjectToCharSequence("START PALNIKA"));
 };
if (mostCurrent._serverservice._devdata_devstatus /*String*/ .contains("PAU")) { 
mostCurrent._labelstatus.setText(BA.ObjectToCharSequence("PAUZA"));
 };
// single status characters flag the running pumps
if (mostCurrent._serverservice._nr_obwodu /*int*/ ==1) { 
// The pump icon for the selected circuit reads character 10 for circuit 1, 11 for circuit 2 and 14
// for circuit 3. "1" shows the icon and anything else hides it.
if ((mostCurrent._serverservice._devdata_devstatus /*String*/ .substring((int) (10),(int) (11))).equals("1")) { 
mostCurrent._imageviewpompaco.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._imageviewpompaco.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 };
if (mostCurrent._serverservice._nr_obwodu /*int*/ ==2) { 
if ((mostCurrent._serverservice._devdata_devstatus /*String*/ .substring((int) (11),(int) (12))).equals("1")) { 
mostCurrent._imageviewpompaco.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._imageviewpompaco.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 };
if (mostCurrent._serverservice._nr_obwodu /*int*/ ==3) { 
if ((mostCurrent._serverservice._devdata_devstatus /*String*/ .substring((int) (14),(int) (15))).equals("1")) { 
mostCurrent._imageviewpompaco.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._imageviewpompaco.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 };
// Character 12 drives _imageviewpompacwu, 13 drives _imageviewpompacyr and 15 drives
// _imageviewpompabufor. The status therefore needs at least 16 characters, or these lines throw.
if ((mostCurrent._serverservice._devdata_devstatus /*String*/ .substring((int) (12),(int) (13))).equals("1")) { 
mostCurrent._imageviewpompacwu.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._imageviewpompacwu.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
if ((mostCurrent._serverservice._devdata_devstatus /*String*/ .substring((int) (13),(int) (14))).equals("1")) { 
mostCurrent._imageviewpompacyr.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._imageviewpompacyr.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
if ((mostCurrent._serverservice._devdata_devstatus /*String*/ .substring((int) (15),(int) (16))).equals("1")) { 
mostCurrent._imageviewpompabufor.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._imageviewpompabufor.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
// Counts the 16 alarm flags tested here. The per-circuit flags used above are not part of this
// count.
if (mostCurrent._serverservice._alarm_a /*boolean*/ ) { 
_alarmnum = (int) (_alarmnum+1);};
if (mostCurrent._serverservice._alarm_b /*boolean*/ ) { 
_alarmnum = (int) (_alarmnum+1);};
if (mostCurrent._serverservice._alarm_c /*boolean*/ ) { 
_alarmnum = (int) (_alarmnum+1);};
if (mostCurrent._serverservice._alarm_d /*boolean*/ ) { 
_alarmnum = (int) (_alarmnum+1);};
if (mostCurrent._serverservice._alarm_e /*boolean*/ ) { 
_alarmnum = (int) (_alarmnum+1);};
if (mostCurrent._serverservice._alarm_f /*boolean*/ ) { 
_alarmnum = (int) (_alarmnum+1);};
if (mostCurrent._serverservice._alarm_g /*boolean*/ ) { 
_alarmnum = (int) (_alarmnum+1);};
if (mostCurrent._serverservice._alarm_h /*boolean*/ ) { 
_alarmnum = (int) (_alarmnum+1);};
if (mostCurrent._serverservice._alarm_o /*boolean*/ ) { 
_alarmnum = (int) (_alarmnum+1);};
if (mostCurrent._serverservice._alarm_p /*boolean*/ ) { 
_alarmnum = (int) (_alarmnum+1);};
if (mostCurrent._serverservice._alarm_r /*boolean*/ ) { 
_alarmnum = (int) (_alarmnum+1);};
if (mostCurrent._serverservice._alarm_s /*boolean*/ ) { 
_alarmnum = (int) (_alarmnum+1);};
if (mostCurrent._serverservice._alarm_t /*boolean*/ ) { 
_alarmnum = (int) (_alarmnum+1);};
if (mostCurrent._serverservice._alarm_u /*boolean*/ ) { 
_alarmnum = (int) (_alarmnum+1);};
if (mostCurrent._serverservice._alarm_x /*boolean*/ ) { 
_alarmnum = (int) (_alarmnum+1);};
if (mostCurrent._serverservice._alarm_7 /*boolean*/ ) { 
_alarmnum = (int) (_alarmnum+1);};
// Any counted alarm turns the text red. A count of zero turns it black.
if (_alarmnum!=0) { 
mostCurrent._labelalarmy.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 }else {
mostCurrent._labelalarmy.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 };
mostCurrent._labelalarmy.setText(BA.ObjectToCharSequence("ALARMY: "+BA.NumberToString(_alarmnum)));
// The three fuel figures arrive in hundredths, so "1234" gives 12.34. Non-numeric values throw.
_actualfuel = Double.parseDouble(mostCurrent._serverservice._devdata_burneractualfuel /*String*/ )/(double)100;
_fuel24h = Double.parseDouble(mostCurrent._serverservice._devdata_burner24hfuel /*String*/ )/(double)100;
_totalfuel = Double.parseDouble(mostCurrent._serverservice._devdata_burnertotalfuel /*String*/ )/(double)100;
// The text is rebuilt from empty on every tick by appending one line per figure, so old lines
// never pile up.
mostCurrent._labelmoreinfo.setText(BA.ObjectToCharSequence(""));
mostCurrent._labelmoreinfo.setText(BA.ObjectToCharSequence(mostCurrent._labelmoreinfo.getText()+"CZAS PRACY: "+mostCurrent._serverservice._devdata_uptime /*String*/ +"\n"));
mostCurrent._labelmoreinfo.setText(BA.ObjectToCharSequence(mostCurrent._labelmoreinfo.getText()+"SPALANIE CHWILOWE: "+BA.NumberToString(_actualfuel)+" kg/h\n"));
mostCurrent._labelmoreinfo.setText(BA.ObjectToCharSequence(mostCurrent._labelmoreinfo.getText()+"SPALANIE DOBOWE: "+BA.NumberToString(_fuel24h)+" kg\n"));
mostCurrent._labelmoreinfo.setText(BA.ObjectToCharSequence(mostCurrent._labelmoreinfo.getText()+"SPAL. CAŁKOWITE: "+BA.NumberToString(_totalfuel)+" kg\n"));
mostCurrent._labelmoreinfo.setText(BA.ObjectToCharSequence(mostCurrent._labelmoreinfo.getText()+"LICZBA PODŁ. HOSTÓW: "+mostCurrent._serverservice._devdata_numberofhosts /*String*/ +"\n"));
// The remaining fuel arrives in tenths, so "1500" gives 150 kg. The capacity is used as it stands.
// Both values start at 0 on each tick and stay 0 when not numeric.
if (anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._serverservice._devdata_zasyppozostalepaliwo /*String*/ )) { 
_pozostalopaliwo = Double.parseDouble(mostCurrent._serverservice._devdata_zasyppozostalepaliwo /*String*/ )/(double)10;};
if (anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._serverservice._devdata_zasyppojemnosczasobnika /*String*/ )) { 
_pojemnosczasobnika = Double.parseDouble(mostCurrent._serverservice._devdata_zasyppojemnosczasobnika /*String*/ );};
// fill level of the hopper as a fraction of its capacity
if (_pozostalopaliwo>0 && _pojemnosczasobnika>0) { 
// With 150 kg left and a capacity of 300, _percent is 0.5 and the level bar takes half the width
// of _panelpaliwofull. Min caps the bar at full width. If either value is 0, _percent stays 0 and
// the bar has no width.
_percent = anywheresoftware.b4a.keywords.Common.Min(1,_pozostalopaliwo/(double)_pojemnosczasobnika);
 };
mostCurrent._labelpaliwopozostale.setText(BA.ObjectToCharSequence(BA.NumberToString(_pozostalopaliwo)+" kg"));
mostCurrent._panelpaliwopoziom.setWidth((int) (_percent*mostCurrent._panelpaliwofull.getWidth()));
// An active alarm_u shows the remaining fuel in red, and the text is white otherwise.
if (mostCurrent._serverservice._alarm_u /*boolean*/ ==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._labelpaliwopozostale.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 }else {
mostCurrent._labelpaliwopozostale.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 };
// For the three model strings tested, the photo-sensor value and the burner enable state are
// shown. An enable value containing neither "true" nor "false" leaves the previous ON or OFF.
if (mostCurrent._serverservice._devdata_devtype /*String*/ .contains("SKZP-03P") || mostCurrent._serverservice._devdata_devtype /*String*/ .contains("SKZP-04P") || mostCurrent._serverservice._devdata_devtype /*String*/ .contains("SKZP-05P")) { 
mostCurrent._labelfoto.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imageviewfoto.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._labelfoto.setText(BA.ObjectToCharSequence(mostCurrent._serverservice._devdata_buphotoact /*String*/ +" %"));
mostCurrent._labelpalnikenable.setVisible(anywheresoftware.b4a.keywords.Common.True);
if (mostCurrent._serverservice._devdata_buenable /*String*/ .contains("true")) { 
mostCurrent._labelpalnikenable.setText(BA.ObjectToCharSequence("ON"));
 };
if (mostCurrent._serverservice._devdata_buenable /*String*/ .contains("false")) { 
mostCurrent._labelpalnikenable.setText(BA.ObjectToCharSequence("OFF"));
 };
 }else {
mostCurrent._imageviewfoto.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._labelpalnikenable.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
// The circuit number is written again on every successful refresh, keeping the label in step with
// _nr_obwodu.
mostCurrent._labelconrobwodu.setText(BA.ObjectToCharSequence("OBWÓD  "+BA.NumberToString(mostCurrent._serverservice._nr_obwodu /*int*/ )));
 } 
       catch (Exception e162) {
			// The exception message is logged and the tick ends. The next tick starts a new
			// refresh.
			processBA.setLastException(e162);
anywheresoftware.b4a.keywords.Common.LogImpl("2524824",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
 };
return "";
}
}
