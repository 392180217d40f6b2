/*
 * Renders an AP type value as "[flag] (description)" through the static getText overloads, after
 * unwrapping a ColorValue. It accepts an APTYP constant, a one-character flag string, any other
 * string or any other object.
 */
package com.peldato.mes.gui.basic.wdup;

import com.peldato.gui.util.ColorValue;
import com.peldato.gui.util.table.DefaultColorValueTableCellRenderer;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO;

public class ApTypRenderer extends DefaultColorValueTableCellRenderer {

	/**
	 * Generated serial id.
	 */
	private static final long serialVersionUID = -7212815310751465745L;

	/**
	 * Additional preparation of the value to be set into the label. OVERWRITE if
	 * necessary in derived classes.
	 *
	 * @param aVal Object
	 */
	@Override
	protected void setValue(Object aVal) {
		// Icon, text and tooltip are cleared first, so nothing set for an earlier value carries
		// over to this one.
		setIcon(null);
        setText("");
        setToolTipText("");
        if(aVal == null)  { 
			super.setValue("null (undefined)");
			return;
        }

        Object val = aVal;
        if ( val instanceof ColorValue ){
        	val = ((ColorValue)val).getValue();
        }
        
        if ( val instanceof BdeWdupRefDO.APTYP ){
        	BdeWdupRefDO.APTYP apType = (BdeWdupRefDO.APTYP)val;
        	super.setValue(getText(apType));
        	return;
        } 
        
        if ( !(val instanceof String) ){
    		// A non-string value shows its class name as the description; for example, the Integer
    		// 5 becomes "[5] (java.lang.Integer)".
    		super.setValue(getText(val.toString(), val.getClass().getName()));
        	return;
        }
        
        String sVal = (String)val;
        // A one-character String is looked up as an AP type flag.
        if ( sVal.length() != 1 ){
        	super.setValue(getText(sVal, "undefined"));
        } else {
        	super.setValue(getText(sVal.charAt(0)));
        }
	}
	

	public static String getText( BdeWdupRefDO.APTYP apTyp ){
		return getText(apTyp.getFlag(), apTyp.toString());
	}
	

	public static String getText( char cApType ){
		// A character c that has no APTYP constant, or that maps to UNDEF, gives "[c]
		// (undefined)".
		BdeWdupRefDO.APTYP apType = BdeWdupRefDO.APTYP.getForFlag(String.valueOf(cApType));
    	if ( null == apType || apType == BdeWdupRefDO.APTYP.UNDEF ) {
    		return getText(String.valueOf(cApType), "undefined");
    	}	
    	return getText(apType.getFlag(), apType.toString());
	}
	

	public static String getText( String sType, String sDesc ){
		return "[" + sType + "] (" + sDesc + ")";
	}
}
