/*
 * Tree whose model comes from MesModelFactory under an integer key. Auto-filling is started in the
 * constructor, and fillValue sets the model for the current key. setModelKey changes the key and
 * refills at once. RELOAD_ACTION asks the factory for a refreshed model, and all other actions go
 * to GuiTree.
 */
package com.peldato.mes.gui.tree;

import com.peldato.gui.event.GuiAction;
import com.peldato.gui.feature.AutoFillValueEnabled;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.gui.tree.GuiTree;
import com.peldato.mes.gui.combobox.MesModelFactory;

public class MesAutoFillTree extends GuiTree implements AutoFillValueEnabled {

    protected int modelKey = 0;

    public MesAutoFillTree(int _modelKey) {
        this.modelKey = _modelKey;
        initAutoValueFilling();
    }

    @Override
    public void fillValue() {
        setModel(MesModelFactory.getModel(this.modelKey, this));
    }

    @Override
    public void valuesChanged(MultiValueModel model) {
        super.valuesChanged(model);
    }

    /**
     * Only asks the factory to refresh the model for the key; the tree's model is not replaced
     * here.
     */
    public void refresh() {
        MesModelFactory.getRefreshedModel(this.modelKey);
    }

    @Override
    public void doAction(final GuiAction action) {
        if (action.equals(RELOAD_ACTION)) {
            refresh();
        } else {
            super.doAction(action);
        }

    }

    public void setModelKey(final int _modelKey) {
        this.modelKey = _modelKey;
        fillValue();
    }

    public int getModelKey() {
        return this.modelKey;
    }
}
