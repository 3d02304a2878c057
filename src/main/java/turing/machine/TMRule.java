package turing.machine;

/**
 * A Turing machine "rule "  form
 *       new input character, new state -> output char, move, new state.
 * If the new state is given as HALT_STATE, then the machine should halt
 * after its action, with no further change to the text on the tape.
 */
public class TMRule {

    private char charIn;      // This char is part of the input to this   
                              //    rule.
    
    private int  stateIn;     // This state is part of the input to this
                              // rule.  stateIn must be >= 0.
    
    private TMAction  action; // This action will be executed for the
                              // given charIn and stateIn.
    
    /**
     * Default constructor creates a rule with ' ' as its input char
     * (meaning that it will be triggered when the machine's head
     * is over a square containing a 'blank' character), in state 0,
     * and with a TMAction in which the output char is ' ', the move
     * is for the machine to move the read head to the right, and the
     * new state is HALT_STATE.
     */
    public TMRule() {
        charIn = ' ';
        stateIn = 0;
        // Each rule gets its own TMAction, so changing one default rule's action does not affect
        // another's.
        action = new TMAction();
    }
    
    /**
     * Create a rule that has input consisting of chIn and stIn, and that
     * specifies action action.
     * @throws IllegalArgumentException if action is null, or if stIn
     *            is a negative number.
     */
    public TMRule(char chIn, int stIn, TMAction action) {
        setCharIn(chIn);
        setStateIn(stIn);
        setAction(action);
    }
    
    /**
     * Create a rule that is triggered by input character chIn and state stIn,
     * and that calls for output char chOut, with move mv (LEFT or RIGHT), 
     * and sets a new state newSt.
     * @throws IllegalArgumentException if stIn < 0, or if mv is neither
     *            LEFT nor RIGHT
     */
    public TMRule(char chIn, int stIn, char chOut, int mv, int newSt) { 
        setCharIn(chIn);
        setStateIn(stIn);
        // A move that is neither LEFT nor RIGHT makes the TMAction constructor throw
        // IllegalArgumentException. A negative newSt is not rejected but clipped to HALT_STATE.
        setAction(new TMAction( chOut, mv, newSt ));
    }
    
    /**
     * Returns the input char for this rule.
     */
    public char getCharIn() { 
        return charIn; 
    }
    
    /**
     * Sets the input char for this rule.
     */
    public void setCharIn(char c) {
        charIn = c;
    }
    
    /**
     * Gets the input state for this rule.
     */
    public int getStateIn() { 
        return stateIn;
    }
    
    /**
     * Sets the state in component of the input of this rule.
     * @throws IllegalArgumentException if s is a negative number
     */
    public void setStateIn(int s) {
        // The machine never looks up a rule while its state is negative, because step throws
        // first. A rule with a negative input state could therefore never fire.
        if (s < 0) 
            throw new IllegalArgumentException(
                    "Input state in a rule must be non-negative.");
        stateIn = s;
    }
    
    /**
     * Gets the TMAction for this Rule, which will be performed whenever
     * the input matches the getCharIn and getStateIn of this Rule.
     */
    public TMAction getAction() { 
        return action; 
    }
    
    /**
     * Sets the action for this rule.
     * @throws IllegalArgumentException if a is null.
     */
    public void setAction(TMAction a) {
        // RuleSet.getAction returns null only to mean that no rule matched. A rule holding a null
        // action would be reported as a missing rule.
        if (a == null)
            throw new IllegalArgumentException(
                    "The action for a TMRule must be non-null.");
        action = a;
    }
    
}
