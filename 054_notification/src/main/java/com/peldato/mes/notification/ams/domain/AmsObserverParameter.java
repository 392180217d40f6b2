/*
 * Holds one named parameter of an observer notification as a pair of strings, set through the
 * constructor or chained setters.
 */
package com.peldato.mes.notification.ams.domain;

import com.peldato.iron.IronObject;

/**
 * Class used to hold the parameter values in a notification.
 */

public class AmsObserverParameter implements IronObject {

    private String name  = null;
    /**
     * A null value marks the parameter as undefined, not as an empty string.
     */
    private String value;


    public AmsObserverParameter() {
        super();
    }


    /**
     * Creates a parameter.
     *
     * @param name
     *            Name of parameter
     * @param value
     *            Value of parameter
     */
    public AmsObserverParameter( String name, String value ) {
        // Neither argument is checked, so null name or value is stored as given.
        this.name = name;
        this.value = value;
    }


    /**
     * Getter.
     *
     * @return The name of the parameter
     */
    public String getName() {
        return name;
    }


    /**
     * Setter.
     *
     * @param name
     *            The name of the parameter
     * @return This object
     */
    public AmsObserverParameter setName( String name ) {
        this.name = name;
        return this;
    }


    /**
     * Getter.
     *
     * @return The value of the parameter. Null if the parameter is undefined.
     */
    public String getValue() {
        return value;
    }


    /**
     * Setter.
     *
     * @param value
     *            The value of the parameter. May be null to declare the parameter to be undefined.
     * @return This object.
     */
    public AmsObserverParameter setValue( String value ) {
        this.value = value;
        return this;
    }
}
