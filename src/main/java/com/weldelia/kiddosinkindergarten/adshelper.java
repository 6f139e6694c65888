/*
 * Keeps one rewarded video ad object per instance and passes its events to the module and prefix
 * named by the latest fetch. Initialize must run first so that ba exists. The first fetch then
 * creates the ad with the event name RewardedAd, whose events arrive in the _rewardedad_ subs
 * below. Show does nothing until the ad reports it is ready.
 */
package com.weldelia.kiddosinkindergarten;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Rewarded video ads for the games: fetches a video for an ad unit and passes its events on to the
 * module that asked, as &lt;prefix&gt;_ReceiveAd, &lt;prefix&gt;_FailedToReceiveAd(Error As String) and
 * &lt;prefix&gt;_Rewarded(Item As Object), each only when that module has the sub.
 */
public class adshelper extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the first instance loads the sub table and later instances reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.weldelia.kiddosinkindergarten.adshelper");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode class_globals is called by reflection, otherwise it is raised as an event;
        // either way each initialize resets the ad, module and prefix.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", com.weldelia.kiddosinkindergarten.adshelper.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.admobwrapper.RewardedVideoAdWrapper _rewardedad = null;
public Object _module = null;
public String _eventprefix = "";
public String  _class_globals() throws Exception{
_rewardedad = new anywheresoftware.b4a.admobwrapper.RewardedVideoAdWrapper();
_module = new Object();
_eventprefix = "";
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
/**
 * Loads a rewarded video of the unit; its events go to the module's &lt;eventprefix&gt;_ subs.
 */
public String  _fetchrewardedvideoad(String _adunitid,Object _module,String _eventprefix) throws Exception{
// Each fetch replaces the receiver, so events from an earlier load go to the newest module and
// prefix.
this._module = _module;
this._eventprefix = _eventprefix;
// The ad is initialized once; later fetches reuse it and only call LoadAd again.
if (_rewardedad.IsInitialized()==__c.False) { 
_rewardedad.Initialize(ba,"RewardedAd");
 };
_rewardedad.LoadAd(_adunitid);
return "";
}
public boolean  _isavailablerewardedvideoad() throws Exception{
// The && stops at IsInitialized, so an ad that was never fetched is not asked whether it is ready.
return _rewardedad.IsInitialized() && _rewardedad.getReady();
}
public String  _showrewardedvideoad() throws Exception{
if (_isavailablerewardedvideoad()) { 
_rewardedad.Show();
 };
return "";
}
public String  _rewardedad_receivead() throws Exception{
if (__c.SubExists(ba,_module,_eventprefix+"_ReceiveAd")) { 
__c.CallSubNew(ba,_module,_eventprefix+"_ReceiveAd");
 };
return "";
}
public String  _rewardedad_failedtoreceivead(String _errorcode) throws Exception{
__c.LogImpl("769468161","Rewarded video not received: "+_errorcode,0);
if (__c.SubExists(ba,_module,_eventprefix+"_FailedToReceiveAd")) { 
__c.CallSubNew2(ba,_module,_eventprefix+"_FailedToReceiveAd",(Object)(_errorcode));
 };
return "";
}
public String  _rewardedad_rewarded(Object _item) throws Exception{
if (__c.SubExists(ba,_module,_eventprefix+"_Rewarded")) { 
__c.CallSubNew2(ba,_module,_eventprefix+"_Rewarded",_item);
 };
return "";
}
/**
 * Only records the sender; every sub name is reported as not found.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
