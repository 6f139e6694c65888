// Stand-in for the support library's android.support.v4.app.Fragment: Glide 4.7.1 links against it; the app uses no support fragments.
package android.support.v4.app;

public class Fragment {}
