/*
 * Reads two plant configuration items for the current plant and session and combines them into one
 * boolean. The ordercluster table models call isChargeNoGeneratedAsWaNo once, when they are
 * created, to decide what to show in their charge column.
 */
package com.peldato.mes.gui.basic.ordercluster.control;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.core.config.domain.MesConfigService;
import com.peldato.mes.core.config.domain.PlantConfigCodeEnum;
import com.peldato.mes.core.config.domain.PlantConfigItem;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.util.logging.LogHandler;

public class OrderClusterClientUtility {
	/**
	 * Returns true only when the WA-extension flag is false or missing and GENERATE_CHARGE_EXT is
	 * present with value 0; example: flag false and value 0 gives true, value 1 gives false, and a
	 * missing GENERATE_CHARGE_EXT item keeps isChargeExtEditable true, which gives false.
	 */
	public static boolean isChargeNoGeneratedAsWaNo() {
		boolean isChargeNoGeneratedAsWaNo = false;
		boolean useWaExt = false;
		boolean isChargeExtEditable = true;

		PlantConfigItem plantConfigItem = getPlantConfigItem(
				PlantConfigCodeEnum.WO_RELEASE_USE_WA_EXT_AS_CHARGE_EXT.getCode());
		if (plantConfigItem != null) {
			LogHandler.debug("OrderClusterClientUtility :: Site parameter WO_RELEASE_USE_WA_EXT_AS_CHARGE_EXT: "
					+ plantConfigItem.getBooleanValue(false));

			useWaExt = plantConfigItem.getBooleanValue(false);
		}

		PlantConfigItem plantConfigItem1 = getPlantConfigItem(
				PlantConfigCodeEnum.GENERATE_CHARGE_EXT.getCode());
				
		if (plantConfigItem1 != null) {
			LogHandler.debug("OrderClusterClientUtility :: Site parameter GENERATE_CHARGE_EXT: "
					+ plantConfigItem1.getLongValue(0L));
			if (plantConfigItem1.getLongValue(0L) == 0) {
				isChargeExtEditable = false;
			}
		}
		
		isChargeNoGeneratedAsWaNo = !useWaExt && !isChargeExtEditable;
		
		return isChargeNoGeneratedAsWaNo;
	}

	/**
	 * A failed service call is handed to MesExceptionHandler as a server error and null is
	 * returned, which isChargeNoGeneratedAsWaNo treats like a missing item.
	 */
	public static PlantConfigItem getPlantConfigItem(long configCode) {
		PlantConfigItem pci = null;
		try {
			final MesConfigService service = ServiceLocator.getService(MesConfigService.class);
			pci = service.getPlantConfigItem(MesContext.instance().getSessionContext(),
					configCode, MesContext.instance().getWerkId());
		} catch (final Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
		return pci;
	}
}
