/*
 * Plain serializable holder for one manufacturer record tied to an object, with seven public,
 * directly writable fields. The no-argument constructor leaves them at their defaults (zero
 * numbers, null strings), and the second constructor fills all of them at once.
 */
package com.peldato.mes.core.domain.mig.dataobjects.ml;

import java.io.Serializable;

/**
 * Struct for hersteller type
 *
 */
public final class AdisHerstStruct implements Serializable {

	private static final long serialVersionUID = -9123447066211775852L;

	public long object_id = 0;
    public long herst_id = 0;
    public int lfd_nr = 0;
    public String artikel = null;
    public String artbez = null;
    public String artikel_herst = null;
    public String artbez_herst = null;

	public AdisHerstStruct () {}
    public AdisHerstStruct(long _object_id, long _herst_id,int _lfd_nr, String _artikel,
    		String _artbez, String _artikel_herst, String _artbez_herst) {

       this.object_id = _object_id;
	   this.herst_id = _herst_id;
       this.lfd_nr = _lfd_nr;
       this.artikel = _artikel;
       this.artbez = _artbez;
       this.artikel_herst = _artikel_herst;
	   this.artbez_herst = _artbez_herst;
    }
}
