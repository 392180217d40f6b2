/*
 * Checks that clicking the first item of a docked content's popup menu calls beforeClosing on the
 * view shown there. The test docks a mocked view with closable constraints into a DashboardDoggy
 * built on a mocked main frame. It then looks the content up by the view's title, reads its
 * private popup menu by reflection and clicks item 0.
 */
package com.peldato.mes.dashboard.presentation.view;

import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.peldato.mes.dashboard.presentation.control.DashboardConfiguration;
import com.peldato.mes.dashboard.presentation.control.DashboardDockingConstraints;
import com.peldato.mes.dashboard.presentation.control.IDashboardView;

import java.lang.reflect.Field;

import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import org.junit.Test;

/**
 * A dock content closed through its popup menu.
 */
public class DashboardDoggyTest {

    @Test
    public void closeItemLetsTheViewCleanUp() throws Exception {
        DashboardClientMainFrame mainFrame = mock(DashboardClientMainFrame.class);
        // Without this stub the mocked main frame would return null from getFrame, so a real
        // JFrame is handed in.
        when(mainFrame.getFrame()).thenReturn(new JFrame());
        DashboardDoggy doggy = new DashboardDoggy(mainFrame, mock(DashboardConfiguration.class));
        DashboardDockingConstraints constraints = new DashboardDockingConstraints();
        constraints.setIsClosable(true);
        IDashboardView view = mock(IDashboardView.class);
        when(view.getTitle()).thenReturn("View 1");
        when(view.getDashboardDefaultPanel()).thenReturn(new DashboardDefaultPanel("View 1") {});
        when(view.getDockingConstraints()).thenReturn(constraints);
        doggy.createDockedView(view);

        // the content's popup menu, which a right click on its tab opens
        Object content = doggy.getDoggyManager().getContentManager().getContent("View 1");
        // The content was found under "View 1", the title the view mock returns; its popup field
        // is private, so it is reached by reflection and made accessible.
        Field popup = content.getClass().getDeclaredField("popupMenu");
        popup.setAccessible(true);
        ((JMenuItem) ((JPopupMenu) popup.get(content)).getComponent(0)).doClick();

        verify(view).beforeClosing();
    }
}
