package com.peldato.mes.admin.pflege.presentation;

/**
 * Holds name, first name, personnel number and base team of one person as plain strings.
 */
public class PersInfoData {

  private String name;
  private String vorname;
  private String persNr;
  private String stammTeam;

  /**
   * @return the value of name
   */
  public String getName() {
    return name;
  }

  /**
   * @param newName to set (value of name)
   */
  public void setName(String newName) {
    name = newName;
  }

  /**
   * @param newVorname to set (value of vorname)
   */
  public void setVorname(String newVorname) {
    vorname = newVorname;
  }

  /**
   * @return the value of vorname
   */
  public String getVorname() {
    return vorname;
  }

  /**
   * @param newPersNr to set (value of persNr)
   */
  public void setPersNr(String newPersNr) {
    persNr = newPersNr;
  }

  /**
   * @return the value of persNr
   */
  public String getPersNr() {
    return persNr;
  }

  /**
   * @param newStammTeam to set (value of stammTeam)
   */
  public void setStammTeam(String newStammTeam) {
    stammTeam = newStammTeam;
  }

  /**
   * @return the value of stammTeam
   */
  public String getStammTeam() {
    return stammTeam;
  }

  /**
   * deletes all Contents of this PersInfoData-Object
   */
  public void deleteContent() {
    this.name = "";
    this.persNr = "";
    this.stammTeam = "";
    this.vorname = "";
  }

}
