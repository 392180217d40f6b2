/*
 * Loads the shipping records for an object id and werk id through ShippingService and shows them
 * in the panel's table. The first load builds a ShippingPropertiesTableModel; later loads hand the
 * new list to the model that is already there.
 */
package com.peldato.mes.gui.basic.shipping;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.core.domain.ShippingService;
import com.peldato.mes.core.domain.mig.dataobjects.glo.AdisShip;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.templates.panels.StandardPanel;
import com.peldato.resource.Resources;

import java.util.List;

public class ShippingPropertiesPanel extends StandardPanel implements Resources.Basic {
	
	List<AdisShip>	dataList;
	
	// Access to services
	ShippingService shippingService() throws LookupException {
		return ServiceLocator.getService(ShippingService.class);
	}
	
	public void loadData(long anObjectId, long aWerkId) {
		
		try {
		
			dataList = shippingService().getAdisShipListForObjectId(
				MesContext.instance().getSessionContext(), 
				anObjectId,
				aWerkId);
			// The first call builds the table. Later calls keep the table and its model and only
			// swap the list, and setData fires the refresh. Any failure, the service lookup
			// included, is caught below and reported as a server error instead of reaching the
			// caller, and the table keeps its old rows.
			if(super.getTable()==null) super.createTable(new ShippingPropertiesTableModel(dataList));
			else {
				ShippingPropertiesTableModel m = (ShippingPropertiesTableModel)super.getTable().getRealModel();
				if(m != null) m.setData(dataList); 
				else super.getTable().setModel(new ShippingPropertiesTableModel(dataList));
			}
		
		} catch(Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
		
	}

}
