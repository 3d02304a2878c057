/*
 * Checks SampleTM.binaryAdd on a second number longer than the first and on a zero sum.
 */
package turing;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;
import turing.machine.TuringMachine;

class SampleTMTest {

    @Test
    void binaryAddHandlesALongerSecondNumberAndAZeroSum() {
        TuringMachine adder = SampleTM.binaryAdd();
        adder.reset("1 1000");
        adder.runToHalt();
        assertEquals("1001", adder.getTapeContents());
        // For "0 00" every leading zero is erased and the reaching blank gets one 0.
        adder.reset("0 00");
        adder.runToHalt();
        assertEquals("0", adder.getTapeContents());
    }

}
