/*
 * Holds one record as plain fields behind getters and setters that store and return values without
 * checks or derived results. The fields are grouped by the art and child prefixes, plus client,
 * company and werk ids, created and stamp dates, a user id and the artikel and artbez strings.
 * Each numeric field also has an Obj getter that boxes the primitive value. clone(ProdVer)
 * overwrites this object's fields with another instance's values, and toString joins a subset of
 * the fields into one string.
 */
package com.peldato.mes.core.domain.mig.dataobjects.glo;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

import java.util.Date;

/**
 * Implementing Cloneable is what lets the super.clone() call inside clone(ProdVer) pass without
 * throwing CloneNotSupportedException.
 */
public class ProdVer implements DataObject, Cloneable{
    /** der Name des Moduls */
    static final String MODUL_NAME = "ProdVer";
    /** das default Datum */
    static final Date defDate = new Date(-1);
    /** serial Version ID */
    static final long serialVersionUID = -6212304694613063321L;

    private long objectId;
    private long artStkVers;
    private long artFart;
    private long lpId;
    /**
     * Date fields are stored, returned and copied by reference in the setters, getters and clone,
     * so a caller that mutates a returned Date also changes the value held here.
     */
    private Date skslArtStg;
    private Date fartArtStg;
    private Date created;
    private String userId;
    private Date stamp;
    private Date anlauf;
    private Date auslauf;
    /**
     * Numeric fields start at 0 when no setter has been called, and the Obj getters report that 0
     * rather than null.
     */
    private int artStkLevel;
    private int artAlternativ;
    private int artPosition;
    private long childId;
    private long childStkVers;
    private long childFart;
    private Date skslChildStg;
    private Date fartChildStg;
    private int childAlternativ;
    private int childPosition;
    private long clientId;
    private long companyId;
    private long werkId;
    private String artikel;
    private String artbez;
    private long childWerkId;

    public long getObjectId() {
        return objectId;
    }

    public long getArtStkVers() {
        return artStkVers;
    }

    public long getArtFart() {
        return artFart;
    }

    public long getLpId() {
        return lpId;
    }

    public Date getSkslArtStg() {
        return skslArtStg;
    }

    public Date getFartArtStg() {
        return fartArtStg;
    }

    public Date getCreated() {
        return created;
    }

    public String getUserId() {
        return userId;
    }

    public Date getStamp() {
        return stamp;
    }

    public Date getAnlauf() {
        return anlauf;
    }

    public Date getAuslauf() {
        return auslauf;
    }

    public int getArtStkLevel() {
        return artStkLevel;
    }

    public int getArtAlternativ() {
        return artAlternativ;
    }

    public int getArtPosition() {
        return artPosition;
    }

    public long getChildId() {
        return childId;
    }

    public long getChildStkVers() {
        return childStkVers;
    }

    public long getChildFart() {
        return childFart;
    }

    public Date getSkslChildStg() {
        return skslChildStg;
    }

    public Date getFartChildStg() {
        return fartChildStg;
    }

    public int getChildAlternativ() {
        return childAlternativ;
    }

    public int getChildPosition() {
        return childPosition;
    }

    public long getClientId() {
        return clientId;
    }

    public long getCompanyId() {
        return companyId;
    }

    public long getWerkId() {
        return werkId;
    }

    public String getArtikel() {
        return artikel;
    }

    /**
     * Reads the field artbez, although the accessor names are spelled ArtBez; clone copies this
     * field through this getter.
     */
    public String getArtBez() {
        return artbez;
    }

    /**
     * Autoboxing means the result is never null, so callers cannot use null to detect an unset
     * objectId; an unset field yields Long 0.
     */
    public Long getObjectIdObj() {
        return this.objectId;
    }

    public Long getArtStkVersObj() {
        return this.artStkVers;
    }

    public Long getArtFartObj() {
        return this.artFart;
    }

    public Long getLpIdObj() {
        return this.lpId;
    }

    /**
     * The Integer getters box the int fields the same way, so an unset artStkLevel returns 0, not
     * null.
     */
    public Integer getArtStkLevelObj() {
        return this.artStkLevel;
    }

    public Integer getArtAlternativObj() {
        return this.artAlternativ;
    }

    public Integer getArtPositionObj() {
        return this.artPosition;
    }

    public Long getChildIdObj() {
        return this.childId;
    }

    public Long getChildStkVersObj() {
        return this.childStkVers;
    }

    public Long getChildFartObj() {
        return this.childFart;
    }

    public Integer getChildAlternativObj() {
        return this.childAlternativ;
    }

    public Integer getChildPositionObj() {
        return this.childPosition;
    }

    public Long getClientIdObj() {
        return this.clientId;
    }

    public Long getCompanyIdObj() {
        return this.companyId;
    }

    public Long getWerkIdObj() {
        return this.werkId;
    }

    public void setObjectId(long objectId) {
        this.objectId = objectId;
    }

    public void setArtStkVers(long artStkVers) {
        this.artStkVers = artStkVers;
    }

    public void setArtFart(long artFart) {
        this.artFart = artFart;
    }

    public void setLpId(long lpId) {
        this.lpId = lpId;
    }

    public void setSkslArtStg(Date skslArtStg) {
        this.skslArtStg = skslArtStg;
    }

    public void setFartArtStg(Date fartArtStg) {
        this.fartArtStg = fartArtStg;
    }

    public void setCreated(Date created) {
        this.created = created;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setStamp(Date stamp) {
        this.stamp = stamp;
    }

    public void setAnlauf(Date anlauf) {
        this.anlauf = anlauf;
    }

    public void setAuslauf(Date auslauf) {
        this.auslauf = auslauf;
    }

    public void setArtStkLevel(int artStkLevel) {
        this.artStkLevel = artStkLevel;
    }

    public void setArtAlternativ(int artAlternativ) {
        this.artAlternativ = artAlternativ;
    }

    public void setArtPosition(int artPosition) {
        this.artPosition = artPosition;
    }

    public void setChildId(long childId) {
        this.childId = childId;
    }

    public void setChildStkVers(long childStkVers) {
        this.childStkVers = childStkVers;
    }

    public void setChildFart(long childFart) {
        this.childFart = childFart;
    }

    public void setSkslChildStg(Date skslChildStg) {
        this.skslChildStg = skslChildStg;
    }

    public void setFartChildStg(Date fartChildStg) {
        this.fartChildStg = fartChildStg;
    }

    public void setChildAlternativ(int childAlternativ) {
        this.childAlternativ = childAlternativ;
    }

    public void setChildPosition(int childPosition) {
        this.childPosition = childPosition;
    }

    public void setClientId(long clientId) {
        this.clientId = clientId;
    }

    public void setCompanyId(long companyId) {
        this.companyId = companyId;
    }

    public void setWerkId(long werkId) {
        this.werkId = werkId;
    }

    public void setArtikel(String artikel) {
        this.artikel = artikel;
    }

    public void setArtBez(String artbez) {
        this.artbez = artbez;
    }

    /**
     * childWerkId is copied by clone and printed by toString like the other child fields, even
     * though its accessors sit apart from theirs.
     */
    public long getChildWerkId() {
        return this.childWerkId;
    }

    public void setChildWerkId(long childWerkId) {
        this.childWerkId = childWerkId;
    }

    /**
     * Turns this existing object into a copy of the argument by assigning every instance field
     * from it, and returns nothing; the static constants are untouched. A null argument returns at
     * once and leaves this object unchanged, before super.clone() is reached.
     */
    public void clone(ProdVer clone) throws CloneNotSupportedException {
        if (clone == null) {
            return;
        }
        // Object.clone() throws CloneNotSupportedException only for a class without Cloneable, and
        // this class implements it, so the call passes; the state is moved into this object by the
        // assignments below.
        super.clone();

        // Each value is read through the source's public getter, so a subclass that overrides a
        // getter changes what is copied. Earlier values in this object are overwritten without
        // being merged.
        this.objectId = clone.getObjectId();
        this.artStkVers = clone.getArtStkVers();
        this.artFart = clone.getArtFart();
        this.lpId = clone.getLpId();
        // Dates and Strings are assigned by reference, so after the copy both objects share the
        // same Date instances.
        this.skslArtStg = clone.getSkslArtStg();
        this.fartArtStg = clone.getFartArtStg();
        this.created = clone.getCreated();
        this.userId = clone.getUserId();
        this.stamp = clone.getStamp();
        this.anlauf = clone.getAnlauf();
        this.auslauf = clone.getAuslauf();
        this.artStkLevel = clone.getArtStkLevel();
        this.artAlternativ = clone.getArtAlternativ();
        this.artPosition = clone.getArtPosition();
        this.childId = clone.getChildId();
        this.childStkVers = clone.getChildStkVers();
        this.childFart = clone.getChildFart();
        this.skslChildStg = clone.getSkslChildStg();
        this.fartChildStg = clone.getFartChildStg();
        this.childAlternativ = clone.getChildAlternativ();
        this.childPosition = clone.getChildPosition();
        this.clientId = clone.getClientId();
        this.companyId = clone.getCompanyId();
        this.werkId = clone.getWerkId();
        this.artikel = clone.getArtikel();
        this.artbez = clone.getArtBez();
        this.childWerkId = clone.getChildWerkId();
    }

    /**
     * Builds fifteen name and value pairs, each starting with a comma and two spaces, so the
     * result itself begins with a comma. Only the ids and positions of the art and child groups,
     * the two child dates and childWerkId appear. artikel, artbez, userId, the client, company and
     * werk ids and the other dates are left out. Example: objectId 5 and artStkVers 2 give ",
     * objectId 5,  artStkVers 2,  artFart 0" and so on; a null Date prints as null.
     */
    public String toString() {
        String res = 	",  objectId " + objectId + 
        ",  artStkVers " + artStkVers +
        ",  artFart " + artFart +
        ",  lpId " + lpId +
        ",  artStkLevel " + artStkLevel + 
        ",  artAlternativ " + artAlternativ + 
        ",  artPosition " + artPosition +
        ",  childId " + childId + 
        ",  childStkVers " + childStkVers +
        ",  childFart " + childFart +
        ",  skslChildStg " + skslChildStg +
        ",  fartChildStg " + fartChildStg +
        ",  childAlternativ " + childAlternativ +
        ",  childPosition " + childPosition +
        ",  childWerkId " + childWerkId;
        return res;
    }
}
