/*
 * Android service that brings up the app's process runtime and holds process-wide settings. On the
 * first create in a process, it builds the static `processBA`, runs main's
 * `initializeProcessGlobals` and loads its sub table. It then raises `service_create`, which
 * `_service_create` handles by initializing analytics, loading settings, deciding whether ads show
 * and queueing topic subscription. Start commands go through StarterHelper, which either calls
 * `handleStart` at once or queues create-and-start until layouts are available. The nested
 * receiver forwards broadcasts into this service. The static fields hold the language codes,
 * purchase keys, ad identifiers and flags read by other modules.
 */
package com.weldelia.kiddosinkindergarten;

import anywheresoftware.b4a.BA;

public class starter extends  android.app.Service{
	/**
	 * Turns any broadcast into a start of this service, so start handling runs through
	 * `onStartCommand`.
	 */
	public static class starter_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
			BA.LogInfo("** Receiver (starter) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, starter.class);
			// The received intent travels nested under "b4a_internal_intent", and only when it is
			// non-null.
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, true, BA.class);
		}

	}
	/**
	 * Points to the latest created instance; the static subs reach instance fields through it.
	 */
	static starter mostCurrent;
	public static BA processBA;

	private anywheresoftware.b4a.objects.ServiceHelper _service;
	public static Class<?> getObject() {
		return starter.class;
	}
	@Override
	public void onCreate() {
		super.onCreate();
        mostCurrent = this;
        // `processBA` is built once per process; later creates reuse it and skip the globals setup
        // and the sub-table load.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "com.weldelia.kiddosinkindergarten", "com.weldelia.kiddosinkindergarten.starter");
			if (BA.isShellModeRuntimeCheck(processBA)) {
				processBA.raiseEvent2(null, true, "SHELL", false);
			}
            try {
                // Any failure in this reflective call is rethrown unchecked, so the service cannot
                // finish creating.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
				throw new RuntimeException(e);
			}
            processBA.loadHtSubs(this.getClass());
            anywheresoftware.b4a.objects.ServiceHelper.init();
        }
        _service = new anywheresoftware.b4a.objects.ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "com.weldelia.kiddosinkindergarten.starter", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        processBA.setActivityPaused(false);
        BA.LogInfo("*** Service (starter) Create ***");
        processBA.raiseEvent(null, "service_create");
        processBA.runHook("oncreate", this, null);
        // When StarterHelper reports no pending wait for layouts, the service stops itself
        // straight after creation.
        if (!anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.runWaitForLayouts()) {
			BA.LogInfo("stopping spontaneous created service");
            stopSelf();		
		}
            
	}
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		// Forwards to `onStartCommand` with zero flags and a zero startId.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// StarterHelper decides whether the start can run now; a false result means it did not run
    	// and must wait.
    	if (!anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }})) {
			// not ready yet: create and start once the layouts are available
			anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
	                // The queued path raises `service_create` before `handleStart`, so create
	                // handling precedes start handling. It then clears the pending wait.
	                processBA.setActivityPaused(false);
	                BA.LogInfo("** Service (starter) Create **");
	                processBA.raiseEvent(null, "service_create");
	                handleStart(intent);
	                anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        // The hook runs for every start command, whether or not the start ran immediately.
        // START_NOT_STICKY stops Android from recreating the service after killing it.
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        processBA.raiseEvent(null, "service_taskremoved");
        
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (starter) Start **");
    	// Raises `service_start` only if that sub exists. The intent is wrapped only when the sub
    	// takes a parameter, which `_service_start` here does.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		}
    		else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
    
    @Override
	public void onTimeout(int startId) {
    	BA.LogInfo("** Service (starter) Timeout **");
    	// Passes the timed-out startId to the `service_timeout` handler inside a map under the key
    	// "StartId".
    	anywheresoftware.b4a.objects.collections.Map params = new anywheresoftware.b4a.objects.collections.Map();
    	params.Initialize();
    	params.Put("StartId", startId);
        processBA.raiseEvent(null, "service_timeout", params);
	}
	@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		// Returning null makes the service unbindable; it is only ever started.
		return null;
	}
	@Override 
	public void onDestroy() {
        super.onDestroy();
        // Only logs; no `service_destroy` event is raised from here.
        BA.LogInfo("** Service (starter) Destroy (ignored)**");
    }
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Holds one of the `_lang_` codes set below, 0 through 9.
 */
public static int _intlanguage = 0;
public static int _lang_persian = 0;
public static int _lang_english = 0;
public static int _lang_armenian = 0;
public static int _lang_kurdish = 0;
public static int _lang_azeri = 0;
public static int _lang_italian = 0;
public static int _lang_espanish = 0;
public static int _lang_french = 0;
public static int _lang_arabic = 0;
public static int _lang_russian = 0;
public static boolean _mute = false;
/**
 * `_skeyremoveads` is the key checked with `_isregistered` in `_service_create`.
 */
public static String _skeyremoveads = "";
public static String _skeysubscribtion = "";
public static int _intrewardpervideo = 0;
public static float _fscreensize = 0f;
public static String _admobbannertoken = "";
public static String _admobfullscreenbannertoken = "";
public static String _admobvideo = "";
public static String _adiverytoken = "";
public static String _adiverybanner1 = "";
public static String _adiverybanner2 = "";
public static String _adiveryfullscreenbannertoken = "";
public static String _adiveryrewardedtoken = "";
public static boolean _bladmobavailablecountry = false;
public static anywheresoftware.b4a.objects.RuntimePermissions _rp = null;
public static anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper _analytics = null;
/**
 * Stays false until `_service_create` computes it.
 */
public static boolean _blshowad = false;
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
public com.weldelia.kiddosinkindergarten.notificationlauncher _notificationlauncher = null;
public com.weldelia.kiddosinkindergarten.painting _painting = null;
public com.weldelia.kiddosinkindergarten.setting _setting = null;
public com.weldelia.kiddosinkindergarten.snacks _snacks = null;
public com.weldelia.kiddosinkindergarten.train _train = null;
public com.weldelia.kiddosinkindergarten.httputils2service _httputils2service = null;
public static String  _process_globals() throws Exception{
// language codes stored in intLanguage
_intlanguage = (int) (0);
_lang_persian = (int) (0);
_lang_english = (int) (1);
_lang_armenian = (int) (2);
_lang_kurdish = (int) (3);
_lang_azeri = (int) (4);
_lang_italian = (int) (5);
_lang_espanish = (int) (6);
_lang_french = (int) (7);
_lang_arabic = (int) (8);
_lang_russian = (int) (9);
_mute = anywheresoftware.b4a.keywords.Common.False;
_skeyremoveads = "Y29tLm9oYW5pYW4ua2lkZG9zaW5raW5kZXJnYXJ0ZW4ucmVtb3ZlYWRz";
_skeysubscribtion = "Y29tLm9oYW5pYW4ua2lkZG9zaW5raW5kZXJnYXJ0ZW4uc3Vic2NyaXB0aW9uLjZt";
_intrewardpervideo = (int) (5);
_fscreensize = (float) (4.3);
_admobbannertoken = "YOUR_ADMOB_BANNER_UNIT_ID";
_admobfullscreenbannertoken = "YOUR_ADMOB_INTERSTITIAL_UNIT_ID";
_admobvideo = "YOUR_ADMOB_REWARDED_UNIT_ID";
_adiverytoken = "YOUR_ADIVERY_APP_ID";
_adiverybanner1 = "YOUR_ADIVERY_BANNER1_PLACEMENT_ID";
_adiverybanner2 = "YOUR_ADIVERY_BANNER2_PLACEMENT_ID";
_adiveryfullscreenbannertoken = "YOUR_ADIVERY_INTERSTITIAL_PLACEMENT_ID";
_adiveryrewardedtoken = "YOUR_ADIVERY_REWARDED_PLACEMENT_ID";
_bladmobavailablecountry = anywheresoftware.b4a.keywords.Common.False;
// These are created here, so they exist before any service event handler runs.
_rp = new anywheresoftware.b4a.objects.RuntimePermissions();
_analytics = new anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper();
_blshowad = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static String  _service_create() throws Exception{
// Analytics is initialized first, then settings are loaded, then the remove-ads registration is
// checked.
mostCurrent._cpublic._initanalytics(processBA);
mostCurrent._cpublic._loadsetting(processBA);
// ads are shown unless the remove-ads purchase is registered
_blshowad = anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cpublic._isregistered(processBA,_skeyremoveads));
new anywheresoftware.b4a.admobwrapper.AdViewWrapper.MobileAdsWrapper().Initialize(processBA);
// Queued, so `SubscribeToTopics` on the messaging module runs after this handler returns.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,(Object)(mostCurrent._firebasemessaging.getObject()),"SubscribeToTopics");
return "";
}
/**
 * These event handlers are empty; the service takes no action on destroy, start or task removal.
 */
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
return "";
}
public static String  _service_taskremoved() throws Exception{
return "";
}
/**
 * Returns True for every error, which leaves the runtime's default exception handling in effect.
 */
public static boolean  _application_error(anywheresoftware.b4a.objects.B4AException _error,String _stacktrace) throws Exception{
return anywheresoftware.b4a.keywords.Common.True;
}
}
