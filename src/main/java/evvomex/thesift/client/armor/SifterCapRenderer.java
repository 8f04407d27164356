package evvomex.thesift.client.armor;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.Model;

/** Armor model for the sifter cap, built around the wearer's humanoid model so it follows its head. */
public final class SifterCapRenderer extends Model {
	private final HumanoidModel<?> base;

	public SifterCapRenderer(HumanoidModel<?> base) {
		this.base = base;
	}

	public HumanoidModel<?> base() {
		return base;
	}
}
