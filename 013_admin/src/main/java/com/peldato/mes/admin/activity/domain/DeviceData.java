/*
 * Describes one device entry of an activity. It holds the item and part it refers to, a logic
 * operator with level and rank, a start value, an address, signal settings and a sort position.
 * Each field is tied to an ImsApiKey constant through a KeyParameter annotation, and only
 * activityId is marked required. ActivityData gathers these through addDeviceData, and nothing
 * here checks that activityId matches the owning activity.
 */
package com.peldato.mes.admin.activity.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

/***
 * 设备数据
 */
public class DeviceData implements ImsApiKeyMapper {
    /**
     * Only matters if instances are serialized with Java serialization, where a changed value
     * rejects earlier serialized forms.
     */
    private static final long serialVersionUID = 1L;
    /**
     * 活动目录ID
     */
    @KeyParameter(key = ImsApiKey.ACTIVITY_ID, required = true)
    private int activityId;
    /**
     * 设备项名称
     */
    @KeyParameter(key = ImsApiKey.DEVICE_ITEM_NAME)
    private String itemName;
    /**
     * 设备项说明
     */
    @KeyParameter(key = ImsApiKey.DEVICE_ITEM_DESC)
    private String itemDesc;
    /**
     * 物料号码
     */
    @KeyParameter(key = ImsApiKey.DEVICE_PART_NUMBER)
    private String partNo;
    /**
     * 物料说明
     */
    @KeyParameter(key = ImsApiKey.DEVICE_PART_DESC)
    private String partDesc;
    /**
     * 逻辑操作
     */
    @KeyParameter(key = ImsApiKey.DEVICE_LOGIC_OPERATOR)
    private String logicOperator;
    /**
     * 逻辑级别
     */
    @KeyParameter(key = ImsApiKey.DEVICE_LOGIC_LEVEL)
    private int logicLevel;
    /**
     * 逻辑排序
     */
    @KeyParameter(key = ImsApiKey.DEVICE_LOGIC_RANK)
    private int logicRank;
    /**
     * 设备参数开始值
     */
    @KeyParameter(key = ImsApiKey.DEVICE_INIT)
    private String equipmentInit;
    /**
     * 设备的地址
     */
    @KeyParameter(key = ImsApiKey.DEVICE_ADDRESS)
    private String equipmentAddress;
    /**
     * 信号类型
     */
    @KeyParameter(key = ImsApiKey.DEVICE_SIGNAL_TYPE)
    private String signalType;
    /**
     * 信号持续时间
     */
    @KeyParameter(key = ImsApiKey.DEVICE_SIGNAL_DURATION)
    private int signalDuration;
    /**
     * 顺序
     */
    @KeyParameter(key = ImsApiKey.SORT_SEQUENCE)
    private int orderNo;

    /**
     * orderNo maps to ImsApiKey.SORT_SEQUENCE, a different key from the ACTIVITY_SORT_SEQUENCE
     * used for an activity's order.
     */
    public int getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(int orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * activityId is required but defaults to 0 as an int, so an unset value cannot be told apart
     * from 0.
     */
    public int getActivityId() {
        return this.activityId;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public String getItemName() {
        return this.itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemDesc() {
        return this.itemDesc;
    }

    public void setItemDesc(String itemDesc) {
        this.itemDesc = itemDesc;
    }

    public String getPartNo() {
        return this.partNo;
    }

    public void setPartNo(String partNo) {
        this.partNo = partNo;
    }

    public String getPartDesc() {
        return this.partDesc;
    }

    public void setPartDesc(String partDesc) {
        this.partDesc = partDesc;
    }

    /**
     * The operator is kept as free text, and its value is not checked here.
     */
    public String getLogicOperator() {
        return this.logicOperator;
    }

    public void setLogicOperator(String logicOperator) {
        this.logicOperator = logicOperator;
    }

    /**
     * Level and rank are plain ints that read 0 when they were never set.
     */
    public int getLogicLevel() {
        return this.logicLevel;
    }

    public void setLogicLevel(int logicLevel) {
        this.logicLevel = logicLevel;
    }

    public int getLogicRank() {
        return logicRank;
    }

    public void setLogicRank(int logicRank) {
        this.logicRank = logicRank;
    }

    /**
     * equipmentInit maps to ImsApiKey.DEVICE_INIT and stays a String, with no parsing or range
     * check here.
     */
    public String getEquipmentInit() {
        return this.equipmentInit;
    }

    public void setEquipmentInit(String equipmentInit) {
        this.equipmentInit = equipmentInit;
    }

    public String getEquipmentAddress() {
        return this.equipmentAddress;
    }

    public void setEquipmentAddress(String equipmentAddress) {
        this.equipmentAddress = equipmentAddress;
    }

    public String getSignalType() {
        return this.signalType;
    }

    public void setSignalType(String signalType) {
        this.signalType = signalType;
    }

    /**
     * signalDuration is a plain int that reads 0 when unset.
     */
    public int getSignalDuration() {
        return this.signalDuration;
    }

    public void setSignalDuration(int signalDuration) {
        this.signalDuration = signalDuration;
    }

    /**
     * Lists every field except orderNo, under the label EquipmentData.
     */
    @Override
    public String toString()
    {
        return "EquipmentData{activityId=" + this.activityId + ", itemName=" + this.itemName + ", itemDesc=" + this.itemDesc + ", equipmentInit=" + this.equipmentInit + ", equipmentAddress=" + this.equipmentAddress + ", logicOperator=" + this.logicOperator + ", logicRank=" + this.logicRank + ", logicLevel=" + this.logicLevel + ", signalType=" + this.signalType + ", signalDuration=" + this.signalDuration + ", partNo=" + this.partNo + ", partDesc=" + this.partDesc;
    }
}
