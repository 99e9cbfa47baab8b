package jalbenex.item;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3959;
import net.minecraft.class_9279;
import net.minecraft.class_9334;
import net.minecraft.class_9886;

/**
 * Ender Voidstep Katana - A legendary katana that channels the power of the End.
 * 
 * Features:
 * - Sword attributes with 23.0 extra damage and -2.0 attack speed
 * - 300 second cooldown between abilities (6000 ticks)
 * - Non-stackable sword-like item
 * 
 * Voidstep Ability:
 * - Damages living entities within 5 block radius (25.0 damage)
 * - Teleports player in looking direction (10 block range)
 * - Gains Resistance III (2 seconds) and Speed II (3 seconds)
 * - Can be enchanted
 * - Shows remaining cooldown in the action bar
 */
public class EnderVoidstepKatanaItem extends class_1792 {
    
    // Combat constants
    private static final float EXTRA_DAMAGE = 23.0f;
    private static final float ATTACK_SPEED = -2.0f;
    
    // Ability constants
    private static final int COOLDOWN_TICKS = 6000; // 300 seconds (5 minutes)
    private static final double TELEPORT_DISTANCE = 10.0;
    private static final double DAMAGE_RANGE = 5.0;
    
    // Cooldown tracking
    private static final String COOLDOWN_KEY = "KatanaCooldown";
    
    /**
     * The settings arrive already carrying the registry key from registerItem. This adds the
     * sword-style damage and speed values on top.
     */
    public EnderVoidstepKatanaItem(class_1792.class_1793 settings) {
        super(settings
            .method_66333(class_9886.field_52590, EXTRA_DAMAGE, ATTACK_SPEED)
        );
    }
    
    @Override
    public boolean method_7886(class_1799 stack) {
        // Returns true for every stack, whatever its stored data.
        return true;
    }
    
    @Override
    public class_1799 method_7854() {
        // A new stack has no cooldown entry, so it starts ready to use.
        return new class_1799(this);
    }
    
    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        
        // On the client, it reports success without doing anything. The cooldown check, the
        // ability and the cooldown write all happen only on the server.
        if (world.field_9236) {
            return class_1269.field_5812;
        }
        
        // Check cooldown using NBT data
        long currentTime = world.method_8510();
        class_9279 nbtComponent = stack.method_58695(class_9334.field_49628, class_9279.field_49302);
        class_2487 nbt = nbtComponent.method_57461();
        // A missing entry reads as 0. The check below still demands the key, so a fresh item is not
        // blocked while the world time is below 6000.
        long lastUsed = nbt.method_10537(COOLDOWN_KEY).orElse(0L);
        // If the world time is now lower than the stored value, this is negative. The item then
        // stays on cooldown, and the message shows more than 300 seconds.
        long timeSinceUse = currentTime - lastUsed;
        
        // Only a recorded use starts the cooldown
        if (nbt.method_10545(COOLDOWN_KEY) && timeSinceUse < COOLDOWN_TICKS) {
            // 20 ticks per second, truncated. With 1000 ticks since use this gives (6000 - 1000) /
            // 20 = 250. With 5990 ticks it shows 0.
            long remainingSeconds = (COOLDOWN_TICKS - timeSinceUse) / 20;
            user.method_7353(class_2561.method_43470("Katana on cooldown: " + remainingSeconds + " seconds remaining")
                .method_27692(class_124.field_1061), true);
            return class_1269.field_5814;
        }
        
        // Execute voidstep ability
        performVoidstep(world, user, stack);
        
        // Update cooldown in NBT
        nbt.method_10544(COOLDOWN_KEY, currentTime);
        // The updated data must be written back onto the stack, or the cooldown does not persist.
        stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
        
        return class_1269.field_5812;
    }
    
    private void performVoidstep(class_1937 world, class_1657 user, class_1799 stack) {
        // performVoidstep is only reached from the server path, but the pattern binding gives a
        // typed server world for the helpers below.
        if (!(world instanceof class_3218 serverWorld)) {
            return;
        }
        
        // Captured before teleporting. Damage is centred on the starting spot, and the look
        // direction is fixed before the move.
        class_243 userPos = user.method_19538();
        class_243 lookDirection = user.method_5828(1.0F);
        
        // Deal area damage to nearby entities
        damageNearbyEntities(serverWorld, user, userPos);
        
        // Calculate teleport destination
        class_243 teleportTarget = calculateTeleportTarget(serverWorld, user, userPos, lookDirection);
        
        // Perform teleportation
        teleportWithEffects(serverWorld, user, teleportTarget);
        
        // Apply beneficial effects
        user.method_6092(new class_1293(class_1294.field_5907, 40, 2)); // Resistance III for 2 seconds
        user.method_6092(new class_1293(class_1294.field_5904, 60, 1)); // Speed II for 3 seconds
        
        // Play sound
        // The sound is played after the teleport, so it reads the user's new position.
        serverWorld.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(), 
            class_3417.field_14879, class_3419.field_15248, 1.0F, 0.8F);
    }
    
    private void damageNearbyEntities(class_3218 world, class_1657 user, class_243 center) {
        // The box is DAMAGE_RANGE * 2 wide on each axis around the centre. The squared-distance
        // test below trims it to a sphere of radius 5 (compared against 25).
        class_238 damageBox = class_238.method_30048(center, DAMAGE_RANGE * 2, DAMAGE_RANGE * 2, DAMAGE_RANGE * 2);
        // The user is passed as the excluded entity, so the caster is not hit.
        List<class_1297> nearbyEntities = world.method_8335(user, damageBox);
        
        for (class_1297 entity : nearbyEntities) {
            if (entity instanceof class_1309 livingEntity && entity.method_5858(user) <= DAMAGE_RANGE * DAMAGE_RANGE) {
                // Deal 25 damage as a player attack
                livingEntity.method_64397(world, world.method_48963().method_48802(user), 25.0f);
                
                // Add impact particles
                spawnDamageParticles(world, livingEntity.method_19538());
            }
        }
    }
    
    private class_243 calculateTeleportTarget(class_3218 world, class_1657 user, class_243 start, class_243 direction) {
        // The look vector is scaled by 10 to give the furthest possible destination.
        class_243 targetPos = start.method_1019(direction.method_1021(TELEPORT_DISTANCE));
        
        // Check for obstacles using raytrace
        class_3959 context = new class_3959(start, targetPos, 
            class_3959.class_3960.field_17558, class_3959.class_242.field_1348, user);
        class_239 hitResult = world.method_17742(context);
        
        // A miss keeps the full 10-block target.
        if (hitResult.method_17783() != class_239.class_240.field_1333) {
            // Obstacle found, teleport just before it
            class_243 hitPos = hitResult.method_17784();
            // Steps back 1.5 blocks along the look direction from the hit point.
            class_243 backStep = hitPos.method_1020(direction.method_1021(1.5));
            // Y never drops below the starting height. For example: start y 64, hit y 60,
            // direction y -0.8 gives a backstep y of 61.2, which is raised to 64. X and Z are not
            // clamped.
            return new class_243(backStep.field_1352, Math.max(start.field_1351, backStep.field_1351), backStep.field_1350);
        }
        
        return targetPos;
    }
    
    private void teleportWithEffects(class_3218 world, class_1657 user, class_243 destination) {
        // Read before the move, because the trail needs the old position.
        class_243 startPos = user.method_19538();
        
        // Spawn particles at start position
        spawnVoidstepParticles(world, startPos);
        
        // Teleport player
        user.method_6082(destination.field_1352, destination.field_1351, destination.field_1350, false);
        
        // Spawn particles at end position
        spawnVoidstepParticles(world, destination);
        
        // Create particle trail between positions
        createParticleTrail(world, startPos, destination);
    }
    
    private void spawnVoidstepParticles(class_3218 world, class_243 pos) {
        // Particles at the location
        world.method_65096(class_2398.field_11207, pos.field_1352, pos.field_1351 + 1, pos.field_1350, 
            15, 0.5, 1.0, 0.5, 0.1);
        world.method_65096(class_2398.field_11214, pos.field_1352, pos.field_1351 + 1, pos.field_1350, 
            20, 0.8, 1.2, 0.8, 0.5);
    }
    
    private void spawnDamageParticles(class_3218 world, class_243 pos) {
        // Particles for impact
        world.method_65096(class_2398.field_11237, pos.field_1352, pos.field_1351 + 1, pos.field_1350, 
            8, 0.3, 0.5, 0.3, 0.02);
        world.method_65096(class_2398.field_11205, pos.field_1352, pos.field_1351 + 1, pos.field_1350, 
            5, 0.2, 0.3, 0.2, 0.1);
    }
    
    private void createParticleTrail(class_3218 world, class_243 start, class_243 end) {
        // Not normalised, so the points spread across the whole path whatever its length.
        class_243 direction = end.method_1020(start);
        int steps = 10;
        
        // Inclusive bounds give 11 points from progress 0.0 to 1.0, so both endpoints are marked,
        // with 2 particles each.
        for (int i = 0; i <= steps; i++) {
            double progress = (double) i / steps;
            class_243 trailPos = start.method_1019(direction.method_1021(progress));
            
            world.method_65096(class_2398.field_11216, trailPos.field_1352, trailPos.field_1351 + 0.5, trailPos.field_1350,
                2, 0.1, 0.1, 0.1, 0.01);
        }
    }
    
    @Override
    public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
        textConsumer.accept(class_2561.method_43471("item.ender-voidstep-katana-vce4csod.jalbenex.tooltip").method_27692(class_124.field_1064));
        textConsumer.accept(class_2561.method_43471("item.ender-voidstep-katana-vce4csod.jalbenex.ability").method_27692(class_124.field_1080));
        textConsumer.accept(class_2561.method_43471("item.ender-voidstep-katana-vce4csod.jalbenex.damage").method_27692(class_124.field_1061));
        textConsumer.accept(class_2561.method_43471("item.ender-voidstep-katana-vce4csod.jalbenex.teleport").method_27692(class_124.field_1075));
        textConsumer.accept(class_2561.method_43471("item.ender-voidstep-katana-vce4csod.jalbenex.effects").method_27692(class_124.field_1054));
        
        // Show cooldown status from NBT
        class_9279 nbtComponent = stack.method_58695(class_9334.field_49628, class_9279.field_49302);
        class_2487 nbt = nbtComponent.method_57461();
        // Only the presence of the key picks this line. Elapsed time is not checked here.
        if (nbt.method_10545(COOLDOWN_KEY)) {
            textConsumer.accept(class_2561.method_43471("tooltip.ender-voidstep-katana-vce4csod.has_cooldown").method_27692(class_124.field_1079));
        } else {
            textConsumer.accept(class_2561.method_43471("tooltip.ender-voidstep-katana-vce4csod.ready").method_27692(class_124.field_1060));
        }
        
        if (type.method_8035()) {
            textConsumer.accept(class_2561.method_43470("Katana Type: Voidstep").method_27692(class_124.field_1063));
            // Shows 23.0 + 2.0, printed as "25.0".
            textConsumer.accept(class_2561.method_43470("Damage: " + (EXTRA_DAMAGE + 2.0f)).method_27692(class_124.field_1063)); // Sword base + extra
            // The cast drops the fraction, so 5.0 prints as "5".
            textConsumer.accept(class_2561.method_43470("Range: " + (int)DAMAGE_RANGE + " blocks").method_27692(class_124.field_1063));
        }
    }
}
