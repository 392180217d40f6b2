/*
 * Holds one activity of a work step together with its parameter and device entries. Each scalar
 * field carries a KeyParameter annotation that ties it to an ImsApiKey constant, and only
 * workStepNumber and activityId are marked required. Child rows are gathered through the add
 * methods, which create their list on first use. The getters return an empty list whenever nothing
 * has been stored. All state is plain mutable fields with no locking.
 */
package com.peldato.mes.admin.activity.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

import java.util.ArrayList;
import java.util.List;

/**
 * 代表活动信息
 */
public class ActivityData implements ImsApiKeyMapper {
    /**
     * Only matters if instances are serialized with Java serialization, where changing it makes
     * earlier serialized forms unreadable.
     */
    private static final long serialVersionUID = -4526029038415701514L;
    /**
     * 工作步骤号
     */
    @KeyParameter(key = ImsApiKey.WORKSTEP_NUMBER, required = true)
    private int workStepNumber;
    /**
     * 工作计划ID
     */
    @KeyParameter(key = ImsApiKey.WORKPLAN_ID)
    private long wdupId;
    /**
     * 活动目录编号
     */
    @KeyParameter(key = ImsApiKey.ACTIVITY_NUMBER)
    private String activityNumber;
    /**
     * 活动目录ID
     */
    @KeyParameter(key = ImsApiKey.ACTIVITY_ID, required = true)
    private int activityId;
    /**
     * 活动描述
     */
    @KeyParameter(key = ImsApiKey.ACTIVITY_DESC)
    private String activityDesc;
    /**
     * 活动类型
     */
    @KeyParameter(key = ImsApiKey.ACTIVITY_TYPE)
    private String activityType;
    /**
     * 活动类型说明
     */
    @KeyParameter(key = ImsApiKey.ACTIVITY_TYPE_DESC)
    private String activityTypeDesc;
    /**
     * 活动类型信息
     */
    @KeyParameter(key = ImsApiKey.ACTIVITY_TYPE_INFO)
    private String activityTypeTxt;
    /**
     * 活动类型状态
     */
    @KeyParameter(key = ImsApiKey.ACTIVITY_TYPE_STATE)
    private int activityTypeState;
    /**
     * 活动状态
     */
    @KeyParameter(key = ImsApiKey.ACTIVITY_STATE)
    private int activityState;
    /**
     * 发生错误后的操作类型
     */
    @KeyParameter(key = ImsApiKey.ACTION_AFTER_ERROR_TYPE)
    private String actionAfterErrorType;
    /**
     * 发生错误后的操作
     */
    @KeyParameter(key = ImsApiKey.ACTION_AFTER_ERROR)
    private String actionAfterError;
    /**
     * 顺序号
     */
    @KeyParameter(key = ImsApiKey.ACTIVITY_SORT_SEQUENCE)
    private int orderNo;
    /**
     * 跳转顺序号
     */
    @KeyParameter(key = ImsApiKey.GOTO_ORDER_NUMBER)
    private int gotoOrderNo;
    /** 必须确认 */
    @KeyParameter(key = ImsApiKey.OBLIGATORY_CONFIRM_ACTIVITY)
    private Boolean confirmFlag;
    /**
     * 活动参数数据
     * @see com.peldato.mes.admin.activity.domain.ActivityParamData
     */
    private List<ActivityParamData> activityParamDatas;
    /**
     * 设备数据
     * @see DeviceData
     */
    private List<DeviceData> DeviceDatas;

    /**
     * Returns the stored list itself, so edits to it reach this object. When nothing is stored, it
     * returns a new empty list that is not kept, so anything added to that result is dropped.
     */
    public List<ActivityParamData> getActivityParamDatas()
    {
        // Example: on a fresh instance this branch runs and every call returns a distinct empty
        // list. After addActivityParamData(p), the field holds [p] and each call returns that same
        // list.
        if (this.activityParamDatas == null)
            return new ArrayList<>();
        return activityParamDatas;
    }

    /**
     * Stores the given reference unchanged. Passing null brings back the getter's empty-list
     * fallback, and the next add starts a new list.
     */
    public void setActivityParamDatas(List<ActivityParamData> activityParamDatas)
    {
        this.activityParamDatas = activityParamDatas;
    }

    /**
     * If the list came from setActivityParamDatas, the element goes into the caller's list, so an
     * unmodifiable list passed there makes this call throw.
     */
    public void addActivityParamData(ActivityParamData activityParamData)
    {
        // Creating the list here, unlike in the getter, is what lets the added element be kept.
        if (this.activityParamDatas == null)
            this.activityParamDatas = new ArrayList<>();
        this.activityParamDatas.add(activityParamData);
    }

    /**
     * Follows the same rule as getActivityParamDatas: it returns the live device list, or a
     * throwaway empty list when none is stored.
     */
    public List<DeviceData> getDeviceDatas()
    {
        if (this.DeviceDatas == null)
            return new ArrayList<>();
        return DeviceDatas;
    }

    /**
     * Replaces the device list by reference, and null restores the getter's empty-list fallback.
     */
    public void setDeviceDatas(List<DeviceData> deviceDatas) {
        this.DeviceDatas = deviceDatas;
    }

    /**
     * Creates the device list lazily, so the first call on a fresh object leaves a one-element
     * list that the getter then returns.
     */
    public void addDeviceData(DeviceData deviceData)
    {
        if (this.DeviceDatas == null)
            this.DeviceDatas = new ArrayList<>();
        this.DeviceDatas.add(deviceData);
    }

    public int getWorkStepNumber() {
        return this.workStepNumber;
    }

    public void setWorkStepNumber(int workStepNumber) {
        this.workStepNumber = workStepNumber;
    }

    /**
     * wdupId is a long tied to ImsApiKey.WORKPLAN_ID, while the other identifiers here are int.
     */
    public long getWdupId() {
        return this.wdupId;
    }

    /**
     * The parameter is named workplanId, but it sets wdupId.
     */
    public void setWdupId(long workplanId) {
        this.wdupId = workplanId;
    }

    public String getActivityNumber() {
        return this.activityNumber;
    }

    public void setActivityNumber(String activityNumber) {
        this.activityNumber = activityNumber;
    }

    /**
     * activityId is marked required, yet as an int it reads 0 when never set, so an unset value
     * looks the same as 0.
     */
    public int getActivityId() {
        return this.activityId;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public String getActivityDesc() {
        return this.activityDesc;
    }

    public void setActivityDesc(String activityDesc) {
        this.activityDesc = activityDesc;
    }

    public String getActivityType() {
        return this.activityType;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public String getActivityTypeDesc() {
        return activityTypeDesc;
    }

    public void setActivityTypeDesc(String activityTypeDesc) {
        this.activityTypeDesc = activityTypeDesc;
    }

    public String getActivityTypeTxt() {
        return activityTypeTxt;
    }

    public void setActivityTypeTxt(String activityTypeTxt) {
        this.activityTypeTxt = activityTypeTxt;
    }

    public int getActivityTypeState() {
        return this.activityTypeState;
    }

    public void setActivityTypeState(int activityTypeState) {
        this.activityTypeState = activityTypeState;
    }

    public int getActivityState() {
        return this.activityState;
    }

    public void setActivityState(int activityState) {
        this.activityState = activityState;
    }

    public String getActionAfterErrorType() {
        return this.actionAfterErrorType;
    }

    public void setActionAfterErrorType(String actionAfterErrorType) {
        this.actionAfterErrorType = actionAfterErrorType;
    }

    public String getActionAfterError() {
        return this.actionAfterError;
    }

    public void setActionAfterError(String actionAfterError) {
        this.actionAfterError = actionAfterError;
    }

    /**
     * orderNo maps to ImsApiKey.ACTIVITY_SORT_SEQUENCE, and gotoOrderNo to
     * ImsApiKey.GOTO_ORDER_NUMBER.
     */
    public int getOrderNo() {
        return this.orderNo;
    }

    public void setOrderNo(int orderNo) {
        this.orderNo = orderNo;
    }

    public int getGotoOrderNo() {
        return this.gotoOrderNo;
    }

    public void setGotoOrderNo(int gotoOrderNo) {
        this.gotoOrderNo = gotoOrderNo;
    }

    /**
     * Boolean rather than boolean, so this returns null when the flag was never set, and unboxing
     * that null into a boolean throws NullPointerException.
     */
    public Boolean getConfirmFlag() {
        return confirmFlag;
    }

    public void setConfirmFlag(Boolean confirmFlag) {
        this.confirmFlag = confirmFlag;
    }

    /**
     * Builds one text line from the scalar fields only and leaves out the parameter and device
     * lists. Some labels differ from field names; for example, wdupId appears as workplanId.
     */
    @Override
    public String toString()
    {
        return "ActivityDataResult{workStepNumber=" + this.workStepNumber + ", workplanId=" + this.wdupId + ", activityId=" + this.activityId + ", activityState=" + this.activityState + ", activityNumber=" + this.activityNumber + ", activityDesc=" + this.activityDesc + ", activityType=" + this.activityType + ", activityTypeDesc=" + activityTypeDesc + ", activityTypeTxt=" + activityTypeTxt + ", activityTypeState=" + this.activityTypeState + ", actionAfterError=" + this.actionAfterError + ", actionAfterErrorType=" + this.actionAfterErrorType + ", orderNo=" + this.orderNo + ", gotoOrderNo=" + this.gotoOrderNo + ", activityDesc=" + this.activityDesc + ", confirmFlag=" + this.confirmFlag;
    }
}
