/*
 * Runs an Android service that, when started, closes open system dialogs, cancels a notification
 * whose ID was saved to an internal file, and opens the starting intent's action string as a VIEW
 * target. Android lifecycle callbacks are turned into B4A events through the shared processBA.
 * onCreate builds processBA once per process, and onStartCommand routes each start to handleStart,
 * which raises service_start with the wrapped intent. service_create installs a silent
 * automatic-foreground notification, and service_start stops it again. The static subs reach the
 * running instance only through mostCurrent, so they work only between onCreate and onDestroy.
 */
package com.weldelia.kiddosinkindergarten;

import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.NotificationWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.phone.Phone;

import b4a.example.dateutils;

public class notificationlauncher extends  android.app.Service{
	/**
	 * Set in onCreate and cleared in onDestroy; _service_create and _service_start dereference it
	 * to reach _service.
	 */
	static notificationlauncher mostCurrent;
	/**
	 * Built on the first onCreate of the process and kept afterwards, so later service instances
	 * reuse the same event table and state.
	 */
	public static BA processBA;
    private ServiceHelper _service;
	/**
	 * Forwards any broadcast to this service, wrapping the received intent as the
	 * "b4a_internal_intent" extra when there is one.
	 */
	public static class notificationlauncher_BR extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
            BA.LogInfo("** Receiver (notificationlauncher) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, notificationlauncher.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
            ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
		}

	}

    public static Class<?> getObject() {
        return notificationlauncher.class;
    }
    
	@Override
	public void onCreate() {
		super.onCreate();
		mostCurrent = this;
        // Guards the process-wide setup (globals of main, sub table, ServiceHelper.init) so it
        // runs only once even if the service is destroyed and recreated.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "com.weldelia.kiddosinkindergarten", "com.weldelia.kiddosinkindergarten.notificationlauncher");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            // Initializes the process globals of the whole application through the main module
            try {
                // Any reflection failure here aborts service creation with a RuntimeException
                // instead of continuing with uninitialised globals.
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
			processBA.raiseEvent2(null, true, "CREATE", true, "com.weldelia.kiddosinkindergarten.notificationlauncher", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // When this returns false, service_create is not raised here; the runnable queued in
        // onStartCommand raises it before the first start instead.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (notificationlauncher) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
	}
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		// The legacy callback delegates with zero flags and start id, so both entry points share
		// one path.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// If the helper accepts the runnable, the branch is empty; otherwise creation is finished
    	// inside the wait-for-layout runnable, which raises service_create before handleStart so
    	// the create handler always runs first.
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
			;
        else {
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (notificationlauncher) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
        }
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// The system will not recreate the service after killing it unless new start intents are
		// pending.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
		super.onTaskRemoved(rootIntent);
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (notificationlauncher) Start **");
    	// service_start is raised only if the sub exists; its parameter count decides whether the
    	// start intent is wrapped and passed along.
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
    	BA.LogInfo("** Service (notificationlauncher) Timeout **");
        // The start id reaches the handler as the "StartId" entry of a B4A Map, not as a plain
        // argument.
        anywheresoftware.b4a.objects.collections.Map  m = new anywheresoftware.b4a.objects.collections.Map();
        m.Initialize();
        m.Put("StartId", startId);
    	processBA.raiseEvent(null, "service_timeout", m);
    }
	@Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (notificationlauncher) Destroy **");
		// The destroy event is raised before service and mostCurrent are cleared, so the handler
		// can still use them.
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

public anywheresoftware.b4a.keywords.Common __c = null;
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
public com.weldelia.kiddosinkindergarten.checkavailableadtype _checkavailableadtype = null;
public com.weldelia.kiddosinkindergarten.checkcountryservice _checkcountryservice = null;
public com.weldelia.kiddosinkindergarten.cpublic _cpublic = null;
public com.weldelia.kiddosinkindergarten.firebasemessaging _firebasemessaging = null;
public com.weldelia.kiddosinkindergarten.guessnumber _guessnumber = null;
public com.weldelia.kiddosinkindergarten.hamstercagemakeover _hamstercagemakeover = null;
public com.weldelia.kiddosinkindergarten.hamsterpoopgame _hamsterpoopgame = null;
public com.weldelia.kiddosinkindergarten.messageboard _messageboard = null;
public com.weldelia.kiddosinkindergarten.painting _painting = null;
public com.weldelia.kiddosinkindergarten.setting _setting = null;
public com.weldelia.kiddosinkindergarten.snacks _snacks = null;
public com.weldelia.kiddosinkindergarten.train _train = null;
public com.weldelia.kiddosinkindergarten.httputils2service _httputils2service = null;
/**
 * Reads the object stored at position 0 of "noticication.dat" in the internal folder and cancels
 * the notification with its ID. Any failure, such as a missing file, a wrong object type or a
 * non-numeric ID, is caught and logged, and the method still returns "".
 */
public static String  _cancelnotification() throws Exception{
anywheresoftware.b4a.randomaccessfile.RandomAccessFile _raf = null;
firebasemessaging._notificationbigpicturestructure _data = null;
barxdroid.NotificationBuilder.NotificationBuilder _builder = null;
try {
_raf = new anywheresoftware.b4a.randomaccessfile.RandomAccessFile();
_raf.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"noticication.dat",true);
_data = new firebasemessaging._notificationbigpicturestructure();
_data.Initialize();
_data = (firebasemessaging._notificationbigpicturestructure)(_raf.ReadObject(0));
_raf.Close();
_builder = new barxdroid.NotificationBuilder.NotificationBuilder();
_builder.Initialize(processBA);
// ID is stored as a string; it is parsed as a double and truncated, so "42" gives 42.0 and then
// 42.
_builder.Cancel(processBA,(int)(Double.parseDouble(_data.ID)));
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
anywheresoftware.b4a.keywords.Common.LogImpl("760162061",anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),0);
 };
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Builds a notification with no sound, vibration or light and with an empty title and body, and
 * hands it to the helper as the automatic foreground notification.
 */
public static String  _service_create() throws Exception{
NotificationWrapper _notification = null;
_notification = new NotificationWrapper();
_notification.Initialize2(2);
_notification.setIcon("icon_transparent");
_notification.setSound(false);
_notification.setVibrate(false);
_notification.setLight(false);
_notification.setAutoCancel(false);
_notification.setInsistent(false);
_notification.SetInfoNew(processBA,BA.ObjectToCharSequence(""),BA.ObjectToCharSequence(""),"");
mostCurrent._service.AutomaticForegroundNotification = ((Notification)(_notification.getObject()));
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _in = null;
String _action = "";
anywheresoftware.b4a.objects.IntentWrapper _x = null;
// Foreground mode is stopped first, before any work that might throw.
mostCurrent._service.StopAutomaticForeground();
try {
_in = new anywheresoftware.b4a.objects.IntentWrapper();
// Has its own try block, so a failed broadcast is only logged and the notification cancel and
// launch below still run.
_in.Initialize("android.intent.action.CLOSE_SYSTEM_DIALOGS","");
new Phone();
Phone.SendBroadcastIntent((android.content.Intent)(_in.getObject()));
 } 
       catch (Exception e11) {
			processBA.setLastException(e11);
anywheresoftware.b4a.keywords.Common.LogImpl("760096523",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
 try {
// Runs before the launch, so the saved notification is cancelled even when the action is empty.
_cancelnotification();
_action = _startingintent.getAction();
// A non-empty action, for example a URI string, starts a VIEW activity for that value; an empty
// action only cancels.
if (_action.equalsIgnoreCase("")==anywheresoftware.b4a.keywords.Common.False) { 
// The inner try logs a failed StartActivity under its own tag, separate from errors in the cancel
// step.
try {
_x = new anywheresoftware.b4a.objects.IntentWrapper();
_x.Initialize("android.intent.action.VIEW",_action);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_x.getObject()));
 } 
       catch (Exception e20) {
			processBA.setLastException(e20);
anywheresoftware.b4a.keywords.Common.LogImpl("760096540",anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),0);
 };
 };
 } 
       catch (Exception e25) {
			processBA.setLastException(e25);
anywheresoftware.b4a.keywords.Common.LogImpl("760096546",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
return "";
}
@Override
public android.os.IBinder onBind(android.content.Intent intent) {
// Returning null means clients cannot bind; the service is only started.
return null;
}
}
