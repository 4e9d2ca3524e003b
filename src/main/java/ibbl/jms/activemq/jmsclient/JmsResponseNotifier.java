/*
 * Abstract callback that receives a response; subclasses decide how to handle it and share one
 * static logger.
 */
package ibbl.jms.activemq.jmsclient;

import ibbl.jms.activemq.common.bean.JmsMessageResponse;

import org.apache.log4j.Logger;

public abstract class JmsResponseNotifier {
	protected static Logger logger = Logger.getLogger(JmsResponseNotifier.class
			.getName());

	public abstract void notify(JmsMessageResponse response);

}
