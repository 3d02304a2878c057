/*
 * Checks RuleSet lookup by input character and state, and the arguments that the TMRule
 * constructors refuse or change.
 */
package turing.machine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class RulesTest {

    @Test
    void latestMatchingRuleWinsAndNoMatchGivesNull() {
        RuleSet rules = new RuleSet();
        assertNull(rules.getAction(' ', 0));
        TMAction first = new TMAction('a', TMAction.LEFT, 1);
        TMAction second = new TMAction('b', TMAction.RIGHT, 2);
        rules.addRule(new TMRule('x', 0, first));
        rules.addRule(new TMRule('x', 1, new TMAction()));
        // A later rule for the same character and state ('x', 0) takes over from the earlier one,
        // and the rule for ('x', 1) does not interfere.
        rules.addRule(new TMRule('x', 0, second));
        assertSame(second, rules.getAction('x', 0));
        // Both character and state must match; otherwise getAction gives null.
        assertNull(rules.getAction('x', 2));
        assertNull(rules.getAction('y', 0));
    }

    @Test
    void badMovesStatesAndActionsAreRefused() {
        // A move of 3, a negative input state and a null action are each refused.
        assertThrows(IllegalArgumentException.class,
                () -> new TMRule('x', 0, 'y', 3, 0));
        assertThrows(IllegalArgumentException.class,
                () -> new TMRule('x', -1, 'y', TMAction.LEFT, 0));
        assertThrows(IllegalArgumentException.class,
                () -> new TMRule('x', 0, null));
        // A negative output state is not refused but is stored as HALT_STATE.
        TMRule rule = new TMRule('x', 0, 'y', TMAction.LEFT, -5);
        assertEquals(TMAction.HALT_STATE, rule.getAction().getStateOut());
    }

}
