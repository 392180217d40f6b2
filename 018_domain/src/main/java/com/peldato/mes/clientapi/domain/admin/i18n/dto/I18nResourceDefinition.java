/*
 * Serializable description of a translatable resource: a name, a description, a resource id and
 * three name-keyed maps of I18nColumnDefinition for primary ids, keys and translated columns. The
 * add methods put into those maps and return the instance, so a definition can be built by
 * chaining. The maps are TreeMaps, so entries come out sorted by name. Equality and hashing use
 * only name, keys and i18ns.
 */
package com.peldato.mes.clientapi.domain.admin.i18n.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@ApiModel(description = "Definition of a translatable object")
public class I18nResourceDefinition implements Serializable {

    public static final String ATTRIBUTE_CODE_SUFFIX = "AttributeCode";
    private static final long serialVersionUID = -1;

    @ApiModelProperty(value = "name. Since MES Release 9.01.00.")
    private String name;
    @ApiModelProperty(value = "description. Since MES Release 9.01.00.")
    private String description;
    @ApiModelProperty(value = "resourceId. Since MES Release 9.01.00.")
    private int resourceId;

    /**
     * TreeMap keeps entries sorted by name, so their order when serialized or printed does not
     * depend on insertion order.
     */
    @ApiModelProperty(value = "primary ids of this definition. Since MES Release 9.01.00.")
    private Map<String, I18nColumnDefinition> ids = new TreeMap<>();
    @ApiModelProperty(value = "keys of this definition. Since MES Release 9.01.00.")
    private Map<String, I18nColumnDefinition> keys = new TreeMap<>();
    @ApiModelProperty(value = "translated columns of this definition. Since MES Release 9.01.00.")
    private Map<String, I18nColumnDefinition> i18ns = new TreeMap<>();

    public I18nResourceDefinition setName(String name) {
        this.name = name;
        return this;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public I18nResourceDefinition setDescription(String description) {
        this.description = description;
        return this;
    }

    public int getResourceId() {
        return resourceId;
    }

    public I18nResourceDefinition setResourceId(int resourceId) {
        this.resourceId = resourceId;
        return this;
    }

    /**
     * Returns the live map, so entries added through it count in equals and hashCode.
     */
    public Map<String, I18nColumnDefinition> getIds() {
        return ids;
    }

    public I18nResourceDefinition addId(String name, I18nColumnDefinition definition) {
        // A second call with the same name replaces the earlier definition.
        ids.put(name, definition);
        return this;
    }

    public Map<String, I18nColumnDefinition> getKeys() {
        return keys;
    }

    public I18nResourceDefinition addKey(String name, I18nColumnDefinition definition) {
        keys.put(name, definition);
        return this;
    }

    public Map<String, I18nColumnDefinition> getI18ns() {
        return i18ns;
    }

    public I18nResourceDefinition addI18n(String name, I18nColumnDefinition definition) {
        i18ns.put(name, definition);
        return this;
    }

    @Override
    public int hashCode() {
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.name);
        // hashCode and equals leave out description, resourceId and ids; comparing the maps goes
        // through I18nColumnDefinition.equals, which also ignores resourceId.
        hash = 23 * hash + Objects.hashCode(this.keys);
        hash = 23 * hash + Objects.hashCode(this.i18ns);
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
        final I18nResourceDefinition other = (I18nResourceDefinition) obj;
        return Objects.equals(this.name, other.name)
                && Objects.equals(this.keys, other.keys)
                && Objects.equals(this.i18ns, other.i18ns);
    }

    @Override
    public String toString() {
        // Prints the name under the label resourceName and leaves out ids.
        return "I18nResourceDefinition{" + "resourceName=" + name + ",description=" + description + ",keys=" + keys + ",i18ns=" + i18ns + ",resourceId=" + resourceId + '}';
    }

}
