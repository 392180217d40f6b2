/*
 * Declares the remote contract for advices: inserting, updating, activating and deleting them,
 * querying them by many filters with paging, reading their history, and recording and listing
 * confirmations. Every call takes an ItacMesSessionContext first; the writing calls carry a change
 * identifier and report failures as ItacMesException, while the query methods declare no checked
 * exception.
 */
package com.peldato.mes.admin.domain;

import com.peldato.artes.ihas.ServiceDescription;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Advice;
import com.peldato.mes.core.domain.mig.dataobjects.glo.AdviceConfirmation;
import com.peldato.mes.core.domain.mig.dataobjects.glo.AdviceHist;
import com.peldato.mes.util.exception.ItacMesException;

import java.util.List;

/**
 * The annotation places this contract under the "/admin" context as "/advice/service"; the other
 * admin services in this package share "/admin" and differ only in serviceName.
 */
@ServiceDescription( urlContext= "/admin", serviceName= "/advice/service")
public interface AdviceService { 
	
	
	/**
	 *  inserts the given advices
	 * @param context
	 * @param adviceVo
	 */
	public List<Advice> insertAdvices(ItacMesSessionContext context, List<Advice> adviceVo)
			throws ItacMesException;
	
	/**
	 * Works on one advice, with the acting user's short name and a change identifier passed beside
	 * it, and returns an Advice.
	 */
	public Advice updateAdvice(ItacMesSessionContext context, Advice adviceVo, String userShortname, long changeIdentifier)
			throws ItacMesException;
	
	/**
	 * Addresses the advice only by id; the isNew flag and the change identifier travel with the
	 * call.
	 */
	public Advice activateAdvice(ItacMesSessionContext context, long adviceId, boolean isNew, long changeIdentifier)
			throws ItacMesException;
	
	/**
	 * @param context
	 * @param adviceId
	 * @param changeID
	 */
	public void deleteAdvice(ItacMesSessionContext context, long adviceId, long changeID)
		throws ItacMesException;

	/**
	 * Nearly all filters are long, and MAX_PAGE_SIZE (long) comes just before pageSize (int), so
	 * swapped arguments still compile.
	 */
	public List<Advice> getUnconfirmedAdvices(
			ItacMesSessionContext sessionContext, 
			long objId,
			long lineId, 
			long stationId, 
			long cellId, 
			String workplan, 
			int pageIndex, 
			long quercode,
			long workstepId,
			long userId,
			long maGrpId,
			long maId,
			long from, 
			long until,
			boolean isActive,
			boolean onlyOpen,
			boolean newVersion,
			long MAX_PAGE_SIZE,
			int pageSize);
	
	/**
	 * Asks the administration server for advices matching the given criteria.
	 */
	public List<Advice> getAdvices(
			ItacMesSessionContext sessionContext, 
			String adviceText,
			long[] lineIds, 
			long[] cellIds, 
			long kastId, 
			long cellId, 
			String workorder, 
			String workplan, 
			int pageIndex, 
			int MAX_PAGE_SIZE,
			long quercode,
			long workstepId, 
			long userId, 
			long maGrpId, 
			long partId, 
			boolean isActive,
			long from, long until,
			long maId);

	/**
	 * @param context
	 * @param adviceId
	 * @return
	 */
	public List<AdviceHist> getAdviceHistForAdviceId(
			ItacMesSessionContext context,
			long adviceId);

	/**
	 * Reports the outcome as a boolean; remarks is an array, so several remarks go in one call.
	 */
	public boolean confirmAdvice(
			ItacMesSessionContext sessionContext,
			long adviceId, 
			long stationId, 
			int confirmationMask,
			String[] remarks) throws ItacMesException;
	
	/**
	 * Takes workplan and the paging values as long, while getUnconfirmedAdvices takes workplan as
	 * a String.
	 */
	public List<AdviceConfirmation> getAdviceConfirmations(
			ItacMesSessionContext sessionContext,
			long adviceId, 
			long workplan, 
			long pageIndex, 
			long MAX_PAGE_SIZE, 
			long quercode);

}
