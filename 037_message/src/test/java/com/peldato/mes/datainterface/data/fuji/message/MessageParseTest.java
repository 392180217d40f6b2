/*
 * Round trips through Message: a tab-separated PCBCHECKIN line is read with getMessage, and a
 * STARTEV message is built, written with getStringBuffer and read back.
 */
package com.peldato.mes.datainterface.data.fuji.message;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Tests that messages as this package writes them are read back.
 */
public class MessageParseTest {

    @Test
    public void checkInWithEmptyMslTimeIsRead() throws Exception {
        // The line ends with a tab, so its last field is empty; the test expects it to be read as
        // an empty string, not dropped.
        PcbCheckInMessage message = (PcbCheckInMessage) Message.getMessage(
                new StringBuffer("PCBCHECKIN\t1\t20240101120000\tL1\tM1\t1\tP1\tPanel1\t"));

        assertEquals("Panel1", message.getPanelId());
        assertEquals("", message.getCriticalMslRemainingTime());
    }

    @Test
    public void startEventRequestKeepsMachineName() throws Exception {
        StartEvMessage message = (StartEvMessage) Message.create(MessageType.STARTEV, false);
        message.setSeqId(1);
        message.setMachineName("M1");

        assertEquals("M1", ((StartEvMessage) Message.getMessage(message.getStringBuffer())).getMachineName());
    }
}
