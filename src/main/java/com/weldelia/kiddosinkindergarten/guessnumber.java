/*
 * Runs a full-screen Android activity for a number-guessing round. A target number is shown on a
 * board, either as a word image or as a picture of objects, and the child taps the matching one of
 * three slots, each showing a number and a child figure. Android lifecycle callbacks build a
 * process-wide BA once, poll until the root layout has a size, then build the per-instance BA and
 * raise the activity_create and activity_resume subs by name. Views and state live in fields
 * reached through the static mostCurrent. The timed sequences FillPage, pnlHolder_Click,
 * imgGift_Click and PlayGuideSound are state machines that pause with Sleep and resume later on
 * the message queue. After six wins, an ad may show and a gift panel saves a randomly chosen
 * ticket amount.
 */
package com.weldelia.kiddosinkindergarten;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

/**
 * Every static event sub below reaches views and sounds through mostCurrent. Those subs therefore
 * always act on whichever instance last became current, not on the instance that started them.
 */
public class guessnumber extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, and set to null in onPause unless dontPause is true.
	 * WaitForLayout, afterFirstLayout and ResumeMessage compare against it so that work queued for
	 * a replaced instance does nothing.
	 */
	public static guessnumber mostCurrent;
	/**
	 * Reset to false by each onCreate and set to true by the first WaitForLayout run that sees a
	 * measured width. Any poll still queued after that returns at once, so afterFirstLayout runs
	 * once per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first afterFirstLayout of the process finishes. It is passed to
	 * activity_create as the first-time flag, and it also limits the "SHELL" event to that first
	 * creation.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created only by the first onCreate of the process, with the application context, and reused
	 * by every later instance. Hooks, sub lookups, the paused flag and all events go through it.
	 */
	public static BA processBA;
	/**
	 * Built only in afterFirstLayout, so it is null while the new instance waits for layout.
	 * onResume relies on that null to avoid raising a second resume event during creation.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created on the first addMenuItem call and read by onCreateOptionsMenu. While it is null, no
     * menu is built.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	/**
	 * Because this is false, onCreate removes the title bar and sets the fullscreen window flag
	 * before the content view is set.
	 */
	public static final boolean includeTitle = false;
    /**
     * Holds an instance that paused without finishing, so the next onCreate can finish it. It is
     * weak so it does not keep that activity alive, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves processBA unpaused and mostCurrent
     * in place.
     */
    public static boolean dontPause;
    /**
     * Three states: null until the first key press, then the cached result of looking up the
     * activity_keypress sub. The lookup therefore happens once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	
@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before anything else so that WaitForLayout and afterFirstLayout, which check
        // mostCurrent, target this new instance.
        mostCurrent = this;
		// The first instance in the process creates processBA, loads its subs and records the
		// screen density scale. A later instance reuses processBA and instead finishes a
		// still-referenced older instance, skipping itself.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.weldelia.kiddosinkindergarten", "com.weldelia.kiddosinkindergarten.guessnumber");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (guessnumber).");
				p.finish();
			}
		}
        // Marked paused until afterFirstLayout has raised create and resume, so the framework
        // treats the activity as not ready while layout is pending.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// requestFeature must come before setContentView below, or Android rejects the window
		// feature request.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        	// Passed as both the flags and the mask.
        	this.getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        
		// The weak link to the previous instance's activity BA is dropped here. It is replaced
		// only once this instance's BA exists.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Cleared for this instance so that the polling below does the create work again even if
		// an earlier instance already set it.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is passed into the starter check. Only when that call returns true is the first
        // layout poll posted here, 5 ms later.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Re-posts itself every 5 ms on BA.handler until the root layout has a non-zero width. It then
	 * fixes the measured height and width into the layout params and calls afterFirstLayout on the
	 * current instance.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means Android has not measured the layout yet, so the runnable queues
			// itself again instead of building views at size zero.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copying the measured size into the layout params pins the root to that size.
			// Percent-based positions computed later then stay consistent.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			// Set before the call, so any duplicate poll still queued returns at its first check.
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Returns at once unless this instance is still current, since a newer onCreate may have
	 * replaced it during the layout wait. Otherwise it builds the per-instance BA and the activity
	 * wrapper, initialises globals, raises activity_create and then activity_resume.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.weldelia.kiddosinkindergarten", "com.weldelia.kiddosinkindergarten.guessnumber");
        
        // Other code reaches the activity BA through this weak reference. It is set only now,
        // after the earlier null in onCreate.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // The static id counter on ViewWrapper goes back to 0 before this instance's views are
        // created.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Runs only in shell mode. "SHELL" is raised on the first creation, "CREATE" passes over
        // the BA objects, density and instance, and the activity wrapper is then reinitialised.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.weldelia.kiddosinkindergarten.guessnumber", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals load first, then this activity's globals. _activity_create reads the
        // wrappers that _globals creates, so both must run before activity_create is raised.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (guessnumber) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the first create, so a later recreation of the activity reports false to
		// activity_create.
		isFirst = false;
		// activity_create may have caused another instance to become current. In that case, the
		// resume steps below are left to that instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (guessnumber) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and up, invalidateOptionsMenu is invoked by reflection so that the menu is
        // rebuilt from items added during create. Any failure is only printed.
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
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			// Each entry gets the item's title and, if present, its icon. On API 11 and up,
			// SHOW_AS_ACTION_IF_ROOM is set by reflection when addToBar is set. Clicks raise the
			// lower-cased event name plus "_click".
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
     // Only the action bar home id is handled here, by raising activity_actionbarhomeclick. Any
     // other id goes to the default handling.
     if (item.getItemId() == android.R.id.home) {
         processBA.raiseEvent(null, "activity_actionbarhomeclick");
         return true;
     }
     else
         return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    // Always returns true after the hook, so the menu is shown whenever onCreateOptionsMenu built
    // one.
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
     * The event is raised only if the activity_windowfocuschanged sub exists, with hasFocus as its
     * argument.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Holds the lower-cased event name fixed at menu-build time. The click is raised from the UI
	 * thread with the item title as sender, and is always reported as consumed.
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
     * Passed to the rewarded-ad fetch as the class whose subs receive the "RewardAd" events.
     */
    public static Class<?> getObject() {
		return guessnumber.class;
	}

@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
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
	/**
	 * Raises activity_keypress with the key code. A null or True result counts as handled. A False
	 * result for Back finishes the activity and returns true, and a False result for any other key
	 * returns false.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// For example, a sub that returns False for KEYCODE_BACK reaches finish(), while
			// returning False for a volume key lets onKeyDown pass that key on to the framework.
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
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
	        Boolean res =  (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;	
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// setIntent makes later getIntent calls see the intent that brought the activity back, not
		// the one that created it.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (guessnumber) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (guessnumber) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance paused without finishing is remembered, so the next onCreate can finish it
        // if a new instance is created.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared so the next onCreate has nothing to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }
    @Override 
	public void onResume() {
		super.onResume();
        // Becomes current again before anything is posted, so the queued ResumeMessage passes its
        // identity check.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly and, when run, raises activity_resume only if that activity is
     * still mostCurrent. A pause and resume of a different instance in between therefore cancels
     * it.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            guessnumber current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			// Unpausing here matches the setActivityPaused(true) done in onPause.
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (guessnumber) Resume **");
		    if (current != mostCurrent)
		        return;
		    processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
            
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result goes to processBA before the hook runs. The hook receives only the request
		// and result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the "globals" sub by name, which is _globals below, and so recreates this
		// instance's views and resets its counters.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
	public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults) {
		for (int i = 0;i < permissions.length;i++) {
			Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED };
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
			
	}
    /**
     * Finds the package's "main" class by reflection and calls its initializeProcessGlobals. Any
     * failure, such as that class being absent, is rethrown as a RuntimeException, which ends the
     * create sequence.
     */
    public static void initializeProcessGlobals() {
		try {
	        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnltotal = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgnumberonboard = null;
public anywheresoftware.b4a.keywords.LayoutValues _lv = null;
/**
 * These three arrays are parallel, with index i belonging to slot i. _globals sizes each to 3, and
 * every loop below runs over _pnlholder.length.
 */
public anywheresoftware.b4a.objects.PanelWrapper[] _pnlholder = null;
public anywheresoftware.b4a.objects.ImageViewWrapper[] _imgchild = null;
public anywheresoftware.b4a.objects.LabelWrapper[] _lblnumber = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlteacherholder = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgteacher = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imghand = null;
public flm.b4a.animationplus.AnimationPlusWrapper _animwave = null;
/**
 * Either 0 or 1. It picks the board style and the guide sound file, and pnlHolder_Click flips it
 * after each correct answer.
 */
public static int _intturn = 0;
public anywheresoftware.b4a.objects.PanelWrapper _pnlgift = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgwincounter = null;
/**
 * Counts correct answers towards the gift. pnlHolder_Click adds one per win and resets it to 0 on
 * the sixth.
 */
public static int _intwincounter = 0;
/**
 * Filled by FillPage with 0 or 1 for each slot's child. pnlHolder_Click uses it to choose between
 * the girl and boy success or fail sounds.
 */
public static int[] _intchildgender = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper _interstitialadmob = null;
public adshelper _ads = null;
public anywheresoftware.b4a.audio.SoundPoolWrapper _sp = null;
/**
 * Sound ids returned by _sp.Load in _initsounds. They stay 0 until then, and stay 0 for any sound
 * whose load never ran.
 */
public static int _intwhooshin = 0;
public static int _intwhooshout = 0;
public static int _intboywin = 0;
public static int _intboyfail = 0;
public static int _intgirlwin = 0;
public static int _intgirlfail = 0;
public static int _intselectednumbersound = 0;
public static int _intcheering = 0;
public static int _intlevelcomplete = 0;
/**
 * The stream id from playing the level-complete sound in _creategiftpnl. imgGift_Click uses it to
 * stop that sound when a gift is tapped.
 */
public static int _intlevelcompleteplayid = 0;
public static int _intwhoosh = 0;
public static int _intclick = 0;
public static int _inttada = 0;
public anywheresoftware.b4a.objects.MediaPlayerWrapper _mpguidevoice = null;
/**
 * This file reads only a few fields and subs from these module references, mainly from _starter,
 * _cpublic and _main.
 */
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
public hamstercagemakeover _hamstercagemakeover = null;
public hamsterpoopgame _hamsterpoopgame = null;
public messageboard _messageboard = null;
public notificationlauncher _notificationlauncher = null;
public painting _painting = null;
public setting _setting = null;
public snacks _snacks = null;
public train _train = null;
public httputils2service _httputils2service = null;
/**
 * _lv is read first because _createui and FillPage size every bitmap from its Width and Height.
 * Sounds load before _fillpage because FillPage plays the whoosh-in sound. The guide voice and the
 * ads come last.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._lv = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA);
_initsounds();
_createui();
_fillpage();
_playguidesound();
_showbottomads();
return "";
}
/**
 * _sp is released only when the user is closing. The guide voice is always stopped, but released
 * only on close. A failure in the inner block is logged without affecting _sp, while a failure
 * releasing _sp jumps to the outer handler and skips the guide-voice steps.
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
       catch (Exception e8) {
			processBA.setLastException(e8);
anywheresoftware.b4a.keywords.Common.LogImpl("751249161",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
anywheresoftware.b4a.keywords.Common.LogImpl("751249164",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * The click sound plays unless muted, then the activity finishes.
 */
public static String  _btexit_click() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
mostCurrent._sp.Play(_intclick,(int) (1),(int) (1),(int) (1),(int) (0),(float) (1));
 };
mostCurrent._activity.Finish();
return "";
}
/**
 * Removes the gift overlay and its children, then redraws the counter image from the already reset
 * count of 0 and deals a new round.
 */
public static String  _btreplay_click() throws Exception{
mostCurrent._pnlgift.RemoveAllViews();
mostCurrent._pnlgift.RemoveView();
_updatecounter();
_fillpage();
return "";
}
/**
 * Plays the level-complete sound, keeping its stream id. It then builds a dark full-screen overlay
 * holding a letter panel with a language-specific title image and three gift images, each tagged
 * with its index.
 */
public static String  _creategiftpnl() throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.ImageViewWrapper[] _imggiftamount = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlgiftofferletter = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgtitle = null;
String _slanguage = "";
_i = 0;
// The stream id is saved only when sound is on. Otherwise _intlevelcompleteplayid keeps its
// previous value.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
_intlevelcompleteplayid = (int) (mostCurrent._sp.Play(_intlevelcomplete,(int) (1),(int) (1),(int) (1),(int) (0),(float) (1)));
 };
// The "ignore" event name gives the overlay the empty _ignore_click handler.
mostCurrent._pnlgift.Initialize(mostCurrent.activityBA,"ignore");
// Alpha 200 of 255 makes the black overlay about 78 percent opaque, so the game stays faintly
// visible underneath.
mostCurrent._pnlgift.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (200),(int) (0),(int) (0),(int) (0)));
_pnlgiftofferletter = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlgiftofferletter.Initialize(mostCurrent.activityBA,"");
_pnlgiftofferletter.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gift/back.webp").getObject()));
// Only the array is local. Each view created here lives on in the letter panel until
// _btreplay_click removes the overlay.
_imggiftamount = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (3)];
{
int d0 = _imggiftamount.length;
for (int i0 = 0;i0 < d0;i0++) {
_imggiftamount[i0] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
;
_imgtitle = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgtitle.Initialize(mostCurrent.activityBA,"");
_imgtitle.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
// The folder name for the title image comes from _cpublic._getlanguagename, given the Persian
// language constant from _starter.
_slanguage = mostCurrent._cpublic._getlanguagename(mostCurrent.activityBA,mostCurrent._starter._lang_persian);
// A missing or unreadable title image is only logged. The empty title view is still added and the
// gifts are still built.
try {
_imgtitle.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gift/"+_slanguage+"/txt_choosegift.webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)5)).getObject()));
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
anywheresoftware.b4a.keywords.Common.LogImpl("751773473",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
_pnlgiftofferletter.AddView((android.view.View)(_imgtitle.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (13.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (34.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8.9),mostCurrent.activityBA));
// one selectable gift per slot, its index kept in the tag
{
final int step26 = 1;
final int limit26 = (int) (2);
_i = (int) (0) ;
for (;_i <= limit26 ;_i = _i + step26 ) {
_imggiftamount[_i].Initialize(mostCurrent.activityBA,"imgGift");
_imggiftamount[_i].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_imggiftamount[_i].setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gift/gift_"+BA.NumberToString(_i)+".webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)2)).getObject()));
// The tag is the index 0 to 2. imgGift_Click uses it to load gift_<tag>_opened.webp and then
// overwrites it with -1.
_imggiftamount[_i].setTag((Object)(_i));
_pnlgiftofferletter.AddView((android.view.View)(_imggiftamount[_i].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4.6),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (23.8),mostCurrent.activityBA)*_i,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (26.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (19.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (37.2),mostCurrent.activityBA));
 }
};
// The letter panel sits at 11.7 percent from the left, is 76.7 percent wide, and covers the height
// from 3.9 percent down to 96.3 percent.
mostCurrent._pnlgift.AddView((android.view.View)(_pnlgiftofferletter.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (76.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (92.4),mostCurrent.activityBA));
// Added to the activity after the game views, so the overlay is drawn above them.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlgift.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
return "";
}
/**
 * Builds the teacher holder panel with the raised hand and the teacher image inside it. The hand
 * is added first, so the teacher is drawn over it.
 */
public static String  _createteacherpnl() throws Exception{
// The holder gets the "ignore" event, whose empty handler takes its clicks. Its sibling images
// share the "highfive" event name.
mostCurrent._pnlteacherholder.Initialize(mostCurrent.activityBA,"ignore");
mostCurrent._imgteacher.Initialize(mostCurrent.activityBA,"highfive");
mostCurrent._imgteacher.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
// The teacher bitmap is sampled to a third of the width by the full height. The hand in the next
// lines is sampled to a third of each.
mostCurrent._imgteacher.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"guessnumber/teacher.webp",(int) (mostCurrent._lv.Width/(double)3),mostCurrent._lv.Height).getObject()));
mostCurrent._imghand.Initialize(mostCurrent.activityBA,"highfive");
mostCurrent._imghand.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
mostCurrent._imghand.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"guessnumber/teacher_hand.webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3)).getObject()));
// The hand sits near the holder's left edge, 29.7 percent down. The teacher starts 3.9 percent in
// and takes the holder's full 79.2 percent height.
mostCurrent._pnlteacherholder.AddView((android.view.View)(mostCurrent._imghand.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (29.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (17.8),mostCurrent.activityBA));
mostCurrent._pnlteacherholder.AddView((android.view.View)(mostCurrent._imgteacher.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (79.2),mostCurrent.activityBA));
// placed just off the right edge until it slides in
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlteacherholder.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (23.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (79.2),mostCurrent.activityBA));
return "";
}
/**
 * Builds the background panel with the board image, three slot panels laid out left to right, the
 * win-counter image, and the hidden teacher panel. FillPage later fills in and animates the slots.
 */
public static String  _createui() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpslot = null;
int _i = 0;
anywheresoftware.b4a.objects.ImageViewWrapper _imgbackslot = null;
mostCurrent._pnltotal.Initialize(mostCurrent.activityBA,"");
// The background bitmap is sampled to the full _lv width and height, so on load it is scaled to
// about the screen size.
mostCurrent._pnltotal.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"guessnumber/back.webp",mostCurrent._lv.Width,mostCurrent._lv.Height).getObject()));
// The "imgNumberOnBoard" event sends board taps to _imgnumberonboard_click, which replays the
// number sound.
mostCurrent._imgnumberonboard.Initialize(mostCurrent.activityBA,"imgNumberOnBoard");
mostCurrent._imgnumberonboard.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._imgnumberonboard.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (34.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (26.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (31.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (30),mostCurrent.activityBA));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnltotal.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
_bmpslot = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// The board bitmap is loaded once and used as the background of all three slot images, so it is
// not decoded again for each slot.
_bmpslot.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"guessnumber/board.webp",(int) (mostCurrent._lv.Width/(double)3),mostCurrent._lv.Height);
{
final int step6 = 1;
final int limit6 = (int) (mostCurrent._pnlholder.length-1);
_i = (int) (0) ;
// Slot i starts at 5.2 percent plus 28.4 percent per index: 5.2, 33.6 and 62.0 percent. Each is
// 25.9 percent wide at 64.6 percent down. The bottom of each slot lies below the screen edge until
// FillPage moves it.
for (;_i <= limit6 ;_i = _i + step6 ) {
mostCurrent._pnlholder[_i].Initialize(mostCurrent.activityBA,"pnlHolder");
_imgbackslot = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgbackslot.Initialize(mostCurrent.activityBA,"");
_imgbackslot.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_imgbackslot.SetBackgroundImageNew((android.graphics.Bitmap)(_bmpslot.getObject()));
mostCurrent._imgchild[_i].Initialize(mostCurrent.activityBA,"");
mostCurrent._imgchild[_i].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
mostCurrent._lblnumber[_i].Initialize(mostCurrent.activityBA,"");
// The label text is RGB(255, 234, 0), a yellow, in the typeface held by _main.
mostCurrent._lblnumber[_i].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0xff),(int) (0xea),(int) (0x0)));
mostCurrent._lblnumber[_i].setTextSize((float) (44));
mostCurrent._lblnumber[_i].setTypeface((android.graphics.Typeface)(mostCurrent._main._typeface1.getObject()));
mostCurrent._lblnumber[_i].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lblnumber[_i].setSingleLine(anywheresoftware.b4a.keywords.Common.True);
// The label starts as i + 1, but FillPage overwrites it with the drawn number before the slot
// rises into view.
mostCurrent._lblnumber[_i].setText(BA.ObjectToCharSequence(_i+1));
mostCurrent._pnlholder[_i].AddView((android.view.View)(_imgbackslot.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (29.2),mostCurrent.activityBA));
mostCurrent._pnlholder[_i].AddView((android.view.View)(mostCurrent._lblnumber[_i].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (16.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (18.2),mostCurrent.activityBA));
mostCurrent._pnlholder[_i].AddView((android.view.View)(mostCurrent._imgchild[_i].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (22.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (40.8),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._pnlholder[_i].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5.2),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (28.4),mostCurrent.activityBA)*_i,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (64.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (42.4),mostCurrent.activityBA));
// _cpublic._settextsize is given the label and the string "10" after the fixed size of 44 above,
// so its result is what the label ends up with.
mostCurrent._cpublic._settextsize(mostCurrent.activityBA,mostCurrent._lblnumber[_i],"10");
 }
};
mostCurrent._imgwincounter.Initialize(mostCurrent.activityBA,"");
mostCurrent._imgwincounter.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
// Shows counter/<count>.webp. Because _globals has just reset the count, this is counter/0.webp at
// create.
mostCurrent._imgwincounter.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"counter/"+BA.NumberToString(_intwincounter)+".webp",(int) (mostCurrent._lv.Width/(double)6),(int) (mostCurrent._lv.Height/(double)4)).getObject()));
// Both the width and the height use 9.6 percent of the screen width, so the counter is square.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._imgwincounter.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9.6),mostCurrent.activityBA));
// Built last so the teacher panel is drawn over the slots and counter when it slides in.
_createteacherpnl();
return "";
}
/**
 * Slides the teacher holder from 100 to 76.7 percent in 700 ms. With a width of 23.3 percent, its
 * right edge lands on the screen edge. It then starts the hand rotating between -10 and 10 degrees
 * about its centre, 200 ms per swing, with repeat count -1. pnlHolder_Click stops the rotation.
 */
public static String  _enterteacher() throws Exception{
mostCurrent._pnlteacherholder.SetLayoutAnimated((int) (700),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (76.7),mostCurrent.activityBA),mostCurrent._pnlteacherholder.getTop(),mostCurrent._pnlteacherholder.getWidth(),mostCurrent._pnlteacherholder.getHeight());
mostCurrent._animwave.InitializeRotateCenter(mostCurrent.activityBA,"waving",(float) (-10),(float) (10),(android.view.View)(mostCurrent._imghand.getObject()));
mostCurrent._animwave.setDuration(((long)(200)));
mostCurrent._animwave.setRepeatCount((int) (-1));
mostCurrent._animwave.setRepeatMode((int) (2));
mostCurrent._animwave.Start((android.view.View)(mostCurrent._imghand.getObject()));
return "";
}
/**
 * Runs the state machine until its first Sleep and then returns, so _activity_create continues
 * while the slots are still animating in.
 */
public static void  _fillpage() throws Exception{
// parent is null, but every parent.mostCurrent and parent._int... access is to a static field,
// which Java resolves through the declared type without dereferencing parent.
ResumableSub_FillPage rsub = new ResumableSub_FillPage(null);
rsub.resume(processBA, null);
}
/**
 * Deals one round. It draws three distinct numbers from 1 to 10 and three distinct child pictures
 * from 0 to 3, hides the slots, picks the correct slot, and sets the board image and the number
 * sound. It then waits 500 ms, slides the slots up one by one, and finally enables them.
 */
public static class ResumableSub_FillPage extends BA.ResumableSub {
public ResumableSub_FillPage(guessnumber parent) {
this.parent = parent;
}
guessnumber parent;
anywheresoftware.b4a.objects.collections.List _lstnumbers = null;
anywheresoftware.b4a.objects.collections.List _lstchild = null;
int[] _intselectednumbers = null;
int _intcorrectanswerplace = 0;
int _i = 0;
int _intchild = 0;
String _sfilename = "";
int limit9;
int step9;
int limit47;
int step47;
int limit54;
int step54;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each case sets the next state and breaks, and the loop runs that state. A Sleep call records
    // the wake-up state and returns. BA calls resume again later, which continues at that state.
    while (true) {
try {

        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_lstnumbers = new anywheresoftware.b4a.objects.collections.List();
_lstnumbers.Initialize();
_lstnumbers.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new int[]{(int) (1),(int) (2),(int) (3),(int) (4),(int) (5),(int) (6),(int) (7),(int) (8),(int) (9),(int) (10)}));
_lstchild = new anywheresoftware.b4a.objects.collections.List();
_lstchild.Initialize();
_lstchild.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new int[]{(int) (0),(int) (1),(int) (2),(int) (3)}));
_intselectednumbers = new int[(int) (3)];
// Rnd's upper bound is exclusive, so the correct slot index is 0, 1 or 2.
_intcorrectanswerplace = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (3));
if (true) break;

case 1:
this.state = 10;
step9 = 1;
limit9 = (int) (parent.mostCurrent._pnlholder.length-1);
_i = (int) (0) ;
this.state = 41;
if (true) break;

case 3:
this.state = 4;
// hide the slot below the screen and give it a distinct number and child
parent.mostCurrent._pnlholder[_i].setEnabled(anywheresoftware.b4a.keywords.Common.False);
// The slot is disabled so it cannot be tapped while it moves, placed with its top at the bottom
// edge of the screen, and tagged -1 as a wrong answer until case 23 marks the correct slot.
parent.mostCurrent._pnlholder[_i].SetLayout(parent.mostCurrent._pnlholder[_i].getLeft(),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA),parent.mostCurrent._pnlholder[_i].getWidth(),parent.mostCurrent._pnlholder[_i].getHeight());
parent.mostCurrent._pnlholder[_i].setTag((Object)(-1));
// A random index picks a value, and the same value is then removed, so no two slots repeat. For
// example, from [1..10] an index of 4 gives 5, 5 is removed, and the next draw comes from the nine
// numbers left.
_intselectednumbers[_i] = (int)(BA.ObjectToNumber(_lstnumbers.Get(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_lstnumbers.getSize()))));
_lstnumbers.RemoveAt(_lstnumbers.IndexOf((Object)(_intselectednumbers[_i])));
parent.mostCurrent._lblnumber[_i].setText(BA.ObjectToCharSequence(_intselectednumbers[_i]));
// The same draw-and-remove for the pictures. Three of the four children are used and one is left
// out of the round.
_intchild = (int)(BA.ObjectToNumber(_lstchild.Get(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_lstchild.getSize()))));
_lstchild.RemoveAt(_lstchild.IndexOf((Object)(_intchild)));
parent.mostCurrent._imgchild[_i].setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"guessnumber/child_"+BA.NumberToString(_intchild)+".webp").getObject()));
if (true) break;

case 4:
this.state = 9;
// Children 0 and 2 get gender 0 and children 1 and 3 get gender 1. pnlHolder_Click plays girl
// sounds for gender 0 and boy sounds otherwise.
if (_intchild==0 || _intchild==2) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
parent._intchildgender[_i] = (int) (0);
if (true) break;

case 8:
this.state = 9;
parent._intchildgender[_i] = (int) (1);
if (true) break;

case 9:
this.state = 42;
if (true) break;

case 10:
this.state = 22;
// The word image is used only on turn 0 for one of the three listed languages. On turn 1, or for
// any other language, case 22 shows the picture of objects in a larger frame.
if (parent._intturn==0 && (parent.mostCurrent._starter._intlanguage==parent.mostCurrent._starter._lang_persian || parent.mostCurrent._starter._intlanguage==parent.mostCurrent._starter._lang_english || parent.mostCurrent._starter._intlanguage==parent.mostCurrent._starter._lang_armenian)) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
if (true) break;

case 13:
this.state = 20;
// switchObjectToInt returns the position of the matching language in its list, 0 to 2. Each
// position sets its own frame for the board image.
switch (BA.switchObjectToInt(parent.mostCurrent._starter._intlanguage,parent.mostCurrent._starter._lang_persian,parent.mostCurrent._starter._lang_english,parent.mostCurrent._starter._lang_armenian)) {
case 0: {
this.state = 15;
break;
}
case 1: {
this.state = 17;
break;
}
case 2: {
this.state = 19;
break;
}
}
if (true) break;

case 15:
this.state = 20;
parent.mostCurrent._imgnumberonboard.SetLayout(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (34.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (26.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (31.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (30),mostCurrent.activityBA));
if (true) break;

case 17:
this.state = 20;
parent.mostCurrent._imgnumberonboard.SetLayout(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (28.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (39.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (23.8),mostCurrent.activityBA));
if (true) break;

case 19:
this.state = 20;
parent.mostCurrent._imgnumberonboard.SetLayout(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (34),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (28.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (32),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (21.3),mostCurrent.activityBA));
if (true) break;

case 20:
this.state = 23;
_sfilename = parent.mostCurrent._cpublic._getselectedlanguagename(mostCurrent.activityBA);
// Loads numbertext/<language>/<n>.webp, where n is the number in the correct slot. For example,
// with the correct slot holding 7 and an English name, the path ends in "/7.webp".
parent.mostCurrent._imgnumberonboard.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"guessnumber/numbertext/"+_sfilename+"/"+BA.NumberToString(_intselectednumbers[_intcorrectanswerplace])+".webp",mostCurrent._lv.Width,(int) (mostCurrent._lv.Height/(double)3)).getObject()));
if (true) break;

case 22:
this.state = 23;
parent.mostCurrent._imgnumberonboard.SetLayout(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (16.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (48.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (48.2),mostCurrent.activityBA));
// Loads objects/<n>.webp, a picture for the correct slot's number.
parent.mostCurrent._imgnumberonboard.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"guessnumber/objects/"+BA.NumberToString(_intselectednumbers[_intcorrectanswerplace])+".webp",mostCurrent._lv.Width,(int) (mostCurrent._lv.Height/(double)3)).getObject()));
if (true) break;

case 23:
this.state = 24;
// tag 1 marks the correct answer
parent.mostCurrent._pnlholder[_intcorrectanswerplace].setTag((Object)(1));
if (true) break;

case 24:
this.state = 29;
// With catchState 28, a failed sound load logs the error and continues to the Sleep, so the round
// still plays without the spoken number.
this.catchState = 28;
this.state = 26;
if (true) break;

case 26:
this.state = 29;
this.catchState = 28;
// This sound id is what _imgnumberonboard_click plays. It is loaded from the folder for the
// currently selected language.
parent._intselectednumbersound = parent.mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\"+parent.mostCurrent._cpublic._getselectedlanguagename(mostCurrent.activityBA)+"\\number_"+BA.NumberToString(_intselectednumbers[_intcorrectanswerplace])+".mp3");
if (true) break;

case 28:
this.state = 29;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("751445836",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
if (true) break;

case 29:
this.state = 30;
this.catchState = 0;
// Sleeps 500 ms with state 43 recorded. On wake, 43 leads to case 30, which starts the slide-in
// loop.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (500));
this.state = 43;
return;

case 30:
this.state = 37;
step47 = 1;
limit47 = (int) (parent.mostCurrent._pnlholder.length-1);
_i = (int) (0) ;
this.state = 44;
if (true) break;

case 32:
this.state = 33;
// Each slot slides to 67 percent down over 800 ms. Case 36 waits 800 ms before the next one, so
// the three arrive one after another, about 2.4 s in all.
parent.mostCurrent._pnlholder[_i].SetLayoutAnimated((int) (800),parent.mostCurrent._pnlholder[_i].getLeft(),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (67),mostCurrent.activityBA),parent.mostCurrent._pnlholder[_i].getWidth(),parent.mostCurrent._pnlholder[_i].getHeight());
if (true) break;

case 33:
this.state = 36;
if (anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._starter._mute)) { 
this.state = 35;
}if (true) break;

case 35:
this.state = 36;
parent.mostCurrent._sp.Play(parent._intwhooshin,(int) (1),(int) (1),(int) (1),(int) (0),(float) (1));
if (true) break;

case 36:
this.state = 45;
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (800));
this.state = 46;
return;

case 37:
this.state = 40;
step54 = 1;
limit54 = (int) (parent.mostCurrent._pnlholder.length-1);
_i = (int) (0) ;
this.state = 47;
if (true) break;

case 39:
this.state = 48;
// Slots are enabled only after all three have arrived, so taps during the slide-in are ignored.
parent.mostCurrent._pnlholder[_i].setEnabled(anywheresoftware.b4a.keywords.Common.True);
if (true) break;

case 40:
this.state = -1;
if (true) break;

case 41:
this.state = 10;
// A loop test written for either sign of step. With step 1 it runs while _i is no more than the
// limit, then leaves for state 10.
if ((step9 > 0 && _i <= limit9) || (step9 < 0 && _i >= limit9)) this.state = 3;
if (true) break;

case 42:
this.state = 41;
_i = _i + step9;
if (true) break;

case 43:
this.state = 30;
if (true) break;

case 44:
this.state = 37;
if ((step47 > 0 && _i <= limit47) || (step47 < 0 && _i >= limit47)) this.state = 32;
if (true) break;

case 45:
this.state = 44;
_i = _i + step47;
if (true) break;

case 46:
this.state = 45;
if (true) break;

case 47:
this.state = 40;
if ((step54 > 0 && _i <= limit54) || (step54 < 0 && _i >= limit54)) this.state = 39;
if (true) break;

case 48:
this.state = 47;
_i = _i + step54;
if (true) break;

            }
        }
catch (Exception e0) {
// With catchState 0 the exception propagates. Otherwise the state jumps to that handler and the
// exception is stored so the handler can log it.
if (this.catchState == 0)
    throw e0;
else {
    this.state = this.catchState;
processBA.setLastException(e0);}
        }
    }
}
}
/**
 * Creates fresh view wrappers for this instance and resets the static counters and sound ids. A
 * recreated activity therefore starts with a win count of 0 and a newly drawn turn.
 */
public static String  _globals() throws Exception{
mostCurrent._pnltotal = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._imgnumberonboard = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lv = new anywheresoftware.b4a.keywords.LayoutValues();
// The three arrays are fixed at 3 slots. The loops in _createui, FillPage and pnlHolder_Click all
// follow this length, although pnlHolder_Click compares with indices 0 to 2 directly.
mostCurrent._pnlholder = new anywheresoftware.b4a.objects.PanelWrapper[(int) (3)];
{
int d0 = mostCurrent._pnlholder.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._pnlholder[i0] = new anywheresoftware.b4a.objects.PanelWrapper();
}
}
;
mostCurrent._imgchild = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (3)];
{
int d0 = mostCurrent._imgchild.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._imgchild[i0] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
;
mostCurrent._lblnumber = new anywheresoftware.b4a.objects.LabelWrapper[(int) (3)];
{
int d0 = mostCurrent._lblnumber.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._lblnumber[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
mostCurrent._pnlteacherholder = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._imgteacher = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imghand = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._animwave = new flm.b4a.animationplus.AnimationPlusWrapper();
// Rnd(0, 2) starts the session on turn 0 or 1, picking the board style and the first guide sound.
_intturn = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (2));
mostCurrent._pnlgift = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._imgwincounter = new anywheresoftware.b4a.objects.ImageViewWrapper();
_intwincounter = (int) (0);
_intchildgender = new int[(int) (3)];
;
mostCurrent._interstitialadmob = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper();
mostCurrent._ads = new adshelper();
mostCurrent._sp = new anywheresoftware.b4a.audio.SoundPoolWrapper();
_intwhooshin = (int) (0);
_intwhooshout = (int) (0);
_intboywin = (int) (0);
_intboyfail = (int) (0);
_intgirlwin = (int) (0);
_intgirlfail = (int) (0);
_intselectednumbersound = (int) (0);
_intcheering = (int) (0);
_intlevelcomplete = (int) (0);
_intlevelcompleteplayid = 0;
_intwhoosh = (int) (0);
_intclick = (int) (0);
_inttada = (int) (0);
mostCurrent._mpguidevoice = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
return "";
}
/**
 * Shared empty handler for views whose event name is "ignore". It gives those panels a click that
 * does nothing.
 */
public static String  _ignore_click() throws Exception{
return "";
}
/**
 * Starts the gift-opening sequence and returns at its first Sleep.
 */
public static void  _imggift_click() throws Exception{
ResumableSub_imgGift_Click rsub = new ResumableSub_imgGift_Click(null);
rsub.resume(processBA, null);
}
/**
 * A tapped gift whose tag is not -1 is marked opened. The level-complete sound stops, every view
 * in the letter panel is disabled, and all but the tapped gift fade out. After 500 ms the gift
 * slides aside and, after another 500 ms, the opened gift, a sparkle, the ticket text and the exit
 * and replay buttons appear. The chosen amount is then saved.
 */
public static class ResumableSub_imgGift_Click extends BA.ResumableSub {
public ResumableSub_imgGift_Click(guessnumber parent) {
this.parent = parent;
}
guessnumber parent;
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
// Sender is the view that raised the event, here one of the three gift images built in
// _creategiftpnl.
_osender = (anywheresoftware.b4a.objects.ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_inttag = (int)(BA.ObjectToNumber(_osender.getTag()));
if (true) break;

case 4:
this.state = 32;
// a tag of -1 means this gift was already opened
if (_inttag!=-1) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
_osender.setTag((Object)(-1));
_pnlparent = new anywheresoftware.b4a.objects.PanelWrapper();
// The gift's parent is the letter panel, so the later views are added inside it.
_pnlparent = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_osender.getParent()));
if (true) break;

case 7:
this.state = 10;
if (anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._starter._mute)) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
// Stopping the saved stream ends the level-complete sound before the click sound plays.
parent.mostCurrent._sp.Stop(parent._intlevelcompleteplayid);
parent.mostCurrent._sp.Play(parent._intclick,(int) (1),(int) (1),(int) (1),(int) (0),(float) (1));
if (true) break;

case 10:
this.state = 17;
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
// The recursive list covers every view in the letter panel, including the title and all three
// gifts.
group12 = _pnlparent.GetAllViewsRecursive();
index12 = 0;
groupLen12 = group12.getSize();
this.state = 36;
if (true) break;

case 12:
this.state = 13;
// The tapped gift is disabled as well, so it takes no further taps even before the tag check
// applies.
_v.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (true) break;

case 13:
this.state = 16;
// Only the other views fade out, over 200 ms. The tapped gift stays visible.
if (!_v.equals((android.view.View)(_osender.getObject()))) { 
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

case 18:
this.state = 21;
if (anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._starter._mute)) { 
this.state = 20;
}if (true) break;

case 20:
this.state = 21;
parent.mostCurrent._sp.Play(parent._intwhoosh,(int) (1),(int) (1),(int) (1),(int) (0),(float) (1));
if (true) break;

case 21:
this.state = 22;
// The tapped gift moves to 28.4 percent from the left in 200 ms, at its current top and size.
_osender.SetLayoutAnimated((int) (200),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (28.4),mostCurrent.activityBA),_osender.getTop(),_osender.getWidth(),_osender.getHeight());
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (500));
this.state = 39;
return;

case 22:
this.state = 27;
this.catchState = 26;
this.state = 24;
if (true) break;

case 24:
this.state = 27;
this.catchState = 26;
// Loads txt_ticket_<amount>.webp from the language folder. With catchState 26, a missing file logs
// and continues, so the buttons are still added.
_imgtxtgiftamount.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gift/"+_sfilename+"/txt_ticket_"+BA.NumberToString(_intselectedamount)+".webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)5)).getObject()));
if (true) break;

case 26:
this.state = 27;
this.catchState = 34;
anywheresoftware.b4a.keywords.Common.LogImpl("751839062",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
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
// The exit button is square, with both sides 7.2 percent of the screen width.
_pnlparent.AddView((android.view.View)(_btexit.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7.2),mostCurrent.activityBA));
// The left edge is (76.7%x − 14.2%y) / 2, which centres a 14.2%y-wide button in the 76.7%x-wide
// panel. On a 1920×1080 screen this is (1472.6 − 153.4) / 2 = 659.6, cast to 659.
_pnlparent.AddView((android.view.View)(_btreplay.getObject()),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (76.7),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14.2),mostCurrent.activityBA))/(double)2),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (78.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14.2),mostCurrent.activityBA));
// The sparkle drawable cycles its frames in a loop, since setOneShot is false.
_animsparkle.Start();
if (true) break;

case 28:
this.state = 31;
if (anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._starter._mute)) { 
this.state = 30;
}if (true) break;

case 30:
this.state = 31;
parent.mostCurrent._sp.Play(parent._inttada,(int) (1),(int) (1),(int) (1),(int) (0),(float) (1));
if (true) break;

case 31:
this.state = 32;
// Saves exactly the amount shown on the ticket, whether or not sound is muted.
parent.mostCurrent._cpublic._saveticket(mostCurrent.activityBA,_intselectedamount);
if (true) break;

case 32:
this.state = 35;
if (true) break;

case 34:
this.state = 35;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("751839093",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
if (true) break;

case 35:
this.state = -1;
this.catchState = 0;
if (true) break;

case 36:
this.state = 17;
// Walks the recursive view list by index. Once it is exhausted, it goes to state 17 and the 500 ms
// pause.
if (index12 < groupLen12) {
this.state = 12;
_v = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(group12.Get(index12)));}
if (true) break;

case 37:
this.state = 36;
index12++;
if (true) break;

case 38:
this.state = 18;
if (true) break;

case 39:
this.state = 22;
_imggiftopened = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imggiftopened.Initialize(mostCurrent.activityBA,"");
_imggiftopened.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
// The opened image depends on the tapped gift's original tag 0 to 2, read before it was
// overwritten with -1.
_imggiftopened.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gift/gift_"+BA.NumberToString(_inttag)+"_opened.webp",(int) (mostCurrent._lv.Width/(double)3),mostCurrent._lv.Height).getObject()));
_imgsparkel = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgsparkel.Initialize(mostCurrent.activityBA,"");
_imgsparkel.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_animsparkle = new flm.b4a.animationplus.AnimationDrawable();
_animsparkle.Initialize();
// Two sparkle frames, each shown for 200 ms and sampled to a third of the width by half the
// height.
_animsparkle.AddFrame((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gift/sparkle_0.webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)2)).getObject()),(int) (200));
_animsparkle.AddFrame((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gift/sparkle_1.webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)2)).getObject()),(int) (200));
_animsparkle.setOneShot(anywheresoftware.b4a.keywords.Common.False);
_imgsparkel.setBackground((android.graphics.drawable.Drawable)(_animsparkle.getObject()));
_lstawardsamount = new anywheresoftware.b4a.objects.collections.List();
_lstawardsamount.Initialize();
_lstawardsamount.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new int[]{(int) (5),(int) (10),(int) (20)}));
// Rnd over the list size picks an index 0 to 2, giving 5, 10 or 20 tickets. For example, index 1
// gives 10 and loads txt_ticket_10.webp.
_intselectedamount = (int)(BA.ObjectToNumber(_lstawardsamount.Get(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_lstawardsamount.getSize()))));
_sfilename = "";
// The ticket text uses the same folder name as the gift title, from _getlanguagename with the
// Persian constant.
_sfilename = parent.mostCurrent._cpublic._getlanguagename(mostCurrent.activityBA,parent.mostCurrent._starter._lang_persian);
_imgtxtgiftamount = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgtxtgiftamount.Initialize(mostCurrent.activityBA,"");
_imgtxtgiftamount.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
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
/**
 * Replays the current round's number sound unless muted. A failure, such as the sound not having
 * loaded, is only logged.
 */
public static String  _imgnumberonboard_click() throws Exception{
try {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
mostCurrent._sp.Play(_intselectednumbersound,(int) (1),(int) (1),(int) (1),(int) (0),(float) (1));
 };
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
anywheresoftware.b4a.keywords.Common.LogImpl("751511303",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Initialises the full-screen ad with the token held by _starter and starts loading it. Events
 * arrive under "interstitialAdmob".
 */
public static String  _initadmobfullscreenbanner() throws Exception{
try {
mostCurrent._interstitialadmob.Initialize(mostCurrent.activityBA,"interstitialAdmob",mostCurrent._starter._admobfullscreenbannertoken);
mostCurrent._interstitialadmob.LoadAd(mostCurrent.activityBA);
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("752232198",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Fetches a rewarded video only when the remove-ads key is not registered and there is internet.
 * Its events reach the _rewardad_ subs through the "RewardAd" prefix and this class.
 */
public static String  _initadmobvideoad() throws Exception{
try {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cpublic._isregistered(mostCurrent.activityBA,mostCurrent._starter._skeyremoveads))) { 
if (mostCurrent._cpublic._checkforinternet(mostCurrent.activityBA)) { 
mostCurrent._ads._initialize(processBA);
mostCurrent._ads._fetchrewardedvideoad(mostCurrent._starter._admobvideo,guessnumber.getObject(),"RewardAd");
 };
 };
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("752428810",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Creates the pool with room for 10 streams and loads each effect, keeping its id. One failure is
 * logged and skips the loads after it, which leaves those ids at 0.
 */
public static String  _initsounds() throws Exception{
try {
mostCurrent._sp.Initialize((int) (10));
_intwhooshin = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\whoosh_in.mp3");
_intwhooshout = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\whoosh_out.mp3");
_intboywin = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\boy_success_0.mp3");
_intboyfail = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\boy_fail_0.mp3");
_intgirlwin = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\girl_success_0.mp3");
_intgirlfail = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\girl_fail_0.mp3");
_intcheering = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\kids_cheering.mp3");
_intlevelcomplete = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\level_complete.mp3");
_intwhoosh = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\whoosh_1.mp3");
_intclick = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\click.mp3");
_inttada = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\tada.mp3");
 } 
       catch (Exception e14) {
			processBA.setLastException(e14);
anywheresoftware.b4a.keywords.Common.LogImpl("751118104",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Starts the next load as soon as an ad closes, so a later _showfullscreenbanner can find an ad
 * ready.
 */
public static String  _interstitialadmob_adclosed() throws Exception{
try {
mostCurrent._interstitialadmob.LoadAd(mostCurrent.activityBA);
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
anywheresoftware.b4a.keywords.Common.LogImpl("752363268",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Starts the guide-voice sequence and returns at its one-second Sleep.
 */
public static void  _playguidesound() throws Exception{
ResumableSub_PlayGuideSound rsub = new ResumableSub_PlayGuideSound(null);
rsub.resume(processBA, null);
}
/**
 * Initialises the guide media player. When sound is on, it loads guide/guessnumber_<turn>.mp3 for
 * the selected language, waits one second, and plays it. When muted, it only initialises. Any
 * failure is logged by state 9.
 */
public static class ResumableSub_PlayGuideSound extends BA.ResumableSub {
public ResumableSub_PlayGuideSound(guessnumber parent) {
this.parent = parent;
}
guessnumber parent;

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
parent.mostCurrent._mpguidevoice.Initialize();
if (true) break;

case 4:
this.state = 7;
if (anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._starter._mute)) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
// The file depends on _intturn, so turn 0 and turn 1 each have their own spoken instruction.
parent.mostCurrent._mpguidevoice.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\"+parent.mostCurrent._cpublic._getselectedlanguagename(mostCurrent.activityBA)+"\\guide\\guessnumber_"+BA.NumberToString(parent._intturn)+".mp3");
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (1000));
this.state = 11;
return;

case 7:
this.state = 10;
if (true) break;

case 9:
this.state = 10;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("751052556",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
if (true) break;

case 10:
this.state = -1;
this.catchState = 0;
if (true) break;

case 11:
this.state = 7;
parent.mostCurrent._mpguidevoice.Play();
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
/**
 * Starts the answer-handling sequence for the tapped slot and returns at its first Sleep.
 */
public static void  _pnlholder_click() throws Exception{
ResumableSub_pnlHolder_Click rsub = new ResumableSub_pnlHolder_Click(null);
rsub.resume(processBA, null);
}
/**
 * Finds which slot was tapped and reads its tag. A correct tap scores, brings in the teacher and
 * then deals a new round or the gift. A wrong tap plays a fail sound and drops that slot off
 * screen. Tag -2 falls through to the end, so a slot already handled does nothing.
 */
public static class ResumableSub_pnlHolder_Click extends BA.ResumableSub {
public ResumableSub_pnlHolder_Click(guessnumber parent) {
this.parent = parent;
}
guessnumber parent;
anywheresoftware.b4a.objects.PanelWrapper _osender = null;
int _intpnlid = 0;
int _i = 0;
int limit39;
int step39;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
try {

        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_osender = new anywheresoftware.b4a.objects.PanelWrapper();
_osender = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_intpnlid = (int) (0);
if (true) break;

case 1:
this.state = 14;
this.catchState = 13;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 13;
if (true) break;

case 4:
this.state = 11;
// work out which slot was clicked from its position
if (_osender.getLeft()==parent.mostCurrent._pnlholder[0].getLeft()) { 
this.state = 6;
}else if(_osender.getLeft()==parent.mostCurrent._pnlholder[1].getLeft()) { 
this.state = 8;
}else if(_osender.getLeft()==parent.mostCurrent._pnlholder[2].getLeft()) { 
this.state = 10;
}if (true) break;

case 6:
this.state = 11;
_intpnlid = (int) (0);
if (true) break;

case 8:
this.state = 11;
_intpnlid = (int) (1);
if (true) break;

case 10:
this.state = 11;
_intpnlid = (int) (2);
if (true) break;

case 11:
this.state = 14;
if (true) break;

case 13:
this.state = 14;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("751576847",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
if (true) break;

case 14:
this.state = 65;
this.catchState = 0;
// tag 1 is the right answer, -1 a wrong one, -2 already handled
if (_osender.getTag().equals((Object)(1))) { 
this.state = 16;
}else if(_osender.getTag().equals((Object)(-1))) { 
this.state = 46;
}if (true) break;

case 16:
this.state = 17;
// Tagged -2 before any Sleep, so further taps on this slot during the celebration are ignored. The
// counter image updates at once, and the slot rises to 59.2 percent over 400 ms.
_osender.setTag((Object)(-2));
parent._intwincounter = (int) (parent._intwincounter+1);
_updatecounter();
_osender.SetLayoutAnimated((int) (400),_osender.getLeft(),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (59.2),mostCurrent.activityBA),_osender.getWidth(),_osender.getHeight());
if (true) break;

case 17:
this.state = 30;
if (parent._intchildgender[_intpnlid]==0) { 
this.state = 19;
}else {
this.state = 25;
}if (true) break;

case 19:
this.state = 20;
if (true) break;

case 20:
this.state = 23;
if (anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._starter._mute)) { 
this.state = 22;
}if (true) break;

case 22:
this.state = 23;
parent.mostCurrent._sp.Play(parent._intgirlwin,(int) (1),(int) (1),(int) (1),(int) (0),(float) (1));
// Plays the current girl success sound, then loads a random variant in its place. Rnd(0, 4) picks
// one of files 0 to 3 for the next win.
parent._intgirlwin = parent.mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\girl_success_"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (4)))+".mp3");
if (true) break;

case 23:
this.state = 30;
if (true) break;

case 25:
this.state = 26;
if (true) break;

case 26:
this.state = 29;
if (anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._starter._mute)) { 
this.state = 28;
}if (true) break;

case 28:
this.state = 29;
parent.mostCurrent._sp.Play(parent._intboywin,(int) (1),(int) (1),(int) (1),(int) (0),(float) (1));
parent._intboywin = parent.mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\boy_success_"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (4)))+".mp3");
if (true) break;

case 29:
this.state = 30;
if (true) break;

case 30:
this.state = 31;
// The turn flips between 0 and 1, so the next round switches between the word board and the object
// board.
parent._intturn = (int) (1-parent._intturn);
// After 400 ms, state 66 runs _enterteacher. The cheering then plays, followed by a 2000 ms wait
// before the board image is cleared.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (400));
this.state = 66;
return;

case 31:
this.state = 34;
if (anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._starter._mute)) { 
this.state = 33;
}if (true) break;

case 33:
this.state = 34;
parent.mostCurrent._sp.Play(parent._intcheering,(int) (1),(int) (1),(int) (1),(int) (0),(float) (1));
if (true) break;

case 34:
this.state = 35;
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (2000));
this.state = 67;
return;

case 35:
this.state = 38;
step39 = 1;
limit39 = (int) (parent.mostCurrent._pnlholder.length-1);
_i = (int) (0) ;
this.state = 68;
if (true) break;

case 37:
this.state = 69;
// All slots slide down to 100 percent over 400 ms together, with no wait between them, including
// slots already removed by wrong taps.
parent.mostCurrent._pnlholder[_i].SetLayoutAnimated((int) (400),parent.mostCurrent._pnlholder[_i].getLeft(),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA),parent.mostCurrent._pnlholder[_i].getWidth(),parent.mostCurrent._pnlholder[_i].getHeight());
if (true) break;

case 38:
this.state = 39;
// The teacher holder slides back to 100 percent in 300 ms, the hand stops waving, and an 800 ms
// wait follows.
parent.mostCurrent._pnlteacherholder.SetLayoutAnimated((int) (300),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),parent.mostCurrent._pnlteacherholder.getTop(),parent.mostCurrent._pnlteacherholder.getWidth(),parent.mostCurrent._pnlteacherholder.getHeight());
parent.mostCurrent._animwave.Stop((android.view.View)(parent.mostCurrent._imghand.getObject()));
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (800));
this.state = 70;
return;

case 39:
this.state = 44;
// The sixth correct answer resets the count to 0, tries the interstitial and opens the gift panel.
// Any other count deals a new round. The counter image still shows 6 until replay calls
// _updatecounter again.
if (parent._intwincounter==6) { 
this.state = 41;
}else {
this.state = 43;
}if (true) break;

case 41:
this.state = 44;
parent._intwincounter = (int) (0);
_showfullscreenbanner();
_creategiftpnl();
if (true) break;

case 43:
this.state = 44;
_fillpage();
if (true) break;

case 44:
this.state = 65;
if (true) break;

case 46:
this.state = 47;
if (true) break;

case 47:
this.state = 60;
// The fail sound follows the gender stored for the slot index found above.
if (parent._intchildgender[_intpnlid]==0) { 
this.state = 49;
}else {
this.state = 55;
}if (true) break;

case 49:
this.state = 50;
if (true) break;

case 50:
this.state = 53;
if (anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._starter._mute)) { 
this.state = 52;
}if (true) break;

case 52:
this.state = 53;
parent.mostCurrent._sp.Play(parent._intgirlfail,(int) (1),(int) (1),(int) (1),(int) (0),(float) (1));
if (true) break;

case 53:
this.state = 60;
if (true) break;

case 55:
this.state = 56;
if (true) break;

case 56:
this.state = 59;
if (anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._starter._mute)) { 
this.state = 58;
}if (true) break;

case 58:
this.state = 59;
parent.mostCurrent._sp.Play(parent._intboyfail,(int) (1),(int) (1),(int) (1),(int) (0),(float) (1));
if (true) break;

case 59:
this.state = 60;
if (true) break;

case 60:
this.state = 61;
// The wrong slot is marked handled and drops below the screen over 800 ms. The other slots stay,
// so the child can keep trying.
_osender.setTag((Object)(-2));
_osender.SetLayoutAnimated((int) (800),_osender.getLeft(),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA),_osender.getWidth(),_osender.getHeight());
if (true) break;

case 61:
this.state = 64;
if (anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._starter._mute)) { 
this.state = 63;
}if (true) break;

case 63:
this.state = 64;
parent.mostCurrent._sp.Play(parent._intwhooshout,(int) (1),(int) (1),(int) (1),(int) (0),(float) (1));
if (true) break;

case 64:
this.state = 65;
// The 800 ms wait lets the slot finish falling before the sequence ends.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (800));
this.state = 71;
return;

case 65:
this.state = -1;
if (true) break;

case 66:
this.state = 31;
_enterteacher();
if (true) break;

case 67:
this.state = 35;
parent.mostCurrent._imgnumberonboard.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
if (true) break;

case 68:
this.state = 38;
if ((step39 > 0 && _i <= limit39) || (step39 < 0 && _i >= limit39)) this.state = 37;
if (true) break;

case 69:
this.state = 68;
_i = _i + step39;
if (true) break;

case 70:
this.state = 39;
if (true) break;

case 71:
this.state = 65;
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
return "";
}
public static String  _rewardad_failedtoreceivead(String _errorcode) throws Exception{
return "";
}
public static String  _rewardad_receivead() throws Exception{
return "";
}
/**
 * Saves the per-video reward amount from _starter. The rewardamount argument is not used.
 */
public static String  _rewardad_rewarded(Object _rewardamount) throws Exception{
mostCurrent._cpublic._saveticket(mostCurrent.activityBA,mostCurrent._starter._intrewardpervideo);
return "";
}
/**
 * Adds a smart banner along the bottom of the screen. Its top is 100 percent of the height minus
 * the height from _cpublic._getadmobheight, and it spans the full width.
 */
public static String  _showadmobbannerad() throws Exception{
anywheresoftware.b4a.admobwrapper.AdViewWrapper _bannerad = null;
int _adheight = 0;
try {
_bannerad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
_adheight = mostCurrent._cpublic._getadmobheight(mostCurrent.activityBA);
_bannerad.Initialize2(mostCurrent.activityBA,"BannerAd",mostCurrent._starter._admobbannertoken,_bannerad.SIZE_SMART_BANNER);
mostCurrent._activity.AddView((android.view.View)(_bannerad.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_adheight),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_adheight);
_bannerad.LoadAd();
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.LogImpl("752166669",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Banner, interstitial and rewarded video are all set up only when the remove-ads key is not
 * registered and the internet check passes.
 */
public static String  _showbottomads() throws Exception{
try {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cpublic._isregistered(mostCurrent.activityBA,mostCurrent._starter._skeyremoveads))) { 
if (mostCurrent._cpublic._checkforinternet(mostCurrent.activityBA)) { 
_showadmobbannerad();
_initadmobfullscreenbanner();
_initadmobvideoad();
 };
 };
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("752101135",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Shows the interstitial only if it was initialised and has finished loading. Otherwise the gift
 * panel opens with no ad.
 */
public static String  _showfullscreenbanner() throws Exception{
try {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cpublic._isregistered(mostCurrent.activityBA,mostCurrent._starter._skeyremoveads))) { 
if (mostCurrent._interstitialadmob.IsInitialized()) { 
if (mostCurrent._interstitialadmob.getReady()) { 
mostCurrent._interstitialadmob.Show(mostCurrent.activityBA);
 };
 };
 };
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
anywheresoftware.b4a.keywords.Common.LogImpl("752297737",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Shows a rewarded video when one is available. Otherwise it starts a fetch, so a later call can
 * show one.
 */
public static String  _showvideo() throws Exception{
try {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cpublic._isregistered(mostCurrent.activityBA,mostCurrent._starter._skeyremoveads))) { 
if (mostCurrent._ads._isavailablerewardedvideoad()) { 
mostCurrent._ads._showrewardedvideoad();
 }else {
mostCurrent._ads._fetchrewardedvideoad(mostCurrent._starter._admobvideo,guessnumber.getObject(),"RewardAd");
 };
 };
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("752494348",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Reloads counter/<count>.webp, sized to a sixth of the width by a quarter of the height. A
 * missing image for the count is only logged.
 */
public static String  _updatecounter() throws Exception{
try {
mostCurrent._imgwincounter.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"counter/"+BA.NumberToString(_intwincounter)+".webp",(int) (mostCurrent._lv.Width/(double)6),(int) (mostCurrent._lv.Height/(double)4)).getObject()));
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
anywheresoftware.b4a.keywords.Common.LogImpl("751707909",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
}
