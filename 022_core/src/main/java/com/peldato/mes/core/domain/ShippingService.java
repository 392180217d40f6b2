/*
 * Declares the remote shipping operations that @ServiceDescription publishes under URL context
 * /core with service name /shipping/service. They cover creating and querying shipping lots,
 * nesting child lots under parent lots, moving serial units between lots, and reading and writing
 * ship lists. Every operation takes an ItacMesSessionContext as its first argument, and many also
 * take werkId and kapId ids that scope the call. Queries return ShippingLot or related data
 * objects, either as plain lists or as PagingList pages selected by page and pageSize. Many
 * changing operations declare the checked ItacMesException, so callers must handle it.
 */
package com.peldato.mes.core.domain;

import com.peldato.artes.ihas.ServiceDescription;
import com.peldato.mes.core.domain.entity.GloChargeSnrDO;
import com.peldato.mes.core.domain.entity.MlChargeSnrMatDO;
import com.peldato.mes.core.domain.mig.dataobjects.glo.AdisShip;
import com.peldato.mes.core.domain.mig.dataobjects.glo.ChargeSnr;
import com.peldato.mes.core.domain.mig.dataobjects.ml.ChargeSnrMat;
import com.peldato.mes.core.domain.mig.dataobjects.ship.LotTreeData;
import com.peldato.mes.core.domain.mig.dataobjects.ship.ShippingLot;
import com.peldato.mes.core.domain.mig.dataobjects.ship.ShippingLotChargeAdis;
import com.peldato.mes.core.domain.mig.dataobjects.ship.ShippingPart;
import com.peldato.mes.core.domain.mig.dataobjects.ship.ShippingPref;
import com.peldato.mes.core.ship.domain.ShipOrderFilterDateType;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.util.collection.PagingList;

import java.util.Date;
import java.util.List;

@ServiceDescription(urlContext = "/core", serviceName = "/shipping/service")
public interface ShippingService {

	/**
	 * Shorter overload of the next method, with the same arguments except the trailing bereichNo
	 * string.
	 */
	public ShippingLot createShippingLotForChargeNr(ItacMesSessionContext session, ShippingPart partIdTxt, long objectid, double quantity, String partNo, long werkId, long kapId) throws ItacMesException;

	public ShippingLot createShippingLotForChargeNr(ItacMesSessionContext session, ShippingPart partIdTxt, long objectid, double quantity, String partNo, long werkId, long kapId, String bereichNo)
					throws ItacMesException;

	public ChargeSnrMat createSplitContainerFromSnrMatExt(ItacMesSessionContext session, String snrExt, double quantity, long werkId, long kapId) throws ItacMesException;

	public void setPackRuleForShippingLot(ItacMesSessionContext session, ShippingLot sLot, ShippingPref prefRule, boolean useDefault, long kapId) throws ItacMesException;

	public List<ShippingPref> getShippingPrefs(ItacMesSessionContext session, int prefTyp, String prefName, String partNo, long object_idString, boolean includeDefault) throws ItacMesException;

	/**
	 * Paged query that filters by lot number, part number and revision within werkId, and accepts
	 * several MlChargeSnrMatDO.BEASTATUS values at once. The orderBy string is passed through for
	 * sorting.
	 */
	public PagingList<ShippingLot> getShippingLotsForLotPartAndStatus(ItacMesSessionContext session, String lotNo, String partNo, String partNoRev, long werkId, MlChargeSnrMatDO.BEASTATUS[] status, String orderBy, int page, int pageSize);

	/**
	 * Same filters as the paged query above plus a GloChargeSnrDO.GESPERRT lock state; note that
	 * this lock filter is the enum, while the charge queries further down take lockState as an
	 * int.
	 */
	public PagingList<ShippingLot> getShippingLotsForLotPartStatusAndLockState(ItacMesSessionContext session, String lotNo, String partNo, String partNoRev, long werkId, MlChargeSnrMatDO.BEASTATUS[] status, String orderBy, GloChargeSnrDO.GESPERRT lockState, int page, int pageSize);

	public List<ShippingLot> getShippingLotsForPartNo(ItacMesSessionContext session, String partNo, long werkId, boolean includeExtendedInfo);

	public List<ShippingLot> getOpenShippingLotsForObjectId(ItacMesSessionContext session, Long objectId, long werkId);

	public List<ShippingLot> getShippingLotsForLotNo(ItacMesSessionContext session, String partNo, long object_id);

	public List<ShippingLot> getShippingLotForLotId(ItacMesSessionContext session, long lotId);

	public List<ShippingLot> getShippingLotsForChargeNrFrt(ItacMesSessionContext session, long frtId, boolean includeExtendedInfo);

	/**
	 * Date bounds come in as dateFrom and dateTo strings together with a single char
	 * dateFilterType, so parsing and the filter's meaning are left to the implementation; the next
	 * two methods add an int lockState and then a ShipOrderFilterDateType.
	 */
	public List<ShippingLotChargeAdis> getShippingLotsForChargeExtPartLotAndDate(ItacMesSessionContext session, long frtId, String chargeNrExt, String partNo, String partNoRev, String lotNr, String dateFrom, String dateTo, char dateFilterType, long kapId, long werkId) throws ItacMesException;

	public List<ShippingLotChargeAdis> getShippingLotsForChargeExtPartLotDateAndLockState(ItacMesSessionContext session, long frtId, String chargeNrExt, String partNo, String partNoRev, String lotNr, String dateFrom, String dateTo, char dateFilterType, long kapId, long werkId, int lockState) throws ItacMesException;

	public List<ShippingLotChargeAdis> getShippingLotsForChargeExtPartLotDateTypeAndLockState(ItacMesSessionContext session, long frtId, String chargeNrExt, String partNo, String partNoRev, String lotNr, String dateFrom, String dateTo, char dateFilterType, long kapId, long werkId, int lockState, ShipOrderFilterDateType dateType) throws ItacMesException;

	/**
	 * Unlike the create methods, this takes a bereichId as a long rather than a bereichNo string,
	 * and identifies the lot by partNo and frtId.
	 */
	public ShippingLot replaceShippingLotForChargeNr(ItacMesSessionContext session, String partNo, long frtId, long kapId, long werkId, long bereichId) throws ItacMesException;

	/**
	 * Declares no checked exception, so failures while updating cannot surface as ItacMesException
	 * here.
	 */
	public ShippingLot updateLotData(ItacMesSessionContext session, ShippingLot lot);

	public void completeLotForStation(ItacMesSessionContext session, long lotId, boolean showWarnings, long werkId, long kapId, int kennzCharcom) throws ItacMesException;

	/**
	 * Takes the lot by chargeNrId together with a quantity, and returns the resulting ShippingLot
	 * instead of void.
	 */
	public ShippingLot reopenCompletedLot(ItacMesSessionContext session, long chargeNrId, double quantity, long kapId, long werkId, int kennzCharcom) throws ItacMesException;

	/**
	 * Returns an int and accepts a Date till alongside the child lot number, which is given as a
	 * string rather than an id.
	 */
	public int addChildLotToParentLot(ItacMesSessionContext session, long parentLotId, String childLotNo, long kapId, long werkId, Date till) throws ItacMesException;

	public void removeChildLotFromParentLotForStation(ItacMesSessionContext session, long parentLotId, long childLotId, long kapId, long werkId) throws ItacMesException;

	/**
	 * The child lots are passed as an array of ids; the returned int comes from the
	 * implementation.
	 */
	public int moveChildLotsToNewParentLot(ItacMesSessionContext session, long parentLotId, long[] childLotsIds, long newParentLotId, long werkId) throws ItacMesException;

	public int removeAllChildLotsFromParentLot(ItacMesSessionContext session, long parentLotId, long kapId, long werkId) throws ItacMesException;

	public int moveAllChildLotsToNewParentLot(ItacMesSessionContext session, long parentLotId, long newParentLotId, long kapId, long werkId) throws ItacMesException;

	/**
	 * Bulk variant working on whole lots by id; the next method moves only the serial units whose
	 * ids are in snrMatIds from lotIdFrom to lotIdTo.
	 */
	public void moveAllSerialUnitsToOtherLot(ItacMesSessionContext session, long parentLotId, long newParentLotId, long kapId, long werkId)throws ItacMesException;

	public void moveSerialUnitsToOtherLot(ItacMesSessionContext session, long[] snrMatIds, long lotIdFrom, long lotIdTo, long kapId, long werkId)throws ItacMesException;

	public void moveChildLotsFromActParentLotToNewParentLot(ItacMesSessionContext session, long parentLotId, long newParentLotId, long[] selectedChilds, long kapId, long werkId)throws ItacMesException;

	public List<ShippingLot> getChildLotsForParentLotId(ItacMesSessionContext session, long parentLotId);

	/**
	 * The ignoreCStamp flag is passed straight to the implementation, and the tree comes back as
	 * one LotTreeData object.
	 */
	public LotTreeData getTreeDataForLotId(ItacMesSessionContext session, long lotId, boolean ignoreCStamp) throws ItacMesException;

	/**
	 * Activation is keyed by frtId and may throw, while deactivateShippingLotAtKap below is keyed
	 * by lotId, returns an int and declares no checked exception.
	 */
	public int activateShippingLotAtKap(ItacMesSessionContext session, long frtId, long kapId) throws ItacMesException;

	public List<ShippingLot> getActiveShippingLotsAtStation(ItacMesSessionContext session, long kapId);

	public int deactivateShippingLotAtKap(ItacMesSessionContext session, long lotId, long kapId);

	/**
	 * Quantity is a long here, whereas addQtyToShippingLot takes an int quantity plus a long
	 * anzBoxen.
	 */
	public int addSnrExtToShippingLot(ItacMesSessionContext session, String snrExt, long lotId, long quantity, long kapId, long werkId) throws ItacMesException;
	
	/**
	 * Overload that adds a trailing bereichNo string to the call above.
	 */
	public int addSnrExtToShippingLot(ItacMesSessionContext session, String snrExt, long lotId, long quantity, long kapId, long werkId, String bereichNo) throws ItacMesException;

	/**
	 * Returns nothing, so the outcome of the check can only reach the caller as a thrown
	 * ItacMesException; the same holds for checkSnrExtFromShippingLot.
	 */
	public void checkSnrExtAddToShippingLot(ItacMesSessionContext session, String snrExt, long objectId, long kapId,long ObjectLevel) throws ItacMesException;

	public void addQtyToShippingLot(ItacMesSessionContext session, long lotId, int quantity, long kapId, long werkId, long anzBoxen) throws ItacMesException;

	public void checkSnrExtFromShippingLot(ItacMesSessionContext session, String snrExt, long objectId, long kapId,long ObjectLevel) throws ItacMesException;

	public void removeSnrFromShippingLot(ItacMesSessionContext session, long lotId, long snrId, long kapId, long werkId) throws ItacMesException;

	public void removeAllSnrFromShippingLot(ItacMesSessionContext session, long lotId, long kapId, long werkId) throws ItacMesException;

	public List<ChargeSnr> getSnrDataForShippingLot(ItacMesSessionContext session, long objectId);

	/**
	 * Elements are typed only as Object, so callers must know which types come back;
	 * addTerminalserienDB is passed through unchanged.
	 */
	public List<Object> getSnrExtendedDataForShippingLot(ItacMesSessionContext session, long objectId, boolean addTerminalserienDB) throws ItacMesException;

	public List<ChargeSnrMat> getOlderShippingLotForIncludedObjectId(ItacMesSessionContext session, long objectId, long lotId, long kapId);

	public ShippingPart getDefaultShippingPartForStation(ItacMesSessionContext session, long werkId, int kennzCharcom) throws ItacMesException;

	public int setDefaultShippingPartForStation(ItacMesSessionContext session, long lotId, long partId, int kennzCharcom);

	public void insertShipList(ItacMesSessionContext session, List<AdisShip> shipList);

	public List<AdisShip> getAdisShipListForObjectId(ItacMesSessionContext session, long objectId, long werkId);

	public void updateShipList(ItacMesSessionContext session, long objectId, List<AdisShip> shipList);

	public void deleteShipList(ItacMesSessionContext session, long objectId, List<AdisShip> shipList);

	/**
	 * Takes a lotId as well as the station and plant ids, and returns the ShippingLot that was
	 * occupied.
	 */
	public ShippingLot occupyNextEmptyShippingLot(ItacMesSessionContext session, long kapId, long werkId, long lotId) throws ItacMesException;

	public int setDefaultCustShipForStation(ItacMesSessionContext session, long werkId, long kapId);

	public long getKapIdActiveForShippingLot(ItacMesSessionContext session, long lotId);

	/**
	 * Raw List return type, so the element type is not checked at compile time for callers.
	 */
	public List getShippingLotsForChargeNrFrtList(ItacMesSessionContext session, List<Long> frtIds, boolean includeExtendedInfo);

	/**
	 * The count argument is passed with the serial id and partNo, and the result is a List of
	 * ShippingLot.
	 */
	public List<ShippingLot> getFifoLotsForSnrExt(ItacMesSessionContext session, long snrId, String partNo, int count, long kapId) throws ItacMesException;

	public List<ShippingLot> getFifoLotsForChildLot(ItacMesSessionContext session, long chargeNr, ShippingLot lot, int count, long kapId) throws ItacMesException;

	public void setContainerToBadOnlyMode(ItacMesSessionContext session, long packObjectId, long kapId, long werkId, long bereichId) throws ItacMesException;

	/**
	 * Returns an array of WarnMessage objects for the lock action, and setlockForPartNumberOnly is
	 * passed through to narrow the lock.
	 */
	public WarnMessage[] lockShippingLot(ItacMesSessionContext session, long objectId, int locktyp, String lockname, String reason, Date locktill, long werkId, boolean setlockForPartNumberOnly) throws ItacMesException;

	public ShippingLot checkAndReplaceCirculatingShippingLot(ItacMesSessionContext session, ShippingLot lot, long kapId, long werkId, long bereichNo) throws ItacMesException;

}
