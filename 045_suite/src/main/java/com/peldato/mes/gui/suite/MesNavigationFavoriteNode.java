/*
 * Serves both as the favorites root and as a favorite that wraps a modules-tree node; acting on a
 * favorite opens the wrapped panel and selects it there.
 */
package com.peldato.mes.gui.suite;

import com.peldato.gui.event.GuiAction;

class MesNavigationFavoriteNode extends MesNavigationPanelNode {

   private static final long serialVersionUID = 5952668649744584979L;
   /**
    * Null for the root constructor, so the root's action loads nothing.
    */
   MesNavigationPanelNode node;

   MesNavigationFavoriteNode(MesNavigation navigation, int icon, int title, MesPanel panel) {
      super(navigation, icon, title, panel);
   }
   
   MesNavigationFavoriteNode(MesNavigation navigation, MesNavigationPanelNode node) {
      super(navigation, node.panel);
      this.node=node;
   }
   
   @Override
   public void doAction(GuiAction action) {
      navigation.loadPanel(node, true, true);
   }
}
