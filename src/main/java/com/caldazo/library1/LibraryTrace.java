/*
 * Holds one dated move of a copy between two states. Example appends these per copy, and
 * Printer.info prints each one through toString.
 */
package com.caldazo.library1;

import java.time.LocalDate;

/**
 * One movement of a copy, from one state to another on a date.
 */
public class LibraryTrace {
    private final LocalDate date;
    private final LibraryBookState from;
    private final LibraryBookState to;

    public LibraryTrace(LocalDate date, LibraryBookState from, LibraryBookState to) {
        this.date = date;
        this.from = from;
        this.to = to;
    }

    /**
     * Prints e.g. "[2025-01-01] from bs to user".
     */
    @Override
    public String toString() {
        // The date goes through LibraryCommand, so it is bracketed the same way as request lines.
        return new LibraryCommand(date).getDateString() + " from " + from + " to " + to;
    }
}
