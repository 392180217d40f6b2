/*
 * Holds one condition of an observer notification: a name, an operator name and a list of string
 * values. Instances are built either by the constructor or by the no-argument constructor followed
 * by chained setters and addValues. The values list is created lazily, so getValues and addValues
 * work even when a null list was supplied.
 */
package com.peldato.mes.notification.ams.domain;

import com.peldato.iron.ContentType;
import com.peldato.iron.IronObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Class used to provide the conditions in a notification.
 */

public class AmsObserverCondition implements IronObject {

    private String       name         = null;
    private String       operatorName = null;
    /**
     * The ContentType annotation gives String as the element type, because the generic type of the
     * list is erased at runtime.
     */
    @ContentType(String.class)
    private List<String> values       = new ArrayList<String>();


    public AmsObserverCondition() {
        super();
    }


    /**
     * Creates a condition.
     *
     * @param name
     *            Name if condition.
     * @param operatorName
     *            Name of operation to test the values.
     * @param values
     *            List of values.
     */
    public AmsObserverCondition( String name, String operatorName, List<String> values ) {
        this.name = name;
        this.operatorName = operatorName;
        // Only the reference is stored, not a copy, so later changes to the caller's list show up
        // here. A null list is replaced with an empty one on the first getValues call.
        this.values = values;
    }


    /**
     * Getter.
     *
     * @return The name if the condition.
     */
    public String getName() {
        return name;
    }


    /**
     * Setter.
     *
     * @param name
     *            The name of the condition
     * @return This object.
     */
    public AmsObserverCondition setName( String name ) {
        this.name = name;
        return this;
    }


    /**
     * Getter.
     *
     * @return The operator to compare the values against.
     */
    public String getOperatorName() {
        return operatorName;
    }


    /**
     * Setter.
     *
     * @param operator
     *            The name of the operator to compare the values against.
     * @return This object.
     */
    public AmsObserverCondition setOperator( String operator ) {
        this.operatorName = operator;
        return this;
    }


    /**
     * Getter. The returned list is never null.
     *
     * @return The values of the condition.
     */
    public List<String> getValues() {
        // The list is created here rather than relied on from the field initialiser, because
        // either constructor can leave the field null.
        if (values == null) {
            values = new ArrayList<String>();
        }
        return values;
    }


    /**
     * These given values will be added to the condition.
     *
     * @param values
     *            One ore more values. The values will be converted to string by using the 'toString' method.
     * @return This object.
     */
    public AmsObserverCondition addValues( Object... values ) {
        for ( Object value : values ) {
            // Nulls and Strings pass through unchanged, and anything else is turned into a String
            // with toString. For example, addValues(5, "a", null) appends "5", "a" and null in
            // that order.
            if ( null != value && !(value instanceof String) ) {
                value = value.toString();
            }
            getValues().add( (String) value );
        }
        return this;
    }
}
