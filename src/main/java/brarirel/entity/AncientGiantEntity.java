/*
 * Server-side logic for a zombie-based Ancient Giant boss. On each server tick it sets a boss bar
 * from its health, counts down the lifetimes of its summoned minions, and summons five baby zombie
 * minions every 30 seconds. It also keeps a short status effect refreshed and runs two timed
 * attacks: a leap whose landing damages living entities nearby, and a rock thrown at the closest
 * player. Minion UUIDs and their remaining ticks live in one map, which is saved and loaded with
 * NBT and emptied on death. The boss bar's viewers follow the players that start and stop tracking
 * the giant.
 */
package brarirel.entity;

import net.minecraft.class_1259;
import net.minecraft.class_1268;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1324;
import net.minecraft.class_1642;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_1893;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3213;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3419;
import net.minecraft.class_3730;
import net.minecraft.class_4048;
import net.minecraft.class_4050;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_7871;
import net.minecraft.class_7924;

public class AncientGiantEntity extends class_1642 {

	private final class_3213 bossBar;
	/**
	 * World time of the last takeoff. It is not saved, so after a reload it is back to 0 and the
	 * first leap can fire as soon as the giant is grounded.
	 */
	private long lastLeapTick = 0;
	/**
	 * True from takeoff until landing is detected; while it is true, no new leap can start.
	 */
	private boolean leaping = false;
	/**
	 * World time of the last throw. It changes only when a rock is actually thrown, so with no
	 * player in range the cooldown check passes and the search repeats every tick.
	 */
	private long lastRockThrowTick = 0;
	/**
	 * Ticks left before the next summon. It is not written to NBT, so it restarts at 600 after a
	 * reload. A summon fires only at 0 or below, so summons come 601 ticks apart: 600 decrements,
	 * then one tick that summons and resets.
	 */
	private int nextMinionSummonTicks = MINION_SUMMON_INTERVAL;
	private static final int MINION_SUMMON_INTERVAL = 20 * 30; // 30 seconds
	private static final int MINION_LIFETIME_TICKS = 20 * 90; // 90 seconds
	/**
	 * Remaining ticks for each summoned minion, keyed by UUID. Entries leave the map when they
	 * reach zero, and the whole map is saved under "Minions".
	 */
	private final java.util.Map<java.util.UUID, Integer> minionLifetimeTicks = new java.util.HashMap<>();

	public AncientGiantEntity(class_1299<? extends AncientGiantEntity> type, class_1937 world) {
		super(type, world);
		this.bossBar = new class_3213(class_2561.method_43470("Ancient Giant"), class_1259.class_1260.field_5783, class_1259.class_1261.field_5795);
		this.method_5665(class_2561.method_43470("Ancient Giant"));
		this.method_5880(true);
		// Huge health for boss fight
		class_1324 maxAttr = this.method_5996(class_5134.field_23716);
		// The attribute instance is looked up first. Health is only raised to the new 800 maximum
		// when that instance exists.
		if (maxAttr != null) {
			maxAttr.method_6192(800.0D);
			this.method_6033(this.method_6063());
		}
		// Strong weapon and full armor
		this.method_6122(class_1268.field_5808, new class_1799(class_1802.field_8371));
		this.method_5673(class_1304.field_6169, new class_1799(class_1802.field_8743));
		this.method_5673(class_1304.field_6174, new class_1799(class_1802.field_8523));
		this.method_5673(class_1304.field_6172, new class_1799(class_1802.field_8396));
		this.method_5673(class_1304.field_6166, new class_1799(class_1802.field_8660));
		this.method_5952(false);
		this.field_6194 = 100; // drop more xp
	}

	/**
	 * Attribute set registered for this type: zombie defaults, max health 800 and field_23721 at
	 * 20. The constructor also forces max health to 800 directly.
	 */
	public static class_5132.class_5133 createAttributes() {
		return class_1642.method_26940()
			.method_26868(class_5134.field_23716, 800.0)
			.method_26868(class_5134.field_23721, 20.0);
	}

	@Override
	public void method_5773() {
		super.method_5773();
		// Everything below runs only on the logical server; the client copy of the entity just
		// runs the parent tick.
		if (!this.method_37908().field_9236) {
			// Bar fill is health divided by max health; for example, 400 of 800 gives a half-full
			// bar.
			this.bossBar.method_5408(this.method_6032() / this.method_6063());
			// Update minion lifetime
			updateMinionLifetimes();
			// Periodic minion summon
			if (nextMinionSummonTicks <= 0) {
				summonMinions();
				nextMinionSummonTicks = MINION_SUMMON_INTERVAL;
			} else {
				nextMinionSummonTicks--;
			}
			this.method_5646();
			// The effect is reapplied for 60 ticks when it is missing or has 20 ticks or fewer
			// left, so it never lapses between checks.
			if (!this.method_6059(class_1294.field_5907) || this.method_6112(class_1294.field_5907).method_5584() <= 20) {
				this.method_6092(new class_1293(class_1294.field_5907, 20 * 3, 0, true, false, true));
			}
			long time = this.method_37908().method_8510();
			// Leap ability: every 12 seconds leap and on landing AoE
			if (!this.leaping && this.method_24828() && time - this.lastLeapTick >= 12 * 20) {
				this.method_5762(0.0D, 1.25D, 0.0D);
				this.field_6007 = true;
				this.leaping = true;
				this.lastLeapTick = time;
			}
			// Landing counts only when the giant is grounded more than 10 ticks after takeoff.
			// This keeps the takeoff tick, when it is still on the ground, from triggering the
			// shockwave.
			if (this.leaping && this.method_24828() && time - this.lastLeapTick > 10) {
				if (this.method_37908() instanceof class_3218 sw) {
					// Landing shockwave hurts every living entity nearby except own minions
					double r = 12.0D;
					class_238 area = new class_238(this.method_23317() - r, this.method_23318() - r, this.method_23321() - r, this.method_23317() + r, this.method_23318() + r, this.method_23321() + r);
					// Minions are left out through isOwnMinion, which goes by name and age, not by
					// the lifetime map.
					java.util.List<class_1309> targets = sw.method_8390(class_1309.class, area, e -> e.method_5805() && e != this && !isOwnMinion(e));
					for (class_1309 t : targets) {
						if (isOwnMinion(t)) continue;
						// Each target takes 10 damage, attributed to the giant as a mob attack.
						t.method_64397(sw, sw.method_48963().method_48812(this), 10.0f);
					}
				}
				// Cleared even when the world is not a server world, so a landing is never left
				// pending.
				this.leaping = false;
			}

			// Rock throw: every 7 seconds throw a rapid rock at the nearest player
			if (time - this.lastRockThrowTick >= 20 * 7 && this.method_37908() instanceof class_3218 sw) {
				double range = 24.0D;
				class_238 search = new class_238(this.method_23317() - range, this.method_23318() - range, this.method_23321() - range,
					this.method_23317() + range, this.method_23318() + range, this.method_23321() + range);
				// Living, non-spectator players inside a 48-block cube around the giant.
				java.util.List<class_3222> players = sw.method_8390(class_3222.class, search, p -> p.method_5805() && !p.method_7325());
				if (!players.isEmpty()) {
					// pick closest
					class_3222 target = players.stream().min(java.util.Comparator.comparingDouble(p -> p.method_5858(this))).orElse(null);
					if (target != null) {
						RockProjectileEntity rock = new RockProjectileEntity(sw, this);
						double sx = this.method_23317();
						double sy = this.method_23323(0.5D) + 0.5D;
						double sz = this.method_23321();
						rock.method_23327(sx, sy, sz);
						double dx = target.method_23317() - sx;
						double dy = target.method_23323(0.3333D) - sy;
						double dz = target.method_23321() - sz;
						// Horizontal distance to the target; 20% of it is added to the vertical
						// aim. For example, a target 20 blocks away is aimed 4 blocks higher.
						double flat = Math.sqrt(dx * dx + dz * dz);
						rock.method_7485(dx, dy + flat * 0.2D, dz, 1.2f, 6.0f);
						sw.method_8649(rock);
						sw.method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(), net.minecraft.class_3417.field_14873, class_3419.field_15251, 1.0f, 0.9f);
						this.lastRockThrowTick = time;
					}
				}
			}
		}
	}

	/**
	 * Tries five spawns. A null from entity creation skips that slot, so fewer minions may appear,
	 * and nothing is tracked for the skipped ones.
	 */
	private void summonMinions() {
		if (!(this.method_37908() instanceof class_3218 sw)) return;
		for (int i = 0; i < 5; i++) {
			class_1642 minion = class_1299.field_6051.method_5883(sw, class_3730.field_16471);
			if (minion != null) {
				minion.method_7217(true); // Baby zombie
				minion.method_5971();
				minion.method_5977(false);
				// Enchanted full iron armor
				minion.method_5673(class_1304.field_6169, enchantedArmor(new class_1799(class_1802.field_8743), sw));
				minion.method_5673(class_1304.field_6174, enchantedArmor(new class_1799(class_1802.field_8523), sw));
				minion.method_5673(class_1304.field_6172, enchantedArmor(new class_1799(class_1802.field_8396), sw));
				minion.method_5673(class_1304.field_6166, enchantedArmor(new class_1799(class_1802.field_8660), sw));
				// Strong weapon
				class_1799 sword = new class_1799(class_1802.field_8371);
				addEnchantment(sword, sw, class_1893.field_9118, 5); // Sharpness V
				minion.method_5673(class_1304.field_6173, sword);
				minion.method_5665(class_2561.method_43470("Ancient Giant Minion"));
				// Position around giant
				double angle = (Math.PI * 2 / 5) * i;
				double distance = 5.0D;
				double x = this.method_23317() + Math.cos(angle) * distance;
				double z = this.method_23321() + Math.sin(angle) * distance;
				// Uses the giant's own y, whatever the terrain is at the offset point.
				double y = this.method_23318();
				minion.method_5808(x, y, z, this.method_36454(), 0.0f);
				sw.method_8649(minion);
				// Records the UUID so updateMinionLifetimes can discard the minion after 1800
				// calls.
				minionLifetimeTicks.put(minion.method_5667(), MINION_LIFETIME_TICKS);
				minion.method_16826(MINION_LIFETIME_TICKS);
			}
		}
	}

	/**
	 * Counts each tracked minion down by one per call. At zero it discards the entity if the world
	 * still finds it, and removes the entry either way, so minions that died or unloaded are
	 * dropped once their time runs out.
	 */
	private void updateMinionLifetimes() {
		if (!(this.method_37908() instanceof class_3218 sw)) return;
		// An explicit iterator lets entries be removed during the walk without a
		// ConcurrentModificationException.
		java.util.Iterator<java.util.Map.Entry<java.util.UUID, Integer>> it = minionLifetimeTicks.entrySet().iterator();
		while (it.hasNext()) {
			java.util.Map.Entry<java.util.UUID, Integer> e = it.next();
			java.util.UUID id = e.getKey();
			int t = e.getValue() - 1;
			if (t <= 0) {
				class_1297 ent = sw.method_66347(id);
				if (ent != null) {
					ent.method_31472();
				}
				it.remove();
			} else {
				e.setValue(t);
			}
		}
	}

	@Override
	public void method_5652(class_2487 nbt) {
		super.method_5652(nbt);
		// Minion lifetimes are saved with the boss
		class_2487 minions = new class_2487();
		minionLifetimeTicks.forEach((id, t) -> minions.method_10569(id.toString(), t));
		nbt.method_10566("Minions", minions);
	}

	@Override
	public void method_5749(class_2487 nbt) {
		super.method_5749(nbt);
		// A missing "Minions" tag leaves the map unchanged. A key with no readable int gets 0 and
		// is discarded on the next update. A key that is not a UUID string makes UUID.fromString
		// throw.
		nbt.method_10562("Minions").ifPresent(minions -> minions.method_10541().forEach(id ->
			minionLifetimeTicks.put(java.util.UUID.fromString(id), minions.method_10550(id).orElse(0))));
	}

	@Override
	public void method_6078(class_1282 damageSource) {
		super.method_6078(damageSource);
		// Minions expire with the giant
		minionLifetimeTicks.replaceAll((id, t) -> 1);
		updateMinionLifetimes();
	}

	/**
	 * Adds the enchantment to the given stack and returns that same stack, so the call can be
	 * nested inside method_5673.
	 */
	private class_1799 enchantedArmor(class_1799 stack, class_3218 world) {
		addEnchantment(stack, world, class_1893.field_9111, 3); // Protection III
		return stack;
	}

	/**
	 * Looks up the enchantment key in the world's registry. If the key is not found, the stack is
	 * left unenchanted instead of failing.
	 */
	private void addEnchantment(class_1799 stack, class_3218 world, net.minecraft.class_5321<class_1887> enchantmentKey, int level) {
		class_7871<class_1887> lookup = world.method_30349().method_30530(class_7924.field_41265);
		net.minecraft.class_6880<class_1887> entry = lookup.method_46746(enchantmentKey).orElse(null);
		if (entry != null) {
			stack.method_7978(entry, level);
		}
	}

	/**
	 * Recognizes minions as baby zombies named exactly "Ancient Giant Minion", not by the lifetime
	 * map. Any baby zombie with that name is spared by the shockwave, including one this giant did
	 * not summon.
	 */
	private boolean isOwnMinion(class_1297 entity) {
		if (entity instanceof class_1642 zombie) {
			if (!zombie.method_6109()) return false;
			class_2561 name = zombie.method_5797();
			return name != null && "Ancient Giant Minion".equals(name.getString());
		}
		return false;
	}

	@Override
	public void method_5837(class_3222 player) {
		super.method_5837(player);
		this.bossBar.method_14088(player);
	}

	@Override
	public void method_5742(class_3222 player) {
		super.method_5742(player);
		this.bossBar.method_14089(player);
	}

	/**
	 * Scales the parent's dimensions by 4 for every pose, matching the 4x render scale.
	 */
	@Override
	public class_4048 method_55694(class_4050 pose) {
		return super.method_55694(pose).method_18383(4.0F);
	}
}
