package com.peldato.mes.admin.shiftcalendar.presentation.model;

import com.peldato.mes.core.domain.entity.BdeUserGroupDO;

/**
 * Wraps user groups into a tree structure representation.
 */
public class UserGroupTreeWrapper {

    /**
     * The MES user group object.
     */
    private BdeUserGroupDO userGroup;

    /**
     * Creates a new instance of {@link UserGroupTreeWrapper}.
     *
     * @param aUserGrouo Instantiation argument
     */
    public UserGroupTreeWrapper(BdeUserGroupDO aUserGrouo) {
        this.userGroup = aUserGrouo;
    }

    /**
     * Returns the MES user group object.
     *
     * @return the MES user group object
     */
    public BdeUserGroupDO getUserGroup() {
        return userGroup;
    }

    /**
     *{@inheritDoc}
     * <p>
     * Overwritten to present the user group name and its description.
     * </p>
     */
    @Override
    public String toString() {
        // Shown as "name - description"; a null description is printed by String.format as the
        // text "null".
        return String.format("%s - %s", userGroup.getName(), userGroup.getDescription());
    }
}
