/*
 * Keeps a socket link to a configured server and polls it for boiler controller data, rescheduling
 * its own start every few seconds with StartServiceAtExact. The path runs from _service_create,
 * which opens the socket, to _client_connected, which wraps the socket streams, to _service_start,
 * which picks the poll period and calls _sendframetoserver. Replies reach _astreams_newdata, which
 * joins chunks into whole frames, and _parsedata2 then copies each value into the static
 * _devdata_* fields, fills the per-minute chart array and calls _encodealarms for notifications.
 * Other screens queue changes by filling _datatosend_* fields and raising one of the _senddata_*
 * flags, and each poll sends at most one queued change. Two timers guard the link: FrameTimer
 * marks slow frames as bad, and MyTimer restarts the whole service after repeated polls with no
 * complete reply.
 */
package timel.skzp5;

import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

/**
 * Android service that hosts the process-wide B4A state; all the device data, flags and buffers
 * below are static, so they outlive one service instance and are shared with every other module of
 * the process.
 */
public class serverservice extends  android.app.Service{
	/**
	 * Broadcast receiver that only forwards to the service; the received intent travels inside the
	 * start intent under the "b4a_internal_intent" extra so the start handling can read it back.
	 */
	public static class serverservice_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			BA.LogInfo("** Receiver (serverservice) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, serverservice.class);
			// A null broadcast intent is tolerated; the service is then started with no embedded
			// intent.
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			// The start request goes through the B4A starter helper rather than a direct
			// startService call.
			anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver(context, in, false, BA.class);
		}

	}
    /**
     * Instance that is alive right now: set at the top of onCreate and cleared in onDestroy.
     * _appispaused and _sendframetoserver reach the other modules through it, so they must only
     * run while a service instance exists.
     */
    static serverservice mostCurrent;
	/**
	 * Created once per process in onCreate and kept after the service is destroyed, so a later
	 * restart reuses the same BA and the same static values.
	 */
	public static BA processBA;
    /**
     * Helper tied to this instance; rebuilt on each onCreate and passed to the start-intent
     * handling in handleStart.
     */
    private ServiceHelper _service;
    /**
     * Class token that other modules pass to calls such as IsPaused or StartService, the same way
     * this file uses getObject of the other modules.
     */
    public static Class<?> getObject() {
		return serverservice.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
            // Assigned before the processBA check, so every new instance replaces the previous one
            // even when process setup is skipped.
            mostCurrent = this; 
        // Process-level setup runs only for the first instance in a process; a service restarted
        // by MyTimer keeps the existing globals and does not reset them.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "timel.skzp5", "timel.skzp5.serverservice");
			  // In shell mode a SHELL event is raised before anything else is set up.
			  if (BA.isShellModeRuntimeCheck(processBA)) {
				  processBA.raiseEvent2(null, true, "SHELL", false);
			  }	  
            try {
                // Globals are set up by reflection through main.initializeProcessGlobals; any
                // failure is rethrown unchecked, so onCreate aborts instead of running with fields
                // that were never set.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Builds the event-name to method table that handleStart later searches for
            // "service_start".
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        // New helper for this instance; handleStart passes it to handleStartIntent.
        _service = new ServiceHelper(this);
        // Gives the BA the live service; onDestroy sets it back to null.
        processBA.service = this;
        
        // In shell mode the CREATE event also carries the service helper and the screen density.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "timel.skzp5.serverservice", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // When the starter helper allows it, service_create is raised here; otherwise it is
        // deferred to the runnable queued in onStartCommand, which raises service_create before
        // the first start.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, true)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (serverservice) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        // Hooks run after the create event, whichever path raised it.
        processBA.runHook("oncreate", this, null);
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		// Legacy start callback; forwards to onStartCommand with zero flags and start id.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
        // If the starter helper accepts the runnable, handleStart runs through it; if it refuses,
        // the start waits for layout and the queued runnable first raises service_create, then the
        // start, and only then removes the wait so later starts are not held back.
        if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }})) {
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (serverservice) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        // Hooks receive the raw intent, flags and start id after the start has been dispatched or
        // queued.
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_STICKY asks Android to recreate the service after it is killed, which keeps the
		// polling cycle going.
		return android.app.Service.START_STICKY;
    }
    @Override
	public void onTaskRemoved(android.content.Intent rootIntent) {
        // Removing the app's task from recents does nothing beyond the default; the scheduled
        // restarts keep running.
        super.onTaskRemoved(rootIntent);
    }
    /**
     * Looks up the service_start handler in the table built by loadHtSubs; with no such handler
     * the start is silently ignored. A handler that takes a parameter gets the intent wrapped by
     * handleStartIntent, which is the case for _service_start here.
     */
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (serverservice) Start **");
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		}
    		else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
        
    }
    @Override
	public void onDestroy() {
        // service_destroy is raised while processBA.service and mostCurrent are still set, so
        // _service_destroy can close the stream and socket before the references are cleared.
        super.onDestroy();
		BA.LogInfo("** Service (serverservice) Destroy **");
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		// Marks the process BA paused after the instance is gone.
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * One-second watchdog timer, armed by _service_start after too many polls without a complete
 * frame; its tick restarts the service.
 */
public static anywheresoftware.b4a.objects.Timer _mytimer = null;
/**
 * Five-second frame timer, started when a frame head arrives and stopped when the frame tail
 * arrives; if it fires first, the frame is marked bad.
 */
public static anywheresoftware.b4a.objects.Timer _frametimer = null;
/**
 * Device identity sent in every frame after passing through _codestr.
 */
public static String _maindevid = "";
public static String _maindevpin = "";
/**
 * Three further id, pin and label sets filled in _process_globals; this file does not read them,
 * nor _mainaktkonf.
 */
public static String _maindevid1 = "";
public static String _maindevpin1 = "";
public static String _maindevid2 = "";
public static String _maindevpin2 = "";
public static String _maindevid3 = "";
public static String _maindevpin3 = "";
public static String _maindevopis1 = "";
public static String _maindevopis2 = "";
public static String _maindevopis3 = "";
public static int _mainaktkonf = 0;
/**
 * Server address and port used by _service_create to connect, with a 20000 ms timeout.
 */
public static String _maindevserverip = "";
public static int _maindevserverport = 0;
/**
 * Divisor applied to exhaust temperature before it goes into chart column 2; the default is 2, so
 * a raw value of 15000 is stored as 15000 / 2 / 100 = 75.0. A zero divisor gives an infinite value
 * in floating-point division, not an exception.
 */
public static int _paramwykresyskalaspaliny = 0;
/**
 * Chart column switches: each one enables the write of one column in the ChartData branch of
 * _parsedata2, and all are true by default.
 */
public static boolean _paramswykresykociol = false;
public static boolean _paramswykresypowrot = false;
public static boolean _paramswykresycwu = false;
public static boolean _paramswykresyspaliny = false;
public static boolean _paramswykresypokoj = false;
public static boolean _paramswykresypogodowy = false;
public static boolean _paramswykresymieszacz = false;
public static boolean _paramswykresymodulacja = false;
/**
 * True after a ChartEnd frame; cleared when a chart request is sent and when a ChartNoData frame
 * arrives.
 */
public static boolean _receivedchart = false;
/**
 * Copy of the last _appispaused result taken in _service_start.
 */
public static boolean _appwaspaused = false;
/**
 * Queued-change flags: _sendframetoserver tests them in a fixed order, builds a frame only for the
 * first one that is true and clears just that flag, so several pending changes go out one per
 * poll.
 */
public static boolean _senddata_boiler = false;
public static boolean _senddata_ch2 = false;
public static boolean _senddata_ch1_mode = false;
public static boolean _senddata_ch2_mode = false;
public static boolean _senddata_ch3_mode = false;
public static boolean _senddata_ch1_room = false;
public static boolean _senddata_ch2_room = false;
public static boolean _senddata_ch3_room = false;
public static boolean _senddata_ch1_mixer = false;
public static boolean _senddata_ch2_mixer = false;
public static boolean _senddata_ch3_mixer = false;
public static boolean _senddata_ch1_mixer2 = false;
public static boolean _senddata_ch2_mixer2 = false;
public static boolean _senddata_ch3_mixer2 = false;
public static boolean _senddata_dhw_programs = false;
public static boolean _senddata_dhwc_programs = false;
public static boolean _senddata_ch1r_programs = false;
public static boolean _senddata_ch2r_programs = false;
public static boolean _senddata_ch3r_programs = false;
public static boolean _senddata_koc_programs = false;
public static boolean _senddata_bu_mode = false;
public static boolean _senddata_bu_modulation = false;
public static boolean _senddata_bu_air = false;
public static boolean _senddata_bu_fuel = false;
public static boolean _senddata_bu_int = false;
public static boolean _senddata_bu_sby = false;
public static boolean _senddata_bu_opt = false;
public static boolean _senddata_weather = false;
public static boolean _senddata_returnprotect = false;
/**
 * Free command text; when not empty and no higher flag is pending, it is sent as CommandToDo and
 * then cleared, so a command needs no separate flag.
 */
public static String _datatosend_command = "";
/**
 * Boiler set temperature in whole degrees; scaled by 100 in place just before sending, so a caller
 * must store a fresh value each time it raises _senddata_boiler.
 */
public static int _datatosend_boilersettemp = 0;
public static boolean _senddata_dhw = false;
public static boolean _senddata_dhwc = false;
public static boolean _senddata_dhwc_impuls = false;
/**
 * DHW set temperature and hysteresis as whole numbers, likewise multiplied by 100 in place at send
 * time.
 */
public static int _datatosend_dhwsettemp = 0;
public static int _datatosend_dhwhisterese = 0;
/**
 * DHW mode, overheat and priority values are sent as text without change.
 */
public static String _datatosend_dhwmode = "";
public static String _datatosend_dhwoverh = "";
public static String _datatosend_dhwpriority = "";
public static String _datatosend_ch3mode = "";
public static String _datatosend_ch2mode = "";
public static String _datatosend_ch1mode = "";
/**
 * Room modes for circuits 1 to 3, sent as text with the matching room temperatures.
 */
public static String _datatosend_ch1roommode = "";
public static String _datatosend_ch2roommode = "";
public static String _datatosend_ch3roommode = "";
/**
 * Room temperatures and hysteresis held as decimal text; at send time each is parsed, multiplied
 * by 100 and rewritten as a whole number, so they must hold valid numbers when their flag is
 * raised.
 */
public static String _datatosend_ch1roomtempeco = "";
public static String _datatosend_ch2roomtempeco = "";
public static String _datatosend_ch3roomtempeco = "";
public static String _datatosend_ch1roomtempcom = "";
public static String _datatosend_ch2roomtempcom = "";
public static String _datatosend_ch3roomtempcom = "";
public static String _datatosend_ch1roomhist = "";
public static String _datatosend_ch2roomhist = "";
public static String _datatosend_ch3roomhist = "";
/**
 * Mixer base, minimum, maximum and lowering temperatures as decimal text, scaled by 100 in place
 * when their circuit's mixer frame is sent.
 */
public static String _datatosend_ch1mixtempbase = "";
public static String _datatosend_ch2mixtempbase = "";
public static String _datatosend_ch3mixtempbase = "";
public static String _datatosend_ch1mixtempmin = "";
public static String _datatosend_ch2mixtempmin = "";
public static String _datatosend_ch3mixtempmin = "";
public static String _datatosend_ch1mixtempmax = "";
public static String _datatosend_ch2mixtempmax = "";
public static String _datatosend_ch3mixtempmax = "";
public static String _datatosend_ch1mixtempobnizenia = "";
public static String _datatosend_ch2mixtempobnizenia = "";
public static String _datatosend_ch3mixtempobnizenia = "";
/**
 * Valve limits, period, gain and active settings for each circuit are sent as text without
 * scaling.
 */
public static String _datatosend_ch1mixvaluemin = "";
public static String _datatosend_ch2mixvaluemin = "";
public static String _datatosend_ch3mixvaluemin = "";
public static String _datatosend_ch1mixvaluemax = "";
public static String _datatosend_ch2mixvaluemax = "";
public static String _datatosend_ch3mixvaluemax = "";
public static String _datatosend_ch1mixperiod = "";
public static String _datatosend_ch2mixperiod = "";
public static String _datatosend_ch3mixperiod = "";
public static String _datatosend_ch1mixgain = "";
public static String _datatosend_ch2mixgain = "";
public static String _datatosend_ch3mixgain = "";
public static String _datatosend_ch1mixactive = "";
public static String _datatosend_ch2mixactive = "";
public static String _datatosend_ch3mixactive = "";
/**
 * Timer program strings, one pair per program: the ...d field goes out as the days key and the
 * ...h field as the hours key.
 */
public static String _datatosend_dhw_programsh = "";
public static String _datatosend_dhw_programsd = "";
public static String _datatosend_dhwc_programsh = "";
public static String _datatosend_dhwc_programsd = "";
public static String _datatosend_ch1r_programsh = "";
public static String _datatosend_ch1r_programsd = "";
public static String _datatosend_ch2r_programsh = "";
public static String _datatosend_ch2r_programsd = "";
public static String _datatosend_ch3r_programsh = "";
public static String _datatosend_ch3r_programsd = "";
/**
 * DHWC switch-on temperature as decimal text, scaled by 100 in place at send time; the other DHWC
 * fields are sent unchanged.
 */
public static String _datatosend_dhwctempon = "";
public static String _datatosend_dhwcalwayson = "";
public static String _datatosend_dhwcmode = "";
public static String _datatosend_dhwcwork = "";
public static String _datatosend_dhwcbrake = "";
/**
 * Burner settings, all sent as text without scaling in their group's frame.
 */
public static String _datatosend_bumodulmin = "";
public static String _datatosend_bumodulmax = "";
public static String _datatosend_butimeabovemax = "";
public static String _datatosend_bumoduldynamika = "";
public static String _datatosend_buairmin = "";
public static String _datatosend_buairmax = "";
public static String _datatosend_buaditair = "";
public static String _datatosend_bufuelcorr = "";
public static String _datatosend_bufuelcaloric = "";
public static String _datatosend_bumode = "";
public static String _datatosend_buintfeedtime = "";
public static String _datatosend_buintbreaktime = "";
public static String _datatosend_buintairpwr = "";
public static String _datatosend_buinthist = "";
public static String _datatosend_busbyperiod = "";
public static String _datatosend_busbyairtime = "";
public static String _datatosend_busbyairpwr = "";
public static String _datatosend_busbyfeedtime = "";
public static String _datatosend_busbyexittime = "";
public static String _datatosend_buoptnofiretime = "";
public static String _datatosend_buoptfdreff = "";
public static String _datatosend_buoptfdrftime = "";
public static String _datatosend_buoptclrperiod = "";
public static String _datatosend_buoptclrtime = "";
public static String _datatosend_buoptpwr = "";
/**
 * Sent inside the burner options frame, not on its own.
 */
public static String _datatosend_exhausttempmax = "";
/**
 * Weather-control settings, all sent together in one frame.
 */
public static String _datatosend_weatempstopch1 = "";
public static String _datatosend_weatempstopch2 = "";
public static String _datatosend_weatempstopch3 = "";
public static String _datatosend_weaobjcorr1 = "";
public static String _datatosend_weacorr1 = "";
public static String _datatosend_weacorr2 = "";
public static String _datatosend_weacorr3 = "";
/**
 * Return protection settings, sent together when _senddata_returnprotect is raised.
 */
public static String _datatosend_ch1returntempcmd = "";
public static String _datatosend_ch1returnprotact = "";
/**
 * K004 and K005 go out in the koc_programs frame; K006 and K007 ride along in every boiler frame.
 */
public static String _datatosend_k004 = "";
public static String _datatosend_k005 = "";
public static String _datatosend_k006 = "";
public static String _datatosend_k007 = "";
/**
 * Set to 1 by _process_globals and not read in this file.
 */
public static int _nr_obwodu = 0;
/**
 * Counts every _service_start; not read in this file.
 */
public static int _counter = 0;
/**
 * Per-letter alarm latches. For the letters that raise notifications, the latch makes the
 * notification fire once when the letter appears and re-arms it when the letter is gone; the
 * remaining letters only mirror presence.
 */
public static boolean _alarm_a = false;
public static boolean _alarm_b = false;
public static boolean _alarm_c = false;
public static boolean _alarm_d = false;
public static boolean _alarm_e = false;
public static boolean _alarm_f = false;
public static boolean _alarm_g = false;
public static boolean _alarm_h = false;
public static boolean _alarm_i = false;
public static boolean _alarm_j = false;
public static boolean _alarm_k = false;
public static boolean _alarm_l = false;
public static boolean _alarm_m = false;
public static boolean _alarm_n = false;
public static boolean _alarm_o = false;
public static boolean _alarm_p = false;
public static boolean _alarm_r = false;
public static boolean _alarm_s = false;
public static boolean _alarm_t = false;
public static boolean _alarm_u = false;
public static boolean _alarm_x = false;
public static boolean _alarm_y = false;
public static boolean _alarm_z = false;
public static boolean _alarm_1 = false;
public static boolean _alarm_2 = false;
public static boolean _alarm_7 = false;
/**
 * Set true after each element of a frame is copied without error.
 */
public static boolean _alldatapresent = false;
/**
 * Latest device values, all kept as text exactly as they came from the last parsed element;
 * _parsedata2 shows the JSON key behind each one.
 */
public static String _devdata_k004 = "";
public static String _devdata_k005 = "";
public static String _devdata_k006 = "";
public static String _devdata_k007 = "";
/**
 * Values copied from the D2xx keys of each data element.
 */
public static String _devdata_bufortempactg = "";
public static String _devdata_bufortempactd = "";
public static String _devdata_buforhistereza = "";
public static String _devdata_bufortempcmd = "";
public static String _devdata_buforaktywny = "";
public static String _devdata_boilertempcmd = "";
public static String _devdata_boilertempact = "";
/**
 * Copied from key K003 of each data element.
 */
public static String _devdata_boilertempcmdactk003 = "";
/**
 * Token from the last element, echoed back through _codestr in every change and chart request.
 */
public static String _devdata_token = "";
public static String _devdata_uptime = "";
public static String _devdata_timestamp = "";
/**
 * Status text that _modulacja scans for the chart modulation column.
 */
public static String _devdata_devstatus = "";
public static String _devdata_dhwtempact = "";
public static String _devdata_exhausttempact = "";
public static String _devdata_exhausttempmax = "";
public static String _devdata_dhwtempcmd = "";
public static String _devdata_dhwhisterese = "";
public static String _devdata_dhwmode = "";
public static String _devdata_dhwpriority = "";
public static String _devdata_dhwoverh = "";
/**
 * Alarm letters; _encodealarms tests each letter anywhere in this text.
 */
public static String _devdata_alarms = "";
/**
 * Circuit 1 fields come from C0xx keys, circuit 2 from the matching C1xx keys and circuit 3 from
 * C2xx, for example C006, C106 and C206 for the mixer temperature.
 */
public static String _devdata_ch1mixtempact = "";
public static String _devdata_ch1mixtempcmd = "";
public static String _devdata_ch1mixtempbase = "";
public static String _devdata_ch1mixtempmin = "";
public static String _devdata_ch1mixtempmax = "";
public static String _devdata_ch1tempobnizenia = "";
public static String _devdata_ch1mixvalueact = "";
public static String _devdata_ch1mixvaluemin = "";
public static String _devdata_ch1mixvaluemax = "";
public static String _devdata_ch1mixgain = "";
public static String _devdata_ch1mixactive = "";
public static String _devdata_ch1mixperiod = "";
public static String _devdata_ch2mixtempact = "";
public static String _devdata_ch2mixtempcmd = "";
public static String _devdata_ch2mixtempbase = "";
public static String _devdata_ch2mixtempmin = "";
public static String _devdata_ch2mixtempmax = "";
public static String _devdata_ch2tempobnizenia = "";
public static String _devdata_ch2mixvalueact = "";
public static String _devdata_ch2mixvaluemin = "";
public static String _devdata_ch2mixvaluemax = "";
public static String _devdata_ch2mixgain = "";
public static String _devdata_ch2mixactive = "";
public static String _devdata_ch2mixperiod = "";
public static String _devdata_ch3mixtempact = "";
public static String _devdata_ch3mixtempcmd = "";
public static String _devdata_ch3mixtempbase = "";
public static String _devdata_ch3mixtempmin = "";
public static String _devdata_ch3mixtempmax = "";
public static String _devdata_ch3tempobnizenia = "";
public static String _devdata_ch3mixvalueact = "";
public static String _devdata_ch3mixvaluemin = "";
public static String _devdata_ch3mixvaluemax = "";
public static String _devdata_ch3mixgain = "";
public static String _devdata_ch3mixactive = "";
public static String _devdata_ch3mixperiod = "";
public static String _devdata_ch1returntempcmd = "";
public static String _devdata_ch1returnprotact = "";
public static String _devdata_ch1roomtempact = "";
public static String _devdata_ch2roomtempact = "";
public static String _devdata_ch3roomtempact = "";
public static String _devdata_ch1roomtempcmd = "";
public static String _devdata_ch2roomtempcmd = "";
public static String _devdata_ch3roomtempcmd = "";
public static String _devdata_weathertempact = "";
public static String _devdata_weatempstopch1 = "";
public static String _devdata_weatempstopch2 = "";
public static String _devdata_weatempstopch3 = "";
public static String _devdata_weaobjcorr = "";
public static String _devdata_weacorr1 = "";
public static String _devdata_weacorr2 = "";
public static String _devdata_weacorr3 = "";
public static String _devdata_ch1mode = "";
public static String _devdata_ch1roommode = "";
public static String _devdata_ch1roomtempeco = "";
public static String _devdata_ch1roomtempcom = "";
public static String _devdata_returntempact = "";
public static String _devdata_ch1roomhist = "";
public static String _devdata_ch2mode = "";
public static String _devdata_ch2roommode = "";
public static String _devdata_ch2roomtempeco = "";
public static String _devdata_ch2roomtempcom = "";
public static String _devdata_ch2roomhist = "";
public static String _devdata_ch3mode = "";
public static String _devdata_ch3roommode = "";
public static String _devdata_ch3roomtempeco = "";
public static String _devdata_ch3roomtempcom = "";
public static String _devdata_ch3roomhist = "";
public static String _devdata_burnertempact = "";
public static String _devdata_burnertotalfuel = "";
public static String _devdata_burner24hfuel = "";
public static String _devdata_burneractualfuel = "";
public static String _devdata_bumodulmin = "";
public static String _devdata_bumodulmax = "";
public static String _devdata_bumoduldynamika = "";
public static String _devdata_butimeabovemax = "";
public static String _devdata_buairmin = "";
public static String _devdata_buairmax = "";
public static String _devdata_buaditair = "";
public static String _devdata_bufuelcorr = "";
public static String _devdata_bufuelcaloric = "";
public static String _devdata_bumode = "";
public static String _devdata_buintfeedtime = "";
public static String _devdata_buintbreaktime = "";
public static String _devdata_buintairpwr = "";
public static String _devdata_buinthist = "";
public static String _devdata_busbyperiod = "";
public static String _devdata_busbyairtime = "";
public static String _devdata_busbyairpwr = "";
public static String _devdata_busbyfeedtime = "";
public static String _devdata_busbyexittime = "";
public static String _devdata_buoptnofiretime = "";
public static String _devdata_buoptfdreff = "";
public static String _devdata_buoptfdrftime = "";
public static String _devdata_buoptclrperiod = "";
public static String _devdata_buoptclrtime = "";
public static String _devdata_buoptpwr = "";
public static String _devdata_buphotoact = "";
public static String _devdata_buenable = "";
public static String _devdata_zasyppojemnosczasobnika = "";
public static String _devdata_zasyppozostalepaliwo = "";
public static String _devdata_tlenaktualny = "";
/**
 * Frame kind; _parsedata2 picks its chart, end, no-data and normal-data branches by substring
 * match on it.
 */
public static String _devdata_frametype = "";
public static String _devdata_dhwctempon = "";
public static String _devdata_dhwcalwayson = "";
public static String _devdata_dhwcmode = "";
public static String _devdata_dhwcwork = "";
public static String _devdata_dhwcbrake = "";
/**
 * Six rows of 51 empty strings built in _process_globals; not read in this file.
 */
public static String[][] _paramsarray = null;
/**
 * Program strings, defaulting to zero strings of 28 characters for days and 48 for hours until a
 * frame supplies real values.
 */
public static String _devdata_tim_dhw_days = "";
public static String _devdata_tim_dhw_hours = "";
public static String _devdata_tim_dhwc_days = "";
public static String _devdata_tim_dhwc_hours = "";
public static String _devdata_tim_ch1r_days = "";
public static String _devdata_tim_ch1r_hours = "";
public static String _devdata_tim_ch2r_days = "";
public static String _devdata_tim_ch2r_hours = "";
public static String _devdata_tim_ch3r_days = "";
public static String _devdata_tim_ch3r_hours = "";
/**
 * Copied from NumberOfHosts; not read in this file.
 */
public static String _devdata_numberofhosts = "";
/**
 * Device type; _sendframetoserver adds BuIntHist to the boiler frame only when it contains "SKZP".
 */
public static String _devdata_devtype = "";
/**
 * Cleared in _process_globals and not read in this file.
 */
public static String _port1 = "";
public static String _port2 = "";
public static String _port3 = "";
public static String _serwer1 = "";
public static String _serwer2 = "";
public static String _serwer3 = "";
/**
 * Seconds until the next scheduled start: 2 while a screen is active, 60 once _appispaused reports
 * true.
 */
public static int _period = 0;
public static anywheresoftware.b4a.phone.Phone _phone = null;
/**
 * Beeper reinitialized before each beep in _sendframetoserver.
 */
public static anywheresoftware.b4a.audio.Beeper _b = null;
/**
 * When true, the next send is a chart request carrying _chartdate; cleared as soon as that frame
 * is built.
 */
public static boolean _rqstdatachart = false;
public static String _rqstdatachartdate = "";
/**
 * While true, _sendframetoserver sends no plain data request and _service_start does not arm the
 * watchdog; cleared by ChartEnd or ChartNoData frames.
 */
public static boolean _chartwaitingfor = false;
/**
 * Minute index of the newest chart sample.
 */
public static int _chartidglobal = 0;
/**
 * Appended directly after "Chart" in the chart request command.
 */
public static String _chartdate = "";
/**
 * First row the next ChartData sample fills; after each fill it moves to the sample's minute.
 */
public static int _chartlastid = 0;
public static boolean _chartnodata = false;
/**
 * One row per minute of the day, 1441 rows of 9 floats; the ChartData branch writes columns 0 to 7
 * and this file never writes column 8.
 */
public static float[][] _chartarr = null;
/**
 * Set true when a SkzpData element is parsed; not cleared in this file after startup.
 */
public static boolean _receiveddata = false;
/**
 * Consecutive _appispaused calls that found no active screen.
 */
public static int _pausecntr = 0;
/**
 * Single notification object reused with id 1, so each new alarm notification replaces the one
 * shown before.
 */
public static anywheresoftware.b4a.objects.NotificationWrapper _notification1 = null;
/**
 * Polls since the last complete frame; reset by a complete frame, by service creation and by the
 * MyTimer tick.
 */
public static int _noreceivedata = 0;
/**
 * Polls since the last complete frame, reset only by a complete frame; once it reaches 80 the
 * watchdog no longer restarts the service.
 */
public static int _noreceivedatalong = 0;
/**
 * Last received chunk as text; _text1 holds the frame being assembled across chunks.
 */
public static String _text = "";
public static String _text1 = "";
/**
 * Socket with event prefix "Client", so its connect result arrives in _client_connected; the
 * streams use prefix "AStreams", so data arrives in _astreams_newdata.
 */
public static anywheresoftware.b4a.objects.SocketWrapper _cltsock = null;
public static anywheresoftware.b4a.randomaccessfile.AsyncStreams _astreams = null;
/**
 * Set by the frame timer when a frame is still incomplete after 5 s; cleared at the next frame
 * head.
 */
public static boolean _badframe = false;
/**
 * Replaced with a new parser for every frame in _parsedata2.
 */
public static anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
public b4a.example.dateutils _dateutils = null;
/**
 * Other modules of the app, used here only through mostCurrent to ask IsPaused for their screens.
 */
public timel.skzp5.main _main = null;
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
 * Returns true only after more than 10 consecutive calls have found no active screen; one active
 * screen resets the counter. At the 2 s period, the 11th consecutive idle start, about 22 s after
 * the last screen was left, is the first to return true.
 */
public static boolean  _appispaused() throws Exception{
// counts the activities that are currently not paused
int _active = 0;
// Each IsPaused test below adds one for a screen that is currently not paused.
_active = (int) (0);
if (anywheresoftware.b4a.keywords.Common.IsPaused(processBA,mostCurrent._main.getObject())==anywheresoftware.b4a.keywords.Common.False) { 
_active = (int) (_active+1);};
if (anywheresoftware.b4a.keywords.Common.IsPaused(processBA,mostCurrent._boilerset.getObject())==anywheresoftware.b4a.keywords.Common.False) { 
_active = (int) (_active+1);};
if (anywheresoftware.b4a.keywords.Common.IsPaused(processBA,mostCurrent._dhwset.getObject())==anywheresoftware.b4a.keywords.Common.False) { 
_active = (int) (_active+1);};
if (anywheresoftware.b4a.keywords.Common.IsPaused(processBA,mostCurrent._moreinfo.getObject())==anywheresoftware.b4a.keywords.Common.False) { 
_active = (int) (_active+1);};
if (anywheresoftware.b4a.keywords.Common.IsPaused(processBA,mostCurrent._co1_menu.getObject())==anywheresoftware.b4a.keywords.Common.False) { 
_active = (int) (_active+1);};
if (anywheresoftware.b4a.keywords.Common.IsPaused(processBA,mostCurrent._ch1_mode.getObject())==anywheresoftware.b4a.keywords.Common.False) { 
_active = (int) (_active+1);};
if (anywheresoftware.b4a.keywords.Common.IsPaused(processBA,mostCurrent._ch1_room.getObject())==anywheresoftware.b4a.keywords.Common.False) { 
_active = (int) (_active+1);};
if (anywheresoftware.b4a.keywords.Common.IsPaused(processBA,mostCurrent._rozpalwygas.getObject())==anywheresoftware.b4a.keywords.Common.False) { 
_active = (int) (_active+1);};
if (anywheresoftware.b4a.keywords.Common.IsPaused(processBA,mostCurrent._ch1_mixer.getObject())==anywheresoftware.b4a.keywords.Common.False) { 
_active = (int) (_active+1);};
if (anywheresoftware.b4a.keywords.Common.IsPaused(processBA,mostCurrent._dhw_menu.getObject())==anywheresoftware.b4a.keywords.Common.False) { 
_active = (int) (_active+1);};
if (anywheresoftware.b4a.keywords.Common.IsPaused(processBA,mostCurrent._wykresy.getObject())==anywheresoftware.b4a.keywords.Common.False) { 
_active = (int) (_active+1);};
if (anywheresoftware.b4a.keywords.Common.IsPaused(processBA,mostCurrent._wykresyopcje.getObject())==anywheresoftware.b4a.keywords.Common.False) { 
_active = (int) (_active+1);};
if (anywheresoftware.b4a.keywords.Common.IsPaused(processBA,mostCurrent._prog_czasowy.getObject())==anywheresoftware.b4a.keywords.Common.False) { 
_active = (int) (_active+1);};
if (anywheresoftware.b4a.keywords.Common.IsPaused(processBA,mostCurrent._dhwcirc.getObject())==anywheresoftware.b4a.keywords.Common.False) { 
_active = (int) (_active+1);};
if (anywheresoftware.b4a.keywords.Common.IsPaused(processBA,mostCurrent._dhwc_timer.getObject())==anywheresoftware.b4a.keywords.Common.False) { 
_active = (int) (_active+1);};
if (anywheresoftware.b4a.keywords.Common.IsPaused(processBA,mostCurrent._dhwc_impuls.getObject())==anywheresoftware.b4a.keywords.Common.False) { 
_active = (int) (_active+1);};
if (anywheresoftware.b4a.keywords.Common.IsPaused(processBA,mostCurrent._ch1r_timers.getObject())==anywheresoftware.b4a.keywords.Common.False) { 
_active = (int) (_active+1);};
if (anywheresoftware.b4a.keywords.Common.IsPaused(processBA,mostCurrent._ch2r_timers.getObject())==anywheresoftware.b4a.keywords.Common.False) { 
_active = (int) (_active+1);};
if (anywheresoftware.b4a.keywords.Common.IsPaused(processBA,mostCurrent._ch3r_timers.getObject())==anywheresoftware.b4a.keywords.Common.False) { 
_active = (int) (_active+1);};
if (anywheresoftware.b4a.keywords.Common.IsPaused(processBA,mostCurrent._ch1_mixer2.getObject())==anywheresoftware.b4a.keywords.Common.False) { 
_active = (int) (_active+1);};
if (anywheresoftware.b4a.keywords.Common.IsPaused(processBA,mostCurrent._palnik_menu.getObject())==anywheresoftware.b4a.keywords.Common.False) { 
_active = (int) (_active+1);};
if (anywheresoftware.b4a.keywords.Common.IsPaused(processBA,mostCurrent._palnik_mode.getObject())==anywheresoftware.b4a.keywords.Common.False) { 
_active = (int) (_active+1);};
if (anywheresoftware.b4a.keywords.Common.IsPaused(processBA,mostCurrent._palnik_modulacja.getObject())==anywheresoftware.b4a.keywords.Common.False) { 
_active = (int) (_active+1);};
if (anywheresoftware.b4a.keywords.Common.IsPaused(processBA,mostCurrent._palnik_powietrze.getObject())==anywheresoftware.b4a.keywords.Common.False) { 
_active = (int) (_active+1);};
if (anywheresoftware.b4a.keywords.Common.IsPaused(processBA,mostCurrent._palnik_paliwo.getObject())==anywheresoftware.b4a.keywords.Common.False) { 
_active = (int) (_active+1);};
if (anywheresoftware.b4a.keywords.Common.IsPaused(processBA,mostCurrent._palnik_praca.getObject())==anywheresoftware.b4a.keywords.Common.False) { 
_active = (int) (_active+1);};
if (anywheresoftware.b4a.keywords.Common.IsPaused(processBA,mostCurrent._palnik_praca.getObject())==anywheresoftware.b4a.keywords.Common.False) { 
_active = (int) (_active+1);};
if (anywheresoftware.b4a.keywords.Common.IsPaused(processBA,mostCurrent._palnik_czuwanie.getObject())==anywheresoftware.b4a.keywords.Common.False) { 
_active = (int) (_active+1);};
if (anywheresoftware.b4a.keywords.Common.IsPaused(processBA,mostCurrent._palnik_opcje.getObject())==anywheresoftware.b4a.keywords.Common.False) { 
_active = (int) (_active+1);};
if (anywheresoftware.b4a.keywords.Common.IsPaused(processBA,mostCurrent._reg_pogodowy.getObject())==anywheresoftware.b4a.keywords.Common.False) { 
_active = (int) (_active+1);};
if (anywheresoftware.b4a.keywords.Common.IsPaused(processBA,mostCurrent._setid.getObject())==anywheresoftware.b4a.keywords.Common.False) { 
_active = (int) (_active+1);};
if (anywheresoftware.b4a.keywords.Common.IsPaused(processBA,mostCurrent._serwer.getObject())==anywheresoftware.b4a.keywords.Common.False) { 
_active = (int) (_active+1);};
if (anywheresoftware.b4a.keywords.Common.IsPaused(processBA,mostCurrent._powrot.getObject())==anywheresoftware.b4a.keywords.Common.False) { 
_active = (int) (_active+1);};
if (anywheresoftware.b4a.keywords.Common.IsPaused(processBA,mostCurrent._koc_timer.getObject())==anywheresoftware.b4a.keywords.Common.False) { 
_active = (int) (_active+1);};
// The idle counter keeps growing while no screen is active, so once past 10 every later call also
// returns true until a screen resumes.
if (_active==0) { 
_pausecntr = (int) (_pausecntr+1);}else {
_pausecntr = (int) (0);};
// The check on _active is repeated so a visible screen always returns false, even if the counter
// is high.
if (_active==0 && _pausecntr>10) { 
return anywheresoftware.b4a.keywords.Common.True;};
return anywheresoftware.b4a.keywords.Common.False;
 }
/**
 * AsyncStreams delivers bytes in arbitrary chunks, so a frame can arrive over several calls; the
 * chunks are collected in _text1 until the head and tail are both present.
 */
public static String  _astreams_newdata(byte[] _buffer) throws Exception{
_text = anywheresoftware.b4a.keywords.Common.BytesToString(_buffer,(int) (0),_buffer.length,"UTF8");
// a new frame starts with {, a line break and "data":[
if (_text.contains("{"+anywheresoftware.b4a.keywords.Common.CRLF+""+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34)))+"data"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34)))+":[") == anywheresoftware.b4a.keywords.Common.True) { 
// A new head drops any partial frame, clears the bad mark and starts the 5 s frame timer.
_text1 = _text;
_badframe = anywheresoftware.b4a.keywords.Common.False;
_frametimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
// Chunks without a head are appended to the frame in progress.
_text1 = _text1+_text;
 };
// A frame is complete when the buffer holds both the head and "]" followed by CRLF and "}"; for
// example a head in one chunk and the tail in the next completes on the second call.
if (_text1.contains("{"+anywheresoftware.b4a.keywords.Common.CRLF+""+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34)))+"data"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34)))+":[") == anywheresoftware.b4a.keywords.Common.True && _text1.contains("]"+anywheresoftware.b4a.keywords.Common.CRLF+"}") == anywheresoftware.b4a.keywords.Common.True) { 
// Stopped here so a late tick cannot mark the next frame bad.
_frametimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// A frame that took longer than 5 s is dropped with a network error toast instead of being parsed.
if (anywheresoftware.b4a.keywords.Common.Not(_badframe)) { 
_parsedata2();
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Błąd sieci !!!"),anywheresoftware.b4a.keywords.Common.True);
 };
// Clears the buffer and both no-data counters; this is the only place _noreceivedatalong returns
// to zero.
_text1 = "";
_noreceivedata = (int) (0);
_noreceivedatalong = (int) (0);
 };
return "";
}
/**
 * Result of the Connect call from _service_create: on success the socket streams are wrapped for
 * event-driven reading; on failure the service stops itself, the empty name meaning the current
 * service.
 */
public static String  _client_connected(boolean _connected) throws Exception{
if (_connected) { 
_astreams.Initialize(processBA,_cltsock.getInputStream(),_cltsock.getOutputStream(),"AStreams");
 }else {
anywheresoftware.b4a.keywords.Common.StopService(processBA,"");
 };
return "";
}
/**
 * Position-dependent character substitution with a fixed key string, applied to id, pin and token
 * before sending. Output has the same length as the input, an empty input gives an empty result,
 * and characters not found at key positions 0 to 29 are copied unchanged.
 */
public static String  _codestr(String _aktnazwa) throws Exception{
String _dane = "";
String _ck = "";
String _ak = "";
int _i = 0;
int _c = 0;
boolean _flag = false;
_dane = "";
// characters at even positions are replaced by the next key character, at odd positions by the previous one
{
final int step6 = 1;
// For an empty input the limit is -1 and the loop body never runs.
final int limit6 = (int) (_aktnazwa.length()-1);
_i = (int) (0) ;
for (;_i <= limit6 ;_i = _i + step6 ) {
_ck = _aktnazwa.substring(_i,(int) (_i+1));
_flag = anywheresoftware.b4a.keywords.Common.False;
{
final int step9 = 1;
final int limit9 = (int) (29);
_c = (int) (0) ;
for (;_c <= limit9 ;_c = _c + step9 ) {
_ak = "!KISAPO3F1G9H8D2M4V5X6Z7Q0WTU$^^".substring(_c,(int) (_c+1));
if ((_ck).equals(_ak)) { 
// Parity is that of the input position: a character found at key index 4 becomes key index 5 at
// input position 0 and key index 3 at input position 1.
if ((_i)%2==0) { 
_dane = _dane+"!KISAPO3F1G9H8D2M4V5X6Z7Q0WTU$^^".substring((int) (_c+1),(int) (_c+2));
 }else {
_dane = _dane+"!KISAPO3F1G9H8D2M4V5X6Z7Q0WTU$^^".substring((int) (_c-1),_c);
 };
_flag = anywheresoftware.b4a.keywords.Common.True;
// Stops at the first matching key position, so a character is replaced at most once.
if (true) break;
 };
// Reached without a match only when the scan has passed every key position up to 29, so unmatched
// characters are appended as they are.
if (_c==29 && _flag==anywheresoftware.b4a.keywords.Common.False) { 
_dane = _dane+_ck;};
 }
};
 }
};
return _dane;
}
/**
 * Inverse of _codestr over the same key string; not called in this file.
 */
public static String  _decodestr(String _aktnazwa) throws Exception{
String _dane = "";
String _ck = "";
String _ak = "";
int _i = 0;
int _c = 0;
boolean _flag = false;
_dane = "";
// reverses CodeStr: even positions take the previous key character, odd positions the next one
{
final int step6 = 1;
final int limit6 = (int) (_aktnazwa.length()-1);
_i = (int) (0) ;
for (;_i <= limit6 ;_i = _i + step6 ) {
_ck = _aktnazwa.substring(_i,(int) (_i+1));
_flag = anywheresoftware.b4a.keywords.Common.False;
{
final int step9 = 1;
final int limit9 = (int) (29);
_c = (int) (0) ;
for (;_c <= limit9 ;_c = _c + step9 ) {
_ak = "!KISAPO3F1G9H8D2M4V5X6Z7Q0WTU$^^".substring(_c,(int) (_c+1));
if ((_ck).equals(_ak)) { 
// Undoes the parity shift: a character that _codestr moved from key index 4 to 5 at an even
// position is found at 5 here and mapped back to 4.
if ((_i)%2==0) { 
_dane = _dane+"!KISAPO3F1G9H8D2M4V5X6Z7Q0WTU$^^".substring((int) (_c-1),_c);
 }else {
_dane = _dane+"!KISAPO3F1G9H8D2M4V5X6Z7Q0WTU$^^".substring((int) (_c+1),(int) (_c+2));
 };
_flag = anywheresoftware.b4a.keywords.Common.True;
if (true) break;
 };
// Characters outside the scanned key positions pass through unchanged, as in _codestr.
if (_c==29 && _flag==anywheresoftware.b4a.keywords.Common.False) { 
_dane = _dane+_ck;};
 }
};
 }
};
return _dane;
}
/**
 * Builds an alarm text from the letters in _devdata_alarms and raises a notification for each
 * notifying letter only on the poll where it first appears; the latch flags prevent a repeat while
 * the letter stays. The text is local and returns nothing, so it only reaches the user through
 * notifications.
 */
public static String  _encodealarms() throws Exception{
String _alarmsinfo = "";
_alarmsinfo = "";
// contains tests the letter anywhere in the alarm string, so order and repetition in the string do
// not matter.
if (_devdata_alarms.contains("A")) { 
_alarmsinfo = _alarmsinfo+"Przegrzanie kotła!"+anywheresoftware.b4a.keywords.Common.CRLF;
if (_alarm_a==anywheresoftware.b4a.keywords.Common.False) { 
_alarm_a = anywheresoftware.b4a.keywords.Common.True;
// The shared wrapper is reinitialized before each new notification so no old settings carry over.
_notification1.Initialize();
// Unlike the later letters, this notification shows only its own line, not the text built up so
// far.
_notification1.SetInfoNew(processBA,BA.ObjectToCharSequence("ALARM KOTŁA !"),BA.ObjectToCharSequence("Przegrzanie kotła!"+anywheresoftware.b4a.keywords.Common.CRLF),(Object)(main.getObject()));
_notification1.setAutoCancel(anywheresoftware.b4a.keywords.Common.True);
_notification1.setIcon("not1");
// All alarms use notification id 1, so a newer alarm replaces the visible one.
_notification1.Notify((int) (1));
 };
 }else {
// Clearing the latch re-arms the notification for the next time the letter appears.
_alarm_a = anywheresoftware.b4a.keywords.Common.False;
 };
if (_devdata_alarms.contains("B")) { 
_alarmsinfo = _alarmsinfo+"Przegrzanie palnika!"+anywheresoftware.b4a.keywords.Common.CRLF;
if (_alarm_b==anywheresoftware.b4a.keywords.Common.False) { 
_alarm_b = anywheresoftware.b4a.keywords.Common.True;
_notification1.Initialize();
// Later notifications show every line built so far; for example if A and B both appear on one
// poll, the B notification replaces the A one and lists both lines.
_notification1.SetInfoNew(processBA,BA.ObjectToCharSequence("ALARM KOTŁA !"),BA.ObjectToCharSequence(_alarmsinfo),(Object)(main.getObject()));
_notification1.setAutoCancel(anywheresoftware.b4a.keywords.Common.True);
_notification1.setIcon("not1");
_notification1.Notify((int) (1));
 };
 }else {
_alarm_b = anywheresoftware.b4a.keywords.Common.False;
 };
if (_devdata_alarms.contains("C")) { 
_alarmsinfo = _alarmsinfo+"Zanik płomienia!"+anywheresoftware.b4a.keywords.Common.CRLF;
if (_alarm_c==anywheresoftware.b4a.keywords.Common.False) { 
_alarm_c = anywheresoftware.b4a.keywords.Common.True;
_notification1.Initialize();
_notification1.SetInfoNew(processBA,BA.ObjectToCharSequence("ALARM KOTŁA !"),BA.ObjectToCharSequence(_alarmsinfo),(Object)(main.getObject()));
_notification1.setAutoCancel(anywheresoftware.b4a.keywords.Common.True);
_notification1.setIcon("not1");
_notification1.Notify((int) (1));
 };
 }else {
_alarm_c = anywheresoftware.b4a.keywords.Common.False;
 };
if (_devdata_alarms.contains("D")) { 
_alarmsinfo = _alarmsinfo+"Błąd czujnika kotła!"+anywheresoftware.b4a.keywords.Common.CRLF;
if (_alarm_d==anywheresoftware.b4a.keywords.Common.False) { 
_alarm_d = anywheresoftware.b4a.keywords.Common.True;
_notification1.Initialize();
_notification1.SetInfoNew(processBA,BA.ObjectToCharSequence("ALARM KOTŁA !"),BA.ObjectToCharSequence(_alarmsinfo),(Object)(main.getObject()));
_notification1.setAutoCancel(anywheresoftware.b4a.keywords.Common.True);
_notification1.setIcon("not1");
_notification1.Notify((int) (1));
 };
 }else {
_alarm_d = anywheresoftware.b4a.keywords.Common.False;
 };
if (_devdata_alarms.contains("E")) { 
_alarmsinfo = _alarmsinfo+"Błąd czujnika podajnika!"+anywheresoftware.b4a.keywords.Common.CRLF;
if (_alarm_e==anywheresoftware.b4a.keywords.Common.False) { 
_alarm_e = anywheresoftware.b4a.keywords.Common.True;
_notification1.Initialize();
_notification1.SetInfoNew(processBA,BA.ObjectToCharSequence("ALARM KOTŁA !"),BA.ObjectToCharSequence(_alarmsinfo),(Object)(main.getObject()));
_notification1.setAutoCancel(anywheresoftware.b4a.keywords.Common.True);
_notification1.setIcon("not1");
_notification1.Notify((int) (1));
 };
 }else {
_alarm_e = anywheresoftware.b4a.keywords.Common.False;
 };
if (_devdata_alarms.contains("F")) { 
_alarmsinfo = _alarmsinfo+"Błąd czujnika spalin!"+anywheresoftware.b4a.keywords.Common.CRLF;
if (_alarm_f==anywheresoftware.b4a.keywords.Common.False) { 
_alarm_f = anywheresoftware.b4a.keywords.Common.True;
_notification1.Initialize();
_notification1.SetInfoNew(processBA,BA.ObjectToCharSequence("ALARM KOTŁA !"),BA.ObjectToCharSequence(_alarmsinfo),(Object)(main.getObject()));
_notification1.setAutoCancel(anywheresoftware.b4a.keywords.Common.True);
_notification1.setIcon("not1");
_notification1.Notify((int) (1));
 };
 }else {
_alarm_f = anywheresoftware.b4a.keywords.Common.False;
 };
if (_devdata_alarms.contains("G")) { 
_alarmsinfo = _alarmsinfo+"Błąd czujnika mieszacza!"+anywheresoftware.b4a.keywords.Common.CRLF;
if (_alarm_g==anywheresoftware.b4a.keywords.Common.False) { 
_alarm_g = anywheresoftware.b4a.keywords.Common.True;
_notification1.Initialize();
_notification1.SetInfoNew(processBA,BA.ObjectToCharSequence("ALARM KOTŁA !"),BA.ObjectToCharSequence(_alarmsinfo),(Object)(main.getObject()));
_notification1.setAutoCancel(anywheresoftware.b4a.keywords.Common.True);
_notification1.setIcon("not1");
_notification1.Notify((int) (1));
 };
 }else {
_alarm_g = anywheresoftware.b4a.keywords.Common.False;
 };
if (_devdata_alarms.contains("H")) { 
_alarmsinfo = _alarmsinfo+"Błąd czujnika CWU!"+anywheresoftware.b4a.keywords.Common.CRLF;
if (_alarm_h==anywheresoftware.b4a.keywords.Common.False) { 
_alarm_h = anywheresoftware.b4a.keywords.Common.True;
_notification1.Initialize();
_notification1.SetInfoNew(processBA,BA.ObjectToCharSequence("ALARM KOTŁA !"),BA.ObjectToCharSequence(_alarmsinfo),(Object)(main.getObject()));
_notification1.setAutoCancel(anywheresoftware.b4a.keywords.Common.True);
_notification1.setIcon("not1");
_notification1.Notify((int) (1));
 };
 }else {
_alarm_h = anywheresoftware.b4a.keywords.Common.False;
 };
if (_devdata_alarms.contains("O")) { 
_alarmsinfo = _alarmsinfo+"Błąd czujnika powrotu!"+anywheresoftware.b4a.keywords.Common.CRLF;
if (_alarm_o==anywheresoftware.b4a.keywords.Common.False) { 
_alarm_o = anywheresoftware.b4a.keywords.Common.True;
_notification1.Initialize();
_notification1.SetInfoNew(processBA,BA.ObjectToCharSequence("ALARM KOTŁA !"),BA.ObjectToCharSequence(_alarmsinfo),(Object)(main.getObject()));
_notification1.setAutoCancel(anywheresoftware.b4a.keywords.Common.True);
_notification1.setIcon("not1");
_notification1.Notify((int) (1));
 };
 }else {
_alarm_o = anywheresoftware.b4a.keywords.Common.False;
 };
if (_devdata_alarms.contains("P")) { 
_alarmsinfo = _alarmsinfo+"Błąd czujnika pokojowego!"+anywheresoftware.b4a.keywords.Common.CRLF;
if (_alarm_p==anywheresoftware.b4a.keywords.Common.False) { 
_alarm_p = anywheresoftware.b4a.keywords.Common.True;
_notification1.Initialize();
_notification1.SetInfoNew(processBA,BA.ObjectToCharSequence("ALARM KOTŁA !"),BA.ObjectToCharSequence(_alarmsinfo),(Object)(main.getObject()));
_notification1.setAutoCancel(anywheresoftware.b4a.keywords.Common.True);
_notification1.setIcon("not1");
_notification1.Notify((int) (1));
 };
 }else {
_alarm_p = anywheresoftware.b4a.keywords.Common.False;
 };
if (_devdata_alarms.contains("R")) { 
_alarmsinfo = _alarmsinfo+"Blokada tłoka!"+anywheresoftware.b4a.keywords.Common.CRLF;
if (_alarm_r==anywheresoftware.b4a.keywords.Common.False) { 
_alarm_r = anywheresoftware.b4a.keywords.Common.True;
_notification1.Initialize();
_notification1.SetInfoNew(processBA,BA.ObjectToCharSequence("ALARM KOTŁA !"),BA.ObjectToCharSequence(_alarmsinfo),(Object)(main.getObject()));
_notification1.setAutoCancel(anywheresoftware.b4a.keywords.Common.True);
_notification1.setIcon("not1");
_notification1.Notify((int) (1));
 };
 }else {
_alarm_r = anywheresoftware.b4a.keywords.Common.False;
 };
if (_devdata_alarms.contains("S")) { 
_alarmsinfo = _alarmsinfo+"Blokada tłoka!"+anywheresoftware.b4a.keywords.Common.CRLF;
if (_alarm_s==anywheresoftware.b4a.keywords.Common.False) { 
_alarm_s = anywheresoftware.b4a.keywords.Common.True;
_notification1.Initialize();
_notification1.SetInfoNew(processBA,BA.ObjectToCharSequence("ALARM KOTŁA !"),BA.ObjectToCharSequence(_alarmsinfo),(Object)(main.getObject()));
_notification1.setAutoCancel(anywheresoftware.b4a.keywords.Common.True);
_notification1.setIcon("not1");
_notification1.Notify((int) (1));
 };
 }else {
_alarm_s = anywheresoftware.b4a.keywords.Common.False;
 };
if (_devdata_alarms.contains("T")) { 
_alarmsinfo = _alarmsinfo+"Błąd rozpalania!"+anywheresoftware.b4a.keywords.Common.CRLF;
if (_alarm_t==anywheresoftware.b4a.keywords.Common.False) { 
_alarm_t = anywheresoftware.b4a.keywords.Common.True;
_notification1.Initialize();
_notification1.SetInfoNew(processBA,BA.ObjectToCharSequence("ALARM KOTŁA !"),BA.ObjectToCharSequence(_alarmsinfo),(Object)(main.getObject()));
_notification1.setAutoCancel(anywheresoftware.b4a.keywords.Common.True);
_notification1.setIcon("not1");
_notification1.Notify((int) (1));
 };
 }else {
_alarm_t = anywheresoftware.b4a.keywords.Common.False;
 };
if (_devdata_alarms.contains("U")) { 
_alarmsinfo = _alarmsinfo+"Niski poziom paliwa!"+anywheresoftware.b4a.keywords.Common.CRLF;
if (_alarm_u==anywheresoftware.b4a.keywords.Common.False) { 
_alarm_u = anywheresoftware.b4a.keywords.Common.True;
_notification1.Initialize();
_notification1.SetInfoNew(processBA,BA.ObjectToCharSequence("ALARM KOTŁA !"),BA.ObjectToCharSequence(_alarmsinfo),(Object)(main.getObject()));
_notification1.setAutoCancel(anywheresoftware.b4a.keywords.Common.True);
_notification1.setIcon("not1");
_notification1.Notify((int) (1));
 };
 }else {
_alarm_u = anywheresoftware.b4a.keywords.Common.False;
 };
if (_devdata_alarms.contains("X")) { 
_alarmsinfo = _alarmsinfo+"Wysoka temperatura kotła!"+anywheresoftware.b4a.keywords.Common.CRLF;
if (_alarm_x==anywheresoftware.b4a.keywords.Common.False) { 
_alarm_x = anywheresoftware.b4a.keywords.Common.True;
_notification1.Initialize();
_notification1.SetInfoNew(processBA,BA.ObjectToCharSequence("ALARM KOTŁA !"),BA.ObjectToCharSequence(_alarmsinfo),(Object)(main.getObject()));
_notification1.setAutoCancel(anywheresoftware.b4a.keywords.Common.True);
_notification1.setIcon("not1");
_notification1.Notify((int) (1));
 };
 }else {
_alarm_x = anywheresoftware.b4a.keywords.Common.False;
 };
if (_devdata_alarms.contains("7")) { 
_alarmsinfo = _alarmsinfo+"Brak paliwa!"+anywheresoftware.b4a.keywords.Common.CRLF;
if (_alarm_7==anywheresoftware.b4a.keywords.Common.False) { 
_alarm_7 = anywheresoftware.b4a.keywords.Common.True;
_notification1.Initialize();
_notification1.SetInfoNew(processBA,BA.ObjectToCharSequence("ALARM KOTŁA !"),BA.ObjectToCharSequence(_alarmsinfo),(Object)(main.getObject()));
_notification1.setAutoCancel(anywheresoftware.b4a.keywords.Common.True);
_notification1.setIcon("not1");
_notification1.Notify((int) (1));
 };
 }else {
_alarm_7 = anywheresoftware.b4a.keywords.Common.False;
 };
// The remaining letters only update their flags; they add no text and raise no notification.
if (_devdata_alarms.contains("I")) { 
_alarm_i = anywheresoftware.b4a.keywords.Common.True;}
else {
_alarm_i = anywheresoftware.b4a.keywords.Common.False;};
if (_devdata_alarms.contains("J")) { 
_alarm_j = anywheresoftware.b4a.keywords.Common.True;}
else {
_alarm_j = anywheresoftware.b4a.keywords.Common.False;};
if (_devdata_alarms.contains("K")) { 
_alarm_k = anywheresoftware.b4a.keywords.Common.True;}
else {
_alarm_k = anywheresoftware.b4a.keywords.Common.False;};
if (_devdata_alarms.contains("L")) { 
_alarm_l = anywheresoftware.b4a.keywords.Common.True;}
else {
_alarm_l = anywheresoftware.b4a.keywords.Common.False;};
if (_devdata_alarms.contains("M")) { 
_alarm_m = anywheresoftware.b4a.keywords.Common.True;}
else {
_alarm_m = anywheresoftware.b4a.keywords.Common.False;};
if (_devdata_alarms.contains("N")) { 
_alarm_n = anywheresoftware.b4a.keywords.Common.True;}
else {
_alarm_n = anywheresoftware.b4a.keywords.Common.False;};
if (_devdata_alarms.contains("Y")) { 
_alarm_y = anywheresoftware.b4a.keywords.Common.True;}
else {
_alarm_y = anywheresoftware.b4a.keywords.Common.False;};
if (_devdata_alarms.contains("Z")) { 
_alarm_z = anywheresoftware.b4a.keywords.Common.True;}
else {
_alarm_z = anywheresoftware.b4a.keywords.Common.False;};
if (_devdata_alarms.contains("2")) { 
_alarm_2 = anywheresoftware.b4a.keywords.Common.True;}
else {
_alarm_2 = anywheresoftware.b4a.keywords.Common.False;};
if (_devdata_alarms.contains("1")) { 
_alarm_1 = anywheresoftware.b4a.keywords.Common.True;}
else {
_alarm_1 = anywheresoftware.b4a.keywords.Common.False;};
return "";
}
/**
 * Does not stop the timer; the bad mark stays until the next frame head clears it, and the timer
 * keeps firing until a frame tail disables it.
 */
public static String  _frametimer_tick() throws Exception{
_badframe = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Derives a whole number for chart column 7 from the status text. When "MOD" is present,
 * characters 3 to 5 are read, so a status of "MOD045" gives 45; "PRA" gives 95 and overrides the
 * MOD value; otherwise the result is 0.
 */
public static int  _modulacja(String _devstatus) throws Exception{
int _mod = 0;
String _lk = "";
_mod = (int) (0);
_lk = "";
if (_devstatus.contains("MOD")) { 
// Assumes the text is at least six characters long; a shorter status makes substring throw, which
// _parsedata2's per-element catch logs and turns into the end of that frame.
_lk = _devstatus.substring((int) (3),(int) (6));
// A non-numeric slice leaves the result at 0 rather than failing.
if (anywheresoftware.b4a.keywords.Common.IsNumber(_lk)) { 
_mod = (int) (Double.parseDouble(_lk));};
 };
if (_devstatus.contains("PRA")) { 
_mod = (int) (95);};
return _mod;
}
/**
 * Watchdog action: stopping the service closes stream and socket through service_destroy, and
 * starting it again runs _service_create, which reconnects. The timer then disables itself so it
 * fires once per arming.
 */
public static String  _mytimer_tick() throws Exception{
try {
anywheresoftware.b4a.keywords.Common.StopService(processBA,"");
anywheresoftware.b4a.keywords.Common.StartService(processBA,"ServerService");
_mytimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 } 
       catch (Exception e) {
			processBA.setLastException(e);
// Failures of the restart are only logged; the no-data counter is still reset below.
anywheresoftware.b4a.keywords.Common.LogImpl("21769479",anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),(int) (0));
 };
// Reset here so _service_start needs more than 10 further silent polls before arming the watchdog
// again.
_noreceivedata = (int) (0);
return "";
}
/**
 * Parses the assembled frame in _text1 as one JSON object whose "data" entry is a list of maps,
 * and copies each map's keys into the _devdata_* fields in order. Each element overwrites the
 * previous one, so after the loop the fields hold the last element's values.
 */
public static String  _parsedata2() throws Exception{
anywheresoftware.b4a.objects.collections.Map _root = null;
anywheresoftware.b4a.BA.IterableList group1 = null;
int index1;
anywheresoftware.b4a.objects.collections.Map _m = null;
int _time1 = 0;
int _i = 0;
// A frame that is not valid JSON, or lacks a usable data list, is logged and skipped without
// touching any device field.
try {
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_text1);
_root = new anywheresoftware.b4a.objects.collections.Map();
_root = _parser.NextObject();
group1 = (anywheresoftware.b4a.objects.collections.List) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List) _root.Get((Object)("data")));
_m = new anywheresoftware.b4a.objects.collections.Map();
 }
catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("22294002",anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),(int) (0));
return "";
 };
{
final int step10 = 1;
final int limit10 = (int) ((group1.getSize()-1));
index1 = (int) (0) ;
for (;index1 <= limit10 ;index1 = index1 + step10 ) {
// Each element gets its own try, but the catch below returns, so an error in one element also
// drops every element after it.
try {
_m = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map) group1.Get(index1));
_devdata_frametype = BA.ObjectToString(_m.Get((Object)("FrameType")));
_devdata_boilertempact = BA.ObjectToString(_m.Get((Object)("BoilerTempAct")));
// The return temperature comes from key CH1ReturnTempAct, not from a C0xx code.
_devdata_returntempact = BA.ObjectToString(_m.Get((Object)("CH1ReturnTempAct")));
_devdata_boilertempcmdactk003 = BA.ObjectToString(_m.Get((Object)("K003")));
_devdata_boilertempcmd = BA.ObjectToString(_m.Get((Object)("BoilerTempCmd")));
_devdata_token = BA.ObjectToString(_m.Get((Object)("Token")));
_devdata_timestamp = BA.ObjectToString(_m.Get((Object)("TimeStamp")));
_devdata_devstatus = BA.ObjectToString(_m.Get((Object)("DevStatus")));
_devdata_dhwtempact = BA.ObjectToString(_m.Get((Object)("DHWTempAct")));
_devdata_dhwtempcmd = BA.ObjectToString(_m.Get((Object)("DHWTempCmd")));
_devdata_dhwhisterese = BA.ObjectToString(_m.Get((Object)("DHWHist")));
_devdata_dhwmode = BA.ObjectToString(_m.Get((Object)("DHWMode")));
_devdata_dhwpriority = BA.ObjectToString(_m.Get((Object)("DHWPriority")));
_devdata_dhwoverh = BA.ObjectToString(_m.Get((Object)("DHWOverH")));
_devdata_uptime = BA.ObjectToString(_m.Get((Object)("UpTime")));
_devdata_alarms = BA.ObjectToString(_m.Get((Object)("Alarms")));
// Circuit 1 values use the C0xx keys; circuits 2 and 3 below use the same codes offset by 100 and
// 200.
_devdata_ch1mixtempact = BA.ObjectToString(_m.Get((Object)("C006")));
_devdata_ch1mixtempcmd = BA.ObjectToString(_m.Get((Object)("C007")));
_devdata_ch1roomtempact = BA.ObjectToString(_m.Get((Object)("C008")));
_devdata_ch1roomtempcmd = BA.ObjectToString(_m.Get((Object)("C009")));
_devdata_ch1mixvalueact = BA.ObjectToString(_m.Get((Object)("C001")));
_devdata_ch1mode = BA.ObjectToString(_m.Get((Object)("C012")));
_devdata_ch1roommode = BA.ObjectToString(_m.Get((Object)("C016")));
_devdata_ch1roomtempcom = BA.ObjectToString(_m.Get((Object)("C013")));
_devdata_ch1roomtempeco = BA.ObjectToString(_m.Get((Object)("C014")));
_devdata_ch1roomhist = BA.ObjectToString(_m.Get((Object)("C015")));
_devdata_ch1mixtempbase = BA.ObjectToString(_m.Get((Object)("C027")));
_devdata_ch1mixtempmin = BA.ObjectToString(_m.Get((Object)("C028")));
_devdata_ch1mixtempmax = BA.ObjectToString(_m.Get((Object)("C029")));
_devdata_ch1mixvaluemin = BA.ObjectToString(_m.Get((Object)("C022")));
_devdata_ch1mixvaluemax = BA.ObjectToString(_m.Get((Object)("C023")));
_devdata_ch1mixgain = BA.ObjectToString(_m.Get((Object)("C024")));
_devdata_ch1mixperiod = BA.ObjectToString(_m.Get((Object)("C025")));
_devdata_ch1mixactive = BA.ObjectToString(_m.Get((Object)("C020")));
_devdata_ch1returnprotact = BA.ObjectToString(_m.Get((Object)("C031")));
_devdata_ch1returntempcmd = BA.ObjectToString(_m.Get((Object)("C030")));
_devdata_tim_ch1r_days = BA.ObjectToString(_m.Get((Object)("C042")));
_devdata_tim_ch1r_hours = BA.ObjectToString(_m.Get((Object)("C043")));
_devdata_ch1tempobnizenia = BA.ObjectToString(_m.Get((Object)("C046")));
_devdata_ch2mixtempact = BA.ObjectToString(_m.Get((Object)("C106")));
_devdata_ch2mixtempcmd = BA.ObjectToString(_m.Get((Object)("C107")));
_devdata_ch2roomtempact = BA.ObjectToString(_m.Get((Object)("C108")));
_devdata_ch2roomtempcmd = BA.ObjectToString(_m.Get((Object)("C109")));
_devdata_ch2mixvalueact = BA.ObjectToString(_m.Get((Object)("C101")));
_devdata_ch2mode = BA.ObjectToString(_m.Get((Object)("C112")));
_devdata_ch2roommode = BA.ObjectToString(_m.Get((Object)("C116")));
_devdata_ch2roomtempcom = BA.ObjectToString(_m.Get((Object)("C113")));
_devdata_ch2roomtempeco = BA.ObjectToString(_m.Get((Object)("C114")));
_devdata_ch2roomhist = BA.ObjectToString(_m.Get((Object)("C115")));
_devdata_ch2mixtempbase = BA.ObjectToString(_m.Get((Object)("C127")));
_devdata_ch2mixtempmin = BA.ObjectToString(_m.Get((Object)("C128")));
_devdata_ch2mixtempmax = BA.ObjectToString(_m.Get((Object)("C129")));
_devdata_ch2mixvaluemin = BA.ObjectToString(_m.Get((Object)("C122")));
_devdata_ch2mixvaluemax = BA.ObjectToString(_m.Get((Object)("C123")));
_devdata_ch2mixgain = BA.ObjectToString(_m.Get((Object)("C124")));
_devdata_ch2mixperiod = BA.ObjectToString(_m.Get((Object)("C125")));
_devdata_ch2mixactive = BA.ObjectToString(_m.Get((Object)("C120")));
_devdata_tim_ch2r_days = BA.ObjectToString(_m.Get((Object)("C142")));
_devdata_tim_ch2r_hours = BA.ObjectToString(_m.Get((Object)("C143")));
_devdata_ch2tempobnizenia = BA.ObjectToString(_m.Get((Object)("C146")));
_devdata_ch3mixtempact = BA.ObjectToString(_m.Get((Object)("C206")));
_devdata_ch3mixtempcmd = BA.ObjectToString(_m.Get((Object)("C207")));
_devdata_ch3roomtempact = BA.ObjectToString(_m.Get((Object)("C208")));
_devdata_ch3roomtempcmd = BA.ObjectToString(_m.Get((Object)("C209")));
_devdata_ch3mixvalueact = BA.ObjectToString(_m.Get((Object)("C201")));
_devdata_ch3mode = BA.ObjectToString(_m.Get((Object)("C212")));
_devdata_ch3roommode = BA.ObjectToString(_m.Get((Object)("C216")));
_devdata_ch3roomtempcom = BA.ObjectToString(_m.Get((Object)("C213")));
_devdata_ch3roomtempeco = BA.ObjectToString(_m.Get((Object)("C214")));
_devdata_ch3roomhist = BA.ObjectToString(_m.Get((Object)("C215")));
_devdata_ch3mixtempbase = BA.ObjectToString(_m.Get((Object)("C227")));
_devdata_ch3mixtempmin = BA.ObjectToString(_m.Get((Object)("C228")));
_devdata_ch3mixtempmax = BA.ObjectToString(_m.Get((Object)("C229")));
_devdata_ch3mixvaluemin = BA.ObjectToString(_m.Get((Object)("C222")));
_devdata_ch3mixvaluemax = BA.ObjectToString(_m.Get((Object)("C223")));
_devdata_ch3mixgain = BA.ObjectToString(_m.Get((Object)("C224")));
_devdata_ch3mixperiod = BA.ObjectToString(_m.Get((Object)("C225")));
_devdata_ch3mixactive = BA.ObjectToString(_m.Get((Object)("C220")));
_devdata_tim_ch3r_days = BA.ObjectToString(_m.Get((Object)("C242")));
_devdata_tim_ch3r_hours = BA.ObjectToString(_m.Get((Object)("C243")));
_devdata_ch3tempobnizenia = BA.ObjectToString(_m.Get((Object)("C246")));
_devdata_exhausttempact = BA.ObjectToString(_m.Get((Object)("ExhaustTempAct")));
_devdata_weathertempact = BA.ObjectToString(_m.Get((Object)("WeaTempAct")));
_devdata_burnertempact = BA.ObjectToString(_m.Get((Object)("BuTempAct")));
_devdata_burner24hfuel = BA.ObjectToString(_m.Get((Object)("Bu24hFuel")));
_devdata_burnertotalfuel = BA.ObjectToString(_m.Get((Object)("BuTotalFuel")));
_devdata_burneractualfuel = BA.ObjectToString(_m.Get((Object)("BuActualFuel")));
_devdata_tim_dhw_days = BA.ObjectToString(_m.Get((Object)("DHWDays")));
_devdata_tim_dhw_hours = BA.ObjectToString(_m.Get((Object)("DHWHours")));
_devdata_tim_dhwc_days = BA.ObjectToString(_m.Get((Object)("DHWCDays")));
_devdata_tim_dhwc_hours = BA.ObjectToString(_m.Get((Object)("DHWCHours")));
_devdata_dhwcalwayson = BA.ObjectToString(_m.Get((Object)("DHWCAlwaysON")));
_devdata_dhwcwork = BA.ObjectToString(_m.Get((Object)("DHWCWork")));
_devdata_dhwcmode = BA.ObjectToString(_m.Get((Object)("DHWCMode")));
_devdata_dhwctempon = BA.ObjectToString(_m.Get((Object)("DHWCTempON")));
_devdata_buairmax = BA.ObjectToString(_m.Get((Object)("BuAirMax")));
_devdata_buairmin = BA.ObjectToString(_m.Get((Object)("BuAirMin")));
_devdata_buaditair = BA.ObjectToString(_m.Get((Object)("BuAditAir")));
_devdata_bufuelcaloric = BA.ObjectToString(_m.Get((Object)("BuFuelCaloric")));
_devdata_bufuelcorr = BA.ObjectToString(_m.Get((Object)("BuFuelCorr")));
_devdata_buintairpwr = BA.ObjectToString(_m.Get((Object)("BuIntAirPwr")));
_devdata_buintbreaktime = BA.ObjectToString(_m.Get((Object)("BuIntBreakTime")));
_devdata_buintfeedtime = BA.ObjectToString(_m.Get((Object)("BuIntFeedTime")));
_devdata_buinthist = BA.ObjectToString(_m.Get((Object)("BuIntHist")));
_devdata_bumode = BA.ObjectToString(_m.Get((Object)("BuMode")));
_devdata_bumodulmax = BA.ObjectToString(_m.Get((Object)("BuModulMax")));
_devdata_bumodulmin = BA.ObjectToString(_m.Get((Object)("BuModulMin")));
_devdata_busbyairpwr = BA.ObjectToString(_m.Get((Object)("BuSbyAirPwr")));
_devdata_busbyairtime = BA.ObjectToString(_m.Get((Object)("BuSbyAirTime")));
_devdata_busbyfeedtime = BA.ObjectToString(_m.Get((Object)("BuSbyFeedTime")));
_devdata_busbyperiod = BA.ObjectToString(_m.Get((Object)("BuSbyPeriod")));
_devdata_butimeabovemax = BA.ObjectToString(_m.Get((Object)("BuTimeAboveMax")));
_devdata_buoptnofiretime = BA.ObjectToString(_m.Get((Object)("BuOptNoFireTime")));
_devdata_buoptfdreff = BA.ObjectToString(_m.Get((Object)("BuOptFdrEff")));
_devdata_buoptfdrftime = BA.ObjectToString(_m.Get((Object)("BuOptFdrFTime")));
_devdata_buoptclrperiod = BA.ObjectToString(_m.Get((Object)("BuOptClrPeriod")));
_devdata_buoptclrtime = BA.ObjectToString(_m.Get((Object)("BuOptClrTime")));
_devdata_buoptpwr = BA.ObjectToString(_m.Get((Object)("BuOptPwr")));
_devdata_exhausttempmax = BA.ObjectToString(_m.Get((Object)("ExhaustTempMax")));
// Weather corrections and stop temperatures follow the same C0xx, C1xx, C2xx pattern, with the
// object correction at C019.
_devdata_weacorr1 = BA.ObjectToString(_m.Get((Object)("C018")));
_devdata_weacorr2 = BA.ObjectToString(_m.Get((Object)("C118")));
_devdata_weacorr3 = BA.ObjectToString(_m.Get((Object)("C218")));
_devdata_weatempstopch1 = BA.ObjectToString(_m.Get((Object)("C040")));
_devdata_weatempstopch2 = BA.ObjectToString(_m.Get((Object)("C140")));
_devdata_weatempstopch3 = BA.ObjectToString(_m.Get((Object)("C240")));
_devdata_weaobjcorr = BA.ObjectToString(_m.Get((Object)("C019")));
_devdata_numberofhosts = BA.ObjectToString(_m.Get((Object)("NumberOfHosts")));
_devdata_devtype = BA.ObjectToString(_m.Get((Object)("DevType")));
_devdata_buphotoact = BA.ObjectToString(_m.Get((Object)("BuPhotoAct")));
_devdata_buenable = BA.ObjectToString(_m.Get((Object)("BuEnable")));
// B0xx keys feed the hopper, remaining fuel, standby exit time and modulation dynamics fields.
_devdata_zasyppojemnosczasobnika = BA.ObjectToString(_m.Get((Object)("B060")));
_devdata_zasyppozostalepaliwo = BA.ObjectToString(_m.Get((Object)("B062")));
_devdata_busbyexittime = BA.ObjectToString(_m.Get((Object)("B059")));
_devdata_bumoduldynamika = BA.ObjectToString(_m.Get((Object)("B026")));
_devdata_dhwcbrake = "";
_devdata_dhwcbrake = BA.ObjectToString(_m.Get((Object)("DHWCBrake")));
_devdata_k004 = BA.ObjectToString(_m.Get((Object)("K004")));
_devdata_k005 = BA.ObjectToString(_m.Get((Object)("K005")));
_devdata_k006 = BA.ObjectToString(_m.Get((Object)("K006")));
_devdata_k007 = BA.ObjectToString(_m.Get((Object)("K007")));
// D200 to D204 feed the bufor fields.
_devdata_buforaktywny = BA.ObjectToString(_m.Get((Object)("D200")));
_devdata_buforhistereza = BA.ObjectToString(_m.Get((Object)("D204")));
_devdata_bufortempcmd = BA.ObjectToString(_m.Get((Object)("D203")));
_devdata_bufortempactg = BA.ObjectToString(_m.Get((Object)("D201")));
_devdata_bufortempactd = BA.ObjectToString(_m.Get((Object)("D202")));
_devdata_tlenaktualny = BA.ObjectToString(_m.Get((Object)("AN01")));
_alldatapresent = anywheresoftware.b4a.keywords.Common.True;
// A ChartData element fills every minute row from _chartlastid up to the sample's minute with the
// current values, so gaps between samples become flat steps. For example with _chartlastid 600 and
// a sample at minute 605, rows 600 to 605 get the same values and _chartlastid becomes 605.
if (_devdata_frametype.contains("ChartData")) { 
// _timetominute turns the TimeStamp into an index from 0 to 1439, which always fits in the 1441
// chart rows.
_time1 = _timetominute(_devdata_timestamp);
anywheresoftware.b4a.keywords.Common.LogImpl("22293953",BA.NumberToString(_time1),(int) (0));
_chartidglobal = _time1;
// fills every minute since the last received sample with the current values
{
final int step185 = 1;
final int limit185 = _time1;
_i = _chartlastid ;
// If the new minute is below _chartlastid the loop does not run, and _chartlastid still moves back
// to the new minute below.
for (;_i <= limit185 ;_i = _i + step185 ) {
if (_paramswykresykociol) { 
// Device values are hundredths, so text "2150" is stored as 21.5; empty or non-numeric text throws
// here, and the catch ends parsing of the frame.
_chartarr[_i][(int) (0)] = (float) (Double.parseDouble(_devdata_boilertempact)/(double)100);};
if (_paramswykresycwu) { 
_chartarr[_i][(int) (1)] = (float) (Double.parseDouble(_devdata_dhwtempact)/(double)100);};
if (_paramswykresyspaliny) { 
_chartarr[_i][(int) (2)] = (float) ((Double.parseDouble(_devdata_exhausttempact)/(double)_paramwykresyskalaspaliny)/(double)100);};
if (_paramswykresypokoj) { 
_chartarr[_i][(int) (3)] = (float) (Double.parseDouble(_devdata_ch1roomtempact)/(double)100);};
if (_paramswykresypogodowy) { 
_chartarr[_i][(int) (4)] = (float) (Double.parseDouble(_devdata_weathertempact)/(double)100);};
if (_paramswykresymieszacz) { 
_chartarr[_i][(int) (5)] = (float) (Double.parseDouble(_devdata_ch1mixtempact)/(double)100);};
if (_paramswykresypowrot) { 
_chartarr[_i][(int) (6)] = (float) (Double.parseDouble(_devdata_returntempact)/(double)100);};
if (_paramswykresymodulacja) { 
// Modulation is stored unscaled from the status text.
_chartarr[_i][(int) (7)] = _modulacja(_devdata_devstatus);};
 }
};
_chartlastid = _time1;
 };
// End of chart data: the chart wait ends and the chart counts as received.
if (_devdata_frametype.contains("ChartEnd")) { 
anywheresoftware.b4a.keywords.Common.LogImpl("22293978","Koniec danych wykresu!",(int) (0));
_chartwaitingfor = anywheresoftware.b4a.keywords.Common.False;
_receivedchart = anywheresoftware.b4a.keywords.Common.True;
 };
// No chart data is available: the wait ends without a chart and _chartnodata is set.
if (_devdata_frametype.contains("ChartNoData")) { 
_chartwaitingfor = anywheresoftware.b4a.keywords.Common.False;
_receivedchart = anywheresoftware.b4a.keywords.Common.False;
_chartnodata = anywheresoftware.b4a.keywords.Common.True;
 };
// Normal data frames refresh the alarm state and mark data as received.
if (_devdata_frametype.contains("SkzpData")) { 
_encodealarms();
_receiveddata = anywheresoftware.b4a.keywords.Common.True;
 };
 } 
       catch (Exception e) {
			// Returns instead of continuing, so later elements of this frame are not read.
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("22294002",anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),(int) (0));
return "";
 };
 }
};
return "";
}
/**
 * Sets the starting value of every static field in this file, including the default device
 * identity, server address and chart settings.
 */
public static String  _process_globals() throws Exception{
_nr_obwodu = (int) (0);
_nr_obwodu = (int) (1);
// Six rows of 51 entries, each filled with empty strings.
_paramsarray = new String[6][];
{
int d0 = _paramsarray.length;
int d1 = 51;
for (int i0 = 0;i0 < d0;i0++) {
_paramsarray[i0] = new String[d1];
java.util.Arrays.fill(_paramsarray[i0],"");
}
}
;
_serwer1 = "";
_port1 = "";
_serwer2 = "";
_port2 = "";
_serwer3 = "";
_port3 = "";
_counter = (int) (0);
_mytimer = new anywheresoftware.b4a.objects.Timer();
_frametimer = new anywheresoftware.b4a.objects.Timer();
_alldatapresent = anywheresoftware.b4a.keywords.Common.False;
_alldatapresent = anywheresoftware.b4a.keywords.Common.False;
_badframe = anywheresoftware.b4a.keywords.Common.False;
_badframe = anywheresoftware.b4a.keywords.Common.False;
_noreceivedata = (int) (0);
_noreceivedatalong = (int) (0);
_period = (int) (0);
_period = (int) (3);
_phone = new anywheresoftware.b4a.phone.Phone();
_b = new anywheresoftware.b4a.audio.Beeper();
_chartwaitingfor = anywheresoftware.b4a.keywords.Common.False;
_chartwaitingfor = anywheresoftware.b4a.keywords.Common.False;
_chartidglobal = (int) (0);
_chartdate = "";
_chartlastid = (int) (0);
_chartnodata = anywheresoftware.b4a.keywords.Common.False;
_chartnodata = anywheresoftware.b4a.keywords.Common.False;
// 24*60+1 = 1441 rows, enough for every minute index from _timetominute, whose largest value is
// 23*60+59 = 1439.
_chartarr = new float[(int) (24*60+1)][];
{
int d0 = _chartarr.length;
int d1 = (int) (9);
for (int i0 = 0;i0 < d0;i0++) {
_chartarr[i0] = new float[d1];
}
}
;
_receivedchart = anywheresoftware.b4a.keywords.Common.False;
_receivedchart = anywheresoftware.b4a.keywords.Common.False;
_appwaspaused = anywheresoftware.b4a.keywords.Common.False;
_appwaspaused = anywheresoftware.b4a.keywords.Common.False;
_pausecntr = (int) (0);
_notification1 = new anywheresoftware.b4a.objects.NotificationWrapper();
_text = "";
_text1 = "";
_cltsock = new anywheresoftware.b4a.objects.SocketWrapper();
_astreams = new anywheresoftware.b4a.randomaccessfile.AsyncStreams();
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_maindevid = "";
// Default identity used until another screen stores a different device.
_maindevid = "DEMOSKZP02";
_maindevpin = "";
_maindevpin = "1234";
_maindevid1 = "";
_maindevid1 = "WPISZ ID  ";
_maindevpin1 = "";
_maindevpin1 = "1234";
_maindevid2 = "";
_maindevid2 = "WPISZ ID  ";
_maindevpin2 = "";
_maindevpin2 = "1234";
_maindevid3 = "";
_maindevid3 = "WPISZ ID  ";
_maindevpin3 = "";
_maindevpin3 = "1234";
_maindevopis1 = "";
_maindevopis1 = "Demo";
_maindevopis2 = "";
_maindevopis2 = "Kotłownia 2";
_maindevopis3 = "";
_maindevopis3 = "Kotłownia 3";
_mainaktkonf = (int) (0);
_maindevserverip = "";
// Default server endpoint used by _service_create unless replaced before the service is created.
_maindevserverip = "203.0.113.10";
_maindevserverport = (int) (0);
_maindevserverport = (int) (88);
_paramwykresyskalaspaliny = (int) (0);
// Default exhaust divisor for chart column 2.
_paramwykresyskalaspaliny = (int) (2);
_paramswykresykociol = anywheresoftware.b4a.keywords.Common.False;
// All chart columns start enabled.
_paramswykresykociol = anywheresoftware.b4a.keywords.Common.True;
_paramswykresypowrot = anywheresoftware.b4a.keywords.Common.False;
_paramswykresypowrot = anywheresoftware.b4a.keywords.Common.True;
_paramswykresycwu = anywheresoftware.b4a.keywords.Common.False;
_paramswykresycwu = anywheresoftware.b4a.keywords.Common.True;
_paramswykresyspaliny = anywheresoftware.b4a.keywords.Common.False;
_paramswykresyspaliny = anywheresoftware.b4a.keywords.Common.True;
_paramswykresypokoj = anywheresoftware.b4a.keywords.Common.False;
_paramswykresypokoj = anywheresoftware.b4a.keywords.Common.True;
_paramswykresypogodowy = anywheresoftware.b4a.keywords.Common.False;
_paramswykresypogodowy = anywheresoftware.b4a.keywords.Common.True;
_paramswykresymieszacz = anywheresoftware.b4a.keywords.Common.False;
_paramswykresymieszacz = anywheresoftware.b4a.keywords.Common.True;
_paramswykresymodulacja = anywheresoftware.b4a.keywords.Common.False;
_paramswykresymodulacja = anywheresoftware.b4a.keywords.Common.True;
_rqstdatachart = anywheresoftware.b4a.keywords.Common.False;
_rqstdatachart = anywheresoftware.b4a.keywords.Common.False;
_rqstdatachartdate = "";
_receiveddata = anywheresoftware.b4a.keywords.Common.False;
_receiveddata = anywheresoftware.b4a.keywords.Common.False;
_senddata_boiler = anywheresoftware.b4a.keywords.Common.False;
_senddata_boiler = anywheresoftware.b4a.keywords.Common.False;
_senddata_ch2 = anywheresoftware.b4a.keywords.Common.False;
_senddata_ch2 = anywheresoftware.b4a.keywords.Common.False;
_senddata_ch1_mode = anywheresoftware.b4a.keywords.Common.False;
_senddata_ch1_mode = anywheresoftware.b4a.keywords.Common.False;
_senddata_ch2_mode = anywheresoftware.b4a.keywords.Common.False;
_senddata_ch2_mode = anywheresoftware.b4a.keywords.Common.False;
_senddata_ch3_mode = anywheresoftware.b4a.keywords.Common.False;
_senddata_ch3_mode = anywheresoftware.b4a.keywords.Common.False;
_senddata_ch1_room = anywheresoftware.b4a.keywords.Common.False;
_senddata_ch1_room = anywheresoftware.b4a.keywords.Common.False;
_senddata_ch2_room = anywheresoftware.b4a.keywords.Common.False;
_senddata_ch2_room = anywheresoftware.b4a.keywords.Common.False;
_senddata_ch3_room = anywheresoftware.b4a.keywords.Common.False;
_senddata_ch3_room = anywheresoftware.b4a.keywords.Common.False;
_senddata_ch1_mixer = anywheresoftware.b4a.keywords.Common.False;
_senddata_ch1_mixer = anywheresoftware.b4a.keywords.Common.False;
_senddata_ch2_mixer = anywheresoftware.b4a.keywords.Common.False;
_senddata_ch2_mixer = anywheresoftware.b4a.keywords.Common.False;
_senddata_ch3_mixer = anywheresoftware.b4a.keywords.Common.False;
_senddata_ch3_mixer = anywheresoftware.b4a.keywords.Common.False;
_senddata_ch1_mixer2 = anywheresoftware.b4a.keywords.Common.False;
_senddata_ch1_mixer2 = anywheresoftware.b4a.keywords.Common.False;
_senddata_ch2_mixer2 = anywheresoftware.b4a.keywords.Common.False;
_senddata_ch2_mixer2 = anywheresoftware.b4a.keywords.Common.False;
_senddata_ch3_mixer2 = anywheresoftware.b4a.keywords.Common.False;
_senddata_ch3_mixer2 = anywheresoftware.b4a.keywords.Common.False;
_senddata_dhw_programs = anywheresoftware.b4a.keywords.Common.False;
_senddata_dhw_programs = anywheresoftware.b4a.keywords.Common.False;
_senddata_dhwc_programs = anywheresoftware.b4a.keywords.Common.False;
_senddata_dhwc_programs = anywheresoftware.b4a.keywords.Common.False;
_senddata_ch1r_programs = anywheresoftware.b4a.keywords.Common.False;
_senddata_ch1r_programs = anywheresoftware.b4a.keywords.Common.False;
_senddata_ch2r_programs = anywheresoftware.b4a.keywords.Common.False;
_senddata_ch2r_programs = anywheresoftware.b4a.keywords.Common.False;
_senddata_ch3r_programs = anywheresoftware.b4a.keywords.Common.False;
_senddata_ch3r_programs = anywheresoftware.b4a.keywords.Common.False;
_senddata_koc_programs = anywheresoftware.b4a.keywords.Common.False;
_senddata_koc_programs = anywheresoftware.b4a.keywords.Common.False;
_senddata_bu_mode = anywheresoftware.b4a.keywords.Common.False;
_senddata_bu_mode = anywheresoftware.b4a.keywords.Common.False;
_senddata_bu_modulation = anywheresoftware.b4a.keywords.Common.False;
_senddata_bu_modulation = anywheresoftware.b4a.keywords.Common.False;
_senddata_bu_air = anywheresoftware.b4a.keywords.Common.False;
_senddata_bu_air = anywheresoftware.b4a.keywords.Common.False;
_senddata_bu_fuel = anywheresoftware.b4a.keywords.Common.False;
_senddata_bu_fuel = anywheresoftware.b4a.keywords.Common.False;
_senddata_bu_mode = anywheresoftware.b4a.keywords.Common.False;
_senddata_bu_mode = anywheresoftware.b4a.keywords.Common.False;
_senddata_bu_int = anywheresoftware.b4a.keywords.Common.False;
_senddata_bu_int = anywheresoftware.b4a.keywords.Common.False;
_senddata_bu_sby = anywheresoftware.b4a.keywords.Common.False;
_senddata_bu_sby = anywheresoftware.b4a.keywords.Common.False;
_senddata_bu_opt = anywheresoftware.b4a.keywords.Common.False;
_senddata_bu_opt = anywheresoftware.b4a.keywords.Common.False;
_senddata_weather = anywheresoftware.b4a.keywords.Common.False;
_senddata_weather = anywheresoftware.b4a.keywords.Common.False;
_senddata_returnprotect = anywheresoftware.b4a.keywords.Common.False;
_senddata_returnprotect = anywheresoftware.b4a.keywords.Common.False;
_datatosend_command = "";
_datatosend_boilersettemp = (int) (0);
_senddata_dhw = anywheresoftware.b4a.keywords.Common.False;
_senddata_dhw = anywheresoftware.b4a.keywords.Common.False;
_senddata_dhwc = anywheresoftware.b4a.keywords.Common.False;
_senddata_dhwc = anywheresoftware.b4a.keywords.Common.False;
_senddata_dhwc_impuls = anywheresoftware.b4a.keywords.Common.False;
_senddata_dhwc_impuls = anywheresoftware.b4a.keywords.Common.False;
_datatosend_k004 = "";
_datatosend_k005 = "";
_datatosend_k006 = "";
_datatosend_k007 = "";
_datatosend_dhwsettemp = (int) (0);
_datatosend_dhwhisterese = (int) (0);
_datatosend_dhwmode = "";
_datatosend_dhwoverh = "";
_datatosend_dhwpriority = "";
_datatosend_ch3mode = "";
_datatosend_ch2mode = "";
_datatosend_ch1mode = "";
_datatosend_ch1roommode = "";
_datatosend_ch2roommode = "";
_datatosend_ch3roommode = "";
_datatosend_ch1roomtempeco = "";
_datatosend_ch2roomtempeco = "";
_datatosend_ch3roomtempeco = "";
_datatosend_ch1roomtempcom = "";
_datatosend_ch2roomtempcom = "";
_datatosend_ch3roomtempcom = "";
_datatosend_ch1roomhist = "";
_datatosend_ch2roomhist = "";
_datatosend_ch3roomhist = "";
_datatosend_ch1mixtempbase = "";
_datatosend_ch2mixtempbase = "";
_datatosend_ch3mixtempbase = "";
_datatosend_ch1mixtempmin = "";
_datatosend_ch2mixtempmin = "";
_datatosend_ch3mixtempmin = "";
_datatosend_ch1mixtempmax = "";
_datatosend_ch2mixtempmax = "";
_datatosend_ch3mixtempmax = "";
_datatosend_ch1mixtempobnizenia = "";
_datatosend_ch2mixtempobnizenia = "";
_datatosend_ch3mixtempobnizenia = "";
_datatosend_ch1mixvaluemin = "";
_datatosend_ch2mixvaluemin = "";
_datatosend_ch3mixvaluemin = "";
_datatosend_ch1mixvaluemax = "";
_datatosend_ch2mixvaluemax = "";
_datatosend_ch3mixvaluemax = "";
_datatosend_ch1mixperiod = "";
_datatosend_ch2mixperiod = "";
_datatosend_ch3mixperiod = "";
_datatosend_ch1mixgain = "";
_datatosend_ch2mixgain = "";
_datatosend_ch3mixgain = "";
_datatosend_ch1mixactive = "";
_datatosend_ch2mixactive = "";
_datatosend_ch3mixactive = "";
_datatosend_dhw_programsh = "";
_datatosend_dhw_programsd = "";
_datatosend_dhwc_programsh = "";
_datatosend_dhwc_programsd = "";
_datatosend_ch1r_programsh = "";
_datatosend_ch1r_programsd = "";
_datatosend_ch2r_programsh = "";
_datatosend_ch2r_programsd = "";
_datatosend_ch3r_programsh = "";
_datatosend_ch3r_programsd = "";
_datatosend_dhwctempon = "";
_datatosend_dhwcalwayson = "";
_datatosend_dhwcmode = "";
_datatosend_dhwcwork = "";
_datatosend_dhwcbrake = "";
_datatosend_bumodulmin = "";
_datatosend_bumodulmax = "";
_datatosend_butimeabovemax = "";
_datatosend_bumoduldynamika = "";
_datatosend_buairmin = "";
_datatosend_buairmax = "";
_datatosend_buaditair = "";
_datatosend_bufuelcorr = "";
_datatosend_bufuelcaloric = "";
_datatosend_bumode = "";
_datatosend_buintfeedtime = "";
_datatosend_buintbreaktime = "";
_datatosend_buintairpwr = "";
_datatosend_buinthist = "";
_datatosend_busbyperiod = "";
_datatosend_busbyairtime = "";
_datatosend_busbyairpwr = "";
_datatosend_busbyfeedtime = "";
_datatosend_busbyexittime = "";
_datatosend_buoptnofiretime = "";
_datatosend_buoptfdreff = "";
_datatosend_buoptfdrftime = "";
_datatosend_buoptclrperiod = "";
_datatosend_buoptclrtime = "";
_datatosend_buoptpwr = "";
_datatosend_exhausttempmax = "";
_datatosend_weatempstopch1 = "";
_datatosend_weatempstopch2 = "";
_datatosend_weatempstopch3 = "";
_datatosend_weaobjcorr1 = "";
_datatosend_weacorr1 = "";
_datatosend_weacorr2 = "";
_datatosend_weacorr3 = "";
_datatosend_ch1returntempcmd = "";
_datatosend_ch1returnprotact = "";
_alarm_a = anywheresoftware.b4a.keywords.Common.False;
_alarm_b = anywheresoftware.b4a.keywords.Common.False;
_alarm_c = anywheresoftware.b4a.keywords.Common.False;
_alarm_d = anywheresoftware.b4a.keywords.Common.False;
_alarm_e = anywheresoftware.b4a.keywords.Common.False;
_alarm_f = anywheresoftware.b4a.keywords.Common.False;
_alarm_g = anywheresoftware.b4a.keywords.Common.False;
_alarm_h = anywheresoftware.b4a.keywords.Common.False;
_alarm_i = anywheresoftware.b4a.keywords.Common.False;
_alarm_j = anywheresoftware.b4a.keywords.Common.False;
_alarm_k = anywheresoftware.b4a.keywords.Common.False;
_alarm_l = anywheresoftware.b4a.keywords.Common.False;
_alarm_m = anywheresoftware.b4a.keywords.Common.False;
_alarm_n = anywheresoftware.b4a.keywords.Common.False;
_alarm_o = anywheresoftware.b4a.keywords.Common.False;
_alarm_p = anywheresoftware.b4a.keywords.Common.False;
_alarm_r = anywheresoftware.b4a.keywords.Common.False;
_alarm_s = anywheresoftware.b4a.keywords.Common.False;
_alarm_t = anywheresoftware.b4a.keywords.Common.False;
_alarm_u = anywheresoftware.b4a.keywords.Common.False;
_alarm_x = anywheresoftware.b4a.keywords.Common.False;
_alarm_y = anywheresoftware.b4a.keywords.Common.False;
_alarm_z = anywheresoftware.b4a.keywords.Common.False;
_alarm_1 = anywheresoftware.b4a.keywords.Common.False;
_alarm_2 = anywheresoftware.b4a.keywords.Common.False;
_alarm_7 = anywheresoftware.b4a.keywords.Common.False;
_devdata_k004 = "";
_devdata_k005 = "";
_devdata_k006 = "";
_devdata_k007 = "";
_devdata_bufortempactg = "";
_devdata_bufortempactd = "";
_devdata_buforhistereza = "";
_devdata_bufortempcmd = "";
_devdata_buforaktywny = "";
_devdata_boilertempcmd = "";
_devdata_boilertempact = "";
_devdata_boilertempcmdactk003 = "";
_devdata_token = "";
_devdata_uptime = "";
_devdata_timestamp = "";
_devdata_devstatus = "";
_devdata_dhwtempact = "";
_devdata_exhausttempact = "";
_devdata_exhausttempmax = "";
_devdata_dhwtempcmd = "";
_devdata_dhwhisterese = "";
_devdata_dhwmode = "";
_devdata_dhwpriority = "";
_devdata_dhwoverh = "";
_devdata_alarms = "";
_devdata_ch1mixtempact = "";
_devdata_ch1mixtempcmd = "";
_devdata_ch1mixtempbase = "";
_devdata_ch1mixtempmin = "";
_devdata_ch1mixtempmax = "";
_devdata_ch1tempobnizenia = "";
_devdata_ch1mixvalueact = "";
_devdata_ch1mixvalueact = "";
_devdata_ch1mixvaluemin = "";
_devdata_ch1mixvaluemax = "";
_devdata_ch1mixgain = "";
_devdata_ch1mixactive = "";
_devdata_ch1mixperiod = "";
_devdata_ch2mixtempact = "";
_devdata_ch2mixtempcmd = "";
_devdata_ch2mixtempbase = "";
_devdata_ch2mixtempmin = "";
_devdata_ch2mixtempmax = "";
_devdata_ch2tempobnizenia = "";
_devdata_ch2mixvalueact = "";
_devdata_ch2mixvalueact = "";
_devdata_ch2mixvaluemin = "";
_devdata_ch2mixvaluemax = "";
_devdata_ch2mixgain = "";
_devdata_ch2mixactive = "";
_devdata_ch2mixperiod = "";
_devdata_ch3mixtempact = "";
_devdata_ch3mixtempcmd = "";
_devdata_ch3mixtempbase = "";
_devdata_ch3mixtempmin = "";
_devdata_ch3mixtempmax = "";
_devdata_ch3tempobnizenia = "";
_devdata_ch3mixvalueact = "";
_devdata_ch3mixvalueact = "";
_devdata_ch3mixvaluemin = "";
_devdata_ch3mixvaluemax = "";
_devdata_ch3mixgain = "";
_devdata_ch3mixactive = "";
_devdata_ch3mixperiod = "";
_devdata_ch1returntempcmd = "";
_devdata_ch1returnprotact = "";
_devdata_ch1roomtempact = "";
_devdata_ch2roomtempact = "";
_devdata_ch3roomtempact = "";
_devdata_ch1roomtempcmd = "";
_devdata_ch2roomtempcmd = "";
_devdata_ch3roomtempcmd = "";
_devdata_weathertempact = "";
_devdata_weatempstopch1 = "";
_devdata_weatempstopch2 = "";
_devdata_weatempstopch3 = "";
_devdata_weaobjcorr = "";
_devdata_weacorr1 = "";
_devdata_weacorr2 = "";
_devdata_weacorr3 = "";
_devdata_ch1mode = "";
_devdata_ch1roommode = "";
_devdata_ch1roomtempeco = "";
_devdata_ch1roomtempcom = "";
_devdata_returntempact = "";
_devdata_ch1roomhist = "";
_devdata_ch2mode = "";
_devdata_ch2roommode = "";
_devdata_ch2roomtempeco = "";
_devdata_ch2roomtempcom = "";
_devdata_ch2roomhist = "";
_devdata_ch3mode = "";
_devdata_ch3roommode = "";
_devdata_ch3roomtempeco = "";
_devdata_ch3roomtempcom = "";
_devdata_ch3roomhist = "";
_devdata_burnertempact = "";
_devdata_burnertotalfuel = "";
_devdata_burner24hfuel = "";
_devdata_burneractualfuel = "";
_devdata_bumodulmin = "";
_devdata_bumodulmax = "";
_devdata_bumoduldynamika = "";
_devdata_butimeabovemax = "";
_devdata_buairmin = "";
_devdata_buairmax = "";
_devdata_buaditair = "";
_devdata_bufuelcorr = "";
_devdata_bufuelcaloric = "";
_devdata_bumode = "";
_devdata_buintfeedtime = "";
_devdata_buintbreaktime = "";
_devdata_buintairpwr = "";
_devdata_buinthist = "";
_devdata_busbyperiod = "";
_devdata_busbyairtime = "";
_devdata_busbyairpwr = "";
_devdata_busbyfeedtime = "";
_devdata_busbyexittime = "";
_devdata_buoptnofiretime = "";
_devdata_buoptfdreff = "";
_devdata_buoptfdrftime = "";
_devdata_buoptclrperiod = "";
_devdata_buoptclrtime = "";
_devdata_buoptpwr = "";
_devdata_buphotoact = "";
_devdata_buenable = "";
_devdata_zasyppojemnosczasobnika = "";
_devdata_zasyppozostalepaliwo = "";
_devdata_tlenaktualny = "";
_devdata_frametype = "";
_devdata_dhwctempon = "";
_devdata_dhwcalwayson = "";
_devdata_dhwcmode = "";
_devdata_dhwcwork = "";
_devdata_dhwcbrake = "";
_devdata_tim_dhw_days = "";
// Program strings start as zeros, 28 characters for days and 48 for hours, so screens have a
// full-length value before the first frame arrives.
_devdata_tim_dhw_days = "0000000000000000000000000000";
_devdata_tim_dhw_hours = "";
_devdata_tim_dhw_hours = "000000000000000000000000000000000000000000000000";
_devdata_tim_dhwc_days = "";
_devdata_tim_dhwc_days = "0000000000000000000000000000";
_devdata_tim_dhwc_hours = "";
_devdata_tim_dhwc_hours = "000000000000000000000000000000000000000000000000";
_devdata_tim_ch1r_days = "";
_devdata_tim_ch1r_days = "0000000000000000000000000000";
_devdata_tim_ch1r_hours = "";
_devdata_tim_ch1r_hours = "000000000000000000000000000000000000000000000000";
_devdata_tim_ch2r_days = "";
_devdata_tim_ch2r_days = "0000000000000000000000000000";
_devdata_tim_ch2r_hours = "";
_devdata_tim_ch2r_hours = "000000000000000000000000000000000000000000000000";
_devdata_tim_ch3r_days = "";
_devdata_tim_ch3r_days = "0000000000000000000000000000";
_devdata_tim_ch3r_hours = "";
_devdata_tim_ch3r_hours = "000000000000000000000000000000000000000000000000";
_devdata_numberofhosts = "";
_devdata_devtype = "";
return "";
}
/**
 * Sends one frame per call: a chart request, the first pending change in the fixed order below, or
 * a plain data request. Nothing happens before _client_connected has wrapped the socket streams.
 * Every frame is a brace-enclosed key:value list ending in a newline, with id, pin and, except for
 * plain requests, the token passed through _codestr.
 */
public static String  _sendframetoserver() throws Exception{
String _framestosend = "";
String _devid = "";
String _devpin = "";
String _token = "";
String _send1 = "";
String _send2 = "";
// Starts true so every change or chart frame triggers the beep; only the final plain-request
// branch clears it.
boolean _datachanged = true;
byte[] _sendbuffer = null;
// Polls that start before the connection is up simply send nothing.
if (_astreams.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
return "";};
_devid = _codestr(_maindevid);
_devpin = _codestr(_maindevpin);
// The token echoed back is the one from the last parsed element, so it is empty until the first
// frame arrives.
_token = _codestr(_devdata_token);
if (_rqstdatachart) { 
// Chart requests take priority over every pending change; the command is "Chart" followed by
// _chartdate.
_framestosend = "{DevId:"+_devid+",DevPin:"+_devpin+",Token:"+_token+",FrameType:AppDataRqst, CommandToDo:Chart"+_chartdate+"}\n";
_receivedchart = anywheresoftware.b4a.keywords.Common.False;
_rqstdatachart = anywheresoftware.b4a.keywords.Common.False;
 }else if(_senddata_dhw_programs) { 
_framestosend = "{DevId:"+_devid+",DevPin:"+_devpin+",Token:"+_token+",FrameType:AppDataToChange, DHWDays:"+_datatosend_dhw_programsd+",DHWHours:"+_datatosend_dhw_programsh+"}\n";
_senddata_dhw_programs = anywheresoftware.b4a.keywords.Common.False;
 }else if(_senddata_dhwc_programs) { 
_framestosend = "{DevId:"+_devid+",DevPin:"+_devpin+",Token:"+_token+",FrameType:AppDataToChange, DHWCDays:"+_datatosend_dhwc_programsd+",DHWCHours:"+_datatosend_dhwc_programsh+"}\n";
_senddata_dhwc_programs = anywheresoftware.b4a.keywords.Common.False;
 }else if(_senddata_ch1r_programs) { 
_framestosend = "{DevId:"+_devid+",DevPin:"+_devpin+",Token:"+_token+",FrameType:AppDataToChange, C042:"+_datatosend_ch1r_programsd+",C043:"+_datatosend_ch1r_programsh+"}\n";
_senddata_ch1r_programs = anywheresoftware.b4a.keywords.Common.False;
 }else if(_senddata_ch2r_programs) { 
_framestosend = "{DevId:"+_devid+",DevPin:"+_devpin+",Token:"+_token+",FrameType:AppDataToChange, C142:"+_datatosend_ch2r_programsd+",C143:"+_datatosend_ch2r_programsh+"}\n";
_senddata_ch2r_programs = anywheresoftware.b4a.keywords.Common.False;
 }else if(_senddata_ch3r_programs) { 
_framestosend = "{DevId:"+_devid+",DevPin:"+_devpin+",Token:"+_token+",FrameType:AppDataToChange, C242:"+_datatosend_ch3r_programsd+",C243:"+_datatosend_ch3r_programsh+"}\n";
_senddata_ch3r_programs = anywheresoftware.b4a.keywords.Common.False;
 }else if(_senddata_koc_programs) { 
_framestosend = "{DevId:"+_devid+",DevPin:"+_devpin+",Token:"+_token+",FrameType:AppDataToChange, K004:"+_datatosend_k004+",K005:"+_datatosend_k005+"}\n";
_senddata_koc_programs = anywheresoftware.b4a.keywords.Common.False;
 }else if(_senddata_boiler) { 
// Scaled in place: a set temperature of 55 is sent as 5500, and the field keeps 5500 afterwards.
_datatosend_boilersettemp = (int) (_datatosend_boilersettemp*100);
_send1 = BA.NumberToString(_datatosend_boilersettemp);
// Only device types containing "SKZP" get BuIntHist in the boiler frame.
if (_devdata_devtype.contains("SKZP")) { 
_framestosend = "{DevId:"+_devid+",DevPin:"+_devpin+",Token:"+_token+",FrameType:AppDataToChange, BoilerTempCmd:"+_send1+",BuIntHist:"+_datatosend_buinthist+",K007:"+_datatosend_k007+",K006:"+_datatosend_k006+"}\n";
 }else {
_framestosend = "{DevId:"+_devid+",DevPin:"+_devpin+",Token:"+_token+",FrameType:AppDataToChange, BoilerTempCmd:"+_send1+",K007:"+_datatosend_k007+",K006:"+_datatosend_k006+"}\n";
 };
_senddata_boiler = anywheresoftware.b4a.keywords.Common.False;
 }else if(_senddata_dhw) { 
// Both values are scaled by 100 in place; a temperature of 50 and hysteresis of 5 go out as 5000
// and 500.
_datatosend_dhwsettemp = (int) (_datatosend_dhwsettemp*100);
_send1 = BA.NumberToString(_datatosend_dhwsettemp);
_datatosend_dhwhisterese = (int) (_datatosend_dhwhisterese*100);
_send2 = BA.NumberToString(_datatosend_dhwhisterese);
_framestosend = "{DevId:"+_devid+",DevPin:"+_devpin+",Token:"+_token+",FrameType:AppDataToChange, DHWTempCmd:"+_send1+",DHWHist:"+_send2+",DHWMode:"+_datatosend_dhwmode+",DHWOverH:"+_datatosend_dhwoverh+",DHWPriority:"+_datatosend_dhwpriority+"}\n";
_senddata_dhw = anywheresoftware.b4a.keywords.Common.False;
 }else if(_senddata_dhwc_impuls) { 
_framestosend = "{DevId:"+_devid+",DevPin:"+_devpin+",Token:"+_token+",FrameType:AppDataToChange, DHWCWork:"+_datatosend_dhwcwork+",DHWCBrake:"+_datatosend_dhwcbrake+"}\n";
_senddata_dhwc_impuls = anywheresoftware.b4a.keywords.Common.False;
 }else if(_senddata_dhwc) { 
// Parsed as a decimal, multiplied by 100 and written back into the same field before it is sent.
_datatosend_dhwctempon = BA.NumberToString(Double.parseDouble(_datatosend_dhwctempon)*100.0);
_framestosend = "{DevId:"+_devid+",DevPin:"+_devpin+",Token:"+_token+",FrameType:AppDataToChange, DHWCTempON:"+_datatosend_dhwctempon+",DHWCMode:"+_datatosend_dhwcmode+",DHWCAlwaysON:"+_datatosend_dhwcalwayson+"}\n";
_senddata_dhwc = anywheresoftware.b4a.keywords.Common.False;
 }else if(_datatosend_command.equals("")==anywheresoftware.b4a.keywords.Common.False) { 
_framestosend = "{DevId:"+_devid+",DevPin:"+_devpin+",Token:"+_token+",FrameType:AppDataToChange, CommandToDo:"+_datatosend_command+"}\n";
_datatosend_command = "";
 }else if(_senddata_ch2) { 
_framestosend = "{DevId:"+_devid+",DevPin:"+_devpin+",Token:"+_token+",FrameType:AppDataToChange, CH2Mode:"+_datatosend_ch2mode+"}\n";
_senddata_ch2 = anywheresoftware.b4a.keywords.Common.False;
 }else if(_senddata_returnprotect) { 
_framestosend = "{DevId:"+_devid+",DevPin:"+_devpin+",Token:"+_token+",FrameType:AppDataToChange, CH1ReturnTempCmd:"+_datatosend_ch1returntempcmd+",CH1ReturnProtAct:"+_datatosend_ch1returnprotact+"}\n";
_senddata_returnprotect = anywheresoftware.b4a.keywords.Common.False;
 }else if(_senddata_ch1_mode) { 
_framestosend = "{DevId:"+_devid+",DevPin:"+_devpin+",Token:"+_token+",FrameType:AppDataToChange, C012:"+_datatosend_ch1mode+"}\n";
_senddata_ch1_mode = anywheresoftware.b4a.keywords.Common.False;
 }else if(_senddata_ch2_mode) { 
_framestosend = "{DevId:"+_devid+",DevPin:"+_devpin+",Token:"+_token+",FrameType:AppDataToChange, C112:"+_datatosend_ch2mode+"}\n";
_senddata_ch2_mode = anywheresoftware.b4a.keywords.Common.False;
 }else if(_senddata_ch3_mode) { 
_framestosend = "{DevId:"+_devid+",DevPin:"+_devpin+",Token:"+_token+",FrameType:AppDataToChange, C212:"+_datatosend_ch3mode+"}\n";
_senddata_ch3_mode = anywheresoftware.b4a.keywords.Common.False;
 }else if(_senddata_ch1_room) { 
// NumberFormat2 with at least one integer digit, no decimals and no grouping turns "21.5" into
// "2150", so the device receives whole hundredths.
_datatosend_ch1roomtempcom = anywheresoftware.b4a.keywords.Common.NumberFormat2(Double.parseDouble(_datatosend_ch1roomtempcom)*100,(int) (1),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False);
_datatosend_ch1roomtempeco = anywheresoftware.b4a.keywords.Common.NumberFormat2(Double.parseDouble(_datatosend_ch1roomtempeco)*100,(int) (1),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False);
_datatosend_ch1roomhist = anywheresoftware.b4a.keywords.Common.NumberFormat2(Double.parseDouble(_datatosend_ch1roomhist)*100,(int) (1),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False);
_framestosend = "{DevId:"+_devid+",DevPin:"+_devpin+",Token:"+_token+",FrameType:AppDataToChange,C013:"+_datatosend_ch1roomtempcom+",C014:"+_datatosend_ch1roomtempeco+",C015:"+_datatosend_ch1roomhist+",C016:"+_datatosend_ch1roommode+"}\n";
_senddata_ch1_room = anywheresoftware.b4a.keywords.Common.False;
 }else if(_senddata_ch2_room) { 
_datatosend_ch2roomtempcom = anywheresoftware.b4a.keywords.Common.NumberFormat2(Double.parseDouble(_datatosend_ch2roomtempcom)*100,(int) (1),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False);
_datatosend_ch2roomtempeco = anywheresoftware.b4a.keywords.Common.NumberFormat2(Double.parseDouble(_datatosend_ch2roomtempeco)*100,(int) (1),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False);
_datatosend_ch2roomhist = anywheresoftware.b4a.keywords.Common.NumberFormat2(Double.parseDouble(_datatosend_ch2roomhist)*100,(int) (1),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False);
_framestosend = "{DevId:"+_devid+",DevPin:"+_devpin+",Token:"+_token+",FrameType:AppDataToChange,C113:"+_datatosend_ch2roomtempcom+",C114:"+_datatosend_ch2roomtempeco+",C115:"+_datatosend_ch2roomhist+",C116:"+_datatosend_ch2roommode+"}\n";
_senddata_ch2_room = anywheresoftware.b4a.keywords.Common.False;
 }else if(_senddata_ch3_room) { 
_datatosend_ch3roomtempcom = anywheresoftware.b4a.keywords.Common.NumberFormat2(Double.parseDouble(_datatosend_ch3roomtempcom)*100,(int) (1),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False);
_datatosend_ch3roomtempeco = anywheresoftware.b4a.keywords.Common.NumberFormat2(Double.parseDouble(_datatosend_ch3roomtempeco)*100,(int) (1),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False);
_datatosend_ch3roomhist = anywheresoftware.b4a.keywords.Common.NumberFormat2(Double.parseDouble(_datatosend_ch3roomhist)*100,(int) (1),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False);
_framestosend = "{DevId:"+_devid+",DevPin:"+_devpin+",Token:"+_token+",FrameType:AppDataToChange,C213:"+_datatosend_ch3roomtempcom+",C214:"+_datatosend_ch3roomtempeco+",C215:"+_datatosend_ch3roomhist+",C216:"+_datatosend_ch3roommode+"}\n";
_senddata_ch3_room = anywheresoftware.b4a.keywords.Common.False;
 }else if(_senddata_ch1_mixer) { 
// Each mixer temperature is parsed, multiplied by 100 and stored back as text; all four must hold
// numbers or the parse throws.
_datatosend_ch1mixtempbase = BA.NumberToString(Double.parseDouble(_datatosend_ch1mixtempbase)*100.0);
_datatosend_ch1mixtempmin = BA.NumberToString(Double.parseDouble(_datatosend_ch1mixtempmin)*100.0);
_datatosend_ch1mixtempmax = BA.NumberToString(Double.parseDouble(_datatosend_ch1mixtempmax)*100.0);
_datatosend_ch1mixtempobnizenia = BA.NumberToString(Double.parseDouble(_datatosend_ch1mixtempobnizenia)*100.0);
_framestosend = "{DevId:"+_devid+",DevPin:"+_devpin+",Token:"+_token+",FrameType:AppDataToChange,C027:"+_datatosend_ch1mixtempbase+",C028:"+_datatosend_ch1mixtempmin+",C029:"+_datatosend_ch1mixtempmax+",C046:"+_datatosend_ch1mixtempobnizenia+"}\n";
_senddata_ch1_mixer = anywheresoftware.b4a.keywords.Common.False;
 }else if(_senddata_ch2_mixer) { 
_datatosend_ch2mixtempbase = BA.NumberToString(Double.parseDouble(_datatosend_ch2mixtempbase)*100.0);
_datatosend_ch2mixtempmin = BA.NumberToString(Double.parseDouble(_datatosend_ch2mixtempmin)*100.0);
_datatosend_ch2mixtempmax = BA.NumberToString(Double.parseDouble(_datatosend_ch2mixtempmax)*100.0);
_datatosend_ch2mixtempobnizenia = BA.NumberToString(Double.parseDouble(_datatosend_ch2mixtempobnizenia)*100.0);
_framestosend = "{DevId:"+_devid+",DevPin:"+_devpin+",Token:"+_token+",FrameType:AppDataToChange,C127:"+_datatosend_ch2mixtempbase+",C128:"+_datatosend_ch2mixtempmin+",C129:"+_datatosend_ch2mixtempmax+",C146:"+_datatosend_ch2mixtempobnizenia+"}\n";
_senddata_ch2_mixer = anywheresoftware.b4a.keywords.Common.False;
 }else if(_senddata_ch3_mixer) { 
_datatosend_ch3mixtempbase = BA.NumberToString(Double.parseDouble(_datatosend_ch3mixtempbase)*100.0);
_datatosend_ch3mixtempmin = BA.NumberToString(Double.parseDouble(_datatosend_ch3mixtempmin)*100.0);
_datatosend_ch3mixtempmax = BA.NumberToString(Double.parseDouble(_datatosend_ch3mixtempmax)*100.0);
_datatosend_ch3mixtempobnizenia = BA.NumberToString(Double.parseDouble(_datatosend_ch3mixtempobnizenia)*100.0);
_framestosend = "{DevId:"+_devid+",DevPin:"+_devpin+",Token:"+_token+",FrameType:AppDataToChange,C227:"+_datatosend_ch3mixtempbase+",C228:"+_datatosend_ch3mixtempmin+",C229:"+_datatosend_ch3mixtempmax+",C246:"+_datatosend_ch3mixtempobnizenia+"}\n";
_senddata_ch3_mixer = anywheresoftware.b4a.keywords.Common.False;
 }else if(_senddata_ch1_mixer2) { 
// Valve settings go out unscaled, keyed C022 to C025 and C020 for circuit 1.
_framestosend = "{DevId:"+_devid+",DevPin:"+_devpin+",Token:"+_token+",FrameType:AppDataToChange,C022:"+_datatosend_ch1mixvaluemin+",C023:"+_datatosend_ch1mixvaluemax+",C025:"+_datatosend_ch1mixperiod+",C024:"+_datatosend_ch1mixgain+",C020:"+_datatosend_ch1mixactive+"}\n";
_senddata_ch1_mixer2 = anywheresoftware.b4a.keywords.Common.False;
 }else if(_senddata_ch2_mixer2) { 
_framestosend = "{DevId:"+_devid+",DevPin:"+_devpin+",Token:"+_token+",FrameType:AppDataToChange,C122:"+_datatosend_ch2mixvaluemin+",C123:"+_datatosend_ch2mixvaluemax+",C125:"+_datatosend_ch2mixperiod+",C124:"+_datatosend_ch2mixgain+",C120:"+_datatosend_ch2mixactive+"}\n";
_senddata_ch2_mixer2 = anywheresoftware.b4a.keywords.Common.False;
 }else if(_senddata_ch3_mixer2) { 
_framestosend = "{DevId:"+_devid+",DevPin:"+_devpin+",Token:"+_token+",FrameType:AppDataToChange,C222:"+_datatosend_ch3mixvaluemin+",C223:"+_datatosend_ch3mixvaluemax+",C225:"+_datatosend_ch3mixperiod+",C224:"+_datatosend_ch3mixgain+",C220:"+_datatosend_ch3mixactive+"}\n";
_senddata_ch3_mixer2 = anywheresoftware.b4a.keywords.Common.False;
 }else if(_senddata_bu_mode) { 
_framestosend = "{DevId:"+_devid+",DevPin:"+_devpin+",Token:"+_token+",FrameType:AppDataToChange,BuMode:"+_datatosend_bumode+"}\n";
_senddata_bu_mode = anywheresoftware.b4a.keywords.Common.False;
 }else if(_senddata_bu_modulation) { 
_framestosend = "{DevId:"+_devid+",DevPin:"+_devpin+",Token:"+_token+",FrameType:AppDataToChange,BuModulMin:"+_datatosend_bumodulmin+",BuModulMax:"+_datatosend_bumodulmax+",BuTimeAboveMax:"+_datatosend_butimeabovemax+",B026:"+_datatosend_bumoduldynamika+"}\n";
_senddata_bu_modulation = anywheresoftware.b4a.keywords.Common.False;
 }else if(_senddata_bu_air) { 
_framestosend = "{DevId:"+_devid+",DevPin:"+_devpin+",Token:"+_token+",FrameType:AppDataToChange,BuAirMin:"+_datatosend_buairmin+",BuAirMax:"+_datatosend_buairmax+",BuAditAir:"+_datatosend_buaditair+"}\n";
_senddata_bu_air = anywheresoftware.b4a.keywords.Common.False;
 }else if(_senddata_bu_fuel) { 
_framestosend = "{DevId:"+_devid+",DevPin:"+_devpin+",Token:"+_token+",FrameType:AppDataToChange,BuFuelCorr:"+_datatosend_bufuelcorr+"}\n";
_senddata_bu_fuel = anywheresoftware.b4a.keywords.Common.False;
 }else if(_senddata_bu_int) { 
_framestosend = "{DevId:"+_devid+",DevPin:"+_devpin+",Token:"+_token+",FrameType:AppDataToChange,BuIntFeedTime:"+_datatosend_buintfeedtime+",BuIntBreakTime:"+_datatosend_buintbreaktime+",BuIntAirPwr:"+_datatosend_buintairpwr+",BuIntHist:"+_datatosend_buinthist+"}\n";
_senddata_bu_int = anywheresoftware.b4a.keywords.Common.False;
 }else if(_senddata_bu_sby) { 
// The standby frame also carries the exit time under key B059.
_framestosend = "{DevId:"+_devid+",DevPin:"+_devpin+",Token:"+_token+",FrameType:AppDataToChange,BuSbyPeriod:"+_datatosend_busbyperiod+",BuSbyAirTime:"+_datatosend_busbyairtime+",BuSbyAirPwr:"+_datatosend_busbyairpwr+",BuSbyFeedTime:"+_datatosend_busbyfeedtime+",B059:"+_datatosend_busbyexittime+"}\n";
_senddata_bu_sby = anywheresoftware.b4a.keywords.Common.False;
 }else if(_senddata_bu_opt) { 
// Exhaust maximum travels with the burner options, not in a frame of its own.
_framestosend = "{DevId:"+_devid+",DevPin:"+_devpin+",Token:"+_token+",FrameType:AppDataToChange,BuOptNoFireTime:"+_datatosend_buoptnofiretime+",BuOptFdrEff:"+_datatosend_buoptfdreff+",BuOptFdrFTime:"+_datatosend_buoptfdrftime+",ExhaustTempMax:"+_datatosend_exhausttempmax+",BuOptPwr:"+_datatosend_buoptpwr+",BuOptClrPeriod:"+_datatosend_buoptclrperiod+",BuOptClrTime:"+_datatosend_buoptclrtime+"}\n";
_senddata_bu_opt = anywheresoftware.b4a.keywords.Common.False;
 }else if(_senddata_weather) { 
_framestosend = "{DevId:"+_devid+",DevPin:"+_devpin+",Token:"+_token+",FrameType:AppDataToChange,C018:"+_datatosend_weacorr1+",C118:"+_datatosend_weacorr2+",C218:"+_datatosend_weacorr3+",C040:"+_datatosend_weatempstopch1+",C140:"+_datatosend_weatempstopch2+",C240:"+_datatosend_weatempstopch3+",C019:"+_datatosend_weaobjcorr1+"}\n";
_senddata_weather = anywheresoftware.b4a.keywords.Common.False;
 }else {
// plain data request; nothing is changed on the device
_datachanged = anywheresoftware.b4a.keywords.Common.False;
// A plain data request goes out only when no chart is awaited and the chart screen is paused, so
// polling does not mix data frames into a chart transfer.
if (_chartwaitingfor == anywheresoftware.b4a.keywords.Common.False && anywheresoftware.b4a.keywords.Common.IsPaused(processBA,mostCurrent._wykresy.getObject())) { 
_framestosend = "{DevId:"+_devid+",DevPin:"+_devpin+",FrameType:AppDataRqst}\n";
 }else {
// With nothing to send, an empty byte array is written.
_framestosend = "";
 };
 };
// Converted to UTF-8 and handed to AsyncStreams, which writes it in the background.
_sendbuffer = _framestosend.getBytes("UTF8");
_astreams.Write(_sendbuffer);
// 2 = normal ringer mode
if (_datachanged && anywheresoftware.b4a.phone.Phone.GetRingerMode()==2) { 
_b.Initialize((int) (70),(int) (300));
_b.Beep();
 };
return "";
}
/**
 * Sets up the frame timer at 5 s and the watchdog at 1 s, leaving the watchdog off, then starts
 * connecting. Connect runs in the background with a 20000 ms timeout and reports to
 * _client_connected; only errors thrown while starting the connection reach the catch, which logs
 * them and shows a toast.
 */
public static String  _service_create() throws Exception{
_frametimer.Initialize(processBA,"FrameTimer",(long) (5*1000));
_mytimer.Initialize(processBA,"MyTimer",(long) (1000));
_mytimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// A new instance starts with a clean no-data count, while _noreceivedatalong carries over from the
// previous instance.
_noreceivedata = (int) (0);
try {
_cltsock.Initialize("Client");
_cltsock.Connect(processBA,_maindevserverip,_maindevserverport,(int) (20000));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("21638421",anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),(int) (0));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Brak połączenia z serwerem"),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Runs on each start: picks 2 or 60 seconds from _appispaused, books the next start at that
 * distance and sends one frame. For example with a screen open, the next start is booked 2000 ms
 * ahead.
 */
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
if (_appispaused()) { 
_period = (int) (60);
_appwaspaused = anywheresoftware.b4a.keywords.Common.True;
 }else {
_period = (int) (2);
_appwaspaused = anywheresoftware.b4a.keywords.Common.False;
 };
// Booked before the send, so a failing send does not break the polling cycle.
anywheresoftware.b4a.keywords.Common.StartServiceAtExact(processBA,"",anywheresoftware.b4a.keywords.DateTime.getNow()+_period*1000L,anywheresoftware.b4a.keywords.Common.True);
try {
// Send errors are logged and do not reach the caller.
_sendframetoserver();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("21703962",anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),(int) (0));
 };
// Both counters grow on every poll and return to zero only when _astreams_newdata completes a
// frame.
_noreceivedata = (int) (_noreceivedata+1);
_noreceivedatalong = (int) (_noreceivedatalong+1);
_counter = (int) (_counter+1);
// The watchdog is armed after more than 10 silent polls, about 22 s at the 2 s period, unless a
// chart is awaited. Because the MyTimer tick resets only the short counter, later armings fall at
// long counts 22, 33 and so on up to 77; the next would be 88, past the limit of 80, so restarts
// stop until data arrives.
if (_noreceivedatalong<80 && _chartwaitingfor==anywheresoftware.b4a.keywords.Common.False && _noreceivedata>10) { 
_mytimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Turns a timestamp into minutes since midnight, reading the hour from characters 11 to 12 and the
 * minute from 14 to 15. For example when those are "13" and "45", the result is 13*60+45 = 825. A
 * non-numeric part is logged and counts as 0, and text shorter than 16 characters makes substring
 * throw.
 */
public static int  _timetominute(String _time) throws Exception{
String _tstr1 = "";
String _tstr2 = "";
int _h = 0;
int _min = 0;
_tstr1 = _time.substring((int) (11),(int) (13));
_tstr2 = _time.substring((int) (14),(int) (16));
_h = (int) (0);
_min = (int) (0);
if (anywheresoftware.b4a.keywords.Common.IsNumber(_tstr1)) { 
_h = (int) (Double.parseDouble(_tstr1));
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("22359311","error godzina !!! "+_time,(int) (0));
 };
if (anywheresoftware.b4a.keywords.Common.IsNumber(_tstr2)) { 
_min = (int) (Double.parseDouble(_tstr2));
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("22359318","error minuta !!! "+_time,(int) (0));
 };
return (int) (_h*60+_min);
}
/**
 * Runs from onDestroy before the instance references are cleared; the stream is closed first and
 * then the socket, leaving the next _service_create to connect again.
 */
public static String  _service_destroy() throws Exception{
_astreams.Close();
_cltsock.Close();
return "";
}
}
