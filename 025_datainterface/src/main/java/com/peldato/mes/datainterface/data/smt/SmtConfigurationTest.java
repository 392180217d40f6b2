/*
 * JUnit tests that check how SmtConfiguration judges a set of "smtcommon.*" parameters read from a
 * mocked DataInterfaceConfiguration. getMockConfig stubs one complete parameter set that the tests
 * treat as valid. Each test then changes one stubbed value and runs a fresh SmtConfiguration
 * through setHandler, then configure, and in most cases callAtInit. It then expects
 * getConfigurationResult to be 0 for an accepted set or -1 for a rejected one, and passes
 * getConfigurationText as the assertion message so a failure shows the reported problem.
 */
package com.peldato.mes.datainterface.data.smt;

import com.peldato.mes.datainterface.DataInterfaceConfiguration;
import com.peldato.mes.datainterface.data.Duration;

import java.util.ArrayList;
import java.util.List;

import junit.framework.Assert;

import org.junit.Test;
import org.mockito.Mockito;

/**
 * Every test builds a new SmtConfiguration after changing the mock, so the result of one run
 * cannot carry into the next check.
 */
public class SmtConfigurationTest {

	/**
	 * Runs the baseline parameter set through configure alone and expects result 0, which shows
	 * that every value getMockConfig stubs is accepted as given.
	 */
	@Test
	public void testGetInstance() throws Exception {
		SmtConfiguration out  = new SmtConfiguration();
		out.setHandler(getMockConfig(),DataInterfaceConfiguration.class);
		out.configure();
		
		Assert.assertNotNull(out);
		// The expected 0 is the success code that the later tests compare against as 0L, with -1
		// as the failure code.
		Assert.assertEquals(0, out.getConfigurationResult());
	}

	/**
	 * Builds the shared baseline mock. Any getValue call not stubbed here returns null from the
	 * Mockito mock, so a key that SmtConfiguration reads but that is missing here would look like
	 * an absent parameter. Callers may restub single keys on the returned mock, and each new stub
	 * replaces the earlier answer for the same arguments.
	 */
	private DataInterfaceConfiguration getMockConfig() throws Exception{
		DataInterfaceConfiguration config = Mockito.mock(DataInterfaceConfiguration.class);
    	
		// The product pattern is the only enabled pattern in the baseline. Its expression ".(.*)"
		// with replacement "$1" drops the first character of the input, so "XABC" becomes "ABC".
		Mockito.when(config.getValue("smtcommon.productPattern",SearchReplacePattern.class)).thenReturn(new SearchReplacePattern("prodPattern", true, ".(.*)", "$1"));
		// The remaining patterns are disabled, with an empty expression and an empty replacement.
		// The tests below show that such an object is still accepted, while a null pattern is not.
		Mockito.when(config.getValue("smtcommon.serialnumberPattern",SearchReplacePattern.class)).thenReturn(new SearchReplacePattern("snrPattern", false, "", ""));
		Mockito.when(config.getValue("smtcommon.placementRecipePattern",SearchReplacePattern.class)).thenReturn(new SearchReplacePattern("placementPattern", false, "", ""));
		Mockito.when(config.getValue("smtcommon.workorderPattern",SearchReplacePattern.class)).thenReturn(new SearchReplacePattern("workorderPattern", false, "", ""));
		
		Mockito.when(config.getValue("smtcommon.containerPattern",SearchReplacePattern.class)).thenReturn(new SearchReplacePattern("containerPattern", false, "", ""));
		Mockito.when(config.getValue("smtcommon.designatorPattern",SearchReplacePattern.class)).thenReturn(new SearchReplacePattern("designatrPattern", false, "", ""));
		Mockito.when(config.getValue("smtcommon.componentPattern",SearchReplacePattern.class)).thenReturn(new SearchReplacePattern("componentPattern", false, "", ""));
		
		// The alarm defaults, the container quantity 1000 and both position generate patterns are
		// stubbed so configure finds a value for every key. testGeneratePattern shows which
		// generate pattern forms are accepted.
		Mockito.when(config.getValue("smtcommon.defaultAlarmDuration",Duration.class)).thenReturn(new Duration(6000L));
		Mockito.when(config.getValue("smtcommon.defaultAlarmCode",String.class)).thenReturn("defAlarm");
		Mockito.when(config.getValue("smtcommon.defaultConditionCode",String.class)).thenReturn("defCond");
		Mockito.when(config.getValue("smtcommon.defaultContainerQuantity",Integer.class)).thenReturn(1000);
		Mockito.when(config.getValue("smtcommon.reelPositionGeneratePattern",String.class)).thenReturn("{2}_{3}_{4}");
		Mockito.when(config.getValue("smtcommon.towerPositionGeneratePattern",String.class)).thenReturn("{2}_{3}_{4}");
		
		// Transaction type codes are plain integers passed through as stubbed. No test here varies
		// them.
		Mockito.when(config.getValue("smtcommon.transactionTypePlaced",Integer.class)).thenReturn(201);
		Mockito.when(config.getValue("smtcommon.transactionTypeWasted",Integer.class)).thenReturn(202);
		Mockito.when(config.getValue("smtcommon.transactionTypeRejected",Integer.class)).thenReturn(203);
		Mockito.when(config.getValue("smtcommon.transactionTypeCorrection",Integer.class)).thenReturn(186);
		
		// Disabled filters with an empty expression. The container, designator and component
		// filters must still be present, as testInvalidFilter checks.
		Mockito.when(config.getValue("smtcommon.containerFilter",Filter.class)).thenReturn(new Filter(false, ""));
		Mockito.when(config.getValue("smtcommon.designatorFilter",Filter.class)).thenReturn(new Filter(false, ""));
		Mockito.when(config.getValue("smtcommon.componentFilter",Filter.class)).thenReturn(new Filter(false, ""));
		Mockito.when(config.getValue("smtcommon.workorderBasedSetupIdentifier",Filter.class)).thenReturn(new Filter(false, ""));
		
		// Enum parameters come through getEnumValue as ordinals rather than as constants, so
		// SmtConfiguration must map the integer back to the enum. testEnumValues checks the bounds
		// of that mapping.
		Mockito.when(config.getEnumValue("smtcommon.serialnumberPositionMode",Integer.class)).thenReturn(SerialnumberPositionMode.FIX_SERIALNUMBER_POSITION.ordinal());
		Mockito.when(config.getValue("smtcommon.serialnumberPosition",String.class)).thenReturn("0");
		Mockito.when(config.getEnumValue("smtcommon.traceabilityMode",Integer.class)).thenReturn(TraceabilityMode.OFF.ordinal());
		
		// A zero consumption interval is part of the accepted baseline, and a maxLifeSpan of 6000
		// is replaced in testMaxLifeSpan.
		Mockito.when(config.getValue("smtcommon.consumptionDataInterval",Duration.class)).thenReturn(new Duration(0L));
		Mockito.when(config.getValue("smtcommon.maxLifeSpan",Duration.class)).thenReturn(new Duration(6000L));
		Mockito.when(config.getValue("smtcommon.placementRecipeCheck",PlacementRecipeCheck.class)).thenReturn(new PlacementRecipeCheck());
		// An empty list of lines is accepted in the baseline set.
		Mockito.when(config.getValue("smtcommon.lines",List.class)).thenReturn(new ArrayList<String>());
		
		return config;
	}
	
	/**
	 * Marks productPattern as not contained and returns null for its value. Both configure and
	 * callAtInit run, and the overall result must still be -1.
	 */
	@Test
	public void testGetTwoSubsequentChecksWithFailure() throws Exception{
		DataInterfaceConfiguration config = getMockConfig();
		Mockito.when(config.containsParameterValue("smtcommon.productPattern")).thenReturn(false);
		Mockito.when(config.getValue("smtcommon.productPattern",SearchReplacePattern.class)).thenReturn(null);
		
		SmtConfiguration out  = new SmtConfiguration();
		out.setHandler(config, DataInterfaceConfiguration.class);
		out.configure();
		// callAtInit follows configure. The test expects the failure from the missing pattern to
		// be reported after both steps.
		out.callAtInit();
		
		org.junit.Assert.assertEquals(out.getConfigurationText(), -1L,out.getConfigurationResult());
	}
	
	/**
	 * Checks each of the seven search/replace patterns in turn. A null pattern must give -1, and
	 * restoring a pattern must give 0 again. The mock is shared, so each restore is needed:
	 * without it, the null from an earlier step would make every later check fail.
	 */
	@Test
	public void testInvalidPatterns() throws Exception{
		DataInterfaceConfiguration config = getMockConfig();
		SmtConfiguration out;

		// Test product Pattern
		Mockito.when(config.getValue("smtcommon.productPattern",SearchReplacePattern.class)).thenReturn(null);
		out = new SmtConfiguration();
		out.setHandler(config, DataInterfaceConfiguration.class);
		out.configure();
		out.callAtInit();
		org.junit.Assert.assertEquals(out.getConfigurationText(), -1L,out.getConfigurationResult());
		
		// The restored product pattern equals the baseline one. The restored patterns for the
		// other keys are enabled with ".(.*)" and "$1", unlike their disabled baseline values, so
		// later steps run with those enabled patterns in place.
		Mockito.when(config.getValue("smtcommon.productPattern",SearchReplacePattern.class)).thenReturn(new SearchReplacePattern("prodPattern", true, ".(.*)", "$1"));
		out = new SmtConfiguration();
		out.setHandler(config, DataInterfaceConfiguration.class);
		out.configure();
		out.callAtInit();
		org.junit.Assert.assertEquals(out.getConfigurationText(), 0L,out.getConfigurationResult());
		
		// Test serialnumber Pattern
		Mockito.when(config.getValue("smtcommon.serialnumberPattern",SearchReplacePattern.class)).thenReturn(null);
		out = new SmtConfiguration();
		out.setHandler(config, DataInterfaceConfiguration.class);
		out.configure();
		out.callAtInit();
		org.junit.Assert.assertEquals(out.getConfigurationText(), -1L,out.getConfigurationResult());
		
		Mockito.when(config.getValue("smtcommon.serialnumberPattern",SearchReplacePattern.class)).thenReturn(new SearchReplacePattern("snrPattern", true, ".(.*)", "$1"));
		out = new SmtConfiguration();
		out.setHandler(config, DataInterfaceConfiguration.class);
		out.configure();
		out.callAtInit();
		org.junit.Assert.assertEquals(out.getConfigurationText(), 0L,out.getConfigurationResult());
		
		// Test placement Recipe Pattern
		Mockito.when(config.getValue("smtcommon.placementRecipePattern",SearchReplacePattern.class)).thenReturn(null);
		out = new SmtConfiguration();
		out.setHandler(config, DataInterfaceConfiguration.class);
		out.configure();
		out.callAtInit();
		org.junit.Assert.assertEquals(out.getConfigurationText(), -1L,out.getConfigurationResult());
		
		Mockito.when(config.getValue("smtcommon.placementRecipePattern",SearchReplacePattern.class)).thenReturn(new SearchReplacePattern("newPattern", true, ".(.*)", "$1"));
		out = new SmtConfiguration();
		out.setHandler(config, DataInterfaceConfiguration.class);
		out.configure();
		out.callAtInit();
		org.junit.Assert.assertEquals(out.getConfigurationText(), 0L,out.getConfigurationResult());
		
		// Test workorder Pattern
		Mockito.when(config.getValue("smtcommon.workorderPattern",SearchReplacePattern.class)).thenReturn(null);
		out = new SmtConfiguration();
		out.setHandler(config, DataInterfaceConfiguration.class);
		out.configure();
		// This check asserts right after configure, without callAtInit, so the missing workorder
		// pattern must already be reported by configure.
		org.junit.Assert.assertEquals(out.getConfigurationText(), -1L,out.getConfigurationResult());
		
		Mockito.when(config.getValue("smtcommon.workorderPattern",SearchReplacePattern.class)).thenReturn(new SearchReplacePattern("newPattern", true, ".(.*)", "$1"));
		out = new SmtConfiguration();
		out.setHandler(config, DataInterfaceConfiguration.class);
		out.configure();
		out.callAtInit();
		org.junit.Assert.assertEquals(out.getConfigurationText(), 0L,out.getConfigurationResult());
		
		// Test container Pattern
		Mockito.when(config.getValue("smtcommon.containerPattern",SearchReplacePattern.class)).thenReturn(null);
		out = new SmtConfiguration();
		out.setHandler(config, DataInterfaceConfiguration.class);
		out.configure();
		out.callAtInit();
		org.junit.Assert.assertEquals(out.getConfigurationText(), -1L,out.getConfigurationResult());
		
		Mockito.when(config.getValue("smtcommon.containerPattern",SearchReplacePattern.class)).thenReturn(new SearchReplacePattern("newPattern", true, ".(.*)", "$1"));
		out = new SmtConfiguration();
		out.setHandler(config, DataInterfaceConfiguration.class);
		out.configure();
		out.callAtInit();
		org.junit.Assert.assertEquals(out.getConfigurationText(), 0L,out.getConfigurationResult());
		
		// Test designator Pattern
		Mockito.when(config.getValue("smtcommon.designatorPattern",SearchReplacePattern.class)).thenReturn(null);
		out = new SmtConfiguration();
		out.setHandler(config, DataInterfaceConfiguration.class);
		out.configure();
		out.callAtInit();
		org.junit.Assert.assertEquals(out.getConfigurationText(), -1L,out.getConfigurationResult());
		
		Mockito.when(config.getValue("smtcommon.designatorPattern",SearchReplacePattern.class)).thenReturn(new SearchReplacePattern("newPattern", true, ".(.*)", "$1"));
		out = new SmtConfiguration();
		out.setHandler(config, DataInterfaceConfiguration.class);
		out.configure();
		out.callAtInit();
		org.junit.Assert.assertEquals(out.getConfigurationText(), 0L,out.getConfigurationResult());
		
		// Test component Pattern
		Mockito.when(config.getValue("smtcommon.componentPattern",SearchReplacePattern.class)).thenReturn(null);
		out = new SmtConfiguration();
		out.setHandler(config, DataInterfaceConfiguration.class);
		out.configure();
		out.callAtInit();
		org.junit.Assert.assertEquals(out.getConfigurationText(), -1L,out.getConfigurationResult());
		
		Mockito.when(config.getValue("smtcommon.componentPattern",SearchReplacePattern.class)).thenReturn(new SearchReplacePattern("newPattern", true, ".(.*)", "$1"));
		out = new SmtConfiguration();
		out.setHandler(config, DataInterfaceConfiguration.class);
		out.configure();
		out.callAtInit();
		org.junit.Assert.assertEquals(out.getConfigurationText(), 0L,out.getConfigurationResult());
	}
	
	/**
	 * The container, designator and component filters follow the same pattern as the
	 * search/replace patterns: null is rejected, and a disabled filter with ".*" is accepted.
	 */
	@Test
	public void testInvalidFilter() throws Exception{
		DataInterfaceConfiguration config = getMockConfig();
		SmtConfiguration out;

		// Test container filter
		Mockito.when(config.getValue("smtcommon.containerFilter",Filter.class)).thenReturn(null);
		out = new SmtConfiguration();
		out.setHandler(config, DataInterfaceConfiguration.class);
		out.configure();
		out.callAtInit();
		// A null container filter gives -1, while the baseline's Filter(false, "") for the same
		// key was accepted.
		org.junit.Assert.assertEquals(out.getConfigurationText(), -1L,out.getConfigurationResult());
		
		Mockito.when(config.getValue("smtcommon.containerFilter",Filter.class)).thenReturn(new Filter(false, ".*"));
		out = new SmtConfiguration();
		out.setHandler(config, DataInterfaceConfiguration.class);
		out.configure();
		out.callAtInit();
		org.junit.Assert.assertEquals(out.getConfigurationText(), 0L,out.getConfigurationResult());

		// Test designator filter
		Mockito.when(config.getValue("smtcommon.designatorFilter",Filter.class)).thenReturn(null);
		out = new SmtConfiguration();
		out.setHandler(config, DataInterfaceConfiguration.class);
		out.configure();
		out.callAtInit();
		org.junit.Assert.assertEquals(out.getConfigurationText(), -1L,out.getConfigurationResult());
		
		Mockito.when(config.getValue("smtcommon.designatorFilter",Filter.class)).thenReturn(new Filter(false, ".*"));
		out = new SmtConfiguration();
		out.setHandler(config, DataInterfaceConfiguration.class);
		out.configure();
		out.callAtInit();
		org.junit.Assert.assertEquals(out.getConfigurationText(), 0L,out.getConfigurationResult());
		
		// Test component filter
		Mockito.when(config.getValue("smtcommon.componentFilter",Filter.class)).thenReturn(null);
		out = new SmtConfiguration();
		out.setHandler(config, DataInterfaceConfiguration.class);
		out.configure();
		out.callAtInit();
		org.junit.Assert.assertEquals(out.getConfigurationText(), -1L,out.getConfigurationResult());
		
		Mockito.when(config.getValue("smtcommon.componentFilter",Filter.class)).thenReturn(new Filter(false, ".*"));
		out = new SmtConfiguration();
		out.setHandler(config, DataInterfaceConfiguration.class);
		out.configure();
		out.callAtInit();
		org.junit.Assert.assertEquals(out.getConfigurationText(), 0L,out.getConfigurationResult());

		// Test workorder based filter

		Mockito.when(config.getValue("smtcommon.workorderBasedSetupIdentifier",Filter.class)).thenReturn(null);
		// Unlike the other three filters, a null workorderBasedSetupIdentifier is expected to give
		// 0, so this parameter may be absent.
		out = new SmtConfiguration();
		out.setHandler(config, DataInterfaceConfiguration.class);
		out.configure();
		out.callAtInit();
		org.junit.Assert.assertEquals(out.getConfigurationText(), 0L,out.getConfigurationResult());

		Mockito.when(config.getValue("smtcommon.workorderBasedSetupIdentifier",Filter.class)).thenReturn(new Filter(false, ".*"));
		out = new SmtConfiguration();
		out.setHandler(config, DataInterfaceConfiguration.class);
		out.configure();
		out.callAtInit();
		org.junit.Assert.assertEquals(out.getConfigurationText(), 0L,out.getConfigurationResult());
	}


	
	
	/**
	 * A null maxLifeSpan is rejected. A Duration of -1 is accepted, so a negative value does not
	 * count as invalid here.
	 */
	@Test
	public void testMaxLifeSpan() throws Exception{
		DataInterfaceConfiguration config = getMockConfig();
		SmtConfiguration out;

		// Test maxLifeSpan
		Mockito.when(config.getValue("smtcommon.maxLifeSpan",Duration.class)).thenReturn(null);
		out = new SmtConfiguration();
		out.setHandler(config, DataInterfaceConfiguration.class);
		out.configure();
		out.callAtInit();
		org.junit.Assert.assertEquals(out.getConfigurationText(), -1L,out.getConfigurationResult());
		
		// Replacing null with new Duration(-1L) flips the result from -1 to 0.
		Mockito.when(config.getValue("smtcommon.maxLifeSpan",Duration.class)).thenReturn(new Duration(-1L));
		out = new SmtConfiguration();
		out.setHandler(config, DataInterfaceConfiguration.class);
		out.configure();
		out.callAtInit();
		org.junit.Assert.assertEquals(out.getConfigurationText(), 0L,out.getConfigurationResult());
	}
	
	/**
	 * Checks reelPositionGeneratePattern through configure alone, so validation of this value
	 * happens in configure. The towerPositionGeneratePattern keeps its baseline "{2}_{3}_{4}"
	 * throughout.
	 */
	@Test
	public void testGeneratePattern() throws Exception{
		DataInterfaceConfiguration config = getMockConfig();
		SmtConfiguration out;

		// A null generate pattern is rejected with -1.
		Mockito.when(config.getValue("smtcommon.reelPositionGeneratePattern",String.class)).thenReturn(null);
		out = new SmtConfiguration();
		out.setHandler(config, DataInterfaceConfiguration.class);
		out.configure();
		org.junit.Assert.assertEquals(out.getConfigurationText(), -1L,out.getConfigurationResult());
		
		// Test invalid pattern
		Mockito.when(config.getValue("smtcommon.reelPositionGeneratePattern",String.class)).thenReturn("{0_1}");
		// "{0_1}" has braces around text that is not a single index, and it must be rejected. This
		// shows the pattern's syntax is checked, not only its presence.
		out = new SmtConfiguration();
		out.setHandler(config, DataInterfaceConfiguration.class);
		out.configure();
		org.junit.Assert.assertEquals(out.getConfigurationText(), -1L,out.getConfigurationResult());
		
		// A single placeholder "{0}" is accepted. A pattern therefore does not need the three
		// indexed parts used in the baseline.
		Mockito.when(config.getValue("smtcommon.reelPositionGeneratePattern",String.class)).thenReturn("{0}");
		out = new SmtConfiguration();
		out.setHandler(config, DataInterfaceConfiguration.class);
		out.configure();
		org.junit.Assert.assertEquals(out.getConfigurationText(), 0L,out.getConfigurationResult());

	}
	

	/**
	 * Checks the ordinal bounds for traceabilityMode through configure alone. null, -1 and
	 * values().length are all rejected, so only ordinals from 0 to values().length - 1 pass.
	 */
	@Test
	public void testEnumValues() throws Exception{
		DataInterfaceConfiguration config = getMockConfig();
		SmtConfiguration out;

		// Test traceabilityMode
		Mockito.when(config.getEnumValue("smtcommon.traceabilityMode",Integer.class)).thenReturn(null);
		out = new SmtConfiguration();
		out.setHandler(config, DataInterfaceConfiguration.class);
		out.configure();
		org.junit.Assert.assertEquals(out.getConfigurationText(), -1L,out.getConfigurationResult());
		
		// A negative ordinal is below the first constant, which has ordinal 0, so it must give -1.
		Mockito.when(config.getEnumValue("smtcommon.traceabilityMode",Integer.class)).thenReturn(-1);
		out = new SmtConfiguration();
		out.setHandler(config, DataInterfaceConfiguration.class);
		out.configure();
		org.junit.Assert.assertEquals(out.getConfigurationText(), -1L,out.getConfigurationResult());
		
		// values().length is one past the last ordinal. For example, with three constants the
		// valid ordinals are 0, 1 and 2, and 3 must be rejected.
		Mockito.when(config.getEnumValue("smtcommon.traceabilityMode",Integer.class)).thenReturn(TraceabilityMode.values().length);
		out = new SmtConfiguration();
		out.setHandler(config, DataInterfaceConfiguration.class);
		out.configure();
		org.junit.Assert.assertEquals(out.getConfigurationText(), -1L,out.getConfigurationResult());
		
		// A real constant's ordinal, TRACEDATA_BASED here, gives 0. This confirms that the
		// failures above come from the bounds and not from the mode being switched on.
		Mockito.when(config.getEnumValue("smtcommon.traceabilityMode",Integer.class)).thenReturn(TraceabilityMode.TRACEDATA_BASED.ordinal());
		out = new SmtConfiguration();
		out.setHandler(config, DataInterfaceConfiguration.class);
		out.configure();
		org.junit.Assert.assertEquals(out.getConfigurationText(), 0L,out.getConfigurationResult()); 
		
	}

}
