// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package j2;

import java.io.File;

public interface g_2 {
    boolean b(Object resource, File file, e_2 options);

    com.bumptech.glide.load.EncodeStrategy z(e_2 options);
}
