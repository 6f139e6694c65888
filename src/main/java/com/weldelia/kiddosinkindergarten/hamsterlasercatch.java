/*
 * Runs a timed mini-game in which a rotating laser image bounces around a full-screen panel and
 * the player taps near it to catch it. Android lifecycle and input callbacks go through the
 * process-wide BA dispatcher, which raises named events such as activity_create, timer1_tick and
 * pnllazer_touch to the matching underscore-prefixed static subs. Game state is shared through
 * static fields (position, velocity, remaining catches, the end flag) and through views and
 * helpers held on mostCurrent. The order is fixed: globals are reset, then activity_create seeds
 * the laser, loads sounds, builds the views and starts both the 30-second countdown and the 30 ms
 * motion timer. A round ends with a win when the remaining count reaches zero on a catch, which
 * plays a hamster animation and then offers a gift. It ends with a loss when the countdown
 * finishes first, which shows a panel with replay and exit buttons.
 */
package com.weldelia.kiddosinkindergarten;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import flm.b4a.animationplus.AnimationDrawable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class hamsterlasercatch extends Activity implements B4AActivity{
	/**
	 * Instance that currently owns the screen. onCreate and onResume set it, and onPause clears it
	 * unless dontPause is set. Every static sub reaches views, the sound pool and activityBA
	 * through it, so those subs may only run while it is non-null.
	 */
	public static hamsterlasercatch mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a measured layout. onCreate resets it so each new
	 * instance waits for its own first layout before any sub runs.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of this process has been raised; its value is passed as
	 * the firsttime argument and then cleared.
	 */
	static boolean isFirst = true;
	private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide dispatcher created by the first onCreate and reused by later instances; all
	 * events, hooks and the paused flag go through it.
	 */
	public static BA processBA;
	/**
	 * Context for this instance's layout. It stays null until afterFirstLayout, which is why
	 * onResume posts a resume message only when it exists.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that paused without finishing. The next onCreate finishes it if it
     * is still alive, and onDestroy clears the link.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the process unpaused and
     * mostCurrent in place.
     */
    public static boolean dontPause;
    /**
     * Cached results of subExists for the key subs; null means the lookup has not been done yet,
     * so it runs at most once per instance.
     */
    private Boolean onKeySubExist = null, onKeyUpSubExist = null;
	/**
	 * Single process-wide timer that moves the laser. It is created in _process_globals, given a
	 * 30 ms interval in activity_create and enabled by _createui.
	 */
	public static anywheresoftware.b4a.objects.Timer _timer1 = null;
/**
 * Horizontal step in pixels added to _x on each tick; the sign gives the direction and the tick
 * handler flips it at the edges.
 */
public static int _vx = 0;
public static int _vy = 0;
/**
 * Top-left corner of the laser square in panel pixels; _timer1_tick advances it and a catch jumps
 * it to a random spot.
 */
public static int _x = 0;
public static int _y = 0;
/**
 * Side length of the laser square. It is also the half-width of the tap hit window around (_x, _y)
 * in the touch handler.
 */
public static int _boxsize = 0;
/**
 * Current rotation of the laser image, advanced by 10 on each tick and kept in 0 to 350.
 */
public static int _degrees = 0;
/**
 * Set on a win or a loss. While it is set, touches only move the paw and no catch is counted.
 */
public static boolean _blgameend = false;
/**
 * Sound ids returned by the sound pool's Load in _initsounds. They stay 0 until that sub succeeds.
 */
public static int _intcatch = 0;
public static int _intfailsound = 0;
public static int _intwinsound = 0;
public static int _inthamstersound = 0;
public static int _intlevelcomplete = 0;
/**
 * Stream id of the level-complete sound started in _creategiftpnl, kept so the gift tap can stop
 * that sound.
 */
public static int _intlevelcompleteplayid = 0;
public static int _intwhoosh = 0;
public static int _intclick = 0;
public static int _inttada = 0;
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.keywords.LayoutValues _lv = null;
/**
 * Canvas that draws straight onto the laser panel's background. It is created in _createui after
 * the panel is added.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvas1 = null;
/**
 * Bitmap wrapped around the canvas bitmap before any laser is drawn. Erasing copies the current
 * _rect region from it back onto the canvas.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap1 = null;
/**
 * References to other modules; this activity reads starter's mute flag, language constant and ad
 * tokens, main's typeface and cpublic's helpers through them.
 */
public com.weldelia.kiddosinkindergarten.main _main = null;
public com.weldelia.kiddosinkindergarten.notificationlauncher _notificationlauncher = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnllazer = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgpaw = null;
public de.donmanfred.CountDownTimerViewWrapper _lblcountdowntimerview = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcatched = null;
/**
 * Catches still needed to win. _globals and replay set it to 20, each catch lowers it by 1, and
 * _checkwin treats 0 or below as a win.
 */
public static int _inttocatched = 0;
/**
 * A single rectangle reused for erasing and drawing; it is rewritten in place before each use.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rect = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmplazer = null;
public com.weldelia.kiddosinkindergarten.cpublic _cpublic = null;
/**
 * Dimmed full-screen overlay built by _creategiftpnl after a win; the gift tap and _btreplay_click
 * work on it.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pnlgift = null;
/**
 * Panel with the loss message background and two transparent buttons. It stays hidden until
 * _showlostmsg runs.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pnlshowwinnermsg = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper _interstitialadmob = null;
public com.weldelia.kiddosinkindergarten.adshelper _ads = null;
/**
 * Sound pool created in _globals and set up with five streams in _initsounds. _activity_pause
 * releases it only when the user closes the screen.
 */
public anywheresoftware.b4a.audio.SoundPoolWrapper _sp = null;
public anywheresoftware.b4a.objects.MediaPlayerWrapper _mpguidevoice = null;
public b4a.example.dateutils _dateutils = null;
public com.weldelia.kiddosinkindergarten.starter _starter = null;
public com.weldelia.kiddosinkindergarten.xylophone _xylophone = null;
public com.weldelia.kiddosinkindergarten.balloons _balloons = null;
public com.weldelia.kiddosinkindergarten.naptime _naptime = null;
public com.weldelia.kiddosinkindergarten.baskets _baskets = null;
public com.weldelia.kiddosinkindergarten.cameragame _cameragame = null;
public com.weldelia.kiddosinkindergarten.magichat _magichat = null;
public com.weldelia.kiddosinkindergarten.puzzle _puzzle = null;
public com.weldelia.kiddosinkindergarten.ticktacktoe _ticktacktoe = null;
public com.weldelia.kiddosinkindergarten.coloring _coloring = null;
public com.weldelia.kiddosinkindergarten.about _about = null;
public com.weldelia.kiddosinkindergarten.addownloader _addownloader = null;
public com.weldelia.kiddosinkindergarten.adverdatadownloader _adverdatadownloader = null;
public com.weldelia.kiddosinkindergarten.awardmachine _awardmachine = null;
public com.weldelia.kiddosinkindergarten.awards _awards = null;
public com.weldelia.kiddosinkindergarten.babyphone _babyphone = null;
public com.weldelia.kiddosinkindergarten.babyphonetexting _babyphonetexting = null;
public com.weldelia.kiddosinkindergarten.checkavailableadtype _checkavailableadtype = null;
public com.weldelia.kiddosinkindergarten.checkcountryservice _checkcountryservice = null;
public com.weldelia.kiddosinkindergarten.firebasemessaging _firebasemessaging = null;
public com.weldelia.kiddosinkindergarten.guessnumber _guessnumber = null;
public com.weldelia.kiddosinkindergarten.hamstercagemakeover _hamstercagemakeover = null;
public com.weldelia.kiddosinkindergarten.hamsterpoopgame _hamsterpoopgame = null;
public com.weldelia.kiddosinkindergarten.messageboard _messageboard = null;
public com.weldelia.kiddosinkindergarten.painting _painting = null;
public com.weldelia.kiddosinkindergarten.setting _setting = null;
public com.weldelia.kiddosinkindergarten.snacks _snacks = null;
public com.weldelia.kiddosinkindergarten.train _train = null;
public com.weldelia.kiddosinkindergarten.httputils2service _httputils2service = null;

    /**
     * Creates the dispatcher on first use, or else finishes a stale earlier instance. It installs
     * an empty BALayout and then waits for that layout to be measured before any B4A sub runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // The first instance in the process builds processBA and registers this class's subs. A
        // later instance instead finishes any still-living previous instance recorded by onPause.
        if (processBA == null) {
            processBA = new BA(getApplicationContext(), null, null, "com.weldelia.kiddosinkindergarten", "com.weldelia.kiddosinkindergarten.hamsterlasercatch");
            processBA.loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity previous = previousOne.get();
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (hamsterlasercatch).");
                previous.finish();
            }
        }
        // Keeps the process marked as paused until afterFirstLayout clears the flag after
        // activity_create.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // The window feature must be requested before setContentView below, as Android requires;
        // the fullScreen and includeTitle constants select no title and full screen.
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN, android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Drops the link to any older activity context; afterFirstLayout installs a link to the
        // new one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // waitForLayout is also passed to the starter helper, and the first 5 ms poll is posted
        // here only when the helper returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false)) {
            BA.handler.postDelayed(waitForLayout, 5);
        }
    }

    /**
     * Polls every 5 ms until the layout has a width, then pins its size and runs afterFirstLayout
     * at most once. For example, a first poll that sees width 0 reposts itself, and a later poll
     * that sees 1080 proceeds.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (afterFirstLayout) {
                return;
            }
            // The instance may have paused between polls, which clears mostCurrent, so there is
            // nothing to lay out.
            if (mostCurrent == null) {
                return;
            }
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            // Copies the measured size into the layout params so later layout passes keep this
            // fixed size.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

    /**
     * Builds the activity context, runs the globals and then activity_create, and raises the first
     * resume. onResume skips its own resume message before this has run.
     */
    private void afterFirstLayout() {
        if (this != mostCurrent) {
            return;
        }
        // activityBA is bound to this instance's layout. _activity and every view initialized
        // later in the subs use it.
        activityBA = new BA(this, layout, processBA, "com.weldelia.kiddosinkindergarten", "com.weldelia.kiddosinkindergarten.hamsterlasercatch");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance is about to create.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the dispatcher is told about the new activity and its wrappers before any
        // globals run.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            processBA.raiseEvent2(null, true, "CREATE", true, "com.weldelia.kiddosinkindergarten.hamsterlasercatch", processBA, activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come first, then this activity's _globals, which create the wrappers and
        // reset the game fields that activity_create relies on.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (hamsterlasercatch) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // activity_create may have finished this instance or started another one, so the resume is
        // skipped when this is no longer current.
        if (this != mostCurrent) {
            return;
        }
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (hamsterlasercatch) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and up the options menu is rebuilt through reflection so that menu items added
        // during create appear.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Collects menu items in the order added; onCreateOptionsMenu turns them into real menu
     * entries.
     */
    @Override
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null) {
            menuItems = new ArrayList<B4AMenuItem>();
        }
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when a sub handles its click; a
            // reflection failure is printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                        getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over menu creation completely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu})) {
            return true;
        }
        // With no items, false is returned so no menu is shown.
        if (menuItems == null) {
            return false;
        }
        for (B4AMenuItem bmi : menuItems) {
            MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null) {
                mi.setIcon(bmi.drawable);
            }
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    if (bmi.addToBar) {
                        // called by reflection for API 11 and up
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Each entry raises "<eventname>_click" in lower case, through the listener below.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button raises activity_actionbarhomeclick and is consumed; other items fall
        // back to the default handling.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Lets a hook adjust the menu and always keeps it shown.
     */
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

    /**
     * Focus changes are forwarded only when a matching sub exists, so no empty event is raised.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (processBA.subExists("activity_windowfocuschanged")) {
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    }

    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // The item title is passed as the event sender.
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    /**
     * Class handle passed to StartActivity and to the ad helper so that events target this
     * activity.
     */
    public static Class<?> getObject() {
        return hamsterlasercatch.class;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook gets the key first. Next, activity_keypress decides whether the key is consumed,
        // and anything not consumed goes to the default handling.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event})) {
            return true;
        }
        if (onKeySubExist == null) {
            onKeySubExist = processBA.subExists("activity_keypress");
        }
        if (onKeySubExist) {
            // the back key is handled asynchronously on newer devices
            if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed handleKey = new HandleKeyDelayed();
                handleKey.kc = keyCode;
                BA.handler.post(handleKey);
                return true;
            } else {
                // Other keys are handled synchronously so that an unconsumed key can still reach
                // the default handling.
                boolean handled = new HandleKeyDelayed().runDirectly(keyCode);
                if (handled) {
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            // A result of null or true means the sub consumed the key. If the sub returns false
            // for the back key, the activity finishes itself. For example, pressing back while the
            // sub returns False ends in finish(), and any other key it returns False for is
            // reported as not handled.
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true) {
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Follows the same rule as key down without the back-key case: a null or true result
        // consumes the key.
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event})) {
            return true;
        }
        if (onKeyUpSubExist == null) {
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        }
        if (onKeyUpSubExist) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true) {
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that a later getIntent sees the newest one.
        this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // Before the first layout there is no _activity and no sub has run, so there is nothing to
        // pause.
        if (_activity == null) {
            return;
        }
        // A stale instance that is no longer current must not raise pause events for the one that
        // replaced it.
        if (this != mostCurrent) {
            return;
        }
        Msgbox.dismiss(true);
        if (!dontPause) {
            BA.LogInfo("** Activity (hamsterlasercatch) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        } else {
            BA.LogInfo("** Activity (hamsterlasercatch) Pause event (activity is not paused). **");
        }
        if (mostCurrent != null) {
            // UserClosed is the activity's isFinishing value; _activity_pause releases the sound
            // pool and players only when it is true.
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        }
        // Clearing mostCurrent stops static subs from touching this instance's views until
        // onResume sets it again.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // An instance paused without finishing is remembered so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing()) {
            previousOne = new WeakReference<Activity>(this);
        }
        Msgbox.isDismissing = false;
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
        Msgbox.isDismissing = false;
        // Before the first layout afterFirstLayout raises the first resume itself. Later resumes
        // are posted so they run after onResume returns.
        if (activityBA != null) {
            BA.handler.post(new ResumeMessage(mostCurrent));
        }
        processBA.runHook("onresume", this, null);
    }

    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }

        @Override
        public void run() {
            hamsterlasercatch current = mostCurrent;
            // Does nothing if another instance became current, or this one paused, before the
            // posted message ran.
            if (current == null || current != activity.get()) {
                return;
            }
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (hamsterlasercatch) Resume **");
            if (current != mostCurrent) {
                return;
            }
            processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The dispatcher gets the full result, while the hook receives only the request and result
        // codes.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }

    /**
     * Raises "globals", which reaches _globals and rebuilds this instance's wrappers and game
     * fields.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Raises one permission event per requested permission, paired with whether that
        // permission was granted.
        for (int i = 0; i < permissions.length; i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }

    public static void initializeProcessGlobals() {
        try {
            // Calls main's initializeProcessGlobals through reflection; any failure is rethrown
            // unchecked and aborts activity creation.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public static String _process_globals() throws Exception{
// Creates the timer object once per process; activity_create gives it an interval and event name.
_timer1 = new anywheresoftware.b4a.objects.Timer();
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
// Device width and height from here size every bitmap sample the subs load.
mostCurrent._lv = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA);
// The 30 ms interval raises Timer1_Tick about 33 times a second once _createui enables the timer.
_timer1.Initialize(processBA,"Timer1",(long) (30));
// Speed is random from 2 dip up to but not including 8 dip. For example, at density 2 the call is
// Rnd(4, 16), which gives 4 to 15 pixels per tick.
_vx = anywheresoftware.b4a.keywords.Common.Rnd(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
// Equal x and y steps make the laser move diagonally, down and to the right at first.
_vy = _vx;
// The laser starts at the screen centre; on a 1080 by 1920 screen _x is 540 and _y is 960.
_x = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA);
_y = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA);
// The square is 5 percent of the width, which is 54 pixels on a 1080-wide screen.
_boxsize = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA);
mostCurrent._rect.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
mostCurrent._bmplazer.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"hamster/lazercatch/lazer.webp");
// Sounds load before the views exist and the timer starts, and the guide voice and ads come last.
_initsounds();
_createui();
_playguidesound();
_showbottomads();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
try {
// Only a user close stops the timer and countdown and releases the sound pool. On an ordinary
// pause these stay as they are, ready for a resume.
if (_userclosed) { 
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblcountdowntimerview.stopCountDown();
mostCurrent._sp.Release();
 };
// The guide voice is stopped on every pause; a failure here is logged and the rest of the sub
// still runs.
try {
mostCurrent._mpguidevoice.Stop();
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
anywheresoftware.b4a.keywords.Common.LogImpl("723003150",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
// The player is released only when the user closes the screen.
if (_userclosed) { 
mostCurrent._mpguidevoice.Release();
 };
 } 
       catch (Exception e15) {
			processBA.setLastException(e15);
anywheresoftware.b4a.keywords.Common.LogImpl("723003154",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _btexit_click() throws Exception{
// Exit from the gift panel plays a click unless muted, then closes the activity.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute )) { 
mostCurrent._sp.Play(_intclick,1,1,(int) (1),(int) (0),1);};
mostCurrent._activity.Finish();
return "";
}
public static String  _btexitgame_click() throws Exception{
// Exit from the loss panel hides the panel and closes the activity.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute )) { 
mostCurrent._sp.Play(_intclick,1,1,(int) (1),(int) (0),1);};
mostCurrent._pnlshowwinnermsg.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.Finish();
return "";
}
public static String  _btreplay_click() throws Exception{
// Replay from the gift panel removes the overlay, stops the countdown, closes this screen and
// starts the hamstercagemakeover activity.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute )) { 
mostCurrent._sp.Play(_intclick,1,1,(int) (1),(int) (0),1);};
mostCurrent._pnlgift.RemoveAllViews();
mostCurrent._pnlgift.RemoveView();
mostCurrent._lblcountdowntimerview.stopCountDown();
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._hamstercagemakeover.getObject()));
return "";
}
/**
 * the replay button lives only on the lost panel, which _showlostmsg alone makes visible; the
 * loss set _blgameend, so it is cleared here
 */
public static String  _btreplaygame_click() throws Exception{
_blgameend = anywheresoftware.b4a.keywords.Common.False;
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute )) { 
mostCurrent._sp.Play(_intclick,1,1,(int) (1),(int) (0),1);};
// The countdown goes back to 30000 ms and the target back to 20 before both restart. The laser
// keeps its last position and speed.
mostCurrent._lblcountdowntimerview.setTime((long) (30000));
_inttocatched = (int) (20);
mostCurrent._lblcatched.setText(BA.ObjectToCharSequence(_inttocatched));
mostCurrent._lblcountdowntimerview.startCountDown();
// Restarts the motion that the countdown finish had stopped.
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnlshowwinnermsg.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static boolean  _checkwin() throws Exception{
// True once the remaining count is 0 or lower; 20 catches bring it from 20 to 0.
return _inttocatched<=0;
}
public static String  _creategiftpnl() throws Exception{
int _i = 0;
PanelWrapper _pnlborder = null;
ImageViewWrapper[] _imggift = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgtitle = null;
String _slanguagename = "";
// The stream id is saved so that the gift tap can stop this sound early.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute )) { 
_intlevelcompleteplayid = mostCurrent._sp.Play(_intlevelcomplete,1,1,(int) (1),(int) (0),1);};
// Taps on the overlay are reported to _ignore_click, which does nothing.
mostCurrent._pnlgift.Initialize(mostCurrent.activityBA,"ignore");
// Black at alpha 200 out of 255 dims the game to about 78 percent.
mostCurrent._pnlgift.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (200),(int) (0),(int) (0),(int) (0)));
_pnlborder = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlborder.Initialize(mostCurrent.activityBA,"");
_pnlborder.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gift/back.webp").getObject()));
// Three gift image wrappers are created here and initialized in the loop below.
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
// The title image is looked up under a per-language folder chosen by cpublic. A missing file is
// logged, and the panel is still shown without its title.
_slanguagename = mostCurrent._cpublic._getlanguagename(mostCurrent.activityBA,mostCurrent._starter._lang_persian);
try {
// Each sample is capped at a third of the width and a fifth of the height to limit bitmap memory.
_imgtitle.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gift/"+_slanguagename+"/txt_choosegift.webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)5)).getObject()));
 } 
       catch (Exception e23) {
			processBA.setLastException(e23);
anywheresoftware.b4a.keywords.Common.LogImpl("723396385",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
_pnlborder.AddView((android.view.View)(_imgtitle.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (13.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (34.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8.9),mostCurrent.activityBA));
{
final int step33 = 1;
final int limit33 = (int) (2);
_i = (int) (0) ;
// The loop runs for indices 0, 1 and 2 inclusive, one for each gift.
for (;_i <= limit33 ;_i = _i + step33 ) {
_imggift[_i].Initialize(mostCurrent.activityBA,"imgGift");
_imggift[_i].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_imggift[_i].setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gift/gift_"+BA.NumberToString(_i)+".webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)2)).getObject()));
// The tag holds the gift index, which imgGift_Click uses to choose the opened image; that sub then
// sets it to -1 to mark the gift as opened.
_imggift[_i].setTag((Object)(_i));
_pnlborder.AddView((android.view.View)(_imggift[_i].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4.6),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (23.8),mostCurrent.activityBA)*_i,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (26.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (19.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (37.2),mostCurrent.activityBA));
 }
};
// The border panel spans from 11.7 to 88.4 percent of the width, which leaves 11.6 percent on the
// right and so nearly centres it.
mostCurrent._pnlgift.AddView((android.view.View)(_pnlborder.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (76.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (92.4),mostCurrent.activityBA));
// Added last, the overlay covers every game view.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlgift.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
return "";
}
public static String  _createui() throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _clrdw = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _clrdwvalue = null;
LabelWrapper _lblholder = null;
ButtonWrapper _btreplaygame = null;
ButtonWrapper _btexitgame = null;
// The paw image has no event name; the touch handler only moves it.
mostCurrent._imgpaw.Initialize(mostCurrent.activityBA,"");
mostCurrent._imgpaw.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
mostCurrent._imgpaw.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"hamster/lazercatch/paw.webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3)).getObject()));
// The event name pnlLazer sends every touch on the panel to _pnllazer_touch.
mostCurrent._pnllazer.Initialize(mostCurrent.activityBA,"pnlLazer");
mostCurrent._pnllazer.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"hamster/poop/back.webp",mostCurrent._lv.Width,mostCurrent._lv.Height).getObject()));
_clrdw = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_clrdwvalue = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// Orange fill with corners rounded by 5 percent of the width and no border, used behind the
// countdown.
_clrdw.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (109),(int) (0)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (0),(int) (0));
// Bound to processBA with the event prefix lblCountDownTimerView, so its finish and tick reach the
// two subs of that name.
mostCurrent._lblcountdowntimerview.Initialize(processBA,"lblCountDownTimerView");
mostCurrent._lblcountdowntimerview.setTime((long) (30000));
_lblholder = new anywheresoftware.b4a.objects.LabelWrapper();
_lblholder.Initialize(mostCurrent.activityBA,"lblCountDownTimerViewHolder");
// the count down view is styled through a label wrapper around the same view
_lblholder = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(mostCurrent._lblcountdowntimerview.getObject()));
_lblholder.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// Text size is 320 times 10 percent of the width divided by 1000 dip in pixels. For example, on a
// 1080-wide screen at density 3 this is 320 times 108 over 3000, about 11.5.
_lblholder.setTextSize((float) (320*(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA))/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000))));
_lblholder.setTypeface((android.graphics.Typeface)(mostCurrent._main._typeface1.getObject()));
_lblholder.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lblholder.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_lblholder.setText(BA.ObjectToCharSequence(_inttocatched));
_lblholder.setBackground((android.graphics.drawable.Drawable)(_clrdw.getObject()));
// Cyan variant of the same rounded fill, used behind the catch counter.
_clrdwvalue.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (228),(int) (255)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (0),(int) (0));
mostCurrent._lblcatched.Initialize(mostCurrent.activityBA,"");
mostCurrent._lblcatched.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lblcatched.setTextSize((float) (320*(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA))/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000))));
mostCurrent._lblcatched.setTypeface((android.graphics.Typeface)(mostCurrent._main._typeface1.getObject()));
mostCurrent._lblcatched.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lblcatched.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblcatched.setText(BA.ObjectToCharSequence(_inttocatched));
mostCurrent._lblcatched.setBackground((android.graphics.drawable.Drawable)(_clrdwvalue.getObject()));
// The order of AddView sets stacking: laser panel at the bottom, then paw, counters and finally
// the loss panel on top.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnllazer.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
// A top of 100 percent of the height places the paw just below the visible area until the first
// touch animates it into view.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._imgpaw.getObject()),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (45),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (13.9),mostCurrent.activityBA));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lblcatched.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (18.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lblcountdowntimerview.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (75.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (18.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
// The canvas is created after the panel is added so it takes the panel's laid-out size; the laser
// is then drawn straight onto the panel.
mostCurrent._canvas1.Initialize((android.view.View)(mostCurrent._pnllazer.getObject()));
// Taken before any laser is drawn, so this bitmap holds the plain background that erasing copies
// from.
mostCurrent._bitmap1.Initialize3(mostCurrent._canvas1.getBitmap().getObject());
mostCurrent._pnlshowwinnermsg.Initialize(mostCurrent.activityBA,"ignore");
mostCurrent._pnlshowwinnermsg.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlshowwinnermsg.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ticktacktoe/msg_loose.webp",(int) (mostCurrent._lv.Width/(double)2),(int) (mostCurrent._lv.Height/(double)2)).getObject()));
_btreplaygame = new anywheresoftware.b4a.objects.ButtonWrapper();
// Transparent buttons sit over the replay and exit areas of the loss image and raise btReplayGame
// and btExitGame.
_btreplaygame.Initialize(mostCurrent.activityBA,"btReplayGame");
_btreplaygame.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_btexitgame = new anywheresoftware.b4a.objects.ButtonWrapper();
_btexitgame.Initialize(mostCurrent.activityBA,"btExitGame");
_btexitgame.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._pnlshowwinnermsg.AddView((android.view.View)(_btreplaygame.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (58.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10.8),mostCurrent.activityBA));
mostCurrent._pnlshowwinnermsg.AddView((android.view.View)(_btexitgame.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8.1),mostCurrent.activityBA));
// Spanning 25.9 to 74.2 percent of the width, the loss panel is centred horizontally.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlshowwinnermsg.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (48.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (74.3),mostCurrent.activityBA));
// The countdown and the motion timer start together. The guard leaves an already running
// process-wide timer untouched.
mostCurrent._lblcountdowntimerview.startCountDown();
if (!_timer1.getEnabled()) {
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _globals() throws Exception{
// Runs before each activity_create. It gives the new instance fresh wrappers and resets the static
// game fields, so a recreated screen starts a new round of 20 with the end flag clear.
mostCurrent._lv = new anywheresoftware.b4a.keywords.LayoutValues();
mostCurrent._canvas1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
mostCurrent._bitmap1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._pnllazer = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._imgpaw = new anywheresoftware.b4a.objects.ImageViewWrapper();
_inttocatched = (int) (20);
mostCurrent._lblcountdowntimerview = new de.donmanfred.CountDownTimerViewWrapper();
mostCurrent._lblcatched = new anywheresoftware.b4a.objects.LabelWrapper();
_x = 0;
_y = 0;
_vx = 0;
_vy = 0;
_boxsize = 0;
mostCurrent._rect = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
mostCurrent._bmplazer = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_degrees = 0;
mostCurrent._pnlgift = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlshowwinnermsg = new anywheresoftware.b4a.objects.PanelWrapper();
_blgameend = false;
mostCurrent._interstitialadmob = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper();
mostCurrent._ads = new com.weldelia.kiddosinkindergarten.adshelper();
mostCurrent._sp = new anywheresoftware.b4a.audio.SoundPoolWrapper();
_intcatch = 0;
_intfailsound = 0;
_intwinsound = 0;
_inthamstersound = 0;
_intlevelcomplete = 0;
_intlevelcompleteplayid = 0;
_intwhoosh = 0;
_intclick = 0;
_inttada = 0;
mostCurrent._mpguidevoice = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
return "";
}
/**
 * Empty sink for taps on the gift overlay and the loss panel.
 */
public static String  _ignore_click() throws Exception{
return "";
}
public static void  _imggift_click() throws Exception{
// Starts the gift-opening sequence; it keeps running across its sleeps through resume, with no
// parent instance.
ResumableSub_imgGift_Click rsub = new ResumableSub_imgGift_Click(null);
rsub.resume(processBA, null);
}
/**
 * Opens the tapped gift: the other views fade, the chosen gift slides to the middle, then the
 * opened gift, sparkle, ticket amount and buttons appear. Fields keep the sub's locals alive
 * across each Sleep.
 */
public static class ResumableSub_imgGift_Click extends BA.ResumableSub {
public ResumableSub_imgGift_Click(com.weldelia.kiddosinkindergarten.hamsterlasercatch parent) {
this.parent = parent;
}
com.weldelia.kiddosinkindergarten.hamsterlasercatch parent;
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
/**
 * Loop state over every view in the border panel, kept in fields so the loop can span the states
 * that handle one view each.
 */
BA.IterableList group12;
int index12;
int groupLen12;

@Override
public void resume(BA ba, Object[] result) throws Exception{
// each state runs one step of the sub; Sleep returns and resumes later at the stored state
while (true) {
try {
switch (state) {
case -1:
return;
case 0:
state = 1;
break;
case 1:
// State 35 is the exit, and catchState 34 sends any exception in the body to the logging state.
state = 35;
catchState = 34;
state = 3;
break;
case 3:
state = 4;
catchState = 34;
_osender = new ImageViewWrapper();
// Sender is the gift image that raised the click; its tag is the index set in _creategiftpnl.
_osender = (ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(), (ImageView)(Common.Sender(mostCurrent.activityBA)));
_inttag = (int) (BA.ObjectToNumber(_osender.getTag()));
break;
case 4:
state = 32;
// A tag of -1 marks a gift that was already opened, so a repeat tap jumps straight to the end.
if (_inttag!=-1) { 
state = 6;
}
break;
case 6:
state = 7;
// The tag is marked before the first sleep so that a quick second tap is already rejected.
_osender.setTag((Object)(-1));
_pnlparent = new PanelWrapper();
// The parent is the border panel holding the title and all three gifts.
_pnlparent = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_osender.getParent()));
break;
case 7:
state = 10;
if (Common.Not(mostCurrent._starter._mute)) { 
state = 9;
}
break;
case 9:
state = 10;
// Stops the level-complete sound still playing from _creategiftpnl before the click plays.
mostCurrent._sp.Stop(_intlevelcompleteplayid);
mostCurrent._sp.Play(_intclick,1,1,(int) (1),(int) (0),1);
break;
case 10:
state = 17;
_v = new ConcreteViewWrapper();
// Collects every view under the border panel, including the title and the tapped gift.
group12 = _pnlparent.GetAllViewsRecursive();
index12 = 0;
groupLen12 = group12.getSize();
state = 36;
break;
case 12:
state = 13;
// Every view is disabled, the tapped one too, so no further gift taps are accepted.
_v.setEnabled(Common.False);
break;
case 13:
state = 16;
// Every view except the tapped gift fades out over 200 ms.
if (Common.Not(_v.equals((View)(_osender.getObject())))) { 
state = 15;
}
break;
case 15:
state = 16;
_v.SetVisibleAnimated((int) (200),Common.False);
break;
case 16:
state = 37;
break;
case 17:
state = 18;
// Waits 500 ms for the fades; the sub returns here and resumes through state 38 into 18.
Common.Sleep(mostCurrent.activityBA,this,(int) (500));
state = 38;
return;
case 18:
state = 21;
if (Common.Not(mostCurrent._starter._mute)) { 
state = 20;
}
break;
case 20:
state = 21;
mostCurrent._sp.Play(_intwhoosh,1,1,(int) (1),(int) (0),1);
break;
case 21:
state = 22;
// The chosen gift slides to 28.4 percent of the width, the middle slot, keeping its top and size.
_osender.SetLayoutAnimated((int) (200),Common.PerXToCurrent((float) (28.4),mostCurrent.activityBA),_osender.getTop(),_osender.getWidth(),_osender.getHeight());
// After the 500 ms wait, state 39 builds the opened gift and picks the prize.
Common.Sleep(mostCurrent.activityBA,this,(int) (500));
state = 39;
return;
case 22:
state = 27;
catchState = 26;
state = 24;
break;
case 24:
state = 27;
catchState = 26;
// The ticket text image comes from the language folder and the chosen amount. If it fails to load,
// state 26 logs the error and the buttons are still added.
_imgtxtgiftamount.setBitmap((android.graphics.Bitmap)(Common.LoadBitmapSample(Common.File.getDirAssets(),"gift/"+_sfilename+"/txt_ticket_"+BA.NumberToString(_intselectedamount)+".webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)5)).getObject()));
break;
case 26:
state = 27;
catchState = 34;
Common.LogImpl("723461974",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
break;
case 27:
state = 28;
catchState = 34;
_btexit = new ButtonWrapper();
_btreplay = new ButtonWrapper();
// The two buttons raise btExit and btReplay, handled by _btexit_click and _btreplay_click.
_btexit.Initialize(mostCurrent.activityBA,"btExit");
_btexit.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmapSample(Common.File.getDirAssets(),"gift/bt_exit.webp",(int) (mostCurrent._lv.Width/(double)5),(int) (mostCurrent._lv.Height/(double)5)).getObject()));
_btreplay.Initialize(mostCurrent.activityBA,"btReplay");
_btreplay.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmapSample(Common.File.getDirAssets(),"gift/bt_replay.webp",(int) (mostCurrent._lv.Width/(double)5),(int) (mostCurrent._lv.Height/(double)5)).getObject()));
// The opened gift and the sparkle both start at 23.4 percent, over the gift that just slid there.
_pnlparent.AddView((View)(_imggiftopened.getObject()),Common.PerXToCurrent((float) (23.4),mostCurrent.activityBA),Common.PerYToCurrent((float) (9.8),mostCurrent.activityBA),Common.PerXToCurrent((float) (29.9),mostCurrent.activityBA),Common.PerYToCurrent((float) (56.7),mostCurrent.activityBA));
_pnlparent.AddView((View)(_imgsparkel.getObject()),Common.PerXToCurrent((float) (23.4),mostCurrent.activityBA),Common.PerYToCurrent((float) (23.4),mostCurrent.activityBA),Common.PerXToCurrent((float) (28.4),mostCurrent.activityBA),Common.PerYToCurrent((float) (34.7),mostCurrent.activityBA));
_pnlparent.AddView((View)(_imgtxtgiftamount.getObject()),Common.PerXToCurrent((float) (19.4),mostCurrent.activityBA),Common.PerYToCurrent((float) (64.4),mostCurrent.activityBA),Common.PerXToCurrent((float) (38),mostCurrent.activityBA),Common.PerYToCurrent((float) (13.6),mostCurrent.activityBA));
// The exit button uses a width percentage for both sides, so it stays square.
_pnlparent.AddView((View)(_btexit.getObject()),Common.PerXToCurrent((float) (2.6),mostCurrent.activityBA),Common.PerYToCurrent((float) (14),mostCurrent.activityBA),Common.PerXToCurrent((float) (7.2),mostCurrent.activityBA),Common.PerXToCurrent((float) (7.2),mostCurrent.activityBA));
// The replay button is centred in the 76.7 percent-wide border. For example, on a 1920 by 1080
// screen its left edge is (1472.6 - 153.4) / 2, about 659 pixels, and it is a 153 pixel square.
_pnlparent.AddView((View)(_btreplay.getObject()),(int) ((Common.PerXToCurrent((float) (76.7),mostCurrent.activityBA)-Common.PerYToCurrent((float) (14.2),mostCurrent.activityBA))/(double)2),Common.PerYToCurrent((float) (78.1),mostCurrent.activityBA),Common.PerYToCurrent((float) (14.2),mostCurrent.activityBA),Common.PerYToCurrent((float) (14.2),mostCurrent.activityBA));
// The sparkle loops, since oneShot was set to false.
_animsparkle.Start();
break;
case 28:
state = 31;
if (Common.Not(mostCurrent._starter._mute)) { 
state = 30;
}
break;
case 30:
state = 31;
mostCurrent._sp.Play(_inttada,1,1,(int) (1),(int) (0),1);
break;
case 31:
state = 32;
// The drawn amount is saved once per opened gift, after the tada sound.
mostCurrent._cpublic._saveticket(mostCurrent.activityBA,_intselectedamount);
break;
case 32:
state = 35;
break;
case 34:
state = 35;
catchState = 0;
// Logs the error and ends; with catchState set to 0, any later error would propagate.
Common.LogImpl("723462005",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
break;
case 35:
state = -1;
catchState = 0;
break;
case 36:
state = 17;
// When all views are done the loop exits to state 17; otherwise the next view is wrapped and
// handled in state 12.
if (index12 < groupLen12) {
state = 12;
_v = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(group12.Get(index12)));
}
break;
case 37:
state = 36;
index12++;
break;
case 38:
state = 18;
break;
case 39:
state = 22;
_imggiftopened = new ImageViewWrapper();
_imggiftopened.Initialize(mostCurrent.activityBA,"");
_imggiftopened.setGravity(Common.Bit.Or(Common.Gravity.FILL,Common.Gravity.CENTER));
// The opened image matches the tapped index, for example gift_2_opened for the third gift.
_imggiftopened.setBitmap((android.graphics.Bitmap)(Common.LoadBitmapSample(Common.File.getDirAssets(),"gift/gift_"+BA.NumberToString(_inttag)+"_opened.webp",(int) (mostCurrent._lv.Width/(double)3),mostCurrent._lv.Height).getObject()));
_imgsparkel = new ImageViewWrapper();
_imgsparkel.Initialize(mostCurrent.activityBA,"");
_imgsparkel.setGravity(Common.Bit.Or(Common.Gravity.FILL,Common.Gravity.CENTER));
_animsparkle = new AnimationDrawable();
_animsparkle.Initialize();
// Two 200 ms frames give a 400 ms sparkle cycle.
_animsparkle.AddFrame((android.graphics.Bitmap)(Common.LoadBitmapSample(Common.File.getDirAssets(),"gift/sparkle_0.webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)2)).getObject()),(int) (200));
_animsparkle.AddFrame((android.graphics.Bitmap)(Common.LoadBitmapSample(Common.File.getDirAssets(),"gift/sparkle_1.webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)2)).getObject()),(int) (200));
_animsparkle.setOneShot(Common.False);
_imgsparkel.setBackground((android.graphics.drawable.Drawable)(_animsparkle.getObject()));
_lstawardsamount = new List();
_lstawardsamount.Initialize();
_lstawardsamount.AddAll(Common.ArrayToList(new int[]{(int) (5),(int) (10),(int) (20)}));
// Rnd(0, 3) returns index 0, 1 or 2, so the prize is 5, 10 or 20 tickets with equal chance; for
// example, index 1 gives 10.
_intselectedamount = (int)(BA.ObjectToNumber(_lstawardsamount.Get(Common.Rnd((int) (0),_lstawardsamount.getSize()))));
_sfilename = "";
_sfilename = mostCurrent._cpublic._getlanguagename(mostCurrent.activityBA,mostCurrent._starter._lang_persian);
_imgtxtgiftamount = new ImageViewWrapper();
_imgtxtgiftamount.Initialize(mostCurrent.activityBA,"");
_imgtxtgiftamount.setGravity(Common.Bit.Or(Common.Gravity.FILL,Common.Gravity.CENTER));
break;
default:
break;
}
}
catch (Exception e0) {
// With no handler state the exception propagates; otherwise the sub jumps to the handler and
// records it as LastException.
if (catchState == 0)
    throw e0;
state = catchState;
processBA.setLastException(e0);
}
}
}
}
public static String  _initadmobfullscreenbanner() throws Exception{
try {
// Creates the interstitial with starter's token and starts loading it; _showfullscreenbanner shows
// it only once it is ready.
mostCurrent._interstitialadmob.Initialize(mostCurrent.activityBA,"interstitialAdmob",mostCurrent._starter._admobfullscreenbannertoken);
mostCurrent._interstitialadmob.LoadAd(mostCurrent.activityBA);
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("723789574",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _initadmobvideoad() throws Exception{
try {
// The rewarded ad is fetched only when ads are not removed by the registered key and the device is
// online; its events reach the RewardAd subs here.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cpublic._isregistered(mostCurrent.activityBA,mostCurrent._starter._skeyremoveads))) { 
if (mostCurrent._cpublic._checkforinternet(mostCurrent.activityBA)) { 
mostCurrent._ads._initialize(processBA);
mostCurrent._ads._fetchrewardedvideoad(mostCurrent._starter._admobvideo,hamsterlasercatch.getObject(),"RewardAd");
 };
 };
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.LogImpl("723986186",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _initsounds() throws Exception{
try {
// Up to five sounds can play at once.
mostCurrent._sp.Initialize((int) (5));
_intcatch = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\button_tap.mp3");
_intclick = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\click.mp3");
_intwinsound = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\level_up.mp3");
_intfailsound = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\fail.mp3");
_inthamstersound = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\hamster.mp3");
_intlevelcomplete = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\level_complete.mp3");
_intwhoosh = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\whoosh_1.mp3");
_intclick = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\click.mp3");
_inttada = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\tada.mp3");
 } 
       catch (Exception e11) {
			processBA.setLastException(e11);
anywheresoftware.b4a.keywords.Common.LogImpl("722544403",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _interstitialadmob_adclosed() throws Exception{
try {
// Loads the next interstitial right after one closes, so a later show finds one ready.
mostCurrent._interstitialadmob.LoadAd(mostCurrent.activityBA);
 } 
       catch (Exception e3) {
			processBA.setLastException(e3);
anywheresoftware.b4a.keywords.Common.LogImpl("723920644",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _lblcountdowntimerview_onfinish() throws Exception{
// Acts only when time runs out short of the target. It sets the end flag, stops the laser and
// shows the loss panel.
if (anywheresoftware.b4a.keywords.Common.Not(_checkwin())) { 
_blgameend = anywheresoftware.b4a.keywords.Common.True;
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_showlostmsg();
 };
return "";
}
/**
 * Nothing is done on each countdown tick.
 */
public static String  _lblcountdowntimerview_ontick(long _millisuntilfinished) throws Exception{
return "";
}
public static void  _playguidesound() throws Exception{
// Starts the guide voice sequence, which resumes after its one-second sleep.
ResumableSub_PlayGuideSound rsub = new ResumableSub_PlayGuideSound(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_PlayGuideSound extends BA.ResumableSub {
public ResumableSub_PlayGuideSound(com.weldelia.kiddosinkindergarten.hamsterlasercatch parent) {
this.parent = parent;
}
com.weldelia.kiddosinkindergarten.hamsterlasercatch parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
try {
switch (state) {
case -1:
return;
case 0:
state = 1;
break;
case 1:
state = 10;
catchState = 9;
state = 3;
break;
case 3:
state = 4;
catchState = 9;
// The player is initialized even when muted; nothing is then loaded or played.
mostCurrent._mpguidevoice.Initialize();
break;
case 4:
state = 7;
if (Common.Not(mostCurrent._starter._mute)) { 
state = 6;
}
break;
case 6:
state = 7;
// The guide file is picked by the selected language name from cpublic.
mostCurrent._mpguidevoice.Load(Common.File.getDirAssets(),"sound\\"+mostCurrent._cpublic._getselectedlanguagename(mostCurrent.activityBA)+"\\guide\\hamster_lasercatch.mp3");
// Play follows one second later in state 11.
Common.Sleep(mostCurrent.activityBA,this,(int) (1000));
state = 11;
return;
case 7:
state = 10;
break;
case 9:
state = 10;
catchState = 0;
// Any load or play failure is logged and the sub ends.
Common.LogImpl("722478860",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
break;
case 10:
state = -1;
catchState = 0;
break;
case 11:
state = 7;
mostCurrent._mpguidevoice.Play();
break;
default:
break;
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
public static void  _pnllazer_touch(int _action,float _tx,float _ty) throws Exception{
// Each touch event (down, move or up) starts its own sequence, so several can be waiting in their
// sleeps at the same time.
ResumableSub_pnlLazer_Touch rsub = new ResumableSub_pnlLazer_Touch(null,_action,_tx,_ty);
rsub.resume(processBA, null);
}
public static class ResumableSub_pnlLazer_Touch extends BA.ResumableSub {
public ResumableSub_pnlLazer_Touch(com.weldelia.kiddosinkindergarten.hamsterlasercatch parent,int _action,float _tx,float _ty) {
this.parent = parent;
this._action = _action;
this._tx = _tx;
this._ty = _ty;
}
com.weldelia.kiddosinkindergarten.hamsterlasercatch parent;
int _action;
float _tx;
float _ty;
ImageViewWrapper _imghasmter = null;
CanvasWrapper.BitmapWrapper[] _bmphappy = null;
AnimationDrawable _animhamster = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
try {
switch (state) {
case -1:
return;
case 0:
state = 1;
// For every action the paw slides over 200 ms to the finger, offset by 4 percent of the width left
// and 6 percent of the height up.
mostCurrent._imgpaw.SetLayoutAnimated((int) (200),(int) (_tx-Common.PerXToCurrent((float) (4),mostCurrent.activityBA)),(int) (_ty-Common.PerYToCurrent((float) (6),mostCurrent.activityBA)),mostCurrent._imgpaw.getWidth(),mostCurrent._imgpaw.getHeight());
break;
case 1:
state = 6;
// only ACTION_DOWN goes on
if (Common.Not(_action==mostCurrent._activity.ACTION_DOWN)) { 
state = 3;
}
break;
case 3:
state = 6;
return;
case 6:
state = 7;
break;
case 7:
state = 12;
// once the game is won or lost, further taps only move the paw; _globals clears this flag when the
// activity is created again
if (_blgameend) { 
state = 9;
}
break;
case 9:
state = 12;
return;
case 12:
state = 13;
break;
case 13:
state = 41;
catchState = 40;
state = 15;
break;
case 15:
state = 16;
catchState = 40;
break;
case 16:
state = 38;
// A catch needs the timer running and the finger strictly within boxsize of (_x, _y) on both axes.
// For example, with boxsize 54 and the laser at (540, 960), a tap at (570, 1000) hits, because 486
// < 570 < 594 and 906 < 1000 < 1014. The window is centred on the square's top-left corner.
if (_timer1.getEnabled() && _tx>_x-_boxsize && _tx<_x+_boxsize && _ty>_y-_boxsize && _ty<_y+_boxsize) { 
state = 18;
}else {
state = 37;
}
break;
case 18:
state = 19;
// Motion is stopped while the catch is handled; this also makes a second tap during the 100 ms
// pause fail the check.
_timer1.setEnabled(Common.False);
// A new random speed is drawn in the same 2 to 8 dip range as at the start.
_vx = Common.Rnd(Common.DipToCurrent((int) (2)),Common.DipToCurrent((int) (8)));
_vy = _vx;
mostCurrent._rect.setTop(_y);
mostCurrent._rect.setLeft(_x);
mostCurrent._rect.setBottom((int) (_y+_boxsize));
mostCurrent._rect.setRight((int) (_x+_boxsize));
// Erases the laser by copying the same region from the background bitmap onto the canvas and
// redrawing only that region.
mostCurrent._canvas1.DrawBitmap((android.graphics.Bitmap)(mostCurrent._bitmap1.getObject()),(Rect)(mostCurrent._rect.getObject()),(Rect)(mostCurrent._rect.getObject()));
mostCurrent._pnllazer.Invalidate2((Rect)(mostCurrent._rect.getObject()));
// After 100 ms, state 42 moves the laser and counts the catch.
Common.Sleep(mostCurrent.activityBA,this,(int) (100));
state = 42;
return;
case 19:
state = 22;
if (Common.Not(mostCurrent._starter._mute)) { 
state = 21;
}
break;
case 21:
state = 22;
mostCurrent._sp.Play(_intcatch,1,1,(int) (1),(int) (0),1);
break;
case 22:
state = 35;
// Before the win, the laser restarts; the countdown keeps running throughout.
if (Common.Not(_checkwin())) { 
state = 24;
}else {
state = 26;
}
break;
case 24:
state = 35;
_timer1.setEnabled(Common.True);
break;
case 26:
state = 27;
// On a win, the laser and countdown stop; the countdown's finish handler would also do nothing,
// since _checkwin is now true.
_blgameend = Common.True;
_timer1.setEnabled(Common.False);
mostCurrent._lblcountdowntimerview.stopCountDown();
break;
case 27:
state = 30;
if (Common.Not(mostCurrent._starter._mute)) { 
state = 29;
}
break;
case 29:
state = 30;
mostCurrent._sp.Play(_intwinsound,1,1,(int) (1),(int) (0),1);
break;
case 30:
state = 31;
_imghasmter = new ImageViewWrapper();
_imghasmter.Initialize(mostCurrent.activityBA,"");
_imghasmter.setGravity(Common.Bit.Or(Common.Gravity.FILL,Common.Gravity.CENTER));
// The happy hamster sits slightly past the left edge at 65.2 percent down, and its 41.1 percent
// height reaches past the bottom.
mostCurrent._pnllazer.AddView((View)(_imghasmter.getObject()),-Common.PerXToCurrent((float) (1.6),mostCurrent.activityBA),Common.PerYToCurrent((float) (65.2),mostCurrent.activityBA),Common.PerXToCurrent((float) (22.1),mostCurrent.activityBA),Common.PerYToCurrent((float) (41.1),mostCurrent.activityBA));
_bmphappy = new CanvasWrapper.BitmapWrapper[(int) (2)];
{
int d0 = _bmphappy.length;
for (int i0 = 0;i0 < d0;i0++) {
_bmphappy[i0] = new CanvasWrapper.BitmapWrapper();
}
}
;
// The two frame bitmaps are sampled to a third of the screen in each direction.
_bmphappy[0].InitializeSample(Common.File.getDirAssets(),"hamster/anim_hamster/happy_"+BA.NumberToString(0)+".webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3));
_bmphappy[1].InitializeSample(Common.File.getDirAssets(),"hamster/anim_hamster/happy_"+BA.NumberToString(1)+".webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)3));
_animhamster = new AnimationDrawable();
_animhamster.Initialize();
_animhamster.AddFrame((android.graphics.Bitmap)(_bmphappy[(int) (0)].getObject()),(int) (200));
_animhamster.AddFrame((android.graphics.Bitmap)(_bmphappy[(int) (1)].getObject()),(int) (200));
_imghasmter.setBackground((android.graphics.drawable.Drawable)(_animhamster.getObject()));
_imghasmter.SetLayoutAnimated((int) (200),-Common.PerXToCurrent((float) (1.6),mostCurrent.activityBA),Common.PerYToCurrent((float) (65.2),mostCurrent.activityBA),_imghasmter.getWidth(),_imghasmter.getHeight());
// The two 200 ms frames start cycling.
_animhamster.Start();
break;
case 31:
state = 34;
if (Common.Not(mostCurrent._starter._mute)) { 
state = 33;
}
break;
case 33:
state = 34;
mostCurrent._sp.Play(_inthamstersound,1,1,(int) (1),(int) (0),1);
break;
case 34:
state = 35;
// The gift panel appears 2 seconds after the win, in state 43.
Common.Sleep(mostCurrent.activityBA,this,(int) (2000));
state = 43;
return;
case 35:
state = 38;
break;
case 37:
state = 38;
break;
case 38:
state = 41;
break;
case 40:
state = 41;
catchState = 0;
// Any failure in a catch is logged and the touch sequence ends.
Common.LogImpl("723199835",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
break;
case 41:
state = -1;
catchState = 0;
break;
case 42:
state = 19;
// After the pause the laser jumps to a random point between 20 and 80 percent on each axis and
// reverses direction. The count drops by one, for example from 20 to 19, and is shown.
_x = Common.Rnd(Common.PerXToCurrent((float) (20),mostCurrent.activityBA),Common.PerXToCurrent((float) (80),mostCurrent.activityBA));
_y = Common.Rnd(Common.PerYToCurrent((float) (20),mostCurrent.activityBA),Common.PerYToCurrent((float) (80),mostCurrent.activityBA));
_vx = (int) (-_vx);
_vy = (int) (-_vy);
_inttocatched = (int) (_inttocatched-1);
mostCurrent._lblcatched.setText(BA.ObjectToCharSequence(_inttocatched));
break;
case 43:
state = 35;
_creategiftpnl();
break;
default:
break;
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
public static String  _rewardad_failedtoreceivead(String _failedreason) throws Exception{
return "";
}
public static String  _rewardad_receivead() throws Exception{
return "";
}
public static String  _rewardad_rewarded(Object _type) throws Exception{
// A completed rewarded video adds starter's per-video amount of tickets.
mostCurrent._cpublic._saveticket(mostCurrent.activityBA,mostCurrent._starter._intrewardpervideo);
return "";
}
public static String  _showadmobbannerad() throws Exception{
AdViewWrapper _adview1 = null;
int _admobheigh = 0;
try {
_adview1 = new AdViewWrapper();
_admobheigh = 0;
// The banner height comes from cpublic, and the banner is pinned to the bottom at full width. For
// example, on a 1920-high screen with a 150-pixel banner, its top is at 1770.
_admobheigh = mostCurrent._cpublic._getadmobheight(mostCurrent.activityBA);
_adview1.Initialize2(mostCurrent.activityBA,"BannerAd",mostCurrent._starter._admobbannertoken,AdViewWrapper.SIZE_SMART_BANNER);
mostCurrent._activity.AddView((android.view.View)(_adview1.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_admobheigh),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_admobheigh);
_adview1.LoadAd();
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.LogImpl("723724045",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _showbottomads() throws Exception{
try {
// Ads are set up only when the remove-ads key is not registered and the device is online: the
// bottom banner, the interstitial load and the rewarded video fetch.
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
anywheresoftware.b4a.keywords.Common.LogImpl("723658511",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _showfullscreenbanner() throws Exception{
try {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cpublic._isregistered(mostCurrent.activityBA,mostCurrent._starter._skeyremoveads))) { 
// Shows the interstitial only when it exists and has finished loading; otherwise nothing is shown.
if (mostCurrent._interstitialadmob.IsInitialized() && mostCurrent._interstitialadmob.getReady()) { 
mostCurrent._interstitialadmob.Show(mostCurrent.activityBA);
 };
 };
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("723855113",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _showlostmsg() throws Exception{
try {
// Shows the loss panel; a failure is logged and the fail sound still plays unless muted.
mostCurrent._pnlshowwinnermsg.setVisible(anywheresoftware.b4a.keywords.Common.True);
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
anywheresoftware.b4a.keywords.Common.LogImpl("722806533",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute )) { 
mostCurrent._sp.Play(_intfailsound,1,1,(int) (1),(int) (0),1);};
return "";
}
public static String  _showvideo() throws Exception{
try {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cpublic._isregistered(mostCurrent.activityBA,mostCurrent._starter._skeyremoveads))) { 
// Shows a rewarded video that is ready; otherwise it starts a fetch and shows nothing this time.
if (mostCurrent._ads._isavailablerewardedvideoad()) { 
mostCurrent._ads._showrewardedvideoad();
 }else {
mostCurrent._ads._fetchrewardedvideoad(mostCurrent._starter._admobvideo,hamsterlasercatch.getObject(),"RewardAd");
 };
 };
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
anywheresoftware.b4a.keywords.Common.LogImpl("724051724",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _timer1_tick() throws Exception{
try {
// bounce the laser off the screen edges
if ((_x+_boxsize)>anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (99),mostCurrent.activityBA)) { 
// The sign is forced rather than flipped, so a square still past an edge on the next tick keeps
// moving away. For example, on a 1080-wide screen 99 percent is 1069; at x 1020 with box 54 the
// right side is 1074, so _vx becomes negative.
_vx = (int) (anywheresoftware.b4a.keywords.Common.Abs(_vx)*-1);
 }else if(_x<anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)) { 
_vx = (int) (anywheresoftware.b4a.keywords.Common.Abs(_vx));
 };
if ((_y+_boxsize)>anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (99),mostCurrent.activityBA)) { 
_vy = (int) (anywheresoftware.b4a.keywords.Common.Abs(_vy)*-1);
 }else if(_y<anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)) { 
_vy = (int) (anywheresoftware.b4a.keywords.Common.Abs(_vy));
 };
// The old square is erased first by redrawing the background in its rectangle.
mostCurrent._rect.setTop(_y);
mostCurrent._rect.setLeft(_x);
mostCurrent._rect.setBottom((int) (_y+_boxsize));
mostCurrent._rect.setRight((int) (_x+_boxsize));
mostCurrent._canvas1.DrawBitmap((android.graphics.Bitmap)(mostCurrent._bitmap1.getObject()),(android.graphics.Rect)(mostCurrent._rect.getObject()),(android.graphics.Rect)(mostCurrent._rect.getObject()));
mostCurrent._pnllazer.Invalidate2((android.graphics.Rect)(mostCurrent._rect.getObject()));
// The position moves by one step; the new rectangle is then built at the moved spot.
_x = (int) (_x+_vx);
_y = (int) (_y+_vy);
mostCurrent._rect.setTop(_y);
mostCurrent._rect.setLeft(_x);
mostCurrent._rect.setBottom((int) (_y+_boxsize));
mostCurrent._rect.setRight((int) (_x+_boxsize));
// Ten degrees per tick makes a full turn every 36 ticks, about 1.08 s at 30 ms, and the modulo
// keeps the angle at 350 or below.
_degrees = (int) ((_degrees+10)%360);
// A null source draws the whole laser bitmap into the new rectangle, rotated by the current angle.
mostCurrent._canvas1.DrawBitmapRotated((android.graphics.Bitmap)(mostCurrent._bmplazer.getObject()),(Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(mostCurrent._rect.getObject()),(float) (_degrees));
mostCurrent._pnllazer.Invalidate2((android.graphics.Rect)(mostCurrent._rect.getObject()));
 } 
       catch (Exception e22) {
			processBA.setLastException(e22);
anywheresoftware.b4a.keywords.Common.LogImpl("723134241",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
}
