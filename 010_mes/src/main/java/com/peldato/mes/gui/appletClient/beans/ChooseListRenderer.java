/*
 * Renders list cells by reusing one opaque JLabel, setting its text, icon and highlight colours
 * for each entry. For ListObject entries the icon is chosen from change_state combined with
 * init_state; any other object gets xIcon. The icons are static and are reloaded from the shared
 * ResourcePool by every new renderer.
 */
package com.peldato.mes.gui.appletClient.beans;

import com.peldato.resource.ResourcePool;

import java.awt.Color;
import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

class ChooseListRenderer extends JLabel implements ListCellRenderer {

    protected static final ResourcePool resPool = ResourcePool.getInstance();
    Color cBkHighLight  = Color.yellow;
    Color cFgHighLight  = Color.blue;
    Color cBk = Color.white;
    Color cFg = Color.black;

    /**
     * Static, so all renderers share the icons loaded by the most recent constructor.
     */
    static ImageIcon xIcon=null;
    static ImageIcon newIcon=null;
    static ImageIcon delIcon=null;
    static ImageIcon selIcon=null;
    static ImageIcon unselIcon=null;

    public ChooseListRenderer() {
        setOpaque(true);
        xIcon = resPool.getImageIcon(67037);
        delIcon = resPool.getImageIcon(78626);
        newIcon = resPool.getImageIcon(67270);
        selIcon = resPool.getImageIcon(67269);
        unselIcon = resPool.getImageIcon(78627);

    }

    public Component getListCellRendererComponent(
        JList    list,
        Object   obj,
        int      idx,
        boolean  isSelected,
        boolean  hasFocus) {

        // Index -1 is the combo-box display area; it falls back to the list's selection and
        // returns the label unchanged when nothing is selected.
        if (idx == -1) {
            int iSel = list.getSelectedIndex();
            if (iSel == -1) {
                return (this);
            }
            idx = iSel;
        }
        // A null obj throws NullPointerException here.
        setText(obj.toString());

        if(obj instanceof ListObject) {
          ListObject lo = (ListObject)obj;
          // icon depends on the current change state and the initial selection state
          switch (lo.change_state) {
            // Traced: state 0 shows the initial state; state 2 shows newIcon only when init_state
            // is 0, otherwise selIcon; state 3 shows delIcon only when init_state is 1, otherwise
            // unselIcon; any other state acts like 0.
            case 0:
              if (lo.init_state == 1)
                setIcon(selIcon);
              else
                setIcon(unselIcon);
              break;
            case 2:
              if (lo.init_state == 0)
                setIcon(newIcon);
              else
                setIcon(selIcon);
              break;
            case 3:
              if (lo.init_state == 1)
                setIcon(delIcon);
              else
                setIcon(unselIcon);
              break;
            default:
              if (lo.init_state == 1)
                setIcon(selIcon);
              else
                setIcon(unselIcon);
              break;
          }
        }
        else {
          setIcon(xIcon);
        }

        // Colours are reset on every call because the same label is reused for each cell.
        if (isSelected) {
            setBackground(cBkHighLight);
            setForeground(cFgHighLight);
        } else {
            setBackground(cBk);
            setForeground(cFg);
        }

        return (this);
    }
}
