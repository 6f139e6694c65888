/*
 * Runs a nap-time matching game. Four kids each dream of a coloured toy, and the player drags the
 * matching toy from the bottom row onto each kid; every sixth won round ends with a gift screen
 * that awards tickets. The Activity lifecycle methods at the top keep one live instance in
 * mostCurrent. They create the shared processBA once per process and the per-window activityBA
 * only after the first layout, then forward lifecycle and input as named events to the
 * underscore-prefixed static handlers below. Those handlers share static state: _globals allocates
 * the views, _fillgame deals a round, the dock callback fills _intsum, and _checkwin decides what
 * follows.
 */
package com.weldelia.kiddosinkindergarten;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

public class naptime extends Activity implements B4AActivity{
	/**
	 * The instance now in the foreground. It is set in onCreate and onResume and cleared on a real
	 * pause. Every static handler below reaches views, sound players and activityBA through it, so
	 * they always act on whichever instance is current.
	 */
	public static naptime mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a measured layout. onCreate resets it for each new
	 * instance, and WaitForLayout checks it first so that a leftover runnable does nothing after
	 * the first layout is done.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised. It is passed to that
	 * event as the first-time flag and then cleared in afterFirstLayout.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide event dispatcher. The first onCreate creates it and later instances reuse it;
	 * every event and hook in this file goes through it.
	 */
	public static BA processBA;
	/**
	 * Per-window dispatcher bound to layout. It stays null until afterFirstLayout, which lets
	 * onResume tell a fresh create apart from a real resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it,
     * so at most one copy of this screen stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When set, onPause still raises activity_pause but leaves the activity marked as running and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
    public static Class<?> getObject() {
		return naptime.class;
	}
	/**
	 * Cached result of subExists("activity_keypress"). Null means it has not been looked up yet,
	 * so the lookup runs once per instance, on the first key press.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first instance in the process creates processBA, loads the event subs from this
		// class and records the display density for layout scaling. Any later instance instead
		// finishes the one that paused without finishing, unless that is itself.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.weldelia.kiddosinkindergarten", "com.weldelia.kiddosinkindergarten.naptime");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (naptime).");
				p.finish();
			}
		}
        // The activity stays marked as paused until afterFirstLayout has raised create and resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Window features must be requested before setContentView, so the no-title and fullscreen
		// settings come before the layout is set.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {   
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		
        // Cleared so nothing reaches the previous window's dispatcher until afterFirstLayout
        // stores the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // WaitForLayout is posted here only when startFromActivity returns true. The same runnable
        // is also handed to that call.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the content layout has a non-zero width, so that activity_create sees
	 * real sizes. It stops without doing anything if the first layout was already handled or no
	 * instance is current.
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
			// Pins the layout params to the measured size, so views added later are placed against
			// fixed pixel dimensions.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-window dispatcher and activity wrapper, runs both sets of globals, then
	 * raises activity_create followed by activity_resume. The checks against mostCurrent stop an
	 * instance that has been replaced from raising events.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.weldelia.kiddosinkindergarten", "com.weldelia.kiddosinkindergarten.naptime");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart at zero for the views the new window creates.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, extra SHELL and CREATE events are raised before the normal create, and
        // the activity wrapper is reinitialized afterwards.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.weldelia.kiddosinkindergarten.naptime", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals run before _globals, and _globals runs before activity_create. This
        // order means arrays such as _imgkid already exist when _createui indexes them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (naptime) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can finish or replace this instance, so the resume half is skipped if it
		// is no longer current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (naptime) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called reflectively and only on API 11 and later, so the menu
        // is rebuilt from the items added during activity_create.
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
            // The action-bar home button is enabled only when a handler for its click exists. The
            // call goes through reflection, and any failure is only printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true takes over the whole menu. With no collected items the method
        // returns false, and Android then shows no menu.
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
                    // Items flagged addToBar are shown in the action bar when there is room. This
                    // is set reflectively and only on API 11 and later.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each item raises "<eventname>_click", lower-cased with BA.cul, with the item title
			// as the sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // android.R.id.home is the action-bar home button. Its click becomes
    // activity_actionbarhomeclick and is consumed; every other item gets the default handling.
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
       // Raised only when a handler exists, with the new focus state as its argument.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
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
    @Override
	 public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
         // A hook that returns true consumes the key before any event is raised.
         if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
             return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		// On API 18 and later the Back key is posted to run on a later message-loop turn and is
		// always reported as consumed. Other keys run at once and fall through to the default
		// handling only when runDirectly returns false.
		if (onKeySubExist) {
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * Returns true (consumed) when activity_keypress returns true or nothing. If it returns
		 * false for Back, the activity is finished and the key is still consumed; for any other
		 * key, false lets the system handle it.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
                return true;
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
	}
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		// The same lazy lookup as onKeySubExist, but for activity_keyup. With no handler, or with
		// a handler that returns false, the default key-up handling runs.
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			 Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so that later getIntent calls see the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Nothing has been created yet if the pause comes before afterFirstLayout. An instance
        // that has been replaced raises nothing.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Any open message box is dismissed before the pause event runs.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (naptime) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (naptime) Pause event (activity is not paused). **");
        // UserClosed is isFinishing. It is true after Back or finish() and false when the activity
        // only moves to the background.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Only a real pause marks the activity as paused and clears mostCurrent. After that,
        // handlers that use mostCurrent have no instance until onResume sets it again.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A non-finishing instance is remembered so that the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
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
        // The instance becomes current at once, before the resume event runs.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted instead of raised here, so it runs after onResume and the
        	// onresume hook have returned.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the instance only weakly. It drops the event if another instance has become current,
     * or if a pause cleared mostCurrent before the message ran.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            naptime current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (naptime) Resume **");
		    if (current != mostCurrent)
                return;
            processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result goes to processBA with the intent. The hook receives only the request and
		// result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises "globals", which runs _globals to allocate this instance's views and reset the
		// round state.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult per requested permission, paired with whether it
        // was granted. Both arrays are read at the same index, so grantResults must be at least as
        // long as permissions.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

public static void initializeProcessGlobals() {
             try {
                // Finds this package's main class by name and calls its static
                // initializeProcessGlobals. Any reflection or initialization failure is rethrown
                // unchecked, which fails the create.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       }
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Sound ids returned by _sp.Load. They are 0 until _initsounds runs, and _sp.Play takes them as
 * the sample to play.
 */
public static int _intboygiggle = 0;
public static int _intclick = 0;
public static int _intgirlgiggle = 0;
public static int _intlevelcomplete = 0;
/**
 * Play id returned by _sp.Play for the level-complete sound, kept so imgGift_Click can stop that
 * sound when a gift is picked.
 */
public static int _intlevelcompleteplayid = 0;
public static int _intshh = 0;
/**
 * One flag per kid. Each is 0 when a round is dealt and set to 1 when that kid's toy docks;
 * _checkwin treats a sum of 4 as a won round.
 */
public static int[] _intsum = null;
public static int _inttada = 0;
public static int _intwhoosh = 0;
/**
 * Rounds won since the last gift, from 0 to 6. The value also names the counter picture,
 * counter/N.webp.
 */
public static int _intwincounter = 0;
public anywheresoftware.b4a.keywords.LayoutValues _lv = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnltotal = null;
/**
 * Dream-toy bubbles, one per kid and indexed by kid 0..3, like _imgkid, _imgcover and
 * _imgtoyinhand.
 */
public anywheresoftware.b4a.objects.ImageViewWrapper[] _imgdreamtoy = null;
/**
 * Filled by _fillgame with each toy's colour slot, in toy order.
 */
public anywheresoftware.b4a.objects.collections.List _lsttag = null;
public anywheresoftware.b4a.objects.ImageViewWrapper[] _imgkid = null;
public anywheresoftware.b4a.objects.ImageViewWrapper[] _imgcover = null;
public anywheresoftware.b4a.objects.ImageViewWrapper[] _imgtoyinhand = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlgift = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgwincounter = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper _interstitialadmob = null;
public com.weldelia.kiddosinkindergarten.adshelper _ads = null;
public anywheresoftware.b4a.objects.MediaPlayerWrapper _mp = null;
public anywheresoftware.b4a.audio.SoundPoolWrapper _sp = null;
public anywheresoftware.b4a.objects.MediaPlayerWrapper _mpguidevoice = null;
/**
 * References to the app's other modules. The code here reads _starter for the mute flag, ad tokens
 * and keys, and reads _cpublic for language, registration, connectivity and tickets.
 */
public b4a.example.dateutils _dateutils = null;
public com.weldelia.kiddosinkindergarten.main _main = null;
public com.weldelia.kiddosinkindergarten.xylophone _xylophone = null;
public com.weldelia.kiddosinkindergarten.balloons _balloons = null;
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
public com.weldelia.kiddosinkindergarten.notificationlauncher _notificationlauncher = null;
public com.weldelia.kiddosinkindergarten.painting _painting = null;
public com.weldelia.kiddosinkindergarten.setting _setting = null;
public com.weldelia.kiddosinkindergarten.snacks _snacks = null;
public com.weldelia.kiddosinkindergarten.train _train = null;
public com.weldelia.kiddosinkindergarten.httputils2service _httputils2service = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
// _lv must be filled first, because _createui sizes every sampled bitmap from _lv.Width and
// _lv.Height and deals the first round through _fillgame. The guide voice and bottom ads come
// after the scene exists.
mostCurrent._lv = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA);
_initsounds();
_createui();
_playguidesound();
_showbottomads();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// The guide voice stops and the lullaby pauses on every pause. The sound pool and both media
// players are released only when the user closed the activity. The inner try keeps a guide-voice
// failure from skipping the lullaby.
try { 
if (_userclosed) { 
mostCurrent._sp.Release();};
try { 
mostCurrent._mpguidevoice.Stop();
if (_userclosed) { 
mostCurrent._mpguidevoice.Release();
 };
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("79633802",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
_stoplullaby();
if (_userclosed) { 
mostCurrent._mp.Release();};
 } 
       catch (Exception e11) {
			processBA.setLastException(e11);
anywheresoftware.b4a.keywords.Common.LogImpl("79633808",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _activity_resume() throws Exception{
// Restarts the lullaby. _playlullaby does nothing if the player is not initialized or is already
// playing.
_playlullaby();
return "";
}
/**
 * Called when a dragged toy lands in its docking area. The toy's tag is its colour slot t (0..3),
 * and the same slot indexes kid t's docking rectangle, dream toy and toy-in-hand picture.
 */
public static String  _after_dock(clsfloatingwindow _view,anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _ptarget) throws Exception{
flm.b4a.animationplus.AnimationDrawable _anim = null;
int _inttag = 0;
_inttag = (int)(BA.ObjectToNumber(_view._gettag()));
// The floating toy is closed, and kid t's static toy-in-hand picture fades in over 100 ms while
// the dream bubble fades out. Setting _intsum[t] to 1 records the match.
_view._close();
mostCurrent._imgdreamtoy[_inttag].SetVisibleAnimated((int) (100),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgdreamtoy[_inttag].setTag((Object)(_inttag));
_intsum[_inttag] = (int) (1);
mostCurrent._imgtoyinhand[_inttag].SetVisibleAnimated((int) (100),anywheresoftware.b4a.keywords.Common.True);
// kids 1 and 3 use the girl giggle, the others the boy giggle; a new random giggle is loaded after each play
switch (_inttag) {
case 1: case 3: {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
mostCurrent._sp.Play(_intgirlgiggle,1,1,1,(int) (0),1);
// The sound just played is replaced by another random variant from 0 to 3, so the next match of
// this kind may sound different.
_intgirlgiggle = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\girl_success_"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (4)))+".mp3");
 };
 break; }
default: {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
mostCurrent._sp.Play(_intboygiggle,1,1,1,(int) (0),1);
_intboygiggle = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\boy_success_"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (4)))+".mp3");
 };
 break; }
}
;
// A one-shot animation shows the happy face for 2000 ms and then the sleeping face, which stays as
// the last frame. Both frames are sampled at a third of the screen size.
_anim = new flm.b4a.animationplus.AnimationDrawable();
_anim.Initialize();
_anim.setOneShot(anywheresoftware.b4a.keywords.Common.True);
_anim.AddFrame(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"naptime/face/kid_"+BA.NumberToString(_inttag)+"/happy.webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3)).getObject(),(int) (2000));
_anim.AddFrame(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"naptime/face/kid_"+BA.NumberToString(_inttag)+"/sleep.webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3)).getObject(),(int) (1000));
mostCurrent._imgkid[_inttag].setBackground((android.graphics.drawable.Drawable)(_anim.getObject()));
_anim.Start();
// Checked after every dock. A round ends only when all four flags are set.
_checkwin();
return "";
}
public static String  _after_undock(clsfloatingwindow _view) throws Exception{
return "";
}
public static String  _btexit_click() throws Exception{
// The click plays only when not muted. This handler serves the exit button that imgGift_Click puts
// on the gift screen.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
mostCurrent._sp.Play(_intclick,1,1,1,(int) (0),1);};
mostCurrent._activity.Finish();
return "";
}
public static String  _btreplay_click() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
mostCurrent._sp.Play(_intclick,1,1,1,(int) (0),1);};
// Clears and detaches the gift overlay, restarts the lullaby that _checkwin paused, and redraws
// the counter before dealing a new round. The counter is 0 again at this point, because _checkwin
// reset it before the gift screen.
mostCurrent._pnlgift.RemoveAllViews();
mostCurrent._pnlgift.RemoveView();
_playlullaby();
_updatecounter();
_fillgame();
return "";
}
public static void  _checkwin() throws Exception{
// Runs synchronously until its first Sleep and then returns to the caller. The rest runs when the
// Sleep resumes it.
ResumableSub_CheckWin rsub = new ResumableSub_CheckWin(null);
rsub.resume(processBA, null);
}
/**
 * Each case is one state. A case sets the next state and breaks to loop again. Sleep schedules a
 * later resume, and the case returns with the state pointing past the wait (20 and 21 here). State
 * -1 ends the sub.
 */
public static class ResumableSub_CheckWin extends BA.ResumableSub {
public ResumableSub_CheckWin(com.weldelia.kiddosinkindergarten.naptime parent) {
this.parent = parent;
}
com.weldelia.kiddosinkindergarten.naptime parent;
int _inttotal = 0;
int _i = 0;
anywheresoftware.b4a.objects.PanelWrapper _pnldark = null;
int step2;
int limit2;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_inttotal = (int) (0);
if (true) break;

case 1:
//for
this.state = 4;
this.step2 = 1;
// limit2 is _intsum.length - 1, which is 3. States 18, 3 and 19 together form the loop that adds
// _intsum[0..3] into _inttotal.
this.limit2 = (int) (_intsum.length-1);
_i = (int) (0) ;
this.state = 18;
if (true) break;

case 3:
this.state = 19;
_inttotal = (int) (_inttotal+_intsum[_i]);
 if (true) break;

case 4:
this.state = 17;
// all four toys have reached their kids
if (_inttotal==4) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
// Example: a third won round takes _intwincounter from 2 to 3 and shows counter/3.webp one second
// before the screen darkens.
_intwincounter = (int) (_intwincounter+1);
_updatecounter();
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (1000));
this.state = 20;
return;
case 20:
this.state = 7;
// A panel covering the whole activity is added on top of every other view and then dims the
// screen.
_pnldark = new anywheresoftware.b4a.objects.PanelWrapper();
_pnldark.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(_pnldark.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
if (true) break;

case 7:
this.state = 10;
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
mostCurrent._sp.Play(_intshh,1,1,1,(int) (0),1);
 if (true) break;

case 10:
this.state = 11;
// Fades from transparent to ARGB(230,0,0,0) over 2 seconds. The panel is removed 3 seconds after
// the fade starts, so it stays fully dark for about one second.
_pnldark.SetColorAnimated((int) (2000),(int) (0),anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (230),(int) (0),(int) (0),(int) (0)));
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (3000));
this.state = 21;
return;
case 21:
this.state = 11;
_pnldark.RemoveView();
 if (true) break;

case 11:
this.state = 16;
// On the sixth win the counter goes back to 0, an interstitial is shown if one is ready, the
// lullaby pauses and the gift panel opens. The next round is then dealt by the replay button. Any
// other win deals the next round at once.
if (_intwincounter==6) { 
this.state = 13;
}else {
this.state = 15;
}if (true) break;

case 13:
this.state = 16;
_intwincounter = (int) (0);
_showfullscreenbanner();
_stoplullaby();
_creategiftpnl();
 if (true) break;

case 15:
this.state = 16;
_fillgame();
 if (true) break;

case 16:
this.state = 17;
;
 if (true) break;

case 17:
this.state = -1;
;
if (true) break;

case 18:
//for
this.state = 4;
if ((this.step2 > 0 && _i <= this.limit2) || (this.step2 < 0 && _i >= this.limit2)) this.state = 3;
if (true) break;

case 19:
this.state = 18;
_i = ((int)(0 + _i + this.step2)) ;
if (true) break;
        }
    }
}
}
/**
 * Builds the gift overlay: a black panel at alpha 200 over the whole activity, holding a
 * background panel at 11.7% / 3.9% of the screen, 76.7% by 92.4% in size. That panel holds a
 * localized prompt image and three gift images with event name imgGift and tags 0 to 2.
 */
public static String  _creategiftpnl() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnlbg = null;
anywheresoftware.b4a.objects.ImageViewWrapper[] _imgawards = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgtxt = null;
int _i = 0;
String _sfilename = "";
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
// The play id is stored only when the sound plays. When muted, the id from an earlier play is
// kept.
_intlevelcompleteplayid = (int) (mostCurrent._sp.Play(_intlevelcomplete,1,1,1,(int) (0),1));};
mostCurrent._pnlgift.Initialize(mostCurrent.activityBA,"ignore");
mostCurrent._pnlgift.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (200),(int) (0),(int) (0),(int) (0)));
_pnlbg = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlbg.Initialize(mostCurrent.activityBA,"");
_pnlbg.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gift/back.webp").getObject()));
_imgawards = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (3)];
{
int d0 = _imgawards.length;
for (int i0 = 0;i0 < d0;i0++) {
_imgawards[i0] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
;
_i = 0;
_imgtxt = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgtxt.Initialize(mostCurrent.activityBA,"");
_imgtxt.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
// Picks the language folder for the prompt image. A missing image only logs, and the gifts still
// appear.
_sfilename = mostCurrent._cpublic._getlanguagename(mostCurrent.activityBA,mostCurrent._starter._lang_persian);
try { 
_imgtxt.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gift/"+_sfilename+"/txt_choosegift.webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)5)).getObject()));
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
anywheresoftware.b4a.keywords.Common.LogImpl("710223649",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
_pnlbg.AddView((android.view.View)(_imgtxt.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (13.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (34.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8.9),mostCurrent.activityBA));
{
final int step8 = 1;
final int limit8 = (int) (2);
_i = (int) (0) ;
for (;_i <= limit8 ;_i = _i + step8 ) {
_imgawards[_i].Initialize(mostCurrent.activityBA,"imgGift");
_imgawards[_i].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_imgawards[_i].setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gift/gift_"+BA.NumberToString(_i)+".webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)2)).getObject()));
_imgawards[_i].setTag((Object)(_i));
// Gift i sits at 4.6% + 23.8%·i of the screen width inside the background panel, which is 4.6%,
// 28.4% and 52.2% for i = 0, 1 and 2. Each gift is 19.9% of the width by 37.2% of the height.
_pnlbg.AddView((android.view.View)(_imgawards[_i].getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4.6),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (23.8),mostCurrent.activityBA)*_i),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (26.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (19.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (37.2),mostCurrent.activityBA));
 }
};
mostCurrent._pnlgift.AddView((android.view.View)(_pnlbg.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (76.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (92.4),mostCurrent.activityBA));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlgift.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
return "";
}
/**
 * Builds the fixed scene once per create. It adds the background panel, then for each kid an
 * image, a cover, a hidden toy-in-hand and a dream toy, all placed by screen percentages, then the
 * win counter. It ends by dealing the first round.
 */
public static String  _createui() throws Exception{
int _i = 0;
mostCurrent._pnltotal.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnltotal.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"naptime/back.webp",mostCurrent._lv.Width,mostCurrent._lv.Height).getObject()));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnltotal.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
{
final int step3 = 1;
// _imgkid has 4 entries from _globals. The other per-kid arrays have the same length and are
// indexed with the same _i.
final int limit3 = (int) (mostCurrent._imgkid.length-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
mostCurrent._imgkid[_i].Initialize(mostCurrent.activityBA,"");
mostCurrent._imgkid[_i].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
mostCurrent._imgcover[_i].Initialize(mostCurrent.activityBA,"");
mostCurrent._imgcover[_i].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
// Cover i loads naptime/cover_i.webp, sampled at half the screen width and the full height.
mostCurrent._imgcover[_i].setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"naptime/cover_"+BA.NumberToString(_i)+".webp",(int) (mostCurrent._lv.Width/(double)2),mostCurrent._lv.Height).getObject()));
mostCurrent._imgtoyinhand[_i].Initialize(mostCurrent.activityBA,"");
mostCurrent._imgtoyinhand[_i].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
mostCurrent._imgtoyinhand[_i].setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgdreamtoy[_i].Initialize(mostCurrent.activityBA,"");
mostCurrent._imgdreamtoy[_i].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
 }
};
// Views added later are drawn above earlier ones. The covers therefore lie over the kids and the
// toys in hand, and the dream toys, added last, are drawn above all of them.
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._imgkid[(int) (0)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (21.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (21.3),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._imgkid[(int) (1)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (29.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (21.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (17.1),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._imgkid[(int) (2)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (54.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (17.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (22.1),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._imgkid[(int) (3)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (76.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (21.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (21.8),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._imgtoyinhand[(int) (0)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (31.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (19.4),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._imgtoyinhand[(int) (1)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (23.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (27.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (19.4),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._imgtoyinhand[(int) (2)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (49.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (27.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (19.4),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._imgtoyinhand[(int) (3)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (33.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (19.4),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._imgcover[(int) (0)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (43.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (21.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (31.5),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._imgcover[(int) (1)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (27.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (39.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (29.9),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._imgcover[(int) (2)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (39.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (19.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (29.9),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._imgcover[(int) (3)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (71.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (43.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (21.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (31.4),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._imgdreamtoy[(int) (0)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (17.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (21.7),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._imgdreamtoy[(int) (1)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (43.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (21.7),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._imgdreamtoy[(int) (2)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (66.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (21.7),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._imgdreamtoy[(int) (3)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (87.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (21.7),mostCurrent.activityBA));
mostCurrent._imgwincounter.Initialize(mostCurrent.activityBA,"");
mostCurrent._imgwincounter.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
// Shows the picture for the current win count, which is 0 after _globals runs.
mostCurrent._imgwincounter.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"counter/"+BA.NumberToString(_intwincounter)+".webp",(int) (mostCurrent._lv.Width/(double)6),(int) (mostCurrent._lv.Height/(double)4)).getObject()));
// Width and height both use PerXToCurrent(9.6), so the counter is square and sits on the activity
// rather than on _pnltotal.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._imgwincounter.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9.6),mostCurrent.activityBA));
_fillgame();
return "";
}
public static String  _entering_docka(clsfloatingwindow _view,anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _ptarget) throws Exception{
return "";
}
public static void  _fillgame() throws Exception{
// Runs synchronously until its first Sleep. By the time it returns, the toys and docking areas are
// in place; the dream bubbles then appear at about 1000, 1300, 1600 and 1900 ms.
ResumableSub_FillGame rsub = new ResumableSub_FillGame(null);
rsub.resume(processBA, null);
}
/**
 * Uses the same state-machine form as ResumableSub_CheckWin. Five counted loops each keep their
 * own step and limit fields, and waits at states 35 and 38 resume the sub.
 */
public static class ResumableSub_FillGame extends BA.ResumableSub {
public ResumableSub_FillGame(com.weldelia.kiddosinkindergarten.naptime parent) {
this.parent = parent;
}
com.weldelia.kiddosinkindergarten.naptime parent;
anywheresoftware.b4a.objects.collections.Map _mpselectedcolor = null;
com.weldelia.kiddosinkindergarten.clsfloatingwindow[] _clstoy = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper[] _rct = null;
boolean _hasad = false;
int _intclstop = 0;
anywheresoftware.b4a.objects.drawable.BitmapDrawable[] _bmptoy = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.List _lstorder = null;
int _j = 0;
int _intrnd = 0;
int _k = 0;
int _inttag = 0;
int step18;
int limit18;
int step26;
int limit26;
int step46;
int limit46;
int step49;
int limit49;
int step56;
int limit56;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Used as a set of colour numbers. The values are unused, and GetKeyAt(i) later gives the colour
// of slot i.
_mpselectedcolor = new anywheresoftware.b4a.objects.collections.Map();
_mpselectedcolor.Initialize();
if (true) break;

case 1:
//do while: pick four distinct toy colours out of eight
this.state = 4;
if (_mpselectedcolor.getSize()<4) {
this.state = 3;
}
if (true) break;

case 3:
this.state = 1;
// Rnd(0, 8) yields 0 to 7. A repeated number only overwrites its own key, so the loop runs until
// four different colours are in. Example: draws 5, 2, 5, 7, 0 leave keys 5, 2, 7, 0.
_mpselectedcolor.Put((Object)(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (8))),(Object)(1));
 if (true) break;

case 4:
this.state = 5;
;
_clstoy = new com.weldelia.kiddosinkindergarten.clsfloatingwindow[(int) (4)];
{
int d0 = _clstoy.length;
for (int i0 = 0;i0 < d0;i0++) {
_clstoy[i0] = new com.weldelia.kiddosinkindergarten.clsfloatingwindow();
}
}
;
_rct = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper[(int) (4)];
{
int d0 = _rct.length;
for (int i0 = 0;i0 < d0;i0++) {
_rct[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
}
}
;
// _hasad depends only on whether the remove-ads key is registered, not on connectivity.
_hasad = anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cpublic._isregistered(mostCurrent.activityBA,mostCurrent._starter._skeyremoveads));
// The toy row's top edge is at 74.6% of the screen height by default and 69% when ads may show.
_intclstop = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (74.6),mostCurrent.activityBA);
if (true) break;

case 5:
//if: move the toys up to leave room for the banner
this.state = 8;
if (_hasad) { 
this.state = 7;
;}if (true) break;

case 7:
this.state = 8;
_intclstop = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (69),mostCurrent.activityBA);
 if (true) break;

case 8:
this.state = 9;
// The four toys sit at 20, 35.8, 51.6 and 67.4 percent of the width, 15.8 points apart, each 12.6%
// by 19.4%. naptime.getObject() names this module as the receiver of their listener events.
_clstoy[(int) (0)]._initialize(mostCurrent.activityBA,mostCurrent._pnltotal,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),_intclstop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (19.4),mostCurrent.activityBA),naptime.getObject());
_clstoy[(int) (1)]._initialize(mostCurrent.activityBA,mostCurrent._pnltotal,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (35.8),mostCurrent.activityBA),_intclstop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (19.4),mostCurrent.activityBA),naptime.getObject());
_clstoy[(int) (2)]._initialize(mostCurrent.activityBA,mostCurrent._pnltotal,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (51.6),mostCurrent.activityBA),_intclstop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (19.4),mostCurrent.activityBA),naptime.getObject());
_clstoy[(int) (3)]._initialize(mostCurrent.activityBA,mostCurrent._pnltotal,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (67.4),mostCurrent.activityBA),_intclstop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (19.4),mostCurrent.activityBA),naptime.getObject());
_bmptoy = new anywheresoftware.b4a.objects.drawable.BitmapDrawable[(int) (4)];
{
int d0 = _bmptoy.length;
for (int i0 = 0;i0 < d0;i0++) {
_bmptoy[i0] = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
}
}
;
if (true) break;

case 9:
//for
this.state = 12;
this.step18 = 1;
this.limit18 = (int) (_bmptoy.length-1);
_i = (int) (0) ;
this.state = 27;
if (true) break;

case 11:
this.state = 28;
// _bmptoy[i] holds the toy picture for colour slot i. Every toy-in-hand picture is hidden again
// for the new round.
_bmptoy[_i].Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"naptime/toy_"+BA.ObjectToString(_mpselectedcolor.GetKeyAt(_i))+".webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)2)).getObject()));
mostCurrent._imgtoyinhand[_i].setVisible(anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 12:
this.state = 13;
_lstorder = new anywheresoftware.b4a.objects.collections.List();
_lstorder.Initialize();
// _lstorder starts with the unused slots 0 to 3, so the four toys receive them in shuffled order.
_lstorder.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new int[]{(int) (0),(int) (1),(int) (2),(int) (3)}));
mostCurrent._lsttag.Initialize();
if (true) break;

case 13:
//for
this.state = 16;
this.step26 = 1;
this.limit26 = (int) (_clstoy.length-1);
_j = (int) (0) ;
this.state = 29;
if (true) break;

case 15:
this.state = 30;
_clstoy[_j]._enabletitlebar(anywheresoftware.b4a.keywords.Common.False);
_clstoy[_j]._stillvisible = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA);
_clstoy[_j]._touchslop = (int) (0);
_clstoy[_j]._setonsticklistener("After_Stick");
_clstoy[_j]._setonenterdockarealistener("Entering_Dock");
_clstoy[_j]._setondocklistener("After_Dock");
_clstoy[_j]._setonundocklistener("After_Undock");
_clstoy[_j]._setborder((int) (0),(int) (0));
// each toy gets a random, not yet used colour index
_intrnd = (int)(BA.ObjectToNumber(_lstorder.Get(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_lstorder.getSize()))));
// Removes the drawn value by its index, because values and positions differ once items are gone.
// Example: from [0,1,3], drawing position 2 gives 3, which is removed at IndexOf(3) = 2 and leaves
// [0,1].
_lstorder.RemoveAt(_lstorder.IndexOf((Object)(_intrnd)));
_clstoy[_j]._setbackground((android.graphics.drawable.Drawable)(_bmptoy[_intrnd].getObject()));
// The tag is the slot. After_Dock reads it back, and the docking loop below uses it to pick the
// rectangle.
_clstoy[_j]._settag((Object)(_intrnd));
mostCurrent._lsttag.Add(_clstoy[_j]._gettag());
mostCurrent._imgkid[_j].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
// Each kid starts the round with a smiling face. The face turns sad when its dream appears and
// happy when its toy arrives.
mostCurrent._imgkid[_j].setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"naptime/face/kid_"+BA.NumberToString(_j)+"/smile.webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)2)).getObject()));
mostCurrent._imgdreamtoy[_j].setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"naptime/dream_"+BA.ObjectToString(_mpselectedcolor.GetKeyAt(_j))+".webp",(int) (mostCurrent._lv.Width/(double)2),mostCurrent._lv.Height).getObject()));
mostCurrent._imgtoyinhand[_j].setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"naptime/toy_"+BA.ObjectToString(_mpselectedcolor.GetKeyAt(_j))+".webp",(int) (mostCurrent._lv.Width/(double)2),mostCurrent._lv.Height).getObject()));
// Clears kid j's match flag for the new round.
_intsum[_j] = (int) (0);
 if (true) break;

case 16:
//for
this.state = 19;
this.step46 = 1;
this.limit46 = (int) (_rct.length-1);
_j = (int) (0) ;
this.state = 31;
if (true) break;

case 18:
this.state = 32;
// Kid j's docking rectangle spans from 6.2% + 23.3%·j of the width to 16% further, and from 21.8%
// to 45.1% of the height. Example: for j = 2 it spans 52.8% to 68.8% of the width.
_rct[_j].Initialize((int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6.2),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (23.3),mostCurrent.activityBA)*_j)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (21.8),mostCurrent.activityBA),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6.2),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (23.3),mostCurrent.activityBA)*_j+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (16),mostCurrent.activityBA))),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (21.8),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (23.3),mostCurrent.activityBA)));
 if (true) break;

case 19:
//for
this.state = 22;
this.step49 = 1;
this.limit49 = (int) (_clstoy.length-1);
_k = (int) (0) ;
this.state = 33;
if (true) break;

case 21:
this.state = 34;
// Toy k gets only the rectangle of the kid whose slot matches its tag, which is the kid dreaming
// of that toy's colour.
_inttag = (int)(BA.ObjectToNumber(_clstoy[_k]._gettag()));
_clstoy[_k]._adddockingarea(_rct[_inttag]);
// Dream toys start the round hidden, with tag -1. After_Dock later sets the tag to the slot.
mostCurrent._imgdreamtoy[_k].setTag((Object)(-1));
mostCurrent._imgdreamtoy[_k].setVisible(anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 22:
this.state = 23;
// After one second the dream bubbles appear one kid at a time, 300 ms apart. Each fades in over
// 500 ms while that kid's face turns sad.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (1000));
this.state = 35;
return;
case 35:
this.state = 23;
;
if (true) break;

case 23:
//for
this.state = 26;
this.step56 = 1;
this.limit56 = (int) (mostCurrent._imgdreamtoy.length-1);
_k = (int) (0) ;
this.state = 36;
if (true) break;

case 25:
this.state = 37;
mostCurrent._imgdreamtoy[_k].SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imgkid[_k].setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"naptime/face/kid_"+BA.NumberToString(_k)+"/sad.webp",(int) (mostCurrent._lv.Width/(double)2),mostCurrent._lv.Height).getObject()));
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (300));
this.state = 38;
return;
case 38:
this.state = 37;
;
if (true) break;

case 26:
this.state = -1;
;
if (true) break;

case 27:
//for
this.state = 12;
if ((this.step18 > 0 && _i <= this.limit18) || (this.step18 < 0 && _i >= this.limit18)) this.state = 11;
if (true) break;

case 28:
this.state = 27;
_i = ((int)(0 + _i + this.step18)) ;
if (true) break;

case 29:
//for
this.state = 16;
if ((this.step26 > 0 && _j <= this.limit26) || (this.step26 < 0 && _j >= this.limit26)) this.state = 15;
if (true) break;

case 30:
this.state = 29;
_j = ((int)(0 + _j + this.step26)) ;
if (true) break;

case 31:
//for
this.state = 19;
if ((this.step46 > 0 && _j <= this.limit46) || (this.step46 < 0 && _j >= this.limit46)) this.state = 18;
if (true) break;

case 32:
this.state = 31;
_j = ((int)(0 + _j + this.step46)) ;
if (true) break;

case 33:
//for
this.state = 22;
if ((this.step49 > 0 && _k <= this.limit49) || (this.step49 < 0 && _k >= this.limit49)) this.state = 21;
if (true) break;

case 34:
this.state = 33;
_k = ((int)(0 + _k + this.step49)) ;
if (true) break;

case 36:
//for
this.state = 26;
if ((this.step56 > 0 && _k <= this.limit56) || (this.step56 < 0 && _k >= this.limit56)) this.state = 25;
if (true) break;

case 37:
this.state = 36;
_k = ((int)(0 + _k + this.step56)) ;
if (true) break;
        }
    }
}
}
public static String  _globals() throws Exception{
// Allocates fresh wrappers for this instance. _intsum, _intwincounter and the sound ids are
// static, so they are reset here too, and each create starts again at zero wins.
mostCurrent._lv = new anywheresoftware.b4a.keywords.LayoutValues();
mostCurrent._pnltotal = new anywheresoftware.b4a.objects.PanelWrapper();
_intsum = new int[(int) (4)];
;
mostCurrent._imgdreamtoy = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (4)];
{
int d0 = mostCurrent._imgdreamtoy.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._imgdreamtoy[i0] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
;
mostCurrent._lsttag = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._imgkid = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (4)];
{
int d0 = mostCurrent._imgkid.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._imgkid[i0] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
;
mostCurrent._imgcover = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (4)];
{
int d0 = mostCurrent._imgcover.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._imgcover[i0] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
;
mostCurrent._imgtoyinhand = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (4)];
{
int d0 = mostCurrent._imgtoyinhand.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._imgtoyinhand[i0] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
;
mostCurrent._pnlgift = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._imgwincounter = new anywheresoftware.b4a.objects.ImageViewWrapper();
_intwincounter = (int) (0);
mostCurrent._interstitialadmob = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper();
mostCurrent._ads = new com.weldelia.kiddosinkindergarten.adshelper();
mostCurrent._mp = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
mostCurrent._sp = new anywheresoftware.b4a.audio.SoundPoolWrapper();
_intshh = (int) (0);
_intgirlgiggle = (int) (0);
_intboygiggle = (int) (0);
_intwhoosh = (int) (0);
_intlevelcomplete = (int) (0);
_intlevelcompleteplayid = (int) (0);
_intclick = (int) (0);
_inttada = (int) (0);
mostCurrent._mpguidevoice = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
return "";
}
public static void  _imggift_click() throws Exception{
// Runs for a tap on any of the three gifts, synchronously up to its first Sleep.
ResumableSub_imgGift_Click rsub = new ResumableSub_imgGift_Click(null);
rsub.resume(processBA, null);
}
/**
 * Adds error states to the state machine. An exception inside the switch records the last
 * exception and jumps to catchState: 26 while loading the amount image, and 34 for the rest. With
 * catchState 0 the exception is rethrown.
 */
public static class ResumableSub_imgGift_Click extends BA.ResumableSub {
public ResumableSub_imgGift_Click(com.weldelia.kiddosinkindergarten.naptime parent) {
this.parent = parent;
}
com.weldelia.kiddosinkindergarten.naptime parent;
anywheresoftware.b4a.objects.ImageViewWrapper _osender = null;
int _inttag = 0;
anywheresoftware.b4a.objects.PanelWrapper _pnlparent = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imggiftopened = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgsparkel = null;
flm.b4a.animationplus.AnimationDrawable _animsparkle = null;
anywheresoftware.b4a.objects.collections.List _lstawardsamount = null;
int _intselectedamount = 0;
String _sfilename = "";
anywheresoftware.b4a.objects.ImageViewWrapper _imgtxtgiftamount = null;
anywheresoftware.b4a.objects.ButtonWrapper _btexit = null;
anywheresoftware.b4a.objects.ButtonWrapper _btreplay = null;
anywheresoftware.b4a.BA.IterableList group12;
int index12;
int groupLen12;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
try {

        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
//try
this.state = 35;
this.catchState = 34;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 34;
_osender = new anywheresoftware.b4a.objects.ImageViewWrapper();
_osender = (anywheresoftware.b4a.objects.ImageViewWrapper)(anywheresoftware.b4a.objects.ImageViewWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))));
// The tag is the gift index 0 to 2 set in _creategiftpnl, or -1 once that gift has been opened.
_inttag = (int)(BA.ObjectToNumber(_osender.getTag()));
if (true) break;

case 4:
// a tag of -1 marks a gift that was already opened
this.state = 32;
if (_inttag!=-1) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
// Set at once, so a second tap during the waits below does nothing.
_osender.setTag((Object)(-1));
_pnlparent = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlparent = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.objects.PanelWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_osender.getParent())));
if (true) break;

case 7:
this.state = 10;
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
// Stops the level-complete sound by its play id before the click plays.
mostCurrent._sp.Stop(_intlevelcompleteplayid);
mostCurrent._sp.Play(_intclick,1,1,1,(int) (0),1);
 if (true) break;

case 10:
//for each
this.state = 17;
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
// Every view inside the background panel is disabled, including the prompt and the tapped gift, so
// no other gift can be picked. All views except the tapped gift fade out over 200 ms.
group12 = _pnlparent.GetAllViewsRecursive();
index12 = 0;
groupLen12 = group12.getSize();
this.state = 36;
if (true) break;

case 12:
this.state = 13;
_v.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (true) break;

case 13:
this.state = 16;
if (anywheresoftware.b4a.keywords.Common.Not(_v.equals((android.view.View)(_osender.getObject())))) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
_v.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 16:
this.state = 37;
;
 if (true) break;

case 17:
this.state = 18;
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (500));
this.state = 38;
return;
case 38:
this.state = 18;
;
if (true) break;

case 18:
this.state = 21;
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
this.state = 20;
}if (true) break;

case 20:
this.state = 21;
mostCurrent._sp.Play(_intwhoosh,1,1,1,(int) (0),1);
 if (true) break;

case 21:
this.state = 22;
// Slides the chosen gift to 28.4% of the width over 200 ms, keeping its top edge and size.
_osender.SetLayoutAnimated((int) (200),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (28.4),mostCurrent.activityBA),_osender.getTop(),_osender.getWidth(),_osender.getHeight());
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (500));
this.state = 39;
return;
case 39:
this.state = 22;
_imggiftopened = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imggiftopened.Initialize(mostCurrent.activityBA,"");
_imggiftopened.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
// The opened picture is chosen by the gift index, for example gift_1_opened.webp for the middle
// gift.
_imggiftopened.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gift/gift_"+BA.NumberToString(_inttag)+"_opened.webp",(int) (mostCurrent._lv.Width/(double)3),mostCurrent._lv.Height).getObject()));
_imgsparkel = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgsparkel.Initialize(mostCurrent.activityBA,"");
_imgsparkel.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_animsparkle = new flm.b4a.animationplus.AnimationDrawable();
_animsparkle.Initialize();
_animsparkle.AddFrame(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gift/sparkle_0.webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)2)).getObject(),(int) (200));
_animsparkle.AddFrame(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gift/sparkle_1.webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)2)).getObject(),(int) (200));
// The sparkle loops its two frames, 200 ms each, for as long as the view is shown.
_animsparkle.setOneShot(anywheresoftware.b4a.keywords.Common.False);
_imgsparkel.setBackground((android.graphics.drawable.Drawable)(_animsparkle.getObject()));
_lstawardsamount = new anywheresoftware.b4a.objects.collections.List();
_lstawardsamount.Initialize();
_lstawardsamount.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new int[]{(int) (5),(int) (10),(int) (20)}));
// Rnd(0, 3) picks index 0, 1 or 2, so the reward is 5, 10 or 20 tickets with equal chance.
_intselectedamount = (int)(BA.ObjectToNumber(_lstawardsamount.Get(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_lstawardsamount.getSize()))));
_sfilename = "";
_sfilename = mostCurrent._cpublic._getlanguagename(mostCurrent.activityBA,mostCurrent._starter._lang_persian);
_imgtxtgiftamount = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgtxtgiftamount.Initialize(mostCurrent.activityBA,"");
_imgtxtgiftamount.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
if (true) break;

case 22:
//try
this.state = 27;
this.catchState = 26;
this.state = 24;
if (true) break;

case 24:
this.state = 27;
this.catchState = 26;
// The amount image is named after the reward, for example txt_ticket_10.webp for 10, inside the
// language folder. A failure here goes to state 26, which logs it and continues with the buttons.
_imgtxtgiftamount.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gift/"+_sfilename+"/txt_ticket_"+BA.NumberToString(_intselectedamount)+".webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)5)).getObject()));
 if (true) break;

case 26:
this.state = 27;
this.catchState = 34;
anywheresoftware.b4a.keywords.Common.LogImpl("710289238",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 if (true) break;

case 27:
this.state = 28;
this.catchState = 34;
_btexit = new anywheresoftware.b4a.objects.ButtonWrapper();
_btreplay = new anywheresoftware.b4a.objects.ButtonWrapper();
_btexit.Initialize(mostCurrent.activityBA,"btExit");
_btexit.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gift/bt_exit.webp",(int) (mostCurrent._lv.Width/(double)5),(int) (mostCurrent._lv.Height/(double)5)).getObject()));
_btreplay.Initialize(mostCurrent.activityBA,"btReplay");
_btreplay.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gift/bt_replay.webp",(int) (mostCurrent._lv.Width/(double)5),(int) (mostCurrent._lv.Height/(double)5)).getObject()));
_pnlparent.AddView((android.view.View)(_imggiftopened.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (23.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (29.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (56.7),mostCurrent.activityBA));
_pnlparent.AddView((android.view.View)(_imgsparkel.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (23.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (23.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (28.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (34.7),mostCurrent.activityBA));
_pnlparent.AddView((android.view.View)(_imgtxtgiftamount.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (19.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (64.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (38),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (13.6),mostCurrent.activityBA));
_pnlparent.AddView((android.view.View)(_btexit.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7.2),mostCurrent.activityBA));
// The replay button is a square 14.2% of the screen height wide, centred in the 76.7%-wide
// background panel: x = (76.7% of width − 14.2% of height) / 2.
_pnlparent.AddView((android.view.View)(_btreplay.getObject()),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (76.7),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14.2),mostCurrent.activityBA))/(double)2),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (78.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14.2),mostCurrent.activityBA));
_animsparkle.Start();
if (true) break;

case 28:
this.state = 31;
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
this.state = 30;
}if (true) break;

case 30:
this.state = 31;
mostCurrent._sp.Play(_inttada,1,1,1,(int) (0),1);
 if (true) break;

case 31:
this.state = 32;
// Tickets are saved last, after the tada. An exception at any earlier step outside the
// amount-image try skips this through state 34.
mostCurrent._cpublic._saveticket(mostCurrent.activityBA,_intselectedamount);
 if (true) break;

case 32:
this.state = 35;
;
 if (true) break;

case 34:
this.state = 35;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("710289269",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 if (true) break;

case 35:
this.state = -1;
this.catchState = 0;
;
if (true) break;

case 36:
//for each
this.state = 17;
if (index12 < groupLen12) {
this.state = 12;
_v = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.objects.ConcreteViewWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(group12.Get(index12)));}
if (true) break;

case 37:
this.state = 36;
index12++;
if (true) break;
        }
    }
catch (Exception e0) {
// Exceptions thrown outside any try region are passed to the caller. Inside one, the loop goes on
// from the catch state.
if (catchState == 0)
    throw e0;
else {
    state = catchState;
processBA.setLastException(e0);}
            }
        }
}
}
/**
 * Creates the interstitial with the configured token and starts loading it. _showfullscreenbanner
 * shows it only once it is ready, and _interstitialadmob_adclosed loads the next one.
 */
public static String  _initadmobfullscreenbanner() throws Exception{
try { 
mostCurrent._interstitialadmob.Initialize(mostCurrent.activityBA,"interstitialAdmob",mostCurrent._starter._admobfullscreenbannertoken);
mostCurrent._interstitialadmob.LoadAd(mostCurrent.activityBA);
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
anywheresoftware.b4a.keywords.Common.LogImpl("710616838",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _initadmobvideoad() throws Exception{
try { 
// The rewarded video is fetched only without the remove-ads key and with internet. Its events use
// the prefix RewardAd and reach the _rewardad_* handlers below.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cpublic._isregistered(mostCurrent.activityBA,mostCurrent._starter._skeyremoveads))) { 
if (mostCurrent._cpublic._checkforinternet(mostCurrent.activityBA)) { 
mostCurrent._ads._initialize(processBA);
mostCurrent._ads._fetchrewardedvideoad(mostCurrent._starter._admobvideo,naptime.getObject(),"RewardAd");
 };
 };
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
anywheresoftware.b4a.keywords.Common.LogImpl("710813450",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _initsounds() throws Exception{
try { 
// A pool of five streams. One random girl giggle and one random boy giggle (variants 0 to 3) are
// loaded up front, and After_Dock swaps in a new variant after each play.
mostCurrent._sp.Initialize((int) (5));
_intgirlgiggle = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\girl_success_"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (4)))+".mp3");
_intboygiggle = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\boy_success_"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (4)))+".mp3");
// The lullaby is loaded looping at 30% volume on both channels but not started; _activity_resume
// starts it. A failure part way leaves the later sound ids at 0.
mostCurrent._mp.Initialize();
mostCurrent._mp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\lullaby.mp3");
mostCurrent._mp.setLooping(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._mp.SetVolume((float) (0.3),(float) (0.3));
_intshh = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\shhh.mp3");
_intlevelcomplete = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\level_complete.mp3");
_intwhoosh = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\whoosh_1.mp3");
_intclick = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\click.mp3");
_inttada = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\tada.mp3");
 } 
       catch (Exception e14) {
			processBA.setLastException(e14);
anywheresoftware.b4a.keywords.Common.LogImpl("79699350",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _interstitialadmob_adclosed() throws Exception{
try { 
// Starts loading the next interstitial as soon as one is closed.
mostCurrent._interstitialadmob.LoadAd(mostCurrent.activityBA);
 } 
       catch (Exception e3) {
			processBA.setLastException(e3);
anywheresoftware.b4a.keywords.Common.LogImpl("710747908",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static void  _playguidesound() throws Exception{
// Plays the spoken instructions for this screen in the selected language, one second after loading
// them.
ResumableSub_PlayGuideSound rsub = new ResumableSub_PlayGuideSound(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_PlayGuideSound extends BA.ResumableSub {
public ResumableSub_PlayGuideSound(com.weldelia.kiddosinkindergarten.naptime parent) {
this.parent = parent;
}
com.weldelia.kiddosinkindergarten.naptime parent;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
try {

        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
//try
this.state = 10;
this.catchState = 9;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 9;
// The player is initialized even when muted, so _activity_pause can still stop or release it.
mostCurrent._mpguidevoice.Initialize();
 if (true) break;

case 4:
this.state = 7;
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
// The file path includes the selected language's folder.
mostCurrent._mpguidevoice.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\"+mostCurrent._cpublic._getselectedlanguagename(mostCurrent.activityBA)+"\\guide\\naptime.mp3");
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (1000));
this.state = 11;
return;
case 11:
this.state = 7;
mostCurrent._mpguidevoice.Play();
 if (true) break;

case 7:
this.state = 10;
;
 if (true) break;

case 9:
this.state = 10;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("79371660",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 if (true) break;

case 10:
this.state = -1;
this.catchState = 0;
;
if (true) break;
        }
    }
catch (Exception e0) {
if (catchState == 0)
    throw e0;
else {
    state = catchState;
processBA.setLastException(e0);}
            }
        }
}
}
public static String  _playlullaby() throws Exception{
try { 
// Guarded, because the lullaby is started on every resume and may already be playing or may not be
// set up.
if (mostCurrent._mp.IsInitialized()) { 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._mp.IsPlaying())) { 
mostCurrent._mp.Play();};
 };
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("79502727",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _rewardad_failedtoreceivead(String _returnerrormessage) throws Exception{
return "";
}
public static String  _rewardad_receivead() throws Exception{
return "";
}
public static String  _rewardad_rewarded(Object _type) throws Exception{
// Each rewarded video adds the configured number of tickets per video.
mostCurrent._cpublic._saveticket(mostCurrent.activityBA,mostCurrent._starter._intrewardpervideo);
return "";
}
public static String  _showadmobbannerad() throws Exception{
anywheresoftware.b4a.admobwrapper.AdViewWrapper _banner = null;
int _height = 0;
try { 
_banner = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
_height = mostCurrent._cpublic._getadmobheight(mostCurrent.activityBA);
_banner.Initialize2(mostCurrent.activityBA,"BannerAd",mostCurrent._starter._admobbannertoken,_banner.SIZE_SMART_BANNER);
// The banner spans the full width along the bottom edge; its top is 100% of the screen height
// minus the ad height.
mostCurrent._activity.AddView((android.view.View)(_banner.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_height),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_height);
_banner.LoadAd();
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("710551309",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _showbottomads() throws Exception{
try { 
// The banner, the interstitial and the rewarded video are all set up only when the remove-ads key
// is not registered and internet is reachable.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cpublic._isregistered(mostCurrent.activityBA,mostCurrent._starter._skeyremoveads))) { 
if (mostCurrent._cpublic._checkforinternet(mostCurrent.activityBA)) { 
_showadmobbannerad();
_initadmobfullscreenbanner();
_initadmobvideoad();
 };
 };
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
anywheresoftware.b4a.keywords.Common.LogImpl("710485775",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _showfullscreenbanner() throws Exception{
try { 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cpublic._isregistered(mostCurrent.activityBA,mostCurrent._starter._skeyremoveads))) { 
// If the interstitial was never initialized or has not finished loading, nothing is shown and
// nothing is retried here.
if (mostCurrent._interstitialadmob.IsInitialized()) { 
if (mostCurrent._interstitialadmob.getReady()) { 
mostCurrent._interstitialadmob.Show(mostCurrent.activityBA);};
 };
 };
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("710682377",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _showvideo() throws Exception{
try { 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cpublic._isregistered(mostCurrent.activityBA,mostCurrent._starter._skeyremoveads))) { 
// Shows a rewarded video if one is loaded. Otherwise it starts fetching one, so a later call can
// show it.
if (mostCurrent._ads._isavailablerewardedvideoad()) { 
mostCurrent._ads._showrewardedvideoad();
 }else {
mostCurrent._ads._fetchrewardedvideoad(mostCurrent._starter._admobvideo,naptime.getObject(),"RewardAd");
 };
 };
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("710878988",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _stoplullaby() throws Exception{
try { 
// Pauses rather than stops, so _playlullaby resumes from the same position.
mostCurrent._mp.Pause();
 } 
       catch (Exception e3) {
			processBA.setLastException(e3);
anywheresoftware.b4a.keywords.Common.LogImpl("79568261",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _updatecounter() throws Exception{
try { 
// Expects pictures counter/0.webp to counter/6.webp for the possible win counts, sampled at a
// sixth of the screen width and a quarter of its height.
mostCurrent._imgwincounter.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"counter/"+BA.NumberToString(_intwincounter)+".webp",(int) (mostCurrent._lv.Width/(double)6),(int) (mostCurrent._lv.Height/(double)4)).getObject()));
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
anywheresoftware.b4a.keywords.Common.LogImpl("710158086",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
}
