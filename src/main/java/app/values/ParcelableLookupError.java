/*
 * Checked exception with only a message, thrown by ParcelableFactory.create.
 */
package app.values;

public class ParcelableLookupError extends Exception {
    public ParcelableLookupError(String message) {
        super(message);
    }
}
