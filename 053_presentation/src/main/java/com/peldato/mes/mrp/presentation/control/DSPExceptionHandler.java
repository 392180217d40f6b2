/*
 * Builds display text for a throwable. It uses the value of a public field named reason if the
 * class declares one, then a non-blank message, and finally toString.
 */
package com.peldato.mes.mrp.presentation.control;

import java.lang.reflect.Field;

public class DSPExceptionHandler {

	private DSPExceptionHandler() {
		
	}

	
	public static String getText( Throwable t ) {
		
		try {
			
			// getField throws when no public field of that name exists, and the catch then falls
			// through to the message check. For example, an exception whose message is three
			// spaces yields its toString.
			Field REASON = t.getClass().getField( "reason" );
			
			if ( REASON != null ) {
				
				Object VALUE = REASON.get( t );
				
				if ( VALUE != null ) {
					
					return VALUE.toString();
					
				} else {
					
					return t.toString();
				}
				
			}
		} catch ( Throwable th ) {
		}
		
		String MESSAGE = t.getMessage();
		if (( MESSAGE != null ) && ( MESSAGE.trim().length() > 0 )) {
			return MESSAGE;
		}
		
		return t.toString();
	}
}
