// Stand-in for B4A's SoundPoolWrapper (Audio library): short sounds through android.media.SoundPool, written from its callers in this app.
package anywheresoftware.b4a.audio;

import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.SoundPool;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

public class SoundPoolWrapper extends AbsObjectWrapper<SoundPool> {
	public void Initialize(int maxStreams) {
		AudioAttributes attrs = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME)
				.setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build();
		setObject(new SoundPool.Builder().setMaxStreams(maxStreams).setAudioAttributes(attrs).build());
	}

	/** Returns the sound id; file names may use '\' as a folder separator. */
	public int Load(String dir, String file) throws java.io.IOException {
		String name = file.replace('\\', '/');
		if (dir.equals(File.getDirAssets())) {
			try (AssetFileDescriptor fd = BA.applicationContext.getAssets().openFd(name)) { // SoundPool keeps its own copy of the fd
				return getObject().load(fd, 1);
			}
		}
		return getObject().load(new java.io.File(dir, name).getPath(), 1);
	}

	/** Returns the stream id (0 when the sound could not be played). */
	public int Play(int soundId, float leftVolume, float rightVolume, int priority, int loop, float rate) {
		return getObject().play(soundId, leftVolume, rightVolume, priority, loop, rate);
	}

	public void Stop(int streamId) {
		getObject().stop(streamId);
	}

	public void Pause(int streamId) {
		getObject().pause(streamId);
	}

	public void Resume(int streamId) {
		getObject().resume(streamId);
	}

	public void Unload(int soundId) {
		getObject().unload(soundId);
	}

	public void Release() {
		getObject().release();
	}
}
