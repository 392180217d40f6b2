/*
 * Serializable data holder for a cap entry: a numeric id, a sort number string and a name, with
 * getters and setters.
 */
package com.peldato.util.container;

/**
 * This is a container for the cap tree map data.
 */
public class CapTreeMapItem implements DataObject {
  private static final long serialVersionUID = -393758971254359875L;

  /**
   * Stays -1 when the no-argument constructor is used.
   */
  private int capId = -1;
  private String capNo = null;
  private String cap = null;

  /**
  * Constructor
  */
  public CapTreeMapItem () {
    // The no-argument constructor leaves the strings empty rather than null; the three-argument
    // constructor stores whatever it is given, null included.
    capNo = "";
    cap = "";
  }
  
  /**
   * Constructor with defined values
   * @param aCapId The cap id
   * @param aCapNo The cap number, use the version sort number to match the order of the tree items in the gui component
   * @param aCap The cap name
   */
  public CapTreeMapItem(int aCapId, String aCapNo, String aCap) {
    capId = aCapId;
    capNo = aCapNo;
    cap = aCap;
  }


  /**
   * @return Returns the cap.
   */
  public String getCap() {
    return cap;
  }

  /**
   * @param cap The Cap to set.
   */
  public void setCap(String cap) {
    this.cap = cap;
  }

  /**
   * @return Returns the capId.
   */
  public int getCapId() {
    return capId;
  }

  /**
   * Used for binding.
   * @return The capId as an Integer object.
   */
  public Integer getCapIdObj() {
    // Autoboxes the int, so this never returns null.
    return capId;
  }

  /**
   * @param capId The capId to set.
   */
  public void setCapId(int capId) {
    this.capId = capId;
  }

  /**
   * @return Returns the capNo.
   */
  public String getCapNo() {
    return capNo;
  }

  /**
   * @param capNo The capNo to set.
   */
  public void setCapNo(String capNo) {
    this.capNo = capNo;
  }

}
