/*
 * Reads the starting inventory and then one request at a time until the scanner returns null. A
 * borrow gets the highest-numbered copy still on the shelf. A return is always accepted, a query
 * prints the moves recorded so far, and anything else is rejected. Moves are kept per copy in the
 * static TRACES map: trace writes to it and the query branch reads it, so a query sees only moves
 * recorded earlier in the same run.
 */
import com.caldazo.library1.LibraryBookId;
import com.caldazo.library1.LibraryBookIsbn;
import com.caldazo.library1.LibraryBookState;
import com.caldazo.library1.LibraryCommand;
import com.caldazo.library1.LibraryIO;
import com.caldazo.library1.LibraryReqCmd;
import com.caldazo.library1.LibraryTrace;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Plays the caller's program: lends copies from the shelf, takes them back to the borrow and
 * return office, and keeps no appointment office.
 */
public class Example {
    private static final Map<LibraryBookId, List<LibraryTrace>> TRACES = new HashMap<>();

    public static void main(String[] args) {
        // Copied into a HashMap so the counts can be decremented here while walking the requests.
        final Map<LibraryBookIsbn, Integer> onShelf =
                new HashMap<>(LibraryIO.SCANNER.getInventory());
        LibraryCommand command;
        while ((command = LibraryIO.SCANNER.nextCommand()) != null) {
            // Every command is cast to LibraryReqCmd, so any other command type would throw
            // ClassCastException.
            final LibraryReqCmd req = (LibraryReqCmd) command;
            final LibraryBookIsbn isbn = req.getBookIsbn();
            final int count = onShelf.getOrDefault(isbn, 0);
            // A borrow with no copies left matches none of the next branches and ends in reject.
            if (req.getType() == LibraryReqCmd.Type.BORROWED && count > 0) {
                // The copy id is the current count: with 2 on the shelf the first borrow gets copy
                // "2", the next gets "1", and a third is rejected.
                final LibraryBookId copy = new LibraryBookId(isbn.getType(), isbn.getUid(),
                        String.valueOf(count));
                LibraryIO.PRINTER.accept(req.getDate(), req.getType(), req.getStudentId(), copy);
                onShelf.put(isbn, count - 1);
                trace(req, copy, LibraryBookState.BOOKSHELF, LibraryBookState.USER);
            } else if (req.getType() == LibraryReqCmd.Type.RETURNED) {
                LibraryIO.PRINTER.accept(req);
                trace(req, req.getBookId(), LibraryBookState.USER,
                        LibraryBookState.BORROW_RETURN_OFFICE);
            } else if (req.getType() == LibraryReqCmd.Type.QUERIED) {
                // A copy that never moved gets an empty list, which prints "moved 0 times".
                LibraryIO.PRINTER.info(req.getDate(), req.getBookId(),
                        TRACES.getOrDefault(req.getBookId(), Collections.emptyList()));
            } else {
                LibraryIO.PRINTER.reject(req);
            }
        }
    }

    private static void trace(LibraryReqCmd req, LibraryBookId copy, LibraryBookState from,
            LibraryBookState to) {
        // The list is created on the first move of a copy, and entries keep request order.
        TRACES.computeIfAbsent(copy, k -> new ArrayList<>())
                .add(new LibraryTrace(req.getDate(), from, to));
    }
}
