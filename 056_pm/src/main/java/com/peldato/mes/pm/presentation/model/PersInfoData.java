/*
 * Plain holder for a person's display fields, each kept and returned as a string.
 */
package com.peldato.mes.pm.presentation.model;

public class PersInfoData {

	private String name;
	private String vorname;
	private String persNr;
	private String stammTeam;

	public String getName() {
		return (name);
	}

	public void setName( String newName) {
		this.name = newName;
	}

	public void setVorname( String newVorname) {
		this.vorname = newVorname;
	}

	public String getVorname() {
		return (vorname);
	}

	public void setPersNr( String newPersNr) {
		this.persNr = newPersNr;
	}

	public String getPersNr() {
		return (persNr);
	}

	public void setStammTeam( String newStammTeam) {
		this.stammTeam = newStammTeam;
	}

	public String getStammTeam() {
		return (stammTeam);
	}

    /**
     * Leaves all four fields as empty strings rather than null.
     */
    public void deleteContent(){
        this.name = "";
        this.persNr = "";
        this.stammTeam = "";
        this.vorname = "";
    }

}
