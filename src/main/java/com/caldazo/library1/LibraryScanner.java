/*
 * Input source that supplies the starting copy counts per title and the sequence of commands.
 */
package com.caldazo.library1;

import java.util.Map;

public interface LibraryScanner {
    Map<LibraryBookIsbn, Integer> getInventory();

    LibraryCommand nextCommand();
}
