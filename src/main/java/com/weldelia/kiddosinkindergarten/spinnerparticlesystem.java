/*
 * Manages a ring of particles that orbit a center point and are drawn by an Amir_ParticleView.
 * `_initialize` builds `_p_count` spinner particles, each with its orbit distance stored in its
 * tag. It loads 16 textures into the view and registers this object with the view under the "Amir"
 * event prefix. `_amir_onupdate` steps a stage machine: `_show` and `_dismiss` start a timed fade,
 * and a finished show becomes spin while a finished dismiss becomes none. It then calls
 * `_updateparticles` to place each particle. Particles added by `_addat`/`_addat2` carry a null
 * tag and are handed to the listener set by `_setlistener`.
 */
package com.weldelia.kiddosinkindergarten;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import com.github.shchurov.particleview.Particle;

public class spinnerparticlesystem extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Shared by every instance: it is filled by the first instance's reflection scan and reused by
     * all later ones.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates this instance's BA only on the first call. Every call then runs `class_globals`,
     * which resets all fields, including `_particles` and `_p_count`, to their defaults.
     */
    private void innerInitialize(BA ba) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(ba, this, htSubs, "com.weldelia.kiddosinkindergarten.spinnerparticlesystem");
            if (htSubs == null) {
                this.ba.loadHtSubs(this.getClass());
                htSubs = this.ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(this.ba))
			this.getClass().getMethod("_class_globals", com.weldelia.kiddosinkindergarten.spinnerparticlesystem.class).invoke(this, new Object[] {null});
        else
            this.ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
    public int _stage_none = 0;
    public int _stage_show = 0;
    public int _stage_spin = 0;
    public int _stage_dismiss = 0;
    /**
     * Reported to the view as the maximum count. It starts at 200, sets how many spinner particles
     * `_initialize` builds, and grows by one on each `_addat`/`_addat2`.
     */
    public int _p_count = 0;
    public int _size = 0;
    public float _duration = 0f;
    /**
     * Radians of rotation added per unit of the update rate; at 1, each orbiting particle turns by
     * exactly the rate value per update.
     */
    public float _vr = 0f;
    public anywheresoftware.b4a.objects.collections.List _particles = null;
    public int _stage = 0;
    public float _cx = 0f;
    public float _cy = 0f;
    /**
     * Time elapsed in the current show or dismiss stage, compared against `_duration` (0.3) to get
     * fade progress.
     */
    public float _stagetime = 0f;
    public Object _obj = null;
    public String _ev = "";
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
public String  _addat(float _x,float _y) throws Exception{
com.aghajari.particleview.Amir_Particle _p = null;
// The count is raised so the maximum reported to the view covers the new particle. The null tag
// keeps it off the orbit path in `_updateparticles`, and it always uses texture 15.
_p_count = (int) (_p_count+1);
_p = new com.aghajari.particleview.Amir_Particle();
_p.Initialize(_size,_size,_x,_y,(int) (15));
_p.setAlpha((float) (1));
_p.setTag(__c.Null);
_p.setRotation((float) (0));
_particles.Add((_p.getObject()));
return "";
}
public String  _addat2(int _size2,float _x,float _y,int _ti) throws Exception{
com.aghajari.particleview.Amir_Particle _p = null;
_p_count = (int) (_p_count+1);
_p = new com.aghajari.particleview.Amir_Particle();
_p.Initialize(_size2,_size2,_x,_y,_ti);
_p.setAlpha((float) (1));
_p.setTag(__c.Null);
_p.setRotation((float) (0));
_particles.Add((_p.getObject()));
return "";
}
public int  _amir_getmaxcount(Object _obj2) throws Exception{
return _p_count;
}
public anywheresoftware.b4a.objects.collections.List  _amir_onupdate(double _rate,Object _obj2) throws Exception{
float _alpha = 0f;
float _p = 0f;
// In the none stage nothing moves or fades; particles keep the last alpha set, which is 0 from
// creation or from the end of a dismiss.
if (_stage==_stage_none) { 
return _particles;};
_alpha = (float) (1);
// fade in while showing, fade out while dismissing
if (_stage==_stage_show || _stage==_stage_dismiss) { 
// Progress ratio: with `_duration` 0.3 and `_stagetime` 0.15, p is 0.5, so alpha is 0.5 while
// showing and 0.5 while dismissing.
_p = (float) (_stagetime/(double)_duration);
if (_p<=1) { 
if (_stage==_stage_show) { 
_alpha = _p;}
else {
_alpha = (float) (1-_p);};
// Time advances only while p is at most 1, so the update after the ratio passes 1 takes the
// transition branch and resets the timer.
_stagetime = (float) (_stagetime+_rate);
 }else {
// A finished show switches to spin with alpha 1; a finished dismiss switches to none, forces alpha
// 0 and notifies the listener.
if (_stage==_stage_show) { 
_stage = _stage_spin;
 }else {
_stage = _stage_none;
if (_obj!= null && _ev.length()>0 && __c.SubExists(ba,_obj,_ev+"_onDismissEnd")) { 
// Queued rather than called directly, so the listener runs after this update returns.
__c.CallSubDelayed(ba,_obj,_ev+"_onDismissEnd");};
_alpha = (float) (0);
 };
_stagetime = (float) (0);
 };
 };
_updateparticles(_rate,_alpha);
return _particles;
}
public String  _class_globals() throws Exception{
_stage_none = (int) (0);
_stage_show = (int) (1);
_stage_spin = (int) (2);
_stage_dismiss = (int) (3);
_p_count = (int) (200);
_size = (int) (24);
_duration = (float) (0.3);
_vr = (float) (1);
_particles = new anywheresoftware.b4a.objects.collections.List();
_stage = _stage_none;
_cx = (float) (0);
_cy = (float) (0);
_stagetime = (float) (0);
_obj = __c.Null;
_ev = "";
return "";
}
public String  _dismiss() throws Exception{
_stage = _stage_dismiss;
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,com.aghajari.particleview.Amir_ParticleView _pv,int _distance) throws Exception{
innerInitialize(_ba);
com.aghajari.particleview.Amir_Particle _p = null;
int _i = 0;
float _dist = 0f;
double _rot = 0;
anywheresoftware.b4a.objects.collections.List _texts = null;
// Initializing the list starts it empty, so particles added before this call are discarded.
_particles.Initialize();
{
final int step3 = 1;
final int limit3 = (int) (_p_count-1);
_i = (int) (0) ;
for (;(step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3) ;_i = ((int)(0 + _i + step3))  ) {
// each spinner particle orbits at 70% to 100% of the distance, starting at a random angle
_dist = (_pv.getRandomFloat()*0.3F+0.7F)*_distance;
// A value in 0..2, multiplied by Pi below to give a start angle of 0 to 2π radians.
_rot = _pv.getRandomFloat()*2.0F;
_p = _makespinnerparticle((int) _pv.RandomInt2((int) (16)),_dist,(float) (_rot*__c.Pi));
_particles.Add((_p.getObject()));
 }
};
_texts = new anywheresoftware.b4a.objects.collections.List();
_texts.Initialize();
{
final int step13 = 1;
final int limit13 = (int) (15);
_i = (int) (0) ;
for (;(step13 > 0 && _i <= limit13) || (step13 < 0 && _i >= limit13) ;_i = ((int)(0 + _i + step13))  ) {
// Loads tex0.png through tex15.png from the assets folder, which is sixteen bitmaps in index
// order.
_texts.Add((Object)(__c.LoadBitmap(__c.File.getDirAssets(),"particleview/tex"+BA.NumberToString(_i)+".png").getObject()));
 }
};
_pv.SetTextureAtlasFactory2((java.util.List)(_texts.getObject()),(int) (300),(int) (300));
// The "Amir" name matches the `_amir_getmaxcount` and `_amir_onupdate` subs of this class.
_pv.SetParticleSystem2(ba,"Amir",__c.Null);
return "";
}
public com.aghajari.particleview.Amir_Particle  _makespinnerparticle(int _index,float _distance,float _rotation) throws Exception{
com.aghajari.particleview.Amir_Particle _p = null;
_p = new com.aghajari.particleview.Amir_Particle();
_p.Initialize(_size,_size,(float) (0),(float) (0),_index);
_p.setRotation(_rotation);
// Starts invisible; the tag holds the orbit radius that `_updateparticles` reads back.
_p.setAlpha((float) (0));
_p.setTag(_distance);
return _p;
}
public String  _setlistener(Object _obj2,String _ev2) throws Exception{
_obj = _obj2;
_ev = _ev2;
return "";
}
public String  _settextureindex(int _index,int _i) throws Exception{
int _a = 0;
com.aghajari.particleview.Amir_Particle _p = null;
// -1 selects the last particle
if (_index==-1) { 
// Example: with 200 spinner particles plus one added by `_addat`, the size is 201 and index 200 is
// used. Any other index is passed straight to Get and must lie in 0..size-1.
_a = (int) (_particles.getSize()-1);}
else {
_a = _index;};
_p = (com.aghajari.particleview.Amir_Particle) AbsObjectWrapper.ConvertToWrapper(new com.aghajari.particleview.Amir_Particle(), (Particle) _particles.Get(_a));
_p.setTextureIndex((short) (_i));
return "";
}
public String  _show(float _x,float _y) throws Exception{
_cx = _x;
_cy = _y;
_stage = _stage_show;
return "";
}
public String  _updateparticles(double _rate,float _alpha) throws Exception{
com.aghajari.particleview.Amir_Particle _p = null;
int _i = 0;
float _d = 0f;
{
final int step2 = 1;
final int limit2 = (int) (_particles.getSize()-1);
_i = (int) (0) ;
for (;(step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2) ;_i = ((int)(0 + _i + step2))  ) {
// Wraps the raw Particle so its properties can be read and set through Amir_Particle.
_p = (com.aghajari.particleview.Amir_Particle) AbsObjectWrapper.ConvertToWrapper(new com.aghajari.particleview.Amir_Particle(), (Particle) _particles.Get(_i));
// spinner particles keep their orbit distance in the tag; others are updated by the listener
if (_p.getTag()!= null) { 
_d = (float)(BA.ObjectToNumber(_p.getTag()));
// Rotation accumulates across updates, so the particle keeps circling at speed `_vr`.
_p.setRotation((float) (_p.getRotation()+_vr*_rate));
// The radius is scaled by alpha, so particles spread outward while showing and pull in while
// dismissing. Example: with d 100, alpha 0.5 and rotation 0, x is `_cx` + 50 and y is `_cy`.
_p.setX((float) (_cx+_d*_alpha*__c.Cos(_p.getRotation())));
_p.setY((float) (_cy+_d*_alpha*__c.Sin(_p.getRotation())));
 }else if(_obj!= null && _ev.length()>0 && __c.SubExists(ba,_obj,_ev+"_onUpdateCustomParticle")) { 
// Passes the particle, rate and alpha, so the listener can position it; the call is queued, not
// run inline.
__c.CallSubDelayed3(ba,_obj,_ev+"_onUpdateCustomParticle",(Object)(_p),new Object[]{(Object)(_rate),(Object)(_alpha)});
 };
// Alpha is applied to every particle, including those passed to the listener.
_p.setAlpha(_alpha);
 }
};
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender and reports every sub name as not found.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
