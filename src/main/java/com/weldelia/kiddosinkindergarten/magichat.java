/*
 * Runs a shape-matching mini game screen on Android through the B4A runtime. The Activity
 * lifecycle methods at the top create one process-wide BA, wait for the first layout pass, and
 * then raise named events such as activity_create, activity_resume and activity_pause, which reach
 * the static underscore-prefixed subs below. The game places nine empty outlines on a hat
 * background. A magic-stick animation releases draggable shapes three at a time, and each drop on
 * its own outline raises After_Dock, which counts docked shapes. At nine, it raises the rabbit and
 * opens a gift overlay that awards a random ticket amount. Static fields outlive an activity
 * instance, while instance fields are reached through mostCurrent and rebuilt by _globals on each
 * creation.
 */
package com.weldelia.kiddosinkindergarten;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Only one instance is treated as live at a time: mostCurrent points at it, and a newly created
 * instance finishes the older one held in previousOne.
 */
public class magichat extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, and cleared in onPause unless dontPause is set. Every static
	 * sub reaches instance fields through it, so those subs assume it is non-null when they run.
	 */
	public static magichat mostCurrent;
	/**
	 * Stops WaitForLayout from running afterFirstLayout more than once per onCreate; it is reset
	 * to false each time a new root layout is attached.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until activity_create has been raised once in this process. It is passed to
	 * activity_create as the first-time flag, and it limits the SHELL event to the first creation.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime context, created by the first onCreate and reused by later instances.
	 * All events and hooks for this screen are raised through it.
	 */
	public static BA processBA;
    /**
     * Per-instance context bound to the root layout. It stays null until afterFirstLayout, which
     * onResume relies on to tell a fresh create from a return to the screen.
     */
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	/**
	 * Both flags are applied in onCreate before setContentView, because Android accepts window
	 * feature requests only before content is set.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak, so a paused instance kept here for a later onCreate to finish can still be garbage
     * collected.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent and leaves the process
     * BA unpaused.
     */
    public static boolean dontPause;
    /**
     * Caches whether an activity_keypress sub exists, so the lookup runs once per instance; null
     * means not yet checked.
     */
    private  Boolean onKeySubExist = null;
    private  Boolean onKeyUpSubExist = null;
	
private static void initializeGlobals() {
    // Runs _globals through the event mechanism, so it rebuilds the instance fields of whichever
    // activity mostCurrent names.
    processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
}

/**
 * Raises activity_permissionresult once per requested permission, with its name and whether its
 * grant result equals PERMISSION_GRANTED. Both arrays are read at the same index, so they must
 * have equal length.
 */
public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    for (int i = 0;i < permissions.length;i++) {
        Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
            
}

public static void initializeProcessGlobals() {
    try {
        // Looks up the class named by the package name plus ".main" by reflection and calls its
        // static initializeProcessGlobals with no arguments.
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
    } catch (Exception e) {
        // Any lookup or invocation failure is rethrown as an unchecked exception, so creation
        // stops instead of continuing with uninitialised process globals.
        throw new RuntimeException(e);
    }
}

@Override
protected void onActivityResult(int requestCode, int resultCode,
 final Intent data) {
    // The process BA receives the result first; the hook then gets only the request and result
    // codes, not the Intent.
    processBA.onActivityResult(requestCode, resultCode, data);
    processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
}
@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Set before anything else so that WaitForLayout and the static subs see this instance.
    mostCurrent = this;
 
		        // Only the first instance in the process builds processBA. Later instances reuse
		        // it and instead finish any other instance still remembered in previousOne.
		        if (processBA == null) {
		            processBA = new BA(this.getApplicationContext(), null, null, "com.weldelia.kiddosinkindergarten", "com.weldelia.kiddosinkindergarten.magichat");
		            processBA.loadHtSubs(this.getClass());
		            // Records the display density so later percentage and dip sizing can be scaled
		            // to this device.
		            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		            
		        }
		        else if (previousOne != null) {
		            Activity p = previousOne.get();
		            // Skips the finish when the remembered activity is this same object or has
		            // already been collected.
		            if (p != null && p != this) {
                       BA.LogInfo("Killing previous instance (magichat).");
		                p.finish();
		            }
		        }
        // The screen counts as paused until afterFirstLayout has raised activity_create and clears
        // the flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);   
        }
        
// Drops the weak link to the previous activity context; afterFirstLayout installs the new one once
// layout sizes are known.
processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout wait is scheduled here, 5 ms later, only when the starter helper returns
        // true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

    }
	/**
	 * Polls on the main handler every 5 ms until the root layout has a non-zero width. It then
	 * pins the layout params to the measured pixel size and runs afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Returns early if an earlier run already completed, or if the activity was paused
			// away and mostCurrent cleared.
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Width and height are copied from the measured values so the layout keeps the size it
			// was given on the first pass.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // Another instance may have become current while this one waited for layout; in that case
        // this one raises no events.
        if (this != mostCurrent)
			return;
		// The per-instance BA is tied to the root layout, with processBA as its parent context for
		// raising events.
		activityBA = new BA(this, layout, processBA, "com.weldelia.kiddosinkindergarten", "com.weldelia.kiddosinkindergarten.magichat");
        
        // Publishes the new activity context to shared code through a weak reference, so the
        // process BA does not keep this activity alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the runtime is told about this instance and the wrapper is rebuilt; SHELL
        // is raised only on the first creation.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.weldelia.kiddosinkindergarten.magichat", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals and then instance globals must exist before activity_create, because the
        // create sub uses objects such as _csu and _lstshapeappear that _globals allocates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (magichat) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after activity_create has seen the first-time value.
		isFirst = false;
		// activity_create can finish or replace this activity; resume is raised only if this
		// instance is still the current one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (magichat) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later, the options menu is invalidated by reflection so Android rebuilds
        // it with any items added during create.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * Creates the list on first use; items are turned into real menu entries in
	 * onCreateOptionsMenu.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
		        // The action bar home button is enabled by reflection only when a sub is there to
		        // handle its click; failures are printed and ignored.
		        if (processBA.subExists("activity_actionbarhomeclick")) {
			        Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
			        getClass().getMethod("getActionBar").invoke(this), true);
		        }
	        } catch (Exception e) {
	        	e.printStackTrace();
        }
        // A hook that returns true takes over menu creation entirely, and no stored items are
        // added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        // Returning false when no items were added tells Android not to show a menu.
        if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
			    mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // Items flagged for the bar are shown there only if room allows.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each item raises an event named after its lowercased event name plus "_click" when
			// tapped.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
	
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // The action bar home button arrives as android.R.id.home and is routed to
    // activity_actionbarhomeclick. All other items go to the default handling, which leaves them
    // to their own click listeners.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // Always returns true so the menu is shown, whatever the hook does.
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
       // The focus event is raised only when a handler sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Binds one menu item to its event name so the click is raised as that name plus "_click".
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			// Returns true so Android treats the click as fully handled.
			return true;
		}
	}
    /**
     * Exposes the activity class to other modules that need it as an event target, as FillGame
     * does when registering shape listeners.
     */
    public static Class<?> getObject() {
		return magichat.class;
	}
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook returning true consumes the key before any sub is asked.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API 18 and later, the back key is handled on a posted runnable and reported as
            // consumed at once. Whether the activity closes is decided later, when runDirectly
            // sees the sub's answer.
            if (keyCode == KeyEvent.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
			    // Other keys are passed to the sub synchronously, and its answer decides whether
			    // default handling runs.
			    boolean res = new HandleKeyDelayed().runDirectly(keyCode);
			    if (res)
				    return true;
            }
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Raises activity_keypress for one key code, either directly or later from the handler for the
	 * back key.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// A null result or true means the sub consumed the key. Only an explicit false lets
			// the back key finish the activity; for any other key, false falls through to the
			// default handling.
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
        // Mirrors onKeyDown for key release without deferring the back key: null or true from
        // activity_keyup consumes the event.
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
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so later getIntent calls return the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is created in afterFirstLayout, so a pause before that point raises no events.
        if (_activity == null)
            return;
		// A replaced instance that is no longer current pauses silently.
		if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event runs.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (magichat) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (magichat) Pause event (activity is not paused). **");
        // Passes isFinishing as the UserClosed flag, which _activity_pause uses to decide whether
        // to release sound resources.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Unless dontPause is set, the process is marked paused and mostCurrent is cleared, so a
        // pending WaitForLayout or ResumeMessage stops.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A pause that is not a finish leaves this instance in previousOne, so the next onCreate
        // can finish it if a new instance is created.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// A destroyed activity no longer needs to be finished by a later instance.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Made current again before anything else, so posted messages and static subs target this
        // instance.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is posted instead of raised here; ResumeMessage discards it if another
        	// instance has become current by the time it runs.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Carries a weak reference to the resuming activity and raises activity_resume only if that
     * activity is still mostCurrent when the message runs.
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
            BA.LogInfo("** Activity (magichat) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * One flag per slot. It is true from the moment appearshapes releases a shape until OnMove handles
 * its first move.
 */
public static boolean[] _blonmoveenable = null;
/**
 * SoundPool sound ids returned by Load in initsounds. They stay zero until loading succeeds, and
 * every Play call passes one of them.
 */
public static int _intappear = 0;
public static int _intclick = 0;
public static int _intdock = 0;
/**
 * Number of shapes docked on their outlines in the current round, from 0 to 9. enternextshapes and
 * CheckWin branch on it, and replaygame resets it.
 */
public static int _intdocked = 0;
public static int _intlevelcomplete = 0;
/**
 * Stream ids returned by Play for the level-up and level-complete sounds; the level-complete one
 * is stopped when a gift is picked.
 */
public static int _intlevelcompleteplayid = 0;
public static int _intlevelup = 0;
public static int _intlevelupplayid = 0;
public static int _intmagicstick = 0;
/**
 * Per-slot sound id of the spoken shape name, loaded in FillGame and played by OnMove.
 */
public static int[] _intshapename = null;
public static int _inttada = 0;
public static int _intwhoosh = 0;
public anywheresoftware.b4a.objects.PanelWrapper _pnltotal = null;
/**
 * Empty outline image for each of the nine slots; the array index is the slot number.
 */
public anywheresoftware.b4a.objects.ImageViewWrapper[] _imgshape = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlhat = null;
/**
 * Draggable shape for each slot. Its tag holds the slot number, which links it back to the
 * outline, docking rect and flags at the same index.
 */
public clsfloatingwindow[] _clsshape = null;
public anywheresoftware.b4a.keywords.LayoutValues _lv = null;
/**
 * Docking area for each slot: the outline's bounds, slightly enlarged.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper[] _rect = null;
/**
 * One drawable re-initialised for each slot in FillGame before being handed to that slot's shape
 * as its background.
 */
public anywheresoftware.b4a.objects.drawable.BitmapDrawable _bmcls = null;
/**
 * Slot numbers whose shapes have not yet been released. FillGame fills it with 0 to 8, and
 * appearshapes removes three slots per round.
 */
public anywheresoftware.b4a.objects.collections.List _lstshapeappear = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgstick = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgrabbithand = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgrabbithead = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlgift = null;
public callsubutils _csu = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper _interstitialadmob = null;
public adshelper _ads = null;
public anywheresoftware.b4a.audio.SoundPoolWrapper _sp = null;
public anywheresoftware.b4a.objects.MediaPlayerWrapper _mpguidevoice = null;
public burstparticlesystem _particlesystem = null;
public com.aghajari.particleview.Amir_ParticleView _particleview = null;
public b4a.example.dateutils _dateutils = null;
public main _main = null;
public xylophone _xylophone = null;
public balloons _balloons = null;
public naptime _naptime = null;
public baskets _baskets = null;
public cameragame _cameragame = null;
public puzzle _puzzle = null;
public ticktacktoe _ticktacktoe = null;
public hamsterlasercatch _hamsterlasercatch = null;
public coloring _coloring = null;
/**
 * Supplies the mute flag, language and ad keys read throughout the subs.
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
/**
 * Provides language names, ticket saving, registration checks and connectivity checks used by the
 * subs.
 */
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
public train _train = null;
public httputils2service _httputils2service = null;

/**
 * Order matters: layout values come first because every sizing call below reads them. Sounds load
 * before createui because FillGame, started inside it, loads the shape-name sounds into the same
 * pool.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._lv = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA);
mostCurrent._csu._initialize(processBA);
mostCurrent._lstshapeappear.Initialize();
_initsounds();
_createui();
_playguidesound();
_showbottomads();
// The particle view is added last, so it sits above the game panel in the activity and its bursts
// draw over the hat.
_initparticleview();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
try {
// On a user close the sound pool is released; a plain pause keeps it loaded for the return.
if (_userclosed) { 
mostCurrent._sp.Release();
 };
// Stopping the guide voice has its own try, so a failure there is logged and the release below
// still runs.
try {
mostCurrent._mpguidevoice.Stop();
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
anywheresoftware.b4a.keywords.Common.LogImpl("716187402",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
// When the user closes the activity, the guide player is also released.
if (_userclosed) { 
mostCurrent._mpguidevoice.Release();
 };
 } 
       catch (Exception e13) {
			processBA.setLastException(e13);
anywheresoftware.b4a.keywords.Common.LogImpl("716187406",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Called when a shape is dropped in its docking area. The slot is read from the shape's tag, its
 * outline is hidden, the docked count rises, and CheckWin decides what comes next.
 */
public static String  _after_dock(final clsfloatingwindow _form,anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _droppedzone) throws Exception{
int _index = 0;
try {
_index = 0;
_index = (int) (BA.ObjectToNumber(_form._gettag()));
mostCurrent._imgshape[_index].setVisible(anywheresoftware.b4a.keywords.Common.False);
_intdocked = (int) (_intdocked+1);
// A docked shape can no longer be dragged out of its outline.
_form._setenablemove(anywheresoftware.b4a.keywords.Common.False);
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
mostCurrent._sp.Play(_intdock,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 };
_checkwin();
 } 
       catch (Exception e19) {
			processBA.setLastException(e19);
anywheresoftware.b4a.keywords.Common.LogImpl("716449551",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Logs the edge number the shape stuck to; nothing else changes.
 */
public static String  _after_stick(final clsfloatingwindow _form,int _sticktoedge) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("716252929","Stuck ! Edge="+BA.NumberToString(_sticktoedge),0);
return "";
}
/**
 * Registered as the undock listener in FillGame; it takes no action.
 */
public static String  _after_undock(final clsfloatingwindow _form) throws Exception{
return "";
}
public static String  _amir_onanimationended() throws Exception{
return "";
}
public static String  _amir_touch(int _action,float _x,float _y) throws Exception{
return "";
}
/**
 * Runs when the stick's rotation ends: it plays the appear sound, bursts particles, releases the
 * next three shapes and slides the stick back off screen.
 */
public static void  _animstick_animationend() throws Exception{
ResumableSub_animStick_AnimationEnd rsub = new ResumableSub_animStick_AnimationEnd(null);
rsub.resume(processBA, null);
}
// Resumable sub: each case is one step; Sleep suspends it and resumes at the state set before returning.
public static class ResumableSub_animStick_AnimationEnd extends BA.ResumableSub {
public ResumableSub_animStick_AnimationEnd(magichat parent) {
this.parent = parent;
}
magichat parent;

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
// The appear sound is played only when not muted; either way, state 4 runs next.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
mostCurrent._sp.Play(_intappear,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 if (true) break;

case 4:
this.state = -1;
;
// The burst is placed at 85%x, 30%y, where the stick stands after moving in.
mostCurrent._particlesystem._addburst(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (85),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (30),mostCurrent.activityBA));
_appearshapes();
// Slides the stick back to 100%x over 500 ms, the off-screen left it started from in createui.
mostCurrent._imgstick.SetLayoutAnimated((int) (500),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent._imgstick.getTop(),mostCurrent._imgstick.getWidth(),mostCurrent._imgstick.getHeight());
// Waits for the 500 ms slide to finish before the sub ends.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (500));
this.state = 5;
return;
case 5:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * Runs when movestick's slide ends and starts the stick's wave; the end of the wave triggers
 * animStick_AnimationEnd.
 */
public static String  _animsticktranslate_animationend() throws Exception{
flm.b4a.animationplus.AnimationPlusWrapper _animstick = null;
// A translate animation moves only the drawing, so the real left is set to 85%x, where a 15%x
// slide from 100%x left it.
mostCurrent._imgstick.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (85),mostCurrent.activityBA));
_animstick = new flm.b4a.animationplus.AnimationPlusWrapper();
// Rotates the stick about its centre between 10 and 0 degrees, 210 ms per pass. Repeat mode 2
// reverses direction each pass, and repeat count 4 gives five passes, about 1050 ms in all.
_animstick.InitializeRotateCenter(mostCurrent.activityBA,"animStick",(float) (10),(float) (0),(android.view.View)(mostCurrent._imgstick.getObject()));
_animstick.setDuration((long) (210));
_animstick.setRepeatMode((int) (2));
_animstick.setRepeatCount((int) (4));
_animstick.Start((android.view.View)(mostCurrent._imgstick.getObject()));
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
mostCurrent._sp.Play(_intmagicstick,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 };
return "";
}
/**
 * Releases three random shapes not yet shown, placing and revealing each and arming its first-move
 * flag.
 */
public static String  _appearshapes() throws Exception{
int _i = 0;
int _rnd = 0;
int _index = 0;
int _index2 = 0;
try {
// Runs only when the docked count is 0, 3 or 6, so shapes come out in batches of three.
if (_enternextshapes()) { 
{
final int step4 = 1;
final int limit4 = (int) (2);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
_rnd = 0;
// Rnd's upper bound is exclusive, so the pick is a valid index into the shrinking list.
_rnd = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),mostCurrent._lstshapeappear.getSize());
_index = (int) (BA.ObjectToNumber(mostCurrent._lstshapeappear.Get(_rnd)));
// The second argument places the shapes 17%x apart: for i = 0, 1 and 2 it is 6%y, 17%x + 6%y and
// 34%x + 6%y.
mostCurrent._clsshape[_index]._move((int) (-1),(int) (_i*(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (17),mostCurrent.activityBA))+(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA))),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._clsshape[_index]._setvisibleanimated(anywheresoftware.b4a.keywords.Common.True,(int) (500));
// The tag equals the slot number set in FillGame, so this flag belongs to the same slot as _index.
_index2 = (int) (BA.ObjectToNumber(mostCurrent._clsshape[_index]._gettag()));
_blonmoveenable[_index2] = anywheresoftware.b4a.keywords.Common.True;
// Removing the chosen slot means it cannot be picked again in this game.
mostCurrent._lstshapeappear.RemoveAt(_rnd);
 }
};
 };
 } 
       catch (Exception e17) {
			processBA.setLastException(e17);
anywheresoftware.b4a.keywords.Common.LogImpl("716056343",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _btexit_click() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
mostCurrent._sp.Play(_intclick,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 };
// Closing the activity leads to a pause with UserClosed true, which releases the sounds.
mostCurrent._activity.Finish();
return "";
}
public static String  _btreplay_click() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
mostCurrent._sp.Play(_intclick,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 };
// The gift overlay's children are cleared and the overlay detached before a new game is set up
// underneath.
mostCurrent._pnlgift.RemoveAllViews();
mostCurrent._pnlgift.RemoveView();
_replaygame();
return "";
}
/**
 * Decides what happens after each dock: the full win sequence at nine docked shapes, or a new
 * stick run at three or six.
 */
public static void  _checkwin() throws Exception{
ResumableSub_CheckWin rsub = new ResumableSub_CheckWin(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_CheckWin extends BA.ResumableSub {
public ResumableSub_CheckWin(magichat parent) {
this.parent = parent;
}
magichat parent;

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
this.state = 14;
// At exactly nine docked shapes the round is won; any other count goes to the next-batch check.
if (_intdocked==9) { 
this.state = 3;
}else {
this.state = 9;
}
if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 7;
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
// The stream id is kept, although only the level-complete stream is stopped later.
_intlevelupplayid = mostCurrent._sp.Play(_intlevelup,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 if (true) break;

case 7:
this.state = 14;
;
// Pauses 200 ms after the level-up sound before the rabbit appears.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (200));
this.state = 15;
return;
case 15:
this.state = 14;
;
mostCurrent._imgrabbithand.SetVisibleAnimated((int) (100),anywheresoftware.b4a.keywords.Common.True);
// The head's top goes to minus 14.5%y, so it rises above the hat while moving to 24.8%x.
mostCurrent._imgrabbithead.SetLayoutAnimated((int) (300),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (24.8),mostCurrent.activityBA),(int) (-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14.5),mostCurrent.activityBA)),mostCurrent._imgrabbithead.getWidth(),mostCurrent._imgrabbithead.getHeight());
// Leaves the rabbit on screen for two seconds before the ad and the gift overlay.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (2000));
this.state = 16;
return;
case 16:
this.state = 14;
;
// The interstitial is tried before the gift panel is built; showfullscreenbanner shows nothing
// unless an ad is ready.
_showfullscreenbanner();
_creategiftpnl();
if (true) break;

case 9:
this.state = 10;
if (true) break;

case 10:
this.state = 13;
// At three or six docked shapes, after a 500 ms pause, the stick runs again and its animation
// chain releases the next batch.
if (_enternextshapes()) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (500));
this.state = 17;
return;
case 17:
this.state = 13;
;
_movestick();
 if (true) break;

case 13:
this.state = 14;
;
 if (true) break;

case 14:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * Builds the full-screen gift chooser: a dimmed backdrop, a language-specific heading and three
 * tappable gifts, each tagged with its index.
 */
public static String  _creategiftpnl() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnloverlay = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgtxt_choosegift = null;
anywheresoftware.b4a.objects.ImageViewWrapper[] _imggift = null;
String _slanguage = "";
int _i = 0;
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
// Its stream id is kept so imgGift_Click can stop this sound when a gift is chosen.
_intlevelcompleteplayid = mostCurrent._sp.Play(_intlevelcomplete,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 };
mostCurrent._pnlgift.Initialize(mostCurrent.activityBA,"ignore");
// Black at alpha 200 out of 255 dims the game behind the overlay.
mostCurrent._pnlgift.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (200),(int) (0),(int) (0),(int) (0)));
_pnloverlay = new anywheresoftware.b4a.objects.PanelWrapper();
_pnloverlay.Initialize(mostCurrent.activityBA,"");
_pnloverlay.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gift/back.webp").getObject()));
_imgtxt_choosegift = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imggift = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (3)];
{
int d0 = _imggift.length;
for (int i0 = 0;i0 < d0;i0++) {
_imggift[i0] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
;
_imgtxt_choosegift.Initialize(mostCurrent.activityBA,"");
_imgtxt_choosegift.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
// The heading image is picked from a per-language assets folder.
_slanguage = mostCurrent._cpublic._getlanguagename(mostCurrent.activityBA,mostCurrent._starter._lang_persian);
try {
// A missing heading image is logged, and the gifts are still created.
_imgtxt_choosegift.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gift/"+_slanguage+"/txt_choosegift.webp",(int) ((mostCurrent._lv.Width/(double)3)),(int) ((mostCurrent._lv.Height/(double)5))).getObject()));
 } 
       catch (Exception e16) {
			processBA.setLastException(e16);
anywheresoftware.b4a.keywords.Common.LogImpl("716711713",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
_pnloverlay.AddView((android.view.View)(_imgtxt_choosegift.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (13.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (34.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8.9),mostCurrent.activityBA));
{
final int step11 = 1;
final int limit11 = (int) (2);
_i = (int) (0) ;
for (;_i <= limit11 ;_i = _i + step11 ) {
_imggift[_i].Initialize(mostCurrent.activityBA,"imgGift");
_imggift[_i].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
// Tags hold the gift index 0 to 2, which imgGift_Click uses to load the matching opened image.
_imggift[_i].setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gift/gift_"+BA.NumberToString(_i)+".webp",(int) ((mostCurrent._lv.Width/(double)3)),(int) ((mostCurrent._lv.Height/(double)2))).getObject()));
_imggift[_i].setTag((Object)(_i));
// Positions are relative to the overlay: left is 4.6%x + 23.8%x × i, giving 4.6%x, 28.4%x and
// 52.2%x.
_pnloverlay.AddView((android.view.View)(_imggift[_i].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4.6),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (23.8),mostCurrent.activityBA)*_i,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (26.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (19.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (37.2),mostCurrent.activityBA));
 }
};
// The overlay is 76.7%x wide, starting at 11.7%x, which centres it horizontally on screen (11.7 +
// 76.7 + 11.7 ≈ 100).
mostCurrent._pnlgift.AddView((android.view.View)(_pnloverlay.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (76.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (92.4),mostCurrent.activityBA));
// Added last, so it covers the game and the particle view.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlgift.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
return "";
}
/**
 * Builds the static scene (background, hat, rabbit head and hand, and the off-screen stick), then
 * starts FillGame to lay out the slots.
 */
public static String  _createui() throws Exception{
mostCurrent._pnltotal.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnltotal.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"magichat/back.webp",mostCurrent._lv.Width,mostCurrent._lv.Height).getObject()));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnltotal.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnlhat.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnlhat.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"magichat/hat.webp",(int) ((mostCurrent._lv.Width/(double)2)),mostCurrent._lv.Height).getObject()));
mostCurrent._imgrabbithead.Initialize(mostCurrent.activityBA,"");
mostCurrent._imgrabbithead.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
mostCurrent._imgrabbithead.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"magichat/rabbit_head.webp",(int) ((mostCurrent._lv.Width/(double)2)),mostCurrent._lv.Height).getObject()));
mostCurrent._imgrabbithand.Initialize(mostCurrent.activityBA,"");
mostCurrent._imgrabbithand.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
mostCurrent._imgrabbithand.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"magichat/rabbit_hand.webp",(int) ((mostCurrent._lv.Width/(double)2)),mostCurrent._lv.Height).getObject()));
mostCurrent._imgrabbithand.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgstick.Initialize(mostCurrent.activityBA,"");
mostCurrent._imgstick.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
mostCurrent._imgstick.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"magichat/stick.webp",(int) ((mostCurrent._lv.Width/(double)2)),mostCurrent._lv.Height).getObject()));
// Children are added in drawing order: the head goes in before the hat, so the hat draws over it
// and the head appears to come out of the hat when raised.
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._imgrabbithead.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (22.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (22.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (34),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (40.8),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._pnlhat.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (16.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (63.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (81.3),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._imgrabbithand.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (18.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (16.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
// The stick starts at left 100%x, just off the right edge, until movestick slides it in.
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._imgstick.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (27.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (32.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (68.9),mostCurrent.activityBA));
_fillgame();
return "";
}
public static String  _entering_dock(final clsfloatingwindow _form,anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _unused) throws Exception{
return "";
}
// New shapes come out at the start and after every third docked shape.
public static boolean  _enternextshapes() throws Exception{
if (_intdocked==0 || _intdocked==3 || _intdocked==6) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
/**
 * Lays out a new game: nine distinct random shapes on fixed outline positions, with their sounds
 * and draggable pieces. The first batch follows after a one-second pause.
 */
public static void  _fillgame() throws Exception{
ResumableSub_FillGame rsub = new ResumableSub_FillGame(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_FillGame extends BA.ResumableSub {
public ResumableSub_FillGame(magichat parent) {
this.parent = parent;
}
magichat parent;
/**
 * Maps shape numbers 0 to 12 to a dummy value; only the keys matter, and each key is removed once
 * it is used.
 */
anywheresoftware.b4a.objects.collections.Map _mpshape = null;
int _i = 0;
int step2;
int limit2;
int step13;
int limit13;
int step18;
int limit18;
anywheresoftware.b4a.objects.collections.List _lstx = null;
anywheresoftware.b4a.objects.collections.List _lsty = null;
int _intrnd = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {

        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_mpshape = new anywheresoftware.b4a.objects.collections.Map();
_mpshape.Initialize();
if (true) break;

case 1:
this.state = 4;
step2 = 1;
// The limit is inclusive, so the map gets 13 keys, 0 through 12.
limit2 = (int) (12);
_i = (int) (0) ;
// Loops run through separate states: 26 tests the bound, 3 is the body, and 27 steps the counter
// and returns to the test.
this.state = 26;
if (true) break;

case 3:
this.state = 27;
_mpshape.Put((Object)(_i),(Object)(0));
 if (true) break;

case 4:
this.state = 5;
_lstx = new anywheresoftware.b4a.objects.collections.List();
_lsty = new anywheresoftware.b4a.objects.collections.List();
_lstx.Initialize();
_lsty.Initialize();
// Nine outline positions, paired by index with the y list below, forming three rows of three at
// roughly 34%y, 54%y and 72 to 76%y.
_lstx.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (28.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (43.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (21.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (34.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (46.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (26.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (39.7),mostCurrent.activityBA)}));
_lsty.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (34.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (35.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (34.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (54.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (53.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (54.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (70.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (75.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (74.1),mostCurrent.activityBA)}));
if (true) break;

case 5:
this.state = 18;
step13 = 1;
limit13 = (int) (mostCurrent._imgshape.length-1);
_i = (int) (0) ;
this.state = 28;
if (true) break;

case 7:
this.state = 8;
// Picks a random remaining key and removes it, so the nine slots get nine different shape numbers
// out of thirteen.
_intrnd = (int) (BA.ObjectToNumber(_mpshape.GetKeyAt(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_mpshape.getSize()))));
_mpshape.Remove((Object)(_intrnd));
if (true) break;

case 8:
this.state = 11;
// Outlines are initialised only once per instance; on a replay they were removed from the panel
// and are re-added below.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._imgshape[_i].IsInitialized())) { 
this.state = 10;
}if (true) break;

case 10:
this.state = 11;
mostCurrent._imgshape[_i].Initialize(mostCurrent.activityBA,"");
 if (true) break;

case 11:
this.state = 12;
mostCurrent._imgshape[_i].setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgshape[_i].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
// The outline image for the chosen shape number goes into the slot; the image name depends only on
// the shape number.
mostCurrent._imgshape[_i].setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"magichat/shape_empty_"+BA.NumberToString(_intrnd)+".webp",(int) ((mostCurrent._lv.Width/(double)2)),mostCurrent._lv.Height).getObject()));
// Each outline is 10.7%x by 16.5%y, placed at its slot's coordinates from the two lists.
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._imgshape[_i].getObject()),(int)(BA.ObjectToNumber(_lstx.Get(_i))),(int)(BA.ObjectToNumber(_lsty.Get(_i))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (16.5),mostCurrent.activityBA));
// The docking rect is the outline enlarged by 0.65%x on the left and right and by 1.5%y on the top
// and bottom. At 1000 × 600 px, a 107 × 99 outline at (147, 206) gives a rect from (140, 197) to
// (261, 314).
mostCurrent._rect[_i].Initialize((int) (mostCurrent._imgshape[_i].getLeft()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0.65),mostCurrent.activityBA)),(int) (mostCurrent._imgshape[_i].getTop()-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1.5),mostCurrent.activityBA)),(int) (mostCurrent._imgshape[_i].getLeft()+mostCurrent._imgshape[_i].getWidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0.65),mostCurrent.activityBA)),(int) (mostCurrent._imgshape[_i].getTop()+mostCurrent._imgshape[_i].getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1.5),mostCurrent.activityBA)));
mostCurrent._bmcls.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"magichat/shape_"+BA.NumberToString(_intrnd)+".webp",(int) ((mostCurrent._lv.Width/(double)3)),(int) ((mostCurrent._lv.Height/(double)3))).getObject()));
// Each shape starts at 72%x and 101%y, just below the bottom edge, sized 17.2%x by 27.8%y, with
// this activity as the target for its events.
mostCurrent._clsshape[_i]._initialize(mostCurrent.activityBA,mostCurrent._pnltotal,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (72),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (101),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (17.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (27.8),mostCurrent.activityBA),(Object)(getObject()));
mostCurrent._clsshape[_i]._enabletitlebar(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._clsshape[_i]._stillvisible = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA);
mostCurrent._clsshape[_i]._touchslop = (int) (0);
// The listener names match the subs After_Stick, Entering_Dock, After_Dock, After_Undock and
// OnMove in this class.
mostCurrent._clsshape[_i]._setonsticklistener("After_Stick");
mostCurrent._clsshape[_i]._setonenterdockarealistener("Entering_Dock");
mostCurrent._clsshape[_i]._setondocklistener("After_Dock");
mostCurrent._clsshape[_i]._setonundocklistener("After_Undock");
mostCurrent._clsshape[_i]._setonmovelistener("OnMove");
mostCurrent._clsshape[_i]._setbackground((android.graphics.drawable.Drawable)(mostCurrent._bmcls.getObject()));
// The slot number as tag is how the event subs find the outline, flags and sounds for a shape.
mostCurrent._clsshape[_i]._settag((Object)(_i));
// Only the shape's own outline is a docking area, so a shape docks only on its matching slot.
mostCurrent._clsshape[_i]._adddockingarea(mostCurrent._rect[_i]);
mostCurrent._clsshape[_i]._setvisibleanimated(anywheresoftware.b4a.keywords.Common.False,(int) (0));
// The slot cannot react to moves until appearshapes releases it.
_blonmoveenable[_i] = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;

case 12:
this.state = 17;
// Sets up the try region: a failure while loading the shape-name sound jumps to state 16.
this.catchState = 16;
this.state = 14;
if (true) break;

case 14:
this.state = 17;
this.catchState = 16;
// The shape's spoken name comes from a folder named after the selected language, keyed by the same
// shape number as the images.
_intshapename[_i] = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\"+mostCurrent._cpublic._getselectedlanguagename(mostCurrent.activityBA)+"\\shape_"+BA.NumberToString(_intrnd)+".mp3");
 if (true) break;

case 16:
this.state = 17;
this.catchState = 0;
// A missing sound is only logged, and the loop continues with the next slot.
anywheresoftware.b4a.keywords.Common.LogImpl("715532089",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 if (true) break;

case 17:
this.state = 29;
this.catchState = 0;
if (true) break;

case 18:
this.state = 21;
step18 = 1;
limit18 = (int) (mostCurrent._imgshape.length-1);
_i = (int) (0) ;
this.state = 30;
if (true) break;

case 20:
this.state = 31;
// Every outline fades in over 500 ms, while the shapes stay hidden.
mostCurrent._imgshape[_i].SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 21:
this.state = 22;
// Every slot starts out unreleased.
mostCurrent._lstshapeappear.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new int[]{(int) (0),(int) (1),(int) (2),(int) (3),(int) (4),(int) (5),(int) (6),(int) (7),(int) (8)}));
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (1000));
this.state = 32;
return;
case 32:
this.state = 22;
;
if (true) break;

case 22:
this.state = 25;
// The docked count is 0 at this point, so the stick normally runs and releases the first batch.
if (_enternextshapes()) { 
this.state = 24;
}if (true) break;

case 24:
this.state = 25;
_movestick();
 if (true) break;

case 25:
this.state = -1;
;
if (true) break;

case 26:
this.state = 4;
// Continues while the counter is within the inclusive limit; otherwise the state already set moves
// on to the next phase.
if (step2 > 0 && _i <= limit2 || step2 < 0 && _i >= limit2) this.state = 3;
if (true) break;

case 27:
this.state = 26;
_i = (int) (_i + step2);
if (true) break;

case 28:
this.state = 18;
if (step13 > 0 && _i <= limit13 || step13 < 0 && _i >= limit13) this.state = 7;
if (true) break;

case 29:
this.state = 28;
_i = (int) (_i + step13);
if (true) break;

case 30:
this.state = 21;
if (step18 > 0 && _i <= limit18 || step18 < 0 && _i >= limit18) this.state = 20;
if (true) break;

case 31:
this.state = 30;
_i = (int) (_i + step18);
if (true) break;

            }
        }
        catch (Exception e0) {
            // A catchState of 0 means no try region is active, so the exception leaves the sub.
            // Otherwise execution resumes at the handler state after the exception is recorded.
            if (this.catchState == 0)
                throw e0;
            this.state = this.catchState;
            processBA.setLastException(e0);
        }
    }
}
}
/**
 * Allocates fresh instance objects and resets the static counters and sound ids. It is raised from
 * afterFirstLayout, so every new activity instance starts a clean game with nine-element slot
 * arrays.
 */
public static String  _globals() throws Exception{
mostCurrent._pnltotal = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._imgshape = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (9)];
{
int d0 = mostCurrent._imgshape.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._imgshape[i0] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
;
mostCurrent._pnlhat = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._clsshape = new clsfloatingwindow[(int) (9)];
{
int d0 = mostCurrent._clsshape.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._clsshape[i0] = new clsfloatingwindow();
}
}
;
mostCurrent._lv = new anywheresoftware.b4a.keywords.LayoutValues();
mostCurrent._rect = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper[(int) (9)];
{
int d0 = mostCurrent._rect.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._rect[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
}
}
;
mostCurrent._bmcls = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
// The docked count resets here, as well as in replaygame.
_intdocked = (int) (0);
mostCurrent._lstshapeappear = new anywheresoftware.b4a.objects.collections.List();
_blonmoveenable = new boolean[(int) (9)];
;
mostCurrent._imgstick = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgrabbithand = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgrabbithead = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._pnlgift = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._csu = new callsubutils();
mostCurrent._interstitialadmob = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper();
mostCurrent._ads = new adshelper();
mostCurrent._sp = new anywheresoftware.b4a.audio.SoundPoolWrapper();
_intappear = (int) (0);
_intmagicstick = (int) (0);
_intdock = (int) (0);
_intlevelup = (int) (0);
_intlevelupplayid = (int) (0);
_intlevelcomplete = (int) (0);
_intlevelcompleteplayid = (int) (0);
_intwhoosh = (int) (0);
_intclick = (int) (0);
_inttada = (int) (0);
_intshapename = new int[(int) (9)];
;
mostCurrent._mpguidevoice = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
mostCurrent._particlesystem = new burstparticlesystem();
mostCurrent._particleview = new com.aghajari.particleview.Amir_ParticleView();
return "";
}
/**
 * Handles a tap on one of the three gifts: it opens that gift, awards a random ticket amount and
 * offers exit and replay buttons.
 */
public static void  _imggift_click() throws Exception{
ResumableSub_imgGift_Click rsub = new ResumableSub_imgGift_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_imgGift_Click extends BA.ResumableSub {
public ResumableSub_imgGift_Click(magichat parent) {
this.parent = parent;
}
magichat parent;
anywheresoftware.b4a.objects.ImageViewWrapper _osender = null;
int _itag = 0;
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
BA.IterableList group8;
int index8;
int groupLen8;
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
// Sender is the tapped gift's ImageView, and its tag holds the gift index.
_osender = (anywheresoftware.b4a.objects.ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_itag = (int) (BA.ObjectToNumber(_osender.getTag()));
if (true) break;

case 4:
this.state = 32;
// A tag of -1 marks a gift already opened, so repeated taps do nothing.
if (_itag!=-1) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
// Marked at once, before any Sleep, so a second tap during the animation is ignored.
_osender.setTag((Object)(-1));
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
// The parent is the overlay panel that holds the heading and all three gifts.
_pnl = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_osender.getParent()));
if (true) break;

case 7:
this.state = 10;
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
// The level-complete sound still playing from the chooser is stopped before the click.
mostCurrent._sp.Stop(_intlevelcompleteplayid);
mostCurrent._sp.Play(_intclick,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 if (true) break;

case 10:
this.state = 17;
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
// Walks every view in the overlay, disabling each one and fading out all except the tapped gift.
group8 = _pnl.GetAllViewsRecursive();
index8 = 0;
groupLen8 = group8.getSize();
this.state = 36;
if (true) break;

case 12:
this.state = 13;
_v.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (true) break;

case 13:
this.state = 16;
// Compares the wrapped view with the tapped gift's view, so only the chosen gift stays visible.
if (!_v.equals((android.view.View)(_osender.getObject()))) { 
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
mostCurrent._sp.Play(_intwhoosh,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 if (true) break;

case 21:
this.state = 22;
// Moves the chosen gift to 28.4%x, the middle gift's slot (4.6 + 23.8), over 200 ms.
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
// The opened image is chosen by the gift index saved from the tag.
_imggiftopened.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gift/gift_"+BA.NumberToString(_itag)+"_opened.webp",(int) ((mostCurrent._lv.Width/(double)3)),mostCurrent._lv.Height).getObject()));
_imgsparkel = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgsparkel.Initialize(mostCurrent.activityBA,"");
_imgsparkel.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_animsparkle = new flm.b4a.animationplus.AnimationDrawable();
_animsparkle.Initialize();
// Two 200 ms frames, not one-shot, so the sparkle loops until the view goes away.
_animsparkle.AddFrame((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gift/sparkle_0.webp",(int) ((mostCurrent._lv.Width/(double)3)),(int) ((mostCurrent._lv.Height/(double)2))).getObject()),(int) (200));
_animsparkle.AddFrame((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gift/sparkle_1.webp",(int) ((mostCurrent._lv.Width/(double)3)),(int) ((mostCurrent._lv.Height/(double)2))).getObject()),(int) (200));
_animsparkle.setOneShot(anywheresoftware.b4a.keywords.Common.False);
_imgsparkel.setBackground((android.graphics.drawable.Drawable)(_animsparkle.getObject()));
_lstawardsamount = new anywheresoftware.b4a.objects.collections.List();
_lstawardsamount.Initialize();
_lstawardsamount.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new int[]{(int) (5),(int) (10),(int) (20)}));
// Picks 5, 10 or 20 with equal chance, because Rnd's upper bound is exclusive.
_intselectedamount = (int) (BA.ObjectToNumber(_lstawardsamount.Get(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_lstawardsamount.getSize()))));
_sfilename = "";
_sfilename = mostCurrent._cpublic._getlanguagename(mostCurrent.activityBA,mostCurrent._starter._lang_persian);
_imgtxtgiftamount = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgtxtgiftamount.Initialize(mostCurrent.activityBA,"");
_imgtxtgiftamount.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
if (true) break;

case 22:
this.state = 27;
// A missing amount text for this language is logged in state 26, and the buttons are still added.
this.catchState = 26;
this.state = 24;
if (true) break;

case 24:
this.state = 27;
this.catchState = 26;
_imgtxtgiftamount.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gift/"+_sfilename+"/txt_ticket_"+BA.NumberToString(_intselectedamount)+".webp",(int) ((mostCurrent._lv.Width/(double)3)),(int) ((mostCurrent._lv.Height/(double)5))).getObject()));
 if (true) break;

case 26:
this.state = 27;
this.catchState = 34;
anywheresoftware.b4a.keywords.Common.LogImpl("716777302",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 if (true) break;

case 27:
this.state = 28;
this.catchState = 34;
_btexit = new anywheresoftware.b4a.objects.ButtonWrapper();
_btreplay = new anywheresoftware.b4a.objects.ButtonWrapper();
_btexit.Initialize(mostCurrent.activityBA,"btExit");
_btexit.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gift/bt_exit.webp",(int) ((mostCurrent._lv.Width/(double)5)),(int) ((mostCurrent._lv.Height/(double)5))).getObject()));
_btreplay.Initialize(mostCurrent.activityBA,"btReplay");
_btreplay.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gift/bt_replay.webp",(int) ((mostCurrent._lv.Width/(double)5)),(int) ((mostCurrent._lv.Height/(double)5))).getObject()));
_pnl.AddView((android.view.View)(_imggiftopened.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (23.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (29.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (56.7),mostCurrent.activityBA));
_pnl.AddView((android.view.View)(_imgsparkel.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (23.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (23.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (28.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (34.7),mostCurrent.activityBA));
_pnl.AddView((android.view.View)(_imgtxtgiftamount.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (19.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (64.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (38),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (13.6),mostCurrent.activityBA));
// Width and height both use 7.2%x, so the exit button is square.
_pnl.AddView((android.view.View)(_btexit.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7.2),mostCurrent.activityBA));
// Centres the replay button in the 76.7%x overlay, since its width is 14.2%y. At 1000 × 600 px:
// (767 − 85.2) / 2 ≈ 340.
_pnl.AddView((android.view.View)(_btreplay.getObject()),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (76.7),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14.2),mostCurrent.activityBA))/(double)2),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (78.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14.2),mostCurrent.activityBA));
_animsparkle.Start();
 if (true) break;

case 28:
this.state = 31;
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
this.state = 30;
}if (true) break;

case 30:
this.state = 31;
mostCurrent._sp.Play(_inttada,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 if (true) break;

case 31:
this.state = 32;
// The ticket amount is saved after the reward UI is built.
mostCurrent._cpublic._saveticket(mostCurrent.activityBA,_intselectedamount);
if (true) break;

case 32:
this.state = 35;
;
if (true) break;

// Any failure in the click sequence outside the inner try ends up logged here.
case 34:
this.state = 35;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("716777335",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 if (true) break;

case 35:
this.state = -1;
this.catchState = 0;
;
if (true) break;

case 36:
this.state = 17;
if (index8 < groupLen8) {
this.state = 12;
_v = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(group8.Get(index8)));}
if (true) break;

case 37:
this.state = 36;
index8++;
if (true) break;

            }
        }
        catch (Exception e0) {
            if (this.catchState == 0)
                throw e0;
            this.state = this.catchState;
            processBA.setLastException(e0);
        }
    }
}
}
public static String  _initadmobfullscreenbanner() throws Exception{
try {
// The interstitial loads ahead of time so it is ready when a round is won.
mostCurrent._interstitialadmob.Initialize(mostCurrent.activityBA,"interstitialAdmob",mostCurrent._starter._admobfullscreenbannertoken);
mostCurrent._interstitialadmob.LoadAd(mostCurrent.activityBA);
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
anywheresoftware.b4a.keywords.Common.LogImpl("717104902",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _initadmobvideoad() throws Exception{
try {
// The rewarded video is fetched only for users without the remove-ads registration and with
// internet access.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cpublic._isregistered(mostCurrent.activityBA,mostCurrent._starter._skeyremoveads))) { 
if (mostCurrent._cpublic._checkforinternet(mostCurrent.activityBA)) { 
mostCurrent._ads._initialize(processBA);
mostCurrent._ads._fetchrewardedvideoad(mostCurrent._starter._admobvideo,getObject(),"RewardAd");
 };
 };
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
anywheresoftware.b4a.keywords.Common.LogImpl("717301514",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Sets up a full-screen particle layer and a burst system using a single firework image, with its
 * events sent to this activity.
 */
public static String  _initparticleview() throws Exception{
try {
mostCurrent._particleview.Initialize(processBA,"");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._particleview.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._particlesystem._initialize(processBA,mostCurrent._particleview,"particleview/firework_yellow.png");
// Each burst lasts 0.7 and fades over 0.2, in the units the particle system uses.
mostCurrent._particlesystem._setburstdiuration(0.7);
mostCurrent._particlesystem._setfadeduration(0.2);
mostCurrent._particlesystem._setlistener((Object)(getObject()),"Amir");
mostCurrent._particleview.StartRendering();
 } 
       catch (Exception e16) {
			processBA.setLastException(e16);
anywheresoftware.b4a.keywords.Common.LogImpl("715663117",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _initsounds() throws Exception{
try {
// The pool allows up to five streams at once. The ids loaded below are kept in the static fields
// and passed to Play throughout the game.
mostCurrent._sp.Initialize((int) (5));
_intappear = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\magic_stick.mp3");
_intdock = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\tiny_click.mp3");
_intlevelup = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\level_up_2.mp3");
_intmagicstick = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\stick_enter.mp3");
_intlevelcomplete = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\level_complete.mp3");
_intwhoosh = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\whoosh_1.mp3");
_intclick = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\click.mp3");
_inttada = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\tada.mp3");
 } 
       catch (Exception e14) {
			processBA.setLastException(e14);
anywheresoftware.b4a.keywords.Common.LogImpl("715400976",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Once an interstitial closes, another is loaded right away for the next win.
 */
public static String  _interstitialadmob_adclosed() throws Exception{
try {
mostCurrent._interstitialadmob.LoadAd(mostCurrent.activityBA);
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("717235972",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Starts the stick run by sliding it 15%x left from its off-screen spot; the end event continues
 * in animStickTranslate_AnimationEnd.
 */
public static String  _movestick() throws Exception{
flm.b4a.animationplus.AnimationPlusWrapper _anitran = null;
_anitran = new flm.b4a.animationplus.AnimationPlusWrapper();
// Only the x delta is non-zero: from 0 to minus 15%x.
_anitran.InitializeTranslate(mostCurrent.activityBA,"animStickTranslate",(float) (0),(float) (0),(float) (-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA)),(float) (0));
_anitran.setDuration((long) (500));
_anitran.Start((android.view.View)(mostCurrent._imgstick.getObject()));
return "";
}
/**
 * On the first move of a released shape, plays its name and shrinks it to 11.5%x by 18.6%y, close
 * to the 10.7%x by 16.5%y outline.
 */
public static String  _onmove(final clsfloatingwindow _form) throws Exception{
int _indx = 0;
try {
_indx = 0;
_indx = (int) (BA.ObjectToNumber(_form._gettag()));
// The flag is cleared below, so each shape speaks and resizes only once per release.
if (_blonmoveenable[_indx]==anywheresoftware.b4a.keywords.Common.True) { 
try {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
// Plays at full volume on both channels with priority 1, no loop and normal rate, like every Play
// call here.
mostCurrent._sp.Play(_intshapename[_indx],(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 };
 } 
       catch (Exception e12) {
			processBA.setLastException(e12);
anywheresoftware.b4a.keywords.Common.LogImpl("716384013",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
_blonmoveenable[_indx] = anywheresoftware.b4a.keywords.Common.False;
_form._resize(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (18.6),mostCurrent.activityBA));
 };
 } 
       catch (Exception e18) {
			processBA.setLastException(e18);
anywheresoftware.b4a.keywords.Common.LogImpl("716384024",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Plays the spoken instructions for this screen three seconds after creation, unless muted.
 */
public static void  _playguidesound() throws Exception{
ResumableSub_PlayGuideSound rsub = new ResumableSub_PlayGuideSound(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_PlayGuideSound extends BA.ResumableSub {
public ResumableSub_PlayGuideSound(magichat parent) {
this.parent = parent;
}
magichat parent;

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
// The player is initialised even when muted, so _activity_pause can stop and release it.
mostCurrent._mpguidevoice.Initialize();
if (true) break;

case 4:
this.state = 7;
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
// The guide file comes from the selected language's guide folder.
mostCurrent._mpguidevoice.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\"+mostCurrent._cpublic._getselectedlanguagename(mostCurrent.activityBA)+"\\guide\\magichat.mp3");
// Waits three seconds before starting playback.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (3000));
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
anywheresoftware.b4a.keywords.Common.LogImpl("715335436",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 if (true) break;

case 10:
this.state = -1;
this.catchState = 0;
;
if (true) break;

            }
        }
        catch (Exception e0) {
            if (this.catchState == 0)
                throw e0;
            this.state = this.catchState;
            processBA.setLastException(e0);
        }
    }
}
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Resets the round and rebuilds it: docked count zeroed, rabbit lowered, old outlines and shapes
 * removed, then FillGame run again.
 */
public static String  _replaygame() throws Exception{
int _i = 0;
_intdocked = (int) (0);
mostCurrent._imgrabbithand.SetVisibleAnimated((int) (100),anywheresoftware.b4a.keywords.Common.False);
// Puts the head back at 22.8%x, 22.9%y, the position createui gave it.
mostCurrent._imgrabbithead.SetLayoutAnimated((int) (300),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (22.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (22.9),mostCurrent.activityBA),mostCurrent._imgrabbithead.getWidth(),mostCurrent._imgrabbithead.getHeight());
{
final int step2 = 1;
final int limit2 = (int) (mostCurrent._imgshape.length-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
// Outlines are removed but kept initialised; FillGame re-adds them at new slots.
mostCurrent._imgshape[_i].RemoveView();
mostCurrent._clsshape[_i]._removedockingareas();
// Each shape drops its docking area and closes before FillGame sets it up again.
mostCurrent._clsshape[_i]._close();
 }
};
_fillgame();
return "";
}
public static String  _rewardad_failedtoreceivead(String _adtype) throws Exception{
return "";
}
public static String  _rewardad_receivead() throws Exception{
return "";
}
/**
 * Awards the ticket amount set per rewarded video once the user completes one.
 */
public static String  _rewardad_rewarded(Object _mr) throws Exception{
mostCurrent._cpublic._saveticket(mostCurrent.activityBA,mostCurrent._starter._intrewardpervideo);
return "";
}
public static String  _showadmobbannerad() throws Exception{
anywheresoftware.b4a.admobwrapper.AdViewWrapper _bannerad = null;
int _vsize = 0;
try {
_bannerad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
_vsize = mostCurrent._cpublic._getadmobheight(mostCurrent.activityBA);
_bannerad.Initialize2(mostCurrent.activityBA,"BannerAd",mostCurrent._starter._admobbannertoken,anywheresoftware.b4a.admobwrapper.AdViewWrapper.SIZE_SMART_BANNER);
// The banner sits at the bottom: its top is the screen height minus the banner height from
// _cpublic.
mostCurrent._activity.AddView((android.view.View)(_bannerad.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_vsize),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_vsize);
_bannerad.LoadAd();
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
anywheresoftware.b4a.keywords.Common.LogImpl("717039373",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * All three ad types are set up only when the remove-ads key is not registered and there is
 * internet access.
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
       catch (Exception e8) {
			processBA.setLastException(e8);
anywheresoftware.b4a.keywords.Common.LogImpl("716973839",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _showfullscreenbanner() throws Exception{
try {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cpublic._isregistered(mostCurrent.activityBA,mostCurrent._starter._skeyremoveads))) { 
// Shows the interstitial only if it was initialised and has finished loading; otherwise nothing
// happens.
if (mostCurrent._interstitialadmob.IsInitialized() && mostCurrent._interstitialadmob.getReady()) { 
mostCurrent._interstitialadmob.Show(mostCurrent.activityBA);
 };
 };
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
anywheresoftware.b4a.keywords.Common.LogImpl("717170441",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _showvideo() throws Exception{
try {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cpublic._isregistered(mostCurrent.activityBA,mostCurrent._starter._skeyremoveads))) { 
// Shows a rewarded video if one is loaded; otherwise it starts fetching one for a later call.
if (mostCurrent._ads._isavailablerewardedvideoad()) { 
mostCurrent._ads._showrewardedvideoad();
 }else {
mostCurrent._ads._fetchrewardedvideoad(mostCurrent._starter._admobvideo,getObject(),"RewardAd");
 };
 };
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
anywheresoftware.b4a.keywords.Common.LogImpl("717367052",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
}
