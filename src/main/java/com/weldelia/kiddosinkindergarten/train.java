/*
 * Runs a train-loading matching game as an Android activity on the B4A runtime. Four draggable
 * wagons get a shuffled set of four image keys, and each wagon must be docked over the slot whose
 * passenger shows the same key; once all four are docked the train drives off and a new round is
 * dealt. The lifecycle callbacks build a process-wide BA once and wait for the first layout. They
 * then raise the globals, activity_create, activity_resume and activity_pause subs, which are
 * static and reach the current instance's views through mostCurrent. Game state is shared through
 * static fields: the per-slot docked flags in _intsum, the round counter _intwincounter and the
 * sound ids. Subs that have to wait are ResumableSub state machines that are resumed after Sleep,
 * and every sixth completed round may show an interstitial ad and opens a gift panel that saves a
 * random ticket amount.
 */
package com.weldelia.kiddosinkindergarten;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.audio.SoundPoolWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import b4a.example.dateutils;

import flm.b4a.animationplus.AnimationDrawable;
import flm.b4a.animationplus.AnimationPlusWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Hosts the game screen; the B4A subs further down are static, so any state they need across
 * instance recreation sits in static fields and views are reached through mostCurrent.
 */
public class train extends Activity implements B4AActivity{
	/**
	 * Instance whose views the static subs use; set in onCreate and onResume, cleared in onPause
	 * unless dontPause is set.
	 */
	public static train mostCurrent;
	/**
	 * Weak link to an instance that paused without finishing; a later onCreate finishes it if it
	 * is still alive and is not the new instance.
	 */
	public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves processBA unpaused and mostCurrent
     * set.
     */
    public static boolean dontPause;
    /**
     * Passed to activity_create as its first-time flag; true only for the first create in this
     * process and cleared right after that event.
     */
    static boolean isFirst = true;
    /**
     * Guards WaitForLayout so afterFirstLayout runs once per onCreate; onCreate resets it to
     * false.
     */
    static boolean afterFirstLayout;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime that raises events and runs hooks; built by the first onCreate in the
	 * process and reused by every later instance.
	 */
	public static BA processBA;
	/**
	 * Per-instance runtime bound to this layout; null until the first layout completes, which
	 * onResume relies on to tell a fresh create from a real resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	/**
	 * Read in onCreate together with includeTitle: the window is requested without a title bar and
	 * gets the fullscreen flag.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    @SuppressWarnings("unused")
    public static Class<?> getObject() {
		return train.class;
	}
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this; 
        // Only the first instance in the process builds processBA and loads its sub table; the
        // display density is handed to BALayout for scaling.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.example.kiddosinkindergarten", "com.example.kiddosinkindergarten.train");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			// A recreated instance finishes the one left behind by an earlier pause, unless that
			// reference points at itself.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (train).");
				p.finish();
			}
		}
        // The process stays marked paused until afterFirstLayout or ResumeMessage calls
        // setActivityPaused(false).
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Android requires requestFeature before setContentView, so the window features are set
        // ahead of the layout below.
        if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		// Drops the previous activity runtime link; afterFirstLayout installs the new one once the
		// layout has a size.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The layout has no size yet; WaitForLayout polls until it does. wl is also handed to
        // startFromActivity, and the 5 ms post happens here only when that call returns true.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms on the main handler until the layout reports a non-zero width, then runs
	 * afterFirstLayout once. It stops quietly if the layout already ran or no instance is current.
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
			// Copies the measured size into the layout params so the layout keeps that size from
			// here on.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-instance runtime, runs process and activity globals, raises activity_create
	 * and then resumes. It returns early if a newer instance took over mostCurrent while the
	 * layout was pending.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.example.kiddosinkindergarten", "com.example.kiddosinkindergarten.train");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance is about to create.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Only in shell mode are the SHELL and CREATE events raised and the activity wrapper
        // reinitialized; SHELL is raised only on the first create.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.example.kiddosinkindergarten.train", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals are set up before the activity globals and before activity_create, so
        // the create sub can use both.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (train) Create " + (isFirst ? "(first time)" : "") + " **");
        // activity_create builds the whole game and receives isFirst before it is cleared on the
        // next line.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If another instance became current during create, this one skips the resume steps.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (train) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above the options menu is refreshed through a reflective call; any failure
        // is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Collects menu items before the menu exists; onCreateOptionsMenu turns them into Android menu
	 * items.
	 */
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
            // exists; reflection failures are printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true takes over menu creation and the items below are not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        // With no collected items, returning false shows no menu.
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
			// Each click raises <eventname>_click with the item title as sender; the name is
			// lower-cased with the runtime culture.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The action bar home button raises activity_actionbarhomeclick and is consumed; any other
    // item gets the default handling.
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
       // The focus event is raised only when its sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
 	/**
 	 * Forwards an Android menu click to the matching B4A click sub and always reports it handled.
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
     * Cached results of subExists, looked up on the first key event and reused afterwards.
     */
    private  Boolean onKeySubExist = null;
    private  Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// With a keypress sub, Back on API 18 and above is consumed at once and the sub runs
			// later from a posted message instead of inside onKeyDown.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys run the sub directly; a true result stops the default key handling.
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
		 * Raises activity_keypress; a null or true result consumes the key. A false result for
		 * Back finishes the activity, so Back still closes the screen when the sub declines it;
		 * other keys return false and fall through.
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
		if (onKeyUpSubExist) {
			// Same rule as keypress: a null or true result from activity_keyup consumes the
			// key-up.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// setIntent makes later getIntent calls return the newest intent rather than the one that
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A pause before the first layout, or on an instance that is no longer current, raises
        // nothing.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (train) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (train) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Unless dontPause is set, the process is marked paused and mostCurrent is cleared, so
        // static subs stop reaching this instance.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is only paused, not finishing, is remembered so a recreated instance
        // can finish it.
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
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is delivered through a posted message, so it runs after this callback
        	// returns.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }        
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly; run raises activity_resume only if that activity is still
     * mostCurrent, checked both before and after unpausing the process.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            train current = mostCurrent;
			if (current == null || current != activity.get())
				return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (train) Resume **");
		    if (current != mostCurrent)
                return;
            processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
        // The runtime dispatches the result first; the hook then receives only the request and
        // result codes.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises the globals sub, which allocates this instance's view wrappers and resets the static
     * game counters.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult event per permission, carrying its name and whether
        // it was granted; the two arrays are read pairwise by index.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    /**
     * Finds the package's main class by name and runs its initializeProcessGlobals; any reflection
     * or invocation failure is rethrown as a RuntimeException.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public LayoutValues _lv = null;
/**
 * Full-screen background panel; pnltrain sits inside it and holds every train view, so moving
 * pnltrain moves the whole train.
 */
public PanelWrapper _pnltotal = null;
public PanelWrapper _pnltrain = null;
/**
 * Four images from train/connect.webp, placed between the cars.
 */
public ImageViewWrapper[] _imgconnect = null;
/**
 * Four slot outline images; CheckWin hides them once a round is won.
 */
public ImageViewWrapper[] _imgwagonline = null;
/**
 * One passenger per slot; index k shows the image of the k-th selected key. FillPage starts each
 * with tag -1.
 */
public ImageViewWrapper[] _imgpassenger = null;
/**
 * Tags of the four wagons in the order they were assigned; reinitialized each round.
 */
public List _lsttag = null;
/**
 * Shows the animation built from train/steam_0..2.webp.
 */
public ImageViewWrapper _imgstream = null;
/**
 * Four draggable wagons; each tag is the slot index whose passenger shares its image key.
 */
public clsfloatingwindow[] _clswagon = null;
/**
 * Dimmed overlay opened after every sixth won round; holds the gift choice.
 */
public PanelWrapper _pnlgift = null;
/**
 * Shows counter/<n>.webp for the rounds won since the last gift.
 */
public ImageViewWrapper _imgwincounter = null;
/**
 * Full-screen ad object; initialized only under InitFullScreenBanner's conditions, which
 * ShowAdmobFullScreenBanner checks with IsInitialized.
 */
public AdViewWrapper.InterstitialAdWrapper _interstitialadmob = null;
/**
 * Sound pool filled in InitSound; the static int fields below are its sound ids.
 */
public SoundPoolWrapper _sp = null;
/**
 * Plays the spoken guide when the screen opens.
 */
public MediaPlayerWrapper _mpguidevoice = null;
/**
 * Per-slot docked flags: 1 when the matching wagon sits in slot i, else 0; CheckWin counts a win
 * when they sum to 4.
 */
public static int[] _intsum = null;
/**
 * Rounds won since the last gift; reset to 0 when it reaches 6.
 */
public static int _intwincounter = 0;
public static int _intenter = 0;
/**
 * Four passenger sound ids; After_Dock plays one of them at random.
 */
public static int[] _intjumpin = null;
public static int _intjumpout = 0;
public static int _intdock = 0;
public static int _inttrain = 0;
public static int _intcorrect = 0;
public static int _intwhoosh = 0;
public static int _intlevelcomplete = 0;
/**
 * Stream id of the level-complete sound, kept so that picking a gift can stop it.
 */
public static int _intlevelcompleteplayid = 0;
public static int _intclick = 0;
public static int _inttada = 0;
public dateutils _dateutils = null;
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
public guessnumber _guessnumber = null;
public hamstercagemakeover _hamstercagemakeover = null;
public hamsterpoopgame _hamsterpoopgame = null;
public messageboard _messageboard = null;
public notificationlauncher _notificationlauncher = null;
public painting _painting = null;
public setting _setting = null;
public snacks _snacks = null;
public httputils2service _httputils2service = null;
/**
 * Reads the device size first, because every image below is sampled to a fraction of lv.Width and
 * lv.Height. Sounds load before the scene is built so that the first round's enter sound already
 * has its id.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._lv = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA);
_initsound();
_createui();
_playguidesound();
_initfullscreenbanner();
return "";
}
/**
 * The pool is released only when the user closes the screen, so a plain pause keeps the loaded
 * sounds. The guide voice is stopped on every pause and released only on close; a failure in the
 * pool release skips the player steps, while a player failure is logged by the inner catch.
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
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("767239945",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
anywheresoftware.b4a.keywords.Common.LogImpl("767239948",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Started when a wagon reports a dock through the After_Dock listener name set in FillPage; the
 * work runs as a resumable sub because it sleeps.
 */
public static void  _after_dock(clsfloatingwindow _window,CanvasWrapper.RectWrapper _dockrect) throws Exception{
ResumableSub_After_Dock rsub = new ResumableSub_After_Dock(null,_window,_dockrect);
rsub.resume(processBA, null);
}
/**
 * Resumable form of After_Dock. resume loops over the switch on state until a case returns;
 * Sleep(300) registers this object, the code returns with state 15 and the runtime later calls
 * resume to continue there. catchState names the state that acts as the catch block: an exception
 * jumps to it (state 13 logs), and 0 rethrows.
 */
public static class ResumableSub_After_Dock extends BA.ResumableSub {
public ResumableSub_After_Dock(train parent,clsfloatingwindow _window,CanvasWrapper.RectWrapper _dockrect) {
this.parent = parent;
this._window = _window;
this._dockrect = _dockrect;
}
train parent;
clsfloatingwindow _window;
CanvasWrapper.RectWrapper _dockrect;
int _inttag = 0;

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
this.state = 14;
this.catchState = 13;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 13;
// The wagon's tag is its slot index, 0 to 3, which selects both the passenger and the docked flag.
_inttag = (int)(BA.ObjectToNumber(_window._gettag()));
if (true) break;

case 4:
this.state = 7;
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
mostCurrent._sp.Play(_intdock,1,1,1,(int) (0),1);
if (true) break;

case 7:
this.state = 8;
// Waits 300 ms after the dock sound before the passenger moves; resumption re-enters at case 15.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (300));
this.state = 15;
return;
case 15:
this.state = 8;
mostCurrent._imgpassenger[_inttag].SetLayoutAnimated((int) (100),mostCurrent._imgpassenger[_inttag].getLeft(),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (30.3),mostCurrent.activityBA),mostCurrent._imgpassenger[_inttag].getWidth(),mostCurrent._imgpassenger[_inttag].getHeight());
mostCurrent._imgpassenger[_inttag].setTag(_inttag);
// Marks the slot filled; CheckWin sums these flags.
_intsum[_inttag] = (int) (1);
if (true) break;

case 8:
this.state = 11;
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
this.state = 10;
}if (true) break;

case 10:
this.state = 11;
// Rnd(0, 4) indexes the four loaded passenger sounds.
mostCurrent._sp.Play(_intjumpin[anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (4))],1,1,1,(int) (0),1);
if (true) break;

case 11:
this.state = 14;
// Every dock re-checks the whole train; the win triggers only when all four flags are 1.
_checkwin();
if (true) break;

case 13:
this.state = 14;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("767567639",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
if (true) break;

case 14:
this.state = -1;
this.catchState = 0;
if (true) break;

            }
        }
        catch (Exception e) {
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            processBA.setLastException(e);
        }
    }
}
}
/**
 * Reverses a dock: clears the slot flag, plays the jump-out sound and moves the passenger back
 * down to 72.8% of the height in 100 ms, the row FillPage first raises passengers to.
 */
public static String  _after_undock(clsfloatingwindow _window) throws Exception{
int _inttag = 0;
try {
_inttag = (int)(BA.ObjectToNumber(_window._gettag()));
_intsum[_inttag] = (int) (0);
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
mostCurrent._sp.Play(_intjumpout,1,1,1,(int) (0),1);
 };
mostCurrent._imgpassenger[_inttag].SetLayoutAnimated((int) (100),mostCurrent._imgpassenger[_inttag].getLeft(),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (72.8),mostCurrent.activityBA),mostCurrent._imgpassenger[_inttag].getWidth(),mostCurrent._imgpassenger[_inttag].getHeight());
// Sets the passenger tag to the wagon's tag, which is the same slot index used above.
mostCurrent._imgpassenger[_inttag].setTag(_window._gettag());
 } 
       catch (Exception e11) {
			processBA.setLastException(e11);
anywheresoftware.b4a.keywords.Common.LogImpl("767764239",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Runs when the 2500 ms drive-off started by CheckWin ends (event prefix animMove). On the sixth
 * win the counter resets, the ad is tried and the gift panel opens; any other count deals the next
 * round and restarts the steam.
 */
public static String  _animmove_animationend() throws Exception{
try {
if (_intwincounter==6) { 
_intwincounter = (int) (0);
_showfullscreenbanner();
_creategiftpnl();
 }else {
_fillpage();
// AnimSteam must follow FillPage: FillPage re-initializes imgstream before its first Sleep, so the
// new drawable lands on the new view.
_animsteam();
 };
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
anywheresoftware.b4a.keywords.Common.LogImpl("767698703",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Builds a three-frame animation from train/steam_0..2.webp, each sampled to half the screen size.
 * Frame 0 shows for 600 ms and the others for 300 ms, and the animation is started as imgstream's
 * background.
 */
public static String  _animsteam() throws Exception{
AnimationDrawable _anim = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _bmp = null;
int _i = 0;
try {
_anim = new AnimationDrawable();
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (3)];
{
int d0 = _bmp.length;
for (int i0 = 0;i0 < d0;i0++) {
_bmp[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
_anim.Initialize();
{
final int step6 = 1;
final int limit6 = (int) (2);
_i = (int) (0) ;
for (;_i <= limit6 ;_i = _i + step6 ) {
_bmp[_i].InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"train/steam_"+BA.NumberToString(_i)+".webp",(int) (mostCurrent._lv.Width/(double)2),(int) (mostCurrent._lv.Height/(double)2));
 }
};
_anim.AddFrame((android.graphics.Bitmap)(_bmp[(int) (0)].getObject()),(int) (600));
_anim.AddFrame((android.graphics.Bitmap)(_bmp[(int) (1)].getObject()),(int) (300));
_anim.AddFrame((android.graphics.Bitmap)(_bmp[(int) (2)].getObject()),(int) (300));
mostCurrent._imgstream.setBackground((android.graphics.drawable.Drawable)(_anim.getObject()));
_anim.Start();
 } 
       catch (Exception e20) {
			processBA.setLastException(e20);
anywheresoftware.b4a.keywords.Common.LogImpl("767829778",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Plays the click and finishes the activity; activity_pause then sees isFinishing true and
 * releases the sounds.
 */
public static String  _btexit_click() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
mostCurrent._sp.Play(_intclick,1,1,1,(int) (0),1);
 };
mostCurrent._activity.Finish();
return "";
}
/**
 * Removes the gift overlay and its children, redraws the counter (0 after the reset in
 * AnimMove_AnimationEnd) and deals a new round.
 */
public static String  _btreplay_click() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
mostCurrent._sp.Play(_intclick,1,1,1,(int) (0),1);
 };
mostCurrent._pnlgift.RemoveAllViews();
mostCurrent._pnlgift.RemoveView();
_updatecounter();
_fillpage();
_animsteam();
return "";
}
/**
 * Runs CheckWin as a resumable sub because it waits one second before the train leaves.
 */
public static void  _checkwin() throws Exception{
ResumableSub_CheckWin rsub = new ResumableSub_CheckWin(null);
rsub.resume(processBA, null);
}
/**
 * Sums _intsum; a total of exactly 4 wins the round. The counter goes up and is redrawn, the
 * correct sound plays, every wagon gets setEnableMove(False) and every outline is hidden. After
 * 1000 ms pnltrain slides away with the train sound; any other total ends the sub with no effect,
 * and exceptions go to state 23, which logs.
 */
public static class ResumableSub_CheckWin extends BA.ResumableSub {
public ResumableSub_CheckWin(train parent) {
this.parent = parent;
}
train parent;
int _inttotal = 0;
int _i = 0;
int _j = 0;
AnimationPlusWrapper _animmove = null;
int step3;
int limit3;
int step12;
int limit12;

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
this.state = 24;
this.catchState = 23;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 23;
_inttotal = (int) (0);
if (true) break;

case 4:
this.state = 7;
step3 = 1;
// The loop over _intsum is split into state 25 (test), 6 (body) and 26 (step); the other loops in
// these resumable subs follow the same three-state pattern.
limit3 = (int) (_intsum.length-1);
_i = (int) (0) ;
this.state = 25;
if (true) break;

case 6:
this.state = 26;
_inttotal = _intsum[_i]+_inttotal;
 if (true) break;

case 7:
this.state = 21;
// There is one wagon per slot, so the sum reaches 4 only when all four slots are docked.
if (_inttotal==4) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
_intwincounter = (int) (_intwincounter+1);
_updatecounter();
if (true) break;

case 10:
this.state = 13;
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
mostCurrent._sp.Play(_intcorrect,1,1,1,(int) (0),1);
 if (true) break;

case 13:
this.state = 16;
step12 = 1;
limit12 = (int) (mostCurrent._clswagon.length-1);
_j = (int) (0) ;
this.state = 27;
if (true) break;

case 15:
this.state = 28;
mostCurrent._clswagon[_j]._setenablemove(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgwagonline[_j].setVisible(anywheresoftware.b4a.keywords.Common.False);
if (true) break;

case 16:
this.state = 17;
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (1000));
this.state = 29;
return;
case 29:
this.state = 17;
_animmove = new AnimationPlusWrapper();
// Translates from offset 0 to 120% of the width with no vertical change, so the panel with its
// wagons and passengers slides past the right edge; on a 1000 px wide screen it ends 1200 px to
// the right. Its end raises animMove_AnimationEnd.
_animmove.InitializeTranslate(mostCurrent.activityBA,"animMove",(float) (0),(float) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (120),mostCurrent.activityBA),(float) (0));
_animmove.setDuration((long) (2500));
_animmove.setRepeatCount((int) (0));
_animmove.SetInterpolator((int) (4));
_animmove.Start((android.view.View)(mostCurrent._pnltrain.getObject()));
 if (true) break;

case 17:
this.state = 20;
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
this.state = 19;
}if (true) break;

case 19:
this.state = 20;
mostCurrent._sp.Play(_inttrain,1,1,1,(int) (0),1);
 if (true) break;

case 20:
this.state = 21;
 if (true) break;

case 21:
this.state = 24;
 if (true) break;

case 23:
this.state = 24;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("767633193",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
if (true) break;

case 24:
this.state = -1;
this.catchState = 0;
if (true) break;

case 25:
this.state = 7;
if ((step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3)) this.state = 6;
if (true) break;

case 26:
this.state = 25;
_i = ((int)(0 + _i + step3)) ;
if (true) break;

case 27:
this.state = 16;
if ((step12 > 0 && _j <= limit12) || (step12 < 0 && _j >= limit12)) this.state = 15;
if (true) break;

case 28:
this.state = 27;
_j = ((int)(0 + _j + step12)) ;
if (true) break;
}
        }
        catch (Exception e) {
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            processBA.setLastException(e);
        }
    }
}
}
/**
 * Builds the gift overlay: a full-screen black panel at alpha 200 of 255 holding a background
 * panel with a language-specific title and three gift images tagged 0 to 2, all raising
 * imgGift_Click. The level-complete stream id is saved so that the click can stop it.
 */
public static String  _creategiftpnl() throws Exception{
PanelWrapper _pnlback = null;
ImageViewWrapper[] _imggift = null;
ImageViewWrapper _imgtitle = null;
String _slang = "";
int _i = 0;
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
_intlevelcompleteplayid = mostCurrent._sp.Play(_intlevelcomplete,1,1,1,(int) (0),1);
 };
mostCurrent._pnlgift.Initialize(mostCurrent.activityBA,"ignore");
mostCurrent._pnlgift.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (200),(int) (0),(int) (0),(int) (0)));
_pnlback = new PanelWrapper();
_pnlback.Initialize(mostCurrent.activityBA,"");
_pnlback.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gift/back.webp").getObject()));
_imggift = new ImageViewWrapper[(int) (3)];
{
int d0 = _imggift.length;
for (int i0 = 0;i0 < d0;i0++) {
_imggift[i0] = new ImageViewWrapper();
}
}
;
_imgtitle = new ImageViewWrapper();
_imgtitle.Initialize(mostCurrent.activityBA,"");
_imgtitle.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
// The title's asset folder comes from cpublic's language name; a load failure is only logged and
// the title stays without a bitmap.
_slang = mostCurrent._cpublic._getlanguagename(mostCurrent.activityBA,mostCurrent._starter._lang_persian);
try {
_imgtitle.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gift/"+_slang+"/txt_choosegift.webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)5)).getObject());
 } 
       catch (Exception e56) {
			processBA.setLastException(e56);
anywheresoftware.b4a.keywords.Common.LogImpl("767895329",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
_pnlback.AddView((android.view.View)(_imgtitle.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (13.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (34.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8.9),mostCurrent.activityBA));
{
final int step17 = 1;
final int limit17 = (int) (2);
_i = (int) (0) ;
for (;_i <= limit17 ;_i = _i + step17 ) {
_imggift[_i].Initialize(mostCurrent.activityBA,"imgGift");
_imggift[_i].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_imggift[_i].setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gift/gift_"+BA.NumberToString(_i)+".webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)2)).getObject());
_imggift[_i].setTag(_i);
// Gifts are placed 23.8% of the width apart starting at 4.6%; on a 1000 px wide screen their left
// edges are 46, 284 and 522 px, each 199 px wide.
_pnlback.AddView((android.view.View)(_imggift[_i].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4.6),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (23.8),mostCurrent.activityBA)*_i,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (26.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (19.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (37.2),mostCurrent.activityBA));
 }
};
// The background panel takes 76.7% by 92.4% of the screen at offset 11.7% and 3.9%; the gift
// coordinates above are relative to it.
mostCurrent._pnlgift.AddView((android.view.View)(_pnlback.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (76.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (92.4),mostCurrent.activityBA));
// Added last to the activity, so the overlay is drawn above the game views.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlgift.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
return "";
}
/**
 * Builds the fixed part of the scene: the background panel, the full-screen pnltrain inside it and
 * the round counter at the top right. It then deals the first round and starts the steam; a
 * failure while building is logged and FillPage still runs.
 */
public static String  _createui() throws Exception{
try {
mostCurrent._pnltotal.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnltotal.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"train/back.webp",mostCurrent._lv.Width,mostCurrent._lv.Height).getObject()));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnltotal.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnltrain.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._pnltrain.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._imgwincounter.Initialize(mostCurrent.activityBA,"");
mostCurrent._imgwincounter.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
mostCurrent._imgwincounter.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"counter/"+BA.NumberToString(_intwincounter)+".webp",(int) (mostCurrent._lv.Width/(double)6),(int) (mostCurrent._lv.Height/(double)4)).getObject());
// The height also uses PerXToCurrent, so the counter is a square with a side of 9.6% of the width.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._imgwincounter.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (88.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9.6),mostCurrent.activityBA));
 } 
       catch (Exception e18) {
			processBA.setLastException(e18);
anywheresoftware.b4a.keywords.Common.LogImpl("767305488",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
_fillpage();
_animsteam();
return "";
}
public static String  _entering_docka(clsfloatingwindow _window,CanvasWrapper.RectWrapper _dockrect) throws Exception{
return "";
}
/**
 * Deals a round as a resumable sub because the passengers rise one after another with 20 ms
 * pauses; everything before that loop runs synchronously during this call.
 */
public static void  _fillpage() throws Exception{
ResumableSub_FillPage rsub = new ResumableSub_FillPage(null);
rsub.resume(processBA, null);
}
/**
 * Rebuilds pnltrain: couplers, locomotive, slot outlines and the steam view; picks four distinct
 * image keys; places the wagons at the top and shuffles which key each gets. Each wagon is tied to
 * the docking rectangle of its key's slot, and the passengers start below the screen before
 * rising. It sets no catchState, so an exception propagates out of resume.
 */
public static class ResumableSub_FillPage extends BA.ResumableSub {
public ResumableSub_FillPage(train parent) {
this.parent = parent;
}
train parent;
int _i = 0;
ImageViewWrapper _imglokomotiv = null;
anywheresoftware.b4a.objects.collections.Map _mpselectedcolor = null;
CanvasWrapper.RectWrapper[] _rct = null;
BitmapDrawable[] _bmpwagon = null;
List _lstorder = null;
int _j = 0;
int _intrnd = 0;
int _k = 0;
int _inttag = 0;
int step3;
int limit3;
int step14;
int limit14;
int step34;
int limit34;
int step41;
int limit41;
int step61;
int limit61;
int step64;
int limit64;
int step73;
int limit73;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Clears the previous round's views and sets the panel's left edge to 0 before rebuilding.
parent.mostCurrent._pnltrain.RemoveAllViews();
parent.mostCurrent._pnltrain.setLeft((int) (0));
 if (true) break;

case 1:
this.state = 4;
step3 = 1;
limit3 = (int) (mostCurrent._imgconnect.length-1);
_i = (int) (0) ;
this.state = 33;
if (true) break;

case 3:
this.state = 34;
parent.mostCurrent._imgconnect[_i].Initialize(mostCurrent.activityBA,"");
parent.mostCurrent._imgconnect[_i].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
parent.mostCurrent._imgconnect[_i].setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"train/connect.webp",(int) (mostCurrent._lv.Width/(double)2),mostCurrent._lv.Height).getObject());
// Couplers step left by 16.8% of the width from 66.7%; on a 1000 px wide screen their left edges
// are 667, 499, 331 and 163.
parent.mostCurrent._pnltrain.AddView((android.view.View)(parent.mostCurrent._imgconnect[_i].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (66.7),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (16.8),mostCurrent.activityBA)*_i,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (65),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3.9),mostCurrent.activityBA));
 if (true) break;

case 4:
this.state = 5;
_imglokomotiv = new ImageViewWrapper();
_imglokomotiv.Initialize(mostCurrent.activityBA,"");
_imglokomotiv.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_imglokomotiv.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"train/lokomotiv.webp",(int) (mostCurrent._lv.Width/(double)2),mostCurrent._lv.Height).getObject());
parent.mostCurrent._pnltrain.AddView((android.view.View)(_imglokomotiv.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (69),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (34),mostCurrent.activityBA));
 if (true) break;

case 5:
this.state = 8;
step14 = 1;
limit14 = (int) (mostCurrent._imgwagonline.length-1);
_i = (int) (0) ;
this.state = 35;
if (true) break;

case 7:
this.state = 36;
parent.mostCurrent._imgwagonline[_i].Initialize(mostCurrent.activityBA,"");
parent.mostCurrent._imgwagonline[_i].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
parent.mostCurrent._imgwagonline[_i].setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"train/wagonline.webp",(int) (mostCurrent._lv.Width/(double)2),mostCurrent._lv.Height).getObject());
// Outlines step left by 16.9% from 52.8%, so on 1000 px outline 0 is at 528 and outline 3 at 21;
// the docking rectangles built later run the other way, from 26 up to 533, so outline i sits over
// rectangle 3 - i.
parent.mostCurrent._pnltrain.AddView((android.view.View)(parent.mostCurrent._imgwagonline[_i].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (52.8),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (16.9),mostCurrent.activityBA)*_i,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (51.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (16.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (23.2),mostCurrent.activityBA));
 if (true) break;

case 8:
this.state = 9;
mostCurrent._imgstream.Initialize(mostCurrent.activityBA,"");
mostCurrent._imgstream.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
parent.mostCurrent._pnltrain.AddView((android.view.View)(mostCurrent._imgstream.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (71.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (26.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (18.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (19.7),mostCurrent.activityBA));
_mpselectedcolor = new anywheresoftware.b4a.objects.collections.Map();
_mpselectedcolor.Initialize();
if (true) break;

case 9:
this.state = 12;
// Loops until four distinct keys are stored: Put on a key that is already present only overwrites
// it, so a duplicate draw does not grow the map.
if (_mpselectedcolor.getSize()<4) { 
this.state = 11;
}if (true) break;

case 11:
this.state = 9;
// The drawn key names both a wagon image under train/wagons and a passenger image under
// train/trolls.
_mpselectedcolor.Put((Object)(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (11))),(Object)(1));
 if (true) break;

case 12:
this.state = 13;
_rct = new CanvasWrapper.RectWrapper[(int) (4)];
{
int d0 = _rct.length;
for (int i0 = 0;i0 < d0;i0++) {
_rct[i0] = new CanvasWrapper.RectWrapper();
}
}
;
// The four wagons start in a row 7% down at 5, 25, 45 and 65% of the width, each 15.4% by 21.9%,
// inside pnltrain.
parent.mostCurrent._clswagon[(int) (0)]._initialize(mostCurrent.activityBA,parent.mostCurrent._pnltrain,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (21.9),mostCurrent.activityBA),getObject());
parent.mostCurrent._clswagon[(int) (1)]._initialize(mostCurrent.activityBA,parent.mostCurrent._pnltrain,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (21.9),mostCurrent.activityBA),getObject());
parent.mostCurrent._clswagon[(int) (2)]._initialize(mostCurrent.activityBA,parent.mostCurrent._pnltrain,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (21.9),mostCurrent.activityBA),getObject());
parent.mostCurrent._clswagon[(int) (3)]._initialize(mostCurrent.activityBA,parent.mostCurrent._pnltrain,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (65),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (21.9),mostCurrent.activityBA),getObject());
_bmpwagon = new BitmapDrawable[(int) (4)];
{
int d0 = _bmpwagon.length;
for (int i0 = 0;i0 < d0;i0++) {
_bmpwagon[i0] = new BitmapDrawable();
}
}
;
if (true) break;

case 13:
this.state = 16;
step34 = 1;
limit34 = (int) (_bmpwagon.length-1);
_i = (int) (0) ;
this.state = 37;
if (true) break;

case 15:
this.state = 38;
// bmpwagon[i] is the wagon image for the i-th selected key, sampled to a third of the width and
// half the height.
_bmpwagon[_i].Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"train/wagons/"+BA.ObjectToString(_mpselectedcolor.GetKeyAt(_i))+".webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)2)).getObject()));
 if (true) break;

case 16:
this.state = 17;
_lstorder = new List();
_lstorder.Initialize();
// Pool of indexes 0 to 3; each wagon draws one at random and removes it, giving the four wagons a
// shuffled, non-repeating assignment.
_lstorder.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new int[]{(int) (0),(int) (1),(int) (2),(int) (3)}));
mostCurrent._lsttag.Initialize();
if (true) break;

case 17:
this.state = 20;
step41 = 1;
limit41 = (int) (mostCurrent._clswagon.length-1);
_j = (int) (0) ;
this.state = 39;
if (true) break;

case 19:
this.state = 40;
parent.mostCurrent._clswagon[_j]._enabletitlebar(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._clswagon[_j]._stillvisible = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA);
parent.mostCurrent._clswagon[_j]._touchslop = (int) (0);
parent.mostCurrent._clswagon[_j]._setonsticklistener("After_Stick");
parent.mostCurrent._clswagon[_j]._setonenterdockarealistener("Entering_Dock");
parent.mostCurrent._clswagon[_j]._setondocklistener("After_Dock");
parent.mostCurrent._clswagon[_j]._setonundocklistener("After_Undock");
parent.mostCurrent._clswagon[_j]._setborder((int) (0),(int) (0));
parent.mostCurrent._clswagon[_j]._setenablemove(anywheresoftware.b4a.keywords.Common.True);
// Rnd(0, size) picks a position in the shrinking pool, which has 4, 3, 2 and then 1 entries, so
// the last wagon gets the only index left. IndexOf is needed because RemoveAt takes a position,
// not a value.
_intrnd = (int)(BA.ObjectToNumber(_lstorder.Get(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_lstorder.getSize()))));
_lstorder.RemoveAt(_lstorder.IndexOf((Object)(_intrnd)));
parent.mostCurrent._clswagon[_j]._setbackground(_bmpwagon[_intrnd].getObject());
// The tag is the drawn index, which is also the slot whose passenger has the same key; After_Dock
// and After_Undock read it back as the slot.
parent.mostCurrent._clswagon[_j]._settag((Object)(_intrnd));
parent.mostCurrent._lsttag.Add(parent.mostCurrent._clswagon[_j]._gettag());
parent.mostCurrent._imgpassenger[_j].Initialize(mostCurrent.activityBA,"");
parent.mostCurrent._imgpassenger[_j].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
// Passenger j always shows the j-th selected key, so the slot order is fixed while the wagon order
// is shuffled.
parent.mostCurrent._imgpassenger[_j].setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"train/trolls/"+BA.ObjectToString(_mpselectedcolor.GetKeyAt(_j))+".webp",(int) (mostCurrent._lv.Width/(double)2),mostCurrent._lv.Height).getObject());
// Clears the slot's docked flag for the new round.
_intsum[_j] = (int) (0);
 if (true) break;

case 20:
this.state = 23;
step61 = 1;
limit61 = (int) (_rct.length-1);
_j = (int) (0) ;
this.state = 41;
if (true) break;

case 22:
this.state = 42;
// Rectangle j starts at 2.6% + 16.9%·j of the width and is 15.4% wide, from 51.7% of the height
// for 21.9%; on a 1000 x 600 px screen rectangle 2 spans left 364, top 310, right 518 and bottom
// 441.
_rct[_j].Initialize(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2.6),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (16.9),mostCurrent.activityBA)*_j,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (51.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2.6),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (16.9),mostCurrent.activityBA)*_j+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (51.7),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (21.9),mostCurrent.activityBA));
 if (true) break;

case 23:
this.state = 26;
step64 = 1;
limit64 = (int) (parent.mostCurrent._clswagon.length-1);
_k = (int) (0) ;
this.state = 43;
if (true) break;

case 25:
this.state = 44;
_inttag = (int)(BA.ObjectToNumber(parent.mostCurrent._clswagon[_k]._gettag()));
// Each wagon gets only the rectangle of its own tag, which is the one under the passenger with the
// same key.
parent.mostCurrent._clswagon[_k]._adddockingarea(_rct[_inttag]);
// Passengers start at 100% of the height, just below the visible area, at 4.7% + 17%·k of the
// width.
parent.mostCurrent._pnltrain.AddView((android.view.View)(parent.mostCurrent._imgpassenger[_k].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4.7),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (17),mostCurrent.activityBA)*_k,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (25.8),mostCurrent.activityBA));
parent.mostCurrent._imgpassenger[_k].setTag((Object)(-1));
 if (true) break;

case 26:
this.state = 29;
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
this.state = 28;
}if (true) break;

case 28:
this.state = 29;
mostCurrent._sp.Play(_intenter,1,1,1,(int) (0),1);
 if (true) break;

case 29:
this.state = 32;
step73 = 1;
limit73 = (int) (mostCurrent._imgpassenger.length-1);
_k = (int) (0) ;
this.state = 45;
if (true) break;

case 31:
this.state = 46;
// Each passenger rises to 72.8% of the height over 500 ms; the 20 ms Sleep between them staggers
// the starts, and resume continues at state 47.
mostCurrent._imgpassenger[_k].SetLayoutAnimated((int) (500),mostCurrent._imgpassenger[_k].getLeft(),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (72.8),mostCurrent.activityBA),mostCurrent._imgpassenger[_k].getWidth(),mostCurrent._imgpassenger[_k].getHeight());
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (20));
this.state = 47;
return;
case 47:
this.state = 46;
if (true) break;

case 32:
this.state = -1;
if (true) break;

case 33:
this.state = 4;
if ((step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3)) this.state = 3;
if (true) break;

case 34:
this.state = 33;
_i = ((int)(0 + _i + step3)) ;
if (true) break;

case 35:
this.state = 8;
if ((step14 > 0 && _i <= limit14) || (step14 < 0 && _i >= limit14)) this.state = 7;
if (true) break;

case 36:
this.state = 35;
_i = ((int)(0 + _i + step14)) ;
if (true) break;

case 37:
this.state = 16;
if ((step34 > 0 && _i <= limit34) || (step34 < 0 && _i >= limit34)) this.state = 15;
if (true) break;

case 38:
this.state = 37;
_i = ((int)(0 + _i + step34)) ;
if (true) break;

case 39:
this.state = 20;
if ((step41 > 0 && _j <= limit41) || (step41 < 0 && _j >= limit41)) this.state = 19;
if (true) break;

case 40:
this.state = 39;
_j = ((int)(0 + _j + step41)) ;
if (true) break;

case 41:
this.state = 23;
if ((step61 > 0 && _j <= limit61) || (step61 < 0 && _j >= limit61)) this.state = 22;
if (true) break;

case 42:
this.state = 41;
_j = ((int)(0 + _j + step61)) ;
if (true) break;

case 43:
this.state = 26;
if ((step64 > 0 && _k <= limit64) || (step64 < 0 && _k >= limit64)) this.state = 25;
if (true) break;

case 44:
this.state = 43;
_k = ((int)(0 + _k + step64)) ;
if (true) break;

case 45:
this.state = 32;
if ((step73 > 0 && _k <= limit73) || (step73 < 0 && _k >= limit73)) this.state = 31;
if (true) break;

case 46:
this.state = 45;
_k = ((int)(0 + _k + step73)) ;
if (true) break;
}
}
}
}
/**
 * Raised by initializeGlobals before activity_create. It allocates every view wrapper and the
 * four-element arrays, and resets the static sound ids and counters to 0, so each new instance
 * starts with a win counter of 0.
 */
public static String  _globals() throws Exception{
mostCurrent._lv = new anywheresoftware.b4a.keywords.LayoutValues();
mostCurrent._pnltotal = new PanelWrapper();
_intsum = new int[(int) (4)];
;
mostCurrent._pnltrain = new PanelWrapper();
mostCurrent._imgconnect = new ImageViewWrapper[(int) (4)];
{
int d0 = mostCurrent._imgconnect.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._imgconnect[i0] = new ImageViewWrapper();
}
}
;
mostCurrent._imgwagonline = new ImageViewWrapper[(int) (4)];
{
int d0 = mostCurrent._imgwagonline.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._imgwagonline[i0] = new ImageViewWrapper();
}
}
;
mostCurrent._imgpassenger = new ImageViewWrapper[(int) (4)];
{
int d0 = mostCurrent._imgpassenger.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._imgpassenger[i0] = new ImageViewWrapper();
}
}
;
mostCurrent._lsttag = new List();
mostCurrent._imgstream = new ImageViewWrapper();
mostCurrent._clswagon = new clsfloatingwindow[(int) (4)];
{
int d0 = mostCurrent._clswagon.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._clswagon[i0] = new clsfloatingwindow();
}
}
;
mostCurrent._pnlgift = new PanelWrapper();
mostCurrent._imgwincounter = new ImageViewWrapper();
_intwincounter = (int) (0);
mostCurrent._interstitialadmob = new AdViewWrapper.InterstitialAdWrapper();
mostCurrent._sp = new SoundPoolWrapper();
_intenter = (int) (0);
_intjumpin = new int[(int) (4)];
;
_intjumpout = (int) (0);
_intdock = 0;
_inttrain = 0;
_intcorrect = 0;
_intwhoosh = 0;
_intlevelcomplete = 0;
_intlevelcompleteplayid = 0;
_intclick = 0;
_inttada = 0;
mostCurrent._mpguidevoice = new MediaPlayerWrapper();
return "";
}
/**
 * Runs the gift click as a resumable sub because it sleeps between animation steps.
 */
public static void  _imggift_click() throws Exception{
ResumableSub_imgGift_Click rsub = new ResumableSub_imgGift_Click(null);
rsub.resume(processBA, null);
}
/**
 * Handles a gift tap: the other views in the gift panel fade out and the tapped gift slides over.
 * The opened gift, a looping sparkle, the ticket amount text and the exit and replay buttons are
 * then added before the amount is saved. Failures go to state 34 and are logged, except that a
 * failure loading the amount text is caught in state 26 and the sub carries on.
 */
public static class ResumableSub_imgGift_Click extends BA.ResumableSub {
public ResumableSub_imgGift_Click(train parent) {
this.parent = parent;
}
train parent;
ImageViewWrapper _osender = null;
int _inttag = 0;
PanelWrapper _pnlparent = null;
ConcreteViewWrapper _v = null;
ImageViewWrapper _imggiftopened = null;
ImageViewWrapper _imgsparkel = null;
AnimationDrawable _animsparkle = null;
List _lstawardsamount = null;
int _intselectedamount = 0;
String _sfilename = "";
ImageViewWrapper _imgtxtgiftamount = null;
ButtonWrapper _btexit = null;
ButtonWrapper _btreplay = null;
BA.IterableList group12;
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
_osender = new ImageViewWrapper();
// Sender is the ImageView that raised the event; its tag is the gift index 0 to 2, or -1 once that
// gift has been chosen.
_inttag = (int)(BA.ObjectToNumber((_osender = (ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(), (android.widget.ImageView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))).getTag()));
if (true) break;

case 4:
this.state = 32;
// A tag of -1 means this gift was already opened, so a second tap does nothing.
if (_inttag!=-1) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
// The tag is cleared first so that repeated taps during the sleeps below are ignored.
_osender.setTag((Object)(-1));
_pnlparent = new PanelWrapper();
// The parent is the gift background panel, where every view below is added.
_pnlparent = (PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (android.view.ViewGroup)(_osender.getParent()));
if (true) break;

case 7:
this.state = 10;
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
// Stops the level-complete stream whose id CreateGiftPnl saved.
mostCurrent._sp.Stop(_intlevelcompleteplayid);
mostCurrent._sp.Play(_intclick,1,1,1,(int) (0),1);
 if (true) break;

case 10:
this.state = 17;
_v = new ConcreteViewWrapper();
// Every view in the panel, the tapped gift included, is disabled so no other gift can be chosen;
// all but the tapped one fade out over 200 ms.
this.group12 = _pnlparent.GetAllViewsRecursive();
this.index12 = 0;
this.groupLen12 = group12.getSize();
this.state = 36;
if (true) break;

case 36:
this.state = 17;
if (this.index12 < this.groupLen12) {
this.state = 12;
_v = (ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(group12.Get(index12)));}
if (true) break;

case 12:
this.state = 13;
_v.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (true) break;

case 13:
this.state = 16;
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

case 37:
this.state = 36;
this.index12++;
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
// Slides the gift horizontally to 28.4% of the width in 200 ms, keeping its top and size.
_osender.SetLayoutAnimated((int) (200),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (28.4),mostCurrent.activityBA),_osender.getTop(),_osender.getWidth(),_osender.getHeight());
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (500));
this.state = 39;
return;
case 39:
this.state = 22;
_imggiftopened = new ImageViewWrapper();
_imggiftopened.Initialize(mostCurrent.activityBA,"");
_imggiftopened.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_imggiftopened.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gift/gift_"+BA.NumberToString(_inttag)+"_opened.webp",(int) (mostCurrent._lv.Width/(double)3),mostCurrent._lv.Height).getObject());
_imgsparkel = new ImageViewWrapper();
_imgsparkel.Initialize(mostCurrent.activityBA,"");
_imgsparkel.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_animsparkle = new AnimationDrawable();
_animsparkle.Initialize();
_animsparkle.AddFrame((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gift/sparkle_0.webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)2)).getObject()),(int) (200));
_animsparkle.AddFrame((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gift/sparkle_1.webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)2)).getObject()),(int) (200));
// Not one-shot, so the two 200 ms sparkle frames keep alternating.
_animsparkle.setOneShot(anywheresoftware.b4a.keywords.Common.False);
_imgsparkel.setBackground((android.graphics.drawable.Drawable)(_animsparkle.getObject()));
_lstawardsamount = new List();
_lstawardsamount.Initialize();
_lstawardsamount.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new int[]{(int) (5),(int) (10),(int) (20)}));
// Draws 5, 10 or 20 tickets with equal chance; the amount also selects the
// txt_ticket_<amount>.webp image in the language folder.
_intselectedamount = (int)(BA.ObjectToNumber(_lstawardsamount.Get(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_lstawardsamount.getSize()))));
_sfilename = "";
_sfilename = mostCurrent._cpublic._getlanguagename(mostCurrent.activityBA,mostCurrent._starter._lang_persian);
_imgtxtgiftamount = new ImageViewWrapper();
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
// If this image fails to load, the error is logged in state 26 and the buttons are still added.
_imgtxtgiftamount.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gift/"+_sfilename+"/txt_ticket_"+BA.NumberToString(_intselectedamount)+".webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)5)).getObject());
 if (true) break;

case 26:
this.state = 27;
this.catchState = 34;
anywheresoftware.b4a.keywords.Common.LogImpl("767960919",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 if (true) break;

case 27:
this.state = 28;
this.catchState = 34;
_btexit = new ButtonWrapper();
_btreplay = new ButtonWrapper();
_btexit.Initialize(mostCurrent.activityBA,"btExit");
_btexit.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gift/bt_exit.webp",(int) (mostCurrent._lv.Width/(double)5),(int) (mostCurrent._lv.Height/(double)5)).getObject()));
_btreplay.Initialize(mostCurrent.activityBA,"btReplay");
_btreplay.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gift/bt_replay.webp",(int) (mostCurrent._lv.Width/(double)5),(int) (mostCurrent._lv.Height/(double)5)).getObject()));
_pnlparent.AddView((android.view.View)(_imggiftopened.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (23.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (29.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (56.7),mostCurrent.activityBA));
_pnlparent.AddView((android.view.View)(_imgsparkel.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (23.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (23.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (28.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (34.7),mostCurrent.activityBA));
_pnlparent.AddView((android.view.View)(_imgtxtgiftamount.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (19.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (64.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (38),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (13.6),mostCurrent.activityBA));
_pnlparent.AddView((android.view.View)(_btexit.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7.2),mostCurrent.activityBA));
// Centers the replay button in the panel: the panel is 76.7% of the width and the square button
// 14.2% of the height, so left = (panel width - button side) / 2; on 1000 x 600 px that is (767 -
// 85) / 2 = 341.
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
// The ticket amount is saved through cpublic only after the screen is built; if an earlier step
// threw, the catch jumps past this state.
mostCurrent._cpublic._saveticket(mostCurrent.activityBA,_intselectedamount);
 if (true) break;

case 32:
this.state = 35;
 if (true) break;

case 34:
this.state = 35;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("767960949",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 if (true) break;

case 35:
this.state = -1;
this.catchState = 0;
if (true) break;
}
        }
        catch (Exception e) {
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            processBA.setLastException(e);
        }
    }
}
}
/**
 * Creates the interstitial with the starter's ad token and starts loading it; it is shown later
 * only once it has loaded.
 */
public static String  _initadmobfullscreenbanner() throws Exception{
try {
mostCurrent._interstitialadmob.Initialize(mostCurrent.activityBA,"interstitialAdmob",mostCurrent._starter._admobfullscreenbannertoken);
mostCurrent._interstitialadmob.LoadAd(mostCurrent.activityBA);
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
anywheresoftware.b4a.keywords.Common.LogImpl("768288518",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Prepares the ad only when the remove-ads key is not registered and cpublic reports internet
 * access.
 */
public static String  _initfullscreenbanner() throws Exception{
try {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cpublic._isregistered(mostCurrent.activityBA,mostCurrent._starter._skeyremoveads))) { 
if (mostCurrent._cpublic._checkforinternet(mostCurrent.activityBA)) { 
_initadmobfullscreenbanner();
 };
 };
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.LogImpl("768157469",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Creates a sound pool of up to 5 simultaneous streams and loads every effect from assets, storing
 * each id for later Play calls; on a failure the error is logged and the ids not yet loaded stay
 * at the 0 set in globals.
 */
public static String  _initsound() throws Exception{
int _i = 0;
try {
mostCurrent._sp.Initialize((int) (5));
_intenter = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\passenger_enter.mp3");
{
final int step3 = 1;
final int limit3 = (int) (_intjumpin.length-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
// Loads passenger_0 to passenger_3, one for each element of the four-slot _intjumpin array.
_intjumpin[_i] = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\passenger_"+BA.NumberToString(_i)+".mp3");
 }
};
_intjumpout = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\item_out.mp3");
_intdock = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\stick.mp3");
_inttrain = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\train.mp3");
_intcorrect = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\correct.mp3");
_intlevelcomplete = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\level_complete.mp3");
_intwhoosh = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\whoosh_1.mp3");
_intclick = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\click.mp3");
_inttada = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\tada.mp3");
 } 
       catch (Exception e31) {
			processBA.setLastException(e31);
anywheresoftware.b4a.keywords.Common.LogImpl("767108888",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Starts loading another interstitial after one is closed, so a later gift round can show it.
 */
public static String  _interstitialadmob_adclosed() throws Exception{
mostCurrent._interstitialadmob.LoadAd(mostCurrent.activityBA);
return "";
}
public static void  _playguidesound() throws Exception{
ResumableSub_PlayGuideSound rsub = new ResumableSub_PlayGuideSound(null);
rsub.resume(processBA, null);
}
/**
 * Initializes the guide player; when sound is on it loads the guide for the selected language,
 * waits 1000 ms and then plays it. Errors go to state 9 and are logged.
 */
public static class ResumableSub_PlayGuideSound extends BA.ResumableSub {
public ResumableSub_PlayGuideSound(train parent) {
this.parent = parent;
}
train parent;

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
mostCurrent._mpguidevoice.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\"+mostCurrent._cpublic._getselectedlanguagename(mostCurrent.activityBA)+"\\guide\\train.mp3");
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
anywheresoftware.b4a.keywords.Common.LogImpl("767043340",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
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
            this.state = this.catchState;
            processBA.setLastException(e);
        }
    }
}
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Shows the ad only when it is both initialized and loaded; otherwise nothing happens and the gift
 * panel still opens afterwards.
 */
public static String  _showadmobfullscreenbanner() throws Exception{
try {
if (mostCurrent._interstitialadmob.IsInitialized() && mostCurrent._interstitialadmob.getReady()) { 
mostCurrent._interstitialadmob.Show(mostCurrent.activityBA);
 };
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("768354054",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Uses the same remove-ads and internet checks as InitFullScreenBanner before trying to show the
 * ad.
 */
public static String  _showfullscreenbanner() throws Exception{
try {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cpublic._isregistered(mostCurrent.activityBA,mostCurrent._starter._skeyremoveads))) { 
if (mostCurrent._cpublic._checkforinternet(mostCurrent.activityBA)) { 
_showadmobfullscreenbanner();
 };
 };
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.LogImpl("768223002",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Swaps the counter image to counter/<_intwincounter>.webp; after three wins it loads
 * counter/3.webp. The value passed here ranges from 0 to 6.
 */
public static String  _updatecounter() throws Exception{
try {
mostCurrent._imgwincounter.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"counter/"+BA.NumberToString(_intwincounter)+".webp",(int) (mostCurrent._lv.Width/(double)6),(int) (mostCurrent._lv.Height/(double)4)).getObject());
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
anywheresoftware.b4a.keywords.Common.LogImpl("767371013",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
}
