package turing.machine;

/**
 * A TuringMachine can be set up with a collection of rules, and then
 * can be used to transform the contents of its 'tape', through a
 * sequence of steps according to the rules.
 * 
 * The rules are really held by the RuleSet object, and the tape is
 * really stored using a Tape object.  The TuringMachine acts as a 
 * wrapper for these other objects.
 */
public class TuringMachine {
    
    private RuleSet rules = new RuleSet();
    private Tape tape = new Tape();
    private int state;
    
    
    
    /**
     * Clear any rules that have been added: creates a new RuleSet;
     */
    public void clearRules() {
        // This replaces the RuleSet instead of emptying it. A RuleSet obtained earlier from
        // getRuleSet keeps its old rules and no longer affects this machine.
        rules = new RuleSet();
    }
    
    /**
     * Add a new rule to the machine's current ruleset.
     */
    public void addRule( TMRule rule ) {
        rules.addRule(rule);
    }
    
    
    /**
     * Reset the state of the machine by putting the contents string
     * onto the tape, leaving the read head at the right-most
     * character in contents.  The state is set to 0.
     */
    public void reset( String contents ) {
        tape.setContents(contents);
        state = 0;
    }
    
    /**
     * Get the contenst of the tape.
     */
    public String getTapeContents() {
        return tape.getContents();
    }    
        
    /**
     * Return the RuleSet object used by this machine.
     */
    public RuleSet getRuleSet() {
        return rules;
    }
    
    /**
     * Return the Tape object used by this machine.
     */
    public Tape getTape() {
        return tape;
    }
    
    /**
     * Gets the current state of this machine.
     */
    public int getState() {
        return state;
    }
    
    
    
    /**
     * Set the state to 0, leaving the tape contents and the position
     * of the read head as they are.
     */
    public void reset() {
        // The tape and head position are kept, so the machine can be run again on its own previous
        // output.
        state = 0;
    }    
    
    /**
     * Execute one step of the machine, based on the current TMRule that
     * applies according to the current values of state and current 
     * character in the tape.
     * @throws IllegalStateException if the machine is halted or if no
     *         such rule exists.
     * @return the action that was executed
     */
    public TMAction step() {
        // Any negative state means halted, since setStateOut maps all negative values to
        // HALT_STATE.
        if (state < 0)
            throw new IllegalStateException("Machine is halted.");
        char ch = tape.getCurrentChar();
        TMAction action = rules.getAction(ch, state);
        if (action == null) 
            throw new IllegalStateException(
                "No rule available; current input = '" + ch
                + "', state = " + state);
        // The tape is updated before the state changes. The returned action shows what was just
        // done.
        tape.apply( action.getCharOut(), action.getMove() );
        state = action.getStateOut();
        return action;
    }
    
    /**
     * Continue step()ing until the machine halts.  If it never
     * halts, we will stay in this loop forever.
     */
    public void runToHalt() {
        // A missing rule makes step throw IllegalStateException, which is the only way out of this
        // loop other than halting.
        while (state >= 0)
            step();
    }
    
    /**
     * More prudent than runToHalt, runs for no more than stepLimit
     * steps, stopping earlier if the machine halts.  (Turing machines
     * can run forever.)
     */
    public void run( int stepLimit ) {
        // A stepLimit of zero or less does nothing. The halt check comes before each step, so a
        // halted machine returns instead of throwing.
        for (int i = 0; i < stepLimit; i++) {
            if (state < 0)
                return;
            step();
        }
    }

    
}
