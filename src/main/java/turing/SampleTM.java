package turing;

import turing.machine.TMAction;
import turing.machine.TMRule;
import turing.machine.TuringMachine;

/**
 * Some sample Turing machines, each built from TMRules.  Every method
 * returns a new TuringMachine in state 0; where the machine needs an input
 * to work on, the tape is preset to a sample input with the read head on
 * its right-most character.
 */
public class SampleTM {

    /**
     * Aliases for the TMAction constants used in the rule tables below.
     */
    private static final int LEFT = TMAction.LEFT;
    private static final int RIGHT = TMAction.RIGHT;
    private static final int HALT = TMAction.HALT_STATE;

    /**
     * A machine that adds one to the binary number on its tape.  It starts
     * in state 0 with the head on the right-most digit, and halts with the
     * head back on the right-most digit, so that calling reset() and
     * runToHalt() again adds one more.  A blank tape counts as zero.
     */
    public static TuringMachine addOne() {
        TuringMachine tm = counter();
        // State 1 has reached the blank past the number: step back and halt.
        tm.addRule(new TMRule(' ', 1, ' ', LEFT, HALT));
        // Sample input: one run turns 1011 into 1100, with the two trailing 1s becoming 0s and the
        // 0 becoming the 1.
        tm.reset("1011");
        return tm;
    }

    /**
     * A machine that counts in binary forever: it adds one to the number
     * on its tape as addOne() does, and then, instead of halting, goes
     * on to add one again.
     */
    public static TuringMachine countForever() {
        TuringMachine tm = counter();
        // State 1 has reached the blank past the number: step back onto the
        // right-most digit and add one again.
        tm.addRule(new TMRule(' ', 1, ' ', LEFT, 0));
        // No input is set here, so counting starts from whatever the tape holds.
        return tm;
    }

    /**
     * The rules that addOne() and countForever() share.  State 0 carries a
     * one leftward through the number; state 1 moves right to its end.
     */
    private static TuringMachine counter() {
        TuringMachine tm = new TuringMachine();
        // A trailing 1 becomes 0 and the carry moves on to the next digit to the left.
        tm.addRule(new TMRule('1', 0, '0', LEFT, 0));
        tm.addRule(new TMRule('0', 0, '1', RIGHT, 1));
        // A blank in state 0 means the carry ran past the left end, so 111 becomes 1000 with a new
        // leading 1.
        tm.addRule(new TMRule(' ', 0, '1', RIGHT, 1));
        tm.addRule(new TMRule('0', 1, '0', RIGHT, 1));
        tm.addRule(new TMRule('1', 1, '1', RIGHT, 1));
        return tm;
    }

    /**
     * A machine that copies a string of x's and y's: when it halts, the
     * tape holds the input followed directly by a copy of it.  The tape is
     * preset to a sample input.
     * 
     * Characters of the input that have been copied are marked by changing
     * them to upper case, and so are the characters of the copy, until the
     * copy is done and all of them are changed back.
     */
    public static TuringMachine copyXY() {
        TuringMachine tm = new TuringMachine();
        // State 0: move left to the blank before the input.
        // State 1: move right past marked characters to the next one to copy.
        // States 2 and 3: carry an x or a y to the blank past the end.
        // State 4: every character is marked; unmark them, moving left.
        for (char c : "xyXY".toCharArray()) {
            tm.addRule(new TMRule(c, 0, c, LEFT, 0));
            tm.addRule(new TMRule(c, 2, c, RIGHT, 2));
            tm.addRule(new TMRule(c, 3, c, RIGHT, 3));
        }
        // From the blank before the input, start scanning for the first unmarked character.
        tm.addRule(new TMRule(' ', 0, ' ', RIGHT, 1));
        tm.addRule(new TMRule('X', 1, 'X', RIGHT, 1));
        tm.addRule(new TMRule('Y', 1, 'Y', RIGHT, 1));
        tm.addRule(new TMRule('x', 1, 'X', RIGHT, 2));
        tm.addRule(new TMRule('y', 1, 'Y', RIGHT, 3));
        // Only the blank past the copy ends the scan here, so every input character has been
        // copied.
        tm.addRule(new TMRule(' ', 1, ' ', LEFT, 4));
        // The copy is written marked, so that state 1 skips it and never copies the copy's own
        // characters.
        tm.addRule(new TMRule(' ', 2, 'X', LEFT, 0));
        tm.addRule(new TMRule(' ', 3, 'Y', LEFT, 0));
        tm.addRule(new TMRule('X', 4, 'x', LEFT, 4));
        tm.addRule(new TMRule('Y', 4, 'y', LEFT, 4));
        // Back at the blank before the input: step onto its first character and halt.
        tm.addRule(new TMRule(' ', 4, ' ', RIGHT, HALT));
        // For this input the machine halts with xyyxyxyyxy on the tape.
        tm.reset("xyyxy");
        return tm;
    }

    /**
     * A machine that adds two binary numbers.  The tape must hold the two
     * numbers separated by one blank, with the head on the right-most digit
     * of the second.  When the machine halts, the tape holds only their
     * sum, in binary with no leading zeros.
     * 
     * The digits of the second number are taken one at a time from the
     * right and erased, and each is added into the first number at the
     * position of its right-most unmarked digit, which is then marked
     * ('0' becomes 'O' and '1' becomes 'I').  A carry goes on into the
     * unmarked digits to its left.
     */
    public static TuringMachine binaryAdd() {
        TuringMachine tm = new TuringMachine();
        // State 0: take the right-most digit of the second number.
        tm.addRule(new TMRule('0', 0, ' ', LEFT, 1));
        tm.addRule(new TMRule('1', 0, ' ', LEFT, 3));
        // A blank here means every digit of the second number has been erased.
        tm.addRule(new TMRule(' ', 0, ' ', LEFT, 8));
        // States 1 and 3: carrying a 0 or a 1 left to the separating blank.
        for (char c : "01".toCharArray()) {
            tm.addRule(new TMRule(c, 1, c, LEFT, 1));
            tm.addRule(new TMRule(c, 3, c, LEFT, 3));
        }
        tm.addRule(new TMRule(' ', 1, ' ', LEFT, 2));
        tm.addRule(new TMRule(' ', 3, ' ', LEFT, 4));
        // States 2 and 4: skip marked digits, add the 0 or the 1 to the next.
        for (char c : "OI".toCharArray()) {
            tm.addRule(new TMRule(c, 2, c, LEFT, 2));
            tm.addRule(new TMRule(c, 4, c, LEFT, 4));
        }
        tm.addRule(new TMRule('0', 2, 'O', RIGHT, 6));
        tm.addRule(new TMRule('1', 2, 'I', RIGHT, 6));
        // The first number is shorter than the second: the blank acts as a 0 and the sum grows to
        // the left.
        tm.addRule(new TMRule(' ', 2, 'O', RIGHT, 6));
        tm.addRule(new TMRule('0', 4, 'I', RIGHT, 6));
        // 1 plus 1 gives 0 and a carry. For example, 11 plus 1 marks the last digit as O and
        // carries, giving 100.
        tm.addRule(new TMRule('1', 4, 'O', LEFT, 5));
        tm.addRule(new TMRule(' ', 4, 'I', RIGHT, 6));
        // State 5: carry a one into the unmarked digits.
        tm.addRule(new TMRule('1', 5, '0', LEFT, 5));
        tm.addRule(new TMRule('0', 5, '1', RIGHT, 6));
        // The carry ran past the left end, so it becomes a new leading 1.
        tm.addRule(new TMRule(' ', 5, '1', RIGHT, 6));
        // State 6: move right past the first number and the blank after it.
        // State 7: move right to the end of the second number.
        for (char c : "01OI".toCharArray())
            tm.addRule(new TMRule(c, 6, c, RIGHT, 6));
        tm.addRule(new TMRule(' ', 6, ' ', RIGHT, 7));
        tm.addRule(new TMRule('0', 7, '0', RIGHT, 7));
        tm.addRule(new TMRule('1', 7, '1', RIGHT, 7));
        // At the blank past the second number, step back onto its right-most digit. If that number
        // is used up, this lands on the separating blank.
        tm.addRule(new TMRule(' ', 7, ' ', LEFT, 0));
        // State 8: the second number is used up; unmark the sum, moving left.
        tm.addRule(new TMRule('O', 8, '0', LEFT, 8));
        tm.addRule(new TMRule('I', 8, '1', LEFT, 8));
        tm.addRule(new TMRule('0', 8, '0', LEFT, 8));
        tm.addRule(new TMRule('1', 8, '1', LEFT, 8));
        tm.addRule(new TMRule(' ', 8, ' ', RIGHT, 9));
        // State 9: erase leading zeros, keeping a single 0 for a zero sum.
        tm.addRule(new TMRule('0', 9, ' ', RIGHT, 9));
        tm.addRule(new TMRule('1', 9, '1', LEFT, HALT));
        // Every digit was a zero and has been erased, so write back a single 0.
        tm.addRule(new TMRule(' ', 9, '0', LEFT, HALT));
        return tm;
    }

}
