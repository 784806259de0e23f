/*
 * Base class for modules that show text on the HUD: it holds a name, description, enabled flag,
 * settings and a screen position. Subclasses supply renderText, the dummyrenderText used when a
 * type other than 0 is passed, and onRender. grab moves the element so the cursor sits at its
 * centre and snaps it to the screen's centre lines, recording each snap in aligns; render
 * reapplies those snaps and then calls onRender. toggle flips enabled and runs onEnable or
 * onDisable. render and isHovered measure with the static text renderer, which must be assigned
 * before they run.
 */
package org.evritix.module;

import me.coconut.open.jlb.chain.Group;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.ScaledResolution;

import org.evritix.event.Event;
import org.evritix.setting.Setting;

public abstract class Mod {

	public int renderX;
	public int renderY;
	/**
	 * Holds "middle" and/or "middletop"; render reads them to keep a snapped element centred when
	 * its text width or the screen size changes.
	 */
	public Group<String> aligns = new Group<>();
	protected static final Minecraft mc = Minecraft.getMinecraft();
	public static FontRenderer text;
	public String name;
	public String description;
	public Group<Setting> settings = new Group<>();
	/**
	 * Assigning this directly skips the hooks; toggle runs them.
	 */
	public boolean enabled = false;
	public boolean dragging = false;

	public Mod(String name, String description, int renderX, int renderY) {
		this(name, description, renderX, renderY, false);
	}

	/**
	 * toggled sets the starting state without calling onEnable.
	 */
	public Mod(String name, String description, int renderX, int renderY, boolean toggled) {
		this.renderX = renderX;
		this.renderY = renderY;
		this.name = name;
		this.description = description;
		this.enabled = toggled;
	}
	public void grab(int x,int y,int type) {
		int w=new ScaledResolution(mc).getScaledWidth();
		int h=new ScaledResolution(mc).getScaledHeight();
			if(type==0) {
				// With text 40 wide, cursor (100,50) and font height 9, this gives renderX 80 and
				// renderY 46.
				renderX=x-mc.fontRendererObj.getStringWidth(this.renderText())/2;
				renderY=y-mc.fontRendererObj.FONT_HEIGHT/2;
			}else {
				renderX=x-mc.fontRendererObj.getStringWidth(this.dummyrenderText())/2;
				renderY=y-mc.fontRendererObj.FONT_HEIGHT/2;
			}
			// Snap to the horizontal and vertical screen centre when the element's centre, the
			// cursor, is within 4 pixels of it
			if(x>=w/2-4&&x<=w/2+4) {
				if(!aligns.contains("middle"))
					aligns.add("middle");
				renderX=w/2-mc.fontRendererObj.getStringWidth(type==0?this.renderText():this.dummyrenderText())/2;
			}else {
				// Leaving the band removes the tag, so render stops recentring.
				if(aligns.contains("middle"))
					aligns.remove("middle");
			}
			
			
			if(y>=h/2-4&&y<=h/2+4) {
				if(!aligns.contains("middletop"))
					aligns.add("middletop");
				renderY=h/2-mc.fontRendererObj.FONT_HEIGHT/2;
			}else {
				if(aligns.contains("middletop"))
					aligns.remove("middletop");
			}
			
		
	}

	public abstract String renderText();
	
	public abstract String dummyrenderText();

	public void toggle() {
		this.enabled = !this.enabled;
		if (this.enabled)
			onEnable();
		else
			onDisable();
	}

	protected void onDisable() {
	}

	protected void onUpdate() {
	}

	protected void onEnable() {
	}

	public final void render() {
		int w=new ScaledResolution(mc).getScaledWidth();
		int h=new ScaledResolution(mc).getScaledHeight();
		if(aligned("middle")){
			// Recentres every frame using renderText's width.
			renderX=w/2-text.getStringWidth(renderText())/2;
		}
		if(aligned("middletop")){
			renderY=h/2-text.FONT_HEIGHT/2;
		}
		this.onRender();
	}

	private boolean aligned(String string) {
		return aligns.contains(string);
	}

	public abstract void onRender();

	/**
	 * The hit box is inclusive and spans the text width by the font height from renderX, renderY;
	 * type picks the text as in grab.
	 */
	public boolean isHovered(int mouseX, int mouseY, int type) {
		if(type==0) {
			if (mouseX >= renderX && mouseX <= renderX + text.getStringWidth(this.renderText()) && mouseY >= renderY
					&& mouseY <= renderY + text.FONT_HEIGHT)
				return true;
		}else {
			if (mouseX >= renderX && mouseX <= renderX + text.getStringWidth(this.dummyrenderText()) && mouseY >= renderY
					&& mouseY <= renderY + text.FONT_HEIGHT)
				return true;
		}
		return false;
	}

	public void onKey(int k) {
	}

	/**
	 * Does nothing by default; ModuleManager.onEvent passes events only to enabled modules.
	 */
	public void onEvent(Event event) {
	}

}
