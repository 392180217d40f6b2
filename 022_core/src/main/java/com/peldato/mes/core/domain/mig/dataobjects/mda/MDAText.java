/*
 * Represents a free-text MDA revision with type code MDA_TYP_TEXT. It adds a text body and a
 * numeric object id to the inherited revision state. Instances come from the empty constructor,
 * from converting an existing MDARevision, or from copyFrom, which also carries over info and
 * loaded.
 */
package com.peldato.mes.core.domain.mig.dataobjects.mda;

import com.peldato.resource.Resources;
import com.peldato.util.logging.LogHandler;

public class  MDAText
extends    MDARevision
implements Resources.MDA
{

	/**
	 * Starts as an empty string, so getText returns non-null until setText is given null.
	 */
	protected String    text = "";   //$NON-NLS-1$
    protected long 		objectId;

    /**
     * ATTR_TEXT is the only attribute this type lists as searchable.
     */
    public static final MDAAttribute[] searchables =
        	{ MDAAttribute.ATTR_TEXT };

	/**
	 * kopiert den Parameter in die Instanz
	 * 
	 * @param source
	 */
    public void copyFrom(MDAText source)
    {
    	super.copyFrom(source);

    	// Attributen auch kopieren
    	this.text     		 = source.getText();
    	this.info			 = source.info;
    	this.loaded			 = source.loaded;
    	this.objectId 		 = source.objectId;
    	
    }



	//-----------------------------------------------------------------------------
	/**
	 * Konstruktor
	 */
    public MDAText()
    {
    	super();
    	setMdaTyp(MDATyp.MDA_TYP_TEXT);
    }

	//-----------------------------------------------------------------------------
	/**
	 * Konstruktor
	 */
    public MDAText(MDARevision mdaRevision)
    {
        // Field initializers run before this body, so after conversion text is "" and objectId is
        // 0. Only the revision fields come from the argument. A failure is logged and not
        // rethrown.
        try
        {
        	// Attributen kopieren - die sind schon drin
			super.copyFrom(mdaRevision);
			// setze jetzt nur noch den Typ auf 6
			setMdaTyp(MDATyp.MDA_TYP_TEXT);
		} 
		catch (Exception e)
		{
            LogHandler.error("MDAText", e);
        }
    }

	//-----------------------------------------------------------------------------
    public long   getObjectId()    	        {   return this.objectId;   }
    /**
     * Boxes the primitive id for callers that need an object, so the result is never null.
     */
    public Long   getObjectIdObj()    	        {   return this.objectId;   }

	//-----------------------------------------------------------------------------
    public void   setObjectId(long objectId)
    {
        this.objectId = objectId;
    }

	//-----------------------------------------------------------------------------
    public String getText()                 {   return this.text;   }
    public void   setText(String value)     {   this.text = value;  }
    
}
