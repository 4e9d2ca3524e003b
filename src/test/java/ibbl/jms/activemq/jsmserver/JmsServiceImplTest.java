/*
 * Tests request processing directly, with no broker: a non-blank payload gets a fresh confirmation
 * ID that is echoed in the response XML, a blank one gets no ID and empty text, and the counter
 * wraps back to zero.
 */
package ibbl.jms.activemq.jsmserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import ibbl.jms.activemq.common.bean.JmsMessageRequest;
import ibbl.jms.activemq.common.bean.JmsMessageResponse;

import org.junit.Test;

public class JmsServiceImplTest {

	private JmsServiceImpl service = new JmsServiceImpl();

	private JmsMessageResponse process(String xmlData) {
		JmsMessageRequest request = new JmsMessageRequest();
		request.setXmlData(xmlData);
		return service.processRequest(request);
	}

	@Test
	public void requestWithXmlDataGetsItsOwnConfirmationId() {
		JmsMessageResponse first = process("Alice");
		JmsMessageResponse second = process("Alice");
		assertNotNull(first.getConfirmationId());
		assertNotEquals(first.getConfirmationId(), second.getConfirmationId());
		String xml = first.toString();
		assertTrue(xml, xml.startsWith("<ibbl.jms.activemq.common.bean.JmsMessageResponse>"));
		assertTrue(xml, xml.contains("<xmlData>Alice</xmlData>"));
		assertTrue(xml, xml.contains("<confirmationID>" + first.getConfirmationId()
				+ "</confirmationID>"));
	}

	@Test
	public void blankRequestGetsNoConfirmationId() {
		// A single space is expected to count as blank, not as data.
		JmsMessageResponse response = process(" ");
		assertNull(response.getConfirmationId());
		assertEquals("", response.toString());
	}

	@Test
	public void countStartsAgainAtZeroOnceNegative() {
		// counter is static, so this value affects every JmsServiceImpl instance.
		JmsService.counter = Long.MAX_VALUE;
		assertEquals(Long.MAX_VALUE, service.getCount());
		// After Long.MAX_VALUE, the next call is expected to return 0 rather than the overflowed
		// Long.MIN_VALUE.
		assertEquals(0, service.getCount());
	}

}
