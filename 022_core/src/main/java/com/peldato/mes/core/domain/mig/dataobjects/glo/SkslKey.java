/*
 * Holds the four long values that identify a component row: objectId, positionNr, altivPosNr and
 * werkId. SkslDelta keeps one of these and copies values in through setSkslKey or clone(SkslKey),
 * which both take all four fields from another key. Equality and the string form use only
 * objectId, positionNr and werkId.
 */
package com.peldato.mes.core.domain.mig.dataobjects.glo;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

public class SkslKey implements DataObject, Cloneable {

    ///////////////////////////////////////////////////////////////////////////
    // CONSTANT's / CLASS-VARIABLE's
    ///////////////////////////////////////////////////////////////////////////

    static final String MODUL_NAME = "SkslKey";

    /**
     * Unique Id of the serizlizable Class
     */
    final static long serialVersionUID = 3497950681282397720L;

    ///////////////////////////////////////////////////////////////////////////
    // INSTANCE VARIABLE's
    ///////////////////////////////////////////////////////////////////////////

    /*
     * Key
     */
    private long objectId;

    /*
     * Key
     */
    private long positionNr;

    /*
     * Key
     */
    private long altivPosNr;

    /*
     * Key
     */
    private long werkId;

    ///////////////////////////////////////////////////////////////////////////
    // ACCESSOR METHODS
    ///////////////////////////////////////////////////////////////////////////

    public long getObjectId() {
        return objectId;
    }

    public long getPositionNr() {
        return positionNr;
    }

    public long getWerkId() {
        return werkId;
    }

    public long getAltivPosNr() {
        return altivPosNr;
    }

    ///////////////////////////////////////////////////////////////////////////
    // ACCESSOR METHODS
    ///////////////////////////////////////////////////////////////////////////

    public void setObjectId(long objectId) {
        this.objectId = objectId;
    }

    public void setAltivPosNr(long altivPosNr) {
        this.altivPosNr = altivPosNr;
    }

    public void setPositionNr(long positionNr) {
        this.positionNr = positionNr;
    }

    public void setWerkId(long werkId) {
        this.werkId = werkId;
    }

    ///////////////////////////////////////////////////////////////////////////
    // INTERNAL METHODS
    ///////////////////////////////////////////////////////////////////////////

    void setSkslKey(SkslKey master) {

        if (master == null) {

            return;

        }

        // All four fields are copied, including altivPosNr, even though equals ignores it.
        this.objectId = master.objectId;

        this.positionNr = master.positionNr;

        this.werkId = master.werkId;

        this.altivPosNr = master.altivPosNr;

    }

    ///////////////////////////////////////////////////////////////////////////
    // INTERNAL METHODS
    ///////////////////////////////////////////////////////////////////////////

    void clone(SkslKey clone) throws CloneNotSupportedException {

        if (clone != null) {

            super.clone();

            // The copy runs from the argument into this key and does the same as setSkslKey. A
            // null argument leaves the key unchanged.
            objectId = clone.objectId;

            positionNr = clone.positionNr;

            werkId = clone.werkId;

            altivPosNr = clone.altivPosNr;

        }

    }

    /**
     * Compares objectId, positionNr and werkId; altivPosNr is not compared
     */
    public boolean equals(SkslKey comp) {

        // This overloads rather than overrides Object.equals, so calls typed as Object, such as
        // those made by collections, use identity comparison instead of this method.
        if (comp == null) {

            return false;

        }

        // For example, keys (objectId 1, positionNr 2, altivPosNr 3, werkId 4) and (1, 2, 9, 4)
        // compare equal, because altivPosNr is not checked.
        if (objectId == comp.objectId && positionNr == comp.positionNr
                && werkId == comp.werkId) {

            return true;

        }

        return false;

    }

    /**
     * Xtended Method
     */
    @Override
    public String toString() {
        // Gives, for example, "ObjectId:1,PositionsNr:2,WerkId:4"; altivPosNr is left out, as in
        // equals.
        StringBuffer sb = new StringBuffer("ObjectId:").append(objectId).append(",PositionsNr:").append(positionNr).append(",WerkId:").append(werkId);
        return sb.toString();
    }

}
