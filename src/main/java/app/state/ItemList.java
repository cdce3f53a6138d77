/*
 * Keeps the list of mediation configurations handed to its constructor by storing that same list
 * reference in the public items field.
 */
package app.state;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.mediation.MediationConfiguration;

import java.util.List;

public class ItemList {
    public final List items;

    public ItemList(Context context, List<MediationConfiguration> items, Bundle savedState, AdSize options) {
        this.items = items;
    }
}
