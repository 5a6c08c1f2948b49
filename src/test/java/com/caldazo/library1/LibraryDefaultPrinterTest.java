/*
 * Redirects System.out to a byte buffer before each test and restores it afterwards. Each test
 * then compares the buffer with the expected lines joined by the platform separator. The tests
 * cover accept and reject, accept with a copy, info with and without traces, and move.
 */
package com.caldazo.library1;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.LocalDate;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class LibraryDefaultPrinterTest {
    private static final LocalDate DAY = LocalDate.of(2025, 1, 3);
    private static final LibraryBookId COPY = LibraryBookId.parse("B-0001-1");

    /**
     * Saved per instance; JUnit Jupiter makes a fresh instance for each test by default, so each
     * test saves and restores its own reference.
     */
    private final PrintStream stdout = System.out;
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private LibraryPrinter printer;

    @BeforeEach
    void captureStdout() {
        // Autoflush makes each println reach the buffer at once.
        System.setOut(new PrintStream(out, true));
        printer = new LibraryDefault.Printer();
    }

    @AfterEach
    void restoreStdout() {
        System.setOut(stdout);
    }

    private void assertPrinted(String... lines) {
        // Every println ends with the line separator, so the expected text ends with one too.
        assertEquals(String.join(System.lineSeparator(), lines) + System.lineSeparator(),
                out.toString());
    }

    @Test
    void acceptsAndRejectsRequest() {
        // The command names the title rather than the copy, so the expected lines end in B-0001.
        final LibraryReqCmd cmd = new LibraryReqCmd(DAY, LibraryReqCmd.Type.BORROWED, "23370001",
                COPY.getBookIsbn());
        printer.accept(cmd);
        printer.reject(cmd);
        assertPrinted("[2025-01-03] [accept] 23370001 borrowed B-0001",
                "[2025-01-03] [reject] 23370001 borrowed B-0001");
    }

    @Test
    void acceptsLooseFieldsWithCopy() {
        printer.accept(DAY, LibraryReqCmd.Type.BORROWED, "23370001", COPY);
        assertPrinted("[2025-01-03] [accept] 23370001 borrowed B-0001 B-0001-1");
    }

    @Test
    void infoPrintsCountThenTraces() {
        // Traces are passed directly rather than in a list; the two moves fall on 2025-01-01 and
        // 2025-01-02, two days and one day before DAY.
        printer.info(DAY, COPY,
                new LibraryTrace(DAY.minusDays(2), LibraryBookState.BOOKSHELF,
                        LibraryBookState.USER),
                new LibraryTrace(DAY.minusDays(1), LibraryBookState.USER,
                        LibraryBookState.BORROW_RETURN_OFFICE));
        // With no traces, only the header with a count of 0 is printed.
        printer.info(DAY, COPY);
        assertPrinted("[2025-01-03] B-0001-1 moved 2 times", "[2025-01-01] from bs to user",
                "[2025-01-02] from user to bro", "[2025-01-03] B-0001-1 moved 0 times");
    }

    @Test
    void movePrintsCountThenMoves() {
        // One move yields the header "1 moves" and then the move line with the day repeated.
        printer.move(DAY, new LibraryMoveInfo(COPY, LibraryBookState.BORROW_RETURN_OFFICE,
                LibraryBookState.BOOKSHELF));
        assertPrinted("[2025-01-03] 1 moves", "[2025-01-03] move B-0001-1 from bro to bs");
    }
}
