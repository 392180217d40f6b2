package com.peldato.mes.admin.bom.presentation.view;

import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.domain.mig.dataobjects.bom.StkHeader;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARootKeyInfo;
import com.peldato.mes.gui.basic.mda.MDACellMarker;

/**
 * The marker which is used within the cross table of the BDE BOM view.<br> In addition
 * to its superclass it also provides the plant id and the BOM header that are related
 * to the cell represented by this marker.
 *
 */
public class BomMdaCellMarker extends MDACellMarker {
	/**
	 * Negative count values select which BOM field getRootKeyInfo uses as the version key; they
	 * cannot clash with a real non-negative count.
	 */
	public static final int STK_VERS = -1;
	public static final int STK_FART = -2;
	public static final int STK_HOST = -3;
	
	long       werkId;
	StkHeader  stkHeader;
	
	public BomMdaCellMarker(long id, int cnt, long aWerkId, StkHeader aStkHeader) {
		super(id, cnt);
		
		werkId = aWerkId;
		stkHeader = aStkHeader;
	}
	
	public long getWerkId() {
		return werkId;
	}
	
	public MDARootKeyInfo getRootKeyInfo() {
		MDARootKeyInfo rki = new MDARootKeyInfo();

		// Translated before the switch so every branch reads the translated description.
		I18nTranslationCache.translate(stkHeader);
		
		// STK_VERS and STK_HOST differ only in the version field passed; STK_FART also passes
		// fart. Any other count returns an empty MDARootKeyInfo.
		switch (count) {
			case STK_VERS:
				return rki.fromSkslVer( stkHeader.artikel, 
										stkHeader.getArtikelBez(true), 
										stkHeader.werkId,
										stkHeader.object_id, 
										stkHeader.stk_vers 
										);
			case STK_HOST:
				return rki.fromSkslVer( stkHeader.artikel, 
										stkHeader.getArtikelBez(true), 
										stkHeader.werkId,
										stkHeader.object_id, 
										stkHeader.stk_host 
										);
			case STK_FART:
				return rki.fromSkslVer( stkHeader.artikel, 
										stkHeader.getArtikelBez(true), 
										stkHeader.werkId,
										stkHeader.object_id, 
										stkHeader.stk_vers,
										stkHeader.fart
										);
			default:
			break;
		}

		return rki;
	}
}
