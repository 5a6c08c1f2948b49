/*
 * Feeds text through System.in and builds a new scanner after each swap, because the reader binds
 * to standard input when constructed. After each test the original stream is restored. The tests
 * check the inventory read, requests read until end of input, and the message for an unknown
 * request type.
 */
package com.caldazo.library1;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Map;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class LibraryDefaultScannerTest {
    private final InputStream stdin = System.in;

    @AfterEach
    void restoreStdin() {
        System.setIn(stdin);
    }

    private static LibraryScanner scannerOf(String input) {
        System.setIn(new ByteArrayInputStream(input.getBytes()));
        return new LibraryDefault.Scanner();
    }

    @Test
    void readsInventoryThenRequestsUntilNull() {
        // A count of 2, two inventory lines, then two requests.
        final LibraryScanner scanner = scannerOf("2\nB-0001 2\nC-0002 1\n"
                + "[2025-01-01] 23370001 borrowed B-0001\n"
                + "[2025-01-02] 23370002 queried B-0001-1\n");
        final Map<LibraryBookIsbn, Integer> inventory = scanner.getInventory();
        // Entries keep their input order, because the scanner fills a LinkedHashMap.
        assertEquals("{B-0001=2, C-0002=1}", inventory.toString());
        assertEquals(1, inventory.get(LibraryBookIsbn.parse("C-0002")));
        assertEquals("[2025-01-01] 23370001 borrowed B-0001", scanner.nextCommand().toString());
        assertEquals("[2025-01-02] 23370002 queried B-0001-1", scanner.nextCommand().toString());
        // Once the input is used up, nextCommand returns null.
        assertNull(scanner.nextCommand());
    }

    @Test
    void refusesUnknownRequestType() {
        // The inventory must still be read, even with a count of 0, so that the request line comes
        // next.
        final LibraryScanner scanner = scannerOf("0\n[2025-01-01] 23370001 lent B-0001\n");
        scanner.getInventory();
        // The message repeats the request text that follows the date.
        assertEquals("Invalid request: 23370001 lent B-0001",
                assertThrows(RuntimeException.class, scanner::nextCommand).getMessage());
    }
}
