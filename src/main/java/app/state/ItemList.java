package app.state;

import a2.i_2;

import android.content.Context;
import android.os.Bundle;

import java.util.List;

import q1.f_2;

/**
 * Only the list is kept, as passed; the other arguments are ignored.
 */
public class ItemList {
    public final List items;

    public ItemList(Context context, List<i_2> items, Bundle savedState, f_2 options) {
        this.items = items;
    }
}
