// Stand-in for the support library's android.support.v4.util.Pools (Glide 4.7.1's object pools), keeping up to maxPoolSize objects.
package android.support.v4.util;

/**
 * Released objects stack up; acquire pops the latest or gives null, and release throws on
 * duplicates and returns false when full.
 */
public final class Pools {
	private Pools() {}

	public interface Pool<T> {
		T acquire();

		boolean release(T instance);
	}

	public static class SimplePool<T> implements Pool<T> {
		private final Object[] pool;
		private int size;

		public SimplePool(int maxPoolSize) {
			if (maxPoolSize <= 0) throw new IllegalArgumentException("The max pool size must be > 0");
			pool = new Object[maxPoolSize];
		}

		@SuppressWarnings("unchecked")
		public T acquire() {
			if (size == 0) return null;
			T t = (T) pool[--size];
			pool[size] = null;
			return t;
		}

		public boolean release(T instance) {
			for (int i = 0; i < size; i++) if (pool[i] == instance) throw new IllegalStateException("Already in the pool!");
			if (size == pool.length) return false;
			pool[size++] = instance;
			return true;
		}
	}

	public static class SynchronizedPool<T> extends SimplePool<T> {
		public SynchronizedPool(int maxPoolSize) { super(maxPoolSize); }

		public synchronized T acquire() { return super.acquire(); }

		public synchronized boolean release(T instance) { return super.release(instance); }
	}
}
