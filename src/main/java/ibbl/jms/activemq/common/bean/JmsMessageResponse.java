/*
 * Pairs a request with the confirmation ID assigned to it, and renders itself as XStream XML, or
 * as an empty string when no ID was assigned.
 */
package ibbl.jms.activemq.common.bean;

import com.thoughtworks.xstream.XStream;

import java.io.Serializable;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class JmsMessageResponse implements Serializable {

	public static Logger logger = Logger
			.getLogger(JmsMessageResponse.class.getName());

	private static final long serialVersionUID = -2119692510721245260L;
	private JmsMessageRequest msgReq;
	private String confirmationID;

	public JmsMessageResponse(JmsMessageRequest req, String confirmationID) {
		super();
		this.msgReq = req;
		this.confirmationID = confirmationID;
	}

	/**
	 * Logs the request's XML data with its outcome; a null, empty or whitespace ID returns an
	 * empty string, otherwise the whole object, nested request included, is serialized.
	 */
	public String toString() {
		if (StringUtils.isBlank(confirmationID)) {
			logger.info(this.msgReq.getXmlData() + " : Not Confirmed");
			return "";
		} else {
			logger.info(this.msgReq.getXmlData() + " : Confirmed. ID # "
					+ confirmationID);
		}
		XStream xStream = new XStream();
		return xStream.toXML(this);
	}

	public JmsMessageRequest getMsgReq() {
		return msgReq;
	}

	public String getConfirmationId() {
		return confirmationID;
	}

}
