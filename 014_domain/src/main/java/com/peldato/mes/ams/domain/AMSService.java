/*
 * Declares the alert-management service contract. It offers searches over observers, alerts,
 * messages, email addresses, push recipients, alert-message links and protocol entries, plus merge
 * and delete calls for most of them. Every method takes an ItacMesSessionContext first, so no call
 * can be made without a session. The interface holds no state. Merge calls return the entity type
 * they receive, and only parseScript, formatDemoMessage and deleteAlertMessage declare checked
 * exceptions.
 */
package com.peldato.mes.ams.domain;

import com.peldato.artes.ihas.ServiceDescription;
import com.peldato.mes.ams.domain.entity.AmsAlertBaseDO;
import com.peldato.mes.ams.domain.entity.AmsAlertDO;
import com.peldato.mes.ams.domain.entity.AmsAlertMessageDO;
import com.peldato.mes.ams.domain.entity.AmsAlertMessageProtocolDO;
import com.peldato.mes.ams.domain.entity.AmsEmailAddressDO;
import com.peldato.mes.ams.domain.entity.AmsMessageBaseDO;
import com.peldato.mes.ams.domain.entity.AmsObserverDO;
import com.peldato.mes.ams.domain.search.AlertMessageProtocolSearchObject;
import com.peldato.mes.ams.domain.search.AlertMessageSearchObject;
import com.peldato.mes.ams.domain.search.AlertSearchObject;
import com.peldato.mes.ams.domain.search.EmailAddressSearchObject;
import com.peldato.mes.ams.domain.search.MessageSearchObject;
import com.peldato.mes.ams.domain.search.ObserverSearchObject;
import com.peldato.mes.ams.domain.search.PushRecipientSearchObject;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.entity.BdePersStammDO;
import com.peldato.mes.util.exception.ItacMesException;

import java.util.List;

/**
 * The urlContext and serviceName strings are attached to the interface as metadata; anything that
 * locates this service by those strings has to change together with them.
 */
@ServiceDescription(urlContext = "/ams", serviceName = "/service")
public interface AMSService {

	// Methods for observers

	public List<AmsObserverDO> searchObservers(ItacMesSessionContext context, ObserverSearchObject searchObject);

	/**
	 * Turns script text into an observer and, unlike the other observer calls, declares
	 * ItacMesException, so callers must be ready for a checked failure.
	 */
	public AmsObserverDO parseScript(ItacMesSessionContext context, String script) throws ItacMesException;

	public AmsObserverDO importObserver(ItacMesSessionContext context, AmsObserverDO observerDO);

	// Methods for alerts
	
	public List<AmsAlertDO> searchAlerts(ItacMesSessionContext context, AlertSearchObject searchObject);

	public AmsAlertDO mergeAlert(ItacMesSessionContext context, AmsAlertDO alertDO);

	public void deleteAlert(ItacMesSessionContext context, AmsAlertDO alertDO);

	// Methods for messages

	public List<AmsMessageBaseDO> searchMessages(ItacMesSessionContext context, MessageSearchObject searchObject);

	/**
	 * Despite its entity-like name, AmsMessageDO here is a type variable, so the caller gets back
	 * the same message subtype it passed in without a cast.
	 */
	public <AmsMessageDO extends AmsMessageBaseDO> AmsMessageDO mergeMessage(ItacMesSessionContext context, AmsMessageDO messageDO);
	
	public void deleteMessage(ItacMesSessionContext context, AmsMessageBaseDO messageDO);
	
	public String formatDemoMessage(ItacMesSessionContext context, AmsAlertBaseDO alertDO) throws Exception;
	
	// Methods for email addresses

	public List<AmsEmailAddressDO> searchEmailAddresses(ItacMesSessionContext context, EmailAddressSearchObject searchObject);

	public AmsEmailAddressDO mergeEmailAddress(ItacMesSessionContext context, AmsEmailAddressDO emailAddressDO);
	
	public void deleteEmailAddress(ItacMesSessionContext context, AmsEmailAddressDO emailAddressDO);

	// Methods for push

	public List<BdePersStammDO> searchPushRecipients(ItacMesSessionContext context, PushRecipientSearchObject searchObject);

	// Methods for alert-messages
	
	public List<AmsAlertMessageDO> searchAlertMessages(ItacMesSessionContext context, AlertMessageSearchObject searchObject);

	/**
	 * Unlike the other merge methods this one takes an extra boolean, so every caller has to state
	 * allowCreation explicitly.
	 */
	public AmsAlertMessageDO mergeAlertMessage(ItacMesSessionContext context, AmsAlertMessageDO alertMessageDO, boolean allowCreation);
	
	/**
	 * The only delete call that declares ItacMesException, so callers must handle a checked
	 * failure here but not for the other deletes.
	 */
	public void deleteAlertMessage(ItacMesSessionContext context, AmsAlertMessageDO alertMessageDO) throws ItacMesException;

	// Methods for protocol
	
	public List<AmsAlertMessageProtocolDO> searchAlertMessageProtocols(ItacMesSessionContext context, AlertMessageProtocolSearchObject searchObject);
	
	/**
	 * Both protocol calls take a whole list and an explicit userId alongside the session context.
	 */
	public void confirmProtocols(ItacMesSessionContext context, List<AmsAlertMessageProtocolDO> protocolDOList, long userId);
	
	public void deleteProtocols(ItacMesSessionContext context, List<AmsAlertMessageProtocolDO> protocolDOList, long userId);

}
