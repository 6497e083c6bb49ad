// Stand-in for Minecraft: ModelPart and LayerDefinition.
package net.minecraft.client.model.geom;

public class ModelPart {}
