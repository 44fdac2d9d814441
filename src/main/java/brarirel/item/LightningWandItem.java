/*
 * Defines a wand that, on right-click outside its cooldown, strikes every living entity other than
 * the user inside a box around them. Each target gets a lightning bolt entity and 40 points of
 * direct damage. The strike runs only on the server, a sound plays on both sides, and an 8-second
 * cooldown starts. The tooltip and orange name are fixed text.
 */
package brarirel.item;

import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1538;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3730;

public class LightningWandItem extends class_1792 {
    /**
     * At 20 ticks per second, 160 ticks is 8 seconds.
     */
    private static final int COOLDOWN_TICKS = 160;     // 8 seconds
    private static final double AOE_RADIUS   = 12.0;
    private static final float  AOE_DAMAGE   = 40f;    // 20 hearts
  
    public LightningWandItem(class_1792.class_1793 settings) {
      super(settings);
    }
  
    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
      class_1799 stack = user.method_5998(hand);
      // A click during the cooldown fails before any strike, sound or cooldown reset.
      if (user.method_7357().method_7904(stack)) {
        return class_1269.field_5814;
      }
  
      if (!world.field_9236) {
        strikeNearby((class_3218) world, user);
      }
  
      world.method_43128(
        null,
        user.method_23317(), user.method_23318(), user.method_23321(),
        class_3417.field_14865,
        class_3419.field_15248,
        0.7f, 1.0f
      );
  
      // The cooldown is set after the strike so this click goes through, and later clicks within
      // 160 ticks are rejected above.
      user.method_7357().method_62835(stack, COOLDOWN_TICKS);
      return class_1269.field_21466;
    }
    @Override
    public void method_67187(
        class_1799 stack,
        class_1792.class_9635 context,
        class_10712 displayComponent,
        Consumer<class_2561> textConsumer,
        class_1836 type
      ) {
        textConsumer.accept(class_2561.method_43470("Damage +1")
                .method_27694(s -> s.method_36139(0xFF5555).method_10978(false)));
        textConsumer.accept(class_2561.method_43470("Ability Cooldown 8s")
                .method_27694(s -> s.method_36139(0x55FF55).method_10978(false)));
        textConsumer.accept(class_2561.method_43470("")
                .method_27694(s -> s.method_10978(false)));
        textConsumer.accept(class_2561.method_43470("ABILITY: right-click to strike lightning to")
                .method_27694(s -> s.method_36139(0xFFFF00).method_10978(false).method_10982(true)));
        textConsumer.accept(class_2561.method_43470("all enemies in a 12 block radius and dealing 40 damage!")
                .method_27694(s -> s.method_36139(0xFFFF00).method_10978(false)));
      }
    @Override
    public class_2561 method_7864(class_1799 stack) {
        return class_2561.method_43470("Lightning Wand")
                .method_27694(s -> s.method_36139(0xFFAA00));
    }
  
    private void strikeNearby(class_3218 world, class_1657 player) {
      // AOE damage + lightning effect
      double px = player.method_23317(), py = player.method_23318(), pz = player.method_23321();
      // The area is a box, not a sphere. ±12 on X and Z gives a 24 by 24 footprint whose corners
      // are about 17 blocks away on the diagonal. Y spans only 1 below to 2.5 above the feet, so
      // targets well above or below are missed.
      class_238 area = new class_238(
        px - AOE_RADIUS, py - 1, pz - AOE_RADIUS,
        px + AOE_RADIUS, py + 2.5, pz + AOE_RADIUS
      );
  
      // The filter skips dead entities and the user, so the caster is never struck by the damage
      // step.
      for (class_1309 target : world.method_8390(
               class_1309.class, area, e -> e.method_5805() && e != player)) {
        // spawn a visible/real lightning bolt at each target
        class_1538 bolt = class_1299.field_6112.method_5883(world, class_3730.field_16461);
              // Creation can return null, and then only the direct damage below is applied to that
              // target.
              if (bolt != null) {
                  // move it to the target
                  bolt.method_24203(target.method_23317(), target.method_23318(), target.method_23321());
                  // add it to the world so it actually renders
                  world.method_8649(bolt);
              }
        // instantly deal 40 hp direct damage
          target.method_64397(world,
                        world.method_48963().method_48809(),
                       AOE_DAMAGE);
          }
      }
  }
