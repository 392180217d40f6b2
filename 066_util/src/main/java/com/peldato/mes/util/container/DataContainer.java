/*
 * A value for list and combo box models together with its display text, given either as text or
 * as a resource id that is looked up in the ResourcePool when shown. Equal to another container
 * with an equal value and to the bare value itself, so a model finds the entry of a stored value.
 */
package com.peldato.mes.util.container;

import com.peldato.resource.ResourcePool;

public class DataContainer {

    Object value;
    String text;
    int resourceKeyText;

    public DataContainer() {
    }

    public DataContainer(Object value, String text) {
        this.value = value;
        this.text = text;
    }

    public DataContainer(Object value, int resourceKeyText) {
        this.value = value;
        this.resourceKeyText = resourceKeyText;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public int getResourceKeyText() {
        return resourceKeyText;
    }

    public void setResourceKeyText(int resourceKeyText) {
        this.resourceKeyText = resourceKeyText;
    }

    @Override
    public boolean equals(Object obj) {
        Object other = obj instanceof DataContainer ? ((DataContainer) obj).value : obj;
        return value == null ? other == null : value.equals(other);
    }

    @Override
    public int hashCode() {
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public String toString() {
        if (text == null && resourceKeyText != 0) {
            return ResourcePool.getInstance().getString(resourceKeyText);
        }
        return text == null ? "" : text;
    }
}
