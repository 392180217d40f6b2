/*
 * Defines the SAP-link kind of MDA revision. Both constructors set the type code MDA_TYP_SAP_LINK,
 * and the only added state is an object identifier. Callers build an empty instance, convert an
 * existing MDARevision with the converting constructor, or copy another link with copyFrom.
 */
package com.peldato.mes.core.domain.mig.dataobjects.mda;

import com.peldato.util.logging.LogHandler;

public class MDASAPLink extends MDARevision
{

	protected String    objectIdent;

	//-----------------------------------------------------------------------------
    static final long serialVersionUID = -8235158669343804539L;

    /**
     * leerer Konstruktor
     */
    public MDASAPLink()
    {
    	super();
    	setMdaTyp(MDATyp.MDA_TYP_SAP_LINK);
    }
    
	/**
	 * kopiert den Parameter in die Instanz
	 * 
	 * @param source
	 */
    public void copyFrom(MDASAPLink source)
    {
    	// The base revision fields are copied first. The link identifier and the inherited loaded
    	// flag are then copied on top of them.
    	super.copyFrom(source);

    	// Attributen auch kopieren
    	this.objectIdent     = source.objectIdent;
    	this.loaded	  		 = source.loaded;
    	
    }

	//-----------------------------------------------------------------------------
	/**
	 * Konstruktor
	 */
    public MDASAPLink(MDARevision mdaRevision)
    {
        // Java runs the superclass no-argument constructor before this body. If copying fails, the
        // error is only logged and the caller still gets an instance, possibly with partly copied
        // fields. On this path objectIdent stays null.
        try
        {
        	// Attributen kopieren - die sind schon drin
			super.copyFrom(mdaRevision);
			// setze jetzt nur noch den Typ auf 4
			setMdaTyp(MDATyp.MDA_TYP_SAP_LINK);
		} 
		catch (Exception e)
		{
            LogHandler.error("MDASAPLink failed", e);
        }
    }


	//-----------------------------------------------------------------------------
    public String   getObjectIdent()      {   return this.objectIdent;   }

	//-----------------------------------------------------------------------------
    public void     setObjectIdent(String objectIdentifier)
    {
        this.objectIdent = objectIdentifier;
    }
}
