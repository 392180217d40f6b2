/*
 * Declares the fixed set of configuration groups. Each constant constructs its ConfigGroup, which
 * adds it to ConfigGroup's sorted set. Top-level groups have no parent, while subgroups pass their
 * parent's group, forming trees such as ERP with ERP Settings, ERP Timer and ERP Customer.
 * BdeConfigItem falls back to NO_GROUP when a row's code has no definition.
 */
package com.peldato.mes.core.config.domain;

import java.io.Serializable;

public enum ConfigGroupEnum implements Serializable {
  /**
   * Its name "-" sorts before every other full name here, so ALL comes first in ConfigGroup's set.
   */
  ALL(new ConfigGroup("-", 74683)), // all Groups
  DISPO(new ConfigGroup("DISPO", 74441)), RM(new ConfigGroup("RM", 74442)), TR(new ConfigGroup("TR", 74443)), ML(new ConfigGroup("ML", 74444)), MDA(new ConfigGroup("MDA", 74445)), BOM(new ConfigGroup("BOM", 74446)), ERP(new ConfigGroup("ERP", 74447)), SHIPPING(new ConfigGroup(
      "Shipping", 74448)), ADM(new ConfigGroup("ADM", 74449)), PAA(new ConfigGroup("PAA", 74450)), API(new ConfigGroup("API", 74451)), AMS(new ConfigGroup("AMS", 74452)), QM(new ConfigGroup(
      "QM", 74453)),
  SAP(new ConfigGroup("SAP", 75475)), OPM_MD(new ConfigGroup("OPM_MD", 75491)), ARCHIV(new ConfigGroup("ARCHIV", 77169)), RSS(new ConfigGroup("RSS", 77266)), MDE(new ConfigGroup("MDE", 77698)), SCT(new ConfigGroup("SCT", 88082)),
  // SubGroups must be placed after their parent group
  WORKORDER(new ConfigGroup("Workorder", 74454, ADM.group)), ERP_SETTINGS(new ConfigGroup("ERP Settings", 74455, ERP.group)), ERP_TIMER(new ConfigGroup("ERP Timer", 74456, ERP.group)), 
  ERP_CUSTOM(new ConfigGroup("ERP Customer", 79675, ERP.group)), SERIALNUMBER(new ConfigGroup("SerialNumber", 74457, TR.group)), 
  WORKPLAN(new ConfigGroup("Workplan", 74458, ADM.group)), WORKFLOW(new ConfigGroup("Workflow", 74459, ADM.group)), Q_WORKORDER(new ConfigGroup("Q-Workorder", 74460, TR.group)), ERROR_CODES(new ConfigGroup("Errrocodes", 74461, TR.group)), 
  EQUIPMENT(new ConfigGroup("Equiment", 74462, ADM.group)), LOGON(new ConfigGroup("Logon", 74463, ADM.group)), MACHINERY(new ConfigGroup("Machinery", 77442, ADM.group)), 
  QM_DIGIA(new ConfigGroup("QM DigiA",  74464, QM.group)), ML_MATERIAL_BIN(new ConfigGroup("Gebinde", 74465, ML.group)),
  ML_MATERIAL_BOOKING(new ConfigGroup("MatrialBooking", 77769, ML.group)), ML_MATERIAL_CHECK(new ConfigGroup("MaterialCheck", 104265, ML.group)), 
  ARCHIV_TIMER(new ConfigGroup("ArchivTimer", 77170, ARCHIV.group)), ARCHIV_CONFIG(new ConfigGroup("ArchivConfig", 77920, ARCHIV.group)), ARCHIV_MESSDAT(new ConfigGroup("ArchivMessdat", 77954, ARCHIV.group)),
  /**
   * ADIS_IDENT's parent is itself a subgroup, giving the full name "ML.Gebinde.AdisIdent".
   * NO_GROUP's name "ZZZ" sorts after every other full name declared here, so it comes last.
   */
  TESTPLAN(new ConfigGroup("Testplan", 82482, ADM.group)), PARTMASTER(new ConfigGroup("PartMaster", 56560, ADM.group)), ADIS_IDENT(new ConfigGroup("AdisIdent", 74466, ML_MATERIAL_BIN.group)), NO_GROUP(new ConfigGroup("ZZZ", 74467));

  /**
   * Package-visible so that ConfigGroup.isGroupMember can read it directly from a constant.
   */
  ConfigGroup group = null;

  private ConfigGroupEnum(ConfigGroup aGroup) {
    this.group = aGroup;
  }

  public ConfigGroup getConfigGroup() {
    return group;
  }

}
