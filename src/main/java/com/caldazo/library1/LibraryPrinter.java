/*
 * Output interface: implementations supply the command-based reject, accept, info and move
 * methods. The default overloads only wrap raw fields into a LibraryReqCmd, or varargs into a
 * list, and then delegate to them.
 */
package com.caldazo.library1;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;

public interface LibraryPrinter {
    void reject(LibraryCommand cmd);

    default void reject(
            LocalDate date,
            LibraryReqCmd.Type requestType,
            String studentId,
            LibraryBookIsbn bookIsbn) {
        this.reject(new LibraryReqCmd(date, requestType, studentId, bookIsbn));
    }

    void accept(LibraryCommand cmd);

    default void accept(
            LocalDate date,
            LibraryReqCmd.Type requestType,
            String studentId,
            LibraryBookIsbn bookIsbn) {
        this.accept(new LibraryReqCmd(date, requestType, studentId, bookIsbn));
    }

    void accept(LibraryCommand cmd, LibraryBookId bookId);

    /**
     * The command is keyed by the copy's ISBN with the copy id dropped, and the full copy id is
     * passed alongside it.
     */
    default void accept(
            LocalDate date,
            LibraryReqCmd.Type requestType,
            String studentId,
            LibraryBookId bookId) {
        this.accept(new LibraryReqCmd(date, requestType, studentId,
                bookId.getBookIsbn()), bookId);
    }

    void info(LocalDate date, LibraryBookId bookId, List<LibraryTrace> traceList);

    /**
     * Arrays.asList gives a fixed-size list backed by the varargs array.
     */
    default void info(LocalDate date, LibraryBookId bookId, LibraryTrace... traceList) {
        this.info(date, bookId, Arrays.asList(traceList));
    }

    void move(LocalDate date, List<LibraryMoveInfo> moveInfoList);

    default void move(LocalDate date, LibraryMoveInfo... moveInfoList) {
        this.move(date, Arrays.asList(moveInfoList));
    }
}
