/*
 * Holds the idocId, attribName and attribSource triple that TranTranAttribCodeDO declares as its
 * unique key. It applies the same testFormat checks and stores attribSource as the same integer
 * flag as the entity. equals and hashCode combine all three fields null-safely, so keys with
 * missing parts still compare and hash without throwing.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

  public class TranTranAttribCodeUniqueUniqueKey implements UniqueKey, Serializable
  {
    @Transient
    private static final long serialVersionUID = -1754378445L;

    private Long idocId;

    private String attribName;

    private Integer attribSource;

    /**
     * Leaves all three fields null, so the parts must be filled in through the chained setters.
     */
    public TranTranAttribCodeUniqueUniqueKey()
    {
    }

    public TranTranAttribCodeUniqueUniqueKey(Long aIdocId, String aAttribName, TranTranAttribDO.ATTRIBSOURCE aAttribSource)
    {
      DataObjectUtility.testFormat(aIdocId, false, "TRAN_ATTRIB_CODE", "IDOC_ID", 19, 0, false);
      this.idocId = aIdocId;
      DataObjectUtility.testFormat(aAttribName, false, "TRAN_ATTRIB_CODE", "ATTRIB_NAME", 80, 0, false);
      this.attribName = aAttribName;
      // Unlike setAttribSource, the constructor stores the flag of any non-null value, UNDEF
      // included.
      if (aAttribSource != null)
      {
        this.attribSource = aAttribSource.getFlag();
      }
      else
      {
        attribSource = null;
      }
    }

    public Long getIdocId()
    {
      return idocId;
    }

    public TranTranAttribCodeUniqueUniqueKey setIdocId(Long aValue)
    {
      DataObjectUtility.testFormat( aValue, false, "TRAN_ATTRIB_CODE", "IDOC_ID", 19, 0, false);
      idocId = aValue;
      return this;
    }

    public String getAttribName()
    {
      return attribName;
    }

    public TranTranAttribCodeUniqueUniqueKey setAttribName(String aValue)
    {
      DataObjectUtility.testFormat( aValue, false, "TRAN_ATTRIB_CODE", "ATTRIB_NAME", 80, 0, false);
      attribName = aValue;
      return this;
    }

    public TranTranAttribDO.ATTRIBSOURCE getAttribSource()
    {
      return TranTranAttribDO.ATTRIBSOURCE.getForFlag( attribSource);
    }

    public TranTranAttribCodeUniqueUniqueKey setAttribSource(TranTranAttribDO.ATTRIBSOURCE aValue)
    {
      // Null clears the field, and UNDEF leaves the stored flag unchanged, matching the entity's
      // setAttribSource.
      if (aValue == null)
      {
        attribSource = null;
      }
      else if (aValue != TranTranAttribDO.ATTRIBSOURCE.UNDEF)
      {
        attribSource = aValue.getFlag();
      }
      return this;
    }

    @Override
    public int hashCode()
    {
      // Null fields count as 0. With idocId 1 and the other fields null, the steps give 7 * 37 + 1
      // = 260, then 260 * 37 = 9620, then 9620 * 37 = 355940.
      int hash = 7;
      hash = 37 * hash + (this.idocId != null ? this.idocId.hashCode() : 0);
      hash = 37 * hash + (this.attribName != null ? this.attribName.hashCode() : 0);
      hash = 37 * hash + (this.attribSource != null ? this.attribSource.hashCode() : 0);
      return hash;
    }

    @Override
    public boolean equals(final Object aObject)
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
      final TranTranAttribCodeUniqueUniqueKey other = (TranTranAttribCodeUniqueUniqueKey) aObject;
      // Objects.equals treats two nulls as equal, so keys that lack the same parts can still
      // match.
      if (!Objects.equals(this.idocId, other.idocId))
      {
        return false;
      }
      if (!Objects.equals(this.attribName, other.attribName))
      {
        return false;
      }
      if (!Objects.equals(this.attribSource, other.attribSource))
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
