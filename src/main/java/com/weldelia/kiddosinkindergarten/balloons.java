/*
 * Runs the balloon-popping color game screen on Android inside the B4A runtime. The lifecycle
 * callbacks at the top create a process-wide BA and a per-instance activity BA, wait for the first
 * layout pass, and then raise the globals, activity_create and activity_resume events that reach
 * the underscore-prefixed subs further down. A round starts in _fillcolor, which picks a target
 * color, builds twelve balloons (six of them in that color) and hands off to _startballoonemove,
 * which floats them up in waves driven by the tmBalloons timer. Each correct tap in
 * _imgballoon_click counts toward six and calls _checkwin. On the sixth pop, _checkwin clears the
 * round and starts a new one, or after every sixth win opens the gift panel, whose taps save a
 * random ticket award. Game state lives in static fields and in fields of mostCurrent, so every
 * sub assumes mostCurrent is the live instance, and subs that pause are written as resumable state
 * machines.
 */
package com.weldelia.kiddosinkindergarten;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class balloons extends Activity implements B4AActivity{
	/**
	 * The instance that currently owns the screen. onCreate and onResume set it, and onPause
	 * clears it unless dontPause is set. Every static sub below reads it, so those subs act on
	 * whichever instance is current.
	 */
	public static balloons mostCurrent;
	/**
	 * Set by WaitForLayout once the first measured layout has been handled, so later runs of the
	 * poll return at once. onCreate resets it to false for each new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised. It is passed to
	 * activity_create as the first-time flag and also limits the SHELL event to the first
	 * instance.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA shared by all instances. It dispatches events to the subs of this class and
	 * outlives any single activity instance, which is why onCreate builds it only when it is still
	 * null.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA and activity wrapper. Both are null until afterFirstLayout runs, which
	 * onPause and onResume rely on to tell a finished create from one still waiting for layout.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	/**
	 * With fullScreen true and includeTitle false, onCreate removes the title bar and sets the
	 * fullscreen window flag before the content view is attached.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. A later onCreate finishes it if
     * it is still alive and is not the new instance, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause, but it leaves processBA unpaused and keeps
     * mostCurrent pointing at this instance.
     */
    public static boolean dontPause;
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// processBA is static, so it is null only on the first creation in this process. That path
		// builds it, loads the hook subs of this class and records the display density for
		// BALayout scaling.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.weldelia.kiddosinkindergarten", "com.weldelia.kiddosinkindergarten.balloons");
			processBA.loadHtSubs(this.getClass());
			float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
			BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// Otherwise, an older instance that paused without finishing is finished here, so only
			// one instance of this screen stays alive.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (balloons).");
				p.finish();
			}
		}
        // Events stay marked as paused until afterFirstLayout has built the activity BA and raised
        // create and resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Android requires window features to be requested before setContentView adds content, so
		// the title and fullscreen settings must come before the layout is set.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		
        // Clearing the shared activity reference keeps events from reaching the previous
        // instance's BA until afterFirstLayout stores the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The root view has no size until Android lays it out, so WaitForLayout polls every 5 ms
        // and calls afterFirstLayout once a width is known. When startFromActivity returns true,
        // the first poll is posted here.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
	        BA.handler.postDelayed(wl, 5);
	}

	/**
	 * Builds the per-instance BA and activity wrapper, then raises globals, activity_create and
	 * activity_resume in that order, so _activity_create always finds freshly created wrapper
	 * fields from _globals.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become current while this one waited for layout; the stale
        // instance then does nothing.
        if (this != mostCurrent) {
	        return;
        }
        activityBA = new BA(this, layout, processBA, "com.weldelia.kiddosinkindergarten", "com.weldelia.kiddosinkindergarten.balloons");
        // Stored as a weak reference so the shared process BA does not keep this activity alive
        // after it is destroyed.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, the create event goes through the shell and the activity wrapper is
        // rebuilt against it. The SHELL event is raised only for the first instance.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.weldelia.kiddosinkindergarten.balloons", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
		// Process globals are initialized before the instance globals, and both before
		// activity_create, whose sub initializes and fills the wrappers that _globals creates.
		initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (balloons) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        // Cleared after the first create, so every later instance reports a non-first create.
        isFirst = false;
		// If another instance became current while the create event ran, this one is not marked
		// resumed and raises no resume event.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (balloons) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists only from API 11, so it is called through reflection. A
        // failure is printed and otherwise ignored.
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
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists, so its taps reach onOptionsItemSelected. Reflection avoids a hard dependency
            // on the ActionBar class.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		// A hook that returns true takes over menu creation entirely, and no items from menuItems
		// are added.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		// With no items added, returning false tells Android not to show a menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Items flagged addToBar go into the action bar when there is room; below API
                    // 11 the call is skipped.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA.cul to match the lowercase sub names used
			// throughout this class.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
	 @Override
	 public boolean onOptionsItemSelected(android.view.MenuItem item) {
		 // The action bar home button has the fixed id android.R.id.home. It is reported as
		 // activity_actionbarhomeclick and consumed; every other item goes to the default
		 // handling.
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
	    // Returns true whatever the hook does, so the menu stays visible.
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
     /**
      * The focus event is raised only when a handler sub exists, which avoids an event dispatch on
      * every focus change.
      */
     public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
     }
	/**
	 * Raises <eventName>_click from the UI thread with the item title as sender. Returning true
	 * marks the click as handled.
	 */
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
    /**
     * Returns this class, which the ad helper receives in _initadmobvideoad and _showvideo.
     */
    public static Class<?> getObject() {
		return balloons.class;
	}
    /**
     * Cached answers to whether activity_keypress and activity_keyup subs exist, looked up on the
     * first key event. Null means not yet checked.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook that consumes the key stops all further handling, including the keypress event.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API 18 and later, Back is consumed at once and its activity_keypress event is
            // posted to run after this callback returns. HandleKeyDelayed then finishes the
            // activity if the sub returns false.
            if (keyCode == KeyEvent.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
			    // Other keys are raised synchronously. Only a result of true or null consumes the
			    // key; otherwise Android's default handling runs.
			    boolean res = new HandleKeyDelayed().runDirectly(keyCode);
			    if (res)
				    return true;
            }
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Raises activity_keypress for one key code, either later from run when posted or at once
	 * through runDirectly.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// Both null and true count as consumed. Only false lets the key fall through, or for
			// Back, finishes the activity.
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
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		// Same lazy, cached existence check as for keypress, so the sub lookup happens once per
		// instance.
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// true or null from activity_keyup consumes the key; false lets Android process it.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
	            return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// setIntent makes later getIntent calls return the new intent instead of the one that
		// created the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null while the instance is still waiting for its first layout, so no create
        // event was raised that a pause could pair with.
        if (_activity == null)
            return;
		// An instance that is no longer current has already handed its events to the newer one.
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (balloons) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (balloons) Pause event (activity is not paused). **");
        // isFinishing is passed as UserClosed. _activity_pause uses it to decide whether to stop
        // the timer and release the sound and media players.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // With dontPause set, the instance keeps receiving events and stays mostCurrent.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is only paused, not finishing, is remembered so the next onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared on any destroy, so a later onCreate finds no older instance to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Posting defers activity_resume until onResume and the rest of the lifecycle callback
        	// have returned.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds only a weak reference, so a pending message does not keep a destroyed activity alive.
     * When it runs, it resumes events only if that activity is still mostCurrent.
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
            BA.LogInfo("** Activity (balloons) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Results go to processBA first for dispatch; the hook then receives only the request and
		// result codes, not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which reaches _globals and rebuilds this instance's wrapper
	 * fields.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult event per permission with its name and whether it
        // was granted. For example, two permissions with results granted and denied give (first,
        // true) and then (second, false). The arrays are read index by index, so they must have
        // equal length.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

    /**
     * Process globals are kept in the main class of the package, which is found by name through
     * reflection. Any failure, such as a missing class or method, is rethrown unchecked and stops
     * the create.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public static int _intclick = 0;
public anywheresoftware.b4a.keywords.LayoutValues _lv = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnltotal = null;
/**
 * The current target color, 0 to 10. It persists across rounds so _fillcolor can avoid picking the
 * same color twice in a row.
 */
public static int _intselectedcolor = 0;
public anywheresoftware.b4a.objects.PanelWrapper _pnlbg = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlkidholder = null;
/**
 * Twelve balloon views, re-initialized at the start of each round and added to _pnltotal in
 * randomly drawn horizontal slots.
 */
public anywheresoftware.b4a.objects.ImageViewWrapper[] _imgballoon = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgselectedballoon = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgkite = null;
/**
 * Static, so the timer is shared by all instances. It is created in _process_globals, initialized
 * with a 4000 ms interval in _activity_create, and enabled only by _startballoonemove.
 */
public static anywheresoftware.b4a.objects.Timer _tmballoons = null;
/**
 * Count of target balloons popped in the current round, 0 to 6. _fillcolor resets it, and a value
 * of 6 ends the round.
 */
public static int _inttrueanswer = 0;
public flm.b4a.animationplus.AnimationDrawable _animatedpop = null;
/**
 * Four pop animation frames, loaded once in _activity_create and reused for every pop.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _bmppop = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlgift = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgwincounter = null;
/**
 * Wins since the last gift, 0 to 6. It also selects the counter image counter/<n>.webp.
 */
public static int _intwincounter = 0;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper _interstitialadmob = null;
public com.weldelia.kiddosinkindergarten.adshelper _ads = null;
public anywheresoftware.b4a.audio.SoundPoolWrapper _sp = null;
/**
 * These _int fields hold SoundPool ids returned by Load in _initsounds. Any id stays 0 if an
 * exception stopped loading before it.
 */
public static int _intpop = 0;
public static int _intohoh = 0;
public static int _intwhooshin = 0;
public static int _intgirlgiggle = 0;
public static int _intselectedcolorsound = 0;
public static int _intlevelup = 0;
public static int _intwhoosh = 0;
public static int _intlevelcomplete = 0;
/**
 * Stream id of the running level-complete sound, kept so that opening a gift can stop it.
 */
public static int _intlevelcompleteplayid = 0;
public static int _inttada = 0;
/**
 * Spoken instructions, started by _playguidesound on every activity_create, then stopped and
 * released in _activity_pause.
 */
public anywheresoftware.b4a.objects.MediaPlayerWrapper _mpguidevoice = null;
public b4a.example.dateutils _dateutils = null;
public com.weldelia.kiddosinkindergarten.main _main = null;
public com.weldelia.kiddosinkindergarten.xylophone _xylophone = null;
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
public com.weldelia.kiddosinkindergarten.notificationlauncher _notificationlauncher = null;
public com.weldelia.kiddosinkindergarten.painting _painting = null;
public com.weldelia.kiddosinkindergarten.setting _setting = null;
public com.weldelia.kiddosinkindergarten.snacks _snacks = null;
public com.weldelia.kiddosinkindergarten.train _train = null;
public com.weldelia.kiddosinkindergarten.httputils2service _httputils2service = null;
/**
 * Order matters here. Sounds must be loaded before _createui, because its call to _fillcolor plays
 * and loads sounds through _sp, and the pop frames must be ready before any balloon can be tapped.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._lv = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA);
// Only initialized here with the tmBalloons event name. _startballoonemove enables it at the end
// of each wave.
_tmballoons.Initialize(processBA,"tmBalloons",(long) (4000));
{
final int step1 = 1;
// limit1 is the last index of _bmppop. With four frames, _i runs 0 to 3 and loads pop_0 to pop_3,
// each sampled down to about a third of the screen width and height.
final int limit1 = (int) (mostCurrent._bmppop.length-1);
for (int _i = (int) (0); (step1 > 0 && _i <= limit1) || (step1 < 0 && _i >= limit1); _i = ((int)(0 + _i + step1)) ) {
mostCurrent._bmppop[_i].InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"balloons/pop_"+BA.NumberToString(_i)+".webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3));
 }
};
_initsounds();
_createui();
_showbottomads();
_playguidesound();
return "";
}
/**
 * Only a user close stops the balloon timer and frees the sound pool and guide player. A plain
 * pause only stops the guide voice and keeps both players for a later resume.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
try {
if (_userclosed==anywheresoftware.b4a.keywords.Common.True) { 
_tmballoons.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._sp.Release();
 };
// Stopping the guide voice has its own try, so a failure there still lets the release below run.
try {
mostCurrent._mpguidevoice.Stop();
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
anywheresoftware.b4a.keywords.Common.LogImpl("77602187",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
if (_userclosed==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._mpguidevoice.Release();
 };
 } 
       catch (Exception e14) {
			processBA.setLastException(e14);
anywheresoftware.b4a.keywords.Common.LogImpl("77602190",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Resume does no work of its own; timer and balloons keep whatever state the pause left.
 */
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Plays the click unless muted, then closes this screen.
 */
public static String  _btexit_click() throws Exception{
// _mute belongs to the starter and is read before every sound, so muting takes effect on the next
// sound played.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
mostCurrent._sp.Play(_intclick,1,1,1,(int) (0),1);};
mostCurrent._activity.Finish();
return "";
}
/**
 * Closes the gift overlay and starts a fresh round. _updatecounter redraws the counter, which
 * _checkwin had already reset to 0 before opening the gift.
 */
public static String  _btreplay_click() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
mostCurrent._sp.Play(_intclick,1,1,1,(int) (0),1);};
// Children are removed first, then the overlay itself is detached from the activity, so a later
// _creategiftpnl can initialize and add it again.
mostCurrent._pnlgift.RemoveAllViews();
mostCurrent._pnlgift.RemoveView();
_updatecounter();
_fillcolor();
return "";
}
/**
 * Called after every correct pop. It ends at once unless the sixth target balloon has just popped.
 */
public static void  _checkwin() throws Exception{
ResumableSub_CheckWin rsub = new ResumableSub_CheckWin(null);
rsub.resume(processBA, null);
}
/**
 * Each case is one step of the sub. A break loops back to the switch with the new state, and a
 * return after Sleep leaves resume until the runtime calls it again, which then continues at the
 * saved state.
 */
public static class ResumableSub_CheckWin extends BA.ResumableSub {
public ResumableSub_CheckWin(com.weldelia.kiddosinkindergarten.balloons parent) {
this.parent = parent;
}
com.weldelia.kiddosinkindergarten.balloons parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
// the round is won once all six target balloons have popped
this.state = 14;
if (_inttrueanswer==6) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// Stopping the timer keeps a new wave from starting while the win sequence plays.
_tmballoons.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// For example, with two wins before this round, the counter becomes 3 and counter/3.webp is shown.
_intwincounter = (int) (_intwincounter+1);
_updatecounter();
if (true) break;

case 4:
this.state = 7;
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
mostCurrent._sp.Play(_intlevelup,1,1,1,(int) (0),1);
 if (true) break;

case 7:
this.state = 8;
// Over 3000 ms the kite flies from its place at the right edge to 94% of the width left and 66% of
// the height up. Meanwhile the kid slides off the right edge in 1000 ms.
mostCurrent._imgkite.SetLayoutAnimated((int) (3000),(int) (-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (94),mostCurrent.activityBA)),(int) (-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (66),mostCurrent.activityBA)),mostCurrent._imgkite.getWidth(),mostCurrent._imgkite.getHeight());
mostCurrent._pnlkidholder.SetLayoutAnimated((int) (1000),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent._pnlkidholder.getTop(),mostCurrent._pnlkidholder.getWidth(),mostCurrent._pnlkidholder.getHeight());
// The 2000 ms pause lets both animations run before the balloons are cleared.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (2000));
this.state = 15;
return;
case 15:
this.state = 8;
// Removing all views from _pnltotal drops this round's balloons; the next _fillcolor adds new
// ones.
mostCurrent._pnltotal.RemoveAllViews();
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (2000));
this.state = 16;
return;
case 16:
this.state = 8;
if (true) break;

case 8:
// every sixth win opens the gift panel
this.state = 13;
if (_intwincounter==6) { 
this.state = 10;
}else {
this.state = 12;
}if (true) break;

case 10:
this.state = 13;
// The counter is reset before the gift opens, so the next _updatecounter from the replay button
// shows 0.
_intwincounter = (int) (0);
// An interstitial may be shown first, then the gift overlay is added above the game.
_showfullscreenbanner();
_creategiftpnl();
 if (true) break;

case 12:
this.state = 13;
// Any other win goes straight to a new round.
_fillcolor();
 if (true) break;

case 13:
this.state = 14;
 if (true) break;

case 14:
this.state = -1;
if (true) break;
            }
        }
    }
}
/**
 * Builds the full-screen gift overlay: a dimmed layer over the whole activity holding a background
 * panel with a heading image and three tappable gifts. Their tags, 0 to 2, pick the opened-gift
 * image in _imggift_click.
 */
public static String  _creategiftpnl() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
String _lang = "";
anywheresoftware.b4a.objects.PanelWrapper _pnlbg = null;
int _i = 0;
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
// The stream id is kept so _imggift_click can stop this sound when a gift is chosen.
_intlevelcompleteplayid = (int) (mostCurrent._sp.Play(_intlevelcomplete,1,1,1,(int) (0),1));
 };
mostCurrent._pnlgift.Initialize(mostCurrent.activityBA,"ignore");
// Alpha 200 of 255 black dims the game beneath the overlay.
mostCurrent._pnlgift.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (200),(int) (0),(int) (0),(int) (0)));
// This _pnlbg is a local panel, separate from the activity's background field of the same name.
_pnlbg = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlbg.Initialize(mostCurrent.activityBA,"");
_pnlbg.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gift/back.webp").getObject()));
final anywheresoftware.b4a.objects.ImageViewWrapper[] _imggift = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (3)];
{
int d0 = _imggift.length;
for (int i0 = 0;i0 < d0;i0++) {
_imggift[i0] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
;
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img.Initialize(mostCurrent.activityBA,"");
_img.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_lang = "";
// The heading image lives in a per-language folder. If it cannot be loaded, the error is logged
// and the image view is added without a bitmap.
_lang = mostCurrent._cpublic._getlanguagename(mostCurrent.activityBA,mostCurrent._starter._lang_persian);
try {
_img.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gift/"+_lang+"/txt_choosegift.webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)5)).getObject()));
 } 
       catch (Exception e18) {
			processBA.setLastException(e18);
anywheresoftware.b4a.keywords.Common.LogImpl("78257569",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
_pnlbg.AddView((android.view.View)(_img.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (13.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (34.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8.9),mostCurrent.activityBA));
{
final int step19 = 1;
final int limit19 = (int) (_imggift.length-1);
// Gifts sit side by side at 4.6% plus 23.8% per index of the screen width inside the background
// panel, so gifts 0, 1 and 2 start at 4.6%, 28.4% and 52.2%.
for (_i = (int) (0); (step19 > 0 && _i <= limit19) || (step19 < 0 && _i >= limit19); _i = ((int)(0 + _i + step19)) ) {
_imggift[_i].Initialize(mostCurrent.activityBA,"imgGift");
_imggift[_i].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_imggift[_i].setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gift/gift_"+BA.NumberToString(_i)+".webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)2)).getObject()));
// This index tag is replaced by -1 once the gift has been opened.
_imggift[_i].setTag((Object)(_i));
_pnlbg.AddView((android.view.View)(_imggift[_i].getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4.6),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (23.8),mostCurrent.activityBA)*_i),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (26.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (19.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (37.2),mostCurrent.activityBA));
 }
};
// The background panel spans 76.7% by 92.4% of the screen at offset 11.7% and 3.9%. The overlay
// covers the whole activity and is added last, so it lies above every game view.
mostCurrent._pnlgift.AddView((android.view.View)(_pnlbg.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (76.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (92.4),mostCurrent.activityBA));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlgift.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
return "";
}
/**
 * Adds the views in stacking order, each later view drawn above the earlier ones: background,
 * balloon layer, kid panel, kite, then the win counter.
 */
public static String  _createui() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
mostCurrent._pnltotal.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnlbg.Initialize(mostCurrent.activityBA,"");
// The background is sampled at full screen size, while the smaller images use a third or less,
// which keeps the loaded bitmaps small.
mostCurrent._pnlbg.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"balloons/back.webp",mostCurrent._lv.Width,mostCurrent._lv.Height).getObject()));
mostCurrent._pnlkidholder.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlbg.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnltotal.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
// The kid panel sits at the right edge, 83.9% across and 49.2% down, covering the lower half.
// _fillcolor moves it off screen and slides it back in every round.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlkidholder.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (83.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (49.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (16.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50.8),mostCurrent.activityBA));
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img.Initialize(mostCurrent.activityBA,"");
_img.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_img.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"balloons/kid.webp",(int) (mostCurrent._lv.Width/(double)3),mostCurrent._lv.Height).getObject()));
// The target balloon on the kid's flag takes taps under the imgSelectedBalloon name and replays
// the spoken color name.
mostCurrent._imgselectedballoon.Initialize(mostCurrent.activityBA,"imgSelectedBalloon");
mostCurrent._imgselectedballoon.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
mostCurrent._pnlkidholder.AddView((android.view.View)(_img.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50.8),mostCurrent.activityBA));
mostCurrent._pnlkidholder.AddView((android.view.View)(mostCurrent._imgselectedballoon.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12.9),mostCurrent.activityBA));
mostCurrent._imgkite.Initialize(mostCurrent.activityBA,"");
mostCurrent._imgkite.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
mostCurrent._imgkite.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"balloons/kite.webp",mostCurrent._lv.Width,mostCurrent._lv.Height).getObject()));
// The kite starts just past the right edge at 77% down and moves only during the win sequence.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._imgkite.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (77),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (93.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (97.2),mostCurrent.activityBA));
mostCurrent._imgwincounter.Initialize(mostCurrent.activityBA,"");
mostCurrent._imgwincounter.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
mostCurrent._imgwincounter.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"counter/"+BA.NumberToString(_intwincounter)+".webp",(int) (mostCurrent._lv.Width/(double)6),(int) (mostCurrent._lv.Height/(double)4)).getObject()));
// Width and height both use the screen-width percentage, so the counter is a square of 9.6% of the
// width.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._imgwincounter.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (88.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9.6),mostCurrent.activityBA));
// The first round starts as soon as the views exist.
_fillcolor();
return "";
}
/**
 * Starts a round: hides the kid and kite, picks a new target color, fills the twelve balloons,
 * loads the color's spoken name, slides the kid back in and launches the first wave.
 */
public static void  _fillcolor() throws Exception{
ResumableSub_FillColor rsub = new ResumableSub_FillColor(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_FillColor extends BA.ResumableSub {
public ResumableSub_FillColor(com.weldelia.kiddosinkindergarten.balloons parent) {
this.parent = parent;
}
com.weldelia.kiddosinkindergarten.balloons parent;
int _inttemp = 0;
anywheresoftware.b4a.objects.collections.List _lstcolor = null;
anywheresoftware.b4a.objects.collections.List _lstrandom = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpselectedballoon = null;
int _i = 0;
int _intrnd = 0;
int step31;
int limit31;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
try {

        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// The kid panel and kite jump to 100% of the width, just off the right edge, without animation.
mostCurrent._pnlkidholder.SetLayout(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent._pnlkidholder.getTop(),mostCurrent._pnlkidholder.getWidth(),mostCurrent._pnlkidholder.getHeight());
mostCurrent._imgkite.SetLayout(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (77),mostCurrent.activityBA),mostCurrent._imgkite.getWidth(),mostCurrent._imgkite.getHeight());
_inttemp = 0;
// Rnd(0, 11) gives 0 to 10, matching the eleven entries of _lstcolor.
_inttemp = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (11));
if (true) break;

case 1:
// draw again until the target color differs from the previous round
this.state = 4;
if (_inttemp==_intselectedcolor) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 1;
_inttemp = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (11));
 if (true) break;

case 4:
this.state = 5;
_intselectedcolor = _inttemp;
_inttrueanswer = (int) (0);
_lstcolor = new anywheresoftware.b4a.objects.collections.List();
_lstcolor.Initialize();
_lstcolor.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new int[]{(int) (0),(int) (1),(int) (2),(int) (3),(int) (4),(int) (5),(int) (6),(int) (7),(int) (8),(int) (9),(int) (10)}));
// The color list holds 0 to 10 in order, so removing at the target index removes the target value.
// For target 4, the distractor colors become 0 to 3 and 5 to 10.
_lstcolor.RemoveAt(_intselectedcolor);
_lstrandom = new anywheresoftware.b4a.objects.collections.List();
_lstrandom.Initialize();
// Twelve slot numbers, each handed out once, so no two balloons share a horizontal position.
_lstrandom.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new int[]{(int) (0),(int) (1),(int) (2),(int) (3),(int) (4),(int) (5),(int) (6),(int) (7),(int) (8),(int) (9),(int) (10),(int) (11)}));
mostCurrent._imgselectedballoon.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"balloons/onflag/"+BA.NumberToString(_intselectedcolor)+".webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3)).getObject()));
_bmpselectedballoon = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// The target bitmap is loaded once and shared by all target balloons.
_bmpselectedballoon.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"balloons/balloons/"+BA.NumberToString(_intselectedcolor)+".webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3));
if (true) break;

case 5:
this.state = 14;
this.step31 = 1;
this.limit31 = (int) (mostCurrent._imgballoon.length-1);
_i = (int) (0) ;
// The balloon loop runs through cases 23, 7, 8 and 24: case 23 tests the bound, and case 24
// advances _i.
this.state = 23;
if (true) break;

case 7:
this.state = 8;
// Re-initializing gives each balloon a fresh view under the imgBalloon event name, so its taps
// reach _imgballoon_click.
mostCurrent._imgballoon[_i].Initialize(mostCurrent.activityBA,"imgBalloon");
mostCurrent._imgballoon[_i].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_intrnd = 0;
// A random remaining slot is drawn and removed by value. For slot 11, the left edge is 4% + 6.36%
// × 11 = 73.96% of the width. Every balloon starts at 100% of the height, just below the screen.
_intrnd = (int) (BA.ObjectToNumber(_lstrandom.Get(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_lstrandom.getSize()))));
_lstrandom.RemoveAt(_lstrandom.IndexOf((Object)(_intrnd)));
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._imgballoon[_i].getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6.36),mostCurrent.activityBA)*_intrnd),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (34.2),mostCurrent.activityBA));
if (true) break;

case 8:
// balloons 6 to 11 carry the target color, the rest a random other color
this.state = 13;
if (_i>=6) { 
this.state = 10;
}else {
this.state = 12;
}if (true) break;

case 10:
this.state = 13;
mostCurrent._imgballoon[_i].setBitmap((android.graphics.Bitmap)(_bmpselectedballoon.getObject()));
// The tag is what _imgballoon_click tests: 1 here and -1 for the distractors.
mostCurrent._imgballoon[_i].setTag((Object)(1));
 if (true) break;

case 12:
this.state = 13;
// Each distractor draws its own random color, so distractors can repeat a color but never show the
// target.
mostCurrent._imgballoon[_i].setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"balloons/balloons/"+BA.ObjectToString(_lstcolor.Get(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_lstcolor.getSize())))+".webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3)).getObject()));
mostCurrent._imgballoon[_i].setTag((Object)(-1));
 if (true) break;

case 13:
this.state = 24;
 if (true) break;

case 14:
this.state = 19;
// catchState 18 makes the handler at the bottom jump to case 18, so a failing sound load is logged
// and the round still continues at case 19.
this.catchState = 18;
this.state = 16;
 if (true) break;

case 16:
this.state = 19;
this.catchState = 18;
// The color name is loaded from the folder of the selected language and played later by
// _imgselectedballoon_click.
_intselectedcolorsound = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\"+mostCurrent._cpublic._getselectedlanguagename(mostCurrent.activityBA)+"\\color_"+BA.NumberToString(_intselectedcolor)+".mp3");
 if (true) break;

case 18:
this.state = 19;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("77929909",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 if (true) break;

case 19:
this.state = 22;
this.catchState = 0;
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
this.state = 21;
}if (true) break;

case 21:
this.state = 22;
mostCurrent._sp.Play(_intwhooshin,1,1,1,(int) (0),1);
 if (true) break;

case 22:
this.state = -1;
// The kid slides back to 83.9% over 1000 ms, and the wave starts after a 500 ms pause.
mostCurrent._pnlkidholder.SetLayoutAnimated((int) (1000),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (83.9),mostCurrent.activityBA),mostCurrent._pnlkidholder.getTop(),mostCurrent._pnlkidholder.getWidth(),mostCurrent._pnlkidholder.getHeight());
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (500));
this.state = 25;
return;
case 25:
this.state = -1;
_startballoonemove();
if (true) break;

case 23:
this.state = 14;
int step31 = this.step31;
int limit31 = this.limit31;
if ((step31 > 0 && _i <= limit31) || (step31 < 0 && _i >= limit31)) this.state = 7;
if (true) break;

case 24:
this.state = 23;
_i = ((int)(0 + _i + this.step31)) ;
if (true) break;
            }
        }
catch (Exception e) {
// catchState 0 means no handler is active, so the exception propagates. Otherwise the state jumps
// to the handler case and the error is stored for LastException.
if (this.catchState == 0)
    throw e;
else {
    this.state = this.catchState;
    processBA.setLastException(e);
}
        }
    }
    }
}
/**
 * Recreates every instance wrapper and resets round state for a new activity instance. The static
 * _intwincounter and _intselectedcolor are reset too, so each new instance starts its win count
 * from 0.
 */
public static String  _globals() throws Exception{
mostCurrent._lv = new anywheresoftware.b4a.keywords.LayoutValues();
mostCurrent._pnltotal = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlbg = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlkidholder = new anywheresoftware.b4a.objects.PanelWrapper();
_intselectedcolor = 0;
// The loops in _fillcolor, _startballoonemove and _activity_create take their bounds from these
// array lengths, twelve balloons and four pop frames.
mostCurrent._imgballoon = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (12)];
{
int d0 = mostCurrent._imgballoon.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._imgballoon[i0] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
;
_inttrueanswer = 0;
mostCurrent._animatedpop = new flm.b4a.animationplus.AnimationDrawable();
mostCurrent._bmppop = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (4)];
{
int d0 = mostCurrent._bmppop.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._bmppop[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
mostCurrent._imgselectedballoon = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgkite = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._pnlgift = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._imgwincounter = new anywheresoftware.b4a.objects.ImageViewWrapper();
_intwincounter = 0;
mostCurrent._interstitialadmob = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper();
mostCurrent._ads = new com.weldelia.kiddosinkindergarten.adshelper();
mostCurrent._sp = new anywheresoftware.b4a.audio.SoundPoolWrapper();
_intpop = 0;
_intohoh = 0;
_intwhooshin = 0;
_intgirlgiggle = 0;
_intselectedcolorsound = 0;
_intlevelup = 0;
_intwhoosh = 0;
_intlevelcomplete = 0;
_intlevelcompleteplayid = 0;
_intclick = 0;
_inttada = 0;
mostCurrent._mpguidevoice = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
return "";
}
/**
 * Handles a tap on any balloon; Sender identifies which view was tapped.
 */
public static String  _imgballoon_click() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _osender = null;
_osender = new anywheresoftware.b4a.objects.ImageViewWrapper();
_osender = (anywheresoftware.b4a.objects.ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// a tag of 1 marks a balloon of the target color
if ((int) (BA.ObjectToNumber(_osender.getTag()))==1) { 
// Disabling the popped balloon stops a second tap from counting it again.
_osender.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
mostCurrent._sp.Play(_intpop,1,1,1,(int) (0),1);
// The giggle loaded earlier plays now, then a new random one from girl_success_0 to girl_success_3
// is loaded for the next pop, since Rnd(0, 4) gives 0 to 3.
mostCurrent._sp.Play(_intgirlgiggle,1,1,1,(int) (0),1);
_intgirlgiggle = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\girl_success_"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (4)))+".mp3");
 };
// The four frames play once, 100 ms each, as the balloon's background.
mostCurrent._animatedpop.Initialize();
mostCurrent._animatedpop.AddFrame((android.graphics.Bitmap)(mostCurrent._bmppop[(int) (0)].getObject()),(int) (100));
mostCurrent._animatedpop.AddFrame((android.graphics.Bitmap)(mostCurrent._bmppop[(int) (1)].getObject()),(int) (100));
mostCurrent._animatedpop.AddFrame((android.graphics.Bitmap)(mostCurrent._bmppop[(int) (2)].getObject()),(int) (100));
mostCurrent._animatedpop.AddFrame((android.graphics.Bitmap)(mostCurrent._bmppop[(int) (3)].getObject()),(int) (100));
mostCurrent._animatedpop.setOneShot(anywheresoftware.b4a.keywords.Common.True);
_osender.setBackground((android.graphics.drawable.Drawable)(mostCurrent._animatedpop.getObject()));
mostCurrent._animatedpop.Start();
// Each correct pop adds one; _checkwin acts when this reaches 6.
_inttrueanswer = (int) (_inttrueanswer+1);
_checkwin();
 }else {
// A wrong color only plays a sound; the balloon keeps flying and can still be tapped.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
mostCurrent._sp.Play(_intohoh,1,1,1,(int) (0),1);
 };
 };
return "";
}
/**
 * Opens the tapped gift once. It hides the other views, centers the gift, shows it opened with
 * sparkles, a random ticket amount and exit and replay buttons, then saves the amount.
 */
public static void  _imggift_click() throws Exception{
ResumableSub_imgGift_Click rsub = new ResumableSub_imgGift_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_imgGift_Click extends BA.ResumableSub {
public ResumableSub_imgGift_Click(com.weldelia.kiddosinkindergarten.balloons parent) {
this.parent = parent;
}
com.weldelia.kiddosinkindergarten.balloons parent;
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
BA.IterableList group24;
int index24;
int groupLen24;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
try {

        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 35;
// catchState 34 covers the whole handler. Any exception below, except in the ticket text load, is
// logged at case 34 and the handler ends.
this.catchState = 34;
this.state = 3;
 if (true) break;

case 3:
this.state = 4;
this.catchState = 34;
_osender = new anywheresoftware.b4a.objects.ImageViewWrapper();
_osender = (anywheresoftware.b4a.objects.ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_inttag = (int) (BA.ObjectToNumber(_osender.getTag()));
 if (true) break;

case 4:
// a tag of -1 marks a gift that has already been opened
this.state = 32;
if (_inttag!=-1) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
// Marking the gift with -1 at once makes further taps on it do nothing, even while this handler is
// paused in Sleep.
_osender.setTag((Object)(-1));
_pnlparent = new anywheresoftware.b4a.objects.PanelWrapper();
// The parent is the gift background panel that _creategiftpnl built.
_pnlparent = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_osender.getParent()));
if (true) break;

case 7:
this.state = 10;
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
// The level-complete sound started in _creategiftpnl is cut off before the click plays.
mostCurrent._sp.Stop(_intlevelcompleteplayid);
mostCurrent._sp.Play(_intclick,1,1,1,(int) (0),1);
 if (true) break;

case 10:
this.state = 17;
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
// Loops over every view in the panel, nested ones included, through cases 36, 12 to 16 and 37.
// Each view is disabled, and every view but the tapped gift fades out over 200 ms.
group24 = _pnlparent.GetAllViewsRecursive();
index24 = 0;
groupLen24 = group24.getSize();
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
 if (true) break;

case 17:
this.state = 18;
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (500));
this.state = 38;
return;
case 38:
this.state = 18;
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
// Moving the tapped gift to 28.4% puts it at the middle position, the same left edge as gift 1.
_osender.SetLayoutAnimated((int) (200),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (28.4),mostCurrent.activityBA),_osender.getTop(),_osender.getWidth(),_osender.getHeight());
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (500));
this.state = 39;
return;
case 39:
this.state = 22;
_imggiftopened = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imggiftopened.Initialize(mostCurrent.activityBA,"");
_imggiftopened.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
// The opened image is chosen by the gift's original index, which was read before the tag became
// -1.
_imggiftopened.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gift/gift_"+BA.NumberToString(_inttag)+"_opened.webp",(int) (mostCurrent._lv.Width/(double)3),mostCurrent._lv.Height).getObject()));
_imgsparkel = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgsparkel.Initialize(mostCurrent.activityBA,"");
_imgsparkel.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_animsparkle = new flm.b4a.animationplus.AnimationDrawable();
_animsparkle.Initialize();
_animsparkle.AddFrame((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gift/sparkle_0.webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)2)).getObject()),(int) (200));
_animsparkle.AddFrame((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gift/sparkle_1.webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)2)).getObject()),(int) (200));
// The two sparkle frames, 200 ms each, loop without end.
_animsparkle.setOneShot(anywheresoftware.b4a.keywords.Common.False);
_imgsparkel.setBackground((android.graphics.drawable.Drawable)(_animsparkle.getObject()));
_lstawardsamount = new anywheresoftware.b4a.objects.collections.List();
_lstawardsamount.Initialize();
_lstawardsamount.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new int[]{(int) (5),(int) (10),(int) (20)}));
// One of 5, 10 or 20 tickets, each with the same chance.
_intselectedamount = (int) (BA.ObjectToNumber(_lstawardsamount.Get(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_lstawardsamount.getSize()))));
_sfilename = "";
_sfilename = mostCurrent._cpublic._getlanguagename(mostCurrent.activityBA,mostCurrent._starter._lang_persian);
_imgtxtgiftamount = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgtxtgiftamount.Initialize(mostCurrent.activityBA,"");
_imgtxtgiftamount.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
if (true) break;

case 22:
this.state = 27;
// A failure loading the ticket text image is logged at case 26. Building then resumes at case 27
// with catchState back at 34.
this.catchState = 26;
this.state = 24;
 if (true) break;

case 24:
this.state = 27;
this.catchState = 26;
_imgtxtgiftamount.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gift/"+_sfilename+"/txt_ticket_"+BA.NumberToString(_intselectedamount)+".webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)5)).getObject()));
 if (true) break;

case 26:
this.state = 27;
this.catchState = 34;
anywheresoftware.b4a.keywords.Common.LogImpl("78323157",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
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
// Left = (76.7% of width − 14.2% of height) / 2 centers the square button across the 76.7% wide
// panel. On a 1000 × 600 screen that is (767 − 85.2) / 2 = 340.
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
// The award is saved after the opened gift is shown, once per gift, because the tag check stops
// the handler from running again for it.
mostCurrent._cpublic._saveticket(mostCurrent.activityBA,_intselectedamount);
 if (true) break;

case 32:
this.state = 35;
 if (true) break;

case 34:
this.state = 35;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("78323188",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 if (true) break;

case 35:
this.state = -1;
this.catchState = 0;
if (true) break;

case 36:
this.state = 17;
if (index24 < groupLen24) {
this.state = 12;
_v = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(group24.Get(index24)));
}
if (true) break;

case 37:
this.state = 36;
index24++;
if (true) break;
            }
        }
catch (Exception e) {
if (this.catchState == 0)
    throw e;
else {
    this.state = this.catchState;
    processBA.setLastException(e);
}
        }
    }
    }
}
/**
 * Replays the spoken target color loaded by _fillcolor unless muted; errors are only logged.
 */
public static String  _imgselectedballoon_click() throws Exception{
try {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
mostCurrent._sp.Play(_intselectedcolorsound,1,1,1,(int) (0),1);};
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
anywheresoftware.b4a.keywords.Common.LogImpl("77798792",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Loads an interstitial with the unit id from the starter. _showfullscreenbanner shows it only
 * after it reports ready.
 */
public static String  _initadmobfullscreenbanner() throws Exception{
try {
mostCurrent._interstitialadmob.Initialize(mostCurrent.activityBA,"interstitialAdmob",mostCurrent._starter._admobfullscreenbannertoken);
mostCurrent._interstitialadmob.LoadAd(mostCurrent.activityBA);
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("78650758",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _initadmobvideoad() throws Exception{
try {
// Rewarded videos are fetched only when ads have not been removed and the device is online.
// Results come back to the RewardAd_ subs below.
if (mostCurrent._cpublic._isregistered(mostCurrent.activityBA,mostCurrent._starter._skeyremoveads)==anywheresoftware.b4a.keywords.Common.False) { 
if (mostCurrent._cpublic._checkforinternet(mostCurrent.activityBA)) { 
mostCurrent._ads._initialize(processBA);
mostCurrent._ads._fetchrewardedvideoad(mostCurrent._starter._admobvideo,getObject(),"RewardAd");};};
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("78847370",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Loads all sound effects into a pool of at most five streams. An exception stops loading and
 * leaves the remaining ids at 0.
 */
public static String  _initsounds() throws Exception{
try {
mostCurrent._sp.Initialize((int) (5));
_intpop = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\balloon_pop.mp3");
_intohoh = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\girl_fail_0.mp3");
_intlevelup = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\level_up.mp3");
_intgirlgiggle = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\girl_success_0.mp3");
_intwhooshin = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\whoosh_in.mp3");
_intlevelcomplete = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\level_complete.mp3");
_intwhoosh = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\whoosh_1.mp3");
_intclick = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\click.mp3");
_inttada = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\tada.mp3");
 } 
       catch (Exception e13) {
			processBA.setLastException(e13);
anywheresoftware.b4a.keywords.Common.LogImpl("77667728",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * After an interstitial is closed, a new one is loaded so a later gift can show one.
 */
public static String  _interstitialadmob_adclosed() throws Exception{
try {
mostCurrent._interstitialadmob.LoadAd(mostCurrent.activityBA);
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
anywheresoftware.b4a.keywords.Common.LogImpl("78781828",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Plays the spoken instructions one second after loading them, unless muted. Errors are logged and
 * the game continues without them.
 */
public static void  _playguidesound() throws Exception{
ResumableSub_PlayGuideSound rsub = new ResumableSub_PlayGuideSound(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_PlayGuideSound extends BA.ResumableSub {
public ResumableSub_PlayGuideSound(com.weldelia.kiddosinkindergarten.balloons parent) {
this.parent = parent;
}
com.weldelia.kiddosinkindergarten.balloons parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
try {

        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 10;
this.catchState = 9;
this.state = 3;
 if (true) break;

case 3:
this.state = 4;
this.catchState = 9;
// The player is initialized even when muted, so _activity_pause can stop and release it.
mostCurrent._mpguidevoice.Initialize();
if (true) break;

case 4:
this.state = 7;
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
mostCurrent._mpguidevoice.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\"+mostCurrent._cpublic._getselectedlanguagename(mostCurrent.activityBA)+"\\guide\\balloons.mp3");
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (1000));
this.state = 11;
return;
case 11:
this.state = 7;
mostCurrent._mpguidevoice.Play();
 if (true) break;

case 7:
this.state = 10;
 if (true) break;

case 9:
this.state = 10;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("77471116",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 if (true) break;

case 10:
this.state = -1;
this.catchState = 0;
if (true) break;
            }
        }
catch (Exception e) {
if (this.catchState == 0)
    throw e;
else {
    this.state = this.catchState;
    processBA.setLastException(e);
}
        }
    }
    }
}
/**
 * Creates the process-wide timer object. _globals does not touch it, so it is not recreated for
 * each instance.
 */
public static String  _process_globals() throws Exception{
_tmballoons = new anywheresoftware.b4a.objects.Timer();
return "";
}
public static String  _rewardad_failedtoreceivead(String _error) throws Exception{
return "";
}
public static String  _rewardad_receivead() throws Exception{
return "";
}
/**
 * Each rewarded video adds the starter's per-video ticket amount.
 */
public static String  _rewardad_rewarded(Object _obj) throws Exception{
mostCurrent._cpublic._saveticket(mostCurrent.activityBA,mostCurrent._starter._intrewardpervideo);
return "";
}
/**
 * Adds a smart banner across the bottom. Its top is 100% of the height minus the height from
 * _getadmobheight; for example, 600 − 50 = 550 on a 600-pixel-high screen.
 */
public static String  _showadmobbannerad() throws Exception{
anywheresoftware.b4a.admobwrapper.AdViewWrapper _admob = null;
int _intview = 0;
try {
_admob = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
_intview = 0;
_intview = mostCurrent._cpublic._getadmobheight(mostCurrent.activityBA);
_admob.Initialize2(mostCurrent.activityBA,"BannerAd",mostCurrent._starter._admobbannertoken,anywheresoftware.b4a.admobwrapper.AdViewWrapper.SIZE_SMART_BANNER);
mostCurrent._activity.AddView((android.view.View)(_admob.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_intview),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_intview);
_admob.LoadAd();
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
anywheresoftware.b4a.keywords.Common.LogImpl("78585229",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * All three ad kinds are set up only when ads are not removed and the device is online. Any
 * failure is logged and the game continues.
 */
public static String  _showbottomads() throws Exception{
try {
if (mostCurrent._cpublic._isregistered(mostCurrent.activityBA,mostCurrent._starter._skeyremoveads)==anywheresoftware.b4a.keywords.Common.False) { 
if (mostCurrent._cpublic._checkforinternet(mostCurrent.activityBA)) { 
_showadmobbannerad();
_initadmobfullscreenbanner();
_initadmobvideoad();};};
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("78519695",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Shows the interstitial only if it was initialized and has finished loading; otherwise nothing
 * happens.
 */
public static String  _showfullscreenbanner() throws Exception{
try {
if (mostCurrent._cpublic._isregistered(mostCurrent.activityBA,mostCurrent._starter._skeyremoveads)==anywheresoftware.b4a.keywords.Common.False) { 
if (mostCurrent._interstitialadmob.IsInitialized() && mostCurrent._interstitialadmob.getReady()) { 
mostCurrent._interstitialadmob.Show(mostCurrent.activityBA);};};
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("78716297",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Shows a rewarded video if one is ready, otherwise starts fetching one.
 */
public static String  _showvideo() throws Exception{
try {
if (mostCurrent._cpublic._isregistered(mostCurrent.activityBA,mostCurrent._starter._skeyremoveads)==anywheresoftware.b4a.keywords.Common.False) { 
if (mostCurrent._ads._isavailablerewardedvideoad()) { 
mostCurrent._ads._showrewardedvideoad();
}else {
mostCurrent._ads._fetchrewardedvideoad(mostCurrent._starter._admobvideo,getObject(),"RewardAd");};};
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("78912908",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Sends the balloons up one at a time, 600 ms apart. Each rises over 7000 ms from just below the
 * screen to 35% of the height above the top.
 */
public static void  _startballoonemove() throws Exception{
ResumableSub_StartBallooneMove rsub = new ResumableSub_StartBallooneMove(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_StartBallooneMove extends BA.ResumableSub {
public ResumableSub_StartBallooneMove(com.weldelia.kiddosinkindergarten.balloons parent) {
this.parent = parent;
}
com.weldelia.kiddosinkindergarten.balloons parent;
anywheresoftware.b4a.objects.collections.List _lstrandom = null;
int _i = 0;
int _intrnd = 0;
int step25;
int limit25;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_lstrandom = new anywheresoftware.b4a.objects.collections.List();
_lstrandom.Initialize();
// The launch order is drawn from these twelve indexes without repeats, so each balloon rises once
// per wave.
_lstrandom.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new int[]{(int) (0),(int) (1),(int) (2),(int) (3),(int) (4),(int) (5),(int) (6),(int) (7),(int) (8),(int) (9),(int) (10),(int) (11)}));
 if (true) break;

case 1:
this.state = 4;
this.step25 = 1;
this.limit25 = (int) (mostCurrent._imgballoon.length-1);
_i = (int) (0) ;
this.state = 8;
if (true) break;

case 3:
// launch the balloons one by one in random order
this.state = 9;
_intrnd = (int) (BA.ObjectToNumber(_lstrandom.Get(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_lstrandom.getSize()))));
_lstrandom.RemoveAt(_lstrandom.IndexOf((Object)(_intrnd)));
// Each balloon first jumps back to the bottom, so one still climbing from the previous wave
// restarts from below.
mostCurrent._imgballoon[_intrnd].SetLayout(mostCurrent._imgballoon[_intrnd].getLeft(),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA),mostCurrent._imgballoon[_intrnd].getWidth(),mostCurrent._imgballoon[_intrnd].getHeight());
mostCurrent._imgballoon[_intrnd].SetLayoutAnimated((int) (7000),mostCurrent._imgballoon[_intrnd].getLeft(),(int) (-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (35),mostCurrent.activityBA)),mostCurrent._imgballoon[_intrnd].getWidth(),mostCurrent._imgballoon[_intrnd].getHeight());
// With 600 ms between launches, the last of twelve balloons starts 6600 ms after the first.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (600));
this.state = 10;
return;
case 10:
this.state = 9;
 if (true) break;

case 4:
this.state = 7;
// The timer is enabled only after the last launch. Its 4000 ms tick then starts the next wave
// about 4 s later. A won round ends the wave, so it cannot run into the next round.
if (_tmballoons.getEnabled()==anywheresoftware.b4a.keywords.Common.False && _inttrueanswer<6) {
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
_tmballoons.setEnabled(anywheresoftware.b4a.keywords.Common.True);
if (true) break;

case 7:
this.state = -1;
if (true) break;

case 8:
this.state = 4;
int step25 = this.step25;
int limit25 = this.limit25;
// The bound check also stops launching once six target balloons have popped, so a won round ends
// the wave early.
if (_inttrueanswer<6 && ((step25 > 0 && _i <= limit25) || (step25 < 0 && _i >= limit25))) this.state = 3;
if (true) break;

case 9:
this.state = 8;
_i = ((int)(0 + _i + this.step25)) ;
if (true) break;
            }
        }
    }
}
/**
 * The timer fires once per wave: it disables itself before starting the next wave, and the wave
 * re-enables it at its end.
 */
public static String  _tmballoons_tick() throws Exception{
_tmballoons.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_startballoonemove();
return "";
}
/**
 * Shows counter/<n>.webp for the current win count, 0 to 6. If the image fails to load, the error
 * is logged and the previous image stays.
 */
public static String  _updatecounter() throws Exception{
try {
mostCurrent._imgwincounter.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"counter/"+BA.NumberToString(_intwincounter)+".webp",(int) (mostCurrent._lv.Width/(double)6),(int) (mostCurrent._lv.Height/(double)4)).getObject()));
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
anywheresoftware.b4a.keywords.Common.LogImpl("77864326",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}

/**
 * Polls the root layout until it has a width, then pins its layout params to the measured size and
 * runs afterFirstLayout once.
 */
static class WaitForLayout implements Runnable {
    public void run() {
        if (afterFirstLayout)
            return;
        if (mostCurrent == null)
            return;
        
		// A width of 0 means Android has not laid out the view yet, so the check repeats every 5
		// ms.
		if (mostCurrent.layout.getWidth() == 0) {
			BA.handler.postDelayed(this, 5);
			return;
		}
		// Copying the measured size into the layout params gives the root fixed pixel dimensions
		// for later layout passes.
		mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
		mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
		afterFirstLayout = true;
		mostCurrent.afterFirstLayout();
    }
}
}
