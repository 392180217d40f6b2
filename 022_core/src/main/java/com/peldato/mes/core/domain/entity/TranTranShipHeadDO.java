/*
 * Maps one row of the TRAN.TRAN_SHIP_HEAD table to a JPA entity, with column metadata kept in
 * three places that must agree: the COLUMN enum, the @Column annotations on the fields, and the
 * arguments each setter passes to DataObjectUtility.testFormat. Data enters through the fluent
 * setters, which hand the value, nullable flag, table and column names, length and precision to
 * testFormat before storing it. Every setter returns this, so calls can be chained. Date values
 * are copied on the way in and out, so callers never share the stored Date instance. Equality and
 * hashing rest on shipId alone, and hashCode needs that id to be set first.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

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
 * 交货单头表信息DO
 */
@Entity
@Table(name = "TRAN_SHIP_HEAD", schema = "TRAN")
public class TranTranShipHeadDO implements Serializable, DO {
    @Transient
    private static final long serialVersionUID = -1061965394L;

    /**
     * 交货单头表在数据库中的字段信息
     */
    public enum COLUMN implements ColumnInfo {
        /**
         * 物流ID ( Primary Key )
         **/
        SHIP_ID(0, false, 19, Long.class),
        /**
         * IDOC ID ( Unique )
         **/
        IDOC_ID(0, false, 20, Long.class),
        /**
         * 来源系统
         **/
        SOURCE(0, false, 1, Integer.class),
        /**
         * 建立日期
         **/
        CREATED(0, false, 14, Date.class),
        /**
         * 更新时间
         **/
        STAMP(0, false, 14, Date.class),
        /**
         * 托盘状态
         **/
        STATUS(0, false, 3, Integer.class),
        /**
         * 工厂
         **/
        PLANT_NO(0, false, 20, String.class),
        /**
         * 批次状态
         **/
        LOT_STATUS(0, false, 1, String.class),
        /**
         * 批次编号
         **/
        LOT_NO(0, false, 200, String.class),
        /**
         * HU ID
         **/
        HU_NO(0, true, 200, String.class),
        /**
         * 批次描述
         **/
        LOT_DESC(0, false, 80, String.class),
        /**
         * 批次物料
         **/
        LOT_MATERIAL_NO(0, false, 80, String.class),
        /**
         * 工单号码
         **/
        WORKORDER_NO(0, true, 80, String.class),
        /**
         * 成品物料号码
         **/
        PROD_MATERIAL_NO(0, false, 80, String.class),
        /**
         * 成品物料号码描述
         **/
        PROD_MATERIAL_DESC(0, false, 80, String.class),
        /**
         * BOM 索引
         **/
        PROD_BOM_INDEX(0, false, 10, Integer.class),
        /**
         * 批次数量
         **/
        ME_LOT_TOTAL(0, false, 15, Double.class),
        /**
         * 批次当前打包数量
         **/
        ME_LOT_ACT(0, false, 15, Double.class),
        /**
         * 序列号容量
         **/
        ME_SNR_TOTAL(0, false, 15, Double.class),
        /**
         * 序列号当前打包数量
         **/
        ME_SNR_ACT(0, false, 15, Double.class),
        /**
         * 备注信息
         **/
        INFO(0, true, 255, String.class),
        /**
         * 包装日期
         **/
        PACK_DATE(0, true, 14, Date.class),
        /**
         * 送货日期
         **/
        DELIVERY_DATE(0, false, 14, Date.class),
        /**
         * 客户代码
         **/
        CUSTOMER_NO(0, true, 80, String.class),
        /**
         * 客户零件号码
         **/
        CUSTOMER_PART_NO(0, true, 80, String.class),
        /**
         * 客户零件版本
         **/
        CUSTOMER_PART_ECN(0, true, 80, String.class),
        /**
         * 供应商代码
         **/
        SUPPLIER_NO(0, true, 80, String.class),
        /**
         * 供应商名称
         **/
        SUPPLIER_NAME(0, true, 40, String.class),
        /**
         * 供应商名称描述
         **/
        SUPPLIER_DESC(0, true, 80, String.class),
        /**
         * 货物交付地
         **/
        SHIP_TO1(0, true, 80, String.class),
        /**
         * 货物交付站
         **/
        SHIP_TO2(0, true, 80, String.class),
        /**
         * 供应商标签信息
         **/
        SUPPLIER_INFO(0, true, 80, String.class),
        /**
         * 托盘类型
         **/
        PALLET_TYPE(0, true, 80, String.class),
        /**
         * 托盘尺寸
         **/
        CONTAINER_TYPE(0, true, 80, String.class),
        /**
         * BEA 通知状态
         **/
        BEA_STATUS(0, false, 1, String.class),
        /**
         * 包装箱号
         **/
        PACK_NO(0, true, 20, String.class),
        /**
         * 作业所需的其他信息(BAPI 入参)
         **/
        ATTRIB_ID(0, true, 19, Long.class),
        ;

        /**
         * 长度
         */
        private final int maxLen;

        /**
         * 是否允许为空，true-允许，false-不允许
         */
        private final boolean nullable;

        /**
         * 资源Id
         */
        private final int resourceId;

        /**
         * 类型
         */
        private final Class type;

        /**
         * 构造方法
         *
         * @param aResourceId 资源Id
         * @param isNullable  是否允许为空
         * @param aMaxLen     长度
         * @param aType       类型
         */
        COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
            // Stores the per-column metadata once, when the enum constant is created. The fields
            // are final, so the values cannot change at run time and every caller sees the same
            // metadata.
            maxLen = aMaxLen;
            nullable = isNullable;
            type = aType;
            resourceId = aResourceId;
        }

        /**
         * 获取当前字段类型
         *
         * @return 类型字段类型
         */
        public Class getType() {
            // Returns the Java wrapper type of the entity field for this column; for example
            // SHIP_ID gives Long.class and ME_LOT_TOTAL gives Double.class.
            return type;
        }

        /**
         * 获取当前字段长度
         *
         * @return 字段长度
         */
        public int getMaxLength() {
            // Returns the same number as the @Column length and the length argument of the
            // matching setter's testFormat call; for example LOT_NO gives 200 and SUPPLIER_NAME
            // gives 40.
            return maxLen;
        }

        /**
         * 获取字段显示名称，有资源Id时取资源文本，否则取枚举名
         *
         * @return 字段显示名称
         */
        @Override
        public String toString() {
            // Only a positive resource id selects localized text. Zero or a negative id falls
            // through to name(), and 0 is the value every constant here uses.
            if (resourceId > 0) {
                // Looks up the display text in the ResourcePool singleton. What comes back depends
                // entirely on the contents of that pool for the id.
                return ResourcePool.getInstance().getString(resourceId);
            } else {
                return name();
            }
        }

        /**
         * 判断当前字段是否允许为空
         *
         * @return true-允许为空，false-不允许为空
         */
        @Override
        public boolean isNullable() {
            // Mirrors the nullable attribute of the column. For example INFO reports true and
            // SOURCE reports false, matching the second argument each one passes to testFormat.
            return nullable;
        }

        /**
         * 获取资源Id
         *
         * @return 当前资源Id
         */
        public int getResourceId() {
            // Exposes the raw id that toString() uses to choose between resource text and the enum
            // name.
            return resourceId;
        }
    }

    /*
     * DB VARIABLES
     */

    /**
     * 物流ID
     **/
    @Column(name = "SHIP_ID", precision = 0, length = 19, table = "TRAN_SHIP_HEAD", nullable = false)
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_TRAN_SHIP_HEAD")
    private Long shipId;

    /**
     * IDOC ID
     **/
    @Column(name = "IDOC_ID", precision = 0, length = 20, table = "TRAN_SHIP_HEAD", nullable = false)
    private Long idocId;

    /**
     * 来源系统
     **/
    @Column(name = "SOURCE", precision = 0, length = 1, table = "TRAN_SHIP_HEAD", nullable = false)
    private Integer source;

    /**
     * 建立日期
     **/
    @Column(name = "CREATED", precision = 3, length = 14, table = "TRAN_SHIP_HEAD", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created;

    /**
     * 更新时间
     **/
    @Column(name = "STAMP", precision = 3, length = 14, table = "TRAN_SHIP_HEAD", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp;

    /**
     * 托盘状态
     **/
    @Column(name = "STATUS", precision = 0, length = 3, table = "TRAN_SHIP_HEAD", nullable = false)
    private Integer status;

    /**
     * 工厂
     **/
    @Column(name = "PLANT_NO", precision = 0, length = 20, table = "TRAN_SHIP_HEAD", nullable = false)
    private String plantNo;

    /**
     * 批次状态
     **/
    @Column(name = "LOT_STATUS", precision = 0, length = 1, table = "TRAN_SHIP_HEAD", nullable = false)
    private String lotStatus;

    /**
     * 批次编号
     **/
    @Column(name = "LOT_NO", precision = 0, length = 200, table = "TRAN_SHIP_HEAD", nullable = false)
    private String lotNo;

    /**
     * HU ID
     **/
    @Column(name = "HU_NO", precision = 0, length = 200, table = "TRAN_SHIP_HEAD", nullable = true)
    private String huNo;

    /**
     * 批次描述
     **/
    @Column(name = "LOT_DESC", precision = 0, length = 80, table = "TRAN_SHIP_HEAD", nullable = false)
    private String lotDesc;

    /**
     * 批次物料
     **/
    @Column(name = "LOT_MATERIAL_NO", precision = 0, length = 80, table = "TRAN_SHIP_HEAD", nullable = false)
    private String lotMaterialNo;

    /**
     * 工单号码
     **/
    @Column(name = "WORKORDER_NO", precision = 0, length = 80, table = "TRAN_SHIP_HEAD", nullable = true)
    private String workorderNo;

    /**
     * 成品物料号码
     **/
    @Column(name = "PROD_MATERIAL_NO", precision = 0, length = 80, table = "TRAN_SHIP_HEAD", nullable = false)
    private String prodMaterialNo;

    /**
     * 成品物料号码描述
     **/
    @Column(name = "PROD_MATERIAL_DESC", precision = 0, length = 80, table = "TRAN_SHIP_HEAD", nullable = false)
    private String prodMaterialDesc;

    /**
     * BOM 索引
     **/
    @Column(name = "PROD_BOM_INDEX", precision = 0, length = 10, table = "TRAN_SHIP_HEAD", nullable = false)
    private Integer prodBomIndex;

    /**
     * 批次数量
     **/
    @Column(name = "ME_LOT_TOTAL", precision = 3, length = 15, table = "TRAN_SHIP_HEAD", nullable = false)
    private Double meLotTotal;

    /**
     * 批次当前打包数量
     **/
    @Column(name = "ME_LOT_ACT", precision = 3, length = 15, table = "TRAN_SHIP_HEAD", nullable = false)
    private Double meLotAct;

    /**
     * 序列号容量
     **/
    @Column(name = "ME_SNR_TOTAL", precision = 3, length = 15, table = "TRAN_SHIP_HEAD", nullable = false)
    private Double meSnrTotal;

    /**
     * 序列号当前打包数量
     **/
    @Column(name = "ME_SNR_ACT", precision = 3, length = 15, table = "TRAN_SHIP_HEAD", nullable = false)
    private Double meSnrAct;

    /**
     * 备注信息
     **/
    @Column(name = "INFO", precision = 0, length = 255, table = "TRAN_SHIP_HEAD", nullable = true)
    private String info;

    /**
     * 包装日期
     **/
    @Column(name = "PACK_DATE", precision = 3, length = 14, table = "TRAN_SHIP_HEAD", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date packDate;

    /**
     * 送货日期
     **/
    @Column(name = "DELIVERY_DATE", precision = 3, length = 14, table = "TRAN_SHIP_HEAD", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date deliveryDate;

    /**
     * 客户代码
     **/
    @Column(name = "CUSTOMER_NO", precision = 0, length = 80, table = "TRAN_SHIP_HEAD", nullable = true)
    private String customerNo;

    /**
     * 客户零件号码
     **/
    @Column(name = "CUSTOMER_PART_NO", precision = 0, length = 80, table = "TRAN_SHIP_HEAD", nullable = true)
    private String customerPartNo;

    /**
     * 客户零件版本
     **/
    @Column(name = "CUSTOMER_PART_ECN", precision = 0, length = 80, table = "TRAN_SHIP_HEAD", nullable = true)
    private String customerPartEcn;

    /**
     * 供应商代码
     **/
    @Column(name = "SUPPLIER_NO", precision = 0, length = 80, table = "TRAN_SHIP_HEAD", nullable = true)
    private String supplierNo;

    /**
     * 供应商名称
     **/
    @Column(name = "SUPPLIER_NAME", precision = 0, length = 40, table = "TRAN_SHIP_HEAD", nullable = true)
    private String supplierName;

    /**
     * 供应商名称描述
     **/
    @Column(name = "SUPPLIER_DESC", precision = 0, length = 80, table = "TRAN_SHIP_HEAD", nullable = true)
    private String supplierDesc;

    /**
     * 货物交付地
     **/
    @Column(name = "SHIP_TO1", precision = 0, length = 80, table = "TRAN_SHIP_HEAD", nullable = true)
    private String shipTo1;

    /**
     * 货物交付站
     **/
    @Column(name = "SHIP_TO2", precision = 0, length = 80, table = "TRAN_SHIP_HEAD", nullable = true)
    private String shipTo2;

    /**
     * 供应商标签信息
     **/
    @Column(name = "SUPPLIER_INFO", precision = 0, length = 80, table = "TRAN_SHIP_HEAD", nullable = true)
    private String supplierInfo;

    /**
     * 托盘类型
     **/
    @Column(name = "PALLET_TYPE", precision = 0, length = 80, table = "TRAN_SHIP_HEAD", nullable = true)
    private String palletType;

    /**
     * 托盘尺寸
     **/
    @Column(name = "CONTAINER_TYPE", precision = 0, length = 80, table = "TRAN_SHIP_HEAD", nullable = true)
    private String containerType;

    /**
     * BEA 通知状态
     **/
    @Column(name = "BEA_STATUS", precision = 0, length = 1, table = "TRAN_SHIP_HEAD", nullable = false)
    private String beaStatus;

    /**
     * 包装箱号
     **/
    @Column(name = "PACK_NO", precision = 0, length = 20, table = "TRAN_SHIP_HEAD", nullable = true)
    private String packNo;

    /**
     * 作业所需的其他信息(BAPI 入参)
     **/
    @Column(name = "ATTRIB_ID", precision = 0, length = 19, table = "TRAN_SHIP_HEAD", nullable = true)
    private Long attribId;

    /**
     * 获取物流ID的字段值
     *
     * @return Long SHIP_ID
     */
    public Long getShipId() {
        // Because of @GeneratedValue with the SEQ_TRAN_SHIP_HEAD generator, this stays null on a
        // new instance until the persistence provider assigns an id, unless the caller set one
        // explicitly.
        return shipId;
    }

    /**
     * 设置字段值
     *
     * @param aValue 自定义入参
     * @return 返回当前类
     */
    public TranTranShipHeadDO setShipId(Long aValue) {
        // The testFormat arguments follow a fixed pattern in every setter: the value, whether null
        // is allowed, the table name, the column name, the length, and the precision, all
        // mirroring the field's @Column. The check runs before the assignment, so if it rejects
        // the value by throwing, the field keeps its previous value.
        DataObjectUtility.testFormat(aValue, false, "TRAN_SHIP_HEAD", "SHIP_ID", 19, 0, false);
        shipId = aValue;
        // Returning this allows chained calls such as new
        // TranTranShipHeadDO().setSource(1).setStatus(0).
        return this;
    }

    /**
     * 获取IDOC ID的字段值
     *
     * @return Long IDOC_ID
     */
    public Long getIdocId() {
        return idocId;
    }

    /**
     * 设置字段值
     *
     * @param aValue 自定义入参
     * @return 返回当前类
     */
    public TranTranShipHeadDO setIdocId(Long aValue) {
        // IDOC_ID is checked with length 20 and null not allowed, matching both its @Column and
        // the IDOC_ID enum constant.
        DataObjectUtility.testFormat(aValue, false, "TRAN_SHIP_HEAD", "IDOC_ID", 20, 0, false);
        idocId = aValue;
        return this;
    }

    /**
     * 获取来源系统的字段值
     *
     * @return Integer SOURCE
     */
    public Integer getSource() {
        return source;
    }

    /**
     * 设置字段值
     *
     * @param aValue 自定义入参
     * @return 返回当前类
     */
    public TranTranShipHeadDO setSource(Integer aValue) {
        // SOURCE has length 1 and precision 0, so the check describes a single-digit integer
        // column.
        DataObjectUtility.testFormat(aValue, false, "TRAN_SHIP_HEAD", "SOURCE", 1, 0, false);
        source = aValue;
        return this;
    }

    /**
     * 获取建立日期的字段值
     *
     * @return Date CREATED
     */
    public Date getCreated() {
        // Returns a new Date built from the stored millisecond value, so a caller that mutates the
        // result cannot change the entity. A null field stays null.
        return created != null ? new Date(created.getTime()) : null;
    }

    /**
     * 设置字段值
     *
     * @param aValue 自定义入参
     * @return 返回当前类
     */
    public TranTranShipHeadDO setCreated(Date aValue) {
        // All four Date columns are checked with length 14 and precision 3, the same values their
        // @Column annotations declare.
        DataObjectUtility.testFormat(aValue, false, "TRAN_SHIP_HEAD", "CREATED", 14, 3, false);
        // Copies the incoming Date so later changes to the caller's object do not leak into the
        // entity. A null argument is stored as null.
        created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * 获取更新时间的字段值
     *
     * @return Date STAMP
     */
    public Date getStamp() {
        // Returns a copy, like getCreated, so the stored timestamp cannot be changed through the
        // returned object.
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    /**
     * 设置字段值
     *
     * @param aValue 自定义入参
     * @return 返回当前类
     */
    public TranTranShipHeadDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_SHIP_HEAD", "STAMP", 14, 3, false);
        // Stores a copy of the caller's Date, for the same reason as setCreated.
        stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * 获取托盘状态的字段值
     *
     * @return Integer STATUS
     */
    public Integer getStatus() {
        return status;
    }

    /**
     * 设置字段值
     *
     * @param aValue 自定义入参
     * @return 返回当前类
     */
    public TranTranShipHeadDO setStatus(Integer aValue) {
        // STATUS has length 3 and does not allow null.
        DataObjectUtility.testFormat(aValue, false, "TRAN_SHIP_HEAD", "STATUS", 3, 0, false);
        status = aValue;
        return this;
    }

    /**
     * 获取工厂的字段值
     *
     * @return String PLANT_NO
     */
    public String getPlantNo() {
        return plantNo;
    }

    /**
     * 设置字段值
     *
     * @param aValue 自定义入参
     * @return 返回当前类
     */
    public TranTranShipHeadDO setPlantNo(String aValue) {
        // PLANT_NO is limited to length 20, shorter than most other text columns, which use 80.
        DataObjectUtility.testFormat(aValue, false, "TRAN_SHIP_HEAD", "PLANT_NO", 20, 0, false);
        plantNo = aValue;
        return this;
    }

    /**
     * 获取批次状态的字段值
     *
     * @return String LOT_STATUS
     */
    public String getLotStatus() {
        return lotStatus;
    }

    /**
     * 设置字段值
     *
     * @param aValue 自定义入参
     * @return 返回当前类
     */
    public TranTranShipHeadDO setLotStatus(String aValue) {
        // LOT_STATUS has length 1, so the check describes a single-character code, and null is not
        // allowed.
        DataObjectUtility.testFormat(aValue, false, "TRAN_SHIP_HEAD", "LOT_STATUS", 1, 0, false);
        lotStatus = aValue;
        return this;
    }

    /**
     * 获取批次编号的字段值
     *
     * @return String LOT_NO
     */
    public String getLotNo() {
        return lotNo;
    }

    /**
     * 设置字段值
     *
     * @param aValue 自定义入参
     * @return 返回当前类
     */
    public TranTranShipHeadDO setLotNo(String aValue) {
        // LOT_NO, together with HU_NO, has the longest limit among the text columns apart from
        // INFO: 200.
        DataObjectUtility.testFormat(aValue, false, "TRAN_SHIP_HEAD", "LOT_NO", 200, 0, false);
        lotNo = aValue;
        return this;
    }

    /**
     * 获取HU ID的字段值
     *
     * @return String HU_NO
     */
    public String getHuNo() {
        return huNo;
    }

    /**
     * 设置字段值
     *
     * @param aValue 自定义入参
     * @return 返回当前类
     */
    public TranTranShipHeadDO setHuNo(String aValue) {
        // The second argument is true here because HU_NO is one of the nullable columns. Setters
        // for non-nullable columns pass false.
        DataObjectUtility.testFormat(aValue, true, "TRAN_SHIP_HEAD", "HU_NO", 200, 0, false);
        huNo = aValue;
        return this;
    }

    /**
     * 获取批次描述的字段值
     *
     * @return String LOT_DESC
     */
    public String getLotDesc() {
        return lotDesc;
    }

    /**
     * 设置字段值
     *
     * @param aValue 自定义入参
     * @return 返回当前类
     */
    public TranTranShipHeadDO setLotDesc(String aValue) {
        // LOT_DESC does not allow null and is limited to length 80.
        DataObjectUtility.testFormat(aValue, false, "TRAN_SHIP_HEAD", "LOT_DESC", 80, 0, false);
        lotDesc = aValue;
        return this;
    }

    /**
     * 获取批次物料的字段值
     *
     * @return String LOT_MATERIAL_NO
     */
    public String getLotMaterialNo() {
        return lotMaterialNo;
    }

    /**
     * 设置字段值
     *
     * @param aValue 自定义入参
     * @return 返回当前类
     */
    public TranTranShipHeadDO setLotMaterialNo(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_SHIP_HEAD", "LOT_MATERIAL_NO", 80, 0, false);
        lotMaterialNo = aValue;
        return this;
    }

    /**
     * 获取工单号码的字段值
     *
     * @return String WORKORDER_NO
     */
    public String getWorkorderNo() {
        return workorderNo;
    }

    /**
     * 设置字段值
     *
     * @param aValue 自定义入参
     * @return 返回当前类
     */
    public TranTranShipHeadDO setWorkorderNo(String aValue) {
        // WORKORDER_NO allows null, unlike the neighbouring lot and product columns.
        DataObjectUtility.testFormat(aValue, true, "TRAN_SHIP_HEAD", "WORKORDER_NO", 80, 0, false);
        workorderNo = aValue;
        return this;
    }

    /**
     * 获取成品物料号码的字段值
     *
     * @return String PROD_MATERIAL_NO
     */
    public String getProdMaterialNo() {
        return prodMaterialNo;
    }

    /**
     * 设置字段值
     *
     * @param aValue 自定义入参
     * @return 返回当前类
     */
    public TranTranShipHeadDO setProdMaterialNo(String aValue) {
        // PROD_MATERIAL_NO does not allow null and is limited to length 80.
        DataObjectUtility.testFormat(aValue, false, "TRAN_SHIP_HEAD", "PROD_MATERIAL_NO", 80, 0, false);
        prodMaterialNo = aValue;
        return this;
    }

    /**
     * 获取成品物料号码描述的字段值
     *
     * @return String PROD_MATERIAL_DESC
     */
    public String getProdMaterialDesc() {
        return prodMaterialDesc;
    }

    /**
     * 设置字段值
     *
     * @param aValue 自定义入参
     * @return 返回当前类
     */
    public TranTranShipHeadDO setProdMaterialDesc(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_SHIP_HEAD", "PROD_MATERIAL_DESC", 80, 0, false);
        prodMaterialDesc = aValue;
        return this;
    }

    /**
     * 获取BOM 索引的字段值
     *
     * @return Integer PROD_BOM_INDEX
     */
    public Integer getProdBomIndex() {
        return prodBomIndex;
    }

    /**
     * 设置字段值
     *
     * @param aValue 自定义入参
     * @return 返回当前类
     */
    public TranTranShipHeadDO setProdBomIndex(Integer aValue) {
        // PROD_BOM_INDEX is an Integer column with length 10 and precision 0.
        DataObjectUtility.testFormat(aValue, false, "TRAN_SHIP_HEAD", "PROD_BOM_INDEX", 10, 0, false);
        prodBomIndex = aValue;
        return this;
    }

    /**
     * 获取批次数量的字段值
     *
     * @return Double ME_LOT_TOTAL
     */
    public Double getMeLotTotal() {
        return meLotTotal;
    }

    /**
     * 设置字段值
     *
     * @param aValue 自定义入参
     * @return 返回当前类
     */
    public TranTranShipHeadDO setMeLotTotal(Double aValue) {
        // The four quantity columns (ME_LOT_TOTAL, ME_LOT_ACT, ME_SNR_TOTAL, ME_SNR_ACT) are
        // Double values checked with length 15 and precision 3, matching @Column precision = 3.
        DataObjectUtility.testFormat(aValue, false, "TRAN_SHIP_HEAD", "ME_LOT_TOTAL", 15, 3, false);
        meLotTotal = aValue;
        return this;
    }

    /**
     * 获取批次当前打包数量的字段值
     *
     * @return Double ME_LOT_ACT
     */
    public Double getMeLotAct() {
        return meLotAct;
    }

    /**
     * 设置字段值
     *
     * @param aValue 自定义入参
     * @return 返回当前类
     */
    public TranTranShipHeadDO setMeLotAct(Double aValue) {
        // Same length 15 and precision 3 as ME_LOT_TOTAL. Null is not allowed.
        DataObjectUtility.testFormat(aValue, false, "TRAN_SHIP_HEAD", "ME_LOT_ACT", 15, 3, false);
        meLotAct = aValue;
        return this;
    }

    /**
     * 获取序列号容量的字段值
     *
     * @return Double ME_SNR_TOTAL
     */
    public Double getMeSnrTotal() {
        return meSnrTotal;
    }

    /**
     * 设置字段值
     *
     * @param aValue 自定义入参
     * @return 返回当前类
     */
    public TranTranShipHeadDO setMeSnrTotal(Double aValue) {
        // Same numeric limits as the other quantity columns: length 15, precision 3, no null.
        DataObjectUtility.testFormat(aValue, false, "TRAN_SHIP_HEAD", "ME_SNR_TOTAL", 15, 3, false);
        meSnrTotal = aValue;
        return this;
    }

    /**
     * 获取序列号当前打包数量的字段值
     *
     * @return Double ME_SNR_ACT
     */
    public Double getMeSnrAct() {
        return meSnrAct;
    }

    /**
     * 设置字段值
     *
     * @param aValue 自定义入参
     * @return 返回当前类
     */
    public TranTranShipHeadDO setMeSnrAct(Double aValue) {
        // Last of the four quantity columns, with the same length 15, precision 3 and no null.
        DataObjectUtility.testFormat(aValue, false, "TRAN_SHIP_HEAD", "ME_SNR_ACT", 15, 3, false);
        meSnrAct = aValue;
        return this;
    }

    /**
     * 获取备注信息的字段值
     *
     * @return String INFO
     */
    public String getInfo() {
        return info;
    }

    /**
     * 设置字段值
     *
     * @param aValue 自定义入参
     * @return 返回当前类
     */
    public TranTranShipHeadDO setInfo(String aValue) {
        // INFO has the largest limit in the table, 255, and allows null.
        DataObjectUtility.testFormat(aValue, true, "TRAN_SHIP_HEAD", "INFO", 255, 0, false);
        info = aValue;
        return this;
    }

    /**
     * 获取包装日期的字段值
     *
     * @return Date PACK_DATE
     */
    public Date getPackDate() {
        // PACK_DATE is nullable, so a null field is common here. A null field returns null, and a
        // non-null field returns a copy.
        return packDate != null ? new Date(packDate.getTime()) : null;
    }

    /**
     * 设置字段值
     *
     * @param aValue 自定义入参
     * @return 返回当前类
     */
    public TranTranShipHeadDO setPackDate(Date aValue) {
        // Checked as nullable with length 14 and precision 3. The value is then copied like the
        // other dates.
        DataObjectUtility.testFormat(aValue, true, "TRAN_SHIP_HEAD", "PACK_DATE", 14, 3, false);
        packDate = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * 获取送货日期的字段值
     *
     * @return Date DELIVERY_DATE
     */
    public Date getDeliveryDate() {
        // Returns a copy of the delivery date, or null if it has not been set yet.
        return deliveryDate != null ? new Date(deliveryDate.getTime()) : null;
    }

    /**
     * 设置字段值
     *
     * @param aValue 自定义入参
     * @return 返回当前类
     */
    public TranTranShipHeadDO setDeliveryDate(Date aValue) {
        // DELIVERY_DATE is checked with null not allowed. The conditional copy below still turns a
        // null into a stored null whenever the check lets it through.
        DataObjectUtility.testFormat(aValue, false, "TRAN_SHIP_HEAD", "DELIVERY_DATE", 14, 3, false);
        deliveryDate = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * 获取客户代码的字段值
     *
     * @return String CUSTOMER_NO
     */
    public String getCustomerNo() {
        return customerNo;
    }

    /**
     * 设置字段值
     *
     * @param aValue 自定义入参
     * @return 返回当前类
     */
    public TranTranShipHeadDO setCustomerNo(String aValue) {
        // CUSTOMER_NO and the customer, supplier, ship-to, pallet and container columns below it
        // all allow null and, except SUPPLIER_NAME, are limited to length 80.
        DataObjectUtility.testFormat(aValue, true, "TRAN_SHIP_HEAD", "CUSTOMER_NO", 80, 0, false);
        customerNo = aValue;
        return this;
    }

    /**
     * 获取客户零件号码的字段值
     *
     * @return String CUSTOMER_PART_NO
     */
    public String getCustomerPartNo() {
        return customerPartNo;
    }

    /**
     * 设置字段值
     *
     * @param aValue 自定义入参
     * @return 返回当前类
     */
    public TranTranShipHeadDO setCustomerPartNo(String aValue) {
        // CUSTOMER_PART_NO allows null and is limited to length 80.
        DataObjectUtility.testFormat(aValue, true, "TRAN_SHIP_HEAD", "CUSTOMER_PART_NO", 80, 0, false);
        customerPartNo = aValue;
        return this;
    }

    /**
     * 获取客户零件版本的字段值
     *
     * @return String CUSTOMER_PART_ECN
     */
    public String getCustomerPartEcn() {
        return customerPartEcn;
    }

    /**
     * 设置字段值
     *
     * @param aValue 自定义入参
     * @return 返回当前类
     */
    public TranTranShipHeadDO setCustomerPartEcn(String aValue) {
        // CUSTOMER_PART_ECN allows null and is limited to length 80.
        DataObjectUtility.testFormat(aValue, true, "TRAN_SHIP_HEAD", "CUSTOMER_PART_ECN", 80, 0, false);
        customerPartEcn = aValue;
        return this;
    }

    /**
     * 获取供应商代码的字段值
     *
     * @return String SUPPLIER_NO
     */
    public String getSupplierNo() {
        return supplierNo;
    }

    /**
     * 设置字段值
     *
     * @param aValue 自定义入参
     * @return 返回当前类
     */
    public TranTranShipHeadDO setSupplierNo(String aValue) {
        // SUPPLIER_NO allows null and is limited to length 80.
        DataObjectUtility.testFormat(aValue, true, "TRAN_SHIP_HEAD", "SUPPLIER_NO", 80, 0, false);
        supplierNo = aValue;
        return this;
    }

    /**
     * 获取供应商名称的字段值
     *
     * @return String SUPPLIER_NAME
     */
    public String getSupplierName() {
        return supplierName;
    }

    /**
     * 设置字段值
     *
     * @param aValue 自定义入参
     * @return 返回当前类
     */
    public TranTranShipHeadDO setSupplierName(String aValue) {
        // SUPPLIER_NAME is the exception in this group: its limit is 40, not 80, matching its
        // @Column and enum constant.
        DataObjectUtility.testFormat(aValue, true, "TRAN_SHIP_HEAD", "SUPPLIER_NAME", 40, 0, false);
        supplierName = aValue;
        return this;
    }

    /**
     * 获取供应商名称描述的字段值
     *
     * @return String SUPPLIER_DESC
     */
    public String getSupplierDesc() {
        return supplierDesc;
    }

    /**
     * 设置字段值
     *
     * @param aValue 自定义入参
     * @return 返回当前类
     */
    public TranTranShipHeadDO setSupplierDesc(String aValue) {
        // SUPPLIER_DESC allows null and is limited to length 80.
        DataObjectUtility.testFormat(aValue, true, "TRAN_SHIP_HEAD", "SUPPLIER_DESC", 80, 0, false);
        supplierDesc = aValue;
        return this;
    }

    /**
     * 获取货物交付地的字段值
     *
     * @return String SHIP_TO1
     */
    public String getShipTo1() {
        return shipTo1;
    }

    /**
     * 设置字段值
     *
     * @param aValue 自定义入参
     * @return 返回当前类
     */
    public TranTranShipHeadDO setShipTo1(String aValue) {
        // SHIP_TO1 allows null and is limited to length 80.
        DataObjectUtility.testFormat(aValue, true, "TRAN_SHIP_HEAD", "SHIP_TO1", 80, 0, false);
        shipTo1 = aValue;
        return this;
    }

    /**
     * 获取货物交付站的字段值
     *
     * @return String SHIP_TO2
     */
    public String getShipTo2() {
        return shipTo2;
    }

    /**
     * 设置字段值
     *
     * @param aValue 自定义入参
     * @return 返回当前类
     */
    public TranTranShipHeadDO setShipTo2(String aValue) {
        // SHIP_TO2 uses the same nullable, length 80 rule as SHIP_TO1.
        DataObjectUtility.testFormat(aValue, true, "TRAN_SHIP_HEAD", "SHIP_TO2", 80, 0, false);
        shipTo2 = aValue;
        return this;
    }

    /**
     * 获取供应商标签信息的字段值
     *
     * @return String SUPPLIER_INFO
     */
    public String getSupplierInfo() {
        return supplierInfo;
    }

    /**
     * 设置字段值
     *
     * @param aValue 自定义入参
     * @return 返回当前类
     */
    public TranTranShipHeadDO setSupplierInfo(String aValue) {
        // SUPPLIER_INFO allows null and is limited to length 80.
        DataObjectUtility.testFormat(aValue, true, "TRAN_SHIP_HEAD", "SUPPLIER_INFO", 80, 0, false);
        supplierInfo = aValue;
        return this;
    }

    /**
     * 获取托盘类型的字段值
     *
     * @return String PALLET_TYPE
     */
    public String getPalletType() {
        return palletType;
    }

    /**
     * 设置字段值
     *
     * @param aValue 自定义入参
     * @return 返回当前类
     */
    public TranTranShipHeadDO setPalletType(String aValue) {
        // PALLET_TYPE allows null and is limited to length 80.
        DataObjectUtility.testFormat(aValue, true, "TRAN_SHIP_HEAD", "PALLET_TYPE", 80, 0, false);
        palletType = aValue;
        return this;
    }

    /**
     * 获取托盘尺寸的字段值
     *
     * @return String CONTAINER_TYPE
     */
    public String getContainerType() {
        return containerType;
    }

    /**
     * 设置字段值
     *
     * @param aValue 自定义入参
     * @return 返回当前类
     */
    public TranTranShipHeadDO setContainerType(String aValue) {
        // CONTAINER_TYPE allows null and is limited to length 80.
        DataObjectUtility.testFormat(aValue, true, "TRAN_SHIP_HEAD", "CONTAINER_TYPE", 80, 0, false);
        containerType = aValue;
        return this;
    }

    /**
     * 获取BEA 通知状态的字段值
     *
     * @return String BEA_STATUS
     */
    public String getBeaStatus() {
        return beaStatus;
    }

    /**
     * 设置字段值
     *
     * @param aValue 自定义入参
     * @return 返回当前类
     */
    public TranTranShipHeadDO setBeaStatus(String aValue) {
        // BEA_STATUS is a one-character column that does not allow null, like LOT_STATUS.
        DataObjectUtility.testFormat(aValue, false, "TRAN_SHIP_HEAD", "BEA_STATUS", 1, 0, false);
        beaStatus = aValue;
        return this;
    }

    /**
     * 获取包装箱号的字段值
     *
     * @return String PACK_NO
     */
    public String getPackNo() {
        return packNo;
    }

    /**
     * 设置字段值
     *
     * @param aValue 自定义入参
     * @return 返回当前类
     */
    public TranTranShipHeadDO setPackNo(String aValue) {
        // PACK_NO allows null and is limited to length 20.
        DataObjectUtility.testFormat(aValue, true, "TRAN_SHIP_HEAD", "PACK_NO", 20, 0, false);
        packNo = aValue;
        return this;
    }

    /**
     * 获取作业所需的其他信息(BAPI 入参)的字段值
     *
     * @return Long ATTRIB_ID
     */
    public Long getAttribId() {
        return attribId;
    }

    /**
     * 设置字段值
     *
     * @param aValue 自定义入参
     * @return 返回当前类
     */
    public TranTranShipHeadDO setAttribId(Long aValue) {
        // ATTRIB_ID is a nullable Long with length 19, the same length as SHIP_ID.
        DataObjectUtility.testFormat(aValue, true, "TRAN_SHIP_HEAD", "ATTRIB_ID", 19, 0, false);
        attribId = aValue;
        return this;
    }

    /**
     * 判断是否相等
     *
     * @param aObject 比较对象
     * @return true-相等 false-不相等
     */
    @Override
    public boolean equals(Object aObject) {
        // Identity shortcut: an object always equals itself without comparing fields.
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        // Compares exact runtime classes instead of using instanceof, so a subclass instance never
        // equals a TranTranShipHeadDO even when the ids match.
        if (getClass() != aObject.getClass()) {
            return false;
        }
        TranTranShipHeadDO other = (TranTranShipHeadDO) aObject;
        // Only shipId is compared; all other columns are ignored. Two objects with shipId 7 but
        // different STATUS values are therefore equal. When this id is null, the objects are
        // unequal only if the other one has an id.
        if (shipId == null) {
            if (other.shipId != null) {
                return false;
            }
        } else if (!shipId.equals(other.shipId)) {
            return false;
        }
        return true;
    }

    /**
     * 获取哈希值
     *
     * @return int 哈希值
     */
    @Override
    public int hashCode() {
        // Applies the usual 31-multiplier scheme to the single key field. For shipId 5L,
        // Long.hashCode gives 5, so the result is 31 * 1 + 5 = 36.
        final int PRIME = 31;
        int hashCode = 1;
        if (shipId == null) {
            // Hashing needs an id. Putting an unsaved entity, whose shipId is still null, into a
            // HashSet or using it as a HashMap key throws IllegalStateException, so assign or
            // persist the id first.
            throw new IllegalStateException("Identifier shipId is null!");
        }
        hashCode = PRIME * hashCode + shipId.hashCode();
        return hashCode;
    }

    /**
     * 获取当前实体值，字符串拼接
     *
     * @return String 当前实体值
     */
    @Override
    public String toString() {
        // Delegates with trace set to true, so the no-argument form always uses the traced output
        // of toString(boolean).
        return toString(true);
    }

    /**
     * 获取当前实体值，字符串拼接
     *
     * @param trace 是否获取的当前实体类
     * @return String 拼接后的字符串
     */
    public String toString(boolean trace) {
        // Formatting is done entirely by DataObjectUtility.toString, which receives this entity
        // and the trace flag unchanged.
        return DataObjectUtility.toString(this, trace);
    }
}
