/*
 * Runs a xylophone screen on Android through the B4A runtime: eight key panels side by side, each
 * of which plays its SoundPool sample, moves one of two stick images onto it and floats a note
 * image upward when a finger taps or slides over it. The lifecycle methods wait for the first
 * measured layout, then raise the global-initialisation and activity_create events. Those load
 * bitmaps and sounds, build the views, fill seven key-index song lists, start a localized guide
 * voice and show ads. The next and previous buttons pick a looping background song through the
 * shared _count index. A learn mode walks the song list at that same index, enabling and pulsing
 * one key at a time until each expected key has been hit. Nearly all state sits in static fields
 * or on mostCurrent, so the handlers only work while mostCurrent points at the live instance.
 */
package com.weldelia.kiddosinkindergarten;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class xylophone extends Activity implements B4AActivity{
	/**
	 * Live instance that every static handler below reaches through. It is set in onCreate and
	 * onResume and cleared in onPause unless dontPause is set, so a handler running while paused
	 * would see null.
	 */
	public static xylophone mostCurrent;
	/**
	 * True once WaitForLayout has seen a measured layout; onCreate resets it so each new instance
	 * waits again.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as FirstTime, then cleared after the first create in this process.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA made by the first onCreate and reused by later instances; events and hooks
	 * are dispatched through it.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Set in onPause when the activity is not finishing, so the next onCreate can finish that
     * older instance and keep only one alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When set, onPause still raises activity_pause but leaves the activity marked active and
     * mostCurrent in place.
     */
    public static boolean dontPause;
    /**
     * Learn-mode flag; while true, each key press is checked against the selected song's next
     * expected key.
     */
    public static boolean _blautoplayon = false;
/**
 * Index 0 or 1 of the stick image that moves on the next key press; it is flipped with 1 - value
 * so the two sticks alternate.
 */
public static int _chubturn = 0;
/**
 * Song index into _lstsong and the song_N.mp3 assets, kept in 0..6 by the next and previous
 * handlers; it starts at 1.
 */
public static int _count = 0;
/**
 * SoundPool id of the click sound the buttons play.
 */
public static int _intclick = 0;
/**
 * Position, within the selected song's key list, of the key the player must hit next in learn
 * mode.
 */
public static int _intcountautoplayed = 0;
/**
 * Song index copied from _count when learn mode starts, so changing the background song later does
 * not change the sequence being learned.
 */
public static int _intselectedautosong = 0;
/**
 * SoundPool ids indexed by key number, sized to the eight key panels in _globals.
 */
public static int[] _intsound = null;
    
/**
 * Per-pointer record stored in _touchmap under its pointer id; _gesturestouch fills only Id.
 */
public static class _point{
public boolean IsInitialized;
public int Id;
public int prevX;
public int prevY;
public void Initialize() {
IsInitialized = true;
Id = 0;
prevX = 0;
prevY = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public PanelWrapper _pnltotall = null;
public ButtonWrapper _btbackgroundsound = null;
public anywheresoftware.b4a.audio.SoundPoolWrapper _sp = null;
public anywheresoftware.b4a.objects.MediaPlayerWrapper _mediabg = null;
/**
 * Seven lists, one per song, each holding key indices 0..7 in playing order.
 */
public List[] _lstsong = null;
public ButtonWrapper _btautoplay = null;
/**
 * Looping scale pulse that is started on the key learn mode expects next.
 */
public flm.b4a.animationplus.AnimationPlusWrapper _animboldkey = null;
public anywheresoftware.b4a.keywords.LayoutValues _lv = null;
/**
 * Two stick images that take turns moving onto the pressed key.
 */
public ImageViewWrapper[] _imgbelzstick = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpbelzchub = null;
/**
 * Three note bitmaps; _keypressed picks one at random for each floating note.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _bmpnotes = null;
/**
 * Background-song button faces: index 0 is shown while paused, index 1 while playing.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _bmpsongstat = null;
/**
 * Tags of keys under any tracked pointer in the current touch event, rebuilt on each call of
 * _gesturestouch.
 */
public List _list_touching = null;
/**
 * Tags of keys already sounded and still held; a key sounds again only after it has left this
 * list.
 */
public List _list_touched = null;
public anywheresoftware.b4a.agraham.gestures.Gestures _g = null;
/**
 * Active pointers keyed by pointer id: added on down, removed on pointer up, cleared on the final
 * up.
 */
public Map _touchmap = null;
/**
 * Eight key panels tagged with their own index; they are children of _pnltotall, so their
 * positions use its coordinate space.
 */
public PanelWrapper[] _pnl_keys = null;

public anywheresoftware.b4a.objects.MediaPlayerWrapper _mpguidevoice = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper _interstitialadmob = null;
public adshelper _ads = null;
public dateutils _dateutils = null;
public main _main = null;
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
public train _train = null;
public httputils2service _httputils2service = null;
    /**
     * Caches whether an activity_keypress sub exists, so the lookup runs only on the first key
     * event; null means not yet checked.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	/**
	 * Creates the process BA only once per process; after that, a new instance finishes the older
	 * one still held in previousOne.
	 */
	@Override
	 public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.weldelia.kiddosinkindergarten", "com.weldelia.kiddosinkindergarten.xylophone");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (xylophone).");
				p.finish();
			}
		}
        // Stays marked paused until afterFirstLayout raises the resume event.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Window features must be requested before setContentView below, because a window with
		// content already set does not accept them.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
					android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		// Drops the shared reference to the old activity BA until afterFirstLayout builds the new
		// one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When the starter helper returns true, the layout poll is queued here after 5 ms.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width, then pins its layout params to
	 * the measured size and runs afterFirstLayout once. It stops without rescheduling if layout
	 * has already finished or no instance is current.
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
	 * Builds the activity-level BA on the measured layout and raises the event sequence: process
	 * globals, globals, activity_create, then activity_resume. The mostCurrent checks on entry and
	 * after activity_create keep a replaced instance from going on.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.weldelia.kiddosinkindergarten", "com.weldelia.kiddosinkindergarten.xylophone");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter so the views made for this instance are numbered from zero.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.weldelia.kiddosinkindergarten.xylophone", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Globals must be set before activity_create, because _activity_create uses the arrays
        // that _globals allocates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (xylophone) Create " + (isFirst ? "(first time)" : "") + " **");
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have caused this instance to be replaced, in which case resume is
		// skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (xylophone) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists from API 11, so it is called by reflection and any failure
        // is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	/**
	 * Collects menu items lazily; onCreateOptionsMenu adds them to the real menu.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action bar home button when an activity_actionbarhomeclick handler exists, and a
	 * hook that returns true replaces the default menu build. Otherwise each collected item
	 * becomes a menu entry whose click raises eventName_click in lower case. When no items were
	 * collected it returns false, so no menu is shown.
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
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			// setShowAsAction is reached by reflection because it exists only from API 11.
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
 /**
  * Home item clicks go to activity_actionbarhomeclick and count as handled; any other item goes to
  * the platform.
  */
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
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
       // The event is raised only when a handler exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
	/**
	 * Binds one menu item to its lower-cased event name and raises eventName_click with the item's
	 * title when it is clicked.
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
		return xylophone.class;
	}
	/**
	 * Decides whether a key press is consumed: a hook can take it first, then activity_keypress if
	 * such a sub exists. On API 18 and above, Back is posted and reported as handled at once, and
	 * the posted run raises the event later; other keys run directly. Example: _activity_keypress
	 * returns False, so Back ends in finish() while other keys fall through to the platform.
	 */
	private Boolean onKeyDownHandler(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
    
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            if (keyCode == KeyCodes.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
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
		return false;
	}
/**
 * Raises activity_keypress for kc; a null or true result counts as handled, and a false result for
 * Back finishes the activity.
 */
private class HandleKeyDelayed implements Runnable {
    int kc;
    public void run() {
        runDirectly(kc);
    }
    public boolean runDirectly(int keyCode) {
        Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
		if (res == null || res == true) {
            return true;
        }
        else if (keyCode == KeyCodes.KEYCODE_BACK) {
            finish();
            return true;
        }
        return false;
    }
    
}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean res = onKeyDownHandler(keyCode, event);
        if (res)        
            return true;
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Same pattern as key down but without the delayed Back path: a null or true result from
	 * activity_keyup consumes the key.
	 */
	private Boolean onKeyUpHandler(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return false;
	}
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		boolean res = onKeyUpHandler(keyCode, event);
        if (res)        
            return true;
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so later getIntent calls see the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Ignored for an instance that never got through its first layout or is no longer current.
     * Message boxes are dismissed before activity_pause is raised with whether the activity is
     * finishing; unless dontPause is set, the activity is then marked paused and mostCurrent is
     * cleared.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
        	return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause) 
            BA.LogInfo("** Activity (xylophone) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (xylophone) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Kept as a weak reference so a later onCreate can finish this instance without keeping it
        // alive.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
public void onDestroy() {
    super.onDestroy();
	// Drops the previous-instance reference once this instance is destroyed.
	previousOne = null;
    processBA.runHook("ondestroy", this, null);
}
    @Override
	public void onResume() {
		super.onResume();
        // Makes this instance current before the posted resume message checks it.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume after onResume returns, but only if the instance it was built for is
     * still mostCurrent; the weak reference lets a finished activity be collected.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() { 
            xylophone mc = mostCurrent;
			if (mc == null || mc != activity.get())
    			return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (xylophone) Resume **");
		    if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }

	
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Forwards the result to the BA for pending result callbacks, then passes the codes to
		// hooks.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises activity_permissionresult once per requested permission with a granted flag; both
        // arrays are read at the same index, so each permission is paired with its own result.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Calls main.initializeProcessGlobals by reflection on the package name; any failure is rethrown
 * unchecked, which stops activity creation.
 */
public static void initializeProcessGlobals() {
		try {
		    Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
}
/**
 * Loads the note and play/pause bitmaps sampled at one fifth of the screen size, then builds
 * sounds, views and song lists, starts the guide voice and shows ads. The touch collections are
 * initialized first because _gesturestouch uses them. Example: on a 1080x1920 screen each bitmap
 * is requested at 216x384.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._lv = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA);
mostCurrent._list_touching.Initialize();
mostCurrent._list_touched.Initialize();
mostCurrent._touchmap.Initialize();
{
final int step5 = 1;
final int limit5 = (int) (mostCurrent._bmpnotes.length-1);
for (int i = (int) (0) ; (step5 > 0 && i <= limit5) || (step5 < 0 && i >= limit5); i = ((int)(0 + i + step5)) ) {
// Loads note_0 to note_2, one asset for each entry of _bmpnotes.
mostCurrent._bmpnotes[i].InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"xylophone/note_"+BA.NumberToString(i)+".webp",(int) (mostCurrent._lv.Width/(double)5),(int) (mostCurrent._lv.Height/(double)5));
 }
};
mostCurrent._bmpsongstat[(int) (0)].InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"xylophone/bt_play.webp",(int) (mostCurrent._lv.Width/(double)5),(int) (mostCurrent._lv.Height/(double)5));
mostCurrent._bmpsongstat[(int) (1)].InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"xylophone/bt_pause.webp",(int) (mostCurrent._lv.Width/(double)5),(int) (mostCurrent._lv.Height/(double)5));
// Runs before any key can be touched, so _intsound holds ids by the time _gesturestouch plays
// them.
_initsound();
_createui();
_fillsonglist();
_playguidesound();
_showbottomads();
return "";
}
/**
 * Returns False for every key, Back included, so HandleKeyDelayed finishes the activity on Back
 * and other keys go on to the platform.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
switch (BA.switchObjectToInt(_keycode,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK)) {
case 0: {
 break; }
}
;
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Always pauses the background song and stops the guide voice; the sound pool and both media
 * players are released only when the user closed the screen. The guide voice has its own try, so a
 * failure there is logged separately from failures earlier in the method.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
try {
if (_userclosed) { 
mostCurrent._sp.Release();};
_pausesong();
if (_userclosed) { 
mostCurrent._mediabg.Release();};
try {
mostCurrent._mpguidevoice.Stop();
if (_userclosed) { 
mostCurrent._mpguidevoice.Release();
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("75439501",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("75439505",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _animnote_animationend() throws Exception{
return "";
}
/**
 * Toggles learn mode. Starting takes the current background song index as the song to learn,
 * resets the position and hands over to _enableonenote; stopping enables all eight keys again and
 * clears the state.
 */
public static String  _autoplay_click() throws Exception{
// The click plays only when the starter's mute flag is off, at priority 1, with no loop and normal
// rate.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
mostCurrent._sp.Play(_intclick,1,1,(int) (1),(int) (0),1);};
// Stops the pulse on the currently expected key in either case; the lookup has its own try, so a
// failed index is only logged.
try {
mostCurrent._animboldkey.Stop((android.view.View)(mostCurrent._pnl_keys[(int) (BA.ObjectToNumber(mostCurrent._lstsong[_intselectedautosong].Get(_intcountautoplayed)))].getObject()));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("76225930",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
if (_blautoplayon==anywheresoftware.b4a.keywords.Common.False) { 
_intselectedautosong = _count;
_blautoplayon = anywheresoftware.b4a.keywords.Common.True;
_intcountautoplayed = (int) (0);
_enableonenote();
 }else {
{
final int step9 = 1;
final int limit9 = (int) (mostCurrent._pnl_keys.length-1);
for (int i = (int) (0) ; (step9 > 0 && i <= limit9) || (step9 < 0 && i >= limit9); i = ((int)(0 + i + step9)) ) {
mostCurrent._pnl_keys[i].setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }
};
_intcountautoplayed = (int) (0);
_blautoplayon = anywheresoftware.b4a.keywords.Common.False;
 };
return "";
}
/**
 * Gives each key panel its belz_N bitmap and places it in _pnltotall, then creates the two stick
 * images. Key i starts at 11.1%x + i*9.8%x and 13.9%y from the top, and is 8.5%x wide and 70.3%y
 * tall. Example: key 7 starts at 11.1 + 68.6 = 79.7%x and ends at 88.2%x.
 */
public static String  _belzui() throws Exception{
mostCurrent._bmpbelzchub.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"xylophone/stick.webp",mostCurrent._lv.Width,mostCurrent._lv.Height);
{
final int step3 = 1;
final int limit3 = (int) (mostCurrent._pnl_keys.length-1);
for (int i = (int) (0) ; (step3 > 0 && i <= limit3) || (step3 < 0 && i >= limit3); i = ((int)(0 + i + step3)) ) {
mostCurrent._pnl_keys[i].SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"xylophone/belz_"+BA.NumberToString(i)+".webp",mostCurrent._lv.Width,mostCurrent._lv.Height).getObject()));
mostCurrent._pnltotall.AddView((android.view.View)(mostCurrent._pnl_keys[i].getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11.1),mostCurrent.activityBA)+i*anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9.8),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (13.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (70.3),mostCurrent.activityBA));
 }
};
{
final int step10 = 1;
final int limit10 = (int) (mostCurrent._imgbelzstick.length-1);
// Sticks start over keys 3 and 4, 0.95%x in from the key's left edge; this reads key positions set
// just above, so the keys must be added first. Example: key 3 starts at 40.5%x, so stick 0 starts
// at 41.45%x.
for (int i = (int) (0) ; (step10 > 0 && i <= limit10) || (step10 < 0 && i >= limit10); i = ((int)(0 + i + step10)) ) {
mostCurrent._imgbelzstick[i].Initialize(mostCurrent.activityBA,"");
mostCurrent._imgbelzstick[i].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
mostCurrent._imgbelzstick[i].setBitmap((android.graphics.Bitmap)(mostCurrent._bmpbelzchub.getObject()));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._imgbelzstick[i].getObject()),(int) (mostCurrent._pnl_keys[(int) (i+3)].getLeft()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0.95),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (43.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (56.9),mostCurrent.activityBA));
 }
};
return "";
}
/**
 * Toggles the background song once its player is initialized: pauses it while playing, otherwise
 * loads and plays the song at _count.
 */
public static String  _btbackgroundsound_click() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
mostCurrent._sp.Play(_intclick,1,1,(int) (1),(int) (0),1);};
try {
if (mostCurrent._mediabg.IsInitialized()) { 
if (mostCurrent._mediabg.IsPlaying()) { 
_pausesong();
 }else {
_playsong();
 };
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("75963793",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Moves to the next song, wrapping from the last index to 0. Example: with seven songs, _count 6
 * becomes 0, and song_0.mp3 is loaded and played.
 */
public static String  _btnext_click() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
mostCurrent._sp.Play(_intclick,1,1,(int) (1),(int) (0),1);};
try {
if (_count<mostCurrent._lstsong.length-1) { 
_count = (int) (_count+1);
 }else {
_count = (int) (0);
 };
_playsong();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("75898256",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Moves to the previous song, wrapping from 0 to the last index (6 with seven lists), then plays
 * it.
 */
public static String  _btprevious_click() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
mostCurrent._sp.Play(_intclick,1,1,(int) (1),(int) (0),1);};
try {
if (_count==0) { 
_count = (int) (mostCurrent._lstsong.length-1);
 }else {
_count = (int) (_count-1);
 };
_playsong();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("75832720",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Builds the screen: background image, a full-screen _pnltotall that receives all touches through
 * the gestures listener, the learn, previous, background-song and next buttons, the key panels and
 * sticks, and the pulse animation. Each key panel gets its index as tag here, and _gesturestouch,
 * _keypressed and the song lists all depend on that tag.
 */
public static String  _createui() throws Exception{
ButtonWrapper _btnext = null;
ButtonWrapper _btprevious = null;
mostCurrent._activity.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"xylophone/back.webp",mostCurrent._lv.Width,mostCurrent._lv.Height).getObject()));
// Resets the song index so the first song played is song_1.mp3.
_count = (int) (1);
mostCurrent._pnltotall.Initialize(mostCurrent.activityBA,"pnlTotall");
_btnext = new ButtonWrapper();
_btprevious = new ButtonWrapper();
_btnext.Initialize(mostCurrent.activityBA,"btNext");
_btnext.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"xylophone/bt_next.webp",(int) (mostCurrent._lv.Width/(double)4),(int) (mostCurrent._lv.Height/(double)4)).getObject()));
_btprevious.Initialize(mostCurrent.activityBA,"btPrevious");
_btprevious.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"xylophone/bt_previous.webp",(int) (mostCurrent._lv.Width/(double)4),(int) (mostCurrent._lv.Height/(double)4)).getObject()));
mostCurrent._btbackgroundsound.Initialize(mostCurrent.activityBA,"btBackgroundSound");
// The tag is the string 3_0.
mostCurrent._btbackgroundsound.setTag((Object)(3+BA.ObjectToString("_")+BA.NumberToString(0)));
mostCurrent._btbackgroundsound.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._bmpsongstat[(int) (0)].getObject()));
// Created with event prefix MP2 and set to loop, so the background song repeats until it is
// paused.
mostCurrent._mediabg.Initialize2(processBA,"MP2");
mostCurrent._mediabg.setLooping(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btautoplay.Initialize(mostCurrent.activityBA,"AutoPlay");
mostCurrent._btautoplay.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"xylophone/bt_learn.webp",(int) (mostCurrent._lv.Width/(double)4),(int) (mostCurrent._lv.Height/(double)4)).getObject()));
// Touches are taken on _pnltotall rather than on each key, so one handler can track several
// pointers sliding across keys.
mostCurrent._g.SetOnTouchListener(mostCurrent.activityBA,(android.view.View)(mostCurrent._pnltotall.getObject()),"GesturesTouch");
{
final int step6 = 1;
final int limit6 = (int) (mostCurrent._pnl_keys.length-1);
for (int i = (int) (0) ; (step6 > 0 && i <= limit6) || (step6 < 0 && i >= limit6); i = ((int)(0 + i + step6)) ) {
mostCurrent._pnl_keys[i].Initialize(mostCurrent.activityBA,"");
mostCurrent._pnl_keys[i].setTag((Object)(i));
 }
};
// Key positions and the touch coordinates reported for this panel both use its coordinate space,
// so the hit test in _gesturestouch can compare them directly.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnltotall.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
// The learn button is square, because both its width and its height use 8.9%x.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._btautoplay.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8.9),mostCurrent.activityBA));
mostCurrent._activity.AddView((android.view.View)(_btprevious.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (81.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6.8),mostCurrent.activityBA));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._btbackgroundsound.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (84.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8.9),mostCurrent.activityBA));
mostCurrent._activity.AddView((android.view.View)(_btnext.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (94.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6.8),mostCurrent.activityBA));
_belzui();
try {
// Pulses from 90% to full size and back with no end (repeat -1, REVERSE), each half lasting 400
// ms.
mostCurrent._animboldkey.InitializeScaleCenter(mostCurrent.activityBA,"animScaleCenter",(float) (0.9),(float) (0.9),(float) (1),(float) (1),(android.view.View)(mostCurrent._pnl_keys[(int) (0)].getObject()));
mostCurrent._animboldkey.setRepeatCount((int) (-1));
mostCurrent._animboldkey.setRepeatMode(android.view.animation.Animation.REVERSE);
mostCurrent._animboldkey.setDuration((long) (400));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("75505077",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
// The sticks are added after these buttons, so the buttons are brought back on top.
mostCurrent._btbackgroundsound.BringToFront();
mostCurrent._btautoplay.BringToFront();
return "";
}
/**
 * Drives learn mode on screen. While the position is inside the selected song, every key is
 * disabled except the expected one, which gets the pulse. Once the position reaches the list size,
 * all keys are enabled again and learn mode ends with the position reset. Example: song 0 holds 42
 * entries, so after the 42nd correct key the position is 42 and the mode ends.
 */
public static String  _enableonenote() throws Exception{
try {
if (_intcountautoplayed<mostCurrent._lstsong[_intselectedautosong].getSize()) { 
{
final int step4 = 1;
final int limit4 = (int) (mostCurrent._pnl_keys.length-1);
for (int i = (int) (0) ; (step4 > 0 && i <= limit4) || (step4 < 0 && i >= limit4); i = ((int)(0 + i + step4)) ) {
mostCurrent._pnl_keys[i].setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }
};
mostCurrent._pnl_keys[(int) (BA.ObjectToNumber(mostCurrent._lstsong[_intselectedautosong].Get(_intcountautoplayed)))].setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._animboldkey.Start((android.view.View)(mostCurrent._pnl_keys[(int) (BA.ObjectToNumber(mostCurrent._lstsong[_intselectedautosong].Get(_intcountautoplayed)))].getObject()));
 }else {
if (_intcountautoplayed>=mostCurrent._lstsong[_intselectedautosong].getSize()) { 
{
final int step12 = 1;
final int limit12 = (int) (mostCurrent._pnl_keys.length-1);
for (int i = (int) (0) ; (step12 > 0 && i <= limit12) || (step12 < 0 && i >= limit12); i = ((int)(0 + i + step12)) ) {
mostCurrent._pnl_keys[i].setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }
};
_intcountautoplayed = (int) (0);
_blautoplayon = anywheresoftware.b4a.keywords.Common.False;
 };
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("76291474",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
/**
 * Fills the seven song lists with key indices: each literal array goes into a temporary list, then
 * is copied into _lstsong one entry at a time. Initialize empties each song list first, so calling
 * this again does not duplicate notes. Every value must stay within 0..7, because the entries
 * index _pnl_keys.
 */
public static String  _fillsonglist() throws Exception{
List[] _templst = null;
_templst = new List[(int) (7)];
{
int length = _templst.length;
for (int i = 0;i < length;i++) {
_templst[i] = new List();
}
}
;
{
final int step2 = 1;
final int limit2 = (int) (mostCurrent._lstsong.length-1);
for (int i = (int) (0) ; (step2 > 0 && i <= limit2) || (step2 < 0 && i >= limit2); i = ((int)(0 + i + step2)) ) {
mostCurrent._lstsong[i].Initialize();
_templst[i].Initialize();
 }
};
// Song 0 has 42 entries.
_templst[(int) (0)].AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new int[]{(int) (0),(int) (0),(int) (4),(int) (4),(int) (5),(int) (5),(int) (4),(int) (3),(int) (3),(int) (2),(int) (2),(int) (1),(int) (1),(int) (0),(int) (4),(int) (4),(int) (3),(int) (3),(int) (2),(int) (2),(int) (1),(int) (4),(int) (4),(int) (3),(int) (3),(int) (2),(int) (2),(int) (1),(int) (0),(int) (0),(int) (4),(int) (4),(int) (5),(int) (5),(int) (4),(int) (3),(int) (3),(int) (2),(int) (2),(int) (1),(int) (1),(int) (0)}));
_templst[(int) (1)].AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new int[]{(int) (0),(int) (1),(int) (2),(int) (0),(int) (0),(int) (1),(int) (2),(int) (0),(int) (2),(int) (3),(int) (4),(int) (2),(int) (3),(int) (4),(int) (4),(int) (5),(int) (4),(int) (3),(int) (3),(int) (0),(int) (4),(int) (5),(int) (4),(int) (3),(int) (0),(int) (0),(int) (0),(int) (0),(int) (0),(int) (0)}));
_templst[(int) (2)].AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new int[]{(int) (3),(int) (3),(int) (3),(int) (0),(int) (1),(int) (1),(int) (0),(int) (5),(int) (5),(int) (4),(int) (4),(int) (3),(int) (0),(int) (3),(int) (3),(int) (3),(int) (0),(int) (1),(int) (1),(int) (0),(int) (5),(int) (5),(int) (4),(int) (4),(int) (3)}));
_templst[(int) (3)].AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new int[]{(int) (0),(int) (0),(int) (1),(int) (0),(int) (3),(int) (2),(int) (0),(int) (0),(int) (1),(int) (0),(int) (4),(int) (3),(int) (0),(int) (0),(int) (7),(int) (5),(int) (3),(int) (2),(int) (1),(int) (7),(int) (7),(int) (5),(int) (3),(int) (4),(int) (3)}));
_templst[(int) (4)].AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new int[]{(int) (2),(int) (2),(int) (2),(int) (2),(int) (2),(int) (2),(int) (2),(int) (4),(int) (0),(int) (1),(int) (2),(int) (3),(int) (3),(int) (3),(int) (3),(int) (3),(int) (2),(int) (2),(int) (2),(int) (2),(int) (2),(int) (1),(int) (1),(int) (2),(int) (1),(int) (4),(int) (2),(int) (2),(int) (2),(int) (2),(int) (2),(int) (2),(int) (2),(int) (4),(int) (0),(int) (1),(int) (2),(int) (3),(int) (3),(int) (3),(int) (3),(int) (3),(int) (2),(int) (2),(int) (2),(int) (2),(int) (4),(int) (4),(int) (3),(int) (1),(int) (0)}));
_templst[(int) (5)].AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new int[]{(int) (0),(int) (3),(int) (3),(int) (3),(int) (3),(int) (5),(int) (7),(int) (5),(int) (3),(int) (4),(int) (2),(int) (0),(int) (7),(int) (5),(int) (3),(int) (0),(int) (3),(int) (3),(int) (3),(int) (3),(int) (5),(int) (7),(int) (5),(int) (3),(int) (4),(int) (0),(int) (3)}));
_templst[(int) (6)].AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new int[]{(int) (2),(int) (1),(int) (0),(int) (1),(int) (2),(int) (2),(int) (2),(int) (1),(int) (1),(int) (1),(int) (2),(int) (2),(int) (2),(int) (2),(int) (1),(int) (0),(int) (1),(int) (2),(int) (2),(int) (2),(int) (2),(int) (1),(int) (1),(int) (2),(int) (1),(int) (0)}));
{
final int step30 = 1;
// The upper bound of 6 matches the seven temporary lists.
final int limit30 = (int) (6);
for (int j = (int) (0) ; (step30 > 0 && j <= limit30) || (step30 < 0 && j >= limit30); j = ((int)(0 + j + step30)) ) {
{
final int step31 = 1;
final int limit31 = (int) (_templst[j].getSize()-1);
for (int i = (int) (0) ; (step31 > 0 && i <= limit31) || (step31 < 0 && i >= limit31); i = ((int)(0 + i + step31)) ) {
mostCurrent._lstsong[j].Add(_templst[j].Get(i));
 }
};
 }
};
return "";
}
public static String  _gesture_onscroll(float _xpos,float _ypos,Object _firstevent,Object _currentevent) throws Exception{
return "";
}
/**
 * Handles every touch on _pnltotall. After updating _touchmap from the action, it hit-tests each
 * tracked pointer against each key. A key under a pointer goes into _list_touching; the first
 * time, it also goes into _list_touched, plays its sound at priority 2 and runs _keypressed. Moves
 * leave the map unchanged and only redo the hit test, which is how a sliding finger plays each key
 * it crosses. Returning true keeps the later events of the gesture coming.
 */
public static boolean  _gesturestouch(Object _panel,int _pointerid,int _action,float _x,float _y) throws Exception{
_point _p = null;
int _xx = 0;
int _yy = 0;
PanelWrapper _pnl = null;
_point _pp = null ;
_pp = new _point();
// Track active pointers, then play each key the first time a pointer enters it
switch (BA.switchObjectToInt(_action,mostCurrent._g.ACTION_DOWN,mostCurrent._g.ACTION_POINTER_DOWN,mostCurrent._g.ACTION_POINTER_UP,mostCurrent._g.ACTION_UP)) {
case 0: 
case 1: {
_pp.Id = _pointerid;
mostCurrent._touchmap.Put((Object)(_pp.Id),(Object)(_pp));
 break; }
case 2: {
mostCurrent._touchmap.Remove((Object)(_pointerid));
 break; }
// On the final up every pointer is gone, so the map and current list are cleared; the loops below
// then find no pointers and empty _list_touched as well.
case 3: {
_setallkeystofalse();
 break; }
}
;
mostCurrent._list_touching.Clear();
{
final int step14 = 1;
final int limit14 = (int) (mostCurrent._touchmap.getSize()-1);
for (int i = (int) (0) ; (step14 > 0 && i <= limit14) || (step14 < 0 && i >= limit14); i = ((int)(0 + i + step14)) ) {
_p = (_point)(mostCurrent._touchmap.GetValueAt(i));
_xx = 0;
_yy = 0;
_xx = (int) (mostCurrent._g.GetX(_p.Id));
_yy = (int) (mostCurrent._g.GetY(_p.Id));
{
final PanelWrapper[] group18 = mostCurrent._pnl_keys;
final int groupLen18 = group18.length
;int index18 = 0;
;
for (; index18 < groupLen18;index18++){
_pnl = group18[index18];
// Strict comparisons leave out the edges. Example: a key with left 405 and width 85 accepts x from
// 406 to 489.
if (_xx>_pnl.getLeft() && _xx<_pnl.getLeft()+_pnl.getWidth() && _yy>_pnl.getTop() && _yy<_pnl.getTop()+_pnl.getHeight()) { 
mostCurrent._list_touching.Add(_pnl.getTag());
if (mostCurrent._list_touched.IndexOf(_pnl.getTag())==-1) { 
mostCurrent._list_touched.Add(_pnl.getTag());
mostCurrent._sp.Play(_intsound[(int) (BA.ObjectToNumber(_pnl.getTag()))],1,1,(int) (2),(int) (0),1);
_keypressed((int) (BA.ObjectToNumber(_pnl.getTag())));
 };
 };
 }
};
 }
};
{
// Walks backwards because RemoveAt shifts later entries down; going forwards would skip the entry
// after each removal.
final int step30 = -1;
final int limit30 = (int) (0);
for (int i = (int) (mostCurrent._list_touched.getSize()-1) ; (step30 > 0 && i <= limit30) || (step30 < 0 && i >= limit30); i = ((int)(0 + i + step30)) ) {
if (mostCurrent._list_touching.IndexOf(mostCurrent._list_touched.Get(i))==-1) { 
mostCurrent._list_touched.RemoveAt(i);
 };
 }
};
return anywheresoftware.b4a.keywords.Common.True;
}
/**
 * Allocates every per-activity object and array and resets the static learn and song state, so it
 * must run before _activity_create. The array sizes set the counts used elsewhere: seven songs,
 * two sticks, three note bitmaps, two button faces and eight keys.
 */
public static String  _globals() throws Exception{
mostCurrent._pnltotall = new PanelWrapper();
mostCurrent._btbackgroundsound = new ButtonWrapper();
mostCurrent._sp = new anywheresoftware.b4a.audio.SoundPoolWrapper();
mostCurrent._mediabg = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
mostCurrent._lstsong = new List[(int) (7)];
{
int length = mostCurrent._lstsong.length;
for (int i = 0;i < length;i++) {
mostCurrent._lstsong[i] = new List();
}
}
;
mostCurrent._btautoplay = new ButtonWrapper();
_intselectedautosong = (int) (0);
_intcountautoplayed = (int) (0);
_blautoplayon = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._animboldkey = new flm.b4a.animationplus.AnimationPlusWrapper();
mostCurrent._lv = new anywheresoftware.b4a.keywords.LayoutValues();
mostCurrent._imgbelzstick = new ImageViewWrapper[(int) (2)];
{
int length = mostCurrent._imgbelzstick.length;
for (int i = 0;i < length;i++) {
mostCurrent._imgbelzstick[i] = new ImageViewWrapper();
}
}
;
mostCurrent._bmpbelzchub = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_chubturn = (int) (0);
mostCurrent._bmpnotes = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (3)];
{
int length = mostCurrent._bmpnotes.length;
for (int i = 0;i < length;i++) {
mostCurrent._bmpnotes[i] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
_count = (int) (1);
mostCurrent._bmpsongstat = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (2)];
{
int length = mostCurrent._bmpsongstat.length;
for (int i = 0;i < length;i++) {
mostCurrent._bmpsongstat[i] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
mostCurrent._list_touching = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._list_touched = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._g = new anywheresoftware.b4a.agraham.gestures.Gestures();
mostCurrent._touchmap = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._pnl_keys = new PanelWrapper[(int) (8)];
{
int length = mostCurrent._pnl_keys.length;
for (int i = 0;i < length;i++) {
mostCurrent._pnl_keys[i] = new PanelWrapper();
}
}
;
// Sized from _pnl_keys, giving one sound id slot per key.
_intsound = new int[mostCurrent._pnl_keys.length];
;
_intclick = (int) (0);
mostCurrent._mpguidevoice = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
mostCurrent._interstitialadmob = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper();
mostCurrent._ads = new adshelper();
return "";
}
/**
 * Creates the interstitial with the starter's ad unit token and starts loading it; it is shown
 * later only once it is ready.
 */
public static String  _initadmobfullscreenbanner() throws Exception{
try {
mostCurrent._interstitialadmob.Initialize(mostCurrent.activityBA,"interstitialAdmob",mostCurrent._starter._admobfullscreenbannertoken);
mostCurrent._interstitialadmob.LoadAd(mostCurrent.activityBA);
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("76750214",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Fetches a rewarded video only when the remove-ads key is not registered and the device is
 * online; the results come back through the RewardAd events.
 */
public static String  _initadmobvideoad() throws Exception{
try {
if (mostCurrent._cpublic._isregistered(mostCurrent.activityBA,mostCurrent._starter._skeyremoveads)==anywheresoftware.b4a.keywords.Common.False) { 
if (mostCurrent._cpublic._checkforinternet(mostCurrent.activityBA)) { 
mostCurrent._ads._initialize(processBA);
mostCurrent._ads._fetchrewardedvideoad(mostCurrent._starter._admobvideo,getObject(),"RewardAd");
 };
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("76946826",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Opens a sound pool of at most ten streams and loads the click sound plus one 3_N sample per key
 * into _intsound. Each key load has its own try, so a failed sample is logged, the other keys
 * still load, and that slot keeps 0.
 */
public static String  _initsound() throws Exception{
try {
mostCurrent._sp.Initialize((int) (10));
_intclick = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\click.mp3");
{
final int step4 = 1;
final int limit4 = (int) (mostCurrent._pnl_keys.length-1);
for (int i = (int) (0) ; (step4 > 0 && i <= limit4) || (step4 < 0 && i >= limit4); i = ((int)(0 + i + step4)) ) {
try {
_intsound[i] = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"xylophone\\3_"+BA.NumberToString(i)+".mp3");
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("75308425",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
 }
};
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("75308431",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Loads the next interstitial as soon as one is closed, so a later show can find one ready.
 */
public static String  _interstitialadmob_adclosed() throws Exception{
try {
mostCurrent._interstitialadmob.LoadAd(mostCurrent.activityBA);
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("76881284",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Reads the sender panel's tag as the key index, plays its sample and runs the same press handling
 * as a touch does.
 */
public static String  _key_click() throws Exception{
PanelWrapper _sndr = null;
int _n = 0;
try {
_sndr = new PanelWrapper();
_sndr = (PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_n = (int) (BA.ObjectToNumber(_sndr.getTag()));
mostCurrent._sp.Play(_intsound[_n],1,1,(int) (1),(int) (0),1);
_keypressed(_n);
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("75636106",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
/**
 * Shared press effects for key n. In learn mode a press on the expected key stops its pulse,
 * advances the position and lets _enableonenote pick the next key; a wrong key changes no learn
 * state. It then moves the current stick onto the key with a random downward offset, floats a
 * random note up from the key and switches to the other stick.
 */
public static String  _keypressed(int _n) throws Exception{
ImageViewWrapper _xnote = null;
flm.b4a.animationplus.AnimationPlusWrapper _aniwl = null;
int _rndnote = 0;
int _mt = 0;
try {
if (_blautoplayon==anywheresoftware.b4a.keywords.Common.True) { 
// Compares the key's tag to the selected song's expected entry with equals.
if ((mostCurrent._pnl_keys[_n].getTag()).equals(mostCurrent._lstsong[_intselectedautosong].Get(_intcountautoplayed))) { 
mostCurrent._animboldkey.Stop((android.view.View)(mostCurrent._pnl_keys[(int) (BA.ObjectToNumber(mostCurrent._lstsong[_intselectedautosong].Get(_intcountautoplayed)))].getObject()));
_intcountautoplayed = (int) (_intcountautoplayed+1);
_enableonenote();
 };
 };
_mt = 0;
// Random offset from 0 up to 7.8%y, shared by the stick and the note so both shift together.
_mt = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7.8),mostCurrent.activityBA));
// The stick goes 0.9%x in from the key's left edge and 33.9%y below its top, plus the offset; with
// keys at 13.9%y, the stick top lands at 47.8%y plus the offset.
mostCurrent._imgbelzstick[_chubturn].SetLayout((int) (mostCurrent._pnl_keys[_n].getLeft()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0.9),mostCurrent.activityBA)),(int) (mostCurrent._pnl_keys[_n].getTop()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (33.9),mostCurrent.activityBA)+_mt),mostCurrent._imgbelzstick[(int) (0)].getWidth(),mostCurrent._imgbelzstick[(int) (0)].getHeight());
_xnote = new ImageViewWrapper();
_aniwl = new flm.b4a.animationplus.AnimationPlusWrapper();
// Rnd leaves out its upper bound, so this picks 0, 1 or 2, one for each bitmap in _bmpnotes.
_rndnote = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (3));
_xnote.Initialize(mostCurrent.activityBA,"");
_xnote.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_xnote.setBitmap((android.graphics.Bitmap)(mostCurrent._bmpnotes[_rndnote].getObject()));
// Moves the note up by 120%y, more than the screen height, so it leaves the top; PersistAfter
// holds it at the end position until it is removed.
_aniwl.InitializeTranslate(mostCurrent.activityBA,"AnimNote",(float) (0),(float) (0),(float) (0),-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (120),mostCurrent.activityBA));
_aniwl.setDuration((long) (1800));
_aniwl.setRepeatCount((int) (0));
_aniwl.setPersistAfter(anywheresoftware.b4a.keywords.Common.True);
// The note starts 1.9%x left of the key and 20%y below its top, plus the same offset, and measures
// 10.4%x by 21.5%y.
mostCurrent._activity.AddView((android.view.View)(_xnote.getObject()),(int) (mostCurrent._pnl_keys[_n].getLeft()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1.9),mostCurrent.activityBA)),(int) (mostCurrent._pnl_keys[_n].getTop()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA)+_mt),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (21.5),mostCurrent.activityBA));
mostCurrent._imgbelzstick[_chubturn].BringToFront();
_aniwl.Start((android.view.View)(_xnote.getObject()));
// The note view is taken off the screen once its 1800 ms float has finished.
final ImageViewWrapper _xnotedone = _xnote;
BA.handler.postDelayed(new Runnable() { public void run() { _xnotedone.RemoveView(); } }, 1800);
// Alternates between 0 and 1 so the two sticks take turns.
_chubturn = (int) (1-_chubturn);
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("75701671",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Pauses the background player and shows the play face at index 0.
 */
public static String  _pausesong() throws Exception{
try {
mostCurrent._mediabg.Pause();
mostCurrent._btbackgroundsound.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._bmpsongstat[(int) (0)].getObject()));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("76094855",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Starts the resumable sub with no parent; it runs until its first Sleep and then continues after
 * the delay.
 */
public static void  _playguidesound() throws Exception{
ResumableSub_PlayGuideSound rsub = new ResumableSub_PlayGuideSound(null);
rsub.resume(processBA, null);
}
// Loads the guide voice, waits 500 ms and plays it, unless sound is muted
public static class ResumableSub_PlayGuideSound extends BA.ResumableSub {
public ResumableSub_PlayGuideSound(xylophone parent) {
this.parent = parent;
}
xylophone parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each state does one step and sets the next one: continue or break goes round the switch
    // again, and return leaves until Sleep resumes the sub at state 11. While catchState is 9, an
    // exception jumps to state 9, which logs it; state 10 ends the sub.
    while (true) {
        try {

        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Sets the catch target to 9 before the player work, so failures in the following states are
// logged instead of thrown.
this.state = 10;
this.catchState = 9;
this.state = 3;
if (true) continue;

case 3:
this.state = 4;
this.catchState = 9;
mostCurrent._mpguidevoice.Initialize();
if (true) break;

case 4:
this.state = 7;
// When muted, the load and play are skipped and the sub goes straight to its end.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
// The file path uses the selected language name from cpublic.
mostCurrent._mpguidevoice.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\"+mostCurrent._cpublic._getselectedlanguagename(mostCurrent.activityBA)+"\\guide\\xylophone_0.mp3");
// Sleep returns at once and later calls resume again; state 11 is set first, so that later call
// plays the loaded voice.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (500));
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
anywheresoftware.b4a.keywords.Common.LogImpl("75242892",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 if (true) break;

case 10:
this.state = -1;
this.catchState = 0;
;
if (true) break;
}
        }
        catch (Exception e) {
            // With no catch target set, the exception goes on to the caller.
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            processBA.setLastException(e);
        }
}
}
}
/**
 * Loads song_N.mp3 for the current _count, loops and plays it, then shows the pause face. A failed
 * load is logged on its own and play is still attempted, while errors from play fall to the outer
 * catch. Example: _count 3 loads song_3.mp3.
 */
public static String  _playsong() throws Exception{
try {
try {
mostCurrent._mediabg.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"xylophone\\song_"+BA.NumberToString(_count)+".mp3");
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("76029318",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
// Looping is set again after each load.
mostCurrent._mediabg.setLooping(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._mediabg.Play();
mostCurrent._btbackgroundsound.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._bmpsongstat[(int) (1)].getObject()));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("76029327",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
public static String _rewardad_failedtoreceivead(String _errormessage) throws Exception{
return "";
}
public static String _rewardad_receivead() throws Exception{
return "";
}
/**
 * Saves the starter's reward ticket count when a rewarded video completes.
 */
public static String _rewardad_rewarded(Object _rewardvalue) throws Exception{
mostCurrent._cpublic._saveticket(mostCurrent.activityBA,mostCurrent._starter._intrewardpervideo);
return "";
}
/**
 * Empties the current-touch list and drops every tracked pointer; it is called on the final up.
 */
public static String  _setallkeystofalse() throws Exception{
mostCurrent._list_touching.Clear();
mostCurrent._list_touching.Clear();
mostCurrent._touchmap.Clear();
return "";
}
/**
 * Adds a smart banner across the full width at the bottom, with its height taken from cpublic.
 * Example: on a 1920 px tall screen with a 150 px ad height, the banner top is at 1770.
 */
public static String  _showadmobbannerad() throws Exception{
AdViewWrapper _adviewx = null;
int _adheight = 0;
try {
_adviewx = new AdViewWrapper();
_adheight = mostCurrent._cpublic._getadmobheight(mostCurrent.activityBA);
_adviewx.Initialize2(mostCurrent.activityBA,"BannerAd",mostCurrent._starter._admobbannertoken,AdViewWrapper.SIZE_SMART_BANNER);
mostCurrent._activity.AddView((android.view.View)(_adviewx.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_adheight),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_adheight);
_adviewx.LoadAd();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("76684685",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Ads appear only when the remove-ads key is not registered and the device is online; then the
 * bottom banner is shown and the interstitial and rewarded video start loading.
 */
public static String  _showbottomads() throws Exception{
try {
if (mostCurrent._cpublic._isregistered(mostCurrent.activityBA,mostCurrent._starter._skeyremoveads)==anywheresoftware.b4a.keywords.Common.False) { 
if (mostCurrent._cpublic._checkforinternet(mostCurrent.activityBA)) { 
_showadmobbannerad();
_initadmobfullscreenbanner();
_initadmobvideoad();
 };
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("76619151",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Shows the interstitial only when remove-ads is not registered and the ad has been initialized
 * and finished loading.
 */
public static String  _showfullscreenbanner() throws Exception{
try {
if (mostCurrent._cpublic._isregistered(mostCurrent.activityBA,mostCurrent._starter._skeyremoveads)==anywheresoftware.b4a.keywords.Common.False) { 
if (mostCurrent._interstitialadmob.IsInitialized()) { 
if (mostCurrent._interstitialadmob.getReady()) { 
mostCurrent._interstitialadmob.Show(mostCurrent.activityBA);
 };
 };
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("76815753",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Shows a rewarded video when one is loaded; otherwise starts fetching one for later.
 */
public static String  _showvideo() throws Exception{
try {
if (mostCurrent._cpublic._isregistered(mostCurrent.activityBA,mostCurrent._starter._skeyremoveads)==anywheresoftware.b4a.keywords.Common.False) { 
if (mostCurrent._ads._isavailablerewardedvideoad()) { 
mostCurrent._ads._showrewardedvideoad();
 }else {
mostCurrent._ads._fetchrewardedvideoad(mostCurrent._starter._admobvideo,getObject(),"RewardAd");
 };
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("77012364",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
}
