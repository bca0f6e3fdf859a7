/*
 * A checked exception that carries nothing but a message string.
 */
package app.overlay;

public class OverlayException extends Exception {
    public OverlayException(String message) {
        super(message);
    }
}
