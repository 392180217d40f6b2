package com.peldato.mes.pm.overhead.presentation.view;

import com.peldato.mes.core.machinery.domain.TrKapDef;
import com.peldato.resource.ResourcePool;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Point;

import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

/**
 * Modal dialog listing the capacities of a line, to choose the capacity that caused the overhead
 * costs. OK hands the chosen capacity to the container panel and shows it in the booking panel;
 * cancel changes nothing.
 */
public class LineKapSelectDialog extends JDialog {
    private static final long serialVersionUID = 1L;
    protected static final ResourcePool resPool = ResourcePool.getInstance();

    private final GkKapContPanel gkKapContPanel;
    private final DefaultListModel<TrKapDef> kapListModel = new DefaultListModel<TrKapDef>();
    private final JList<TrKapDef> kapList = new JList<TrKapDef>(kapListModel);

    public LineKapSelectDialog(final GkKapContPanel gkKapContPanel, final Frame aParent, final Point aStartPosition) {
        super(aParent, true);
        this.gkKapContPanel = gkKapContPanel;

        kapList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        kapList.setCellRenderer(new DefaultListCellRenderer() {
            private static final long serialVersionUID = 1L;

            @Override
            public Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
                return super.getListCellRendererComponent(list, text((TrKapDef) value), index, isSelected, cellHasFocus);
            }
        });

        final JButton btnOk = new JButton(resPool.getString(64931));
        btnOk.addActionListener(e -> {
            final TrKapDef kap = kapList.getSelectedValue();
            if (kap != null) {
                gkKapContPanel.setSelKapVerurs(kap.kapId);
                gkKapContPanel.getGkKapErfPanel().setKapVerurs(text(kap));
            }
            dispose();
        });
        final JButton btnCancel = new JButton(resPool.getString(64990));
        btnCancel.addActionListener(e -> dispose());

        final JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttonPanel.add(btnOk);
        buttonPanel.add(btnCancel);

        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(new JScrollPane(kapList), BorderLayout.CENTER);
        getContentPane().add(buttonPanel, BorderLayout.SOUTH);
        setSize(300, 250);
        setLocation(aStartPosition);
    }

    private static String text(final TrKapDef kap) {
        return kap.kapNr + " " + kap.getKapBez(true);
    }

    /**
     * Fills the list with the capacities of the line and preselects the booked capacity kapId,
     * which stands as causer as long as no other one is chosen. A null list leaves it empty.
     */
    public void setKapList(final TrKapDef[] allKap, final int kapId) {
        kapListModel.clear();
        if (allKap != null) {
            for (final TrKapDef kap : allKap) {
                kapListModel.addElement(kap);
            }
        }
        setSelectedKap(kapId);
    }

    /**
     * Selects the capacity with the given id; an id not in the list leaves the selection as it is.
     */
    public void setSelectedKap(final long kapId) {
        for (int i = 0; i < kapListModel.size(); i++) {
            if (kapListModel.get(i).kapId == kapId) {
                kapList.setSelectedIndex(i);
                kapList.ensureIndexIsVisible(i);
                return;
            }
        }
    }
}
