/*
 * Checked exception that carries either a message or a cause and no other state.
 */
package app.ads;

public final class ProcessingException extends Exception {
    public ProcessingException(String message) {
        super(message);
    }

    public ProcessingException(Throwable cause) {
        super(cause);
    }
}
