/*
 * Maps a row of the AMS PUSH_MESSAGE table as a subclass of AmsMessageBaseDO, whose fields it
 * reads and initialises directly. It ties the live record to its history class through HasHistory
 * and identifies itself as a PUSH message. It also carries an in-memory recipient list that is not
 * mapped to a column. The nested COLUMN enum describes the seven base columns for code that works
 * through ColumnInfo.
 */
package com.peldato.mes.ams.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HasHistory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name = "PUSH_MESSAGE", schema = "AMS")
public class AmsPushMessageDO extends AmsMessageBaseDO implements Serializable, HasHistory {

	@Transient
	private static final long serialVersionUID = 1295219944L;
	
	/**
	 * Every resource id here is 0, so toString always returns the constant name, for example
	 * "PLANT_ID".
	 */
	public enum COLUMN implements ColumnInfo {
	    ID(0,false,19,Long.class),
	    STAMP(0,false,14,Date.class),
	    CREATED(0,false,14,Date.class),
	    USER_ID(0,false,19,Long.class),
	    DESCRIPTION(0,true,128,String.class),
	    ACTIVE(0,false,1,Boolean.class),
	    PLANT_ID(0,false,19,Long.class),
	    ;
	
	    private final int maxLen;
	    private final boolean nullable;
	    private final Class type;
	    private final int resourceId;
	
	    private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
	        this.maxLen = aMaxLen;
	        this.nullable = isNullable;
	        this.type = aType;
	        this.resourceId = aResourceId;
	    }
	
	    public Class getType() {
	        return type;
	    }
	
	    public int getMaxLength() {
	        return maxLen;
	    }
	
	    @Override
	    public String toString() {
	        if (resourceId > 0) {
	            return ResourcePool.getInstance().getString(resourceId);
	        } else {
	            return name();
	        }
	    }
	
	    public boolean isNullable() {
	        return nullable;
	    }
	
	    public int getResourceId() {
	        return resourceId;
	    }
	}

	/**
	 * Gives a new record the current time for stamp and created, and sets active to 1.
	 */
	public AmsPushMessageDO() {
	    stamp = new Date();
	    created = new Date();
	    active = 1;
	}
	
	/**
	 * Names the history entity that is paired with this one under HasHistory.
	 */
	public Class<AmsPushMessageHistDO> getHistoryDataObjectClass() {
	    return AmsPushMessageHistDO.class;
	}
	
	/**
	 * Identity rests on id alone, so two records with a null id are equal, yet hashCode throws for
	 * both of them.
	 */
	@Override
	public boolean equals(Object aObject) {
	    if (this == aObject) return true;
	    if (aObject == null) return false;
	    if (getClass() != aObject.getClass()) return false;
	    final AmsPushMessageDO other = (AmsPushMessageDO) aObject;
	    if (id == null) {
	        if (other.id != null) return false;
	    } else if (!id.equals(other.id)) return false;
	    return true;
	}
	
	@Override
	public int hashCode() {
	    final int PRIME = 31;
	    int hashCode = 1;
	    if (id == null) {
	        throw new IllegalStateException("Identifier id is null!");
	    }
	    hashCode = PRIME * hashCode + id.hashCode();
	    return hashCode;
	}
	
	@Override
	public String toString() {
	    return toString(true);
	}
	
	@Override
	public String toString(boolean trace) {
	    return DataObjectUtility.toString(this, trace);
	}

	@Transient
	List<AmsPushMessageRecipientDO> recipients = new ArrayList<>();
	
	/**
	 * Sets the plant through the inherited setPlantId rather than by writing the field.
	 */
	public AmsPushMessageDO(Long plantId) {
		this.setPlantId(plantId);
	}

	@Override
	public AmsAlertMessageDO.MESSAGETYP getMessageType() {
		return AmsAlertMessageDO.MESSAGETYP.PUSH;
	}

	/**
	 * Recreates an empty list if setRecipients(null) was called, so callers can always add to the
	 * result. The list returned is the stored one, not a copy.
	 */
	public List<AmsPushMessageRecipientDO> getRecipients() {
		if (recipients == null)
			recipients = new ArrayList<>();
		return recipients;
	}

	public void setRecipients(List<AmsPushMessageRecipientDO> recipients) {
		this.recipients = recipients;
	}
}
