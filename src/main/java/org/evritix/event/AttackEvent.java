/*
 * Event carrying the entity being attacked, handed to the client handler.
 */
package org.evritix.event;

import net.minecraft.entity.Entity;

public class AttackEvent extends Event{
	
	public Entity target;
	
	public AttackEvent(Entity entity){
		target = entity;
	}

}
