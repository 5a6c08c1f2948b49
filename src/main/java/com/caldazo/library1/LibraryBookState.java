/*
 * Places a book copy can be, each printed as a short code such as "bs" for bookshelf.
 */
package com.caldazo.library1;

public enum LibraryBookState {
    BOOKSHELF("bs"),
    APPOINTMENT_OFFICE("ao"),
    BORROW_RETURN_OFFICE("bro"),
    USER("user");

    private final String value;

    LibraryBookState(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
