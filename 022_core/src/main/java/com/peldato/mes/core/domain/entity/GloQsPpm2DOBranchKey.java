package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Composite primary key fields of the QS_PPM2 table in the GLOBAL database 
 *  
 */ 
@Embeddable
public class GloQsPpm2DOBranchKey implements Serializable {
	
	/**
	 * The unique id of this class for serialization/Deserialization operations.<br>
	 */
	@Transient
	private static final long serialVersionUID = -1247052078L;

	
	/**
	 * PK field FEHLART.
	 */
	private Long fehlart;
	
	
	/**
	 * PK field KAP_ID.
	 */
	private Long kapId;
	
	
	/**
	 * Simple constructor for an empty but initialized instance of {@link GloQsPpm2DOBranchKey}.
	 */
	public GloQsPpm2DOBranchKey() {
		super();
	}
	
	
	/**
	 * Simple parameterized constructor for a GloQsPpm2DOBranchKey with the given PK field arguments.
	 * 
	 * @param aFehlart The PK field FEHLART.
	 * @param aKapId The PK field KAP_ID.
	 */
	public GloQsPpm2DOBranchKey(Long aFehlart, Long aKapId) {
		super();
		// Both key parts are validated against their QS_PPM2 column before assignment, so a
		// constructed key never holds a value the column format rejects. The second argument
		// differs from the unique key, which passes true for PPM_INDEX.
		DataObjectUtility.testFormat(aFehlart,false,"QS_PPM2", "FEHLART", 10, 0, false);
		fehlart = aFehlart;
		DataObjectUtility.testFormat(aKapId,false,"QS_PPM2", "KAP_ID", 10, 0, false);
		kapId = aKapId;
	}



	/**
	 * Simple getter method for the field <i>fehlart</i>.
	 * @return The value of field <i>fehlart</i> 
	 */
	public Long getFehlart() {
		return fehlart;
	}

	/**
	 * Simple setter method for the field <i>fehlart</i>.
	 * @param aValue The new value for field <i>fehlart</i> 
	 * @return The actual {@link GloQsPpm2DOBranchKey} object 
	 */
	public GloQsPpm2DOBranchKey setFehlart(Long aValue) {
		// Setters repeat the constructor's format check, so every path that changes a key part
		// goes through the same rule. Changing a part after the key is stored in a hash set or map
		// moves its hash and strands the entry.
		DataObjectUtility.testFormat(aValue,false,"QS_PPM2", "FEHLART", 10, 0, false);
		fehlart = aValue;
		return this;
	}
	
	/**
	 * Simple getter method for the field <i>kapId</i>.
	 * @return The value of field <i>kapId</i> 
	 */
	public Long getKapId() {
		return kapId;
	}

	/**
	 * Simple setter method for the field <i>kapId</i>.
	 * @param aValue The new value for field <i>kapId</i> 
	 * @return The actual {@link GloQsPpm2DOBranchKey} object 
	 */
	public GloQsPpm2DOBranchKey setKapId(Long aValue) {
		DataObjectUtility.testFormat(aValue,false,"QS_PPM2", "KAP_ID", 10, 0, false);
		kapId = aValue;
		return this;
	}
	
	
	
	/**
	 * The hashCode() method calculates a hash code value for the object on which this method is 
	 * invoked. The hash code is an integer number (called hash value) associated with the object.
	 *  Its main use is for efficient searching in a hash table, such as implemented by HashMap, 
	 *  and hence in a HashSet as well. It is used in conjunction with the equals() method.<br>
	 *  So, when you override the equals(Object) method, containing equality comparison rules to 
	 *  compare the state of two objects, you must override the hashCode() method. Following are 
	 *  two fundamental rules that follows hashCode() whenever it gets invoked: 
	 *  <ul>
	 *   <li>Whenever the hashCode() is invoked on the same object more than once during an 
	 *       execution of a Java application, the hashCode() must consistently return the 
	 *       same integer.</li>
	 *   <li>Whenever two objects are equal, according to the equals(Object) method their 
	 *       hashCode() value should hence be equal.</li><br> 
	 *  </ul>
	 * @return a hash code value for this object.
	 * 
	 * @see Object#hashCode()
	 */
	@Override
	public int hashCode(){
		int result = 1;
		final int PRIME = 31;
		// A key with either part unset cannot be hashed: the exception makes a half-built key fail
		// at once rather than land in a hash bucket it could later leave when the field is set.
		if (fehlart == null) {
			throw new IllegalStateException("Identifier fehlart is null!");
		} else result = PRIME * result + fehlart.hashCode();
		if (kapId == null) {
			throw new IllegalStateException("Identifier kapId is null!");
		} else result = PRIME * result + kapId.hashCode();
		return result;
	}

	/**
	 * If you override the equals() method, containing equality comparison rules to compare the 
	 * state of two objects, then you must override the hashCode() method. Following are two 
	 * fundamental rules that follows hashCode() whenever it gets invoked: 
	 * <ul>
	 * <li>Whenever the hashCode() is invoked on the same object more than once during an 
	 *     execution of a Java application, the hashCode() must consistently return the same integer.</li>
	 * <li>Whenever two objects are equal, according to the equals(Object) method their hashCode() value should hence be equal.</li><br> 
	 * </ul> 
	 *  
	 * @param aObject The object to be compared with this instance
	 *  
	 * @return <code>true</code> if the two objects are equal in the means of <b>value</b> of all domain entity attributes, otherwise <code>false</code>
	 * 
	 * @see Object#equals(Object)
	 */
	@Override
	public boolean equals(Object aObject) {
		if (this == aObject) return true;
		if (aObject == null) return false;
		// Exact class comparison keeps equals symmetric if a subclass is ever introduced; a
		// subclass instance never equals a base instance.
		if (getClass() != aObject.getClass()) return false;
		final GloQsPpm2DOBranchKey other = (GloQsPpm2DOBranchKey) aObject;
		// Unlike hashCode, equals tolerates null parts, so two empty keys compare equal even
		// though neither can be hashed.
		if (fehlart == null) {
			if (other.fehlart != null) return false;
		} else if (!fehlart.equals(other.fehlart)) return false;
		if (kapId == null) {
			if (other.kapId != null) return false;
		} else if (!kapId.equals(other.kapId)) return false;
		return true;
	}

	
	/**
	 * Produces a formatted {@link String} containing all attribute values of this domain entity class instance.<br>
	 * 
	 * @return A {@link String} containing all details of this domain entity class instance
	 * 
	 * @see Object#toString()
	 */
	@Override
	public String toString() {
		return DataObjectUtility.toString(this, true);
	}

	
}
