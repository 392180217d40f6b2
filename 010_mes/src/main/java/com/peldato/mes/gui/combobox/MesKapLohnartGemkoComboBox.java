/*
 * Subclass of MesBdeConfigComboBox whose only code passes the pair 206 and 74595 to its
 * constructor.
 */
package com.peldato.mes.gui.combobox;

import com.peldato.gui.feature.AutoFillValueEnabled;
import com.peldato.gui.feature.LabelEnabled;

public class MesKapLohnartGemkoComboBox extends MesBdeConfigComboBox implements LabelEnabled, AutoFillValueEnabled {
        
        public MesKapLohnartGemkoComboBox() {
                super(206, 74595);
        }
}
