package compat;

import androidx.core.content.ContextCompat;

/**
 * The name the card adapters use for androidx ContextCompat (they call its getColor).
 */
public class ColorCompat extends ContextCompat {
    protected ColorCompat() { }
}
