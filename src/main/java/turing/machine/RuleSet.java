package turing.machine;

/**
 * A representation of a set of rules that can be used to define the rules
 * of a Turing Machine.  Each TMRule contains three data items: an input
 * character, an input state, and an action to be performed.
 */
public class RuleSet {
    
    private static class Node {
        TMRule rule;
        Node next;
    }
    
    private Node head = null;
    
    
    /**
     * Add the specified rule to this RuleSet.
     */
    public void addRule( TMRule rule ) {
        // New rules go on the front of the list, so getAction finds the most recently added rule
        // first. A later rule with the same input character and state hides any earlier one.
        Node node = new Node();
        node.rule = rule;
        node.next = head;
        head = node;
    }
    
    /**
     * Gets the TMAction that is specified in this RuleSet for input 
     * character charIn and input state stateIn.
     * @param charIn input character to the Turing machine at this step
     * @param stateIn input state to the Turing machine at this step
     * @return the action to be executed for the given input, or null
     *         if no rule matches
     */
    public TMAction getAction( char charIn, int stateIn ) {
        // This is a linear scan in which the first match wins. An empty set always returns null.
        Node runner = head;
        while (runner != null) {
            if (runner.rule.getCharIn() == charIn
                    && runner.rule.getStateIn() == stateIn)
                return runner.rule.getAction();
            else
                runner = runner.next;
        }
        return null;
    }
    
}
