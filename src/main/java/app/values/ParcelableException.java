/*
 * Checked exception with only a message, thrown by ParcelableUnion.create.
 */
package app.values;

public class ParcelableException extends Exception {
    public ParcelableException(String message) {
        super(message);
    }
}
