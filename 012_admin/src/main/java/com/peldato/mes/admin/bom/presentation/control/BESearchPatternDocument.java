/*
 * Text document for search patterns in which '*' is a wildcard. validate() filters text before it
 * is inserted: it strips apostrophes, drops anything typed after a trailing wildcard once the text
 * is longer than one character, and cuts the text to the room left under maxLength. remove()
 * refuses a deletion that would leave exactly "**".
 */
package com.peldato.mes.admin.bom.presentation.control;

import javax.swing.text.BadLocationException;

public class BESearchPatternDocument extends BETextDocument
{

    protected static final String WILDCARD_STRING = "*";
    protected static final char WILDCARD_CHARACTER
            = WILDCARD_STRING.charAt(0);

    //-----------------------------------------------------------------------------
    public BESearchPatternDocument()
    {
        super();
    }

    //-----------------------------------------------------------------------------
    public BESearchPatternDocument(int maxLength)
    {
        super(maxLength);
    }

    //-----------------------------------------------------------------------------
    protected String validate(String insertedString, int position)
    {
        if (insertedString == null) {
            return "";
        }

        // Apostrophes are removed before any length check, so they never use up the remaining
        // room.
        insertedString = insertedString.replaceAll("'", "");

        StringBuffer BUFFER = new StringBuffer(insertedString);
        String documentString = "";
        try {

            // If reading the text fails, documentString stays empty and no wildcard is assumed at
            // either end.
            documentString = getText(0, getLength());

        } catch (Exception e) {
        }

        boolean STARTS_WITH_WILDCARD = (documentString != null)
                && documentString.startsWith(WILDCARD_STRING);
        boolean ENDS_WITH_WILDCARD = (documentString != null)
                && documentString.endsWith(WILDCARD_STRING);
        // Example: with "ab*" (length 3), text typed at position 3 is dropped; with just "*"
        // (length 1), typing at the end is still allowed.
        int DOCUMENT_LENGTH = getLength();

        // wenn sich am ende ein wildcard befindet, und ich da mein feld
        // mit zeichen erweitere, unschädlich machen!
        if (position == DOCUMENT_LENGTH && ENDS_WITH_WILDCARD
                && DOCUMENT_LENGTH > 1) {
            return "";
        }

        for (int pos = 0; pos < BUFFER.length(); pos++) {
            if (BUFFER.charAt(pos) != WILDCARD_CHARACTER) {
                continue;
            }
            if (position == 0 && pos == 0 && !STARTS_WITH_WILDCARD) {
                continue;
            }
            if (position == DOCUMENT_LENGTH && pos == BUFFER.length() - 1
                    && !ENDS_WITH_WILDCARD) {
                continue;
            }
        }

        // maxLength comes from BETextDocument. Example: maxLength 10 with 8 characters present
        // leaves room 2, so inserting "abcd" keeps "ab".
        int AMAX_LENGTH = maxLength - getLength();
        if (BUFFER.length() > AMAX_LENGTH) {
            BUFFER.setLength(AMAX_LENGTH);
        }

        return BUFFER.toString();
    }
    public void remove(int offs, int len) throws BadLocationException
    {
        String documentString = "";
        try {
            documentString = getText(0, getLength());
        } catch (Exception e) {
        }

        // The deletion is tried on a copy first. Example: "*a*" with offs 1 and len 1 would give
        // "**", so the call returns and the text stays "*a*".
        if (documentString.startsWith(WILDCARD_STRING)) {
            StringBuffer BUFFER = new StringBuffer(documentString);
            BUFFER.delete(offs, offs + len);

            if (BUFFER.toString().equals(WILDCARD_STRING + WILDCARD_STRING)) {
                return;
            }
        }
        super.remove(offs, len);

    }
}
