package com.peldato.mes.client.imsapi.javalib;
import com.peldato.mes.imsapi.domain.IMSApiService;
import com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct;
import com.peldato.mes.imsapi.domain.container.ImsApiFunctionStructArrayHolder;
import com.peldato.mes.imsapi.domain.container.ImsApiFunctionStructHolder;
import com.peldato.mes.imsapi.domain.container.ImsApiGroupStructArrayHolder;
import com.peldato.mes.imsapi.domain.container.ImsApiKeyStructArrayHolder;
import com.peldato.mes.imsapi.domain.container.ImsApiParamConditionStructArrayHolder;
import com.peldato.mes.imsapi.domain.container.ImsApiParamConditionStructHolder;
import com.peldato.mes.imsapi.domain.container.ImsApiParameterStructArrayHolder;
import com.peldato.mes.imsapi.domain.container.ImsApiParameterStructHolder;
import com.peldato.mes.imsapi.domain.container.KeyValue;
import com.peldato.mes.imsapi.domain.container.Result_equAssignCavityToEquipment;
import com.peldato.mes.imsapi.domain.container.Result_equCheckEquipments;
import com.peldato.mes.imsapi.domain.container.Result_equGetCavityEquipmentAssignRule;
import com.peldato.mes.imsapi.domain.container.Result_equGetPartCavityAssignRule;
import com.peldato.mes.imsapi.domain.container.Result_equManageCavityEquipmentRule;
import com.peldato.mes.imsapi.domain.container.Result_equManagePartCavityRule;
import com.peldato.mes.imsapi.domain.container.Result_equRemoveCavityFromEquipment;
import com.peldato.mes.imsapi.domain.container.Result_equUpdateAssignedCavity;
import com.peldato.mes.imsapi.domain.container.Result_execFormula;
import com.peldato.mes.imsapi.domain.container.Result_execFormulaCatalog;
import com.peldato.mes.imsapi.domain.container.Result_execRuleSet;
import com.peldato.mes.imsapi.domain.container.Result_execTimerProcess;
import com.peldato.mes.imsapi.domain.container.Result_imsapiGetErrorList;
import com.peldato.mes.imsapi.domain.container.Result_imsapiGetErrorText;
import com.peldato.mes.imsapi.domain.container.Result_imsapiGetFunctionInfo;
import com.peldato.mes.imsapi.domain.container.Result_imsapiGetFunctions;
import com.peldato.mes.imsapi.domain.container.Result_imsapiGetGroups;
import com.peldato.mes.imsapi.domain.container.Result_imsapiGetParameterConditions;
import com.peldato.mes.imsapi.domain.container.Result_imsapiGetParameterInfo;
import com.peldato.mes.imsapi.domain.container.Result_imsapiGetSystemInfos;
import com.peldato.mes.imsapi.domain.container.Result_lockGetLockedObjects;
import com.peldato.mes.imsapi.domain.container.Result_lockObjects;
import com.peldato.mes.imsapi.domain.container.RuleResultArrayHolder;
import com.peldato.mes.imsapi.domain.container.StringArrayHolder;
import com.peldato.mes.imsapi.domain.container.StringHolder;
import com.peldato.util.logging.LogHandler;

/**
 * IMS API Java library class. Holds wrapper methods that call the remote IMS API
 * service for cavity/equipment rules, formulas, timer processes, error and system
 * information, and object locking. Each wrapper checks initialization and its
 * output holders, forwards the call, copies the results back into the holders,
 * and maps failures to error codes.
 */
public class IMSApiJavaLib {
    
    //Global variables
    private IMSApiService service;
    /**
     * Static, so one flag covers every instance of this class in the JVM: once it is true, every
     * wrapper on every instance passes the -10101 check.
     */
    private static boolean initialized = false; //In case a method is called before initialize()
    
    /** 
     * Method equManagePartCavityRule
     *
     * @param sessionContext Call context
     * @param stationNumber Station number
     * @param cavityPartNumber Cavity part number
     * @param managePartCavityRuleKeys Key array
     * @param managePartCavityRuleValues Value array
     * @param managePartCavityRuleResultValues Holder for the result values
     */    
    public int equManagePartCavityRule(IMSApiSessionContextStruct sessionContext, String stationNumber, String cavityPartNumber, String[] managePartCavityRuleKeys, String[] managePartCavityRuleValues, StringArrayHolder managePartCavityRuleResultValues){
        //Check if initialize() was called
        if(!initialized){
            // The initialization check comes before the holder checks. A caller that has not
            // initialized gets -10101 even when it also passed a null holder.
            return -10101;
        }
        //Check if output holder is initialized
        if(managePartCavityRuleResultValues == null){
            // A null holder returns -10103 before any remote call, so the server sees no request
            // and nothing changes on its side.
            return -10103;
        }
        
        // Only the output holder is checked; null input arrays and a null session context go to
        // the service as they are. Any failure they cause there surfaces as -10105.
        try{
            // If the service returns a null result, reading return_value throws inside this try.
            // That yields -10105 and leaves the holder untouched.
            Result_equManagePartCavityRule ihapResult = service.equManagePartCavityRule(sessionContext, stationNumber, cavityPartNumber, managePartCavityRuleKeys, managePartCavityRuleValues);
            //Set return value
            int result = ihapResult.return_value;
            //Set result
            managePartCavityRuleResultValues.value = ihapResult.managePartCavityRuleResultValues;
            //Return result of method equManagePartCavityRule
            return result;
        }catch(Exception e){//Error during IMS API call
            // Catching Exception covers runtime exceptions from the service as well as transport
            // failures, so every failure turns into the same code. The logged stack trace is the
            // only place the cause survives.
            LogHandler.error("Remote call failed", e );
            // On this path the holder keeps whatever value it had before the call, so callers must
            // check the return code before reading it.
            return -10105;
        }
    }
    
    /** 
     * Method equManageCavityEquipmentRule
     *
     * @param sessionContext Call context
     * @param stationNumber Station number
     * @param equipmentPartNumber Equipment part number
     * @param manageCavityEquipmentRuleKeys Key array
     * @param manageCavityEquipmentRuleValues Value array
     * @param manageCavityEquipmentRuleResultValues Holder for the result values
     */    
    public int equManageCavityEquipmentRule(IMSApiSessionContextStruct sessionContext, String stationNumber, String equipmentPartNumber, String[] manageCavityEquipmentRuleKeys, String[] manageCavityEquipmentRuleValues, StringArrayHolder manageCavityEquipmentRuleResultValues){
        //Check if initialize() was called
        if(!initialized){
            // The same ordering holds in every wrapper: -10101, then -10103, then the remote call.
            return -10101;
        }
        //Check if output holder is initialized
        if(manageCavityEquipmentRuleResultValues == null){
            // This returns before the call, so the holder keeps its previous value.
            return -10103;
        }
        
        // The holder is assigned only after the call returns, so an exception leaves it unchanged.
        try{
            // Input arrays are forwarded without any length or null checks.
            Result_equManageCavityEquipmentRule ihapResult = service.equManageCavityEquipmentRule(sessionContext, stationNumber, equipmentPartNumber, manageCavityEquipmentRuleKeys, manageCavityEquipmentRuleValues);
            //Set return value
            int result = ihapResult.return_value;
            //Set result
            manageCavityEquipmentRuleResultValues.value = ihapResult.manageCavityEquipmentRuleResultValues;
            //Return result of method equManageCavityEquipmentRule
            return result;
        }catch(Exception e){//Error during IMS API call
            // Same failure path as the other wrappers: log, then return -10105.
            LogHandler.error("Remote call failed", e );
            // The holder is untouched when this code is returned.
            return -10105;
        }
    }
    
    /** 
     * Method equAssignCavityToEquipment
     *
     * @param sessionContext Call context
     * @param stationNumber Station number
     * @param assignEquipmentKeys Equipment keys
     * @param assignCavityKeys Cavity key array
     * @param assignCavityValues Cavity value array
     * @param assignCavityResultValues Holder for the result values
     */    
    public int equAssignCavityToEquipment(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] assignEquipmentKeys, String[] assignCavityKeys, String[] assignCavityValues, StringArrayHolder assignCavityResultValues){
        //Check if initialize() was called
        if(!initialized){
            // This is returned before any holder check or remote call.
            return -10101;
        }
        //Check if output holder is initialized
        if(assignCavityResultValues == null){
            // A null result holder stops the call before anything is sent.
            return -10103;
        }
        
        // The KeyValue equipment keys are passed through unchanged; empty or null arrays are left
        // for the service to judge.
        try{
            // The server's return_value is passed back unchanged, and the holder is filled even
            // when that value signals an error.
            Result_equAssignCavityToEquipment ihapResult = service.equAssignCavityToEquipment(sessionContext, stationNumber, assignEquipmentKeys, assignCavityKeys, assignCavityValues);
            //Set return value
            int result = ihapResult.return_value;
            //Set result
            assignCavityResultValues.value = ihapResult.assignCavityResultValues;
            //Return result of method equAssignCavityToEquipment
            return result;
        }catch(Exception e){//Error during IMS API call
            // Any exception from the call or from reading its result ends here.
            LogHandler.error("Remote call failed", e );
            // The holder keeps its earlier value on this path.
            return -10105;
        }
    }
    
    /** 
     * Method equRemoveCavityFromEquipment
     *
     * @param sessionContext Call context
     * @param stationNumber Station number
     * @param removeEquipmentKeys Equipment keys
     * @param removeCavityKeys Cavity key array
     * @param removeCavityValues Cavity value array
     * @param removeCavityResultValues Holder for the result values
     */    
    public int equRemoveCavityFromEquipment(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] removeEquipmentKeys, String[] removeCavityKeys, String[] removeCavityValues, StringArrayHolder removeCavityResultValues){
        //Check if initialize() was called
        if(!initialized){
            // This is returned before any holder check or remote call.
            return -10101;
        }
        //Check if output holder is initialized
        if(removeCavityResultValues == null){
            // A null result holder stops the call before anything is sent.
            return -10103;
        }
        
        // From here on, the holder is written only if the call completes.
        try{
            // The holder is set from the result no matter what return_value the server sent.
            Result_equRemoveCavityFromEquipment ihapResult = service.equRemoveCavityFromEquipment(sessionContext, stationNumber, removeEquipmentKeys, removeCavityKeys, removeCavityValues);
            //Set return value
            int result = ihapResult.return_value;
            //Set result
            removeCavityResultValues.value = ihapResult.removeCavityResultValues;
            //Return result of method equRemoveCavityFromEquipment
            return result;
        }catch(Exception e){//Error during IMS API call
            // The cause of the failure is recorded only in the log.
            LogHandler.error("Remote call failed", e );
            // The holder is left untouched when this code is returned.
            return -10105;
        }
    }
    
    /** 
     * Method equUpdateAssignedCavity
     *
     * @param sessionContext Call context
     * @param stationNumber Station number
     * @param updateEquipmentKeys Equipment keys
     * @param updateAssignedCavityKeys Cavity key array
     * @param updateAssignedCavityValues Cavity value array
     * @param updateAssignedCavityResultValues Holder for the result values
     */    
    public int equUpdateAssignedCavity(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] updateEquipmentKeys, String[] updateAssignedCavityKeys, String[] updateAssignedCavityValues, StringArrayHolder updateAssignedCavityResultValues){
        //Check if initialize() was called
        if(!initialized){
            // This is returned before any holder check or remote call.
            return -10101;
        }
        //Check if output holder is initialized
        if(updateAssignedCavityResultValues == null){
            // A null result holder stops the call before anything is sent.
            return -10103;
        }
        
        // The holder is written only if the call completes.
        try{
            // The holder is set from the result no matter what return_value the server sent.
            Result_equUpdateAssignedCavity ihapResult = service.equUpdateAssignedCavity(sessionContext, stationNumber, updateEquipmentKeys, updateAssignedCavityKeys, updateAssignedCavityValues);
            //Set return value
            int result = ihapResult.return_value;
            //Set result
            updateAssignedCavityResultValues.value = ihapResult.updateAssignedCavityResultValues;
            //Return result of method equUpdateAssignedCavity
            return result;
        }catch(Exception e){//Error during IMS API call
            // The cause of the failure is recorded only in the log.
            LogHandler.error("Remote call failed", e );
            // The holder is left untouched.
            return -10105;
        }
    }
    
    /** 
     * Method equGetPartCavityAssignRule
     *
     * @param sessionContext Call context
     * @param stationNumber Station number
     * @param partCavityAssignRuleFilters Filters
     * @param partCavityAssignRuleResultKeys Result key array
     * @param partCavityAssignRuleResultValues Holder for the result values
     */    
    public int equGetPartCavityAssignRule(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] partCavityAssignRuleFilters, String[] partCavityAssignRuleResultKeys, StringArrayHolder partCavityAssignRuleResultValues){
        //Check if initialize() was called
        if(!initialized){
            // This is returned before any holder check or remote call.
            return -10101;
        }
        //Check if output holder is initialized
        if(partCavityAssignRuleResultValues == null){
            // A null result holder stops the call before anything is sent.
            return -10103;
        }
        
        // The filters and result keys are forwarded without any checks.
        try{
            // The result values are read from the returned object and copied into the holder as
            // they are.
            Result_equGetPartCavityAssignRule ihapResult = service.equGetPartCavityAssignRule(sessionContext, stationNumber, partCavityAssignRuleFilters, partCavityAssignRuleResultKeys);
            //Set return value
            int result = ihapResult.return_value;
            //Set result
            partCavityAssignRuleResultValues.value = ihapResult.partCavityAssignRuleResultValues;
            //Return result of method equGetPartCavityAssignRule
            return result;
        }catch(Exception e){//Error during IMS API call
            // The cause of the failure is recorded only in the log.
            LogHandler.error("Remote call failed", e );
            // The holder is left untouched.
            return -10105;
        }
    }
    
    /** 
     * Method equGetCavityEquipmentAssignRule
     *
     * @param sessionContext Call context
     * @param stationNumber Station number
     * @param cavityEquipmentAssignRuleFilters Filters
     * @param cavityEquipmentAssignRuleResultKeys Result key array
     * @param cavityEquipmentAssignRuleResultValues Holder for the result values
     */    
    public int equGetCavityEquipmentAssignRule(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] cavityEquipmentAssignRuleFilters, String[] cavityEquipmentAssignRuleResultKeys, StringArrayHolder cavityEquipmentAssignRuleResultValues){
        //Check if initialize() was called
        if(!initialized){
            // This is returned before any holder check or remote call.
            return -10101;
        }
        //Check if output holder is initialized
        if(cavityEquipmentAssignRuleResultValues == null){
            // A null result holder stops the call before anything is sent.
            return -10103;
        }
        
        // The filters and result keys are forwarded without any checks.
        try{
            // The holder receives the server's array as it is, even when return_value is nonzero.
            Result_equGetCavityEquipmentAssignRule ihapResult = service.equGetCavityEquipmentAssignRule(sessionContext, stationNumber, cavityEquipmentAssignRuleFilters, cavityEquipmentAssignRuleResultKeys);
            //Set return value
            int result = ihapResult.return_value;
            //Set result
            cavityEquipmentAssignRuleResultValues.value = ihapResult.cavityEquipmentAssignRuleResultValues;
            //Return result of method equGetCavityEquipmentAssignRule
            return result;
        }catch(Exception e){//Error during IMS API call
            // The cause of the failure is recorded only in the log.
            LogHandler.error("Remote call failed", e );
            // The holder is left untouched.
            return -10105;
        }
    }
    
    /** 
     * Method equCheckEquipments
     *
     * @param sessionContext Call context
     * @param stationNumber Station number
     * @param equipmentsCheckFilter Filters
     * @param equipmentNoKeys Equipment no. key array
     * @param equipmentNoValues Equipment no. value array
     * @param equipmentsCheckResultKeys Result key array
     * @param equipmentsCheckResultValues Holder for the result values
     */    
    public int equCheckEquipments(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] equipmentsCheckFilter, String[] equipmentNoKeys, String[] equipmentNoValues, String[] equipmentsCheckResultKeys, StringArrayHolder equipmentsCheckResultValues){
        //Check if initialize() was called
        if(!initialized){
            // This is returned before any holder check or remote call.
            return -10101;
        }
        
        //Check if output holder is initialized
        if(equipmentsCheckResultValues == null){
            // A null result holder stops the call before anything is sent.
            return -10103;
        }
        
        // The filter, the equipment number arrays and the result keys all go out unchecked.
        try{
            // The holder receives the server's array as it is.
            Result_equCheckEquipments ihapResult = service.equCheckEquipments(sessionContext, stationNumber, equipmentsCheckFilter, equipmentNoKeys, equipmentNoValues, equipmentsCheckResultKeys);
            //Set return value
            int result = ihapResult.return_value;
            //Set result
            equipmentsCheckResultValues.value = ihapResult.equipmentsCheckResultValues;
            //Return result of method equCheckEquipments
            return result;
        }catch(Exception e){//Error during IMS API call
            // The cause of the failure is recorded only in the log.
            LogHandler.error("Remote call failed", e );
            // The holder is left untouched.
            return -10105;
        }
    }
    
    /** 
     * Method execRuleSet
     *
     * @param sessionContext - Call context
     * @param stationNumber - Station number
     * @param processLayer Process layer
     * @param ruleType Rule type
     * @param ruleSet Rule set
     * @param ruleProperties Rule properties
     * @param ruleResults Rule results
     */
    public int execRuleSet(IMSApiSessionContextStruct sessionContext, String stationNumber, int processLayer, String ruleType, String ruleSet, KeyValue[] ruleProperties, RuleResultArrayHolder ruleResults){
        //Check if initialize() was called
        if(!initialized){
            // This is returned before any holder check or remote call.
            return -10101;
        }
        //Check if output holder is initialized
        if(ruleResults == null){
            // A null rule result holder stops the call before anything is sent.
            return -10103;
        }
        
        // processLayer is sent as given; no range is enforced here.
        try{
            // The rule results are copied into the holder after this call returns.
            Result_execRuleSet ihapResult = service.execRuleSet(sessionContext, stationNumber, processLayer, ruleType, ruleSet, ruleProperties);
            //Set return value
            int result = ihapResult.return_value;
            //Set result
            ruleResults.value = ihapResult.ruleResults;
            //Return result of method execRuleSet
            return result;
        }catch(Exception e){//Error during IMS API call
            // The cause of the failure is recorded only in the log.
            LogHandler.error("Remote call failed", e );
            // The holder is left untouched.
            return -10105;
        }
    }
    
    /** 
     * Method execFormula
     *
     * @param sessionContext - Call context
     * @param stationNumber - Station number
     * @param formulaReferences Formula references
     * @param formulaKeys Formula key array
     * @param formulaValues Formula value array
     * @param parameterKeys Parameter key array
     * @param parameterValues Parameter value array
     * @param resultKeys Key array - specifies which results shall be returned
     * @param resultValues Holder for the result values
     * @param missingParameterKeys Missing parameter key array
     * @param missingParameterValues Holder for the missing parameter values
     */    
    public int execFormula(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] formulaReferences, String[] formulaKeys, String[] formulaValues, String[] parameterKeys, String[] parameterValues, String[] resultKeys, StringArrayHolder resultValues, String[] missingParameterKeys, StringArrayHolder missingParameterValues){
        //Check if initialize() was called
        if(!initialized){
            // This is returned before either holder is checked.
            return -10101;
        }
        //Check if output holder is initialized
        if(resultValues == null){
            // The holders are checked in order, and the first null one returns. A null
            // resultValues gives -10103 without missingParameterValues being looked at.
            return -10103;
        }
        //Check if output holder is initialized
        if(missingParameterValues == null){
            // Both holders must be non-null before the call is made.
            return -10103;
        }
        
        // Both holders are written only after the call returns, so on failure neither one changes.
        try{
            // missingParameterKeys is forwarded as an input. Only the values come back, through
            // their holder.
            Result_execFormula ihapResult = service.execFormula(sessionContext, stationNumber, formulaReferences, formulaKeys, formulaValues, parameterKeys, parameterValues, resultKeys, missingParameterKeys);
            //Set return value
            int result = ihapResult.return_value;
            //Set result
            resultValues.value = ihapResult.resultValues;
            // Reading fields of a result that is not null cannot throw, so once resultValues is
            // set, this holder is set too.
            missingParameterValues.value = ihapResult.missingParameterValues;
            //Return result of method execFormula
            return result;
        }catch(Exception e){//Error during IMS API call
            // The cause of the failure is recorded only in the log.
            LogHandler.error("Remote call failed", e );
            // Both holders are left untouched.
            return -10105;
        }
    }
    
    /** 
     * Method execFormulaCatalog
     *
     * @param sessionContext - Call context
     * @param stationNumber - Station number
     * @param formulaKeys Formula keys
     * @param formulaValues Formula values
     * @param parameterKeys Parameter keys
     * @param parameterValues Parameter values
     * @param formularResultKeys Result keys
     * @param formularResultValues Formula result values
     */    
    public int execFormulaCatalog(IMSApiSessionContextStruct sessionContext, String stationNumber, String[] formulaKeys, String[] formulaValues, String[] parameterKeys, String[] parameterValues, String[] formularResultKeys, StringArrayHolder formularResultValues){
        //Check if initialize() was called
        if(!initialized){
            // This is returned before any holder check or remote call.
            return -10101;
        }
        //Check if output holder is initialized
        if(formularResultValues == null){
            // A null result holder stops the call before anything is sent.
            return -10103;
        }
        
        // The key and value arrays are forwarded unchecked.
        try{
            // The holder is written only if this call completes.
            Result_execFormulaCatalog ihapResult = service.execFormulaCatalog(sessionContext, stationNumber, formulaKeys, formulaValues, parameterKeys, parameterValues, formularResultKeys);
            //Set return value
            int result = ihapResult.return_value;
            //Set result
            formularResultValues.value = ihapResult.formularResultValues;
            //Return result of method execFormulaCatalog
            return result;
        }catch(Exception e){//Error during IMS API call
            // The cause of the failure is recorded only in the log.
            LogHandler.error("Remote call failed", e );
            // The holder is left untouched.
            return -10105;
        }
    }
    
    /** 
     * Method execTimerProcess
     *
     * @param sessionContext - Call context
     * @param stationNumber - Station number
     * @param timerProcessFilter Timer process filter
     * @param timerProcessResultKeys Result key array
     * @param timerProcessResultValues Holder for the result values
     */    
    public int execTimerProcess(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] timerProcessFilter, String[] timerProcessResultKeys, StringArrayHolder timerProcessResultValues){
        //Check if initialize() was called
        if(!initialized){
            // This is returned before any holder check or remote call.
            return -10101;
        }
        //Check if output holder is initialized
        if(timerProcessResultValues == null){
            // A null result holder stops the call before anything is sent.
            return -10103;
        }
        
        // The filter and result keys are forwarded without any checks.
        try{
            // The holder is written only if this call completes.
            Result_execTimerProcess ihapResult = service.execTimerProcess(sessionContext, stationNumber, timerProcessFilter, timerProcessResultKeys);
            //Set return value
            int result = ihapResult.return_value;
            //Set result
            timerProcessResultValues.value = ihapResult.timerProcessResultValues;
            //Return result of method execTimerProcess
            return result;
        }catch(Exception e){//Error during IMS API call
            // The cause of the failure is recorded only in the log.
            LogHandler.error("Remote call failed", e );
            // The holder is left untouched.
            return -10105;
        }
    }
    
    /** 
     * Method imsapiGetErrorText
     *
     * @param sessionContext - Call context
     * @param errorCode function error code for which text is wanted
     * @param errorString the result is put in this string
     */        
    public int imsapiGetErrorText(IMSApiSessionContextStruct sessionContext, int errorCode, StringHolder errorString){
        //Check if initialize() was called
        if(!initialized){
            // Even error-text lookup needs initialization, so no text can be fetched for -10101
            // before initialize().
            return -10101;
        }
        //Check if output holder is initialized
        if(errorString == null){
            // A null string holder stops the call before anything is sent.
            return -10103;
        }
        
        // errorCode is forwarded as it is, including this library's own negative codes.
        try{
            // The error string is copied into its holder after this call returns.
            Result_imsapiGetErrorText ihapResult = service.imsapiGetErrorText(sessionContext, errorCode);
            //Set return value
            int result = ihapResult.return_value;
            //Set result
            errorString.value = ihapResult.errorString;
            //Return result of method imsapiGetErrorText
            return result;
        }catch(Exception e){//Error during IMS API call
            // A failed lookup is itself reported as -10105, not as text.
            LogHandler.error("Remote call failed", e );
            // errorString keeps its previous value on this path.
            return -10105;
        }
    }
    
    /** 
     * Method imsapiGetGroups
     *
     * @param sessionContext - Call context
     * @param groupArray Holder for the group array
     */        
    public int imsapiGetGroups(IMSApiSessionContextStruct sessionContext, ImsApiGroupStructArrayHolder groupArray){
        //Check if initialize() was called
        if(!initialized){
            // This is returned before any holder check or remote call.
            return -10101;
        }
        //Check if output holder is initialized
        if(groupArray == null){
            // A null group holder stops the call before anything is sent.
            return -10103;
        }
        
        // The only input to the call is the session context.
        try{
            // The group array is copied into its holder after this call returns.
            Result_imsapiGetGroups ihapResult = service.imsapiGetGroups(sessionContext);
            //Set return value
            int result = ihapResult.return_value;
            //Set result
            groupArray.value = ihapResult.groupArray;
            //Return result of method imsapiGetGroups
            return result;
        }catch(Exception e){//Error during IMS API call
            // The cause of the failure is recorded only in the log.
            LogHandler.error("Remote call failed", e );
            // The holder is left untouched.
            return -10105;
        }
    }
    
    /** 
     * Method imsapiGetFunctions
     *
     * @param sessionContext - Call context
     * @param groupName name of the IMS API function group 
     * @param functionArray Holder for the functions 
     */        
    public int imsapiGetFunctions(IMSApiSessionContextStruct sessionContext, String groupName, ImsApiFunctionStructArrayHolder functionArray){
        //Check if initialize() was called
        if(!initialized){
            // This is returned before any holder check or remote call.
            return -10101;
        }
        //Check if output holder is initialized
        if(functionArray == null){
            // A null function holder stops the call before anything is sent.
            return -10103;
        }
        
        // groupName is forwarded unchecked, null included.
        try{
            // The function array is copied into its holder after this call returns.
            Result_imsapiGetFunctions ihapResult = service.imsapiGetFunctions(sessionContext, groupName);
            //Set return value
            int result = ihapResult.return_value;
            //Set result
            functionArray.value = ihapResult.functionArray;
            //Return result of method imsapiGetFunctions
            return result;
        }catch(Exception e){//Error during IMS API call
            // The cause of the failure is recorded only in the log.
            LogHandler.error("Remote call failed", e );
            // The holder is left untouched.
            return -10105;
        }
    }
    
    /** 
     * Method imsapiGetFunctionInfo
     *
     * @param sessionContext - Call context
     * @param functionName name of the IMS API function 
     * @param functionInfo Holder for the functions information
     * @param parameterArray Holder for the parameters
     */        
    public int imsapiGetFunctionInfo(IMSApiSessionContextStruct sessionContext, String functionName, ImsApiFunctionStructHolder functionInfo, ImsApiParameterStructArrayHolder parameterArray){
        //Check if initialize() was called
        if(!initialized){
            // This is returned before either holder is checked.
            return -10101;
        }
        //Check if output holder is initialized
        if(functionInfo == null){
            // The first null holder returns. The parameter holder is not checked once this one
            // fails.
            return -10103;
        }
        //Check if output holder is initialized
        if(parameterArray == null){
            // Both holders must be non-null before the call is made.
            return -10103;
        }
        
        // The two holders are filled together or not at all.
        try{
            // Both holders are filled from this single result.
            Result_imsapiGetFunctionInfo ihapResult = service.imsapiGetFunctionInfo(sessionContext, functionName);
            //Set return value
            int result = ihapResult.return_value;
            //Set result
            functionInfo.value = ihapResult.functionInfo;
            // This is set right after functionInfo, and nothing in between can throw.
            parameterArray.value = ihapResult.parameterArray;
            //Return result of method imsapiGetFunctionInfo
            return result;
        }catch(Exception e){//Error during IMS API call
            // The cause of the failure is recorded only in the log.
            LogHandler.error("Remote call failed", e );
            // Neither holder changes.
            return -10105;
        }
    }
    
    /** 
     * Method imsapiGetParameterConditions
     *
     * @param sessionContext - Call context
     * @param functionName name of the IMS API function 
     * @param parameterName name of the IMS API function parameter
     * @param conditionParamName name of the parameter on which conditional enabling and disabling is based
     * @param parameterConditionArray Holder for the parameter conditions
     */        
    public int imsapiGetParameterConditions(IMSApiSessionContextStruct sessionContext, String functionName, String parameterName, StringHolder conditionParamName, ImsApiParamConditionStructArrayHolder parameterConditionArray){
        //Check if initialize() was called
        if(!initialized){
            // This is returned before either holder is checked.
            return -10101;
        }
        //Check if output holder is initialized
        if(conditionParamName == null){
            // The first null holder returns, so parameterConditionArray is not checked if this one
            // is null.
            return -10103;
        }
        //Check if output holder is initialized
        if(parameterConditionArray == null){
            // Both holders must be non-null before the call is made.
            return -10103;
        }
        
        // The two holders are filled together or not at all.
        try{
            // Both holders are filled from this one result.
            Result_imsapiGetParameterConditions ihapResult = service.imsapiGetParameterConditions(sessionContext, functionName, parameterName);
            //Set return value
            int result = ihapResult.return_value;
            //Set result
            conditionParamName.value = ihapResult.conditionParamName;
            // This follows conditionParamName with nothing in between that could throw.
            parameterConditionArray.value = ihapResult.parameterConditionArray;
            //Return result of method imsapiGetParameterConditions
            return result;
        }catch(Exception e){//Error during IMS API call
            // The cause of the failure is recorded only in the log.
            LogHandler.error("Remote call failed", e );
            // Neither holder changes.
            return -10105;
        }
    }
    
    /** 
     * Method imsapiGetParameterInfo
     *
     * @param sessionContext - Call context
     * @param functionName name of the IMS API function 
     * @param parameterName name of the IMS API function parameter
     * @param conditionValue condition parameter value to distinguish between key arrays
     * @param parameter Holder for the parameter information
     * @param condition Holder for the parameter condition 
     * @param keys Holder for the corresponding keys
     */        
    public int imsapiGetParameterInfo(IMSApiSessionContextStruct sessionContext, String functionName, String parameterName, String conditionValue, ImsApiParameterStructHolder parameter, ImsApiParamConditionStructHolder condition, ImsApiKeyStructArrayHolder keys){
        //Check if initialize() was called
        if(!initialized){
            // This is returned before any of the three holders is checked.
            return -10101;
        }
        //Check if output holder is initialized
        if(parameter == null){
            // The checks run in the order parameter, condition, keys, and the first null one
            // returns -10103.
            return -10103;
        }
        //Check if output holder is initialized
        if(condition == null){
            // This check is reached only when parameter is non-null.
            return -10103;
        }
        //Check if output holder is initialized
        if(keys == null){
            // All three holders must be non-null before the call is made.
            return -10103;
        }
        
        // The three holders are filled together or not at all.
        try{
            // conditionValue is forwarded as it is and may be null.
            Result_imsapiGetParameterInfo ihapResult = service.imsapiGetParameterInfo(sessionContext, functionName, parameterName, conditionValue);
            //Set return value
            int result = ihapResult.return_value;
            //Set result
            parameter.value = ihapResult.parameter;
            // This and the next assignment only read fields of the result, so they cannot throw.
            condition.value = ihapResult.condition;
            // After this line, all three holders reflect the same server response.
            keys.value = ihapResult.keys;
           //Return result of method imsapiGetParameterInfo
            return result;
        }catch(Exception e){//Error during IMS API call
            // The cause of the failure is recorded only in the log.
            LogHandler.error("Remote call failed", e );
            // None of the three holders changes.
            return -10105;
        }
    }
    
    /** 
     * Method imsapiGetSystemInfos
     *
     * @param sessionContext - Call context
     * @param systemInfoResultKeys System Info result Key array
     * @param systemInfoResultValues System Info result Value array
     */ 
    public int imsapiGetSystemInfos(IMSApiSessionContextStruct sessionContext, String[] systemInfoResultKeys, StringArrayHolder systemInfoResultValues){
        //Check if initialize() was called
        if(!initialized){
            // This is returned before any holder check or remote call.
            return -10101;
        }
        //Check if output holder is initialized
        if(systemInfoResultValues == null){
            // A null result holder stops the call before anything is sent.
            return -10103;
        }
        
        // The result keys are forwarded unchecked.
        try{
            // The holder is written only if this call completes.
            Result_imsapiGetSystemInfos ihapResult = service.imsapiGetSystemInfos(sessionContext, systemInfoResultKeys);
            //Set return value
            int result = ihapResult.return_value;
            //Set result
            systemInfoResultValues.value = ihapResult.systemInfoResultValues;
            //Return result of method imsapiGetSystemInfos
            return result;
        }catch(Exception e){//Error during IMS API call
            // The cause of the failure is recorded only in the log.
            LogHandler.error("Remote call failed", e );
            // The holder is left untouched.
            return -10105;
        }
    }
    
    /** 
     * Method imsapiGetErrorList
     *
     * @param sessionContext - Call context
     * @param localeArray List of locales used to get the error texts.
     * @param groupNameArray List of group names.
     * @param functionNameArray List of function names.
     * @param errorCodes List of error codes.
     * @param errorCodeResultKeys ErrorCode Key array
     * @param errorCodeResultValues ErrorCode Value array
     */ 
    public int imsapiGetErrorList(IMSApiSessionContextStruct sessionContext, String[] localeArray, String[] groupNameArray, String[] functionNameArray, int[] errorCodes, String[] errorCodeResultKeys, StringArrayHolder errorCodeResultValues){
        //Check if initialize() was called
        if(!initialized){
            // This is returned before any holder check or remote call.
            return -10101;
        }
        //Check if output holder is initialized
        if(errorCodeResultValues == null){
            // A null result holder stops the call before anything is sent.
            return -10103;
        }
        
        // None of the filter arrays is checked here.
        try{
            // The holder is written only if this call completes.
            Result_imsapiGetErrorList ihapResult = service.imsapiGetErrorList(sessionContext, localeArray, groupNameArray, functionNameArray, errorCodes, errorCodeResultKeys);
            //Set return value
            int result = ihapResult.return_value;
            //Set result
            errorCodeResultValues.value = ihapResult.errorCodeResultValues;
            //Return result of method imsapiGetErrorList
            return result;
        }catch(Exception e){//Error during IMS API call
            // The cause of the failure is recorded only in the log.
            LogHandler.error("Remote call failed", e );
            // The holder is left untouched.
            return -10105;
        }
    }
    
    /** 
     * Method lockGetLockedObjects
     *
     * @param sessionContext - Call context
     * @param stationNumber - Station number
     * @param objectType object type
     * @param objectNumber object number
     * @param objectDetail object detail
     * @param lockGroupName lock group name
     * @param lockDateFrom lower bound in range for the lock date
     * @param lockDateTo upper bound in range for the lock date
     * @param lockState lock state
     * @param maxRows maximum number of rows
     * @param objectResultKeys Object result Key array
     * @param objectResultValues Object result Value array
     */
    public int lockGetLockedObjects(IMSApiSessionContextStruct sessionContext, String stationNumber, int objectType, String objectNumber, String objectDetail, String lockGroupName, long lockDateFrom, long lockDateTo, int lockState, int maxRows, String[] objectResultKeys, StringArrayHolder objectResultValues){
        //Check if initialize() was called
        if(!initialized){
            // This is returned before any holder check or remote call.
            return -10101;
        }
        //Check if output holder is initialized
        if(objectResultValues == null){
            // A null result holder stops the call before anything is sent.
            return -10103;
        }
        
        // The date bounds and maxRows are forwarded as given; their order and sign are not checked
        // here.
        try{
            // The holder is written only if this call completes.
            Result_lockGetLockedObjects ihapResult = service.lockGetLockedObjects(sessionContext, stationNumber, objectType, objectNumber, objectDetail, lockGroupName, lockDateFrom, lockDateTo, lockState, maxRows, objectResultKeys);
            //Set return value
            int result = ihapResult.return_value;
            //Set result
            objectResultValues.value = ihapResult.objectResultValues;
            //Return result of method lockGetLockedObjects
            return result;
        }catch(Exception e){//Error during IMS API call
            // The cause of the failure is recorded only in the log.
            LogHandler.error("Remote call failed", e );
            // The holder is left untouched.
            return -10105;
        }
    }
    
    /** 
     * Method lockObjects
     *
     * @param sessionContext - Call context
     * @param stationNumber - Station number
     * @param objectType object type
     * @param lockGroupName lock group name
     * @param lockInformation lock information
     * @param lockDate lock date
     * @param lockDependencies lock dependencies
     * @param objectUploadKeys Object Lock Key array
     * @param objectUploadValues Object Lock Value array
     * @param objectResultValues Object Lock Result Value array
     */
    public int lockObjects(IMSApiSessionContextStruct sessionContext, String stationNumber, int objectType, String lockGroupName, String lockInformation, long lockDate, int lockDependencies, String[] objectUploadKeys, String[] objectUploadValues, StringArrayHolder objectResultValues){
        //Check if initialize() was called
        if(!initialized){
            // This is returned before any holder check, so nothing is locked.
            return -10101;
        }
        //Check if output holder is initialized
        if(objectResultValues == null){
            // A null result holder stops the call, so no lock is requested.
            return -10103;
        }
        
        // The lock request reaches the server only past this point.
        try{
            // If an exception occurs after the server has acted, the caller still gets -10105. The
            // lock state on the server is then not known from here.
            Result_lockObjects ihapResult = service.lockObjects(sessionContext, stationNumber, objectType, lockGroupName, lockInformation, lockDate, lockDependencies, objectUploadKeys, objectUploadValues);
            //Set return value
            int result = ihapResult.return_value;
            //Set result
            objectResultValues.value = ihapResult.objectResultValues;
            //Return result of method lockObjects
            return result;
        }catch(Exception e){//Error during IMS API call
            // The cause of the failure is recorded only in the log.
            LogHandler.error("Remote call failed", e );
            // The holder is left untouched.
            return -10105;
        }
    }
}
