/*
 * Release-workflow states stored as integer flags (IN_PROCESS 1, RELEASED 10, RELEASE_CANCELED
 * -10, UNUSED 0) and exposed over REST under the mapped names. toString shows a localized text
 * from ResourcePool, and getForFlag turns a stored flag back into a constant.
 */
package com.peldato.mes.util.releaseworkflow;

import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedEnumConstant;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;

@MappedClass(name = "ReleaseWorkflowState", since = "9.01.00")
public enum State implements FlaggedEnum<State, Integer> {
    @MappedEnumConstant(name = "IN_PROCESS", since = "9.01.00")
    IN_PROCESS(1, 69519),
    @MappedEnumConstant(name = "RELEASED", since = "9.01.00")
    RELEASED(10, 69520),
    @MappedEnumConstant(name = "RELEASE_CANCELED", since = "9.01.00")
    RELEASE_CANCELED(-10, 69521),
    @MappedEnumConstant(name = "UNUSED", description = "No release-workflow for this item", since = "9.01.00")
    UNUSED(0, 69518),
    @Deprecated
    UNDEF(null, 75008);

    private final Integer flag;
    private final Integer resourceId;

    State(Integer aFlag, Integer aResourceId) {
        this.flag = aFlag;
        this.resourceId = aResourceId;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer getFlag() {
        return flag;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        // Every constant shown sets a resource id, so the name() fallback is reached only by a
        // constant added without one.
        if (this.resourceId != null) {
            return ResourcePool.getInstance().getString(this.resourceId);
        }
        return this.name();
    }

    public static State getForFlag(Integer aFlag) {
        // On no match UNDEF is returned.
        return FlaggedEnumUtility.getForFlag(State.class, aFlag, UNDEF);
    }
}
