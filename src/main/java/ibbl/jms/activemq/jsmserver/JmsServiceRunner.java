/*
 * Starts the server by loading server-context.xml once into a static Spring context, then waits
 * for one character on standard input. Typing e exits the JVM; any other character lets main
 * return without closing the context.
 */
package ibbl.jms.activemq.jsmserver;

import java.io.IOException;

import org.springframework.beans.BeansException;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class JmsServiceRunner {

	private static ClassPathXmlApplicationContext classPathAppContext = null;

	public static void runJmsService() throws BeansException {
		if (classPathAppContext == null)
			classPathAppContext = new ClassPathXmlApplicationContext(
					"/server-context.xml");
	}

	public static void testJmsServiceRunner() {
		runJmsService();
		System.out.println("************Jms Service Runne started........");
		System.out.println(".............Press 'e' for exit.......");
		char c = 'o';
		try {
			// read returns a single byte, so only the first character counts; end of input gives
			// -1, which casts to a char that is not e.
			c = (char) System.in.read();
			if (c == 'e') {
				System.exit(0);
				System.out.println("************Reg. Service Runner ended....");

			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static void main(String[] args) {
		testJmsServiceRunner();
	}

}
