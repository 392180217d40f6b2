/*
 * Tracks, per named interface, one ERP LAST_RUN row holding the last processed sequence number and
 * the run timestamp, keyed by the interface name. The interface is exposed as the INTERFACENAME
 * enum but persisted as its flag string, with the getter and setter converting in each direction.
 * COLUMN supplies per-column metadata through ColumnInfo, and equals and hashCode use only the
 * stored name string.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Table(name = "LAST_RUN", schema = "ERP")
@Entity
public class ErpLastRunDO implements Serializable, DO {
  @Transient
  private static final long serialVersionUID = -1816630106L;

	/**
	 * Describes metadata for the entity class <code>LAST_RUN</code>.
	 */
	public enum COLUMN implements ColumnInfo {
    /**
     * INTERFACE_NAME is described with type INTERFACENAME, although the mapped field holds the
     * String flag.
     */
    INTERFACE_NAME( 0, false, 40, INTERFACENAME.class ), 
    LAST_SEQ( 0, true, 19, Long.class ), 
    RUN_DATE( 0, false, 11, Date.class );
    ;

    private final int maxLen;
    private final boolean nullable;
    private final Class type;
    private final int resourceId;

    private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
		 	resourceId = aResourceId;
		}
		@Override
		public Class getType() {
			return type;
		}
		@Override
		public int getMaxLength() {
			return maxLen;
		}
		@Override
		public String toString() {
			if ( resourceId > 0 ) {
				return ResourcePool.getInstance().getString(resourceId);
			}
			return name();
		}
		@Override
		public boolean isNullable() {
			return nullable;
		}
    @Override
    public int getResourceId() {
      return resourceId;
    }
	}

  /**
   * Each constant carries the string written to INTERFACE_NAME; the flag usually repeats the
   * constant name but not always, e.g. TABLE_INDIVIDUAL_MATERIAL_SEND stores "MAT_SEND".
   */
  public static enum INTERFACENAME implements FlaggedEnum<INTERFACENAME, String>{
    BATCHCONFIRM_SEND( "BATCHCONFIRM_SEND" ), 
    BC( "BC" ), 
    FC( "FC" ), 
    INCOMING_GOODS_SEND( "INCOMING_GOODS_SEND" ), 
    INVMOVETRAN_RECV( "INVMOVETRAN_RECV" ), 
    INVMOVETRAN_SEND( "INVMOVETRAN_SEND" ), 
    MACHINE_CONDITION_SEND( "MACHINE_CONDITION_SEND" ), 
    MAINTENANCE_TASK_CONFIRMATION_SEND( "MAINTENANCE_TASK_CONFIRMATION_SEND" ), 
    MATTRANBASIC_SEND( "MATTRANBASIC_SEND" ), 
    MERGE2MATERIAL( "MERGE2MATERIAL" ), 
    MERGEINFO_SEND( "MERGEINFO_SEND" ), 
    MOFU( "MOFU" ), 
    ORDERCONFIRM_MAG_SEND( "ORDERCONFIRM_MAG_SEND" ), 
    ORDERCONFIRM_REC( "ORDERCONFIRM_REC" ), 
    ORDERCONFIRM_SEND( "ORDERCONFIRM_SEND" ), 
    ORDERTRANBASIC_SEND( "ORDERTRANBASIC_SEND" ), 
    PACK_CONT_INFO_SEND( "PACK_CONT_INFO_SEND" ), 
    PACK_SNR_INFO_SEND( "PACK_SNR_INFO_SEND" ), 
    PFDC_BOOKINGDATA_SEND( "PFDC_BOOKINGDATA_SEND" ), 
    PRODORDER_SEND( "PRODORDER_SEND" ), 
    PROJECT( "PROJECT" ), 
    PST( "PST" ), 
    PURORDERCLOSETRANBASIC_SEND( "PURORDERCLOSETRANBASIC_SEND" ), 
    QMESSAGE_SEND( "QMESSAGE_SEND" ), 
    RETROGRAD_MATERIAL( "RETROGRAD_MATERIAL" ), 
    REVERSE_LOIPRO_SEND( "REVERSE_LOIPRO_SEND" ), 
    SCT_ACK_SEND( "SCT_ACK_SEND" ), 
    SERIALCONFIRM_SEND( "SERIALCONFIRM_SEND" ), 
    SERVICEMESSAGE_SEND( "SERVICEMESSAGE_SEND" ), 
    SHIPPINGDATA_SEND( "SHIPPINGDATA_SEND" ), 
    SHIPPING_QTY_SNR_SEND( "SHIPPING_QTY_SNR_SEND" ), 
    SIEMBO_MACADDR_INFO_SEND( "SIEMBO_MACADDR_INFO_SEND" ), 
    TABLE_INDIVIDUAL_MATERIAL_SEND( "MAT_SEND" ), 
    UNMERGEINFO_SEND( "UNMERGEINFO_SEND" ), 
    TRANSPORT_ORDER_SEND( "TRANSPORT_ORDER_SEND" ), 
    WORKORDER_SEND( "WORKORDER_SEND" ), 
    /**
     * UNDEF has a null flag and a resource id, so its toString reads a text from ResourcePool,
     * while every other constant returns name().
     */
    @Deprecated UNDEF( null, 75008 );

    private final String flag;
    
    private final Integer resourceId;
    
    private INTERFACENAME(String aFlag ) {
      this.flag = aFlag;
      // A null resourceId makes toString fall back to name().
      this.resourceId = null;
    }
    private INTERFACENAME(String aFlag, Integer aResourceId) {
    	this.flag = aFlag;
    	this.resourceId = aResourceId;
    }
    @Override
    public String getFlag() {
      return flag;
    }

    @Override
	public String toString() {
		if ( resourceId != null ) {
			return ResourcePool.getInstance().getString(resourceId);
		}
		return name();
	}

    /**
     * An unknown or null flag yields UNDEF.
     */
    public static INTERFACENAME getForFlag( String aFlag ) {
      return FlaggedEnumUtility.getForFlag(INTERFACENAME.class, aFlag, UNDEF);
    }
  }
  @Id
  @Column(name="INTERFACE_NAME", precision=0, length=40, table = "LAST_RUN", nullable = false )
  private String interfaceName;
  public INTERFACENAME getInterfaceName() {
    // The enum is derived from the raw string on each call; nothing is cached.
    return INTERFACENAME.getForFlag( this.interfaceName );
  }
  public ErpLastRunDO setInterfaceName(final INTERFACENAME aValue) {
    // null clears the key; passing UNDEF leaves the stored name unchanged, so its null flag is
    // never written; any other constant stores its flag.
    if ( aValue == null ){
    	this.interfaceName = null;
    } else if ( aValue != INTERFACENAME.UNDEF ) {
      this.interfaceName = aValue.getFlag();
    }
    return this;
  }
  @Column(name="LAST_SEQ", precision=0, length=19, table = "LAST_RUN", nullable = true )
  private Long lastSeq;
  public Long getLastSeq() {
    return lastSeq;
  }
  public ErpLastRunDO setLastSeq(final Long aValue) {
    // Length 19 matches the column annotation for this Long; the value is kept only after the
    // check returns.
    DataObjectUtility.testFormat( aValue, true, "LAST_RUN", "LAST_SEQ", 19, 0, false );
    this.lastSeq = aValue;
    return this;
  }
  @Column(name="RUN_DATE", precision=3, length=11, table = "LAST_RUN", nullable = false )
  @Temporal(value = TemporalType.TIMESTAMP )
  private Date runDate = new Date();
  public Date getRunDate() {
    // Returns a copy so callers cannot change the stored timestamp through the returned Date.
    return this.runDate != null ? new Date(this.runDate.getTime()) : null;
  }
  public ErpLastRunDO setRunDate(final Date aValue) {
    DataObjectUtility.testFormat( aValue, false, "LAST_RUN", "RUN_DATE", 11, 3, false );
    // testFormat is called with nullable false, and storing a copy keeps later changes to the
    // caller's Date from reaching the entity.
    this.runDate = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }
  @Override
  public boolean equals(Object aObject) {
    if (this == aObject)
      return true;
    if (aObject == null)
      return false;
    if (getClass() != aObject.getClass())
      return false;
    ErpLastRunDO other = (ErpLastRunDO) aObject;
    // Comparison uses the raw string, so two objects holding different unknown names are unequal
    // even though both getters return UNDEF.
    if (interfaceName == null) {
      if (other.interfaceName != null)
        return false;
    } else if (!interfaceName.equals(other.interfaceName))
      return false;
    return true;
  }

  @Override
  public int hashCode() {
    final int PRIME = 31;
    int hashCode = 1;
    // An entity with no interface name set cannot be hashed; for "BC", whose String hash is
    // 66*31+67=2113, the result is 31*1+2113=2144.
    if ( interfaceName == null ) {
      throw new IllegalStateException("Identifier interfaceName is null!");
    }
    hashCode = PRIME * hashCode + interfaceName.hashCode();
    return hashCode;
  }
  
  @Override
  public String toString() {
    // The no-argument form always passes true for trace.
    return toString( true );
  }

  public String toString( boolean trace ) {
    return DataObjectUtility.toString( this, trace );
  }
}
