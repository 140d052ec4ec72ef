package compat;

import androidx.core.view.ViewCompat;

/**
 * The name the grid screens use for androidx ViewCompat (they call its setNestedScrollingEnabled).
 */
public class RecyclerCompat extends ViewCompat {
    protected RecyclerCompat() { }
}
