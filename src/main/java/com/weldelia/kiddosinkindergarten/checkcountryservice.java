/*
 * Runs a background download helper on the Android service lifecycle and returns each result to a
 * caller-chosen sub. The nested receiver turns broadcasts into service starts, onCreate builds the
 * shared processBA once per process, and onStartCommand raises service_create and service_start
 * through StarterHelper. _download records every key-to-url pair in _tasks and starts one httpjob
 * per url not already listed in _ongoingtasks. _jobdone clears that entry and, on success, delays
 * a call of _callbackfunction on _parentview with the response text. The maps are allocated in
 * _process_globals and initialized in _service_create, which must run before downloads.
 */
package com.weldelia.kiddosinkindergarten;

import android.app.Notification;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.Map;

public class checkcountryservice extends  android.app.Service{
	/**
	 * Converts any broadcast into a start of the service; the received intent rides along as the
	 * b4a_internal_intent extra, and a null intent starts it with no extra.
	 */
	public static class checkcountryservice_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
            BA.LogInfo("** Receiver (checkcountryservice) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, checkcountryservice.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
            ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
		}

	}
    /**
     * Set in onCreate and cleared in onDestroy; _service_create and _service_start dereference it,
     * so they depend on a live instance.
     */
    static checkcountryservice mostCurrent;
	/**
	 * Static, so it outlives destroy and re-create of the service; it is built only when still
	 * null.
	 */
	public static BA processBA;
    private ServiceHelper _service;
     public static Class<?> getObject() {
		return checkcountryservice.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // One-time process setup: a later onCreate in the same process skips the globals call and
        // the sub loading.
        if (processBA == null) {
		processBA = new BA(this, null, null, "com.weldelia.kiddosinkindergarten", "com.weldelia.kiddosinkindergarten.checkcountryservice");
		if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "SHELL", false);			
		}
        try {

            // Reflective call into the main class's initializeProcessGlobals; any failure becomes
            // a RuntimeException that aborts creation.
            Class<?> _c = Class.forName(BA.applicationContext.getPackageName() + ".main");
            _c.getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
		// Fills htSubs, which handleStart reads to find service_start.
		processBA.loadHtSubs(this.getClass());
        ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "com.weldelia.kiddosinkindergarten.checkcountryservice", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // When this returns false, service_create is not raised here; the queued runnable in
        // onStartCommand raises it later, before the first start.
        if (!ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
				
		} else {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (checkcountryservice) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
	}
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// If the starter helper declines to run handleStart now, a runnable waits for layout,
    	// raises service_create, runs handleStart and then clears the wait.
    	if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
	        ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
	            public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (checkcountryservice) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
	            }
	        });
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// The system does not recreate the service after its process is killed unless a new start
		// arrives.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    /**
     * Raises nothing when no service_start sub is registered; a sub that declares parameters gets
     * the intent wrapped by handleStartIntent. _service_start takes one IntentWrapper, so it takes
     * the wrapped path.
     */
    private void handleStart(android.content.Intent intent) {
    	 BA.LogInfo("** Service (checkcountryservice) Start **");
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
	public void onTimeout(int startId) {
    	// The start id reaches service_timeout inside a Map under the key StartId.
    	BA.LogInfo("** Service (checkcountryservice) Timeout **");
        Map params = new Map();
        params.Initialize();
        params.Put("StartId", startId);
        processBA.raiseEvent(null, "service_timeout", params);
	}
    @Override
    public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (checkcountryservice) Destroy **");
		// Raised before service and mostCurrent are cleared, so the handler can still reach them.
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
    }
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Name of the sub and object that _jobdone calls with each successful response.
 */
public static String  _callbackfunction = "";
public static Object _parentview = null;
public static anywheresoftware.b4a.objects.collections.Map _cache = null;
/**
 * Key to url for every requested download; a repeated key overwrites its url.
 */
public static anywheresoftware.b4a.objects.collections.Map _tasks = null;
/**
 * Url to empty string for downloads in flight, used as a set to skip duplicates.
 */
public static anywheresoftware.b4a.objects.collections.Map _ongoingtasks = null;
public b4a.example.dateutils _dateutils = null;
public com.weldelia.kiddosinkindergarten.main _main = null;
public com.weldelia.kiddosinkindergarten.xylophone _xylophone = null;
public com.weldelia.kiddosinkindergarten.balloons _balloons = null;
public com.weldelia.kiddosinkindergarten.naptime _naptime = null;
public com.weldelia.kiddosinkindergarten.baskets _baskets = null;
public com.weldelia.kiddosinkindergarten.cameragame _cameragame = null;
public com.weldelia.kiddosinkindergarten.magichat _magichat = null;
public com.weldelia.kiddosinkindergarten.puzzle _puzzle = null;
public com.weldelia.kiddosinkindergarten.ticktacktoe _ticktacktoe = null;
public com.weldelia.kiddosinkindergarten.hamsterlasercatch _hamsterlasercatch = null;
public com.weldelia.kiddosinkindergarten.coloring _coloring = null;
public com.weldelia.kiddosinkindergarten.starter _starter = null;
public com.weldelia.kiddosinkindergarten.about _about = null;
public com.weldelia.kiddosinkindergarten.addownloader _addownloader = null;
public com.weldelia.kiddosinkindergarten.adverdatadownloader _adverdatadownloader = null;
public com.weldelia.kiddosinkindergarten.awardmachine _awardmachine = null;
public com.weldelia.kiddosinkindergarten.awards _awards = null;
public com.weldelia.kiddosinkindergarten.babyphone _babyphone = null;
public com.weldelia.kiddosinkindergarten.babyphonetexting _babyphonetexting = null;
public com.weldelia.kiddosinkindergarten.checkavailableadtype _checkavailableadtype = null;
public com.weldelia.kiddosinkindergarten.cpublic _cpublic = null;
public com.weldelia.kiddosinkindergarten.firebasemessaging _firebasemessaging = null;
public com.weldelia.kiddosinkindergarten.guessnumber _guessnumber = null;
public com.weldelia.kiddosinkindergarten.hamstercagemakeover _hamstercagemakeover = null;
public com.weldelia.kiddosinkindergarten.hamsterpoopgame _hamsterpoopgame = null;
public com.weldelia.kiddosinkindergarten.messageboard _messageboard = null;
public com.weldelia.kiddosinkindergarten.notificationlauncher _notificationlauncher = null;
public com.weldelia.kiddosinkindergarten.painting _painting = null;
public com.weldelia.kiddosinkindergarten.setting _setting = null;
public com.weldelia.kiddosinkindergarten.snacks _snacks = null;
public com.weldelia.kiddosinkindergarten.train _train = null;
public com.weldelia.kiddosinkindergarten.httputils2service _httputils2service = null;
/**
 * Any exception is caught, stored as the last exception and logged, and the method returns an
 * empty string.
 */
public static String  _jobdone(com.weldelia.kiddosinkindergarten.httpjob _j) throws Exception{
String _res = "";
try {
// The in-flight marker is cleared first, on success and on failure alike.
_ongoingtasks.Remove((Object)(_j._jobname));
// A failed job never reaches the callback, so the caller receives nothing for it.
if (_j._success) {
_res = _j._getstring();
// Hand the result to the caller only while it is still active
if (_tasks.IsInitialized() && !Common.IsPaused(processBA,_parentview)) {
Common.CallSubDelayed2(processBA,_parentview,_callbackfunction,(Object)(_res));
}
}
// The job is released whether or not it succeeded.
_j._release();
}
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("740239128",BA.ObjectToString(Common.LastException(processBA)),0);
 };
return "";
}
/**
 * Walks the map by index. An empty map gives a limit of -1, so nothing runs. Given {a: u1, b: u1},
 * both keys go into _tasks but only one job starts for u1.
 */
public static String  _download(anywheresoftware.b4a.objects.collections.Map _tdl) throws Exception{
int _i = 0;
String _url = "";
com.weldelia.kiddosinkindergarten.httpjob _job = null;
 try {
{
final int step2 = 1;
final int limit2 = (int) (_tdl.getSize()-1);
_i = (int) (0) ;
// With a step of 1 only the first condition can hold, so this is a plain 0-to-limit loop.
for (;(step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2) ;_i = ((int)(0 + _i + step2))  ) {
_tasks.Put(_tdl.GetKeyAt(_i),_tdl.GetValueAt(_i));
_url = BA.ObjectToString(_tdl.GetValueAt(_i));
// Start only one download per url at a time
if (_ongoingtasks.ContainsKey((Object)(_url))==Common.False) { 
// Marked before the job starts, so a repeat of this url later in the same map is skipped.
_ongoingtasks.Put((Object)(_url),(Object)(""));
_job = new com.weldelia.kiddosinkindergarten.httpjob();
_job._initialize(processBA,_url,getObject());
_job._download(_url);
_job._getrequest().SetHeader("User-Agent","Mozilla/5.0 (Windows NT 6.1; WOW64; rv:20.0) Gecko/20100101 Firefox/20.0");
 }
 }
}
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("740173586",BA.ObjectToString(Common.LastException(processBA)),0);
 };
return "";
}
public static String  _process_globals() throws Exception{
// These are fresh wrappers that are not yet initialized; _service_create initializes them.
_cache = new anywheresoftware.b4a.objects.collections.Map();
_tasks = new anywheresoftware.b4a.objects.collections.Map();
_ongoingtasks = new anywheresoftware.b4a.objects.collections.Map();
_parentview = new Object();
_callbackfunction = "";
return "";
}
/**
 * Initializes the three maps, then builds a silent, non-vibrating notification with empty texts
 * and sets it as the helper's automatic foreground notification.
 */
public static String  _service_create() throws Exception{
anywheresoftware.b4a.objects.NotificationWrapper _n = null;
_tasks.Initialize();
_cache.Initialize();
_ongoingtasks.Initialize();
_n = new anywheresoftware.b4a.objects.NotificationWrapper();
_n.Initialize2(2);
_n.setIcon("icon_transparent");
_n.setSound(false);
_n.setVibrate(false);
_n.setLight(false);
_n.setAutoCancel(false);
_n.setInsistent(false);
_n.SetInfoNew(processBA,BA.ObjectToCharSequence(""),BA.ObjectToCharSequence(""),"");
mostCurrent._service.AutomaticForegroundNotification = (Notification)(_n.getObject());
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
// Each start stops the automatic foreground state.
mostCurrent._service.StopAutomaticForeground();
return "";
}
@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
}
