/*
 * Serializable holder for one party record with an id, code, name and four address strings, plus
 * four optional fields. HerstellerInfo has the same layout, field for field.
 */
package com.peldato.mes.core.domain.mig.dataobjects.ml;

import java.io.Serializable;

public final class CustomerInfoStruct implements Serializable {
	
	private static final long serialVersionUID = 2377555781664566946L;

    public long id = 0;
    
    public String code = null;
    
    public String name = null;
    
    public String ort = null;
    
    public String land = null;
    
    public String strasse = null;
    
    public String plz = null;
    
    /**
     * These four fields have no initialiser and neither constructor sets them, so they stay null
     * until assigned; check before unboxing.
     */
    public Long sctRemoteTargetId;
    
    public Boolean sctEnabled;
    
    public String sctCode;

    public String groupName;

    public CustomerInfoStruct() {
    }
    
    public CustomerInfoStruct(long _id, String _code, String _name, String _ort, String _land, String _strasse, String _plz) {
        id = _id;
        code = _code;
        name = _name;
        ort = _ort;
        land = _land;
        strasse = _strasse;
        plz = _plz;
    }
    
}
