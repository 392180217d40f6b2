/*
 * Carries one attribute of a user for the IMS API, together with the user's number, first name and
 * last name. Each field is tied to its API key by @KeyParameter. setData hands code and attribute
 * to the superclass and copies the three user fields, so one call fills the whole object. toString
 * appends the three fields to the superclass text.
 */
package com.peldato.mes.core.attribute.domain.api;

import com.peldato.mes.core.domain.entity.BdePersStammAttribCodeDO;
import com.peldato.mes.core.domain.entity.BdePersStammAttribDO;
import com.peldato.mes.core.domain.entity.BdePersStammDO;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;

/**
 * Attribute DTO for IMS RESTful API: a user attribute with the user's number and names.
 */
public class UserAttribute extends AttributeImsApiKeyMapper<BdePersStammDO> implements IAttributeImsApiKeyMapper<BdePersStammDO, BdePersStammAttribCodeDO, BdePersStammAttribDO> {

    private static final long serialVersionUID = 2417765318542196004L;

    @KeyParameter(key = ImsApiKey.USER_NUMBER)
    private String userNumber;

    @KeyParameter(key = ImsApiKey.USER_FIRST_NAME)
    private String userFirstName;

    @KeyParameter(key = ImsApiKey.USER_LAST_NAME)
    private String userLastName;

    public String getUserNumber() {
        return userNumber;
    }

    public void setUserNumber(String userNumber) {
        this.userNumber = userNumber;
    }

    public String getUserFirstName() {
        return userFirstName;
    }

    public void setUserFirstName(String userFirstName) {
        this.userFirstName = userFirstName;
    }

    public String getUserLastName() {
        return userLastName;
    }

    public void setUserLastName(String userLastName) {
        this.userLastName = userLastName;
    }

    @Override
    public String toString() {
        return "UserAttribute{" + super.toString() + ", userNumber=" + userNumber + ", userFirstName=" + userFirstName
                + ", userLastName=" + userLastName + '}';
    }

    /**
     * The user record must not be null, since its getters are called without a check.
     */
    @Override
    public void setData(BdePersStammDO aHasAttributes, BdePersStammAttribCodeDO aCode, BdePersStammAttribDO aAttrib) {
        super.setData(aCode, aAttrib);
        // The user number is read from getPersKennz, the first name from getVorname and the last
        // name from getName.
        this.userNumber = aHasAttributes.getPersKennz();
        this.userFirstName = aHasAttributes.getVorname();
        this.userLastName = aHasAttributes.getName();
    }
}
