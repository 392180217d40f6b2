package com.peldato.mes.gui.basic.mda;

import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARevision;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MdaGroup;

/**
 * interface für alle MDA Editoren
 * 
 * 
 */
public interface MDAEditorInterface {

	/**
	 * lädt den MDAElement zu den bestimmten parametern
	 * 
	 */
	public boolean load(MDARevision elem, int mode) throws Exception;

	/**
	 * gibt den geladenen element wieder. Wird auch benötigt wenn z.b. ein <p> Neuer </p> menge element erzeugt werden soll.
	 * 
	 */
	public MDARevision getMDARevision();
	
	/**
	 * Setze Default-MDA-Gruppe, falls diese gefunden wurde
	 *
	 */
	public void setDefaultMDAGroup(MdaGroup mdaGroup, String systemVendor, String systemProduct);
}
