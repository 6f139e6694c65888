/*
 * Runs a food-serving game screen on Android under the B4A runtime. First, four copies each of a
 * drink, a fruit, a snack and a wheat item drop onto a tray, and the child docks each copy onto a
 * free slot on one of four plates. Then the child taps the served items to eat them, taps heart
 * bursts, and finally picks one of three gifts that saves a random ticket amount. The Android
 * lifecycle methods forward to event subs through processBA. The runtime raises globals, then
 * activity_create, only after the first layout has a real size, so _globals allocates the objects
 * that _createui then sets up. Every sub reaches shared state through the static mostCurrent
 * instance. Timed sequences run as resumable state machines that return at each Sleep and later
 * continue from the saved state, and progress is tracked by the four maps in _mpremainingrect.
 */
package com.weldelia.kiddosinkindergarten;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class snacks extends Activity implements B4AActivity{
	/**
	 * Instance currently in the foreground. It is set in onCreate and onResume and cleared in
	 * onPause unless dontPause is set. The static game subs reach every view through it, so they
	 * rely on it being non-null while they run.
	 */
	public static snacks mostCurrent;
	/**
	 * Set once WaitForLayout sees a non-zero width. It is reset in every onCreate, so each new
	 * instance waits for its own first layout before activity_create is raised.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised. That event receives it
	 * as its first-time argument, and afterwards it stays false for every later instance in the
	 * process.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun;
    /**
     * Cached results of subExists for the key subs. Null means not checked yet, so each lookup
     * runs at most once per instance and is then reused on every key event.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	/**
	 * When set, onPause still raises activity_pause but leaves the process marked as running and
	 * keeps mostCurrent pointing at this instance.
	 */
	public static boolean dontPause;
	/**
	 * Process-wide runtime object. The first onCreate creates it, every later instance reuses it,
	 * and all events and hooks in this class go through it.
	 */
	public static BA processBA;
    BALayout layout;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak link to the last instance that paused without finishing. A new onCreate finishes that
     * instance if it is still alive and is not the new one. onDestroy clears the link.
     */
    public static WeakReference<Activity> previousOne;
    	public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnltotal = null;
public anywheresoftware.b4a.keywords.LayoutValues _lv = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgtray = null;
/**
 * Four plates sharing one bitmap. Index 0 is top-left, 1 top-right, 2 bottom-left and 3
 * bottom-right once the intro has slid them into place from the sides.
 */
public anywheresoftware.b4a.objects.PanelWrapper[] _pnlplate = null;
/**
 * Four movable copies of each food kind, tagged DRINK, FRUIT, SNACK or WHEAT in _createui. Any
 * copy may dock into any free slot of its own kind. The copy index only decides where the copy
 * lands on the tray.
 */
public clsfloatingwindow[] _clsdrink = null;
public clsfloatingwindow[] _clsfruit = null;
public clsfloatingwindow[] _clssnack = null;
public clsfloatingwindow[] _clswheat = null;
/**
 * Docking rectangles per kind. Index n covers plate n, so all four arrays hold the same
 * coordinates in separate objects, one set for each kind's map.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper[] _rectdrink = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper[] _rectfruit = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper[] _rectsnack = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper[] _rectwheat = null;
/**
 * Free slots per kind: 0 drink, 1 fruit, 2 snack, 3 wheat. Keys are the android Rect objects and
 * the value 1 is only a marker. A dock removes its key, and _checkwin treats four empty maps as
 * the win.
 */
public anywheresoftware.b4a.objects.collections.Map[] _mpremainingrect = null;
/**
 * Full-screen layer, hidden at first, that holds the fork, the spoon and a served plate with one
 * tappable item of each kind. _readytoserve fades it in and the wipe handler fades it out.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pnlfinalholder = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgfinaldrink = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgfinalfruit = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgfinalsnack = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgfinalwheat = null;
/**
 * Random picture variant per kind, chosen in _createui. It selects the files
 * snack/<kind>_<variant>_<pass>.webp, which are used both for the tray copies and for every bite
 * picture.
 */
public static int _intselecteddrink = 0;
public static int _intselectedfruit = 0;
public static int _intselectedsnack = 0;
public static int _intselectedwheat = 0;
/**
 * Dimmed overlay offering the gift choice. _creategiftpnl builds it and _btreplay_click takes it
 * down again.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pnlgift = null;
public anywheresoftware.b4a.audio.SoundPoolWrapper _sp = null;
/**
 * SoundPool ids returned by the loads in _initsounds. Each Play call in this class first checks
 * the starter's mute flag. An id left at 0 by a failed load still reaches Play.
 */
public static int _intfall = 0;
public static int _intdock = 0;
public static int _inteating = 0;
public static int _intdrinking = 0;
public static int _intservesound = 0;
public static int _intlevelup = 0;
public static int _intwip = 0;
public static int _intcheering = 0;
public static int _inthighfive = 0;
public static int _intwhoosh = 0;
public static int _intlevelcomplete = 0;
/**
 * Stream id returned when the level-complete sound starts in _creategiftpnl. Opening a gift stops
 * that stream through this id. It stays 0 when the sound was muted.
 */
public static int _intlevelcompleteplayid = 0;
public static int _intclick = 0;
public static int _inttada = 0;
public static boolean _bltouched = false;
/**
 * MediaPlayer for the spoken guide lines. It is initialized in PlayGuideSound, stopped on every
 * pause and in _burstend, and released only when the user closes the screen.
 */
public anywheresoftware.b4a.objects.MediaPlayerWrapper _mpguidevoice = null;
/**
 * Particle system and the full-screen view it draws on. They are set up in _initparticleview after
 * the wipe, and _burstend stops and removes the view.
 */
public burstparticlesystem _particlesystem = null;
public com.aghajari.particleview.Amir_ParticleView _particleview = null;
public b4a.example.dateutils _dateutils = null;
public main _main = null;
public xylophone _xylophone = null;
public balloons _balloons = null;
public naptime _naptime = null;
public baskets _baskets = null;
public cameragame _cameragame = null;
public magichat _magichat = null;
public puzzle _puzzle = null;
public ticktacktoe _ticktacktoe = null;
public hamsterlasercatch _hamsterlasercatch = null;
public coloring _coloring = null;
/**
 * Of the module references here, this activity reads only _starter and _cpublic. It reads _starter
 * for _mute and _lang_persian, and calls _cpublic for language folder names and for saving
 * tickets.
 */
public starter _starter = null;
public about _about = null;
public addownloader _addownloader = null;
public adverdatadownloader _adverdatadownloader = null;
public awardmachine _awardmachine = null;
public awards _awards = null;
public babyphone _babyphone = null;
public babyphonetexting _babyphonetexting = null;
public checkavailableadtype _checkavailableadtype = null;
public checkcountryservice _checkcountryservice = null;
public cpublic _cpublic = null;
public firebasemessaging _firebasemessaging = null;
public guessnumber _guessnumber = null;
public hamstercagemakeover _hamstercagemakeover = null;
public hamsterpoopgame _hamsterpoopgame = null;
public messageboard _messageboard = null;
public notificationlauncher _notificationlauncher = null;
public painting _painting = null;
public setting _setting = null;
public train _train = null;
public httputils2service _httputils2service = null;

	/**
	 * Only the first instance in the process builds processBA and loads its table of subs. A later
	 * instance instead finishes an earlier one still held in previousOne, so that a single
	 * instance of this screen stays alive.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.weldelia.kiddosinkindergarten", "com.weldelia.kiddosinkindergarten.snacks");
			processBA.loadHtSubs(this.getClass());
			BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
				BA.LogInfo("Killing previous instance (snacks).");
				p.finish();
			}
		}
		// The process counts as paused until afterFirstLayout raises create and resume. This keeps
		// events from being treated as coming from a running activity during the wait.
		processBA.setActivityPaused(true);
		processBA.runHook("oncreate", this, null);
		// requestFeature must be called before setContentView, because Android rejects it once
		// content has been added. Without a title bar and in full screen, the percent layouts
		// cover the whole display.
		getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
		getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
				android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Drops the link to the previous activity runtime. afterFirstLayout sets a new weak link
		// once this instance has its own.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		// StarterHelper is asked whether the layout wait may start now. When it returns true, the
		// first check is posted after 5 ms. The same runnable is also passed to the helper.
		WaitForLayout wl = new WaitForLayout();
		if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
			BA.handler.postDelayed(wl, 5);
	}
	/**
	 * Polls every 5 ms until the root layout has a width. It then pins the measured size into the
	 * layout params and runs afterFirstLayout once. The flag and the null check make late posts
	 * from a replaced or paused instance return without doing anything.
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
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity runtime and then raises globals before activity_create. The order
	 * matters because _globals allocates every wrapper that _createui initializes. If _createui
	 * ran first, it would find null fields.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.weldelia.kiddosinkindergarten", "com.weldelia.kiddosinkindergarten.snacks");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the runtime is told about the first start and the create. The activity
        // wrapper is then rebuilt for the shell before the normal events are raised.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.weldelia.kiddosinkindergarten.snacks", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (snacks) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have replaced this instance or paused it. In that case resume is not
		// raised here, and the process is not marked as running.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (snacks) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists only from API 11. Calling it by reflection avoids a direct
        // link to it, and any failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
	}
	/**
	 * Collects menu items added by the subs. onCreateOptionsMenu turns them into Android menu
	 * entries. The list is created on the first add.
	 */
	@Override
	 public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
	}
	/**
	 * A hook that returns true takes over the menu entirely. Otherwise each collected item gets
	 * its title, an optional icon, action bar placement on API 11 and later, and a listener that
	 * raises <eventname>_click.
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
        super.onCreateOptionsMenu(menu);
		try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
        // The home button is enabled only when an activity_actionbarhomeclick sub exists. The
        // reflective calls fail quietly on devices without an action bar class.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false with no collected items tells Android not to show a menu at all.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // android.R.id.home is the action bar home button. It is routed to
    // activity_actionbarhomeclick, and every other item falls through to the default handling.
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
    /**
     * Raises the focus sub only if it exists, passing whether the window gained focus.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	 /**
	  * Listener for one menu item. The event name is lower-cased once with the runtime's culture,
	  * and a click raises <name>_click from the UI thread with the item title as the sender.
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
    public static Class<?> getObject() {
		return snacks.class;
	}
	/**
	 * Raises activity_keypress and decides whether the key was handled. A null or true result
	 * consumes the key. A false result for Back finishes the activity and still counts as handled.
	 * Any other key with false goes to the default handling.
	 */
	private class HandleKeyDelayed implements Runnable {
		int keyCode;
		public void run() {
			runDirectly(keyCode);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// Null counts as handled, so a sub that returns nothing keeps the system from acting
			// on the key.
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
		
	}
    /**
     * A hook returning true consumes the key before the keypress sub is looked up.
     */
    @Override
	 public boolean onKeyDown(final int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		// On API 18 and later, Back is posted to the handler and reported as handled at once, so
		// the sub runs after onKeyDown returns. Other keys, or older versions, run the sub inline
		// and use its answer.
		if (onKeySubExist) {
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.keyCode = keyCode;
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
    /**
     * activity_keyup consumes the key unless it returns false. Without that sub, the default
     * handling applies.
     */
    @Override
	 public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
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
	/**
	 * setIntent makes later getIntent calls return the new intent before the hook sees it.
	 */
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Returns early when no first layout happened yet or when a newer instance is current. A stale
     * pause therefore raises no events on behalf of the instance now in front.
     */
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is still null if the pause comes before the first layout finished.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (snacks) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (snacks) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Only a real pause marks the process as paused and clears mostCurrent. WaitForLayout and
        // ResumeMessage then drop any pending work for this instance.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that pauses without finishing is remembered so that the next onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	/**
	 * Forgets the previous-instance link whenever any instance is destroyed.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * The very first resume has no activityBA yet, and afterFirstLayout raises activity_resume
     * itself. Later resumes post a ResumeMessage so that the event runs after onResume returns.
     */
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds its activity weakly and raises activity_resume only if that activity is still
     * mostCurrent when the post runs. The check is repeated after unpausing, because the log call
     * sits in between.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			snacks current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (snacks) Resume **");
            if (current != mostCurrent)
                return;
            processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * Passes the result to the runtime first, so any waiting sub can receive it, then runs the
	 * hook with the codes only.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises activity_permissionresult once per requested permission, with its name and whether it
     * was granted. For example, results GRANTED then DENIED for two permissions raise (p0, true)
     * and then (p1, false).
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
/**
 * Finds the main module by class name and calls its static initializeProcessGlobals by reflection.
 * Any failure, including a missing class or method, is rethrown unchecked and stops the create.
 */
public static void initializeProcessGlobals() {
    try {
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

/**
 * Order matters. The layout values are read first because _createui sizes every bitmap from _lv.
 * The sounds are loaded before _createui starts the intro that plays them. The first guide line is
 * queued last.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._lv = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA);
_initsounds();
_createui();
_playguidesound();
return "";
}
/**
 * The SoundPool is released only when the user closes the screen, so a plain pause keeps the ids
 * valid for a resume. The guide voice is stopped on every pause and released only on close. The
 * inner try logs a voice error without skipping the rest.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
try { 
if (_userclosed) { 
mostCurrent._sp.Release();};
try { 
mostCurrent._mpguidevoice.Stop();
if (_userclosed) { 
mostCurrent._mpguidevoice.Release();
 };
 } 
       catch (Exception e7) {
			processBA.setLastException(e7); 
anywheresoftware.b4a.keywords.Common.LogImpl("764094217",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
 } 
       catch (Exception e14) {
			processBA.setLastException(e14); 
anywheresoftware.b4a.keywords.Common.LogImpl("764094220",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Called when a copy docks into a slot. The slot is dropped from its kind's map, every copy of
 * that kind gets the remaining free slots as its only docking areas, and the copy is moved and
 * resized to sit inside the slot. It is then locked, and the win check runs.
 */
public static String  _after_dock(clsfloatingwindow _sender,anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _fromarea) throws Exception{
String _stag = "";
int index = 0;
int _j = 0;
_stag = BA.ObjectToString(_sender._gettag());
_sender._minimumheightafterresize = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0));
_sender._minimumwidthafterresize = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0));
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
mostCurrent._sp.Play(_intdock,1,1,(int) (1),(int) (0),1);};
//the used slot is dropped and the remaining free slots become the docking areas of all items of this kind
switch (BA.switchObjectToInt(_stag,"DRINK","FRUIT","SNACK","WHEAT")) {
case 0: {
// After this removal the map holds only free slots, so later rebuilds of the docking areas leave
// the used slot out.
mostCurrent._mpremainingrect[(int) (0)].Remove((Object)(_fromarea.getObject()));
{
final int step30 = 1;
// Each drink copy first loses all its areas and then gets one per remaining key. For example,
// after the first drink docks, map 0 has 3 keys and every drink copy ends with exactly those 3
// areas.
final int limit30 = (int) (mostCurrent._clsdrink.length-1);
for (index = (int) (0) ; (step30 > 0 && index <= limit30) || (step30 < 0 && index >= limit30); index = ((int)(0 + index + step30))) {
mostCurrent._clsdrink[index]._removedockingareas();
 }
};
{
final int step33 = 1;
final int limit33 = (int) (mostCurrent._mpremainingrect[(int) (0)].getSize()-1);
for (index = (int) (0) ; (step33 > 0 && index <= limit33) || (step33 < 0 && index >= limit33); index = ((int)(0 + index + step33))) {
{
final int step34 = 1;
final int limit34 = (int) (mostCurrent._clsdrink.length-1);
for (_j = (int) (0) ; (step34 > 0 && _j <= limit34) || (step34 < 0 && _j >= limit34); _j = ((int)(0 + _j + step34))) {
mostCurrent._clsdrink[_j]._adddockingarea((anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper(), (android.graphics.Rect)(mostCurrent._mpremainingrect[(int) (0)].GetKeyAt(index)))));
 }
};
 }
};
// The offsets place the picture inside the plate slot. On a 1000 x 500 screen, a drink docked into
// slot 0 (left 20, top 14) moves to 20 + 20 = 40, 14 + 68 = 82 and is resized to 90 x 101.
_sender._move((int) (_fromarea.getLeft()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),(int) (_fromarea.getTop()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (13.6),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.True);
_sender._resize(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20.2),mostCurrent.activityBA));
 break; }
case 1: {
mostCurrent._mpremainingrect[(int) (1)].Remove((Object)(_fromarea.getObject()));
{
final int step38 = 1;
final int limit38 = (int) (mostCurrent._clsfruit.length-1);
for (index = (int) (0) ; (step38 > 0 && index <= limit38) || (step38 < 0 && index >= limit38); index = ((int)(0 + index + step38))) {
mostCurrent._clsfruit[index]._removedockingareas();
 }
};
{
final int step41 = 1;
final int limit41 = (int) (mostCurrent._mpremainingrect[(int) (1)].getSize()-1);
for (index = (int) (0) ; (step41 > 0 && index <= limit41) || (step41 < 0 && index >= limit41); index = ((int)(0 + index + step41))) {
{
final int step42 = 1;
final int limit42 = (int) (mostCurrent._clsfruit.length-1);
for (_j = (int) (0) ; (step42 > 0 && _j <= limit42) || (step42 < 0 && _j >= limit42); _j = ((int)(0 + _j + step42))) {
mostCurrent._clsfruit[_j]._adddockingarea((anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper(), (android.graphics.Rect)(mostCurrent._mpremainingrect[(int) (1)].GetKeyAt(index)))));
 }
};
 }
};
_sender._move((int) (_fromarea.getLeft()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14.3),mostCurrent.activityBA)),(int) (_fromarea.getTop()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (16.7),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.True);
_sender._resize(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12.4),mostCurrent.activityBA));
 break; }
case 2: {
mostCurrent._mpremainingrect[(int) (2)].Remove((Object)(_fromarea.getObject()));
{
final int step46 = 1;
final int limit46 = (int) (mostCurrent._clssnack.length-1);
for (index = (int) (0) ; (step46 > 0 && index <= limit46) || (step46 < 0 && index >= limit46); index = ((int)(0 + index + step46))) {
mostCurrent._clssnack[index]._removedockingareas();
 }
};
{
final int step49 = 1;
final int limit49 = (int) (mostCurrent._mpremainingrect[(int) (2)].getSize()-1);
for (index = (int) (0) ; (step49 > 0 && index <= limit49) || (step49 < 0 && index >= limit49); index = ((int)(0 + index + step49))) {
{
final int step50 = 1;
final int limit50 = (int) (mostCurrent._clssnack.length-1);
for (_j = (int) (0) ; (step50 > 0 && _j <= limit50) || (step50 < 0 && _j >= limit50); _j = ((int)(0 + _j + step50))) {
mostCurrent._clssnack[_j]._adddockingarea((anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper(), (android.graphics.Rect)(mostCurrent._mpremainingrect[(int) (2)].GetKeyAt(index)))));
 }
};
 }
};
_sender._move((int) (_fromarea.getLeft()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10.4),mostCurrent.activityBA)),(int) (_fromarea.getTop()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (28.8),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.True);
_sender._resize(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12.8),mostCurrent.activityBA));
 break; }
case 3: {
mostCurrent._mpremainingrect[(int) (3)].Remove((Object)(_fromarea.getObject()));
{
final int step54 = 1;
final int limit54 = (int) (mostCurrent._clswheat.length-1);
for (index = (int) (0) ; (step54 > 0 && index <= limit54) || (step54 < 0 && index >= limit54); index = ((int)(0 + index + step54))) {
mostCurrent._clswheat[index]._removedockingareas();
 }
};
{
final int step57 = 1;
final int limit57 = (int) (mostCurrent._mpremainingrect[(int) (3)].getSize()-1);
for (index = (int) (0) ; (step57 > 0 && index <= limit57) || (step57 < 0 && index >= limit57); index = ((int)(0 + index + step57))) {
{
final int step58 = 1;
final int limit58 = (int) (mostCurrent._clswheat.length-1);
for (_j = (int) (0) ; (step58 > 0 && _j <= limit58) || (step58 < 0 && _j >= limit58); _j = ((int)(0 + _j + step58))) {
mostCurrent._clswheat[_j]._adddockingarea((anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper(), (android.graphics.Rect)(mostCurrent._mpremainingrect[(int) (3)].GetKeyAt(index)))));
 }
};
 }
};
_sender._move((int) (_fromarea.getLeft()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7.4),mostCurrent.activityBA)),(int) (_fromarea.getTop()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2.2),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.True);
_sender._resize(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (17.5),mostCurrent.activityBA));
 break; }
}
;
// Disabling movement pins the docked copy so it cannot be dragged off again. _checkwin then runs
// after every dock and returns quickly while free slots remain.
_sender._setenablemove(anywheresoftware.b4a.keywords.Common.False);
_checkwin();
return "";
}
/**
 * Only logs which edge the copy stuck to. Docking is handled entirely in _after_dock.
 */
public static String  _after_stick(clsfloatingwindow _sender,int _fromedge) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("764159745","Stuck ! Edge="+BA.NumberToString(_fromedge),0);
return "";
}
/**
 * The undock listener is registered on every copy but does nothing here.
 */
public static String  _after_undock(clsfloatingwindow _sender) throws Exception{
return "";
}
/**
 * Raised through the listener set on the particle system in _initparticleview. _burstend ends the
 * heart stage and opens the gift panel.
 */
public static String  _amir_onanimationended() throws Exception{
_burstend();
return "";
}
/**
 * Only ACTION_DOWN starts a burst, at the touch point, together with the high-five sound. Moves
 * and releases raise this sub but change nothing.
 */
public static String  _amir_touch(int _action,float _x,float _y) throws Exception{
if (_action==mostCurrent._activity.ACTION_DOWN) { 
mostCurrent._particlesystem._addburst(_x,_y);
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
mostCurrent._sp.Play(_inthighfive,1,1,(int) (1),(int) (0),1);};
 };
return "";
}
/**
 * A translate animation moves only what is drawn, so this end handler sets the real left to where
 * the picture stopped. Plate 0 starts at 100%x, moves by -98%x and ends at 2%x, matching slot 0.
 */
public static String  _animplate0_animationend() throws Exception{
mostCurrent._pnlplate[(int) (0)].setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA));
return "";
}
/**
 * Plate 1 starts at -26.7%x, moves by 97.7%x and so ends at 71%x, the left of slot 1. Plates 2 and
 * 3 below mirror plates 0 and 1 on the lower row.
 */
public static String  _animplate1_animationend() throws Exception{
mostCurrent._pnlplate[(int) (1)].setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (71),mostCurrent.activityBA));
return "";
}
public static String  _animplate2_animationend() throws Exception{
mostCurrent._pnlplate[(int) (2)].setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA));
return "";
}
public static String  _animplate3_animationend() throws Exception{
mostCurrent._pnlplate[(int) (3)].setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (71),mostCurrent.activityBA));
return "";
}
/**
 * The tray starts at 100%y and moves up by 87.5%y, so its real top is set to 12.5%y.
 */
public static String  _animtray_animationend() throws Exception{
mostCurrent._imgtray.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12.5),mostCurrent.activityBA));
return "";
}
/**
 * Finishing the activity leads to onPause with isFinishing true, so activity_pause releases the
 * SoundPool and the voice.
 */
public static String  _btexit_click() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
mostCurrent._sp.Play(_intclick,1,1,(int) (1),(int) (0),1);};
mostCurrent._activity.Finish();
return "";
}
/**
 * Takes down the gift overlay by first removing its children and then the overlay itself from the
 * activity.
 */
public static String  _btreplay_click() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
mostCurrent._sp.Play(_intclick,1,1,(int) (1),(int) (0),1);};
mostCurrent._pnlgift.RemoveAllViews();
mostCurrent._pnlgift.RemoveView();
return "";
}
/**
 * Each cleanup step has its own try. A voice that cannot be stopped still lets the particle view
 * stop and be removed, and the gift panel is built afterwards in any case.
 */
public static String  _burstend() throws Exception{
try { 
mostCurrent._mpguidevoice.Stop();
 } 
       catch (Exception e4) {
			processBA.setLastException(e4); 
anywheresoftware.b4a.keywords.Common.LogImpl("765667077",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
// StopRendering comes before RemoveView so that the view stops drawing before it leaves the
// activity.
try { 
mostCurrent._particleview.StopRendering();
mostCurrent._particleview.RemoveView();
 } 
       catch (Exception e9) {
			processBA.setLastException(e9); 
anywheresoftware.b4a.keywords.Common.LogImpl("765667085",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
_creategiftpnl();
return "";
}
/**
 * Started each time one served item is finished. Only the call after the fourth item passes the
 * all-disabled check and runs the wipe.
 */
public static void  _checkendeating() throws Exception{
ResumableSub_CheckEndEating rsub = new ResumableSub_CheckEndEating(null);
rsub.resume(processBA, null);
}
/**
 * Resumable sub. resume walks the states in a loop until a Sleep stores the next state and
 * returns, and the runtime calls resume again after the delay to continue there. State -1 ends it.
 * The parent is null, but every parent access reads a static field, which Java resolves without
 * the reference.
 */
public static class ResumableSub_CheckEndEating extends BA.ResumableSub {
public ResumableSub_CheckEndEating(snacks parent) {
this.parent = parent;
}
snacks parent;
anywheresoftware.b4a.objects.ImageViewWrapper _imghandcleaning = null;
flm.b4a.animationplus.AnimationPlusWrapper _animmovehand = null;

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
//continue only when all four items have been eaten
this.state = 12;
if (parent.mostCurrent._imgfinalwheat.getEnabled()==anywheresoftware.b4a.keywords.Common.False && parent.mostCurrent._imgfinalsnack.getEnabled()==anywheresoftware.b4a.keywords.Common.False && parent.mostCurrent._imgfinalfruit.getEnabled()==anywheresoftware.b4a.keywords.Common.False && parent.mostCurrent._imgfinaldrink.getEnabled()==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 7;
if (anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._starter._mute)) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
// The cheer plays at left volume 1 and right volume 0.1, with priority 0 and no loop.
parent.mostCurrent._sp.Play(parent._intcheering,1,(float) (0.1),(int) (0),(int) (0),1);
 if (true) break;

case 7:
this.state = 8;
// Sleep stores state 13 and returns. The wiping hand appears half a second after the cheer starts.
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,500);
this.state = 13;
return;
case 13:
this.state = 8;
_imghandcleaning = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imghandcleaning.Initialize(mostCurrent.activityBA,"");
_imghandcleaning.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_imghandcleaning.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"snack/hand_clean.webp",parent.mostCurrent._lv.Width,parent.mostCurrent._lv.Height).getObject());
parent.mostCurrent._pnlfinalholder.AddView((android.view.View)(_imghandcleaning.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (24),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (30),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (47.2),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (116.3),parent.mostCurrent.activityBA));
_animmovehand = new flm.b4a.animationplus.AnimationPlusWrapper();
// The event name imgHandCleaning routes the end of this animation to
// _imghandcleaning_animationend. The hand moves 28%x right and 25%y up. With 7 repeats it runs 8
// times at 400 ms, about 3.2 s, before that handler fires.
_animmovehand.InitializeTranslate(parent.mostCurrent.activityBA,"imgHandCleaning",(float) (0),(float) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (28),parent.mostCurrent.activityBA),(float) (-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (25),parent.mostCurrent.activityBA)));
_animmovehand.setDuration((long) (400));
//2 = reverse on each repeat, so the hand wipes back and forth
_animmovehand.setRepeatMode((int) (2));
_animmovehand.setRepeatCount((int) (7));
_animmovehand.Start((android.view.View)(_imghandcleaning.getObject()));
// After a 100 ms pause the wipe sound plays, and the four items fade out over 300 ms while the
// hand keeps moving.
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,100);
this.state = 14;
return;
case 14:
this.state = 8;
;
 if (true) break;

case 8:
this.state = 11;
if (anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._starter._mute)) { 
this.state = 10;
}if (true) break;

case 10:
this.state = 11;
parent.mostCurrent._sp.Play(parent._intwip,1,1,(int) (1),(int) (0),1);
 if (true) break;

case 11:
this.state = 12;
// Hiding each item is the visible result of the wipe. The tag counters and the disabled state stay
// as they are.
parent.mostCurrent._imgfinalfruit.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._imgfinalsnack.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._imgfinalwheat.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._imgfinaldrink.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 12:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * Runs after every dock. It finishes at once unless all slot maps are empty, and then leads
 * through the tray and plate fade-outs to _readytoserve.
 */
public static void  _checkwin() throws Exception{
ResumableSub_CheckWin rsub = new ResumableSub_CheckWin(null);
rsub.resume(processBA, null);
}
/**
 * Nested loops over the maps as states. State 16 tests i and state 17 increments it. States 4, 18
 * and 19 walk the entries of map i. State 6 clears the win flag for each entry found.
 */
public static class ResumableSub_CheckWin extends BA.ResumableSub {
public ResumableSub_CheckWin(snacks parent) {
this.parent = parent;
}
snacks parent;
boolean _blwin = false;
int _i = 0;
int _j = 0;
int step2;
int limit2;
int step3;
int limit3;
int step10;
int limit10;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_blwin = anywheresoftware.b4a.keywords.Common.True;
if (true) break;

case 1:
//the level is won when no free slot remains in any of the maps
this.state = 8;
this.step2 = 1;
// The bound comes from the array length, so all four maps are checked. A fifth kind would need its
// own map in the array to be counted.
this.limit2 = (int) (parent.mostCurrent._mpremainingrect.length-1);
_i = (int) (0) ;
this.state = 16;
if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 7;
this.step3 = 1;
// Any key left in a map clears the flag. The inner loop still runs to the end. For example, one
// free fruit slot gives map 1 a size of 1, which clears the win and ends the sub at state 15.
this.limit3 = (int) (parent.mostCurrent._mpremainingrect[_i].getSize()-1);
_j = (int) (0) ;
this.state = 18;
if (true) break;

case 6:
this.state = 19;
_blwin = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;

case 7:
this.state = 17;
;
 if (true) break;

case 8:
this.state = 15;
if (_blwin) { 
this.state = 10;
}if (true) break;

case 10:
this.state = 11;
// One second after the last dock the tray fades out over 100 ms.
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,1000);
this.state = 20;
return;
case 20:
this.state = 11;
;
parent.mostCurrent._imgtray.SetVisibleAnimated((int) (100),anywheresoftware.b4a.keywords.Common.False);
if (true) break;

case 11:
this.state = 14;
this.step10 = 1;
// The plates and the four copy arrays share index i, so all five arrays must keep the same length
// of four, or the copies with higher indexes are never hidden or go out of range.
this.limit10 = (int) (parent.mostCurrent._pnlplate.length-1);
_i = (int) (0) ;
this.state = 21;
if (true) break;

case 13:
this.state = 22;
parent.mostCurrent._pnlplate[_i].SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._clssnack[_i]._setvisibleanimated(anywheresoftware.b4a.keywords.Common.False,(int) (200));
parent.mostCurrent._clswheat[_i]._setvisibleanimated(anywheresoftware.b4a.keywords.Common.False,(int) (200));
parent.mostCurrent._clsdrink[_i]._setvisibleanimated(anywheresoftware.b4a.keywords.Common.False,(int) (200));
parent.mostCurrent._clsfruit[_i]._setvisibleanimated(anywheresoftware.b4a.keywords.Common.False,(int) (200));
 if (true) break;

case 14:
this.state = 15;
;
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,200);
this.state = 23;
return;
case 23:
this.state = 15;
;
// _readytoserve starts 200 ms later, once the 200 ms fades of the plates and copies have run.
_readytoserve();
 if (true) break;

case 15:
this.state = -1;
;
if (true) break;

case 16:
this.state = 8;
if (this.step2 > 0 && _i <= this.limit2 || this.step2 < 0 && _i >= this.limit2) this.state = 3;
if (true) break;

case 17:
this.state = 16;
_i = ((int)(0 + _i + this.step2)) ;
if (true) break;

case 18:
this.state = 7;
if (this.step3 > 0 && _j <= this.limit3 || this.step3 < 0 && _j >= this.limit3) this.state = 6;
if (true) break;

case 19:
this.state = 18;
_j = ((int)(0 + _j + this.step3)) ;
if (true) break;

case 21:
this.state = 14;
if (this.step10 > 0 && _i <= this.limit10 || this.step10 < 0 && _i >= this.limit10) this.state = 13;
if (true) break;

case 22:
this.state = 21;
_i = ((int)(0 + _i + this.step10)) ;
if (true) break;
            }
        }
    }
}
/**
 * Builds the end-of-level overlay: a dimmed full-screen panel with a background panel, a "choose a
 * gift" text image and three gift pictures. It then adds the overlay on top of the activity.
 */
public static String  _creategiftpnl() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnlback = null;
anywheresoftware.b4a.objects.ImageViewWrapper[] _imggift = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgchoosegift = null;
String _slanguage = "";
int _i = 0;
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
// The stream id is kept so that imgGift_Click can stop this sound when a gift is opened.
_intlevelcompleteplayid = (int) (mostCurrent._sp.Play(_intlevelcomplete,1,1,(int) (1),(int) (0),1));};
mostCurrent._pnlgift.Initialize(mostCurrent.activityBA,"ignore");
// Alpha 200 of 255 dims the game behind the overlay while leaving it faintly visible. The event
// name ignore sends taps on the dim area to _ignore_click.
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
_imgchoosegift = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgchoosegift.Initialize(mostCurrent.activityBA,"");
_imgchoosegift.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
// The language folder name from cpublic becomes part of the text path. A missing file is only
// logged, leaving the text image empty while the gifts still appear.
_slanguage = mostCurrent._cpublic._getlanguagename(mostCurrent.activityBA,mostCurrent._starter._lang_persian);
try { 
_imgchoosegift.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gift/"+_slanguage+"/txt_choosegift.webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)5)).getObject());
 } 
       catch (Exception e8) {
			processBA.setLastException(e8); 
anywheresoftware.b4a.keywords.Common.LogImpl("765732640",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
_pnlback.AddView((android.view.View)(_imgchoosegift.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (13.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (34.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8.9),mostCurrent.activityBA));
{
final int step9 = 1;
final int limit9 = (int) (2);
// Three gifts at left 4.6%x + 23.8%x × i inside the back panel, that is 4.6, 28.4 and 52.2%x. All
// three raise imgGift_Click.
for (_i = (int) (0) ; (step9 > 0 && _i <= limit9) || (step9 < 0 && _i >= limit9); _i = ((int)(0 + _i + step9))) {
_imggift[_i].Initialize(mostCurrent.activityBA,"imgGift");
_imggift[_i].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_imggift[_i].setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gift/gift_"+BA.NumberToString(_i)+".webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)2)).getObject());
//the tag holds the gift number
_imggift[_i].setTag((Object)(_i));
_pnlback.AddView((android.view.View)(_imggift[_i].getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4.6),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (23.8),mostCurrent.activityBA)*_i),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (26.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (19.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (37.2),mostCurrent.activityBA));
 }
};
// The back panel covers 76.7%x by 92.4%y, inset 11.7%x from the left, so the gift positions are
// relative to it.
mostCurrent._pnlgift.AddView((android.view.View)(_pnlback.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (76.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (92.4),mostCurrent.activityBA));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlgift.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
return "";
}
/**
 * Builds the play field. It sets up the background, tray and plates, the slot rectangles and
 * free-slot maps, the four copies of each kind with their docking areas and listeners, and the
 * hidden served plate. It ends by starting the intro.
 */
public static String  _createui() throws Exception{
int _i = 0;
int _j = 0;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpplate = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpdrinkbitmap = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpfruitbitmap = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpsnackbitmap = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpwheatbitmap = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bmpddrinkbackground = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bmpdfruitbackground = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bmpdsnackbackground = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bmpdwheatbackground = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlplate = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgfork = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgspoon = null;
mostCurrent._pnltotal.Initialize(mostCurrent.activityBA,"");
// Bitmaps are decoded at roughly the size they are drawn. The full-screen background is sampled at
// the layout width and height.
mostCurrent._pnltotal.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"snack/back.webp",mostCurrent._lv.Width,mostCurrent._lv.Height).getObject());
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnltotal.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._imgtray.Initialize(mostCurrent.activityBA,"");
mostCurrent._imgtray.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
mostCurrent._imgtray.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"snack/tray.webp",(int) (mostCurrent._lv.Width/(double)2),mostCurrent._lv.Height).getObject());
// The tray is placed at 100%y, just below the visible area, and the intro slides it up.
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._imgtray.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (32.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (35.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (75.3),mostCurrent.activityBA));
_bmpplate = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// The plate bitmap is decoded once and shared by the four game plates and the served plate.
_bmpplate.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"snack/plate.webp",(int) (mostCurrent._lv.Width/(double)2),mostCurrent._lv.Height);
{
final int step24 = 1;
final int limit24 = (int) (mostCurrent._pnlplate.length-1);
for (_i = (int) (0) ; (step24 > 0 && _i <= limit24) || (step24 < 0 && _i >= limit24); _i = ((int)(0 + _i + step24))) {
mostCurrent._pnlplate[_i].Initialize(mostCurrent.activityBA,"");
mostCurrent._pnlplate[_i].SetBackgroundImageNew(_bmpplate.getObject());
 }
};
{
final int step27 = 1;
final int limit27 = (int) (mostCurrent._mpremainingrect.length-1);
for (_i = (int) (0) ; (step27 > 0 && _i <= limit27) || (step27 < 0 && _i >= limit27); _i = ((int)(0 + _i + step27))) {
mostCurrent._mpremainingrect[_i].Initialize();
 }
};
//the plates start off screen and slide in later
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._pnlplate[(int) (0)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (26.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (45.6),mostCurrent.activityBA));
// Plates 1 and 3 sit at -26.7%x, one plate width to the left of the screen, while plates 0 and 2
// wait at 100%x on the right.
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._pnlplate[(int) (1)].getObject()),(int) (-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (26.7),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (26.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (45.6),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._pnlplate[(int) (2)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (51.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (26.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (45.6),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._pnlplate[(int) (3)].getObject()),(int) (-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (26.7),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (51.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (26.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (45.6),mostCurrent.activityBA));
// The slot rectangles match the plates' final positions. On a 1000 x 500 screen, slot 0 is left
// 20, top 14, right 287, bottom 242, and slot 3 is 710, 259, 977, 487.
mostCurrent._rectdrink[(int) (0)].Initialize((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2.8),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (26.7),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (45.6),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2.8),mostCurrent.activityBA)));
mostCurrent._rectdrink[(int) (1)].Initialize((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (71),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2.8),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (26.7),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (71),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (45.6),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2.8),mostCurrent.activityBA)));
mostCurrent._rectdrink[(int) (2)].Initialize((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (51.8),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (26.7),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (45.6),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (51.8),mostCurrent.activityBA)));
mostCurrent._rectdrink[(int) (3)].Initialize((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (71),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (51.8),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (26.7),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (71),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (45.6),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (51.8),mostCurrent.activityBA)));
mostCurrent._rectfruit[(int) (0)].Initialize((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2.8),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (26.7),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (45.6),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2.8),mostCurrent.activityBA)));
mostCurrent._rectfruit[(int) (1)].Initialize((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (71),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2.8),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (26.7),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (71),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (45.6),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2.8),mostCurrent.activityBA)));
mostCurrent._rectfruit[(int) (2)].Initialize((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (51.8),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (26.7),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (45.6),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (51.8),mostCurrent.activityBA)));
mostCurrent._rectfruit[(int) (3)].Initialize((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (71),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (51.8),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (26.7),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (71),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (45.6),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (51.8),mostCurrent.activityBA)));
mostCurrent._rectsnack[(int) (0)].Initialize((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2.8),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (26.7),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (45.6),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2.8),mostCurrent.activityBA)));
mostCurrent._rectsnack[(int) (1)].Initialize((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (71),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2.8),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (26.7),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (71),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (45.6),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2.8),mostCurrent.activityBA)));
mostCurrent._rectsnack[(int) (2)].Initialize((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (51.8),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (26.7),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (45.6),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (51.8),mostCurrent.activityBA)));
mostCurrent._rectsnack[(int) (3)].Initialize((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (71),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (51.8),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (26.7),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (71),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (45.6),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (51.8),mostCurrent.activityBA)));
mostCurrent._rectwheat[(int) (0)].Initialize((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2.8),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (26.7),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (45.6),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2.8),mostCurrent.activityBA)));
mostCurrent._rectwheat[(int) (1)].Initialize((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (71),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2.8),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (26.7),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (71),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (45.6),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2.8),mostCurrent.activityBA)));
mostCurrent._rectwheat[(int) (2)].Initialize((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (51.8),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (26.7),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (45.6),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (51.8),mostCurrent.activityBA)));
mostCurrent._rectwheat[(int) (3)].Initialize((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (71),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (51.8),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (26.7),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (71),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (45.6),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (51.8),mostCurrent.activityBA)));
// Rnd excludes its upper bound, so each kind gets variant 0, 1 or 2 on its own.
_intselecteddrink = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (3));
_intselectedfruit = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (3));
_intselectedsnack = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (3));
_intselectedwheat = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (3));
_bmpdrinkbitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// The tray and served pictures use pass 0 of the chosen variant. For example, variant 2 loads
// snack/drink_2_0.webp.
_bmpdrinkbitmap = anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"snack/drink_"+BA.NumberToString(_intselecteddrink)+"_0.webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3));
_bmpfruitbitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmpfruitbitmap = anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"snack/fruit_"+BA.NumberToString(_intselectedfruit)+"_0.webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3));
_bmpsnackbitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmpsnackbitmap = anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"snack/snack_"+BA.NumberToString(_intselectedsnack)+"_0.webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3));
_bmpwheatbitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmpwheatbitmap = anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"snack/wheat_"+BA.NumberToString(_intselectedwheat)+"_0.webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3));
{
final int step84 = 1;
final int limit84 = (int) (mostCurrent._clsdrink.length-1);
// The loop covers the four copies. Within one pass it sets up copy i of every kind, adds all four
// slots to it, and records slot i of each kind as free.
for (_i = (int) (0) ; (step84 > 0 && _i <= limit84) || (step84 < 0 && _i >= limit84); _i = ((int)(0 + _i + step84))) {
_bmpddrinkbackground = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bmpddrinkbackground.Initialize(_bmpdrinkbitmap.getObject());
// All four drink copies are created with the same position arguments and a y of -25%y, so they
// start stacked above the screen until the intro drops them.
mostCurrent._clsdrink[_i]._initialize(mostCurrent.activityBA,mostCurrent._pnltotal,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (54.5),mostCurrent.activityBA),(int) (-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (25),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (24.2),mostCurrent.activityBA),snacks.getObject());
mostCurrent._clsdrink[_i]._enabletitlebar(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._clsdrink[_i]._stillvisible = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA);
mostCurrent._clsdrink[_i]._touchslop = 0;
// The listener names are subs of this activity, reached through snacks.getObject(), which was
// passed at initialize. Only After_Dock changes the game state.
mostCurrent._clsdrink[_i]._setonsticklistener("After_Stick");
mostCurrent._clsdrink[_i]._setonenterdockarealistener("Entering_Dock");
mostCurrent._clsdrink[_i]._setondocklistener("After_Dock");
mostCurrent._clsdrink[_i]._setonundocklistener("After_Undock");
mostCurrent._clsdrink[_i]._setborder((int) (0),(int) (0));
mostCurrent._clsdrink[_i]._setbackground(_bmpddrinkbackground.getObject());
mostCurrent._clsdrink[_i]._settag((Object)("DRINK"));
mostCurrent._clsdrink[_i]._setenableresizeafterdock(anywheresoftware.b4a.keywords.Common.False);
_bmpdfruitbackground = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bmpdfruitbackground.Initialize(_bmpfruitbitmap.getObject());
mostCurrent._clsfruit[_i]._initialize(mostCurrent.activityBA,mostCurrent._pnltotal,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (53.3),mostCurrent.activityBA),(int) (-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (25),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14.9),mostCurrent.activityBA),snacks.getObject());
mostCurrent._clsfruit[_i]._enabletitlebar(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._clsfruit[_i]._stillvisible = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA);
mostCurrent._clsfruit[_i]._touchslop = 0;
mostCurrent._clsfruit[_i]._setonsticklistener("After_Stick");
mostCurrent._clsfruit[_i]._setonenterdockarealistener("Entering_Dock");
mostCurrent._clsfruit[_i]._setondocklistener("After_Dock");
mostCurrent._clsfruit[_i]._setonundocklistener("After_Undock");
mostCurrent._clsfruit[_i]._setborder((int) (0),(int) (0));
mostCurrent._clsfruit[_i]._setbackground(_bmpdfruitbackground.getObject());
mostCurrent._clsfruit[_i]._settag((Object)("FRUIT"));
mostCurrent._clsfruit[_i]._setenableresizeafterdock(anywheresoftware.b4a.keywords.Common.False);
_bmpdsnackbackground = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bmpdsnackbackground.Initialize(_bmpsnackbitmap.getObject());
mostCurrent._clssnack[_i]._initialize(mostCurrent.activityBA,mostCurrent._pnltotal,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (37.3),mostCurrent.activityBA),(int) (-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (25),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15.3),mostCurrent.activityBA),snacks.getObject());
mostCurrent._clssnack[_i]._enabletitlebar(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._clssnack[_i]._stillvisible = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA);
mostCurrent._clssnack[_i]._touchslop = 0;
mostCurrent._clssnack[_i]._setonsticklistener("After_Stick");
mostCurrent._clssnack[_i]._setonenterdockarealistener("Entering_Dock");
mostCurrent._clssnack[_i]._setondocklistener("After_Dock");
mostCurrent._clssnack[_i]._setonundocklistener("After_Undock");
mostCurrent._clssnack[_i]._setborder((int) (0),(int) (0));
mostCurrent._clssnack[_i]._setbackground(_bmpdsnackbackground.getObject());
mostCurrent._clssnack[_i]._settag((Object)("SNACK"));
mostCurrent._clssnack[_i]._setenableresizeafterdock(anywheresoftware.b4a.keywords.Common.False);
_bmpdwheatbackground = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bmpdwheatbackground.Initialize(_bmpwheatbitmap.getObject());
mostCurrent._clswheat[_i]._initialize(mostCurrent.activityBA,mostCurrent._pnltotal,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (37.1),mostCurrent.activityBA),(int) (-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (25),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (21),mostCurrent.activityBA),snacks.getObject());
mostCurrent._clswheat[_i]._enabletitlebar(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._clswheat[_i]._stillvisible = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA);
mostCurrent._clswheat[_i]._touchslop = 0;
mostCurrent._clswheat[_i]._setonsticklistener("After_Stick");
mostCurrent._clswheat[_i]._setonenterdockarealistener("Entering_Dock");
mostCurrent._clswheat[_i]._setondocklistener("After_Dock");
mostCurrent._clswheat[_i]._setonundocklistener("After_Undock");
mostCurrent._clswheat[_i]._setborder((int) (0),(int) (0));
mostCurrent._clswheat[_i]._setbackground(_bmpdwheatbackground.getObject());
mostCurrent._clswheat[_i]._settag((Object)("WHEAT"));
mostCurrent._clswheat[_i]._setenableresizeafterdock(anywheresoftware.b4a.keywords.Common.False);
{
final int step239 = 1;
final int limit239 = (int) (mostCurrent._rectdrink.length-1);
for (_j = (int) (0) ; (step239 > 0 && _j <= limit239) || (step239 < 0 && _j >= limit239); _j = ((int)(0 + _j + step239))) {
// At the start every copy may dock into any of the four slots of its kind.
mostCurrent._clsdrink[_i]._adddockingarea(mostCurrent._rectdrink[_j]);
mostCurrent._clsfruit[_i]._adddockingarea(mostCurrent._rectfruit[_j]);
mostCurrent._clssnack[_i]._adddockingarea(mostCurrent._rectsnack[_j]);
mostCurrent._clswheat[_i]._adddockingarea(mostCurrent._rectwheat[_j]);
 }
};
//every slot starts out free
mostCurrent._mpremainingrect[(int) (0)].Put((Object)(mostCurrent._rectdrink[_i].getObject()),(Object)(1));
mostCurrent._mpremainingrect[(int) (1)].Put((Object)(mostCurrent._rectfruit[_i].getObject()),(Object)(1));
mostCurrent._mpremainingrect[(int) (2)].Put((Object)(mostCurrent._rectsnack[_i].getObject()),(Object)(1));
mostCurrent._mpremainingrect[(int) (3)].Put((Object)(mostCurrent._rectwheat[_i].getObject()),(Object)(1));
 }
};
// The served layer stays hidden until _readytoserve fades it in after the win.
mostCurrent._pnlfinalholder.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnlfinalholder.setVisible(anywheresoftware.b4a.keywords.Common.False);
_pnlplate = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlplate.Initialize(mostCurrent.activityBA,"");
_pnlplate.SetBackgroundImageNew(_bmpplate.getObject());
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._pnlfinalholder.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
_imgfork = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgspoon = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgfork.Initialize(mostCurrent.activityBA,"");
_imgfork.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_imgfork.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"snack/fork.webp",mostCurrent._lv.Width,mostCurrent._lv.Height).getObject());
_imgspoon.Initialize(mostCurrent.activityBA,"");
_imgspoon.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_imgspoon.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"snack/spoon.webp",mostCurrent._lv.Width,mostCurrent._lv.Height).getObject());
mostCurrent._imgfinaldrink.Initialize(mostCurrent.activityBA,"imgFinalDrink");
mostCurrent._imgfinaldrink.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
mostCurrent._imgfinaldrink.setBitmap(_bmpdrinkbitmap.getObject());
mostCurrent._imgfinaldrink.Initialize(mostCurrent.activityBA,"imgFinalDrink");
mostCurrent._imgfinaldrink.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
mostCurrent._imgfinaldrink.setBitmap(_bmpdrinkbitmap.getObject());
// Tag 0 is the bite counter that the click handlers read and increment.
mostCurrent._imgfinaldrink.setTag((Object)(0));
mostCurrent._imgfinalfruit.Initialize(mostCurrent.activityBA,"imgFinalFruit");
mostCurrent._imgfinalfruit.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
mostCurrent._imgfinalfruit.setBitmap(_bmpfruitbitmap.getObject());
mostCurrent._imgfinalfruit.setTag((Object)(0));
mostCurrent._imgfinalsnack.Initialize(mostCurrent.activityBA,"imgFinalSnack");
mostCurrent._imgfinalsnack.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
mostCurrent._imgfinalsnack.setBitmap(_bmpsnackbitmap.getObject());
mostCurrent._imgfinalsnack.setTag((Object)(0));
mostCurrent._imgfinalwheat.Initialize(mostCurrent.activityBA,"imgFinalWheat");
mostCurrent._imgfinalwheat.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
mostCurrent._imgfinalwheat.setBitmap(_bmpwheatbitmap.getObject());
mostCurrent._imgfinalwheat.setTag((Object)(0));
// The fork and spoon flank the served plate. The four items are positioned inside that plate, so
// their coordinates are relative to it.
mostCurrent._pnlfinalholder.AddView((android.view.View)(_imgfork.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (29.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (46.4),mostCurrent.activityBA));
mostCurrent._pnlfinalholder.AddView((android.view.View)(_pnlplate.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (29.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (69.6),mostCurrent.activityBA));
mostCurrent._pnlfinalholder.AddView((android.view.View)(_imgspoon.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (75.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (29.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (46.9),mostCurrent.activityBA));
_pnlplate.AddView((android.view.View)(mostCurrent._imgfinaldrink.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (21.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (24.2),mostCurrent.activityBA));
_pnlplate.AddView((android.view.View)(mostCurrent._imgfinalfruit.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (22.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (24.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14.9),mostCurrent.activityBA));
_pnlplate.AddView((android.view.View)(mostCurrent._imgfinalsnack.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (43.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15.3),mostCurrent.activityBA));
_pnlplate.AddView((android.view.View)(mostCurrent._imgfinalwheat.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (21),mostCurrent.activityBA));
// The intro starts last, once every view, slot and listener exists.
_startanimationin();
return "";
}
/**
 * The listener for entering a dock area is registered on every copy but takes no action.
 */
public static String  _entering_dock(clsfloatingwindow _sender,anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _enteringarea) throws Exception{
return "";
}
/**
 * Allocates fresh wrappers and arrays of four for the instance and resets the static ids and
 * variants to 0. Raised through the globals event before activity_create, it leaves every object
 * allocated but uninitialized for _createui.
 */
public static String  _globals() throws Exception{
mostCurrent._pnltotal = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lv = new anywheresoftware.b4a.keywords.LayoutValues();
mostCurrent._imgtray = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._pnlplate = new anywheresoftware.b4a.objects.PanelWrapper[(int) (4)];
{
int d0 = mostCurrent._pnlplate.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._pnlplate[i0] = new anywheresoftware.b4a.objects.PanelWrapper();
}
}
;
mostCurrent._clsdrink = new clsfloatingwindow[(int) (4)];
{
int d0 = mostCurrent._clsdrink.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._clsdrink[i0] = new clsfloatingwindow();
}
}
;
mostCurrent._clsfruit = new clsfloatingwindow[(int) (4)];
{
int d0 = mostCurrent._clsfruit.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._clsfruit[i0] = new clsfloatingwindow();
}
}
;
mostCurrent._clssnack = new clsfloatingwindow[(int) (4)];
{
int d0 = mostCurrent._clssnack.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._clssnack[i0] = new clsfloatingwindow();
}
}
;
mostCurrent._clswheat = new clsfloatingwindow[(int) (4)];
{
int d0 = mostCurrent._clswheat.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._clswheat[i0] = new clsfloatingwindow();
}
}
;
mostCurrent._rectdrink = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper[(int) (4)];
{
int d0 = mostCurrent._rectdrink.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._rectdrink[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
}
}
;
mostCurrent._rectfruit = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper[(int) (4)];
{
int d0 = mostCurrent._rectfruit.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._rectfruit[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
}
}
;
mostCurrent._rectsnack = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper[(int) (4)];
{
int d0 = mostCurrent._rectsnack.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._rectsnack[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
}
}
;
mostCurrent._rectwheat = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper[(int) (4)];
{
int d0 = mostCurrent._rectwheat.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._rectwheat[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
}
}
;
mostCurrent._mpremainingrect = new anywheresoftware.b4a.objects.collections.Map[(int) (4)];
{
int d0 = mostCurrent._mpremainingrect.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._mpremainingrect[i0] = new anywheresoftware.b4a.objects.collections.Map();
}
}
;
mostCurrent._pnlfinalholder = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._imgfinaldrink = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgfinalfruit = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgfinalsnack = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgfinalwheat = new anywheresoftware.b4a.objects.ImageViewWrapper();
_intselecteddrink = 0;
_intselectedfruit = 0;
_intselectedsnack = 0;
_intselectedwheat = 0;
mostCurrent._pnlgift = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._sp = new anywheresoftware.b4a.audio.SoundPoolWrapper();
_intfall = 0;
_intdock = 0;
_inteating = 0;
_intdrinking = 0;
_intservesound = 0;
_intlevelup = 0;
_intwip = 0;
_intcheering = 0;
_inthighfive = 0;
_intwhoosh = 0;
_intlevelcomplete = 0;
_intlevelcompleteplayid = 0;
_intclick = 0;
_inttada = 0;
mostCurrent._mpguidevoice = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
mostCurrent._particlesystem = new burstparticlesystem();
mostCurrent._particleview = new com.aghajari.particleview.Amir_ParticleView();
_bltouched = false;
return "";
}
/**
 * Click sub for the gift overlay, whose event name is ignore. Taps on the dimmed area arrive here
 * and do nothing.
 */
public static String  _ignore_click() throws Exception{
return "";
}
/**
 * Each tap adds one to the sender's tag and shows the picture for that bite. With variant 1, the
 * first tap shows snack/drink_1_1.webp and the second shows drink_1_2. The view is then disabled,
 * so later taps do nothing.
 */
public static String  _imgfinaldrink_click() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _osender = null;
int _intpass = 0;
_osender = new anywheresoftware.b4a.objects.ImageViewWrapper();
_osender = (anywheresoftware.b4a.objects.ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// The tag holds a boxed number. It is read as a double, incremented and written back as the new
// count.
_intpass = (int) ((double)(BA.ObjectToNumber(_osender.getTag()))+1);
_osender.setTag((Object)(_intpass));
mostCurrent._imgfinaldrink.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"snack/drink_"+BA.NumberToString(_intselecteddrink)+"_"+BA.NumberToString(_intpass)+".webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3)).getObject());
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
mostCurrent._sp.Play(_intdrinking,1,1,(int) (1),(int) (0),1);};
//the drink is finished after the second sip
if (_intpass==2) { 
mostCurrent._imgfinaldrink.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_checkendeating();
 };
return "";
}
/**
 * Same counting as the drink, with three bites. Passes 1 to 3 load fruit_<variant>_1 to _3, and
 * the third one disables the view and starts CheckEndEating.
 */
public static String  _imgfinalfruit_click() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _osender = null;
int _intpass = 0;
_osender = new anywheresoftware.b4a.objects.ImageViewWrapper();
_osender = (anywheresoftware.b4a.objects.ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_intpass = (int) ((double)(BA.ObjectToNumber(_osender.getTag()))+1);
_osender.setTag((Object)(_intpass));
mostCurrent._imgfinalfruit.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"snack/fruit_"+BA.NumberToString(_intselectedfruit)+"_"+BA.NumberToString(_intpass)+".webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3)).getObject());
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
mostCurrent._sp.Play(_inteating,1,1,(int) (1),(int) (0),1);};
//the fruit is finished after the third bite
if (_intpass==3) { 
mostCurrent._imgfinalfruit.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_checkendeating();
 };
return "";
}
/**
 * Three bites as for the fruit, using the snack_<variant>_<pass> pictures and the eating sound.
 */
public static String  _imgfinalsnack_click() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _osender = null;
int _intpass = 0;
_osender = new anywheresoftware.b4a.objects.ImageViewWrapper();
_osender = (anywheresoftware.b4a.objects.ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_intpass = (int) ((double)(BA.ObjectToNumber(_osender.getTag()))+1);
_osender.setTag((Object)(_intpass));
mostCurrent._imgfinalsnack.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"snack/snack_"+BA.NumberToString(_intselectedsnack)+"_"+BA.NumberToString(_intpass)+".webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3)).getObject());
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
mostCurrent._sp.Play(_inteating,1,1,(int) (1),(int) (0),1);};
//the snack is finished after the third bite
if (_intpass==3) { 
mostCurrent._imgfinalsnack.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_checkendeating();
 };
return "";
}
/**
 * Three bites as for the fruit, using the wheat_<variant>_<pass> pictures and the eating sound.
 */
public static String  _imgfinalwheat_click() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _osender = null;
int _intpass = 0;
_osender = new anywheresoftware.b4a.objects.ImageViewWrapper();
_osender = (anywheresoftware.b4a.objects.ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_intpass = (int) ((double)(BA.ObjectToNumber(_osender.getTag()))+1);
_osender.setTag((Object)(_intpass));
mostCurrent._imgfinalwheat.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"snack/wheat_"+BA.NumberToString(_intselectedwheat)+"_"+BA.NumberToString(_intpass)+".webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3)).getObject());
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
mostCurrent._sp.Play(_inteating,1,1,(int) (1),(int) (0),1);};
//the wheat is finished after the third bite
if (_intpass==3) { 
mostCurrent._imgfinalwheat.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_checkendeating();
 };
return "";
}
/**
 * Runs when one of the three gifts is tapped.
 */
public static void  _imggift_click() throws Exception{
ResumableSub_imgGift_Click rsub = new ResumableSub_imgGift_Click(null);
rsub.resume(processBA, null);
}
/**
 * Opens the chosen gift. It locks and fades the other views, slides the gift to the centre, shows
 * the opened gift with a looping sparkle, draws a ticket amount and shows its text, adds the exit
 * button, and saves the tickets.
 */
public static class ResumableSub_imgGift_Click extends BA.ResumableSub {
public ResumableSub_imgGift_Click(snacks parent) {
this.parent = parent;
}
snacks parent;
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
// Errors in the states that follow go to state 34, which logs them and ends the sub. State 26 is a
// narrower catch used only around the ticket text.
this.catchState = 34;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 34;
_osender = new anywheresoftware.b4a.objects.ImageViewWrapper();
_osender = (anywheresoftware.b4a.objects.ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(anywheresoftware.b4a.keywords.Common.Sender(parent.mostCurrent.activityBA)));
_inttag = (int) (BA.ObjectToNumber(_osender.getTag()));
 if (true) break;

case 4:
//a tag of -1 marks a gift that was already opened
this.state = 32;
if (_inttag!=-1) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
// The gift number is already held in _inttag, so the opened picture gift_<n>_opened.webp still
// uses it after the tag becomes -1.
_osender.setTag((Object)(-1));
_pnlparent = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlparent = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_osender.getParent()));
if (true) break;

case 7:
this.state = 10;
if (anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._starter._mute)) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
// Stopping the stream by the id saved in _creategiftpnl cuts the level-complete sound before the
// click plays.
parent.mostCurrent._sp.Stop(parent._intlevelcompleteplayid);
parent.mostCurrent._sp.Play(parent._intclick,1,1,(int) (1),(int) (0),1);
 if (true) break;

case 10:
//disable every view of the panel and hide all but the chosen gift
this.state = 17;
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
// GetAllViewsRecursive includes the chosen gift, so it is disabled too and cannot start a second
// opening. Every other view fades out over 200 ms. States 36 and 37 walk the list.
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
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (500));
this.state = 38;
return;
case 38:
this.state = 18;
;
if (true) break;

case 18:
this.state = 21;
if (anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._starter._mute)) { 
this.state = 20;
}if (true) break;

case 20:
this.state = 21;
parent.mostCurrent._sp.Play(parent._intwhoosh,1,1,(int) (1),(int) (0),1);
 if (true) break;

case 21:
this.state = 22;
// Moves the chosen gift to 28.4%x, the left of the middle gift. For example, gift 0 slides right
// by 23.8%x, gift 2 slides left by the same distance, and gift 1 stays.
_osender.SetLayoutAnimated((int) (200),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (28.4),parent.mostCurrent.activityBA),_osender.getTop(),_osender.getWidth(),_osender.getHeight());
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (500));
this.state = 39;
return;
case 39:
this.state = 22;
;
_imggiftopened = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imggiftopened.Initialize(parent.mostCurrent.activityBA,"");
_imggiftopened.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_imggiftopened.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gift/gift_"+BA.NumberToString(_inttag)+"_opened.webp",(int) (parent.mostCurrent._lv.Width/(double)3),parent.mostCurrent._lv.Height).getObject());
_imgsparkel = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgsparkel.Initialize(parent.mostCurrent.activityBA,"");
_imgsparkel.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_animsparkle = new flm.b4a.animationplus.AnimationDrawable();
_animsparkle.Initialize();
// Two sparkle frames of 200 ms each. With one-shot off, the pair repeats for as long as the view
// shows.
_animsparkle.AddFrame(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gift/sparkle_0.webp",(int) (parent.mostCurrent._lv.Width/(double)3),(int) (parent.mostCurrent._lv.Height/(double)2)).getObject(),(int) (200));
_animsparkle.AddFrame(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gift/sparkle_1.webp",(int) (parent.mostCurrent._lv.Width/(double)3),(int) (parent.mostCurrent._lv.Height/(double)2)).getObject(),(int) (200));
_animsparkle.setOneShot(anywheresoftware.b4a.keywords.Common.False);
_imgsparkel.setBackground((android.graphics.drawable.Drawable)(_animsparkle.getObject()));
_lstawardsamount = new anywheresoftware.b4a.objects.collections.List();
_lstawardsamount.Initialize();
_lstawardsamount.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new int[]{(int) (5),(int) (10),(int) (20)}));
// Rnd excludes its upper bound, so the index is 0 to 2 and the award is 5, 10 or 20 tickets with
// equal chance.
_intselectedamount = (int) (BA.ObjectToNumber(_lstawardsamount.Get(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_lstawardsamount.getSize()))));
_sfilename = "";
_sfilename = parent.mostCurrent._cpublic._getlanguagename(parent.mostCurrent.activityBA,parent.mostCurrent._starter._lang_persian);
_imgtxtgiftamount = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgtxtgiftamount.Initialize(parent.mostCurrent.activityBA,"");
_imgtxtgiftamount.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
 if (true) break;

case 22:
this.state = 27;
// A missing ticket text image is logged in state 26, and the sub continues at 27 with catchState
// set back to 34.
this.catchState = 26;
this.state = 24;
 if (true) break;

case 24:
this.state = 27;
this.catchState = 26;
_imgtxtgiftamount.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gift/"+_sfilename+"/txt_ticket_"+BA.NumberToString(_intselectedamount)+".webp",(int) (parent.mostCurrent._lv.Width/(double)3),(int) (parent.mostCurrent._lv.Height/(double)5)).getObject());
 if (true) break;

case 26:
this.state = 27;
this.catchState = 34;
anywheresoftware.b4a.keywords.Common.LogImpl("765798230",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(parent.mostCurrent.activityBA)),0);
 if (true) break;

case 27:
this.state = 28;
this.catchState = 34;
;
_btexit = new anywheresoftware.b4a.objects.ButtonWrapper();
_btreplay = new anywheresoftware.b4a.objects.ButtonWrapper();
_btexit.Initialize(parent.mostCurrent.activityBA,"btExit");
_btexit.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gift/bt_exit.webp",(int) (parent.mostCurrent._lv.Width/(double)5),(int) (parent.mostCurrent._lv.Height/(double)5)).getObject());
_btreplay.Initialize(parent.mostCurrent.activityBA,"btReplay");
_btreplay.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gift/bt_replay.webp",(int) (parent.mostCurrent._lv.Width/(double)5),(int) (parent.mostCurrent._lv.Height/(double)5)).getObject());
_pnlparent.AddView((android.view.View)(_imggiftopened.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (23.4),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9.8),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (29.9),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (56.7),parent.mostCurrent.activityBA));
_pnlparent.AddView((android.view.View)(_imgsparkel.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (23.4),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (23.4),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (28.4),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (34.7),parent.mostCurrent.activityBA));
_pnlparent.AddView((android.view.View)(_imgtxtgiftamount.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (19.4),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (64.4),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (38),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (13.6),parent.mostCurrent.activityBA));
// The exit button is square, 7.2%x on both sides, because its height also uses PerXToCurrent.
_pnlparent.AddView((android.view.View)(_btexit.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2.6),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7.2),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7.2),parent.mostCurrent.activityBA));
_animsparkle.Start();
 if (true) break;

case 28:
this.state = 31;
if (anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._starter._mute)) { 
this.state = 30;
}if (true) break;

case 30:
this.state = 31;
parent.mostCurrent._sp.Play(parent._inttada,1,1,(int) (1),(int) (0),1);
 if (true) break;

case 31:
this.state = 32;
// The tickets are saved through cpublic after the views are added. An error in an earlier state
// skips saving.
parent.mostCurrent._cpublic._saveticket(parent.mostCurrent.activityBA,_intselectedamount);
 if (true) break;

case 32:
this.state = 35;
;
 if (true) break;

case 34:
this.state = 35;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("765798261",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(parent.mostCurrent.activityBA)),0);
 if (true) break;

case 35:
this.state = -1;
this.catchState = 0;
;
 if (true) break;

case 36:
this.state = 17;
if (index12 < groupLen12) {
this.state = 12;
_v = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(group12.Get(index12)));}
if (true) break;

case 37:
this.state = 36;
index12++;
if (true) break;
        }
    } 
       catch (Exception e) {
			// With catchState 0 the exception propagates to the caller. Otherwise the loop
			// continues at catchState with the exception recorded for the log call.
			if (catchState == 0)
				throw e;
			else {state = catchState; processBA.setLastException(e);}
    }
    }
}
}
/**
 * Raised when the wipe animation ends. It hides the served layer, slides a heart-hand picture up
 * from the bottom edge to 15.1%y over 500 ms, plays the second guide line unless muted, and opens
 * the particle view for heart bursts.
 */
public static String  _imghandcleaning_animationend() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _imghandheart = null;
mostCurrent._pnlfinalholder.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.False);
_imghandheart = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imghandheart.Initialize(mostCurrent.activityBA,"imgHandHeart");
_imghandheart.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_imghandheart.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"snack/hand_heart.webp",mostCurrent._lv.Width,mostCurrent._lv.Height).getObject());
mostCurrent._pnltotal.AddView((android.view.View)(_imghandheart.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (96.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (85),mostCurrent.activityBA));
// Start and end keep the same left, width and height, so only the top animates, from 100%y to
// 15.1%y.
_imghandheart.SetLayoutAnimated((int) (500),_imghandheart.getLeft(),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15.1),mostCurrent.activityBA),_imghandheart.getWidth(),_imghandheart.getHeight());
try { 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
// The voice path joins a language folder name from cpublic. A load or play failure is only logged,
// and the particle view is still set up.
mostCurrent._mpguidevoice.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\"+mostCurrent._cpublic._getselectedlanguagename(mostCurrent.activityBA)+"\\guide\\snacks_1.mp3");
mostCurrent._mpguidevoice.Play();
 };
 } 
       catch (Exception e22) {
			processBA.setLastException(e22); 
anywheresoftware.b4a.keywords.Common.LogImpl("765339412",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
_initparticleview();
return "";
}
/**
 * Puts the particle view over the whole activity and links the particle system to it with the
 * heart picture. The listener sends its events to this activity's subs under the same event
 * prefix. Any failure is logged and no bursts appear.
 */
public static String  _initparticleview() throws Exception{
try { 
// The view is initialized with the event prefix that the touch sub uses, so taps on the
// full-screen view become bursts.
mostCurrent._particleview.Initialize(processBA,"Amir");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._particleview.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._particlesystem._initialize(processBA,mostCurrent._particleview,"particleview/heart.png");
mostCurrent._particlesystem._setlistener(snacks.getObject(),"Amir");
mostCurrent._particleview.StartRendering();
 } 
       catch (Exception e9) {
			processBA.setLastException(e9); 
anywheresoftware.b4a.keywords.Common.LogImpl("765470473",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Loads every effect once per create. One exception stops the loads that follow, and their ids
 * keep the 0 set in _globals.
 */
public static String  _initsounds() throws Exception{
try { 
// Up to 5 effects can play at the same time, for example several fall sounds during the intro.
mostCurrent._sp.Initialize((int) (5));
_intwhoosh = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\whoosh_1.mp3");
_intfall = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\item_out.mp3");
_intdock = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\tiny_click.mp3");
_intservesound = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\correct.mp3");
_inteating = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\eating.mp3");
_intdrinking = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\drinking.mp3");
_intlevelup = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\level_up.mp3");
_inthighfive = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\high_five.mp3");
_intwip = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\table_wipe.mp3");
_intcheering = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\kids_cheering.mp3");
_intlevelcomplete = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\level_complete.mp3");
_intwhoosh = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\whoosh_1.mp3");
_intclick = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\click.mp3");
_inttada = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\tada.mp3");
 } 
       catch (Exception e15) {
			processBA.setLastException(e15); 
anywheresoftware.b4a.keywords.Common.LogImpl("764290843",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Starts the first guide line.
 */
public static void  _playguidesound() throws Exception{
ResumableSub_PlayGuideSound rsub = new ResumableSub_PlayGuideSound(null);
rsub.resume(processBA, null);
}
/**
 * Initializes the guide player and, unless muted, loads the first line and plays it 3 s later. Any
 * error goes to state 9, which logs it.
 */
public static class ResumableSub_PlayGuideSound extends BA.ResumableSub {
public ResumableSub_PlayGuideSound(snacks parent) {
this.parent = parent;
}
snacks parent;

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
// The player is initialized even when muted, before the mute check.
parent.mostCurrent._mpguidevoice.Initialize();
 if (true) break;

case 4:
this.state = 7;
if (anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._starter._mute)) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
parent.mostCurrent._mpguidevoice.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\"+parent.mostCurrent._cpublic._getselectedlanguagename(parent.mostCurrent.activityBA)+"\\guide\\snacks_0_0.mp3");
// The first guide line plays 3 s after activity_create, while the intro keeps running.
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (3000));
this.state = 11;
return;
case 11:
this.state = 7;
;
parent.mostCurrent._mpguidevoice.Play();
if (true) break;

case 7:
this.state = 10;
if (true) break;

case 9:
this.state = 10;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("763963148",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(parent.mostCurrent.activityBA)),0);
 if (true) break;

case 10:
this.state = -1;
this.catchState = 0;
;
if (true) break;
        }
    } 
       catch (Exception e) {
			if (catchState == 0)
				throw e;
			else {state = catchState; processBA.setLastException(e);}
    }
    }
}
}
/**
 * Module-level variables for the process need no setup here.
 */
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Shows the served plate with a 300 ms fade and the serve sound. The second guide line plays 700
 * ms later.
 */
public static void  _readytoserve() throws Exception{
ResumableSub_ReadyToServe rsub = new ResumableSub_ReadyToServe(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_ReadyToServe extends BA.ResumableSub {
public ResumableSub_ReadyToServe(snacks parent) {
this.parent = parent;
}
snacks parent;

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
this.state = 4;
if (anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._starter._mute)) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent.mostCurrent._sp.Play(parent._intservesound,1,1,(int) (1),(int) (0),1);
 if (true) break;

case 4:
this.state = 5;
parent.mostCurrent._pnlfinalholder.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.True);
// The file snacks_0_1 follows the first line, snacks_0_0, played at create.
parent.mostCurrent._mpguidevoice.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\"+parent.mostCurrent._cpublic._getselectedlanguagename(parent.mostCurrent.activityBA)+"\\guide\\snacks_0_1.mp3");
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (700));
this.state = 6;
return;
case 6:
this.state = 5;
;
parent.mostCurrent._mpguidevoice.Play();
 if (true) break;

case 5:
this.state = -1;
;
if (true) break;
        }
    }
}
}
/**
 * Intro timeline: wait 500 ms, then slide the tray up over 600 ms. After 800 ms plate 0 slides in,
 * followed at 100 ms steps by plates 3, 1 and 2. After 200 ms more, the four rounds of copies drop
 * 100 ms apart, one whoosh or fall sound per step.
 */
public static void  _startanimationin() throws Exception{
ResumableSub_StartAnimationIn rsub = new ResumableSub_StartAnimationIn(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_StartAnimationIn extends BA.ResumableSub {
public ResumableSub_StartAnimationIn(snacks parent) {
this.parent = parent;
}
snacks parent;
flm.b4a.animationplus.AnimationPlusWrapper _animtray = null;
flm.b4a.animationplus.AnimationPlusWrapper _animplate0 = null;
flm.b4a.animationplus.AnimationPlusWrapper _animplate3 = null;
flm.b4a.animationplus.AnimationPlusWrapper _animplate1 = null;
flm.b4a.animationplus.AnimationPlusWrapper _animplate2 = null;
anywheresoftware.b4a.objects.collections.List _lstxdiff = null;
anywheresoftware.b4a.objects.collections.List _lstydiff = null;
int _i = 0;
int step53;
int limit53;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// The first Sleep gives the activity time to show the background before anything moves.
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (500));
this.state = 29;
return;
case 29:
//slide the tray up into view
this.state = 1;
;
_animtray = new flm.b4a.animationplus.AnimationPlusWrapper();
// A 600 ms move up by 87.5%y brings the tray top from 100%y to 12.5%y, which
// _animtray_animationend then makes permanent.
_animtray.InitializeTranslate(parent.mostCurrent.activityBA,"animTray",(float) (0),(float) (0),(float) (0),(float) (-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (87.5),parent.mostCurrent.activityBA)));
_animtray.SetInterpolator((int) (6));
_animtray.setDuration((long) (600));
_animtray.Start((android.view.View)(parent.mostCurrent._imgtray.getObject()));
if (true) break;

case 1:
this.state = 4;
if (anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._starter._mute)) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent.mostCurrent._sp.Play(parent._intwhoosh,1,1,(int) (1),(int) (0),1);
 if (true) break;

case 4:
this.state = 5;
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (800));
this.state = 30;
return;
case 30:
this.state = 5;
;
_animplate0 = new flm.b4a.animationplus.AnimationPlusWrapper();
// The event name animPlate0 routes the end to _animplate0_animationend. The move of -98%x takes
// plate 0 from 100%x to 2%x.
_animplate0.InitializeTranslate(parent.mostCurrent.activityBA,"animPlate0",(float) (0),(float) (0),(float) (-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (98),parent.mostCurrent.activityBA)),(float) (0));
_animplate0.SetInterpolator((int) (6));
_animplate0.setDuration((long) (500));
_animplate0.Start((android.view.View)(parent.mostCurrent._pnlplate[(int) (0)].getObject()));
if (true) break;

case 5:
this.state = 8;
if (anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._starter._mute)) { 
this.state = 7;
}if (true) break;

case 7:
this.state = 8;
parent.mostCurrent._sp.Play(parent._intwhoosh,1,1,(int) (1),(int) (0),1);
 if (true) break;

case 8:
this.state = 9;
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (100));
this.state = 31;
return;
case 31:
this.state = 9;
;
_animplate3 = new flm.b4a.animationplus.AnimationPlusWrapper();
// Plate 3 moves 97.7%x to the right, from -26.7%x to 71%x, the bottom-right slot.
_animplate3.InitializeTranslate(parent.mostCurrent.activityBA,"animPlate3",(float) (0),(float) (0),(float) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (97.7),parent.mostCurrent.activityBA)),(float) (0));
_animplate3.SetInterpolator((int) (6));
_animplate3.setDuration((long) (500));
_animplate3.Start((android.view.View)(parent.mostCurrent._pnlplate[(int) (3)].getObject()));
if (true) break;

case 9:
this.state = 12;
if (anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._starter._mute)) { 
this.state = 11;
}if (true) break;

case 11:
this.state = 12;
parent.mostCurrent._sp.Play(parent._intwhoosh,1,1,(int) (1),(int) (0),1);
 if (true) break;

case 12:
this.state = 13;
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (100));
this.state = 32;
return;
case 32:
this.state = 13;
;
_animplate1 = new flm.b4a.animationplus.AnimationPlusWrapper();
_animplate1.InitializeTranslate(parent.mostCurrent.activityBA,"animPlate1",(float) (0),(float) (0),(float) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (97.7),parent.mostCurrent.activityBA)),(float) (0));
_animplate1.SetInterpolator((int) (6));
_animplate1.setDuration((long) (500));
_animplate1.Start((android.view.View)(parent.mostCurrent._pnlplate[(int) (1)].getObject()));
if (true) break;

case 13:
this.state = 16;
if (anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._starter._mute)) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
parent.mostCurrent._sp.Play(parent._intwhoosh,1,1,(int) (1),(int) (0),1);
 if (true) break;

case 16:
this.state = 17;
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (100));
this.state = 33;
return;
case 33:
this.state = 17;
;
_animplate2 = new flm.b4a.animationplus.AnimationPlusWrapper();
_animplate2.InitializeTranslate(parent.mostCurrent.activityBA,"animPlate2",(float) (0),(float) (0),(float) (-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (98),parent.mostCurrent.activityBA)),(float) (0));
_animplate2.SetInterpolator((int) (6));
_animplate2.setDuration((long) (500));
_animplate2.Start((android.view.View)(parent.mostCurrent._pnlplate[(int) (2)].getObject()));
if (true) break;

case 17:
this.state = 20;
if (anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._starter._mute)) { 
this.state = 19;
}if (true) break;

case 19:
this.state = 20;
parent.mostCurrent._sp.Play(parent._intwhoosh,1,1,(int) (1),(int) (0),1);
 if (true) break;

case 20:
//per-item offsets used when the items drop onto the tray
this.state = 21;
_lstxdiff = new anywheresoftware.b4a.objects.collections.List();
_lstxdiff.Initialize();
// Round i uses xdiff[i] and ydiff[i] for all four kinds. Round 0 lands on the base row. Round 1 is
// 0.7%x right and 10%y up, round 2 is 5.2%x left and 3.3%y up, and round 3 is 4.4%x left and 10%y
// up, so the copies fan out on the tray.
_lstxdiff.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new int[]{(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0.7),parent.mostCurrent.activityBA),(int) (-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5.2),parent.mostCurrent.activityBA)),(int) (-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4.4),parent.mostCurrent.activityBA))}));
_lstydiff = new anywheresoftware.b4a.objects.collections.List();
_lstydiff.Initialize();
_lstydiff.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new int[]{(int) (0),(int) (-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),parent.mostCurrent.activityBA)),(int) (-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3.3),parent.mostCurrent.activityBA)),(int) (-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),parent.mostCurrent.activityBA))}));
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (200));
this.state = 34;
return;
case 34:
this.state = 21;
;
 if (true) break;

case 21:
this.state = 28;
this.step53 = 1;
this.limit53 = (int) (parent.mostCurrent._clsdrink.length-1);
_i = (int) (0) ;
this.state = 35;
if (true) break;

case 23:
this.state = 24;
// Drink copy i drops to 60%y plus its offset over 500 ms. For example, round 1 on a 1000 x 500
// screen gives left 545 + 7 = 552 and top 300 - 50 = 250.
parent.mostCurrent._clsdrink[_i]._setlayoutanimated((int) (500),(int) (parent.mostCurrent._clsdrink[_i]._getleft()+BA.ObjectToNumber(_lstxdiff.Get(_i))),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (60),parent.mostCurrent.activityBA)+BA.ObjectToNumber(_lstydiff.Get(_i))),parent.mostCurrent._clsdrink[_i]._getwidth(),parent.mostCurrent._clsdrink[_i]._getheight());
parent.mostCurrent._clsfruit[_i]._setlayoutanimated((int) (500),(int) (parent.mostCurrent._clsfruit[_i]._getleft()+BA.ObjectToNumber(_lstxdiff.Get(_i))),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (29.9),parent.mostCurrent.activityBA)+BA.ObjectToNumber(_lstydiff.Get(_i))),parent.mostCurrent._clsfruit[_i]._getwidth(),parent.mostCurrent._clsfruit[_i]._getheight());
parent.mostCurrent._clssnack[_i]._setlayoutanimated((int) (500),(int) (parent.mostCurrent._clssnack[_i]._getleft()+BA.ObjectToNumber(_lstxdiff.Get(_i))),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (62.2),parent.mostCurrent.activityBA)+BA.ObjectToNumber(_lstydiff.Get(_i))),parent.mostCurrent._clssnack[_i]._getwidth(),parent.mostCurrent._clssnack[_i]._getheight());
parent.mostCurrent._clswheat[_i]._setlayoutanimated((int) (500),(int) (parent.mostCurrent._clswheat[_i]._getleft()+BA.ObjectToNumber(_lstxdiff.Get(_i))),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (23.4),parent.mostCurrent.activityBA)+BA.ObjectToNumber(_lstydiff.Get(_i))),parent.mostCurrent._clswheat[_i]._getwidth(),parent.mostCurrent._clswheat[_i]._getheight());
if (true) break;

case 24:
this.state = 27;
if (anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._starter._mute)) { 
this.state = 26;
}if (true) break;

case 26:
this.state = 27;
// One fall sound plays per round, so four plays in total, 100 ms apart.
parent.mostCurrent._sp.Play(parent._intfall,1,1,(int) (1),(int) (0),1);
 if (true) break;

case 27:
this.state = 36;
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (100));
this.state = 37;
return;
case 37:
this.state = 36;
;
 if (true) break;

case 36:
this.state = 35;
_i = ((int)(0 + _i + this.step53)) ;
if (true) break;

case 28:
this.state = -1;
;
if (true) break;

case 35:
this.state = 28;
// The loop test for the drop rounds. The bound comes from the drink array length, which also
// drives the fruit, snack and wheat copies and both offset lists, so all of them must hold four
// entries.
if (this.step53 > 0 && _i <= this.limit53 || this.step53 < 0 && _i >= this.limit53) this.state = 23;
if (true) break;
        }
    }
}
}
}
