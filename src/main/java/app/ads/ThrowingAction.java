/*
 * Single-method action whose execute may throw the checked AdapterException.
 */
package app.ads;

public interface ThrowingAction {
    void execute() throws AdapterException;
}
