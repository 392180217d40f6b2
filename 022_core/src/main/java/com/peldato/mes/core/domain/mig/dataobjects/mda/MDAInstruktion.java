/*
 * Adds instruction data to a revision: free text, object and version references, work-plan ids and
 * a flag for whether its component names are valid. Constructors fix the element type at 7. The
 * naming helpers build the display name from plan numbers, and validate checks component names
 * against a list of Sksl rows.
 */
package com.peldato.mes.core.domain.mig.dataobjects.mda;

import com.peldato.mes.core.domain.mig.dataobjects.bde.WdupRef;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Sksl;
import com.peldato.resource.Resources;
import com.peldato.util.logging.LogHandler;

import java.util.Iterator;
import java.util.List;

public class MDAInstruktion extends MDARevision implements Resources.MDA {


	protected String text = "";
	protected long objectId = 0;
	protected long stkVer = 0;
	protected long fartVer = 0;
	protected long wdupId = 0;
	protected long wdupPosId = 0;
	protected boolean kompNamesValid = true;

	
	/**
	 * Builds on MDARevision.copyFrom and then adds loaded, object and version fields; wdupId and
	 * wdupPosId are not copied. info is set again directly, skipping the setter's length cut.
	 */
	public void copyFrom(MDAInstruktion instruktion) {
		super.copyFrom(instruktion);
		this.text = instruktion.text;
		this.info = instruktion.info;
		this.loaded = instruktion.loaded;
		this.objectId = instruktion.objectId;
		this.stkVer = instruktion.stkVer;
		this.fartVer = instruktion.fartVer;
		this.kompNamesValid = instruktion.kompNamesValid;
	}


	public MDAInstruktion() {
		this.setMdaTyp(7);
	}
	
	
	/**
	 * If copyFrom throws, the error is logged and the object stays partly filled, possibly without
	 * type 7.
	 */
	public MDAInstruktion(MDARevision data){
		try{
			super.copyFrom(data);
			this.setMdaTyp(7);
		}catch (Exception ex) {
			LogHandler.error("MDAInstruktion failed", ex);
		}
	}




	/**
	 * The name is "nr-alt-vers", e.g. "A1-2-3". When the parent has a nonzero position id, the
	 * flag chooses what follows " / ": either avoText and the AVO, or the position number.
	 */
	public void setName(MDARootKeyInfo choosenWdup, boolean werkKonfigCodeAdmApAvoChangable, String avoText) {
		this.setName(choosenWdup.getArtWdupNr()+"-"+choosenWdup.getArtWdupALT()+"-"+choosenWdup.getArtWdupVERS());
		if(choosenWdup.getParent().getWdupPosId() != 0){
			if(werkKonfigCodeAdmApAvoChangable){
				this.setName(this.getName() + " / " + avoText +" "+ choosenWdup.getAsAvo());					
			}else {
				this.setName(this.getName() + " / " +  choosenWdup.getAsNr());
			}
			
		}
	}
	
	
	public void setName(WdupRef wdupRef, String addString) {
		this.setName(""+ wdupRef.getArtikel() + "-" + wdupRef.getApAlternative() + "-"+wdupRef.getWdupVers()+addString);
	}
	
	
	
	
	public long getWdupId() {
		return wdupId;
	}

	public void setWdupId(long wdup_id) {
		this.wdupId = wdup_id;
	}

	public long getWdupPosId() {
		return wdupPosId;
	}

	public void setWdupPosId(long wdup_pos_id) {
		this.wdupPosId = wdup_pos_id;
	}

	public long getFartVer() {
		return fartVer;
	}

	public void setFartVer(long fart_ver) {
		this.fartVer = fart_ver;
	}

	public String getText() {
		return text;
	}

	public void setText(String freitext) {
		this.text = freitext;
	}

	public long getObjectId() {
		return objectId;
	}

	public void setObjectId(long object_id) {
		this.objectId = object_id;
	}

	public long getStkVer() {
		return stkVer;
	}

	public void setStkVer(long stk_ver) {
		this.stkVer = stk_ver;
	}

	public boolean isKompNamesValid() {
		return kompNamesValid;
	}

	public void setKompNamesValid(boolean kompNamesValid) {
		this.kompNamesValid = kompNamesValid;
	}
	
	

	/**
	 * True only when every name in kompnames equals the kompName of some Sksl in allSkslPos; an
	 * empty kompnames gives true. Each name scans the whole list, so cost grows with both sizes.
	 */
	public static boolean validate(List<Sksl> allSkslPos, List kompnames) {
		Iterator<String> itero = kompnames.iterator();
		while (itero.hasNext()) {
			String element = itero.next();
			boolean found = false;
			Iterator<Sksl> iteri = allSkslPos.iterator();
			while (iteri.hasNext()) {
				if(element.equals(iteri.next().getKompName())){
					found=true;
					break;
				}
			}
			if(!found){
				return false;
			}
		}
		return true;
	}
	
	
	

	public static final MDAAttribute[] searchables = new MDAAttribute[]{
		MDAAttribute.ATTR_TEXT,
	};
}
