/*
 * Serializable holder for an id, code, name and four address strings, plus four optional fields.
 * Its layout is identical to CustomerInfoStruct, so changes to one usually need mirroring in the
 * other.
 */
package com.peldato.mes.core.domain.mig.dataobjects.ml;

import java.io.Serializable;

public final class HerstellerInfo implements Serializable {
	
	private static final long serialVersionUID = 3904387855015935746L;

    public long id = 0;
    
    public String code = null;
    
    public String name = null;
    
    public String ort = null;
    
    public String land = null;
    
    public String strasse = null;
    
    public String plz = null;
    
    /**
     * No initialiser, and the seven-argument constructor leaves these four fields untouched, so
     * they are null until assigned.
     */
    public Long sctRemoteTargetId;
    
    public Boolean sctEnabled;
    
    public String sctCode;

    public String groupName;
    
    public HerstellerInfo() {
    }
    
    public HerstellerInfo(long _id, String _code, String _name, String _ort, String _land, String _strasse, String _plz) {
        id = _id;
        code = _code;
        name = _name;
        ort = _ort;
        land = _land;
        strasse = _strasse;
        plz = _plz;
    }
    
}
