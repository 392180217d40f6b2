package com.peldato.mes.core.config.domain;

import com.peldato.artes.ihas.ServiceDescription;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.entity.BdeBdeKonfigDO;
import com.peldato.mes.core.domain.entity.BdeConfigTxtDO;
import com.peldato.mes.core.domain.entity.BdeWerkKonfigDO;
import com.peldato.mes.util.exception.ItacMesException;

import java.util.List;

/**
 * Interface to interact with MES configuration.
 */
@ServiceDescription(urlContext = "/core", serviceName = "/config/service")
public interface MesConfigService {
	/**
	 * Get a configuration item list.
	 * 
	 * @param aSessionContext
	 * @param aCodeNo
	 * @param aPlantId
	 * @return
	 */
	public List<PlantConfigItem> getPlantConfigItemList(ItacMesSessionContext aSessionContext, long[] aCodeNo,
			long aPlantId);

	/**
	 * Get the configuration for a code.
	 * 
	 * @param aSessionContext
	 * @param aCodeNo
	 * @param aPlantId
	 * @return
	 */
	public PlantConfigItem getPlantConfigItem(ItacMesSessionContext aSessionContext, long aCodeNo, long aPlantId);

	/**
	 * Save a configuration item.
	 * 
	 * @param aSessionContext
	 * @param aPlantConfigItem
	 * @param aPlantId
	 * @param aValue
	 * @return
	 */
	public PlantConfigItem savePlantConfigItem(ItacMesSessionContext aSessionContext,
			PlantConfigItem aPlantConfigItem, long aPlantId, String aValue);

	/**
	 * Save a list of PlantConfigItems.
	 * 
	 * @param aSessionContext
	 * @param aItemList
	 * @param aPlantId
	 * @param aValue
	 * @return
	 */
	public List<PlantConfigItem> savePlantConfigItemList(ItacMesSessionContext aSessionContext,
			List<PlantConfigItem> aItemList, long aPlantId, String aValue);

	/**
	 * Save a configuration item.
	 * 
	 * @param aSessionContext
	 * @param aBdeWerkKonfigDO
	 * @param aUserId
	 * @param aValue
	 * @return
	 */
	public BdeWerkKonfigDO saveDefaultPlantConfig(ItacMesSessionContext aSessionContext,
			BdeWerkKonfigDO aBdeWerkKonfigDO, long aUserId, String aValue);

	/**
	 * Get a list of all configuration items.
	 * 
	 * @param aSessionContext
	 * @param aPlantId
	 * @return
	 */
	public List<PlantConfigItem> getAllPlantConfigItemList(ItacMesSessionContext aSessionContext, long aPlantId);

	/**
	 * Save a info text for a configuration item.
	 * 
	 * @param aSessionContext
	 * @param aUserId
	 * @param aTextList
	 * @param aTxtCode
	 * @return
	 * @throws ItacMesException
	 */
	public long saveConfigInfoText(ItacMesSessionContext aSessionContext, long aUserId, List<String> aTextList,
			long aTxtCode) throws ItacMesException;

	/**
	 * Get info text for a configuration item.
	 * 
	 * @param aSessionContext
	 * @param aTxtCode
	 * @return
	 */
	public List<BdeConfigTxtDO> getConfigInfoText(ItacMesSessionContext aSessionContext, long aTxtCode);

	/**
	 * Save a info text for a configuration item.
	 * 
	 * @param aSessionContext
	 * @param aBdeWerkKonfigDO
	 * @param aTextList
	 * @param aTxtCode
	 * @return
	 * @throws ItacMesException
	 */
	public BdeWerkKonfigDO savePlantConfigInfoText(ItacMesSessionContext aSessionContext, BdeWerkKonfigDO aBdeWerkKonfigDO,
			List<String> aTextList, long aTxtCode) throws ItacMesException;

	/**
	 * Clear the configuration of a code for a plant.
	 * 
	 * @param aSessionContext
	 * @param aCode
	 * @param aPlantId
	 */
	public void clearPlantConfig(ItacMesSessionContext aSessionContext, long aCode, long aPlantId);

	// Part for BDE section

	/**
	 * Save a client side configuration item. If no has been persisted yet,
	 * persist the item.
	 * 
	 * @param aSessionContext
	 */

	public BdeConfigItem saveBdeConfigItem(ItacMesSessionContext aSessionContext, BdeConfigItem aBdeConfigItem)
			throws ItacMesException;

	/**
	 * Returns every client side configuration item, with no code or plant filter; the service may
	 * signal failure with ItacMesException.
	 */
	public List<BdeConfigItem> getAllBdeConfigItemList(ItacMesSessionContext aSessionContext) throws ItacMesException;

	/**
	 * Returns the client side configuration items registered under the given code number.
	 */
	public List<BdeConfigItem> getBdeConfigItemList(ItacMesSessionContext aSessionContext, long aCodeNo)
			throws ItacMesException;

	/**
	 * Stores the info text lines for a client side configuration entry; the last parameter serves
	 * both as user id and as text code.
	 */
	public BdeBdeKonfigDO saveBdeConfigInfoText(ItacMesSessionContext aSessionContext, BdeBdeKonfigDO aBdeBdeKonfigDO,
			List<String> aTextList, long aUserIdAsTextCode) throws ItacMesException;

	/**
	 * Looks up one client side configuration item by its enum code instead of a raw number.
	 */
	public BdeConfigItem getBdeConfigItem(ItacMesSessionContext aSessionContext, BdeConfigCodeEnum aCode)
			throws ItacMesException;
}
