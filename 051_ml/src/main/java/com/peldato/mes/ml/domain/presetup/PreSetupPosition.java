/*
 * Wraps a CsKapRuestung record and keeps it in step as other objects and position parts are set on
 * this holder. setKastDO copies the station id and number into the record, and setChargeSnrMatDO
 * copies the bin label, charge id and object id when they are non-null. Each position-part setter
 * appends its value to the record's sPosition, joined by underscores, so the order of the setter
 * calls fixes the composed text. csKapRuestung must be set first, because every other setter and
 * the derived getters read or write through it. getKey then joins the station id with the composed
 * position.
 */
package com.peldato.mes.ml.domain.presetup;

import com.peldato.mes.core.domain.entity.BdeKastDO;
import com.peldato.mes.core.domain.entity.MlChargeSnrMatDO;
import com.peldato.mes.core.domain.mig.dataobjects.ml.CsKapRuestung;

public class PreSetupPosition
{
    private CsKapRuestung csKapRuestung;
    private BdeKastDO kastDO;
    private MlChargeSnrMatDO chargeSnrMatDO;
    private Long sectionId;
    private String sectionName;
    private String sectionDestination;
    private String position;
    private String subPosition;

    public CsKapRuestung getCsKapRuestung()
    {
        return csKapRuestung;
    }

    public void setCsKapRuestung(CsKapRuestung csKapRuestung)
    {
        this.csKapRuestung = csKapRuestung;
    }

    public BdeKastDO getKastDO()
    {
        return kastDO;
    }

    public void setKastDO(BdeKastDO kastDO)
    {
        this.kastDO = kastDO;
        // Needs both csKapRuestung and the given kastDO to be non-null, since both are
        // dereferenced straight away.
        this.csKapRuestung.setlKapId(this.kastDO.getKapId());
        this.csKapRuestung.setsKapNr(this.kastDO.getKapNr());
    }

    public MlChargeSnrMatDO getChargeSnrMatDO()
    {
        return chargeSnrMatDO;
    }

    public void setChargeSnrMatDO(MlChargeSnrMatDO chargeSnrMatDO)
    {
        this.chargeSnrMatDO = chargeSnrMatDO;
        // Only non-null values are copied, so a value already on the record stays when the bin
        // does not supply one.
        if(this.chargeSnrMatDO.getSnrMatExt() != null)
            this.csKapRuestung.setsMatLabel(this.chargeSnrMatDO.getSnrMatExt());
        if(this.chargeSnrMatDO.getCsChargeId() != null)
            this.csKapRuestung.setlCsChargeId(this.chargeSnrMatDO.getCsChargeId());
        if(this.chargeSnrMatDO.getObjectId() != null)
            this.csKapRuestung.setlObjectId(this.chargeSnrMatDO.getObjectId());
    }

    public long getObjectId()
    {
        return this.csKapRuestung.getlObjectId();
    }

    public long getKompIndex()
    {
        return this.csKapRuestung.getlKompIndex();
    }

    public Long getSectionId()
    {
        return sectionId;
    }

    public void setSectionId(Long sectionId)
    {
        this.sectionId = sectionId;
    }


    public String getSectionName()
    {
        return sectionName;
    }

    public void setSectionName(String sectionName)
    {
        this.sectionName = sectionName;
        // Each call appends and never replaces: setSectionName("A") then setPosition("3") gives
        // "A_3", and calling setPosition("3") again gives "A_3_3".
        addToSPosition(sectionName);
    }

    public String getSectionDestination()
    {
        return sectionDestination;
    }

    public void setSectionDestination(String sectionDestination)
    {
        this.sectionDestination = sectionDestination;
        addToSPosition(sectionDestination);
    }

    public String getPosition()
    {
        return position;
    }

    public void setPosition(String position)
    {
        this.position = position;
        addToSPosition(position);
    }

    public String getSubPosition()
    {
        return subPosition;
    }

    public void setSubPosition(String subPosition)
    {
        this.subPosition = subPosition;
        addToSPosition(subPosition);
    }

    protected void addToSPosition(String addStr)
    {
        // A null part is skipped and leaves sPosition as it was; a null or empty existing
        // sPosition is replaced by the part without a leading underscore.
        if(addStr == null)
            return;
        String sPosition = this.csKapRuestung.getsPosition();
        if(sPosition != null && !sPosition.isEmpty())
        {
            // A char plus a String concatenates, so an existing "A" with part "B" becomes "A_B".
            sPosition += '_' + addStr;
        } else
        {
            sPosition = addStr;
        }
        this.csKapRuestung.setsPosition(sPosition);
    }

    public String getKey()
    {
        // Concatenates the two values with no separator, so station id 12 and position "A_3" give
        // "12A_3"; a null sPosition is appended as the text "null".
        return this.csKapRuestung.getlKapId()+this.csKapRuestung.getsPosition();
    }
}
