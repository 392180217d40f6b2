/*
 * Carries the time and user of a pessimistic lock as a serializable value object mapped for REST
 * output. Validation groups require both fields for POST and require both to be null for PUT.
 * Setters return the object for chaining, and equals and hashCode use exactly the two fields, so
 * instances with the same stamp and user id are equal and hash alike.
 */
package com.peldato.mes.core.lock;

import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Null;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;

@MappedClass(name = "PessimisticLock",
        description = "Container holds info for a pessimistic lockable data",
        direction = MappedClass.Direction.OUT, since = "9.10.00")
public class PessimisticLockDO implements Serializable {

    /**
     * The serial version uid
     */
    private static final long serialVersionUID = 2924110604139461238L;

    /**
     * The POST group needs a value and the PUT group needs null; which group applies is chosen by
     * whoever runs validation.
     */
    @MappedField(name = "stamp",
            description = "Date of pessimistic lock. Will be set/unset if "
            + "a lock is created/removed for the lockable object.",
            since = "9.10.00")
    @NotNull(groups = {POST.class})
    @Null(groups = {PUT.class})
    private Date stamp;

    @MappedField(name = "userId",
            description = "Id of user, holding pessimistic lock. Will be set/unset if "
            + "a lock is created/removed for the lockable object.",
            since = "9.10.00")
    @NotNull(groups = {POST.class})
    @Null(groups = {PUT.class})
    private Long userId;

    public PessimisticLockDO() {
    }

    /**
     * Takes the user id first and the date second, the reverse of the field order; neither is
     * checked for null.
     */
    public PessimisticLockDO(Long aEditUserId, Date aEditDate) {
        this.stamp = aEditDate;
        this.userId = aEditUserId;
    }

    public Date getStamp() {
        return stamp;
    }

    public PessimisticLockDO setStamp(Date aStamp) {
        stamp = aStamp;
        return this;
    }

    /**
     * Gets the userId.
     *
     * @return userId to get.
     */
    public Long getUserId() {
        return userId;
    }

    public PessimisticLockDO setUserId(Long aUserId) {
        userId = aUserId;
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        return "PessimisticLock{" + "stamp=" + stamp + ", userId=" + userId + '}';
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        // Starts at 7 and folds in each field with multiplier 23; with both fields null,
        // Objects.hashCode gives 0, so the result is 23 * (23 * 7) = 3703.
        int hash = 7;
        hash = 23 * hash + Objects.hashCode(this.stamp);
        hash = 23 * hash + Objects.hashCode(this.userId);
        return hash;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Compares exact classes rather than using instanceof, so a subclass instance never equals
        // a plain PessimisticLockDO.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final PessimisticLockDO other = (PessimisticLockDO) obj;
        if (!Objects.equals(this.stamp, other.stamp)) {
            return false;
        }
        if (!Objects.equals(this.userId, other.userId)) {
            return false;
        }
        return true;
    }

}
