/*
 * A class module with no subs of its own: _initialize builds the module's BA on the first call,
 * then runs class_globals, which returns an empty string. callSub records the sender and reports
 * every name as not found.
 */
package com.weldelia.kiddosinkindergarten;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * CallSubUtils class module. Its only caller, magichat, initialises it and uses nothing else.
 */
public class callsubutils extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Filled once by the first instance and shared by all later ones.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // Guards repeat calls to _initialize so the existing BA is kept.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.weldelia.kiddosinkindergarten.callsubutils");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode class_globals is invoked by reflection rather than raised as an event.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", callsubutils.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public String  _class_globals() throws Exception{
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
// Returned unconditionally, so no sub is ever dispatched by name.
return BA.SubDelegator.SubNotFound;
	}
}
