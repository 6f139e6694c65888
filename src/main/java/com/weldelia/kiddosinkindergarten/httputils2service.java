/*
 * Sends the HTTP requests of httpjob and returns each result to the job's target as a JobDone
 * event. _submitjob posts the send to the main message queue, sendRequest runs the connection on a
 * new background thread, and _completejob is posted back to the main thread to fill in the job and
 * call JobDone with CallSubDelayed2. Because httpjob calls _submitjob as a static method, sending
 * does not depend on this service's lifecycle methods, whose subs do nothing here. Each job is
 * touched by its own worker thread only through the request it was given; the job's fields are set
 * only on the main thread.
 */
package com.weldelia.kiddosinkindergarten;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.Map;

/**
 * Sends the requests of httpjob (HttpUtils2): each job goes out on its own background thread
 * through java.net.HttpURLConnection; the result is stored in the job on the main thread and
 * JobDone(job) is raised on the job's target with CallSubDelayed2. The jobs are handed over by
 * httpjob._download directly, so sending does not wait for this service to be started.
 */
public class httputils2service extends  android.app.Service{
	/**
	 * Forwards a broadcast to this service, keeping the original intent under the extra
	 * "b4a_internal_intent".
	 */
	public static class httputils2service_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
            BA.LogInfo("** Receiver (httputils2service) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, httputils2service.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
            ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
		}

	}
    static httputils2service mostCurrent;
	public static BA processBA;
    private ServiceHelper _service;
     public static Class<?> getObject() {
		return httputils2service.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // processBA is built once per process; later onCreate calls reuse its loaded subs and the
        // globals set by main.initializeProcessGlobals.
        if (processBA == null) {
		processBA = new BA(this, null, null, "com.weldelia.kiddosinkindergarten", "com.weldelia.kiddosinkindergarten.httputils2service");
		if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "SHELL", false);			
		}
        try {

            Class<?> _c = Class.forName(BA.applicationContext.getPackageName() + ".main");
            _c.getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
		processBA.loadHtSubs(this.getClass());
        ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "com.weldelia.kiddosinkindergarten.httputils2service", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        if (!ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
				
		} else {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (httputils2service) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
	}
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// If the starter is not ready, the start is queued with addWaitForLayout, which raises
    	// service_create before handleStart.
    	if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
	        ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
	            public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (httputils2service) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
	            }
	        });
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY: the system does not restart this service by itself after killing the
		// process.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    private void handleStart(android.content.Intent intent) {
    	 BA.LogInfo("** Service (httputils2service) Start **");
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		}
    		else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
    
    @Override
	public void onTimeout(int startId) {
    	BA.LogInfo("** Service (httputils2service) Timeout **");
        Map params = new Map();
        params.Initialize();
        params.Put("StartId", startId);
        processBA.raiseEvent(null, "service_timeout", params);
	}
    @Override
    public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (httputils2service) Destroy **");
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
    }
public anywheresoftware.b4a.keywords.Common __c = null;
public static String  _process_globals() throws Exception{
return "";
}
public static String  _service_create() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
/**
 * Sends the job's request. Sending starts from the message queue, after the
 * calling sub has returned, so the request may still be changed until then.
 */
public static String  _submitjob(final com.weldelia.kiddosinkindergarten.httpjob _job) throws Exception{
// Posting defers the send until the current main-thread sub returns, so a header set through
// _getrequest() right after _download is still included.
BA.handler.post(new Runnable() {
	public void run() {
		// _job._req is read when the runnable runs, not when it was posted, so a request replaced
		// before then is the one sent.
		sendRequest(_job, _job._req);
	}
});
return "";
}
/**
 * Runs on the main thread when the request has finished.
 */
public static String  _completejob(com.weldelia.kiddosinkindergarten.httpjob _job,boolean _success,byte[] _response) throws Exception{
// Runs on the main thread, so the job's fields are never written from the worker thread.
_job._success = _success;
_job._response = _response;
// JobDone is raised later through the message queue on _job._target, with the job as its only
// argument.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(_job.ba,_job._target,"JobDone",(Object)(_job));
return "";
}
//inline Java: the request itself, on a background thread.
/** A job's request: URL, method and headers. */
public static class HttpRequest {
	String url;
	String method = "GET";
	/**
	 * A LinkedHashMap sends headers in the order they were set; setting the same name again
	 * replaces its value.
	 */
	final java.util.LinkedHashMap<String, String> headers = new java.util.LinkedHashMap<String, String>();
	public void InitializeGet(String url) {
		this.url = url;
		method = "GET";
	}
	public void SetHeader(String name, String value) {
		headers.put(name, value);
	}
}
private static void sendRequest(final com.weldelia.kiddosinkindergarten.httpjob job, final HttpRequest req) {
	// Each call starts a new thread, so several jobs run at once and may finish in any order.
	new Thread(new Runnable() {
		public void run() {
			boolean ok = false;
			byte[] data = null;
			java.net.HttpURLConnection c = null;
			try {
				c = (java.net.HttpURLConnection) new java.net.URL(req.url).openConnection();
				c.setRequestMethod(req.method);
				// Connecting and each read wait at most 30 seconds; a timeout throws and the job
				// fails.
				c.setConnectTimeout(30000);
				c.setReadTimeout(30000);
				for (java.util.Map.Entry<String, String> h : req.headers.entrySet())
					c.setRequestProperty(h.getKey(), h.getValue());
				int code = c.getResponseCode();
				// Codes from 400 up read the error stream, which may be null, so that the server's
				// error body can still reach the job.
				java.io.InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream();
				java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
				if (in != null) {
					byte[] buf = new byte[8192];
					// Reads in 8 KB chunks until read returns -1 (end of stream).
					for (int n; (n = in.read(buf)) > 0;)
						out.write(buf, 0, n);
					in.close();
				}
				// When reached, data is never null: a missing or empty body gives an empty array.
				// After an exception, data stays null and _getstring will throw.
				data = out.toByteArray();
				// Only 2xx counts as success. A 304 reads the input stream but still fails, and a
				// 404 fails with its error body kept as the response.
				ok = code >= 200 && code < 300;
			} catch (Exception e) {
				// ok stays false: the job fails.
			} finally {
				if (c != null)
					c.disconnect();
			}
			// Final copies are needed for the inner Runnable that carries the result back to the
			// main thread.
			final boolean fOk = ok;
			final byte[] fData = data;
			BA.handler.post(new Runnable() {
				public void run() {
					try {
						_completejob(job, fOk, fData);
					} catch (Exception e) {
						// _completejob declares checked exceptions, so any failure is rethrown
						// unchecked on the main thread.
						throw new RuntimeException(e);
					}
				}
			});
		}
	}).start();
}
@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
}
