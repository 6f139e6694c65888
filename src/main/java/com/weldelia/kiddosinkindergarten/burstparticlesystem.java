/*
 * Runs a burst-of-sprites effect on an Amir_ParticleView. _initialize loads one texture from the
 * assets and registers this object with the view under the "Amir" prefix, which the
 * _amir_getmaxcount and _amir_onupdate methods carry. _addburst only queues a point. On each
 * _amir_onupdate, existing particles are aged, moved and faded first, and then _pollorigins turns
 * every queued point into up to _burst_p_count new particles. Each particle keeps its own
 * velocities and remaining life in a _burstparticle tag, and the listener set through _setlistener
 * is told once when the live list drains after a burst.
 */
package com.weldelia.kiddosinkindergarten;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

import b4a.example.dateutils;

import com.aghajari.particleview.Amir_Particle;
import com.aghajari.particleview.Amir_ParticleView;
import com.github.shchurov.particleview.Particle;

import java.lang.reflect.Method;
import java.util.HashMap;

public class burstparticlesystem
 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
	
	/**
	 * Per-particle motion state kept in the particle's tag. vx, vy and vr are scaled by the
	 * elapsed time on each update, and timeLeft counts down from the burst duration in that same
	 * unit until the particle is removed.
	 */
	public static class _burstparticle{
		public boolean IsInitialized;
public float vx;
public float vy;
public float vr;
public double timeLeft;
		public void Initialize() {
			IsInitialized = true;
			vx = 0f;
vy = 0f;
vr = 0f;
timeLeft = 0;
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

private static HashMap<String, Method> htSubs;
	/**
	 * Builds the BA context once per instance and loads the sub table once per class into the
	 * shared static htSubs. It then runs _class_globals to reset every field to its default, by
	 * reflection in shell mode and through raiseEvent2 otherwise.
	 */
	private void innerInitialize(BA _ba) throws Exception {
		if (ba == null) {
			ba = new BA(_ba, this, htSubs, "com.weldelia.kiddosinkindergarten.burstparticlesystem");
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
		}
		if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", com.weldelia.kiddosinkindergarten.burstparticlesystem.class).invoke(this, new Object[] {null});
		else
			ba.raiseEvent2(null, true, "class_globals", false);
	}

public Common __c = null;
public int _max_p_count = 0;
public int _burst_p_count = 0;
public int _size = 0;
public double _burst_duration = 0;
public double _fade_duration = 0;
public int _max_vy = 0;
public int _max_vx = 0;
public int _max_vr = 0;
public anywheresoftware.b4a.objects.collections.List _particles = null;
public Amir_ParticleView _view = null;
public anywheresoftware.b4a.objects.collections.List _originsqueue = null;
public int _textures = 0;
public boolean _ended = false;
public Object _obj = null;
public String _ev = "";
public dateutils _dateutils = null;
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
 * Reports the cap of 3000 set by _class_globals; _pollorigins never spawns past this count.
 */
public int  _amir_getmaxcount(Object _manager) throws Exception{
if (true) return _max_p_count;
return 0;
}
/**
 * Only queues the point. No particle exists until the next _amir_onupdate drains the queue, so a
 * burst added between frames appears on the following update.
 */
public String  _addburst(float _x,float _y) throws Exception{
_originsqueue.Add((Object)(new float[]{_x,_y}));
return "";
}
/**
 * Ages existing particles before spawning new ones, so particles born in this update start with
 * their full duration. Returns the live list object itself.
 */
public List  _amir_onupdate(double _elapsed,Object _manager) throws Exception{
_updateexistingparticles(_elapsed);
_pollorigins();
// notify the listener once, when the last particle of the running bursts is gone
if (_ended==anywheresoftware.b4a.keywords.Common.False && _particles.getSize()==0) { 
// _ended starts True, so no event fires before the first burst. _pollorigins sets it False when it
// handles origins, and this branch flips it back, so the event fires once per run of bursts.
_ended = anywheresoftware.b4a.keywords.Common.True;
// The default listener is a plain Object with an empty event name, so nothing is called until
// _setlistener gives a non-empty name. The sub called is the event name plus _onAnimationEnded;
// for example, "fx" calls fx_onAnimationEnded.
if (_obj!= null && _ev.length()>0) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,_obj,_ev+"_onAnimationEnded");
 };
 };
if (true) return _particles;
return null;
}
/**
 * With burst_duration 1.5 and fade_duration 0.4, a particle stays fully opaque for its first 1.1
 * time units and fades over the last 0.4. The velocity caps work out to 500, 500 and 10.
 */
public String  _class_globals() throws Exception{
_max_p_count = (int) (3000);
_burst_p_count = (int) (100);
_size = (int) (64);
_burst_duration = 1.5;
_fade_duration = 0.4;
_max_vy = (int) (1000/2);
_max_vx = (int) (1000/2);
_max_vr = (int) (20/2);
_particles = new anywheresoftware.b4a.objects.collections.List();
_view = new Amir_ParticleView();
_originsqueue = new anywheresoftware.b4a.objects.collections.List();
_textures = (int) (1);
_ended = anywheresoftware.b4a.keywords.Common.True;
_obj = new Object();
_ev = "";
return "";
}
/**
 * Each velocity is a random sign times its cap times the view's random float; for example, sign -1
 * and float 0.5 give vx = -1 * 500 * 0.5 = -250. The particle is a 64 by 64 square at the origin,
 * and its texture index comes from RandomInt2 over the one loaded texture.
 */
public Amir_Particle  _generateparticle(float _x,float _y) throws Exception{
float _vx = 0f;
float _vy = 0f;
float _vr = 0f;
Amir_Particle _p = null;
com.weldelia.kiddosinkindergarten.burstparticlesystem._burstparticle _bp = null;
_vx = (float) (_randomtype()*_max_vx*_view.getRandomFloat());
_vy = (float) (_randomtype()*_max_vy*_view.getRandomFloat());
_vr = (float) (_randomtype()*_max_vr*_view.getRandomFloat());
_p = new Amir_Particle();
_p.Initialize(_size,_size,_x,_y,(int) (_view.RandomInt2(_textures)));
_bp = new com.weldelia.kiddosinkindergarten.burstparticlesystem._burstparticle();
_bp.Initialize();
_bp.vr = _vr;
_bp.vy = _vy;
_bp.vx = _vx;
_bp.timeLeft = _burst_duration;
_p.setTag((Object)(_bp));
if (true) return _p;
return null;
}
/**
 * Must be called before the other methods: innerInitialize resets fields to defaults, then the
 * lists are initialized and the view is set up. The atlas is a single asset bitmap passed with 300
 * and 300 as the factory size arguments. Any exception is only logged, so setup stops at the
 * failing step without reaching the caller.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Amir_ParticleView _v1,String _atlaspath) throws Exception{
innerInitialize(_ba);
anywheresoftware.b4a.objects.collections.List _bitmaps = null;
try {
_view = _v1;
_particles.Initialize();
_originsqueue.Initialize();
_textures = (int) (1);
_bitmaps = new anywheresoftware.b4a.objects.collections.List();
_bitmaps.Initialize();
_bitmaps.Add((Object)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_atlaspath).getObject()));
_v1.SetTextureAtlasFactory2((java.util.List)(_bitmaps.getObject()),(int) (300),(int) (300));
_v1.SetParticleSystem2(ba,"Amir",anywheresoftware.b4a.keywords.Common.Null);
} 
       catch (Exception e) {
ba.setLastException(e);anywheresoftware.b4a.keywords.Common.LogImpl("738338575",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
 };
return "";
}
/**
 * Sets _ended False before spawning, so the end event can fire again once these particles die. The
 * queue is cleared only after every origin has been handled.
 */
public String  _pollorigins() throws Exception{
float[] _origin = null;
int _pointsleft = 0;
int _i = 0;
int _i1 = 0;
if (_originsqueue.getSize()==0) { 
if (true) return "";};
_ended = anywheresoftware.b4a.keywords.Common.False;
{
final int step7 = 1;
final int limit7 = (int) (_originsqueue.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit7 ;_i = _i + step7 ) {
_origin = (float[])(_originsqueue.Get(_i));
// never grow beyond max_p_count particles
_pointsleft = (int) (anywheresoftware.b4a.keywords.Common.Min(_burst_p_count,_max_p_count-_particles.getSize()));
{
final int step11 = 1;
// Example: with 2950 live particles, pointsleft = Min(100, 3000 - 2950) = 50. At 3000 it is 0, the
// loop body never runs, and the origin is still cleared.
final int limit11 = (int) (_pointsleft-1);
_i1 = (int) (0) ;
for (;_i1 <= limit11 ;_i1 = _i1 + step11 ) {
_particles.Add((Object)(_generateparticle(_origin[(int) (0)],_origin[(int) (1)]).getObject()));
 }
};
 }
};
_originsqueue.Clear();
return "";
}
/**
 * Returns +1 or -1 from the view's random boolean, giving each velocity axis its own random
 * direction.
 */
public int  _randomtype() throws Exception{
if (true) return ((_view.getRandomBoolean()) ? (int) (1) : (int) (-1));
return 0;
}
/**
 * Affects only particles created afterwards, because each particle copies the duration into its
 * timeLeft when it is generated.
 */
public String  _setburstdiuration(double _duration) throws Exception{
_burst_duration = _duration;
return "";
}
/**
 * Read on every update, so it changes the fade of particles that are already alive. With 0,
 * timeLeft divided by 0 is infinite for any positive timeLeft, so Min keeps alpha at 1 until
 * removal.
 */
public String  _setfadeduration(double _duration) throws Exception{
_fade_duration = _duration;
return "";
}
public String  _setlistener(Object _object,String _eventname) throws Exception{
_obj = _object;
_ev = _eventname;
return "";
}
/**
 * Collects expired indexes in ascending order in one pass and removes them in a second pass, so
 * the list is never shrunk while it is being indexed.
 */
public String  _updateexistingparticles(double _elapsed) throws Exception{
anywheresoftware.b4a.objects.collections.List _indexestoremove = null;
int _i = 0;
Amir_Particle _p = null;
com.weldelia.kiddosinkindergarten.burstparticlesystem._burstparticle _bp = null;
int _i1 = 0;
_indexestoremove = new anywheresoftware.b4a.objects.collections.List();
_indexestoremove.Initialize();
{
final int step4 = 1;
final int limit4 = (int) (_particles.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
_p = new Amir_Particle();
// The list holds raw Particle objects, so each one is rewrapped as an Amir_Particle to reach its
// tag and its setters.
_p = (Amir_Particle) AbsObjectWrapper.ConvertToWrapper(new Amir_Particle(), (Particle)(_particles.Get(_i)));
_bp = (com.weldelia.kiddosinkindergarten.burstparticlesystem._burstparticle)(_p.getTag());
_bp.timeLeft = _bp.timeLeft-_elapsed;
// A particle is dropped in the same update in which its timeLeft goes below zero, and it is not
// moved in that update.
if (_bp.timeLeft<0) { 
_indexestoremove.Add((Object)(_i));
 }else {
// Motion is velocity times elapsed; for example, vx 250 with elapsed 0.02 moves the particle 5
// along x. For alpha, timeLeft 0.2 with fade 0.4 gives 0.5.
_p.setX((float) (_p.getX()+_bp.vx*_elapsed));
_p.setY((float) (_p.getY()+_bp.vy*_elapsed));
_p.setRotation((float) (_p.getRotation()+_bp.vr*_elapsed));
// fade out during the last fade_duration seconds
_p.setAlpha((float) (anywheresoftware.b4a.keywords.Common.Min(1,_bp.timeLeft/(double)_fade_duration)));
 };
 }
};
{
final int step18 = 1;
final int limit18 = (int) (_indexestoremove.getSize()-1);
// remove from the highest index down so earlier removals don't shift the remaining indexes
_i1 = limit18 ;
for (;_i1 >= 0 ;_i1 = _i1 - step18 ) {
// The bounds check skips any index that is no longer inside the list.
if ((double)(BA.ObjectToNumber(_indexestoremove.Get(_i1)))>=0 && (double)(BA.ObjectToNumber(_indexestoremove.Get(_i1)))<_particles.getSize()) { 
_particles.RemoveAt((int) ((double)(BA.ObjectToNumber(_indexestoremove.Get(_i1)))));
 };
 }
};
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
