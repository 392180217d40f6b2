/*
 * Builds one result row from a GloPmCavityProductRefDO. It keeps the entity itself and copies its
 * ids and the values of its three related objects into key-mapped fields. A related object that is
 * null simply leaves its fields unset.
 */
package com.peldato.mes.core.equipment.domain;

import com.peldato.mes.core.domain.entity.GloPmCavityProductRefDO;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;

public class PartCavityAssignRuleResult extends PartCavityAssignRuleBase {
  private static final long serialVersionUID = 1L;

  @KeyParameter(key=ImsApiKey.CAVITY_PART_DESC)
  private String cavityPartDesc;

  @KeyParameter(key=ImsApiKey.PART_NUMBER)
  private String partNumber;

  @KeyParameter(key=ImsApiKey.PART_DESC)
  private String partDesc;

  @KeyParameter(key=ImsApiKey.CAVITY_UNIQUE)
  private Integer cavityUnique;

  // internal
  private GloPmCavityProductRefDO pmCavityProductRef; 

  /**
   * Leaves every field null, for callers that fill the row through setters.
   */
  public PartCavityAssignRuleResult() {
    super();
  }
  
  /**
   * A null argument gives the same empty object as the no-argument constructor.
   */
  public PartCavityAssignRuleResult(GloPmCavityProductRefDO aPcpr) {
    super();
    if (aPcpr != null) {
      setPmCavityProductRef(aPcpr);
      // Both ids go to fields inherited from the base class.
      setObjectIdCavity(aPcpr.getObjectIdCavity());
      setObjectId(aPcpr.getObjectId());
      // The getArtikel and getArtbez values of getPart fill the part number and description; those
      // of getPm fill the cavity part number and description below.
      if (aPcpr.getPart() != null) {
        setPartNumber(aPcpr.getPart().getArtikel());
        setPartDesc(aPcpr.getPart().getArtbez());
      }
      if (aPcpr.getPm() != null) {
        setCavityPartNumber(aPcpr.getPm().getArtikel());
        setCavityPartDesc(aPcpr.getPm().getArtbez());
      }
      // getPmPm supplies both the cavity type and the unique-setup flag.
      if (aPcpr.getPmPm() != null) {
        setCavityType(aPcpr.getPmPm().getPmType());
        Boolean uniqueSetup = aPcpr.getPmPm().isUniqueSetup();
        // Maps the Boolean to a key-friendly Integer: true gives 1, false gives 0, and null stays
        // null rather than becoming 0.
        setCavityUnique(uniqueSetup != null ? (uniqueSetup.booleanValue() ? 1 :0) : null);
      }
    }
  }

  public String getPartNumber() {
    return partNumber;
  }

  public void setPartNumber(String partNumber) {
    this.partNumber = partNumber;
  }

  public String getCavityPartDesc() {
    return cavityPartDesc;
  }

  public void setCavityPartDesc(String cavityPartDesc) {
    this.cavityPartDesc = cavityPartDesc;
  }

  public String getPartDesc() {
    return partDesc;
  }

  public void setPartDesc(String partDesc) {
    this.partDesc = partDesc;
  }

  public Integer getCavityUnique() {
    return cavityUnique;
  }

  public void setCavityUnique(Integer cavityUnique) {
    this.cavityUnique = cavityUnique;
  }

  /**
   * The reference entity passed to the constructor, or null if none was given.
   */
  public GloPmCavityProductRefDO getPmCavityProductRef() {
    return pmCavityProductRef;
  }

  public void setPmCavityProductRef(GloPmCavityProductRefDO pmCavityProductRef) {
    this.pmCavityProductRef = pmCavityProductRef;
  }

}
