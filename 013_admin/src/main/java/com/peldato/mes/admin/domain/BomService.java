/*
 * Declares the admin contract for BOM data: reading component rows as SkslProzAdisJoinObject lists
 * by charge number, by charge number and component part number, or by many location and workplan
 * criteria, checking a process BOM against suggested items, and paging ProductRevision records
 * within a date range. The reads and the check throw ItacMesException; the revision lookups
 * declare none.
 */
package com.peldato.mes.admin.domain;

import com.peldato.artes.ihas.ServiceDescription;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.masterdata.domain.BomItemData;
import com.peldato.mes.core.masterdata.domain.ProductRevision;
import com.peldato.mes.core.masterdata.domain.entity.SkslProzAdisJoinObject;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.util.collection.PagingList;

import java.util.Date;
import java.util.List;

/**
 * This service is for administrative use.
 */
@ServiceDescription( urlContext= "/admin", serviceName= "/bom/service")
public interface BomService {
	
  
	/**
	 * @param sessionContext
	 * @param chargeNrId
	 * @return
	 */
	public List<SkslProzAdisJoinObject> readComponentsForChargeNr(
			ItacMesSessionContext sessionContext, long chargeNrId) throws ItacMesException;
	
	/**
	 * @param sessionContext
	 * @param chargeNrId
	 * @param kompPartnumber
	 * @return
	 */
	public List<SkslProzAdisJoinObject> readComponentsForChargeNrAndKompName(
			ItacMesSessionContext sessionContext, long chargeNrId, String kompPartnumber) throws ItacMesException;
	
	/**
	 * Most location inputs are object-id Strings, while workstep and workorder are long ids;
	 * assemblyPos sits beside the onlySpecificAssemblyPosition flag.
	 */
	public List<SkslProzAdisJoinObject> readSkslProzAdis(
			ItacMesSessionContext sessionContext, 
			String matNr, 
			String location, 
			String locationObjectId, 
			String workplanObjectId, 
			long workstepId,
			String workerObjectId,
			boolean onlySpecificAssemblyPosition, 
			int assemblyPos,
			long workorderId, 
			int assemblyLevel, 
			boolean includeAssembly) throws ItacMesException;
	
	
	/**
	 * verifies a process BOM.
	 * @param sessionContext
	 * @param suggestions
	 * @return
	 */
	public List<BomItemData> verifyProcessBom(ItacMesSessionContext sessionContext,
			  String workorder, int partId, String plantName, 
			  String workloc, String machineId, String machineModelObjectId, String workplanObjId, 
			  long workstepId, String workerId, boolean newBomInTechnology, boolean testWithNonSerializedTheoretically,
			  List<BomItemData> suggestions) throws ItacMesException;
	
 
	/**
	 * Selects by part object id as a String plus a plant id and a Date range, and returns a
	 * PagingList although no page index or size is passed.
	 */
	PagingList<ProductRevision> getProductRevisionForProductNumber(ItacMesSessionContext context, String partObjectID,
			long plant, Date validFrom, Date validTo);

	/**
	 * Selects by a numeric part revision id and the same kind of Date range, with no plant
	 * argument.
	 */
	PagingList<ProductRevision> getProductRevisionForObjectId(ItacMesSessionContext context, long partRevisionId,
			Date validFrom, Date validTo);
}
