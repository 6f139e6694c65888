/*
 * Shows an award room: scrolling shelves with the toys the child has won, a ticket counter, and an
 * award-machine button that opens the awardmachine activity once at least 100 tickets are saved.
 * The Activity half hosts the B4A runtime: onCreate builds the process-wide BA once, waits for the
 * first layout pass, then raises the globals and activity_create events, which reach the static
 * underscore methods below. It also forwards lifecycle, key, menu and permission callbacks to the
 * runtime as events. The underscore methods keep their state in statics and in fields reached
 * through mostCurrent, so they act on whichever instance is current, and _globals must run before
 * _activity_create touches any view wrapper. Tapping a toy opens an enlarged overlay with a
 * particle effect, and the back key closes overlays before it lets the activity finish.
 */
package com.weldelia.kiddosinkindergarten;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Lifecycle host for the runtime: each Android callback is passed to processBA as an event or
 * hook, so the screen's behaviour lives in the static underscore methods and not in these
 * overrides.
 */
public class awards extends Activity implements B4AActivity{
	public static String _snoad = "";
	/**
	 * Instance the static event handlers act on. It is set in onCreate and onResume and cleared in
	 * onPause, so it is null between a real pause and the next resume.
	 */
	public static awards mostCurrent;
	/**
	 * Weak link to an instance that paused without finishing, so a later onCreate can finish it
	 * and keep a single live copy of this screen.
	 */
	public static WeakReference<Activity> previousOne;
	/**
	 * Becomes true once WaitForLayout has seen a non-zero width. It stops further polls, and
	 * onCreate resets it for each new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process, so the create event
	 * can tell a cold start from a re-creation.
	 */
	static boolean isFirst = true;
	private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime object, built only by the first onCreate and reused by later instances.
	 * Event handlers in this class raise and log through it.
	 */
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
	/**
	 * Menu entries collected through addMenuItem before the options menu exists.
	 * onCreateOptionsMenu turns them into real items, and it returns false while the list is still
	 * null.
	 */
	java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * When true, onPause still raises activity_pause but does not mark the activity paused or
     * clear mostCurrent.
     */
    public static boolean dontPause;
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Set before anything else so that WaitForLayout and the event handlers see this instance
        // even if an older one is still alive.
        mostCurrent = this;
		// The first instance in the process creates the runtime and loads its subs. A later
		// instance instead finishes any older instance still held in previousOne.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.weldelia.kiddosinkindergarten", "com.weldelia.kiddosinkindergarten.awards");
			processBA.loadHtSubs(this.getClass());
	        BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (awards).");
				p.finish();
			}
		}
        // Stays marked paused until afterFirstLayout raises activity_resume, so events fired
        // during creation see a paused activity.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // no title bar, full screen
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
                android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Clears the shared activity link until afterFirstLayout puts in the new activityBA, so
        // nothing reaches the previous instance's BA in between.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset for each new instance so the layout poll runs again even if an earlier instance
		// already finished its own layout.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The first poll is scheduled here only when startFromActivity returns true. The poll then
        // runs 5 ms later.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
	/**
	 * Polls every 5 ms until the root layout has a real width. Views built in activity_create are
	 * sized in screen percentages, so they need the measured size first.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// Zero width means Android has not measured the layout yet, so the poll reschedules
			// itself and returns.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixes the layout params to the measured size so later content changes keep the root
			// at that size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Finishes creation once the layout is measured. It builds the activity-level BA, raises the
	 * globals event and then activity_create, and then resumes the activity if this instance is
	 * still the current one.
	 */
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while the layout poll was pending. In that
        // case this stale instance does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.weldelia.kiddosinkindergarten", "com.weldelia.kiddosinkindergarten.awards");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts view id numbering, so ids given to views by this instance start again from
        // zero.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Extra SHELL and CREATE events are raised only when the runtime reports shell mode. In a
        // normal run this block is skipped.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.weldelia.kiddosinkindergarten.awards", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals go first, then the activity globals. _globals creates the view wrappers
        // that _activity_create then initializes, so swapping these steps would leave the create
        // handler working on null fields.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (awards) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have started another activity or been replaced. The resume step runs
		// only if this is still the current instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (awards) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists only from API 11, so it is called by reflection to rebuild
        // the menu after creation. A failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Called by the runtime as menu items are declared. Items only take effect the next time
	 * onCreateOptionsMenu runs.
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
            // The action-bar home button is enabled only when an activity_actionbarhomeclick
            // handler exists. onOptionsItemSelected then raises that event on android.R.id.home.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
		}
        // A hook that returns true takes over the menu completely, and the stored items are not
        // added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			// Each stored item becomes a menu entry with its title, an optional icon, and on API
			// 11+ an action-bar slot when addToBar is set.
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        java.lang.reflect.Method m = android.view.MenuItem.class.getMethod("setShowAsAction", int.class);
				        m.invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
                    e.printStackTrace();
				}
            }
			// The event name is lowercased with the runtime's locale before _click is appended, to
			// match the lowercase handler names the runtime looks up.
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
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The clicked item's title is passed as the event sender.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return awards.class;
	}
	 /**
	  * Caches whether activity_keypress exists. The lookup runs once per instance, on the first
	  * key press, and null means not yet checked.
	  */
	 private Boolean onKeySubExist = null;
	 private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
	    if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		// Key presses are handled in code only when an activity_keypress sub exists. Otherwise the
		// default Android handling runs.
		if (onKeySubExist) {
			// On API 18+ the back key is handled on a later handler turn and reported as consumed
			// at once. _activity_keypress then decides whether to finish the activity.
			if (keyCode == android.view.KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.kc = keyCode;
				BA.handler.post(hke);
				return true;
			}
			else {
				// Other keys run the handler at once, and its result decides whether Android's
				// default handling still runs.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Raises activity_keypress and maps the result. A null or true result consumes the key. A
	 * false result for the back key finishes the activity, and a false result for any other key is
	 * passed back as unhandled.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null result, as when no value comes back from the event, is treated the same as
			// handled.
			if (res == null || res == true)
                return true;
            // an unhandled back key closes the activity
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
		// Same caching as onKeySubExist, here for activity_keyup.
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
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later calls to getIntent return it and not the one that first
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
	@Override 
	public void onPause() {
		super.onPause();
        // Before the first layout has finished there is no wrapper and no Basic state to pause, so
        // only the super call has run.
        if (_activity == null)
            return;
		    // A replaced instance pausing late must not fire pause events or clear mostCurrent for
		    // the new one.
		    if (this != mostCurrent)
				return;
		    anywheresoftware.b4a.Msgbox.dismiss(true);
            if (!dontPause)
                BA.LogInfo("** Activity (awards) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
            else
                BA.LogInfo("** Activity (awards) Pause event (activity is not paused). **");
            // The pause event gets isFinishing as UserClosed. _activity_pause releases resources
            // only when this is true.
            if (mostCurrent != null)
                processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
            if (!dontPause) {
                processBA.setActivityPaused(true);
                mostCurrent = null;
            }

            // Only an instance that is being kept is remembered, so the next onCreate can finish
            // it. A finishing instance needs no cleanup from there.
            if (!activityBA.activity.isFinishing())
			    previousOne = new WeakReference<Activity>(this);
            anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);

	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Drops the link so a destroyed instance is not finished again by a later onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
	@Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted to the handler and not raised here. By the time it runs,
        	// ResumeMessage can tell whether this instance is still the current one.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity only weakly, so a pending resume does not keep a finished activity alive.
     * It does nothing if that activity is gone or is no longer mostCurrent.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            awards current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (awards) Resume **");
		    // Checked again after logging in case mostCurrent changed in between.
		    if (current != mostCurrent)
		        return;
		    processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	 protected void onActivityResult(int requestCode, int resultCode,
	    	      android.content.Intent data) {
		 // The runtime handles the result first, and then the hook gets the request and result
		 // codes.
		 processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	 }
	/**
	 * Raises the globals event, which reaches _globals below and creates this instance's view
	 * wrappers and text strings.
	 */
	private static void initializeGlobals() {
		
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }


public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    // Each permission raises its own activity_permissionresult event with the name and whether its
    // entry in grantResults equals PERMISSION_GRANTED. The two arrays are read at the same index.
    for (int i = 0;i < permissions.length;i++) {
        Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
        
}

/**
 * Runs the main module's initializeProcessGlobals by reflection on <package>.main. Any failure is
 * rethrown unchecked, so creation cannot go on with uninitialized globals.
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
 * Set false in _process_globals and _activity_create. When it is true, _activity_keypress asks the
 * main activity to refill its shelves on back.
 */
public static boolean _blnewtoysadded = false;
/**
 * Sound ids returned by the sound pool in _initsounds. 0 until loading succeeds, and _globals
 * resets them to 0.
 */
public static int _intwhooshin = 0;
public static int _intwhooshout = 0;
public static int _intclick = 0;
public static int _intwrong = 0;
public static int _intappear = 0;
/**
 * View and helper wrappers for the current instance. _globals creates fresh objects, and _createui
 * and the panel builders initialize them.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pnltotal = null;
public anywheresoftware.b4a.keywords.LayoutValues _lv = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv = null;
public com.glide.Hitex_Glide _glide = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlawardbig = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgawardbig = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmyticket = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btawardmachine = null;
public flm.b4a.animationplus.AnimationPlusWrapper _animscale = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlshowmsg = null;
public anywheresoftware.b4a.audio.SoundPoolWrapper _sp = null;
/**
 * Text for the success dialog shown after a video reward, set in _globals.
 */
public static String _ssweettickettitle = "";
public static String _ssweettickettext = "";
public static String _ssweetticketconfirmtext = "";
public de.donmanfred.SweetAlertDialogWrapper _sweet = null;
public com.weldelia.kiddosinkindergarten.spinnerparticlesystem _particlesystem = null;
public com.aghajari.particleview.Amir_ParticleView _particleview = null;
public static String _sunitcode = "";
public de.donmanfred.SweetAlertDialogWrapper _sweet2 = null;
public static String _snointernet = "";
public static String _swait = "";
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
 * Any tap on the activity stops the toy particle effect while it runs. The particle view's tag is
 * used as a running flag: it is set to True in _imgaward_click and back to False in
 * _initparticleview and _amir_ondismissend.
 */
public static String  _activity_click() throws Exception{
try { 
if (mostCurrent._particleview.getTag()!= null && mostCurrent._particleview.getTag().equals(true)) { 
mostCurrent._particlesystem._dismiss();
 };
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("732899079",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
// Layout values are read first because _createui and _fillshelves size their bitmaps from
// _lv.Width and _lv.Height.
mostCurrent._lv = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA);
mostCurrent._cpublic._initanalytics(mostCurrent.activityBA);
_blnewtoysadded = anywheresoftware.b4a.keywords.Common.False;
// The message overlay is given the event prefix ignore, so its clicks go to _ignore_click, which
// does nothing. The semi-transparent black at alpha 100 of 255 dims the screen behind it.
mostCurrent._pnlshowmsg.Initialize(mostCurrent.activityBA,"ignore");
mostCurrent._pnlshowmsg.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlshowmsg.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (100),(int) (0),(int) (0),(int) (0)));
// Sounds are loaded before the UI so the sound ids are set before any click handler can play them.
_initsounds();
_createui();
// Added after _createui so the message overlay sits above pnlTotal and everything inside it.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlshowmsg.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
_loadvdeo();
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// switchObjectToInt yields 0 when the key is back and -1 otherwise, so only back reaches case 0.
switch (BA.switchObjectToInt(_keycode,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK)) {
case 0: {
// Back closes one layer per press, first the message panel and then the enlarged toy, and returns
// True so the activity stays open.
if (mostCurrent._pnlshowmsg.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._pnlshowmsg.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.False);
return anywheresoftware.b4a.keywords.Common.True;
 }else if(mostCurrent._pnlawardbig.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
_hidepnlawardbig();
return anywheresoftware.b4a.keywords.Common.True;
 }
// let the main activity refresh its shelves when new toys were won here
if (_blnewtoysadded) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,(Object)(com.weldelia.kiddosinkindergarten.main.getObject()),"FillShelves");
 };
// Returning False for back makes HandleKeyDelayed finish the activity.
return anywheresoftware.b4a.keywords.Common.False;
}
default: {
return anywheresoftware.b4a.keywords.Common.False;
}
}
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Resources are released only when the user is leaving. An ordinary pause keeps the sound pool and
// particle view for the next resume.
if (_userclosed==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._sp.Release();
if (mostCurrent._particleview.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
try { 
mostCurrent._particleview.StopRendering();
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
anywheresoftware.b4a.keywords.Common.LogImpl("732374791",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
 };
 };
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _addticketaftervideo() throws Exception{
// Each rewarded video adds 10 tickets. The counter label is then refreshed from the stored count
// and its text size adjusted to fit.
long _numofticets = (int) (10);
mostCurrent._cpublic._saveticket(mostCurrent.activityBA,(int) (_numofticets));
mostCurrent._lblmyticket.setText(BA.ObjectToCharSequence(mostCurrent._cpublic._getticketcount(mostCurrent.activityBA)));
mostCurrent._cpublic._settextsize(mostCurrent.activityBA,mostCurrent._lblmyticket,mostCurrent._lblmyticket.getText());
try { 
// The dialog uses the event prefix videoreward, so its confirm and cancel go to
// _videoreward_onconfirm and _videoreward_oncancel, which close it with an animation.
mostCurrent._sweet2.Initialize(mostCurrent.activityBA,"videoreward");
mostCurrent._sweet2.setAlertType(mostCurrent._sweet2.getTypeSuccess());
mostCurrent._sweet2.withConfirmText(_ssweetticketconfirmtext).withContentText(_ssweettickettext).withTitleText(_ssweettickettitle).showCancelButton(anywheresoftware.b4a.keywords.Common.False).show();
 } 
       catch (Exception e11) {
			processBA.setLastException(e11);
anywheresoftware.b4a.keywords.Common.LogImpl("733161231",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Raised under the Amir prefix registered in _initparticleview once the particles finish
 * dismissing. It clears the running flag and stops drawing.
 */
public static String  _amir_ondismissend() throws Exception{
try { 
mostCurrent._particleview.setTag((Object)(anywheresoftware.b4a.keywords.Common.False));
mostCurrent._particleview.StopRendering();
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
anywheresoftware.b4a.keywords.Common.LogImpl("732964614",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _btawardmachine_click() throws Exception{
anywheresoftware.b4a.objects.collections.List _prizeleft = null;
try { 
// Closes the enlarged toy first so it does not stay under the message overlay.
if (mostCurrent._pnlawardbig.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
_hidepnlawardbig();
 };
// a prize costs 100 tickets
if (mostCurrent._cpublic._getticketcount(mostCurrent.activityBA)>=100) { 
_prizeleft = new anywheresoftware.b4a.objects.collections.List();
// The award machine opens only if some awards are still left to win. With none left, the NoAward
// dialog reports this instead.
_prizeleft = mostCurrent._cpublic._getremainingawards(mostCurrent.activityBA);
if (_prizeleft.getSize()!=0) { 
_showpnlgetaward();
 }else {
// The event prefix NoAward routes the dialog's confirm and cancel to _noaward_onconfirm and
// _noaward_oncancel.
mostCurrent._sweet.Initialize(mostCurrent.activityBA,"NoAward");
mostCurrent._sweet.setAlertType(mostCurrent._sweet.getTypeSuccess());
mostCurrent._sweet.withConfirmText("\u0628\u0627\u0634\u0647").withContentText("\u0647\u0645\u0647 \u0627\u0633\u0628\u0627\u0628 \u0628\u0627\u0632\u06cc \u0647\u0627 \u0631\u0627 \u062f\u0631\u06cc\u0627\u0641\u062a \u06a9\u0631\u062f\u06cc\n\u0628\u0631\u0627\u06cc \u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0633\u0628\u0627\u0628 \u0628\u0627\u0632\u06cc \u0647\u0627\u06cc \u0628\u06cc\u0634\u062a\u0631 \u0645\u0646\u062a\u0638\u0631 \u0646\u0633\u062e\u0647 \u062c\u062f\u06cc\u062f \u0628\u0627\u0634").withTitleText("\u062a\u0628\u0631\u06cc\u06a9").showCancelButton(anywheresoftware.b4a.keywords.Common.False).show();
 };
 }else {
_showpnlnotickets();
 };
 } 
       catch (Exception e20) {
			processBA.setLastException(e20);
anywheresoftware.b4a.keywords.Common.LogImpl("731785003",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _btcancelmsg_click() throws Exception{
// Every button click sound is skipped when the starter module's mute flag is set.
if (mostCurrent._starter._mute==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._sp.Play(_intclick,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 };
try { 
// Fades the message overlay out over 200 ms.
mostCurrent._pnlshowmsg.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.False);
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("732636938",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _btmsg_click() throws Exception{
try { 
if (mostCurrent._starter._mute==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._sp.Play(_intclick,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 };
// Hides the overlay at once without animation, because the award machine activity is started
// straight after.
mostCurrent._pnlshowmsg.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(com.weldelia.kiddosinkindergarten.awardmachine.getObject()));
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.LogImpl("732571404",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _btok_click() throws Exception{
if (mostCurrent._starter._mute==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._sp.Play(_intclick,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 };
try { 
mostCurrent._pnlshowmsg.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.False);
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("732702474",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _btticket_click() throws Exception{
return "";
}
/**
 * Builds the screen. A full-screen pnlTotal gets the background, a hidden-bar scroll view for the
 * shelves, the ticket button and counter at the top left and the award machine button at the top
 * right, then the shelves and the hidden enlarged-toy overlay.
 */
public static String  _createui() throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
anywheresoftware.b4a.objects.ButtonWrapper _btticket = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgvideo = null;
flm.b4a.animationplus.AnimationDrawable _anim = null;
mostCurrent._pnltotal.Initialize(mostCurrent.activityBA,"");
// The background is decoded near the screen size from _lv, which keeps bitmap memory close to what
// is drawn.
mostCurrent._pnltotal.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"awards/back.webp",mostCurrent._lv.Width,mostCurrent._lv.Height).getObject()));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnltotal.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._sv.Initialize(mostCurrent.activityBA,(int) (0));
try { 
// hide the scroll bar and disable the over-scroll effect
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(mostCurrent._sv.getObject());
// These calls go through reflection, so a failure only logs its message and the scroll view is
// still added below.
_r.RunMethod2("setVerticalScrollBarEnabled",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False),"java.lang.boolean");
_r.RunMethod2("setOverScrollMode",BA.NumberToString(android.view.View.OVER_SCROLL_NEVER),"java.lang.int");
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.LogImpl("731457293",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._sv.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
_btticket = new anywheresoftware.b4a.objects.ButtonWrapper();
_btticket.Initialize(mostCurrent.activityBA,"btTicket");
// Buttons and video frames are decoded near one sixth of the width by one third of the height of
// the screen.
_btticket.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"awards/ticket.webp",(int) (mostCurrent._lv.Width/(double)6),(int) (mostCurrent._lv.Height/(double)3)).getObject()));
mostCurrent._btawardmachine.Initialize(mostCurrent.activityBA,"btAwardMachine");
mostCurrent._btawardmachine.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"awards/buy.webp",(int) (mostCurrent._lv.Width/(double)6),(int) (mostCurrent._lv.Height/(double)3)).getObject()));
mostCurrent._lblmyticket.Initialize(mostCurrent.activityBA,"");
mostCurrent._lblmyticket.setText(BA.ObjectToCharSequence(mostCurrent._cpublic._getticketcount(mostCurrent.activityBA)));
mostCurrent._lblmyticket.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lblmyticket.setTypeface((android.graphics.Typeface)(com.weldelia.kiddosinkindergarten.main._typeface1.getObject()));
mostCurrent._lblmyticket.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (51),(int) (105),(int) (29)));
mostCurrent._lblmyticket.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_imgvideo = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgvideo.Initialize(mostCurrent.activityBA,"imgVideo");
_imgvideo.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_anim = new flm.b4a.animationplus.AnimationDrawable();
_anim.Initialize();
// Two-frame animation shown 800 ms and 700 ms, so one full cycle takes 1.5 s.
_anim.AddFrame((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"awards/video_0.webp",(int) (mostCurrent._lv.Width/(double)6),(int) (mostCurrent._lv.Height/(double)3)).getObject()),(int) (800));
_anim.AddFrame((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"awards/video_1.webp",(int) (mostCurrent._lv.Width/(double)6),(int) (mostCurrent._lv.Height/(double)3)).getObject()),(int) (700));
_imgvideo.setBackground((android.graphics.drawable.Drawable)(_anim.getObject()));
_anim.Start();
mostCurrent._pnltotal.AddView((android.view.View)(_btticket.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._lblmyticket.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (11.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7.8),mostCurrent.activityBA));
// The award machine button is placed at 90.1% of the width and is 7.9% wide, which ends it at 98%.
// This mirrors the 2% left margin of the ticket button.
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._btawardmachine.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12.9),mostCurrent.activityBA));
// endless pulsing of the award machine button
mostCurrent._animscale.InitializeScaleCenter(mostCurrent.activityBA,"",(float) (0.9),(float) (0.9),(float) (1),(float) (1),(android.view.View)(mostCurrent._btawardmachine.getObject()));
mostCurrent._animscale.setDuration((long) (200));
// Android repeat mode 2 is REVERSE and count -1 is INFINITE, so the 200 ms scale between 0.9 and 1
// runs back and forth without end. _fillshelves decides whether it runs.
mostCurrent._animscale.setRepeatMode((int) (2));
mostCurrent._animscale.setRepeatCount((int) (-1));
// Shelves are filled before pnlAwardBig is added, so the enlarged-toy overlay is added last and
// covers them.
_fillshelves();
mostCurrent._pnlawardbig.Initialize(mostCurrent.activityBA,"pnlAwardBig");
mostCurrent._pnlawardbig.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (150),(int) (0),(int) (0),(int) (0)));
mostCurrent._pnlawardbig.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgawardbig.Initialize(mostCurrent.activityBA,"");
mostCurrent._imgawardbig.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
// Centred in the overlay: 25.85% + 48.3%/2 = 50% across and 9.65% + 80.7%/2 = 50% down.
mostCurrent._pnlawardbig.AddView((android.view.View)(mostCurrent._imgawardbig.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25.85),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9.65),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (48.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (80.7),mostCurrent.activityBA));
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._pnlawardbig.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
return "";
}
/**
 * Rebuilds the shelves from the stored award list, which holds toy numbers. Every third toy starts
 * a new shelf, and each toy is placed by its index. The scroll panel height and the award button
 * pulse then follow the ticket count.
 */
public static String  _fillshelves() throws Exception{
anywheresoftware.b4a.objects.collections.List _myawards = null;
int _i = 0;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bb = null;
int _ilinecount = 0;
int _iyline = 0;
int _toynumber = 0;
anywheresoftware.b4a.objects.ImageViewWrapper _imgv = null;
com.glide.Hitex_ImageView _img = null;
// Clears all earlier shelves and toys so a second call does not stack new views over the old ones.
mostCurrent._sv.getPanel().RemoveAllViews();
mostCurrent._lblmyticket.setText(BA.ObjectToCharSequence(mostCurrent._cpublic._getticketcount(mostCurrent.activityBA)));
mostCurrent._cpublic._settextsize(mostCurrent.activityBA,mostCurrent._lblmyticket,mostCurrent._lblmyticket.getText());
try { 
_myawards = new anywheresoftware.b4a.objects.collections.List();
_myawards = mostCurrent._cpublic._getawards(mostCurrent.activityBA);
_i = 0;
_bb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// One shelf bitmap, decoded near full width by one eighth of the height, is reused by every shelf
// row.
_bb.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"awards/shelf.webp",mostCurrent._lv.Width,(int) (mostCurrent._lv.Height/(double)8));
// Starts at -1 so the first shelf row raises it to 0.
_ilinecount = (int) (-1);
_iyline = 0;
if (_myawards.getSize()!=0) { 
{
final int step24 = 1;
final int limit24 = (int) (_myawards.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit24 ;_i = _i + step24 ) {
_toynumber = (int) (BA.ObjectToNumber(_myawards.Get(_i)));
// three toys per shelf: start a new shelf every third toy
if (_i%3==0) { 
_ilinecount = (int) (_ilinecount+1);
// Shelf rows are PerY(45.8) apart, starting at PerY(35.1). On a 1000 px tall screen, row 0 is at
// 351 px and row 1 at 809 px.
_iyline = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (35.1),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (45.8),mostCurrent.activityBA)*_ilinecount);
_imgv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgv.Initialize(mostCurrent.activityBA,"");
_imgv.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_imgv.setBitmap((android.graphics.Bitmap)(_bb.getObject()));
mostCurrent._sv.getPanel().AddView((android.view.View)(_imgv.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4.9),mostCurrent.activityBA),_iyline,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12.1),mostCurrent.activityBA));
}
;
_img = new com.glide.Hitex_ImageView();
_img.Initialize(processBA,"imgAward");
_img.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
// The toy number is stored in the view's tag so _imgaward_click can load the same picture in its
// large version.
_img.setTag2((Object)(_toynumber));
mostCurrent._glide.With(mostCurrent.activityBA).Load3(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"awards/toys/"+BA.NumberToString(_toynumber)+".webp")).Into((anywheresoftware.b4a.objects.ImageViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(_img.getObject()))));
// The column is i%3 and columns are PerX(29.6) apart from PerX(7.8). For i = 4 that is column 1 at
// PerX(37.4) on row 1. Toys start PerY(33.3) above their shelf line, so on a 1000 px screen row 1
// toys begin at 809 - 333 = 476 px.
mostCurrent._sv.getPanel().AddView((android.view.View)(_img.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7.8),mostCurrent.activityBA)+(_i%3)*anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (29.6),mostCurrent.activityBA),(int) (_iyline-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (33.3),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (41.9),mostCurrent.activityBA));
 }
};
 }else {
// no toys yet: show two empty shelves
{
final int step50 = 1;
final int limit50 = (int) (1);
_i = (int) (0) ;
// Runs for i = 0 and 1, so the empty state draws two shelf rows at the same positions the first
// two rows of toys would use.
for (;_i <= limit50 ;_i = _i + step50 ) {
_ilinecount = (int) (_ilinecount+1);
_iyline = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (35.1),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (45.8),mostCurrent.activityBA)*_ilinecount);
_imgv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgv.Initialize(mostCurrent.activityBA,"");
_imgv.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_imgv.setBitmap((android.graphics.Bitmap)(_bb.getObject()));
mostCurrent._sv.getPanel().AddView((android.view.View)(_imgv.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4.9),mostCurrent.activityBA),_iyline,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12.1),mostCurrent.activityBA));
 }
};
 };
// The panel ends PerY(15) below the last shelf line. With up to six toys on a 1000 px screen this
// is 809 + 150 = 959 px.
mostCurrent._sv.getPanel().setHeight((int) (_iyline+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15),mostCurrent.activityBA)));
try { 
// The award machine button pulses only while the child can afford a prize, and stops pulsing once
// the count drops below 100.
if (mostCurrent._cpublic._getticketcount(mostCurrent.activityBA)>=100) { 
mostCurrent._animscale.Start((android.view.View)(mostCurrent._btawardmachine.getObject()));
 }else {
flm.b4a.animationplus.AnimationPlusWrapper.Stop((android.view.View)(mostCurrent._btawardmachine.getObject()));
 };
 } 
       catch (Exception e50) {
			processBA.setLastException(e50);
anywheresoftware.b4a.keywords.Common.LogImpl("732047181",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
 } 
       catch (Exception e52) {
			processBA.setLastException(e52);
anywheresoftware.b4a.keywords.Common.LogImpl("732047185",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Creates fresh wrappers for every instance field and resets the sound ids and text strings. It
 * must run before _activity_create initializes any of these objects.
 */
public static String  _globals() throws Exception{
mostCurrent._pnltotal = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lv = new anywheresoftware.b4a.keywords.LayoutValues();
mostCurrent._sv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._glide = new com.glide.Hitex_Glide();
mostCurrent._pnlawardbig = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._imgawardbig = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lblmyticket = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btawardmachine = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._animscale = new flm.b4a.animationplus.AnimationPlusWrapper();
mostCurrent._pnlshowmsg = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._sp = new anywheresoftware.b4a.audio.SoundPoolWrapper();
_intwhooshin = (int) (0);
_intwhooshout = (int) (0);
_intclick = (int) (0);
_intwrong = (int) (0);
_intappear = (int) (0);
mostCurrent._sweet = new de.donmanfred.SweetAlertDialogWrapper();
mostCurrent._particlesystem = new com.weldelia.kiddosinkindergarten.spinnerparticlesystem();
mostCurrent._particleview = new com.aghajari.particleview.Amir_ParticleView();
mostCurrent._sweet2 = new de.donmanfred.SweetAlertDialogWrapper();
_sunitcode = "";
_snointernet = "\u0627\u0631\u062a\u0628\u0627\u0637 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0628\u0631\u0642\u0631\u0627\u0631 \u0646\u0645\u06cc \u0628\u0627\u0634\u062f";
_ssweettickettitle = "\u0647\u0648\u0631\u0627...!";
_ssweettickettext = "\u0628\u0627 \u062a\u0645\u0627\u0634\u0627 \u0648\u06cc\u062f\u06cc\u0648 \u0661\u0660 \u062a\u0627 \u0628\u0644\u06cc\u0637 \u06af\u0631\u0641\u062a\u06cc";
_ssweetticketconfirmtext = "\u0628\u0627\u0634\u0647";
_swait = "\u0644\u0637\u0641\u0627 \u0686\u0646\u062f \u0644\u062d\u0638\u0647 \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f...";
_snoad = "\u062f\u0631 \u062d\u0627\u0644 \u062d\u0627\u0638\u0631 \u0647\u06cc\u0686 \u0648\u06cc\u062f\u06cc\u0648\u06cc\u06cc \u0628\u0631\u0627\u06cc \u0646\u0645\u0627\u06cc\u0634 \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f.\u0644\u0637\u0641\u0627 \u0628\u0639\u062f\u0627 \u0633\u0639\u06cc \u06a9\u0646\u06cc\u062f";
return "";
}
/**
 * Closes the enlarged toy with a whoosh sound and a 100 ms fade. A failure while stopping
 * particles is caught on its own, so the particle view is still removed.
 */
public static String  _hidepnlawardbig() throws Exception{
try { 
if (mostCurrent._starter._mute==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._sp.Play(_intwhooshout,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 };
mostCurrent._pnlawardbig.SetVisibleAnimated((int) (100),anywheresoftware.b4a.keywords.Common.False);
try { 
if (mostCurrent._particleview.getTag()!= null && mostCurrent._particleview.getTag().equals(true)) { 
mostCurrent._particlesystem._dismiss();
 };
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.LogImpl("732178194",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
_removeparticleview();
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
anywheresoftware.b4a.keywords.Common.LogImpl("732178200",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _ignore_click() throws Exception{
return "";
}
/**
 * Handles a tap on any toy on a shelf. It reads the toy number from the tapped view, loads that
 * picture into the enlarged overlay, fades it in, and starts the particle effect around it.
 */
public static String  _imgaward_click() throws Exception{
com.glide.Hitex_ImageView _img = null;
int _toyno = 0;
_img = new com.glide.Hitex_ImageView();
// Sender is the tapped toy view, wrapped again so that its tag2 value can be read.
_img = (com.glide.Hitex_ImageView) AbsObjectWrapper.ConvertToWrapper(new com.glide.Hitex_ImageView(), (pack.ImageView2)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_toyno = (int) (BA.ObjectToNumber(_img.getTag2()));
mostCurrent._glide.With(mostCurrent.activityBA).Load3(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"awards/toys/"+BA.NumberToString(_toyno)+".webp")).Into(mostCurrent._imgawardbig);
mostCurrent._pnlawardbig.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.True);
if (mostCurrent._starter._mute==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._sp.Play(_intappear,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 };
// The particle view is rebuilt for each tap and sized from the enlarged image's width, so it is
// created after the image overlay is shown.
_initparticleview();
try { 
mostCurrent._particleview.setTag((Object)(anywheresoftware.b4a.keywords.Common.True));
// particles spin around the centre of the enlarged toy
mostCurrent._particlesystem._show((float) (mostCurrent._imgawardbig.getLeft()+mostCurrent._imgawardbig.getWidth()/(double)2),(float) (mostCurrent._imgawardbig.getTop()+mostCurrent._imgawardbig.getHeight()/(double)2));
mostCurrent._particleview.StartRendering();
 } 
       catch (Exception e13) {
			processBA.setLastException(e13);
anywheresoftware.b4a.keywords.Common.LogImpl("732112661",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _imgvideo_click() throws Exception{
if (mostCurrent._cpublic._checkforinternet(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.True) { 
_showrewardedvideo();
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_snointernet),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Replaces any existing particle view with a new full-screen one on top of the activity. It resets
 * the running flag to False and registers this activity as the Amir listener so the dismiss-end
 * event arrives here.
 */
public static String  _initparticleview() throws Exception{
try { 
if (mostCurrent._particleview.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
_removeparticleview();
 };
mostCurrent._particleview.Initialize(processBA,"");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._particleview.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._particleview.setTag((Object)(anywheresoftware.b4a.keywords.Common.False));
// The size given to the particle system is half the enlarged image's width plus 5% of the screen
// height. A 480 px wide image on a 1000 px tall screen gives 240 + 50 = 290.
mostCurrent._particlesystem._initialize(processBA,mostCurrent._particleview,(int) (mostCurrent._imgawardbig.getWidth()/(double)2+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA)));
mostCurrent._particlesystem._setlistener((Object)(awards.getObject()),"Amir");
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
anywheresoftware.b4a.keywords.Common.LogImpl("732768013",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _initsounds() throws Exception{
try { 
// The pool is created for up to 5 streams. Each Load returns the id that the click handlers later
// pass to Play.
mostCurrent._sp.Initialize((int) (5));
_intwhooshin = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\whoosh_in.mp3");
_intwhooshout = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\whoosh_out.mp3");
_intclick = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\click.mp3");
_intwrong = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\wrong.mp3");
_intappear = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\magic_stick.mp3");
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.LogImpl("731391755",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Runs the internet check once when the screen is created. Its result is not stored.
 */
public static String  _loadvdeo() throws Exception{
try { 
mostCurrent._cpublic._checkforinternet(mostCurrent.activityBA);
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("733030160",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _noaward_oncancel() throws Exception{
try { 
mostCurrent._sweet.dismissWithAnimation();
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
anywheresoftware.b4a.keywords.Common.LogImpl("731850500",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
public static String  _noaward_onconfirm() throws Exception{
try { 
mostCurrent._sweet.dismissWithAnimation();
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
anywheresoftware.b4a.keywords.Common.LogImpl("731916036",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
public static String  _noaward_ondismiss() throws Exception{
return "";
}
public static String  _pnlawardbig_click() throws Exception{
try { 
if (mostCurrent._pnlawardbig.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
_hidepnlawardbig();
 };
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
anywheresoftware.b4a.keywords.Common.LogImpl("731719433",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Runs once per process, so the new-toys flag starts false before any instance is created.
 */
public static String  _process_globals() throws Exception{
_blnewtoysadded = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Takes the particle view out of the activity and dismisses the particle system. Both
 * _hidepnlawardbig and _initparticleview rely on this so only one particle overlay exists.
 */
public static String  _removeparticleview() throws Exception{
try { 
mostCurrent._particleview.RemoveView();
mostCurrent._particlesystem._dismiss();
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("732833542",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Fills the shared message overlay with the green award-machine prompt. btMsg leads to
 * _btmsg_click and btCancelMsg to _btcancelmsg_click, and the overlay appears at once with a
 * whoosh-in sound.
 */
public static String  _showpnlgetaward() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnlmsgntext = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgv = null;
anywheresoftware.b4a.objects.ButtonWrapper _btmsg = null;
anywheresoftware.b4a.objects.ButtonWrapper _btcancelmsg = null;
try { 
// The overlay is shared with _showpnlnotickets, so its old contents are removed before the new
// panel is added.
mostCurrent._pnlshowmsg.RemoveAllViews();
_pnlmsgntext = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlmsgntext.Initialize(mostCurrent.activityBA,"");
_pnlmsgntext.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"awards/msg/panel_green.webp",(int) (mostCurrent._lv.Width/(double)2),(int) (mostCurrent._lv.Height/(double)2)).getObject()));
_imgv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_btmsg = new anywheresoftware.b4a.objects.ButtonWrapper();
_btcancelmsg = new anywheresoftware.b4a.objects.ButtonWrapper();
_imgv.Initialize(mostCurrent.activityBA,"");
_imgv.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_imgv.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"awards/msg/machine.webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3)).getObject()));
_btmsg.Initialize(mostCurrent.activityBA,"btMsg");
_btmsg.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// The button picture file name contains the language name from _getlanguagename, so each language
// uses its own image.
_btmsg.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"awards/msg/bt_get_"+mostCurrent._cpublic._getlanguagename(mostCurrent.activityBA,mostCurrent._starter._lang_persian)+".webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3)).getObject()));
_btcancelmsg.Initialize(mostCurrent.activityBA,"btCancelMsg");
_btcancelmsg.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_btcancelmsg.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"awards/msg/bt_exit.webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3)).getObject()));
_pnlmsgntext.AddView((android.view.View)(_imgv.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (18.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (33.1),mostCurrent.activityBA));
_pnlmsgntext.AddView((android.view.View)(_btmsg.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (43.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (18.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (21.5),mostCurrent.activityBA));
// Width and height both use PerXToCurrent(4.8), which makes the close button square whatever the
// screen's aspect ratio.
_pnlmsgntext.AddView((android.view.View)(_btcancelmsg.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4.8),mostCurrent.activityBA));
// Centred: 25.9% + 48.3%/2 is about 50% across and 12.9% + 74.3%/2 is about 50% down.
mostCurrent._pnlshowmsg.AddView((android.view.View)(_pnlmsgntext.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (48.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (74.3),mostCurrent.activityBA));
mostCurrent._pnlshowmsg.setVisible(anywheresoftware.b4a.keywords.Common.True);
if (mostCurrent._starter._mute==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._sp.Play(_intwhooshin,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 };
 } 
       catch (Exception e38) {
			processBA.setLastException(e38);
anywheresoftware.b4a.keywords.Common.LogImpl("732440370",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Same layout as _showpnlgetaward, with a red panel, a ticket picture, a language-specific text
 * image and an OK button routed to _btok_click. It plays the wrong sound when not muted.
 */
public static String  _showpnlnotickets() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnlmsgntext = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgv = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgv2 = null;
anywheresoftware.b4a.objects.ButtonWrapper _btok = null;
anywheresoftware.b4a.objects.ButtonWrapper _btcancelmsg = null;
try { 
mostCurrent._pnlshowmsg.RemoveAllViews();
_pnlmsgntext = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlmsgntext.Initialize(mostCurrent.activityBA,"");
_pnlmsgntext.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"awards/msg/panel_red.webp",(int) (mostCurrent._lv.Width/(double)2),(int) (mostCurrent._lv.Height/(double)2)).getObject()));
_imgv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgv2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_btok = new anywheresoftware.b4a.objects.ButtonWrapper();
_btcancelmsg = new anywheresoftware.b4a.objects.ButtonWrapper();
_imgv.Initialize(mostCurrent.activityBA,"");
_imgv.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_imgv.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"awards/msg/tickets.webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3)).getObject()));
_imgv2.Initialize(mostCurrent.activityBA,"");
_imgv2.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_btok.Initialize(mostCurrent.activityBA,"btOk");
_btok.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_btok.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"awards/msg/bt_ok_"+mostCurrent._cpublic._getlanguagename(mostCurrent.activityBA,mostCurrent._starter._lang_persian)+".webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3)).getObject()));
// The text picture is chosen by language name, the same way as the OK button image above.
_imgv2.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"awards/msg/txt_noticket_"+mostCurrent._cpublic._getlanguagename(mostCurrent.activityBA,mostCurrent._starter._lang_persian)+".webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3)).getObject()));
_btcancelmsg.Initialize(mostCurrent.activityBA,"btCancelMsg");
_btcancelmsg.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_btcancelmsg.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"awards/msg/bt_exit.webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3)).getObject()));
_pnlmsgntext.AddView((android.view.View)(_imgv.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (28),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (22.8),mostCurrent.activityBA));
_pnlmsgntext.AddView((android.view.View)(_imgv2.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (37),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (26.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8.9),mostCurrent.activityBA));
_pnlmsgntext.AddView((android.view.View)(_btok.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (47.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (16.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),mostCurrent.activityBA));
_pnlmsgntext.AddView((android.view.View)(_btcancelmsg.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4.8),mostCurrent.activityBA));
mostCurrent._pnlshowmsg.AddView((android.view.View)(_pnlmsgntext.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (48.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (74.3),mostCurrent.activityBA));
mostCurrent._pnlshowmsg.setVisible(anywheresoftware.b4a.keywords.Common.True);
if (mostCurrent._starter._mute==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._sp.Play(_intwrong,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 };
 } 
       catch (Exception e38) {
			processBA.setLastException(e38);
anywheresoftware.b4a.keywords.Common.LogImpl("732505917",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _showrewardedvideo() throws Exception{
return "";
}
public static String  _videoreward_oncancel() throws Exception{
try { 
mostCurrent._sweet2.dismissWithAnimation();
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
anywheresoftware.b4a.keywords.Common.LogImpl("733226756",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _videoreward_onconfirm() throws Exception{
try { 
mostCurrent._sweet2.dismissWithAnimation();
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
anywheresoftware.b4a.keywords.Common.LogImpl("733292292",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _videoreward_ondismiss() throws Exception{
return "";
}
}
