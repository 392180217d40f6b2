package com.peldato.mes.datainterface.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * This Annotation is used to dynamically create parameter at the MES
 * infrastructure. The annotation is used at classes which extend one
 * of the following classes
 * <p>
 * {@link ADataSource}<br>
 * {@link AFileHandler}<br>
 * {@link AMachineSimulation}<br>
 * {@link AParser}<br>
 * {@link ATool}<br>
 * {@link AApplication}<br>
 * <p>
 * The corresponding @Parameter can be annotated at the field of above classes.
 * During the creation of the fields corresponding parameter are created by
 * using @AParameter.
 * <p>
 * To annotate the field with @Parameter some identification is necessary. Some
 * long basics should be explained to understand how parameter work.
 * <p>
 * A parameter must be unique in the bundle of parameter which is created for
 * it:<br>
 * - the path ({@link #name()})<br>
 * - the dimension
 * <p>
 * As a result parameter can't be singularly identified by a path. Every
 * parameter belongs to a parameter type which can be seen as an XML schema
 * entry. This is mandatory and can't be created at runtime. Different paths are
 * possible for this parameter type.<br>
 * 
 * Example:<br>
 * a parameter type is .DataInterface.generalSettings.hostName<br>
 * <p>
 * - .DataInterface.generalSettings.hostName<br>
 * - .DataInterface.generalSetting.test.hostName<br>
 * - .DataInterface.generalSetting.test.testDirectory.hostName<br>
 * <p>
 * By default the annotated field will be handled as the parameter type. This
 * means the {@link #name()} attribute requires the path which is related to the
 * parameter type. The only additional information is the dimension.
 * <p>
 * Example:<br>
 * Parameter type should be '.DataInterface.generalSettings.hostName'<br>
 * <p>
 * @Parameter(path='DataInterface.generalSettings.hostName',
 * dimensions='{POOL,APPTYPE,APPID}') private String hostName;
 * <p>
 * This parameter will be crated for every virtual machine. Other parameters
 * could have the same dimensional path as the above parameter. This parameter
 * won't be overwritten, but an additional parameter will be created which
 * inherits the path from the defined parameter type and the dimension 'itac'.
 * <p>
 * hostName = .ExternalUser.itac.DataInterface.generalSettings.hostName
 * 
 * 
 */
@Repeatable(AParameters.class)
@Target({ ElementType.CONSTRUCTOR, ElementType.FIELD, ElementType.METHOD })
@Retention(RetentionPolicy.RUNTIME)
public @interface AParameter {

	/**
	 * Expects the name of the {@link Parameter}. This name must be a unique
	 * name of the parameter type to which the parameter belongs. This value is
	 * mandatory.
	 * 
	 * 
	 * @return
	 */
	public abstract String name();

	/**
	 * This property is used to define the class type of the parameter.
	 * <p>
	 * It is possible to specialise the metaType ({@link #metaType()} by passing
	 * the type parameter (e.g List<Integer> -> metaType: List and type: Integer
	 * 
	 * @return type Class<?>
	 */
	public abstract Class<?> type() default Void.class;

	/**
	 * This property is used to define the meta class type of the parameter.
	 * <p>
	 * It is possible to specialise the metaType ({@link #metaType()} by passing
	 * the type parameter (e.g List<Integer> -> metaType: List and type: Integer
	 * 
	 * @return type Class<?>
	 */
	public abstract Class<?> metaType() default Void.class;

	/**
	 * Defines the dimensional path of the parameter. If nothing will be defined
	 * the default value {POOL,APPTYPE,APPID,IDENTITY} will be used.
	 * 
	 * @return
	 */
	public abstract String dimPath() default "{POOL,APPTYPE,APPID,IDENTITY}";

	/**
	 * Defines a description which will be used for the parameter description.
	 * 
	 * @return
	 */
	public abstract String description() default "";

	/**
	 * Defines a ordering String which is used to sort the parameters inside the
	 * table. If the same ordering String is given for two similar annotations,
	 * sorting is random. If one annotation has a specific ordering value and the
	 * other uses the default value '' the order id is used as additional
	 * comparator.
	 * 
	 * @return
	 */
	public abstract String ordering() default "";

	/**
	 * This property is used to define the resource id of the parameter
	 * 
	 * @return
	 */
	public abstract int resource() default -1;

	/**
	 * This property is used to define the visibility of the parameter.
	 * 
	 * @return
	 */
	public abstract String visibility() default "";

	/**
	 * This property is used to define the parent of the parameter
	 * 
	 * @return
	 */
	public abstract String parent() default "";

	/**
	 * This property is used to define the resourceText of the parameter
	 * 
	 * @return
	 */
	public abstract String resourceText() default "";

}
