/*
 * Carries the input for creating one production lot, with each field bound to an ImsApiKey through
 * @KeyParameter. Setters return this, so a record can be filled in one chained expression. The
 * quantities are stored as Integer but read and written as Long. The four date fields are stored
 * as Long but read and written as primitive long.
 */
package com.peldato.mes.core.workorder.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

public class CreateProductionLotData implements ImsApiKeyMapper {

  private static final long serialVersionUID = -8628716553545205684L;

  /**
   * Index and workorder quantity are the only fields marked required; every other field is
   * optional or declares a default value.
   */
  @KeyParameter(key = ImsApiKey.INDEX, required = true)
  private Long index;

  @KeyParameter(key = ImsApiKey.WORKORDER_NUMBER)
  private String workorderNumber;

  /**
   * Declared as Integer, although its accessors take and return Long.
   */
  @KeyParameter(key = ImsApiKey.WORKORDER_QUANTITY, required = true)
  private Integer workorderQty;

  @KeyParameter(key = ImsApiKey.WORKORDER_MAX_QUANTITY)
  private Integer maxWorkorderQty;

  @KeyParameter(key = ImsApiKey.WORKORDER_DESC)
  private String workorderDesc;

  /**
   * Declares "F" as the default value for the state key.
   */
  @KeyParameter(key = ImsApiKey.WORKORDER_STATE, defaultValue = "F")
  private String beaState;

  @KeyParameter(key = ImsApiKey.WORKORDER_SEQUENCE)
  private Long sequenze;

  @KeyParameter(key = ImsApiKey.INDEX_1)
  private String index1;

  @KeyParameter(key = ImsApiKey.INDEX_2)
  private String index2;

  @KeyParameter(key = ImsApiKey.INDEX_3)
  private String index3;

  @KeyParameter(key = ImsApiKey.INDEX_4)
  private String index4;

  @KeyParameter(key = ImsApiKey.INDEX_5)
  private String index5;

  @KeyParameter(key = ImsApiKey.INFO_NUMBER_1)
  private Double number1;

  @KeyParameter(key = ImsApiKey.INFO_NUMBER_2)
  private Double number2;

  @KeyParameter(key = ImsApiKey.INFO_NUMBER_3)
  private Double number3;

  @KeyParameter(key = ImsApiKey.INFO_NUMBER_4)
  private Double number4;

  @KeyParameter(key = ImsApiKey.INFO_TXT_1)
  private String text1;

  @KeyParameter(key = ImsApiKey.INFO_TXT_2)
  private String text2;

  @KeyParameter(key = ImsApiKey.INFO_TXT_3)
  private String text3;

  @KeyParameter(key = ImsApiKey.INFO_TXT_4)
  private String text4;

  @KeyParameter(key = ImsApiKey.INFO_TXT_5)
  private String text5;

  @KeyParameter(key = ImsApiKey.INFO_TXT_6)
  private String text6;

  @KeyParameter(key = ImsApiKey.PRIORITY_CODE)
  private String priorityCode;

  /**
   * The four date keys declare "-1" as their default value.
   */
  @KeyParameter(key = ImsApiKey.WORKORDER_START_DATE_PLANNED, defaultValue = "-1")
  private Long startDatePlanned;

  @KeyParameter(key = ImsApiKey.WORKORDER_DELIVER_DATE_PLANNED, defaultValue = "-1")
  private Long deliverDatePlanned;

  @KeyParameter(key = ImsApiKey.WORKORDER_EARLIEST_START_DATE, defaultValue = "-1")
  private Long earliestStartDate;

  @KeyParameter(key = ImsApiKey.WORKORDER_EARLIEST_DELIVER_DATE, defaultValue = "-1")
  private Long earliestDeliverDate;

  public Long getIndex() {
    return index;
  }

  public CreateProductionLotData setIndex(Long index) {
    this.index = index;
    return this;
  }

  public String getWorkorderNumber() {
    return workorderNumber;
  }

  public CreateProductionLotData setWorkorderNumber(String workorderNumber) {
    this.workorderNumber = workorderNumber;
    return this;
  }

  /**
   * Widens the stored Integer to a Long and returns null when no quantity is set.
   */
  public Long getWorkorderQty() {

    if(workorderQty == null){
      return null;
    }

    return (long) workorderQty;
  }

  /**
   * Narrows the value with intValue(), so a value outside the int range wraps without any error:
   * 3000000000 is stored as -1294967296 and read back as that number. Null clears the field.
   */
  public CreateProductionLotData setWorkorderQty(Long workorderQty) {

    if(workorderQty == null){
      this.workorderQty = null;
      return this;
    }

    this.workorderQty = workorderQty.intValue();
    return this;
  }

  /**
   * Widens the stored Integer to a Long in the same way as getWorkorderQty, passing null through.
   */
  public Long getMaxWorkorderQty() {

    if(maxWorkorderQty == null){
      return null;
    }

    return (long) maxWorkorderQty;
  }

  /**
   * Narrows the value in the same way as setWorkorderQty, so values beyond the int range wrap.
   */
  public CreateProductionLotData setMaxWorkorderQty(Long maxWorkorderQty) {

    if(maxWorkorderQty == null){
      this.maxWorkorderQty = null;
      return this;
    }

    this.maxWorkorderQty = maxWorkorderQty.intValue();
    return this;
  }

  public String getWorkorderDesc() {
    return workorderDesc;
  }

  public CreateProductionLotData setWorkorderDesc(String workorderDesc) {
    this.workorderDesc = workorderDesc;
    return this;
  }

  public String getBeaState() {
    return beaState;
  }

  public CreateProductionLotData setBeaState(String beaState) {
    this.beaState = beaState;
    return this;
  }

  public Long getSequenze() {
    return sequenze;
  }

  public CreateProductionLotData setSequenze(Long sequenze) {
    this.sequenze = sequenze;
    return this;
  }

  public String getIndex1() {
    return index1;
  }

  public CreateProductionLotData setIndex1(String index1) {
    this.index1 = index1;
    return this;
  }

  public String getIndex2() {
    return index2;
  }

  public CreateProductionLotData setIndex2(String index2) {
    this.index2 = index2;
    return this;
  }

  public String getIndex3() {
    return index3;
  }

  public CreateProductionLotData setIndex3(String index3) {
    this.index3 = index3;
    return this;
  }

  public String getIndex4() {
    return index4;
  }

  public CreateProductionLotData setIndex4(String index4) {
    this.index4 = index4;
    return this;
  }

  public String getIndex5() {
    return index5;
  }

  public CreateProductionLotData setIndex5(String index5) {
    this.index5 = index5;
    return this;
  }

  public Double getNumber1() {

    if(number1 == null){
      return null;
    }

    return number1;
  }

  /**
   * Stores the given value as is, null included, and the other three number setters behave the
   * same way.
   */
  public CreateProductionLotData setNumber1(Double number1) {

    if (number1 == null){
      this.number1 = null;
    }

    this.number1 = number1;
    return this;
  }

  public Double getNumber2() {

    if(number2 == null){
      return null;
    }

    return number2;
  }

  public CreateProductionLotData setNumber2(Double number2) {

    if (number2 == null){
      this.number2 = null;
    }

    this.number2 = number2;
    return this;
  }

  public Double getNumber3() {

    if(number3 == null){
      return null;
    }

    return number3;
  }

  public CreateProductionLotData setNumber3(Double number3) {

    if (number3 == null){
      this.number3 = null;
    }

    this.number3 = number3;
    return this;
  }

  public Double getNumber4() {

    if(number4 == null){
      return null;
    }

    return number4;
  }

  public CreateProductionLotData setNumber4(Double number4) {

    if (number4 == null){
      this.number4 = null;
    }

    this.number4 = number4;
    return this;
  }

  public String getText1() {
    return text1;
  }

  public CreateProductionLotData setText1(String text1) {
    this.text1 = text1;
    return this;
  }

  public String getText2() {
    return text2;
  }

  public CreateProductionLotData setText2(String text2) {
    this.text2 = text2;
    return this;
  }

  public String getText3() {
    return text3;
  }

  public CreateProductionLotData setText3(String text3) {
    this.text3 = text3;
    return this;
  }

  public String getText4() {
    return text4;
  }

  public CreateProductionLotData setText4(String text4) {
    this.text4 = text4;
    return this;
  }

  public String getText5() {
    return text5;
  }

  public CreateProductionLotData setText5(String text5) {
    this.text5 = text5;
    return this;
  }

  public String getText6() {
    return text6;
  }

  public CreateProductionLotData setText6(String text6) {
    this.text6 = text6;
    return this;
  }

  public String getPriorityCode() {
    return priorityCode;
  }

  public CreateProductionLotData setPriorityCode(String priorityCode) {
    this.priorityCode = priorityCode;
    return this;
  }

  /**
   * Unboxes the stored Long, so this getter throws NullPointerException if the field is null.
   */
  public long getStartDatePlanned() {
    return startDatePlanned;
  }

  /**
   * Takes a primitive long, so this setter cannot set the date back to null.
   */
  public CreateProductionLotData setStartDatePlanned(long startDatePlanned) {
    this.startDatePlanned = startDatePlanned;
    return this;
  }

  public long getDeliverDatePlanned() {
    return deliverDatePlanned;
  }

  public CreateProductionLotData setDeliverDatePlanned(long deliverDatePlanned) {
    this.deliverDatePlanned = deliverDatePlanned;
    return this;
  }

  /**
   * Follows the same primitive-long pattern as the planned dates, and the same unboxing rule
   * applies to both earliest-date getters.
   */
  public long getEarliestStartDate() {
    return earliestStartDate;
  }

  public CreateProductionLotData setEarliestStartDate(long earliestStartDate) {
    this.earliestStartDate = earliestStartDate;
    return this;
  }

  public long getEarliestDeliverDate() {
    return earliestDeliverDate;
  }

  public CreateProductionLotData setEarliestDeliverDate(long earliestDeliverDate) {
    this.earliestDeliverDate = earliestDeliverDate;
    return this;
  }

}
