/*
 * An Android activity for editing four weekly on/off time programs, each with 48 half-hour slots
 * and a set of 7 day flags. On create it reads the hours and days strings from `serverservice`
 * device fields and decodes them into the static `_acthours` grid and `_actdays` string. Button
 * handlers change that static state through the active program index and slot cursor, then redraw
 * the canvas axis and the button colours. Saving encodes the grid back into a 48-digit hex string,
 * copies both strings into `serverservice`, and sets its send flag. A 500 ms timer re-encodes the
 * grid and turns the save text red while the edits differ from the device data.
 */
package timel.skzp5;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.agraham.byteconverter.ByteConverter;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.phone.Phone;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The lifecycle methods are instance methods, but the event handlers are static. The handlers
 * reach views only through `mostCurrent` and keep the edit state in static fields, so the state
 * outlives a single activity instance while the process lives.
 */
public class prog_czasowy extends Activity implements B4AActivity{
	/**
	 * Points at the instance that currently owns the screen. It is set in `onCreate` and
	 * `onResume` and cleared in `onPause` unless `dontPause` is set. Every static handler
	 * dereferences it, so a handler run while it is null would fail.
	 */
	public static prog_czasowy mostCurrent;
	/**
	 * Set to true only by `WaitForLayout` once the layout has a non-zero width. It stops the
	 * polling runnable from running `afterFirstLayout` twice for the same create.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first `activity_create` event of the process has been raised; then
	 * `afterFirstLayout` clears it.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
    /**
     * Caches whether an `activity_keypress` handler exists, so the lookup runs on the first key
     * press only. `onKeyUpSubExist` does the same for `activity_keyup`.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public static final boolean fullScreen = false;
    public static final boolean includeTitle = true;
    /**
     * Holds the last paused instance that was not finishing, so a later `onCreate` can finish it
     * and keep a single live instance.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, `onPause` raises the pause event but keeps the process unpaused and keeps
     * `mostCurrent`.
     */
    public static boolean dontPause;
    /**
     * The selected half-hour slot, 0 to 47. The arrow buttons move it, ON/OFF advance it, and
     * `_drawrect` draws a marker under it.
     */
    public static int _actcursorpos;
    /**
     * 28 characters of '0'/'1', 7 day flags for each of the 4 programs. Program n, day d (0 =
     * first day button) sits at index 7*n+d.
     */
    public static String _actdays = "";
    /**
     * A [4][48] grid of 0/1 values, one row per program and one column per half-hour slot.
     * `_globals` allocates it, `_fillhoursarr` fills it and `_hoursarrtostr` encodes it.
     */
    public static int[][] _acthours;
    /**
     * The program being edited, 0 to 3, set by the P1 to P4 buttons. Day toggles and drawing for
     * any other value touch nothing.
     */
    public static int _actprogid;
    /**
     * Created once per process in `_process_globals`, set to 500 ms in `_activity_create`, and
     * raises `UpdateTimer` ticks that refresh the save button colour.
     */
    public static Timer _updatetimer;
    public Common __c = null;
    public ByteConverter _conv = null;
    public Phone _phone = null;
    public PanelWrapper _panel1 = null;
    public ButtonWrapper _buttonwyjdz = null;
    public ButtonWrapper _buttond1 = null;
    public ButtonWrapper _buttond2 = null;
    public ButtonWrapper _buttond3 = null;
    public ButtonWrapper _buttond4 = null;
    public ButtonWrapper _buttond5 = null;
    public ButtonWrapper _buttond6 = null;
    public ButtonWrapper _buttond7 = null;
    public ButtonWrapper _buttonl1 = null;
    public ButtonWrapper _buttonr1 = null;
    public ButtonWrapper _buttonl10 = null;
    public ButtonWrapper _buttonr10 = null;
    public ButtonWrapper _buttonp1 = null;
    public ButtonWrapper _buttonp2 = null;
    public ButtonWrapper _buttonp3 = null;
    public ButtonWrapper _buttonp4 = null;
    public ButtonWrapper _buttonsave = null;
    public ButtonWrapper _buttonon = null;
    public ButtonWrapper _buttonoff = null;
    public CanvasWrapper _cvs = null;
    public ScrollViewWrapper _sv = null;
    public dateutils _dateutils = null;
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
    public koc_timer _koc_timer = null;
    public moreinfo _moreinfo = null;
    public palnik_czuwanie _palnik_czuwanie = null;
    public palnik_menu _palnik_menu = null;
    public palnik_mode _palnik_mode = null;
    public palnik_modulacja _palnik_modulacja = null;
    public palnik_powietrze _palnik_powietrze = null;
    public powrot _powrot = null;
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
        // On the first create in a process, builds the process-wide BA object, loads the handler
        // table of this class, and records the display density for scaling.
        if (processBA == null) {
            processBA = new BA(getApplicationContext(), null, null, "timel.skzp5", "timel.skzp5.prog_czasowy");
            processBA.loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        else if (previousOne != null) {
            Activity previous = previousOne.get();
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (prog_czasowy).");
                previous.finish();
            }
        }
        // Stays paused until `afterFirstLayout` has raised create and resume. The activity BA link
        // is cleared until then.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // When `startFromActivity` returns true, the layout wait is posted here with a 5 ms delay;
        // `WaitForLayout` then keeps polling until the view has a size.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, true)) {
            BA.handler.postDelayed(waitForLayout, 5);
        }
    }

    private void afterFirstLayout() {
        // A newer instance may have replaced this one while the layout wait was pending; only the
        // current one builds its BA and raises events.
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "timel.skzp5", "timel.skzp5.prog_czasowy");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // View ids are restarted for each new activity BA.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "timel.skzp5.prog_czasowy", processBA, activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // The order is required: process globals, then `_globals`, which allocates the wrappers
        // and `_acthours`, and only then `activity_create`, which initializes and uses them.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (prog_czasowy) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // `mostCurrent` is checked again after the create event. If another instance has taken
        // over, no resume is raised for this one.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (prog_czasowy) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // `invalidateOptionsMenu` exists from API 11 and is called by reflection. It rebuilds the
        // menu from the items added during create.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
        // The list is created on the first item. `onCreateOptionsMenu` returns false while it is
        // still null.
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled through reflection only when an
            // `activity_actionbarhomeclick` handler exists. `onOptionsItemSelected` routes
            // `android.R.id.home` to that handler.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                        getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over the menu, and the stored items are not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        if (menuItems == null)
            return false;
        for (B4AMenuItem bmi : menuItems) {
            MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    if (bmi.addToBar) {
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Each item fires `<eventname>_click`, lower-cased with the BA culture, through
            // `B4AMenuItemsClickListener`.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }

    public static Class<?> getObject() {
        return prog_czasowy.class;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Hooks run first. Next, an `activity_keypress` handler, if one exists, decides the key.
        // Otherwise the platform default applies.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // On API 18 and later the back key is always consumed here, and the handler's answer
            // is applied later by `HandleKeyDelayed.run`. Other keys, and back on older versions,
            // are decided at once.
            if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
                // the back key is handled on the next message loop pass
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                // Returns true when the handler consumed the key, or for back when the activity
                // was finished. False falls through to the default handling.
                boolean res = new HandleKeyDelayed().runDirectly(keyCode);
                if (res)
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            // A null result counts as consumed, like true. Only an explicit false lets the
            // platform handle the key release.
            if (res == null || res == true)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so later `getIntent` calls see it rather than the launch intent.
        this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // A pause before the first layout has no wrapper or activity BA, so nothing is raised. A
        // stale instance that is no longer `mostCurrent` is ignored as well.
        if (_activity == null)
            return;
        if (this != mostCurrent)
            return;
        Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (prog_czasowy) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (prog_czasowy) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        // Clearing `mostCurrent` marks the activity as gone for the static handlers. With
        // `dontPause` the event is raised but the state is kept.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // Only an instance that is not finishing is remembered; a finishing one needs no later
        // cleanup from `onCreate`.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // The first resume is raised from `afterFirstLayout`, so `activityBA` is still null at
        // that point. Later resumes are posted as a `ResumeMessage`, which re-checks that this
        // instance is still current.
        if (activityBA != null) {
            BA.handler.post(new ResumeMessage(mostCurrent));
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }

    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (int i = 0; i < permissions.length; i++) {
            // A grant result of 0 is `PackageManager.PERMISSION_GRANTED`, so each permission is
            // reported with a granted flag, one event per entry.
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }

    public static void initializeProcessGlobals() {
        try {
            // Process globals live in the package's `main` class and are called by reflection. Any
            // failure is rethrown unchecked and stops the create.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

/**
 * Builds the screen in code: a scroll view with a 450 dip panel, day buttons,
 * cursor/ON/OFF/program/save buttons, and a canvas on the panel. It then loads the device data
 * into the edit state, draws everything, and starts the 500 ms timer.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._sv.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (450)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._sv.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Width,anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Height);
mostCurrent._panel1.Initialize(mostCurrent.activityBA,"");
// The panel fills the scroll view's width and is 450 dip tall. It is both the parent of all
// buttons and the bitmap target of `_cvs`.
mostCurrent._sv.getPanel().AddView((android.view.View)(mostCurrent._panel1.getObject()),(int) (0),(int) (0),mostCurrent._sv.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (450)));
mostCurrent._sv.setScrollPosition((int) (0));
mostCurrent._phone.SetScreenOrientation(processBA,(int) (0));
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("CWU PROGRAM CZASOWY"));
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
// The canvas draws on `_panel1`, so `_drawrect` output sits behind the buttons placed on the same
// panel.
mostCurrent._cvs.Initialize(mostCurrent._panel1.getObject());
// seven day buttons in one row, 20px apart
int _daywidth = (int) (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Width/(double)7)-20;
// Example: at a width of 720 px, `_daywidth` is (int)(720/7.0) − 20 = 82. Button k starts at x =
// 20 + 102·k, so the seventh spans 632 to 714.
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._buttond1.getObject()),(int) (20),(int) (20),_daywidth,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),mostCurrent.activityBA));
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._buttond2.getObject()),(int) (20+(_daywidth+20)),(int) (20),_daywidth,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),mostCurrent.activityBA));
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._buttond3.getObject()),(int) (20+(_daywidth+20)*2),(int) (20),_daywidth,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),mostCurrent.activityBA));
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._buttond4.getObject()),(int) (20+(_daywidth+20)*3),(int) (20),_daywidth,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),mostCurrent.activityBA));
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._buttond5.getObject()),(int) (20+(_daywidth+20)*4),(int) (20),_daywidth,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),mostCurrent.activityBA));
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._buttond6.getObject()),(int) (20+(_daywidth+20)*5),(int) (20),_daywidth,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),mostCurrent.activityBA));
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._buttond7.getObject()),(int) (20+(_daywidth+20)*6),(int) (20),_daywidth,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),mostCurrent.activityBA));
// On first creation the editor starts on program P1. On later creates `_actprogid` was reset to 0
// by `_globals` anyway, so P1 is active either way.
if (_firsttime==anywheresoftware.b4a.keywords.Common.True) { 
_actprogid = (int) (0);};
// Device day data is used only when it is longer than 27 characters. Otherwise all 28 flags start
// at "0". This runs on every create, so unsaved day edits are replaced by the device data.
if (mostCurrent._serverservice._devdata_tim_dhw_days.length()>27) { 
_actdays = mostCurrent._serverservice._devdata_tim_dhw_days;}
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
// The ON and OFF colours match the bar colours `_drawrect` uses for on and off slots.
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
// control buttons form two rows below the time axis
float _rowheight = (float) (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Height/(double)5.5);
// Example: for 720×1280 px, `_rowheight` = 232.7, `_buttonwidth` = 90 and `_gap` = 30. Row 1 sits
// at y = 465 and row 2 at y = 698. The columns start at x = 20, 140, 320, 500 and 620.
int _buttonwidth = (int) (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Width/(double)8);
int _row1 = (int) (_rowheight*2);
int _row2 = (int) (_rowheight*3);
double _gap = _buttonwidth/(double)3;
int _col2 = (int) (20+_buttonwidth+_gap);
// Columns 3 and 4 are spaced a full button width apart, so ON/OFF and the P1/P3 pair have an empty
// button-wide gap before them.
int _col3 = _col2+_buttonwidth+_buttonwidth;
int _col4 = _col3+_buttonwidth+_buttonwidth;
int _col5 = (int) (_col4+_buttonwidth+_gap);
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._buttonl1.getObject()),(int) (20),_row1,_buttonwidth,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),mostCurrent.activityBA));
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._buttonl10.getObject()),(int) (20),_row2,_buttonwidth,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),mostCurrent.activityBA));
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._buttonr1.getObject()),_col2,_row1,_buttonwidth,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),mostCurrent.activityBA));
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._buttonr10.getObject()),_col2,_row2,_buttonwidth,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),mostCurrent.activityBA));
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._buttonon.getObject()),_col3,_row1,_buttonwidth,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),mostCurrent.activityBA));
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._buttonoff.getObject()),_col3,_row2,_buttonwidth,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),mostCurrent.activityBA));
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._buttonp1.getObject()),_col4,_row1,_buttonwidth,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),mostCurrent.activityBA));
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._buttonp3.getObject()),_col4,_row2,_buttonwidth,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),mostCurrent.activityBA));
// The save button spans columns 4 and 5 (2 × 90 + 30 = 210 px in the example) on a third row at 4
// × `_rowheight`, and is taller (17% of height) than the rest.
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._buttonsave.getObject()),_col4,(int) (_rowheight*4),(int) (_buttonwidth*2+_gap),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (17),mostCurrent.activityBA));
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._buttonp2.getObject()),_col5,_row1,_buttonwidth,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),mostCurrent.activityBA));
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._buttonp4.getObject()),_col5,_row2,_buttonwidth,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),mostCurrent.activityBA));
// `_fillhoursarr` must run before `_drawrect`, which reads `_acthours` for the active program. The
// colour helpers read `_actprogid` and `_actdays`, set just above.
_fillhoursarr();
_drawrect();
_drawprogrambuttons();
_drawdaysbuttons();
// Ticks go to `_updatetimer_tick` every 500 ms. The same timer object is re-initialized on each
// create.
_updatetimer.Initialize(processBA,"UpdateTimer",(long) (500));
_updatetimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Nothing is stored on pause. The edits stay in the static fields, but the next `_activity_create`
 * reloads the days from the device fields, and `_globals` reallocates the hours grid.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
// Re-enables the update timer so the save button colour keeps tracking the edits after a return to
// the activity.
_updatetimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
// ActDays holds 7 day flags per program: program n uses characters 7*n .. 7*n+6
public static String  _buttond1_click() throws Exception{
// Each day button flips one character for the active program and leaves the rest of the string
// intact. For D1 the index is 7·`_actprogid`: program 1 flips index 7, from '0' to '1' or back,
// then only the day button colours are redrawn.
if (_actprogid==0) { 
if (_actdays.substring((int) (0),(int) (1)).contains("1")) { 
_actdays = "0"+_actdays.substring((int) (1));}
else {
_actdays = "1"+_actdays.substring((int) (1));};};
if (_actprogid==1) { 
if (_actdays.substring((int) (7),(int) (8)).contains("1")) { 
_actdays = _actdays.substring((int) (0),(int) (7))+"0"+_actdays.substring((int) (8));}
else {
_actdays = _actdays.substring((int) (0),(int) (7))+"1"+_actdays.substring((int) (8));};};
if (_actprogid==2) { 
if (_actdays.substring((int) (14),(int) (15)).contains("1")) { 
_actdays = _actdays.substring((int) (0),(int) (14))+"0"+_actdays.substring((int) (15));}
else {
_actdays = _actdays.substring((int) (0),(int) (14))+"1"+_actdays.substring((int) (15));};};
if (_actprogid==3) { 
if (_actdays.substring((int) (21),(int) (22)).contains("1")) { 
_actdays = _actdays.substring((int) (0),(int) (21))+"0"+_actdays.substring((int) (22));}
else {
_actdays = _actdays.substring((int) (0),(int) (21))+"1"+_actdays.substring((int) (22));};};
_drawdaysbuttons();
return "";
}
public static String  _buttond2_click() throws Exception{
// Same toggle for the second day: index 7·`_actprogid` + 1, so 1, 8, 15 or 22.
if (_actprogid==0) { 
if (_actdays.substring((int) (1),(int) (2)).contains("1")) { 
_actdays = _actdays.substring((int) (0),(int) (1))+"0"+_actdays.substring((int) (2));}
else {
_actdays = _actdays.substring((int) (0),(int) (1))+"1"+_actdays.substring((int) (2));};};
if (_actprogid==1) { 
if (_actdays.substring((int) (8),(int) (9)).contains("1")) { 
_actdays = _actdays.substring((int) (0),(int) (8))+"0"+_actdays.substring((int) (9));}
else {
_actdays = _actdays.substring((int) (0),(int) (8))+"1"+_actdays.substring((int) (9));};};
if (_actprogid==2) { 
if (_actdays.substring((int) (15),(int) (16)).contains("1")) { 
_actdays = _actdays.substring((int) (0),(int) (15))+"0"+_actdays.substring((int) (16));}
else {
_actdays = _actdays.substring((int) (0),(int) (15))+"1"+_actdays.substring((int) (16));};};
if (_actprogid==3) { 
if (_actdays.substring((int) (22),(int) (23)).contains("1")) { 
_actdays = _actdays.substring((int) (0),(int) (22))+"0"+_actdays.substring((int) (23));}
else {
_actdays = _actdays.substring((int) (0),(int) (22))+"1"+_actdays.substring((int) (23));};};
_drawdaysbuttons();
return "";
}
public static String  _buttond3_click() throws Exception{
// Third day, index 7·`_actprogid` + 2. Example: program P3 (`_actprogid` 2) flips index 16.
if (_actprogid==0) { 
if (_actdays.substring((int) (2),(int) (3)).contains("1")) { 
_actdays = _actdays.substring((int) (0),(int) (2))+"0"+_actdays.substring((int) (3));}
else {
_actdays = _actdays.substring((int) (0),(int) (2))+"1"+_actdays.substring((int) (3));};};
if (_actprogid==1) { 
if (_actdays.substring((int) (9),(int) (10)).contains("1")) { 
_actdays = _actdays.substring((int) (0),(int) (9))+"0"+_actdays.substring((int) (10));}
else {
_actdays = _actdays.substring((int) (0),(int) (9))+"1"+_actdays.substring((int) (10));};};
if (_actprogid==2) { 
if (_actdays.substring((int) (16),(int) (17)).contains("1")) { 
_actdays = _actdays.substring((int) (0),(int) (16))+"0"+_actdays.substring((int) (17));}
else {
_actdays = _actdays.substring((int) (0),(int) (16))+"1"+_actdays.substring((int) (17));};};
if (_actprogid==3) { 
if (_actdays.substring((int) (23),(int) (24)).contains("1")) { 
_actdays = _actdays.substring((int) (0),(int) (23))+"0"+_actdays.substring((int) (24));}
else {
_actdays = _actdays.substring((int) (0),(int) (23))+"1"+_actdays.substring((int) (24));};};
_drawdaysbuttons();
return "";
}
public static String  _buttond4_click() throws Exception{
// Fourth day: indices 3, 10, 17 and 24 for programs 0 to 3.
if (_actprogid==0) { 
if (_actdays.substring((int) (3),(int) (4)).contains("1")) { 
_actdays = _actdays.substring((int) (0),(int) (3))+"0"+_actdays.substring((int) (4));}
else {
_actdays = _actdays.substring((int) (0),(int) (3))+"1"+_actdays.substring((int) (4));};};
if (_actprogid==1) { 
if (_actdays.substring((int) (10),(int) (11)).contains("1")) { 
_actdays = _actdays.substring((int) (0),(int) (10))+"0"+_actdays.substring((int) (11));}
else {
_actdays = _actdays.substring((int) (0),(int) (10))+"1"+_actdays.substring((int) (11));};};
if (_actprogid==2) { 
if (_actdays.substring((int) (17),(int) (18)).contains("1")) { 
_actdays = _actdays.substring((int) (0),(int) (17))+"0"+_actdays.substring((int) (18));}
else {
_actdays = _actdays.substring((int) (0),(int) (17))+"1"+_actdays.substring((int) (18));};};
if (_actprogid==3) { 
if (_actdays.substring((int) (24),(int) (25)).contains("1")) { 
_actdays = _actdays.substring((int) (0),(int) (24))+"0"+_actdays.substring((int) (25));}
else {
_actdays = _actdays.substring((int) (0),(int) (24))+"1"+_actdays.substring((int) (25));};};
_drawdaysbuttons();
return "";
}
public static String  _buttond5_click() throws Exception{
// Fifth day: indices 4, 11, 18 and 25.
if (_actprogid==0) { 
if (_actdays.substring((int) (4),(int) (5)).contains("1")) { 
_actdays = _actdays.substring((int) (0),(int) (4))+"0"+_actdays.substring((int) (5));}
else {
_actdays = _actdays.substring((int) (0),(int) (4))+"1"+_actdays.substring((int) (5));};};
if (_actprogid==1) { 
if (_actdays.substring((int) (11),(int) (12)).contains("1")) { 
_actdays = _actdays.substring((int) (0),(int) (11))+"0"+_actdays.substring((int) (12));}
else {
_actdays = _actdays.substring((int) (0),(int) (11))+"1"+_actdays.substring((int) (12));};};
if (_actprogid==2) { 
if (_actdays.substring((int) (18),(int) (19)).contains("1")) { 
_actdays = _actdays.substring((int) (0),(int) (18))+"0"+_actdays.substring((int) (19));}
else {
_actdays = _actdays.substring((int) (0),(int) (18))+"1"+_actdays.substring((int) (19));};};
if (_actprogid==3) { 
if (_actdays.substring((int) (25),(int) (26)).contains("1")) { 
_actdays = _actdays.substring((int) (0),(int) (25))+"0"+_actdays.substring((int) (26));}
else {
_actdays = _actdays.substring((int) (0),(int) (25))+"1"+_actdays.substring((int) (26));};};
_drawdaysbuttons();
return "";
}
public static String  _buttond6_click() throws Exception{
// Sixth day: indices 5, 12, 19 and 26.
if (_actprogid==0) { 
if (_actdays.substring((int) (5),(int) (6)).contains("1")) { 
_actdays = _actdays.substring((int) (0),(int) (5))+"0"+_actdays.substring((int) (6));}
else {
_actdays = _actdays.substring((int) (0),(int) (5))+"1"+_actdays.substring((int) (6));};};
if (_actprogid==1) { 
if (_actdays.substring((int) (12),(int) (13)).contains("1")) { 
_actdays = _actdays.substring((int) (0),(int) (12))+"0"+_actdays.substring((int) (13));}
else {
_actdays = _actdays.substring((int) (0),(int) (12))+"1"+_actdays.substring((int) (13));};};
if (_actprogid==2) { 
if (_actdays.substring((int) (19),(int) (20)).contains("1")) { 
_actdays = _actdays.substring((int) (0),(int) (19))+"0"+_actdays.substring((int) (20));}
else {
_actdays = _actdays.substring((int) (0),(int) (19))+"1"+_actdays.substring((int) (20));};};
if (_actprogid==3) { 
if (_actdays.substring((int) (26),(int) (27)).contains("1")) { 
_actdays = _actdays.substring((int) (0),(int) (26))+"0"+_actdays.substring((int) (27));}
else {
_actdays = _actdays.substring((int) (0),(int) (26))+"1"+_actdays.substring((int) (27));};};
_drawdaysbuttons();
return "";
}
public static String  _buttond7_click() throws Exception{
// Seventh day: indices 6, 13, 20 and 27, the last character, which is why `_actdays` must hold at
// least 28 characters.
if (_actprogid==0) { 
if (_actdays.substring((int) (6),(int) (7)).contains("1")) { 
_actdays = _actdays.substring((int) (0),(int) (6))+"0"+_actdays.substring((int) (7));}
else {
_actdays = _actdays.substring((int) (0),(int) (6))+"1"+_actdays.substring((int) (7));};};
if (_actprogid==1) { 
if (_actdays.substring((int) (13),(int) (14)).contains("1")) { 
_actdays = _actdays.substring((int) (0),(int) (13))+"0"+_actdays.substring((int) (14));}
else {
_actdays = _actdays.substring((int) (0),(int) (13))+"1"+_actdays.substring((int) (14));};};
if (_actprogid==2) { 
if (_actdays.substring((int) (20),(int) (21)).contains("1")) { 
_actdays = _actdays.substring((int) (0),(int) (20))+"0"+_actdays.substring((int) (21));}
else {
_actdays = _actdays.substring((int) (0),(int) (20))+"1"+_actdays.substring((int) (21));};};
if (_actprogid==3) { 
if (_actdays.substring((int) (27),(int) (28)).contains("1")) { 
_actdays = _actdays.substring((int) (0),(int) (27))+"0"+_actdays.substring((int) (28));}
else {
_actdays = _actdays.substring((int) (0),(int) (27))+"1"+_actdays.substring((int) (28));};};
_drawdaysbuttons();
return "";
}
public static String  _buttonl1_click() throws Exception{
// Moves the cursor one slot left and stops at slot 0.
if (_actcursorpos>0) { 
_actcursorpos = (int) (_actcursorpos-1);};
_drawrect();
return "";
}
public static String  _buttonl10_click() throws Exception{
// Moves ten slots left only when at least ten are available. From slots 0 to 9 the cursor does not
// move at all, rather than stopping at 0.
if (_actcursorpos>9) { 
_actcursorpos = (int) (_actcursorpos-10);};
_drawrect();
return "";
}
public static String  _buttonoff_click() throws Exception{
// Turns the cursor slot off for the active program, then advances. Pressing OFF repeatedly clears
// consecutive slots and stops advancing at slot 47.
_acthours[_actprogid][_actcursorpos] = (int) (0);
if (_actcursorpos<47) { 
_actcursorpos = (int) (_actcursorpos+1);};
_drawrect();
return "";
}
public static String  _buttonon_click() throws Exception{
// Same as OFF but sets the slot on. The grid changes here only; nothing is sent until save.
_acthours[_actprogid][_actcursorpos] = (int) (1);
if (_actcursorpos<47) { 
_actcursorpos = (int) (_actcursorpos+1);};
_drawrect();
return "";
}
public static String  _buttonp1_click() throws Exception{
// Switching programs changes which grid row and which 7 day flags are shown, so all three drawing
// helpers run. The cursor position is kept.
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
// Moves one slot right and stops at 47.
if (_actcursorpos<47) { 
_actcursorpos = (int) (_actcursorpos+1);};
_drawrect();
return "";
}
public static String  _buttonr10_click() throws Exception{
// Moves ten right only when the target stays within 47. Example: 37 goes to 47, but 38 does not
// move.
if (_actcursorpos<=47-10) { 
_actcursorpos = (int) (_actcursorpos+10);};
_drawrect();
return "";
}
public static String  _buttonsave_click() throws Exception{
// Copies the day flags, encodes the grid into `_datatosend_dhw_programsh`, and only then raises
// `_senddata_dhw_programs`, so both strings are in place before the flag is set.
mostCurrent._serverservice._datatosend_dhw_programsd = _actdays;
_hoursarrtostr();
mostCurrent._serverservice._senddata_dhw_programs = anywheresoftware.b4a.keywords.Common.True;
return "";
}
public static String  _buttonwyjdz_click() throws Exception{
// Closes the activity without saving. Unsaved edits only turn the save text red.
mostCurrent._activity.Finish();
return "";
}
public static String  _drawdaysbuttons() throws Exception{
// Colours each day button red when its flag in the active program's 7-character block is '1', and
// gray otherwise. Flags are read by substring so the string is not changed.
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
mostCurrent._buttond7.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);};};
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
mostCurrent._buttond7.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);};};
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
mostCurrent._buttond7.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);};};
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
mostCurrent._buttond7.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);};};
return "";
}
public static String  _drawprogrambuttons() throws Exception{
// Exactly one program button is red when `_actprogid` is 0 to 3; every other one is gray.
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
// draws the 24h axis with 48 half-hour slots of the active program and the cursor marker
public static String  _drawrect() throws Exception{
float _slotwidth = 0f;
float _axisy = 0f;
int _i = 0;
float _aktual = 0f;
float _txtpos = 0f;
float _margin = 0f;
float _tickend = 0f;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r1 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r2 = null;
float _barbase = 0f;
int _state = 0;
_r1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_r2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
mostCurrent._cvs.DrawColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_margin = (float) (10);
// The axis spans the width minus a 10 px margin on both sides, in 48 slots. At 720 px a slot is
// 700/48 ≈ 14.58 px.
_slotwidth = (float) ((anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Width-_margin*2)/(double)48);
// The axis sits at height/3.7, about y = 346 for 1280 px, above the button row at 2 × height/5.5.
_axisy = (float) (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Height/(double)3.7);
mostCurrent._cvs.DrawLine(_margin,_axisy,(float) (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Width-_margin),_axisy,anywheresoftware.b4a.keywords.Common.Colors.White,(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
// 49 ticks mark the slot edges from 0:00 to 24:00. That is one more than there are slots, hence ≤
// 48 here and ≤ 47 in the bar loop.
for (_i = 0; _i <= 48; _i++) {
_aktual = (float) (_margin+_i*_slotwidth);
// full hours get the longer tick
if (_i%2==0) { 
_tickend = (float) (_axisy-anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Height/(double)23);}
else {
_tickend = (float) (_axisy-anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Height/(double)30);};
// Labels start just left of their tick. The first is pinned to x = 0, and the last is moved 50 px
// left so it stays on screen (≈660 at 720 px width).
_txtpos = (float) (_aktual-_margin);
if (_i==0) { 
_txtpos = (float) (0);};
if (_i==48) { 
_txtpos = (float) (_aktual-50);};
// Every sixth tick, that is every 3 hours, is labelled with i/2 hours. Example: i = 18 gives 9.
if (_i%6==0) { 
mostCurrent._cvs.DrawText(mostCurrent.activityBA,BA.NumberToString(_i/(double)2),_txtpos,(float) (_axisy-anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Height/(double)17),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD,(float) (18),anywheresoftware.b4a.keywords.Common.Colors.Gray,BA.getEnumFromString(Paint.Align.class,"LEFT"));};
mostCurrent._cvs.DrawLine(_aktual,_axisy,_aktual,_tickend,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
}
// Bars rise from 3 px above the axis line so they do not overlap it.
_barbase = (float) (_axisy-3);
for (_i = 0; _i <= 47; _i++) {
_aktual = (float) (_margin+_i*_slotwidth);
// Each slot is drawn in the ON colour when its grid value is 1. Any other value draws the OFF
// colour.
_state = _acthours[_actprogid][_i];
if (_i==_actcursorpos) { 
// the slot under the cursor gets a taller bar and a marker below the axis
_r1.Initialize((int) (_aktual+5),(int) (_barbase),(int) (_aktual+_slotwidth-5),(int) (_barbase-anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Height/(double)20));
// The marker rectangle lies below the axis, from height/25 under the bar base to 10 px under it,
// and takes the slot's on/off colour.
_r2.Initialize((int) (_aktual+5),(int) (_barbase+anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Height/(double)25),(int) (_aktual+_slotwidth-4),(int) (_barbase+10));
if (_state==1) { 
mostCurrent._cvs.DrawRect((android.graphics.Rect)(_r2.getObject()),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (156),(int) (0)),anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));}
else {
mostCurrent._cvs.DrawRect((android.graphics.Rect)(_r2.getObject()),anywheresoftware.b4a.keywords.Common.Colors.Cyan,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));};}
else {
// Ordinary slots get a bar of height/32, shorter than the cursor slot's height/20, so the cursor
// also stands out above the axis.
_r1.Initialize((int) (_aktual+5),(int) (_barbase),(int) (_aktual+_slotwidth-5),(int) (_barbase-anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Height/(double)32));
 };
if (_state==1) { 
mostCurrent._cvs.DrawRect((android.graphics.Rect)(_r1.getObject()),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (156),(int) (0)),anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));}
else {
mostCurrent._cvs.DrawRect((android.graphics.Rect)(_r1.getObject()),anywheresoftware.b4a.keywords.Common.Colors.Cyan,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));};
// The panel is invalidated after every slot so the canvas changes show on screen.
mostCurrent._panel1.Invalidate();
}
return "";
}
// each hex digit of the hours string is one half-hour slot, bit n set when program n is on
public static String  _fillhoursarr() throws Exception{
// Decodes the device hours string into all four rows of `_acthours`. It runs once per create,
// before any drawing.
int _i = 0;
byte _nibble = 0;
String _hours = "";
// Any hours string of 47 characters or fewer is replaced by 48 zeros, so every slot of every
// program starts off. The loop then reads characters 0 to 47.
if (mostCurrent._serverservice._devdata_tim_dhw_hours.length()>47) { 
_hours = mostCurrent._serverservice._devdata_tim_dhw_hours;}
else {
_hours = "000000000000000000000000000000000000000000000000";};
for (_i = 0; _i <= 47; _i++) {
// Each character is read as one hex digit. Example: 'a' (10 = 8 + 2) sets programs 1 and 3 on for
// that slot, and programs 0 and 2 off.
_nibble = (byte) anywheresoftware.b4a.keywords.Common.Bit.ParseInt(_hours.substring(_i,_i+1),(int) (16));
// The four bit tests are independent, so every program row is overwritten for every slot and no
// value from a previous decode survives.
if (anywheresoftware.b4a.keywords.Common.Bit.And(_nibble,1)==1) { 
_acthours[(int) (0)][_i] = (int) (1);}
else {
_acthours[(int) (0)][_i] = (int) (0);};
if (anywheresoftware.b4a.keywords.Common.Bit.And(_nibble,2)==2) { 
_acthours[(int) (1)][_i] = (int) (1);}
else {
_acthours[(int) (1)][_i] = (int) (0);};
if (anywheresoftware.b4a.keywords.Common.Bit.And(_nibble,4)==4) { 
_acthours[(int) (2)][_i] = (int) (1);}
else {
_acthours[(int) (2)][_i] = (int) (0);};
if (anywheresoftware.b4a.keywords.Common.Bit.And(_nibble,8)==8) { 
_acthours[(int) (3)][_i] = (int) (1);}
else {
_acthours[(int) (3)][_i] = (int) (0);};
}
return "";
}
public static String  _globals() throws Exception{
// Creates fresh view wrappers and resets the edit state for each new activity instance. The views
// are only initialized and added later in `_activity_create`.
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
// A new all-zero grid is allocated here, so `_fillhoursarr` must run after this before the grid
// reflects the device data.
_acthours = new int[(int) (4)][(int) (48)];
_actcursorpos = (int) (0);
mostCurrent._sv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
return "";
}
public static String  _process_globals() throws Exception{
// Runs once per process, so the same timer object serves every instance of the activity.
_updatetimer = new anywheresoftware.b4a.objects.Timer();
return "";
}
// the save button text turns red while the edited program differs from the device data
public static String  _updatetimer_tick() throws Exception{
// Each tick re-encodes the grid into `_datatosend_dhw_programsh`, so that field follows the
// current edits even before save is pressed.
_hoursarrtostr();
// The text goes black when the day flags contain the device days string and the encoded hours
// contain the device hours string. Any difference in either string turns it red.
if (_actdays.contains(mostCurrent._serverservice._devdata_tim_dhw_days) && mostCurrent._serverservice._datatosend_dhw_programsh.contains(mostCurrent._serverservice._devdata_tim_dhw_hours)) { 
mostCurrent._buttonsave.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 }else {
mostCurrent._buttonsave.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 };
return "";
}
public static char  _shortinttohex(byte _value) throws Exception{
// Maps 0 to 15 to the characters '0' to '9' and 'a' to 'f'. Any other value returns '\0'. Callers
// only pass sums of 1, 2, 4 and 8, so at most 15.
char _result = '\0';
if (_value==0) { 
_result = BA.ObjectToChar("0");};
if (_value==1) { 
_result = BA.ObjectToChar("1");};
if (_value==2) { 
_result = BA.ObjectToChar("2");};
if (_value==3) { 
_result = BA.ObjectToChar("3");};
if (_value==4) { 
_result = BA.ObjectToChar("4");};
if (_value==5) { 
_result = BA.ObjectToChar("5");};
if (_value==6) { 
_result = BA.ObjectToChar("6");};
if (_value==7) { 
_result = BA.ObjectToChar("7");};
if (_value==8) { 
_result = BA.ObjectToChar("8");};
if (_value==9) { 
_result = BA.ObjectToChar("9");};
if (_value==10) { 
_result = BA.ObjectToChar("a");};
if (_value==11) { 
_result = BA.ObjectToChar("b");};
if (_value==12) { 
_result = BA.ObjectToChar("c");};
if (_value==13) { 
_result = BA.ObjectToChar("d");};
if (_value==14) { 
_result = BA.ObjectToChar("e");};
if (_value==15) { 
_result = BA.ObjectToChar("f");};
return _result;
}
public static String  _hoursarrtostr() throws Exception{
char[] _result = null;
int _i = 0;
byte _tmp = (byte) (0);
// Inverse of `_fillhoursarr`: one hex character per slot, with bit n set when program n is on. The
// result is always 48 characters.
_result = new char[(int) (48)];
for (_i = 0; _i <= 47; _i++) {
_tmp = (byte) (0);
// Example: programs 0 and 2 on, and 1 and 3 off, give 1 + 4 = 5, so the slot encodes as '5'.
if (_acthours[(int) (0)][_i]==1) { 
_tmp = (byte) (_tmp+1);};
if (_acthours[(int) (1)][_i]==1) { 
_tmp = (byte) (_tmp+2);};
if (_acthours[(int) (2)][_i]==1) { 
_tmp = (byte) (_tmp+4);};
if (_acthours[(int) (3)][_i]==1) { 
_tmp = (byte) (_tmp+8);};
_result[_i] = _shortinttohex(_tmp);
}
// Only the `serverservice` field is updated; the send flag is untouched, so the timer's calls
// never trigger a send.
mostCurrent._serverservice._datatosend_dhw_programsh = anywheresoftware.b4a.keywords.Common.CharsToString(_result,(int) (0),_result.length);
return "";
}

    /**
     * A posted resume that keeps only a weak reference, so it does not hold a destroyed activity
     * alive.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }

        @Override
        public void run() {
            prog_czasowy current = mostCurrent;
            // Skips the resume if the activity paused or was replaced between posting and running.
            if (current == null || current != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (prog_czasowy) Resume **");
            // Checked again after unpausing, so the resume event is raised for the current
            // instance only.
            if (current != mostCurrent)
                return;
            processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
        }
    }

    /**
     * Runs the keypress handler either at once (`runDirectly`) or posted to the handler with `kc`
     * set for the deferred back key.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // A handler result of null or true consumes the key. For an unconsumed back key the
            // activity finishes and the key still counts as handled.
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

    /**
     * Forwards a menu click as an event named by the item's lower-cased event name plus `_click`,
     * passing the item title as the sender.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    /**
     * Polls every 5 ms until the activity layout has a width, then runs `afterFirstLayout` once
     * for the current instance.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;
            // A zero width means the first layout pass has not happened yet, so the check is
            // posted again.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            // Freezes the measured size into the layout params, so later view placement works
            // against fixed pixel dimensions.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }
}
