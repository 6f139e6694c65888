/*
 * Receives Firebase data messages, shows each one as a system notification, and routes a tap on
 * that notification back through this same service. The process-wide _fm wrapper is created in
 * _process_globals and initialized in _service_create, so its fm_MessageArrived events reach
 * _fm_messagearrived. That method fills a _notificationbigpicturestructure, writes it with
 * _savenotification and posts it with showNotification. The notification's PendingIntent restarts
 * this service, and _service_start passes any intent that _fm does not handle to openTapped. The
 * static processBA, _fm and mostCurrent are shared by every start of the service in the process.
 */
package com.weldelia.kiddosinkindergarten;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.FirebaseNotificationsService;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.Map;

/**
 * Push messages. SubscribeToTopics (called by starter after start-up) subscribes to the topic
 * "general". A message (data id, title, text, link) is shown as a notification and is saved to
 * noticication.dat, where notificationlauncher reads the ID of the notification to cancel. A tap
 * saves its own message there again and starts notificationlauncher with the link as the intent's action.
 */
public class firebasemessaging extends  android.app.Service{
	/**
	 * Forwards a broadcast to this service, keeping the original intent under the extra
	 * "b4a_internal_intent".
	 */
	public static class firebasemessaging_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
            BA.LogInfo("** Receiver (firebasemessaging) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, firebasemessaging.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
            ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
		}

	}
    static firebasemessaging mostCurrent;
	public static BA processBA;
    private ServiceHelper _service;
     public static Class<?> getObject() {
		return firebasemessaging.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // processBA is built once per process; later onCreate calls reuse it, along with the subs
        // loaded into htSubs and the globals set by main.initializeProcessGlobals.
        if (processBA == null) {
		processBA = new BA(this, null, null, "com.weldelia.kiddosinkindergarten", "com.weldelia.kiddosinkindergarten.firebasemessaging");
		if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "SHELL", false);			
		}
        try {

            Class<?> _c = Class.forName(BA.applicationContext.getPackageName() + ".main");
            _c.getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
		processBA.loadHtSubs(this.getClass());
        ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "com.weldelia.kiddosinkindergarten.firebasemessaging", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // When the starter is not ready, service_create is not raised here; the runnable queued in
        // onStartCommand raises it just before the first handleStart.
        if (!ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
				
		} else {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (firebasemessaging) Create ***");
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
    	// If StarterHelper.onStartCommand returns false, the start is queued with
    	// addWaitForLayout, which raises service_create first, because onCreate skipped it.
    	if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
	        ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
	            public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (firebasemessaging) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
	            }
	        });
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY: after the system kills the process, the service is restarted only by a
		// new start request, such as another message or a notification tap.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    private void handleStart(android.content.Intent intent) {
    	 BA.LogInfo("** Service (firebasemessaging) Start **");
    	// The service_start sub is found by name in htSubs. Its parameter count decides whether
    	// the starting intent is wrapped and passed, which is the case for _service_start here.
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
    	BA.LogInfo("** Service (firebasemessaging) Timeout **");
        Map params = new Map();
        params.Initialize();
        params.Put("StartId", startId);
        processBA.raiseEvent(null, "service_timeout", params);
	}
    @Override
    public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (firebasemessaging) Destroy **");
		processBA.raiseEvent(null, "service_destroy");
        // Clears the instance links so that nothing holds the destroyed service; processBA itself
        // stays for the next creation.
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
    }
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Serializable so that RandomAccessFile.WriteObject can store it; Initialize sets every text field
 * to "" so that keys missing from a message leave empty strings, not nulls.
 */
public static class _notificationbigpicturestructure implements java.io.Serializable{
public boolean IsInitialized;
public String ID;
public String Title;
public String Text;
public String Link;
public void Initialize() {
IsInitialized = true;
ID = "";
Title = "";
Text = "";
Link = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Created in _process_globals and initialized with the event prefix "fm" in _service_create. That
 * order has to hold before any message or intent is handled.
 */
public static FirebaseNotificationsService.FirebaseMessageWrapper _fm = null;
public static String  _process_globals() throws Exception{
_fm = new FirebaseNotificationsService.FirebaseMessageWrapper();
return "";
}
public static String  _service_create() throws Exception{
_fm.Initialize(processBA,"fm");
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
// A start intent that _fm.HandleIntent does not take as a Firebase message is treated as a
// possible notification tap.
if (_fm.HandleIntent((android.content.Intent)(_startingintent.getObject()))==anywheresoftware.b4a.keywords.Common.False) { 
openTapped((android.content.Intent)(_startingintent.getObject()));};
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _subscribetotopics() throws Exception{
_fm.SubscribeToTopic("general");
return "";
}
public static String  _fm_messagearrived(FirebaseNotificationsService.RemoteMessageWrapper _message) throws Exception{
Map _data = null;
_notificationbigpicturestructure _nb = null;
// Any failure, including an id that is not a number at parseDouble, is stored as the last
// exception and logged. If it happens at showNotification, the message has already been saved but
// no notification is shown.
try {
_data = _message.GetData();
_nb = new _notificationbigpicturestructure();
_nb.Initialize();
// A message without an id gets a random one, so that its notification can still be cancelled.
if (_data.ContainsKey((Object)("id"))) { 
_nb.ID = BA.ObjectToString(_data.Get((Object)("id")));
 }else {
// The random number is turned into a string so that it takes the same parse path as a sent id.
_nb.ID = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (100000)));
 };
if (_data.ContainsKey((Object)("title"))) { 
_nb.Title = BA.ObjectToString(_data.Get((Object)("title")));};
if (_data.ContainsKey((Object)("text"))) { 
_nb.Text = BA.ObjectToString(_data.Get((Object)("text")));};
if (_data.ContainsKey((Object)("link"))) { 
_nb.Link = BA.ObjectToString(_data.Get((Object)("link")));};
_savenotification(_nb);
// The id string becomes the notification id and the PendingIntent request code. For example, "42"
// parses to 42.0 and is cast to 42, and "7.9" becomes 7.
showNotification((int)(Double.parseDouble(_nb.ID)),_nb.Title,_nb.Text,_nb.Link);
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("768812824",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
return "";
}
/**
 * Saves the message for notificationlauncher (which reads it with ReadObject(0)).
 */
public static String  _savenotification(_notificationbigpicturestructure _nb) throws Exception{
anywheresoftware.b4a.randomaccessfile.RandomAccessFile _raf = null;
_raf = new anywheresoftware.b4a.randomaccessfile.RandomAccessFile();
// The file is opened writable (ReadOnly False) in the app's internal directory.
_raf.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"noticication.dat",anywheresoftware.b4a.keywords.Common.False);
// Written at position 0 with compression, so each save replaces the message at the start of the
// file.
_raf.WriteObject((Object)(_nb),anywheresoftware.b4a.keywords.Common.True,(long) (0));
_raf.Close();
return "";
}
//inline Java: a tapped notification. The file holds only the newest message, so the tapped one is saved again
//before notificationlauncher starts with its link as the intent's action.
private static void openTapped(android.content.Intent in) throws Exception {
	// Start intents without an "id" extra, such as an ordinary service start, end here without any
	// effect.
	if (!in.hasExtra("id"))
		return;
	_notificationbigpicturestructure nb = new _notificationbigpicturestructure();
	nb.Initialize();
	nb.ID = in.getStringExtra("id");
	nb.Title = in.getStringExtra("title");
	nb.Text = in.getStringExtra("text");
	// The link travels as the intent action, because showNotification stored it there.
	nb.Link = in.getAction();
	_savenotification(nb);
	BA.applicationContext.startService(new android.content.Intent(BA.applicationContext, notificationlauncher.class).setAction(nb.Link));
}
//inline Java: the notification. A tap starts this service with the message, which hands it to notificationlauncher.
private static void showNotification(int id, String title, String text, String link) {
	android.content.Context ctx = BA.applicationContext;
	android.app.NotificationManager nm = (android.app.NotificationManager) ctx.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
	// The tap intent targets this service. The title and text are copied into extras so that
	// openTapped can rebuild the message without reading the file.
	android.content.Intent in = new android.content.Intent(ctx, firebasemessaging.class);
	in.setAction(link);
	in.putExtra("id", String.valueOf(id)).putExtra("title", title).putExtra("text", text);
	// The request code is the notification id, so messages with different ids keep separate
	// PendingIntents. FLAG_UPDATE_CURRENT replaces the extras when an id repeats, and
	// FLAG_IMMUTABLE keeps the sent intent unchanged.
	android.app.PendingIntent pi = android.app.PendingIntent.getService(ctx, id, in,
			android.app.PendingIntent.FLAG_UPDATE_CURRENT | android.app.PendingIntent.FLAG_IMMUTABLE);
	android.app.Notification.Builder b;
	// From API 26 a notification needs a channel. Creating "firebasemessaging" again on later
	// messages keeps the existing channel.
	if (android.os.Build.VERSION.SDK_INT >= 26) {
		nm.createNotificationChannel(new android.app.NotificationChannel("firebasemessaging", "Messages", android.app.NotificationManager.IMPORTANCE_DEFAULT));
		b = new android.app.Notification.Builder(ctx, "firebasemessaging");
	} else
		b = new android.app.Notification.Builder(ctx);
	android.app.Notification n = b
			.setSmallIcon(ctx.getResources().getIdentifier("icon_transparent", "drawable", ctx.getPackageName()))
			.setContentTitle(title).setContentText(text)
			.setStyle(new android.app.Notification.BigTextStyle().bigText(text))
			.setAutoCancel(true).setContentIntent(pi).build();
	// Posting with an id that is already shown replaces that notification rather than adding a
	// second one; setAutoCancel removes it on tap.
	nm.notify(id, n);
}
@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
}
