/*
 * Holds a title as a type and a uid, parsed from "type-uid" text and written back the same way by
 * toString. equals and hashCode both use the two fields, so parsed titles work as map keys, as in
 * the inventory.
 */
package com.caldazo.library1;

import java.util.Objects;

/**
 * A title, identified by a type and a uid and written "type-uid", e.g. B-0001.
 */
public class LibraryBookIsbn {
    private final Type type;
    private final String uid;

    public LibraryBookIsbn(Type type, String uid) {
        this.type = type;
        this.uid = uid;
    }

    /**
     * Expects "type-uid"; parts past the second are ignored, as in LibraryBookId.parse.
     */
    public static LibraryBookIsbn parse(String fromString) {
        // "B-0001" splits to ["B", "0001"], while "B" gives a one-element array, so parts[1]
        // throws and is caught below.
        String[] parts = fromString.split("-");
        try {
            // Type.valueOf fails for a letter outside A, B and C; both failures become one
            // RuntimeException naming the whole input.
            return new LibraryBookIsbn(Type.valueOf(parts[0]), parts[1]);
        } catch (IllegalArgumentException | ArrayIndexOutOfBoundsException e) {
            throw new RuntimeException("Invalid book isbn: " + fromString);
        }
    }

    public Type getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    /**
     * Returns the receiver, so a title serves as its own lookup key.
     */
    public LibraryBookIsbn getBookIsbn() {
        return this;
    }

    public boolean isTypeA() {
        return type == Type.A;
    }

    public boolean isTypeB() {
        return type == Type.B;
    }

    public boolean isTypeC() {
        return type == Type.C;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires an exact class match, so a plain title never equals one of its copies.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final LibraryBookIsbn bookIsbn = (LibraryBookIsbn) o;
        return type == bookIsbn.type && Objects.equals(uid, bookIsbn.uid);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields equals compares, which keeps hashing consistent with
        // equality.
        return Objects.hash(type, uid);
    }

    @Override
    public String toString() {
        return type + "-" + uid;
    }

    public enum Type {
        A, B, C
    }
}
