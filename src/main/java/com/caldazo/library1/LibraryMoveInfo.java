/*
 * Holds one copy with its from and to states. toString gives the text that Printer.move prints
 * after the day.
 */
package com.caldazo.library1;

/**
 * One copy moved while the library arranges its books.
 */
public class LibraryMoveInfo {
    private final LibraryBookId bookId;
    private final LibraryBookState from;
    private final LibraryBookState to;

    public LibraryMoveInfo(LibraryBookId bookId, LibraryBookState from, LibraryBookState to) {
        this.bookId = bookId;
        this.from = from;
        this.to = to;
    }

    /**
     * Prints e.g. "move B-0001-1 from bro to bs".
     */
    @Override
    public String toString() {
        // The states print in their short forms, such as bro and bs.
        return "move " + bookId + " from " + from + " to " + to;
    }
}
