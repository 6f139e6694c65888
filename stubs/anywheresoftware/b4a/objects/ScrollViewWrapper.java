// Stand-in for the B4A runtime's ScrollViewWrapper (a vertical ScrollView around one panel), written from its callers in this app.
package anywheresoftware.b4a.objects;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.BA;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
	private PanelWrapper panel;

	/** A scroll view whose inner panel is height pixels tall (the app sets the panel height later). */
	public void Initialize(BA ba, int height) {
		ScrollView sv = new ScrollView(ba.context);
		sv.setId(++lastId);
		setObject(sv);
		hookEvents(ba, "");
		panel = new PanelWrapper();
		panel.Initialize(ba, "");
		sv.addView(panel.getObject(), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
	}

	public PanelWrapper getPanel() {
		return panel;
	}
}
