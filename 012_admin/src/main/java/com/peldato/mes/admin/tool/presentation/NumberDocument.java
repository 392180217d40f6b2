/*
 * Swing text document that keeps only the digits 0 to 9 and drops any insertion at an offset above
 * 12. Text longer than one character, such as pasted text, is split and each character is
 * re-inserted through the same checks.
 */
package com.peldato.mes.admin.tool.presentation;

import java.util.Arrays;
import java.util.Vector;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class NumberDocument extends PlainDocument
{
	private static final Vector NUMBER_DIGIT = new Vector(Arrays.asList(new String[]{"0","1","2","3","4","5","6","7","8","9"} ));

	public void insertString( int offset, String str, AttributeSet attr ) throws BadLocationException
	{
		if (str == null) return;
		//--------- string in einzelne character zerlegen  -------
		int NUM_CHARS = str.length();
		if (NUM_CHARS > 1) // bei einzel-zeichen nicht noetig
		{
			for (int ch = 0; ch < NUM_CHARS; ch++)
			 	insertString(offset + ch,str.substring(ch,ch+1),attr);
		}
				
		if (offset > 12) return;
		// A string of several characters never matches a single digit, so only the recursive calls
		// above insert it.
		if (!NUMBER_DIGIT.contains(str)) return;

		super.insertString( offset, str, attr );
	}
}
