/*
 * Serializable description of a factory (werk), with chained setters like the company record. It
 * also holds an optional translation object whose text can replace factoryDescr on request. The
 * translation field is transient, so it is not part of the serialized form and is null after
 * deserialization. getFactoryDescr(true) then quietly falls back to the stored description.
 */
package com.peldato.mes.core.domain.mig;

import com.peldato.mes.core.domain.entity.BdeWerkI18nDO;
import com.peldato.util.annotation.I18nColumn;
import com.peldato.util.annotation.I18nTranslatable;

import java.io.Serializable;

public final class BasFactoryDescrStruct implements Serializable
{
    private static final long serialVersionUID = 7845547453915540817L;

    /**
     * The I18nColumn annotation names this field "id" for the translation lookup, so renaming the
     * field does not change that mapping while the annotation stays.
     */
    @I18nColumn( name = "id" )
    public long    factoryId       = 0L;
    public String  factoryNo       = null;
    public String  factoryDescr    = null;
    public long    companyId       = 0L;
    public long    clientId        = 0L;
    public long    created         = 0L;
    public long    userId          = 0L;
    public long    stamp           = 0L;
    public int     updateFlag      = 0;

    /**
     * Has no initializer and stays null until setObjectId is called. It is not part of the
     * translation mapping.
     */
    private Long objectId;
    /**
     * Marked as the translation holder. Being transient, it is skipped by Java serialization and
     * carries no value across a serialized copy.
     */
    @I18nTranslatable
    private transient BdeWerkI18nDO i18n;

    public BasFactoryDescrStruct()
    {
    }

    public long getFactoryId()
    {
        return factoryId;
    }

    public BasFactoryDescrStruct setFactoryId( long factoryId )
    {
        this.factoryId = factoryId;

        return this;
    }

    public String getFactoryNo()
    {
        return factoryNo;
    }

    public BasFactoryDescrStruct setFactoryNo( final String factoryNo )
    {
        this.factoryNo = factoryNo;

        return this;
    }

    public String getFactoryDescr()
    {
        return factoryDescr;
    }

    /**
     * Returns the translated text only when the caller asks for it and a translation object is
     * present. In that case it passes the raw factoryDescr to getWerkBez. In every other case,
     * including after deserialization, the stored factoryDescr is returned unchanged.
     */
    public String getFactoryDescr( boolean i18nTranslated )
    {
        return i18nTranslated && i18n != null ? i18n.getWerkBez( factoryDescr ) : factoryDescr;
    }

    public BasFactoryDescrStruct setFactoryDescr( final String factoryDescr )
    {
        this.factoryDescr = factoryDescr;

        return this;
    }

    public long getCompanyId()
    {
        return companyId;
    }

    public BasFactoryDescrStruct setCompanyId( final long companyId )
    {
        this.companyId = companyId;

        return this;
    }

    public long getClientId()
    {
        return clientId;
    }

    public BasFactoryDescrStruct setClientId( final long clientId )
    {
        this.clientId = clientId;

        return this;
    }

    public long getCreated()
    {
        return created;
    }

    public BasFactoryDescrStruct setCreated( final long created )
    {
        this.created = created;

        return this;
    }

    public long getUserId()
    {
        return userId;
    }

    public BasFactoryDescrStruct setUserId( final long userId )
    {
        this.userId = userId;

        return this;
    }

    public long getStamp()
    {
        return stamp;
    }

    public BasFactoryDescrStruct setStamp( final long stamp )
    {
        this.stamp = stamp;

        return this;
    }

    public int getUpdateFlag()
    {
        return updateFlag;
    }

    public BasFactoryDescrStruct setUpdateFlag( final int updateFlag )
    {
        this.updateFlag = updateFlag;

        return this;
    }

    public Long getObjectId()
    {
        return objectId;
    }

    public BasFactoryDescrStruct setObjectId( Long aObjectId )
    {
        this.objectId = aObjectId;

        return this;
    }

    /**
     * Only reads the translation object and may return null. No method in this class assigns it.
     */
    public BdeWerkI18nDO getI18n()
    {
        return i18n;
    }

}
