// Stand-in for the support library's android.support.v4.app.FragmentActivity: Glide 4.7.1 links against it; the app's activities are plain Activities.
package android.support.v4.app;

public class FragmentActivity extends android.app.Activity {}
