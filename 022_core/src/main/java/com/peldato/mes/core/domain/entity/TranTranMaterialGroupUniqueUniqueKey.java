/*
 * Holds the idocId and materialGrpNumber pair that the entity names as its unique key, applying
 * the same column checks as the entity's setters and comparing by value.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

public class TranTranMaterialGroupUniqueUniqueKey  implements UniqueKey, Serializable {
@Transient
private static final long serialVersionUID = 828163003L;
private Long idocId;
private String materialGrpNumber;
/**
 * Leaves both fields null and skips testFormat; only values set later through the setters are
 * checked.
 */
public TranTranMaterialGroupUniqueUniqueKey() {
}
public TranTranMaterialGroupUniqueUniqueKey(Long aIdocId, String aMaterialGrpNumber) {
DataObjectUtility.testFormat(aIdocId, false, "TRAN_MATERIAL_GROUP", "IDOC_ID", 19, 0, false);
this.idocId = aIdocId;
DataObjectUtility.testFormat(aMaterialGrpNumber, false, "TRAN_MATERIAL_GROUP", "MATERIAL_GRP_NUMBER", 40, 0, false);
this.materialGrpNumber = aMaterialGrpNumber;
}
public Long getIdocId() {
return idocId;
}
public TranTranMaterialGroupUniqueUniqueKey setIdocId(Long aValue) {
DataObjectUtility.testFormat(aValue, false, "TRAN_MATERIAL_GROUP", "IDOC_ID", 19, 0, false);
this.idocId = aValue;
return this;
}
public String getMaterialGrpNumber() {
return materialGrpNumber;
}
public TranTranMaterialGroupUniqueUniqueKey setMaterialGrpNumber(String aValue) {
DataObjectUtility.testFormat(aValue, false, "TRAN_MATERIAL_GROUP", "MATERIAL_GRP_NUMBER", 40, 0, false);
this.materialGrpNumber = aValue;
return this;
}
public int hashCode() {
int hash = 7;
// Nulls count as 0, so a key with both fields null hashes to 37 * (37 * 7) = 9583.
hash = 37 * hash + (idocId != null ? idocId.hashCode() : 0);
hash = 37 * hash + (materialGrpNumber != null ? materialGrpNumber.hashCode() : 0);
return hash;
}
public boolean equals(Object aObject) {
if (this == aObject) return true;
if (aObject == null) return false;
if (getClass() != aObject.getClass()) return false;
TranTranMaterialGroupUniqueUniqueKey other = (TranTranMaterialGroupUniqueUniqueKey)aObject;
// Objects.equals treats two nulls as equal, so two empty keys compare equal.
if (! Objects.equals(this.idocId, other.idocId)) return false;
if (! Objects.equals(this.materialGrpNumber, other.materialGrpNumber)) return false;
return true;
}
public String toString() {
return DataObjectUtility.toString(this, true);
}
}
