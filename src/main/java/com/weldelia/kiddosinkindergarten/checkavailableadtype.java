/*
 * Android service that fetches a set of named URLs with httpjob and hands each downloaded body, as
 * a string, to a callback sub on a target activity. _download records the name/URL pairs in _tasks
 * and starts at most one job per URL still in flight, which it tracks in _ongoingtasks. _jobdone
 * clears that URL, delivers the text through CallSubDelayed2 only while the target is not paused,
 * and releases the job. The lifecycle methods create the process-wide BA once, load the subs and
 * raise service_create, service_start, service_timeout and service_destroy. _targetactivity and
 * _callbackfunction are static and shared by every download.
 */
package com.weldelia.kiddosinkindergarten;

import android.app.Notification;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.NotificationWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.Map;

import b4a.example.dateutils;

import java.lang.reflect.Method;

public class checkavailableadtype extends Service {
	/**
	 * Forwards a broadcast to the service, nesting the received intent under the
	 * b4a_internal_intent extra.
	 */
	public static class checkavailableadtype_BR extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
            BA.LogInfo("** Receiver (checkavailableadtype) OnReceive **");
            Intent in = new Intent(context, checkavailableadtype.class);
            if (intent != null)
                in.putExtra("b4a_internal_intent", intent);
            ServiceHelper.StarterHelper.startServiceFromReceiver
					(context, in, false, BA.class);
		}

	}
    /**
     * Instance that received the last onCreate, cleared in onDestroy; the static subs reach the
     * ServiceHelper through it.
     */
    static checkavailableadtype mostCurrent;
	/**
	 * Process-wide context, created only by the first onCreate in the process and reused by every
	 * later one.
	 */
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return checkavailableadtype.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        if (processBA == null) {
		    processBA = new BA(this, null, null, "com.weldelia.kiddosinkindergarten", "com.weldelia.kiddosinkindergarten.checkavailableadtype");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
				throw new RuntimeException(e);
			}
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "com.weldelia.kiddosinkindergarten.checkavailableadtype", processBA, _service, Common.Density);
        }
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
			processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (checkavailableadtype) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }

	@Override
	public void onStart(Intent intent, final int startId) {
		onStartCommand(intent, 0, 0);
	}
    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
        if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            @Override
            public void run() {
                handleStart(intent);
            }
        }))
            ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
                @Override
                public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (checkavailableadtype) Create **");
                    processBA.raiseEvent(null, "service_create");
			        handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
                }
            });
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		return Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    /**
     * The start sub is looked up in the loaded table. When it declares a parameter, as
     * _service_start does, StarterHelper unwraps the intent and passes it as an IntentWrapper.
     */
    private void handleStart(Intent intent) {
    	BA.LogInfo("** Service (checkavailableadtype) Start **");
    	Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		if (startEvent.getParameterTypes().length > 0) {
    			IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		}
    		else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
    
    @Override
	public void onTimeout(int startId) {
    	BA.LogInfo("** Service (checkavailableadtype) Timeout **");
        Map m = new Map();
        m.Initialize();
        m.Put("StartId", startId);
    	processBA.raiseEvent(null, "service_timeout", m);
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (checkavailableadtype) Destroy **");
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

/**
 * Returns null, so the service cannot be bound.
 */
@Override
	public IBinder onBind(Intent intent) {return null;
	}public static Map _cache;
public static Map _tasks;
public static Map _ongoingtasks;
public static Object _targetactivity;
public static String _callbackfunction = "";
public static boolean _bsilentupdate = false;
public Common __c = null;
public dateutils _dateutils = null;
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
public com.weldelia.kiddosinkindergarten.checkcountryservice _checkcountryservice = null;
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
 * Empties the pending name/URL map. Jobs already running go on, and _jobdone still delivers their
 * results because _tasks remains initialized.
 */
public static String  _activityispaused() throws Exception{
_tasks.Clear();
return "";
}
/**
 * Iterates the map by index. Every pair is recorded in _tasks, but a URL already in _ongoingtasks
 * gets no new job, so {a: u1, b: u1} makes one request for u1 and leads to one callback. The job
 * is created with the URL as its first argument after processBA, and _jobdone removes the
 * in-flight entry by the job's name, so the two must stay equal for the URL to be downloadable
 * again.
 */
public static String  _download(Map _namesurls) throws Exception{
int _i = 0;
String _url = "";
com.weldelia.kiddosinkindergarten.httpjob _job = null;
{
final int step2 = 1;
final int limit2 = (int) (_namesurls.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
_tasks.Put(_namesurls.GetKeyAt(_i),_namesurls.GetValueAt(_i));
_url = BA.ObjectToString(_namesurls.GetValueAt(_i));
// skip urls that are already being downloaded
if (_ongoingtasks.ContainsKey((Object)(_url))) { 
if (true) continue;};
_ongoingtasks.Put((Object)(_url),(Object)(""));
_job = new com.weldelia.kiddosinkindergarten.httpjob();
_job._initialize(processBA,_url,getObject());
_job._download(_url);
_job._getrequest().SetHeader("User-Agent","Mozilla/5.0 (Windows NT 6.1; WOW64; rv:20.0) Gecko/20100101 Firefox/20.0");
 }
};
return "";
}
/**
 * Removes the in-flight entry first, whatever the outcome, so the same URL can be requested again.
 * On success, the body goes to _callbackfunction on _targetactivity only when that activity is not
 * paused; otherwise it is dropped. A failed job, or an exception from the delayed call, hides any
 * progress dialog instead. The job is released on every path.
 */
public static String  _jobdone(com.weldelia.kiddosinkindergarten.httpjob _job) throws Exception{
String _s = "";
_ongoingtasks.Remove((Object)(_job._jobname));
if (_job._success) { 
_s = _job._getstring();
if (_tasks.IsInitialized()) { 
try { if (Common.Not(Common.IsPaused(processBA,_targetactivity))) { 
Common.CallSubDelayed2(processBA,_targetactivity,_callbackfunction,(Object)(_s));
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.ProgressDialogHide();
 };
 };
 }else {
Common.ProgressDialogHide();
 };
_job._release();
return "";
}
/**
 * Only allocates the maps, which are initialized in _service_create. Until other code sets them,
 * the target is a plain Object and the callback name is empty.
 */
public static String  _process_globals() throws Exception{
_cache = new Map();
_tasks = new Map();
_ongoingtasks = new Map();
_targetactivity = new Object();
_callbackfunction = "";
_bsilentupdate = Common.True;
return "";
}
/**
 * Initializing the maps here resets them on every creation of the service. The notification has an
 * empty title and text, with no sound, vibration, light, auto-cancel or insistence, and it is
 * handed to ServiceHelper as the automatic foreground notification.
 */
public static String  _service_create() throws Exception{
NotificationWrapper _n = null;
_tasks.Initialize();
_cache.Initialize();
_ongoingtasks.Initialize();
_n = new NotificationWrapper();
// low importance, no sound
_n.Initialize2((int) (2));
_n.setIcon("icon_transparent");
_n.setSound(Common.False);
_n.setVibrate(Common.False);
_n.setLight(Common.False);
_n.setAutoCancel(Common.False);
_n.setInsistent(Common.False);
_n.SetInfoNew(processBA,BA.ObjectToCharSequence(""),BA.ObjectToCharSequence(""),"");
mostCurrent._service.AutomaticForegroundNotification = (Notification)(_n.getObject());
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
/**
 * Leaves automatic foreground mode as soon as the start sub runs; the starting intent is not read.
 */
public static String  _service_start(IntentWrapper _startingintent) throws Exception{
mostCurrent._service.StopAutomaticForeground();
return "";
}
}
