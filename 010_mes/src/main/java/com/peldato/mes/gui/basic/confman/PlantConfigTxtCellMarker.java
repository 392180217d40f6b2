/*
 * Handles the info text of a PlantConfigItem in a table cell. It uses the base class for the icon
 * and the double-click panel, and replaces only the save step. The item is converted to a
 * BdeWerkKonfigDO, given the plant id from the constructor if its own is -1, and saved through the
 * config service. The returned text code and stamp are then written back into the item and into
 * configTxtId.
 */
package com.peldato.mes.gui.basic.confman;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.core.config.domain.MesConfigService;
import com.peldato.mes.core.config.domain.PlantConfigItem;
import com.peldato.mes.core.domain.entity.BdeWerkKonfigDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.person.InfoTextEvent;
import com.peldato.util.logging.LogHandler;

public class PlantConfigTxtCellMarker extends ConfigTxtCellMarker {

	private PlantConfigItem plantConfigItem;
	private long plantId;
	
	public PlantConfigTxtCellMarker(PlantConfigItem aPlantConfigItem, boolean allowEdit, long aPlantId){
		super(aPlantConfigItem.getTxtCode(), allowEdit);
		this.plantConfigItem = aPlantConfigItem;
		this.plantId = aPlantId;
	}
	
	@Override
	MesConfigService mesConfigService() throws LookupException{
		return ServiceLocator.getService(MesConfigService.class);
	}
	
	// just to override abstract method
	@Override
	public void updateNewTxtCode(long newTxtCode){}
	
	/**
	 * just override to the specifiedSaveMethod!
	 */
	@Override
	public void saveInfoText(InfoTextEvent event) {
		try{
			BdeWerkKonfigDO wk = plantConfigItem.convertToBdeWerkKonfigDO();
			// Only a werkId of -1 is replaced by the constructor's plantId. Any other value is
			// sent unchanged.
			if (wk.getWerkId().equals(-1L)){
				wk.setWerkId(this.plantId);
			}
			BdeWerkKonfigDO changedWk = mesConfigService().savePlantConfigInfoText(
															MesContext.instance().getSessionContext(), 
															wk, 
															event.txtList, 
															MesContext.instance().getPersId());
			// Runs on every save, so a newly created text code turns the icon on at once.
			plantConfigItem.setTxtCode(changedWk.getTxtCode());
			configTxtId = plantConfigItem.getTxtCode();
			plantConfigItem.setStamp(changedWk.getStamp());
		}
		catch(Throwable th){
			MesExceptionHandler.processThrowable(th,ExceptionSource.SERVER);
			LogHandler.error("Error while getting InfoTxt object!");
		}
	}

}
