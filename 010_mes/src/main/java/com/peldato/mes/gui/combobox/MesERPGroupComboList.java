package com.peldato.mes.gui.combobox;

import com.peldato.gui.GuiComboList;
import com.peldato.gui.feature.AutoFillValueEnabled;
import com.peldato.gui.feature.LabelEnabled;
import com.peldato.gui.model.MultiSelectionModel;
import com.peldato.mes.admin.domain.mig.AdmErpGrpRefData;
import com.peldato.resource.ResourceString;
import com.peldato.util.container.Value2StringPair;

import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

/**
 * Class for creating a List for ERP groups
 * 
 */
public class MesERPGroupComboList extends GuiComboList implements LabelEnabled, AutoFillValueEnabled {

    private static final long serialVersionUID = 9114342811793304389L;

    /** Entry that stands for an empty selection. */
    public static final Value2StringPair NO_SELECTION = MultiSelectionModel.NO_SELECTION;

    /* (non-Javadoc)
     * @see com.peldato.gui.feature.LabelEnabled#getLabel()
     */
    public ResourceString getLabel() {
        return new ResourceString(56580);
    }

    /* (non-Javadoc)
     * @see com.peldato.gui.feature.AutoFillValueEnabled#fillValue()
     */
    public void fillValue() {
        // Populates from the shared model 1103; this list has no reload action.
        super.setModel(MesModelFactory.getModel(1103, this));
    }

    /* (non-Javadoc)
     * @see com.peldato.gui.GuiComboList#getSelectedValue()
     */
    @Override
    public AdmErpGrpRefData getSelectedValue() {
        return (AdmErpGrpRefData) super.getSelectedValue();
    }
    
    /**
     * Special method to obtain a list of selected value instead of an
     * array<p>
     * Use {@link GuiComboList#getSelectedValues()} if you only want the values as an array
     * @return Selected values as a List; May be empty but never null
     */
    public List<AdmErpGrpRefData> getSelectedValuesAsList(){
        // A new list is built on each call, so changing it does not affect the selection.
        LinkedList<AdmErpGrpRefData> erpGroups = new LinkedList<AdmErpGrpRefData>();
        Object[] selectedValues = super.getSelectedValues();
        // An empty selection gives an empty list; each element is cast, so a foreign type throws
        // ClassCastException.
        for (int i = 0; i < selectedValues.length; i++) {
            erpGroups.add((AdmErpGrpRefData) selectedValues[i]);
        }
        return erpGroups;
    }

    /**
     * Selects the ERP groups with the given ids; all others are deselected.
     * @param erpGroupIds ids (ERP_GRP_ID) of the groups to select
     */
    public void setSelectedValues(Long[] erpGroupIds) {
        Set<Long> ids = new HashSet<Long>(Arrays.asList(erpGroupIds));
        Object[] values = getValues();
        List<Integer> indices = new LinkedList<Integer>();
        for (int i = 0; i < values.length; i++) {
            if (values[i] instanceof AdmErpGrpRefData && ids.contains(((AdmErpGrpRefData) values[i]).ERP_GRP_ID))
                indices.add(i);
        }
        int[] selected = new int[indices.size()];
        for (int i = 0; i < selected.length; i++)
            selected[i] = indices.get(i);
        getWrappedComponent().setSelectedIndices(selected);
    }
}
