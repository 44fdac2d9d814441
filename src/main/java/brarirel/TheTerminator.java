/*
 * Registers the mod's content when the Fabric loader calls onInitialize. It sets up four entity
 * types, three of them with default attributes, and a set of items built through registerItem. It
 * adds creative-tab entries, three per-world tick handlers that react to held items, and five
 * after-death handlers that roll random drops. Every public static field is null until
 * onInitialize assigns it. The spawn-egg factories read the entity-type fields at once, while the
 * tab, tick and death lambdas read item fields only when their events fire. GIANT_SWING_MAP is the
 * only state carried from one tick to the next.
 */
package brarirel;

import java.util.UUID;
import java.util.WeakHashMap;
import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1311;
import net.minecraft.class_1439;
import net.minecraft.class_1510;
import net.minecraft.class_1542;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1814;
import net.minecraft.class_1826;
import net.minecraft.class_2378;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_4048;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_9886;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import brarirel.entity.AncientGiantEntity;
import brarirel.entity.RockProjectileEntity;
import brarirel.entity.StormWitherEntity;
import brarirel.entity.T55GolemEntity;
import brarirel.item.DiamondPickV2Item;
import brarirel.item.GiantsSwordItem;
import brarirel.item.HealingWandItem;
import brarirel.item.HomingBowItem;
import brarirel.item.IronPickV2Item;
import brarirel.item.JujuBowItem;
import brarirel.item.LightningWandItem;
import brarirel.item.SkeletonSwordItem;
import brarirel.item.TheTerminatorItem;
import brarirel.item.WitherBladeItem;

/**
 * Holds every registered item and entity type in public static fields so the event lambdas set up
 * in onInitialize can reach them after registration.
 */
public class TheTerminator implements ModInitializer {
    /**
     * Namespace for every identifier built with method_60655 below and the logger's name. Changing
     * it renames every registered item and entity type at once.
     */
    public static final String MOD_ID = "the-terminator-mjnfjflo";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Each item field is assigned exactly once in onInitialize, from the value registerItem
     * returns, and stays null before that.
     */
    public static class_1792 THE_TERMINATOR;
    public static class_1792 JUJU_BOW;
    public static class_1792 HOMING_BOW;
    public static class_1792 JUDGEMENT_CORE;
    public static class_1792 VOID_STRING;
    public static class_1792 WITHER_BLADE;
    public static class_1792 GIANTS_SWORD;
    public static class_1792 SKELETON_SWORD;
    public static class_1792 WITHER_HANDEL;
    /**
     * The three spawn-egg fields are built from the matching entity-type fields. They can only be
     * assigned after those types exist, which is why the entity types are registered first.
     */
    public static class_1792 STORM_SPAWN_EGG;
    public static class_1792 T55_SPAWN_EGG;
    public static class_1792 ANCIENT_GIANT_SPAWN_EGG;
    /**
     * ANCIENT_GEARS, CHARGED_WITHER_ROSE, HOMING_SCHEMATICS, GIANT_SWORD_SCRAPS and
     * ANCIENT_GLOWING_HEART are plain items handed out by the death handlers at the end of
     * onInitialize.
     */
    public static class_1792 ANCIENT_GEARS;
    public static class_1792 CHARGED_WITHER_ROSE;
    public static class_1792 HOMING_SCHEMATICS;
    public static class_1792 SHORT_BOW_SCHEMATICS;
    public static class_1792 GIANT_SWORD_SCRAPS;
    public static class_1792 ANCIENT_GLOWING_HEART;
    // Flesh items
    public static class_1792 PILE_OF_FLESH;
    public static class_1792 BIG_PILE_OF_FLESH;
    public static class_1792 HUGE_PILE_OF_FLESH;
    // Wand items
    public static class_1792 LIGHTNING_WAND;
    public static class_1792 HEALING_WAND;
    // Pickaxe tiers
    public static class_1792 IRON_PICK_V2;
    public static class_1792 DIAMOND_PICK_V2;

    // Giant Sword swing tracking - at most one extended-reach hit per swing.
    private static final WeakHashMap<UUID, Boolean> GIANT_SWING_MAP =
            new WeakHashMap<>();

    // Storm Wither entity type
    public static class_5321<class_1299<?>> STORM_KEY;
    /**
     * Each key and type pair is assigned together. The key is built first because it is passed
     * both to the registry call and to the builder's build call.
     */
    public static class_1299<StormWitherEntity> STORM_ENTITY_TYPE;
    // T-55 Golem entity type
    public static class_5321<class_1299<?>> T55_KEY;
    public static class_1299<T55GolemEntity> T55_ENTITY_TYPE;
    // Ancient Giant entity type
    public static class_5321<class_1299<?>> ANCIENT_GIANT_KEY;
    public static class_1299<AncientGiantEntity> ANCIENT_GIANT_ENTITY_TYPE;
    // Rock projectile entity type
    public static class_5321<class_1299<?>> ROCK_KEY;
    /**
     * The rock projectile is the only type here registered without default attributes and without
     * a spawn egg, and it uses a different class_1311 constant from the other three.
     */
    public static class_1299<RockProjectileEntity> ROCK_PROJECTILE_ENTITY_TYPE;

    /**
     * Runs once, and the order matters: entity types, then items that depend on them, then tab,
     * tick and death listeners. A listener added here stays registered for the life of the game.
     */
    @Override
    public void onInitialize() {
        LOGGER.info("Initializing The Terminator Mod!");

        // Register Storm Wither entity type with default attributes
        STORM_KEY = class_5321.method_29179(class_7924.field_41266, class_2960.method_60655(MOD_ID, "storm"));
        // The builder gets the same key as the registry call, and the two floats go to
        // method_18385. FabricDefaultAttributeRegistry.register must follow, because it needs the
        // assigned STORM_ENTITY_TYPE.
        STORM_ENTITY_TYPE = class_2378.method_39197(class_7923.field_41177, STORM_KEY,
                FabricEntityTypeBuilder.create(class_1311.field_6302, StormWitherEntity::new)
                        .dimensions(class_4048.method_18385(0.9f, 3.5f))
                        .build(STORM_KEY));
        // Attribute registration reads the field just assigned. Moving it above the registry call
        // would pass null.
        FabricDefaultAttributeRegistry.register(STORM_ENTITY_TYPE, StormWitherEntity.createAttributes());

        // Register T-55 Golem entity type with default attributes
        T55_KEY = class_5321.method_29179(class_7924.field_41266, class_2960.method_60655(MOD_ID, "t55"));
        // Same pattern as the Storm Wither, differing only in the entity constructor, the key path
        // "t55" and the two size floats.
        T55_ENTITY_TYPE = class_2378.method_39197(class_7923.field_41177, T55_KEY,
                FabricEntityTypeBuilder.create(class_1311.field_6302, T55GolemEntity::new)
                        .dimensions(class_4048.method_18385(2.8f, 5.4f))
                        .build(T55_KEY));
        FabricDefaultAttributeRegistry.register(T55_ENTITY_TYPE, T55GolemEntity.createAttributes());

        // Register Ancient Giant entity type
        ANCIENT_GIANT_KEY = class_5321.method_29179(class_7924.field_41266,
                class_2960.method_60655(MOD_ID, "ancient_giant"));
        // Only this type adds fireImmune to the builder. Otherwise it follows the Storm Wither
        // pattern with its own key and size.
        ANCIENT_GIANT_ENTITY_TYPE = class_2378.method_39197(class_7923.field_41177, ANCIENT_GIANT_KEY,
                FabricEntityTypeBuilder.create(class_1311.field_6302, AncientGiantEntity::new)
                        .dimensions(class_4048.method_18385(0.6f, 1.95f))
                        .fireImmune()
                        .build(ANCIENT_GIANT_KEY));
        FabricDefaultAttributeRegistry.register(ANCIENT_GIANT_ENTITY_TYPE,
                AncientGiantEntity.createAttributes());

        // Register Rock Projectile entity type
        ROCK_KEY = class_5321.method_29179(class_7924.field_41266,
                class_2960.method_60655(MOD_ID, "rock_projectile"));
        // The explicit type argument fixes the builder's generic type, so the built value fits
        // ROCK_PROJECTILE_ENTITY_TYPE's declared type. The lambda just forwards both arguments to
        // the RockProjectileEntity constructor.
        ROCK_PROJECTILE_ENTITY_TYPE = class_2378.method_39197(class_7923.field_41177, ROCK_KEY,
                FabricEntityTypeBuilder.<RockProjectileEntity>create(class_1311.field_17715,
                        (type, world) -> new RockProjectileEntity(type, world))
                        .dimensions(class_4048.method_18385(1.0f, 1.0f))
                        .build(ROCK_KEY));

        // The identifier path is "brarirel", not a name matching the field. Any lookup of this
        // item by identifier must use that path.
        class_5321<class_1792> terminatorKey = class_5321.method_29179(
                class_7924.field_41197,
                class_2960.method_60655(MOD_ID, "brarirel")
        );

        // The settings chain already applies terminatorKey, and registerItem applies it again
        // before calling the factory. Both calls use the same key, so the second one changes
        // nothing about which key the item gets.
        THE_TERMINATOR = registerItem(
                terminatorKey,
                TheTerminatorItem::new,
                new class_1792.class_1793()
                        .method_63686(terminatorKey)
                        .method_7889(1)
                        .method_7894(class_1814.field_8904)
        );

        class_5321<class_1792> jujuKey = class_5321.method_29179(
                class_7924.field_41197,
                class_2960.method_60655(MOD_ID, "juju_bow")
        );
        // Same settings as THE_TERMINATOR except for the extra method_7895(0) call. HOMING_BOW
        // below repeats this chain with its own key and factory.
        JUJU_BOW = registerItem(
                jujuKey,
                JujuBowItem::new,
                new class_1792.class_1793()
                        .method_63686(jujuKey)
                        .method_7889(1)
                        .method_7894(class_1814.field_8904)
                        .method_7895(0)
        );

        class_5321<class_1792> homingKey = class_5321.method_29179(
                class_7924.field_41197,
                class_2960.method_60655(MOD_ID, "homing_bow")
        );
        HOMING_BOW = registerItem(
                homingKey,
                HomingBowItem::new,
                new class_1792.class_1793()
                        .method_63686(homingKey)
                        .method_7889(1)
                        .method_7894(class_1814.field_8904)
                        .method_7895(0)
        );

        // Judgement Core item
        class_5321<class_1792> judgementKey = class_5321.method_29179(
                class_7924.field_41197,
                class_2960.method_60655(MOD_ID, "judgement_core")
        );
        // Plain items use class_1792::new as the factory, so they get no behaviour beyond their
        // settings. The ones that follow vary only in key path, the method_7889 argument and the
        // class_1814 constant.
        JUDGEMENT_CORE = registerItem(
                judgementKey,
                class_1792::new,
                new class_1792.class_1793()
                        .method_63686(judgementKey)
                        .method_7889(64)
                        .method_7894(class_1814.field_8903)
        );

        // Void String item
        class_5321<class_1792> voidStringKey = class_5321.method_29179(
                class_7924.field_41197,
                class_2960.method_60655(MOD_ID, "void_string")
        );
        VOID_STRING = registerItem(
                voidStringKey,
                class_1792::new,
                new class_1792.class_1793()
                        .method_63686(voidStringKey)
                        .method_7889(64)
                        .method_7894(class_1814.field_8903)
        );

        // Wither Blade item
        class_5321<class_1792> witherBladeKey = class_5321.method_29179(
                class_7924.field_41197,
                class_2960.method_60655(MOD_ID, "wither_blade")
        );
        // Here the full settings chain runs inside the factory, on the object registerItem passes
        // in, and the third argument only carries the key. So every setting, including the
        // method_66333 values from the inline comment, is applied before the WitherBladeItem
        // constructor sees it.
        WITHER_BLADE = registerItem(
                witherBladeKey,
                settings -> new WitherBladeItem(settings
                        .method_63686(witherBladeKey)
                        .method_7889(1)
                        .method_7894(class_1814.field_8904)
                        // attack damage 9.0, speed -2.4
                        .method_66333(class_9886.field_52590, 9.0f, -2.4f)
                        .method_7895(1000000)),
                new class_1792.class_1793().method_63686(witherBladeKey)
        );

        // Giants Sword item
        class_5321<class_1792> giantsSwordKey = class_5321.method_29179(
                class_7924.field_41197,
                class_2960.method_60655(MOD_ID, "giants_sword")
        );
        // This is the item the Giant Sword tick handler compares the main-hand stack against.
        // Changing the field or its registration changes which item gets the extended reach.
        GIANTS_SWORD = registerItem(
                giantsSwordKey,
                settings -> new GiantsSwordItem(settings
                        .method_63686(giantsSwordKey)
                        .method_7889(1)
                        .method_7894(class_1814.field_8904)
                        // attack damage 27.0, speed -2.8
                        .method_66333(class_9886.field_52590, 27.0f, -2.8f)
                        .method_7895(1000000)),
                new class_1792.class_1793().method_63686(giantsSwordKey)
        );

        // Skeleton Sword item
        class_5321<class_1792> skeletonSwordKey = class_5321.method_29179(
                class_7924.field_41197,
                class_2960.method_60655(MOD_ID, "skeleton_sword")
        );
        // Same factory-side settings pattern as the Wither Blade, with the values given in the
        // inline comment.
        SKELETON_SWORD = registerItem(
                skeletonSwordKey,
                settings -> new SkeletonSwordItem(settings
                        .method_63686(skeletonSwordKey)
                        .method_7889(1)
                        .method_7894(class_1814.field_8904)
                        // attack damage 6.0, speed -2.4
                        .method_66333(class_9886.field_52590, 6.0f, -2.4f)
                        .method_7895(1000000)),
                new class_1792.class_1793().method_63686(skeletonSwordKey)
        );

        // Pickaxe V2 items
        class_5321<class_1792> ironPickV2Key = class_5321.method_29179(class_7924.field_41197,
                class_2960.method_60655(MOD_ID, "iron_pick_v2"));
        // The pickaxes call method_66330 rather than the method_66333 used by the swords. The two
        // picks differ in the class_9886 constant and the class_1814 constant.
        IRON_PICK_V2 = registerItem(
                ironPickV2Key,
                settings -> new IronPickV2Item(settings
                        .method_63686(ironPickV2Key)
                        .method_7889(1)
                        .method_7894(class_1814.field_8907)
                        .method_66330(class_9886.field_52587, 1.0f, -2.8f)
                        .method_7895(1000000)),
                new class_1792.class_1793().method_63686(ironPickV2Key)
        );

        class_5321<class_1792> diamondPickV2Key = class_5321.method_29179(class_7924.field_41197,
                class_2960.method_60655(MOD_ID, "diamond_pick_v2"));
        // IRON_PICK_V2 and DIAMOND_PICK_V2 are what the two tick handlers test both hands for.
        // Each handler checks only its own field.
        DIAMOND_PICK_V2 = registerItem(
                diamondPickV2Key,
                settings -> new DiamondPickV2Item(settings
                        .method_63686(diamondPickV2Key)
                        .method_7889(1)
                        .method_7894(class_1814.field_8903)
                        .method_66330(class_9886.field_52588, 1.0f, -2.8f)
                        .method_7895(1000000)),
                new class_1792.class_1793().method_63686(diamondPickV2Key)
        );

        // Wither Handel item
        class_5321<class_1792> witherHandelKey = class_5321.method_29179(
                class_7924.field_41197,
                class_2960.method_60655(MOD_ID, "wither_handel")
        );
        // A plain item that the Storm Wither death handler can drop.
        WITHER_HANDEL = registerItem(
                witherHandelKey,
                class_1792::new,
                new class_1792.class_1793()
                        .method_63686(witherHandelKey)
                        .method_7889(64)
                        .method_7894(class_1814.field_8907)
        );

        // Storm Spawn Egg item
        class_5321<class_1792> stormEggKey = class_5321.method_29179(
                class_7924.field_41197,
                class_2960.method_60655(MOD_ID, "storm_spawn_egg")
        );
        // registerItem calls this factory right away, so STORM_ENTITY_TYPE must already be
        // assigned. If this registration moved above the entity-type block, the egg would be built
        // with null.
        STORM_SPAWN_EGG = registerItem(
                stormEggKey,
                settings -> new class_1826(STORM_ENTITY_TYPE, settings),
                new class_1792.class_1793()
                        .method_63686(stormEggKey)
                        .method_7889(64)
                        .method_7894(class_1814.field_8903)
        );

        // T-55 Spawn Egg item
        class_5321<class_1792> t55EggKey = class_5321.method_29179(
                class_7924.field_41197,
                class_2960.method_60655(MOD_ID, "t55_spawn_egg")
        );
        // Same ordering requirement as the Storm spawn egg, here on T55_ENTITY_TYPE.
        T55_SPAWN_EGG = registerItem(
                t55EggKey,
                settings -> new class_1826(T55_ENTITY_TYPE, settings),
                new class_1792.class_1793()
                        .method_63686(t55EggKey)
                        .method_7889(64)
                        .method_7894(class_1814.field_8903)
        );

        // Ancient Giant Spawn Egg
        class_5321<class_1792> giantEggKey = class_5321.method_29179(
                class_7924.field_41197,
                class_2960.method_60655(MOD_ID, "ancient_giant_spawn_egg")
        );
        // Same ordering requirement as the Storm spawn egg, here on ANCIENT_GIANT_ENTITY_TYPE.
        ANCIENT_GIANT_SPAWN_EGG = registerItem(
                giantEggKey,
                settings -> new class_1826(ANCIENT_GIANT_ENTITY_TYPE, settings),
                new class_1792.class_1793()
                        .method_63686(giantEggKey)
                        .method_7889(64)
                        .method_7894(class_1814.field_8903)
        );

        // Ancient Gears item
        class_5321<class_1792> ancientGearsKey = class_5321.method_29179(
                class_7924.field_41197,
                class_2960.method_60655(MOD_ID, "ancient_gears")
        );
        // Dropped with a single draw below 0.20f when a class_1439 that is not a T55GolemEntity
        // dies.
        ANCIENT_GEARS = registerItem(
                ancientGearsKey,
                class_1792::new,
                new class_1792.class_1793()
                        .method_63686(ancientGearsKey)
                        .method_7889(64)
                        .method_7894(class_1814.field_8903)
        );

        // Charged Wither Rose item
        class_5321<class_1792> chargedWitherRoseKey = class_5321.method_29179(
                class_7924.field_41197,
                class_2960.method_60655(MOD_ID, "charged_wither_rose")
        );
        // One of the three exclusive outcomes of the Storm Wither's single death roll.
        CHARGED_WITHER_ROSE = registerItem(
                chargedWitherRoseKey,
                class_1792::new,
                new class_1792.class_1793()
                        .method_63686(chargedWitherRoseKey)
                        .method_7889(64)
                        .method_7894(class_1814.field_8903)
        );

        // Homing Bow Schematics item
        class_5321<class_1792> homingSchematicsKey = class_5321.method_29179(
                class_7924.field_41197,
                class_2960.method_60655(MOD_ID, "homing_schematics")
        );
        // One of the three exclusive outcomes of the T-55 Golem's single death roll.
        HOMING_SCHEMATICS = registerItem(
                homingSchematicsKey,
                class_1792::new,
                new class_1792.class_1793()
                        .method_63686(homingSchematicsKey)
                        .method_7889(64)
                        .method_7894(class_1814.field_8907)
        );

        // Short Bow Schematics item
        class_5321<class_1792> shortBowSchematicsKey = class_5321.method_29179(
                class_7924.field_41197,
                class_2960.method_60655(MOD_ID, "short_bow_schematics")
        );
        SHORT_BOW_SCHEMATICS = registerItem(
                shortBowSchematicsKey,
                class_1792::new,
                new class_1792.class_1793()
                        .method_63686(shortBowSchematicsKey)
                        .method_7889(64)
                        .method_7894(class_1814.field_8903)
        );

        // Giant Sword Scraps item
        class_5321<class_1792> giantSwordScrapsKey = class_5321.method_29179(
                class_7924.field_41197,
                class_2960.method_60655(MOD_ID, "giant_sword_scraps")
        );
        // Dropped when the Ancient Giant's roll lands from 0.75 up to but not including 0.95.
        GIANT_SWORD_SCRAPS = registerItem(
                giantSwordScrapsKey,
                class_1792::new,
                new class_1792.class_1793()
                        .method_63686(giantSwordScrapsKey)
                        .method_7889(64)
                        .method_7894(class_1814.field_8907)
        );

        // Ancient Glowing Heart item
        class_5321<class_1792> ancientGlowingHeartKey = class_5321.method_29179(
                class_7924.field_41197,
                class_2960.method_60655(MOD_ID, "ancient_glowing_heart")
        );
        // Dropped when the Ancient Giant's roll is 0.95 or higher.
        ANCIENT_GLOWING_HEART = registerItem(
                ancientGlowingHeartKey,
                class_1792::new,
                new class_1792.class_1793()
                        .method_63686(ancientGlowingHeartKey)
                        .method_7889(64)
                        .method_7894(class_1814.field_8903)
        );

        // Flesh items
        class_5321<class_1792> pileKey = class_5321.method_29179(
                class_7924.field_41197,
                class_2960.method_60655(MOD_ID, "pile_of_flesh")
        );
        // The three flesh items differ only in key path and class_1814 constant. No handler shown
        // here drops them.
        PILE_OF_FLESH = registerItem(
                pileKey,
                class_1792::new,
                new class_1792.class_1793()
                        .method_63686(pileKey)
                        .method_7889(64)
                        .method_7894(class_1814.field_8906)
        );

        class_5321<class_1792> bigPileKey = class_5321.method_29179(
                class_7924.field_41197,
                class_2960.method_60655(MOD_ID, "big_pile_of_flesh")
        );
        BIG_PILE_OF_FLESH = registerItem(
                bigPileKey,
                class_1792::new,
                new class_1792.class_1793()
                        .method_63686(bigPileKey)
                        .method_7889(64)
                        .method_7894(class_1814.field_8907)
        );

        class_5321<class_1792> hugePileKey = class_5321.method_29179(
                class_7924.field_41197,
                class_2960.method_60655(MOD_ID, "huge_pile_of_flesh")
        );
        HUGE_PILE_OF_FLESH = registerItem(
                hugePileKey,
                class_1792::new,
                new class_1792.class_1793()
                        .method_63686(hugePileKey)
                        .method_7889(64)
                        .method_7894(class_1814.field_8903)
        );

        // Register items to tabs
        // Combat - weapons and wands
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202)
                .register(entries -> {
                    // The lambda reads these fields when it runs, not when it is registered.
                    // LIGHTNING_WAND and HEALING_WAND are assigned further down in onInitialize,
                    // so they appear only if the event fires after that method has finished.
                    entries.method_45421(THE_TERMINATOR);
                    entries.method_45421(JUJU_BOW);
                    entries.method_45421(HOMING_BOW);
                    entries.method_45421(WITHER_BLADE);
                    entries.method_45421(GIANTS_SWORD);
                    entries.method_45421(SKELETON_SWORD);
                    entries.method_45421(LIGHTNING_WAND);
                    entries.method_45421(HEALING_WAND);
                });

        // Ingredients - loose materials
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41062)
                .register(entries -> {
                    // Entries are added in call order, so this sequence sets where the items sit
                    // in the tab.
                    entries.method_45421(JUDGEMENT_CORE);
                    entries.method_45421(VOID_STRING);
                    entries.method_45421(WITHER_HANDEL);
                    entries.method_45421(ANCIENT_GEARS);
                    entries.method_45421(CHARGED_WITHER_ROSE);
                    entries.method_45421(HOMING_SCHEMATICS);
                    entries.method_45421(SHORT_BOW_SCHEMATICS);
                    entries.method_45421(GIANT_SWORD_SCRAPS);
                    entries.method_45421(ANCIENT_GLOWING_HEART);
                    entries.method_45421(PILE_OF_FLESH);
                    entries.method_45421(BIG_PILE_OF_FLESH);
                    entries.method_45421(HUGE_PILE_OF_FLESH);
                });

        // Spawn Eggs - mob eggs
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40205)
                .register(entries -> {
                    // These eggs already exist when this lambda runs, since they are registered
                    // earlier in onInitialize.
                    entries.method_45421(STORM_SPAWN_EGG);
                    entries.method_45421(T55_SPAWN_EGG);
                    entries.method_45421(ANCIENT_GIANT_SPAWN_EGG);
                });

        // Tools & Utilities - pickaxe V2
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060)
                .register(entries -> {
                    // The two pickaxes are added to their own tab here instead of the combat tab.
                    entries.method_45421(IRON_PICK_V2);
                    entries.method_45421(DIAMOND_PICK_V2);
                });

        // Lightning Wand item
        class_5321<class_1792> lightningWandKey = class_5321.method_29179(class_7924.field_41197,
                class_2960.method_60655(MOD_ID, "lightning_wand"));
        // Registered after the tab listeners. That works only because those listeners read the
        // field lazily, as noted above.
        LIGHTNING_WAND = registerItem(
                lightningWandKey,
                settings -> new LightningWandItem(settings
                        .method_63686(lightningWandKey)
                        .method_7889(1)
                        .method_7894(class_1814.field_8904)
                        .method_7895(1000000)),
                new class_1792.class_1793().method_63686(lightningWandKey)
        );

        // Logged before the Healing Wand and all tick and death listeners are registered. Seeing
        // this line does not mean the rest of onInitialize has finished.
        LOGGER.info("The Terminator bow registered successfully!");

        // Healing Wand item
        class_5321<class_1792> healingWandKey = class_5321.method_29179(class_7924.field_41197,
                class_2960.method_60655(MOD_ID, "healing_wand"));
        // Same factory-side settings as the Lightning Wand. It is the last item registered.
        HEALING_WAND = registerItem(
                healingWandKey,
                settings -> new HealingWandItem(settings
                        .method_63686(healingWandKey)
                        .method_7889(1)
                        .method_7894(class_1814.field_8904)
                        .method_7895(1000000)),
                new class_1792.class_1793().method_63686(healingWandKey)
        );

        // Giant Sword extended reach
        // When a swing starts, the closest living entity along the look ray beyond normal
        // reach (up to 2 blocks further) is attacked once for that swing.
        ServerTickEvents.END_WORLD_TICK.register(world -> {
            // Runs at the end of every tick for each world and walks that world's players.
            // GIANT_SWING_MAP is static and keyed by the player's UUID, so a player's flag follows
            // them across worlds.
            for (var player : world.method_18456()) {
                class_1799 held = player.method_6047();
                // Not holding the sword clears the flag. If the player switches to the sword while
                // field_6252 is already true, the next tick treats that as a new swing.
                if (held.method_7960() || !held.method_31574(GIANTS_SWORD)) {
                    GIANT_SWING_MAP.put(player.method_5667(), false);
                    continue;
                }

                // Edge detection: isSwinging is the player's current flag, and wasSwinging is true
                // only if a hit already landed in this swing. An absent key counts as false.
                boolean isSwinging = player.field_6252;
                boolean wasSwinging = GIANT_SWING_MAP.getOrDefault(player.method_5667(), false);

                // The flag is set to true only when a target is attacked. A swing that finds
                // nothing leaves it false, so every later tick of that swing searches again until
                // one hit lands or the swing ends.
                if (isSwinging && !wasSwinging) {
                    // Attempt one extended hit per swing.
                    double actualReach = player.method_68878() ? 5.0 : 3.0;
                    // searchReach adds 2.0 to the base reach. A base of 3.0 gives 5.0, and a base
                    // of 5.0 (when method_68878 returns true) gives 7.0.
                    double searchReach = actualReach + 2.0;
                    class_243 eyePos  = player.method_33571();
                    class_243 look    = class_243.method_1030(player.method_36455(), player.method_36454());
                    // reachEnd is the end point of the segment tested below. Per the inline
                    // comment it stops at a block, so an entity behind a block lies past the
                    // segment and cannot be chosen.
                    class_243 reachEnd = player.method_5745(searchReach, 0f, false).method_17784(); // stops at a block

                    // The box only narrows the candidate list for method_8390. The segment test on
                    // each candidate decides the actual hit, so a looser box costs speed, not
                    // correctness.
                    class_238 searchBox = player.method_5829()
                            .method_18804(look.method_1021(searchReach))
                            .method_1014(1.0);
                    // Pick the closest entity hit by the look ray
                    double bestDistSq = Double.MAX_VALUE;
                    // Stays null when no candidate's hit point lies past base reach, and then
                    // nothing is attacked this tick.
                    class_1309 bestTarget = null;
                    // The predicate drops the player itself and any entity for which method_5805
                    // is false before the segment test runs.
                    for (var e : world.method_8390(
                            class_1309.class,
                            searchBox,
                            t -> t.method_5805() && t != player)) {
                        // Each candidate's box is grown by 0.3 before it is tested against the
                        // segment from eyePos to reachEnd. The result is present only when the
                        // segment meets the grown box.
                        var hit = e.method_5829().method_1014(0.3).method_992(eyePos, reachEnd);
                        if (hit.isPresent()) {
                            // Only hits beyond normal reach count
                            double dSq = eyePos.method_1025(hit.get());
                            // Keeps the nearest point beyond base reach. With actualReach 3.0 the
                            // limit is 8.999, so a hit at 2.5 (6.25) is skipped and one at 4.0
                            // (16.0) is kept unless a nearer one passes. The 0.001 margin lets a
                            // hit at exactly 3.0 count.
                            if (dSq < bestDistSq && dSq > actualReach * actualReach - 0.001) {
                                bestDistSq = dSq;
                                bestTarget = e;
                            }
                        }
                    }
                    if (bestTarget != null) {
                        // The attack call and the flag update belong together. Without the put,
                        // the next tick of the same swing would find wasSwinging false and attack
                        // again.
                        player.method_7324(bestTarget);
                        GIANT_SWING_MAP.put(player.method_5667(), true);
                    }
                } else if (!isSwinging && wasSwinging) {
                    // Swing ended - reset so the next swing can hit again
                    GIANT_SWING_MAP.put(player.method_5667(), false);
                }
            }
        });

        // Iron Pick V2 passive - Haste on both hands
        ServerTickEvents.END_WORLD_TICK.register(world -> {
            // Checks both hands, testing method_7960 before method_31574 on each stack. The effect
            // is re-applied on every world tick while the pick is held, and nothing here removes
            // it once the pick is put away.
            for (class_3222 player : world.method_18456()) {
                class_1799 main = player.method_6047();
                class_1799 off  = player.method_6079();
                boolean holding = (!main.method_7960() && main.method_31574(IRON_PICK_V2))
                        || (!off.method_7960()  && off.method_31574(IRON_PICK_V2));
                if (holding) {
                    player.method_6092(new class_1293(
                            class_1294.field_5917, 40, 0, true, false, true));
                }
            }
        });

        // Diamond Pick V2 passive - Haste II on both hands
        ServerTickEvents.END_WORLD_TICK.register(world -> {
            // Same as the Iron Pick handler except for the third constructor argument, 1 instead
            // of 0. If both picks are held, both handlers apply their effect in the same tick,
            // iron first, since it was registered first.
            for (class_3222 player : world.method_18456()) {
                class_1799 main = player.method_6047();
                class_1799 off  = player.method_6079();
                boolean holding = (!main.method_7960() && main.method_31574(DIAMOND_PICK_V2))
                        || (!off.method_7960()  && off.method_31574(DIAMOND_PICK_V2));
                if (holding) {
                    player.method_6092(new class_1293(
                            class_1294.field_5917, 40, 1, true, false, true));
                }
            }
        });

        // Ender Dragon drop: 20% short bow schematics
        ServerLivingEntityEvents.AFTER_DEATH.register((entity, source) -> {
            // Every AFTER_DEATH listener runs for every death, so each one starts with an
            // instanceof filter. This one reacts only to class_1510.
            if (entity instanceof class_1510) {
                // Deaths in a world that is not a class_3218 are ignored. The pattern variable
                // supplies both the random source and the spawn target.
                if (entity.method_37908() instanceof class_3218 serverWorld) {
                    if (serverWorld.method_8409().method_43057() < 0.20f) {
                        // The drop is placed at the dead entity's coordinates, read from
                        // method_23317, method_23318 and method_23321.
                        class_1542 drop = new class_1542(serverWorld,
                                entity.method_23317(), entity.method_23318(), entity.method_23321(),
                                new class_1799(SHORT_BOW_SCHEMATICS));
                        serverWorld.method_8649(drop);
                    }
                }
            }
        });

        // Storm Wither death drops
        ServerLivingEntityEvents.AFTER_DEATH.register((entity, source) -> {
            // Returns early for any other entity. The two guards replace the nested ifs used in
            // the Ender Dragon handler.
            if (!(entity instanceof StormWitherEntity)) return;
            if (!(entity.method_37908() instanceof class_3218 serverWorld)) return;

            // Remove nether stars lying near the death site
            class_238 nearby = new class_238(
                    entity.method_23317() - 3, entity.method_23318() - 3, entity.method_23321() - 3,
                    entity.method_23317() + 3, entity.method_23318() + 3, entity.method_23321() + 3);
            // The box spans 3 blocks each way around the death point. Only item entities whose
            // stack matches class_1802.field_8137 are collected.
            for (class_1542 itemEntity : serverWorld.method_8390(
                    class_1542.class, nearby,
                    ie -> ie.method_6983().method_31574(class_1802.field_8137))) {
                // Removal runs before the new drop is spawned, so only items already in the world
                // can match the filter.
                itemEntity.method_31472();
            }
            // One draw picks exactly one outcome. Below 0.75 gives diamonds, 0.75 up to but not
            // including 0.80 gives WITHER_HANDEL, and anything higher gives CHARGED_WITHER_ROSE;
            // for example, 0.78 drops the Wither Handel.
            float roll = serverWorld.method_8409().method_43057();
            if (roll < 0.75f) {
                // 75%: 3-15 diamonds
                int count = 3 + serverWorld.method_8409().method_43048(13);
                // count is 3 plus the second draw. For the stated range of 3-15, that draw must
                // return 0 to 12; a draw of 7, for example, gives 10.
                class_1799 diamonds = new class_1799(class_1802.field_8477, count);
                serverWorld.method_8649(new class_1542(serverWorld,
                        entity.method_23317(), entity.method_23318(), entity.method_23321(), diamonds));
            } else if (roll < 0.80f) {
                // 5%: Wither Handel
                class_1799 handel = new class_1799(WITHER_HANDEL);
                // A single Wither Handel, spawned at the same coordinates as the other outcomes.
                serverWorld.method_8649(new class_1542(serverWorld,
                        entity.method_23317(), entity.method_23318(), entity.method_23321(), handel));
            } else {
                // 20%: Charged Wither Rose
                class_1799 rose = new class_1799(CHARGED_WITHER_ROSE);
                // Reached for any roll of 0.80 or higher.
                serverWorld.method_8649(new class_1542(serverWorld,
                        entity.method_23317(), entity.method_23318(), entity.method_23321(), rose));
            }
        });

        // T-55 Golem death drops: 75% iron blocks, 5% judgement core, 20% homing bow schematics
        ServerLivingEntityEvents.AFTER_DEATH.register((entity, source) -> {
            // Same guard pattern as the Storm Wither handler, for T55GolemEntity.
            if (!(entity instanceof T55GolemEntity)) return;
            if (!(entity.method_37908() instanceof class_3218 serverWorld)) return;

            // Same three-way split as the Storm Wither: below 0.75, 0.75 up to but not including
            // 0.80, and the rest. It draws again for the count.
            float roll = serverWorld.method_8409().method_43057();
            if (roll < 0.75f) {
                // Same count rule as the diamonds, 3 plus the draw.
                int count = 3 + serverWorld.method_8409().method_43048(13); // 3-15 iron blocks
                class_1799 ironBlocks = new class_1799(class_1802.field_8773, count);
                serverWorld.method_8649(new class_1542(serverWorld,
                        entity.method_23317(), entity.method_23318(), entity.method_23321(), ironBlocks));
            } else if (roll < 0.80f) {
                // A single JUDGEMENT_CORE for rolls from 0.75 up to but not including 0.80.
                class_1799 core = new class_1799(JUDGEMENT_CORE);
                serverWorld.method_8649(new class_1542(serverWorld,
                        entity.method_23317(), entity.method_23318(), entity.method_23321(), core));
            } else {
                // 20%: homing bow schematics
                class_1799 schem = new class_1799(HOMING_SCHEMATICS);
                // Reached for any roll of 0.80 or higher.
                serverWorld.method_8649(new class_1542(serverWorld,
                        entity.method_23317(), entity.method_23318(), entity.method_23321(), schem));
            }
        });

        // Iron Golem (non-T55) death drops: 20% ancient gears
        ServerLivingEntityEvents.AFTER_DEATH.register((entity, source) -> {
            // The second test keeps T55GolemEntity deaths out of this handler even if that type
            // also matches class_1439. T55 deaths therefore never get this extra roll.
            if (!(entity instanceof class_1439) || entity instanceof T55GolemEntity) return;
            if (!(entity.method_37908() instanceof class_3218 serverWorld)) return;

            // One draw, and only values below 0.20f spawn the gears.
            if (serverWorld.method_8409().method_43057() < 0.20f) {
                class_1542 drop = new class_1542(serverWorld,
                        entity.method_23317(), entity.method_23318(), entity.method_23321(),
                        new class_1799(ANCIENT_GEARS));
                serverWorld.method_8649(drop);
            }
        });

        // Ancient Giant death drops: 75% flesh stacks, 20% giant sword scraps, 5% glowing heart
        ServerLivingEntityEvents.AFTER_DEATH.register((entity, source) -> {
            // Same guard pattern as the other handlers, for AncientGiantEntity.
            if (!(entity instanceof AncientGiantEntity)) return;
            if (!(entity.method_37908() instanceof class_3218 serverWorld)) return;

            // Unlike the other handlers, the split is below 0.75 for flesh, 0.75 up to but not
            // including 0.95 for scraps, and 0.95 or higher for the heart.
            float roll = serverWorld.method_8409().method_43057();
            if (roll < 0.75f) {
                // The stated range is 64-128, so the draw adds 0 to 64 to the base of 64.
                int fleshCount = 64 + serverWorld.method_8409().method_43048(65); // 64-128 flesh
                // Spawns stacks of at most 64 until the count is used up. For example, 100 gives
                // stacks of 64 and 36, 128 gives two stacks of 64, and 64 gives one stack.
                for (; fleshCount > 0; fleshCount -= 64) { // in stacks of at most 64
                    class_1799 flesh = new class_1799(class_1802.field_8511, Math.min(fleshCount, 64));
                    serverWorld.method_8649(new class_1542(serverWorld,
                            entity.method_23317(), entity.method_23318(), entity.method_23321(), flesh));
                }
            } else if (roll < 0.95f) {
                // A single GIANT_SWORD_SCRAPS, spawned at the death coordinates.
                class_1799 scraps = new class_1799(GIANT_SWORD_SCRAPS);
                serverWorld.method_8649(new class_1542(serverWorld,
                        entity.method_23317(), entity.method_23318(), entity.method_23321(), scraps));
            } else {
                // A single ANCIENT_GLOWING_HEART, the rarest of the three outcomes.
                class_1799 heart = new class_1799(ANCIENT_GLOWING_HEART);
                serverWorld.method_8649(new class_1542(serverWorld,
                        entity.method_23317(), entity.method_23318(), entity.method_23321(), heart));
            }
        });
    }

    // Applies the registry key to the settings, builds the item and registers it
    private static <T extends class_1792> T registerItem(
            class_5321<class_1792> key,
            Function<class_1792.class_1793, T> factory,
            class_1792.class_1793 settings) {
        // The key is applied to the settings before the factory runs, so a factory that adds more
        // settings works on an object that already carries the key. The item is fully built before
        // registration.
        T item = factory.apply(settings.method_63686(key));
        // Registers into class_7923.field_41178, the registry used for every item here, which is
        // separate from the class_7923.field_41177 registry used for the entity types. The value
        // the call returns, typed as T, is what gets stored in the item fields.
        return class_2378.method_39197(class_7923.field_41178, key, item);
    }
}
