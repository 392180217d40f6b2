/*
 * Decides whether the current placement program passes a pre-BOM log check, and keeps a localized
 * failure text that the caller reads through getReason afterwards. When the upload unit does not
 * request the check, it is skipped and passes.
 */
package com.peldato.mes.datainterface.data.smt;

import com.peldato.mes.datainterface.data.SmtLogData;
import com.peldato.mes.datainterface.data.UploadSmtSerialNumberCheckInUnit;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

public class PlacementRecipeEvaluator{
	
	private static final String LOGGER = PlacementRecipeEvaluator.class.getSimpleName();
	
	/**
	 * Written only when a check fails, so after a passing call getReason still returns the
	 * previous failure text, or empty if there was none.
	 */
	private String reason;

	
	public boolean checkLog(UploadSmtSerialNumberCheckInUnit uploadUnit) {
		if(!uploadUnit.isPreBomCheck()){
			LogHandler.log(LOGGER, LogLevel.DEBUG, "do not check log, preBomCheck is not active");
			return true;
		}else{
			LogHandler.log(LOGGER, LogLevel.DEBUG, "preBomCheck is active");
		}
		SmtLogData[]smtLogData = uploadUnit.getSmtLogData();
		LogHandler.log(LOGGER, LogLevel.DEBUG, "current placementProgram is {0}", uploadUnit.getProgramName());
		// Only the first log entry whose subject equals the program name decides the result: empty
		// text passes, and any other text fails with that text put into message 98225.
		for (SmtLogData smtLogItem : smtLogData) {
			if(uploadUnit.getProgramName().equals(smtLogItem.getSubject())){
				if(!smtLogItem.getText().isEmpty()){
					setReason(ResourcePool.getInstance().getMessage(98225, new Object[] { uploadUnit.getStationNrPm(), 
							smtLogItem.getText(), 
							uploadUnit.getProgramName() }));
					LogHandler.log(LOGGER, LogLevel.DEBUG, getReason());
					return false;
				}else{
					LogHandler.log(LOGGER, LogLevel.DEBUG, "current placementProgram is checked and valid");
					return true;
				}
			}
		}
		// No log entry matched the program, so the failure text uses message 98226 where the log
		// text would go.
		setReason(ResourcePool.getInstance().getMessage(98225, new Object[] { uploadUnit.getStationNrPm(),
				ResourcePool.getInstance().getMessage(98226),
				uploadUnit.getProgramName()}));
		LogHandler.log(LOGGER, LogLevel.DEBUG, getReason());
		return false;
	}
	

	protected final void setReason(String reason){
		this.reason = reason;
	}
	
	public String getReason(){
		return reason == null ? "" : reason;
	}
}
