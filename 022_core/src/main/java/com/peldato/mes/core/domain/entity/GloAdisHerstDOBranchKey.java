/*
 * Holds the three primary-key values artikel, herstId and objectId of GloAdisHerstDO as an
 * embeddable id class, with field names and types matching the entity's @Id fields. The
 * constructor and setters run the same DataObjectUtility.testFormat checks, with the same
 * arguments, as the entity's setters. equals and hashCode use the same fields, order and prime as
 * the entity, so a key and an entity with equal key values hash alike.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Object to store the identifying attributes for {@link GloAdisHerstDO}.
 */
@Embeddable
public class GloAdisHerstDOBranchKey implements Serializable{

	@Transient
	private static final long serialVersionUID = 157611976L;


	/**
	 * All three start null after the empty constructor, so hashCode throws until each one has been
	 * set.
	 */
	private String artikel;
	private Long herstId;
	private Long objectId;

	/**
	 * Constructor for GloAdisHerstDOBranchKey.
	 */
	public GloAdisHerstDOBranchKey() {
	    // Empty constructor
	}

	/**
	 * Constructor for GloAdisHerstDOBranchKey.
	 */
	public GloAdisHerstDOBranchKey(String aArtikel, Long aHerstId, Long aObjectId) {
		// Each argument goes through testFormat with the nullable flag false, matching the
		// non-nullable key columns in GloAdisHerstDO.COLUMN, before it is stored.
		DataObjectUtility.testFormat(aArtikel, false, "ADIS_HERST", "ARTIKEL", 80, 0, false);
		this.artikel = aArtikel;
		DataObjectUtility.testFormat(aHerstId, false, "ADIS_HERST", "HERST_ID", 19, 0, false);
		this.herstId = aHerstId;
		DataObjectUtility.testFormat(aObjectId, false, "ADIS_HERST", "OBJECT_ID", 19, 0, false);
		this.objectId = aObjectId;
	}

	/**
	 * Field for artikel.
	 */
	public String getArtikel() {
		return this.artikel;
	}

	/**
	 * Setter for artikel.
	 */
	public GloAdisHerstDOBranchKey setArtikel( String artikel) {
		DataObjectUtility.testFormat(artikel, false, "ADIS_HERST", "ARTIKEL", 80, 0, false);
		this.artikel = artikel;
		return this;
	}

	/**
	 * Field for herstId.
	 */
	public Long getHerstId() {
		return this.herstId;
	}

	/**
	 * Setter for herstId.
	 */
	public GloAdisHerstDOBranchKey setHerstId( Long herstId) {
		DataObjectUtility.testFormat(herstId, false, "ADIS_HERST", "HERST_ID", 19, 0, false);
		this.herstId = herstId;
		return this;
	}

	/**
	 * Field for objectId.
	 */
	public Long getObjectId() {
		return this.objectId;
	}

	/**
	 * Setter for objectId.
	 */
	public GloAdisHerstDOBranchKey setObjectId( Long objectId) {
		DataObjectUtility.testFormat(objectId, false, "ADIS_HERST", "OBJECT_ID", 19, 0, false);
		this.objectId = objectId;
		return this;
	}


	/**
	 * Compute a hash code using all identity attributes of this object.
	 */
	@Override
	public int hashCode() {
        // Gives the same number as GloAdisHerstDO.hashCode for equal key values: artikel "A" (hash
        // 65), herstId 2, objectId 3 give 31*1+65=96, then 31*96+2=2978, then 31*2978+3=92321.
        final int PRIME = 31;
	    int hashCode = 1;
        if (artikel != null) {
          hashCode = PRIME * hashCode + this.artikel.hashCode();
        } else {
          throw new IllegalStateException("Identifier artikel is null!");
        }
        if (herstId != null) {
          hashCode = PRIME * hashCode + this.herstId.hashCode();
        } else {
          throw new IllegalStateException("Identifier herstId is null!");
        }
        if (objectId != null) {
          hashCode = PRIME * hashCode + this.objectId.hashCode();
        } else {
          throw new IllegalStateException("Identifier objectId is null!");
        }

        return hashCode;
	}

	/**
	 * Compare this object to another one by examining the identity attributes.
	 */
	@Override
	public boolean equals(Object aObject) {
		// Unlike hashCode, equals accepts null fields: two keys fresh from the empty constructor
		// are equal, though neither can be hashed.
		if ( this == aObject ) {
			return true;
		} else if ( aObject == null ) {
			return false;
		} else if ( getClass() != aObject.getClass() ) {
			return false;
		} else {
			GloAdisHerstDOBranchKey other = (GloAdisHerstDOBranchKey) aObject;
			if ( artikel == null ) {
			    if (other.artikel != null) {
			        return false;
			    }
			} else if ( !artikel.equals(other.artikel) ) {
			    return false;
			}
			if ( herstId == null ) {
			    if (other.herstId != null) {
			        return false;
			    }
			} else if ( !herstId.equals(other.herstId) ) {
			    return false;
			}
			if ( objectId == null ) {
			    if (other.objectId != null) {
			        return false;
			    }
			} else if ( !objectId.equals(other.objectId) ) {
			    return false;
			}

			return true;
		}
	}

	/**
	 * Return a String representation of the identity attributes for this object.
	 */
	@Override
	public String toString() {
        // Passes true, the same flag GloAdisHerstDO.toString() uses for the entity.
        return DataObjectUtility.toString(this, true);
	}
}
