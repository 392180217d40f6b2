/*
 * Titled text field with an info icon that shows a production version as its version text,
 * followed by " - " and the description when there is one. A double click on the icon opens the
 * version's dialog. setProductionVersion stores the object and reruns initialize, which swaps the
 * icon, the text and the mouse listener. The constructor starts the field in the empty, inactive
 * state.
 */
package com.peldato.mes.gui.basic.prodversion;

import com.peldato.gui.util.swing.EWTextField;
import com.peldato.gui.util.swing.TitleEwTextField;
import com.peldato.mes.core.domain.entity.BdeProductionVersionDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.resource.ResourcePool;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.ImageIcon;

public class InfoIconProductionVersionTitleEwTextField extends TitleEwTextField implements MouseListener {
    private static final long serialVersionUID = -142122257739773546L;

    protected static final ResourcePool resPool = ResourcePool.getInstance();

    /**
     * The active and inactive variants are loaded per instance; initialize switches between them
     * depending on whether a version is set.
     */
    private ImageIcon infoIcon = new ImageIcon(resPool.getImage(66451));
    private ImageIcon infoIconInactive = new ImageIcon(resPool.getImage(66452));

    private BdeProductionVersionDO productionVersion;

    public InfoIconProductionVersionTitleEwTextField() {
        initialize(null);
    }

    /**
     * Each non-null call registers this listener at most once, so repeated setProductionVersion
     * calls still open a single dialog per double click.
     */
    private void initialize(BdeProductionVersionDO productionVersion) {
        if (productionVersion != null) {
            setIcon(infoIcon);
            lbIcon.removeMouseListener(this);
            lbIcon.addMouseListener(this);
            // Reads the field, not the parameter, so the field has to be assigned first, as
            // setProductionVersion does.
            textField.setText(getTxtFieldProductionVersion());
        } else {
            // Passing null resets the icon and clears the text; any registered listener stays in
            // place.
            setIcon(infoIconInactive);
            textField.setText("");
        }

        // Runs on both paths, so the icon label text and the title are reset on every call.
        lbIcon.setText(" ");
        setTitle(resPool.getString(104221));
    }

    private String getTxtFieldProductionVersion() {
        String stringRepresentation = "";
        if (productionVersion != null) {
            stringRepresentation = productionVersion.getVersion();
            if (productionVersion.getDescription() != null) {
                stringRepresentation += " - " + productionVersion.getDescription();
            }
        }
        return stringRepresentation;
    }

    public void setProductionVersion(BdeProductionVersionDO productionVersion) {
        this.productionVersion = productionVersion;
        initialize(this.productionVersion);
    }

    @Override
    public String toString() {
        return textField.getText();
    }

    @Override
    public void mouseClicked(MouseEvent e) {

        // Two or more counted clicks open the dialog; with no version set nothing happens, even if
        // a listener registered earlier is still attached.
        if (e.getClickCount() >= 2) {
            if (productionVersion != null) {
                ProductionVersionDialog dialog = new ProductionVersionDialog(productionVersion.getId(), productionVersion, MesContext.instance().getFrame());
                dialog.setVisible(true);
            }
        }
    }

    /**
     * The remaining MouseListener callbacks are not needed and do nothing.
     */
    @Override
    public void mousePressed(MouseEvent e) {
    }

    @Override
    public void mouseReleased(MouseEvent e) {
    }

    @Override
    public void mouseEntered(MouseEvent e) {
    }

    @Override
    public void mouseExited(MouseEvent e) {
    }
}
