package com.peldato.mes.datainterface.config;

import static com.peldato.mes.config.domain.ConfigDimension.APPID;
import static com.peldato.mes.config.domain.ConfigDimension.APPTYPE;
import static com.peldato.mes.config.domain.ConfigDimension.IDENTITY;
import static com.peldato.mes.config.domain.ConfigDimension.POOL;
import static com.peldato.util.constants.imsapi.ImsApiKey.CONFIG_APPID;
import static com.peldato.util.constants.imsapi.ImsApiKey.CONFIG_APPTYPE;
import static com.peldato.util.constants.imsapi.ImsApiKey.CONFIG_CLUSTER;
import static com.peldato.util.constants.imsapi.ImsApiKey.PARAMETER_SCOPE;

import com.peldato.artes.ihap.LocatorFactory;
import com.peldato.artes.ihas.LookupException;
import com.peldato.mes.config.domain.ConfigDimension;
import com.peldato.mes.config.domain.DimensionPath;
import com.peldato.mes.config.domain.DimensionSet;
import com.peldato.mes.config.domain.ImsApiConfigService;
import com.peldato.mes.config.domain.ItacConfigException;
import com.peldato.mes.config.domain.Parameter;
import com.peldato.mes.config.domain.ParameterValue;
import com.peldato.mes.datainterface.ConfigurationException;
import com.peldato.mes.datainterface.data.Rectangle;
import com.peldato.mes.imsapi.domain.container.KeyValue;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * Provides dialog specific configuration
 */
public class AdminConsoleConfig extends ImsApiConfigService {

	private static final String LOGGER = AdminConsoleConfig.class.getSimpleName();

	public static DimensionSet poolAppTypeAppIdIdentity = new DimensionSet(
			new ConfigDimension[] { POOL, APPTYPE, APPID, IDENTITY });

	public static DimensionPath handlerDimPath = new DimensionPath(
			new DimensionSet[] { poolAppTypeAppIdIdentity });

	public static DimensionSet poolAppTypeAppId = new DimensionSet(
			new ConfigDimension[] { POOL, APPTYPE, APPID });

	public static DimensionPath defaultDimPath = new DimensionPath(
			new DimensionSet[] { poolAppTypeAppId });

	/**
	 * Table with all Parameter objects inserted for the current application
	 * type
	 */
	protected Hashtable<String, Parameter> paramTable = new Hashtable<String, Parameter>();

	/**
	 * Table with all ParameterValue objects inserted for the current
	 * application type
	 */
	protected Hashtable<String, ParameterValue<?>> paramValueTable = new Hashtable<String, ParameterValue<?>>();

	/**
	 * Current application type needed to insert parameters into the database
	 */
	private String appType;

	/**
	 * Current scope
	 */
	private KeyValue scope;

	/**
	 * Parameter tree root parameter
	 */
	private Parameter declaredRootParameter;

	/**
	 * Current configuration context needed for ImsApiConfigService
	 */
	protected Hashtable<String, KeyValue> configContextMap = new Hashtable<String, KeyValue>();

	/**
	 * Table with values declared for Parameter objects (encapsulated by
	 * ParameterValue)
	 */
	private Hashtable<String, ParameterValue<?>> valueTable = new Hashtable<String, ParameterValue<?>>();

	/**
	 * Table with values declared for Parameter objects
	 */
	private Hashtable<String, Object> declaredDefaultValues = new Hashtable<String, Object>();

	/**
	 * Constructor
	 * 
	 * @param apptype
	 *            labels configuration for the application type
	 */
	public AdminConsoleConfig(String apptype) {
		// The context is built once, from the constructor apptype, the itac.appid system property
		// and the locator cluster name. A missing property gives a null appid in the context.
		this.appType = apptype;
		scope = new KeyValue(PARAMETER_SCOPE.name(), this.appType);
		configContextMap.put(CONFIG_APPTYPE.name(), new KeyValue(
				CONFIG_APPTYPE.name(), apptype));
		configContextMap.put(CONFIG_APPID.name(), new KeyValue(
				CONFIG_APPID.name(), System.getProperty("itac.appid")));
		configContextMap.put(CONFIG_CLUSTER.name(), new KeyValue(
				CONFIG_CLUSTER.name(), LocatorFactory.getLocator()
						.getClusterName()));
	}

	/**
	 * Declare a parameter for the given application type
	 * 
	 * @param parameter
	 *            parameter to be declared
	 * @param parent
	 *            parameter parent in the declared parameter tree
	 * @param defaultValue
	 *            default value for the parameter (only considered for leaf
	 *            parameters)
	 */
	public void declareParameter(Parameter parameter, Parameter parent,
			Object defaultValue) {

		// A parameter with no parent becomes the root. A later root replaces the stored reference
		// but keeps its paramTable entry, and any default value given for a root is dropped.
		if (parent == null) {
			// may not be a child parameter
			declaredRootParameter = parameter;
			paramTable.put(parameter.getName(), parameter);
			parameter.setScope(scope);
		} else {

			// assign parent
			parameter.setParent(parent);

			// assign same scope as parent
			parameter.setScope(scope);
			parent.addChild(parameter);
			paramTable.put(parameter.getName(), parameter);

			// memorize the default value for the parameter
			if (defaultValue != null) {
				declaredDefaultValues.put(parameter.getName(), defaultValue);
			} // else nothing should be done for this parameters
		}

	}

	/**
	 * Update the parameter inserted into database in the parameter tree defined
	 * locally
	 * 
	 * @param parameter
	 *            new parameter added into db as a parameter with IDs
	 */
	private void updateParamTable(Parameter parameter) {

		// get the newly created parameter
		Parameter prevParam = paramTable.get(parameter.getName());

		// copy the parameters inserted into the db, since they have IDs
		if (prevParam != null) {
			// The locally declared object is kept, because it holds the parent and child links;
			// only the database identity fields are copied onto it, so callers holding declared
			// references see the IDs.
			prevParam.setScope(parameter.getScope());
			prevParam.setId(parameter.getId());
			prevParam.setParentId(parameter.getParentId());
			prevParam.setTypeId(parameter.getTypeId());
			paramTable.put(parameter.getName(), prevParam);
		}

	}

	/**
	 * Get the configuration context
	 * 
	 * @param configContextMap
	 * 
	 * @return the configuration context as array
	 */
	private KeyValue[] getConfigContext(
			Hashtable<String, KeyValue> configContextMap) {
		// The array length matches the map size, so toArray fills it in place; entry order follows
		// Hashtable iteration and is not fixed.
		KeyValue[] resultKeyValue = new KeyValue[configContextMap.size()];
		configContextMap.values().toArray(resultKeyValue);
		return resultKeyValue;
	}

	/**
	 * Get the values for the current parameter tree from the database
	 * 
	 * @param createValues
	 *            flag for creation of values that are not yet inserted into the
	 *            database
	 */
	private void getValues(boolean createValues)
			throws ConfigurationException, LookupException {

		List<ParameterValue<?>> paramValueList = null;
		paramValueList = selectValues(
				getConfigContext(configContextMap), scope, paramTable);
		// A null result is treated like an empty one, so the loop and the default value creation
		// below still run.
		if (paramValueList == null) {
			paramValueList = new ArrayList<ParameterValue<?>>();
		}

		for (ParameterValue<?> parameterValue : paramValueList) {
			LogHandler.log(
					LOGGER,
					LogLevel.TRACE,
					"parameter " + parameterValue.getParameter().getName()
							+ ", value" + parameterValue.toString());
			paramValueTable
					.put(parameterValue.getParameter().getName(), parameterValue);
		}

		if (createValues) {

			boolean readAgain = false;

			for (Parameter parameter : paramTable.values()) {

				// get all parameters whose values are not yet inserted
				if (!paramValueTable.containsKey(parameter.getName())) {
					readAgain = true;
					// A zero ID means the parameter's insert failed; no values are created then.
					if (parameter.getId() == 0) {
						LogHandler
								.log(LOGGER,
										LogLevel.ERROR,
										"Parameter " + parameter
												+ " ID is 0, no value updated");
						continue;
					}
					// get the default value for that parameter - now declared
					// default values - no informative Database default values

					Object value = declaredDefaultValues.get(parameter
							.getName());

					try {
						ParameterValue<?> pv = ParameterValue.create(parameter,
								value);

						// insert values into the db, TBD support rollback and
						// commit
						updateValue(getConfigContext(configContextMap), pv);

					} catch (ItacConfigException e) {
						LogHandler.log(LOGGER, LogLevel.ERROR,
								"updating parameter value for parameter '"
										+ parameter.getName() + "' failed", e);
					}
				}
			}
			// The values just inserted are not yet in paramValueTable, so one more read fills it.
			// Passing false limits this to a single extra read even when some inserts failed.
			if (readAgain) {
				getValues(false);
			}
		}

	}

	/**
	 * Update a parameter value
	 * 
	 * @param parameterName
	 *            name of the parameter to be updated (same as in declaration)
	 * @param value
	 *            new parameter value
	 */
	public void updateParameterValue(String parameterName, Object value) {

		Parameter parameter = paramTable.get(parameterName);

		// Only parameters that already have a value read from the database are updated. Unknown
		// values are silently ignored, and an undeclared name makes parameter null, which throws
		// here.
		if (paramValueTable.containsKey(parameter.getName())) {

			if (parameter.getId() == 0) {
				LogHandler.log(LOGGER, LogLevel.ERROR, "Parameter "
						+ parameter + " ID is 0, no value updated");
				return;
			}

			try {
				ParameterValue<?> pv = ParameterValue.create(parameter, value);

				// insert values into the db, TBD support rollback and commit
				updateValue(getConfigContext(configContextMap), pv);
				paramValueTable.put(parameter.getName(), pv);

			} catch (ItacConfigException e) {
				LogHandler.log(LOGGER, LogLevel.ERROR,
						"updating parameter value for parameter '"
								+ parameter.getName() + "' failed", e);
			}
		}
	}

	/**
	 * Initialization, read the configuration from the db
	 */
	public void readAndUpdateConfiguration() {

		List<Parameter> savedParameters = getScopeParameters(scope);
		Hashtable<String, Parameter> savedParametersTable = new Hashtable<String, Parameter>();

		if (savedParameters == null) {
			savedParameters = new ArrayList<Parameter>();
		}

		// Copies the database IDs onto the locally declared objects, so children later read
		// parent.getId() from the saved tree rather than the unsaved declaration.
		for (Parameter parameter : savedParameters) {
			updateParamTable(parameter);
			savedParametersTable.put(parameter.getName(), parameter);
		}

		// An empty scope means nothing has been saved yet, so the declared root is inserted first;
		// every other parameter needs a saved parent ID before it can be inserted below.
		if (savedParameters.size() == 0) {
			// DataInterfaceAdminConsole
			declaredRootParameter = insertRootParameter(declaredRootParameter);
			updateParamTable(declaredRootParameter);
			savedParametersTable.put(declaredRootParameter.getName(),
					declaredRootParameter);

		}

		// The root is always looked up by this fixed name, so a root declared under any other name
		// leaves this null and the next line throws NullPointerException.
		declaredRootParameter = paramTable.get("DataInterfaceAdminConsole");
		declaredRootParameter.setScope(scope);

		// create parameters with maintained hierarchy
		createParametersWithHierarchy(scope, savedParametersTable);

		try {
			// get current configuration, create missing values in db
			// using the declared default values

			getValues(true);

		} catch (LookupException e) {
			LogHandler.log(this.getClass().getSimpleName(), LogLevel.ERROR,
					"lookup imsapi service failed", e);
		} catch (ConfigurationException e) {
			LogHandler.log(this.getClass().getSimpleName(), LogLevel.ERROR,
					"configuration exception", e);
		}
	}

	/**
	 * Create parameter tree with maintained hierarchy
	 * 
	 * @param scope
	 *            current scope
	 * @param savedParametersTable
	 *            current saved parameters table
	 */
	private void createParametersWithHierarchy(KeyValue scope,
			Hashtable<String, Parameter> savedParametersTable) {

		// create the parameter tree, keeping the hierarchy of the declared
		// parameters

		boolean hasMoreParams;
		boolean inserted;

		// Each pass inserts only parameters whose parent is already saved, so a tree of depth N
		// takes up to N passes. If a parent is never saved (its insert failed, or it was declared
		// without being under the root chain), the loop stops after a pass that inserts nothing.
		do {

			hasMoreParams = false;
			inserted = false;

			for (Parameter p : paramTable.values()) {

				if (!savedParametersTable.containsKey(p.getName())) {

					// parameter not yet inserted

					if (p.getParent() == null) {

						// parameter missing parent... can not be inserted
						LogHandler.log(LOGGER, LogLevel.ERROR,
								"missing parent for parameter " + p);

					} else {

						if (!savedParametersTable.containsKey(p.getParent()
								.getName())) {
							// parent not yet inserted
							hasMoreParams = true;
						} else {
							Parameter parent = savedParametersTable.get(p
									.getParent().getName());
							p.setParentId(parent.getId());
							p.setScope(scope);

							// need to get the id of the inserted parameter
							Parameter added = insertParameter(p);

							if (added != null && added.getId() != 0) {
								// inserted, update all params definitions

								LogHandler.log(LOGGER, LogLevel.INFO,
										"parameter '" + p.getName()
												+ "' inserted");
								updateParamTable(added);
								savedParametersTable.put(added.getName(), added);
								inserted = true;

							} else {
								LogHandler.log(LOGGER, LogLevel.ERROR,
										"parameter '" + p.getName()
												+ "' NOT inserted");
							}
						}

					}
				}
			}
		} while (hasMoreParams && inserted);

	}

	/**
	 * Get the value for the given parameter name, considering the conversion
	 * from a generic type to the expected one
	 * 
	 * @param parameterName
	 *            name of the parameter
	 * @return return a parameter value for the give parameter name
	 */
	@SuppressWarnings("unchecked")
	public <T> T getValue(String parameterName, Class<T> aClass) {

		ParameterValue<?> pv = paramValueTable.get(parameterName);

		if (pv == null) {
			return null;
		}

		try {

			// now, for all known types, try the default getValue implementation
			if (pv.getValue(aClass) != null) {
				return pv.getValue(aClass);
			} else {
				// try one step ahead - cast the object
				LogHandler.log(LOGGER, LogLevel.TRACE,
						"parameter " + pv.getParameter().getName());
				LogHandler.log(LOGGER, LogLevel.TRACE,
						"parametertype " + pv.getParameter().getType().getName());
				Object o = pv.getValue();
				// A null raw value throws NullPointerException here, which the handler below turns
				// into a logged null result.
				if (o.getClass() == aClass) {
					return (T) o;
				} else {
					return null;
				}
			}
		} catch (NullPointerException npe) {
			LogHandler.log(LOGGER, LogLevel.ERROR,
					"unable to get value for parameter " + parameterName, npe);
			return null;
		} catch (ItacConfigException ex) {
			// Errors from the typed lookup are only logged; the caller gets null just as for an
			// unknown parameter.
			LogHandler.log(LOGGER, LogLevel.ERROR, "", ex);
		}
		return null;
	}

	/**
	 * Update a parameter value with apptype and appid
	 * 
	 * @param parameter
	 *            parameter to be updated
	 * @param apptype
	 *            apptype of the configuration context
	 * @param appid
	 *            appid of the configuration context
	 * @param value
	 *            new parameter value
	 */
	public void updateParameterValue(Parameter parameter, String apptype,
			String appid, Object value) {

		// A one-off context for another application; the instance context built in the constructor
		// is not changed.
		Hashtable<String, KeyValue> tempConfigContextMap = new Hashtable<String, KeyValue>();
		tempConfigContextMap.put(CONFIG_APPTYPE.name(), new KeyValue(
				CONFIG_APPTYPE.name(), apptype));
		tempConfigContextMap.put(CONFIG_APPID.name(), new KeyValue(
				CONFIG_APPID.name(), appid));
		tempConfigContextMap.put(CONFIG_CLUSTER.name(), new KeyValue(
				CONFIG_CLUSTER.name(), LocatorFactory.getLocator()
						.getClusterName()));

		// A zero ID means the parameter has no database row, so there is nothing to attach a value
		// to.
		if (parameter.getId() == 0) {
			LogHandler.log(LOGGER, LogLevel.ERROR, "Parameter " + parameter
					+ " ID is 0, no value updated");
			return;
		}

		try {
			ParameterValue<?> pv = ParameterValue.create(parameter, value);

			// insert values into the db, TBD support rollback and commit
			updateValue(getConfigContext(tempConfigContextMap), pv);

		} catch (ItacConfigException e) {
			LogHandler.log(LOGGER, LogLevel.ERROR,
					"updating parameter value for parameter '"
							+ parameter.getName() + "' failed", e);
		}
	}

	/**
	 * Get the value for the given parameter
	 * 
	 * @param windowPositionParameter
	 *            parameter to be retrieved
	 * @param scope
	 *            current scope
	 * @param apptype
	 * @param appid
	 * 
	 * @return the parameter value
	 */
	public Rectangle getParameterValue(Parameter windowPositionParameter,
			KeyValue scope, String apptype, String appid) {

		Hashtable<String, KeyValue> tempConfigContextMap = new Hashtable<String, KeyValue>();
		tempConfigContextMap.put(CONFIG_APPTYPE.name(), new KeyValue(
				CONFIG_APPTYPE.name(), apptype));
		tempConfigContextMap.put(CONFIG_APPID.name(), new KeyValue(
				CONFIG_APPID.name(), appid));
		tempConfigContextMap.put(CONFIG_CLUSTER.name(), new KeyValue(
				CONFIG_CLUSTER.name(), LocatorFactory.getLocator()
						.getClusterName()));

		List<ParameterValue<?>> paramValueList = null;
		Hashtable<String, Parameter> pTable = new Hashtable<String, Parameter>();
		pTable.put(windowPositionParameter.getName(), windowPositionParameter);

		paramValueList = selectValues(
				getConfigContext(tempConfigContextMap), scope, pTable);
		if (paramValueList == null) {
			paramValueList = new ArrayList<ParameterValue<?>>();
		}
		// Only the first value is used when the select returns several for this single parameter.
		ParameterValue<?> pv = paramValueList.isEmpty() ? null : paramValueList.get(0);

		if (pv == null) {
			return null;
		}

		try {
			Object o4 = pv.getValue();
			if (o4 == null) {
				return null;
			}
			// A stored value of another type throws ClassCastException, which is not caught here.
			return (Rectangle) o4;
		} catch (NullPointerException npe) {
			return null;
		} catch (ItacConfigException ex) {
			LogHandler.log(LOGGER, LogLevel.ERROR, "", ex);
		}
		return null;
	}

	/**
	 * Retrieves a Data Interface Parameter by name
	 * 
	 * @param diScope
	 *            Data Interface Parameter Scope
	 * @param windowParam
	 *            name of the parameter
	 * @return the saved parameter with the given name, or null if none exists
	 */
	
	public Parameter getDataInterfaceParameter(KeyValue diScope, String windowParam) {

		// A null result from the scope lookup means no saved parameters, so null is returned.
		List<Parameter> savedParameters = getScopeParameters(diScope);
		if (savedParameters == null) {
			return null;
		}

		for (Parameter parameter : savedParameters) {

			if (parameter.getName().equals(windowParam)){
				return parameter;
			}
			
		}
		return null;

	}

}
