/*
 * Text field that can open MesI18nEditDialog for a domain object's translations.
 * setText(translatable, source) finds the object's I18nDO-typed field by reflection and registers
 * this field as its own click handler. doAction then opens the dialog for that DO and the
 * configured column.
 */
package com.peldato.mes.gui;

import com.peldato.gui.GuiI18nTextField;
import com.peldato.gui.event.GuiActionHandler;
import com.peldato.util.annotation.I18nColumn;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.persistence.I18nDO;
import com.peldato.util.system.ClassCache;

import java.lang.reflect.Field;
import java.util.function.Function;

public class MesI18nTextField extends GuiI18nTextField implements GuiActionHandler {
    /**
     * When this is null, the first I18nDO-typed field of the object is used; otherwise only the
     * field with this name is used.
     */
    String i18nFieldName;
    String i18nColumnName;
    I18nDO i18nDO;
    
    public MesI18nTextField(String columnName) {
        this(null, columnName);
    }
    
    public MesI18nTextField(String i18nFieldName, String i18nColumnName) {
        super();
        this.i18nFieldName = i18nFieldName;
        this.i18nColumnName = i18nColumnName;
    }
    
    @Override @Deprecated
    public void setText(String text) {
        super.setText(text);
    }
        
    public MesI18nTextField setText(Object translatable, Function<Boolean, String> source) {
        setText(source);
        // Cleared on each call, so a DO from an earlier object is not kept when resolution is
        // skipped or fails.
        i18nDO = null;
        if (translatable != null && !translatableHasEmptyIds(translatable)) {
            try {
                // If no field matches, get() throws NoSuchElementException. That exception is
                // logged below and leaves i18nDO null.
                i18nDO = (I18nDO)ClassCache.getInstance(translatable.getClass()).fields()
                    .stream()
                    .filter(field -> I18nDO.class.isAssignableFrom(field.getType()))
                    .filter(field -> i18nFieldName == null || field.getName().equals(i18nFieldName))
                    .findFirst()
                    .get()
                    .get(translatable);
            }
            catch(Exception any) {
                LogHandler.error("MesI18nTextField.setText(translatable, source) cannot resolve i18nDO {0}", any, i18nFieldName);
            }
        }
        // Clicking is enabled only when a DO was resolved, and doAction relies on that DO.
        setOnClick(i18nDO != null ? this : null);        
        return this;
    }
    
    /**
     * True when any I18nColumn-annotated Long or long field is null or negative, for example an id
     * of -1. Fields of other types are not checked.
     */
    boolean translatableHasEmptyIds(Object translatable) {
        for(Field i18nColumnField : ClassCache.getInstance(translatable.getClass()).fields(I18nColumn.class)) {
            @SuppressWarnings("unused")
			I18nColumn i18nColumn = i18nColumnField.getAnnotation(I18nColumn.class);
            if (i18nColumnField.getType().equals(Long.class) || i18nColumnField.getType().equals(long.class)) {
                Object i18nColumnValue = ClassCache.getField(translatable, i18nColumnField);
                if (i18nColumnValue == null || ((Long)i18nColumnValue) < 0) {
                    return true;
                }
            }            
        }
        return false;
    }
    @Override
    public void doAction() {
        new MesI18nEditDialog(this).loadTranslations(i18nColumnName, i18nDO).setVisible(true);
    }
}
