package com.peldato.mes.gui.basic.person;

import java.util.EventObject;
import java.util.List;

/**
 * Bundles all informations of a text event.
 * 
 * <p>Project:</p>
 * <ul>
 * <li> Mes
 * </ul>
 * <p>File:</p>
 * <ul>
 * <li> InfoTextEvent.java
 * </ul>
 *
 */
public class InfoTextEvent extends EventObject {

	// ====================================================================
	// Klassenvariablen / Klassenattribute
	// ====================================================================

	/** <code>serialVersionUID</code>. */
	private static final long serialVersionUID = -7173911657817177869L;

	/** The text array. */
	public List<String> txtList = null;

	// ====================================================================
    // Konstruktoren
	// ====================================================================

	/**
	 * Standard constructor.
	 * 
	 * @param source Event source.
	 * @param aTxtList text array
	 */
	public InfoTextEvent(Object source, List<String> aTxtList) {
		// The list is stored as given, so a listener sees the same list object the panel holds; it
		// may be empty but is never null when fired from InfoTxtPanel.
		super(source);
		txtList = aTxtList;
	}

	// ====================================================================
	// Methoden
	// ====================================================================


    /**
     * Returns the text array.
     * 
     * @return the text array 
     */
    public List<String> getTextList() {
        // Returns the same list as the public txtList field.
        return txtList;
    }

}
