/*
 * Status bar that reacts to user change events from MesContext. On a login it shows who is logged
 * in. When the visibility settings change it shows or hides itself and its clock.
 */
package com.peldato.mes.gui.suite;

import com.peldato.gui.GuiStatusBar;
import com.peldato.mes.core.domain.entity.BdePersStammDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesUserChangeEvent;
import com.peldato.mes.gui.MesUserListener;
import com.peldato.mes.gui.config.UserConfiguration;

public class MesStatusBar extends GuiStatusBar implements MesUserListener {

    private static final long serialVersionUID = 3110432754403012474L;

    public MesStatusBar() {
        MesContext.instance().addUserChangeListener(this);

    }

    @Override
    public void userChanged(MesUserChangeEvent event) {
        // Only events that carry the login key update the message, and only when a user is
        // present. A logout event leaves the previous text in place.
        if (event.containsKey(UserConfiguration.Keys.login)) {
            if (event.getUser() != null) {
                BdePersStammDO ps = event.getUser().getPersStamm();
                String persString = resPool.getMessage(80658, ps.getBdeUserid(), ps.getName(), ps.getVorname());
                setMessage(resPool.getMessage(80659) + persString);
            }
        }
        // show/hide status bar if configured
        UserConfiguration userConfig = MesContext.instance().getConfiguration(UserConfiguration.class);
        // For example, with statusbarVisible false and statusBarClockVisible true, both the bar
        // and the clock are hidden. Unset keys default to a visible bar with no clock.
        if (event.containsAnyKey(UserConfiguration.Keys.statusbarVisible, UserConfiguration.Keys.statusBarClockVisible)) 
        {
            boolean barVisible = userConfig.getValue(UserConfiguration.Keys.statusbarVisible, true);
            boolean clockVisible = userConfig.getValue(UserConfiguration.Keys.statusBarClockVisible, false);
            setVisible(barVisible);
            setClockVisible(barVisible && clockVisible);
        }
    }
}
