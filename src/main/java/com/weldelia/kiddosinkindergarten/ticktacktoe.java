/*
 * Runs a three-by-three tic-tac-toe screen where the user plays X against the device playing O, on
 * the B4A runtime that turns Android lifecycle callbacks and view clicks into named events such as
 * activity_create and button_click. Creation waits for the first layout pass, raises the globals
 * event to reset static game state, and then activity_create builds the board, sounds and ads.
 * Each placed mark, from a tapped button or the device's pick, goes through _flip, which checks
 * for a line, switches players and starts _androidturn when the device is to move. Wins are
 * tallied in _intwincount, and a fifth user win opens a gift panel that awards tickets. Game state
 * sits in static fields and in views reached through mostCurrent, so the static handlers depend on
 * mostCurrent pointing at the live instance.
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
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;

/**
 * Only one instance is treated as live at a time. mostCurrent and the static BA objects are shared
 * across instances, and a newer instance finishes the older one kept in previousOne.
 */
public class ticktacktoe extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause unless dontPause is set. Static handlers
	 * and resumable subs reach every view through it.
	 */
	public static ticktacktoe mostCurrent;
	/**
	 * Guards WaitForLayout so that the create sequence runs once per onCreate, which resets it to
	 * false.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised. It is passed to that
	 * event as the first-time flag and then cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime built by the first onCreate and reused by later instances, so later
	 * creations skip the setup branch.
	 */
	public static BA processBA;
	/**
	 * Per-instance runtime bound to the layout. It stays null until afterFirstLayout, and onResume
	 * uses that to tell a first creation from a plain resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that was paused without finishing, so the next onCreate can finish
     * it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause raises the pause event but keeps the activity marked as running and
     * leaves mostCurrent set.
     */
    public static boolean dontPause;
    /**
     * Cached result of whether an activity_keypress handler exists. Null means it has not been
     * looked up yet, and onKeyUpSubExist works the same way for activity_keyup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// The first creation in the process builds processBA, loads its handler table and records
		// the display density for scaling. Later creations instead finish any earlier instance
		// that is still alive.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.weldelia.kiddosinkindergarten", "com.weldelia.kiddosinkindergarten.ticktacktoe");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (ticktacktoe).");
				p.finish();
			}
		}
        // Kept paused until afterFirstLayout has run the create and resume events, so nothing
        // treats the screen as running before its views exist.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Android only accepts requestFeature before content is set, so the title removal has to
        // come before setContentView below.
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN, android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Drops the activity runtime reference left by the previous instance until
        // afterFirstLayout installs this one's.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The view's size is unknown until Android measures it, so WaitForLayout polls for it. The
        // poll is posted here after 5 ms only when startFromActivity returns true.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Re-posts itself every 5 ms while the layout width is still 0. Once a width appears, it
	 * copies the measured size into the layout params and runs afterFirstLayout a single time. It
	 * exits early if creation already finished or no instance is current.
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
	private void afterFirstLayout() {
        // A newer instance may have become current while layout was pending, and the stale one
        // then does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.weldelia.kiddosinkindergarten", "com.weldelia.kiddosinkindergarten.ticktacktoe");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts the shared view id counter so that views created by this instance are numbered
        // afresh.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, the runtime is handed the class, both BA objects and the wrapper through
        // SHELL and CREATE events before the normal sequence, and SHELL is raised only on the
        // first creation.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.weldelia.kiddosinkindergarten.ticktacktoe", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals come from the main module first. The globals event then runs _globals,
        // which allocates the arrays and wrappers that activity_create uses. Swapping these calls
        // would leave _buttons and _bmturn null when the board is built.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (ticktacktoe) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again because mostCurrent may have changed while activity_create ran. Only the
		// instance that is still current goes on to be marked running and to raise
		// activity_resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (ticktacktoe) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists from API 11 and is reached by reflection here, so the menu
        // is rebuilt from items added during creation. Any failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	@Override
	public void addMenuItem(B4AMenuItem item) {
		// Items are collected lazily and only become real menu entries in onCreateOptionsMenu.
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The action bar's home button is enabled, through reflection, only when an
            // activity_actionbarhomeclick handler exists. onOptionsItemSelected then turns
            // android.R.id.home into that event.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
        // A hook returning true takes over menu creation entirely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false when no items were added tells Android to show no menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Items flagged for the bar are shown there when room allows. This is set by
                    // reflection because setShowAsAction is missing before API 11.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA.cul so it matches handler names. A click raises
			// name_click with the item title as sender and always reports the click as handled.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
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
        // The hook's result is ignored, and true is always returned so the menu stays displayable.
        processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
        return true;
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
    public void onWindowFocusChanged(boolean hasFocus) {
    	super.onWindowFocusChanged(hasFocus);
        // The focus event is raised only when a handler exists, with the new focus state as its
        // argument.
        if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
    public static Class<?> getObject() {
		return ticktacktoe.class;
	}
	/**
	 * Raises activity_keypress for the stored or given key code. A null or true result consumes
	 * the key, a false result for BACK finishes the activity, and any other key falls through to
	 * the default handling.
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
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override
	 public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // A hook returning true consumes the key before any event is raised.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and above, BACK is consumed at once and the event is posted to run after
			// onKeyDown returns. Other keys raise the event inline and consume the key only when
			// runDirectly says so.
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hkd = new HandleKeyDelayed();
				hkd.kc = keyCode;
				BA.handler.post(hkd);
				return true;
			}
			else {
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}

    public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// Same rule as key presses: null or true consumes the key-up, and false passes it to
			// the default handling.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls see it instead of the one that started
		// the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
        }
	@Override 
	public void onPause() {
		super.onPause();
        // _activity is still null if the pause comes before the first layout finished, so there is
        // nothing to pause yet.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Dismisses any open message box before the pause event runs.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (ticktacktoe) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (ticktacktoe) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // A real pause marks the runtime paused and clears mostCurrent, so resumable subs and
        // ResumeMessage stop touching this instance.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is only going to the background is remembered, so a later onCreate can
        // finish it. A finishing one is not kept.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
   @Override
   public void onDestroy() {
       super.onDestroy();
	   // Clears the link to a previous instance so a destroyed activity is not finished again.
	   previousOne = null;
       processBA.runHook("ondestroy", this, null);
    }
	@Override 
	 public void onResume() {
		super.onResume();
		mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume is posted rather than raised inline, so activity_resume runs after
        	// onResume has returned.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly. When run, it skips the resume if the activity was collected or
     * another instance has become current since the message was posted.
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
            BA.LogInfo("** Activity (ticktacktoe) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result goes to the runtime first, which delivers it to whatever started the request,
		// and then to the onactivityresult hook.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, null);
	}
    /**
     * Raises one activity_permissionresult per permission, pairing its name with whether its grant
     * code equals PERMISSION_GRANTED. For two permissions where only the first is granted, the
     * events carry (p0, true) and then (p1, false). Empty arrays raise nothing.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    /**
     * Calls initializeProcessGlobals on the class named packageName + ".main" by reflection. Any
     * failure, such as that class being absent, is rethrown unchecked and aborts creation.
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
 * Mark that goes down next. "X" is the user and "O" the device, as _newgame derives _bluserturn
 * from it.
 */
public static String _currentplayer = "";
/**
 * True while board taps are accepted. It is cleared as soon as the user's mark is placed, and
 * _androidturn sets it again just before the device's mark goes down, so the following _flip hands
 * the board back to the user.
 */
public static boolean _bluserturn = false;
/**
 * The 3x3 grid indexed [x][y], with x the column and y the row. A tag of "" marks a free cell,
 * otherwise the tag is the mark placed there, and taken cells are disabled.
 */
public anywheresoftware.b4a.objects.ButtonWrapper[][] _buttons = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgturn = null;
/**
 * [0] holds the X image and [1] the O image; _getbitmap picks between them by _currentplayer.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _bmturn = null;
public anywheresoftware.b4a.keywords.LayoutValues _lv = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnltotal = null;
/**
 * Set by _checkifwin: 0 for a column, 1 for a row, 2 for the [i][i] diagonal, 3 for the [i][2-i]
 * diagonal and -1 for no line. _intwinpostition holds the column or row index for types 0 and 1.
 */
public static int _intwintype = 0;
public static int _intwinpostition = 0;
/**
 * Two counters: [0] counts X (user) wins and [1] counts O (device) wins. _lblwincount shows them
 * in the same order.
 */
public static int[] _intwincount = null;
public anywheresoftware.b4a.objects.LabelWrapper[] _lblwincount = null;
/**
 * Result overlay holding transparent replay and exit buttons. Its background is swapped per
 * outcome by _showwinnermsg.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pnlshowwinnermsg = null;
/**
 * Full-screen gift overlay built by _creategiftpnl and removed by the gift panel's replay button.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pnlgift = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper _interstitialadmob = null;
public com.weldelia.kiddosinkindergarten.adshelper _ads = null;
public anywheresoftware.b4a.audio.SoundPoolWrapper _sp = null;
/**
 * Sound ids: [0] plays for the user's tap and [1] for the device's move.
 */
public static int[] _inttrunclick = null;
public static int _intlinesound = 0;
public static int _intfailsound = 0;
public static int _intwinsound = 0;
public static int _intequalsound = 0;
public static int _intlevelcomplete = 0;
/**
 * Stream id of the playing level-complete sound, kept so that choosing a gift can stop it.
 */
public static int _intlevelcompleteplayid = 0;
public static int _intwhoosh = 0;
public static int _intclick = 0;
public static int _inttada = 0;
/**
 * Plays the spoken guide. _activity_pause stops it on every pause and releases it when the user
 * closes the screen.
 */
public anywheresoftware.b4a.objects.MediaPlayerWrapper _mpguidevoice = null;
public b4a.example.dateutils _dateutils = null;
/**
 * References to the app's other modules. This code reads settings such as _mute and ad ids from
 * _starter, helpers from _cpublic and the typeface from _main.
 */
public com.weldelia.kiddosinkindergarten.main _main = null;
public com.weldelia.kiddosinkindergarten.xylophone _xylophone = null;
public com.weldelia.kiddosinkindergarten.balloons _balloons = null;
public com.weldelia.kiddosinkindergarten.naptime _naptime = null;
public com.weldelia.kiddosinkindergarten.baskets _baskets = null;
public com.weldelia.kiddosinkindergarten.cameragame _cameragame = null;
public com.weldelia.kiddosinkindergarten.magichat _magichat = null;
public com.weldelia.kiddosinkindergarten.puzzle _puzzle = null;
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
 * Order matters here: the layout values read first size every sampled bitmap, and sounds must load
 * before _createui lets moves happen. The X and O images are sampled toward a third of the width
 * and half the height, for example 640x360 on a 1920x720 layout.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
mostCurrent._lv = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA);
mostCurrent._bmturn[(int) (0)].InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ticktacktoe/x.webp",(int) ((mostCurrent._lv.Width*1d)/3),(int) ((mostCurrent._lv.Height*1d)/2));
mostCurrent._bmturn[(int) (1)].InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ticktacktoe/o.webp",(int) ((mostCurrent._lv.Width*1d)/3),(int) ((mostCurrent._lv.Height*1d)/2));
_initsounds();
_createui();
_playguidesound();
_showbottomads();
return "";
}
/**
 * The sound pool and guide player are released only when the user closes the screen, while a plain
 * pause just stops the guide voice. Failures are logged and swallowed, and the media player has
 * its own inner handler so a failure there still lets the outer block finish.
 */
public static String _activity_pause(boolean _userclosed) throws Exception{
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
       catch (Exception e10) {
			processBA.setLastException(e10);
anywheresoftware.b4a.keywords.Common.LogImpl("720578313",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
 } 
       catch (Exception e13) {
			processBA.setLastException(e13);
anywheresoftware.b4a.keywords.Common.LogImpl("720578317",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String _activity_resume() throws Exception{
return "";
}
/**
 * Starts the device's move as a resumable sub. The call returns at the first Sleep, and the rest
 * runs 700 ms later.
 */
public static void  _androidturn() throws Exception{
ResumableSub_AndroidTurn rsub = new ResumableSub_AndroidTurn(null);
rsub.resume(processBA, null);
}
/**
 * Keeps the device-move routine's locals in fields so they survive the Sleep. state numbers the
 * steps and the while/switch loop walks them. Every call site shown passes a null parent.
 */
public static class ResumableSub_AndroidTurn extends BA.ResumableSub {
public ResumableSub_AndroidTurn(com.weldelia.kiddosinkindergarten.ticktacktoe parent) {
this.parent = parent;
}
com.weldelia.kiddosinkindergarten.ticktacktoe parent;
int _intx = 0;
int _inty = 0;
int _intxwin = 0;
int _intywin = 0;
int _intxopponentwin = 0;
int _intyopponentwin = 0;
anywheresoftware.b4a.objects.collections.List _lstavailablemoves = null;
int _x = 0;
int _y = 0;
int[] _arrxy = null;
boolean _bluseai = false;
anywheresoftware.b4a.objects.ButtonWrapper _b = null;
int step11;
int limit11;
int step12;
int limit12;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each pass runs one state; Sleep stores the next state and returns until resumed.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// A 700 ms pause before the reply. Sleep stores the state and returns, and resuming lands in state
// 47 and then state 1.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (700));
this.state = 47;
return;

case 47:
this.state = 1;
break;

case 1:
this.state = 46;
// If _bluserturn became true during the wait, the device does not move at all.
if (anywheresoftware.b4a.keywords.Common.Not(_bluserturn)) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
// -1 in a coordinate pair means no such cell was found.
_intx = (int) (-1);
_inty = (int) (-1);
_intxwin = (int) (-1);
_intywin = (int) (-1);
// Cell where the opponent would complete a line
_intxopponentwin = (int) (-1);
_intyopponentwin = (int) (-1);
_lstavailablemoves = new anywheresoftware.b4a.objects.collections.List();
_lstavailablemoves.Initialize();
break;

case 4:
this.state = 23;
// Scans every cell, with x then y running from 0 to 2, as a loop spread over states: 48 and 49 are
// the outer test and step, and 50 and 51 the inner ones.
step11 = 1;
limit11 = (int) (2);
_x = (int) (0) ;
this.state = 48;
break;

case 48:
this.state = 23;
if ((step11 > 0 && _x <= limit11) || (step11 < 0 && _x >= limit11)) this.state = 6;
break;

case 49:
this.state = 48;
_x = ((int)(0 + _x + step11)) ;
break;

case 6:
this.state = 7;
break;

case 7:
this.state = 22;
step12 = 1;
limit12 = (int) (2);
_y = (int) (0) ;
this.state = 50;
break;

case 50:
this.state = 22;
if ((step12 > 0 && _y <= limit12) || (step12 < 0 && _y >= limit12)) this.state = 9;
break;

case 51:
this.state = 50;
_y = ((int)(0 + _y + step12)) ;
break;

case 9:
this.state = 10;
break;

case 10:
this.state = 21;
// Only enabled cells are free. Each one goes into _lstavailablemoves and is tried for both marks
// by writing its tag, calling _checkifwin and clearing the tag again.
if (mostCurrent._buttons[_x][_y].getEnabled()) { 
this.state = 12;
}
break;

case 12:
this.state = 13;
_arrxy = new int[(int) (2)];
_arrxy[0] = _x;
_arrxy[1] = _y;
_lstavailablemoves.Add((Object)(_arrxy));
// Try the move for the current player
mostCurrent._buttons[_x][_y].setTag((Object)(_currentplayer));
break;

case 13:
this.state = 16;
// A later winning cell overwrites an earlier one, so the last free cell in scan order that
// completes a line is kept. _checkifwin also leaves _intwintype set, but _flip recomputes it after
// the real move.
if ((_checkifwin(_currentplayer))) { 
this.state = 15;
}
break;

case 15:
this.state = 16;
_intxwin = _x;
_intywin = _y;
break;

case 16:
this.state = 17;
mostCurrent._buttons[_x][_y].setTag((Object)(""));
// Try the same cell for the opponent
mostCurrent._buttons[_x][_y].setTag((Object)(_getnextplayer()));
break;

case 17:
this.state = 20;
if ((_checkifwin(_getnextplayer()))) { 
this.state = 19;
}
break;

case 19:
this.state = 20;
_intxopponentwin = _x;
_intyopponentwin = _y;
break;

case 20:
this.state = 21;
// Restores the free cell, so the board is unchanged once the scan ends.
mostCurrent._buttons[_x][_y].setTag((Object)(""));
break;

case 21:
this.state = 51;
break;

case 22:
this.state = 49;
break;

case 23:
this.state = 24;
// Play smart only after the user has won more than two rounds
_bluseai = (_intwincount[(int) (0)]>2);
break;

case 24:
this.state = 31;
// With the AI on, winning beats blocking: if (0,2) wins for O and (1,1) would win for X, (0,2) is
// played. Until the user has three wins, every device move is a random free cell.
if (_intxwin!=-1 && _bluseai) { 
this.state = 26;
}else if(_intxopponentwin!=-1 && _bluseai) { 
this.state = 28;
}else {
this.state = 30;
}
break;

case 26:
this.state = 31;
_intx = _intxwin;
_inty = _intywin;
break;

case 28:
this.state = 31;
_intx = _intxopponentwin;
_inty = _intyopponentwin;
break;

case 30:
this.state = 31;
// Rnd takes an index from 0 up to size minus 1. With 4 free cells, one of indices 0 to 3 is
// picked.
_arrxy = (int[])(_lstavailablemoves.Get(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_lstavailablemoves.getSize())));
_intx = _arrxy[(int) (0)];
_inty = _arrxy[(int) (1)];
break;

case 31:
this.state = 32;
// The user's turn is set before the move, so the _flip below switches to X and does not start
// another device move.
_bluserturn = anywheresoftware.b4a.keywords.Common.True;
break;

case 32:
this.state = 45;
// A cell is played only if one was chosen. With no free cell the sub simply ends.
if (_inty!=-1 && _intx!=-1) { 
this.state = 34;
}
break;

case 34:
this.state = 35;
_b = new anywheresoftware.b4a.objects.ButtonWrapper();
_b = mostCurrent._buttons[_intx][_inty];
break;

case 35:
this.state = 40;
// A button carrying any text is left untouched, and the routine ends without playing.
if ((_b.getText()).equals("") == false) { 
this.state = 37;
}
break;

case 37:
this.state = 40;
return;

case 40:
this.state = 41;
// Marks the chosen cell the same way a user tap does: image, tag, disabled. _flip then checks the
// result.
_b.SetBackgroundImageNew((android.graphics.Bitmap)(_getbitmap().getObject()));
_b.setTag((Object)(_currentplayer));
_b.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_flip();
break;

case 41:
this.state = 44;
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
this.state = 43;
}
break;

case 43:
this.state = 44;
// The device's own tap sound, played after _flip returns.
mostCurrent._sp.Play(_inttrunclick[(int) (1)],1,1,(int) (1),(int) (0),1);
break;

case 44:
this.state = 45;
break;

case 45:
this.state = 46;
break;

case 46:
this.state = -1;
break;
}
}
}
}
public static String  _btexit_click() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
// SoundPool arguments are full volume on both channels, priority 1, loop 0 (play once) and rate 1.
// The same pattern is used throughout.
mostCurrent._sp.Play(_intclick,1,1,(int) (1),(int) (0),1);};
mostCurrent._activity.Finish();
return "";
}
/**
 * Exit on the result message hides the panel before closing the screen.
 */
public static String  _btexitgame_click() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
mostCurrent._sp.Play(_intclick,1,1,(int) (1),(int) (0),1);};
mostCurrent._pnlshowwinnermsg.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.Finish();
return "";
}
/**
 * The gift panel's replay button removes the gift overlay, resets the tally to 0:0, and starts a
 * new game opened by whoever holds _currentplayer.
 */
public static String  _btreplay_click() throws Exception{
mostCurrent._pnlgift.RemoveAllViews();
mostCurrent._pnlgift.RemoveView();
_intwincount = new int[]{(int) (0),(int) (0)};
_newgame(_currentplayer);
return "";
}
public static String  _btreplaygame_click() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
mostCurrent._sp.Play(_intclick,1,1,(int) (1),(int) (0),1);};
// Five user wins earn a gift
if (_intwincount[(int) (0)]==5) { 
_showfullscreenbanner();
_creategiftpnl();
 }else {
_newgame(_currentplayer);
 };
mostCurrent._pnlshowwinnermsg.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Handler for all nine board buttons, ignored unless it is the user's turn. The sender is the
 * tapped button, and a non-empty tag means the cell is taken, so the tap is dropped. _bluserturn
 * is cleared before _flip, so further taps are ignored until the device replies.
 */
public static String  _button_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _b = null;
if (_bluserturn) { 
_b = new anywheresoftware.b4a.objects.ButtonWrapper();
_b = (anywheresoftware.b4a.objects.ButtonWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
if ((_b.getTag()).equals("") == false) { 
return "";};
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
mostCurrent._sp.Play(_inttrunclick[(int) (0)],1,1,(int) (1),(int) (0),1);};
_bluserturn = anywheresoftware.b4a.keywords.Common.False;
_b.SetBackgroundImageNew((android.graphics.Bitmap)(_getbitmap().getObject()));
_b.setTag((Object)(_currentplayer));
_b.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_flip();
 };
return "";
}
/**
 * Tests the eight lines for three tags equal to player, in the order columns, rows, the [i][i]
 * diagonal and the [i][2-i] diagonal, and returns at the first match with _intwintype and
 * _intwinpostition describing it. With X at [1][0], [1][1] and [1][2], the column pass stops at x
 * = 1 with type 0 and position 1. With no line, both fields end at -1.
 */
public static boolean  _checkifwin(String _player) throws Exception{
boolean _blwin = false;
int _y = 0;
int _x = 0;
_intwinpostition = (int) (-1);
_intwintype = (int) (0);
_blwin = false;
// Lines with a fixed first index
{
final int step300 = 1;
final int limit300 = (int) (2);
_x = (int) (0) ;
for (;_x <= limit300 ;_x = _x + step300 ) {
_blwin = anywheresoftware.b4a.keywords.Common.True;
{
final int step301 = 1;
final int limit301 = (int) (2);
_y = (int) (0) ;
for (;_y <= limit301 ;_y = _y + step301 ) {
// && stops checking after the first mismatching cell. Free cells hold "" and so never match a
// mark.
_blwin = _blwin && mostCurrent._buttons[_x][_y].getTag().equals((Object)(_player));
 }
};
// The position is written before the test, so on a match it names the winning column. The row pass
// does the same.
_intwinpostition = _x;
if (_blwin) { 
return anywheresoftware.b4a.keywords.Common.True;};
 }
};
_intwintype = (int) (1);
// Lines with a fixed second index
{
final int step312 = 1;
final int limit312 = (int) (2);
_y = (int) (0) ;
for (;_y <= limit312 ;_y = _y + step312 ) {
_blwin = anywheresoftware.b4a.keywords.Common.True;
{
final int step313 = 1;
final int limit313 = (int) (2);
_x = (int) (0) ;
for (;_x <= limit313 ;_x = _x + step313 ) {
_blwin = _blwin && mostCurrent._buttons[_x][_y].getTag().equals((Object)(_player));
 }
};
_intwinpostition = _y;
if (_blwin) { 
return anywheresoftware.b4a.keywords.Common.True;};
 }
};
_intwintype = (int) (2);
// \ diagonal
_blwin = anywheresoftware.b4a.keywords.Common.True;
{
final int step325 = 1;
final int limit325 = (int) (2);
for (int _i = (int) (0) ;_i <= limit325 ;_i = _i + step325 ) {
_blwin = _blwin && mostCurrent._buttons[_i][_i].getTag().equals((Object)(_player));
 }
};
// The diagonal types use fixed positions 0 and 1; _flip places their line images from the type
// alone.
_intwinpostition = (int) (0);
if (_blwin) { 
return anywheresoftware.b4a.keywords.Common.True;};
_intwintype = (int) (3);
// / diagonal
_blwin = anywheresoftware.b4a.keywords.Common.True;
{
final int step335 = 1;
final int limit335 = (int) (2);
for (int _i = (int) (0) ;_i <= limit335 ;_i = _i + step335 ) {
_blwin = _blwin && mostCurrent._buttons[_i][(int) (2-_i)].getTag().equals((Object)(_player));
 }
};
_intwinpostition = (int) (1);
if (_blwin) { 
return anywheresoftware.b4a.keywords.Common.True;};
_intwintype = (int) (-1);
_intwinpostition = (int) (-1);
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Builds the gift overlay: a dimmed full-screen panel holding a background image, a
 * language-specific title and three gift images tagged 0 to 2 whose clicks go to imgGift_Click.
 * Unless muted, it starts the level-complete sound and keeps the stream id so the choice can stop
 * it.
 */
public static String  _creategiftpnl() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper[] _imggift = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgtitle = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlbackground = null;
String _langname = "";
int _i = 0;
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
_intlevelcompleteplayid = mostCurrent._sp.Play(_intlevelcomplete,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 };
mostCurrent._pnlgift.Initialize(mostCurrent.activityBA,"ignore");
// Alpha 200 of 255 over black darkens the board behind the overlay.
mostCurrent._pnlgift.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (200),(int) (0),(int) (0),(int) (0)));
_pnlbackground = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlbackground.Initialize(mostCurrent.activityBA,"");
_pnlbackground.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gift/back.webp").getObject()));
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
// The language folder name comes from _cpublic, using the starter's setting. The title loads from
// gift/<name>/, and a missing file is only logged, leaving the title empty.
_langname = mostCurrent._cpublic._getlanguagename(mostCurrent.activityBA,mostCurrent._starter._lang_persian);
try {
_imgtitle.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gift/"+_langname+"/txt_choosegift.webp",(int) ((mostCurrent._lv.Width*1d)/3),(int) ((mostCurrent._lv.Height*1d)/5)).getObject()));
 } 
       catch (Exception e19) {
			processBA.setLastException(e19);
anywheresoftware.b4a.keywords.Common.LogImpl("721364769",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
_pnlbackground.AddView((android.view.View)(_imgtitle.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(20.9f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(13.8f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(34.9f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(8.9f,mostCurrent.activityBA));
{
final int step30 = 1;
final int limit30 = (int) (2);
_i = (int) (0) ;
for (;_i <= limit30 ;_i = _i + step30 ) {
_imggift[_i].Initialize(mostCurrent.activityBA,"imgGift");
_imggift[_i].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_imggift[_i].setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gift/gift_"+BA.NumberToString(_i)+".webp",(int) ((mostCurrent._lv.Width*1d)/3),(int) ((mostCurrent._lv.Height*1d)/2)).getObject()));
_imggift[_i].setTag((Object)(_i));
// Gifts start at 4.6%X and sit 23.8%X apart, so i = 0, 1 and 2 land at 4.6, 28.4 and 52.2%X inside
// the background panel, each 19.9%X wide.
_pnlbackground.AddView((android.view.View)(_imggift[_i].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(4.6f,mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerXToCurrent(23.8f,mostCurrent.activityBA)*_i,anywheresoftware.b4a.keywords.Common.PerYToCurrent(26.9f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(19.9f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(37.2f,mostCurrent.activityBA));
 }
};
// The background panel spans 11.7%X to 88.4%X, leaving equal 11.6%X margins on both sides.
mostCurrent._pnlgift.AddView((android.view.View)(_pnlbackground.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(11.7f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(3.9f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(76.7f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(92.4f,mostCurrent.activityBA));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlgift.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
return "";
}
/**
 * Builds the board: a full-screen background panel, nine cell buttons, two win-count labels, the
 * turn marker and the hidden result panel. It needs the wrappers from _globals and the layout
 * values read in activity_create, from which sizes are derived.
 */
public static String  _createui() throws Exception{
int _x = 0;
int _y = 0;
anywheresoftware.b4a.objects.ButtonWrapper _b = null;
int _i = 0;
anywheresoftware.b4a.objects.ButtonWrapper _btreplaygame = null;
anywheresoftware.b4a.objects.ButtonWrapper _btexitgame = null;
mostCurrent._pnltotal.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnltotal.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ticktacktoe/back.webp").getObject()));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnltotal.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
{
final int step4 = 1;
final int limit4 = (int) (2);
_x = (int) (0) ;
for (;_x <= limit4 ;_x = _x + step4 ) {
{
final int step5 = 1;
final int limit5 = (int) (2);
_y = (int) (0) ;
for (;_y <= limit5 ;_y = _y + step5 ) {
_b = new anywheresoftware.b4a.objects.ButtonWrapper();
// All nine buttons share the event prefix "button", so every tap reaches _button_click and the
// sender identifies the cell.
_b.Initialize(mostCurrent.activityBA,"button");
// Empty tag marks a free cell
_b.setTag((Object)(""));
_b.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
// Cell (x, y) sits at 47.8%X + x*15.4%X and 18.9%Y + y*24.3%Y. Width and height both use 9.1%X, so
// cells stay square; for x = 2 and y = 1 the top-left corner is at 78.6%X, 43.2%Y.
mostCurrent._pnltotal.AddView((android.view.View)(_b.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(47.8f,mostCurrent.activityBA)+_x*anywheresoftware.b4a.keywords.Common.PerXToCurrent(15.4f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(18.9f,mostCurrent.activityBA)+_y*anywheresoftware.b4a.keywords.Common.PerYToCurrent(24.3f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(9.1f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(9.1f,mostCurrent.activityBA));
mostCurrent._buttons[_x][_y] = _b;
 }
};
 }
};
mostCurrent._imgturn.Initialize(mostCurrent.activityBA,"");
mostCurrent._imgturn.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
mostCurrent._imgturn.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ticktacktoe/underline.webp",(int) ((mostCurrent._lv.Width*1d)/3),(int) ((mostCurrent._lv.Height*1d)/5)).getObject()));
{
final int step20 = 1;
final int limit20 = (int) (mostCurrent._lblwincount.length-1);
_i = (int) (0) ;
for (;_i <= limit20 ;_i = _i + step20 ) {
mostCurrent._lblwincount[_i].Initialize(mostCurrent.activityBA,"");
mostCurrent._lblwincount[_i].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lblwincount[_i].setText(BA.ObjectToCharSequence(_intwincount[_i]));
// Text size scales with screen width over density. On a 1000 px wide screen at density 1,
// 140*400/1000 gives 56; at density 2 on 2000 px, 280*400/2000 gives the same 56.
mostCurrent._lblwincount[_i].setTextSize((float) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14),mostCurrent.activityBA)*400/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000))));
mostCurrent._lblwincount[_i].setTypeface((android.graphics.Typeface)(mostCurrent._main._typeface1.getObject()));
mostCurrent._lblwincount[_i].setSingleLine(anywheresoftware.b4a.keywords.Common.True);
// The labels stack 16.5%Y apart, so the X count spans 16.5 to 30.3%Y and the O count spans 33 to
// 46.8%Y.
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._lblwincount[_i].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(19.5f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(16.5f,mostCurrent.activityBA)+_i*anywheresoftware.b4a.keywords.Common.PerYToCurrent(16.5f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(7.7f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(13.8f,mostCurrent.activityBA));
 }
};
mostCurrent._lblwincount[(int) (0)].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (41),(int) (230),(int) (68)));
mostCurrent._lblwincount[(int) (1)].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (36),(int) (136),(int) (230)));
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._imgturn.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(9.1f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(28.1f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(5.7f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(1.7f,mostCurrent.activityBA));
_updatecurrentplayer();
_updatewincount();
// Hidden until _showwinnermsg. Its own taps go to the empty _ignore_click handler.
mostCurrent._pnlshowwinnermsg.Initialize(mostCurrent.activityBA,"ignore");
mostCurrent._pnlshowwinnermsg.setVisible(anywheresoftware.b4a.keywords.Common.False);
_btreplaygame = new anywheresoftware.b4a.objects.ButtonWrapper();
_btreplaygame.Initialize(mostCurrent.activityBA,"btReplayGame");
_btreplaygame.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_btexitgame = new anywheresoftware.b4a.objects.ButtonWrapper();
_btexitgame.Initialize(mostCurrent.activityBA,"btExitGame");
_btexitgame.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// Replay and exit are transparent buttons laid over the panel's background image, acting only as
// tap areas.
mostCurrent._pnlshowwinnermsg.AddView((android.view.View)(_btreplaygame.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(20.8f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(58.1f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(6.7f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(10.8f,mostCurrent.activityBA));
mostCurrent._pnlshowwinnermsg.AddView((android.view.View)(_btexitgame.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(2.9f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(12.9f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(4.8f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(8.1f,mostCurrent.activityBA));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlshowwinnermsg.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(25.9f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(12.9f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(48.3f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(74.3f,mostCurrent.activityBA));
return "";
}
/**
 * Runs after every placed mark, from a user tap or a device move, as a resumable sub so it can
 * pause for the win line and the draw message.
 */
public static void  _flip() throws Exception{
ResumableSub_Flip rsub = new ResumableSub_Flip(null);
rsub.resume(processBA, null);
}
/**
 * Keeps _flip's locals across Sleeps. catchState names the state that handles an exception, and 0
 * means none is active.
 */
public static class ResumableSub_Flip extends BA.ResumableSub {
public ResumableSub_Flip(com.weldelia.kiddosinkindergarten.ticktacktoe parent) {
this.parent = parent;
}
com.weldelia.kiddosinkindergarten.ticktacktoe parent;
anywheresoftware.b4a.objects.ImageViewWrapper _imgwinline = null;
boolean _freecellleft = false;
int _x = 0;
int _y = 0;
int step43;
int limit43;
int step44;
int limit44;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 47;
// Any exception in the body lands in state 46, which logs it and ends the sub without rethrowing.
this.catchState = 46;
this.state = 3;
break;

case 3:
this.state = 4;
this.catchState = 46;
break;

case 4:
this.state = 25;
// The player who just moved is still _currentplayer, so the check is for that mark.
if ((_checkifwin(_currentplayer))) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
// Locks the board for the rest of the round; only _newgame reopens play.
_bluserturn = anywheresoftware.b4a.keywords.Common.False;
// Delay before showing the winning line
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (200));
this.state = 48;
return;

case 48:
this.state = 7;
_imgwinline = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgwinline.Initialize(mostCurrent.activityBA,"");
_imgwinline.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
break;

case 7:
this.state = 16;
// The type picks the line image and its placement. Columns shift 15.3%X per position and rows
// 24.3%Y, close to the cell spacing; a column-2 line sits at 51.7 + 30.6 = 82.3%X.
switch (_intwintype) {
case 0: {
this.state = 9;
 break; }
case 1: {
this.state = 11;
 break; }
case 2: {
this.state = 13;
 break; }
case 3: {
this.state = 15;
 break; }
}
break;

case 9:
this.state = 16;
_imgwinline.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ticktacktoe/line_0.webp",(int) ((mostCurrent._lv.Width*1d)/6),(int) (mostCurrent._lv.Height)).getObject()));
mostCurrent._pnltotal.AddView((android.view.View)(_imgwinline.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(51.7f,mostCurrent.activityBA)+_intwinpostition*anywheresoftware.b4a.keywords.Common.PerXToCurrent(15.3f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(15.1f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(1.6f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(70.3f,mostCurrent.activityBA));
break;

case 11:
this.state = 16;
_imgwinline.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ticktacktoe/line_1.webp",(int) (mostCurrent._lv.Width),(int) ((mostCurrent._lv.Height*1d)/6)).getObject()));
mostCurrent._pnltotal.AddView((android.view.View)(_imgwinline.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(45.8f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(24.7f,mostCurrent.activityBA)+_intwinpostition*anywheresoftware.b4a.keywords.Common.PerYToCurrent(24.3f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(44.1f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(2.2f,mostCurrent.activityBA));
break;

case 13:
this.state = 16;
_imgwinline.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ticktacktoe/line_2.webp",(int) (mostCurrent._lv.Width),(int) (mostCurrent._lv.Height)).getObject()));
mostCurrent._pnltotal.AddView((android.view.View)(_imgwinline.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(48.7f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(20.8f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(39,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(61.4f,mostCurrent.activityBA));
break;

case 15:
this.state = 16;
_imgwinline.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ticktacktoe/line_3.webp",(int) (mostCurrent._lv.Width),(int) (mostCurrent._lv.Height)).getObject()));
mostCurrent._pnltotal.AddView((android.view.View)(_imgwinline.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(48.7f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(20.8f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(39,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(61.4f,mostCurrent.activityBA));
break;

case 16:
this.state = 19;
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
this.state = 18;
}
break;

case 18:
this.state = 19;
mostCurrent._sp.Play(_intlinesound,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
break;

case 19:
this.state = 24;
// The win is credited by mark: X adds to the user's count at [0] and O to the device's count at
// [1].
if ((_currentplayer).equals("X")) { 
this.state = 21;
}else {
this.state = 23;
}
break;

case 21:
this.state = 24;
_intwincount[(int) (0)] = (int) (_intwincount[(int) (0)]+1);
break;

case 23:
this.state = 24;
_intwincount[(int) (1)] = (int) (_intwincount[(int) (1)]+1);
break;

case 24:
this.state = 25;
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (1000));
this.state = 49;
return;

case 49:
this.state = 25;
// After a one-second pause, the line is removed and the result shown. Returning here ends the sub
// without switching player, so the winner stays _currentplayer and opens the next game on replay.
_imgwinline.RemoveView();
_showwinnermsg(_currentplayer);
return;

case 25:
// No win: the turn passes to the other mark and the underline marker moves.
this.state = 30;
if ((_currentplayer).equals("X")) { 
this.state = 27;
}else {
this.state = 29;
}
break;

case 27:
this.state = 30;
_currentplayer = "O";
break;

case 29:
this.state = 30;
_currentplayer = "X";
break;

case 30:
this.state = 31;
_updatecurrentplayer();
_freecellleft = anywheresoftware.b4a.keywords.Common.False;
break;

case 31:
this.state = 38;
step43 = 1;
limit43 = (int) (2);
_x = (int) (0) ;
this.state = 50;
break;

case 50:
this.state = 38;
if ((step43 > 0 && _x <= limit43) || (step43 < 0 && _x >= limit43)) this.state = 33;
break;

case 51:
this.state = 50;
_x = ((int)(0 + _x + step43)) ;
break;

case 33:
this.state = 34;
break;

case 34:
this.state = 37;
step44 = 1;
limit44 = (int) (2);
_y = (int) (0) ;
this.state = 52;
break;

case 52:
this.state = 37;
if ((step44 > 0 && _y <= limit44) || (step44 < 0 && _y >= limit44)) this.state = 36;
break;

case 53:
this.state = 52;
_y = ((int)(0 + _y + step44)) ;
break;

case 36:
this.state = 53;
// A cell is free while its tag is empty; the OR keeps the flag true once any free cell has been
// seen.
_freecellleft = _freecellleft || mostCurrent._buttons[_x][_y].getTag().equals((Object)(""));
break;

case 37:
this.state = 51;
break;

case 38:
this.state = 41;
// A full board with no line is a draw. _currentplayer has already switched, so if X filled the
// last cell, replay calls _newgame("O") and the device opens.
if (anywheresoftware.b4a.keywords.Common.Not(_freecellleft)) { 
this.state = 40;
}
break;

case 40:
this.state = 41;
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (500));
this.state = 54;
return;

case 54:
this.state = 41;
// No free cell means draw
_showwinnermsg("NO");
return;

case 41:
this.state = 44;
// A device move is started only after a user move. When the device just moved, _androidturn had
// already set _bluserturn, so the chain stops here.
if (anywheresoftware.b4a.keywords.Common.Not(_bluserturn)) { 
this.state = 43;
}
break;

case 43:
this.state = 44;
_androidturn();
break;

case 44:
this.state = 47;
break;

case 46:
this.state = 47;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("720906076",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
break;

case 47:
this.state = -1;
this.catchState = 0;
break;
}
        } catch (Exception e) {
            // With no handler active, the exception propagates. Otherwise the state jumps to the
            // handler and the exception is stored for LastException.
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            processBA.setLastException(e);
        }
    }
}
}
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _getbitmap() throws Exception{
if ((_currentplayer).equals("X")) { 
return mostCurrent._bmturn[(int) (0)];
 }
return mostCurrent._bmturn[(int) (1)];
}
/**
 * Returns the opposing mark; any value other than "X" counts as O.
 */
public static String  _getnextplayer() throws Exception{
if ((_currentplayer).equals("X")) { 
return "O";
 }
return "X";
}
/**
 * Raised on every activity creation through the globals event, so the current mark, turn, tally,
 * sound ids and all wrappers are reset each time the screen is built, including the static ones.
 */
public static String  _globals() throws Exception{
_currentplayer = "X";
_bluserturn = anywheresoftware.b4a.keywords.Common.True;
// Outer array of 3 rows with 3 fresh wrappers each. They are uninitialized until _createui
// replaces them with real buttons.
mostCurrent._buttons = new anywheresoftware.b4a.objects.ButtonWrapper[(int) (3)][];
{
int d0 = mostCurrent._buttons.length;
int d1 = (int) (3);
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._buttons[i0] = new anywheresoftware.b4a.objects.ButtonWrapper[d1];
for (int i1 = 0;i1 < d1;i1++) {
mostCurrent._buttons[i0][i1] = new anywheresoftware.b4a.objects.ButtonWrapper();
}
}
}
;
mostCurrent._imgturn = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._bmturn = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (2)];
{
int d0 = mostCurrent._bmturn.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._bmturn[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
mostCurrent._lv = new anywheresoftware.b4a.keywords.LayoutValues();
mostCurrent._pnltotal = new anywheresoftware.b4a.objects.PanelWrapper();
_intwintype = (int) (-1);
_intwinpostition = (int) (-1);
// (0) user wins, (1) device wins
_intwincount = new int[(int) (2)];
;
mostCurrent._lblwincount = new anywheresoftware.b4a.objects.LabelWrapper[(int) (2)];
{
int d0 = mostCurrent._lblwincount.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._lblwincount[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
mostCurrent._pnlshowwinnermsg = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlgift = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._interstitialadmob = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper();
mostCurrent._ads = new com.weldelia.kiddosinkindergarten.adshelper();
mostCurrent._sp = new anywheresoftware.b4a.audio.SoundPoolWrapper();
_inttrunclick = new int[(int) (2)];
;
_intlinesound = (int) (0);
_intfailsound = (int) (0);
_intwinsound = (int) (0);
_intequalsound = (int) (0);
_intlevelcomplete = (int) (0);
_intlevelcompleteplayid = (int) (0);
_intwhoosh = (int) (0);
_intclick = (int) (0);
_inttada = (int) (0);
mostCurrent._mpguidevoice = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
return "";
}
public static String  _ignore_click() throws Exception{
return "";
}
/**
 * Starts the gift-opening sequence as a resumable sub; the sender is read before the first Sleep.
 */
public static void  _imggift_click() throws Exception{
ResumableSub_imgGift_Click rsub = new ResumableSub_imgGift_Click(null);
rsub.resume(processBA, null);
}
/**
 * Runs the gift reveal with two 500 ms pauses. State 34 logs any exception outside the
 * amount-image block and ends the sub.
 */
public static class ResumableSub_imgGift_Click extends BA.ResumableSub {
public ResumableSub_imgGift_Click(com.weldelia.kiddosinkindergarten.ticktacktoe parent) {
this.parent = parent;
}
com.weldelia.kiddosinkindergarten.ticktacktoe parent;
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
break;

case 1:
this.state = 35;
this.catchState = 34;
this.state = 3;
break;

case 3:
this.state = 4;
this.catchState = 34;
_osender = new anywheresoftware.b4a.objects.ImageViewWrapper();
_osender = (anywheresoftware.b4a.objects.ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// The tag set by _creategiftpnl holds the gift index, 0 to 2.
_inttag = (int) (BA.ObjectToNumber(_osender.getTag()));
break;

case 4:
this.state = 32;
// A tag of -1 marks a gift that was already chosen
if (_inttag!=-1) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
// Tagging -1 before any pause makes a second tap on the same gift a no-op while the reveal runs.
_osender.setTag((Object)(-1));
_pnlparent = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlparent = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_osender.getParent()));
break;

case 7:
this.state = 10;
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
this.state = 9;
}
break;

case 9:
this.state = 10;
mostCurrent._sp.Stop(_intlevelcompleteplayid);
mostCurrent._sp.Play(_intclick,1,1,(int) (1),(int) (0),1);
break;

case 10:
this.state = 17;
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
// Every view under the background panel is disabled so no other gift or button can be chosen, and
// every view except the tapped gift fades out over 200 ms.
group12 = _pnlparent.GetAllViewsRecursive();
index12 = 0;
groupLen12 = group12.getSize();
this.state = 36;
break;

case 36:
this.state = 17;
if (index12 < groupLen12) {
this.state = 12;
_v = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(group12.Get(index12)));
}
break;

case 37:
this.state = 36;
index12++;
break;

case 12:
this.state = 13;
_v.setEnabled(anywheresoftware.b4a.keywords.Common.False);
break;

case 13:
this.state = 16;
if (_v.equals((android.view.View)(_osender.getObject()))==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 15;
}
break;

case 15:
this.state = 16;
_v.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.False);
break;

case 16:
this.state = 37;
break;

case 17:
this.state = 18;
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (500));
this.state = 38;
return;

case 38:
this.state = 18;
break;

case 18:
this.state = 21;
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
this.state = 20;
}
break;

case 20:
this.state = 21;
mostCurrent._sp.Play(_intwhoosh,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
break;

case 21:
this.state = 22;
// Slides the chosen gift to 28.4%X, the middle slot's left edge, keeping its top and size.
_osender.SetLayoutAnimated((int) (200),anywheresoftware.b4a.keywords.Common.PerXToCurrent(28.4f,mostCurrent.activityBA),_osender.getTop(),_osender.getWidth(),_osender.getHeight());
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (500));
this.state = 39;
return;

case 39:
this.state = 22;
_imggiftopened = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imggiftopened.Initialize(mostCurrent.activityBA,"");
_imggiftopened.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
// The opened image matches the chosen index, for example gift_1_opened.webp for the middle gift.
_imggiftopened.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gift/gift_"+BA.NumberToString(_inttag)+"_opened.webp",(int) ((mostCurrent._lv.Width*1d)/3),(int) (mostCurrent._lv.Height)).getObject()));
_imgsparkel = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgsparkel.Initialize(mostCurrent.activityBA,"");
_imgsparkel.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_animsparkle = new flm.b4a.animationplus.AnimationDrawable();
_animsparkle.Initialize();
// Two 200 ms frames with one-shot turned off make the sparkle loop.
_animsparkle.AddFrame((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gift/sparkle_0.webp",(int) ((mostCurrent._lv.Width*1d)/3),(int) ((mostCurrent._lv.Height*1d)/2)).getObject()),(int) (200));
_animsparkle.AddFrame((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gift/sparkle_1.webp",(int) ((mostCurrent._lv.Width*1d)/3),(int) ((mostCurrent._lv.Height*1d)/2)).getObject()),(int) (200));
_animsparkle.setOneShot(anywheresoftware.b4a.keywords.Common.False);
_imgsparkel.setBackground((android.graphics.drawable.Drawable)(_animsparkle.getObject()));
_lstawardsamount = new anywheresoftware.b4a.objects.collections.List();
_lstawardsamount.Initialize();
// The ticket amount is drawn from 5, 10 and 20 with equal chance and selects the text image
// txt_ticket_<amount>.webp.
_lstawardsamount.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new int[]{(int) (5),(int) (10),(int) (20)}));
_intselectedamount = (int) (BA.ObjectToNumber(_lstawardsamount.Get(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_lstawardsamount.getSize()))));
_sfilename = "";
_sfilename = mostCurrent._cpublic._getlanguagename(mostCurrent.activityBA,mostCurrent._starter._lang_persian);
_imgtxtgiftamount = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgtxtgiftamount.Initialize(mostCurrent.activityBA,"");
_imgtxtgiftamount.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
break;

case 22:
this.state = 27;
// A missing amount image is logged in state 26, and the sub goes on to add the buttons.
this.catchState = 26;
this.state = 24;
break;

case 24:
this.state = 27;
this.catchState = 26;
_imgtxtgiftamount.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gift/"+_sfilename+"/txt_ticket_"+BA.NumberToString(_intselectedamount)+".webp",(int) ((mostCurrent._lv.Width*1d)/3),(int) ((mostCurrent._lv.Height*1d)/5)).getObject()));
break;

case 26:
this.state = 27;
this.catchState = 34;
anywheresoftware.b4a.keywords.Common.LogImpl("721430357",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
break;

case 27:
this.state = 28;
this.catchState = 34;
_btexit = new anywheresoftware.b4a.objects.ButtonWrapper();
_btreplay = new anywheresoftware.b4a.objects.ButtonWrapper();
_btexit.Initialize(mostCurrent.activityBA,"btExit");
_btexit.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gift/bt_exit.webp",(int) ((mostCurrent._lv.Width*1d)/5),(int) ((mostCurrent._lv.Height*1d)/5)).getObject()));
_btreplay.Initialize(mostCurrent.activityBA,"btReplay");
_btreplay.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gift/bt_replay.webp",(int) ((mostCurrent._lv.Width*1d)/5),(int) ((mostCurrent._lv.Height*1d)/5)).getObject()));
_pnlparent.AddView((android.view.View)(_imggiftopened.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(23.4f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(9.8f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(29.9f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(56.7f,mostCurrent.activityBA));
_pnlparent.AddView((android.view.View)(_imgsparkel.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(23.4f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(23.4f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(28.4f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(34.7f,mostCurrent.activityBA));
_pnlparent.AddView((android.view.View)(_imgtxtgiftamount.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(19.4f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(64.4f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(38,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(13.6f,mostCurrent.activityBA));
_pnlparent.AddView((android.view.View)(_btexit.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(2.6f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(14,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(7.2f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(7.2f,mostCurrent.activityBA));
// Centers the square replay button in the 76.7%X-wide panel: on a 1000x600 screen, (767 - 85) / 2
// = 341 px from its left edge.
_pnlparent.AddView((android.view.View)(_btreplay.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(76.7f,mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerYToCurrent(14.2f,mostCurrent.activityBA))/(int)2,anywheresoftware.b4a.keywords.Common.PerYToCurrent(78.1f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(14.2f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(14.2f,mostCurrent.activityBA));
_animsparkle.Start();
break;

case 28:
this.state = 31;
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
this.state = 30;
}
break;

case 30:
this.state = 31;
mostCurrent._sp.Play(_inttada,1,1,(int) (1),(int) (0),1);
break;

case 31:
this.state = 32;
// Tickets are saved only after everything is shown; an exception in state 27 jumps to 34 and skips
// this step.
mostCurrent._cpublic._saveticket(mostCurrent.activityBA,_intselectedamount);
break;

case 32:
this.state = 35;
break;

case 34:
this.state = 35;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("721430388",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
break;

case 35:
this.state = -1;
this.catchState = 0;
break;
}
        } catch (Exception e) {
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            processBA.setLastException(e);
        }
    }
}
}
public static String  _initadmobfullscreenbanner() throws Exception{
try {
// Creates the interstitial with the starter's unit id and starts loading it. Its events go to
// interstitialAdmob_* handlers, and failures are only logged.
mostCurrent._interstitialadmob.Initialize(mostCurrent.activityBA,"interstitialAdmob",mostCurrent._starter._admobfullscreenbannertoken);
mostCurrent._interstitialadmob.LoadAd(mostCurrent.activityBA);
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
anywheresoftware.b4a.keywords.Common.LogImpl("721757958",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _initadmobvideoad() throws Exception{
try {
// Only users without the remove-ads key who have a connection fetch a rewarded video. Its events
// go to the RewardAd_* handlers of this class.
if (mostCurrent._cpublic._isregistered(mostCurrent.activityBA,mostCurrent._starter._skeyremoveads)==anywheresoftware.b4a.keywords.Common.False) { 
if (mostCurrent._cpublic._checkforinternet(mostCurrent.activityBA)) { 
mostCurrent._ads._initialize(processBA);
mostCurrent._ads._fetchrewardedvideoad(mostCurrent._starter._admobvideo,getObject(),"RewardAd");
 };
 };
 } 
       catch (Exception e15) {
			processBA.setLastException(e15);
anywheresoftware.b4a.keywords.Common.LogImpl("721954570",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _initsounds() throws Exception{
try {
// A pool of at most 5 simultaneous streams. Each Load returns the id later passed to Play, and an
// exception stops loading at that file, leaving the later ids at the 0 set by _globals.
mostCurrent._sp.Initialize((int) (5));
_inttrunclick[(int) (0)] = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\button_tap.mp3");
_inttrunclick[(int) (1)] = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\button_tap_2.mp3");
_intlinesound = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\correct_2.mp3");
_intwinsound = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\level_up.mp3");
_intfailsound = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\fail.mp3");
_intequalsound = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\replay.mp3");
_intlevelcomplete = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\level_complete.mp3");
_intwhoosh = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\whoosh_1.mp3");
_intclick = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\click.mp3");
_inttada = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\tada.mp3");
 } 
       catch (Exception e13) {
			processBA.setLastException(e13);
anywheresoftware.b4a.keywords.Common.LogImpl("720250645",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _interstitialadmob_adclosed() throws Exception{
try {
// Reloads once an interstitial closes, so the next _showfullscreenbanner finds one ready.
mostCurrent._interstitialadmob.LoadAd(mostCurrent.activityBA);
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
anywheresoftware.b4a.keywords.Common.LogImpl("721889028",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Clears, re-images and re-enables all nine cells and sets the marker to player. When that is O,
 * the device opens at once. The labels are refreshed because the gift panel's replay resets the
 * tally.
 */
public static String  _newgame(String _player) throws Exception{
int _x = 0;
int _y = 0;
{
final int step4 = 1;
final int limit4 = (int) (2);
_x = (int) (0) ;
for (;_x <= limit4 ;_x = _x + step4 ) {
{
final int step5 = 1;
final int limit5 = (int) (2);
_y = (int) (0) ;
for (;_y <= limit5 ;_y = _y + step5 ) {
mostCurrent._buttons[_x][_y].SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._buttons[_x][_y].setTag((Object)(""));
mostCurrent._buttons[_x][_y].setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }
};
 }
};
_currentplayer = _player;
_updatecurrentplayer();
if ((_player).equals("X")) { 
_bluserturn = anywheresoftware.b4a.keywords.Common.True;
 }else {
_bluserturn = anywheresoftware.b4a.keywords.Common.False;
_androidturn();
 };
_updatewincount();
return "";
}
/**
 * Starts the spoken guide as a resumable sub. Unless muted, the language-specific file plays half
 * a second after loading.
 */
public static void  _playguidesound() throws Exception{
ResumableSub_PlayGuideSound rsub = new ResumableSub_PlayGuideSound(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_PlayGuideSound extends BA.ResumableSub {
public ResumableSub_PlayGuideSound(com.weldelia.kiddosinkindergarten.ticktacktoe parent) {
this.parent = parent;
}
com.weldelia.kiddosinkindergarten.ticktacktoe parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 10;
this.catchState = 9;
this.state = 3;
break;

case 3:
this.state = 4;
this.catchState = 9;
// Initialized in every case, so _activity_pause finds a player to stop even when sound is muted.
mostCurrent._mpguidevoice.Initialize();
break;

case 4:
this.state = 7;
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
mostCurrent._mpguidevoice.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\"+mostCurrent._cpublic._getselectedlanguagename(mostCurrent.activityBA)+"\\guide\\tick_tack_toe.mp3");
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (500));
this.state = 11;
return;

case 11:
this.state = 7;
mostCurrent._mpguidevoice.Play();
break;

case 7:
this.state = 10;
break;

case 9:
this.state = 10;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("720185100",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
break;

case 10:
this.state = -1;
this.catchState = 0;
break;
}
        } catch (Exception e) {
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
public static String  _rewardad_failedtoreceivead(String _e) throws Exception{
return "";
}
public static String  _rewardad_receivead() throws Exception{
return "";
}
public static String  _rewardad_rewarded(Object _reward) throws Exception{
// Credits the starter's tickets-per-video amount when a rewarded video completes; the reward
// object itself is not read.
mostCurrent._cpublic._saveticket(mostCurrent.activityBA,mostCurrent._starter._intrewardpervideo);
return "";
}
public static String  _showadmobbannerad() throws Exception{
anywheresoftware.b4a.admobwrapper.AdViewWrapper _bannerad = null;
int _bannerheight = 0;
try {
_bannerad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
_bannerheight = mostCurrent._cpublic._getadmobheight(mostCurrent.activityBA);
_bannerad.Initialize2(mostCurrent.activityBA,"BannerAd",mostCurrent._starter._admobbannertoken,anywheresoftware.b4a.admobwrapper.AdViewWrapper.SIZE_SMART_BANNER);
// A smart banner pinned to the bottom edge: top = 100%Y - height, for example 720 - 50 = 670 px
// for a 50 px banner.
mostCurrent._activity.AddView((android.view.View)(_bannerad.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_bannerheight),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_bannerheight);
_bannerad.LoadAd();
 } 
       catch (Exception e15) {
			processBA.setLastException(e15);
anywheresoftware.b4a.keywords.Common.LogImpl("721692429",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _showbottomads() throws Exception{
try {
// Ads are set up only when the remove-ads key is not registered and a connection exists. The
// banner shows at once, while the interstitial and rewarded video are only loaded.
if (mostCurrent._cpublic._isregistered(mostCurrent.activityBA,mostCurrent._starter._skeyremoveads)==anywheresoftware.b4a.keywords.Common.False) { 
if (mostCurrent._cpublic._checkforinternet(mostCurrent.activityBA)) { 
_showadmobbannerad();
_initadmobfullscreenbanner();
_initadmobvideoad();
 };
 };
 } 
       catch (Exception e12) {
			processBA.setLastException(e12);
anywheresoftware.b4a.keywords.Common.LogImpl("721626895",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _showfullscreenbanner() throws Exception{
try {
if (mostCurrent._cpublic._isregistered(mostCurrent.activityBA,mostCurrent._starter._skeyremoveads)==anywheresoftware.b4a.keywords.Common.False) { 
// Shows the interstitial only when it was initialized and has finished loading; otherwise nothing
// is shown.
if (mostCurrent._interstitialadmob.IsInitialized() && mostCurrent._interstitialadmob.getReady()) { 
mostCurrent._interstitialadmob.Show(mostCurrent.activityBA);
 };
 };
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
anywheresoftware.b4a.keywords.Common.LogImpl("721823497",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _showvideo() throws Exception{
try {
if (mostCurrent._cpublic._isregistered(mostCurrent.activityBA,mostCurrent._starter._skeyremoveads)==anywheresoftware.b4a.keywords.Common.False) { 
// Shows a ready rewarded video, or starts fetching one so that a later call can show it.
if (mostCurrent._ads._isavailablerewardedvideoad()) { 
mostCurrent._ads._showrewardedvideoad();
 }else {
mostCurrent._ads._fetchrewardedvideoad(mostCurrent._starter._admobvideo,getObject(),"RewardAd");
 };
 };
 } 
       catch (Exception e14) {
			processBA.setLastException(e14);
anywheresoftware.b4a.keywords.Common.LogImpl("722020108",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _showwinnermsg(String _msg) throws Exception{
try {
// "X" shows the win image and sound, "O" the lose image and sound, and any other value, such as
// "NO" from _flip, shows the draw image.
if ((_msg).equals("X")) { 
mostCurrent._pnlshowwinnermsg.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ticktacktoe/msg_win.webp",(int) ((mostCurrent._lv.Width*1d)/3),(int) ((mostCurrent._lv.Height*1d)/3)).getObject()));
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
mostCurrent._sp.Play(_intwinsound,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));};
 }else if((_msg).equals("O")) { 
mostCurrent._pnlshowwinnermsg.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ticktacktoe/msg_loose.webp",(int) ((mostCurrent._lv.Width*1d)/3),(int) ((mostCurrent._lv.Height*1d)/3)).getObject()));
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
mostCurrent._sp.Play(_intfailsound,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));};
 }else {
mostCurrent._pnlshowwinnermsg.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ticktacktoe/msg_draw.webp",(int) ((mostCurrent._lv.Width*1d)/3),(int) ((mostCurrent._lv.Height*1d)/3)).getObject()));
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
mostCurrent._sp.Play(_intequalsound,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));};
 };
mostCurrent._pnlshowwinnermsg.setVisible(anywheresoftware.b4a.keywords.Common.True);
 } 
       catch (Exception e16) {
			processBA.setLastException(e16);
anywheresoftware.b4a.keywords.Common.LogImpl("720971550",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _updatecurrentplayer() throws Exception{
// Moves the marker to 28.1%Y, inside the X label's span of 16.5 to 30.3%Y, or to 43.1%Y, inside
// the O label's span of 33 to 46.8%Y.
if ((_currentplayer).equals("X")) { 
mostCurrent._imgturn.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent(28.1f,mostCurrent.activityBA));
 }else {
mostCurrent._imgturn.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent(43.1f,mostCurrent.activityBA));
 };
return "";
}
public static String  _updatewincount() throws Exception{
// Copies both counters into their labels; _newgame and _createui call it after the tally may have
// changed.
mostCurrent._lblwincount[(int) (0)].setText(BA.ObjectToCharSequence(_intwincount[(int) (0)]));
mostCurrent._lblwincount[(int) (1)].setText(BA.ObjectToCharSequence(_intwincount[(int) (1)]));
return "";
}
}
