/*
 * Subclass of MesBdeConfigComboBox whose only code passes the pair 205 and 74594 to its
 * constructor.
 */
package com.peldato.mes.gui.combobox;

import com.peldato.gui.feature.AutoFillValueEnabled;
import com.peldato.gui.feature.LabelEnabled;

public class MesKapLohnartVerursacherComboBox extends MesBdeConfigComboBox implements LabelEnabled, AutoFillValueEnabled {
        
        public MesKapLohnartVerursacherComboBox() {
                super(205, 74594);
        }
}
