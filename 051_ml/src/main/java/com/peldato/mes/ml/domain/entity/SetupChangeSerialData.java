/*
 * Carries one serial's setup-change request, with its key-mapped fields plus an unmapped list of
 * the parts to change. Callers set the scalar values, add parts one by one with addPartData, and
 * then read them back in insertion order. getResolveMode turns the stored resolve direction into a
 * separate numeric mode instead of returning the field as is.
 */
package com.peldato.mes.ml.domain.entity;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SetupChangeSerialData implements ImsApiKeyMapper {
  private static final long          serialVersionUID = 4781950290056250442L;
  @KeyParameter(key = ImsApiKey.SERIAL_NUMBER, required = true)
  private String                     serialNumber;
  @KeyParameter(key = ImsApiKey.SERIAL_NUMBER_POS)
  private String                     serialNumberPos;
  @KeyParameter(key = ImsApiKey.SETUP_STATE)
  private int                        setupState       = 0;
  /**
   * The defaults are checkAlternative 1 and setupState 0, and resolveDirection and resolveLevel
   * both start at -1, so fields left unset keep these values.
   */
  @KeyParameter(key = ImsApiKey.BOM_ALTERNATIVE)
  private int                        checkAlternative = 1;
  @KeyParameter(key = ImsApiKey.BOOK_DATE)
  private Date                       bookdate;
  @KeyParameter(key = ImsApiKey.RESOLVE_DIRECTION)
  private int                        resolveDirection = -1;
  @KeyParameter(key = ImsApiKey.RESOLVE_LEVEL)
  private int                        resolveLevel     = -1;
  @KeyParameter(key = ImsApiKey.COMP_REFERENCE, required = true)
  private long                       index;
  private List<SetupChangePartData>  setupChangePartData;

  public String getSerialNumber() {
    return serialNumber;
  }

  public void setSerialNumber(String serialNumber) {
    this.serialNumber = serialNumber;
  }

  public String getSerialNumberPos() {
    return serialNumberPos;
  }

  public void setSerialNumberPos(String serialNumberPos) {
    this.serialNumberPos = serialNumberPos;
  }

  public int getSetupState() {
    return setupState;
  }

  public void setSetupState(int setupState) {
    this.setupState = setupState;
  }

  public int getCheckAlternative() {
    return checkAlternative;
  }

  public void setCheckAlternative(int checkAlternative) {
    this.checkAlternative = checkAlternative;
  }

  public Date getBookdate() {
    return bookdate;
  }

  public void setBookdate(Date bookdate) {
    this.bookdate = bookdate;
  }

  public int getResolveDirection() {
    return resolveDirection;
  }

  public void setResolveDirection(int resolveDirection) {
    this.resolveDirection = resolveDirection;
  }

  public int getResolveLevel() {
    return resolveLevel;
  }

  /**
   * Maps direction 0 to 2 and direction 1 to 1; any other value, including the default -1, gives
   * 0.
   */
  public int getResolveMode() {
    switch (resolveDirection) {
    case 0:
      return 2;
    case 1:
      return 1;
    default:
      return 0;
    }
  }

  public void setResolveLevel(int resolveLevel) {
    this.resolveLevel = resolveLevel;
  }

  public long getIndex() {
    return index;
  }

  public void setIndex(long index) {
    this.index = index;
  }

  /**
   * Creates the list on the first call and then appends, so duplicates and null entries are kept
   * in the order they were added.
   */
  public void addPartData(SetupChangePartData data) {
    if (setupChangePartData == null) {
      setupChangePartData = new ArrayList<>();
    }
    setupChangePartData.add(data);

  }

  /**
   * Returns null if no part was ever added; otherwise it returns the internal list itself, so
   * changes the caller makes show up here.
   */
  public List<SetupChangePartData> getSetupChangePartDatas() {
    return setupChangePartData;
  }

}
