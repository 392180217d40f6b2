/*
 * Declares identifier generator administration in four groups. These are generator alternatives,
 * generator heads, generators with their layouts, and the assignment of heads to article groups
 * (GloArtgrpUknDO) and parts (GloAdisUknDO). Alternatives, heads and generators are addressed by
 * long ids once created. Most state-changing calls also carry a chgHistId, and some carry an
 * operation string. The assignment calls join a head id, an alternative id and an article group or
 * part number in one call.
 */
package com.peldato.mes.admin.domain;

import com.peldato.artes.ihas.ServiceDescription;
import com.peldato.mes.admin.identifier.domain.IdentifierGeneratorHeadSearchObject;
import com.peldato.mes.admin.identifier.domain.IdentifierGeneratorSearchObject;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.entity.GloAdisUknDO;
import com.peldato.mes.core.domain.entity.GloArtgrpUknDO;
import com.peldato.mes.core.domain.entity.GloIdentGenAltDO;
import com.peldato.mes.core.domain.entity.GloIdentGenDO;
import com.peldato.mes.core.domain.entity.GloIdentGenHeadDO;
import com.peldato.mes.core.domain.entity.GloIdentGenLayoutDO;
import com.peldato.mes.util.exception.ItacMesException;

import java.util.Date;
import java.util.List;

/**
 * Service name /identifier/service under the /admin URL context.
 */
@ServiceDescription(urlContext = "/admin", serviceName = "/identifier/service")
public interface IdentifierAdminService {

	/*
	 * ###################################################################################################################
	 * Identifier Generator Alternative
	 * ###################################################################################################################
	 */

	List<GloIdentGenAltDO> getIdentifierGeneratorAlternatives(ItacMesSessionContext sessionContext)
			throws ItacMesException;

	/**
	 * Takes and returns a whole GloIdentGenAltDO, whereas the calls below change an existing
	 * alternative by id and single fields.
	 */
	GloIdentGenAltDO createIdentifierGeneratorAlternative(ItacMesSessionContext sessionContext,
			GloIdentGenAltDO identifierGeneratorAlternative) throws ItacMesException;

	/**
	 * Changes only the code of an existing alternative, alongside a chgHistId and an operation
	 * string, and returns the updated alternative.
	 */
	GloIdentGenAltDO updateIdentifierGeneratorAlternativeCode(ItacMesSessionContext sessionContext,
			long identifierGeneratorAlternativeId, String code, long chgHistId, String operation)
			throws ItacMesException;

	/**
	 * Deleting an alternative takes a chgHistId, while deleteIdentifierGeneratorHead and
	 * deleteIdentifierGenerator take only the id.
	 */
	void deleteIdentifierGeneratorAlternative(ItacMesSessionContext sessionContext,
			long identifierGeneratorAlternativeId, long chgHistId) throws ItacMesException;

	/**
	 * Keyed only by the alternative id and chgHistId; the signature names no other alternative.
	 */
	GloIdentGenAltDO setDefaultIdentifierGeneratorAlternative(ItacMesSessionContext sessionContext,
			long identifierGeneratorAlternativeId, long chgHistId) throws ItacMesException;

	GloIdentGenAltDO releaseGeneratorAlternative(ItacMesSessionContext sessionContext,
			long identifierGeneratorAlternativeId, long chgHistId) throws ItacMesException;

	/*
	 * ###################################################################################################################
	 * Identifier Generator Head
	 * ###################################################################################################################
	 */

	GloIdentGenHeadDO createIdentifierGeneratorHead(ItacMesSessionContext sessionContext,
			GloIdentGenHeadDO identifierGeneratorHead) throws ItacMesException;

	/**
	 * Takes the head id alone, with no change-history id.
	 */
	void deleteIdentifierGeneratorHead(ItacMesSessionContext sessionContext, long identifierGeneratorHeadId)
			throws ItacMesException;

	GloIdentGenHeadDO updateIdentifierGeneratorHead(ItacMesSessionContext sessionContext,
			GloIdentGenHeadDO identifierGeneratorHead) throws ItacMesException;

	/**
	 * The state comes from the GloIdentGenHeadDO.STATE enum, and this is the only head update that
	 * carries a chgHistId.
	 */
	GloIdentGenHeadDO updateIdentifierGeneratorHeadState(ItacMesSessionContext sessionContext,
			long identifierGeneratorHeadId, GloIdentGenHeadDO.STATE state, long chgHistId) throws ItacMesException;

	/**
	 * Changes only the description and, unlike the state update, takes no chgHistId.
	 */
	GloIdentGenHeadDO updateIdentifierGeneratorHeadDescription(ItacMesSessionContext sessionContext,
			long identifierGeneratorHeadId, String description) throws ItacMesException;

	/**
	 * Filters by two search objects, one for head fields and one of the
	 * IdentifierGeneratorSearchObject type that getIdentifierGenerators also uses.
	 */
	List<GloIdentGenHeadDO> getIdentifierGeneratorHeads(ItacMesSessionContext sessionContext,
			IdentifierGeneratorHeadSearchObject searchObject, IdentifierGeneratorSearchObject igsoHead)
			throws ItacMesException;

	/*
	 * ###################################################################################################################
	 * Identifier Generator
	 * ###################################################################################################################
	 */

	GloIdentGenDO createOrUpdateIdentifierGenerator(ItacMesSessionContext sessionContext,
			GloIdentGenDO identifierGenerator) throws ItacMesException;

	void deleteIdentifierGenerator(ItacMesSessionContext sessionContext, long identifierGeneratorId)
			throws ItacMesException;

	/**
	 * Updates the validity range, a state passed as a String rather than an enum, and a list of
	 * String params in one call, together with chgHistId and operation.
	 */
	GloIdentGenDO updateIdentifierGenerator(ItacMesSessionContext sessionContext, long identifierGeneratorId,
			Date validFrom, Date validTo, String state, List<String> params, long chgHistId, String operation)
			throws ItacMesException;

	/**
	 * The release flag is a boolean, so one signature serves both true and false; its history id
	 * parameter is named chgHistDoId.
	 */
	GloIdentGenDO releaseIdentifierGenerator(ItacMesSessionContext sessionContext, long identifierGeneratorId,
			boolean release, long chgHistDoId) throws ItacMesException;

	List<GloIdentGenDO> getIdentifierGenerators(ItacMesSessionContext sessionContext,
			IdentifierGeneratorSearchObject searchObject) throws ItacMesException;

	/**
	 * Receives a list of generators in one call and returns nothing.
	 */
	void updateIdentifierGeneratorSeqNo(ItacMesSessionContext sessionContext, List<GloIdentGenDO> identifierGenerator)
			throws ItacMesException;

	GloIdentGenDO findDublette(ItacMesSessionContext sessionContext, GloIdentGenDO identifierGenerator,
			long identifierGeneratorHeadId) throws ItacMesException;

	/**
	 * Writes a whole list of layouts for one generator id and returns a list of
	 * GloIdentGenLayoutDO.
	 */
	List<GloIdentGenLayoutDO> createOrUpdateIdentifierGeneratorLayout(ItacMesSessionContext sessionContext,
			long identifierGeneratorId, List<GloIdentGenLayoutDO> layoutList) throws ItacMesException;

	/*
	 * ###################################################################################################################
	 * Artgrp Ukn (Artickelgruppe Unterknoten)
	 * ###################################################################################################################
	 */

	List<GloArtgrpUknDO> getArtgrpUkn(ItacMesSessionContext sessionContext, long identifierGeneratorHeadId,
			GloIdentGenHeadDO.OBJECTTYPE inclusive) throws ItacMesException;

	/**
	 * Combines a head id, an article group number and an alternative id, with isDefaultGenerator
	 * as a flag and a chgHistId.
	 */
	GloArtgrpUknDO assignIdentifierGeneratorHeadToArtgrp(ItacMesSessionContext sessionContext,
			long identifierGeneratorHeadId, String articleGroupNo, long identifierGeneratorAlternativeId,
			boolean isDefaultGenerator, long chgHistId) throws ItacMesException;

	/*
	 * ###################################################################################################################
	 * Adis Ukn (Artickel Unterknoten)
	 * ###################################################################################################################
	 */

	List<GloAdisUknDO> getAdisUkn(ItacMesSessionContext sessionContext, long identifierGeneratorHeadId,
			GloIdentGenHeadDO.OBJECTTYPE inclusive) throws ItacMesException;

	/**
	 * Same parameter shape as assignIdentifierGeneratorHeadToArtgrp, but keyed by partNo and
	 * returning GloAdisUknDO.
	 */
	GloAdisUknDO assignIdentifierGeneratorHeadToPart(ItacMesSessionContext sessionContext,
			long identifierGeneratorHeadId, String partNo, long identifierGeneratorAlternativeId,
			boolean isDefaultGenerator, long chgHistId) throws ItacMesException;

	/**
	 * Sets the isActive flag for the assignment found by head id and partNo, and returns that
	 * GloAdisUknDO.
	 */
	GloAdisUknDO setPartAssignmentActive(ItacMesSessionContext sessionContext, long identifierGeneratorHeadId,
			String partNo, boolean isActive, long chgHistId) throws ItacMesException;

}
