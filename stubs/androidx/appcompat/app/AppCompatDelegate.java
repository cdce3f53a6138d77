package androidx.appcompat.app;

import android.app.Activity;
import android.view.View;

/** Stand-in for AppCompat's activity delegate: finds the activity's views by id. */
public class AppCompatDelegate {
    private final Activity activity;

    /**
     * Concrete here; AppCompat's delegate is abstract.
     */
    AppCompatDelegate(Activity activity) {
        this.activity = activity;
    }

    public View findViewById(int id) {
        return activity.findViewById(id);
    }
}
