// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package drawable;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import resource.ResourceHandle;

public final class LazyBitmapResource implements ResourceHandle<BitmapDrawable> {
    public final Resources resources;
    public final ResourceHandle<Bitmap> bitmap;

    private LazyBitmapResource(Resources resources, ResourceHandle<Bitmap> bitmap) {
        this.resources = resources;
        this.bitmap = bitmap;
    }

    public static ResourceHandle<BitmapDrawable> obtain(Resources resources, ResourceHandle<Bitmap> bitmap) {
        return bitmap == null ? null : new LazyBitmapResource(resources, bitmap);
    }

    @Override
    public BitmapDrawable get() {
        return new BitmapDrawable(resources, bitmap.get());
    }
}
