/*
 * Base class for the server-side service: subclasses process requests, while this class checks
 * that a request carries non-blank XML data. It also builds message IDs from the clock plus a
 * counter shared by all instances.
 */
package ibbl.jms.activemq.jsmserver;

import ibbl.jms.activemq.common.bean.JmsMessageRequest;
import ibbl.jms.activemq.common.bean.JmsMessageResponse;

import org.apache.commons.lang.StringUtils;

public abstract class JmsService {

	protected static long counter = 0;

	public abstract JmsMessageResponse processRequest(JmsMessageRequest request);

	public boolean verifyRequest(JmsMessageRequest request) {
		return (request != null && !StringUtils.isBlank(request.getXmlData()));
	}

	protected long getCount() {
		synchronized (JmsService.class) {
			if (counter < 0)
				counter = 0;
			return counter++;
		}
	}

	public String generateMessageID() {
		// Shifting the milliseconds left by 16 leaves room for the counter, e.g. 1000 ms and count
		// 3 give 65536003.
		return (String.valueOf((System.currentTimeMillis() << 16) + getCount()));
	}

}
