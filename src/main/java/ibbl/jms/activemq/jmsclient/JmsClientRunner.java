/*
 * Console client that reads lines from standard input and sends each one as a request through a
 * JmsTemplate taken from the Spring context in client-context.xml. The context and template are
 * static and built lazily by init, which sendMessage calls before every send, so main needs no
 * setup of its own.
 */
package ibbl.jms.activemq.jmsclient;

import ibbl.jms.activemq.common.bean.JmsMessageRequest;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.jms.JmsException;
import org.springframework.jms.core.JmsTemplate;

public class JmsClientRunner {

	protected static Logger logger = Logger.getLogger(JmsClientRunner.class
			.getName());
	/**
	 * If building the context throws, this flag stays false, so the next init tries again.
	 */
	protected static boolean serviceStarted = false;
	protected static ApplicationContext context = null;
	protected static JmsTemplate jmsTemplate = null;

	protected static Map<String, JmsMessageRequest> msgQueue = new HashMap<String, JmsMessageRequest>();

	protected static long count = 0;

	public JmsClientRunner() {
		super();
	}

	public static void init() throws BeansException {
		if (!serviceStarted) {
			context = new ClassPathXmlApplicationContext("/client-context.xml");
			// The bean must be named jmsTemplate; convertAndSend with no destination uses the
			// template's default destination and message converter.
			jmsTemplate = (JmsTemplate) context.getBean("jmsTemplate");
			logger.info("*******************Active MQ Jms Service started*********************");
		}
		serviceStarted = true;
	}

	public void sendMessage(JmsMessageRequest jmsMessageRequest)
			throws BeansException, JmsException {
		init();
		jmsTemplate.convertAndSend(jmsMessageRequest);
	}

	public static void testJmsClientRunner() throws IOException {
		System.out
				.println("************Jms Client Runner started*********************");
		BufferedReader reader = new BufferedReader(new InputStreamReader(
				System.in));
		System.out.println("..........Press 'e' for exit.........");
		String name = "";
		// Each line entered is sent as one request, with the line as XML data, subject "CSE" and
		// the current time in milliseconds as session. Entering "e", or the end of input, ends the
		// program.
		while (true) {
			System.out.print("To Send Message\n.....Enter Name: ");
			name = reader.readLine();

			if (name == null || name.equals("e")) {
				System.out.print("........Jms Cliernt Runner Ended......");
				System.exit(0);
			}

			JmsMessageRequest request = new JmsMessageRequest();
			request.setXmlData(name);
			request.setSubject("CSE");
			request.setSession(String.valueOf(System.currentTimeMillis()));
			// A new runner per line costs little because every field it uses is static.
			JmsClientRunner jmsClientRunner = new JmsClientRunner();
			jmsClientRunner.sendMessage(request);
		}

	}

	/**
	 * An IOException while reading standard input is printed and main then returns.
	 */
	public static void main(String[] args) {
		try {
			testJmsClientRunner();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
