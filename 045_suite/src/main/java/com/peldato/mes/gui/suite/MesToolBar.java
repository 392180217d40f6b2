/*
 * Builds the suite's main toolbar: a tree toggle, one button per toolbar action, a strip of
 * external-application buttons and a database-source button at the far right. Panels become
 * targets through activatePanels, which resets every button and then scans each target's class
 * hierarchy for methods annotated with MesToolBarListener, recording them per action in
 * actionTargets. A button click goes through doAction, which invokes each recorded target
 * reflectively while the progress bar shows busy. User changes (login, language, toolbar
 * visibility, application list) arrive through userChanged and refresh tooltips, visibility and
 * the application buttons.
 */
package com.peldato.mes.gui.suite;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiConstants;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.export.content.ContentExportDialog;
import com.peldato.gui.export.content.ContentProducer;
import com.peldato.gui.export.content.core.CoreContainer;
import com.peldato.gui.export.content.core.CoreElement;
import com.peldato.gui.export.content.core.CoreElementProducer;
import com.peldato.gui.export.content.text.TextContainer;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.ReplicationState;
import com.peldato.mes.core.domain.VersionInfo;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesUserChangeEvent;
import com.peldato.mes.gui.MesUserListener;
import com.peldato.mes.gui.config.MesSuiteBigDataConfiguration;
import com.peldato.mes.gui.config.UserConfiguration;
import com.peldato.mes.help.presentation.MesSuiteHelp;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.system.ExternalApplication;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;

@SuppressWarnings("serial")
public class MesToolBar extends JToolBar implements MesUserListener, ActionListener {
	static ResourcePool resPool = ResourcePool.getInstance();
	/**
	 * Fixed size for buttons built with fixSize true; the DbSource button is built without it so
	 * its text can widen it.
	 */
	static Dimension ToolBarDIM = new Dimension(25, 25);

	MesToolBarButton toggleTree;
	/**
	 * Holds one entry per action with a nonzero icon, plus DbSource; Applications and Override
	 * never get a key, so lookups for them return null.
	 */
	Map<MesToolBarAction, MesActionButton> actionButtons;
	/**
	 * Rebuilt on every activatePanels; an action without a key has no target, so its button stays
	 * disabled.
	 */
	Map<MesToolBarAction, List<ActionTarget>> actionTargets;

	JToolBar applicationPanel;
	List<MesApplicationButton> applicationButtons;

	/**
	 * Set only on login: true when the user has CHOOSE_DATABASE and the replica JDBC URL differs
	 * from the main one.
	 */
	boolean hasDbSourcePermission = false;
	DbSourceButton dbSourceButton;

	MesToolBar() {
		setFloatable(false);

		toggleTree = new MesToolBarButton(66430, new ResourceString(61456));
		toggleTree.addActionListener(this);
		add(toggleTree);
		actionButtons = new HashMap<MesToolBarAction, MesActionButton>();
		for (MesToolBarAction action : MesToolBarAction.values()) {
			// DbSource is skipped here because it gets its own DbSourceButton after the glue;
			// actions with icon 0 (Applications, Override) get no button at all.
			if (action.getIcon() != 0 && action != MesToolBarAction.DbSource) {
				MesActionButton button = new MesActionButton(action);
				button.setEnabled(false);
				// Non-auto actions stay hidden until a target registers for them.
				button.setVisible(action.isAuto());
				actionButtons.put(action, button);
				add(button);
			}
		}
		actionTargets = new HashMap<MesToolBarAction, List<ActionTarget>>();

		applicationButtons = new ArrayList<MesApplicationButton>();
		applicationPanel = new JToolBar();
		applicationPanel.setFloatable(false);
		applicationPanel.setBorderPainted(false);
		add(applicationPanel);

		// The glue pushes the DbSource button and the trailing spacer label to the right end.
		add(Box.createHorizontalGlue());

		dbSourceButton = new DbSourceButton();
		actionButtons.put(MesToolBarAction.DbSource, dbSourceButton);
		add(dbSourceButton);

		add(new JLabel("  "));

		// Only later changes reach userChanged; the constructor does not apply the current user
		// configuration itself.
		MesContext.instance().addUserChangeListener(this);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == toggleTree) {
			MesSuite.instance().getNavigation().toggleModulesTree();
		}
	}

	@Override
	public void userChanged(MesUserChangeEvent userChangeEvent) {
		UserConfiguration userConfig = MesContext.instance().getConfiguration(UserConfiguration.class);
    	MesSuiteBigDataConfiguration bigDataConfig = MesContext.instance().getConfiguration(MesSuiteBigDataConfiguration.class);
    	boolean replicaAsDefault = bigDataConfig.isReplicaSetAsDefault();

		if (userChangeEvent.containsKey(UserConfiguration.Keys.login)) {
			toggleTree.setEnabled(true);
			// A null user yields no permission.
			hasDbSourcePermission = userChangeEvent.getUser() != null &&
					userChangeEvent.getUser().hasPermission(UserPermission.CHOOSE_DATABASE);
			try {
				VersionInfo versionInfo = ServiceLocator.getService(BasicService.class).getVersionInfo(MesContext.instance().getSessionContext());
				// A replica counts only when its URL differs; equal URLs hide the button and call
				// initDbSource(false). If the service call fails, a warning is logged and the
				// button keeps its previous visibility.
				boolean existingReplicate = !versionInfo.getDbJdbcURL().equals(versionInfo.getDbReplJdbcURL());
				hasDbSourcePermission = hasDbSourcePermission && existingReplicate;
				actionButtons.get(MesToolBarAction.DbSource).setVisible(hasDbSourcePermission);
				initDbSource(replicaAsDefault && existingReplicate);
			}
			catch (Exception e) {
				LogHandler.warn("{0}.userChanged(MesUserChangeEvent): could not retrieve versionInfo", e, this.getClass().getSimpleName());
			}
		}

		// The tooltip is re-resolved on every change so that a new language shows the new text.
		toggleTree.reloadToolTip();
		if (userChangeEvent.containsAnyKey(
				UserConfiguration.Keys.languageCode,
				UserConfiguration.Keys.countryCode
				)) {
			// After a language change all action buttons are disabled; they come back only when
			// activatePanels registers targets again.
			for (MesActionButton button : actionButtons.values()) {
				button.reloadToolTip();
				button.setEnabled(false);
			}
		}
		if (userChangeEvent.containsKey(UserConfiguration.Keys.toolbarVisible)) {
			// Visible by default when the key has no value.
			setVisible(userConfig.getValue(UserConfiguration.Keys.toolbarVisible, true));
		}
		if (userChangeEvent.containsKey(UserConfiguration.Keys.applications)) {
			// Old buttons and the shared ExternalApplication list are cleared first so that a
			// reload does not duplicate entries.
			applicationButtons.clear();
			applicationPanel.removeAll();
			@SuppressWarnings("unchecked")
			List<String> path = (List<String>)userConfig.getValue(UserConfiguration.Keys.path);
			ExternalApplication.setPath(path);
			ExternalApplication.setPrintApplication(null);
			ExternalApplication.getApplications().clear();
			for (Properties properties : userConfig.getValue(UserConfiguration.Keys.applications, new ArrayList<Properties>())) {
				ExternalApplication application = new ExternalApplication(properties);
				// an application with the print icon becomes the print application instead of a toolbar entry
				if (application.getIcon() == 71797) {
					ExternalApplication.setPrintApplication(application);
					continue;
				} else if (application.isVisibleInToolbar()) {
					MesApplicationButton applicationButton = new MesApplicationButton(application);
					// Enabled only if the targets active right now already handle Applications.
					applicationButton.setEnabled(actionTargets.containsKey(MesToolBarAction.Applications));
					applicationButtons.add(applicationButton);
					applicationPanel.add(applicationButton);
					ExternalApplication.getApplications().add(application);
				} else {
					// Hidden applications still go into the shared list that the export dialog
					// reads; only visible ones get a button.
					ExternalApplication.getApplications().add(application);
				}
			}
		}
	}

	public void activatePanel(Object target) {
		activatePanels(target);
	}

	public void activatePanels(final Object ... targets) {
		// All of the work runs inside a Runnable passed to GuiUtilities.invokeLater, so the button
		// states and actionTargets change there and not in this call.
		GuiUtilities.invokeLater(
			new Runnable() {
				@Override
				public void run() {
			    	// First pass resets everything: DbSource disabled and hidden, auto actions
			    	// visible but disabled, the rest hidden.
			    	for (MesToolBarAction action : actionButtons.keySet()) {
			    		final MesActionButton button = actionButtons.get(action);
			    		if (button instanceof DbSourceButton) {
			    			actionButtons.get(action).setEnabled(false);
			    			actionButtons.get(action).setVisible(false);
			    		}
			    		else {
							button.setEnabled(false);
							button.setVisible(action.isAuto());
						}
			    	}
					for (MesApplicationButton button : applicationButtons) {
			    		button.setEnabled(false);
			    	}
					actionTargets.clear();
			    	for (Object target : targets) {
				    	if (target != null) {
							// Registered with override true, so a later target replaces an earlier
							// one: for activatePanels(a, b) with both as producers, only b's
							// export remains, including over annotated Export methods collected
							// from a.
							if (target instanceof CoreElementProducer || target instanceof ContentProducer) {
						    	addActionTarget(MesToolBarAction.Export, new ExportTarget(target), true);
							}
							// Help is registered only for a positive help id.
							if (target instanceof MesPanel && ((MesPanel)target).getHelpId() > 0) {
						    	addActionTarget(MesToolBarAction.Help, new HelpTarget((MesPanel)target), true);
							}
						    collectActionTargets(target, target.getClass());
				    	}
			    	}
			    	// Second pass enables and shows each action that got a target; Applications
			    	// enables every application button, and DbSource follows the login permission.
			    	for (MesToolBarAction action : actionTargets.keySet()) {
			    		switch (action) {
			    		case Applications:
			    			for (MesApplicationButton button : applicationButtons) {
			    				button.setEnabled(true);
			    			}
			    			break;
			    		case DbSource:
			    			actionButtons.get(action).setEnabled(hasDbSourcePermission);
			    			actionButtons.get(action).setVisible(hasDbSourcePermission);
			    			break;
			    		default:
			    			actionButtons.get(action).setEnabled(true);
			    			actionButtons.get(action).setVisible(true);
			    			break;
			    		}
			    	}
				}
			}
		);
	}

	public void setActionsEnabled(final boolean enabled, MesToolBarAction ... someActions) {
		// An empty argument list means every action.
		final MesToolBarAction [] actions = someActions.length == 0 ? MesToolBarAction.values() : someActions;
		GuiUtilities.invokeLater(
			new Runnable() {
				@Override
				public void run() {
					for (MesToolBarAction action : actions) {
						if (action == MesToolBarAction.Applications) {
							for (MesApplicationButton button : applicationButtons) {
								button.setEnabled(enabled);
							}
						} else if (actionButtons.get(action) != null) {
							actionButtons.get(action).setEnabled(enabled);
						}
					}
				}
			}
		);
	}
	public void setActionsVisible(boolean visible, MesToolBarAction ... actions) {
		for (MesToolBarAction action : actions) {
			// Every action passed must own a button, so Applications and Override are not valid
			// here.
			actionButtons.get(action).setVisible(visible);
		}
	}

	/**
	 * Runs every target registered for the action, but only while its button is visible and
	 * enabled; returns true if at least one target ran.
	 */
	public boolean doAction(MesToolBarAction action) {
		MesActionButton button = actionButtons.get(action);
		List<ActionTarget> invokers = actionTargets.get(action);
		boolean invoked = false;
		if (invokers != null) {
			for (ActionTarget invoker : invokers) {
				if (button.isVisible() && button.isEnabled() && invoker != null) {
					invoker.invoke(action);
					invoked = true;
				}
			}
		}
		return invoked;
	}

	/**
	 * Recursing first registers superclass methods before subclass ones, so a subclass method that
	 * lists Override replaces the inherited ones. Example: base foo with (Save) and subclass bar
	 * with (Save, Override) leave Save with [bar] only; without Override both run, foo first.
	 * getDeclaredMethods also picks up non-public methods.
	 */
	private void collectActionTargets(Object target, Class clazz) {
		if (target == null) {
			return;
		}
		if (clazz.getSuperclass() != null) {
			collectActionTargets(target, clazz.getSuperclass());
		}
		for (Method method : clazz.getDeclaredMethods()) {
	    	MesToolBarListener listener = method.getAnnotation(MesToolBarListener.class);
	    	if (listener != null) {
	    		ActionTarget invoker = new ActionTarget(target, method);
				boolean override = false;
				// Override is detected in a separate first pass so that it applies to every listed
				// action, wherever it stands in the array.
				for (MesToolBarAction action : listener.value()) {
					if (action == MesToolBarAction.Override) {
				    	override = true;
					}
				}
				for (MesToolBarAction action : listener.value()) {
					if (action != MesToolBarAction.Override) {
						addActionTarget(action, invoker, override);
					}
				}
	    	}
		}
	}

	/**
	 * Override or a missing list starts a fresh list; otherwise the target is appended, so several
	 * targets for one action all run in registration order.
	 */
	private void addActionTarget(MesToolBarAction action, ActionTarget target, boolean override) {
		List<ActionTarget> targets = actionTargets.get(action);
		if (override || targets == null) {
			targets = new ArrayList<ActionTarget>();
			actionTargets.put(action, targets);
		}
		targets.add(target);
	}

	/**
	 * Pairs an object with a reflected method; the export and help subclasses pass a null method
	 * and replace invoke.
	 */
	class ActionTarget {
		Object target;
		Method method;

		ActionTarget(Object target, Method method) {
			this.target = target;
			this.method = method;
		}

		/**
		 * Accepts methods taking () or (MesToolBarAction); any other signature shows a message
		 * dialog instead. Exceptions go to MesExceptionHandler, and finally always sets the
		 * progress bar idle again.
		 */
		public void invoke(MesToolBarAction action) {
			try {
				MesSuite.instance().getProgressBar().setBusy();
				// Needed because collectActionTargets also collects private and protected methods.
				if (!Modifier.isPublic(method.getModifiers())) {
					method.setAccessible(true);
				}
				if (method.getParameterTypes().length == 0) {
					method.invoke(target);
				}
				else if (method.getParameterTypes().length == 1 && method.getParameterTypes()[0] == MesToolBarAction.class) {
					method.invoke(target, action);
				}
				else {
					JOptionPane.showMessageDialog(null, "Toolbar Method has wrong parameter types () or (MesToolBarAction): " + method.toGenericString());
				}
			} catch (Exception anyException) {
				MesExceptionHandler.processThrowable(anyException, ExceptionSource.CLIENT);
			} finally {
				MesSuite.instance().getProgressBar().setIdle();
			}
		}

		/**
		 * Used by application buttons: a (String) method receives the application's label, and an
		 * (ExternalApplication) method receives the application itself.
		 */
		public void invoke(ExternalApplication application) {
			try {
				MesSuite.instance().getProgressBar().setBusy();
				if (!Modifier.isPublic(method.getModifiers())) {
					method.setAccessible(true);
				}
				if (method.getParameterTypes().length == 1 && method.getParameterTypes()[0] == String.class) {
					method.invoke(target, application.getLabel());
				}
				else if (method.getParameterTypes().length == 1 && method.getParameterTypes()[0] == ExternalApplication.class) {
					method.invoke(target, application);
				}
				else {
					JOptionPane.showMessageDialog(null, "Toolbar Method has wrong parameter types () or (ExternalApplication): " + method.toGenericString());
				}
			} catch (Exception anyException) {
				MesExceptionHandler.processThrowable(anyException, ExceptionSource.CLIENT);
			} finally {
				MesSuite.instance().getProgressBar().setIdle();
			}
		}
	}

	/**
	 * Its invoke opens the export dialog, offering the applications registered in the shared
	 * ExternalApplication list.
	 */
	class ExportTarget extends ActionTarget implements ContentProducer {
		ExportTarget(Object target) {
			super(target, null);
		}

		@Override
		public void invoke(MesToolBarAction action) {
			ExternalApplication[] applications = ExternalApplication.getApplications().toArray(new ExternalApplication[0]);
			ContentExportDialog exportDialog = new ContentExportDialog(MesContext.instance().getFrame(), applications);
			// ContentProducer wins when the target implements both interfaces.
			if (target instanceof ContentProducer) {
				exportDialog.show((ContentProducer)target);
			} else if (target instanceof	CoreElementProducer) {
				exportDialog.show(this);
			}
		}

		/**
		 * Adapts a CoreElementProducer by wrapping its single element in a new TextContainer; the
		 * parent argument is not used.
		 */
		public CoreContainer produceContent(CoreContainer parent) {
			MesSuite.instance().getProgressBar().setBusy();
			try {
				CoreElement element = ((CoreElementProducer)target).produceElement();
				CoreContainer container = new TextContainer();
				container.addElement(element);
				return container;
			} finally {
				MesSuite.instance().getProgressBar().setIdle();
			}
		}
	}

	class HelpTarget extends ActionTarget {
		HelpTarget(MesPanel panel) {
			// The help id is kept as a String in the target field, and invoke casts it back.
			super("" + panel.getHelpId(), null);
		}

		@Override
		public void invoke(MesToolBarAction action) {
			MesSuite.instance().getProgressBar().setBusy();
			MesSuiteHelp.instance().showTopic((String)target);
			MesSuite.instance().getProgressBar().setIdle();
		}
	}

	class MesToolBarButton extends JButton {
		ResourceString tooltip;

		MesToolBarButton(int icon, ResourceString tooltip) {
			this(icon, tooltip, true);
		}
		MesToolBarButton(int icon, ResourceString tooltip, boolean fixSize) {
			setIcon(resPool.getImageIcon(icon));
			this.tooltip = tooltip;
			// Every button starts disabled until a target or login enables it.
			setEnabled(false);
			setBorder(null);
			setBorderPainted(false);
			if (fixSize) {
				setPreferredSize(ToolBarDIM);
				setMinimumSize(ToolBarDIM);
				setMaximumSize(ToolBarDIM);
			}
			setAlignmentY(Component.CENTER_ALIGNMENT);
			setRequestFocusEnabled(false);
			setFocusPainted(false);
			setOpaque(false);
			reloadToolTip();
		}

		/**
		 * ResourceString is resolved on each call, so a language change needs this call to update
		 * the text.
		 */
		void reloadToolTip() {
			setToolTipText(tooltip.toString());
		}
	}

	class MesActionButton extends MesToolBarButton implements ActionListener {
		MesToolBarAction action;
		MesActionButton(MesToolBarAction action) {
			super(action.getIcon(), new ResourceString(action.getLabel()), action != MesToolBarAction.DbSource);
			this.action = action;
			addActionListener(this);
		}

		@Override
		public void actionPerformed(ActionEvent e) {
			// DbSource flips replica usage on the session and then shows the session's resulting
			// state, not the requested one; without a session nothing flips, but doAction still
			// runs.
			if (action == MesToolBarAction.DbSource) {
				ItacMesSessionContext sessionContext = MesContext.instance().getSessionContext();
				if (sessionContext != null) {
					sessionContext.setReplicaUsage(!sessionContext.usesReplica());
					dbSourceButton.setReplicaUsage(sessionContext.usesReplica());
				}
			}
			doAction(action);
		}
	}

    /**
     * Called on login with whether the replica should be the default.
     */
    public void initDbSource(boolean useReplicaDb) {
		ItacMesSessionContext sessionContext = MesContext.instance().getSessionContext();
		if (sessionContext != null) {
			sessionContext.setReplicaUsage(useReplicaDb);
			dbSourceButton.setReplicaUsage(sessionContext.usesReplica());
		}
    }

    class MesApplicationButton extends MesToolBarButton implements ActionListener {
		ExternalApplication application;
		MesApplicationButton(ExternalApplication application) {
			super(application.getIcon(), new ResourceString(application.getLabel()));
			this.application = application;
			addActionListener(this);
		}

		@Override
		public void actionPerformed(ActionEvent e) {
			// Passes this button's application to every Applications target; nothing happens if
			// none is registered.
			List<ActionTarget> targets = actionTargets.get(MesToolBarAction.Applications);
			if (targets != null) {
				for (ActionTarget target : targets) {
					if (target != null) {
						target.invoke(application);
					}
				}
			}
		}
    }

    // change source button + thread
    class DbSourceButton extends MesActionButton {
    	/**
    	 * Volatile so that a running Runner sees when it has been replaced; each Runner loops only
    	 * while it is the current one.
    	 */
    	volatile Runner currentRunner;

    	public DbSourceButton() {
    		super(MesToolBarAction.DbSource);
    		setHorizontalTextPosition(SwingConstants.LEFT);
    	}

		public void stop() {
        }

        public void start() {
        }

		/**
		 * Switching to the replica starts a new Runner, and the old one leaves its loop after its
		 * current sleep because currentRunner no longer points to it; switching off clears the
		 * reference and the text.
		 */
		void setReplicaUsage(boolean usesReplica) {
			setIcon(resPool.getImageIcon(
					usesReplica ? 98068
								: 98067));
			setToolTipText(resPool.getString(
					usesReplica ? 98070
								: 98069));
			// Without a replica the background is cleared and the button made non-opaque, so it
			// draws like the other buttons.
			if (!usesReplica) {
				setBackground(null);
			}
			setOpaque(usesReplica);
			if (usesReplica) {
				currentRunner = new Runner();
	            currentRunner.start();
			}
			else {
	            currentRunner = null;
	        	setText("");
			}

		}

        // shows the last replication date once a minute while this runner is the current one
        class Runner extends Thread {
	        /**
	         * Each Runner has its own formatter instance.
	         */
	        SimpleDateFormat timeFormat = resPool.getDateFormat(54795);

	        private void showState(final String text, final Color background) {
	        	GuiUtilities.invokeLater(new Runnable() {
	        		@Override
	        		public void run() {
	        			if (DbSourceButton.this.currentRunner == Runner.this) {
	        				setText(text);
	        				setBackground(background);
	        			}
	        		}
	        	});
	        }

			@Override
			public void run() {
				// The first poll runs at once, then one every 60000 ms (one minute), until a newer
				// Runner or null replaces this one.
				while (DbSourceButton.this.currentRunner == this) {
                    try {
                    	BasicService basicService = ServiceLocator.getService(BasicService.class);
                    	// With no session it shows "..." on the red background.
                    	if (MesContext.instance().getSessionContext() == null) {
                    		showState("...", new Color(255, 130, 130));
	                    }
                    	else {
	                        ReplicationState replicationState = basicService.getLastReplicationDate(MesContext.instance().getSessionContext());
	                        String text;
	                        // A missing date shows "???"; the background is yellow when the
	                        // replica is available, red otherwise.
	                        if (replicationState.getReplicationDate() == null) {
								text = "???";
							}
	                        else {
								text = timeFormat.format(replicationState.getReplicationDate());
							}
	    					if (replicationState.isAvailable()) {
	    						showState(text, GuiConstants.COLOR_YELLOW);
							}
	    					else {
								showState(text, new Color(255, 130, 130));
							}
                    	}
                    }
                    catch (Exception any) {
                    	// A failed poll is logged and shown as "!!!" in red; the loop keeps going.
                    	LogHandler.error("getLastReplicationDate error", any);
                        showState("!!!", new Color(255, 130, 130));
                    }
                    finally {
                        try {
							// The sleep runs after failures too, so polling happens at most once a
							// minute; an interruption is ignored and the loop condition decides.
							Thread.sleep(60000);
						}
                        catch (Exception e) {
						}
                    }
                }
			}
        }
    }

}
