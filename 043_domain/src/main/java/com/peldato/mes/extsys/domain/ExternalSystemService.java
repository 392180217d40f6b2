/*
 * Declares the remote-target operations of the external-system service: create, search and update.
 * Each takes the session context first and reports failures as ItacMesException, and search takes
 * a RemoteTargetSearchObject holding the criteria.
 */
package com.peldato.mes.extsys.domain;

import com.peldato.artes.ihas.ServiceDescription;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.entity.BdeRemoteTargetDO;
import com.peldato.mes.util.exception.ItacMesException;

import java.util.List;

/**
 * The annotation ties this interface to the /extsys URL context.
 */
@ServiceDescription(urlContext = "/extsys")
public interface ExternalSystemService {

	/**
	 * creates a new remote target
	 */
	public BdeRemoteTargetDO createRemoteTarget(ItacMesSessionContext ctx, BdeRemoteTargetDO remoteTarget) throws ItacMesException;

	/**
	 * searches for remote targets
	 */
	public List<BdeRemoteTargetDO> searchRemoteTargets(ItacMesSessionContext ctx, RemoteTargetSearchObject key) throws ItacMesException;


	/**
	 * updates an existing remote target
	 */
	public void updateRemoteTarget(ItacMesSessionContext ctx, BdeRemoteTargetDO remoteTarget) throws ItacMesException;
}
