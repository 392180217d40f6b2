/*
 * Reports the picking result for one position: whether it was picked and the quantity actually
 * taken. Both values are boxed, so null is a third state meaning nothing was reported. The setters
 * return void rather than the instance.
 */
package com.peldato.mes.core.maintenance.domain;

import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;

import java.io.Serializable;

@MappedClass(name = MaintenancePickpositionPicked.PICK_POSITION_PICKED, description = "Postion picked true/false", since = "9.20.00")
public class MaintenancePickpositionPicked implements Serializable {

    private static final long serialVersionUID = 8146985134150333037L;
    
    static final String PICK_POSITION_PICKED = "PositionPicked";
    
    @MappedField(
            name = "pickedState",
            type = Boolean.class,
            description = "Is the Position picked?",
            since = "9.20.00"
    )
    private Boolean pickedState;
    
    /**
     * Boxed Double, so fractional quantities are allowed and null means no quantity was given.
     */
    @MappedField(
            name = "actualQuantityPicked",
            type = Double.class,
            description = "Actual quantity picked?",
            since = "9.20.00"
    )
    private Double actualQuantityPicked;

    /**
     * getPickedState and isPickedState return the same field, so either accessor name reads one
     * value.
     */
    public Boolean getPickedState() {
        return pickedState;
    }

    public void setPickedState(Boolean pickedState) {
        this.pickedState = pickedState;
    }
    
    public Boolean isPickedState() {
        return pickedState;
    }

    public Double getActualQuantityPicked() {
        return actualQuantityPicked;
    }

    public void setActualQuantityPicked(Double actualQuantityPicked) {
        this.actualQuantityPicked = actualQuantityPicked;
    }
}
