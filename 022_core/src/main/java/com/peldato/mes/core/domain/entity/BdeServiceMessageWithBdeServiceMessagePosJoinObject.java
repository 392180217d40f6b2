package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.Join;
import com.peldato.util.annotation.JoinBaseTable;
import com.peldato.util.annotation.JoinTableInfo;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;

/**			 
 *
 *  Specialized query object for service message join service message positions<br>
 */
@Join(
  baseTable=@JoinBaseTable(schema="BDE", name="SERVICE_MESSAGE"),
  joinTables={
    @JoinTableInfo(
       schema="BDE",
       name="SERVICE_MESSAGE_POS",
       condition="SERVICE_MESSAGE.ID = SERVICE_MESSAGE_POS.SM_ID"
    )
  }
)
public class BdeServiceMessageWithBdeServiceMessagePosJoinObject implements Serializable, DO{

  // This type is Serializable, so the value must change whenever the field layout changes, or else
  // older serialized instances will fail to deserialize or will be read wrongly.
  private static final long serialVersionUID = 12878773L;

//BEGIN_HEADER

  /**The COLUMN enum references the result field list*/
  public enum COLUMN implements ColumnInfo {
	/**
	 * Each constant delegates its metadata to the base table's column enum, so type, length and
	 * nullability here follow those definitions rather than being repeated. The prefix records
	 * which joined table the value comes from, because both tables share column names such as ID,
	 * STAMP and STATE.
	 */
	SERVICE_MESSAGE_CREATED(BdeServiceMessageDO.COLUMN.CREATED),   //$NON-NLS-1$
	SERVICE_MESSAGE_CUST_ID(BdeServiceMessageDO.COLUMN.CUST_ID),   //$NON-NLS-1$
	SERVICE_MESSAGE_DELIVERY_ID(BdeServiceMessageDO.COLUMN.DELIVERY_ID),   //$NON-NLS-1$
	SERVICE_MESSAGE_END_DATE(BdeServiceMessageDO.COLUMN.END_DATE),   //$NON-NLS-1$
	SERVICE_MESSAGE_ERP_TXT_ID(BdeServiceMessageDO.COLUMN.ERP_TXT_ID),   //$NON-NLS-1$
	SERVICE_MESSAGE_ID(BdeServiceMessageDO.COLUMN.ID),   //$NON-NLS-1$
	SERVICE_MESSAGE_SM_DESC(BdeServiceMessageDO.COLUMN.SM_DESC),   //$NON-NLS-1$
	SERVICE_MESSAGE_SM_NO(BdeServiceMessageDO.COLUMN.SM_NO),   //$NON-NLS-1$
	SERVICE_MESSAGE_STAMP(BdeServiceMessageDO.COLUMN.STAMP),   //$NON-NLS-1$
	SERVICE_MESSAGE_START_DATE(BdeServiceMessageDO.COLUMN.START_DATE),   //$NON-NLS-1$
	SERVICE_MESSAGE_STATE(BdeServiceMessageDO.COLUMN.STATE),   //$NON-NLS-1$
	SERVICE_MESSAGE_USER_ID(BdeServiceMessageDO.COLUMN.USER_ID),   //$NON-NLS-1$
	SERVICE_MESSAGE_USR_TXT_ID(BdeServiceMessageDO.COLUMN.USR_TXT_ID),   //$NON-NLS-1$
	SERVICE_MESSAGE_WERK_ID(BdeServiceMessageDO.COLUMN.WERK_ID),   //$NON-NLS-1$
	/**
	 * Constants from here onward take their metadata from the position table.
	 * SERVICE_MESSAGE_POS_SM_ID holds the value that the join condition matches against
	 * SERVICE_MESSAGE_ID.
	 */
	SERVICE_MESSAGE_POS_ARTBEZ(BdeServiceMessagePosDO.COLUMN.ARTBEZ),   //$NON-NLS-1$
	SERVICE_MESSAGE_POS_ARTIKEL(BdeServiceMessagePosDO.COLUMN.ARTIKEL),   //$NON-NLS-1$
	SERVICE_MESSAGE_POS_CHARGE_NR(BdeServiceMessagePosDO.COLUMN.CHARGE_NR),   //$NON-NLS-1$
	SERVICE_MESSAGE_POS_CREATED(BdeServiceMessagePosDO.COLUMN.CREATED),   //$NON-NLS-1$
	SERVICE_MESSAGE_POS_END_DATE(BdeServiceMessagePosDO.COLUMN.END_DATE),   //$NON-NLS-1$
	SERVICE_MESSAGE_POS_ERP_TXT_ID(BdeServiceMessagePosDO.COLUMN.ERP_TXT_ID),   //$NON-NLS-1$
	SERVICE_MESSAGE_POS_ID(BdeServiceMessagePosDO.COLUMN.ID),   //$NON-NLS-1$
	SERVICE_MESSAGE_POS_OBJECT_ID(BdeServiceMessagePosDO.COLUMN.OBJECT_ID),   //$NON-NLS-1$
	SERVICE_MESSAGE_POS_POS_DESC(BdeServiceMessagePosDO.COLUMN.POS_DESC),   //$NON-NLS-1$
	SERVICE_MESSAGE_POS_POS_NO(BdeServiceMessagePosDO.COLUMN.POS_NO),   //$NON-NLS-1$
	SERVICE_MESSAGE_POS_SM_ID(BdeServiceMessagePosDO.COLUMN.SM_ID),   //$NON-NLS-1$
	SERVICE_MESSAGE_POS_SNR_EXT(BdeServiceMessagePosDO.COLUMN.SNR_EXT),   //$NON-NLS-1$
	SERVICE_MESSAGE_POS_SNR_ID(BdeServiceMessagePosDO.COLUMN.SNR_ID),   //$NON-NLS-1$
	SERVICE_MESSAGE_POS_STAMP(BdeServiceMessagePosDO.COLUMN.STAMP),   //$NON-NLS-1$
	SERVICE_MESSAGE_POS_START_DATE(BdeServiceMessagePosDO.COLUMN.START_DATE),   //$NON-NLS-1$
	SERVICE_MESSAGE_POS_STATE(BdeServiceMessagePosDO.COLUMN.STATE),   //$NON-NLS-1$
	SERVICE_MESSAGE_POS_USER_ID(BdeServiceMessagePosDO.COLUMN.USER_ID),   //$NON-NLS-1$
	SERVICE_MESSAGE_POS_USR_TXT_ID(BdeServiceMessagePosDO.COLUMN.USR_TXT_ID),   //$NON-NLS-1$
	SERVICE_MESSAGE_POS_WERK_ID(BdeServiceMessagePosDO.COLUMN.WERK_ID);   //$NON-NLS-1$

    /**
     * Serial Version UID
     */
    private static final long serialVersionUID = 4933646442842300652L;
    
    /**
     * This field is set once by the constructor and holds the base-table column whose metadata
     * every accessor forwards. It has package access and is not final.
     */
    ColumnInfo ci;
    
    /**
	 * Constructor
	 * @param columnInfo data of column
	 */
    private COLUMN(ColumnInfo columnInfo) {
    	// The constructor is called only from the constant list, once per constant, when the enum
    	// initializes.
    	ci = columnInfo;
    }

    @Override
    public Class getType() {
      // A delegation like this one, with the forwarding methods below, keeps the join result's
      // column description identical to the single-table entity's column description.
      return ci.getType();
    }

    @Override
    public int getMaxLength() {
      return ci.getMaxLength();
    }

    
    /**
	 * @return resource.name
	 */
    @Override
	public String toString() {
      // A positive resource id is resolved through the shared ResourcePool to a display label.
      // Otherwise the constant name, such as SERVICE_MESSAGE_POS_STATE, is returned.
      if ( getResourceId() > 0 ) {
        return ResourcePool.getInstance().getString(getResourceId());
      }
      return name();
	}

    @Override
    public boolean isNullable() {
      return ci.isNullable();
    }

    @Override
    public int getResourceId() {
      return ci.getResourceId();
    }
  };
  
  
//BEGIN_QUERY_FIELDS_VALUES

          @Column(
                  name="SERVICE_MESSAGE_CREATED",
                  table="SERVICE_MESSAGE",
                  columnDefinition="CREATED"
          )
          private Date serviceMessageCreated;
          // In each mapping, name is the aliased result column, while columnDefinition is the
          // source column in the table given by table. The alias prefixes keep the duplicated
          // names, such as CREATED, apart in one result row.
          @Column(
                  name="SERVICE_MESSAGE_CUST_ID",
                  table="SERVICE_MESSAGE",
                  columnDefinition="CUST_ID"
          )
          private Long serviceMessageCustId;
          @Column(
                  name="SERVICE_MESSAGE_DELIVERY_ID",
                  table="SERVICE_MESSAGE",
                  columnDefinition="DELIVERY_ID"
          )
          private Long serviceMessageDeliveryId;
          @Column(
                  name="SERVICE_MESSAGE_END_DATE",
                  table="SERVICE_MESSAGE",
                  columnDefinition="END_DATE"
          )
          private Date serviceMessageEndDate;
          @Column(
                  name="SERVICE_MESSAGE_ERP_TXT_ID",
                  table="SERVICE_MESSAGE",
                  columnDefinition="ERP_TXT_ID"
          )
          private Long serviceMessageErpTxtId;
          // This is the message key. Because one message can have several positions, the same
          // value can repeat across rows of this join, one row per position.
          @Column(
                  name="SERVICE_MESSAGE_ID",
                  table="SERVICE_MESSAGE",
                  columnDefinition="ID"
          )
          private Long serviceMessageId;
          @Column(
                  name="SERVICE_MESSAGE_SM_DESC",
                  table="SERVICE_MESSAGE",
                  columnDefinition="SM_DESC"
          )
          private String serviceMessageSmDesc;
          @Column(
                  name="SERVICE_MESSAGE_SM_NO",
                  table="SERVICE_MESSAGE",
                  columnDefinition="SM_NO"
          )
          private String serviceMessageSmNo;
          @Column(
                  name="SERVICE_MESSAGE_STAMP",
                  table="SERVICE_MESSAGE",
                  columnDefinition="STAMP"
          )
          private Date serviceMessageStamp;
          @Column(
                  name="SERVICE_MESSAGE_START_DATE",
                  table="SERVICE_MESSAGE",
                  columnDefinition="START_DATE"
          )
          private Date serviceMessageStartDate;
          @Column(
                  name="SERVICE_MESSAGE_STATE",
                  table="SERVICE_MESSAGE",
                  columnDefinition="STATE"
          )
          private String serviceMessageState;
          @Column(
                  name="SERVICE_MESSAGE_USER_ID",
                  table="SERVICE_MESSAGE",
                  columnDefinition="USER_ID"
          )
          private Long serviceMessageUserId;
          @Column(
                  name="SERVICE_MESSAGE_USR_TXT_ID",
                  table="SERVICE_MESSAGE",
                  columnDefinition="USR_TXT_ID"
          )
          private Long serviceMessageUsrTxtId;
          @Column(
                  name="SERVICE_MESSAGE_WERK_ID",
                  table="SERVICE_MESSAGE",
                  columnDefinition="WERK_ID"
          )
          private Long serviceMessageWerkId;
          @Column(
                  name="SERVICE_MESSAGE_POS_ARTBEZ",
                  table="SERVICE_MESSAGE_POS",
                  columnDefinition="ARTBEZ"
          )
          private String serviceMessagePosArtbez;
          @Column(
                  name="SERVICE_MESSAGE_POS_ARTIKEL",
                  table="SERVICE_MESSAGE_POS",
                  columnDefinition="ARTIKEL"
          )
          private String serviceMessagePosArtikel;
          @Column(
                  name="SERVICE_MESSAGE_POS_CHARGE_NR",
                  table="SERVICE_MESSAGE_POS",
                  columnDefinition="CHARGE_NR"
          )
          private Long serviceMessagePosChargeNr;
          @Column(
                  name="SERVICE_MESSAGE_POS_CREATED",
                  table="SERVICE_MESSAGE_POS",
                  columnDefinition="CREATED"
          )
          private Date serviceMessagePosCreated;
          @Column(
                  name="SERVICE_MESSAGE_POS_END_DATE",
                  table="SERVICE_MESSAGE_POS",
                  columnDefinition="END_DATE"
          )
          private Date serviceMessagePosEndDate;
          @Column(
                  name="SERVICE_MESSAGE_POS_ERP_TXT_ID",
                  table="SERVICE_MESSAGE_POS",
                  columnDefinition="ERP_TXT_ID"
          )
          private Long serviceMessagePosErpTxtId;
          // This is the position key, and together with the message key it distinguishes one row
          // of the join result.
          @Column(
                  name="SERVICE_MESSAGE_POS_ID",
                  table="SERVICE_MESSAGE_POS",
                  columnDefinition="ID"
          )
          private Long serviceMessagePosId;
          @Column(
                  name="SERVICE_MESSAGE_POS_OBJECT_ID",
                  table="SERVICE_MESSAGE_POS",
                  columnDefinition="OBJECT_ID"
          )
          private Long serviceMessagePosObjectId;
          @Column(
                  name="SERVICE_MESSAGE_POS_POS_DESC",
                  table="SERVICE_MESSAGE_POS",
                  columnDefinition="POS_DESC"
          )
          private String serviceMessagePosPosDesc;
          @Column(
                  name="SERVICE_MESSAGE_POS_POS_NO",
                  table="SERVICE_MESSAGE_POS",
                  columnDefinition="POS_NO"
          )
          private String serviceMessagePosPosNo;
          @Column(
                  name="SERVICE_MESSAGE_POS_SM_ID",
                  table="SERVICE_MESSAGE_POS",
                  columnDefinition="SM_ID"
          )
          private Long serviceMessagePosSmId;
          @Column(
                  name="SERVICE_MESSAGE_POS_SNR_EXT",
                  table="SERVICE_MESSAGE_POS",
                  columnDefinition="SNR_EXT"
          )
          private String serviceMessagePosSnrExt;
          @Column(
                  name="SERVICE_MESSAGE_POS_SNR_ID",
                  table="SERVICE_MESSAGE_POS",
                  columnDefinition="SNR_ID"
          )
          private Long serviceMessagePosSnrId;
          @Column(
                  name="SERVICE_MESSAGE_POS_STAMP",
                  table="SERVICE_MESSAGE_POS",
                  columnDefinition="STAMP"
          )
          private Date serviceMessagePosStamp;
          @Column(
                  name="SERVICE_MESSAGE_POS_START_DATE",
                  table="SERVICE_MESSAGE_POS",
                  columnDefinition="START_DATE"
          )
          private Date serviceMessagePosStartDate;
          @Column(
                  name="SERVICE_MESSAGE_POS_STATE",
                  table="SERVICE_MESSAGE_POS",
                  columnDefinition="STATE"
          )
          private String serviceMessagePosState;
          @Column(
                  name="SERVICE_MESSAGE_POS_USER_ID",
                  table="SERVICE_MESSAGE_POS",
                  columnDefinition="USER_ID"
          )
          private Long serviceMessagePosUserId;
          @Column(
                  name="SERVICE_MESSAGE_POS_USR_TXT_ID",
                  table="SERVICE_MESSAGE_POS",
                  columnDefinition="USR_TXT_ID"
          )
          private Long serviceMessagePosUsrTxtId;
          @Column(
                  name="SERVICE_MESSAGE_POS_WERK_ID",
                  table="SERVICE_MESSAGE_POS",
                  columnDefinition="WERK_ID"
          )
          private Long serviceMessagePosWerkId;
//END_QUERY_FIELDS_VALUES

  /*Default constructor for JPA query*/
  public BdeServiceMessageWithBdeServiceMessagePosJoinObject() {}
//END_HEADER

  //BEGIN_GETTER
  /**
   * Returns the value of query field SERVICE_MESSAGE.CREATED<br>
   *  
   * @return a copy of {@link #serviceMessageCreated } or <b>null</b>
   */
  public Date getServiceMessageCreated(){
    // Each Date getter returns a fresh copy, so callers cannot change the stored value through the
    // returned object. A null column stays null.
    return serviceMessageCreated!=null?new Date(serviceMessageCreated.getTime()):null;
  }
  /**
   * Returns the value of query field SERVICE_MESSAGE.CUST_ID<br>
   *  
   * @return the value of {@link #serviceMessageCustId }
   */
  public Long getServiceMessageCustId(){
    // Numeric and string values are returned as-is, and null means the column was NULL in the
    // result row.
    return serviceMessageCustId;
  }
  /**
   * Returns the value of query field SERVICE_MESSAGE.DELIVERY_ID<br>
   *  
   * @return the value of {@link #serviceMessageDeliveryId }
   */
  public Long getServiceMessageDeliveryId(){
    return serviceMessageDeliveryId;
  }
  /**
   * Returns the value of query field SERVICE_MESSAGE.END_DATE<br>
   *  
   * @return a copy of {@link #serviceMessageEndDate } or <b>null</b>
   */
  public Date getServiceMessageEndDate(){
    return serviceMessageEndDate!=null?new Date(serviceMessageEndDate.getTime()):null;
  }
  /**
   * Returns the value of query field SERVICE_MESSAGE.ERP_TXT_ID<br>
   *  
   * @return the value of {@link #serviceMessageErpTxtId }
   */
  public Long getServiceMessageErpTxtId(){
    return serviceMessageErpTxtId;
  }
  /**
   * Returns the value of query field SERVICE_MESSAGE.ID<br>
   *  
   * @return the value of {@link #serviceMessageId }
   */
  public Long getServiceMessageId(){
    return serviceMessageId;
  }
  /**
   * Returns the value of query field SERVICE_MESSAGE.SM_DESC<br>
   *  
   * @return the value of {@link #serviceMessageSmDesc }
   */
  public String getServiceMessageSmDesc(){
    return serviceMessageSmDesc;
  }
  /**
   * Returns the value of query field SERVICE_MESSAGE.SM_NO<br>
   *  
   * @return the value of {@link #serviceMessageSmNo }
   */
  public String getServiceMessageSmNo(){
    return serviceMessageSmNo;
  }
  /**
   * Returns the value of query field SERVICE_MESSAGE.STAMP<br>
   *  
   * @return a copy of {@link #serviceMessageStamp } or <b>null</b>
   */
  public Date getServiceMessageStamp(){
    return serviceMessageStamp!=null?new Date(serviceMessageStamp.getTime()):null;
  }
  /**
   * Returns the value of query field SERVICE_MESSAGE.START_DATE<br>
   *  
   * @return a copy of {@link #serviceMessageStartDate } or <b>null</b>
   */
  public Date getServiceMessageStartDate(){
    return serviceMessageStartDate!=null?new Date(serviceMessageStartDate.getTime()):null;
  }
  /**
   * Returns the value of query field SERVICE_MESSAGE.STATE<br>
   *  
   * @return the value of {@link #serviceMessageState }
   */
  public String getServiceMessageState(){
    return serviceMessageState;
  }
  /**
   * Returns the value of query field SERVICE_MESSAGE.USER_ID<br>
   *  
   * @return the value of {@link #serviceMessageUserId }
   */
  public Long getServiceMessageUserId(){
    return serviceMessageUserId;
  }
  /**
   * Returns the value of query field SERVICE_MESSAGE.USR_TXT_ID<br>
   *  
   * @return the value of {@link #serviceMessageUsrTxtId }
   */
  public Long getServiceMessageUsrTxtId(){
    return serviceMessageUsrTxtId;
  }
  /**
   * Returns the value of query field SERVICE_MESSAGE.WERK_ID<br>
   *  
   * @return the value of {@link #serviceMessageWerkId }
   */
  public Long getServiceMessageWerkId(){
    return serviceMessageWerkId;
  }
  /**
   * Returns the value of query field SERVICE_MESSAGE_POS.ARTBEZ<br>
   *  
   * @return the value of {@link #serviceMessagePosArtbez }
   */
  public String getServiceMessagePosArtbez(){
    return serviceMessagePosArtbez;
  }
  /**
   * Returns the value of query field SERVICE_MESSAGE_POS.ARTIKEL<br>
   *  
   * @return the value of {@link #serviceMessagePosArtikel }
   */
  public String getServiceMessagePosArtikel(){
    return serviceMessagePosArtikel;
  }
  /**
   * Returns the value of query field SERVICE_MESSAGE_POS.CHARGE_NR<br>
   *  
   * @return the value of {@link #serviceMessagePosChargeNr }
   */
  public Long getServiceMessagePosChargeNr(){
    return serviceMessagePosChargeNr;
  }
  /**
   * Returns the value of query field SERVICE_MESSAGE_POS.CREATED<br>
   *  
   * @return a copy of {@link #serviceMessagePosCreated } or <b>null</b>
   */
  public Date getServiceMessagePosCreated(){
    return serviceMessagePosCreated!=null?new Date(serviceMessagePosCreated.getTime()):null;
  }
  /**
   * Returns the value of query field SERVICE_MESSAGE_POS.END_DATE<br>
   *  
   * @return a copy of {@link #serviceMessagePosEndDate } or <b>null</b>
   */
  public Date getServiceMessagePosEndDate(){
    return serviceMessagePosEndDate!=null?new Date(serviceMessagePosEndDate.getTime()):null;
  }
  /**
   * Returns the value of query field SERVICE_MESSAGE_POS.ERP_TXT_ID<br>
   *  
   * @return the value of {@link #serviceMessagePosErpTxtId }
   */
  public Long getServiceMessagePosErpTxtId(){
    return serviceMessagePosErpTxtId;
  }
  /**
   * Returns the value of query field SERVICE_MESSAGE_POS.ID<br>
   *  
   * @return the value of {@link #serviceMessagePosId }
   */
  public Long getServiceMessagePosId(){
    return serviceMessagePosId;
  }
  /**
   * Returns the value of query field SERVICE_MESSAGE_POS.OBJECT_ID<br>
   *  
   * @return the value of {@link #serviceMessagePosObjectId }
   */
  public Long getServiceMessagePosObjectId(){
    return serviceMessagePosObjectId;
  }
  /**
   * Returns the value of query field SERVICE_MESSAGE_POS.POS_DESC<br>
   *  
   * @return the value of {@link #serviceMessagePosPosDesc }
   */
  public String getServiceMessagePosPosDesc(){
    return serviceMessagePosPosDesc;
  }
  /**
   * Returns the value of query field SERVICE_MESSAGE_POS.POS_NO<br>
   *  
   * @return the value of {@link #serviceMessagePosPosNo }
   */
  public String getServiceMessagePosPosNo(){
    return serviceMessagePosPosNo;
  }
  /**
   * Returns the value of query field SERVICE_MESSAGE_POS.SM_ID<br>
   *  
   * @return the value of {@link #serviceMessagePosSmId }
   */
  public Long getServiceMessagePosSmId(){
    return serviceMessagePosSmId;
  }
  /**
   * Returns the value of query field SERVICE_MESSAGE_POS.SNR_EXT<br>
   *  
   * @return the value of {@link #serviceMessagePosSnrExt }
   */
  public String getServiceMessagePosSnrExt(){
    return serviceMessagePosSnrExt;
  }
  /**
   * Returns the value of query field SERVICE_MESSAGE_POS.SNR_ID<br>
   *  
   * @return the value of {@link #serviceMessagePosSnrId }
   */
  public Long getServiceMessagePosSnrId(){
    return serviceMessagePosSnrId;
  }
  /**
   * Returns the value of query field SERVICE_MESSAGE_POS.STAMP<br>
   *  
   * @return a copy of {@link #serviceMessagePosStamp } or <b>null</b>
   */
  public Date getServiceMessagePosStamp(){
    return serviceMessagePosStamp!=null?new Date(serviceMessagePosStamp.getTime()):null;
  }
  /**
   * Returns the value of query field SERVICE_MESSAGE_POS.START_DATE<br>
   *  
   * @return a copy of {@link #serviceMessagePosStartDate } or <b>null</b>
   */
  public Date getServiceMessagePosStartDate(){
    return serviceMessagePosStartDate!=null?new Date(serviceMessagePosStartDate.getTime()):null;
  }
  /**
   * Returns the value of query field SERVICE_MESSAGE_POS.STATE<br>
   *  
   * @return the value of {@link #serviceMessagePosState }
   */
  public String getServiceMessagePosState(){
    return serviceMessagePosState;
  }
  /**
   * Returns the value of query field SERVICE_MESSAGE_POS.USER_ID<br>
   *  
   * @return the value of {@link #serviceMessagePosUserId }
   */
  public Long getServiceMessagePosUserId(){
    return serviceMessagePosUserId;
  }
  /**
   * Returns the value of query field SERVICE_MESSAGE_POS.USR_TXT_ID<br>
   *  
   * @return the value of {@link #serviceMessagePosUsrTxtId }
   */
  public Long getServiceMessagePosUsrTxtId(){
    return serviceMessagePosUsrTxtId;
  }
  /**
   * Returns the value of query field SERVICE_MESSAGE_POS.WERK_ID<br>
   *  
   * @return the value of {@link #serviceMessagePosWerkId }
   */
  public Long getServiceMessagePosWerkId(){
    return serviceMessagePosWerkId;
  }
  //END_GETTER

}
