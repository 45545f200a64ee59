/*
 * Checked exception with only a message, thrown by ParcelableTypeValue.create.
 */
package app.values;

public class ParcelableMismatchException extends Exception {
    public ParcelableMismatchException(String message) {
        super(message);
    }
}
