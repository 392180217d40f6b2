/*
 * Composite key that pairs a locale string with the id of a main-entity row, and the entity
 * BdeProductionAreaI18nDO names it as its IdClass. The constructor and both setters hand each
 * value to DataObjectUtility.testFormat, with the column name, the non-nullable flag and the
 * maximum length (10 for the locale, 19 for the id), before storing it. equals and hashCode both
 * take the locale first and then the id, the same order the entity uses. A key made with the
 * no-arg constructor needs both setters called before it is hashed.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;

/**
 * The branch key for the entity BdeProductionAreaI18nDO.
 */
@Embeddable
public class BdeProductionAreaI18nDOBranchKey implements Serializable {

	@javax.persistence.Transient
	private static final long serialVersionUID = 577001480L;

    /**
     * The locale identifier.
     */
    private java.lang.String i18nLocale;

    /**
     * ID of the object from the main entity.
     */
    private java.lang.Long id;

    /**
     * Default constructor.
     */
    public BdeProductionAreaI18nDOBranchKey() {
    }
    
    /**
     * Constructor.
     */
    public BdeProductionAreaI18nDOBranchKey( java.lang.String aI18nLocale, java.lang.Long aId ) {
		// The locale is checked and stored before the id is checked, so a bad id leaves the locale
		// already set on this instance.
		DataObjectUtility.testFormat(aI18nLocale, false, "PRODUCTION_AREA_I18N", "I18N_LOCALE", 10, 0, false);
        this.i18nLocale = aI18nLocale;
		DataObjectUtility.testFormat(aId, false, "PRODUCTION_AREA_I18N", "ID", 19, 0, false);
        this.id = aId;
   } 

	/** Returns the object's property <code>i18nLocale</code>.
	 */
    public java.lang.String getI18nLocale()
    {
        return this.i18nLocale;
    }

    /** Sets the object's property <code>i18nLocale</code>.
	 */
    public com.peldato.mes.core.domain.entity.BdeProductionAreaI18nDOBranchKey setI18nLocale(java.lang.String aValue)
    {
		DataObjectUtility.testFormat(aValue, false, "PRODUCTION_AREA_I18N", "I18N_LOCALE", 10, 0, false);
        this.i18nLocale = aValue;
        return this;
    }

	/** Returns the object's property <code>id</code>.
	 */
    public java.lang.Long getId()
    {
        return this.id;
    }

    /** Sets the object's property <code>id</code>.
	 */
    public com.peldato.mes.core.domain.entity.BdeProductionAreaI18nDOBranchKey setId(java.lang.Long aValue)
    {
		DataObjectUtility.testFormat(aValue, false, "PRODUCTION_AREA_I18N", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    /**
     * Returns the hash code of <code>this</code>.
     */
    @Override
    public int hashCode() {
        final int PRIME = 31;
        int hashCode = 1;
        // A half-built key throws here instead of hashing, so it cannot quietly enter a hash-based
        // collection.
        if( i18nLocale == null )
            throw new IllegalStateException( "Identifier i18nLocale is null!" );

        // Example: with a locale hash of 5 and id 2L, the first step gives 31*1+5 = 36, and the
        // next gives 31*36+2 = 1118.
        hashCode = PRIME * hashCode + i18nLocale.hashCode();
        if( id == null )
            throw new IllegalStateException( "Identifier id is null!" );

        hashCode = PRIME * hashCode + id.hashCode();
        return hashCode;
    }

    /**
     * Determines if <code>this</code> equals <code>aObject</code>.
     */
    @Override
    public boolean equals( Object aObject ) {
        if( this == aObject )
            return true;

        if( aObject == null )
            return false;

        // Comparing classes rather than using instanceof keeps subclasses unequal, so equality
        // stays symmetric.
        if( getClass() != aObject.getClass() )
            return false;

        final BdeProductionAreaI18nDOBranchKey other = (BdeProductionAreaI18nDOBranchKey) aObject;
        // Two null parts count as equal here, while hashCode throws for them.
        if( this.i18nLocale == null ) {
            if( other.i18nLocale != null )
                return false;
        } else if( !this.i18nLocale.equals( other.i18nLocale ) )
            return false;

        if( this.id == null ) {
            if( other.id != null )
                return false;
        } else if( !this.id.equals( other.id ) )
            return false;

        return true;
    }

    /**
     * Returns this object as a string.
     */
    @Override
    public String toString() {
        // The layout of the text is left to DataObjectUtility, with trace turned on.
        return DataObjectUtility.toString( this, true );
    }

}
