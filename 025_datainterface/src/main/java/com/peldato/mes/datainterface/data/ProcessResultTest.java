/*
 * Tests ProcessResult's constructor and defaults. The upload unit reference is stored as given,
 * including null, and the detail text starts as "". Detail code starts at 0, result code at
 * NOT_SENT and the result object at null, and each setter's value comes back from its getter.
 */
package com.peldato.mes.datainterface.data;

import static junit.framework.Assert.assertEquals;

import com.peldato.mes.datainterface.process.IProcessor;

import org.junit.Test;

public class ProcessResultTest {

    @Test
    public void testConstructor(){
        ProcessResult testee = new ProcessResult(null);
        assertEquals(null,testee.getUploadUnitReference());
        BasicUploadUnit buu = new BasicUploadUnit();

        testee = new ProcessResult(buu);
        assertEquals(buu,testee.getUploadUnitReference());
    }

    @Test
    public void testSetter(){
        ProcessResult testee = new ProcessResult(null);
        assertEquals("",testee.getDetailText());
        // A null detail text is expected to be stored as "", so the getter never returns null.
        testee.setDetailText(null);
        assertEquals("",testee.getDetailText());
        testee.setDetailText("detail");
        assertEquals("detail",testee.getDetailText());

        assertEquals(0,testee.getDetailCode());
        testee.setDetailCode(1212);
        assertEquals(1212,testee.getDetailCode());

        // The default NOT_SENT keeps a result that was never sent apart from one that ended in OK.
        assertEquals(IProcessor.Code.NOT_SENT,testee.getResultCode());
        testee.setResultCode(IProcessor.Code.OK);
        assertEquals(IProcessor.Code.OK,testee.getResultCode());

        assertEquals(null,testee.getResultObject());
        testee.setResultObject("debug");
        assertEquals("debug",testee.getResultObject());
    }
}
