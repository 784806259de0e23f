/*
 * Checks DokkoAccount against the database that TestGame.withDatabase prepares from a name, a
 * client list, a cosmetic list and an owner flag, then runs the body. Each body reads the account
 * back through a new DokkoAccount and compares it with what was given.
 */
package branonix.launcher.bases;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;

import org.evritix.TestGame;
import org.junit.Test;

import userdb.UserDatabase;

public class DokkoAccountTest {

	@Test
	public void readsTheAccountOfThisMachine() throws Exception {
		TestGame.withDatabase("Alice", "Sugar,Other", "Hat,Horns", false, () -> {
			DokkoAccount account = new DokkoAccount();
			assertEquals("Alice", account.getName());
			assertEquals(HWID.getHWID(), account.getHWID());
			assertArrayEquals(new Object[] { "Sugar", "Other" }, account.getClients().toArray());
			assertArrayEquals(new Object[] { "Hat", "Horns" }, account.getCosmetics().toArray());
			assertFalse(account.isOwner());
			assertTrue(account.ownsClient("Sugar"));
			assertFalse(account.ownsClient("Spice"));
			assertTrue(account.ownsCosmetic("Horns"));
			assertFalse(account.ownsCosmetic("Wings"));
		});
	}

	@Test
	public void anOwnerIsMarkedAndOwnsEverything() throws Exception {
		// The owner flag makes names listed nowhere count as owned, and it prefixes the name with
		// |OWNER|.
		TestGame.withDatabase("Bob", "none", "none", true, () -> {
			DokkoAccount account = new DokkoAccount();
			assertEquals("|OWNER| Bob", account.getName());
			assertTrue(account.ownsClient("Sugar"));
			assertTrue(account.ownsCosmetic("Wings"));
		});
	}

	@Test
	public void aMissingMachineOrAnEmptyDatabaseEndsInTheCheckersError() throws Exception {
		// An id missing from the database, and then a database file with no content, must each end
		// in an IllegalStateException carrying the given message.
		TestGame.withDatabase("Alice", "Sugar", "none", false, () -> expectError("0123abcd", "Database doesn't contain HWID"));
		File empty = File.createTempFile("userdb", ".txt");
		empty.deleteOnExit();
		TestGame.withDatabase("Alice", "Sugar", "none", false, () -> {
			// Swaps in the empty temporary file after withDatabase has set up its own.
			UserDatabase.use(empty);
			expectError(HWID.getHWID(), "File not found");
		});
	}

	/**
	 * Uses the constructor that takes an explicit id, so an id other than this machine's can be
	 * tried.
	 */
	private static void expectError(String hwid, String message) {
		try {
			new DokkoAccount(hwid);
			fail("no error for " + hwid);
		} catch (IllegalStateException e) {
			assertEquals(message, e.getMessage());
		}
	}
}
