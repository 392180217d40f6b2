/*
 * Checks that MaterialBinInfoCache answers repeated lookups from memory until an entry expires,
 * and that it returns null or makes a single call when services or results are missing. The API
 * mock is reached through DataInterfaceServices.getAPIServices, and the services are installed
 * with setHandler. A Mockito spy replaces getCurrentTime so the test moves the clock instead of
 * waiting, and Mockito.verify counts how often the API was actually called.
 */
package com.peldato.mes.datainterface.process;

import com.peldato.easyworks.api.idl.MaterialBinData;
import com.peldato.mes.api.domain.EWApiServices;
import com.peldato.mes.api.domain.container.Result_getMaterialBinInfo;
import com.peldato.mes.datainterface.service.DataInterfaceServices;

import org.junit.Assert;
import org.junit.Test;
import org.mockito.Mockito;

public class MaterialBinInfoCacheTest
{

    @Test
    public void test() throws Exception
    {

        DataInterfaceServices services = Mockito.mock( DataInterfaceServices.class );

        EWApiServices apiMock = Mockito.mock( EWApiServices.class );

        Result_getMaterialBinInfo result = new Result_getMaterialBinInfo();
        // A non-null materialBinData gives the first lookup a result to keep; none of its field
        // values are checked.
        result.materialBinData =
                new MaterialBinData( "cont1", "prod", 50.0, "", "", "", "", 0, "", 0.0, 0.0, 0 );

        Mockito.when( apiMock.getMaterialBinInfo( Mockito.anyString(), Mockito.anyString() ) ).thenReturn( result );

        Mockito.when( services.getAPIServices() ).thenReturn( apiMock );

        MaterialBinInfoCache out = new MaterialBinInfoCache();
        out.setHandler( services, DataInterfaceServices.class );

        // Every lookup from here on must go through the spy, because getCurrentTime is stubbed
        // only on the spy and the test relies on the cache reading time through that method.
        MaterialBinInfoCache spyObject = Mockito.spy( out );

        long time = System.currentTimeMillis();

        // 15 steps
        for ( int i = 0; i < MaterialBinInfoCache.EXPIRATION_TIME;
                i += MaterialSetupDataCache.EXPIRATION_TIME / 15L )
        {
            // The loop advances in fifteenths of an expiration time, and every offset stays below
            // MaterialBinInfoCache.EXPIRATION_TIME; verify counts from the start of the test, so
            // times(1) inside the loop means the first lookup filled the cache and all later ones
            // were answered from it.
            Mockito.when( spyObject.getCurrentTime() ).thenReturn( time + i );
            spyObject.getMaterialBinInfo( "m1", "cont1" );

            // make sure the API was called exactly 1 time
            Mockito.verify( apiMock, Mockito.times( 1 ) ).getMaterialBinInfo( Mockito.anyString(),
                    Mockito.anyString() );
        }

        // expire the cache time for all entries and try again to get entry (should trigger a new request)
        Mockito.when( spyObject.getCurrentTime() ).thenReturn( time + MaterialBinInfoCache.EXPIRATION_TIME + 1 );
        // One millisecond past EXPIRATION_TIME from the start, the entry from the first lookup
        // counts as expired, so this lookup must reach the API again and the total becomes 2.
        spyObject.getMaterialBinInfo( "m1", "cont1" );

        // make sure the API was called 2 times
        Mockito.verify( apiMock, Mockito.times( 2 ) ).getMaterialBinInfo( Mockito.anyString(), Mockito.anyString() );
    }

    @Test
    public void testNullServices() throws Exception
    {

        EWApiServices apiMock = Mockito.mock( EWApiServices.class );
        Mockito.when( apiMock.getMaterialBinInfo( Mockito.anyString(), Mockito.anyString() ) ).thenReturn( null );

        MaterialBinInfoCache out = new MaterialBinInfoCache();

        MaterialBinInfoCache spyObject = Mockito.spy( out );
        // getServices is forced to return null, and the lookup is then expected to return null
        // rather than throw.
        Mockito.when( spyObject.getServices() ).thenReturn( null );

        Assert.assertEquals( null, spyObject.getMaterialBinInfo( "m1", "cont1" ) );
    }

    @Test
    public void testNullResult() throws Exception
    {
        DataInterfaceServices services = Mockito.mock( DataInterfaceServices.class );

        EWApiServices apiMock = Mockito.mock( EWApiServices.class );
        Mockito.when( apiMock.getMaterialBinInfo( Mockito.anyString(), Mockito.anyString() ) ).thenReturn( null );

        Mockito.when( services.getAPIServices() ).thenReturn( apiMock );

        MaterialBinInfoCache out = new MaterialBinInfoCache();
        out.setHandler( services, DataInterfaceServices.class );

        MaterialBinInfoCache spyObject = Mockito.spy( out );

        // A null API result still means exactly one API call; the value the cache returns is not
        // asserted.
        spyObject.getMaterialBinInfo( "m1", "cont1" );

        // make sure the API was called exactly 1 time
        Mockito.verify( apiMock, Mockito.times( 1 ) ).getMaterialBinInfo( Mockito.anyString(), Mockito.anyString() );
    }

}
