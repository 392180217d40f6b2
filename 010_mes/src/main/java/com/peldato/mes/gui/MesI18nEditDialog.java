/*
 * Modal dialog for editing one column of an I18nDO in every configured data locale. The
 * constructor fills the shared locale list, then builds one label and one text field per locale.
 * loadTranslations fetches the record's I18nTranslation from I18nTranslationCache and fills the
 * fields. Hiding the dialog after Save writes the texts back to the cache. loadTranslations must
 * run before saving, because the translation, resource name and column are only set there.
 */
package com.peldato.mes.gui;

import com.peldato.config.domain.ResourceConfiguration;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.clientapi.domain.admin.i18n.dto.I18nTranslation;
import com.peldato.util.annotation.I18nResource;
import com.peldato.util.annotation.I18nTranslatable;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.persistence.I18nDO;
import com.peldato.util.system.ClassCache;

import java.awt.GridBagConstraints;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.swing.JLabel;

public class MesI18nEditDialog extends GuiDialog {
    
    /**
     * Static and filled lazily. A dialog built after a forced reload sees the new list, while
     * existing dialogs keep the fields they were built with.
     */
    static List<Locale> locales = new ArrayList<Locale>();
    Map<String, GuiTextField> textFields = new HashMap<String, GuiTextField>();
    I18nTranslation i18nTranslation;
    String i18nResourceName;
    String i18nColumnName;
    
    public MesI18nEditDialog(MesI18nTextField parent) {
        super(parent);
        setTitleTitle(101393);
        setModal(true);
        addButton(GuiButton.SAVE_ACTION_ID);
        addButton(GuiButton.CANCEL_ACTION_ID);
        initializeLocales(false);
        initializePanel();
    }
    
    public MesI18nEditDialog loadTranslations(String i18nColumnName, I18nDO i18nDO) {
        // The DO class must carry I18nTranslatable, and its target class must carry I18nResource.
        // The name in that I18nResource selects the cache resource.
        i18nResourceName = i18nDO.getClass().getAnnotation(I18nTranslatable.class).of().getAnnotation(I18nResource.class).name();
        this.i18nColumnName = i18nColumnName;
        i18nTranslation = I18nTranslationCache.getTranslation(i18nResourceName, i18nDO);
        // The record's current id values are copied into the translation's ids, so the saved
        // translation carries this record's ids.
        for(Map.Entry<String, Field> idEntry : I18nTranslationCache.getIdMap(i18nDO.getClass()).entrySet()) {
            i18nTranslation.getIds().put(idEntry.getKey(), (Long)ClassCache.getField(i18nDO, idEntry.getValue()));
        }
        for(String locale : textFields.keySet()) {
            Map<String, String> translations = i18nTranslation.getI18ns().get(locale);
            if (translations != null) {
                textFields.get(locale).setText(translations.get(i18nColumnName));
            }
        }
        return this;
    }

    public void saveTranslations() {
        for(Map.Entry<String, GuiTextField> entry : textFields.entrySet()) {
            // Every field is written, empty text included. Only this column's entry in each locale
            // map is replaced, and other columns stay as they are.
            i18nTranslation.getI18ns().computeIfAbsent(entry.getKey(), key -> new HashMap<String,String>()).put(i18nColumnName, entry.getValue().getText());
        }
        I18nTranslationCache.setTranslation(i18nResourceName, i18nTranslation);
    }
    
    public static void initializeLocales(boolean force) {
        // Without force, an already filled list is kept. An empty list, such as one left by a
        // failed load, is loaded again.
        if (force || locales.isEmpty()) {
            locales.clear();
            try {
                for(String locale : MesContext.instance().getConfiguration(ResourceConfiguration.class).loadValue(ResourceConfiguration.Keys.dataLocales, new ArrayList<String>())) {
                    String[] localeSplit = locale.split("_");
                    switch (localeSplit.length) {
                    // Example: "de_DE" gives Locale("de","DE") and "en" gives Locale("en").
                    // "a_b_c_d" uses only its first three parts. An entry made only of underscores
                    // splits to nothing and is skipped.
                    case 0:
                        continue;
                    case 1:
                        locales.add(new Locale(localeSplit[0]));
                        continue;
                    case 2:
                        locales.add(new Locale(localeSplit[0], localeSplit[1]));
                        continue;
                    default:
                        locales.add(new Locale(localeSplit[0], localeSplit[1], localeSplit[2]));
                        continue;
                    }
                }
            }
            catch(Exception any) {
                // A failure part way through leaves only the locales added so far, because the
                // list was already cleared.
                LogHandler.warn("MesI18nEditDialog: could not load data locales", any);
            }  
        }
    }
    
    protected void initializePanel() {
        GuiGridBagPanel panel = new GuiGridBagPanel(2);
        for(Locale locale : locales) {
            JLabel label = new JLabel(locale.getDisplayLanguage() + " (" + locale.getDisplayCountry() + ")");
            GuiTextField textField = new GuiTextField();
            panel.add(label, panel.next());
            panel.add(textField, panel.next().fill(GridBagConstraints.HORIZONTAL));
            // The key holds only language and country, so Locale("en") maps to "en_" and the
            // variant is not part of it.
            textFields.put(locale.getLanguage() + "_" + locale.getCountry(), textField);
        }
        setContentPane(panel);
        pack();
    }

    @Override
    public void setVisible(boolean b) {
        super.setVisible(b);
        // Texts are saved only when the dialog is hidden with Save as its exit value, and any
        // other exit discards them.
        if (!b && hasExitValue(GuiButton.SAVE_ACTION_ID)) {
            saveTranslations();
        }
    }
}
