// Stand-in for B4A's SimpleExoPlayerWrapper (ExoPlayer library), written from its callers in this app; it hands on to the real ExoPlayer 2.19.1.
package anywheresoftware.b4a.objects;

import android.net.Uri;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;

import java.util.ArrayList;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

/**
 * Sources are MediaItems (immutable, so one source may appear several times in a list and be used
 * by a later player). Events: eventName_Ready, eventName_Complete, eventName_Error(message).
 */
public class SimpleExoPlayerWrapper extends AbsObjectWrapper<ExoPlayer> {
	public void Initialize(final BA ba, String eventName) {
		final String ev = eventName.toLowerCase(BA.cul);
		ExoPlayer player = new ExoPlayer.Builder(BA.applicationContext).build();
		player.addListener(new Player.Listener() {
			@Override
			public void onPlaybackStateChanged(int state) {
				if (state == Player.STATE_READY)
					ba.raiseEventFromUI(SimpleExoPlayerWrapper.this, ev + "_ready");
				else if (state == Player.STATE_ENDED)
					ba.raiseEventFromUI(SimpleExoPlayerWrapper.this, ev + "_complete");
			}

			@Override
			public void onPlayerError(PlaybackException error) {
				Throwable cause = error.getCause();
				ba.raiseEventFromUI(SimpleExoPlayerWrapper.this, ev + "_error",
						error.getMessage() + (cause == null ? "" : " / " + cause));
			}
		});
		setObject(player);
	}

	public Object CreateFileSource(String dir, String file) {
		String name = file.replace('\\', '/');
		Uri uri = dir.equals(File.getDirAssets()) ? Uri.parse("asset:///" + name) : Uri.fromFile(new java.io.File(dir, name));
		return MediaItem.fromUri(uri);
	}

	/** A list of sources played one after the other. */
	public Object CreateListSource(anywheresoftware.b4a.objects.collections.List sources) {
		ArrayList<MediaItem> items = new ArrayList<MediaItem>();
		for (Object o : (java.util.List<?>) sources.getObject())
			items.add((MediaItem) o);
		return items;
	}

	@SuppressWarnings("unchecked")
	public void Prepare(Object source) {
		if (source instanceof MediaItem)
			getObject().setMediaItem((MediaItem) source);
		else
			getObject().setMediaItems((java.util.List<MediaItem>) source);
		getObject().prepare();
	}

	public void Play() {
		getObject().play();
	}

	public void Pause() {
		getObject().pause();
	}

	/** Frees the player; the wrapper is uninitialized until the next Initialize. */
	public void Release() {
		getObject().release();
		setObject(null);
	}
}
