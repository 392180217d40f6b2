/*
 * Holds one configuration parameter: its identity, parent link, scope, dimension path, type and
 * meta-type ids, resource texts and property strings. It converts to and from parallel key/value
 * string arrays keyed by ImsApiKey names. The typed constructors look up a ParameterType for a
 * Java class. For the Object type id -3 they also store the class's object properties as text
 * through toString(Properties). addChild and setParent keep the parent, parentId and the child
 * list in step, and setScope pushes a scope down to existing children. requiresUpdate compares a
 * wanted definition against a stored one and reports the first field that differs.
 */
package com.peldato.mes.config.domain;

import com.peldato.mes.imsapi.domain.container.KeyValue;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Properties;

/**
 * Configuration parameter with type, dimension path and optional children.
 */
public class Parameter implements Comparable<Parameter> {
	/**
	 * Options of a parameter, stored by name in the options text.
	 */
	public enum Option {
		NO_HISTORY
	}

	/**
	 * Logger name passed to LogHandler.log, the simple class name "Parameter".
	 */
	private final static String LOGGER = Parameter.class.getSimpleName();
	private long id;
	/**
	 * Copied from the parent's id by addChild when the child is added, so it keeps the parent's id
	 * as it was at that moment.
	 */
	private long parentId;
	/**
	 * The upload constructor and setScope(DimensionValue) key it with the PARAMETER_SCOPE name;
	 * get reads only its value.
	 */
	private KeyValue scope;
	private String name;

	private String displayName;
	/**
	 * Optional sort prefix; null means none, see getOrderingName.
	 */
	private String ordering;
	private DimensionPath dimPath;
	private Parameter parent;

	/**
	 * a comment on the parameter
	 */
	private ConfigResource comment;
	/**
	 * Null until addChild or getChildren creates it.
	 */
	private java.util.List<Parameter> children;
	private ConfigResource description;
	private ConfigResource help;
	/**
	 * Text in java.util.Properties store format when built by setObjectProperties; requiresUpdate
	 * compares it literally for ENUM types.
	 */
	private String properties;
	private String visibilityChecker;
	private String visibilityProperties;
	private long metaTypeId;
	private long parameterTypeId;
	private String typeName;
	private String metaTypeName;
	private ParameterType<?> parametertype;
	/**
	 * Fully qualified name of the class given to the typed constructors; the other constructors
	 * leave it null.
	 */
	private String paramClassName;
	/**
	 * Raw options text; it is not parsed here.
	 */
	private String sOptions;

	public String getParamClassName() {
		return paramClassName;
	}

	public ParameterType<?> getParametertype() {
		return this.parametertype;
	}

	public Parameter() {
		super();
	}

	/**
	 * @param name
	 * @param typeClass
	 * @param dimPath
	 */
	public <T> Parameter(String name, Class<T> typeClass, DimensionPath dimPath) {
		this(name, null, typeClass, dimPath);
	}

	/**
	 * @param name
	 * @param displayName
	 * @param typeClass
	 * @param dimPath
	 */
	public <T> Parameter(String name, String displayName, Class<T> typeClass, DimensionPath dimPath) {
		this(name, displayName, typeClass, dimPath, null);
	}

	public <T> Parameter(String name, String displayName, Class<T> typeClass, String ordering, DimensionPath dimPath) {
		this(name, displayName, typeClass, dimPath, null);
		// Set after delegation because the chain it calls takes no ordering argument.
		setOrdering(ordering);
	}

	public <T> Parameter(String name, String displayName, Class<T> typeClass, DimensionPath dimPath, ConfigResource description) {
		// If getByClass yields null, setType ignores it and parameterTypeId stays 0.
		this(name, displayName, ParameterType.getByClass(typeClass), dimPath, description);
		// Only for the Object type id are the class's object properties serialized into the
		// properties text.
		if (parameterTypeId == -3/* Object */) {
			setObjectProperties(typeClass);
		}
		paramClassName = typeClass.getName();
	}

	public <T> Parameter(String name, String displayName, Class<T> typeClass, DimensionPath dimPath, String ordering, ConfigResource description) {
		this(name, displayName, typeClass, dimPath, description);
		setOrdering(ordering);
	}

	/**
	 * Order matters: the name must be set before setDisplayName, which falls back to the part of
	 * the name after its last dot when displayName is null, e.g. "app.port" gives "port".
	 */
	private Parameter(String name, String displayName, ParameterType<?> parameterType, DimensionPath dimPath, ConfigResource description) {
		setName(name);
		setDisplayName(displayName);
		setType(parameterType);
		setDimPath(dimPath);
		setDescription(description);
	}

	/**
	 * generate parameter from upload arrays
	 * 
	 * @param paramResultKeys
	 * @param parameterResultValues
	 * @param paramPos
	 */
	public Parameter(String[] paramResultKeys, String[] parameterResultValues, int paramPos) {
		// The value for key i is parameterResultValues[paramPos + i], e.g. paramPos 3 and key
		// index 1 read element 4; the values array must hold at least paramPos plus the key count
		// entries. Unknown keys are ignored.
		for (int i = 0; i < paramResultKeys.length; i++) {
			String key = paramResultKeys[i];
			String value = parameterResultValues[paramPos + i];
			if (key.equals(ImsApiKey.PARAMETER_COMMENT.name())) {
				// Empty text leaves the resource null instead of creating an empty ConfigResource.
				if (!value.isEmpty()) {
					comment = new ConfigResource(value);
				}
			} else if (key.equals(ImsApiKey.PARAMETER_DESCRIPTION.name())) {
				if (!value.isEmpty()) {
					description = new ConfigResource(value);
				}
			} else if (key.equals(ImsApiKey.PARAMETER_DIMPATH.name())) {
				dimPath = DimensionPath.parse(value);
			} else if (key.equals(ImsApiKey.PARAMETER_DISPLAYNAME.name())) {
				// Assigned directly, so the dotted-name fallback of setDisplayName is not applied
				// here.
				displayName = value;
			} else if (key.equals(ImsApiKey.PARAMETER_HELP.name())) {
				if (!value.isEmpty()) {
					help = new ConfigResource(value);
				}
			} else if (key.equals(ImsApiKey.PARAMETER_ID.name())) {
				// Unlike the other numeric keys, this parse is not guarded, so an empty or
				// malformed id throws NumberFormatException out of the constructor.
				id = Long.parseLong(value);
			} else if (key.equals(ImsApiKey.PARAMETER_METATYPE_ID.name())) {
				try {
					// A null or empty value keeps the default 0, and a parse failure is logged and
					// also leaves 0.
					if (value != null && !value.isEmpty()) {
						metaTypeId = Long.parseLong(value);
					}
				} catch (Exception e) {
					LogHandler.error("failed to convert parentId value " + value + " for parameter " + key + " to number", e);
				}
			} else if (key.equals(ImsApiKey.PARAMETER_METATYPE_NAME.name())) {
				metaTypeName = value;
			} else if (key.equals(ImsApiKey.PARAMETER_NAME.name())) {
				name = value;
			} else if (key.equals(ImsApiKey.PARAMETER_OPTIONS.name())) {
				sOptions = value;
			} else if (key.equals(ImsApiKey.PARAMETER_ORDERING.name())) {
				ordering = value;
			} else if (key.equals(ImsApiKey.PARAMETER_PARENT_ID.name())) {
				try {
					if (value != null && !value.isEmpty()) {
						parentId = Long.parseLong(value);
					}
				} catch (Exception e) {
					LogHandler.error("failed to convert parentId value " + value + " for parameter " + key + " to number", e);
				}
			} else if (key.equals(ImsApiKey.PARAMETER_PARENT_NAME.name())) {
				// the parent name is not stored
			} else if (key.equals(ImsApiKey.PARAMETER_PROPERTIES.name())) {
				properties = value;
			} else if (key.equals(ImsApiKey.PARAMETER_SCOPE.name())) {
				scope = new KeyValue(ImsApiKey.PARAMETER_SCOPE.name(), value);
			} else if (key.equals(ImsApiKey.PARAMETER_TYPE_ID.name())) {
				try {
					if (value != null && !value.isEmpty()) {
						parameterTypeId = Long.parseLong(value);
					}
				} catch (Exception e) {
					LogHandler.error("failed to convert parentId value " + value + " for parameter " + key + " to number", e);
				}
			} else if (key.equals(ImsApiKey.PARAMETER_TYPE_NAME.name())) {
				typeName = value;
			} else if (key.equals(ImsApiKey.PARAMETER_VISIBILITY_CHECKER.name())) {
				visibilityChecker = value;
			} else if (key.equals(ImsApiKey.PARAMETER_VISIBILITY_PROPERTIES.name())) {
				visibilityProperties = value;
			}
		}
	}

	/**
	 * @return the id
	 */
	public long getId() {
		return id;
	}

	/**
	 * @param id
	 *            the id to set
	 */
	public void setId(long id) {
		this.id = id;
	}

	/**
	 * @return the parentId
	 */
	public long getParentId() {
		return parentId;
	}

	/**
	 * @param parentId
	 *            the parentId to set
	 */
	public void setParentId(long parentId) {
		this.parentId = parentId;
	}

	/**
	 * @return the scope
	 */
	public KeyValue getScope() {
		return scope;
	}

	/**
	 * @param scope
	 *            the scope to set
	 */
	public void setScope(KeyValue scope) {
		this.scope = scope;
		// Recurses through the whole subtree, because each child's setScope walks its own
		// children; children added later do not receive the scope.
		for (Parameter p : getChildren()) {
			p.setScope(scope);
		}
	}

	/**
	 * Scope given as dimension value, e.g. APPTYPE=MesSuite; the scope text is its value.
	 */
	public void setScope(DimensionValue scope) {
		setScope(new KeyValue(ImsApiKey.PARAMETER_SCOPE.name(), scope.getValue()));
	}

	/**
	 * @return the name
	 */
	public String getName() {
		// A null name reads as the empty string.
		return name == null ? "" : name;
	}

	/**
	 * @param name
	 *            the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}

	public String getOrdering() {
		return ordering;
	}

	public void setOrdering(String ordering) {
		this.ordering = ordering;
	}

	public String getOrderingName() {
		if (ordering == null) {
			// Sort key made of the ordering, a tilde and the raw name field, e.g. ordering "10"
			// and name "port" give "10~port", and no ordering gives "~port".
			return "~" + name;
		}
		return ordering + "~" + name;
	}

	public String getDisplayName() {
		if (this.displayName != null) {
			return displayName;
		}
		return name;
	}

	/**
	 * @param displayName
	 *            the displayName to set
	 */
	public void setDisplayName(String displayName) {
		// With no display name given, the last dot-separated segment of the name is used, e.g.
		// "a.b.timeout" becomes "timeout".
		if (displayName == null) {
			displayName = this.name;
			if (displayName.indexOf('.') >= 0) {
				displayName = displayName.substring(displayName.lastIndexOf('.') + 1);
			}
		}
		this.displayName = displayName;
	}

	/**
	 * @return the dimPath
	 */
	public DimensionPath getDimPath() {
		// An unset path yields a new empty DimensionPath each call without storing it.
		return dimPath == null ? new DimensionPath() : dimPath;
	}

	/**
	 * @param dimPath
	 *            the dimPath to set
	 */
	public void setDimPath(DimensionPath dimPath) {
		// Null is stored as an empty path, so the field is non-null after this setter.
		if (dimPath == null) {
			this.dimPath = new DimensionPath();
		} else {
			this.dimPath = dimPath;
		}
	}

	/**
	 * create a new dimension with given static dimension sets
	 * 
	 * @param dimSets
	 */
	public void setDimPath(ConfigDimension[]... dimSets) {
		setDimPath(new DimensionPath(dimSets));
	}

	/**
	 * @return the parent
	 */
	public Parameter getParent() {
		return parent;
	}

	/**
	 * @param parent
	 *            the parent to set
	 */
	public Parameter setParent(Parameter parent) {
		this.parent = parent;
		// addChild also sets this.parent and copies the parent's current id; passing null clears
		// only the reference and leaves parentId and the old parent's child list as they were.
		if (parent != null) {
			parent.addChild(this);
		}
		return this;
	}

	public ParameterType<?> getMetaType() {
		// Resolved from the id on each call.
		return ParameterType.getById(metaTypeId);
	}

	public long getMetaTypeId() {
		return metaTypeId;
	}

	public void setMetaTypeId(Long metaTypeId) {
		// Null leaves the current id unchanged.
		if (metaTypeId != null) {
			this.metaTypeId = metaTypeId;
		}
	}

	/**
	 * @param id
	 */
	public void setMetaType(long id) {
		this.metaTypeId = id;
	}

	public void addChild(Parameter parameter) {
		// Null is ignored, and duplicates are not checked, so adding the same parameter twice
		// lists it twice.
		if (parameter != null) {
			if (children == null) {
				children = new java.util.ArrayList<Parameter>();
			}
			children.add(parameter);
			parameter.parent = this;
			parameter.parentId = id;
		}
	}

	public long getTypeId() {
		return parameterTypeId;
	}

	public void setTypeId(Long parameterTypeId) {
		if (parameterTypeId != null) {
			this.parameterTypeId = parameterTypeId;
		}
	}

	public ParameterType<?> getType() {
		return ParameterType.getById(parameterTypeId);
	}

	private void setType(ParameterType<?> parameterType) {
		if (parameterType != null) {
			setTypeId(parameterType.getId());
		}
	}

	/**
	 * extract the object property names.
	 * 
	 * @param objectClass
	 */
	private void setObjectProperties(Class objectClass) {
		// The resulting Properties object is stored only in its text form.
		ParameterObjectProperties parameterProperties = new ParameterObjectProperties<>(objectClass);
		setProperties(toString(parameterProperties));
	}

	public static String toString(Properties properties) {
		// Properties.store writes a "#ParameterProperties" comment line and a timestamp line
		// before the entries; encoding or I/O failure returns null.
		try {
			ByteArrayOutputStream baos = new ByteArrayOutputStream(2048);
			java.io.Writer writer = new java.io.OutputStreamWriter(baos, "UTF8");
			properties.store(writer, "ParameterProperties");
			// The flush is needed so the writer's buffered characters reach baos before its bytes
			// are read.
			writer.flush();
			return new String(baos.toByteArray(), "UTF8");
		} catch (UnsupportedEncodingException ex) {
			return null;
		} catch (IOException ex) {
			return null;
		}
	}

	/**
	 * @return the comment
	 */
	public ConfigResource getComment() {
		return comment;
	}

	/**
	 * @param comment
	 *            the comment to set
	 */
	public void setComment(ConfigResource comment) {
		this.comment = comment;
	}

	/**
	 * @return the description
	 */
	public ConfigResource getDescription() {
		return description;
	}

	/**
	 * @param description
	 *            the description to set
	 */
	public void setDescription(ConfigResource description) {
		this.description = description;
	}

	public ConfigResource getHelp() {
		return this.help;
	}

	public void setHelp(ConfigResource help) {
		this.help = help;
	}

	/**
	 * @return the properties
	 */
	public String getProperties() {
		return properties;
	}

	/**
	 * @param properties
	 *            the properties to set
	 */
	public void setProperties(String properties) {
		this.properties = properties;
	}

	public String getOptions() {
		return sOptions;
	}

	public void setOptions(String options) {
		this.sOptions = options;
	}

	public String getVisibilityChecker() {
		return visibilityChecker;
	}

	public String getVisibilityProperties() {
		return visibilityProperties;
	}

	public void setVisibilityProperties(String visibilityProperties) {
		// Setting the properties also fixes the checker class, so both fields always change
		// together here.
		this.visibilityChecker = "com.peldato.config.domain.visibility.ParameterNameValueVisibility";
		this.visibilityProperties = visibilityProperties;
	}

	public java.util.List<Parameter> getChildren() {
		// Returns the live list, so changes to it change this parameter's children.
		if (children == null) {
			children = new java.util.ArrayList<Parameter>();
		}
		return children;
	}

	@Override
	public int hashCode() {
		// Hashing and equality rest on the id alone, so any two parameters with id 0 compare
		// equal.
		return (int) getId();
	}

	@Override
	public boolean equals(Object o) {
		if (o instanceof Parameter) {
			return ((Parameter) o).getId() == getId();
		}
		return false;
	}

	@Override
	public int compareTo(Parameter arg0) {
		return 0;
	}

	/**
	 * @param metaType
	 */
	public void setMetaType(Class<?> metaType) {
		setMetaType(ParameterType.getByClass(metaType));
		// As in the typed constructor, the Object meta-type also stores the class's object
		// properties.
		if (metaTypeId == -3/* Object */) {
			setObjectProperties(metaType);
		}
	}

	/**
	 * @param metaType
	 */
	private void setMetaType(ParameterType<?> metaType) {
		if (metaType != null) {
			setMetaTypeId(metaType.getId());
		}
	}

	/**
	 * get array of values based on array of keys
	 * 
	 * @param parameterUploadKeys
	 * @return the values in the order of the keys, empty for unset values
	 */
	public String[] get(String[] parameterUploadKeys) {
		// Serves as the inverse of the upload constructor, giving one string per requested key in
		// the same order. Unknown keys and null values become "", while numeric ids are always
		// written, so an unset id comes out as "0".
		String[] resultStringArray = new String[parameterUploadKeys.length];
		for (int i = 0; i < parameterUploadKeys.length; i++) {
			String key = parameterUploadKeys[i];
			String value = null;
			if (key.equals(ImsApiKey.PARAMETER_COMMENT.name())) {
				if (comment != null) {
					value = comment.getText();
				}
			} else if (key.equals(ImsApiKey.PARAMETER_DESCRIPTION.name())) {
				if (description != null) {
					value = description.getText();
				}
			} else if (key.equals(ImsApiKey.PARAMETER_DIMPATH.name())) {
				// Reads the raw field, so an unset path gives "" rather than the text of an empty
				// path.
				if (dimPath != null) {
					value = dimPath.toString();
				}
			} else if (key.equals(ImsApiKey.PARAMETER_DISPLAYNAME.name())) {
				value = displayName;
			} else if (key.equals(ImsApiKey.PARAMETER_HELP.name())) {
				if (help != null) {
					value = help.getText();
				}
			} else if (key.equals(ImsApiKey.PARAMETER_ID.name())) {
				value = "" + id;
			} else if (key.equals(ImsApiKey.PARAMETER_METATYPE_ID.name())) {
				value = "" + metaTypeId;
			} else if (key.equals(ImsApiKey.PARAMETER_METATYPE_NAME.name())) {
				value = metaTypeName;
			} else if (key.equals(ImsApiKey.PARAMETER_NAME.name())) {
				value = name;
			} else if (key.equals(ImsApiKey.PARAMETER_OPTIONS.name())) {
				value = sOptions;
			} else if (key.equals(ImsApiKey.PARAMETER_ORDERING.name())) {
				value = ordering;
			} else if (key.equals(ImsApiKey.PARAMETER_PARENT_ID.name())) {
				value = "" + parentId;
			} else if (key.equals(ImsApiKey.PARAMETER_PARENT_NAME.name())) {
				// Taken from the linked parent object, because the upload constructor does not
				// store a parent name.
				if (getParent() != null) {
					value = getParent().getName();
				}
			} else if (key.equals(ImsApiKey.PARAMETER_PROPERTIES.name())) {
				value = properties;
			} else if (key.equals(ImsApiKey.PARAMETER_SCOPE.name())) {
				value = scope.value;
			} else if (key.equals(ImsApiKey.PARAMETER_TYPE_ID.name())) {
				value = "" + parameterTypeId;
			} else if (key.equals(ImsApiKey.PARAMETER_TYPE_NAME.name())) {
				value = typeName;
			} else if (key.equals(ImsApiKey.PARAMETER_VISIBILITY_CHECKER.name())) {
				value = visibilityChecker;
			} else if (key.equals(ImsApiKey.PARAMETER_VISIBILITY_PROPERTIES.name())) {
				value = visibilityProperties;
			}
			if (value == null) {
				value = "";
			}
			resultStringArray[i] = value;
		}
		return resultStringArray;
	}

	/**
	 * Merges the entries parsed from propertyString into the given Properties, or into a new one
	 * when null, so keys present in the text overwrite existing ones. Errors are logged, and
	 * whatever was loaded so far is returned.
	 */
	public static Properties loadProperties(Properties properties, String propertyString) {
		if (properties == null) {
			properties = new Properties();
		}
		try {
			ByteArrayInputStream bais = new ByteArrayInputStream(propertyString.getBytes("UTF8"));
			java.io.Reader reader = new java.io.InputStreamReader(bais, "UTF8");
			properties.load(reader);
		} catch (UnsupportedEncodingException anyEx) {
			LogHandler.log(LOGGER, LogLevel.ERROR, "Encoding issue", anyEx);
		} catch (IOException e) {
			LogHandler.log(LOGGER, LogLevel.ERROR, "IOExecption", e);
		}
		return properties;
	}

	@Override
	public String toString() {
		// For example, name "port", id 5 and parentId 2 give "port id=5 parent2".
		return "" + getName() + " id=" + getId() + " parent" + getParentId();
	}

	/**
	 * check if the current parameter setting is the same as the storedParameter
	 * <br>
	 * Check the dimPath, displayName, description, ordering and enum
	 * properties of the both, dont check the comment.
	 * 
	 * @param storedParameter
	 * @return true, if the storedParameter is not conform to the current
	 *         parameter setting.
	 */
	public boolean requiresUpdate(Parameter storedParameter) {
		// A missing stored parameter, or one never saved (id 0), yields false.
		if (storedParameter == null || storedParameter.getId() == 0L) {
			return false;
		}
		try {
			// Checks run in this order: dimension path, display name, description, ordering, then
			// enum properties. The first difference is logged and returns true.
			boolean result = (getDimPath().compareTo(storedParameter.getDimPath())) != 0;
			if (result) {
				LogHandler.log(LOGGER, LogLevel.INFO, "Parameter " + getName() + "\n  required DIM path is " + getDimPath()
						+ "\n  stored DIM path is " + storedParameter.getDimPath() + "\nThink of updating parameter and value.");
				return result;
			}
			result = !getDisplayName().equals(storedParameter.getDisplayName());
			if (result) {
				LogHandler.log(LOGGER, LogLevel.INFO, "Parameter {0}\n  update because displayName differs (update from \"{1}\" to \"{2}\").",
						getName(), storedParameter.getDisplayName(), getDisplayName());
				return result;
			}
			// The description counts only when this one has non-empty text; an absent or empty
			// wanted description never forces an update.
			if (getDescription() != null 
					&& !getDescription().getText().isEmpty() 
					&& (storedParameter.getDescription() == null || !getDescription().getText().equals(storedParameter.getDescription().getText()))) {
				LogHandler.log(LOGGER, LogLevel.INFO, "Parameter " + getName() + "\n  update because description differs.");
				return true;
			}
			// Ordering is compared ignoring case and only when this parameter has one, so "a10"
			// against a stored "A10" is not a change.
			result = getOrdering() != null && !getOrdering().equalsIgnoreCase(storedParameter.getOrdering());
			if (result) {
				LogHandler.log(LOGGER, LogLevel.INFO, "Parameter " + getName() + "\n  update because ordering differs.");
				return result;
			}
			// Uses the stored parameter's typeName, which only the upload constructor fills in.
			if ("ENUM".equals(storedParameter.typeName) && getProperties() != null && !getProperties().equals(storedParameter.getProperties())) {
				result = true;
				LogHandler.log(LOGGER, LogLevel.INFO, "Parameter " + getName() + "\n  update because enum properties differs.");
				return result;
			}
		} catch (Exception e) {
			// Any exception during the comparison is logged, and the result is false.
			LogHandler.log(LOGGER, LogLevel.ERROR, "cannot check Parameter difference for Parameter " + getName(), e);
		}
		return false;
	}
}
