/*
 * Tests PlacementRecipeChangeManager.checkRecipeChange in three PlacementRecipeCheck modes: OFF,
 * CHECK_BY_PATTERN and CHECK_BY_RECIPE. Each test wires the manager to a mocked Toolbox from
 * getToolboxMock and a mocked change listener. It then builds a check-in result and an upload
 * unit, and calls checkRecipeChange first with a current recipe name that does not match and then
 * with one that does. Only the blocked flag is asserted. Every case verifies that the listener's
 * doPlacementRecipeChange is never called, so these tests cover the blocking decision only.
 */
package com.peldato.mes.datainterface.data;

import static junit.framework.Assert.assertEquals;
import static org.mockito.Matchers.any;
import static org.mockito.Matchers.anyInt;
import static org.mockito.Matchers.anyString;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.peldato.mes.datainterface.ConfigurationException;
import com.peldato.mes.datainterface.data.smt.PlacementRecipeCheck;
import com.peldato.mes.datainterface.data.smt.PlacementRecipeMode;
import com.peldato.mes.datainterface.data.smt.PlacementRecipePattern;
import com.peldato.mes.datainterface.data.smt.PlacementRecipePatternType;
import com.peldato.mes.datainterface.data.smt.PlacementRecipeType;
import com.peldato.mes.imsapi.domain.container.Result_smtSerialNumberCheckIn;
import com.peldato.util.constants.imsapi.ImsApiKey;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.junit.Test;

public class PlacementRecipeChangeManagerTest {

    /**
     * Unstubbed Toolbox calls return Mockito defaults (false, 0 or null). Layer names and suffixes
     * map to numbers: "_T" and "Top" give 0, "_B" and "Bottom" give 1, and "_W" gives 3. Stations
     * are stubbed per exact name, so "Machine1" and "machine1" each need their own stub.
     */
    public Toolbox getToolboxMock(){
        Toolbox mockObject = mock(Toolbox.class);

        when(mockObject.hasConditionMapping()).thenReturn(true);
        when(mockObject.hasMessageMapping()).thenReturn(true);
        when(mockObject.getStatus("PASS")).thenReturn(0);
        // The catch-all must be stubbed before the specific names, because Mockito answers with
        // the most recent matching stub. In the reverse order every layer lookup would give -1.
        when(mockObject.getLayer(anyString())).thenReturn(-1);
        when(mockObject.getLayer("_T")).thenReturn(0);
        when(mockObject.getLayer("_B")).thenReturn(1);
        when(mockObject.getLayer("Top")).thenReturn(0);
        when(mockObject.getLayer("Bottom")).thenReturn(1);
        when(mockObject.getLayer("_W")).thenReturn(3);
        when(mockObject.getConditionCode("2")).thenReturn("Fuji2");
        when(mockObject.getConditionCode("3")).thenReturn("Fuji3");
        when(mockObject.getMessageCode("1")).thenReturn("Fuji_R1");
        // Unlike the other message codes, "4" is stubbed to return the string "-1".
        when(mockObject.getMessageCode("4")).thenReturn("-1");
        when(mockObject.getMessageCode("5")).thenReturn("Fuji_R5");
        when(mockObject.getFailcode("0")).thenReturn(0);
        when(mockObject.getTextcode("0")).thenReturn("0");
        when(mockObject.getTextMap()).thenReturn(new Hashtable<String,String>());
        when(mockObject.getStation("Machine1")).thenReturn(new Station("Machine1", "12012010", false));
        when(mockObject.getStation("machine1")).thenReturn(new Station("machine1", "12012010", false));
        when(mockObject.getStation("Machine2")).thenReturn(new Station("Machine2", "12012011", false));
        when(mockObject.getStation("pmmachine1")).thenReturn(new Station("pmmachine1", "12012011", false));
        return mockObject;
    }

    /**
     * Tests PlacementRecipeMode.OFF
     * @throws ConfigurationException
     */
    @Test
    public void testModeOff() throws ConfigurationException {
        // Create object
        PlacementRecipeChangeManager out = new PlacementRecipeChangeManager();
        out.setHandler(getToolboxMock(),Toolbox.class);
        IPlacementRecipeChangeListener placementRecipeChangeListener = mock(IPlacementRecipeChangeListener.class);
        out.setPlacementRecipeChangeListener(placementRecipeChangeListener);
        // Prepare test
        PlacementRecipeCheck placementRecipeCheck = new PlacementRecipeCheck();
        placementRecipeCheck.setPlacementRecipeCheckMode(PlacementRecipeMode.OFF);
        // With mode OFF, checkRecipeChange is called with null check-in result, null upload unit,
        // null current recipe and conveyor 0. It is expected to return a non-blocking result with
        // no listener call, so this mode must decide before reading any of those arguments.
        int conveyor = 0;
        // Do test
        RecipeChangeResult blockBoard = out.checkRecipeChange(null, null, placementRecipeCheck, null, conveyor);

        // IsBlocked
        assertEquals(false, blockBoard.isBlocked());
        // NO check-in
        verify(placementRecipeChangeListener, times(0)).doPlacementRecipeChange(anyString(),
                any(UploadSmtSerialNumberCheckInUnit.class), anyInt());
    }

    /**
     * Tests PlacementRecipeMode.CHECK_BY_PATTERN
     * @throws ConfigurationException
     */
    @Test
    public void testModeCheckPattern() throws ConfigurationException {
        // Create object
        PlacementRecipeChangeManager out = new PlacementRecipeChangeManager();
        out.setHandler(getToolboxMock(),Toolbox.class);
        IPlacementRecipeChangeListener placementRecipeChangeListener = mock(IPlacementRecipeChangeListener.class);
        out.setPlacementRecipeChangeListener(placementRecipeChangeListener);
        // Prepare test
        PlacementRecipeCheck placementRecipeCheck = new PlacementRecipeCheck();
        placementRecipeCheck.setPlacementRecipeCheckMode(PlacementRecipeMode.CHECK_BY_PATTERN);
        placementRecipeCheck.setPlacementRecipeType(PlacementRecipeType.BOM_VERSION);
        // The recipe accepted later is "product_222_Top". It lines up with the part number
        // "product", BOM index "222" and process layer "0" placed in the check-in values below,
        // and the mock maps "Top" to layer 0.
        placementRecipeCheck.getPlacementRecipeGeneratePattern().setPatternText("{0}_{2}_{7}");
        List<PlacementRecipePattern> placementRecipePatternList = new ArrayList<>();
        PlacementRecipePattern placementRecipePattern = new PlacementRecipePattern();
        placementRecipePattern.setPlacementRecipePatternType(PlacementRecipePatternType.PRODUCT);
        // On "product_222_Top", the group takes everything before the first underscore, giving
        // "product". A name without an underscore, such as "differentCurrentRecipe", does not
        // match at all.
        placementRecipePattern.setSearchPattern("([^_]*)_.*");
        placementRecipePattern.setReplacePattern("$1");
        placementRecipePatternList.add(placementRecipePattern);
        placementRecipePattern = new PlacementRecipePattern();
        placementRecipePattern.setPlacementRecipePatternType(PlacementRecipePatternType.EXTERN_BOM_VERSION);
        // On "product_222_Top" this yields "222". The group is greedy up to the last underscore,
        // so "p_a_b_c" would yield "a_b".
        placementRecipePattern.setSearchPattern("[^_]*_(.*)_.*");
        placementRecipePattern.setReplacePattern("$1");
        placementRecipePatternList.add(placementRecipePattern);
        placementRecipePattern = new PlacementRecipePattern();
        placementRecipePattern.setPlacementRecipePatternType(PlacementRecipePatternType.MAPPED_LAYER);
        // The leading .* is greedy, so the group holds only the text after the last underscore. On
        // "product_222_Top" that is "Top", which the mocked getLayer turns into 0 to compare with
        // the PROCESS_LAYER value "0".
        placementRecipePattern.setSearchPattern(".*_(.*)");
        placementRecipePattern.setReplacePattern("$1");
        placementRecipePatternList.add(placementRecipePattern);

        placementRecipeCheck.setPlacementRecipePatternList(placementRecipePatternList);
        int conveyor = 0;
        // create checkInResult
        Result_smtSerialNumberCheckIn checkInResult =
                new Result_smtSerialNumberCheckIn();
        checkInResult.serialNumberStateResultValues =
                new String[]{"0", "1", "snr1", "1", "0"};
        // Twenty-four empty slots, written below by key position. The array must be at least as
        // long as the upload unit's serial check key list, or the loop throws
        // ArrayIndexOutOfBoundsException.
        checkInResult.serialNoCheckResultValues =
                new String[]{"", "", "", "", "", "",
                        "", "", "", "", "", "",
                        "", "", "", "", "", "",
                        "", "", "", "", "", ""};
        // create upload unit
        UploadSmtSerialNumberCheckInUnit uploadUnit = new UploadSmtSerialNumberCheckInUnit();
        uploadUnit.setCheckInResult(checkInResult);
        uploadUnit.setPlacementRecipeCheck(placementRecipeCheck);
        // Finding slots by key rather than by fixed index keeps this setup valid if the key order
        // changes.
        ImsApiKey[] keys = uploadUnit.getSerialNoCheckUploadImsApiKeys();
        for(int i=0; i < keys.length; i++) {
            if (keys[i] == ImsApiKey.PART_NUMBER)
                checkInResult.serialNoCheckResultValues[i] = "product";
            if (keys[i] == ImsApiKey.BOM_INDEX)
                checkInResult.serialNoCheckResultValues[i] = "222";
            // A first call with "differentCurrentRecipe" is expected to block. A second call with
            // "product_222_Top" is expected not to block. Mockito counts calls across both, so the
            // final times(0) covers the two calls together.
            if (keys[i] == ImsApiKey.PROCESS_LAYER)
                checkInResult.serialNoCheckResultValues[i] = "0";
        }
        // Do test with bad current recipe
        RecipeChangeResult blockBoard = out.checkRecipeChange(checkInResult, uploadUnit, placementRecipeCheck,
                "differentCurrentRecipe", conveyor);

        // IsBlocked
        assertEquals(true, blockBoard.isBlocked());
        // NO check-in
        verify(placementRecipeChangeListener, times(0)).doPlacementRecipeChange(anyString(),
                any(UploadSmtSerialNumberCheckInUnit.class), anyInt());
        // Do test with matching current recipe
        blockBoard = out.checkRecipeChange(checkInResult, uploadUnit, placementRecipeCheck,
                "product_222_Top", conveyor);

        // Not blocked
        assertEquals(false, blockBoard.isBlocked());
        // NO check-in
        verify(placementRecipeChangeListener, times(0)).doPlacementRecipeChange(anyString(),
                any(UploadSmtSerialNumberCheckInUnit.class), anyInt());
    }

    /**
     * Tests PlacementRecipeMode.CHECK_BY_RECIPE
     * @throws ConfigurationException
     */
    @Test
    public void testModeCheckRecipe() throws ConfigurationException {
        // Create object
        PlacementRecipeChangeManager out = new PlacementRecipeChangeManager();
        out.setHandler(getToolboxMock(),Toolbox.class);
        IPlacementRecipeChangeListener placementRecipeChangeListener = mock(IPlacementRecipeChangeListener.class);
        out.setPlacementRecipeChangeListener(placementRecipeChangeListener);
        // Prepare test
        PlacementRecipeCheck placementRecipeCheck = new PlacementRecipeCheck();
        // This mode sets no pattern list. The accepted recipe comes from recipeResultValues
        // instead.
        placementRecipeCheck.setPlacementRecipeCheckMode(PlacementRecipeMode.CHECK_BY_RECIPE);
        placementRecipeCheck.setPlacementRecipeType(PlacementRecipeType.BOM_VERSION);
        placementRecipeCheck.getPlacementRecipeGeneratePattern().setPatternText("{0}_{2}_{7}");
        int conveyor = 0;
        // create checkInResult
        Result_smtSerialNumberCheckIn checkInResult =
                new Result_smtSerialNumberCheckIn();
        checkInResult.serialNumberStateResultValues =
                new String[]{"0", "1", "snr1", "1", "0"};
        checkInResult.serialNoCheckResultValues =
                new String[]{"", "", "", "", "", "",
                        "", "", "", "", "", "",
                        "", "", "", "", "", "",
                        "", "", "", "", "", ""};
        // Two groups of four values, each ending in a recipe name. The first group's name
        // "product_222_Top" is later accepted as the current recipe.
        checkInResult.recipeResultValues =
                new String[]{"0", "0", "0", "product_222_Top", "0",
                        "0", "1", "product_222_Bottom"};
        // create upload unit
        UploadSmtSerialNumberCheckInUnit uploadUnit = new UploadSmtSerialNumberCheckInUnit();
        uploadUnit.setCheckInResult(checkInResult);
        uploadUnit.setPlacementRecipeCheck(placementRecipeCheck);
        ImsApiKey[] keys = uploadUnit.getSerialNoCheckUploadImsApiKeys();
        for(int i=0; i < keys.length; i++) {
            // Only the process layer is filled in; part number and BOM index stay empty. Filling
            // the generate pattern from these values could not produce "product_222_Top", so the
            // expected non-blocking result for that name shows this mode takes the name from
            // recipeResultValues.
            if (keys[i] == ImsApiKey.PROCESS_LAYER)
                checkInResult.serialNoCheckResultValues[i] = "0";
        }
        // Do test with bad current recipe
        RecipeChangeResult blockBoard = out.checkRecipeChange(checkInResult, uploadUnit, placementRecipeCheck,
                "differentCurrentRecipe", conveyor);

        // IsBlocked
        assertEquals(true, blockBoard.isBlocked());
        // NO check-in
        verify(placementRecipeChangeListener, times(0)).doPlacementRecipeChange(anyString(),
                any(UploadSmtSerialNumberCheckInUnit.class), anyInt());
        // Do test with matching current recipe
        blockBoard = out.checkRecipeChange(checkInResult, uploadUnit, placementRecipeCheck,
                "product_222_Top", conveyor);

        // Not blocked
        assertEquals(false, blockBoard.isBlocked());
        // NO check-in
        verify(placementRecipeChangeListener, times(0)).doPlacementRecipeChange(anyString(),
                any(UploadSmtSerialNumberCheckInUnit.class), anyInt());
    }
}
