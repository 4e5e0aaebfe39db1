/*
 * Fabric recipe provider for the data generator.
 */
package syvotra;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricRecipeProvider;
import net.minecraft.class_7225;
import net.minecraft.class_8790;

public class SyvotraRecipeProvider extends FabricRecipeProvider {

	public SyvotraRecipeProvider(FabricDataOutput output,
			CompletableFuture<class_7225.class_7874> registriesFuture) {
		super(output, registriesFuture);
	}

	/**
	 * This is the provider's generate hook; with an empty body the exporter receives nothing, so
	 * the generated pack contains no recipes.
	 */
	@Override
	public void method_10419(class_8790 exporter) {
	}
}
