// Stand-in for the particle data class of the shchurov ParticleView library, written from what the app's particle systems read and write.
package com.github.shchurov.particleview;

/** One particle: centre position, size, rotation (radians), alpha (0..1), texture index and a free tag. */
public class Particle {
	public float x, y, width, height, rotation, alpha = 1;
	public short textureIndex;
	public Object tag;

	public Particle(float width, float height, float x, float y, int textureIndex) {
		this.width = width;
		this.height = height;
		this.x = x;
		this.y = y;
		this.textureIndex = (short) textureIndex;
	}
}
