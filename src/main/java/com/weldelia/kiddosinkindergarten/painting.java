/*
 * Runs a finger-painting screen on Android through the B4A runtime: each platform callback is
 * forwarded to a process-wide BA object, which raises named events that land in the static
 * underscore methods below. Creation waits until the root layout has a real size, then builds a
 * per-activity BA, resets the screen's globals and raises activity_create. That event loads
 * sounds, lays out a drawing canvas with an eraser, a save button and a column of eleven coloured
 * markers, and starts ads. Static mostCurrent points at the live instance, and every handler
 * reaches its views through it. Saving asks for storage permission, writes a JPEG and has the
 * media scanner index it.
 */
package com.weldelia.kiddosinkindergarten;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

public class painting extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause; the static handlers and the delayed
	 * runnables read every view through this field, so they only work while it points at the
	 * created instance.
	 */
	public static painting mostCurrent;
	/**
	 * Guards WaitForLayout so the first-layout work runs once per onCreate, even if the 5 ms poll
	 * is posted again.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised, so the create event can tell a first
	 * start from a recreation.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak so that a paused instance kept here can still be garbage collected; onCreate uses it to
     * finish a stale instance when a new one starts.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the process marked as active and
     * keeps mostCurrent set.
     */
    public static boolean dontPause;
    /**
     * Null means activity_keypress has not been looked up yet; the lookup result is cached on the
     * first key press.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// processBA is static, so it is built only for the first instance in a process, together
		// with the device scale; later instances reuse it.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.weldelia.kiddosinkindergarten", "com.weldelia.kiddosinkindergarten.painting");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// A different instance that was paused without finishing is closed, so that only one
			// copy of this screen stays alive.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (painting).");
				p.finish();
			}
		}
        // The process counts as paused until afterFirstLayout has raised the create and resume
        // events.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Window features must be requested before setContentView adds content, so this step and
		// the full-screen flags come first.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		
        // Drops the reference to the previous activity's BA until afterFirstLayout stores the new
        // one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout wait is posted from here only when this call returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	static class WaitForLayout implements Runnable {
		public void run() {
			// A later post of the same runnable does nothing once the layout work has run.
			if (afterFirstLayout)
				return;
            if (mostCurrent == null)
                return;
			
            // A width of zero means the layout has not been measured yet, so the check is polled
            // again every 5 ms.
            if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixes the root layout parameters to the measured size before views are added in
			// percent of it.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // Another instance may have become current while the layout was awaited; in that case this
        // one does no setup.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.weldelia.kiddosinkindergarten", "com.weldelia.kiddosinkindergarten.painting");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for this activity's views.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.weldelia.kiddosinkindergarten.painting", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come before the activity globals, because the globals event creates the
        // wrappers that activity_create then fills in.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (painting) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again because the create event runs user code; if onPause cleared mostCurrent
		// meanwhile, no resume is raised here.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (painting) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Called through reflection only on API 11 and up, so the options menu is rebuilt after
        // the create event may have added items.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	public void addMenuItem(B4AMenuItem item) {
		// The list is created lazily, so an activity that adds no items keeps it null and shows no
		// menu.
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	 public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when a handler for its click exists;
            // reflection keeps this working on platform levels without ActionBar.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		// A hook that returns true takes over menu building completely.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Items marked for the bar are shown there only if room allows; the call goes
                    // through reflection and needs API 11.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lowercased with the runtime's locale, so an item named Save raises
			// save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only the home button is handled here; every other item goes to its own click listener.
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
			// The item title is passed as the event sender.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Used as the event target class when ad events are routed back to this screen, as in the
     * rewarded-ad fetch calls below.
     */
    public static Class<?> getObject() {
		return painting.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // A hook that returns true consumes the key before any event is raised.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and up the back key is answered on a later handler turn and reported as
			// consumed at once, so the event runs outside the key dispatch.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Any other key is handled synchronously; when the event does not consume it, the
				// platform default runs.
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
			// A null result counts as consumed, as does true; with false, the back key closes the
			// activity and any other key falls through to the platform.
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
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
			// As with key down, a null or true result from the event consumes the key.
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so later getIntent calls see the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A null wrapper means afterFirstLayout has not run yet, so there is nothing to pause.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (painting) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (painting) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is remembered, so the next onCreate can close it.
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
        // On the first resume after onCreate the resume event comes from afterFirstLayout, so
        // nothing is posted here.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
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
            // The message is dropped if another instance became current, or none did, before it
            // ran.
            if (mostCurrent == null || mostCurrent != activity.get())
                return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (painting) Resume **");
            if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        // Only the request and result codes reach the hook; the data intent goes to processBA
        // alone.
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult event per permission, with the permission name and
        // whether its grant result equals PERMISSION_GRANTED; SaveImage waits on this event name.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Root panel holding the canvas, the buttons and the markers.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pnltotal = null;
public anywheresoftware.b4a.keywords.LayoutValues _lv = null;
/**
 * Drawing surface whose canvas bitmap is saved as the picture.
 */
public fabricviewwrapper.fabricViewWrapper _fv = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgeraser = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgsave = null;
public flm.b4a.animationplus.AnimationPlusWrapper _animrotate = null;
public anywheresoftware.b4a.objects.collections.List _lstcolors = null;
/**
 * Eleven marker images from _globals; each one's tag is its own index into the colour list.
 */
public anywheresoftware.b4a.objects.ImageViewWrapper[] _imgmarker = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper _interstitialadmob = null;
public adshelper _ads = null;
public anywheresoftware.b4a.audio.SoundPoolWrapper _sp = null;
/**
 * Sound id returned by SoundPool.Load in _initsound and used by Play for the marker entry.
 */
public static int _intwhooshin = 0;
/**
 * Sound id played on every button or marker tap when sound is not muted.
 */
public static int _intclick = 0;
public anywheresoftware.b4a.objects.MediaPlayerWrapper _mpguidevoice = null;
public de.donmanfred.SweetAlertDialogWrapper _sweet = null;
public static String _ssweetasktitle = "";
public static String _ssweetaskmessage = "";
public static String _ssweetaskconfirm = "";
public static String _ssweetaskcancel = "";
public static String _ssweetsavetitle = "";
public static String _ssweetsavemessage = "";
public static String _ssweetsaveconfirm = "";
public b4a.example.dateutils _dateutils = null;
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
public hamstercagemakeover _hamstercagemakeover = null;
public hamsterpoopgame _hamsterpoopgame = null;
public messageboard _messageboard = null;
public notificationlauncher _notificationlauncher = null;
public setting _setting = null;
public snacks _snacks = null;
public train _train = null;
public httputils2service _httputils2service = null;
/**
 * Name of the last saved file, built from the current time in SaveImage.
 */
public static String _sfilename = "";
/**
 * Steps must run in this order: layout values and colours are needed by CreateUI, and the sound
 * ids by its whoosh.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._lv = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA);
mostCurrent._lstcolors.Initialize();
// The list initialized just above is replaced by the shared colour list.
mostCurrent._lstcolors = mostCurrent._cpublic._getcolorlist(mostCurrent.activityBA);
_initsound();
_createui();
_playguidesound();
_showbottomads();
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// The back key is not consumed, so the activity is closed.
BA.switchObjectToInt(_keycode,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK);
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
 // The sound pool is released only when the user closes the screen; a pause without closing keeps
 // it for the next resume.
 try {
if (_userclosed) { 
mostCurrent._sp.Release();
 };
 // The guide voice is stopped on every pause and released only on close; its own try lets a
 // failure here be logged without reaching the outer handler.
 try {
mostCurrent._mpguidevoice.Stop();
if (_userclosed) { 
mostCurrent._mpguidevoice.Release();
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("761538313",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("761538316",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _asktosave_oncancel() throws Exception{
 try {
mostCurrent._sweet.dismissWithAnimation();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("760882948",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _asktosave_onconfirm() throws Exception{
 try {
mostCurrent._sweet.dismissWithAnimation();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("760948484",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
// Saving runs even if dismissing the dialog failed, because it lies outside the try.
_saveimage();
return "";
}
public static String  _asktosave_ondismiss() throws Exception{
return "";
}
public static String  _clear_click() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
// Plays the click sound id at full volume in both channels, priority 1, no loop, normal rate.
mostCurrent._sp.Play(_intclick,1,1,(int) (1),(int) (0),(float) (1));
 };
 try {
// Errors while clearing the canvas are logged and the tap is otherwise ignored.
mostCurrent._fv.cleanPage();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("760751881",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static void  _createui() throws Exception{
// Called with a null parent; resume runs the first state at once and returns at the first Sleep,
// and the runtime resumes it later.
ResumableSub_CreateUI rsub = new ResumableSub_CreateUI(null);
rsub.resume(processBA, null);
}
// Builds the drawing screen, then slides the markers in one after another.
public static class ResumableSub_CreateUI extends BA.ResumableSub {
public ResumableSub_CreateUI(painting parent) {
this.parent = parent;
}
painting parent;
int _i = 0;
int step;
int limit;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
// The background is sampled down to about the screen size from the device layout values.
parent.mostCurrent._pnltotal.Initialize(mostCurrent.activityBA,"");
parent.mostCurrent._pnltotal.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"painting/back.webp",parent.mostCurrent._lv.Width,parent.mostCurrent._lv.Height).getObject()));
parent.mostCurrent._imgsave.Initialize(mostCurrent.activityBA,"save");
parent.mostCurrent._imgsave.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"painting/save.webp").getObject()));
parent.mostCurrent._imgsave.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
parent.mostCurrent._imgeraser.Initialize(mostCurrent.activityBA,"erase");
parent.mostCurrent._imgeraser.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"painting/eraser.webp").getObject()));
parent.mostCurrent._imgeraser.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
// Brush width is 1% of the screen width, and the first colour of the list is the one selected at
// start.
parent.mostCurrent._fv.Initialize(processBA,"FV");
parent.mostCurrent._fv.setBackgroundMode(0);
parent.mostCurrent._fv.setDrawBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
parent.mostCurrent._fv.setSize(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA));
parent.mostCurrent._fv.setDrawColor((int)(BA.ObjectToNumber(parent.mostCurrent._lstcolors.Get((int) (0)))));
// Canvas starts at 7.4% of the width and spans 85.2% of it, leaving room on the left for the
// eraser and save button and on the right for the markers.
parent.mostCurrent._pnltotal.AddView((android.view.View)(parent.mostCurrent._fv.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (85.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
parent.mostCurrent._pnltotal.AddView((android.view.View)(parent.mostCurrent._imgeraser.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (21),mostCurrent.activityBA));
parent.mostCurrent._pnltotal.AddView((android.view.View)(parent.mostCurrent._imgsave.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (78.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (17.6),mostCurrent.activityBA));
parent.mostCurrent._activity.AddView((android.view.View)(parent.mostCurrent._pnltotal.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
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
parent.mostCurrent._sp.Play(parent._intwhooshin,1,1,(int) (1),(int) (0),(float) (1));
if (true) break;

case 4:
//for
this.state = 7;
step = 1;
// With eleven markers the loop runs _i from 0 to 10.
limit = (int) (parent.mostCurrent._imgmarker.length-1);
_i = (int) (0) ;
this.state = 8;
if (true) break;

case 8:
//C
this.state = 7;
// State 7 leaves the loop; state 6 runs the body only while _i is within the limit.
if ((step > 0 && _i <= limit) || (step < 0 && _i >= limit)) this.state = 6;
if (true) break;

case 9:
//C
this.state = 8;
_i = ((int)(0 + _i + step)) ;
if (true) break;

case 6:
//C
this.state = 9;
parent.mostCurrent._imgmarker[_i].Initialize(mostCurrent.activityBA,"imgCrayon");
parent.mostCurrent._imgmarker[_i].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.FILL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
parent.mostCurrent._imgmarker[_i].setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"painting/marker/"+BA.NumberToString(_i)+".webp",(int) (parent.mostCurrent._lv.Width/(double)2),(int) (parent.mostCurrent._lv.Height/(double)5)).getObject()));
parent.mostCurrent._imgmarker[_i].setTag((Object)(_i));
// Each marker starts just past the right edge at 100% and is stacked 8.8% lower than the one
// before; marker 10 sits at 2.2 + 88 = 90.2% from the top and ends at 98% with its 7.8% height.
parent.mostCurrent._pnltotal.AddView((android.view.View)(parent.mostCurrent._imgmarker[_i].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2.2),mostCurrent.activityBA)+_i*anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8.8),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (16.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7.8),mostCurrent.activityBA));
// Slides the marker in to 89.7% of the width over 100 ms.
parent.mostCurrent._imgmarker[_i].SetLayoutAnimated((int) (100),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (89.7),mostCurrent.activityBA),parent.mostCurrent._imgmarker[_i].getTop(),parent.mostCurrent._imgmarker[_i].getWidth(),parent.mostCurrent._imgmarker[_i].getHeight());
// Returns after queuing a 20 ms wake-up, so markers start sliding 20 ms apart; state 10 then goes
// to 9, which advances _i.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (20));
this.state = 10;
return;
case 10:
//C
this.state = 9;
;
 if (true) break;

case 7:
//C
this.state = -1;
;
// Prepares, but does not start, a rotation of the eraser between -10 and 10 degrees; repeat mode 2
// reverses each pass, and with a count of 4 and 100 ms per pass it wobbles for 500 ms when
// erase_click starts it.
parent.mostCurrent._animrotate.InitializeRotateCenter(mostCurrent.activityBA,"AnimPlus",(float) (-10),(float) (10),(android.view.View)(parent.mostCurrent._imgeraser.getObject()));
parent.mostCurrent._animrotate.setRepeatMode(2);
parent.mostCurrent._animrotate.setRepeatCount((int) (4));
parent.mostCurrent._animrotate.setDuration((long) (100));
// Marker 0 moves further left to 84.8%, which marks it as selected and matches the colour set on
// the canvas above.
parent.mostCurrent._imgmarker[(int) (0)].SetLayoutAnimated((int) (300),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (84.8),mostCurrent.activityBA),parent.mostCurrent._imgmarker[(int) (0)].getTop(),parent.mostCurrent._imgmarker[(int) (0)].getWidth(),parent.mostCurrent._imgmarker[(int) (0)].getHeight());
if (true) break;

            }
        }
    }
}
public static String  _erase_click() throws Exception{
int _i = 0;
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
mostCurrent._sp.Play(_intclick,1,1,(int) (1),(int) (0),(float) (1));
 };
 try {
// Eraser mode uses a 3% brush and white, the canvas background colour set in CreateUI, so strokes
// paint over the drawing.
mostCurrent._fv.setSize(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA));
mostCurrent._animrotate.Start((android.view.View)(mostCurrent._imgeraser.getObject()));
mostCurrent._fv.setDrawColor(anywheresoftware.b4a.keywords.Common.Colors.White);
{
final int step = 1;
final int limit = (int) (mostCurrent._imgmarker.length-1);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
// All markers go back to 89.7%, so none looks selected while erasing.
mostCurrent._imgmarker[_i].SetLayoutAnimated((int) (300),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (89.7),mostCurrent.activityBA),mostCurrent._imgmarker[_i].getTop(),mostCurrent._imgmarker[_i].getWidth(),mostCurrent._imgmarker[_i].getHeight());
 }
};
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("761407252",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Runs through initializeGlobals on every create, so each new instance gets fresh wrappers; dialog
 * strings are reset here too.
 */
public static String  _globals() throws Exception{
mostCurrent._pnltotal = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lv = new anywheresoftware.b4a.keywords.LayoutValues();
mostCurrent._fv = new fabricviewwrapper.fabricViewWrapper();
mostCurrent._sfilename = "";
mostCurrent._imgeraser = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgsave = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._animrotate = new flm.b4a.animationplus.AnimationPlusWrapper();
mostCurrent._lstcolors = new anywheresoftware.b4a.objects.collections.List();
// The array length sets how many markers CreateUI builds and how many colours are used.
mostCurrent._imgmarker = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (11)];
{
int length = mostCurrent._imgmarker.length;
for (int i = 0;i < length;i++) {
mostCurrent._imgmarker[i] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
;
mostCurrent._interstitialadmob = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper();
mostCurrent._ads = new adshelper();
mostCurrent._sp = new anywheresoftware.b4a.audio.SoundPoolWrapper();
_intwhooshin = 0;
_intclick = 0;
mostCurrent._mpguidevoice = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
mostCurrent._sweet = new de.donmanfred.SweetAlertDialogWrapper();
_ssweetasktitle = "\u0630\u062e\u06cc\u0631\u0647 \u0639\u06a9\u0633";
_ssweetaskmessage = "\u0622\u06cc\u0627 \u0645\u06cc \u062e\u0648\u0627\u0647\u06cc\u062f \u0627\u06cc\u0646 \u0639\u06a9\u0633 \u0631\u0627 \u0630\u062e\u06cc\u0631\u0647 \u06a9\u0646\u06cc\u062f\u061f";
_ssweetaskconfirm = "\u0628\u0644\u0647";
_ssweetaskcancel = "\u062e\u06cc\u0631";
_ssweetsavetitle = "\u0630\u062e\u06cc\u0631\u0647 \u0634\u062f";
_ssweetsavemessage = "\u0639\u06a9\u0633 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0630\u062e\u06cc\u0631\u0647 \u0634\u062f";
_ssweetsaveconfirm = "\u0628\u0627\u0634\u0647";
return "";
}
public static String  _imagesaved_oncancel() throws Exception{
 try {
mostCurrent._sweet.dismissWithAnimation();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("761210628",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _imagesaved_onconfirm() throws Exception{
 try {
mostCurrent._sweet.dismissWithAnimation();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("761276164",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _imagesaved_ondismiss() throws Exception{
return "";
}
public static String  _imgcrayon_click() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _b = null;
int _index = 0;
int _i = 0;
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
mostCurrent._sp.Play(_intclick,1,1,(int) (1),(int) (0),(float) (1));
 };
// Picking a colour restores the 1% drawing brush after the eraser's 3%.
mostCurrent._fv.setSize(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA));
_b = new anywheresoftware.b4a.objects.ImageViewWrapper();
// Sender is the marker view that raised imgCrayon_click.
_b.setObject((android.widget.ImageView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// The tag of each marker holds its index in the colour list.
_index = (int)(BA.ObjectToNumber(_b.getTag()));
{
final int step = 1;
final int limit = (int) (mostCurrent._imgmarker.length-1);
_i = (int) (0) ;
// Retracts every marker first, then slides only the tapped one to 84.8%.
for (;_i <= limit ;_i = _i + step ) {
mostCurrent._imgmarker[_i].SetLayoutAnimated((int) (300),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (89.7),mostCurrent.activityBA),mostCurrent._imgmarker[_i].getTop(),mostCurrent._imgmarker[_i].getWidth(),mostCurrent._imgmarker[_i].getHeight());
 }
};
// The colour list needs an entry for each marker index from 0 to 10; tapping marker 3 draws with
// list item 3.
mostCurrent._fv.setDrawColor((int)(BA.ObjectToNumber(mostCurrent._lstcolors.Get(_index))));
mostCurrent._imgmarker[_index].SetLayoutAnimated((int) (300),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (84.8),mostCurrent.activityBA),mostCurrent._imgmarker[_index].getTop(),mostCurrent._imgmarker[_index].getWidth(),mostCurrent._imgmarker[_index].getHeight());
return "";
}
public static String  _initadmobfullscreenbanner() throws Exception{
 try {
// The event prefix interstitialAdmob routes the ad-closed event to _interstitialadmob_adclosed.
mostCurrent._interstitialadmob.Initialize(mostCurrent.activityBA,"interstitialAdmob",mostCurrent._starter._admobfullscreenbannertoken);
mostCurrent._interstitialadmob.LoadAd(mostCurrent.activityBA);
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("761800454",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _initadmobvideoad() throws Exception{
 try {
// Rewarded video is fetched only when the remove-ads key is not registered and the device is
// online; its events use the RewardAd prefix.
if (mostCurrent._cpublic._isregistered(mostCurrent.activityBA,mostCurrent._starter._skeyremoveads)==anywheresoftware.b4a.keywords.Common.False) { 
if (mostCurrent._cpublic._checkforinternet(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._ads._initialize(processBA);
mostCurrent._ads._fetchrewardedvideoad(mostCurrent._starter._admobvideo,getObject(),"RewardAd");
 };
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("761997066",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _initsound() throws Exception{
 try {
// The pool plays up to five sounds at once; the ids from Load are the values later passed to Play.
mostCurrent._sp.Initialize((int) (5));
_intwhooshin = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\whoosh_in.mp3");
_intclick = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\click.mp3");
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("760555272",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _interstitialadmob_adclosed() throws Exception{
 try {
// Loads the next interstitial as soon as one closes, so one can be ready for the next show.
mostCurrent._interstitialadmob.LoadAd(mostCurrent.activityBA);
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("761931524",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static void  _playguidesound() throws Exception{
// Like CreateUI, it runs up to its first Sleep now and finishes later.
ResumableSub_PlayGuideSound rsub = new ResumableSub_PlayGuideSound(null);
rsub.resume(processBA, null);
}
// Plays the spoken guide for this screen in the selected language after a short delay.
public static class ResumableSub_PlayGuideSound extends BA.ResumableSub {
public ResumableSub_PlayGuideSound(painting parent) {
this.parent = parent;
}
painting parent;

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
if (true) break;

case 1:
//try
this.state = 10;
this.catchState = 9;
this.state = 3;
if (true) break;

case 3:
//C
this.state = 4;
this.catchState = 9;
// The player is initialized even when muted, so the Stop in activity_pause has a player to stop.
parent.mostCurrent._mpguidevoice.Initialize();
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
// The guide path contains the selected language name, so each language has its own guide clip.
parent.mostCurrent._mpguidevoice.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound\\"+parent.mostCurrent._cpublic._getselectedlanguagename(mostCurrent.activityBA)+"\\guide\\painting.mp3");
// Waits 500 ms after loading before playing.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (500));
this.state = 11;
return;
case 11:
//C
this.state = 7;
;
parent.mostCurrent._mpguidevoice.Play();
 if (true) break;

case 7:
//C
this.state = 10;
;
 if (true) break;

case 9:
//C
this.state = 10;
this.catchState = 0;
// Any failure in loading or playing is logged, and the sub ends without sound.
anywheresoftware.b4a.keywords.Common.LogImpl("760489740",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
if (true) break;

case 10:
//C
this.state = -1;
this.catchState = 0;
;
if (true) break;

            }
        }
catch (Exception e) {
	// catchState 0 means no try block is active, so the error is thrown on; otherwise the sub
	// jumps to the catch state recorded for the block it is in.
	if (catchState == 0)
		throw e;
	else {
		state = catchState;
processBA.setLastException(e);}
            }
        }
    }
}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _rewardad_failedtoreceivead(String _error) throws Exception{
return "";
}
public static String  _rewardad_receivead() throws Exception{
return "";
}
public static String  _rewardad_rewarded(Object _token) throws Exception{
// Each finished rewarded video saves the reward count set in the starter service.
mostCurrent._cpublic._saveticket(mostCurrent.activityBA,mostCurrent._starter._intrewardpervideo);
return "";
}
public static String  _save_click() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._mute)) { 
mostCurrent._sp.Play(_intclick,1,1,(int) (1),(int) (0),(float) (1));
 };
 try {
// The AskToSave prefix routes the dialog buttons to _asktosave_onconfirm and _asktosave_oncancel.
mostCurrent._sweet.Initialize(mostCurrent.activityBA,"AskToSave");
mostCurrent._sweet.setAlertType(mostCurrent._sweet.getTypeNormal());
mostCurrent._sweet.withConfirmText(_ssweetaskconfirm).withCancelText(_ssweetaskcancel).withContentText(_ssweetaskmessage).withTitleText(_ssweetasktitle).showCancelButton(anywheresoftware.b4a.keywords.Common.True).show();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("760817420",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static void  _saveimage() throws Exception{
ResumableSub_SaveImage rsub = new ResumableSub_SaveImage(null);
rsub.resume(processBA, null);
}
// Saves the drawing as a JPEG in the external root folder and lets the media scanner pick it up.
public static class ResumableSub_SaveImage extends BA.ResumableSub {
public ResumableSub_SaveImage(painting parent) {
this.parent = parent;
}
painting parent;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bm = null;
String _permission = "";
boolean _result = false;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
anywheresoftware.b4a.phone.Phone _phone = null;
anywheresoftware.b4a.objects.IntentWrapper _i = null;
anywheresoftware.b4j.object.JavaObject _ctxt = null;
anywheresoftware.b4j.object.JavaObject _mediascannerconnection = null;
Object _interface = null;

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
if (true) break;

case 1:
//try
this.state = 22;
this.catchState = 21;
this.state = 3;
if (true) break;

case 3:
//C
this.state = 4;
this.catchState = 21;
_bm = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// The canvas bitmap is taken before the permission wait, so strokes drawn while the request is
// open are not part of the saved image.
_bm = (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(parent.mostCurrent._fv.getCanvasBitmap()));
// The file name is the current time in milliseconds followed by .jpg.
parent.mostCurrent._sfilename = BA.NumberToString(anywheresoftware.b4a.keywords.DateTime.getNow())+".jpg";
parent.mostCurrent._starter._rp.CheckAndRequest(processBA,"android.permission.WRITE_EXTERNAL_STORAGE");
// Suspends the sub until activity_permissionresult is raised; on resume, result holds the
// permission name and the granted flag in that order.
anywheresoftware.b4a.keywords.Common.WaitFor("activity_permissionresult", processBA, this, null);
this.state = 23;
return;
case 23:
//C
this.state = 4;
_permission = (String) result[0];
_result = (Boolean) result[1];
;
if (true) break;

case 4:
//if
this.state = 19;
// Without the permission nothing is written, and the sub goes straight to its end.
if (_result) { 
this.state = 6;
}if (true) break;

case 6:
//C
this.state = 7;
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),parent.mostCurrent._sfilename,anywheresoftware.b4a.keywords.Common.False);
try {
// Writes at JPEG quality 100; finally closes the stream even when writing fails.
_bm.WriteToStream((java.io.OutputStream)(_out.getObject()),(int) (100),BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"JPEG"));
} finally {
_out.Close();
}
 if (true) break;

case 7:
//try
this.state = 18;
// Errors from here on go to state 17, so a failed scan or dialog is logged while the written file
// stays.
this.catchState = 17;
this.state = 9;
if (true) break;

case 9:
//C
this.state = 10;
this.catchState = 17;
_phone = new anywheresoftware.b4a.phone.Phone();
if (true) break;

case 10:
//if
this.state = 15;
// Up to API 18 the file is announced with a scan broadcast; newer versions go through
// MediaScannerConnection.scanFile.
if (_phone.getSdkVersion()<=18) { 
this.state = 12;
}else {
this.state = 14;
}if (true) break;

case 12:
//C
this.state = 15;
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize("android.intent.action.MEDIA_SCANNER_SCAN_FILE","file://"+anywheresoftware.b4a.keywords.Common.File.Combine(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),parent.mostCurrent._sfilename));
_phone.SendBroadcastIntent((android.content.Intent)(_i.getObject()));
 if (true) break;

case 14:
//C
this.state = 15;
_ctxt = new anywheresoftware.b4j.object.JavaObject();
_ctxt.InitializeContext(processBA);
_mediascannerconnection = new anywheresoftware.b4j.object.JavaObject();
_mediascannerconnection.InitializeStatic("android.media.MediaScannerConnection");
// The scan listener is turned into a ScanCompleted event, handled by _scancompleted_event.
_interface = _mediascannerconnection.CreateEventFromUI(processBA,"android.media.MediaScannerConnection.OnScanCompletedListener","ScanCompleted",anywheresoftware.b4a.keywords.Common.Null);
// Scans the single saved path and gives its MIME type as image/jpeg.
_mediascannerconnection.RunMethod("scanFile",new Object[]{_ctxt.getObject(),new String[]{anywheresoftware.b4a.keywords.Common.File.Combine(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),parent.mostCurrent._sfilename)},new String[]{"image/jpeg"},_interface});
 if (true) break;

case 15:
//C
this.state = 18;
// The ImageSaved prefix routes the success dialog's button to _imagesaved_onconfirm; no cancel
// button is shown.
parent.mostCurrent._sweet.Initialize(mostCurrent.activityBA,"ImageSaved");
parent.mostCurrent._sweet.setAlertType(parent.mostCurrent._sweet.getTypeSuccess());
parent.mostCurrent._sweet.withConfirmText(_ssweetsaveconfirm).withContentText(_ssweetsavemessage).withTitleText(_ssweetsavetitle).showCancelButton(anywheresoftware.b4a.keywords.Common.False).show();
 if (true) break;

case 17:
//C
this.state = 18;
this.catchState = 21;
anywheresoftware.b4a.keywords.Common.LogImpl("761079594",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
if (true) break;

case 18:
//C
this.state = 19;
this.catchState = 21;
;
 if (true) break;

case 19:
//C
this.state = 22;
;
 if (true) break;

case 21:
//C
this.state = 22;
this.catchState = 0;
// Errors before the scan step, such as a failed write, end the sub after logging the exception
// message.
anywheresoftware.b4a.keywords.Common.LogImpl("761079600",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
if (true) break;

case 22:
//C
this.state = -1;
this.catchState = 0;
;
if (true) break;

            }
        }
catch (Exception e) {
	if (catchState == 0)
		throw e;
	else {
		state = catchState;
processBA.setLastException(e);}
            }
        }
    }
}
public static Object  _scancompleted_event(String _path,Object[] _uri) throws Exception{
// The listener interface expects a return value, so Null is returned for the completed scan.
if (true) return anywheresoftware.b4a.keywords.Common.Null;
return null;
}
public static String  _showadmobbannerad() throws Exception{
anywheresoftware.b4a.admobwrapper.AdViewWrapper _admob = null;
int _height = 0;
 try {
_admob = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
_height = mostCurrent._cpublic._getadmobheight(mostCurrent.activityBA);
_admob.Initialize2(mostCurrent.activityBA,"BannerAd",mostCurrent._starter._admobbannertoken,anywheresoftware.b4a.admobwrapper.AdViewWrapper.SIZE_SMART_BANNER);
// The banner is placed at the bottom edge: its top is the screen height minus the ad height, so a
// 1920 px screen with a 150 px ad puts it at 1770.
mostCurrent._activity.AddView((android.view.View)(_admob.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_height),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_height);
_admob.LoadAd();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("761734925",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _showbottomads() throws Exception{
 try {
// All three ad types are set up only when the remove-ads key is not registered and the device is
// online.
if (mostCurrent._cpublic._isregistered(mostCurrent.activityBA,mostCurrent._starter._skeyremoveads)==anywheresoftware.b4a.keywords.Common.False) { 
if (mostCurrent._cpublic._checkforinternet(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.True) { 
_showadmobbannerad();
_initadmobfullscreenbanner();
_initadmobvideoad();
 };
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("761669391",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _showfullscreenbanner() throws Exception{
 try {
// The interstitial is shown only when ads are not removed and an ad has been loaded and is ready.
if (mostCurrent._cpublic._isregistered(mostCurrent.activityBA,mostCurrent._starter._skeyremoveads)==anywheresoftware.b4a.keywords.Common.False && mostCurrent._interstitialadmob.IsInitialized() && mostCurrent._interstitialadmob.getReady()) { 
mostCurrent._interstitialadmob.Show(mostCurrent.activityBA);
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("761865993",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _showvideo() throws Exception{
 try {
if (mostCurrent._cpublic._isregistered(mostCurrent.activityBA,mostCurrent._starter._skeyremoveads)==anywheresoftware.b4a.keywords.Common.False) { 
// A ready video is shown; otherwise a new one is fetched, so a later call can show it.
if (mostCurrent._ads._isavailablerewardedvideoad()) { 
mostCurrent._ads._showrewardedvideoad();
 }else {
mostCurrent._ads._fetchrewardedvideoad(mostCurrent._starter._admobvideo,getObject(),"RewardAd");
 };
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("762062604",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}

public static void initializeProcessGlobals() {
             try {
                // Process globals are set up by the main activity's static method, found by
                // reflection under the app's package name.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                // Any reflection failure stops creation with an unchecked exception.
                throw new RuntimeException(e);
            }
    }
public static void _activity_permissionresult(String _permission,boolean _result) throws Exception{
}
}
