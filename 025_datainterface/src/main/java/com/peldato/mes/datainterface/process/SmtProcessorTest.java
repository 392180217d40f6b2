/*
 * Unit tests for how SmtProcessor turns the result container of a Setup into an error text. Each
 * test puts a Result_smtSetupData into a Setup and wires mocked DataInterfaceServices and
 * DataInterfaceConfiguration into a new processor through setHandler. It then calls configure and
 * callAtInit, and only after that wraps the processor in a Mockito spy. The spy stubs
 * getImsApiErrorMessage so that numeric codes map to fixed texts without any service lookup, and
 * getResultErrorMessage is called on the spy. Some tests also spy the Setup to supply the key
 * arrays that give each position in the flat result value arrays its meaning.
 */
package com.peldato.mes.datainterface.process;

import com.peldato.artes.ihas.LookupException;
import com.peldato.mes.datainterface.ConfigurationException;
import com.peldato.mes.datainterface.DataInterfaceConfiguration;
import com.peldato.mes.datainterface.service.DataInterfaceServices;
import com.peldato.mes.imsapi.domain.container.Result_smtSetupData;
import com.peldato.mes.smt.domain.Setup;

import java.lang.reflect.InvocationTargetException;

import org.junit.Assert;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.mockito.Mockito.doReturn;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.spy;

public class SmtProcessorTest {

    @Test
    public void shouldReturnErrorText() throws ConfigurationException, IllegalAccessException, InvocationTargetException {
        // A negative return_value of -110 is expected to give one line made of the "Setup" prefix,
        // the code, the stubbed text for that code and a trailing newline: "Setup: -110: SN not
        // found\n".
        Setup setup = new Setup();
        Result_smtSetupData result = new Result_smtSetupData();
        result.return_value = -110;
        setup.setResult(result);

        DataInterfaceConfiguration config = mock(DataInterfaceConfiguration.class);
        DataInterfaceServices services = mock(DataInterfaceServices.class);

        SmtProcessor testee = new SmtProcessor();
        testee.setHandler(services, DataInterfaceServices.class);
        testee.setHandler(config, DataInterfaceConfiguration.class);
        // Both handlers are registered before configure and callAtInit, the same order every test
        // in this class uses to bring the processor into a usable state.
        testee.configure();
        testee.callAtInit();

        // The spy is taken after initialisation because Mockito copies the instance's current
        // field values into the spy, so the configured state carries over.
        SmtProcessor spyProcessor = spy(testee);
        // doReturn/when stubs the method without calling the real getImsApiErrorMessage, which
        // would otherwise run against the mocked services while the stub is being set up.
        doReturn("SN not found").when(spyProcessor).getImsApiErrorMessage(-110);

        assertEquals("Setup: -110: SN not found\n", spyProcessor.getResultErrorMessage(setup));
    }

    @Test
    public void shouldReturnNothingWithoutResultSetup() throws IllegalAccessException, InvocationTargetException,
            ConfigurationException {
        Setup setup = new Setup();
        Result_smtSetupData result = new Result_smtSetupData();
        // A return_value of 0 is expected to produce an empty string, so the -110 stub further
        // down is never asked for here.
        result.return_value = 0;
        setup.setResult(result);


        DataInterfaceConfiguration config = mock(DataInterfaceConfiguration.class);
        DataInterfaceServices services = mock(DataInterfaceServices.class);

        SmtProcessor testee = new SmtProcessor();

        testee.setHandler(services, DataInterfaceServices.class);
        testee.setHandler(config, DataInterfaceConfiguration.class);
        testee.configure();
        testee.callAtInit();

        SmtProcessor spyProcessor = spy(testee);
        doReturn("SN not found").when(spyProcessor).getImsApiErrorMessage(-110);

        assertEquals("", spyProcessor.getResultErrorMessage(setup));
    }

    @Test
    public void shouldReturnMinus3005() throws LookupException, ProcessorException,
            IllegalAccessException, InvocationTargetException, ConfigurationException {
        Setup setup = new Setup();
        setup.setStationNo("C01SMD12-0700-02");
        Result_smtSetupData smtResult = new Result_smtSetupData();
        smtResult.smtEventResultValues = new String[0];
        // Flat serial-number values: every 7 entries form one record matching the 7 serial keys
        // given below, so these 14 values are two records, and each ends with ERROR_CODE -3005.
        smtResult.smtSerialNumberResultValues = new String[]{"ER11519999016A", "1", "0", "1", "", "0", "-3005",
                "ER11519999016B", "2", "0", "1", "", "0", "-3005"};
        // 23 header values line up one to one with the 23 header keys given below, so position 22
        // (ERROR_CODE) holds -3005 and position 23 (ERROR_TEXT) is empty.
        smtResult.smtSetupHeaderResultValues = new String[]{"", "66-TESTSMT12", "-1", "66-TESTSMT12_BOTTOM", "SMT12",
                "1", "386", "53.0", "false", "true", "true", "false", "false", "true", "false", "0", "201", "202", "0",
                "", "false", "-3005", ""};
        // A positive return_value of 5 is stubbed below as "not all processed", while -3005 in the
        // rows is stubbed separately as "processFailure".
        smtResult.return_value = 5;
        setup.setResult(smtResult);
        // The Setup is spied so that its key getters can be replaced. The processor then reads
        // keys from these stubs and values from the result container.
        Setup spySetup = spy(setup);
        doReturn(new String[]{"SETUP_NAME", "PRODUCT_NUMBER", "BOM_INDEX", "PLACEMENT_RECIPE", "LINE_NUMBER", "PROCESS_LAYER", "WORKORDER_NUMBER",
                "CYCLE_TIME", "ASSIGN_SERIAL_NUMBERS", "BOOK_SERIAL_NUMBERS", "SETUP_CHECK", "ACTIVATE_WORKORDER",
                "CREATE_WORKORDER", "ACTIVATE_SETUP", "IGNORE_MATERIAL_BIN_PROBLEMS", "CONSUMPTION_INTERVAL",
                "TRANSACTION_CODE_PLACED", "TRANSACTION_CODE_WASTED", "SETUP_CHECK_STATE",
                "SETUP_CHECK_FAILURE_TYPE_CODE", "SETUP_CHECK_FAILURESLIP", "ERROR_CODE", "ERROR_TEXT"
        }).when(spySetup).getSmtSetupHeaderKeys();
        doReturn(new String[]{"SERIAL_NUMBER", "SERIAL_NUMBER_POS", "SERIAL_NUMBER_STATE", "PROCESS_LAYER",
                "FAILURE_TYPE_CODE", "REPAIRED", "ERROR_CODE"}).when(spySetup).getSmtSerialNumberKeys();
        // No events or placements: both key arrays are empty, and the event values set above are
        // empty as well.
        doReturn(new String[0]).when(spySetup).getSmtEventKeys();
        doReturn(new String[0]).when(spySetup).getSmtPlacementKeys();

        DataInterfaceConfiguration config = mock(DataInterfaceConfiguration.class);
        DataInterfaceServices services = mock(DataInterfaceServices.class);

        SmtProcessor testee = new SmtProcessor();
        testee.setHandler(services, DataInterfaceServices.class);
        testee.setHandler(config, DataInterfaceConfiguration.class);
        testee.configure();
        testee.callAtInit();

        SmtProcessor spyProcessor = spy(testee);
        doReturn("not all processed").when(spyProcessor).getImsApiErrorMessage(5);
        doReturn("processFailure").when(spyProcessor).getImsApiErrorMessage(-3005);
        String message = spyProcessor.getResultErrorMessage(spySetup);

        // The test checks only that a message comes back, so a call that throws on these arrays
        // makes it fail.
        Assert.assertNotNull(message);
    }

    @Test
    public void shouldReturnStringText() throws LookupException, ProcessorException,
            IllegalAccessException, InvocationTargetException, ConfigurationException {
        Setup setup = new Setup();
        setup.setStationNo("C01SMD12-0700-02");
        Result_smtSetupData smtResult = new Result_smtSetupData();
        smtResult.smtEventResultValues = new String[0];
        smtResult.smtSerialNumberResultValues = new String[]{"ER11519999016A", "1", "0", "1", "", "0", "-3005",
                "ER11519999016B", "2", "0", "1", "", "0", "-3005"};
        // The header values are empty while all 23 header keys are given, and the serial values
        // have 14 entries while the serial keys are empty. The call is expected to return normally
        // despite these mismatched lengths.
        smtResult.smtSetupHeaderResultValues = new String[]{};
        smtResult.return_value = 5;
        setup.setResult(smtResult);
        Setup spySetup = spy(setup);
        doReturn(new String[]{"SETUP_NAME", "PRODUCT_NUMBER", "BOM_INDEX", "PLACEMENT_RECIPE", "LINE_NUMBER", "PROCESS_LAYER", "WORKORDER_NUMBER",
                "CYCLE_TIME", "ASSIGN_SERIAL_NUMBERS", "BOOK_SERIAL_NUMBERS", "SETUP_CHECK", "ACTIVATE_WORKORDER",
                "CREATE_WORKORDER", "ACTIVATE_SETUP", "IGNORE_MATERIAL_BIN_PROBLEMS", "CONSUMPTION_INTERVAL",
                "TRANSACTION_CODE_PLACED", "TRANSACTION_CODE_WASTED", "SETUP_CHECK_STATE",
                "SETUP_CHECK_FAILURE_TYPE_CODE", "SETUP_CHECK_FAILURESLIP", "ERROR_CODE", "ERROR_TEXT"
        }).when(spySetup).getSmtSetupHeaderKeys();
        doReturn(new String[]{}).when(spySetup).getSmtSerialNumberKeys();
        doReturn(new String[]{}).when(spySetup).getSmtEventKeys();
        doReturn(new String[]{}).when(spySetup).getSmtPlacementKeys();

        DataInterfaceConfiguration config = mock(DataInterfaceConfiguration.class);
        DataInterfaceServices services = mock(DataInterfaceServices.class);

        SmtProcessor testee = new SmtProcessor();
        testee.setHandler(services, DataInterfaceServices.class);
        testee.setHandler(config, DataInterfaceConfiguration.class);
        testee.configure();
        testee.callAtInit();

        SmtProcessor spyProcessor = spy(testee);
        doReturn("not all processed").when(spyProcessor).getImsApiErrorMessage(5);
        doReturn("processFailure").when(spyProcessor).getImsApiErrorMessage(-3005);
        String message = spyProcessor.getResultErrorMessage(spySetup);

        Assert.assertNotNull(message);
    }

    @Test
    public void shouldReturnStringText2() throws LookupException, ProcessorException,
            IllegalAccessException, InvocationTargetException, ConfigurationException {
        Setup setup = new Setup();
        setup.setStationNo("C01SMD12-0700-02");
        Result_smtSetupData smtResult = new Result_smtSetupData();
        smtResult.smtEventResultValues = new String[0];
        smtResult.smtSerialNumberResultValues = new String[0];
        // Here the 14 record-like values sit in the header array while every key array is empty.
        // The only expectation is that a non-null message is returned.
        smtResult.smtSetupHeaderResultValues = new String[]{"ER11519999016A", "1", "0", "1", "", "0", "-3005",
                "ER11519999016B", "2", "0", "1", "", "0", "-3005"};
        smtResult.return_value = 5;
        setup.setResult(smtResult);
        Setup spySetup = spy(setup);
        doReturn(new String[]{
        }).when(spySetup).getSmtSetupHeaderKeys();
        doReturn(new String[]{}).when(spySetup).getSmtSerialNumberKeys();
        doReturn(new String[]{}).when(spySetup).getSmtEventKeys();
        doReturn(new String[]{}).when(spySetup).getSmtPlacementKeys();

        DataInterfaceConfiguration config = mock(DataInterfaceConfiguration.class);
        DataInterfaceServices services = mock(DataInterfaceServices.class);

        SmtProcessor testee = new SmtProcessor();
        testee.setHandler(services, DataInterfaceServices.class);
        testee.setHandler(config, DataInterfaceConfiguration.class);
        testee.configure();
        testee.callAtInit();

        SmtProcessor spyProcessor = spy(testee);
        doReturn("not all processed").when(spyProcessor).getImsApiErrorMessage(5);
        doReturn("processFailure").when(spyProcessor).getImsApiErrorMessage(-3005);
        String message = spyProcessor.getResultErrorMessage(spySetup);

        Assert.assertNotNull(message);
    }
}
