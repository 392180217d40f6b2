package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@IdClass(value=GloAdisShipHistDOBranchKey.class)
@Table(schema="GLO", name="ADIS_SHIP_HIST")
public class GloAdisShipHistDO implements Serializable, HistoryDataObject {
	/**
	 * Changing this value makes previously serialized instances unreadable by this class.
	 */
	@Transient private static final long serialVersionUID = 813365194L;
	
	/**
	 * Each field's nullable flag and length must stay in step with three places: the COLUMN enum
	 * entry, and the second and fifth arguments passed to DataObjectUtility.testFormat in its
	 * setter.
	 */
	@Column(table="ADIS_SHIP_HIST", name="CONTAINER_TYPE", length=20, precision=0, nullable=true)
	private String containerType;
	
	@Column(table="ADIS_SHIP_HIST", name="COPIES", length=2, precision=0, nullable=true)
	private Integer copies;
	
	/**
	 * Precision 3 on timestamp columns matches the 11 and 3 passed to testFormat in the Date
	 * setters.
	 */
	@Column(table="ADIS_SHIP_HIST", name="CREATED", length=11, precision=3, nullable=false) 
	@Temporal(value=TemporalType.TIMESTAMP)
	private Date created;
	
	/**
	 * First of the four key columns. hashCode throws IllegalStateException while this is null, so
	 * set it before putting the object into any hash-based collection.
	 */
	@Id
	@Column(table="ADIS_SHIP_HIST", name="CUST_ID", length=19, precision=0, nullable=false)
	private Long custId;
	
	@Column(table="ADIS_SHIP_HIST", name="CUST_MAT_HANDLING_CODE", length=20, precision=0, nullable=true)
	private String custMatHandlingCode;
	
	@Column(table="ADIS_SHIP_HIST", name="CUST_PART_DESC", length=80, precision=0, nullable=false)
	private String custPartDesc;
	
	@Column(table="ADIS_SHIP_HIST", name="CUST_PART_ECN", length=80, precision=0, nullable=false)
	private String custPartEcn;
	
	@Column(table="ADIS_SHIP_HIST", name="CUST_PART_NO", length=80, precision=0, nullable=false)
	private String custPartNo;
	
	@Column(table="ADIS_SHIP_HIST", name="DETAIL_LABEL_PRINT", length=1, precision=0, nullable=true)
	private Integer detailLabelPrint;
	
	/**
	 * Second key column. It shares the same hashCode restriction as custId.
	 */
	@Id
	@Column(table="ADIS_SHIP_HIST", name="OBJECT_ID", length=19, precision=0, nullable=false)
	private Long objectId;
	
	@Column(table="ADIS_SHIP_HIST", name="PALLET_TYPE", length=20, precision=0, nullable=true)
	private String palletType;
	
	@Column(table="ADIS_SHIP_HIST", name="SHIPPER_CODE", length=20, precision=0, nullable=true)
	private String shipperCode;
	
	@Column(table="ADIS_SHIP_HIST", name="SHIP_TO1", length=80, precision=0, nullable=true)
	private String shipTo1;
	
	@Column(table="ADIS_SHIP_HIST", name="SHIP_TO2", length=80, precision=0, nullable=true)
	private String shipTo2;
	
	@Column(table="ADIS_SHIP_HIST", name="STAMP", length=11, precision=3, nullable=false) 
	@Temporal(value=TemporalType.TIMESTAMP)
	private Date stamp;
	
	@Column(table="ADIS_SHIP_HIST", name="SUPPLIER_CODE", length=20, precision=0, nullable=true)
	private String supplierCode;
	
	@Column(table="ADIS_SHIP_HIST", name="SUPPLIER_DESC", length=20, precision=0, nullable=false)
	private String supplierDesc;
	
	@Column(table="ADIS_SHIP_HIST", name="SUPPLIER_INFO", length=80, precision=0, nullable=true)
	private String supplierInfo;
	
	@Column(table="ADIS_SHIP_HIST", name="SUPPLIER_NAME", length=40, precision=0, nullable=true)
	private String supplierName;
	
	@Column(table="ADIS_SHIP_HIST", name="SUPPLIER_NO", length=20, precision=0, nullable=false)
	private String supplierNo;
	
	@Column(table="ADIS_SHIP_HIST", name="USER_ID", length=19, precision=0, nullable=false)
	private Long userId;
	
	/**
	 * Third key column. It shares the same hashCode restriction as custId.
	 */
	@Id
	@Column(table="ADIS_SHIP_HIST", name="WERK_ID", length=19, precision=0, nullable=false)
	private Long werkId;
	
	/**
	 * Fourth key column. Several versions of one custId, objectId and werkId triple differ only by
	 * this timestamp, so two rows at the same millisecond would collide.
	 */
	@Id
	@Column(table="ADIS_SHIP_HIST", name="CHANGE_STAMP", length=11, precision=3, nullable=false) 
	@Temporal(value=TemporalType.TIMESTAMP)
	private Date changeStamp;
	
	/**
	 * Declared length 20 here and in the COLUMN enum, while the other Long ids use 19. The setter
	 * passes the same 20.
	 */
	@Column(table="ADIS_SHIP_HIST", name="CHANGE_USER_ID", length=20, precision=0, nullable=false)
	private Long changeUserId;
	
	@Column(table="ADIS_SHIP_HIST", name="CHANGE_COMMENT", length=80, precision=0, nullable=true)
	private String changeComment;
	
	/**
	 * Nullable, unlike the other timestamps: a null value is accepted by setDeletedStamp and
	 * passed through by the getter.
	 */
	@Column(table="ADIS_SHIP_HIST", name="DELETED_STAMP", length=11, precision=3, nullable=true) 
	@Temporal(value=TemporalType.TIMESTAMP)
	private Date deletedStamp;
	
	/**
	 * Column metadata exposed through ColumnInfo. Constructor arguments are, in order, resource
	 * id, nullable, max length and Java type. Note that this is not the order the fields are
	 * declared in.
	 */
	public static enum COLUMN implements ColumnInfo {
		CONTAINER_TYPE(0, true, 20,  java.lang.String.class),
		COPIES(0, true, 2,  java.lang.Integer.class),
		CREATED(0, false, 11,  java.util.Date.class),
		CUST_ID(0, false, 19,  java.lang.Long.class),
		CUST_MAT_HANDLING_CODE(0, true, 20,  java.lang.String.class),
		CUST_PART_DESC(0, false, 80,  java.lang.String.class),
		CUST_PART_ECN(0, false, 80,  java.lang.String.class),
		CUST_PART_NO(0, false, 80,  java.lang.String.class),
		DETAIL_LABEL_PRINT(0, true, 1,  java.lang.Integer.class),
		OBJECT_ID(0, false, 19,  java.lang.Long.class),
		PALLET_TYPE(0, true, 20,  java.lang.String.class),
		SHIPPER_CODE(0, true, 20,  java.lang.String.class),
		SHIP_TO1(0, true, 80,  java.lang.String.class),
		SHIP_TO2(0, true, 80,  java.lang.String.class),
		STAMP(0, false, 11,  java.util.Date.class),
		SUPPLIER_CODE(0, true, 20,  java.lang.String.class),
		SUPPLIER_DESC(0, false, 20,  java.lang.String.class),
		SUPPLIER_INFO(0, true, 80,  java.lang.String.class),
		SUPPLIER_NAME(0, true, 40,  java.lang.String.class),
		SUPPLIER_NO(0, false, 20,  java.lang.String.class),
		USER_ID(0, false, 19,  java.lang.Long.class),
		WERK_ID(0, false, 19,  java.lang.Long.class),
		/**
		 * Only the change and deletion columns carry a nonzero resource id. All others use 0 and
		 * fall back to the constant name in toString.
		 */
		CHANGE_STAMP(93007, false, 11,  java.util.Date.class),
		CHANGE_USER_ID(81537, false, 20,  java.lang.Long.class),
		CHANGE_COMMENT(93008, true, 80,  java.lang.String.class),
		DELETED_STAMP(93009, true, 11,  java.util.Date.class);
		private final int resourceId;
		private final int maxLen;
		private final Class type;
		private final boolean nullable;
		/**
		 * Parameter order differs from the field order below, so new entries must follow the
		 * constructor signature and not the field list.
		 */
		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType){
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
			// columns with a resource id are shown by their localized name
			if (resourceId>0) {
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
	 * No-argument constructor required by JPA to instantiate the entity. All fields start null,
	 * including the key fields hashCode depends on.
	 */
	public GloAdisShipHistDO() {}
	
	/**
	 * Retourneaza proprietatea containerType fara sa altereze componenta
	 * @return valoarea de tipul java.lang.String
	 */
	public java.lang.String getContainerType(){
		return containerType;
	}

	/**
	 * Seteaza proprietatea containerType dupa verificarea formatului
	 * @param aValue - valoarea de tipul java.lang.String
	 * @return referinta curenta
	 */
	public GloAdisShipHistDO setContainerType(java.lang.String aValue){
		// The second argument is the column's nullable flag (true here). The fourth and fifth are
		// length 20 and precision 0, matching the @Column on containerType. The field is assigned
		// only after this call returns.
		DataObjectUtility.testFormat(aValue, true, "ADIS_SHIP_HIST", "CONTAINER_TYPE",20, 0, false);
		containerType = aValue;
		return this;
	}

	
	/**
	 * Retourneaza proprietatea copies fara sa altereze componenta
	 * @return valoarea de tipul java.lang.Integer
	 */
	public java.lang.Integer getCopies(){
		return copies;
	}

	/**
	 * Seteaza proprietatea copies dupa verificarea formatului
	 * @param aValue - valoarea de tipul java.lang.Integer
	 * @return referinta curenta
	 */
	public GloAdisShipHistDO setCopies(java.lang.Integer aValue){
		// COPIES is declared with length 2 and precision 0, the values passed here.
		DataObjectUtility.testFormat(aValue, true, "ADIS_SHIP_HIST", "COPIES",2, 0, false);
		copies = aValue;
		return this;
	}

	
	/**
	 * Retourneaza proprietatea created fara sa altereze componenta
	 * @return valoarea de tipul java.util.Date
	 */
	public java.util.Date getCreated(){
		// Returns a copy, because java.util.Date is mutable. A caller changing the returned object
		// cannot alter the stored timestamp. Null stays null.
		return created!=null?new java.util.Date(created.getTime()):null;
	}

	/**
	 * Seteaza proprietatea created dupa verificarea formatului
	 * @param aValue - valoarea de tipul java.util.Date
	 * @return referinta curenta
	 */
	public GloAdisShipHistDO setCreated(java.util.Date aValue){
		// Non-nullable column, so false is passed as the nullable flag.
		DataObjectUtility.testFormat(aValue, false, "ADIS_SHIP_HIST", "CREATED",11, 3, false);
		// Stores a copy, so later changes to the caller's Date do not reach this entity. The same
		// copy-in/copy-out pattern is used for stamp, changeStamp and deletedStamp.
		created = aValue!=null?new java.util.Date(aValue.getTime()):null;
		return this;
	}

	
	/**
	 * Retourneaza proprietatea custId fara sa altereze componenta
	 * @return valoarea de tipul java.lang.Long
	 */
	public java.lang.Long getCustId(){
		return custId;
	}

	/**
	 * Seteaza proprietatea custId dupa verificarea formatului
	 * @param aValue - valoarea de tipul java.lang.Long
	 * @return referinta curenta
	 */
	public GloAdisShipHistDO setCustId(java.lang.Long aValue){
		// A key column. Changing it on an instance already held in a HashSet or used as a HashMap
		// key changes its hashCode and makes it unreachable there.
		DataObjectUtility.testFormat(aValue, false, "ADIS_SHIP_HIST", "CUST_ID",19, 0, false);
		custId = aValue;
		return this;
	}

	
	/**
	 * Retourneaza proprietatea custMatHandlingCode fara sa altereze componenta
	 * @return valoarea de tipul java.lang.String
	 */
	public java.lang.String getCustMatHandlingCode(){
		return custMatHandlingCode;
	}

	/**
	 * Seteaza proprietatea custMatHandlingCode dupa verificarea formatului
	 * @param aValue - valoarea de tipul java.lang.String
	 * @return referinta curenta
	 */
	public GloAdisShipHistDO setCustMatHandlingCode(java.lang.String aValue){
		DataObjectUtility.testFormat(aValue, true, "ADIS_SHIP_HIST", "CUST_MAT_HANDLING_CODE",20, 0, false);
		custMatHandlingCode = aValue;
		return this;
	}

	
	/**
	 * Retourneaza proprietatea custPartDesc fara sa altereze componenta
	 * @return valoarea de tipul java.lang.String
	 */
	public java.lang.String getCustPartDesc(){
		return custPartDesc;
	}

	/**
	 * Seteaza proprietatea custPartDesc dupa verificarea formatului
	 * @param aValue - valoarea de tipul java.lang.String
	 * @return referinta curenta
	 */
	public GloAdisShipHistDO setCustPartDesc(java.lang.String aValue){
		DataObjectUtility.testFormat(aValue, false, "ADIS_SHIP_HIST", "CUST_PART_DESC",80, 0, false);
		custPartDesc = aValue;
		return this;
	}

	
	/**
	 * Retourneaza proprietatea custPartEcn fara sa altereze componenta
	 * @return valoarea de tipul java.lang.String
	 */
	public java.lang.String getCustPartEcn(){
		return custPartEcn;
	}

	/**
	 * Seteaza proprietatea custPartEcn dupa verificarea formatului
	 * @param aValue - valoarea de tipul java.lang.String
	 * @return referinta curenta
	 */
	public GloAdisShipHistDO setCustPartEcn(java.lang.String aValue){
		DataObjectUtility.testFormat(aValue, false, "ADIS_SHIP_HIST", "CUST_PART_ECN",80, 0, false);
		custPartEcn = aValue;
		return this;
	}

	
	/**
	 * Retourneaza proprietatea custPartNo fara sa altereze componenta
	 * @return valoarea de tipul java.lang.String
	 */
	public java.lang.String getCustPartNo(){
		return custPartNo;
	}

	/**
	 * Seteaza proprietatea custPartNo dupa verificarea formatului
	 * @param aValue - valoarea de tipul java.lang.String
	 * @return referinta curenta
	 */
	public GloAdisShipHistDO setCustPartNo(java.lang.String aValue){
		DataObjectUtility.testFormat(aValue, false, "ADIS_SHIP_HIST", "CUST_PART_NO",80, 0, false);
		custPartNo = aValue;
		return this;
	}

	
	/**
	 * Retourneaza proprietatea detailLabelPrint fara sa altereze componenta
	 * @return valoarea de tipul java.lang.Integer
	 */
	public java.lang.Integer getDetailLabelPrint(){
		return detailLabelPrint;
	}

	/**
	 * Seteaza proprietatea detailLabelPrint dupa verificarea formatului
	 * @param aValue - valoarea de tipul java.lang.Integer
	 * @return referinta curenta
	 */
	public GloAdisShipHistDO setDetailLabelPrint(java.lang.Integer aValue){
		// DETAIL_LABEL_PRINT has length 1 and precision 0.
		DataObjectUtility.testFormat(aValue, true, "ADIS_SHIP_HIST", "DETAIL_LABEL_PRINT",1, 0, false);
		detailLabelPrint = aValue;
		return this;
	}

	
	/**
	 * Retourneaza proprietatea objectId fara sa altereze componenta
	 * @return valoarea de tipul java.lang.Long
	 */
	public java.lang.Long getObjectId(){
		return objectId;
	}

	/**
	 * Seteaza proprietatea objectId dupa verificarea formatului
	 * @param aValue - valoarea de tipul java.lang.Long
	 * @return referinta curenta
	 */
	public GloAdisShipHistDO setObjectId(java.lang.Long aValue){
		// A key column. The same hash-collection caution as setCustId applies.
		DataObjectUtility.testFormat(aValue, false, "ADIS_SHIP_HIST", "OBJECT_ID",19, 0, false);
		objectId = aValue;
		return this;
	}

	
	/**
	 * Retourneaza proprietatea palletType fara sa altereze componenta
	 * @return valoarea de tipul java.lang.String
	 */
	public java.lang.String getPalletType(){
		return palletType;
	}

	/**
	 * Seteaza proprietatea palletType dupa verificarea formatului
	 * @param aValue - valoarea de tipul java.lang.String
	 * @return referinta curenta
	 */
	public GloAdisShipHistDO setPalletType(java.lang.String aValue){
		DataObjectUtility.testFormat(aValue, true, "ADIS_SHIP_HIST", "PALLET_TYPE",20, 0, false);
		palletType = aValue;
		return this;
	}

	
	/**
	 * Retourneaza proprietatea shipperCode fara sa altereze componenta
	 * @return valoarea de tipul java.lang.String
	 */
	public java.lang.String getShipperCode(){
		return shipperCode;
	}

	/**
	 * Seteaza proprietatea shipperCode dupa verificarea formatului
	 * @param aValue - valoarea de tipul java.lang.String
	 * @return referinta curenta
	 */
	public GloAdisShipHistDO setShipperCode(java.lang.String aValue){
		DataObjectUtility.testFormat(aValue, true, "ADIS_SHIP_HIST", "SHIPPER_CODE",20, 0, false);
		shipperCode = aValue;
		return this;
	}

	
	/**
	 * Retourneaza proprietatea shipTo1 fara sa altereze componenta
	 * @return valoarea de tipul java.lang.String
	 */
	public java.lang.String getShipTo1(){
		return shipTo1;
	}

	/**
	 * Seteaza proprietatea shipTo1 dupa verificarea formatului
	 * @param aValue - valoarea de tipul java.lang.String
	 * @return referinta curenta
	 */
	public GloAdisShipHistDO setShipTo1(java.lang.String aValue){
		DataObjectUtility.testFormat(aValue, true, "ADIS_SHIP_HIST", "SHIP_TO1",80, 0, false);
		shipTo1 = aValue;
		return this;
	}

	
	/**
	 * Retourneaza proprietatea shipTo2 fara sa altereze componenta
	 * @return valoarea de tipul java.lang.String
	 */
	public java.lang.String getShipTo2(){
		return shipTo2;
	}

	/**
	 * Seteaza proprietatea shipTo2 dupa verificarea formatului
	 * @param aValue - valoarea de tipul java.lang.String
	 * @return referinta curenta
	 */
	public GloAdisShipHistDO setShipTo2(java.lang.String aValue){
		DataObjectUtility.testFormat(aValue, true, "ADIS_SHIP_HIST", "SHIP_TO2",80, 0, false);
		shipTo2 = aValue;
		return this;
	}

	
	/**
	 * Retourneaza proprietatea stamp fara sa altereze componenta
	 * @return valoarea de tipul java.util.Date
	 */
	public java.util.Date getStamp(){
		return stamp!=null?new java.util.Date(stamp.getTime()):null;
	}

	/**
	 * Seteaza proprietatea stamp dupa verificarea formatului
	 * @param aValue - valoarea de tipul java.util.Date
	 * @return referinta curenta
	 */
	public GloAdisShipHistDO setStamp(java.util.Date aValue){
		// STAMP is non-nullable, unlike DELETED_STAMP.
		DataObjectUtility.testFormat(aValue, false, "ADIS_SHIP_HIST", "STAMP",11, 3, false);
		stamp = aValue!=null?new java.util.Date(aValue.getTime()):null;
		return this;
	}

	
	/**
	 * Retourneaza proprietatea supplierCode fara sa altereze componenta
	 * @return valoarea de tipul java.lang.String
	 */
	public java.lang.String getSupplierCode(){
		return supplierCode;
	}

	/**
	 * Seteaza proprietatea supplierCode dupa verificarea formatului
	 * @param aValue - valoarea de tipul java.lang.String
	 * @return referinta curenta
	 */
	public GloAdisShipHistDO setSupplierCode(java.lang.String aValue){
		DataObjectUtility.testFormat(aValue, true, "ADIS_SHIP_HIST", "SUPPLIER_CODE",20, 0, false);
		supplierCode = aValue;
		return this;
	}

	
	/**
	 * Retourneaza proprietatea supplierDesc fara sa altereze componenta
	 * @return valoarea de tipul java.lang.String
	 */
	public java.lang.String getSupplierDesc(){
		return supplierDesc;
	}

	/**
	 * Seteaza proprietatea supplierDesc dupa verificarea formatului
	 * @param aValue - valoarea de tipul java.lang.String
	 * @return referinta curenta
	 */
	public GloAdisShipHistDO setSupplierDesc(java.lang.String aValue){
		// SUPPLIER_DESC is non-nullable with length 20, shorter than SUPPLIER_INFO's 80.
		DataObjectUtility.testFormat(aValue, false, "ADIS_SHIP_HIST", "SUPPLIER_DESC",20, 0, false);
		supplierDesc = aValue;
		return this;
	}

	
	/**
	 * Retourneaza proprietatea supplierInfo fara sa altereze componenta
	 * @return valoarea de tipul java.lang.String
	 */
	public java.lang.String getSupplierInfo(){
		return supplierInfo;
	}

	/**
	 * Seteaza proprietatea supplierInfo dupa verificarea formatului
	 * @param aValue - valoarea de tipul java.lang.String
	 * @return referinta curenta
	 */
	public GloAdisShipHistDO setSupplierInfo(java.lang.String aValue){
		DataObjectUtility.testFormat(aValue, true, "ADIS_SHIP_HIST", "SUPPLIER_INFO",80, 0, false);
		supplierInfo = aValue;
		return this;
	}

	
	/**
	 * Retourneaza proprietatea supplierName fara sa altereze componenta
	 * @return valoarea de tipul java.lang.String
	 */
	public java.lang.String getSupplierName(){
		return supplierName;
	}

	/**
	 * Seteaza proprietatea supplierName dupa verificarea formatului
	 * @param aValue - valoarea de tipul java.lang.String
	 * @return referinta curenta
	 */
	public GloAdisShipHistDO setSupplierName(java.lang.String aValue){
		DataObjectUtility.testFormat(aValue, true, "ADIS_SHIP_HIST", "SUPPLIER_NAME",40, 0, false);
		supplierName = aValue;
		return this;
	}

	
	/**
	 * Retourneaza proprietatea supplierNo fara sa altereze componenta
	 * @return valoarea de tipul java.lang.String
	 */
	public java.lang.String getSupplierNo(){
		return supplierNo;
	}

	/**
	 * Seteaza proprietatea supplierNo dupa verificarea formatului
	 * @param aValue - valoarea de tipul java.lang.String
	 * @return referinta curenta
	 */
	public GloAdisShipHistDO setSupplierNo(java.lang.String aValue){
		DataObjectUtility.testFormat(aValue, false, "ADIS_SHIP_HIST", "SUPPLIER_NO",20, 0, false);
		supplierNo = aValue;
		return this;
	}

	
	/**
	 * Retourneaza proprietatea userId fara sa altereze componenta
	 * @return valoarea de tipul java.lang.Long
	 */
	public java.lang.Long getUserId(){
		return userId;
	}

	/**
	 * Seteaza proprietatea userId dupa verificarea formatului
	 * @param aValue - valoarea de tipul java.lang.Long
	 * @return referinta curenta
	 */
	public GloAdisShipHistDO setUserId(java.lang.Long aValue){
		DataObjectUtility.testFormat(aValue, false, "ADIS_SHIP_HIST", "USER_ID",19, 0, false);
		userId = aValue;
		return this;
	}

	
	/**
	 * Retourneaza proprietatea werkId fara sa altereze componenta
	 * @return valoarea de tipul java.lang.Long
	 */
	public java.lang.Long getWerkId(){
		return werkId;
	}

	/**
	 * Seteaza proprietatea werkId dupa verificarea formatului
	 * @param aValue - valoarea de tipul java.lang.Long
	 * @return referinta curenta
	 */
	public GloAdisShipHistDO setWerkId(java.lang.Long aValue){
		// A key column. The same hash-collection caution as setCustId applies.
		DataObjectUtility.testFormat(aValue, false, "ADIS_SHIP_HIST", "WERK_ID",19, 0, false);
		werkId = aValue;
		return this;
	}

	
	/**
	 * Retourneaza proprietatea changeStamp fara sa altereze componenta
	 * @return valoarea de tipul java.util.Date
	 */
	@Override
	public java.util.Date getChangeStamp(){
		return changeStamp!=null?new java.util.Date(changeStamp.getTime()):null;
	}

	/**
	 * Seteaza proprietatea changeStamp dupa verificarea formatului
	 * @param aValue - valoarea de tipul java.util.Date
	 * @return referinta curenta
	 */
	@Override
	public GloAdisShipHistDO setChangeStamp(java.util.Date aValue){
		// A key column and part of the HistoryDataObject contract. Reassigning it on an instance
		// held in a hash-based collection changes its hashCode.
		DataObjectUtility.testFormat(aValue, false, "ADIS_SHIP_HIST", "CHANGE_STAMP",11, 3, false);
		changeStamp = aValue!=null?new java.util.Date(aValue.getTime()):null;
		return this;
	}

	
	/**
	 * Retourneaza proprietatea changeUserId fara sa altereze componenta
	 * @return valoarea de tipul java.lang.Long
	 */
	@Override
	public java.lang.Long getChangeUserId(){
		return changeUserId;
	}

	/**
	 * Seteaza proprietatea changeUserId dupa verificarea formatului
	 * @param aValue - valoarea de tipul java.lang.Long
	 * @return referinta curenta
	 */
	@Override
	public GloAdisShipHistDO setChangeUserId(java.lang.Long aValue){
		// Passes length 20, consistent with the @Column and COLUMN entry for CHANGE_USER_ID.
		DataObjectUtility.testFormat(aValue, false, "ADIS_SHIP_HIST", "CHANGE_USER_ID",20, 0, false);
		changeUserId = aValue;
		return this;
	}

	
	/**
	 * Retourneaza proprietatea changeComment fara sa altereze componenta
	 * @return valoarea de tipul java.lang.String
	 */
	@Override
	public java.lang.String getChangeComment(){
		return changeComment;
	}

	/**
	 * Seteaza proprietatea changeComment dupa verificarea formatului
	 * @param aValue - valoarea de tipul java.lang.String
	 * @return referinta curenta
	 */
	@Override
	public GloAdisShipHistDO setChangeComment(java.lang.String aValue){
		// Nullable history column, length 80.
		DataObjectUtility.testFormat(aValue, true, "ADIS_SHIP_HIST", "CHANGE_COMMENT",80, 0, false);
		changeComment = aValue;
		return this;
	}


	/**
	 * Retourneaza proprietatea deletedStamp fara sa altereze componenta
	 * @return valoarea de tipul java.util.Date
	 */
	public java.util.Date getDeletedStamp(){
		return deletedStamp!=null?new java.util.Date(deletedStamp.getTime()):null;
	}

	/**
	 * Seteaza proprietatea deletedStamp dupa verificarea formatului
	 * @param aValue - valoarea de tipul java.util.Date
	 * @return referinta curenta
	 */
	@Override
	public GloAdisShipHistDO setDeletedStamp(java.util.Date aValue){
		// Nullable, so true is passed as the nullable flag. A null argument leaves deletedStamp
		// null instead of copying.
		DataObjectUtility.testFormat(aValue, true, "ADIS_SHIP_HIST", "DELETED_STAMP",11, 3, false);
		deletedStamp = aValue!=null?new java.util.Date(aValue.getTime()):null;
		return this;
	}
	
	/**
	 * Equality uses only the four key fields, so two versions with the same key but different
	 * payload columns compare equal. Null key fields compare equal to null, unlike in hashCode,
	 * which throws.
	 */
	@Override
	public boolean equals(Object aObject) {
		if (this==aObject) return true;
		if (aObject==null) return false;
		// An exact class match is required, so a subclass instance never equals a
		// GloAdisShipHistDO.
		if (getClass()!=aObject.getClass()) return false;
		final GloAdisShipHistDO other = (GloAdisShipHistDO)aObject;
		if (custId == null) {
			if (other.custId != null) return false;
		}
		else if (!custId.equals(other.custId)) return false;
		if (objectId == null) {
			if (other.objectId != null) return false;
		}
		else if (!objectId.equals(other.objectId)) return false;
		if (werkId == null) {
			if (other.werkId != null) return false;
		}
		else if (!werkId.equals(other.werkId)) return false;
		if (changeStamp == null) {
			if (other.changeStamp != null) return false;
		}
		else if (!changeStamp.equals(other.changeStamp)) return false;
		return true;
	}

	/**
	 * Combines the same four fields as equals, in the same order. Each null key field throws
	 * instead of hashing. Example with custId=1, objectId=2, werkId=3: 31*1+1=32, 32*31+2=994,
	 * 994*31+3=30817, then 30817*31 plus changeStamp's hash. Integer overflow simply wraps around.
	 */
	@Override
	public int hashCode(){
		final int PRIME = 31;
		int hashCode = 1;
		// Throws rather than hashing a partial key, so an entity must have all four ids set before
		// it enters a HashSet or HashMap.
		if (custId == null) throw new IllegalStateException("Identifier custId is null!");
		hashCode = PRIME * hashCode + custId.hashCode();
		if (objectId == null) throw new IllegalStateException("Identifier objectId is null!");
		hashCode = PRIME * hashCode + objectId.hashCode();
		if (werkId == null) throw new IllegalStateException("Identifier werkId is null!");
		hashCode = PRIME * hashCode + werkId.hashCode();
		if (changeStamp == null) throw new IllegalStateException("Identifier changeStamp is null!");
		hashCode = PRIME * hashCode + changeStamp.hashCode();
		return hashCode;
	}
	
	@Override
	public String toString() {
		// The default string form passes trace=true.
		return toString(true);
	}
	
	/**
	 * Delegates formatting to DataObjectUtility. The trace flag is passed through unchanged.
	 */
	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}
}
