package app.recipes.nav;

import android.widget.TextView;

import androidx.lifecycle.Observer;

/**
 * Shows each new value of the reminder editor's time or date text in its TextView.
 */
public final class TextViewObserver implements Observer<String> {
    public final TextView textView;

    public TextViewObserver(TextView textView) {
        this.textView = textView;
    }

    @Override
    public void onChanged(String text) {
        // Runs on the main thread, where LiveData delivers values, so the view is set directly.
        textView.setText(text);
    }
}
