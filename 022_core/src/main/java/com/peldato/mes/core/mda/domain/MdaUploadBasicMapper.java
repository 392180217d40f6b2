/*
 * Holds the name, description, version and status parameters for an MDA upload. Each field is
 * bound to an IMS API key through @KeyParameter and filled through setters that return this, so
 * calls can be chained. Status and active are kept as raw integers, and only getStatus converts
 * the status to an MdaStatus constant by its position.
 */
package com.peldato.mes.core.mda.domain;

import static com.peldato.util.constants.imsapi.ImsApiKey.*;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

public class MdaUploadBasicMapper implements ImsApiKeyMapper {

  private static final long serialVersionUID = -327121773565756277L;

  /**
   * Name, description, version name, version description and status are the required keys; the
   * other fields may stay null.
   */
  @KeyParameter(key = MDA_NAME, required = true)
  protected String name;
  @KeyParameter(key = MDA_MAJOR_VERSION)
  protected Integer majorVersion;
  @KeyParameter(key = MDA_DESC, required = true)
  protected String desc;
  @KeyParameter(key = MDA_VERSION_NAME, required = true)
  protected String versionName;
  @KeyParameter(key = MDA_VERSION_DESC, required = true)
  protected String versionDesc;
  @KeyParameter(key = MDA_STATUS, required = true)
  protected Integer status;
  @KeyParameter(key = MDA_ACTIVE)
  protected Integer active;
  @KeyParameter(key = MDA_MINOR_VERSION)
  protected Integer minorVersion;
  @KeyParameter(key = INFO)
  protected String infoTxt;
  @KeyParameter(key = MDA_GROUP_PATH)
  protected String groupPath;

  public String getName() {
    return name;
  }

  public Integer getMajorVersion() {
    return majorVersion;
  }

  public String getDesc() {
    return desc;
  }

  public String getVersionName() {
    return versionName;
  }

  public String getVersionDesc() {
    return versionDesc;
  }

  /**
   * Treats the stored integer as an index into MdaStatus.values(). For example, 0 gives the first
   * constant, while null, a negative number, or a number at or past the constant count gives null
   * instead of throwing ArrayIndexOutOfBoundsException.
   */
  public MdaStatus getStatus() {
    if (status!= null && status >= 0 && status < MdaStatus.values().length) {
      return MdaStatus.values()[status];
    }
    return null;
  }

  public Integer getActive() {
    return active;
  }

  public MdaUploadBasicMapper setName(String name) {
    this.name = name;
    return this; // fluent
  }

  public MdaUploadBasicMapper setMajorVersion(Integer majorVersion) {
    this.majorVersion = majorVersion;
    return this; // fluent
  }

  public MdaUploadBasicMapper setDesc(String desc) {
    this.desc = desc;
    return this; // fluent
  }

  public MdaUploadBasicMapper setVersionName(String versionName) {
    this.versionName = versionName;
    return this; // fluent
  }

  public MdaUploadBasicMapper setVersionDesc(String versionDesc) {
    this.versionDesc = versionDesc;
    return this; // fluent
  }

  /**
   * Accepts any integer; the range is checked only when getStatus reads the value.
   */
  public MdaUploadBasicMapper setStatus(Integer status) {
    this.status = status;
    return this;
  }

  public MdaUploadBasicMapper setActive(Integer active) {
    this.active = active;
    return this;
  }

  public Integer getMinorVersion() {
    return minorVersion;
  }

  public MdaUploadBasicMapper setMinorVersion(Integer minorVersion) {
    this.minorVersion = minorVersion;
    return this;
  }

  public String getInfoTxt() {
    return infoTxt;
  }

  public MdaUploadBasicMapper setInfoTxt(String infoTxt) {
    this.infoTxt = infoTxt;
    return this;
  }

  public String getGroupPath() {
    return groupPath;
  }

  public MdaUploadBasicMapper setGroupPath(String groupPath) {
    this.groupPath = groupPath;
    return this;
  }

  @Override
  public String toString() {
    // Prints the raw status integer, not the MdaStatus that getStatus would return.
    return "MdaUploadBasicMapper{" +
        "name=" + name +
        ", majorVersion=" + majorVersion +
        ", desc=" + desc +
        ", versionName=" + versionName +
        ", versionDesc=" + versionDesc +
        ", status=" + status +
        ", active=" + active +
        ", minorVersion=" + minorVersion +
        ", infoTxt=" + infoTxt +
        ", groupPath=" + groupPath +
        '}';
  }
}
