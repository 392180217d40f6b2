/*
 * Unit tests for Toolbox cover three lookups: dates parsed and formatted with a settable pattern,
 * a layer table from string keys to int layers, and a status table with exact and bitwise entries.
 * The layer and date tests first attach a mocked DataInterfaceConfiguration with setHandler and
 * then call configure. The status tests skip both steps, so status mapping works on a bare
 * instance. Layer and status lookups report a missing or unparsable value as -1.
 */
package com.peldato.mes.datainterface.data;

import com.peldato.artes.ihas.LookupException;
import com.peldato.mes.datainterface.ConfigurationException;
import com.peldato.mes.datainterface.DataInterfaceConfiguration;

import java.util.Date;

import org.junit.Assert;
import org.junit.Test;
import org.mockito.Mockito;

public class ToolboxTest {

  /**
   * The mock answers only the four SMTP keys with typed values; any other key gets Mockito's
   * default answer.
   */
  public DataInterfaceConfiguration getConfigMock() {
    DataInterfaceConfiguration mockObject = Mockito.mock(DataInterfaceConfiguration.class);
    // Set some values for the SMTP server
    Mockito.when(mockObject.getValue("messaging.smtp.host", String.class)).thenReturn("mailhost.example");
    Mockito.when(mockObject.getValue("messaging.smtp.port", Integer.class)).thenReturn(2525);
    Mockito.when(mockObject.getValue("messaging.smtp.user", String.class)).thenReturn("user");
    Mockito.when(mockObject.getValue("messaging.smtp.password", String.class)).thenReturn("password");
    return mockObject;
  }

  @Test
  public void testNoConfiguration() throws LookupException, ConfigurationException {
    Toolbox out = new Toolbox();
    out.setHandler(getConfigMock(), DataInterfaceConfiguration.class);
    out.configure();
    Assert.assertNotNull(out);
    // With nothing configured beyond SMTP, configure() reports -1, and getDate on an empty string
    // yields time 0 instead of throwing.
    Assert.assertEquals(-1, out.getConfigurationResult());
    Assert.assertEquals(0, out.getDate("").getTime());
  }


  @Test
  public void testFormatDateLocale() throws LookupException, ConfigurationException {
    Toolbox out = new Toolbox();
    out.setHandler(getConfigMock(), DataInterfaceConfiguration.class);
    out.configure();
    // The pattern is set after configure() and serves both parsing and formatting, so the string
    // must survive the round trip unchanged.
    out.setDateTimePattern("yyyyMMddHHmmss");
    Date d = out.getDateLocale("20131015113533"); // 15.10.2013 11:35:33
    junit.framework.Assert.assertEquals("20131015113533", out.formatDateLocale(d));
  }

  /** test for the layer mapping. Values 0..3 should be mapped based upon the configuration. */
  @Test
  public void testNormalValues() throws ConfigurationException {
    Toolbox out = new Toolbox();
    out.setHandler(getConfigMock(), DataInterfaceConfiguration.class);
    out.configure();
    // The value is kept as text and must parse as an int for getLayer to return it.
    out.addLayer("0", "0");
    out.addLayer("1", "1");
    out.addLayer("2", "2");
    out.addLayer("3", "3");

    Assert.assertEquals(0, out.getLayer("0"));
    Assert.assertEquals(1, out.getLayer("1"));
    Assert.assertEquals(2, out.getLayer("2"));
    Assert.assertEquals(3, out.getLayer("3"));
  }

  /** test for the layer mapping. Values are mapped to test, that we not only can get 0..3 */
  @Test
  public void testAvoValues() throws ConfigurationException {
    Toolbox out = new Toolbox();
    out.setHandler(getConfigMock(), DataInterfaceConfiguration.class);
    out.configure();
    // Keys and values differ, which shows that getLayer returns the mapped value: key 2 gives 200,
    // not 2.
    out.addLayer("1", "100");
    out.addLayer("2", "200");
    out.addLayer("3", "300");

    Assert.assertEquals(100, out.getLayer("1"));
    Assert.assertEquals(200, out.getLayer("2"));
    Assert.assertEquals(300, out.getLayer("3"));
  }

  /** test for the layer mapping. Negative values are mapped as well. */
  @Test
  public void testNegativeValues() throws ConfigurationException {
    Toolbox out = new Toolbox();
    out.setHandler(getConfigMock(), DataInterfaceConfiguration.class);
    out.configure();
    out.addLayer("0", "0");
    out.addLayer("-1", "-1");

    Assert.assertEquals(-1, out.getLayer("-1"));
  }

  /** test for the layer mapping. Values are missing, expected to get a -1. */
  @Test
  public void testMisingMapping() throws ConfigurationException {
    Toolbox out = new Toolbox();
    out.setHandler(getConfigMock(), DataInterfaceConfiguration.class);
    out.configure();
    out.addLayer("0", "0");

    Assert.assertEquals(-1, out.getLayer("4"));
  }

  /** test for the layer mapping. Values are non-numeric, expected to get a -1. */
  @Test
  public void testNonNumericValues() throws ConfigurationException {
    Toolbox out = new Toolbox();
    out.setHandler(getConfigMock(), DataInterfaceConfiguration.class);
    out.configure();
    out.addLayer("Hallo", "Hallo");

    // The key exists, but its value does not parse as an int, so the result is -1 instead of an
    // exception.
    Assert.assertEquals(-1, out.getLayer("Hallo"));
  }

  @Test
  public void testBitwiseStatusMappingConcreteValue() {
    Toolbox testee = new Toolbox();
    // A key starting with % is a bit rule. A bare % gives the result when no mask matches, and %64
    // maps any value with bit 64 set to 1. The other keys must match exactly.
    testee.addStatus("%", 0);
    testee.addStatus("0", 1);
    testee.addStatus("A", 4);
    testee.addStatus("%64", 1); // accept G-State

    // A is an exact key, so it returns 4 even though it is not a number.
    Assert.assertEquals(4, testee.getStatus("A"));
  }

  @Test
  public void testBitwiseStatusMappingSomeValues() {
    Toolbox testee = new Toolbox();
    testee.addStatus("%", 0);
    testee.addStatus("0", 1);
    testee.addStatus("A", 4);
    testee.addStatus("%64", 1); // accept G-State

    // Exact keys are checked before the masks. 1 is not a key and lacks bit 64, so it takes the %
    // default of 0, while 0 matches its exact key and gives 1.
    Assert.assertEquals(0, testee.getStatus("1"));
    Assert.assertEquals(1, testee.getStatus("0"));
    Assert.assertEquals(1, testee.getStatus("65")); // pass bit 64
    // 32 lacks bit 64 and takes the default, while Integer.MAX_VALUE has all 31 low bits set.
    Assert.assertEquals(0, testee.getStatus("32"));
    Assert.assertEquals(1, testee.getStatus("" + Integer.MAX_VALUE)); // bit 64 set as well
  }

  @Test
  public void testBitwiseStatusMappingNonNumericValue() {
    Toolbox testee = new Toolbox();
    testee.addStatus("%", 0);
    testee.addStatus("0", 1);
    testee.addStatus("%64", 1); // accept G-State

    // Input A matches no exact key and is not a number, so neither the mask nor the % default
    // applies, and the result is -1.
    Assert.assertEquals(-1, testee.getStatus("A"));
  }

  @Test
  public void testNormalStatusMapping() {
    Toolbox testee = new Toolbox();
    testee.addStatus("A", 0);
    testee.addStatus("B", 1);
    testee.addStatus("C", 1);

    Assert.assertEquals(0, testee.getStatus("A"));
    Assert.assertEquals(1, testee.getStatus("B"));
    Assert.assertEquals(1, testee.getStatus("C"));
    // With no % entry, only exact keys count.
    Assert.assertEquals(-1, testee.getStatus("UNKNOWN"));
  }

  @Test
  public void testNonNumericBitwiseMapping() {
    Toolbox testee = new Toolbox();
    testee.addStatus("%", 0);
    testee.addStatus("%A", 1);

    Assert.assertEquals(-1, testee.getStatus("A"));
  }

  @Test
  public void testDefaultBitwiseMappingOnly() {
    Toolbox testee = new Toolbox();
    // Only the default rule exists, so every numeric input, from 0 to 65535, maps to 0.
    testee.addStatus("%", 0);

    Assert.assertEquals(0, testee.getStatus("0"));
    Assert.assertEquals(0, testee.getStatus("1"));
    Assert.assertEquals(0, testee.getStatus("2"));
    Assert.assertEquals(0, testee.getStatus("1678"));
    Assert.assertEquals(0, testee.getStatus("65535"));
  }

}
