// Stand-in for the B4A runtime's StringUtils (text measuring), written from its callers in this app.
package anywheresoftware.b4a.objects;

import android.text.StaticLayout;
import android.widget.TextView;

public class StringUtils {
	/** The height the text needs in the label, wrapped at the label's width. */
	public int MeasureMultilineTextHeight(TextView tv, CharSequence text) {
		int w = tv.getLayoutParams() != null && tv.getLayoutParams().width > 0 ? tv.getLayoutParams().width : tv.getWidth();
		w = Math.max(0, w - tv.getPaddingLeft() - tv.getPaddingRight());
		StaticLayout l = StaticLayout.Builder.obtain(text, 0, text.length(), tv.getPaint(), w)
				.setLineSpacing(tv.getLineSpacingExtra(), tv.getLineSpacingMultiplier())
				.setIncludePad(tv.getIncludeFontPadding()).build();
		return l.getHeight();
	}
}
