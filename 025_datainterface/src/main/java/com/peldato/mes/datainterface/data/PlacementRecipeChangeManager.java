/*
 * Decides whether the placement recipe loaded on a line suits the board being checked in, and can
 * start a changeover to another recipe. checkRecipeChange is the entry point. It reads the mode
 * from the PlacementRecipeCheck and does one of three things: nothing; compare the current recipe
 * name against one taken from the check-in recipe data or against configured patterns; or derive a
 * required name from the recipe data or a generate pattern and pass it to the registered change
 * listener. Layer comparisons go through the toolbox's layer mapping. The returned
 * RecipeChangeResult carries the blocked flag, the reason text and the recipe name the line should
 * run.
 */
package com.peldato.mes.datainterface.data;

import com.peldato.mes.datainterface.annotations.AAutoHandler;
import com.peldato.mes.datainterface.annotations.InstantiationType;
import com.peldato.mes.datainterface.data.smt.PlacementRecipeCheck;
import com.peldato.mes.datainterface.data.smt.PlacementRecipeMode;
import com.peldato.mes.datainterface.data.smt.PlacementRecipePattern;
import com.peldato.mes.datainterface.data.smt.PlacementRecipePatternType;
import com.peldato.mes.datainterface.factories.AConfigurableHandler;
import com.peldato.mes.imsapi.domain.container.Result_smtSerialNumberCheckIn;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class PlacementRecipeChangeManager extends AConfigurableHandler {

    /**
     * Category name passed to every LogHandler call in this class.
     */
    private static final String LOGGER = PlacementRecipeChangeManager.class.getSimpleName();
    /**
     * MessageFormat pattern: each doubled single quote prints as one literal quote, so the {0}
     * argument appears quoted in the reason text.
     */
    private static final String CHANGEOVER_FAILED = "board blocked because placement recipe changeover to ''{0}'' failed";
    /**
     * Same quoting rule; {0} is the current recipe name and {1} is the required one.
     */
    private static final String CHECK_FAILED = "board blocked because placement recipe compare failed (current recipe is ''{0}'', required recipe is ''{1}'')";

    /**
     * Never assigned in this class, yet the recipe lookup, checkValue and
     * calculatePlacementRecipeName all dereference it, so it must be non-null before they run.
     */
    @SuppressWarnings("unused")
    @AAutoHandler(InstantiationType.TOOL)
    private Toolbox toolbox;

    /**
     * While this is null, startAutoPgChange returns false, so every PROVIDE mode that needs a
     * change ends with a blocked board.
     */
    private IPlacementRecipeChangeListener placementRecipeChangeListener;


    public void setPlacementRecipeChangeListener(IPlacementRecipeChangeListener placementRecipeChangeListener) {
        this.placementRecipeChangeListener = placementRecipeChangeListener;
    }

    /**
     * Anhand der Serialdaten im Recipe/Checkin-Result ermittlung des aktuellen priogrammnamens
     * 
     * @param checkInResult
     * @param uploadUnitRef
     * @return
     */
    protected String getPlacementRecipeNameFromRecipe(Result_smtSerialNumberCheckIn checkInResult, ISmtSerialNumberCheckIn uploadUnitRef) {
        // Layer bestimmen
        String requiredLayer = uploadUnitRef.getSerialNoCheckUploadResultValue(ImsApiKey.PROCESS_LAYER);

        // Entries are scanned in order and the first match wins; the nominal value holds the layer
        // and the measure name holds the recipe name.
        for (SmtRecipeData item : uploadUnitRef.getRecipeData()) {
            LogHandler.log(LOGGER, LogLevel.DEBUG, ":" + item.toString());

            // A nominal of "-1" (any case) matches every layer, so such an entry is returned as
            // soon as the loop reaches it.
            if (item.getNominal().equalsIgnoreCase("-1")) {
                return item.getMeasureName(); // Rezept hat keine Layerangabe ...
            }
            String definedLayer = item.getNominal(); // das muss aus dem Rezept gelesen werden ...
            // schau mal im Teil des Envdata ob du die Layerbezeichnung mappen kannst.
            int iMappedLayerValue = toolbox.getLayer(definedLayer);
            if (iMappedLayerValue >= 0) {
                definedLayer = "" + iMappedLayerValue;
            }

            if (definedLayer.equalsIgnoreCase(requiredLayer)) {
                LogHandler.log(LOGGER, LogLevel.WARN, "found placementRecipeName {2} for SN {0} and layer {1} in recipe", uploadUnitRef.getSerialNumber(),
                        requiredLayer, item.getMeasureName());
                return item.getMeasureName();
            }
        }
        LogHandler.log(LOGGER, LogLevel.WARN, "unable to find a placementRecipeName for SN {0} and layer {1}", uploadUnitRef.getSerialNumber(),
                requiredLayer);
        // Returned both when no entry matches and when the recipe data is empty. Callers then
        // compare "" against the current name, so a non-empty current name mismatches.
        return "";
    }

    /**
     * Vergleicht einen ermittelten Wert aus den aktuellen CheckinData vs. den geplanten Wert in der Config.
     * 
     * @param uploadUnitRef
     * @param placementRecipePatternItem
     * @return
     */
    protected boolean checkValue(ISmtSerialNumberCheckIn uploadUnitRef, PlacementRecipePattern placementRecipePatternItem) {

        boolean result = false;
        String appliedValue;
        String uploadValue;
        // The pattern's type decides which check-in upload value is read.
        ImsApiKey imsApiKey = placementRecipePatternItem.getPlacementRecipePatternType().getImsApiKey();

        uploadValue = uploadUnitRef.getSerialNoCheckUploadResultValue(imsApiKey);
        // Computed from the pattern item, which checkRecipeChange has just given the current
        // recipe name.
        appliedValue = placementRecipePatternItem.applyPattern();

        switch (placementRecipePatternItem.getPlacementRecipePatternType()) {
            case PRODUCT:
            case PROCESS_VERSION:
            case WORKORDER_NUMBER:
            case CUSTOMER_PART_NUMBER:
            case EXTERN_BOM_VERSION:
            case INTERN_BOM_VERSION:

                LogHandler.log(LOGGER, LogLevel.DEBUG,
                        "compare " + placementRecipePatternItem.getPlacementRecipePatternType() + ": " + uploadValue + " ? " + appliedValue);

                // For these plain-text types the pattern item decides equality itself;
                // appliedValue is only logged.
                result = placementRecipePatternItem.equalsUpload(uploadValue);

                break;

            case PROCESS_LAYER:
                try {
                    // hole den Layer direkt aus dem imsapi ...
                    String sApiLayer = uploadUnitRef.getSerialNoCheckUploadResultValue(ImsApiKey.PROCESS_LAYER);
                    // If the pattern value has no layer mapping, getLayer gives a negative number,
                    // which cannot equal a normal non-negative API layer.
                    int iMappedLayerFromRecipe = toolbox.getLayer(appliedValue);
                    // Example: the applied value maps to 1 and the API layer is "1", so the result
                    // is true; an API layer of "" throws NumberFormatException and the result is
                    // false.
                    result = (iMappedLayerFromRecipe == Integer.parseInt(sApiLayer));

                    LogHandler.log(LOGGER, LogLevel.DEBUG,
                            "compare " + placementRecipePatternItem.getPlacementRecipePatternType() + ": " + sApiLayer + " ? " + iMappedLayerFromRecipe
                                    + "(from " + appliedValue + ")");

                } catch (NumberFormatException nfe) {
                    LogHandler.log(LOGGER, LogLevel.ERROR, "failed to compare layer values", nfe);
                    result = false;
                }
                break;

            // Same comparison as PROCESS_LAYER, but any exception, including a null layer value,
            // is caught and logged at WARN without the stack trace.
            case MAPPED_LAYER:
              // der gemappte Layer aus dem Rezept wird mit dem Layer aus dem imsapi verglichen ...
                try {
                    int imsApiLayer = Integer.parseInt(uploadUnitRef.getSerialNoCheckUploadResultValue(ImsApiKey.PROCESS_LAYER));
                    int ixMappedLayerFromRecipe = toolbox.getLayer(appliedValue);
                    result = (ixMappedLayerFromRecipe == imsApiLayer);
                    
                } catch(Exception e) {
                    LogHandler.log(LOGGER, LogLevel.WARN, "unable to compare layer info from imsapi, continue with false");
                    result = false;
                }
                break;

            // Any other pattern type leaves result false, so the item always counts as failed.
            default:
                break;

        }
        return result;
    }

    /**
     * Collects one upload value per PlacementRecipePatternType constant, in declaration order, and
     * passes them to the unit's generate pattern as positional arguments. Reordering the enum
     * therefore changes which value lands in which slot.
     */
    private String calculatePlacementRecipeName(ISmtSerialNumberCheckIn uploadUnitRef) {

        List<String> valueList = new ArrayList<String>();
        String sKeyValue;
        for (PlacementRecipePatternType item : PlacementRecipePatternType.values()) {

            sKeyValue = uploadUnitRef.getSerialNoCheckUploadResultValue(item.getImsApiKey());
            
            // for the AVO key the process layer is used instead ...
            if (item.getImsApiKey() == ImsApiKey.WORKSTEP_AVO) {
            	// For the AVO slot the process layer is used instead of the AVO value.
            	sKeyValue = uploadUnitRef.getSerialNoCheckUploadResultValue(ImsApiKey.PROCESS_LAYER);
            	// the layer may be mapped via the text map ...
            	if (toolbox.getTextMap().containsKey(sKeyValue)) {
            		sKeyValue = toolbox.getTextMap().get(sKeyValue);
            	}
            }
            
            LogHandler.log(LOGGER, LogLevel.INFO, item.getImsApiKey() + ":" + sKeyValue);
            valueList.add(sKeyValue);
        }

        // Uses the unit's own PlacementRecipeCheck, not the one passed to checkRecipeChange.
        String resultPlacementRecipeName = uploadUnitRef.getPlacementRecipeCheck().getPlacementRecipeGeneratePattern().get(valueList.toArray());

        return resultPlacementRecipeName;
    }

    /**
     * The placementRecipeCheck argument supplies the mode and the pattern list, conveyor is
     * forwarded only to the changeover, and checkinResult is forwarded only to the recipe lookup.
     */
    public RecipeChangeResult checkRecipeChange(Result_smtSerialNumberCheckIn checkinResult, ISmtSerialNumberCheckIn uploadUnit,
            PlacementRecipeCheck placementRecipeCheck, String currentPlacementRecipeName, int conveyor) {

        PlacementRecipeMode recipeCheckMode;
        String requiredCheckPlacementRecipeName;
        String calculatedPlacementRecipeName;

        recipeCheckMode = placementRecipeCheck.getPlacementRecipeCheckMode();

        LogHandler.log(LOGGER, LogLevel.DEBUG, "Current PlacementRecipeCheckMode is " + recipeCheckMode);

        // Starts unblocked with an empty reason; the calculated name stays unset (its getter
        // returns "") unless a branch sets it.
        RecipeChangeResult recipeChangeResult = new RecipeChangeResult();
        recipeChangeResult.setReason("");
        recipeChangeResult.setBlocked(false);

        LogHandler.log(LOGGER, LogLevel.DEBUG, "Current PlacementRecipe is '" + currentPlacementRecipeName);

        switch (recipeCheckMode) {

            case OFF:
                // OFF never blocks and reports the current recipe as the calculated one.
                recipeChangeResult.setCalculatedPlacementRecipeName(currentPlacementRecipeName);
                LogHandler.log(LOGGER, LogLevel.INFO, "No check of PlacementRecipe due to recipeCheckMode!");
                recipeChangeResult.setReason("No check of PlacementRecipe due to recipeCheckMode!");
                break;

            case CHECK_BY_RECIPE:
                requiredCheckPlacementRecipeName = getPlacementRecipeNameFromRecipe(checkinResult, uploadUnit);
                // Case-sensitive comparison, unlike the case-insensitive layer match used during
                // the lookup; a matching name leaves the calculated name unset.
                if (!requiredCheckPlacementRecipeName.equals(currentPlacementRecipeName)) {
                    LogHandler.log(LOGGER, LogLevel.WARN, "Required PlacementRecipe is '" + requiredCheckPlacementRecipeName + "'!");
                    recipeChangeResult.setReason(MessageFormat.format(CHECK_FAILED, currentPlacementRecipeName, requiredCheckPlacementRecipeName));
                    recipeChangeResult.setCalculatedPlacementRecipeName(currentPlacementRecipeName);
                    recipeChangeResult.setBlocked(true);
                }
                break;

            case CHECK_BY_PATTERN:
                // Every pattern is checked, with no early exit; each failure overwrites the
                // reason, so only the last failing item's text remains.
                for (PlacementRecipePattern item : placementRecipeCheck.getPlacementRecipePatternList()) {
                    // Changes the shared pattern object, which later reads of the same item will
                    // see.
                    item.setPlacementRecipeName(currentPlacementRecipeName);
                    if (!checkValue(uploadUnit, item)) {
                        recipeChangeResult.setReason("board blocked because placement recipe compare failed " + item.toString());
                        recipeChangeResult.setBlocked(true);
                    }
                }
                break;

            case PROVIDE_BY_RECIPE:
                String requiredPlacementRecipeName = getPlacementRecipeNameFromRecipe(checkinResult, uploadUnit);
                if (!currentPlacementRecipeName.equals(requiredPlacementRecipeName)) {
                    LogHandler.log(LOGGER, LogLevel.DEBUG, "New PlacementRecipe is '" + requiredPlacementRecipeName + "'!");
                    LogHandler.log(LOGGER, LogLevel.INFO, "Change of PlacementRecipe required!");
                    // Set before the changeover starts, so the required name is reported even when
                    // the changeover fails and the board is blocked.
                    recipeChangeResult.setCalculatedPlacementRecipeName(requiredPlacementRecipeName);
                    if (!startAutoPgChange(requiredPlacementRecipeName, uploadUnit, conveyor)) {
                      recipeChangeResult.setReason(MessageFormat.format(CHANGEOVER_FAILED, requiredPlacementRecipeName));
                      recipeChangeResult.setBlocked(true);
                    }
                }
                break;

            case PROVIDE_BY_PATTERN:
                calculatedPlacementRecipeName = calculatePlacementRecipeName(uploadUnit);
                // Equal names need no changeover and leave the calculated name unset.
                if (!currentPlacementRecipeName.equals(calculatedPlacementRecipeName)) {
                    LogHandler.log(LOGGER, LogLevel.DEBUG, "New PlacementRecipe is '" + calculatedPlacementRecipeName + "'!");
                    LogHandler.log(LOGGER, LogLevel.INFO, "Change of PlacementRecipe required!");
                    recipeChangeResult.setCalculatedPlacementRecipeName(calculatedPlacementRecipeName);
                    if (!startAutoPgChange(calculatedPlacementRecipeName, uploadUnit, conveyor)) {
                      recipeChangeResult.setReason(MessageFormat.format(CHANGEOVER_FAILED, calculatedPlacementRecipeName));
                      recipeChangeResult.setBlocked(true);
                    }
                }
                break;

            default:
                // An unknown mode only logs an error and returns the default unblocked result.
                LogHandler.log(LOGGER, LogLevel.ERROR, "Unknown mode!");
                break;
        }
        return recipeChangeResult;
    }

    /**
     * start the auto-change
     * @param programName
     * @param uploadUnitRef
     * @param conveyor
     * @return true if success
     */
    private boolean startAutoPgChange(String programName, ISmtSerialNumberCheckIn uploadUnitRef, int conveyor) {
      // Returns false if no listener is set, and logs any exception the listener throws at INFO
      // while reporting false.
      LogHandler.log(LOGGER, LogLevel.INFO, "start placement Recipe change");
      try {
        if (placementRecipeChangeListener == null) {
          return false;
        }
        return placementRecipeChangeListener.doPlacementRecipeChange(programName, uploadUnitRef, conveyor);
      } catch (Exception e) {
        LogHandler.log(LOGGER, LogLevel.INFO, "changing placement recipe failed", e);
      }
      return false;
    }

}
