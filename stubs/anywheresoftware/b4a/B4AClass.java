// Stand-in for the B4A runtime's B4AClass (base of the class modules), written from its callers in this app.
package anywheresoftware.b4a;

public class B4AClass {
	public abstract static class ImplB4AClass {
		/** The class instance's BA (set by the generated innerInitialize). */
		public BA ba;

		/** The BA of the activity currently shown (the instance's own BA when there is none). */
		public BA getActivityBA() {
			BA a = ba.currentActivityBA();
			return a != null ? a : ba;
		}

		@Override
		public String toString() {
			return getClass().getSimpleName();
		}
	}
}
