/*
 * Request to change a pre-setup position, carrying a required change mode and position, optional
 * section, part and bin identifiers, a component reference and an error code. getMode resolves the
 * raw mode through PreSetupPosChangeMode.getForFlag. The list of component updates is marked
 * @Transient and has no API key, so it travels only inside the program.
 */
package com.peldato.mes.ml.domain.presetup;

import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

import java.util.List;

import javax.persistence.Transient;

public class PreSetupPositionUpdate implements ImsApiKeyMapper
{
    private static final long serialVersionUID = 8234957985820898168L;

    @KeyParameter(key = ImsApiKey.CHANGE_MODE, required = true)
    private Integer mode;

    @KeyParameter(key = ImsApiKey.SECTION_ID)
    private Long sectionId;
    @KeyParameter(key = ImsApiKey.SECTION_NAME)
    private String sectionName;
    @KeyParameter(key = ImsApiKey.SECTION_DESTINATION)
    private String sectionDestination;

    @KeyParameter(key = ImsApiKey.SECTION_POSITION, required = true)
    private String position;
    @KeyParameter(key = ImsApiKey.SECTION_SUB_POSITION)
    private String subPosition;

    @KeyParameter(key = ImsApiKey.PART_NUMBER)
    private String partNumber;
    @KeyParameter(key = ImsApiKey.MATERIAL_BIN_NUMBER)
    private String materialBinNumber;

    /**
     * Uses the same COMP_REFERENCE key that PreSetupPositionCheck fills in reduce.
     */
    @KeyParameter(key = ImsApiKey.COMP_REFERENCE)
    private Long compRef;
    @KeyParameter(key = ImsApiKey.ERROR_CODE)
    private Integer errorCode;
    @Transient
    private List<PreSetupPosComp> posCompUpdates;

    public Long getSectionId()
    {
        return sectionId;
    }

    public void setSectionId(Long sectionId)
    {
        this.sectionId = sectionId;
    }

    public String getPosition()
    {
        return position;
    }

    public void setPosition(String position)
    {
        this.position = position;
    }

    public String getSubPosition()
    {
        return subPosition;
    }

    public void setSubPosition(String subPosition)
    {
        this.subPosition = subPosition;
    }

    public String getPartNumber()
    {
        return partNumber;
    }

    public void setPartNumber(String partNumber)
    {
        this.partNumber = partNumber;
    }

    public String getMaterialBinNumber()
    {
        return materialBinNumber;
    }

    public void setMaterialBinNumber(String materialBinNumber)
    {
        this.materialBinNumber = materialBinNumber;
    }

    public PreSetupPosChangeMode getMode() throws ItacMesException
    {
        // Can throw ItacMesException, as declared, when the stored flag is rejected.
        return PreSetupPosChangeMode.getForFlag(this.mode);
    }

    public void setMode(Integer mode)
    {
        this.mode = mode;
    }

    public String getSectionName()
    {
        return sectionName;
    }

    public void setSectionName(String sectionName)
    {
        this.sectionName = sectionName;
    }

    public String getSectionDestination()
    {
        return sectionDestination;
    }

    public void setSectionDestination(String sectionDestination)
    {
        this.sectionDestination = sectionDestination;
    }

    public Long getCompRef()
    {
        return compRef;
    }

    public void setCompRef(Long compRef)
    {
        this.compRef = compRef;
    }

    public Integer getErrorCode()
    {
        return errorCode;
    }

    public void setErrorCode(Integer errorCode)
    {
        this.errorCode = errorCode;
    }

    public List<PreSetupPosComp> getPosCompUpdates()
    {
        return posCompUpdates;
    }

    public void setPosCompUpdates(List<PreSetupPosComp> posCompUpdates)
    {
        // Stores the given list as is; later changes to that list show through this getter.
        this.posCompUpdates = posCompUpdates;
    }
}
