package app.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.norrotra.slowcookerrecipes.R;

/**
 * Loads a recipe image from its URL into an ImageView; the placeholder shows while loading and
 * when the image cannot be loaded.
 */
public final class ImageLoader {
    public static void load(Context context, String url, ImageView imageView) {
        // Glide ties the request to the context's lifecycle. A failed load shows the same
        // placeholder as loading.
        Glide.with(context).load(url).placeholder(R.drawable.image_placeholder).error(R.drawable.image_placeholder).into(imageView);
    }
}
