/*
 * Starts a new conversion on the activity whenever a unit is picked, whatever the position or id.
 * Clearing the selection does nothing.
 */
package ui;

import android.view.View;
import android.widget.AdapterView;

import com.zaltemex.temperature.MainActivity;

import shared.Checks;

/**
 * React on unit change and start the conversion to the other units.
 */
public final class UnitSelectionListener implements AdapterView.OnItemSelectedListener {
    public final MainActivity activity;

    public UnitSelectionListener(final MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Checks.checkNotNull(parent, "parent");
        // Both parent and view must be non-null, or the checks fail before convert runs.
        Checks.checkNotNull(view, "view");
        activity.convert();
    }

    @Override public void onNothingSelected(AdapterView<?> parent) {
    }
}
