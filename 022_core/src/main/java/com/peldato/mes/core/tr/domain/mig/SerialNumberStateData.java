package com.peldato.mes.core.tr.domain.mig;

import com.peldato.mes.core.domain.entity.GloChargeSnrDO;
import com.peldato.mes.core.domain.entity.GloLockGrpDO;
import com.peldato.mes.core.domain.mig.exception.ItacMesErrorCodeIMSApi;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

public class SerialNumberStateData implements ImsApiKeyMapper {

  private static final long serialVersionUID = 0L;

  /**
   * Numeric activity states: -1 means not necessary, 0 all done, 1 open.
   */
  public static enum ACTIVITY_STATE {
    NOT_NECESSARY(-1),
    ALL_DONE(0),
    OPEN(1);

    private int state;

    private ACTIVITY_STATE(int aState) {
      state = aState;
    }

    public int getState() {
      return state;
    }
  };

  @KeyParameter(key = ImsApiKey.SERIAL_NUMBER)
  private String serialNumber = "";

  @KeyParameter(key = ImsApiKey.SERIAL_NUMBER_POS)
  private String serialNumberPos = "";

  @KeyParameter(key = ImsApiKey.SERIAL_NUMBER_STATE)
  private int serialNumberState = 0;

  @KeyParameter(key = ImsApiKey.LOCK_STATE)
  private int lockState = 0;

  @KeyParameter(key = ImsApiKey.ERROR_CODE)
  private int errorCode = 0;

  @KeyParameter(key = ImsApiKey.LOOP_COUNTER)
  private int seqNo = 0;

  @KeyParameter(key = ImsApiKey.IS_MULTI_PANEL)
  private int multipanel;

  @KeyParameter(key = ImsApiKey.WORKORDER_NUMBER)
  private String workOrder;

  @KeyParameter(key = ImsApiKey.LOCKGROUP_NAME)
  private String lockGrp;

  @KeyParameter(key = ImsApiKey.LOCK_CLASS)
  private String lockClass;

  @KeyParameter(key = ImsApiKey.RETRY_COUNTER)
  private Integer retryCounter;

  @KeyParameter(key = ImsApiKey.BOOKING_VALID)
  private Boolean bookingsValid;

  @KeyParameter(key = ImsApiKey.IN_PROCESS)
  private Boolean inProcess;

  @KeyParameter(key = ImsApiKey.IS_MIRRORED)
  private Integer isMirrored;

  @KeyParameter(key = ImsApiKey.IS_MIRRORED_BOARD)
  private Integer isMirroredBoard;

  @KeyParameter(key = ImsApiKey.CLUSTER_NAME)
  private String clusterName;

  @KeyParameter(key = ImsApiKey.CLUSTER_TYPE)
  private String clusterType;

  @KeyParameter(key = ImsApiKey.PHANTOM_WORKORDER_NUMBER)
  private String phantomWorkOrderNumber;

  @KeyParameter(key = ImsApiKey.SERIAL_NUMBER_ACTIVITY_STATE)
  private int serialNumberActivityState = 0;

  private List<GloLockGrpDO> lockGrpDOs;

  /**
   * get serialNumber
   * 
   * @return the serialNumber
   */
  public String getSerialNumber() {
    return serialNumber;
  }

  /**
   * Sets serialNumber
   * 
   * @param serialNumber the serialNumber to set
   */
  public void setSerialNumber(String serialNumber) {
    this.serialNumber = serialNumber;
  }

  /**
   * get serialNumberState
   * 
   * @return the serialNumberState
   */
  public int getSerialNumberState() {
    return serialNumberState;
  }

  /**
   * Sets serialNumberState
   * 
   * @param state the serialNumberState to set
   */
  public void setSerialNumberState(int state) {
    this.serialNumberState = state;
  }

  /**
   * get lockState
   * 
   * @return the lockState
   */
  public int getLockState() {
    return lockState;
  }

  /**
   * Sets lockState
   * 
   * @param lockState the lockState to set
   */
  public void setLockState(int lockState) {
    this.lockState = lockState;
  }

  /**
   * get errorCode
   * 
   * @return the errorCode
   */
  public int getErrorCode() {
    return errorCode;
  }

  /**
   * Sets errorCode
   * 
   * @param errorCode the errorCode to set
   */
  public void setErrorCode(int errorCode) {
    this.errorCode = errorCode;
  }

  /**
   * get seqNo
   * 
   * @return the seqNo
   */
  public int getSeqNo() {
    return seqNo;
  }

  /**
   * Sets seqNo
   * 
   * @param seqNo the seqNo to set
   */
  public void setSeqNo(int seqNo) {
    this.seqNo = seqNo;
  }

  /**
   * get serialNumberPos
   * 
   * @return the serialNumberPos
   */
  public String getSerialNumberPos() {
    return serialNumberPos;
  }

  /**
   * Sets serialNumberPos
   * 
   * @param serialNumberPos the serialNumberPos to set
   */
  public void setSerialNumberPos(String serialNumberPos) {
    this.serialNumberPos = serialNumberPos;
  }

  /**
   * get multipanel
   * 
   * @return the multipanel
   */
  public int getMultipanel() {
    return multipanel;
  }

  /**
   * Sets multipanel
   * 
   * @param aMultipanel the multipanel to set
   */
  public void setMultipanel(int aMultipanel) {
    this.multipanel = aMultipanel;
  }

  /**
   * get workOrder
   * 
   * @return the workOrder
   */
  public String getWorkOrder() {
    return workOrder;
  }

  /**
   * Sets workOrder
   * 
   * @param workOrder the workOrder to set
   */
  public void setWorkOrder(String workOrder) {
    this.workOrder = workOrder;
  }

  /**
   * get lockGrp
   * 
   * @return the lockGrp
   */
  public String getLockGrp() {
    return lockGrp;
  }

  /**
   * Sets lockGrp
   * 
   * @param lockGrp the lockGrp to set
   */
  public void setLockGrp(String lockGrp) {
    this.lockGrp = lockGrp;
  }

  /**
   * get lockClass
   * 
   * @return the lockClass
   */
  public String getLockClass() {
    return lockClass;
  }

  /**
   * Sets lockClass
   * 
   * @param lockClass the lockClass to set
   */
  public void setLockClass(String lockClass) {
    this.lockClass = lockClass;
  }


  /**
   * Returns {@link #lockGrpDOs}
   * 
   * @return the {@link #lockGrpDOs}
   */
  public List<GloLockGrpDO> getLockGrpDOs() {
    return lockGrpDOs;
  }

  /**
   * get retryCounter
   * 
   * @return the retryCounter
   */
  public Integer getRetryCounter() {
    return retryCounter;
  }

  /**
   * Sets retryCounter
   * 
   * @param aRetryCounter the retryCounter to set
   */
  public void setRetryCounter(Integer aRetryCounter) {
    this.retryCounter = aRetryCounter;
  }

  /**
   * get bookingsValid
   * 
   * @return the bookingsValid
   */
  public Boolean getBookingsValid() {
    return bookingsValid;
  }

  /**
   * Sets bookingsValid
   * 
   * @param bookingsValid the bookingsValid to set
   */
  public void setBookingsValid(Boolean bookingsValid) {
    this.bookingsValid = bookingsValid;
  }

  /**
   * get inProcess
   *
   * @return the inProcess
   */
  public Boolean getInProcess() {
    return inProcess;
  }

  /**
   * Sets the inProcess
   *
   * @param inProcess the inProcess to set
   */
  public void setInProcess(Boolean inProcess) {
    this.inProcess = inProcess;
  }

  /**
   * Stores the given list before checking it, so getAllSerialNumberStates later uses the same
   * list. Throws on a null list. Returns true and marks the state as locked only if at least one
   * group has a nonzero error code; with none, lockState stays unchanged.
   */
  public boolean hasLocks(List<GloLockGrpDO> aLockGroups) {
    lockGrpDOs = aLockGroups;
    // Only the emptiness of this set matters; collecting into a set keeps no count of the groups.
    Set<Integer> errorCodes = aLockGroups.stream().map(GloLockGrpDO::getErrorCode).filter(l -> !l.equals(0)).collect(Collectors.toSet());
    if (errorCodes.isEmpty() == false) {
      setLockState(GloChargeSnrDO.GESPERRT.IS_LOCKED.getFlag());
      return true;
    }
    return false;
  }

  /**
   * Returns {@link #isMirrored}
   * 
   * @return the {@link #isMirrored}
   */
  public Integer getIsMirrored() {
    return isMirrored;
  }

  /**
   * Sets the {@link #isMirrored}
   * 
   * @param isMirrored the {@link #isMirrored} to set
   */
  public void setIsMirrored(Integer isMirrored) {
    this.isMirrored = isMirrored;
  }

  public Integer getIsMirroredBoard() {
    return isMirroredBoard;
  }

  public void setIsMirroredBoard(Integer isMirroredBoard) {
    this.isMirroredBoard = isMirroredBoard;
  }

  public String getClusterName() {
    return clusterName;
  }

  public void setClusterName(String clusterName) {
    this.clusterName = clusterName;
  }

  public String getClusterType() {
    return clusterType;
  }

  public void setClusterType(String clusterType) {
    this.clusterType = clusterType;
  }

  /**
   * Returns {@link #phantomWorkOrderNumber}
   * 
   * @return the {@link #phantomWorkOrderNumber}
   */
  public String getPhantomWorkOrderNumber() {
    return phantomWorkOrderNumber;
  }

  /**
   * Sets the {@link #phantomWorkOrderNumber}
   * 
   * @param phantomWorkOrderNumber the {@link #phantomWorkOrderNumber} to set
   */
  public void setPhantomWorkOrderNumber(String phantomWorkOrderNumber) {
    this.phantomWorkOrderNumber = phantomWorkOrderNumber;
  }

  public int getSerialNumberActivityState() {
    return serialNumberActivityState;
  }

  /**
   * Maps a nullable Boolean onto ACTIVITY_STATE: null gives -1, true gives 0 and false gives 1.
   */
  public void setSerialNumberActivityState(Boolean serialNumberActivityState) {
    if (serialNumberActivityState == null) {
      this.serialNumberActivityState = ACTIVITY_STATE.NOT_NECESSARY.getState();
    } else if (serialNumberActivityState.booleanValue()) {
      this.serialNumberActivityState = ACTIVITY_STATE.ALL_DONE.getState();
    } else {
      this.serialNumberActivityState = ACTIVITY_STATE.OPEN.getState();
    }
  }

  /**
   * Returns a list that is never empty. It holds only this object when an error code is set or no
   * lock groups were stored. Otherwise it holds one locked copy per lock group, and this object is
   * left out.
   */
  public List<SerialNumberStateData> getAllSerialNumberStates() {
    List<SerialNumberStateData> serialstates = new ArrayList<>();
    if (getErrorCode() != 0) {
      serialstates.add(this);
    } else if (lockGrpDOs == null || lockGrpDOs.isEmpty()) {
      serialstates.add(this);
    } else {
      for (GloLockGrpDO lockGrpDO : getLockGrpDOs()) {
        // A group without an error code falls back to its warn code; the chosen value is then
        // converted to its IMS API return value.
        int errorCode = lockGrpDO.getErrorCode();
        if (errorCode == 0) {
          errorCode = lockGrpDO.getWarnCode();
        }
        errorCode = ItacMesErrorCodeIMSApi.getImsApiCodeByResourceId(errorCode).getReturnValue();
        // Copies are used so each lock group gets its own lock name, class and code without
        // overwriting this object.
        SerialNumberStateData clone = clone();
        clone.setLockGrp(lockGrpDO.getLockName());
        clone.setLockClass(lockGrpDO.getLockClass().getName());
        clone.setErrorCode(errorCode);
        clone.setLockState(GloChargeSnrDO.GESPERRT.IS_LOCKED.getFlag());
        serialstates.add(clone);
      }
    }
    return serialstates;
  }

  /**
   * Copies the identifying fields only. lockState, lockGrp, lockClass, bookingsValid, inProcess,
   * serialNumberActivityState and lockGrpDOs keep their defaults in the copy.
   */
  @Override
  protected SerialNumberStateData clone() {
    SerialNumberStateData clone = new SerialNumberStateData();
    clone.setMultipanel(this.getMultipanel());
    clone.setErrorCode(this.getErrorCode());
    clone.setSeqNo(this.getSeqNo());
    clone.setSerialNumber(this.getSerialNumber());
    clone.setSerialNumberPos(this.getSerialNumberPos());
    clone.setSerialNumberState(this.getSerialNumberState());
    clone.setWorkOrder(this.getWorkOrder());
    clone.setRetryCounter(this.getRetryCounter());
    clone.setClusterName(this.getClusterName());
    clone.setClusterType(this.getClusterType());
    clone.setIsMirrored(this.getIsMirrored());
    clone.setIsMirroredBoard(this.getIsMirroredBoard());
    clone.setPhantomWorkOrderNumber(this.getPhantomWorkOrderNumber());
    return clone;
  }

  @Override
  public String toString() {
    return "SerialNumberStateData{" +
        "serialNumber=" + serialNumber +
        ", serialNumberPos=" + serialNumberPos +
        ", serialNumberState=" + serialNumberState +
        ", lockState=" + lockState +
        ", errorCode=" + errorCode +
        ", seqNo=" + seqNo +
        ", multipanel=" + multipanel +
        ", workOrder=" + workOrder +
        ", retryCouner=" + retryCounter +
        ", inProcess=" + inProcess +
        ", bookingsValid=" + bookingsValid +
        ", clusterName=" + clusterName +
        ", clusterType=" + clusterType +
        ", isMirrored=" + isMirrored +
        ", isMirroredBoard=" + isMirroredBoard +
        ", phantomWorkOrderNumber=" + phantomWorkOrderNumber +
        '}';
  }
}
