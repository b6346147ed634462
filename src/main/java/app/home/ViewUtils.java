/*
 * Inflates a layout resource with the inflater of viewGroup's context into parent, attaching only
 * if asked. It then throws, naming debugTag in the error, if the result is null.
 */
package app.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import kotlin.jvm.internal.Intrinsics;

public final class ViewUtils {
    public static View inflateView(ViewGroup viewGroup, @LayoutRes int resLeft, ViewGroup parent, boolean attachToRoot, String debugTag) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(resLeft, parent, attachToRoot);
        Intrinsics.checkNotNullExpressionValue(view, debugTag);
        return view;
    }
}
