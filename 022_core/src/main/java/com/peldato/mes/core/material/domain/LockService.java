/*
 * Declares the remote lock operations of the core service: reading and creating lock groups,
 * locking and unlocking lists of lock items, locking serial numbers, unlocking shipping lots and
 * reading the lock histories of containers, lots and shipping lots. Every method takes an
 * ItacMesSessionContext as its first argument, and lock state is addressed through numeric ids
 * such as lockGroupId, lotId and userId.
 */
package com.peldato.mes.core.material.domain;

import com.peldato.artes.ihas.ServiceDescription;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.WarnMessage;
import com.peldato.mes.core.domain.entity.GloLockGrpDO;
import com.peldato.mes.core.domain.mig.dataobjects.glo.ChargeSnr;
import com.peldato.mes.core.domain.mig.dataobjects.ml.LockItem;
import com.peldato.mes.core.domain.mig.dataobjects.ml.ObjectType;
import com.peldato.mes.core.lock.LockGroupPagingSearchObject;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.util.collection.PagingList;

import java.util.Date;
import java.util.List;
import java.util.Set;

import javax.persistence.PersistenceException;

@ServiceDescription(urlContext = "/core", serviceName = "/lock/service")
public interface LockService {
	
	/**
	 * Takes object types as raw int ids, whereas the lock and unlock methods take a Set of
	 * ObjectType.
	 */
	public List<LockItem> getLockedObjectsForGroup(ItacMesSessionContext sessionContext,
			long parentId, long lockGroupId, String objectName,
			int[] objectTypeIds, boolean showLotContents, long startLockRow)
			throws ItacMesException;
	
	
	public GloLockGrpDO getLockGroupById(ItacMesSessionContext sessionContext, long lockGroupId);

	/**
	 * PersistenceException from javax.persistence is unchecked, so listing it here only documents
	 * that persistence failures can reach the caller beside ItacMesException.
	 */
	public void lockLockItems(ItacMesSessionContext sessionContext,
			List<LockItem> lockItems, String lockInfo, String lockStation,
			Set<ObjectType> affectedObjectTypes, long lockGroupId,
			int lockType, long userId,
			boolean setChildLockStateAsParent,
			boolean ignoreMaterialProcessLocked)
			throws ItacMesException, PersistenceException;
	
	public void unlockLockItems(ItacMesSessionContext sessionContext,
			List<LockItem> lockItems, String unlockInfo,
			Set<ObjectType> affectedObjectTypes, long lockGroupId,
			int unlockType, long userId,
			boolean ignoreMaterialProcessLocked)
			throws ItacMesException, PersistenceException;
	
	public List<LockItem> getContainerLockHistory(ItacMesSessionContext sessionContext,
			long containerId, long lockGroupId) throws ItacMesException;
	
	public List<LockItem> getLotLockHistory(ItacMesSessionContext sessionContext,
			long lotId, long lockGroupId) throws ItacMesException;
	
	/**
	 * Reports problems through a returned WarnMessage array in addition to the declared
	 * exceptions, and takes the unlock date explicitly instead of a lock group id.
	 */
	public WarnMessage[] unlockShippingLot(ItacMesSessionContext sessionContext,
			long lotId, String unlockInfo,
			String unlockStation, int unlockType, Date unlockDate,
			long userId, boolean ignoreMaterialProcessLocked)
			throws PersistenceException, ItacMesException;
	
	public List<LockItem> getShippingLotLockHistory(ItacMesSessionContext sessionContext,
			long lotId, long lockGroupId) throws ItacMesException;

	public WarnMessage[] lockSerialNumbers(ItacMesSessionContext sessionContext,
			List<ChargeSnr> chargeSnrList, long lockGroupId, int lockType,
			long lockStationId, String lockInfo,
			long userId, long lotId, boolean ignoreMaterialLotLocked)
			throws ItacMesException;

	/**
	 * Returns the lock group id as a primitive long and declares no checked exception.
	 */
	public long getOrCreateLockGroup(ItacMesSessionContext sessionContext,
			String name, long lotId, long userId);
	
	/**
	 * Search API for lock groups
	 */
	public PagingList<GloLockGrpDO> getLockGroups(ItacMesSessionContext context,
			LockGroupPagingSearchObject filter) throws ItacMesException,
			PersistenceException;

	/**
	 * Takes and returns a GloLockGrpDO; the signature does not fix whether the returned object is
	 * the one passed in.
	 */
	public GloLockGrpDO loadLockGroupExtendedInformations(ItacMesSessionContext sessionContext, GloLockGrpDO glg);

}
