/*
 * Coordinates a data browser by holding the registered views, the current model, the node server
 * and the message settings, and by broadcasting each change to every registered view through
 * runnables handed to GuiUtilities. A busy flag serializes work: initDTBNodeServer,
 * loadDTBTreeRoot, loadDTBNodeChildren and dtbActionPerformed each claim it with setBusy(true)
 * before passing work to a DTBDataSourceInitializer thread or to the DTBNodeServer, and their
 * early-exit paths release it again. Expanding a node whose children are not loaded starts a child
 * load and vetoes that expansion, while a plain right-button press on a node opens a popup of the
 * node's actions, whose choice comes back through dtbActionPerformed. The showUserDialog variants
 * place a component inside the userDialogView's container and hide that container again once the
 * component is hidden.
 */
package com.peldato.mes.admin.bom.databrowser.presentation.control;

import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBModel;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBNode;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBNodeInfo;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBSourceInfo;
import com.peldato.mes.admin.bom.databrowser.presentation.view.DTBView;
import com.peldato.resource.ResourcePool;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.KeyboardFocusManager;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.tree.ExpandVetoException;

public class DTBController
	implements DTBActionListener, DTBTableListener, DTBTreeListener, DTBViewListener {

	
	protected final static ResourcePool resPool = ResourcePool.getInstance();

	
	/**
	 * Registered views; every notifier below walks this list, so a view receives nothing until it
	 * is added with addView.
	 */
	protected Vector dtbViews;
	
	
	/**
	 * Stored and announced through a property change only; no other shown code reads it.
	 */
	protected DTBView userIOView;
	protected DTBView activeView;
	/**
	 * Host container for showUserDialog; while it is null every showUserDialog call does nothing.
	 */
	protected DTBView userDialogView;
	
	
	protected DTBModel dtbModel;
	/**
	 * First-in, first-out list of batched actions that arrived while busy; filled by addDTBAction,
	 * drained by nextDTBAction and emptied whenever busy is set back to false.
	 */
	protected Vector dtbActionQueue;
	protected DTBNodeServer dtbNodeServer;
	
	
	protected DTBMessage readyMessage = new DTBMessage(0, "EasyWorks DataBrowser is ready!");
	/**
	 * Shown to the user whenever a request is refused because the controller is already busy.
	 */
	protected DTBMessage busyMessage = new DTBMessage(1, "EasyWorks DataBrowser is busy...");
	
	/**
	 * Read and written only inside the synchronized setBusy and isBusy, so claiming the flag is
	 * atomic across threads.
	 */
	protected boolean busy;
	
	
	
	/**
	 * Starts with no views, an empty action queue and a fresh model; the node server and all views
	 * stay null until their setters are called.
	 */
	public DTBController() {

		this.dtbViews = new Vector();
		
		this.dtbModel = new DTBModel();
		this.dtbActionQueue = new Vector();
	}
	
	
	public void addView(DTBView view) {

		this.dtbViews.addElement(view);
	}
	
	public void removeView(DTBView view) {

		this.dtbViews.removeElement(view);
	}
	
	public void firePropertyChange(final PropertyChangeEvent pce) {

		// The property event is delivered to the views later through GuiUtilities.invokeLater, not
		// during this call.
		final DTBController controller = this;
		
		Runnable notifier = new Runnable() {
			
			public void run() {
				
				// Iterating over a snapshot means views added or removed while the callbacks run
				// do not change this pass.
				Enumeration aDtbViews = (new Vector(controller.dtbViews)).elements();
	
				while (aDtbViews.hasMoreElements()) {
					
					DTBView dtbView = (DTBView)aDtbViews.nextElement();
					dtbView.propertyChange(pce);
				}
			}
		};
		
		GuiUtilities.invokeLater(notifier);
	}
	
	public void fireModelUpdate() {

		final DTBController controller = this;
		
		Runnable notifier = new Runnable() {
			
			public void run() {
				
				Enumeration aDtbViews = (new Vector(controller.dtbViews)).elements();
	
				while (aDtbViews.hasMoreElements()) {
					
					DTBView dtbView = (DTBView)aDtbViews.nextElement();
					dtbView.updateDTBModel();
				}
			}
		};
		
		// Unlike the other notifiers, this one is handed to GuiUtilities.invokeAndWait rather than
		// invokeLater.
		GuiUtilities.invokeAndWait(notifier);
	}
	
	public void fireViewsLocked(boolean locked) {
		
		final DTBController controller = this;
		final boolean viewsLocked = locked;
		
		Runnable notifier = new Runnable() {
			
			public void run() {
				
				Enumeration aDtbViews = (new Vector(controller.dtbViews)).elements();
	
				while (aDtbViews.hasMoreElements()) {
					
					DTBView dtbView = (DTBView)aDtbViews.nextElement();
					// The same flag value reaches every view, so all views are locked or unlocked
					// together by setBusy.
					dtbView.setViewLocked(viewsLocked);
				}
			}
		};
		
		GuiUtilities.invokeLater(notifier);
	}
	
	public void sendMessage(final DTBMessage dtbMessage) {
		
		final DTBController controller = this;
				
		Runnable notifier = new Runnable() {
			
			public void run() {
				
				// This notifier enumerates the live vector rather than a copy as the other
				// notifiers do.
				Enumeration aDtbViews = controller.dtbViews.elements();
	
				while (aDtbViews.hasMoreElements()) {
					
					DTBView dtbView = (DTBView)aDtbViews.nextElement();
					dtbView.showMessage(dtbMessage);
				}
			}
		};
		
		GuiUtilities.invokeLater(notifier);
	}
	
	/**
	 * Synchronized together with the getter; listeners get the old and new host view in the event.
	 */
	public synchronized void setUserDialogView(DTBView userDialogView) {
		
		DTBView previousUserDialogView = this.userDialogView;
		
		this.userDialogView = userDialogView;
		
		this.firePropertyChange(
				new PropertyChangeEvent(
						this,
						"userDialogView",
						previousUserDialogView,
						this.userDialogView));
	}
	
	public synchronized DTBView getUserDialogView() {
		
		return this.userDialogView;
	}
	
	/**
	 * Centres the dialog in the host's width and height, e.g. host 800x600 and dialog 300x200 give
	 * x=(800-300)/2=250 and y=(600-200)/2=200; a dialog larger than the host gets negative
	 * coordinates.
	 */
	public void showUserDialog(Component userDialog) {
		
		if (this.userDialogView != null) {
			
			if (this.userDialogView.getViewComponent() instanceof Container) {
				
				final Component dialog = userDialog;

				Rectangle parentBounds =
					(this.userDialogView.getViewComponent().getBounds() != null) ?
							this.userDialogView.getViewComponent().getBounds() : new Rectangle(0, 0, 0, 0);
				Dimension dialogSize =
					(dialog.getPreferredSize() != null) ?
						dialog.getPreferredSize() : new Dimension(0, 0);
				
				int x = (parentBounds.width - dialogSize.width) / 2;
				int y = (parentBounds.height - dialogSize.height) / 2;
				
				// The focus owner is recorded only when the host has a parent, and focus is handed
				// back to it on hide only if it is still showing.
				Component focusOwner =
					(this.userDialogView.getViewComponent().getParent() != null) ?
								KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner() : null;
				
				final Component finalFocusOwner = focusOwner;			
				
				// Runs when the dialog is hidden: hides the host, detaches itself so it runs once
				// per dialog, and moves focus away from the dialog.
				ComponentAdapter dialogFinalizer = new ComponentAdapter () {
					
					public void componentHidden(ComponentEvent ce) {
						
						userDialogView.getViewComponent().setVisible(false);
						dialog.removeComponentListener(this);
						dialog.transferFocus();
						
						if (finalFocusOwner != null && finalFocusOwner.isShowing())
							finalFocusOwner.requestFocus();
					}
				};
				
				// Bounds are set before the dialog is added, and removeAll below leaves the host
				// holding only this one dialog.
				dialog.setBounds(x, y, dialogSize.width, dialogSize.height);

				((Container)this.userDialogView.getViewComponent()).removeAll();
				((Container)this.userDialogView.getViewComponent()).add(dialog);
				((Container)this.userDialogView.getViewComponent()).validate();
				((Container)this.userDialogView.getViewComponent()).repaint();
				
				this.userDialogView.getViewComponent().setVisible(true);
				
				dialog.addComponentListener(dialogFinalizer);
				dialog.setVisible(true);
				dialog.requestFocus();
				
				dialog.validate();
				dialog.repaint();
				
				// A deferred pass sleeps 1000 ms and then requests focus and revalidates the
				// dialog again.
				GuiUtilities.invokeLater(new Runnable() {
					
					public void run() {
						
						try {
							
							Thread.sleep(1000);
						} catch (InterruptedException e) {
							
							e.printStackTrace();
						}
						
						dialog.requestFocusInWindow();
						dialog.requestFocus();
						dialog.validate();
						dialog.repaint();
					}
				});
			}
		}
	}
	
	/**
	 * Places the dialog relative to the owner's visible rectangle; an owner that is null or not
	 * showing falls back to the centred single-argument variant.
	 */
	public void showUserDialog(JComponent owner, Component userDialog) {
		
		if (this.userDialogView != null) {
			
			if (this.userDialogView.getViewComponent() instanceof Container) {

				if (owner != null && owner.isShowing()) {
				
					final JComponent ownerComponent = owner;
					final Component dialog = userDialog;

					Rectangle ownerBounds =
						(ownerComponent.getVisibleRect() != null) ?
								ownerComponent.getVisibleRect() : new Rectangle(0, 0, 0, 0);
					Dimension dialogSize =
						(dialog.getPreferredSize() != null) ?
							dialog.getPreferredSize() : new Dimension(0, 0);

					ComponentAdapter dialogFinalizer = new ComponentAdapter () {
						
						public void componentHidden(ComponentEvent ce) {
							
							userDialogView.getViewComponent().setVisible(false);
							dialog.removeComponentListener(this);
							dialog.transferFocus();
							ownerComponent.requestFocus();
						}
					};
					
					((Container)this.userDialogView.getViewComponent()).removeAll();
					this.userDialogView.getViewComponent().setVisible(true);

					Point origin = 
							SwingUtilities.convertPoint(ownerComponent, ownerBounds.x, ownerBounds.y, this.userDialogView.getViewComponent());
					
					int x = (origin != null) ? origin.x : 0;
					int y = (origin != null) ? origin.y : 0;
					
					// If the dialog fits it is centred in the visible width; otherwise its right
					// edge is aligned with the visible right edge and clamped at 0, e.g. origin
					// x=400, visible width 200, dialog width 300 give 400-300+200=300, while
					// origin x=50 gives -50, clamped to 0.
					if (ownerBounds.width >= dialogSize.width) {
						
						x += (ownerBounds.width - dialogSize.width) / 2;
					} else {
						
						x = x - dialogSize.width + ownerBounds.width;
						x = Math.max(x, 0);
					}
					
					// Same rule vertically: visible height 300 and dialog height 100 move y down
					// by (300-100)/2=100 from the converted origin.
					if (ownerBounds.height >= dialogSize.height) {
						
						y += (ownerBounds.height - dialogSize.height) / 2;
					} else {
						
						y = y - dialogSize.height + ownerBounds.height;
						y = Math.max(y, 0);
					}
					
					dialog.setBounds(x, y, dialogSize.width, dialogSize.height);
	
					((Container)this.userDialogView.getViewComponent()).add(dialog);
					((Container)this.userDialogView.getViewComponent()).validate();
					((Container)this.userDialogView.getViewComponent()).repaint();
					
					dialog.addComponentListener(dialogFinalizer);
					dialog.setVisible(true);
					dialog.requestFocus();
					
					dialog.repaint();
					
					final Component userDialogFin = dialog;
					try {
						// In the deferred pass any exception from the wait call is ignored, after
						// which the host and dialog are revalidated and the dialog asks for focus
						// again.
						GuiUtilities.invokeLater(new Runnable() {
							
							public void run() {
								
								try {
									
									wait(2000);
								} catch (Exception e) { }
								
								((Container)userDialogView.getViewComponent()).validate();
								((Container)userDialogView.getViewComponent()).repaint();
								userDialogFin.requestFocus();
								userDialogFin.validate();
								userDialogFin.repaint();
							}
						});
					} catch (Exception e) {
						
						e.printStackTrace();
					}
				} else {

					// No visible owner to place against, so the dialog is centred in the host
					// instead.
					this.showUserDialog(userDialog);
				}
			}
		}
	}
	
	/**
	 * Places the dialog's top-left at location, given in the owner's coordinates, and a null
	 * location is taken as (0,0); an owner that is null or not showing falls back to centring.
	 */
	public void showUserDialog(JComponent owner, Point location, Component userDialog) {
		
		if (this.userDialogView != null) {
			
			if (this.userDialogView.getViewComponent() instanceof Container) {
				
				if (owner != null && owner.isShowing()) {

					location = (location != null) ? location : new Point(0, 0);

					final JComponent ownerComponent = owner;
					final Component dialog = userDialog;

					Rectangle ownerBounds =
						(ownerComponent.getVisibleRect() != null) ?
								ownerComponent.getVisibleRect() : new Rectangle(0, 0, 0, 0);
					Dimension dialogSize =
						(dialog.getPreferredSize() != null) ?
							dialog.getPreferredSize() : new Dimension(0, 0);

					ComponentAdapter dialogFinalizer = new ComponentAdapter () {
						
						public void componentHidden(ComponentEvent ce) {
							
							userDialogView.getViewComponent().setVisible(false);
							dialog.removeComponentListener(this);
							dialog.transferFocus();
							ownerComponent.requestFocus();
						}
					};
					
					((Container)this.userDialogView.getViewComponent()).removeAll();
					this.userDialogView.getViewComponent().setVisible(true);

					Point ownerOrigin = 
							SwingUtilities.convertPoint(ownerComponent, ownerBounds.x, ownerBounds.y, this.userDialogView.getViewComponent());
					// Both the owner's visible origin and the requested location are converted
					// into host coordinates, since the overflow case below needs the former.
					Point locationOrigin = 
							SwingUtilities.convertPoint(ownerComponent, location.x, location.y, this.userDialogView.getViewComponent());
					
					int x = (locationOrigin != null) ? locationOrigin.x : 0;
					int y = (locationOrigin != null) ? locationOrigin.y : 0;
					
					// The left side is the room from location to the visible right edge; when it
					// fits, x keeps the converted location, e.g. visible x=0 width 500,
					// location.x=350 and dialog width 100 leave 150, enough.
					if (ownerBounds.width + ownerBounds.x - location.x >= dialogSize.width) {
						
					} else {
						
						// Too little room, e.g. a 200 wide dialog in that 150 gap: the dialog is
						// right-aligned to the visible rectangle, x = owner origin x - 200 + 500,
						// clamped at 0.
						x = (ownerOrigin != null) ? ownerOrigin.x : 0;
						x = x - dialogSize.width + ownerBounds.width;
						x = Math.max(x, 0);
					}
					
					if (ownerBounds.height + ownerBounds.y - location.y >= dialogSize.height) {
						
					} else {
						
						// Same vertical rule: without room below the location, the dialog's bottom
						// is aligned with the visible bottom edge and clamped at 0.
						y = (ownerOrigin != null) ? ownerOrigin.y : 0;
						y = y - dialogSize.height + ownerBounds.height;
						y = Math.max(y, 0);
					}
					
					dialog.setBounds(x, y, dialogSize.width, dialogSize.height);
	
					((Container)this.userDialogView.getViewComponent()).add(dialog);
					((Container)this.userDialogView.getViewComponent()).validate();
					((Container)this.userDialogView.getViewComponent()).repaint();
					
					dialog.addComponentListener(dialogFinalizer);
					dialog.setVisible(true);
					dialog.requestFocus();
					
					dialog.validate();
					dialog.repaint();
					
					GuiUtilities.invokeLater(new Runnable() {
						
						public void run() {
							
							try {
								
								Thread.sleep(1000);
							} catch (InterruptedException e) {
								
								e.printStackTrace();
							}
							
							dialog.requestFocusInWindow();
							dialog.requestFocus();
							dialog.validate();
							dialog.repaint();
						}
					});
				} else {

					this.showUserDialog(userDialog);
				}
			}
		}
	}
	
	
	/**
	 * Not synchronized, unlike setUserDialogView; views learn of the new model through a deferred
	 * property change.
	 */
	public void setDTBModel(DTBModel aDtbModel) {
		
		DTBModel previousDtbModel = this.dtbModel;
		
		this.dtbModel = aDtbModel;
		
		this.firePropertyChange(
				new PropertyChangeEvent(
						this,
						"dtbModel",
						previousDtbModel,
						this.dtbModel));
	}
	
	public DTBModel getDTBModel() {
		
		return this.dtbModel;
	}
	
	
	/**
	 * Only dtbActionPerformed calls this, for batched events refused while busy.
	 */
	public synchronized void addDTBAction(DTBActionEvent dtbae) {

		this.dtbActionQueue.addElement(dtbae);
	}
	
	/**
	 * Returns the oldest queued action and removes it, or null when the queue is empty, e.g. queue
	 * [a, b] yields a and leaves [b].
	 */
	public synchronized DTBActionEvent nextDTBAction() {
		
		if (this.dtbActionQueue.isEmpty()) return null;
		
		DTBActionEvent action = (DTBActionEvent)this.dtbActionQueue.firstElement();
		this.dtbActionQueue.removeElement(action);
		
		return action;
	}
	
	
	public void setDTBNodeServer(DTBNodeServer aDtbNodeServer) {
		
		DTBNodeServer previousDtbNodeServer = this.dtbNodeServer;
		
		this.dtbNodeServer = aDtbNodeServer;
		
		this.firePropertyChange(
				new PropertyChangeEvent(
						this,
						"dtbNodeServer",
						previousDtbNodeServer,
						this.dtbNodeServer));
	}
	
	public DTBNodeServer getDTBNodeServer() {
		
		return this.dtbNodeServer;
	}
	
	
	/**
	 * Refuses only a busy-to-busy request: with busy=true, setBusy(true) returns false and
	 * broadcasts nothing. Any other call succeeds, broadcasts the new lock state to the views, and
	 * releasing drops every still-queued batched action.
	 */
	public synchronized boolean setBusy(boolean aBusy) {
		
		if (this.busy && aBusy) return false;

		this.busy = aBusy;
		
		// Actions must be taken with nextDTBAction before busy is released, or they are discarded
		// here.
		if (!this.busy) this.dtbActionQueue.removeAllElements();
		
		fireViewsLocked(this.busy);
		
		return true;
	}
	
	public synchronized boolean isBusy() {
		
		return this.busy;
	}
	
	
	public void showMessage(DTBMessage dtbMessage) {
		
		this.sendMessage(dtbMessage);
	}
	
	public void setReadyMessage(DTBMessage readyMessage) {

		DTBMessage previousReadyMessage = this.readyMessage;
		
		this.readyMessage = readyMessage;
		
		this.firePropertyChange(
				new PropertyChangeEvent(
						this,
						"readyMessage",
						previousReadyMessage,
						this.readyMessage));
	}
	
	public DTBMessage getReadyMessage() {
		
		return this.readyMessage;
	}
	
	public void setBusyMessage(DTBMessage busyMessage) {
		
		DTBMessage previousBusyMessage = this.busyMessage;
		
		this.busyMessage = busyMessage;
		
		this.firePropertyChange(
				new PropertyChangeEvent(
						this,
						"busyMessage",
						previousBusyMessage,
						this.busyMessage));
	}
	
	public DTBMessage getBusyMessage() {
		
		return this.busyMessage;
	}
	
	
	public void setUserIOView(DTBView userIOView) {
		
		DTBView previousUserIOView = this.userIOView;
		
		this.userIOView = userIOView;
		
		this.firePropertyChange(
				new PropertyChangeEvent(
						this,
						"userIOView",
						previousUserIOView,
						this.userIOView));
	}
	
	public DTBView getUserIOView() {
		
		return this.userIOView;
	}
	
	
	public void setActiveView(DTBView activeView) {
		
		DTBView previousActiveView = this.activeView;
		
		this.activeView = activeView;
		
		this.firePropertyChange(
				new PropertyChangeEvent(
						this,
						"activeView",
						previousActiveView,
						this.activeView));
	}
	
	public DTBView getActiveView() {
		
		return this.activeView;
	}
	
	
	/**
	 * Busy is claimed here and is not released by this method; the initializer thread is started
	 * with this controller.
	 */
	public void initDTBNodeServer(DTBSourceInfo dtbSourceInfo) {
		
		if (!this.setBusy(true)) {
			
			this.showMessage(this.getBusyMessage());
			return;
		}

		DTBDataSourceInitializer dtbDsInitializer = new DTBDataSourceInitializer(this, dtbSourceInfo);
		dtbDsInitializer.start();
	}
	
	/**
	 * Busy is released here only when no node server is set; otherwise the node server receives
	 * the root request while busy stays set.
	 */
	public void loadDTBTreeRoot(Object dtbRootInfo) {
		
		if (!this.setBusy(true)) {
			
			this.showMessage(this.getBusyMessage());
			return;
		}

		if (this.getDTBNodeServer() == null) {
			
			this.showMessage(new DTBMessage(2, "no data source for node data available!"));
			this.setBusy(false);
			
			return;
		}
		
		this.dtbNodeServer.loadRoot(dtbRootInfo);
	}
	
	public void loadDTBNodeChildren(DTBNode dtbNode) {
		
		if (!this.setBusy(true)) {
			
			this.showMessage(this.getBusyMessage());
			return;
		}
		
		// Checks run in order busy, node validity, node server, and each failure after the claim
		// releases busy so the user can retry.
		if (dtbNode == null || dtbNode.getNodeObject() == null) {
			
			this.showMessage(new DTBMessage(2, "invalid node data!"));
			this.setBusy(false);
			
			return;
		}

		if (this.dtbNodeServer == null) {
			
			this.showMessage(new DTBMessage(2, "no data source for node data available!"));
			this.setBusy(false);
			
			return;
		}
		
		this.dtbNodeServer.loadChildren(dtbNode);
	}
	
	
	/**
	 * Returns null on every path. When busy, a batched event is queued for later and any other
	 * event only shows the busy message; an exception from the node server propagates without
	 * releasing busy here.
	 */
	public DTBNodeInfo[] dtbActionPerformed(DTBActionEvent dtbActionEvent) throws Exception {
		
		if (!this.setBusy(true)) {
			
			if (dtbActionEvent.isBatched()) {
				
				this.addDTBAction(dtbActionEvent);
			} else {
				
				this.showMessage(this.getBusyMessage());
			}
			return null;
		}
		
		if (this.dtbNodeServer == null) {
			
			this.showMessage(new DTBMessage(2, "unable to execute action!"));
			this.setBusy(false);

			return null;
		}
		
		this.dtbNodeServer.dtbActionPerformed(dtbActionEvent);
		return null;
	}
	
	public void viewActionPerformed(DTBViewEvent dtbViewEvent) {
	}
	
	public void keyActionPerformed(DTBViewEvent dtbViewEvent) {
	}
	
	public void mouseActionPerformed(DTBViewEvent dtbViewEvent) {

		// The cast assumes mouse-action events wrap a MouseEvent; any other object raises
		// ClassCastException.
		MouseEvent mouseEvent = (MouseEvent)dtbViewEvent.getEventObject();
		
		// A mouse press with BUTTON3_MASK alone opens the popup; the equality test means any
		// additional modifier key suppresses it.
		if (dtbViewEvent.getActionID() == DTBViewEvent.MOUSE_PRESSED) {

			// the right mouse button
			if (mouseEvent.getModifiers() == InputEvent.BUTTON3_MASK) {
				
				this.showNodePopup(dtbViewEvent);
				return;
			}
		}
	}
	
	public void tableActionPerformed(DTBTableEvent dtbTableEvent) {
	}
	
	/**
	 * Declares ExpandVetoException so a veto from treeWillExpand reaches the tree that raised the
	 * event.
	 */
	public void treeActionPerformed(DTBTreeEvent dtbTreeEvent) throws ExpandVetoException {
		
		// Expansion and selection events are routed to their handling; other IDs are ignored.
		if (dtbTreeEvent.getActionID() == DTBTreeEvent.TREE_WILL_EXPAND) {
			
			this.treeWillExpand(dtbTreeEvent);
			return;
		}
		
		if (dtbTreeEvent.getActionID() == DTBTreeEvent.NODE_SELECTED) {
			
			this.treeNodeSelected(dtbTreeEvent);
			return;
		}
	}
	
	/**
	 * Nodes already loaded, or objects that are not a DTBNode, expand normally; an unloaded node
	 * requests its children and vetoes this expansion.
	 */
	protected void treeWillExpand(DTBTreeEvent dtbTreeEvent) throws ExpandVetoException {
		
		if (dtbTreeEvent.getActionObject() instanceof DTBNode) {
			
			DTBNode selectedNode = (DTBNode)dtbTreeEvent.getActionObject();
			
			if (!selectedNode.getChildrenLoaded()) {
				
				// If the controller is busy, this only shows the busy message, yet the veto below
				// is still thrown, so the node stays collapsed either way.
				this.loadDTBNodeChildren(selectedNode);
				
				throw new ExpandVetoException((TreeExpansionEvent)dtbTreeEvent.getEventObject());
			}
		}
	}
	
	protected void treeNodeSelected(DTBTreeEvent dtbTreeEvent) {
	}
	
	
	/**
	 * Builds and shows the selected node's action popup; unlike the load methods it does not claim
	 * busy, since the chosen action does that itself.
	 */
	protected void showNodePopup(DTBViewEvent dtbViewEvent) {
		
		if (dtbViewEvent.getActionObject() instanceof DTBNode) {
			
			DTBNode selectedNode = (DTBNode)dtbViewEvent.getActionObject();
			
			if (selectedNode.getNodeObject() == null) {
				
				this.showMessage(new DTBMessage(2, "invalid node data!"));
				return;
			}
			
			if (this.dtbNodeServer == null) {
				
				this.showMessage(new DTBMessage(2, "no data source for node data available!"));
				return;
			}

			// Actions are asked for with the view that raised the event, so different views can
			// offer different actions for one node.
			DTBActionEvent[] nodeActions = selectedNode.getNodeObject().getActions(dtbViewEvent.getDTBView());
			
			int actionCount = (nodeActions != null) ? nodeActions.length : 0;
			
			if (actionCount == 0) return;

			// One listener serves every menu item, finding the chosen action by its action
			// command.
			NodeActionListener nodeActionListener = this.new NodeActionListener(nodeActions);

			MouseEvent mouseEvent = (MouseEvent)dtbViewEvent.getEventObject();
			
			JPopupMenu nodePopup = new JPopupMenu();
			
			for (int na = 0; na < actionCount; na ++) {
				
				JMenuItem actionMenuItem = new JMenuItem();
				// The action command is the lookup key, so two actions with the same command both
				// get items but both run the one stored last in the table.
				actionMenuItem.setActionCommand(nodeActions[na].getActionCommand());
				actionMenuItem.setText(nodeActions[na].getCommandText());
				actionMenuItem.setName(nodeActions[na].getCommandText());
				actionMenuItem.addActionListener(nodeActionListener);
				
				nodePopup.add(actionMenuItem);
			}
			
			nodePopup.revalidate();
			// The popup opens at the press point in the coordinates of the component that received
			// the mouse event.
			nodePopup.show(mouseEvent.getComponent(), mouseEvent.getX(), mouseEvent.getY());
		}
	}
	
	
	/**
	 * Maps action command strings back to the node's action events for the popup items.
	 */
	private class NodeActionListener
		implements ActionListener {
		
		private Hashtable nodeActionTable;
		
		
		public NodeActionListener(DTBActionEvent[] nodeActions) {
			
			this.nodeActionTable = this.createNodeActionTable(nodeActions);
		}
		
		
		public void actionPerformed(ActionEvent ae) {

			// Exceptions from the action are reported and release the busy flag; a command not in
			// the table is ignored.
			DTBActionEvent nodeAction = (DTBActionEvent)nodeActionTable.get(ae.getActionCommand());
			
			if (nodeAction != null) {
				
				try {
					
					DTBController.this.dtbActionPerformed(nodeAction);
				} catch (Exception e) {
					
					e.printStackTrace();
					DTBController.this.showMessage(new DTBMessage(2, "unable to execute action!"));
					DTBController.this.setBusy(false);
				}
			}
		}
		
		private Hashtable createNodeActionTable(DTBActionEvent[] nodeActions) {
			
			int actionCount = (nodeActions != null) ? nodeActions.length : 0;
			
			// Hashtable rejects null keys and values, so an action with a null command throws
			// NullPointerException while the table is built.
			Hashtable table = new Hashtable(actionCount);
			
			for (int na = 0; na < actionCount; na ++) {
				
				table.put(nodeActions[na].getActionCommand(), nodeActions[na]);
			}
			
			return table;
		}
	}
}
