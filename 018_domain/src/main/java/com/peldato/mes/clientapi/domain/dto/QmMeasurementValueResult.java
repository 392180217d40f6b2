/*
 * Wraps a list of QmMeasurementValue records into one serializable result object, with a chaining
 * setter and equality based on the list.
 */
package com.peldato.mes.clientapi.domain.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Class representing a result of QmMeasurementValue objects.
 */
@XmlRootElement
@ApiModel(description = "")
public class QmMeasurementValueResult implements Serializable {

    private static final long serialVersionUID = -1L;

    @ApiModelProperty(value = "Since 9.50.00.")
    private List<QmMeasurementValue> measurementValues;

    public QmMeasurementValueResult() {
    }
/*
Purpose getter und setter
*/

    public List<QmMeasurementValue> getMeasurementValues() {
        // Returns the stored list reference itself, so changes a caller makes to it show up in
        // this object.
        return measurementValues;
    }

    public QmMeasurementValueResult setMeasurementValues(List<QmMeasurementValue> aMeasurementValues) {
        this.measurementValues = aMeasurementValues;
        return this;
    }
/*
Purpose getter und setter (Ende)
*/
//<editor-fold defaultstate="collapsed" desc="hashCode & equals">

    @Override
    public int hashCode() {
        // With a null list Objects.hashCode gives 0, so the result is 23 * 3 + 0 = 69.
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.measurementValues);
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final QmMeasurementValueResult other = (QmMeasurementValueResult) obj;
        // List equality is element by element in order, using QmMeasurementValue.equals, so the
        // same records in a different order are not equal.
        if (!Objects.equals(this.measurementValues, other.measurementValues)) {
            return false;
        }
        return true;
    }
//</editor-fold>

    /**
	* liefert den Namen der Attribute und ihre Inhalte in einem String
	* @return toString
	*/
    @Override
    public String toString() {
        return "QmMeasurementValueResult{" + "measurementValues=" + measurementValues + '}';
    }
}
