/*
 * Android screen for editing four mixer temperature settings of one of three heating circuits,
 * chosen by the circuit number held in the serverservice module. The lifecycle code creates a
 * process-wide BA runtime and waits until the layout has a real size. It then raises
 * activity_create and activity_resume, which the runtime dispatches by name to the static methods
 * such as _activity_create. Those methods load the layout and fill the fields from the service's
 * device strings, and a static 500 ms timer recolors each field against the device value. Button1
 * validates the fields and writes the outgoing values and send flag into the service, button2
 * closes the screen and button3 opens ch1_mixer2. All static handlers reach the UI only through
 * mostCurrent.
 */
package timel.skzp5;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.Timer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class ch1_mixer extends Activity implements B4AActivity{
	/**
	 * The instance now in front, used by every static handler to reach its views. onCreate and
	 * onResume set it, and onPause clears it unless dontPause is set.
	 */
	public static ch1_mixer mostCurrent;
	/**
	 * Ensures the deferred setup in WaitForLayout runs only once per creation; onCreate resets it
	 * to false.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of this process has been raised, and passed as its
	 * firsttime argument; it also gates the one-off SHELL event.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime built by the first onCreate and reused by later instances; it holds the
	 * sub lookup, the paused state and the hooks.
	 */
	public static BA processBA;
	/**
	 * Per-instance runtime bound to this layout. It stays null until the layout has been measured,
	 * and onResume relies on that null to tell the first start from a later resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it
     * so only one copy stays alive, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but neither marks the runtime paused nor
     * clears mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Lazily cached result of looking up the activity_keypress sub, so the lookup happens only on
     * the first key press; null means not yet checked.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    /**
     * Static, so a single timer outlives instances: _process_globals creates it, _activity_create
     * initializes it and _activity_resume enables it again.
     */
    public static Timer _updatetimer = null;
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * View wrappers are replaced by _globals for each new instance and only become usable after
 * LoadLayout attaches the views from the layout file.
 */
public ButtonWrapper _button1 = null;
public ButtonWrapper _button2 = null;
public EditTextWrapper _edittext1 = null;
public EditTextWrapper _edittext2 = null;
public EditTextWrapper _edittext3 = null;
public ButtonWrapper _button3 = null;
public EditTextWrapper _edittext4 = null;
public b4a.example.dateutils _dateutils = null;
public timel.skzp5.main _main = null;
/**
 * Source of the circuit number, the device values (scaled by 100) and the outgoing fields and send
 * flags written by _button1_click.
 */
public timel.skzp5.serverservice _serverservice = null;
public timel.skzp5.ch1r_timers _ch1r_timers = null;
public timel.skzp5.ch2r_timers _ch2r_timers = null;
public timel.skzp5.ch1_room _ch1_room = null;
public timel.skzp5.ch3r_timers _ch3r_timers = null;
public timel.skzp5.reg_pogodowy _reg_pogodowy = null;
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
	 * Returns the activity class, which is what StartActivity takes; _button3_click uses the same
	 * accessor on ch1_mixer2.
	 */
	public static Class<?> getObject() {
		return ch1_mixer.class;
	}
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // Only the first creation in a process builds processBA, loads the subs of this class and
        // records the display density. Later creations reuse it and finish a still-referenced
        // earlier instance.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "timel.skzp5", "timel.skzp5.ch1_mixer");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (ch1_mixer).");
				p.finish();
			}
		}
        // Events stay paused until afterFirstLayout lifts the pause, so no activity code runs
        // before the views exist.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		
        // Drops the runtime's link to the old instance's activity runtime until the new one is
        // made in afterFirstLayout.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so the WaitForLayout of this new instance is not skipped by a flag left true by an
		// earlier instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The wait object is handed to the starter helper. Only when the helper returns true does
        // this method post the first layout check itself, 5 ms later.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width, then pins the layout params to
	 * the measured pixel size and runs afterFirstLayout. It stops early if that has already
	 * happened or if no instance is current.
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
			// Fixing the params to the measured height and width keeps later content from resizing
			// the root layout.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Finishes creation once sizes are known. It builds the activity runtime and wrapper, runs the
	 * process and instance globals, raises activity_create, then lifts the pause and raises
	 * activity_resume. Returns at once if a newer instance has taken over.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "timel.skzp5", "timel.skzp5.ch1_mixer");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter so views created for this instance are numbered from zero.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "timel.skzp5.ch1_mixer", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (ch1_mixer) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may start another activity or finish this one; if this instance is no
		// longer current, resume is not raised.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (ch1_mixer) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				// invalidateOptionsMenu is called through reflection, so a failure is only printed
				// and creation carries on.
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	/**
	 * Items are only collected here; they become real menu entries when onCreateOptionsMenu runs.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when a handler for its click exists;
            // reflection errors are printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook returning true takes over menu building entirely. With no collected items, false
        // is returned and no menu is shown.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        java.lang.reflect.Method m = MenuItem.class.getMethod("setShowAsAction", int.class);
                        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so items flagged
                        // addToBar go on the action bar when there is space.
                        m.invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // The event name is lowercased with the runtime's locale, and a click raises that name
            // plus "_click".
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // The home button raises activity_actionbarhomeclick and consumes the selection; all other
    // items fall through to the default handling.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // The hook can change the menu before display, and returning true keeps the menu visible in
    // every case.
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
       // The focus event is raised only when a handler sub exists, so screens without one pay no
       // event cost.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			// The menu item's title is passed as the event sender.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    @Override
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook that returns true consumes the key. Otherwise keys go to activity_keypress only
        // when that sub exists.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later, Back is handled on a later message-loop pass and reported as
			// consumed at once. Whether the activity then closes is decided by runDirectly.
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				// Other keys are handled synchronously so the handler's answer decides whether the
				// default key processing runs.
				if (hk.runDirectly())
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Carries one key code to activity_keypress. runDirectly treats a null or true result as
	 * consumed. A false result on Back finishes the activity itself, for example Back with a
	 * handler returning false closes the screen, while any other key with false falls back to
	 * default handling.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly();
		}
		public boolean runDirectly() {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, kc);
			if (res == null || res == true) {
                return true;
            }
            else if (kc == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override
     public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Mirrors onKeyDown for key release: hook first, then activity_keyup if it exists, and a
        // null or true result consumes the event.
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
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls return it rather than the one that first
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Skips everything if the layout was never measured or a newer instance is current, so a
        // stale instance cannot pause the shared runtime.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (ch1_mixer) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (ch1_mixer) Pause event (activity is not paused). **");
        // activity_pause receives isFinishing as its UserClosed argument: true when the activity
        // is closing, false when it is only going to the background.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Normal pauses mark the runtime paused and clear mostCurrent, so no static handler
        // touches these views until onResume.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is only backgrounded is remembered so a later onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clearing the reference lets the destroyed instance be collected and stops a later
		// onCreate from finishing it again.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // On the first start activityBA is still null and afterFirstLayout raises resume itself;
        // on later resumes the event is posted to run after this callback.
        if (activityBA != null) { //will skip only in the first time
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * Holds the resumed activity weakly and raises activity_resume only if it is still
      * mostCurrent when the message runs. If a pause or a newer instance intervened, the resume is
      * dropped.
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
            BA.LogInfo("** Activity (ch1_mixer) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
    @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
        // The runtime receives the full result first; the hook then gets only the request and
        // result codes, without the intent.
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
    /**
     * Runs main's process-globals initializer by reflection, located as the package name plus
     * ".main". Any failure is rethrown unchecked, so creation stops.
     */
    public static void initializeProcessGlobals() {
         try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
	}
    public void onRequestPermissionsResult(int requestCode,
        String[] permissions, int[] grantResults) {
        // Raises one activity_permissionresult per permission, with granted true when the result
        // is 0, PackageManager.PERMISSION_GRANTED.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
/**
 * Loads the CH1_mieszacz layout, titles the screen with the circuit number and fills the four
 * fields for that circuit. A circuit number outside 1 to 3 leaves the fields as loaded. The timer
 * is initialized and started at the end.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("CH1_mieszacz",mostCurrent.activityBA);
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("MIESZACZ CO "+BA.NumberToString(mostCurrent._serverservice._nr_obwodu)));
// device values are scaled by 100; the fields show whole degrees
if (mostCurrent._serverservice._nr_obwodu==1) { 
try { 
// The parse result is cast to int before the division and the quotient is cast again, so fractions
// are truncated toward zero, for example "2199.9" gives 2199, then 21.99, then 21, and "-250"
// gives -2.5, then -2.
mostCurrent._edittext1.setText(BA.ObjectToCharSequence((int) ((int) Double.parseDouble(mostCurrent._serverservice._devdata_ch1mixtempbase)/(double)100)));
mostCurrent._edittext2.setText(BA.ObjectToCharSequence((int) ((int) Double.parseDouble(mostCurrent._serverservice._devdata_ch1mixtempmin)/(double)100)));
mostCurrent._edittext3.setText(BA.ObjectToCharSequence((int) ((int) Double.parseDouble(mostCurrent._serverservice._devdata_ch1mixtempmax)/(double)100)));
// A non-numeric or empty fourth value shows 0 instead of throwing, so it never aborts the fill.
if (Common.IsNumber(mostCurrent._serverservice._devdata_ch1tempobnizenia)==Common.False) { 
mostCurrent._edittext4.setText(BA.ObjectToCharSequence(0));
 }else {
mostCurrent._edittext4.setText(BA.ObjectToCharSequence((int) ((int) Double.parseDouble(mostCurrent._serverservice._devdata_ch1tempobnizenia)/(double)100)));
 };
 } 
       catch (Exception e24) {
			// Any parse failure in the first three values skips the rest of this circuit's fields;
			// the exception is stored and its message logged.
			processBA.setLastException(e24);
Common.LogImpl("210158110",Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
 };
if (mostCurrent._serverservice._nr_obwodu==2) { 
try { 
mostCurrent._edittext1.setText(BA.ObjectToCharSequence((int) ((int) Double.parseDouble(mostCurrent._serverservice._devdata_ch2mixtempbase)/(double)100)));
mostCurrent._edittext2.setText(BA.ObjectToCharSequence((int) ((int) Double.parseDouble(mostCurrent._serverservice._devdata_ch2mixtempmin)/(double)100)));
mostCurrent._edittext3.setText(BA.ObjectToCharSequence((int) ((int) Double.parseDouble(mostCurrent._serverservice._devdata_ch2mixtempmax)/(double)100)));
if (Common.IsNumber(mostCurrent._serverservice._devdata_ch2tempobnizenia)==Common.False) { 
mostCurrent._edittext4.setText(BA.ObjectToCharSequence(0));
 }else {
mostCurrent._edittext4.setText(BA.ObjectToCharSequence((int) ((int) Double.parseDouble(mostCurrent._serverservice._devdata_ch2tempobnizenia)/(double)100)));
 };
 } 
       catch (Exception e43) {
			processBA.setLastException(e43);
Common.LogImpl("210158137",Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
 };
if (mostCurrent._serverservice._nr_obwodu==3) { 
try { 
mostCurrent._edittext1.setText(BA.ObjectToCharSequence((int) ((int) Double.parseDouble(mostCurrent._serverservice._devdata_ch3mixtempbase)/(double)100)));
mostCurrent._edittext2.setText(BA.ObjectToCharSequence((int) ((int) Double.parseDouble(mostCurrent._serverservice._devdata_ch3mixtempmin)/(double)100)));
mostCurrent._edittext3.setText(BA.ObjectToCharSequence((int) ((int) Double.parseDouble(mostCurrent._serverservice._devdata_ch3mixtempmax)/(double)100)));
if (Common.IsNumber(mostCurrent._serverservice._devdata_ch3tempobnizenia)==Common.False) { 
mostCurrent._edittext4.setText(BA.ObjectToCharSequence(0));
 }else {
mostCurrent._edittext4.setText(BA.ObjectToCharSequence((int) ((int) Double.parseDouble(mostCurrent._serverservice._devdata_ch3tempobnizenia)/(double)100)));
 };
 } 
       catch (Exception e62) {
			processBA.setLastException(e62);
Common.LogImpl("210158165",Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
 };
// Initialize is repeated on every creation; the event prefix UpdateTimer routes each 500 ms tick
// to _updatetimer_tick.
_updatetimer.Initialize(processBA,"UpdateTimer",(long) (500));
_updatetimer.setEnabled(Common.True);
return "";
}
/**
 * Does nothing, so the shared timer keeps whatever enabled state it had.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Rereads the device values on every resume, overwriting any edits not yet submitted, then
 * re-enables the timer that _activity_create initialized.
 */
public static String  _activity_resume() throws Exception{
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("MIESZACZ CO "+BA.NumberToString(mostCurrent._serverservice._nr_obwodu)));
if (mostCurrent._serverservice._nr_obwodu==1) { 
try { 
mostCurrent._edittext1.setText(BA.ObjectToCharSequence((int) ((int) Double.parseDouble(mostCurrent._serverservice._devdata_ch1mixtempbase)/(double)100)));
mostCurrent._edittext2.setText(BA.ObjectToCharSequence((int) ((int) Double.parseDouble(mostCurrent._serverservice._devdata_ch1mixtempmin)/(double)100)));
mostCurrent._edittext3.setText(BA.ObjectToCharSequence((int) ((int) Double.parseDouble(mostCurrent._serverservice._devdata_ch1mixtempmax)/(double)100)));
if (Common.IsNumber(mostCurrent._serverservice._devdata_ch1tempobnizenia)==Common.False) { 
mostCurrent._edittext4.setText(BA.ObjectToCharSequence(0));
 }else {
mostCurrent._edittext4.setText(BA.ObjectToCharSequence((int) ((int) Double.parseDouble(mostCurrent._serverservice._devdata_ch1tempobnizenia)/(double)100)));
 };
 } 
       catch (Exception e24) {
			processBA.setLastException(e24);
Common.LogImpl("210223644",Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
 };
if (mostCurrent._serverservice._nr_obwodu==2) { 
try { 
mostCurrent._edittext1.setText(BA.ObjectToCharSequence((int) ((int) Double.parseDouble(mostCurrent._serverservice._devdata_ch2mixtempbase)/(double)100)));
mostCurrent._edittext2.setText(BA.ObjectToCharSequence((int) ((int) Double.parseDouble(mostCurrent._serverservice._devdata_ch2mixtempmin)/(double)100)));
mostCurrent._edittext3.setText(BA.ObjectToCharSequence((int) ((int) Double.parseDouble(mostCurrent._serverservice._devdata_ch2mixtempmax)/(double)100)));
if (Common.IsNumber(mostCurrent._serverservice._devdata_ch2tempobnizenia)==Common.False) { 
mostCurrent._edittext4.setText(BA.ObjectToCharSequence(0));
 }else {
mostCurrent._edittext4.setText(BA.ObjectToCharSequence((int) ((int) Double.parseDouble(mostCurrent._serverservice._devdata_ch2tempobnizenia)/(double)100)));
 };
 } 
       catch (Exception e43) {
			processBA.setLastException(e43);
Common.LogImpl("210223671",Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
 };
if (mostCurrent._serverservice._nr_obwodu==3) { 
try { 
mostCurrent._edittext1.setText(BA.ObjectToCharSequence((int) ((int) Double.parseDouble(mostCurrent._serverservice._devdata_ch3mixtempbase)/(double)100)));
mostCurrent._edittext2.setText(BA.ObjectToCharSequence((int) ((int) Double.parseDouble(mostCurrent._serverservice._devdata_ch3mixtempmin)/(double)100)));
mostCurrent._edittext3.setText(BA.ObjectToCharSequence((int) ((int) Double.parseDouble(mostCurrent._serverservice._devdata_ch3mixtempmax)/(double)100)));
if (Common.IsNumber(mostCurrent._serverservice._devdata_ch3tempobnizenia)==Common.False) { 
mostCurrent._edittext4.setText(BA.ObjectToCharSequence(0));
 }else {
mostCurrent._edittext4.setText(BA.ObjectToCharSequence((int) ((int) Double.parseDouble(mostCurrent._serverservice._devdata_ch3tempobnizenia)/(double)100)));
 };
 } 
       catch (Exception e62) {
			processBA.setLastException(e62);
Common.LogImpl("210223699",Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
 };
_updatetimer.setEnabled(Common.True);
return "";
}
/**
 * Checks each field on its own, and a value is stored in the service only when numeric and inside
 * its inclusive range. For example 75 passes the base check while 75.5 fails. A rejected field
 * gets focus and a hint with the range, while non-numeric text is skipped with no hint. Accepted
 * fields are written even if another fails, but the circuit's send flag is set only when all four
 * pass.
 */
public static String  _button1_click() throws Exception{
boolean _tempbase = false;
boolean _mintemp = false;
boolean _maxtemp = false;
boolean _shutdowntemp = false;
_tempbase = false;
_mintemp = false;
_maxtemp = false;
_shutdowntemp = false;
if (mostCurrent._serverservice._nr_obwodu==1) { 
// An empty room mode is filled from the device value, so the outgoing record carries the current
// mode alongside the new temperatures.
if ((mostCurrent._serverservice._datatosend_ch1roommode).equals("")) { 
mostCurrent._serverservice._datatosend_ch1roommode = mostCurrent._serverservice._devdata_ch1roommode;
 };
if (Common.IsNumber(mostCurrent._edittext1.getText())==Common.True) { 
if ((Double.parseDouble(mostCurrent._edittext1.getText())>=15 && Double.parseDouble(mostCurrent._edittext1.getText())<=75)) { 
// The typed text is stored as entered, in the whole degrees shown, with no rescaling by 100.
mostCurrent._serverservice._datatosend_ch1mixtempbase = mostCurrent._edittext1.getText();
_tempbase = Common.True;
 }else {
// When several fields fail, each RequestFocus overrides the previous one, so focus ends on the
// last failing field.
mostCurrent._edittext1.RequestFocus();
mostCurrent._edittext1.setHint("15 do 75");
 };
 };
if (Common.IsNumber(mostCurrent._edittext2.getText())==Common.True) { 
if ((Double.parseDouble(mostCurrent._edittext2.getText())>=10 && Double.parseDouble(mostCurrent._edittext2.getText())<=50)) { 
mostCurrent._serverservice._datatosend_ch1mixtempmin = mostCurrent._edittext2.getText();
_mintemp = Common.True;
 }else {
mostCurrent._edittext2.RequestFocus();
mostCurrent._edittext2.setHint("10 do 50");
 };
 };
if (Common.IsNumber(mostCurrent._edittext3.getText())==Common.True) { 
if ((Double.parseDouble(mostCurrent._edittext3.getText())>=20 && Double.parseDouble(mostCurrent._edittext3.getText())<=80)) { 
mostCurrent._serverservice._datatosend_ch1mixtempmax = mostCurrent._edittext3.getText();
_maxtemp = Common.True;
 }else {
mostCurrent._edittext3.RequestFocus();
mostCurrent._edittext3.setHint("20 do 80");
 };
 };
if (Common.IsNumber(mostCurrent._edittext4.getText())==Common.True) { 
if ((Double.parseDouble(mostCurrent._edittext4.getText())>=0 && Double.parseDouble(mostCurrent._edittext4.getText())<=20)) { 
mostCurrent._serverservice._datatosend_ch1mixtempobnizenia = mostCurrent._edittext4.getText();
_shutdowntemp = Common.True;
 }else {
mostCurrent._edittext4.RequestFocus();
mostCurrent._edittext4.setHint("0 do 20");
 };
 };
// Raising the flag hands the stored values to the service; it is never cleared here.
if (_tempbase==Common.True && _mintemp==Common.True && _maxtemp==Common.True && _shutdowntemp==Common.True) { 
mostCurrent._serverservice._senddata_ch1_mixer = Common.True;
 };
 };
if (mostCurrent._serverservice._nr_obwodu==2) { 
if ((mostCurrent._serverservice._datatosend_ch2roommode).equals("")) { 
mostCurrent._serverservice._datatosend_ch2roommode = mostCurrent._serverservice._devdata_ch2roommode;
 };
if (Common.IsNumber(mostCurrent._edittext1.getText())==Common.True) { 
// Circuits 2 and 3 use a tighter base range than circuit 1, for example 18 is accepted on circuit
// 1 but rejected here with the hint "20 do 75".
if ((Double.parseDouble(mostCurrent._edittext1.getText())>=20 && Double.parseDouble(mostCurrent._edittext1.getText())<=75)) { 
mostCurrent._serverservice._datatosend_ch2mixtempbase = mostCurrent._edittext1.getText();
_tempbase = Common.True;
 }else {
mostCurrent._edittext1.RequestFocus();
mostCurrent._edittext1.setHint("20 do 75");
 };
 };
if (Common.IsNumber(mostCurrent._edittext2.getText())==Common.True) { 
if ((Double.parseDouble(mostCurrent._edittext2.getText())>=10 && Double.parseDouble(mostCurrent._edittext2.getText())<=50)) { 
mostCurrent._serverservice._datatosend_ch2mixtempmin = mostCurrent._edittext2.getText();
_mintemp = Common.True;
 }else {
mostCurrent._edittext2.RequestFocus();
mostCurrent._edittext2.setHint("10 do 50");
 };
 };
if (Common.IsNumber(mostCurrent._edittext3.getText())==Common.True) { 
// The maximum range here starts at 30, where circuit 1 accepts from 20.
if ((Double.parseDouble(mostCurrent._edittext3.getText())>=30 && Double.parseDouble(mostCurrent._edittext3.getText())<=80)) { 
mostCurrent._serverservice._datatosend_ch2mixtempmax = mostCurrent._edittext3.getText();
_maxtemp = Common.True;
 }else {
mostCurrent._edittext3.RequestFocus();
mostCurrent._edittext3.setHint("30 do 80");
 };
 };
if (Common.IsNumber(mostCurrent._edittext4.getText())==Common.True) { 
if ((Double.parseDouble(mostCurrent._edittext4.getText())>=0 && Double.parseDouble(mostCurrent._edittext4.getText())<=20)) { 
mostCurrent._serverservice._datatosend_ch2mixtempobnizenia = mostCurrent._edittext4.getText();
_shutdowntemp = Common.True;
 }else {
mostCurrent._edittext4.RequestFocus();
mostCurrent._edittext4.setHint("0 do 20");
 };
 };
if (_tempbase==Common.True && _mintemp==Common.True && _maxtemp==Common.True && _shutdowntemp==Common.True) { 
mostCurrent._serverservice._senddata_ch2_mixer = Common.True;
 };
 };
if (mostCurrent._serverservice._nr_obwodu==3) { 
if ((mostCurrent._serverservice._datatosend_ch3roommode).equals("")) { 
mostCurrent._serverservice._datatosend_ch3roommode = mostCurrent._serverservice._devdata_ch3roommode;
 };
if (Common.IsNumber(mostCurrent._edittext1.getText())==Common.True) { 
if ((Double.parseDouble(mostCurrent._edittext1.getText())>=20 && Double.parseDouble(mostCurrent._edittext1.getText())<=75)) { 
mostCurrent._serverservice._datatosend_ch3mixtempbase = mostCurrent._edittext1.getText();
_tempbase = Common.True;
 }else {
mostCurrent._edittext1.RequestFocus();
mostCurrent._edittext1.setHint("20 do 75");
 };
 };
if (Common.IsNumber(mostCurrent._edittext2.getText())==Common.True) { 
if ((Double.parseDouble(mostCurrent._edittext2.getText())>=10 && Double.parseDouble(mostCurrent._edittext2.getText())<=50)) { 
mostCurrent._serverservice._datatosend_ch3mixtempmin = mostCurrent._edittext2.getText();
_mintemp = Common.True;
 }else {
mostCurrent._edittext2.RequestFocus();
mostCurrent._edittext2.setHint("10 do 50");
 };
 };
if (Common.IsNumber(mostCurrent._edittext3.getText())==Common.True) { 
if ((Double.parseDouble(mostCurrent._edittext3.getText())>=30 && Double.parseDouble(mostCurrent._edittext3.getText())<=80)) { 
mostCurrent._serverservice._datatosend_ch3mixtempmax = mostCurrent._edittext3.getText();
_maxtemp = Common.True;
 }else {
mostCurrent._edittext3.RequestFocus();
mostCurrent._edittext3.setHint("30 do 80");
 };
 };
if (Common.IsNumber(mostCurrent._edittext4.getText())==Common.True) { 
if ((Double.parseDouble(mostCurrent._edittext4.getText())>=0 && Double.parseDouble(mostCurrent._edittext4.getText())<=20)) { 
mostCurrent._serverservice._datatosend_ch3mixtempobnizenia = mostCurrent._edittext4.getText();
_shutdowntemp = Common.True;
 }else {
mostCurrent._edittext4.RequestFocus();
mostCurrent._edittext4.setHint("0 do 20");
 };
 };
if (_tempbase==Common.True && _mintemp==Common.True && _maxtemp==Common.True && _shutdowntemp==Common.True) { 
mostCurrent._serverservice._senddata_ch3_mixer = Common.True;
 };
 };
return "";
}
public static String  _button2_click() throws Exception{
// Finishing leaves the service's outgoing values and send flag as they were.
mostCurrent._activity.Finish();
return "";
}
public static String  _button3_click() throws Exception{
// Opens the ch1_mixer2 activity on top; this screen then goes through onPause.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,timel.skzp5.ch1_mixer2.getObject());
return "";
}
/**
 * Creates empty wrappers for the current instance; LoadLayout in _activity_create later attaches
 * the views to them.
 */
public static String  _globals() throws Exception{
mostCurrent._button1 = new ButtonWrapper();
mostCurrent._button2 = new ButtonWrapper();
mostCurrent._edittext1 = new EditTextWrapper();
mostCurrent._edittext2 = new EditTextWrapper();
mostCurrent._edittext3 = new EditTextWrapper();
mostCurrent._button3 = new ButtonWrapper();
mostCurrent._edittext4 = new EditTextWrapper();
return "";
}
/**
 * Runs once per process, so the single timer is shared by every instance of this screen.
 */
public static String  _process_globals() throws Exception{
_updatetimer = new Timer();
return "";
}
public static String  _updatetimer_tick() throws Exception{
// fields differing from the device values are shown in red
try { 
// Only the active circuit's device values are compared.
if (mostCurrent._serverservice._nr_obwodu==1) { 
// The field is compared as text with the device value in the whole degrees that it shows. For
// example, both 4500 and 4550 give "45".
if ((mostCurrent._edittext1.getText()).equals(BA.NumberToString((int) ((int) Double.parseDouble(mostCurrent._serverservice._devdata_ch1mixtempbase)/(double)100)))==false) { 
// The comparison is plain text, so a typed "45.0" turns red against a device value giving "45"
// even though the numbers match.
mostCurrent._edittext1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 }else {
mostCurrent._edittext1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 };
if ((mostCurrent._edittext2.getText()).equals(BA.NumberToString((int) ((int) Double.parseDouble(mostCurrent._serverservice._devdata_ch1mixtempmin)/(double)100)))==false) { 
mostCurrent._edittext2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 }else {
mostCurrent._edittext2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 };
if ((mostCurrent._edittext3.getText()).equals(BA.NumberToString((int) ((int) Double.parseDouble(mostCurrent._serverservice._devdata_ch1mixtempmax)/(double)100)))==false) { 
mostCurrent._edittext3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 }else {
mostCurrent._edittext3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 };
if ((mostCurrent._edittext4.getText()).equals(BA.NumberToString((int) ((int) Double.parseDouble(mostCurrent._serverservice._devdata_ch1tempobnizenia)/(double)100)))==false) { 
mostCurrent._edittext4.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 }else {
mostCurrent._edittext4.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 };
 };
// Circuit 2 uses the same text comparison against its own device values.
if (mostCurrent._serverservice._nr_obwodu==2) { 
if ((mostCurrent._edittext1.getText()).equals(BA.NumberToString((int) ((int) Double.parseDouble(mostCurrent._serverservice._devdata_ch2mixtempbase)/(double)100)))==false) { 
mostCurrent._edittext1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 }else {
mostCurrent._edittext1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 };
if ((mostCurrent._edittext2.getText()).equals(BA.NumberToString((int) ((int) Double.parseDouble(mostCurrent._serverservice._devdata_ch2mixtempmin)/(double)100)))==false) { 
mostCurrent._edittext2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 }else {
mostCurrent._edittext2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 };
if ((mostCurrent._edittext3.getText()).equals(BA.NumberToString((int) ((int) Double.parseDouble(mostCurrent._serverservice._devdata_ch2mixtempmax)/(double)100)))==false) { 
mostCurrent._edittext3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 }else {
mostCurrent._edittext3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 };
if ((mostCurrent._edittext4.getText()).equals(BA.NumberToString((int) ((int) Double.parseDouble(mostCurrent._serverservice._devdata_ch2tempobnizenia)/(double)100)))==false) { 
mostCurrent._edittext4.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 }else {
mostCurrent._edittext4.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 };
 };
// Circuit 3 repeats the comparison with its own device values.
if (mostCurrent._serverservice._nr_obwodu==3) { 
if ((mostCurrent._edittext1.getText()).equals(BA.NumberToString((int) ((int) Double.parseDouble(mostCurrent._serverservice._devdata_ch3mixtempbase)/(double)100)))==false) { 
mostCurrent._edittext1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 }else {
mostCurrent._edittext1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 };
if ((mostCurrent._edittext2.getText()).equals(BA.NumberToString((int) ((int) Double.parseDouble(mostCurrent._serverservice._devdata_ch3mixtempmin)/(double)100)))==false) { 
mostCurrent._edittext2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 }else {
mostCurrent._edittext2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 };
if ((mostCurrent._edittext3.getText()).equals(BA.NumberToString((int) ((int) Double.parseDouble(mostCurrent._serverservice._devdata_ch3mixtempmax)/(double)100)))==false) { 
mostCurrent._edittext3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 }else {
mostCurrent._edittext3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 };
if ((mostCurrent._edittext4.getText()).equals(BA.NumberToString((int) ((int) Double.parseDouble(mostCurrent._serverservice._devdata_ch3tempobnizenia)/(double)100)))==false) { 
mostCurrent._edittext4.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 }else {
mostCurrent._edittext4.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 };
 };
 } 
       catch (Exception e112) {
			// One try covers all comparisons, so the first exception ends the tick; the remaining
			// fields keep their previous color and only "timer err" is logged.
			processBA.setLastException(e112);
Common.LogImpl("210551383","timer err",0);
 };
return "";
}
}
