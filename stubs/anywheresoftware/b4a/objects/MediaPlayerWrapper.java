// Stand-in for B4A's MediaPlayerWrapper (core library): one sound file through android.media.MediaPlayer, written from its callers in this app.
package anywheresoftware.b4a.objects;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

public class MediaPlayerWrapper extends AbsObjectWrapper<MediaPlayer> {
	private boolean loaded, prepared, looping;

	public void Initialize() {
		setObject(new MediaPlayer());
	}

	/** Raises eventName_Complete when a file plays to its end. */
	public void Initialize2(final BA ba, String eventName) {
		Initialize();
		final String ev = eventName.toLowerCase(BA.cul) + "_complete";
		getObject().setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			public void onCompletion(MediaPlayer mp) {
				ba.raiseEvent(MediaPlayerWrapper.this, ev);
			}
		});
	}

	public void Load(String dir, String file) throws java.io.IOException {
		MediaPlayer mp = getObject();
		mp.reset();
		loaded = prepared = false;
		String name = file.replace('\\', '/');
		if (dir.equals(File.getDirAssets())) {
			AssetFileDescriptor fd = BA.applicationContext.getAssets().openFd(name);
			mp.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
			fd.close();
		} else
			mp.setDataSource(new java.io.File(dir, name).getPath());
		loaded = true;
		mp.prepare();
		prepared = true;
		mp.setLooping(looping);
	}

	public void Play() throws java.io.IOException {
		if (!prepared) { // after Stop the player has to be prepared again
			getObject().prepare();
			prepared = true;
		}
		getObject().start();
	}

	public void Pause() {
		if (getObject().isPlaying())
			getObject().pause();
	}

	public void Stop() {
		if (prepared) {
			getObject().stop();
			prepared = false;
		}
	}

	public boolean IsPlaying() {
		return prepared && getObject().isPlaying();
	}

	public void SetVolume(float left, float right) {
		getObject().setVolume(left, right);
	}

	public void setLooping(boolean value) {
		looping = value;
		if (loaded)
			getObject().setLooping(value);
	}
}
