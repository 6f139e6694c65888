/*
 * Runs a pretend phone screen for children: a number keypad, a contact book of animal callers,
 * simulated incoming calls and new-message alerts, all built in code inside one full-screen panel.
 * The Activity lifecycle methods forward into the B4A runtime (processBA and activityBA), which
 * raises the underscore-prefixed subs such as _activity_create, _btcall_click or
 * _tmmakecalltext_tick by their event names. Creation waits for the first layout pass, then runs
 * _globals, then _activity_create, which loads the sounds and the phonebook map and builds every
 * panel through _createui. A 20-second timer randomly rings in a caller or pulses a message icon
 * while the keypad is idle. Two ExoPlayer wrappers carry the ringing and the call audio, and their
 * Complete events bring the screen back to the keypad. Most state is static and shared between the
 * subs, which reach the views through mostCurrent, so they assume the current instance has been
 * created and laid out.
 */
package com.weldelia.kiddosinkindergarten;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements B4AActivity so the runtime can add menu items and drive this activity. Static fields
 * keep state across recreation of the activity, while instance fields hold the views of one
 * instance.
 */
public class babyphone extends Activity implements B4AActivity {
	/**
	 * The instance that currently owns the screen. It is set in onCreate and onResume and cleared
	 * in onPause unless dontPause is set. Every static sub reaches its views through it.
	 */
	public static babyphone mostCurrent;
	BALayout layout;
	/**
	 * Set false at each creation and true by WaitForLayout once the layout has a real width, so
	 * afterFirstLayout runs at most once per creation.
	 */
	static boolean afterFirstLayout;
    /**
     * True until the first activity_create in this process has run; it is passed to
     * activity_create as its FirstTime argument.
     */
    static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it
     * so that only one babyphone stays alive, and the weak reference does not keep that activity
     * in memory.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent and does not mark the
     * process paused.
     */
    public static boolean dontPause;
    /**
     * Process-wide runtime context, created by the first onCreate and reused by later instances.
     * Timers and players are initialized against it, so they outlive any one activity instance.
     */
    public static BA processBA;

@Override
 public void onCreate(Bundle savedInstanceState) {
     super.onCreate(savedInstanceState);
     mostCurrent = this;
     // First creation in the process: build the process context and load this class's subs so that
     // later raiseEvent calls can find them by name.
     if (processBA == null) {
         processBA = new BA(this.getApplicationContext(), null, null, "com.weldelia.kiddosinkindergarten", "com.weldelia.kiddosinkindergarten.babyphone");
         processBA.loadHtSubs(this.getClass());
         BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
     }
     else if (previousOne != null) {
         Activity p = previousOne.get();
         if (p != null && p != this) {
             BA.LogInfo("Killing previous instance (babyphone).");
             p.finish();
         }
     }
     // The process stays marked as paused until afterFirstLayout has run activity_create and
     // raised the resume.
     processBA.setActivityPaused(true);
     processBA.runHook("oncreate", this, null);
     // no title bar, full screen
     getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
     getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
                android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
     // Clear the shared reference to the previous activity context; afterFirstLayout stores the
     // new one once views can be created.
     processBA.sharedProcessBA.activityBA = null;
     layout = new BALayout(this);
     setContentView(layout);
     afterFirstLayout = false;
     WaitForLayout wl = new WaitForLayout();
     // WaitForLayout polls every 5 ms until the layout has a non-zero width, then calls
     // afterFirstLayout. When startFromActivity returns true the first poll is posted here;
     // otherwise the helper, which was handed wl, decides when it runs.
     if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
         BA.handler.postDelayed(wl, 5);
 }
	/**
	 * Called for each menu item the subs add. The list is created on the first call and read later
	 * by onCreateOptionsMenu.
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
            // The action-bar home button is enabled, through reflection, only when the program
            // defines activity_actionbarhomeclick. Any failure is printed and the menu is still
            // built.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that reports it handled the menu skips the default building below.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false when no items were added tells Android to show no menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            // setShowAsAction exists from API 11 on, so it is called reflectively there and only
            // for items marked addToBar.
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
                }
			}
			// Each item raises <eventname>_click with the item title as sender. The name is
			// lowercased with the runtime's culture before _click is appended.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The action-bar home button arrives as android.R.id.home and becomes the
    // activity_actionbarhomeclick event. Other items get the default handling.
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
    // Returns true so the menu can be shown, after the hook has had a chance to adjust it.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 @Override
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 @Override
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);  
       // The event is raised only when its sub exists, and its one argument is the new focus
       // state.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Turns a menu click into an <eventname>_click event raised from the UI thread, and reports
	 * every click as handled.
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
     * Names this activity to runtime calls such as the IsPaused check in _tmmakecalltext_tick.
     */
    public static Class<?> getObject() {
		return babyphone.class;
	}
    /**
     * Null until the first key event, then caches whether activity_keypress exists.
     * onKeyUpSubExist does the same for activity_keyup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // A hook that handled the key ends processing here; otherwise the program's
        // activity_keypress sub decides.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// Key code 4 is KEYCODE_BACK. From API 18 on, back is consumed at once and its
			// handling is posted to the UI handler, so activity_keypress runs after onKeyDown
			// returns. Other keys run synchronously and reach the default handling only when the
			// sub lets them through.
			if (keyCode == 4 && android.os.Build.VERSION.SDK_INT >= 18) {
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
		 * Raises activity_keypress and reads its answer: null or true means the key was consumed.
		 * For back, a false answer finishes the activity here, because in the posted case the
		 * default handling was already skipped. Example: back with the phonebook closed makes
		 * _activity_keypress return false, so finish() runs.
		 */
		public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null ||res == true)
                return true;
            else if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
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
			// Same rule as for key down: a null or true result from activity_keyup consumes the
			// key.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
        }
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so that later getIntent calls see it rather than the intent that
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    @Override 
	public void onPause() {
		super.onPause();
        // Nothing is paused before afterFirstLayout has created the activity wrapper. An instance
        // that is no longer mostCurrent raises no pause events.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Any open message box is closed before the pause events run.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (babyphone) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (babyphone) Pause event (activity is not paused). **");
        // activity_pause receives isFinishing as its UserClosed argument, and _activity_pause
        // releases the sound resources only in that case.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // On a normal pause the process is marked paused and mostCurrent is cleared, so
        // ResumeMessage and _tmmakecalltext_tick see that no instance owns the screen.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance paused without finishing is remembered so that the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
    @Override
	public void onDestroy() {
        super.onDestroy();
		// A destroyed instance no longer needs finishing by a later onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
		mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterFirstLayout)
        	// The resume event is posted rather than raised here, so it runs after onResume
        	// returns. ResumeMessage checks again that this instance is still current.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the instance weakly. run() drops the message if another instance became current or the
     * activity paused in between.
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
            BA.LogInfo("** Activity (babyphone) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Results go to the runtime first, which hands them to whatever started the request, and
		// the hook runs after that.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises _globals, which recreates the per-instance view wrappers and resets the per-activity
	 * values before _activity_create.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult event per permission, carrying its name and whether
        // the grantResults entry at the same index is PERMISSION_GRANTED.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }
    /**
     * Looks up this package's main class by name and calls its static initializeProcessGlobals.
     * Any failure is wrapped in a RuntimeException, which stops the creation.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Digits typed on the keypad. _setscreentext keeps only the last five, and _btcall_click and
 * _checknumbervalidation match the text against the phonebook keys.
 */
public static String  _sscreentext = "";
/**
 * Number N of the file ringtone_N.mp3 used for incoming calls and for the ringtone key.
 * _changeringtone cycles it through 0 to 3.
 */
public static int _intselectedringtone = 0;
/**
 * 0 plays dial tones on key presses and 1 plays spoken numbers. _btchangemood_click flips it.
 */
public static int _intkeypadmode = 0;
public anywheresoftware.b4a.objects.PanelWrapper _pnltotal = null;
public anywheresoftware.b4a.keywords.LayoutValues _lv = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlkeypad = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblscreen = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgcalleronscreen = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlincomingcall = null;
/**
 * Position in _mpphonebook of the random incoming caller. Its value names both the image file and
 * the animal sound file.
 */
public static int _selectedincomingcallerindex = 0;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgcallerincomingcall = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btanswercall = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btdeclinecall = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btendincomingcall = null;
/**
 * Pool for the short sounds: keypad tones, clicks and alerts. _activity_create initializes it with
 * two streams, and it is released when the user closes the activity.
 */
public anywheresoftware.b4a.audio.SoundPoolWrapper _sp = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnloutgoingcall = null;
/**
 * Position in _mpphonebook of the contact being called, set from the typed number or from a
 * contact card's tag.
 */
public static int _selectedoutgoingcallerindex = 0;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgcalleroutgoingcall = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btendoutgoingcall = null;
/**
 * Plays the call audio sequences. Its Complete event runs _exoplayer_complete, which returns to
 * the keypad.
 */
public static anywheresoftware.b4a.objects.SimpleExoPlayerWrapper _exoplayer = null;
/**
 * Plays only the incoming ringtone. Its Complete event means the call rang out without an answer.
 */
public static anywheresoftware.b4a.objects.SimpleExoPlayerWrapper _exoplayerring = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlphonebook = null;
/**
 * Maps a phone number to an animal name. An entry's position is the caller index used throughout,
 * so the subs rely on entries keeping the order in which they were put.
 */
public static anywheresoftware.b4a.objects.collections.Map _mpphonebook = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgnewmsg = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgbattery = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblclock = null;
public flm.b4a.animationplus.AnimationDrawable _signalanimation = null;
public flm.b4a.animationplus.AnimationDrawable _batteryanimation = null;
public flm.b4a.animationplus.AnimationDrawable _lowbatteryanimation = null;
/**
 * Ticks every 30 s to redraw the clock.
 */
public static anywheresoftware.b4a.objects.Timer _tmclock = null;
/**
 * Ticks every 20 s to start a pretend call or message. It is switched off while a call or the
 * texting screen is in progress.
 */
public static anywheresoftware.b4a.objects.Timer _tmmakecalltext = null;
/**
 * Runs for 2 s: its first tick disables it and ends the low-battery blink.
 */
public static anywheresoftware.b4a.objects.Timer _tmlowbattery = null;
public static int _inttextmsgsound = 0;
/**
 * Sound ids for digits 0 to 9, indexed by digit. _fillkeypadbymod swaps them between dial tones
 * and spoken numbers.
 */
public static int[] _intkeypadtone = null;
public static int _intlowbattery = 0;
public static int _intclock = 0;
public static int _intdelete = 0;
public static int _intopenphonebook = 0;
public static int _intclick = 0;
/**
 * Set in _activity_create to a source for silent.mp3 and placed between sounds in the call
 * playlists to leave a gap.
 */
public Object _objsilent = null;
public anywheresoftware.b4a.objects.StringUtils _su = null;
/**
 * Plays the ringtone preview from the keypad key. While it plays, _tmmakecalltext_tick starts no
 * call or message.
 */
public anywheresoftware.b4a.objects.MediaPlayerWrapper _mpringtone = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btchangemood = null;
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
 * Runs after _globals on each creation. The order matters: _lv is read before any bitmap is
 * sampled to the screen size, the pool is loaded before any key press, and _mpphonebook is filled
 * before _createui builds one contact card per entry.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._lv = Common.GetDeviceLayoutValues(mostCurrent.activityBA);
mostCurrent._cpublic._inittypeface(mostCurrent.activityBA);
// Timers are bound to processBA so that their tick events reach this module's subs. They start
// disabled until _activity_resume or _enabletmmakecalltext turns them on.
_tmclock.Initialize(processBA,"tmClock",(long) (30000));
_tmmakecalltext.Initialize(processBA,"tmMakeCallText",(long) (20000));
_tmlowbattery.Initialize(processBA,"tmLowBattery",(long) (2000));
// Both players are process globals that outlive the activity, so they are initialized on the
// first creation and again after a user close released them. The timers are initialized again on
// every creation.
if (_exoplayerring.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_exoplayer.Initialize(processBA,"ExoPlayer");
_exoplayerring.Initialize(processBA,"ExoPlayerRing");
 };
mostCurrent._objsilent = _exoplayer.CreateFileSource(Common.File.getDirAssets(),"babyphone\\phonesound\\silent.mp3");
mostCurrent._sp.Initialize((int) (2));
// Loads dial_0.mp3 to dial_9.mp3 into the ten slots made by _globals, so mode 0 tones are ready
// before the first key press.
for (int _i = 0; _i <= _intkeypadtone.length-1; _i++) {
_intkeypadtone[_i] = mostCurrent._sp.Load(Common.File.getDirAssets(),"babyphone\\phonesound\\dial_"+BA.NumberToString(_i)+".mp3");
 }
;
// Initialize gives a fresh empty map, which then gets the same 13 entries in the same order on
// every creation, so the indexes stay stable. Example: key 123 is index 0 (cow) and key 789 is
// index 12 (tiger).
_mpphonebook.Initialize();
_mpphonebook.Put((Object)("123"),(Object)("cow"));
_mpphonebook.Put((Object)("999"),(Object)("duck"));
_mpphonebook.Put((Object)("22233"),(Object)("elephant"));
_mpphonebook.Put((Object)("203"),(Object)("goat"));
_mpphonebook.Put((Object)("12345"),(Object)("lion"));
_mpphonebook.Put((Object)("555"),(Object)("monkey"));
_mpphonebook.Put((Object)("99663"),(Object)("mouse"));
_mpphonebook.Put((Object)("111"),(Object)("sheep"));
_mpphonebook.Put((Object)("2468"),(Object)("panda"));
_mpphonebook.Put((Object)("551"),(Object)("parrot"));
_mpphonebook.Put((Object)("55555"),(Object)("pig"));
_mpphonebook.Put((Object)("1212"),(Object)("rooster"));
_mpphonebook.Put((Object)("789"),(Object)("tiger"));
// Ids of the remaining effect sounds. Each is played through _sp.Play only when starter._mute is
// false.
_intlowbattery = mostCurrent._sp.Load(Common.File.getDirAssets(),"babyphone\\phonesound\\low_battery.ogg");
_inttextmsgsound = mostCurrent._sp.Load(Common.File.getDirAssets(),"babyphone\\phonesound\\sms_receive.ogg");
_intclock = mostCurrent._sp.Load(Common.File.getDirAssets(),"babyphone\\phonesound\\clock.ogg");
_intdelete = mostCurrent._sp.Load(Common.File.getDirAssets(),"babyphone\\phonesound\\delete.mp3");
_intopenphonebook = mostCurrent._sp.Load(Common.File.getDirAssets(),"babyphone\\phonesound\\open_phonebook.mp3");
_intclick = mostCurrent._sp.Load(Common.File.getDirAssets(),"babyphone\\phonesound\\click.mp3");
mostCurrent._mpringtone.Initialize();
_createui();
return "";
}
/**
 * Back and menu handling for the phone. Menu returns true, so it is swallowed. Back closes the
 * phonebook and is swallowed when the phonebook is showing; otherwise it returns false and
 * HandleKeyDelayed finishes the activity. Any other key returns false, so the default handling
 * runs.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
// switchObjectToInt gives the position of the key code among the listed values: 0 for menu, 1 for
// back, and -1 for any other key, which falls to the final return.
switch (BA.switchObjectToInt(_keycode,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_MENU,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK)) {
case 0:
return anywheresoftware.b4a.keywords.Common.True;
case 1:
if (mostCurrent._pnlphonebook.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._pnlphonebook.setVisible(anywheresoftware.b4a.keywords.Common.False);
return anywheresoftware.b4a.keywords.Common.True;
 };
return anywheresoftware.b4a.keywords.Common.False;
}
;
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Each step has its own try, so one failure does not skip the rest. Timers stop on every pause.
 * The pool, both players and the preview player are released only when the user is leaving, and
 * _activity_create initializes the players again on the next creation.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
try { 
_tmclock.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_tmmakecalltext.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_tmlowbattery.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.LogImpl("734996232",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
try { 
mostCurrent._mpringtone.Stop();
 } 
       catch (Exception e12) {
			processBA.setLastException(e12);
anywheresoftware.b4a.keywords.Common.LogImpl("734996238",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
if (_userclosed) { 
try { 
mostCurrent._sp.Release();
_exoplayer.Release();
_exoplayerring.Release();
mostCurrent._mpringtone.Release();
 } 
       catch (Exception e18) {
			processBA.setLastException(e18);
anywheresoftware.b4a.keywords.Common.LogImpl("734996249",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
 };
return "";
}
/**
 * Restarts only the clock timer. The call timer is started by _createui on creation and started
 * again by _exoplayer_complete or _returnfrombabyphonetexting.
 */
public static String  _activity_resume() throws Exception{
try { 
if (_tmclock.getEnabled()==anywheresoftware.b4a.keywords.Common.False) { 
_tmclock.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
anywheresoftware.b4a.keywords.Common.LogImpl("734930694",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Raised when the scale pulse started in _tmmakecalltext_tick ends, through its animscale event
 * prefix. After a 3 s wait it fades the new-message icon from opaque to transparent in 100 ms, and
 * PersistAfter keeps it transparent. The icon's visible and enabled flags are not changed here.
 */
public static String  _animscale_animationend() throws Exception{
flm.b4a.animationplus.AnimationPlusWrapper _anim = null;
try { 
_anim = new flm.b4a.animationplus.AnimationPlusWrapper();
_anim.InitializeAlpha(mostCurrent.activityBA,"",(float) (1),(float) (0));
_anim.setDuration(100L);
_anim.setStartOffset(3000L);
_anim.Start((android.view.View)(mostCurrent._imgnewmsg.getObject()));
_anim.setPersistAfter(anywheresoftware.b4a.keywords.Common.True);
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.LogImpl("736306954",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Answer path. It pauses the ring, shows only the end button, then plays on _exoplayer the
 * caller's animal sound twice with silence between, short beeps and the hang-up sound. When this
 * list ends, _exoplayer_complete finds the incoming panel still visible and returns to the keypad.
 */
public static String  _btanswercall_click() throws Exception{
anywheresoftware.b4a.objects.collections.List _list1 = null;
try { 
_exoplayerring.Pause();
 } 
       catch (Exception e3) {
			processBA.setLastException(e3);
anywheresoftware.b4a.keywords.Common.LogImpl("735586053",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
try { 
_visibleendbuttons();
try { 
// Release followed by Initialize drops any sequence still loaded, so the Prepare below starts on
// an empty player. The other call subs reset the player the same way.
_exoplayer.Release();
_exoplayer.Initialize(processBA,"ExoPlayer");
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
anywheresoftware.b4a.keywords.Common.LogImpl("735586066",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
_list1 = new anywheresoftware.b4a.objects.collections.List();
_list1.Initialize();
_list1.Add((Object)(_exoplayer.CreateFileSource(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"babyphone/animals_sound\\"+BA.ObjectToString(_mpphonebook.GetValueAt(_selectedincomingcallerindex))+".ogg")));
_list1.Add(mostCurrent._objsilent);
_list1.Add((Object)(_exoplayer.CreateFileSource(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"babyphone/animals_sound\\"+BA.ObjectToString(_mpphonebook.GetValueAt(_selectedincomingcallerindex))+".ogg")));
_list1.Add(mostCurrent._objsilent);
_list1.Add((Object)(_exoplayer.CreateFileSource(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"babyphone\\phonesound\\short_beeps.mp3")));
_list1.Add((Object)(_exoplayer.CreateFileSource(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"babyphone\\phonesound\\hangup.ogg")));
_exoplayer.Prepare(_exoplayer.CreateListSource(_list1));
_exoplayer.Play();
 } 
       catch (Exception e17) {
			processBA.setLastException(e17);
anywheresoftware.b4a.keywords.Common.LogImpl("735586081",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Call key. A typed number that is a phonebook key starts an outgoing call to that contact.
 * Anything else, including an empty screen, plays the phonebook sound and opens the phonebook.
 */
public static String  _btcall_click() throws Exception{
int _i = 0;
try { 
if (mostCurrent._mpringtone.IsPlaying()) { 
mostCurrent._mpringtone.Stop();};
 } 
       catch (Exception e3) {
			processBA.setLastException(e3);
anywheresoftware.b4a.keywords.Common.LogImpl("736569096",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
try { 
if (_mpphonebook.ContainsKey((Object)(_sscreentext))) { 
{
final int step6 = 1;
final int limit6 = (int) (_mpphonebook.getSize()-1);
// Linear scan for the position of the typed key. Keys are unique, so exactly one position matches.
// Example: typed 555 gives index 5, monkey.
for (_i = (int) (0); (step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6); _i = ((int)(0 + _i + step6))) {
if ((_mpphonebook.GetKeyAt(_i)).equals((Object)(_sscreentext))) { 
_selectedoutgoingcallerindex = _i;};
 }
};
// Clearing the screen text before the panels change also hides the small caller image, through
// _setscreentext and _checknumbervalidation.
_sscreentext = "";
_setscreentext();
_openpnloutgoingcall();
_closepnlkeypad();
 }else {
if (starter._mute==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._sp.Play(_intopenphonebook,(float) (1),(float) (1),(int) (2),(int) (0),(float) (1));};
_openpnlphonebook();
 };
 } 
       catch (Exception e16) {
			processBA.setLastException(e16);
anywheresoftware.b4a.keywords.Common.LogImpl("736569124",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Call button on a contact card. The card's tag holds its phonebook index, set in
 * _createphonebook.
 */
public static String  _btcallcontact_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _btncallcontact = null;
try { 
_btncallcontact = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(), (Button) Common.Sender(mostCurrent.activityBA));
_selectedoutgoingcallerindex = (int)(BA.ObjectToNumber(_btncallcontact.getTag()));
_sscreentext = "";
if (starter._mute==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._sp.Play(_intclick,(float) (1),(float) (1),(int) (2),(int) (0),(float) (1));};
_setscreentext();
_closepnlphonebook();
_openpnloutgoingcall();
_closepnlkeypad();
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
anywheresoftware.b4a.keywords.Common.LogImpl("737027861",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _btchangemood_click() throws Exception{
// Flips between 0 and 1: 1 − 0 is 1 and 1 − 1 is 0. _fillkeypadbymod then reloads the digit sounds
// for the new mode.
_intkeypadmode = (int) (1-_intkeypadmode);
_fillkeypadbymod();
return "";
}
/**
 * Decline path. The buttons stay disabled until _exoplayer_complete enables them again after the
 * hang-up sound. The ring pauses and only hangup.ogg plays on a reset _exoplayer.
 */
public static String  _btdeclinecall_click() throws Exception{
_setenableincomingbuttones(anywheresoftware.b4a.keywords.Common.False);
try { 
_exoplayerring.Pause();
 } 
       catch (Exception e3) {
			processBA.setLastException(e3);
anywheresoftware.b4a.keywords.Common.LogImpl("735717127",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
try { 
_exoplayer.Release();
_exoplayer.Initialize(processBA,"ExoPlayer");
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
anywheresoftware.b4a.keywords.Common.LogImpl("735717136",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
try { 
_exoplayer.Prepare(_exoplayer.CreateFileSource(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"babyphone\\phonesound\\hangup.ogg"));
_exoplayer.Play();
 } 
       catch (Exception e15) {
			processBA.setLastException(e15);
anywheresoftware.b4a.keywords.Common.LogImpl("735717145",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Does nothing on an empty screen, otherwise removes the last digit. Example: 123 becomes 12, and
 * _setscreentext then hides the caller image because 12 is not a key.
 */
public static String  _btdelete_click() throws Exception{
if (_sscreentext.length()==0) { 
if (true) return "";};
if (starter._mute==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._sp.Play(_intdelete,(float) (1),(float) (1),(int) (2),(int) (0),(float) (1));};
_sscreentext = _sscreentext.substring((int) (0),(int) (_sscreentext.length()-1));
_setscreentext();
return "";
}
/**
 * End button during an answered incoming call. It disables the buttons, stops the running playlist
 * and plays only the hang-up sound, whose completion returns to the keypad.
 */
public static String  _btendincomingcall_click() throws Exception{
_setenableincomingbuttones(anywheresoftware.b4a.keywords.Common.False);
try { 
_exoplayer.Pause();
try { 
_exoplayer.Release();
_exoplayer.Initialize(processBA,"ExoPlayer");
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
anywheresoftware.b4a.keywords.Common.LogImpl("735651594",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
_exoplayer.Prepare(_exoplayer.CreateFileSource(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"babyphone\\phonesound\\hangup.ogg"));
_exoplayer.Play();
 } 
       catch (Exception e13) {
			processBA.setLastException(e13);
anywheresoftware.b4a.keywords.Common.LogImpl("735651600",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Ends an outgoing call the same way, with the hang-up sound leading back to the keypad through
 * _exoplayer_complete. No buttons are disabled here.
 */
public static String  _btendoutgoingcall_click() throws Exception{
try { 
_exoplayer.Pause();
 } 
       catch (Exception e3) {
			processBA.setLastException(e3);
anywheresoftware.b4a.keywords.Common.LogImpl("736765701",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
try { 
_exoplayer.Release();
_exoplayer.Initialize(processBA,"ExoPlayer");
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
anywheresoftware.b4a.keywords.Common.LogImpl("736765709",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
try { 
_exoplayer.Prepare(_exoplayer.CreateFileSource(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"babyphone\\phonesound\\hangup.ogg"));
_exoplayer.Play();
 } 
       catch (Exception e13) {
			processBA.setLastException(e13);
anywheresoftware.b4a.keywords.Common.LogImpl("736765716",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Moves to the next ringtone, stops any preview still playing and plays the new one from the
 * start. Example: ringtone 3 wraps to 0, so ringtone_0.mp3 plays.
 */
public static String  _btplayringtone_click() throws Exception{
_changeringtone();
try { 
if (mostCurrent._mpringtone.IsPlaying()) { 
mostCurrent._mpringtone.Stop();};
mostCurrent._mpringtone.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"babyphone\\phonesound\\ringtone_"+BA.NumberToString(_intselectedringtone)+".mp3");
mostCurrent._mpringtone.Play();
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("734406413",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * A long press stops the preview without changing the selected ringtone.
 */
public static String  _btplayringtone_longclick() throws Exception{
try { 
if (mostCurrent._mpringtone.IsPlaying()) { 
mostCurrent._mpringtone.Stop();};
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
anywheresoftware.b4a.keywords.Common.LogImpl("734471942",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Message button on a contact card. It passes the card's phonebook index to babyphonetexting
 * through its _selectedsendmsgindex field, then opens that activity.
 */
public static String  _btsendmsgcontact_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _btnsendmsgcontact = null;
int _index = 0;
try { 
_btnsendmsgcontact = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(), (Button) Common.Sender(mostCurrent.activityBA));
_index = 0;
_index = (int)(BA.ObjectToNumber(_btnsendmsgcontact.getTag()));
mostCurrent._babyphonetexting._selectedsendmsgindex = _index;
if (starter._mute==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._sp.Play(_intclick,(float) (1),(float) (1),(int) (2),(int) (0),(float) (1));};
_closepnlphonebook();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._babyphonetexting.getObject()));
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
anywheresoftware.b4a.keywords.Common.LogImpl("736962320",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Cycles 0, 1, 2, 3 and back to 0, covering the files ringtone_0 to ringtone_3.
 */
public static String  _changeringtone() throws Exception{
if (_intselectedringtone==3) { 
_intselectedringtone = (int) (0);
 }else {
_intselectedringtone = (int) (_intselectedringtone+1);
 };
return "";
}
/**
 * Shows the small caller image on the keypad screen when the typed text is exactly a phonebook
 * key, and hides it otherwise; -1 means no match. Example: typing 2, 0, 3 shows the goat after the
 * third digit.
 */
public static String  _checknumbervalidation() throws Exception{
int _i = 0;
int _selectedcallerindex = 0;
try { 
_selectedcallerindex = (int) (-1);
if ((_sscreentext).equals("") == false) { 
if (_mpphonebook.ContainsKey((Object)(_sscreentext))) { 
{
final int step5 = 1;
final int limit5 = (int) (_mpphonebook.getSize()-1);
for (_i = (int) (0); (step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5); _i = ((int)(0 + _i + step5))) {
if ((_mpphonebook.GetKeyAt(_i)).equals((Object)(_sscreentext))) { 
_selectedcallerindex = _i;};
 }
};
 };
 };
if (_selectedcallerindex==-1) { 
mostCurrent._imgcalleronscreen.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (true) return "";
 }else {
mostCurrent._imgcalleronscreen.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imgcalleronscreen.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"babyphone/animals/"+BA.ObjectToString(_mpphonebook.GetValueAt(_selectedcallerindex))+".webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)5)).getObject());
 };
 } 
       catch (Exception e21) {
			processBA.setLastException(e21);
anywheresoftware.b4a.keywords.Common.LogImpl("734734107",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Resets the incoming panel to its answer and decline state before hiding it, so the next incoming
 * call starts with those two buttons showing.
 */
public static String  _closepnlincomingcall() throws Exception{
_visibleanswerbuttons();
mostCurrent._pnlincomingcall.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _closepnlkeypad() throws Exception{
mostCurrent._pnlkeypad.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _closepnloutgoingcall() throws Exception{
mostCurrent._pnloutgoingcall.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _closepnlphonebook() throws Exception{
mostCurrent._pnlphonebook.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Builds the scrollable phonebook with one card per map entry, stacked top to bottom inside a
 * ScrollView. Each card shows the animal image and its number. Its call and message buttons carry
 * the entry's index as tag, which the two click subs read back.
 */
public static String  _createphonebook() throws Exception{
int _y = 0;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _bmp = null;
int _i = 0;
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.ButtonWrapper _btncall = null;
anywheresoftware.b4a.objects.ButtonWrapper _btnsendmsg = null;
anywheresoftware.b4a.objects.ScrollViewWrapper _sv = null;
// The event name ignore routes clicks on the panel to the empty _ignore_click, so the panel takes
// the taps instead of the keypad beneath it.
mostCurrent._pnlphonebook.Initialize(mostCurrent.activityBA,"ignore");
mostCurrent._pnlphonebook.setBackground(mostCurrent._pnltotal.getBackground());
mostCurrent._pnlphonebook.setVisible(anywheresoftware.b4a.keywords.Common.False);
_sv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_sv.Initialize(mostCurrent.activityBA,(int) (0));
// Vertical position of the next card, starting 1% of the screen height from the top.
_y = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (4)];
{
int d0 = _bmp.length;
for (int i0 = 0;i0 < d0;i0++) {
_bmp[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
{
final int step37 = 1;
final int limit37 = (int) (_bmp.length-1);
for (_i = (int) (0); (step37 > 0 && _i <= limit37) || (step37 < 0 && _i >= limit37); _i = ((int)(0 + _i + step37))) {
// Four card backgrounds, bg_contact_0 to bg_contact_3, each sampled at a third of the screen width
// and a fifth of its height.
_bmp[_i].InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"babyphone/bg_contact_"+BA.NumberToString(_i)+".webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)5));
 }
};
{
final int step42 = 1;
final int limit42 = (int) (_mpphonebook.getSize()-1);
for (_i = (int) (0); (step42 > 0 && _i <= limit42) || (step42 < 0 && _i >= limit42); _i = ((int)(0 + _i + step42))) {
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_pnl.Initialize(mostCurrent.activityBA,"ignore");
// Backgrounds repeat every four cards: card 5 uses 5 % 4 = 1, bg_contact_1.
_pnl.SetBackgroundImageNew(_bmp[(int) (_i%_bmp.length)].getObject());
_img.Initialize(mostCurrent.activityBA,"");
_img.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"babyphone/animals/"+BA.ObjectToString(_mpphonebook.GetValueAt(_i))+".webp",mostCurrent._lv.Width,(int) (mostCurrent._lv.Height/(double)2)).getObject());
_img.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_lbl.Initialize(mostCurrent.activityBA,"");
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lbl.setTextSize((float) (28));
_lbl.setTypeface((android.graphics.Typeface)(mostCurrent._main._typeface1.getObject()));
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lbl.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))});
_lbl.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_lbl.setText(BA.ObjectToCharSequence(_mpphonebook.GetKeyAt(_i)));
_btncall = new anywheresoftware.b4a.objects.ButtonWrapper();
_btnsendmsg = new anywheresoftware.b4a.objects.ButtonWrapper();
_btncall.Initialize(mostCurrent.activityBA,"btCallContact");
_btncall.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"babyphone/bt_answercall.webp",(int) (mostCurrent._lv.Width/(double)2),(int) (mostCurrent._lv.Height/(double)2)).getObject());
// The tag is this entry's map position. _btcallcontact_click and _btsendmsgcontact_click convert
// it back to a number.
_btncall.setTag((Object)(_i));
_btnsendmsg.Initialize(mostCurrent.activityBA,"btSendMsgContact");
_btnsendmsg.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"babyphone/bt_sendsms.webp",(int) (mostCurrent._lv.Width/(double)2),(int) (mostCurrent._lv.Height/(double)2)).getObject());
_btnsendmsg.setTag((Object)(_i));
_pnl.AddView((android.view.View)(_img.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (37.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (19.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9.1),mostCurrent.activityBA));
_pnl.AddView((android.view.View)(_lbl.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (32),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (31),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7.7),mostCurrent.activityBA));
// Width and height both use 18.1% of the screen width, so the buttons stay square.
_pnl.AddView((android.view.View)(_btnsendmsg.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (11.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (18.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (18.1),mostCurrent.activityBA));
_pnl.AddView((android.view.View)(_btncall.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (64.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (11.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (18.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (18.1),mostCurrent.activityBA));
_sv.getPanel().AddView((android.view.View)(_pnl.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2.5),mostCurrent.activityBA),_y,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (95),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (27.2),mostCurrent.activityBA));
// Each card moves y down by its height, 27.2% of the screen height, plus a 2.3% gap. Example: 13
// entries end at 1 + 13 × 29.5 = 384.5% of the screen height.
_y = (int) (_y+_pnl.getHeight()+(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2.3),mostCurrent.activityBA)));
 }
};
// The scroll content is set as tall as the stacked cards so that the lower cards can be scrolled
// to.
_sv.getPanel().setHeight(_y);
_sv.getPanel().Invalidate();
mostCurrent._pnlphonebook.AddView((android.view.View)(_sv.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._pnlphonebook.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
return "";
}
/**
 * Builds the incoming-call panel: a background, the caller image, answer and decline buttons side
 * by side, and an end button over them that starts hidden. _visibleanswerbuttons and
 * _visibleendbuttons switch between the two button states.
 */
public static String  _createpnlincomingcall() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _imgcallerincomingcallbg = null;
mostCurrent._pnlincomingcall.Initialize(mostCurrent.activityBA,"ignore");
mostCurrent._pnlincomingcall.setVisible(anywheresoftware.b4a.keywords.Common.False);
_imgcallerincomingcallbg = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgcallerincomingcallbg.Initialize(mostCurrent.activityBA,"");
_imgcallerincomingcallbg.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_imgcallerincomingcallbg.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"babyphone/bg_caller.webp",mostCurrent._lv.Width,(int) (mostCurrent._lv.Height/(double)2)).getObject());
mostCurrent._imgcallerincomingcall.Initialize(mostCurrent.activityBA,"");
mostCurrent._imgcallerincomingcall.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
mostCurrent._btanswercall.Initialize(mostCurrent.activityBA,"btAnswerCall");
mostCurrent._btanswercall.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"babyphone/bt_answercall.webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)5)).getObject());
mostCurrent._btdeclinecall.Initialize(mostCurrent.activityBA,"btDeclineCall");
mostCurrent._btdeclinecall.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"babyphone/bt_declinecall.webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)5)).getObject());
mostCurrent._btendincomingcall.Initialize(mostCurrent.activityBA,"btEndIncomingCall");
mostCurrent._btendincomingcall.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"babyphone/bt_endcall.webp",mostCurrent._lv.Width,(int) (mostCurrent._lv.Height/(double)5)).getObject());
mostCurrent._btendincomingcall.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlincomingcall.AddView((android.view.View)(_imgcallerincomingcallbg.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (96.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (56.8),mostCurrent.activityBA));
mostCurrent._pnlincomingcall.AddView((android.view.View)(mostCurrent._imgcallerincomingcall.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (22),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (72.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (33.2),mostCurrent.activityBA));
// Width and height both use 29.4% of the screen width, so the buttons stay square.
mostCurrent._pnlincomingcall.AddView((android.view.View)(mostCurrent._btanswercall.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (73.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (29.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (29.4),mostCurrent.activityBA));
mostCurrent._pnlincomingcall.AddView((android.view.View)(mostCurrent._btdeclinecall.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (56.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (73.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (29.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (29.4),mostCurrent.activityBA));
mostCurrent._pnlincomingcall.AddView((android.view.View)(mostCurrent._btendincomingcall.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (76.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (74.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (11.5),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._pnlincomingcall.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
return "";
}
/**
 * Builds the keypad: the number screen, the delete key, the small caller image, ten digit keys in
 * a three-column grid, the mode and ringtone keys beside zero, and the call bar at the bottom.
 */
public static String  _createpnlkeypad() throws Exception{
int _x = 0;
int _y = 0;
anywheresoftware.b4a.objects.LabelWrapper[] _lblnumber = null;
int _i = 0;
anywheresoftware.b4a.objects.ButtonWrapper _btdelete = null;
anywheresoftware.b4a.objects.LabelWrapper _btplayringtone = null;
anywheresoftware.b4a.objects.ButtonWrapper _btcall = null;
String _langname = "";
mostCurrent._pnlkeypad.Initialize(mostCurrent.activityBA,"");
mostCurrent._lblscreen.Initialize(mostCurrent.activityBA,"");
mostCurrent._lblscreen.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lblscreen.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"babyphone/screen.webp",mostCurrent._lv.Width,(int) (mostCurrent._lv.Height/(double)5)).getObject());
mostCurrent._lblscreen.setTextSize((float) (40));
mostCurrent._lblscreen.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (66),(int) (60),(int) (169)));
mostCurrent._lblscreen.setTypeface((android.graphics.Typeface)(mostCurrent._main._typeface1.getObject()));
_btdelete = new anywheresoftware.b4a.objects.ButtonWrapper();
_btdelete.Initialize(mostCurrent.activityBA,"btDelete");
_btdelete.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"babyphone/bt_delete.webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)5)).getObject());
mostCurrent._imgcalleronscreen.Initialize(mostCurrent.activityBA,"");
mostCurrent._imgcalleronscreen.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
mostCurrent._imgcalleronscreen.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlkeypad.AddView((android.view.View)(mostCurrent._lblscreen.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (95),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (19.9),mostCurrent.activityBA));
mostCurrent._pnlkeypad.AddView((android.view.View)(_btdelete.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (78.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6.7),mostCurrent.activityBA));
mostCurrent._pnlkeypad.AddView((android.view.View)(mostCurrent._imgcalleronscreen.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5.7),mostCurrent.activityBA));
_x = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7.2),mostCurrent.activityBA));
_y = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (29.8),mostCurrent.activityBA));
_lblnumber = new anywheresoftware.b4a.objects.LabelWrapper[(int) (10)];
{
int d0 = _lblnumber.length;
for (int i0 = 0;i0 < d0;i0++) {
_lblnumber[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
_langname = "";
_langname = mostCurrent._cpublic._getselectedlanguagename(mostCurrent.activityBA);
// The language group picks the folder of digit images. The first four listed languages use the
// lang_persian set; the other listed languages and any unlisted value use the lang_english set.
// Every branch overwrites the name from _getselectedlanguagename.
switch (BA.switchObjectToInt(mostCurrent._starter._intlanguage,mostCurrent._starter._lang_persian,mostCurrent._starter._lang_kurdish,mostCurrent._starter._lang_azeri,mostCurrent._starter._lang_arabic,mostCurrent._starter._lang_english,mostCurrent._starter._lang_armenian,mostCurrent._starter._lang_italian,mostCurrent._starter._lang_espanish,mostCurrent._starter._lang_french)) {
case 0: case 1: case 2: case 3:
_langname = mostCurrent._cpublic._getlanguagename(mostCurrent.activityBA,mostCurrent._starter._lang_persian);
 break;
case 4: case 5: case 6: case 7: case 8:
_langname = mostCurrent._cpublic._getlanguagename(mostCurrent.activityBA,mostCurrent._starter._lang_english);
 break;
default:
_langname = mostCurrent._cpublic._getlanguagename(mostCurrent.activityBA,mostCurrent._starter._lang_english);
 break;
}
;
{
final int step52 = 1;
final int limit52 = (int) (9);
// Keys are placed left to right, three per row. x starts at 7.2% of the width and moves 30.9% per
// key; after every third key (i % 3 == 2) y drops 14.1% and x resets. Example: i = 4 sits in row
// 2, column 2, and i = 9 starts row 4 in column 1.
for (_i = (int) (0); (step52 > 0 && _i <= limit52) || (step52 < 0 && _i >= limit52); _i = ((int)(0 + _i + step52))) {
_lblnumber[_i].Initialize(mostCurrent.activityBA,"lblNumber");
mostCurrent._pnlkeypad.AddView((android.view.View)(_lblnumber[_i].getObject()),_x,_y,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (23.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10.6),mostCurrent.activityBA));
if (_i%3==2) { 
_y = (int) (_y+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14.1),mostCurrent.activityBA));
_x = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7.2),mostCurrent.activityBA));
 }else {
_x = (int) (_x+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30.9),mostCurrent.activityBA));
 };
// Key i shows digit i+1 and is tagged i+1, so keys 0 to 8 are digits 1 to 9. Key 9 shows 0 and is
// tagged 0. _lblnumber_click appends the tag and uses it to index _intkeypadtone.
if (_i!=9) { 
_lblnumber[_i].SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"babyphone/numbers/"+_langname+"/"+BA.NumberToString((_i+1))+".webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)5)).getObject());
_lblnumber[_i].setTag((Object)(_i+1));
 }else if(_i==9) { 
_lblnumber[_i].SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"babyphone/numbers/"+_langname+"/"+BA.NumberToString((int) (0))+".webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)5)).getObject());
// the zero key sits in the middle column of the last row
_lblnumber[_i].setLeft(_lblnumber[(int) (1)].getLeft());
_lblnumber[_i].setTag((Object)(0));
 };
 }
};
_btplayringtone = new anywheresoftware.b4a.objects.LabelWrapper();
_btcall = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btchangemood.Initialize(mostCurrent.activityBA,"btChangeMood");
mostCurrent._btchangemood.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"babyphone/bt_mode_tone.webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)5)).getObject());
_btplayringtone.Initialize(mostCurrent.activityBA,"btPlayRingtone");
_btplayringtone.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"babyphone/bt_ringtone.webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)5)).getObject());
_btcall.Initialize(mostCurrent.activityBA,"btCall");
_btcall.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"babyphone/bt_call.webp",mostCurrent._lv.Width,(int) (mostCurrent._lv.Height/(double)5)).getObject());
// The mode key takes the first column and the ringtone key the third column of the zero row, both
// sized like a digit key. Their positions are read from the digit keys, so the grid above must be
// placed first.
mostCurrent._pnlkeypad.AddView((android.view.View)(mostCurrent._btchangemood.getObject()),_lblnumber[(int) (0)].getLeft(),_lblnumber[(int) (9)].getTop(),_lblnumber[(int) (0)].getWidth(),_lblnumber[(int) (0)].getHeight());
mostCurrent._pnlkeypad.AddView((android.view.View)(_btplayringtone.getObject()),_lblnumber[(int) (2)].getLeft(),_lblnumber[(int) (9)].getTop(),_lblnumber[(int) (0)].getWidth(),_lblnumber[(int) (0)].getHeight());
mostCurrent._pnlkeypad.AddView((android.view.View)(_btcall.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (85.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (74.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (11.5),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._pnlkeypad.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
return "";
}
/**
 * Same layout as the incoming panel but without answer and decline; its one button ends the call.
 */
public static String  _createpnloutgoingcall() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _imgcalleroutgoingbg = null;
try { 
mostCurrent._pnloutgoingcall.Initialize(mostCurrent.activityBA,"ignore");
mostCurrent._pnloutgoingcall.setVisible(anywheresoftware.b4a.keywords.Common.False);
_imgcalleroutgoingbg = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgcalleroutgoingbg.Initialize(mostCurrent.activityBA,"");
_imgcalleroutgoingbg.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_imgcalleroutgoingbg.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"babyphone/bg_caller.webp",mostCurrent._lv.Width,(int) (mostCurrent._lv.Height/(double)2)).getObject());
mostCurrent._imgcalleroutgoingcall.Initialize(mostCurrent.activityBA,"");
mostCurrent._imgcalleroutgoingcall.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
mostCurrent._btendoutgoingcall.Initialize(mostCurrent.activityBA,"btEndOutgoingCall");
mostCurrent._btendoutgoingcall.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"babyphone/bt_endcall.webp",mostCurrent._lv.Width,(int) (mostCurrent._lv.Height/(double)5)).getObject());
mostCurrent._pnloutgoingcall.AddView((android.view.View)(_imgcalleroutgoingbg.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (96.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (56.8),mostCurrent.activityBA));
mostCurrent._pnloutgoingcall.AddView((android.view.View)(mostCurrent._imgcalleroutgoingcall.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (22),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (72.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (33.2),mostCurrent.activityBA));
mostCurrent._pnloutgoingcall.AddView((android.view.View)(mostCurrent._btendoutgoingcall.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (76.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (74.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (11.5),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._pnloutgoingcall.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
 } 
       catch (Exception e33) {
			processBA.setLastException(e33);
anywheresoftware.b4a.keywords.Common.LogImpl("736634647",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Builds the root panel and a status bar with the clock, message icon, signal and battery images.
 * It then adds the four overlay panels in the order keypad, incoming, outgoing, phonebook, so each
 * later one is drawn above the earlier ones. Last, it starts the icon animations, turns on the
 * call timer and fits the clock text.
 */
public static String  _createui() throws Exception{
		int _j = 0;
		anywheresoftware.b4a.objects.ImageViewWrapper _imgbatteryempty = null;
mostCurrent._pnltotal.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnltotal.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"babyphone/back.webp",mostCurrent._lv.Width,mostCurrent._lv.Height).getObject());
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnltotal.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._imgnewmsg.Initialize(mostCurrent.activityBA,"imgNewMsg");
mostCurrent._imgnewmsg.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"babyphone/new_sms.webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)5)).getObject());
mostCurrent._imgnewmsg.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
mostCurrent._imgnewmsg.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgnewmsg.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_imgbatteryempty = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgbatteryempty.Initialize(mostCurrent.activityBA,"");
_imgbatteryempty.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
mostCurrent._imgbattery.Initialize(mostCurrent.activityBA,"imgBattery");
mostCurrent._imgbattery.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
mostCurrent._signalanimation.Initialize();
mostCurrent._batteryanimation.Initialize();
mostCurrent._lowbatteryanimation.Initialize();
_j = 0;
{
final int step24 = 1;
final int limit24 = (int) (2);
// Frames 0 to 2 of the signal and battery animations, shown for 3 s and 4 s each.
for (_j = (int) (0); (step24 > 0 && _j <= limit24) || (step24 < 0 && _j >= limit24); _j = ((int)(0 + _j + step24))) {
mostCurrent._signalanimation.AddFrame((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"babyphone/signal_"+BA.NumberToString(_j)+".webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3)).getObject()),(int) (3000));
mostCurrent._batteryanimation.AddFrame((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"babyphone/battery_"+BA.NumberToString(_j)+".webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3)).getObject()),(int) (4000));
 }
};
// The low-battery animation has two frames of 200 ms each, which gives the blink.
mostCurrent._lowbatteryanimation.AddFrame((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"babyphone/lowbattery_"+BA.NumberToString((int) (0))+".webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3)).getObject()),(int) (200));
mostCurrent._lowbatteryanimation.AddFrame((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"babyphone/lowbattery_"+BA.NumberToString((int) (1))+".webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3)).getObject()),(int) (200));
_imgbatteryempty.setBackground((android.graphics.drawable.Drawable)(mostCurrent._signalanimation.getObject()));
mostCurrent._imgbattery.setBackground((android.graphics.drawable.Drawable)(mostCurrent._batteryanimation.getObject()));
mostCurrent._lblclock.Initialize(mostCurrent.activityBA,"lblClock");
mostCurrent._lblclock.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lblclock.setTextSize((float) (27));
mostCurrent._lblclock.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (66),(int) (60),(int) (169)));
mostCurrent._lblclock.setTypeface((android.graphics.Typeface)(mostCurrent._main._typeface1.getObject()));
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._lblclock.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5.6),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._imgnewmsg.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (43.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5.7),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((android.view.View)(_imgbatteryempty.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (59.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5.6),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._imgbattery.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (77),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (17.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5.7),mostCurrent.activityBA));
_createpnlkeypad();
_createpnlincomingcall();
_createpnloutgoingcall();
_createphonebook();
mostCurrent._signalanimation.Start();
mostCurrent._batteryanimation.Start();
_enabletmmakecalltext();
// _setclock fills the clock label with text so that _settextsize has something to measure.
_setclock();
_settextsize(mostCurrent._lblclock,mostCurrent._lblclock.getText());
return "";
}
public static String  _disabletmmakecalltext() throws Exception{
try { 
_tmmakecalltext.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 } 
       catch (Exception e3) {
			processBA.setLastException(e3);
anywheresoftware.b4a.keywords.Common.LogImpl("736241412",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Only turns on a stopped timer. Errors are logged, not thrown.
 */
public static String  _enabletmmakecalltext() throws Exception{
try { 
if (_tmmakecalltext.getEnabled()==anywheresoftware.b4a.keywords.Common.False) { 
_tmmakecalltext.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
anywheresoftware.b4a.keywords.Common.LogImpl("736175879",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Called when an _exoplayer playlist ends. Whichever call panel is visible is closed, the keypad
 * is shown and the call timer is turned on again. After an incoming call, the buttons disabled by
 * decline or end are enabled again. If neither panel is visible, nothing changes.
 */
public static String  _exoplayer_complete() throws Exception{
try { 
if (mostCurrent._pnlincomingcall.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
_openpnlkeypad();
_closepnlincomingcall();
_enabletmmakecalltext();
_setenableincomingbuttones(anywheresoftware.b4a.keywords.Common.True);
 }else if(mostCurrent._pnloutgoingcall.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
_openpnlkeypad();
_closepnloutgoingcall();
_enabletmmakecalltext();
 };
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
anywheresoftware.b4a.keywords.Common.LogImpl("736503570",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _exoplayer_error(String _error) throws Exception{
return "";
}
public static String  _exoplayer_ready() throws Exception{
return "";
}
/**
 * The ringtone played to its end with no answer or decline, so the call goes to the voicemail
 * sequence.
 */
public static String  _exoplayerring_complete() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("735979265","Complete",0);
_goonanswering();
return "";
}
public static String  _exoplayerring_error(String _error) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("735913729","Error: "+_error,0);
return "";
}
public static String  _exoplayerring_ready() throws Exception{
return "";
}
/**
 * Reloads all ten digit sounds for the current mode, unloading each old id before loading its
 * replacement. Mode 0 loads the dial_N.mp3 tones. Mode 1 loads number_N.mp3 from the selected
 * language's folder, and the mode key shows the image for its language group.
 */
public static String  _fillkeypadbymod() throws Exception{
		int _i = 0;
		String _langname = "";
if (_intkeypadmode==0) { 
mostCurrent._btchangemood.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"babyphone/bt_mode_tone.webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)5)).getObject());
{
final int step3 = 1;
final int limit3 = (int) (_intkeypadtone.length-1);
for (_i = (int) (0); (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3))) {
mostCurrent._sp.Unload(_intkeypadtone[_i]);
_intkeypadtone[_i] = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"babyphone\\phonesound\\dial_"+BA.NumberToString(_i)+".mp3");
 }
};
 }else {
_langname = "";
_langname = mostCurrent._cpublic._getselectedlanguagename(mostCurrent.activityBA);
{
final int step7 = 1;
final int limit7 = (int) (_intkeypadtone.length-1);
for (_i = (int) (0); (step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7); _i = ((int)(0 + _i + step7))) {
mostCurrent._sp.Unload(_intkeypadtone[_i]);
_intkeypadtone[_i] = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\"+_langname+"\\number_"+BA.NumberToString(_i)+".mp3");
 }
};
switch (BA.switchObjectToInt(mostCurrent._starter._intlanguage,mostCurrent._starter._lang_persian,mostCurrent._starter._lang_kurdish,mostCurrent._starter._lang_azeri,mostCurrent._starter._lang_arabic,mostCurrent._starter._lang_english,mostCurrent._starter._lang_armenian,mostCurrent._starter._lang_italian,mostCurrent._starter._lang_espanish,mostCurrent._starter._lang_french)) {
case 0: case 1: case 2: case 3:
_langname = mostCurrent._cpublic._getlanguagename(mostCurrent.activityBA,mostCurrent._starter._lang_persian);
 break;
case 4: case 5: case 6: case 7: case 8:
_langname = mostCurrent._cpublic._getlanguagename(mostCurrent.activityBA,mostCurrent._starter._lang_english);
 break;
default:
_langname = mostCurrent._cpublic._getlanguagename(mostCurrent.activityBA,mostCurrent._starter._lang_english);
 break;
}
;
mostCurrent._btchangemood.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"babyphone/bt_mode_number_"+_langname+".webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)5)).getObject());
 };
return "";
}
/**
 * Reads the view's Android padding through JavaObject reflection; _getpaddingtop below does the
 * same for the top edge.
 */
public static int  _getpaddingbottom(anywheresoftware.b4a.objects.ConcreteViewWrapper _view) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (java.lang.Object)(_view.getObject()));
return (int) BA.ObjectToNumber(_jo.RunMethod("getPaddingBottom",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
}
public static int  _getpaddingtop(anywheresoftware.b4a.objects.ConcreteViewWrapper _view) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (java.lang.Object)(_view.getObject()));
return (int) BA.ObjectToNumber(_jo.RunMethod("getPaddingTop",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
}
/**
 * Per-instance reset, run by initializeGlobals before each _activity_create. It creates fresh view
 * wrappers and a new ten-slot tone array. The starting ringtone comes from Rnd(0, 3), which gives
 * 0, 1 or 2.
 */
public static String  _globals() throws Exception{
mostCurrent._pnltotal = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lv = new anywheresoftware.b4a.keywords.LayoutValues();
mostCurrent._pnlkeypad = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lblscreen = new anywheresoftware.b4a.objects.LabelWrapper();
_sscreentext = "";
mostCurrent._imgcalleronscreen = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._pnlincomingcall = new anywheresoftware.b4a.objects.PanelWrapper();
_selectedincomingcallerindex = 0;
mostCurrent._imgcallerincomingcall = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._btanswercall = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btdeclinecall = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btendincomingcall = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._sp = new anywheresoftware.b4a.audio.SoundPoolWrapper();
mostCurrent._pnloutgoingcall = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._imgcalleroutgoingcall = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._btendoutgoingcall = new anywheresoftware.b4a.objects.ButtonWrapper();
_selectedoutgoingcallerindex = 0;
mostCurrent._pnlphonebook = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._imgnewmsg = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgbattery = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lblclock = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._signalanimation = new flm.b4a.animationplus.AnimationDrawable();
mostCurrent._batteryanimation = new flm.b4a.animationplus.AnimationDrawable();
mostCurrent._lowbatteryanimation = new flm.b4a.animationplus.AnimationDrawable();
_inttextmsgsound = 0;
_intkeypadtone = new int[(int) (10)];
;
_intlowbattery = 0;
_intclock = 0;
_intdelete = 0;
_intopenphonebook = 0;
_intclick = 0;
mostCurrent._objsilent = new Object();
mostCurrent._su = new anywheresoftware.b4a.objects.StringUtils();
_intselectedringtone = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (3));
mostCurrent._mpringtone = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_intkeypadmode = 0;
mostCurrent._btchangemood = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
/**
 * Unanswered incoming call. It pauses the ring and shows the end button, then plays the voicemail
 * prompt, a long beep, the caller's sound twice with silence between, short beeps and hang-up.
 * _exoplayer_complete then returns to the keypad.
 */
public static String  _goonanswering() throws Exception{
anywheresoftware.b4a.objects.collections.List _list1 = null;
try { 
_exoplayerring.Pause();
 } 
       catch (Exception e3) {
			processBA.setLastException(e3);
anywheresoftware.b4a.keywords.Common.LogImpl("735520519",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
_visibleendbuttons();
try { 
_exoplayer.Release();
_exoplayer.Initialize(processBA,"ExoPlayer");
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
anywheresoftware.b4a.keywords.Common.LogImpl("735520529",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
_list1 = new anywheresoftware.b4a.objects.collections.List();
_list1.Initialize();
_list1.Add((Object)(_exoplayer.CreateFileSource(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"babyphone\\phonesound\\voicemail.mp3")));
_list1.Add((Object)(_exoplayer.CreateFileSource(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"babyphone\\phonesound\\long_bib.ogg")));
_list1.Add((Object)(_exoplayer.CreateFileSource(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"babyphone\\animals_sound\\"+BA.ObjectToString(_mpphonebook.GetValueAt(_selectedincomingcallerindex))+".ogg")));
_list1.Add(mostCurrent._objsilent);
_list1.Add((Object)(_exoplayer.CreateFileSource(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"babyphone\\animals_sound\\"+BA.ObjectToString(_mpphonebook.GetValueAt(_selectedincomingcallerindex))+".ogg")));
_list1.Add((Object)(_exoplayer.CreateFileSource(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"babyphone\\phonesound\\short_beeps.mp3")));
_list1.Add((Object)(_exoplayer.CreateFileSource(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"babyphone\\phonesound\\hangup.ogg")));
_exoplayer.Prepare(_exoplayer.CreateListSource(_list1));
_exoplayer.Play();
return "";
}
/**
 * Empty handler for the panels created with the event name ignore.
 */
public static String  _ignore_click() throws Exception{
return "";
}
/**
 * Tapping the battery shows the low-battery blink for 2 s and plays its sound. Taps while the
 * timer runs are ignored, and _tmlowbattery_tick restores the normal animation.
 */
public static String  _imgbattery_click() throws Exception{
try { 
if (_tmlowbattery.getEnabled()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._batteryanimation.Stop();
_tmlowbattery.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imgbattery.setBackground((android.graphics.drawable.Drawable)(mostCurrent._lowbatteryanimation.getObject()));
mostCurrent._lowbatteryanimation.Start();
if (starter._mute==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._sp.Play(_intlowbattery,(float) (1),(float) (1),(int) (2),(int) (0),(float) (1));};
 };
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("733882131",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Opening a received message. The texting index is set to -1, whereas the contact path passes a
 * map index. The call timer stays off until _returnfrombabyphonetexting turns it on again.
 */
public static String  _imgnewmsg_click() throws Exception{
try { 
if (mostCurrent._mpringtone.IsPlaying()) { 
mostCurrent._mpringtone.Stop();};
 } 
       catch (Exception e3) {
			processBA.setLastException(e3);
anywheresoftware.b4a.keywords.Common.LogImpl("737224455",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
mostCurrent._babyphonetexting._selectedsendmsgindex = (int) (-1);
_disabletmmakecalltext();
mostCurrent._imgnewmsg.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgnewmsg.setEnabled(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._babyphonetexting.getObject()));
return "";
}
public static String  _lblclock_click() throws Exception{
try { 
if (starter._mute==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._sp.Play(_intclock,(float) (1),(float) (1),(int) (2),(int) (0),(float) (1));};
 } 
       catch (Exception e3) {
			processBA.setLastException(e3);
anywheresoftware.b4a.keywords.Common.LogImpl("733947656",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Digit key: appends the key's tag to the screen text and plays that digit's sound from
 * _intkeypadtone. Example: keys 1, 2, 3 give 123, which matches the cow.
 */
public static String  _lblnumber_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lblnumber = null;
int _index = 0;
_lblnumber = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) Common.Sender(mostCurrent.activityBA));
_index = 0;
_index = (int)(BA.ObjectToNumber(_lblnumber.getTag()));
_sscreentext = _sscreentext+BA.NumberToString(_index);
if (starter._mute==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._sp.Play(_intkeypadtone[_index],(float) (1),(float) (1),(int) (2),(int) (0),(float) (1));};
_setscreentext();
return "";
}
/**
 * Starts an incoming call from a random contact: Rnd(0, size) gives 0 to 12 for the 13 entries.
 * The ring uses _exoplayerring, so _exoplayer is left for the answer or voicemail sequence.
 */
public static String  _openpnlincomingcall() throws Exception{
_visibleanswerbuttons();
_setenableincomingbuttones(anywheresoftware.b4a.keywords.Common.True);
_selectedincomingcallerindex = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_mpphonebook.getSize());
mostCurrent._imgcallerincomingcall.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"babyphone/animals/"+BA.ObjectToString(_mpphonebook.GetValueAt(_selectedincomingcallerindex))+".webp",mostCurrent._lv.Width,(int) (mostCurrent._lv.Height/(double)2)).getObject());
mostCurrent._pnlincomingcall.setVisible(anywheresoftware.b4a.keywords.Common.True);
_exoplayerring.Prepare(_exoplayerring.CreateFileSource(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"babyphone\\phonesound\\ringtone_"+BA.NumberToString(_intselectedringtone)+".mp3"));
_exoplayerring.Play();
return "";
}
public static String  _openpnlkeypad() throws Exception{
mostCurrent._pnlkeypad.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Outgoing call: dialing, silence, call waiting, then the contact's sound twice with silences,
 * short beeps and hang-up. When the list ends, _exoplayer_complete returns to the keypad.
 */
public static String  _openpnloutgoingcall() throws Exception{
anywheresoftware.b4a.objects.collections.List _list1 = null;
try { 
mostCurrent._imgcalleroutgoingcall.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"babyphone/animals/"+BA.ObjectToString(_mpphonebook.GetValueAt(_selectedoutgoingcallerindex))+".webp",mostCurrent._lv.Width,(int) (mostCurrent._lv.Height/(double)2)).getObject());
mostCurrent._pnloutgoingcall.setVisible(anywheresoftware.b4a.keywords.Common.True);
try { 
_exoplayer.Release();
_exoplayer.Initialize(processBA,"ExoPlayer");
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
anywheresoftware.b4a.keywords.Common.LogImpl("736700174",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
_list1 = new anywheresoftware.b4a.objects.collections.List();
_list1.Initialize();
_list1.Add((Object)(_exoplayer.CreateFileSource(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"babyphone\\phonesound\\dialing.mp3")));
_list1.Add(mostCurrent._objsilent);
_list1.Add((Object)(_exoplayer.CreateFileSource(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"babyphone\\phonesound\\call_waiting.ogg")));
_list1.Add((Object)(_exoplayer.CreateFileSource(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"babyphone\\animals_sound\\"+BA.ObjectToString(_mpphonebook.GetValueAt(_selectedoutgoingcallerindex))+".ogg")));
_list1.Add(mostCurrent._objsilent);
_list1.Add((Object)(_exoplayer.CreateFileSource(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"babyphone\\animals_sound\\"+BA.ObjectToString(_mpphonebook.GetValueAt(_selectedoutgoingcallerindex))+".ogg")));
_list1.Add(mostCurrent._objsilent);
_list1.Add((Object)(_exoplayer.CreateFileSource(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"babyphone\\phonesound\\short_beeps.mp3")));
_list1.Add((Object)(_exoplayer.CreateFileSource(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"babyphone\\phonesound\\hangup.ogg")));
_exoplayer.Prepare(_exoplayer.CreateListSource(_list1));
_exoplayer.Play();
 } 
       catch (Exception e46) {
			processBA.setLastException(e46);
anywheresoftware.b4a.keywords.Common.LogImpl("736700194",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _openpnlphonebook() throws Exception{
mostCurrent._pnlphonebook.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Process-wide objects, created once per process: the three timers, both players and the phonebook
 * map. _activity_create initializes them.
 */
public static String  _process_globals() throws Exception{
_tmmakecalltext = new anywheresoftware.b4a.objects.Timer();
_tmlowbattery = new anywheresoftware.b4a.objects.Timer();
_exoplayer = new anywheresoftware.b4a.objects.SimpleExoPlayerWrapper();
_exoplayerring = new anywheresoftware.b4a.objects.SimpleExoPlayerWrapper();
_mpphonebook = new anywheresoftware.b4a.objects.collections.Map();
_tmclock = new anywheresoftware.b4a.objects.Timer();
return "";
}
/**
 * Counterpart of the timer disable in _imgnewmsg_click; turns the call timer on again.
 */
public static String  _returnfrombabyphonetexting() throws Exception{
_enabletmmakecalltext();
return "";
}
/**
 * Builds HH : MM from the current time, using a tens digit for each part. Example: 9:05 becomes
 * the digits 0 and 9, then 0 and 5, shown as 09 : 05. It only writes once the clock label has been
 * initialized.
 */
public static String  _setclock() throws Exception{
		int _hour = 0;
		int _minute = 0;
		int _houronesdigitdigit = 0;
		int _hourtensdigit = 0;
		int _minutetensdigit = 0;
		int _minuteonesdigit = 0;
		double _d = 0;
		double _d1 = 0;
try { 
if (mostCurrent._lblclock.IsInitialized()) { 
_hour = DateTime.GetHour(DateTime.getNow());
_minute = DateTime.GetMinute(DateTime.getNow());
_minuteonesdigit = (int) (_minute%10);
_d = _minute;
// Dividing as a double and casting to int truncates, so minute 59 gives a tens digit of 5.
_minutetensdigit = (int) (_d/(double)10);
_houronesdigitdigit = (int) (_hour%10);
_d1 = _hour;
_hourtensdigit = (int) (_d1/(double)10);
if (_hourtensdigit<0) { 
_hourtensdigit = (int) (0);};
mostCurrent._lblclock.setText(BA.ObjectToCharSequence(BA.NumberToString(_hourtensdigit)+BA.NumberToString(_houronesdigitdigit)+" : "+BA.NumberToString(_minutetensdigit)+BA.NumberToString(_minuteonesdigit)));
 };
 } 
       catch (Exception e20) {
			processBA.setLastException(e20);
anywheresoftware.b4a.keywords.Common.LogImpl("734078747",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Enables or disables the answer, decline and end buttons together.
 */
public static String  _setenableincomingbuttones(boolean _isenable) throws Exception{
try { 
mostCurrent._btanswercall.setEnabled(_isenable);
mostCurrent._btdeclinecall.setEnabled(_isenable);
mostCurrent._btendincomingcall.setEnabled(_isenable);
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("736044807",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _setscreentext() throws Exception{
// keep only the last five digits on the screen
if (_sscreentext.length()>5) { 
// Example: 123456 becomes 23456.
_sscreentext = _sscreentext.substring(_sscreentext.length()-5);};
mostCurrent._lblscreen.setText(BA.ObjectToCharSequence(_sscreentext));
// Every change of the screen text checks again whether it names a contact.
_checknumbervalidation();
return "";
}
/**
 * Fits the label's text to its height. It starts at size 72, then changes the size by a step that
 * halves on each pass: down while the measured text height plus vertical padding exceeds the
 * label, up otherwise. Example: starting from a step of 80, the size moves by 40, 20, 10 and so on
 * until the step is at most 0.5 and the text fits.
 */
public static String  _settextsize(anywheresoftware.b4a.objects.LabelWrapper _l,String _text) throws Exception{
		int _bottom = 0;
		int _top = 0;
		float _m = 0f;
		double _d = 0;
		int _h = 0;
		int _textheight = 0;
_bottom = _getpaddingbottom((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_l.getObject())));
_top = _getpaddingtop((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_l.getObject())));
// The wrapped view is a TextView, so nothing is subtracted and _h is the top padding plus the
// bottom padding.
_h = _top+_bottom-(_l.getObjectOrNull() instanceof android.widget.TextView ? 0 : (int) (0.15*_l.getHeight()));
_l.setText(BA.ObjectToCharSequence(_text));
_l.setTextSize((float) (72));
// _m starts as the applied size in pixels, so the first change is half of it.
_m = _l.getTextSize();
_textheight = mostCurrent._su.MeasureMultilineTextHeight((android.widget.TextView)(_l.getObject()),BA.ObjectToCharSequence(_text))+_h;
// binary search for the text size that fits the label height
while (_m>0.5 || _textheight>_l.getHeight()) {
_d = _m;
_m = (float) (_d/(double)2);
_textheight = mostCurrent._su.MeasureMultilineTextHeight((android.widget.TextView)(_l.getObject()),BA.ObjectToCharSequence(_text))+_h;
if (_textheight>_l.getHeight()) { 
_l.setTextSize((float) (_l.getTextSize()-_m));
 }else {
_l.setTextSize((float) (_l.getTextSize()+_m));
 };
 }
;
return "";
}
public static String  _tmclock_tick() throws Exception{
_setclock();
return "";
}
public static String  _tmlowbattery_tick() throws Exception{
try { 
_tmlowbattery.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lowbatteryanimation.Stop();
mostCurrent._imgbattery.setBackground((android.graphics.drawable.Drawable)(mostCurrent._batteryanimation.getObject()));
mostCurrent._batteryanimation.Start();
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.LogImpl("734013193",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Every 20 s, while this activity runs and no ringtone preview, call or phonebook is showing, an
 * even coin toss decides: Rnd(0, 2) gives 0 or 1. On 0 it stops the timer, hides the keypad and
 * rings in a call. On 1 it pulses the message icon and plays the message sound at half volume.
 * When the activity is paused, the timer switches itself off.
 */
public static String  _tmmakecalltext_tick() throws Exception{
flm.b4a.animationplus.AnimationPlusWrapper _anim = null;
try { 
if (anywheresoftware.b4a.keywords.Common.IsPaused(processBA,babyphone.getObject())==anywheresoftware.b4a.keywords.Common.False) { 
if (mostCurrent._mpringtone.IsInitialized()==anywheresoftware.b4a.keywords.Common.True && mostCurrent._mpringtone.IsPlaying()==anywheresoftware.b4a.keywords.Common.False && mostCurrent._pnloutgoingcall.getVisible()==anywheresoftware.b4a.keywords.Common.False && mostCurrent._pnlincomingcall.getVisible()==anywheresoftware.b4a.keywords.Common.False && mostCurrent._pnlphonebook.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
if (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (2))==0) { 
_disabletmmakecalltext();
_closepnlkeypad();
_openpnlincomingcall();
 }else {
_anim = new flm.b4a.animationplus.AnimationPlusWrapper();
_anim.InitializeScaleCenter(mostCurrent.activityBA,"animscale",(float) (0.8),(float) (0.8),(float) (1),(float) (1),(android.view.View)(mostCurrent._imgnewmsg.getObject()));
_anim.setDuration(500L);
// The scale runs once plus 4 repeats at 500 ms each, 2.5 s in all, and then
// _animscale_animationend fades the icon.
_anim.setRepeatCount((int) (4));
// 2 = reverse
_anim.setRepeatMode((int) (2));
_anim.setPersistAfter(anywheresoftware.b4a.keywords.Common.False);
_anim.Start((android.view.View)(mostCurrent._imgnewmsg.getObject()));
mostCurrent._imgnewmsg.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imgnewmsg.setEnabled(anywheresoftware.b4a.keywords.Common.True);
if (starter._mute==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._sp.Play(_inttextmsgsound,(float) (0.5),(float) (0.5),(int) (0),(int) (0),(float) (1));};
 };
 };
 }else {
_disabletmmakecalltext();
 };
 } 
       catch (Exception e19) {
			processBA.setLastException(e19);
anywheresoftware.b4a.keywords.Common.LogImpl("736110377",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Before answering: only answer and decline are shown.
 */
public static String  _visibleanswerbuttons() throws Exception{
mostCurrent._btendincomingcall.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btdeclinecall.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btanswercall.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * After answering: only the end button is shown, placed where the other two were.
 */
public static String  _visibleendbuttons() throws Exception{
mostCurrent._btendincomingcall.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btdeclinecall.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btanswercall.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}

       /**
        * Polls on the UI handler every 5 ms until the layout has a non-zero width, then writes the
        * measured size into its layout params and runs afterFirstLayout once.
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
     * Creates the activity context and wrapper, runs the process globals, _globals and
     * _activity_create, and then resumes. The order matters: the subs reach their views through
     * activityBA and the fresh wrappers made by _globals, and activity_resume must come after
     * creation.
     */
    private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.weldelia.kiddosinkindergarten", "com.weldelia.kiddosinkindergarten.babyphone");
  
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the runtime's view id counter before this instance's views are created.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new anywheresoftware.b4a.objects.ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Only in the runtime's shell mode: the extra SHELL and CREATE events, and the activity is
        // wrapped again.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.weldelia.kiddosinkindergarten.babyphone", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (babyphone) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If another instance became current while activity_create ran, the resume is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (babyphone) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Rebuilds the options menu from the items activity_create may have added.
        // invalidateOptionsMenu exists from API 11 on, so it is called through reflection.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
    }

}
