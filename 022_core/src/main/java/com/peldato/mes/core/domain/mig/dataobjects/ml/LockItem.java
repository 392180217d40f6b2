/*
 * Records one lock on a business object. It holds the locked object as a LockObject plus optional
 * extra LockObjects, and its group both by name and as a GloLockGrpDO. It also records who locked
 * and who unlocked it, from which station, when, with a text code and lines of information. Only
 * getLockObject and getAdditionalFields create their values on demand, so only those two never
 * return null. The locked flag, the dates and the two group fields are set independently; nothing
 * here keeps them consistent.
 */
package com.peldato.mes.core.domain.mig.dataobjects.ml;

import com.peldato.mes.core.domain.entity.GloLockGrpDO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class LockItem implements Serializable {

    private static final long serialVersionUID = -1811138974037950966L;

    //this is the business object identification
    private LockObject lockObject;
    //this is the group of that business object
    private String lockGroup;

    /**
     * Extra LockObjects stored alongside the main lockObject. This stays null until
     * getAdditionalFields or setAdditionalFields is called.
     */
    private List<LockObject> additionalFields;

    private Date lockDate;
    private long lockUserId;
    private String lockUser;
    private long lockStationId;
    private String lockStation;
    private long txtCodeLock;
    private List<String> lockInformation;

    private Date unlockDate;
    private long unlockUserId;
    private String unlockUser;
    private long unlockStationId;
    private String unlockStation;
    private List<String> unlockInformation;
    private long txtCodeUnlock;

    /**
     * Set only through setLocked, with no tie to lockDate or unlockDate, so callers must update it
     * themselves when they record a lock or unlock.
     */
    private boolean locked;

    /**
     * Held apart from the lockGroup string; setting one does not change the other.
     */
    private GloLockGrpDO lockGroupObject;

    /**
     * Creates an empty LockObject on first access and keeps it. Callers can therefore fill it in
     * place without a null check, and later calls return the same instance.
     */
    public LockObject getLockObject() {
        if (lockObject == null) {
            lockObject = new LockObject();
        }
        return lockObject;
    }

    public void setLockObject(final LockObject lockObject) {
        this.lockObject = lockObject;
    }

    public String getLockGroup() {
        return lockGroup;
    }

    public void setLockGroup(String lockGroup) {
        this.lockGroup = lockGroup;
    }

    /**
     * Creates and keeps an empty ArrayList on first access. The returned list is the stored one,
     * so items added to it become part of this LockItem.
     */
    public List<LockObject> getAdditionalFields() {
        if (additionalFields == null) {
            additionalFields = new ArrayList<LockObject>();
        }
        return additionalFields;
    }

    public void setAdditionalFields(List<LockObject> additionalFields) {
        this.additionalFields = additionalFields;
    }

    public Date getLockDate() {
        return lockDate;
    }

    public void setLockDate(final Date date) {
        lockDate = date;
    }

    public long getLockStationId() {
        return lockStationId;
    }

    public void setLockStationId(final long lockStationId) {
        this.lockStationId = lockStationId;
    }

    public String getLockStation() {
        return lockStation;
    }

    public void setLockStation(final String lockStation) {
        this.lockStation = lockStation;
    }

    public long getLockUserId() {
        return lockUserId;
    }

    public void setLockUserId(final long lockUserId) {
        this.lockUserId = lockUserId;
    }

    public String getLockUser() {
        return lockUser;
    }

    public void setLockUser(final String lockUser) {
        this.lockUser = lockUser;
    }

    public long getTxtCodeLock() {
        return txtCodeLock;
    }

    public void setTxtCodeLock(final long txtCodeLock) {
        this.txtCodeLock = txtCodeLock;
    }

    /**
     * Stores the given list reference as is, and may be null. getLockInformation then returns that
     * same list, which may be null.
     */
    public void setLockInformation(final List<String> list) {
        this.lockInformation = list;
    }

    public List<String> getLockInformation() {
        return lockInformation;
    }

    public Date getUnlockDate() {
        return unlockDate;
    }

    public void setUnlockDate(final Date unlockDate) {
        this.unlockDate = unlockDate;
    }

    public long getUnlockUserId() {
        return unlockUserId;
    }

    public void setUnlockUserId(final long unlockUserId) {
        this.unlockUserId = unlockUserId;
    }

    public String getUnlockUser() {
        return unlockUser;
    }

    public void setUnlockUser(final String unlockUser) {
        this.unlockUser = unlockUser;
    }

    public long getUnlockStationId() {
        return unlockStationId;
    }

    public void setUnlockStationId(final long unlockStationId) {
        this.unlockStationId = unlockStationId;
    }

    public String getUnlockStation() {
        return unlockStation;
    }

    public void setUnlockStation(final String unlockStation) {
        this.unlockStation = unlockStation;
    }

    /**
     * Like setLockInformation, this keeps the caller's list reference, and getUnlockInformation
     * returns it, possibly null.
     */
    public void setUnlockInformation(List<String> unlockInformation) {
        this.unlockInformation = unlockInformation;
    }

    public List<String> getUnlockInformation() {
        return unlockInformation;
    }

    public void setTxtCodeUnlock(final long txtCodeUnlock) {
        this.txtCodeUnlock = txtCodeUnlock;
    }

    public long getTxtCodeUnlock() {
        return txtCodeUnlock;
    }

    public void setLocked(final boolean locked) {
        this.locked = locked;
    }

    public boolean isLocked() {
        return locked;
    }

    public GloLockGrpDO getLockGroupObject() {
        return lockGroupObject;
    }

    public void setLockGroupObject(final GloLockGrpDO lockGroupObject) {
        this.lockGroupObject = lockGroupObject;
    }

}
