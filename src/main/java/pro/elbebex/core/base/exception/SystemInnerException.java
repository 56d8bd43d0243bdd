/*
 * Unchecked exception that carries only a message, so callers need not declare it.
 */
package pro.elbebex.core.base.exception;

public class SystemInnerException extends RuntimeException {
    public SystemInnerException(String msg) {
        super(msg);
    }
}
