// Stand-in for the Amir_Particle wrapper of the aghajari ParticleView B4A library, written from its callers (burst/spinnerparticlesystem).
package com.aghajari.particleview;

import com.github.shchurov.particleview.Particle;

import anywheresoftware.b4a.AbsObjectWrapper;

public class Amir_Particle extends AbsObjectWrapper<Particle> {
	public void Initialize(int width, int height, float x, float y, int textureIndex) {
		setObject(new Particle(width, height, x, y, textureIndex));
	}

	public float getX() { return getObject().x; }

	public void setX(float x) { getObject().x = x; }

	public float getY() { return getObject().y; }

	public void setY(float y) { getObject().y = y; }

	public float getRotation() { return getObject().rotation; }

	public void setRotation(float radians) { getObject().rotation = radians; }

	public void setAlpha(float alpha) { getObject().alpha = alpha; }

	public void setTextureIndex(short index) { getObject().textureIndex = index; }

	public Object getTag() { return getObject().tag; }

	public void setTag(Object tag) { getObject().tag = tag; }
}
