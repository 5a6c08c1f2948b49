/*
 * Base command that carries only a date; toString prints the date in brackets as yyyy-MM-dd, then
 * a space, then the subclass's command text.
 */
package com.caldazo.library1;

import java.time.LocalDate;

public class LibraryCommand {
    private final LocalDate date;

    public LibraryCommand(LocalDate date) {
        this.date = date;
    }

    public LocalDate getDate() {
        return date;
    }

    @Deprecated
    public LibraryCommand getCmd() {
        return this;
    }


    public String getDateString() {
        return "[" + LibraryIO.DTF.format(date) + "]";
    }

    /**
     * Returns empty text here, so a bare command prints with a trailing space.
     */
    public String getCommandString() {
        return "";
    }

    @Override
    public String toString() {
        return getDateString() + " " + getCommandString();
    }
}
