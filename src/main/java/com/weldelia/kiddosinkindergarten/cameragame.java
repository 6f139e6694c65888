/*
 * Runs a crayon-matching game screen on the B4A runtime: a camera flash, a grey picture sliding
 * out of a drawn camera, and three crayon images, of which the one sharing the picture's number
 * key wins. onCreate waits in WaitForLayout for a measured layout, then afterFirstLayout raises
 * "globals" and "activity_create", which reach _globals and _activity_create by name. These load
 * sounds, build views through CreateUI, whose tail calls FillPage to deal each round, start the
 * guide voice and set up ads. imgPencil_Click scores taps and on the sixth win opens the gift
 * panel, whose imgGift_Click passes a ticket amount to cPublic. Game state sits in static fields
 * and in views reached through mostCurrent.
 */
package com.weldelia.kiddosinkindergarten;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;

import flm.b4a.animationplus.AnimationDrawable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Activity hosting the game; it implements B4AActivity so the runtime can add menu items, and it
 * forwards each lifecycle callback to processBA as a named event or hook. Most members are static
 * and outlive one instance, so a recreated activity sees the previous values until _globals runs
 * again from afterFirstLayout.
 */
public class cameragame extends Activity implements B4AActivity{
	/**
	 * The instance whose views the static game methods work on; set in onCreate and onResume and
	 * cleared in onPause unless dontPause is set. Static subs reach every view only through it, so
	 * they require it to be non-null while they run.
	 */
	public static cameragame mostCurrent;
	/**
	 * Static flag set once WaitForLayout has seen a non-zero width; onCreate clears it so each new
	 * instance waits for its own layout, and WaitForLayout returns at once while it is true.
	 */
	static boolean afterFirstLayout;
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime object created by the first onCreate and reused by later instances; it
	 * dispatches the named events and hooks and records whether the activity counts as paused.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    public static WeakReference<Activity> previousOne;
    public static boolean dontPause;
    /**
     * Caches the subExists lookup from the first key press so later presses skip the search; null
     * means not checked yet. The same pattern holds for the key-up field below.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Correct picks since the last gift: imgPencil_Click adds one per win and resets it to 0 when it
 * reaches 6, and UpdateCounter shows it through the asset "counter/<value>.webp".
 */
public static int _intwincounter = 0;
/**
 * Current picture file, "<key>_<variant>.webp", chosen in FillPage and used under both the "bw"
 * and "colored" asset folders, so the grey picture and its coloured version always come from the
 * same name.
 */
public static String _simagename = "";
/**
 * Sample ids returned by the SoundPool Load calls in initSound; each Play call hands one back.
 * _globals sets them to 0 before initSound assigns them.
 */
public static int _intflash = 0;
public static int _intprint = 0;
public static int _intwhooshin = 0;
public static int _intwhooshout = 0;
public static int _intboywin = 0;
public static int _intboyfail = 0;
public static int _intcorrect = 0;
public static int _intlevelcomplete = 0;
/**
 * Stream id of the playing level-complete sound, kept so imgGift_Click can stop it when a gift is
 * tapped; it is only assigned when sound is not muted.
 */
public static int _intlevelcompleteplayid = 0;
public static int _intwhoosh = 0;
public static int _intclick = 0;
public static int _inttada = 0;
/**
 * Index 0 to 2 of the next win voice; imgPencil_Click advances it modulo 3 and reloads intBoyWin
 * from "boy_success_<index>.mp3", so three recordings take turns.
 */
public static int _intwinsoundcounter = 0;
public anywheresoftware.b4a.keywords.LayoutValues _lv = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnltotal = null;
public anywheresoftware.b4a.objects.ImageViewWrapper[] _imgpencil = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlframe = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlflash = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imghanddown = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imghandup = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgwincounter = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlgift = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper _interstitialadmob = null;
public com.weldelia.kiddosinkindergarten.adshelper _ads = null;
public anywheresoftware.b4a.audio.SoundPoolWrapper _sp = null;
public anywheresoftware.b4a.objects.MediaPlayerWrapper _mpguidevoice = null;
public b4a.example.dateutils _dateutils = null;
public com.weldelia.kiddosinkindergarten.main _main = null;
public com.weldelia.kiddosinkindergarten.xylophone _xylophone = null;
public com.weldelia.kiddosinkindergarten.balloons _balloons = null;
public com.weldelia.kiddosinkindergarten.naptime _naptime = null;
public com.weldelia.kiddosinkindergarten.baskets _baskets = null;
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
     * Creates the runtime on first use and otherwise finishes a still-live earlier instance, sets
     * up a full-screen window without a title, then defers all game setup until the layout has a
     * size. The activity is marked paused here and unpaused only in afterFirstLayout, so events
     * raised in between see it as paused.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // processBA is static, so this branch runs only for the first instance in the process; it
        // also loads this class's sub table and records the display density used to scale layouts.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.weldelia.kiddosinkindergarten", "com.weldelia.kiddosinkindergarten.cameragame");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        } else if (previousOne != null) {
            // previousOne is set by onPause when an instance pauses without finishing; ending it
            // here keeps a single live copy of this screen.
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (cameragame).");
                p.finish();
            }
        }
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // The title feature has to be requested before setContentView below, because Android
        // refuses window features once content is set.
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
                android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Drops the activity-level runtime reference of any earlier instance until
        // afterFirstLayout builds one for this instance.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        // The 5 ms poll is started here only when startFromActivity returns true; the same
        // WaitForLayout object is passed into that call.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
    }

    /**
     * Runs once the root layout has a width: builds the activity-level runtime, resets the process
     * and activity globals, raises activity_create with the first-time flag, then raises
     * activity_resume itself, because onResume could not post a resume while activityBA was still
     * null.
     */
    private void afterFirstLayout() {
        // An older instance may still have a pending WaitForLayout; only the instance held in
        // mostCurrent continues.
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "com.weldelia.kiddosinkindergarten", "com.weldelia.kiddosinkindergarten.cameragame");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts the runtime's view id counter at 0 for the views this instance is about to
        // create.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "com.weldelia.kiddosinkindergarten.cameragame", processBA,
                    activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // main's process globals are initialized first, then _globals constructs every wrapper
        // that _activity_create uses; raising activity_create before these steps would meet null
        // fields.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (cameragame) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // mostCurrent may have changed while activity_create ran; in that case this instance skips
        // the resume step.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (cameragame) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is reached by reflection on API 11 and later so the menu is
        // rebuilt from items added during create; a failure is only printed.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Collects items added during create for onCreateOptionsMenu to turn into menu entries; the
     * list is made lazily and stays null when no item is added.
     */
    @Override
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }

    /**
     * Builds the options menu: a hook can take over entirely, an empty item list gives no menu,
     * and otherwise each item gets its title, optional icon, optional action-bar placement on API
     * 11 and later, and a click listener. The home button is enabled only when an
     * activity_actionbarhomeclick sub exists.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook returning true has built the menu itself, so the item list below is skipped.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{menu}))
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
                        // The item is put in the action bar only when it fits.
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Lower-casing with the runtime's culture means an item with event name "Save" raises
            // "save_click", matching the lower-case event names used throughout this class.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    /**
     * The action-bar home button is reported as activity_actionbarhomeclick and consumed; any
     * other item falls through to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[]{menu});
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

    public static Class<?> getObject() {
        return cameragame.class;
    }

    /**
     * Gives hooks first refusal, then hands the key to activity_keypress if that sub exists. On
     * API 18 and later Back is posted to run after this call returns and reported as handled at
     * once; other keys run synchronously, so their result decides whether the default handling
     * runs.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[]{keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            } else {
                boolean res = new HandleKeyDelayed().runDirectly(keyCode);
                if (res)
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Mirrors onKeyDown for key release: a null or true result from activity_keyup consumes the
     * key, false passes it on to the default handling.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[]{keyCode, event}))
            return true;
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            // A sub that returns nothing yields null, which counts as handled just like true.
            if (res == null || res == true)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[]{intent});
    }

    /**
     * Reports a pause only for the current, fully created instance; before afterFirstLayout
     * _activity is null and nothing is raised. UserClosed is isFinishing, so leaving through
     * Activity.Finish gives true and lets _activity_pause release the sound objects, while a pause
     * without finishing gives false.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
            return;
        Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (cameragame) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (cameragame) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        // With dontPause set the pause event is still raised, but the runtime stays unpaused and
        // mostCurrent is kept.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A paused, unfinished instance is remembered through a weak reference so the next
        // onCreate can finish it while it can still be garbage collected meanwhile.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    /**
     * previousOne is cleared on any destroy, whichever instance it pointed to.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    /**
     * mostCurrent is retaken on every resume; the resume event is posted only once activityBA
     * exists, since before the first layout afterFirstLayout raises it itself.
     */
    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) {
            BA.handler.post(new ResumeMessage(mostCurrent));
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
    }

    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    /**
     * Raises one activity_permissionresult per permission, pairing its name with true when
     * granted; two requested permissions with the second denied produce (first, true) and then
     * (second, false). The loop indexes grantResults by the permissions index.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (int i = 0; i < permissions.length; i++) {
            Object[] o = new Object[]{permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }

/**
 * Calls initializeProcessGlobals on the package's main class by reflection, so this screen shares
 * main's process globals; any reflection failure is rethrown unchecked and aborts creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       }
/**
 * Entry point of the game, raised from afterFirstLayout. lv must be read first because every image
 * size below derives from it. CreateUI returns at its 400 ms Sleep and PlayGuideSound at its 3000
 * ms Sleep when sound is on, so ShowBottomAds runs before the first round is dealt.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
 //BA.debugLine="Sub Activity_Create(FirstTime As Boolean)";
 //BA.debugLine="lv=GetDeviceLayoutValues";
mostCurrent._lv = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA);
 //BA.debugLine="initSound";
_initsound();
 //BA.debugLine="CreateUI";
_createui();
 //BA.debugLine="PlayGuideSound";
_playguidesound();
 //BA.debugLine="ShowBottomAds";
_showbottomads();
 //BA.debugLine="End Sub";
return "";
}
/**
 * Stops the guide voice on every pause and, only when the user closed the screen, releases the
 * sound pool and the player, so a screen paused without finishing can still play after resuming.
 * If sp.Release throws, the outer catch logs it and the player is neither stopped nor released.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
 //BA.debugLine="Sub Activity_Pause (UserClosed As Boolean)";
 //BA.debugLine="Try";
try { //BA.debugLine="If UserClosed Then sp.Release";
if (_userclosed) { 
mostCurrent._sp.Release();};
 // The inner try logs player errors on their own, so a player failure is reported separately from
 // a pool release.
 try {
 //BA.debugLine="mpGuideVoice.Stop";
mostCurrent._mpguidevoice.Stop();
if (_userclosed) { 
mostCurrent._mpguidevoice.Release();
 };
 } 
       catch (Exception e9) {
			processBA.setLastException(e9); //BA.debugLine="Log(LastException)";
anywheresoftware.b4a.keywords.Common.LogImpl("713893642",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
 } 
       catch (Exception e12) {
			processBA.setLastException(e12); //BA.debugLine="Log(LastException)";
anywheresoftware.b4a.keywords.Common.LogImpl("713893646",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
 //BA.debugLine="End Sub";
return "";
}
public static String  _activity_resume() throws Exception{
 //BA.debugLine="Sub Activity_Resume";
 //BA.debugLine="End Sub";
return "";
}
/**
 * Handler for the exit button made in imgGift_Click: plays a click unless muted, then finishes,
 * which reaches onPause with UserClosed true.
 */
public static String  _btexit_click() throws Exception{
 //BA.debugLine="Sub btExit_Click";
 //BA.debugLine="If Not(mute) Then sp.Play(intClick,1,1,1,0,1)";
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
mostCurrent._sp.Play(_intclick,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));};
 //BA.debugLine="Activity.Finish";
mostCurrent._activity.Finish();
 //BA.debugLine="End Sub";
return "";
}
/**
 * Handler for the replay button: clears and detaches the gift overlay, redraws the counter, which
 * imgPencil_Click reset to 0 before the overlay opened, and deals a new round.
 */
public static String  _btreplay_click() throws Exception{
 //BA.debugLine="Sub btReplay_Click";
 //BA.debugLine="If Not(mute) Then sp.Play(intClick,1,1,1,0,1)";
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
mostCurrent._sp.Play(_intclick,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));};
 //BA.debugLine="pnlGift.RemoveAllViews";
mostCurrent._pnlgift.RemoveAllViews();
 //BA.debugLine="pnlGift.RemoveView";
mostCurrent._pnlgift.RemoveView();
 //BA.debugLine="UpdateCounter";
_updatecounter();
 //BA.debugLine="FillPage";
_fillpage();
 //BA.debugLine="End Sub";
return "";
}
/**
 * Builds the reward overlay after the sixth win: a full-screen dimmed panel holding a backdrop
 * with a per-language caption and three gift images tagged 0, 1 and 2 that send taps to
 * imgGift_Click. Each call initializes a fresh pnlGift, and btReplay_Click detaches the previous
 * one before the next round.
 */
public static String  _creategiftpnl() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnlbackgift = null;
anywheresoftware.b4a.objects.ImageViewWrapper[] _imggift = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgtxtgift = null;
String _slanguage = "";
int _i = 0;
 //BA.debugLine="Sub CreateGiftPnl";
 //BA.debugLine="If Not(mute) Then intLevelCompletePlayId = sp.Play(";
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
// The play id is kept so imgGift_Click can stop this sound; the overlay colour set next is black
// at alpha 200 of 255, about 78 % opaque, so the game shows faintly behind it.
_intlevelcompleteplayid = mostCurrent._sp.Play(_intlevelcomplete,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));};
 //BA.debugLine="pnlGift.Initialize(\"ignore\")";
mostCurrent._pnlgift.Initialize(mostCurrent.activityBA,"ignore");
 //BA.debugLine="pnlGift.Color=Colors.ARGB(200,0,0,0)";
mostCurrent._pnlgift.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (200),(int) (0),(int) (0),(int) (0)));
 //BA.debugLine="Dim pnlBackGift As Panel";
_pnlbackgift = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLine="pnlBackGift.Initialize(\"\")";
_pnlbackgift.Initialize(mostCurrent.activityBA,"");
 //BA.debugLine="pnlBackGift.SetBackgroundImageNew(LoadBitmap(File.";
_pnlbackgift.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gift/back.webp").getObject());
 //BA.debugLine="Dim imgGift(3) As ImageView";
_imggift = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (3)];
{
int d0 = _imggift.length;
for (int i0 = 0;i0 < d0;i0++) {
_imggift[i0] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
;
 //BA.debugLine="Dim imgTxtGift As ImageView";
_imgtxtgift = new anywheresoftware.b4a.objects.ImageViewWrapper();
 //BA.debugLine="imgTxtGift.Initialize(\"\")";
_imgtxtgift.Initialize(mostCurrent.activityBA,"");
 //BA.debugLine="imgTxtGift.Gravity = Bit.Or(Gravity.FILL, Gravity";
_imgtxtgift.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
 //BA.debugLine="Dim sLanguage As String";
_slanguage = "";
 //BA.debugLine="sLanguage=cPublic.GetLanguageName(Activity,star";
_slanguage = mostCurrent._cpublic._getlanguagename(mostCurrent.activityBA,mostCurrent._starter._lang_persian);
 //BA.debugLine="Try";
try { //BA.debugLine="imgTxtGift.Bitmap = LoadBitmapSample(File.DirAss";
// The caption path includes the language name from cPublic, "gift/<language>/txt_choosegift.webp";
// if loading fails the error is logged and the caption view is still added, without a bitmap.
_imgtxtgift.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gift/"+_slanguage+"/txt_choosegift.webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)5)).getObject()));
 } 
       catch (Exception e21) {
			processBA.setLastException(e21); //BA.debugLine="Log(LastException)";
anywheresoftware.b4a.keywords.Common.LogImpl("714221345",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
 //BA.debugLine="pnlBackGift.AddView(imgTxtGift,PerXtoCurrent(20.9";
_pnlbackgift.AddView((android.view.View)(_imgtxtgift.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (13.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (34.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8.9),mostCurrent.activityBA));
 //BA.debugLine="For i=0 To 2";
{
final int step29 = 1;
final int limit29 = (int) (2);
_i = (int) (0) ;
for (;_i <= limit29 ;_i = _i + step29 ) {
 //BA.debugLine="imgGift(i).Initialize(\"imgGift\")";
_imggift[_i].Initialize(mostCurrent.activityBA,"imgGift");
 //BA.debugLine="imgGift(i).Gravity = Bit.Or(Gravity.FILL, Gravit";
_imggift[_i].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
 //BA.debugLine="imgGift(i).Bitmap = LoadBitmapSample(File.DirAss";
_imggift[_i].setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gift/gift_"+BA.NumberToString(_i)+".webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)2)).getObject()));
 //BA.debugLine="imgGift(i).Tag=i";
_imggift[_i].setTag((Object)(_i));
 //BA.debugLine="pnlBackGift.AddView(imgGift(i),PerXtoCurrent(4.";
_pnlbackgift.AddView((android.view.View)(_imggift[_i].getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4.6),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (23.8),mostCurrent.activityBA)*_i),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (26.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (19.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (37.2),mostCurrent.activityBA));
 }
};
 //BA.debugLine="pnlGift.AddView(pnlBackGift,PerXtoCurrent(11.7,Ac";
mostCurrent._pnlgift.AddView((android.view.View)(_pnlbackgift.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (76.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (92.4),mostCurrent.activityBA));
 //BA.debugLine="Activity.AddView(pnlGift,0,0,PerXtoCurrent(100,Ac";
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlgift.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
 //BA.debugLine="End Sub";
return "";
}
public static void  _createui() throws Exception{
// null is passed as parent because the state machine only touches static members through it, which
// Java resolves without reading the reference; the call returns at the first Sleep and the runtime
// resumes it later.
ResumableSub_CreateUI rsub = new ResumableSub_CreateUI(null);
rsub.resume(processBA, null);
}
/**
 * Deals a new round through the FillPage state machine; like CreateUI it returns at its first
 * Sleep, so the caller continues while the flash plays.
 */
public static void  _fillpage() throws Exception{
ResumableSub_FillPage rsub = new ResumableSub_FillPage(null);
rsub.resume(processBA, null);
}
/**
 * Raised from afterFirstLayout for every new instance: creates fresh wrappers for each view, ad
 * and sound object and zeroes the static ids and counters, including intWinCounter, so a recreated
 * screen starts with no wins.
 */
public static String  _globals() throws Exception{
 //BA.debugLine="Sub Globals";
 //BA.debugLine="Dim lv As LayoutValues";
mostCurrent._lv = new anywheresoftware.b4a.keywords.LayoutValues();
 //BA.debugLine="Dim pnlTotal As Panel";
mostCurrent._pnltotal = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLine="Dim imgPencil(3) As ImageView";
mostCurrent._imgpencil = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (3)];
{
// All three pencil wrappers must exist here before CreateUI initializes them by index.
int d0 = mostCurrent._imgpencil.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._imgpencil[i0] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
;
 //BA.debugLine="Dim pnlFrame As Panel";
mostCurrent._pnlframe = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLine="Dim sImageName As String";
mostCurrent._simagename = "";
 //BA.debugLine="Dim pnlFlash As Panel";
mostCurrent._pnlflash = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLine="Dim imgHandDown As ImageView";
mostCurrent._imghanddown = new anywheresoftware.b4a.objects.ImageViewWrapper();
 //BA.debugLine="Dim imgHandUp As ImageView";
mostCurrent._imghandup = new anywheresoftware.b4a.objects.ImageViewWrapper();
 //BA.debugLine="Dim imgWinCounter As ImageView";
mostCurrent._imgwincounter = new anywheresoftware.b4a.objects.ImageViewWrapper();
 //BA.debugLine="Dim intWinCounter As Int=0";
_intwincounter = (int) (0);
 //BA.debugLine="Dim pnlGift As Panel";
mostCurrent._pnlgift = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLine="Dim interstitialAdmob As InterstitialAd";
mostCurrent._interstitialadmob = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper();
 //BA.debugLine="Dim ads As adsHelper";
mostCurrent._ads = new com.weldelia.kiddosinkindergarten.adshelper();
 //BA.debugLine="Dim sp As SoundPool";
mostCurrent._sp = new anywheresoftware.b4a.audio.SoundPoolWrapper();
 //BA.debugLine="Dim intFlash,intPrint As Int";
_intflash = 0;
_intprint = 0;
 //BA.debugLine="Dim intWhooshIn,intWhooshOut As Int";
_intwhooshin = 0;
_intwhooshout = 0;
 //BA.debugLine="Dim intBoyWin, intBoyFail As Int";
_intboywin = 0;
_intboyfail = 0;
 //BA.debugLine="Dim intCorrect As Int";
_intcorrect = 0;
 //BA.debugLine="Dim intLevelComplete,intLevelCompletePlayId As In";
_intlevelcomplete = 0;
_intlevelcompleteplayid = 0;
 //BA.debugLine="Dim intWhoosh As Int";
_intwhoosh = 0;
 //BA.debugLine="Dim intClick As Int";
_intclick = 0;
 //BA.debugLine="Dim intTaDa As Int";
_inttada = 0;
 //BA.debugLine="Dim mpGuideVoice As MediaPlayer";
mostCurrent._mpguidevoice = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
 //BA.debugLine="Dim intWinSoundCounter As Int";
_intwinsoundcounter = 0;
 //BA.debugLine="End Sub";
return "";
}
/**
 * Entry for taps on any of the three gift images; run as a state machine because the opening
 * sequence sleeps between its steps.
 */
public static void  _imggift_click() throws Exception{
ResumableSub_imgGift_Click rsub = new ResumableSub_imgGift_Click(null);
rsub.resume(processBA, null);
}
/**
 * Entry for taps on any crayon image; all three share the "imgPencil" prefix, and the state
 * machine tells them apart by the Sender's tag.
 */
public static void  _imgpencil_click() throws Exception{
ResumableSub_imgPencil_Click rsub = new ResumableSub_imgPencil_Click(null);
rsub.resume(processBA, null);
}
/**
 * Creates the full-screen ad with event prefix "interstitialAdmob" and starts loading it;
 * ShowFullScreenBanner shows it later only when ready. A failure is logged and leaves the ad
 * unloaded.
 */
public static String  _initadmobfullscreenbanner() throws Exception{
 //BA.debugLine="Sub InitAdmobFullScreenBanner";
 //BA.debugLine="Try";
try { //BA.debugLine="interstitialAdmob.Initialize(\"interstitialAdmob\"";
mostCurrent._interstitialadmob.Initialize(mostCurrent.activityBA,"interstitialAdmob",mostCurrent._starter._admobfullscreenbannertoken);
 //BA.debugLine="interstitialAdmob.LoadAd(Activity)";
mostCurrent._interstitialadmob.LoadAd(mostCurrent.activityBA);
 } 
       catch (Exception e3) {
			processBA.setLastException(e3); //BA.debugLine="Log(LastException)";
anywheresoftware.b4a.keywords.Common.LogImpl("714614534",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Runs only when cPublic does not report skeyremoveads as registered and checkforinternet returns
 * true: initializes the ads helper and requests a rewarded video whose events reach this class
 * under the "RewardAd" prefix.
 */
public static String  _initadmobvideoad() throws Exception{
 //BA.debugLine="Sub InitAdMobVideoAd";
 //BA.debugLine="Try";
try { //BA.debugLine="If Not(cPublic.IsRegistered(Activity,starter.skey";
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cpublic._isregistered(mostCurrent.activityBA,mostCurrent._starter._skeyremoveads))) { 
 //BA.debugLine="If cPublic.CheckForInternet(Activity) Then";
if (mostCurrent._cpublic._checkforinternet(mostCurrent.activityBA)) { 
 //BA.debugLine="ads.Initialize";
mostCurrent._ads._initialize(processBA);
 //BA.debugLine="ads.FetchRewardedVideoAd(starter.admobVideo,Me,";
mostCurrent._ads._fetchrewardedvideoad(mostCurrent._starter._admobvideo,cameragame.getObject(),"RewardAd");
 };
 };
 } 
       catch (Exception e7) {
			processBA.setLastException(e7); //BA.debugLine="Log(LastException)";
anywheresoftware.b4a.keywords.Common.LogImpl("714811146",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Creates a pool allowing 2 simultaneous streams and loads eleven effects, storing each returned
 * id in its static field. A failure stops at that file, is logged, and leaves every later id at 0.
 */
public static String  _initsound() throws Exception{
 //BA.debugLine="Sub initSound";
 //BA.debugLine="Try";
try { //BA.debugLine="sp.Initialize(2)";
mostCurrent._sp.Initialize((int) (2));
 //BA.debugLine="intFlash=sp.Load(File.DirAssets,\"sound\\camera_shu";
_intflash = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\camera_shutter.mp3");
 //BA.debugLine="intPrint=sp.Load(File.DirAssets,\"sound\\camera_pri";
_intprint = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\camera_print.mp3");
 //BA.debugLine="intWhooshIn=sp.Load(File.DirAssets,\"sound\\whoosh_i";
_intwhooshin = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\whoosh_in.mp3");
 //BA.debugLine="intWhooshOut=sp.Load(File.DirAssets,\"sound\\whoosh";
_intwhooshout = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\whoosh_out.mp3");
 //BA.debugLine="intBoyWin=sp.Load(File.DirAssets,\"sound\\boy_succes";
_intboywin = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\boy_success_0.mp3");
 //BA.debugLine="intBoyFail=sp.Load(File.DirAssets,\"sound\\boy_fail_";
_intboyfail = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\boy_fail_0.mp3");
 //BA.debugLine="intCorrect=sp.Load(File.DirAssets,\"sound\\correct.m";
_intcorrect = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\correct.mp3");
 //BA.debugLine="intLevelComplete=sp.Load(File.DirAssets,\"sound\\lev";
_intlevelcomplete = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\level_complete.mp3");
 //BA.debugLine="intWhoosh=sp.Load(File.DirAssets,\"sound\\whoosh_1.m";
_intwhoosh = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\whoosh_1.mp3");
 //BA.debugLine="intClick=sp.Load(File.DirAssets,\"sound\\click.mp3\"";
_intclick = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\click.mp3");
 //BA.debugLine="intTaDa=sp.Load(File.DirAssets,\"sound\\tada.mp3\")";
_inttada = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\tada.mp3");
 } 
       catch (Exception e11) {
			processBA.setLastException(e11); //BA.debugLine="Log(LastException)";
anywheresoftware.b4a.keywords.Common.LogImpl("713762579",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * As soon as a full-screen ad closes, the next one is loaded so a later sixth win finds one ready.
 */
public static String  _interstitialadmob_adclosed() throws Exception{
 //BA.debugLine="Sub interstitialAdmob_AdClosed";
 //BA.debugLine="Try";
try { //BA.debugLine="interstitialAdmob.LoadAd(Activity)";
mostCurrent._interstitialadmob.LoadAd(mostCurrent.activityBA);
 } 
       catch (Exception e3) {
			processBA.setLastException(e3); //BA.debugLine="Log(LastException)";
anywheresoftware.b4a.keywords.Common.LogImpl("714745604",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Starts the guide-voice state machine; with sound on it returns to _activity_create at its 3000
 * ms wait.
 */
public static void  _playguidesound() throws Exception{
ResumableSub_PlayGuideSound rsub = new ResumableSub_PlayGuideSound(null);
rsub.resume(processBA, null);
}
/**
 * Left empty: this screen has no process globals of its own, and initializeProcessGlobals reaches
 * main's instead.
 */
public static String  _process_globals() throws Exception{
 //BA.debugLine="Sub Process_Globals";
 //BA.debugLine="End Sub";
return "";
}
/**
 * The rewarded-video load results are ignored; ShowVideo requests a new video whenever none is
 * available.
 */
public static String  _rewardad_failedtoreceivead(String _errorcode) throws Exception{
 //BA.debugLine="Sub RewardAd_FailedToReceiveAd (errorCode As Strin";
 //BA.debugLine="End Sub";
return "";
}
public static String  _rewardad_receivead() throws Exception{
 //BA.debugLine="Sub RewardAd_ReceiveAd";
 //BA.debugLine="End Sub";
return "";
}
/**
 * Raised when a rewarded video grants its reward: passes starter's intrewardpervideo to
 * cPublic._saveticket.
 */
public static String  _rewardad_rewarded(Object _reward) throws Exception{
 //BA.debugLine="Sub RewardAd_Rewarded (Reward As Object)";
 //BA.debugLine="cPublic.SaveTicket(Activity,starter.intRewardPerV";
mostCurrent._cpublic._saveticket(mostCurrent.activityBA,mostCurrent._starter._intrewardpervideo);
 //BA.debugLine="End Sub";
return "";
}
/**
 * Adds a smart banner across the full width at the bottom edge: its top is 100 % of the height
 * minus the height from cPublic, e.g. 1080 − 150 = 930 px for a 150 px banner on a 1080 px tall
 * screen.
 */
public static String  _showadmobbannerad() throws Exception{
anywheresoftware.b4a.admobwrapper.AdViewWrapper _badmob = null;
int _intheight = 0;
 //BA.debugLine="Sub ShowAdmobBannerAd";
 //BA.debugLine="Try";
try { //BA.debugLine="Dim bAdmob As AdView";
_badmob = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
 //BA.debugLine="Dim intHeight As Int";
_intheight = 0;
 //BA.debugLine="intHeight=cPublic.GetAdmobHeight(Activity)";
_intheight = mostCurrent._cpublic._getadmobheight(mostCurrent.activityBA);
 //BA.debugLine="bAdmob.Initialize2(Activity,\"BannerAd\",starter.ad";
_badmob.Initialize2(mostCurrent.activityBA,"BannerAd",mostCurrent._starter._admobbannertoken,_badmob.SIZE_SMART_BANNER);
 //BA.debugLine="Activity.AddView(bAdmob,0,PerYToCurrent(100,Activ";
mostCurrent._activity.AddView((android.view.View)(_badmob.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_intheight),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_intheight);
 //BA.debugLine="bAdmob.LoadAd";
_badmob.LoadAd();
 } 
       catch (Exception e5) {
			processBA.setLastException(e5); //BA.debugLine="Log(LastException)";
anywheresoftware.b4a.keywords.Common.LogImpl("714549005",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Ad setup from _activity_create: skipped when cPublic reports skeyremoveads as registered or
 * finds no connection; otherwise adds the banner, preloads the full-screen ad and requests a
 * rewarded video, in that order.
 */
public static String  _showbottomads() throws Exception{
 //BA.debugLine="Sub ShowBottomAds";
 //BA.debugLine="Try";
try { //BA.debugLine="If Not(cPublic.IsRegistered(Activity,starter.skey";
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cpublic._isregistered(mostCurrent.activityBA,mostCurrent._starter._skeyremoveads))) { 
 //BA.debugLine="If cPublic.CheckForInternet(Activity) Then";
if (mostCurrent._cpublic._checkforinternet(mostCurrent.activityBA)) { 
 //BA.debugLine="ShowAdmobBannerAd";
_showadmobbannerad();
 //BA.debugLine="InitAdmobFullScreenBanner";
_initadmobfullscreenbanner();
 //BA.debugLine="InitAdMobVideoAd";
_initadmobvideoad();
 };
 };
 } 
       catch (Exception e8) {
			processBA.setLastException(e8); //BA.debugLine="Log(LastException)";
anywheresoftware.b4a.keywords.Common.LogImpl("714483471",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Called from imgPencil_Click on the sixth win; all three checks, not registered, initialized and
 * ready, must pass or nothing is shown and the gift overlay opens alone.
 */
public static String  _showfullscreenbanner() throws Exception{
 //BA.debugLine="Sub ShowFullScreenBanner";
 //BA.debugLine="Try";
try { //BA.debugLine="If Not(cPublic.IsRegistered(Activity,starter.skey";
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cpublic._isregistered(mostCurrent.activityBA,mostCurrent._starter._skeyremoveads))) { 
 //BA.debugLine="If interstitialAdmob.IsInitialized Then";
if (mostCurrent._interstitialadmob.IsInitialized()) { 
 //BA.debugLine="If interstitialAdmob.Ready Then";
if (mostCurrent._interstitialadmob.getReady()) { 
 //BA.debugLine="interstitialAdmob.Show(Activity)";
mostCurrent._interstitialadmob.Show(mostCurrent.activityBA);
 };
 };
 };
 } 
       catch (Exception e8) {
			processBA.setLastException(e8); //BA.debugLine="Log(LastException)";
anywheresoftware.b4a.keywords.Common.LogImpl("714680073",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Shows a loaded rewarded video, or requests one when none is available, unless cPublic reports
 * skeyremoveads as registered.
 */
public static String  _showvideo() throws Exception{
 //BA.debugLine="Sub ShowVideo";
 //BA.debugLine="Try";
try { //BA.debugLine="If Not(cPublic.IsRegistered (Activity,starter.sKe";
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cpublic._isregistered(mostCurrent.activityBA,mostCurrent._starter._skeyremoveads))) { 
 //BA.debugLine="If ads.IsAvailableRewardedVideoAd Then";
if (mostCurrent._ads._isavailablerewardedvideoad()) { 
 //BA.debugLine="ads.ShowRewardedVideoAd";
mostCurrent._ads._showrewardedvideoad();
 }else {
 //BA.debugLine="ads.FetchRewardedVideoAd(starter.admobVideo,Me,";
mostCurrent._ads._fetchrewardedvideoad(mostCurrent._starter._admobvideo,cameragame.getObject(),"RewardAd");
 };
 };
 } 
       catch (Exception e10) {
			processBA.setLastException(e10); //BA.debugLine="Log(LastException)";
anywheresoftware.b4a.keywords.Common.LogImpl("714876684",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Reloads the counter image for intWinCounter, sampled at a sixth of the width by a quarter of the
 * height; if the asset cannot load the error is logged and the previous image stays.
 */
public static String  _updatecounter() throws Exception{
 //BA.debugLine="Sub UpdateCounter";
 //BA.debugLine="Try";
try { //BA.debugLine="imgWinCounter.Bitmap=LoadBitmapSample(File.DirAss";
mostCurrent._imgwincounter.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"counter/"+BA.NumberToString(_intwincounter)+".webp",(int) (mostCurrent._lv.Width/(double)6),(int) (mostCurrent._lv.Height/(double)4)).getObject()));
 } 
       catch (Exception e3) {
			processBA.setLastException(e3); //BA.debugLine="Log(LastException)";
anywheresoftware.b4a.keywords.Common.LogImpl("714090246",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
 //BA.debugLine="End Sub";
return "";
}

    /**
     * Polls every 5 ms on the main handler until the root layout has a width, pins the layout
     * params to the measured size, and calls afterFirstLayout once. It stops when layout has
     * already been handled or when no instance is current.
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
     * Forwards a menu item tap as "<eventName>_click", with the item title as the sender, and
     * reports the tap as handled.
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
     * Delivers a key to activity_keypress either at once through runDirectly or later from the
     * handler through run, which is used for Back; true or null consumes the key, and an
     * unconsumed Back finishes the activity.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // A sub that returns nothing yields null and still counts as handled.
            if (res == null || res == true) {
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
    }

    /**
     * Posted by onResume to raise activity_resume later, and only if the same instance is still
     * current when it runs; the weak reference does not keep a closed activity alive.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }

        public void run() {
            cameragame mc = mostCurrent;
            if (mc == null || mc != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (cameragame) Resume **");
            if (mc != mostCurrent)
                return;
            processBA.raiseEvent(mc._activity, "activity_resume", (Object[]) null);
        }
    }

/**
 * State machine for CreateUI: state 0 builds the background, camera, blinking eye, hands, frame
 * and flash panel; states 1, 5, 3 and 6 loop over the crayons; state 4 adds the counter and flash
 * overlay, starts the blink and sleeps 400 ms; state 7 deals the first round. Each "if (true)
 * break" leaves the switch so the loop re-enters at the new state.
 */
public static class ResumableSub_CreateUI extends BA.ResumableSub {
public ResumableSub_CreateUI(com.weldelia.kiddosinkindergarten.cameragame parent) {
this.parent = parent;
}
/**
 * Always null here because _createui passes null; it is used only to reach static members, which
 * Java binds without reading the reference.
 */
com.weldelia.kiddosinkindergarten.cameragame parent;
anywheresoftware.b4a.objects.ImageViewWrapper _imgcamera = null;
AnimationDrawable _animblink = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgeye = null;
int _i = 0;
int step32;
int limit32;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // resume is called once by _createui and again by the runtime after the Sleep; the saved state
    // picks where to continue, and -1 ends the machine.
    while (true) {
        switch (state) {
            case -1:
return;

// Children draw in add order: eye, frame, hands, then camera, so the camera (x 6.9 % to 39.9 %, y
// 47.1 % to 88.1 %) covers the frame, which starts at top 57.5 % with zero height inside that
// area. The eye shows eye_0 for 3000 ms and eye_1 for 300 ms; imgHandUp and pnlFlash start hidden.
case 0:
//C
this.state = 1;
 //BA.debugLine="pnlTotal.Initialize(\"\")";
parent.mostCurrent._pnltotal.Initialize(parent.mostCurrent.activityBA,"");
 //BA.debugLine="pnlTotal.SetBackgroundImageNew( LoadBitmapSample(";
parent.mostCurrent._pnltotal.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cameragame/back.webp",parent.mostCurrent._lv.Width,parent.mostCurrent._lv.Height).getObject()));
 //BA.debugLine="Dim imgCamera As ImageView";
_imgcamera = new anywheresoftware.b4a.objects.ImageViewWrapper();
 //BA.debugLine="imgCamera.Initialize(\"\")";
_imgcamera.Initialize(parent.mostCurrent.activityBA,"");
 //BA.debugLine="imgCamera.Gravity = Bit.Or(Gravity.FILL, Gravity.";
_imgcamera.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
 //BA.debugLine="imgCamera.Bitmap = LoadBitmapSample(File.DirAsset";
_imgcamera.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cameragame/camera.webp",(int) (parent.mostCurrent._lv.Width/(double)2),parent.mostCurrent._lv.Height).getObject()));
 //BA.debugLine="pnlFrame.Initialize(\"\")";
parent.mostCurrent._pnlframe.Initialize(parent.mostCurrent.activityBA,"");
 //BA.debugLine="Dim animBlink As AnimationDrawable";
_animblink = new AnimationDrawable();
 //BA.debugLine="animBlink.Initialize";
_animblink.Initialize();
 //BA.debugLine="animBlink.AddFrame(LoadBitmapSample(File.DirAsset";
_animblink.AddFrame((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cameragame/eye_"+BA.NumberToString((int) (0))+".webp",(int) (parent.mostCurrent._lv.Width/(double)3),(int) (parent.mostCurrent._lv.Height/(double)3)).getObject()),(int) (3000));
 //BA.debugLine="animBlink.AddFrame(LoadBitmapSample(File.DirAsset";
_animblink.AddFrame((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cameragame/eye_"+BA.NumberToString((int) (1))+".webp",(int) (parent.mostCurrent._lv.Width/(double)3),(int) (parent.mostCurrent._lv.Height/(double)3)).getObject()),(int) (300));
 //BA.debugLine="Dim imgEye As ImageView";
_imgeye = new anywheresoftware.b4a.objects.ImageViewWrapper();
 //BA.debugLine="imgEye.Initialize(\"\")";
_imgeye.Initialize(parent.mostCurrent.activityBA,"");
 //BA.debugLine="imgEye.Gravity = Bit.Or(Gravity.FILL, Gravity.CEN";
_imgeye.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
 //BA.debugLine="imgEye.Background=animBlink";
_imgeye.setBackground((android.graphics.drawable.Drawable)(_animblink.getObject()));
 //BA.debugLine="imgHandDown.Initialize(\"\")";
parent.mostCurrent._imghanddown.Initialize(parent.mostCurrent.activityBA,"");
 //BA.debugLine="imgHandDown.Gravity = Bit.Or(Gravity.FILL, Gravit";
parent.mostCurrent._imghanddown.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
 //BA.debugLine="imgHandDown.Bitmap = LoadBitmapSample(File.DirAss";
parent.mostCurrent._imghanddown.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cameragame/hand_down.webp",(int) (parent.mostCurrent._lv.Width/(double)2),(int) (parent.mostCurrent._lv.Height/(double)3)).getObject()));
 //BA.debugLine="imgHandUp.Initialize(\"\")";
parent.mostCurrent._imghandup.Initialize(parent.mostCurrent.activityBA,"");
 //BA.debugLine="imgHandUp.Gravity = Bit.Or(Gravity.FILL, Gravity.";
parent.mostCurrent._imghandup.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
 //BA.debugLine="imgHandUp.Bitmap = LoadBitmapSample(File.DirAsset";
parent.mostCurrent._imghandup.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cameragame/hand_up.webp",(int) (parent.mostCurrent._lv.Width/(double)2),(int) (parent.mostCurrent._lv.Height/(double)3)).getObject()));
 //BA.debugLine="imgHandUp.Visible=False";
parent.mostCurrent._imghandup.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="pnlFlash.Initialize(\"\")";
parent.mostCurrent._pnlflash.Initialize(parent.mostCurrent.activityBA,"");
 //BA.debugLine="pnlFlash.Color=Colors.White";
parent.mostCurrent._pnlflash.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 //BA.debugLine="pnlFlash.Visible=False";
parent.mostCurrent._pnlflash.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="pnlTotal.AddView(imgEye,PerXtoCurrent(40.7,Activi";
parent.mostCurrent._pnltotal.AddView((android.view.View)(_imgeye.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40.7),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (45.4),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14.4),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (11.5),parent.mostCurrent.activityBA));
 //BA.debugLine="pnlTotal.AddView(pnlFrame,PerXtoCurrent(7.2,Activ";
parent.mostCurrent._pnltotal.AddView((android.view.View)(parent.mostCurrent._pnlframe.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7.2),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (57.5),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (32.1),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),parent.mostCurrent.activityBA));
 //BA.debugLine="pnlTotal.AddView(imgHandDown,PerXtoCurrent(38.6,Ac";
parent.mostCurrent._pnltotal.AddView((android.view.View)(parent.mostCurrent._imghanddown.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (38.6),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (72.8),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15.9),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (26.7),parent.mostCurrent.activityBA));
 //BA.debugLine="pnlTotal.AddView(imgHandUp,PerXtoCurrent(27.6,Acti";
parent.mostCurrent._pnltotal.AddView((android.view.View)(parent.mostCurrent._imghandup.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (27.6),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (59.6),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (49.4),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (35),parent.mostCurrent.activityBA));
 //BA.debugLine="pnlTotal.AddView(imgCamera,PerXtoCurrent(6.9,Activ";
parent.mostCurrent._pnltotal.AddView((android.view.View)(_imgcamera.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6.9),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (47.1),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (33),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (41),parent.mostCurrent.activityBA));
 //BA.debugLine="Activity.AddView(pnlTotal,0,0,PerXtoCurrent(100,Ac";
parent.mostCurrent._activity.AddView((android.view.View)(parent.mostCurrent._pnltotal.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),parent.mostCurrent.activityBA));
 //BA.debugLine="For i=0 To imgPencil.Length-1";
if (true) break;

// Loop setup: i runs from 0 to length − 1, that is 0, 1, 2, through states 5 (test), 3 (body) and
// 6 (step).
case 1:
//for
this.state = 4;
step32 = 1;
limit32 = (int) (parent.mostCurrent._imgpencil.length-1);
_i = (int) (0) ;
this.state = 5;
if (true) break;

case 5:
//C
this.state = 4;
if ((step32 > 0 && _i <= limit32) || (step32 < 0 && _i >= limit32)) this.state = 3;
if (true) break;

case 6:
//C
this.state = 5;
_i = ((int)(0 + _i + step32)) ;
if (true) break;

// Each crayon starts at x = 100 % of the width, just past the right edge, at y = 23.1 % + 24 % ×
// i, so 23.1 %, 47.1 % and 71.1 % of the height; FillPage slides them in.
case 3:
//C
this.state = 6;
 //BA.debugLine="imgPencil(i).Initialize(\"imgPencil\")";
parent.mostCurrent._imgpencil[_i].Initialize(parent.mostCurrent.activityBA,"imgPencil");
 //BA.debugLine="imgPencil(i).Gravity = Bit.Or(Gravity.FILL, Grav";
parent.mostCurrent._imgpencil[_i].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
 //BA.debugLine="pnlTotal.AddView(imgPencil(i),PerXtoCurrent(100,";
parent.mostCurrent._pnltotal.AddView((android.view.View)(parent.mostCurrent._imgpencil[_i].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),parent.mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (23.1),parent.mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (24),parent.mostCurrent.activityBA)*_i),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (36.2),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (16.5),parent.mostCurrent.activityBA));
 if (true) break;

// The counter is a square whose sides are both 9.6 % of the width; pnlFlash is added last, so when
// shown it covers every other view.
case 4:
//C
this.state = -1;
 //BA.debugLine="imgWinCounter.Initialize(\"\")";
parent.mostCurrent._imgwincounter.Initialize(parent.mostCurrent.activityBA,"");
 //BA.debugLine="imgWinCounter.Gravity = Bit.Or(Gravity.FILL, Grav";
parent.mostCurrent._imgwincounter.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
 //BA.debugLine="imgWinCounter.Bitmap=LoadBitmapSample(File.DirAss";
parent.mostCurrent._imgwincounter.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"counter/"+BA.NumberToString(parent._intwincounter)+".webp",(int) (parent.mostCurrent._lv.Width/(double)6),(int) (parent.mostCurrent._lv.Height/(double)4)).getObject()));
 //BA.debugLine="Activity.AddView(imgWinCounter,PerXtoCurrent(88.5,";
parent.mostCurrent._activity.AddView((android.view.View)(parent.mostCurrent._imgwincounter.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (88.5),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3.3),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9.6),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9.6),parent.mostCurrent.activityBA));
 //BA.debugLine="Activity.AddView(pnlFlash,0,0,PerXtoCurrent(100,A";
parent.mostCurrent._activity.AddView((android.view.View)(parent.mostCurrent._pnlflash.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),parent.mostCurrent.activityBA));
 //BA.debugLine="animBlink.Start";
_animblink.Start();
 //BA.debugLine="Sleep(400)";
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (400));
// Sleep registers this object with the runtime and returns; after 400 ms resume re-enters at state
// 7.
this.state = 7;
return;
case 7:
//C
this.state = -1;
 //BA.debugLine="FillPage";
parent._fillpage();
 //BA.debugLine="End Sub";
if (true) break;
}
}
}
}
/**
 * State machine for FillPage: flashes twice with shutter and print sounds, picks three different
 * crayon keys and one answer, raises the grey picture out of the camera, then slides the crayons
 * in one after another. It is started from CreateUI, from imgPencil_Click after wins one to five,
 * and from btReplay_Click.
 */
public static class ResumableSub_FillPage extends BA.ResumableSub {
public ResumableSub_FillPage(com.weldelia.kiddosinkindergarten.cameragame parent) {
this.parent = parent;
}
com.weldelia.kiddosinkindergarten.cameragame parent;
anywheresoftware.b4a.objects.collections.List _lstcolors = null;
anywheresoftware.b4a.objects.collections.Map _mpselectedcolor = null;
int _i = 0;
int _intrnd = 0;
int _inttrueanswer = 0;
int step22;
int limit22;
int step29;
int limit29;
int step40;
int limit40;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

// Lowers the hand again, since the previous round may have ended with the raised, waving hand.
case 0:
//C
this.state = 1;
 //BA.debugLine="imgHandDown.Visible=True";
parent.mostCurrent._imghanddown.setVisible(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="imgHandUp.Visible=False";
parent.mostCurrent._imghandup.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="If Not(mute) Then sp.Play(intFlash,1,1,1,0,1)";
if (true) break;

case 1:
//if
this.state = 4;
if (anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._starter._mute)) { 
this.state = 3;
}if (true) break;

case 3:
//C
this.state = 4;
parent.mostCurrent._sp.Play(parent._intflash,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 if (true) break;

case 4:
//C
this.state = 5;
 //BA.debugLine="pnlFlash.SetVisibleAnimated(100,True)";
parent.mostCurrent._pnlflash.SetVisibleAnimated((int) (100),anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="Sleep(200)";
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (200));
// Flash timing: fade in over 100 ms and hold until 200 ms, fade out over 20 ms and wait 100 ms,
// then a second flash; the print sound plays after the second fade-in. Every Sleep returns here
// and resumes at the state stored just before.
this.state = 29;
return;
case 29:
//C
this.state = 5;
 //BA.debugLine="pnlFlash.SetVisibleAnimated(20,False)";
parent.mostCurrent._pnlflash.SetVisibleAnimated((int) (20),anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="Sleep(100)";
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (100));
this.state = 30;
return;
case 30:
//C
this.state = 5;
 //BA.debugLine="pnlFlash.SetVisibleAnimated(100,True)";
parent.mostCurrent._pnlflash.SetVisibleAnimated((int) (100),anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="Sleep(200)";
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (200));
this.state = 31;
return;
case 31:
//C
this.state = 5;
 //BA.debugLine="If Not(mute) Then sp.Play(intPrint,1,1,1,0,1)";
if (true) break;

case 5:
//if
this.state = 8;
if (anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._starter._mute)) { 
this.state = 7;
}if (true) break;

case 7:
//C
this.state = 8;
parent.mostCurrent._sp.Play(parent._intprint,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 if (true) break;

case 8:
//C
this.state = 9;
 //BA.debugLine="pnlFlash.SetVisibleAnimated(20,False)";
parent.mostCurrent._pnlflash.SetVisibleAnimated((int) (20),anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="Sleep(100)";
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (100));
this.state = 32;
return;
// Candidate keys are 0 to 7 and 9, nine values in all; the map keeps chosen keys in insertion
// order, so GetKeyAt(i) later pairs key i with crayon i, and its values are not read.
case 32:
//C
this.state = 9;
 //BA.debugLine="Dim lstColors As List";
_lstcolors = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLine="lstColors.Initialize";
_lstcolors.Initialize();
 //BA.debugLine="lstColors.AddAll(Array As Int(0,1,2,3,4,5,6,7,9))";
_lstcolors.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new int[]{(int) (0),(int) (1),(int) (2),(int) (3),(int) (4),(int) (5),(int) (6),(int) (7),(int) (9)}));
 //BA.debugLine="Dim mpSelectedColor As Map";
_mpselectedcolor = new anywheresoftware.b4a.objects.collections.Map();
 //BA.debugLine="mpSelectedColor.Initialize";
_mpselectedcolor.Initialize();
 //BA.debugLine="For i=0 To 2";
if (true) break;

case 9:
//for
this.state = 12;
step22 = 1;
limit22 = (int) (2);
_i = (int) (0) ;
this.state = 33;
if (true) break;

case 33:
//C
this.state = 12;
if ((step22 > 0 && _i <= limit22) || (step22 < 0 && _i >= limit22)) this.state = 11;
if (true) break;

case 34:
//C
this.state = 33;
_i = ((int)(0 + _i + step22)) ;
if (true) break;

// Drawing without replacement: with indexes 4, 0, 6 on [0,1,2,3,4,5,6,7,9] the first draw picks 4,
// the second picks 0 from [0,1,2,3,5,6,7,9], the third picks 9 from [1,2,3,5,6,7,9]. Rnd excludes
// its upper bound, so each index stays inside the shrinking list and the three keys are distinct.
case 11:
//C
this.state = 34;
 //BA.debugLine="intRnd=Rnd(0,lstColors.Size)";
_intrnd = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_lstcolors.getSize());
 //BA.debugLine="mpSelectedColor.Put(lstColors.Get(intRnd),1)";
_mpselectedcolor.Put(_lstcolors.Get(_intrnd),(Object)(1));
 //BA.debugLine="lstColors.RemoveAt(intRnd)";
_lstcolors.RemoveAt(_intrnd);
 if (true) break;

// intTrueAnswer is 0, 1 or 2; the picture name adds a second Rnd(0, 3) variant, so answer key 9
// with variant 2 gives "9_2.webp".
case 12:
//C
this.state = 13;
 //BA.debugLine="intTrueAnswer=Rnd(0,mpSelectedColor.Size)";
_inttrueanswer = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_mpselectedcolor.getSize());
 //BA.debugLine="sImageName=mpSelectedColor.GetKeyAt(intTrueAnswer)";
parent.mostCurrent._simagename = BA.ObjectToString(_mpselectedcolor.GetKeyAt(_inttrueanswer))+"_"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (3)))+".webp";
 //BA.debugLine="For i=0 To imgPencil.Length-1";
if (true) break;

case 13:
//for
this.state = 20;
step29 = 1;
limit29 = (int) (parent.mostCurrent._imgpencil.length-1);
_i = (int) (0) ;
this.state = 35;
if (true) break;

case 35:
//C
this.state = 20;
if ((step29 > 0 && _i <= limit29) || (step29 < 0 && _i >= limit29)) this.state = 15;
if (true) break;

case 36:
//C
this.state = 35;
_i = ((int)(0 + _i + step29)) ;
if (true) break;

// Crayon i shows its key's asset, e.g. "cameragame/crayon/9.webp"; every tag is reset to -1 and
// only the answer's is then set to 1, which imgPencil_Click tests. Re-enabling undoes the disable
// of last round's winning crayon.
case 15:
//C
this.state = 16;
 //BA.debugLine="imgPencil(i).Bitmap= LoadBitmapSample(File.DirAss";
parent.mostCurrent._imgpencil[_i].setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cameragame/crayon/"+BA.ObjectToString(_mpselectedcolor.GetKeyAt(_i))+".webp",parent.mostCurrent._lv.Width,(int) (parent.mostCurrent._lv.Height/(double)3)).getObject()));
 //BA.debugLine="imgPencil(i).Tag=-1";
parent.mostCurrent._imgpencil[_i].setTag((Object)(-1));
 //BA.debugLine="imgPencil(i).Enabled=True";
parent.mostCurrent._imgpencil[_i].setEnabled(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="If i=intTrueAnswer Then imgPencil(i).Tag=1";
if (true) break;

case 16:
//if
this.state = 19;
if (_i==_inttrueanswer) { 
this.state = 18;
}if (true) break;

case 18:
//C
this.state = 19;
parent.mostCurrent._imgpencil[_i].setTag((Object)(1));
 if (true) break;

case 19:
//C
this.state = 36;
 if (true) break;

// The frame's bottom stays at 57.5 % of the height (9.4 + 48.1) while it grows from 0 to 48.1 %
// tall over 1000 ms, so the picture rises out of the camera; the 1500 ms sleep outlasts that
// animation.
case 20:
//C
this.state = 21;
 //BA.debugLine="pnlFrame.SetBackgroundImageNew(LoadBitmapSample(F";
parent.mostCurrent._pnlframe.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cameragame/bw/"+parent.mostCurrent._simagename,(int) (parent.mostCurrent._lv.Width/(double)3),parent.mostCurrent._lv.Height).getObject()));
 //BA.debugLine="pnlFrame.SetLayoutAnimated(1000,pnlFrame.Left,PerY";
parent.mostCurrent._pnlframe.SetLayoutAnimated((int) (1000),parent.mostCurrent._pnlframe.getLeft(),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9.4),parent.mostCurrent.activityBA),parent.mostCurrent._pnlframe.getWidth(),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (48.1),parent.mostCurrent.activityBA));
 //BA.debugLine="Sleep(1500)";
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (1500));
this.state = 37;
return;
case 37:
//C
this.state = 21;
 //BA.debugLine="For i=0 To imgPencil.Length-1";
if (true) break;

case 21:
//for
this.state = 28;
step40 = 1;
limit40 = (int) (parent.mostCurrent._imgpencil.length-1);
_i = (int) (0) ;
this.state = 38;
if (true) break;

case 38:
//C
this.state = 28;
if ((step40 > 0 && _i <= limit40) || (step40 < 0 && _i >= limit40)) this.state = 23;
if (true) break;

case 39:
//C
this.state = 38;
_i = ((int)(0 + _i + step40)) ;
if (true) break;

case 23:
//C
this.state = 24;
 //BA.debugLine="If Not(mute) Then sp.Play(intWhooshIn,1,1,1,0,1)";
if (true) break;

case 24:
//if
this.state = 27;
if (anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._starter._mute)) { 
this.state = 26;
}if (true) break;

case 26:
//C
this.state = 27;
parent.mostCurrent._sp.Play(parent._intwhooshin,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 if (true) break;

// Each crayon slides to x = 69.6 % over 500 ms, but the next starts after 300 ms, so neighbouring
// slides overlap.
case 27:
//C
this.state = 39;
 //BA.debugLine="imgPencil(i).SetLayoutAnimated(500,PerXtoCurrent";
parent.mostCurrent._imgpencil[_i].SetLayoutAnimated((int) (500),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (69.6),parent.mostCurrent.activityBA),parent.mostCurrent._imgpencil[_i].getTop(),parent.mostCurrent._imgpencil[_i].getWidth(),parent.mostCurrent._imgpencil[_i].getHeight());
 //BA.debugLine="Sleep(300)";
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (300));
this.state = 40;
return;
case 40:
//C
this.state = 39;
 if (true) break;

case 28:
//C
this.state = -1;
 //BA.debugLine="End Sub";
if (true) break;
}
}
}
}
/**
 * State machine for a gift tap: marks the gift used, disables and hides the rest, moves it to the
 * middle slot, then shows its opened image, a looping sparkle, a random ticket amount and exit and
 * replay buttons, and passes the amount to cPublic. catchState 34 covers the whole body, and
 * states 22 to 27 have their own catch for the amount caption.
 */
public static class ResumableSub_imgGift_Click extends BA.ResumableSub {
public ResumableSub_imgGift_Click(com.weldelia.kiddosinkindergarten.cameragame parent) {
this.parent = parent;
}
com.weldelia.kiddosinkindergarten.cameragame parent;
ImageViewWrapper _osender = null;
int _inttag = 0;
anywheresoftware.b4a.objects.PanelWrapper _pnlparent = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imggiftopened = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgsparkel = null;
AnimationDrawable _animsparkle = null;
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
//C
this.state = 1;
 //BA.debugLine="Try";
if (true) break;

// Entering the Try sets catchState 34, so an exception in any later state up to 32 is logged by
// state 34 and the machine ends.
case 1:
//Try
this.state = 35;
this.catchState = 34;
this.state = 3;
if (true) break;

case 3:
//C
this.state = 4;
this.catchState = 34;
 //BA.debugLine="Dim oSender As ImageView";
_osender = new ImageViewWrapper();
 //BA.debugLine="oSender=Sender";
_osender = (ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(), (android.widget.ImageView)(anywheresoftware.b4a.keywords.Common.Sender(parent.mostCurrent.activityBA)));
 //BA.debugLine="intTag=oSender.Tag";
_inttag = (int)(BA.ObjectToNumber(_osender.getTag()));
 //BA.debugLine="If intTag<>-1 Then";
if (true) break;

case 4:
//if
this.state = 32;
// Tags 0 to 2 mark unopened gifts; the -1 set below makes a second tap on the same gift do
// nothing, so a double tap passes the amount on once.
if (_inttag!=-1) { 
this.state = 6;
}if (true) break;

case 6:
//C
this.state = 7;
 //BA.debugLine="oSender.Tag=-1";
_osender.setTag((Object)(-1));
 //BA.debugLine="Dim pnlParent As Panel";
_pnlparent = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLine="pnlParent=oSender.Parent";
_pnlparent = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_osender.getParent()));
 if (true) break;

case 7:
//if
this.state = 10;
if (anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._starter._mute)) { 
this.state = 9;
}if (true) break;

case 9:
//C
this.state = 10;
// Stops the level-complete sound through the stream id CreateGiftPnl stored, then plays the click.
parent.mostCurrent._sp.Stop(parent._intlevelcompleteplayid);
parent.mostCurrent._sp.Play(parent._intclick,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 if (true) break;

// Every view inside the backdrop, caption and all three gifts, is disabled so no further gift can
// be opened, and all except the tapped one fade out over 200 ms.
case 10:
//for
this.state = 17;
 //BA.debugLine="Dim v As View";
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
 //BA.debugLine="For Each v In pnlParent.GetAllViewsRecursive";
group12 = _pnlparent.GetAllViewsRecursive();
index12 = 0;
groupLen12 = group12.getSize();
this.state = 36;
if (true) break;

case 36:
//C
this.state = 17;
if (index12 < groupLen12) {
this.state = 12;
_v = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(group12.Get(index12)));}
if (true) break;

case 37:
//C
this.state = 36;
index12++;
if (true) break;

case 12:
//C
this.state = 13;
 //BA.debugLine="v.Enabled=False";
_v.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="If v<>oSender Then v.SetVisibleAnimated(200,Fal";
if (true) break;

case 13:
//if
this.state = 16;
if (_v.equals((android.view.View)(_osender.getObject()))==false) { 
this.state = 15;
}if (true) break;

case 15:
//C
this.state = 16;
_v.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 16:
//C
this.state = 37;
 if (true) break;

case 17:
//C
this.state = 18;
 //BA.debugLine="Sleep(500)";
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (500));
this.state = 38;
return;
case 38:
//C
this.state = 18;
 //BA.debugLine="If Not(mute) Then sp.Play(intWhoosh,1,1,1,0,1)";
if (true) break;

case 18:
//if
this.state = 21;
if (anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._starter._mute)) { 
this.state = 20;
}if (true) break;

case 20:
//C
this.state = 21;
parent.mostCurrent._sp.Play(parent._intwhoosh,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 if (true) break;

// Moves the tapped gift to x = 28.4 %, the middle slot from CreateGiftPnl, so whichever gift was
// chosen ends centred.
case 21:
//C
this.state = 22;
 //BA.debugLine="oSender.SetLayoutAnimated(200,PerXtoCurrent(28.4";
_osender.SetLayoutAnimated((int) (200),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (28.4),parent.mostCurrent.activityBA),_osender.getTop(),_osender.getWidth(),_osender.getHeight());
 //BA.debugLine="Sleep(500)";
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (500));
this.state = 39;
return;
// The tag chooses the opened image, e.g. tag 2 loads "gift/gift_2_opened.webp"; the sparkle
// alternates two frames of 200 ms and, with OneShot false, keeps looping.
case 39:
//C
this.state = 22;
 //BA.debugLine="Dim imgGiftOpened As ImageView";
_imggiftopened = new anywheresoftware.b4a.objects.ImageViewWrapper();
 //BA.debugLine="imgGiftOpened.Initialize(\"\")";
_imggiftopened.Initialize(parent.mostCurrent.activityBA,"");
 //BA.debugLine="imgGiftOpened.Gravity = Bit.Or(Gravity.FILL, Gra";
_imggiftopened.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
 //BA.debugLine="imgGiftOpened.Bitmap = LoadBitmapSample(File.DirA";
_imggiftopened.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gift/gift_"+BA.NumberToString(_inttag)+"_opened.webp",(int) (parent.mostCurrent._lv.Width/(double)3),parent.mostCurrent._lv.Height).getObject()));
 //BA.debugLine="Dim imgSparkel As ImageView";
_imgsparkel = new anywheresoftware.b4a.objects.ImageViewWrapper();
 //BA.debugLine="imgSparkel.Initialize(\"\")";
_imgsparkel.Initialize(parent.mostCurrent.activityBA,"");
 //BA.debugLine="imgSparkel.Gravity = Bit.Or(Gravity.FILL, Gravit";
_imgsparkel.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
 //BA.debugLine="Dim animSparkle As AnimationDrawable";
_animsparkle = new AnimationDrawable();
 //BA.debugLine="animSparkle.Initialize";
_animsparkle.Initialize();
 //BA.debugLine="animSparkle.AddFrame(LoadBitmapSample(File.DirAs";
_animsparkle.AddFrame((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gift/sparkle_0.webp",(int) (parent.mostCurrent._lv.Width/(double)3),(int) (parent.mostCurrent._lv.Height/(double)2)).getObject()),(int) (200));
 //BA.debugLine="animSparkle.AddFrame(LoadBitmapSample(File.DirA";
_animsparkle.AddFrame((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gift/sparkle_1.webp",(int) (parent.mostCurrent._lv.Width/(double)3),(int) (parent.mostCurrent._lv.Height/(double)2)).getObject()),(int) (200));
 //BA.debugLine="animSparkle.OneShot=False";
_animsparkle.setOneShot(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="imgSparkel.Background=animSparkle";
_imgsparkel.setBackground((android.graphics.drawable.Drawable)(_animsparkle.getObject()));
 //BA.debugLine="Dim lstAwardsAmount As List";
_lstawardsamount = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLine="lstAwardsAmount.Initialize";
_lstawardsamount.Initialize();
 //BA.debugLine="lstAwardsAmount.AddAll(Array As Int(5,10,20))";
_lstawardsamount.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new int[]{(int) (5),(int) (10),(int) (20)}));
 //BA.debugLine="intSelectedAmount=lstAwardsAmount.Get(Rnd(0,lstA";
_intselectedamount = (int)(BA.ObjectToNumber(_lstawardsamount.Get(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_lstawardsamount.getSize()))));
 //BA.debugLine="Dim sFileName As String=\"\"";
_sfilename = "";
 //BA.debugLine="sFileName=cPublic.GetLanguageName(Activity,starte";
_sfilename = parent.mostCurrent._cpublic._getlanguagename(parent.mostCurrent.activityBA,parent.mostCurrent._starter._lang_persian);
 //BA.debugLine="Dim imgTxtGiftAmount As ImageView";
_imgtxtgiftamount = new anywheresoftware.b4a.objects.ImageViewWrapper();
 //BA.debugLine="imgTxtGiftAmount.Initialize(\"\")";
_imgtxtgiftamount.Initialize(parent.mostCurrent.activityBA,"");
 //BA.debugLine="imgTxtGiftAmount.Gravity = Bit.Or(Gravity.FILL,";
_imgtxtgiftamount.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
 //BA.debugLine="Try";
if (true) break;

// The amount is 5, 10 or 20 with equal chance, and its caption is
// "gift/<language>/txt_ticket_<amount>.webp"; a caption that fails to load is logged by state 26
// and the sequence goes on.
case 22:
//Try
this.state = 27;
this.catchState = 26;
this.state = 24;
if (true) break;

case 24:
//C
this.state = 27;
this.catchState = 26;
 //BA.debugLine="imgTxtGiftAmount.Bitmap=LoadBitmapSample(File.D";
_imgtxtgiftamount.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gift/"+_sfilename+"/txt_ticket_"+BA.NumberToString(_intselectedamount)+".webp",(int) (parent.mostCurrent._lv.Width/(double)3),(int) (parent.mostCurrent._lv.Height/(double)5)).getObject()));
 if (true) break;

// After the inner catch, catchState returns to 34 so later errors reach the outer handler.
case 26:
//C
this.state = 27;
this.catchState = 34;
 //BA.debugLine="Log(LastException)";
anywheresoftware.b4a.keywords.Common.LogImpl("714286933",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(parent.mostCurrent.activityBA)),0);
 if (true) break;

// The replay button is a square with sides 14.2 % of the height, centred in the backdrop that is
// 76.7 % of the screen wide: on 1920 × 1080, (1472 − 153) / 2 = 659 px. The exit button is a
// square 7.2 % of the width.
case 27:
//C
this.state = 28;
this.catchState = 34;
 //BA.debugLine="Dim btExit,btReplay As Button";
_btexit = new anywheresoftware.b4a.objects.ButtonWrapper();
_btreplay = new anywheresoftware.b4a.objects.ButtonWrapper();
 //BA.debugLine="btExit.Initialize(\"btExit\")";
_btexit.Initialize(parent.mostCurrent.activityBA,"btExit");
 //BA.debugLine="btExit.SetBackgroundImageNew(LoadBitmapSample(Fi";
_btexit.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gift/bt_exit.webp",(int) (parent.mostCurrent._lv.Width/(double)5),(int) (parent.mostCurrent._lv.Height/(double)5)).getObject()));
 //BA.debugLine="btReplay.Initialize(\"btReplay\")";
_btreplay.Initialize(parent.mostCurrent.activityBA,"btReplay");
 //BA.debugLine="btReplay.SetBackgroundImageNew(LoadBitmapSample(";
_btreplay.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gift/bt_replay.webp",(int) (parent.mostCurrent._lv.Width/(double)5),(int) (parent.mostCurrent._lv.Height/(double)5)).getObject()));
 //BA.debugLine="pnlParent.AddView(imgGiftOpened,PerXtoCurrent(23";
_pnlparent.AddView((android.view.View)(_imggiftopened.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (23.4),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9.8),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (29.9),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (56.7),parent.mostCurrent.activityBA));
 //BA.debugLine="pnlParent.AddView(imgSparkel,PerXtoCurrent(23.4,";
_pnlparent.AddView((android.view.View)(_imgsparkel.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (23.4),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (23.4),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (28.4),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (34.7),parent.mostCurrent.activityBA));
 //BA.debugLine="pnlParent.AddView(imgTxtGiftAmount,PerXtoCurrent";
_pnlparent.AddView((android.view.View)(_imgtxtgiftamount.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (19.4),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (64.4),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (38.0),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (13.6),parent.mostCurrent.activityBA));
 //BA.debugLine="pnlParent.AddView(btExit,PerXtoCurrent(2.6,Activi";
_pnlparent.AddView((android.view.View)(_btexit.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2.6),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14.0),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7.2),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7.2),parent.mostCurrent.activityBA));
 //BA.debugLine="pnlParent.AddView(btReplay,PerXtoCurrent(76.7,Act";
_pnlparent.AddView((android.view.View)(_btreplay.getObject()),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (76.7),parent.mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14.2),parent.mostCurrent.activityBA))/(double)2),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (78.1),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14.2),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14.2),parent.mostCurrent.activityBA));
 //BA.debugLine="animSparkle.Start";
_animsparkle.Start();
 //BA.debugLine="If Not(mute) Then sp.Play(intTaDa,1,1,1,0,1)";
if (true) break;

case 28:
//if
this.state = 31;
if (anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._starter._mute)) { 
this.state = 30;
}if (true) break;

case 30:
//C
this.state = 31;
parent.mostCurrent._sp.Play(parent._inttada,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 if (true) break;

// The amount passed here is the same one chosen for the caption, and it is passed even if that
// caption image failed.
case 31:
//C
this.state = 32;
 //BA.debugLine="cPublic.SaveTicket(Activity,intSelectedAmount)";
parent.mostCurrent._cpublic._saveticket(parent.mostCurrent.activityBA,_intselectedamount);
 if (true) break;

case 32:
//C
this.state = 35;
 if (true) break;

case 34:
//C
this.state = 35;
this.catchState = 0;
 //BA.debugLine="Log(LastException)";
anywheresoftware.b4a.keywords.Common.LogImpl("714286964",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(parent.mostCurrent.activityBA)),0);
 if (true) break;

case 35:
//C
this.state = -1;
this.catchState = 0;
 //BA.debugLine="End Sub";
if (true) break;
}
        }
        catch (Exception e0) {
            // With catchState 0 no Try is active, so the exception leaves resume; otherwise
            // control jumps to the catch state and the exception is stored for LastException.
            if (this.catchState == 0)
                throw e0;
            this.state = this.catchState;
            parent.processBA.setLastException(e0);
        }
}
}
}
/**
 * State machine for a crayon tap: tag 1 is a win, anything else only plays the fail sound. A win
 * disables that crayon, counts it, colours the picture, waves the hand, sweeps crayons and frame
 * away, and then opens the gift overlay at six wins or deals the next round.
 */
public static class ResumableSub_imgPencil_Click extends BA.ResumableSub {
public ResumableSub_imgPencil_Click(com.weldelia.kiddosinkindergarten.cameragame parent) {
this.parent = parent;
}
com.weldelia.kiddosinkindergarten.cameragame parent;
ImageViewWrapper _osender = null;
anywheresoftware.b4a.objects.AnimationWrapper _anim = null;
int _i = 0;
int step26;
int limit26;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
 //BA.debugLine="Dim oSender As ImageView";
_osender = new ImageViewWrapper();
 //BA.debugLine="oSender=Sender";
_osender = (ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(), (android.widget.ImageView)(anywheresoftware.b4a.keywords.Common.Sender(parent.mostCurrent.activityBA)));
 //BA.debugLine="If oSender.Tag=1 Then";
if (true) break;

case 1:
//if
this.state = 31;
// The tag is a boxed Integer, so equals with 1 is true only for the answer crayon tagged by
// FillPage.
if (_osender.getTag().equals((Object)(1))) { 
this.state = 3;
}else {
this.state = 26;
}if (true) break;

case 3:
//C
this.state = 4;
 //BA.debugLine="oSender.Enabled=False";
_osender.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="intWinCounter=intWinCounter+1";
parent._intwincounter = (int) (parent._intwincounter+1);
 //BA.debugLine="If Not(mute) Then sp.Play(intCorrect,1,1,1,0,1)";
if (true) break;

case 4:
//if
this.state = 7;
if (anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._starter._mute)) { 
this.state = 6;
}if (true) break;

case 6:
//C
this.state = 7;
parent.mostCurrent._sp.Play(parent._intcorrect,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 if (true) break;

// UpdateCounter runs before the six-win check, so after the sixth win "counter/6.webp" stays
// visible until btReplay_Click redraws it after the reset to 0.
case 7:
//C
this.state = 8;
 //BA.debugLine="UpdateCounter";
parent._updatecounter();
 //BA.debugLine="pnlFrame.bitmap=LoadBitmapSample(File.DirAssets";
parent.mostCurrent._pnlframe.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cameragame/colored/"+parent.mostCurrent._simagename,(int) (parent.mostCurrent._lv.Width/(double)3),parent.mostCurrent._lv.Height).getObject()));
 //BA.debugLine="imgHandUp.Visible=True";
parent.mostCurrent._imghandup.setVisible(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="imgHandDown.Visible=False";
parent.mostCurrent._imghanddown.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="Dim anim As Animation";
_anim = new anywheresoftware.b4a.objects.AnimationWrapper();
 //BA.debugLine="anim.InitializeRotateCenter(\"waving\",0,-17,imgH";
_anim.InitializeRotateCenter(parent.mostCurrent.activityBA,"waving",(float) (0),(float) (-17),(android.view.View)(parent.mostCurrent._imghandup.getObject()));
 //BA.debugLine="anim.Duration=200";
_anim.setDuration((long) (200));
 //BA.debugLine="anim.RepeatCount=3";
_anim.setRepeatCount((int) (3));
 //BA.debugLine="anim.RepeatMode=anim.REPEAT_REVERSE";
_anim.setRepeatMode(_anim.REPEAT_REVERSE);
 //BA.debugLine="anim.Start(imgHandUp)";
_anim.Start((android.view.View)(parent.mostCurrent._imghandup.getObject()));
 //BA.debugLine="If Not(mute) Then sp.Play(intBoyWin,1,1,1,0,1)";
if (true) break;

// The wave set up above turns the raised hand from 0 to −17 degrees and back, 200 ms per swing,
// with RepeatCount 3 in reverse mode.
case 8:
//if
this.state = 11;
if (anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._starter._mute)) { 
this.state = 10;
}if (true) break;

case 10:
//C
this.state = 11;
parent.mostCurrent._sp.Play(parent._intboywin,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 if (true) break;

case 11:
//C
this.state = 12;
 //BA.debugLine="Sleep(1000)";
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (1000));
this.state = 32;
return;
case 32:
//C
this.state = 12;
 //BA.debugLine="If Not(mute) Then sp.Play(intWhooshOut,1,1,1,0,1)";
if (true) break;

case 12:
//if
this.state = 15;
if (anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._starter._mute)) { 
this.state = 14;
}if (true) break;

case 14:
//C
this.state = 15;
parent.mostCurrent._sp.Play(parent._intwhooshout,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 if (true) break;

// After the 1000 ms pause all three crayons slide back past the right edge over 300 ms, started
// together in one pass of the loop.
case 15:
//for
this.state = 18;
 //BA.debugLine="For i=0 To imgPencil.Length-1";
step26 = 1;
limit26 = (int) (parent.mostCurrent._imgpencil.length-1);
_i = (int) (0) ;
this.state = 33;
if (true) break;

case 33:
//C
this.state = 18;
if ((step26 > 0 && _i <= limit26) || (step26 < 0 && _i >= limit26)) this.state = 17;
if (true) break;

case 34:
//C
this.state = 33;
_i = ((int)(0 + _i + step26)) ;
if (true) break;

case 17:
//C
this.state = 34;
 //BA.debugLine="imgPencil(i).SetLayoutAnimated(300,PerXtoCurrent";
parent.mostCurrent._imgpencil[_i].SetLayoutAnimated((int) (300),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),parent.mostCurrent.activityBA),parent.mostCurrent._imgpencil[_i].getTop(),parent.mostCurrent._imgpencil[_i].getWidth(),parent.mostCurrent._imgpencil[_i].getHeight());
 if (true) break;

case 18:
//C
this.state = 19;
 //BA.debugLine="Sleep(300)";
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (300));
this.state = 35;
return;
// The frame flies up to a top of −50 % of the height over 600 ms; after 2500 ms it is put back at
// top 57.5 % with zero height, where FillPage raises it again.
case 35:
//C
this.state = 19;
 //BA.debugLine="pnlFrame.SetLayoutAnimated(600,pnlFrame.Left,-Pe";
parent.mostCurrent._pnlframe.SetLayoutAnimated((int) (600),parent.mostCurrent._pnlframe.getLeft(),(int) (-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),parent.mostCurrent.activityBA)),parent.mostCurrent._pnlframe.getWidth(),parent.mostCurrent._pnlframe.getHeight());
 //BA.debugLine="Sleep(2500)";
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (2500));
this.state = 36;
return;
case 36:
//C
this.state = 19;
 //BA.debugLine="pnlFrame.SetLayout(pnlFrame.Left,PerYToCurrent(5";
parent.mostCurrent._pnlframe.SetLayout(parent.mostCurrent._pnlframe.getLeft(),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (57.5),parent.mostCurrent.activityBA),parent.mostCurrent._pnlframe.getWidth(),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),parent.mostCurrent.activityBA));
 //BA.debugLine="If intWinCounter=6 Then";
if (true) break;

// With intWinCounter at 5 before this win it is now 6: the full-screen ad is tried, the counter
// resets and the gift overlay opens, and the next round waits for btReplay_Click. Any lower count
// deals the next round at once.
case 19:
//if
this.state = 24;
if (parent._intwincounter==6) { 
this.state = 21;
}else {
this.state = 23;
}if (true) break;

case 21:
//C
this.state = 24;
 //BA.debugLine="ShowFullScreenBanner";
parent._showfullscreenbanner();
 //BA.debugLine="intWinCounter=0";
parent._intwincounter = (int) (0);
 //BA.debugLine="CreateGiftPnl";
parent._creategiftpnl();
 if (true) break;

case 23:
//C
this.state = 24;
 //BA.debugLine="FillPage";
parent._fillpage();
 if (true) break;

// Rotates the win voice: the index goes 0 → 1 → 2 → 0, loading boy_success_1, _2 and _0 in turn,
// so the first win plays initSound's boy_success_0 and later wins cycle; the new id replaces
// intBoyWin.
case 24:
//C
this.state = 31;
 //BA.debugLine="intWinSoundCounter=(intWinSoundCounter+1) Mod 3";
parent._intwinsoundcounter = (int) ((parent._intwinsoundcounter+1)%3);
 //BA.debugLine="intBoyWin=sp.Load(File.DirAssets,\"sound\\ boy_succ";
parent._intboywin = parent.mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\boy_success_"+BA.NumberToString(parent._intwinsoundcounter)+".mp3");
 if (true) break;

// A wrong crayon only plays the fail sound; its tag stays -1 and it stays enabled, so it can be
// tapped again.
case 26:
//C
this.state = 27;
 //BA.debugLine="If Not(mute) Then sp.Play(intBoyFail,1,1,1,0,1)";
if (true) break;

case 27:
//if
this.state = 30;
if (anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._starter._mute)) { 
this.state = 29;
}if (true) break;

case 29:
//C
this.state = 30;
parent.mostCurrent._sp.Play(parent._intboyfail,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 if (true) break;

case 30:
//C
this.state = 31;
 if (true) break;

case 31:
//C
this.state = -1;
 //BA.debugLine="End Sub";
if (true) break;
}
}
}
}
/**
 * State machine for the spoken instructions: the player is always initialized, and only when not
 * muted the file "sound\<language>\guide\cameragame.mp3" is loaded and played after 3000 ms. Any
 * failure in between is logged by state 9.
 */
public static class ResumableSub_PlayGuideSound extends BA.ResumableSub {
public ResumableSub_PlayGuideSound(com.weldelia.kiddosinkindergarten.cameragame parent) {
this.parent = parent;
}
com.weldelia.kiddosinkindergarten.cameragame parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {

        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
 //BA.debugLine="Try";
if (true) break;

case 1:
//Try
this.state = 10;
this.catchState = 9;
this.state = 3;
if (true) break;

case 3:
//C
this.state = 4;
this.catchState = 9;
 //BA.debugLine="mpGuideVoice.Initialize";
parent.mostCurrent._mpguidevoice.Initialize();
 //BA.debugLine="If Not(mute) Then mpGuideVoice.Load(File.DirAsset";
if (true) break;

case 4:
//if
this.state = 7;
if (anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._starter._mute)) { 
this.state = 6;
}if (true) break;

case 6:
//C
this.state = 7;
parent.mostCurrent._mpguidevoice.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\"+parent.mostCurrent._cpublic._getselectedlanguagename(parent.mostCurrent.activityBA)+"\\guide\\cameragame.mp3");
 //BA.debugLine="Sleep(3000)";
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (3000));
this.state = 11;
return;
case 11:
//C
this.state = 7;
 //BA.debugLine="mpGuideVoice.Play";
parent.mostCurrent._mpguidevoice.Play();
 if (true) break;

case 7:
//C
this.state = 10;
 if (true) break;

case 9:
//C
this.state = 10;
this.catchState = 0;
 //BA.debugLine="Log(LastException)";
anywheresoftware.b4a.keywords.Common.LogImpl("713697036",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(parent.mostCurrent.activityBA)),0);
 if (true) break;

case 10:
//C
this.state = -1;
this.catchState = 0;
 //BA.debugLine="End Sub";
if (true) break;
}
        }
        catch (Exception e0) {
            if (this.catchState == 0)
                throw e0;
            this.state = this.catchState;
            parent.processBA.setLastException(e0);
        }
}
}
}
}
