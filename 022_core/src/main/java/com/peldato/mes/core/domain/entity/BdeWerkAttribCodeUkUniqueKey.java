/*
 * Value object for the unique key (code, plantId) of the WERK_ATTRIB_CODE table, as opposed to the
 * history table. The constructor taking arguments and both setters validate through
 * DataObjectUtility.testFormat with nullable=false before storing. equals and hashCode are built
 * from both fields and, unlike the history key, accept null fields.
 */
package com.peldato.mes.core.domain.entity;

public class BdeWerkAttribCodeUkUniqueKey implements com.peldato.util.persistence.UniqueKey,java.io.Serializable {

	 @javax.persistence.Transient
	 private static final long serialVersionUID = 1363023824L;
	 
	 private java.lang.String code;
	 
	 private java.lang.Long plantId;
	 
	 /**
	  * Leaves both fields null; equals and hashCode still work in that state.
	  */
	 public BdeWerkAttribCodeUkUniqueKey(  ) {
		 super(  ) ;
	 }
	 public BdeWerkAttribCodeUkUniqueKey(java.lang.String aCode,java.lang.Long aPlantId) {
		 super(  ) ;
		 com.peldato.util.persistence.DataObjectUtility.testFormat(aCode,false,"WERK_ATTRIB_CODE","A_CODE",100,0,false);
		 code = aCode;
		 com.peldato.util.persistence.DataObjectUtility.testFormat(aPlantId,false,"WERK_ATTRIB_CODE","PLANT_ID",19,0,false);
		 plantId = aPlantId;
	 }
	 
	 public java.lang.String getCode(  ) {
		 return code;
	 }
	 
	 public BdeWerkAttribCodeUkUniqueKey setCode(java.lang.String aValue) {
		 com.peldato.util.persistence.DataObjectUtility.testFormat(aValue,false,"WERK_ATTRIB_CODE","A_CODE",100,0,false);
		 code = aValue;
		 return this;
	 }
	 public java.lang.Long getPlantId(  ) {
		 return plantId;
	 }
	 
	 public BdeWerkAttribCodeUkUniqueKey setPlantId(java.lang.Long aValue) {
		 com.peldato.util.persistence.DataObjectUtility.testFormat(aValue,false,"WERK_ATTRIB_CODE","PLANT_ID",19,0,false);
		 plantId = aValue;
		 return this;
	 }
	 @Override
	 public int hashCode(){
		 // A null field adds 0 instead of throwing. Example: with both fields null the result is
		 // 37*(37*7+0)+0 = 37*259 = 9583.
		 int hash = 7;
		 hash = 37 * hash + (this.code != null ? this.code.hashCode() : 0);
		 hash = 37 * hash + (this.plantId != null ? this.plantId.hashCode() : 0);
		 return hash;
	 }
	 @Override
	 public boolean equals(Object aObject) {
		 if (this == aObject) {
			 return true;
		 } else if (aObject == null) {
			 return false;
		 } else if (getClass() != aObject.getClass()) {
			 return false;
		 } else {
			 BdeWerkAttribCodeUkUniqueKey other = (BdeWerkAttribCodeUkUniqueKey)aObject;
			 // Objects.equals treats two null codes as equal, so two empty keys match.
			 if (!java.util.Objects.equals(code,other.code)) {
				 return false;
			 }
			 if (!java.util.Objects.equals(plantId,other.plantId)) {
				 return false;
			 }
			 return true;
		 }
	 }
	 
	 /* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return com.peldato.util.persistence.DataObjectUtility.toString(this,true);
	}
}
