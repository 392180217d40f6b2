package com.peldato.mes.admin.shiftcalendar.presentation.model;

import com.peldato.mes.core.domain.entity.BdePersStammDO;

/**
 * Wraps user into a tree structure representation.
 */
public class UserTreeWrapper {

    /**
     * The MES user object.
     */
    private BdePersStammDO user;

    /**
     * Creates a new instance of {@link UserTreeWrapper}.
     *
     * @param user Instantiation arguments
     */
    public UserTreeWrapper(BdePersStammDO user) {
        this.user = user;
    }

    /**
     * Returns the MES user object.
     *
     * @return the MES user object
     */
    public BdePersStammDO getUser() {
        return user;
    }

    /**
     *{@inheritDoc}
     * <p>
     * Overwritten to present the user name plus first name and the user ID.
     * </p>
     */
    @Override
    public String toString() {
        // Shown as "name, first name (user id)"; String.format prints null fields as "null".
        return String.format("%s, %s (%s)", user.getName(), user.getVorname(), user.getBdeUserid());
    }
}
