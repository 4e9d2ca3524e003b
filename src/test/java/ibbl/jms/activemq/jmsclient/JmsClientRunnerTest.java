/*
 * Starts the service in the same process, sends one named and one empty request through the
 * client, then waits for the root logger output to show both replies. The assertions tie the
 * confirmation ID in the named request's log line to the one in its XML response, and expect the
 * empty request to be logged as not confirmed.
 */
package ibbl.jms.activemq.jmsclient;

import static org.junit.Assert.assertTrue;

import ibbl.jms.activemq.common.bean.JmsMessageRequest;
import ibbl.jms.activemq.jsmserver.JmsServiceRunner;

import java.io.StringWriter;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;
import org.apache.log4j.SimpleLayout;
import org.apache.log4j.WriterAppender;
import org.junit.Test;

public class JmsClientRunnerTest {

	private JmsMessageRequest request(String xmlData) {
		JmsMessageRequest request = new JmsMessageRequest();
		request.setXmlData(xmlData);
		request.setSubject("CSE");
		// Session is the current time in milliseconds, so its value differs between runs.
		request.setSession(String.valueOf(System.currentTimeMillis()));
		return request;
	}

	@Test
	public void eachRequestSentIsAnsweredAndReported() throws Exception {
		StringWriter log = new StringWriter();
		// Captures everything logged to the root logger in memory so the test can read what the
		// client and service reported.
		Logger.getRootLogger().addAppender(new WriterAppender(new SimpleLayout(), log));
		JmsServiceRunner.runJmsService();
		JmsClientRunner client = new JmsClientRunner();
		client.sendMessage(request("Alice"));
		client.sendMessage(request(""));

		String end = "</ibbl.jms.activemq.common.bean.JmsMessageResponse>";
		long deadline = System.currentTimeMillis() + 30000;
		// Polls every 100 ms for up to 30 seconds; if time runs out, the assertions below fail and
		// print the captured log.
		while (!(log.toString().contains(end) && log.toString().contains(" : Not Confirmed"))
				&& System.currentTimeMillis() < deadline)
			Thread.sleep(100);

		String out = log.toString();
		Matcher confirmed = Pattern.compile("Alice : Confirmed\\. ID # (\\d+)").matcher(out);
		assertTrue(out, confirmed.find());
		assertTrue(out, out.contains("<xmlData>Alice</xmlData>"));
		// group(1) can be read only because the find() above succeeded.
		assertTrue(out, out.contains("<confirmationID>" + confirmed.group(1) + "</confirmationID>"));
		assertTrue(out, out.contains("INFO -  : Not Confirmed"));
	}

}
