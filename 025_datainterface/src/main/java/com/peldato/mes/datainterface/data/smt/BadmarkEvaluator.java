/*
 * Decides whether an SMT board may be accepted and which panel positions are to be placed, based
 * on a serial-number check-in result. serialNumberStateCheck reads the IMS API error code from the
 * upload unit. evaluate first stores a check-in result on the upload unit and asks the placement
 * recipe manager whether a recipe change blocks the board, then works from the result's return
 * value. Both build a BadmarkInfo with a PanelState per serial number and apply the same rule
 * chain: success accepts everything, then block codes, position mapping against the requested
 * panels, scrap state and the reject map narrow that down.
 */
package com.peldato.mes.datainterface.data.smt;

import com.peldato.mes.core.domain.mig.exception.ItacMesErrorCodeIMSApi;
import com.peldato.mes.datainterface.annotations.AAutoHandler;
import com.peldato.mes.datainterface.annotations.InstantiationType;
import com.peldato.mes.datainterface.data.ISmtSerialNumberCheckIn;
import com.peldato.mes.datainterface.data.PlacementRecipeChangeManager;
import com.peldato.mes.datainterface.data.RecipeChangeResult;
import com.peldato.mes.datainterface.data.SmtSerialNumberData;
import com.peldato.mes.datainterface.factories.AConfigurableHandler;
import com.peldato.mes.datainterface.process.DefaultProcessor;
import com.peldato.mes.datainterface.process.IProcessor;
import com.peldato.mes.imsapi.domain.container.Result_smtSerialNumberCheckIn;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;
import com.peldato.util.tool.ValueParser;

import java.util.HashSet;
import java.util.Set;

/**
 * evaluate checkInResult, determines which panels have to be placed and which
 * not
 * 
 * 
 */
public class BadmarkEvaluator extends AConfigurableHandler {

	/**
	 * Tag passed to every LogHandler call in this class.
	 */
	private static final String LOGGER = BadmarkEvaluator.class.getSimpleName();

	/**
	 * Checked against each serial number's own error code; a hit marks that serial number invalid,
	 * but only in CHECK_SN_STATE interlocking mode.
	 */
	private RejectMap rejectMap = new RejectMap();
	// IMSAPI return values which block the board
	private Set<Integer> blockBoardMap = new HashSet<>();

	/**
	 * Used only to turn an error code into readable text, and only when it is a DefaultProcessor.
	 */
	@AAutoHandler(InstantiationType.PROCESSOR)
	private IProcessor processor;

	/**
	 * Asked by getRecipeChangeResult whether a recipe change blocks the board; any exception from
	 * that call counts as not blocked.
	 */
	@AAutoHandler(InstantiationType.TOOL)
	private PlacementRecipeChangeManager placementRecipeMgr;

	/**
	 * Fills blockBoardMap with three codes, which only evaluate consults; serialNumberStateCheck
	 * instead compares against the first two of them directly.
	 */
	public BadmarkEvaluator() {
		blockBoardMap.add(ItacMesErrorCodeIMSApi.COMMON_SERIALNUMBER_NOT_FOUND.getReturnValue());
		blockBoardMap.add(ItacMesErrorCodeIMSApi.TR_SERIALNUMBER_IS_NOT_ACTIVE.getReturnValue());
		blockBoardMap.add(ItacMesErrorCodeIMSApi.COMMON_WORKSTEP_NOT_FOUND.getReturnValue());
	}

	/**
	 * The result starts as rejected with reason "???" and the rules below only change it.
	 * badmarkCheckInput may be null, in which case the position check against requested panels is
	 * skipped.
	 */
	public BadmarkInfo serialNumberStateCheck(BadmarkInfo badmarkCheckInput, ISmtSerialNumberCheckIn checkInUploadUnit) {
		BadmarkInfo badmarkCheck = new BadmarkInfo();
		badmarkCheck.setAcceptBoard(false);
		badmarkCheck.setReason("???");
		LogHandler.log(LOGGER, LogLevel.INFO, "start serialNumberStateCheck");
		// Returns before any panel states are built, so getPanelStates on this result yields an
		// empty array.
		if (checkInUploadUnit.isAssignSn()) {
			LogHandler.log(LOGGER, LogLevel.DEBUG, "no more SN Check due to flag assignSerialnumbers=true");
			badmarkCheck.setAcceptBoard(true);
			badmarkCheck.setReason("assignSn=true");
			return badmarkCheck;
		}

		// With interlocking OFF the only rejecting case is an unknown serial number; every other
		// code accepts the board.
		if (checkInUploadUnit.getInterlocking() == InterlockingMechanism.OFF) {

			String sErrorCode = checkInUploadUnit
					.getSerialNoCheckUploadResultValue(ImsApiKey.ERROR_CODE);
			// A parse failure, such as a null or non-numeric string, is caught, logged, and leaves
			// -1.
			int errorCode = -1;

			try {
				errorCode = Integer.parseInt(sErrorCode);
			}
			catch (Throwable th) {
				LogHandler.log(LOGGER, LogLevel.ERROR, "unable to convert serialNoCheckResult '" + sErrorCode
						+ "' to integer value");
			}

			if (errorCode != ItacMesErrorCodeIMSApi.COMMON_SERIALNUMBER_NOT_FOUND.getReturnValue()) {
				LogHandler.log(LOGGER, LogLevel.DEBUG, "no more SN Check due to interlockingMechanism=OFF");
				badmarkCheck.setAcceptBoard(true);
				badmarkCheck.setReason("interlockingMechanism=OFF");
				// Panel states are filled only on acceptance; the unknown-serial-number branch
				// returns with no panel states.
				setBadmarkInfo(checkInUploadUnit, badmarkCheck);
			}
			else {
				LogHandler.log(LOGGER, LogLevel.DEBUG, "unknown SN, no more SN Check due to interlockingMechanism=OFF");
				badmarkCheck.setAcceptBoard(false);
				badmarkCheck.setReason("unknown SN");
			}

			return badmarkCheck;
		}
		// Same parse as in the OFF branch, repeated here for the interlocking-on path.
		String sErrorCode = checkInUploadUnit.getSerialNoCheckUploadResultValue(ImsApiKey.ERROR_CODE);
		int errorCode = -1;
		try {
			errorCode = Integer.parseInt(sErrorCode);
		}
		catch (Throwable th) {
			LogHandler.log(LOGGER, LogLevel.ERROR, "unable to convert serialNoCheckResult '" + sErrorCode
					+ "' to integer value");
		}

		// initialize PanelState[], with panel(s)
		setBadmarkInfo(checkInUploadUnit, badmarkCheck);

		// Any code at or above the success value counts as success; a lower code goes to the else
		// branch, which rejects the board and every panel.
		if (errorCode >= ItacMesErrorCodeIMSApi.COMMON_SUCCESSFULL_COMPLETED.getReturnValue()) {
			// Accepting the board and placing every panel first means the rules that follow can
			// only narrow the result. This also overwrites the place flags set by setBadmarkInfo
			// until the loop below recomputes them.
			badmarkCheck.setAcceptBoard(true);
			for (PanelState panelState : badmarkCheck.getPanelStates()) {
				panelState.setPlace(true);
				panelState.setReason("");
			}
			if (checkInUploadUnit.getInterlocking() != InterlockingMechanism.OFF
					|| checkInUploadUnit.isResolveBadmarks()) {
				// Reads the error code again; if it cannot be parsed, ValueParser falls back to
				// the server-error code, which matches neither check below.
				int returnValue = ValueParser.format(Integer.class,
						checkInUploadUnit.getSerialNoCheckUploadResultValue(ImsApiKey.ERROR_CODE),
						ItacMesErrorCodeIMSApi.COMMON_SERVER_ERROR.getReturnValue());
				// Not found or not active blocks the whole board with the IMS API text as reason,
				// while the panel flags stay as they are.
				if ((returnValue == ItacMesErrorCodeIMSApi.COMMON_SERIALNUMBER_NOT_FOUND.getReturnValue())
						|| (returnValue == ItacMesErrorCodeIMSApi.TR_SERIALNUMBER_IS_NOT_ACTIVE.getReturnValue())) {

					badmarkCheck.setAcceptBoard(false);
					badmarkCheck.setReason(resolveImsApiErrorText(returnValue));

					LogHandler
							.log(LOGGER, LogLevel.INFO, "block board, " + badmarkCheck.getReason());
				}
			}
			// Only traces which positions will be placed; the result itself is not changed here.
			if (!checkInUploadUnit.isResolveBadmarks()) {
				for (SmtSerialNumberData snData : checkInUploadUnit
						.getSerialNumberResultData()) {
					LogHandler.log(LOGGER, LogLevel.TRACE,
							"place position {0} because badmark resolving is switched off", snData.getSerialNumberPos());
				}
			}
			// For each serial number, the first PanelState with an exactly equal position
			// (case-sensitive) is the one updated.
			for (SmtSerialNumberData serialnumber : checkInUploadUnit.getSerialNumberResultData()) {
				PanelState panelState = null;
				for (int index = 0; index < badmarkCheck.getPanelStates().length; index++) {
					if (serialnumber.getSerialNumberPos().equals(badmarkCheck.getPanelStates()[index].getPosition())) {
						panelState = badmarkCheck.getPanelStates()[index];
						break;
					}
				}
				// When resolveBadmarks is off, setBadmarkInfo built no array, so getPanelStates is
				// empty and every serial number is skipped here.
				if (panelState == null) {
					LogHandler.log(LOGGER, LogLevel.WARN, "panel not found, continue with next panel");
					continue; // if no panelPosition is found, we don't know
								// what to do
				}
				// Every position returned by the check-in must appear among the requested panels,
				// compared ignoring case. A missing one blocks the board, stops that panel from
				// being placed, and skips the remaining rules for it.
				if (badmarkCheckInput != null && badmarkCheckInput.getPanelStates() != null && checkInUploadUnit.isResolveBadmarks()) {
					LogHandler.log(LOGGER, LogLevel.INFO, "check serialNumber {0} with position {1}",
							serialnumber.getSerialNumber(), serialnumber.getSerialNumberPos());
					boolean found = false;
					for (PanelState tmpPanelState : badmarkCheckInput.getPanelStates()) {
						if (tmpPanelState.getPosition().equalsIgnoreCase(serialnumber.getSerialNumberPos())) {
							found = true;
							break;
						}
					}
					if (!found) {
						LogHandler
								.log(LOGGER, LogLevel.WARN,
										"no serialnumber with position {0} found in requested serialnumber data",
										serialnumber.getSerialNumberPos());
						badmarkCheck.setAcceptBoard(false);
						badmarkCheck.setReason("iTAC.MES.Suite: " + "DataInterface serialnumber mapping problem");
						panelState.setPlace(false);
						panelState.setReason("no serialnumber with position " + serialnumber.getSerialNumberPos()
								+ " found in serialnumber data from " + "iTAC.MES.Suite");
						LogHandler
								.log(LOGGER, LogLevel.INFO, "block board, " + badmarkCheck.getReason());
						continue;
					}
				}
				if (checkInUploadUnit.isResolveBadmarks()) {
					// State 2 is treated as scrap: that panel is not placed, and any other state
					// is placed.
					panelState.setPlace(serialnumber.getSerialNumberState() != 2);
					panelState.setReason("");
					if (!panelState.isPlace()) {
						panelState.setReason("Serialnumber state is scrap");
					}
				}
				InterlockingMechanism interlockingMode = checkInUploadUnit.getInterlocking();
				LogHandler.log(LOGGER, LogLevel.INFO, " " + interlockingMode.name());
				// A rejected error code blocks the whole board even when badmarks are not
				// resolved, but the panel itself is only marked invalid when resolving.
				if (interlockingMode == InterlockingMechanism.CHECK_SN_STATE
						&& rejectMap.contains(serialnumber.getErrorCode())) {
					badmarkCheck.setAcceptBoard(false);
						badmarkCheck.setReason("iTAC.MES.Suite: "
								+ "at least one serialnumber is not valid");
						if (checkInUploadUnit.isResolveBadmarks()) {
							panelState.setPlace(false);
							panelState.setReason("Serialnumber is not valid");
						}
						LogHandler.log(LOGGER, LogLevel.INFO, "block board, " + badmarkCheck.getReason());
				}
			}
		}
		else {
			// Failure code: the board stays rejected, and each panel copies the board reason.
			badmarkCheck.setReason("iTAC.MES.Suite: " + resolveImsApiErrorText(errorCode));

			for (PanelState panelState : badmarkCheck.getPanelStates()) {
				panelState.setPlace(false);
				panelState.setReason(badmarkCheck.getReason());
			}
		}

		return badmarkCheck;
	}

	/**
	 * Builds one PanelState per serial number, in the order of the result data, but only when
	 * badmarks are resolved; otherwise the result's array is left unset. A panel is not placed
	 * when its state is 2 (scrap) or when CHECK_SN_STATE is on and its error code is in rejectMap;
	 * the later check sets the reason.
	 */
	private void setBadmarkInfo(ISmtSerialNumberCheckIn checkInUploadUnit, BadmarkInfo badmarkCheck) {
		if (checkInUploadUnit.isResolveBadmarks()) {
			badmarkCheck.setPanelStates(new PanelState[checkInUploadUnit.getSerialNumberResultData().length]);
			int index = 0;
			for (SmtSerialNumberData snData : checkInUploadUnit.getSerialNumberResultData()) {

				boolean place = true;
				String reason = "";

				if (checkInUploadUnit.isResolveBadmarks()) {
					place = snData.getSerialNumberState() != 2;
					reason = place ? "" : "Serialnumber state is scrap";
				}
				if (checkInUploadUnit.getInterlocking() == InterlockingMechanism.CHECK_SN_STATE
						&& rejectMap.contains(snData.getErrorCode())) {
					
					if (checkInUploadUnit.isResolveBadmarks()) {
						place = false;
						reason = "Serialnumber is not valid";
					}
				}
			
			badmarkCheck.getPanelStates()[index++] = new PanelState(snData.getSerialNumber(), snData
					.getSerialNumberPos(), place, reason);
		}
	}
	}

	/**
	 * Falls back to plain text when no DefaultProcessor is available, e.g. 5 gives "IMSAPI return
	 * value: 5".
	 */
	private String resolveImsApiErrorText(int errorCode) {
		if (processor != null && processor instanceof DefaultProcessor) {
			return ((DefaultProcessor) processor).getImsApiErrorMessage(errorCode);
		}
		return "IMSAPI return value: " + errorCode;
	}

	/**
	 * Unlike serialNumberStateCheck, panel states are created for every serial number regardless
	 * of resolveBadmarks, so each one normally finds its panel. If two serial numbers share a
	 * position, both map to the first matching PanelState, and the second array slot is never
	 * updated.
	 */
	public BadmarkInfo evaluate(BadmarkInfo badmarkCheckInput, PlacementRecipeCheck placementRecipeCheck,
			ISmtSerialNumberCheckIn uploadUnit, Result_smtSerialNumberCheckIn checkinResult,
			String currentPlacementRecipeName, int conveyorLane) {

		BadmarkInfo badmarkCheck = new BadmarkInfo();
		badmarkCheck.setAcceptBoard(false);
		badmarkCheck.setReason("???");
		// Stored on the upload unit before the recipe check and the serial-number reads that
		// follow.
		uploadUnit.setCheckInResult(checkinResult);
		LogHandler.log(LOGGER, LogLevel.DEBUG, "current Interlocking mode is ''{0}''", uploadUnit.getInterlocking()
				.name());
		LogHandler.log(LOGGER, LogLevel.DEBUG, "current Badmark resolving is ''{0}''", uploadUnit
				.isResolveBadmarks());
		RecipeChangeResult recipeChangeResult = getRecipeChangeResult(checkinResult, uploadUnit, placementRecipeCheck,
				currentPlacementRecipeName, conveyorLane);

		// initialize PanelState[] with the positions of all serial numbers
		badmarkCheck.setPanelStates(new PanelState[uploadUnit.getSerialNumberResultData().length]);

		// Every panel starts as not placed with an empty reason; only the success branch sets
		// placement.
		int index = 0;
		for (SmtSerialNumberData snData : uploadUnit.getSerialNumberResultData()) {
			badmarkCheck.getPanelStates()[index] = new PanelState(snData.getSerialNumber(), snData
					.getSerialNumberPos(), false, "");
			index++;
		}

		// A blocked recipe change takes precedence over the check-in result: the board stays
		// rejected and no panel is placed.
		if (recipeChangeResult.isBlocked()) {
			badmarkCheck.setReason("iTAC.MES.Suite: " + recipeChangeResult.getReason());

			for (PanelState panelState : badmarkCheck.getPanelStates()) {
				panelState.setReason("do not place because placement recipe check failed");
			}
		}
		else if (checkinResult.return_value >= ItacMesErrorCodeIMSApi.COMMON_SUCCESSFULL_COMPLETED
				.getReturnValue()) {
			badmarkCheck.setAcceptBoard(true);
			for (PanelState panelState : badmarkCheck.getPanelStates()) {
				panelState.setPlace(true);
				panelState.setReason("");
			}
			// Blocks the board on any of the three codes in blockBoardMap; if the code cannot be
			// parsed, the server-error default is used.
			if (uploadUnit.getInterlocking() != InterlockingMechanism.OFF || uploadUnit.isResolveBadmarks()) {
				int returnValue = ValueParser.format(Integer.class,
						uploadUnit.getSerialNoCheckUploadResultValue(ImsApiKey.ERROR_CODE),
						ItacMesErrorCodeIMSApi.COMMON_SERVER_ERROR.getReturnValue());
				if (blockBoardMap.contains(returnValue)) {
					badmarkCheck.setAcceptBoard(false);
					badmarkCheck.setReason(resolveImsApiErrorText(returnValue));
				}
			}
			if (!uploadUnit.isResolveBadmarks()) {
				for (SmtSerialNumberData snData : uploadUnit.getSerialNumberResultData()) {
					LogHandler.log(LOGGER, LogLevel.TRACE,
							"place position {0} because badmark resolving is switched off", snData.getSerialNumberPos());
				}
			}
			for (SmtSerialNumberData serialnumber : uploadUnit.getSerialNumberResultData()) {
				PanelState panelState = null;

				// Reuses the outer index variable as the search counter; its earlier value is no
				// longer needed.
				for (index = 0; index < badmarkCheck.getPanelStates().length; index++) {
					if (serialnumber.getSerialNumberPos().equals(badmarkCheck.getPanelStates()[index].getPosition())) {
						panelState = badmarkCheck.getPanelStates()[index];
						break;
					}
				}
				// Skipped without the warning that serialNumberStateCheck logs.
				if (panelState == null) {
					continue; // if no panelPosition is found, we don't know
								// what to do
				}
				if (badmarkCheckInput != null && badmarkCheckInput.getPanelStates() != null && uploadUnit.isResolveBadmarks()) {
					LogHandler.log(LOGGER, LogLevel.INFO, "check serialNumber {0} with position {1}",
							serialnumber.getSerialNumber(), serialnumber.getSerialNumberPos());
					boolean found = false;
					for (PanelState tmpPanelState : badmarkCheckInput.getPanelStates()) {
						if (tmpPanelState.getPosition().equalsIgnoreCase(serialnumber.getSerialNumberPos())) {
							found = true;
							break;
						}
					}
					if (!found) {
						LogHandler
								.log(LOGGER, LogLevel.WARN,
										"no serialnumber with position {0} found in requested serialnumber data",
										serialnumber.getSerialNumberPos());
						badmarkCheck.setAcceptBoard(false);
						badmarkCheck.setReason("iTAC.MES.Suite: DataInterface serialnumber mapping problem");
						panelState.setPlace(false);
						panelState.setReason("no serialnumber with position " + serialnumber.getSerialNumberPos()
								+ " found in serialnumber data from " + "iTAC.MES.Suite");
						continue;
					}
				}
				if (uploadUnit.isResolveBadmarks()) {
					panelState.setPlace(serialnumber.getSerialNumberState() != 2);
					panelState.setReason("");
					if (!panelState.isPlace()) {
						panelState.setReason("Serialnumber state is scrap");
					}
				}
				// A rejected code blocks the whole board in CHECK_SN_STATE mode; the panel is only
				// marked invalid when resolving badmarks.
				if (uploadUnit.getInterlocking() == InterlockingMechanism.CHECK_SN_STATE
						&& rejectMap.contains(serialnumber.getErrorCode())) {
					badmarkCheck.setAcceptBoard(false);
					badmarkCheck.setReason("iTAC.MES.Suite: " + "at least one serialnumber is not valid");
					if (uploadUnit.isResolveBadmarks()) {
						panelState.setPlace(false);
						panelState.setReason("Serialnumber is not valid");
					}
				}
			}
		}
		else {
			// A return value below success rejects the board and every panel, using the resolved
			// error text as reason.
			badmarkCheck.setReason("iTAC.MES.Suite: " + resolveImsApiErrorText(checkinResult.return_value));
			for (PanelState panelState : badmarkCheck.getPanelStates()) {
				panelState.setPlace(false);
				panelState.setReason(badmarkCheck.getReason());
			}
		}

		return badmarkCheck;
	}

	/**
	 * Wraps the recipe manager so that any exception, including one from an unset manager, yields
	 * a non-blocking result instead of propagating.
	 */
	private RecipeChangeResult getRecipeChangeResult(Result_smtSerialNumberCheckIn checkinResult,
			ISmtSerialNumberCheckIn uploadUnit, PlacementRecipeCheck placementRecipeCheck,
			String currentPlacementRecipeName, int conveyorLane) {
		try {
			return placementRecipeMgr.checkRecipeChange(checkinResult, uploadUnit, placementRecipeCheck,
					currentPlacementRecipeName, conveyorLane);
		}
		catch (Exception e) {
			// a failing recipe check does not block the board
			RecipeChangeResult result = new RecipeChangeResult();
			result.setBlocked(false);
			result.setReason("no placmentRecipeCheck active");
			return result;
		}

	}
}
