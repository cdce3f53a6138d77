/*
 * Extends Activity, unlike AppCompat's, which extends FragmentActivity.
 */
package androidx.appcompat.app;

import android.app.Activity;

/**
 * Stand-in for AppCompat's base activity: the AppCompat that the registry serves brings resources
 * (android:lStar) newer than the framework that aapt links against here. It is a plain Activity
 * whose getDelegate() finds its views.
 */
public class AppCompatActivity extends Activity {
    private final AppCompatDelegate delegate = new AppCompatDelegate(this);

    public AppCompatDelegate getDelegate() {
        return delegate;
    }
}
