/*
 * Pairs a locale with its flag icon for the language combo box, which renders each entry from the
 * icon and from toString.
 */
package com.peldato.mes.clientframe.presentation;

import java.util.Locale;

import javax.swing.ImageIcon;

public class LanguageFlag {

    public LanguageFlag(Locale aLocale, ImageIcon aFlag) {
        locale = aLocale;
        flag = aFlag;
    }

    @Override
	public String toString() {
        // Uses the display name in the default locale, so Locale.ENGLISH under an English default
        // yields "English (en)".
        return locale.getDisplayName() + " (" + locale.getLanguage() + ")";
    }

    public ImageIcon getFlag() {
        return flag;
    }

    public void setFlag(ImageIcon flag) {
        this.flag = flag;
    }

    public Locale getLocale() {
        return locale;
    }

    public void setLocale(Locale locale) {
        this.locale = locale;
    }

    public Locale locale;

    public ImageIcon flag;
}
