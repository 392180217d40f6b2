/*
 * Guards which containers a shipping station may book into and which serial numbers it may add,
 * according to the configured SnoMatBinCheckMode and lock-handling mode. checkContainer looks only
 * at the container's lock flag and fill quantity. In packaging mode with BAD_ONLY, it may lock an
 * empty container through ShippingService. checkSerialNumber asks IMSApi for the serial's setup
 * data, turns the flat result into a bin-number-to-state map via getSerialnumberComponentStates,
 * and compares those states with the configured BAD set. Container problems are thrown as
 * ItacMesException, while serial rejections are returned as operator messages, where null means
 * the serial passes; the public overloads read their settings from the ShippingSetup singleton and
 * hand them to the protected ones.
 */
package com.peldato.mes.material.shipping.presentation.control;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.util.StandardDialog;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.ShippingService;
import com.peldato.mes.core.domain.entity.GloChargeSnrDO;
import com.peldato.mes.core.domain.entity.Kapazitaet;
import com.peldato.mes.core.domain.mig.dataobjects.ship.ShippingLot;
import com.peldato.mes.core.ship.domain.SnoMatBinCheckMode;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.imsapi.domain.IMSApiService;
import com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct;
import com.peldato.mes.imsapi.domain.container.Result_imsapiGetErrorText;
import com.peldato.mes.imsapi.domain.container.Result_setupGetSetupDataBySerialNumber;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.Module;
import com.peldato.resource.ResourcePool;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.logging.LogHandler;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Containerchecks for Shippingstation 
 **/
public class MaterialBinChecker {

    /**
     * Resource pool used by checkSerialNumber to build the localized operator messages it returns.
     */
    private ResourcePool res = ResourcePool.getInstance();

    /**
     * Check the container with the configured check and lock-handling mode.
     * <b>Remarks for Mode SnoMatBinCheck.BAD_ONLY</b><br>
     * Serials without a bad component are not allowed to be added. An empty, unlocked MaterialBin
     * is locked in this mode, so only BAD-Serials can be added to it.
     * 
     * @param aContainer a container to check
     * @param aLockHandling the {@link LockHandlingForShippingMode} to use for lock handling
     * @throws ItacMesException
     */
    public void checkContainer( ShippingLot aContainer, Kapazitaet.LockHandlingForShippingMode aLockHandling) throws ItacMesException {
        ShippingSetup shippingStetup = ShippingSetup.getInstance();
        // The check mode and the packaging run type come from the current ShippingSetup; only the
        // lock handling is chosen by the caller.
        checkContainer(shippingStetup.getSnoMatBinCheck(), aContainer, shippingStetup.isRunTypVerpack(), aLockHandling);
    }

    /**
     * Gets the LockHandling for the shipping mode
     * @return the {@link LockHandlingForShippingMode}
     */
    protected Kapazitaet.LockHandlingForShippingMode getLockHandlingforShippingMode() {
        // Returns the lock handling configured in ShippingSetup, the same kind of value
        // checkContainer takes as its lock-handling argument.
        return ShippingSetup.getInstance().getLockHandlingForShippingMode();
    }

    /**
     * Do the container-checks.
     * 
     * @param aMatBinCheck - the configured check-mode
     * @param aContainer a container to check
     * @param aIsRunTypVerpack - true if we are in Packaging-Mode
     * @param aLockHandling the {@link LockHandlingForShippingMode} to use for lock handling
     * @throws ItacMesException if station is not configured conform to the SNO-Check mode, the MaterialBin check fails or an Error occurs.
     * @see ShippingSetup#getSnoMatBinCheck().
     * @see ShippingSetup#isRunTypVerpack().
     * @see SnoMatBinCheckMode
     */
    protected void checkContainer(SnoMatBinCheckMode aMatBinCheck, ShippingLot aContainer, boolean aIsRunTypVerpack, Kapazitaet.LockHandlingForShippingMode aLockHandling) throws ItacMesException{
        
        // Packaging mode runs the mode-specific checks below. Any other run type only blocks
        // locked or archived containers, and only when lock handling is FORBIDDEN. Example: run
        // type not packaging, lock handling LOCKED_ONLY, container locked gives no exception.
        if (aIsRunTypVerpack){
            //only check in packaging mode
            switch (aMatBinCheck) {
                case BAD_ONLY:
                    //only bad serials --> we have to lock the container
                    if (aLockHandling == Kapazitaet.LockHandlingForShippingMode.FORBIDDEN){
                        // BAD_ONLY depends on a locked container, so a lock handling that forbids
                        // locked containers is rejected before the container itself is inspected.
                        throw new ItacMesException(Module.SHIPPING, 91603);
                    }
                    // Only the IS_LOCKED flag counts as locked here. An archived container is
                    // treated as unlocked and so goes through the empty/non-empty test below,
                    // while a locked container passes this mode without further checks.
                    if (aContainer.getChargeSnrMat().getGesperrt() != GloChargeSnrDO.GESPERRT.IS_LOCKED.getFlag().intValue()){
                        //not locked
                        if (aContainer.getChargeMatLot().getMeSnrAct() == 0){  
                            //if qty = 0 then it is empty and we may lock and allow only bad serials to add
                            LogHandler.debug("MaterialBinChecker.checkContainer: SnoMatBinCheck = "+aMatBinCheck+". Container "+aContainer.getChargeSnrMat().getSnrMatExt()+" is not locked but empty -> lock it and allow adding bad Snrs");
                            // Locks the empty container on the server; if that fails, an
                            // ItacMesException is thrown and the check does not complete.
                            setContainerToBadOnlyMode(aContainer);
                        }
                        else{
                            //not empty and not locked!
                            LogHandler.error("MaterialBinChecker.checkContainer: Container "+aContainer.getChargeSnrMat().getSnrMatExt()+" is not locked and not empty!");
                            // The exception carries the container's current lock flag, mapped back
                            // through GESPERRT.getForFlag, so the message can show which state was
                            // found.
                            throw new ItacMesException(Module.SHIPPING, 86964,GloChargeSnrDO.GESPERRT.getForFlag(aContainer.getChargeSnrMat().getGesperrt()));
                        }
                    }
                    break;  
                // VALID_ONLY is the opposite rule: the container must be neither locked nor
                // archived, so a lock handling that permits only locked containers can never pass
                // and is rejected first.
                case VALID_ONLY:
                    //only valid serials allowed
                    if (aLockHandling == Kapazitaet.LockHandlingForShippingMode.LOCKED_ONLY){
                        //First check this, then locking 
                        throw new ItacMesException(Module.SHIPPING, 91604);
                    }
                    // Both the locked and the archived flag reject the container here. Example:
                    // flag IS_ARCHIVED with lock handling FORBIDDEN throws 86965 with the archived
                    // state as its argument.
                    if (aContainer.getChargeSnrMat().getGesperrt() == GloChargeSnrDO.GESPERRT.IS_LOCKED.getFlag().intValue() || 
                        aContainer.getChargeSnrMat().getGesperrt() == GloChargeSnrDO.GESPERRT.IS_ARCHIVED.getFlag().intValue() ){
                        LogHandler.error("MaterialBinChecker.checkContainer: SnoMatBinCheck = "+aMatBinCheck+". Container "+aContainer.getChargeSnrMat().getSnrMatExt()+" is locked!");
                        throw new ItacMesException(Module.SHIPPING, 86965,GloChargeSnrDO.GESPERRT.getForFlag(aContainer.getChargeSnrMat().getGesperrt()));
                    }
                    break;
                // Any other mode, such as OFF, leaves the container unchecked even in packaging
                // mode.
                default:
                    //we do not check in case of off 
                    LogHandler.debug("MaterialBinChecker.checkContainer: SnoMatBinCheck = "+aMatBinCheck+". No Check done.");
                    break;
            }
        }else{
            //only if Forbidden we have to check whether container is locked
            if (aLockHandling == Kapazitaet.LockHandlingForShippingMode.FORBIDDEN &&
                   (aContainer.getChargeSnrMat().getGesperrt() == GloChargeSnrDO.GESPERRT.IS_LOCKED.getFlag().intValue() ||
                    aContainer.getChargeSnrMat().getGesperrt() == GloChargeSnrDO.GESPERRT.IS_ARCHIVED.getFlag().intValue())){
                LogHandler.error("MaterialBinChecker.checkContainer: RunTyp VERSAND, Container "+aContainer.getChargeSnrMat().getSnrMatExt()+" is locked!");
                //RunTyp VERSAND , not allowed if locked
                throw new ItacMesException(Module.SHIPPING, 20050267, GloChargeSnrDO.GESPERRT.getForFlag(aContainer.getChargeSnrMat().getGesperrt()));
            }
        } 
    }

    /**
     * Switches the container into bad-only mode on the server, using the capacity and plant from
     * ShippingSetup.getKast() and the current user. Every Throwable, runtime errors included, is
     * first reported through MesExceptionHandler and then replaced by an ItacMesException with the
     * container's lock flag, so callers see one exception type.
     */
    protected void setContainerToBadOnlyMode(ShippingLot aContainer) throws ItacMesException {
        //Lock the container so that only bad serials can be added
        try {
            ServiceLocator.getService(ShippingService.class).setContainerToBadOnlyMode(MesContext.instance().getSessionContext(), aContainer.getChargeSnrMat().getSnrMatId(), ShippingSetup.getInstance().getKast().getKapId(), MesContext.instance().getPersId(), ShippingSetup.getInstance().getKast().getWerkId());
        }
        catch (Throwable t) {
            LogHandler.error("MaterialBinChecker.setContainerToBadOnlyMode: Unable to set container "+aContainer.getChargeSnrMat().getSnrMatExt()+" to only bad mode");
            MesExceptionHandler.processThrowable(t, ExceptionSource.SERVER);
            throw new ItacMesException(Module.SHIPPING, 20050267,GloChargeSnrDO.GESPERRT.getForFlag(aContainer.getChargeSnrMat().getGesperrt()));            
        }
    }
    
    /**
     * Validate the serial with the configured check mode.
     * In Case the SNo-check fails, an error message is returned, which must be shown to the operator.
     *    
     * @return String with an error description
     * 
     * @param aSnrExt the serialnumber to check
     * @throws ItacMesException
     * @see ShippingSetup#getSnoMatBinCheck().
     * @see SnoMatBinCheckMode
     * @see ShippingSetup#getBadMatBinStates()
     */
    public String checkSerialNumber(String aSnrExt) throws ItacMesException {
        ShippingSetup shippingSetup = ShippingSetup.getInstance();
        // Station number, check mode and BAD state set all come from ShippingSetup. The result is
        // null when the serial may be added, otherwise a message for the operator.
        return checkSerialNumber(aSnrExt, shippingSetup.getStationNr(), shippingSetup.getSnoMatBinCheck(), shippingSetup.getBadMatBinStates());
    }

    /**
     * Validate the serial with the configured check mode.<br>
     * Check in a strict manner in case of a SnoMatBinCheck mode.
     * 
     * @param aSnrExt the serial to check
     * @param aStationNr the shpping station
     * @param aMatBinCheck the configured check mode
     * @param aBadStateSet a set with BAD states
     * 
     * @return String with an error description
     * 
     * @throws ItacMesException in case of a failure
     * @see ShippingSetup#getSnoMatBinCheck().
     * @see SnoMatBinCheckMode
     */
    protected String checkSerialNumber(String aSnrExt, String aStationNr, SnoMatBinCheckMode aMatBinCheck, Set<String> aBadStateSet) throws ItacMesException {
            
        // A null mode fails here with a NullPointerException, since equals is called on it; OFF
        // returns null without contacting IMSApi.
        if (!aMatBinCheck.equals(SnoMatBinCheckMode.OFF)){
            //only check if we are NOT in SNOMATBINCHECK=OFF mode
            Map<String, String> serialNumberComponentStates = null;
            try {
                serialNumberComponentStates = getSerialnumberComponentStates(aStationNr, aSnrExt);
            }
            catch (Throwable th) {
                // Any failure while reading the component states, including the ItacMesException
                // from the IMSApi query, becomes message 90407 for this serial, so this method
                // returns a message instead of throwing.
                return res.getMessage(90407, aSnrExt);
            }

            boolean containsAtLeastOneBadComponent = false;
            // Hold the first BAD bin found; they stay empty when no bin matched and are only used
            // in the VALID_ONLY log text.
            String badMatBinNumber="";
            String badMatBinState="";
            
            // The search stops at the first bin whose state is in the BAD set, and because the map
            // is a HashMap, which bin is reported when several are BAD does not follow the IMSApi
            // order. An empty map, for example a serial with no material bins, leaves
            // containsAtLeastOneBadComponent false.
            for (Map.Entry<String, String> entry : serialNumberComponentStates.entrySet()) {
                String matBinNumber = entry.getKey();
                String matBinState = entry.getValue();
                
                if (!aBadStateSet.contains(matBinState)){
                    continue;
                }
                else{
                    //we found a BAD STATE
                    containsAtLeastOneBadComponent = true;
                    badMatBinNumber = matBinNumber;
                    badMatBinState = matBinState;
                    LogHandler.debug("MaterialBinChecker.checkSerialNumber: Serialnumber = "+aSnrExt+", SnoMatBinCheck = "+aMatBinCheck+": MaterialBin "+matBinNumber+" has state "+matBinState+", contained by BAD_STATE-Configuration! "+aBadStateSet+". ");
                    break;
                }
                
            }
            
            // Worked example: states {B1=S1, B2=S2} with BAD set {S2}. The loop finds B2, so
            // BAD_ONLY breaks out and returns null, while VALID_ONLY returns message 90406. With
            // BAD set {S3} instead, BAD_ONLY returns 90405 and VALID_ONLY returns null.
            switch (aMatBinCheck) {
                case BAD_ONLY:
                    if (!containsAtLeastOneBadComponent){
                        //no component is BAD State --> Error --> the Serialnumber must not be added
                        String errorMsg = "Serialnumber = "+aSnrExt+", SnoMatBinCheck = " + aMatBinCheck+": No component is in a BAD_STATE! "+aBadStateSet+". Serialnumber "+aSnrExt+" must not be added!";
                        LogHandler.debug("MaterialBinChecker.checkSerialNumber: "+errorMsg);
                        //return the error-message, we must show it to the operator
                        return res.getMessage(90405,aMatBinCheck,aBadStateSet,aSnrExt);
                        
                    }
                    break;
                case VALID_ONLY:
                    if (containsAtLeastOneBadComponent){
                        //At least one BAD-Component is found --> the Serialnumber must not be added
                        String errorMsg = "Serialnumber = "+aSnrExt+", SnoMatBinCheck = " + aMatBinCheck+": At least component "+badMatBinNumber+" is in BAD_STATE "+badMatBinState+"! "+aBadStateSet+". Serialnumber "+aSnrExt+" must not be added!";
                        LogHandler.debug("MaterialBinChecker.checkSerialNumber: "+errorMsg);
                        //return the error-message, we must show it to the operator
                        return res.getMessage(90406,aMatBinCheck,aBadStateSet,aSnrExt);
                    }
                    break;
                default:
                    //unknown SnoMatBinCheck Mode
                    LogHandler.error("MaterialBinChecker.checkSerialNumber: Unknown SnoMatBinCheck = "+aMatBinCheck+". No Check done.");
                    // Only reached for a mode other than OFF, BAD_ONLY and VALID_ONLY; such a mode
                    // lets every serial through.
                    return null;
            }    
        }
        else{
            //SNOMATBINCHECK=OFF mode -> no check 
            LogHandler.trace("MaterialBinChecker.checkSerialNumber: SnoMatBinCheck = "+aMatBinCheck+". No Check done.");
            return null;
        }
        // Reached when BAD_ONLY or VALID_ONLY found no violation; null signals that the serial may
        // be added.
        return null;
    }

    /**
     * Get all MaterialbinNubers and States from the Serialnumber.
     * @param aStationNumber the Stationnumber for querying IMSApi
     * @param aSnrExt the Serialnumber to check
     * @return a Map with MaterialbinNumber/State-Pairs. 
     * @throws ItacMesException case of any error.
     */
    protected Map<String, String> getSerialnumberComponentStates(String aStationNumber, String aSnrExt) throws ItacMesException {
        Map<String, String> componentStates = new HashMap<String, String>();
        // Keys are requested in the order bin number, then bin state, and the loop below reads the
        // result array as alternating pairs in that order.
        Result_setupGetSetupDataBySerialNumber result = getSetupDataBySerialnumber(aStationNumber,aSnrExt,ImsApiKey.MATERIAL_BIN_NUMBER,ImsApiKey.MATERIAL_BIN_STATE);
        int i=0;
        // Each pass consumes two entries, so [N1, S1, N2, S2] gives {N1=S1, N2=S2}. The loop
        // relies on the array holding whole pairs, and a bin number that appears twice keeps only
        // its last state.
        while (i<result.setupResultValues.length){
            String matBinNumber = result.setupResultValues[i++];
            String matBinState = result.setupResultValues[i++];
            componentStates.put(matBinNumber, matBinState);
        }
        return componentStates;
    }
    
    
    /**
     * Query IMSApi to get the setupdata from the given serialnumber/station.
     * @param aStationNumber the station to use for querying
     * @param aSnrExt the serial to query
     * @param aSetupResultKeys the desired keys to get from the IMSAPI - ResultSet
     * @return {@link Result_setupGetSetupDataBySerialNumber} from ImsApi
     * @throws ItacMesException
     */
    protected Result_setupGetSetupDataBySerialNumber getSetupDataBySerialnumber(String aStationNumber, String aSnrExt, ImsApiKey... aSetupResultKeys) throws ItacMesException  {

        try {
            IMSApiSessionContextStruct apiSessionContext = new IMSApiSessionContextStruct();
            ItacMesSessionContext mesSessionContext = MesContext.instance().getSessionContext();
            // IMSApi receives the locale as language_country; a German/Germany locale yields
            // de_DE, and a locale without a country yields de_.
            apiSessionContext.locale = mesSessionContext.getLocale().getLanguage() + "_" + mesSessionContext.getLocale().getCountry();
            apiSessionContext.sessionId = mesSessionContext.getSessionId();
            apiSessionContext.persId = mesSessionContext.getPersId();

            // Keys are passed as their enum constant names, in the order given;
            // getSerialnumberComponentStates reads the values back in that same order.
            String[] setupResultKeyStrings = new String[aSetupResultKeys.length];
            for (int i=0; i<setupResultKeyStrings.length; i++){
                setupResultKeyStrings[i] = aSetupResultKeys[i].name();
            }
            
            //call IMSApi to get the Setupdata for the Serialnumber
            Result_setupGetSetupDataBySerialNumber result = ServiceLocator.getService(IMSApiService.class).setupGetSetupDataBySerialNumber(apiSessionContext, aStationNumber, aSnrExt, "-1", "-1", -1, setupResultKeyStrings);
            // A negative return value is handled as an IMSApi error: the error text is fetched,
            // logged and shown in a dialog, yet the result is still returned to the caller.
            if (result.return_value < 0 ){
                Result_imsapiGetErrorText errorResult = ServiceLocator.getService(IMSApiService.class).imsapiGetErrorText(apiSessionContext, result.return_value);
                LogHandler.error("MaterialBinChecker.getSetupDataBySerialnumber: Exception on calling ImsApi setupGetSetupDataBySerialNumber. StationNumber "+aStationNumber+", snrExt "+aSnrExt+". ErrorString "+errorResult.errorString);
                //show the error    
                StandardDialog.showErrorDialog(errorResult.errorString, "Unable to get SetupData for Serialnumber "+aSnrExt);
                
            }
            return result;
            
        }
        catch (Throwable t) {
            LogHandler.error("MaterialBinChecker.getSetupDataBySerialnumber: Exception on calling ImsApi setupGetSetupDataBySerialNumber. StationNumber "+aStationNumber+", snrExt "+aSnrExt, t);
            MesExceptionHandler.processThrowable(t, ExceptionSource.SERVER);
            // Any Throwable in the block, including a failed service lookup or dialog, ends here:
            // it is reported through MesExceptionHandler and replaced by ItacMesException
            // 20030387.
            throw new ItacMesException(Module.SHIPPING, 20030387);
        }
    }
            
    
}
