package app.recipes.nav;

import android.widget.CompoundButton;

import kotlin.jvm.internal.Ref;

/**
 * Keeps the reminder switch's state in the holder the save listener reads.
 */
public final class ReminderSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final Ref.BooleanRef checked;

    public ReminderSwitchListener(Ref.BooleanRef checked) {
        this.checked = checked;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The save listener reads this holder when tapped, so it sees the latest switch state.
        checked.element = isChecked;
    }
}
