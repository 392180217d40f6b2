package com.peldato.mes.datainterface.factories;

import com.peldato.mes.config.domain.ConfigResource;
import com.peldato.mes.config.domain.DimensionPath;
import com.peldato.mes.config.domain.Parameter;
import com.peldato.mes.config.domain.ParameterEnumerationProperties;
import com.peldato.mes.datainterface.ConfigurationException;
import com.peldato.mes.datainterface.annotations.AInstantiationType;
import com.peldato.mes.datainterface.annotations.AParameter;
import com.peldato.mes.datainterface.annotations.AParameterProperties;
import com.peldato.mes.datainterface.annotations.AParameters;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.validation.constraints.NotNull;

public class AConfigurableHandlerTool {
	private final static String LOGGER =
			AConfigurableHandlerTool.class.getSimpleName();
	
	
	/**
	 * Collects all {@link Parameter} declarations of a <code>AConfigurableHandler</code>
	 * like defined in relevant annotations and returns them after registering.
	 */	
	public List<Parameter> declareParameters(
			Class<?> instanceClass,
			Parameter parent,
			List<AParameter> parameterAnnotationList,
			@NotNull Map<String, Parameter> declaredParameters)
			throws ConfigurationException {

		List<Parameter> paramList = new ArrayList<>();
		Hashtable<String, Parameter> localParamTable =  new Hashtable<>();
		try {
			//declare all parameters of this class
			boolean finished = true;
			int counter = 0;
			Set<AParameter> declaredAnnos = new HashSet<>();
			List<AParameter> paramAnnotationList;
			paramAnnotationList = getParameterFromAnnotations(instanceClass);
			parameterAnnotationList.addAll(paramAnnotationList);

			//find parameter parents
			do {
				finished = true;
				// Annotations already declared in an earlier pass are skipped, so each one is
				// declared only once.
				for (AParameter anno : paramAnnotationList) {
					if (declaredAnnos.contains(anno)) {
						continue;
					}
					Parameter p = getParameter(anno);

					if (anno.parent().isEmpty()) {
						p.setParent(parent);
						localParamTable.put(p.getName(), p);
					} else {
						// The parent is looked up by name in the shared map, so a parent declared
						// by another class or by an earlier annotation of this pass is found.
						Parameter tempParent = declaredParameters.get(anno.parent());
						if (tempParent == null) {
							//parent not yet declared, wait for it
							finished = false;
							continue;
						}
						p.setParent(tempParent);
						localParamTable.put(p.getName(), p);
						declaredParameters.put(p.getName(), p);
					}
					declaredParameters.put(p.getName(), p);
					paramList.add(p);
					declaredAnnos.add(anno);
					LogHandler.log(LOGGER, LogLevel.TRACE, " declare parameter {0}", p.getName());
				}
				counter++;
			} 
			// all parameter declarations should be visited at least once 
			// if not they have not found their parents in the parameter tree
			while (!finished && counter < paramAnnotationList.size());
			for (AParameter anno : paramAnnotationList) {
				if (!declaredAnnos.contains(anno)) {
					throw new ConfigurationException("parent {0} of parameter {1} is not declared",
							anno.parent(), anno.name());
				}
			}
			// With nothing declared, the property scan and enum check are skipped entirely.
			if(paramList.size() == 0) {
				return paramList;
			}

			//read out properties from static methods along the class hierarchy
			Set<String> pProps = new HashSet<>();
			try {
				// Walks the same hierarchy as getParameterFromAnnotations and stops at the same
				// AInstantiationType boundary, so properties are read only from classes whose
				// parameters were collected.
				while (!instanceClass.equals(Object.class)) {
					Method[] methods = instanceClass.getDeclaredMethods();
					for (Method method : methods) {
						if (method.isAnnotationPresent(AParameterProperties.class)) {
							if ((method.getModifiers() & Modifier.STATIC) == 0) {
								throw new ConfigurationException("method {0} is annotated with @AParameterProperties " +
										"but not static", method.getName());
							}
							AParameterProperties aParamProperties =
									method.getAnnotation(AParameterProperties.class);
							//evaluate properties
							ParameterEnumerationProperties<?> paramProps =
									(ParameterEnumerationProperties<?>) method.invoke(null,
											(Object[]) null);
							// The annotation name must match a parameter declared by this class
							// hierarchy; otherwise p is null here.
							Parameter p = localParamTable.get(aParamProperties.name());
							p.setProperties(paramProps.toString());
							pProps.add(p.getName());
						}
					}
					AInstantiationType instantiationType = instanceClass.getAnnotation(
							AInstantiationType.class);
					if(instantiationType != null && !instantiationType.inheritParameter()) {
						break;
					}
					instanceClass = instanceClass.getSuperclass();
				}
			} catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
				LogHandler.log(LOGGER, LogLevel.ERROR, " ", e);
				throw new ConfigurationException("cannot read parameter properties: {0}", e.toString());
			}

			// Every enum-typed parameter must have had its properties set by an annotated static
			// method in the scan above.
			for(Parameter param: paramList){
				if(param.getType().getTypeClass() == Enum.class){
					if(!pProps.contains(param.getName())){
						throw new ConfigurationException("parameter {0} is of type enum but no " +
								"static method defined for properties", param.getName());
					}
				}
			}

		} catch (SecurityException e) {
			LogHandler.log(LOGGER, LogLevel.ERROR, " ", e);
		}
		return paramList;
	}
	
	/**
	 * Evaluates annotations for {@link Parameter} on fields, methods and constructors
	 * of the class and its super classes and returns them.
	 * Does not evaluate the {@code AParameter} annotation that might be directly
	 * set on a class.
	 * Stops recursion of supertypes if type is annotated with AInstantiationType 
	 * and inheritParameter == false. 
	 * 
	 * @param instanceClass Class that is evaluated first
	 * @return List of {@code AParameter} annotations set to the class hierarchy
	 * @throws ConfigurationException in case of configuration errors
	 */
	public List<AParameter> getParameterFromAnnotations(Class<?> instanceClass) throws ConfigurationException{
		List<AParameter> result = new ArrayList<>();
		
		
		while(! instanceClass.equals(Object.class)){
			//get fields 
			result.addAll(getParameterFromFields(instanceClass));
			
			//get methods
			result.addAll(getParameterFromMethods(instanceClass));
			
			//get constructors
			result.addAll(getParameterFromConstructors(instanceClass));
			
			//check for instance creation type				
			AInstantiationType instantiationType = instanceClass.getAnnotation(
					AInstantiationType.class);
			if(instantiationType != null && !instantiationType.inheritParameter()) {
				LogHandler.log(LOGGER, LogLevel.DEBUG, "no parameter inheritance for type {0}",instanceClass.getSimpleName());
				break;
			}
			
			//go up in hierarchy
			instanceClass = instanceClass.getSuperclass();
		}
		
		return result;
	}

	private Collection<? extends AParameter> getParameterFromConstructors(
			Class<?> instanceClass) {
		List<AParameter> result = new ArrayList<>();
		Constructor<?>[] constructors = instanceClass.getDeclaredConstructors();
		for (Constructor<?> constructr : constructors) {			
			if(constructr.isAnnotationPresent(AParameter.class)){
				result.add(constructr.getAnnotation(AParameter.class));
			}
			// The container annotation is present when the element repeats AParameter;
			// getAnnotationsByType then unwraps it into single entries.
			if (constructr.isAnnotationPresent(AParameters.class)){
				AParameter[] aParameters = constructr.getAnnotationsByType(
						AParameter.class);
				for (AParameter aParameter : aParameters) {
					result.add(aParameter);
				}
			}
		}
		return result;
	}

	private Collection<? extends AParameter> getParameterFromMethods(
			Class<?> instanceClass) {
		List<AParameter> result = new ArrayList<>();
		Method[] methods = instanceClass.getDeclaredMethods();
		for (Method method : methods) {			
			if(method.isAnnotationPresent(AParameter.class)){
				result.add(method.getAnnotation(AParameter.class));
			}
			if (method.isAnnotationPresent(AParameters.class)){
				AParameter[] aParameters = method.getAnnotationsByType(
						AParameter.class);
				for (AParameter aParameter : aParameters) {
					result.add(aParameter);
				}
			}
		}
		return result;
	}

	protected Collection<? extends AParameter> getParameterFromFields(Class<?> instanceClass) {
		List<AParameter> result = new ArrayList<>();
		Field[] fields = instanceClass.getDeclaredFields();
		for (Field field : fields) {			
			if(field.isAnnotationPresent(AParameter.class)){
				result.add(field.getAnnotation(AParameter.class));
			}
			if (field.isAnnotationPresent(AParameters.class)){
				AParameter[] aParameters = field.getAnnotationsByType(
						AParameter.class);
				for (AParameter aParameter : aParameters) {
					result.add(aParameter);
				}
			}
		}
		return result;
	}
	
	/**
	 * Builds a Parameter from annotation values only, without a parent. A non-empty resourceText
	 * wins over a resource id because it is applied last; -1 means no resource id.
	 */
	protected static Parameter getParameter(AParameter anno) {
		DimensionPath dimPath = new DimensionPath(anno.dimPath());

		Parameter p = new Parameter(anno.name(), anno.type(), dimPath);
		p.setOrdering(anno.ordering());

		if (anno.resource() != -1) {
			p.setDescription(new ConfigResource(anno.resource()));
		} 
		if (!anno.resourceText().isEmpty()) {
			p.setDescription(new ConfigResource(anno.resourceText()));
		}
		p.setDisplayName(anno.description());
		p.setVisibilityProperties(anno.visibility());
		p.setMetaType(anno.metaType());
		// Replaces the DimensionPath given to the constructor with the parsed form of the same
		// string.
		p.setDimPath(DimensionPath.parse(anno.dimPath()));
		return p;
	}
}
