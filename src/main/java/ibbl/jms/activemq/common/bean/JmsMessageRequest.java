/*
 * Serializable carrier for a request's XML payload, subject and session; only the payload has a
 * getter, while subject and session can only be set.
 */
package ibbl.jms.activemq.common.bean;

import java.io.Serializable;

public class JmsMessageRequest implements Serializable {

	private static final long serialVersionUID = 1L;
	private String xmlData;
	private String subject;
	private String session;

	public String getXmlData() {
		return xmlData;
	}

	public void setXmlData(String xmlData) {
		this.xmlData = xmlData;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public void setSession(String session) {
		this.session = session;
	}

}
