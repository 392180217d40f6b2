package com.peldato.mes.core.domain.entity;

import com.peldato.mes.core.config.domain.StationConfigCodeEnum;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Embeddable
public class BdeTxtKonfigHistDOBranchKey
    implements Serializable
{
    @Transient
    private static final long serialVersionUID = -1678239739L;

    /**
     * This method represents the point of construction of the object. You can
     * overwrite this method.
     * 
     * @generated
     **/
    public BdeTxtKonfigHistDOBranchKey()
    {
        // NOOP
    }

    /**
     * This method represents the point of construction of the object. You can
     * overwrite this method.
     * 
     * @generated
     **/
    public BdeTxtKonfigHistDOBranchKey(
        Long aCode, StationConfigCodeEnum aCodeNr, String aCodeWert, Date aChangeStamp)
    {
        super();
        DataObjectUtility.testFormat(aCode, false, "TXT_KONFIG_HIST", "CODE", 10, 0, false);
        this.code = aCode;
        if (aCodeNr != null)
        {
            this.codeNr = aCodeNr.getFlag();
        }
        else
        {
            codeNr = null;
        }
        DataObjectUtility.testFormat(aCodeWert, false, "TXT_KONFIG_HIST", "CODE_WERT", 80, 0, false);
        this.codeWert = aCodeWert;
        DataObjectUtility.testFormat(aChangeStamp, false, "TXT_KONFIG_HIST", "CHANGE_STAMP", 11, 3,
            false);
        this.changeStamp = new Date(aChangeStamp.getTime());
    }

    /**
     * This method returns the mapped database column <b>CODE</b>.
     * 
     * @generated
     **/
    public Long getCode()
    {
        return this.code;
    }

    /**
     * This method sets the mapped database column <b>CODE</b>.
     * 
     * @generated
     **/
    public BdeTxtKonfigHistDOBranchKey setCode(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "TXT_KONFIG_HIST", "CODE", 10, 0, false);
        this.code = aValue;
        return this;
    }

    private Long code;

    /**
     * This method returns the mapped database column <b>CODE_NR</b>.
     * 
     * @generated
     **/
    public StationConfigCodeEnum getCodeNr()
    {
        return StationConfigCodeEnum.getForFlag(codeNr);
    }

    /**
     * This method sets the mapped database column <b>CODE_NR</b>.
     * 
     * @generated
     **/
    public BdeTxtKonfigHistDOBranchKey setCodeNr(StationConfigCodeEnum aValue)
    {
        if (aValue != null)
        {
            this.codeNr = aValue.getFlag();
        }
        else
        {
            this.codeNr = null;
        }
        return this;
    }

    private Long codeNr;

    /**
     * This method returns the mapped database column <b>CODE_WERT</b>.
     * 
     * @generated
     **/
    public String getCodeWert()
    {
        return this.codeWert;
    }

    /**
     * This method sets the mapped database column <b>CODE_WERT</b>.
     * 
     * @generated
     **/
    public BdeTxtKonfigHistDOBranchKey setCodeWert(String aValue)
    {
        DataObjectUtility
            .testFormat(aValue, false, "TXT_KONFIG_HIST", "CODE_WERT", 80, 0, false);
        this.codeWert = aValue;
        return this;
    }

    private String codeWert;

    /**
     * This method returns the mapped database column <b>CHANGE_STAMP</b>.
     * 
     * @generated
     **/
    public Date getChangeStamp()
    {
        return this.changeStamp == null ? null : new Date(this.changeStamp.getTime());
    }

    /**
     * This method sets the mapped database column <b>CHANGE_STAMP</b>.
     * 
     * @generated
     **/
    public BdeTxtKonfigHistDOBranchKey setChangeStamp(Date aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "TXT_KONFIG_HIST", "CHANGE_STAMP", 11, 3,
            false);
        this.changeStamp = new Date(aValue.getTime());
        return this;
    }

    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;

    @Override
    public int hashCode()
    {
        final int PRIME = 31;
        int result = 1;
        if (this.code == null)
        {
            throw new IllegalStateException("Identifier code is null!");
        }
        else
        {
            result = PRIME * result + code.hashCode();
        }
        if (this.codeNr == null)
        {
            throw new IllegalStateException("Identifier codeNr is null!");
        }
        else
        {
            result = PRIME * result + codeNr.hashCode();
        }
        if (this.codeWert == null)
        {
            throw new IllegalStateException("Identifier codeWert is null!");
        }
        else
        {
            result = PRIME * result + codeWert.hashCode();
        }
        if (this.changeStamp == null)
        {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        else
        {
            result = PRIME * result + changeStamp.hashCode();
        }
        return result;
    }

    @Override
    public boolean equals(Object aObject)
    {
        if (this == aObject)
        {
            return true;
        }
        if (aObject == null)
        {
            return false;
        }
        if (getClass() != aObject.getClass())
        {
            return false;
        }
        final BdeTxtKonfigHistDOBranchKey other = (BdeTxtKonfigHistDOBranchKey) aObject;
        if (this.code == null)
        {
            if (other.code != null)
            {
                return false;
            }
        }
        else if (!this.code.equals(other.code))
        {
            return false;
        }
        if (this.codeNr == null)
        {
            if (other.codeNr != null)
            {
                return false;
            }
        }
        else if (!this.codeNr.equals(other.codeNr))
        {
            return false;
        }
        if (this.codeWert == null)
        {
            if (other.codeWert != null)
            {
                return false;
            }
        }
        else if (!this.codeWert.equals(other.codeWert))
        {
            return false;
        }
        if (this.changeStamp == null)
        {
            if (other.changeStamp != null)
            {
                return false;
            }
        }
        else if (!this.changeStamp.equals(other.changeStamp))
        {
            return false;
        }
        return true;
    }

    @Override
    public String toString()
    {
        return DataObjectUtility.toString(this, true);
    }
}
