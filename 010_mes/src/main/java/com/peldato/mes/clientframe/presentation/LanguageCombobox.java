/*
 * A language chooser whose entries pair each locale with a flag icon drawn from the resource pool.
 * Both the constructor and setLocales store the locale list and then call init, which rebuilds the
 * model and renderer from that list. Selection goes in as a language code string and comes out as
 * a Locale, with German returned when nothing usable is selected.
 */
package com.peldato.mes.clientframe.presentation;

import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.Component;
import java.awt.Dimension;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.SwingConstants;

public class LanguageCombobox extends JComboBox {

	private static final long serialVersionUID = -7909593729119532407L;

	/**
	 * Package-visible, so other classes in this package can read or replace it; a replacement
	 * takes effect only at the next init.
	 */
	Locale[] localeArray;

    /**
     * An empty or null argument falls back to German, English and French, in that order.
     */
    public LanguageCombobox(Locale... aLocaleArray) {
    	if (aLocaleArray != null && aLocaleArray.length > 0) {
    		localeArray = aLocaleArray;
    	} else {
    		localeArray = new Locale[3];
    	    localeArray[0] = Locale.GERMAN;
    	    localeArray[1] = Locale.ENGLISH;
    	    localeArray[2] = Locale.FRENCH;
    	}
        init();
    }

    /**
     * Failures while building the model are logged and swallowed, leaving the combo with whatever
     * model and renderer it had before.
     */
    private void init() {
        try {
            LanguageFlag[] configLocales = new LanguageFlag[localeArray.length];
            int i = 0;
            ImageIcon flagIcon;

            // Locale.equals compares country and variant as well as language, so Locale.GERMANY
            // (de_DE) does not match Locale.GERMAN and gets the fallback icon used for every
            // unlisted locale.
            for (Locale aLocale : localeArray) {
                if (aLocale.equals(Locale.GERMAN)) {
                    flagIcon = new ImageIcon(ResourcePool.getInstance().getImage(75660));
                } else if (aLocale.equals(Locale.ENGLISH)) {
                    flagIcon = new ImageIcon(ResourcePool.getInstance().getImage(75683));
                } else if (aLocale.equals(Locale.FRENCH)) {
                    flagIcon = new ImageIcon(ResourcePool.getInstance().getImage(75681));
                } else if (aLocale.equals(Locale.CHINESE)) {
                    flagIcon = new ImageIcon(ResourcePool.getInstance().getImage(75651));
                } else {
                    flagIcon = new ImageIcon(ResourcePool.getInstance().getImage(75922));
                }

                LanguageFlag languageFlag = new LanguageFlag(aLocale, flagIcon);
                configLocales[i++] = languageFlag;
            }
            // DefaultComboBoxModel built from a non-empty array selects its first element, so
            // after init the first locale in the list is selected.
            setModel(new DefaultComboBoxModel<>(configLocales));

            ComboBoxRenderer comboRenderer = new ComboBoxRenderer();
            // Every row gets the same 150 by 20 preferred size from the single renderer instance.
            comboRenderer.setPreferredSize(new Dimension(150, 20));
            setRenderer(comboRenderer);

            // Showing as many rows as there are locales lets the popup list them all without a
            // scroll bar.
            setMaximumRowCount(configLocales.length);

        } catch (Exception e) {
            LogHandler.error("Error setting language combo box", e);
        }
    }

    /**
     * Same fallback as the constructor; it replaces the whole model, so the previous selection is
     * lost and the first locale becomes selected.
     */
    public void setLocales(Locale... aLocaleArray) {
    	if (aLocaleArray != null && aLocaleArray.length > 0) {
    		localeArray = aLocaleArray;
    	} else {
    		localeArray = new Locale[3];
    	    localeArray[0] = Locale.GERMAN;
    	    localeArray[1] = Locale.ENGLISH;
    	    localeArray[2] = Locale.FRENCH;
    	}
        init();
    }

    /**
     * Starts from German and keeps it when there is no selection, when the item is not a
     * LanguageFlag, or when an exception is logged.
     */
    public Locale getSelectedLocale() {
        Locale locale = Locale.GERMAN;

        try {
            Object selItem = getSelectedItem();

            if (null != selItem) {
                if (selItem instanceof LanguageFlag) {
                    LanguageFlag languageFlag = (LanguageFlag) selItem;
                    locale = languageFlag.getLocale();
                }
            }
        } catch (Exception e) {
            LogHandler.error("Error getting selected language", e);
        }
        return locale;
    }

    /**
     * Compares the lower-cased argument with each locale's language code, so "EN" selects English.
     * The trim only guards against blank input and is not applied to the comparison, so " en"
     * matches nothing. With no match the current selection stays unchanged.
     */
    public void setSelectedLocale(String languageString) {
        try {
            if (languageString != null && languageString.trim().length() > 0) {
                int itemCnt = getItemCount();
                for (int i = 0; i < itemCnt; i++) {
                    LanguageFlag aFlag = (LanguageFlag) getItemAt(i);
                    if (aFlag.getLocale().getLanguage().equals(languageString.toLowerCase())) {
                        setSelectedIndex(i);
                        return;
                    }
                }
            }
        } catch (Exception e) {
            LogHandler.error("Error setting language", e);
        }
    }

    /**
     * One label is reused for every cell; each call overwrites its colours, icon and text before
     * returning it.
     */
    class ComboBoxRenderer extends JLabel implements ListCellRenderer {

		private static final long serialVersionUID = 8552300663419621827L;

		public ComboBoxRenderer() {
            setOpaque(true);
            setHorizontalAlignment(SwingConstants.LEADING);
            setBorder(BorderFactory.createEmptyBorder(0, 2, 0, 0));
        }

        @Override
        public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
                boolean cellHasFocus) {
            // The cast assumes the model holds only LanguageFlag items, as init builds it.
            LanguageFlag languageFlag = (LanguageFlag) value;

            if (isSelected) {
                setBackground(list.getSelectionBackground());
                setForeground(list.getSelectionForeground());
            } else {
                setBackground(list.getBackground());
                setForeground(list.getForeground());
            }
            ImageIcon icon = languageFlag.getFlag();
            String language = languageFlag.toString();
            setIcon(icon);
            setText(language);

            return this;
        }
    }
}
