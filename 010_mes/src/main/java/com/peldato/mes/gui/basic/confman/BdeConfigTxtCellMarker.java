/*
 * Handles the info text of a BdeConfigItem in a table cell. The base class chooses the icon from
 * configTxtId and opens the text panel on a double-click. This subclass replaces only the save
 * step: it sends the item, converted to a BdeBdeKonfigDO, to the config service, then copies the
 * returned text code and stamp back.
 */
package com.peldato.mes.gui.basic.confman;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.core.config.domain.BdeConfigItem;
import com.peldato.mes.core.config.domain.MesConfigService;
import com.peldato.mes.core.domain.entity.BdeBdeKonfigDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.person.InfoTextEvent;
import com.peldato.util.logging.LogHandler;

public class BdeConfigTxtCellMarker extends ConfigTxtCellMarker {

	private BdeConfigItem bdeConfigItem;
	
	public BdeConfigTxtCellMarker(BdeConfigItem aBdeConfigItem, boolean allowEdit){
		super(aBdeConfigItem.getTxtCode(), allowEdit);
		this.bdeConfigItem = aBdeConfigItem;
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
			BdeBdeKonfigDO bk = bdeConfigItem.convertToBdeBdeKonfigDO();
			BdeBdeKonfigDO changedBk = mesConfigService().saveBdeConfigInfoText(
															MesContext.instance().getSessionContext(), 
															bk, 
															event.txtList, 
															MesContext.instance().getPersId());
			// The code is copied on every save, not only when none existed before as in the base
			// class, so the item and configTxtId stay equal and the icon follows.
			bdeConfigItem.setTxtCode(changedBk.getTxtCode());
			configTxtId = bdeConfigItem.getTxtCode();
			// Keeping the returned stamp brings the item into line with the stored row.
			bdeConfigItem.setStamp(changedBk.getStamp());
		}
		catch(Throwable th){
			MesExceptionHandler.processThrowable(th,ExceptionSource.SERVER);
			LogHandler.error("Error while getting InfoTxt object!");
		}
	}

}
