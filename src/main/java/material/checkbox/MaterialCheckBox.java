/*
 * Check box that can tint its button from theme colors: the constructor applies any explicit
 * button tint and reads the theme-color flag, and onAttachedToWindow or setUseMaterialThemeColors
 * then sets or clears a cached four-state tint list.
 */
package material.checkbox;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.v_2;
import androidx.core.widget.c_2;

import color.ThemeColors;

import overlay.ThemeOverlay;

import resources.StyledResources;

import theme.Attrs;
import theme.Styleables;
import theme.Styles;

public class MaterialCheckBox extends v_2 {
    private static final int defaultStyleRes = Styles.checkBoxDefault;
    /**
     * Row order here must match the indexes filled in getMaterialThemeColorsTintList;
     * ColorStateList picks the first row that matches, so an enabled checked box gets colors[0].
     */
    private static final int[][] tintStates = {{android.R.attr.state_enabled, android.R.attr.state_checked}, {android.R.attr.state_enabled, -android.R.attr.state_checked}, {-android.R.attr.state_enabled, android.R.attr.state_checked}, {-android.R.attr.state_enabled, -android.R.attr.state_checked}};
    private ColorStateList materialTint;
    private boolean useMaterialThemeColors;

    private ColorStateList getMaterialThemeColorsTintList() {
        // Built once and cached, so later theme changes do not recompute it.
        if (this.materialTint == null) {
            int activatedColor = ThemeColors.resolveColor(this, Attrs.colorActivated);
            int uncheckedColor = ThemeColors.resolveColor(this, Attrs.colorUnchecked);
            int baseColor = ThemeColors.resolveColor(this, Attrs.colorBase);
            int[][] states = tintStates;
            int[] colors = new int[states.length];
            // Each color blends baseColor with a theme color at a given strength: the full
            // activated color when checked, the unchecked color at 0.54 when enabled, and 0.38 for
            // both disabled rows.
            int checkedColor = ThemeColors.blend(baseColor, activatedColor, 1.0f);
            colors[0] = checkedColor;
            colors[1] = ThemeColors.blend(baseColor, uncheckedColor, 0.54f);
            colors[2] = ThemeColors.blend(baseColor, uncheckedColor, 0.38f);
            colors[3] = ThemeColors.blend(baseColor, uncheckedColor, 0.38f);
            this.materialTint = new ColorStateList(states, colors);
        }
        return this.materialTint;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Reapplies the theme tint on attach only when the flag is set and c_2.b returns null for
        // this view.
        if (this.useMaterialThemeColors && c_2.b(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        if (useMaterialThemeColors) {
            c_2.d(this, getMaterialThemeColorsTintList());
        } else {
            c_2.d(this, null);
        }
    }

    public MaterialCheckBox(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, Attrs.checkBoxStyle);
    }

    public MaterialCheckBox(Context context, AttributeSet attributeSet, int i) {
        // The context is wrapped by ThemeOverlay before super runs, and getContext then returns
        // that wrapped context for the attribute lookup below.
        super(ThemeOverlay.wrap(context, attributeSet, i, defaultStyleRes), attributeSet, i);
        Context context2 = getContext();
        TypedArray attributes = com.google.android.material.internal.k_2.i(context2, attributeSet, Styleables.checkBox, i, defaultStyleRes);
        if (attributes.hasValue(Styleables.checkBoxButtonTint)) {
            c_2.d(this, StyledResources.getColorStateList(context2, attributes, Styleables.checkBoxButtonTint));
        }
        // The flag is only stored here; the theme tint itself is applied later, on attach.
        this.useMaterialThemeColors = attributes.getBoolean(Styleables.checkBoxUseMaterialThemeColors, false);
        attributes.recycle();
    }
}
