/*
 * Picks and pays for one toy each time the screen is created, inside a full-screen activity shell.
 * onCreate sets up an empty layout, and WaitForLayout polls it until it has a width. Only then
 * does afterFirstLayout create activityBA and raise globals (fresh view wrappers) and then
 * activity_create, which builds the views and runs _givetoy. The static mostCurrent and
 * previousOne fields let a new instance finish an older one and let posted resume messages drop
 * out when the current instance has changed. _intnewtoy is shared between _givetoy and the
 * back-key sub, which uses it to decide whether the awards screen must be told to refresh.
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
 * Award machine: on each opening it spends 100 tickets for a toy not won yet, saves it and shows
 * it; with too few tickets or every toy won it gives none and says so. Back returns to awards.
 * The lifecycle methods turn Android callbacks into activity_create, activity_resume and
 * activity_pause events, and the static _ subs below handle those events.
 */
public class awardmachine extends Activity implements B4AActivity{
	/**
	 * The instance that callbacks and the static event subs act on. onCreate and onResume set it,
	 * and onPause clears it unless dontPause is set. Every deferred step compares itself with it
	 * before acting.
	 */
	public static awardmachine mostCurrent;
	/**
	 * Weak link to an instance that paused without finishing. The next onCreate finishes it so
	 * only one copy stays alive, and onDestroy clears it.
	 */
	public static WeakReference<Activity> previousOne;
	/**
	 * Static rather than per instance: it stops WaitForLayout from running afterFirstLayout twice.
	 * onCreate resets it for each new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised. It is passed to that
	 * event as its first-time flag.
	 */
	static boolean isFirst = true;
	private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Made once per process by the first onCreate and reused by every later instance. This
	 * screen's events are raised through it.
	 */
	public static BA processBA;
	/**
	 * Set only after the first layout. onResume uses its null state to skip the resume message
	 * while creation is still pending.
	 */
	BA activityBA;
	ActivityWrapper _activity;
	java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * When set, onPause still raises activity_pause but keeps the process marked as running and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.weldelia.kiddosinkindergarten", "com.weldelia.kiddosinkindergarten.awardmachine");
			processBA.loadHtSubs(this.getClass());
	        BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			// A later instance finishes the one left over from an earlier pause, unless the
			// leftover is this same object.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (awardmachine).");
				p.finish();
			}
		}
        // Stays paused until afterFirstLayout has raised activity_create, so resume-style events
        // do not reach subs before the views exist.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // no title bar, full screen
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
                android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        processBA.sharedProcessBA.activityBA = null;
		// The window features above must be requested before setContentView adds content, so they
		// come before the layout.
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout check is posted only when startFromActivity returns true. The 5 ms delay
        // gives the new layout time to be measured.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
	/**
	 * Polls every 5 ms until the layout has a width, then copies its size into the layout params
	 * and finishes creation once.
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
			// Copies the measured height and width into the layout params so the layout keeps that
			// first size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // An older instance whose layout finished after a newer one was created must not build its
        // activity objects.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.weldelia.kiddosinkindergarten", "com.weldelia.kiddosinkindergarten.awardmachine");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // View ids restart from zero for each new activity.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.weldelia.kiddosinkindergarten.awardmachine", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Order matters: process globals first, then globals, which creates the wrappers that
        // _createui calls Initialize on. Reversed, activity_create would meet null fields.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (awardmachine) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may finish this activity or start another, so the check is repeated
		// before resume is raised.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (awardmachine) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists only from API 11 on, so it is looked up by reflection and a
        // failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	@Override
	public void addMenuItem(B4AMenuItem item) {
		// Items are only collected here. onCreateOptionsMenu turns them into real menu entries.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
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
        // A hook that builds the menu itself returns true, and the collected items are then not
        // added.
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
			// Each entry raises its lowercased event name plus _click, with the item's title as
			// sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
	 @Override
	public boolean onOptionsItemSelected(android.view.MenuItem item) {
		// The action-bar home button raises activity_actionbarhomeclick, and every other item gets
		// the default handling.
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
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return awardmachine.class;
	}
	 /**
	  * Worked out on the first key press: each instance looks up only once whether the keypress
	  * and keyup subs exist.
	  */
	 private Boolean onKeySubExist = null;
	 private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
	    if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// From API 18, a back press is posted and reported as handled at once. The keypress
			// sub then runs on a later handler turn, and runDirectly finishes the activity if the
			// sub returns False.
			if (keyCode == android.view.KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.kc = keyCode;
				BA.handler.post(hke);
				return true;
			}
			else {
				// Other keys run the sub right away, and a False result falls through to the
				// default key handling.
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
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null result also counts as handled, so the default handling is skipped.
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
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
	@Override 
	public void onPause() {
		super.onPause();
        // A pause before the first layout (when there is no wrapper yet), or a pause of an
        // instance that is no longer current, raises nothing.
        if (_activity == null)
            return;
		    if (this != mostCurrent)
				return;
		    anywheresoftware.b4a.Msgbox.dismiss(true);
            if (!dontPause)
                BA.LogInfo("** Activity (awardmachine) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
            else
                BA.LogInfo("** Activity (awardmachine) Pause event (activity is not paused). **");
            if (mostCurrent != null)
                processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
            // Only a real pause marks the process paused and clears mostCurrent. With dontPause
            // the instance stays current.
            if (!dontPause) {
                processBA.setActivityPaused(true);
                mostCurrent = null;
            }

            // A paused but unfinished instance is remembered so that the next onCreate can finish
            // it.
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
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume is posted rather than run here. The message drops itself if another
        	// instance has become current by the time it runs.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            // Holding a weak reference lets a stale message be ignored without keeping the old
            // activity alive.
            awardmachine current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (awardmachine) Resume **");
		    if (current != mostCurrent)
		        return;
		    processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	 protected void onActivityResult(int requestCode, int resultCode,
	    	      android.content.Intent data) {
		 processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	 }
	private static void initializeGlobals() {
		
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }


public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    // Raises one activity_permissionresult per permission, carrying the permission's name and
    // whether grantResults at the same index was granted.
    for (int i = 0;i < permissions.length;i++) {
        Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
        
}


public static void initializeProcessGlobals() {
    try {
        // Process globals are set up by the package's main class, found by name through
        // reflection. Any failure is rethrown unchecked, which stops creation.
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * The toy given on this visit, or -1 when none was given.
 */
public static int _intnewtoy = 0;
public anywheresoftware.b4a.keywords.LayoutValues _lv = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnltotal = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgtoy = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmsg = null;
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
// The device layout values are read first, because _givetoy sizes the toy bitmap from their width
// and height.
mostCurrent._lv = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA);
// _inittypeface is called before _createui, which gives the label main._typeface1.
mostCurrent._cpublic._inittypeface(mostCurrent.activityBA);
_createui();
// _createui must run first, because _givetoy writes into the label and image it creates.
_givetoy();
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
// let the awards screen refresh its shelves and ticket label when a toy was given here
if (_intnewtoy>=0) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,(Object)(com.weldelia.kiddosinkindergarten.awards.getObject()),"FillShelves");
 };
 };
// Returning False makes HandleKeyDelayed.runDirectly finish the activity on back.
return anywheresoftware.b4a.keywords.Common.False;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * A plain background with the toy picture in the middle and the message below it.
 */
public static String  _createui() throws Exception{
// The panel covers the whole activity, from 0,0 to 100% by 100%, and both child views are placed
// in percent of the screen.
mostCurrent._pnltotal.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnltotal.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (236),(int) (179)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnltotal.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._imgtoy.Initialize(mostCurrent.activityBA,"");
mostCurrent._imgtoy.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
// Placed 35% from the left and 30% wide, the image leaves 35% on each side and so is centred. It
// spans 8% to 68% of the height.
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._imgtoy.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (35),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (60),mostCurrent.activityBA));
mostCurrent._lblmsg.Initialize(mostCurrent.activityBA,"");
mostCurrent._lblmsg.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lblmsg.setTypeface((android.graphics.Typeface)(com.weldelia.kiddosinkindergarten.main._typeface1.getObject()));
mostCurrent._lblmsg.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (51),(int) (105),(int) (29)));
mostCurrent._lblmsg.setTextSize((float) (24));
// Placed 5% in and 90% wide, the label is centred. It spans 72% to 94% of the height, below the
// image's bottom at 68%.
mostCurrent._pnltotal.AddView((android.view.View)(mostCurrent._lblmsg.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (72),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (22),mostCurrent.activityBA));
return "";
}
/**
 * Spends 100 tickets for a toy drawn at random from those not won yet, saves and shows it. With
 * no toy left or too few tickets nothing is taken and the message says why.
 */
public static String  _givetoy() throws Exception{
anywheresoftware.b4a.objects.collections.List _prizeleft = null;
// Reset before any early return, so the back key sees -1 unless this visit actually gave a toy.
_intnewtoy = (int) (-1);
_prizeleft = new anywheresoftware.b4a.objects.collections.List();
_prizeleft = mostCurrent._cpublic._getremainingawards(mostCurrent.activityBA);
// Checked before any ticket is taken, so a child who already has every toy keeps all tickets.
if (_prizeleft.getSize()==0) { 
mostCurrent._lblmsg.setText(BA.ObjectToCharSequence("You have won every toy!"));
return "";
 };
// _consumeticket writes nothing and returns False when fewer than 100 tickets are left.
if (mostCurrent._cpublic._consumeticket(mostCurrent.activityBA,(int) (100))==anywheresoftware.b4a.keywords.Common.False) { 
// Shows the current count, for example "A toy costs 100 tickets. You have 60."
mostCurrent._lblmsg.setText(BA.ObjectToCharSequence("A toy costs 100 tickets. You have "+BA.NumberToString(mostCurrent._cpublic._getticketcount(mostCurrent.activityBA))+"."));
return "";
 };
// Rnd(0, size) gives an index from 0 to size-1. With remaining toys [2, 5, 9] the index is 0, 1 or
// 2, and the toy number is 2, 5 or 9.
_intnewtoy = (int) (BA.ObjectToNumber(_prizeleft.Get(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_prizeleft.getSize()))));
mostCurrent._cpublic._saveaward(mostCurrent.activityBA,_intnewtoy);
// The flag on the awards module is set only on this path, after the toy has been saved.
mostCurrent._awards._blnewtoysadded = anywheresoftware.b4a.keywords.Common.True;
// The asset name is the toy number: toy 5 loads awards/toys/5.webp. It is requested at a third of
// the screen width and half its height, which is a little above the view's 30% by 60%.
mostCurrent._imgtoy.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"awards/toys/"+BA.NumberToString(_intnewtoy)+".webp",(int) (mostCurrent._lv.Width/(double)3),(int) (mostCurrent._lv.Height/(double)2)).getObject()));
// The count is read again after spending, so 250 tickets before this visit shows 150 here.
mostCurrent._lblmsg.setText(BA.ObjectToCharSequence("A new toy! Tickets left: "+BA.NumberToString(mostCurrent._cpublic._getticketcount(mostCurrent.activityBA))));
return "";
}
/**
 * Runs on every activity creation and gives each view a new wrapper.
 */
public static String  _globals() throws Exception{
// The layout values object made here is replaced in _activity_create with the device values.
mostCurrent._lv = new anywheresoftware.b4a.keywords.LayoutValues();
mostCurrent._pnltotal = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._imgtoy = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lblmsg = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
public static String  _process_globals() throws Exception{
// Runs once per process, and _givetoy sets -1 again on every creation.
_intnewtoy = (int) (-1);
return "";
}
}
