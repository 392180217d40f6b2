/*
 * Header strip showing one line of text made from the user name, cluster name, an address path and
 * a status, drawn on a blue-to-white gradient with a logo beside it. Each setter stores its part
 * and rebuilds the whole text. A listener registered with MesContext keeps the user name current.
 * Null or empty parts are left out together with their separators.
 */
package com.peldato.mes.gui.suite;

import com.peldato.artes.ihap.LocatorFactory;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.util.swing.EWSwingComponentConstants;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesUserChangeEvent;
import com.peldato.mes.gui.MesUserListener;

import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JLabel;

public class MesBreadCrumbs extends GuiGridBagPanel implements MesUserListener {
    private static final long serialVersionUID = 4877973321121615462L;

    JLabel crumbs;

    String userName;
    String clusterName;
    String[] addresses = new String[0];
    String status;

    public MesBreadCrumbs() {
        // The label first fills its whole area with a horizontal gradient and only then runs the
        // normal label painting, so the white text lands on top of the gradient.
        crumbs = new JLabel() {
            @Override
            public void paint(Graphics g) {
                Graphics2D g2 = (Graphics2D) g;
                GradientPaint titleGradient = new GradientPaint(0, 0, EWSwingComponentConstants.ITAC_BLUE, getWidth(),
                        0, EWSwingComponentConstants.COLOR_WHITE);
                g2.setPaint(titleGradient);
                g2.fillRect(0, 0, getWidth(), getHeight());
                super.paint(g);
            }
        };
        crumbs.setForeground(EWSwingComponentConstants.COLOR_WHITE);
        // The cluster name is read once here; after construction only the user name, addresses and
        // status change.
        clusterName = LocatorFactory.getLocator().getClusterName();
        reloadCrumbs();

        GuiLabel logo = new GuiLabel(0, 71788);

        // Einstellungen der Komponente
        setBackground(EWSwingComponentConstants.COLOR_WHITE);

        // Komponenten auf der Oberflaeche platzieren
        add(crumbs, weight(1, 1).noInsets());
        add(logo, next());
        MesContext.instance().addUserChangeListener(this);
    }

    @Override
    public void userChanged(MesUserChangeEvent event) {
        // The event's contents are not used; the login id is read again from MesContext.
        setUserName(MesContext.instance().getLoginId());
    }

    /**
     * Example: user "u1", cluster "c1", addresses {"A","B"} and status "ok" give "  u1 @ c1 / A  /
     * B : ok".
     */
    private void reloadCrumbs() {
        StringBuilder build = new StringBuilder(" ");
        build.append(buildCrumb(userName, " %s @"));
        build.append(buildCrumb(clusterName, " %s"));
        for (String address : addresses) {
            build.append(buildCrumb(address, " / %s "));
        }
        build.append(buildCrumb(status, ": %s"));
        crumbs.setText(build.toString());
    }

    private String buildCrumb(String part, String format) {
        // A null or empty part yields an empty string, so its surrounding format text disappears
        // as well.
        return part == null || part.length() == 0 ? "" : String.format(format, part);
    }

    public void setUserName(String userName) {
        this.userName = userName;
        reloadCrumbs();
    }

    public void setAddress(String... addresses) {
        // The array is kept as passed, not copied. Calling with no arguments empties the path.
        this.addresses = addresses;
        reloadCrumbs();
    }

    /**
     * Returns only the path portion, in the same " / x " form it takes inside the full text.
     */
    public String getAddresses() {
        StringBuilder build = new StringBuilder();
        for (String address : addresses) {
            build.append(buildCrumb(address, " / %s "));
        }
        return build.toString();
    }

    public void setStatus(String status) {
        this.status = status;
        reloadCrumbs();
    }

}
