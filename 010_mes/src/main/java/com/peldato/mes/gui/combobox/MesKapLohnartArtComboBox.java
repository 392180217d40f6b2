/*
 * Subclass of MesBdeConfigComboBox that only passes a fixed argument pair to its constructor.
 */
package com.peldato.mes.gui.combobox;

import com.peldato.gui.feature.AutoFillValueEnabled;
import com.peldato.gui.feature.LabelEnabled;

public class MesKapLohnartArtComboBox extends MesBdeConfigComboBox implements LabelEnabled, AutoFillValueEnabled {
        
        /**
         * Creates the KapLohnart Kind combo box
         */
        public MesKapLohnartArtComboBox() {
                // Same second argument as MesLohnArtArtComboBox; only the first argument, 204
                // against 202, differs.
                super(204, 70321);
        }
}
