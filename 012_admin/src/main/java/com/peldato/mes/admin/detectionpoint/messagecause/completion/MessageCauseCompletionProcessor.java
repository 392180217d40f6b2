package com.peldato.mes.admin.detectionpoint.messagecause.completion;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.util.StringUtils;
import com.peldato.mes.admin.detectionpoint.domain.DetectionPointAdminService;
import com.peldato.mes.admin.detectionpoint.domain.MessageCauseSearchObject;
import com.peldato.mes.core.domain.entity.BdeMessageCauseDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;
import com.jgoodies.framework.search.FieldSearchProcessor;
import com.jgoodies.search.Completion;
import com.jgoodies.search.CompletionPublisher;
import com.jgoodies.search.CompletionState;
import com.jgoodies.search.ValueCompletion;

import java.text.SimpleDateFormat;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.stream.IntStream;

/**
 * Completion processor for {@link BdeMessageCauseDO}s extended by
 * {@link ValueCompletion}.
 *
 */
public class MessageCauseCompletionProcessor
		implements
		FieldSearchProcessor<BdeMessageCauseDO> {

	/**
	 * Stays null when the service lookup fails; prepare is then never called and the list stays
	 * empty, so searches simply publish nothing.
	 */
	private DetectionPointAdminService service;
	/**
	 * Loaded once at construction; causes created later are not offered until a new processor is
	 * built.
	 */
	private List<BdeMessageCauseDO> messageCauses = new LinkedList<>();

	public MessageCauseCompletionProcessor() {
		try {
			service = ServiceLocator.getService(DetectionPointAdminService.class);
			prepare();
		} catch (LookupException e) {
			MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
		}
	}

	private void prepare() {
		MessageCauseSearchObject searchObject = new MessageCauseSearchObject(MesContext.instance().getWerkId());
		try {
			// On a server error the previous empty list is kept and the error only logged, so
			// completion degrades to no suggestions instead of failing.
			messageCauses = service.getBdeMessageCauses(MesContext.instance().getSessionContext(), searchObject);

		} catch (ItacMesException e) {
			LogHandler.error(
					"MessageCauseCompletionProcessor.prepare :: Exception occurred during search for message causes!",
					e);
		}
	}

	// Implementing the CompletionProcessor Interface *****************

	/**
	 * Determines whether completion mode shall be initiated
	 * automatically or not. Called on each key typed event in
	 * the text field. This model supports completion, if
	 * there are at least two entered characters.
	 *
	 * @param editorContent
	 *            the text field's content in its current state,
	 *            i.e. with the current editing
	 * @param caretPosition
	 *            the current text cursor position
	 * @return {@code true} if the trimmed content has at least two characters,
	 *         otherwise {@code false}
	 */
	@Override
	public boolean isAutoActivatable(String editorContent, int caretPosition) {
		// Throws on a null editor content, unlike search and represents, which treat null as
		// empty.
		return editorContent.trim().length() >= 2;
	}

	@Override
	public boolean search(
			String editorContent,
			int caretPosition,
			CompletionPublisher publisher,
			CompletionState state) {

		// An empty or blank pattern publishes every cause, name first.
		String pattern = editorContent == null ? "" : editorContent.trim();
		if (pattern.isEmpty()) {
			messageCauses.stream()
					.forEach(messageCause -> {
						defineCompletion(messageCause, messageCause.getName(), messageCause.getDescription(true))
								.publish(publisher);
					});
		} else {
			Predicate<BdeMessageCauseDO> matchesName = messageCause -> StringUtils
					.containsIgnoreCase(messageCause.getName(), pattern);
			Predicate<BdeMessageCauseDO> matchesDescription = messageCause -> messageCause
					.getDescription(true) != null
					&& StringUtils.containsIgnoreCase(messageCause.getDescription(true), pattern);
			// Name matches are published before description matches; a cause matching both is
			// published once, as a name match.
			messageCauses.stream()
					.filter(matchesName)
					.forEach(messageCause -> defineCompletion(messageCause, messageCause.getName(), messageCause.getDescription(true))
							.publish(publisher));
			messageCauses.stream()
					.filter(matchesName.negate().and(matchesDescription))
					.forEach(messageCause -> defineCompletion(messageCause, messageCause.getDescription(true), messageCause.getName())
							.publish(publisher));
		}

		// Always true, also when no completion was published.
		return true;
	}

	/**
	 * Describes how a given message cause is presented as
	 * list entry. This implementation provides the name and the
	 * description of the message cause.
	 *
	 * @param messageCause
	 *            the selected model to describe
	 * @return the name and description of the given message cause, or an
	 *         empty string if it is {@code null}
	 */
	@Override
	public String getDisplayString(BdeMessageCauseDO messageCause) {
		if (messageCause != null) {
			// Used as replacement text, so choosing a completion writes "name - description" into
			// the field, e.g. "Scratch - Surface scratch".
			return messageCause.getName() + " - " + Objects.toString(messageCause.getDescription(true), "");
		}
		return "";
	}

	/**
	 * Answers whether the given message cause is represented by the entered text.
	 * This implementation compares the text to the message cause's name and his description.
	 *
	 * @param pattern the text pattern to match
	 * @param messageCause    the model to check for containing the entered text
	 * @return true if the text matches the message cause's name or his description,
	 *         false otherwise
	 */
	@Override
	public boolean represents(String pattern, BdeMessageCauseDO messageCause) {
		String trimmedPattern = pattern == null ? "" : pattern.trim();
		if (trimmedPattern.isEmpty() || messageCause == null) {
			return false;
		}
		return getDisplayString(messageCause).trim().equalsIgnoreCase(trimmedPattern)
				|| StringUtils.containsIgnoreCase(messageCause.getName(), trimmedPattern)
				|| (messageCause.getDescription(true) != null
						&& StringUtils.containsIgnoreCase(messageCause.getDescription(true), trimmedPattern));
	}

	/**
	 * Tries to find a selectable model instance that matches the text as typed in
	 * the text
	 * editor. Does not auto-complete the text, but finds a model for the full text.
	 * This implementation finds the first message cause which represents the entered
	 * pattern.
	 *
	 * @param pattern
	 *            the text pattern the user has typed in the text field
	 * @return the first message cause that is represented by the typed pattern, or
	 *         null
	 */
	@Override
	public BdeMessageCauseDO searchValue(String pattern) {
		String trimmedPattern = pattern == null ? "" : pattern.trim();
		if (trimmedPattern.isEmpty()) {
			return null;
		}

		Predicate<BdeMessageCauseDO> byName = messageCause -> StringUtils
				.containsIgnoreCase(messageCause.getName(), trimmedPattern);
		Predicate<BdeMessageCauseDO> byDescription = messageCause -> messageCause.getDescription(true) != null
				&& StringUtils.containsIgnoreCase(messageCause.getDescription(true), trimmedPattern);
		Predicate<BdeMessageCauseDO> byDisplayString = messageCause -> getDisplayString(messageCause).trim()
				.equalsIgnoreCase(trimmedPattern);

		// Name and description are tested together per element, so the first cause in list order
		// matching either field wins, unlike search, which lists all name matches first.
		return messageCauses.stream()
				.filter(byName.or(byDescription).or(byDisplayString)).findFirst()
				.orElse(null);

	}

	/**
	 * Tries to find the model instance that matches the chosen
	 * completion.
	 * This implementation only works for completions extending {@link ValueCompletion}.
	 *
	 * @param completion
	 *            the completion chosen by the user or programmatically.
	 * @return the message cause that matches the chosen completion, or
	 *         {@code null} if the {@code completion} is no
	 *         {@link ValueCompletion ValueCompletion<BdeMessageCauseDO>}
	 */
	@Override
	public BdeMessageCauseDO valueFor(Completion completion) {
		// Only completions built by defineCompletion carry a value; anything else yields null.
		if (!(completion instanceof ValueCompletion<?>)) {
			return null;
		}
		//noinspection unchecked
		return ((ValueCompletion<BdeMessageCauseDO>) completion).getValue();
	}

	// Helper Methods *******************************************

	private ValueCompletion.Builder<BdeMessageCauseDO> defineCompletion(
			BdeMessageCauseDO value,
			String firstDescriptionString,
			String secondDescriptionString) {

		// The display string puts the matched field first, e.g. "Scratch (Surface scratch)" for a
		// name match; the renderer relies on that prefix to pick its column order.
		return new ValueCompletion.Builder<BdeMessageCauseDO>()
				.value(value)
				.replacementText(getDisplayString(value))
				.additionalInfo(buildAdditionalInfo(value))
				.displayString(String.format("%s (%s)", Objects.toString(firstDescriptionString, ""),
						Objects.toString(secondDescriptionString, "")));
	}

	private String buildAdditionalInfo(BdeMessageCauseDO messageCause) {
		ResourcePool resourcePool = ResourcePool.getInstance();
		// Created per call because SimpleDateFormat is not thread-safe and the pattern may change
		// with the resource pool.
		SimpleDateFormat dateFormat = new SimpleDateFormat(resourcePool.getString(54795), Locale.getDefault());

		String descriptionLabelText = resourcePool.getString(98803);
		String createdLabelText = resourcePool.getString(56959);
		String stampLabelText = resourcePool.getString(74256);

		// Labels are left-padded to the longest one so the colons align; with labels of lengths
		// 11, 7 and 9 the format becomes "%-11s: %s". The fallback of 1 is unreachable since three
		// lengths are always given.
		int maxLength = IntStream.of(
				descriptionLabelText.length(),
				createdLabelText.length(),
				stampLabelText.length()).max().orElse(1);

		String rowFormatString = "%-" + maxLength + "s: %s";

		return String.join(
				System.lineSeparator(),
				String.format(
						rowFormatString,
						descriptionLabelText,
						Objects.toString(messageCause.getDescription(true), "")),
				String.format(
						rowFormatString,
						createdLabelText,
						dateFormat.format(messageCause.getCreated())),
				String.format(
						rowFormatString,
						stampLabelText,
						dateFormat.format(messageCause.getStamp())));
	}
}
