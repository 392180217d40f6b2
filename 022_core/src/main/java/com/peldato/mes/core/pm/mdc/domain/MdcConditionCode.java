/*
 * Represents one condition code with its name, code, condition type, description, group, class,
 * cause, three levels each with a description, an RGB color text, a numeric type, usage mode,
 * message type name, long description and a dynamic-message flag. Each field carries a
 * KeyParameter annotation naming an ImsApiKey and has one getter and one setter that store or
 * return the value unchecked. The sixteen fields from name to colorRGB start as empty strings,
 * type starts at 0, and the last four fields start as null.
 */
package com.peldato.mes.core.pm.mdc.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

public class MdcConditionCode implements ImsApiKeyMapper {
  
  
  private static final long serialVersionUID = -2848257192031903580L;
  
  /**
   * The empty-string default lets a never-filled object return an empty string here instead of
   * null, but setName still accepts null and stores it; the same holds for the String fields that
   * follow, up to colorRGB.
   */
  @KeyParameter(key = ImsApiKey.CONDITION_NAME)
  private String name = "";
  
  @KeyParameter(key = ImsApiKey.CONDITION_CODE)
  private String code = "";
  
  @KeyParameter(key = ImsApiKey.CONDITION_TYPE)
  private String conditionType = "";
  
  @KeyParameter(key = ImsApiKey.CONDITION_DESC)
  private String conditionDesc = "";
  
  @KeyParameter(key = ImsApiKey.CONDITION_GROUP)
  private String conditionGroup = "";
  
  @KeyParameter(key = ImsApiKey.CONDITION_GROUP_DESC)
  private String conditionGroupDesc = "";
  
  @KeyParameter(key = ImsApiKey.CONDITION_CLASS)
  private String conditionClass = "";
  
  @KeyParameter(key = ImsApiKey.CONDITION_CLASS_DESC)
  private String conditionClassDesc = "";
  
  @KeyParameter(key = ImsApiKey.CONDITION_CAUSE)
  private String conditionCause = "";
  
  @KeyParameter(key = ImsApiKey.LEVEL_2)
  private String level2 = "";
  
  @KeyParameter(key = ImsApiKey.LEVEL_2_DESC)
  private String level2Desc = "";
  
  @KeyParameter(key = ImsApiKey.LEVEL_3)
  private String level3 = "";
  
  @KeyParameter(key = ImsApiKey.LEVEL_3_DESC)
  private String level3Desc = "";
  
  @KeyParameter(key = ImsApiKey.LEVEL_4)
  private String level4 = "";
  
  @KeyParameter(key = ImsApiKey.LEVEL_4_DESC)
  private String level4Desc = "";
  
  /**
   * Kept as free text; no format of the color value is checked or parsed here.
   */
  @KeyParameter(key = ImsApiKey.COLOR_RGB)
  private String colorRGB = "";
  
  /**
   * Separate from the String conditionType: this int is tagged TYPE, that one CONDITION_TYPE, and
   * setting one never changes the other.
   */
  @KeyParameter(key = ImsApiKey.TYPE)
  private int type;
  
  /**
   * From here on the fields have no initializer, so these three Strings and the Boolean below
   * start as null rather than empty.
   */
  @KeyParameter(key = ImsApiKey.USAGE_MODE)
  private String usageMode;
  
  @KeyParameter(key = ImsApiKey.MESSAGE_TYPE_NAME)
  private String messageTypeName;
  
  @KeyParameter(key = ImsApiKey.DESCRIPTION_LONG)
  private String descriptionLong;
  
  /**
   * Boolean wrapper rather than boolean, so an unset flag is null and can be told apart from
   * false.
   */
  @KeyParameter(key = ImsApiKey.DYNAMIC_MESSAGE_ENABLED)
  private Boolean dynamicMessageEnabled;
  
  public String getName() {
    return name;
  }
  
  public void setName(final String aName) {
    name = aName;
  }
  
  public String getCode() {
    return code;
  }
  
  /**
   * Like the other setters, stores the argument as given, without trimming or validation.
   */
  public void setCode(final String aCode) {
    code = aCode;
  }
  
  public String getLevel4() {
    return level4;
  }
  
  public void setLevel4(final String aLevel4) {
    level4 = aLevel4;
  }
  
  public String getColorRGB() {
    return colorRGB;
  }
  
  public void setColorRGB(final String aColorRGB) {
    colorRGB = aColorRGB;
  }
  
  /**
   * Returns the int tagged TYPE; 0 when never set.
   */
  public int getType() {
    return type;
  }
  
  public void setType(final int aType) {
    type = aType;
  }
  
  public String getConditionType() {
    return conditionType;
  }
  
  public void setConditionType(final String aConditionType) {
    conditionType = aConditionType;
  }
  
  public String getConditionDesc() {
    return conditionDesc;
  }
  
  public void setConditionDesc(final String aConditionDesc) {
    conditionDesc = aConditionDesc;
  }
  
  public String getConditionGroup() {
    return conditionGroup;
  }
  
  public void setConditionGroup(final String aConditionGroup) {
    conditionGroup = aConditionGroup;
  }
  
  public String getConditionGroupDesc() {
    return conditionGroupDesc;
  }
  
  public void setConditionGroupDesc(final String aConditionGroupDesc) {
    conditionGroupDesc = aConditionGroupDesc;
  }
  
  public String getConditionClass() {
    return conditionClass;
  }
  
  public void setConditionClass(final String aConditionClass) {
    conditionClass = aConditionClass;
  }
  
  public String getConditionClassDesc() {
    return conditionClassDesc;
  }
  
  public void setConditionClassDesc(final String aConditionClassDesc) {
    conditionClassDesc = aConditionClassDesc;
  }
  
  public String getConditionCause() {
    return conditionCause;
  }
  
  public void setConditionCause(final String aConditionCause) {
    conditionCause = aConditionCause;
  }
  
  public String getLevel2() {
    return level2;
  }
  
  public void setLevel2(final String aLevel2) {
    level2 = aLevel2;
  }
  
  public String getLevel2Desc() {
    return level2Desc;
  }
  
  public void setLevel2Desc(final String aLevel2Desc) {
    level2Desc = aLevel2Desc;
  }
  
  public String getLevel3() {
    return level3;
  }
  
  public void setLevel3(final String aLevel3) {
    level3 = aLevel3;
  }
  
  public String getLevel3Desc() {
    return level3Desc;
  }
  
  public void setLevel3Desc(final String aLevel3Desc) {
    level3Desc = aLevel3Desc;
  }
  
  public String getLevel4Desc() {
    return level4Desc;
  }
  
  public void setLevel4Desc(final String aLevel4Desc) {
    level4Desc = aLevel4Desc;
  }
  
  public String getUsageMode() {
    return usageMode;
  }
  
  public void setUsageMode(final String aUsageMode) {
    usageMode = aUsageMode;
  }
  
  public String getMessageTypeName() {
    return messageTypeName;
  }
  
  public void setMessageTypeName(final String aMessageTypeName) {
    messageTypeName = aMessageTypeName;
  }
  
  public String getDescriptionLong() {
    return descriptionLong;
  }
  
  public void setDescriptionLong(final String aDescriptionLong) {
    descriptionLong = aDescriptionLong;
  }
  
  /**
   * May return null; assigning the result to a boolean then throws NullPointerException.
   */
  public Boolean isDynamicMessageEnabled() {
    return dynamicMessageEnabled;
  }
  
  public void setDynamicMessageEnabled(final Boolean aDynamicMessageEnabled) {
    dynamicMessageEnabled = aDynamicMessageEnabled;
  }
  
  @Override
  public String toString() {
    // Lists all twenty-one fields in declaration order; on a fresh object the first sixteen print
    // with nothing after the equals sign, type prints 0 and the last four print null, e.g. name=,
    // code=, and so on up to type=0, usageMode=null.
    return "MdcConditionCode{" + "name=" + name + ", code=" + code + ", conditionType=" + conditionType + ", conditionDesc=" + conditionDesc + ", conditionGroup=" + conditionGroup + ", conditionGroupDesc="
        + conditionGroupDesc + ", conditionClass=" + conditionClass + ", conditionClassDesc=" + conditionClassDesc + ", conditionCause=" + conditionCause + ", level2=" + level2 + ", level2Desc=" + level2Desc
        + ", level3=" + level3 + ", level3Desc=" + level3Desc + ", level4=" + level4 + ", level4Desc=" + level4Desc + ", colorRGB=" + colorRGB + ", type=" + type + ", usageMode=" + usageMode
        + ", messageTypeName=" + messageTypeName + ", descriptionLong=" + descriptionLong + ", dynamicMessageEnabled=" + dynamicMessageEnabled + '}';
  }
}
