/*
 * Carries the payload of an observer notification: a sub type, an observer type, a list of
 * conditions and a list of parameters. The object is ironized as a whole, and the two lists are
 * rebuilt lazily so that their getters and add methods never see null. Most setters return this so
 * calls can be chained.
 */
package com.peldato.mes.notification.ams.domain;

import com.peldato.iron.ContentType;
import com.peldato.iron.IronObject;

import java.util.ArrayList;
import java.util.List;

public class AmsObserverNotificationData implements IronObject {

    private String subType;

    private String observerType;

    /**
     * The ContentType annotations give the element classes of the two lists, which erasure removes
     * from the generic types.
     */
    @ContentType(AmsObserverCondition.class)
    private List<AmsObserverCondition> conditions  = new ArrayList<AmsObserverCondition>();

    @ContentType(AmsObserverParameter.class)
    private List<AmsObserverParameter> parameters = new ArrayList<AmsObserverParameter>();


    public AmsObserverNotificationData() {
        super();
    }


    public AmsObserverNotificationData(
        String subType, String observerType, List<AmsObserverCondition> conditions, List<AmsObserverParameter> parameters ) {
        this.subType = subType;
        this.observerType = observerType;
        // The caller's lists are stored by reference, not copied, so later changes to them show up
        // here. A null list becomes an empty one on its first getter call.
        this.conditions = conditions;
        this.parameters = parameters;
    }


    public String getSubType() {
        return subType;
    }


    /**
     * Unlike the other setters, this one returns void and cannot be chained.
     */
    public void setSubType( String subType ) {
        this.subType = subType;
    }


    public String getObserverType() {
        return observerType;
    }


    public AmsObserverNotificationData setObserverType( String observerType ) {
        this.observerType = observerType;
        return this;
    }


    public List<AmsObserverCondition> getConditionData() {
        // Lazy creation lets addConditionData work after setConditionData(null) or a null
        // constructor argument; the same holds for the parameter list below.
        if (conditions == null) {
            conditions = new ArrayList<AmsObserverCondition>();
        }
        return conditions;
    }


    public AmsObserverNotificationData setConditionData( List<AmsObserverCondition> conditionData ) {
        this.conditions = conditionData;
        return this;
    }


    public AmsObserverNotificationData addConditionData( AmsObserverCondition conditionData ) {
        getConditionData().add( conditionData );
        return this;
    }


    public List<AmsObserverParameter> getParameterData() {
        if (parameters == null) {
            parameters = new ArrayList<AmsObserverParameter>();
        }
        return parameters;
    }


    public AmsObserverNotificationData setParameterData( List<AmsObserverParameter> parameterData ) {
        this.parameters = parameterData;
        return this;
    }


    public AmsObserverNotificationData addParameterData( AmsObserverParameter parameterData ) {
        getParameterData().add( parameterData );
        return this;
    }
}
