package com.peldato.mes.datainterface.service;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.mes.api.domain.EWApiServices;
import com.peldato.mes.client.Protocol;
import com.peldato.mes.datainterface.annotations.AInstantiationType;
import com.peldato.mes.datainterface.annotations.InstantiationType;
import com.peldato.mes.datainterface.factories.AConfigurableHandler;
import com.peldato.mes.imsapi.domain.IMSApiService;
import com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct;
import com.peldato.util.container.ItacSessionContext;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

/**
 * The data interface's access to the MES server: the IMS API and API services (looked up through
 * the {@link ServiceLocator}), the IMS API session used for all calls and the protocol of the
 * current call.
 */
@AInstantiationType(type = InstantiationType.TOOL, name = "services", singleton = true)
public class DataInterfaceServices extends AConfigurableHandler {

	private static final String LOGGER = DataInterfaceServices.class.getSimpleName();
	private static final String DEFAULT_CLIENT = "01";

	private final Protocol protocol = new Protocol();
	private IMSApiSessionContextStruct imsSession;
	private String client = DEFAULT_CLIENT;
	private String stationNumber = "";

	public IMSApiService getIMSApiService() throws LookupException {
		LogHandler.log(LOGGER, LogLevel.TRACE, "lookup IMSApiService");
		return getIMSApiServiceNoLog();
	}

	public IMSApiService getIMSApiServiceNoLog() throws LookupException {
		return ServiceLocator.getService(IMSApiService.class);
	}

	public EWApiServices getAPIServices() throws LookupException {
		LogHandler.log(LOGGER, LogLevel.TRACE, "lookup EWApiServices");
		return ServiceLocator.getService(EWApiServices.class);
	}

	/**
	 * the session of all IMS API calls; until a user logs in, the session of the application
	 * configuration
	 */
	public synchronized IMSApiSessionContextStruct getImsSession() {
		if (imsSession == null) {
			imsSession = new IMSApiSessionContextStruct();
			imsSession.sessionId = ItacSessionContext.getDefaultConfigSessionContext().getSessionId();
		}
		return imsSession;
	}

	/**
	 * replaces the session used by all following calls, e.g. after a user logged in
	 */
	public synchronized void updateSession(IMSApiSessionContextStruct sessionContext) {
		this.imsSession = sessionContext;
	}

	/**
	 * drops the session of a logged in user; following calls use the application session again
	 */
	public synchronized void logout() {
		if (imsSession != null && imsSession.sessionId != ItacSessionContext.getDefaultConfigSessionContext().getSessionId()) {
			try {
				getIMSApiService().regLogout(imsSession);
			} catch (Exception e) {
				LogHandler.log(LOGGER, LogLevel.WARN, "logout failed", e);
			}
		}
		imsSession = null;
	}

	public Protocol getProtocol() {
		return protocol;
	}

	public String getClient() {
		return client;
	}

	public String getStationNumber() {
		return stationNumber;
	}
}
