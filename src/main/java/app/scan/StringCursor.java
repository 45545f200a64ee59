package app.scan;

/**
 * Forward-moving cursor over a {@link String},
 * measured in UTF-16 UNITS (the same indexing `String.substring` uses).
 */
public final class StringCursor {
  /** Selects what {@link #toString()} returns: 1 gives the remaining text. */
  public final int mode;
  public int position;
  public final String text;

  public StringCursor(String text, int position) {
    // Mode 0 makes toString fall back to Object's default form.
    mode = 0;
    this.text = text;
    this.position = position;
  }

  /**
   * Text from {@code start} to {@link #position}.
   */
  public String sliceFrom(int start) {
    // Throws if start is greater than position.
    return text.substring(start, position);
  }

  /**
   * True if the single code unit at {@link #position} IS {@code c}, without consuming it.
   * Assumes {@link #hasRemaining()}.
   */
  public boolean matchesCharHere(char c) {
    return text.charAt(this.position) == c;
  }

  /**
   * True if the text starting AT {@link #position} begins with {@code literal}.
   */
  public boolean startsWithHere(String literal) {
    return remaining().startsWith(literal);
  }

  public boolean hasRemaining() {
    return position < text.length();
  }

  /**
   * The full Unicode code point starting AT {@link #position}, without consuming it.
   * Assumes {@link #hasRemaining()}.
   */
  public int peekCodePoint() {
    return text.codePointAt(position);
  }

  /**
   * Consume and return the full Unicode code point at {@link #position}, advancing past both
   * surrogates of an astral character. Assumes {@link #hasRemaining()}.
   */
  public int readCodePoint() {
    int codePoint = text.codePointAt(this.position);
    // Advances by one unit for a BMP character or a lone surrogate and by two for a surrogate
    // pair. For example, an astral character at position 3 moves the position to 5.
    this.position += Character.charCount(codePoint);
    return codePoint;
  }

  /**
   * The rest of the input from {@link #position} to its end.
   */
  public String remaining() {
    return text.substring(position);
  }

  /** Move the position forward (or back, for a negative count) by the given number of units. */
  public void advance(int units) {
    // Not range-checked. Later reads throw if the position has left the text.
    position += units;
  }

  @Override
  public String toString() {
    switch (mode) {
      case 1:
        return remaining();
      default:
        return super.toString();
    }
  }

  /**
   * Only this constructor sets mode 1, so toString shows the unread text, starting at index 0.
   */
  public StringCursor(String text) {
    mode = 1;
    position = 0;
    this.text = text;
  }
}
