// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package io;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class Streams {
    public static long copy(InputStream in, OutputStream out, boolean close, int bufferSize) throws IOException {
        byte[] buffer = new byte[bufferSize];
        long total = 0;
        try {
            for (int read; (read = in.read(buffer)) != -1; total += read) {
                out.write(buffer, 0, read);
            }
        } finally {
            if (close) {
                in.close();
                out.close();
            }
        }
        return total;
    }
}
