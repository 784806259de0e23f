/*
 * Runs Client.onStart against the test database and inspects the NotOwnedClient window it opens.
 * The test finds labels, the text field and the button among the direct children of the window's
 * content pane. It then types a new account name and clicks the button, expecting exactly one
 * visible window that shows that name. The @After method disposes these windows and puts the
 * original account back into Client.
 */
package branonix.launcher.bases.anticrack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextField;

import org.evritix.Client;
import org.evritix.TestGame;
import org.junit.After;
import org.junit.Test;

import branonix.launcher.bases.DokkoAccount;
import branonix.launcher.bases.HWID;

public class NotOwnedClientTest {

	/**
	 * The account Client held before the test, restored afterwards because the clicks can leave a
	 * different one in Client.dkAccount.
	 */
	private DokkoAccount account;

	@After
	public void closeWindows() {
		// Hidden windows are disposed too, since Frame.getFrames lists them; only shown() filters
		// out the invisible ones.
		for (Frame frame : Frame.getFrames()) {
			if (frame instanceof NotOwnedClient)
				frame.dispose();
		}
		// Stays null if the test failed before saving it, and then nothing is restored.
		if (account != null) {
			Client.dkAccount = account;
		}
	}

	@Test
	public void theStartWithoutTheClientShowsNotOwnedClientAndChangesTheAccount() throws Exception {
		TestGame.useTestDatabase();
		account = Client.dkAccount;
		Client.onStart();

		List<NotOwnedClient> windows = shown();
		assertEquals(1, windows.size());
		List<String> texts = texts(windows.get(0));
		assertTrue(texts.contains("You haven't bought Sugar."));
		assertTrue(texts.contains("HWID: " + HWID.getHWID()));
		assertTrue(texts.contains("Account: " + Client.dkAccount.getName()));

		JTextField name = find(windows.get(0), JTextField.class);
		name.setText("Someone");
		find(windows.get(0), JButton.class).doClick();

		// The list is read again after the click: only one visible window may remain, whichever
		// frame it is, and it must show the typed name.
		windows = shown();
		assertEquals(1, windows.size());
		assertTrue(texts(windows.get(0)).contains("Account: Someone"));
	}

	private static List<NotOwnedClient> shown() {
		List<NotOwnedClient> windows = new ArrayList<NotOwnedClient>();
		for (Frame frame : Frame.getFrames()) {
			if (frame instanceof NotOwnedClient && frame.isVisible()) {
				windows.add((NotOwnedClient) frame);
			}
		}
		return windows;
	}

	private static List<String> texts(NotOwnedClient window) {
		List<String> texts = new ArrayList<String>();
		// Only direct children are searched, so labels nested inside panels would be missed.
		for (Component c : window.getContentPane().getComponents()) {
			if (c instanceof JLabel) {
				texts.add(((JLabel) c).getText());
			}
		}
		return texts;
	}

	/**
	 * Returns the first component of the type in child order and throws AssertionError if none
	 * exists.
	 */
	private static <T> T find(Container window, Class<T> type) {
		for (Component c : ((NotOwnedClient) window).getContentPane().getComponents()) {
			if (type.isInstance(c)) {
				return type.cast(c);
			}
		}
		throw new AssertionError("no " + type.getSimpleName());
	}
}
