package net.minecraft.client.model;

/**
 * Stand-in for Minecraft's ModelBiped: the head that cosmetics follow.
 */
public class ModelBiped extends ModelBase {

	public ModelRenderer bipedHead = new ModelRenderer(this, 0, 0);
}
