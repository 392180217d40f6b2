/*
 * Validates a work plan's positions and reports failures by throwing WPInvalidException, which
 * carries the plan and the offending positions. checkWorkPlan runs four steps in this order: the
 * optional layer check, the ASNr plus ERP group duplicate check, the in-place defaulting of
 * Zeitbasis and MNF, and the optional AVO check. A check that throws stops the steps after it.
 * Every throwing check records offenders in the shared invalidWorkSteps list, and
 * throwMessageOnInvalidWorkSteps turns that list into the exception. Callers then show the outcome
 * with displayValidMessage or displayErrorMessage.
 */
package com.peldato.mes.admin.workplan.presentation;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.domain.mig.ErpGrpLageCheckResult;
import com.peldato.mes.admin.domain.mig.WpWdupPosData;
import com.peldato.mes.admin.domain.mig.WpWdupRefData;
import com.peldato.mes.core.config.domain.MesConfigService;
import com.peldato.mes.core.config.domain.PlantConfigCodeEnum;
import com.peldato.mes.core.config.domain.PlantConfigItem;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.entity.BdeWdupPosDO;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.Container;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.swing.JOptionPane;

/**
 * Validation class for work plan
 */
public class WorkPlanValidator {

	/**
	 * Plan under validation; when it is null, checkWorkPlan returns without checking or throwing.
	 */
	private BdeWdupRefDO workPlan;
	
	/**
	 * Positions collected by the checks on this instance. Any entry here makes
	 * throwMessageOnInvalidWorkSteps throw.
	 */
	private List<BdeWdupPosDO> invalidWorkSteps;
	
	/**
	 * These texts are static, so each new validator reloads them from ResourcePool and all
	 * instances share them.
	 */
	private static String WP_CHECK_LAGE_ERROR;
	private static String WP_CHECK_LAGE_KAP;
	private static String WP_CHECK_LAGE_AUS;
	private static String WP_CHECK_LAGE_ASNR;
	private static String WP_CHECK_LAGE_ERP_GRP;
	
	private static String WP_CHECK_AVO_UNIQUE;
	private static String WP_CHECK_DOUBLE_ERP_GROUPS;
	
	private static String TXT_INVALID_WORK_PLAN_MSG;
	private static String TXT_VALID_WORK_PLAN_MSG;
	
	private static String TXT_CHECK_WORK_PLAN_MSG_TITLE;
	
	/*
	 * Maximum number of layer check results to include in the message
	 */
	private final static int MAX_ERRORS_TO_DISPLAY = 5;
	
	/**
	 * Constructor
	 */
	public WorkPlanValidator(BdeWdupRefDO aWorkPlan) {
		this.workPlan = aWorkPlan;

		this.invalidWorkSteps = new ArrayList<BdeWdupPosDO>();
		ResourcePool resPool = ResourcePool.getInstance();
		
		int lasEx; 
		// Resource pool codes
		lasEx = 56386; WP_CHECK_LAGE_ERROR = resPool.getString(lasEx);
		lasEx = 57690; WP_CHECK_LAGE_KAP = resPool.getString(lasEx); 
		lasEx = 57568; WP_CHECK_LAGE_AUS = resPool.getString(lasEx); 
		lasEx = 56321; WP_CHECK_LAGE_ASNR = resPool.getString(lasEx); 
		lasEx = 57002; WP_CHECK_LAGE_ERP_GRP = resPool.getString(lasEx); 
		
		lasEx = 70739; WP_CHECK_AVO_UNIQUE = resPool.getString(lasEx);
		lasEx = 73545; WP_CHECK_DOUBLE_ERP_GROUPS = resPool.getString(lasEx);
		
		TXT_INVALID_WORK_PLAN_MSG = resPool.getString(58015,TXT_INVALID_WORK_PLAN_MSG);
		TXT_VALID_WORK_PLAN_MSG = resPool.getString(57053,TXT_VALID_WORK_PLAN_MSG);
		
		TXT_CHECK_WORK_PLAN_MSG_TITLE = resPool.getString(57007,TXT_CHECK_WORK_PLAN_MSG_TITLE);
	}
	
	/**
	 * Check for: Lage Unique (if configured), ERP groups per work step position, Zeitbasis/MNF, AVO Unique (if configured)
	 */
	public synchronized void checkWorkPlan() throws WPInvalidException {
		// A null plan counts as nothing to validate, not as an error.
		if(workPlan == null) {
			return;
		}	
		
		LogHandler.debug(getClassName() + ".checkWorkPlan(): Start validating work plan {0}.", workPlan.getWdupId());
		// The checks below work on these same position objects, and checkZeitbasisAndMnf changes
		// them in place.
		List<BdeWdupPosDO> workSteps = workPlan.getWdupPosList();
		if(isCheckLayerUnique()) {
			checkLayerUnique(workSteps);
		}
		
		// Do it always
		checkERPGroupsOnWorkStepPosition(workSteps); 

		// Set Zeitbasis, MNF to default when they are invalid
		checkZeitbasisAndMnf(workSteps);
		
		// The AVO check is reached only when the checks above threw nothing.
		if(isCheckAVOUnique()) {
			checkAVOUnique(workSteps);
		}
	}
	
	/*
	 * Check layer uniqueness of the work steps via the admin service
	 */
	protected void checkLayerUnique(List<BdeWdupPosDO> workSteps) throws WPInvalidException {
		// Check layer
		LogHandler.debug(getClassName() + ".checkLayerUnique(): Validating work steps for unique layers.",
				new Object[] {});
		
		ErpGrpLageCheckResult[] resultArray = null;
		// Any failure here, including the service lookup, goes to MesExceptionHandler and leaves
		// resultArray null, so the check ends without an error.
		try{
			WpWdupPosData[] workStepsArray = new WpWdupPosData().getWdupArrayFrom(workSteps);
			resultArray = getAdminService().wpCheckErpGrpLageUnique(getSessionContext(), workStepsArray, 1);
		}catch(Throwable th){
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
		if(resultArray == null){
			return;					
		}

		// A null or empty result array means no layer conflict was reported.
		List<ErpGrpLageCheckResult> resultList = Arrays.asList(resultArray);
		if(resultList.isEmpty()) {
			return;
		}
		
		// Validation failed
		String message = WP_CHECK_LAGE_ERROR + System.lineSeparator();
		// At most MAX_ERRORS_TO_DISPLAY results reach the message; for example, eight results give
		// the first five followed by "...". Only the positions named in those five results are
		// recorded as invalid.
		int errorCount = 0;
		for(ErpGrpLageCheckResult result : resultList) {
			errorCount += 1;
			message = getMessageForLayerCheckResult(result, message, 3);
			if(errorCount == MAX_ERRORS_TO_DISPLAY) {
				message += "...";
				break;
			}
		}
		// getMessageForLayerCheckResult has filled invalidWorkSteps, so this call throws.
		throwMessageOnInvalidWorkSteps(message);
	}

	/*
	 * The combination ASNr + ERPGruppe must not occur twice.
	 */
	protected void checkERPGroupsOnWorkStepPosition(List<BdeWdupPosDO> workSteps) throws WPInvalidException {
		LogHandler.debug(getClassName() + ".checkERPGroupsOnWorkStepPosition(): Validating ERP groups of work steps.",
				new Object[] {});
		
		// Use ASNr|ERPGruppeId as key in HashMap
		Function<BdeWdupPosDO, String> codeAssembleKey = workStep -> workStep.getAsNr()+"|"+workStep.getErpGrpId();
		// The key joins ASNr and ERP group id, so ASNr 10 with group 5 gives "10|5". String
		// concatenation turns null values into "null", so two steps with the same ASNr and no
		// group also collide.
		checkForDuplicateKey(workSteps, codeAssembleKey, WP_CHECK_DOUBLE_ERP_GROUPS);
	}
	
	/**
	 * Set Zeitbasis and MNF to default when they are zero or invalid.
	 */
	protected void checkZeitbasisAndMnf(List<BdeWdupPosDO> worksteps) {
		LogHandler.debug(getClassName() + ".checkZeitbasisAndMnf(): Validating Zeitbasis and MNF of work steps.",
				new Object[] {});
		
		for (BdeWdupPosDO pos : worksteps) {
			// Null or non-positive values, such as 0 or -3, become 1; this step never throws.
			if (pos.getZeitbasis() == null || pos.getZeitbasis() <= 0) {
				pos.setZeitbasis(1l);
			}
			if (pos.getMnf() == null || pos.getMnf() <= 0) {
				pos.setMnf(1l);
			}
		}

	}
	
	/*
	 * Check on AvoNr+AgNr
	 */
	protected void checkAVOUnique(List<BdeWdupPosDO> workSteps) throws WPInvalidException {
		// Validate AVO
		LogHandler.debug(getClassName() + ".checkAVOUnique(): Validating AVO of work steps.",
				new Object[] {});
		
		// Use AvoNr|AgNr as key in HashMap
		Function<BdeWdupPosDO, String> codeAssembleKey = workStep -> workStep.getAvo()+"|"+workStep.getAgNr();
		// The key joins AVO and AgNr, so AVO 20 with AgNr 3 gives "20|3".
		checkForDuplicateKey(workSteps, codeAssembleKey, WP_CHECK_AVO_UNIQUE);
	}
	
	/**
	 * HashMap.put returns the step already stored under the same key, so every repeat is reported.
	 * After the loop, the method throws if anything was recorded.
	 */
	protected void checkForDuplicateKey(List<BdeWdupPosDO> workSteps, Function<BdeWdupPosDO, String> codeAssembleKey, String message) throws WPInvalidException {
		Map<String, BdeWdupPosDO> workStepTable = new HashMap<String, BdeWdupPosDO>();
		for(BdeWdupPosDO workStep : workSteps) {
			BdeWdupPosDO previousWorkStep = workStepTable.put(codeAssembleKey.apply(workStep), workStep);
			addToInvalidWorkSteps(previousWorkStep, workStep);
		}
		throwMessageOnInvalidWorkSteps(message);
	}
	
	/**
	 * A repeating step is added each time, and the step it replaced is added only if it is not
	 * already listed. For steps A, B and C sharing one key, the list becomes B, A, C, because B is
	 * already present when C replaces it.
	 */
	protected void addToInvalidWorkSteps(BdeWdupPosDO previousWorkStep, BdeWdupPosDO workStep) {
		if(previousWorkStep == null) {
			return;
		}
		if(workStep != null) {
			invalidWorkSteps.add(workStep);
		}
		if(invalidWorkSteps.contains(previousWorkStep) == false) {
			invalidWorkSteps.add(previousWorkStep);
		}
	}
	
	/**
	 * Appends one line per result: its kap value, then up to maxCount ASNr and ERP group pairs
	 * joined by " = ", then ".. " if more remain. With maxCount 3 and five ASNrs, only the first
	 * three appear. Each ASNr shown is added to invalidWorkSteps as a new position holding just
	 * that number. erpGrp is read at the same index as asNrArray.
	 */
	protected String getMessageForLayerCheckResult(ErpGrpLageCheckResult result, String message, int maxCount) {
		message += WP_CHECK_LAGE_KAP + ": " + result.kap + " " + WP_CHECK_LAGE_AUS + ": (";
		for(int i=0; i<result.asNrArray.length; i++) {
			if(i==maxCount && result.asNrArray.length > maxCount) {
				message += ".. ";
				break;
			}
			BdeWdupPosDO posData = new BdeWdupPosDO();
			posData.setAsNr(Integer.valueOf(result.asNrArray[i]));
			invalidWorkSteps.add(posData);
			if(i>0) {
				message += " = ";
			}
			message += WP_CHECK_LAGE_ASNR + ": " + result.asNrArray[i];
			message += " " + WP_CHECK_LAGE_ERP_GRP + ": " + result.erpGrp[i];
		}
		message += ")" + System.lineSeparator();
		return message;
	}
	
	/**
	 * Throw exception with prefilled message. Provide information about invalid work steps in exception.
	 */
	protected void throwMessageOnInvalidWorkSteps(String message) throws WPInvalidException {
		// An empty list means the check passed, so no exception is thrown.
		if(invalidWorkSteps.isEmpty()) {
			return;
		}
		
		List<WpWdupPosData> invalidWorkStepsAsPosData = 
			invalidWorkSteps.stream().map(workStep -> new WpWdupPosData().copyFromBdeWdupPosDO(workStep)).collect(Collectors.toList());
		
		// Error code 0 makes displayErrorMessage show this message instead of the generic
		// invalid-plan text.
		throw new WPInvalidException(0, message, 
				new WpWdupRefData().copyFromBdeWdupRefDO(workPlan), 
				invalidWorkStepsAsPosData.stream().toArray(WpWdupPosData[]::new));
	}
	
	/**
	 * Check mode from plant configuration code on whether to check for layer 
	 */
	protected boolean isCheckLayerUnique() {
		// The layer check is enabled only when the configured integer value equals 1.
		Function<PlantConfigItem, Boolean> functionCode = configItem 
				-> configItem.getIntValue(0) == 1;
		return getBooleanFromPlantConfiguration(PlantConfigCodeEnum.ADM_AP_KAP_LAGE_UNIQUE, functionCode);
	}
	
	/**
	 * Check mode from plant configuration code on whether to check for AVO uniqueness
	 */
	protected boolean isCheckAVOUnique() {
		Function<PlantConfigItem, Boolean> functionCode = configItem 
				-> configItem.getBooleanValue(false);
		return getBooleanFromPlantConfiguration(PlantConfigCodeEnum.WERK_KONFIG_CODE_ADM_AP_AVO_CHANGEABLE, functionCode);
	}
	
	/**
	 * Get boolean from plant configuration code
	 */
	protected boolean getBooleanFromPlantConfiguration(PlantConfigCodeEnum code, Function<PlantConfigItem, Boolean> functionCode) {
		// A missing item, or any throwable from the lookup or the function (such as unboxing a
		// null Boolean), yields false.
		boolean result = false;
		try {
			// Plant config item
			PlantConfigItem configItem = getPlantConfigurationItem(code);
			if(configItem == null) { return false; }
			result = functionCode.apply(configItem);
		}catch(Throwable th){
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			return false;
		}
		return result;
	}
	
	/**
	 * Create message dialog. Validation go fine.
	 */
	public void displayValidMessage(Container container) {
		JOptionPane.showMessageDialog(container, TXT_VALID_WORK_PLAN_MSG, TXT_CHECK_WORK_PLAN_MSG_TITLE, JOptionPane.INFORMATION_MESSAGE);
	}
	
	/**
	 * Create message dialog. Validation failed
	 */
	public void displayErrorMessage(Container container, WPInvalidException exception) {
		// Nonzero codes hide the exception text behind the generic invalid-plan text.
		if(exception.getErrorCode() == 0) {
			JOptionPane.showMessageDialog(container, exception.getMessage(), TXT_CHECK_WORK_PLAN_MSG_TITLE, JOptionPane.ERROR_MESSAGE);
		}else {
			JOptionPane.showMessageDialog(container, TXT_INVALID_WORK_PLAN_MSG, TXT_CHECK_WORK_PLAN_MSG_TITLE, JOptionPane.ERROR_MESSAGE);
		}
	}
	
	/**
	 * Get plant configuration item
	 */
	protected PlantConfigItem getPlantConfigurationItem(PlantConfigCodeEnum code){
		try {
			// The plant ID from getPlanId selects which plant's configuration is read.
			return ServiceLocator.getService(MesConfigService.class).getPlantConfigItem(getSessionContext(),
					code.getCode(), getPlanId());	
		} catch (Throwable th) {
			LogHandler.warn("Configuration item not found for: "+code, th);
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			return null;
		}
	}
	
	/**
	 * @return Admin service
	 * @throws LookupException
	 */
	protected AdminService getAdminService() throws LookupException {
		return ServiceLocator.getService(AdminService.class);
	}
	
	/**
	 * @return MES Session Context
	 */
	protected ItacMesSessionContext getSessionContext() {
		return MesContext.instance().getSessionContext();
	}
	
	/**
	 * @return Plant ID
	 */
	protected long getPlanId(){
		return MesContext.instance().getWerkId();
	}
	
	/**
	 * Set invalid work steps
	 * @param aInvalidWorkSteps
	 */
	public void setInvalidWorkSteps(List<BdeWdupPosDO> aInvalidWorkSteps) {
		// Replaces the list that later checks append to and that exceptions are built from.
		this.invalidWorkSteps = aInvalidWorkSteps;
	}
	
	/**
	 * @return Get invalid work steps, displayed in errorcode 0 exception
	 */
	public List<BdeWdupPosDO> getInvalidWorkSteps() {
		// Returns the live list itself, so changes made by the caller affect later checks on this
		// instance.
		return invalidWorkSteps;
	}
	
	private String getClassName() {
		return this.getClass().getSimpleName();
	}
}
