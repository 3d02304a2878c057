package turing.machine;

/**
 * This class represents one action of a turing machine.  The action 
 * represented by a TMAction object first involves writing an output character
 * onto the tape at the position where the read head is currently located. 
 * Then, the read head ("current position") can move either to the left or
 * to the right.  A TMAction also calls for the state of the machine to change.
 * 
 * A TMAction-- and whatever program is "executing" the TMAction-- should
 * immediately halt the computation if the output state is specifed
 * as HALT_STATE.
 */
public class TMAction {
        
    /**
     * Constant used to specify that the read head should move to the left.
     */
    public static final int LEFT = 1;
    
    /**
     * Constant used to specify that the read head should move to the right.
     */
    public static final int RIGHT = 2;
    
    
    /**
     * Constant signalling the halt state.
     */
    public static final int HALT_STATE = -1;
    
    
    
    
    private char charOut;   // Will be written to the tape when the action
                            // is performed.
    
    private int stateOut;   // Signalling that the machine is in this state
                            // after the action is performed.
    
    private int move;       // Signalling that the read head should be moved
                            // by this action.
    //
    // Invariant:  move is always either the value LEFT or the value RIGHT.
    // Invariant:  stateOut is always >= 0 or is -1, the halt state.
    //
    
    /**
     * Default constructor sets the output character to ' ', the move
     * to the right, and the output state to HALT_STATE
     */
    public TMAction() {
        // The default action writes a blank, moves right and halts. A default rule therefore ends
        // the run after one step.
        charOut = ' ';
        move = RIGHT;
        stateOut = HALT_STATE;
    }
    
    
    /**
     * Create an action by giving the specific values for charOut, move,
     * and stateOut.
     * @param charOut char to be written to the Tape
     * @param move LEFT or RIGHT (use HALT_STATE for stateOut if you want
     *        the machine to halt; there is no separate "halt" move)
     * @param stateOut the state to move to, or use HALT_STATE instead of a real
     *        state if you want the machine to halt.
     * @throws IllegalArgumentException if move is neither LEFT nor RIGHT
     */
    public TMAction(char charOut, int move, int stateOut) {
        // The constructor goes through the setters so that it gets the same move validation and
        // negative-state clipping as later changes do.
        setCharOut( charOut );
        setMove( move );
        setStateOut( stateOut );
    }
    
    
    /**
     * Gets the character that will be written to the tape during execution
     * of this TMAction.
     */
    public char getCharOut() { 
        return charOut; 
    }
    
    /**
     * Sets the character that will be written to the tape during the execution
     * of this action.
     */
    public void setCharOut( char c ) { 
        charOut = c; 
    }
    
    /**
     * Gets the state that the machine is in after the execution of this
     * TMAction is complete.
     */
    public int getStateOut() { 
        return stateOut; 
    }
    
    /**
     * Sets the state that the machine is in after this TMAction is completed.
     * If the parameter s is negative, it is "clipped" to the proper value
     * of the constant HALT_STATE.
     */    
    public void setStateOut( int s ) {
        // Any negative value, for example -5, is stored as HALT_STATE (-1). This keeps the
        // stateOut invariant and lets callers test for halting with state < 0.
        if (s < 0) 
            s = HALT_STATE;
        stateOut = s; 
    }
    
    /**
     * Gets the move setting for this action, with possible returned values
     * of only LEFT or RIGHT.
     */
    public int getMove() { 
        return move; 
    }
    
    /**
     * Set the move for this action.  Allowed parameter values are
     * LEFT or RIGHT.
     * @throws IllegalArgumentException if dir is not LEFT or RIGHT.
     */
    public void setMove( int dir ) { 
        // This check is what holds the move invariant. Tape.apply moves right for every value
        // other than LEFT, so an unchecked bad value would silently act as RIGHT.
        if (dir != LEFT && dir != RIGHT)
            throw new IllegalArgumentException(
                "Move direction must be TMAction.LEFT or TMAction.RIGHT."
            );
        move = dir; 
    }
          
}
