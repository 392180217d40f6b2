package com.peldato.mes.datainterface.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 
 * This annotation is used in combination with parameter. There are currently
 * three possibilities to set the parameter reference.
 * <p>
 * 1) @Parameter must be a unique identifier of a parameter but can be a partial
 * path. If the parameter isn't unique the first available will be taken. If no
 * parameter could be resolved the defaultValue can be set. If no defaultValue
 * can be resolved the variable will be initialised with a null reference.
 * <p>
 * example: at the MES infrastructure there is the parameter
 * .DataInterface.generalSettings.hostName with the parameter type variables and
 * dimension Machines.VirtualStationX.localhost
 * <p>
 * The variable should be initialised by a virtual station which has the
 * identifier 0001_localhost
 * <p>
 * Two possibilities:
 * <p>
 * 1) @Parameter(".DataInterface.generalSettings.hostName") private String
 * hostName;
 * <p>
 * The path isn't unique but will be resolved because there is only one
 * solution.
 * <p>
 * 2) @Parameter("DataInterface.generalSettings.hostName") private String
 * hostName;
 * <p>
 * The path is also not unique. But in this case a dimensional path which
 * complies to the dimensional path of the virtual station is also possible.
 * 
 * 
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.FIELD, ElementType.METHOD })
public @interface AParamValue {

	// Parameter path to resolve; it may be partial and the first match is used when several exist.
	public String value();

	/**
	 * If {@link #allowEmpty()} is marked as true the parameter variable will be
	 * initialised with no warning, but a log entry ({@link LogLevel}) debug
	 * will be written.
	 * <p>
	 * Default value if nothing is defined is false.
	 * 
	 * @return
	 */
	public boolean allowEmpty() default false;

	/**
	 * Used to stored the variable back to the Infrastructure hierarchy.
	 */
	public boolean storeDefault() default false;
}
