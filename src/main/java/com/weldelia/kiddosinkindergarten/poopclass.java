/*
 * Places an image at a random spot in a panel using a floating-window helper, lets it be dragged
 * onto a docking rectangle, and removes it either when it is docked or when an expiry timer fires.
 * An owner module is told through optional subs found by name: AddPoop after creation, RemovePoop
 * on removal, then AfterDock on docking or MakePoop on expiry. _initialize must be called first,
 * because it runs innerInitialize and sets the helper, the timer and the owner.
 */
package com.weldelia.kiddosinkindergarten;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class poopclass extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the first instance loads the sub table and all later instances share it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.weldelia.kiddosinkindergarten.poopclass");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Class globals are rebuilt on every innerInitialize call, so each _initialize starts with
        // a new helper and a new timer.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", poopclass.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _mainpanel = null;
public com.weldelia.kiddosinkindergarten.clsfloatingwindow _cls = null;
public anywheresoftware.b4a.objects.Timer _tmexpire = null;
public Object _wmodule = null;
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
 * Stops the timer first so a later tick cannot close the window and notify the owner a second
 * time.
 */
public String  _after_dock(com.weldelia.kiddosinkindergarten.clsfloatingwindow _cf,CanvasWrapper.RectWrapper _rect) throws Exception{
_tmexpire.setEnabled(__c.False);
_cls._close();
// The owner callbacks are optional; a missing sub is skipped without error.
if (__c.SubExists(ba,_wmodule,"RemovePoop")) { 
__c.CallSubNew2(ba,_wmodule,"RemovePoop",this);
 };
if (__c.SubExists(ba,_wmodule,"AfterDock")) { 
__c.CallSubNew(ba,_wmodule,"AfterDock");
 };
return "";
}
public String  _after_move_food(com.weldelia.kiddosinkindergarten.clsfloatingwindow _cf) throws Exception{
return "";
}
public String  _after_undock_food(com.weldelia.kiddosinkindergarten.clsfloatingwindow _cf) throws Exception{
return "";
}
public String  _class_globals() throws Exception{
_mainpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_cls = new com.weldelia.kiddosinkindergarten.clsfloatingwindow();
_tmexpire = new anywheresoftware.b4a.objects.Timer();
_wmodule = new Object();
return "";
}
/**
 * Removes the item without telling the owner, unlike the dock and expiry paths.
 */
public String  _delete() throws Exception{
_tmexpire.setEnabled(__c.False);
_cls._close();
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _mainpanel,Object _wmodule,String _img,CanvasWrapper.RectWrapper _rect,int _expiresec,anywheresoftware.b4a.objects.drawable.BitmapDrawable _bitmap) throws Exception{
innerInitialize(_ba);
int _viewx = 0;
int _viewy = 0;
this._mainpanel = _mainpanel;
// Picks x between 11% and 81% of the width; on a 1000 px wide screen that is 110 up to 810, and
// any x above 620 falls into the upper-band branch below.
_viewx = anywheresoftware.b4a.keywords.Common.Rnd(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (81),ba));
_viewy = 0;
// Near the right edge the poop is kept in the upper part of the panel
if (_viewx>anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (62),ba)) { 
// Upper band is 11.3% to 47.8% of the height, e.g. 226 to 956 on a 2000 px tall screen, versus up
// to 1498 in the other branch.
_viewy = anywheresoftware.b4a.keywords.Common.Rnd(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (11.3),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (47.8),ba));
 }else {
_viewy = anywheresoftware.b4a.keywords.Common.Rnd(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (11.3),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (74.9),ba));
 };
// Size is 8.1% of the width by 13.8% of the height, e.g. 81 by 276 on a 1000 by 2000 screen; this
// instance is passed as the listener target.
_cls._initialize(ba,_mainpanel,_viewx,_viewy,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8.1),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (13.8),ba),this);
_cls._enabletitlebar(anywheresoftware.b4a.keywords.Common.False);
_cls._stillvisible = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba));
_cls._setonsticklistener("After_Stick");
_cls._setonenterdockarealistener("Entering_Dock");
_cls._setondocklistener("After_Dock");
_cls._setonundocklistener("After_Undock");
_cls._setbackground(_bitmap.getObject());
_cls._setonmovelistener("on_Move");
_cls._setaftermovelistener("After_Move");
_cls._adddockingarea(_rect);
// Hidden first so the animated show below starts from an invisible state.
_cls._hide();
// The timer raises tmExpire_Tick; _expiresec is passed on as the timer interval unchanged.
_tmexpire.Initialize(ba,"tmExpire",_expiresec);
_tmexpire.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_cls._setvisibleanimated(anywheresoftware.b4a.keywords.Common.True,(int) (200));
// The owner is stored before AddPoop, so the owner can rely on this instance being fully set up
// when it is called.
this._wmodule = _wmodule;
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_wmodule,"AddPoop")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_wmodule,"AddPoop",this);
 };
return "";
}
public String  _on_move_food(com.weldelia.kiddosinkindergarten.clsfloatingwindow _cf) throws Exception{
return "";
}
/**
 * Disabling the timer makes the expiry a single event; RemovePoop runs before MakePoop, so the
 * owner drops this item before creating the next one.
 */
public String  _tmexpire_tick() throws Exception{
_tmexpire.setEnabled(__c.False);
_cls._close();
if (__c.SubExists(ba,_wmodule,"RemovePoop")) { 
__c.CallSubNew2(ba,_wmodule,"RemovePoop",this);
 };
if (__c.SubExists(ba,_wmodule,"MakePoop")) { 
__c.CallSubNew(ba,_wmodule,"MakePoop");
 };
return "";
}
@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender, then returns SubNotFound for every name, so no sub is handled by this
// method.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
	}
}
