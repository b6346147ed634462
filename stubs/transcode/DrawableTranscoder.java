// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package transcode;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public interface DrawableTranscoder {
    resource.ResourceHandle<BitmapDrawable> transcode(resource.ResourceHandle<Bitmap> bitmap, options.TranscodeOptions options);
}
