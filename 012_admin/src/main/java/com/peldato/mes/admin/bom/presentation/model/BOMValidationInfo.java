/*
 * Holds the inputs for validating a BOM selection: the chosen node, its versions, an aspect code,
 * a validity range from validFrom to validTo, and two flags. Only changes to validFrom and validTo
 * notify listeners, through PropertyChangeSupport under the names VALID_FROM and VALID_TO. The
 * other setters assign silently, so listeners must not count on hearing about aspect, versions or
 * flags.
 */
package com.peldato.mes.admin.bom.presentation.model;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

/**
 * Hilfsklasse zum Speichern der Informationen fuer das Validieren des Artikels.
 */
public class BOMValidationInfo {
  /**
   * Codes for the aspect field. Nothing in this class checks that aspect holds one of them.
   */
  public static final int BOM = 0;
  public static final int BOM_VERSION = 1;
  public static final int PROCESS_VERSION = 2;

  /** Property-Name fuer Aenderungen von validFrom */
  public static final String VALID_FROM = "VALID_FROM";
  /** Property-Name fuer Aenderungen von validTo */
  public static final String VALID_TO = "VALID_TO";

  protected BOMNodeObject selectedBOM;
  protected BOMNodeObject[] bomVersions;
  protected int aspect;
  protected long validFrom;
  protected long validTo;
  protected boolean validate;
  protected boolean invalidateOverlapping;
  /**
   * Created per instance with this object as the event source, so listeners on one info never hear
   * changes made to another.
   */
  protected PropertyChangeSupport pcSupport = new PropertyChangeSupport(this);

  public BOMValidationInfo() {
    // Defaults: no selected BOM or versions, aspect BOM, the widest range 0 to Long.MAX_VALUE, and
    // both flags off.
    this(null, null, BOM, 0L, Long.MAX_VALUE, false, false);
  }

  public BOMValidationInfo(BOMNodeObject selectedBOM,
                           BOMNodeObject[] bomVersions, int aspect,
                           long validFrom, long validTo,
                           boolean validate, boolean invalidateOverlapping) {
    this.selectedBOM = selectedBOM;
    this.bomVersions = bomVersions;
    this.aspect = aspect;
    this.validFrom = validFrom;
    this.validTo = validTo;
    this.validate = validate;
    this.invalidateOverlapping = invalidateOverlapping;
  }

  /**
   *  Adds a PropertyChangeListener to this BOMValidationInfo object.
   *
   * @param  pcl  the listener to add
   */
  public void addPropertyChangeListener(PropertyChangeListener pcl) {
    pcSupport.addPropertyChangeListener(pcl);
  }

  /**
   *  Removes a PropertyChangeListener from this BOMValidationInfo object.
   *
   * @param  pcl  the listener to remove
   */
  public void removePropertyChangeListener(PropertyChangeListener pcl) {
    pcSupport.removePropertyChangeListener(pcl);
  }

  public void setSelectedBOM(BOMNodeObject selectedBOM) {
    this.selectedBOM = selectedBOM;
  }

  public BOMNodeObject getSelectedBOM() {
    return selectedBOM;
  }


  /**
   * Set the value of bomVersions.
   * @param versions  Value to assign to bomVersions.
   */
  public void setBOMVersions(BOMNodeObject[] versions) {
    this.bomVersions = versions;
  }

  /**
   * Get the value of bomVersions.
   * @return value of bomVersions.
   */
  public BOMNodeObject[] getBOMVersions() {
    return bomVersions;
  }

  public void setAspect(int aspect) {
    this.aspect = aspect;
  }

  public int getAspect() {
    return aspect;
  }

  public void setValidFrom(long validFrom) {
    long previousValidFrom = this.validFrom;

    this.validFrom = validFrom;
    // The old value is saved before the assignment so the event carries both values.
    // PropertyChangeSupport sends nothing when they are equal: setValidFrom(5) while validFrom is
    // already 5 notifies no listener.
    pcSupport.firePropertyChange(VALID_FROM,
                                 Long.valueOf(previousValidFrom),
                                 Long.valueOf(this.validFrom));
  }

  public long getValidFrom() {
    return validFrom;
  }

  public void setValidTo(long validTo) {
    long previousValidTo = this.validTo;

    this.validTo = validTo;
    // Same pattern as setValidFrom. Example: changing validTo from Long.MAX_VALUE to 1000 fires
    // VALID_TO with those two boxed values.
    pcSupport.firePropertyChange(VALID_TO,
                                 Long.valueOf(previousValidTo),
                                 Long.valueOf(this.validTo));
  }

  public long getValidTo() {
    return validTo;
  }

  public void setValidate(boolean validate) {
    this.validate = validate;
  }

  public boolean getValidate() {
    return validate;
  }

  public void setInvalidateOverlapping(boolean invalidateOverlapping) {
    this.invalidateOverlapping = invalidateOverlapping;
  }

  public boolean getInvalidateOverlapping() {
    return invalidateOverlapping;
  }
}
