/*
 * Extends the basic upload parameters with a required file name, so an upload built from it
 * carries every basic key plus MDA_FILE_NAME.
 */
package com.peldato.mes.core.mda.domain;

import static com.peldato.util.constants.imsapi.ImsApiKey.*;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

public class MdaUploadCustomFunctionMapper extends MdaUploadBasicMapper implements ImsApiKeyMapper {

  private static final long serialVersionUID = -7876630050344661029L;

  @KeyParameter(key = MDA_FILE_NAME, required = true) protected String fileName;

  public String getFileName() {
    return fileName;
  }

  /**
   * Returns this subclass type, while the inherited setters return MdaUploadBasicMapper, so a
   * chain must call setFileName before them or cast back.
   */
  public MdaUploadCustomFunctionMapper setFileName(String fileName) {
    this.fileName = fileName;
    return this; // fluent API
  }

  @Override
  public String toString() {
    return "MdaUploadVersionMapper{" + super.toString() + "fileName=" + fileName + ", " + '}';
  }

}
