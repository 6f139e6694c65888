// Stand-in for the support library's android.support.v4.util.ArrayMap, which Glide 4.7.1 creates as its general map.
package android.support.v4.util;

public class ArrayMap<K, V> extends SimpleArrayMap<K, V> {}
