/*
 * Subclass of MesBdeConfigComboBox that only passes a fixed argument pair to its constructor.
 */
package com.peldato.mes.gui.combobox;

import com.peldato.gui.feature.AutoFillValueEnabled;
import com.peldato.gui.feature.LabelEnabled;

public class MesLohnArtArtComboBox extends MesBdeConfigComboBox implements LabelEnabled, AutoFillValueEnabled {
        
        /**
         * Creates the LohnArt Kind combo box
         */
        public MesLohnArtArtComboBox() {
                // Same second argument as MesKapLohnartArtComboBox; only the first argument, 202
                // against 204, differs.
                super(202, 70321);
        }
}
