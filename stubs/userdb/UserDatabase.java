/*
 * Stand-in for the client's user database, which the real client downloads from a fixed address.
 * It writes a database file on this machine, one entry hwid-name-clients-cosmetics-owner for this
 * machine (HWID.getHWID()), and points DokkoAccount's setting at it. Like every licence stand-in it
 * refuses: the launcher writes an account that owns no client ("none", owner false).
 */
package userdb;

import java.io.File;
import java.io.IOException;

import branonix.launcher.bases.HWID;
import me.coconut.open.jlb.memory.savingNreading.FileText;

public class UserDatabase {

	/** The system property DokkoAccount reads the database's address from. */
	public static final String SETTING = "dokko.database";

	public static File write(String name, String clients, String cosmetics, boolean owner) throws IOException {
		File file = File.createTempFile("userdb", ".txt");
		file.deleteOnExit();
		FileText.save(file, HWID.getHWID() + "-" + name + "-" + clients + "-" + cosmetics + "-" + owner + ";");
		return file;
	}

	public static void use(File file) {
		System.setProperty(SETTING, file.toURI().toString());
	}
}
