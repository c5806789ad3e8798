/*
 * Checked, so every caller of JsonTreeParser.parse must catch or declare it.
 */
package unnamed;

/**
 * A server reply that can't be used.
 */
public class ApiException extends Exception {

    public ApiException(String message) {
        super(message);
    }
}
