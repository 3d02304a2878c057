/*
 * Runs the sample machines built by SampleTM and prints each result beside the expected one. It
 * also checks that stepping a halted machine, or meeting an input with no rule, throws. The
 * machine is reused between cases, so calls to reset() and setContents() decide which state and
 * tape each case starts from.
 */
package turing.test;

import turing.SampleTM;
import turing.machine.TuringMachine;

public class TestTuringMachine {
    
    public static void main(String[] args) {
        
        TuringMachine tm;
        
        tm = SampleTM.addOne();
        System.out.println("Running 'AddOne' machine on input " 
                + tm.getTape().getContents());
        tm.runToHalt();
        System.out.println("Output : " + tm.getTape().getContents());
        System.out.println();
        // An empty string leaves one blank square under the head.
        tm.getTape().setContents("");
        System.out.println("Running 'AddOne' machine on a blank tape " 
                + tm.getTape().getContents());
        System.out.println("Expected result:  counting in binary.");
        for (int i = 0; i < 8; i++) {
            // reset() sets only the state back to 0, so each run starts from the tape the previous
            // run left behind.
            tm.reset();
            tm.runToHalt();
            System.out.println("Output after " + i + " runs: " 
                + tm.getTape().getContents());
        }
        System.out.println();
        System.out.println("Test for exception when tyring to run after halt.");
        try {
            // The loop ended with runToHalt, so the state is negative and step throws
            // IllegalStateException.
            tm.step();
            System.out.println("No exception; test failed.");
        }
        catch (Exception e) {
            System.out.println("Exception caught: " + e);
        }
        System.out.println();
        System.out
                .println("Test for exception when no applicable rule exists.");
        System.out.println("Should fail when reading an x in state 0.");
        try {
            tm.reset();
            tm.getTape().setContents("x111");
            // With no rule for the current character and state, step throws IllegalStateException
            // naming that character and state.
            tm.runToHalt();
            System.out.println("No exception; test failed.");
        } catch (Exception e) {
            System.out.println("Exception caught: " + e);
        }
        System.out.println();
        tm = SampleTM.countForever();
        System.out.println("Running 'CountForever' machine on input 1011");
        tm.getTape().setContents("1011");
        for (int i = 0; i < 7; i++) {
            tm.step();
            System.out.println("After " + i + " steps: "
                    + tm.getTape().getContents() + " in state " + tm.getState());
        }
        System.out.println();
        tm.getTape().setContents("");
        tm.reset();
        System.out.println("Running 'CountForever' machine on blank tape for 100000 steps.");
        System.out.println("Expected output: 110000110101100");
        // Bounded by the step limit, and returns early if the state goes negative.
        tm.run(100000);
        System.out.println("Output:          " + tm.getTape().getContents());

        tm = SampleTM.copyXY();
        System.out.println("Runing 'CopyXY' on input " + tm.getTape().getContents());
        System.out.println("Expected output is two copies of input.");
        tm.runToHalt();
        System.out.println("Output: " + tm.getTape().getContents());
        System.out.println();
        
        tm = SampleTM.binaryAdd();
        testAdd( tm, "111", "1" );
        testAdd( tm, "11011", "0" );
        testAdd( tm, "100", "1" );
        testAdd( tm, "1", "11111" );
        testAdd( tm, "101101011", "10110101" );
        testAdd( tm, "1011111010100011010101011", "101110100010011110101" );
        
    }
    
    /**
     * One blank separates the two operands, and the head starts on the last character of b. For
     * "111" and "1", n=7 and m=1, so the expected output is "1000".
     */
    static void testAdd(TuringMachine adder, String a, String b) {
        adder.reset();
        adder.getTape().setContents(a+' '+b);
        int n = Integer.parseInt(a,2);
        int m = Integer.parseInt(b,2);
        String sum = Integer.toBinaryString(n+m);
        System.out.println("Running 'BinaryAdd' on input " + adder.getTape().getContents());
        System.out.println("Expected output: " + sum);
        adder.runToHalt();
        String output = adder.getTape().getContents();
        System.out.print("Output:          " + output);
        // Compares the trimmed tape text exactly, so an extra blank inside the output counts as a
        // failure.
        System.out.println(output.equals(sum) ? "   OK" : "   FAILED");
    }

}
