/*
 * Exercises Tape by printing each observed value next to the value it should have. It loads a
 * string, writes and moves past the right end, moves back, overwrites leftwards, and finally loads
 * null.
 */
package turing.test;

import turing.machine.TMAction;
import turing.machine.Tape;

public class TestTape {
    
    public static void main(String[] args) {
        Tape tape = new Tape();
        tape.setContents("Hello World");
        System.out.println("Tape contents set to: Hello World");
        System.out.println("getContents returned " + tape.getContents());
        System.out.println("Current char should be 'd'; value is " 
                + tape.getCurrentChar() + "'");
        // The head starts on 'd', the right-most loaded character, so moving right creates a new
        // blank square; the next apply writes '!' there and creates another blank beyond it.
        tape.apply('d',TMAction.RIGHT);
        System.out.println("Moved Right");
        tape.apply('!',TMAction.RIGHT);
        System.out.println("Add '!' to tape");
        System.out.println("Current char should be ' '; value is '" 
                + tape.getCurrentChar() + "'");
        tape.apply(' ',TMAction.LEFT);
        System.out.println("Moved Left");
        System.out.println("Current char should be '!'; value is '" 
                + tape.getCurrentChar() + "'");
        // The blank left under the head on the right is dropped by the trim in getContents.
        System.out.println("getContents should return 'Hello World!'; value is " 
                + tape.getContents());
        System.out.println("Moving left, changing chars to * until current char is W...");
        // Ends only if a 'W' lies to the left; from '!' it stars over "orld!", five squares, and
        // stops on 'W'.
        while (tape.getCurrentChar() != 'W')
            tape.apply('*',TMAction.LEFT);
        System.out.println("Current char should be 'W'; value is '" 
                + tape.getCurrentChar() + "'");
        System.out.println("getContents should return 'Hello W*****'; value is " 
                + tape.getContents());
        tape.setContents(null);
        System.out.println("Tape contents set to null; tape should be empty.");
        System.out.println("getContents retuned: \"" + tape.getContents() + "\"");
    }

}
