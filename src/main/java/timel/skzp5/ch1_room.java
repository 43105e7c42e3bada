/*
 * Shows and edits three room settings and a mode code for the channel chosen by
 * _serverservice._nr_obwodu (1, 2 or 3), as an Android activity driven by the BA runtime. The
 * Android lifecycle methods create processBA once per process and wait for the first measured
 * layout. They then raise the BA events that reach the underscore handlers in a fixed order:
 * globals, then activity_create, then activity_resume. Displayed values are the _serverservice
 * devdata strings divided by 100. Button1 validates the edited text, copies it into the matching
 * datatosend fields and sets a senddata flag, while the radio buttons write a mode code. A 500 ms
 * UpdateTimer compares the fields with the device data and colours any that differ, and all of
 * this shares state through the static mostCurrent and the _serverservice module.
 */
package timel.skzp5;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.Timer;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;

public class ch1_room extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause unless dontPause is set. Every static
	 * handler below reaches the views, _activity and _serverservice through it, so those handlers
	 * rely on it being non-null between resume and pause.
	 */
	public static ch1_room mostCurrent;
	/**
	 * False from each onCreate until WaitForLayout sees a measured layout. A WaitForLayout that is
	 * still queued or reposted checks it and stops, so afterFirstLayout runs once per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process has been raised with it as the
	 * FirstTime argument; afterFirstLayout then clears it for good.
	 */
	static boolean isFirst =true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime object, built by the first onCreate and reused by every later instance;
	 * all events, hooks and sub lookups go through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance runtime tied to this activity's layout; it stays null until afterFirstLayout,
	 * and onResume uses that null to tell creation apart from a plain resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it
     * if it is still alive and is not the new instance.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves processBA unpaused and keeps
     * mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Null until the first key-down, then caches whether an activity_keypress sub exists, so the
     * lookup runs once per instance; onKeyUpSubExist does the same for activity_keyup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public Common __c = null;
/**
 * View wrappers created empty by _globals, which afterFirstLayout raises before activity_create
 * loads the "CH1_room" layout; the static handlers use them through mostCurrent.
 */
public ButtonWrapper _button2 = null;
public CompoundButtonWrapper.RadioButtonWrapper _radiobutton1 = null;
public CompoundButtonWrapper.RadioButtonWrapper _radiobutton2 = null;
public CompoundButtonWrapper.RadioButtonWrapper _radiobutton3 = null;
public CompoundButtonWrapper.RadioButtonWrapper _radiobutton4 = null;
public ButtonWrapper _button1 = null;
public EditTextWrapper _edittext1 = null;
public EditTextWrapper _edittext2 = null;
public EditTextWrapper _edittext3 = null;
public ButtonWrapper _button3 = null;
public LabelWrapper _label3 = null;
public dateutils _dateutils = null;
public main _main = null;
/**
 * Holds the channel number, the devdata strings read from the device and the datatosend strings
 * and senddata flags that this screen fills in.
 */
public serverservice _serverservice = null;
public ch1r_timers _ch1r_timers = null;
public ch2r_timers _ch2r_timers = null;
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
public koc_timer _koc_timer = null;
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

	@Override
	 public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		mostCurrent = this; 
		// First creation in this process: builds processBA and registers this class's subs so
		// events can be dispatched to them by name.
		if (processBA == null) { 
			processBA = new BA(this.getApplicationContext(), null, null, "timel.skzp5", "timel.skzp5.ch1_room");
			processBA.loadHtSubs(this.getClass());
            // Device density is recorded once so BALayout can scale sizes for every later
            // instance.
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
			
		}
		else if (previousOne != null) { 
			Activity p = previousOne.get();
			if (p != null && p != this) { 
                BA.LogInfo("Killing previous instance (ch1_room).");
				p.finish();
			}
		}
		// Stays marked paused until afterFirstLayout has raised activity_create and can raise the
		// resume event.
		processBA.setActivityPaused(true);
		processBA.runHook("oncreate", this, null);
        
		// Drops the shared activity BA until afterFirstLayout assigns this instance's own, so
		// nothing is sent to a former instance meanwhile.
		processBA.sharedProcessBA.activityBA = null; 
		layout = new BALayout(this); 
		setContentView(layout);
		afterFirstLayout = false; 
        WaitForLayout wl = new WaitForLayout();
        // The layout wait is posted after 5 ms only when startFromActivity returns true; when it
        // returns false this method posts nothing.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	// Waits until the root layout has been measured before creating the activity objects.
	static class WaitForLayout implements Runnable {
		/**
		 * Polls until the root layout has a non-zero width, then pins its size and hands over to
		 * afterFirstLayout.
		 */
		public void run() {
			if (afterFirstLayout)
				return;
			// A pause before the first layout clears mostCurrent, so the poll stops and the next
			// onCreate or resume path starts over.
			if (mostCurrent == null)
				return;
			// Width 0 means the layout has not been measured yet; the same Runnable is reposted
			// every 5 ms until it has.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixes the layout params to the measured pixel height and width before any views are
			// added to it.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() { 
        // A newer instance may have become current while this one waited for layout; only the
        // current one builds the activity objects.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "timel.skzp5", "timel.skzp5.ch1_room");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts the view id counter so the views created for this instance are numbered from
        // zero again.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the SHELL event (first creation only) and CREATE with the new objects go
        // to the shell runtime before the normal events.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "timel.skzp5.ch1_room", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals run first so _updatetimer exists; globals then creates the empty view
        // wrappers that activity_create needs before it loads the layout.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (ch1_room) Create, isFirst = " + isFirst + " **");
		// Dispatches to _activity_create with isFirst, which is cleared right after so later
		// creations get false.
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may start another activity or finish this one, so resume is raised only
		// if this instance is still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (ch1_room) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection on API 11 and above so menu items
        // added during create are shown; any reflection failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
                
	}
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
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
        // A hook that returns true has built the menu itself, so the collected items are skipped.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        // With no collected items it returns false, so Android shows no options menu.
        if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
					// Action 1 is SHOW_AS_ACTION_IF_ROOM, so items flagged addToBar appear on the
					// action bar when there is space.
					android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // Event names are lower-cased with the BA culture so they match the lower-case sub
            // names registered by loadHtSubs.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
              
        return true;
    }
	@Override
	 public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // The action bar home button comes in with the id android.R.id.home and is consumed as
        // activity_actionbarhomeclick; every other item falls through to the framework.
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
       // The sub lookup runs on every focus change; the event is raised only when an
       // activity_windowfocuschanged sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * One listener per menu item, carrying that item's lower-cased event name.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// Raises "<eventName>_click" with the item's title as the sender and always reports
			// the click as handled.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Lets other modules start this screen by class, as _button3_click does with the timer
     * screens.
     */
    public static Class<?> getObject() {
		return ch1_room.class;
	}
	/**
	 * Order: the onkeydown hook first, then the activity_keypress sub if it exists; returning
	 * false lets Android apply its default handling.
	 */
	private Boolean onKeyDownHandler(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and above, Back is consumed at once and the keypress event runs later from
			// a posted HandleKeyDelayed, outside the key dispatch.
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.kc = keyCode;
				BA.handler.post(hke);
				return true;
			}
			else {
				// Other keys, and Back on older APIs, are handled synchronously so the sub's
				// result decides whether Android sees the key.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return false;
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result from activity_keypress consumes the key. A false result for Back
		 * finishes the activity, and a false result for any other key returns false to pass it on.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override
	 public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (onKeyDownHandler(keyCode, event))
            return true;
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Mirrors onKeyDownHandler for key-up with activity_keyup, but has no Back special case: only
	 * a null or true result consumes the key.
	 */
	private boolean onKeyUpHandler(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return false;
		
	}
    @Override
	 public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (onKeyUpHandler(keyCode, event))
            return true;
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls return it rather than the one that
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A null _activity means afterFirstLayout never ran for this instance, so there is nothing
        // to pause.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event runs.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (ch1_room) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (ch1_room) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // A real pause marks processBA paused and clears mostCurrent, so posted ResumeMessages and
        // static handlers no longer reach this instance.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A pause that is not finishing keeps a weak reference so a following onCreate can finish
        // this instance.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clearing the reference stops a later onCreate from calling finish on this destroyed
		// instance.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // During creation the resume event comes from afterFirstLayout instead, so nothing is
        // posted while activityBA is still null.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     @Override
	 protected void onActivityResult(int requestCode, int resultCode,
	     android.content.Intent data) {
         // Results go to processBA first, then to the hook with only the request and result codes.
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	 }
	/**
	 * Posted resume that raises activity_resume only if the instance it captured is still
	 * mostCurrent when it runs, so a pause in between cancels it.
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
            BA.LogInfo("** Activity (ch1_room) Resume **");
            if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
	}
	/**
	 * Raises the globals event, which reaches _globals and replaces every view wrapper with a new
	 * empty one.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String[] permissions, int[] grantResults) {
        // Raises one activity_permissionresult per permission; a grant result of 0 is
        // PackageManager.PERMISSION_GRANTED, so the second argument is true only for granted
        // permissions.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * Looks up the application's ".main" class by package name and calls its initializeProcessGlobals
 * through reflection; any failure is rethrown as a RuntimeException.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").
                    getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       }
/**
 * Loads the "CH1_room" layout, sets the title with the channel number and fills the fields for
 * that channel, then starts the 500 ms update timer.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("CH1_room",mostCurrent.activityBA);
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("REG. POKOJOWY OBW "+BA.NumberToString(mostCurrent._serverservice._nr_obwodu)));
 // Each channel block parses its three devdata strings and divides by 100, so "2150" shows as 21.5
 // and "50" as 0.5. It then clears the pending mode so Button1 can fall back to the device mode.
 if (mostCurrent._serverservice._nr_obwodu==1) { 
 try {
mostCurrent._edittext1.setText(BA.ObjectToCharSequence(Double.parseDouble(mostCurrent._serverservice._devdata_ch1roomtempcom)/(double)100));
mostCurrent._edittext2.setText(BA.ObjectToCharSequence(Double.parseDouble(mostCurrent._serverservice._devdata_ch1roomtempeco)/(double)100));
mostCurrent._edittext3.setText(BA.ObjectToCharSequence(Double.parseDouble(mostCurrent._serverservice._devdata_ch1roomhist)/(double)100));
mostCurrent._serverservice._datatosend_ch1roommode = "";
} 
       catch (Exception e22) {
			processBA.setLastException(e22); 
Common.LogImpl("26815767",Common.LastException(mostCurrent.activityBA).getMessage(),0);};
 // The first digit found decides the radio, checked in the order 1, 2, 3 and then 0, so a mode
 // string "12" checks radiobutton1; a string with none of these digits checks no radio.
 if (mostCurrent._serverservice._devdata_ch1roommode.contains("1")) { 
mostCurrent._radiobutton1.setChecked(Common.True);}
else if (mostCurrent._serverservice._devdata_ch1roommode.contains("2")) { 
mostCurrent._radiobutton2.setChecked(Common.True);}
else if (mostCurrent._serverservice._devdata_ch1roommode.contains("3")) { 
mostCurrent._radiobutton3.setChecked(Common.True);}
else if (mostCurrent._serverservice._devdata_ch1roommode.contains("0")) { 
mostCurrent._radiobutton4.setChecked(Common.True);};};
 if (mostCurrent._serverservice._nr_obwodu==2) { 
 try {
mostCurrent._edittext1.setText(BA.ObjectToCharSequence(Double.parseDouble(mostCurrent._serverservice._devdata_ch2roomtempcom)/(double)100));
mostCurrent._edittext2.setText(BA.ObjectToCharSequence(Double.parseDouble(mostCurrent._serverservice._devdata_ch2roomtempeco)/(double)100));
mostCurrent._edittext3.setText(BA.ObjectToCharSequence(Double.parseDouble(mostCurrent._serverservice._devdata_ch2roomhist)/(double)100));
mostCurrent._serverservice._datatosend_ch2roommode = "";
} 
       catch (Exception e35) {
			processBA.setLastException(e35); 
Common.LogImpl("26815799",Common.LastException(mostCurrent.activityBA).getMessage(),0);};
 if (mostCurrent._serverservice._devdata_ch2roommode.contains("1")) { 
mostCurrent._radiobutton1.setChecked(Common.True);}
else if (mostCurrent._serverservice._devdata_ch2roommode.contains("2")) { 
mostCurrent._radiobutton2.setChecked(Common.True);}
else if (mostCurrent._serverservice._devdata_ch2roommode.contains("3")) { 
mostCurrent._radiobutton3.setChecked(Common.True);}
else if (mostCurrent._serverservice._devdata_ch2roommode.contains("0")) { 
mostCurrent._radiobutton4.setChecked(Common.True);};};
 if (mostCurrent._serverservice._nr_obwodu==3) { 
 try {
mostCurrent._edittext1.setText(BA.ObjectToCharSequence(Double.parseDouble(mostCurrent._serverservice._devdata_ch3roomtempcom)/(double)100));
mostCurrent._edittext2.setText(BA.ObjectToCharSequence(Double.parseDouble(mostCurrent._serverservice._devdata_ch3roomtempeco)/(double)100));
mostCurrent._edittext3.setText(BA.ObjectToCharSequence(Double.parseDouble(mostCurrent._serverservice._devdata_ch3roomhist)/(double)100));
mostCurrent._serverservice._datatosend_ch3roommode = "";
} 
       catch (Exception e48) {
			processBA.setLastException(e48); 
Common.LogImpl("26815832",Common.LastException(mostCurrent.activityBA).getMessage(),0);};
 if (mostCurrent._serverservice._devdata_ch3roommode.contains("1")) { 
mostCurrent._radiobutton1.setChecked(Common.True);}
else if (mostCurrent._serverservice._devdata_ch3roommode.contains("2")) { 
mostCurrent._radiobutton2.setChecked(Common.True);}
else if (mostCurrent._serverservice._devdata_ch3roommode.contains("3")) { 
mostCurrent._radiobutton3.setChecked(Common.True);}
else if (mostCurrent._serverservice._devdata_ch3roommode.contains("0")) { 
mostCurrent._radiobutton4.setChecked(Common.True);};};
// The timer is created by _process_globals and raises ticks under the prefix "UpdateTimer", which
// reach _updatetimer_tick every 500 ms.
_updatetimer.Initialize(processBA,"UpdateTimer",(long)(500));
_updatetimer.setEnabled(Common.True);
return "";
}
/**
 * Pause does no work of its own here.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Repeats the create-time refresh of title, fields, pending mode and radio for the current
 * channel, without reloading the layout, and enables the timer that activity_create initialized.
 */
public static String  _activity_resume() throws Exception{
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("REG. POKOJOWY OBW "+BA.NumberToString(mostCurrent._serverservice._nr_obwodu)));
 if (mostCurrent._serverservice._nr_obwodu==1) { 
 try {
mostCurrent._edittext1.setText(BA.ObjectToCharSequence(Double.parseDouble(mostCurrent._serverservice._devdata_ch1roomtempcom)/(double)100));
mostCurrent._edittext2.setText(BA.ObjectToCharSequence(Double.parseDouble(mostCurrent._serverservice._devdata_ch1roomtempeco)/(double)100));
mostCurrent._edittext3.setText(BA.ObjectToCharSequence(Double.parseDouble(mostCurrent._serverservice._devdata_ch1roomhist)/(double)100));
mostCurrent._serverservice._datatosend_ch1roommode = "";
} 
       catch (Exception e4) {
			processBA.setLastException(e4); 
Common.LogImpl("26881301",Common.LastException(mostCurrent.activityBA).getMessage(),0);};
 if (mostCurrent._serverservice._devdata_ch1roommode.contains("1")) { 
mostCurrent._radiobutton1.setChecked(Common.True);}
else if (mostCurrent._serverservice._devdata_ch1roommode.contains("2")) { 
mostCurrent._radiobutton2.setChecked(Common.True);}
else if (mostCurrent._serverservice._devdata_ch1roommode.contains("3")) { 
mostCurrent._radiobutton3.setChecked(Common.True);}
else if (mostCurrent._serverservice._devdata_ch1roommode.contains("0")) { 
mostCurrent._radiobutton4.setChecked(Common.True);};};
 if (mostCurrent._serverservice._nr_obwodu==2) { 
 try {
mostCurrent._edittext1.setText(BA.ObjectToCharSequence(Double.parseDouble(mostCurrent._serverservice._devdata_ch2roomtempcom)/(double)100));
mostCurrent._edittext2.setText(BA.ObjectToCharSequence(Double.parseDouble(mostCurrent._serverservice._devdata_ch2roomtempeco)/(double)100));
mostCurrent._edittext3.setText(BA.ObjectToCharSequence(Double.parseDouble(mostCurrent._serverservice._devdata_ch2roomhist)/(double)100));
mostCurrent._serverservice._datatosend_ch2roommode = "";
} 
       catch (Exception e17) {
			processBA.setLastException(e17); 
Common.LogImpl("26881333",Common.LastException(mostCurrent.activityBA).getMessage(),0);};
 if (mostCurrent._serverservice._devdata_ch2roommode.contains("1")) { 
mostCurrent._radiobutton1.setChecked(Common.True);}
else if (mostCurrent._serverservice._devdata_ch2roommode.contains("2")) { 
mostCurrent._radiobutton2.setChecked(Common.True);}
else if (mostCurrent._serverservice._devdata_ch2roommode.contains("3")) { 
mostCurrent._radiobutton3.setChecked(Common.True);}
else if (mostCurrent._serverservice._devdata_ch2roommode.contains("0")) { 
mostCurrent._radiobutton4.setChecked(Common.True);};};
 if (mostCurrent._serverservice._nr_obwodu==3) { 
 try {
mostCurrent._edittext1.setText(BA.ObjectToCharSequence(Double.parseDouble(mostCurrent._serverservice._devdata_ch3roomtempcom)/(double)100));
mostCurrent._edittext2.setText(BA.ObjectToCharSequence(Double.parseDouble(mostCurrent._serverservice._devdata_ch3roomtempeco)/(double)100));
mostCurrent._edittext3.setText(BA.ObjectToCharSequence(Double.parseDouble(mostCurrent._serverservice._devdata_ch3roomhist)/(double)100));
mostCurrent._serverservice._datatosend_ch3roommode = "";
} 
       catch (Exception e30) {
			processBA.setLastException(e30); 
Common.LogImpl("26881366",Common.LastException(mostCurrent.activityBA).getMessage(),0);};
 if (mostCurrent._serverservice._devdata_ch3roommode.contains("1")) { 
mostCurrent._radiobutton1.setChecked(Common.True);}
else if (mostCurrent._serverservice._devdata_ch3roommode.contains("2")) { 
mostCurrent._radiobutton2.setChecked(Common.True);}
else if (mostCurrent._serverservice._devdata_ch3roommode.contains("3")) { 
mostCurrent._radiobutton3.setChecked(Common.True);}
else if (mostCurrent._serverservice._devdata_ch3roommode.contains("0")) { 
mostCurrent._radiobutton4.setChecked(Common.True);};};
_updatetimer.setEnabled(Common.True);
return "";
}
/**
 * Validates the three fields for the current channel and copies them into _serverservice. The
 * senddata flag for that channel is set only if all three pass; otherwise the values that did pass
 * are still copied.
 */
public static String  _button1_click() throws Exception{
boolean _okcom = false;
boolean _okeco = false;
boolean _okhist = false;
// Any channel with an empty pending mode takes its device mode first, for all three channels
// whatever _nr_obwodu is, so a send never carries an empty mode.
if ((mostCurrent._serverservice._datatosend_ch1roommode).equals("")) { 
mostCurrent._serverservice._datatosend_ch1roommode = mostCurrent._serverservice._devdata_ch1roommode;};
if ((mostCurrent._serverservice._datatosend_ch2roommode).equals("")) { 
mostCurrent._serverservice._datatosend_ch2roommode = mostCurrent._serverservice._devdata_ch2roommode;};
if ((mostCurrent._serverservice._datatosend_ch3roommode).equals("")) { 
mostCurrent._serverservice._datatosend_ch3roommode = mostCurrent._serverservice._devdata_ch3roommode;};
if (mostCurrent._serverservice._nr_obwodu==1) { 
_okcom = Common.False;
_okeco = Common.False;
_okhist = Common.False;
// A numeric entry is rewritten with exactly one decimal place before the range check, so "21"
// becomes "21.0"; the reformatted text, not the typed one, is what gets stored.
if (Common.IsNumber(mostCurrent._edittext1.getText())) { 
double _valuedouble = 0;
_valuedouble = (double)(Double.parseDouble(mostCurrent._edittext1.getText()));
mostCurrent._edittext1.setText(BA.ObjectToCharSequence(Common.NumberFormat2((double)(_valuedouble),(int) (1),(int) (1),(int) (1),Common.False)));
// Inclusive range 18 to 28: "21.0" passes and is copied, while "30" becomes "30.0", fails and
// leaves the pending value unchanged.
if (_valuedouble>=18 && _valuedouble<=28) { 
mostCurrent._serverservice._datatosend_ch1roomtempcom = mostCurrent._edittext1.getText();
_okcom = Common.True;}
else {
_okcom = Common.False;};}
else {
_okcom = Common.False;};
if (Common.IsNumber(mostCurrent._edittext2.getText())) { 
double _valuedouble2 = 0;
_valuedouble2 = (double)(Double.parseDouble(mostCurrent._edittext2.getText()));
mostCurrent._edittext2.setText(BA.ObjectToCharSequence(Common.NumberFormat2((double)(_valuedouble2),(int) (1),(int) (1),(int) (1),Common.False)));
// Inclusive range 7 to 28 for the second field, with the same one-decimal rewrite first.
if (_valuedouble2>=7 && _valuedouble2<=28) { 
mostCurrent._serverservice._datatosend_ch1roomtempeco = mostCurrent._edittext2.getText();
_okeco = Common.True;}
else {
_okeco = Common.False;};}
else {
_okeco = Common.False;};
// The third field must lie in 0.1 to 2.0 inclusive and is stored as typed, with no one-decimal
// rewrite.
if (Common.IsNumber(mostCurrent._edittext3.getText())) { 
double _valuedouble3 = 0;
_valuedouble3 = (double)(Double.parseDouble(mostCurrent._edittext3.getText()));
if (_valuedouble3>=0.1 && _valuedouble3<=2.0) { 
mostCurrent._serverservice._datatosend_ch1roomhist = mostCurrent._edittext3.getText();
_okhist = Common.True;}
else {
_okhist = Common.False;};};
// The three checks are joined with AND, so the flag that triggers sending is raised only when
// every field is valid.
if (_okcom==Common.True && _okeco==Common.True && _okhist==Common.True) { 
mostCurrent._serverservice._senddata_ch1_room = Common.True;};};
// Channel 2 repeats the channel 1 checks, writing the ch2 fields and _senddata_ch2_room.
if (mostCurrent._serverservice._nr_obwodu==2) { 
_okcom = Common.False;
_okeco = Common.False;
_okhist = Common.False;
if (Common.IsNumber(mostCurrent._edittext1.getText())) { 
double _valuedouble4 = 0;
_valuedouble4 = (double)(Double.parseDouble(mostCurrent._edittext1.getText()));
mostCurrent._edittext1.setText(BA.ObjectToCharSequence(Common.NumberFormat2((double)(_valuedouble4),(int) (1),(int) (1),(int) (1),Common.False)));
if (_valuedouble4>=18 && _valuedouble4<=28) { 
mostCurrent._serverservice._datatosend_ch2roomtempcom = mostCurrent._edittext1.getText();
_okcom = Common.True;}
else {
_okcom = Common.False;};}
else {
_okcom = Common.False;};
if (Common.IsNumber(mostCurrent._edittext2.getText())) { 
double _valuedouble5 = 0;
_valuedouble5 = (double)(Double.parseDouble(mostCurrent._edittext2.getText()));
mostCurrent._edittext2.setText(BA.ObjectToCharSequence(Common.NumberFormat2((double)(_valuedouble5),(int) (1),(int) (1),(int) (1),Common.False)));
if (_valuedouble5>=7 && _valuedouble5<=28) { 
mostCurrent._serverservice._datatosend_ch2roomtempeco = mostCurrent._edittext2.getText();
_okeco = Common.True;}
else {
_okeco = Common.False;};}
else {
_okeco = Common.False;};
if (Common.IsNumber(mostCurrent._edittext3.getText())) { 
double _valuedouble6 = 0;
_valuedouble6 = (double)(Double.parseDouble(mostCurrent._edittext3.getText()));
if (_valuedouble6>=0.1 && _valuedouble6<=2.0) { 
mostCurrent._serverservice._datatosend_ch2roomhist = mostCurrent._edittext3.getText();
_okhist = Common.True;}
else {
_okhist = Common.False;};};
if (_okcom==Common.True && _okeco==Common.True && _okhist==Common.True) { 
mostCurrent._serverservice._senddata_ch2_room = Common.True;};};
// Channel 3 repeats the same checks, writing the ch3 fields and _senddata_ch3_room.
if (mostCurrent._serverservice._nr_obwodu==3) { 
_okcom = Common.False;
_okeco = Common.False;
_okhist = Common.False;
if (Common.IsNumber(mostCurrent._edittext1.getText())) { 
double _valuedouble7 = 0;
_valuedouble7 = (double)(Double.parseDouble(mostCurrent._edittext1.getText()));
mostCurrent._edittext1.setText(BA.ObjectToCharSequence(Common.NumberFormat2((double)(_valuedouble7),(int) (1),(int) (1),(int) (1),Common.False)));
if (_valuedouble7>=18 && _valuedouble7<=28) { 
mostCurrent._serverservice._datatosend_ch3roomtempcom = mostCurrent._edittext1.getText();
_okcom = Common.True;}
else {
_okcom = Common.False;};}
else {
_okcom = Common.False;};
if (Common.IsNumber(mostCurrent._edittext2.getText())) { 
double _valuedouble8 = 0;
_valuedouble8 = (double)(Double.parseDouble(mostCurrent._edittext2.getText()));
mostCurrent._edittext2.setText(BA.ObjectToCharSequence(Common.NumberFormat2((double)(_valuedouble8),(int) (1),(int) (1),(int) (1),Common.False)));
if (_valuedouble8>=7 && _valuedouble8<=28) { 
mostCurrent._serverservice._datatosend_ch3roomtempeco = mostCurrent._edittext2.getText();
_okeco = Common.True;}
else {
_okeco = Common.False;};}
else {
_okeco = Common.False;};
if (Common.IsNumber(mostCurrent._edittext3.getText())) { 
double _valuedouble9 = 0;
_valuedouble9 = (double)(Double.parseDouble(mostCurrent._edittext3.getText()));
if (_valuedouble9>=0.1 && _valuedouble9<=2.0) { 
mostCurrent._serverservice._datatosend_ch3roomhist = mostCurrent._edittext3.getText();
_okhist = Common.True;}
else {
_okhist = Common.False;};};
if (_okcom==Common.True && _okeco==Common.True && _okhist==Common.True) { 
mostCurrent._serverservice._senddata_ch3_room = Common.True;};};
return "";
}
public static String  _button2_click() throws Exception{
// Closes this screen without sending anything; values not yet confirmed with Button1 remain only
// in the fields.
mostCurrent._activity.Finish();
return "";
}
/**
 * Opens the timer screen that belongs to the current channel; any other _nr_obwodu value opens
 * nothing.
 */
public static String  _button3_click() throws Exception{
if (mostCurrent._serverservice._nr_obwodu==1) { 
Common.StartActivity(processBA,ch1r_timers.getObject());};
if (mostCurrent._serverservice._nr_obwodu==2) { 
Common.StartActivity(processBA,ch2r_timers.getObject());};
if (mostCurrent._serverservice._nr_obwodu==3) { 
Common.StartActivity(processBA,ch3r_timers.getObject());};
return "";
}
/**
 * Creates fresh, empty wrappers for every view on this screen; they must exist before
 * activity_create loads the layout.
 */
public static String  _globals() throws Exception{
mostCurrent._button2 = new ButtonWrapper();
mostCurrent._radiobutton1 = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._radiobutton2 = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._radiobutton3 = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._radiobutton4 = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._button1 = new ButtonWrapper();
mostCurrent._edittext1 = new EditTextWrapper();
mostCurrent._edittext2 = new EditTextWrapper();
mostCurrent._edittext3 = new EditTextWrapper();
mostCurrent._button3 = new ButtonWrapper();
mostCurrent._label3 = new LabelWrapper();
return "";
}
/**
 * Creates the process-wide update timer, which is only initialized and enabled later in
 * _activity_create.
 */
public static String  _process_globals() throws Exception{
_updatetimer = new Timer();
return "";
}
/**
 * Radios 1 to 3 write the mode codes "1" to "3" and radio 4 writes "0" into the current channel's
 * pending mode, the same mapping _activity_create uses to choose a radio.
 */
public static String  _radiobutton1_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._serverservice._nr_obwodu==1) { 
mostCurrent._serverservice._datatosend_ch1roommode = "1";};
if (mostCurrent._serverservice._nr_obwodu==2) { 
mostCurrent._serverservice._datatosend_ch2roommode = "1";};
if (mostCurrent._serverservice._nr_obwodu==3) { 
mostCurrent._serverservice._datatosend_ch3roommode = "1";};
return "";
}
public static String  _radiobutton2_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._serverservice._nr_obwodu==1) { 
mostCurrent._serverservice._datatosend_ch1roommode = "2";};
if (mostCurrent._serverservice._nr_obwodu==2) { 
mostCurrent._serverservice._datatosend_ch2roommode = "2";};
if (mostCurrent._serverservice._nr_obwodu==3) { 
mostCurrent._serverservice._datatosend_ch3roommode = "2";};
return "";
}
public static String  _radiobutton3_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._serverservice._nr_obwodu==1) { 
mostCurrent._serverservice._datatosend_ch1roommode = "3";};
if (mostCurrent._serverservice._nr_obwodu==2) { 
mostCurrent._serverservice._datatosend_ch2roommode = "3";};
if (mostCurrent._serverservice._nr_obwodu==3) { 
mostCurrent._serverservice._datatosend_ch3roommode = "3";};
return "";
}
public static String  _radiobutton4_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._serverservice._nr_obwodu==1) { 
mostCurrent._serverservice._datatosend_ch1roommode = "0";};
if (mostCurrent._serverservice._nr_obwodu==2) { 
mostCurrent._serverservice._datatosend_ch2roommode = "0";};
if (mostCurrent._serverservice._nr_obwodu==3) { 
mostCurrent._serverservice._datatosend_ch3roommode = "0";};
return "";
}
/**
 * Every 500 ms colours each field red when it differs from the device value and black when it
 * matches; _label3 turns red when the checked radio differs from the device mode, and gray
 * otherwise.
 */
public static String  _updatetimer_tick() throws Exception{
int _valueint = 0;
int _devicevalue = 0;
if (Common.IsNumber(mostCurrent._edittext1.getText())) { 
// The field is scaled by 100 and truncated to int, so "21.5" gives 2150 and can be compared with
// the raw device string.
_valueint = (int) (Double.parseDouble(mostCurrent._edittext1.getText())*100);
if (mostCurrent._serverservice._nr_obwodu==1) { 
_devicevalue = (int)(Double.parseDouble(mostCurrent._serverservice._devdata_ch1roomtempcom));};
if (mostCurrent._serverservice._nr_obwodu==2) { 
_devicevalue = (int)(Double.parseDouble(mostCurrent._serverservice._devdata_ch2roomtempcom));};
if (mostCurrent._serverservice._nr_obwodu==3) { 
_devicevalue = (int)(Double.parseDouble(mostCurrent._serverservice._devdata_ch3roomtempcom));};}
else {
_valueint = 0;
// Non-numeric text forces a gap of 99999, so the field is always shown red.
_devicevalue = 99999;};
// The two temperature fields allow a difference of 1: 2150 against 2151 stays black, while 2100
// against 2150 turns red.
if (Common.Abs(_valueint-_devicevalue)>1) { 
mostCurrent._edittext1.setTextColor(Common.Colors.Red);}
else {
mostCurrent._edittext1.setTextColor(Common.Colors.Black);};
if (Common.IsNumber(mostCurrent._edittext2.getText())) { 
_valueint = (int) (Double.parseDouble(mostCurrent._edittext2.getText())*100);
if (mostCurrent._serverservice._nr_obwodu==1) { 
_devicevalue = (int)(Double.parseDouble(mostCurrent._serverservice._devdata_ch1roomtempeco));};
if (mostCurrent._serverservice._nr_obwodu==2) { 
_devicevalue = (int)(Double.parseDouble(mostCurrent._serverservice._devdata_ch2roomtempeco));};
if (mostCurrent._serverservice._nr_obwodu==3) { 
_devicevalue = (int)(Double.parseDouble(mostCurrent._serverservice._devdata_ch3roomtempeco));};}
else {
_valueint = 0;
_devicevalue = 99999;};
if (Common.Abs(_valueint-_devicevalue)>1) { 
mostCurrent._edittext2.setTextColor(Common.Colors.Red);}
else {
mostCurrent._edittext2.setTextColor(Common.Colors.Black);};
// For the third field the device value is parsed whatever the text holds, so non-numeric text
// counts as 0 and is shown black only when the device value is also 0.
if (Common.IsNumber(mostCurrent._edittext3.getText())) { 
_valueint = (int) (Double.parseDouble(mostCurrent._edittext3.getText())*100);}
else {
_valueint = 0;};
if (mostCurrent._serverservice._nr_obwodu==1) { 
_devicevalue = (int)(Double.parseDouble(mostCurrent._serverservice._devdata_ch1roomhist));};
if (mostCurrent._serverservice._nr_obwodu==2) { 
_devicevalue = (int)(Double.parseDouble(mostCurrent._serverservice._devdata_ch2roomhist));};
if (mostCurrent._serverservice._nr_obwodu==3) { 
_devicevalue = (int)(Double.parseDouble(mostCurrent._serverservice._devdata_ch3roomhist));};
// The third field needs an exact match: "0.5" gives 50 and is black only against a device value of
// 50.
if (_valueint!=_devicevalue) { 
mostCurrent._edittext3.setTextColor(Common.Colors.Red);}
else {
mostCurrent._edittext3.setTextColor(Common.Colors.Black);};
// The mode label is red when any checked radio's digit is missing from the device mode string;
// with no radio checked it stays gray.
if (mostCurrent._serverservice._nr_obwodu==1) { 
if ((mostCurrent._radiobutton1.getChecked() && !mostCurrent._serverservice._devdata_ch1roommode.contains("1")) || (mostCurrent._radiobutton2.getChecked() && !mostCurrent._serverservice._devdata_ch1roommode.contains("2")) || (mostCurrent._radiobutton3.getChecked() && !mostCurrent._serverservice._devdata_ch1roommode.contains("3")) || (mostCurrent._radiobutton4.getChecked() && !mostCurrent._serverservice._devdata_ch1roommode.contains("0"))) { 
mostCurrent._label3.setTextColor(Common.Colors.Red);}
else {
mostCurrent._label3.setTextColor(Common.Colors.Gray);};};
if (mostCurrent._serverservice._nr_obwodu==2) { 
if ((mostCurrent._radiobutton1.getChecked() && !mostCurrent._serverservice._devdata_ch2roommode.contains("1")) || (mostCurrent._radiobutton2.getChecked() && !mostCurrent._serverservice._devdata_ch2roommode.contains("2")) || (mostCurrent._radiobutton3.getChecked() && !mostCurrent._serverservice._devdata_ch2roommode.contains("3")) || (mostCurrent._radiobutton4.getChecked() && !mostCurrent._serverservice._devdata_ch2roommode.contains("0"))) { 
mostCurrent._label3.setTextColor(Common.Colors.Red);}
else {
mostCurrent._label3.setTextColor(Common.Colors.Gray);};};
if (mostCurrent._serverservice._nr_obwodu==3) { 
if ((mostCurrent._radiobutton1.getChecked() && !mostCurrent._serverservice._devdata_ch3roommode.contains("1")) || (mostCurrent._radiobutton2.getChecked() && !mostCurrent._serverservice._devdata_ch3roommode.contains("2")) || (mostCurrent._radiobutton3.getChecked() && !mostCurrent._serverservice._devdata_ch3roommode.contains("3")) || (mostCurrent._radiobutton4.getChecked() && !mostCurrent._serverservice._devdata_ch3roommode.contains("0"))) { 
mostCurrent._label3.setTextColor(Common.Colors.Red);}
else {
mostCurrent._label3.setTextColor(Common.Colors.Gray);};};
return "";
}
/**
 * Shared by every instance of this activity because it is static; its ticks reach
 * _updatetimer_tick.
 */
public static Timer _updatetimer = null;
}
