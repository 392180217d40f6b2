/*
 * Abstract base for pluggable handlers that are configured, initialised and wired to each other by
 * reflection over annotations. A DataInterfaceConfiguration is injected first, usually through the
 * annotated setConfiguration. configure() then resolves every annotated parameter from that
 * configuration, falling back to default-value members, and writes it into the matching method or
 * field. callAtInit() runs the init methods once after that. Collaborators are pushed into fields
 * and setters through setHandler or setSingletonHandler, while configurationResult and
 * configurationText collect failures from all of these steps, and log messages are also forwarded
 * to registered message listeners.
 */
package com.peldato.mes.datainterface.factories;

import com.peldato.mes.config.domain.Parameter;
import com.peldato.mes.datainterface.ConfigurationException;
import com.peldato.mes.datainterface.DataInterfaceConfiguration;
import com.peldato.mes.datainterface.annotations.AAutoHandler;
import com.peldato.mes.datainterface.annotations.AInit;
import com.peldato.mes.datainterface.annotations.AInstantiationType;
import com.peldato.mes.datainterface.annotations.AParamValue;
import com.peldato.mes.datainterface.annotations.AParameter;
import com.peldato.mes.datainterface.annotations.AParameterDefaultValue;
import com.peldato.mes.datainterface.annotations.InstantiationType;
import com.peldato.mes.datainterface.data.MessageListener;
import com.peldato.mes.datainterface.messaging.EventSourceInfo;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * this is the base class for all pluggable handler which are 
 * configurable be an {@link ConfigurableHandler} 
 * 
 * @See AConfigurableHandler
 *
 */
public abstract class AConfigurableHandler implements IConfigurableHandler, IHandler
{
	/**
	 * Logger name for framework-internal messages; instance-level writeMessage calls without a
	 * logger name use the instance name, or "*" when it is unset.
	 */
	private static final String LOGGER = AConfigurableHandler.class.getSimpleName();
	
	/* static constants for data interface result */
	public static final int OK = 0;
	/**
	 * configurationResult starts at CONFIGURATION_NOT_CHECKED, and configure() lifts it to OK only
	 * from that state, so an earlier CONFIGURATION_NOT_OK set by callAtInit or
	 * setConfigurationResult survives a later configure().
	 */
	public static final int CONFIGURATION_NOT_OK = -1;
	public static final int CONFIGURATION_NOT_CHECKED = -5;
		  
    /**
     * Must be set before configure(); otherwise configure() records a failure and returns.
     * updateValue dereferences it without a check.
     */
    private DataInterfaceConfiguration configuration;	// data interface configuration
    	
    protected EventSourceInfo eventSourceInfo;
    
	/**
	 * Created lazily on first use; being a set, a listener registered twice is stored once and
	 * receives each message once.
	 */
	private Set<MessageListener> messageListenerSet;
	
	private String description;							// description of the the pluggable handler instance
	
	private String instanceName;	
		
	/**
	 * configure() only assigns an empty map here; its being non-null is what marks a configuration
	 * pass as already attempted.
	 */
	protected Map<String, Parameter> declaredParameters; // valid parameter for data interface instantiation    	

	// used for property change
	private PropertyChangeListener propertyChangeListener;

	// configuration result
	private int configurationResult = CONFIGURATION_NOT_CHECKED;	// init with no action
	private String configurationText;
	/**
	 * Becomes true only after every init method has run without error, so a failed init can be
	 * retried by calling callAtInit again.
	 */
	private boolean initialized;	     
	
	public void setPropertyChangeListener(PropertyChangeListener propertyChangeListener)
	{
		this.propertyChangeListener = propertyChangeListener;
	}
	
	public final PropertyChangeListener getPropertyChangeListener()
	{
		return this.propertyChangeListener;
	}
	
	/**
	 * The event carries null old and new values, so the listener learns only which property
	 * changed; with no listener set, nothing happens.
	 */
	public final void propertyChange(String propertyName)
	{
		if(propertyChangeListener != null)
		{
			this.propertyChangeListener.propertyChange(
					new PropertyChangeEvent(this, propertyName, null, null) );
		}
	}
	
	/**
	 * Null is ignored, and a listener that is already registered returns early before propagation.
	 * That early return also ends the recursion when two handlers reference each other through
	 * annotated fields.
	 */
	public final void addMessageListener(MessageListener messageListener)
	{
		if(messageListener == null)
		{
			return;
		}
		if(this.messageListenerSet == null )
		{
			this.messageListenerSet = new HashSet<>();
		}
		
		if(this.messageListenerSet.add(messageListener) == false)
		{
			return;
		}
		
		// add listener to sub handler also
		List<Field> handlers = getAnnotatedClassFields(AAutoHandler.class);
		try
		{
			for (Field field : handlers) 
			{
				if(field.get(this) == null) continue;
				if(field.get(this) instanceof AConfigurableHandler == false) continue;
				
				AConfigurableHandler aHandler = (AConfigurableHandler) field.get(this);
				aHandler.addMessageListener(messageListener);				
			}
		} 
		catch (IllegalArgumentException e) 
		{
			// An access error ends the loop, so later sub-handlers are skipped; the listener stays
			// registered on this instance.
			LogHandler.log(LOGGER, LogLevel.DEBUG, "failed to call addMessageListener", e);
		} 
		catch (IllegalAccessException e) 
		{
			LogHandler.log(LOGGER, LogLevel.DEBUG, "failed to call addMessageListener", e);
		}
		
	}
	
	/**
	 * Returns a fresh list, so callers cannot change the registered set through it; the order
	 * follows HashSet iteration, not registration order.
	 */
	public final List<MessageListener> getMessageListener()
	{
		if(this.messageListenerSet == null )
		{
			this.messageListenerSet = new HashSet<MessageListener>();
		}
		List<MessageListener> msgListenerList = new ArrayList<>();
		for (MessageListener item : this.messageListenerSet) 
		{
			msgListenerList.add(item);
		}
		return msgListenerList;
	}

	public final void writeMessage(LogLevel level, String message) 
	{
		writeMessage(LOGGER, level, false, message);
	}
	
	public final void writeMessage(String loggerName, LogLevel level, String message) 
	{
		writeMessage(loggerName, level, false, message);
	}	
	
	public final void writeMessage(String loggerName, LogLevel level, String message, Throwable throwable) 
	{
		writeMessage(loggerName, level, false, message, throwable);	
	}

	/**
	 * Uses the instance name as logger name, so messages of different instances of one class can
	 * be told apart in the log.
	 */
	public final void writeMessage(LogLevel level, boolean append, String message) 
	{
		writeMessage("".equals(getInstanceName()) ? "*" : getInstanceName(), level, append, message);
	}
	
	/**
	 * Logs first, then forwards to every listener; the listeners receive this handler's instance
	 * name, not the logger name.
	 */
	public final void writeMessage(String loggerName, LogLevel level, boolean append, String message) 
	{
		LogHandler.log(loggerName, level, message);
		writeMessageToListener(getInstanceName(), level, message);
	}
	
	/**
	 * Each listener is called inside its own try, so one throwing listener neither stops delivery
	 * to the others nor reaches the caller; its failure is logged at ERROR.
	 */
	private void writeMessageToListener(String instanceName, LogLevel level, String message)
	{
		if(this.messageListenerSet != null)
		{
			for (MessageListener msgListener : this.messageListenerSet) 
			{		
				try
				{
					msgListener.addMessage(getInstanceName(), level, message);
				}
				catch(Throwable e)
				{
					LogHandler.log(LOGGER, LogLevel.ERROR, "writeMessage failed", e);
				}
			}
		}
	}
	
	public final void writeMessage(String loggerName, LogLevel level, boolean append, String message, Throwable throwable) 
	{
		LogHandler.log(loggerName, level, message, throwable);
		writeMessageToListener(getInstanceName(), level, message);
	}	
		
	/**
	 * Never returns null: an unset name yields "", which the instance-logger overload maps to "*".
	 */
	public final String getInstanceName() {
		return instanceName == null ? "" : instanceName;
	}

	public final void setInstanceName(String instanceName) {
		this.instanceName = instanceName;
	}
	
	/**
	 * Reads AInstantiationType from the runtime class; a subclass without that annotation reports
	 * "unknown".
	 */
	public final String getName()
	{ 
		if(this.getClass().getAnnotation(AInstantiationType.class) == null)
		{
			return "unknown";
		}
		else return this.getClass().getAnnotation(AInstantiationType.class).name();
	}
	
	public final void setEventSourceInfo(EventSourceInfo eventSourceInfo)
	{
		this.eventSourceInfo = eventSourceInfo;
	}	
	
	public EventSourceInfo getEventSourceInfo()
	{	
		return this.eventSourceInfo;
	}	

	public final String getDescription()
	{
		return this.description == null ? "" :  this.description;
	}
	
	public final void setDescription(String description)
	{
		this.description = description;
	}
			
	/**
	 * collect all intialize methods @AInit and calls it<br>
	 * at failure it sets {@link #configurationResult} to configuration failed
	 * @throws ConfigurationException 
	 */
	public final void callAtInit() throws ConfigurationException 
	{
		// Returns at once after a successful earlier run. On success every AInit method has been
		// invoked and the flag is set; on failure the result is set to CONFIGURATION_NOT_OK and a
		// ConfigurationException is thrown.
		if(this.initialized == true) return; // init code already called, call __ONCE__ !
		
		LogHandler.log(LOGGER, LogLevel.TRACE, "locate initialize method(s) @AInit for {0}", this.getClass().getSimpleName());
		// The list comes from a HashSet, so with several AInit methods their call order is not
		// defined.
		List<Method> methods = getAnnotatedMethods(AInit.class);
		// Kept outside the loop so the error message names the method that was running when
		// reflection failed.
		String methodName = "";
		try
		{
			for (Method method : methods) 
			{			
				methodName = method.getName();
    			LogHandler.log(LOGGER, LogLevel.DEBUG, "call initialize method @AInit {0}() at {1} for {2}", methodName, this.getClass().getSimpleName(), getInstanceName());
	    		method.invoke(this);
			}
			// Reached only when all methods succeeded; after a failure, a later call invokes every
			// AInit method again, including those that already ran.
			this.initialized = true;
		}
		catch(InvocationTargetException ive)
		{	
			// access method by reflection failed (init)
			this.configurationResult = CONFIGURATION_NOT_OK;
            // The existing text gets the prefix "init failed: " and a newline, e.g. "x" becomes
            // "init failed: x\n"; the cause itself is carried by the thrown exception.
            this.configurationText = "init failed: " + getConfigurationText() + '\n' ;    				
			
			// A ConfigurationException raised inside an init method is rethrown unwrapped, so
			// callers see its own message; any other cause is wrapped with the method, instance
			// and type names.
			if(ive.getCause() instanceof ConfigurationException)
			{
				throw (ConfigurationException) ive.getCause();
			}
			else	
			{
				throw new ConfigurationException("access method {0} by reflection failed for instance {1} at type {2}: {3}", methodName, getInstanceName(), this.getClass().getSimpleName(), ive.getCause(), ive);
			}
		}
		catch (IllegalAccessException | IllegalArgumentException e) 	
		{
			// access method by reflection failed (init)
			this.configurationResult = CONFIGURATION_NOT_OK;
            this.configurationText = "init failed: " + getConfigurationText() + '\n' ;    				
			
			throw new ConfigurationException("access method {0} by reflection failed for instance {1} at type {2}: {3}", methodName, getInstanceName(), this.getClass().getSimpleName(), e.getClass().getSimpleName(), e);
			
		}
	}
	
	/**
	 * sets the parameter value for each parameter defined by annotations
	 * internally {@link #declaredParameters} is initialized to block repeated configuration<br> 
	 * at failure it sets {@link #configurationResult} to configuration failed
	 */
	public final void configure() throws ConfigurationException 
	{		
		// Skips all work once the result is OK. Otherwise each annotated parameter is resolved and
		// assigned; per-parameter failures are collected into configurationText instead of being
		// thrown.
		if(getConfigurationResult() == AConfigurableHandler.OK)
		{			
			return; // configuration is already done
		}
		
		// Because the map is created before the parameter loop, even a pass that failed is never
		// repeated. A call made while configuration was still null leaves the map null, so it can
		// be retried after setConfiguration.
		if(this.declaredParameters != null)
		{
			// parameters already set. block multiple calls to configure()
			return;
		}
		
		if(this.configuration == null)
		{			
			// This replaces any earlier configurationText rather than appending to it.
			this.configurationText = MessageFormat.format("{0}: no configuration set but configure called {1} for instance {2}", this.getClass().getSimpleName(), getName(), getInstanceName());
			this.configurationResult = CONFIGURATION_NOT_OK;
			return;
		}
		
		LogHandler.log(LOGGER, LogLevel.INFO, "{0}: configure {1} for instance {2}", this.getClass().getSimpleName(), getName(), getInstanceName());				
		// Set before any parameter is processed, so the repeat guard above holds even if
		// processing throws a runtime exception.
		this.declaredParameters = new Hashtable<>();
		// The parameter declarations come from the class annotations through a new helper instance
		// created on each call.
		List<AParameter> declaredParams = getConfigurableHandlerTool().getParameterFromAnnotations(this.getClass());			
			
		// Only a still-unchecked result is promoted to OK; each failing parameter then lowers it
		// to CONFIGURATION_NOT_OK, and a failure recorded earlier is kept.
		if(this.configurationResult == CONFIGURATION_NOT_CHECKED)
		{
			this.configurationResult = OK;
		}
		
		for(AParameter param :  declaredParams)
		{
			// A parameter declared with type Void needs no value and no target member.
			if(param.type() == Void.class)
			{
				LogHandler.log(LOGGER, LogLevel.DEBUG, "type:{2}, instance:{1} parameter {0} is void, no config required", param.name(), this.getInstanceName(), this.getClass().getSimpleName());
				continue;
			}
			
			try {
				Method method = null;
				Field field = null;
				
				AParamValue paramValueAnnotation = null;
				// A matching AParamValue method wins; the field lookup runs only when no method
				// carries that parameter name.
				method = getAnnotatedMethod(param.name());
				if(method != null)
				{
					paramValueAnnotation = method.getAnnotation(AParamValue.class);
				}
				else
				{
					
					field = getAnnotatedField(param.name());
					if(field != null)
					{
						paramValueAnnotation = field.getAnnotation(AParamValue.class);
					}
				}
				
				// With no target member the exception thrown below is caught per parameter, so the
				// loop still continues with the next parameter.
				if(paramValueAnnotation != null &&  (method != null || field != null))
				{
					// set the value
					try
					{
						// The configured value is looked up by parameter name and declared type;
						// null means nothing is configured.
						Object value = configuration.getValue(param.name(), param.type());
						// For allowEmpty parameters the member keeps its current value; with
						// storeDefault the default, if one exists, is only written back into the
						// configuration.
						if(value == null && paramValueAnnotation.allowEmpty())
						{
							LogHandler.log(LOGGER, LogLevel.DEBUG, "@AParamValue may be empty/unset for parameter " + param.name());
							
							// store default in configuration to make it visible
							if(paramValueAnnotation.storeDefault())
							{
								updateDefaultValueForParam(param);			
							}						
							continue;
						}
						else if(value == null) // data interface implementation supports default values
						{
							// Otherwise a default from an AParameterDefaultValue member is stored
							// in the configuration and used; for an Enum parameter that stored
							// value is the ordinal int, not the constant.
							value = updateDefaultValueForParam(param);
						}
						// Still null here means there is neither a configured value nor a default:
						// Enum parameters get one more lookup through getEnumValue with the meta
						// type, and any other type is an error.
						if(value == null)
						{						
							// handle enum as int values
							if(param.type() == Enum.class)
							{
								if(param.metaType() == Void.class)
								{
									throw new ConfigurationException("meta type for parameter {0} is not set", param.name());
								}
								
								value = configuration.getEnumValue(param.name(), param.metaType());
							}
							else
							{
								throw new ConfigurationException("type:{2}, instance:{1}: Parameter {0} requires a configuration, but no value is configured and no default value is defined", param.name(), getInstanceName(), this.getClass().getSimpleName());
							}							
						}
						try
						{
							// A setter method takes precedence; a field is written directly
							// without going through any setter.
							if(method != null)
							{
								LogHandler.log(LOGGER, LogLevel.DEBUG, "instance:{2} set parameter {0} by method to {1}", param.name(), value, getInstanceName());
								method.invoke(this, value);								
							}
							else
							{
								if(field != null)
								{
									LogHandler.log(LOGGER, LogLevel.DEBUG, "instance:{2} set parameter {0} by field to {1}", param.name(), value, getInstanceName());
									field.set(this, value);
								}
							}
						}
						catch(InvocationTargetException ivce)
						{
							// A ConfigurationException, including its subclasses, is passed on.
							// Any other failure inside the setter is only logged.
							if(ivce.getTargetException() instanceof ConfigurationException)
							{
								throw (ConfigurationException) ivce.getTargetException();
							}
							else
							{
								// Because this failure is only logged, the parameter does not
								// lower configurationResult.
								LogHandler.log(LOGGER, LogLevel.ERROR, "instance:{2} set parameter {0} by method to {1}", param.name(), value, getInstanceName(), ivce);
							}
						}
					}
					
					catch(ConfigurationException cfge)
					{
						// Rethrown unchanged so the per-parameter handler below records its
						// original message.
						throw cfge;
					}
					catch(Exception e)
					{
						// Other failures, e.g. an IllegalArgumentException when a String value is
						// written to an int field, are wrapped with the parameter name prepended.
						throw new ConfigurationException("failed to set value for param " + param.name() + ":" + e.getMessage(), e);
					}
				}
				else
				{
					throw new ConfigurationException("type:{2}, instance:{1}: no method or field annotated with @AParamValue for Parameter {0}", param.name(), getInstanceName(), this.getClass().getSimpleName());
				}
			} 
			catch (ConfigurationException cfge) 
			{		
				// Each failure appends its message and a newline, so two failing parameters give
				// "msgA\nmsgB\n" after any earlier text.
				this.configurationResult = CONFIGURATION_NOT_OK;
	            this.configurationText = getConfigurationText() + cfge.getMessage() + '\n' ;    				
	            LogHandler.log(LOGGER, LogLevel.ERROR, "configuration failed: ", cfge);
			}
		}
		if(this.configurationResult != AConfigurableHandler.OK)
		{
			LogHandler.log(LOGGER, LogLevel.ERROR, this.configurationText);
		}		
	}
	
	/**
	 * Looks up the default value, writes it into the configuration under the parameter name and
	 * returns what was written; returns null and writes nothing when no default exists.
	 */
	private Object updateDefaultValueForParam(AParameter param) throws ConfigurationException
	{
		Object value;
		value = getDefaultValue(param.name());
		if(value == null)
		{
			LogHandler.log(LOGGER, LogLevel.DEBUG, "no default value defined for parameter " + param.name());
			return null;
		}
		
		LogHandler.log(LOGGER, LogLevel.DEBUG, "a default value " + " for parameter " + param.name() + " is defined and will be stored in configuration now");

		if(param.type() == Enum.class)
		{
			if(param.metaType() == Void.class)
			{
				throw new ConfigurationException("meta type for parameter {0} is not set", param.name());
			}
			// The default of an Enum parameter must be an Enum constant; a constant with ordinal 2
			// is stored as 2. Any other object fails with a ClassCastException, which configure
			// wraps into a ConfigurationException.
			Enum enumObject = (Enum) value;
			value = enumObject.ordinal();
			
			// !! prüfen ob wir schon int-wert haben
		}
		
		this.configuration.updateValue(param.name(), value);
		
		return value;
		
	}
	
	
	/**
	 * returns the default value for the parameter<br>
	 * method reflection: it returns the value from any method @AParameterDefaultValue with the name of the parameter<br>
	 * field reflection: it returns the value from any field @AParameterDefaultValue with the name of the parameter<br>
	 * 
	 * @param paramName	name of the parameter
	 * @return value if found or null if no default is defined
	 * @throws ConfigurationException 
	 */
	protected final Object getDefaultValue(String paramName) throws ConfigurationException 
	{
		// Annotated methods are searched before fields, so a method default for a name shadows a
		// field default for the same name; within methods the first match in unordered set
		// iteration wins.
		try
		{
			// search over all methods 
			List<Method> methods = getAnnotatedMethods(AParameterDefaultValue.class);
			for(Method method : methods)
			{
				AParameterDefaultValue annotation = method.getAnnotation(AParameterDefaultValue.class);
				if(annotation.name().equals(paramName))
				{
					return method.invoke(this);
				}
			}
		}
		catch(IllegalAccessException | IllegalArgumentException | InvocationTargetException e)
		{
			throw new ConfigurationException("unable to get default value from anntotated method for parameter {0}", paramName);
		}
		
		try
		{
			// search over all fields 
			List<Field> fields = getAnnotatedClassFields(AParameterDefaultValue.class);
			for(Field field : fields)
			{
				AParameterDefaultValue annotation = field.getAnnotation(AParameterDefaultValue.class);
				if(annotation.name().equals(paramName))
				{
					return field.get(this);
				}
			}
		}
		catch(IllegalAccessException | IllegalArgumentException e)
		{
			throw new ConfigurationException("unable to get default value from anntotated field for parameter {0}", paramName);
		}
		
		// default parameter value not found
		return null;
	}

	/**
	 * A new helper is created on every call; no helper state is kept between calls.
	 */
	private AConfigurableHandlerTool getConfigurableHandlerTool()
	{
		return new AConfigurableHandlerTool();
	}

	/**
	 * returns the method annotated with {@link AParamValue} and match parameter name
	 * @param name		name of the parameter
	 * @return			returns the method or null if not found
	 */
	protected Method getAnnotatedMethod(String name) 
	{
		// Returns the first method whose AParamValue value equals the name; with several such
		// methods, which one is found first is not defined.
		List<Method> methods = getAnnotatedMethods(AParamValue.class);
    	for(Method method : methods)
    	{
    		AParamValue anno = method.getAnnotation(AParamValue.class);
    		if(anno.value().equals(name))
    		{
    			return method;
    		}
    	}
		return null;
	}

	/**
	 * returns the field annotated with {@link AParamValue} and match parameter name
	 * @param name		name of the parameter
	 * @return			returns the field or null if nothing found
	 */
	protected Field getAnnotatedField(String name) 
	{
		// Fields are scanned superclass-first, so a superclass field wins over a subclass field
		// bound to the same parameter name.
		List<Field> fields = getAnnotatedClassFields(AParamValue.class);
    	for(Field field : fields)
    	{
    		AParamValue anno = field.getAnnotation(AParamValue.class);
    		if(anno.value().equals(name))
    		{
    			return field;
    		}
    	}
		return null;
	}
	
	public final int getConfigurationResult() 
	{
		return configurationResult;
	}

	public final String getConfigurationText() 
	{
		// Never returns null, which lets callers append to it directly.
		return configurationText == null ? "" : configurationText;
	}
	/**
	 * returns all methods which are annotated with "annotation"<br>
	 * all methods will be accessible 
	 * 
	 * @param annotation		annotation class
	 * @return list of methods with the given annotion
	 */
	public List<Method> getAnnotatedMethods(Class<? extends Annotation> annotation)
	{
		// Collects the union of the methods this class declares itself, of any visibility, and its
		// public methods including inherited ones. Non-public methods of superclasses are not
		// included.
		List<Method> methods = new ArrayList<>();
    	// declared methods
    	Set<Method> declMethods = new HashSet<>();
    	for(Method method : this.getClass().getDeclaredMethods())
    	{
    		declMethods.add(method);
    	}  
    	for(Method method : this.getClass().getMethods())
    	{
    		declMethods.add(method);
    	}  
    	for(Method method : declMethods) 
    	{
    		if(method.isAnnotationPresent(annotation)) 
    		{
    			// Needed so that private or protected annotated methods can be invoked later.
    			method.setAccessible(true); 
    			methods.add(method);   
    		}
    	}
    	return methods;
	}
	/**
	 * returns all fields from current class (including super class)
	 * along the class hierachie also with all fields which are are annotated with "annotation"<br>
	 * all fields will be accessible
	 * 
	 * @param annotation		annotation filter
	 * @return					list of all found fields
	 */
	protected List<Field> getAnnotatedClassFields(Class<? extends Annotation> annotation) 
	{
    	// Covers every declared field from the topmost superclass below Object down to the runtime
    	// class.
    	List<Field> allclassfields = getAllClassFields(this.getClass());
    	List<Field> allAnnotatedFields = new ArrayList<>();
    	for (Field field : allclassfields) 
    	{
    		if(field.isAnnotationPresent(annotation)) 
    		{
    			field.setAccessible(true); 
        		allAnnotatedFields.add(field);            	
    		}
    	}
    	return allAnnotatedFields;
	}

	/**
	 * returns all fields from current class (including super class)<br>
	 * along the class hierachie
	 * 
	 * @param clazz		class to get all fields
	 * @return list of all found fields
	 */
	protected List<Field> getAllClassFields(Class<?> clazz) 
	{  
		// Ends the recursion; Object's own fields are never included.
		if((clazz == null) || (clazz == Object.class))
		{
			return new ArrayList<>();
		}
		// along the class hirarchie
        Class<?> superClass = clazz.getSuperclass();   
        // The superclass list is built first and this class's fields are appended, so for Sub
        // extends Base the order is this class's fields, Base's fields, then Sub's.
        List<Field> allFields = getAllClassFields(superClass);

        Field[] fields = clazz.getDeclaredFields();        
        
        for (Field field : fields) 
        {
        	allFields.add(field);                 	
		}
        return allFields;
    }
    
	/**
	 * injects an other data interface handler into this handler<br>
	 * the setter must be annotated with {@link AAutoHandler}	e.g. <br>
	 * 
	 * <pre>
	 * {@code @AAutoHandler}<br>
	 * public void setHandler(IDataInterfaceHandler dataInterfaceHandler)<br>
	 * {<br>
	 * 	this.DataInterfaceHandler = dataInterfaceHandler;<br>
	 * }<br>
	 * </pre>
	 * 
	 * @param handler	handler which must be asigned to the annotated setter method
	 * @param handlerClass handler class interface 
	 * @throws ConfigurationException 
	 */
	public void setHandler(Object handler, Class<?> handlerClass) throws ConfigurationException
	{
		// Every AAutoHandler field and single-argument setter whose type equals handlerClass
		// exactly receives the handler; subtypes and supertypes do not match.
		boolean set = false;
		try
		{			
			List<Field> annotatedClassFields = getAnnotatedClassFields(AAutoHandler.class);
			for (Field field : annotatedClassFields)
			{
				if(field.getType() == handlerClass)
				{
					field.set(this, handler);
					set = true;
				}
			}
			List<Method> annotatedMethods = getAnnotatedMethods(AAutoHandler.class);
			for (Method method : annotatedMethods) 
			{
				if(method.getParameterTypes().length == 1 && (method.getParameterTypes()[0].equals(handlerClass)))
				{
					method.invoke(this, handler);
					set = true;
				}
			}			
		}
		catch(Exception e)
		{
			// An exception ends the scan but is only logged; if a member was already assigned
			// before it, the call still counts as successful.
			LogHandler.log(LOGGER, LogLevel.DEBUG, "failed to set Handler", e);
		}
		// Thrown only when no field or setter matched handlerClass exactly.
		if(!set)
		{
			throw new ConfigurationException("{2}: Handler {0} NOT set for instance {1}", handlerClass.getSimpleName(), getInstanceName(), this.getClass().getSimpleName());
		}
		LogHandler.log(LOGGER, LogLevel.INFO, "{2}: set Handler {0} for instance {1}", handlerClass.getSimpleName(), getInstanceName(), this.getClass().getSimpleName());
	}
	
	public DataInterfaceConfiguration getConfiguration()
	{
		return this.configuration;
	}	

	/**
	 * set the {@link DataInterfaceConfiguration}.
	 * 
	 * @param configuration			the assigned configuration
	 */
	@AAutoHandler(InstantiationType.TOOL)
	public void setConfiguration(DataInterfaceConfiguration configuration)
	{
		// Annotated with TOOL, so getRequiredHandler(TOOL) reports DataInterfaceConfiguration and
		// the injection methods can supply it like any other handler.
		this.configuration = configuration;
	}
	
	public void updateValue(String identifier, Object value)
	{
		// Needs a configuration to be set; it forwards straight to it.
		getConfiguration().updateValue(identifier, value);		
	}
	
	public final void setConfigurationResult(int configurationResult) 
	{
		this.configurationResult = configurationResult;
	}

	public final void setConfigurationText(String configurationText) 
	{
		this.configurationText = configurationText;
	}

	/**
	 * returns a list of required handler class for the
	 * given instantiationTypes
	 * 
	 * @param instantationType	get method of required handler for this instantion type
	 * @return
	 */
	public List<Class<?>> getRequiredHandler(InstantiationType... instantationType)
	{
		// Returns the type of each AAutoHandler field and the parameter type of each
		// single-argument AAutoHandler setter whose annotation value is among the requested types.
		// A type reachable through both a field and a setter is listed twice, and calling with no
		// arguments yields an empty list.
		List<Class<?>> requiredHandlers = new ArrayList<>();
		
		Set<InstantiationType> instantationTypes = new HashSet<>();
		for (InstantiationType item : instantationType) 
		{
			instantationTypes.add(item);
		}
		
		try
		{			
			List<Field> annotatedClassFields = getAnnotatedClassFields(AAutoHandler.class);
			for (Field field : annotatedClassFields)
			{
				AAutoHandler anno  = field.getAnnotation(AAutoHandler.class);
				if(instantationTypes.contains(anno.value()))
				{
					requiredHandlers.add(field.getType());
				}
			}
			List<Method> annotatedMethods = getAnnotatedMethods(AAutoHandler.class);
			for (Method method : annotatedMethods) 
			{
				if(method.getParameterTypes().length != 1)
				{
					continue;
				}
				AAutoHandler anno  = method.getAnnotation(AAutoHandler.class);
				if(instantationTypes.contains(anno.value()))
				{
					requiredHandlers.add(method.getParameterTypes()[0]);
				}
			}			
		}
		catch(Exception e)
		{
			LogHandler.log(LOGGER, LogLevel.DEBUG, "failed to set Handler", e);
		}		
		
		return requiredHandlers;
	}	
	
	public AAutoHandler getHandlerAnnotation(Class<?> handlerClass)
	{
		try
		{			
			// Fields are checked before setters, and both use exact type equality; null is
			// returned when neither matches.
			List<Field> annotatedClassFields = getAnnotatedClassFields(AAutoHandler.class);
			for (Field field : annotatedClassFields)
			{
				if(field.getType() != handlerClass) continue;
				if(field.isAnnotationPresent(AAutoHandler.class))
				{
					return field.getAnnotation(AAutoHandler.class);
				}
			}
			List<Method> annotatedMethods = getAnnotatedMethods(AAutoHandler.class);
			for (Method method : annotatedMethods) 
			{
				if(method.getParameterTypes().length != 1
					|| !(method.getParameterTypes()[0] == handlerClass) 
					|| !method.isAnnotationPresent(AAutoHandler.class))
				{
					continue;
				}
				return method.getAnnotation(AAutoHandler.class);
			}			
		}
		catch(Exception e)
		{
			LogHandler.log(LOGGER, LogLevel.DEBUG, "failed to set Handler", e);
		}
		// handler not found
		return null;
	}
	
	/**
	 * Injects each collection item into the matching AAutoHandler fields and setters, then folds
	 * any non-OK result of an injected handler into this handler's result.
	 */
	@Override
	public void setSingletonHandler(Collection<Object> collection) 
	{	
		for (Object item : collection) 
		{
			try			
			{
				AInstantiationType itemAnno = item.getClass().getAnnotation(AInstantiationType.class);
				List<Field> annotatedClassFields = getAnnotatedClassFields(AAutoHandler.class);
				List<Method> annotatedMethods = getAnnotatedMethods(AAutoHandler.class);
								
				String handlerClassName = item.getClass().getName();
				String itemSimpleName = item.getClass().getSimpleName();
				// Matching by class name is used when the item's class name contains "$$", has no
				// AInstantiationType, or is of type TOOL; all other items are matched by
				// instantiation type and assignability.
				String injectMessage = "inject {0} to {1} into instance {2} {3} {4}";
				// old way, direct object getClass type
				// vs.
				// classname way
				if(item.getClass().getName().contains("$$")
					|| itemAnno == null
					|| itemAnno.type() == InstantiationType.TOOL)
				{
					// our instance is an object of a proxy class => use a more general match
					if(item.getClass().getName().contains("$$"))
					{
						// The name is cut at the marker, e.g. "com.x.Foo$$Sub" becomes
						// "com.x.Foo", so that members declared with the base type name match.
						handlerClassName = handlerClassName.substring(0, handlerClassName.indexOf("$$"));
					}				
					
				
					for (Field field : annotatedClassFields)
					{

						// The fully qualified type name must be equal; a member declared with an
						// interface or supertype does not match here.
						if(field.getType().getName().equals(handlerClassName))
						{							
							LogHandler.log(LOGGER, LogLevel.DEBUG, injectMessage, 	itemSimpleName, this.getClass().getName(), getInstanceName(), "by className into field", field.getName());
							field.set(this, item);
						}
					}
					for (Method method : annotatedMethods) 
					{
						if((method.getParameterTypes().length == 1) &&
							(method.getParameterTypes()[0].getName().equals(handlerClassName)))
						{
							LogHandler.log(LOGGER, LogLevel.DEBUG, injectMessage,	itemSimpleName, this.getClass().getName(), getInstanceName(), "by className with method", method.getName());
							method.invoke(this, item);
						}
					}			
					
					
				}
				else
				{
					// The item's AInstantiationType.type() is compared with each member's
					// AAutoHandler value.
					for (Field field : annotatedClassFields)
					{
						AAutoHandler anno  = field.getAnnotation(AAutoHandler.class);
						// Every target with the same instantiation type whose Java type accepts
						// the item receives it.
						if(anno.value().equals(itemAnno.type()) && field.getType().isInstance(item))
						{
							LogHandler.log(LOGGER, LogLevel.DEBUG, injectMessage, 	itemSimpleName, this.getClass().getName(), getInstanceName(), "into field", field.getName());
							field.set(this, item);
						}
					}
					for (Method method : annotatedMethods) 
					{
						AAutoHandler anno  = method.getAnnotation(AAutoHandler.class);
						if((anno.value().equals(itemAnno.type())) && (method.getParameterTypes().length == 1) && method.getParameterTypes()[0].isInstance(item))
						{
							LogHandler.log(LOGGER, LogLevel.DEBUG, injectMessage,	itemSimpleName, this.getClass().getName(), getInstanceName(), "with method", method.getName());
							method.invoke(this, item);
						}
					}			
				}			
				// A failing sub-handler overwrites this handler's result and appends its class
				// name, this handler's instance name and its text, e.g. "Foo(inst):text".
				if(item instanceof AConfigurableHandler)
				{
					// gather overall configuration result
					AConfigurableHandler configHandler = (AConfigurableHandler) item;
					if(configHandler.configurationResult != AConfigurableHandler.OK)
					{
						this.setConfigurationResult(configHandler.configurationResult);
						this.setConfigurationText(this.getConfigurationText() + configHandler.getClass().getSimpleName() + "(" + getInstanceName()+ ")" + ":" + configHandler.getConfigurationText());
					}
				}			
			}
			catch(IllegalArgumentException | InvocationTargetException | IllegalAccessException e)
			{
				// An error skips the rest of this item, including its result aggregation; the loop
				// continues with the next item.
				LogHandler.log(LOGGER, LogLevel.DEBUG, "failed to set Handler", e);
			}
		}
	}
	
	@Override
	public Object get(String fieldName)
	{
		LogHandler.log(LOGGER, LogLevel.INFO, "get field " + fieldName);
		
		// Returns null both when no field is found and when the field holds null; the two cases
		// cannot be told apart.
		return getField(this.getClass(), fieldName);
	}
	
	/**
	 * Tries the field declared on clazz first, then a public field visible from clazz, then
	 * repeats for the superclass until Object is reached.
	 */
	private Object getField(Class<?> clazz, String fieldName)
	{
		if(clazz == Object.class)
		{
			return null;
		}
		
		try 
		{	
			LogHandler.log(LOGGER, LogLevel.INFO, "get decl field " + fieldName + " from class " + clazz.getSimpleName());

			Field field = clazz.getDeclaredField(fieldName);
			
			field.setAccessible(true);
			return field.get(this);
		} 
		catch (NoSuchFieldException | SecurityException | IllegalArgumentException | IllegalAccessException e) 
		{
			try
			{			
				LogHandler.log(LOGGER, LogLevel.INFO, "get field " + fieldName + " from class " + clazz.getSimpleName());

				Field field = clazz.getField(fieldName);
				
				field.setAccessible(true);
				return field.get(this);
			} 				
			catch (NoSuchFieldException | SecurityException | IllegalArgumentException | IllegalAccessException e2) 
			{	
				// not found at this class, continue with super class
			}
		}			
	    return getField(clazz.getSuperclass(), fieldName);
	}
	
	@Override
	public void set(String fieldName, Object value)
	{
		setField(this.getClass(), fieldName, value);
	}
	
	/**
	 * Same search order as getField; when no field is found the value is dropped without notice. A
	 * value of the wrong type also falls through to the superclass search.
	 */
	private void setField(Class<?> clazz, String fieldName, Object value)
	{
		if(clazz == Object.class)
		{
			return;
		}
		try 
		{		
			Field field = clazz.getDeclaredField(fieldName);
			
			field.setAccessible(true);
			field.set(this, value);
		} 
		catch (NoSuchFieldException | SecurityException | IllegalArgumentException | IllegalAccessException e) 
		{
			try
			{			
				Field field = clazz.getField(fieldName);
				
				field.setAccessible(true);
				field.set(this, value);
			} 				
			catch (NoSuchFieldException | SecurityException | IllegalArgumentException | IllegalAccessException e2) 
			{	
				// not found at this class, continue with super class
				setField(clazz.getSuperclass(), fieldName, value);
			}
		}			
	}

	@Override
	public void call(String methodName, Object ... values)
	{
		// The return value of the invoked method is discarded.
		call(this.getClass(), methodName, values);
	}
	
	/**
	 * Invokes the first method whose name matches, searching public methods including inherited
	 * ones, then methods declared on clazz, then the superclass. Overloads are not told apart by
	 * their arguments. Failures are logged and yield null, as do void methods and names that are
	 * not found.
	 */
	@Override
	public Object call(Class<?> clazz, String methodName, Object ... values)
	{
		LogHandler.log(LOGGER, LogLevel.DEBUG, "no method {0} found, call() failed", methodName, clazz);
		
		try
		{
			Method[] methods = clazz.getMethods();
			for(Method method : methods)
			{
				if(method.getName().equals(methodName))
				{
					LogHandler.log(LOGGER, LogLevel.DEBUG, "calling method {0}", methodName);
					method.setAccessible(true);
					return method.invoke(this, values);
				}
			}
			methods = clazz.getDeclaredMethods();
			for(Method method : methods)
			{
				if(method.getName().equals(methodName))
				{
					LogHandler.log(LOGGER, LogLevel.DEBUG, "calling declared method {0}", methodName);
					method.setAccessible(true);
					return method.invoke(this, values);
				}
			}
			// Only Object has no superclass, so the recursion ends there and null is returned.
			if(clazz.getSuperclass() != null)
			{
				// find method on parent
				LogHandler.log(LOGGER, LogLevel.DEBUG, "call method {0} at parent class", methodName, clazz);
				return call(clazz.getSuperclass(), methodName, values);			
			}
		}
		catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException e) 
		{
			LogHandler.log(LOGGER, LogLevel.ERROR, "calling method {0} with params {1} failed", e, methodName, values);
		}
		return null;
	}

	


}
