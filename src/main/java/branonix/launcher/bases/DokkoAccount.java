/*
 * Builds a user account from a remote user database keyed by hardware ID. Each lookup helper
 * downloads the database text, splits it into ';' entries and '-' fields, and returns one field of
 * the matching entry. The no-argument constructor chains through the ID, name and (name, hwid)
 * constructors to the full one, so it downloads the database four times: for name, owner flag,
 * clients and cosmetics.
 */
package branonix.launcher.bases;

import java.io.File;
import java.net.URL;

import me.coconut.open.cs.Console;
import me.coconut.open.jlb.chain.Group;
import me.coconut.open.jlb.memory.savingNreading.FileText;
import me.coconut.open.rt.Checker;

import org.apache.commons.io.FileUtils;

public class DokkoAccount {

	private String hwid;
	private String username;
	private Group<String> clients = new Group<String>();
	private Group<String> cosmetics = new Group<String>();
	private boolean owner;
	/**
	 * Name, ID, owner flag and clients are taken as given, but cosmetics are always fetched from
	 * the database here.
	 */
	public DokkoAccount(String name, String hwid, boolean owner, String... clients) {
		Checker.check(name != null);
		Checker.check(hwid != null);
		Checker.check(clients != null);
		this.username = name;
		this.hwid = hwid;
		this.owner = owner;
		for (String client : clients) {
			this.clients.add(client);
		}
		for (String s : getCosmeticsByHWID(hwid)) {
			this.cosmetics.add(s);
		}
	}
	
	public DokkoAccount(String hwid) {
		this(getNameByHWID(hwid), hwid);
	}

	// Database entries are separated by ';', fields by '-': hwid-name-clients-cosmetics-owner
	private static String getNameByHWID(String hwid) {
		String s = readGithubDatabase("name");
		Checker.check(!s.isEmpty(), "File not found");
		Checker.check(s.contains(hwid), "Database doesn't contain HWID");
		// Example entry ab12-player-alpha,beta-cape-true yields name player, clients alpha and
		// beta, cosmetic cape and owner true; the first entry whose ID matches, ignoring case,
		// wins.
		String[] maps = s.split(";");
		for (String map : maps) {
			String[] args = map.split("-");
			String maphwid = args[0];
			if (maphwid.equalsIgnoreCase(hwid)) {
				String mapname = args[1];
				return mapname;
			}
		}
		// Reached when the ID occurs somewhere in the text but not as the first field of any
		// entry.
		return null;
	}

	private static boolean getOwnerByHWID(String hwid) {
		String s = readGithubDatabase("owners");
		Checker.check(!s.isEmpty(), "File not found");
		Checker.check(s.contains(hwid), "Database doesn't contain HWID");
		String[] maps = s.split(";");
		for (String map : maps) {
			String[] args = map.split("-");
			String maphwid = args[0];
			if (maphwid.equalsIgnoreCase(hwid)) {
				String mapname = args[4];
				// Boolean.valueOf gives true only for the text true in any letter case, so any
				// other fifth field means not an owner.
				Boolean val = Boolean.valueOf(mapname);
				return val;
			}
		}
		return false;
	}
	
	private static String[] getClientsByHWID(String hwid) {
		String s = readGithubDatabase("clients");
		Checker.check(!s.isEmpty(), "File not found");
		Checker.check(s.contains(hwid), "Database doesn't contain HWID");
		String[] maps = s.split(";");
		for (String map : maps) {
			String[] args = map.split("-");
			String maphwid = args[0];
			if (maphwid.equalsIgnoreCase(hwid)) {
				String mapclientstxt = args[2];
				String[] mapclients = mapclientstxt.split(",");
				return mapclients;
			}
		}
		return null;
	}
	
	private static String[] getCosmeticsByHWID(String hwid) {
		String s = readGithubDatabase("cosmetics");
		Checker.check(!s.isEmpty(), "File not found");
		Checker.check(s.contains(hwid), "Database doesn't contain HWID");
		String[] maps = s.split(";");
		for (String map : maps) {
			String[] args = map.split("-");
			String maphwid = args[0];
			if (maphwid.equalsIgnoreCase(hwid)) {
				String mapcosmeticstxt = args[3];
				String[] mapcosmetics = mapcosmeticstxt.split(",");
				return mapcosmetics;
			}
		}
		return null;
	}

	private static String readGithubDatabase(String part) {
		try {
			Console.writeLine("Reading user database for "+part);
			// The download goes to a fixed file under the user's home and is deleted after
			// reading, so nothing is kept between lookups.
			File file = new File(System.getProperty("user.home") + File.separator + "dokkonutlibs/githubdatabase.txt");
			// When the dokko.database system property is set, it replaces the default source
			// address.
			FileUtils.copyURLToFile(new URL(System.getProperty("dokko.database", "https://github.com/example-org/example-userdb/raw/main/users.txt")), file);
			String s = FileText.read(file);
			file.delete();
			return s;
		} catch (Exception e) {
			return "";
		}
	}

	public DokkoAccount() {
		this(HWID.getHWID());
	}

	public DokkoAccount(String name, String hwid) {
		// The supplied name is kept, while the owner flag and clients still come from the entry
		// for this ID.
		this(name, hwid, getOwnerByHWID(hwid), getClientsByHWID(hwid));
	}

	public String getName() {
		String lol = "";
		// Owners get an |OWNER| prefix, so this value can differ from the stored username.
		if (isOwner()) {
			lol = "|OWNER| ";
		}
		return lol + username;
	}

	public String getHWID() {
		return hwid;
	}

	public Group<String> getClients() {
		return clients;
	}

	public Group<String> getCosmetics() {
		return cosmetics;
	}

	public boolean ownsClient(String clientName) {
		if (isOwner()) {
			return true;
		}
		return clients.contains(clientName);
	}
	
	public boolean ownsCosmetic(String cosmeticName) {
		if (isOwner()) {
			return true;
		}
		return cosmetics.contains(cosmeticName);
	}
	
	public boolean isOwner() {
		return owner;
	}

}
