package branonix.launcher.bases;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * This machine's id in the user database: a lower-case hex SHA-256 digest of stable facts of the
 * machine and its user. Hex only, since the database separates fields with '-' and entries with
 * ';'.
 */
public class HWID {

	/**
	 * The CPU count is one of the facts, so a machine whose processor count changes gets a new id.
	 */
	public static String getHWID() {
		String facts = System.getProperty("os.name") + System.getProperty("os.arch") + System.getProperty("user.name")
				+ System.getProperty("user.home") + Runtime.getRuntime().availableProcessors();
		try {
			StringBuilder hex = new StringBuilder();
			for (byte b : MessageDigest.getInstance("SHA-256").digest(facts.getBytes(StandardCharsets.UTF_8))) {
				// %02x keeps each byte's leading zero, so the id is always 64 hex characters.
				hex.append(String.format("%02x", b));
			}
			return hex.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}
}
