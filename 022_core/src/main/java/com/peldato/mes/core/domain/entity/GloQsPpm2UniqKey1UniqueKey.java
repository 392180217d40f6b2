package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * Composite key representation in the logical database domain of the columns of a unique key 
 * of the QS_PPM2 table.<br> 
 * The following database columns are building this unique key in the order of the index columns: 
 * <ol>
 * <li>PPM_INDEX</li>
 * </ol> 
 * 
 */ 
public class GloQsPpm2UniqKey1UniqueKey implements UniqueKey, Serializable {
	
	/**
	 * The unique id of this class for serialization/Deserialization operations.<br>
	 */
	@Transient
	private static final long serialVersionUID = -476613790L;

	
	/**
	 * Key field PPM_INDEX.<br> 
	 */
	private Long ppmIndex;
	
	
	/**
	 * Initializing constructor for an empty instance of the {@link GloQsPpm2UniqKey1UniqueKey}.<br> 
	 * Key constraint composite elements are not initialized.<br>  
	 */
	public GloQsPpm2UniqKey1UniqueKey() {
		super();
	}

	
	/**
	 * Parameterized constructor for a fully initialized instance of the {@link GloQsPpm2UniqKey1UniqueKey}.<br> 
	 * 
	 * @param aPpmIndex Key element PPM_INDEX.
	 */
	public GloQsPpm2UniqKey1UniqueKey(Long aPpmIndex) {
		// PPM_INDEX is checked against its column format before assignment; the second argument is
		// true here, where the primary key parts pass false.
		super();
		DataObjectUtility.testFormat(aPpmIndex,true,"QS_PPM2", "PPM_INDEX", 10, 0, false);
		ppmIndex = aPpmIndex;
	}


	/**
	 * Simple getter method for the key element <i>ppmIndex</i>. 
	 * @return The value of key element <i>ppmIndex</i> 
	 */
	public Long getPpmIndex() {
		return ppmIndex;
	}

	/**
	 * Simple setter method for the key element <i>ppmIndex</i>. 
	 * @param aValue The new value for key element <i>ppmIndex</i> 
	 * @return The actual {@link GloQsPpm2UniqKey1UniqueKey} object 
	 */
	public GloQsPpm2UniqKey1UniqueKey setPpmIndex(Long aValue) {
		// The setter applies the same format check as the constructor. Since the hash depends on
		// ppmIndex, changing it while the key sits in a hash set or map leaves the entry
		// unreachable.
		DataObjectUtility.testFormat(aValue,true,"QS_PPM2", "PPM_INDEX", 10, 0, false);
		ppmIndex = aValue;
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
	public int hashCode() {
		// Null is hashed as 0 instead of throwing, so an empty unique key can still be used in
		// hash collections. With seed 7 and factor 37, ppmIndex 4 gives 37 * 7 + 4 = 263, and null
		// gives 259.
		int hash = 7;
		hash = 37 * hash + (this.ppmIndex != null ? this.ppmIndex.hashCode() : 0);
		return hash;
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
	 * @return true if the two objects are equal in the means of <b>value</b> of all domain entity attributes, otherwise false
	 * 
	 * @see Object#equals(Object)
	 */
	@Override
	public boolean equals(Object aObject) {
		if (this == aObject) {
			return true;
		}
		if (aObject == null) {
			return false;
		}
		// Exact class match rather than instanceof, so only keys of this very type compare equal,
		// keeping equals symmetric.
		if (this.getClass() != aObject.getClass()) {
			return false;
		}
		final GloQsPpm2UniqKey1UniqueKey other = (GloQsPpm2UniqKey1UniqueKey) aObject;
		// Objects.equals treats two null indexes as equal, matching hashCode, which gives both the
		// same value 259.
		if (!Objects.equals(this.ppmIndex, other.ppmIndex)) {
			return false;
		}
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
