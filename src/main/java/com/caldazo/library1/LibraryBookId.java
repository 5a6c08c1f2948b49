/*
 * Identifies one physical copy of a book by adding a copy id to an ISBN-style type and uid; it is
 * parsed from a dash-separated string and printed back with the copy id appended.
 */
package com.caldazo.library1;

import java.util.Objects;

public class LibraryBookId extends LibraryBookIsbn {
    private final String copyId;

    public LibraryBookId(Type type, String uid, String copyId) {
        super(type, uid);
        this.copyId = copyId;
    }

    /**
     * Expects three dash-separated fields (type name, uid, copy id), so "X-u-c" gives type X, uid
     * u and copy c; any extra fields are ignored, and a missing field or an unknown type name
     * becomes a RuntimeException.
     */
    public static LibraryBookId parse(String fromString) {
        String[] parts = fromString.split("-");
        try {
            return new LibraryBookId(LibraryBookIsbn.Type.valueOf(parts[0]), parts[1], parts[2]);
        } catch (IllegalArgumentException | ArrayIndexOutOfBoundsException e) {
            throw new RuntimeException("Invalid book id: " + fromString);
        }
    }

    @Override
    public Type getType() {
        return super.getType();
    }

    @Override
    public String getUid() {
        return super.getUid();
    }

    public String getCopyId() {
        return copyId;
    }

    /**
     * Drops the copy id, leaving the title-level key that every copy of the book shares.
     */
    @Override
    public LibraryBookIsbn getBookIsbn() {
        return new LibraryBookIsbn(getType(), getUid());
    }

    @Override
    public boolean isTypeA() {
        return super.isTypeA();
    }

    @Override
    public boolean isTypeB() {
        return super.isTypeB();
    }

    @Override
    public boolean isTypeC() {
        return super.isTypeC();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Because the classes must match exactly, a copy id never equals a plain ISBN with the
        // same type and uid.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final LibraryBookId bookId = (LibraryBookId) o;
        return super.equals(o) && Objects.equals(copyId, bookId.copyId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(getType(), getCopyId(), copyId);
    }

    @Override
    public String toString() {
        return super.toString() + "-" + copyId;
    }
}
