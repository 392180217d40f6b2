/*
 * Carries a station's number and description as two plain strings, with chained setters, default
 * serialization, and equals and hashCode based on both values.
 */
package com.peldato.mes.clientapi.domain.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@ApiModel(description = "")
public class QmStation1 implements Serializable {

    /**
     * Fixed stream version; default serialization writes both strings.
     */
    private static final long serialVersionUID = -1L;

    @ApiModelProperty("Since 9.50.00.")
    private String description;

    @ApiModelProperty("Since 9.50.00.")
    private String number;

    /**
     * Returns description
     *
     */
    public String getDescription() {
        return this.description;
    }

    /**
     * Sets description value. Since 9.50.00.
     *
     * @param aDescription value
     * @return QmStation1
     */
    public QmStation1 setDescription(String aDescription) {
        // Stores the string as given, with no trimming or null check.
        this.description = aDescription;
        return this;
    }

    /**
     * Returns number
     *
     */
    public String getNumber() {
        return this.number;
    }

    /**
     * Sets number value. Since 9.50.00.
     *
     * @param aNumber value
     * @return QmStation1
     */
    public QmStation1 setNumber(String aNumber) {
        this.number = aNumber;
        return this;
    }

    /**
     * Worked example: with both fields null the hash is 3·23·23 = 1587. With description "a"
     * (String hash 97) and number null it is (3·23+97)·23 = 3818.
     */
    @Override
    public int hashCode() {
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.description);
        hash = 23 * hash + Objects.hashCode(this.number);
        return hash;
    }

    /**
     * Equal only when both strings match exactly, case-sensitively, with null matching only null.
     */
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
        final QmStation1 other = (QmStation1) obj;
        if (!Objects.equals(this.description, other.description)) {
            return false;
        }
        if (!Objects.equals(this.number, other.number)) {
            return false;
        }
        return true;
    }

    /**
     * Prints null fields as the word null.
     */
    @Override
    public String toString() {
        return "QmStation1{"
                + "description=" + this.description
                + ", number=" + this.number
                + '}';
    }
}
