/*
 * Runs the console's render command for each mod entity and checks the texture or item drawn, the
 * scale applied, and that the matrix stack returns to scale 1.0; a type with no registered
 * renderer gives an error.
 */
package brarirel;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class RenderTest {
    private static final String NS = TheTerminator.MOD_ID;

    @Test
    void rendererDrawsEachModEntityWithItsTextureAndScale() {
        Game game = new Game();
        assertEquals("draws texture " + NS + ":textures/entity/wither/storm.png (found) at scale 1.0\n"
                + "matrix stack back at scale 1.0\n", game.run("render storm"));
        assertEquals("draws texture " + NS + ":textures/entity/iron_golem/t55.png (found) at scale 1.0\n"
                + "matrix stack back at scale 1.0\n", game.run("render t55"));
        // The giant reuses the zombie texture at scale 4.0, and its line lacks the "(found)"
        // marker.
        assertEquals("draws texture minecraft:textures/entity/zombie/zombie.png at scale 4.0\n"
                + "matrix stack back at scale 1.0\n", game.run("render ancient_giant"));
        assertEquals("draws item minecraft:stone at scale 2.5\nmatrix stack back at scale 1.0\n", game.run("render rock_projectile"));
        assertEquals("error: no renderer is registered for minecraft:zombie\n", game.run("render zombie"));
    }
}
