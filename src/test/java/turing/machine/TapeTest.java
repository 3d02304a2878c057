/*
 * Checks that Tape puts the head on the last character set, adds blanks past either end, and
 * leaves trailing blanks out of getContents.
 */
package turing.machine;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class TapeTest {

    @Test
    void movingOffEitherEndAddsBlanksAndContentsAreTrimmed() {
        Tape tape = new Tape();
        tape.setContents("a b");
        assertEquals('b', tape.getCurrentChar());
        // Moving right off 'b' reaches a new blank.
        tape.apply('c', TMAction.RIGHT);
        assertEquals(' ', tape.getCurrentChar());
        tape.apply(' ', TMAction.LEFT);
        assertEquals('c', tape.getCurrentChar());
        tape.apply('c', TMAction.LEFT);
        tape.apply(' ', TMAction.LEFT);
        tape.apply('a', TMAction.LEFT);
        assertEquals(' ', tape.getCurrentChar());
        tape.apply('y', TMAction.LEFT);
        // The blank written right of 'c' is dropped, while the inner blank stays.
        assertEquals("ya c", tape.getContents());
        // An empty tape still reads a blank under the head.
        tape.setContents("");
        assertEquals(' ', tape.getCurrentChar());
        assertEquals("", tape.getContents());
    }

}
