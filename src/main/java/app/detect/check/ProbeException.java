package app.detect.check;

/**
 * Checked exception carrying a message.
 */
public class ProbeException extends Exception {
    public ProbeException(String message) {
        super(message);
    }

}
