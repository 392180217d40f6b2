package com.peldato.mes.admin.detectionpoint.messageclass.completion;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.util.StringUtils;
import com.peldato.mes.admin.detectionpoint.domain.DetectionPointAdminService;
import com.peldato.mes.admin.detectionpoint.domain.MessageClassSearchObject;
import com.peldato.mes.core.domain.entity.BdeMessageClassDO;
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
 * A processor for searching for existing {@code BdeMessageClassDO} objects and displaying them in a field configured to
 * display suggestions for completion while typing. This class fetches objects from the server and implements methods to
 * return suggestions.
 *
 */
public class MessageClassCompletionProcessor implements FieldSearchProcessor<BdeMessageClassDO>
{
	private DetectionPointAdminService service;
	private List<BdeMessageClassDO> messageClasses;
	
	/**
	 * Instantiates a new message class completion processor.
	 */
	public MessageClassCompletionProcessor()
    {
		// Starts as an empty list so searches still work, returning nothing, if the service lookup
		// or the load fails.
		this.messageClasses = new LinkedList<BdeMessageClassDO>();
		
        try
        {
			this.service = ServiceLocator.getService(DetectionPointAdminService.class);
			
			// preemptively load all message classes for the auto completion
			prepare();
        }
        catch (LookupException e)
        {
            MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
        }
    }
	
	/**
	 * Asks the server for all existing message classes and saves them in an internal field. 
	 */
	private void prepare()
	{
		// Only message classes of the current plant are loaded, once, when the processor is
		// created; later server changes are not seen by this instance.
		MessageClassSearchObject searchObject = new MessageClassSearchObject(MesContext.instance().getWerkId());
		try
		{
			// On a failed search the field keeps its previous value, normally the empty list, and
			// the error is only logged.
			this.messageClasses = this.service.getBdeMessageClasses(MesContext.instance().getSessionContext(), searchObject);
		}
		catch (ItacMesException e)
		{
			LogHandler.error("MessageClassCompletionProcessor.prepare :: Exception occurred during search for message classes!", e);
		}
	}

	/**
	 * Unlike search, this assumes content is non-null.
	 */
	@Override
	public boolean isAutoActivatable(String content, int caretPosition)
	{
		// Minimum of 2 characters required for auto completion
		return content.trim().length() >= 2; 
	}

	@Override
	public boolean search(String content, int caretPosition, CompletionPublisher publisher, CompletionState state)
	{
		// A null input is treated like empty input, which publishes every known message class.
		final String trimmedContent = content == null ? "" : content.trim();
		
		if (trimmedContent.isEmpty())
		{
			// user input empty, return all known message classes 
			this.messageClasses.stream()
				.forEach(messageClass -> defineCompletion(messageClass, messageClass.getName(), messageClass.getDescription(true)).publish(publisher));
		}
		else
		{
			// Both predicates ignore case, so "ab" matches a name "xABy".
			final Predicate<BdeMessageClassDO> nameContainsSearchString = messageClass -> StringUtils.containsIgnoreCase(messageClass.getName(), trimmedContent);
			
			// explicitly search for matching descriptions as well
			final Predicate<BdeMessageClassDO> descriptionContainsSearchString = messageClass -> messageClass.getDescription(true) != null
					&& StringUtils.containsIgnoreCase(messageClass.getDescription(true), trimmedContent);
			
			// in order to show name matches first, split filter conditions
			this.messageClasses.stream().filter(nameContainsSearchString)
				.forEach(messageClass -> defineCompletion(messageClass, messageClass.getName(), messageClass.getDescription(true)).publish(publisher));
			this.messageClasses.stream().filter(nameContainsSearchString.negate().and(descriptionContainsSearchString))
				.forEach(messageClass -> defineCompletion(messageClass, messageClass.getDescription(true), messageClass.getName()).publish(publisher));
		}

		// Always reports the search as finished, also when nothing matched.
		return true;
	}

	@Override
	public String getDisplayString(BdeMessageClassDO value)
	{
		// A null value gives an empty string; otherwise, e.g. name "E1" and description "Error"
		// give "E1 - Error".
		if (value != null)
		{
			final StringBuilder builder = new StringBuilder();
			builder.append(value.getName()).append(" - ").append(Objects.toString(value.getDescription(true), ""));
			return builder.toString();
		}
		else
		{
			return "";
		}
	}

	@Override
	public boolean represents(String content, BdeMessageClassDO value)
	{
		final String trimmedText = content == null ? "" : content.trim();
		// Empty or blank text never represents a value, so clearing the field cannot keep a
		// selection alive.
		if (trimmedText.isEmpty() || value == null)
		{
			return false;
		}
		
		// Uses the same containment rule as search, so any text that produced a suggestion also
		// represents its value.
		return getDisplayString(value).trim().equalsIgnoreCase(trimmedText)
			|| StringUtils.containsIgnoreCase(value.getName(), trimmedText)
			|| (value.getDescription(true) != null && StringUtils.containsIgnoreCase(value.getDescription(true), trimmedText));
	}

	@Override
	public BdeMessageClassDO searchValue(String text)
	{
		final String trimmedText = text == null ? "" : text.trim();
		if (trimmedText.isEmpty())
		{
			return null;
		}
		
		// Returns the first match in load order, so an ambiguous fragment resolves to whichever
		// class the server listed first.
		return this.messageClasses.stream()
				.filter(messageClass -> StringUtils.containsIgnoreCase(messageClass.getName(), trimmedText)
						|| (messageClass.getDescription(true) != null && StringUtils.containsIgnoreCase(messageClass.getDescription(true), trimmedText))
						|| trimmedText.equalsIgnoreCase(getDisplayString(messageClass).trim()))
				.findFirst()
				.orElse(null);
	}

	@Override
	public BdeMessageClassDO valueFor(Completion completion)
	{
		// Non-value completions give null rather than failing with a cast error.
		if (!(completion instanceof ValueCompletion))
		{
			return null;
		}
		
		return ((ValueCompletion<BdeMessageClassDO>)completion).getValue();
	}

	/**
	 * Creates a {@code ValueCompletion.Builder} object from the given message class object containing the correct display string and replacement text based on
	 * the two given name-value-strings. For instance, the replacement text is the display string of the given object, while the display string contains the value
	 * of firstDescriptionString followed by the value of secondDescriptionString in brackets.
	 * Also populates the {@code ValueCompletion} with additional information on the message class.
	 * @param value an object of type {@code BdeMessageClassDO} that is to be wrapped inside a completion
	 * @param firstDescriptionString the first descriptor for the given object
	 * @param secondDescriptionString the second descriptor for the given object 
	 * @return A {@code ValueCompletion.Builder} object with given value and configured text descriptions
	 */
	private ValueCompletion.Builder<BdeMessageClassDO> defineCompletion(BdeMessageClassDO value, String firstDescriptionString, String secondDescriptionString)
	{
		// The replacement text is always "name - description", whichever of the two matched the
		// input.
		return new ValueCompletion.Builder<BdeMessageClassDO>()
				.value(value)
				.replacementText(getDisplayString(value))
				.additionalInfo(buildAdditionalInfo(value))
				.displayString(String.format("%s (%s)", Objects.toString(firstDescriptionString, ""),
						Objects.toString(secondDescriptionString, "")));
	}

	/**
	 * Builds an additional info string that will be displayed next to a completion suggestion.
	 * Shows the localized description, with date of creation and date of last stamp (change).
	 * @param value the currently evaluated message class
	 * @return an additional info string
	 */
	private String buildAdditionalInfo(BdeMessageClassDO value)
	{
		final ResourcePool pool = ResourcePool.getInstance();
		// The date pattern and labels are read from the resource pool on every call, so they
		// follow the current language.
		SimpleDateFormat formatter = new SimpleDateFormat(pool.getString(54795), Locale.getDefault());
		String labelDescription = pool.getString(98840);
		String labelCreated = pool.getString(56959);
		String labelStamp = pool.getString(74256);
		
		// Pads every label to the longest one so the colons line up; labels of 11, 7 and 5
		// characters all give a width of 11.
		int maxLabelLength = IntStream.of(labelDescription.length(), labelCreated.length(), labelStamp.length()).max().orElse(1);
		final String format = "%-" + maxLabelLength + "s: %s";
		
		return String.join("\n",
				String.format(format, labelDescription, Objects.toString(value.getDescription(true), "")),
				String.format(format, labelCreated, formatter.format(value.getCreated())),
				String.format(format, labelStamp, formatter.format(value.getStamp())));
	}
	
}
