package evvomex.thesift.client.armor;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.Model;
import net.minecraft.client.renderer.rendertype.RenderTypes;

/**
 * Armor model for the sifter cap, built over the wearer's humanoid model's parts so it follows its
 * head, and drawn with the armour render type and the cap's texture.
 */
public final class SifterCapRenderer extends Model {
	public SifterCapRenderer(HumanoidModel<?> base) {
		super(base.root(), RenderTypes::armorCutoutNoCull);
	}
}
