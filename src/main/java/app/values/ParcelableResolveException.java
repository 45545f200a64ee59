/*
 * Checked exception with only a message, thrown by ParcelableResolver.resolve.
 */
package app.values;

public class ParcelableResolveException extends Exception {
    public ParcelableResolveException(String message) {
        super(message);
    }
}
