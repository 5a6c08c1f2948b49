/*
 * Represents one dated request by a student for a book, parsed from "studentId type book" text.
 * Depending on the request type, the book field holds either a title-level ISBN or a specific copy
 * id.
 */
package com.caldazo.library1;

import java.time.LocalDate;
import java.util.Objects;

public class LibraryReqCmd extends LibraryCommand {
    private final Type type;
    private final String studentId;
    private final LibraryBookIsbn isbn;

    public LibraryReqCmd(LocalDate date, Type type, String studentId, LibraryBookIsbn isbn) {
        super(date);
        this.type = type;
        this.studentId = studentId;
        this.isbn = isbn;
    }

    /**
     * The type is matched case-insensitively. Borrowed, ordered and picked requests name a title,
     * so parts[2] is parsed as an ISBN, while queried and returned requests name a copy such as
     * "T-u-c". A missing field or an unknown type becomes a RuntimeException.
     */
    static LibraryReqCmd parse(LocalDate date, String fromString) {
        String[] parts = fromString.split(" ");
        try {
            if (Type.parse(parts[1]) == Type.BORROWED
                    || Type.parse(parts[1]) == Type.ORDERED
                    || Type.parse(parts[1]) == Type.PICKED) {
                return new LibraryReqCmd(date,
                        Type.parse(parts[1]),
                        parts[0], LibraryBookIsbn.parse(parts[2]));
            } else {
                return new LibraryReqCmd(date,
                        Type.parse(parts[1]),
                        parts[0], LibraryBookId.parse(parts[2]));
            }
        } catch (ArrayIndexOutOfBoundsException | IllegalArgumentException e) {
            throw new RuntimeException("Invalid request: " + fromString);
        }
    }

    @Override
    public LocalDate getDate() {
        return super.getDate();
    }

    public Type getType() {
        return type;
    }

    public String getStudentId() {
        return studentId;
    }

    public LibraryBookIsbn getBookIsbn() {
        return isbn;
    }

    /**
     * This works only when the stored book is a LibraryBookId; otherwise the cast throws
     * ClassCastException.
     */
    public LibraryBookId getBookId() {
        return (LibraryBookId) isbn;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LibraryReqCmd)) {
            return false;
        }
        final LibraryReqCmd other = (LibraryReqCmd) o;
        // The date is ignored, so requests with the same student, type and book compare equal even
        // on different days.
        return Objects.equals(studentId, other.studentId)
                && Objects.equals(isbn, other.isbn)
                && Objects.equals(type, other.type);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, studentId, isbn);
    }

    @Override
    public String getCommandString() {
        // Produces, for example, "s1 borrowed " followed by the book's text, in the same order
        // that parse reads the fields.
        return studentId + " " + type + " " + isbn.toString();
    }

    public enum Type {
        QUERIED, BORROWED, ORDERED, RETURNED, PICKED;

        @Override
        public String toString() {
            return name().toLowerCase();
        }

        static Type parse(String string) {
            return valueOf(string.toUpperCase());
        }
    }
}
