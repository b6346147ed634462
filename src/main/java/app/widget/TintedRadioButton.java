/*
 * Draws a radio button whose button tint can follow the Material theme. The constructor wraps the
 * context in a theme overlay, applies any explicit buttonTint and reads the useMaterialThemeColors
 * flag. onAttachedToWindow then applies theme colors only when the flag is on and no tint is set
 * yet. The theme tint list is built lazily from the surface and on-surface colors and cached in
 * tintList.
 */
package app.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.widget.CompoundButtonCompat;

import com.norrotra.slowcookerrecipes.R;
import com.google.android.material.R.styleable;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.internal.ThemeEnforcement;
import com.google.android.material.resources.MaterialResources;
import com.google.android.material.theme.overlay.MaterialThemeOverlay;

public class TintedRadioButton extends AppCompatRadioButton {
    /**
     * A ColorStateList uses the first entry that matches, and a negative id means the state must
     * be absent. The order here must match the indices of the colors built in
     * getMaterialThemeColorsTintList.
     */
    public static final int[][] stateList =
        {
            // Enabled checked
            new int[]{android.R.attr.state_enabled, android.R.attr.state_checked},
            // Enabled unchecked
            new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked},
            // Disabled checked
            new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked},
            // Disabled unchecked
            new int[]{-android.R.attr.state_enabled, -android.R.attr.state_checked}
        };
    public boolean useMaterialThemeColors;
    public ColorStateList tintList;

    public TintedRadioButton(Context context, AttributeSet attrs) {
        super(MaterialThemeOverlay.wrap(context, attrs, R.attr.radioButtonStyle,
                R.style.Widget_MaterialComponents_CompoundButton_RadioButton),
            attrs, R.attr.radioButtonStyle);
        // Rebinds context to the wrapped one, so the attributes below are read with the theme
        // overlay applied.
        context = getContext();
        TypedArray a = ThemeEnforcement.obtainStyledAttributes(context, attrs, styleable.MaterialRadioButton,
            R.attr.radioButtonStyle,
            R.style.Widget_MaterialComponents_CompoundButton_RadioButton);
        // buttonTint gives an explicit button tint and useMaterialThemeColors the flag. The array is recycled
        // once both are read and must not be used after that.
        if (a.hasValue(styleable.MaterialRadioButton_buttonTint)) {
            CompoundButtonCompat
                .setButtonTintList(this,
                    MaterialResources.getColorStateList(context, a, styleable.MaterialRadioButton_buttonTint));
        }

        useMaterialThemeColors = a.getBoolean(styleable.MaterialRadioButton_useMaterialThemeColors, false);
        a.recycle();
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        // Built on first use and kept, so later calls return the same list.
        if (tintList == null) {
            int colorControlActivated =
                MaterialColors.getColor(this, R.attr.colorControlActivated);
            final int colorOnSurface = MaterialColors.getColor(this, R.attr.colorOnSurface);
            final int colorSurface = MaterialColors.getColor(this, R.attr.colorSurface);

            final int[] colorBackground = new int[stateList.length];
            // Each color lays a theme color over colorSurface at the given alpha. Checked and
            // enabled uses colorControlActivated at full strength, unchecked and enabled uses
            // colorOnSurface at 0.54, and both disabled states use colorOnSurface at 0.38.
            colorBackground[0] =
                MaterialColors.layer(colorSurface, colorControlActivated, 1.0F);
            colorBackground[1] =
                MaterialColors.layer(colorSurface, colorOnSurface, 0.54F);
            colorBackground[2] =
                MaterialColors.layer(colorSurface, colorOnSurface, 0.38F);
            colorBackground[3] =
                MaterialColors.layer(colorSurface, colorOnSurface, 0.38F);
            tintList = new ColorStateList(stateList, colorBackground);
        }
        return tintList;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (useMaterialThemeColors) {
            // An explicit tint, from buttonTint or set in code, wins over the theme colors.
            if (CompoundButtonCompat.getButtonTintList(this) == null) {
                setUseMaterialThemeColors(true);
            }
        }
    }

    public void setUseMaterialThemeColors(boolean z) {
        useMaterialThemeColors = z;
        // Passing false clears the tint to null, which removes any explicit tint too.
        CompoundButtonCompat.setButtonTintList(this,
            z ? getMaterialThemeColorsTintList() : null);
    }
}
