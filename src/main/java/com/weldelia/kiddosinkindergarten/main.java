/*
 * Runs the home screen as an activity driven by the BA event runtime. onCreate sets up one
 * process-wide BA, installs an empty full-screen BALayout and polls through WaitForLayout until
 * the layout has a width. afterFirstLayout then builds the per-instance BA and raises globals,
 * activity_create and activity_resume in that order, and the static subs build a grid of screen
 * buttons and a shelf of toy images. mostCurrent is the link between the Android instance and
 * those static subs: it is set on create and resume and cleared on a real pause.
 * initializeProcessGlobals runs the listed modules' process setup behind a single flag.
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
 * Home screen, the launcher activity. It loads the app's font, shows one button per screen and
 * a shelf with the toys won so far. Its initializeProcessGlobals sets up the whole process. The
 * lifecycle methods turn Android callbacks into activity_create, activity_resume and
 * activity_pause events, and the static _ subs below handle those events.
 */
public class main extends Activity implements B4AActivity{
	/**
	 * The instance the static subs work on. onCreate and onResume set it, and onPause clears it
	 * unless dontPause is set. Callbacks compare this against it so that a stale instance does
	 * nothing.
	 */
	public static main mostCurrent;
	/**
	 * Holds an instance that paused without finishing. A later onCreate that finds processBA
	 * already built finishes it, so an old copy does not stay alive beside the new one.
	 */
	public static WeakReference<Activity> previousOne;
	/**
	 * Static because the static WaitForLayout reads it. Each onCreate resets it to false, and it
	 * becomes true once the layout has a size, which stops further polling.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised. Its value is passed to
	 * activity_create as FirstTime.
	 */
	static boolean isFirst = true;
	/**
	 * Lets the module process setup run once per process, even when several activities reach
	 * initializeProcessGlobals.
	 */
	private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA, built by the first onCreate and reused by later instances. The events
	 * raised through it reach the static subs below by name.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA bound to the layout. It stays null until afterFirstLayout, and onResume uses
	 * that to tell a first start from a return.
	 */
	BA activityBA;
	ActivityWrapper _activity;
	/**
	 * Menu items queued by addMenuItem. onCreateOptionsMenu turns them into Android items.
	 */
	java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent and leaves the process
     * unpaused.
     */
    public static boolean dontPause;
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first instance in the process builds processBA and loads the sub table. Later
		// instances reuse both.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.weldelia.kiddosinkindergarten", "com.weldelia.kiddosinkindergarten.main");
			processBA.loadHtSubs(this.getClass());
	        BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // Events stay paused until afterFirstLayout has built the UI and raised resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // no title bar, full screen
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
                android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Drops the shared link to the old activity BA until afterFirstLayout stores the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that the layout wait runs again for this instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The first layout check is posted only when startFromActivity returns true. Otherwise wl
        // stays with that helper, which received it as an argument.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
	/**
	 * Polls every 5 ms until the layout has a non-zero width. It then copies the measured size
	 * into the layout params and calls afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// A width of 0 means no layout pass has happened yet, so it tries again after 5 ms.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// The measured pixel size is written into the params so the layout keeps that size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Does nothing if a newer instance has become mostCurrent while the layout wait was running.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.weldelia.kiddosinkindergarten", "com.weldelia.kiddosinkindergarten.main");
        // A weak reference lets process-level code reach this BA without keeping the activity
        // alive.
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // The SHELL and CREATE events and the rebuilt activity wrapper happen only in shell mode.
        // SHELL is raised only on the first creation.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.weldelia.kiddosinkindergarten.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals run before instance globals, so activity_create finds both ready. In
        // this file _globals creates the panel wrappers that _createui initializes.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (main) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the first create, so later instances pass FirstTime = false.
		isFirst = false;
		// If a newer instance became mostCurrent during activity_create, the resume step is
		// skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is reached through reflection and only on API 11 and above. Any
        // failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Items added before the menu is built are queued here, and the list is created on first use.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action bar home button only when an activity_actionbarhomeclick sub exists, then
	 * lets a hook take over. Otherwise it adds each queued item with its icon, action-bar
	 * placement on API 11+ and a listener that raises <eventname>_click. With no queued items it
	 * returns false, so Android shows no menu.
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
        // A hook that returns true has built the menu itself, so the queued items are not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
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
			// The event name is lower-cased with BA.cul to match the lower-case sub names.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
	 @Override
	public boolean onOptionsItemSelected(android.view.MenuItem item) {
		// android.R.id.home is the action bar home button that onCreateOptionsMenu enabled.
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
       // Raised only if an activity_windowfocuschanged sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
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
    /**
     * Returns the class so that another screen can store it in a button Tag and start this
     * activity, the same way _createui does for the other screens.
     */
    public static Class<?> getObject() {
		return main.class;
	}
	 /**
	  * Filled on the first key event, so subExists is looked up once per instance.
	  */
	 private Boolean onKeySubExist = null;
	 private Boolean onKeyUpSubExist = null;
	/**
	 * A hook gets the first chance. With an activity_keypress sub, back on API 18+ is posted to
	 * run after this callback and returns true at once. Other keys run the sub now and fall to
	 * default handling only when it returns False. Here _activity_keypress returns False, so back
	 * finishes the activity and other keys go to super.
	 */
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
	    if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == android.view.KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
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
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// A null result counts as handled, the same as True.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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
	/**
	 * Same pattern as onKeyDown, but the activity_keyup sub is always run inline.
	 */
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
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
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// setIntent makes a later getIntent return this newest intent instead of the launching
		// one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
	/**
	 * Does nothing before afterFirstLayout has created _activity, or when a newer instance is
	 * current. Otherwise it closes message boxes and raises activity_pause with isFinishing as
	 * UserClosed. Unless dontPause is set, it also marks the process paused and clears
	 * mostCurrent, so the static subs and ResumeMessage stop targeting this instance.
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
                BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
            else
                BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
            if (mostCurrent != null)
                processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
            if (!dontPause) {
                processBA.setActivityPaused(true);
                mostCurrent = null;
            }

            // Kept only when not finishing, so the next onCreate can finish this copy.
            if (!activityBA.activity.isFinishing())
			    previousOne = new WeakReference<Activity>(this);
            anywheresoftware.b4a.Msgbox.isDismissing = false;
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
        // Set first so that the posted ResumeMessage matches this instance.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is posted rather than raised here. ResumeMessage drops it if another instance
        	// has become current by the time it runs.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly, so a queued message does not keep a finished activity alive. It
     * raises activity_resume only while that activity is still mostCurrent.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            main current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
		    if (current != mostCurrent)
		        return;
		    processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	 protected void onActivityResult(int requestCode, int resultCode,
	    	      android.content.Intent data) {
		 // processBA gets the full result first. The hook receives only the request and result
		 // codes.
		 processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	 }
	/**
	 * Raises globals through processBA, which reaches _globals below.
	 */
	private static void initializeGlobals() {
		
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }


/**
 * Raises activity_permissionresult once per permission, with its name and whether it was granted.
 * The two arrays are paired by index.
 */
public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    for (int i = 0;i < permissions.length;i++) {
        Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
        
}


/**
 * Runs every module's process globals, once per process. The other components call this through
 * reflection from their own initializeProcessGlobals, so whichever starts first sets up the whole
 * process. Any failure is rethrown unchecked and stops the creation.
 */
public static void initializeProcessGlobals() {
    // The flag is set before the calls, so a module that calls back in during its own setup does
    // not start the list again. A failure also leaves the flag set, so the list is not retried.
    if (main.processGlobalsRun == false) {
        main.processGlobalsRun = true;
        try {
            // Runs in a fixed order: main, then starter and cpublic, then the screens and
            // services.
            main._process_globals();
            starter._process_globals();
            cpublic._process_globals();
            awards._process_globals();
            awardmachine._process_globals();
            babyphone._process_globals();
            babyphonetexting._process_globals();
            balloons._process_globals();
            baskets._process_globals();
            cameragame._process_globals();
            checkavailableadtype._process_globals();
            checkcountryservice._process_globals();
            coloring._process_globals();
            firebasemessaging._process_globals();
            guessnumber._process_globals();
            hamstercagemakeover._process_globals();
            hamsterlasercatch._process_globals();
            hamsterpoopgame._process_globals();
            httputils2service._process_globals();
            magichat._process_globals();
            naptime._process_globals();
            notificationlauncher._process_globals();
            painting._process_globals();
            puzzle._process_globals();
            setting._process_globals();
            snacks._process_globals();
            ticktacktoe._process_globals();
            train._process_globals();
            xylophone._process_globals();
        } catch (Exception e) {
            // Checked exceptions are wrapped, so callers in onCreate paths need no throws clause.
            throw new RuntimeException(e);
        }
    }
}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * The app's font, loaded by cpublic._inittypeface and read by every screen.
 */
public static anywheresoftware.b4a.keywords.constants.TypefaceWrapper _typeface1 = null;
/**
 * Full-screen background panel. _globals recreates the wrapper and _createui lays it out.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pnltotal = null;
/**
 * Bottom strip that holds the toy images. _fillshelves clears and refills it.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pnlshelf = null;
public b4a.example.dateutils _dateutils = null;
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
public static String  _activity_create(boolean _firsttime) throws Exception{
// The font must be loaded before any screen reads _typeface1.
mostCurrent._cpublic._inittypeface(mostCurrent.activityBA);
// _createui must run before _fillshelves, which fills the _pnlshelf that _createui initialized.
_createui();
_fillshelves();
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Returning False for back lets HandleKeyDelayed.runDirectly finish the home screen.
return anywheresoftware.b4a.keywords.Common.False;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
// Awards asks for FillShelves only while its new-toy flag is set, and a recreated awards screen
// starts with the flag cleared, so the shelf is also refreshed whenever the home screen returns.
_fillshelves();
return "";
}
/**
 * Any screen button: its Tag is the module of the screen to start.
 */
public static String  _btscreen_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _bt = null;
// Sender is the clicked view. It is wrapped so the Tag set in _createui can be read.
_bt = (anywheresoftware.b4a.objects.ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// The Tag is a Class from getObject. For example, the first button starts babyphone.class.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_bt.getTag());
return "";
}
/**
 * Builds the home screen: a coloured background with one button per screen, six to a row, and
 * the shelf for the won toys along the bottom.
 */
public static String  _createui() throws Exception{
String[] _names = null;
Object[] _modules = null;
anywheresoftware.b4a.objects.ButtonWrapper _bt = null;
int _i = 0;
// _names and _modules are parallel arrays: index i gives both the button text and the class it
// starts, so the two must change together.
_names = new String[]{"babyphone","balloons","baskets","cameragame","coloring","guessnumber","hamstercagemakeover","magichat","naptime","painting","puzzle","snacks","ticktacktoe","train","xylophone","awards","setting"};
_modules = new Object[]{babyphone.getObject(),balloons.getObject(),baskets.getObject(),cameragame.getObject(),coloring.getObject(),guessnumber.getObject(),hamstercagemakeover.getObject(),magichat.getObject(),naptime.getObject(),painting.getObject(),puzzle.getObject(),snacks.getObject(),ticktacktoe.getObject(),train.getObject(),xylophone.getObject(),awards.getObject(),setting.getObject()};
mostCurrent._pnltotal.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnltotal.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (236),(int) (179)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnltotal.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
{
final int step6 = 1;
final int limit6 = (int) (_names.length-1);
_i = (int) (0) ;
// Covers the 17 entries, giving three rows. For i = 16 (setting): column 16 % 6 = 4 and row 2, so
// x = 2 + 4 × 16.3 = 67.2%x and y = 4 + 2 × 22 = 48%y. That row ends at 48 + 18 = 66%y, above the
// shelf at 74%y.
for (;_i <= limit6 ;_i = _i + step6 ) {
_bt = new anywheresoftware.b4a.objects.ButtonWrapper();
// Every button raises btScreen events, so the single sub _btscreen_click serves them all.
_bt.Initialize(mostCurrent.activityBA,"btScreen");
_bt.setText(BA.ObjectToCharSequence(_names[_i]));
_bt.setTag(_modules[_i]);
_bt.setTextSize((float) (12));
_bt.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_bt.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (80),(int) (219)));
// six buttons to a row: x = 2%x + column × 16.3%x, y = 4%y + row × 22%y
mostCurrent._pnltotal.AddView((android.view.View)(_bt.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2+(_i%6)*16.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4+((int)(_i/(double)6))*22),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14.8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (18),mostCurrent.activityBA));
 }
};
mostCurrent._pnlshelf.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnlshelf.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (161),(int) (110),(int) (60)));
// The shelf starts at 74%y with a height of 26%y, so it reaches the bottom edge.
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._pnlshelf.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (74),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (26),mostCurrent.activityBA));
return "";
}
/**
 * Shows the toys won so far, newest first, in a row on the shelf. Called from Activity_Create
 * and, by name ("FillShelves"), from awards when new toys were won.
 */
public static String  _fillshelves() throws Exception{
anywheresoftware.b4a.objects.collections.List _myawards = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgv = null;
int _i = 0;
int _toynumber = 0;
int _size = 0;
try { 
// Old images are removed first, so a refill does not stack copies.
mostCurrent._pnlshelf.RemoveAllViews();
_myawards = new anywheresoftware.b4a.objects.collections.List();
_myawards = mostCurrent._cpublic._getawards(mostCurrent.activityBA);
// 21 toys fit in one row of 4.6%x squares.
_size = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4.6),mostCurrent.activityBA);
{
final int step8 = 1;
final int limit8 = (int) (_myawards.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit8 ;_i = _i + step8 ) {
// Each list entry is a toy number that names its image file. For example, 7 loads
// awards/toys/7.webp.
_toynumber = (int) (BA.ObjectToNumber(_myawards.Get(_i)));
_imgv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgv.Initialize(mostCurrent.activityBA,"");
_imgv.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
// LoadBitmapSample decodes the image near the _size × _size view size instead of at full
// resolution.
_imgv.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"awards/toys/"+BA.NumberToString(_toynumber)+".webp",_size,_size).getObject()));
// Image i sits at 0.9%x + i × 4.7%x. For i = 20 that is 94.9%x, ending at 99.5%x. Images from i =
// 21 on start at 99.6%x or beyond.
mostCurrent._pnlshelf.AddView((android.view.View)(_imgv.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0.9),mostCurrent.activityBA)+_i*anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4),mostCurrent.activityBA),_size,_size);
 }
};
 } 
       catch (Exception e20) {
			processBA.setLastException(e20);
anywheresoftware.b4a.keywords.Common.LogImpl("71000001",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Runs on every activity creation and gives each view a new wrapper.
 */
public static String  _globals() throws Exception{
mostCurrent._pnltotal = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlshelf = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
/**
 * Runs once per process. The typeface wrapper starts empty so IsInitialized can be asked.
 */
public static String  _process_globals() throws Exception{
_typeface1 = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
return "";
}
}
