/*
 * Unit tests for CallInfo, which counts calls to a named function and keeps their durations apart
 * by success and failure. The tests check how a null name is handled, the all-zero values before
 * any call, and the counts, averages and compact string after one successful and one failed call.
 */
package com.peldato.mes.datainterface.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;

public class CallInfoTest {

    @Test
    public void test(){
        // A null function name is expected to come back as an empty string, not null.
        CallInfo testee = new CallInfo(null);
        assertNotNull(testee);
        assertEquals("",testee.getFunction());
        testee = new CallInfo("simple");
        assertEquals("simple",testee.getFunction());
        // With no calls recorded, the compact string holds only the name and the count, with no
        // average.
        assertEquals("simple: 0\n",testee.getCompactString());
    }

    @Test
    /**
     * If there are no calls the result is 0
     */
    public void testNoCalls(){
        CallInfo testee = new CallInfo("simple");
        assertEquals("simple",testee.getFunction());
        assertEquals(0L,testee.getCallsFailed());
        assertEquals(0L,testee.getCallsSucceeded());
        assertEquals(0L,testee.getCallsTotal());
        // With zero calls every duration value is expected as the plain string "0", not a NaN from
        // dividing by a zero count.
        assertEquals("0",testee.getSuccessTimeAvg());
        assertEquals("0",testee.getFailTimeAvg());
        assertEquals("0",testee.getFailTimeMin());
        assertEquals("0",testee.getFailTimeMax());
        assertEquals("0",testee.getTimeAvg());
    }

    @Test
    public void testOneCall(){
        CallInfo testee = new CallInfo("simple");
        // The second argument marks a failure: the 3 ms call with false feeds the success average,
        // and the 1 ms call with true feeds the fail average and fail min/max.
        testee.addCall(3L, false);
        testee.addCall(1L, true);
        assertEquals(1L,testee.getCallsFailed());
        assertEquals(1L,testee.getCallsSucceeded());
        assertEquals(2L,testee.getCallsTotal());
        assertEquals("3.0",testee.getSuccessTimeAvg());
        assertEquals("1.0",testee.getFailTimeAvg());
        assertEquals("1",testee.getFailTimeMin());
        assertEquals("1",testee.getFailTimeMax());
        // The overall average spans both calls: (3 + 1) / 2 = 2.0. Averages carry a decimal part,
        // while min and max are whole numbers.
        assertEquals("2.0",testee.getTimeAvg());
        assertEquals("3",testee.getTimeMin());
        assertEquals("3",testee.getTimeMax());
        // Once calls exist, the compact string adds the overall average with an "ms" unit.
        assertEquals("simple: 2, avg: 2.0ms\n", testee.getCompactString());
    }

}
