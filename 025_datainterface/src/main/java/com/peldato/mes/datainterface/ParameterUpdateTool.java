/*
 * Brings the parameters that configurable handlers declare into line with the parameters a
 * configuration service stores for one scope. The public entry method loads the stored parameters
 * into an in-memory name table and ensures a root parameter exists. It builds one enumeration
 * parameter per instantiation type listing that type's handlers and has a handler tool declare
 * each handler's own parameters. It then calls the service in a fixed order: insert along the
 * hierarchy, merge handler enumerations, update changed parameters, create missing ones, delete
 * annotated ones. The name table and the two counters are instance state that every helper reads
 * or writes, and nothing clears the table between runs.
 */
package com.peldato.mes.datainterface;

import com.peldato.mes.config.domain.ConfigDimension;
import com.peldato.mes.config.domain.DimensionPath;
import com.peldato.mes.config.domain.DimensionSet;
import com.peldato.mes.config.domain.ImsApiConfigService;
import com.peldato.mes.config.domain.ItacConfigException;
import com.peldato.mes.config.domain.Parameter;
import com.peldato.mes.config.domain.ParameterEnumerationProperties;
import com.peldato.mes.config.domain.ParameterValue;
import com.peldato.mes.datainterface.annotations.AInstantiationType;
import com.peldato.mes.datainterface.annotations.AParameter;
import com.peldato.mes.datainterface.annotations.DeleteParameter;
import com.peldato.mes.datainterface.annotations.InstantiationType;
import com.peldato.mes.datainterface.data.DataInterfaceServiceLoader;
import com.peldato.mes.datainterface.factories.AConfigurableHandler;
import com.peldato.mes.datainterface.factories.AConfigurableHandlerTool;
import com.peldato.mes.imsapi.domain.container.KeyValue;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;
import com.peldato.util.logging.evaluation.ArrayPrinter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class ParameterUpdateTool {

	/**
	 * Name and display name of the root parameter; the instantiation-type parameters are attached
	 * below it, and it is the fallback parent for handler parameters.
	 */
	private static final String VERSION = ".version";

	private DimensionSet poolAppTypeAppIdIdentity = new DimensionSet(ConfigDimension.POOL, ConfigDimension.APPTYPE,
			ConfigDimension.APPID, ConfigDimension.IDENTITY);
	private DimensionSet poolAppTypeAppId = new DimensionSet(ConfigDimension.POOL, ConfigDimension.APPTYPE,
			ConfigDimension.APPID);
	private DimensionSet poolAppType = new DimensionSet(ConfigDimension.POOL, ConfigDimension.APPTYPE);
	private DimensionSet pool = new DimensionSet(ConfigDimension.POOL);

	/**
	 * Lookup order runs from most specific (pool, application type, application id) to least
	 * specific (pool only).
	 */
	private DimensionPath defaultDimensionPath = new DimensionPath(poolAppTypeAppId, poolAppType, pool);
	private DimensionPath handlerDimPath = new DimensionPath(poolAppTypeAppIdIdentity);

	public final static String DEFAULT_DIM_PATH = "{POOL,APPTYPE,APPID}";
	public final static String HANDLER_DIM_PATH = "{POOL,APPTYPE,APPID,IDENTITY},{POOL,APPTYPE,APPID}";

	/**
	 * Parameters by name, merged from stored ones, the root and the type enumerations;
	 * updateParamTable keeps children pointing at the current object when an entry is replaced.
	 */
	protected Map<String, Parameter> paramTable = new HashMap<>();
	/**
	 * addParameterValue skips any name already present here.
	 */
	protected Map<String, ParameterValue<?>> paramValueTable = new HashMap<>();

	protected static final String LOGGER = ParameterUpdateTool.class.getSimpleName();

	/**
	 * Reset just before updateHandlerProperties, so it counts only merged handler enumerations.
	 */
	private int updateCount;
	private int insertCount;

	public ParameterUpdateTool() {
		// This is a static field, so the limit applies to every ArrayPrinter user in the JVM, not
		// only to this instance.
		ArrayPrinter.MAX_ARRAY_SIZE = 100;
	}

	/**
	 * Loads all handlers and creates all parameters for the Data Interface.
	 * It returns all known parameters, or null on error, and stores new or changed
	 * parameters through the provided imsApiConfig instance.
	 */
	public Collection<Parameter> createAllDataInterfaceParameter(ImsApiConfigService imsApiConfig, KeyValue scope)
			throws ItacConfigException {

		log(LogLevel.INFO, "start creating missing DataInterface parameter");

		DataInterfaceServiceLoader chIterator = new DataInterfaceServiceLoader();
		List<Class<AConfigurableHandler>> confHandlers = chIterator.getConfigurableHandlers();
		log(LogLevel.INFO, "currently available are " + confHandlers.size() + " handler");

		// define sorter to order the ConfigurationHandler by their Name for a readable output
		confHandlers.sort(new Comparator<Class<AConfigurableHandler>>() {
			@Override
			public int compare(Class<AConfigurableHandler> o1, Class<AConfigurableHandler> o2) {
				return o1.getSimpleName().compareTo(o2.getSimpleName());
			}
		});

		// list for debugging and verification of the found ConfigurationHandler
		for (Class<AConfigurableHandler> handler : confHandlers) {
			LogHandler.log(LOGGER, LogLevel.DEBUG, "* " + handler.getSimpleName() + ":" + handler.getCanonicalName());
		}

		// Counts the root insert and the inserts in createParametersWithHierarchy;
		// createMissingParams does not add to it.
		insertCount = 0;

		Parameter root = null;

		try {

			// A null result is treated as no stored parameters. Each stored parameter goes into
			// both tables by name, so with duplicate names the later one wins.
			List<Parameter> savedParameters = imsApiConfig.getScopeParameters(scope);
			Map<String, Parameter> savedParametersTable = new HashMap<>();
			if (savedParameters == null) {
				savedParameters = new ArrayList<>();
			}
			for (Parameter parameter : savedParameters) {
				updateParamTable(parameter);
				savedParametersTable.put(parameter.getName(), parameter);
			}

			// Without a stored root, a new one is created with no parent and inserted as root. A
			// null result aborts the whole run with null. The object the service returns replaces
			// the local one in the table, so its id is the one children receive.
			if (!paramTable.containsKey(VERSION)) {
				root = addParameter(null, new Parameter(VERSION, VERSION, String.class, defaultDimensionPath));
				root.setScope(scope);
				root = imsApiConfig.insertRootParameter(root);

				if (root == null) {
					log(LogLevel.ERROR, "root parameter for DataInterface not added");
					return null;
				}

				insertCount++;
				updateParamTable(root);

				savedParametersTable.put(root.getName(), root);
			}

			// The root comes from the table whether it was stored before or inserted just now.
			root = paramTable.get(VERSION);
			root.setScope(scope);

			List<Parameter> handlerParameter = new ArrayList<>();

			// Create the instantiation parameter for all possible types/roots
			for (InstantiationType instType : InstantiationType.values()) {
				LogHandler.log(LOGGER, LogLevel.INFO, "InstantiationType:" + instType);
				// Types with no instantiation name get no enumeration parameter.
				if (instType.getInstantiationName() == null || instType.getInstantiationName().isEmpty()) {
					continue;
				}
				Parameter param = new Parameter(instType.getInstantiationName(), instType.getInstantiationName(),
						Enum.class, instType.getOrder(), handlerDimPath);
				if (instType == InstantiationType.TOOL) {
					param.setVisibilityProperties("Tool=invisible");
				} else if (instType == InstantiationType.APPLICATION) {
					param.setVisibilityProperties("Application=invisible");

					// Only the APPLICATION parameter is compared and updated here. The stored id,
					// parent id and enumeration are copied onto the new object so the update
					// targets the existing record without changing its handler list. A failed
					// update is logged and the run continues.
					Parameter savedParam = savedParametersTable.get(param.getName());
					if (paramNeedsUpdate(param, savedParam)) {
						param.setId(savedParam.getId());
						param.setParentId(savedParam.getParentId());
						param.setProperties(savedParam.getProperties());
						param.setScope(scope);
						try {
							imsApiConfig.updateParameter(param);
							LogHandler.log(LOGGER, LogLevel.INFO, "parameter {0} updated", param.getName());
						} catch (Exception e) {
							LogHandler.log(LOGGER, LogLevel.ERROR, "update parameter '" + param.getName() + "' failed",
									e);
						}
					}
				} else {
					param.setVisibilityProperties("");
				}
				ParameterEnumerationProperties<String> enumProperties = getHandlersForType(confHandlers, instType);
				// The parameter is registered under the root and kept for the later enumeration
				// merge only when the handler enumeration text is non-empty. The object kept in
				// handlerParameter is the local one, which may differ from the table entry that
				// addParameter returns.
				if (enumProperties.toString().length() > 0) {
					param.setProperties(enumProperties.toString());
					addParameter(root, param);
					handlerParameter.add(param);
				}
			}

			Map<String, Parameter> declaredParameters = new HashMap<>();
			// Fills declaredParameters by name with each concrete handler's parameters.
			createAllHandlerParameters(root, confHandlers, declaredParameters);

			// Computed before any insert, so it can select only parameters stored at the start of
			// the run or the root inserted above.
			List<Parameter> deleteParameters = getDeleteParameters(confHandlers, savedParametersTable);

			LogHandler.log(LOGGER, LogLevel.INFO, confHandlers.size() + " handlers available");
			LogHandler.log(LOGGER, LogLevel.INFO, paramTable.size() + " parameters available");
			LogHandler.log(LOGGER, LogLevel.INFO, savedParametersTable.size() + " parameters stored ");

			// create declared parameters
			createParametersWithHierarchy(imsApiConfig, scope, savedParametersTable);

			// The order matters: the enumeration merge needs the parameters just inserted to be in
			// the stored table. Stored parameters are updated before missing ones are created, so
			// newly created parameters are not compared again. Deletions run last.
			updateCount = 0;
			updateHandlerProperties(imsApiConfig, handlerParameter, savedParametersTable);
			updateStoredParams(imsApiConfig, savedParametersTable, declaredParameters);
			createMissingParams(imsApiConfig, savedParametersTable, declaredParameters, scope);
			deleteParams(imsApiConfig, deleteParameters);

			log(LogLevel.INFO, updateCount + " handler parameters updated");
			log(LogLevel.INFO, insertCount + " parameters created");
			log(LogLevel.INFO, "create missing parameters for DataInterface finished");
		} catch (Exception ex) {
			// Any exception skips every remaining step and returns null; service calls already
			// made are not rolled back.
			log(LogLevel.ERROR, "create missing parameters for DataInterface finished with error", ex);
			return null;
		}
		// Returns a live view of the name table, so later changes to this instance show through
		// it.
		return paramTable.values();
	}

	/**
	 * There is no catch here, so a failing delete stops the remaining deletions and makes the
	 * caller return null.
	 */
	private void deleteParams(ImsApiConfigService imsApiConfig, List<Parameter> deleteParameters) {
		for (Parameter param : deleteParameters) {
			log(LogLevel.INFO, "delete parameter " + param.getName());
			imsApiConfig.deleteParameter(param.getId());
		}
	}

	/**
	 * Collects stored parameters named in each handler's DeleteParameter annotation; unlike the
	 * other scans, abstract handlers are included. Names that are not stored are ignored, and a
	 * name listed by two handlers appears twice.
	 */
	private List<Parameter> getDeleteParameters(List<Class<AConfigurableHandler>> confHandlers,
			Map<String, Parameter> savedParametersTable) {
		List<Parameter> parameterList = new ArrayList<>();
		for (Class<AConfigurableHandler> confHandler : confHandlers) {
			if (confHandler.isAnnotationPresent(DeleteParameter.class)) {
				String[] deleteParamNames = confHandler.getAnnotation(DeleteParameter.class).value();
				for (String deleteParamName : deleteParamNames) {
					if (savedParametersTable.containsKey(deleteParamName)) {
						parameterList.add(savedParametersTable.get(deleteParamName));
					}
				}
			}
		}
		return parameterList;
	}

	/**
	 * Creates declared parameters whose names are absent from the stored table, attaching each to
	 * its parent's stored id.
	 */
	private void createMissingParams(ImsApiConfigService imsApiConfig, Map<String, Parameter> savedParametersTable,
			Map<String, Parameter> declaredParameters, KeyValue scope) {
		// create declared parameters which are not stored yet
		List<Parameter> missingParams = new ArrayList<>();
		Set<String> createdParams = new HashSet<>();
		for (Parameter declaredParam : declaredParameters.values()) {
			if (!savedParametersTable.containsKey(declaredParam.getName())) {
				missingParams.add(declaredParam);
			}
		}
		if (missingParams.size() > 0) {
			LogHandler.log(LOGGER, LogLevel.INFO, "create {0} parameters", missingParams.size());
			// Passes repeat until every missing parameter has been created; each pass inserts only
			// those whose parent is already stored. A parameter whose parent never gets stored, or
			// whose insert keeps failing, never reaches createdParams; the loop stops after a pass
			// that creates nothing.
			while (missingParams.size() > createdParams.size()) {
				int createdBefore = createdParams.size();
				for (Parameter param : missingParams) {
					// The parent is looked up by name in the stored table, so the parent id comes
					// from the stored copy. Example: if B (child of A) is listed before A (child
					// of the stored root), pass one creates only A, pass two creates B, and the
					// loop condition then ends.
					Parameter parent = savedParametersTable.get(param.getParent().getName());
					if (createdParams.contains(param.getName())) {
						continue;
					}
					if (parent == null) {
						LogHandler.log(LOGGER, LogLevel.INFO, "parent for parameter {0} not existing, create later",
								param.getName());
					} else {
						LogHandler.log(LOGGER, LogLevel.INFO, "create parameter {0} now", param.getName());
						param.setParentId(parent.getId());
						param.setScope(scope);
						Parameter added = imsApiConfig.insertParameter(param);
						// An id of 0 is treated as not assigned by the service, just like a null
						// result.
						if (added == null || added.getId() == 0) {
							log(LogLevel.ERROR, "parameter {0} NOT created", param.getName());
						} else {
							log(LogLevel.INFO, "parameter {0} created", param.getName());
							// Adding the created parameter to the stored table lets its children
							// find their parent later in the same pass or in the next one.
							updateParamTable(added);
							savedParametersTable.put(added.getName(), added);
							createdParams.add(added.getName());
						}
					}
				}
				if (createdParams.size() == createdBefore) {
					break;
				}
			}
			LogHandler.log(LOGGER, LogLevel.INFO, "creating {0} parameters finished", missingParams.size());
		}
	}

	/**
	 * Compares each declared parameter that is already stored with its stored copy. When they
	 * differ, the declared object, carrying the stored id and parent id, is sent, so its
	 * properties replace the stored ones. Failures are logged and not counted.
	 */
	private void updateStoredParams(ImsApiConfigService imsApiConfig, Map<String, Parameter> savedParametersTable,
			Map<String, Parameter> declaredParameters) {
		int paramUpdateCount = 0;
		for (Parameter declaredParam : declaredParameters.values()) {
			if (!savedParametersTable.containsKey(declaredParam.getName())) {
				continue;
			}
			Parameter savedParam = savedParametersTable.get(declaredParam.getName());
			if (paramNeedsUpdate(declaredParam, savedParam)) {
				LogHandler.log(LOGGER, LogLevel.INFO, "parameter  {0} changed, update parameter now", declaredParam.getName());
				declaredParam.setId(savedParam.getId());
				declaredParam.setParentId(savedParam.getParentId());
				try {
					imsApiConfig.updateParameter(declaredParam);
					paramUpdateCount++;
					LogHandler.log(LOGGER, LogLevel.INFO, "parameter {0} updated", declaredParam.getName());
				} catch (Exception e) {
					LogHandler.log(LOGGER, LogLevel.ERROR, "update parameter '" + declaredParam.getName() + "' failed", e);
				}
			}
		}
		LogHandler.log(LOGGER, LogLevel.INFO, "updating {0} parameters finished", paramUpdateCount);
	}

	/**
	 * Inserts every table entry that is not yet stored and updates those that are stored but
	 * differ.
	 */
	private void createParametersWithHierarchy(ImsApiConfigService imsApiConfig, KeyValue scope,
			Map<String, Parameter> savedParametersTable) {
		boolean hasMoreParams;
		boolean inserted;
		// Repeats until no parameter is left waiting for its parent; a pass that inserts a parent
		// lets its children be inserted on the next pass. A parameter whose parent never gets
		// stored keeps hasMoreParams true, so passes stop once a pass inserts nothing.
		do {
			hasMoreParams = false;
			inserted = false;
			for (Parameter p : paramTable.values()) {
				if (savedParametersTable.containsKey(p.getName())) {
					Parameter savedParam = savedParametersTable.get(p.getName());
					// Because the stored object receives the declared display name, ordering,
					// dimension path and visibility, later passes find no difference in those
					// fields.
					if (paramNeedsUpdate(p, savedParam)) {
						LogHandler.log(LOGGER, LogLevel.INFO, "parameter {0} changed, update parameter now", savedParam.getName());
						try {
							// The declared values are copied onto the stored object, which is sent, so
							// the update targets the existing record and keeps the stored handler
							// enumeration; updateHandlerProperties later sends the same object again.
							p.setId(savedParam.getId());
							p.setParentId(savedParam.getParentId());
							savedParam.setDisplayName(p.getDisplayName());
							savedParam.setOrdering(p.getOrdering());
							savedParam.setDimPath(p.getDimPath());
							savedParam.setVisibilityProperties(p.getVisibilityProperties());
							imsApiConfig.updateParameter(savedParam);
							LogHandler.log(LOGGER, LogLevel.INFO, "parameter {0} updated", savedParam.getName());
						} catch (Exception e) {
							LogHandler.log(LOGGER, LogLevel.ERROR, "update parameter '" + savedParam.getName() + "' failed", e);
						}
					}
				} else {
					// A parameter with no parent object is logged and skipped on every pass; it
					// does not set hasMoreParams.
					if (p.getParent() == null) {
						LogHandler.log(LOGGER, LogLevel.ERROR, "missing parent for parameter " + p);
						continue;
					}
					if (!savedParametersTable.containsKey(p.getParent().getName())) {
						hasMoreParams = true;
						continue;
					}
					Parameter parent = savedParametersTable.get(p.getParent().getName());
					// The parent id comes from the stored copy, which holds the id the service
					// assigned.
					p.setParentId(parent.getId());
					p.setScope(scope);
					Parameter added = imsApiConfig.insertParameter(p);
					if (added == null || added.getId() == 0) {
						log(LogLevel.ERROR, "parameter '" + p.getName() + "' NOT inserted");
					} else {
						log(LogLevel.INFO, "parameter '" + p.getName() + "' inserted");
						updateParamTable(added);
						savedParametersTable.put(added.getName(), added);
						insertCount++;
						inserted = true;
					}
				}
			}
		} while (hasMoreParams && inserted);
	}

	/**
	 * Returns true if any compared field differs, and false when either side is null. Every check
	 * runs, so each difference is logged. Display name and ordering are compared with equals, so
	 * the declared values must be non-null. Dimension paths are compared by their text.
	 */
	private boolean paramNeedsUpdate(Parameter p, Parameter savedParam) {

		if (p == null) {
			LogHandler.log(LOGGER, LogLevel.TRACE,"no param to check for update");
			return false;
		}

		if (savedParam == null) {
			LogHandler.log(LOGGER, LogLevel.DEBUG,"param {0} not saved, do not update now", p.getName());
			return false;
		}

		boolean update = false;

		if (!p.getDisplayName().equals(savedParam.getDisplayName())) {
			LogHandler.log(LOGGER, LogLevel.DEBUG,
					"update param {0} due to difference in displayName\n declared:{1}\n current:{2}",
					p.getName(), p.getDisplayName(), savedParam.getDisplayName());
			update = true;
		}

		if (!p.getOrdering().equals(savedParam.getOrdering())) {
			LogHandler.log(LOGGER, LogLevel.DEBUG, "update param {0} ordering difference\n declared: {1}\n stored: {2}",
					p.getName(), p.getOrdering(), savedParam.getOrdering());
			update = true;
		}

		if (!p.getDimPath().toString().equals(savedParam.getDimPath().toString())) {
			LogHandler.log(LOGGER, LogLevel.DEBUG, "update param {0} due to dimpath difference\n declared: {1}\n stored: {2}",
					p.getName(), p.getDimPath(), savedParam.getDimPath());
			update = true;
		}

		if (!Objects.equals(p.getVisibilityProperties(), savedParam.getVisibilityProperties())) {
			LogHandler.log(LOGGER, LogLevel.DEBUG,
					"update param {0} due to difference in getVisibilityProperties\n declared:{1}\n stored:{2}",
					p.getName(), p.getVisibilityProperties(), savedParam.getVisibilityProperties());
			update = true;
		}

		// Descriptions count only when both exist, have the same id and differ in text. Example:
		// id 5 on both sides with different text means update; ids 5 and 6 mean no update.
		if (!Objects.equals(p.getDescription(), savedParam.getDescription())
				&& p.getDescription() != null
				&& savedParam.getDescription() != null
				&& p.getDescription().getId() == savedParam.getDescription().getId()
				&& !Objects.equals(p.getDescription().getText(), savedParam.getDescription().getText())
		) {
			LogHandler.log(LOGGER, LogLevel.DEBUG,
					"update param {0} due to difference in description Text\n declared:{1}\n stored:{2}",
					p.getName(), p.getDescription(), savedParam.getDescription());
			update = true;
		}

		return update;
	}

	/**
	 * Adds newly found handlers to each stored enumeration and never removes entries. Example:
	 * stored "A\nB" and declared "A\nC" give C as new, so "A, B, C" is written and updateCount
	 * rises.
	 */
	private void updateHandlerProperties(ImsApiConfigService imsApiConfig, List<Parameter> handlerParameter,
			Map<String, Parameter> savedParametersTable) {
		// check for updates of the handler in the current list
		for (Parameter handlerParam : handlerParameter) {
			LogHandler.log(LOGGER, LogLevel.INFO, "check properties for handler parameter " + handlerParam);
			ParameterEnumerationProperties<String> newProps = new ParameterEnumerationProperties<>(String.class);

			Parameter savedParam = savedParametersTable.get(handlerParam.getName());

			// A handler parameter without a stored counterpart or without properties is skipped.
			if (savedParam == null || savedParam.getProperties() == null) {
				log(LogLevel.ERROR, "handler parameter {0} not stored or without properties, properties not checked", handlerParam.getName());
				continue;
			}
			String[] savedHandlerParamProperties = savedParam.getProperties().split("\n");
			Set<String> savedProps = new HashSet<>();
			for (String tmp : savedHandlerParamProperties) {
				// Splitting on "\n" removes the newlines, so this strips only a trailing "\r" left
				// by CRLF text.
				if (tmp.endsWith("\n") || tmp.endsWith("\r")) {
					tmp = tmp.substring(0, tmp.length() - 1);
				}
				savedProps.add(tmp);
				newProps.add(tmp);
			}

			String[] handlerParamProperties = handlerParam.getProperties().split("\n");
			boolean updateParameter = false;
			for (String handlerType : handlerParamProperties) {
				// A String class-name line in the declared text is not treated as a handler; the
				// same line from the stored text is still kept through newProps.
				if (handlerType.equals(String.class.getName())) {
					continue;
				}

				LogHandler.log(LOGGER, LogLevel.INFO, "check property " + handlerType);
				if (savedProps.contains(handlerType)) {
					continue;
				}
				updateParameter = true;
				LogHandler.log(LOGGER, LogLevel.INFO, "add new handler " + handlerType);
				newProps.add(handlerType);
			}

			if (updateParameter) {
				savedParam.setProperties(newProps.toString());
				LogHandler.log(LOGGER, LogLevel.INFO,
						"properties for handler parameter " + savedParam.getName() + "changed, update parameter now");
				try {
					imsApiConfig.updateParameter(savedParam);
					updateCount++;
					log(LogLevel.INFO, "update parameter '" + savedParam.getName() + "' because properties changed");
				} catch (Exception e) {
					log(LogLevel.ERROR, "update parameter '" + savedParam.getName() + "' failed", e);
				}
			}
		}
	}

	/**
	 * Abstract handlers are skipped. Each handler's parent is its type's enumeration parameter, or
	 * the root when that type has no parameter or the annotation asks for a root parameter. The
	 * annotation list is shared across all handlers passed to the tool.
	 */
	private void createAllHandlerParameters(Parameter root, List<Class<AConfigurableHandler>> confHandlers,
			Map<String, Parameter> declaredParameters)
			throws ConfigurationException {
		AConfigurableHandlerTool tool = new AConfigurableHandlerTool();
		List<AParameter> paramAnnotationList = new ArrayList<>();
		for (Class<AConfigurableHandler> handler : confHandlers) {
			if ((handler.getModifiers() & Modifier.ABSTRACT) == Modifier.ABSTRACT) {
				continue;
			}

			Annotation annotation = handler.getAnnotation(AInstantiationType.class);
			AInstantiationType instAnno = (AInstantiationType) annotation;

			Parameter parent = paramTable.get(instAnno.type().getInstantiationName());
			if (parent == null) {
				parent = root;
			}

			if (instAnno.createRootParameter()) {
				parent = root;
			}

			try {
				List<Parameter> paramList = tool.declareParameters(handler, parent, paramAnnotationList,
						declaredParameters);
				for (Parameter p : paramList) {
					declaredParameters.put(p.getName(), p);
				}
			} catch (NoClassDefFoundError ncdf) {
				log(LogLevel.ERROR, "cannot declare parameters for class", ncdf);
			}
		}
	}

	/**
	 * Builds the enumeration for one type from the concrete handlers annotated with it, keyed by
	 * full class name. TOOL handlers never appear.
	 */
	private ParameterEnumerationProperties<String> getHandlersForType(List<Class<AConfigurableHandler>> confHandlers,
			InstantiationType instType) {
		ParameterEnumerationProperties<String> enumProperties = new ParameterEnumerationProperties<>(String.class);
		for (Class<AConfigurableHandler> handler : confHandlers) {
			if ((handler.getModifiers() & Modifier.ABSTRACT) == Modifier.ABSTRACT) {
				continue;
			}
			Annotation annotation = handler.getAnnotation(AInstantiationType.class);
			AInstantiationType instAnno = (AInstantiationType) annotation;
			if (instAnno.type() == InstantiationType.TOOL) {
				continue;
			}
			if (instAnno.type() != instType) {
				continue;
			}

			LogHandler.log(LOGGER, LogLevel.INFO, "handler=" + handler.getName() + "::" + instAnno.name());
			enumProperties.add(handler.getName(), handler.getSimpleName());

			// A non-empty alternative name adds a second entry with the same class name. For
			// example, handler a.b.FooHandler with alternative name "Foo" gives entries
			// "FooHandler" and "Foo".
			if (!instAnno.alternativeName().isEmpty()) {
				enumProperties.add(handler.getName(), instAnno.alternativeName());
			}
		}
		return enumProperties;
	}

	/**
	 * When a name is replaced, every table entry whose parent is the identical old object is
	 * relinked to the new one and takes its id, so children of a freshly inserted parent carry the
	 * id the service assigned.
	 */
	private void updateParamTable(Parameter parameter) {
		Parameter prevParam = paramTable.get(parameter.getName());
		if (prevParam != null) {
			for (Parameter tmpParam : paramTable.values()) {
				if( tmpParam.getParent() == prevParam ) {
					tmpParam.setParent(parameter);
					tmpParam.setParentId(parameter.getId());
				}
			}
		}
		paramTable.put(parameter.getName(), parameter);
	}
	
	/**
	 * A new name is attached to the root and stored. If the stored entry has non-null properties
	 * that differ from the given ones, the given object replaces it, is attached again and is
	 * returned; otherwise the existing entry is returned.
	 */
	protected Parameter addParameter(Parameter root, Parameter parameter) {
		if (!paramTable.containsKey(parameter.getName())) {
			if (root != null) {
				root.addChild(parameter);
			}
			updateParamTable(parameter);
		}
		Parameter p = paramTable.get(parameter.getName());
		if (p.getProperties() != null && !p.getProperties().equals(parameter.getProperties())) {
			updateParamTable(parameter);

			if (root != null) {
				root.addChild(parameter);
			}
			return parameter;
		}
		return p;
	}

	/**
	 * Adds a value only for non-null values whose names are absent from paramValueTable; the
	 * parameter itself is looked up by name in the table.
	 */
	protected void addParameterValue(String parameterName, Object value, List<ParameterValue<?>> paramValueList)
			throws ItacConfigException {
		if (!paramValueTable.containsKey(parameterName) && value != null) {
			paramValueList.add(ParameterValue.create(paramTable.get(parameterName), value));
		}
	}

	protected void log(LogLevel level, String message, Object... objects) {
		LogHandler.log(LOGGER, level, message, objects);
	}

	protected void log(LogLevel level, String message, Throwable th) {
		LogHandler.log(LOGGER, level, message, th);
	}
}
