/*
 * Checked exception with only a message, thrown by ParcelableLookup.lookup.
 */
package app.values;

public class ParcelableLookupException extends Exception {
    public ParcelableLookupException(String message) {
        super(message);
    }
}
