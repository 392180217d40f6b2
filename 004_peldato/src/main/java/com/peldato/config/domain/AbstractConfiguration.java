package com.peldato.config.domain;

import com.peldato.mes.config.domain.ConfigDimension;
import com.peldato.mes.config.domain.ConfigResource;
import com.peldato.mes.config.domain.DimensionPath;
import com.peldato.mes.config.domain.DimensionSet;
import com.peldato.mes.config.domain.DimensionValue;
import com.peldato.mes.config.domain.ItacConfigException;
import com.peldato.mes.config.domain.Parameter;
import com.peldato.mes.config.domain.ParameterValue;
import com.peldato.util.logging.LogHandler;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Base of the configurations: the parameters of a scope are described by enum constants annotated
 * with {@link ConfigValueKey}; initializeParameters creates or updates them in the config framework,
 * loadValues reads their values under the current context and saveValues writes the changed ones.
 */
public abstract class AbstractConfiguration {

	public static final DimensionSet POOL = new DimensionSet(ConfigDimension.POOL);
	public static final DimensionSet POOL_APPTYPE = new DimensionSet(ConfigDimension.POOL, ConfigDimension.APPTYPE);
	public static final DimensionSet POOL_APPTYPE_APPID = new DimensionSet(ConfigDimension.POOL, ConfigDimension.APPTYPE, ConfigDimension.APPID);
	public static final DimensionSet POOL_APPTYPE_HOST = new DimensionSet(ConfigDimension.POOL, ConfigDimension.APPTYPE, ConfigDimension.HOST);
	public static final DimensionSet POOL_HOST = new DimensionSet(ConfigDimension.POOL, ConfigDimension.HOST);
	public static final DimensionSet POOL_SITE = new DimensionSet(ConfigDimension.POOL, ConfigDimension.SITE);
	public static final DimensionSet POOL_USER = new DimensionSet(ConfigDimension.POOL, ConfigDimension.USER);
	public static final DimensionSet POOL_USER_HOST = new DimensionSet(ConfigDimension.POOL, ConfigDimension.USER, ConfigDimension.HOST);

	/**
	 * Keys every configuration may use.
	 */
	public enum CommonKeys {
		@ConfigValueKey(type = String.class)
		Version
	}

	/**
	 * The version of a configuration, parameter prefix.Version
	 */
	public static final Enum<?> VERSION_KEY = CommonKeys.Version;

	private final ConfigFramework configFramework;
	private DimensionValue scope;
	private final Deque<ConfigContext> contexts = new ArrayDeque<ConfigContext>();

	/**
	 * parameters of the scope by name, read on first use
	 */
	private Map<String, Parameter> scopeParameters;
	private final Map<Enum<?>, Parameter> parameters = new LinkedHashMap<Enum<?>, Parameter>();
	private final Map<Enum<?>, ParameterValue<?>> values = new HashMap<Enum<?>, ParameterValue<?>>();
	private final Set<Enum<?>> changed = new LinkedHashSet<Enum<?>>();
	private final Map<Enum<?>, Object> valueMap = new HashMap<Enum<?>, Object>();

	protected AbstractConfiguration(ConfigFramework configFramework, DimensionValue scope) {
		this.configFramework = configFramework;
		this.scope = scope;
		contexts.push(new ConfigContext().initDefaults());
	}

	public ConfigFramework getConfigFramework() {
		return configFramework;
	}

	public DimensionValue getScope() {
		return scope;
	}

	/**
	 * Parameters initialized from now on belong to the given scope.
	 */
	protected void setScope(DimensionValue scope) {
		this.scope = scope;
		scopeParameters = null;
	}

	/**
	 * The context values are read and written under.
	 */
	public ConfigContext getContext() {
		return contexts.peek();
	}

	public void pushContext(ConfigContext context) {
		contexts.push(context);
	}

	/**
	 * The first context stays.
	 */
	public ConfigContext popContext() {
		return contexts.size() > 1 ? contexts.pop() : contexts.peek();
	}

	/**
	 * Reads the parameters of a scope, so that initializeParameters finds the stored ones.
	 */
	protected void loadParameters(DimensionValue scope) throws ItacConfigException {
		if (scopeParameters == null) {
			scopeParameters = new HashMap<String, Parameter>();
		}
		for (Parameter parameter : configFramework.getScopeParameters(scope)) {
			scopeParameters.put(parameter.getName(), parameter);
		}
	}

	/**
	 * Creates the parameters of the keys named prefix.path.name, with a parameter for the prefix
	 * and each path step above them; a stored parameter is updated when its definition changed.
	 */
	protected void initializeParameters(String prefix, Enum... keys) throws ItacConfigException {
		if (scopeParameters == null) {
			loadParameters(scope);
		}
		for (Enum key : keys) {
			ConfigValueKey definition = getDefinition(key);
			String path = prefix;
			Class<?> type = String.class;
			String leaf = key.name();
			if (definition != null) {
				if (!definition.path().isEmpty()) {
					path = prefix + "." + definition.path();
				}
				type = definition.type();
				if (!definition.name().isEmpty()) {
					leaf = definition.name();
				}
			}
			Parameter parent = getFolder(path);
			Parameter parameter = createParameter(key, definition, path + "." + leaf, leaf, type);
			Parameter stored = scopeParameters.get(parameter.getName());
			if (stored == null || parameter.requiresUpdate(stored)) {
				if (stored != null) {
					parameter.setId(stored.getId());
				}
				parameter.setParentId(parent.getId());
				parameter.setScope(scope);
				parameter = configFramework.mergeParameter(parameter);
				scopeParameters.put(parameter.getName(), parameter);
			} else {
				parameter = stored;
			}
			mapParameter(key, parameter);
		}
	}

	/**
	 * Parameter without value that groups the parameters below the given name.
	 */
	private Parameter getFolder(String name) throws ItacConfigException {
		Parameter folder = scopeParameters.get(name);
		if (folder == null) {
			int dot = name.lastIndexOf('.');
			Parameter parent = dot > 0 ? getFolder(name.substring(0, dot)) : null;
			folder = new Parameter(name, null, Void.class, new DimensionPath());
			if (parent != null) {
				folder.setParentId(parent.getId());
			}
			folder.setScope(scope);
			folder = configFramework.mergeParameter(folder);
			scopeParameters.put(name, folder);
		}
		return folder;
	}

	private static ConfigValueKey getDefinition(Enum<?> key) {
		try {
			return key.getDeclaringClass().getField(key.name()).getAnnotation(ConfigValueKey.class);
		} catch (NoSuchFieldException ex) {
			return null;
		}
	}

	/**
	 * The parameter for a key, with the dimension path from createDimensionPath and the description
	 * of the definition.
	 */
	protected Parameter createParameter(Enum key, ConfigValueKey definition, String name, String display, Class type) {
		ConfigResource description = null;
		if (definition != null) {
			if (!definition.description().isEmpty()) {
				description = new ConfigResource(definition.description());
			} else if (definition.descriptionResource() != -1) {
				description = new ConfigResource(definition.descriptionResource());
			}
		}
		Parameter parameter = new Parameter(name, display, type, createDimensionPath(key, definition), description);
		if (definition != null) {
			if (definition.meta() != Void.class) {
				parameter.setMetaType(definition.meta());
			}
			if (definition.options().length > 0) {
				StringBuilder options = new StringBuilder();
				for (Parameter.Option option : definition.options()) {
					options.append(options.length() > 0 ? "," : "").append(option.name());
				}
				parameter.setOptions(options.toString());
			}
		}
		return parameter;
	}

	/**
	 * Where a key's value is looked for, most specific set first; by default the pool.
	 */
	protected DimensionPath createDimensionPath(Enum key, ConfigValueKey definition) {
		return new DimensionPath(POOL);
	}

	protected void mapParameter(Enum key, Parameter parameter) {
		parameters.put(key, parameter);
	}

	public Parameter findParameter(Enum key) {
		return parameters.get(key);
	}

	/**
	 * Reads the values of all keys under the current context.
	 */
	public void loadValues() {
		loadValues(parameters.keySet().toArray(new Enum[parameters.size()]));
	}

	/**
	 * Reads the values of the keys under the current context; unsaved changes of these keys are
	 * dropped. A failure is logged and leaves the keys without values.
	 */
	public void loadValues(Enum... keys) {
		List<Parameter> list = new ArrayList<Parameter>();
		Map<Long, Enum<?>> keyById = new HashMap<Long, Enum<?>>();
		for (Enum key : keys) {
			Parameter parameter = parameters.get(key);
			if (parameter != null) {
				list.add(parameter);
				keyById.put(parameter.getId(), key);
			}
			values.remove(key);
			changed.remove(key);
		}
		if (list.isEmpty()) {
			return;
		}
		try {
			for (ParameterValue<?> value : configFramework.selectValues(getContext(), list, true)) {
				Enum<?> key = keyById.get(value.getParameter().getId());
				if (key != null) {
					value.setParameter(parameters.get(key));
					values.put(key, value);
				}
			}
		} catch (RuntimeException ex) {
			LogHandler.error("values of " + getScope() + " not loaded", ex);
		}
	}

	/**
	 * All stored values of a key that match the current context, one per dimension set.
	 */
	public List<ParameterValue<?>> getValues(Enum key) throws ItacConfigException {
		List<Parameter> list = new ArrayList<Parameter>();
		list.add(parameters.get(key));
		return configFramework.selectValues(getContext(), list, false);
	}

	/**
	 * The dimension set the loaded value of a key was found for.
	 */
	public DimensionSet getDimSet(Enum key) {
		ParameterValue<?> value = values.get(key);
		return value == null ? null : value.getDimSet();
	}

	/**
	 * Forgets the values held here, changed or not.
	 */
	public void clearValues() {
		values.clear();
		changed.clear();
	}

	public void clearValues(Enum<?>... keys) {
		for (Enum<?> key : keys) {
			values.remove(key);
			changed.remove(key);
		}
	}

	/**
	 * Deletes the stored value the key's loaded value came from.
	 */
	public void deleteValues(Enum key) throws ItacConfigException {
		ParameterValue<?> value = values.remove(key);
		changed.remove(key);
		if (value != null) {
			value.setValue(null);
			List<ParameterValue<?>> list = new ArrayList<ParameterValue<?>>();
			list.add(value);
			configFramework.updateValues(getContext(), list, false);
		}
	}

	/**
	 * The keys set since the last load or save; saveValues writes their values.
	 */
	public Set<Enum<?>> getChangedKeys() {
		return changed;
	}

	/**
	 * Values a subclass keeps per key, e.g. read on first use.
	 */
	protected Map<Enum<?>, Object> getValueMap() {
		return valueMap;
	}

	/**
	 * Reads the value of one key and returns it.
	 */
	public Object loadValue(Enum key) {
		loadValues(key);
		return getValue(key);
	}

	public <T> T loadValue(Enum key, T defaultValue) {
		loadValues(key);
		return getValue(key, defaultValue);
	}

	public boolean containsValue(Enum key) {
		return getValue(key) != null;
	}

	/**
	 * The loaded or set value of a key, null if there is none.
	 */
	@SuppressWarnings("unchecked")
	public <T> T getValue(Enum key) {
		ParameterValue<?> value = values.get(key);
		try {
			return value == null ? null : (T) value.getValue();
		} catch (ItacConfigException ex) {
			LogHandler.error("value of " + key + " not readable", ex);
			return null;
		}
	}

	@SuppressWarnings("unchecked")
	public <T> T getValue(Enum key, T defaultValue) {
		Object value = getValue(key);
		return value == null ? defaultValue : (T) value;
	}

	/**
	 * Sets a value to be written by saveValues, for the most specific set of the key's path that
	 * the context holds.
	 */
	@SuppressWarnings("unchecked")
	public void setValue(Enum key, Object value) {
		Parameter parameter = parameters.get(key);
		if (parameter == null) {
			LogHandler.error("no parameter for key " + key);
			return;
		}
		try {
			ParameterValue<Object> parameterValue = (ParameterValue<Object>) values.get(key);
			if (parameterValue == null) {
				parameterValue = ParameterValue.create(parameter);
				values.put(key, parameterValue);
			}
			parameterValue.setDimSet(null);
			parameterValue.setValue(value);
			changed.add(key);
		} catch (ItacConfigException ex) {
			LogHandler.error("value of " + key + " not set", ex);
		}
	}

	/**
	 * Removes the value of a key; saveValues deletes it.
	 */
	public void removeValue(Enum key) {
		setValue(key, null);
	}

	/**
	 * Writes the changed values under the current context and returns their number.
	 */
	public int saveValues() throws ItacConfigException {
		if (changed.isEmpty()) {
			return 0;
		}
		List<ParameterValue<?>> list = new ArrayList<ParameterValue<?>>();
		for (Enum<?> key : changed) {
			list.add(values.get(key));
		}
		configFramework.updateValues(getContext(), list, true);
		changed.clear();
		return list.size();
	}

	/**
	 * Writes the configuration's default values; a configuration that has defaults overrides it.
	 */
	public void initDefaults() throws ItacConfigException {
	}
}
