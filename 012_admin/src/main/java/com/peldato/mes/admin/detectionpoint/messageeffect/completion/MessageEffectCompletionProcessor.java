/*
 * Supplies completion suggestions for a message-effect field from a list fetched once, in the
 * constructor, by looking up the admin service and asking it for all effects of the werk id in
 * MesContext. Every later search, match and lookup scans only that cached list. search publishes
 * completions whose replacement text is always name plus description, while the visible string
 * leads with whichever field matched. represents, searchValue and valueFor turn typed text or a
 * chosen completion back into an effect. If the lookup or load fails, the list stays empty and
 * searches publish nothing.
 */
package com.peldato.mes.admin.detectionpoint.messageeffect.completion;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.util.StringUtils;
import com.peldato.mes.admin.detectionpoint.domain.DetectionPointAdminService;
import com.peldato.mes.admin.detectionpoint.domain.MessageEffectSearchObject;
import com.peldato.mes.core.domain.entity.BdeMessageEffectDO;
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
import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.stream.IntStream;

/**
 * This CompletionProcessor is used for auto completion of bde message effect names and descriptions
 */
public class MessageEffectCompletionProcessor implements
		FieldSearchProcessor<BdeMessageEffectDO> {

	private DetectionPointAdminService service;
	/**
	 * Starts empty so a failed lookup or load still leaves a list the other methods can stream
	 * over; prepare replaces it with the service result.
	 */
	private List<BdeMessageEffectDO> messageEffects = new LinkedList<BdeMessageEffectDO>();

	public MessageEffectCompletionProcessor() {
		try {
			service = ServiceLocator
					.getService(DetectionPointAdminService.class);
			// prepare runs only after a successful lookup, since it calls the service.
			prepare();
		} catch (LookupException e) {
			// Handed to the MES exception handler as a server error; service stays null and no
			// effects are loaded.
			MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
		}
	}

	private void prepare() {
		MessageEffectSearchObject searchObject = new MessageEffectSearchObject(
				MesContext.instance().getWerkId());
		 
		try {
			messageEffects = service.getBdeMessageEffects(MesContext.instance().getSessionContext(), searchObject);
		} catch (ItacMesException e) {
			// A load failure is only logged, leaving the list empty.
			LogHandler.error("MessageEffectCompletionProcessor.prepare :: Exception occurred during search for message effects!",e);
		}
	}

	@Override
	public boolean isAutoActivatable(String content, int caretPosition) {
		// Suggestions open automatically once two non-blank characters are typed: "  a " trims to
		// one character and does not qualify. The caret position is ignored.
		return content.trim().length() >= 2;
	}

	@Override
	public boolean search(String content, int caretPosition,
			CompletionPublisher publisher, CompletionState state) {
		String filter = content == null ? "" : content.trim();
		// Blank or null input publishes every effect in list order, name first.
		if (filter.isEmpty()) {
			messageEffects.stream()
					.forEach(
							(new Consumer<BdeMessageEffectDO>() {

								@Override
								public void accept(BdeMessageEffectDO me) {
									MessageEffectCompletionProcessor.this
											.defineCompletion(me, me.getName(),me.getDescription(true))
											.publish(publisher);
								}
							}));
		} else {
			Predicate<BdeMessageEffectDO> nameMatch = new Predicate<BdeMessageEffectDO>() {

				@Override
				public boolean test(BdeMessageEffectDO me) {
					// Substring match anywhere in the name, ignoring case: the filter "top"
					// matches "Stop".
					return StringUtils.containsIgnoreCase(me.getName(), filter);
				}

			};
			Predicate<BdeMessageEffectDO> descMatch = new Predicate<BdeMessageEffectDO>() {

				@Override
				public boolean test(BdeMessageEffectDO me) {
					return (me.getDescription(true) != null) && StringUtils.containsIgnoreCase(me.getDescription(true), filter);
				}

			};
			// Name matches are published before description matches; an effect matching both
			// is published once, as a name match.
			messageEffects.stream().filter(nameMatch)
					.forEach((new Consumer<BdeMessageEffectDO>() {

						@Override
						public void accept(BdeMessageEffectDO me) {
							MessageEffectCompletionProcessor.this
									.defineCompletion(me, me.getName(),me.getDescription(true))
									.publish(publisher);
						}
					}));
			// The display string is flipped to description first, which leads the renderer to show
			// the description in its first column.
			messageEffects.stream().filter(nameMatch.negate().and(descMatch))
					.forEach((new Consumer<BdeMessageEffectDO>() {

						@Override
						public void accept(BdeMessageEffectDO me) {
							MessageEffectCompletionProcessor.this
									.defineCompletion(me, me.getDescription(true),me.getName())
									.publish(publisher);
						}
					}));

		}

		// Returns true whether or not anything was published.
		return true; 
	}

	@Override
	public String getDisplayString(BdeMessageEffectDO me) {
		if (me != null) {
			// Used as the replacement text, e.g. "Stop - Line halted"; a null description shows as
			// empty.
			return me.getName()+" - "+Objects.toString(me.getDescription(true),"");
		}
		return "";
	}

	@Override
	public boolean represents(String text, BdeMessageEffectDO completion) {
		String filter = text == null ? "" : text.trim();
		// Blank text or a null effect never represents anything.
		if (filter.isEmpty() || completion == null) {
			return false;
		}
		// True when the text equals the trimmed replacement text ignoring case, or just occurs in
		// the name or description, so "sto" also represents an effect named Stop.
		return getDisplayString(completion).trim().equalsIgnoreCase(filter)||(StringUtils.containsIgnoreCase(completion.getName(),filter)||((completion.getDescription(true)!=null)&&StringUtils.containsIgnoreCase(completion.getDescription(true),filter)));
	}

	@Override
	public BdeMessageEffectDO searchValue(String text) {
		String filter = text == null ? "" : text.trim();
		if (filter.isEmpty()) {
			return null;
		}
		Predicate<BdeMessageEffectDO> nameMatch = new Predicate<BdeMessageEffectDO>() {
			
			@Override
			public boolean test(BdeMessageEffectDO me) {
				return StringUtils.containsIgnoreCase(me.getName(), filter);
			}
			
		};
		Predicate<BdeMessageEffectDO> descMatch = new Predicate<BdeMessageEffectDO>() {
			
			@Override
			public boolean test(BdeMessageEffectDO me) {
				return (me.getDescription(true) != null) && StringUtils.containsIgnoreCase(me.getDescription(true), filter);
			}
			
		};
		// A text equal to an effect's replacement text selects that effect.
		Optional<BdeMessageEffectDO> exact = this.messageEffects.stream()
				.filter(me -> filter.equalsIgnoreCase(getDisplayString(me).trim())).findFirst();
		if (exact.isPresent()) {
			return exact.get();
		}
		// Otherwise returns the first effect in list order whose name or description contains the
		// text, so several matches resolve to the earliest one.
		Optional<BdeMessageEffectDO> found = this.messageEffects.stream()
				.filter(nameMatch.or(descMatch)).findFirst();
		return found.orElse(null);
	}

	@SuppressWarnings("unchecked")
	@Override
	public BdeMessageEffectDO valueFor(Completion completion) {
		// Also covers a null completion, since instanceof is false for null.
		if (!(completion instanceof ValueCompletion<?>)) {
			return null;
		}
		return ((ValueCompletion<BdeMessageEffectDO>) completion).getValue();
	}

	/**
	 * Null fields show as empty in the display string, so an effect named Stop without description
	 * displays as "Stop ()".
	 */
	private ValueCompletion.Builder<BdeMessageEffectDO> defineCompletion(
			BdeMessageEffectDO me, String first, String second) {

		return new ValueCompletion.Builder<BdeMessageEffectDO>().value(me)
				.replacementText(getDisplayString(me))
				.additionalInfo(buildAdditionalInfo(me))
				.displayString(String.format("%s (%s)", Objects.toString(first, ""), Objects.toString(second, "")));
	}

	private String buildAdditionalInfo(BdeMessageEffectDO me) {
		ResourcePool i18n = ResourcePool.getInstance();
		// A new formatter is made per call, with the date pattern read from the resource pool.
		SimpleDateFormat sdf = new SimpleDateFormat(
				i18n.getString(54795), Locale.getDefault());
		
		final String descr = i18n.getString(98842);
		final String created = i18n.getString(56959);
		final String lastModified = i18n.getString(74256);
		
		// The fallback of 1 applies only to an empty stream, which three values never form.
		int max = IntStream.of(descr.length(), created.length(), lastModified.length()).max().orElse(1);
		
		// left-aligns the labels to the width of the longest one
		final String version = "%-"+max+"s: %s";
		
		// Each of the three lines uses the same pattern: if the longest label has 13 characters it
		// is "%-13s: %s", so a 7-character label gets 6 trailing spaces before its colon.
		return String.join(
				"\n",
				String.format(version, descr,Objects.toString(me.getDescription(true),"")),
				String.format(version, created,sdf.format(me.getCreated())), 
				String.format(version, lastModified,sdf.format(me.getStamp())));
	}

}
