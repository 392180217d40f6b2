/*
 * Identifies a part by a numeric objectId and carries its article code and an optional
 * description. Equality and hashing use only objectId, whereas sorting and toString use only
 * artikel.
 */
package com.peldato.mes.qm.fac.domain;

public class FACPart implements Comparable<FACPart> {

    private long objectId;
    private String artikel;
    private String artBez;
    
    public FACPart(long objectId, String artikel) {
        this.objectId = objectId;
        this.artikel = artikel;
    }

    public String getArtBez() {
        return artBez;
    }

    public void setArtBez(String artBez) {
        this.artBez = artBez;
    }
    
    public String getArtikel() {
        return artikel;
    }

    public long getObjectId() {
        return objectId;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // Requires the exact same class, so an instance of a subclass never equals a FACPart.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final FACPart other = (FACPart) obj;
        if (this.objectId != other.objectId) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // Folds the 64-bit id into an int. For example, objectId 5 gives 7 × 11 + 5 = 82, and
        // equal ids always hash equally.
        hash = 11 * hash + (int) (this.objectId ^ (this.objectId >>> 32));
        return hash;
    }

    @Override
    public String toString() {
        StringBuilder s = new StringBuilder();
        s.append(artikel);
        return s.toString();
    }

    @Override
    public int compareTo(FACPart o) {
        // This ordering does not match equals: two parts with the same artikel but different ids
        // compare as 0, so a TreeSet keeps only one of them. A null artikel throws
        // NullPointerException.
        return artikel.compareTo(o.artikel);
    }
}
