/*
 * Assigns a message ID only to requests that pass verification; any other request gets a response
 * with a null ID.
 */
package ibbl.jms.activemq.jsmserver;

import ibbl.jms.activemq.common.bean.JmsMessageRequest;
import ibbl.jms.activemq.common.bean.JmsMessageResponse;

public class JmsServiceImpl extends JmsService {

	public JmsMessageResponse processRequest(JmsMessageRequest request) {
		String msgID = null;
		if (this.verifyRequest(request)) {
			msgID = generateMessageID();
			synchronized (JmsService.class) {
				// Together with the increment in getCount, the shared counter advances by two per
				// verified request.
				counter++;
			}
		}
		return new JmsMessageResponse(request, msgID);
	}

}
