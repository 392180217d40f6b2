package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
*This class is a DataObject. It has de-/serialization facilities and 
*matches the database table TRAN_BATCH_INIT.
*It is mapped to a JPA entity.<br>
*<br>
*@see com.peldato.util.persistence.DataObjectUtility
*@see com.peldato.util.persistence.DO
*@see Table
**/
@Entity
@Table(name="TRAN_BATCH_INIT", schema="TRAN")
public class TranTranBatchInitDO implements Serializable, DO {


	@Transient
	private static final long serialVersionUID = 2070193845;
	/**
	*Enum to access the database table columns in a generic manner
	**/
	public static enum COLUMN implements ColumnInfo {

			ID				(0, false, 19, Long.class),
			STAMP				(0, false, 14, Date.class),
			CREATEDAT				(0, false, 14, Date.class),
			USER_ID				(0, false, 19, Long.class),
			WORKORDER_NO				(0, false, 80, String.class),
			WORKSTEP_NO				(0, true, 4, Integer.class),
			BATCH_NUMBER				(0, false, 200, String.class),
			/**
			 * STATE is typed as the enum, while the field stores its one-character flag as a
			 * String.
			 */
			STATE				(0, true, 1, MlChargeSnrMatDO.BEASTATUS.class),
			QUANTITY				(0, false, 9, Integer.class),
			IDOC_ID				(0, false, 19, Long.class),
			PLANT				(0, false, 20, String.class),
			COMPANY				(0, false, 5, String.class),
			/**
			 * BOOK is exposed as Boolean here while the field holds an Integer of 0 or 1.
			 */
			BOOK				(0, false, 1, Boolean.class),
			STATUS				(0, false, 4, Integer.class),
			MATERIAL				(0, true, 80, String.class),
			ERP_GRP_NO				(0, false, 20, String.class),
			STATUSSTAMP				(0, true, 11, Date.class),
			SOURCE				(0, false, 1, Integer.class),
			PROCESS_LAYER				(0, false, 5, Integer.class),
			BOM_INDEX				(0, true, 20, String.class),
			BOM_INFO				(0, true, 20, String.class),
			BOM_VERS				(0, true, 9, Integer.class),
			STATION_NO				(0, true, 20, String.class),
			BOOK_DATE				(0, true, 14, Date.class),
			BOOK_STATE				(0, true, 2, Integer.class),
			INFO_TEXT				(0, true, 254, String.class),
			MESSAGE_ID				(0, true, 19, Long.class),
			SEQ_NR				(0, true, 10, Integer.class),
			WORKSTEP_ERP				(0, true, 10, String.class),
			WORKORDER_TYPE				(0, true, 10, String.class),
			QUANTITY_TOTAL				(0, true, 19, Double.class),
			CUSTOMER_ORDER				(0, true, 80, String.class),
			ATTRIB_ID				(0, true, 19, Long.class),
			PU_ATTRIB_ID				(0, true, 19, Long.class),
			TRANSACTION_TYPE				(0, true, 2, String.class),
			WS_ATTRIB_ID				(0, true, 19, Long.class),
			FAILURE_ID				(0, true, 19, Long.class),
			QUANTITY_PASS				(0, true, 9, Integer.class),
			QUANTITY_FAIL				(0, true, 9, Integer.class),
			QUANTITY_SCRAP				(0, true, 9, Integer.class);
			
			
		
		private final int maxLen;
		private final boolean nullable;		
		private final int resourceId;		
		private final Class type;
		
		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;
		}
		
		@Override
		public Class getType() {
			return this.type;
		}
		
		@Override
		public int getMaxLength() {
			return this.maxLen;
		}
		
		/**
		 * With a resource id above 0 the label comes from ResourcePool; every entry here uses 0,
		 * so the enum name is returned.
		 */
		@Override
		public String toString() {
			if(resourceId > 0) {
				return ResourcePool.getInstance().getString(resourceId);
			}				
			return this.name();
		}
		
		@Override
		public boolean isNullable() {
			return this.nullable;
		}
		
		@Override
		public int getResourceId() {
			return this.resourceId;
		}	
		
	}
	
	
	
	/**
	 * The id comes from the sequence-based generator on insert; until then it is null, which
	 * hashCode rejects.
	 */
	@Column(name = "ID", precision = 0, length = 19, table = "TRAN_BATCH_INIT", nullable = false)
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_TRAN_BATCH_INIT")
	private Long id;
	
	@Column(name = "STAMP", precision = 3, length = 14, table = "TRAN_BATCH_INIT", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp = new Date();
	
	@Column(name = "CREATEDAT", precision = 3, length = 14, table = "TRAN_BATCH_INIT", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date createdat = new Date();
	
	@Column(name = "USER_ID", precision = 0, length = 19, table = "TRAN_BATCH_INIT", nullable = false)
	private Long userId;
	
	@Column(name = "WORKORDER_NO", precision = 0, length = 80, table = "TRAN_BATCH_INIT", nullable = false)
	private String workorderNo;
	
	@Column(name = "WORKSTEP_NO", precision = 0, length = 4, table = "TRAN_BATCH_INIT", nullable = true)
	private Integer workstepNo;
	
	@Column(name = "BATCH_NUMBER", precision = 0, length = 200, table = "TRAN_BATCH_INIT", nullable = false)
	private String batchNumber;
	
	@Column(name = "STATE", precision = 0, length = 1, table = "TRAN_BATCH_INIT", nullable = true)
	private String state;
	
	@Column(name = "QUANTITY", precision = 0, length = 9, table = "TRAN_BATCH_INIT", nullable = false)
	private Integer quantity;
	
	@Column(name = "IDOC_ID", precision = 0, length = 19, table = "TRAN_BATCH_INIT", nullable = false)
	private Long idocId;
	
	@Column(name = "PLANT", precision = 0, length = 20, table = "TRAN_BATCH_INIT", nullable = false)
	private String plant;
	
	@Column(name = "COMPANY", precision = 0, length = 5, table = "TRAN_BATCH_INIT", nullable = false)
	private String company;
	
	@Column(name = "BOOK", precision = 0, length = 1, table = "TRAN_BATCH_INIT", nullable = false)
	private Integer book = 0;
	
	@Column(name = "STATUS", precision = 0, length = 4, table = "TRAN_BATCH_INIT", nullable = false)
	private Integer status;
	
	@Column(name = "MATERIAL", precision = 0, length = 80, table = "TRAN_BATCH_INIT", nullable = true)
	private String material;
	
	@Column(name = "ERP_GRP_NO", precision = 0, length = 20, table = "TRAN_BATCH_INIT", nullable = false)
	private String erpGrpNo;
	
	@Column(name = "STATUSSTAMP", precision = 0, length = 11, table = "TRAN_BATCH_INIT", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date statusstamp;
	
	@Column(name = "SOURCE", precision = 0, length = 1, table = "TRAN_BATCH_INIT", nullable = false)
	private Integer source;
	
	@Column(name = "PROCESS_LAYER", precision = 0, length = 5, table = "TRAN_BATCH_INIT", nullable = false)
	private Integer processLayer;
	
	@Column(name = "BOM_INDEX", precision = 0, length = 20, table = "TRAN_BATCH_INIT", nullable = true)
	private String bomIndex;
	
	@Column(name = "BOM_INFO", precision = 0, length = 20, table = "TRAN_BATCH_INIT", nullable = true)
	private String bomInfo;
	
	@Column(name = "BOM_VERS", precision = 0, length = 9, table = "TRAN_BATCH_INIT", nullable = true)
	private Integer bomVers;
	
	@Column(name = "STATION_NO", precision = 0, length = 20, table = "TRAN_BATCH_INIT", nullable = true)
	private String stationNo;
	
	@Column(name = "BOOK_DATE", precision = 3, length = 14, table = "TRAN_BATCH_INIT", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date bookDate;
	
	@Column(name = "BOOK_STATE", precision = 0, length = 2, table = "TRAN_BATCH_INIT", nullable = true)
	private Integer bookState;
	
	@Column(name = "INFO_TEXT", precision = 0, length = 254, table = "TRAN_BATCH_INIT", nullable = true)
	private String infoText;
	
	@Column(name = "MESSAGE_ID", precision = 0, length = 19, table = "TRAN_BATCH_INIT", nullable = true)
	private Long messageId;
	
	@Column(name = "SEQ_NR", precision = 0, length = 10, table = "TRAN_BATCH_INIT", nullable = true)
	private Integer seqNr;
	
	@Column(name = "WORKSTEP_ERP", precision = 0, length = 10, table = "TRAN_BATCH_INIT", nullable = true)
	private String workstepErp;
	
	@Column(name = "WORKORDER_TYPE", precision = 0, length = 10, table = "TRAN_BATCH_INIT", nullable = true)
	private String workorderType;
	
	@Column(name = "QUANTITY_TOTAL", precision = 4, length = 19, table = "TRAN_BATCH_INIT", nullable = true)
	private Double quantityTotal;
	
	@Column(name = "CUSTOMER_ORDER", precision = 0, length = 80, table = "TRAN_BATCH_INIT", nullable = true)
	private String customerOrder;
	
	@Column(name = "ATTRIB_ID", precision = 0, length = 19, table = "TRAN_BATCH_INIT", nullable = true)
	private Long attribId;
	
	@Column(name = "PU_ATTRIB_ID", precision = 0, length = 19, table = "TRAN_BATCH_INIT", nullable = true)
	private Long puAttribId;
	
	@Column(name = "TRANSACTION_TYPE", precision = 0, length = 2, table = "TRAN_BATCH_INIT", nullable = true)
	private String transactionType;
	
	@Column(name = "WS_ATTRIB_ID", precision = 0, length = 19, table = "TRAN_BATCH_INIT", nullable = true)
	private Long wsAttribId;
	
	@Column(name = "FAILURE_ID", precision = 0, length = 19, table = "TRAN_BATCH_INIT", nullable = true)
	private Long failureId;
	
	@Column(name = "QUANTITY_PASS", precision = 0, length = 9, table = "TRAN_BATCH_INIT", nullable = true)
	private Integer quantityPass;
	
	@Column(name = "QUANTITY_FAIL", precision = 0, length = 9, table = "TRAN_BATCH_INIT", nullable = true)
	private Integer quantityFail;
	
	@Column(name = "QUANTITY_SCRAP", precision = 0, length = 9, table = "TRAN_BATCH_INIT", nullable = true)
	private Integer quantityScrap;
	


	/**
	*Unique identification number<br>
	*maximum length of the "ID" column is 19
	**/
	public Long getId() {
		return this.id;
	}
	/**
	*Unique identification number<br>
	*maximum length of the "ID" column is 19
	**/
	public TranTranBatchInitDO setId(Long aValue) {
		// Each setter checks the value against the column's nullability, length and decimals
		// through testFormat before assigning it; the field is left unchanged if that call throws.
		DataObjectUtility.testFormat(aValue, false, "TRAN_BATCH_INIT", "ID", 19, 0, false);
	    this.id = aValue;
	    return this;
	}

	/**
	*date and time of update
	*maximum length of the "STAMP" column is 14
	**/
	public Date getStamp() {
		// Returns a copy so callers cannot change the stored timestamp through the returned Date;
		// the other Date getters do the same.
		return this.stamp!=null?new Date(this.stamp.getTime()):null;
	}
	/**
	*date and time of update
	*maximum length of the "STAMP" column is 14
	**/
	public TranTranBatchInitDO setStamp(Date aValue) {
		// The 3 passed as decimals matches the column's precision 3, the same value the @Column
		// annotation carries.
		DataObjectUtility.testFormat(aValue, false, "TRAN_BATCH_INIT", "STAMP", 14, 3, false);
	    // Stores a copy of the caller's Date so later changes to the argument do not reach this
	    // object.
	    this.stamp = aValue!=null?new Date(aValue.getTime()):null;
	    return this;
	}

	/**
	*date and time of creation
	*maximum length of the "CREATEDAT" column is 14
	**/
	public Date getCreatedat() {
		return this.createdat!=null?new Date(this.createdat.getTime()):null;
	}
	/**
	*date and time of creation
	*maximum length of the "CREATEDAT" column is 14
	**/
	public TranTranBatchInitDO setCreatedat(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_BATCH_INIT", "CREATEDAT", 14, 3, false);
	    this.createdat = aValue!=null?new Date(aValue.getTime()):null;
	    return this;
	}

	/**
	*id of the user
	*maximum length of the "USER_ID" column is 19
	**/
	public Long getUserId() {
		return this.userId;
	}
	/**
	*id of the user
	*maximum length of the "USER_ID" column is 19
	**/
	public TranTranBatchInitDO setUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_BATCH_INIT", "USER_ID", 19, 0, false);
	    this.userId = aValue;
	    return this;
	}

	/**
	*ERP Workorder Number
	*maximum length of the "WORKORDER_NO" column is 80
	**/
	public String getWorkorderNo() {
		return this.workorderNo;
	}
	/**
	*ERP Workorder Number
	*maximum length of the "WORKORDER_NO" column is 80
	**/
	public TranTranBatchInitDO setWorkorderNo(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_BATCH_INIT", "WORKORDER_NO", 80, 0, false);
	    this.workorderNo = aValue;
	    return this;
	}

	/**
	*ERP Workstep Number
	*maximum length of the "WORKSTEP_NO" column is 4
	**/
	public Integer getWorkstepNo() {
		return this.workstepNo;
	}
	/**
	*ERP Workstep Number
	*maximum length of the "WORKSTEP_NO" column is 4
	**/
	public TranTranBatchInitDO setWorkstepNo(Integer aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_BATCH_INIT", "WORKSTEP_NO", 4, 0, false);
	    this.workstepNo = aValue;
	    return this;
	}

	/**
	*batch number
	*maximum length of the "BATCH_NUMBER" column is 200
	**/
	public String getBatchNumber() {
		return this.batchNumber;
	}
	/**
	*batch number
	*maximum length of the "BATCH_NUMBER" column is 200
	**/
	public TranTranBatchInitDO setBatchNumber(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_BATCH_INIT", "BATCH_NUMBER", 200, 0, false);
	    this.batchNumber = aValue;
	    return this;
	}

	/**
	*state value
	*maximum length of the "STATE" column is 1
	**/
	public MlChargeSnrMatDO.BEASTATUS getState() {
		// STATE keeps only the one-character flag of the enum; the getter converts it back through
		// getForFlag, so the result depends on that lookup for unknown or null flags.
		return MlChargeSnrMatDO.BEASTATUS.getForFlag(state);
	}
	/**
	*state value
	*maximum length of the "STATE" column is 1
	*/
	public TranTranBatchInitDO setState(MlChargeSnrMatDO.BEASTATUS aValue) {
		if(aValue == null) {
		this.state = null;
		} else if(aValue != MlChargeSnrMatDO.BEASTATUS.UNDEF) {
			this.state = aValue.getFlag(); 
		}
	    return this;
	}

	/**
	*Menge
	*maximum length of the "QUANTITY" column is 9
	**/
	public Integer getQuantity() {
		return this.quantity;
	}
	/**
	*Menge
	*maximum length of the "QUANTITY" column is 9
	**/
	public TranTranBatchInitDO setQuantity(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_BATCH_INIT", "QUANTITY", 9, 0, false);
	    this.quantity = aValue;
	    return this;
	}

	/**
	*Link to incoming idoc
	*maximum length of the "IDOC_ID" column is 19
	**/
	public Long getIdocId() {
		return this.idocId;
	}
	/**
	*Link to incoming idoc
	*maximum length of the "IDOC_ID" column is 19
	**/
	public TranTranBatchInitDO setIdocId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_BATCH_INIT", "IDOC_ID", 19, 0, false);
	    this.idocId = aValue;
	    return this;
	}

	/**
	*Plant
	*maximum length of the "PLANT" column is 20
	**/
	public String getPlant() {
		return this.plant;
	}
	/**
	*Plant
	*maximum length of the "PLANT" column is 20
	**/
	public TranTranBatchInitDO setPlant(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_BATCH_INIT", "PLANT", 20, 0, false);
	    this.plant = aValue;
	    return this;
	}

	/**
	*Company
	*maximum length of the "COMPANY" column is 5
	**/
	public String getCompany() {
		return this.company;
	}
	/**
	*Company
	*maximum length of the "COMPANY" column is 5
	**/
	public TranTranBatchInitDO setCompany(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_BATCH_INIT", "COMPANY", 5, 0, false);
	    this.company = aValue;
	    return this;
	}

	/**
	*Flag whether posted or not
	*maximum length of the "BOOK" column is 1
	**/
	public Boolean isBook() {
		// The stored book value is turned into its decimal text and parsed as a Boolean by
		// ValueParser, so 1 and 0 map to true and false only as far as that parser maps the
		// strings "1" and "0"; a null book yields the text "null", not a null reference.
		return ValueParser.format(Boolean.class, String.valueOf(this.book));
	}
	/**
	*Flag whether posted or not
	*maximum length of the "BOOK" column is 1
	**/
	public TranTranBatchInitDO setBook(Boolean aValue) {
		Integer temp = null;
		if(aValue != null) {
			temp = aValue ? 1 : 0;
			DataObjectUtility.testFormat(temp, false, "TRAN_BATCH_INIT", "BOOK", 1, 0, false);
		}
		this.book = temp;
	    return this;
	}

	/**
	*batch status
	*maximum length of the "STATUS" column is 4
	**/
	public Integer getStatus() {
		return this.status;
	}
	/**
	*batch status
	*maximum length of the "STATUS" column is 4
	**/
	public TranTranBatchInitDO setStatus(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_BATCH_INIT", "STATUS", 4, 0, false);
	    this.status = aValue;
	    return this;
	}

	/**
	*material
	*maximum length of the "MATERIAL" column is 80
	**/
	public String getMaterial() {
		return this.material;
	}
	/**
	*material
	*maximum length of the "MATERIAL" column is 80
	**/
	public TranTranBatchInitDO setMaterial(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_BATCH_INIT", "MATERIAL", 80, 0, false);
	    this.material = aValue;
	    return this;
	}

	/**
	*ERP group number
	*maximum length of the "ERP_GRP_NO" column is 20
	**/
	public String getErpGrpNo() {
		return this.erpGrpNo;
	}
	/**
	*ERP group number
	*maximum length of the "ERP_GRP_NO" column is 20
	**/
	public TranTranBatchInitDO setErpGrpNo(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_BATCH_INIT", "ERP_GRP_NO", 20, 0, false);
	    this.erpGrpNo = aValue;
	    return this;
	}

	/**
	*timestamp of the status change
	*maximum length of the "STATUSSTAMP" column is 11
	**/
	public Date getStatusstamp() {
		return this.statusstamp!=null?new Date(this.statusstamp.getTime()):null;
	}
	/**
	*timestamp of the status change
	*maximum length of the "STATUSSTAMP" column is 11
	**/
	public TranTranBatchInitDO setStatusstamp(Date aValue) {
		// STATUSSTAMP is checked with length 11 and no decimals, unlike STAMP, CREATEDAT and
		// BOOK_DATE, which use 14 and 3.
		DataObjectUtility.testFormat(aValue, true, "TRAN_BATCH_INIT", "STATUSSTAMP", 11, 0, false);
	    this.statusstamp = aValue!=null?new Date(aValue.getTime()):null;
	    return this;
	}

	/**
	*Source Type
	*maximum length of the "SOURCE" column is 1
	**/
	public Integer getSource() {
		return this.source;
	}
	/**
	*Source Type
	*maximum length of the "SOURCE" column is 1
	**/
	public TranTranBatchInitDO setSource(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_BATCH_INIT", "SOURCE", 1, 0, false);
	    this.source = aValue;
	    return this;
	}

	/**
	*processing layer
	*maximum length of the "PROCESS_LAYER" column is 5
	**/
	public Integer getProcessLayer() {
		return this.processLayer;
	}
	/**
	*processing layer
	*maximum length of the "PROCESS_LAYER" column is 5
	**/
	public TranTranBatchInitDO setProcessLayer(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_BATCH_INIT", "PROCESS_LAYER", 5, 0, false);
	    this.processLayer = aValue;
	    return this;
	}

	/**
	*BOM index
	*maximum length of the "BOM_INDEX" column is 20
	**/
	public String getBomIndex() {
		return this.bomIndex;
	}
	/**
	*BOM index
	*maximum length of the "BOM_INDEX" column is 20
	**/
	public TranTranBatchInitDO setBomIndex(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_BATCH_INIT", "BOM_INDEX", 20, 0, false);
	    this.bomIndex = aValue;
	    return this;
	}

	/**
	*BOM title
	*maximum length of the "BOM_INFO" column is 20
	**/
	public String getBomInfo() {
		return this.bomInfo;
	}
	/**
	*BOM title
	*maximum length of the "BOM_INFO" column is 20
	**/
	public TranTranBatchInitDO setBomInfo(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_BATCH_INIT", "BOM_INFO", 20, 0, false);
	    this.bomInfo = aValue;
	    return this;
	}

	/**
	*BOM version
	*maximum length of the "BOM_VERS" column is 9
	**/
	public Integer getBomVers() {
		return this.bomVers;
	}
	/**
	*BOM version
	*maximum length of the "BOM_VERS" column is 9
	**/
	public TranTranBatchInitDO setBomVers(Integer aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_BATCH_INIT", "BOM_VERS", 9, 0, false);
	    this.bomVers = aValue;
	    return this;
	}

	/**
	*station number
	*maximum length of the "STATION_NO" column is 20
	**/
	public String getStationNo() {
		return this.stationNo;
	}
	/**
	*station number
	*maximum length of the "STATION_NO" column is 20
	**/
	public TranTranBatchInitDO setStationNo(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_BATCH_INIT", "STATION_NO", 20, 0, false);
	    this.stationNo = aValue;
	    return this;
	}

	/**
	*booking date
	*maximum length of the "BOOK_DATE" column is 14
	**/
	public Date getBookDate() {
		return this.bookDate!=null?new Date(this.bookDate.getTime()):null;
	}
	/**
	*booking date
	*maximum length of the "BOOK_DATE" column is 14
	**/
	public TranTranBatchInitDO setBookDate(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_BATCH_INIT", "BOOK_DATE", 14, 3, false);
	    this.bookDate = aValue!=null?new Date(aValue.getTime()):null;
	    return this;
	}

	/**
	*booking state
	*maximum length of the "BOOK_STATE" column is 2
	**/
	public Integer getBookState() {
		return this.bookState;
	}
	/**
	*booking state
	*maximum length of the "BOOK_STATE" column is 2
	**/
	public TranTranBatchInitDO setBookState(Integer aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_BATCH_INIT", "BOOK_STATE", 2, 0, false);
	    this.bookState = aValue;
	    return this;
	}

	/**
	*info text
	*maximum length of the "INFO_TEXT" column is 254
	**/
	public String getInfoText() {
		return this.infoText;
	}
	/**
	*info text
	*maximum length of the "INFO_TEXT" column is 254
	**/
	public TranTranBatchInitDO setInfoText(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_BATCH_INIT", "INFO_TEXT", 254, 0, false);
	    this.infoText = aValue;
	    return this;
	}

	/**
	*message id
	*maximum length of the "MESSAGE_ID" column is 19
	**/
	public Long getMessageId() {
		return this.messageId;
	}
	/**
	*message id
	*maximum length of the "MESSAGE_ID" column is 19
	**/
	public TranTranBatchInitDO setMessageId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_BATCH_INIT", "MESSAGE_ID", 19, 0, false);
	    this.messageId = aValue;
	    return this;
	}

	/**
	*sequence number
	*maximum length of the "SEQ_NR" column is 10
	**/
	public Integer getSeqNr() {
		return this.seqNr;
	}
	/**
	*sequence number
	*maximum length of the "SEQ_NR" column is 10
	**/
	public TranTranBatchInitDO setSeqNr(Integer aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_BATCH_INIT", "SEQ_NR", 10, 0, false);
	    this.seqNr = aValue;
	    return this;
	}

	/**
	*ERP Workstep
	*maximum length of the "WORKSTEP_ERP" column is 10
	**/
	public String getWorkstepErp() {
		return this.workstepErp;
	}
	/**
	*ERP Workstep
	*maximum length of the "WORKSTEP_ERP" column is 10
	**/
	public TranTranBatchInitDO setWorkstepErp(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_BATCH_INIT", "WORKSTEP_ERP", 10, 0, false);
	    this.workstepErp = aValue;
	    return this;
	}

	/**
	*Workorder Type
	*maximum length of the "WORKORDER_TYPE" column is 10
	**/
	public String getWorkorderType() {
		return this.workorderType;
	}
	/**
	*Workorder Type
	*maximum length of the "WORKORDER_TYPE" column is 10
	**/
	public TranTranBatchInitDO setWorkorderType(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_BATCH_INIT", "WORKORDER_TYPE", 10, 0, false);
	    this.workorderType = aValue;
	    return this;
	}

	/**
	*Total Quantity
	*maximum length of the "QUANTITY_TOTAL" column is 19,4
	**/
	public Double getQuantityTotal() {
		return this.quantityTotal;
	}
	/**
	*Total Quantity
	*maximum length of the "QUANTITY_TOTAL" column is 19,4
	**/
	public TranTranBatchInitDO setQuantityTotal(Double aValue) {
		// QUANTITY_TOTAL is checked as 19 digits with 4 decimals, matching the precision 4 in its
		// @Column annotation.
		DataObjectUtility.testFormat(aValue, true, "TRAN_BATCH_INIT", "QUANTITY_TOTAL", 19, 4, false);
	    this.quantityTotal = aValue;
	    return this;
	}

	/**
	*Customer Order No
	*maximum length of the "CUSTOMER_ORDER" column is 80
	**/
	public String getCustomerOrder() {
		return this.customerOrder;
	}
	/**
	*Customer Order No
	*maximum length of the "CUSTOMER_ORDER" column is 80
	**/
	public TranTranBatchInitDO setCustomerOrder(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_BATCH_INIT", "CUSTOMER_ORDER", 80, 0, false);
	    this.customerOrder = aValue;
	    return this;
	}

	/**
	*attribute id
	*maximum length of the "ATTRIB_ID" column is 19
	**/
	public Long getAttribId() {
		return this.attribId;
	}
	/**
	*attribute id
	*maximum length of the "ATTRIB_ID" column is 19
	**/
	public TranTranBatchInitDO setAttribId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_BATCH_INIT", "ATTRIB_ID", 19, 0, false);
	    this.attribId = aValue;
	    return this;
	}

	/**
	*PU attribute id
	*maximum length of the "PU_ATTRIB_ID" column is 19
	**/
	public Long getPuAttribId() {
		return this.puAttribId;
	}
	/**
	*PU attribute id
	*maximum length of the "PU_ATTRIB_ID" column is 19
	**/
	public TranTranBatchInitDO setPuAttribId(Long aValue) {
		// This check passes true as the nullable flag, matching the PU_ATTRIB_ID column and enum
		// entry, which are declared nullable.
		DataObjectUtility.testFormat(aValue, true, "TRAN_BATCH_INIT", "PU_ATTRIB_ID", 19, 0, false);
	    this.puAttribId = aValue;
	    return this;
	}

	/**
	*transaction type
	*maximum length of the "TRANSACTION_TYPE" column is 2
	**/
	public String getTransactionType() {
		return this.transactionType;
	}
	/**
	*transaction type
	*maximum length of the "TRANSACTION_TYPE" column is 2
	**/
	public TranTranBatchInitDO setTransactionType(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_BATCH_INIT", "TRANSACTION_TYPE", 2, 0, false);
	    this.transactionType = aValue;
	    return this;
	}

	/**
	*workstep attribute id
	*maximum length of the "WS_ATTRIB_ID" column is 19
	**/
	public Long getWsAttribId() {
		return this.wsAttribId;
	}
	/**
	*workstep attribute id
	*maximum length of the "WS_ATTRIB_ID" column is 19
	**/
	public TranTranBatchInitDO setWsAttribId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_BATCH_INIT", "WS_ATTRIB_ID", 19, 0, false);
	    this.wsAttribId = aValue;
	    return this;
	}

	/**
	*failure id
	*maximum length of the "FAILURE_ID" column is 19
	**/
	public Long getFailureId() {
		return this.failureId;
	}
	/**
	*failure id
	*maximum length of the "FAILURE_ID" column is 19
	**/
	public TranTranBatchInitDO setFailureId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_BATCH_INIT", "FAILURE_ID", 19, 0, false);
	    this.failureId = aValue;
	    return this;
	}

	/**
	*Pass Quantity
	*maximum length of the "QUANTITY_PASS" column is 9
	**/
	public Integer getQuantityPass() {
		return this.quantityPass;
	}
	/**
	*Pass Quantity
	*maximum length of the "QUANTITY_PASS" column is 9
	**/
	public TranTranBatchInitDO setQuantityPass(Integer aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_BATCH_INIT", "QUANTITY_PASS", 9, 0, false);
	    this.quantityPass = aValue;
	    return this;
	}

	/**
	*Failure Quantity
	*maximum length of the "QUANTITY_FAIL" column is 9
	**/
	public Integer getQuantityFail() {
		return this.quantityFail;
	}
	/**
	*Failure Quantity
	*maximum length of the "QUANTITY_FAIL" column is 9
	**/
	public TranTranBatchInitDO setQuantityFail(Integer aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_BATCH_INIT", "QUANTITY_FAIL", 9, 0, false);
	    this.quantityFail = aValue;
	    return this;
	}

	/**
	*Scrap Quantity
	*maximum length of the "QUANTITY_SCRAP" column is 9
	**/
	public Integer getQuantityScrap() {
		return this.quantityScrap;
	}
	/**
	*Scrap Quantity
	*maximum length of the "QUANTITY_SCRAP" column is 9
	**/
	public TranTranBatchInitDO setQuantityScrap(Integer aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_BATCH_INIT", "QUANTITY_SCRAP", 9, 0, false);
	    this.quantityScrap = aValue;
	    return this;
	}



	/**
	*Two objects are treated as equal if they have the same class and the
	*same id.
	*<br>
	*@see java.lang.Object#equals(Object)
	**/
	public boolean equals(java.lang.Object aObject) {
		if (this == aObject)
			return true;
		if (aObject == null)
			return false;
		if (getClass() != aObject.getClass()) {
			return false;
		} else {
			TranTranBatchInitDO other = (TranTranBatchInitDO) aObject;
			if (this.id == null) {
				if (other.id != null)
					return false;
			} else if (!id.equals(other.id))  {
				return false;
			}

			return true;
		}
	}

	/**
	*<br>
	*@see java.lang.Object#hashCode()
	**/
	public int hashCode() {
		int PRIME = 31;
		int hashCode = 1;

		if(id == null) {
			throw new IllegalStateException("Identifier id is null!");
		}
		
		hashCode = PRIME * hashCode + id.hashCode();
		

		return hashCode;
	}

	/**
	*Gives a String representation of the complete values of this
	*DataObject.<br>
	*<br>
	*@see java.lang.Object#toString()
	**/
	public String toString() {
		return this.toString(true);
	}


	/**
	*Gives a String representation of the current values of this
	*DataObject.<br>
	*<br>
	*@param trace passed on to DataObjectUtility.toString<br>
	**/
	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}
	@Transient 
	 List<GloChargeSnrAttribDO> attribs; 
	  
	/**
	 * Returns the list reference itself; changes by the caller show up in this object.
	 */
	public List<GloChargeSnrAttribDO> getAttribs() { 
	 return attribs; 
	} 
	 
	public void setAttribs(List<GloChargeSnrAttribDO> attribs) { 
	 this.attribs = attribs; 
	} 
	 
	 
	/**
	 * Returns the raw stored integer, whereas isBook returns the parsed Boolean of the same field.
	 */
	public Integer getBook() { 
	 return book; 
	} 
	 
	/**
	 * Writes the raw integer without any format check, so values other than 0 and 1, or null,
	 * reach the column unchanged; this overload and the Boolean setter share the same field.
	 */
	public void setBook(Integer book) { 
	 this.book = book; 
	} 
	 
	@Transient
	private Long plantId; 
	 
	public Long getPlantId() { 
	 return plantId; 
	} 
	 
	public void setPlantId(Long plantId) { 
	 this.plantId = plantId; 
	} 
	  
	 @Transient
	 private Long companyId; 
	  
	 public Long getCompanyId() { 
	  return companyId; 
	 } 
	  
	 public void setCompanyId(Long companyId) { 
	  this.companyId = companyId; 
	 } 
	 
	@Transient
	private String kapNr;

	public String getKapNr() {
		return kapNr;
	}
	
	public void setKapNr(String kapNr) {
		this.kapNr = kapNr;
	}

    /**
     * Only the date part of this value is kept by the DATE temporal type.
     */
    @Temporal(TemporalType.DATE) 
	private Date qsHauptStamp;

	public Date getQsHauptStamp() {
		return qsHauptStamp;
	}

	public void setQsHauptStamp(Date qsHauptStamp) {
		this.qsHauptStamp = qsHauptStamp;
	}

	@Transient
	private Long qsHauptId;

	public Long getQsHauptId() {
		return qsHauptId;
	}

	public void setQsHauptId(Long qsHauptId) {
		this.qsHauptId = qsHauptId;
	}

	@Transient 
	List<MlSnrMatAttribDO> attribsDOs; 

	public List<MlSnrMatAttribDO> getAttribsDOs() {
		return attribsDOs;
	}

	public void setAttribsDOs(List<MlSnrMatAttribDO> attribs) {
		this.attribsDOs = attribs;
	}

	/**
	 * The getter and setter use the name workstepAttribs while the field is workStepAttribs, so
	 * bean-style access goes through these methods, not the field name.
	 */
	public void setWorkstepAttribs(List<BdeWdupPosAttribDO> workStepAttribs) {
		this.workStepAttribs = workStepAttribs;
	}

	public List<BdeWdupPosAttribDO> getWorkstepAttribs() {
		return workStepAttribs;
	}
	
	@Transient 
	List<BdeWdupPosAttribDO> workStepAttribs; 
	
	@Transient 
	List<TranTranFailureDO> failures; 
	/**
	 * The accessor names use FailureDOs while the field is failures.
	 */
	public void setFailureDOs(List<TranTranFailureDO> failures) {
		this.failures = failures;
	}

	public List<TranTranFailureDO> getFailureDOs() {
		return failures;
	}
	
	
}
