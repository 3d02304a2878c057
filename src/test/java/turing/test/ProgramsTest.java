/*
 * Runs the TestTape and TestTuringMachine programs with System.out captured and checks that their
 * printed lines hold the expected values.
 */
package turing.test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.jupiter.api.Test;

class ProgramsTest {

    /** Runs a program's main and returns what it prints. */
    private static String output(Runnable program) {
        PrintStream out = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // With autoflush on, println output reaches the byte buffer as it is printed.
        System.setOut(new PrintStream(bytes, true));
        try {
            program.run();
        } finally {
            // Restoring in finally keeps later output on the real stream even if main throws.
            System.setOut(out);
        }
        // Line endings are turned into \n so the checks hold on any platform.
        return bytes.toString().replace("\r\n", "\n");
    }

    @Test
    void testTapePrintsTheValuesItExpects() {
        String out = output(() -> TestTape.main(new String[0]));
        assertTrue(out.contains("Current char should be ' '; value is ' '\n"));
        assertTrue(out.contains("Current char should be '!'; value is '!'\n"));
        assertTrue(out.contains("value is Hello World!\n"));
        assertTrue(out.contains("Current char should be 'W'; value is 'W'\n"));
        assertTrue(out.contains("value is Hello W*****\n"));
        assertTrue(out.contains("getContents retuned: \"\"\n"));
    }

    @Test
    void testTuringMachineRunsEverySampleMachine() {
        String out = output(() -> TestTuringMachine.main(new String[0]));
        // After i runs the counter shows i + 1 in binary, for example "11" after 2 runs.
        String[] count = {"1", "10", "11", "100", "101", "110", "111", "1000"};
        for (int i = 0; i < count.length; i++)
            assertTrue(out.contains("Output after " + i + " runs: " + count[i] + "\n"));
        assertTrue(out.contains("IllegalStateException: Machine is halted."));
        assertTrue(out.contains("current input = 'x', state = 0"));
        assertFalse(out.contains("test failed"));
        assertTrue(out.contains("Output:          110000110101100\n"));
        // The sample input is taken from the program's own announcement line, so the check holds
        // for whatever input it uses, and the copy must follow it directly.
        String input = out.split("Runing 'CopyXY' on input ")[1].split("\n")[0];
        assertTrue(out.contains("Output: " + input + input + "\n"));
        // With limit -1, split keeps trailing empty pieces, so the piece count minus one is the
        // number of "   OK" lines, which must be six.
        assertEquals(6, out.split("   OK\n", -1).length - 1);
        assertFalse(out.contains("FAILED"));
    }

}
