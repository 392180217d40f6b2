/*
 * Builds and runs a modal preferences dialog whose four tabs (view, locale and formats, external
 * applications, look and feel) edit the shared UserConfiguration held in userConfig. Each inner
 * control writes its change straight into userConfig when the user acts on it, so the
 * configuration object itself is the pending edit state. Apply in doAction then pushes the
 * language, resource and reflection flags to the running system, prunes empty list settings,
 * saves, and notifies user listeners. Cancel reloads the configuration values, discarding
 * everything the controls wrote since the dialog opened.
 */
package com.peldato.mes.gui.suite;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.mes.config.domain.ConfigDimension;
import com.peldato.mes.config.domain.DimensionSet;
import com.peldato.mes.config.domain.ItacConfigException;
import com.peldato.mes.config.domain.ParameterValue;
import com.peldato.config.domain.ResourceConfiguration;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiCheckBox;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiComponent;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiList;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiBorderPanel;
import com.peldato.gui.layout.GuiButtonPanel;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiPanel;
import com.peldato.gui.layout.GuiTabbedPane;
import com.peldato.gui.model.MultiValueListener;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.mig.dataobjects.bde.PersStamm;
import com.peldato.mes.core.domain.mig.dataobjects.bde.UserWerk;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesUserChangeEvent;
import com.peldato.mes.gui.basic.datetime.gui.DateTimePatternDialog;
import com.peldato.mes.gui.basic.datetime.gui.DateTimePatternEditPanel;
import com.peldato.mes.gui.basic.datetime.gui.DateTimePatternFactory;
import com.peldato.mes.gui.config.MesSuiteBootConfiguration;
import com.peldato.mes.gui.config.UserConfiguration;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.resource.ResourceIcon;
import com.peldato.resource.ResourcePoolFactory;
import com.peldato.resource.Resources;
import com.peldato.util.container.Value2StringPair;
import com.peldato.util.system.ExternalApplication;

import java.awt.BorderLayout;
import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class UserPreferencesDialog extends GuiDialog implements Resources.Workframe {

	private static final long serialVersionUID = -353863577630692720L;

	/**
	 * Shared by the constructor, which adds the Apply button, and doAction, which recognises it.
	 */
	static GuiActionId APPLY_ACTION_ID = new GuiActionId(61453);

	/**
	 * The three configurations are fetched once in the constructor and read by all inner panels,
	 * so they must be assigned before any create*Panel call.
	 */
	MesSuiteBootConfiguration bootConfig;

	ResourceConfiguration resourceConfig;

	UserConfiguration userConfig;

	public UserPreferencesDialog() {
		super(MesContext.instance().getFrame());
		setTitleTitle(61529);
		bootConfig = MesContext.instance().getConfiguration(MesSuiteBootConfiguration.class, true);
		resourceConfig = MesContext.instance().getConfiguration(ResourceConfiguration.class, true);
		userConfig = MesContext.instance().getConfiguration(UserConfiguration.class, true);

		GuiTabbedPane tabs = new GuiTabbedPane();
		tabs.addTab(61588, createViewPanel());
		tabs.addTab(61431, createLocalePanel());
		tabs.addTab(61548, createApplicationPanel());
		tabs.addTab(61472, createDesignPanel());

		// Cleared after the tabs are built, so the changed-key set that Apply saves and reports
		// starts empty for this dialog session.
		userConfig.getChangedKeys().clear();
		setContentPane(tabs);
		addCreateButton(APPLY_ACTION_ID);
		addCreateButton(GuiButton.CANCEL_ACTION_ID);
		pack();
		// Modality is set before setVisible, so setVisible(true) blocks the constructor until the
		// dialog is closed through doAction.
		setModal(true);
		setVisible(true);
	}

	@Override
	public void doAction(GuiAction action) {
		if (action.hasActionId(APPLY_ACTION_ID)) {
			// Only a language stored in the configuration is checked: if it differs from the
			// running default locale, the user must confirm; if it matches, the stored codes are
			// cleared so no redundant locale is saved.
			if (userConfig.containsValue(UserConfiguration.Keys.languageCode)) {
				if (!Locale.getDefault().equals(userConfig.getLocale())) {
					int value = JOptionPane.showOptionDialog(this, resPool.getString(61571), resPool.getString(61411), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, new String[] {
							resPool.getString(70543), resPool.getString(70544) }, null);
					// showOptionDialog returns the index of the pressed button, so only the first
					// button (index 0, equal to OK_OPTION) goes on; the second button or closing
					// the window (-1) returns before super.doAction, leaving the dialog open with
					// its edits intact.
					if (value != JOptionPane.OK_OPTION) {
						// Abbrechen
						return;
					}
					// The resource cache is cleared only after the user has confirmed the language
					// change.
					ResourcePoolFactory.clearCache();
				} else {
					userConfig.clearValues(new Enum<?>[] {
							UserConfiguration.Keys.languageCode, UserConfiguration.Keys.countryCode });
				}
			}

			// setting resource debug mode
			Boolean resourceDebug = (Boolean) userConfig.getValue(UserConfiguration.Keys.resourceDebug);
			// Each debug flag is applied to the running system only when the user set a value and
			// it differs from the current state; a null value leaves the current mode unchanged.
			if (resourceDebug != null && !resourceDebug.equals(resPool.isDebugMode())) {
				resPool.setDebugMode(resourceDebug);
			}

			// setting itac only mode
			Boolean resourceItacOnly = (Boolean) userConfig.getValue(UserConfiguration.Keys.resourceItacOnly);
			if (resourceItacOnly != null && !resourceItacOnly.equals(resPool.isItacOnlyMode())) {
				resPool.setItacOnlyMode(resourceItacOnly);
			}

			// setting debug mode for reflection
			Boolean reflectionDebug = (Boolean) userConfig.getValue(UserConfiguration.Keys.reflectionDebug);
			boolean isShowReflectionInfoInToolTip = GuiComponent.isShowReflectionInfoInToolTip();
			if (reflectionDebug != null && !reflectionDebug.equals(isShowReflectionInfoInToolTip)) {
				GuiComponent.setShowReflectionInfoInToolTip(reflectionDebug);
			}

			// setting the mode for showing/hiding framework components in
			// reflection mode
			Boolean reflectionWithoutFramework = (Boolean) userConfig.getValue(UserConfiguration.Keys.reflectionWithoutFramework);
			boolean isSkipReflectionFrameworkObject = GuiComponent.isSkipReflectionFrameworkObjects();
			if (reflectionWithoutFramework != null && !reflectionWithoutFramework.equals(isSkipReflectionFrameworkObject)) {
				GuiComponent.setSkipReflectionFrameworkObjects(reflectionWithoutFramework);
			}

			// The event is built from the changed keys before the save below, and it is sent
			// afterwards even when saving throws an ItacConfigException.
			MesUserChangeEvent event = new MesUserChangeEvent(MesContext.instance().getUser(), userConfig.getChangedKeys());
			// An empty applications or path list is not saved as an empty value: if its dimension
			// set is exactly POOL, the key is just dropped from the changed set; otherwise the
			// stored values are deleted.
			try {

				// Wenn dieExterne Anwendung Liste leer ist wir diese geloescht
				if (userConfig.getValue(UserConfiguration.Keys.applications) != null && ((List<?>) userConfig.getValue(UserConfiguration.Keys.applications)).isEmpty()) {
					// setzten wir es jetzt auf loeschen
					if(new DimensionSet(new ConfigDimension[] { ConfigDimension.POOL }).equals(userConfig.getDimSet(UserConfiguration.Keys.applications)))
						userConfig.getChangedKeys().remove(UserConfiguration.Keys.applications);
					else
						userConfig.deleteValues(UserConfiguration.Keys.applications);
				}

				// Wenn dieFavouriten Verzeichnisse leer sind loeschen wir diese
				if (userConfig.getValue(UserConfiguration.Keys.path) != null && ((List<?>) userConfig.getValue(UserConfiguration.Keys.path)).isEmpty()) {
					// setzten wir es jetzt auf loeschen
					if(new DimensionSet(new ConfigDimension[] { ConfigDimension.POOL }).equals(userConfig.getDimSet(UserConfiguration.Keys.path)))
						userConfig.getChangedKeys().remove(UserConfiguration.Keys.path);
					else
						userConfig.deleteValues(UserConfiguration.Keys.path);
				}

				// The info dialog appears only when saveValues reports at least one written value,
				// so Apply with no edits shows nothing.
				int count = userConfig.saveValues();
				if (count > 0) {
					GuiOptionPane.showInfoDialog(null, 61538);
				}
			} catch (ItacConfigException icEx) {
				MesExceptionHandler.processThrowable(icEx, ExceptionSource.SERVER);
			}
			MesContext.instance().notifyUserListeners(event);
		} else if (action.hasActionId(GuiButton.CANCEL_ACTION_ID)) {
			// Reloading the values throws away everything the tab controls wrote into userConfig
			// during this session.
			userConfig.loadValues();
		}
		// Reached for Apply and Cancel alike, except when the language confirmation was declined
		// above.
		super.doAction(action);
	}

	GuiPanel createViewPanel() {
		GuiGridBagPanel result = new GuiGridBagPanel(1);
		result.add(new ConfigCheckbox(61556, UserConfiguration.Keys.toolbarVisible));
		result.add(new ConfigCheckbox(61591, UserConfiguration.Keys.statusbarVisible));
		result.add(new ConfigCheckbox(61509, UserConfiguration.Keys.explorerTreeVisible));
		result.add(new ConfigCheckbox(71660, UserConfiguration.Keys.favoritTreeVisible));
		result.add(new ConfigCheckbox(71659, UserConfiguration.Keys.favoritMenueVisible));
		result.add(new ConfigCheckbox(71671, UserConfiguration.Keys.statusBarClockVisible));
		// An empty label on a new row with full weight absorbs spare space, keeping the checkboxes
		// packed at the top.
		result.add(new JLabel(), result.newline().weight(1, 1));
		return result;
	}

	GuiPanel createLocalePanel() {
		GuiGridBagPanel result = new GuiGridBagPanel(1);

		GuiGridBagPanel localePanel = new GuiGridBagPanel(2);
		localePanel.setBorder(BorderFactory.createTitledBorder(resPool.getString(61593)));
		localePanel.add(new Locales(), localePanel.next().span(2, 1).weight(1, 1));

		// Reflection options need the itac admin check; resource options also appear for any user
		// who is admin in at least one UserWerk entry.
		boolean showReflectionOptions = PersStamm.isItacAdmin(MesContext.instance().getLoginId());
		boolean showResourceOptions = showReflectionOptions;
		
		if (! showResourceOptions) {
			// If the service lookup fails, the exception is swallowed and showResourceOptions
			// keeps its previous value, so the resource checkboxes stay hidden.
			try {
				List<UserWerk> userWerkList = ServiceLocator.getService(BasicService.class).getUserWerkForPersId(MesContext.instance().getSessionContext(), MesContext.instance().getPersId());
				for (UserWerk userWerk : userWerkList) {
					if(userWerk.isIsAdmin()) {
						showResourceOptions = true;
					}
				}
			} catch (LookupException e) {
			}
		}

		// If user is only logged in as user not as admin the check box for
		// resource Debug is not shown
		if (showResourceOptions) {
			GuiCheckBox resourceDebug = new ConfigCheckbox(78455, UserConfiguration.Keys.resourceDebug);
			// The checkbox shows the live debug state of the resource pool rather than the stored
			// value that ConfigCheckbox read.
			resourceDebug.setSelected(resPool.isDebugMode());
			localePanel.add(resourceDebug, localePanel.next());

			GuiCheckBox resourceItacOnly = new ConfigCheckbox(78621, UserConfiguration.Keys.resourceItacOnly);
			resourceItacOnly.setSelected(resPool.isItacOnlyMode());
			localePanel.add(resourceItacOnly, localePanel.next());
		}

		// If user is only loged in as user not as admin the check box for
		// reflection debug is not shown
		if (showReflectionOptions) {

			GuiCheckBox reflectionDebug = new ConfigCheckbox(96964, UserConfiguration.Keys.reflectionDebug);
			boolean isShowReflectionInfoInToolTip = GuiComponent.isShowReflectionInfoInToolTip();

			// As with the resource options, the checkbox reflects the current GuiComponent setting
			// instead of the stored configuration value.
			reflectionDebug.setSelected(isShowReflectionInfoInToolTip);
			localePanel.add(reflectionDebug, localePanel.next());

			GuiCheckBox reflectionWithourFramework = new ConfigCheckbox(96965, UserConfiguration.Keys.reflectionWithoutFramework);
			boolean isSkipReflectionFrameworkObjects = GuiComponent.isSkipReflectionFrameworkObjects();

			reflectionWithourFramework.setSelected(isSkipReflectionFrameworkObjects);
			localePanel.add(reflectionWithourFramework, localePanel.next());
		}

		result.add(localePanel, result.next().weight(1, 1));

		GuiGridBagPanel formatPanel = new GuiGridBagPanel(3);
		formatPanel.setBorder(BorderFactory.createTitledBorder(resPool.getString(61590)));
		formatPanel.add(new GuiLabel(61412), formatPanel.next());
		// Each Format row gets the configuration key, the pattern mode for the editor and the
		// resource used as default text when the key has no value.
		formatPanel.add(new Format(UserConfiguration.Keys.timeFormatString, DateTimePatternFactory.Mode.TIME, 66491), formatPanel.span(2, 1).weight(1, 0));
		formatPanel.add(new GuiLabel(61419), formatPanel.next());
		formatPanel.add(new Format(UserConfiguration.Keys.dateFormatString, DateTimePatternFactory.Mode.DATE, 54794), formatPanel.span(2, 1).weight(1, 0));
		formatPanel.add(new GuiLabel(61508), formatPanel.next());
		formatPanel.add(new Format(UserConfiguration.Keys.dateTimeFormatString, DateTimePatternFactory.Mode.DATE_AND_TIME, 54795), formatPanel.span(2, 1).weight(1, 0));

		formatPanel.add(new GuiLabel(73917), formatPanel.next());
		formatPanel.add(new FirstDayOfWeek(), formatPanel.span(2, 1).fill(1));

		formatPanel.add(new GuiLabel(84644), formatPanel.next());
		formatPanel.add(new DaysInFirstWeek(), formatPanel.span(2, 1).fill(1));

		result.add(formatPanel, result.next());

		return result;
	}

	GuiPanel createApplicationPanel() {
		return new Applications();
	}

	GuiPanel createDesignPanel() {
		return new LookAndFeels();
	}

	/**
	 * Binds one boolean configuration key to a checkbox: it starts from the stored value (false
	 * when unset) and writes isSelected() back on every select action.
	 */
	class ConfigCheckbox extends GuiCheckBox {
		private static final long serialVersionUID = 2693459284108203915L;

		UserConfiguration.Keys key;

		ConfigCheckbox(int resource, UserConfiguration.Keys key) {
			super(resource);
			this.key = key;
			// The initial state is set before createAction registers the listener.
			setSelected(userConfig.getValue(key, false));
			createAction(SELECT_ACTION, this);
		}

		@Override
		public void doAction(GuiAction action) {
			userConfig.setValue(key, isSelected());
		}
	}

	/**
	 * Single-selection list of the supported locales, each shown as its language and country in
	 * that locale's own language, with the current default locale preselected.
	 */
	class Locales extends GuiList {
		private static final long serialVersionUID = 5917153353091721603L;

		Locales() {

			for (Locale locale : resourceConfig.getSupportedLocales()) {
				getModel().addValue(new Value2StringPair(locale, locale.getDisplayLanguage(locale) + " (" + locale.getDisplayCountry(locale) + ")"));
			}
			getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			setSelectedValue(Locale.getDefault());

			createAddAction(SELECT_ACTION, new GuiActionListener() {
				@Override
				public void doAction(GuiAction action) {
					// Country and language are written separately; doAction on the dialog later
					// compares the locale built from them against Locale.getDefault().
					Locale locale = (Locale) Locales.this.getSelectedValue();
					userConfig.setValue(UserConfiguration.Keys.countryCode, locale.getCountry());
					userConfig.setValue(UserConfiguration.Keys.languageCode, locale.getLanguage());
				}
			});
		}
	}

	/**
	 * Read-only display of one date/time pattern with a button that opens the pattern editor; the
	 * key and category decide what is stored and which pattern kind is edited.
	 */
	class Format extends GuiGridBagPanel {
		private static final long serialVersionUID = -7180118599811737706L;

		GuiActionId DOTDOTDOT_ACTION = new GuiActionId(73968);

		UserConfiguration.Keys key;

		DateTimePatternFactory.Mode category;

		GuiTextField format;

		GuiButton dotdotdot;

		Format(UserConfiguration.Keys key, DateTimePatternFactory.Mode aCategory, int resource) {
			super(2);
			this.key = key;
			this.category = aCategory;
			format = new GuiTextField();
			format.setEditable(false);
			// The stored pattern is shown; when the key has no value, the resource string passed
			// in as resource is shown instead.
			format.setText(userConfig.getValue(key, resPool.getString(resource)));
			add(format, next().weight(1, 1).noInsets());
			dotdotdot = new GuiButton(DOTDOTDOT_ACTION);
			dotdotdot.addGuiActionListener(this);
			add(dotdotdot, next());
		}

		@Override
		public void doAction(GuiAction action) {
			if (action.equals(DOTDOTDOT_ACTION)) {
				doEditFormat();
			} else {
				super.doAction(action);
			}
		}

		/**
		 * The dialog opens with the current text as its starting pattern; only an OK exit updates
		 * both the field and the configuration, and any other exit leaves them untouched.
		 */
		private void doEditFormat() {
			DateTimePatternDialog d = new DateTimePatternDialog(this, format.getText(), category, DateTimePatternEditPanel.Formatter.SIMPLE_DATE_TIME_FORMATTER);
			if (d.hasExitValue(GuiButton.OK_ACTION_ID)) {
				format.setText(d.getPattern());
				userConfig.setValue(key, d.getPattern());
			}
		}

	}

	/**
	 * Offers an empty entry (value -1, meaning no choice) and then the seven weekdays, starting at
	 * the first day of the week of the resource pool locale.
	 */
	class FirstDayOfWeek extends GuiComboBox {
		private static final long serialVersionUID = 3869515119230450616L;

		FirstDayOfWeek() {
			Calendar calendar = new GregorianCalendar(resPool.getLocale());
			// Moving the calendar to the locale's first weekday makes the loop list days in locale
			// order, e.g. with a Monday-first locale the values run 2,3,4,5,6,7,1 (MONDAY through
			// SUNDAY).
			calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek());
			getModel().addValue(new Value2StringPair(-1, ""));

			for (int wd = 0; wd < 7; wd++) {
				String weekDayDisplay = calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, resPool.getLocale());
				Value2StringPair<Integer> weekDay = new Value2StringPair<Integer>(calendar.get(Calendar.DAY_OF_WEEK), weekDayDisplay);
				getModel().addValue(weekDay);
				calendar.add(Calendar.DAY_OF_WEEK, 1);
			}
			// A missing setting falls back to -1, which selects the empty entry.
			setSelectedValue(userConfig.getValue(UserConfiguration.Keys.firstDayOfWeek, Integer.valueOf(-1)));
		}

		@Override
		public void doAction(GuiAction action) {
			if (action.equals(SELECT_ACTION)) {
				// The -1 of the empty entry is stored as is, unlike DaysInFirstWeek, which stores
				// null for it.
				userConfig.setValue(UserConfiguration.Keys.firstDayOfWeek, getSelectedValue());
			}
			super.doAction(action);
		}

	}

	/**
	 * Offers an empty entry (-1) and the numbers 1 to 7 for the minimal days in the first week.
	 */
	class DaysInFirstWeek extends GuiComboBox {
		private static final long serialVersionUID = 4234944565938546302L;

		DaysInFirstWeek() {
			getModel().addValue(new Value2StringPair(-1, ""));
			for (int days = 1; days <= 7; days++) {
				getModel().addValue(new Value2StringPair<Integer>(days, String.valueOf(days)));
			}
			try {
				// Only a value stored under a dimension set containing USER is preselected; values
				// inherited from other dimensions leave the empty entry selected.
				List<ParameterValue<?>> values = userConfig.getValues(UserConfiguration.Keys.daysInFirstWeek);
				for (ParameterValue<?> value : values) {
					if (value.getDimSet().contains(ConfigDimension.USER)) {
						setSelectedValue(value.getValue());
					}
				}
			} catch (ItacConfigException ex) {
				Logger.getLogger(UserPreferencesDialog.class.getName()).log(Level.SEVERE, null, ex);
			}
		}

		@Override
		public void doAction(GuiAction action) {
			if (action.equals(SELECT_ACTION)) {
				Integer daysInFirstWeek = (Integer) getSelectedValue();

				// Both null and the -1 empty entry are stored as null, so the user-level value is
				// cleared instead of saved.
				if (daysInFirstWeek != null && daysInFirstWeek.intValue() != -1) {
					userConfig.setValue(UserConfiguration.Keys.daysInFirstWeek, daysInFirstWeek);
				} else {
					userConfig.setValue(UserConfiguration.Keys.daysInFirstWeek, null);
				}
			}
			super.doAction(action);
		}
	}

	/**
	 * Edits the list of external applications in a table plus detail fields, and the
	 * semicolon-separated favourite paths. Every model change rewrites both settings through
	 * valuesChanged, so the table model is the source of truth for the applications list.
	 */
	class Applications extends GuiGridBagPanel implements ListSelectionListener, MultiValueListener {

		private static final long serialVersionUID = -2578373424355378621L;

		/**
		 * Shared by the path button, handled by its own anonymous listener, and the command browse
		 * button, handled in doAction.
		 */
		final GuiActionId DOTDOTDOT_ACTION = new GuiActionId(73968);

		GuiActionId ADD_ITEM = new GuiActionId(61554, 77013);

		GuiActionId EDIT_ITEM = new GuiActionId(61540, 77002);

		GuiActionId DELETE_ITEM = new GuiActionId(61471, 77012);

		GuiActionId MOVE_UP = new GuiActionId(0, 67070);

		GuiActionId MOVE_DOWN = new GuiActionId(0, 67071);

		MesTable applications;

		ExtProgrammTableModel applicationsModel;

		GuiTextField label;

		GuiTextField command;

		JComboBox icon;

		GuiCheckBox show;

		GuiButtonPanel buttons;

		GuiButton btn_path;

		GuiBorderPanel pnl_path = new GuiBorderPanel();

		GuiBorderPanel pnl_extension = new GuiBorderPanel();

		GuiLabel lbl_path = new GuiLabel(84534);

		GuiLabel lbl_extension = new GuiLabel(84536);

		final GuiTextField txt_path = new GuiTextField();

		GuiTextField txt_extension = new GuiTextField();

		Applications() {
			super(4);
			btn_path = new GuiButton(DOTDOTDOT_ACTION);
			btn_path.addGuiActionListener(new GuiActionListener() {
				@Override
				public void doAction(GuiAction action) {
					if (action.equals(DOTDOTDOT_ACTION)) {
						// Cancelling the input dialog returns null and leaves the paths unchanged;
						// otherwise the text is taken as typed and saved at once through
						// valuesChanged.
						String text = GuiOptionPane.showInputDialog(txt_path, 84534, txt_path.getText());
						if (text == null) {
							return;
						}
						txt_path.setText(text);
						valuesChanged(null);
					}
				}
			});
			txt_path.setEditable(false);
			pnl_path.add(lbl_path, BorderLayout.WEST);
			pnl_path.add(txt_path, BorderLayout.CENTER);
			pnl_path.add(btn_path, BorderLayout.EAST);

			// Wenn wir schon ein favourite Verzeichnis haben so fuellen wir
			// diese in den Text
			List<String> pathList = (List<String>) userConfig.getValue(UserConfiguration.Keys.path);
			// Stored paths are joined with a trailing ';' each, e.g. [C:/a, C:/b] becomes
			// "C:/a;C:/b;", the same form valuesChanged splits again.
			if (pathList != null && ! pathList.isEmpty()) {
				String text = "";
				for (String string : pathList) {
					text += string + ";";
				}
				txt_path.setText(text);
			}
			applicationsModel = new ExtProgrammTableModel();
			applications = new MesTable(applicationsModel);
			applications.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			applications.getSelectionModel().addListSelectionListener(this);
			// The initial rows are loaded before the model listener is added at the end of the
			// constructor, so loading does not write the list back into userConfig.
			for (Properties properties : userConfig.getValue(UserConfiguration.Keys.applications, new ArrayList<Properties>())) {
				applicationsModel.addValue(new ExternalApplication(properties));
			}
			add(lbl_path, next());
			add(txt_path, next().span(2, 1).weight(1, 0));
			add(btn_path, next());
			add(applications, next().span(4, 1).weight(1, 1));
			label = new GuiTextField();
			add(new GuiLabel(61592), next());
			add(label, next().span(2, 1).weight(1, 0));
			next();
			command = new GuiTextField();
			add(new GuiLabel(61505), next());
			add(command, next().span(2, 1).weight(1, 0));
			GuiButton dotdotdot = new GuiButton(DOTDOTDOT_ACTION);
			dotdotdot.addGuiActionListener(this);
			add(dotdotdot, next());
			add(lbl_extension, next());
			add(txt_extension, next().span(2, 1).weight(1, 0));
			next();
			icon = new JComboBox();
			icon.addItem(new ResourceIcon(66471));
			icon.addItem(new ResourceIcon(71792));
			icon.addItem(new ResourceIcon(71793));
			icon.addItem(new ResourceIcon(66465));
			icon.addItem(new ResourceIcon(71797));
			add(new GuiLabel(61448), next());
			add(icon, next());
			show = new GuiCheckBox(61556);
			add(show, next());
			next();
			buttons = new GuiButtonPanel(this);
			buttons.addButton(ADD_ITEM);
			buttons.addButton(EDIT_ITEM);
			buttons.addButton(DELETE_ITEM);
			buttons.addButton(MOVE_UP);
			buttons.addButton(MOVE_DOWN);
			// Only Add is usable until a row is selected; valueChanged adjusts the others for each
			// selection.
			buttons.setButtonEnabled(EDIT_ITEM, false);
			buttons.setButtonEnabled(DELETE_ITEM, false);
			buttons.setButtonEnabled(MOVE_UP, false);
			buttons.setButtonEnabled(MOVE_DOWN, false);
			add(buttons, next().span(4, 1));
			applicationsModel.addMultiValueListener(this);
		}

		@Override
		public void doAction(GuiAction action) {
			if (action.equals(ADD_ITEM)) {
				ExternalApplication application = new ExternalApplication();
				application.loadFrom(createProperties());
				applicationsModel.addValue(application);
				// The new application is appended last, so selecting the final row selects it and
				// loads its values back into the detail fields.
				applications.setSelectedRow(applications.getRowCount() - 1);
			} else if (action.equals(EDIT_ITEM)) {
				// Edit changes the selected application object in place; firing the data change
				// refreshes the table, and the row is selected again to keep the selection that
				// the refresh may drop.
				ExternalApplication application = (ExternalApplication) applications.getSelectedValue();
				application.loadFrom(createProperties());
				int editRow = applications.getSelectedRow();
				applicationsModel.fireTableDataChanged();
				applications.setSelectedRow(editRow);
			} else if (action.equals(DELETE_ITEM)) {
				applicationsModel.removeValue(applications.getSelectedValue());
			} else if (action.equals(MOVE_UP)) {
				// Move up is only enabled for a row above 0, and move down only below the last
				// row, so the swapped neighbour always exists.
				int row = applications.getSelectedRow();
				applicationsModel.swapValues(row, row - 1);
				applications.setSelectedRow(row - 1);
			} else if (action.equals(MOVE_DOWN)) {
				int row = applications.getSelectedRow();
				applicationsModel.swapValues(row, row + 1);
				applications.setSelectedRow(row + 1);
			} else if (action.equals(DOTDOTDOT_ACTION)) {

				// The file chooser starts at the current command text and, on approval, replaces
				// it with the absolute path of the chosen file.
				JFileChooser fileChooser = new JFileChooser();
				fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
				fileChooser.setSelectedFile(new File(command.getText()));
				if (JFileChooser.APPROVE_OPTION == fileChooser.showDialog(this, resPool.getString(61505))) {
					command.setText(fileChooser.getSelectedFile().getAbsolutePath());
				}

			}
		}

		/**
		 * Captures the detail fields as the properties of one application; as a side effect it can
		 * append the command's folder to the favourite paths.
		 */
		Properties createProperties() {
			Properties result = new Properties();
			result.setProperty("label", label.getText());
			result.setProperty("command", command.getText());
			result.setProperty("show", "" + show.isSelected());
			ResourceIcon selIcon = (ResourceIcon) icon.getSelectedItem();
			result.setProperty("icon", selIcon.getIdentifier());
			result.setProperty("extension", txt_extension.getText());
			String AllPath = txt_path.getText();
			String subPath = null;
			// The folder is the command up to its last separator, searched from index 3 on, e.g.
			// "C:/tools/x.exe" gives "C:/tools"; it is appended with ';' only if txt_path does not
			// already contain it.
			if (command.getText().indexOf("/", 3) > -1) {
				subPath = command.getText().substring(0, command.getText().lastIndexOf("/"));
			} else if (command.getText().indexOf("\\", 3) > -1) {
				subPath = command.getText().substring(0, command.getText().lastIndexOf("\\"));
			}
			if (subPath != null && AllPath.indexOf(subPath) == -1) {
				txt_path.setText(AllPath + subPath + ";");
			}

			return result;
		}

		/**
		 * Called for every model change and by the path button; it always rewrites the full
		 * applications list and the path list, so an emptied table stores an empty list, which
		 * Apply then deletes.
		 */
		public void valuesChanged(MultiValueModel changed) {
			List<Properties> applications = new ArrayList<Properties>();
			for (int r = 0; r < applicationsModel.getRowCount(); r++) {
				applications.add(applicationsModel.getValue(r).getProperties());
			}
			userConfig.setValue(UserConfiguration.Keys.applications, applications);

			// Wir fuellen eine Liste fuer die Pfade und speichern
			// diese in den Settings
			List<String> pathList = new ArrayList<String>();
			// Empty tokens are skipped by StringTokenizer, so the trailing ';' and doubled
			// separators add no empty paths.
			StringTokenizer pathTokenizer = new StringTokenizer(txt_path.getText(), ";");
			while (pathTokenizer.hasMoreElements()) {
				pathList.add(pathTokenizer.nextToken());
			}
			userConfig.setValue(UserConfiguration.Keys.path, pathList);
		}

		@Override
		public void valueChanged(ListSelectionEvent ev) {
			// Intermediate selection events are ignored so buttons and fields update only once per
			// selection change.
			if (ev.getValueIsAdjusting()) {
				return;
			}
			ExternalApplication selection = (ExternalApplication) applications.getSelectedValue();
			buttons.setButtonEnabled(EDIT_ITEM, selection != null);
			buttons.setButtonEnabled(DELETE_ITEM, selection != null);
			buttons.setButtonEnabled(MOVE_UP, selection != null && applications.getSelectedRow() > 0);
			buttons.setButtonEnabled(MOVE_DOWN, selection != null && applications.getSelectedRow() + 1 < applications.getRowCount());
			if (selection != null) {
				label.setText(selection.getLabel());
				command.setText(selection.getCommand());
				for (int i = 0; i < icon.getItemCount(); i++) {
					// Icons are matched by comparing each entry's identifier with the
					// application's icon as text; with no match the previous choice stays
					// selected.
					if (((ResourceIcon) icon.getItemAt(i)).getIdentifier().equals("" + selection.getIcon())) {
						icon.setSelectedIndex(i);
					}
				}
				show.setSelected(selection.isVisibleInToolbar());
				txt_extension.setText(selection.getExtension());
			}
		}
	}

	/**
	 * Lists the installed look and feels, hiding those excluded in the boot configuration, stores
	 * the selected name as the user's setting, and can switch the running look and feel.
	 */
	class LookAndFeels extends GuiGridBagPanel {

		private static final long serialVersionUID = 7996202889316091210L;

		GuiActionId ACTIVATE_ACTION = new GuiActionId(61481, 0);

		GuiActionId RESET_ACTION = new GuiActionId(61583, 0);

		GuiComboBox lookAndFeels;

		GuiTextField startupLookAndFeel;

		public LookAndFeels() {
			super(2);
			Set<String> ommitLookAndFeels = new HashSet<String>();
			for (String lookAndFeelClassName : bootConfig.getValue(MesSuiteBootConfiguration.Keys.lookAndFeels, new ArrayList<String>())) {
				// Boot entries starting with '#' name look and feels to hide, e.g. "#Metal"
				// removes the installed look and feel named "Metal"; entries without '#' have no
				// effect here.
				if (lookAndFeelClassName.startsWith("#")) {
					ommitLookAndFeels.add(lookAndFeelClassName.substring(1));
				}
			}
			lookAndFeels = new GuiComboBox();
			lookAndFeels.createAction(GuiComboBox.SELECTION_ACTION, this);

			String userInfoName = (String) userConfig.getValue(UserConfiguration.Keys.lookAndFeelName);
			for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
				if (!ommitLookAndFeels.contains(info.getName())) {
					lookAndFeels.getModel().addValue(new Value2StringPair(info, info.getName()));
				}
			}
			selectInfo(userInfoName);

			add(new GuiLabel(61530), next());
			add(lookAndFeels, next().weight(1, 0));

			startupLookAndFeel = new GuiTextField();
			startupLookAndFeel.setEditable(false);
			// Shows the stored name unchanged, whereas the combo box above selects it only if a
			// matching installed entry exists.
			startupLookAndFeel.setText(userInfoName);
			add(new GuiLabel(61551), next());
			add(startupLookAndFeel, next());

			GuiButtonPanel buttons = new GuiButtonPanel(this);
			buttons.addButton(ACTIVATE_ACTION);
			buttons.addButton(RESET_ACTION);
			add(buttons, next().span(2, 1));

			add(new JLabel(), next().weight(0, 1));
		}

		/**
		 * Matches the given text against both the display name and the class name; if several
		 * entries match, the last one stays selected, and with no match the selection is
		 * unchanged.
		 */
		void selectInfo(String infoName) {
			for (int i = 0; i < lookAndFeels.getModel().getSize(); i++) {
				UIManager.LookAndFeelInfo info = (UIManager.LookAndFeelInfo) lookAndFeels.getValueAt(i);
				if (info.getName().equals(infoName) || info.getClassName().equals(infoName)) {
					lookAndFeels.setSelectedIndex(i);
				}
			}
		}

		@Override
		public void doAction(GuiAction action) {
			UIManager.LookAndFeelInfo info = (UIManager.LookAndFeelInfo) lookAndFeels.getSelectedValue();
			if (action.equals(ACTIVATE_ACTION)) {
				// Activation takes the combo box text, and only this panel's component tree is
				// refreshed at once.
				MesContext.instance().activateLookAndFeel(lookAndFeels.getText());
				SwingUtilities.updateComponentTreeUI(this);
			} else if (action.equals(RESET_ACTION)) {
				// Reset selects the system look and feel by class name and activates it, but does
				// not write the setting; the selection action may store its name.
				selectInfo(UIManager.getSystemLookAndFeelClassName());
				MesContext.instance().activateLookAndFeel(lookAndFeels.getText());
				SwingUtilities.updateComponentTreeUI(this);
			} else if (action.equals(GuiComboBox.SELECTION_ACTION) && info != null) {
				// Only a real selection is stored, and by display name, which selectInfo can match
				// again when the dialog next opens.
				userConfig.setValue(UserConfiguration.Keys.lookAndFeelName, info.getName());
			}
		}
	}
}
