// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package s2;

import android.graphics.Bitmap;

public class d_2 implements l2.v_2<Bitmap> {
    public final Bitmap bitmap;
    public final m2.d_2 pool;

    public d_2(Bitmap bitmap, m2.d_2 pool) {
        this.bitmap = bitmap;
        this.pool = pool;
    }

    @Override
    public Bitmap get() {
        return bitmap;
    }
}
