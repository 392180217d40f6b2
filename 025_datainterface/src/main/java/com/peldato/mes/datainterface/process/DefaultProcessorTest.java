package com.peldato.mes.datainterface.process;

import com.peldato.artes.ihas.LookupException;
import com.peldato.mes.datainterface.data.BasicDataUnit;
import com.peldato.mes.datainterface.data.UploadMaterialBinUnit;
import com.peldato.mes.datainterface.service.DataInterfaceServices;

import java.util.ArrayList;

import junit.framework.Assert;

import org.junit.Test;
import org.mockito.Mockito;

public class DefaultProcessorTest
{

    /**
     * Checks if the number of call counts is correctly reduced in case the processing unit failed with
     * an exception.
     */
    @Test
    public void shouldReduceNumberOfCallCountsWhenProcessedWithException() throws LookupException, ProcessorException
    {
        BasicDataUnit bdu = new BasicDataUnit();
        bdu.processResultList = new ArrayList<>();
        bdu.uploadUnitList = new ArrayList<>();
        // One upload unit is needed so that send() actually reaches the services call.
        bdu.uploadUnitList.add( new UploadMaterialBinUnit() );

        // we want to have an NullPointerException here on getAPIService
        DataInterfaceServices services = Mockito.mock( DataInterfaceServices.class );
        // Simulates a failure inside processing: the counter must be decremented even when an
        // exception escapes.
        Mockito.when( services.getAPIServices() ).thenThrow( new NullPointerException() );

        DefaultProcessor out = new DefaultProcessor();
        Assert.assertEquals( 0, out.getCallCount() );
        // The exception type does not matter here; only the call count afterwards is checked.
        try
        {
            out.send( bdu );
        }
        catch ( Throwable t )
        {
            // do nothing
        }
        // we expect that the call count is now again 0
        Assert.assertEquals( 0, out.getCallCount() );
    }

}
