/*
 * Stand-in for Minecraft's ModelBiped: the head that cosmetics follow.
 */
package net.minecraft.client.model;

public class ModelBiped extends ModelBase {

	public ModelRenderer bipedHead = new ModelRenderer(this, 0, 0);
}
