/*
 * Checks that MaterialSetupDataCache serves repeated getMaterialSetupData requests from memory
 * until an entry expires, and that missing services or a null API result are handled. The services
 * mock hands out the API mock through getAPIServices and is installed with setHandler. A Mockito
 * spy replaces getCurrentTime so the test steps the clock forward, and Mockito.verify counts the
 * real API calls made behind the cache.
 */
package com.peldato.mes.datainterface.process;

import com.peldato.easyworks.api.idl.SetupDataExt;
import com.peldato.mes.api.domain.EWApiServices;
import com.peldato.mes.api.domain.container.Result_getMaterialSetupData;
import com.peldato.mes.datainterface.service.DataInterfaceServices;

import org.junit.Assert;
import org.junit.Test;
import org.mockito.Mockito;

public class MaterialSetupDataCacheTest
{

    @Test
    public void test() throws Exception
    {

        DataInterfaceServices services = Mockito.mock( DataInterfaceServices.class );

        EWApiServices apiMock = Mockito.mock( EWApiServices.class );

        Result_getMaterialSetupData result = new Result_getMaterialSetupData();
        // The three date values are plain int zeros passed into positional slots of SetupDataExt;
        // the test never inspects them.
        int startdate = 0;
        int enddate = 0;
        int createdate = 0;
        // A one-element array gives the API result some content; none of its fields are checked,
        // because the test only counts calls.
        result.setupData =
                new SetupDataExt[] { new SetupDataExt( "workorder", "prod", "prodDesc", "partOrder", "partNo",
                        "partDEsc", "partName", "partDateCode", "custNo", "custName", "position", 0, startdate,
                        enddate, createdate, "matBin", "createUser", 1000, 0 ) };

        // anyString and anyInt make the stub answer for any arguments, so whether the cache
        // forwards "m1", 2 and -1 unchanged is not checked here.
        Mockito.when( apiMock.getMaterialSetupData( Mockito.anyString(), Mockito.anyInt(), Mockito.anyInt() ) )
                .thenReturn( result );

        Mockito.when( services.getAPIServices() ).thenReturn( apiMock );

        MaterialSetupDataCache out = new MaterialSetupDataCache();
        out.setHandler( services, DataInterfaceServices.class );

        // Lookups must use the spy from now on, since only the spy has getCurrentTime stubbed and
        // the cache's expiry check depends on that method.
        MaterialSetupDataCache spyObject = Mockito.spy( out );

        long time = System.currentTimeMillis();

        // 15 steps
        for ( int i = 0; i < MaterialSetupDataCache.EXPIRATION_TIME;
                i += MaterialSetupDataCache.EXPIRATION_TIME / 15L )
        {
            // With step = EXPIRATION_TIME / 15 the offsets run 0, step, 2 times step and so on,
            // each below EXPIRATION_TIME; verify counts from the start of the test, so times(1)
            // here means every lookup after the first came from the cache.
            Mockito.when( spyObject.getCurrentTime() ).thenReturn( time + i );
            spyObject.getMaterialSetupData( "m1", 2, -1 );

            // make sure the API was called exactly 1 time
            Mockito.verify( apiMock, Mockito.times( 1 ) ).getMaterialSetupData( Mockito.anyString(), Mockito.anyInt(),
                    Mockito.anyInt() );
        }

        // expire the cache time for all entries and try again to get entry (should trigger a new request)
        Mockito.when( spyObject.getCurrentTime() ).thenReturn( time + MaterialSetupDataCache.EXPIRATION_TIME + 1 );
        // At one millisecond past EXPIRATION_TIME the entry stored at the first lookup is expired,
        // so this call must go to the API again and the total becomes 2.
        spyObject.getMaterialSetupData( "m1", 2, -1 );

        // make sure the API was called 2 times
        Mockito.verify( apiMock, Mockito.times( 2 ) ).getMaterialSetupData( Mockito.anyString(), Mockito.anyInt(),
                Mockito.anyInt() );
    }

    @Test
    public void testNullServices() throws Exception
    {

        EWApiServices apiMock = Mockito.mock( EWApiServices.class );
        Mockito.when( apiMock.getMaterialSetupData( Mockito.anyString(), Mockito.anyInt(), Mockito.anyInt() ) )
                .thenReturn( null );

        MaterialSetupDataCache out = new MaterialSetupDataCache();

        MaterialSetupDataCache spyObject = Mockito.spy( out );
        // With getServices forced to return null, the lookup is expected to return null rather
        // than throw.
        Mockito.when( spyObject.getServices() ).thenReturn( null );

        Assert.assertEquals( null, spyObject.getMaterialSetupData( "m1", 2, -1 ) );
    }

    @Test
    public void testNullResult() throws Exception
    {
        DataInterfaceServices services = Mockito.mock( DataInterfaceServices.class );

        EWApiServices apiMock = Mockito.mock( EWApiServices.class );
        Mockito.when( apiMock.getMaterialSetupData( Mockito.anyString(), Mockito.anyInt(), Mockito.anyInt() ) )
                .thenReturn( null );

        Mockito.when( services.getAPIServices() ).thenReturn( apiMock );

        MaterialSetupDataCache out = new MaterialSetupDataCache();
        out.setHandler( services, DataInterfaceServices.class );

        MaterialSetupDataCache spyObject = Mockito.spy( out );

        // A null API result still means exactly one API call; the value the cache returns is not
        // asserted.
        spyObject.getMaterialSetupData( "m1", 2, -1 );

        // make sure the API was called exactly 1 time
        Mockito.verify( apiMock, Mockito.times( 1 ) ).getMaterialSetupData( Mockito.anyString(), Mockito.anyInt(),
                Mockito.anyInt() );
    }

}
