// Stand-in for B4A's MediaPlayerWrapper (core library): one sound file through android.media.MediaPlayer, written from its callers in this app.
package anywheresoftware.b4a.objects;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

public class MediaPlayerWrapper extends AbsObjectWrapper<MediaPlayer> {
	private boolean prepared, looping;
	private BA ba;
	private String event;

	public void Initialize() {
		setObject(new MediaPlayer());
		// Looping starts the file again at its end, so the event is only raised when it does not loop.
		getObject().setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			public void onCompletion(MediaPlayer mp) {
				if (looping)
					mp.start();
				else if (ba != null)
					ba.raiseEvent(MediaPlayerWrapper.this, event);
			}
		});
	}

	/** Raises eventName_Complete when a file plays to its end. */
	public void Initialize2(BA ba, String eventName) {
		Initialize();
		this.ba = ba;
		event = eventName.toLowerCase(BA.cul) + "_complete";
	}

	public void Load(String dir, String file) throws java.io.IOException {
		MediaPlayer mp = getObject();
		mp.reset();
		prepared = false;
		String name = file.replace('\\', '/');
		if (dir.equals(File.getDirAssets())) {
			AssetFileDescriptor fd = BA.applicationContext.getAssets().openFd(name);
			mp.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
			fd.close();
		} else
			mp.setDataSource(new java.io.File(dir, name).getPath());
		mp.prepare();
		prepared = true;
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

	public void Release() {
		prepared = false;
		getObject().release();
	}

	public boolean IsPlaying() {
		return prepared && getObject().isPlaying();
	}

	public void SetVolume(float left, float right) {
		getObject().setVolume(left, right);
	}

	public void setLooping(boolean value) {
		looping = value;
	}
}
