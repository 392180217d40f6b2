/*
 * Maps a JPA entity on table SnrMslComponentCsLogData in schema GLO, inheriting component fields
 * and the composite key class, adding a station ID from a second table and building a text key
 * from four inherited values.
 */
package com.peldato.mes.core.msl.domain;

import com.peldato.mes.core.domain.entity.GloSnrMslComponentDO;
import com.peldato.mes.core.domain.entity.GloSnrMslComponentDOBranchKey;
import com.peldato.util.persistence.DataObjectUtility;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.IdClass;
import javax.persistence.Table;

@Entity
@Table(name = "SnrMslComponentCsLogData", schema = "GLO")
@IdClass(value = GloSnrMslComponentDOBranchKey.class)
public class SnrMslComponentCsLogData extends GloSnrMslComponentDO {

  private static final long serialVersionUID = 1922937137583489307L;

  /**
   * Mapped to column KAP_ID in table QS_HAUPT, not in the entity's own table.
   */
  @Column(table = "QS_HAUPT", name = "KAP_ID", nullable = false, precision = 0, length = 10)
  private Long kapId;

  /**
   * Set station ID.
   *
   * @param aKapId station ID
   */
  public void setKapId(final Long aKapId) {
    this.kapId = aKapId;
  }

  /**
   * Get station ID.
   *
   * @return station ID
   */
  public Long getKapId() {
    return kapId;
  }

  @Override
  public String toString() {
    return DataObjectUtility.toString(this, true);
  }

  /**
   * Joins the four inherited values with underscores, e.g. 5, 7, 9 and R1 give 5_7_9_R1.
   */
  public String getUniqueKey() {
    return getSnrId() + "_" + getSnrIdTop() + "_" + getSnrMatId() + "_" + getKompName();
  }
}
