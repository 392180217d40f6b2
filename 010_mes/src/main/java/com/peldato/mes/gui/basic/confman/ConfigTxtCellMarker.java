package com.peldato.mes.gui.basic.confman;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.core.config.domain.MesConfigService;
import com.peldato.mes.core.domain.entity.BdeConfigTxtDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.person.InfoTextEvent;
import com.peldato.mes.gui.basic.person.InfoTextListener;
import com.peldato.mes.gui.basic.person.InfoTxtPanel;
import com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;

/**
 * Table cell showing an info-text icon; double click opens the text panel, and saving comes back
 * through the InfoTextListener callback.
 */
public abstract class ConfigTxtCellMarker implements EasyWorksDefaultCellMarker, InfoTextListener {

	private ImageIcon iconOff;
	private ImageIcon iconOn;
	
	// false => no edit, the text is only shown when an entry > 0 is saved
	// true => edit possible
	private boolean editable; 
	
	/**
	 * Internal txtCode- if code is <= 0 then we 
	 * have no txt so far. 
	 */
	long configTxtId;
	
	/**
	 * Constructor for ConfigTxtCellMarker. 
	 *
	 */
	public ConfigTxtCellMarker(long aConfigTxtCode, boolean allowEdit){
		// A value of zero or below means no text exists yet.
		this.configTxtId = aConfigTxtCode;
		iconOff = ResourcePool.getInstance().getImageIcon(67038);
		iconOn = ResourcePool.getInstance().getImageIcon(67097);
		this.editable = allowEdit; 
	}
	
	public ConfigTxtCellMarker(long aConfigTxtCode){
		this(aConfigTxtCode, false);
	}
	
	MesConfigService mesConfigService() throws LookupException{
		return ServiceLocator.getService(MesConfigService.class);
	}
	
	// interface methods
	
	@Override
	public ImageIcon getImageIcon() {
		// The "on" icon shows only when text has been stored, meaning a code above zero.
		if (configTxtId > 0){
			return iconOn;
		}	
		return iconOff;
	}
	
	@Override
	public String getPrintOutput() {
		return this.toString();
	}
	
	/**
	 * Blank text for the table cell.
	 */
	@Override
	public String toString(){
		return " ";
	}
	
	@Override
	public void onDoubleClick(MouseEvent mouseEvent) {
		try{
			if (this.editable){
				// Panel mode 1 is used for editing, mode 2 for read-only viewing.
				InfoTxtPanel infoPanel = new InfoTxtPanel(1);
				// Registered before setVisible because a save during the panel session reaches
				// saveInfoText through this listener.
				infoPanel.addInfoTextListener(this);
				
				// Stays null when no text exists yet or the service returns null, and the panel
				// gets null as its initial text.
				List<String> ret = null;
				if (configTxtId > 0){
					List<BdeConfigTxtDO> temp = mesConfigService().getConfigInfoText(
																			MesContext.instance().getSessionContext(), 
																			this.configTxtId);
					if (temp != null){
						ret = new ArrayList<String>();
						for (BdeConfigTxtDO txtDO : temp){
							ret.add(txtDO.getText());
						}
					}
				}
				
				infoPanel.setInitialMessageText(ret);
				infoPanel.setVisible(true);
				
				//remove listener again
				infoPanel.removeInfoTextListener(this);
			}
			else{
				// In read-only mode nothing opens when no text has been saved yet.
				if (configTxtId > 0){
					InfoTxtPanel infoPanel = new InfoTxtPanel(2);
					List<String> ret = null;
					
					List<BdeConfigTxtDO> temp = mesConfigService().getConfigInfoText(
							MesContext.instance().getSessionContext(), this.configTxtId);
					if (temp != null){
						ret = new ArrayList<String>();
						for (BdeConfigTxtDO txtDO : temp){
							ret.add(txtDO.getText());
						}
					}
						
					infoPanel.setInitialMessageText(ret);
					infoPanel.setVisible(true);
				}
			}
		}catch(Throwable th){
			LogHandler.error("Error while getting InfoTxt object!");
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
	}
	
	/**
	 * General method to use for each table...; in case saveMethod of mes config
	 * returns a newTxtCode > 0 (for each config setting), then the local variable for the txtCode
	 * has to be updated.
	 */
	@Override
	public void saveInfoText(InfoTextEvent event) {
		try{
			// The current code, zero or below when there is no text yet, is passed so the service
			// can decide whether to create or update.
			long savedTxtCode = mesConfigService().saveConfigInfoText(MesContext.instance().getSessionContext(), 
																this.configTxtId, 
																event.txtList, 
																MesContext.instance().getPersId());
			// Subclasses are told only when a first text is created; the field configTxtId itself
			// takes the new code as well, so the icon turns on.
			if (configTxtId <= 0 && savedTxtCode > 0){
				configTxtId = savedTxtCode;
				//used to update the current local text field
				updateNewTxtCode(savedTxtCode);
			}
		}
		catch(Throwable th){
			LogHandler.error("Error while getting InfoTxt object!");
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
	}
	
	public abstract void updateNewTxtCode(long newTxtCode);

}
