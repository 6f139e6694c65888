/*
 * Runs a full-screen activity in which the child drags three floating items (food, bedding and
 * water) over a hamster cage and pours each one by holding it over its target zone; once all three
 * have been picked up and one of them finishes, the activity moves on to the hamster poop game.
 * The Activity lifecycle methods forward to a shared BA runtime. After the first layout pass, that
 * runtime raises globals, activity_create and activity_resume events, which reach the static
 * underscore methods below by name. activity_create loads the item bitmaps and sounds, builds the
 * view tree, and starts the guide voice and the ads. Move events from each clsfloatingwindow start
 * or pause a timer and a looping sound and spawn animated stacks of pieces, while each timer tick
 * counts down (food and water also swap a fill image) and ends by calling _checkstat. State lives
 * in static fields and in fields reached through mostCurrent, so every event method relies on
 * mostCurrent pointing at the live instance.
 */
package com.weldelia.kiddosinkindergarten;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.ImageView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.audio.SoundPoolWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import b4a.example.dateutils;

import flm.b4a.animationplus.AnimationDrawable;
import flm.b4a.animationplus.AnimationPlusWrapper;
import flm.b4a.animationplus.AnimationSet;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements B4AActivity so the BA runtime can hand menu items to addMenuItem; the runtime's
 * events are delivered to the static methods of this class, which reach instance state through
 * mostCurrent.
 */
public class hamstercagemakeover extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause unless dontPause is set; the lifecycle
	 * checks compare against it to ignore instances that have been replaced.
	 */
	public static hamstercagemakeover mostCurrent;
	/**
	 * Reset to false in each onCreate and set by WaitForLayout, so afterFirstLayout runs at most
	 * once per created instance even if the poll is posted again.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised; it is passed as the
	 * FirstTime argument and then cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built by the first onCreate in the process and reused by later instances, so static event
	 * state and the loaded event table survive activity recreation.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Holds an instance that paused without finishing; the next onCreate finishes it if it is a
     * different object, which keeps only one live copy of this screen.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the runtime marked active and
     * mostCurrent set.
     */
    public static boolean dontPause;
    /**
     * Null until the first key press, then caches whether an activity_keypress handler exists, so
     * the lookup runs only once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Maps a group index (boxed int) to a java.util.List of ImageView pieces; _createstacks fills it
 * and _showstackgroup and _animpiecestoplayer read it by the same keys.
 */
public Map _mmapgroup = null;
/**
 * Pixel width of the first bitmap of the latest stack, used as both width and height of every
 * piece view and as the horizontal spacing between groups.
 */
public static int _mpiecesbmpsize = 0;
/**
 * Largest group size seen so far; only _globals resets it, and it bounds the inner loops that walk
 * each group's pieces.
 */
public static int _mmaxstackpieces = 0;
/**
 * Position where the last stack group was placed; _animpiecestoplayer measures each translation
 * from this point to its target.
 */
public static int _mgroupstartx = 0;
public static int _mgroupstarty = 0;
public static int _manimendcounter = 0;
public PanelWrapper _pnlpieceholder = null;
public PanelWrapper _pnlcage = null;
public clsfloatingwindow _clsfood = null;
public clsfloatingwindow _clsbedding = null;
public clsfloatingwindow _clswater = null;
public CanvasWrapper.BitmapWrapper[] _bmpfood = null;
public CanvasWrapper.BitmapWrapper[] _bmpbedding = null;
public CanvasWrapper.BitmapWrapper[] _bmpwater = null;
public ImageViewWrapper _imgfoodfill = null;
public ImageViewWrapper _imgwaterfill = null;
/**
 * Static so they outlive an activity instance; _process_globals creates them and _activity_create
 * initialises them with their tick event names and intervals.
 */
public static Timer _tmfood = null;
public static Timer _tmbedding = null;
public static Timer _tmwater = null;
/**
 * Remaining tick counts for each pouring timer. _globals sets them to 5, 8 and 5, the tick
 * handlers count them down, and nothing else resets them, so each item can be poured to the end
 * once per activity creation.
 */
public static int _intsecondsfood = 0;
public static int _intsecondsbedding = 0;
public static int _intsecondswatering = 0;
public LayoutValues _lv = null;
public PanelWrapper _pnltotal = null;
/**
 * Index 0 is food, 1 is bedding and 2 is water; an entry turns true on the first move of that item
 * and is read by _checkstat.
 */
public static boolean[] _blenabled = null;
public AnimationDrawable _animhamster = null;
public ImageViewWrapper _imghasmter = null;
public AdViewWrapper.InterstitialAdWrapper _interstitialadmob = null;
public adshelper _ads = null;
public SoundPoolWrapper _sp = null;
/**
 * Load ids come from SoundPool Load. Play ids are stream ids from Play and stay 0 until a stream
 * starts, which lets the start methods choose between Resume and a fresh Play.
 */
public static int _intwaterloadid = 0;
public static int _intwaterplayid = 0;
public static int _intfoodloadid = 0;
public static int _intfoodplayid = 0;
public static int _intbeddingloadid = 0;
public static int _intbeddingplayid = 0;
/**
 * Sound ids of the two hamster sounds; these are played once each time (loop 0), never looped.
 */
public static int _inthamstersad = 0;
public static int _inthamsterhappy = 0;
public MediaPlayerWrapper _mpguidevoice = null;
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
public hamsterpoopgame _hamsterpoopgame = null;
public messageboard _messageboard = null;
public notificationlauncher _notificationlauncher = null;
public painting _painting = null;
public setting _setting = null;
public snacks _snacks = null;
public train _train = null;
public httputils2service _httputils2service = null;

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// Only the first instance in the process builds processBA and its event table. A later
		// instance instead finishes a leftover paused instance recorded in previousOne, unless
		// that instance is itself.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.weldelia.kiddosinkindergarten", "com.weldelia.kiddosinkindergarten.hamstercagemakeover");
			processBA.loadHtSubs(this.getClass());
			BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
				BA.LogInfo("Killing previous instance (hamstercagemakeover).");
				p.finish();
			}
		}
		// The runtime stays marked paused until afterFirstLayout or ResumeMessage clears the flag.
		processBA.setActivityPaused(true);
		processBA.runHook("oncreate", this, null);
		// Window features must be requested before setContentView adds content, which is why this
		// precedes the layout setup.
		getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
		getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN, android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Drops the link to any earlier activityBA; afterFirstLayout installs the new one once the
		// layout has a size.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		// When the starter helper returns true, the layout poll is posted here after 5 ms; the
		// same runnable is also handed to the helper.
		WaitForLayout wl = new WaitForLayout();
		if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
			BA.handler.postDelayed(wl, 5);
	}
	/**
	 * Polls every 5 ms on the main handler until the root layout has a non-zero width, then pins
	 * its LayoutParams to the measured pixel size and runs afterFirstLayout on the current
	 * instance exactly once.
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
		// A newer instance may have become current while the layout was pending; in that case this
		// one raises no events.
		if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.weldelia.kiddosinkindergarten", "com.weldelia.kiddosinkindergarten.hamstercagemakeover");
		processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
		ViewWrapper.lastId = 0;
		_activity = new ActivityWrapper(activityBA, "activity");
		Msgbox.isDismissing = false;
		if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.weldelia.kiddosinkindergarten.hamstercagemakeover", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
		// Process globals run first, then this activity's _globals, and only then activity_create.
		// Otherwise the fields that _activity_create fills would not yet be allocated.
		initializeProcessGlobals();
		initializeGlobals();

		BA.LogInfo("** Activity (hamstercagemakeover) Create " + (isFirst ? "(first time)" : "") + " **");
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have caused another instance to become current; in that case the
		// resume step is skipped for this one.
		if (this != mostCurrent)
			return;
		processBA.setActivityPaused(false);
		BA.LogInfo("** Activity (hamstercagemakeover) Resume **");
		processBA.raiseEvent(null, "activity_resume");
		// invalidateOptionsMenu exists only from API 11, so it is looked up by reflection and
		// called only on those versions.
		if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Collects menu items supplied before the options menu exists; onCreateOptionsMenu turns each
	 * one into a MenuItem.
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
			// The action bar home button is enabled only when a handler for
			// activity_actionbarhomeclick exists, so a click always has somewhere to go.
			if (processBA.subExists("activity_actionbarhomeclick")) {
				Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
					getClass().getMethod("getActionBar").invoke(this), true);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// A hook that returns true takes over menu creation; returning false when no items were
		// added means no menu is shown.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (Build.VERSION.SDK_INT >= 11) {
				try {
					if (bmi.addToBar) {
						MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each item raises "<eventname>_click" with the event name lowercased using BA.cul,
			// matching how handler names are looked up.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}

		return true;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The home item is routed to activity_actionbarhomeclick; every other item is left to the
		// default handling.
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
		if (processBA.subExists("activity_windowfocuschanged"))
			processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
	}
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
	public static Class<?> getObject() {
		return hamstercagemakeover.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Order of handling: a hook may consume the key first, then the activity_keypress handler
		// if one exists, and only then the default Activity behaviour.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later, the back key is consumed at once and the handler runs later
			// from the main handler; runDirectly then decides whether to finish.
			if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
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
		 * A null or true result from activity_keypress consumes the key. A false result for BACK
		 * finishes the activity here, and a false result for any other key returns false so
		 * onKeyDown falls through to the default.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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
			// Mirrors key-down: a null or true result from activity_keyup consumes the key, and
			// false lets the default run.
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls return it rather than the launching one.
		this.setIntent(intent);
		processBA.runHook("onnewintent", this, new Object[] {intent});
	}
	@Override
	public void onPause() {
		super.onPause();
		// _activity is null when afterFirstLayout never ran, and a replaced instance is not
		// current; neither raises activity_pause.
		if (_activity == null)
			return;
		if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
		if (!dontPause)
			BA.LogInfo("** Activity (hamstercagemakeover) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
		else
			BA.LogInfo("** Activity (hamstercagemakeover) Pause event (activity is not paused). **");
		// UserClosed is isFinishing(), which _activity_pause uses to decide whether to release the
		// sound pool and media player.
		if (mostCurrent != null)
			processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
		if (!dontPause) {
			processBA.setActivityPaused(true);
			mostCurrent = null;
		}

		// An instance that pauses without finishing is remembered so that the next onCreate can
		// finish it.
		if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
		Msgbox.isDismissing = false;
		processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Once destroyed, this instance must not be finished again by a later onCreate, so the
		// weak reference is dropped.
		previousOne = null;
		processBA.runHook("ondestroy", this, null);
	}
	@Override
	public void onResume() {
		super.onResume();
		// On first start activityBA is still null and afterFirstLayout raises the resume event; on
		// later resumes ResumeMessage is posted instead.
		mostCurrent = this;
		Msgbox.isDismissing = false;
		if (activityBA != null) {
			BA.handler.post(new ResumeMessage(mostCurrent));
		}
		processBA.runHook("onresume", this, null);
	}
	/**
	 * Raises activity_resume only if the instance it was created for is still current. mostCurrent
	 * is checked again after logging because onPause may clear it in between.
	 */
	private static class ResumeMessage implements Runnable {
		private final WeakReference<Activity> activity;
		public ResumeMessage(Activity activity) {
			this.activity = new WeakReference<Activity>(activity);
		}
		public void run() {
			hamstercagemakeover mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
			BA.LogInfo("** Activity (hamstercagemakeover) Resume **");
			if (mc != mostCurrent)
				return;
			processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
		processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which runs _globals to allocate and reset this activity's fields.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	@Override
	public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
		// Raises one activity_permissionresult per permission, pairing each name with whether the
		// result at the same index is PERMISSION_GRANTED.
		for (int i = 0; i < permissions.length; i++) {
			Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
			processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
		}
	}

/**
 * Calls main.initializeProcessGlobals by reflection on the package name; any failure is rethrown
 * as a RuntimeException, so a missing or failing main stops the activity.
 */
public static void initializeProcessGlobals() {
		try {
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
}

/**
 * Record type holding a Bounds count and a Sizes list; Initialize sets IsInitialized and gives it
 * a zero count and a new empty list.
 */
public static class _tarraybounds{
public boolean IsInitialized;
public int Bounds;
public List Sizes;
public void Initialize() {
IsInitialized = true;
Bounds = 0;
Sizes = new List();
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Creates the three static timers; their intervals and tick event names are assigned later in
 * _activity_create.
 */
public static String _process_globals() throws Exception{
_tmfood = new Timer();
_tmbedding = new Timer();
_tmwater = new Timer();
return "";
}
/**
 * Runs before every activity_create, so the pouring counters, used-item flags, play ids and piece
 * state start fresh each time the activity is created.
 */
public static String _globals() throws Exception{
mostCurrent._mmapgroup = new Map();
_mpiecesbmpsize = 0;
_mmaxstackpieces = 0;
_mgroupstartx = 0;
_mgroupstarty = 0;
_manimendcounter = 0;
mostCurrent._pnlpieceholder = new PanelWrapper();
mostCurrent._pnlcage = new PanelWrapper();
mostCurrent._clsfood = new clsfloatingwindow();
mostCurrent._clsbedding = new clsfloatingwindow();
mostCurrent._clswater = new clsfloatingwindow();
// The array lengths must match the asset files loaded in _activity_create: five food images (0 to
// 4), six bedding images (0 to 5) and five water images (0 to 4).
mostCurrent._bmpfood = new CanvasWrapper.BitmapWrapper[(int) (5)];
{
int d0 = mostCurrent._bmpfood.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._bmpfood[i0] = new CanvasWrapper.BitmapWrapper();
}
}
;
mostCurrent._bmpbedding = new CanvasWrapper.BitmapWrapper[(int) (6)];
{
int d0 = mostCurrent._bmpbedding.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._bmpbedding[i0] = new CanvasWrapper.BitmapWrapper();
}
}
;
mostCurrent._bmpwater = new CanvasWrapper.BitmapWrapper[(int) (5)];
{
int d0 = mostCurrent._bmpwater.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._bmpwater[i0] = new CanvasWrapper.BitmapWrapper();
}
}
;
// Tick budgets. Food and water stop on the tick that sees 1, so each gives 5 ticks at 1500 ms, or
// 7.5 s of pouring. Bedding stops on the tick that sees 0, so 8 gives 9 ticks at 1000 ms, or 9 s.
_intsecondsfood = (int) (5);
_intsecondsbedding = (int) (8);
_intsecondswatering = (int) (5);
mostCurrent._imgfoodfill = new ImageViewWrapper();
mostCurrent._imgwaterfill = new ImageViewWrapper();
mostCurrent._lv = new LayoutValues();
mostCurrent._pnltotal = new PanelWrapper();
// All three items start unused; _checkstat needs all three true before it leaves for the next
// game.
_blenabled = new boolean[]{anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False};
mostCurrent._animhamster = new AnimationDrawable();
mostCurrent._imghasmter = new ImageViewWrapper();
mostCurrent._interstitialadmob = new AdViewWrapper.InterstitialAdWrapper();
mostCurrent._ads = new adshelper();
mostCurrent._sp = new SoundPoolWrapper();
_intwaterloadid = 0;
_intwaterplayid = 0;
_intfoodloadid = 0;
_intfoodplayid = 0;
_intbeddingloadid = 0;
_intbeddingplayid = 0;
_inthamstersad = 0;
_inthamsterhappy = 0;
mostCurrent._mpguidevoice = new MediaPlayerWrapper();
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
int _i = 0;
// Tick event names tmBedding, tmWater and tmFood lead to _tmbedding_tick, _tmwater_tick and
// _tmfood_tick; bedding ticks every second, food and water every 1.5 s.
_tmbedding.Initialize(processBA,"tmBedding",(long) (1000));
_tmwater.Initialize(processBA,"tmWater",(long) (1500));
_tmfood.Initialize(processBA,"tmFood",(long) (1500));
// Device layout values must be read before sampling, since each bitmap is requested at a fifth of
// the screen width by a third of its height (for example 1920 x 1080 gives 384 x 360).
mostCurrent._lv = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA);
{
final int step8 = 1;
final int limit8 = (int) (mostCurrent._bmpbedding.length-1);
// Runs _i from 0 up to length-1 inclusive, loading hamster/bedding/0.webp through 5.webp into the
// preallocated wrappers.
for (_i = (int) (0); (step8 > 0 && _i <= limit8) || (step8 < 0 && _i >= limit8); _i = ((int)(0 + _i + step8))) {
mostCurrent._bmpbedding[_i].InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"hamster/bedding/"+BA.NumberToString(_i)+".webp",(int) (mostCurrent._lv.Width/(double)5),(int) (mostCurrent._lv.Height/(double)3));
 }
};
{
final int step11 = 1;
final int limit11 = (int) (mostCurrent._bmpwater.length-1);
for (_i = (int) (0); (step11 > 0 && _i <= limit11) || (step11 < 0 && _i >= limit11); _i = ((int)(0 + _i + step11))) {
mostCurrent._bmpwater[_i].InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"hamster/water/"+BA.NumberToString(_i)+".webp",(int) (mostCurrent._lv.Width/(double)5),(int) (mostCurrent._lv.Height/(double)3));
 }
};
{
final int step14 = 1;
final int limit14 = (int) (mostCurrent._bmpfood.length-1);
for (_i = (int) (0); (step14 > 0 && _i <= limit14) || (step14 < 0 && _i >= limit14); _i = ((int)(0 + _i + step14))) {
mostCurrent._bmpfood[_i].InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"hamster/food/"+BA.NumberToString(_i)+".webp",(int) (mostCurrent._lv.Width/(double)5),(int) (mostCurrent._lv.Height/(double)3));
 }
};
// Sounds load before _createui because _createui plays the sad hamster sound by its load id; the
// ads come last so the banner is added above pnltotal.
_initsounds();
_createui();
_playguidesound();
_showbottomads();
return "";
}
public static void  _playguidesound() throws Exception{
// Starts the resumable sub with no parent and returns once it reaches its first Sleep; playback
// starts one second later when the sub resumes.
ResumableSub_PlayGuideSound rsub = new ResumableSub_PlayGuideSound(null);
rsub.resume(processBA, null);
}
/**
 * Runs as a state machine: each case sets the next state and breaks back into the loop. Sleep
 * returns out of resume and the runtime calls resume again later, so locals that must survive a
 * pause have to be fields.
 */
public static class ResumableSub_PlayGuideSound extends BA.ResumableSub {
public ResumableSub_PlayGuideSound(hamstercagemakeover parent) {
this.parent = parent;
}
hamstercagemakeover parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {

        // Path: 3 creates the player, 4 skips loading when muted, 6 loads the guide file for the
        // selected language and sleeps, 11 plays after the sleep, 9 logs an exception and 10 ends.
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 10;
// From here on, exceptions thrown in these states go to state 9, where they are logged instead of
// being thrown to the caller.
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
mostCurrent._mpguidevoice.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\"+mostCurrent._cpublic._getselectedlanguagename(mostCurrent.activityBA)+"\\guide\\hamster_cagemakeover.mp3");
// Schedules this object to resume after 1000 ms; on resume it continues at state 11 and plays the
// loaded file.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (1000));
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
anywheresoftware.b4a.keywords.Common.LogImpl("752953100",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
if (true) break;

case 10:
this.state = -1;
this.catchState = 0;
;
if (true) break;
}
        }
        catch (Exception e0) {
            // With catchState 0 no handler is active, so the exception propagates. Otherwise
            // control jumps to the catch state, and the exception is recorded so LastException
            // returns it there.
            if (catchState == 0)
                throw e0;
            state = catchState;
            processBA.setLastException(e0);
        }
}
}
}
/**
 * Only when the user is closing does it release the sound pool and stop all three timers. The
 * guide voice is always stopped and released only on close, inside its own try so that a failure
 * there is logged separately.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
try {
if (_userclosed) { 
mostCurrent._sp.Release();
_tmfood.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_tmwater.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_tmbedding.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
try {
mostCurrent._mpguidevoice.Stop();
if (_userclosed) { 
mostCurrent._mpguidevoice.Release();
 };
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
anywheresoftware.b4a.keywords.Common.LogImpl("754591503",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
 } 
       catch (Exception e12) {
			processBA.setLastException(e12);
anywheresoftware.b4a.keywords.Common.LogImpl("754591507",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Builds the food floating window over the activity's root view with obj_0 as its art and
 * registers listener names. The move, after-move and undock names resolve to _on_move_food,
 * _after_move_food and _after_undock_food in this class, which is passed as the event target.
 */
public static String  _createclsfood() throws Exception{
BitmapDrawable _bmpschool = null;
try {
_bmpschool = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bmpschool.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"hamster/obj_0.webp").getObject()));
mostCurrent._clsfood._initialize(mostCurrent.activityBA,(PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(mostCurrent._activity.getObject())),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (57.8),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (18),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (28.1),mostCurrent.activityBA),hamstercagemakeover.getObject());
mostCurrent._clsfood._enabletitlebar(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._clsfood._stillvisible = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA);
mostCurrent._clsfood._setonsticklistener("After_Stick_Food");
mostCurrent._clsfood._setonenterdockarealistener("Entering_Dock_Food");
mostCurrent._clsfood._setondocklistener("After_Dock_Food");
mostCurrent._clsfood._setonundocklistener("After_Undock_Food");
mostCurrent._clsfood._setbackground((android.graphics.drawable.Drawable)(_bmpschool.getObject()));
mostCurrent._clsfood._setonmovelistener("on_Move_Food");
mostCurrent._clsfood._setaftermovelistener("After_Move_Food");
 } 
       catch (Exception e18) {
			processBA.setLastException(e18);
anywheresoftware.b4a.keywords.Common.LogImpl("753149714",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Same setup as the food window, using obj_1 as art and the Bedding listener names, which resolve
 * to the bedding handlers in this class.
 */
public static String  _createclsbedding() throws Exception{
BitmapDrawable _bmpschool = null;
try {
_bmpschool = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bmpschool.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"hamster/obj_1.webp").getObject()));
mostCurrent._clsbedding._initialize(mostCurrent.activityBA,(PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(mostCurrent._activity.getObject())),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (39.8),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (18),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (28.1),mostCurrent.activityBA),hamstercagemakeover.getObject());
mostCurrent._clsbedding._enabletitlebar(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._clsbedding._stillvisible = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA);
mostCurrent._clsbedding._setonsticklistener("After_Stick_Bedding");
mostCurrent._clsbedding._setonenterdockarealistener("Entering_Dock_Bedding");
mostCurrent._clsbedding._setondocklistener("After_Dock_Bedding");
mostCurrent._clsbedding._setonundocklistener("After_Undock_Bedding");
mostCurrent._clsbedding._setbackground((android.graphics.drawable.Drawable)(_bmpschool.getObject()));
mostCurrent._clsbedding._setonmovelistener("on_Move_Bedding");
mostCurrent._clsbedding._setaftermovelistener("After_Move_Bedding");
 } 
       catch (Exception e18) {
			processBA.setLastException(e18);
anywheresoftware.b4a.keywords.Common.LogImpl("753608467",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Same setup as the food window, using obj_2 as art and the Water listener names, which resolve to
 * the water handlers in this class.
 */
public static String  _createclswater() throws Exception{
BitmapDrawable _bmpschool = null;
try {
_bmpschool = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bmpschool.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"hamster/obj_2.webp").getObject()));
mostCurrent._clswater._initialize(mostCurrent.activityBA,(PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(mostCurrent._activity.getObject())),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (24),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (24.3),mostCurrent.activityBA),hamstercagemakeover.getObject());
mostCurrent._clswater._enabletitlebar(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._clswater._stillvisible = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA);
mostCurrent._clswater._setonsticklistener("After_Stick_Water");
mostCurrent._clswater._setonenterdockarealistener("Entering_Dock_Water");
mostCurrent._clswater._setondocklistener("After_Dock_Water");
mostCurrent._clswater._setonundocklistener("After_Undock_Water");
mostCurrent._clswater._setbackground((android.graphics.drawable.Drawable)(_bmpschool.getObject()));
mostCurrent._clswater._setonmovelistener("on_Move_Water");
mostCurrent._clswater._setaftermovelistener("After_Move_Water");
 } 
       catch (Exception e19) {
			processBA.setLastException(e19);
anywheresoftware.b4a.keywords.Common.LogImpl("754067220",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Rebuilds the piece map as one group of three ImageViews, each showing a randomly chosen bitmap
 * from the given array, and records the piece size for later placement.
 */
public static String  _createstacks(CanvasWrapper.BitmapWrapper[] _bmpstack) throws Exception{
ImageViewWrapper _piece = null;
List[] _groups = null;
int _i = 0;
int[] _randomgroup = null;
int _v = 0;
// Every bitmap in an array is sampled at the same requested size, so the first one's width stands
// for all of them.
_mpiecesbmpsize = _bmpstack[(int) (0)].getWidth();
// An existing map is cleared so stale groups from a previous call are not shown or animated again.
if (mostCurrent._mmapgroup.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._mmapgroup.Clear();
 }else {
mostCurrent._mmapgroup.Initialize();
 };
_piece = new ImageViewWrapper();
_groups = new List[(int) (1)];
{
int d0 = _groups.length;
for (int i0 = 0;i0 < d0;i0++) {
_groups[i0] = new List();
}
}
;
// Holds the piece count for each group; with the single entry 3, the loop below raises
// _mmaxstackpieces to at least 3.
_randomgroup = new int[]{(int) (3)};
{
final int step7 = 1;
final int limit7 = (int) (0);
for (_i = (int) (0); (step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7); _i = ((int)(0 + _i + step7))) {
if (_randomgroup[_i]>_mmaxstackpieces) { 
_mmaxstackpieces = _randomgroup[_i];
 };
 }
};
{
final int step11 = 1;
final int limit11 = (int) (0);
for (_i = (int) (0); (step11 > 0 && _i <= limit11) || (step11 < 0 && _i >= limit11); _i = ((int)(0 + _i + step11))) {
_groups[_i].Initialize();
{
final int step14 = 1;
final int limit14 = (int) (_mmaxstackpieces-1);
for (_v = (int) (0); (step14 > 0 && _v <= limit14) || (step14 < 0 && _v >= limit14); _v = ((int)(0 + _v + step14))) {
// Groups shorter than _mmaxstackpieces get only their own count of pieces; reinitialising the one
// wrapper gives each list entry a new view.
if (_v<_randomgroup[_i]) { 
_piece.Initialize(mostCurrent.activityBA,"PieceIV");
_piece.setTag("PieceIV");
_piece.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// Rnd's upper bound is exclusive, so Rnd(0, length) picks any index; for the six bedding bitmaps
// that is 0 to 5.
_piece.SetBackgroundImageNew((android.graphics.Bitmap)(_bmpstack[anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_bmpstack.length)].getObject()));
_groups[_i].Add((Object)(_piece.getObject()));
 };
 }
};
// The key is the boxed int group index, which matches the Get(_g) lookups in _showstackgroup and
// _animpiecestoplayer.
mostCurrent._mmapgroup.Put((Object)(_i),(Object)(_groups[_i].getObject()));
 }
};
return "";
}
/**
 * Records the group origin and adds every piece of every group to the given panel. Groups sit side
 * by side at _groupx + g*size, each piece is square at _mpiecesbmpsize, and the vertical position
 * adds a random jitter.
 */
public static String  _showstackgroup(int _groupx,int _groupy,PanelWrapper _pnl) throws Exception{
int _g = 0;
List _pieces = null;
ImageViewWrapper _piece = null;
int _i = 0;
_mgroupstartx = _groupx;
_mgroupstarty = _groupy;
_g = 0;
_i = 0;
{
final int step2 = 1;
final int limit2 = (int) (mostCurrent._mmapgroup.getSize()-1);
for (_g = (int) (0); (step2 > 0 && _g <= limit2) || (step2 < 0 && _g >= limit2); _g = ((int)(0 + _g + step2))) {
_pieces = new List();
_pieces.setObject((java.util.List)(mostCurrent._mmapgroup.Get(_g)));
{
final int step7 = 1;
final int limit7 = (int) (_pieces.getSize()-1);
for (_i = (int) (0); (step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7); _i = ((int)(0 + _i + step7))) {
_piece = (ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(), (ImageView)(_pieces.Get(_i)));
// pieces of a group are stacked upwards by a tenth of their size, with a small random offset
_pnl.AddView((android.view.View)(_piece.getObject()),(int) (_groupx+_g*_mpiecesbmpsize),(int) (_groupy-(_i*_mpiecesbmpsize)/(double)10)+anywheresoftware.b4a.keywords.Common.Rnd(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)),_mpiecesbmpsize,_mpiecesbmpsize);
 }
};
 }
};
return "";
}
/**
 * Makes three passes over the groups: the first counts pieces to size the animation arrays, the
 * second builds a translate-plus-scale set for each piece, and the third starts them, all aimed at
 * target (_x, _y).
 */
public static String  _animpiecestoplayer(int _x,int _y) throws Exception{
int _totalpiecesinvolve = 0;
List _pieces = null;
int _g = 0;
ImageViewWrapper _piece = null;
int _i = 0;
AnimationPlusWrapper[] _animmovement = null;
AnimationPlusWrapper[] _animscale = null;
AnimationSet[] _animmove = null;
int _v = 0;
_totalpiecesinvolve = (int) (0);
_pieces = new List();
_g = 0;
_i = 0;
{
final int step3 = 1;
final int limit3 = (int) (mostCurrent._mmapgroup.getSize()-1);
for (_g = (int) (0); (step3 > 0 && _g <= limit3) || (step3 < 0 && _g >= limit3); _g = ((int)(0 + _g + step3))) {
_pieces.setObject((java.util.List)(mostCurrent._mmapgroup.Get(_g)));
// The total sets the array lengths; with one group of three pieces, three animation sets are
// built.
_totalpiecesinvolve = (int) (_totalpiecesinvolve+_pieces.getSize());
 }
};
_animmovement = new AnimationPlusWrapper[_totalpiecesinvolve];
{
int d0 = _animmovement.length;
for (int i0 = 0;i0 < d0;i0++) {
_animmovement[i0] = new AnimationPlusWrapper();
}
}
;
_animscale = new AnimationPlusWrapper[_totalpiecesinvolve];
{
int d0 = _animscale.length;
for (int i0 = 0;i0 < d0;i0++) {
_animscale[i0] = new AnimationPlusWrapper();
}
}
;
_animmove = new AnimationSet[_totalpiecesinvolve];
{
int d0 = _animmove.length;
for (int i0 = 0;i0 < d0;i0++) {
_animmove[i0] = new AnimationSet();
}
}
;
// _v starts at -1 and is incremented before use, so the first piece uses index 0.
_v = (int) (-1);
{
final int step9 = 1;
final int limit9 = (int) (mostCurrent._mmapgroup.getSize()-1);
for (_g = (int) (0); (step9 > 0 && _g <= limit9) || (step9 < 0 && _g >= limit9); _g = ((int)(0 + _g + step9))) {
_pieces.setObject((java.util.List)(mostCurrent._mmapgroup.Get(_g)));
{
final int step12 = 1;
final int limit12 = (int) (_mmaxstackpieces-1);
for (_i = (int) (0); (step12 > 0 && _i <= limit12) || (step12 < 0 && _i >= limit12); _i = ((int)(0 + _i + step12))) {
if (_pieces.getSize()>_i) { 
_piece = (ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(), (ImageView)(_pieces.Get(_i)));
_v = (int) (_v+1);
// The translation is relative to the view's laid-out position. Example: a group shown at y 300 and
// a target y of 620 moves each piece 320 px down.
_animmovement[_v].InitializeTranslate(mostCurrent.activityBA,"AnimMovement",(float) (0),(float) (0),(float) (_x-_mgroupstartx),(float) (_y-_mgroupstarty));
_animmovement[_v].setDuration(2200);
_animmovement[_v].SetInterpolator((int)(6));
// Grows each piece from 75% to full size around its own centre while it moves.
_animscale[_v].InitializeScaleCenter(mostCurrent.activityBA,"AnimScaleCenter"+BA.NumberToString(_v),(float) (0.75),(float) (0.75),(float) (1),(float) (1),(android.view.View)(_piece.getObject()));
_animscale[_v].setDuration(1100);
_animmove[_v].Initialize(anywheresoftware.b4a.keywords.Common.False);
_animmove[_v].AddAnimation(_animmovement[_v]);
_animmove[_v].AddAnimation(_animscale[_v]);
// The set runs for 1100 * 0.5 = 550 ms, and PersistAfter leaves each piece at its end point rather
// than snapping back.
_animmove[_v].setDuration((long) (1100*0.5));
_animmove[_v].setPersistAfter(anywheresoftware.b4a.keywords.Common.True);
// each piece starts a little after the previous one
_animmove[_v].setStartOffset(40*_v);
 };
 }
};
 }
};
// Walks the groups in the same order as the build pass, so each _v index reaches the set built for
// that same piece.
_v = (int) (-1);
{
final int step29 = 1;
final int limit29 = (int) (mostCurrent._mmapgroup.getSize()-1);
for (_g = (int) (0); (step29 > 0 && _g <= limit29) || (step29 < 0 && _g >= limit29); _g = ((int)(0 + _g + step29))) {
_pieces.setObject((java.util.List)(mostCurrent._mmapgroup.Get(_g)));
{
final int step32 = 1;
final int limit32 = (int) (_mmaxstackpieces-1);
for (_i = (int) (0); (step32 > 0 && _i <= limit32) || (step32 < 0 && _i >= limit32); _i = ((int)(0 + _i + step32))) {
if (_pieces.getSize()>_i) { 
_v = (int) (_v+1);
_piece = (ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(), (ImageView)(_pieces.Get(_i)));
_animmove[_v].Start((android.view.View)(_piece.getObject()));
 };
 }
};
 }
};
return "";
}
/**
 * The translate animations were initialised with the AnimMovement event prefix, so each one that
 * finishes adds one to this counter.
 */
public static String  _animmovement_animationend() throws Exception{
_manimendcounter = (int) (_manimendcounter+1);
return "";
}
/**
 * Runs on every move event of the food window, so the zone test below is repeated continuously
 * while the child drags.
 */
public static String  _on_move_food(clsfloatingwindow _clsmu) throws Exception{
BitmapDrawable _bmpschool = null;
try {
// On the first move only: swap to the obj_0_1 art, mark food as used, hide the other two windows
// and slide the hamster over 200 ms to 101% of the height, just below the screen.
if (_blenabled[(int) (0)]==anywheresoftware.b4a.keywords.Common.False) { 
_bmpschool = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bmpschool.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"hamster/obj_0_1.webp").getObject()));
_clsmu._setbackground((android.graphics.drawable.Drawable)(_bmpschool.getObject()));
_blenabled[(int) (0)] = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._clswater._hide();
mostCurrent._clsbedding._hide();
mostCurrent._imghasmter.SetLayoutAnimated((int) (200),(int) (-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2.5),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (101),mostCurrent.activityBA),mostCurrent._imghasmter.getWidth(),mostCurrent._imghasmter.getHeight());
 };
// The pouring zone is a left edge strictly between 79.1% and 85% of the width with a top above
// 10.6% of the height, which lines up with the food fill image placed at 79.1% in _createui.
if (_clsmu._getleft()>anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (79.1),mostCurrent.activityBA) && _clsmu._getleft()<anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (85),mostCurrent.activityBA) && _clsmu._gettop()<anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10.6),mostCurrent.activityBA)) { 
// The start is guarded by the timer state and does not restart, but each move inside the zone
// builds and animates a new stack of three pieces; moving out pauses the timer and the sound.
_startpouringfood();
_createstacks(mostCurrent._bmpfood);
// Pieces appear 0.9% of the width right of the window and 13.7% of the height below its top, on
// pnlpieceholder, which sits under the fill images and the cage.
_showstackgroup((int) (_clsmu._getleft()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0.9),mostCurrent.activityBA)),(int) (_clsmu._gettop()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (13.7),mostCurrent.activityBA)),mostCurrent._pnlpieceholder);
_animpiecestoplayer(_clsmu._getleft(),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (62),mostCurrent.activityBA));
 }else {
_stoppouringfood();
 };
 } 
       catch (Exception e28) {
			processBA.setLastException(e28);
anywheresoftware.b4a.keywords.Common.LogImpl("753215264",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * On release, pouring pauses and the window returns to 41% of the width and 2% of the height, so
 * the item must be dragged back into the zone to continue.
 */
public static String  _after_move_food(clsfloatingwindow _clsmu) throws Exception{
try {
_stoppouringfood();
_clsmu._move((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (41),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.True);
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("753477382",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _after_undock_food(clsfloatingwindow _clsmu) throws Exception{
return "";
}
public static String  _on_move_water(clsfloatingwindow _clsmu) throws Exception{
BitmapDrawable _bmpschool = null;
try {
// First-move setup as for food, but for the water item (index 2), using the obj_2_1 art and hiding
// the bedding and food windows.
if (_blenabled[(int) (2)]==anywheresoftware.b4a.keywords.Common.False) { 
_bmpschool = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bmpschool.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"hamster/obj_2_1.webp").getObject()));
_clsmu._setbackground((android.graphics.drawable.Drawable)(_bmpschool.getObject()));
_blenabled[(int) (2)] = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._clsbedding._hide();
mostCurrent._clsfood._hide();
mostCurrent._imghasmter.SetLayoutAnimated((int) (200),(int) (-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2.5),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (101),mostCurrent.activityBA),mostCurrent._imghasmter.getWidth(),mostCurrent._imghasmter.getHeight());
 };
// The water zone is a left edge between 8.9% and 18.3% of the width with a top above 14% of the
// height, over the water fill image placed at 10% in _createui.
if (_clsmu._getleft()>anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8.9),mostCurrent.activityBA) && _clsmu._getleft()<anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (18.3),mostCurrent.activityBA) && _clsmu._gettop()<anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),mostCurrent.activityBA)) { 
_startpouringwater();
_createstacks(mostCurrent._bmpwater);
_showstackgroup((int) (_clsmu._getleft()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1.3),mostCurrent.activityBA)),(int) (_clsmu._gettop()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9.7),mostCurrent.activityBA)),mostCurrent._pnlpieceholder);
// The target x is 10% of the width plus a random 0 to 6.6% of it; on a 1000 px wide screen Rnd(0,
// 66) gives 100 to 165 px, with y fixed at 60.2% of the height.
_animpiecestoplayer((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6.6),mostCurrent.activityBA)))),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (60.2),mostCurrent.activityBA));
 }else {
_stoppouringwater();
 };
 } 
       catch (Exception e29) {
			processBA.setLastException(e29);
anywheresoftware.b4a.keywords.Common.LogImpl("754132765",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _after_move_water(clsfloatingwindow _clsmu) throws Exception{
try {
_stoppouringwater();
_clsmu._move((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (41),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.True);
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("754394885",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _after_undock_water(clsfloatingwindow _clsmu) throws Exception{
return "";
}
public static String  _on_move_bedding(clsfloatingwindow _clsmu) throws Exception{
BitmapDrawable _bmpschool = null;
int _randomy = 0;
try {
// First-move setup as for food, but for the bedding item (index 1), using the obj_1_1 art and
// hiding the water and food windows.
if (_blenabled[(int) (1)]==anywheresoftware.b4a.keywords.Common.False) { 
_bmpschool = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bmpschool.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"hamster/obj_1_1.webp").getObject()));
_clsmu._setbackground((android.graphics.drawable.Drawable)(_bmpschool.getObject()));
_blenabled[(int) (1)] = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._clswater._hide();
mostCurrent._clsfood._hide();
mostCurrent._imghasmter.SetLayoutAnimated((int) (200),(int) (-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2.5),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (101),mostCurrent.activityBA),mostCurrent._imghasmter.getWidth(),mostCurrent._imghasmter.getHeight());
 };
// The bedding zone is larger than the others: a left edge between 22.5% and 74.1% of the width and
// a top between 5.1% and 64% of the height, covering most of the cage.
if (_clsmu._getleft()>anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (22.5),mostCurrent.activityBA) && _clsmu._getleft()<anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (74.1),mostCurrent.activityBA) && _clsmu._gettop()>anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5.1),mostCurrent.activityBA) && _clsmu._gettop()<anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (64.0),mostCurrent.activityBA)) { 
_startpouringbedding();
// The target y is the window top plus 30% of the height, kept within the cage floor. Examples: top
// 20% gives 50%, below 57.5%, so a random 57.5 to 82% is used; top 40% gives 70% unchanged; top
// 60% gives 90%, above 82%, so a random 80 to 82% is used.
_randomy = (int) (_clsmu._gettop()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (30.0),mostCurrent.activityBA));
if (_randomy<anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (57.5),mostCurrent.activityBA)) { 
_randomy = anywheresoftware.b4a.keywords.Common.Rnd((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (57.5),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (82.0),mostCurrent.activityBA)));};
if (_randomy>anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (82),mostCurrent.activityBA)) { 
_randomy = anywheresoftware.b4a.keywords.Common.Rnd((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (80),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (82),mostCurrent.activityBA)));};
_createstacks(mostCurrent._bmpbedding);
// Bedding pieces go into pnlcage rather than pnlpieceholder, so they draw above the fill images
// and below the cage front image.
_showstackgroup((int) (_clsmu._getleft()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0.9),mostCurrent.activityBA)),(int) (_clsmu._gettop()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (13.7),mostCurrent.activityBA)),mostCurrent._pnlcage);
_animpiecestoplayer(_clsmu._getleft(),_randomy);
 }else {
_stoppouringbedding();
 };
 } 
       catch (Exception e31) {
			processBA.setLastException(e31);
anywheresoftware.b4a.keywords.Common.LogImpl("753674019",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _after_move_bedding(clsfloatingwindow _clsmu) throws Exception{
try {
_stoppouringbedding();
_clsmu._move((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (41),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.True);
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("753936135",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _after_undock_bedding(clsfloatingwindow _clsmu) throws Exception{
return "";
}
/**
 * Bedding has no fill image and only counts down. Starting from 8, the check first sees 0 on the
 * ninth tick, then stops the loop sound and timer, closes the window and runs _checkstat; the
 * counter then ends at -1.
 */
public static String  _tmbedding_tick() throws Exception{
try {
if (_intsecondsbedding<=0) { 
mostCurrent._sp.Stop(_intbeddingplayid);
_tmbedding.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._clsbedding._close();
_checkstat();
 };
_intsecondsbedding = (int) (_intsecondsbedding-1);
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
anywheresoftware.b4a.keywords.Common.LogImpl("754001679",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * The enabled check makes repeated move events inside the zone idempotent; only the first call
 * after a stop restarts the timer and the sound.
 */
public static String  _startpouringbedding() throws Exception{
try {
if (_tmbedding.getEnabled()==anywheresoftware.b4a.keywords.Common.False) { 
_tmbedding.setEnabled(anywheresoftware.b4a.keywords.Common.True);
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
if (_intbeddingplayid!=0) { 
mostCurrent._sp.Resume(_intbeddingplayid);
 }else {
// A loop count of -1 repeats the stream until paused or stopped. The stream id is kept so that
// later starts resume the same stream instead of layering a new one.
_intbeddingplayid = mostCurrent._sp.Play(_intbeddingloadid,1,1,(int) (1),(int) (-1),1);
 };
 };
 };
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
anywheresoftware.b4a.keywords.Common.LogImpl("753739537",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Pauses rather than stops the stream, so the next start resumes it, and disables the timer so the
 * countdown holds where it is.
 */
public static String  _stoppouringbedding() throws Exception{
try {
_tmbedding.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._sp.Pause(_intbeddingplayid);
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("753805062",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _initsounds() throws Exception{
try {
// Allows up to five simultaneous streams, which is enough for the three pouring loops plus the two
// hamster sounds.
mostCurrent._sp.Initialize((int) (5));
_intwaterloadid = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\pouring_water.mp3");
_intfoodloadid = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\pouring_food.mp3");
_intbeddingloadid = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\pouring_bedding.mp3");
_inthamstersad = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\hamster_2.mp3");
_inthamsterhappy = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\hamster.mp3");
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("753018635",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _tmwater_tick() throws Exception{
try {
// Shows fill_(5 - remaining): starting from 5, the ticks show fill_0 to fill_4. The fifth tick
// sees 1, stops the sound and timer, closes the window and runs _checkstat.
mostCurrent._imgwaterfill.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"hamster/water/fill_"+BA.NumberToString((int) (5-_intsecondswatering))+".webp",mostCurrent._lv.Width,mostCurrent._lv.Height).getObject()));
if (_intsecondswatering<=1) { 
mostCurrent._sp.Stop(_intwaterplayid);
_tmwater.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._clswater._close();
_checkstat();
 };
_intsecondswatering = (int) (_intsecondswatering-1);
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
anywheresoftware.b4a.keywords.Common.LogImpl("754460433",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Runs as a resumable sub so it can sleep before switching activities; the caller regains control
 * at the first Sleep.
 */
public static void  _checkstat() throws Exception{
ResumableSub_CheckStat rsub = new ResumableSub_CheckStat(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_CheckStat extends BA.ResumableSub {
public ResumableSub_CheckStat(hamstercagemakeover parent) {
this.parent = parent;
}
hamstercagemakeover parent;
CanvasWrapper.BitmapWrapper[] _bmphappy = null;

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
this.state = 29;
this.catchState = 28;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 28;
// Slides the hamster back over 200 ms to the resting spot it was given in _createui.
mostCurrent._imghasmter.SetLayoutAnimated((int) (200),(int) (-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1.6),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (65.2),mostCurrent.activityBA),mostCurrent._imghasmter.getWidth(),mostCurrent._imghasmter.getHeight());
if (true) break;

case 4:
this.state = 7;
// Items not used yet were hidden when another item was picked, so each is shown again here.
if (hamstercagemakeover._blenabled[(int) (0)]==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
mostCurrent._clsfood._show();
if (true) break;

case 7:
this.state = 10;
if (hamstercagemakeover._blenabled[(int) (1)]==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
mostCurrent._clsbedding._show();
if (true) break;

case 10:
this.state = 13;
if (hamstercagemakeover._blenabled[(int) (2)]==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
mostCurrent._clswater._show();
if (true) break;

case 13:
this.state = 26;
// Only when all three items have been used does the hamster turn happy and the game move on;
// otherwise the sad sound plays and the remaining items stay available.
if (hamstercagemakeover._blenabled[(int) (0)]==anywheresoftware.b4a.keywords.Common.True && hamstercagemakeover._blenabled[(int) (1)]==anywheresoftware.b4a.keywords.Common.True && hamstercagemakeover._blenabled[(int) (2)]==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 15;
}else {
this.state = 21;
}if (true) break;

case 15:
this.state = 16;
// Replaces the sad animation with the two happy frames, 200 ms each, each sampled at a third of
// the screen's width and height.
mostCurrent._animhamster.Stop();
_bmphappy = new CanvasWrapper.BitmapWrapper[(int) (2)];
{
int d0 = _bmphappy.length;
for (int i0 = 0;i0 < d0;i0++) {
_bmphappy[i0] = new CanvasWrapper.BitmapWrapper();
}
}
;
_bmphappy[(int) (0)].InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"hamster/anim_hamster/happy_"+BA.NumberToString(0)+".webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3));
_bmphappy[(int) (1)].InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"hamster/anim_hamster/happy_"+BA.NumberToString(1)+".webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3));
mostCurrent._animhamster.Initialize();
mostCurrent._animhamster.AddFrame((android.graphics.Bitmap)(_bmphappy[(int) (0)].getObject()),(int) (200));
mostCurrent._animhamster.AddFrame((android.graphics.Bitmap)(_bmphappy[(int) (1)].getObject()),(int) (200));
mostCurrent._imghasmter.setBackground((android.graphics.drawable.Drawable)(mostCurrent._animhamster.getObject()));
mostCurrent._animhamster.Start();
if (true) break;

case 16:
this.state = 19;
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
this.state = 18;
}if (true) break;

case 18:
this.state = 19;
mostCurrent._sp.Play(_inthamsterhappy,1,1,(int) (1),(int) (0),1);
if (true) break;

case 19:
this.state = 26;
// Waits one second so the happy sound and frames play, then finishes this activity and starts
// hamsterpoopgame.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (1000));
this.state = 30;
return;
case 30:
this.state = 26;
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._hamsterpoopgame.getObject()));
if (true) break;

case 21:
this.state = 22;
;
if (true) break;

case 22:
this.state = 25;
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
this.state = 24;
}if (true) break;

case 24:
this.state = 25;
mostCurrent._sp.Play(_inthamstersad,1,1,(int) (1),(int) (0),1);
if (true) break;

case 25:
this.state = 26;
;
 if (true) break;

case 26:
this.state = 29;
;
if (true) break;

case 28:
this.state = 29;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("754919219",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
if (true) break;

case 29:
this.state = -1;
this.catchState = 0;
;
if (true) break;
}
        }
        catch (Exception e0) {
            if (catchState == 0)
                throw e0;
            state = catchState;
            processBA.setLastException(e0);
        }
}
}
}
/**
 * The interstitialAdmob event prefix routes the ad-closed event to _interstitialadmob_adclosed,
 * which loads the next ad.
 */
public static String  _initadmobfullscreenbanner() throws Exception{
try {
mostCurrent._interstitialadmob.Initialize(mostCurrent.activityBA,"interstitialAdmob",mostCurrent._starter._admobfullscreenbannertoken);
mostCurrent._interstitialadmob.LoadAd(mostCurrent.activityBA);
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("755115782",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _initadmobvideoad() throws Exception{
try {
// A rewarded video is fetched only when the remove-ads key is not registered and an internet
// connection is found; results arrive through the RewardAd event prefix.
if (mostCurrent._cpublic._isregistered(mostCurrent.activityBA,mostCurrent._starter._skeyremoveads)==anywheresoftware.b4a.keywords.Common.False) { 
if (mostCurrent._cpublic._checkforinternet(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._ads._initialize(processBA);
mostCurrent._ads._fetchrewardedvideoad(mostCurrent._starter._admobvideo,hamstercagemakeover.getObject(),"RewardAd");
 };
 };
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.LogImpl("755312394",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Builds the view tree in draw order inside pnltotal: background, piece holder, water and food
 * fill images, cage panel, cage front and hamster. The floating windows are added to the activity
 * itself after pnltotal, so they draw above all of it.
 */
public static String  _createui() throws Exception{
ImageViewWrapper _imgcagefront = null;
mostCurrent._pnltotal.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnltotal.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"hamster/back.webp",mostCurrent._lv.Width,mostCurrent._lv.Height).getObject()));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnltotal.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnlpieceholder.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._pnlpieceholder.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnlcage.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnlcage.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"hamster/cage_0.webp",mostCurrent._lv.Width,mostCurrent._lv.Height).getObject()));
mostCurrent._imgfoodfill.Initialize(mostCurrent.activityBA,"");
mostCurrent._imgfoodfill.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
mostCurrent._imgwaterfill.Initialize(mostCurrent.activityBA,"");
mostCurrent._imgwaterfill.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._imgwaterfill.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (33.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (31.2),mostCurrent.activityBA));
// The food fill image sits at 79.1% of the width and the water one at 10%, matching the x ranges
// the move handlers test for pouring.
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._imgfoodfill.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (79.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (35),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (27.5),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._pnlcage.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
_imgcagefront = new ImageViewWrapper();
_imgcagefront.Initialize(mostCurrent.activityBA,"");
_imgcagefront.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"hamster/cage_1.webp",mostCurrent._lv.Width,mostCurrent._lv.Height).getObject()));
_imgcagefront.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
mostCurrent._pnltotal.AddView((android.view.View)(_imgcagefront.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (83.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (71.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12.6),mostCurrent.activityBA));
// These run after pnltotal was added to the activity, so the floating windows are layered above
// the cage scene.
_createclsfood();
_createclsbedding();
_createclswater();
mostCurrent._imghasmter.Initialize(mostCurrent.activityBA,"");
mostCurrent._imghasmter.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
// The hamster starts 1.6% of the width off the left edge at 65.2% of the height; with a height of
// 41.1% it extends past the bottom of the screen (65.2 + 41.1 > 100).
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._imghasmter.getObject()),(int) (-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1.6),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (65.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (22.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (41.1),mostCurrent.activityBA));
try {
mostCurrent._animhamster.Initialize();
// The sad animation shows frame 0 for 2000 ms and frame 1 for 200 ms; the sad sound plays once
// unless muted.
mostCurrent._animhamster.AddFrame((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"hamster/anim_hamster/sad_"+BA.NumberToString(0)+".webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3)).getObject()),(int) (2000));
mostCurrent._animhamster.AddFrame((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"hamster/anim_hamster/sad_"+BA.NumberToString(1)+".webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3)).getObject()),(int) (200));
mostCurrent._imghasmter.setBackground((android.graphics.drawable.Drawable)(mostCurrent._animhamster.getObject()));
mostCurrent._animhamster.Start();
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
mostCurrent._sp.Play(_inthamstersad,1,1,(int) (1),(int) (0),1);
 };
 } 
       catch (Exception e43) {
			processBA.setLastException(e43);
anywheresoftware.b4a.keywords.Common.LogImpl("753084213",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Adds a smart banner across the full width at the bottom. Example: on a 1920 px tall screen with
 * a 150 px banner height, it is placed at y 1770.
 */
public static String  _showadmobbannerad() throws Exception{
AdViewWrapper _admobbanner = null;
int _ibannerfixedheight = 0;
try {
_admobbanner = new AdViewWrapper();
_ibannerfixedheight = (int) (mostCurrent._cpublic._getadmobheight(mostCurrent.activityBA));
_admobbanner.Initialize2(mostCurrent.activityBA,"BannerAd",mostCurrent._starter._admobbannertoken,AdViewWrapper.SIZE_SMART_BANNER);
mostCurrent._activity.AddView((android.view.View)(_admobbanner.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_ibannerfixedheight),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)),_ibannerfixedheight);
_admobbanner.LoadAd();
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
anywheresoftware.b4a.keywords.Common.LogImpl("755050253",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Ads are set up only when the remove-ads key is not registered and an internet connection is
 * found; otherwise no ad views are created.
 */
public static String  _showbottomads() throws Exception{
try {
if (mostCurrent._cpublic._isregistered(mostCurrent.activityBA,mostCurrent._starter._skeyremoveads)==anywheresoftware.b4a.keywords.Common.False) { 
if (mostCurrent._cpublic._checkforinternet(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.True) { 
_showadmobbannerad();
_initadmobfullscreenbanner();
_initadmobvideoad();
 };
 };
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.LogImpl("754984719",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _showfullscreenbanner() throws Exception{
try {
if (mostCurrent._cpublic._isregistered(mostCurrent.activityBA,mostCurrent._starter._skeyremoveads)==anywheresoftware.b4a.keywords.Common.False) { 
// Shows the interstitial only once it is initialised and reports it is ready, so a call made
// before loading finishes does nothing.
if (mostCurrent._interstitialadmob.IsInitialized() && mostCurrent._interstitialadmob.getReady()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._interstitialadmob.Show(mostCurrent.activityBA);
 };
 };
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.LogImpl("755181321",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _interstitialadmob_adclosed() throws Exception{
try {
// Reloads right after closing so the next show call can find an ad ready.
mostCurrent._interstitialadmob.LoadAd(mostCurrent.activityBA);
 } 
       catch (Exception e3) {
			processBA.setLastException(e3);
anywheresoftware.b4a.keywords.Common.LogImpl("755246852",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _stoppouringfood() throws Exception{
try {
_tmfood.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._sp.Pause(_intfoodplayid);
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("753346309",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _tmfood_tick() throws Exception{
try {
// Mirrors the water tick: starting from 5, it shows fill_0 to fill_4, and the tick that sees 1
// stops the sound and timer, closes the food window and runs _checkstat.
mostCurrent._imgfoodfill.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"hamster/food/fill_"+BA.NumberToString((int) (5-_intsecondsfood))+".webp",mostCurrent._lv.Width,mostCurrent._lv.Height).getObject()));
if (_intsecondsfood<=1) { 
mostCurrent._sp.Stop(_intfoodplayid);
_tmfood.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._clsfood._close();
_checkstat();
 };
_intsecondsfood = (int) (_intsecondsfood-1);
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
anywheresoftware.b4a.keywords.Common.LogImpl("753542928",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _startpouringfood() throws Exception{
try {
if (_tmfood.getEnabled()==anywheresoftware.b4a.keywords.Common.False) { 
_tmfood.setEnabled(anywheresoftware.b4a.keywords.Common.True);
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
if (_intfoodplayid!=0) { 
mostCurrent._sp.Resume(_intfoodplayid);
 }else {
_intfoodplayid = mostCurrent._sp.Play(_intfoodloadid,1,1,(int) (1),(int) (-1),1);
 };
 };
 };
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
anywheresoftware.b4a.keywords.Common.LogImpl("753280787",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _startpouringwater() throws Exception{
try {
if (_tmwater.getEnabled()==anywheresoftware.b4a.keywords.Common.False) { 
_tmwater.setEnabled(anywheresoftware.b4a.keywords.Common.True);
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
if (_intwaterplayid!=0) { 
mostCurrent._sp.Resume(_intwaterplayid);
 }else {
_intwaterplayid = mostCurrent._sp.Play(_intwaterloadid,1,1,(int) (1),(int) (-1),1);
 };
 };
 };
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
anywheresoftware.b4a.keywords.Common.LogImpl("754198289",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _stoppouringwater() throws Exception{
try {
_tmwater.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._sp.Pause(_intwaterplayid);
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("754263814",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _rewardad_failedtoreceivead(String _errorcode) throws Exception{
return "";
}
public static String  _rewardad_receivead() throws Exception{
return "";
}
public static String  _rewardad_rewarded(Object _rewardtype) throws Exception{
// A completed rewarded video saves the per-video ticket amount held in starter.
mostCurrent._cpublic._saveticket(mostCurrent.activityBA,mostCurrent._starter._intrewardpervideo);
return "";
}
public static String  _showvideo() throws Exception{
try {
if (mostCurrent._cpublic._isregistered(mostCurrent.activityBA,mostCurrent._starter._skeyremoveads)==anywheresoftware.b4a.keywords.Common.False) { 
// Shows a rewarded video when one is loaded; otherwise it only starts a fetch, and nothing is
// shown on this call.
if (mostCurrent._ads._isavailablerewardedvideoad()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._ads._showrewardedvideoad();
 }else {
mostCurrent._ads._fetchrewardedvideoad(mostCurrent._starter._admobvideo,hamstercagemakeover.getObject(),"RewardAd");
 };
 };
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.LogImpl("755377932",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
}
