/*
 * Implements the fragment kinds of an XML-driven script. Each nested class takes an element's
 * attribute map in its constructor and turns it into script text or settings; its
 * process(ScriptContext) then evaluates that text through the context and writes nested log
 * levels. If, For and the assert classes run their children in order. If and the assert classes
 * use marker children (Else, Assert.Failed), whose own process does nothing, to split those
 * children into a true part and a false part. Fragments share values only through the context:
 * Variable stores results with setValue and later expressions read them, and Script gathers body
 * text through addContent before process runs it.
 */
package com.peldato.util.scripting;

import com.peldato.mes.util.scripting.FragmentProcessor;
import com.peldato.mes.util.scripting.ScriptContext;

import java.text.SimpleDateFormat;
import java.util.Map;
import java.util.TimeZone;

public class XMLScriptingProcessor
{
	public static class VariableProcessor extends FragmentProcessor
	{
		String name;
		String value;

		public VariableProcessor(Map<String, String> attributes)
		{
			super("Variable");
			name = attributes.get("name");
			value = attributes.get("value");
		}

		/**
		 * Evaluates the value script and stores its result under name, returning it. If runScript
		 * throws, setValue is never reached, so the variable keeps any earlier value and null is
		 * returned after logging.
		 */
		public Object process(ScriptContext context)
		{
			Object expr;
			try
			{
				expr = context.runScript(value);
				context.setValue(name,expr);
				return expr;
			}
			catch (Exception ee)
			{
				context.getLogger().log(ee,"{0}.process name=''{1}'' value=''{2}''",fragmentName,name,value);
				return null;
			}
		}
	}

	public abstract static class ConditionalProcessor extends FragmentProcessor
	{
		ConditionalProcessor(String name)
		{
			super(name);
		}

		/**
		 * Maps the word forms of a condition to script operators without regard to case. Any other
		 * text, including a symbol such as "<", passes through unchanged, so either spelling
		 * works.
		 */
		String operator(String condition)
		{
			if(condition.equalsIgnoreCase("less"))
				return "<";
			else if(condition.equalsIgnoreCase("lessEqual") || condition.equalsIgnoreCase("lessEquals"))
				return "<=";
			else if(condition.equalsIgnoreCase("greater"))
				return ">";
			else if(condition.equalsIgnoreCase("greaterEqual") || condition.equalsIgnoreCase("greaterEquals"))
				return ">=";
			else if(condition.equalsIgnoreCase("equal") || condition.equalsIgnoreCase("equals"))
				return "==";
			else if(condition.equalsIgnoreCase("notEqual") || condition.equalsIgnoreCase("notEquals"))
				return "!=";
			else
				return condition;
		}
	}

	public static class IfProcessor extends ConditionalProcessor
	{
		String expression;

		public IfProcessor(Map<String, String> attributes)
		{
			super("If");
			expression = attributes.get("expression");
			// Without an explicit expression, the expression is built from three attributes, each
			// operand in parentheses. For example, left "a", condition "less" and right "5" give
			// "(a)<(5)".
			if(expression == null)
			{
				String left = attributes.get("leftOperand");
				String right = attributes.get("rightOperand");
				String condition = attributes.get("condition");
				expression = format("({0}){1}({2})", left, operator(condition), right);
			}
		}

		public Object process(ScriptContext context)
		{
			try
			{
				Object condition = context.runScript(expression);
				if(condition instanceof Boolean)
				{
					// Children before the first Else run only when the condition is true, and
					// children after it run only when it is false. A second Else keeps the false
					// part, because inTruePart never returns to true.
					boolean branch = ((Boolean)condition).booleanValue();
					boolean inTruePart = true;
					for(FragmentProcessor child: getChildren())
					{
						if(child instanceof ElseProcessor)
						{
							inTruePart = false;
						}
						else if(inTruePart == branch)
							child.process(context);
					}
				}
				else
					context.getLogger().logLine("<Error.If.BooleanExpressionExpected expression=''{0}'' />",expression);
			}
			catch(Exception ee)
			{
				context.getLogger().createLevel("<Error.If.Exception expression=''{0}'' exception=''{1}''>",expression,ee.getMessage());
				context.getLogger().log(ee,"");
				context.getLogger().finishLevel("</Error.If.Exception>");
			}
			return null;
		}
	}

	/**
	 * Marker that splits an If's children; If never calls its process, because it only checks for
	 * this type.
	 */
	public static class ElseProcessor extends FragmentProcessor
	{
		public ElseProcessor()
		{
			super("else");
		}

		public Object process(ScriptContext context)
		{
			return null;
		}
	}

	public static class ForProcessor extends FragmentProcessor
	{
		String variable;
		String init;
		String condition;
		String done;
		long max;

		/**
		 * Supports two forms. With "init", the init, condition and done scripts are taken as
		 * given. Otherwise a counting loop is built: variable i, start 1 and end 3 give "i=1",
		 * "(i)<=(3)" and "i+=1", so the body runs three times.
		 */
		public ForProcessor(Map<String, String> attributes)
		{
			super("For");
			if(attributes.containsKey("init"))
			{
				init = attributes.get("init");
				condition = attributes.get("condition");
				done = attributes.get("done");
			}
			else
			{
				variable = attributes.get("variable");
				init = variable + "=" + attributes.get("start");
				condition = "(" + variable + ")<=(" + attributes.get("end") + ")";
				done = variable + "+=1";
			}
			try
			{
				// A missing max reaches Long.parseLong as null, which throws NumberFormatException
				// just as non-numeric text does, so either case leaves max at -1, meaning no cap.
				max = Long.parseLong(attributes.get("max"));
			}
			catch (NumberFormatException nfEx)
			{
				max = -1;
			}
		}

		public Object process(ScriptContext context)
		{
			context.getLogger().createLevel("<For init=''{0}'' condition=''{1}'' done=''{2}''>",init,condition,done);

			long count = 0;
       		context.runScript(init);
			Object doContinue = context.runScript(condition);
			// The loop goes on only while the condition yields Boolean true; any other result ends
			// it silently.
			while(doContinue instanceof Boolean && ((Boolean)doContinue).booleanValue())
			{
				// count holds the number of completed passes. With max 2, passes 0 and 1 run, then
				// count 2 reaches the cap and the loop breaks, even if the condition is still
				// true.
				if(max != -1 && count >= max)
				{
					context.getLogger().logLine("<For.Break max=''{0}''>",max);
					break;
				}

				if(variable == null)
					context.getLogger().logLine("<For.Loop count=''{0}''>",count);
				else
					context.getLogger().logLine("<For.Loop variable=''{0}'' value=''{1}''>",variable,context.getValue(variable));
				for(FragmentProcessor child: children)
					child.process(context);
				// The explicit form may omit done, so a null or empty step is skipped instead of
				// being run as a script.
				if(done != null && !done.isEmpty())
					context.runScript(done);
				doContinue = context.runScript(condition);
				count++;
			}
			context.getLogger().finishLevel("</For>");
			return null;
		}
	}

	public static class WaitProcessor extends FragmentProcessor
	{
		String time;

		public WaitProcessor(Map<String, String> attributes)
		{
			super("Wait");
			time = attributes.get("time");
		}

		public Object process(ScriptContext context)
		{
			// Accepts a plain number of milliseconds or a clock time. For example, "250" waits 250
			// ms and "00:00:01.500" waits 1500 ms.
			long millis = 0;
			if(time == null)
			{
				context.getLogger().logLine("<Error.{0} time=''{1}'' format=''HH:mm:ss or HH:mm:ss.SSS or SSS'' />",fragmentName,time);
				return null;
			}
			try
			{
				// parsed clock times are shifted by the local zone offset so they become a plain duration
				if(!time.contains(":"))
					millis = Long.parseLong(time);
				else if(time.toString().contains("."))
					millis = (new SimpleDateFormat("HH:mm:ss.SSS")).parse(time.toString()).getTime() + TimeZone.getDefault().getOffset(0);
				else
					millis = (new SimpleDateFormat("HH:mm:ss")).parse(time.toString()).getTime() + TimeZone.getDefault().getOffset(0);
			}
			catch(Exception pe)
			{
				context.getLogger().logLine("<Error.{0} time=''{1}'' exception=''{2}'' />",fragmentName,time,pe.getMessage());
				return null;
			}
			context.getLogger().createLevel("<{0} time=''{1}'' millis=''{2}''>",fragmentName,time,millis);

			try
			{
				// Zero or negative durations skip the sleep but still write the log level.
				if(millis > 0)
					Thread.sleep(millis);
			}
			catch(InterruptedException ie)
			{
				// Restores the interrupt flag that Thread.sleep cleared, so code further up the
				// call can still see it.
				Thread.currentThread().interrupt();
				context.getLogger().logLine("<Error.{0} exception=''{1}'' />", fragmentName, ie.getMessage());
			}
			context.getLogger().finishLevel("</{0}>",fragmentName);
			return null;
		}
	}

	public static class DumpProcessor extends FragmentProcessor
	{
		boolean structured;
		String expression;

		public DumpProcessor(Map<String, String> attributes)
		{
			super("Dump");
			expression = attributes.get("expression");
			// Only the exact lowercase text "true" turns on structured output.
			structured = "true".equals(attributes.get("structured"));
		}

		public Object process(ScriptContext context)
		{
			// Returns the evaluated value, so a Dump can also act as an expression. It returns
			// null when there is no expression or when evaluation throws.
			if(expression != null)
			{
				try
				{
					Object expr = context.runScript(expression);
					if(expr == null)
						context.getLogger().logLine("<{0} expression=''{1}'' type=''null'' structured=''{2}'' null=''true'' />",fragmentName,expression,structured);
					else
					{
						context.getLogger().createLevel("<{0} expression=''{1}'' type=''{2}'' structured=''{3}''>",fragmentName,expression,expr.getClass().getSimpleName(),structured);
						context.getLogger().logObject("",expr,structured);
						context.getLogger().finishLevel("</{0}>",fragmentName);
					}
					return expr;
				}
				catch(Exception ex)
				{
					context.getLogger().logLine("<Error.{0} exception=''{1}'' />",fragmentName,ex.getMessage());
				}
			}
			return null;
		}
	}

	static enum AssertOperator
	{
		EQUAL,
		NOT_EQUAL,
		LESS,
		LESS_EQUAL,
		GREATER,
		GREATER_EQUAL,
		NULL,
		NOT_NULL,
		TRUE,
		FALSE,;

		/**
		 * Lowercases the operator first, so "notEqual", "NOTEQUAL" and "!=" all give NOT_EQUAL.
		 * Unknown or null text gives null, which checkAssertion treats as failure.
		 */
		static AssertOperator find(String operator)
		{
			if(operator == null)
				return null;
			operator = operator.toLowerCase();
			if(operator.equals("==")||operator.equals("equal")||operator.equals("equals"))
				return EQUAL;
			else if(operator.equals("!=")||operator.equals("<>")||operator.equals("notequal")||operator.equals("notequals"))
				return NOT_EQUAL;
			else if(operator.equals("<")||operator.equals("less"))
				return LESS;
			else if(operator.equals("<=")||operator.equals("lessequal")||operator.equals("lessequals"))
				return LESS_EQUAL;
			else if(operator.equals(">")||operator.equals("greater"))
				return GREATER;
			else if(operator.equals(">=")||operator.equals("greaterequal")||operator.equals("greaterequals"))
				return GREATER_EQUAL;
			else if(operator.equals("null"))
				return NULL;
			else if(operator.equals("notnull"))
				return NOT_NULL;
			else if(operator.equals("true"))
				return TRUE;
			else if(operator.equals("false"))
				return FALSE;
			else
				return null;
		}
	}

	public static class AssertProcessor extends ConditionalProcessor
	{
		AssertOperator operator;
		String expected;
		String test;

		public AssertProcessor(String name, Map<String, String> attributes)
		{
			// The operator is the text after the seven-character "Assert." prefix, so a name of
			// "Assert.Less" yields "Less".
			this(name,name.substring("Assert.".length()),attributes);
		}

		AssertProcessor(String name, String operatorString, Map<String, String> attributes)
		{
			super(name);
			operator = AssertOperator.find(operatorString);
			expected = attributes.get("expected");
			test = attributes.get("test");
		}

		/**
		 * A missing attribute becomes the empty string, not null, so NULL with no test attribute
		 * fails. A "$" prefix returns the script result as is, null included. Otherwise, a null
		 * result falls back to the literal text, so "abc" compares as the string "abc" when the
		 * script yields nothing.
		 */
		protected Object getTestExpression(ScriptContext context, String expression)
		{
			if(expression == null)
				return "";
			else if(expression.startsWith("$"))
				return context.runScript(expression.substring(1));
			else
			{
				Object result = context.runScript(expression);
				return result == null ? expression : result;
			}
		}

		public Object process(ScriptContext context)
		{
			context.getLogger().createLevel("<{0} operator=''{1}'' expected=''{2}'' test=''{3}''>", fragmentName, operator, expected, test);
			Object value1 = getTestExpression(context,expected);
			Object value2 = getTestExpression(context,test);
			boolean assertOk = checkAssertion(value1,value2);
			if(!assertOk)
			{
				context.getLogger().createLevel("<Error.{0} operator=''{1}'' expected=''{2}'' test=''{3}''>", fragmentName, operator, expected, test);
				context.getLogger().logObject("expected",value1,true);
				context.getLogger().logObject("test",value2,true);
				context.getLogger().finishLevel("</Error.{0}>",fragmentName);
			}

			// Splits the children at the first Assert.Failed marker, in the same way If splits
			// them at Else: the part before it runs on success and the part after it runs on
			// failure.
			boolean inAssertOkPart = true;
			for(FragmentProcessor child: getChildren())
			{
				if(child instanceof AssertFailedProcessor)
				{
					inAssertOkPart = false;
				}
				else if(inAssertOkPart == assertOk)
					child.process(context);
			}

			context.getLogger().finishLevel("</{0}>",fragmentName);
			return null;
		}

		protected boolean checkAssertion(Object expected, Object test)
		{
			if(operator == null)
				return false;
			// Ordering checks compare test against expected. With expected 10 and test 5, LESS
			// holds because 5.compareTo(10) < 0. A value that is not Comparable, null included,
			// fails every ordering check.
			switch(operator)
			{
			case EQUAL:
				// Two nulls count as equal, so EQUAL passes and NOT_EQUAL fails. A null expected
				// with a non-null test is unequal.
				if(expected == null && test != null || expected != null && !expected.equals(test))
					return false;
				else
					return true;
			case NOT_EQUAL:
				if(expected == null && test == null || expected != null && expected.equals(test))
					return false;
				else
					return true;
			case LESS:
				if(!(expected instanceof Comparable && test instanceof Comparable))
					return false;
				else
					return ((Comparable)test).compareTo(expected) < 0;
			case LESS_EQUAL:
				if(!(expected instanceof Comparable && test instanceof Comparable))
					return false;
				else
					return ((Comparable)test).compareTo(expected) <= 0;
			case GREATER:
				if(!(expected instanceof Comparable && test instanceof Comparable))
					return false;
				else
					return ((Comparable)test).compareTo(expected) > 0;
			case GREATER_EQUAL:
				if(!(expected instanceof Comparable && test instanceof Comparable))
					return false;
				else
					return ((Comparable)test).compareTo(expected) >= 0;
			case NULL:
				return test == null;
			case NOT_NULL:
				return test != null;
			case FALSE:
				// TRUE and FALSE look only at test and need an actual Boolean, so the string
				// "true" fails both.
				return test instanceof Boolean ? !((Boolean)test).booleanValue() : false;
			case TRUE:
				return test instanceof Boolean ? ((Boolean)test).booleanValue() : false;
			default:
				return false;
			}
		}
	}

	public static class AssertionProcessor extends AssertProcessor
	{
		public AssertionProcessor(Map<String, String> attributes)
		{
			// Here the operator comes from the "condition" attribute instead of the fragment name.
			this("Assertion",attributes.get("condition"),attributes);
		}

		public AssertionProcessor(String name, String condition, Map<String, String> attributes)
		{
			super(name,condition,attributes);
		}

		/**
		 * Unlike the parent, non-"$" text is never evaluated, and a "$" result is turned into a
		 * String. Comparisons are therefore between strings: with expected "$a" giving 10 and test
		 * "$b" giving 9, LESS fails because "9" sorts after "10". A null result returns the
		 * original "$" text.
		 */
		public Object getTestExpression(ScriptContext context, String expression)
		{
			if(expression == null)
				return "";
			else if(expression.startsWith("$"))
			{
				Object result = context.runScript(expression.substring(1));
				return result == null ? expression : result.toString();
			}
			else
				return expression;
		}
	}

	/**
	 * Marker that splits an assertion's children; AssertProcessor checks only for this type and
	 * never calls its process.
	 */
	public static class AssertFailedProcessor extends FragmentProcessor
	{
		public AssertFailedProcessor()
		{
			super("Assert.Failed");
		}

		public Object process(ScriptContext context)
		{
			return null;
		}
	}

	public static class ScriptProcessor extends FragmentProcessor
	{
		String main;
		String script;

		public ScriptProcessor(Map<String, String> attributes)
		{
			super("Script");
			main = attributes.get("main");
			script = "";
		}

		/**
		 * Runs the collected body first, so that definitions made there are available to main.
		 * Only main's result is returned and logged; without main, the result is null even when
		 * the body succeeds.
		 */
		public Object process(ScriptContext context)
		{
			Object result = null;

			context.getLogger().createLevel("<{0} main=''{1}''>", fragmentName, main);
			context.getLogger().log(script);

			try
			{
				context.runScript(script);
				if(main != null)
				{
					result = context.runScript(main);
					context.getLogger().createLevel("<{0}.Result>", fragmentName);
					context.getLogger().logObject("",result,true);
					context.getLogger().finishLevel("</{0}.Result>", fragmentName);
				}
			}
			catch(Exception ex)
			{
				context.getLogger().logLine("<Error.{0} exception=''{1}'' />",fragmentName,ex.getMessage());
			}
			context.getLogger().finishLevel("</{0}>",fragmentName);

			return result;
		}

		/**
		 * Appends body text as it arrives, without separators, so pieces added in turn must
		 * already carry their own line breaks or delimiters.
		 */
		public void addContent(String content)
		{
			script += content;
		}
	}
}
