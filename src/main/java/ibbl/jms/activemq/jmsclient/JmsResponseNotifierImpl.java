/*
 * Handles a response only by logging its toString, which also logs the confirmation status.
 */
package ibbl.jms.activemq.jmsclient;

import ibbl.jms.activemq.common.bean.JmsMessageResponse;

public class JmsResponseNotifierImpl extends JmsResponseNotifier {

	public void notify(JmsMessageResponse response) {
		logger.info(response.toString());
	}

}
