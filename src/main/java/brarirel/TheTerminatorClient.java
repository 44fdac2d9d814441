/*
 * Client entry point. When the client initializes, it binds each of the four custom entity types
 * declared in TheTerminator to the constructor of its renderer, and the game then builds each
 * renderer from a context.
 */
package brarirel;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;

@Environment(EnvType.CLIENT)
public class TheTerminatorClient implements ClientModInitializer {
	
	@Override
	public void onInitializeClient() {
		// Register custom entity renderers
		EntityRendererRegistry.register(TheTerminator.STORM_ENTITY_TYPE, StormWitherRenderer::new);
		EntityRendererRegistry.register(TheTerminator.T55_ENTITY_TYPE, T55GolemRenderer::new);
		EntityRendererRegistry.register(TheTerminator.ANCIENT_GIANT_ENTITY_TYPE, AncientGiantRenderer::new);
		EntityRendererRegistry.register(TheTerminator.ROCK_PROJECTILE_ENTITY_TYPE, RockProjectileRenderer::new);
	}
}
