package e;

import android.app.Activity;
import android.view.View;

/**
 * Stand-in for the support library's base activity, under its obfuscated name; no registry here
 * serves it. It is a plain Activity whose q() gives the view-finding delegate.
 */
public class h_2 extends Activity {
    private final Delegate delegate = new Delegate();

    public Delegate q() {
        return delegate;
    }

    /** Finds the activity's views by id. */
    public final class Delegate {
        public View e(int id) {
            return findViewById(id);
        }
    }
}
