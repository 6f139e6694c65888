// Stand-in for the support library's android.support.v4.util.SimpleArrayMap (used by Glide 4.7.1's Options), kept as an insertion-ordered map.
package android.support.v4.util;

import java.util.Iterator;
import java.util.LinkedHashMap;

public class SimpleArrayMap<K, V> extends LinkedHashMap<K, V> {
	public void putAll(SimpleArrayMap<? extends K, ? extends V> other) { super.putAll(other); }

	public K keyAt(int index) { return at(keySet().iterator(), index); }

	public V valueAt(int index) { return at(values().iterator(), index); }

	private static <T> T at(Iterator<T> it, int index) {
		for (int i = 0; i < index; i++) it.next();
		return it.next();
	}
}
