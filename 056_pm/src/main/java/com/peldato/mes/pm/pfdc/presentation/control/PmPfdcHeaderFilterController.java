/*
 * Drives the header filter panel of the booking view. It builds the panel, fills its cost-centre,
 * team, person and activity-type combos, and hands the current filter choices to the view
 * controller through its getters. Cost centres and teams are loaded by two threads started from
 * reset, and each replaces its combo model when it finishes. The team load also decides whether
 * other persons may be picked and what canChangeState returns. Picking a team narrows the person
 * combo, picking a period fills and locks the dates, and the panel's load action calls
 * viewController.loadData.
 */
package com.peldato.mes.pm.pfdc.presentation.control;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiComboList;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.gui.model.SingleSelectionModel;
import com.peldato.mes.admin.domain.PersonService;
import com.peldato.mes.core.controlling.domain.ControllingService;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.entity.BdeBdeBookingDO;
import com.peldato.mes.core.domain.entity.BdeKstBaseDO;
import com.peldato.mes.core.domain.entity.BdeKstDO;
import com.peldato.mes.core.domain.entity.BdeLohnartDO;
import com.peldato.mes.core.domain.entity.BdeLohnartTypeDO;
import com.peldato.mes.core.domain.entity.BdeTeamVerantDO;
import com.peldato.mes.core.domain.mig.BasPersStammStruct;
import com.peldato.mes.core.domain.mig.BasTeam;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.combobox.MesLohnArtComboBox;
import com.peldato.mes.gui.date.MesDatePickerReplicSource;
import com.peldato.mes.pm.pfdc.presentation.model.Person;
import com.peldato.mes.pm.pfdc.presentation.model.PmPfdcPeriod;
import com.peldato.mes.pm.pfdc.presentation.model.Team;
import com.peldato.mes.pm.pfdc.presentation.view.PmPfdcHeaderFilterPanel;
import com.peldato.util.container.Value2StringPair;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import javax.swing.tree.TreeNode;

public class PmPfdcHeaderFilterController implements GuiActionListener {

	private PmPfdcHeaderFilterPanel filterPanel;
	private final PmPfdcViewController viewController;
	/**
	 * Combo models are rebuilt from scratch on every load rather than edited, and each one starts
	 * with a NO_SELECTION entry.
	 */
	private MultiValueModel<Value2StringPair<Team>> teamModel;
	private MultiValueModel<Value2StringPair<Person>> personModel;
	private MultiValueModel<Value2StringPair<BdeKstDO>> kstModel;
	private MultiValueModel<Value2StringPair<BdeBdeBookingDO.ACTIVITYTYPE>> buchartModel;
	/**
	 * Both lists are replaced wholesale by the team load. myPersons is the full person list that
	 * actionTeamChanged restores when no team is selected.
	 */
	private List<Team> myTeams = new ArrayList<Team>();
	private List<Person> myPersons = new ArrayList<Person>();
	private List<BdeKstDO> kstList = new ArrayList<BdeKstDO>();
	/**
	 * Stays false until the team load finishes having admitted a member of a team the user is
	 * responsible for.
	 */
	private boolean canChangeState = false;

	public PmPfdcHeaderFilterController(PmPfdcViewController viewController) {
		this.viewController = viewController;
		// The panel must exist before actions are registered on it and before reset touches its
		// fields, hence this order.
		init();
		initActions();
		reset();
	}

	public void reset() {
		filterPanel.reset();
		// reset does not wait for either load, so the cost-centre and team combos may still hold
		// their old models when it returns.
		doLoadKostenstellen();
		doLoadTeamsAndMembers();
		setBuchartList();
		filterPanel.getTfWorkOrder().setText("");
		filterPanel.getKapTreePicker().setSelectedNodes(new TreeNode[0]);
		filterPanel.getComboPeriod().setSelectedValue(null);
		filterPanel.getDateFromField().setDate(getInitialDateFrom());
		// The end date starts as today at 23:59:59.999, passed through the picker's date source.
		filterPanel.getDateToField().setDate(((MesDatePickerReplicSource) filterPanel.getDatePickerTo().getDateSource()).getCurrentDate(getInitialDateTo()));
		filterPanel.getComboLohnart().setSelectedValue(null);
		filterPanel.getComboLohnartTyp().setSelectedValue(null);
		filterPanel.getCheckBoxValidationMode().setSelected(false);
		filterPanel.getCheckShowDeleted().setSelected(false);
	}

	private void init() {
		filterPanel = new PmPfdcHeaderFilterPanel(this);
	}

	private void initActions() {
		filterPanel.getComboPeriod().createAddAction(GuiComboBox.SELECTION_ACTION, new GuiActionListener() {

			@Override
			public void doAction(GuiAction action) {
				actionPeriodChanged();
			}
		});

		filterPanel.getComboTeam().createAddAction(GuiComboList.SELECT_ACTION, new GuiActionListener() {

			@Override
			public void doAction(GuiAction action) {
				actionTeamChanged();
			}
		});
	}

	public PmPfdcHeaderFilterPanel getFilterPanel() {
		return filterPanel;
	}

	private void setKstList(List<BdeKstDO> kstList) {
		// Sorts the caller's list in place by cost-centre number, then adds one entry per cost
		// centre, labelled with that number.
		kstList.sort(Comparator.comparing(BdeKstBaseDO::getKstNr));
		kstModel = new MultiValueModel<>();
		kstModel.addValue(SingleSelectionModel.NO_SELECTION);
		for (BdeKstDO kst : kstList) {
			kstModel.addValue(new Value2StringPair<BdeKstDO>(kst, kst.getKstNr()));
		}
		filterPanel.getComboKst().setModel(kstModel);
	}

	private void setBuchartList() {
		buchartModel = new MultiValueModel<>();
		buchartModel.addValue(SingleSelectionModel.NO_SELECTION);
		// Offers every activity type except UNDEF, in enum declaration order, labelled by
		// toString.
		for (BdeBdeBookingDO.ACTIVITYTYPE currentBuchart : BdeBdeBookingDO.ACTIVITYTYPE.values()) {
			if (!currentBuchart.equals(BdeBdeBookingDO.ACTIVITYTYPE.UNDEF)) {
				buchartModel.addValue(new Value2StringPair<BdeBdeBookingDO.ACTIVITYTYPE>(currentBuchart, currentBuchart.toString()));
			}
		}

		filterPanel.getComboBuchungsarten().setModel(buchartModel);
	}

	private void setTeams(List<Team> teams) {
		List<Person> persons = new ArrayList<Person>();
		teamModel = new MultiValueModel<>();
		teamModel.addValue(SingleSelectionModel.NO_SELECTION);
		for (Team team : teams) {
			teamModel.addValue(new Value2StringPair<Team>(team, team.getTeamName()));
			// The person combo gets the union of all team members; contains relies on
			// Person.equals, so a person who belongs to several teams appears once.
			List<Person> members = team.getTeamMembers();
			if (null != members)
				for (Person member : members) {
					if (!persons.contains(member)) {
						persons.add(member);
					}
				}
		}
		filterPanel.getComboTeam().setModel(teamModel);
		setPersons(persons);
	}

	private void setCanChangeState(boolean canChangedState) {
		this.canChangeState = canChangedState;
	}

	/**
	 * When the user may not pick others, both combos are disabled and the person whose id equals
	 * the MesContext person id is preselected. The loop stops at the first match.
	 */
	private void setCanSelectUsers(boolean canSelectUsers) {
		filterPanel.getComboTeam().setEnabled(canSelectUsers);
		filterPanel.getComboPerson().setEnabled(canSelectUsers);
		if (!canSelectUsers) {
			Object[] objArray = filterPanel.getComboPerson().getValues();
			for (Object o : objArray) {
				if ((o != null) && (o instanceof Person)) {
					Person pers = (Person) o;
					if (pers.getPersId() == MesContext.instance().getPersId()) {
						filterPanel.getComboPerson().setSelectedValue(pers);
						return;
					}
				}
			}
		}
	}

	public boolean canChangeState() {
		return canChangeState;
	}

	private void setPersons(List<Person> persons) {
		personModel = new MultiValueModel<>();
		personModel.addValue(SingleSelectionModel.NO_SELECTION);
		// Collections.sort reorders the passed list itself, so a caller passing myPersons finds
		// that list sorted afterwards.
		Collections.sort(persons);
		for (Person person : persons) {
			personModel.addValue(new Value2StringPair<Person>(person, person.getDisplayName()));
		}
		filterPanel.getComboPerson().setModel(personModel);
	}

	@Override
	public void doAction(GuiAction action) {
		// Only the panel's load action is handled; any other action reaching this listener is
		// ignored.
		if (action == filterPanel.getLoadAction()) {
			viewController.loadData();
		}
	}

	public List<Person> getAvailablePersons() {
		return myPersons;
	}

	private void actionTeamChanged() {
		List<Person> filteredPersons = new ArrayList<Person>();
		List<Team> teams = getSelectedTeams();
		// With no team selected, the person combo is restored to every person the user may see.
		if ((null == teams) || (teams.size() == 0)) {
			setPersons(myPersons);
			return;
		}
		try {
			if (null != teams && teams.size() > 0) {
				// Members are appended team by team as they come, with the same contains check that
				// setTeams uses.
				for (Team team : teams) {
					List<Person> members = team.getTeamMembers();
					for (Person person : members) {
						if (!filteredPersons.contains(person)) {
							filteredPersons.add(person);
						}
					}
				}
			}
		} catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		} finally {
			// Runs even after an exception has been reported, so the combo shows whatever members
			// were collected before the failure.
			Collections.sort(filteredPersons);
			setPersons(filteredPersons);
		}
	}

	private void actionPeriodChanged() {
		Object o = filterPanel.getComboPeriod().getSelectedValue();
		// A chosen period fills both dates and locks the fields. Clearing the period unlocks them
		// but leaves the dates as they were.
		if ((null != o) && (o instanceof PmPfdcPeriod)) {
			PmPfdcPeriod period = (PmPfdcPeriod) o;
			filterPanel.getDateFromField().setValue(PmPfdcPeriod.getDateFrom(period));
			filterPanel.getDateToField().setValue(PmPfdcPeriod.getDateTo(period));
			setDateFieldsEnabled(false);
		} else {
			setDateFieldsEnabled(true);
		}
	}

	public Date getInitialDateFrom() {
		// Today at 00:00:00.000 in the default time zone; for example, a call at 14:30 returns
		// midnight at the start of that day.
		GregorianCalendar cal = new GregorianCalendar();
		cal.set(Calendar.HOUR_OF_DAY, 0);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MILLISECOND, 0);
		return cal.getTime();
	}

	public Date getInitialDateTo() {
		GregorianCalendar cal = new GregorianCalendar();
		// The last millisecond of today, so the range from getInitialDateFrom to this value covers
		// the whole current day.
		cal.set(Calendar.HOUR_OF_DAY, 23);
		cal.set(Calendar.MINUTE, 59);
		cal.set(Calendar.SECOND, 59);
		cal.set(Calendar.MILLISECOND, 999);
		return cal.getTime();
	}

	private void setDateFieldsEnabled(boolean enabled) {
		filterPanel.getDateFromField().setEnabled(enabled);
		filterPanel.getDateToField().setEnabled(enabled);
	}

	public Date getDateFrom() {
		return filterPanel.getDateFromField().getValue();
	}

	public Date getDateTo() {
		// The entered end date is passed through checkDate of the picker's date source before it
		// is returned.
		return filterPanel.getDatePickerTo().getDateSource().checkDate(filterPanel.getDateToField().getValue());
	}

	public List<BdeKstDO> getSelectedKst() {
		List<BdeKstDO> selectedKst = new ArrayList<BdeKstDO>();
		// Only entries of the expected type are kept and null or other entries are skipped. The
		// other getSelected methods follow the same pattern, and an empty selection yields an
		// empty list.
		Object[] selectedValues = filterPanel.getComboKst().getSelectedValues();
		if (null != selectedValues)
			for (Object o : selectedValues) {
				if ((null != o) && (o instanceof BdeKstDO)) {
					selectedKst.add((BdeKstDO) o);
				}
			}
		return selectedKst;
	}

	public List<BdeLohnartTypeDO> getSelectedLohnartTypes() {
		List<BdeLohnartTypeDO> result = new ArrayList<>();
		Object[] selectedValues = filterPanel.getComboLohnartTyp().getSelectedValues();
		if (selectedValues != null) {
			for (Object currentValue : selectedValues) {
				if ((currentValue != null) && (currentValue instanceof BdeLohnartTypeDO)) {
					result.add((BdeLohnartTypeDO) currentValue);
				}
			}
		}
		return result;
	}

	public List<BdeLohnartDO> getSelectedLohnart() {
		List<BdeLohnartDO> selectedLohnart = new ArrayList<BdeLohnartDO>();
		Object[] selectedValues = filterPanel.getComboLohnart().getSelectedValues();
		if (null != selectedValues)
			for (Object o : selectedValues) {
				if ((null != o) && (o instanceof BdeLohnartDO)) {
					selectedLohnart.add((BdeLohnartDO) o);
				}
			}
		return selectedLohnart;
	}

	public List<Person> getSelectedPersons() {
		List<Person> selectedPersons = new ArrayList<Person>();
		Object[] selectedValues = filterPanel.getComboPerson().getSelectedValues();
		if (null != selectedValues)
			for (Object o : selectedValues) {
				if ((null != o) && (o instanceof Person)) {
					selectedPersons.add((Person) o);
				}
			}
		return selectedPersons;
	}

	public List<Team> getSelectedTeams() {
		List<Team> selectedTeams = new ArrayList<Team>();
		Object[] selectedValues = filterPanel.getComboTeam().getSelectedValues();
		if (null != selectedValues)
			for (Object o : selectedValues) {
				if ((null != o) && (o instanceof Team)) {
					selectedTeams.add((Team) o);
				}
			}
		return selectedTeams;
	}

	public BdeBdeBookingDO.ACTIVITYTYPE getSelectedBuchart() {
		if (filterPanel.getComboBuchungsarten().getSelectedValue() != null) {
			return (BdeBdeBookingDO.ACTIVITYTYPE) filterPanel.getComboBuchungsarten().getSelectedValue();
		} else {
			return null;
		}
	}

	public String getWorkorderNumber() {
		// A null or blank field yields null. Any other value is returned untrimmed, so " A1 "
		// keeps its spaces.
		if ((filterPanel.getTfWorkOrder().getValue() == null) || filterPanel.getTfWorkOrder().getValue().trim().isEmpty()) {
			return null;
		} else {
			return filterPanel.getTfWorkOrder().getValue();
		}
	}

	public List<Long> getKapIds() {
		// The primitive ids are boxed into a new list, and a null array yields an empty list.
		long[] kapIds = filterPanel.getKapTreePicker().getSelectedKapIds();
		List<Long> selectedKapIds = new ArrayList<>();
		if (null != kapIds) {
			for (long kapId : kapIds) {
				selectedKapIds.add(kapId);
			}
		}
		return selectedKapIds;
	}

	public boolean showDeleted() {
		return filterPanel.getCheckShowDeleted().isSelected();
	}

	public boolean isValidationMode() {
		return filterPanel.getCheckBoxValidationMode().isSelected();
	}

	private void doLoadKostenstellen() {
		KostenstellenThread thread = new KostenstellenThread();
		thread.start();
	}

	private void doLoadTeamsAndMembers() {
		TeamAndMembersThread thread = new TeamAndMembersThread();
		thread.start();
	}

	private class KostenstellenThread extends PmPfdcThread {

		public KostenstellenThread() {
			super("KostenstellenThread");
		}

		@Override
		protected void process() throws Exception {
			try {
				kstList = ServiceLocator.getService(ControllingService.class).getBdeKstAll(MesContext.instance().getSessionContext(), true, MesContext.instance().getWerkId());
			} finally {
				Collections.sort(kstList, new Comparator<BdeKstDO>() {

					@Override
					public int compare(BdeKstDO kst1, BdeKstDO kst2) {
						String kstNr1 = kst1.getKstNr();
						String kstNr2 = kst2.getKstNr();
						return kstNr1.compareTo(kstNr2);
					}
				});
				setKstList(kstList);
			}
		}
	}

	/**
	 * This thread loads the teams of the context person. For teams the context person is responsible for, all team members
	 * are loaded; for the other teams only the context person itself.
	 */
	private class TeamAndMembersThread extends PmPfdcThread {

		public TeamAndMembersThread() {
			super("TeamAndMembersThread");
		}

		@Override
		protected void process() throws Exception {

			// Both lists are built fresh before any service call, so if a call fails the finally
			// block rebuilds the combos from empty or partial lists.
			List<Team> teamList = new ArrayList<Team>();
			List<Person> personList = new ArrayList<Person>();
			boolean canChangedState = false;
			boolean canSelectUsers = false;
			try {
				ItacMesSessionContext ctx = MesContext.instance().getSessionContext();
				long persId = ctx.getPersId();
				long siteId = MesContext.instance().getWerkId();
				// Both validity bounds are the same current instant.
				long validFrom = System.currentTimeMillis();
				long validTo = System.currentTimeMillis();
				BasTeam[] teams = ServiceLocator.getService(BasicService.class).getTeams(ctx, persId, siteId, validFrom, validTo);
				if (teams != null && teams.length > 0) {
					for (BasTeam basTeam : teams) {
						Team team = new Team(basTeam);
						boolean hasTeamVerant = false;
						// A non-empty result means the user has responsibility entries for this
						// team. That admits all of the team's members instead of only the user.
						List<BdeTeamVerantDO> teamVerant = ServiceLocator.getService(PersonService.class).getBdeTeamVerant(ctx, team.getTeamId(), persId, true);
						if (teamVerant.size() > 0) {
							hasTeamVerant = true;
						}
						long teamId = basTeam.teamId;
						BasPersStammStruct[] members = ServiceLocator.getService(BasicService.class).getTeamMembersSelected(ctx, teamId, siteId, validFrom, validTo);
						if (null != members && members.length > 0) {
							for (BasPersStammStruct member : members) {
								// Example: the user U is responsible for team A, with members U
								// and X, but not for team B, with members U and Y. A gets U and X,
								// B gets only U, myPersons becomes [U, X], and both flags become
								// true. A team is kept even when none of its members passes.
								if (hasTeamVerant || (member.persId == persId)) {
									if (member.persId != persId) {
										canSelectUsers = true;
									}
									if (hasTeamVerant) {
										canChangedState = true;
									}
									Person person = new Person(member);
									team.addTeamMember(person);
									if (!personList.contains(person)) {
										personList.add(person);
									}
								}
							}
						}
						if (!teamList.contains(team)) {
							teamList.add(team);
						}
					}
				}
			} finally {
				// Still runs when a service call throws, so the team combo, the person combo and
				// both flags are set from whatever was gathered.
				Collections.sort(teamList);
				myTeams = teamList;
				myPersons = personList;
				setTeams(myTeams);
				setCanChangeState(canChangedState);
				setCanSelectUsers(canSelectUsers);
			}
		}
	}

	public void refreshLohnartFilter() {
		// With Lohnart types chosen, the Lohnart combo gets a LohnartFilter built from an array
		// copy of them. With none chosen, all filters are removed.
		List<BdeLohnartTypeDO> selectedTypes = getSelectedLohnartTypes();
		if ((selectedTypes != null) && (selectedTypes.size() > 0)) {
			BdeLohnartTypeDO[] filterTypes = new BdeLohnartTypeDO[selectedTypes.size()];
			for (int counter = 0; counter < filterTypes.length; counter++) {
				filterTypes[counter] = selectedTypes.get(counter);
			}
			filterPanel.getComboLohnart().setFilter(new MesLohnArtComboBox.LohnartFilter(filterTypes));
		} else {
			filterPanel.getComboLohnart().removeAllFilters();
		}
	}
}
