/*
 * Serializable bean that describes one column of a translatable resource by name, resource id,
 * type, length and precision. Setters return the instance so that calls can be chained. Equality
 * and hashing cover name, type, precision and length but not resourceId, so definitions that
 * differ only in resource id compare equal.
 */
package com.peldato.mes.clientapi.domain.admin.i18n.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@ApiModel(description = "Definition of a translatable column or key")
public class I18nColumnDefinition implements Serializable {

    private static final long serialVersionUID = -1;
    
    @ApiModelProperty(value = "name. Since MES Release 9.01.00.")
    private String name;
    @ApiModelProperty(value = "resourceId. Since MES Release 9.01.00.")
    private Integer resourceId;
    @ApiModelProperty(value = "type. Since MES Release 9.01.00.")
    private String type;
    @ApiModelProperty(value = "length. Since MES Release 9.01.00.")
    private int length;
    @ApiModelProperty(value = "precision. Since MES Release 9.01.00.")
    private int precision;

    public String getName() {
        return name;
    }

    /**
     * Returns this so a definition can be built in one chained expression.
     */
    public I18nColumnDefinition setName(String name) {
        this.name = name;
        return this;
    }

    public Integer getResourceId() {
        return resourceId;
    }

    public I18nColumnDefinition setResourceId(Integer resourceId) {
        this.resourceId = resourceId;
        return this;
    }

    public String getType() {
        return type;
    }

    public I18nColumnDefinition setType(String type) {
        this.type = type;
        return this;
    }

    public int getPrecision() {
        return precision;
    }

    public I18nColumnDefinition setPrecision(int precision) {
        this.precision = precision;
        return this;
    }

    public int getLength() {
        return length;
    }

    public I18nColumnDefinition setLength(int length) {
        this.length = length;
        return this;
    }

    @Override
    public int hashCode() {
        int hash = 3;
        // Objects.hashCode boxes the int fields, and an Integer hashes to its own value; with
        // every field unset, the hash goes 3, 69, 1587, 36501, 839523.
        hash = 23 * hash + Objects.hashCode(this.name);
        hash = 23 * hash + Objects.hashCode(this.type);
        hash = 23 * hash + Objects.hashCode(this.precision);
        hash = 23 * hash + Objects.hashCode(this.length);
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
        // Exact class comparison, so an instance of a subclass is never equal to an instance of
        // this class.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final I18nColumnDefinition other = (I18nColumnDefinition) obj;
        // resourceId is left out here, as in hashCode, which keeps the two consistent.
        return Objects.equals(this.name, other.name)
                && Objects.equals(this.type, other.type)
                && Objects.equals(this.precision, other.precision)
                && Objects.equals(this.length, other.length);
    }

    @Override
    public String toString() {
        // Prints resourceId even though equality ignores it.
        return "I18nColumnDefinition{" + "name=" + name + ",type=" + type + ",precision=" + precision + ",length=" + length + ",resourceId=" + resourceId + '}';
    }
}
