/*
 * Serves a client's config framework calls by forwarding each one to the ConfigService found
 * through ServiceLocator, together with the default config session context. Constructing an
 * instance also installs a default ConfigContext, describing pool, application and host, when none
 * is set yet. Each forwarding method turns an ItacConfigException into an IllegalStateException
 * with the same message; this includes the exception raised when the service lookup fails.
 */
package com.peldato.config.client;

import com.peldato.artes.ArtesSettings;
import com.peldato.artes.ihap.LocatorFactory;
import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.config.domain.ConfigContext;
import com.peldato.config.domain.ConfigFramework;
import com.peldato.config.domain.ConfigService;
import com.peldato.mes.config.domain.ConfigDimension;
import com.peldato.mes.config.domain.DimensionValue;
import com.peldato.mes.config.domain.ItacConfigException;
import com.peldato.mes.config.domain.Parameter;
import com.peldato.mes.config.domain.ParameterValue;
import com.peldato.util.container.ItacSessionContext;

import java.net.InetAddress;
import java.util.List;

/**
 * Config framework of a client program: forwards to the config service of the application server
 * with the default config session; service failures are thrown as IllegalStateException.
 */
public class ConfigFrameworkClient implements ConfigFramework {

	public ConfigFrameworkClient() {
		// Only an instance built while no default context is set creates one; later instances keep
		// the context already in place.
		if (ConfigContext.getDefaultContext() == null) {
			ConfigContext.setDefaultContext(createDefaultContext());
		}
	}

	/**
	 * Context of this program: the server's pool, application type and id, and this host.
	 */
	public ConfigContext createDefaultContext() {
		ConfigContext context = new ConfigContext();
		// The pool is the cluster name of the server locator. A RuntimeException here is
		// swallowed, so the context is still built with the other dimensions.
		try {
			context.setValue(ConfigDimension.POOL, LocatorFactory.getLocator().getClusterName());
		} catch (RuntimeException ex) {
			// no server reachable: the pool stays open
		}
		context.setValue(ConfigDimension.APPTYPE, ArtesSettings.getAppType());
		context.setValue(ConfigDimension.APPID, ArtesSettings.getAppId());
		try {
			// Any failure to resolve the local host name leaves the host dimension unset, and the
			// context is still returned.
			context.setValue(ConfigDimension.HOST, InetAddress.getLocalHost().getHostName());
		} catch (Exception ex) {
			// host unknown
		}
		return context;
	}

	protected ConfigService getService() throws ItacConfigException {
		try {
			// The service is looked up again on every call, so each call uses whatever the locator
			// returns at that moment.
			return ServiceLocator.getService(ConfigService.class);
		} catch (LookupException ex) {
			// The lookup failure becomes an ItacConfigException with the lookup message filled
			// into {0}, which the public methods then wrap again.
			throw new ItacConfigException("config service not available: {0}", ex.getMessage());
		}
	}

	protected ItacSessionContext session() {
		return ItacSessionContext.getDefaultConfigSessionContext();
	}

	@Override
	public List<Parameter> getScopeParameters(DimensionValue scope) {
		try {
			return getService().getScopeParameters(session(), scope);
		} catch (ItacConfigException ex) {
			// These overrides declare no checked exception, so the config error is rethrown
			// unchecked, keeping its message and cause.
			throw new IllegalStateException(ex.getMessage(), ex);
		}
	}

	@Override
	public List<Parameter> getParametersByName(String name) {
		try {
			return getService().getParametersByName(session(), name);
		} catch (ItacConfigException ex) {
			throw new IllegalStateException(ex.getMessage(), ex);
		}
	}

	@Override
	public Parameter mergeParameter(Parameter parameter) {
		try {
			return getService().mergeParameter(session(), parameter);
		} catch (ItacConfigException ex) {
			throw new IllegalStateException(ex.getMessage(), ex);
		}
	}

	@Override
	public void deleteParameters(List<Parameter> parameters) {
		try {
			getService().deleteParameters(session(), parameters);
		} catch (ItacConfigException ex) {
			throw new IllegalStateException(ex.getMessage(), ex);
		}
	}

	@Override
	public List<ParameterValue<?>> selectValues(ConfigContext context, List<Parameter> parameters, boolean inherited) {
		try {
			return getService().selectValues(session(), context, parameters, inherited);
		} catch (ItacConfigException ex) {
			throw new IllegalStateException(ex.getMessage(), ex);
		}
	}

	@Override
	public List<ParameterValue<?>> updateValues(ConfigContext context, List<ParameterValue<?>> values, boolean create) {
		try {
			return getService().updateValues(session(), context, values, create);
		} catch (ItacConfigException ex) {
			throw new IllegalStateException(ex.getMessage(), ex);
		}
	}
}
