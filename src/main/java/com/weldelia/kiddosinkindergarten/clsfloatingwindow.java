package com.weldelia.kiddosinkindergarten;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

/**
 * A window the child drags with a finger inside its parent panel. Released with its centre over
 * one of its docking areas, it snaps into that area and tells the module that created it. The
 * listeners are sub names on that module (an activity or a class instance); a name without a sub
 * is skipped.
 */
public class clsfloatingwindow extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.weldelia.kiddosinkindergarten.clsfloatingwindow");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", clsfloatingwindow.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlwindow = null;
public anywheresoftware.b4a.objects.PanelWrapper _parent = null;
public android.view.View _vtitle = null;
public Object _module = null;
public Object _tag = null;
public anywheresoftware.b4a.objects.collections.List _dockingareas = null;
public CanvasWrapper.RectWrapper _dockedarea = null;
public CanvasWrapper.RectWrapper _hoverarea = null;
public int _stillvisible = 0;
public int _touchslop = 0;
public int _minimumwidthafterresize = 0;
public int _minimumheightafterresize = 0;
public int _titlebarheight = 0;
public boolean _titlebar = false;
public boolean _enablemove = false;
public boolean _enableresizeafterdock = false;
public String _onstick = "";
public String _onenterdock = "";
public String _ondock = "";
public String _onundock = "";
public String _onmove = "";
public String _aftermove = "";
public float _downx = 0f;
public float _downy = 0f;
public boolean _touching = false;
public boolean _dragging = false;
public int _stuckedge = 0;
public boolean _closed = false;
public String  _adddockingarea(CanvasWrapper.RectWrapper _area) throws Exception{
// Rects are in the parent's coordinates. The wrapper itself is kept, so the dock event hands
// back the very Rect that was added.
_dockingareas.Add((Object)(_area));
return "";
}
public String  _callback(String _sub) throws Exception{
if (_sub.length()>0 && __c.SubExists(ba,_module,_sub.toLowerCase(BA.cul))) { 
__c.CallSubNew2(ba,_module,_sub.toLowerCase(BA.cul),this);
 };
return "";
}
public String  _callback2(String _sub,Object _arg) throws Exception{
if (_sub.length()>0 && __c.SubExists(ba,_module,_sub.toLowerCase(BA.cul))) { 
__c.CallSubNew3(ba,_module,_sub.toLowerCase(BA.cul),this,_arg);
 };
return "";
}
public String  _class_globals() throws Exception{
_pnlwindow = new anywheresoftware.b4a.objects.PanelWrapper();
_parent = new anywheresoftware.b4a.objects.PanelWrapper();
_vtitle = null;
_module = new Object();
_tag = null;
_dockingareas = new anywheresoftware.b4a.objects.collections.List();
_dockedarea = null;
_hoverarea = null;
_stillvisible = __c.DipToCurrent((int) (10));
_touchslop = 0;
_minimumwidthafterresize = __c.DipToCurrent((int) (20));
_minimumheightafterresize = __c.DipToCurrent((int) (20));
_titlebarheight = __c.DipToCurrent((int) (24));
_titlebar = __c.True;
_enablemove = __c.True;
_enableresizeafterdock = __c.True;
_onstick = "";
_onenterdock = "";
_ondock = "";
_onundock = "";
_onmove = "";
_aftermove = "";
_downx = 0f;
_downy = 0f;
_touching = __c.False;
_dragging = __c.False;
_stuckedge = -1;
_closed = __c.False;
return "";
}
public int  _centerx() throws Exception{
return (int) (_getleft()+_getwidth()/(double)2);
}
public int  _centery() throws Exception{
return (int) (_gettop()+_getheight()/(double)2);
}
public String  _close() throws Exception{
// Safe inside the window's own dock event and when called twice.
if (_closed || _pnlwindow==null || !_pnlwindow.IsInitialized()) { 
return "";};
_closed = __c.True;
_touching = __c.False;
_dragging = __c.False;
_stopanimation();
_removeview();
return "";
}
public String  _dock(CanvasWrapper.RectWrapper _area) throws Exception{
android.graphics.Rect _r = null;
_r = _area.getObject();
// Snaps into the area: filled when resizing after dock is on, otherwise centred in it.
if (_enableresizeafterdock) { 
_pnlwindow.SetLayout(_r.left,_r.top,_r.width(),_r.height());
 }else {
_pnlwindow.SetLayout(_r.centerX()-_getwidth()/2,_r.centerY()-_getheight()/2,_getwidth(),_getheight());
 };
if (_dockedarea==_area) { 
return "";};
_dockedarea = _area;
_callback2(_ondock,(Object)(_area));
return "";
}
public String  _dragto(int _left,int _top) throws Exception{
android.view.View _p = null;
int _edge = 0;
// At least _stillvisible pixels stay inside the parent on each axis. A window held against a
// limit sticks there and reports the edge (a Gravity constant) once per contact.
_p = (android.view.View)(_parent.getObject());
_edge = -1;
if (_p.getWidth()>0 && _p.getHeight()>0) { 
if (_left<_stillvisible-_getwidth()) { 
_left = _stillvisible-_getwidth();
_edge = android.view.Gravity.LEFT;
 }else if(_left>_p.getWidth()-_stillvisible) { 
_left = _p.getWidth()-_stillvisible;
_edge = android.view.Gravity.RIGHT;
 };
if (_top<_stillvisible-_getheight()) { 
_top = _stillvisible-_getheight();
if (_edge==-1) { 
_edge = android.view.Gravity.TOP;};
 }else if(_top>_p.getHeight()-_stillvisible) { 
_top = _p.getHeight()-_stillvisible;
if (_edge==-1) { 
_edge = android.view.Gravity.BOTTOM;};
 };
 };
_pnlwindow.SetLayout(_left,_top,_getwidth(),_getheight());
if (_edge!=_stuckedge) { 
_stuckedge = _edge;
if (_edge!=-1) { 
_callback2(_onstick,(Object)(_edge));
 };
 };
return "";
}
public String  _enabletitlebar(boolean _enabled) throws Exception{
// With the title bar only its strip starts a drag; without it the whole window does.
_titlebar = _enabled;
if (_enabled) { 
_vtitle.setVisibility(android.view.View.VISIBLE);
 }else {
_vtitle.setVisibility(android.view.View.GONE);
 };
return "";
}
public CanvasWrapper.RectWrapper  _findarea() throws Exception{
int _cx = 0;
int _cy = 0;
int _i = 0;
CanvasWrapper.RectWrapper _area = null;
// The window's centre decides which area it is over.
_cx = _centerx();
_cy = _centery();
{
final int step3 = 1;
final int limit3 = (int) (_dockingareas.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
_area = (CanvasWrapper.RectWrapper)(_dockingareas.Get(_i));
if (_area.getObject().contains(_cx,_cy)) { 
return _area;};
 }
};
return null;
}
public int  _getheight() throws Exception{
return _pnlwindow.getHeight();
}
public int  _getleft() throws Exception{
return _pnlwindow.getLeft();
}
public Object  _gettag() throws Exception{
return _tag;
}
public int  _gettop() throws Exception{
return _pnlwindow.getTop();
}
public int  _getwidth() throws Exception{
return _pnlwindow.getWidth();
}
public String  _hide() throws Exception{
_pnlwindow.setVisible(__c.False);
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _parent,int _left,int _top,int _width,int _height,Object _module) throws Exception{
// A second Initialize starts afresh: the previous view goes and class_globals resets the
// docking areas, listeners and tag.
if (_pnlwindow!=null && _pnlwindow.IsInitialized()) { 
_stopanimation();
_removeview();
 };
innerInitialize(_ba);
this._parent = _parent;
this._module = _module;
_dockingareas.Initialize();
_touchslop = android.view.ViewConfiguration.get(ba.context).getScaledTouchSlop();
_pnlwindow.Initialize(ba,"pnlWindow");
// Not clamped: a window may start outside its parent and be brought in later.
_parent.AddView((android.view.View)(_pnlwindow.getObject()),_left,_top,_width,_height);
_vtitle = new android.view.View(ba.context);
_vtitle.setBackgroundColor(android.graphics.Color.argb(160,60,60,60));
_pnlwindow.AddView(_vtitle,(int) (0),(int) (0),(int) (-1),_titlebarheight);
return "";
}
public String  _move(int _left,int _top,boolean _bringtofront) throws Exception{
// -1 keeps that coordinate (magichat keeps its shapes' left). The flag brings the window to the
// front: puzzle moves a piece onto a child's hand just after bringing the child to the front.
_stopanimation();
if (_left==-1) { 
_left = _getleft();};
if (_top==-1) { 
_top = _gettop();};
_pnlwindow.SetLayout(_left,_top,_getwidth(),_getheight());
if (_bringtofront) { 
_pnlwindow.BringToFront();};
return "";
}
public boolean  _pnlwindow_touch(int _action,float _x,float _y) throws Exception{
android.view.View _v = null;
float _px = 0f;
float _py = 0f;
CanvasWrapper.RectWrapper _area = null;
if (_closed) { 
return __c.False;};
// x and y are relative to the view as last laid out; in the parent's coordinates they do not
// depend on whether a new position has been laid out yet.
_v = (android.view.View)(_pnlwindow.getObject());
_px = _v.getX()+_x;
_py = _v.getY()+_y;
switch (BA.switchObjectToInt(_action,android.view.MotionEvent.ACTION_DOWN,android.view.MotionEvent.ACTION_MOVE,android.view.MotionEvent.ACTION_UP,android.view.MotionEvent.ACTION_CANCEL)) {
case 0: {
if (_enablemove==__c.False || (_titlebar && _y>_titlebarheight)) { 
return __c.False;};
_stopanimation();
// The finger's offset inside the window.
_downx = _px-_getleft();
_downy = _py-_gettop();
_touching = __c.True;
_dragging = __c.False;
_stuckedge = -1;
if (true) return __c.True;
 break; }
case 1: {
if (_touching==__c.False || _enablemove==__c.False) { 
return __c.False;};
if (_dragging==__c.False) { 
if (anywheresoftware.b4a.keywords.Common.Abs(_px-_getleft()-_downx)<=_touchslop && anywheresoftware.b4a.keywords.Common.Abs(_py-_gettop()-_downy)<=_touchslop) { 
return __c.True;};
_dragging = __c.True;
_pnlwindow.BringToFront();
 };
_dragto((int) (_px-_downx),(int) (_py-_downy));
if (_closed) { 
return __c.True;};
if (_dockedarea!=null && !_dockedarea.getObject().contains(_centerx(),_centery())) { 
_dockedarea = null;
_callback(_onundock);
if (_closed) { 
return __c.True;};
 };
_area = _findarea();
if (_area!=_hoverarea) { 
_hoverarea = _area;
if (_area!=null) { 
_callback2(_onenterdock,(Object)(_area));
if (_closed) { 
return __c.True;};
 };
 };
_callback(_onmove);
if (true) return __c.True;
 break; }
case 2: 
case 3: {
if (_touching==__c.False) { 
return __c.False;};
_touching = __c.False;
if (_dragging==__c.False) { 
return __c.True;};
_dragging = __c.False;
_hoverarea = null;
_area = _findarea();
if (_area!=null) { 
_dock(_area);
 };
if (_closed==__c.False) { 
_callback(_aftermove);
 };
if (true) return __c.True;
 break; }
}
;
return __c.False;
}
public String  _removedockingareas() throws Exception{
_dockingareas.Clear();
return "";
}
public String  _removeview() throws Exception{
android.view.View _v = null;
_v = (android.view.View)(_pnlwindow.getObject());
if (_v.getParent() instanceof android.view.ViewGroup) { 
((android.view.ViewGroup)(_v.getParent())).removeView(_v);
 };
return "";
}
public String  _resize(int _width,int _height) throws Exception{
// Keeps the top left corner; the size never goes below the minimums.
_pnlwindow.SetLayout(_getleft(),_gettop(),(int) (anywheresoftware.b4a.keywords.Common.Max(_width,_minimumwidthafterresize)),(int) (anywheresoftware.b4a.keywords.Common.Max(_height,_minimumheightafterresize)));
return "";
}
public String  _setaftermovelistener(String _sub) throws Exception{
_aftermove = _sub;
return "";
}
public String  _setbackground(android.graphics.drawable.Drawable _drawable) throws Exception{
_pnlwindow.setBackground(_drawable);
return "";
}
public String  _setborder(int _width,int _color) throws Exception{
android.graphics.drawable.GradientDrawable _gd = null;
// Drawn over the background; a width of 0 means no border.
if (_width<=0) { 
((android.view.View)(_pnlwindow.getObject())).setForeground(null);
return "";};
_gd = new android.graphics.drawable.GradientDrawable();
_gd.setColor(android.graphics.Color.TRANSPARENT);
_gd.setStroke(_width,_color);
((android.view.View)(_pnlwindow.getObject())).setForeground(_gd);
return "";
}
public String  _setenablemove(boolean _enabled) throws Exception{
_enablemove = _enabled;
if (_enabled==__c.False) { 
_touching = __c.False;
_dragging = __c.False;
 };
return "";
}
public String  _setenableresizeafterdock(boolean _enabled) throws Exception{
_enableresizeafterdock = _enabled;
return "";
}
public String  _setlayoutanimated(int _duration,int _left,int _top,int _width,int _height) throws Exception{
// A drag, Move or Close stops it where it is.
_pnlwindow.SetLayoutAnimated(_duration,_left,_top,_width,_height);
return "";
}
public String  _setondocklistener(String _sub) throws Exception{
_ondock = _sub;
return "";
}
public String  _setonenterdockarealistener(String _sub) throws Exception{
_onenterdock = _sub;
return "";
}
public String  _setonmovelistener(String _sub) throws Exception{
_onmove = _sub;
return "";
}
public String  _setonsticklistener(String _sub) throws Exception{
_onstick = _sub;
return "";
}
public String  _setonundocklistener(String _sub) throws Exception{
_onundock = _sub;
return "";
}
public String  _settag(Object _t) throws Exception{
_tag = _t;
return "";
}
public String  _setvisibleanimated(boolean _visible,int _duration) throws Exception{
_pnlwindow.SetVisibleAnimated(_duration,_visible);
return "";
}
public String  _show() throws Exception{
_pnlwindow.setVisible(__c.True);
return "";
}
public String  _stopanimation() throws Exception{
// A layout animation of no length replaces a running one and keeps the current place.
_pnlwindow.SetLayoutAnimated((int) (0),_getleft(),_gettop(),_getwidth(),_getheight());
return "";
}
@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
	}
}
