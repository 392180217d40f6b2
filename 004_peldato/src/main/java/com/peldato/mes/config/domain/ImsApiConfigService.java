/*
 * Wraps the IMS API configuration calls that read, create, update and delete configuration
 * parameters and that read and write their values. Each public operation builds key lists and
 * filters, then calls the service from getImsApiService with the session from
 * getImsSessionContext. The reply is a flat string array in which each row takes as many entries
 * as result keys were requested. The service and the session sit in static fields created on first
 * use, so all instances share them. Most failures are logged through log, which also forwards to
 * an optional receiver; the two value selects write only to LogHandler.
 */
package com.peldato.mes.config.domain;

import com.peldato.mes.client.ImsApiServiceProxy;
import com.peldato.mes.client.ImsApiTools;
import com.peldato.mes.imsapi.domain.IMSApiService;
import com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct;
import com.peldato.mes.imsapi.domain.container.KeyValue;
import com.peldato.mes.imsapi.domain.container.Result_configCreateParameters;
import com.peldato.mes.imsapi.domain.container.Result_configDeleteParameters;
import com.peldato.mes.imsapi.domain.container.Result_configGetParameters;
import com.peldato.mes.imsapi.domain.container.Result_configGetValues;
import com.peldato.mes.imsapi.domain.container.Result_configUpdateParameters;
import com.peldato.mes.imsapi.domain.container.Result_configUpdateValues;
import com.peldato.mes.imsapi.domain.container.Result_imsapiGetErrorText;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.container.ItacSessionContext;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ImsApiConfigService implements ILogReceiver{
		

		private static final String LOGGER = ImsApiConfigService.class.getSimpleName();

	
		/**
		 * Created once by getImsSessionContext and then reused by every instance.
		 */
		private static IMSApiSessionContextStruct imsSession;
		private static IMSApiService imsApiServiceProxy;

		/**
		 * Options sent with the parameter get, create, update and delete calls and with
		 * updateValue.
		 */
		private KeyValue[] options = {
				new KeyValue(ImsApiKey.CONFIG_ADMIN.name(), 
							"JLPMHRGGEDKO")
		};
		
		/**
		 * Used only by selectValues and selectValue: the same admin option plus a dimension-set
		 * option of "0".
		 */
		private KeyValue[] selectValuesOptions = {
				new KeyValue(ImsApiKey.CONFIG_ADMIN.name(), 
							"JLPMHRGGEDKO"),
				new KeyValue(ImsApiKey.CONFIG_DIMSET.name(), 
						"0")
		};
		
		private ILogReceiver logReceiver;
		/**
		 * Result columns for parameter calls: 20 keys with ERROR_CODE first, so row k starts at
		 * index 20*k and its first entry is the error code that the failure loops parse.
		 */
		String[] fullParamResultKeys = 
					ImsApiTools.getKeys(ImsApiKey.ERROR_CODE,
										ImsApiKey.PARAMETER_COMMENT,
										ImsApiKey.PARAMETER_DESCRIPTION,
										ImsApiKey.PARAMETER_DIMPATH,
										ImsApiKey.PARAMETER_DISPLAYNAME,
										ImsApiKey.PARAMETER_HELP,
										ImsApiKey.PARAMETER_ID,
										ImsApiKey.PARAMETER_METATYPE_ID,
										ImsApiKey.PARAMETER_METATYPE_NAME,
										ImsApiKey.PARAMETER_NAME,
										ImsApiKey.PARAMETER_OPTIONS,
										ImsApiKey.PARAMETER_ORDERING,
										ImsApiKey.PARAMETER_PARENT_ID,
										ImsApiKey.PARAMETER_PARENT_NAME,
										ImsApiKey.PARAMETER_PROPERTIES,
										ImsApiKey.PARAMETER_SCOPE,
										ImsApiKey.PARAMETER_TYPE_ID,
										ImsApiKey.PARAMETER_TYPE_NAME,
										ImsApiKey.PARAMETER_VISIBILITY_CHECKER,
										ImsApiKey.PARAMETER_VISIBILITY_PROPERTIES);
		
		/**
		 * Upload columns for insertParameter: the 20 result keys minus ERROR_CODE and
		 * PARAMETER_ID, which leaves 18.
		 */
		String[] insertParameterUploadKeys = 
				ImsApiTools.getKeys(ImsApiKey.PARAMETER_COMMENT,
									ImsApiKey.PARAMETER_DESCRIPTION,
									ImsApiKey.PARAMETER_DIMPATH,
									ImsApiKey.PARAMETER_DISPLAYNAME,
									ImsApiKey.PARAMETER_HELP,
									ImsApiKey.PARAMETER_METATYPE_ID,
									ImsApiKey.PARAMETER_METATYPE_NAME,
									ImsApiKey.PARAMETER_NAME,
									ImsApiKey.PARAMETER_OPTIONS,
									ImsApiKey.PARAMETER_ORDERING,
									ImsApiKey.PARAMETER_PARENT_ID,
									ImsApiKey.PARAMETER_PARENT_NAME,
									ImsApiKey.PARAMETER_PROPERTIES,
									ImsApiKey.PARAMETER_SCOPE,
									ImsApiKey.PARAMETER_TYPE_ID,
									ImsApiKey.PARAMETER_TYPE_NAME,
									ImsApiKey.PARAMETER_VISIBILITY_CHECKER,
									ImsApiKey.PARAMETER_VISIBILITY_PROPERTIES);
		
		/**
		 * Smaller upload set for insertRootParameter: nine keys, with no parent, metatype,
		 * ordering, properties or visibility columns.
		 */
		String[] createParameterUploadKeys = 
				ImsApiTools.getKeys(ImsApiKey.PARAMETER_COMMENT,
									ImsApiKey.PARAMETER_DESCRIPTION,
									ImsApiKey.PARAMETER_DIMPATH,
									ImsApiKey.PARAMETER_DISPLAYNAME,
									ImsApiKey.PARAMETER_HELP,
									ImsApiKey.PARAMETER_NAME,
									ImsApiKey.PARAMETER_OPTIONS,
									ImsApiKey.PARAMETER_SCOPE,
									ImsApiKey.PARAMETER_TYPE_ID);
		
		/**
		 * Upload columns for updateParameter; unlike the insert sets it carries PARAMETER_ID, and
		 * it leaves out name, scope, type, options, help, metatype and parent.
		 */
		String[] updateParameterUploadKeys = 
				ImsApiTools.getKeys(ImsApiKey.PARAMETER_COMMENT,
									ImsApiKey.PARAMETER_DISPLAYNAME,
									ImsApiKey.PARAMETER_DESCRIPTION,
									ImsApiKey.PARAMETER_DIMPATH,
									ImsApiKey.PARAMETER_ID,
									ImsApiKey.PARAMETER_ORDERING,
									ImsApiKey.PARAMETER_PROPERTIES,
									ImsApiKey.PARAMETER_VISIBILITY_CHECKER,
									ImsApiKey.PARAMETER_VISIBILITY_PROPERTIES);
									
		
		/**
		 * Passing null stops forwarding, so log then writes only to LogHandler.
		 */
		public void setLogReceiver(ILogReceiver logReceiver) {
			this.logReceiver = logReceiver;
		}
		
		/**
		 * Created lazily with the flag false and kept in the static field, so later calls and
		 * other instances reuse the same proxy.
		 */
		public IMSApiService getImsApiService() {
			if (imsApiServiceProxy == null) {
				imsApiServiceProxy = ImsApiServiceProxy.createInstance(false);
			}
			return imsApiServiceProxy;
		}
		
		/**
		 * Reads the static proxy field directly rather than through getImsApiService, so it relies
		 * on an earlier call having created it; every caller in this class makes that call first.
		 */
		public String getResultText(int return_value) {
			Result_imsapiGetErrorText errorResult = imsApiServiceProxy.imsapiGetErrorText(getImsSessionContext(), return_value);
			return errorResult.errorString;
		}
		
		/**
		 * The session id is copied from the default config session context only on the first call;
		 * later changes to that context are not picked up.
		 */
		public IMSApiSessionContextStruct getImsSessionContext() {
			if (imsSession == null) {
				imsSession = new IMSApiSessionContextStruct();
				imsSession.sessionId = ItacSessionContext.getDefaultConfigSessionContext().getSessionId();
			}
			return imsSession;
		}
		
		/**
		 * Fetches every parameter matching the single scope filter. On success each 20-entry row
		 * becomes one Parameter, so 60 entries yield three. On failure it returns an empty list
		 * after logging one error text per row.
		 */
		public List<Parameter> getScopeParameters(KeyValue scope) {
			
			KeyValue[] paramFilter = {scope};
			Result_configGetParameters getParamsResult = 
					getImsApiService().configGetParameters(getImsSessionContext(), options, paramFilter, fullParamResultKeys);
			List<Parameter> resultList = new ArrayList<>();
			// on failure the first column of each result row holds the error code
			if (getParamsResult.return_value != 0) {
				for (int i = 0; i < getParamsResult.parameterResultValues.length; i+=fullParamResultKeys.length) {
					log(LogLevel.ERROR, getResultText(Integer.parseInt(getParamsResult.parameterResultValues[i])));
				}
				return resultList;
			}
			for (int i = 0; i < getParamsResult.parameterResultValues.length; i+=fullParamResultKeys.length) {
				Parameter p = new Parameter(fullParamResultKeys, getParamsResult.parameterResultValues, i);
				resultList.add(p);
			}
			return resultList;
		}
		
		/**
		 * Uploads 18 columns taken from p and returns the first result row (offset 0) as a new
		 * Parameter, or null after logging when the call fails.
		 */
		public Parameter insertParameter(Parameter p) {
			String[] parameterUploadValues = p.get(insertParameterUploadKeys);
			Result_configCreateParameters createParamResult = getImsApiService().configCreateParameters(getImsSessionContext(), options, insertParameterUploadKeys, parameterUploadValues, fullParamResultKeys);
			if (createParamResult.return_value != 0) {
				for (int i = 0; i < createParamResult.parameterResultValues.length; i+=fullParamResultKeys.length) {
					log(LogLevel.ERROR, getResultText(Integer.parseInt(createParamResult.parameterResultValues[i])));
				}
				return null;
			}
			return new Parameter(fullParamResultKeys, createParamResult.parameterResultValues, 0);
		}
		
		/**
		 * Same flow as insertParameter, but it uploads only the nine createParameterUploadKeys
		 * columns.
		 */
		public Parameter insertRootParameter(Parameter p) {
			String[] parameterUploadValues = p.get(createParameterUploadKeys);
			Result_configCreateParameters createParamResult = getImsApiService().configCreateParameters(getImsSessionContext(), options, createParameterUploadKeys, parameterUploadValues, fullParamResultKeys);
			if (createParamResult.return_value != 0) {
				for (int i = 0; i < createParamResult.parameterResultValues.length; i+=fullParamResultKeys.length) {
					log(LogLevel.ERROR, getResultText(Integer.parseInt(createParamResult.parameterResultValues[i])));
				}
				return null;
			}
			return new Parameter(fullParamResultKeys, createParamResult.parameterResultValues, 0);
		}

		/**
		 * Failures are only logged; the caller gets no result, and handlerParam is not refreshed
		 * from the returned row.
		 */
		public void updateParameter(Parameter handlerParam) {
			String[] parameterUploadValues = handlerParam.get(updateParameterUploadKeys);
			Result_configUpdateParameters updateParamResult = getImsApiService().configUpdateParameters(getImsSessionContext(), options, updateParameterUploadKeys, parameterUploadValues, fullParamResultKeys);
			if (updateParamResult.return_value != 0) {
				for (int i = 0; i < updateParamResult.parameterResultValues.length; i+=fullParamResultKeys.length) {
					log(LogLevel.ERROR, getResultText(Integer.parseInt(updateParamResult.parameterResultValues[i])));
				}
				return;
			}
		}
		
		/**
		 * Reads every value in the scope for the given context and merges rows that belong to the
		 * same parameter. For example, rows (A,1), (A,2), (B,x) give two ParameterValues: A set to
		 * 1 and then 2 appended, and B set to x. On failure it returns an empty list.
		 */
		public List<ParameterValue<?>> selectValues(KeyValue[] configContext,
								  KeyValue scope,
								  Map<String, Parameter> configuredParameters) {
			// No parameter columns are requested, only the three value columns.
			String[] parameterResultKeys = new String[] {};
			String[] resultKeys = ImsApiTools.getKeys(
					ImsApiKey.PARAMETER_NAME, 
					ImsApiKey.CONFIG_VALUE, 
					ImsApiKey.CONFIG_DIMSET);

			Result_configGetValues getParamValues = 
					getImsApiService().configGetValues(getImsSessionContext(), selectValuesOptions, configContext, new KeyValue[] {scope}, parameterResultKeys, resultKeys);
			List<ParameterValue<?>> resultList = new ArrayList<>();
			// values of the same parameter are merged into one ParameterValue
			HashMap<String, ParameterValue<?>> resultValues = new HashMap<>();
			
			if (getParamValues.return_value != 0) {
				LogHandler.log(LOGGER, LogLevel.ERROR, getResultText(getParamValues.return_value));
			} else {
				
				// Each row holds name, value and dimension set; the third column is fetched but
				// not read.
				for (int i = 0; i < getParamValues.resultValues.length; i+=resultKeys.length) {
					String paramName = getParamValues.resultValues[i];
					String paramValue = getParamValues.resultValues[i + 1];
					try {
						Parameter p = configuredParameters.get(paramName);
						// An unknown name throws into the catch below, so that row is logged and
						// skipped while the loop continues.
						if (p == null) {
							throw new ItacConfigException("Parameter {0} not found in configured parameters", paramName);
						}
						// Keyed by p.getName() rather than the returned name; later rows for the
						// same parameter are appended with an empty first argument.
						if (resultValues.containsKey(p.getName())) {
							ParameterValue<?> pv = resultValues.get(p.getName()); 
							pv.addParamValueText("", paramValue);
						} else {
							ParameterValue<?> pv = ParameterValue.create(p); 
							pv.setParamValueText(paramValue);
							resultValues.put(p.getName(), pv);
						}
					} catch (Throwable e) {
						LogHandler.log(LOGGER, LogLevel.ERROR, "settings param value text '" + paramValue + "' for parameter " + paramName + " failed", e);
					} 
				}
			}
			// Values come from a HashMap, so the order of the list is unspecified.
			resultList.addAll(resultValues.values());
			return resultList;
		}
		

		/**
		 * Reads the values of one parameter, filtered by its id, in the given context. It returns
		 * null when the call fails or yields no rows.
		 */
		public ParameterValue<?> selectValue(KeyValue[] configContext,
				  							Parameter parameter) {
			String[] parameterResultKeys = new String[] {};
			String[] resultKeys = ImsApiTools.getKeys(ImsApiKey.CONFIG_VALUE);

			KeyValue[] paramFilter = {new KeyValue(
					ImsApiKey.PARAMETER_ID.toString(), 
					String.valueOf(parameter.getId()))};
			Result_configGetValues getParamValues = 
					getImsApiService().configGetValues(getImsSessionContext(), selectValuesOptions, configContext, paramFilter, parameterResultKeys, resultKeys);
			ParameterValue<?> pv = null;
			if (getParamValues.return_value != 0) {
				LogHandler.log(LOGGER, LogLevel.ERROR, getResultText(getParamValues.return_value));
			} else {
				// Only one column is requested, so each entry is one value: the first entry
				// creates pv and the rest are appended.
				for (int i = 0; i < getParamValues.resultValues.length; i+=resultKeys.length) {
					String sValue = getParamValues.resultValues[i];
					try {
						if (pv != null) {
							pv.addParamValueText("", sValue);
						} else {
							pv = ParameterValue.create(parameter); 
							pv.setParamValueText(sValue);
						}
					} catch (Throwable e) {
						LogHandler.log(LOGGER, LogLevel.ERROR, "settings param value text {0} for parameter {1} failed", e, sValue, parameter.getName());
					} 
				}
			}
			return pv;
		}
		
		/**
		 * Writes one value, identified by the parameter id and uploaded with CONFIG_VALUE.
		 * Failures are only logged.
		 */
		public void updateValue(KeyValue[] configContext, ParameterValue<?> parameterValue) {
			String[] parameterResultKeys = ImsApiTools.getKeys(
												ImsApiKey.ERROR_CODE);
			String[] parameterUploadKeys = ImsApiTools.getKeys(
												ImsApiKey.PARAMETER_ID,
												ImsApiKey.CONFIG_VALUE);
			
			String[] parameterUploadValues = parameterValue.get(parameterUploadKeys); 

			Result_configUpdateValues updateValuesResult = getImsApiService().configUpdateValues(getImsSessionContext(), options, configContext, parameterUploadKeys, parameterUploadValues, parameterResultKeys);
			if (updateValuesResult.return_value != 0) {
				// With only ERROR_CODE requested, each entry is one error code.
				for (int i = 0; i < updateValuesResult.resultValues.length; i+=parameterResultKeys.length) {
					try {
						log(LogLevel.ERROR, getResultText(Integer.parseInt(updateValuesResult.resultValues[i])));
					} catch (NumberFormatException e) {
						// Entries that are not numbers are logged as they stand, together with the
						// parameter name.
						LogHandler.log(LOGGER, LogLevel.ERROR, "updating value for parameter " + parameterValue.parameter.getName() + "  failed: ", updateValuesResult.resultValues[i]);
					}
				}
				return;
			}
		}
		
		/**
		 * Writes to LogHandler under this class's simple name, then forwards to the receiver if
		 * one is set.
		 */
		@Override
		public void log(LogLevel level, String message) {
			LogHandler.log(LOGGER, level, message);
			if (logReceiver != null) {
				logReceiver.log(level, message);
			}
		}

		@Override
		public void log(LogLevel level, String message, Throwable th) {
			LogHandler.log(LOGGER, level, message, th);
			if (logReceiver != null) {
				logReceiver.log(level, message, th);
			}
		}

		
		/**
		 * Deletes by id, sent as a decimal string, so 42 becomes "42". Result rows have two
		 * columns, error code then id, so error codes sit at even indexes. It returns false after
		 * logging on failure.
		 */
		public boolean deleteParameter(long id) {
			KeyValue[] parameterFilter = {new KeyValue(
					ImsApiKey.PARAMETER_ID.name(), 
					id + "")};
			String[] parameterResultKeys = ImsApiTools.getKeys(
											ImsApiKey.ERROR_CODE,
											ImsApiKey.PARAMETER_ID);			
			Result_configDeleteParameters deleteParamResult = getImsApiService().configDeleteParameters(getImsSessionContext(), options, parameterFilter, parameterResultKeys);
			if (deleteParamResult.return_value != 0) {
				for (int i = 0; i < deleteParamResult.parameterResultValues.length; i+=parameterResultKeys.length) {
					log(LogLevel.ERROR, getResultText(Integer.parseInt(deleteParamResult.parameterResultValues[i])));
				}
				return false;
			}
			return true;	
		}
}
