package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * <strong>Diese Klasse repräsentiert den kombinierten Schlüssel.</strong><br>
 *  @see GloQsFehlartDO
 *
 */
@Embeddable()
public class GloQsFehlartDOBranchKey
implements Serializable {
	
	/**
	 * Static fields are not persisted anyway; the annotation only marks it explicitly.
	 */
	@Transient
	private static final long serialVersionUID = -985262599L;

	
	/** Primärschlüsselfeld FEHLART {@link #fehlart} */
	private Long fehlart;
	
	
	/** Primärschlüsselfeld KAP_ID {@link #kapId} */
	private Long kapId;

	/**
	 * Leerer Konstruktor der vom Containerinterface benötigt wird
	 */
	public GloQsFehlartDOBranchKey(){
		
		// The container needs this constructor; both key fields stay null until they are set.
		super();
	}
	
	/**
	 * @param aFehlart  Attribut für {@link #fehlart}
	 * @param aKapId  Attribut für {@link #kapId}
	 */
	public GloQsFehlartDOBranchKey(
			Long aFehlart,
			Long aKapId
	){
		
		// Each key part is checked against the same column rules as in GloQsFehlartDO before it is
		// stored.
		super();
		DataObjectUtility.testFormat(aFehlart, false, "QS_FEHLART", "FEHLART", 10, 0, false);
		this.fehlart = aFehlart;
		DataObjectUtility.testFormat(aKapId, false, "QS_FEHLART", "KAP_ID", 10, 0, false);
		this.kapId = aKapId;
	}
	
	

	/**
	 * Liefert das Attribut {@link #fehlart}
	 * @return Wert des Attributs.
	 */
	public Long getFehlart() {
		return this.fehlart;
	}


	
	/**
	 * Setzt das Attribut {@link #fehlart}
	 * @param aValue neuer Wert für das Attribut.
	 * @return der Schlüssel.
	 */
	public GloQsFehlartDOBranchKey setFehlart(Long aValue) {
		// The check uses nullable false because FEHLART belongs to the primary key.
		DataObjectUtility.testFormat(aValue, false, "QS_FEHLART", "FEHLART", 10, 0, false);
		this.fehlart = aValue;
		 return this;
	}

	

	/**
	 * Liefert das Attribut {@link #kapId}
	 * @return Wert des Attributs.
	 */
	public Long getKapId() {
		return this.kapId;
	}


	
	/**
	 * Setzt das Attribut {@link #kapId}
	 * @param aValue neuer Wert für das Attribut.
	 * @return der Schlüssel.
	 */
	public GloQsFehlartDOBranchKey setKapId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "QS_FEHLART", "KAP_ID", 10, 0, false);
		this.kapId = aValue;
		 return this;
	}


	
	/** Hashwert über die Schlüsselfelder 
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode(){
		// Uses the same formula and order as GloQsFehlartDO.hashCode, so an entity and its key
		// hash alike. It throws while either part is null.
		int hashCode = 1;
		final int PRIME = 31;
	
		if(this.fehlart == null){
			throw new IllegalStateException("Identifier fehlart is null!");
		}
		hashCode = PRIME * hashCode + this.fehlart.hashCode();
		if(this.kapId == null){
			throw new IllegalStateException("Identifier kapId is null!");
		}
		hashCode = PRIME * hashCode + this.kapId.hashCode();
		return hashCode;
	}

	/**
	 * Vergleich zweier Objekte über die Schlüsselfelder 
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object aObject){
		// Compares only the two key parts, and an exact class match is required.
		if(this == aObject){
			return true;
	}
		if(aObject == null){
			return false;
	}
		if(getClass() != aObject.getClass()){
			return false;
	}
		final GloQsFehlartDOBranchKey other = (GloQsFehlartDOBranchKey)aObject;
		if(this.fehlart == null){
			if(other.fehlart != null){
				return false;
			}
		}else if(!this.fehlart.equals(other.fehlart)){
			return false;
	}
		if(this.kapId == null){
			if(other.kapId != null){
				return false;
			}
		}else if(!this.kapId.equals(other.kapId)){
			return false;
	}
		return true;
	}

	/**
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Always includes trace information.
		return DataObjectUtility.toString(this, true);
}
}
