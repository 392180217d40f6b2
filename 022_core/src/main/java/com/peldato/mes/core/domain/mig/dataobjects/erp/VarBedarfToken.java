/*
 * Holds one token entry of a demand: references to demand, object and token, an item position, the
 * token's name, description, value and text, a price, an index and a creation date. Fields are
 * filled by setters or by clone(VarBedarfToken), which overwrites this instance in place from the
 * argument. Only the three ids and the item have boxed *Obj getters.
 */
package com.peldato.mes.core.domain.mig.dataobjects.erp;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

import java.util.Date;

public class VarBedarfToken implements DataObject, Cloneable
{
    final static String     MODUL_NAME    = "VarBedarfToken";
    /**
     * Static Date one millisecond before the Unix epoch, shared by all instances.
     */
    final static Date       defDate       = new Date( -1 );
    final static long       serialVersionUID = -8558270389492353817L;

    private long            bedarfId;       // REF BEDARF_ID
    private long            objectId;       // REF OBJECT_ID
    /**
     * item and indx are ints, unlike the long ids, so getItemObj boxes to Integer rather than
     * Long.
     */
    private int             item;           // Item Position
    private long            tokenId;        // REF TOKEN_ID
    private String          tokenName;      // TOKEN_NAME
    private String          tokenDesc;      // TOKEN_DESC
    private String          tokenValue;     // TOKEN_VALUE
    private String          tokenText;      // TOKEN_TEXT
    /**
     * The field is spelled dscprice, while its accessors are getDscPrice and setDscPrice.
     */
    private double          dscprice;       // DSCPRICE
    private int             indx;           // INDX
    private Date            created;        // erzeugt am

    public long getBedarfId( )
    {
        return bedarfId;
    }

    public long getObjectId( )
    {
        return objectId;
    }

    public int getItem( )
    {
        return item;
    }

    public long getTokenId( )
    {
        return tokenId;
    }

    public String getTokenName( )
    {
        return tokenName;
    }

    public String getTokenDesc( )
    {
        return tokenDesc;
    }

    public String getTokenText( )
    {
        return tokenText;
    }

    public double getDscPrice( )
    {
        return dscprice;
    }

    public int getIndx( )
    {
        return indx;
    }

    public String getTokenValue( )
    {
        return tokenValue;
    }

    public Date getCreated( )
    {
        return created;
    }

    /**
     * Autoboxed, so never null; an unset id or item comes back as 0.
     */
    public Long getBedarfIdObj( )
    {
        return bedarfId;
    }

    public Long getObjectIdObj( )
    {
        return objectId;
    }

    public Integer getItemObj( )
    {
        return item;
    }

    public Long getTokenIdObj( )
    {
        return tokenId;
    }

    /**
     * Setters store values as given; Strings and the Date may be null, and nothing checks item or
     * indx for range.
     */
    public void setBedarfId( long bedarfId )
    {
        this.bedarfId = bedarfId;
    }

    public void setObjectId( long objectId )
    {
        this.objectId = objectId;
    }

    public void setItem( int item )
    {
        this.item = item;
    }

    public void setTokenId( long tokenId )
    {
        this.tokenId = tokenId;
    }

    public void setTokenName( String tokenName )
    {
        this.tokenName = tokenName;
    }

    public void setTokenDesc( String tokenDesc )
    {
        this.tokenDesc = tokenDesc;
    }

    public void setTokenValue( String tokenValue )
    {
        this.tokenValue = tokenValue;
    }

    public void setTokenText( String tokenText )
    {
        this.tokenText = tokenText;
    }

    public void setDscPrice( double dscPrice )
    {
        this.dscprice = dscPrice;
    }

    public void setIndx( int indx )
    {
        this.indx = indx;
    }

    public void setCreated( Date created )
    {
        this.created = created;
    }

    /**
     * Copies every field from the argument into this object and returns nothing; a null argument
     * leaves this object unchanged.
     */
    public void clone( VarBedarfToken clone ) throws CloneNotSupportedException
    {
        if ( clone == null )
            return;

        // Does not throw since the class implements Cloneable; the object it creates is not kept.
        super.clone( );

        this.bedarfId = clone.getBedarfId( );
        this.objectId = clone.getObjectId( );
        this.item = clone.getItem( );
        this.tokenId = clone.getTokenId( );
        this.tokenName = clone.getTokenName( );
        this.tokenDesc = clone.getTokenDesc( );
        this.tokenValue = clone.getTokenValue( );
        this.tokenText = clone.getTokenText( );
        this.dscprice = clone.getDscPrice( );
        this.indx = clone.getIndx( );
        // created ends up sharing the source's Date object.
        this.created = clone.getCreated( );
    }
}
