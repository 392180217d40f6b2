/*
 * Builds the form for choosing a lock group, entering free lock information and extending the lock
 * to lots, containers and serial numbers through three check boxes. The constructor lays out all
 * components once with a GridBagLayout, and the getters create each component lazily. The "..."
 * button gets no action here: it is public so the owning code can attach the selection behaviour,
 * and pressing Enter in the group field clicks it. setObjectTypes enables and checks the three
 * boxes from two sets, getSelectedObjectTypes reads the checked ones back, and
 * setAdditionalLockSelectable shows or hides the whole extra-lock section.
 */
package com.peldato.mes.gui.basic.material;

import com.peldato.mes.core.domain.mig.dataobjects.ml.ObjectType;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class MlLockContPanel extends JPanel implements Resources.TRClient
{

    private static final long serialVersionUID = 1L;
    private JLabel            jLabel           = null;
    private JTextField        tfLockGrp        = null;
    private JTextField        tfLockInfo       = null;
    public JLabel             lblLockInfo      = null;
    private JButton           btnSelect        = null;
    public JLabel             lblAdditionallyLock;
    private JCheckBox         cbLot;
    private JCheckBox         cbContainer;
    private JCheckBox         cbSerialnumber;

    /**
     * This is the default constructor
     */
    public MlLockContPanel()
    {
        super();
        initialize();
    }

    /**
     * This method initializes this
     */
    private void initialize()
    {
        // Grid plan: row 0 holds the group label, group field and "..." button; row 1 holds the
        // info label and the info field spanning three columns; row 2 holds the extra-lock
        // heading; rows 3 to 5 hold the lot, container and serial number boxes in column 1. Only
        // the serial number box has weighty 1.0 and a NORTHWEST anchor, so spare vertical space
        // goes below the last row and the rows stay packed at the top.
        GridBagConstraints cbSerialnumberConstraints = new GridBagConstraints();
        cbSerialnumberConstraints.gridx = 1;
        cbSerialnumberConstraints.anchor = GridBagConstraints.NORTHWEST;
        cbSerialnumberConstraints.weighty = 1.0;
        cbSerialnumberConstraints.gridy = 5;
        GridBagConstraints cbContainerConstraints = new GridBagConstraints();
        cbContainerConstraints.gridx = 1;
        cbContainerConstraints.anchor = GridBagConstraints.WEST;
        cbContainerConstraints.gridy = 4;
        GridBagConstraints cbLotConstraints = new GridBagConstraints();
        cbLotConstraints.gridx = 1;
        cbLotConstraints.anchor = GridBagConstraints.WEST;
        cbLotConstraints.gridy = 3;
        GridBagConstraints lblAdditionallyLockConstraints = new GridBagConstraints();
        lblAdditionallyLockConstraints.gridx = 0;
        lblAdditionallyLockConstraints.gridwidth = 3;
        lblAdditionallyLockConstraints.anchor = GridBagConstraints.WEST;
        lblAdditionallyLockConstraints.insets = new Insets(2, 5, 0, 0);
        lblAdditionallyLockConstraints.gridy = 2;
        lblAdditionallyLock = new JLabel();
        lblAdditionallyLock.setText(ResourcePool.getInstance().getString(81268));
        GridBagConstraints btnSelectConstraints = new GridBagConstraints();
        btnSelectConstraints.gridx = 2;
        btnSelectConstraints.insets = new Insets(5, 0, 5, 5);
        btnSelectConstraints.gridy = 0;
        GridBagConstraints lblLockInfoConstraints = new GridBagConstraints();
        lblLockInfoConstraints.gridx = 0;
        lblLockInfoConstraints.insets = new Insets(7, 5, 5, 5);
        lblLockInfoConstraints.anchor = GridBagConstraints.NORTHWEST;
        lblLockInfoConstraints.gridy = 1;
        lblLockInfo = new JLabel();
        lblLockInfo.setText(ResourcePool.getInstance().getString(69476));
        GridBagConstraints tfLockInfoConstraints = new GridBagConstraints();
        tfLockInfoConstraints.fill = GridBagConstraints.HORIZONTAL;
        tfLockInfoConstraints.gridy = 1;
        tfLockInfoConstraints.weightx = 1.0;
        tfLockInfoConstraints.insets = new Insets(3, 5, 5, 5);
        tfLockInfoConstraints.weighty = 0.0;
        tfLockInfoConstraints.anchor = GridBagConstraints.NORTH;
        tfLockInfoConstraints.gridwidth = 3;
        tfLockInfoConstraints.gridx = 1;
        GridBagConstraints tfLockGrpConstraints = new GridBagConstraints();
        tfLockGrpConstraints.fill = GridBagConstraints.BOTH;
        tfLockGrpConstraints.gridy = 0;
        tfLockGrpConstraints.weightx = 1.0;
        tfLockGrpConstraints.insets = new Insets(5, 5, 5, 5);
        tfLockGrpConstraints.gridx = 1;
        GridBagConstraints jLabelConstraints = new GridBagConstraints();
        jLabelConstraints.gridx = 0;
        jLabelConstraints.insets = new Insets(6, 5, 5, 5);
        jLabelConstraints.anchor = GridBagConstraints.WEST;
        jLabelConstraints.gridy = 0;
        jLabel = new JLabel();
        jLabel.setText(ResourcePool.getInstance().getString(78002));
        // The size and preferred size are both 326x203, and the minimum of 258x144 bounds how far
        // an enclosing layout may shrink the panel.
        this.setSize(326, 203);
        this.setLayout(new GridBagLayout());
        this.setMinimumSize(new Dimension(258, 144));
        this.setPreferredSize(new Dimension(326, 203));
        this.add(jLabel, jLabelConstraints);
        this.add(getTfLockGrp(), tfLockGrpConstraints);
        this.add(getTfLockInfo(), tfLockInfoConstraints);
        this.add(lblLockInfo, lblLockInfoConstraints);
        this.add(getBtnSelect(), btnSelectConstraints);
        this.add(lblAdditionallyLock, lblAdditionallyLockConstraints);
        this.add(getCbLot(), cbLotConstraints);

        this.add(getCbContainer(), cbContainerConstraints);
        this.add(getCbSerialnumber(), cbSerialnumberConstraints);
    }

    /**
     * This method initializes btnSelect
     * 
     * @return javax.swing.JButton
     */
    public JButton getBtnSelect()
    {
        // Creates the button on first call only, so later calls return the same instance that the
        // owner attached its listener to.
        if (btnSelect == null)
        {
            btnSelect = new JButton();
            btnSelect.setText("...");
            // The 21x21 preferred size keeps the "..." button square next to the group field.
            btnSelect.setPreferredSize(new Dimension(21, 21));
        }
        return btnSelect;
    }

    /**
     * This method initializes tfLockGrp
     * 
     * @return javax.swing.JTextField
     */
    public JTextField getTfLockGrp()
    {
        if (tfLockGrp == null)
        {
            tfLockGrp = new JTextField();
            // Pressing Enter in the group field runs the select button's listeners through
            // doClick, so typing a name and pressing Enter behaves like clicking "...".
            tfLockGrp.addActionListener(new ActionListener()
            {
                @Override
                public void actionPerformed(ActionEvent e)
                {
                    getBtnSelect().doClick();
                }
            });
        }
        return tfLockGrp;
    }

    /**
     * This method initializes tfLockInfo
     * 
     * @return javax.swing.JTextField
     */
    public JTextField getTfLockInfo()
    {
        if (tfLockInfo == null)
        {
            tfLockInfo = new JTextField();
        }
        return tfLockInfo;
    }

    /**
     * This method initializes cbLot
     * 
     * @return javax.swing.JCheckBox
     */
    private JCheckBox getCbLot()
    {
        if (cbLot == null)
        {
            cbLot = new JCheckBox();
            cbLot.setText(ResourcePool.getInstance().getString(62724));
        }
        return cbLot;
    }

    /**
     * This method initializes cbContainer
     * 
     * @return javax.swing.JCheckBox
     */
    private JCheckBox getCbContainer()
    {
        if (cbContainer == null)
        {
            cbContainer = new JCheckBox();
            cbContainer.setText(ResourcePool.getInstance().getString(65133));
        }
        return cbContainer;
    }

    /**
     * This method initializes cbSerialnumber
     * 
     * @return javax.swing.JCheckBox
     */
    private JCheckBox getCbSerialnumber()
    {
        if (cbSerialnumber == null)
        {
            cbSerialnumber = new JCheckBox();
            cbSerialnumber.setText(ResourcePool.getInstance().getString(72299));
        }
        return cbSerialnumber;
    }

    /**
     * Sets up the three extra-lock boxes; the first branch runs when at least one of the two sets
     * is non-null and non-empty. A box is enabled only if its type is in availableObjectTypes and
     * checked only if its type is in preselectedObjectTypes. Example: available {LOT} and
     * preselected {CONTAINER} leaves lot enabled and unchecked, and container disabled but
     * checked. When both sets are null or empty, the section is hidden instead.
     */
    public void setObjectTypes(Set<ObjectType> availableObjectTypes,
                               Set<ObjectType> preselectedObjectTypes)
    {
        if (null != availableObjectTypes && availableObjectTypes.size() != 0
            || (null != preselectedObjectTypes && preselectedObjectTypes.size() != 0))
        {
            // The null check is needed because this branch is also entered when only the
            // preselected set is non-empty and the available set is null; then all three boxes are
            // disabled.
            boolean hasAvailable = null != availableObjectTypes;
            getCbLot().setEnabled(hasAvailable && availableObjectTypes.contains(ObjectType.LOT));
            getCbContainer().setEnabled(hasAvailable && availableObjectTypes.contains(ObjectType.CONTAINER));
            getCbSerialnumber()
                .setEnabled(hasAvailable && availableObjectTypes.contains(ObjectType.SERIALNUMBER));
        }
        else
        { // No additional lock object types
            // This branch hides the heading and boxes but does not change their enabled state.
            setAdditionalLockSelectable(false);

        }
        // Selection is applied after either branch, so with both sets null or empty every box ends
        // up unchecked.
        boolean hasPreselected = null != preselectedObjectTypes;
        getCbLot().setSelected(hasPreselected && preselectedObjectTypes.contains(ObjectType.LOT));
        getCbContainer().setSelected(hasPreselected && preselectedObjectTypes.contains(ObjectType.CONTAINER));
        getCbSerialnumber().setSelected(hasPreselected && preselectedObjectTypes.contains(ObjectType.SERIALNUMBER));
    }

    /**
     * Returns a new set on each call, empty when nothing is checked. It reads only the checked
     * state, so a box that is disabled or hidden but still checked is included.
     */
    public Set<ObjectType> getSelectedObjectTypes()
    {
        Set<ObjectType> selectedObjectTypes = new HashSet<ObjectType>();
        if (getCbLot().isSelected())
        {
            selectedObjectTypes.add(ObjectType.LOT);
        }
        if (getCbContainer().isSelected())
        {
            selectedObjectTypes.add(ObjectType.CONTAINER);
        }
        if (getCbSerialnumber().isSelected())
        {
            selectedObjectTypes.add(ObjectType.SERIALNUMBER);
        }
        return selectedObjectTypes;
    }

    /**
     * Toggles the visibility of the heading and all three boxes together. It uses the fields
     * directly, relying on initialize having created them in the constructor.
     */
    public void setAdditionalLockSelectable(boolean selectable)
    {
        cbContainer.setVisible(selectable);
        cbLot.setVisible(selectable);
        cbSerialnumber.setVisible(selectable);
        lblAdditionallyLock.setVisible(selectable);
    }
}
