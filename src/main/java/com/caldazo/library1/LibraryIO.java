/*
 * Holds a single scanner/printer pair built from the default implementations and exposes it
 * through static fields, together with the shared date format.
 */
package com.caldazo.library1;

import java.time.format.DateTimeFormatter;

public class LibraryIO {
    public static final LibraryIO INSTANCE = new LibraryIO(new LibraryDefault.Scanner(),
            new LibraryDefault.Printer());
    /**
     * This must stay below INSTANCE: static fields initialize in order, so INSTANCE is already
     * built when its scanner is read here.
     */
    public static final LibraryScanner SCANNER = INSTANCE.scanner;
    public static final LibraryPrinter PRINTER = INSTANCE.printer;
    public static final DateTimeFormatter DTF = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    private final LibraryScanner scanner;
    private final LibraryPrinter printer;

    private LibraryIO(LibraryScanner scanner, LibraryPrinter printer) {
        this.scanner = scanner;
        this.printer = printer;
    }
}
