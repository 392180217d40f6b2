/*
 * Tree picker over QsCode entries taken from MesModelFactory model 1313, with a popup checkbox
 * that switches a node filter off. While the checkbox is unchecked, attributivErrorFilter rejects
 * codes whose short description contains "GRP:" or "mess to attributive". Toggling the checkbox
 * calls valuesChanged on the tree. getObjId, getObjStr and getNodeText map a QsCode to its code,
 * code number and display text, and setTreeSelection looks up nodes by id under the model root.
 */
package com.peldato.mes.gui;

import com.peldato.gui.GuiCheckBoxMenuItem;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.GuiValueField;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.feature.AutoFillValueEnabled;
import com.peldato.gui.feature.LabelEnabled;
import com.peldato.gui.feature.filter.Filter;
import com.peldato.gui.layout.GuiTreePickerComponent;
import com.peldato.gui.tree.GuiTreeNodeData;
import com.peldato.mes.core.domain.mig.dataobjects.glo.QsCode;
import com.peldato.mes.gui.combobox.MesModelFactory;
import com.peldato.resource.ResourceString;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.tree.TreeNode;

public class MesFehlerArtTreePicker extends GuiTreePickerComponent<GuiValueField> implements LabelEnabled, AutoFillValueEnabled {
    private static final long serialVersionUID = -1108413403611832182L;
    /**
     * Filter switch: while it is selected, every value passes attributivErrorFilter.
     */
    GuiCheckBoxMenuItem chk_filter = new GuiCheckBoxMenuItem(79609);

    public MesFehlerArtTreePicker() {
        super(null, new GuiTextField(), "MesFehlerArtTreePicker", null, false);
        // attributivErrorFilter is declared further down, but as an instance field initializer it
        // is already assigned when this constructor body runs.
        this.getTree().addFilter(attributivErrorFilter);
        this.getPickerField().getPopupMenu().add(chk_filter);
        setName("MesFehlerArtTreePicker");
        this.getPickerField().setName("MesFehlerArtTreePicker.txtField");
        dropDownButton.setName("MesFehlerArtTreePicker.ddButton");
        chk_filter.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                getTree().valuesChanged(null);
            }});
        initAutoValueFilling();
    }

    public Filter attributivErrorFilter = new Filter() {
        @Override
        public boolean accept(Object value) {
            if (chk_filter.isSelected()) {
                return true;
            }

            // Tree nodes are unwrapped to their user value, so the QsCode check sees the domain
            // object.
            if (value instanceof GuiTreeNodeData) {
                value = ((GuiTreeNodeData)value).getUserValue();
            }

            if (value instanceof QsCode) {
                // Example: a short description "GRP:Motor" is rejected, a plain code passes, and
                // non-QsCode values pass as well.
                if ( (((QsCode) value).getKurzbez().indexOf("GRP:") != -1) || (((QsCode) value).getKurzbez().indexOf("mess to attributive") != -1)) {
                    return false;
                }
                else {
                    return true;
                }
            } else {
                return true;
            } }
    };

    /**
     * Only the first selected node counts. An empty selection or a non-QsCode user object yields
     * null.
     */
    public QsCode getSelectedQSCode() {
        if (getSelectedObjects().length == 0) {
            return null;
        } else {
            if (getSelectedObjects()[0].getUserObject() instanceof QsCode) {
                return (QsCode) getSelectedObjects()[0].getUserObject();
            } else {
                return null;
            }
        }
    }

    @Override
    public void doAction(GuiAction action) {
        // RELOAD refreshes the same model key that fillValue reads and expands the first row.
        // Every action, RELOAD included, still goes to the superclass afterwards.
        if (action.equals(RELOAD_ACTION)) {
            MesModelFactory.getRefreshedModel(1313);
            this.tree.expandRow(0);
        }
        super.doAction(action);

    }
    @Override
    public void fillValue() {
        setModel(MesModelFactory.getModel(1313, this));
    }

    @Override
    public ResourceString getLabel() {
        return new ResourceString(70687);
    }

    public long getObjId(Object arg) {
        if (arg instanceof QsCode) {
            return ((QsCode) arg).getCode();
        }
        else{
            return -1;
        }
    }

    public String getObjStr(Object arg) {
        if (arg instanceof QsCode) {
            return ((QsCode) arg).getCodeNr();
        }
        else{
            return "";
        }
    }

    public String getNodeText(Object nodeInfo) {
        String nodeText = "";
        if (nodeInfo instanceof QsCode) {
            nodeText = nodeInfo.toString();
        } else {
            nodeText = "";
        }
        return nodeText;
    }

    public void setTreeSelection(long[] ids) {
        ArrayList<TreeNode> nodesSelection =  new ArrayList<TreeNode>();
        for (int i = 0; i < ids.length; i++) {
            // Each id is searched from the model root, and the results keep the order of ids. An
            // empty array leads to an empty selection.
            nodesSelection.add(findNode((TreeNode) this.tree.getWrappedComponent().getModel().getRoot(), ids[i], null));
        }

        TreeNode nodes[] = new TreeNode[nodesSelection.size()];

        nodes = nodesSelection.toArray(nodes);
        setSelectedNodes(nodes);
    }

}
