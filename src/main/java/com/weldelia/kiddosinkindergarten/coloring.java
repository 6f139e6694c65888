/*
 * Runs a coloring-page screen inside the B4A runtime. The Android lifecycle methods forward each
 * callback as a named event, such as activity_create, activity_resume or activity_keypress,
 * through the process-wide BA to the static underscore handlers lower down. Those handlers reach
 * every view through the static mostCurrent, so they work only while an instance is current and
 * _globals has filled its wrappers. Creation waits for the first layout, then builds the drawing
 * view, crayons, side buttons and a hidden pattern picker, and starts the entrance animation and
 * the guide voice. Saving is a resumable state machine: permission, JPEG write, media scan, then a
 * dialog.
 */
package com.weldelia.kiddosinkindergarten;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Each instance is one visible copy of the screen. State that must survive a recreated instance
 * (processBA, isFirst, previousOne, the sound ids) is static, while views and wrappers hang off
 * whichever instance mostCurrent points to.
 */
public class coloring extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause unless dontPause is set. Every static
	 * event handler dereferences it, so calling a handler while it is null fails.
	 */
	public static coloring mostCurrent;
	/**
	 * Reset to false in each onCreate and set true by WaitForLayout once the root layout has a
	 * size, so afterFirstLayout runs at most once for each creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised; it is passed to that
	 * event as FirstTime and cleared right after it.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created once, by the first onCreate in the process, and reused by every later instance;
	 * events, hooks and the paused flag all go through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance runtime context built in afterFirstLayout; it stays null until the first
	 * layout, which onResume uses to tell a fresh create from a real resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	/**
	 * Read in onCreate before setContentView, where window features and flags must be applied.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes that
     * instance so that at most one copy stays alive, and the weak reference still lets the paused
     * activity be collected.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent and does not mark the
     * process as paused.
     */
    public static boolean dontPause;
    /**
     * Lazily caches whether an activity_keypress handler exists; null means the lookup has not
     * been done yet, and the first key press fills it in.
     */
    private Boolean onKeySubExist = null;
    /**
     * Same lazy cache as onKeySubExist, for activity_keyup.
     */
    private Boolean onKeyUpSubExist = null;
   
@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first instance of the process creates processBA and loads its handler table;
		// later instances go down the else branch and reuse it.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.weldelia.kiddosinkindergarten", "com.weldelia.kiddosinkindergarten.coloring");
			processBA.loadHtSubs(this.getClass());
	        // Screen density, for example 2.0 on an xhdpi screen, which BALayout uses to scale dip
	        // values into pixels.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
        else if (previousOne != null) {
			// Only another live instance is finished; a cleared reference or this same instance is
			// left alone.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (coloring).");
				p.finish();
			}
		}		
        // The process stays marked as paused until afterFirstLayout or a ResumeMessage clears the
        // flag, which covers the gap before the views exist.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// requestFeature has to come before setContentView, otherwise Android throws, so this
		// block precedes the layout being set.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		
        // Drops the reference to the previous instance's runtime context; the new one only exists
        // after the first layout.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so the WaitForLayout created below can run the build for this instance even after
		// an earlier instance has finished its own.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When startFromActivity returns true, the first layout check is posted here 5 ms later;
        // otherwise this method does not schedule it itself.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has been measured, then pins the layout params to the
	 * measured size and runs the build once on the current instance.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// A later post after the build has run, or after every instance has paused, does
			// nothing.
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means Android has not measured the layout yet, so the runnable reposts
			// itself and tries again.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copying the measured pixels into the layout params fixes the root size, so later
			// percentage positions (PerXToCurrent and PerYToCurrent) work against a stable size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-activity runtime context, runs the globals, raises activity_create and then
	 * activity_resume. This order gives the create handler fresh wrappers and leaves the process
	 * unpaused afterwards.
	 */
	private void afterFirstLayout() {
        // An instance that was replaced before its first layout finished must not build views or
        // raise events.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.weldelia.kiddosinkindergarten", "com.weldelia.kiddosinkindergarten.coloring");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter so the views of this instance are numbered from the start.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the runtime is told about the new activity before the normal events and
        // the activity wrapper is re-bound.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.weldelia.kiddosinkindergarten.coloring", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals, read by reflection from the main module, are set before the
        // per-activity globals, and both are set before activity_create runs.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (coloring) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again because the create handler may have let another instance become current;
		// if so, resume is skipped for this one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (coloring) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists only from API 11, so it is called through reflection; it
        // rebuilds the menu from items added during create.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		

	}
	/**
	 * Items collected here during create become real menu entries only in onCreateOptionsMenu; the
	 * list is created on first use.
	 */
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
            // The action bar home button is turned on only when an activity_actionbarhomeclick
            // handler exists; reflection keeps the class loadable below API 11.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over building the menu completely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		// Returning false tells Android to show no menu at all.
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // SHOW_AS_ACTION_IF_ROOM puts the item in the action bar when there is
				        // space for it, and in the overflow otherwise.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event prefix is lowercased with BA.cul, so an item whose event name is "Save"
			// raises save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only the home button is handled here; items added from menuItems are handled by their own
    // click listeners.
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
     * The event is raised only when a handler exists, which avoids a lookup failure for screens
     * that do not handle it.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * One listener per menu item, holding that item's lowercase event prefix.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The item title is passed as the sender of the event.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Used as the event target when other modules register callbacks, as in the reward-ad fetch,
     * so those callbacks reach this class's static handlers.
     */
    public static Class<?> getObject() {
		return coloring.class;
	}
    
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook that returns true consumes the key before the keypress handler is consulted.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // The back key on API 18 and above is consumed at once, and the handler runs from a
            // posted message, so any finish happens after the key dispatch has finished.
            if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
				// Other keys are handled in place; only a consumed result stops Android's default
				// handling.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Raises activity_keypress and turns its Boolean result into a key decision; kc holds the key
	 * when the handler runs as a posted Runnable.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// With this screen's handler, back while the pattern picker is open hides the picker
			// and returns true, so the key is consumed; back with the picker closed returns false,
			// and the activity finishes below.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);	
			// A null result, from a handler that returns nothing, counts as consumed just like
			// true.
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
		// First key release fills the cache; later releases reuse it.
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			// Same consumed rule as activity_keypress: a null or true result stops the default
			// handling.
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stored so that a later getIntent returns the newest intent instead of the one that
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A pause that arrives before the first layout built the wrapper raises no event.
        if (_activity == null)
            return;
        // An older instance that pauses after a newer one became current must not raise
        // activity_pause for the newer one.
        if (this != mostCurrent)
			return;
		// Closes any open message box so it does not outlive the pause.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (coloring) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (coloring) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Clearing mostCurrent makes every static handler unusable until onResume sets it again.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is hidden but not finishing is remembered, so a newly created instance
        // can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// A destroyed instance must not be finished again by the next onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Sets mostCurrent before any posted resume or hook can use it.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// activity_resume is raised from a posted message rather than inside onResume, and
        	// only after the first create has built activityBA.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * Holds the activity weakly, and drops the resume event if a different instance became
      * current before the message ran.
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
            BA.LogInfo("** Activity (coloring) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// The result first goes to whatever was registered through processBA, then to the hook,
		// with the request and result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises the globals event, which runs _globals and gives this instance fresh wrappers for
     * every view field.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }

/**
 * Raises one activity_permissionresult per permission. For example, a denied
 * WRITE_EXTERNAL_STORAGE request arrives as that permission name with false, which
 * ResumableSub_SaveImage is waiting for.
 */
public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    for (int i = 0;i < permissions.length;i++) {
        Object[] o;
        if (grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED)
            o = new Object[] {permissions[i], true};
        else
            o = new Object[] {permissions[i], false};
        
        // Raising from a different thread lets a pending WaitFor on this event pick the values up.
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
        
}

/**
 * Calls main.initializeProcessGlobals by reflection; any failure is rethrown unchecked, which
 * stops the build of this activity.
 */
public static void initializeProcessGlobals() {
    
    try {
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
    } catch (Exception e) {
		throw new RuntimeException(e);
	}
}

public Common __c = null;
public PanelWrapper _pnltotal = null;
public anywheresoftware.b4a.keywords.LayoutValues _lv = null;
/**
 * Drawing surface: holds the stroke size, draw color and background mode, and provides cleanPage
 * and the canvas bitmap that is saved.
 */
public fabricviewwrapper.fabricViewWrapper _fv = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgsticker = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgeraser = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgsave = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgnewpage = null;
/**
 * Paper bitmap loaded in _createui and used as the background of every picker tile, so the picker
 * must be built after it.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmbackpattern = null;
/**
 * Eraser wobble, set up in _createui, started by _erase_click and stopped by _imgcrayon_click.
 */
public flm.b4a.animationplus.AnimationPlusWrapper _animrotate = null;
/**
 * Crayon colors; index i here is the color of crayon i, matched through the crayon's tag.
 */
public anywheresoftware.b4a.objects.collections.List _lstcolors = null;
/**
 * Eleven crayon views created in _globals; each one's tag is its index into _lstcolors.
 */
public anywheresoftware.b4a.objects.ImageViewWrapper[] _imgcrayon = null;
/**
 * Cycles 0, 1, 2 in _imgpapertype_click; it is static and survives a recreated instance until
 * _globals resets it.
 */
public static int _intbackgroundmode = 0;
public com.glide.Hitex_Glide _glide = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgselectedpatternsmall = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgemptyselectedpattern = null;
/**
 * Full-screen overlay holding the scrollable pattern picker; hidden until the sticker button is
 * tapped.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pnlallpatterns = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper _interstitialadmob = null;
public adshelper _ads = null;
public anywheresoftware.b4a.audio.SoundPoolWrapper _sp = null;
/**
 * Sound ids returned by SoundPool Load in _initsound; Play uses them.
 */
public static int _intwhooshin = 0;
public static int _intclick = 0;
public anywheresoftware.b4a.objects.MediaPlayerWrapper _mpguidevoice = null;
/**
 * Name of the last saved file, built from the current time in ResumableSub_SaveImage.
 */
public static String _sfilename = "";
public de.donmanfred.SweetAlertDialogWrapper _sweet = null;
/**
 * Dialog texts filled in _globals: the ask strings are used by _save_click and the save strings by
 * ResumableSub_SaveImage.
 */
public static String _ssweetasktitle = "";
public static String _ssweetaskmessage = "";
public static String _ssweetaskconfirm = "";
public static String _ssweetaskcancel = "";
public static String _ssweetsavetitle = "";
public static String _ssweetsavemessage = "";
public static String _ssweetsaveconfirm = "";
/**
 * Fields typed with the app's other modules; the code here reads members such as _starter._mute
 * and the ad tokens, and calls _cpublic helpers, through them.
 */
public b4a.example.dateutils _dateutils = null;
public starter _starter = null;
public about _about = null;
public addownloader _addownloader = null;
public adverdatadownloader _adverdatadownloader = null;
public awardmachine _awardmachine = null;
public awards _awards = null;
public babyphone _babyphone = null;
public babyphonetexting _babyphonetexting = null;
public balloons _balloons = null;
public baskets _baskets = null;
public cameragame _cameragame = null;
public checkavailableadtype _checkavailableadtype = null;
public checkcountryservice _checkcountryservice = null;
public cpublic _cpublic = null;
public firebasemessaging _firebasemessaging = null;
public guessnumber _guessnumber = null;
public hamstercagemakeover _hamstercagemakeover = null;
public hamsterlasercatch _hamsterlasercatch = null;
public hamsterpoopgame _hamsterpoopgame = null;
public magichat _magichat = null;
public main _main = null;
public messageboard _messageboard = null;
public naptime _naptime = null;
public notificationlauncher _notificationlauncher = null;
public painting _painting = null;
public puzzle _puzzle = null;
public setting _setting = null;
public snacks _snacks = null;
public ticktacktoe _ticktacktoe = null;
public train _train = null;
public xylophone _xylophone = null;
public httputils2service _httputils2service = null;
/**
 * The order matters: layout values come first because _createui sizes bitmaps from them; the color
 * list comes before _createui, which reads entry 0; sounds load before the entrance animation
 * plays them; and _createui loads the paper bitmap that _createpnlallpatterns needs.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._lv = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA);
mostCurrent._lstcolors.Initialize();
mostCurrent._lstcolors = mostCurrent._cpublic._getcolorlist(mostCurrent.activityBA);
_initsound();
_createui();
_startanimationenter();
_createpnlallpatterns();
// Rnd(0, 10) gives a value from 0 to 9, so the first page is one of the first ten patterns; 7, for
// example, loads coloring/sample/7.webp and coloring/pattern/7.webp.
_fillpattern(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (10)));
_playguidesound();
_showbottomads();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// The sound pool is released only when the user closes the screen. If releasing it throws, the
// outer catch logs the error and the guide voice is not stopped.
try { if (_userclosed==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._sp.Release();
 };
// The guide voice stops on every pause but is released only when the screen closes; its failures
// are logged by the inner catch.
try { mostCurrent._mpguidevoice.Stop();
if (_userclosed==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._mpguidevoice.Release();
 };
 } 
       catch (Exception e13) {
			processBA.setLastException(e13);
anywheresoftware.b4a.keywords.Common.LogImpl("726017801",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
} 
       catch (Exception e15) {
processBA.setLastException(e15);
anywheresoftware.b4a.keywords.Common.LogImpl("726017805",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static void  _activity_permissionresult(String _permission,boolean _result) throws Exception{
}
public static String  _activity_resume() throws Exception{
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// switchObjectToInt gives 0 for the menu key, 1 for back and -1 for any other key, which falls to
// default.
switch (BA.switchObjectToInt(_keycode,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_MENU,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK)) {
case 0: {
// Consuming the menu key keeps Android from opening an options menu.
if (true) return anywheresoftware.b4a.keywords.Common.True;
 break; }
case 1: {
// back closes the pattern picker if it is open
if (mostCurrent._pnlallpatterns.getVisible()) { 
mostCurrent._pnlallpatterns.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
// Returning false lets HandleKeyDelayed finish the activity for back.
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
 break; }
default: {
// Other keys are not consumed, so Android handles them normally.
if (true) return anywheresoftware.b4a.keywords.Common.False;
 break; }
}
;
return false;
}
/**
 * Cancelling the save question only closes the dialog; a failing dismiss is logged.
 */
public static String  _asktosave_oncancel() throws Exception{
try { mostCurrent._sweet.dismissWithAnimation();
 } 
       catch (Exception e3) {
			processBA.setLastException(e3);
anywheresoftware.b4a.keywords.Common.LogImpl("725231364",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Closes the question first, then saves; a failing dismiss is logged and the save still runs.
 */
public static String  _asktosave_onconfirm() throws Exception{
try { mostCurrent._sweet.dismissWithAnimation();
 } 
       catch (Exception e3) {
			processBA.setLastException(e3);
anywheresoftware.b4a.keywords.Common.LogImpl("725296900",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
_saveimage();
return "";
}
public static String  _asktosave_ondismiss() throws Exception{
return "";
}
/**
 * Plays the click unless muted, then wipes the drawing; the selected pattern outline stays.
 */
public static String  _clear_click() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
// SoundPool arguments: left and right volume 1, priority 1, loop 0 (play once) and rate 1.
mostCurrent._sp.Play(_intclick,1,1,(int) (1),(int) (0),1);};
try { mostCurrent._fv.cleanPage();
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("725100297",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Builds the hidden picker: a dimmed overlay with a vertical scroll of 36 tiles, three to a row.
 * Tiles 0, 1 and 2 land at 70.3%, 37.6% and 5% of the width, and after tile 2 the row top moves
 * down by 39.7% of the height. With 12 rows the content ends at 5.8% + 12 × 39.7% = 482.2% of the
 * screen height.
 */
public static String  _createpnlallpatterns() throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.PanelWrapper _pnltmp = null;
int _startingy = 0;
com.glide.Hitex_ImageView[] _imgmypatterns = null;
anywheresoftware.b4a.objects.ScrollViewWrapper _svsticker = null;
mostCurrent._pnlallpatterns.Initialize(mostCurrent.activityBA,"ignore");
// Alpha 200 of 255 black dims the drawing behind the picker.
mostCurrent._pnlallpatterns.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (200),(int) (0),(int) (0),(int) (0)));
_svsticker = new anywheresoftware.b4a.objects.ScrollViewWrapper();
// The inner panel's height is set after the loop, once the last row position is known.
_svsticker.Initialize(mostCurrent.activityBA,(int) (0));
_imgmypatterns = new com.glide.Hitex_ImageView[(int) (36)];
{
int d0 = _imgmypatterns.length;
for (int i0 = 0;i0 < d0;i0++) {
_imgmypatterns[i0] = new com.glide.Hitex_ImageView();
}
}
;
_startingy = 0;
_startingy = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5.8),mostCurrent.activityBA);
{
final int step8 = 1;
final int limit8 = (int) (_imgmypatterns.length-1);
for (_i = (int) (0); (step8 > 0 && _i <= limit8) || (step8 < 0 && _i >= limit8); _i = ((int)(0 + _i + step8)) ) {
_pnltmp = new anywheresoftware.b4a.objects.PanelWrapper();
_pnltmp.Initialize(mostCurrent.activityBA,"");
_pnltmp.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._bmbackpattern.getObject()));
// Every tile raises imgPatterns_click and keeps its index in Tag2, which _imgpatterns_click passes
// to _fillpattern.
_imgmypatterns[_i].Initialize(processBA,"imgPatterns");
_imgmypatterns[_i].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_imgmypatterns[_i].setTag2((Object)(_i));
// Loads thumbnail i from the assets, center-cropped into the tile image.
mostCurrent._glide.With(mostCurrent.activityBA).Load3(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"coloring/sample/"+BA.NumberToString(_i)+".webp")).Apply(mostCurrent._glide.getRequestOptions().CenterCrop()).Into((anywheresoftware.b4a.objects.ImageViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(_imgmypatterns[_i].getObject()))));
// The image sits inset inside its paper-backed tile panel.
_pnltmp.AddView((android.view.View)(_imgmypatterns[_i].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (25.1),mostCurrent.activityBA));
// three patterns per row, filled from right to left
switch (BA.switchObjectToInt(_i%3,(int) (0),(int) (1),(int) (2))) {
case 0: {
_svsticker.getPanel().AddView((android.view.View)(_pnltmp.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70.3),mostCurrent.activityBA),_startingy,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (35.3),mostCurrent.activityBA));
 break; }
case 1: {
_svsticker.getPanel().AddView((android.view.View)(_pnltmp.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (37.6),mostCurrent.activityBA),_startingy,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (35.3),mostCurrent.activityBA));
 break; }
case 2: {
_svsticker.getPanel().AddView((android.view.View)(_pnltmp.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),_startingy,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (35.3),mostCurrent.activityBA));
_startingy = (int) (_startingy+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (39.7),mostCurrent.activityBA));
 break; }
}
;
 }
};
// Sets the scroll content height to the final row position so the last row can be scrolled into
// view.
_svsticker.getPanel().setHeight(_startingy);
_svsticker.getPanel().Invalidate();
mostCurrent._pnlallpatterns.AddView((android.view.View)(_svsticker.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnlallpatterns.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Added after pnltotal, so the picker draws over the drawing screen when it is made visible.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlallpatterns.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
return "";
}
/**
 * Builds the main screen from asset bitmaps, with every size and position given as a percentage of
 * the screen; the side buttons and crayons start off-screen for _startanimationenter.
 */
public static String  _createui() throws Exception{
int _i = 0;
mostCurrent._pnltotal.Initialize(mostCurrent.activityBA,"");
// LoadBitmapSample decodes close to screen size, which keeps large assets small in memory.
mostCurrent._pnltotal.SetBackgroundImageNew((anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"coloring/back.webp",mostCurrent._lv.Width,mostCurrent._lv.Height)).getObject());
mostCurrent._bmbackpattern.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"coloring/paper.webp",mostCurrent._lv.Width,mostCurrent._lv.Height);
mostCurrent._imgsticker.Initialize(mostCurrent.activityBA,"imgSticker");
mostCurrent._imgsticker.setBitmap((anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"coloring/sticker.webp")).getObject());
mostCurrent._imgsticker.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
mostCurrent._imgselectedpatternsmall.Initialize(mostCurrent.activityBA,"");
mostCurrent._imgselectedpatternsmall.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
mostCurrent._imgeraser.Initialize(mostCurrent.activityBA,"erase");
mostCurrent._imgeraser.setBitmap((anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"coloring/eraser.webp")).getObject());
mostCurrent._imgeraser.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
mostCurrent._imgnewpage.Initialize(mostCurrent.activityBA,"clear");
mostCurrent._imgnewpage.setBitmap((anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"coloring/newpage.webp")).getObject());
mostCurrent._imgnewpage.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
mostCurrent._imgsave.Initialize(mostCurrent.activityBA,"save");
mostCurrent._imgsave.setBitmap((anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"coloring/save.webp")).getObject());
mostCurrent._imgsave.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
// Events from the drawing view use the FV prefix.
mostCurrent._fv.Initialize(processBA,"FV");
mostCurrent._fv.setBackgroundMode((int) (0));
mostCurrent._fv.setDrawBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// A 1%-of-width stroke for crayons; _erase_click widens it to 3%.
mostCurrent._fv.setSize(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA));
// Starts with color 0; the entrance animation ends by pushing crayon 0 out to show that it is
// selected.
mostCurrent._fv.setDrawColor((int)(BA.ObjectToNumber(mostCurrent._lstcolors.Get((int) (0)))));
mostCurrent._imgemptyselectedpattern.Initialize(mostCurrent.activityBA,"");
mostCurrent._imgemptyselectedpattern.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
// The pattern outline stays hidden until the end of the entrance animation fades it in.
mostCurrent._imgemptyselectedpattern.setVisible(anywheresoftware.b4a.keywords.Common.False);
// the side buttons start off-screen and slide in with StartAnimationEnter
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._imgsticker.getObject()),(int) (-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (25.6),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._imgselectedpatternsmall.getObject()),(int) (-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (27.6),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (19.6),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._imgeraser.getObject()),(int) (-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (32.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12.4),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._imgnewpage.getObject()),(int) (-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (49.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20.8),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._imgsave.getObject()),(int) (-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (75.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (17.6),mostCurrent.activityBA));
// The drawing view spans from 26.2% to 82.2% of the width over the full height; the outline added
// next lies inside it and draws over it.
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._fv.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (26.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (56),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._imgemptyselectedpattern.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (27.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (52.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (88.2),mostCurrent.activityBA));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnltotal.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
{
final int step25 = 1;
// Crayon i starts at the right edge (x = 100%) at y = 2.9% + 8.8% × i; the last one, i = 10, sits
// at 90.9%.
final int limit25 = (int) (mostCurrent._imgcrayon.length-1);
for (_i = (int) (0); (step25 > 0 && _i <= limit25) || (step25 < 0 && _i >= limit25); _i = ((int)(0 + _i + step25)) ) {
mostCurrent._imgcrayon[_i].Initialize(mostCurrent.activityBA,"imgCrayon");
mostCurrent._imgcrayon[_i].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
// Each crayon bitmap is decoded at about half the screen width and a fifth of its height.
mostCurrent._imgcrayon[_i].setBitmap((anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"coloring/crayon/"+BA.NumberToString(_i)+".webp",(int) (mostCurrent._lv.Width/(double)2),(int) (mostCurrent._lv.Height/(double)5))).getObject());
mostCurrent._imgcrayon[_i].setTag((Object)(_i));
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._imgcrayon[_i].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2.9),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8.8),mostCurrent.activityBA)*_i,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (17),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7.8),mostCurrent.activityBA));
 }
};
// Rotates the eraser about its center between -10 and 10 degrees; repeat mode 2 reverses each
// swing and count -1 repeats without end, 100 ms per swing.
mostCurrent._animrotate.InitializeRotateCenter(mostCurrent.activityBA,"AnimPlus",(float) (-10),(float) (10),(android.view.View)(mostCurrent._imgeraser.getObject()));
mostCurrent._animrotate.setRepeatMode((int) (2));
mostCurrent._animrotate.setRepeatCount((int) (-1));
mostCurrent._animrotate.setDuration((long) (100));
return "";
}
/**
 * Switches to erasing by painting white, the drawing background color, with a thicker 3% stroke,
 * starts the eraser wobble and pulls every crayon back so none looks selected.
 */
public static String  _erase_click() throws Exception{
int _i = 0;
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
mostCurrent._sp.Play(_intclick,1,1,(int) (1),(int) (0),1);};
try { mostCurrent._fv.setSize(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA));
mostCurrent._animrotate.Start((android.view.View)(mostCurrent._imgeraser.getObject()));
mostCurrent._fv.setDrawColor(anywheresoftware.b4a.keywords.Common.Colors.White);
{
final int step4 = 1;
final int limit4 = (int) (mostCurrent._imgcrayon.length-1);
for (_i = (int) (0); (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4)) ) {
// 87.9% is the resting crayon position; a selected crayon sits out at 83%.
mostCurrent._imgcrayon[_i].SetLayoutAnimated((int) (300),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (87.9),mostCurrent.activityBA),mostCurrent._imgcrayon[_i].getTop(),mostCurrent._imgcrayon[_i].getWidth(),mostCurrent._imgcrayon[_i].getHeight());
 }
};
} 
       catch (Exception e13) {
processBA.setLastException(e13);
anywheresoftware.b4a.keywords.Common.LogImpl("725821203",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Clears the page, loads thumbnail n into the small preview and outline n over the drawing, and
 * closes the picker. A failed clear is logged and the new pattern still loads.
 */
public static String  _fillpattern(int _intpatternnumber) throws Exception{
try { mostCurrent._fv.cleanPage();
 } 
       catch (Exception e3) {
			processBA.setLastException(e3);
anywheresoftware.b4a.keywords.Common.LogImpl("724903685",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
mostCurrent._glide.With(mostCurrent.activityBA).Load3(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"coloring/sample/"+BA.NumberToString(_intpatternnumber)+".webp")).Apply(mostCurrent._glide.getRequestOptions().CenterCrop()).Into(mostCurrent._imgselectedpatternsmall);
mostCurrent._glide.With(mostCurrent.activityBA).Load3(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"coloring/pattern/"+BA.NumberToString(_intpatternnumber)+".webp")).Apply(mostCurrent._glide.getRequestOptions().FitCenter()).Into(mostCurrent._imgemptyselectedpattern);
mostCurrent._pnlallpatterns.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Gives the current instance new, uninitialized wrappers and resets the static values. The 11
 * crayons read _lstcolors by their index, so the color list needs at least 11 entries.
 */
public static String  _globals() throws Exception{
mostCurrent._pnltotal = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lv = new anywheresoftware.b4a.keywords.LayoutValues();
mostCurrent._fv = new fabricviewwrapper.fabricViewWrapper();
mostCurrent._imgsticker = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgeraser = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgsave = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgnewpage = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._bmbackpattern = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._animrotate = new flm.b4a.animationplus.AnimationPlusWrapper();
mostCurrent._lstcolors = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._imgcrayon = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (11)];
{
int d0 = mostCurrent._imgcrayon.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._imgcrayon[i0] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
;
_intbackgroundmode = (int) (0);
mostCurrent._glide = new com.glide.Hitex_Glide();
mostCurrent._imgselectedpatternsmall = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgemptyselectedpattern = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._pnlallpatterns = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._interstitialadmob = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper();
mostCurrent._ads = new adshelper();
mostCurrent._sp = new anywheresoftware.b4a.audio.SoundPoolWrapper();
_intwhooshin = (int) (0);
_intclick = (int) (0);
mostCurrent._mpguidevoice = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_sfilename = "";
mostCurrent._sweet = new de.donmanfred.SweetAlertDialogWrapper();
// The ask dialog's title, message and button texts, followed by the saved dialog's texts.
_ssweetasktitle = "\u0630\u062e\u06cc\u0631\u0647 \u0639\u06a9\u0633";
_ssweetaskmessage = "\u0622\u06cc\u0627 \u0645\u06cc \u062e\u0648\u0627\u0647\u06cc\u062f \u0627\u06cc\u0646 \u0639\u06a9\u0633 \u0631\u0627 \u0630\u062e\u06cc\u0631\u0647 \u06a9\u0646\u06cc\u062f\u061f";
_ssweetaskconfirm = "\u0628\u0644\u0647";
_ssweetaskcancel = "\u062e\u06cc\u0631";
_ssweetsavetitle = "\u0630\u062e\u06cc\u0631\u0647 \u0634\u062f";
_ssweetsavemessage = "\u0639\u06a9\u0633 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0630\u062e\u06cc\u0631\u0647 \u0634\u062f";
_ssweetsaveconfirm = "\u0628\u0627\u0634\u0647";
return "";
}
/**
 * The picker backdrop's click handler does nothing, so tapping between tiles leaves the picker
 * open.
 */
public static String  _ignore_click() throws Exception{
return "";
}
/**
 * Both buttons of the saved dialog only close it.
 */
public static String  _imagesaved_oncancel() throws Exception{
try { mostCurrent._sweet.dismissWithAnimation();
 } 
       catch (Exception e3) {
			processBA.setLastException(e3);
anywheresoftware.b4a.keywords.Common.LogImpl("725559044",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _imagesaved_onconfirm() throws Exception{
try { mostCurrent._sweet.dismissWithAnimation();
 } 
       catch (Exception e3) {
			processBA.setLastException(e3);
anywheresoftware.b4a.keywords.Common.LogImpl("725624580",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _imagesaved_ondismiss() throws Exception{
return "";
}
/**
 * For example, tapping crayon 4 resets the stroke to 1%, stops the eraser wobble, pulls all
 * crayons back to 87.9%, takes color 4 from the list and slides crayon 4 out to 83%.
 */
public static String  _imgcrayon_click() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _imgtmp = null;
int _index = 0;
int _i = 0;
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
mostCurrent._sp.Play(_intclick,1,1,(int) (1),(int) (0),1);};
mostCurrent._fv.setSize(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA));
mostCurrent._animrotate.Stop((android.view.View)(mostCurrent._imgeraser.getObject()));
_imgtmp = new anywheresoftware.b4a.objects.ImageViewWrapper();
// Sender is the tapped crayon view; the cast wraps it so its tag can be read.
_imgtmp = (anywheresoftware.b4a.objects.ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_imgtmp, anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA));
_index = 0;
// the crayon's tag holds its index in the color list
_index = (int)(BA.ObjectToNumber(_imgtmp.getTag()));
{
final int step6 = 1;
final int limit6 = (int) (mostCurrent._imgcrayon.length-1);
for (_i = (int) (0); (step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6); _i = ((int)(0 + _i + step6)) ) {
mostCurrent._imgcrayon[_i].SetLayoutAnimated((int) (300),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (87.9),mostCurrent.activityBA),mostCurrent._imgcrayon[_i].getTop(),mostCurrent._imgcrayon[_i].getWidth(),mostCurrent._imgcrayon[_i].getHeight());
 }
};
mostCurrent._fv.setDrawColor((int)(BA.ObjectToNumber(mostCurrent._lstcolors.Get(_index))));
mostCurrent._imgcrayon[_index].SetLayoutAnimated((int) (300),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (83),mostCurrent.activityBA),mostCurrent._imgcrayon[_index].getTop(),mostCurrent._imgcrayon[_index].getWidth(),mostCurrent._imgcrayon[_index].getHeight());
return "";
}
/**
 * Cycles the mode 0 → 1 → 2 → 0 and maps it to the drawing view's background modes 0, 2 and 1 in
 * that order.
 */
public static String  _imgpapertype_click() throws Exception{
try { _intbackgroundmode = (int) (_intbackgroundmode+1);
if (_intbackgroundmode>2) { 
_intbackgroundmode = (int) (0);};
switch (BA.switchObjectToInt(_intbackgroundmode,(int) (0),(int) (1),(int) (2))) {
case 0: {
mostCurrent._fv.setBackgroundMode((int) (0));
 break; }
case 1: {
mostCurrent._fv.setBackgroundMode((int) (2));
 break; }
case 2: {
mostCurrent._fv.setBackgroundMode((int) (1));
 break; }
}
;
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
anywheresoftware.b4a.keywords.Common.LogImpl("725886741",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Tag2 holds the tile index set in _createpnlallpatterns, so tapping tile 12 fills pattern 12.
 */
public static String  _imgpatterns_click() throws Exception{
com.glide.Hitex_ImageView _imgtmp = null;
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
mostCurrent._sp.Play(_intclick,1,1,(int) (1),(int) (0),1);};
_imgtmp = new com.glide.Hitex_ImageView();
_imgtmp = (com.glide.Hitex_ImageView) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_imgtmp, anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA));
_fillpattern((int)(BA.ObjectToNumber(_imgtmp.getTag2())));
return "";
}
/**
 * Opens the picker; the back key or a tile tap closes it again.
 */
public static String  _imgsticker_click() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
mostCurrent._sp.Play(_intclick,1,1,(int) (1),(int) (0),1);};
mostCurrent._pnlallpatterns.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Prepares an interstitial with the token from the starter module and loads the first ad; failures
 * are only logged.
 */
public static String  _initadmobfullscreenbanner() throws Exception{
try { mostCurrent._interstitialadmob.Initialize(mostCurrent.activityBA,"interstitialAdmob",mostCurrent._starter._admobfullscreenbannertoken);
mostCurrent._interstitialadmob.LoadAd(mostCurrent.activityBA);
 } 
       catch (Exception e3) {
			processBA.setLastException(e3);
anywheresoftware.b4a.keywords.Common.LogImpl("726279942",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * The fetch registers this class with the RewardAd prefix, so the reward callbacks land in the
 * _rewardad_ handlers below.
 */
public static String  _initadmobvideoad() throws Exception{
try { if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cpublic._isregistered(mostCurrent.activityBA,mostCurrent._starter._skeyremoveads)) && mostCurrent._cpublic._checkforinternet(mostCurrent.activityBA)) { 
mostCurrent._ads._initialize(processBA);
mostCurrent._ads._fetchrewardedvideoad(mostCurrent._starter._admobvideo,coloring.getObject(),"RewardAd");
 };
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("726476554",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * A pool of up to 5 simultaneous streams; the ids that Load returns are kept for later Play calls.
 */
public static String  _initsound() throws Exception{
try { mostCurrent._sp.Initialize((int) (5));
_intwhooshin = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\whoosh_in.mp3");
_intclick = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\click.mp3");
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("724576008",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Loads the next interstitial as soon as one closes, so a later show finds one ready.
 */
public static String  _interstitialadmob_adclosed() throws Exception{
try { mostCurrent._interstitialadmob.LoadAd(mostCurrent.activityBA);
 } 
       catch (Exception e3) {
			processBA.setLastException(e3);
anywheresoftware.b4a.keywords.Common.LogImpl("726411012",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * resume runs the state machine up to its first Sleep and returns; the rest runs when the sleep
 * ends.
 */
public static void  _playguidesound() throws Exception{
ResumableSub_PlayGuideSound rsub = new ResumableSub_PlayGuideSound(null);
rsub.resume(processBA, null);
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
 * Each rewarded video credits the amount set in the starter module through _cpublic._saveticket.
 */
public static String  _rewardad_rewarded(Object _coins) throws Exception{
mostCurrent._cpublic._saveticket(mostCurrent.activityBA,mostCurrent._starter._intrewardpervideo);
return "";
}
/**
 * Asks first; the AskToSave prefix routes the confirm button to _asktosave_onconfirm, which starts
 * the save.
 */
public static String  _save_click() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
mostCurrent._sp.Play(_intclick,1,1,(int) (1),(int) (0),1);};
try { mostCurrent._sweet.Initialize(mostCurrent.activityBA,"AskToSave");
mostCurrent._sweet.setAlertType(mostCurrent._sweet.getTypeNormal());
mostCurrent._sweet.withConfirmText(_ssweetaskconfirm).withCancelText(_ssweetaskcancel).withContentText(_ssweetaskmessage).withTitleText(_ssweetasktitle).showCancelButton(anywheresoftware.b4a.keywords.Common.True).show();
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.LogImpl("725165836",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static void  _saveimage() throws Exception{
ResumableSub_SaveImage rsub = new ResumableSub_SaveImage(null);
rsub.resume(processBA, null);
}
/**
 * Target of the scan-completed listener built in ResumableSub_SaveImage; it returns Null as the
 * listener's result.
 */
public static Object  _scancompleted_event(String _methodname,Object[] _args) throws Exception{
return anywheresoftware.b4a.keywords.Common.Null;
}
public static String  _showadmobbannerad() throws Exception{
anywheresoftware.b4a.admobwrapper.AdViewWrapper _admobbanner = null;
int _adheight = 0;
try { _admobbanner = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
_adheight = 0;
_adheight = mostCurrent._cpublic._getadmobheight(mostCurrent.activityBA);
_admobbanner.Initialize2(mostCurrent.activityBA,"BannerAd",mostCurrent._starter._admobbannertoken,anywheresoftware.b4a.admobwrapper.AdViewWrapper.SIZE_SMART_BANNER);
// Puts the banner at the bottom: on a screen 720 px tall with a 90 px ad, its top is 630.
mostCurrent._activity.AddView((android.view.View)(_admobbanner.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_adheight),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_adheight);
_admobbanner.LoadAd();
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("726214413",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _showbottomads() throws Exception{
// Ads run only when the remove-ads key is not registered and the internet check passes; then the
// banner, interstitial and rewarded video are prepared in that order.
try { if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cpublic._isregistered(mostCurrent.activityBA,mostCurrent._starter._skeyremoveads)) && mostCurrent._cpublic._checkforinternet(mostCurrent.activityBA)) { 
_showadmobbannerad();
_initadmobfullscreenbanner();
_initadmobvideoad();
 };
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.LogImpl("726148879",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _showfullscreenbanner() throws Exception{
// The interstitial is shown only when it is initialized and has finished loading.
try { if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cpublic._isregistered(mostCurrent.activityBA,mostCurrent._starter._skeyremoveads)) && mostCurrent._interstitialadmob.IsInitialized() && mostCurrent._interstitialadmob.getReady()) { 
mostCurrent._interstitialadmob.Show(mostCurrent.activityBA);
 };
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("726345481",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _showvideo() throws Exception{
try { if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cpublic._isregistered(mostCurrent.activityBA,mostCurrent._starter._skeyremoveads))) { 
// Shows a loaded rewarded video, or else starts a fetch so that a later call can show one.
if (mostCurrent._ads._isavailablerewardedvideoad()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._ads._showrewardedvideoad();
 }else {
mostCurrent._ads._fetchrewardedvideoad(mostCurrent._starter._admobvideo,coloring.getObject(),"RewardAd");
 };
 };
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.LogImpl("726542092",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static void  _startanimationenter() throws Exception{
ResumableSub_StartAnimationEnter rsub = new ResumableSub_StartAnimationEnter(null);
rsub.resume(processBA, null);
}
/**
 * Each resume call loops through the switch until a return. Unmuted: 0 → 1 → 3 sets up the player,
 * 4 → 6 loads the voice and sleeps 500 ms, then 11 plays it, and 7 → 10 → -1 ends. Muted: 4 → 7 →
 * 10 → -1, with nothing loaded.
 */
public static class ResumableSub_PlayGuideSound extends BA.ResumableSub {
public ResumableSub_PlayGuideSound(com.weldelia.kiddosinkindergarten.coloring parent) {
this.parent = parent;
}
com.weldelia.kiddosinkindergarten.coloring parent;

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
// catchState 9 sends any exception thrown from states 3 to 11 to state 9, which logs it and ends
// the sub.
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
// the guide voice is stored per selected language
mostCurrent._mpguidevoice.Load(File.getDirAssets(),"sound\\"+mostCurrent._cpublic._getselectedlanguagename(mostCurrent.activityBA)+"\\guide\\coloring.mp3");
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (500));
this.state = 11;
return;

case 7:
this.state = 10;
if (true) break;

case 9:
this.state = 10;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("724510476",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
if (true) break;

case 10:
this.state = -1;
this.catchState = 0;
if (true) break;

case 11:
this.state = 7;
mostCurrent._mpguidevoice.Play();
if (true) break;
            }
        }
catch (Exception e0) {

// catchState 0 means the failure lies outside the protected states, so it is rethrown to the
// caller.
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
 * Unless a failure occurs: 3 grabs the canvas bitmap, names the file and waits for the permission
 * result; 23 stores it; 4 goes on only if it was granted; 6 writes the JPEG; 10 picks the scan
 * method; 15 shows the success dialog. A denied permission goes 4 → 19 → 22 → -1 without a
 * message.
 */
public static class ResumableSub_SaveImage extends BA.ResumableSub {
public ResumableSub_SaveImage(com.weldelia.kiddosinkindergarten.coloring parent) {
this.parent = parent;
}
com.weldelia.kiddosinkindergarten.coloring parent;
CanvasWrapper.BitmapWrapper _bm = null;
String _permission = "";
boolean _result = false;
File.OutputStreamWrapper _out = null;
Phone _phone = null;
IntentWrapper _i = null;
JavaObject _ctxt = null;
JavaObject _mediascannerconnection = null;
Object _interface = null;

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
this.state = 22;
this.catchState = 21;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 21;
_bm = new CanvasWrapper.BitmapWrapper();
// Wraps the drawing view's canvas bitmap, so the page is captured as it is drawn at this moment.
_bm = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(mostCurrent._fv.getCanvasBitmap()));
// The current time in milliseconds plus .jpg, so two saves made in the same millisecond would
// share a name.
_sfilename = BA.NumberToString(DateTime.getNow())+".jpg";
starter._rp.CheckAndRequest(processBA,"android.permission.WRITE_EXTERNAL_STORAGE");
// continues in state 23 once the permission result arrives
anywheresoftware.b4a.keywords.Common.WaitFor("activity_permissionresult", processBA, this, null);
this.state = 23;
return;

case 4:
this.state = 19;
if (_result) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
_out = new File.OutputStreamWrapper();
// Append false replaces any existing file with the same name in the external storage root.
_out = File.OpenOutput(File.getDirRootExternal(),_sfilename,anywheresoftware.b4a.keywords.Common.False);
try {
// Quality 100 JPEG; the finally block closes the stream even when compressing throws, and that
// exception then goes to state 21.
_bm.WriteToStream(_out.getObject(),(int) (100),BA.getEnumFromString(Bitmap.CompressFormat.class,"JPEG"));
} finally {
_out.Close();
}
if (true) break;

case 7:
this.state = 18;
// catchState 17 covers the scan and the dialog: a failure there is logged and the sub ends, but
// the file stays written.
this.catchState = 17;
this.state = 9;
if (true) break;

case 9:
this.state = 10;
this.catchState = 17;
_phone = new Phone();
if (true) break;

case 10:
// older devices are notified by broadcast, newer ones through MediaScannerConnection
this.state = 15;
// SDK 18 and below get the broadcast; later versions use MediaScannerConnection.scanFile.
if (Phone.getSdkVersion()<=18) { 
this.state = 12;
}else {
this.state = 14;
}if (true) break;

case 12:
this.state = 15;
_i = new IntentWrapper();
_i.Initialize("android.intent.action.MEDIA_SCANNER_SCAN_FILE","file://"+File.Combine(File.getDirRootExternal(),_sfilename));
Phone.SendBroadcastIntent((android.content.Intent)(_i.getObject()));
if (true) break;

case 14:
this.state = 15;
_ctxt = new JavaObject();
_ctxt.InitializeContext(processBA);
_mediascannerconnection = new JavaObject();
_mediascannerconnection.InitializeStatic("android.media.MediaScannerConnection");
// CreateEventFromUI builds a listener that raises the ScanCompleted event, which
// _scancompleted_event handles.
_interface = _mediascannerconnection.CreateEventFromUI(processBA,"android.media.MediaScannerConnection.OnScanCompletedListener","ScanCompleted",anywheresoftware.b4a.keywords.Common.Null);
_mediascannerconnection.RunMethod("scanFile",new Object[]{(Object)(_ctxt.getObject()),new String[]{File.Combine(File.getDirRootExternal(),_sfilename)},new String[]{"image/jpeg"},_interface});
if (true) break;

case 15:
this.state = 18;
// The ImageSaved prefix routes this dialog's buttons to the _imagesaved_ handlers, which only
// close it.
mostCurrent._sweet.Initialize(mostCurrent.activityBA,"ImageSaved");
mostCurrent._sweet.setAlertType(mostCurrent._sweet.getTypeSuccess());
mostCurrent._sweet.withConfirmText(_ssweetsaveconfirm).withContentText(_ssweetsavemessage).withTitleText(_ssweetsavetitle).showCancelButton(anywheresoftware.b4a.keywords.Common.False).show();
if (true) break;

case 17:
this.state = 18;
this.catchState = 21;
anywheresoftware.b4a.keywords.Common.LogImpl("725428010",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
if (true) break;

case 18:
this.state = 19;
this.catchState = 21;
if (true) break;

case 19:
this.state = 22;
if (true) break;

case 21:
this.state = 22;
this.catchState = 0;
// Any failure before the write ends, the permission request included, is logged here with its
// message only.
anywheresoftware.b4a.keywords.Common.LogImpl("725428016",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
if (true) break;

case 22:
this.state = -1;
this.catchState = 0;
if (true) break;

case 23:
this.state = 4;
// The permission event passes its values in order: the permission name, then whether it was
// granted.
_permission = (String) result[0];
_result = (Boolean) result[1];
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
 * Slides the screen in. All crayons start together with growing durations, then the sticker and
 * preview move in, and the eraser, new-page and save buttons follow 100 ms apart, each with a
 * whoosh unless muted. One second later the outline fades in and crayon 0 is shown as selected.
 */
public static class ResumableSub_StartAnimationEnter extends BA.ResumableSub {
public ResumableSub_StartAnimationEnter(com.weldelia.kiddosinkindergarten.coloring parent) {
this.parent = parent;
}
com.weldelia.kiddosinkindergarten.coloring parent;
int _i = 0;
int step1;
int limit1;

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
// slide every crayon in, each one a little later than the previous
this.state = 4;
step1 = 1;
limit1 = (int) (mostCurrent._imgcrayon.length-1);
_i = (int) (0);
this.state = 21;
if (true) break;

case 3:
this.state = 22;
// Duration i × 100 + 100 ms: crayon 0 takes 100 ms and crayon 10 takes 1100 ms, so they arrive one
// after another though all start at once.
mostCurrent._imgcrayon[_i].SetLayoutAnimated((int) (_i*100+100),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (87.9),mostCurrent.activityBA),mostCurrent._imgcrayon[_i].getTop(),mostCurrent._imgcrayon[_i].getWidth(),mostCurrent._imgcrayon[_i].getHeight());
if (true) break;

case 4:
this.state = 5;
// Sticker and preview slide in together over 500 ms from their off-screen starts set in _createui.
mostCurrent._imgsticker.SetLayoutAnimated((int) (500),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1.2),mostCurrent.activityBA),mostCurrent._imgsticker.getTop(),mostCurrent._imgsticker.getWidth(),mostCurrent._imgsticker.getHeight());
mostCurrent._imgselectedpatternsmall.SetLayoutAnimated((int) (500),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3.6),mostCurrent.activityBA),mostCurrent._imgselectedpatternsmall.getTop(),mostCurrent._imgselectedpatternsmall.getWidth(),mostCurrent._imgselectedpatternsmall.getHeight());
if (true) break;

case 5:
this.state = 8;
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
this.state = 7;
}if (true) break;

case 7:
this.state = 8;
mostCurrent._sp.Play(_intwhooshin,1,1,(int) (1),(int) (0),1);
if (true) break;

case 8:
this.state = 9;
// Each Sleep returns and leaves the next state set, so the following button moves 100 ms later
// when resume is called again.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (100));
this.state = 23;
return;

case 9:
this.state = 12;
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
this.state = 11;
}if (true) break;

case 11:
this.state = 12;
mostCurrent._sp.Play(_intwhooshin,1,1,(int) (1),(int) (0),1);
if (true) break;

case 12:
this.state = 13;
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (100));
this.state = 24;
return;

case 13:
this.state = 16;
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
mostCurrent._sp.Play(_intwhooshin,1,1,(int) (1),(int) (0),1);
if (true) break;

case 16:
this.state = 17;
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (100));
this.state = 25;
return;

case 17:
this.state = 20;
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
this.state = 19;
}if (true) break;

case 19:
this.state = 20;
mostCurrent._sp.Play(_intwhooshin,1,1,(int) (1),(int) (0),1);
if (true) break;

case 20:
this.state = -1;
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (1000));
this.state = 26;
return;

case 21:
this.state = 4;
// The loop test state: while _i is still within limit1 it moves to 3, otherwise to the buttons in
// state 4.
if ((step1 > 0 && _i <= limit1) || (step1 < 0 && _i >= limit1)) { 
this.state = 3;
}if (true) break;

case 22:
this.state = 21;
_i = ((int)(0 + _i + step1));
if (true) break;

case 23:
this.state = 9;
mostCurrent._imgeraser.SetLayoutAnimated((int) (500),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4.1),mostCurrent.activityBA),mostCurrent._imgeraser.getTop(),mostCurrent._imgeraser.getWidth(),mostCurrent._imgeraser.getHeight());
if (true) break;

case 24:
this.state = 13;
mostCurrent._imgnewpage.SetLayoutAnimated((int) (500),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2.8),mostCurrent.activityBA),mostCurrent._imgnewpage.getTop(),mostCurrent._imgnewpage.getWidth(),mostCurrent._imgnewpage.getHeight());
if (true) break;

case 25:
this.state = 17;
// Unlike the other buttons, the save button's top is set again to 75.1%, the same value as in
// _createui.
mostCurrent._imgsave.SetLayoutAnimated((int) (500),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (75.1),mostCurrent.activityBA),mostCurrent._imgsave.getWidth(),mostCurrent._imgsave.getHeight());
if (true) break;

case 26:
this.state = -1;
// The outline appears only after the buttons have settled, and crayon 0 moves to 83% to match the
// draw color set in _createui.
mostCurrent._imgemptyselectedpattern.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imgcrayon[(int) (0)].SetLayoutAnimated((int) (200),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (83),mostCurrent.activityBA),mostCurrent._imgcrayon[(int) (0)].getTop(),mostCurrent._imgcrayon[(int) (0)].getWidth(),mostCurrent._imgcrayon[(int) (0)].getHeight());
if (true) break;
            }
        }
    }
}
}
