/*
 * Reuses the vanilla bat model as is, passing the baked root part straight to BatModel.
 */
package com.tellavan.creeperbats.client;

import net.minecraft.client.model.BatModel;
import net.minecraft.client.model.geom.ModelPart;

public class CreeperBatModel extends BatModel {

    public CreeperBatModel(ModelPart root) {
        super(root);
    }
}
