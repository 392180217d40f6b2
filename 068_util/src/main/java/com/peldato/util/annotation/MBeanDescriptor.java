/*
 * Supplies JMX descriptor fields for MBean types, operations and parameters, where each member's
 * @DescriptorKey names the descriptor field that receives its value.
 */
package com.peldato.util.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.management.DescriptorKey;

/**
 * Descriptive information for types, methods and parameters that are available via JMX.
 */

@Documented
@Target({ElementType.TYPE,ElementType.METHOD,ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
public @interface MBeanDescriptor {
    // Bounds and defaults are declared as strings even when numeric, so any reader must parse
    // them.
    @DescriptorKey("defaultValue")
    String defaultValue() default "";

    @DescriptorKey("maxValue")
    String maxValue() default "";

    /**
     * Attribute containing the metric type.
     */
    @DescriptorKey("metricType")
    String metricType() default "";

    @DescriptorKey("minValue")
    String minValue() default "";

    @DescriptorKey("units")
    String units() default "";

    // This has no default, so every use must provide a description.
    @DescriptorKey("description")
    String description();

    /**
     * Used to declare whether it can be remoted by JMX mechanisms.
     * @return Whether the MBean can be remoted. 
     */
    @DescriptorKey("remoteBean")
    boolean remoteBean() default true;
}
