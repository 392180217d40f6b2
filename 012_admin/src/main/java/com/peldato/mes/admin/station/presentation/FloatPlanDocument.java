/*
 * Restricts a text document to digits and dots, with an optional limit on total length. When
 * either rule is broken, it beeps and drops the whole inserted string.
 */
package com.peldato.mes.admin.station.presentation;

import java.awt.Toolkit;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class FloatPlanDocument extends PlainDocument {

    /**
     * The maximum total length, checked only when the int constructor has set bCheckLength.
     */
    private int fixLength;
    private boolean bCheckLength;

    public FloatPlanDocument(int pfixLength) {
        fixLength = pfixLength;
        bCheckLength = true;
    }
    //DefaultConstruktor

    public FloatPlanDocument() {
        fixLength = 0;
        bCheckLength = false;
    }

    @Override
    public void insertString(int offset, String str, AttributeSet attr) throws BadLocationException {
        boolean hasAlpha = false;
        if (str.length() == 0) {
            return;
        }
        int l = getLength();
        // The length check comes first. With fixLength 5 and 3 characters present, pasting "12.5"
        // would give 7 characters, so it is refused. A single bad character, such as the "a" in
        // "1a", also rejects the whole string.
        if ((l + str.length()) <= fixLength || bCheckLength == false) {
            // only digits and '.' are accepted
            for (int i = 0; i < str.length(); i++) {
                int c = (int) str.charAt(i);
                if ((c >= '0' && c <= '9') || c == '.') {
                } else {
                    hasAlpha = true;
                    break;
                }
            }
            if (hasAlpha) {
                Toolkit.getDefaultToolkit().beep();
                return;
            }
            super.insertString(offset, str, attr);
        } else {
            Toolkit.getDefaultToolkit().beep();
        }
    }
}
