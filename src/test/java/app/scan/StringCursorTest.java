/*
 * Tests how StringCursor scans code points across a surrogate pair, and which constructor form
 * makes toString show the unread text.
 */
package app.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StringCursorTest {
    @Test
    public void scansAcrossAnAstralCharacter() {
        // Index 1 is 'b', indices 2 and 3 hold the pair for U+1F600, and 4 is 'c'. Reading the
        // pair moves the position from 2 to 4, while peekCodePoint leaves it at 2.
        StringCursor cursor = new StringCursor("ab\uD83D\uDE00c=d", 1);
        assertEquals('b', cursor.readCodePoint());
        assertEquals(0x1F600, cursor.peekCodePoint());
        assertEquals(0x1F600, cursor.readCodePoint());
        assertEquals(4, cursor.position);
        assertEquals("b\uD83D\uDE00", cursor.sliceFrom(1));
        assertTrue(cursor.matchesCharHere('c'));
        assertFalse(cursor.startsWithHere("c=x"));
        assertTrue(cursor.startsWithHere("c="));
        // From position 4, advancing 2 skips "c=" and leaves "d", which also shows that
        // startsWithHere did not move the position.
        cursor.advance(2);
        assertEquals("d", cursor.remaining());
        cursor.readCodePoint();
        assertFalse(cursor.hasRemaining());
    }

    @Test
    public void toStringShowsTheRestOnlyInTheSingleArgumentForm() {
        StringCursor cursor = new StringCursor("key=value");
        cursor.advance(4);
        assertEquals("value", cursor.toString());
        // The two-argument form is expected to fall back to Object's class@hash text.
        StringCursor positioned = new StringCursor("key=value", 4);
        assertTrue(positioned.toString().startsWith(StringCursor.class.getName() + "@"));
    }
}
