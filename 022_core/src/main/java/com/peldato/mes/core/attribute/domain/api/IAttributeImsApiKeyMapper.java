/*
 * Contract by which an attribute DTO fills itself from the owning object, the attribute code and
 * the attribute value. Each implementation fixes the three type parameters to its matching entity
 * classes.
 */
package com.peldato.mes.core.attribute.domain.api;

import com.peldato.util.persistence.AttributeCodeDataObject;
import com.peldato.util.persistence.AttributeDataObject;
import com.peldato.util.persistence.HasAttributes;

public interface IAttributeImsApiKeyMapper<H extends HasAttributes, C extends AttributeCodeDataObject, A extends AttributeDataObject> {

    /**
     * Set data.
     * 
     * @param aHasAttributes
     * @param aCode
     * @param aAttrib
     * 
     */
    public void setData(H aHasAttributes, C aCode, A aAttrib);

}
