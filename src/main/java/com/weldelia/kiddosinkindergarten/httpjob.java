package com.weldelia.kiddosinkindergarten;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * One HTTP request and its result (the HttpUtils2 job). _download prepares the request and hands
 * the job to httputils2service, which sends it after the calling sub returns (so headers set
 * through _getrequest() after _download are sent too) and raises JobDone(job) on _target.
 */
public class httpjob extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.weldelia.kiddosinkindergarten.httpjob");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", com.weldelia.kiddosinkindergarten.httpjob.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public String _jobname = "";
public boolean _success = false;
public Object _target = null;
public com.weldelia.kiddosinkindergarten.httputils2service.HttpRequest _req = null;
public byte[] _response = null;
public String  _class_globals() throws Exception{
_jobname = "";
_success = false;
_target = new Object();
_req = null;
_response = null;
return "";
}
/**
 * Name is returned as _jobname; JobDone(job) is raised on Target (a module's getObject() or a
 * class instance).
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,String _name,Object _target) throws Exception{
innerInitialize(_ba);
_jobname = _name;
this._target = _target;
return "";
}
/**
 * Sends a GET request to the link.
 */
public String  _download(String _link) throws Exception{
_req = new com.weldelia.kiddosinkindergarten.httputils2service.HttpRequest();
_req.InitializeGet(_link);
com.weldelia.kiddosinkindergarten.httputils2service._submitjob(this);
return "";
}
/**
 * The request of the last _download; headers set here before the calling sub returns are sent.
 */
public com.weldelia.kiddosinkindergarten.httputils2service.HttpRequest  _getrequest() throws Exception{
return _req;
}
/**
 * The response body as UTF-8 text (on failure, the error body if the server sent one).
 */
public String  _getstring() throws Exception{
if (_response == null) {
throw new RuntimeException("Job " + _jobname + " has no response (released or not finished).");
}
return new String(_response, "UTF8");
}
/**
 * Frees the response held by the job.
 */
public String  _release() throws Exception{
_response = null;
return "";
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
