/*
 * Runs a six-piece jigsaw screen for young children on the B4A runtime. Three child pictures slide
 * up from the bottom, each carrying a randomly chosen piece. Dragging a piece into its own slot
 * docks it, and the same child then returns with another piece until all six are placed. The
 * Android lifecycle methods forward into processBA, which raises lower-case sub events such as
 * activity_create, after_dock, onmove and imggift_click; the static methods further down implement
 * them. Game state lives in static fields and in instance fields reached through mostCurrent.
 * Timed sequences are ResumableSub state machines that return at each Common.Sleep and continue
 * later from the state they saved.
 */
package com.weldelia.kiddosinkindergarten;

import android.app.Activity;
import android.content.Intent;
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
import anywheresoftware.b4a.audio.SoundPoolWrapper;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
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
import anywheresoftware.b4a.objects.streams.File;

import b4a.example.dateutils;

import flm.b4a.animationplus.AnimationDrawable;
import flm.b4a.animationplus.AnimationPlusWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class puzzle extends Activity implements B4AActivity {
    /**
     * One flag per piece index 0 to 5. It is 1 once the piece has docked in its slot, and 0 after
     * it undocks or after a win resets it. ResumableSub_CheckWin counts the 1s to detect a
     * finished picture.
     */
    public static int[] _arraywin;
    /**
     * Per piece, set true by ChildIn only after the 800 ms arrival animation ends, and cleared by
     * the first _onmove. This makes the giggle, the resize to full size and the child's exit run
     * once per hand-over, and never while the piece is still sliding in.
     */
    public static boolean[] _blonmoveenable;
    /**
     * Sound pool ids filled in by _initsounds; the two giggle ids are later replaced in _onmove.
     * If one load throws, that id and every id loaded after it keep the 0 set in _globals.
     */
    public static int _intapear;
    public static int _intboygiggle;
    public static int _intcheering;
    /**
     * One entry per holder. It is 0 when the holder shows child picture 0 or 2 and 1 for pictures
     * 1 and 3, and _onmove uses it to choose between the girl and boy giggle sounds.
     */
    public static int[] _intchildgender;
    public static int _intclick;
    public static int _intdock;
    public static int _intgirlgiggle;
    public static int _intlevelcomplete;
    /**
     * Stream id returned by the level-complete Play in _creategiftpnl, kept so the gift click can
     * stop that sound when a gift is chosen.
     */
    public static int _intlevelcompleteplayid;
    /**
     * Number of the picture in play, from 1 to 33. It is 0 after _globals, so the first draw in
     * _startgame is always accepted.
     */
    public static int _intmodel;
    public static int _inttada;
    public static int _intwhoosh;
    public static int _intwhooshin;
    /**
     * Puzzles completed since the last gift. CheckWin raises it and resets it to 0 on reaching 6,
     * and it also selects the counter/<n>.webp badge image.
     */
    public static int _intwincounter;
    /**
     * Created once per process in _process_globals and initialized in _activity_create; when
     * enabled, its tick starts a new game.
     */
    public static Timer _tmwin;
    /**
     * Set by WaitForLayout once the root layout has a width, and cleared in every onCreate, so
     * each new instance gets exactly one afterFirstLayout call.
     */
    static boolean afterFirstLayout;
    /**
     * When true, onPause still raises activity_pause but leaves processBA unpaused and mostCurrent
     * pointing at this instance.
     */
    public static boolean dontPause;
    public static final boolean fullScreen = true;
    public static final boolean includeTitle = false;
    /**
     * True until the first activity_create has been raised in this process; it is passed to that
     * event as its first-time flag.
     */
    static boolean isFirst = true;
    /**
     * Instance that was last created or resumed. Every static handler reaches views and
     * per-instance fields through it, and onPause clears it unless dontPause is set.
     */
    public static puzzle mostCurrent;
    /**
     * Weak reference to an instance paused without finishing, so the next onCreate can finish it
     * and only one copy of this screen stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Process-wide runtime created by the first onCreate and reused by later instances; it raises
     * the sub events and the lifecycle hooks.
     */
    public static BA processBA;
    private static boolean processGlobalsRun;
    ActivityWrapper _activity;
    BA activityBA;
    BALayout layout;
    ArrayList<B4AMenuItem> menuItems;
    /**
     * Caches subExists("activity_keypress") on the first key press; onKeyUpSubExist does the same
     * for activity_keyup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public Common __c = null;
    public LayoutValues _lv = null;
    public PanelWrapper _pnltotal = null;
    public clsfloatingwindow[] _clspiece = null;
    /**
     * Target slot of each piece, indexed like _clspiece. Each rectangle's size equals the size the
     * piece is given when it leaves a child's hand.
     */
    public CanvasWrapper.RectWrapper[] _rectpuzzle = null;
    public ImageViewWrapper _imgguidleline = null;
    public SoundPoolWrapper _sp = null;
    public ImageViewWrapper _imgfinal = null;
    /**
     * Three panels, each showing one child picture. An idle panel is parked with its top at the
     * bottom edge of the screen.
     */
    public PanelWrapper[] _pnlholder = null;
    public ImageViewWrapper[] _imgchild = null;
    /**
     * Piece indexes not yet handed to a child. _startgame refills it with 0 to 5 and takes three
     * out, and each dock takes one more until it is empty.
     */
    public List _lstpuzzleorder = null;
    /**
     * Maps a piece index to the holder that carried it. Entries are only added during a game and
     * are cleared by _startgame, so the map can answer for any piece already handed out.
     */
    public Map _mpclspieceinchildhand = null;
    public PanelWrapper _pnlteacherholder = null;
    public ImageViewWrapper _imgteacher = null;
    public ImageViewWrapper _imghand = null;
    public AnimationPlusWrapper _animwave = null;
    public PanelWrapper _pnlgift = null;
    public ImageViewWrapper _imgwincounter = null;
    public AdViewWrapper.InterstitialAdWrapper _interstitialadmob = null;
    public adshelper _ads = null;
    /**
     * Player for the spoken instructions. _playguidesound loads and plays it, and _activity_pause
     * stops it, releasing it only when the user closes the screen.
     */
    public MediaPlayerWrapper _mpguidevoice = null;
    public dateutils _dateutils = null;
    public main _main = null;
    public xylophone _xylophone = null;
    public balloons _balloons = null;
    public naptime _naptime = null;
    public baskets _baskets = null;
    public cameragame _cameragame = null;
    public magichat _magichat = null;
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
     * Creates the process-wide BA on the first creation; later creations reuse it and finish any
     * earlier instance still held in previousOne. The activity stays marked paused, and startup
     * continues in afterFirstLayout once WaitForLayout sees that the root layout has been
     * measured.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mostCurrent = this;
        if (processBA == null) {
            (processBA = new BA(getApplicationContext(), null, null, "com.weldelia.kiddosinkindergarten",
                    "com.weldelia.kiddosinkindergarten.puzzle")).loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else {
            WeakReference<Activity> previous = puzzle.previousOne;
            if (previous != null) {
                Activity activity = previous.get();
                if (activity != null && activity != this) {
                    BA.LogInfo("Killing previous instance (puzzle).");
                    activity.finish();
                }
            }
        }
        // Stays marked paused until afterFirstLayout or ResumeMessage clears the flag once an
        // activity BA exists.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // No title bar and full screen, matching includeTitle and fullScreen. requestFeature must
        // come before setContentView.
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
                android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Drops the shared reference to the previous activity BA; afterFirstLayout stores the new
        // one.
        processBA.sharedProcessBA.activityBA = null;
        setContentView(this.layout = new BALayout(this));
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // The 5 ms layout poll is posted here only when startFromActivity returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false)) {
            BA.handler.postDelayed(waitForLayout, 5L);
        }
    }

    /**
     * Builds the activity-level BA on the measured layout, then runs process globals, module
     * globals and activity_create, followed by the resume event. It returns early, both on entry
     * and again after activity_create, when another instance has become mostCurrent, so a replaced
     * instance neither creates views nor raises resume.
     */
    private void afterFirstLayout() {
        if (this != mostCurrent) {
            return;
        }
        activityBA = new BA(this, layout, puzzle.processBA, "com.weldelia.kiddosinkindergarten",
                "com.weldelia.kiddosinkindergarten.puzzle");
        puzzle.processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
        // Restarts view id numbering for the views this instance is about to create.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(puzzle.processBA)) {
            if (isFirst) {
                puzzle.processBA.raiseEvent2(null, true, "SHELL", false);
            }
            BA shellBA = puzzle.processBA;
            shellBA.raiseEvent2(null, true, "CREATE", true, "com.weldelia.kiddosinkindergarten.puzzle", shellBA,
                    activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come from main first, then this module's globals. Both must run before
        // activity_create, because _activity_create and _createui use the wrappers that _globals
        // creates.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo(new StringBuilder("** Activity (puzzle) Create ").append(isFirst ? "(first time)" : "").append(" **")
                .toString());
        puzzle.processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        if (this != mostCurrent) {
            return;
        }
        puzzle.processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (puzzle) Resume **");
        puzzle.processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later invalidateOptionsMenu is called by reflection, so
        // onCreateOptionsMenu runs again and picks up items added during create.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Collects items added from code before the menu exists; onCreateOptionsMenu turns each one
     * into a platform MenuItem.
     */
    @Override
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null) {
            menuItems = new ArrayList<>();
        }
        menuItems.add(item);
    }

    /**
     * Enables the action bar home button only when an activity_actionbarhomeclick sub exists, and
     * a hook returning true takes over menu building. Otherwise each collected item becomes a
     * MenuItem with its icon, shown in the bar when there is room on API 11 and later, and wired
     * to raise <eventname>_click. With no collected items it returns false and no menu is shown.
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
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{menu})) {
            return true;
        }
        ArrayList<B4AMenuItem> items = this.menuItems;
        if (items == null) {
            return false;
        }
        for (B4AMenuItem item : items) {
            MenuItem menuItem = menu.add(item.title);
            if (item.drawable != null) {
                menuItem.setIcon(item.drawable);
            }
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    if (item.addToBar) {
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    /**
     * The action bar home button is reported as activity_actionbarhomeclick and consumed; every
     * other item gets the platform's default handling.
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

    /**
     * Forwards focus changes only when an activity_windowfocuschanged sub exists.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (processBA.subExists("activity_windowfocuschanged")) {
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    }

    /**
     * Class object of this module, passed wherever a module reference is needed, such as to the
     * piece windows and the rewarded-ad helper.
     */
    public static Class<?> getObject() {
        return puzzle.class;
    }

    /**
     * A hook that returns true consumes the key first. When an activity_keypress sub exists, the
     * back key on API 18 and later is consumed at once and handled on a later handler message.
     * Other keys are handled immediately and consumed unless the sub returns false. Without the
     * sub, every key gets the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[]{keyCode, event})) {
            return true;
        }
        if (onKeySubExist == null) {
            onKeySubExist = processBA.subExists("activity_keypress");
        }
        if (onKeySubExist) {
            if (keyCode == 4 && Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed delayed = new HandleKeyDelayed();
                delayed.kc = keyCode;
                BA.handler.post(delayed);
                return true;
            }
            if (new HandleKeyDelayed().runDirectly(keyCode)) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * A hook returning true consumes the key. Otherwise activity_keyup is raised when that sub
     * exists, and a null or true result counts as handled.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[]{keyCode, event})) {
            return true;
        }
        if (onKeyUpSubExist == null) {
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        }
        if (onKeyUpSubExist) {
            Boolean handled = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (handled == null || handled) {
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Stores the new intent so later getIntent calls see it rather than the launch intent.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[]{intent});
    }

    /**
     * Skips pause work when afterFirstLayout never ran or a newer instance is current. Otherwise
     * it raises activity_pause with UserClosed equal to isFinishing. Unless dontPause is set, it
     * marks the process paused and clears mostCurrent. An instance that is not finishing is
     * remembered in previousOne so the next onCreate can finish it.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (_activity == null) {
            return;
        }
        if (this != mostCurrent) {
            return;
        }
        Msgbox.dismiss(true);
        if (!dontPause) {
            BA.LogInfo("** Activity (puzzle) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        } else {
            BA.LogInfo("** Activity (puzzle) Pause event (activity is not paused). **");
        }
        if (mostCurrent != null) {
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        }
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        if (!activityBA.activity.isFinishing()) {
            previousOne = new WeakReference<>(this);
        }
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    /**
     * Clears previousOne so the destroyed instance is not finished again by a later onCreate.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    /**
     * On the first resume activityBA is still null and afterFirstLayout raises the resume event
     * itself. Later resumes post ResumeMessage, so activity_resume runs after onResume has
     * returned.
     */
    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) {
            ResumeMessage message = new ResumeMessage(mostCurrent);
            BA.handler.post(message);
        }
        processBA.runHook("onresume", this, null);
    }

    /**
     * The result goes to processBA first; the hook receives only the request and result codes, not
     * the intent.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        processBA.onActivityResult(requestCode, resultCode, intent);
        processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
    }

    /**
     * Raising "globals" runs _globals, which replaces every per-instance wrapper and resets the
     * static game state.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, null);
    }

    /**
     * A grant result of 0 equals PackageManager.PERMISSION_GRANTED, so each requested permission
     * raises activity_permissionresult with its name and a granted flag. The loop indexes
     * grantResults by the position in permissions.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (int index = 0; index < permissions.length; index++) {
            Object[] args = {permissions[index], grantResults[index] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, args);
        }
    }

    /**
     * Finds main by package name and calls its initializeProcessGlobals by reflection. Any
     * failure, such as a missing class or method or an exception inside it, is rethrown as a
     * RuntimeException.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals")
                    .invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * _lv must be set first because _createui sizes every bitmap from it. Sounds are loaded before
     * _createui because _startgame starts ChildIn, which plays the whoosh-in sound. The timer's
     * event prefix TmWin routes its ticks, every 2000 ms once enabled, to _tmwin_tick.
     */
    public static String _activity_create(boolean _firsttime) throws Exception {
        mostCurrent._lv = Common.GetDeviceLayoutValues(mostCurrent.activityBA);
        _tmwin.Initialize(processBA, "TmWin", 2000L);
        _initsounds();
        _createui();
        _playguidesound();
        _showbottomads();
        return "";
    }

    public static boolean _activity_keypress(int _keycode) throws Exception {
        // switchObjectToInt returns the position of the key code among the values that follow: 0
        // for the menu key, 1 for back, and -1 for any other key, which falls to the default case.
        switch (BA.switchObjectToInt(_keycode, KeyCodes.KEYCODE_MENU, KeyCodes.KEYCODE_BACK)) {
            case 0:
                // The menu key is consumed
                return true;
            case 1:
                // Back stops the win timer and returns false, so HandleKeyDelayed finishes the
                // activity. Keys in the default case also return false, and onKeyDown passes them
                // on to the default handling.
                try {
                    _tmwin.setEnabled(false);
                } catch (Exception e) {
                    processBA.setLastException(e);
                    Common.LogImpl("718677770", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
                }
                return false;
            default:
                return false;
        }
    }

    /**
     * The sound pool is released and the timer stopped only when the user closes the screen; a
     * plain pause only stops the guide voice, so the loaded sounds stay usable after resume.
     * Failures while stopping the voice are logged by the inner catch, and the method always
     * returns "".
     */
    public static String _activity_pause(boolean _userclosed) throws Exception {
        try {
            if (_userclosed) {
                mostCurrent._sp.Release();
                _tmwin.setEnabled(false);
            }
            try {
                mostCurrent._mpguidevoice.Stop();
                if (_userclosed) {
                    mostCurrent._mpguidevoice.Release();
                }
            } catch (Exception e) {
                processBA.setLastException(e);
                Common.LogImpl("718153482", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
            }
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("718153486", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        return "";
    }

    public static String _activity_resume() throws Exception {
        return "";
    }

    /**
     * Registered as each piece's dock listener. It locks the piece and finds the holder that
     * carried it. If pieces remain, it draws one at random, removes it from the list and sends the
     * same holder back with it. Example: a start that handed out 2, 5 and 0 leaves [1, 3, 4];
     * docking piece 5 from holder 1 might send piece 3 up in holder 1, leaving [1, 4]. After three
     * docks the list is empty and later docks hand out nothing.
     */
    public static String _after_dock(clsfloatingwindow _clssender, CanvasWrapper.RectWrapper _rect)
            throws Exception {
        if (Common.Not(starter._mute)) {
            mostCurrent._sp.Play(_intdock, 1.0F, 1.0F, 1, 0, 1.0F);
        }
        int pieceId = (int) BA.ObjectToNumber(_clssender._gettag());
        // A docked piece can no longer be dragged, so it stays in its slot.
        _clssender._setenablemove(false);
        int handId = (int) BA.ObjectToNumber(mostCurrent._mpclspieceinchildhand.Get(pieceId));
        // Hand the next random piece to the child who delivered this one
        if (mostCurrent._lstpuzzleorder.getSize() > 0) {
            int nextPiece = (int) BA.ObjectToNumber(mostCurrent._lstpuzzleorder
                    .Get(Common.Rnd(0, mostCurrent._lstpuzzleorder.getSize())));
            mostCurrent._lstpuzzleorder.RemoveAt(mostCurrent._lstpuzzleorder.IndexOf(nextPiece));
            _childin(nextPiece, handId);
        }
        // Keeps the outline image drawn above the pieces docked so far.
        mostCurrent._imgguidleline.BringToFront();
        _arraywin[pieceId] = 1;
        _checkwin();
        return "";
    }

    /**
     * Registered as the stick listener; it only logs which edge the piece stuck to.
     */
    public static String _after_stick(clsfloatingwindow _clssender, int _edge) throws Exception {
        Common.LogImpl("718219009", "Stuck ! Edge=" + BA.NumberToString(_edge), 0);
        return "";
    }

    /**
     * Registered as the undock listener. Clearing the flag keeps a piece that left its slot from
     * counting toward a win.
     */
    public static String _after_undock(clsfloatingwindow _clssender) throws Exception {
        _arraywin[(int) BA.ObjectToNumber(_clssender._gettag())] = 0;
        return "";
    }

    /**
     * Plays the click unless muted, then closes the screen, which raises activity_pause with
     * UserClosed true.
     */
    public static String _btexit_click() throws Exception {
        if (Common.Not(starter._mute)) {
            mostCurrent._sp.Play(_intclick, 1.0F, 1.0F, 1, 0, 1.0F);
        }
        mostCurrent._activity.Finish();
        return "";
    }

    /**
     * Removes the gift overlay's child views and then the overlay itself. CheckWin has already
     * reset the counter to 0, so _updatecounter shows counter/0 before a new picture starts.
     */
    public static String _btreplay_click() throws Exception {
        if (Common.Not(starter._mute)) {
            mostCurrent._sp.Play(_intclick, 1.0F, 1.0F, 1, 0, 1.0F);
        }
        mostCurrent._pnlgift.RemoveAllViews();
        mostCurrent._pnlgift.RemoveView();
        _updatecounter();
        _startgame();
        return "";
    }

    /**
     * Runs the CheckWin state machine synchronously up to its first Sleep; the rest continues
     * later from the message loop.
     */
    public static void _checkwin() throws Exception {
        new ResumableSub_CheckWin(null).resume(processBA, null);
    }

    /**
     * Starts one ChildIn sequence for piece _clsid carried by holder _pnlholderid. Several can run
     * at the same time, as when _startgame starts three in a row.
     */
    public static void _childin(int _clsid, int _pnlholderid) throws Exception {
        new ResumableSub_ChildIn(null, _clsid, _pnlholderid).resume(processBA, null);
    }

    /**
     * Slides the holder down over 800 ms to a top of 100% of the screen height, just off the
     * bottom edge, keeping its left position and size. Any error, such as an index outside 0 to 2,
     * is only logged.
     */
    public static String _childout(int _pnlholderid) throws Exception {
        try {
            PanelWrapper holder = mostCurrent._pnlholder[_pnlholderid];
            holder.SetLayoutAnimated(800, holder.getLeft(), Common.PerYToCurrent(100.0F, mostCurrent.activityBA),
                    mostCurrent._pnlholder[_pnlholderid].getWidth(), mostCurrent._pnlholder[_pnlholderid].getHeight());
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("718874373", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        return "";
    }

    /**
     * Builds the reward overlay shown after every sixth completed picture: a dimmed full-screen
     * panel holding a background, a language-specific title and three tappable gifts. The
     * level-complete stream id is kept so the gift click can stop it.
     */
    public static String _creategiftpnl() throws Exception {
        if (Common.Not(starter._mute)) {
            _intlevelcompleteplayid = mostCurrent._sp.Play(_intlevelcomplete, 1.0F, 1.0F, 1, 0, 1.0F);
        }
        // Alpha 200 out of 255 darkens the game behind the overlay without hiding it.
        mostCurrent._pnlgift.Initialize(mostCurrent.activityBA, "ignore");
        mostCurrent._pnlgift.setColor(Colors.ARGB(200, 0, 0, 0));
        PanelWrapper _pnlback = new PanelWrapper();
        _pnlback.Initialize(mostCurrent.activityBA, "");
        _pnlback.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(), "gift/back.webp").getObject());
        ImageViewWrapper[] _imggift = new ImageViewWrapper[3];
        for (int index = 0; index < 3; index++) {
            _imggift[index] = new ImageViewWrapper();
        }
        ImageViewWrapper _imgtitle = new ImageViewWrapper();
        _imgtitle.Initialize(mostCurrent.activityBA, "");
        _imgtitle.setGravity(Bit.Or(Gravity.FILL, Gravity.CENTER));
        // Folder name for the language-specific text images, passed the flag that selects Persian.
        String _sfilename = cpublic._getlanguagename(mostCurrent.activityBA, starter._lang_persian);
        // A missing title image is only logged; the rest of the panel is still built.
        try {
            _imgtitle.setBitmap(Common.LoadBitmapSample(File.getDirAssets(), "gift/" + _sfilename + "/txt_choosegift.webp",
                    (int) (mostCurrent._lv.Width / 3.0), (int) (mostCurrent._lv.Height / 5.0)).getObject());
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("719071009", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        // Positions are percentages of the activity size even though the view goes into _pnlback.
        // On a 1280 by 720 screen the title sits at 267, 99 with size 446 by 64.
        _pnlback.AddView(_imgtitle.getObject(), Common.PerXToCurrent(20.9F, mostCurrent.activityBA),
                Common.PerYToCurrent(13.8F, mostCurrent.activityBA),
                Common.PerXToCurrent(34.9F, mostCurrent.activityBA),
                Common.PerYToCurrent(8.9F, mostCurrent.activityBA));
        // Three gifts, each tagged with its index so _imggift_click can load the matching opened
        // image. On a 1280 pixel wide screen the lefts are 58 + 304 times the index, giving 58,
        // 362 and 666, each 254 wide.
        for (int _i = 0; _i <= 2; _i++) {
            _imggift[_i].Initialize(mostCurrent.activityBA, "imgGift");
            _imggift[_i].setGravity(Bit.Or(Gravity.FILL, Gravity.CENTER));
            _imggift[_i].setBitmap(Common.LoadBitmapSample(File.getDirAssets(),
                    "gift/gift_" + BA.NumberToString(_i) + ".webp", (int) (mostCurrent._lv.Width / 3.0),
                    (int) (mostCurrent._lv.Height / 2.0)).getObject());
            _imggift[_i].setTag(_i);
            _pnlback.AddView(_imggift[_i].getObject(),
                    Common.PerXToCurrent(4.6F, mostCurrent.activityBA)
                    + Common.PerXToCurrent(23.8F, mostCurrent.activityBA) * _i,
                    Common.PerYToCurrent(26.9F, mostCurrent.activityBA),
                    Common.PerXToCurrent(19.9F, mostCurrent.activityBA),
                    Common.PerYToCurrent(37.2F, mostCurrent.activityBA));
        }
        // The background panel covers 76.7% by 92.4% of the screen, leaving a dimmed margin of the
        // overlay around it.
        mostCurrent._pnlgift.AddView(_pnlback.getObject(),
                Common.PerXToCurrent(11.7F, mostCurrent.activityBA),
                Common.PerYToCurrent(3.9F, mostCurrent.activityBA),
                Common.PerXToCurrent(76.7F, mostCurrent.activityBA),
                Common.PerYToCurrent(92.4F, mostCurrent.activityBA));
        // Added last to the activity, so the overlay covers the game, the counter and the teacher.
        mostCurrent._activity.AddView(mostCurrent._pnlgift.getObject(), 0, 0,
                Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
                Common.PerYToCurrent(100.0F, mostCurrent.activityBA));
        return "";
    }

    /**
     * Builds the teacher panel from a teacher image and a hand image. The hand is added first, so
     * the teacher image is drawn over any part where they overlap. The whole panel starts off the
     * right edge, and _enterteacher later slides it in.
     */
    public static String _createteacherpnl() throws Exception {
        mostCurrent._pnlteacherholder.Initialize(mostCurrent.activityBA, "ignore");
        mostCurrent._imgteacher.Initialize(mostCurrent.activityBA, "highfive");
        mostCurrent._imgteacher.setGravity(Bit.Or(Gravity.FILL, Gravity.CENTER));
        mostCurrent._imgteacher.setBitmap(Common.LoadBitmapSample(File.getDirAssets(), "guessnumber/teacher.webp",
                (int) (mostCurrent._lv.Width / 3.0), mostCurrent._lv.Height).getObject());
        mostCurrent._imghand.Initialize(mostCurrent.activityBA, "highfive");
        mostCurrent._imghand.setGravity(Bit.Or(Gravity.FILL, Gravity.CENTER));
        mostCurrent._imghand.setBitmap(Common.LoadBitmapSample(File.getDirAssets(), "guessnumber/teacher_hand.webp",
                (int) (mostCurrent._lv.Width / 3.0), (int) (mostCurrent._lv.Height / 3.0)).getObject());
        // The hand sits near the panel's left edge; _enterteacher rocks it by rotating it about
        // its centre.
        mostCurrent._pnlteacherholder.AddView(mostCurrent._imghand.getObject(),
                Common.PerXToCurrent(0.5F, mostCurrent.activityBA),
                Common.PerYToCurrent(29.7F, mostCurrent.activityBA),
                Common.PerXToCurrent(9.3F, mostCurrent.activityBA),
                Common.PerYToCurrent(17.8F, mostCurrent.activityBA));
        mostCurrent._pnlteacherholder.AddView(mostCurrent._imgteacher.getObject(),
                Common.PerXToCurrent(3.9F, mostCurrent.activityBA),
                Common.PerYToCurrent(0.0F, mostCurrent.activityBA),
                Common.PerXToCurrent(20.0F, mostCurrent.activityBA),
                Common.PerYToCurrent(79.2F, mostCurrent.activityBA));
        // The teacher starts off-screen to the right
        mostCurrent._activity.AddView(mostCurrent._pnlteacherholder.getObject(),
                Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
                Common.PerYToCurrent(7.6F, mostCurrent.activityBA),
                Common.PerXToCurrent(23.3F, mostCurrent.activityBA),
                Common.PerYToCurrent(79.2F, mostCurrent.activityBA));
        return "";
    }

    /**
     * Builds the game screen. A full-screen panel holds the finished picture and its outline,
     * followed by the six docking rectangles, the six pieces parked below the screen and three
     * child holders. _startgame then deals the first pieces, and the win counter badge and the
     * teacher panel are added last so they are drawn above the game panel.
     */
    public static String _createui() throws Exception {
        mostCurrent._pnltotal.Initialize(mostCurrent.activityBA, "");
        mostCurrent._pnltotal.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(), "puzzle/back.webp",
                mostCurrent._lv.Width, mostCurrent._lv.Height).getObject());
        // The finished picture lies under the outline image. _startgame hides it and CheckWin
        // fades it in once all six pieces are docked.
        mostCurrent._imgfinal.Initialize(mostCurrent.activityBA, "");
        mostCurrent._imgfinal.setGravity(Bit.Or(Gravity.FILL, Gravity.CENTER));
        mostCurrent._imgguidleline.Initialize(mostCurrent.activityBA, "");
        mostCurrent._imgguidleline.setGravity(Bit.Or(Gravity.FILL, Gravity.CENTER));
        mostCurrent._imgguidleline.setBitmap(Common.LoadBitmapSample(File.getDirAssets(), "puzzle/guide.webp",
                mostCurrent._lv.Width, mostCurrent._lv.Height).getObject());
        mostCurrent._activity.AddView(mostCurrent._pnltotal.getObject(), 0, 0,
                Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
                Common.PerYToCurrent(100.0F, mostCurrent.activityBA));
        mostCurrent._pnltotal.AddView(mostCurrent._imgfinal.getObject(),
                Common.PerXToCurrent(22.6F, mostCurrent.activityBA),
                Common.PerYToCurrent(11.7F, mostCurrent.activityBA),
                Common.PerXToCurrent(54.8F, mostCurrent.activityBA),
                Common.PerYToCurrent(57.9F, mostCurrent.activityBA));
        mostCurrent._pnltotal.AddView(mostCurrent._imgguidleline.getObject(),
                Common.PerXToCurrent(22.4F, mostCurrent.activityBA),
                Common.PerYToCurrent(11.4F, mostCurrent.activityBA),
                Common.PerXToCurrent(55.0F, mostCurrent.activityBA),
                Common.PerYToCurrent(58.5F, mostCurrent.activityBA));
        // Docking areas of the six pieces: left, top, right, bottom
        mostCurrent._rectpuzzle[0].Initialize(Common.PerXToCurrent(22.5F, mostCurrent.activityBA),
                Common.PerYToCurrent(11.7F, mostCurrent.activityBA),
                Common.PerXToCurrent(19.4F, mostCurrent.activityBA)
                + Common.PerXToCurrent(22.5F, mostCurrent.activityBA),
                Common.PerYToCurrent(30.8F, mostCurrent.activityBA)
                + Common.PerYToCurrent(11.7F, mostCurrent.activityBA));
        // Each rectangle is left and top, then right and bottom computed as width plus left and
        // height plus top. On a 1280 by 720 screen slot 0 runs from 288, 84 to 536, 305, and this
        // slot 1 from 490, 84 to 790, 322.
        mostCurrent._rectpuzzle[1].Initialize(Common.PerXToCurrent(38.3F, mostCurrent.activityBA),
                Common.PerYToCurrent(11.7F, mostCurrent.activityBA),
                Common.PerXToCurrent(23.5F, mostCurrent.activityBA)
                + Common.PerXToCurrent(38.3F, mostCurrent.activityBA),
                Common.PerYToCurrent(33.1F, mostCurrent.activityBA)
                + Common.PerYToCurrent(11.7F, mostCurrent.activityBA));
        mostCurrent._rectpuzzle[2].Initialize(Common.PerXToCurrent(57.9F, mostCurrent.activityBA),
                Common.PerYToCurrent(11.7F, mostCurrent.activityBA),
                Common.PerXToCurrent(19.3F, mostCurrent.activityBA)
                + Common.PerXToCurrent(57.9F, mostCurrent.activityBA),
                Common.PerYToCurrent(30.3F, mostCurrent.activityBA)
                + Common.PerYToCurrent(11.7F, mostCurrent.activityBA));
        mostCurrent._rectpuzzle[3].Initialize(Common.PerXToCurrent(22.5F, mostCurrent.activityBA),
                Common.PerYToCurrent(35.6F, mostCurrent.activityBA),
                Common.PerXToCurrent(21.3F, mostCurrent.activityBA)
                + Common.PerXToCurrent(22.5F, mostCurrent.activityBA),
                Common.PerYToCurrent(33.9F, mostCurrent.activityBA)
                + Common.PerYToCurrent(35.6F, mostCurrent.activityBA));
        mostCurrent._rectpuzzle[4].Initialize(Common.PerXToCurrent(40.0F, mostCurrent.activityBA),
                Common.PerYToCurrent(38.7F, mostCurrent.activityBA),
                Common.PerXToCurrent(20.1F, mostCurrent.activityBA)
                + Common.PerXToCurrent(40.0F, mostCurrent.activityBA),
                Common.PerYToCurrent(30.8F, mostCurrent.activityBA)
                + Common.PerYToCurrent(38.7F, mostCurrent.activityBA));
        mostCurrent._rectpuzzle[5].Initialize(Common.PerXToCurrent(56.3F, mostCurrent.activityBA),
                Common.PerYToCurrent(35.1F, mostCurrent.activityBA),
                Common.PerXToCurrent(20.8F, mostCurrent.activityBA)
                + Common.PerXToCurrent(56.3F, mostCurrent.activityBA),
                Common.PerYToCurrent(34.4F, mostCurrent.activityBA)
                + Common.PerYToCurrent(35.1F, mostCurrent.activityBA));
        // Every piece starts at 50% across and 110% down, below the bottom edge, at the size of
        // its own slot; ChildIn later shrinks it to the size it has in a child's hand. Module
        // class passed here; _startgame registers listener names that correspond to _after_stick,
        // _entering_docka, _after_dock, _after_undock and _onmove.
        int pieceLimit = mostCurrent._clspiece.length - 1;
        for (int _i = 0; _i <= pieceLimit; _i++) {
            switch (_i) {
                case 0:
                    mostCurrent._clspiece[_i]._initialize(mostCurrent.activityBA, mostCurrent._pnltotal,
                            Common.PerXToCurrent(50.0F, mostCurrent.activityBA),
                            Common.PerYToCurrent(110.0F, mostCurrent.activityBA),
                            Common.PerXToCurrent(19.4F, mostCurrent.activityBA),
                            Common.PerYToCurrent(30.8F, mostCurrent.activityBA), getObject());
                    break;
                case 1:
                    mostCurrent._clspiece[_i]._initialize(mostCurrent.activityBA, mostCurrent._pnltotal,
                            Common.PerXToCurrent(50.0F, mostCurrent.activityBA),
                            Common.PerYToCurrent(110.0F, mostCurrent.activityBA),
                            Common.PerXToCurrent(23.5F, mostCurrent.activityBA),
                            Common.PerYToCurrent(33.1F, mostCurrent.activityBA), getObject());
                    break;
                case 2:
                    mostCurrent._clspiece[_i]._initialize(mostCurrent.activityBA, mostCurrent._pnltotal,
                            Common.PerXToCurrent(50.0F, mostCurrent.activityBA),
                            Common.PerYToCurrent(110.0F, mostCurrent.activityBA),
                            Common.PerXToCurrent(19.3F, mostCurrent.activityBA),
                            Common.PerYToCurrent(30.3F, mostCurrent.activityBA), getObject());
                    break;
                case 3:
                    mostCurrent._clspiece[_i]._initialize(mostCurrent.activityBA, mostCurrent._pnltotal,
                            Common.PerXToCurrent(50.0F, mostCurrent.activityBA),
                            Common.PerYToCurrent(110.0F, mostCurrent.activityBA),
                            Common.PerXToCurrent(21.3F, mostCurrent.activityBA),
                            Common.PerYToCurrent(33.9F, mostCurrent.activityBA), getObject());
                    break;
                case 4:
                    mostCurrent._clspiece[_i]._initialize(mostCurrent.activityBA, mostCurrent._pnltotal,
                            Common.PerXToCurrent(50.0F, mostCurrent.activityBA),
                            Common.PerYToCurrent(110.0F, mostCurrent.activityBA),
                            Common.PerXToCurrent(20.1F, mostCurrent.activityBA),
                            Common.PerYToCurrent(30.8F, mostCurrent.activityBA), getObject());
                    break;
                case 5:
                    mostCurrent._clspiece[_i]._initialize(mostCurrent.activityBA, mostCurrent._pnltotal,
                            Common.PerXToCurrent(50.0F, mostCurrent.activityBA),
                            Common.PerYToCurrent(110.0F, mostCurrent.activityBA),
                            Common.PerXToCurrent(20.8F, mostCurrent.activityBA),
                            Common.PerYToCurrent(34.4F, mostCurrent.activityBA), getObject());
                    break;
                default:
                    break;
            }
        }
        // Each holder starts with its top at the bottom edge of the screen. On a 1280 pixel wide
        // screen the lefts are 66 + 363 times the index, giving 66, 429 and 792, each 331 wide.
        int holderLimit = mostCurrent._pnlholder.length - 1;
        for (int _i = 0; _i <= holderLimit; _i++) {
            mostCurrent._pnlholder[_i].Initialize(mostCurrent.activityBA, "");
            mostCurrent._imgchild[_i].Initialize(mostCurrent.activityBA, "");
            mostCurrent._imgchild[_i].setGravity(Bit.Or(Gravity.FILL, Gravity.CENTER));
            mostCurrent._pnlholder[_i].AddView(mostCurrent._imgchild[_i].getObject(),
                    Common.PerXToCurrent(0.0F, mostCurrent.activityBA),
                    Common.PerYToCurrent(1.5F, mostCurrent.activityBA),
                    Common.PerXToCurrent(22.8F, mostCurrent.activityBA),
                    Common.PerYToCurrent(40.8F, mostCurrent.activityBA));
            mostCurrent._pnltotal.AddView(mostCurrent._pnlholder[_i].getObject(),
                    Common.PerXToCurrent(5.2F, mostCurrent.activityBA)
                    + Common.PerXToCurrent(28.4F, mostCurrent.activityBA) * _i,
                    Common.PerYToCurrent(100.0F, mostCurrent.activityBA),
                    Common.PerXToCurrent(25.9F, mostCurrent.activityBA),
                    Common.PerYToCurrent(42.4F, mostCurrent.activityBA));
        }
        // Starting the game here means the pieces and holders are ready before the counter and
        // teacher views are added on top.
        _startgame();
        mostCurrent._imgwincounter.Initialize(mostCurrent.activityBA, "");
        mostCurrent._imgwincounter.setGravity(Bit.Or(Gravity.FILL, Gravity.CENTER));
        mostCurrent._imgwincounter.setBitmap(Common.LoadBitmapSample(File.getDirAssets(),
                "counter/" + BA.NumberToString(_intwincounter) + ".webp", (int) (mostCurrent._lv.Width / 6.0),
                (int) (mostCurrent._lv.Height / 4.0)).getObject());
        // The height also uses a width percentage, so the badge is square: 122 by 122 pixels on a
        // 1280 pixel wide screen.
        mostCurrent._activity.AddView(mostCurrent._imgwincounter.getObject(),
                Common.PerXToCurrent(1.9F, mostCurrent.activityBA),
                Common.PerYToCurrent(3.3F, mostCurrent.activityBA),
                Common.PerXToCurrent(9.6F, mostCurrent.activityBA),
                Common.PerXToCurrent(9.6F, mostCurrent.activityBA));
        _createteacherpnl();
        return "";
    }

    /**
     * Registered as the enter-dock-area listener; it does nothing.
     */
    public static String _entering_docka(clsfloatingwindow _clssender, CanvasWrapper.RectWrapper _rect)
            throws Exception {
        return "";
    }

    /**
     * Slides the teacher panel over 700 ms from 100% to 76.7% across. With its 23.3% width the
     * right edge lands on the screen edge: 981 + 298 = 1279 on a 1280 pixel wide screen. It then
     * starts the hand waving, and CheckWin stops the wave when it slides the panel back out.
     */
    public static String _enterteacher() throws Exception {
        try {
            mostCurrent._pnlteacherholder.SetLayoutAnimated(700, Common.PerXToCurrent(76.7F, mostCurrent.activityBA),
                    mostCurrent._pnlteacherholder.getTop(), mostCurrent._pnlteacherholder.getWidth(),
                    mostCurrent._pnlteacherholder.getHeight());
            // Rotates the hand between -10 and 10 degrees about its centre, 200 ms per swing; a
            // repeat count of -1 repeats it without end.
            mostCurrent._animwave.InitializeRotateCenter(mostCurrent.activityBA, "waving", -10.0F, 10.0F,
                    mostCurrent._imghand.getObject());
            mostCurrent._animwave.setDuration(200L);
            mostCurrent._animwave.setRepeatCount(-1);
            // 2 = reverse on each repeat
            mostCurrent._animwave.setRepeatMode(2);
            mostCurrent._animwave.Start(mostCurrent._imghand.getObject());
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("718612235", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        return "";
    }

    /**
     * Replaces every per-instance field with fresh wrappers that are not yet initialized, and
     * zeroes the static game state, each time an instance is created. View wrappers become usable
     * only after their Initialize calls in _createui. Because _intwincounter is reset here,
     * progress toward the next gift starts over when the screen is recreated.
     */
    public static String _globals() throws Exception {
        mostCurrent._lv = new LayoutValues();
        mostCurrent._pnltotal = new PanelWrapper();
        // Six pieces; their indexes are shared with _arraywin, _rectpuzzle and _blonmoveenable.
        mostCurrent._clspiece = new clsfloatingwindow[6];
        for (int index = 0; index < mostCurrent._clspiece.length; index++) {
            mostCurrent._clspiece[index] = new clsfloatingwindow();
        }
        mostCurrent._rectpuzzle = new CanvasWrapper.RectWrapper[6];
        for (int index = 0; index < mostCurrent._rectpuzzle.length; index++) {
            mostCurrent._rectpuzzle[index] = new CanvasWrapper.RectWrapper();
        }
        _intmodel = 0;
        mostCurrent._imgguidleline = new ImageViewWrapper();
        _arraywin = new int[6];
        mostCurrent._sp = new SoundPoolWrapper();
        mostCurrent._imgfinal = new ImageViewWrapper();
        // Three holders, each with one child image in _imgchild at the same index.
        mostCurrent._pnlholder = new PanelWrapper[3];
        for (int index = 0; index < mostCurrent._pnlholder.length; index++) {
            mostCurrent._pnlholder[index] = new PanelWrapper();
        }
        mostCurrent._imgchild = new ImageViewWrapper[3];
        for (int index = 0; index < mostCurrent._imgchild.length; index++) {
            mostCurrent._imgchild[index] = new ImageViewWrapper();
        }
        mostCurrent._lstpuzzleorder = new List();
        mostCurrent._mpclspieceinchildhand = new Map();
        _blonmoveenable = new boolean[6];
        mostCurrent._pnlteacherholder = new PanelWrapper();
        mostCurrent._imgteacher = new ImageViewWrapper();
        mostCurrent._imghand = new ImageViewWrapper();
        mostCurrent._animwave = new AnimationPlusWrapper();
        mostCurrent._pnlgift = new PanelWrapper();
        mostCurrent._imgwincounter = new ImageViewWrapper();
        _intwincounter = 0;
        _intchildgender = new int[3];
        mostCurrent._interstitialadmob = new AdViewWrapper.InterstitialAdWrapper();
        mostCurrent._ads = new adshelper();
        mostCurrent._sp = new SoundPoolWrapper();
        _intdock = 0;
        _intwhooshin = 0;
        _intapear = 0;
        _intgirlgiggle = 0;
        _intboygiggle = 0;
        _intcheering = 0;
        _intlevelcomplete = 0;
        _intlevelcompleteplayid = 0;
        _intwhoosh = 0;
        _intclick = 0;
        _inttada = 0;
        mostCurrent._mpguidevoice = new MediaPlayerWrapper();
        return "";
    }

    /**
     * Starts the gift-opening sequence; Common.Sender inside it still refers to the tapped gift.
     */
    public static void _imggift_click() throws Exception {
        new ResumableSub_imgGift_Click(null).resume(processBA, null);
    }

    /**
     * Sets up the interstitial with event prefix interstitialAdmob and loads the first ad.
     * _showfullscreenbanner shows it only once it is ready, and _interstitialadmob_adclosed loads
     * the next one.
     */
    public static String _initadmobfullscreenbanner() throws Exception {
        try {
            mostCurrent._interstitialadmob.Initialize(mostCurrent.activityBA, "interstitialAdmob",
                    starter._admobfullscreenbannertoken);
            mostCurrent._interstitialadmob.LoadAd(mostCurrent.activityBA);
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("719464198", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        return "";
    }

    /**
     * Fetches a rewarded video only when ads have not been removed by purchase and a connection is
     * available. Event prefix RewardAd routes its callbacks to the _rewardad_ handlers.
     */
    public static String _initadmobvideoad() throws Exception {
        try {
            if (!cpublic._isregistered(mostCurrent.activityBA, starter._skeyremoveads)) {
                if (cpublic._checkforinternet(mostCurrent.activityBA)) {
                    mostCurrent._ads._initialize(processBA);
                    mostCurrent._ads._fetchrewardedvideoad(starter._admobvideo, getObject(), "RewardAd");
                }
            }
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("719660810", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        return "";
    }

    /**
     * A pool of up to 10 streams plays the short effects. Each giggle starts with variant 0 and is
     * swapped for a random variant after every play in _onmove. One failing load skips every load
     * after it, and the error is logged.
     */
    public static String _initsounds() throws Exception {
        try {
            mostCurrent._sp.Initialize(10);
            _intwhooshin = mostCurrent._sp.Load(File.getDirAssets(), "sound\\whoosh_in.mp3");
            _intdock = mostCurrent._sp.Load(File.getDirAssets(), "sound\\tiny_click.mp3");
            _intapear = mostCurrent._sp.Load(File.getDirAssets(), "sound\\appear.mp3");
            _intcheering = mostCurrent._sp.Load(File.getDirAssets(), "sound\\kids_cheering.mp3");
            _intlevelcomplete = mostCurrent._sp.Load(File.getDirAssets(), "sound\\level_complete.mp3");
            _intwhoosh = mostCurrent._sp.Load(File.getDirAssets(), "sound\\whoosh_1.mp3");
            _intclick = mostCurrent._sp.Load(File.getDirAssets(), "sound\\click.mp3");
            _inttada = mostCurrent._sp.Load(File.getDirAssets(), "sound\\tada.mp3");
            _intboygiggle = mostCurrent._sp.Load(File.getDirAssets(), "sound\\boy_success_0.mp3");
            _intgirlgiggle = mostCurrent._sp.Load(File.getDirAssets(), "sound\\girl_success_0.mp3");
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("717891349", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        return "";
    }

    /**
     * Loads the next interstitial as soon as one is closed, so a ready ad is waiting for the next
     * gift.
     */
    public static String _interstitialadmob_adclosed() throws Exception {
        try {
            mostCurrent._interstitialadmob.LoadAd(mostCurrent.activityBA);
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("719595268", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        return "";
    }

    /**
     * Registered as the move listener; the flag check limits its work to the first drag after a
     * piece reaches a child's hand. It plays that child's giggle and, unless muted, preloads a
     * random variant 0 to 3 for next time. It grows the piece to the size of its slot and sends
     * the child back down. Example: piece 4 held by a child with gender 1 plays the boy sound and
     * becomes 20.1% by 30.8%, exactly the size of slot 4.
     */
    public static String _onmove(clsfloatingwindow _clssender) throws Exception {
        try {
            int _clsid = (int) BA.ObjectToNumber(_clssender._gettag());
            if (_blonmoveenable[_clsid]) {
                _blonmoveenable[_clsid] = false;
                int _pnlholderid = (int) BA.ObjectToNumber(mostCurrent._mpclspieceinchildhand.Get(_clsid));
                // Play a giggle and preload a random one for next time
                if (_intchildgender[_pnlholderid] == 0) {
                    if (Common.Not(starter._mute)) {
                        mostCurrent._sp.Play(_intgirlgiggle, 1.0F, 1.0F, 1, 0, 1.0F);
                        _intgirlgiggle = mostCurrent._sp.Load(File.getDirAssets(),
                                "sound\\girl_success_" + BA.NumberToString(Common.Rnd(0, 4)) + ".mp3");
                    }
                } else {
                    if (Common.Not(starter._mute)) {
                        mostCurrent._sp.Play(_intboygiggle, 1.0F, 1.0F, 1, 0, 1.0F);
                        _intboygiggle = mostCurrent._sp.Load(File.getDirAssets(),
                                "sound\\boy_success_" + BA.NumberToString(Common.Rnd(0, 4)) + ".mp3");
                    }
                }
                switch (_clsid) {
                    case 0:
                        _clssender._resize(Common.PerXToCurrent(19.4F, mostCurrent.activityBA),
                                Common.PerYToCurrent(30.8F, mostCurrent.activityBA));
                        break;
                    case 1:
                        _clssender._resize(Common.PerXToCurrent(23.5F, mostCurrent.activityBA),
                                Common.PerYToCurrent(33.1F, mostCurrent.activityBA));
                        break;
                    case 2:
                        _clssender._resize(Common.PerXToCurrent(19.3F, mostCurrent.activityBA),
                                Common.PerYToCurrent(30.3F, mostCurrent.activityBA));
                        break;
                    case 3:
                        _clssender._resize(Common.PerXToCurrent(21.3F, mostCurrent.activityBA),
                                Common.PerYToCurrent(33.9F, mostCurrent.activityBA));
                        break;
                    case 4:
                        _clssender._resize(Common.PerXToCurrent(20.1F, mostCurrent.activityBA),
                                Common.PerYToCurrent(30.8F, mostCurrent.activityBA));
                        break;
                    case 5:
                        _clssender._resize(Common.PerXToCurrent(20.8F, mostCurrent.activityBA),
                                Common.PerYToCurrent(34.4F, mostCurrent.activityBA));
                        break;
                    default:
                        break;
                }
                // Only a piece that was handed out through ChildIn has a holder entry.
                if (mostCurrent._mpclspieceinchildhand.Get(_clsid) != null) {
                    _childout(_pnlholderid);
                }
            }
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("718481204", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        return "";
    }

    /**
     * Starts the guide voice sequence, which waits one second before speaking.
     */
    public static void _playguidesound() throws Exception {
        new ResumableSub_PlayGuideSound(null).resume(processBA, null);
    }

    /**
     * The timer object is created once per process, so later instances reuse it.
     */
    public static String _process_globals() throws Exception {
        _tmwin = new Timer();
        return "";
    }

    /**
     * Rewarded-video load results need no action here.
     */
    public static String _rewardad_failedtoreceivead(String _errormessage) throws Exception {
        return "";
    }

    public static String _rewardad_receivead() throws Exception {
        return "";
    }

    /**
     * Adds the per-video ticket amount from the starter service when a rewarded video reports its
     * reward.
     */
    public static String _rewardad_rewarded(Object _type) throws Exception {
        cpublic._saveticket(mostCurrent.activityBA, starter._intrewardpervideo);
        return "";
    }

    /**
     * Places a smart banner along the bottom edge, full width and the height given by cpublic.
     * Example: with a 100 pixel tall banner on a 720 pixel tall screen, its top is 620. Any
     * failure is only logged.
     */
    public static String _showadmobbannerad() throws Exception {
        try {
            AdViewWrapper _bnnradmob = new AdViewWrapper();
            int _intadmobheight = cpublic._getadmobheight(mostCurrent.activityBA);
            _bnnradmob.Initialize2(mostCurrent.activityBA, "BannerAd", starter._admobbannertoken,
                    AdViewWrapper.SIZE_SMART_BANNER);
            mostCurrent._activity.AddView(_bnnradmob.getObject(), 0,
                    Common.PerYToCurrent(100.0F, mostCurrent.activityBA) - _intadmobheight,
                    Common.PerXToCurrent(100.0F, mostCurrent.activityBA), _intadmobheight);
            _bnnradmob.LoadAd();
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("719398669", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        return "";
    }

    /**
     * All three ad types are set up only when ads have not been removed by purchase and a
     * connection is available.
     */
    public static String _showbottomads() throws Exception {
        try {
            if (!cpublic._isregistered(mostCurrent.activityBA, starter._skeyremoveads)) {
                if (cpublic._checkforinternet(mostCurrent.activityBA)) {
                    _showadmobbannerad();
                    _initadmobfullscreenbanner();
                    _initadmobvideoad();
                }
            }
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("719333135", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        return "";
    }

    /**
     * Shows the interstitial only when ads are not removed and one has been initialized and
     * loaded; otherwise it does nothing.
     */
    public static String _showfullscreenbanner() throws Exception {
        try {
            if (!cpublic._isregistered(mostCurrent.activityBA, starter._skeyremoveads)
                    && mostCurrent._interstitialadmob.IsInitialized()
                    && mostCurrent._interstitialadmob.getReady()) {
                mostCurrent._interstitialadmob.Show(mostCurrent.activityBA);
            }
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("719529737", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        return "";
    }

    /**
     * Shows a rewarded video when one is loaded; otherwise it asks for one, so a later call can
     * show it.
     */
    public static String _showvideo() throws Exception {
        try {
            if (!cpublic._isregistered(mostCurrent.activityBA, starter._skeyremoveads)) {
                if (mostCurrent._ads._isavailablerewardedvideoad()) {
                    mostCurrent._ads._showrewardedvideoad();
                } else {
                    mostCurrent._ads._fetchrewardedvideoad(starter._admobvideo, getObject(), "RewardAd");
                }
            }
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("719726348", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        return "";
    }

    /**
     * Deals a new round. It picks a new picture, loads its six pieces and rewires each piece
     * window. It resets the holders with three distinct child pictures, then refills the undealt
     * list and sends three random pieces up. CheckWin has already cleared _arraywin before calling
     * it.
     */
    public static String _startgame() throws Exception {
        try {
            // Pick a model different from the previous one
            int model;
            // Common.Rnd excludes its upper bound, so models are 1 to 33, and the loop draws again
            // until the result differs from the last picture.
            for (model = Common.Rnd(1, 34); model == _intmodel; model = Common.Rnd(1, 34)) {
            }
            _intmodel = model;
            // Restores the view state that CheckWin changed: the finished picture hidden and the
            // outline visible.
            mostCurrent._imgfinal.setVisible(false);
            mostCurrent._imgfinal.setBitmap(Common.LoadBitmapSample(File.getDirAssets(),
                    "puzzle/completed/" + BA.NumberToString(_intmodel) + ".webp", mostCurrent._lv.Width,
                    mostCurrent._lv.Height).getObject());
            mostCurrent._imgguidleline.setVisible(true);
            BitmapDrawable _bmp = null;
            int _m = 0;
            // Two rows of three run _m from 0 to 5, so the files read are 01 to 06 inside the
            // picture's folder.
            for (int _j = 0; _j <= 1; _j++) {
                for (int _i = 0; _i <= 2; _i++) {
                    try {
                        _bmp = new BitmapDrawable();
                        _bmp.Initialize(Common.LoadBitmapSample(File.getDirAssets(),
                                "puzzle/pieces/" + BA.NumberToString(_intmodel) + "/0" + BA.NumberToString(_m + 1)
                                + ".webp", (int) (mostCurrent._lv.Width / 2.0),
                                (int) (mostCurrent._lv.Height / 2.0)).getObject());
                    } catch (Exception e) {
                        processBA.setLastException(e);
                        Common.LogImpl("718808859", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
                    }
                    mostCurrent._clspiece[_m]._setbackground(_bmp.getObject());
                    mostCurrent._clspiece[_m]._enabletitlebar(false);
                    mostCurrent._clspiece[_m]._stillvisible = Common.PerXToCurrent(0.0F, mostCurrent.activityBA);
                    mostCurrent._clspiece[_m]._touchslop = 0;
                    // The tag is the piece index that every handler reads back with _gettag to
                    // index the shared arrays.
                    mostCurrent._clspiece[_m]._settag(_m);
                    // Each piece gets only its own rectangle, so it can dock only in its matching
                    // slot.
                    mostCurrent._clspiece[_m]._adddockingarea(mostCurrent._rectpuzzle[_m]);
                    mostCurrent._clspiece[_m]._setonsticklistener("After_Stick");
                    mostCurrent._clspiece[_m]._setonenterdockarealistener("Entering_DockA");
                    mostCurrent._clspiece[_m]._setondocklistener("After_Dock");
                    mostCurrent._clspiece[_m]._setonundocklistener("After_Undock");
                    mostCurrent._clspiece[_m]._setonmovelistener("OnMove");
                    // Parks the piece back below the screen, with moving re-enabled after
                    // _after_dock had turned it off.
                    mostCurrent._clspiece[_m]._move(Common.PerXToCurrent(50.0F, mostCurrent.activityBA),
                            Common.PerYToCurrent(110.0F, mostCurrent.activityBA), true);
                    mostCurrent._clspiece[_m]._setenablemove(true);
                    // Stays false until ChildIn finishes delivering this piece.
                    _blonmoveenable[_m] = false;
                    _m++;
                }
            }
            // Assign a random child picture to each holder
            List children = new List();
            // Four child pictures exist; removing each drawn value means the three holders never
            // show the same child.
            children.Initialize();
            children.AddAll(Common.ArrayToList(new int[]{0, 1, 2, 3}));
            int holderLimit = mostCurrent._pnlholder.length - 1;
            for (int _i = 0; _i <= holderLimit; _i++) {
                // Each holder is disabled, snapped back below the screen without animation and
                // brought above the pieces parked there.
                mostCurrent._pnlholder[_i].setEnabled(false);
                PanelWrapper holder = mostCurrent._pnlholder[_i];
                holder.SetLayout(holder.getLeft(), Common.PerYToCurrent(100.0F, mostCurrent.activityBA),
                        mostCurrent._pnlholder[_i].getWidth(), mostCurrent._pnlholder[_i].getHeight());
                mostCurrent._pnlholder[_i].setTag(0);
                mostCurrent._pnlholder[_i].BringToFront();
                int _intrnd = (int) BA.ObjectToNumber(children.Get(Common.Rnd(0, children.getSize())));
                children.RemoveAt(children.IndexOf(_intrnd));
                mostCurrent._imgchild[_i].setBitmap(Common.LoadBitmap(File.getDirAssets(),
                        "guessnumber/child_" + BA.NumberToString(_intrnd) + ".webp").getObject());
                // Pictures 0 and 2 get gender 0, the girl giggle; pictures 1 and 3 get gender 1,
                // the boy giggle.
                if (_intrnd != 0 && _intrnd != 2) {
                    _intchildgender[_i] = 1;
                } else {
                    _intchildgender[_i] = 0;
                }
            }
            mostCurrent._mpclspieceinchildhand.Initialize();
            mostCurrent._lstpuzzleorder.Initialize();
            // Three draws without repetition deal one piece to each holder; the three left stay in
            // the list for _after_dock. Rnd(0, size) yields a position, and IndexOf on the drawn
            // value finds that same position, since the values are unique.
            mostCurrent._lstpuzzleorder.AddAll(Common.ArrayToList(new int[]{0, 1, 2, 3, 4, 5}));
            for (int _i = 0; _i <= holderLimit; _i++) {
                int _intrnd = (int) BA.ObjectToNumber(mostCurrent._lstpuzzleorder
                        .Get(Common.Rnd(0, mostCurrent._lstpuzzleorder.getSize())));
                mostCurrent._lstpuzzleorder.RemoveAt(mostCurrent._lstpuzzleorder.IndexOf(_intrnd));
                _childin(_intrnd, _i);
            }
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("718808921", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        return "";
    }

    /**
     * Disables the timer before starting a game, so each enable produces exactly one new round.
     */
    public static String _tmwin_tick() throws Exception {
        try {
            _tmwin.setEnabled(false);
            _startgame();
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("718743302", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        return "";
    }

    /**
     * Loads the badge for the current win count at a sample size of a sixth of the width and a
     * quarter of the height; a missing image is only logged.
     */
    public static String _updatecounter() throws Exception {
        try {
            mostCurrent._imgwincounter.setBitmap(Common.LoadBitmapSample(File.getDirAssets(),
                    "counter/" + BA.NumberToString(_intwincounter) + ".webp", (int) (mostCurrent._lv.Width / 6.0),
                    (int) (mostCurrent._lv.Height / 4.0)).getObject());
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("719005445", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        return "";
    }

    /**
     * Polls every 5 ms until the root layout has a non-zero width. It stops quietly if the work is
     * already done or no instance is current. The measured size is written into the layout params,
     * so the root keeps that size, before afterFirstLayout runs.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (puzzle.afterFirstLayout) {
                return;
            }
            if (puzzle.mostCurrent == null) {
                return;
            }
            if (puzzle.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            puzzle.mostCurrent.layout.getLayoutParams().height = puzzle.mostCurrent.layout.getHeight();
            puzzle.mostCurrent.layout.getLayoutParams().width = puzzle.mostCurrent.layout.getWidth();
            puzzle.afterFirstLayout = true;
            puzzle.mostCurrent.afterFirstLayout();
        }
    }

    /**
     * Raises <eventname>_click with the item title as the sender and always reports the click as
     * handled.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            puzzle.processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    /**
     * Raises activity_keypress for one key code. Only an explicit false lets the key through; for
     * back (code 4) it then finishes the activity itself and still reports the key as handled. A
     * null result counts as handled. run is the posted form used for back on API 18 and later.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            Boolean handled = (Boolean) puzzle.processBA.raiseEvent2(puzzle.this._activity, false, "activity_keypress",
                    false, keyCode);
            if (handled != null && !handled) {
                if (keyCode == 4) {
                    puzzle.this.finish();
                    return true;
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Posted by onResume, and holds only a weak reference to the instance. It raises
     * activity_resume only if that instance still exists and is still current; otherwise the
     * message is dropped and the process stays marked paused.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            puzzle current = puzzle.mostCurrent;
            if (current != null && current == activity.get()) {
                puzzle.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (puzzle) Resume **");
                if (current != puzzle.mostCurrent) {
                    return;
                }
                puzzle.processBA.raiseEvent(current._activity, "activity_resume", null);
            }
        }
    }

    /**
     * Checks the slots after each dock. It counts the 1s in _arraywin and, at 6, shows the
     * finished picture, raises the counter and clears all flags. The teacher then waves and cheers
     * for 2 s and leaves over 800 ms, after which the sixth win opens the gift panel and any other
     * win starts the next round. step2/limit2 and step16/limit16 drive its two loops over indexes
     * 0 to 5, and it reaches the game only through puzzle.mostCurrent.
     */
    public static class ResumableSub_CheckWin extends BA.ResumableSub {
        int limit16;
        int limit2;
        int step16;
        int step2;
        int _count = 0;
        int _i = 0;
        puzzle parent;

        public ResumableSub_CheckWin(puzzle parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            // Each pass runs one step and sets the next state. break moves straight to the next
            // step, while return ends the pass at -1 or right after a Sleep, which later calls
            // resume again with the state already advanced.
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        _count = 0;
                        break;
                    case 1:
                        // Count the docked pieces
                        step2 = 1;
                        // The first loop counts docked pieces from index 0 to 5; its test and
                        // increment are states 30 and 31.
                        limit2 = 5;
                        _i = 0;
                        state = 30;
                        break;
                    case 3:
                        state = 4;
                        break;
                    case 4:
                        state = 7;
                        if (puzzle._arraywin[_i] == 1) {
                            state = 6;
                        }
                        break;
                    case 6:
                        state = 7;
                        _count++;
                        break;
                    case 7:
                        state = 31;
                        break;
                    case 8:
                        state = 29;
                        // Fewer than six docked pieces ends the sequence at once, with no effect.
                        if (_count == 6) {
                            state = 10;
                        }
                        break;
                    case 10:
                        state = 11;
                        break;
                    case 11:
                        state = 14;
                        if (Common.Not(starter._mute)) {
                            state = 13;
                        }
                        break;
                    case 13:
                        state = 14;
                        puzzle.mostCurrent._sp.Play(puzzle._intapear, 1.0F, 1.0F, 1, 0, 1.0F);
                        break;
                    case 14:
                        state = 15;
                        // The finished picture fades in over 50 ms while the outline fades out
                        // over 800 ms.
                        puzzle.mostCurrent._imgfinal.BringToFront();
                        puzzle.mostCurrent._imgfinal.SetVisibleAnimated(50, true);
                        puzzle.mostCurrent._imgguidleline.SetVisibleAnimated(800, false);
                        // The counter rises before the badge is redrawn, so the sixth win briefly
                        // shows counter/6.
                        puzzle._intwincounter++;
                        puzzle._updatecounter();
                        break;
                    case 15:
                        // The second loop clears all six flags, so the next round starts with
                        // nothing counted.
                        step16 = 1;
                        limit16 = 5;
                        _i = 0;
                        state = 32;
                        break;
                    case 17:
                        state = 33;
                        puzzle._arraywin[_i] = 0;
                        break;
                    case 18:
                        state = 19;
                        puzzle._enterteacher();
                        break;
                    case 19:
                        state = 22;
                        if (Common.Not(starter._mute)) {
                            state = 21;
                        }
                        break;
                    case 21:
                        state = 22;
                        puzzle.mostCurrent._sp.Play(puzzle._intcheering, 1.0F, 1.0F, 1, 0, 1.0F);
                        break;
                    case 22:
                        // Two seconds of waving and cheering; resume continues in state 34.
                        Common.Sleep(puzzle.mostCurrent.activityBA, this, 2000);
                        state = 34;
                        return;
                    case 23:
                        // Example: after the sixth win the counter is reset to 0 and the gift
                        // panel opens, while wins one to five go straight to a new picture. The
                        // badge is redrawn only when btReplay calls _updatecounter.
                        if (puzzle._intwincounter == 6) {
                            state = 25;
                        } else {
                            state = 27;
                        }
                        break;
                    case 25:
                        state = 28;
                        puzzle._intwincounter = 0;
                        // The interstitial appears only if one is ready; the gift panel is built
                        // either way.
                        puzzle._showfullscreenbanner();
                        puzzle._creategiftpnl();
                        break;
                    case 27:
                        state = 28;
                        puzzle._startgame();
                        break;
                    case 28:
                        state = 29;
                        break;
                    case 29:
                        state = -1;
                        break;
                    case 30:
                        state = 8;
                        // Loop test for the counting loop: while _i is within 0 to 5 it runs the
                        // body at state 3, otherwise it goes on to the six-piece check at state 8.
                        if (step2 > 0 && _i <= limit2 || step2 < 0 && _i >= limit2) {
                            state = 3;
                        }
                        break;
                    case 31:
                        state = 30;
                        _i += step2;
                        break;
                    case 32:
                        state = 18;
                        if (step16 > 0 && _i <= limit16 || step16 < 0 && _i >= limit16) {
                            state = 17;
                        }
                        break;
                    case 33:
                        state = 32;
                        _i += step16;
                        break;
                    case 34:
                        // Move the teacher back off-screen and stop waving
                        puzzle.mostCurrent._pnlteacherholder.SetLayoutAnimated(300,
                                Common.PerXToCurrent(100.0F, puzzle.mostCurrent.activityBA),
                                puzzle.mostCurrent._pnlteacherholder.getTop(),
                                puzzle.mostCurrent._pnlteacherholder.getWidth(),
                                puzzle.mostCurrent._pnlteacherholder.getHeight());
                        AnimationPlusWrapper.Stop(puzzle.mostCurrent._imghand.getObject());
                        // Waits 800 ms, longer than the 300 ms slide-out, before choosing the gift
                        // or the next round.
                        Common.Sleep(puzzle.mostCurrent.activityBA, this, 800);
                        state = 35;
                        return;
                    case 35:
                        state = 23;
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Sends one holder up from the bottom with a piece in the child's hand. It shrinks the piece
     * to its in-hand size, records which holder carries it, and animates holder and piece together
     * over 800 ms. Then it unlocks the one-time _onmove handling. Example on a 1280 by 720 screen:
     * holder 0 at left 66 with piece 0 puts the piece at left 66 + 258 = 324, top 506, size 121 by
     * 108, while the holder rises to a top of 482.
     */
    public static class ResumableSub_ChildIn extends BA.ResumableSub {
        int _intclstop = 0;
        int _intclsleft = 0;
        puzzle parent;
        int _clsid;
        int _pnlholderid;

        public ResumableSub_ChildIn(puzzle parent, int _clsid, int _pnlholderid) {
            this.parent = parent;
            this._clsid = _clsid;
            this._pnlholderid = _pnlholderid;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        _intclstop = 0;
                        // Starts from the holder's left; each case then adds the offset that
                        // places that piece in the child's hand.
                        _intclsleft = puzzle.mostCurrent._pnlholder[_pnlholderid].getLeft();
                        break;
                    case 1:
                        // An index outside 0 to 5 skips the resize and uses the holder's left and
                        // a top of 0.
                        switch (_clsid) {
                            case 0:
                                state = 3;
                                break;
                            case 1:
                                state = 5;
                                break;
                            case 2:
                                state = 7;
                                break;
                            case 3:
                                state = 9;
                                break;
                            case 4:
                                state = 11;
                                break;
                            case 5:
                                state = 13;
                                break;
                            default:
                                state = 14;
                                break;
                        }
                        break;
                    case 3:
                        state = 14;
                        // In-hand sizes are about half the slot size: piece 0 is 9.5% by 15% in a
                        // hand against 19.4% by 30.8% in its slot.
                        puzzle.mostCurrent._clspiece[_clsid]._resize(
                                Common.PerXToCurrent(9.5F, puzzle.mostCurrent.activityBA),
                                Common.PerYToCurrent(15.0F, puzzle.mostCurrent.activityBA));
                        _intclstop = Common.PerYToCurrent(70.4F, puzzle.mostCurrent.activityBA);
                        _intclsleft += Common.PerXToCurrent(20.2F, puzzle.mostCurrent.activityBA);
                        break;
                    case 5:
                        state = 14;
                        puzzle.mostCurrent._clspiece[_clsid]._resize(
                                Common.PerXToCurrent(11.5F, puzzle.mostCurrent.activityBA),
                                Common.PerYToCurrent(16.1F, puzzle.mostCurrent.activityBA));
                        _intclstop = Common.PerYToCurrent(71.5F, puzzle.mostCurrent.activityBA);
                        _intclsleft += Common.PerXToCurrent(18.4F, puzzle.mostCurrent.activityBA);
                        break;
                    case 7:
                        state = 14;
                        puzzle.mostCurrent._clspiece[_clsid]._resize(
                                Common.PerXToCurrent(9.4F, puzzle.mostCurrent.activityBA),
                                Common.PerYToCurrent(14.8F, puzzle.mostCurrent.activityBA));
                        _intclstop = Common.PerYToCurrent(70.7F, puzzle.mostCurrent.activityBA);
                        _intclsleft += Common.PerXToCurrent(19.7F, puzzle.mostCurrent.activityBA);
                        break;
                    case 9:
                        state = 14;
                        puzzle.mostCurrent._clspiece[_clsid]._resize(
                                Common.PerXToCurrent(10.4F, puzzle.mostCurrent.activityBA),
                                Common.PerYToCurrent(16.5F, puzzle.mostCurrent.activityBA));
                        _intclstop = Common.PerYToCurrent(68.9F, puzzle.mostCurrent.activityBA);
                        _intclsleft += Common.PerXToCurrent(20.1F, puzzle.mostCurrent.activityBA);
                        break;
                    case 11:
                        state = 14;
                        puzzle.mostCurrent._clspiece[_clsid]._resize(
                                Common.PerXToCurrent(9.8F, puzzle.mostCurrent.activityBA),
                                Common.PerYToCurrent(15.0F, puzzle.mostCurrent.activityBA));
                        _intclstop = Common.PerYToCurrent(70.2F, puzzle.mostCurrent.activityBA);
                        _intclsleft += Common.PerXToCurrent(19.7F, puzzle.mostCurrent.activityBA);
                        break;
                    case 13:
                        state = 14;
                        puzzle.mostCurrent._clspiece[_clsid]._resize(
                                Common.PerXToCurrent(10.2F, puzzle.mostCurrent.activityBA),
                                Common.PerYToCurrent(16.8F, puzzle.mostCurrent.activityBA));
                        _intclstop = Common.PerYToCurrent(68.3F, puzzle.mostCurrent.activityBA);
                        _intclsleft += Common.PerXToCurrent(18.8F, puzzle.mostCurrent.activityBA);
                        break;
                    case 14:
                        state = 15;
                        // Slide the child and the piece in its hand up from the bottom
                        puzzle.mostCurrent._clspiece[_clsid]._move(_intclsleft,
                                Common.PerYToCurrent(100.0F, puzzle.mostCurrent.activityBA), true);
                        // The same piece index always maps to the holder that carried it last.
                        puzzle.mostCurrent._mpclspieceinchildhand.Put(_clsid, _pnlholderid);
                        // Both animations last 800 ms, so the piece rises together with the child
                        // holding it.
                        puzzle.mostCurrent._pnlholder[_pnlholderid].SetLayoutAnimated(800,
                                puzzle.mostCurrent._pnlholder[_pnlholderid].getLeft(),
                                Common.PerYToCurrent(67.0F, puzzle.mostCurrent.activityBA),
                                puzzle.mostCurrent._pnlholder[_pnlholderid].getWidth(),
                                puzzle.mostCurrent._pnlholder[_pnlholderid].getHeight());
                        puzzle.mostCurrent._clspiece[_clsid]._setlayoutanimated(800, _intclsleft, _intclstop,
                                puzzle.mostCurrent._clspiece[_clsid]._getwidth(),
                                puzzle.mostCurrent._clspiece[_clsid]._getheight());
                        break;
                    case 15:
                        state = 18;
                        if (Common.Not(starter._mute)) {
                            state = 17;
                        }
                        break;
                    case 17:
                        state = 18;
                        puzzle.mostCurrent._sp.Play(puzzle._intwhooshin, 1.0F, 1.0F, 1, 0, 1.0F);
                        break;
                    case 18:
                        // Waits out the 800 ms slide before the piece may react to a drag.
                        Common.Sleep(puzzle.mostCurrent.activityBA, this, 800);
                        state = 19;
                        return;
                    case 19:
                        state = -1;
                        puzzle._blonmoveenable[_clsid] = true;
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Opens one gift once. It disables every view on the gift background and fades all but the
     * chosen gift, then slides the chosen gift to the middle. It shows the opened image with a
     * looping sparkle and the ticket amount, adds exit and replay buttons, and saves the tickets.
     * group12, groupLen12 and index12 drive its loop over the background's views.
     */
    public static class ResumableSub_imgGift_Click extends BA.ResumableSub {
        BA.IterableList group12;
        int groupLen12;
        int index12;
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
        puzzle parent;

        public ResumableSub_imgGift_Click(puzzle parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    switch (state) {
                        case -1:
                            return;
                        case 0:
                            state = 1;
                            break;
                        case 1:
                            // From here on, any exception is logged in state 34 and ends the
                            // sequence; from then on the tickets are not saved.
                            catchState = 34;
                            state = 3;
                            break;
                        case 3:
                            state = 4;
                            catchState = 34;
                            _osender = new ImageViewWrapper();
                            // Common.Sender yields the tapped gift's view, wrapped so its tag and
                            // parent can be read.
                            _osender = (ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(),
                                    (ImageView) Common.Sender(puzzle.mostCurrent.activityBA));
                            _inttag = (int) BA.ObjectToNumber(_osender.getTag());
                            break;
                        case 4:
                            // A tag of -1 marks a gift that was already opened
                            state = 32;
                            // Only a gift whose tag is still 0, 1 or 2 goes on; otherwise the
                            // sequence ends at state 32.
                            if (_inttag != -1) {
                                state = 6;
                            }
                            break;
                        case 6:
                            state = 7;
                            // The tag is marked before the first Sleep, so a second tap on the
                            // same gift stops at the tag check.
                            _osender.setTag(-1);
                            _pnlparent = new PanelWrapper();
                            // The parent is the gift background panel, which holds the title and
                            // all three gifts.
                            _pnlparent = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                                    (ViewGroup) _osender.getParent());
                            break;
                        case 7:
                            state = 10;
                            if (Common.Not(starter._mute)) {
                                state = 9;
                            }
                            break;
                        case 9:
                            state = 10;
                            // Stops the level-complete sound started by _creategiftpnl before
                            // playing the click.
                            puzzle.mostCurrent._sp.Stop(puzzle._intlevelcompleteplayid);
                            puzzle.mostCurrent._sp.Play(puzzle._intclick, 1.0F, 1.0F, 1, 0, 1.0F);
                            break;
                        case 10:
                            _v = new ConcreteViewWrapper();
                            // The recursive list covers the title and all three gifts. States 36
                            // and 37 step through it: each view is disabled in state 12, and every
                            // view but the chosen one fades out over 200 ms.
                            group12 = _pnlparent.GetAllViewsRecursive();
                            index12 = 0;
                            groupLen12 = group12.getSize();
                            state = 36;
                            break;
                        case 12:
                            state = 13;
                            _v.setEnabled(false);
                            break;
                        case 13:
                            // Hide every view except the chosen gift
                            state = 16;
                            // Compares each view with the tapped gift, so only the chosen gift
                            // stays visible.
                            if (!_v.equals((View) _osender.getObject())) {
                                state = 15;
                            }
                            break;
                        case 15:
                            state = 16;
                            _v.SetVisibleAnimated(200, false);
                            break;
                        case 16:
                            state = 37;
                            break;
                        case 17:
                            // Waits 500 ms for the fades to finish.
                            Common.Sleep(puzzle.mostCurrent.activityBA, this, 500);
                            state = 38;
                            return;
                        case 18:
                            state = 21;
                            if (Common.Not(starter._mute)) {
                                state = 20;
                            }
                            break;
                        case 20:
                            state = 21;
                            puzzle.mostCurrent._sp.Play(puzzle._intwhoosh, 1.0F, 1.0F, 1, 0, 1.0F);
                            break;
                        case 21:
                            // Moves the gift to 28.4% across, about where the middle gift starts
                            // (4.6% + 23.8% = 28.4%), keeping its top and size, over 200 ms.
                            _osender.SetLayoutAnimated(200,
                                    Common.PerXToCurrent(28.4F, puzzle.mostCurrent.activityBA),
                                    _osender.getTop(), _osender.getWidth(), _osender.getHeight());
                            Common.Sleep(puzzle.mostCurrent.activityBA, this, 500);
                            state = 39;
                            return;
                        case 22:
                            // A missing ticket text image is only logged in state 26, and the
                            // sequence continues at state 27 without it.
                            catchState = 26;
                            state = 24;
                            break;
                        case 24:
                            state = 27;
                            catchState = 26;
                            // The text image is chosen by language folder and amount, for example
                            // txt_ticket_10 for an amount of 10.
                            _imgtxtgiftamount.setBitmap(Common.LoadBitmapSample(File.getDirAssets(),
                                    "gift/" + _sfilename + "/txt_ticket_" + BA.NumberToString(_intselectedamount)
                                    + ".webp", (int) (puzzle.mostCurrent._lv.Width / 3.0),
                                    (int) (puzzle.mostCurrent._lv.Height / 5.0)).getObject());
                            break;
                        case 26:
                            state = 27;
                            catchState = 34;
                            Common.LogImpl("719136598",
                                    BA.ObjectToString(Common.LastException(puzzle.mostCurrent.activityBA)), 0);
                            break;
                        case 27:
                            state = 28;
                            catchState = 34;
                            // The buttons are created after the disabling loop, so they remain
                            // enabled. Their event names route taps to _btexit_click and
                            // _btreplay_click.
                            _btexit = new ButtonWrapper();
                            _btreplay = new ButtonWrapper();
                            _btexit.Initialize(puzzle.mostCurrent.activityBA, "btExit");
                            _btexit.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),
                                    "gift/bt_exit.webp", (int) (puzzle.mostCurrent._lv.Width / 5.0),
                                    (int) (puzzle.mostCurrent._lv.Height / 5.0)).getObject());
                            _btreplay.Initialize(puzzle.mostCurrent.activityBA, "btReplay");
                            _btreplay.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),
                                    "gift/bt_replay.webp", (int) (puzzle.mostCurrent._lv.Width / 5.0),
                                    (int) (puzzle.mostCurrent._lv.Height / 5.0)).getObject());
                            // The opened gift, the sparkle over it and the amount text are added
                            // above the faded views; positions are again percentages of the
                            // activity size.
                            _pnlparent.AddView(_imggiftopened.getObject(),
                                    Common.PerXToCurrent(23.4F, puzzle.mostCurrent.activityBA),
                                    Common.PerYToCurrent(9.8F, puzzle.mostCurrent.activityBA),
                                    Common.PerXToCurrent(29.9F, puzzle.mostCurrent.activityBA),
                                    Common.PerYToCurrent(56.7F, puzzle.mostCurrent.activityBA));
                            _pnlparent.AddView(_imgsparkel.getObject(),
                                    Common.PerXToCurrent(23.4F, puzzle.mostCurrent.activityBA),
                                    Common.PerYToCurrent(23.4F, puzzle.mostCurrent.activityBA),
                                    Common.PerXToCurrent(28.4F, puzzle.mostCurrent.activityBA),
                                    Common.PerYToCurrent(34.7F, puzzle.mostCurrent.activityBA));
                            _pnlparent.AddView(_imgtxtgiftamount.getObject(),
                                    Common.PerXToCurrent(19.4F, puzzle.mostCurrent.activityBA),
                                    Common.PerYToCurrent(64.4F, puzzle.mostCurrent.activityBA),
                                    Common.PerXToCurrent(38.0F, puzzle.mostCurrent.activityBA),
                                    Common.PerYToCurrent(13.6F, puzzle.mostCurrent.activityBA));
                            // Width and height both use 7.2% of the screen width, so the exit
                            // button is square.
                            _pnlparent.AddView(_btexit.getObject(),
                                    Common.PerXToCurrent(2.6F, puzzle.mostCurrent.activityBA),
                                    Common.PerYToCurrent(14.0F, puzzle.mostCurrent.activityBA),
                                    Common.PerXToCurrent(7.2F, puzzle.mostCurrent.activityBA),
                                    Common.PerXToCurrent(7.2F, puzzle.mostCurrent.activityBA));
                            // Replay button centred horizontally in the gift panel
                            _pnlparent.AddView(_btreplay.getObject(),
                                    (int) ((Common.PerXToCurrent(76.7F, puzzle.mostCurrent.activityBA)
                                    - Common.PerYToCurrent(14.2F, puzzle.mostCurrent.activityBA)) / 2.0),
                                    Common.PerYToCurrent(78.1F, puzzle.mostCurrent.activityBA),
                                    Common.PerYToCurrent(14.2F, puzzle.mostCurrent.activityBA),
                                    Common.PerYToCurrent(14.2F, puzzle.mostCurrent.activityBA));
                            // The sparkle was built with setOneShot(false), so its two 200 ms
                            // frames alternate until the panel is removed.
                            _animsparkle.Start();
                            break;
                        case 28:
                            state = 31;
                            if (Common.Not(starter._mute)) {
                                state = 30;
                            }
                            break;
                        case 30:
                            state = 31;
                            puzzle.mostCurrent._sp.Play(puzzle._inttada, 1.0F, 1.0F, 1, 0, 1.0F);
                            break;
                        case 31:
                            state = 32;
                            // Reached only if no earlier step threw, so the tickets are added only
                            // after the panel has been built.
                            cpublic._saveticket(puzzle.mostCurrent.activityBA, _intselectedamount);
                            break;
                        case 32:
                            state = 35;
                            break;
                        case 34:
                            state = 35;
                            catchState = 0;
                            Common.LogImpl("719136629",
                                    BA.ObjectToString(Common.LastException(puzzle.mostCurrent.activityBA)), 0);
                            break;
                        case 35:
                            state = -1;
                            catchState = 0;
                            break;
                        case 36:
                            state = 17;
                            // Loop test for the view loop: while views remain it wraps the next
                            // one and goes to state 12; otherwise it continues to the 500 ms wait
                            // at state 17.
                            if (index12 < groupLen12) {
                                state = 12;
                                _v = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                        (View) group12.Get(index12));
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
                            (_imggiftopened = new ImageViewWrapper()).Initialize(puzzle.mostCurrent.activityBA, "");
                            _imggiftopened.setGravity(Bit.Or(Gravity.FILL, Gravity.CENTER));
                            // The tag read before it was set to -1 selects the opened image, such
                            // as gift_2_opened for the right-hand gift.
                            _imggiftopened.setBitmap(Common.LoadBitmapSample(File.getDirAssets(),
                                    "gift/gift_" + BA.NumberToString(_inttag) + "_opened.webp",
                                    (int) (puzzle.mostCurrent._lv.Width / 3.0), puzzle.mostCurrent._lv.Height)
                                    .getObject());
                            (_imgsparkel = new ImageViewWrapper()).Initialize(puzzle.mostCurrent.activityBA, "");
                            _imgsparkel.setGravity(Bit.Or(Gravity.FILL, Gravity.CENTER));
                            (_animsparkle = new AnimationDrawable()).Initialize();
                            _animsparkle.AddFrame(Common.LoadBitmapSample(File.getDirAssets(), "gift/sparkle_0.webp",
                                    (int) (puzzle.mostCurrent._lv.Width / 3.0),
                                    (int) (puzzle.mostCurrent._lv.Height / 2.0)).getObject(), 200);
                            _animsparkle.AddFrame(Common.LoadBitmapSample(File.getDirAssets(), "gift/sparkle_1.webp",
                                    (int) (puzzle.mostCurrent._lv.Width / 3.0),
                                    (int) (puzzle.mostCurrent._lv.Height / 2.0)).getObject(), 200);
                            _animsparkle.setOneShot(false);
                            _imgsparkel.setBackground(_animsparkle.getObject());
                            (_lstawardsamount = new List()).Initialize();
                            // Each of 5, 10 and 20 tickets has the same chance.
                            _lstawardsamount.AddAll(Common.ArrayToList(new int[]{5, 10, 20}));
                            _intselectedamount = (int) BA.ObjectToNumber(
                                    _lstawardsamount.Get(Common.Rnd(0, _lstawardsamount.getSize())));
                            _sfilename = "";
                            _sfilename = cpublic._getlanguagename(puzzle.mostCurrent.activityBA, starter._lang_persian);
                            (_imgtxtgiftamount = new ImageViewWrapper()).Initialize(puzzle.mostCurrent.activityBA, "");
                            _imgtxtgiftamount.setGravity(Bit.Or(Gravity.FILL, Gravity.CENTER));
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    // With catchState 0 the exception goes to the caller. Otherwise the sequence
                    // jumps to the catch state and records the exception for LastException.
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    puzzle.processBA.setLastException(e);
                }
            }
        }
    }

    /**
     * Speaks the instructions for this screen. It initializes the player and, unless muted, loads
     * the file for the selected language, waits one second and plays it. Any exception after the
     * first step is logged in state 9 and ends the sequence.
     */
    public static class ResumableSub_PlayGuideSound extends BA.ResumableSub {
        puzzle parent;

        public ResumableSub_PlayGuideSound(puzzle parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    switch (state) {
                        case -1:
                            return;
                        case 0:
                            state = 1;
                            break;
                        case 1:
                            catchState = 9;
                            state = 3;
                            break;
                        case 3:
                            state = 4;
                            catchState = 9;
                            // The player is initialized even when muted, so _activity_pause can
                            // always call Stop and Release on it.
                            puzzle.mostCurrent._mpguidevoice.Initialize();
                            break;
                        case 4:
                            state = 7;
                            if (Common.Not(starter._mute)) {
                                state = 6;
                            }
                            break;
                        case 6:
                            // The path is built from the selected language name as
                            // sound\<language>\guide\puzzle.mp3 inside the assets.
                            puzzle.mostCurrent._mpguidevoice.Load(File.getDirAssets(),
                                    "sound\\" + cpublic._getselectedlanguagename(puzzle.mostCurrent.activityBA)
                                    + "\\guide\\puzzle.mp3");
                            // The one-second pause lets the screen appear before the voice starts;
                            // playback begins in state 11.
                            Common.Sleep(puzzle.mostCurrent.activityBA, this, 1000);
                            state = 11;
                            return;
                        case 7:
                            state = 10;
                            break;
                        case 9:
                            state = 10;
                            catchState = 0;
                            Common.LogImpl("717825804",
                                    BA.ObjectToString(Common.LastException(puzzle.mostCurrent.activityBA)), 0);
                            break;
                        case 10:
                            state = -1;
                            catchState = 0;
                            break;
                        case 11:
                            state = 7;
                            // After playing, the sequence goes through state 7 to state 10 and
                            // ends.
                            puzzle.mostCurrent._mpguidevoice.Play();
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    puzzle.processBA.setLastException(e);
                }
            }
        }
    }
}
