/*
 * Tests UploadSmtSerialNumberCheckInUnit, which holds the input settings for an SMT serial number
 * check-in and reads the check-in result held in a Result_smtSerialNumberCheckIn. Getters for
 * result data read the arrays of the held result when they are called. An unset, null or empty
 * array gives an empty array, and a well-sized array gives one record per block. The tests also
 * fix the defaults and how settings map to API values: process layer, interlocking mode, placement
 * recipe object type and pre BOM check flag.
 */
package com.peldato.mes.datainterface.data;

import com.peldato.mes.datainterface.data.smt.InterlockingMechanism;
import com.peldato.mes.datainterface.data.smt.PlacementRecipeCheck;
import com.peldato.mes.datainterface.data.smt.PlacementRecipeType;
import com.peldato.mes.imsapi.domain.container.Result_smtSerialNumberCheckIn;
import com.peldato.util.constants.imsapi.ImsApiKey;

import org.junit.Assert;
import org.junit.Test;

public class UploadSmtSerialNumberCheckInUnitTest {

	@Test
	public void testCheckinResultValues() {

		UploadSmtSerialNumberCheckInUnit out = new UploadSmtSerialNumberCheckInUnit();
		// Before any result is set, looking up the error code gives the empty string.
		Assert.assertEquals("", out.getSerialNoCheckUploadResultValue(ImsApiKey.ERROR_CODE));

		Result_smtSerialNumberCheckIn checkinResult = new Result_smtSerialNumberCheckIn();
		out.setCheckInResult(checkinResult);
		Assert.assertEquals("", out.getSerialNoCheckUploadResultValue(ImsApiKey.ERROR_CODE));

		// The array is replaced on the result that was already set, without calling
		// setCheckInResult again, so the getter is expected to read the held result at call time
		// rather than a copy.
		checkinResult.serialNoCheckResultValues = new String[] {};
		Assert.assertEquals("", out.getSerialNoCheckUploadResultValue(ImsApiKey.ERROR_CODE));

		// A single value is too short to reach the error code position, so the empty string is
		// still expected instead of an index error.
		checkinResult.serialNoCheckResultValues = new String[] { "zu wenige Parameter" };
		Assert.assertEquals("", out.getSerialNoCheckUploadResultValue(ImsApiKey.ERROR_CODE));

		// With seven values the error code is read from the last one, index 6, giving "-122".
		checkinResult.serialNoCheckResultValues = new String[] { "", "", "", "", "", "", "-122" };
		Assert.assertEquals("-122", out.getSerialNoCheckUploadResultValue(ImsApiKey.ERROR_CODE));

	}

	@Test
	public void shouldHaveDefaults() {

		UploadSmtSerialNumberCheckInUnit testee = new UploadSmtSerialNumberCheckInUnit();

		// A new unit has empty strings for its text fields, process layer "0", interlocking OFF,
		// all flags false and a non-null placement recipe check.
		Assert.assertEquals("", testee.getStationNr());
		Assert.assertEquals("", testee.getStationNrPm());
		Assert.assertEquals("", testee.getSerialNumber());
		Assert.assertEquals("0", testee.getProcessLayer());
		Assert.assertEquals(InterlockingMechanism.OFF, testee.getInterlocking());
		Assert.assertFalse(testee.isAssignSn());
		Assert.assertEquals("", testee.getProgramName());
		Assert.assertFalse(testee.isPreBomCheck());
		Assert.assertEquals("", testee.getBomIndex());
		Assert.assertEquals("", testee.getPartNo());
		Assert.assertEquals("", testee.getErrorCode());
		Assert.assertFalse(testee.isResolveBadmarks());
		junit.framework.Assert.assertNotNull(testee.getPlacementRecipeCheck());

	}

	@Test
	public void checkStringArrays() {

		UploadSmtSerialNumberCheckInUnit testee = new UploadSmtSerialNumberCheckInUnit();

		// All key and value arrays must exist on a new unit, so callers can read their lengths at
		// once.
		junit.framework.Assert.assertNotNull(testee.getSerialNoCheckUploadKeys());
		junit.framework.Assert.assertNotNull(testee.getSerialNoCheckUploadValues());
		junit.framework.Assert.assertNotNull(testee.getSerialNumberStateResultKeys());
		junit.framework.Assert.assertNotNull(testee.getRecipeResultKeys());

	}

	@Test
	public void checkGetterSetter() {

		UploadSmtSerialNumberCheckInUnit testee = new UploadSmtSerialNumberCheckInUnit();

		testee.setStationNr("station");
		Assert.assertEquals("station", testee.getStationNr());
		// Setting the station number also sets the PM station number until setStationNrPm is
		// called; after that the two return different values.
		Assert.assertEquals("station", testee.getStationNrPm());

		testee.setStationNrPm("pmStation");
		Assert.assertEquals("station", testee.getStationNr());
		Assert.assertEquals("pmStation", testee.getStationNrPm());

		testee.setSerialNumber("serial");
		Assert.assertEquals("serial", testee.getSerialNumber());
		testee.setProcessLayer(2);
		// The process layer is set as an int and returned as its decimal string, so 2 gives "2".
		Assert.assertEquals("2", testee.getProcessLayer());
		testee.setInterlocking(InterlockingMechanism.CHECK_SN_STATE);
		Assert.assertEquals(InterlockingMechanism.CHECK_SN_STATE, testee.getInterlocking());
		testee.setAssignSn(true);
		Assert.assertTrue(testee.isAssignSn());
		testee.setAssignSn(false);

		testee.setProgramName("prog");
		Assert.assertEquals("prog", testee.getProgramName());
		testee.setPreBomCheck(true);
		Assert.assertTrue(testee.isPreBomCheck());
		testee.setPreBomCheck(false);
		testee.setBomIndex("bomIndex");
		Assert.assertEquals("bomIndex", testee.getBomIndex());
		testee.setPartNo("part");
		Assert.assertEquals("part", testee.getPartNo());
		testee.setErrorCode("err");
		Assert.assertEquals("err", testee.getErrorCode());
		testee.setResolveBadmarks(true);
		Assert.assertTrue(testee.isResolveBadmarks());

	}

	@Test
	public void checkDefaultReturnValues() {

		UploadSmtSerialNumberCheckInUnit testee = new UploadSmtSerialNumberCheckInUnit();

		junit.framework.Assert.assertNotNull(testee.getSerialNumberResultData());
		Assert.assertEquals(0, testee.getSerialNumberResultData().length);

		Assert.assertEquals(0, testee.getLogInfoUploadValues().length);
		// With no result set there are no log info values, while the log info key array always has
		// 4 entries.
		Assert.assertEquals(4, testee.getLogInfoUploadKeys().length);

	}

	@Test
	public void shouldReturnModeValues() {

		UploadSmtSerialNumberCheckInUnit testee = new UploadSmtSerialNumberCheckInUnit();
		// With the default OFF the mode is 0; otherwise it equals the ordinal of the chosen
		// mechanism, as checked for CHECK_SN_EXIST.
		Assert.assertEquals("didn't return 0 if unset", 0, testee.getSerialNumberStateCheckMode());

		testee.setInterlocking(InterlockingMechanism.OFF);
		Assert.assertEquals("didn't return 0 for Off", InterlockingMechanism.OFF.ordinal(),
				testee.getSerialNumberStateCheckMode());

		testee.setInterlocking(InterlockingMechanism.CHECK_SN_EXIST);
		Assert.assertEquals("didn't return 0 for Off", InterlockingMechanism.CHECK_SN_EXIST.ordinal(),
				testee.getSerialNumberStateCheckMode());

	}

	@Test
	public void checkDefaultPlacmentRecipeCheck() {

		UploadSmtSerialNumberCheckInUnit testee = new UploadSmtSerialNumberCheckInUnit();

		junit.framework.Assert.assertNotNull(testee.getPlacementRecipeObjectType());
		// The default placement recipe check yields object type "3", and switching the recipe type
		// to PRODUCT yields "1".
		Assert.assertEquals("3", testee.getPlacementRecipeObjectType());

		PlacementRecipeCheck placementRecipeCheck = new PlacementRecipeCheck();
		placementRecipeCheck.setPlacementRecipeType(PlacementRecipeType.PRODUCT);
		testee.setPlacementRecipeCheck(placementRecipeCheck);
		Assert.assertEquals("1", testee.getPlacementRecipeObjectType());

	}

	@Test
	public void checkPreBomCheckApiFlag() {

		UploadSmtSerialNumberCheckInUnit testee = new UploadSmtSerialNumberCheckInUnit();

		junit.framework.Assert.assertNotNull(testee.getPreBomCheckApiFlag());
		// The pre BOM check flag sent to the API is "0" when the check is off and "2" when it is
		// on.
		Assert.assertEquals("0", testee.getPreBomCheckApiFlag());

		testee.setPreBomCheck(true);
		Assert.assertEquals("2", testee.getPreBomCheckApiFlag());

	}

	@Test
	public void shouldCheckGetRecipeData() {

		UploadSmtSerialNumberCheckInUnit testee = new UploadSmtSerialNumberCheckInUnit();

		// No result, a result without recipe values, and an empty recipe array must each give an
		// empty array.
		junit.framework.Assert.assertNotNull(testee.getRecipeData());
		Assert.assertEquals("must return empty array when not set", 0, testee.getRecipeData().length);

		Result_smtSerialNumberCheckIn checkInResult = new Result_smtSerialNumberCheckIn();
		testee.setCheckInResult(checkInResult);
		Assert.assertEquals("must return empty array when checkinresult.recipeResultValues is not set", 0,
				testee.getRecipeData().length);

		checkInResult.recipeResultValues = new String[] {};
		Assert.assertEquals("must return empty array when checkinresult.recipeResultValues is empty", 0,
				testee.getRecipeData().length);

		// Four values make exactly one recipe record.
		checkInResult.recipeResultValues = new String[] {"0", "0", "1", "m" };
		Assert.assertEquals("must return value checkinresult.recipeResultValues is set properly", 1,
				testee.getRecipeData().length);

		
		
		checkInResult.recipeResultValues = new String[]{"-","-","-","-"};
		// Four "-" values must give null rather than an empty array, so callers can tell invalid
		// data (null) from absent data (empty).
		Assert.assertNull("must return value checkinresult.recipeResultValues is invalid", testee.getRecipeData());
		
	}

	@Test
	public void shouldCheckGetSerialNumberResultData() {
		
		UploadSmtSerialNumberCheckInUnit testee = new UploadSmtSerialNumberCheckInUnit();

		junit.framework.Assert.assertNotNull(testee.getSmtLogData());
		Assert.assertEquals("must return empty array when not set", 0, testee.getSerialNumberResultData().length);

		Result_smtSerialNumberCheckIn checkInResult = new Result_smtSerialNumberCheckIn();
		testee.setCheckInResult(checkInResult);
		// Serial number result data follows the same rules as the recipe data, with five values
		// per record.
		Assert.assertEquals("must return empty array when checkinresult.logResultValues is not set", 0,
				testee.getSerialNumberResultData().length);

		checkInResult.serialNumberStateResultValues = new String[] {};
		Assert.assertEquals("must return empty array when checkinresult.logInfoResultValues is empty", 0,
				testee.getSerialNumberResultData().length);

		// Five values make one serial number state record.
		checkInResult.serialNumberStateResultValues = new String[] { "0", "0", "SN", "pos", "1"};
		Assert.assertEquals("must return value checkinresult.logInfoResultValues is set properly", 1,
				testee.getSerialNumberResultData().length);

		checkInResult.serialNumberStateResultValues = new String[]{"-","-","-","-","-"};
		// Five "-" values must give null, just as for the recipe data.
		Assert.assertNull("must return value checkinresult.logInfoResultValues is invalid", testee.getSerialNumberResultData());
		
	}
	
	
	@Test
	public void shouldCheckGetSmtLogData() {

		UploadSmtSerialNumberCheckInUnit testee = new UploadSmtSerialNumberCheckInUnit();

		junit.framework.Assert.assertNotNull(testee.getSmtLogData());
		// The SMT log data must be an empty array when no result is set, when the log info values
		// are unset and when they are empty.
		Assert.assertEquals("must return empty array when not set", 0, testee.getSmtLogData().length);

		Result_smtSerialNumberCheckIn checkInResult = new Result_smtSerialNumberCheckIn();
		testee.setCheckInResult(checkInResult);
		Assert.assertEquals("must return empty array when checkinresult.logResultValues is not set", 0,
				testee.getSmtLogData().length);

		checkInResult.logInfoResultValues = new String[] {};
		Assert.assertEquals("must return empty array when checkinresult.logInfoResultValues is empty", 0,
				testee.getSmtLogData().length);

		// Four log info values make one SMT log record.
		checkInResult.logInfoResultValues = new String[] { "0", "0", "1", "m"};
		Assert.assertEquals("must return value checkinresult.logInfoResultValues is set properly", 1,
				testee.getSmtLogData().length);

		checkInResult.logInfoResultValues = new String[]{"-","-","-","-"};
		// Four "-" values must give null for the SMT log data.
		Assert.assertNull("must return value checkinresult.logInfoResultValues is invalid", testee.getSmtLogData());
		
	}
	
	
}
