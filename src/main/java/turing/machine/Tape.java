package turing.machine;

/**
 * Class to represent the input "tape" for a turing machine, along with
 * the current position of the (imaginary) reading head.
 * 
 * The contents of the tape are basically stored in a doubly linked
 * list consisting of nodes where each node holds a character.
 * The current view of the tape always has a "current node";
 * getting the current character just means returning the character
 * in the current node.
 * 
 * Moving "left" means moving to the node which is to the left of
 * the current node.  If it turns out that the current node
 * does not already have a left neighbor and if we need to move
 * that way, the current node will get ' ' as its left neighbor, 
 * so that we can start to build up a new string of "blank" characters
 * on the left.  Similarly for moving to the right.
 */
public class Tape {
            
    private class Node {
        char ch;
        Node left;
        Node right;
        
        Node(char c) { 
            ch = c; 
        }
    }
    
    /**
     * Invariant:  currentNode is never null
     */
    private Node currentNode = new Node(' ');
    // When created, we'll start by displaying one blank position.
    
 
    /**
     * Set the contents of this Tape to be the given string, and move the
     * current position to the right-most position of the original string.
     * If the parameter contents is null or empty, then the tape holds
     * a single blank position.
     */
    public void setContents(String contents) {
        if (contents == null || contents.length() == 0) {
            // Even empty contents keep one node, which preserves the invariant that currentNode is
            // never null.
            currentNode = new Node(' ');
        }
        else {
            currentNode = new Node(contents.charAt(0));
            // The list is built left to right and currentNode ends on the last character. For
            // example, "101" leaves the head on the final '1'. Nodes from any earlier contents are
            // dropped.
            for (int i = 1; i < contents.length(); i++) {
                Node newnode = new Node(contents.charAt(i));
                currentNode.right = newnode;
                newnode.left = currentNode;
                currentNode = newnode;
            }
        }
    }
    
    /**
     * Return the contents of this Tape, with leading and trailing
     * spaces trimmed off.
     */
    public String getContents() {
        String str = "";
        Node runner = currentNode;
        // The head can be anywhere on the tape, so the walk first rewinds to the left-most node.
        while (runner.left != null)
            runner = runner.left;
        // Now runner is the left-most node of the tape.
        while (runner != null) {
            str += runner.ch;
            runner = runner.right;
        }
        // Blanks added by moving past either end are removed here, but inner blanks are kept. For
        // example, "  10 1 " becomes "10 1". String.trim also strips other control characters at
        // the ends.
        return str.trim();  
    }
    
    /**
     * Get the current char, that is, the character that the read
     * head would be over, if there really were a read head and
     * this class represented a real world actual physical tape.
     */
    public char getCurrentChar() {
        return currentNode.ch;
    }
    
    
    /**
     * Apply the given parameters to the tape, by putting ch into 
     * the current square, moving left if direction is LEFT or
     * moving right otherwise.
     */
    public void apply(char ch, int direction) {
        // The character is written to the current square before the head moves, so the write
        // always lands under the old position.
        currentNode.ch = ch;
        // Only LEFT is tested, so every other value moves the head right.
        if (direction == TMAction.LEFT) {
            // The tape grows lazily by one blank square each time the head steps off an end.
            // Squares are never removed.
            if (currentNode.left == null) {
                Node newnode = new Node(' ');
                newnode.right = currentNode;
                currentNode.left = newnode;
            }
            currentNode = currentNode.left;
        }
        else { // Move right.
            if (currentNode.right == null) {
                Node newnode = new Node(' ');
                newnode.left = currentNode;
                currentNode.right = newnode;
            }
            currentNode = currentNode.right;
        }
    }
    
}
