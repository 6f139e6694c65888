/*
 * Runs a timed catching game in one full-screen Android activity. The lifecycle methods wait until
 * the root layout has a size, then raise globals and activity_create, which load the three poop
 * images and the sounds, build the screen and start a countdown. Poops are made at once, again
 * after 500 ms, and then on each tick of a 1100 ms timer while fewer than six sit in the shared
 * map. Each AfterDock call before a win lowers the count still to catch, and reaching zero plays a
 * happy hamster, waits two seconds and moves to the hamsterlasercatch activity. If the countdown
 * finishes first, every poop is deleted, the timer stops and a panel offers replay or exit. Static
 * fields such as mostCurrent, processBA, the counter and the timer are shared across instances, so
 * the static game subs reach the live screen through mostCurrent.
 */
package com.weldelia.kiddosinkindergarten;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

public class hamsterpoopgame extends Activity implements B4AActivity{
	/**
	 * Set to the instance that last ran onCreate or onResume, and cleared by onPause unless
	 * dontPause is set; the static game subs read every per-screen field through it, so they fail
	 * if it is null.
	 */
	public static hamsterpoopgame mostCurrent;
	/**
	 * Set by WaitForLayout once the root layout has a non-zero width; onCreate resets it so each
	 * new instance waits for its own first layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised, and passed to that
	 * event as its first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created by the first onCreate of the process and kept by later instances; all event raising,
	 * hooks and sub lookups in this activity go through it.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing, so the next onCreate can finish
     * it if it is still alive and is not the new instance.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the activity marked as running and
     * keeps mostCurrent.
     */
    public static boolean dontPause;

	@Override
	public void addMenuItem(B4AMenuItem item) {
		// The list is created on the first added item, so onCreateOptionsMenu treats a null list
		// as no menu at all.
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// Only the first instance in the process builds processBA, loads its subs and records the
		// display density; later instances reuse them.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.weldelia.kiddosinkindergarten", "com.weldelia.kiddosinkindergarten.hamsterpoopgame");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// A later instance finishes an earlier one that paused without finishing, unless the
			// weak reference has been cleared or points to this same instance.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (hamsterpoopgame).");
				p.finish();
			}
		}
        // The activity stays marked paused until afterFirstLayout unpauses it after
        // activity_create has run.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Android accepts window features only before content is added, so the title removal and
		// full-screen flags are set before setContentView below.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		
        
		// Cleared so no earlier instance's context is reachable until afterFirstLayout stores this
		// instance's own.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The new layout has no size yet, so the create steps are deferred to WaitForLayout,
        // posted with a 5 ms delay only when startFromActivity returns true.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout reports a non-zero width, then pins that size and
	 * calls afterFirstLayout once; it stops without action if the layout already happened or no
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
			// Copies the measured height and width into the layout params so the root keeps the
			// size it had at its first layout.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds this instance's context and activity wrapper, raises globals and activity_create,
	 * then unpauses and raises activity_resume; the mostCurrent guards skip it for an instance
	 * that has already been replaced.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.weldelia.kiddosinkindergarten", "com.weldelia.kiddosinkindergarten.hamsterpoopgame");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<anywheresoftware.b4a.BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode SHELL is raised only for the first creation, and CREATE hands the new
        // contexts over before the activity wrapper is reinitialized.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.weldelia.kiddosinkindergarten.hamsterpoopgame", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Globals must exist before activity_create, because _activity_create fills the _bmpd
        // elements and initializes the _mppoops map that _globals creates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (hamsterpoopgame) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may finish this instance or open another, so unpausing and resuming
		// happen only if this is still the current instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (hamsterpoopgame) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection on API 11 and later so the menu is rebuilt
        // from items added during create; a failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists, and a failure of the reflective calls is printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook returning true takes over the menu completely; otherwise false means no items, so
        // no menu is shown.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem mi : menuItems) {
			android.view.MenuItem menuItem = menu.add(mi.title);
			if (mi.drawable != null)
				menuItem.setIcon(mi.drawable);
			if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (mi.addToBar) {
				        // The item goes on the action bar only if there is space.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each item gets its own listener that raises the lower-cased event name plus _click
			// with the item title, and reports the click as consumed.
			menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(mi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
	 @Override
	 public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // A match of the action bar home button raises
        // activity_actionbarhomeclick and consumes the selection, and every other item goes to the
        // default handling.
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
        // The hook runs for its side effects only; the menu is always reported as ready to show.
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
       // The focus event is raised only when a matching sub exists, with the new focus state as
       // its argument.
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
    /**
     * Gives the class itself, which this activity passes to poopclass._initialize and to the
     * rewarded-video fetch.
     */
    public static Class<?> getObject() {
		return hamsterpoopgame.class;
	}
    /**
     * Filled on the first key event from subExists and reused afterwards, so each lookup runs once
     * per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // A hook returning true consumes the key before any activity_keypress handling.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later the back key is handled on a later message and reported as
			// consumed at once; other keys are handled inline and fall through to the default when
			// not consumed.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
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
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result from activity_keypress consumes the key; false on the back key
		 * finishes the activity, and false on any other key returns false so the default handling
		 * runs.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		// Same rule as key down without the back-key case: a null or true result consumes the key,
		// false lets the default run.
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
		// Stored so later getIntent calls see the newest intent rather than the one that started
		// the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Before afterFirstLayout has created _activity there is nothing to pause, and a replaced
        // instance is skipped as well.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (hamsterpoopgame) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (hamsterpoopgame) Pause event (activity is not paused). **");
        // Raises activity_pause with isFinishing as UserClosed, which decides in _activity_pause
        // whether the game is torn down.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance left alive is remembered, so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the weak reference so no later onCreate tries to finish this destroyed instance.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Later resumes post a ResumeMessage rather than raising activity_resume inline, so it
        	// runs after the current lifecycle call returns.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the instance weakly and raises activity_resume only if that instance is still
     * mostCurrent when the message runs, so a resume overtaken by a pause or a newer instance is
     * dropped.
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
            BA.LogInfo("** Activity (hamsterpoopgame) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result is passed on first, then the hook receives only the request and result codes,
		// not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises globals, which runs _globals and recreates every per-screen field of the current
		// instance.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises activity_permissionresult once per permission with its name and whether the entry
        // at the same index of grantResults equals PERMISSION_GRANTED.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    public static void initializeProcessGlobals() {
        try {
            // Finds the main class of this package by name and runs its initializeProcessGlobals;
            // any failure is rethrown unchecked and stops the create.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnltotal = null;
/**
 * Area around the bin, computed in CreateUI and handed to each new poop.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rectbin = null;
/**
 * Three poop images, created empty in _globals and filled from assets in _activity_create;
 * _makepoop picks one of them at random.
 */
public anywheresoftware.b4a.objects.drawable.BitmapDrawable[] _bmpd = null;
public anywheresoftware.b4a.keywords.LayoutValues _lv = null;
public de.donmanfred.CountDownTimerViewWrapper _lblcountdowntimerview = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcatched = null;
/**
 * Poops still to catch: 20 at start and on replay, lowered by AfterDock, and a win once it is 0 or
 * below.
 */
public static int _inttocatched = 0;
/**
 * Live poops held as keys; only keys, the size and removal are used here, and _makepoop stops
 * adding at six.
 */
public anywheresoftware.b4a.objects.collections.Map _mppoops = null;
/**
 * Shared by all instances; it is initialized with its event prefix in each _activity_create and
 * enabled only after the second poop appears.
 */
public static anywheresoftware.b4a.objects.Timer _tmmakepoop = null;
/**
 * Set once the count reaches zero; after that AfterDock calls change nothing.
 */
public static boolean _blwin = false;
public anywheresoftware.b4a.objects.PanelWrapper _pnlshowwinnermsg = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper _interstitialadmob = null;
public com.weldelia.kiddosinkindergarten.adshelper _ads = null;
public anywheresoftware.b4a.audio.SoundPoolWrapper _sp = null;
/**
 * Sound ids returned by the loads in _initsounds; any load not reached because of an earlier
 * failure keeps the 0 set in _globals.
 */
public static int _intpoop = 0;
public static int _intclick = 0;
public static int _intdock = 0;
public static int _inthamstersound = 0;
public static int _intfailsound = 0;
public static int _intwinsound = 0;
public anywheresoftware.b4a.objects.MediaPlayerWrapper _mpguidevoice = null;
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
public com.weldelia.kiddosinkindergarten.checkcountryservice _checkcountryservice = null;
public com.weldelia.kiddosinkindergarten.cpublic _cpublic = null;
public com.weldelia.kiddosinkindergarten.firebasemessaging _firebasemessaging = null;
public com.weldelia.kiddosinkindergarten.guessnumber _guessnumber = null;
public com.weldelia.kiddosinkindergarten.hamstercagemakeover _hamstercagemakeover = null;
public com.weldelia.kiddosinkindergarten.messageboard _messageboard = null;
public com.weldelia.kiddosinkindergarten.notificationlauncher _notificationlauncher = null;
public com.weldelia.kiddosinkindergarten.painting _painting = null;
public com.weldelia.kiddosinkindergarten.setting _setting = null;
public com.weldelia.kiddosinkindergarten.snacks _snacks = null;
public com.weldelia.kiddosinkindergarten.train _train = null;
public com.weldelia.kiddosinkindergarten.httputils2service _httputils2service = null;
/**
 * Order matters: the layout values and images must be ready before CreateUI sizes its views and
 * makes the first poop, and the map must be initialized before that poop is added.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._lv = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA);
mostCurrent._bmpd[(int) (0)].Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"hamster/poop/p0.webp").getObject()));
mostCurrent._bmpd[(int) (1)].Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"hamster/poop/p1.webp").getObject()));
mostCurrent._bmpd[(int) (2)].Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"hamster/poop/p2.webp").getObject()));
mostCurrent._mppoops.Initialize();
// Ticks arrive in _tmmakepoop_tick every 1100 ms, but only once CreateUI or a replay enables the
// timer.
_tmmakepoop.Initialize(processBA,"tmMakePoop",(long) (1100));
// Sounds load before the screen is built because the first _makepoop in CreateUI already plays the
// poop sound.
_initsounds();
_createui();
_playguidesound();
_showbottomads();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
com.weldelia.kiddosinkindergarten.poopclass _p = null;
// Only a user close tears the game down; a plain pause leaves poops, countdown, timer and sound
// pool as they are.
if (_userclosed) { 
 try {
{
final int step2 = 1;
// Index loop over the map keys: with three poops, i runs 0, 1, 2 and each one is deleted; with
// none, the limit is -1 and nothing runs.
final int limit2 = (int) (mostCurrent._mppoops.getSize()-1);
for (int i = (int) (0); (step2 > 0 && i <= limit2) || (step2 < 0 && i >= limit2); i = ((int)(0 + i + step2)) ) {
_p = new com.weldelia.kiddosinkindergarten.poopclass();
_p = (com.weldelia.kiddosinkindergarten.poopclass)(mostCurrent._mppoops.GetKeyAt(i));
_p._delete();
 }
};
mostCurrent._mppoops.Clear();
mostCurrent._lblcountdowntimerview.stopCountDown();
_tmmakepoop.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// Releasing the pool here means a user-closed screen can't play sounds again without a new create.
mostCurrent._sp.Release();
 } 
       catch (Exception e14) {
			processBA.setLastException(e14);
anywheresoftware.b4a.keywords.Common.LogImpl("756885267",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
 };
// The guide voice is stopped on every pause but released only on a user close, so a plain pause
// keeps the player for reuse.
try {
mostCurrent._mpguidevoice.Stop();
if (_userclosed) { 
mostCurrent._mpguidevoice.Release();
 };
 } 
       catch (Exception e20) {
			processBA.setLastException(e20);
anywheresoftware.b4a.keywords.Common.LogImpl("756885274",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _addpoop(com.weldelia.kiddosinkindergarten.poopclass _p1) throws Exception{
// Registers a poop as a map key; the value 1 is never read in this file.
mostCurrent._mppoops.Put((Object)(_p1),(Object)(1));
return "";
}
public static void  _afterdock() throws Exception{
// Starts the AfterDock state machine with no parent, so it reads all state through static fields
// and mostCurrent.
ResumableSub_AfterDock rsub = new ResumableSub_AfterDock(null);
rsub.resume(processBA, null);
}
// Each case is one step of the sub; Sleep returns and the sub resumes at the saved state.
public static class ResumableSub_AfterDock extends BA.ResumableSub {
public ResumableSub_AfterDock(com.weldelia.kiddosinkindergarten.hamsterpoopgame parent) {
this.parent = parent;
}
com.weldelia.kiddosinkindergarten.hamsterpoopgame parent;
anywheresoftware.b4a.objects.ImageViewWrapper _imghasmter = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _bmphappy = null;
flm.b4a.animationplus.AnimationDrawable _animhamster = null;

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
this.state = 21;
// Runs only while the game is not yet won; after a win the state goes straight to 21 and the sub
// ends without changes.
if (parent._blwin==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// Example: starting from 20, the twentieth call brings the count to 0, the label shows 0 and
// _checkwin returns true in state 7.
parent._inttocatched = (int) (parent._inttocatched-1);
parent.mostCurrent._lblcatched.setText(BA.ObjectToCharSequence(parent._inttocatched));
if (true) break;

case 4:
this.state = 7;
// Each sound in this sub is skipped when the starter's mute flag is set, and the state moves on
// either way.
if (anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._starter._mute)) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
parent.mostCurrent._sp.Play(parent._intdock,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 if (true) break;

case 7:
this.state = 20;
// A false result ends the sub through states 9, 20 and 21; a true result runs the win sequence
// from state 11.
if (parent._checkwin()==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 9;
}else {
this.state = 11;
}if (true) break;

case 9:
this.state = 20;
if (true) break;

case 11:
this.state = 12;
// Stopping the countdown keeps the lost panel from appearing, and even a later finish event is
// ignored because _checkwin is now true.
parent.mostCurrent._lblcountdowntimerview.stopCountDown();
parent._blwin = anywheresoftware.b4a.keywords.Common.True;
if (true) break;

case 12:
this.state = 15;
if (anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._starter._mute)) { 
this.state = 14;
}if (true) break;

case 14:
this.state = 15;
parent.mostCurrent._sp.Play(parent._intwinsound,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 if (true) break;

case 15:
this.state = 16;
_imghasmter = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imghasmter.Initialize(parent.mostCurrent.activityBA,"");
_imghasmter.setGravity(anywheresoftware.b4a.keywords.Bit.Or(anywheresoftware.b4a.keywords.constants.Gravity.FILL,anywheresoftware.b4a.keywords.constants.Gravity.CENTER));
// The hamster sits at -1.6%x, just past the left edge, at 65.2%y with size 22.1%x by 41.1%y; on a
// 1000 by 600 screen that is about left -16, top 391, 221 by 246.
parent.mostCurrent._pnltotal.AddView((android.view.View)(_imghasmter.getObject()),(int) (-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1.6),parent.mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (65.2),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (22.1),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (41.1),parent.mostCurrent.activityBA));
_bmphappy = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (2)];
{
int d0 = _bmphappy.length;
for (int i0 = 0;i0 < d0;i0++) {
_bmphappy[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
// Both frames are decoded from assets sampled to a third of the device width and height to limit
// memory.
_bmphappy[(int) (0)].InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"hamster/anim_hamster/happy_"+BA.NumberToString(0)+".webp",(int)(parent.mostCurrent._lv.Width/(double)3),(int)(parent.mostCurrent._lv.Height/(double)3));
_bmphappy[(int) (1)].InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"hamster/anim_hamster/happy_"+BA.NumberToString(1)+".webp",(int)(parent.mostCurrent._lv.Width/(double)3),(int)(parent.mostCurrent._lv.Height/(double)3));
_animhamster = new flm.b4a.animationplus.AnimationDrawable();
_animhamster.Initialize();
// Two frames of 200 ms each, so the animation alternates between them every 200 ms once started.
_animhamster.AddFrame((android.graphics.Bitmap)(_bmphappy[(int) (0)].getObject()),(int) (200));
_animhamster.AddFrame((android.graphics.Bitmap)(_bmphappy[(int) (1)].getObject()),(int) (200));
_imghasmter.setBackground((android.graphics.drawable.Drawable)(_animhamster.getObject()));
_imghasmter.SetLayoutAnimated((int) (200),(int) (-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1.6),parent.mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (65.2),parent.mostCurrent.activityBA),_imghasmter.getWidth(),_imghasmter.getHeight());
_animhamster.Start();
if (true) break;

case 16:
this.state = 19;
if (anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._starter._mute)) { 
this.state = 18;
}if (true) break;

case 18:
this.state = 19;
parent.mostCurrent._sp.Play(parent._inthamstersound,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 if (true) break;

case 19:
this.state = 20;
// Sleep stores state 22 and returns; after 2000 ms the sub resumes there, finishes this activity
// and starts hamsterlasercatch.
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (2000));
this.state = 22;
return;

case 20:
this.state = 21;
if (true) break;

case 21:
this.state = -1;
if (true) break;

case 22:
this.state = 20;
parent.mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(parent.mostCurrent._hamsterlasercatch.getObject()));
 if (true) break;

            }
        }
    }
}
public static String  _btexitgame_click() throws Exception{
// The click sound plays only when not muted; the panel is then hidden and the activity finished,
// which reaches activity_pause as a user close.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
mostCurrent._sp.Play(_intclick,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 };
mostCurrent._pnlshowwinnermsg.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.Finish();
return "";
}
public static void  _btreplaygame_click() throws Exception{
// Reachable only through the panel that _showlostmsg reveals, so at that point the game has not
// been won and the poop map has already been cleared.
ResumableSub_btReplayGame_Click rsub = new ResumableSub_btReplayGame_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_btReplayGame_Click extends BA.ResumableSub {
public ResumableSub_btReplayGame_Click(com.weldelia.kiddosinkindergarten.hamsterpoopgame parent) {
this.parent = parent;
}
com.weldelia.kiddosinkindergarten.hamsterpoopgame parent;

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
parent.mostCurrent._sp.Play(parent._intclick,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 if (true) break;

case 4:
this.state = -1;
// Restores the same start state as CreateUI: countdown time 30000, 20 to catch, label updated,
// countdown running and the panel hidden.
parent.mostCurrent._lblcountdowntimerview.setTime((long) (30000));
parent._inttocatched = (int) (20);
parent.mostCurrent._lblcatched.setText(BA.ObjectToCharSequence(parent._inttocatched));
parent.mostCurrent._lblcountdowntimerview.startCountDown();
parent.mostCurrent._pnlshowwinnermsg.setVisible(anywheresoftware.b4a.keywords.Common.False);
// One poop appears at once and a second after 500 ms, and only then is the timer enabled, matching
// the first start in CreateUI.
_makepoop();
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (500));
this.state = 5;
return;

case 5:
this.state = -1;
_makepoop();
parent._tmmakepoop.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

            }
        }
    }
}
public static boolean  _checkwin() throws Exception{
// Treats any count of zero or below as a win, so an extra decrement past zero still counts as won.
if (_inttocatched<=0) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
public static void  _createui() throws Exception{
// Runs as a resumable sub because it waits 500 ms between the first and second poop before
// enabling the timer.
ResumableSub_CreateUI rsub = new ResumableSub_CreateUI(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_CreateUI extends BA.ResumableSub {
public ResumableSub_CreateUI(com.weldelia.kiddosinkindergarten.hamsterpoopgame parent) {
this.parent = parent;
}
com.weldelia.kiddosinkindergarten.hamsterpoopgame parent;
anywheresoftware.b4a.objects.ImageViewWrapper _imgbinback = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgbintop = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cdorange = null;
anywheresoftware.b4a.objects.LabelWrapper _lblcountdowntimerviewholder = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cdblue = null;
anywheresoftware.b4a.objects.ButtonWrapper _btreplaygame = null;
anywheresoftware.b4a.objects.ButtonWrapper _btexitgame = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;
case 0:
this.state = -1;
// The root panel gets the background sampled to the full layout size and fills 100%x by 100%y of
// the activity.
parent.mostCurrent._pnltotal.Initialize(parent.mostCurrent.activityBA,"");
parent.mostCurrent._pnltotal.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"hamster/poop/back.webp",parent.mostCurrent._lv.Width,parent.mostCurrent._lv.Height).getObject()));
parent.mostCurrent._activity.AddView((android.view.View)(parent.mostCurrent._pnltotal.getObject()),(int) (0),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),parent.mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),parent.mostCurrent.activityBA)));
_imgbinback = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgbinback.Initialize(parent.mostCurrent.activityBA,"");
_imgbinback.setGravity(anywheresoftware.b4a.keywords.Bit.Or(anywheresoftware.b4a.keywords.constants.Gravity.FILL,anywheresoftware.b4a.keywords.constants.Gravity.CENTER));
_imgbinback.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"hamster/poop/bin_0.webp",(int)(parent.mostCurrent._lv.Width/(double)3),(int)(parent.mostCurrent._lv.Height/(double)3)).getObject()));
_imgbintop = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgbintop.Initialize(parent.mostCurrent.activityBA,"");
_imgbintop.setGravity(anywheresoftware.b4a.keywords.Bit.Or(anywheresoftware.b4a.keywords.constants.Gravity.FILL,anywheresoftware.b4a.keywords.constants.Gravity.CENTER));
_imgbintop.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"hamster/poop/bin_1.webp",(int)(parent.mostCurrent._lv.Width/(double)3),(int)(parent.mostCurrent._lv.Height/(double)3)).getObject()));
// Both bin images share one rectangle, and bin_1 is added second so it draws over bin_0; on a 1000
// by 600 screen it is about left 736, top 433, 163 by 166.
parent.mostCurrent._pnltotal.AddView((android.view.View)(_imgbinback.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (73.6),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (72.2),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (16.3),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (27.8),parent.mostCurrent.activityBA));
parent.mostCurrent._pnltotal.AddView((android.view.View)(_imgbintop.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (73.6),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (72.2),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (16.3),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (27.8),parent.mostCurrent.activityBA));
_cdorange = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// Orange fill with a corner radius of 5%x and a border width of 0.
_cdorange.Initialize2(anywheresoftware.b4a.keywords.constants.Colors.RGB((int) (255),(int) (109),(int) (0)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),parent.mostCurrent.activityBA),(int) (0),(int) (0));
// Created with the event prefix lblCountDownTimerView, so its finish and tick events arrive in the
// two lblcountdowntimerview subs below.
parent.mostCurrent._lblcountdowntimerview.Initialize(processBA,"lblCountDownTimerView");
parent.mostCurrent._lblcountdowntimerview.setTime((long) (30000));
_lblcountdowntimerviewholder = new anywheresoftware.b4a.objects.LabelWrapper();
_lblcountdowntimerviewholder.Initialize(parent.mostCurrent.activityBA,"lblCountDownTimerViewHolder");
// The holder wraps the countdown view itself, so the styling below applies to the countdown.
_lblcountdowntimerviewholder = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)parent.mostCurrent._lblcountdowntimerview.getObject());
_lblcountdowntimerviewholder.setTextColor(anywheresoftware.b4a.keywords.constants.Colors.White);
// Text size scales with screen width: on a 1080 px wide screen at density 2, 320 × 108 / 2000
// gives 17.28.
_lblcountdowntimerviewholder.setTextSize((float) ((320*anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),parent.mostCurrent.activityBA))/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000))));
_lblcountdowntimerviewholder.setTypeface((android.graphics.Typeface)(parent.mostCurrent._main._typeface1.getObject()));
_lblcountdowntimerviewholder.setGravity(anywheresoftware.b4a.keywords.Bit.Or(anywheresoftware.b4a.keywords.constants.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.constants.Gravity.CENTER_VERTICAL));
_lblcountdowntimerviewholder.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_lblcountdowntimerviewholder.setText(BA.ObjectToCharSequence(parent._inttocatched));
_lblcountdowntimerviewholder.setBackground((android.graphics.drawable.Drawable)(_cdorange.getObject()));
_cdblue = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cdblue.Initialize2(anywheresoftware.b4a.keywords.constants.Colors.RGB((int) (0),(int) (228),(int) (255)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),parent.mostCurrent.activityBA),(int) (0),(int) (0));
parent.mostCurrent._lblcatched.Initialize(parent.mostCurrent.activityBA,"");
parent.mostCurrent._lblcatched.setTextColor(anywheresoftware.b4a.keywords.constants.Colors.White);
parent.mostCurrent._lblcatched.setTextSize((float) ((320*anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),parent.mostCurrent.activityBA))/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000))));
parent.mostCurrent._lblcatched.setTypeface((android.graphics.Typeface)(parent.mostCurrent._main._typeface1.getObject()));
parent.mostCurrent._lblcatched.setGravity(anywheresoftware.b4a.keywords.Bit.Or(anywheresoftware.b4a.keywords.constants.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.constants.Gravity.CENTER_VERTICAL));
parent.mostCurrent._lblcatched.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._lblcatched.setText(BA.ObjectToCharSequence(parent._inttocatched));
parent.mostCurrent._lblcatched.setBackground((android.graphics.drawable.Drawable)(_cdblue.getObject()));
// The catch counter sits at 6%x and the countdown at 75.5%x, both 18.5%x by 10%y at 2.5%y, added
// directly to the activity.
parent.mostCurrent._activity.AddView((android.view.View)(parent.mostCurrent._lblcatched.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2.5),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (18.5),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),parent.mostCurrent.activityBA));
parent.mostCurrent._activity.AddView((android.view.View)(parent.mostCurrent._lblcountdowntimerview.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (75.5),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2.5),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (18.5),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),parent.mostCurrent.activityBA));
// The rectangle spans the bin's left and right edges and its bottom, with the top raised by 5%y;
// on a 1000 by 600 screen that is about 736, 403, 899, 599.
parent.mostCurrent._rectbin.Initialize(_imgbinback.getLeft(),(int) (_imgbinback.getTop()-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),parent.mostCurrent.activityBA)),(int) (_imgbinback.getLeft()+_imgbinback.getWidth()),(int) (_imgbinback.getTop()+_imgbinback.getHeight()));
// The event name ignore makes clicks on the panel raise ignore_click, which does nothing.
parent.mostCurrent._pnlshowwinnermsg.Initialize(parent.mostCurrent.activityBA,"ignore");
parent.mostCurrent._pnlshowwinnermsg.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._pnlshowwinnermsg.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ticktacktoe/msg_loose.webp",(int)(parent.mostCurrent._lv.Width/(double)2),(int)(parent.mostCurrent._lv.Height/(double)2)).getObject()));
_btreplaygame = new anywheresoftware.b4a.objects.ButtonWrapper();
_btreplaygame.Initialize(parent.mostCurrent.activityBA,"btReplayGame");
_btreplaygame.setColor(anywheresoftware.b4a.keywords.constants.Colors.Transparent);
_btexitgame = new anywheresoftware.b4a.objects.ButtonWrapper();
_btexitgame.Initialize(parent.mostCurrent.activityBA,"btExitGame");
_btexitgame.setColor(anywheresoftware.b4a.keywords.constants.Colors.Transparent);
// The transparent buttons sit over areas of the panel image; their positions are percentages of
// the activity, not of the panel.
parent.mostCurrent._pnlshowwinnermsg.AddView((android.view.View)(_btreplaygame.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20.8),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (58.1),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6.7),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10.8),parent.mostCurrent.activityBA));
parent.mostCurrent._pnlshowwinnermsg.AddView((android.view.View)(_btexitgame.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2.9),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12.9),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4.8),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8.1),parent.mostCurrent.activityBA));
parent.mostCurrent._activity.AddView((android.view.View)(parent.mostCurrent._pnlshowwinnermsg.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25.9),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12.9),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (48.3),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (74.3),parent.mostCurrent.activityBA));
// The countdown starts before the first poop appears, so its full time covers the spawning delay
// as well.
parent.mostCurrent._lblcountdowntimerview.startCountDown();
_makepoop();
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (500));
this.state = 1;
return;
case 1:
this.state = -1;
_makepoop();
parent._tmmakepoop.setEnabled(anywheresoftware.b4a.keywords.Common.True);
if (true) break;

            }
        }
    }
}
public static String  _globals() throws Exception{
// Creates fresh wrappers for every per-screen field of the current instance and resets the count
// to 20, the win flag and all sound ids to 0.
mostCurrent._pnltotal = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._rectbin = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
mostCurrent._bmpd = new anywheresoftware.b4a.objects.drawable.BitmapDrawable[(int) (3)];
{
int d0 = mostCurrent._bmpd.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._bmpd[i0] = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
}
}
;
mostCurrent._lv = new anywheresoftware.b4a.keywords.LayoutValues();
mostCurrent._lblcountdowntimerview = new de.donmanfred.CountDownTimerViewWrapper();
mostCurrent._lblcatched = new anywheresoftware.b4a.objects.LabelWrapper();
_inttocatched = (int) (20);
mostCurrent._mppoops = new anywheresoftware.b4a.objects.collections.Map();
_blwin = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._pnlshowwinnermsg = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._interstitialadmob = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper();
mostCurrent._ads = new com.weldelia.kiddosinkindergarten.adshelper();
mostCurrent._sp = new anywheresoftware.b4a.audio.SoundPoolWrapper();
_intpoop = 0;
_intclick = 0;
_intdock = 0;
_inthamstersound = 0;
_intfailsound = 0;
_intwinsound = 0;
mostCurrent._mpguidevoice = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
return "";
}
public static String  _ignore_click() throws Exception{
return "";
}
public static String  _initadmobfullscreenbanner() throws Exception{
try {
// Loads an interstitial with the starter's token; any failure is logged and the wrapper may stay
// uninitialized, which _showfullscreenbanner checks.
mostCurrent._interstitialadmob.Initialize(mostCurrent.activityBA,"interstitialAdmob",mostCurrent._starter._admobfullscreenbannertoken);
mostCurrent._interstitialadmob.LoadAd(mostCurrent.activityBA);
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("757081862",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _initadmobvideoad() throws Exception{
try {
// Repeats the registration and internet checks so a direct call also skips the rewarded video for
// registered users or when offline.
if (mostCurrent._cpublic._isregistered(mostCurrent.activityBA,mostCurrent._starter._skeyremoveads)==anywheresoftware.b4a.keywords.Common.False) { 
if (mostCurrent._cpublic._checkforinternet(mostCurrent.activityBA)) { 
mostCurrent._ads._initialize(processBA);
// The RewardAd prefix routes the fetch results to the rewardad_failedtoreceivead,
// rewardad_receivead and rewardad_rewarded subs below.
mostCurrent._ads._fetchrewardedvideoad(mostCurrent._starter._admobvideo,getObject(),"RewardAd");
 };
 };
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("757278474",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _initsounds() throws Exception{
try {
// The pool plays up to 5 streams at once; each Load returns the id later passed to Play, and a
// failure logs and leaves the remaining ids at 0.
mostCurrent._sp.Initialize((int) (5));
_intpoop = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\slim.mp3");
_intclick = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\click.mp3");
_inthamstersound = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\hamster.mp3");
_intdock = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\stick.mp3");
_intwinsound = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\level_up.mp3");
_intfailsound = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\fail.mp3");
 } 
       catch (Exception e14) {
			processBA.setLastException(e14);
anywheresoftware.b4a.keywords.Common.LogImpl("755902225",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _interstitialadmob_adclosed() throws Exception{
try {
// Loads the next interstitial as soon as one closes, so a later show has a fresh ad.
mostCurrent._interstitialadmob.LoadAd(mostCurrent.activityBA);
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
anywheresoftware.b4a.keywords.Common.LogImpl("757212932",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _lblcountdowntimerview_onfinish() throws Exception{
int _i = 0;
com.weldelia.kiddosinkindergarten.poopclass _p = null;
try {
// Acts only when time runs out before a win: all poops are deleted, the map cleared, the timer
// stopped and the lost panel shown; after a win the event does nothing.
if (_checkwin()==anywheresoftware.b4a.keywords.Common.False) { 
{
final int step4 = 1;
final int limit4 = (int) (mostCurrent._mppoops.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
_p = new com.weldelia.kiddosinkindergarten.poopclass();
_p = (com.weldelia.kiddosinkindergarten.poopclass)(mostCurrent._mppoops.GetKeyAt(_i));
_p._delete();
 }
};
mostCurrent._mppoops.Clear();
_tmmakepoop.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_showlostmsg();
 };
 } 
       catch (Exception e11) {
			processBA.setLastException(e11);
anywheresoftware.b4a.keywords.Common.LogImpl("756295444",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _lblcountdowntimerview_ontick(long _remainingtime) throws Exception{
return "";
}
public static String  _makepoop() throws Exception{
com.weldelia.kiddosinkindergarten.poopclass _p = null;
// Caps the screen at six poops: with five present one more is made, with six the call does
// nothing, so timer ticks only refill gaps.
if (mostCurrent._mppoops.getSize()<6) { 
_p = new com.weldelia.kiddosinkindergarten.poopclass();
// Rnd(0, 3) picks index 0, 1 or 2, one of the three images loaded in _activity_create.
_p._initialize(mostCurrent.activityBA,mostCurrent._pnltotal,getObject(),"aa",mostCurrent._rectbin,(int) (10000),(anywheresoftware.b4a.objects.drawable.BitmapDrawable)(mostCurrent._bmpd[anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (3))]));
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
mostCurrent._sp.Play(_intpoop,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 };
 };
return "";
}
public static void  _playguidesound() throws Exception{
// Runs the guide voice as a resumable sub so it can wait a second after loading before playing.
ResumableSub_PlayGuideSound rsub = new ResumableSub_PlayGuideSound(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_PlayGuideSound extends BA.ResumableSub {
public ResumableSub_PlayGuideSound(com.weldelia.kiddosinkindergarten.hamsterpoopgame parent) {
this.parent = parent;
}
com.weldelia.kiddosinkindergarten.hamsterpoopgame parent;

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
// From here an exception jumps to state 9, where it is logged and the sub ends instead of
// propagating.
this.catchState = 9;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 9;
parent.mostCurrent._mpguidevoice.Initialize();
if (true) break;

case 4:
this.state = 7;
// When muted the player is still initialized but nothing is loaded or played, so activity_pause
// can still stop it.
if (anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._starter._mute)) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
// The path includes the selected language name from cpublic, and after loading the sub sleeps 1000
// ms in state 11 before playing.
parent.mostCurrent._mpguidevoice.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\"+parent.mostCurrent._cpublic._getselectedlanguagename(parent.mostCurrent.activityBA)+"\\guide\\hamster_poopgame.mp3");
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (1000));
this.state = 11;
return;
case 11:
this.state = 7;
parent.mostCurrent._mpguidevoice.Play();
 if (true) break;

case 7:
this.state = 10;
 if (true) break;

case 9:
this.state = 10;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("755836684",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(parent.mostCurrent.activityBA)),0);
 if (true) break;

case 10:
this.state = -1;
this.catchState = 0;
if (true) break;

            }
        }
        catch (Exception e0) {
			
if (this.catchState == 0)
    throw e0;
else {
    this.state = this.catchState;
processBA.setLastException(e0);}
            }
        }
    }
}
public static String  _process_globals() throws Exception{
// Created once per process, so all instances share one timer that each _activity_create
// re-initializes.
_tmmakepoop = new anywheresoftware.b4a.objects.Timer();
return "";
}
public static String  _removepoop(com.weldelia.kiddosinkindergarten.poopclass _p1) throws Exception{
// Removing a poop that is not in the map leaves the map as it was.
mostCurrent._mppoops.Remove((Object)(_p1));
return "";
}
public static String  _rewardad_failedtoreceivead(String _message) throws Exception{
return "";
}
public static String  _rewardad_receivead() throws Exception{
return "";
}
public static String  _rewardad_rewarded(Object _data) throws Exception{
// A completed rewarded video saves the starter's reward-per-video amount through cpublic.
mostCurrent._cpublic._saveticket(mostCurrent.activityBA,mostCurrent._starter._intrewardpervideo);
return "";
}
public static String  _showadmobbannerad() throws Exception{
anywheresoftware.b4a.admobwrapper.AdViewWrapper _admob = null;
int _adheight = 0;
try {
_admob = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
_adheight = (int) (mostCurrent._cpublic._getadmobheight(mostCurrent.activityBA));
_admob.Initialize2(mostCurrent.activityBA,"BannerAd",mostCurrent._starter._admobbannertoken,anywheresoftware.b4a.admobwrapper.AdViewWrapper.SIZE_SMART_BANNER);
// The banner spans the full width at the bottom: with a 600 px high screen and a 50 px ad, its top
// is 550.
mostCurrent._activity.AddView((android.view.View)(_admob.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_adheight),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)),_adheight);
_admob.LoadAd();
} 
       catch (Exception e8) {
			processBA.setLastException(e8);
anywheresoftware.b4a.keywords.Common.LogImpl("757016333",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _showbottomads() throws Exception{
try {
// Ads are set up only when the remove-ads key is not registered and the internet check passes; any
// failure is logged and the game continues.
if (mostCurrent._cpublic._isregistered(mostCurrent.activityBA,mostCurrent._starter._skeyremoveads)==anywheresoftware.b4a.keywords.Common.False) { 
if (mostCurrent._cpublic._checkforinternet(mostCurrent.activityBA)) { 
_showadmobbannerad();
_initadmobfullscreenbanner();
_initadmobvideoad();
 };
 };
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
anywheresoftware.b4a.keywords.Common.LogImpl("756950799",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _showfullscreenbanner() throws Exception{
try {
// Shows the interstitial only for unregistered users and only when it has been initialized and
// reports a loaded ad; otherwise nothing happens.
if (mostCurrent._cpublic._isregistered(mostCurrent.activityBA,mostCurrent._starter._skeyremoveads)==anywheresoftware.b4a.keywords.Common.False) { 
if (mostCurrent._interstitialadmob.IsInitialized()) { 
if (mostCurrent._interstitialadmob.getReady()) { 
mostCurrent._interstitialadmob.Show(mostCurrent.activityBA);
 };
 };
 };
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
anywheresoftware.b4a.keywords.Common.LogImpl("757147401",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _showlostmsg() throws Exception{
try {
// Only the lost case reveals this panel; the fail sound then plays unless muted, even if showing
// the panel failed.
mostCurrent._pnlshowwinnermsg.setVisible(anywheresoftware.b4a.keywords.Common.True);
 } 
       catch (Exception e3) {
			processBA.setLastException(e3);
anywheresoftware.b4a.keywords.Common.LogImpl("756360965",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
mostCurrent._sp.Play(_intfailsound,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 };
return "";
}
public static String  _showvideo() throws Exception{
try {
if (mostCurrent._cpublic._isregistered(mostCurrent.activityBA,mostCurrent._starter._skeyremoveads)==anywheresoftware.b4a.keywords.Common.False) { 
// Shows a loaded rewarded video, or else starts another fetch so a later call can show one.
if (mostCurrent._ads._isavailablerewardedvideoad()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._ads._showrewardedvideoad();
 }else {
mostCurrent._ads._fetchrewardedvideoad(mostCurrent._starter._admobvideo,getObject(),"RewardAd");
 };
 };
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
anywheresoftware.b4a.keywords.Common.LogImpl("757344012",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _tmmakepoop_tick() throws Exception{
// Each timer tick tries one more poop, which _makepoop skips once six are on screen.
_makepoop();
return "";
}
}
