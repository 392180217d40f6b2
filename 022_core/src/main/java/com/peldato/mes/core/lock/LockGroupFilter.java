/*
 * Holds filter values for a lock group search, with each field bound to an API key through
 * @KeyParameter. The lock group states arrive as one comma-separated string and are parsed into a
 * set of GloRcCatalogDO.STATE only when getLockGroupState is called, so an unknown flag fails
 * there and not when the field is filled. maxRows is required and bounded by its annotation, not
 * by its setter. The string setters return nothing, while setMaxRows returns the filter for
 * chaining.
 */
package com.peldato.mes.core.lock;

import com.peldato.mes.core.domain.entity.GloRcCatalogDO;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.Module;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;
import com.peldato.util.logging.LogHandler;

import java.util.HashSet;
import java.util.Set;

public class LockGroupFilter implements ImsApiKeyMapper {

    private static final long serialVersionUID = -7538689833176717906L;

    @KeyParameter(key = ImsApiKey.LOCKGROUP_NAME)
    private String lockGroup;

    @KeyParameter(key = ImsApiKey.LOCK_CLASS)
    private String lockClass;

    /**
     * Raw comma-separated state flags; no setter exists for it here, and getLockGroupState parses
     * it on each call.
     */
    @KeyParameter(key = ImsApiKey.LOCKGROUP_STATE)
    private String lockGroupStates;

    /**
     * The annotation requires the key and limits it to 1 through 10000, each bound with its own
     * error constant; setMaxRows stores any value, null included, without checking.
     */
    @KeyParameter(key = ImsApiKey.MAX_ROWS, required = true,
            minValue = "1", minValueErrorConstant = 22300640,
            maxValue = "10000", maxValueErrorConstant = 22300084)
    private Integer maxRows;

    /**
     * Gets lockGroup
     *
     * @return lockGroup
     */
    public String getLockGroup() {
        return lockGroup;
    }

    /**
     * Sets the lockGroup value.
     *
     * @param lockGroup the new lockGroup value.
     */
    public void setLockGroup(String lockGroup) {
        this.lockGroup = lockGroup;
    }

    /**
     * Gets lockClass
     *
     * @return lockClass
     */
    public String getLockClass() {
        return lockClass;
    }

    /**
     * Sets the lockClass value.
     *
     * @param lockClass the new lockClass value.
     */
    public void setLockClass(String lockClass) {
        this.lockClass = lockClass;
    }

    /**
     * Returns null, not an empty set, when the string is null or empty; otherwise each
     * comma-separated part is mapped with getForFlag and added, so repeated flags collapse into
     * one entry.
     */
    public Set<GloRcCatalogDO.STATE> getLockGroupState() throws ItacMesException {
        Set<GloRcCatalogDO.STATE> result = null;

        if ((lockGroupStates != null) && (lockGroupStates.length() > 0)) {
            result = new HashSet<>();

            // Parts are not trimmed, so a space after a comma stays in the flag handed to
            // getForFlag.
            String[] split = lockGroupStates.split(",");
            for (String s : split) {
                GloRcCatalogDO.STATE st = GloRcCatalogDO.STATE.getForFlag(s);
                // A flag that maps to UNDEF is logged and ends the whole parse with an exception,
                // so no partial set is ever returned.
                if (st.equals(GloRcCatalogDO.STATE.UNDEF)) {
                    LogHandler.error("LockGroupFilter.getLockGroupState: Unknown state " + s, new Object[0]);
                    throw new ItacMesException(Module.API, 96486);
                }
                result.add(st);
            }
        }

        return result;
    }

    /**
     * Gets maxRows
     *
     * @return maxRows
     */
    public Integer getMaxRows() {
        return maxRows;
    }

    /**
     * Sets the maxRows value.
     *
     * @param aMaxRows the new maxRows value.
     * @return this filter
     */
    public LockGroupFilter setMaxRows(Integer aMaxRows) {
        maxRows = aMaxRows;
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        return "LockGroupFilter{" + "lockGroup=" + lockGroup + ", lockClass=" + lockClass + ", lockGroupStates=" + lockGroupStates + ", maxRows=" + maxRows + '}';
    }

}
