package com.peldato.mes.gui.basic.workflow.view;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.core.domain.WorkflowService;
import com.peldato.mes.core.domain.entity.BdeWfPosDO;
import com.peldato.mes.core.domain.entity.BdeWfRefDO;
import com.peldato.mes.core.domain.entity.BdeWfUserGrpDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.person.InfoTxtPanel;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.persistence.DO;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Simple info text dialog for the workflow areas.
 */
public class WorkflowInfoTextDialog extends InfoTxtPanel {
	private static final long serialVersionUID = -2306773594288741104L;

	/**
	 * Creates the dialog and loads the info text referenced by the given
	 * workflow object.
	 * @param viewMode the view mode of the panel
	 * @param wfDo the workflow object whose info text is shown
	 */
	public WorkflowInfoTextDialog(int viewMode, DO wfDo) {
		super(viewMode);
		List<String> infoText = null;
		try {
			// Only one branch runs; a null text id or any other type leaves infoText null and
			// shows an empty text without a service call.
			if (wfDo instanceof BdeWfUserGrpDO
					&& ((BdeWfUserGrpDO)wfDo).getWfTxtId() != null){
				infoText = 
					ServiceLocator.getService(WorkflowService.class)
					.getInfoText(
							MesContext.instance().getSessionContext(), 
							((BdeWfUserGrpDO)wfDo).getWfTxtId());
			}
			else if(wfDo instanceof BdeWfRefDO
					&& ((BdeWfRefDO)wfDo).getWfTxtId() != null){
				infoText = 
					ServiceLocator.getService(WorkflowService.class)
					.getInfoText(
							MesContext.instance().getSessionContext(), 
							((BdeWfRefDO)wfDo).getWfTxtId());
			}
			else if((Object)wfDo instanceof BdeWfPosDO
					&& ((BdeWfPosDO)(Object)wfDo).getWfTxtId() != null){
				infoText = 
					ServiceLocator.getService(WorkflowService.class)
					.getInfoText(
							MesContext.instance().getSessionContext(), 
							((BdeWfPosDO)(Object)wfDo).getWfTxtId());
			}
		}
		catch (ItacMesException mesException) {
			LogHandler.error("WorkflowInfoTextDialog: Exception while " +
				"trying to process a Txt-Entry for a WorkflowUserGroup!",
				mesException );
			MesExceptionHandler.processThrowable( mesException,
					ExceptionSource.SERVER );
			// Returning here still runs the finally block, so the dialog is built with an empty
			// text after the error has been reported.
			return;
		}
		catch (LookupException lookException) {
			LogHandler.error("WorkflowInfoTextDialog: LookupException " +
					"while trying to process a Txt-Entry for a " +
					"WorkflowUserGroup!", lookException );
				MesExceptionHandler.processThrowable( lookException,
						ExceptionSource.SERVER );
				return;
		}
		finally{
			// Runs on every exit path, including the early returns after an error and the case
			// where no branch matched, so the panel always gets its message text set; infoText is
			// still null then and becomes an empty list.
			initMessage(infoText);
		}
	}

	/**
	 * Creates the dialog with the given info text.
	 * @param viewMode the view mode of the panel
	 * @param infoText the lines of the info text
	 */
	public WorkflowInfoTextDialog(int viewMode, List<String> infoText){
		super(viewMode);
		initMessage(infoText);
	}
	
	private void initMessage(List<String> infoText){
		if ( infoText == null ) {
			infoText = new LinkedList<String>();
		}

		// Null lines become empty strings so every line keeps its position, e.g. ["a", null, "b"]
		// becomes ["a", "", "b"].
		List<String> cleanedList = new ArrayList<String>();
		for(String currentLine : infoText){
			if(currentLine !=  null){
				cleanedList.add(currentLine);
			}else{
				cleanedList.add("");
			}
		}
		setInitialMessageText(cleanedList);
	}
}
