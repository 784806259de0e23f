/*
 * Stand-in for Minecraft 1.8's game class: one instance with an 854x480 display, holding the state
 * the client reads. The host sets the player, the server, the focus and the counted frames.
 */
package net.minecraft.client;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.util.MouseHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Session;

public class Minecraft {

	private static Minecraft instance;

	/** host: the frames counted in the last second. */
	public static int debugFPS;

	public FontRenderer fontRendererObj = new FontRenderer();
	public GameSettings gameSettings = new GameSettings();
	public EntityPlayerSP thePlayer;
	public MovingObjectPosition objectMouseOver;
	public GuiScreen currentScreen;
	public boolean inGameHasFocus;
	public MouseHelper mouseHelper = new MouseHelper();
	public Session session = new Session("Player");
	public int displayWidth = 854;
	public int displayHeight = 480;
	/** False once shutdown() asked the game to stop. */
	public boolean running = true;
	private final TextureManager textureManager = new TextureManager();
	private ServerData currentServerData;

	public static synchronized Minecraft getMinecraft() {
		if (instance == null) {
			instance = new Minecraft();
		}
		return instance;
	}

	public TextureManager getTextureManager() {
		return textureManager;
	}

	/** Opens the screen at the scaled size; null closes the open one. */
	public void displayGuiScreen(GuiScreen screen) {
		// With no world loaded, the game replaces null with its main menu; here it stays null.
		currentScreen = screen;
		if (screen != null) {
			ScaledResolution resolution = new ScaledResolution(this);
			screen.setWorldAndResolution(this, resolution.getScaledWidth(), resolution.getScaledHeight());
		}
	}

	public void shutdown() {
		running = false;
	}

	public void setServerData(ServerData serverData) {
		currentServerData = serverData;
	}

	public ServerData getCurrentServerData() {
		return currentServerData;
	}

	public boolean isOnMultiplayer() {
		return currentServerData != null;
	}

	public static int getDebugFPS() {
		return debugFPS;
	}
}
