/*
 * Runs a colour-sorting game: twelve draggable balls in three colours drop from the top, and a
 * drag that docks a ball over the basket of its own colour adds one to that basket's count. When
 * all twelve are docked, the win counter rises. Every sixth win shows an interstitial ad and a
 * gift overlay whose chosen gift saves 5, 10 or 20 tickets; every other win slides in a teacher
 * whose high-five plays a particle burst and then deals a new round. The lifecycle methods poll
 * until the root layout is measured, then raise globals, activity_create and activity_resume on
 * processBA, which reach the static subs below. Those subs share state through the static
 * mostCurrent instance and static counters, so _globals must allocate the wrappers before
 * _activity_create builds the page.
 */
package com.weldelia.kiddosinkindergarten;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Most state is static or reached through mostCurrent because every game sub is a static method; a
 * sub that runs while no instance is current would dereference null.
 */
public class baskets extends Activity implements B4AActivity{
	/**
	 * The instance that is in front. onCreate and onResume set it, and onPause clears it unless
	 * dontPause is set, so every static sub acts on whichever instance was set last.
	 */
	public static baskets mostCurrent;
	/**
	 * Set once WaitForLayout sees a measured width, and reset by each onCreate so that a new
	 * instance polls again before afterFirstLayout runs.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process; afterFirstLayout
	 * passes it as the FirstTime argument and then clears it.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created on the first onCreate of the process and reused by later instances; the static subs
	 * raise their events and record their exceptions through it.
	 */
	public static BA processBA;
    /**
     * Bound to this instance's layout. It stays null until afterFirstLayout, and onResume checks
     * for null to tell whether creation has finished.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem, so it stays null when no item is added; onCreateOptionsMenu
     * then shows no menu.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	/**
	 * Both constants are read in onCreate before setContentView, where they hide the title bar and
	 * request the fullscreen window flag.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it,
     * so only one instance stays alive, and the weak reference does not keep a dead activity in
     * memory.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the activity unpaused and
     * mostCurrent set.
     */
    public static boolean dontPause;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before anything else so that WaitForLayout and the paused-state checks refer to this
        // new instance.
        mostCurrent = this;
		// First instance in the process: processBA is built, the subs of this class are registered
		// with it, and the display density is recorded for scaling.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.weldelia.kiddosinkindergarten", "com.weldelia.kiddosinkindergarten.baskets");
			processBA.loadHtSubs(this.getClass());
			float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
			BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (baskets).");
				p.finish();
			}
		}
        // Stays paused until afterFirstLayout has raised activity_create; the first resume is
        // raised from there, not from onResume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Android rejects requestFeature once content has been set, so both window calls must stay
		// ahead of setContentView.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);   
        }
		
        // Drops the weak reference to the previous instance's BA, so nothing dispatches to the old
        // layout before afterFirstLayout sets the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Cleared so that the WaitForLayout created next polls afresh for this instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The first layout poll is posted here, 5 ms later, only when startFromActivity returns
        // true; wl is also handed to that helper.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Re-posts itself every 5 ms until the root layout has a nonzero width, then calls
	 * afterFirstLayout exactly once for the current instance.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// The instance paused or went away before its first layout; the poll stops without
			// creating anything.
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the layout has not been measured yet, and the percentage-based
			// positions used later would all come out as 0.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured size into the layout params, so the root layout keeps the size
			// it had on its first layout.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Finishes creation once the size is known: builds activityBA, runs the process and activity
	 * globals, raises activity_create, then raises activity_resume if this instance is still
	 * current.
	 */
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while the layout was being polled; the stale
        // one must not raise create events.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.weldelia.kiddosinkindergarten", "com.weldelia.kiddosinkindergarten.baskets");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts the view id counter for the views this activity's subs are about to add.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Only in shell mode: SHELL is raised on the first create only, CREATE is raised with the
        // class name and the BA objects, and the activity wrapper is set up again.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.weldelia.kiddosinkindergarten.baskets", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // The order matters: the process globals of the main class come first, then _globals
        // allocates the wrappers that _activity_create and the later subs use.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (baskets) Create " + (isFirst ? "(first time)" : "") + " **");
        // Raised with isFirst, which is true only for the first create in the process.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If handling activity_create made another instance current, this one skips its resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (baskets) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later, invalidateOptionsMenu is called through reflection so the menu is
        // built again; a failure is only printed.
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
            // The action-bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists. Reflection is used, and any failure is printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		// A hook that returns true has built the menu itself, so the items below are skipped.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false when there are no items keeps the menu from being shown.
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);            
			if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Items flagged addToBar show in the action bar when there is room; this needs
                    // API 11, and the call goes through reflection.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with BA.cul, so a click is raised as, for example,
			// "mnusave_click", matching lower-case sub names.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button raises activity_actionbarhomeclick; any other item goes to the default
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
    // The hook may adjust the menu before each display; the menu is always shown.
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
       // The focus change is raised only when a handler sub exists, so activities without one pay
       // nothing.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises <eventName>_click with the item's title as the sender, and always reports the click
	 * as handled.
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
     * Passed to clsfloatingwindow, the ad helper and the particle system as the target class, so
     * their callbacks reach the static subs of this activity.
     */
    public static Class<?> getObject() {
		return baskets.class;
	}
	/**
	 * Cached subExists results. Null means not yet checked; the first key event fills them in.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		// A hook that returns true consumes the key before the activity_keypress handling below.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later, Back is consumed at once and its handling is posted to run
			// later; any other key is handled synchronously and falls through to the default when
			// not consumed.
			if (keyCode == android.view.KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.kc = keyCode;
				BA.handler.post(hke);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Raises activity_keypress for a key code, either directly or later as a Runnable (kc holds
	 * the code in that case).
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result consumes the key. A false result on Back finishes the
			// activity; for example, a handler that returns False for KEYCODE_BACK closes the
			// screen.
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
			// False only for keys other than Back that the handler declined, so onKeyDown passes
			// them to the default handling.
			return false;
				
		}
		
	}
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		// Works like onKeyDown but without the delayed Back path: a null or true result from
		// activity_keyup consumes the key.
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent, so later getIntent calls return it rather than the one that
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is set only in afterFirstLayout; an instance paused before its layout
        // completed has nothing to pause.
        if (_activity == null)
            return;
		// A stale instance that a newer one replaced must not raise pause events for it.
		if (this != mostCurrent)
			return;
		// Dismisses any open message box before the pause is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (baskets) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (baskets) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Only a real pause marks processBA paused and clears mostCurrent; with dontPause the
        // activity stays current.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is not finishing is remembered, so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// The destroyed instance no longer needs closing by a later onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Becomes current again, so the static subs act on this instance.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume is posted instead of raised here, so it runs after the current message;
        	// ResumeMessage drops it if another instance has become current by then.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly and raises activity_resume only if that activity is still
     * mostCurrent when the message runs.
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
            BA.LogInfo("** Activity (baskets) Resume **");
            if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
        // processBA receives the result first, then the hook gets the request and result codes.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises the globals event, handled by _globals, which allocates this activity's wrappers and
     * resets its static counters.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // One activity_permissionresult event per permission, carrying the permission name and
        // whether it was granted; for two permissions with one granted, two events are raised,
        // with true and false.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;    
            if (grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED) 
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        
        }
            
    }
    public static void initializeProcessGlobals() {
        try {
            // Reflectively calls initializeProcessGlobals on the package's main class; any failure
            // becomes a RuntimeException, which aborts the create.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Full-screen background panel that holds the baskets and the floating balls; _fillpage clears and
 * refills it each round.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pnltotal = null;
public anywheresoftware.b4a.keywords.LayoutValues _lv = null;
/**
 * The twelve floating ball items of a round. Each item's tag holds its colour index from 0 to 2,
 * which is also the index of its basket.
 */
public com.weldelia.kiddosinkindergarten.clsfloatingwindow[] _clsitem = null;
/**
 * The three baskets; basket i shows the colour that _fillpage chose for index i.
 */
public anywheresoftware.b4a.objects.ImageViewWrapper[] _imgbasket = null;
/**
 * Docking rectangles, one per basket, built in _moveitems and attached to every ball of the
 * matching colour.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper[] _rct = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlteacherholder = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgteacher = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imghand = null;
/**
 * Count of balls docked in each basket. _fillpage resets it to zero, and _checkwin declares a win
 * when the counts add up to 12.
 */
public static int[] _intsum = null;
public flm.b4a.animationplus.AnimationPlusWrapper _animwave = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlgift = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgwincounter = null;
/**
 * Wins since the last gift. It runs from 0 to 6, is reset after the sixth win and by every
 * _globals run, and selects the counter/<n>.webp image.
 */
public static int _intwincounter = 0;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper _interstitialadmob = null;
public com.weldelia.kiddosinkindergarten.adshelper _ads = null;
public anywheresoftware.b4a.audio.SoundPoolWrapper _sp = null;
/**
 * Sound ids returned by SoundPool.Load in _initsounds; the *playid fields hold stream ids from
 * Play, so a stream can be stopped later, as the gift click does for the level-complete sound.
 */
public static int _intdrop = 0;
public static int _intdock = 0;
public static int _intlevelup = 0;
public static int _intlevelupplayid = 0;
public static int _inthighfive = 0;
public static int _intcheering = 0;
public static int _intcheeringplayid = 0;
public static int _intlevelcomplete = 0;
public static int _intlevelcompleteplayid = 0;
public static int _intwhoosh = 0;
public static int _intclick = 0;
public static int _inttada = 0;
public anywheresoftware.b4a.objects.MediaPlayerWrapper _mpguidevoice = null;
/**
 * Burst effect drawn on _particleview; both are set up in _initparticleview each time the teacher
 * enters.
 */
public com.weldelia.kiddosinkindergarten.burstparticlesystem _particlesystem = null;
public com.aghajari.particleview.Amir_ParticleView _particleview = null;
public b4a.example.dateutils _dateutils = null;
public com.weldelia.kiddosinkindergarten.main _main = null;
public com.weldelia.kiddosinkindergarten.xylophone _xylophone = null;
public com.weldelia.kiddosinkindergarten.balloons _balloons = null;
public com.weldelia.kiddosinkindergarten.naptime _naptime = null;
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
 * The order is needed: _lv must be set before any bitmap is sized, and the sound ids are loaded
 * before _createui, whose _fillpage starts the dropping balls that play _intdrop.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._lv = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA);
_initsounds();
_createui();
_playguidesound();
_showbottomads();
return "";
}
/**
 * The SoundPool is released only when the user closes the screen. The guide voice is always
 * stopped but released only on close. A failure in the outer block skips the voice handling, while
 * a voice failure is logged by its own catch.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
try {
if (_userclosed) { 
mostCurrent._sp.Release();
 };
try {
mostCurrent._mpguidevoice.Stop();
if (_userclosed) { 
mostCurrent._mpguidevoice.Release();
 };
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
anywheresoftware.b4a.keywords.Common.LogImpl("711468811",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
 } 
       catch (Exception e14) {
			processBA.setLastException(e14);
anywheresoftware.b4a.keywords.Common.LogImpl("711468816",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Nothing is rebuilt on resume; the round in progress carries on.
 */
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Docking callback from a ball. The tag is the ball's colour, which equals its basket index, so a
 * ball tagged 2 raises _intsum[2], for example from 3 to 4. The ball is then closed and the round
 * checked for a win.
 */
public static String  _after_dock(com.weldelia.kiddosinkindergarten.clsfloatingwindow _win,anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r) throws Exception{
int _index = 0;
_index = (int)(BA.ObjectToNumber(_win._gettag()));
_intsum[_index] = (int) (_intsum[_index]+1);
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
mostCurrent._sp.Play(_intdock,1,1,1,(int) (0),1);
 };
_win._close();
_checkwin();
return "";
}
/**
 * Undocking leaves the per-basket counts unchanged.
 */
public static String  _after_undock(com.weldelia.kiddosinkindergarten.clsfloatingwindow _win) throws Exception{
return "";
}
/**
 * The particle system reports the end of the burst animation here, which leads to the next round
 * through _burstend.
 */
public static String  _amir_onanimationended() throws Exception{
_burstend();
return "";
}
/**
 * A press on the particle overlay starts a burst at the touch point, disables the teacher and hand
 * views, and stops the waving animation on the hand.
 */
public static String  _amir_touch(int _action,float _x,float _y) throws Exception{
if (_action==mostCurrent._activity.ACTION_DOWN) { 
mostCurrent._particlesystem._addburst(_x,_y);
mostCurrent._imgteacher.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imghand.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
mostCurrent._sp.Play(_inthighfive,1,1,1,(int) (0),1);
 };
flm.b4a.animationplus.AnimationPlusWrapper.Stop(mostCurrent._imghand.getObject());
 };
return "";
}
/**
 * Plays the click sound unless muted and closes the activity.
 */
public static String  _btexit_click() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
mostCurrent._sp.Play(_intclick,1,1,1,(int) (0),1);
 };
mostCurrent._activity.Finish();
return "";
}
/**
 * Removes the gift overlay from the activity, shows the counter (0 after a gift), and deals a new
 * round.
 */
public static String  _btreplay_click() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
mostCurrent._sp.Play(_intclick,1,1,1,(int) (0),1);
 };
mostCurrent._pnlgift.RemoveAllViews();
mostCurrent._pnlgift.RemoveView();
_updatecounter();
_fillpage();
return "";
}
/**
 * Removes the particle overlay, slides the teacher back to the bottom edge (top at 100%y) over 500
 * ms, and deals a new round; each part is logged separately, so a failure in the first does not
 * block the second.
 */
public static String  _burstend() throws Exception{
try {
mostCurrent._particleview.StopRendering();
mostCurrent._particleview.RemoveView();
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("712320774",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
try {
mostCurrent._pnlteacherholder.SetLayoutAnimated((int) (500),mostCurrent._pnlteacherholder.getLeft(),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA),mostCurrent._pnlteacherholder.getWidth(),mostCurrent._pnlteacherholder.getHeight());
_fillpage();
 } 
       catch (Exception e13) {
			processBA.setLastException(e13);
anywheresoftware.b4a.keywords.Common.LogImpl("712320783",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Starts the win check as a resumable sub. It runs synchronously up to its Sleep and resumes later
 * from processBA.
 */
public static void  _checkwin() throws Exception{
ResumableSub_CheckWin rsub = new ResumableSub_CheckWin(null);
rsub.resume(processBA, null);
}
/**
 * State machine for the win check. Each case sets the next state, and break loops back to the
 * switch; returning after Sleep leaves resume until the framework calls it again at the saved
 * state.
 */
public static class ResumableSub_CheckWin extends BA.ResumableSub {
public ResumableSub_CheckWin(com.weldelia.kiddosinkindergarten.baskets parent) {
this.parent = parent;
}
com.weldelia.kiddosinkindergarten.baskets parent;
int _inttotal = 0;
int _i = 0;
int step2;
int limit2;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// The loop over _intsum adds up the per-basket counts; for counts {4,4,3}, the total is 11 and the
// round goes on.
_inttotal = (int) (0);
if (true) break;

case 1:
this.state = 4;
step2 = 1;
limit2 = (int) (_intsum.length-1);
_i = (int) (0) ;
this.state = 18;
if (true) break;

case 18:
this.state = 4;
// Generic for-loop test. With step 1 and limit 2, state 3 runs for _i = 0, 1 and 2, and then
// control goes to state 4.
if ((step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2)) this.state = 3;
if (true) break;

case 19:
this.state = 18;
_i = ((int)(0 + _i + step2)) ;
 if (true) break;

case 3:
this.state = 19;
_inttotal = (int) (_inttotal+_intsum[_i]);
 if (true) break;

case 4:
this.state = 17;
// All twelve balls are in the baskets.
if (_inttotal==12) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
// The counter image is updated right away; on the sixth win it shows 6 until the next replay.
_intwincounter = (int) (_intwincounter+1);
_updatecounter();
if (true) break;

case 7:
this.state = 10;
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
_intlevelupplayid = mostCurrent._sp.Play(_intlevelup,1,1,1,(int) (0),1);
 if (true) break;

case 10:
this.state = 11;
// Pauses one second so the level-up sound and the counter can be seen, then resumes at state 20.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (1000));
this.state = 20;
return;
case 20:
this.state = 11;
;
if (true) break;

case 11:
this.state = 16;
// The sixth win leads to the interstitial ad and the gift overlay instead of the teacher; for
// example, after wins 1 to 5 the teacher comes, and at win 6 the gift panel opens.
if (_intwincounter==6) { 
this.state = 13;
}else {
this.state = 15;
}if (true) break;

case 13:
this.state = 16;
_showfullscreenbanner();
// Reset before the gift panel opens; the counter image shows 0 only after _btreplay_click calls
// _updatecounter.
_intwincounter = (int) (0);
_creategiftpnl();
 if (true) break;

case 15:
this.state = 16;
_enterteacher();
 if (true) break;

case 16:
this.state = 17;
;
 if (true) break;

case 17:
this.state = -1;
;
if (true) break;
            }
        }
    }
}
/**
 * Builds the gift overlay: a full-screen panel in black at alpha 200 holds a background panel with
 * a localised title and three gift images whose tags are 0, 1 and 2.
 */
public static String  _creategiftpnl() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper[] _imggift = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgtitle = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlback = null;
int _i = 0;
String _slanguagename = "";
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
_intlevelcompleteplayid = mostCurrent._sp.Play(_intlevelcomplete,1,1,1,(int) (0),1);
 };
// The "ignore" prefix sends taps on the overlay to the empty _ignore_click, so they stop there
// instead of reaching the game below.
mostCurrent._pnlgift.Initialize(mostCurrent.activityBA,"ignore");
mostCurrent._pnlgift.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (200),(int) (0),(int) (0),(int) (0)));
_pnlback = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlback.Initialize(mostCurrent.activityBA,"");
_pnlback.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gift/back.webp").getObject());
_imggift = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (3)];
{
int d0 = _imggift.length;
for (int i0 = 0;i0 < d0;i0++) {
_imggift[i0] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
;
_imgtitle = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgtitle.Initialize(mostCurrent.activityBA,"");
_imgtitle.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
// The language name selects the asset folder for the title. A missing title image is only logged,
// and the panel is still shown.
_slanguagename = mostCurrent._cpublic._getlanguagename(mostCurrent.activityBA,mostCurrent._starter._lang_persian);
try {
_imgtitle.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gift/"+_slanguagename+"/txt_choosegift.webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)5)).getObject());
 } 
       catch (Exception e15) {
			processBA.setLastException(e15);
anywheresoftware.b4a.keywords.Common.LogImpl("712582945",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
_pnlback.AddView((android.view.View)(_imgtitle.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (13.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (34.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8.9),mostCurrent.activityBA));
{
final int step22 = 1;
final int limit22 = (int) (2);
_i = (int) (0) ;
for (;(step22 > 0 && _i <= limit22) || (step22 < 0 && _i >= limit22) ;_i = ((int)(0 + _i + step22))  ) {
_imggift[_i].Initialize(mostCurrent.activityBA,"imgGift");
_imggift[_i].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_imggift[_i].setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gift/gift_"+BA.NumberToString(_i)+".webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)2)).getObject());
// The tag is the gift number; _imggift_click reads it to load gift_<n>_opened.webp and sets it to
// -1 once the gift is opened.
_imggift[_i].setTag((Object)(_i));
_pnlback.AddView((android.view.View)(_imggift[_i].getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4.6),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (23.8),mostCurrent.activityBA)*_i),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (26.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (19.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (37.2),mostCurrent.activityBA));
 }
};
mostCurrent._pnlgift.AddView((android.view.View)(_pnlback.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (76.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (92.4),mostCurrent.activityBA));
// The overlay is added last, so it covers the baskets, the teacher and the counter.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlgift.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
return "";
}
/**
 * Builds the teacher panel with a teacher image and a hand image and places it below the screen;
 * it is created once per activity, and later rounds only move it.
 */
public static String  _createteacherpnl() throws Exception{
mostCurrent._pnlteacherholder.Initialize(mostCurrent.activityBA,"ignore");
mostCurrent._imgteacher.Initialize(mostCurrent.activityBA,"highfive");
mostCurrent._imgteacher.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
mostCurrent._imgteacher.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"baskets/teacher.webp",(int) (mostCurrent._lv.Width/(double)3),mostCurrent._lv.Height).getObject());
mostCurrent._imghand.Initialize(mostCurrent.activityBA,"highfive");
mostCurrent._imghand.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
mostCurrent._imghand.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"baskets/teacher_hand.webp",(int) (mostCurrent._lv.Width/(double)2),(int) (mostCurrent._lv.Height/(double)2)).getObject());
mostCurrent._pnlteacherholder.AddView((android.view.View)(mostCurrent._imgteacher.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (38.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (96.1),mostCurrent.activityBA));
mostCurrent._pnlteacherholder.AddView((android.view.View)(mostCurrent._imghand.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (26.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (32.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (75.6),mostCurrent.activityBA));
// Placed just below the bottom edge; slides in when a round is won.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlteacherholder.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (53.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (96.1),mostCurrent.activityBA));
return "";
}
/**
 * Adds the background panel, then the win counter at the top right (a square 9.6%x wide, since its
 * height also uses PerX), then deals the first round and adds the teacher panel on top of it.
 */
public static String  _createui() throws Exception{
mostCurrent._pnltotal.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnltotal.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"baskets/back.webp",mostCurrent._lv.Width,mostCurrent._lv.Height).getObject());
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnltotal.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._imgwincounter.Initialize(mostCurrent.activityBA,"");
mostCurrent._imgwincounter.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
mostCurrent._imgwincounter.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"counter/"+BA.NumberToString(_intwincounter)+".webp",(int) (mostCurrent._lv.Width/(double)6),(int) (mostCurrent._lv.Height/(double)4)).getObject());
mostCurrent._activity.AddView((android.view.View)(mostCurrent._imgwincounter.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (88.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9.6),mostCurrent.activityBA));
_fillpage();
_createteacherpnl();
return "";
}
public static String  _entering_docka(com.weldelia.kiddosinkindergarten.clsfloatingwindow _win,anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r) throws Exception{
return "";
}
/**
 * Plays the cheer, re-enables the teacher and hand, hides the three baskets, slides the teacher up
 * to 3.9%y over 500 ms, starts the hand waving and adds the particle overlay that waits for the
 * high-five touch.
 */
public static String  _enterteacher() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
_intcheeringplayid = mostCurrent._sp.Play(_intcheering,1,1,1,(int) (0),1);
 };
mostCurrent._imgteacher.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imghand.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imgbasket[(int) (0)].setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgbasket[(int) (1)].setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgbasket[(int) (2)].setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlteacherholder.SetLayoutAnimated((int) (500),mostCurrent._pnlteacherholder.getLeft(),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3.9),mostCurrent.activityBA),mostCurrent._pnlteacherholder.getWidth(),mostCurrent._pnlteacherholder.getHeight());
// Rotates the hand about its centre from -4 to 10 degrees. A duration of 200 ms, repeat count -1
// (infinite) and repeat mode 2 (reverse) make it swing back and forth until _amir_touch stops it.
mostCurrent._animwave.InitializeRotateCenter(mostCurrent.activityBA,"waving",(float) (-4),(float) (10),(android.view.View)(mostCurrent._imghand.getObject()));
mostCurrent._animwave.setDuration((long) (200));
mostCurrent._animwave.setRepeatCount((int) (-1));
mostCurrent._animwave.setRepeatMode((int) (2));
mostCurrent._animwave.Start((android.view.View)(mostCurrent._imghand.getObject()));
_initparticleview();
return "";
}
/**
 * Deals one round: rebuilds the baskets, picks their colours, resets the counts, places twelve
 * balls above the screen with four of each colour, and then starts _moveitems to drop them.
 */
public static String  _fillpage() throws Exception{
anywheresoftware.b4a.objects.collections.Map _map1 = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable[] _bmpdrw = null;
anywheresoftware.b4a.objects.collections.List _list1 = null;
int _tag = 0;
int _i = 0;
// Clears the previous round's baskets and balls from the background panel, so nothing is left over
// from the last round.
mostCurrent._pnltotal.RemoveAllViews();
{
final int step3 = 1;
final int limit3 = (int) (mostCurrent._imgbasket.length-1);
_i = (int) (0) ;
for (;(step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3) ;_i = ((int)(0 + _i + step3))  ) {
mostCurrent._imgbasket[_i].Initialize(mostCurrent.activityBA,"");
mostCurrent._imgbasket[_i].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
// Basket i is placed at 14.7%x + 26.7%x * i, so the lefts are 14.7, 41.4 and 68.1 percent of the
// width; all three sit at 12.4%y.
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._imgbasket[_i].getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14.7),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (26.7),mostCurrent.activityBA)*_i),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (17.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (27.1),mostCurrent.activityBA));
mostCurrent._imgbasket[_i].setVisible(anywheresoftware.b4a.keywords.Common.True);
 }
};
// Pick three distinct random colours for the baskets and balls.
_map1 = new anywheresoftware.b4a.objects.collections.Map();
_map1.Initialize();
while (_map1.getSize()<3) {
// Rnd(0, 11) gives 0 to 10, and repeated keys only overwrite, so the loop runs until three
// different keys exist; for example, the draws 7, 2, 7, 5 leave the keys 7, 2 and 5.
_map1.Put((Object)(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (11))),(Object)(1));
 }
;
{
final int step10 = 1;
final int limit10 = (int) (mostCurrent._imgbasket.length-1);
_i = (int) (0) ;
for (;(step10 > 0 && _i <= limit10) || (step10 < 0 && _i >= limit10) ;_i = ((int)(0 + _i + step10))  ) {
// Basket i and ball drawable i both use the i-th key, which is what makes a ball with tag i match
// basket i.
mostCurrent._imgbasket[_i].setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"baskets/baskets/"+BA.ObjectToString(_map1.GetKeyAt(_i))+".webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3)).getObject());
// Resetting the counts here is what lets _checkwin start from zero each round.
_intsum[_i] = (int) (0);
 }
};
// Both distances are 6.8%x and are passed to every ball's initializer.
int _mindistance = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6.8),mostCurrent.activityBA));
int _maxdistance = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6.8),mostCurrent.activityBA));
// Each ball starts at a random left inside its own horizontal band and at -15%y, above the top
// edge, so _moveitems can drop it into view.
mostCurrent._clsitem[(int) (0)]._initialize(mostCurrent.activityBA,mostCurrent._pnltotal,anywheresoftware.b4a.keywords.Common.Rnd(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (16),mostCurrent.activityBA)),(int) (-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15),mostCurrent.activityBA)),_mindistance,_maxdistance,(java.lang.Class<?>)(baskets.getObject()));
mostCurrent._clsitem[(int) (1)]._initialize(mostCurrent.activityBA,mostCurrent._pnltotal,anywheresoftware.b4a.keywords.Common.Rnd(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (83),mostCurrent.activityBA)),(int) (-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15),mostCurrent.activityBA)),_mindistance,_maxdistance,(java.lang.Class<?>)(baskets.getObject()));
mostCurrent._clsitem[(int) (2)]._initialize(mostCurrent.activityBA,mostCurrent._pnltotal,anywheresoftware.b4a.keywords.Common.Rnd(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (31.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (34),mostCurrent.activityBA)),(int) (-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15),mostCurrent.activityBA)),_mindistance,_maxdistance,(java.lang.Class<?>)(baskets.getObject()));
mostCurrent._clsitem[(int) (3)]._initialize(mostCurrent.activityBA,mostCurrent._pnltotal,anywheresoftware.b4a.keywords.Common.Rnd(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (68),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (71),mostCurrent.activityBA)),(int) (-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15),mostCurrent.activityBA)),_mindistance,_maxdistance,(java.lang.Class<?>)(baskets.getObject()));
mostCurrent._clsitem[(int) (4)]._initialize(mostCurrent.activityBA,mostCurrent._pnltotal,anywheresoftware.b4a.keywords.Common.Rnd(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (43),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (48),mostCurrent.activityBA)),(int) (-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15),mostCurrent.activityBA)),_mindistance,_maxdistance,(java.lang.Class<?>)(baskets.getObject()));
mostCurrent._clsitem[(int) (5)]._initialize(mostCurrent.activityBA,mostCurrent._pnltotal,anywheresoftware.b4a.keywords.Common.Rnd(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (53),mostCurrent.activityBA)),(int) (-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15),mostCurrent.activityBA)),_mindistance,_maxdistance,(java.lang.Class<?>)(baskets.getObject()));
mostCurrent._clsitem[(int) (6)]._initialize(mostCurrent.activityBA,mostCurrent._pnltotal,anywheresoftware.b4a.keywords.Common.Rnd(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (53),mostCurrent.activityBA)),(int) (-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15),mostCurrent.activityBA)),_mindistance,_maxdistance,(java.lang.Class<?>)(baskets.getObject()));
mostCurrent._clsitem[(int) (7)]._initialize(mostCurrent.activityBA,mostCurrent._pnltotal,anywheresoftware.b4a.keywords.Common.Rnd(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (23),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (26),mostCurrent.activityBA)),(int) (-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15),mostCurrent.activityBA)),_mindistance,_maxdistance,(java.lang.Class<?>)(baskets.getObject()));
mostCurrent._clsitem[(int) (8)]._initialize(mostCurrent.activityBA,mostCurrent._pnltotal,anywheresoftware.b4a.keywords.Common.Rnd(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (68),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA)),(int) (-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15),mostCurrent.activityBA)),_mindistance,_maxdistance,(java.lang.Class<?>)(baskets.getObject()));
mostCurrent._clsitem[(int) (9)]._initialize(mostCurrent.activityBA,mostCurrent._pnltotal,anywheresoftware.b4a.keywords.Common.Rnd(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (31.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (34),mostCurrent.activityBA)),(int) (-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15),mostCurrent.activityBA)),_mindistance,_maxdistance,(java.lang.Class<?>)(baskets.getObject()));
mostCurrent._clsitem[(int) (10)]._initialize(mostCurrent.activityBA,mostCurrent._pnltotal,anywheresoftware.b4a.keywords.Common.Rnd(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (62),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (65),mostCurrent.activityBA)),(int) (-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15),mostCurrent.activityBA)),_mindistance,_maxdistance,(java.lang.Class<?>)(baskets.getObject()));
mostCurrent._clsitem[(int) (11)]._initialize(mostCurrent.activityBA,mostCurrent._pnltotal,anywheresoftware.b4a.keywords.Common.Rnd(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA)),(int) (-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15),mostCurrent.activityBA)),_mindistance,_maxdistance,(java.lang.Class<?>)(baskets.getObject()));
_bmpdrw = new anywheresoftware.b4a.objects.drawable.BitmapDrawable[(int) (3)];
{
int d0 = _bmpdrw.length;
for (int i0 = 0;i0 < d0;i0++) {
_bmpdrw[i0] = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
}
}
;
{
final int step24 = 1;
final int limit24 = (int) (_bmpdrw.length-1);
_i = (int) (0) ;
for (;(step24 > 0 && _i <= limit24) || (step24 < 0 && _i >= limit24) ;_i = ((int)(0 + _i + step24))  ) {
_bmpdrw[_i].Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"baskets/balls/"+BA.ObjectToString(_map1.GetKeyAt(_i))+".webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3)).getObject()));
 }
};
// Four balls of each colour, dealt randomly to the twelve items.
_list1 = new anywheresoftware.b4a.objects.collections.List();
_list1.Initialize();
// Four entries of each colour index: drawing without replacement below gives exactly four balls of
// each colour across the twelve items.
_list1.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new int[]{(int) (0),(int) (0),(int) (0),(int) (0),(int) (1),(int) (1),(int) (1),(int) (1),(int) (2),(int) (2),(int) (2),(int) (2)}));
{
final int step35 = 1;
final int limit35 = (int) (mostCurrent._clsitem.length-1);
_i = (int) (0) ;
for (;(step35 > 0 && _i <= limit35) || (step35 < 0 && _i >= limit35) ;_i = ((int)(0 + _i + step35))  ) {
// Each ball is set up with no title bar, no border and a touch slop of 0, stays at least 5%x on
// screen, and sends its stick, dock-area, dock and undock callbacks to the named subs of this
// class.
mostCurrent._clsitem[_i]._enabletitlebar(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._clsitem[_i]._stillvisible = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA));
mostCurrent._clsitem[_i]._touchslop = (int) (0);
mostCurrent._clsitem[_i]._setonsticklistener("After_Stick");
mostCurrent._clsitem[_i]._setonenterdockarealistener("Entering_Dock");
mostCurrent._clsitem[_i]._setondocklistener("After_Dock");
mostCurrent._clsitem[_i]._setonundocklistener("After_Undock");
mostCurrent._clsitem[_i]._setborder((int) (0),(int) (0));
// A random remaining entry becomes the tag; for example, drawing index 5 of
// {0,0,0,0,1,1,1,1,2,2,2,2} gives 1, and IndexOf removes the first 1, leaving three 1s.
_tag = (int)(BA.ObjectToNumber(_list1.Get(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_list1.getSize()))));
_list1.RemoveAt(_list1.IndexOf((Object)(_tag)));
// The background is the drawable of the ball's colour, and the tag stores that colour for
// _after_dock and for picking the docking rectangle.
mostCurrent._clsitem[_i]._setbackground((android.graphics.drawable.Drawable)(_bmpdrw[_tag].getObject()));
mostCurrent._clsitem[_i]._settag((Object)(_tag));
 }
};
// Started only after the tags and basket positions are set, since _moveitems reads both.
_moveitems();
return "";
}
/**
 * Runs on every creation through the globals event. It allocates all per-activity wrappers, with
 * array sizes 12 for the balls and 3 for baskets, rectangles and counts, and it resets the static
 * counters and sound ids, so the win counter starts at 0 on each create.
 */
public static String  _globals() throws Exception{
mostCurrent._pnltotal = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lv = new anywheresoftware.b4a.keywords.LayoutValues();
mostCurrent._clsitem = new com.weldelia.kiddosinkindergarten.clsfloatingwindow[(int) (12)];
{
int d0 = mostCurrent._clsitem.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._clsitem[i0] = new com.weldelia.kiddosinkindergarten.clsfloatingwindow();
}
}
;
mostCurrent._imgbasket = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (3)];
{
int d0 = mostCurrent._imgbasket.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._imgbasket[i0] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
;
mostCurrent._rct = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper[(int) (3)];
{
int d0 = mostCurrent._rct.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._rct[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
}
}
;
mostCurrent._pnlteacherholder = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._imgteacher = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imghand = new anywheresoftware.b4a.objects.ImageViewWrapper();
_intsum = new int[(int) (3)];
{
int d0 = _intsum.length;
for (int i0 = 0;i0 < d0;i0++) {
_intsum[i0] = 0;
}
}
;
mostCurrent._animwave = new flm.b4a.animationplus.AnimationPlusWrapper();
mostCurrent._pnlgift = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._imgwincounter = new anywheresoftware.b4a.objects.ImageViewWrapper();
_intwincounter = (int) (0);
mostCurrent._interstitialadmob = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper();
mostCurrent._ads = new com.weldelia.kiddosinkindergarten.adshelper();
mostCurrent._sp = new anywheresoftware.b4a.audio.SoundPoolWrapper();
_intdrop = (int) (0);
_intdock = (int) (0);
_intlevelup = (int) (0);
_intlevelupplayid = (int) (0);
_inthighfive = (int) (0);
_intcheering = (int) (0);
_intcheeringplayid = (int) (0);
_intlevelcomplete = (int) (0);
_intlevelcompleteplayid = (int) (0);
_intwhoosh = (int) (0);
_intclick = (int) (0);
_inttada = (int) (0);
mostCurrent._mpguidevoice = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
mostCurrent._particlesystem = new com.weldelia.kiddosinkindergarten.burstparticlesystem();
mostCurrent._particleview = new com.aghajari.particleview.Amir_ParticleView();
return "";
}
/**
 * Empty handler for panels initialised with the "ignore" prefix; a click that reaches it does
 * nothing.
 */
public static String  _ignore_click() throws Exception{
return "";
}
/**
 * Starts the gift-opening sequence as a resumable sub; it returns to the caller at its first
 * Sleep.
 */
public static void  _imggift_click() throws Exception{
ResumableSub_imgGift_Click rsub = new ResumableSub_imgGift_Click(null);
rsub.resume(processBA, null);
}
/**
 * State machine for opening a gift. Exceptions in the main body jump to state 34, which logs them;
 * state 26 handles only the ticket-text image, so its failure still lets the rest of the panel
 * appear.
 */
public static class ResumableSub_imgGift_Click extends BA.ResumableSub {
public ResumableSub_imgGift_Click(com.weldelia.kiddosinkindergarten.baskets parent) {
this.parent = parent;
}
com.weldelia.kiddosinkindergarten.baskets parent;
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
this.catchState = 34;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 34;
_osender = new anywheresoftware.b4a.objects.ImageViewWrapper();
// Sender is the tapped gift image; its tag is the gift number, or -1 once a gift has been opened.
_inttag = (int)(BA.ObjectToNumber((_osender = (anywheresoftware.b4a.objects.ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))).getTag()));
 if (true) break;

case 4:
this.state = 32;
// A tag of -1 marks a gift that was already opened.
if (_inttag!=-1) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
// The tag is set to -1 before any Sleep, so a second tap during the animation is ignored.
_osender.setTag((Object)(-1));
_pnlparent = new anywheresoftware.b4a.objects.PanelWrapper();
// The parent is the background panel built in _creategiftpnl, so the loop below covers the title
// and all three gifts.
_pnlparent = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_osender.getParent()));
if (true) break;

case 7:
this.state = 10;
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
// Stops the level-complete sound started by _creategiftpnl before playing the click.
mostCurrent._sp.Stop(_intlevelcompleteplayid);
mostCurrent._sp.Play(_intclick,1,1,1,(int) (0),1);
 if (true) break;

case 10:
this.state = 17;
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
group12 = _pnlparent.GetAllViewsRecursive();
index12 = 0;
groupLen12 = group12.getSize();
this.state = 36;
if (true) break;

case 36:
this.state = 17;
if (index12 < groupLen12) {
this.state = 12;
_v = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(group12.Get(index12)));
}
if (true) break;

case 37:
this.state = 36;
index12++;
if (true) break;

case 12:
this.state = 13;
// Every view, the chosen gift included, is disabled, so none can be tapped again.
_v.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (true) break;

case 13:
this.state = 16;
// Hide every view except the chosen gift.
if (!_v.equals((android.view.View)(_osender.getObject()))) { 
this.state = 15;
}
if (true) break;

case 15:
this.state = 16;
_v.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 16:
this.state = 37;
 if (true) break;

case 17:
this.state = 18;
;
// Waits the 500 ms needed for the 200 ms fades to finish before the chosen gift moves.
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
// 28.4%x is the left of the middle gift's slot, so the chosen gift slides to the centre over 200
// ms; a click on the middle gift leaves it in place.
_osender.SetLayoutAnimated((int) (200),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (28.4),mostCurrent.activityBA),_osender.getTop(),_osender.getWidth(),_osender.getHeight());
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (500));
this.state = 39;
return;
case 39:
this.state = 22;
;
_imggiftopened = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imggiftopened.Initialize(mostCurrent.activityBA,"");
_imggiftopened.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
// Opened image for the gift number; for example, tag 2 loads gift/gift_2_opened.webp.
_imggiftopened.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gift/gift_"+BA.NumberToString(_inttag)+"_opened.webp",(int) (mostCurrent._lv.Width/(double)3),mostCurrent._lv.Height).getObject());
_imgsparkel = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgsparkel.Initialize(mostCurrent.activityBA,"");
_imgsparkel.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_animsparkle = new flm.b4a.animationplus.AnimationDrawable();
_animsparkle.Initialize();
// Two sparkle frames of 200 ms each; with oneShot false they loop until the overlay is removed.
_animsparkle.AddFrame((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gift/sparkle_0.webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)2)).getObject()),(int) (200));
_animsparkle.AddFrame((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gift/sparkle_1.webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)2)).getObject()),(int) (200));
_animsparkle.setOneShot(anywheresoftware.b4a.keywords.Common.False);
_imgsparkel.setBackground((android.graphics.drawable.Drawable)(_animsparkle.getObject()));
_lstawardsamount = new anywheresoftware.b4a.objects.collections.List();
_lstawardsamount.Initialize();
_lstawardsamount.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new int[]{(int) (5),(int) (10),(int) (20)}));
// Rnd(0, 3) picks index 0, 1 or 2, so the prize is 5, 10 or 20 tickets with equal chance.
_intselectedamount = (int)(BA.ObjectToNumber(_lstawardsamount.Get(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_lstawardsamount.getSize()))));
_sfilename = "";
_sfilename = mostCurrent._cpublic._getlanguagename(mostCurrent.activityBA,mostCurrent._starter._lang_persian);
_imgtxtgiftamount = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgtxtgiftamount.Initialize(mostCurrent.activityBA,"");
_imgtxtgiftamount.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
 if (true) break;

case 22:
this.state = 27;
this.catchState = 26;
this.state = 24;
if (true) break;

case 24:
this.state = 27;
this.catchState = 26;
// Loads the localised ticket text, for example txt_ticket_10.webp in the language folder; a
// failure goes to state 26, which logs it and continues at state 27.
_imgtxtgiftamount.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gift/"+_sfilename+"/txt_ticket_"+BA.NumberToString(_intselectedamount)+".webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)5)).getObject());
 if (true) break;

case 26:
this.state = 27;
this.catchState = 34;
anywheresoftware.b4a.keywords.Common.LogImpl("712648536",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 if (true) break;

case 27:
this.state = 28;
this.catchState = 34;
;
_btexit = new anywheresoftware.b4a.objects.ButtonWrapper();
_btreplay = new anywheresoftware.b4a.objects.ButtonWrapper();
_btexit.Initialize(mostCurrent.activityBA,"btExit");
_btexit.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gift/bt_exit.webp",(int) (mostCurrent._lv.Width/(double)5),(int) (mostCurrent._lv.Height/(double)5)).getObject());
_btreplay.Initialize(mostCurrent.activityBA,"btReplay");
_btreplay.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gift/bt_replay.webp",(int) (mostCurrent._lv.Width/(double)5),(int) (mostCurrent._lv.Height/(double)5)).getObject());
_pnlparent.AddView((android.view.View)(_imggiftopened.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (23.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (29.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (56.7),mostCurrent.activityBA));
_pnlparent.AddView((android.view.View)(_imgsparkel.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (23.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (23.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (28.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (34.7),mostCurrent.activityBA));
_pnlparent.AddView((android.view.View)(_imgtxtgiftamount.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (19.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (64.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (38),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (13.6),mostCurrent.activityBA));
_pnlparent.AddView((android.view.View)(_btexit.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7.2),mostCurrent.activityBA));
// Centred horizontally within the gift panel.
_pnlparent.AddView((android.view.View)(_btreplay.getObject()),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (76.7),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14.2),mostCurrent.activityBA))/(double)2),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (78.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14.2),mostCurrent.activityBA));
// Exit and replay buttons are added after the gift, sparkle and text, so they are drawn above
// them.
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
;
// Tickets are saved only after the whole panel was built; any exception before this point sends
// control to state 34, and nothing is saved.
mostCurrent._cpublic._saveticket(mostCurrent.activityBA,_intselectedamount);
 if (true) break;

case 32:
this.state = 35;
;
 if (true) break;

case 34:
this.state = 35;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("712648570",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 if (true) break;

case 35:
this.state = -1;
this.catchState = 0;
;
if (true) break;
            }
        } 
       catch (Exception e) {
// With catchState 0 the exception propagates; otherwise resume continues at the handler state, and
// the exception is recorded so LastException reports it in the log.
if (catchState == 0) throw e;else {state = catchState;
processBA.setLastException(e);}}
    }
}
}
/**
 * Creates the interstitial with the configured token and starts loading it, so that one may be
 * ready when the sixth win arrives; failures are only logged.
 */
public static String  _initadmobfullscreenbanner() throws Exception{
try {
mostCurrent._interstitialadmob.Initialize(mostCurrent.activityBA,"interstitialAdmob",mostCurrent._starter._admobfullscreenbannertoken);
mostCurrent._interstitialadmob.LoadAd(mostCurrent.activityBA);
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("712976134",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Only when the remove-ads key is not registered and internet is available; the rewarded ad uses
 * the RewardAd prefix, so its callbacks reach the _rewardad_* subs.
 */
public static String  _initadmobvideoad() throws Exception{
try {
if (mostCurrent._cpublic._isregistered(mostCurrent.activityBA,mostCurrent._starter._skeyremoveads)==anywheresoftware.b4a.keywords.Common.False && mostCurrent._cpublic._checkforinternet(mostCurrent.activityBA)) { 
mostCurrent._ads._initialize(processBA);
mostCurrent._ads._fetchrewardedvideoad(mostCurrent._starter._admobvideo,baskets.getObject(),"RewardAd");
 };
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
anywheresoftware.b4a.keywords.Common.LogImpl("713172746",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * A fresh full-screen particle overlay is added each time the teacher enters and removed again in
 * _burstend; its touches and end-of-animation events come back to the two subs above. The burst
 * lasts 0.7 s and fades for 0.2 s.
 */
public static String  _initparticleview() throws Exception{
try {
mostCurrent._particleview.Initialize(processBA,"Amir");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._particleview.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._particlesystem._initialize(processBA,mostCurrent._particleview,"particleview/firework_yellow.png");
mostCurrent._particlesystem._setburstdiuration(0.7);
mostCurrent._particlesystem._setfadeduration(0.2);
mostCurrent._particlesystem._setlistener(baskets.getObject(),"Amir");
mostCurrent._particleview.StartRendering();
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
anywheresoftware.b4a.keywords.Common.LogImpl("712124173",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _initsounds() throws Exception{
try {
// A pool of up to 10 streams. Each Load returns the id kept in a static field, and Play uses those
// ids; a failed load is logged and leaves the remaining ids at 0.
mostCurrent._sp.Initialize((int) (10));
_intdrop = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\button_tap.mp3");
_intdock = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\tiny_click.mp3");
_intlevelup = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\level_up.mp3");
_inthighfive = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\high_five.mp3");
_intcheering = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\kids_cheering.mp3");
_intlevelcomplete = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\level_complete.mp3");
_intwhoosh = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\whoosh_1.mp3");
_intclick = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\click.mp3");
_inttada = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\tada.mp3");
 } 
       catch (Exception e16) {
			processBA.setLastException(e16);
anywheresoftware.b4a.keywords.Common.LogImpl("711534352",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Starts loading a new interstitial after one is closed, so the next sixth win may have one ready.
 */
public static String  _interstitialadmob_adclosed() throws Exception{
try {
mostCurrent._interstitialadmob.LoadAd(mostCurrent.activityBA);
 } 
       catch (Exception e3) {
			processBA.setLastException(e3);
anywheresoftware.b4a.keywords.Common.LogImpl("713107204",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Starts the drop sequence as a resumable sub, which continues after each 200 ms Sleep.
 */
public static void  _moveitems() throws Exception{
ResumableSub_MoveItems rsub = new ResumableSub_MoveItems(null);
rsub.resume(processBA, null);
}
/**
 * Drops the twelve balls one at a time, 200 ms apart, then builds a docking rectangle over each
 * basket and gives every ball the rectangle of its own colour.
 */
public static class ResumableSub_MoveItems extends BA.ResumableSub {
public ResumableSub_MoveItems(com.weldelia.kiddosinkindergarten.baskets parent) {
this.parent = parent;
}
com.weldelia.kiddosinkindergarten.baskets parent;
boolean _hasad = false;
int _i = 0;
int _inttag = 0;
int step2;
int limit2;
int _intheight = 0;
int _j = 0;
int step29;
int limit29;
int _k = 0;
int step33;
int limit33;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Only the remove-ads registration is checked here, so drop heights assume a banner whenever that
// key is missing.
_hasad = anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cpublic._isregistered(mostCurrent.activityBA,mostCurrent._starter._skeyremoveads));
if (true) break;

case 1:
this.state = 30;
step2 = 1;
limit2 = (int) (mostCurrent._clsitem.length-1);
_i = (int) (0) ;
this.state = 37;
if (true) break;

case 37:
this.state = 30;
if ((step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2)) this.state = 3;
if (true) break;

case 38:
this.state = 37;
_i = ((int)(0 + _i + step2)) ;
 if (true) break;

case 3:
this.state = 4;
_intheight = (int) (0);
if (true) break;

case 4:
this.state = 25;
// With a banner ad shown, the items drop a little less far.
if (_hasad) { 
this.state = 6;
}else {
this.state = 16;
}if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
this.state = 14;
// i % 3 picks one of three rows. With a banner the ranges are 46.7–51, 59–68 and 74–77 percent of
// the height; without one they are 51.7–57, 65–74 and 80–83. For example, ball 4 with a banner
// lands between 59%y and 68%y.
switch (BA.switchObjectToInt(_i%3,(int) (0),(int) (1),(int) (2))) {
case 0: {
this.state = 9;
if (true) break;
}
case 1: {
this.state = 11;
if (true) break;
}
case 2: {
this.state = 13;
if (true) break;
}
}
if (true) break;

case 9:
this.state = 14;
_intheight = anywheresoftware.b4a.keywords.Common.Rnd((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (46.7),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (51),mostCurrent.activityBA)));
 if (true) break;

case 11:
this.state = 14;
_intheight = anywheresoftware.b4a.keywords.Common.Rnd((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (59),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (68),mostCurrent.activityBA)));
 if (true) break;

case 13:
this.state = 14;
_intheight = anywheresoftware.b4a.keywords.Common.Rnd((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (74),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (77),mostCurrent.activityBA)));
 if (true) break;

case 14:
this.state = 25;
;
 if (true) break;

case 16:
this.state = 17;
if (true) break;

case 17:
this.state = 24;
switch (BA.switchObjectToInt(_i%3,(int) (0),(int) (1),(int) (2))) {
case 0: {
this.state = 19;
if (true) break;
}
case 1: {
this.state = 21;
if (true) break;
}
case 2: {
this.state = 23;
if (true) break;
}
}
if (true) break;

case 19:
this.state = 24;
_intheight = anywheresoftware.b4a.keywords.Common.Rnd((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (51.7),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (57),mostCurrent.activityBA)));
 if (true) break;

case 21:
this.state = 24;
_intheight = anywheresoftware.b4a.keywords.Common.Rnd((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (65),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (74),mostCurrent.activityBA)));
 if (true) break;

case 23:
this.state = 24;
_intheight = anywheresoftware.b4a.keywords.Common.Rnd((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (80),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (83),mostCurrent.activityBA)));
 if (true) break;

case 24:
this.state = 25;
;
 if (true) break;

case 25:
this.state = 26;
// Only the top changes: the ball animates over 500 ms from -15%y to its row, keeping its left,
// width and height.
mostCurrent._clsitem[_i]._setlayoutanimated((int) (500),mostCurrent._clsitem[_i]._getleft(),_intheight,mostCurrent._clsitem[_i]._getwidth(),mostCurrent._clsitem[_i]._getheight());
if (true) break;

case 26:
this.state = 29;
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
this.state = 28;
}if (true) break;

case 28:
this.state = 29;
mostCurrent._sp.Play(_intdrop,1,1,1,(int) (0),1);
 if (true) break;

case 29:
this.state = 38;
;
// 200 ms between balls, so the twelve drops take about 2.4 s before the docking areas exist.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (200));
this.state = 39;
return;
case 39:
this.state = 38;
;
 if (true) break;

case 30:
this.state = 33;
step29 = 1;
limit29 = (int) (mostCurrent._rct.length-1);
_j = (int) (0) ;
this.state = 40;
if (true) break;

case 40:
this.state = 33;
if ((step29 > 0 && _j <= limit29) || (step29 < 0 && _j >= limit29)) this.state = 32;
if (true) break;

case 41:
this.state = 40;
_j = ((int)(0 + _j + step29)) ;
 if (true) break;

// Each rectangle lies inside the basket's left and right edges by 5%y and spans the top 20%y of
// the basket; for a basket at left 300 and width 330 with 5%y = 54, it runs from 354 to 576.
case 32:
this.state = 41;
// Docking area over the opening of each basket.
mostCurrent._rct[_j].Initialize((int) (mostCurrent._imgbasket[_j].getLeft()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA)),mostCurrent._imgbasket[_j].getTop(),(int) (mostCurrent._imgbasket[_j].getLeft()+mostCurrent._imgbasket[_j].getWidth()-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA)),(int) (mostCurrent._imgbasket[_j].getTop()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA)));
// The baskets are brought in front of the dropped balls.
mostCurrent._imgbasket[_j].BringToFront();
 if (true) break;

case 33:
this.state = 36;
step33 = 1;
limit33 = (int) (mostCurrent._clsitem.length-1);
_k = (int) (0) ;
this.state = 42;
if (true) break;

case 42:
this.state = 36;
if ((step33 > 0 && _k <= limit33) || (step33 < 0 && _k >= limit33)) this.state = 35;
if (true) break;

case 43:
this.state = 42;
_k = ((int)(0 + _k + step33)) ;
 if (true) break;

case 35:
this.state = 43;
_inttag = (int)(BA.ObjectToNumber(mostCurrent._clsitem[_k]._gettag()));
// rct[tag] works because colour index i chose both basket i and ball drawable i, so each ball can
// dock only over the basket of its own colour.
mostCurrent._clsitem[_k]._adddockingarea(mostCurrent._rct[_inttag]);
 if (true) break;

case 36:
this.state = -1;
;
if (true) break;
            }
        }
    }
}
/**
 * Starts the guide voice as a resumable sub that waits before playing.
 */
public static void  _playguidesound() throws Exception{
ResumableSub_PlayGuideSound rsub = new ResumableSub_PlayGuideSound(null);
rsub.resume(processBA, null);
}
/**
 * Initialises the player, and unless muted, loads the guide for the selected language, waits 2.5 s
 * and plays it. An exception goes to state 9 and is only logged.
 */
public static class ResumableSub_PlayGuideSound extends BA.ResumableSub {
public ResumableSub_PlayGuideSound(com.weldelia.kiddosinkindergarten.baskets parent) {
this.parent = parent;
}
com.weldelia.kiddosinkindergarten.baskets parent;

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
mostCurrent._mpguidevoice.Initialize();
 if (true) break;

case 4:
this.state = 7;
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
// The file path is built from the selected language name, so each language needs its own
// guide\baskets.mp3.
mostCurrent._mpguidevoice.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\"+mostCurrent._cpublic._getselectedlanguagename(mostCurrent.activityBA)+"\\guide\\baskets.mp3");
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (2500));
this.state = 11;
return;
case 11:
this.state = 7;
;
mostCurrent._mpguidevoice.Play();
 if (true) break;

case 7:
this.state = 10;
;
if (true) break;

case 9:
this.state = 10;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("711337740",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 if (true) break;

case 10:
this.state = -1;
this.catchState = 0;
;
if (true) break;
            }
        } 
       catch (Exception e) {
if (catchState == 0) throw e;else {state = catchState;
processBA.setLastException(e);}}
    }
}
}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _rewardad_failedtoreceivead(String _error) throws Exception{
return "";
}
public static String  _rewardad_receivead() throws Exception{
return "";
}
/**
 * Saves the configured number of tickets per rewarded video when a reward is granted.
 */
public static String  _rewardad_rewarded(Object _object) throws Exception{
mostCurrent._cpublic._saveticket(mostCurrent.activityBA,mostCurrent._starter._intrewardpervideo);
return "";
}
/**
 * Adds a smart banner along the bottom edge: its top is 100%y minus the height from
 * _getadmobheight, so with 1920 px and a height of 150 the banner starts at 1770.
 */
public static String  _showadmobbannerad() throws Exception{
anywheresoftware.b4a.admobwrapper.AdViewWrapper _bannerad = null;
int _adheight = 0;
try {
_bannerad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
_adheight = mostCurrent._cpublic._getadmobheight(mostCurrent.activityBA);
_bannerad.Initialize2(mostCurrent.activityBA,"BannerAd",mostCurrent._starter._admobbannertoken,anywheresoftware.b4a.admobwrapper.AdViewWrapper.SIZE_SMART_BANNER);
mostCurrent._activity.AddView((android.view.View)(_bannerad.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_adheight),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_adheight);
_bannerad.LoadAd();
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
anywheresoftware.b4a.keywords.Common.LogImpl("712910605",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _showbottomads() throws Exception{
try {
// The banner, the interstitial and the rewarded video are all set up only when the remove-ads key
// is not registered and internet is available.
if (mostCurrent._cpublic._isregistered(mostCurrent.activityBA,mostCurrent._starter._skeyremoveads)==anywheresoftware.b4a.keywords.Common.False && mostCurrent._cpublic._checkforinternet(mostCurrent.activityBA)) { 
_showadmobbannerad();
_initadmobfullscreenbanner();
_initadmobvideoad();
 };
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
anywheresoftware.b4a.keywords.Common.LogImpl("712845071",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _showfullscreenbanner() throws Exception{
try {
// The interstitial shows only if it was initialised and has finished loading; otherwise the gift
// panel appears with no ad and nothing waits for one.
if (mostCurrent._cpublic._isregistered(mostCurrent.activityBA,mostCurrent._starter._skeyremoveads)==anywheresoftware.b4a.keywords.Common.False && mostCurrent._interstitialadmob.IsInitialized() && mostCurrent._interstitialadmob.getReady()) { 
mostCurrent._interstitialadmob.Show(mostCurrent.activityBA);
 };
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("713041673",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _showvideo() throws Exception{
try {
if (mostCurrent._cpublic._isregistered(mostCurrent.activityBA,mostCurrent._starter._skeyremoveads)==anywheresoftware.b4a.keywords.Common.False) { 
// Shows a loaded rewarded video; if none is available, it starts a fetch instead and shows nothing
// this time.
if (mostCurrent._ads._isavailablerewardedvideoad()) { 
mostCurrent._ads._showrewardedvideoad();
 }else {
mostCurrent._ads._fetchrewardedvideoad(mostCurrent._starter._admobvideo,baskets.getObject(),"RewardAd");
 };
 };
 } 
       catch (Exception e11) {
			processBA.setLastException(e11);
anywheresoftware.b4a.keywords.Common.LogImpl("713238284",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _updatecounter() throws Exception{
try {
// Loads counter/<n>.webp for the current win count, for example counter/3.webp after three wins; a
// missing image is only logged, and the old image stays.
mostCurrent._imgwincounter.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"counter/"+BA.NumberToString(_intwincounter)+".webp",(int) (mostCurrent._lv.Width/(double)6),(int) (mostCurrent._lv.Height/(double)4)).getObject());
 } 
       catch (Exception e3) {
			processBA.setLastException(e3);
anywheresoftware.b4a.keywords.Common.LogImpl("712517382",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
}
