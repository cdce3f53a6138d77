package androidx.appcompat.app;

import android.app.Activity;

/**
 * Stand-in for AppCompat's base activity; no registry here serves it in a form that this build
 * can use. It is a plain Activity whose getDelegate() finds its views.
 */
public class AppCompatActivity extends Activity {
    private final AppCompatDelegate delegate = new AppCompatDelegate(this);

    public AppCompatDelegate getDelegate() {
        return delegate;
    }
}
