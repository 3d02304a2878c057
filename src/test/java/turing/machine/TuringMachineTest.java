/*
 * Runs a two-rule machine through step, run, runToHalt and reset, and checks the failures when no
 * rule matches or the machine has halted.
 */
package turing.machine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class TuringMachineTest {

    /** Turns each 1 into 0 moving left, then writes '!' on the blank and halts. */
    private static TuringMachine machine() {
        TuringMachine tm = new TuringMachine();
        tm.addRule(new TMRule('1', 0, '0', TMAction.LEFT, 0));
        tm.addRule(new TMRule(' ', 0, '!', TMAction.RIGHT, TMAction.HALT_STATE));
        return tm;
    }

    @Test
    void stepRunAndRunToHaltFollowTheRules() {
        TuringMachine tm = machine();
        tm.reset("111");
        // From "111" with the head on the right-most 1, two steps turn the last two 1s into 0s,
        // still in state 0.
        tm.run(2);
        assertEquals("100", tm.getTapeContents());
        assertEquals(0, tm.getState());
        tm.runToHalt();
        assertEquals("!000", tm.getTapeContents());
        assertEquals(TMAction.HALT_STATE, tm.getState());
        // run on a halted machine returns without throwing, while step throws
        // IllegalStateException.
        tm.run(5);
        assertThrows(IllegalStateException.class, tm::step);
        tm.reset("1");
        // step returns the action it applied, so its written character can be checked.
        assertEquals('0', tm.step().getCharOut());
        assertEquals('!', tm.step().getCharOut());
    }

    @Test
    void missingRuleThrowsAndClearRulesRemovesRules() {
        TuringMachine tm = machine();
        tm.reset("x1");
        // After one step the head is on 'x', which has no rule in state 0.
        tm.step();
        IllegalStateException e = assertThrows(IllegalStateException.class, tm::runToHalt);
        assertEquals("No rule available; current input = 'x', state = 0", e.getMessage());
        // After clearRules even '1' has no rule.
        tm.clearRules();
        tm.reset("1");
        assertThrows(IllegalStateException.class, tm::step);
    }

}
