/*
 * Checked exception with only a message, thrown by ParcelableParser.parse.
 */
package app.values;

public class ParcelableParseException extends Exception {
    public ParcelableParseException(String message) {
        super(message);
    }
}
