/*
 * HTTP data exception for a response code; only the code is kept, while the message, headers and
 * body arguments are accepted but not stored.
 */
package app.ads;

import java.io.IOException;
import java.util.Map;

public final class ResponseCodeException extends HttpDataException {
    public final int responseCode;

    public ResponseCodeException(
            int responseCode,
            String responseMessage,
            IOException cause,
            Map headerFields,
            RequestSpec dataSpec,
            byte[] responseBody) {
        // The message reads, for example, "Response code: 404", and the fixed values 2004 and 1 go
        // to the superclass with the cause and spec.
        super("Response code: " + responseCode, cause, dataSpec, 2004, 1);
        this.responseCode = responseCode;
    }
}
