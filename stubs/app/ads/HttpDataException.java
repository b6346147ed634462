// Stand-in for an ad-SDK internal type that no registry serves: only the members app/ads* use.
package app.ads;

import java.io.IOException;

public class HttpDataException extends IOException {
    public final RequestSpec dataSpec;
    public final int errorCode;
    public final int type;

    public HttpDataException(String message, IOException cause, RequestSpec dataSpec, int errorCode, int type) {
        super(message, cause);
        this.dataSpec = dataSpec;
        this.errorCode = errorCode;
        this.type = type;
    }
}
