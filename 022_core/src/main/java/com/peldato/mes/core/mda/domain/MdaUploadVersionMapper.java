/*
 * Describes an upload of a versioned MDA object: on top of the fields inherited from
 * MdaUploadBasicMapper, it adds a required numeric data type and an optional URL name and file
 * name, each bound to an ImsApiKey through @KeyParameter. The second constructor builds one from a
 * MdaUploadCustomFunctionMapper by copying its shared fields. The data type is kept as a raw id
 * that getDataType turns back into an MdaObjectType. Setters return this so calls can be chained.
 */
package com.peldato.mes.core.mda.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

public class MdaUploadVersionMapper extends MdaUploadBasicMapper implements ImsApiKeyMapper {


    private static final long serialVersionUID = 1421528911135052254L;


    /**
     * Stored as the MdaObjectType id rather than as an MdaObjectType, so a bound integer is kept
     * unchanged; it is marked required for the key mapping.
     */
    @KeyParameter(key = ImsApiKey.MDA_DATA_TYPE, required = true)
    private Integer dataType;

    @KeyParameter(key = ImsApiKey.MDA_URL_NAME)
    private String urlName;

    @KeyParameter(key = ImsApiKey.MDA_FILE_NAME)
    private String fileName;

    public MdaUploadVersionMapper() {

    }

    /**
     * 
     * Constructor for converting a MdaUploadCustomFunctionMapper to a MdaUploadVersionMapper
     * 
     * @param customFunctionMapper
     * @param dataType
     */
    public MdaUploadVersionMapper(MdaUploadCustomFunctionMapper customFunctionMapper, MdaObjectType dataType) {

        // Basic mapper
        this.active = customFunctionMapper.active;
        this.desc = customFunctionMapper.desc;
        this.fileName = customFunctionMapper.fileName;
        this.groupPath = customFunctionMapper.groupPath;
        this.infoTxt = customFunctionMapper.infoTxt;
        this.majorVersion = customFunctionMapper.majorVersion;
        this.minorVersion = customFunctionMapper.minorVersion;
        this.name = customFunctionMapper.name;
        this.status = customFunctionMapper.status;
        this.versionDesc = customFunctionMapper.versionDesc;
        this.versionName = customFunctionMapper.versionName;

        // A null type leaves dataType null, which getDataType later reports as null.
        if (dataType != null) {
            this.dataType = dataType.getId();
        }

    }

    public MdaObjectType getDataType() {
        // Null and negative ids skip the lookup and yield null; for example, -1 gives null while 3
        // is passed to findById.
        if (this.dataType != null && this.dataType >= 0) {
            return MdaObjectType.findById(this.dataType);
        } else {
            return null;
        }
    }

    /**
     * Takes the raw id without checking it, so a negative value stored here reads back from
     * getDataType as null.
     */
    public MdaUploadVersionMapper setDataType(Integer dataType) {
        this.dataType = dataType;
        return this;
    }

    public String getUrlName() {
        return urlName;
    }

    public MdaUploadVersionMapper setUrlName(String urlName) {
        this.urlName = urlName;
        return this;
    }

    public String getFileName() {
        return fileName;
    }

    public MdaUploadVersionMapper setFileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    @Override
    public String toString() {
        return "MdaUploadVersionMapper{" + super.toString() + "dataType=" + dataType + ", urlName=" + urlName + ", fileName=" + fileName + ", " + '}';
    }
}
