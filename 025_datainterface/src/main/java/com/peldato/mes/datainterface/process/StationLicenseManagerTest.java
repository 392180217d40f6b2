/*
 * Tests for how StationLicenseManager reads a station number from an upload unit and checks
 * station licenses through the IMS API service. getStation is given small BasicUploadUnit
 * subclasses. The test expects LicenseException when a unit has no getter, a getter that takes a
 * parameter, or a void getter. It expects the String "01030010" from either getStation() or
 * getUploadstationNumber(). The license tests mock DataInterfaceServices to hand out an
 * IMSApiService mock whose regCheckLicense returns a fixed Result_regCheckLicense. setHandler and
 * callAtInit are called before activeCheckLicense or checkStationLicenses.
 */
package com.peldato.mes.datainterface.process;

import com.peldato.artes.ihas.LookupException;
import com.peldato.mes.datainterface.ConfigurationException;
import com.peldato.mes.datainterface.data.BasicUploadUnit;
import com.peldato.mes.datainterface.service.DataInterfaceServices;
import com.peldato.mes.imsapi.domain.IMSApiService;
import com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct;
import com.peldato.mes.imsapi.domain.container.Result_regCheckLicense;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.mockito.Matchers.any;
import static org.mockito.Matchers.anyInt;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

public class StationLicenseManagerTest {

    class NoStationUploadUnit extends BasicUploadUnit {
        // This Upload unit has no getStation or getUploadstationNumber
    }

    class StationWithParameterUploadUnit extends BasicUploadUnit {
        /**
         * This Upload unit method to execute but shouldn't have additional parameters
         */
        public String getStation(String nothing) {
            // Never reached through the manager: because this getter takes a parameter, the test
            // expects LicenseException instead of this empty string.
            return "";
        }
    }

    class StationWithNoReturnTypeUploadUnit extends BasicUploadUnit {
        /**
         * This Upload unit method to execute but has no return value
         */
        public void getStation() {
            // should return String
        }
    }

    class ValidStationUploadUnit extends BasicUploadUnit {
        /**
         * This Upload unit method to execute
         */
        public String getStation() {
            // This is the same station number the license tests pass in and place as the second
            // license value, so the units and the stubbed server answer agree.
            return "01030010";
        }
    }


    class ValidUploadUnitDifferentName extends BasicUploadUnit {

        /**
         * This Upload unit method to execute
         */
        public String getUploadstationNumber() {
            // A different method name carrying the same value; the test below expects getStation
            // to accept it as a station source too.
            return "01030010";
        }
    }

    /**
     * Neither getter exists on this unit, so extraction is expected to fail with LicenseException.
     */
    @Test(expected = LicenseException.class)
    public void shouldThrowMissingGetStation() throws LicenseException {
        StationLicenseManager testee = new StationLicenseManager();
        NoStationUploadUnit noStationUploadUnit = new NoStationUploadUnit();
        testee.getStation(noStationUploadUnit);
    }

    /**
     * A getStation method exists but needs an argument, which the test expects to be rejected.
     */
    @Test(expected = LicenseException.class)
    public void shouldThrowExecuteException() throws LicenseException {
        StationLicenseManager testee = new StationLicenseManager();
        StationWithParameterUploadUnit stationWithParameterUploadUnit = new StationWithParameterUploadUnit();
        testee.getStation(stationWithParameterUploadUnit);
    }

    /**
     * A getStation method exists but returns nothing, so there is no station string to read and
     * LicenseException is expected.
     */
    @Test(expected = LicenseException.class)
    public void shouldThrowNoReturnType() throws LicenseException {
        StationLicenseManager testee = new StationLicenseManager();
        StationWithNoReturnTypeUploadUnit stationNoReturnTypeUnit = new StationWithNoReturnTypeUploadUnit();
        testee.getStation(stationNoReturnTypeUnit);
    }

    @Test
    public void shouldReturnStation() throws LicenseException {
        StationLicenseManager testee = new StationLicenseManager();
        ValidStationUploadUnit validStationUploadUnit = new ValidStationUploadUnit();
        assertEquals("Did not extract valid station number from uploadUnit", "01030010", testee.getStation(validStationUploadUnit));
    }

    @Test
    public void shouldReturnValidStation() throws LicenseException {
        StationLicenseManager testee = new StationLicenseManager();
        ValidUploadUnitDifferentName validStationUploadUnit = new ValidUploadUnitDifferentName();
        assertEquals("Did not extract valid station number from uploadUnit", "01030010", testee.getStation(validStationUploadUnit));
    }

    @Test(expected = LicenseException.class)
    public void shouldFailServerCallFail() throws LicenseException, ConfigurationException, LookupException {
        DataInterfaceServices services = mock(DataInterfaceServices.class);
        // The service lookup itself fails with LookupException, and the test expects this to come
        // out as LicenseException, not as the lookup error.
        when(services.getIMSApiService()).thenThrow(new LookupException(""));

        StationLicenseManager testee = new StationLicenseManager();
        testee.setHandler(services, DataInterfaceServices.class);
        // callAtInit runs after setHandler so the manager sees the registered services. The
        // expected exception may be raised anywhere in the rest of this method.
        testee.callAtInit();
        String station = "01030010";

        testee.activeCheckLicense(station);

    }

    @Test(expected = LicenseException.class)
    public void shouldFailNoLicense() throws LicenseException, ConfigurationException, LookupException {
        DataInterfaceServices services = mock(DataInterfaceServices.class);
        IMSApiService imsapiservicemock = mock(IMSApiService.class);
        when(services.getIMSApiService()).thenReturn(imsapiservicemock);
        Result_regCheckLicense licenseResult = new Result_regCheckLicense();
        // A return_value of 5 with "-8" as the first license value is the rejected case; the test
        // expects activeCheckLicense to throw LicenseException.
        licenseResult.return_value = 5;
        licenseResult.licenseResultValues = new String[]{"-8", "01030010"};
        // The any() and anyInt() matchers make the stub answer for every session, station string,
        // int and array argument, so the exact request built by the manager does not matter.
        when(imsapiservicemock.regCheckLicense(any(IMSApiSessionContextStruct.class),
                any(String.class), anyInt(), any(String[].class), any(String[].class))).thenReturn(licenseResult);
        StationLicenseManager testee = new StationLicenseManager();
        testee.setHandler(services, DataInterfaceServices.class);
        testee.callAtInit();
        String station = "01030010";

        testee.activeCheckLicense(station);

    }

    @Test
    public void shouldAcceptLicense() throws LicenseException, ConfigurationException, LookupException {
        DataInterfaceServices services = mock(DataInterfaceServices.class);
        IMSApiService imsapiservicemock = mock(IMSApiService.class);
        when(services.getIMSApiService()).thenReturn(imsapiservicemock);
        Result_regCheckLicense licenseResult = new Result_regCheckLicense();
        // A return_value of 0 with "0" as the first license value is the accepted case, and
        // activeCheckLicense must finish without throwing.
        licenseResult.return_value = 0;
        licenseResult.licenseResultValues = new String[]{"0", "01030010"};
        when(imsapiservicemock.regCheckLicense(any(IMSApiSessionContextStruct.class),
                any(String.class), anyInt(), any(String[].class), any(String[].class))).thenReturn(licenseResult);
        StationLicenseManager testee = new StationLicenseManager();
        testee.setHandler(services, DataInterfaceServices.class);
        testee.callAtInit();
        String station = "01030010";

        testee.activeCheckLicense(station);

    }

    @Test
    public void shouldAcceptNull() throws LicenseException {
        StationLicenseManager testee = new StationLicenseManager();
        // No handler is registered and callAtInit is not called, yet a null list must not throw.
        testee.checkStationLicenses(null);
    }

    @Test
    public void shouldOneUploadUnit() throws LicenseException, LookupException, ConfigurationException {
        DataInterfaceServices services = mock(DataInterfaceServices.class);
        IMSApiService imsapiservicemock = mock(IMSApiService.class);
        when(services.getIMSApiService()).thenReturn(imsapiservicemock);
        Result_regCheckLicense licenseResult = new Result_regCheckLicense();
        licenseResult.return_value = 0;
        licenseResult.licenseResultValues = new String[]{"0", "01030010"};
        when(imsapiservicemock.regCheckLicense(any(IMSApiSessionContextStruct.class),
                any(String.class), anyInt(), any(String[].class), any(String[].class))).thenReturn(licenseResult);
        StationLicenseManager testee = new StationLicenseManager();
        testee.setHandler(services, DataInterfaceServices.class);
        testee.callAtInit();
        List<BasicUploadUnit> uploadUnitList = new ArrayList<>();
        // One unit whose getStation yields "01030010" is checked against the stub that accepts
        // that station.
        uploadUnitList.add(new ValidStationUploadUnit());

        testee.checkStationLicenses(uploadUnitList);

    }

    @Test
    public void shouldAcceptMultipleUploadUnit() throws LicenseException, LookupException, ConfigurationException {
        DataInterfaceServices services = mock(DataInterfaceServices.class);
        IMSApiService imsapiservicemock = mock(IMSApiService.class);
        when(services.getIMSApiService()).thenReturn(imsapiservicemock);
        Result_regCheckLicense licenseResult = new Result_regCheckLicense();
        licenseResult.return_value = 0;
        licenseResult.licenseResultValues = new String[]{"0", "01030010"};
        when(imsapiservicemock.regCheckLicense(any(IMSApiSessionContextStruct.class),
                any(String.class), anyInt(), any(String[].class), any(String[].class))).thenReturn(licenseResult);
        StationLicenseManager testee = new StationLicenseManager();
        testee.setHandler(services, DataInterfaceServices.class);
        testee.callAtInit();
        List<BasicUploadUnit> uploadUnitList = new ArrayList<>();
        uploadUnitList.add(new ValidStationUploadUnit());
        uploadUnitList.add(new ValidStationUploadUnit());
        // Three units report the same station, and every request gets the same accepting stub
        // answer. The test expects repeated stations in one list to pass without an exception.
        uploadUnitList.add(new ValidStationUploadUnit());

        testee.checkStationLicenses(uploadUnitList);

    }
}
