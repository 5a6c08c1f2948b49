/*
 * Checks how titles and copies are parsed and printed. It also checks the equality rule that keeps
 * a copy apart from its title while getBookIsbn still yields a matching key, and the messages for
 * refused input.
 */
package com.caldazo.library1;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;
import org.junit.jupiter.api.Test;

class LibraryBookIsbnTest {
    private static final LibraryBookIsbn TITLE = LibraryBookIsbn.parse("B-0001");
    /**
     * A copy of title B-0001 with copy id "1".
     */
    private static final LibraryBookId COPY = LibraryBookId.parse("B-0001-1");

    @Test
    void parsesTitleAndCopy() {
        assertTrue(TITLE.isTypeB());
        assertEquals("0001", TITLE.getUid());
        assertEquals("B-0001", TITLE.toString());
        assertTrue(COPY.isTypeB());
        assertEquals("1", COPY.getCopyId());
        assertEquals("B-0001-1", COPY.toString());
    }

    @Test
    void copyIsNotItsTitleButFindsIt() {
        // Checked in both directions, because equals demands the exact same class on each side.
        assertNotEquals(TITLE, COPY);
        assertNotEquals(COPY, TITLE);
        assertNotEquals(COPY, LibraryBookId.parse("B-0001-2"));
        assertEquals(TITLE, COPY.getBookIsbn());
        // A map keyed by the title is found through the copy's getBookIsbn, the lookup an
        // inventory keyed by title needs.
        assertEquals(2, Collections.singletonMap(TITLE, 2).get(COPY.getBookIsbn()));
    }

    @Test
    void refusedInputNamesTheInput() {
        // "D" is not a Type, so valueOf fails, and the message repeats the whole input.
        assertEquals("Invalid book isbn: D-0001",
                assertThrows(RuntimeException.class, () -> LibraryBookIsbn.parse("D-0001"))
                        .getMessage());
        // "B" has no uid part, so the array index fails.
        assertEquals("Invalid book isbn: B",
                assertThrows(RuntimeException.class, () -> LibraryBookIsbn.parse("B"))
                        .getMessage());
        // Two parts are not enough for a copy id, so the copy parser refuses it with its own
        // message.
        assertEquals("Invalid book id: B-0001",
                assertThrows(RuntimeException.class, () -> LibraryBookId.parse("B-0001"))
                        .getMessage());
    }
}
