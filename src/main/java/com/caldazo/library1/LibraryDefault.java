/*
 * The scanner wraps System.in in one BufferedReader made at construction, so standard input must
 * be set before the scanner is built. getInventory must be called before nextCommand, because both
 * read the same stream in order. The printer writes one answer per println to System.out and
 * formats dates through LibraryCommand, so headers and traces match command lines.
 */
package com.caldazo.library1;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The scanner and printer that LibraryIO hands out, reading standard input and writing standard
 * output.
 */
public class LibraryDefault {
    /**
     * Reads the inventory ("n", then n lines "isbn count") and then one request a line,
     * "[yyyy-MM-dd] studentId type target".
     */
    public static class Scanner implements LibraryScanner {
        /**
         * System.in is read once, when the scanner is constructed; swapping it later does not
         * affect this reader.
         */
        private final BufferedReader reader = new BufferedReader(new InputStreamReader(System.in));

        @Override
        public Map<LibraryBookIsbn, Integer> getInventory() {
            // LinkedHashMap keeps input order, so {B-0001=2, C-0002=1} prints as read; a repeated
            // isbn line overwrites the earlier count.
            final Map<LibraryBookIsbn, Integer> inventory = new LinkedHashMap<>();
            // If the input ends before the count line, parseInt receives null and throws
            // NumberFormatException.
            final int count = Integer.parseInt(readLine());
            for (int i = 0; i < count; i++) {
                // Fields must be separated by single spaces, because split(" ") treats each space
                // as a separator.
                final String[] parts = readLine().split(" ");
                inventory.put(LibraryBookIsbn.parse(parts[0]), Integer.parseInt(parts[1]));
            }
            return inventory;
        }

        /**
         * Returns null once the input ends.
         */
        @Override
        public LibraryCommand nextCommand() {
            final String line = readLine();
            if (line == null) {
                return null;
            }
            // For "[2025-01-01] 23370001 borrowed B-0001", end is 11, the date is characters 1 to
            // 10, and the request text starts at 13, past "] ".
            final int end = line.indexOf(']');
            final LocalDate date = LocalDate.parse(line.substring(1, end), LibraryIO.DTF);
            return LibraryReqCmd.parse(date, line.substring(end + 2));
        }

        private String readLine() {
            try {
                return reader.readLine();
            } catch (IOException e) {
                // Wrapped so the interface methods need no throws clause.
                throw new UncheckedIOException(e);
            }
        }
    }

    public static class Printer implements LibraryPrinter {
        @Override
        public void reject(LibraryCommand cmd) {
            System.out.println(answer(cmd, "reject"));
        }

        @Override
        public void accept(LibraryCommand cmd) {
            System.out.println(answer(cmd, "accept"));
        }

        @Override
        public void accept(LibraryCommand cmd, LibraryBookId bookId) {
            // The copy id is appended after the command text, e.g. "... borrowed B-0001 B-0001-1".
            System.out.println(answer(cmd, "accept") + " " + bookId);
        }

        @Override
        public void info(LocalDate date, LibraryBookId bookId, List<LibraryTrace> traceList) {
            // Prints a header with the count, then one line per trace; an empty list prints only
            // the header.
            System.out.println(dateString(date) + " " + bookId + " moved " + traceList.size()
                    + " times");
            for (LibraryTrace trace : traceList) {
                System.out.println(trace);
            }
        }

        @Override
        public void move(LocalDate date, List<LibraryMoveInfo> moveInfoList) {
            final String day = dateString(date);
            // The day prefixes the header and is repeated on each move line.
            System.out.println(day + " " + moveInfoList.size() + " moves");
            for (LibraryMoveInfo moveInfo : moveInfoList) {
                System.out.println(day + " " + moveInfo);
            }
        }

        private static String answer(LibraryCommand cmd, String verdict) {
            // Gives "date [verdict] command text", the shape shared by both accept forms and by
            // reject.
            return cmd.getDateString() + " [" + verdict + "] " + cmd.getCommandString();
        }

        private static String dateString(LocalDate date) {
            // Builds a LibraryCommand only for its date format, so the dates here are bracketed
            // like command lines.
            return new LibraryCommand(date).getDateString();
        }
    }
}
